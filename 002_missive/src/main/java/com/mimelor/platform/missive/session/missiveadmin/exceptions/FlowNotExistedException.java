/*
 * Checked exception; getMessage() is null because the constructor passes nothing to Exception.
 */
package com.mimelor.platform.missive.session.missiveadmin.exceptions;

public class FlowNotExistedException extends Exception {

    public FlowNotExistedException() {
        super();
    }
}
