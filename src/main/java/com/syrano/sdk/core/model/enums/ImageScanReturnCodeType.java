package com.syrano.sdk.core.model.enums;

/**
 * Web service return code enumeration
 */

public enum ImageScanReturnCodeType {

    /**
     * Server codes are not contiguous; the numbers come from getValue, not the ordinal.
     */
    SUCCESS(0),
    NO_RESULT(1),
    BAD_API_KEY(2),
    BAD_IMAGE_FORMAT(3),
    UNKNOWN_ERROR(99),
    /**
     * No lookup from an int back to a constant is provided here.
     */
    UNDEFINED(142);

    private final int value;

    /**
     * Creates an new {@code ImageScanReturnCodeType} instance.
     *
     * @param value the {@code int} value of the return code type.
     */
    private ImageScanReturnCodeType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
