/*
 * Checked exception with a null detail message and no cause attached.
 */
package com.mimelor.platform.missive.session.missiveadmin.exceptions;

public class FormsetNotEmptyException extends Exception {

    public FormsetNotEmptyException() {
        super();
    }
}
