/*
 * Checked exception with no message or cause; callers must catch or declare it.
 */
package com.mimelor.platform.missive.session.missiveprocessor.exceptions;

public class ReturnTargetNeedToBeSelectedException extends Exception {

    public ReturnTargetNeedToBeSelectedException() {
        super();
    }
}
