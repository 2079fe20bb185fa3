package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException;
import com.mimelor.platform.missive.vo.CompactFormVO;
import com.mimelor.platform.missive.vo.FlowInstVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.WorkItemVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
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
 * Generated RMI-IIOP stub for MissiveProcessor: remote call paths with
 * local-dispatch fallbacks and exception mapping.
 */
public class _MissiveProcessor_Stub extends Stub implements MissiveProcessor {
  // Lazily resolved class references shared by the marshalling code.
  static Class class$6;
  /**
   * Each field is resolved on first use by whichever method reaches it first, and then reused by
   * every method.
   */
  static Class class$7;
  static Class class$14;
  static Class class$21;
  static Class class$25;
  static Class class$33;
  static Class class$38;
  static Class class$55;
  static Class class$60;

  public void removeFlowInst(int arg0) throws RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          InputStream in = null;
          try {
            OutputStream out = 
              _request("removeFlowInst", true);
            // write_long writes a 32-bit IDL long, which matches the Java int.
            out.write_long(arg0);
            _invoke(out);
          } catch (ApplicationException ex) {
            in = ex.getInputStream();
            // The reply starts with the exception's repository id. This method declares no
            // application exception, so every id becomes an UnexpectedException.
            String _id = in.read_string();
            throw new UnexpectedException(_id);
          } catch (RemarshalException ex) {
            // The ORB asks for the request to be sent again, so the whole call restarts, including
            // the isLocal check.
            removeFlowInst(arg0);
          } finally {
            // in stays null unless an application exception reply was read.
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          // CORBA system exceptions are turned into RemoteException subclasses for the caller.
          throw Util.mapSystemException(ex);
        }

      } else {
        if (class$6 == null) {
          try {
            class$6 = 
              Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
        }
        // A null result means the servant cannot be used locally right now. The call then
        // re-enters this method and may take the remote path.
        ServantObject so = _servant_preinvoke("removeFlowInst", class$6);
        if (so == null) {
          removeFlowInst(arg0);
          return;
        }
        try {
          ((MissiveProcessor)so.servant).removeFlowInst(arg0);
        } catch (Throwable ex) {
          // The thrown exception is copied so the caller shares no state with the servant, as it
          // would with a remote call.
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      // Every throwable from either path, including the mapped RemoteException, passes through
      // rethrow$.
      throw rethrow$(undeclared$);
    }
  }

  public void runScript(String arg0, UserInfo arg1, WorkItemVO arg2, FormSetInstVO arg3, FlowInstVO arg4) throws RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try {
            // Valuetype arguments need the CORBA_2_3 stream types, because only they provide
            // write_value and read_value.
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)
              _request("runScript__CORBA_WStringValue__com_mimelor_common_UserInfo__com_mimelor_platform_missive_vo_WorkItemVO__com_mimelor_platform_missive_vo_FormSetInstVO__com_mimelor_platform_missive_vo_FlowInstVO", true);
            // Arguments are written in declaration order, and the receiver reads them back in that
            // same order, so reordering these writes corrupts the call.
            if (class$21 == null) {
              try {
                class$21 = 
                  Class.forName("java.lang.String");
              } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
            }
            // The String is sent as a value rather than with write_string, so a null arg0 can
            // still be marshalled.
            out.write_value(arg0, class$21);
            if (class$14 == null) {
              try {
                class$14 = 
                  Class.forName("com.mimelor.common.UserInfo");
              } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
            }
            out.write_value(arg1, class$14);
            if (class$38 == null) {
              try {
                class$38 = 
                  Class.forName("com.mimelor.platform.missive.vo.WorkItemVO");
              } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
            }
            out.write_value(arg2, class$38);
            if (class$7 == null) {
              try {
                class$7 = 
                  Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
              } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
            }
            out.write_value(arg3, class$7);
            if (class$60 == null) {
              try {
                class$60 = 
                  Class.forName("com.mimelor.platform.missive.vo.FlowInstVO");
              } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
            }
            out.write_value(arg4, class$60);
            _invoke(out);
          } catch (ApplicationException ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String _id = in.read_string();
            throw new UnexpectedException(_id);
          } catch (RemarshalException ex) {
            runScript(arg0, arg1, arg2, arg3, arg4);
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }

      } else {
        if (class$6 == null) {
          try {
            class$6 = 
              Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
        }
        ServantObject so = _servant_preinvoke("runScript__CORBA_WStringValue__com_mimelor_common_UserInfo__com_mimelor_platform_missive_vo_WorkItemVO__com_mimelor_platform_missive_vo_FormSetInstVO__com_mimelor_platform_missive_vo_FlowInstVO", class$6);
        if (so == null) {
          runScript(arg0, arg1, arg2, arg3, arg4);
          return;
        }
        try {
          // All arguments are copied in one call so that references shared between them stay
          // shared in the copies, as they would after remote marshalling.
          Object[] copies = Util.copyObjects(new Object[] { arg0, 
          arg1, 
          arg2, 
          arg3, 
          arg4 }, _orb());
          
          String arg0Copy = (String)copies[0];
          UserInfo arg1Copy = (UserInfo)copies[1];
          WorkItemVO arg2Copy = (WorkItemVO)copies[2];
          FormSetInstVO arg3Copy = (FormSetInstVO)copies[3];
          FlowInstVO arg4Copy = (FlowInstVO)copies[4];
          
          ((MissiveProcessor)so.servant).runScript(arg0Copy, arg1Copy, arg2Copy, arg3Copy, arg4Copy);
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public CompactFormVO getCompactFormByActivityId(int arg0, FormVO arg1, FormSetInstVO arg2, FlowInstVO arg3) throws ActivityNotExistedException, RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)
              _request("getCompactFormByActivityId__long__com_mimelor_platform_missive_vo_FormVO__com_mimelor_platform_missive_vo_FormSetInstVO__com_mimelor_platform_missive_vo_FlowInstVO", true);
            // The int is a primitive, so it is written directly and never copied.
            out.write_long(arg0);
            if (class$55 == null) {
              try {
                class$55 = 
                  Class.forName("com.mimelor.platform.missive.vo.FormVO");
              } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
            }
            out.write_value(arg1, class$55);
            if (class$7 == null) {
              try {
                class$7 = 
                  Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
              } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
            }
            out.write_value(arg2, class$7);
            if (class$60 == null) {
              try {
                class$60 = 
                  Class.forName("com.mimelor.platform.missive.vo.FlowInstVO");
              } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
            }
            out.write_value(arg3, class$60);
            in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
            
            if (class$33 == null) {
              try {
                class$33 = 
                  Class.forName("com.mimelor.platform.missive.vo.CompactFormVO");
              } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
            }
            // The reply is released by the finally block after this read completes.
            return (CompactFormVO)in.read_value(class$33);
          } catch (ApplicationException ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String _id = in.read_string();
            // This repository id ends in "Ex", which differs from the Java class name. A changed
            // id makes the declared exception surface as UnexpectedException.
            if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/ActivityNotExistedEx:1.0")) {
              if (class$25 == null) {
                try {
                  class$25 = 
                    Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
              }
              // The exception body follows its id in the same reply stream.
              throw (ActivityNotExistedException)in.read_value(class$25);
            }
            throw new UnexpectedException(_id);
          } catch (RemarshalException ex) {
            // The retried call's result is returned as this call's result.
            return getCompactFormByActivityId(arg0, arg1, arg2, arg3);
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }

      } else {
        if (class$6 == null) {
          try {
            class$6 = 
              Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
        }
        ServantObject so = _servant_preinvoke("getCompactFormByActivityId__long__com_mimelor_platform_missive_vo_FormVO__com_mimelor_platform_missive_vo_FormSetInstVO__com_mimelor_platform_missive_vo_FlowInstVO", class$6);
        if (so == null) {
          return getCompactFormByActivityId(arg0, arg1, arg2, arg3);
        }
        try {
          Object[] copies = Util.copyObjects(new Object[] { arg1, 
          arg2, 
          arg3 }, _orb());
          
          FormVO arg1Copy = (FormVO)copies[0];
          FormSetInstVO arg2Copy = (FormSetInstVO)copies[1];
          FlowInstVO arg3Copy = (FlowInstVO)copies[2];
          
          CompactFormVO result = ((MissiveProcessor)so.servant).getCompactFormByActivityId(arg0, arg1Copy, arg2Copy, arg3Copy);
          
          // The result is copied too, so the caller never holds an object the servant still
          // references.
          return (CompactFormVO)Util.copyObject(result, _orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          // Only the declared checked exception is rethrown as is; any other throwable is wrapped.
          if (exCopy instanceof ActivityNotExistedException) {
          
            throw (ActivityNotExistedException)exCopy;
          }
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
}
