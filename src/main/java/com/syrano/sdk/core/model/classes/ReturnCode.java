package com.syrano.sdk.core.model.classes;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * This class reflects return code element send by the on-Print server
 */

public class ReturnCode {

    /**
     * The capitalized field name does not matter to JSON mapping; the key comes from the setter
     * annotation.
     */
    private String ErrorMessage;

    /**
     * @return The error message
     */
    public String getErrorMessage() {
        return ErrorMessage;
    }

    /**
     * @param newErrorMessage The new error message to assign
     */
    @JsonProperty("ErrorMessage")
    public void setErrorMessage(String newErrorMessage) {
        ErrorMessage = newErrorMessage;
    }

}
