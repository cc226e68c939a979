package com.syrano.sdk.core.model.classes;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syrano.sdk.core.model.enums.ImageScanReturnCodeType;

/**
 * This class reflects return code element send by the on-print server
 */

public class ImageScanReturnCode extends ReturnCode {

    private ImageScanReturnCodeType type;

    public ImageScanReturnCode() {
    }

    /**
     * The no-argument constructor leaves the type null until deserialization calls
     * setReturnCodeType.
     */
    public ImageScanReturnCode(ImageScanReturnCodeType type) {
        this.type = type;
    }

    public ImageScanReturnCodeType getType() {
        return type;
    }

    /**
     * @param newType The new the return code to assign
     */
    @JsonProperty("ReturnCodeType")
    public void setReturnCodeType(ImageScanReturnCodeType newType) {
        this.type = newType;
    }
}
