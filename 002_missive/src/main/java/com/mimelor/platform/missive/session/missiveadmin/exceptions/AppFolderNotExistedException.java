/*
 * Checked exception with no message or cause, so getMessage() returns null.
 */
package com.mimelor.platform.missive.session.missiveadmin.exceptions;

public class AppFolderNotExistedException extends Exception {

    public AppFolderNotExistedException() {
        super();
    }
}
