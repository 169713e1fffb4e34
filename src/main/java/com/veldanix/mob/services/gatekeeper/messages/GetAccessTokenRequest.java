/*
 * Makes a certificate chain the body of an access-token request; GateKeeperClient passes its own
 * certificate followed by the authority certificate.
 */
package com.veldanix.mob.services.gatekeeper.messages;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.veldanix.mob.pki.PkiCertificateChain;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import org.jetbrains.annotations.NotNull;

public class GetAccessTokenRequest extends PkiCertificateChain {

    @NotNull
    @Override
    public String toString() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        gsonBuilder.setPrettyPrinting();
        gsonBuilder.disableHtmlEscaping();
        gsonBuilder.registerTypeAdapter(PkiCertificateChain.class, prettyPrintSerializer);
        Gson gson = gsonBuilder.create();
        // Passing PkiCertificateChain.class makes Gson use the adapter registered for that exact
        // class. toJson(this) alone would apply reflection to this subclass.
        return gson.toJson(this, PkiCertificateChain.class);
    }

    public GetAccessTokenRequest(X509Certificate... x509Certificates) throws CertificateEncodingException {
        super(x509Certificates);
    }

}
