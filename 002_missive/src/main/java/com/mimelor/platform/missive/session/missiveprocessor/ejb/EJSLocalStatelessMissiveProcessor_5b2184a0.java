/*
 * Exposes the missive processor's local interface by wrapping each call to a MissiveProcessorEJB
 * instance in the container's invocation bracket. Every method takes a per-call EJSDeployedSupport
 * from the container, asks preInvoke for the bean under a fixed method index, and forwards its
 * arguments unchanged. Nested finally blocks then call postInvoke with the same index and hand the
 * support object back with putEJSDeployedSupport. Checked exceptions a method declares go to
 * setCheckedException and on to the caller, while RemoteException and every other Throwable go to
 * setUncheckedLocalException and are not rethrown by the wrapper itself. When such a failure does
 * not end the call, the method returns its starting default of null, false or 0, and each call
 * keeps its support object in a local variable.
 */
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
import com.mimelor.platform.missive.session.missiveadmin.exceptions.DelegateNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException;
import com.mimelor.platform.missive.vo.DataTranMainVO;
import com.mimelor.platform.missive.vo.DelegateVO;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.FileVO;
import com.mimelor.platform.missive.vo.FlowInstVO;
import com.mimelor.platform.missive.vo.FormDocumentVO;
import com.mimelor.platform.missive.vo.FormDraftOfFormInstVO;
import com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.TimeLimitNotExistedException;
import com.mimelor.platform.missive.vo.LockOfFormSetInstVO;
import com.mimelor.platform.missive.vo.OpinionInstVO;
import com.mimelor.platform.missive.vo.SendResultVO;
import com.mimelor.platform.missive.vo.TimeLimitVO;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import javax.ejb.CreateException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFlowException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormNotBoundToProcException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstDataInvalidException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNameDuplicatedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveLockedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoProcessRightException;
import com.mimelor.platform.missive.transform.strategy.TransformContext;
import com.mimelor.platform.missive.transform.strategy.TransformStrategy;
import com.mimelor.platform.missive.vo.DataTranWorkItemRelaVO;
import com.mimelor.platform.missive.vo.WorkLogVO;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveIsActiveException;
import com.mimelor.platform.missive.vo.FormAttachmentOfFormInstVO;
import java.util.Collection;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotLockedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.SpecialRouteNotExistedException;
import com.mimelor.platform.missive.vo.DataHistoryVO;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.DestinationDataInvalidException;
import com.mimelor.platform.missive.vo.SpecialRouteVO;

/**
 * Local callers hold this wrapper rather than the bean, and every method reaches the bean only
 * through the inherited container field. Method indices run from 0 to 172, and no number is used
 * twice. Between 66 and 82 they do not follow declaration order: getAttachmentFromInst takes 66
 * while getDelegateByDelegantList takes 71. A new method therefore needs an unused number, not
 * simply the next number in file order. Overloads sharing a name still get separate indices, such
 * as 16 and 17 for getCompactForm.
 */
public class EJSLocalStatelessMissiveProcessor_5b2184a0 extends EJSLocalWrapper implements MissiveProcessorLocal {

    /**
     * Index 0: passes mainId to the bean's delDataTranByMainId and returns its boolean. If a
     * failure is absorbed rather than thrown, the caller gets the false set before the try. A
     * false result therefore cannot be told apart from a negative answer by the bean.
     */
    public boolean delDataTranByMainId(int mainId)
    {
        // Each invocation takes its own support object from the container. The object carries this
        // call's state from preInvoke to postInvoke and is handed back at the very end, so it is
        // never shared between concurrent calls through this wrapper.
        EJSDeployedSupport _ejsS = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
        // Starts as false so the return statement has a value even when the bean is never reached,
        // for example when preInvoke itself throws.
        boolean _EJS_result=false;
        try
        {
            // preInvoke sits inside the try, so a failure while the container prepares the bean
            // for index 0 is handled by the same catch blocks as a failure thrown by the bean
            // method.
            MissiveProcessorEJB _EJS_bean =
                (MissiveProcessorEJB)container.
                    preInvoke(this, 0, _ejsS);

            // The bean's answer is stored only if the call completes, so an exception leaves the
            // false default in place.
            _EJS_result = _EJS_bean.delDataTranByMainId(mainId);
        }
        catch (RemoteException ex)
        {
             // RemoteException is caught ahead of Throwable. Both paths pass the problem to
             // setUncheckedLocalException, and neither rethrows it from this method.
             _ejsS.setUncheckedLocalException(ex);
           }
        catch (Throwable ex)
        {
            // Catches runtime exceptions, errors and anything else, so control always reaches the
            // finally block with the failure already handed to the support object.
            _ejsS.setUncheckedLocalException(ex);
        }
        finally
        {

            // postInvoke runs on every path, whether the bean succeeded or failed, and receives
            // the same index 0 that preInvoke received, so both calls name one method slot.
            try
            {
                container.postInvoke(this, 0, _ejsS);
            }
            catch (RemoteException ex)
            {
                 // A RemoteException from postInvoke is passed to the support object instead of
                 // escaping the finally block and replacing the method's normal return.
                 _ejsS.setUncheckedLocalException(ex);
            }
            finally
            {
                // Sits in an inner finally, so the support object goes back to the container even
                // if postInvoke throws something other than RemoteException.
                container.putEJSDeployedSupport(_ejsS);
            }
        }
        // Runs only after both finally blocks complete. It carries either the bean's answer or the
        // false default.
        return _EJS_result;
    }

    /**
     * Index 1: the same bracket as the index 0 method, keyed by objectId instead of mainId. An
     * absorbed failure again surfaces only as false.
     */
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

            // objectId is forwarded without any range or sign check, so zero or negative ids reach
            // the bean exactly as given.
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

    /**
     * Index 2: passes srcInstId to the bean's exitM2MRelaVOsBySrcInstId and returns its boolean,
     * or false when the bean result was never assigned.
     */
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

    /**
     * Index 3: the target-side counterpart keyed by tarInstId. It has the same bracket and the
     * same false default as index 2.
     */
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

    /**
     * Index 4: forwards workItemId to isInstRemovableByWorkItemId. Unlike removeInstByWorkItemId
     * at index 7, it declares no checked exceptions, so every failure goes through
     * setUncheckedLocalException. If the call still returns, the caller sees false.
     */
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

    /**
     * Index 5: passes the work item object and the user object to isWorkItemSendBack as the same
     * references it received. No null check happens here, so a null argument reaches the bean
     * unchanged.
     */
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

    /**
     * Index 6: same shape for isWorkitemReadOnly. The lower-case i in Workitem appears in the
     * interface, the wrapper and the bean call alike, so renaming one without the others stops the
     * code compiling.
     */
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
     * Index 7, the first wrapper with declared exceptions. Each of the three has its own catch
     * that hands it to setCheckedException and then rethrows the same object, so the caller
     * receives the bean's own exception. The finally block still runs postInvoke and returns the
     * support object before the throw leaves the method.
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
            // The support object receives the exception before the rethrow, so by the time
            // postInvoke runs in the finally block the checked exception has already been set on
            // it.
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
             // Only undeclared failures reach this handler, because the three declared types are
             // caught above and rethrown.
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
        // false here means either that the bean said no or that the call failed without a throw
        // escaping the bracket.
        return _EJS_result;
    }

    /**
     * Index 8: hands the conditions map to queryAssignment as the same reference, without copying
     * or validating it. Returns the Page the bean produces, or null when none was assigned.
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

    /**
     * Index 9: same contract for queryFlowInst. An empty or null map passes straight through, and
     * the wrapper gives it no meaning of its own.
     */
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

    /**
     * Index 10: wrapper for queryMissive. The null default is what a caller sees both when the
     * bean returns null and when a failure is absorbed.
     */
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
     * Index 11: the HashMap parameter is named page and goes to queryWorkItemOfFlowInst under that
     * name. The Page type appears only as the return value.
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
     * Index 12: returns a PreparedSql object instead of running a query here. The isReturnId flag
     * is forwarded untouched, so what it changes is decided entirely by the bean.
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
     * Index 13: wiTableAlias is passed as given. The wrapper checks it neither for null nor for
     * emptiness before the bean builds its statement.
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
     * Index 14: looks up an ActivityVO by activityId. With no declared exception, a failure can
     * only show up through the unchecked path or as a null result.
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

    /**
     * Index 15: getDefaultStartActivityVOByProcId. A null result covers both a null from the bean
     * and an absorbed failure.
     */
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
     * Index 16: single-id form of getCompactForm. WorkItemNotExistedException is handed to
     * setCheckedException and rethrown; other failures are not rethrown here.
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
     * Index 17: array form of getCompactForm with three declared exceptions. The workitemIds array
     * is handed over as the same array object, not a copy.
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

  /**
   * Index 18: from here to initInst the bracket is written more tersely. getEJSDeployedSupport is
   * assigned without a cast, and the RemoteException and Throwable handlers share a line. The
   * order of container calls is unchanged.
   */
  public CompactFormVO getCompactFormByActivityId(int activityId, FormVO form, FormSetInstVO formSet)
    throws ActivityNotExistedException
  {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    CompactFormVO _EJS_result = null;
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 18, _EJS_s);
      _EJS_result = beanRef.getCompactFormByActivityId(activityId, form, formSet);
    } catch (ActivityNotExistedException ex) {
      _EJS_s.setCheckedException(ex);
      throw ex;
    } catch (RemoteException _ex) {
      // Both handlers on this line pass the failure to setUncheckedLocalException. The
      // RemoteException block closes and the Throwable block opens on the same line.
      _EJS_s.setUncheckedLocalException(_ex); } catch (Throwable _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } finally
    {
      try
      {
        container.postInvoke(this, 18, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }
  /**
   * Index 19: overload that also forwards a FlowInstVO. It uses its own index, separate from the
   * three-argument form at 18.
   */
  public CompactFormVO getCompactFormByActivityId(int activityId, FormVO form, FormSetInstVO formsetInstVO, FlowInstVO flowInstVo)
    throws ActivityNotExistedException
  {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    CompactFormVO _EJS_result = null;
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 19, _EJS_s);
      _EJS_result = beanRef.getCompactFormByActivityId(activityId, form, formsetInstVO, flowInstVo);
    } catch (ActivityNotExistedException ex) {
      _EJS_s.setCheckedException(ex);
      throw ex;
    } catch (RemoteException _ex) {
      _EJS_s.setUncheckedLocalException(_ex); } catch (Throwable _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } finally
    {
      try
      {
        container.postInvoke(this, 19, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }
  /**
   * Index 20: returns the DataTranMainVO for id, or null when no result was assigned.
   */
  public DataTranMainVO getDataTranMainVOById(int id)
  {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    DataTranMainVO _EJS_result = null;
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 20, _EJS_s);
      _EJS_result = beanRef.getDataTranMainVOById(id);
    } catch (RemoteException _ex) {
      _EJS_s.setUncheckedLocalException(_ex); } catch (Throwable _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } finally
    {
      try
      {
        container.postInvoke(this, 20, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }
  /**
   * Index 21: DelegateNotExistedException is the only failure this wrapper hands back to the
   * caller as a throw.
   */
  public DelegateVO getDelegate(int id)
    throws DelegateNotExistedException
  {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    DelegateVO _EJS_result = null;
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 21, _EJS_s);
      _EJS_result = beanRef.getDelegate(id);
    } catch (DelegateNotExistedException ex) {
      _EJS_s.setCheckedException(ex);
      throw ex;
    } catch (RemoteException _ex) {
      _EJS_s.setUncheckedLocalException(_ex); } catch (Throwable _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } finally
    {
      try
      {
        container.postInvoke(this, 21, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }
  /**
   * Index 22: formId and actId go to getDocAttributesVO in that order. Both are int, so swapped
   * arguments at a call site would still compile.
   */
  public DocAttributesVO getDocAttributesVO(int formId, int actId)
  {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    DocAttributesVO _EJS_result = null;
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 22, _EJS_s);
      _EJS_result = beanRef.getDocAttributesVO(formId, actId);
    } catch (RemoteException _ex) {
      _EJS_s.setUncheckedLocalException(_ex); } catch (Throwable _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } finally
    {
      try
      {
        container.postInvoke(this, 22, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }
  /**
   * Index 23: getFileByFileId. getFileVOById at index 24 is a separate bean method with its own
   * slot, even though both take one int and return a FileVO.
   */
  public FileVO getFileByFileId(int fileId)
  {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    FileVO _EJS_result = null;
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 23, _EJS_s);
      _EJS_result = beanRef.getFileByFileId(fileId);
    } catch (RemoteException _ex) {
      _EJS_s.setUncheckedLocalException(_ex); } catch (Throwable _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } finally
    {
      try
      {
        container.postInvoke(this, 23, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }
  /**
   * Index 24: FileVO lookup by id, null when nothing was assigned.
   */
  public FileVO getFileVOById(int id)
  {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    FileVO _EJS_result = null;
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 24, _EJS_s);
      _EJS_result = beanRef.getFileVOById(id);
    } catch (RemoteException _ex) {
      _EJS_s.setUncheckedLocalException(_ex); } catch (Throwable _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } finally
    {
      try
      {
        container.postInvoke(this, 24, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }
  /**
   * Index 25: forwards fileId, the user and the current work item to setFileForOriginalFile, and
   * returns the FileVO it gives back or null.
   */
  public FileVO setFileForOriginalFile(int fileId, UserInfo userInfo, WorkItemVO currWorkItem)
  {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    FileVO _EJS_result = null;
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 25, _EJS_s);
      _EJS_result = beanRef.setFileForOriginalFile(fileId, userInfo, currWorkItem);
    } catch (RemoteException _ex) {
      _EJS_s.setUncheckedLocalException(_ex); } catch (Throwable _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } finally
    {
      try
      {
        container.postInvoke(this, 25, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }
  /**
   * Index 26: unSetFileForOriginalFile takes the same three arguments in the same order as the
   * index 25 call.
   */
  public FileVO unSetFileForOriginalFile(int fileId, UserInfo userInfo, WorkItemVO currWorkItem)
  {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    FileVO _EJS_result = null;
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 26, _EJS_s);
      _EJS_result = beanRef.unSetFileForOriginalFile(fileId, userInfo, currWorkItem);
    } catch (RemoteException _ex) {
      _EJS_s.setUncheckedLocalException(_ex); } catch (Throwable _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } finally
    {
      try
      {
        container.postInvoke(this, 26, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }
  /**
   * Index 27: FlowInstVO lookup by id; null on an absorbed failure.
   */
  public FlowInstVO getFlowInstVOById(int id)
  {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    FlowInstVO _EJS_result = null;
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 27, _EJS_s);
      _EJS_result = beanRef.getFlowInstVOById(id);
    } catch (RemoteException _ex) {
      _EJS_s.setUncheckedLocalException(_ex); } catch (Throwable _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } finally
    {
      try
      {
        container.postInvoke(this, 27, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }
  /**
   * Index 28: declares two exceptions, FileOperationException and InstNotExistedException, each
   * rethrown after setCheckedException.
   */
  public FormDocumentVO getDocumentFromInst(int instId)
    throws FileOperationException, InstNotExistedException
  {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    FormDocumentVO _EJS_result = null;
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 28, _EJS_s);
      _EJS_result = beanRef.getDocumentFromInst(instId);
    } catch (FileOperationException ex) {
      _EJS_s.setCheckedException(ex);
      throw ex;
    } catch (InstNotExistedException ex) {
      _EJS_s.setCheckedException(ex);
      throw ex;
    } catch (RemoteException _ex) {
      _EJS_s.setUncheckedLocalException(_ex); } catch (Throwable _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } finally
    {
      try
      {
        container.postInvoke(this, 28, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }
  /**
   * Index 29: getDraftFromInst declares the same two exceptions as getDocumentFromInst and handles
   * them the same way.
   */
  public FormDraftOfFormInstVO getDraftFromInst(int instId)
    throws FileOperationException, InstNotExistedException
  {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    FormDraftOfFormInstVO _EJS_result = null;
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 29, _EJS_s);
      _EJS_result = beanRef.getDraftFromInst(instId);
    } catch (FileOperationException ex) {
      _EJS_s.setCheckedException(ex);
      throw ex;
    } catch (InstNotExistedException ex) {
      _EJS_s.setCheckedException(ex);
      throw ex;
    } catch (RemoteException _ex) {
      _EJS_s.setUncheckedLocalException(_ex); } catch (Throwable _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } finally
    {
      try
      {
        container.postInvoke(this, 29, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }
  /**
   * Index 30: getPreviewFromInst, again with FileOperationException and InstNotExistedException
   * rethrown.
   */
  public FormPreviewOfFormInstVO getPreviewFromInst(int instId)
    throws FileOperationException, InstNotExistedException
  {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    FormPreviewOfFormInstVO _EJS_result = null;
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 30, _EJS_s);
      _EJS_result = beanRef.getPreviewFromInst(instId);
    } catch (FileOperationException ex) {
      _EJS_s.setCheckedException(ex);
      throw ex;
    } catch (InstNotExistedException ex) {
      _EJS_s.setCheckedException(ex);
      throw ex;
    } catch (RemoteException _ex) {
      _EJS_s.setUncheckedLocalException(_ex); } catch (Throwable _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } finally
    {
      try
      {
        container.postInvoke(this, 30, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }
  /**
   * Index 31: unlike getInst at 32, this lookup declares no exception, so an absorbed failure
   * reaches the caller as null rather than as a throw.
   */
  public FormSetInstVO getFormsetInstVOById(int id)
  {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    FormSetInstVO _EJS_result = null;
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 31, _EJS_s);
      _EJS_result = beanRef.getFormsetInstVOById(id);
    } catch (RemoteException _ex) {
      _EJS_s.setUncheckedLocalException(_ex); } catch (Throwable _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } finally
    {
      try
      {
        container.postInvoke(this, 31, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }
  /**
   * Index 32: MissiveNotExistedException is rethrown after being handed to the support object;
   * every other failure leaves the null default.
   */
  public FormSetInstVO getInst(int instId)
    throws MissiveNotExistedException
  {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    FormSetInstVO _EJS_result = null;
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 32, _EJS_s);
      _EJS_result = beanRef.getInst(instId);
    } catch (MissiveNotExistedException ex) {
      _EJS_s.setCheckedException(ex);
      throw ex;
    } catch (RemoteException _ex) {
      _EJS_s.setUncheckedLocalException(_ex); } catch (Throwable _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } finally
    {
      try
      {
        container.postInvoke(this, 32, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }
  /**
   * Index 33: passes the user and the FormSetInstVO to initInst and returns whatever instance the
   * bean returns. The wrapper does not copy vo.
   */
  public FormSetInstVO initInst(UserInfo userInfo, FormSetInstVO vo)
  {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    FormSetInstVO _EJS_result = null;
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 33, _EJS_s);
      _EJS_result = beanRef.initInst(userInfo, vo);
    } catch (RemoteException _ex) {
      _EJS_s.setUncheckedLocalException(_ex); } catch (Throwable _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } finally
    {
      try
      {
        container.postInvoke(this, 33, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }

    /* ----------------------------------------------------------------------
     * Implementation of interface: com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorLocal
     * ----------------------------------------------------------------------
     */
    public FormSetInstVO missive2missiveTransform(FormSetInstVO srcFormsetInst, FormSetInstVO aimFormsetInst, UserInfo userInfo, DataTranMainVO dataTranMain)
    {
        // Allocate an EJSDeployedSupport object which will track each pre-invoke and post-invoke.

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Stays null if preInvoke or the bean throws; otherwise holds the bean's transformed
        // FormSetInstVO.
        FormSetInstVO ___result = null;

        try
        {
            // Index 34 belongs to the object-based missive2missiveTransform; the id-based overload
            // below uses 35.
            MissiveProcessorEJB beanRef = (MissiveProcessorEJB) container.preInvoke(this, 34, s);

            ___result = beanRef.missive2missiveTransform(srcFormsetInst, aimFormsetInst, userInfo, dataTranMain);

        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 34, s);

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
     * Index 35: id-based overload. The two ints go through in source-then-aim order, and swapped
     * values at a call site would still compile because both are int.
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
     * Index 36: getInstLock, whose only rethrown failure is MissiveNotExistedException.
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

    /**
     * Index 37: OpinionInstVO lookup by id.
     */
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

    /**
     * Index 38: returns the OpinionInstVO that removeOpinionInstVO gives back, or null when no
     * value came back.
     */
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

    /**
     * Index 39: forwards the opinion, the current work item and the user, in that order, to
     * saveDelegantOpinionInst.
     */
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
     * Index 40: five-argument setOpinionInstVO. The Date, leaderId and content string go through
     * unchanged, so a null leaderEdDt or strContent reaches the bean as null.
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

    /**
     * Index 41: single-argument setOpinionInstVO. The three setOpinionInstVO overloads take
     * indices 40, 41 and 42.
     */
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

    /**
     * Index 42: overload with a short opType. Callers must supply a short value, so an int
     * variable needs a cast at the call site.
     */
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
     * Index 43: the first of four completeWorkItem overloads, forwarding targets and validate
     * only. The others are 44, which adds sendType; 45, which adds routeConditions and sendType;
     * and 64, which returns an ArrayList for several items.
     */
    public SendResultVO completeWorkItem(UserInfo userInfo, int workItemId, ArrayList targets, boolean validate)
    {
        // Allocate an EJSDeployedSupport object which will track each pre-invoke and post-invoke.

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        SendResultVO ___result = null;

        try
        {
            MissiveProcessorEJB beanRef = (MissiveProcessorEJB) container.preInvoke(this, 43, s);

            // targets is the caller's own ArrayList, passed on as the same object.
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

    /**
     * Index 44: argument order is userInfo, workItemId, targets, validate, sendType.
     */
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

    /**
     * Index 45: routeConditions sits between targets and validate here, so this list is not the
     * index 44 list with one argument appended.
     */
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
     * Index 46: needCheck is forwarded. The wrapper performs no check of its own whichever value
     * is passed.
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

    /**
     * Index 47: admin variant of recall, taking only the work item id.
     */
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
     * Index 48: targetId is an int array handed over as the same array object. The wrapper does
     * not check it for null or emptiness.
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
     * Index 49: TimeLimitNotExistedException is rethrown; any other failure leaves the result
     * null.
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
     * Index 50: javax.ejb.CreateException is the declared failure here, rethrown after
     * setCheckedException.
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



  /**
   * Index 51: this group declares the bean variable before the try, using the fully qualified
   * class name. It is assigned only inside the try, so nothing reads it when preInvoke fails.
   */
  public WorkItemVO getNextPendingWorkItem(
    int workItemId
    )

  {
    com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB beanObject;
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    // The value handed back; null unless the bean call completes.
    WorkItemVO _returnValue = null ;
    
    try  
    {
        beanObject = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 51, s); 
	_returnValue = beanObject.getNextPendingWorkItem(
            workItemId
            );
    }

    catch ( RemoteException ex )
    {
        s.setUncheckedLocalException(ex); 
    }
    
    catch ( Throwable ex )
    {
        s.setUncheckedLocalException(ex); 
    }

    finally
    {
       try {
           container.postInvoke(this, 51, s);
       }
       catch (RemoteException rex) {
           s.setUncheckedLocalException(rex);
       }
       finally {
          container.putEJSDeployedSupport(s);
       }
    }

    return _returnValue;
  }

  /**
   * Index 52: userId, currWorkItemId and activityType are forwarded in that order. activityType is
   * a short, so an int at the call site needs a cast.
   */
  public WorkItemVO getNextWorkItemVO(
    int userId
    , int currWorkItemId
    , short activityType
    )

  {
    com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB beanObject;
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    WorkItemVO _returnValue = null ;
    
    try  
    {
        beanObject = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 52, s); 
	_returnValue = beanObject.getNextWorkItemVO(
            userId
            , currWorkItemId
            , activityType
            );
    }

    catch ( RemoteException ex )
    {
        s.setUncheckedLocalException(ex); 
    }
    
    catch ( Throwable ex )
    {
        s.setUncheckedLocalException(ex); 
    }

    finally
    {
       try {
           container.postInvoke(this, 52, s);
       }
       catch (RemoteException rex) {
           s.setUncheckedLocalException(rex);
       }
       finally {
          container.putEJSDeployedSupport(s);
       }
    }

    return _returnValue;
  }

  /**
   * Index 53: work item lookup by id; null either on a null bean result or on an absorbed failure.
   */
  public WorkItemVO getWorkItemVOById(
    int id
    )

  {
    com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB beanObject;
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    WorkItemVO _returnValue = null ;
    
    try  
    {
        beanObject = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 53, s); 
	_returnValue = beanObject.getWorkItemVOById(
            id
            );
    }

    catch ( RemoteException ex )
    {
        s.setUncheckedLocalException(ex); 
    }
    
    catch ( Throwable ex )
    {
        s.setUncheckedLocalException(ex); 
    }

    finally
    {
       try {
           container.postInvoke(this, 53, s);
       }
       catch (RemoteException rex) {
           s.setUncheckedLocalException(rex);
       }
       finally {
          container.putEJSDeployedSupport(s);
       }
    }

    return _returnValue;
  }

  /**
   * Index 54: three declared exceptions, each rethrown. instName is passed without any null or
   * duplicate check in the wrapper.
   */
  public WorkItemVO newFlowInst(
    int procInfoId
    , UserInfo user
    , String instName
    )
    throws ProcNotExistedException
    , AppFolderNotExistedException
    , NoProcessRightException
  {
    com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB beanObject;
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    WorkItemVO _returnValue = null ;
    
    try  
    {
        beanObject = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 54, s); 
	_returnValue = beanObject.newFlowInst(
            procInfoId
            , user
            , instName
            );
    }

    catch ( ProcNotExistedException ex )
    {
        s.setCheckedException (ex);
        throw ex;
    }
    
    catch ( AppFolderNotExistedException ex )
    {
        s.setCheckedException (ex);
        throw ex;
    }
    
    catch ( NoProcessRightException ex )
    {
        s.setCheckedException (ex);
        throw ex;
    }
    
    catch ( RemoteException ex )
    {
        s.setUncheckedLocalException(ex); 
    }
    
    catch ( Throwable ex )
    {
        s.setUncheckedLocalException(ex); 
    }

    finally
    {
       try {
           container.postInvoke(this, 54, s);
       }
       catch (RemoteException rex) {
           s.setUncheckedLocalException(rex);
       }
       finally {
          container.putEJSDeployedSupport(s);
       }
    }

    return _returnValue;
  }

  /**
   * Index 55: the longest list here, eight declared exceptions, each with its own catch that hands
   * it to setCheckedException and rethrows. If the bean method gained a ninth checked type without
   * a matching catch here, that exception would fall into the Throwable handler and be treated as
   * unchecked.
   */
  public WorkItemVO newMissive(
    FormSetInstVO vo
    )
    throws PublishVersionNotExistedInFlowException
    , PublishVersionNotExistedInFormsetException
    , FormSetNotExistedException
    , FormNotBoundToProcException
    , FormNotExistedException
    , ProcNotExistedException
    , AppFolderNotExistedException
    , InstNameDuplicatedException
  {
    com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB beanObject;
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    WorkItemVO _returnValue = null ;
    
    try  
    {
        beanObject = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 55, s); 
	_returnValue = beanObject.newMissive(
            vo
            );
    }

    catch ( PublishVersionNotExistedInFlowException ex )
    {
        s.setCheckedException (ex);
        throw ex;
    }
    
    catch ( PublishVersionNotExistedInFormsetException ex )
    {
        s.setCheckedException (ex);
        throw ex;
    }
    
    catch ( FormSetNotExistedException ex )
    {
        s.setCheckedException (ex);
        throw ex;
    }
    
    catch ( FormNotBoundToProcException ex )
    {
        s.setCheckedException (ex);
        throw ex;
    }
    
    catch ( FormNotExistedException ex )
    {
        s.setCheckedException (ex);
        throw ex;
    }
    
    catch ( ProcNotExistedException ex )
    {
        s.setCheckedException (ex);
        throw ex;
    }
    
    catch ( AppFolderNotExistedException ex )
    {
        s.setCheckedException (ex);
        throw ex;
    }
    
    catch ( InstNameDuplicatedException ex )
    {
        s.setCheckedException (ex);
        throw ex;
    }
    
    catch ( RemoteException ex )
    {
        s.setUncheckedLocalException(ex); 
    }
    
    catch ( Throwable ex )
    {
        s.setUncheckedLocalException(ex); 
    }

    finally
    {
       try {
           container.postInvoke(this, 55, s);
       }
       catch (RemoteException rex) {
           s.setUncheckedLocalException(rex);
       }
       finally {
          container.putEJSDeployedSupport(s);
       }
    }

    return _returnValue;
  }

  /**
   * Index 56: rethrows WorkItemNotExistedException and NoProcessRightException. Otherwise it
   * returns the WorkItemVO from openWorkItem, or null.
   */
  public WorkItemVO openWorkItem(
    int workItemId
    , UserInfo user
    )
    throws WorkItemNotExistedException
    , NoProcessRightException
  {
    com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB beanObject;
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    WorkItemVO _returnValue = null ;
    
    try  
    {
        beanObject = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 56, s); 
	_returnValue = beanObject.openWorkItem(
            workItemId
            , user
            );
    }

    catch ( WorkItemNotExistedException ex )
    {
        s.setCheckedException (ex);
        throw ex;
    }
    
    catch ( NoProcessRightException ex )
    {
        s.setCheckedException (ex);
        throw ex;
    }
    
    catch ( RemoteException ex )
    {
        s.setUncheckedLocalException(ex); 
    }
    
    catch ( Throwable ex )
    {
        s.setUncheckedLocalException(ex); 
    }

    finally
    {
       try {
           container.postInvoke(this, 56, s);
       }
       catch (RemoteException rex) {
           s.setUncheckedLocalException(rex);
       }
       finally {
          container.putEJSDeployedSupport(s);
       }
    }

    return _returnValue;
  }

  /**
   * Index 57: returns the WorkLogVO from addWorkLog; the log and the user are forwarded as
   * received.
   */
  public WorkLogVO addWorkLog(
    WorkLogVO logVO
    , UserInfo userInfo
    )

  {
    com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB beanObject;
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    WorkLogVO _returnValue = null ;
    
    try  
    {
        beanObject = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 57, s); 
	_returnValue = beanObject.addWorkLog(
            logVO
            , userInfo
            );
    }

    catch ( RemoteException ex )
    {
        s.setUncheckedLocalException(ex); 
    }
    
    catch ( Throwable ex )
    {
        s.setUncheckedLocalException(ex); 
    }

    finally
    {
       try {
           container.postInvoke(this, 57, s);
       }
       catch (RemoteException rex) {
           s.setUncheckedLocalException(rex);
       }
       finally {
          container.putEJSDeployedSupport(s);
       }
    }

    return _returnValue;
  }

  /**
   * Index 58: int result that starts at 0, so an absorbed failure reads as a count of zero.
   */
  public int getConcurrentWorkItemNumber(
    int workItemId
    )

  {
    com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB beanObject;
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    // 0 serves both as the failure value and as a possible real count from the bean.
    int _returnValue = 0 ;
    
    try  
    {
        beanObject = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 58, s); 
	_returnValue = beanObject.getConcurrentWorkItemNumber(
            workItemId
            );
    }

    catch ( RemoteException ex )
    {
        s.setUncheckedLocalException(ex); 
    }
    
    catch ( Throwable ex )
    {
        s.setUncheckedLocalException(ex); 
    }

    finally
    {
       try {
           container.postInvoke(this, 58, s);
       }
       catch (RemoteException rex) {
           s.setUncheckedLocalException(rex);
       }
       finally {
          container.putEJSDeployedSupport(s);
       }
    }

    return _returnValue;
  }

  /**
   * Index 59: same 0 default for getConcurrentWorkItemNumberNotBack.
   */
  public int getConcurrentWorkItemNumberNotBack(
    int workItemId
    )

  {
    com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB beanObject;
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    int _returnValue = 0 ;
    
    try  
    {
        beanObject = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 59, s); 
	_returnValue = beanObject.getConcurrentWorkItemNumberNotBack(
            workItemId
            );
    }

    catch ( RemoteException ex )
    {
        s.setUncheckedLocalException(ex); 
    }
    
    catch ( Throwable ex )
    {
        s.setUncheckedLocalException(ex); 
    }

    finally
    {
       try {
           container.postInvoke(this, 59, s);
       }
       catch (RemoteException rex) {
           s.setUncheckedLocalException(rex);
       }
       finally {
          container.putEJSDeployedSupport(s);
       }
    }

    return _returnValue;
  }

  /**
   * Index 60: returns the int from saveDataTran, or 0 when the call produced no value.
   */
  public int saveDataTran(
    DataTranMainVO mainVO
    )

  {
    com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB beanObject;
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    int _returnValue = 0 ;
    
    try  
    {
        beanObject = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 60, s); 
	_returnValue = beanObject.saveDataTran(
            mainVO
            );
    }

    catch ( RemoteException ex )
    {
        s.setUncheckedLocalException(ex); 
    }
    
    catch ( Throwable ex )
    {
        s.setUncheckedLocalException(ex); 
    }

    finally
    {
       try {
           container.postInvoke(this, 60, s);
       }
       catch (RemoteException rex) {
           s.setUncheckedLocalException(rex);
       }
       finally {
          container.putEJSDeployedSupport(s);
       }
    }

    return _returnValue;
  }

  /**
   * Index 61: saveDataTranWorkItemRela, with the same 0 default.
   */
  public int saveDataTranWorkItemRela(
    DataTranWorkItemRelaVO relaVO
    )

  {
    com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB beanObject;
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    int _returnValue = 0 ;
    
    try  
    {
        beanObject = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 61, s); 
	_returnValue = beanObject.saveDataTranWorkItemRela(
            relaVO
            );
    }

    catch ( RemoteException ex )
    {
        s.setUncheckedLocalException(ex); 
    }
    
    catch ( Throwable ex )
    {
        s.setUncheckedLocalException(ex); 
    }

    finally
    {
       try {
           container.postInvoke(this, 61, s);
       }
       catch (RemoteException rex) {
           s.setUncheckedLocalException(rex);
       }
       finally {
          container.putEJSDeployedSupport(s);
       }
    }

    return _returnValue;
  }

  /**
   * Index 62: saveInst returns an int and rethrows four declared exceptions. An undeclared failure
   * yields 0.
   */
  public int saveInst(
    FormSetInstVO vo
    )
    throws InstNameDuplicatedException
    , InstDataInvalidException
    , MissiveNotExistedException
    , MissiveLockedException
  {
    com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB beanObject;
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    int _returnValue = 0 ;
    
    try  
    {
        beanObject = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 62, s); 
	_returnValue = beanObject.saveInst(
            vo
            );
    }

    catch ( InstNameDuplicatedException ex )
    {
        s.setCheckedException (ex);
        throw ex;
    }
    
    catch ( InstDataInvalidException ex )
    {
        s.setCheckedException (ex);
        throw ex;
    }
    
    catch ( MissiveNotExistedException ex )
    {
        s.setCheckedException (ex);
        throw ex;
    }
    
    catch ( MissiveLockedException ex )
    {
        s.setCheckedException (ex);
        throw ex;
    }
    
    catch ( RemoteException ex )
    {
        s.setUncheckedLocalException(ex); 
    }
    
    catch ( Throwable ex )
    {
        s.setUncheckedLocalException(ex); 
    }

    finally
    {
       try {
           container.postInvoke(this, 62, s);
       }
       catch (RemoteException rex) {
           s.setUncheckedLocalException(rex);
       }
       finally {
          container.putEJSDeployedSupport(s);
       }
    }

    return _returnValue;
  }

  /**
   * Index 63: forwards a strategy and its context. The Object result is returned without a cast,
   * so callers cast it themselves and must handle null.
   */
  public Object transform(
    TransformStrategy transformStrategy
    , TransformContext context
    )

  {
    com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB beanObject;
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object _returnValue = null ;
    
    try  
    {
        beanObject = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 63, s); 
	_returnValue = beanObject.transform(
            transformStrategy
            , context
            );
    }

    catch ( RemoteException ex )
    {
        s.setUncheckedLocalException(ex); 
    }
    
    catch ( Throwable ex )
    {
        s.setUncheckedLocalException(ex); 
    }

    finally
    {
       try {
           container.postInvoke(this, 63, s);
       }
       catch (RemoteException rex) {
           s.setUncheckedLocalException(rex);
       }
       finally {
          container.putEJSDeployedSupport(s);
       }
    }

    return _returnValue;
  }

  /**
   * Index 64: completeWorkItem for several items, with two int arrays and an opinion. The arrays
   * are forwarded as given, so their lengths are not compared here.
   */
  public ArrayList completeWorkItem(
    UserInfo userInfo
    , int[] docInstIds
    , int[] workitemIds
    , ArrayList targets
    , OpinionInstVO vo
    )
    throws FormsetNotUniqueException
    , PublishVersionNotExistedInFormsetException
  {
    com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB beanObject;
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    ArrayList _returnValue = null ;
    
    try  
    {
        beanObject = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 64, s); 
	_returnValue = beanObject.completeWorkItem(
            userInfo
            , docInstIds
            , workitemIds
            , targets
            , vo
            );
    }

    catch ( FormsetNotUniqueException ex )
    {
        s.setCheckedException (ex);
        throw ex;
    }
    
    catch ( PublishVersionNotExistedInFormsetException ex )
    {
        s.setCheckedException (ex);
        throw ex;
    }
    
    catch ( RemoteException ex )
    {
        s.setUncheckedLocalException(ex); 
    }
    
    catch ( Throwable ex )
    {
        s.setUncheckedLocalException(ex); 
    }

    finally
    {
       try {
           container.postInvoke(this, 64, s);
       }
       catch (RemoteException rex) {
           s.setUncheckedLocalException(rex);
       }
       finally {
          container.putEJSDeployedSupport(s);
       }
    }

    return _returnValue;
  }

  /**
   * Index 65: list fetch by userId and type; null when nothing was assigned.
   */
  public ArrayList fastGetWorkItemList(
    int userId
    , int type
    )

  {
    com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB beanObject;
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    ArrayList _returnValue = null ;
    
    try  
    {
        beanObject = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 65, s); 
	_returnValue = beanObject.fastGetWorkItemList(
            userId
            , type
            );
    }

    catch ( RemoteException ex )
    {
        s.setUncheckedLocalException(ex); 
    }
    
    catch ( Throwable ex )
    {
        s.setUncheckedLocalException(ex); 
    }

    finally
    {
       try {
           container.postInvoke(this, 65, s);
       }
       catch (RemoteException rex) {
           s.setUncheckedLocalException(rex);
       }
       finally {
          container.putEJSDeployedSupport(s);
       }
    }

    return _returnValue;
  }


    
    /**
     * EJS Internal Method.<p>
     *
     * @see com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB#getDelegateByDelegantList
     */
    @Override
    public ArrayList getDelegateByDelegantList(int delegantId) throws Exception
    {
        // Index 71. The bean method declares Exception, and here a checked failure is not rethrown
        // from its catch. It is kept in ex and thrown only after postInvoke and
        // putEJSDeployedSupport have both run.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        // Holds a caught checked exception until the bracket is complete. It stays null on success
        // and on unchecked failures.
        Throwable ex = null;
        
        ArrayList result = null;
        try
        {
            MissiveProcessorEJB ejb = (MissiveProcessorEJB)
                            container.preInvoke(this, 71, s);
            result = ejb.getDelegateByDelegantList(delegantId);
        }
        catch (java.lang.RuntimeException ex2)
        {
            // RuntimeException is caught before Exception, so runtime failures, which are also
            // Exceptions, take the unchecked path and are never stored in ex.
            s.setUncheckedLocalException(ex2);
        }
        catch (java.rmi.RemoteException ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        catch (java.lang.Exception ex2)
        {
            // Any other Exception reaching this point is checked, since runtime and remote ones
            // were caught above. It is saved first, then handed to setCheckedException.
            ex = ex2;
            s.setCheckedException(ex2);
        }
        catch (java.lang.Throwable ex2)
        {
            // Errors and other non-Exception Throwables take the unchecked path.
            s.setUncheckedLocalException(ex2);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 71, s);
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

        // Example: if the bean throws a checked exception E, ex holds E, both finally blocks run,
        // and E is thrown here. For a RuntimeException ex stays null, so the method returns
        // result, still null.
        if (ex != null)
            throw (java.lang.Exception) ex;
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
        // Index 73: both arrays reach the bean as the same objects. No check compares the length
        // of docInstIds with that of iFileType.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        ArrayList result = null;
        try
        {
            MissiveProcessorEJB ejb = (MissiveProcessorEJB)
                            container.preInvoke(this, 73, s);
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
        // Index 74: file list by formId; null when no list was assigned.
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
        // Index 75: file list by instId, with the same null default.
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
        // Index 76: uses the deferred-throw form for its single declared exception. It is saved in
        // ex during the catch and thrown after the finally blocks.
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
            // setCheckedException is called before the exception is saved; the order differs from
            // getDelegateByDelegantList but both happen before postInvoke.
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

        // The cast back to WorkItemNotExistedException matches the only type this method ever
        // stores in ex.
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
        // Index 66, placed out of file order. The deferred-throw form again, this time for
        // InstNotExistedException.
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

        // Throws the saved InstNotExistedException only after the support object has been
        // returned.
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
        // Index 79: opinion list by instId; null when no list was assigned.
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
        // Index 80: instId and formObjectId are both int and forwarded in that order.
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
        // Index 72: deferred-throw wrapper for MissiveNotExistedException. The delegant string is
        // passed without a null check.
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

        // Cast back to the one type stored in ex by the catch above.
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
        // Index 81: the names array is forwarded as the same object, along with instId and
        // formObjectId.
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
        // Index 70: the same Exception handling as getDelegateByDelegantList at 71. Runtime
        // failures take the unchecked path; other Exceptions are saved and thrown after cleanup.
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

        // Rethrows whatever checked exception the Exception catch stored, typed as Exception to
        // match the declaration.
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
        // Index 78: deferred throw of ActivityNotExistedException. The form set and flow instance
        // objects are forwarded as received.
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

        // The only type ever placed in ex here is ActivityNotExistedException.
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
        // Index 77: getNextRoutes by work item, with a deferred WorkItemNotExistedException.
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
        // Index 82: three-argument form taking a flow instance id. The two-argument overload sits
        // at 83.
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
      * Index 67: column-name list for data history by instId.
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
     * Index 68: row list for data history by instId; null when no list was assigned.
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
     * Index 69: argument order is instId, workItemId, formObjectId, all int, so a reordering
     * mistake at a call site would still compile.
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

	/**
	 * Index 83: two-argument getParticipantsByActivityNames written on one line. It follows the
	 * same steps as the multi-line wrappers, with no declared exception.
	 */
	@Override public java.util.ArrayList getParticipantsByActivityNames(int formsetInstId, java.lang.String[] actNames) { EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); java.util.ArrayList _EJS_result = null; try { com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB _EJS_EJB = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 83, _EJS_s); _EJS_result = _EJS_EJB.getParticipantsByActivityNames(formsetInstId, actNames); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } catch (java.lang.Throwable _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { try { container.postInvoke(this, 83, _EJS_s); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { container.putEJSDeployedSupport(_EJS_s); } } return _EJS_result; }
	/**
	 * Index 84: getReadingScopes by workItemId, returning the list or null.
	 */
	@Override public java.util.ArrayList getReadingScopes(int workItemId) { EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); java.util.ArrayList _EJS_result = null; try { com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB _EJS_EJB = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 84, _EJS_s); _EJS_result = _EJS_EJB.getReadingScopes(workItemId); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } catch (java.lang.Throwable _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { try { container.postInvoke(this, 84, _EJS_s); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { container.putEJSDeployedSupport(_EJS_s); } } return _EJS_result; }
	/**
	 * Index 85: getReturnableWorkItems by workItemId, returning the list or null.
	 */
	@Override public java.util.ArrayList getReturnableWorkItems(int workItemId) { EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); java.util.ArrayList _EJS_result = null; try { com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB _EJS_EJB = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 85, _EJS_s); _EJS_result = _EJS_EJB.getReturnableWorkItems(workItemId); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } catch (java.lang.Throwable _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { try { container.postInvoke(this, 85, _EJS_s); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { container.putEJSDeployedSupport(_EJS_s); } } return _EJS_result; }
	/**
	 * Index 86: the one-line form with a declared exception. WorkItemNotExistedException is handed
	 * to setCheckedException and rethrown directly from its catch.
	 */
	@Override public java.util.ArrayList getRouteConditions(int workItemId) throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException { EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); java.util.ArrayList _EJS_result = null; try { com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB _EJS_EJB = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 86, _EJS_s); _EJS_result = _EJS_EJB.getRouteConditions(workItemId); } catch (com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException _EJS_ex) { _EJS_s.setCheckedException(_EJS_ex); throw _EJS_ex; } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } catch (java.lang.Throwable _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { try { container.postInvoke(this, 86, _EJS_s); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { container.putEJSDeployedSupport(_EJS_s); } } return _EJS_result; }
	/**
	 * Index 87: route conditions keyed by actId; no declared exception.
	 */
	@Override public java.util.ArrayList getRouteConditionsByActid(int actId) { EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); java.util.ArrayList _EJS_result = null; try { com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB _EJS_EJB = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 87, _EJS_s); _EJS_result = _EJS_EJB.getRouteConditionsByActid(actId); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } catch (java.lang.Throwable _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { try { container.postInvoke(this, 87, _EJS_s); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { container.putEJSDeployedSupport(_EJS_s); } } return _EJS_result; }
	/**
	 * Index 88: special routes for a work item; null on an absorbed failure.
	 */
	@Override public java.util.ArrayList getSpecialRoutesByWorkItemId(int workItemId) { EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); java.util.ArrayList _EJS_result = null; try { com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB _EJS_EJB = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 88, _EJS_s); _EJS_result = _EJS_EJB.getSpecialRoutesByWorkItemId(workItemId); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } catch (java.lang.Throwable _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { try { container.postInvoke(this, 88, _EJS_s); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { container.putEJSDeployedSupport(_EJS_s); } } return _EJS_result; }
	/**
	 * Index 89: the participants list is forwarded as the same object together with folderId.
	 */
	@Override public java.util.ArrayList getStartableFormsetsByFolderId(java.util.ArrayList participants, int folderId) { EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); java.util.ArrayList _EJS_result = null; try { com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB _EJS_EJB = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 89, _EJS_s); _EJS_result = _EJS_EJB.getStartableFormsetsByFolderId(participants, folderId); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } catch (java.lang.Throwable _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { try { container.postInvoke(this, 89, _EJS_s); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { container.putEJSDeployedSupport(_EJS_s); } } return _EJS_result; }
	/**
	 * Index 90: rethrows TimeLimitNotExistedException directly. The short type, objectId and actId
	 * go through in that order.
	 */
	@Override public java.util.ArrayList getTimeLimitByTypeAndObject(short type, int objectId, int actId) throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.TimeLimitNotExistedException { EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); java.util.ArrayList _EJS_result = null; try { com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB _EJS_EJB = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 90, _EJS_s); _EJS_result = _EJS_EJB.getTimeLimitByTypeAndObject(type, objectId, actId); } catch (com.mimelor.platform.missive.session.missiveprocessor.exceptions.TimeLimitNotExistedException _EJS_ex) { _EJS_s.setCheckedException(_EJS_ex); throw _EJS_ex; } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } catch (java.lang.Throwable _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { try { container.postInvoke(this, 90, _EJS_s); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { container.putEJSDeployedSupport(_EJS_s); } } return _EJS_result; }
	/**
	 * Index 91: work item list for a flow instance.
	 */
	@Override public java.util.ArrayList getWorkItemVOByFlowInstId(int flowInstId) { EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); java.util.ArrayList _EJS_result = null; try { com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB _EJS_EJB = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 91, _EJS_s); _EJS_result = _EJS_EJB.getWorkItemVOByFlowInstId(flowInstId); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } catch (java.lang.Throwable _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { try { container.postInvoke(this, 91, _EJS_s); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { container.putEJSDeployedSupport(_EJS_s); } } return _EJS_result; }
	/**
	 * Index 92: three-argument getWorkItemsByActivityNames including flowInstId; the two-argument
	 * form is 93.
	 */
	@Override public java.util.ArrayList getWorkItemsByActivityNames(int formsetInstId, int flowInstId, java.lang.String[] actNames) { EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); java.util.ArrayList _EJS_result = null; try { com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB _EJS_EJB = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 92, _EJS_s); _EJS_result = _EJS_EJB.getWorkItemsByActivityNames(formsetInstId, flowInstId, actNames); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } catch (java.lang.Throwable _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { try { container.postInvoke(this, 92, _EJS_s); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { container.putEJSDeployedSupport(_EJS_s); } } return _EJS_result; }
	/**
	 * Index 93: two-argument form without a flow instance id.
	 */
	@Override public java.util.ArrayList getWorkItemsByActivityNames(int formsetInstId, java.lang.String[] actNames) { EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); java.util.ArrayList _EJS_result = null; try { com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB _EJS_EJB = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 93, _EJS_s); _EJS_result = _EJS_EJB.getWorkItemsByActivityNames(formsetInstId, actNames); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } catch (java.lang.Throwable _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { try { container.postInvoke(this, 93, _EJS_s); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { container.putEJSDeployedSupport(_EJS_s); } } return _EJS_result; }
	/**
	 * Index 94: work item list by instId.
	 */
	@Override public java.util.ArrayList getWorkItemsByInstId(int instId) { EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); java.util.ArrayList _EJS_result = null; try { com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB _EJS_EJB = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 94, _EJS_s); _EJS_result = _EJS_EJB.getWorkItemsByInstId(instId); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } catch (java.lang.Throwable _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { try { container.postInvoke(this, 94, _EJS_s); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { container.putEJSDeployedSupport(_EJS_s); } } return _EJS_result; }
	/**
	 * Index 95: formsetInstId, workItemId and userId are all int and are forwarded in that order.
	 */
	@Override public java.util.ArrayList getWorkLogsByConditions(int formsetInstId, int workItemId, int userId) { EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); java.util.ArrayList _EJS_result = null; try { com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB _EJS_EJB = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 95, _EJS_s); _EJS_result = _EJS_EJB.getWorkLogsByConditions(formsetInstId, workItemId, userId); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } catch (java.lang.Throwable _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { try { container.postInvoke(this, 95, _EJS_s); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { container.putEJSDeployedSupport(_EJS_s); } } return _EJS_result; }
	/**
	 * Index 96: returns a List rather than an ArrayList; the result is passed back as the bean
	 * returned it.
	 */
	@Override public java.util.List getAllActivityVOByProcId(int procId) { EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); java.util.List _EJS_result = null; try { com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB _EJS_EJB = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 96, _EJS_s); _EJS_result = _EJS_EJB.getAllActivityVOByProcId(procId); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } catch (java.lang.Throwable _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { try { container.postInvoke(this, 96, _EJS_s); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { container.putEJSDeployedSupport(_EJS_s); } } return _EJS_result; }
	/**
	 * Index 97: three int keys in the order ori, aim, type.
	 */
	@Override public java.util.List getByOriObjectIdAndAimObjectIdAndType(int oriObjectId, int aimObjectId, int type) { EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); java.util.List _EJS_result = null; try { com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB _EJS_EJB = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 97, _EJS_s); _EJS_result = _EJS_EJB.getByOriObjectIdAndAimObjectIdAndType(oriObjectId, aimObjectId, type); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } catch (java.lang.Throwable _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { try { container.postInvoke(this, 97, _EJS_s); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { container.putEJSDeployedSupport(_EJS_s); } } return _EJS_result; }
	/**
	 * Index 98: DataTranMainVO list by aimObjectId.
	 */
	@Override public java.util.List getDataTranMainVOByAimObjectId(int aimObjectId) { EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); java.util.List _EJS_result = null; try { com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB _EJS_EJB = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 98, _EJS_s); _EJS_result = _EJS_EJB.getDataTranMainVOByAimObjectId(aimObjectId); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } catch (java.lang.Throwable _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { try { container.postInvoke(this, 98, _EJS_s); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { container.putEJSDeployedSupport(_EJS_s); } } return _EJS_result; }
	/**
	 * Index 99: same lookup narrowed by type.
	 */
	@Override public java.util.List getDataTranMainVOByAimObjectIdAndType(int aimObjectId, int type) { EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); java.util.List _EJS_result = null; try { com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB _EJS_EJB = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 99, _EJS_s); _EJS_result = _EJS_EJB.getDataTranMainVOByAimObjectIdAndType(aimObjectId, type); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } catch (java.lang.Throwable _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { try { container.postInvoke(this, 99, _EJS_s); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { container.putEJSDeployedSupport(_EJS_s); } } return _EJS_result; }
	/**
	 * Index 100: DataTranMainVO list by objectId.
	 */
	@Override public java.util.List getDataTranMainVOByObjectId(int objectId) { EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); java.util.List _EJS_result = null; try { com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB _EJS_EJB = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 100, _EJS_s); _EJS_result = _EJS_EJB.getDataTranMainVOByObjectId(objectId); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } catch (java.lang.Throwable _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { try { container.postInvoke(this, 100, _EJS_s); } catch (java.rmi.RemoteException _EJS_ex) { _EJS_s.setUncheckedLocalException(_EJS_ex); } finally { container.putEJSDeployedSupport(_EJS_s); } } return _EJS_result; }

/**
 * Index 101: this group returns the bean result from inside the try. Java still runs the finally
 * blocks, postInvoke and then putEJSDeployedSupport, before the value reaches the caller.
 */
public java.util.List getDataTranMainVOByOriObjectId(int oriObjectId) {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    try {
        MissiveProcessorEJB _EJS_beanRef = (MissiveProcessorEJB) container.preInvoke(this, 101, s);
        // The return value is fixed before the finally blocks run; they cannot change it.
        return  _EJS_beanRef.getDataTranMainVOByOriObjectId(oriObjectId);

    } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);

    } catch (Throwable ex) {
s.setUncheckedLocalException(ex);

    } finally {

        try {
        container.postInvoke(this, 101, s);
        } catch(java.rmi.RemoteException ex0) {
s.setUncheckedLocalException(ex0);
        } finally {
        container.putEJSDeployedSupport(s);
        }
    }

// Reached only when the try did not return, that is after a failure the wrapper absorbed.
return null;

}
/**
 * Index 102: lookup by oriObjectId and type, with the in-try return.
 */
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

// Reached only after an absorbed failure.
return null;

}
/**
 * Index 103: takes no arguments, so preInvoke and postInvoke carry all the bracket's state.
 */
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
/**
 * Index 104: argument-free counterpart of the index 103 method.
 */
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
/**
 * Index 105: relation list keyed by srcInstId and srcInstType.
 */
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
/**
 * Index 106: relation list keyed by source work item id.
 */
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
/**
 * Index 107: relation list keyed by tarInstId and tarInstType.
 */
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
/**
 * Index 108: one DataTranMainVO and a List of participants. The four overloads of missiveTransform
 * use 108 to 111.
 */
public java.util.List missiveTransform(WorkItemVO srcWorkItem, FormSetInstVO srcFormsetInst, DataTranMainVO dataTranMain, UserInfo userinfo, java.util.List participants) {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    try {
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
/**
 * Index 109: takes a List of DataTranMainVO and a Map of participants, where index 108 takes a
 * single VO and a List.
 */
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
/**
 * Index 110: id-based form without a DataTranMainVO.
 */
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
/**
 * Index 111: id-based form that adds a DataTranMainVO between the ids and the user.
 */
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
/**
 * Index 112: void wrapper with a declared exception. With no return value, an absorbed failure
 * leaves no trace the caller can inspect.
 */
public void addAttachmentToInst(FormAttachmentOfFormInstVO vo)
    throws InstNotExistedException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    try {
        MissiveProcessorEJB _EJS_beanRef = (MissiveProcessorEJB) container.preInvoke(this, 112, s);
        _EJS_beanRef.addAttachmentToInst(vo);
    } catch (InstNotExistedException _ex) {
        s.setCheckedException(_ex);
        // Rethrown after setCheckedException; the finally block still runs postInvoke first.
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
/**
 * Index 113: the participant list and the short type are forwarded as received.
 */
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
/**
 * Index 114: overload that adds an expiry Date. A null date is passed through unchanged.
 */
public void addReadingScope(int instId, int workItemId, UserInfo userInfo, java.util.ArrayList participantVos, short type, java.util.Date expireDate) {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    try {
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
/**
 * Index 115: rethrows MissiveNotExistedException and MissiveIsActiveException from separate
 * catches.
 */
public void awakeInst(int instId)
    throws MissiveNotExistedException, MissiveIsActiveException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    try {
        MissiveProcessorEJB _EJS_beanRef = (MissiveProcessorEJB) container.preInvoke(this, 115, s);
        _EJS_beanRef.awakeInst(instId);
    } catch (MissiveNotExistedException _ex) {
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
/**
 * Index 116: flowInstId and a short status are forwarded; the wrapper does not check the status
 * value.
 */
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
/**
 * Index 117: FormNotBoundToProcException is rethrown. keepWorkItem is forwarded as given.
 */
public void changeForm(int instId, int newFormId, boolean keepWorkItem)
    throws FormNotBoundToProcException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    try {
        MissiveProcessorEJB _EJS_beanRef = (MissiveProcessorEJB) container.preInvoke(this, 117, s);
        _EJS_beanRef.changeForm(instId, newFormId, keepWorkItem);
    } catch (FormNotBoundToProcException _ex) {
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
/**
 * Index 118: five arguments forwarded in order. formerId and targetId are both int, so swapped
 * values would still compile.
 */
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


	/**
	 * Index 119: this group uses tab indentation but the same steps: support object, preInvoke,
	 * bean call, postInvoke, putEJSDeployedSupport.
	 */
	public void completeConcurrentWorkItems(int workItemId) { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 119, s);
			beanObject.completeConcurrentWorkItems(
				workItemId);	
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 119, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 120: the Collection is forwarded as the same object.
	 */
	public void completeDirectSentWorkItems(Collection workItems) { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 120, s);
			beanObject.completeDirectSentWorkItems(
				workItems);	
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 120, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 121: completeInst takes the WorkItemVO as received.
	 */
	public void completeInst(WorkItemVO vo) { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 121, s);
			beanObject.completeInst(
				vo);	
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 121, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 122: the same six parameters as the index 45 completeWorkItem, but void, so there is
	 * no SendResultVO to inspect and an absorbed failure gives the caller nothing to check.
	 */
	public void completeWorkItemAsync(UserInfo userInfo, int workItemId, ArrayList targets, Map routeConditions, boolean validate, int sendType) { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 122, s);
			beanObject.completeWorkItemAsync(
				userInfo,
				workItemId,
				targets,
				routeConditions,
				validate,
				sendType);	
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 122, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 123: work item id forwarded to completeWorkItemsWithSameSource.
	 */
	public void completeWorkItemsWithSameSource(int workItemId) { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 123, s);
			beanObject.completeWorkItemsWithSameSource(
				workItemId);	
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 123, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 124: delWorkItem by id.
	 */
	public void delWorkItem(int workItemId) { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 124, s);
			beanObject.delWorkItem(
				workItemId);	
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 124, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 125: relation delete keyed by source instance id and type.
	 */
	public void deleteWorkItemRelaBySrcInstIdAndSrcInstType(int srcInstId, int srcInstType) { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 125, s);
			beanObject.deleteWorkItemRelaBySrcInstIdAndSrcInstType(
				srcInstId,
				srcInstType);	
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 125, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 126: relation delete keyed by source work item id.
	 */
	public void deleteWorkItemRelaBySrcWorkItemId(int srcWorkItemId) { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 126, s);
			beanObject.deleteWorkItemRelaBySrcWorkItemId(
				srcWorkItemId);	
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 126, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 127: relation delete keyed by target instance id and type.
	 */
	public void deleteWorkItemRelaByTarInstIdAndTarInstType(int tarInstId, int tarInstType) { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 127, s);
			beanObject.deleteWorkItemRelaByTarInstIdAndTarInstType(
				tarInstId,
				tarInstType);	
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 127, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 128: relation delete keyed by target work item id.
	 */
	public void deleteWorkItemRelaByTarWorkItemId(int tarWorkItemId) { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 128, s);
			beanObject.deleteWorkItemRelaByTarWorkItemId(
				tarWorkItemId);	
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 128, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 129: relation delete by its own id.
	 */
	public void deleteWorkItemRelaDataTranWorkItemRelaById(int id) { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 129, s);
			beanObject.deleteWorkItemRelaDataTranWorkItemRelaById(
				id);	
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 129, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 130: no arguments; only the container bracket surrounds the bean call.
	 */
	public void processTimeLimit() { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 130, s);
			beanObject.processTimeLimit();	
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 130, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 131: redoWorkItem by id.
	 */
	public void redoWorkItem(int workItemId) { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 131, s);
			beanObject.redoWorkItem(
				workItemId);	
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 131, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 132: InstNotExistedException is rethrown after setCheckedException.
	 */
	public void removeAttachmentFromInst(int instId) throws InstNotExistedException { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 132, s);
			beanObject.removeAttachmentFromInst(
				instId);	
		} catch (InstNotExistedException e) {
			s.setCheckedException(e);
			throw e;
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 132, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 133: DelegateNotExistedException is rethrown.
	 */
	public void removeDelegate(int id) throws DelegateNotExistedException { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 133, s);
			beanObject.removeDelegate(
				id);	
		} catch (DelegateNotExistedException e) {
			s.setCheckedException(e);
			throw e;
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 133, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 134: FileOperationException and InstNotExistedException are rethrown from separate
	 * catches.
	 */
	public void removeDocumentInInst(int instId) throws FileOperationException, InstNotExistedException { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 134, s);
			beanObject.removeDocumentInInst(
				instId);	
		} catch (FileOperationException e) {
			s.setCheckedException(e);
			throw e;
		} catch (InstNotExistedException e) {
			s.setCheckedException(e);
			throw e;
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 134, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 135: draft removal with the same two rethrown types.
	 */
	public void removeDraftInInst(int instId) throws FileOperationException, InstNotExistedException { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 135, s);
			beanObject.removeDraftInInst(
				instId);	
		} catch (FileOperationException e) {
			s.setCheckedException(e);
			throw e;
		} catch (InstNotExistedException e) {
			s.setCheckedException(e);
			throw e;
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 135, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 136: removeFileByFileId, with no declared exceptions.
	 */
	public void removeFileByFileId(int fileId) { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 136, s);
			beanObject.removeFileByFileId(
				fileId);	
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 136, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 137: removeFlowInst by id.
	 */
	public void removeFlowInst(int flowInstId) { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 137, s);
			beanObject.removeFlowInst(
				flowInstId);	
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 137, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}


  /**
   * Index 138: this group takes the support object through a cast of this to EJSWrapperBase. It
   * has no separate RemoteException catch around the bean call, so such an exception falls into
   * the Throwable handler.
   */
  public void removeInst(int instId)
    throws MissiveNotExistedException
  {
    EJSDeployedSupport s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 138, s);
      beanRef.removeInst(instId);
    }
    catch (MissiveNotExistedException ex)
    {
      s.setCheckedException(ex);
      // Rethrown after setCheckedException; postInvoke still runs in the finally block.
      throw ex;
    }
    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 138, s);
      }
      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(s);
      }
    }
  }
  
  /**
   * Index 139: MissiveNotExistedException and MissiveNotLockedException are rethrown from separate
   * catches.
   */
  public void removeLockFromInst(int instId)
    throws MissiveNotExistedException, MissiveNotLockedException
  {
    EJSDeployedSupport s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 139, s);
      beanRef.removeLockFromInst(instId);
    }
    catch (MissiveNotExistedException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (MissiveNotLockedException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 139, s);
      }
      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(s);
      }
    }
  }
  
  /**
   * Index 140: preview removal with FileOperationException and InstNotExistedException rethrown.
   */
  public void removePreviewInInst(int instId)
    throws FileOperationException, InstNotExistedException
  {
    EJSDeployedSupport s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 140, s);
      beanRef.removePreviewInInst(instId);
    }
    catch (FileOperationException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (InstNotExistedException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 140, s);
      }
      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(s);
      }
    }
  }
  
  /**
   * Index 141: one-argument removeReadingScope. The three overloads take indices 141, 142 and 143.
   */
  public void removeReadingScope(int instId)
  {
    EJSDeployedSupport s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 141, s);
      beanRef.removeReadingScope(instId);
    }
    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 141, s);
      }
      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(s);
      }
    }
  }
  
  /**
   * Index 142: adds the user to the call.
   */
  public void removeReadingScope(int instId, UserInfo userInfo)
  {
    EJSDeployedSupport s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 142, s);
      beanRef.removeReadingScope(instId, userInfo);
    }
    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 142, s);
      }
      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(s);
      }
    }
  }
  
  /**
   * Index 143: adds a targetId after the user.
   */
  public void removeReadingScope(int instId, UserInfo userInfo, int targetId)
  {
    EJSDeployedSupport s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 143, s);
      beanRef.removeReadingScope(instId, userInfo, targetId);
    }
    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 143, s);
      }
      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(s);
      }
    }
  }
  
  /**
   * Index 144: both ids are int and forwarded in work item then route order; two declared
   * exceptions are rethrown.
   */
  public void removeSpecialRouteFromWorkItem(int workItemId, int specialRouteId)
    throws WorkItemNotExistedException, SpecialRouteNotExistedException
  {
    EJSDeployedSupport s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 144, s);
      beanRef.removeSpecialRouteFromWorkItem(workItemId, specialRouteId);
    }
    catch (WorkItemNotExistedException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (SpecialRouteNotExistedException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 144, s);
      }
      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(s);
      }
    }
  }
  
  /**
   * Index 145: TimeLimitNotExistedException is rethrown.
   */
  public void removeTimeLimit(int id)
    throws TimeLimitNotExistedException
  {
    EJSDeployedSupport s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 145, s);
      beanRef.removeTimeLimit(id);
    }
    catch (TimeLimitNotExistedException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 145, s);
      }
      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(s);
      }
    }
  }
  
  /**
   * Index 146: no arguments; only the bracket surrounds retrieveDelegate.
   */
  public void retrieveDelegate()
  {
    EJSDeployedSupport s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 146, s);
      beanRef.retrieveDelegate();
    }
    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 146, s);
      }
      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(s);
      }
    }
  }
  
  /**
   * Index 147: the script string is forwarded as given with no null or content check in the
   * wrapper.
   */
  public void runScript(String script, UserInfo userInfo, WorkItemVO wvo, FormSetInstVO ivo)
  {
    EJSDeployedSupport s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 147, s);
      beanRef.runScript(script, userInfo, wvo, ivo);
    }
    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 147, s);
      }
      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(s);
      }
    }
  }
  
  /**
   * Index 148: adds a FlowInstVO after the instance object.
   */
  public void runScript(String script, UserInfo userInfo, WorkItemVO wvo, FormSetInstVO ivo, FlowInstVO fvo)
  {
    EJSDeployedSupport s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 148, s);
      beanRef.runScript(script, userInfo, wvo, ivo, fvo);
    }
    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 148, s);
      }
      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(s);
      }
    }
  }
  
  /**
   * Index 149: saveWorkItem with a WorkItemVO. The int overload uses 150, and both rethrow the
   * same two declared types.
   */
  public void saveWorkItem(WorkItemVO workItemVo, UserInfo user)
    throws WorkItemNotExistedException, NoProcessRightException
  {
    EJSDeployedSupport s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 149, s);
      beanRef.saveWorkItem(workItemVo, user);
    }
    catch (WorkItemNotExistedException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (NoProcessRightException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 149, s);
      }
      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(s);
      }
    }
  }
  
  /**
   * Index 150: id-based saveWorkItem.
   */
  public void saveWorkItem(int workItemId, UserInfo user)
    throws WorkItemNotExistedException, NoProcessRightException
  {
    EJSDeployedSupport s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 150, s);
      beanRef.saveWorkItem(workItemId, user);
    }
    catch (WorkItemNotExistedException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (NoProcessRightException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 150, s);
      }
      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(s);
      }
    }
  }
  
  /**
   * Index 151: the DataHistoryVO is passed through as received.
   */
  public void setDataHistoryVO(DataHistoryVO dataVO)
  {
    EJSDeployedSupport s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 151, s);
      beanRef.setDataHistoryVO(dataVO);
    }
    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 151, s);
      }
      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(s);
      }
    }
  }
  
  /**
   * Index 152: five arguments forwarded in order. delegantId and delegateeId are both int, so
   * swapping them would still compile.
   */
  public void setDelegantToWorkItem(int id, int delegantId, String delegant, int delegateeId, String delegatee)
  {
    EJSDeployedSupport s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 152, s);
      beanRef.setDelegantToWorkItem(id, delegantId, delegant, delegateeId, delegatee);
    }
    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 152, s);
      }
      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(s);
      }
    }
  }
  
  /**
   * Index 153: five declared exceptions, each rethrown from its own catch.
   */
  public void setDelegate(DelegateVO vo)
    throws MissiveNotExistedException, InstNotExistedException, ActivityNotExistedException, WorkItemNotExistedException, DelegateNotExistedException
  {
    EJSDeployedSupport s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 153, s);
      beanRef.setDelegate(vo);
    }
    catch (MissiveNotExistedException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (InstNotExistedException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ActivityNotExistedException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (WorkItemNotExistedException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (DelegateNotExistedException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 153, s);
      }
      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(s);
      }
    }
  }
  
  /**
   * Index 154: like index 152 but with a trailing short objectType.
   */
  public void setDelegateToWorkItem(int id, int delegantId, String delegant, int delegateeId, String delegatee, short objectType)
  {
    EJSDeployedSupport s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
    try
    {
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 154, s);
      beanRef.setDelegateToWorkItem(id, delegantId, delegant, delegateeId, delegatee, objectType);
    }
    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 154, s);
      }
      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(s);
      }
    }
  }


	/**
	 * Index 155: in this group the support variable is final, which stops it being reassigned
	 * before putEJSDeployedSupport returns it.
	 */
	public void setDestInWorkItem(int workitemId, String dest) {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 155, s);

			// dest is forwarded without a null or format check.
			ejb.setDestInWorkItem(workitemId, dest);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 155, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 156: InstNotExistedException is rethrown.
	 */
	public void setDocumentInInst(FormDocumentVO vo)
			throws InstNotExistedException {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 156, s);

			ejb.setDocumentInInst(vo);
		}
		catch (InstNotExistedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 156, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 157: draft setter with the same single rethrown type.
	 */
	public void setDraftInInst(FormDraftOfFormInstVO vo)
			throws InstNotExistedException {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 157, s);

			ejb.setDraftInInst(vo);
		}
		catch (InstNotExistedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 157, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 158: file setter, again rethrowing InstNotExistedException.
	 */
	public void setFileInInst(FileVO vo)
			throws InstNotExistedException {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 158, s);

			ejb.setFileInInst(vo);
		}
		catch (InstNotExistedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 158, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 159: the short status is forwarded; MissiveNotExistedException is rethrown.
	 */
	public void setInstStatus(int instId, short status)
			throws MissiveNotExistedException {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 159, s);

			ejb.setInstStatus(instId, status);
		}
		catch (MissiveNotExistedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 159, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 160: MissiveNotExistedException and MissiveLockedException are rethrown from separate
	 * catches.
	 */
	public void setLockToInst(LockOfFormSetInstVO vo)
			throws MissiveNotExistedException, MissiveLockedException {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 160, s);

			ejb.setLockToInst(vo);
		}
		catch (MissiveNotExistedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (MissiveLockedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 160, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 161: preview setter; InstNotExistedException is rethrown.
	 */
	public void setPreviewInInst(FormPreviewOfFormInstVO vo)
			throws InstNotExistedException {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 161, s);

			ejb.setPreviewInInst(vo);
		}
		catch (InstNotExistedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 161, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 162: DestinationDataInvalidException is rethrown. The SpecialRouteVO is passed as
	 * received.
	 */
	public void setSpecialRouteToWorkItem(int workItemId, SpecialRouteVO vo)
			throws DestinationDataInvalidException {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 162, s);

			ejb.setSpecialRouteToWorkItem(workItemId, vo);
		}
		catch (DestinationDataInvalidException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 162, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 163: textMode is forwarded as given.
	 */
	public void setTextModeInInst(int instId, String textMode) {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 163, s);

			ejb.setTextModeInInst(instId, textMode);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 163, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 164: five declared exceptions, each with its own catch and rethrow; undeclared ones
	 * fall into the Throwable handler.
	 */
	public void setTimeLimit(TimeLimitVO vo)
			throws FormNotExistedException, InstNotExistedException,
				ActivityNotExistedException, WorkItemNotExistedException,
				TimeLimitNotExistedException {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 164, s);

			ejb.setTimeLimit(vo);
		}
		catch (FormNotExistedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (InstNotExistedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ActivityNotExistedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (WorkItemNotExistedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (TimeLimitNotExistedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 164, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 165: id, type and status are all int and forwarded in that order.
	 */
	public void setTranslatingStatusInInst(int id, int type, int status) {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 165, s);

			ejb.setTranslatingStatusInInst(id, type, status);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 165, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 166: delegant id and name are forwarded together.
	 */
	public void setWorkItemDelegant(int workItemId, int delegantId, String delegantName) {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 166, s);

			ejb.setWorkItemDelegant(workItemId, delegantId, delegantName);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 166, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 167: the compulsively flag is forwarded as given.
	 */
	public void setWorkItemStatus(int id, int status, boolean compulsively) {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 167, s);

			ejb.setWorkItemStatus(id, status, compulsively);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 167, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 168: no arguments; only the bracket surrounds startDelegate.
	 */
	public void startDelegate() {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 168, s);

			ejb.startDelegate();
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 168, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 169: the work item id and user are forwarded to unWorkItemDelegant.
	 */
	public void unWorkItemDelegant(int workItemId, UserInfo userInfo) {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 169, s);

			ejb.unWorkItemDelegant(workItemId, userInfo);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 169, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 170: two-argument unsetDelegant; the overload with objectType uses 171.
	 */
	public void unsetDelegant(int id, int delegantId) {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 170, s);

			ejb.unsetDelegant(id, delegantId);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 170, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 171: adds a short objectType after the ids.
	 */
	public void unsetDelegant(int id, int delegantId, short objectType) {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 171, s);

			ejb.unsetDelegant(id, delegantId, objectType);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 171, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 172, the highest index: the content string is forwarded without checks.
	 */
	public void updateOpinionInstContent(int id, String strContent) {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 172, s);

			ejb.updateOpinionInstContent(id, strContent);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 172, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

}
