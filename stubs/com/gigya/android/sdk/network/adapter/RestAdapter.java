// Stand-in for the CIAM sign-in SDK (com.gigya): the HTTP method constants of its REST layer.
package com.gigya.android.sdk.network.adapter;

public final class RestAdapter {
    public static final int POST = 1;
}
