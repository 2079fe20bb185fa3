/*
 * Remote EJB home interface that clients use to obtain a MissiveProcessor remote reference.
 */
package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 *
 * <p>Title: 公文流程会话总线</p>
 */
public interface MissiveProcessorHome
    extends EJBHome {
  /**
   * Throws CreateException when the container fails to create the bean, and RemoteException on
   * communication failure.
   */
  public MissiveProcessor create() throws CreateException, RemoteException;
}
