package com.veldanix.mob.pki;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.security.GeneralSecurityException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.StringJoiner;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

/**
 * A certificate chain as sent in gatekeeper messages: PEM texts, the own certificate first and
 * its issuers after it. parsePemX509CertificateChain() turns them into certificateChain, verify()
 * checks it against the PKI root.
 */
public class PkiCertificateChain {
    @Expose
    @SerializedName("CertificateChain")
    protected List<String> pemX509CertificateChain;

    public transient List<X509Certificate> certificateChain = new ArrayList<>();

    /**
     * Writes the chain as the common names of its certificates (for logs).
     */
    public static final JsonSerializer<PkiCertificateChain> prettyPrintSerializer = (src, typeOfSrc, context) -> {
        JsonObject object = new JsonObject();
        if (src.pemX509CertificateChain != null) {
            JsonArray chain = new JsonArray();
            for (String pem : src.pemX509CertificateChain) {
                String name;
                try {
                    name = commonName(PemX509CertificateReader.readPemX509Certificate(pem));
                } catch (GeneralSecurityException e) {
                    name = "invalid certificate";
                }
                chain.add(name);
            }
            object.add("CertificateChain", chain);
        }
        return object;
    };

    public PkiCertificateChain() {
    }

    public PkiCertificateChain(X509Certificate... x509Certificates) throws CertificateEncodingException {
        pemX509CertificateChain = new ArrayList<>();
        for (X509Certificate certificate : x509Certificates) {
            pemX509CertificateChain.add("-----BEGIN CERTIFICATE-----\n"
                    + Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(certificate.getEncoded())
                    + "\n-----END CERTIFICATE-----\n");
            certificateChain.add(certificate);
        }
    }

    public void parsePemX509CertificateChain() throws GeneralSecurityException {
        if (pemX509CertificateChain == null || pemX509CertificateChain.isEmpty()) {
            throw new PkiDataBase.CertificateChainException("certificate chain is empty");
        }
        List<X509Certificate> parsed = new ArrayList<>();
        for (String pem : pemX509CertificateChain) {
            parsed.add(PemX509CertificateReader.readPemX509Certificate(pem));
        }
        certificateChain = parsed;
    }

    /**
     * Every certificate must be valid at epochSecond and signed by the next one, the last by the
     * PKI root; the common name of the first must end with commonNameSuffix.
     */
    public void verify(String commonNameSuffix, long epochSecond) throws GeneralSecurityException {
        if (certificateChain.isEmpty()) {
            throw new PkiDataBase.CertificateChainException("certificate chain is empty");
        }
        Date date = new Date(epochSecond * 1000);
        for (int i = 0; i < certificateChain.size(); i++) {
            X509Certificate certificate = certificateChain.get(i);
            certificate.checkValidity(date);
            X509Certificate issuer = i + 1 < certificateChain.size()
                    ? certificateChain.get(i + 1) : PkiDataBase.getInstance().getRootCertificate();
            if (i + 1 < certificateChain.size() && issuer.getBasicConstraints() < 0) {
                throw new PkiDataBase.CertificateChainException("issuer " + commonName(issuer) + " is not a CA");
            }
            certificate.verify(issuer.getPublicKey());
        }
        String commonName = commonName(certificateChain.get(0));
        if (!commonName.endsWith(commonNameSuffix)) {
            throw new PkiDataBase.CertificateChainException("common name " + commonName + " does not end with " + commonNameSuffix);
        }
    }

    public String printCommonNameChain() {
        StringJoiner joiner = new StringJoiner(" <- ");
        for (X509Certificate certificate : certificateChain) {
            joiner.add(commonName(certificate));
        }
        return joiner.toString();
    }

    static String commonName(X509Certificate certificate) {
        String dn = certificate.getSubjectX500Principal().getName();
        try {
            for (Rdn rdn : new LdapName(dn).getRdns()) {
                if (rdn.getType().equalsIgnoreCase("CN")) {
                    return rdn.getValue().toString();
                }
            }
        } catch (InvalidNameException e) {
            return dn;
        }
        return dn;
    }
}
