/*
 * Checked exception carrying no detail text; getMessage() on it returns null.
 */
package com.mimelor.platform.missive.session.missiveprocessor.exceptions;

public class FormsetNotUniqueException extends Exception {

    public FormsetNotUniqueException() {
        super();
    }
}
