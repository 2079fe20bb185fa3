package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormNotBoundToProcException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveIsActiveException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException;
import com.mimelor.platform.missive.vo.DataTranMainVO;
import com.mimelor.platform.missive.vo.FormAttachmentOfFormInstVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Local wrapper for Enterprise Bean: MissiveProcessor
 */
public class EJSLocalStatelessMissiveProcessor_5b2184a0 extends EJSLocalWrapper implements MissiveProcessorLocal {
/**
 * Forwards the call to MissiveProcessorEJB through the container. Each method in this wrapper
 * follows the same preInvoke, call and postInvoke pattern, and only the id and the declared
 * exceptions differ.
 */
public java.util.List getDataTranMainVOByOriObjectId(int oriObjectId) {
    // The support object is fetched before the try block, so the finally block below always has
    // one to hand back.
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    try {
        // The number passed to preInvoke identifies this method to the container and must be the
        // same number that postInvoke receives below. Every method in this wrapper has its own
        // number from 101 to 118, so copying a method without changing its number would make the
        // container treat the call as a different method.
        MissiveProcessorEJB _EJS_beanRef = (MissiveProcessorEJB) container.preInvoke(this, 101, s);
        return  _EJS_beanRef.getDataTranMainVOByOriObjectId(oriObjectId);

    } catch (java.rmi.RemoteException ex) {
    // A RemoteException from the bean is recorded as an unchecked local exception, just like any
    // other Throwable, because this local interface declares no RemoteException.
    s.setUncheckedLocalException(ex);

    } catch (Throwable ex) {
// Every other error, including runtime exceptions and Errors, is handed to the support object
// rather than rethrown here. Whether the caller sees an exception depends on what
// setUncheckedLocalException does.
s.setUncheckedLocalException(ex);

    } finally {

        try {
        // This runs whether the bean call returned, threw a declared exception or threw anything
        // else, so the container can close the call using the exception recorded on s. It keeps
        // the same id, 101, that preInvoke received.
        container.postInvoke(this, 101, s);
        } catch(java.rmi.RemoteException ex0) {
// A RemoteException from postInvoke is recorded on the same support object as any failure from the
// bean call.
s.setUncheckedLocalException(ex0);
        } finally {
        // This sits in an inner finally so the support object is handed back even when postInvoke
        // itself throws. A support object that is never returned would not be handed back to the
        // container at all.
        container.putEJSDeployedSupport(s);
        }
    }

// This line is reached only when the try block did not return, which means an exception was passed
// to setUncheckedLocalException and that call returned normally. A null here never comes from the
// bean, so callers should not treat it as an empty result.
return null;

}
public java.util.List getDataTranMainVOByOriObjectIdAndType(int oriObjectId, int type) {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    try {
        MissiveProcessorEJB _EJS_beanRef = (MissiveProcessorEJB) container.preInvoke(this, 102, s);
        return  _EJS_beanRef.getDataTranMainVOByOriObjectIdAndType(oriObjectId, type);

    } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);

    } catch (Throwable ex) {
s.setUncheckedLocalException(ex);

    } finally {

        try {
        container.postInvoke(this, 102, s);
        } catch(java.rmi.RemoteException ex0) {
s.setUncheckedLocalException(ex0);
        } finally {
        container.putEJSDeployedSupport(s);
        }
    }

return null;

}
public java.util.List getDataTranMainVOFull() {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    try {
        MissiveProcessorEJB _EJS_beanRef = (MissiveProcessorEJB) container.preInvoke(this, 103, s);
        return  _EJS_beanRef.getDataTranMainVOFull();

    } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);

    } catch (Throwable ex) {
s.setUncheckedLocalException(ex);

    } finally {

        try {
        container.postInvoke(this, 103, s);
        } catch(java.rmi.RemoteException ex0) {
s.setUncheckedLocalException(ex0);
        } finally {
        container.putEJSDeployedSupport(s);
        }
    }

return null;

}
public java.util.List getDataTranMainVOPart() {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    try {
        MissiveProcessorEJB _EJS_beanRef = (MissiveProcessorEJB) container.preInvoke(this, 104, s);
        return  _EJS_beanRef.getDataTranMainVOPart();

    } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);

    } catch (Throwable ex) {
s.setUncheckedLocalException(ex);

    } finally {

        try {
        container.postInvoke(this, 104, s);
        } catch(java.rmi.RemoteException ex0) {
s.setUncheckedLocalException(ex0);
        } finally {
        container.putEJSDeployedSupport(s);
        }
    }

return null;

}
public java.util.List getDataTranWorkItemRelaBySrcInstIdAndSrcInstType(int srcInstId, int srcInstType) {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    try {
        MissiveProcessorEJB _EJS_beanRef = (MissiveProcessorEJB) container.preInvoke(this, 105, s);
        return  _EJS_beanRef.getDataTranWorkItemRelaBySrcInstIdAndSrcInstType(srcInstId, srcInstType);

    } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);

    } catch (Throwable ex) {
s.setUncheckedLocalException(ex);

    } finally {

        try {
        container.postInvoke(this, 105, s);
        } catch(java.rmi.RemoteException ex0) {
s.setUncheckedLocalException(ex0);
        } finally {
        container.putEJSDeployedSupport(s);
        }
    }

return null;

}
public java.util.List getDataTranWorkItemRelaBySrcWorkItemId(int srcWorkItemId) {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    try {
        MissiveProcessorEJB _EJS_beanRef = (MissiveProcessorEJB) container.preInvoke(this, 106, s);
        return  _EJS_beanRef.getDataTranWorkItemRelaBySrcWorkItemId(srcWorkItemId);

    } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);

    } catch (Throwable ex) {
s.setUncheckedLocalException(ex);

    } finally {

        try {
        container.postInvoke(this, 106, s);
        } catch(java.rmi.RemoteException ex0) {
s.setUncheckedLocalException(ex0);
        } finally {
        container.putEJSDeployedSupport(s);
        }
    }

return null;

}
public java.util.List getDataTranWorkItemRelaByTarInstIdAndTarInstType(int tarInstId, int tarInstType) {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    try {
        MissiveProcessorEJB _EJS_beanRef = (MissiveProcessorEJB) container.preInvoke(this, 107, s);
        return  _EJS_beanRef.getDataTranWorkItemRelaByTarInstIdAndTarInstType(tarInstId, tarInstType);

    } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);

    } catch (Throwable ex) {
s.setUncheckedLocalException(ex);

    } finally {

        try {
        container.postInvoke(this, 107, s);
        } catch(java.rmi.RemoteException ex0) {
s.setUncheckedLocalException(ex0);
        } finally {
        container.putEJSDeployedSupport(s);
        }
    }

return null;

}
public java.util.List missiveTransform(WorkItemVO srcWorkItem, FormSetInstVO srcFormsetInst, DataTranMainVO dataTranMain, UserInfo userinfo, java.util.List participants) {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    try {
        // Each overload of missiveTransform has its own id, from 108 to 111. The id, not the
        // method name, is what separates the overloads when the container handles a call.
        MissiveProcessorEJB _EJS_beanRef = (MissiveProcessorEJB) container.preInvoke(this, 108, s);
        return  _EJS_beanRef.missiveTransform(srcWorkItem, srcFormsetInst, dataTranMain, userinfo, participants);

    } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);

    } catch (Throwable ex) {
s.setUncheckedLocalException(ex);

    } finally {

        try {
        container.postInvoke(this, 108, s);
        } catch(java.rmi.RemoteException ex0) {
s.setUncheckedLocalException(ex0);
        } finally {
        container.putEJSDeployedSupport(s);
        }
    }

return null;

}
public java.util.List missiveTransform(WorkItemVO srcWorkItem, FormSetInstVO srcFormsetInst, java.util.List dataTranMains, UserInfo userinfo, java.util.Map participants) {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    try {
        MissiveProcessorEJB _EJS_beanRef = (MissiveProcessorEJB) container.preInvoke(this, 109, s);
        return  _EJS_beanRef.missiveTransform(srcWorkItem, srcFormsetInst, dataTranMains, userinfo, participants);

    } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);

    } catch (Throwable ex) {
s.setUncheckedLocalException(ex);

    } finally {

        try {
        container.postInvoke(this, 109, s);
        } catch(java.rmi.RemoteException ex0) {
s.setUncheckedLocalException(ex0);
        } finally {
        container.putEJSDeployedSupport(s);
        }
    }

return null;

}
public java.util.List missiveTransform(int srcWorkItemId, int srcFormsetInstId, UserInfo userinfo, java.util.List participants) {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    try {
        MissiveProcessorEJB _EJS_beanRef = (MissiveProcessorEJB) container.preInvoke(this, 110, s);
        return  _EJS_beanRef.missiveTransform(srcWorkItemId, srcFormsetInstId, userinfo, participants);

    } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);

    } catch (Throwable ex) {
s.setUncheckedLocalException(ex);

    } finally {

        try {
        container.postInvoke(this, 110, s);
        } catch(java.rmi.RemoteException ex0) {
s.setUncheckedLocalException(ex0);
        } finally {
        container.putEJSDeployedSupport(s);
        }
    }

return null;

}
public java.util.List missiveTransform(int srcWorkItemId, int srcFormsetInstId, DataTranMainVO dataTranMain, UserInfo userinfo, java.util.List participants) {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    try {
        MissiveProcessorEJB _EJS_beanRef = (MissiveProcessorEJB) container.preInvoke(this, 111, s);
        return  _EJS_beanRef.missiveTransform(srcWorkItemId, srcFormsetInstId, dataTranMain, userinfo, participants);

    } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);

    } catch (Throwable ex) {
s.setUncheckedLocalException(ex);

    } finally {

        try {
        container.postInvoke(this, 111, s);
        } catch(java.rmi.RemoteException ex0) {
s.setUncheckedLocalException(ex0);
        } finally {
        container.putEJSDeployedSupport(s);
        }
    }

return null;

}
public void addAttachmentToInst(FormAttachmentOfFormInstVO vo)
    throws InstNotExistedException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    try {
        MissiveProcessorEJB _EJS_beanRef = (MissiveProcessorEJB) container.preInvoke(this, 112, s);
        _EJS_beanRef.addAttachmentToInst(vo);
    } catch (InstNotExistedException _ex) {
        // Declared exceptions are recorded with setCheckedException and then rethrown unchanged,
        // so the caller can catch InstNotExistedException itself. This catch must stay ahead of
        // the Throwable catch. If it came after, Java would reject the unreachable catch, and the
        // exception would otherwise be recorded as unchecked.
        s.setCheckedException(_ex);
        throw _ex;

    } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);

    } catch (Throwable ex) {
s.setUncheckedLocalException(ex);

    } finally {

        try {
        container.postInvoke(this, 112, s);
        } catch(java.rmi.RemoteException ex0) {
s.setUncheckedLocalException(ex0);
        } finally {
        container.putEJSDeployedSupport(s);
        }
    }

}
public void addReadingScope(int instId, int workItemId, UserInfo userInfo, java.util.ArrayList participantVos, short type) {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    try {
        MissiveProcessorEJB _EJS_beanRef = (MissiveProcessorEJB) container.preInvoke(this, 113, s);
        _EJS_beanRef.addReadingScope(instId, workItemId, userInfo, participantVos, type);

    } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);

    } catch (Throwable ex) {
s.setUncheckedLocalException(ex);

    } finally {

        try {
        container.postInvoke(this, 113, s);
        } catch(java.rmi.RemoteException ex0) {
s.setUncheckedLocalException(ex0);
        } finally {
        container.putEJSDeployedSupport(s);
        }
    }

}
public void addReadingScope(int instId, int workItemId, UserInfo userInfo, java.util.ArrayList participantVos, short type, java.util.Date expireDate) {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    try {
        // This overload takes an expiry date and uses id 114. The overload without an expiry date
        // uses 113.
        MissiveProcessorEJB _EJS_beanRef = (MissiveProcessorEJB) container.preInvoke(this, 114, s);
        _EJS_beanRef.addReadingScope(instId, workItemId, userInfo, participantVos, type, expireDate);

    } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);

    } catch (Throwable ex) {
s.setUncheckedLocalException(ex);

    } finally {

        try {
        container.postInvoke(this, 114, s);
        } catch(java.rmi.RemoteException ex0) {
s.setUncheckedLocalException(ex0);
        } finally {
        container.putEJSDeployedSupport(s);
        }
    }

}
public void awakeInst(int instId)
    throws MissiveNotExistedException, MissiveIsActiveException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    try {
        MissiveProcessorEJB _EJS_beanRef = (MissiveProcessorEJB) container.preInvoke(this, 115, s);
        _EJS_beanRef.awakeInst(instId);
    } catch (MissiveNotExistedException _ex) {
        // Both declared exceptions are rethrown as they are, after they are recorded. Their order
        // between themselves does not matter, but both must come before the RemoteException and
        // Throwable catches.
        s.setCheckedException(_ex);
        throw _ex;

    } catch (MissiveIsActiveException _ex) {
        s.setCheckedException(_ex);
        throw _ex;

    } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);

    } catch (Throwable ex) {
s.setUncheckedLocalException(ex);

    } finally {

        try {
        container.postInvoke(this, 115, s);
        } catch(java.rmi.RemoteException ex0) {
s.setUncheckedLocalException(ex0);
        } finally {
        container.putEJSDeployedSupport(s);
        }
    }

}
public void changeFlowInstStatus(int flowInstId, short status) {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    try {
        MissiveProcessorEJB _EJS_beanRef = (MissiveProcessorEJB) container.preInvoke(this, 116, s);
        _EJS_beanRef.changeFlowInstStatus(flowInstId, status);

    } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);

    } catch (Throwable ex) {
s.setUncheckedLocalException(ex);

    } finally {

        try {
        container.postInvoke(this, 116, s);
        } catch(java.rmi.RemoteException ex0) {
s.setUncheckedLocalException(ex0);
        } finally {
        container.putEJSDeployedSupport(s);
        }
    }

}
public void changeForm(int instId, int newFormId, boolean keepWorkItem)
    throws FormNotBoundToProcException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    try {
        MissiveProcessorEJB _EJS_beanRef = (MissiveProcessorEJB) container.preInvoke(this, 117, s);
        _EJS_beanRef.changeForm(instId, newFormId, keepWorkItem);
    } catch (FormNotBoundToProcException _ex) {
        // FormNotBoundToProcException reaches the caller unchanged. Any other failure from
        // changeForm goes through the unchecked path below.
        s.setCheckedException(_ex);
        throw _ex;

    } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);

    } catch (Throwable ex) {
s.setUncheckedLocalException(ex);

    } finally {

        try {
        container.postInvoke(this, 117, s);
        } catch(java.rmi.RemoteException ex0) {
s.setUncheckedLocalException(ex0);
        } finally {
        container.putEJSDeployedSupport(s);
        }
    }

}
public void changeReceiver(int workItemId, int formerId, int targetId, String targetName, boolean isDelegate) {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    try {
        MissiveProcessorEJB _EJS_beanRef = (MissiveProcessorEJB) container.preInvoke(this, 118, s);
        _EJS_beanRef.changeReceiver(workItemId, formerId, targetId, targetName, isDelegate);

    } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);

    } catch (Throwable ex) {
s.setUncheckedLocalException(ex);

    } finally {

        try {
        container.postInvoke(this, 118, s);
        } catch(java.rmi.RemoteException ex0) {
s.setUncheckedLocalException(ex0);
        } finally {
        container.putEJSDeployedSupport(s);
        }
    }

}
}
