/*
 * Checked exception with no detail message; any method that throws it must declare it.
 */
package com.mimelor.platform.missive.session.missiveadmin.exceptions;

public class FlowHasBindingFormsetException extends Exception {

    public FlowHasBindingFormsetException() {
        super();
    }
}
