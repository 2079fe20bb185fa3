/*
 * Checked exception built with no message; the compiler makes callers handle or declare it.
 */
package com.mimelor.platform.missive.session.missiveprocessor.exceptions;

public class MissiveIsActiveException extends Exception {

    public MissiveIsActiveException() {
        super();
    }
}
