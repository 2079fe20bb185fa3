/*
 * Stand-in for WebSphere's com.ibm.ejs.container.EJSLocalWrapper, which no registry serves.
 * The generated local wrapper extends it and implements only the business methods, so the
 * EJBLocalObject methods come from here, answered as for a stateless session bean.
 */
package com.ibm.ejs.container;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

public abstract class EJSLocalWrapper extends EJSWrapperBase implements EJBLocalObject {

    public EJBLocalHome getEJBLocalHome() throws EJBException {
        // the generated local home of the bean is not part of the sources
        throw new EJBException("no local home is deployed for " + getClass().getName());
    }

    public Object getPrimaryKey() throws EJBException {
        // session objects have no primary key
        throw new EJBException("a session object has no primary key");
    }

    public void remove() throws RemoveException, EJBException {
        // a stateless session object holds no state of its own: nothing to release
    }

    public boolean isIdentical(EJBLocalObject obj) throws EJBException {
        // all objects of one stateless bean are identical
        return obj instanceof EJSWrapperBase && ((EJSWrapperBase) obj).container == container;
    }
}
