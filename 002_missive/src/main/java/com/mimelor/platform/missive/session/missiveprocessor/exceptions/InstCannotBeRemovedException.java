/*
 * A checked exception built with no arguments, so no message ever accompanies it.
 */
package com.mimelor.platform.missive.session.missiveprocessor.exceptions;

public class InstCannotBeRemovedException extends Exception {

    public InstCannotBeRemovedException() {
        super();
    }
}
