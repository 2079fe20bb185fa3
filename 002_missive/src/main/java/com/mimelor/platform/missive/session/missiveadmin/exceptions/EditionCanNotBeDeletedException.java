/*
 * Signals by type alone: a checked exception built without any message.
 */
package com.mimelor.platform.missive.session.missiveadmin.exceptions;

public class EditionCanNotBeDeletedException extends Exception {

    public EditionCanNotBeDeletedException() {
        super();
    }
}
