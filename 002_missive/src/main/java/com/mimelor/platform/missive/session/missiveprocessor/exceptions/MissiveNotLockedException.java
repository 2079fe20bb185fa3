/*
 * Checked exception whose single constructor requires message text and passes it to Exception.
 */
package com.mimelor.platform.missive.session.missiveprocessor.exceptions;

public class MissiveNotLockedException extends Exception {

    public MissiveNotLockedException(String s) {
        super(s);
    }
}
