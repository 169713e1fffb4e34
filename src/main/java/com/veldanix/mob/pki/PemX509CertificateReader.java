package com.veldanix.mob.pki;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Reads X.509 certificates in PEM form.
 */
public final class PemX509CertificateReader {
    private PemX509CertificateReader() {
    }

    public static X509Certificate readPemX509Certificate(String pem) throws CertificateException {
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        return (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)));
    }

    /**
     * The certificate in the class path resource resourcePath.
     */
    public static X509Certificate readPemResourceFileX509Certificate(String resourcePath) throws GeneralSecurityException {
        return readPemX509Certificate(readResource(resourcePath));
    }

    static String readResource(String resourcePath) throws GeneralSecurityException {
        try (InputStream in = PemX509CertificateReader.class.getResourceAsStream(resourcePath)) {
            if (in == null) {
                throw new GeneralSecurityException("PKI resource " + resourcePath + " not found");
            }
            return new String(in.readAllBytes(), StandardCharsets.US_ASCII);
        } catch (IOException e) {
            throw new GeneralSecurityException("can not read PKI resource " + resourcePath + ": " + e.getMessage());
        }
    }
}
