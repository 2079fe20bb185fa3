/*
 * Checked exception whose message and cause stay null; its class alone identifies it.
 */
package com.mimelor.platform.missive.session.missiveadmin.exceptions;

public class FlowNotEmptyException extends Exception {

    public FlowNotEmptyException() {
        super();
    }
}
