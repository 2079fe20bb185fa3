/*
 * Stand-in for WebSphere's com.ibm.ejs.container.EJSDeployedSupport, the per-call state the
 * generated wrapper gets from the container, which no registry serves. It carries the bean
 * instance of the call and the exception the wrapper records.
 */
package com.ibm.ejs.container;

import javax.ejb.EJBException;
import javax.ejb.EnterpriseBean;

public class EJSDeployedSupport {

    EnterpriseBean bean;

    Throwable uncheckedException;

    Exception checkedException;

    /**
     * Records a system exception of the call and hands it to the caller as EJBException,
     * the cause kept.
     */
    public void setUncheckedLocalException(Throwable ex) throws EJBException {
        uncheckedException = ex;
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        }
        if (ex instanceof Exception) {
            throw new EJBException((Exception) ex);
        }
        EJBException e = new EJBException(ex.toString());
        e.initCause(ex);
        throw e;
    }

    /** Records an application exception; the wrapper rethrows it to the caller unchanged. */
    public void setCheckedException(Exception ex) {
        checkedException = ex;
    }
}
