/*
 * Carries the settings one authorization request needs: client id, tenant name, redirect and
 * discovery URLs, and scopes. Values are set once in the constructor and exposed only through
 * getters.
 */
package com.veldanix.mobsdk.auth;

import java.util.List;

public class AuthConfig {
    private String clientId;
    private String tenantName;
    private String redirectUrl;
    private String discoveryUrl;
    private List<String> scopes;

    public AuthConfig(String clientId, String tenantName, String redirectUrl, String discoveryUrl, List<String> scopes) {
        this.clientId = clientId;
        this.tenantName = tenantName;
        this.redirectUrl = redirectUrl;
        this.discoveryUrl = discoveryUrl;
        // The scope list is kept as the same reference the caller passed in, and getScopes returns
        // that reference.
        this.scopes = scopes;
    }

    public String getClientId() {
        return clientId;
    }

    public String getDiscoveryUrl() {
        return discoveryUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public List<String> getScopes() {
        return scopes;
    }

    public String getTenantName() {
        return tenantName;
    }
}
