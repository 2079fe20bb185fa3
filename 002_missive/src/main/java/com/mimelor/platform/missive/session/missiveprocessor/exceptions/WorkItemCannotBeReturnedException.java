/*
 * Checked exception built either bare or with a detail message handed on to Exception.
 */
package com.mimelor.platform.missive.session.missiveprocessor.exceptions;

public class WorkItemCannotBeReturnedException extends Exception {

    public WorkItemCannotBeReturnedException() {
        super();
    }

    public WorkItemCannotBeReturnedException(String s) {
        super(s);
    }
}
