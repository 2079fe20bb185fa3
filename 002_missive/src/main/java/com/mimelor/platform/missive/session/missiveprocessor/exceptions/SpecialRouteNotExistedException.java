/*
 * Checked exception created without any message or cause; callers must catch or declare it.
 */
package com.mimelor.platform.missive.session.missiveprocessor.exceptions;

public class SpecialRouteNotExistedException extends Exception {

    public SpecialRouteNotExistedException() {
        super();
    }
}
