package com.mimelor.platform.missive.session.missiveadmin.ejb;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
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
 * Client-side RMI-IIOP stub for MissiveAdmin. Each call either goes over the ORB or, when the
 * servant shares this ORB, is made on it directly while keeping pass-by-value semantics.
 */
public class _MissiveAdmin_Stub extends Stub implements MissiveAdmin {


    // Lazily resolved class objects: MissiveAdmin, ArrayList and String
    static Class class$6;
    static Class class$10;
    static Class class$32;

    @Override
	public void moveFlowToFolder(int flowId, int folderId) throws RemoteException {
      try {
        // Util.isLocal is checked again on every call, so a retry after a failed local pre-invoke
        // can still go remote.
        if (!Util.isLocal(this)) {
            InputStream  in = null;
            try
                {
                    // Passing true asks for a reply, so _invoke blocks until the server answers or
                    // raises.
                    OutputStream out = this._request("moveFlowToFolder", true);
                     // An IDL long is 32 bits, so a Java int is sent without narrowing.
                     out.write_long(flowId);
                     out.write_long(folderId);
                     this._invoke(out);
                     return;
                }
              catch(ApplicationException exception)
                {
                    in = (InputStream)exception.getInputStream();
                    // Only the repository id of the server's exception is read. The interface
                    // declares no application exceptions, so any one of them surfaces as
                    // UnexpectedException.
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                  }
                catch(RemarshalException exception)
                {
                  // The ORB asked for the request to be sent again, so the whole call restarts and
                  // the arguments are marshalled afresh. Retries have no count limit.
                  moveFlowToFolder(flowId, folderId);
                }
            catch (SystemException ex)
            {
                throw Util.mapSystemException(ex);
            } finally
            {
                // This runs on every exit, including after the exception id is read from the reply
                // stream.
                this._releaseReply(in);
            }
        } else
        {
            Class cls = class$6;
            if (cls == null)
            {
                try
                {
                    cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                }
                catch (ClassNotFoundException notFound)
                {
                    throw new NoClassDefFoundError(notFound.getMessage());
                }
                class$6 = cls;
            }
            // This returns null when the servant cannot be used locally. The recursive call below
            // then makes the call again from the start.
            ServantObject _servantObj = this._servant_preinvoke("moveFlowToFolder", cls);
            if (_servantObj == null)
            {
                moveFlowToFolder(flowId, folderId);
                return;
            }
            try
            {
            ((MissiveAdmin)_servantObj.servant).moveFlowToFolder(flowId, folderId);
                return;
            } catch (Throwable ex)
            {
                // The exception is copied so the caller never holds an object shared with the
                // servant, just as if it had been unmarshalled from a remote reply.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally
            {
            // This must pair with every successful _servant_preinvoke, whether the servant call
            // returns or throws.
            this._servant_postinvoke(_servantObj);
            }
        }
      } catch (Throwable thrown) {
          throw rethrow$(thrown);
      }
    }

    @Override
	public void changeOrgNameInActivitiesAndFormObjects(String fromOrgName, String toOrgName) throws RemoteException {
      try {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try
            {
                // The CORBA 2.3 stream is needed here because the Strings are written with
                // write_value, not write_string.
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("changeOrgNameInActivitiesAndFormObjects", true);
                Class cls = class$32;
                if (cls == null) {
                    try
                    {
                        cls = Class.forName("java.lang.String");
                    }
                    catch (ClassNotFoundException notFound)
                    {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                    class$32 = cls;
                }
                // Each String goes out as a value type tagged with java.lang.String. The receiving
                // side reads it back the same way.
                out.write_value(fromOrgName, cls);
                 Class cls2 = class$32;
                if (cls2 == null) {
                    try
                    {
                        cls2 = Class.forName("java.lang.String");
                    }
                    catch (ClassNotFoundException notFound)
                    {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                    class$32 = cls2;
                }
                    out.write_value(toOrgName, cls2);
                    this._invoke(out);
                    return;
            } catch(ApplicationException exception) {
                 in = (org.omg.CORBA_2_3.portable.InputStream)exception.getInputStream();
                 String id = in.read_string();
                 throw new UnexpectedException(id);
            } catch(RemarshalException exception) {
                 changeOrgNameInActivitiesAndFormObjects(fromOrgName, toOrgName);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                this._releaseReply(in);
            }
        } else {
            Class cls = class$6;
            if (cls == null) {
                try {
                    cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException notFound) {
                    throw new NoClassDefFoundError(notFound.getMessage());
                }
                class$6 = cls;
            }
            ServantObject _servantObj = this._servant_preinvoke("changeOrgNameInActivitiesAndFormObjects", cls);
            if (_servantObj == null) {
                changeOrgNameInActivitiesAndFormObjects(fromOrgName, toOrgName);
                return;
            }
            try {
                ((MissiveAdmin)_servantObj.servant).changeOrgNameInActivitiesAndFormObjects(fromOrgName, toOrgName);
                return;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(_servantObj);
            }
        }
      } catch (Throwable thrown) {
          throw rethrow$(thrown);
      }
    }

    @Override
	public ArrayList getFormsetsWithPubVersionAndBinding() throws RemoteException {
      try {

        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream  in = null;
            try
                {
                    // The getter is named with the _get_ prefix used for IDL attributes. The local
                    // pre-invoke below must use the same name.
                    OutputStream out = this._request("_get_formsetsWithPubVersionAndBinding", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                    Class cls = class$10;
                    if (cls == null)
                    {
                        try
                            {
                                cls = Class.forName("java.util.ArrayList");
                            }
                        catch (ClassNotFoundException notFound)
                            {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                        class$10 = cls;
                    }
                    // The list comes back as a serialized value type, and its elements are
                    // unmarshalled with it.
                    Object list = in.read_value(cls);
                    return (ArrayList)list;
                }
            catch(ApplicationException exception)
                  {
                      in = (org.omg.CORBA_2_3.portable.InputStream)exception.getInputStream();
                      String  id = in.read_string();
                      throw new UnexpectedException(id);
              }
            catch(RemarshalException exception)
                  {
                  return getFormsetsWithPubVersionAndBinding();
              }
        catch (SystemException ex)
            {
                throw Util.mapSystemException(ex);
            } finally
            {
                this._releaseReply(in);
            }
        } else
        {
            Class cls = class$6;
            if (cls == null)
            {
                try
                {
                    cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                }
                catch (ClassNotFoundException notFound)
                {
                    throw new NoClassDefFoundError(notFound.getMessage());
                }
                class$6 = cls;
            }
            // This uses the same _get_ operation name as the remote request above.
            ServantObject _servantObj = this._servant_preinvoke("_get_formsetsWithPubVersionAndBinding", cls);
            if (_servantObj == null)
            {
                return getFormsetsWithPubVersionAndBinding();
            }
            try
            {
                ArrayList arraylist = ((MissiveAdmin)_servantObj.servant).getFormsetsWithPubVersionAndBinding();
                // The servant's list is deep-copied so the caller's changes never reach servant
                // state, and servant changes never reach the caller.
                return (ArrayList)Util.copyObject(arraylist, _orb());
            } catch (Throwable ex)
            {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally
            {
            this._servant_postinvoke(_servantObj);
            }
        }
      } catch (Throwable thrown) {
          throw rethrow$(thrown);
      }
    }

    @Override
	public ArrayList getFormDatasFromFormset(int formsetID) throws RemoteException {
      try {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;

            try {
                 OutputStream out = this._request("getFormDatasFromFormset", true);
                 // formsetID is written as a 32-bit IDL long, matching the server's read order.
                 out.write_long(formsetID);
                 in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                 Class cls = class$10;
                 if(cls == null) {
                     try {
                         cls = Class.forName("java.util.ArrayList");
                     } catch(ClassNotFoundException notFound) {
                            throw new NoClassDefFoundError(notFound.getMessage());
                     }
                     class$10 = cls;
                 }
                 Object list = in.read_value(cls);
                 Object obj = list;
                 return (ArrayList)obj;
          } catch(ApplicationException exception) {
               in = (org.omg.CORBA_2_3.portable.InputStream)exception.getInputStream();
               String id = in.read_string();
               throw new UnexpectedException(id);
        } catch(RemarshalException exception) {
        return getFormDatasFromFormset(formsetID);
      } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
      } finally {
          this._releaseReply(in);
      }
    }
    // Reached only on the local path. Every remote branch above either returns or throws.
    Class cls = class$6;
    if (cls == null) {
        try {
            cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
        } catch (ClassNotFoundException notFound) {
            throw new NoClassDefFoundError(notFound.getMessage());
        }
        class$6 = cls;
    }
    ServantObject _servantObj = this._servant_preinvoke("getFormDatasFromFormset", cls);
    if(_servantObj == null) {
       return getFormDatasFromFormset(formsetID);
    }
    try {
        ArrayList result = ((MissiveAdmin)_servantObj.servant).getFormDatasFromFormset(formsetID);
        // The result is copied through the ORB to keep remote by-value semantics for the local
        // caller.
        return (ArrayList)Util.copyObject(result, this._orb());
    } catch(Throwable throwable) {
           Throwable exCopy = (Throwable)Util.copyObject(throwable, this._orb());
           throw Util.wrapException(exCopy);
    } finally {
        this._servant_postinvoke(_servantObj);
    }
      } catch (Throwable thrown) {
          throw rethrow$(thrown);
      }
  }
}
