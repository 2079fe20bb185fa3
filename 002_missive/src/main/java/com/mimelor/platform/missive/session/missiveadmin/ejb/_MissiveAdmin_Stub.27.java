package com.mimelor.platform.missive.session.missiveadmin.ejb;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side RMI-IIOP stub for MissiveAdmin. Each method sends the call over IIOP when the target
 * is remote, or calls the servant in the same ORB directly when Util.isLocal says it is
 * co-located.
 */
public class _MissiveAdmin_Stub extends Stub implements MissiveAdmin {

    /**
     * The class$ fields cache Class objects and are filled on first use. A race between threads
     * only repeats the Class.forName lookup, which returns the same Class each time.
     */
    static Class class$6;
    static Class class$10;
    static Class class$25;
    static Class class$32;

    /**
     * Returns the server's ArrayList. The remote path unmarshals a fresh copy; the local path
     * copies the result with Util.copyObject, so the caller never holds the servant's own list.
     */
    public ArrayList getKeywordByName(String name)
            throws Exception,
            RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The operation name must match the name the server side dispatches on.
                        // The true flag marks the request as expecting a reply.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getKeywordByName", true);
                        Class cls = class$32;
                        if (cls == null) {
                            try {
                                cls = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$32 = cls;
                        }
                        // The name is written as a value type, not a plain IDL string, so null can
                        // be sent.
                        out.write_value(name, cls);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        cls = class$10;
                        if (cls == null) {
                            try {
                                cls = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$10 = cls;
                        }
                        // The reply is read as a value of class ArrayList, so a reply that is not
                        // an ArrayList fails the cast here.
                        ArrayList allret = (ArrayList) in.read_value(cls);
                        return allret;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        // The repository ID is read first to choose how to unmarshal the rest of
                        // the exception. Only this ID is read back as java.lang.Exception; any
                        // other ID becomes an UnexpectedException.
                        String _id = in.read_string();
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            Class cls = class$25;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$25 = cls;
                            }
                            throw (Exception) in.read_value(cls);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException re) {
                        // The ORB asked for the call to be sent again, so the whole call is
                        // replayed and the request stream is rebuilt from the arguments.
                        return getKeywordByName(name);
                    } finally {
                        // Returns the reply stream to the ORB on every exit, including the
                        // remarshal and exception paths.
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions reach the caller as RemoteException subclasses.
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class cls = class$6;
                if (cls == null) {
                    try {
                        cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = cls;
                }
                // The preinvoke checks the servant against the MissiveAdmin interface. A null
                // result means the servant cannot be used locally.
                ServantObject so = _servant_preinvoke("getKeywordByName", cls);
                if (so == null) {
                    // Retrying goes through Util.isLocal again, so the call can take the remote
                    // path instead.
                    return getKeywordByName(name);
                }
                try {
                    ArrayList result =
                            ((MissiveAdmin) so.servant).getKeywordByName(name);
                    ArrayList allret = (ArrayList) Util.copyObject(result, _orb());
                    return allret;
                } catch (Throwable e) {
                    // Exceptions are copied so the caller shares no state with the servant, which
                    // keeps remote semantics. A Throwable that is not an Exception is converted by
                    // Util.wrapException.
                    Throwable clone = (Throwable) Util.copyObject(e, _orb());
                    if (clone instanceof Exception) throw (Exception) clone;
                    throw Util.wrapException(clone);
                } finally {
                    // Pairs with _servant_preinvoke and must run even when the servant throws.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from either path, including the ones thrown above, passes through
            // rethrow$ before leaving the method.
            throw rethrow$(thrown);
        }
    }

    /**
     * Same call pattern as getKeywordByName with three arguments. The int result needs no copy on
     * the local path.
     */
    public int prepareDocSerial(String docName, int fromSerial, int toSerial)
            throws Exception,
            RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("prepareDocSerial", true);
                        Class cls = class$32;
                        if (cls == null) {
                            try {
                                cls = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$32 = cls;
                        }
                        out.write_value(docName, cls);
                        // Arguments must be written in the order the server reads them: docName,
                        // fromSerial, then toSerial. Each int goes out as a 32-bit IDL long.
                        out.write_long(fromSerial);
                        out.write_long(toSerial);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // read_long reads a 32-bit IDL long, which matches the Java int return
                        // type.
                        int allret = in.read_long();
                        return allret;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            Class cls = class$25;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$25 = cls;
                            }
                            throw (Exception) in.read_value(cls);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException re) {
                        return prepareDocSerial(docName, fromSerial, toSerial);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class cls = class$6;
                if (cls == null) {
                    try {
                        cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = cls;
                }
                ServantObject so = _servant_preinvoke("prepareDocSerial", cls);
                if (so == null) {
                    return prepareDocSerial(docName, fromSerial, toSerial);
                }
                try {
                    int result =
                            ((MissiveAdmin) so.servant).prepareDocSerial(docName, fromSerial, toSerial);
                    return result;
                } catch (Throwable e) {
                    Throwable clone = (Throwable) Util.copyObject(e, _orb());
                    if (clone instanceof Exception) throw (Exception) clone;
                    throw Util.wrapException(clone);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Three-argument overload of retireDocSerial.
     */
    public int retireDocSerial(String docName, int fromSerial, int toSerial)
            throws Exception,
            RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // retireDocSerial is overloaded, so each overload is sent under a name
                        // with its parameter types appended. This name and the one in the local
                        // preinvoke must match the server side, or the call reaches the wrong
                        // overload or none.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("retireDocSerial__CORBA_WStringValue__long__long", true);
                        Class cls = class$32;
                        if (cls == null) {
                            try {
                                cls = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$32 = cls;
                        }
                        out.write_value(docName, cls);
                        out.write_long(fromSerial);
                        out.write_long(toSerial);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        int allret = in.read_long();
                        return allret;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            Class cls = class$25;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$25 = cls;
                            }
                            throw (Exception) in.read_value(cls);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException re) {
                        return retireDocSerial(docName, fromSerial, toSerial);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class cls = class$6;
                if (cls == null) {
                    try {
                        cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = cls;
                }
                ServantObject so = _servant_preinvoke("retireDocSerial__CORBA_WStringValue__long__long", cls);
                if (so == null) {
                    return retireDocSerial(docName, fromSerial, toSerial);
                }
                try {
                    int result =
                            ((MissiveAdmin) so.servant).retireDocSerial(docName, fromSerial, toSerial);
                    return result;
                } catch (Throwable e) {
                    Throwable clone = (Throwable) Util.copyObject(e, _orb());
                    if (clone instanceof Exception) throw (Exception) clone;
                    throw Util.wrapException(clone);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Four-argument overload, which also sends auditNo.
     */
    public int retireDocSerial(String docName, int fromSerial, int toSerial, int auditNo)
            throws Exception,
            RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The suffix has an extra long for auditNo, which keeps this overload's
                        // operation name distinct from the three-argument one.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("retireDocSerial__CORBA_WStringValue__long__long__long", true);
                        Class cls = class$32;
                        if (cls == null) {
                            try {
                                cls = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$32 = cls;
                        }
                        out.write_value(docName, cls);
                        out.write_long(fromSerial);
                        out.write_long(toSerial);
                        // auditNo is written last to match the parameter order the server reads.
                        out.write_long(auditNo);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        int allret = in.read_long();
                        return allret;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            Class cls = class$25;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$25 = cls;
                            }
                            throw (Exception) in.read_value(cls);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException re) {
                        // The replay passes auditNo as well, so it reaches the same four-argument
                        // overload.
                        return retireDocSerial(docName, fromSerial, toSerial, auditNo);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class cls = class$6;
                if (cls == null) {
                    try {
                        cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = cls;
                }
                ServantObject so = _servant_preinvoke("retireDocSerial__CORBA_WStringValue__long__long__long", cls);
                if (so == null) {
                    return retireDocSerial(docName, fromSerial, toSerial, auditNo);
                }
                try {
                    int result =
                            ((MissiveAdmin) so.servant).retireDocSerial(docName, fromSerial, toSerial, auditNo);
                    return result;
                } catch (Throwable e) {
                    Throwable clone = (Throwable) Util.copyObject(e, _orb());
                    if (clone instanceof Exception) throw (Exception) clone;
                    throw Util.wrapException(clone);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
