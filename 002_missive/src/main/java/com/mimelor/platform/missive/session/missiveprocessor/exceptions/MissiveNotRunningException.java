/*
 * Checked exception with two constructors: one leaves the message null, the other stores the given
 * string.
 */
package com.mimelor.platform.missive.session.missiveprocessor.exceptions;

public class MissiveNotRunningException extends Exception {

    public MissiveNotRunningException() {
        super();
    }

    public MissiveNotRunningException(String s) {
        super(s);
    }
}
