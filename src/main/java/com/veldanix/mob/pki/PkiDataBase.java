package com.veldanix.mob.pki;

import com.veldanix.mob.services.gatekeeper.Constants;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

/**
 * The trusted certificates of the gatekeeper PKI: the root and the certification authority, read
 * from the class path resources below /pki when first needed.
 */
public final class PkiDataBase {
    private static final PkiDataBase INSTANCE = new PkiDataBase();

    private X509Certificate rootCertificate;
    private X509Certificate authorityCertificate;

    /**
     * A certificate chain or token that does not verify.
     */
    public static class CertificateChainException extends GeneralSecurityException {
        public CertificateChainException(String message) {
            super(message);
        }
    }

    private PkiDataBase() {
    }

    public static PkiDataBase getInstance() {
        return INSTANCE;
    }

    public synchronized X509Certificate getRootCertificate() throws GeneralSecurityException {
        if (rootCertificate == null) {
            rootCertificate = PemX509CertificateReader.readPemResourceFileX509Certificate(
                    Constants.PKI_RESOURCE_PATH + "/" + Constants.PKI_ROOT_CERT);
        }
        return rootCertificate;
    }

    public synchronized X509Certificate getAuthorityCertificate() throws GeneralSecurityException {
        if (authorityCertificate == null) {
            authorityCertificate = PemX509CertificateReader.readPemResourceFileX509Certificate(
                    Constants.PKI_RESOURCE_PATH + "/" + Constants.PKI_CERTIFICATION_AUTHORITY_CERT);
        }
        return authorityCertificate;
    }
}
