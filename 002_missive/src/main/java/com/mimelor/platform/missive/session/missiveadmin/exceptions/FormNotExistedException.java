/*
 * Checked exception that holds no state beyond what Exception itself provides.
 */
package com.mimelor.platform.missive.session.missiveadmin.exceptions;

public class FormNotExistedException extends Exception {

    public FormNotExistedException() {
        super();
    }
}
