/*
 * Checked exception without a message or cause; callers must catch it or declare it.
 */
package com.mimelor.platform.missive.session.missiveprocessor.exceptions;

public class FormNotBoundToProcException extends Exception {

    public FormNotBoundToProcException() {
        super();
    }
}
