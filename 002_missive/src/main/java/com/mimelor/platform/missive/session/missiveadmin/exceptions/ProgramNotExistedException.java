/*
 * Checked exception; both getMessage() and getCause() return null for every instance.
 */
package com.mimelor.platform.missive.session.missiveadmin.exceptions;

public class ProgramNotExistedException extends Exception {

    public ProgramNotExistedException() {
        super();
    }
}
