/*
 * A checked exception with no message text; it is identified solely by its class.
 */
package com.mimelor.platform.missive.session.missiveadmin.exceptions;

public class ProgramNameDuplicatedException extends Exception {

    public ProgramNameDuplicatedException() {
        super();
    }
}
