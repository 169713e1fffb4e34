/*
 * Holds the gatekeeper's string constants: where the PKI files lie, the common-name suffixes and
 * the names used for message fields and requests.
 */
package com.veldanix.mob.services.gatekeeper;

public final class Constants {

    /**
     * GateKeeper joins this folder with a file name through a slash, as PKI_RESOURCE_PATH + "/" +
     * PKI_CCU_CERT.
     */
    public static final String PKI_RESOURCE_PATH = "/pki";

    /**
     * These are certificate and PKCS#8 key file pairs for the user side and the CCU side.
     * GateKeeper loads the CCU pair as its own identity.
     */
    public static final String PKI_USER_CERT = "User_100007.crt";
    public static final String PKI_USER_KEY = "User_100007.pkcs8.key";
    public static final String PKI_CCU_CERT = "Ccu_100007.crt";
    public static final String PKI_CCU_KEY = "Ccu_100007.pkcs8.key";
    public static final String PKI_CERTIFICATION_AUTHORITY_CERT = "ktm_inno_staging_cert_authority.crt";
    public static final String PKI_ROOT_CERT = "ktm_inno_staging_root.crt";

    /**
     * Both suffixes hold the same string. GateKeeper passes the user suffix when verifying a token
     * requester's chain.
     */
    public static final String PKI_CN_USER_SUFFIX = ".vendor-pki.example";
    public static final String PKI_CN_CCU_SUFFIX = ".vendor-pki.example";

    /**
     * Each request name is paired with its reply name, which is the same text plus Response.
     */
    public static final String GET_ACCESS_TOKEN_REQUEST_KEY = "GetAccessToken";
    public static final String GET_ACCESS_TOKEN_RESPONSE_KEY = "GetAccessTokenResponse";
    public static final String OPEN_WIFI_ACCESS_POINT_REQUEST_KEY = "OpenWifiAccessPoint";
    public static final String OPEN_WIFI_ACCESS_POINT_RESPONSE_KEY = "OpenWifiAccessPointResponse";
    public static final String OPEN_WIFI_DIRECT_REQUEST_KEY = "OpenWifiDirect";
    public static final String OPEN_WIFI_DIRECT_RESPONSE_KEY = "OpenWifiDirectResponse";
    public static final String SET_SERVICE_STATE_REQUEST_KEY = "SetServiceState";
    public static final String SET_SERVICE_STATE__RESPONSE_KEY = "SetServiceStateResponse";

    /**
     * These name the status code and reason text of a reply.
     */
    public static final String GTK_RESPONSE_STATUS_CODE_KEY = "StatusCode";
    public static final String GTK_RESPONSE_REASON_PHRASE_KEY = "Reason";

    public static final String CCU_INFO_VIN_KEY = "VIN";
    public static final String CCU_INFO_CCU_ID_KEY = "CCUID";
    public static final String CCU_INFO_FIRMWARE_RELEASE_KEY = "FirmwareRelease";

    public static final String ACCESS_TOKEN_KEY = "AccessToken";
    public static final String ACCESS_TOKEN_CIPHER_KEY = "AccessTokenCipher";
    public static final String ACCESS_TOKEN_SIGNATURE_KEY = "AccessTokenSignature";

    /**
     * These name the session key, a time in epoch seconds, the certificate chain and a signature.
     */
    public static final String SESSION_KEY = "SessionKey";
    public static final String EPOCH_SECOND_KEY = "EpochSecond";
    public static final String X509_CERTIFICATE_CHAIN_KEY = "X509CertificateChain";
    public static final String SIGNATURE_KEY = "Signature";

    public static final String SERVICE_IDENTIFIER_KEY = "ServiceId";
    public static final String SERVICE_STATE_KEY = "ServiceState";

    public static final String WIFI_SSID_KEY = "SSID";
    public static final String WIFI_PRE_SHARED_KEY = "PreSharedKey";
    public static final String WIFI_P2P_DEVICE_NAME_KEY = "P2pDeviceName";
    public static final String WIFI_P2P_PIN_KEY = "P2pPin";

}
