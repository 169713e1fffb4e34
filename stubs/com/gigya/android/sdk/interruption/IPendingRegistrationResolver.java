// Stand-in for the CIAM sign-in SDK (com.gigya): resolves a registration that waits for more data.
package com.gigya.android.sdk.interruption;

import java.util.Map;

public interface IPendingRegistrationResolver {
    String getRegToken();

    void setAccount(Map<String, Object> params);
}
