package com.mimelor.platform.missive.session.missiveadmin.ejb;
import javax.rmi.CORBA.Util;

/**
 * RMI-IIOP client stub for MissiveAdmin. Each method runs either remotely over IIOP or directly on
 * a colocated servant, depending on Util.isLocal.
 */
public class _MissiveAdmin_Stub extends javax.rmi.CORBA.Stub implements com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin {
  // lazily resolved Class objects used for value unmarshalling and servant lookup
  static Class missiveAdminClass;
  static Class arrayListClass;
  static Class formSetNotExistedClass;
  static Class stampVOClass;
  public java.util.ArrayList getAttachmentFromFormSet(int formSetId) throws com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException, java.rmi.RemoteException {
    // For a remote target the arguments are marshalled into a request. Otherwise the servant is
    // called in-process below.
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          {
            // The true flag means a reply is expected, so _invoke blocks until the reply or an
            // exception arrives.
            org.omg.CORBA.portable.OutputStream out = this._request("getAttachmentFromFormSet", true);
            // A CORBA long is 32 bits, so a Java int passes without narrowing.
            out.write_long(formSetId);
            in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
            Class _arrayListClass = arrayListClass;
            if (_arrayListClass == null)
              try {
                _arrayListClass = arrayListClass = Class.forName("java.util.ArrayList");
              } catch (ClassNotFoundException exception) {throw new NoClassDefFoundError(exception.getMessage());}
            // ArrayList travels as a value type. Read_value needs the expected class to unmarshal
            // it.
            java.util.ArrayList __result = (java.util.ArrayList)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(_arrayListClass);
            return __result;
          }
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          // A user-exception reply starts with the repository id, and the exception value follows
          // it in the stream.
          String _id = in.read_string();

          // This id must match the sender's exactly, including the Java-to-IDL "Ex" suffix. Any
          // other id becomes an UnexpectedException.
          if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0")) {
            Class _formSetNotExistedClass = formSetNotExistedClass;
            if (_formSetNotExistedClass == null)
              try {
                _formSetNotExistedClass = formSetNotExistedClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException");
              } catch (ClassNotFoundException exception) {throw new NoClassDefFoundError(exception.getMessage());}
            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)in.read_value(_formSetNotExistedClass);
          }
          else throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
          // The ORB asked for the request to be sent again, so the whole call is repeated. The
          // shown code puts no limit on the retries.
          return getAttachmentFromFormSet(formSetId);
        } finally {
          // Releases the reply stream on every path. On success `in` is the result stream; on a
          // user exception it is the exception stream.
          this._releaseReply(in);
        }
      } catch (org.omg.CORBA.SystemException ex) {
        // CORBA system exceptions surface to callers as java.rmi.RemoteException subtypes.
        throw Util.mapSystemException(ex);
      }
    } else {
      Class _missiveAdminClass = missiveAdminClass;
      if (_missiveAdminClass == null)
        try {
          _missiveAdminClass = missiveAdminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
        } catch (ClassNotFoundException exception) {throw new NoClassDefFoundError(exception.getMessage());}
      // This returns null when the servant can't be used in-process. The method is then
      // re-entered, which evaluates Util.isLocal again.
      org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("getAttachmentFromFormSet", _missiveAdminClass);
      if (so == null) {
        return getAttachmentFromFormSet(formSetId);
      }
      try {
        // The result is copied so that a colocated caller keeps pass-by-value semantics and can't
        // change the servant's own list.
        java.util.ArrayList copy = (java.util.ArrayList)Util.copyObject(((com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)so.servant).getAttachmentFromFormSet(formSetId), this._orb());
        return copy;
      } catch (Throwable ex) {
        // The thrown exception is copied for the same reason. Only the declared
        // FormSetNotExistedException is rethrown as is; everything else is wrapped.
        Throwable copyEx = (Throwable)Util.copyObject(ex, this._orb());
        if (copyEx instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)
          throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)copyEx;
        else throw Util.wrapException(copyEx);
      } finally {
        // Must pair with every non-null _servant_preinvoke, including when the call throws.
        this._servant_postinvoke(so);
      }
    }
  }
  public void removeAttachmentFromFormSet(int formSetId) throws com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException, java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          {
            org.omg.CORBA.portable.OutputStream out = this._request("removeAttachmentFromFormSet", true);
            out.write_long(formSetId);
            // There is no return value, so the reply stream is not read and `in` stays null on
            // success.
            this._invoke(out);
            return;
          }
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = in.read_string();

          if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0")) {
            Class _formSetNotExistedClass = formSetNotExistedClass;
            if (_formSetNotExistedClass == null)
              try {
                _formSetNotExistedClass = formSetNotExistedClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException");
              } catch (ClassNotFoundException exception) {throw new NoClassDefFoundError(exception.getMessage());}
            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)in.read_value(_formSetNotExistedClass);
          }
          else throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
          // After the retry finishes, control falls through the finally block and returns
          // normally.
          removeAttachmentFromFormSet(formSetId);
        } finally {
          this._releaseReply(in);
        }
      } catch (org.omg.CORBA.SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      Class _missiveAdminClass = missiveAdminClass;
      if (_missiveAdminClass == null)
        try {
          _missiveAdminClass = missiveAdminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
        } catch (ClassNotFoundException exception) {throw new NoClassDefFoundError(exception.getMessage());}
      org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("removeAttachmentFromFormSet", _missiveAdminClass);
      if (so == null) {
        removeAttachmentFromFormSet(formSetId);
        return;
      }
      try {
        ((com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)so.servant).removeAttachmentFromFormSet(formSetId);
        return;
      } catch (Throwable ex) {
        Throwable copyEx = (Throwable)Util.copyObject(ex, this._orb());
        if (copyEx instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)
          throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)copyEx;
        else throw Util.wrapException(copyEx);
      } finally {
        this._servant_postinvoke(so);
      }
    }
  }
  public com.mimelor.platform.missive.vo.StampVO getStampByID(int stampID) throws java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          {
            org.omg.CORBA.portable.OutputStream out = this._request("getStampByID", true);
            out.write_long(stampID);
            in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
            Class _stampVOClass = stampVOClass;
            if (_stampVOClass == null)
              try {
                _stampVOClass = stampVOClass = Class.forName("com.mimelor.platform.missive.vo.StampVO");
              } catch (ClassNotFoundException exception) {throw new NoClassDefFoundError(exception.getMessage());}
            com.mimelor.platform.missive.vo.StampVO __result = (com.mimelor.platform.missive.vo.StampVO)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(_stampVOClass);
            return __result;
          }
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = in.read_string();

          // No checked application exception is declared, so any user exception in the reply is
          // unexpected.
          throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
          return getStampByID(stampID);
        } finally {
          this._releaseReply(in);
        }
      } catch (org.omg.CORBA.SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      Class _missiveAdminClass = missiveAdminClass;
      if (_missiveAdminClass == null)
        try {
          _missiveAdminClass = missiveAdminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
        } catch (ClassNotFoundException exception) {throw new NoClassDefFoundError(exception.getMessage());}
      org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("getStampByID", _missiveAdminClass);
      if (so == null) {
        return getStampByID(stampID);
      }
      try {
        com.mimelor.platform.missive.vo.StampVO copy = (com.mimelor.platform.missive.vo.StampVO)Util.copyObject(((com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)so.servant).getStampByID(stampID), this._orb());
        return copy;
      } catch (Throwable ex) {
        Throwable copyEx = (Throwable)Util.copyObject(ex, this._orb());
        throw Util.wrapException(copyEx);
      } finally {
        this._servant_postinvoke(so);
      }
    }
  }
  public java.util.ArrayList getStampList(int stampType, int ownerType) throws java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          {
            org.omg.CORBA.portable.OutputStream out = this._request("getStampList", true);
            // Arguments are written in declaration order, stampType then ownerType. The receiving
            // side reads them in that same order.
            out.write_long(stampType);
            out.write_long(ownerType);
            in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
            Class _arrayListClass = arrayListClass;
            if (_arrayListClass == null)
              try {
                _arrayListClass = arrayListClass = Class.forName("java.util.ArrayList");
              } catch (ClassNotFoundException exception) {throw new NoClassDefFoundError(exception.getMessage());}
            java.util.ArrayList __result = (java.util.ArrayList)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(_arrayListClass);
            return __result;
          }
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = in.read_string();

          throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
          return getStampList(stampType, ownerType);
        } finally {
          this._releaseReply(in);
        }
      } catch (org.omg.CORBA.SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      Class _missiveAdminClass = missiveAdminClass;
      if (_missiveAdminClass == null)
        try {
          _missiveAdminClass = missiveAdminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
        } catch (ClassNotFoundException exception) {throw new NoClassDefFoundError(exception.getMessage());}
      org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("getStampList", _missiveAdminClass);
      if (so == null) {
        return getStampList(stampType, ownerType);
      }
      try {
        java.util.ArrayList copy = (java.util.ArrayList)Util.copyObject(((com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)so.servant).getStampList(stampType, ownerType), this._orb());
        return copy;
      } catch (Throwable ex) {
        Throwable copyEx = (Throwable)Util.copyObject(ex, this._orb());
        // Only RemoteException is declared, so every servant exception is wrapped rather than
        // rethrown directly.
        throw Util.wrapException(copyEx);
      } finally {
        this._servant_postinvoke(so);
      }
    }
  }
}
