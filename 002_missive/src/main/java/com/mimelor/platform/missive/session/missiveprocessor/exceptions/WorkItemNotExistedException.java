/*
 * Checked exception that may carry a detail message; the no-argument form leaves it null.
 */
package com.mimelor.platform.missive.session.missiveprocessor.exceptions;

public class WorkItemNotExistedException extends Exception {

    public WorkItemNotExistedException() {
        super();
    }

    public WorkItemNotExistedException(String s) {
        super(s);
    }
}
