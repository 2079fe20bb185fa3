/*
 * Local EJB home whose create() gives in-container callers a MissiveAdminLocal or throws
 * CreateException.
 */
package com.mimelor.platform.missive.session.missiveadmin.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public abstract interface MissiveAdminLocalHome
  extends EJBLocalHome
{
  public abstract MissiveAdminLocal create()
    throws CreateException;
}
