/*
 * Checked exception; each instance carries the message text given to its only constructor.
 */
package com.mimelor.platform.missive.session.missiveprocessor.exceptions;

public class NoReceiverException extends Exception {

    public NoReceiverException(String s) {
        super(s);
    }
}
