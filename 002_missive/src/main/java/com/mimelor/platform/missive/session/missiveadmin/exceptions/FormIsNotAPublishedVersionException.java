/*
 * A checked exception carrying no message; callers must either catch it or declare it.
 */
package com.mimelor.platform.missive.session.missiveadmin.exceptions;

public class FormIsNotAPublishedVersionException extends Exception {

    public FormIsNotAPublishedVersionException() {
        super();
    }
}
