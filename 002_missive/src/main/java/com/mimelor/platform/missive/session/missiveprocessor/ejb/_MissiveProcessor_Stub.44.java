package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side RMI-IIOP stub for MissiveProcessor. Each method calls a colocated servant directly
 * when Util.isLocal says so, and otherwise marshals a request to the remote object.
 */
public class _MissiveProcessor_Stub extends javax.rmi.CORBA.Stub implements com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor {
    public boolean delDataTranByMainId(int batIndeg) throws java.rmi.RemoteException {
        try {
            // Both paths keep pass-by-value semantics: arguments and results that are objects are
            // copied on the local path, just as marshalling copies them on the remote path.
            if (Util.isLocal(this)) {
                // The static cache is filled without locking. Two threads may both resolve the
                // class, but each stores the same Class, so the race has no visible effect.
                java.lang.Class c = class$6;
                if (c == null) {
                    try {
                        c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (java.lang.ClassNotFoundException cnfe) {
                        // ClassNotFoundException is checked and cannot be declared here, so it is
                        // raised as an Error instead.
                        throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$6 = c;
                }
                // Every non-null result must be paired with _servant_postinvoke, which the finally
                // below guarantees.
                ServantObject _servant = _servant_preinvoke("delDataTranByMainId", c);
                // Null means the local servant cannot be used for this call. Calling the method
                // again re-checks Util.isLocal and may take the remote path.
                if (_servant == null) {
                    return delDataTranByMainId(batIndeg);
                }
                try {
                    // The int argument is a primitive and the result is a boolean, so nothing
                    // needs copying on this path.
                    return ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor) _servant.servant)
                        .delDataTranByMainId(batIndeg);
                } catch (java.lang.Throwable e) {
                    // The exception is copied so the caller never shares an object with the
                    // servant. wrapException then turns it into a form the declared
                    // RemoteException contract allows.
                    java.lang.Throwable e2 = (java.lang.Throwable) Util.copyObject(e, this._orb());
                    throw Util.wrapException(e2);
                } finally {
                    _servant_postinvoke(_servant);
                }
            } else {
                try {
                    org.omg.CORBA.portable.InputStream _inp = null;
                    try {
                        // True asks the ORB to wait for a reply, which the boolean result needs.
                        org.omg.CORBA.portable.OutputStream _out = _request("delDataTranByMainId", true);
                        // A Java int maps to the 32-bit IDL long, so the value is sent without
                        // narrowing.
                        _out.write_long(batIndeg);
                        _inp = _invoke(_out);
                        boolean _result = _inp.read_boolean();
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        // No user exceptions are declared, so any application exception is
                        // reported only by its repository id.
                        _inp = (org.omg.CORBA.portable.InputStream) _ex.getInputStream();
                        String _id = _inp.read_string();
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // The ORB asked for the request to be sent again
                        return delDataTranByMainId(batIndeg);
                    } finally {
                        // This runs whether or not a reply arrived. _inp is still null if _invoke
                        // or _request failed before returning.
                        this._releaseReply(_inp);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are mapped to RemoteException subclasses for the
                    // caller.
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (java.lang.Throwable undeclared) {
            // Rethrows unchanged, without wrapping checked exceptions
            throw rethrow$(undeclared);
        }
    }

    public int saveDataTran(com.mimelor.platform.missive.vo.DataTranMainVO mainVo)
        throws java.rmi.RemoteException {
        try {
            if (Util.isLocal(this)) {
                java.lang.Class c = class$6;
                if (c == null) {
                    try {
                        c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (java.lang.ClassNotFoundException cnfe) {
                        throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$6 = c;
                }
                ServantObject _servant = _servant_preinvoke("saveDataTran", c);
                if (_servant == null) {
                    return saveDataTran(mainVo);
                }
                try {
                    // The copy keeps servant-side changes to the value object from reaching the
                    // caller's instance.
                    com.mimelor.platform.missive.vo.DataTranMainVO mainVoCopy = (com.mimelor.platform.missive.vo.DataTranMainVO) Util
                        .copyObject(mainVo, this._orb());
                    return ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor) _servant.servant)
                        .saveDataTran(mainVoCopy);
                } catch (java.lang.Throwable e) {
                    java.lang.Throwable e2 = (java.lang.Throwable) Util.copyObject(e, this._orb());
                    throw Util.wrapException(e2);
                } finally {
                    _servant_postinvoke(_servant);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _inp = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                            "saveDataTran", true);
                        java.lang.Class c = class$64;
                        if (c == null) {
                            try {
                                c = java.lang.Class.forName("com.mimelor.platform.missive.vo.DataTranMainVO");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$64 = c;
                        }
                        // The value type is written with its class so the receiver can unmarshal
                        // it as DataTranMainVO.
                        _out.write_value(mainVo, c);
                        _inp = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        int _result = _inp.read_long();
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _inp = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _inp.read_string();
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        return saveDataTran(mainVo);
                    } finally {
                        this._releaseReply(_inp);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (java.lang.Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public java.lang.Object transform(com.mimelor.platform.missive.transform.strategy.TransformStrategy strategy, com.mimelor.platform.missive.transform.strategy.TransformContext transformcontext)
        throws java.rmi.RemoteException {
        try {
            if (Util.isLocal(this)) {
                java.lang.Class c = class$6;
                if (c == null) {
                    try {
                        c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (java.lang.ClassNotFoundException cnfe) {
                        throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$6 = c;
                }
                ServantObject _servant = _servant_preinvoke("transform", c);
                if (_servant == null) {
                    return transform(strategy, transformcontext);
                }
                try {
                    com.mimelor.platform.missive.transform.strategy.TransformStrategy strategyCopy = null;
                    com.mimelor.platform.missive.transform.strategy.TransformContext transformcontextCopy = null;
                    {
                        // Both arguments are copied in one call so that references shared between
                        // them stay shared in the copies.
                        java.lang.Object[] copies = Util.copyObjects(new java.lang.Object[] { strategy, transformcontext },
                            this._orb());
                        strategyCopy = (com.mimelor.platform.missive.transform.strategy.TransformStrategy) copies[0];
                        transformcontextCopy = (com.mimelor.platform.missive.transform.strategy.TransformContext) copies[1];
                    }
                    java.lang.Object _result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor) _servant.servant)
                        .transform(strategyCopy, transformcontextCopy);
                    // The result is copied too, so the caller does not hold the servant's own
                    // object.
                    return (java.lang.Object) Util.copyObject(_result, this._orb());
                } catch (java.lang.Throwable e) {
                    java.lang.Throwable e2 = (java.lang.Throwable) Util.copyObject(e, this._orb());
                    throw Util.wrapException(e2);
                } finally {
                    _servant_postinvoke(_servant);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _inp = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                            "transform", true);
                        // A strategy that is not Serializable fails here with ClassCastException,
                        // before _invoke sends anything.
                        java.io.Serializable serializable = (java.io.Serializable) strategy;
                        java.lang.Class c = class$65;
                        if (c == null) {
                            try {
                                c = java.lang.Class.forName("com.mimelor.platform.missive.transform.strategy.TransformStrategy");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$65 = c;
                        }
                        _out.write_value(serializable, c);
                        java.lang.Class c1 = class$66;
                        if (c1 == null) {
                            try {
                                c1 = java.lang.Class.forName("com.mimelor.platform.missive.transform.strategy.TransformContext");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$66 = c1;
                        }
                        _out.write_value(transformcontext, c1);
                        _inp = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // The declared return type is Object, which maps to an IDL any, so the
                        // reply is read with readAny rather than read_value.
                        java.lang.Object _result = Util.readAny(_inp);
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _inp = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _inp.read_string();
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        return transform(strategy, transformcontext);
                    } finally {
                        this._releaseReply(_inp);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (java.lang.Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public java.util.List missiveTransform(int providerType, int sourceTypeIndeg, com.mimelor.common.UserInfo user,
        java.util.List indispatchlists) throws java.rmi.RemoteException {
        try {
            if (Util.isLocal(this)) {
                java.lang.Class c = class$6;
                if (c == null) {
                    try {
                        c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (java.lang.ClassNotFoundException cnfe) {
                        throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$6 = c;
                }
                // The operation name carries its parameter types, which is the Java-to-IDL form
                // for overloaded methods. It must match the name used on the remote path at the
                // same call.
                ServantObject _servant = _servant_preinvoke(
                    "missiveTransform__long__long__com_mimelor_common_UserInfo__java_util_List", c);
                if (_servant == null) {
                    return missiveTransform(providerType, sourceTypeIndeg, user, indispatchlists);
                }
                try {
                    com.mimelor.common.UserInfo userCopy = null;
                    java.util.List indispatchlistsCopy = null;
                    {
                        java.lang.Object[] copies = Util.copyObjects(new java.lang.Object[] { user, indispatchlists },
                            this._orb());
                        userCopy = (com.mimelor.common.UserInfo) copies[0];
                        indispatchlistsCopy = (java.util.List) copies[1];
                    }
                    java.util.List $result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor) _servant.servant)
                        .missiveTransform(providerType, sourceTypeIndeg, userCopy, indispatchlistsCopy);
                    // The returned list is copied so that neither side sees later changes made by
                    // the other.
                    return (java.util.List) Util.copyObject($result, this._orb());
                } catch (java.lang.Throwable e) {
                    java.lang.Throwable e2 = (java.lang.Throwable) Util.copyObject(e, this._orb());
                    throw Util.wrapException(e2);
                } finally {
                    _servant_postinvoke(_servant);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _inp = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                            "missiveTransform__long__long__com_mimelor_common_UserInfo__java_util_List", true);
                        // The argument order must match what the servant reads: the two ints, then
                        // user, then the list.
                        _out.write_long(providerType);
                        _out.write_long(sourceTypeIndeg);
                        java.lang.Class c = class$14;
                        if (c == null) {
                            try {
                                c = java.lang.Class.forName("com.mimelor.common.UserInfo");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$14 = c;
                        }
                        _out.write_value(user, c);
                        // A list implementation that is not Serializable fails here with
                        // ClassCastException before the request is sent.
                        java.io.Serializable serializable = (java.io.Serializable) indispatchlists;
                        java.lang.Class c1 = class$56;
                        if (c1 == null) {
                            try {
                                c1 = java.lang.Class.forName("java.util.List");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$56 = c1;
                        }
                        _out.write_value(serializable, c1);
                        _inp = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // This is the same cached java.util.List class used for the argument, so
                        // it has usually been resolved by this point.
                        java.lang.Class c2 = class$56;
                        if (c2 == null) {
                            try {
                                c2 = java.lang.Class.forName("java.util.List");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$56 = c2;
                        }
                        java.util.List _result = (java.util.List) _inp.read_value(c2);
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _inp = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _inp.read_string();
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        return missiveTransform(providerType, sourceTypeIndeg, user, indispatchlists);
                    } finally {
                        this._releaseReply(_inp);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (java.lang.Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Lazily resolved classes used for marshalling and servant lookup
    static java.lang.Class class$6;

    static java.lang.Class class$14;

    static java.lang.Class class$56;

    static java.lang.Class class$64;

    static java.lang.Class class$65;

    static java.lang.Class class$66;
}
