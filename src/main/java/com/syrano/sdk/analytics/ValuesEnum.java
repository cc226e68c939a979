/*
 * Parameter values for analytics events, grouped by the key they go with; LogEventTools puts their
 * getValue strings into its maps.
 */
package com.syrano.sdk.analytics;

public enum ValuesEnum {

    //STATUS
    SUCCESS("SUCCESS"),
    NO_RESULT("NO_RESULT"),
    BAD_API_KEY("BadAPIKey"),
    BAD_IMAGE_FORMAT("BAD_IMAGE_FORMAT"),
    UNKNOWN_ERROR("UnknownError"),
    EMPTY("Empty"),
    CONNECTION_LOST("ConnectionLost"),
    TIMEOUT_ERROR("TimeoutError"),
    WS_ERROR("WebserviceGeneralError"),
    CANCELLED("Cancelled"),

    //YES/NO
    YES("Yes"),
    NO("No"),

    //SWITCH
    FAVORITES("Favorites"),
    PENDING("Pending"),
    RECENT("Recent"),
    UNKNOWN("Unknown"),
    ENRICHED("Enriched"),

    //DELETE / EXIT TYPE
    BUTTON_PRESSED("ButtonPressed"),
    EXIT_GESTURE("ExitGesture");

    private String value;

    private ValuesEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
