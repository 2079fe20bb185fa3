/*
 * Unchecked exception with a required message, so methods may throw it without declaring it.
 */
package com.mimelor.platform.missive.session.missiveprocessor.exceptions;

public class MissiveProcessorDAOSysException extends RuntimeException {

    public MissiveProcessorDAOSysException(String s) {
        super(s);
    }
}
