/*
 * Checked exception built only through a no-argument constructor, so it never has a message.
 */
package com.mimelor.platform.missive.session.missiveadmin.exceptions;

public class ProcNotExistedException extends Exception {

    public ProcNotExistedException() {
        super();
    }
}
