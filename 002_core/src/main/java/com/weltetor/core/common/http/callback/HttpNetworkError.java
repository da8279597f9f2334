/*
 * Bundles the code, message and optional cause of one failure into an immutable value; all three
 * fields are final and set only in the constructor.
 */
package com.weltetor.core.common.http.callback;

/**
 * A failed request as callbacks get it: an HTTP or server code (or -1 for a network failure, 0 when
 * nothing was sent), a message, and the exception behind it if there was one.
 */
public class HttpNetworkError {
    private final int errorCode;
    private final String errorMessage;
    private final Throwable cause;

    public HttpNetworkError(int errorCode, String errorMessage, Throwable cause) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.cause = cause;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        // The cause is appended only when present; without one the output reads like
        // "HttpNetworkError{errorCode=-1, errorMessage='timeout'}".
        return "HttpNetworkError{errorCode=" + errorCode + ", errorMessage='" + errorMessage + '\''
                + (cause != null ? ", cause=" + cause : "") + '}';
    }
}
