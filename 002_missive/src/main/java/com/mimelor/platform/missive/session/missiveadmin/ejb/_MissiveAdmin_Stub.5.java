package com.mimelor.platform.missive.session.missiveadmin.ejb;

import com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNameDuplicatedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FolderNotEmptyException;
import com.mimelor.platform.missive.vo.AppFolderVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

// RMI-IIOP stub for MissiveAdmin: forwards each call either over the wire
// or straight to a servant in the same VM.
public class _MissiveAdmin_Stub extends Stub
  implements MissiveAdmin
{
  /**
   * Filled on first use and reused by every method; two threads may both load it, and both store
   * the same Class.
   */
  static Class class$6;

  static Class class$13;

  static Class class$14;

  static Class class$15;

  static Class class$16;

  public AppFolderVO getAppFolder(int folderId)
    throws AppFolderNotExistedException, RemoteException
  {
    try
    {
      // A servant in this VM is called directly, but arguments, results and exceptions are still
      // copied so both sides keep the by-value behaviour of a remote call.
      if (Util.isLocal(this))
      {
        if (class$6 == null)
          try
          {
            class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          }
          catch (ClassNotFoundException notFound)
          {
            // A missing interface class is reported as a linkage error, not as a RemoteException.
            throw new NoClassDefFoundError(notFound.getMessage());
          }
        // The class tells the ORB which interface the servant must implement.
        ServantObject servantObject = _servant_preinvoke("getAppFolder", class$6);
        if (servantObject == null)
        {
          // No servant was handed out, so the whole call starts again from the top and may take
          // the remote path.
          AppFolderVO appFolder = getAppFolder(folderId);
          return appFolder;
        }
        try
        {
          AppFolderVO result = ((MissiveAdmin)servantObject.servant).getAppFolder(folderId);
          // The caller gets a copy, so changes it makes never reach the servant's object.
          AppFolderVO copiedResult = (AppFolderVO)Util.copyObject(result, _orb());
          return copiedResult;
        }
        catch (Throwable thrown)
        {
          // The exception is copied before the type checks, so the caller never holds the
          // servant's own instance.
          Throwable copiedThrown = (Throwable)Util.copyObject(thrown, _orb());
          if ((copiedThrown instanceof AppFolderNotExistedException))
            throw ((AppFolderNotExistedException)copiedThrown);
          // Anything not declared by getAppFolder is wrapped as a RemoteException.
          throw Util.wrapException(copiedThrown);
        }
        finally
        {
          // Must run on every exit so each preinvoke is paired with a postinvoke.
          _servant_postinvoke(servantObject);
        }
      }
      org.omg.CORBA_2_3.portable.InputStream inputStream = null;
      try
      {
        try
        {
          // The flag asks for a reply; without it the result and any exceptions would never come
          // back.
          OutputStream outputStream = _request("getAppFolder", true);
          // The Java int goes out as a 32-bit IDL long and must match the server's read order.
          outputStream.write_long(folderId);
          inputStream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputStream);
          if (class$13 == null)
            try
            {
              class$13 = Class.forName("com.mimelor.platform.missive.vo.AppFolderVO");
            }
            catch (ClassNotFoundException notFound)
            {
              throw new NoClassDefFoundError(notFound.getMessage());
            }
          AppFolderVO appFolder = (AppFolderVO)inputStream.read_value(class$13);
          return appFolder;
        }
        catch (ApplicationException applicationException)
        {
          // The reply stream starts with the repository id of the thrown exception.
          inputStream = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
          String id = inputStream.read_string();
          // Ids follow the Java-to-IDL rule that turns an "Exception" suffix into "Ex", so
          // renaming an exception class changes the id this must match.
          if (id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/AppFolderNotExistedEx:1.0"))
          {
            if (class$14 == null)
              try
              {
                class$14 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException");
              }
              catch (ClassNotFoundException notFound)
              {
                throw new NoClassDefFoundError(notFound.getMessage());
              }
            throw ((AppFolderNotExistedException)inputStream.read_value(class$14));
          }
          // Ids not in the throws clause arrive as UnexpectedException carrying the id.
          throw new UnexpectedException(id);
        }
        catch (RemarshalException remarshal)
        {
          // The ORB asked for the request to be sent again
          return getAppFolder(folderId);
        }
        finally
        {
          _releaseReply(inputStream);
        }
      }
      catch (SystemException systemException)
      {
        // CORBA system exceptions become the matching RemoteException subclasses.
        throw Util.mapSystemException(systemException);
      }
    }
    catch (Throwable undeclared)
    {
      // Every throwable leaving this method, including the declared exceptions thrown above, goes
      // through rethrow$.
      throw rethrow$(undeclared);
    }
  }

  public int saveAppFolder(AppFolderVO appFolder)
    throws AppFolderNameDuplicatedException, AppFolderNotExistedException, RemoteException
  {
    try
    {
      if (Util.isLocal(this))
      {
        if (class$6 == null)
          try
          {
            class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          }
          catch (ClassNotFoundException notFound)
          {
            throw new NoClassDefFoundError(notFound.getMessage());
          }
        ServantObject servantObject = _servant_preinvoke("saveAppFolder", class$6);
        if (servantObject == null)
        {
          int result = saveAppFolder(appFolder);
          return result;
        }
        try
        {
          // The servant gets its own copy, so it cannot change the caller's folder object.
          AppFolderVO copiedFolder = (AppFolderVO)Util.copyObject(appFolder, _orb());
          int result = ((MissiveAdmin)servantObject.servant).saveAppFolder(copiedFolder);
          return result;
        }
        catch (Throwable thrown)
        {
          Throwable copiedThrown = (Throwable)Util.copyObject(thrown, _orb());
          if ((copiedThrown instanceof AppFolderNameDuplicatedException))
            throw ((AppFolderNameDuplicatedException)copiedThrown);
          if ((copiedThrown instanceof AppFolderNotExistedException))
            throw ((AppFolderNotExistedException)copiedThrown);
          throw Util.wrapException(copiedThrown);
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
      }
      org.omg.CORBA_2_3.portable.InputStream inputStream = null;
      try
      {
        try
        {
          org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream)_request("saveAppFolder", true);
          if (class$13 == null)
            try
            {
              class$13 = Class.forName("com.mimelor.platform.missive.vo.AppFolderVO");
            }
            catch (ClassNotFoundException notFound)
            {
              throw new NoClassDefFoundError(notFound.getMessage());
            }
          // The folder is sent as a value of AppFolderVO, so the server rebuilds it as a copy.
          outputStream.write_value(appFolder, class$13);
          inputStream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputStream);
          int result = inputStream.read_long();
          return result;
        }
        catch (ApplicationException applicationException)
        {
          inputStream = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
          String id = inputStream.read_string();
          // Checked in the order declared; each id maps to one exception class.
          if (id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/AppFolderNameDuplicatedEx:1.0"))
          {
            if (class$15 == null)
              try
              {
                class$15 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNameDuplicatedException");
              }
              catch (ClassNotFoundException notFound)
              {
                throw new NoClassDefFoundError(notFound.getMessage());
              }
            throw ((AppFolderNameDuplicatedException)inputStream.read_value(class$15));
          }
          if (id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/AppFolderNotExistedEx:1.0"))
          {
            if (class$14 == null)
              try
              {
                class$14 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException");
              }
              catch (ClassNotFoundException notFound)
              {
                throw new NoClassDefFoundError(notFound.getMessage());
              }
            throw ((AppFolderNotExistedException)inputStream.read_value(class$14));
          }
          throw new UnexpectedException(id);
        }
        catch (RemarshalException remarshal)
        {
          // The ORB asked for the request to be sent again
          return saveAppFolder(appFolder);
        }
        finally
        {
          _releaseReply(inputStream);
        }
      }
      catch (SystemException systemException)
      {
        throw Util.mapSystemException(systemException);
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow$(undeclared);
    }
  }

  public void deleteAppFolder(int folderId)
    throws AppFolderNotExistedException, FolderNotEmptyException, RemoteException
  {
    try
    {
      if (Util.isLocal(this))
      {
        if (class$6 == null)
          try
          {
            class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          }
          catch (ClassNotFoundException notFound)
          {
            throw new NoClassDefFoundError(notFound.getMessage());
          }
        ServantObject servantObject = _servant_preinvoke("deleteAppFolder", class$6);
        if (servantObject == null)
        {
          // No servant was handed out, so the call starts again from the top.
          deleteAppFolder(folderId);
          return;
        }
        try
        {
          ((MissiveAdmin)servantObject.servant).deleteAppFolder(folderId);
          return;
        }
        catch (Throwable thrown)
        {
          Throwable copiedThrown = (Throwable)Util.copyObject(thrown, _orb());
          if ((copiedThrown instanceof AppFolderNotExistedException))
            throw ((AppFolderNotExistedException)copiedThrown);
          if ((copiedThrown instanceof FolderNotEmptyException))
            throw ((FolderNotEmptyException)copiedThrown);
          throw Util.wrapException(copiedThrown);
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
      }
      org.omg.CORBA_2_3.portable.InputStream inputStream = null;
      try
      {
        try
        {
          OutputStream outputStream = _request("deleteAppFolder", true);
          outputStream.write_long(folderId);
          // The reply is not kept, so the stream released below stays null unless an application
          // exception arrived.
          _invoke(outputStream);
          return;
        }
        catch (ApplicationException applicationException)
        {
          inputStream = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
          String id = inputStream.read_string();
          if (id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/AppFolderNotExistedEx:1.0"))
          {
            if (class$14 == null)
              try
              {
                class$14 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException");
              }
              catch (ClassNotFoundException notFound)
              {
                throw new NoClassDefFoundError(notFound.getMessage());
              }
            throw ((AppFolderNotExistedException)inputStream.read_value(class$14));
          }
          if (id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FolderNotEmptyEx:1.0"))
          {
            if (class$16 == null)
              try
              {
                class$16 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FolderNotEmptyException");
              }
              catch (ClassNotFoundException notFound)
              {
                throw new NoClassDefFoundError(notFound.getMessage());
              }
            throw ((FolderNotEmptyException)inputStream.read_value(class$16));
          }
          throw new UnexpectedException(id);
        }
        catch (RemarshalException remarshal)
        {
          // The ORB asked for the request to be sent again
          deleteAppFolder(folderId);
        }
        finally
        {
          _releaseReply(inputStream);
        }
      }
      catch (SystemException systemException)
      {
        throw Util.mapSystemException(systemException);
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow$(undeclared);
    }
  }
}
