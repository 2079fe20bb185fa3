package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.vo.OpinionInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side proxy for MissiveProcessor. Each method either marshals the call over IIOP when the
 * target is remote, or calls a co-located servant directly, passing and returning copies.
 */
public class _MissiveProcessor_Stub extends Stub implements MissiveProcessor {

    // Class objects are resolved lazily by name and cached here
    static Class class$6;

    static Class class$14;

    static Class class$21;

    static Class class$37;

    static Class class$38;

    static Class class$54;

    /**
     * Sends id as an IDL long, which is 32 bits like a Java int. The reply value is read back as
     * OpinionInstVO.
     */
    public OpinionInstVO removeOpinionInstVO(int id) throws RemoteException {
        try {
            // This check is made again on every retry below. The same stub can therefore switch
            // between the remote and the co-located path.
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The operation name must match the name the server side dispatches on.
                        // The true flag asks for a reply.
                        OutputStream out = _request("removeOpinionInstVO", true);
                        out.write_long(id);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // The Class is resolved by name on first use and stored in class$37. The
                        // same field also serves setOpinionInstVO's argument and result.
                        Class cls = class$37;
                        if (cls == null) {
                            try {
                                cls = Class.forName("com.mimelor.platform.missive.vo.OpinionInstVO");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$37 = cls;
                        }
                        return (OpinionInstVO) in.read_value(cls);
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        // No checked exceptions are declared besides RemoteException. Any
                        // application exception from the server therefore surfaces as
                        // UnexpectedException, carrying the repository id read here.
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        // The ORB asked for the request to be sent again, so the whole call is
                        // repeated, including the locality check.
                        return removeOpinionInstVO(id);
                    } finally {
                        // The reply stream is released on every exit. This includes the error
                        // paths, where in may still be null.
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are turned into RemoteException subclasses for the
                    // caller.
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class cls = class$6;
                if (cls == null) {
                    try {
                        cls = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = cls;
                }
                // A null result means the servant cannot be used directly for this call. The
                // method then starts over from the locality check.
                ServantObject so = _servant_preinvoke("removeOpinionInstVO", cls);
                if (so == null) {
                    return removeOpinionInstVO(id);
                }
                try {
                    try {
                        // co-located servant: call it directly and hand back a copy of the result
                        MissiveProcessor impl = (MissiveProcessor) so.servant;
                        OpinionInstVO $result = impl.removeOpinionInstVO(id);
                        return (OpinionInstVO) Util.copyObject($result, _orb());
                    } catch (Throwable ex) {
                        // The exception is copied before rethrowing, so the caller never shares an
                        // exception object with the servant. Util.wrapException wraps exceptions
                        // that are not RemoteExceptions.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    }
                } finally {
                    // The servant must be released after every preinvoke that returned one,
                    // whether the call succeeded or threw.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            // Every Throwable that escapes the method, including RemoteException, passes through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The arguments are written in declaration order, and the server must read them back in that
     * same order. Object arguments go as value types; type goes as a 32-bit long.
     */
    public OpinionInstVO setOpinionInstVO(UserInfo userInfo, OpinionInstVO opinionInstVO, Date date, int type, String text) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // This method uses the long, type-qualified operation name. The same name
                        // must be used for _servant_preinvoke below, or the co-located call would
                        // target a different operation.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("setOpinionInstVO__com_mimelor_common_UserInfo__com_mimelor_platform_missive_vo_OpinionInstVO__java_util_Date__long__CORBA_WStringValue", true);
                        {
                            Class cls = class$14;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("com.mimelor.common.UserInfo");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$14 = cls;
                            }
                            out.write_value(userInfo, cls);
                        }
                        {
                            Class cls = class$37;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("com.mimelor.platform.missive.vo.OpinionInstVO");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$37 = cls;
                            }
                            out.write_value(opinionInstVO, cls);
                        }
                        {
                            Class cls = class$54;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("java.util.Date");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$54 = cls;
                            }
                            out.write_value(date, cls);
                        }
                        // The int type is written inline between the object values, at the same
                        // position it holds in the parameter list.
                        out.write_long(type);
                        {
                            Class cls = class$21;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("java.lang.String");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$21 = cls;
                            }
                            // text goes out as a value type rather than a plain IDL string. That
                            // is why the operation name ends in CORBA_WStringValue.
                            out.write_value(text, cls);
                        }
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        Class cls = class$37;
                        if (cls == null) {
                            try {
                                cls = Class.forName("com.mimelor.platform.missive.vo.OpinionInstVO");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$37 = cls;
                        }
                        return (OpinionInstVO) in.read_value(cls);
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        // Retry with the original, unmodified arguments.
                        return setOpinionInstVO(userInfo, opinionInstVO, date, type, text);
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
                        cls = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = cls;
                }
                ServantObject so = _servant_preinvoke("setOpinionInstVO__com_mimelor_common_UserInfo__com_mimelor_platform_missive_vo_OpinionInstVO__java_util_Date__long__CORBA_WStringValue", cls);
                if (so == null) {
                    return setOpinionInstVO(userInfo, opinionInstVO, date, type, text);
                }
                // Util.copyObjects copies the four object arguments together, so arguments that
                // reference the same object still share it after copying. The int type needs no
                // copy.
                try {
                    try {
                        // co-located servant: pass copies of the object arguments and hand back a copy of the result
                        Object[] copies = Util.copyObjects(new Object[]{userInfo, opinionInstVO, date, text}, _orb());
                        UserInfo userInfoCopy = (UserInfo) copies[0];
                        OpinionInstVO opinionInstVOCopy = (OpinionInstVO) copies[1];
                        Date dateCopy = (Date) copies[2];
                        String textCopy = (String) copies[3];
                        MissiveProcessor impl = (MissiveProcessor) so.servant;
                        OpinionInstVO $result = impl.setOpinionInstVO(userInfoCopy, opinionInstVOCopy, dateCopy, type, textCopy);
                        return (OpinionInstVO) Util.copyObject($result, _orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    }
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The two ints go as IDL longs and the short type as an IDL short, in this order. The result
     * is a WorkItemVO value.
     */
    public WorkItemVO getNextWorkItemVO(int firstId, int secondId, short type) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream out = _request("getNextWorkItemVO", true);
                        out.write_long(firstId);
                        out.write_long(secondId);
                        out.write_short(type);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        Class cls = class$38;
                        if (cls == null) {
                            try {
                                cls = Class.forName("com.mimelor.platform.missive.vo.WorkItemVO");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$38 = cls;
                        }
                        return (WorkItemVO) in.read_value(cls);
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        return getNextWorkItemVO(firstId, secondId, type);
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
                        cls = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = cls;
                }
                ServantObject so = _servant_preinvoke("getNextWorkItemVO", cls);
                if (so == null) {
                    return getNextWorkItemVO(firstId, secondId, type);
                }
                try {
                    try {
                        // co-located servant: call it directly and hand back a copy of the result
                        MissiveProcessor impl = (MissiveProcessor) so.servant;
                        WorkItemVO $result = impl.getNextWorkItemVO(firstId, secondId, type);
                        return (WorkItemVO) Util.copyObject($result, _orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    }
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * No arguments and no result. The remote call only has to complete, or fail with a mapped
     * exception.
     */
    public void retrieveDelegate() throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = _request("retrieveDelegate", true);
                        // The reply carries no value, so the stream returned by _invoke is not
                        // read.
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        retrieveDelegate();
                        return;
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
                        cls = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = cls;
                }
                ServantObject so = _servant_preinvoke("retrieveDelegate", cls);
                if (so == null) {
                    retrieveDelegate();
                    return;
                }
                try {
                    try {
                        // There is no result to copy; only a thrown exception is copied on its way
                        // back.
                        MissiveProcessor impl = (MissiveProcessor) so.servant;
                        impl.retrieveDelegate();
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    }
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
