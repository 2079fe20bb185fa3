/*
 * A checked exception with no message, matched by class in catch clauses.
 */
package com.mimelor.platform.missive.session.missiveprocessor.exceptions;

public class FlowInstNotRunningException extends Exception {

    public FlowInstNotRunningException() {
        super();
    }
}
