package com.veldanix.mob.pki;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.util.Base64;

/**
 * Data with its signature. As text (Base64) it is: length of the data (4 bytes), the data, the
 * signature.
 */
public class SignedToken {
    private final byte[] data;
    private final byte[] signature;

    /**
     * Signs data with privateKey.
     */
    public SignedToken(byte[] data, PrivateKey privateKey, String signatureAlgorithm) throws GeneralSecurityException {
        Signature signer = Signature.getInstance(signatureAlgorithm);
        signer.initSign(privateKey);
        signer.update(data);
        this.data = data.clone();
        this.signature = signer.sign();
    }

    /**
     * Reads a token (toBase64String()) and verifies its signature with publicKey; a token that is
     * malformed or signed by another key is a CertificateChainException.
     */
    public SignedToken(String base64Token, PublicKey publicKey, String signatureAlgorithm) throws GeneralSecurityException {
        if (base64Token == null) {
            throw new PkiDataBase.CertificateChainException("access token missing");
        }
        try {
            ByteBuffer buffer = ByteBuffer.wrap(Base64.getDecoder().decode(base64Token));
            int length = buffer.getInt();
            if (length > buffer.remaining()) {
                throw new java.nio.BufferUnderflowException();
            }
            data = new byte[length];
            buffer.get(data);
            signature = new byte[buffer.remaining()];
            buffer.get(signature);
        } catch (IllegalArgumentException | java.nio.BufferUnderflowException | NegativeArraySizeException e) {
            throw new PkiDataBase.CertificateChainException("malformed access token");
        }
        Signature verifier = Signature.getInstance(signatureAlgorithm);
        verifier.initVerify(publicKey);
        verifier.update(data);
        if (!verifier.verify(signature)) {
            throw new PkiDataBase.CertificateChainException("access token signature error");
        }
    }

    public byte[] getData() {
        return data.clone();
    }

    public String toBase64String() {
        ByteBuffer buffer = ByteBuffer.allocate(4 + data.length + signature.length);
        buffer.putInt(data.length).put(data).put(signature);
        return Base64.getEncoder().encodeToString(buffer.array());
    }
}
