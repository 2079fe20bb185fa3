package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException;
import com.mimelor.platform.missive.vo.FlowInstVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.ejs.container.EJSWrapperBase;

import java.util.ArrayList;

/*
 * Generated local wrapper for the missive processor bean. Each method
 * forwards the call to the bean through the container's pre-invoke,
 * post-invoke and exception handling steps.
 */
public class EJSLocalStatelessMissiveProcessor_5b2184a0 extends EJSLocalWrapper implements MissiveProcessorLocal
{
    
    /**
     * EJS Internal Method.<p>
     *
     * @see com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB#getDelegateByDelegantList
     */
    @Override
    public ArrayList getDelegateByDelegantList(int delegantId) throws Exception
    {
        // Every method in this wrapper follows the same sequence. It takes a support object from
        // the container, calls preInvoke, calls the bean, calls postInvoke in a finally block, and
        // hands the support object back. The id given to preInvoke must be the same one given to
        // postInvoke (71 here), and each bean method has its own id.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Throwable ex = null;
        
        ArrayList result = null;
        try
        {
            // preInvoke returns the bean instance the call goes to. If preInvoke throws, the bean
            // is never called and result stays null.
            MissiveProcessorEJB ejb = (MissiveProcessorEJB)
                            container.preInvoke(this, 71, s);
            result = ejb.getDelegateByDelegantList(delegantId);
        }
        catch (java.lang.RuntimeException ex2)
        {
            // RuntimeException has to be caught before the Exception clause below. Otherwise an
            // unchecked failure would be stored in ex and rethrown to the caller as if it were the
            // declared checked exception.
            s.setUncheckedLocalException(ex2);
        }
        catch (java.rmi.RemoteException ex2)
        {
            // RemoteException is also caught ahead of Exception, so a local caller gets it
            // recorded as unchecked instead of having it passed through the throws Exception
            // clause.
            s.setUncheckedLocalException(ex2);
        }
        catch (java.lang.Exception ex2)
        {
            // Only checked exceptions other than RemoteException reach this clause. ex keeps the
            // exception so it can be rethrown once the container cleanup has finished.
            // setCheckedException records it on the support object that postInvoke receives.
            ex = ex2;
            s.setCheckedException(ex2);
        }
        catch (java.lang.Throwable ex2)
        {
            // Errors and any other Throwable land here, after every Exception subtype has been
            // handled above.
            s.setUncheckedLocalException(ex2);
        }
        finally
        {
            try
            {
                // postInvoke runs on both the success and failure paths. It receives the same
                // support object, with whatever exception was recorded on it.
                container.postInvoke(this, 71, s);
            }
            catch (java.rmi.RemoteException ex3)
            {
                // A RemoteException thrown by postInvoke is recorded on s as well. Any other
                // exception from postInvoke leaves this method once the inner finally has run.
                s.setUncheckedLocalException(ex3);
            }
            finally
            {
                // The inner finally gives s back even when postInvoke throws. s must not be used
                // after this line.
                container.putEJSDeployedSupport(s);
            }
        }

        // The checked exception is rethrown only after postInvoke and the return of s have
        // completed. The cast is needed because ex is declared as Throwable.
        if (ex != null)
            throw (java.lang.Exception) ex;
        // result is still null if the bean call failed with an unchecked exception and postInvoke
        // returned normally.
        return result;
    }

    /**
     * EJS Internal Method.<p>
     *
     * @see com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB#getFilesByDocInstIds
     */
    @Override
    public ArrayList getFilesByDocInstIds(int[] docInstIds, short[] iFileType)
    {
        // This method declares no checked exception, so every failure is recorded on s as
        // unchecked and nothing is rethrown directly. Method id 73 is used in both the preInvoke
        // and postInvoke calls.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        ArrayList result = null;
        try
        {
            MissiveProcessorEJB ejb = (MissiveProcessorEJB)
                            container.preInvoke(this, 73, s);
            // The two arrays are passed to the bean as given. No null or length check happens
            // here.
            result = ejb.getFilesByDocInstIds(docInstIds, iFileType);
        }
        catch (java.rmi.RemoteException ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 73, s);
            }
            catch (java.rmi.RemoteException ex3)
            {
                s.setUncheckedLocalException(ex3);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * EJS Internal Method.<p>
     *
     * @see com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB#getFilesByFormId
     */
    @Override
    public ArrayList getFilesByFormId(int formId)
    {
        // Same pattern as the methods above, with id 74. No checked exception is declared.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        ArrayList result = null;
        try
        {
            MissiveProcessorEJB ejb = (MissiveProcessorEJB)
                            container.preInvoke(this, 74, s);
            result = ejb.getFilesByFormId(formId);
        }
        catch (java.rmi.RemoteException ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 74, s);
            }
            catch (java.rmi.RemoteException ex3)
            {
                s.setUncheckedLocalException(ex3);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * EJS Internal Method.<p>
     *
     * @see com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB#getFilesByInstId
     */
    @Override
    public ArrayList getFilesByInstId(int instId)
    {
        // Same pattern, with id 75. No checked exception is declared.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        ArrayList result = null;
        try
        {
            MissiveProcessorEJB ejb = (MissiveProcessorEJB)
                            container.preInvoke(this, 75, s);
            result = ejb.getFilesByInstId(instId);
        }
        catch (java.rmi.RemoteException ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 75, s);
            }
            catch (java.rmi.RemoteException ex3)
            {
                s.setUncheckedLocalException(ex3);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * EJS Internal Method.<p>
     *
     * @see com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB#getJumpRoutes
     */
    @Override
    public ArrayList getJumpRoutes(int workItemId) throws WorkItemNotExistedException
    {
        // Same pattern, with id 76. WorkItemNotExistedException is the only exception this method
        // rethrows to the caller as checked.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Throwable ex = null;
        
        ArrayList result = null;
        try
        {
            MissiveProcessorEJB ejb = (MissiveProcessorEJB)
                            container.preInvoke(this, 76, s);
            result = ejb.getJumpRoutes(workItemId);
        }
        catch (com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException ex2)
        {
            // The declared exception is caught first so that it reaches the caller unchanged and
            // does not fall into the Throwable clause.
            s.setCheckedException(ex2);
            ex = ex2;
        }
        catch (java.rmi.RemoteException ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 76, s);
            }
            catch (java.rmi.RemoteException ex3)
            {
                s.setUncheckedLocalException(ex3);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        // This is rethrown only after postInvoke and putEJSDeployedSupport have run. The cast
        // restores the declared type from the Throwable variable.
        if (ex != null)
            throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException) ex;
        return result;
    }

    /**
     * EJS Internal Method.<p>
     *
     * @see com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB#getAttachmentFromInst
     */
    @Override
    public ArrayList getAttachmentFromInst(int instId) throws InstNotExistedException
    {
        // Same pattern, with id 66. InstNotExistedException is kept and rethrown after cleanup,
        // and everything else is recorded as unchecked.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Throwable ex = null;
        
        ArrayList result = null;
        try
        {
            MissiveProcessorEJB ejb = (MissiveProcessorEJB)
                            container.preInvoke(this, 66, s);
            result = ejb.getAttachmentFromInst(instId);
        }
        catch (com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException ex2)
        {
            s.setCheckedException(ex2);
            ex = ex2;
        }
        catch (java.rmi.RemoteException ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 66, s);
            }
            catch (java.rmi.RemoteException ex3)
            {
                s.setUncheckedLocalException(ex3);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        if (ex != null)
            throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException) ex;
        return result;
    }

    /**
     * EJS Internal Method.<p>
     *
     * @see com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB#getOpinionInstVOsByInstId
     */
    @Override
    public ArrayList getOpinionInstVOsByInstId(int instId)
    {
        // Same pattern, with id 79. No checked exception is declared.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        ArrayList result = null;
        try
        {
            MissiveProcessorEJB ejb = (MissiveProcessorEJB)
                            container.preInvoke(this, 79, s);
            result = ejb.getOpinionInstVOsByInstId(instId);
        }
        catch (java.rmi.RemoteException ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 79, s);
            }
            catch (java.rmi.RemoteException ex3)
            {
                s.setUncheckedLocalException(ex3);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * EJS Internal Method.<p>
     *
     * @see com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB#getOpinionInstVOsByInstIdAndFormObjectId
     */
    @Override
    public ArrayList getOpinionInstVOsByInstIdAndFormObjectId(int instId, int formObjectId)
    {
        // Same pattern, with id 80. No checked exception is declared.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        ArrayList result = null;
        try
        {
            MissiveProcessorEJB ejb = (MissiveProcessorEJB)
                            container.preInvoke(this, 80, s);
            result = ejb.getOpinionInstVOsByInstIdAndFormObjectId(instId,formObjectId);
        }
        catch (java.rmi.RemoteException ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 80, s);
            }
            catch (java.rmi.RemoteException ex3)
            {
                s.setUncheckedLocalException(ex3);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * EJS Internal Method.<p>
     *
     * @see com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB#getDelegateFromInst
     */
    @Override
    public ArrayList getDelegateFromInst(int instId, String delegant) throws MissiveNotExistedException
    {
        // Same pattern, with id 72. MissiveNotExistedException is kept and rethrown after cleanup,
        // and everything else is recorded as unchecked.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Throwable ex = null;
        
        ArrayList result = null;
        try
        {
            MissiveProcessorEJB ejb = (MissiveProcessorEJB)
                            container.preInvoke(this, 72, s);
            result = ejb.getDelegateFromInst(instId, delegant);
        }
        catch (com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException ex2)
        {
            s.setCheckedException(ex2);
            ex = ex2;
        }
        catch (java.rmi.RemoteException ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 72, s);
            }
            catch (java.rmi.RemoteException ex3)
            {
                s.setUncheckedLocalException(ex3);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        if (ex != null)
            throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException) ex;
        return result;
    }

    /**
     * EJS Internal Method.<p>
     *
     * @see com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB#getOpinionInstVOsByNames
     */
    @Override
    public ArrayList getOpinionInstVOsByNames(int instId, int formObjectId, String[] names)
    {
        // Same pattern, with id 81. names is passed to the bean as given.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        ArrayList result = null;
        try
        {
            MissiveProcessorEJB ejb = (MissiveProcessorEJB)
                            container.preInvoke(this, 81, s);
            result = ejb.getOpinionInstVOsByNames(instId, formObjectId, names);
        }
        catch (java.rmi.RemoteException ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 81, s);
            }
            catch (java.rmi.RemoteException ex3)
            {
                s.setUncheckedLocalException(ex3);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * EJS Internal Method.<p>
     *
     * @see com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB#getDelegateByDelegant
     */
    @Override
    public ArrayList getDelegateByDelegant(int delegantId) throws Exception
    {
        // Same handling as getDelegateByDelegantList, but with id 70. RuntimeException and
        // RemoteException must stay ahead of the Exception clause so they are not rethrown as
        // checked.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Throwable ex = null;
        
        ArrayList result = null;
        try
        {
            MissiveProcessorEJB ejb = (MissiveProcessorEJB)
                            container.preInvoke(this, 70, s);
            result = ejb.getDelegateByDelegant(delegantId);
        }
        catch (java.lang.RuntimeException ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        catch (java.rmi.RemoteException ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        catch (java.lang.Exception ex2)
        {
            ex = ex2;
            s.setCheckedException(ex2);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 70, s);
            }
            catch (java.rmi.RemoteException ex3)
            {
                s.setUncheckedLocalException(ex3);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        if (ex != null)
            throw (java.lang.Exception) ex;
        return result;
    }

    /**
     * EJS Internal Method.<p>
     *
     * @see com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB#getNextRoutesByActivityID
     */
    @Override
    public ArrayList getNextRoutesByActivityID(int activityId, FormSetInstVO formsetInstVO, FlowInstVO flowInstVO) throws ActivityNotExistedException
    {
        // Same pattern, with id 78. ActivityNotExistedException is kept and rethrown after
        // cleanup. The two value objects are passed to the bean as given.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Throwable ex = null;
        
        ArrayList result = null;
        try
        {
            MissiveProcessorEJB ejb = (MissiveProcessorEJB)
                            container.preInvoke(this, 78, s);
            result = ejb.getNextRoutesByActivityID(activityId, formsetInstVO, flowInstVO);
        }
        catch (com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException ex2)
        {
            s.setCheckedException(ex2);
            ex = ex2;
        }
        catch (java.rmi.RemoteException ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 78, s);
            }
            catch (java.rmi.RemoteException ex3)
            {
                s.setUncheckedLocalException(ex3);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        if (ex != null)
            throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException) ex;
        return result;
    }

    /**
     * EJS Internal Method.<p>
     *
     * @see com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB#getNextRoutes
     */
    @Override
    public ArrayList getNextRoutes(int workItemId) throws WorkItemNotExistedException
    {
        // Same pattern, with id 77. WorkItemNotExistedException is kept and rethrown after
        // cleanup.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Throwable ex = null;
        
        ArrayList result = null;
        try
        {
            MissiveProcessorEJB ejb = (MissiveProcessorEJB)
                            container.preInvoke(this, 77, s);
            result = ejb.getNextRoutes(workItemId);
        }
        catch (com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException ex2)
        {
            s.setCheckedException(ex2);
            ex = ex2;
        }
        catch (java.rmi.RemoteException ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 77, s);
            }
            catch (java.rmi.RemoteException ex3)
            {
                s.setUncheckedLocalException(ex3);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        if (ex != null)
            throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException) ex;
        return result;
    }

    /**
     * EJS Internal Method.<p>
     *
     * @see com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB#getParticipantsByActivityNames
     */
    @Override
    public ArrayList getParticipantsByActivityNames(int formsetInstId, int flowInstId, String[] actNames)
    {
        // Same pattern, with id 82. No checked exception is declared.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        ArrayList result = null;
        try
        {
            MissiveProcessorEJB ejb = (MissiveProcessorEJB)
                            container.preInvoke(this, 82, s);
            result = ejb.getParticipantsByActivityNames(formsetInstId, flowInstId, actNames);
        }
        catch (java.rmi.RemoteException ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 82, s);
            }
            catch (java.rmi.RemoteException ex3)
            {
                s.setUncheckedLocalException(ex3);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }
     /**
      * Same pattern, with id 67. No checked exception is declared, so result is null whenever the
      * bean call fails and postInvoke returns normally.
      */
     public ArrayList getDataHistoryColName(int instId)
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        ArrayList result = null;
        try
        {
            MissiveProcessorEJB ejb = (MissiveProcessorEJB)
                            container.preInvoke(this, 67, s);
            result = ejb.getDataHistoryColName(instId);
        }
        catch (java.rmi.RemoteException ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 67, s);
            }
            catch (java.rmi.RemoteException ex3)
            {
                s.setUncheckedLocalException(ex3);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Same pattern, with id 68. No checked exception is declared.
     */
    public ArrayList getDataHistoryRow(int instId)
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        ArrayList result = null;
        try
        {
            MissiveProcessorEJB ejb = (MissiveProcessorEJB)
                            container.preInvoke(this, 68, s);
            result = ejb.getDataHistoryRow(instId);
        }
        catch (java.rmi.RemoteException ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 68, s);
            }
            catch (java.rmi.RemoteException ex3)
            {
                s.setUncheckedLocalException(ex3);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Same pattern, with id 69. The three ids are passed to the bean in the order they were
     * received.
     */
    public ArrayList getDataHistoryVOByWorkItemIdAndCtrlId(int instId,int workItemId,int formObjectId)
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        ArrayList result = null;
        try
        {
            MissiveProcessorEJB ejb = (MissiveProcessorEJB)
                            container.preInvoke(this, 69, s);
            result = ejb.getDataHistoryVOByWorkItemIdAndCtrlId(instId,workItemId,formObjectId);
        }
        catch (java.rmi.RemoteException ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 69, s);
            }
            catch (java.rmi.RemoteException ex3)
            {
                s.setUncheckedLocalException(ex3);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }
}
