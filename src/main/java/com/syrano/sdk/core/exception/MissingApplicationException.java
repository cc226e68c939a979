/*
 * Checked exception that keeps, beside its message, the kind of missing application that caused
 * it, so a handler can read getApplicationType and react to each kind.
 */
package com.syrano.sdk.core.exception;

import com.syrano.sdk.core.model.enums.MissingApplicationTypes;

public class MissingApplicationException extends Exception {

    private static final long serialVersionUID = 5904342813676929988L;

    private MissingApplicationTypes applicationType;

    public MissingApplicationTypes getApplicationType() {
        return this.applicationType;
    }

    public MissingApplicationException(String errorMessage, MissingApplicationTypes appType) {
        super(errorMessage);
        this.applicationType = appType;
    }

}
