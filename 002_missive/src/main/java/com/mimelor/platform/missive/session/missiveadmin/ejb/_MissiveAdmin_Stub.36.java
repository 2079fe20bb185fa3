package com.mimelor.platform.missive.session.missiveadmin.ejb;

import com.mimelor.common.util.Page;
import com.mimelor.platform.missive.vo.FlowVO;
import com.mimelor.platform.missive.vo.FormsetVO;
import com.mimelor.platform.missive.vo.ProcInfoVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.HashMap;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side RMI-IIOP stub for MissiveAdmin. Every method follows the same pattern: marshal and
 * invoke when the target is remote, otherwise call the colocated servant directly and copy values
 * to keep pass-by-value behaviour.
 */
public class _MissiveAdmin_Stub extends Stub implements MissiveAdmin
{

    public ProcInfoVO getProcInfoVOByPublishVersionFormId(int formId, boolean isPublishVersion, boolean isLoadFormFields)
            throws RemoteException
    {
        try
        {
            // Util.isLocal decides the path: false means marshal the call over IIOP, true means
            // try a direct call on a servant in this same ORB.
            if(!Util.isLocal(this))
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    // This operation name must match the name the server side dispatches on.
                    // Renaming the Java method without changing this string breaks remote calls.
                    String _method = "getProcInfoVOByPublishVersionFormId";
                    try
                    {
                        OutputStream _out = ((ObjectImpl)this)._request(_method, true);
                        // Arguments are written in declaration order, and the receiving side reads
                        // them in that same order. formId goes as a 32-bit CORBA long and each
                        // boolean as a single octet.
                        _out.write_long(formId);
                        _out.write_boolean(isPublishVersion);
                        _out.write_boolean(isLoadFormFields);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(_out);
                        // The Class is looked up once and cached in a static field. If two threads
                        // race here, both store the same Class object, so no lock is needed.
                        if(class$4 == null)
                            try
                            {
                                class$4 = Class.forName("com.mimelor.platform.missive.vo.ProcInfoVO");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                // A missing class is reported as an Error, because
                                // ClassNotFoundException is not among the declared exceptions.
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        return (ProcInfoVO)_in.read_value(class$4);
                    }
                    catch(ApplicationException applicationexception)
                    {
                        // A user exception arrives with its repository id as the first string in
                        // the reply. The interface declares no exception other than
                        // RemoteException, so any id is reported as UnexpectedException.
                        _in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                        String s = _in.read_string();
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        // the ORB asked for the request to be sent again
                        return getProcInfoVOByPublishVersionFormId(formId, isPublishVersion, isLoadFormFields);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._releaseReply(_in);
                    }

                }
                catch(SystemException systemexception)
                {
                    // CORBA system exceptions are mapped to the matching RemoteException subclass
                    // before leaving the remote path.
                    throw Util.mapSystemException(systemexception);
                }
            // The interface class is the expected type passed to _servant_preinvoke, which checks
            // that the colocated servant implements it.
            if(class$6 == null)
                try
                {
                    class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                }
                catch(ClassNotFoundException classnotfoundexception)
                {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
            // _servant_preinvoke returns null when the servant can no longer be called directly.
            // Calling the method again then starts over at Util.isLocal, which may now take the
            // remote path.
            ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("getProcInfoVOByPublishVersionFormId", class$6);
            if(_so == null)
                return getProcInfoVOByPublishVersionFormId(formId, isPublishVersion, isLoadFormFields);
            Throwable throwable;
            try
            {
                ProcInfoVO procinfovo = ((MissiveAdmin)_so.servant).getProcInfoVOByPublishVersionFormId(formId, isPublishVersion, isLoadFormFields);
                // The result is copied through the ORB so a colocated caller gets its own object,
                // the same pass-by-value behaviour as a remote reply.
                return (ProcInfoVO)Util.copyObject(procinfovo, ((ObjectImpl)this)._orb());
            }
            catch(Throwable throwable1)
            {
                // Thrown exceptions are copied too, so the caller never shares the servant's
                // exception object. The copy is kept and thrown only after the finally block has
                // run _servant_postinvoke.
                throwable = (Throwable)Util.copyObject(throwable1, ((ObjectImpl)this)._orb());
            }
            finally
            {
                ((ObjectImpl)this)._servant_postinvoke(_so);
            }
            // Util.wrapException turns the copied throwable into one that this method may throw.
            throw Util.wrapException(throwable);
        }
        catch(Throwable throwable2)
        {
            throw rethrow$(throwable2);
        }
    }

    public FlowVO getFlowByFlowNameInFolder(int folderId, String flowName)
            throws RemoteException
    {
        try
        {
            if(!Util.isLocal(this))
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    String _method = "getFlowByFlowNameInFolder";
                    try
                    {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request(_method, true);
                        _out.write_long(folderId);
                        if(class$32 == null)
                            try
                            {
                                class$32 = Class.forName("java.lang.String");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        // The String is sent as a value type rather than with write_string, so a
                        // null flowName can be marshalled.
                        _out.write_value(flowName, class$32);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(_out);
                        if(class$46 == null)
                            try
                            {
                                class$46 = Class.forName("com.mimelor.platform.missive.vo.FlowVO");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        return (FlowVO)_in.read_value(class$46);
                    }
                    catch(ApplicationException applicationexception)
                    {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                        String s = _in.read_string();
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        // The ORB has asked for the request to be sent again, so the whole call is
                        // repeated with the same arguments.
                        return getFlowByFlowNameInFolder(folderId, flowName);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._releaseReply(_in);
                    }

                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            if(class$6 == null)
                try
                {
                    class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                }
                catch(ClassNotFoundException classnotfoundexception)
                {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
            ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("getFlowByFlowNameInFolder", class$6);
            if(_so == null)
                return getFlowByFlowNameInFolder(folderId, flowName);
            Throwable throwable;
            try
            {
                FlowVO flowvo = ((MissiveAdmin)_so.servant).getFlowByFlowNameInFolder(folderId, flowName);
                return (FlowVO)Util.copyObject(flowvo, ((ObjectImpl)this)._orb());
            }
            catch(Throwable throwable1)
            {
                throwable = (Throwable)Util.copyObject(throwable1, ((ObjectImpl)this)._orb());
            }
            finally
            {
                ((ObjectImpl)this)._servant_postinvoke(_so);
            }
            throw Util.wrapException(throwable);
        }
        catch(Throwable throwable2)
        {
            throw rethrow$(throwable2);
        }
    }

    public FormsetVO getFormsetByFormsetNameInFolder(int folderId, String formsetName)
            throws RemoteException
    {
        try
        {
            if(!Util.isLocal(this))
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    String _method = "getFormsetByFormsetNameInFolder";
                    try
                    {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request(_method, true);
                        _out.write_long(folderId);
                        if(class$32 == null)
                            try
                            {
                                class$32 = Class.forName("java.lang.String");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        _out.write_value(formsetName, class$32);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(_out);
                        if(class$50 == null)
                            try
                            {
                                class$50 = Class.forName("com.mimelor.platform.missive.vo.FormsetVO");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        return (FormsetVO)_in.read_value(class$50);
                    }
                    catch(ApplicationException applicationexception)
                    {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                        String s = _in.read_string();
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        return getFormsetByFormsetNameInFolder(folderId, formsetName);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._releaseReply(_in);
                    }

                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            if(class$6 == null)
                try
                {
                    class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                }
                catch(ClassNotFoundException classnotfoundexception)
                {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
            ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("getFormsetByFormsetNameInFolder", class$6);
            if(_so == null)
                return getFormsetByFormsetNameInFolder(folderId, formsetName);
            Throwable throwable;
            try
            {
                FormsetVO formsetvo = ((MissiveAdmin)_so.servant).getFormsetByFormsetNameInFolder(folderId, formsetName);
                return (FormsetVO)Util.copyObject(formsetvo, ((ObjectImpl)this)._orb());
            }
            catch(Throwable throwable1)
            {
                throwable = (Throwable)Util.copyObject(throwable1, ((ObjectImpl)this)._orb());
            }
            finally
            {
                ((ObjectImpl)this)._servant_postinvoke(_so);
            }
            throw Util.wrapException(throwable);
        }
        catch(Throwable throwable2)
        {
            throw rethrow$(throwable2);
        }
    }

    public Page getProcInfoesByFlowId(HashMap flowParams)
            throws RemoteException
    {
        try
        {
            if(!Util.isLocal(this))
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    // overloaded operation, so the IDL name carries the parameter type
                    String _method = "getProcInfoesByFlowId__java_util_HashMap";
                    try
                    {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request(_method, true);
                        if(class$48 == null)
                            try
                            {
                                class$48 = Class.forName("java.util.HashMap");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        // The map is sent as a value type, so a null flowParams can be sent. Its
                        // keys and values must be serializable for this call to work.
                        _out.write_value(flowParams, class$48);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(_out);
                        if(class$51 == null)
                            try
                            {
                                class$51 = Class.forName("com.mimelor.common.util.Page");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        return (Page)_in.read_value(class$51);
                    }
                    catch(ApplicationException applicationexception)
                    {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                        String s = _in.read_string();
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        return getProcInfoesByFlowId(flowParams);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._releaseReply(_in);
                    }

                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            if(class$6 == null)
                try
                {
                    class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                }
                catch(ClassNotFoundException classnotfoundexception)
                {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
            ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("getProcInfoesByFlowId__java_util_HashMap", class$6);
            if(_so == null)
                return getProcInfoesByFlowId(flowParams);
            Throwable throwable;
            try
            {
                // Only the HashMap is deep-copied before the local call, so the servant cannot
                // change the caller's map, just as a remote call could not. The other methods copy
                // no arguments because they pass only primitives and immutable Strings.
                HashMap hashmap = (HashMap)Util.copyObject(flowParams, ((ObjectImpl)this)._orb());
                Page page = ((MissiveAdmin)_so.servant).getProcInfoesByFlowId(hashmap);
                return (Page)Util.copyObject(page, ((ObjectImpl)this)._orb());
            }
            catch(Throwable throwable1)
            {
                throwable = (Throwable)Util.copyObject(throwable1, ((ObjectImpl)this)._orb());
            }
            finally
            {
                ((ObjectImpl)this)._servant_postinvoke(_so);
            }
            throw Util.wrapException(throwable);
        }
        catch(Throwable throwable2)
        {
            throw rethrow$(throwable2);
        }
    }
    /**
     * These fields are lazily filled with Class objects by the methods above and stay null until
     * first use.
     */
    static Class class$4;
    static Class class$6;
    static Class class$32;
    static Class class$46;
    static Class class$50;
    static Class class$48;
    static Class class$51;
}
