/*
 * Checked exception; the no-argument constructor leaves both the message and the cause null.
 */
package com.mimelor.platform.missive.session.missiveadmin.exceptions;

public class DelegateNotExistedException extends Exception {

    public DelegateNotExistedException() {
        super();
    }
}
