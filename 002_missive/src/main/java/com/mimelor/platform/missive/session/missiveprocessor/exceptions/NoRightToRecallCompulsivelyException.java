/*
 * A checked exception that requires a message, which it passes to Exception for getMessage().
 */
package com.mimelor.platform.missive.session.missiveprocessor.exceptions;

public class NoRightToRecallCompulsivelyException extends Exception {

    public NoRightToRecallCompulsivelyException(String s) {
        super(s);
    }
}
