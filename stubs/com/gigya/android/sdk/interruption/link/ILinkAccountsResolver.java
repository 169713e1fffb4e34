// Stand-in for the CIAM sign-in SDK (com.gigya): links a social identity to an existing site account.
package com.gigya.android.sdk.interruption.link;

public interface ILinkAccountsResolver {
    ConflictingAccounts getConflictingAccounts();

    void linkToSite(String loginID, String password);

    interface ConflictingAccounts {
        String getLoginID();
    }
}
