package com.mimelor.platform.missive.session.missiveadmin.ejb;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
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
 * Client-side IIOP stub for MissiveAdmin: each call runs on an in-process servant when
 * Util.isLocal allows it, otherwise it is marshalled as a remote request.
 */
public class _MissiveAdmin_Stub extends Stub implements MissiveAdmin {
    public String[] _ids() {
        // Returns the shared static array, so callers must not modify it.
        return _type_ids;
    }

    public EJBHome getEJBHome() throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class clz = class$1;
                if (clz == null) try {
                    // A missing EJB class is a deployment error, so it is raised as an Error
                    // instead of a RemoteException.
                    clz = clz = Class.forName("javax.ejb.EJBObject");
                    class$1 = clz;
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                ServantObject so = _servant_preinvoke("_get_EJBHome", clz);
                // A null servant means the local shortcut cannot be used right now, so the call
                // starts over from the isLocal check.
                if (so == null) return getEJBHome();
                try {
                    EJBHome ___result;
                    ___result = ((EJBObject) so.servant).getEJBHome();
                    // The result is copied through the ORB so a local caller gets pass-by-value
                    // results, as a remote caller would, and cannot alter servant state.
                    return (EJBHome) Util.copyObject(___result, _orb());
                } catch (Throwable ex) {
                    // The exception is copied for the same reason, then wrapException turns it
                    // into the client-side form the caller would get remotely.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    // Runs on every path, including failures, so each successful preinvoke is
                    // paired with a postinvoke.
                    _servant_postinvoke(so);
                }
            } else {
                try {
                    InputStream in = null;
                    try {
                        // The second argument asks for a reply; a reply is needed to read the
                        // result.
                        OutputStream out = _request("_get_EJBHome", true);
                        in = _invoke(out);
                        EJBHome ___result;
                        Class clz = class$0;
                        if (clz == null) try {
                            clz = clz = Class.forName("javax.ejb.EJBHome");
                            class$0 = clz;
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        ___result = (EJBHome) in.read_Object(clz);
                        return ___result;
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        // The reply starts with the repository id of the exception. This method
                        // declares no application exceptions, so any id becomes an
                        // UnexpectedException.
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        // The ORB asks for the request to be sent again, so the whole call is
                        // repeated.
                        return getEJBHome();
                    } finally {
                        // Also reached when no reply was read, in which case in is still null.
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are mapped to RemoteException, the type the EJB
                    // interface declares.
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared) {
            // Any throwable not already thrown as declared ends up here and is passed to rethrow$.
            throw rethrow$(undeclared);
        }
    }

    public Object getPrimaryKey() throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class clz = class$1;
                if (clz == null) try {
                    clz = clz = Class.forName("javax.ejb.EJBObject");
                    class$1 = clz;
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                ServantObject so = _servant_preinvoke("_get_primaryKey", clz);
                if (so == null) return getPrimaryKey();
                try {
                    Object ___result;
                    ___result = ((EJBObject) so.servant).getPrimaryKey();
                    return Util.copyObject(___result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = _request("_get_primaryKey", true);
                        in = _invoke(out);
                        Object ___result;
                        // The primary key is typed only as Object, so it is read as a CORBA any
                        // rather than a typed value.
                        ___result = Util.readAny(in);
                        return ___result;
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        return getPrimaryKey();
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public void remove() throws RemoteException, RemoveException {
        try {
            if (Util.isLocal(this)) {
                Class clz = class$1;
                if (clz == null) try {
                    clz = clz = Class.forName("javax.ejb.EJBObject");
                    class$1 = clz;
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                ServantObject so = _servant_preinvoke("remove", clz);
                if (so == null) {
                    remove();
                    return;
                }
                try {
                    ((EJBObject) so.servant).remove();
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // RemoveException is declared by remove(), so it is rethrown as it is. Every
                    // other exception is wrapped.
                    if (exCopy instanceof RemoveException) {
                        throw (RemoveException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                try {
                    // A CORBA_2_3 stream is needed because read_value is used below to unmarshal
                    // RemoveException.
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream out = _request("remove", true);
                        _invoke(out);
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        // Only the RemoveException repository id is turned back into a typed
                        // exception. Any other id becomes an UnexpectedException.
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            Class clz = class$2;
                            if (clz == null) try {
                                clz = clz = Class.forName("javax.ejb.RemoveException");
                                class$2 = clz;
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            // The exception body is read as a value type of the resolved class.
                            throw (RemoveException) in.read_value(clz);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException ex) {
                        remove();
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public Handle getHandle() throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class clz = class$1;
                if (clz == null) try {
                    clz = clz = Class.forName("javax.ejb.EJBObject");
                    class$1 = clz;
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                ServantObject so = _servant_preinvoke("_get_handle", clz);
                if (so == null) return getHandle();
                try {
                    Handle ___result;
                    ___result = ((EJBObject) so.servant).getHandle();
                    return (Handle) Util.copyObject(___result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream out = _request("_get_handle", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        Handle ___result;
                        Class clz = class$3;
                        if (clz == null) try {
                            clz = clz = Class.forName("javax.ejb.Handle");
                            class$3 = clz;
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        // Handle is read as an abstract interface, so the reply can hold either an
                        // object reference or a value.
                        ___result = (Handle) in.read_abstract_interface(clz);
                        return ___result;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        return getHandle();
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Repository ids returned by _ids(), most derived first, then EJBObject. Type checks against
     * this stub match only these entries.
     */
    private static final String[] _type_ids = {
        "RMI:com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
    };
    // Lazily resolved Class objects shared by all stub methods
    static Class class$0;
    static Class class$1;
    static Class class$2;
    static Class class$3;
    static Class class$4;
    static Class class$5;
    static Class class$6;
    static Class class$7;
    static Class class$8;
    static Class class$9;
    static Class class$10;
    static Class class$11;
    static Class class$12;
    static Class class$13;
    static Class class$14;
    static Class class$15;
    static Class class$16;
    static Class class$17;
    static Class class$18;
    static Class class$19;
    static Class class$20;
    static Class class$21;
    static Class class$22;
    static Class class$23;
    static Class class$24;
    static Class class$25;
    static Class class$26;
    static Class class$27;
    static Class class$28;
    static Class class$29;
    static Class class$30;
    static Class class$31;
    static Class class$32;
    static Class class$33;
    static Class class$34;
    static Class class$35;
    static Class class$36;
    static Class class$37;
    static Class class$38;
    static Class class$39;
    static Class class$40;
    static Class class$41;
    static Class class$42;
    static Class class$43;
    static Class class$44;
    static Class class$45;
    static Class class$46;
    static Class class$47;
    static Class class$48;
    static Class class$49;
    static Class class$50;
    static Class class$51;
    static Class class$52;
    static Class class$53;
}
