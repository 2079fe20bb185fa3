package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.DelegateNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotLockedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoProcessRightException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.SpecialRouteNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.TimeLimitNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException;
import com.mimelor.platform.missive.vo.DataHistoryVO;
import com.mimelor.platform.missive.vo.DelegateVO;
import com.mimelor.platform.missive.vo.FlowInstVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.ejs.container.EJSWrapperBase;

import java.rmi.RemoteException;

// Local wrapper whose methods forward calls to the bean inside a container-managed invocation;
// declared checked exceptions are recorded and rethrown, everything else is reported as unchecked.
public class EJSLocalStatelessMissiveProcessor_5b2184a0
  extends EJSLocalWrapper
  implements MissiveProcessorLocal
{
  /**
   * Forwards to the bean's removeInst. MissiveNotExistedException is the one failure this method
   * rethrows itself; any other is handed to s.
   */
  public void removeInst(int instId)
    throws MissiveNotExistedException
  {
    // s is taken before the try so the finally block always has it to hand back, even when
    // preInvoke itself fails.
    EJSDeployedSupport s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
    try
    {
      // preInvoke yields the bean instance for this call. Its id must equal the one passed to
      // postInvoke below.
      MissiveProcessorEJB beanRef = (MissiveProcessorEJB)container.preInvoke(this, 138, s);
      beanRef.removeInst(instId);
    }
    catch (MissiveNotExistedException ex)
    {
      // The declared exception is recorded on s before the rethrow, so postInvoke receives it as a
      // checked exception rather than an unchecked one.
      s.setCheckedException(ex);
      // The exception is rethrown unchanged, and the finally block still runs postInvoke and
      // returns s before it leaves.
      throw ex;
    }
    catch (Throwable ex)
    {
      // Any other failure is stored on s and not rethrown here, whether it comes from the bean or
      // from preInvoke. Only a throw from postInvoke can take it out of this method.
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        // postInvoke gets the same id and the same s as preInvoke. It runs on every path: success,
        // a rethrown checked exception, or a recorded unchecked one.
        container.postInvoke(this, 138, s);
      }
      catch (RemoteException ex)
      {
        // This local method declares no RemoteException, so one from postInvoke is recorded on s
        // the same way as an unchecked failure of the call.
        s.setUncheckedLocalException(ex);
      }
      finally
      {
        // Returning s sits in an inner finally so it still runs when postInvoke throws something
        // other than RemoteException. Nothing may use s after this call.
        container.putEJSDeployedSupport(s);
      }
    }
  }
  
  /**
   * Each of the two declared exceptions is recorded and rethrown in its own catch. Both catches
   * must stay ahead of the Throwable catch, or they become unreachable and will not compile.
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
   * This method declares no checked exceptions, so every failure of the bean call goes through the
   * Throwable catch and is recorded as unchecked.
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
   * Each overload uses its own id, here 142, in both preInvoke and postInvoke. The two must stay
   * equal within one method.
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
   * The third overload adds targetId and uses id 143. Like the other two, it declares no checked
   * exceptions.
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
   * This method has no arguments and no checked exceptions, so its whole outcome is reported
   * through s.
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
   * The wrapper neither checks nor copies the script or the value objects; they go to the bean as
   * given.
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
   * This overload adds the flow instance and uses id 148. A script failure is recorded on s, not
   * thrown from here.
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
   * It declares the same two exceptions as the int overload below but uses a different id, 149
   * against 150.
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
   * Any exception added to this throws clause needs its own record-and-rethrow catch ahead of
   * Throwable. Without one, it would be recorded as unchecked and not reach the caller from here.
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
   * Unlike setDelegantToWorkItem, this method also passes objectType and uses id 154. Neither
   * method declares a checked exception.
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
}
