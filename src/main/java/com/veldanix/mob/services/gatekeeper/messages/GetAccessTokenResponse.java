/*
 * Carries the answer to an access-token request: a status code and reason, a certificate chain
 * inherited from PkiCertificateChain, and an AES-encrypted, signed access token. createAccessToken
 * fills the token fields on the issuing side and verifyAccessToken reverses that work on the
 * receiving side, so the two must agree on ciphers, IV and signature algorithm. The predicates
 * sort statusCode into HTTP-style ranges, and toString gives a pretty-printed JSON view with long
 * values truncated.
 */
package com.veldanix.mob.services.gatekeeper.messages;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.pki.PkiCertificateChain;
import com.veldanix.mob.pki.PkiDataBase;
import com.veldanix.mob.pki.SignedToken;
import com.veldanix.mob.utils.Formatter;

import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GetAccessTokenResponse extends PkiCertificateChain {

    @Expose
    @SerializedName("StatusCode")
    private final int statusCode;

    @Expose
    @SerializedName("Reason")
    @NotNull
    private final String reason;

    /**
     * Base64 of the AES key after RSA encryption, set by createAccessToken.
     */
    @Expose
    @SerializedName("SessionKey")
    @Nullable
    public String sessionKeyB64;

    /**
     * Base64 of the AES-CBC encrypted token; its raw bytes are also what the signature covers.
     */
    @Expose
    @SerializedName("AccessTokenCipher")
    @Nullable
    private String accessTokenCipherB64;

    @Expose
    @SerializedName("AccessTokenSignature")
    @Nullable
    public String accessTokenSignatureB64;

    @Expose
    @SerializedName("VIN")
    @Nullable
    private String ccuInfoVin;

    @Expose
    @SerializedName("CCUID")
    @Nullable
    private String ccuInfoCcuId;

    @Expose
    @SerializedName("FirmwareRelease")
    @Nullable
    private String ccuInfoFirmwareRelease;

    private String accessToken;

    /**
     * Used by toString. Writes the status fields and each non-null optional field through
     * Formatter.truncate, then copies in every entry of the chain's pretty-print JSON, which must
     * be a JsonObject for the cast. JsonObject.add replaces an existing key, so a chain entry wins
     * on a name clash.
     */
    static JsonSerializer<GetAccessTokenResponse> serializer = new JsonSerializer<GetAccessTokenResponse>() {
        @Override
        public JsonElement serialize(GetAccessTokenResponse src, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject jsonObject = new JsonObject();
            JsonObject pkiCertificateChain = (JsonObject) prettyPrintSerializer.serialize(src, typeOfSrc, context);
            jsonObject.addProperty("StatusCode", src.statusCode);
            jsonObject.addProperty("Reason", src.reason);
            String sessionKeyB64Local = src.sessionKeyB64;
            if (sessionKeyB64Local != null) {
                jsonObject.addProperty("SessionKey", Formatter.truncate(sessionKeyB64Local));
            }
            if (src.accessTokenCipherB64 != null) {
                jsonObject.addProperty("AccessTokenCipher", Formatter.truncate(src.accessTokenCipherB64));
            }
            String accessTokenSignatureB64Local = src.accessTokenSignatureB64;
            if (accessTokenSignatureB64Local != null) {
                jsonObject.addProperty("AccessTokenSignature", Formatter.truncate(accessTokenSignatureB64Local));
            }
            if (src.ccuInfoVin != null) {
                jsonObject.addProperty("VIN", Formatter.truncate(src.ccuInfoVin));
            }
            if (src.ccuInfoCcuId != null) {
                jsonObject.addProperty("CCUID", Formatter.truncate(src.ccuInfoCcuId));
            }
            if (src.ccuInfoFirmwareRelease != null) {
                jsonObject.addProperty("FirmwareRelease", Formatter.truncate(src.ccuInfoFirmwareRelease));
            }
            for (Map.Entry<String, JsonElement> entry : pkiCertificateChain.entrySet()) {
                jsonObject.add(entry.getKey(), entry.getValue());
            }
            return jsonObject;
        }
    };

    /**
     * The certificates go to the superclass first. A statusCode of 400 or more, such as 403, then
     * clears the PEM chain, while 200 or 302 keeps it.
     */
    public GetAccessTokenResponse(int statusCode, @NotNull String reason, X509Certificate... x509Certificates) throws CertificateEncodingException {
        super(x509Certificates);

        this.statusCode = statusCode;
        this.reason = reason;
        if (isError()) {
            // delete certificate chain
            this.pemX509CertificateChain = null;
        }
    }

    /**
     * Needs at least one certificate in certificateChain, or it throws CertificateException. The
     * token is a SignedToken over the subject DN text of certificate, signed with myPrivateKey
     * using the algorithm named by the first chain certificate.
     */
    public void createAccessToken(PrivateKey myPrivateKey, X509Certificate certificate) throws GeneralSecurityException {
        if (certificateChain.size() == 0) {
            throw new CertificateException("certification chain is empty");
        }
        X509Certificate clientCertificate = this.certificateChain.get(0);
        byte[] clientSubjectDN = certificate.getSubjectDN().toString().getBytes();
        SignedToken signedToken = new SignedToken(clientSubjectDN, myPrivateKey, clientCertificate.getSigAlgName());
        String accessToken = signedToken.toBase64String();

        // Each call makes a fresh 256-bit AES key, so every token has its own session key.
        KeyGenerator aesKeyGen = KeyGenerator.getInstance("AES");
        aesKeyGen.init(256);
        SecretKey aesKey = aesKeyGen.generateKey();

        Cipher aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // This IV must match the one in verifyAccessToken byte for byte, or decryption fails.
        // PKCS5 padding adds 1 to 16 bytes, so a 40-byte token encrypts to 48 bytes, which Base64
        // writes as 64 characters.
        aesCipher.init(Cipher.ENCRYPT_MODE, aesKey, new IvParameterSpec(new byte[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15}));
        byte[] bytes = aesCipher.doFinal(accessToken.getBytes());
        this.accessTokenCipherB64 = Base64.getEncoder().encodeToString(bytes);

        PublicKey publicKey = certificate.getPublicKey();
        Cipher publicCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        publicCipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // The 32-byte AES key is wrapped with certificate's RSA public key, so only the holder of
        // the matching private key can recover it; a non-RSA key makes init throw.
        byte[] sessionKeyBytes = publicCipher.doFinal(aesKey.getEncoded());
        this.sessionKeyB64 = Base64.getEncoder().encodeToString(sessionKeyBytes);

        // The signature covers the ciphertext bytes, not the plain token, and verifyAccessToken
        // checks the same bytes.
        Signature signature = Signature.getInstance(clientCertificate.getSigAlgName());
        signature.initSign(myPrivateKey);
        signature.update(bytes);
        byte[] signatureBytes = signature.sign();
        this.accessTokenSignatureB64 = Base64.getEncoder().encodeToString(signatureBytes);
    }

    /**
     * Registering serializer for this exact class makes toJson(this) use it, and pretty printing
     * gives indented, multi-line output.
     */
    @NotNull
    @Override
    public String toString() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        gsonBuilder.setPrettyPrinting();
        gsonBuilder.disableHtmlEscaping();
        gsonBuilder.registerTypeAdapter(GetAccessTokenResponse.class, serializer);
        Gson gson = gsonBuilder.create();
        return gson.toJson(this);
    }

    public void verifyAccessToken(PrivateKey myPrivateKey) throws GeneralSecurityException {
        // If any of the three fields is null or empty, the method stops here before any decoding.
        if (this.sessionKeyB64 == null || this.sessionKeyB64.isEmpty() ||
                this.accessTokenCipherB64 == null || this.accessTokenCipherB64.isEmpty() ||
                this.accessTokenSignatureB64 == null || this.accessTokenSignatureB64.isEmpty()) {
            throw new GeneralSecurityException("Access Token validation failed, empty access token aes key, cipher or signature");
        }

        // Malformed Base64 raises IllegalArgumentException, which is not a
        // GeneralSecurityException and so escapes the caller's 415 handling.
        byte[] sessionKey = Base64.getDecoder().decode(this.sessionKeyB64);
        byte[] accessTokenCipher = Base64.getDecoder().decode(this.accessTokenCipherB64);
        byte[] accessTokenSignature = Base64.getDecoder().decode(this.accessTokenSignatureB64);

        Cipher privateCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        privateCipher.init(Cipher.DECRYPT_MODE, myPrivateKey);
        // RSA decryption with this side's private key yields the raw AES key, for example 32 bytes
        // for a 256-bit key. A wrong key makes doFinal throw.
        byte[] bytes = privateCipher.doFinal(sessionKey);

        SecretKey secretKey = new SecretKeySpec(bytes, 0, bytes.length, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(new byte[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15}));
        bytes = cipher.doFinal(accessTokenCipher);
        // The token is stored before the signature check, so on a signature failure the field
        // already holds the decrypted text.
        accessToken = new String(bytes);

        // Checks with the first chain certificate's public key and signature algorithm over the
        // ciphertext, as signed in createAccessToken; a mismatch throws CertificateChainException.
        Signature signature = Signature.getInstance(certificateChain.get(0).getSigAlgName());
        signature.initVerify(certificateChain.get(0).getPublicKey());
        signature.update(accessTokenCipher);
        if (!signature.verify(accessTokenSignature)) {
            throw new PkiDataBase.CertificateChainException("Signature error");
        }

    }


    /**
     * Builds a response from status and reason only, with no certificates passed to the
     * superclass.
     */
    public GetAccessTokenResponse(int statusCode, @NotNull String reason) {
        this.statusCode = statusCode;
        this.reason = reason;
    }

    @Nullable
    public String getAccessToken() {
        return accessToken;
    }

    @NotNull
    public String getReason() {
        return reason;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isError() {
        return statusCode >= 400;
    }

    /**
     * True from 200 upward, so errors are final too. For example, 404 is final and an error, 150
     * is only informational, and a code below 100, such as 50, matches none of these predicates.
     */
    public boolean isFinal() {
        return statusCode > 199;
    }

    public boolean isInformational() {
        return statusCode >= 100 &&
                statusCode <= 199;
    }

    public boolean isRedirect() {
        return statusCode >= 300 &&
                statusCode <= 399;
    }

    public boolean isSuccess() {
        return statusCode >= 200 &&
                statusCode <= 299;
    }

    /**
     * The three CCU info setters fill optional fields, which Gson and toString write only when
     * they are non-null.
     */
    public void setCcuInfoCcuId(@Nullable String ccuInfoCcuId) {
        this.ccuInfoCcuId = ccuInfoCcuId;
    }

    public void setCcuInfoFirmwareRelease(@Nullable String ccuInfoFirmwareRelease) {
        this.ccuInfoFirmwareRelease = ccuInfoFirmwareRelease;
    }

    public void setCcuInfoVin(@Nullable String ccuInfoVin) {
        this.ccuInfoVin = ccuInfoVin;
    }
}
