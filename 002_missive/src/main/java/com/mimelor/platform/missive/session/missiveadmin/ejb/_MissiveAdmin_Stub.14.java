package com.mimelor.platform.missive.session.missiveadmin.ejb;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;

public class _MissiveAdmin_Stub extends javax.rmi.CORBA.Stub implements com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin
{
  /**
   * These Class objects are looked up on first use and then cached. Two threads may both do the
   * lookup, and both then store the same Class.
   */
  static java.lang.Class class$6;
  static java.lang.Class class$10;
  static java.lang.Class class$25;
  static java.lang.Class class$30;

  public java.util.ArrayList getOrgBookList(int start, int pageSize) throws java.lang.Exception, java.rmi.RemoteException {
    try
    {
      if (Util.isLocal(this))
      {
        java.lang.Class cls = class$6;
        if (cls == null)
          try {
            cls = class$6 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (ClassNotFoundException cfne) {
            // A missing class here means the deployment is broken, so it surfaces as an Error
            // rather than a checked exception.
            throw new NoClassDefFoundError(cfne.getMessage());
          }
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getOrgBookList", cls);
        if (so == null) {
          // A null ServantObject means the servant cannot be called in-process, so the whole
          // method is re-entered and goes through the isLocal check again.
          return getOrgBookList(start, pageSize);
        }
        try
        {
          java.util.ArrayList result = ((com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)so.servant).getOrgBookList(start, pageSize);
          // The list is copied before it is returned, so the caller and the servant never share
          // the same ArrayList in the in-process path.
          return (java.util.ArrayList)Util.copyObject(result, _orb());
        }
        catch (java.lang.Throwable ex)
        {
          // The exception is copied like a return value. Checked and runtime exceptions are
          // rethrown as they are, and any other Throwable is converted by Util.wrapException.
          java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
          if ((exCopy instanceof java.lang.Exception)) {
            throw ((java.lang.Exception)exCopy);
          }
          throw Util.wrapException(exCopy);
          
        }
        finally
        {
          // This runs on every exit, including a thrown exception, so the servant taken in
          // _servant_preinvoke is always handed back.
          _servant_postinvoke(so);
        }
        
      }
      else
      {
        try
        {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            org.omg.CORBA.portable.OutputStream out = _request("getOrgBookList",true);
            
            // A CORBA long is 32 bits, the same as a Java int. start must be written before
            // pageSize, because the receiving side reads them in that order.
            out.write_long(start);
            out.write_long(pageSize);
            in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
            
            java.lang.Class cls = class$10;
            if (cls == null)
              try {
                cls = class$10 = java.lang.Class.forName("java.util.ArrayList");
              } catch (ClassNotFoundException cfne) {
                throw new NoClassDefFoundError(cfne.getMessage());
              }

            // The result is unmarshalled as a value type of the ArrayList class, not as a
            // primitive.
            java.util.ArrayList _arg_result = (java.util.ArrayList)in.read_value(cls);
            
            return _arg_result;
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            java.lang.String _id = in.read_string();
            
            // Only this repository id is read back as a java.lang.Exception; any other id in an
            // application reply becomes an UnexpectedException carrying that id.
            if (_id.equals("IDL:java/lang/Ex:1.0"))
            {
              java.lang.Class cls = class$25;
              if (cls == null)
                try {
                  cls = class$25 = java.lang.Class.forName("java.lang.Exception");
                } catch (ClassNotFoundException cfne) {
                  throw new NoClassDefFoundError(cfne.getMessage());
                }

              throw ((java.lang.Exception)in.read_value(cls));
            }
            else {
              throw new UnexpectedException(_id);
            }
            
          }
          catch (org.omg.CORBA.portable.RemarshalException _ex)
          {
            // A RemarshalException asks for the request to be sent again, so the method is
            // re-entered from the top with the same arguments.
            java.util.ArrayList _arg_result = getOrgBookList(start, pageSize);
            return _arg_result;
          }
          finally
          {
            // This runs on every path, including when the reply stream is still null because
            // _invoke or the request setup failed.
            _releaseReply(in);
          }
        }
        catch (SystemException ex)
        {
          // A CORBA system exception from the transport reaches the caller as an RMI
          // RemoteException.
          throw Util.mapSystemException(ex);
        }
      }
    }
    catch (java.lang.Throwable undeclared$)
    {
      // Every Throwable from both paths, including the exceptions rethrown above, passes through
      // rethrow$ before leaving the method.
      throw rethrow$(undeclared$);
    }
  }

  public int getOrgBookTotalNum() throws java.lang.Exception, java.rmi.RemoteException {
    try
    {
      if (Util.isLocal(this))
      {
        java.lang.Class cls = class$6;
        if (cls == null)
          try {
            cls = class$6 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (ClassNotFoundException cfne) {
            throw new NoClassDefFoundError(cfne.getMessage());
          }
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getOrgBookTotalNum", cls);
        if (so == null) {
          return getOrgBookTotalNum();
        }
        try
        {
          // No copy is made because an int result is already passed by value.
          return ((com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)so.servant).getOrgBookTotalNum();
        }
        catch (java.lang.Throwable ex)
        {
          java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
          if ((exCopy instanceof java.lang.Exception)) {
            throw ((java.lang.Exception)exCopy);
          }
          throw Util.wrapException(exCopy);
          
        }
        finally
        {
          _servant_postinvoke(so);
        }
        
      }
      else
      {
        try
        {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            org.omg.CORBA.portable.OutputStream out = _request("getOrgBookTotalNum",true);
            
            in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
            
            int _arg_result = in.read_long();
            
            return _arg_result;
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            java.lang.String _id = in.read_string();
            
            if (_id.equals("IDL:java/lang/Ex:1.0"))
            {
              java.lang.Class cls = class$25;
              if (cls == null)
                try {
                  cls = class$25 = java.lang.Class.forName("java.lang.Exception");
                } catch (ClassNotFoundException cfne) {
                  throw new NoClassDefFoundError(cfne.getMessage());
                }

              throw ((java.lang.Exception)in.read_value(cls));
            }
            else {
              throw new UnexpectedException(_id);
            }
            
          }
          catch (org.omg.CORBA.portable.RemarshalException _ex)
          {
            int _arg_result = getOrgBookTotalNum();
            return _arg_result;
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
      }
    }
    catch (java.lang.Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }

  public int saveOrgBook(com.mimelor.platform.missive.vo.OrgBookVO ob) throws java.lang.Exception, java.rmi.RemoteException {
    try
    {
      if (Util.isLocal(this))
      {
        java.lang.Class cls = class$6;
        if (cls == null)
          try {
            cls = class$6 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (ClassNotFoundException cfne) {
            throw new NoClassDefFoundError(cfne.getMessage());
          }
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("saveOrgBook", cls);
        if (so == null) {
          return saveOrgBook(ob);
        }
        try
        {
          // The in-process servant gets a copy of the argument, so changes it makes to the
          // OrgBookVO never reach the caller's object, as with a remote call.
          ob = (com.mimelor.platform.missive.vo.OrgBookVO)Util.copyObject(ob, _orb());
          
          return ((com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)so.servant).saveOrgBook(ob);
        }
        catch (java.lang.Throwable ex)
        {
          java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
          if ((exCopy instanceof java.lang.Exception)) {
            throw ((java.lang.Exception)exCopy);
          }
          throw Util.wrapException(exCopy);
          
        }
        finally
        {
          _servant_postinvoke(so);
        }
        
      }
      else
      {
        try
        {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            // write_value is declared only on the CORBA_2_3 stream, so the request stream is cast
            // here.
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("saveOrgBook",true);
            
            java.lang.Class cls = class$30;
            if (cls == null)
              try {
                cls = class$30 = java.lang.Class.forName("com.mimelor.platform.missive.vo.OrgBookVO");
              } catch (ClassNotFoundException cfne) {
                throw new NoClassDefFoundError(cfne.getMessage());
              }

            // The value object goes out as a value type, so OrgBookVO must be serializable for the
            // call to succeed.
            out.write_value(ob, cls);
            in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
            
            int _arg_result = in.read_long();
            
            return _arg_result;
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            java.lang.String _id = in.read_string();
            
            if (_id.equals("IDL:java/lang/Ex:1.0"))
            {
              java.lang.Class cls = class$25;
              if (cls == null)
                try {
                  cls = class$25 = java.lang.Class.forName("java.lang.Exception");
                } catch (ClassNotFoundException cfne) {
                  throw new NoClassDefFoundError(cfne.getMessage());
                }

              throw ((java.lang.Exception)in.read_value(cls));
            }
            else {
              throw new UnexpectedException(_id);
            }
            
          }
          catch (org.omg.CORBA.portable.RemarshalException _ex)
          {
            int _arg_result = saveOrgBook(ob);
            return _arg_result;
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
      }
    }
    catch (java.lang.Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }

  public int deleteOrgBook(int i) throws java.lang.Exception, java.rmi.RemoteException {
    try
    {
      if (Util.isLocal(this))
      {
        java.lang.Class cls = class$6;
        if (cls == null)
          try {
            cls = class$6 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (ClassNotFoundException cfne) {
            throw new NoClassDefFoundError(cfne.getMessage());
          }
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("deleteOrgBook", cls);
        if (so == null) {
          return deleteOrgBook(i);
        }
        try
        {
          return ((com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)so.servant).deleteOrgBook(i);
        }
        catch (java.lang.Throwable ex)
        {
          java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
          if ((exCopy instanceof java.lang.Exception)) {
            throw ((java.lang.Exception)exCopy);
          }
          throw Util.wrapException(exCopy);
          
        }
        finally
        {
          _servant_postinvoke(so);
        }
        
      }
      else
      {
        try
        {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            org.omg.CORBA.portable.OutputStream out = _request("deleteOrgBook",true);
            
            // The id is sent as a 32-bit CORBA long, and the int returned by the remote method is
            // read back the same way.
            out.write_long(i);
            
            in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
            
            int _arg_result = in.read_long();
            
            return _arg_result;
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            java.lang.String _id = in.read_string();
            
            if (_id.equals("IDL:java/lang/Ex:1.0"))
            {
              java.lang.Class cls = class$25;
              if (cls == null)
                try {
                  cls = class$25 = java.lang.Class.forName("java.lang.Exception");
                } catch (ClassNotFoundException cfne) {
                  throw new NoClassDefFoundError(cfne.getMessage());
                }

              throw ((java.lang.Exception)in.read_value(cls));
            }
            else {
              throw new UnexpectedException(_id);
            }
            
          }
          catch (org.omg.CORBA.portable.RemarshalException _ex)
          {
            int _arg_result = deleteOrgBook(i);
            return _arg_result;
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
      }
    }
    catch (java.lang.Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }

}
