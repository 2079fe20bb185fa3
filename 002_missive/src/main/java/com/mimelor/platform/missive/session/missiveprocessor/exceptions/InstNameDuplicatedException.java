/*
 * Checked exception with null message and cause, distinguished only by its type.
 */
package com.mimelor.platform.missive.session.missiveprocessor.exceptions;

public class InstNameDuplicatedException extends Exception {

    public InstNameDuplicatedException() {
        super();
    }
}
