package com.mimelor.platform.missive.session.missiveadmin.ejb;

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
 * Client-side RMI-IIOP stub for MissiveAdmin. Each method marshals its call over IIOP when the
 * target is remote, or calls the servant directly when it lives in the same process.
 */
public class _MissiveAdmin_Stub extends 	Stub
	implements MissiveAdmin
{
    // Cached Class objects used for marshalling and servant lookup
    static Class class$6;
    static Class class$10;
    static Class class$25;
    static Class class$32;

	public ArrayList getStampListByAccount(int __arg0, int __arg1, String __arg2)
		throws RemoteException {
        try {
            // The remote and local branches must produce the same results and exceptions. Only the
            // transport differs.
            if(!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                    try {
                        // The true flag asks for a reply, which every method here needs for its
                        // result.
                        org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getStampListByAccount", true);
                        // An IDL long is 32 bits, which matches a Java int. The server reads the
                        // two ints and then the String in this same order.
                        _out_stream.write_long(__arg0);
                        _out_stream.write_long(__arg1);
                        // Loaded on first use and then kept in the static field. If the class is
                        // missing, a NoClassDefFoundError is thrown instead of a checked
                        // exception.
                        if(class$32 == null) {
                            try {
                                class$32 = Class.forName("java.lang.String");
                            }
                            catch(ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        // A String goes as a value type, so null can be sent. The declared class
                        // must match what the server reads.
                        _out_stream.write_value(__arg2, class$32);
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                        if(class$10 == null) {
                            try {
                                class$10 = Class.forName("java.util.ArrayList");
                            }
                            catch(ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        ArrayList __result = (ArrayList)_in_stream.read_value(class$10);
                        return __result;
                    }
                    catch(ApplicationException _exception) {
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                        String _exception_id = _in_stream.read_string();
                        // This method declares no application exceptions, so any exception id from
                        // the server becomes an UnexpectedException.
                        throw new UnexpectedException(_exception_id);
                    }
                    catch(RemarshalException _exception) {
                        // the request has to be sent again
						return getStampListByAccount(__arg0, __arg1, __arg2);
					}
                    finally {
                        // _in_stream is still null if _invoke failed before a reply arrived.
                        // _releaseReply accepts null and then does nothing.
                        _releaseReply(_in_stream);
                    }
                }
                catch(SystemException ex) {
                    // Turns CORBA system failures, such as a lost connection, into the
                    // RemoteException subclasses that callers of a remote interface expect.
                    throw Util.mapSystemException(ex);
                }
            }
            else
            {
                if(class$6 == null) {
                    try {
                        class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    }
                    catch(ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
				// The operation name must be the same string sent on the remote path.
				ServantObject _so = _servant_preinvoke("getStampListByAccount", class$6);
                // A null ServantObject means the object cannot be served in this process right
                // now. Calling again re-runs the isLocal check and may take the remote path.
                if(_so == null) {
                    return getStampListByAccount(__arg0, __arg1, __arg2);
                }
                else {
                    MissiveAdmin _localServant = (MissiveAdmin)((ServantObject) (_so)).servant;
                    try {
                        ArrayList result = _localServant.getStampListByAccount(__arg0, __arg1, __arg2);
                        // A local call must keep pass-by-value semantics. The list is deep-copied
                        // through the ORB so that changes on either side stay on that side.
                        ArrayList result$getStampListByAccount = (ArrayList)Util.copyObject(result, _orb());
                        ArrayList __result = result$getStampListByAccount;
                        return __result;
                    }
                    catch(Throwable ex) {
                        // The exception is copied too, so the caller never shares an object with
                        // the servant. Every failure here is then wrapped, because this method
                        // declares only RemoteException.
                        ex = (Throwable)Util.copyObject(ex, _orb());
                        throw Util.wrapException(ex);
                    }
                    finally {
						// Every successful _servant_preinvoke must be paired with this call, even
						// when the servant throws.
						_servant_postinvoke(_so);
					}
                }
            }
        }
        catch(Throwable undeclared$) {
            // Every Throwable from either path, including the ones built above, goes through
            // rethrow$ before it leaves this method.
            throw rethrow$(undeclared$);
        }
    }

    public int getStampNumByAccount(String arg0)
		throws RemoteException {
        try {
            if(!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getStampNumByAccount", true);
                        if(class$32 == null) {
                            try {
                                class$32 = Class.forName("java.lang.String");
                            }
                            catch(ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        _out_stream.write_value(arg0, class$32);
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                        int __result = _in_stream.read_long();
                        return __result;
                    }
                    catch(ApplicationException _exception) {
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                        String _exception_id = _in_stream.read_string();
                        throw new UnexpectedException(_exception_id);
                    }
                    catch(RemarshalException _exception) {
                        // the request has to be sent again
						return getStampNumByAccount(arg0);
					}
                    finally {
                        _releaseReply(_in_stream);
                    }
                }
                catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            else
            {
                if(class$6 == null) {
                    try {
                        class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    }
                    catch(ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
				ServantObject _so = _servant_preinvoke("getStampNumByAccount", class$6);
                if(_so == null) {
                    return getStampNumByAccount(arg0);
                }
                else {
                    MissiveAdmin _localServant = (MissiveAdmin)((ServantObject) (_so)).servant;
                    try {
                        int result = _localServant.getStampNumByAccount(arg0);
                        // An int is passed by value, so unlike the list results it needs no copy.
                        int result$getStampNumByAccount = result;
                        int __result = result$getStampNumByAccount;
                        return __result;
                    }
                    catch(Throwable ex) {
                        ex = (Throwable)Util.copyObject(ex, _orb());
                        throw Util.wrapException(ex);
                    }
                    finally {
						_servant_postinvoke(_so);
					}
                }
            }
        }
        catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public ArrayList getOrgBookListByOrg(int __arg0, int __arg1, int __arg2)
		throws Exception, RemoteException {
        try {
            if(!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                    try {
                        // The suffix follows the Java-to-IDL naming for an overloaded method with
                        // three int parameters. Both paths must use this exact string, since the
                        // server dispatches on it; a bare "getOrgBookListByOrg" would not reach
                        // this overload.
                        OutputStream _out_stream = _request("getOrgBookListByOrg__long__long__long", true);
                        _out_stream.write_long(__arg0);
                        _out_stream.write_long(__arg1);
                        _out_stream.write_long(__arg2);
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                        if(class$10 == null) {
                            try {
                                class$10 = Class.forName("java.util.ArrayList");
                            }
                            catch(ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        ArrayList __result = (ArrayList)_in_stream.read_value(class$10);
                        return __result;
                    }
                    catch(ApplicationException _exception) {
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                        String _exception_id = _in_stream.read_string();
                        // The repository id is read before the body. Only this id is decoded as a
                        // java.lang.Exception value; any other id becomes an UnexpectedException
                        // that carries the id.
                        if(_exception_id.equals("IDL:java/lang/Ex:1.0")) {
                            if(class$25 == null) {
                                try {
                                    class$25 = Class.forName("java.lang.Exception");
                                }
                                catch(ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }
                            // The stream now sits just past the id, so the next value is the
                            // thrown exception itself.
                            throw (Exception)((org.omg.CORBA_2_3.portable.InputStream) (_in_stream)).read_value(class$25);
                        }
                        throw new UnexpectedException(_exception_id);
                    }
                    catch(RemarshalException _exception) {
                        // the request has to be sent again
						return getOrgBookListByOrg(__arg0, __arg1, __arg2);
					}
                    finally {
                        _releaseReply(_in_stream);
                    }
                }
                catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            else
            {
                if(class$6 == null) {
                    try {
                        class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    }
                    catch(ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
				ServantObject _so = _servant_preinvoke("getOrgBookListByOrg__long__long__long", class$6);
                if(_so == null) {
                    return getOrgBookListByOrg(__arg0, __arg1, __arg2);
                }
                else {
                    MissiveAdmin _localServant = (MissiveAdmin)((ServantObject) (_so)).servant;
                    try {
                        ArrayList result = _localServant.getOrgBookListByOrg(__arg0, __arg1, __arg2);
                        ArrayList result$getOrgBookListByOrg = (ArrayList)Util.copyObject(result, _orb());
                        ArrayList __result = result$getOrgBookListByOrg;
                        return __result;
                    }
                    catch(Throwable ex) {
                        ex = (Throwable)Util.copyObject(ex, _orb());
                        // This method declares Exception, so any checked or unchecked Exception
                        // from the servant reaches the caller as is. Only other Throwables, such
                        // as Errors, go through wrapException.
                        if(ex instanceof Exception)
                            throw (Exception)ex;
                        throw Util.wrapException(ex);
                    }
                    finally {
                    	_servant_postinvoke(_so);
					}
                }
            }
        }
        catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public int getOrgBookNumByOrg(int arg0)
		throws Exception, RemoteException {
        try {
            if(!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                    try {
                        OutputStream _out_stream = _request("getOrgBookNumByOrg", true);
                        _out_stream.write_long(arg0);
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                        // The reply body holds only the 32-bit count.
                        int __result = _in_stream.read_long();
                        return __result;
                    }
                    catch(ApplicationException _exception) {
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                        String _exception_id = _in_stream.read_string();
                        if(_exception_id.equals("IDL:java/lang/Ex:1.0")) {
                            if(class$25 == null) {
                                try {
                                    class$25 = Class.forName("java.lang.Exception");
                                }
                                catch(ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }
                            throw (Exception)((org.omg.CORBA_2_3.portable.InputStream) (_in_stream)).read_value(class$25);
                        }
                        throw new UnexpectedException(_exception_id);
                    }
                    catch(RemarshalException _exception) {
                        // the request has to be sent again
						return getOrgBookNumByOrg(arg0);
					}
                    finally {
                        _releaseReply(_in_stream);
                    }
                }
                catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            else
            {
                if(class$6 == null) {
                    try {
                        class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    }
                    catch(ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
				ServantObject _so = _servant_preinvoke("getOrgBookNumByOrg", class$6);
                if(_so == null) {
                    return getOrgBookNumByOrg(arg0);
                }
                else {
                    MissiveAdmin _localServant = (MissiveAdmin)((ServantObject) (_so)).servant;
                    try {
                        int result = _localServant.getOrgBookNumByOrg(arg0);
                        int result$getOrgBookNumByOrg = result;
                        int __result = result$getOrgBookNumByOrg;
                        return __result;
                    }
                    catch(Throwable ex) {
                        ex = (Throwable)Util.copyObject(ex, _orb());
                        if(ex instanceof Exception)
                            throw (Exception)ex;
                        throw Util.wrapException(ex);
                    }
                    finally {
                    	_servant_postinvoke(_so);
					}
                }
            }
        }
        catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
