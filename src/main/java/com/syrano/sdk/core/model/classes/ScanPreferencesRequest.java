package com.syrano.sdk.core.model.classes;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * This class reflects the web service request sent to the on-Print server.
 */

public class ScanPreferencesRequest {

    private String deviceType;

    /**
     * Serialized under the JSON key "DeviceType".
     */
    @JsonProperty("DeviceType")
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceType() {
        return deviceType;
    }
}
