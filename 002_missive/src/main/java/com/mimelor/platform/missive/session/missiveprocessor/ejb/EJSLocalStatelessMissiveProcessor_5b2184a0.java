package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.common.UserInfo;
import com.mimelor.common.util.Page;
import com.mimelor.common.util.PreparedSql;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormsetNotUniqueException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstCannotBeRemovedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.CompactFormVO;
import com.mimelor.platform.missive.vo.WorkItemVO;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.ejs.container.EJSWrapperBase;

import java.rmi.RemoteException;
import java.util.HashMap;

/**
 * Local wrapper for MissiveProcessorEJB. Every business method follows the same bracket: borrow an
 * EJSDeployedSupport, call container.preInvoke to get a bean instance, delegate, then call
 * postInvoke and hand the support object back. Each method passes its own fixed index, 0 to 17, to
 * preInvoke and postInvoke. Adding, removing or reordering methods means renumbering these indexes
 * so they still match the container's method table.
 */
public class EJSLocalStatelessMissiveProcessor_5b2184a0 extends EJSLocalWrapper implements MissiveProcessorLocal {

    public boolean delDataTranByMainId(int mainId)
    {
        // The support object is borrowed per call and goes back in the innermost finally below, so
        // it is returned even when preInvoke, the bean call or postInvoke throws.
        EJSDeployedSupport _ejsS = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
        // This default is returned only when the bean call does not complete and the container's
        // exception recording lets control fall through to the return. Callers cannot tell that
        // case apart from a genuine false.
        boolean _EJS_result=false;
        try
        {
            // preInvoke sits inside the try so that a failure while obtaining the bean still
            // reaches postInvoke in the finally. The container sees a begin and an end for every
            // call under index 0.
            MissiveProcessorEJB _EJS_bean =
                (MissiveProcessorEJB)container.
                    preInvoke(this, 0, _ejsS);

            _EJS_result = _EJS_bean.delDataTranByMainId(mainId);
        }
        catch (RemoteException ex)
        {
             // A RemoteException and any other Throwable are both recorded as unchecked local
             // exceptions. A local client therefore never receives a RemoteException from this
             // wrapper.
             _ejsS.setUncheckedLocalException(ex);
           }
        catch (Throwable ex)
        {
            _ejsS.setUncheckedLocalException(ex);
        }
        finally
        {

            // postInvoke gets its own try so that its failure is recorded on the same support
            // object and does not skip putEJSDeployedSupport.
            try
            {
                // The index must equal the one given to preInvoke in this method. A mismatch pairs
                // the call's start and end with different methods.
                container.postInvoke(this, 0, _ejsS);
            }
            catch (RemoteException ex)
            {
                 _ejsS.setUncheckedLocalException(ex);
            }
            finally
            {
                // This runs last on every path, including a rethrown checked exception. The
                // support object is not used after this line.
                container.putEJSDeployedSupport(_ejsS);
            }
        }
        return _EJS_result;
    }

    public boolean delDataTranByObjectId(int objectId)
    {
        EJSDeployedSupport _ejsS = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
        boolean _EJS_result=false;
        try
        {
            MissiveProcessorEJB _EJS_bean =
                (MissiveProcessorEJB)container.
                    preInvoke(this, 1, _ejsS);

            _EJS_result = _EJS_bean.delDataTranByObjectId(objectId);
        }
        catch (RemoteException ex)
        {
             _ejsS.setUncheckedLocalException(ex);
           }
        catch (Throwable ex)
        {
            _ejsS.setUncheckedLocalException(ex);
        }
        finally
        {

            try
            {
                container.postInvoke(this, 1, _ejsS);
            }
            catch (RemoteException ex)
            {
                 _ejsS.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_ejsS);
            }
        }
        return _EJS_result;
    }

    public boolean exitM2MRelaVOsBySrcInstId(int srcInstId)
    {
        EJSDeployedSupport _ejsS = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
        boolean _EJS_result=false;
        try
        {
            MissiveProcessorEJB _EJS_bean =
                (MissiveProcessorEJB)container.
                    preInvoke(this, 2, _ejsS);

            _EJS_result = _EJS_bean.exitM2MRelaVOsBySrcInstId(srcInstId);
        }
        catch (RemoteException ex)
        {
             _ejsS.setUncheckedLocalException(ex);
           }
        catch (Throwable ex)
        {
            _ejsS.setUncheckedLocalException(ex);
        }
        finally
        {

            try
            {
                container.postInvoke(this, 2, _ejsS);
            }
            catch (RemoteException ex)
            {
                 _ejsS.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_ejsS);
            }
        }
        return _EJS_result;
    }

    public boolean exitM2MRelaVOsByTarInstId(int tarInstId)
    {
        EJSDeployedSupport _ejsS = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
        boolean _EJS_result=false;
        try
        {
            MissiveProcessorEJB _EJS_bean =
                (MissiveProcessorEJB)container.
                    preInvoke(this, 3, _ejsS);

            _EJS_result = _EJS_bean.exitM2MRelaVOsByTarInstId(tarInstId);
        }
        catch (RemoteException ex)
        {
             _ejsS.setUncheckedLocalException(ex);
           }
        catch (Throwable ex)
        {
            _ejsS.setUncheckedLocalException(ex);
        }
        finally
        {

            try
            {
                container.postInvoke(this, 3, _ejsS);
            }
            catch (RemoteException ex)
            {
                 _ejsS.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_ejsS);
            }
        }
        return _EJS_result;
    }

    public boolean isInstRemovableByWorkItemId(int workItemId)
    {
        EJSDeployedSupport _ejsS = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
        boolean _EJS_result=false;
        try
        {
            MissiveProcessorEJB _EJS_bean =
                (MissiveProcessorEJB)container.
                    preInvoke(this, 4, _ejsS);

            _EJS_result = _EJS_bean.isInstRemovableByWorkItemId(workItemId);
        }
        catch (RemoteException ex)
        {
             _ejsS.setUncheckedLocalException(ex);
           }
        catch (Throwable ex)
        {
            _ejsS.setUncheckedLocalException(ex);
        }
        finally
        {

            try
            {
                container.postInvoke(this, 4, _ejsS);
            }
            catch (RemoteException ex)
            {
                 _ejsS.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_ejsS);
            }
        }
        return _EJS_result;
    }

    public boolean isWorkItemSendBack(WorkItemVO currWorkItem, UserInfo userInfo)
    {
        EJSDeployedSupport _ejsS = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
        boolean _EJS_result=false;
        try
        {
            MissiveProcessorEJB _EJS_bean =
                (MissiveProcessorEJB)container.
                    preInvoke(this, 5, _ejsS);

            _EJS_result = _EJS_bean.isWorkItemSendBack(currWorkItem, userInfo);
        }
        catch (RemoteException ex)
        {
             _ejsS.setUncheckedLocalException(ex);
           }
        catch (Throwable ex)
        {
            _ejsS.setUncheckedLocalException(ex);
        }
        finally
        {

            try
            {
                container.postInvoke(this, 5, _ejsS);
            }
            catch (RemoteException ex)
            {
                 _ejsS.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_ejsS);
            }
        }
        return _EJS_result;
    }

    public boolean isWorkitemReadOnly(WorkItemVO workItemVO, UserInfo user)
    {
        EJSDeployedSupport _ejsS = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
        boolean _EJS_result=false;
        try
        {
            MissiveProcessorEJB _EJS_bean =
                (MissiveProcessorEJB)container.
                    preInvoke(this, 6, _ejsS);

            _EJS_result = _EJS_bean.isWorkitemReadOnly(workItemVO, user);
        }
        catch (RemoteException ex)
        {
             _ejsS.setUncheckedLocalException(ex);
           }
        catch (Throwable ex)
        {
            _ejsS.setUncheckedLocalException(ex);
        }
        finally
        {

            try
            {
                container.postInvoke(this, 6, _ejsS);
            }
            catch (RemoteException ex)
            {
                 _ejsS.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_ejsS);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 7. Of the boolean methods, only this one declares checked exceptions. They are passed
     * on to the caller instead of being converted.
     */
    public boolean removeInstByWorkItemId(int workItemId) throws WorkItemNotExistedException,MissiveNotExistedException,InstCannotBeRemovedException
    {
        EJSDeployedSupport _ejsS = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
        boolean _EJS_result=false;
        try
        {
            MissiveProcessorEJB _EJS_bean =
                (MissiveProcessorEJB)container.
                    preInvoke(this, 7, _ejsS);

            _EJS_result = _EJS_bean.removeInstByWorkItemId(workItemId);
        }
        catch(WorkItemNotExistedException ex)
        {
            // A declared checked exception is recorded with setCheckedException and then rethrown
            // unchanged, so the caller receives the exact type thrown by the bean. The finally
            // block still runs postInvoke and returns the support object before it propagates.
            _ejsS.setCheckedException(ex);
            throw ex;
        }
        catch(MissiveNotExistedException ex)
        {
            _ejsS.setCheckedException(ex);
            throw ex;
        }
        catch(InstCannotBeRemovedException ex)
        {
            _ejsS.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
             _ejsS.setUncheckedLocalException(ex);
           }
        catch (Throwable ex)
        {
            _ejsS.setUncheckedLocalException(ex);
        }
        finally
        {

            try
            {
                container.postInvoke(this, 7, _ejsS);
            }
            catch (RemoteException ex)
            {
                 _ejsS.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_ejsS);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 8. The Page result starts as null, so a caller reaching the return after a recorded
     * failure gets null rather than an empty page.
     */
    public Page queryAssignment(HashMap conditions)
    {
        EJSDeployedSupport _ejsS = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
        Page _EJS_result=null;
        try
        {
            MissiveProcessorEJB _EJS_bean =
                (MissiveProcessorEJB)container.
                    preInvoke(this, 8, _ejsS);

            _EJS_result = _EJS_bean.queryAssignment(conditions);
        }
        catch (RemoteException ex)
        {
             _ejsS.setUncheckedLocalException(ex);
           }
        catch (Throwable ex)
        {
            _ejsS.setUncheckedLocalException(ex);
        }
        finally
        {

            try
            {
                container.postInvoke(this, 8, _ejsS);
            }
            catch (RemoteException ex)
            {
                 _ejsS.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_ejsS);
            }
        }
        return _EJS_result;
    }

    public Page queryFlowInst(HashMap conditions)
    {
        EJSDeployedSupport _ejsS = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
        Page _EJS_result=null;
        try
        {
            MissiveProcessorEJB _EJS_bean =
                (MissiveProcessorEJB)container.
                    preInvoke(this, 9, _ejsS);

            _EJS_result = _EJS_bean.queryFlowInst(conditions);
        }
        catch (RemoteException ex)
        {
             _ejsS.setUncheckedLocalException(ex);
           }
        catch (Throwable ex)
        {
            _ejsS.setUncheckedLocalException(ex);
        }
        finally
        {

            try
            {
                container.postInvoke(this, 9, _ejsS);
            }
            catch (RemoteException ex)
            {
                 _ejsS.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_ejsS);
            }
        }
        return _EJS_result;
    }

    public Page queryMissive(HashMap conditions)
    {
        EJSDeployedSupport _ejsS = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
        Page _EJS_result=null;
        try
        {
            MissiveProcessorEJB _EJS_bean =
                (MissiveProcessorEJB)container.
                    preInvoke(this, 10, _ejsS);

            _EJS_result = _EJS_bean.queryMissive(conditions);
        }
        catch (RemoteException ex)
        {
             _ejsS.setUncheckedLocalException(ex);
           }
        catch (Throwable ex)
        {
            _ejsS.setUncheckedLocalException(ex);
        }
        finally
        {

            try
            {
                container.postInvoke(this, 10, _ejsS);
            }
            catch (RemoteException ex)
            {
                 _ejsS.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_ejsS);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 11. The HashMap parameter named page is passed to the bean as it stands.
     */
    public Page queryWorkItemOfFlowInst(HashMap page)
    {
        EJSDeployedSupport _ejsS = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
        Page _EJS_result=null;
        try
        {
            MissiveProcessorEJB _EJS_bean =
                (MissiveProcessorEJB)container.
                    preInvoke(this, 11, _ejsS);

            _EJS_result = _EJS_bean.queryWorkItemOfFlowInst(page);
        }
        catch (RemoteException ex)
        {
             _ejsS.setUncheckedLocalException(ex);
           }
        catch (Throwable ex)
        {
            _ejsS.setUncheckedLocalException(ex);
        }
        finally
        {

            try
            {
                container.postInvoke(this, 11, _ejsS);
            }
            catch (RemoteException ex)
            {
                 _ejsS.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_ejsS);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 12. Both arguments are forwarded unchanged. The wrapper does not inspect the
     * conditions map or the isReturnId flag.
     */
    public PreparedSql getQueryFlowInstSql(HashMap conditions, boolean isReturnId)
    {
        EJSDeployedSupport _ejsS = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
        PreparedSql _EJS_result=null;
        try
        {
            MissiveProcessorEJB _EJS_bean =
                (MissiveProcessorEJB)container.
                    preInvoke(this, 12, _ejsS);

            _EJS_result = _EJS_bean.getQueryFlowInstSql(conditions, isReturnId);
        }
        catch (RemoteException ex)
        {
             _ejsS.setUncheckedLocalException(ex);
           }
        catch (Throwable ex)
        {
            _ejsS.setUncheckedLocalException(ex);
        }
        finally
        {

            try
            {
                container.postInvoke(this, 12, _ejsS);
            }
            catch (RemoteException ex)
            {
                 _ejsS.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_ejsS);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 13. The table alias string is forwarded without checks, and a null alias reaches the
     * bean as null.
     */
    public PreparedSql getQueryFlowWorkItemSql(HashMap params, String wiTableAlias)
    {
        EJSDeployedSupport _ejsS = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
        PreparedSql _EJS_result=null;
        try
        {
            MissiveProcessorEJB _EJS_bean =
                (MissiveProcessorEJB)container.
                    preInvoke(this, 13, _ejsS);

            _EJS_result = _EJS_bean.getQueryFlowWorkItemSql(params, wiTableAlias);
        }
        catch (RemoteException ex)
        {
             _ejsS.setUncheckedLocalException(ex);
           }
        catch (Throwable ex)
        {
            _ejsS.setUncheckedLocalException(ex);
        }
        finally
        {

            try
            {
                container.postInvoke(this, 13, _ejsS);
            }
            catch (RemoteException ex)
            {
                 _ejsS.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_ejsS);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 14. The ActivityVO default is null, with the same fall-through rule as the boolean
     * methods.
     */
    public ActivityVO getActivityVOById(int activityId)
    {
        EJSDeployedSupport _ejsS = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
        ActivityVO _EJS_result=null;
        try
        {
            MissiveProcessorEJB _EJS_bean =
                (MissiveProcessorEJB)container.
                    preInvoke(this, 14, _ejsS);

            _EJS_result = _EJS_bean.getActivityVOById(activityId);
        }
        catch (RemoteException ex)
        {
             _ejsS.setUncheckedLocalException(ex);
           }
        catch (Throwable ex)
        {
            _ejsS.setUncheckedLocalException(ex);
        }
        finally
        {

            try
            {
                container.postInvoke(this, 14, _ejsS);
            }
            catch (RemoteException ex)
            {
                 _ejsS.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_ejsS);
            }
        }
        return _EJS_result;
    }

    public ActivityVO getDefaultStartActivityVOByProcId(int processId)
    {
        EJSDeployedSupport _ejsS = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
        ActivityVO _EJS_result=null;
        try
        {
            MissiveProcessorEJB _EJS_bean =
                (MissiveProcessorEJB)container.
                    preInvoke(this, 15, _ejsS);

            _EJS_result = _EJS_bean.getDefaultStartActivityVOByProcId(processId);
        }
        catch (RemoteException ex)
        {
             _ejsS.setUncheckedLocalException(ex);
           }
        catch (Throwable ex)
        {
            _ejsS.setUncheckedLocalException(ex);
        }
        finally
        {

            try
            {
                container.postInvoke(this, 15, _ejsS);
            }
            catch (RemoteException ex)
            {
                 _ejsS.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_ejsS);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 16. The overloads share a name but not an index. This single-id form uses 16 and the
     * array form uses 17, so the container can tell them apart.
     */
    public CompactFormVO getCompactForm(int workitemId) throws WorkItemNotExistedException
    {
        EJSDeployedSupport _ejsS = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
        CompactFormVO _EJS_result=null;
        try
        {
            MissiveProcessorEJB _EJS_bean =
                (MissiveProcessorEJB)container.
                    preInvoke(this, 16, _ejsS);

            _EJS_result = _EJS_bean.getCompactForm(workitemId);
        }
        catch(WorkItemNotExistedException ex)
        {
            _ejsS.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
             _ejsS.setUncheckedLocalException(ex);
           }
        catch (Throwable ex)
        {
            _ejsS.setUncheckedLocalException(ex);
        }
        finally
        {

            try
            {
                container.postInvoke(this, 16, _ejsS);
            }
            catch (RemoteException ex)
            {
                 _ejsS.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_ejsS);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 17. The array of ids is forwarded as given. Empty and null arrays are handled, if at
     * all, by the bean.
     */
    public CompactFormVO getCompactForm(int[] workitemIds) throws FormsetNotUniqueException,PublishVersionNotExistedInFormsetException,WorkItemNotExistedException
    {
        EJSDeployedSupport _ejsS = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
        CompactFormVO _EJS_result=null;
        try
        {
            MissiveProcessorEJB _EJS_bean =
                (MissiveProcessorEJB)container.
                    preInvoke(this, 17, _ejsS);

            _EJS_result = _EJS_bean.getCompactForm(workitemIds);
        }
        catch(FormsetNotUniqueException ex)
        {
            _ejsS.setCheckedException(ex);
            throw ex;
        }
        catch(PublishVersionNotExistedInFormsetException ex)
        {
            _ejsS.setCheckedException(ex);
            throw ex;
        }
        catch(WorkItemNotExistedException ex)
        {
            _ejsS.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
             _ejsS.setUncheckedLocalException(ex);
           }
        catch (Throwable ex)
        {
            _ejsS.setUncheckedLocalException(ex);
        }
        finally
        {

            try
            {
                // Index 17 again, matching the preInvoke above. The single-id overload's 16 must
                // not be reused here.
                container.postInvoke(this, 17, _ejsS);
            }
            catch (RemoteException ex)
            {
                 _ejsS.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_ejsS);
            }
        }
        return _EJS_result;
    }
}
