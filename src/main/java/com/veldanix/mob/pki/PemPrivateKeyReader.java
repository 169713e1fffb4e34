package com.veldanix.mob.pki;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

/**
 * Reads RSA private keys in PEM PKCS#8 form ("-----BEGIN PRIVATE KEY-----").
 */
public final class PemPrivateKeyReader {
    private PemPrivateKeyReader() {
    }

    public static PrivateKey readPemPkcs8PrivateKey(String pem) throws GeneralSecurityException {
        String base64 = pem.replaceAll("-----(BEGIN|END) PRIVATE KEY-----", "").replaceAll("\\s", "");
        byte[] der;
        try {
            der = Base64.getDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("not a PEM PKCS#8 private key: " + e.getMessage());
        }
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
    }

    /**
     * The key in the class path resource resourcePath.
     */
    public static PrivateKey readPemPkcs8PrivateKeyFromResourceFile(String resourcePath) throws GeneralSecurityException {
        return readPemPkcs8PrivateKey(PemX509CertificateReader.readResource(resourcePath));
    }
}
