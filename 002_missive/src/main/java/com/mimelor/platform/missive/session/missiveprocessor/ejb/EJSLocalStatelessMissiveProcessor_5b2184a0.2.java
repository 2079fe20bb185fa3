package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.DelegateNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException;
import com.mimelor.platform.missive.vo.CompactFormVO;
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
import com.mimelor.platform.missive.vo.WorkItemVO;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.ejs.container.EJSWrapperBase;

import java.rmi.RemoteException;

/**
 * Local entry point for the missive processor bean. Every method has the same shape: borrow a
 * per-call support object, enter the container, forward to the bean, record any failure on the
 * support object, leave the container, then return the support object. Keep that shape and its
 * order when adding a method.
 */
public class EJSLocalStatelessMissiveProcessor_5b2184a0 extends EJSLocalWrapper implements MissiveProcessorLocal
{
  /**
   * Forwards to the bean inside a container call. A thrown ActivityNotExistedException reaches the
   * caller as that type.
   */
  public CompactFormVO getCompactFormByActivityId(int activityId, FormVO form, FormSetInstVO formSet)
    throws ActivityNotExistedException
  {
    // Taken before the try so the finally block can always hand it back.
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    // Stays null unless the bean call completes. If the failure handlers below return normally,
    // this null is what the caller gets.
    CompactFormVO _EJS_result = null;
    try
    {
      // This number must equal the one passed to postInvoke in the same method. Each method in
      // this class uses its own number.
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 18, _EJS_s);
      _EJS_result = beanRef.getCompactFormByActivityId(activityId, form, formSet);
    } catch (ActivityNotExistedException ex) {
      _EJS_s.setCheckedException(ex);
      throw ex;
    } catch (RemoteException _ex) {
      // Anything else, runtime errors included, is recorded as an unchecked local failure rather
      // than rethrown here.
      _EJS_s.setUncheckedLocalException(_ex); } catch (Throwable _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } finally
    {
      // Nested so postInvoke runs on every path, even when preInvoke itself failed. The support
      // object is then released even if postInvoke fails.
      try
      {
        // Must use the same number as the preInvoke call above.
        container.postInvoke(this, 18, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        // Runs last on every path. Skipping it would leave the borrowed support object unreturned.
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    // Reached only after the bean call succeeded, or after a failure was recorded without an
    // exception escaping.
    return _EJS_result;
  }
  /**
   * Overload that also passes the flow instance. It has its own number, 19, distinct from the 18
   * used by the three-argument form.
   */
  public CompactFormVO getCompactFormByActivityId(int activityId, FormVO form, FormSetInstVO formsetInstVO, FlowInstVO flowInstVo)
    throws ActivityNotExistedException
  {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    CompactFormVO _EJS_result = null;
    try
    {
      // 19 here and in postInvoke below must stay paired.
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
   * Declares no exceptions, so every failure goes through the unchecked path.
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
   * DelegateNotExistedException is the only checked failure passed through to the caller.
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
   * userInfo and currWorkItem are forwarded to the bean as given. Nothing is checked in this
   * wrapper.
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
   * Mirrors setFileForOriginalFile with the same arguments but a separate number, 26.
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
   * Both declared exceptions are recorded and rethrown the same way, and neither is converted to
   * another type.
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
   * A missing instance is reported through MissiveNotExistedException. getFormsetInstVOById, by
   * contrast, declares no exception for its lookup by id.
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
   * The caller gets the instance returned by the bean, not the vo argument passed in.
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
}
