package com.mimelor.platform.missive.session.missiveprocessor.ejb;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException;
import com.mimelor.platform.missive.vo.CompactFormVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.FormVO;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import java.util.List;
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
 * Client-side RMI-IIOP stub for MissiveProcessor. Each method either sends a remote request or
 * calls a servant in the same process. The static Class fields are filled on first use and then
 * reused; a race between threads only repeats the same Class.forName lookup.
 */
public class _MissiveProcessor_Stub extends Stub implements MissiveProcessor {
    static Class class$6;
    static Class class$7;
    static Class class$15;
    static Class class$25;
    static Class class$33;
    static Class class$51;
    static Class class$55;
    static Class class$56;

    /**
     * startDelegate sends no arguments and reads no result. Plain CORBA streams are enough here
     * because no value types are marshalled.
     */
    public void startDelegate() throws RemoteException {
        try {
            // Remote path when the object is not colocated. The else branch calls the servant
            // directly but still keeps by-value semantics.
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        // Passing true asks for a reply, so _invoke blocks until the server
                        // answers or raises.
                        OutputStream out = _request("startDelegate", true);
                        _invoke(out);
                        return;
                    } catch (ApplicationException appEx) {
                        in = appEx.getInputStream();
                        // An application exception's reply starts with its repository id. This
                        // method declares no exception beyond RemoteException, so any id ends up
                        // as UnexpectedException.
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException remarshalEx) {
                        // The ORB asked for the request to be sent again
                        startDelegate();
                        return;
                    } finally {
                        // Runs on every exit path, including the exception branch where in holds
                        // the reply stream of the ApplicationException.
                        _releaseReply(in);
                    }
                } catch (SystemException sysEx) {
                    // Translates CORBA system failures into the matching RemoteException subtype
                    // before they leave the stub.
                    throw Util.mapSystemException(sysEx);
                }
            } else {
                Class clsTemp = class$6;
                if (clsTemp == null) {
                    try {
                        clsTemp = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (ClassNotFoundException cnfEx) {
                        // A missing interface class is a local linkage failure, not a remote one,
                        // so it surfaces as an Error.
                        throw new NoClassDefFoundError(cnfEx.getMessage());
                    }

                    class$6 = clsTemp;
                }

                // The servant must be released through _servant_postinvoke on every path once this
                // returns non-null.
                ServantObject so = this._servant_preinvoke("startDelegate", clsTemp);
                // Null means the servant can no longer be used locally. The call starts over and
                // Util.isLocal decides the path again.
                if (so == null) {
                    this.startDelegate();
                    return;
                } else {
                    // Colocated servant: exceptions are copied to keep by-value semantics
                    try {
                        Object servant = so.servant;
                        ((MissiveProcessor) servant).startDelegate();
                    } catch (Throwable ex) {
                        // Copying the throwable keeps the caller from sharing objects with the
                        // servant, as a remote call would.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Every throwable from either branch, including declared ones, passes through rethrow$
            // on its way out.
            throw rethrow$(undeclared);
        }
    }

    public ArrayList getOpinionInstVOsByNames(int processsInstId, int stepId, String[] userNames) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getOpinionInstVOsByNames", true);
                        // An IDL long is 32 bits and matches a Java int. The arguments are written
                        // in parameter order because the server reads them in that order.
                        out.write_long(processsInstId);
                        out.write_long(stepId);
                        Serializable _userNames = this.cast_array(userNames);
                        Class cls = class$51;
                        if (cls == null) {
                            try {
                                // This is the JVM name for String[]. The Class passed to
                                // write_value must match the declared parameter type.
                                cls = Class.forName("[Ljava.lang.String;");
                            } catch (ClassNotFoundException cnfEx) {
                                throw new NoClassDefFoundError(cnfEx.getMessage());
                            }

                            class$51 = cls;
                        }

                        out.write_value(_userNames, cls);
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                        org.omg.CORBA_2_3.portable.InputStream _in = in;
                        cls = class$15;
                        if (cls == null) {
                            try {
                                cls = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException cnfEx) {
                                throw new NoClassDefFoundError(cnfEx.getMessage());
                            }

                            class$15 = cls;
                        }

                        // read_value(Class) exists only on the CORBA_2_3 stream, which is why both
                        // streams are cast.
                        ArrayList result = (ArrayList) _in.read_value(cls);
                        return result;
                    } catch (ApplicationException appEx) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) appEx.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException remarshalEx) {
                        // The ORB requested a resend, so the whole call is repeated with the same
                        // arguments.
                        return this.getOpinionInstVOsByNames(processsInstId, stepId, userNames);
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } else {
                Class clsTemp = class$6;
                if (clsTemp == null) {
                    try {
                        clsTemp = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (ClassNotFoundException cnfEx) {
                        throw new NoClassDefFoundError(cnfEx.getMessage());
                    }

                    class$6 = clsTemp;
                }

                ServantObject so = this._servant_preinvoke("getOpinionInstVOsByNames", clsTemp);
                if (so == null) {
                    return this.getOpinionInstVOsByNames(processsInstId, stepId, userNames);
                } else {
                    // Colocated servant: arguments, results and exceptions are copied to keep by-value semantics
                    try {
                        Object servant = so.servant;
                        // The caller's array is copied so the servant can neither change it nor
                        // keep a reference to it.
                        String[] _userNames = (String[]) Util.copyObject(userNames, this._orb());
                        ArrayList result = ((MissiveProcessor) servant).getOpinionInstVOsByNames(processsInstId, stepId, _userNames);
                        // The result is copied too, so the caller cannot change state that the
                        // servant still holds.
                        return (ArrayList) Util.copyObject(result, this._orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This is the only method here with a declared application exception. Both branches must let
     * ActivityNotExistedException through unwrapped.
     */
    public CompactFormVO getCompactFormByActivityId(int activityInstId, FormVO template, FormSetInstVO formDatas) throws ActivityNotExistedException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The request uses a mangled operation name. It must match the server's
                        // operation name exactly and must stay identical to the name given to
                        // _servant_preinvoke below.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request(
                                "getCompactFormByActivityId__long__com_mimelor_platform_missive_vo_FormVO__com_mimelor_platform_missive_vo_FormSetInstVO", true);
                        out.write_long(activityInstId);
                        Class cls = class$55;
                        if (cls == null) {
                            try {
                                cls = Class.forName("com.mimelor.platform.missive.vo.FormVO");
                            } catch (ClassNotFoundException cnfEx) {
                                throw new NoClassDefFoundError(cnfEx.getMessage());
                            }

                            class$55 = cls;
                        }

                        out.write_value(template, cls);
                        cls = class$7;
                        if (cls == null) {
                            try {
                                cls = Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
                            } catch (ClassNotFoundException cnfEx) {
                                throw new NoClassDefFoundError(cnfEx.getMessage());
                            }

                            class$7 = cls;
                        }

                        out.write_value(formDatas, cls);
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                        org.omg.CORBA_2_3.portable.InputStream _in = in;
                        cls = class$33;
                        if (cls == null) {
                            try {
                                cls = Class.forName("com.mimelor.platform.missive.vo.CompactFormVO");
                            } catch (ClassNotFoundException cnfEx) {
                                throw new NoClassDefFoundError(cnfEx.getMessage());
                            }

                            class$33 = cls;
                        }

                        CompactFormVO result = (CompactFormVO) _in.read_value(cls);
                        return result;
                    } catch (ApplicationException appEx) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) appEx.getInputStream();
                        String _id = in.read_string();
                        // The repository id uses the "Ex" suffix, not "Exception", so comparing
                        // against the Java class name would never match.
                        if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/ActivityNotExistedEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream _in = in;
                            Class cls = class$25;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException");
                                } catch (ClassNotFoundException cnfEx) {
                                    throw new NoClassDefFoundError(cnfEx.getMessage());
                                }

                                class$25 = cls;
                            }

                            // The exception body follows the id in the same stream and is read
                            // back as a value of the declared exception class.
                            throw (ActivityNotExistedException) _in.read_value(cls);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException remarshalEx) {
                        return this.getCompactFormByActivityId(activityInstId, template, formDatas);
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } else {
                Class clsTemp = class$6;
                if (clsTemp == null) {
                    try {
                        clsTemp = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (ClassNotFoundException cnfEx) {
                        throw new NoClassDefFoundError(cnfEx.getMessage());
                    }

                    class$6 = clsTemp;
                }

                // This is the same mangled name as the remote request above.
                ServantObject so = this._servant_preinvoke("getCompactFormByActivityId__long__com_mimelor_platform_missive_vo_FormVO__com_mimelor_platform_missive_vo_FormSetInstVO", clsTemp);
                if (so == null) {
                    return this.getCompactFormByActivityId(activityInstId, template, formDatas);
                } else {
                    // Colocated servant: arguments, results and exceptions are copied to keep by-value semantics
                    try {
                        Object servant = so.servant;
                        Object _arguments[] = new Object[2];
                        _arguments[0] = template;
                        _arguments[1] = formDatas;
                        // Both arguments are copied in one call, so objects shared between
                        // template and formDatas are still shared in the copies.
                        _arguments = Util.copyObjects(_arguments, this._orb());
                        FormVO templateCopy = (FormVO) _arguments[0];
                        FormSetInstVO formDatasCopy = (FormSetInstVO) _arguments[1];
                        CompactFormVO result = ((MissiveProcessor) servant).getCompactFormByActivityId(activityInstId, templateCopy, formDatasCopy);
                        return (CompactFormVO) Util.copyObject(result, this._orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                        // The declared exception is rethrown as itself. Anything else goes through
                        // wrapException, so only ActivityNotExistedException reaches the caller in
                        // its own type.
                        if (exCopy instanceof ActivityNotExistedException) {
                            throw (ActivityNotExistedException) exCopy;
                        }

                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * The processInstId is sent as an IDL long. The List comes back as a value type, so its
     * concrete class depends on what the server sends.
     */
    public List getAllActivityVOByProcId(int processInstId) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream out = _request("getAllActivityVOByProcId", true);
                        out.write_long(processInstId);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        org.omg.CORBA_2_3.portable.InputStream _in = in;
                        Class cls = class$56;
                        if (cls == null) {
                            try {
                                cls = Class.forName("java.util.List");
                            } catch (ClassNotFoundException cnfEx) {
                                throw new NoClassDefFoundError(cnfEx.getMessage());
                            }

                            class$56 = cls;
                        }

                        List result = (List) _in.read_value(cls);
                        return result;
                    } catch (ApplicationException appEx) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) appEx.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException remarshalEx) {
                        return this.getAllActivityVOByProcId(processInstId);
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } else {
                Class clsTemp = class$6;
                if (clsTemp == null) {
                    try {
                        clsTemp = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (ClassNotFoundException cnfEx) {
                        throw new NoClassDefFoundError(cnfEx.getMessage());
                    }

                    class$6 = clsTemp;
                }

                ServantObject so = this._servant_preinvoke("getAllActivityVOByProcId", clsTemp);
                if (so == null) {
                    return this.getAllActivityVOByProcId(processInstId);
                } else {
                    // Colocated servant: results and exceptions are copied to keep by-value semantics
                    try {
                        Object servant = so.servant;
                        List result = ((MissiveProcessor) servant).getAllActivityVOByProcId(processInstId);
                        // There are no object arguments to copy here. Only the result and any
                        // exception are copied.
                        return (List) Util.copyObject(result, this._orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
}
