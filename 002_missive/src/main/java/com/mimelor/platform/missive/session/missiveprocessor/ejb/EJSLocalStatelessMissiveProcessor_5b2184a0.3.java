package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.TimeLimitNotExistedException;
import com.mimelor.platform.missive.vo.DataTranMainVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.LockOfFormSetInstVO;
import com.mimelor.platform.missive.vo.OpinionInstVO;
import com.mimelor.platform.missive.vo.SendResultVO;
import com.mimelor.platform.missive.vo.TimeLimitVO;
import com.mimelor.platform.missive.vo.WorkItemVO;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import javax.ejb.CreateException;

/**
 * Local view of the missive processor bean. Every method follows one pattern: take a support
 * object from the container, let preInvoke hand back the bean, call the bean method with the
 * arguments unchanged, record any failure on the support object, then run postInvoke and give the
 * support object back. Keep this order in any method added here.
 */
public class EJSLocalStatelessMissiveProcessor_5b2184a0 extends EJSLocalWrapper implements MissiveProcessorLocal
{
    /* ----------------------------------------------------------------------
     * Implementation of interface: com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorLocal
     * ----------------------------------------------------------------------
     */
    public FormSetInstVO missive2missiveTransform(FormSetInstVO srcFormsetInst, FormSetInstVO aimFormsetInst, UserInfo userInfo, DataTranMainVO dataTranMain)
    {
        // Allocate an EJSDeployedSupport object which will track each pre-invoke and post-invoke.

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Starts as null so it is assigned on every path. If the bean call throws, the assignment
        // below never happens, so any value returned afterwards is null.
        FormSetInstVO ___result = null;

        // preInvoke sits inside the try so that a failure there still reaches the finally, and
        // postInvoke runs for the same support object.
        try
        {
            // The number passed to preInvoke must be the same one passed to postInvoke in the
            // finally block. Each method of this class uses its own number, so a copied method
            // that changes only one of the pair would reuse another method's number.
            MissiveProcessorEJB beanRef = (MissiveProcessorEJB) container.preInvoke(this, 34, s);

            ___result = beanRef.missive2missiveTransform(srcFormsetInst, aimFormsetInst, userInfo, dataTranMain);

        } catch (java.rmi.RemoteException ex)
        {
            // A RemoteException from the bean is recorded on the support object and not rethrown
            // here, since this local method does not declare it.
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            // Catches everything else, including runtime exceptions and errors. It must stay after
            // the more specific catches, or Java rejects those as unreachable.
            s.setUncheckedLocalException(ex);
        } finally {
            // The nested try makes sure the support object goes back to the container even when
            // postInvoke itself throws.
            try {
                // Runs after success and failure alike, with the number used in preInvoke.
                container.postInvoke(this, 34, s);

            } catch (java.rmi.RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded the same way as one from the bean
                // call.
                s.setUncheckedLocalException(ex);

            } finally {
                // Gives back the object taken at the start of the method. It is put back exactly
                // once per call, and s must not be used after this line.
                container.putEJSDeployedSupport(s);
            }
        }

        return ___result;
    }

    /**
     * This overload takes ids instead of instances. It uses its own number, 35, while the instance
     * form uses 34; the two must not be swapped.
     */
    public FormSetInstVO missive2missiveTransform(int srcFormsetInstId, int aimFormsetInstId, UserInfo userInfo, DataTranMainVO dataTranMain)
    {
        // Allocate an EJSDeployedSupport object which will track each pre-invoke and post-invoke.

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        FormSetInstVO ___result = null;

        try
        {
            MissiveProcessorEJB beanRef = (MissiveProcessorEJB) container.preInvoke(this, 35, s);

            ___result = beanRef.missive2missiveTransform(srcFormsetInstId, aimFormsetInstId, userInfo, dataTranMain);

        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 35, s);

            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);

            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ___result;
    }

    /**
     * Only MissiveNotExistedException is passed on as a checked exception. Any other failure from
     * the bean ends up recorded as unchecked.
     */
    public LockOfFormSetInstVO getInstLock(int instId) throws MissiveNotExistedException
    {
        // Allocate an EJSDeployedSupport object which will track each pre-invoke and post-invoke.

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        LockOfFormSetInstVO ___result = null;

        try
        {
            MissiveProcessorEJB beanRef = (MissiveProcessorEJB) container.preInvoke(this, 36, s);

            ___result = beanRef.getInstLock(instId);

        } catch (MissiveNotExistedException ex) {
            // The declared MissiveNotExistedException is marked as checked and rethrown unchanged
            // so the caller can handle it. This catch must stay ahead of the Throwable catch,
            // which would otherwise record it as unchecked and not rethrow it.
            s.setCheckedException(ex);
            throw ex;

        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 36, s);

            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);

            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ___result;
    }

    public OpinionInstVO getOpinionInstVOById(int id)
    {
        // Allocate an EJSDeployedSupport object which will track each pre-invoke and post-invoke.

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        OpinionInstVO ___result = null;

        try
        {
            MissiveProcessorEJB beanRef = (MissiveProcessorEJB) container.preInvoke(this, 37, s);

            ___result = beanRef.getOpinionInstVOById(id);

        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 37, s);

            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);

            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ___result;
    }

    public OpinionInstVO removeOpinionInstVO(int id)
    {
        // Allocate an EJSDeployedSupport object which will track each pre-invoke and post-invoke.

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        OpinionInstVO ___result = null;

        try
        {
            MissiveProcessorEJB beanRef = (MissiveProcessorEJB) container.preInvoke(this, 38, s);

            ___result = beanRef.removeOpinionInstVO(id);

        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 38, s);

            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);

            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ___result;
    }

    public OpinionInstVO saveDelegantOpinionInst(OpinionInstVO vo, WorkItemVO currWorkItem, UserInfo userInfo)
    {
        // Allocate an EJSDeployedSupport object which will track each pre-invoke and post-invoke.

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        OpinionInstVO ___result = null;

        try
        {
            MissiveProcessorEJB beanRef = (MissiveProcessorEJB) container.preInvoke(this, 39, s);

            ___result = beanRef.saveDelegantOpinionInst(vo, currWorkItem, userInfo);

        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 39, s);

            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);

            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ___result;
    }

    /**
     * The three setOpinionInstVO overloads pass 40, 41 and 42 to the container. Each overload
     * keeps its own number in both preInvoke and postInvoke.
     */
    public OpinionInstVO setOpinionInstVO(UserInfo userInfo, OpinionInstVO vo, Date leaderEdDt, int leaderId, String strContent)
    {
        // Allocate an EJSDeployedSupport object which will track each pre-invoke and post-invoke.

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        OpinionInstVO ___result = null;

        try
        {
            MissiveProcessorEJB beanRef = (MissiveProcessorEJB) container.preInvoke(this, 40, s);

            ___result = beanRef.setOpinionInstVO(userInfo, vo, leaderEdDt, leaderId, strContent);

        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 40, s);

            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);

            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ___result;
    }

    public OpinionInstVO setOpinionInstVO(OpinionInstVO vo)
    {
        // Allocate an EJSDeployedSupport object which will track each pre-invoke and post-invoke.

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        OpinionInstVO ___result = null;

        try
        {
            MissiveProcessorEJB beanRef = (MissiveProcessorEJB) container.preInvoke(this, 41, s);

            ___result = beanRef.setOpinionInstVO(vo);

        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 41, s);

            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);

            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ___result;
    }

    public OpinionInstVO setOpinionInstVO(OpinionInstVO vo, short opType, WorkItemVO currWorkItem, UserInfo userInfo)
    {
        // Allocate an EJSDeployedSupport object which will track each pre-invoke and post-invoke.

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        OpinionInstVO ___result = null;

        try
        {
            MissiveProcessorEJB beanRef = (MissiveProcessorEJB) container.preInvoke(this, 42, s);

            ___result = beanRef.setOpinionInstVO(vo, opType, currWorkItem, userInfo);

        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 42, s);

            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);

            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ___result;
    }

    /**
     * The three completeWorkItem overloads pass 43, 44 and 45 to the container. Keep the pair
     * within each method in step when editing any of them.
     */
    public SendResultVO completeWorkItem(UserInfo userInfo, int workItemId, ArrayList targets, boolean validate)
    {
        // Allocate an EJSDeployedSupport object which will track each pre-invoke and post-invoke.

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        SendResultVO ___result = null;

        try
        {
            MissiveProcessorEJB beanRef = (MissiveProcessorEJB) container.preInvoke(this, 43, s);

            ___result = beanRef.completeWorkItem(userInfo, workItemId, targets, validate);

        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 43, s);

            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);

            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ___result;
    }

    public SendResultVO completeWorkItem(UserInfo userInfo, int workItemId, ArrayList targets, boolean validate, int sendType)
    {
        // Allocate an EJSDeployedSupport object which will track each pre-invoke and post-invoke.

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        SendResultVO ___result = null;

        try
        {
            MissiveProcessorEJB beanRef = (MissiveProcessorEJB) container.preInvoke(this, 44, s);

            ___result = beanRef.completeWorkItem(userInfo, workItemId, targets, validate, sendType);

        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 44, s);

            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);

            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ___result;
    }

    public SendResultVO completeWorkItem(UserInfo userInfo, int workItemId, ArrayList targets, Map routeConditions, boolean validate, int sendType)
    {
        // Allocate an EJSDeployedSupport object which will track each pre-invoke and post-invoke.

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        SendResultVO ___result = null;

        try
        {
            MissiveProcessorEJB beanRef = (MissiveProcessorEJB) container.preInvoke(this, 45, s);

            ___result = beanRef.completeWorkItem(userInfo, workItemId, targets, routeConditions, validate, sendType);

        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 45, s);

            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);

            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ___result;
    }

    /**
     * The needCheck flag is passed straight to the bean. This wrapper does no checking of its own.
     */
    public SendResultVO recallWorkItem(int workItemId, boolean needCheck)
    {
        // Allocate an EJSDeployedSupport object which will track each pre-invoke and post-invoke.

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        SendResultVO ___result = null;

        try
        {
            MissiveProcessorEJB beanRef = (MissiveProcessorEJB) container.preInvoke(this, 46, s);

            ___result = beanRef.recallWorkItem(workItemId, needCheck);

        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 46, s);

            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);

            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ___result;
    }

    public SendResultVO recallWorkItemByAdmin(int workItemId)
    {
        // Allocate an EJSDeployedSupport object which will track each pre-invoke and post-invoke.

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        SendResultVO ___result = null;

        try
        {
            MissiveProcessorEJB beanRef = (MissiveProcessorEJB) container.preInvoke(this, 47, s);

            ___result = beanRef.recallWorkItemByAdmin(workItemId);

        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 47, s);

            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);

            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ___result;
    }

    /**
     * The targetId array is passed to the bean as given, with no null or length check here.
     */
    public SendResultVO returnWorkItem(UserInfo userInfo, int workItemId, int[] targetId)
    {
        // Allocate an EJSDeployedSupport object which will track each pre-invoke and post-invoke.

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        SendResultVO ___result = null;

        try
        {
            MissiveProcessorEJB beanRef = (MissiveProcessorEJB) container.preInvoke(this, 48, s);

            ___result = beanRef.returnWorkItem(userInfo, workItemId, targetId);

        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 48, s);

            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);

            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ___result;
    }

    /**
     * Only TimeLimitNotExistedException is passed on as a checked exception. Other failures follow
     * the unchecked path.
     */
    public TimeLimitVO getTimeLimit(int id) throws TimeLimitNotExistedException
    {
        // Allocate an EJSDeployedSupport object which will track each pre-invoke and post-invoke.

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        TimeLimitVO ___result = null;

        try
        {
            MissiveProcessorEJB beanRef = (MissiveProcessorEJB) container.preInvoke(this, 49, s);

            ___result = beanRef.getTimeLimit(id);

        } catch (TimeLimitNotExistedException ex) {
            // The declared TimeLimitNotExistedException is handled as in getInstLock: it is marked
            // as checked and rethrown, so it reaches the caller instead of being recorded as
            // unchecked.
            s.setCheckedException(ex);
            throw ex;

        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 49, s);

            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);

            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ___result;
    }

    /**
     * Only CreateException is passed on as a checked exception. Other failures follow the
     * unchecked path.
     */
    public WorkItemVO createWorkItem(WorkItemVO vo) throws CreateException
    {
        // Allocate an EJSDeployedSupport object which will track each pre-invoke and post-invoke.

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        WorkItemVO ___result = null;

        try
        {
            MissiveProcessorEJB beanRef = (MissiveProcessorEJB) container.preInvoke(this, 50, s);

            ___result = beanRef.createWorkItem(vo);

        } catch (CreateException ex) {
            // CreateException is declared, so it is marked as checked and rethrown to the caller.
            // Any other failure from the bean is still recorded as unchecked below.
            s.setCheckedException(ex);
            throw ex;

        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 50, s);

            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);

            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ___result;
    }

}
