package com.mimelor.platform.missive.session.missiveprocessor.ejb;
import com.mimelor.platform.missive.vo.OpinionInstVO;

/**
 * Client stub for MissiveProcessor over RMI-IIOP. Each method sends a request through the ORB, or
 * calls a servant in the same ORB directly when isLocal says it can.
 */
public class _MissiveProcessor_Stub extends javax.rmi.CORBA.Stub implements com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor
{
  /**
   * Each of these four fields caches one Class, filled on first use. No lock is taken, so a race
   * only repeats the same lookup.
   */
  static Class class$6;
  static Class class$15;
  static Class class$21;
  static Class class$37;

  public java.util.ArrayList getReadingScopes(int missiveInstId) throws java.rmi.RemoteException
  {
    try {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA.portable.OutputStream _out = _request("getReadingScopes", true);
          // Arguments must be written in the order the server reads them. write_long carries a
          // full 32-bit int.
          _out.write_long(missiveInstId);
          _in =  (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
          Class _arrayListCls = class$15;
          if (_arrayListCls == null) {
            try {
              _arrayListCls = Class.forName("java.util.ArrayList");
            }
            catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            class$15 = _arrayListCls;
          }
          return (java.util.ArrayList)_in.read_value(_arrayListCls);
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
          // The reply names a user exception by repository id. This interface declares none
          // besides RemoteException, so any id is reported as UnexpectedException.
          String _id = _in.read_string();
          throw new java.rmi.UnexpectedException(_id);
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          // The ORB asks for the request to be sent again, for example after a location forward.
          // The call restarts from the top, and there is no retry limit here.
          return getReadingScopes(missiveInstId);
        } finally {
          // _in is still null when no reply stream was obtained.
          _releaseReply(_in);
        }
      } catch (org.omg.CORBA.SystemException _sex) {
        // Maps a CORBA system exception to the matching java.rmi exception.
        throw javax.rmi.CORBA.Util.mapSystemException(_sex);
      }
    } else {
      // optimized
      Class _missiveProcessorCls = class$6;
      if (_missiveProcessorCls == null) {
        try {
          _missiveProcessorCls = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        class$6 = _missiveProcessorCls;
      }
      // A null result means no local servant is available now. The method then calls itself, which
      // repeats the isLocal check.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getReadingScopes", _missiveProcessorCls);
      if (_so == null) {
         return getReadingScopes(missiveInstId);
      }
      try {
        com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor _servant = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)_so.servant;
        java.util.ArrayList _result = _servant.getReadingScopes(missiveInstId);
        // Copied through the ORB so the caller gets by-value results, as it would remotely, and
        // cannot alter the servant's list.
        return  (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(_result, _orb());
      } catch (Throwable ex) {
        // The exception is copied for the same reason, then turned into what a remote caller would
        // see.
        Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      } finally {
        // Must pair with every successful _servant_preinvoke, including when the servant throws.
        _servant_postinvoke(_so);
      }
    }
    } catch (Throwable thrown) {
      // Every Throwable from either path, including the RemoteExceptions built above, passes
      // through rethrow$.
      throw rethrow$(thrown);
    }
  }

  public void updateOpinionInstContent(int opinionInstId, String opinionContent) throws java.rmi.RemoteException
  {
    try {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateOpinionInstContent", true);
          _out.write_long(opinionInstId);
          Class _stringCls = class$21;
          if (_stringCls == null) {
            try {
              _stringCls = Class.forName("java.lang.String");
            }
            catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            class$21 = _stringCls;
          }
          // The String is written as a value rather than with write_string, so a null
          // opinionContent can still be sent.
          _out.write_value(opinionContent, _stringCls);
          // Void result: the reply is not read, so _in stays null unless an ApplicationException
          // supplies a stream.
          _invoke(_out);
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
          String _id = _in.read_string();
          throw new java.rmi.UnexpectedException(_id);
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          // After the resend completes, control falls through and the method returns normally.
          updateOpinionInstContent(opinionInstId, opinionContent);
        } finally {
          _releaseReply(_in);
        }
      } catch (org.omg.CORBA.SystemException _sex) {
        throw javax.rmi.CORBA.Util.mapSystemException(_sex);
      }
    } else {
      // optimized
      Class _missiveProcessorCls = class$6;
      if (_missiveProcessorCls == null) {
        try {
          _missiveProcessorCls = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        class$6 = _missiveProcessorCls;
      }
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("updateOpinionInstContent", _missiveProcessorCls);
      if (_so == null) {
         updateOpinionInstContent(opinionInstId, opinionContent);
         return;
      }
      try {
        com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor _servant = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)_so.servant;
        // The arguments are an int and a String, which cannot be changed, so they are passed to
        // the servant without a copy.
        _servant.updateOpinionInstContent(opinionInstId, opinionContent);
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public void setDestInWorkItem(int id, String dest) throws java.rmi.RemoteException
  {
    try {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("setDestInWorkItem", true);
          _out.write_long(id);
          Class _stringCls = class$21;
          if (_stringCls == null) {
            try {
              _stringCls = Class.forName("java.lang.String");
            }
            catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            class$21 = _stringCls;
          }
          // Written as a value, like opinionContent above, so dest may be null.
          _out.write_value(dest, _stringCls);
          _invoke(_out);
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
          String _id = _in.read_string();
          throw new java.rmi.UnexpectedException(_id);
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          setDestInWorkItem(id, dest);
        } finally {
          _releaseReply(_in);
        }
      } catch (org.omg.CORBA.SystemException _sex) {
        throw javax.rmi.CORBA.Util.mapSystemException(_sex);
      }
    } else {
      // optimized
      Class _missiveProcessorCls = class$6;
      if (_missiveProcessorCls == null) {
        try {
          _missiveProcessorCls = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        class$6 = _missiveProcessorCls;
      }
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDestInWorkItem", _missiveProcessorCls);
      if (_so == null) {
         setDestInWorkItem(id, dest);
         return;
      }
      try {
        com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor _servant = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)_so.servant;
        _servant.setDestInWorkItem(id, dest);
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public OpinionInstVO getOpinionInstVOById(int id) throws java.rmi.RemoteException
  {
    try {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA.portable.OutputStream _out = _request("getOpinionInstVOById", true);
          _out.write_long(id);
          _in =  (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
          Class _opinionInstVoCls = class$37;
          if (_opinionInstVoCls == null) {
            try {
              _opinionInstVoCls = Class.forName("com.mimelor.platform.missive.vo.OpinionInstVO");
            }
            catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            class$37 = _opinionInstVoCls;
          }
          // Read as a value type, so a null OpinionInstVO from the server comes back as null.
          return (OpinionInstVO)_in.read_value(_opinionInstVoCls);
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
          String _id = _in.read_string();
          throw new java.rmi.UnexpectedException(_id);
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          return getOpinionInstVOById(id);
        } finally {
          _releaseReply(_in);
        }
      } catch (org.omg.CORBA.SystemException _sex) {
        throw javax.rmi.CORBA.Util.mapSystemException(_sex);
      }
    } else {
      // optimized
      Class _missiveProcessorCls = class$6;
      if (_missiveProcessorCls == null) {
        try {
          _missiveProcessorCls = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        class$6 = _missiveProcessorCls;
      }
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOpinionInstVOById", _missiveProcessorCls);
      if (_so == null) {
         return getOpinionInstVOById(id);
      }
      try {
        com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor _servant = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)_so.servant;
        com.mimelor.platform.missive.vo.OpinionInstVO _result = _servant.getOpinionInstVOById(id);
        // Copied so the caller's OpinionInstVO is not shared with the servant.
        return  (com.mimelor.platform.missive.vo.OpinionInstVO)javax.rmi.CORBA.Util.copyObject(_result, _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

}
