/*
 * Checked exception built either bare, which leaves getMessage() null, or with a given message
 * string.
 */
package com.mimelor.platform.missive.session.missiveprocessor.exceptions;

public class MissiveNotExistedException extends Exception {

    public MissiveNotExistedException() {
        super();
    }

    public MissiveNotExistedException(String s) {
        super(s);
    }
}
