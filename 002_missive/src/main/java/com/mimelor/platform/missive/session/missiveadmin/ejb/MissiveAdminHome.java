/*
 * Remote home whose no-argument create() gives clients the MissiveAdmin reference.
 */
package com.mimelor.platform.missive.session.missiveadmin.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MissiveAdminHome extends EJBHome
{
	public MissiveAdmin create() throws CreateException, RemoteException;
}
