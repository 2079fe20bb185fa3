/*
 * An exception with no message, so catch blocks must rely on its class.
 */
package com.mimelor.platform.missive.session.missiveadmin.exceptions;

public class FlowNameDuplicatedException extends Exception {

    public FlowNameDuplicatedException() {
        super();
    }
}
