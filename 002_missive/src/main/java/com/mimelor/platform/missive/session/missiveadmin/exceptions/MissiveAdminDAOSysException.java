/*
 * Unchecked exception that carries a text message; methods may throw it without declaring it.
 */
package com.mimelor.platform.missive.session.missiveadmin.exceptions;

public class MissiveAdminDAOSysException extends RuntimeException {

    public MissiveAdminDAOSysException(String s) {
        super(s);
    }
}
