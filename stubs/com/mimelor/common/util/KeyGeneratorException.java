package com.mimelor.common.util;

/**
 * Stand-in for the maker's com.mimelor.common.util.KeyGeneratorException (common library, not
 * served by any registry): KeyGenerator could not hand out a key.
 */
public class KeyGeneratorException extends Exception {

    private static final long serialVersionUID = 1L;

    public KeyGeneratorException(String message, Throwable cause) {
        super(message, cause);
    }
}
