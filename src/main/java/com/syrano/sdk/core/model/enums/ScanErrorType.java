/*
 * Names the kinds of scan failure, from connectivity and server-key errors to missing device
 * applications.
 */
package com.syrano.sdk.core.model.enums;

/**
 * Different error types
 */

public enum ScanErrorType {
    INTERNET_CONNECTIVITY_ERROR,
    WS_HOST_ERROR,
    BAD_API_KEY_ERROR,
    BAD_IMAGE_ERROR,
    ACTION_EXECUTION_ERROR,
    NO_RESULT_ERROR,
    SCAN_ERROR,
    MISSING_APPLICATION_ERROR,
    UNKNOWN_ERROR,
}
