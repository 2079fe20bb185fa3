package com.mimelor.platform.missive.session.missiveadmin.ejb;
import com.mimelor.platform.missive.vo.FlowVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.HashMap;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for MissiveAdmin. Each method chooses per call between an IIOP request and a direct
 * call on a colocated servant, using Util.isLocal.
 */
public class _MissiveAdmin_Stub extends javax.rmi.CORBA.Stub implements com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin
{
  /**
   * Class objects are looked up once on first use and cached in these fields. class$32 is shared
   * by every String argument, and class$6 by every colocated call.
   */
  static Class class$6;
  static Class class$25;
  static Class class$32;
  static Class class$46;
  static Class class$48;
  static Class class$49;

  public void quickUpdateProc(HashMap arg0) throws RemoteException {
    try {
      String _opName = "quickUpdateProc";
      if (!Util.isLocal(this)) {
        // Remote call over IIOP
        try {
          org.omg.CORBA_2_3.portable.InputStream _in = null;
          try {
            // Passing true means a reply is expected, so _invoke waits for the servant to finish.
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request(_opName, true);
            Class clz = null;
            if ((clz=class$48) == null) {
              try {
                clz = Class.forName("java.util.HashMap");
              }catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
              class$48 = clz;
            }
            // Arguments are marshalled as value types in declaration order, and the servant reads
            // them in that same order.
            _out.write_value(arg0, clz);
            _invoke(_out);
            return;
          } catch (ApplicationException _ex) {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            // quickUpdateProc declares no application exception, so any repository id read here
            // ends as UnexpectedException.
            String _id = _in.read_string();
            throw new UnexpectedException(_id);
          } catch (RemarshalException _rm) {
            // The ORB asked for the request to be sent again, so the whole method runs again. That
            // repeats the Util.isLocal check, rebuilds the request and has no retry limit.
            quickUpdateProc(arg0       );
          } finally {
            // This runs on every exit, including the no-reply and normal-return paths where _in is
            // still null.
            _releaseReply(_in);
          }
        } catch (SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      }
      else {
        // Colocated servant: arguments and results are copied
        Class clz;
        if ((clz=class$6) == null) {
          try {
            clz = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          class$6 = clz;
        }

        // A null result means the local servant cannot serve this call now. The method then starts
        // over, and that retry may take the remote path.
        ServantObject so = _servant_preinvoke(_opName, clz);
        if (so == null) {
          quickUpdateProc(arg0
          );
          return;
        }

        try {
          com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin servantObj = (com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)so.servant;
          // The map is copied so the servant works on its own instance, as it would with a remote
          // call. Changes the servant makes do not reach the caller's map.
          HashMap arg0copy     = (HashMap)Util.copyObject(arg0       , _orb());
          servantObj.quickUpdateProc(arg0copy     );
          return;
        } catch (Throwable ex) {
          // The thrown object is copied before it is wrapped, so the caller never holds the
          // servant's own instance.
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        } finally {
          // This runs on every exit so that each _servant_preinvoke is paired with a release.
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      // Rethrows any throwable unchanged
      throw rethrow$(undeclared$);
    }
  }

  public FlowVO getFlowByFlowName(String arg0) throws RemoteException {
    try {
      String _opName = "getFlowByFlowName";
      if (!Util.isLocal(this)) {
        // Remote call over IIOP
        try {
          org.omg.CORBA_2_3.portable.InputStream _in = null;
          try {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request(_opName, true);
            Class clz = null;
            if ((clz=class$32) == null) {
              try {
                clz = Class.forName("java.lang.String");
              }catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
              class$32 = clz;
            }
            _out.write_value(arg0, clz);
            // Keeping the reply stream in _in lets the finally block release it after the result
            // is read.
            _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
            if ((clz=class$46) == null) {
              try {
                clz = Class.forName("com.mimelor.platform.missive.vo.FlowVO");
              }catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
              class$46 = clz;
            }
            // The reply is only the FlowVO value. It is read with the same class that the servant
            // wrote.
            return (FlowVO)_in.read_value(clz);
          } catch (ApplicationException _ex) {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            String _id = _in.read_string();
            throw new UnexpectedException(_id);
          } catch (RemarshalException _rm) {
            return getFlowByFlowName(arg0       );
          } finally {
            _releaseReply(_in);
          }
        } catch (SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      }
      else {
        // Colocated servant: arguments and results are copied
        Class clz;
        if ((clz=class$6) == null) {
          try {
            clz = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          class$6 = clz;
        }

        ServantObject so = _servant_preinvoke(_opName, clz);
        if (so == null) {
          return getFlowByFlowName(arg0
          );
        }

        try {
          com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin servantObj = (com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)so.servant;
          FlowVO _result = servantObj.getFlowByFlowName(arg0     );
          // The result is copied before returning, so the caller and the servant never share the
          // FlowVO instance.
          return (FlowVO)Util.copyObject(_result, _orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      // Rethrows any throwable unchanged
      throw rethrow$(undeclared$);
    }
  }

  public FormSetInstVO findFormSetInstVO(String arg0, String arg1, String arg2) throws java.lang.Exception, java.rmi.RemoteException {
    try {
      String _opName = "findFormSetInstVO";
      if (!Util.isLocal(this)) {
        // Remote call over IIOP
        try {
          org.omg.CORBA_2_3.portable.InputStream _in = null;
          try {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request(_opName, true);
            Class clz = null;
            if ((clz=class$32) == null) {
              try {
                clz = Class.forName("java.lang.String");
              }catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
              class$32 = clz;
            }
            _out.write_value(arg0, clz);
            if ((clz=class$32) == null) {
              try {
                clz = Class.forName("java.lang.String");
              }catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
              class$32 = clz;
            }
            _out.write_value(arg1, clz);
            if ((clz=class$32) == null) {
              try {
                clz = Class.forName("java.lang.String");
              }catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
              class$32 = clz;
            }
            _out.write_value(arg2, clz);
            _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
            if ((clz=class$49) == null) {
              try {
                clz = Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
              }catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
              class$49 = clz;
            }
            return (FormSetInstVO)_in.read_value(clz);
          } catch (ApplicationException _ex) {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            String _id = _in.read_string();
            // Only this repository id is read back as a java.lang.Exception and rethrown as
            // declared. Any other id becomes UnexpectedException.
            if (_id.equals("IDL:java/lang/Ex:1.0")) {
              Class clz = null;
              if ((clz=class$25) == null) {
                try {
                  clz = Class.forName("java.lang.Exception");
                }catch (ClassNotFoundException ex) {
                  throw new NoClassDefFoundError(ex.getMessage());
                }
                class$25 = clz;
              }
              throw (java.lang.Exception)_in.read_value(clz);
            } else
            throw new UnexpectedException(_id);
          } catch (RemarshalException _rm) {
            // Same retry as the other methods: all three arguments are marshalled again from
            // scratch.
            return findFormSetInstVO(arg0, arg1, arg2       );
          } finally {
            _releaseReply(_in);
          }
        } catch (SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      }
      else {
        // Colocated servant: arguments and results are copied
        Class clz;
        if ((clz=class$6) == null) {
          try {
            clz = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          class$6 = clz;
        }

        ServantObject so = _servant_preinvoke(_opName, clz);
        if (so == null) {
          return findFormSetInstVO(arg0, arg1, arg2
          );
        }

        try {
          com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin servantObj = (com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)so.servant;
          FormSetInstVO _result = servantObj.findFormSetInstVO(arg0     , arg1     , arg2       );
          // The servant's result is copied through the ORB before it reaches the caller.
          return (FormSetInstVO)Util.copyObject(_result, _orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          // A copied checked or runtime Exception is thrown as is, matching the throws clause.
          // Other throwables, such as Errors, go through Util.wrapException.
          if (exCopy instanceof java.lang.Exception) {
            throw (java.lang.Exception)exCopy;
          }
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      // Rethrows any throwable unchanged
      throw rethrow$(undeclared$);
    }
  }

  public void recycleDocSerial() throws java.lang.Exception, java.rmi.RemoteException {
    try {
      String _opName = "recycleDocSerial";
      if (!Util.isLocal(this)) {
        // Remote call over IIOP
        try {
          org.omg.CORBA_2_3.portable.InputStream _in = null;
          try {
            // With no arguments, the plain request stream is sent without any value-type writes.
            OutputStream _out = _request(_opName, true);
            _invoke(_out);
            return;
          } catch (ApplicationException _ex) {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            String _id = _in.read_string();
            if (_id.equals("IDL:java/lang/Ex:1.0")) {
              Class clz = null;
              if ((clz=class$25) == null) {
                try {
                  clz = Class.forName("java.lang.Exception");
                }catch (ClassNotFoundException ex) {
                  throw new NoClassDefFoundError(ex.getMessage());
                }
                class$25 = clz;
              }
              throw (java.lang.Exception)_in.read_value(clz);
            } else
            throw new UnexpectedException(_id);
          } catch (RemarshalException _rm) {
            // Remarshal retry. Like the others, it re-enters the method from the top.
            recycleDocSerial();
          } finally {
            _releaseReply(_in);
          }
        } catch (SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      }
      else {
        // Colocated servant
        Class clz;
        if ((clz=class$6) == null) {
          try {
            clz = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          class$6 = clz;
        }

        ServantObject so = _servant_preinvoke(_opName, clz);
        if (so == null) {
          recycleDocSerial();
          return;
        }

        try {
          com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin servantObj = (com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)so.servant;
          // There are no arguments or result to copy. Only a thrown object is copied, in the catch
          // block below.
          servantObj.recycleDocSerial();
          return;
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          if (exCopy instanceof java.lang.Exception) {
            throw (java.lang.Exception)exCopy;
          }
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      // Rethrows any throwable unchanged
      throw rethrow$(undeclared$);
    }
  }

}
