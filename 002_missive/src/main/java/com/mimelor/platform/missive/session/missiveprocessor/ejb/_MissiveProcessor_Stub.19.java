package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * This client-side proxy for MissiveProcessor sends calls over IIOP when the target is remote.
 * When the target is in the same ORB, it invokes the servant directly but still copies values.
 */
public class _MissiveProcessor_Stub extends Stub implements MissiveProcessor {
  // Cached class literals: MissiveProcessor, FormSetInstVO, UserInfo, ArrayList, String, WorkItemVO
  static Class class$6;
  static Class class$7;
  static Class class$14;
  static Class class$15;
  static Class class$21;
  static Class class$38;
  public ArrayList getFilesByInstId(int instId) throws RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          
          OutputStream _out = this._request("getFilesByInstId", true);
          // A Java int goes on the wire as an IDL long, which is 32 bits.
          _out.write_long(instId);
          
          _in = 
            (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
          
          // The class literal is looked up once and cached. A missing class is an Error, not a
          // checked exception.
          Class cls = class$15; if (cls == null)
            try {
              cls = class$15 = Class.forName("java.util.ArrayList");
            } catch (ClassNotFoundException cnfe) {
              
              throw new NoClassDefFoundError(cnfe.getMessage());
            }  return (ArrayList)_in.read_value(cls);
        } catch (ApplicationException _ex) {
          
          // The interface declares no application exceptions besides RemoteException. Any user
          // exception the server sends is reported only by its repository id.
          _in = 
            (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
          String _id = _in.read_string();
          throw new UnexpectedException(_id);
        } catch (RemarshalException _rm) {
          
          // A RemarshalException means the ORB wants the request sent again, so the whole call is
          // repeated from the start. There is no retry limit.
          return getFilesByInstId(instId);
        } finally {
          
          // _in is still null if the request failed before a reply arrived.
          this._releaseReply((InputStream)_in);
        } 
      } catch (SystemException ex) {
        // ORB system exceptions are mapped to RemoteException subclasses, as the RMI contract
        // expects.
        throw Util.mapSystemException(ex);
      } 
    }
    
    Class cls = class$6; if (cls == null)
      try {
        cls = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
      } catch (ClassNotFoundException cnfe) {
        
        throw new NoClassDefFoundError(cnfe.getMessage());
      }  ServantObject _so = _servant_preinvoke("getFilesByInstId", cls);
    
    // A null ServantObject means the colocated servant cannot be used for this call. Calling again
    // re-runs the Util.isLocal check and may take the remote path instead.
    if (_so == null) {
      return getFilesByInstId(instId);
    }
    try {
      ArrayList _result = ((MissiveProcessor)_so.servant).getFilesByInstId(instId);
      // The result is copied before it goes back, so caller and servant never share a mutable
      // object. This keeps remote by-value semantics on the local path.
      return (ArrayList)Util.copyObject(_result, _orb());
    } catch (Throwable ex) {
      // The exception is copied first so that no servant-side object reaches the caller.
      // Util.wrapException then turns it into something this method can throw.
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      throw Util.wrapException(exCopy);
    } finally {
      // postinvoke must pair with every successful preinvoke, whatever the outcome, so it sits in
      // finally.
      _servant_postinvoke(_so);
    } 
  }
  public ArrayList getFilesByFormId(int formId) throws RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          
          OutputStream _out = this._request("getFilesByFormId", true);
          _out.write_long(formId);
          
          _in = 
            (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
          
          Class cls = class$15; if (cls == null)
            try {
              cls = class$15 = Class.forName("java.util.ArrayList");
            } catch (ClassNotFoundException cnfe) {
              
              throw new NoClassDefFoundError(cnfe.getMessage());
            }  return (ArrayList)_in.read_value(cls);
        } catch (ApplicationException _ex) {
          
          _in = 
            (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
          String _id = _in.read_string();
          throw new UnexpectedException(_id);
        } catch (RemarshalException _rm) {
          
          return getFilesByFormId(formId);
        } finally {
          
          this._releaseReply((InputStream)_in);
        } 
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      } 
    }
    
    Class cls = class$6; if (cls == null)
      try {
        cls = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
      } catch (ClassNotFoundException cnfe) {
        
        throw new NoClassDefFoundError(cnfe.getMessage());
      }  ServantObject _so = _servant_preinvoke("getFilesByFormId", cls);
    
    if (_so == null) {
      return getFilesByFormId(formId);
    }
    try {
      ArrayList _result = ((MissiveProcessor)_so.servant).getFilesByFormId(formId);
      return (ArrayList)Util.copyObject(_result, _orb());
    } catch (Throwable ex) {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      throw Util.wrapException(exCopy);
    } finally {
      _servant_postinvoke(_so);
    } 
  }
  public void runScript(String scriptName, UserInfo userInfo, WorkItemVO workItemVO, FormSetInstVO formSetInstVO) throws RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          
          // The operation name carries the parameter types to tell this method apart from an
          // overload. It must match the server's name character for character, and the preinvoke
          // name below must match it too.
          org.omg.CORBA_2_3.portable.OutputStream _out = 
            (org.omg.CORBA_2_3.portable.OutputStream)this._request("runScript__CORBA_WStringValue__com_mimelor_common_UserInfo__com_mimelor_platform_missive_vo_WorkItemVO__com_mimelor_platform_missive_vo_FormSetInstVO", true);
          
          Class cls = class$21; if (cls == null)
            try {
              cls = class$21 = Class.forName("java.lang.String");
            } catch (ClassNotFoundException cnfe) {
              
              throw new NoClassDefFoundError(cnfe.getMessage());
            }  _out.write_value(scriptName, cls);
          
          cls = class$14; if (cls == null)
            try {
              cls = class$14 = Class.forName("com.mimelor.common.UserInfo");
            } catch (ClassNotFoundException cnfe) {
              
              throw new NoClassDefFoundError(cnfe.getMessage());
            }  _out.write_value(userInfo, cls);
          
          cls = class$38; if (cls == null)
            try {
              cls = class$38 = Class.forName("com.mimelor.platform.missive.vo.WorkItemVO");
            } catch (ClassNotFoundException cnfe) {
              
              throw new NoClassDefFoundError(cnfe.getMessage());
            }  _out.write_value(workItemVO, cls);
          
          cls = class$7; if (cls == null)
            try {
              cls = class$7 = Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
            } catch (ClassNotFoundException cnfe) {
              
              throw new NoClassDefFoundError(cnfe.getMessage());
            }  _out.write_value(formSetInstVO, cls);
          // The call is sent with a reply expected but nothing is read back. Only exceptions
          // surface here.
          this._invoke((OutputStream)_out);
        } catch (ApplicationException _ex) {
          
          _in = 
            (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
          String _id = _in.read_string();
          throw new UnexpectedException(_id);
        } catch (RemarshalException _rm) {
          
          runScript(scriptName, userInfo, workItemVO, formSetInstVO);
        } finally {
          
          this._releaseReply((InputStream)_in);
        } 
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      } 
      // This return is also reached after a remarshal retry, which has no value to pass back.
      return;
    } 
    
    Class cls = class$6; if (cls == null)
      try {
        cls = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
      } catch (ClassNotFoundException cnfe) {
        
        throw new NoClassDefFoundError(cnfe.getMessage());
      }  ServantObject _so = _servant_preinvoke("runScript__CORBA_WStringValue__com_mimelor_common_UserInfo__com_mimelor_platform_missive_vo_WorkItemVO__com_mimelor_platform_missive_vo_FormSetInstVO", cls);
    
    // After this retry the method returns at once, so the servant path below does not also run.
    if (_so == null) {
      runScript(scriptName, userInfo, workItemVO, formSetInstVO);
      return;
    } 
    try {
      // The arguments are copied together in one copyObjects call, so objects shared between
      // arguments stay shared in the copies. The servant never sees the caller's instances.
      Object[] _args = { scriptName, userInfo, workItemVO, formSetInstVO };
      _args = Util.copyObjects(_args, _orb());
      String scriptNameCopy = (String)_args[0];
      UserInfo userInfoCopy = (UserInfo)_args[1];
      WorkItemVO workItemVOCopy = (WorkItemVO)_args[2];
      FormSetInstVO formSetInstVOCopy = (FormSetInstVO)_args[3];
      ((MissiveProcessor)_so.servant).runScript(scriptNameCopy, userInfoCopy, workItemVOCopy, formSetInstVOCopy);
    } catch (Throwable ex) {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      throw Util.wrapException(exCopy);
    } finally {
      _servant_postinvoke(_so);
    } 
  }
  /**
   * Both arguments are sent by value, so changes the server makes to formSet are not seen by the
   * caller. Only the returned FormSetInstVO carries the server's result.
   */
  public FormSetInstVO initInst(UserInfo userInfo, FormSetInstVO formSet) throws RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          
          org.omg.CORBA_2_3.portable.OutputStream _out = 
            (org.omg.CORBA_2_3.portable.OutputStream)this._request("initInst", true);
          
          Class cls = class$14; if (cls == null)
            try {
              cls = class$14 = Class.forName("com.mimelor.common.UserInfo");
            } catch (ClassNotFoundException cnfe) {
              
              throw new NoClassDefFoundError(cnfe.getMessage());
            }  _out.write_value(userInfo, cls);
          
          cls = class$7; if (cls == null)
            try {
              cls = class$7 = Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
            } catch (ClassNotFoundException cnfe) {
              
              throw new NoClassDefFoundError(cnfe.getMessage());
            }  _out.write_value(formSet, cls);
          
          _in = 
            (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
          
          // The reply is decoded as FormSetInstVO, which must match the type the server writes.
          cls = class$7; if (cls == null)
            try {
              cls = class$7 = Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
            } catch (ClassNotFoundException cnfe) {
              
              throw new NoClassDefFoundError(cnfe.getMessage());
            }  return (FormSetInstVO)_in.read_value(cls);
        } catch (ApplicationException _ex) {
          
          _in = 
            (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
          String _id = _in.read_string();
          throw new UnexpectedException(_id);
        } catch (RemarshalException _rm) {
          
          return initInst(userInfo, formSet);
        } finally {
          
          this._releaseReply((InputStream)_in);
        } 
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      } 
    }
    
    Class cls = class$6; if (cls == null)
      try {
        cls = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
      } catch (ClassNotFoundException cnfe) {
        
        throw new NoClassDefFoundError(cnfe.getMessage());
      }  ServantObject _so = _servant_preinvoke("initInst", cls);
    
    if (_so == null) {
      return initInst(userInfo, formSet);
    }
    try {
      Object[] _args = { userInfo, formSet };
      _args = Util.copyObjects(_args, _orb());
      UserInfo userInfoCopy = (UserInfo)_args[0];
      FormSetInstVO formSetCopy = (FormSetInstVO)_args[1];
      FormSetInstVO _result = ((MissiveProcessor)_so.servant).initInst(userInfoCopy, formSetCopy);
      return (FormSetInstVO)Util.copyObject(_result, _orb());
    } catch (Throwable ex) {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      throw Util.wrapException(exCopy);
    } finally {
      _servant_postinvoke(_so);
    } 
  }
}
