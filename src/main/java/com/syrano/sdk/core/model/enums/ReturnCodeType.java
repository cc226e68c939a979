package com.syrano.sdk.core.model.enums;

/**
 * Web service return code enumeration
 */

public enum ReturnCodeType {

    /**
     * Values follow declaration order from 0 to 14; keep the explicit numbers matching the server
     * when inserting constants.
     */
    Success(0),
    ServerError(1),
    UnknownCustomer(2),
    NoExtension(3),
    BadExtension(4),
    DocumentNotFound(5),
    DocumentNotReady(6),
    EmailNotUnique(7),
    EmailEmpty(8),
    PasswordEmpty(9),
    LanguageCodeEmpty(10),
    ErrorMailRegistration(11),
    LoginNotUnique(12),
    LoginEmpty(13),
    /**
     * Highest code defined here is 14.
     */
    ActionNotFound(14);

    private final int value;

    /**
     * Creates an new {@code ReturnCodeType} instance.
     *
     * @param value the {@code int} value of the return code type.
     */
    private ReturnCodeType(int value) {
        this.value = value;
    }

    /**
     * @return the type of the return code.
     */
    public int getValue() {
        return value;
    }

}
