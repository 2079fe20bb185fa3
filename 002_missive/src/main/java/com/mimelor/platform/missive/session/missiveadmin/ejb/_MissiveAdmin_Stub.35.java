package com.mimelor.platform.missive.session.missiveadmin.ejb;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException;
import com.mimelor.platform.missive.vo.FormsetVO;
import com.mimelor.platform.missive.vo.ProcInfoVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for MissiveAdmin. Each call goes over IIOP when the target is remote, and straight
 * to the servant when it lives in the same ORB, copying values so that both paths behave alike.
 */
public class _MissiveAdmin_Stub extends Stub
  implements MissiveAdmin
{
  /**
   * Class objects are looked up on first use and cached here. Two threads racing on the lookup
   * simply both store the result.
   */
  static Class class$4;
  static Class class$6;
  static Class class$12;
  static Class class$32;
  static Class class$50;

  public ProcInfoVO getProcInfoById(int arg0, boolean arg1, boolean arg2) throws RemoteException
  {
    try
    {
      // When the servant is local, marshalling is skipped and the local path below runs.
      if (!Util.isLocal(this))
        try
        {
          OutputStream out = null;
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            // The second argument asks for a reply. The write order below must match the order in
            // which the server reads the arguments.
            out = _request("getProcInfoById", true);
            // A Java int travels as an IDL long (32 bits).
            out.write_long(arg0);
            out.write_boolean(arg1);
            out.write_boolean(arg2);
            in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
            Class c = class$4;
            if (c == null)
            {
              try
              {
                c = Class.forName("com.mimelor.platform.missive.vo.ProcInfoVO");
              }
              catch (ClassNotFoundException e)
              {
                throw new NoClassDefFoundError(e.getMessage());
              }
              class$4 = c;
            }
            return (ProcInfoVO)in.read_value(c);
          }
          catch (ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();

            // The reply starts with the exception's repository id. Any id not declared by this
            // method ends up as UnexpectedException.
            String _id = in.read_string();
            throw new UnexpectedException(_id);
          }
          catch (RemarshalException rm)
          {
            // the ORB asked for the request to be sent again
            return getProcInfoById(arg0, arg1, arg2);
          }
          finally
          {
            // The reply stream is released on every path, including after a normal return.
            _releaseReply(in);
          }
        }
        catch (SystemException ex)
        {
          // CORBA system exceptions reach the caller as RemoteException subclasses.
          throw Util.mapSystemException(ex);
        }
      Class c = class$6;
      if (c == null)
      {
        try
        {
          c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
        }
        catch (ClassNotFoundException e)
        {
          throw new NoClassDefFoundError(e.getMessage());
        }
        class$6 = c;
      }
      // A null result means the servant cannot be used locally right now. The whole call is
      // retried, which checks locality again.
      ServantObject so = _servant_preinvoke("getProcInfoById", c);
      if (so == null) {
        return getProcInfoById(arg0, arg1, arg2);
      }
      try
      {
        ProcInfoVO result = ((MissiveAdmin)so.servant).getProcInfoById(arg0, arg1, arg2);

        // The caller gets its own copy, as it would after a remote call, so changes to the result
        // do not reach the servant's object.
        return (ProcInfoVO)Util.copyObject(result, _orb());
      }
      catch (Throwable ex)
      {
        // Exceptions are copied for the same reason before being turned into the exception the
        // interface declares.
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      }
      finally
      {
        // Every successful preinvoke must be paired with this call, whatever the outcome.
        _servant_postinvoke(so);
      }
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }

  public int getReferencingDocInstByFileRealPath(String arg0) throws RemoteException
  {
    try
    {
      if (!Util.isLocal(this))
        try
        {
          org.omg.CORBA_2_3.portable.OutputStream out = null;
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            // A String is written as a value type rather than with write_string, so a null
            // argument can be sent.
            out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getReferencingDocInstByFileRealPath", true);

            Class c = class$32;
            if (c == null)
            {
              try
              {
                c = Class.forName("java.lang.String");
              }
              catch (ClassNotFoundException e)
              {
                throw new NoClassDefFoundError(e.getMessage());
              }
              class$32 = c;
            }
            out.write_value(arg0, c);

            in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);

            return in.read_long();
          }
          catch (ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();

            String _id = in.read_string();
            throw new UnexpectedException(_id);
          }
          catch (RemarshalException rm)
          {
            // Each remarshal repeats the whole call recursively. This code sets no limit on the
            // number of retries.
            return getReferencingDocInstByFileRealPath(arg0);
          }
          finally
          {
            _releaseReply(in);
          }
        }
        catch (SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
      Class c = class$6;
      if (c == null)
      {
        try
        {
          c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
        }
        catch (ClassNotFoundException e)
        {
          throw new NoClassDefFoundError(e.getMessage());
        }
        class$6 = c;
      }
      ServantObject so = _servant_preinvoke("getReferencingDocInstByFileRealPath", c);
      if (so == null) {
        return getReferencingDocInstByFileRealPath(arg0);
      }
      try
      {
        // An int result is passed by value, so no copy is needed.
        return ((MissiveAdmin)so.servant).getReferencingDocInstByFileRealPath(arg0);
      }
      catch (Throwable ex)
      {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(so);
      }
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }

  public FormsetVO getFormsetVOById(int arg0) throws FormSetNotExistedException, RemoteException
  {
    try
    {
      if (!Util.isLocal(this))
        try
        {
          OutputStream out = null;
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            out = _request("getFormsetVOById", true);
            out.write_long(arg0);
            in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
            Class c = class$50;
            if (c == null)
            {
              try
              {
                c = Class.forName("com.mimelor.platform.missive.vo.FormsetVO");
              }
              catch (ClassNotFoundException e)
              {
                throw new NoClassDefFoundError(e.getMessage());
              }
              class$50 = c;
            }
            return (FormsetVO)in.read_value(c);
          }
          catch (ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();

            String _id = in.read_string();
            // This id must match the server's exactly. The Java-to-IDL mapping turns an exception
            // name ending in "Exception" into one ending in "Ex", which is why it differs from the
            // class name.
            if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0"))
            {
              Class c = class$12;
              if (c == null)
              {
                try
                {
                  c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException");
                }
                catch (ClassNotFoundException e)
                {
                  throw new NoClassDefFoundError(e.getMessage());
                }
                class$12 = c;
              }
              // The declared exception is rebuilt from the reply stream and thrown as-is.
              throw (FormSetNotExistedException)in.read_value(c);
            }
            throw new UnexpectedException(_id);
          }
          catch (RemarshalException rm)
          {
            return getFormsetVOById(arg0);
          }
          finally
          {
            _releaseReply(in);
          }
        }
        catch (SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
      Class c = class$6;
      if (c == null)
      {
        try
        {
          c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
        }
        catch (ClassNotFoundException e)
        {
          throw new NoClassDefFoundError(e.getMessage());
        }
        class$6 = c;
      }
      ServantObject so = _servant_preinvoke("getFormsetVOById", c);
      if (so == null) {
        return getFormsetVOById(arg0);
      }
      try
      {
        FormsetVO result = ((MissiveAdmin)so.servant).getFormsetVOById(arg0);

        return (FormsetVO)Util.copyObject(result, _orb());
      }
      catch (Throwable ex)
      {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        // Only the declared checked exception keeps its own type. Anything else is wrapped.
        if ((exCopy instanceof FormSetNotExistedException)) {
          throw ((FormSetNotExistedException)exCopy);
        }
        throw Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(so);
      }
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }

  public FormsetVO getFormsetVOByFormsetName(String arg0) throws RemoteException
  {
    try
    {
      if (!Util.isLocal(this))
        try
        {
          org.omg.CORBA_2_3.portable.OutputStream out = null;
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getFormsetVOByFormsetName", true);

            Class c = class$32;
            if (c == null)
            {
              try
              {
                c = Class.forName("java.lang.String");
              }
              catch (ClassNotFoundException e)
              {
                throw new NoClassDefFoundError(e.getMessage());
              }
              class$32 = c;
            }
            out.write_value(arg0, c);

            in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);

            // A separate variable is used because c already holds the argument's class in this
            // scope.
            Class c1 = class$50;
            if (c1 == null)
            {
              try
              {
                c1 = Class.forName("com.mimelor.platform.missive.vo.FormsetVO");
              }
              catch (ClassNotFoundException e)
              {
                throw new NoClassDefFoundError(e.getMessage());
              }
              class$50 = c1;
            }
            return (FormsetVO)in.read_value(c1);
          }
          catch (ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();

            String _id = in.read_string();
            throw new UnexpectedException(_id);
          }
          catch (RemarshalException rm)
          {
            return getFormsetVOByFormsetName(arg0);
          }
          finally
          {
            _releaseReply(in);
          }
        }
        catch (SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
      Class c = class$6;
      if (c == null)
      {
        try
        {
          c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
        }
        catch (ClassNotFoundException e)
        {
          throw new NoClassDefFoundError(e.getMessage());
        }
        class$6 = c;
      }
      ServantObject so = _servant_preinvoke("getFormsetVOByFormsetName", c);
      if (so == null) {
        return getFormsetVOByFormsetName(arg0);
      }
      try
      {
        FormsetVO result = ((MissiveAdmin)so.servant).getFormsetVOByFormsetName(arg0);

        return (FormsetVO)Util.copyObject(result, _orb());
      }
      catch (Throwable ex)
      {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(so);
      }
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }
}
