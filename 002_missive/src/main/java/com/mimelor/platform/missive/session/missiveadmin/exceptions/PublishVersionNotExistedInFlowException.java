/*
 * Checked exception without detail text; the compiler makes callers handle or declare it.
 */
package com.mimelor.platform.missive.session.missiveadmin.exceptions;

public class PublishVersionNotExistedInFlowException extends Exception {

    public PublishVersionNotExistedInFlowException() {
        super();
    }
}
