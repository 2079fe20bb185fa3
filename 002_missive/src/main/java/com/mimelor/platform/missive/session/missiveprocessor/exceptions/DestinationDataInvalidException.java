/*
 * Checked exception with no message, so only its type carries meaning to a handler.
 */
package com.mimelor.platform.missive.session.missiveprocessor.exceptions;

public class DestinationDataInvalidException extends Exception {

    public DestinationDataInvalidException() {
        super();
    }
}
