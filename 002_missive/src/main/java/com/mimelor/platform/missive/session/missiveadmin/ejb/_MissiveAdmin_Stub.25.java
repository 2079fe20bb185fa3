package com.mimelor.platform.missive.session.missiveadmin.ejb;
import com.mimelor.platform.missive.vo.KeywordStoreVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * RMI-IIOP client stub for the remote interface 'MissiveAdmin'.
 */
public class _MissiveAdmin_Stub extends Stub implements
        MissiveAdmin {
    /**
     * Lazily filled Class caches shared by all methods. Unsynchronized, so two threads may both
     * call forName, but each stores the same loaded Class.
     */
    static Class class$6;
    static Class class$10;
    static Class class$25;
    static Class class$43;

    /**
     * The remote path marshals an int and reads a KeywordStoreVO value. The local path calls the
     * servant directly and copies the result, so the caller never shares the servant's object.
     */
    public KeywordStoreVO getKeywordStoreByID(int arg0) throws Exception,
            RemoteException {
        try {
            // Util.isLocal decides the path: a colocated servant is called in-process, and
            // anything else goes over IIOP.
            if (!Util.isLocal(this)) {
                try {
                    // Kept outside the inner try so the finally block can release whichever reply
                    // stream was read, or null if the request failed before a reply arrived.
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        OutputStream _out = super
                                ._request("getKeywordStoreByID", true);
                        // A CORBA long is 32 bits, matching the Java int parameter exactly.
                        _out.write_long(arg0);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) super._invoke(_out);
                        org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
                        // The Class handed to read_value tells the ORB which value type to
                        // unmarshal. If the class cannot be loaded, NoClassDefFoundError is
                        // raised, because ClassNotFoundException is not in the method's throws
                        // clause.
                        Class c = class$43;
                        if (c == null) {
                            try {
                                c = class$43 = Class
                                        .forName("com.mimelor.platform.missive.vo.KeywordStoreVO");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        return (KeywordStoreVO) in.read_value(c);
                    } catch (ApplicationException _ex) {
                        // A user exception reply carries its repository id first and then the
                        // exception value, so the id must be read before the body.
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex
                                .getInputStream();
                        // The reply stream is now the exception's stream, and that one is what the
                        // finally block releases.
                        String _id = _in.read_string();
                        // Only this exact repository id is unmarshalled as an Exception; any other
                        // id is reported as UnexpectedException carrying the raw id.
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
                            Class c = class$25;
                            if (c == null) {
                                try {
                                    c = class$25 = Class
                                            .forName("java.lang.Exception");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            throw (Exception) in.read_value(c);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException _ex) {
                        // The ORB asked for the request to be sent again. The method calls itself
                        // with the same argument, with no retry limit here.
                        return getKeywordStoreByID(arg0);
                    } finally {
                        this._releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions become RemoteException subclasses, which match the
                    // remote interface's throws clause.
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class c = class$6;
                if (c == null) {
                    try {
                        c = class$6 = Class
                                .forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                }
                // Returns null when the servant cannot be used in-process for this operation and
                // interface.
                ServantObject so = super._servant_preinvoke(
                        "getKeywordStoreByID", c);
                // Calling the method again repeats the isLocal check, so the call can fall back to
                // the remote path.
                if (so == null) {
                    return getKeywordStoreByID(arg0);
                }
                try {
                    KeywordStoreVO result = ((MissiveAdmin) so.servant)
                            .getKeywordStoreByID(arg0);
                    // Copying through the ORB keeps pass-by-value semantics on the local path.
                    // Without it, the caller and the servant would share the same mutable VO.
                    return (KeywordStoreVO) Util.copyObject(result, super
                            ._orb());
                } catch (Throwable ex) {
                    // Exceptions are copied too, so the caller never holds the servant's own
                    // exception object.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, super._orb());
                    // Checked and runtime exceptions are rethrown as they are. Only Errors and
                    // other non-Exception Throwables are wrapped.
                    if (exCopy instanceof java.lang.Exception) {
                        throw (java.lang.Exception) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    // Must run after every successful preinvoke, including when the servant
                    // throws, to end the local dispatch.
                    super._servant_postinvoke(so);
                }
            }
        } catch (Throwable ex) {
            // Every Throwable from either path, including the declared Exception, passes through
            // rethrow$ before leaving the method.
            throw rethrow$(ex);
        }
    }

    /**
     * No arguments are marshalled. The reply is read as an ArrayList value, and on the local path
     * the list is copied before it is returned.
     */
    public ArrayList getKeywordStoreList() throws Exception, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = super
                                ._request("getKeywordStoreList", true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) super._invoke(_out);
                        org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
                        Class c = class$10;
                        if (c == null) {
                            try {
                                c = class$10 = Class
                                        .forName("java.util.ArrayList");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        return (ArrayList) in.read_value(c);
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex
                                .getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
                            Class c = class$25;
                            if (c == null) {
                                try {
                                    c = class$25 = Class
                                            .forName("java.lang.Exception");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            throw (Exception) in.read_value(c);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException _ex) {
                        return getKeywordStoreList();
                    } finally {
                        this._releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class c = class$6;
                if (c == null) {
                    try {
                        c = class$6 = Class
                                .forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                }
                ServantObject so = super._servant_preinvoke(
                        "getKeywordStoreList", c);
                if (so == null) {
                    return getKeywordStoreList();
                }
                try {
                    ArrayList result = ((MissiveAdmin) so.servant)
                            .getKeywordStoreList();
                    return (ArrayList) Util.copyObject(result, super._orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, super._orb());
                    if (exCopy instanceof java.lang.Exception) {
                        throw (java.lang.Exception) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    super._servant_postinvoke(so);
                }
            }
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    /**
     * The VO argument is copied before the servant sees it, so the servant's changes never reach
     * the caller's object. The int result needs no copy.
     */
    public int saveKeywordStore(KeywordStoreVO arg0) throws Exception,
            RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) super
                                ._request("saveKeywordStore", true);
                        Class c = class$43;
                        if (c == null) {
                            try {
                                c = class$43 = Class
                                        .forName("com.mimelor.platform.missive.vo.KeywordStoreVO");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        // The VO is marshalled as a value type, sending its state rather than a
                        // reference.
                        _out.write_value(arg0, c);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) super._invoke(_out);
                        // The int result comes back as a 32-bit CORBA long.
                        return _in.read_long();
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex
                                .getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
                            Class c = class$25;
                            if (c == null) {
                                try {
                                    c = class$25 = Class
                                            .forName("java.lang.Exception");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            throw (Exception) in.read_value(c);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException _ex) {
                        return saveKeywordStore(arg0);
                    } finally {
                        this._releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class c = class$6;
                if (c == null) {
                    try {
                        c = class$6 = Class
                                .forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                }
                ServantObject so = super._servant_preinvoke("saveKeywordStore",
                        c);
                if (so == null) {
                    return saveKeywordStore(arg0);
                }
                try {
                    // The copy is made inside the try, so a failure while copying is handled like
                    // a servant exception and postinvoke still runs.
                    KeywordStoreVO arg0_copy = (KeywordStoreVO) Util
                            .copyObject(arg0, super._orb());
                    return ((MissiveAdmin) so.servant)
                            .saveKeywordStore(arg0_copy);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, super._orb());
                    if (exCopy instanceof java.lang.Exception) {
                        throw (java.lang.Exception) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    super._servant_postinvoke(so);
                }
            }
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    /**
     * Only ints cross the boundary here, so the local path copies nothing except a thrown
     * exception.
     */
    public int deleteKeywordStore(int arg0) throws Exception, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        OutputStream _out = super
                                ._request("deleteKeywordStore", true);
                        // The id travels as a 32-bit CORBA long.
                        _out.write_long(arg0);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) super._invoke(_out);
                        return _in.read_long();
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex
                                .getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
                            Class c = class$25;
                            if (c == null) {
                                try {
                                    c = class$25 = Class
                                            .forName("java.lang.Exception");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            throw (Exception) in.read_value(c);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException _ex) {
                        return deleteKeywordStore(arg0);
                    } finally {
                        this._releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class c = class$6;
                if (c == null) {
                    try {
                        c = class$6 = Class
                                .forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                }
                ServantObject so = super._servant_preinvoke(
                        "deleteKeywordStore", c);
                if (so == null) {
                    return deleteKeywordStore(arg0);
                }
                try {
                    // The int argument and result are passed by value already, so no copyObject
                    // call is needed.
                    return ((MissiveAdmin) so.servant)
                            .deleteKeywordStore(arg0);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, super._orb());
                    if (exCopy instanceof java.lang.Exception) {
                        throw (java.lang.Exception) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    super._servant_postinvoke(so);
                }
            }
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

}
