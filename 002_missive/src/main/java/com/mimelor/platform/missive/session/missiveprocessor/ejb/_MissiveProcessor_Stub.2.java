package com.mimelor.platform.missive.session.missiveprocessor.ejb;
import com.mimelor.common.util.Page;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException;
import com.mimelor.platform.missive.vo.FormSetInstVO;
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

// RMI-IIOP client stub for the missive processor: each call goes to a co-located
// servant when one is available and over the ORB otherwise.
public class _MissiveProcessor_Stub extends Stub implements MissiveProcessor {
    static Class class$4;
    static Class class$5;
    static Class class$6;
    static Class class$7;
    static Class class$8;

    /**
     * Sends the criteria map and returns one Page of results, either directly to a co-located
     * servant or over the ORB.
     */
    public Page queryMissive(HashMap p0) throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                // The cache is filled without locking, so two threads may each load the class and
                // store the same result.
                Class processorClass = class$6;
                if (processorClass == null) {
                    try {
                        processorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (ClassNotFoundException cnfe) {
                        // A missing interface class is turned into an error, since the method
                        // cannot declare ClassNotFoundException.
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$6 = processorClass;
                }
                // A null result means the servant cannot take this call in-process, so the call is
                // made again.
                ServantObject so = _servant_preinvoke("queryMissive", processorClass);
                if (so != null) {
                    try {
                        MissiveProcessor servant = (MissiveProcessor)so.servant;

                        // The map is copied before the call and the Page after it, so a local call
                        // keeps remote pass-by-value behavior and the caller and servant never
                        // share a mutable object.
                        HashMap p0cp = (HashMap)Util.copyObject(p0, _orb());
                        Page r = servant.queryMissive(p0cp);
                        return (Page)Util.copyObject(r, _orb());
                    } catch (Throwable thrown) {
                        // The exception is copied for the same reason, then wrapped to fit the
                        // declared RemoteException contract.
                        Throwable thrownCopy = (Throwable)Util.copyObject(thrown, _orb());
                        throw Util.wrapException(thrownCopy);
                    } finally {
                        // Every successful _servant_preinvoke must be released here, whether the
                        // call returns or throws.
                        _servant_postinvoke(so);
                    }
                } else {
                    // Re-entering the method repeats the isLocal check and preinvoke.
                    return queryMissive(p0);
                }
            } else {
                try {
                    // _in stays null if the request fails before a reply arrives; _releaseReply in
                    // the finally block receives that null.
                    org.omg.CORBA_2_3.portable.InputStream _in  = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("queryMissive", true);
                        Class argType = class$4;
                        if (argType == null) {
                            try {
                                argType = Class.forName("java.util.HashMap");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = argType;
                        }
                        // The map is marshaled as a valuetype of the declared type, which the
                        // server must read with the same type.
                        _out.write_value(p0, argType);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        Class resultType = class$5;
                        if (resultType == null) {
                            try {
                                resultType = Class.forName("com.mimelor.common.util.Page");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$5 = resultType;
                        }
                        return (Page)_in.read_value(resultType);
                    } catch(ApplicationException _ex ) {
                        // The reply carries the exception's repository id first. This method
                        // declares no application exceptions, so any id becomes an
                        // UnexpectedException.
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String id = _in.read_string();
                        throw new UnexpectedException(id);
                    } catch(RemarshalException _rm ) {
                        // The ORB asked for the request to be resent, so the whole call, local
                        // check included, is repeated.
                        return queryMissive(p0    );
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are converted to RemoteException subclasses.
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            // Every Throwable from either path, including the RemoteExceptions built above, passes
            // through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same flow as queryMissive, targeting the "queryAssignment" operation.
     */
    public Page queryAssignment(HashMap p0) throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class processorClass = class$6;
                if (processorClass == null) {
                    try {
                        processorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$6 = processorClass;
                }
                ServantObject so = _servant_preinvoke("queryAssignment", processorClass);
                if (so != null) {
                    try {
                        MissiveProcessor servant = (MissiveProcessor)so.servant;

                        HashMap p0cp = (HashMap)Util.copyObject(p0, _orb());
                        Page r = servant.queryAssignment(p0cp);
                        return (Page)Util.copyObject(r, _orb());
                    } catch (Throwable thrown) {
                        Throwable thrownCopy = (Throwable)Util.copyObject(thrown, _orb());
                        throw Util.wrapException(thrownCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                } else {
                    return queryAssignment(p0);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in  = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("queryAssignment", true);
                        Class argType = class$4;
                        if (argType == null) {
                            try {
                                argType = Class.forName("java.util.HashMap");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = argType;
                        }
                        _out.write_value(p0, argType);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        Class resultType = class$5;
                        if (resultType == null) {
                            try {
                                resultType = Class.forName("com.mimelor.common.util.Page");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$5 = resultType;
                        }
                        return (Page)_in.read_value(resultType);
                    } catch(ApplicationException _ex ) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String id = _in.read_string();
                        throw new UnexpectedException(id);
                    } catch(RemarshalException _rm ) {
                        return queryAssignment(p0  );
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Fetches one form set instance by id. MissiveNotExistedException is passed to the caller
     * unwrapped on both paths.
     */
    public FormSetInstVO getInst(int p0) throws MissiveNotExistedException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class processorClass = class$6;
                if (processorClass == null) {
                    try {
                        processorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$6 = processorClass;
                }
                ServantObject so = _servant_preinvoke("getInst", processorClass);
                if (so != null) {
                    try {
                        MissiveProcessor servant = (MissiveProcessor)so.servant;

                        // The int argument is a primitive, so only the result needs copying.
                        FormSetInstVO r = servant.getInst(p0);
                        return (FormSetInstVO)Util.copyObject(r, _orb());
                    } catch (Throwable thrown) {
                        Throwable thrownCopy = (Throwable)Util.copyObject(thrown, _orb());
                        // The declared exception is rethrown as it is; anything else is wrapped.
                        if (thrownCopy  instanceof MissiveNotExistedException) {
                            throw (MissiveNotExistedException)thrownCopy;
                        }
                        throw Util.wrapException(thrownCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                } else {
                    return getInst(p0);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in  = null;
                    try {
                        OutputStream _out = _request("getInst", true);
                        // An IDL long is 32 bits, matching the Java int.
                        _out.write_long(p0 );
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        Class resultType = class$7;
                        if (resultType == null) {
                            try {
                                resultType = Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$7 = resultType;
                        }
                        return (FormSetInstVO)_in.read_value(resultType);
                    } catch(ApplicationException _ex ) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String id = _in.read_string();
                        // Under the Java-to-IDL mapping, an exception name ending in "Exception"
                        // ends in "Ex" in its repository id. This string must match what the
                        // server writes, or the exception arrives as an UnexpectedException.
                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/MissiveNotExistedEx:1.0")) {
                            Class exceptionType = class$8;
                            if (exceptionType == null) {
                                try {
                                    exceptionType = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$8 = exceptionType;
                            }
                            // The exception body follows the id in the stream and is read as a
                            // valuetype.
                            throw (MissiveNotExistedException)_in.read_value(exceptionType);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch(RemarshalException _rm ) {
                        return getInst(p0 );
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
