package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.TimeLimitNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException;
import com.mimelor.platform.missive.vo.SendResultVO;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side stub for MissiveProcessor. Each method either calls a servant in the same VM with
 * copied arguments and results, or marshals the call over IIOP. Both paths keep the RMI
 * pass-by-value behaviour.
 */
public class _MissiveProcessor_Stub extends Stub
	implements MissiveProcessor
{
  // Lazily resolved classes used for value marshalling
  static Class class$6;
  static Class class$14;
  static Class class$15;
  static Class class$16;
  static Class class$19;
  static Class class$27;
  static Class class$34;

  public ArrayList getOpinionInstVOsByInstIdAndFormObjectId(int instId,
                                                            int formObjectId)
    throws java.rmi.RemoteException
  {
    // Stays null if the request fails before a reply arrives; _releaseReply accepts that.
    org.omg.CORBA_2_3.portable.InputStream _in = null;
    if (Util.isLocal(this)) {
      // Two threads may both resolve the class and store it. Both store the same Class, so the
      // race is harmless.
      Class cl = class$6;
      if (cl == null) {
        try {
                  cl = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
        } catch (ClassNotFoundException e) {
          // A missing interface class is an unrecoverable deployment error, so it becomes an Error
          // rather than a checked exception.
          throw new NoClassDefFoundError(e.getMessage());
        }
        class$6 = cl;
      }
      // A null result means the servant cannot be used locally. Re-entering the method checks
      // isLocal again, which may send the call down the remote path.
      ServantObject so = _servant_preinvoke("getOpinionInstVOsByInstIdAndFormObjectId", cl);

      if (so == null)
        return getOpinionInstVOsByInstIdAndFormObjectId(instId, formObjectId);
      try {
        ArrayList result = ((MissiveProcessor) so.servant).getOpinionInstVOsByInstIdAndFormObjectId(instId, formObjectId);
        // The result is copied so the caller never shares mutable state with the servant, as it
        // would not across the wire.
        return (ArrayList) Util.copyObject(result, _orb());
      } catch (Throwable ex) {
        // The exception is copied for the same reason as results. Anything not declared by the
        // interface is wrapped into a RemoteException or rethrown as an unchecked exception.
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      }
      finally {
        // This must run after every successful _servant_preinvoke, including when the servant
        // throws.
        _servant_postinvoke(so);
      }
    }
    try {
      try {
        // Passing true asks for a reply; _invoke then blocks until it arrives.
        OutputStream _out = _request("getOpinionInstVOsByInstIdAndFormObjectId", true);


        // The write order must match the order in which the server reads arguments. IDL long is 32
        // bits, which matches a Java int.
        _out.write_long(instId);
        _out.write_long(formObjectId);
        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
        Class cl = class$15;
        if (cl == null) {
          try {
                    cl = Class.forName("java.util.ArrayList");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
          class$15 = cl;
        }
        return (ArrayList) _in.read_value(cl);
      }
      catch (ApplicationException ex) {
        // This is a user exception from the server. Its repository id comes first on the stream.
        // This method declares no application exception, so any id is reported as unexpected.
        _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
        String _id = _in.read_string();
        throw new UnexpectedException(_id);
      }
      catch (RemarshalException ex) {
        // The ORB asks for the request to be sent again, for example after a forward. Re-entering
        // the method builds a fresh request.
        return getOpinionInstVOsByInstIdAndFormObjectId(instId, formObjectId);
      }
      finally {
        // The reply stream is released on every exit, including after an exception has been read
        // from it.
        _releaseReply(_in);
      }
    } catch (SystemException ex) {
      // CORBA system exceptions are converted to their RemoteException equivalents for RMI
      // callers.
      throw Util.mapSystemException(ex);
    }
  }
            

  public SendResultVO returnWorkItem(UserInfo userInfo, int workItemId,
                                     int[] workItemIds)
    throws java.rmi.RemoteException
  {
    org.omg.CORBA_2_3.portable.InputStream _in = null;
    if (Util.isLocal(this)) {
      Class cl = class$6;
      if (cl == null) {
        try {
                  cl = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        class$6 = cl;
      }
      ServantObject so = _servant_preinvoke("returnWorkItem", cl);

      if (so == null)
        return returnWorkItem(userInfo, workItemId, workItemIds);
      try {
        // Both references are copied in one call, so aliasing between them is kept. The primitive
        // workItemId needs no copy.
        Object []_args = Util.copyObjects(new Object[] { userInfo,workItemIds }, _orb());
        UserInfo userInfo_2 = (UserInfo) _args[0];
        int[] workItemIds_3 = (int[]) _args[1];
        SendResultVO result = ((MissiveProcessor) so.servant).returnWorkItem(userInfo_2, workItemId,workItemIds_3);
        return (SendResultVO) Util.copyObject(result, _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    try {
      try {
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("returnWorkItem", true);

        Class cl = class$14;
        if (cl == null) {
          try {
                    cl = Class.forName("com.mimelor.common.UserInfo");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
          class$14 = cl;
        }
   // The value type passed here must match the server's declared parameter type so that it
   // unmarshals correctly.
   _out.write_value(userInfo, cl);
        _out.write_long(workItemId);
   Serializable temp_workItemIds_2 = cast_array(workItemIds);cl = class$34;
        if (cl == null) {
          try {
                    cl = Class.forName("[I");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
          class$34 = cl;
        }
   _out.write_value(temp_workItemIds_2, cl);
        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
        cl = class$16;
        if (cl == null) {
          try {
                    cl = Class.forName("com.mimelor.platform.missive.vo.SendResultVO");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
          class$16 = cl;
        }
        return (SendResultVO) _in.read_value(cl);
      }
      catch (ApplicationException ex) {
        _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
        String _id = _in.read_string();
        throw new UnexpectedException(_id);
      }
      catch (RemarshalException ex) {
        return returnWorkItem(userInfo, workItemId, workItemIds);
      }
      finally {
        _releaseReply(_in);
      }
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }
            

  public ArrayList getTimeLimitByTypeAndObject(short timeLimitType,
                                               int objectType, int objectId)
    throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.TimeLimitNotExistedException, java.rmi.RemoteException
  {
    org.omg.CORBA_2_3.portable.InputStream _in = null;
    if (Util.isLocal(this)) {
      Class cl = class$6;
      if (cl == null) {
        try {
                  cl = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        class$6 = cl;
      }
      ServantObject so = _servant_preinvoke("getTimeLimitByTypeAndObject", cl);

      if (so == null)
        return getTimeLimitByTypeAndObject(timeLimitType, objectType, objectId);
      try {
        ArrayList result = ((MissiveProcessor) so.servant).getTimeLimitByTypeAndObject(timeLimitType, objectType, objectId);
        return (ArrayList) Util.copyObject(result, _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        // The declared checked exception is rethrown as-is. Only other throwables go through
        // wrapException.
        if (exCopy instanceof TimeLimitNotExistedException)
          throw (TimeLimitNotExistedException) exCopy;
        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    try {
      try {
        OutputStream _out = _request("getTimeLimitByTypeAndObject", true);


        _out.write_short(timeLimitType);
        _out.write_long(objectType);
        _out.write_long(objectId);
        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
        Class cl = class$15;
        if (cl == null) {
          try {
                    cl = Class.forName("java.util.ArrayList");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
          class$15 = cl;
        }
        return (ArrayList) _in.read_value(cl);
      }
      catch (ApplicationException ex) {
        _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
        String _id = _in.read_string();
        // This must equal exactly the repository id the server writes for this exception. If it
        // differs, the exception arrives as UnexpectedException.
        if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/TimeLimitNotExistedEx:1.0")) {
          Class cl0 = class$27;
          if (cl0 == null) {
            try {
                      cl0 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.TimeLimitNotExistedException");
            } catch (ClassNotFoundException e) {
              throw new NoClassDefFoundError(e.getMessage());
            }
            class$27 = cl0;
          }
          // The rest of the stream carries the exception's state as a value of its class.
          throw (TimeLimitNotExistedException) _in.read_value(cl0);
        }
        throw new UnexpectedException(_id);
      }
      catch (RemarshalException ex) {
        return getTimeLimitByTypeAndObject(timeLimitType, objectType, objectId);
      }
      finally {
        _releaseReply(_in);
      }
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }
            

  public ArrayList getJumpRoutes(int workItemId)
    throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException, java.rmi.RemoteException
  {
    org.omg.CORBA_2_3.portable.InputStream _in = null;
    if (Util.isLocal(this)) {
      Class cl = class$6;
      if (cl == null) {
        try {
                  cl = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        class$6 = cl;
      }
      ServantObject so = _servant_preinvoke("getJumpRoutes", cl);

      if (so == null)
        return getJumpRoutes(workItemId);
      try {
        ArrayList result = ((MissiveProcessor) so.servant).getJumpRoutes(workItemId);
        return (ArrayList) Util.copyObject(result, _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof WorkItemNotExistedException)
          throw (WorkItemNotExistedException) exCopy;
        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    try {
      try {
        OutputStream _out = _request("getJumpRoutes", true);


        _out.write_long(workItemId);
        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
        Class cl = class$15;
        if (cl == null) {
          try {
                    cl = Class.forName("java.util.ArrayList");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
          class$15 = cl;
        }
        return (ArrayList) _in.read_value(cl);
      }
      catch (ApplicationException ex) {
        _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
        String _id = _in.read_string();
        // As above, only an exact id match is decoded as the declared WorkItemNotExistedException.
        if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/WorkItemNotExistedEx:1.0")) {
          Class cl0 = class$19;
          if (cl0 == null) {
            try {
                      cl0 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException");
            } catch (ClassNotFoundException e) {
              throw new NoClassDefFoundError(e.getMessage());
            }
            class$19 = cl0;
          }
          throw (WorkItemNotExistedException) _in.read_value(cl0);
        }
        throw new UnexpectedException(_id);
      }
      catch (RemarshalException ex) {
        return getJumpRoutes(workItemId);
      }
      finally {
        _releaseReply(_in);
      }
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }
            
}
