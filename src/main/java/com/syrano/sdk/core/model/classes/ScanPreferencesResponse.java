package com.syrano.sdk.core.model.classes;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * This class reflects the web service response sent by the on-print server.
 */

public class ScanPreferencesResponse {

    private int JPEGQuality;

    /**
     * Filled from the "JPEGQuality" field of the server response; the value range is not checked
     * here.
     */
    @JsonProperty("JPEGQuality")
    public void setJPEGQuality(int jPEGQuality) {
        JPEGQuality = jPEGQuality;
    }

    public int getJPEGQuality() {
        return JPEGQuality;
    }

}
