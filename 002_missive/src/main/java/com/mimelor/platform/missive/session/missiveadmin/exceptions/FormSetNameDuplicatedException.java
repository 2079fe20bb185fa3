/*
 * Checked exception created without a message or cause; its class is the only signal.
 */
package com.mimelor.platform.missive.session.missiveadmin.exceptions;

public class FormSetNameDuplicatedException extends Exception {

    public FormSetNameDuplicatedException() {
        super();
    }
}
