/*
 * Stand-in for the WebSphere EJB container (the type of EJSWrapperBase.container), which no
 * registry serves. Only the calls the generated wrapper makes: it creates bean instances as a
 * container does (new, setSessionContext, ejbCreate) and keeps them in a small pool.
 * Transactions and security of the real container are not modelled.
 */
package com.ibm.ejs.container;

import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.LinkedList;

import javax.ejb.EnterpriseBean;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class EJSContainer {

    private static final int POOL_SIZE = 5;

    private final Class beanClass;

    private final SessionContext sessionContext;

    private final LinkedList pool = new LinkedList();

    public EJSContainer(Class beanClass, SessionContext sessionContext) {
        this.beanClass = beanClass;
        this.sessionContext = sessionContext;
    }

    public EJSDeployedSupport getEJSDeployedSupport(EJSWrapperBase wrapper) {
        return new EJSDeployedSupport();
    }

    public void putEJSDeployedSupport(EJSDeployedSupport s) {
        s.bean = null;
        s.uncheckedException = null;
        s.checkedException = null;
    }

    /** Hands the call a pooled bean instance, or a new one. */
    public EnterpriseBean preInvoke(EJSWrapperBase wrapper, int methodId, EJSDeployedSupport s)
            throws RemoteException {
        EnterpriseBean bean = null;
        synchronized (pool) {
            if (!pool.isEmpty()) {
                bean = (EnterpriseBean) pool.removeFirst();
            }
        }
        if (bean == null) {
            bean = createBean();
        }
        s.bean = bean;
        return bean;
    }

    /** Puts the instance back in the pool, unless the call ended in a system exception. */
    public void postInvoke(EJSWrapperBase wrapper, int methodId, EJSDeployedSupport s)
            throws RemoteException {
        EnterpriseBean bean = s.bean;
        s.bean = null;
        if (bean == null || s.uncheckedException != null) {
            return;
        }
        synchronized (pool) {
            if (pool.size() < POOL_SIZE) {
                pool.addLast(bean);
            }
        }
    }

    private EnterpriseBean createBean() throws RemoteException {
        try {
            SessionBean bean = (SessionBean) beanClass.newInstance();
            bean.setSessionContext(sessionContext);
            beanClass.getMethod("ejbCreate", new Class[0]).invoke(bean, new Object[0]);
            return bean;
        } catch (InvocationTargetException e) {
            throw new RemoteException("ejbCreate failed for " + beanClass.getName(), e.getTargetException());
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException("cannot create " + beanClass.getName(), e);
        }
    }
}
