/*
 * Checked exception that can only be built with a message string, which getMessage() returns.
 */
package com.mimelor.platform.missive.session.missiveprocessor.exceptions;

public class MissiveLockedException extends Exception {

    public MissiveLockedException(String s) {
        super(s);
    }
}
