/*
 * Checked exception whose only constructor requires a message string, which it passes to
 * Exception.
 */
package com.mimelor.platform.missive.session.missiveprocessor.exceptions;

public class ActivityNotExistedException extends Exception {

    public ActivityNotExistedException(String s) {
        super(s);
    }
}
