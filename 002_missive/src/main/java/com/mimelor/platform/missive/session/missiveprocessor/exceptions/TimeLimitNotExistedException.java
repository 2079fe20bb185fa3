/*
 * Checked exception thrown bare, with neither a detail message nor a cause.
 */
package com.mimelor.platform.missive.session.missiveprocessor.exceptions;

public class TimeLimitNotExistedException extends Exception {

    public TimeLimitNotExistedException() {
        super();
    }
}
