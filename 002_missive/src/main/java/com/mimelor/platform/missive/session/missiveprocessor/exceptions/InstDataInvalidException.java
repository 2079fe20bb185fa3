/*
 * Checked exception without a message; its class is the only information it holds.
 */
package com.mimelor.platform.missive.session.missiveprocessor.exceptions;

public class InstDataInvalidException extends Exception {

    public InstDataInvalidException() {
        super();
    }
}
