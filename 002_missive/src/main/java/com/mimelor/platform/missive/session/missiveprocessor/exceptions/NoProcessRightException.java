/*
 * Checked exception that always takes a message string through its only constructor.
 */
package com.mimelor.platform.missive.session.missiveprocessor.exceptions;

public class NoProcessRightException extends Exception {

    public NoProcessRightException(String s) {
        super(s);
    }
}
