/*
 * Checked exception with no message, so handlers can only match it by type.
 */
package com.mimelor.platform.missive.session.missiveadmin.exceptions;

public class ProcIsNotAPublishedVersionException extends Exception {

    public ProcIsNotAPublishedVersionException() {
        super();
    }
}
