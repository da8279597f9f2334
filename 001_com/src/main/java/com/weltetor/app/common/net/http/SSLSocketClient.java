/*
 * Static helpers that return a TLS socket factory and a hostname verifier. Each call to
 * getSSLSocketFactory builds and initialises a new SSLContext.
 */
package com.weltetor.app.common.net.http;

import java.security.GeneralSecurityException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * The TLS pieces ApiFactory gives its OkHttp client. Both keep the platform's checks: the socket
 * factory of a TLS context built on the system's default trust managers, and the platform's
 * default hostname verifier, so certificate chains and host names are validated as usual.
 */
public class SSLSocketClient {

    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            // "TLS" asks the installed security provider for its TLS protocol implementation.
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key and trust managers make the context use the system defaults.
            context.init(null, null, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // The checked exception is wrapped as unchecked, so code that builds the client needs
            // no try block.
            throw new IllegalStateException(e);
        }
    }

    public static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
