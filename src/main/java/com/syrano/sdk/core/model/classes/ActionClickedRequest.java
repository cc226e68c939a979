/*
 * Holds a single action log id; the JsonProperty on the setter binds that property to the
 * "ActionLogId" JSON key.
 */
package com.syrano.sdk.core.model.classes;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ActionClickedRequest {
    private String ActionLogId;

    public String getActionLogId() {
        return this.ActionLogId;
    }

    @JsonProperty("ActionLogId")
    public void setActionLogId(String actionLogId) {
        this.ActionLogId = actionLogId;
    }
}
