package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFlowException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormNotBoundToProcException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormsetNotUniqueException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstDataInvalidException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNameDuplicatedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveLockedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoProcessRightException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException;
import com.mimelor.platform.missive.transform.strategy.TransformContext;
import com.mimelor.platform.missive.transform.strategy.TransformStrategy;
import com.mimelor.platform.missive.vo.DataTranMainVO;
import com.mimelor.platform.missive.vo.DataTranWorkItemRelaVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.OpinionInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;
import com.mimelor.platform.missive.vo.WorkLogVO;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Local wrapper for the missive processor bean. Each business method obtains
 * deployed support, invokes the bean through the container, records checked
 * exceptions (rethrowing them) or unchecked ones, and releases the support
 * afterwards.
 */
public class EJSLocalStatelessMissiveProcessor_5b2184a0 extends EJSLocalWrapper implements com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorLocal
{

  /**
   * Passes workItemId to the bean unchanged. Every method in this wrapper has the same shape; only
   * the number given to preInvoke and postInvoke, the arguments and the declared exceptions
   * differ.
   */
  public WorkItemVO getNextPendingWorkItem(
    int workItemId
    )

  {
    com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB beanObject;
    // The support is taken before the try so that the finally block always has it to finish the
    // call and hand it back.
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    // Stays null unless the bean call completes. If the unchecked path returns normally, the
    // caller gets this null and not a partial result.
    WorkItemVO _returnValue = null ;
    
    try  
    {
        // The number passed here must match the one passed to postInvoke in the finally below, and
        // must differ from the number in every other method. Here 51 pairs with 51.
        beanObject = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB)container.preInvoke(this, 51, s); 
	_returnValue = beanObject.getNextPendingWorkItem(
            workItemId
            );
    }

    catch ( RemoteException ex )
    {
        // RemoteException can come from preInvoke as well as from the bean. It is recorded as
        // unchecked and not rethrown, because this method declares no RemoteException.
        s.setUncheckedLocalException(ex); 
    }
    
    catch ( Throwable ex )
    {
        // Catches everything else, Errors included, so no failure leaves the method without being
        // recorded on the support.
        s.setUncheckedLocalException(ex); 
    }

    finally
    {
       try {
           // Runs on every path, including after a checked exception is rethrown, so the outcome
           // is already recorded on the support when it runs.
           container.postInvoke(this, 51, s);
       }
       catch (RemoteException rex) {
           // A postInvoke failure is recorded, not thrown. Throwing here would replace an
           // exception already in flight.
           s.setUncheckedLocalException(rex);
       }
       finally {
          // The inner finally hands the support back even when postInvoke throws, so each support
          // taken at the top is returned exactly once.
          container.putEJSDeployedSupport(s);
       }
    }

    return _returnValue;
  }

  /**
   * Passes userId, currWorkItemId and activityType through unchanged. Uses the number 52 in both
   * preInvoke and postInvoke.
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
   * Looks up a work item by id through the bean. Uses the number 53 in both preInvoke and
   * postInvoke.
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
   * Only the three declared checked exceptions reach the caller as they are. Any other failure is
   * recorded as unchecked and not rethrown.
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
        // Recorded before the rethrow. Once the exception is thrown, only the finally block runs,
        // and it needs the outcome already set.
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
        // The checked handlers must stay above this one and the Throwable one. Otherwise those
        // handlers would absorb the declared exceptions, and the exceptions would never reach the
        // caller.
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
   * The catch list must mirror the eight-entry throws clause. A checked exception added to the
   * throws clause but not caught here falls to the Throwable handler and is recorded as unchecked
   * instead of rethrown.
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
   * WorkItemNotExistedException and NoProcessRightException are recorded and rethrown. Everything
   * else goes through the unchecked path.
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
   * Returns the WorkLogVO from the bean, not logVO itself. Callers should use the returned object.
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
   * For int results the default is 0. A 0 result cannot be told apart from a failed call whose
   * unchecked path returned normally.
   */
  public int getConcurrentWorkItemNumber(
    int workItemId
    )

  {
    com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB beanObject;
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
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
   * Same shape as getConcurrentWorkItemNumber, with the number 59 in place of 58. The two numbers
   * must not be swapped.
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
   * Returns the bean's int unchanged. As with the other int methods, 0 is also what comes back if
   * the call fails without an exception leaving this method.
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
   * Uses the number 61 in both preInvoke and postInvoke. The relaVO is passed to the bean as
   * given.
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
   * Each of the four declared exceptions is recorded and rethrown, so a caller can handle a
   * duplicate name, invalid data, a missing missive or a locked missive separately.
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
   * The strategy and context go to the bean as given. The result is whatever the bean returns,
   * typed only as Object, so callers must cast it themselves.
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
   * The arrays and lists are passed through with no copy and no length check here. Any pairing of
   * docInstIds with workitemIds is left to the bean. Only FormsetNotUniqueException and
   * PublishVersionNotExistedInFormsetException are rethrown.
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
        // Recorded before the rethrow so that the finally block sees this outcome.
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
   * Returns the bean's list as is. The result is null if the call fails and the unchecked path
   * returns normally.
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

}
