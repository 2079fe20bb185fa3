/*
 * A checked exception created empty, with no message and no cause.
 */
package com.mimelor.platform.missive.session.missiveadmin.exceptions;

public class PublishVersionNotExistedInFormsetException extends Exception {

    public PublishVersionNotExistedInFormsetException() {
        super();
    }
}
