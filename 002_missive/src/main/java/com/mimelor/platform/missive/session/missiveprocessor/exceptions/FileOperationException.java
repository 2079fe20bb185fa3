/*
 * Checked exception whose single no-argument constructor leaves the message null.
 */
package com.mimelor.platform.missive.session.missiveprocessor.exceptions;

public class FileOperationException extends Exception {

    public FileOperationException() {
        super();
    }
}
