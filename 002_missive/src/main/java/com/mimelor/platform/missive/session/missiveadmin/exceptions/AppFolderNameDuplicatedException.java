/*
 * A checked exception with no message, so callers can tell it apart only by its type.
 */
package com.mimelor.platform.missive.session.missiveadmin.exceptions;

public class AppFolderNameDuplicatedException extends Exception {

    public AppFolderNameDuplicatedException() {
        super();
    }
}
