/*
 * An exception with no message, so toString() prints just the fully qualified class name.
 */
package com.mimelor.platform.missive.session.missiveadmin.exceptions;

public class FormSetNotExistedException extends Exception {

    public FormSetNotExistedException() {
        super();
    }
}
