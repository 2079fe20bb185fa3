/*
 * Checked exception without a message, so a stack trace shows only the class name.
 */
package com.mimelor.platform.missive.session.missiveadmin.exceptions;

public class FolderNotEmptyException extends Exception {

    public FolderNotEmptyException() {
        super();
    }
}
