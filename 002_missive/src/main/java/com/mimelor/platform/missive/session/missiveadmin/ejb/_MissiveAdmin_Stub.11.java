package com.mimelor.platform.missive.session.missiveadmin.ejb;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNotExistedException;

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
 * Client stub for MissiveAdmin. Each call goes out over IIOP when the target is remote, or
 * straight to the servant when it shares this ORB. On the local path, values and exceptions are
 * copied so callers see the same by-value behaviour as a remote call.
 */
public class _MissiveAdmin_Stub extends Stub implements MissiveAdmin {
  // Class objects used for marshalling, resolved by name on first use.
  static java.lang.Class class$6;
  static java.lang.Class class$10;
  static java.lang.Class class$12;
  static java.lang.Class class$14;
  static java.lang.Class class$18;
  static java.lang.Class class$27;
  static java.lang.Class class$28;

  public void deleteFormSet(int formSetId) throws com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException, com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException, RemoteException {
    try {
    // This check decides between marshalling over IIOP and the in-process servant call below.
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          OutputStream out = _request("deleteFormSet", true);
          // A Java int travels as a 32-bit IDL long.
          out.write_long(formSetId);
          _invoke(out);
          return;
        } catch (ApplicationException _exception) {
          in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
          // An exception reply begins with the repository id. These ids end in "Ex:1.0" rather
          // than the Java class name, so they must match the server's mapping exactly. Any id not
          // listed here becomes UnexpectedException.
          String _exception_id = in.read_string();
          if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0")) {
            // Lazy cache of the Class object. A concurrent first use only repeats the lookup,
            // since every thread stores the same Class.
            java.lang.Class c = class$12;
            if (c == null) {
              try {
                c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException");
              } catch (ClassNotFoundException e1) {
                throw new NoClassDefFoundError(e1.getMessage());
              }
              class$12 = c;
            }
            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException) in.read_value(c);
          }
          if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormsetNotEmptyEx:1.0")) {
            java.lang.Class c = class$27;
            if (c == null) {
              try {
                c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException");
              } catch (ClassNotFoundException e1) {
                throw new NoClassDefFoundError(e1.getMessage());
              }
              class$27 = c;
            }
            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException) in.read_value(c);
          }
          throw new UnexpectedException(_exception_id);
        } catch (RemarshalException _exception) {
          // RemarshalException means the ORB wants the request resent. Calling the method again
          // builds a fresh request and repeats for as long as the ORB keeps asking.
          deleteFormSet(formSetId);
        } finally {
          // Runs on every exit from the block. The value is null when no reply stream was taken,
          // as on the void success path.
          _releaseReply(in);
        }
      } catch (SystemException ex) {
        // CORBA system exceptions reach the caller as the matching RemoteException.
        throw Util.mapSystemException(ex);
      }
    } else {
      // The interface class is passed to _servant_preinvoke as the type the servant must
      // implement.
      java.lang.Class c = class$6;
      if (c == null) {
        try {
          c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
        } catch (ClassNotFoundException e1) {
          throw new NoClassDefFoundError(e1.getMessage());
        }
        class$6 = c;
      }
      ServantObject _so = _servant_preinvoke("deleteFormSet", c);
      // A null servant means the local call cannot be made now. Calling again re-runs the isLocal
      // check, which may send the call remotely.
      if (_so == null) {
         deleteFormSet(formSetId);
         return;
      }
      try {
        ((MissiveAdmin)_so.servant).deleteFormSet(formSetId);
        return;
      } catch (Throwable ex) {
        // The exception is copied through the ORB so the caller never holds the servant's own
        // instance. Only the declared checked exceptions are rethrown as they are; everything else
        // goes through Util.wrapException.
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        Throwable exOrig = exCopy;
        if (exOrig instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException) throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)exOrig;
        if (exOrig instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException) throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException)exOrig;
        throw Util.wrapException(exOrig);
      } finally {
        // Must follow every _servant_preinvoke that returned a servant, including when the call
        // throws.
        _servant_postinvoke(_so);
      }
    }
    } catch (Throwable undeclared$) {
      // Every Throwable from either path ends here, including the declared exceptions thrown
      // above.
      throw rethrow$(undeclared$);
    }
  }

  public ArrayList getFlowsByFolder(int folderId) throws com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException, RemoteException {
    try {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          OutputStream out = _request("getFlowsByFolder", true);
          out.write_long(folderId);
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
          java.lang.Class c = class$10;
          if (c == null) {
            try {
              c = Class.forName("java.util.ArrayList");
            } catch (ClassNotFoundException e1) {
              throw new NoClassDefFoundError(e1.getMessage());
            }
            class$10 = c;
          }
          // The list arrives as a value type and is a fresh copy. It may be null if the server
          // returned null.
          ArrayList $result = (ArrayList)in.read_value(c);
          return $result;
        } catch (ApplicationException _exception) {
          in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
          String _exception_id = in.read_string();
          if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/AppFolderNotExistedEx:1.0")) {
            java.lang.Class c = class$14;
            if (c == null) {
              try {
                c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException");
              } catch (ClassNotFoundException e1) {
                throw new NoClassDefFoundError(e1.getMessage());
              }
              class$14 = c;
            }
            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException) in.read_value(c);
          }
          throw new UnexpectedException(_exception_id);
        } catch (RemarshalException _exception) {
          // Same resend-on-remarshal rule as in deleteFormSet.
          return getFlowsByFolder(folderId);
        } finally {
          _releaseReply(in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      java.lang.Class c = class$6;
      if (c == null) {
        try {
          c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
        } catch (ClassNotFoundException e1) {
          throw new NoClassDefFoundError(e1.getMessage());
        }
        class$6 = c;
      }
      ServantObject _so = _servant_preinvoke("getFlowsByFolder", c);
      if (_so == null) {
         return getFlowsByFolder(folderId);
      }
      try {
        ArrayList $result = ((MissiveAdmin)_so.servant).getFlowsByFolder(folderId);
        // The result is copied so the caller and the bean never share one mutable ArrayList.
        return (ArrayList)Util.copyObject($result, _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        Throwable exOrig = exCopy;
        if (exOrig instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException) throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException)exOrig;
        throw Util.wrapException(exOrig);
      } finally {
        _servant_postinvoke(_so);
      }
    }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public ArrayList getFormSetsByFolder(int folderId) throws com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException, RemoteException {
    try {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          OutputStream out = _request("getFormSetsByFolder", true);
          out.write_long(folderId);
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
          java.lang.Class c = class$10;
          if (c == null) {
            try {
              c = Class.forName("java.util.ArrayList");
            } catch (ClassNotFoundException e1) {
              throw new NoClassDefFoundError(e1.getMessage());
            }
            class$10 = c;
          }
          ArrayList $result = (ArrayList)in.read_value(c);
          return $result;
        } catch (ApplicationException _exception) {
          in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
          String _exception_id = in.read_string();
          if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/AppFolderNotExistedEx:1.0")) {
            java.lang.Class c = class$14;
            if (c == null) {
              try {
                c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException");
              } catch (ClassNotFoundException e1) {
                throw new NoClassDefFoundError(e1.getMessage());
              }
              class$14 = c;
            }
            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException) in.read_value(c);
          }
          throw new UnexpectedException(_exception_id);
        } catch (RemarshalException _exception) {
          // Same resend-on-remarshal rule as in deleteFormSet.
          return getFormSetsByFolder(folderId);
        } finally {
          _releaseReply(in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      java.lang.Class c = class$6;
      if (c == null) {
        try {
          c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
        } catch (ClassNotFoundException e1) {
          throw new NoClassDefFoundError(e1.getMessage());
        }
        class$6 = c;
      }
      ServantObject _so = _servant_preinvoke("getFormSetsByFolder", c);
      if (_so == null) {
         return getFormSetsByFolder(folderId);
      }
      try {
        ArrayList $result = ((MissiveAdmin)_so.servant).getFormSetsByFolder(folderId);
        // The result is copied for the same reason as in getFlowsByFolder.
        return (ArrayList)Util.copyObject($result, _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        Throwable exOrig = exCopy;
        if (exOrig instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException) throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException)exOrig;
        throw Util.wrapException(exOrig);
      } finally {
        _servant_postinvoke(_so);
      }
    }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public void deletePrograms(int[] programIds) throws com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNotExistedException, RemoteException {
    try {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("deletePrograms", true);
          java.lang.Class c = class$28;
          if (c == null) {
            try {
              // "[I" is the JVM binary name of int[]. The whole array is written as one value
              // type, not as separate longs.
              c = Class.forName("[I");
            } catch (ClassNotFoundException e1) {
              throw new NoClassDefFoundError(e1.getMessage());
            }
            class$28 = c;
          }
          // The array goes through cast_array before write_value.
          out.write_value(cast_array(programIds), c);
          _invoke(out);
          return;
        } catch (ApplicationException _exception) {
          in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
          String _exception_id = in.read_string();
          if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/ProgramNotExistedEx:1.0")) {
            java.lang.Class c = class$18;
            if (c == null) {
              try {
                c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNotExistedException");
              } catch (ClassNotFoundException e1) {
                throw new NoClassDefFoundError(e1.getMessage());
              }
              class$18 = c;
            }
            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNotExistedException) in.read_value(c);
          }
          throw new UnexpectedException(_exception_id);
        } catch (RemarshalException _exception) {
          // Same resend-on-remarshal rule as in deleteFormSet.
          deletePrograms(programIds);
        } finally {
          _releaseReply(in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      java.lang.Class c = class$6;
      if (c == null) {
        try {
          c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
        } catch (ClassNotFoundException e1) {
          throw new NoClassDefFoundError(e1.getMessage());
        }
        class$6 = c;
      }
      ServantObject _so = _servant_preinvoke("deletePrograms", c);
      if (_so == null) {
         deletePrograms(programIds);
         return;
      }
      try {
        // The array is copied before the call so the bean cannot modify the caller's array,
        // matching remote by-value semantics. The int argument of deleteFormSet needs no copy.
        int[] programIdsCopy =(int[])Util.copyObject(programIds, _orb());
        ((MissiveAdmin)_so.servant).deletePrograms(programIdsCopy);
        return;
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        Throwable exOrig = exCopy;
        if (exOrig instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNotExistedException) throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNotExistedException)exOrig;
        throw Util.wrapException(exOrig);
      } finally {
        _servant_postinvoke(_so);
      }
    }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

}
