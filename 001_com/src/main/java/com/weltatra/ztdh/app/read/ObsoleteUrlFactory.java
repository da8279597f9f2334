package com.weltatra.ztdh.app.read;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.security.Principal;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Call;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Serves java.net.URL's http and https connections from an OkHttp client (App installs it with
 * URL.setURLStreamHandlerFactory), so code written against HttpURLConnection shares that
 * client's connection pool. Other protocols keep the JVM's own handlers.
 * <p>
 * The request body is buffered and the exchange runs when the first part of the response is
 * asked for; a timeout of 0 on the connection keeps the client's own.
 */
public final class ObsoleteUrlFactory implements URLStreamHandlerFactory {

    private final OkHttpClient client;

    public ObsoleteUrlFactory(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public URLStreamHandler createURLStreamHandler(final String protocol) {
        if (!"http".equals(protocol) && !"https".equals(protocol)) {
            return null;
        }
        return new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) {
                return open(url, null);
            }

            @Override
            protected URLConnection openConnection(URL url, Proxy proxy) {
                return open(url, proxy);
            }

            @Override
            protected int getDefaultPort() {
                return "http".equals(protocol) ? 80 : 443;
            }
        };
    }

    private HttpURLConnection open(URL url, Proxy proxy) {
        OkHttpClient c = proxy == null ? client : client.newBuilder().proxy(proxy).build();
        String protocol = url.getProtocol();
        if ("http".equals(protocol)) {
            return new OkHttpURLConnection(url, c);
        }
        if ("https".equals(protocol)) {
            return new OkHttpsURLConnection(url, c);
        }
        throw new IllegalArgumentException("Unexpected protocol: " + protocol);
    }

    /**
     * An HttpURLConnection whose exchange is one OkHttp call.
     */
    static final class OkHttpURLConnection extends HttpURLConnection {

        private final OkHttpClient client;
        private final Headers.Builder requestHeaders = new Headers.Builder();
        private ByteArrayOutputStream requestBody;
        private HostnameVerifier hostnameVerifier;
        private SSLSocketFactory sslSocketFactory;
        private Call call;
        private Response response;
        private IOException failure;

        OkHttpURLConnection(URL url, OkHttpClient client) {
            super(url);
            this.client = client;
            this.instanceFollowRedirects = client.followRedirects();
        }

        @Override
        public void connect() {
            // The exchange itself waits for the body the caller may still write.
            connected = true;
        }

        @Override
        public void disconnect() {
            Call c = call;
            if (c != null) {
                c.cancel();
            }
            Response r = response;
            if (r != null) {
                r.close();
            }
        }

        @Override
        public boolean usingProxy() {
            Proxy proxy = client.proxy();
            return proxy != null && proxy.type() != Proxy.Type.DIRECT;
        }

        @Override
        public void setRequestProperty(String field, String newValue) {
            if (connected) {
                throw new IllegalStateException("Already connected");
            }
            if (field == null) {
                throw new NullPointerException("field == null");
            }
            requestHeaders.removeAll(field);
            if (newValue != null) {
                requestHeaders.addUnsafeNonAscii(field, newValue);
            }
        }

        @Override
        public void addRequestProperty(String field, String value) {
            if (connected) {
                throw new IllegalStateException("Already connected");
            }
            if (field == null) {
                throw new NullPointerException("field == null");
            }
            if (value != null) {
                requestHeaders.addUnsafeNonAscii(field, value);
            }
        }

        @Override
        public String getRequestProperty(String field) {
            return field == null ? null : requestHeaders.get(field);
        }

        @Override
        public Map<String, List<String>> getRequestProperties() {
            if (connected) {
                throw new IllegalStateException("Already connected");
            }
            return Collections.unmodifiableMap(requestHeaders.build().toMultimap());
        }

        void setHostnameVerifier(HostnameVerifier verifier) {
            hostnameVerifier = verifier;
        }

        void setSSLSocketFactory(SSLSocketFactory factory) {
            sslSocketFactory = factory;
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            if (!doOutput) {
                throw new ProtocolException("cannot write to a URLConnection if doOutput=false - call setDoOutput(true)");
            }
            synchronized (this) {
                if (response != null || failure != null) {
                    throw new ProtocolException("cannot write request body after response has been read");
                }
                // A body turns the default GET into a POST, as HttpURLConnection does.
                if ("GET".equals(method)) {
                    method = "POST";
                }
                if (requestBody == null) {
                    requestBody = new ByteArrayOutputStream();
                }
                connected = true;
                return requestBody;
            }
        }

        @Override
        public InputStream getInputStream() throws IOException {
            if (!doInput) {
                throw new ProtocolException("This protocol does not support input");
            }
            Response r = execute();
            if (r.code() >= HTTP_BAD_REQUEST) {
                throw new FileNotFoundException(url.toString());
            }
            ResponseBody body = r.body();
            return body != null ? body.byteStream() : new java.io.ByteArrayInputStream(new byte[0]);
        }

        @Override
        public InputStream getErrorStream() {
            try {
                Response r = execute();
                ResponseBody body = r.body();
                if (r.code() >= HTTP_BAD_REQUEST && body != null) {
                    return body.byteStream();
                }
            } catch (IOException ignored) {
                // No response: no error stream, as HttpURLConnection answers.
            }
            return null;
        }

        @Override
        public int getResponseCode() throws IOException {
            return execute().code();
        }

        @Override
        public String getResponseMessage() throws IOException {
            return execute().message();
        }

        @Override
        public String getHeaderField(String name) {
            try {
                Response r = execute();
                return name == null ? statusLine(r) : r.header(name);
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        public String getHeaderFieldKey(int position) {
            // Position 0 is the status line, which has no key.
            try {
                Headers headers = execute().headers();
                return position > 0 && position <= headers.size() ? headers.name(position - 1) : null;
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        public String getHeaderField(int position) {
            try {
                Response r = execute();
                if (position == 0) {
                    return statusLine(r);
                }
                Headers headers = r.headers();
                return position > 0 && position <= headers.size() ? headers.value(position - 1) : null;
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        public Map<String, List<String>> getHeaderFields() {
            try {
                Response r = execute();
                Map<String, List<String>> fields = new LinkedHashMap<>();
                fields.put(null, Collections.singletonList(statusLine(r)));
                Headers headers = r.headers();
                for (int i = 0; i < headers.size(); i++) {
                    List<String> values = fields.get(headers.name(i));
                    if (values == null) {
                        values = new ArrayList<>();
                        fields.put(headers.name(i), values);
                    }
                    values.add(headers.value(i));
                }
                for (Map.Entry<String, List<String>> entry : fields.entrySet()) {
                    entry.setValue(Collections.unmodifiableList(entry.getValue()));
                }
                return Collections.unmodifiableMap(fields);
            } catch (IOException e) {
                return Collections.emptyMap();
            }
        }

        /**
         * The TLS handshake of the exchange, running it if it has not run; null for plain http.
         */
        Handshake handshake() {
            if (!connected) {
                throw new IllegalStateException("connection has not yet been established");
            }
            try {
                return execute().handshake();
            } catch (IOException e) {
                throw new IllegalStateException("connection failed", e);
            }
        }

        /**
         * Runs the exchange once; later calls answer the same response or the same failure.
         */
        synchronized Response execute() throws IOException {
            if (response != null) {
                return response;
            }
            if (failure != null) {
                throw failure;
            }
            connected = true;
            try {
                call = buildClient().newCall(buildRequest());
                response = call.execute();
                // After redirects the connection names the URL that answered, as
                // HttpURLConnection does.
                url = response.request().url().url();
                return response;
            } catch (IOException e) {
                failure = e;
                throw e;
            } catch (IllegalArgumentException e) {
                // A URL or header value OkHttp refuses.
                failure = new IOException(e.getMessage(), e);
                throw failure;
            }
        }

        private OkHttpClient buildClient() {
            OkHttpClient.Builder builder = client.newBuilder()
                    .followRedirects(instanceFollowRedirects)
                    .followSslRedirects(instanceFollowRedirects);
            if (getConnectTimeout() > 0) {
                builder.connectTimeout(getConnectTimeout(), TimeUnit.MILLISECONDS);
            }
            if (getReadTimeout() > 0) {
                builder.readTimeout(getReadTimeout(), TimeUnit.MILLISECONDS);
            }
            if (hostnameVerifier != null) {
                builder.hostnameVerifier(hostnameVerifier);
            }
            if (sslSocketFactory != null) {
                // OkHttp's one-argument form throws where it cannot read the factory's trust
                // manager (any JDK 9+); the factory's sockets still check the certificates.
                builder.sslSocketFactory(sslSocketFactory, client.x509TrustManager());
            }
            return builder.build();
        }

        private Request buildRequest() {
            Headers headers = requestHeaders.build();
            RequestBody body = null;
            boolean needsBody = "POST".equals(method) || "PUT".equals(method) || "PATCH".equals(method);
            if (requestBody != null || needsBody) {
                if (!permitsBody(method)) {
                    throw new IllegalArgumentException(method + " does not take a request body");
                }
                String contentType = headers.get("Content-Type");
                // HttpURLConnection sends a form type when the caller names none.
                MediaType mediaType = MediaType.parse(contentType != null
                        ? contentType : "application/x-www-form-urlencoded");
                byte[] bytes = requestBody != null ? requestBody.toByteArray() : new byte[0];
                body = RequestBody.create(bytes, mediaType);
            }
            return new Request.Builder()
                    .url(url.toString())
                    .headers(headers)
                    .method(method, body)
                    .build();
        }

        private static boolean permitsBody(String method) {
            return !("GET".equals(method) || "HEAD".equals(method));
        }

        private static String statusLine(Response r) {
            String protocol = r.protocol() == Protocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1";
            return (protocol + " " + r.code() + " " + r.message()).trim();
        }
    }

    /**
     * The https form: an HttpsURLConnection whose work is done by an {@link OkHttpURLConnection}.
     */
    static final class OkHttpsURLConnection extends HttpsURLConnection {

        private final OkHttpURLConnection delegate;

        OkHttpsURLConnection(URL url, OkHttpClient client) {
            super(url);
            delegate = new OkHttpURLConnection(url, client);
        }

        @Override
        public void setHostnameVerifier(HostnameVerifier verifier) {
            super.setHostnameVerifier(verifier);
            delegate.setHostnameVerifier(verifier);
        }

        @Override
        public void setSSLSocketFactory(SSLSocketFactory factory) {
            super.setSSLSocketFactory(factory);
            delegate.setSSLSocketFactory(factory);
        }

        @Override
        public String getCipherSuite() {
            Handshake handshake = delegate.handshake();
            return handshake != null ? handshake.cipherSuite().javaName() : null;
        }

        @Override
        public Certificate[] getLocalCertificates() {
            Handshake handshake = delegate.handshake();
            if (handshake == null || handshake.localCertificates().isEmpty()) {
                return null;
            }
            return handshake.localCertificates().toArray(new Certificate[0]);
        }

        @Override
        public Certificate[] getServerCertificates() throws SSLPeerUnverifiedException {
            Handshake handshake = delegate.handshake();
            if (handshake == null || handshake.peerCertificates().isEmpty()) {
                throw new SSLPeerUnverifiedException("No peer certificates");
            }
            return handshake.peerCertificates().toArray(new Certificate[0]);
        }

        @Override
        public Principal getPeerPrincipal() throws SSLPeerUnverifiedException {
            Handshake handshake = delegate.handshake();
            Principal principal = handshake != null ? handshake.peerPrincipal() : null;
            if (principal == null) {
                throw new SSLPeerUnverifiedException("No peer principal");
            }
            return principal;
        }

        @Override
        public Principal getLocalPrincipal() {
            Handshake handshake = delegate.handshake();
            return handshake != null ? handshake.localPrincipal() : null;
        }

        @Override
        public void connect() {
            connected = true;
            delegate.connect();
        }

        @Override
        public void disconnect() {
            delegate.disconnect();
        }

        @Override
        public boolean usingProxy() {
            return delegate.usingProxy();
        }

        @Override
        public InputStream getInputStream() throws IOException {
            return delegate.getInputStream();
        }

        @Override
        public InputStream getErrorStream() {
            return delegate.getErrorStream();
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            return delegate.getOutputStream();
        }

        @Override
        public int getResponseCode() throws IOException {
            return delegate.getResponseCode();
        }

        @Override
        public String getResponseMessage() throws IOException {
            return delegate.getResponseMessage();
        }

        @Override
        public String getHeaderField(String name) {
            return delegate.getHeaderField(name);
        }

        @Override
        public String getHeaderFieldKey(int position) {
            return delegate.getHeaderFieldKey(position);
        }

        @Override
        public String getHeaderField(int position) {
            return delegate.getHeaderField(position);
        }

        @Override
        public Map<String, List<String>> getHeaderFields() {
            return delegate.getHeaderFields();
        }

        @Override
        public void setRequestProperty(String field, String newValue) {
            delegate.setRequestProperty(field, newValue);
        }

        @Override
        public void addRequestProperty(String field, String value) {
            delegate.addRequestProperty(field, value);
        }

        @Override
        public String getRequestProperty(String field) {
            return delegate.getRequestProperty(field);
        }

        @Override
        public Map<String, List<String>> getRequestProperties() {
            return delegate.getRequestProperties();
        }

        @Override
        public void setRequestMethod(String method) throws ProtocolException {
            delegate.setRequestMethod(method);
        }

        @Override
        public String getRequestMethod() {
            return delegate.getRequestMethod();
        }

        @Override
        public void setDoInput(boolean doInput) {
            delegate.setDoInput(doInput);
        }

        @Override
        public boolean getDoInput() {
            return delegate.getDoInput();
        }

        @Override
        public void setDoOutput(boolean doOutput) {
            delegate.setDoOutput(doOutput);
        }

        @Override
        public boolean getDoOutput() {
            return delegate.getDoOutput();
        }

        @Override
        public void setConnectTimeout(int timeout) {
            delegate.setConnectTimeout(timeout);
        }

        @Override
        public int getConnectTimeout() {
            return delegate.getConnectTimeout();
        }

        @Override
        public void setReadTimeout(int timeout) {
            delegate.setReadTimeout(timeout);
        }

        @Override
        public int getReadTimeout() {
            return delegate.getReadTimeout();
        }

        @Override
        public void setInstanceFollowRedirects(boolean followRedirects) {
            delegate.setInstanceFollowRedirects(followRedirects);
        }

        @Override
        public boolean getInstanceFollowRedirects() {
            return delegate.getInstanceFollowRedirects();
        }

        @Override
        public void setUseCaches(boolean useCaches) {
            delegate.setUseCaches(useCaches);
        }

        @Override
        public boolean getUseCaches() {
            return delegate.getUseCaches();
        }

        @Override
        public void setFixedLengthStreamingMode(int contentLength) {
            delegate.setFixedLengthStreamingMode(contentLength);
        }

        @Override
        public void setFixedLengthStreamingMode(long contentLength) {
            delegate.setFixedLengthStreamingMode(contentLength);
        }

        @Override
        public void setChunkedStreamingMode(int chunkLength) {
            delegate.setChunkedStreamingMode(chunkLength);
        }

        @Override
        public URL getURL() {
            return delegate.getURL();
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
