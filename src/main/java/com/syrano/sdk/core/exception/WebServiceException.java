package com.syrano.sdk.core.exception;

/**
 * Failure of a web service call: no network, a failed call or an unreadable answer.
 */
public class WebServiceException extends Exception {

    /**
     * INTERNET_CONNECTIVITY_ERROR means unknown host, refused or timed out. CALL_ERROR means other
     * I/O, a non-2xx status or image preparation.
     */
    public enum WSExceptionsType {
        INTERNET_CONNECTIVITY_ERROR,
        CALL_ERROR,
        PARSE_ERROR
    }

    private final WSExceptionsType exceptionType;

    public WebServiceException(String message, WSExceptionsType exceptionType) {
        super(message);
        this.exceptionType = exceptionType;
    }

    public WSExceptionsType getExceptionType() {
        return exceptionType;
    }
}
