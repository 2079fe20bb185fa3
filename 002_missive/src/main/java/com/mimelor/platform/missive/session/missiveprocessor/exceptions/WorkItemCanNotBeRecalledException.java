/*
 * Checked exception whose only constructor passes a detail message to Exception.
 */
package com.mimelor.platform.missive.session.missiveprocessor.exceptions;

public class WorkItemCanNotBeRecalledException extends Exception {

    public WorkItemCanNotBeRecalledException(String s) {
        super(s);
    }
}
