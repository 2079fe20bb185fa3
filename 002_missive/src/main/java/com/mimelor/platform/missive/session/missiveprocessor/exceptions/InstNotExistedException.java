/*
 * A checked exception with no message, so a stack trace names only its class.
 */
package com.mimelor.platform.missive.session.missiveprocessor.exceptions;

public class InstNotExistedException extends Exception {

    public InstNotExistedException() {
        super();
    }
}
