package com.mimelor.platform.missive.session.missiveprocessor.ejb;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException;
import com.mimelor.platform.missive.vo.FileVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _MissiveProcessor_Stub
    extends Stub
    implements MissiveProcessor {
  // Classes resolved by name on first use and cached here
  static java.lang.Class class$6;
  static java.lang.Class class$15;
  static java.lang.Class class$24;
  static java.lang.Class class$46;
  /**
   * The remote path writes the list and the folder id in this order, then reads back a list.
   */
  public ArrayList getStartableFormsetsByFolderId(ArrayList values, int folderId) throws
      RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try {
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) _request(
                "getStartableFormsetsByFolderId", true);
            java.lang.Class c = class$15;
            if (c == null) {
              try {
                c = java.lang.Class.forName("java.util.ArrayList");
              }
              catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
              }
              class$15 = c;
            }
            // The list is marshalled as a value type, which needs the CORBA_2_3 stream cast above.
            out.write_value(values, c);
            // A CORBA long is 32 bits, the same width as a Java int.
            out.write_long(folderId);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            java.lang.Class c1 = class$15;
            if (c1 == null) {
              try {
                c1 = java.lang.Class.forName("java.util.ArrayList");
              }
              catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
              }
              class$15 = c1;
            }
            // The same cached ArrayList class is used to unmarshal the returned list.
            return (ArrayList) in.read_value(c1);
          }
          catch (ApplicationException ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            throw new UnexpectedException(id);
          }
          catch (RemarshalException ex) {
            // The ORB asked for the request to be sent again; the call is simply repeated with the
            // same arguments.
            return getStartableFormsetsByFolderId(values, folderId);
          }
          finally {
            // The reply stream is released on every exit; in is still null when the request failed
            // before a reply arrived.
            _releaseReply(in);
          }
        }
        catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
      java.lang.Class c = class$6;
      if (c == null) {
        try {
          c = java.lang.Class.forName(
              "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
        }
        catch (java.lang.ClassNotFoundException e) {
          throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        class$6 = c;
      }
      // The expected type is the remote interface; the servant is cast to it below.
      ServantObject so = _servant_preinvoke("getStartableFormsetsByFolderId", c);
      // A null servant means the local shortcut is not available now; calling again repeats the
      // isLocal check and may take the remote path.
      if (so == null) {
        return getStartableFormsetsByFolderId(values, folderId);
      }
      try {
        // Both the argument and the result are copied so the local call keeps by-value semantics:
        // the servant never sees the caller's list and the caller never holds the servant's.
        ArrayList valuesCopy = (ArrayList) Util.copyObject(values, _orb());
        ArrayList result = ( (MissiveProcessor) so.servant).
            getStartableFormsetsByFolderId(valuesCopy, folderId);
        return (ArrayList) Util.copyObject(result, _orb());
      }
      catch (Throwable ex) {
        // The exception is copied too, so the caller gets no object the servant could still
        // reference.
        java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(
            ex, _orb());
        throw Util.wrapException(exCopy);
      }
      finally {
        // Paired with _servant_preinvoke; runs whether the servant call returns or throws.
        _servant_postinvoke(so);
      }
    }
    catch (java.lang.Throwable undeclared$) {
      // Every throwable from either path passes through rethrow$ before reaching the caller.
      throw rethrow$(undeclared$);
    }
  }
  /**
   * Takes no arguments and returns nothing, so plain streams are enough and no reply is read.
   */
  public void processTimeLimit() throws RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          InputStream in = null;
          try {
            OutputStream out = _request("processTimeLimit", true);
            _invoke(out);
            return;
          }
          catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = in.read_string();
            throw new UnexpectedException(id);
          }
          catch (RemarshalException ex) {
            processTimeLimit();
            return;
          }
          finally {
            _releaseReply(in);
          }
        }
        catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
      java.lang.Class c = class$6;
      if (c == null) {
        try {
          c = java.lang.Class.forName(
              "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
        }
        catch (java.lang.ClassNotFoundException e) {
          throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        class$6 = c;
      }
      ServantObject so = _servant_preinvoke("processTimeLimit", c);
      if (so == null) {
        processTimeLimit();
        return;
      }
      try {
        ( (MissiveProcessor) so.servant).processTimeLimit();
        return;
      }
      catch (Throwable ex) {
        java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(
            ex, _orb());
        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    catch (java.lang.Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  /**
   * The file is marshalled as a value type; a missing instance comes back as
   * InstNotExistedException from both the remote and the local path.
   */
  public void setFileInInst(FileVO file) throws
      InstNotExistedException, RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try {
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) _request(
                "setFileInInst", true);
            java.lang.Class c = class$46;
            if (c == null) {
              try {
                c = java.lang.Class.forName(
                    "com.mimelor.platform.missive.vo.FileVO");
              }
              catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
              }
              class$46 = c;
            }
            out.write_value(file, c);
            _invoke(out);
            return;
          }
          catch (ApplicationException ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            // Only this repository id is turned back into the declared checked exception; any
            // other id arrives as UnexpectedException, so adding a declared exception needs a
            // matching id check here.
            if (id.equals(
                "IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstNotExistedEx:1.0")) {
              java.lang.Class c = class$24;
              if (c == null) {
                try {
                  c = java.lang.Class.forName(
                      "com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException");
                }
                catch (java.lang.ClassNotFoundException e) {
                  throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
                class$24 = c;
              }
              throw (InstNotExistedException) in.read_value(c);
            }
            throw new UnexpectedException(id);
          }
          catch (RemarshalException ex) {
            setFileInInst(file);
            return;
          }
          finally {
            _releaseReply(in);
          }
        }
        catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
      java.lang.Class c = class$6;
      if (c == null) {
        try {
          c = java.lang.Class.forName(
              "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
        }
        catch (java.lang.ClassNotFoundException e) {
          throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        class$6 = c;
      }
      ServantObject so = _servant_preinvoke("setFileInInst", c);
      if (so == null) {
        setFileInInst(file);
        return;
      }
      try {
        // The servant receives a copy, so changes it makes to the FileVO are not seen by the
        // caller.
        FileVO fileCopy = (FileVO) Util.copyObject(file, _orb());
        ( (MissiveProcessor) so.servant).setFileInInst(fileCopy);
        return;
      }
      catch (Throwable ex) {
        java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(
            ex, _orb());
        // Only InstNotExistedException is declared, so it alone is rethrown as is; everything else
        // is wrapped.
        if (exCopy instanceof InstNotExistedException) {
          throw (InstNotExistedException) exCopy;
        }
        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    catch (java.lang.Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  /**
   * Only an int is written, so the plain output stream is enough; the reply still needs the
   * CORBA_2_3 input stream to read the FileVO value.
   */
  public FileVO getFileByFileId(int fileId) throws RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try {
            OutputStream out = _request("getFileByFileId", true);
            out.write_long(fileId);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            java.lang.Class c = class$46;
            if (c == null) {
              try {
                c = java.lang.Class.forName(
                    "com.mimelor.platform.missive.vo.FileVO");
              }
              catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
              }
              class$46 = c;
            }
            return (FileVO) in.read_value(c);
          }
          catch (ApplicationException ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            throw new UnexpectedException(id);
          }
          catch (RemarshalException ex) {
            return getFileByFileId(fileId);
          }
          finally {
            _releaseReply(in);
          }
        }
        catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
      java.lang.Class c = class$6;
      if (c == null) {
        try {
          c = java.lang.Class.forName(
              "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
        }
        catch (java.lang.ClassNotFoundException e) {
          throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        class$6 = c;
      }
      ServantObject so = _servant_preinvoke("getFileByFileId", c);
      if (so == null) {
        return getFileByFileId(fileId);
      }
      try {
        FileVO result = ( (MissiveProcessor) so.servant).getFileByFileId(fileId);
        // The result is copied before returning so the caller and the servant never share one
        // FileVO.
        return (FileVO) Util.copyObject(result, _orb());
      }
      catch (Throwable ex) {
        java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(
            ex, _orb());
        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    catch (java.lang.Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
}
