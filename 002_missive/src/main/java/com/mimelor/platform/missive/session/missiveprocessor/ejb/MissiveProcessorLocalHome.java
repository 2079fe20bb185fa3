/*
 * EJB local home that in-container clients use to obtain MissiveProcessorLocal session references.
 */
package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of MissiveProcessorLocal.
 *
 */
public interface MissiveProcessorLocalHome extends EJBLocalHome {
    /**
     * The container implements this; a failure to create the bean is thrown as CreateException.
     */
    public MissiveProcessorLocal create() throws CreateException;
}
