package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.vo.DataTranMainVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

// RMI-IIOP stub for MissiveProcessor: each missiveTransform variant sends its arguments to the
// server, or calls the local servant directly (on copied arguments) when the stub is local.
public class _MissiveProcessor_Stub extends Stub implements MissiveProcessor {
    // Lazily resolved classes used to marshal values.
    static Class class$6;
    /**
     * Each field caches one Class and is filled on first use. The number in a field's name does
     * not describe its contents; the Class.forName call that fills it shows which class it holds.
     */
    static Class class$7;
    static Class class$14;
    static Class class$38;
    static Class class$56;
    static Class class$59;
    static Class class$64;

    public List missiveTransform(int p0, int p1, DataTranMainVO p2, UserInfo p3, List p4) throws RemoteException {
        if (Util.isLocal(this)) {
            MissiveProcessor servant;
            // The mangled operation name is what the server dispatches on, so it must match the
            // server exactly. Overloads differ only by this name. Java int maps to IDL long, so
            // the two ints appear as "long__long".
            ServantObject servantObj = _servant_preinvoke("missiveTransform__long__long__com_mimelor_platform_missive_vo_DataTranMainVO__com_mimelor_common_UserInfo__java_util_List", MissiveProcessor.class);
            // A null ServantObject means the local servant cannot be used for this call. The
            // method is entered again, and Util.isLocal decides afresh which path to take.
            if (servantObj == null) {
                return missiveTransform(p0, p1, p2, p3, p4);
            }
            try {
                servant = (MissiveProcessor) servantObj.servant;
                // The arguments are copied together before the servant sees them, which keeps
                // remote pass-by-value semantics. The servant cannot mutate the caller's objects,
                // and references shared between arguments stay shared in the copies. The ints are
                // primitives and need no copy.
                Object[] args = Util.copyObjects(new Object[]{p2, p3, p4}, _orb());
                p2 = (DataTranMainVO) args[0];
                p3 = (UserInfo) args[1];
                p4 = (List) args[2];
                List $result = servant.missiveTransform(p0, p1, p2, p3, p4);
                // The result is also copied so the caller and the servant never share the returned
                // list.
                return (List) Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                // The thrown object is copied like any result. Util.wrapException then turns it
                // into the RemoteException form a remote call would raise.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                // This must run whether the servant returned or threw, to release what
                // _servant_preinvoke acquired.
                _servant_postinvoke(servantObj);
            }
        }
        try {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in_stub = null;
                try {
                    // The true flag asks for a reply, which the List return value requires.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("missiveTransform__long__long__com_mimelor_platform_missive_vo_DataTranMainVO__com_mimelor_common_UserInfo__java_util_List", true);
                    // The write order must match the order in which the server reads arguments for
                    // this operation name. Reordering any write corrupts the call.
                    _out.write_long(p0);
                    _out.write_long(p1);
                    // The Class is resolved on first use and cached in a static field shared by
                    // all stubs. Two threads may race to fill it, but both store the same Class.
                    Class cls = class$64;
                    if (cls == null) {
                        try {
                            cls = Class.forName("com.mimelor.platform.missive.vo.DataTranMainVO");
                        } catch (ClassNotFoundException e) {
                            // A missing class cannot be marshalled, so the lookup failure is
                            // raised as an Error rather than a RemoteException.
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$64 = cls;
                    }
                    _out.write_value(p2, cls);
                    Class cls2 = class$14;
                    if (cls2 == null) {
                        try {
                            cls2 = Class.forName(UserInfo.class.getName());
                        } catch (ClassNotFoundException e2) {
                            throw new NoClassDefFoundError(e2.getMessage());
                        }
                        class$14 = cls2;
                    }
                    _out.write_value(p3, cls2);
                    Class cls3 = class$56;
                    if (cls3 == null) {
                        try {
                            cls3 = Class.forName("java.util.List");
                        } catch (ClassNotFoundException e3) {
                            throw new NoClassDefFoundError(e3.getMessage());
                        }
                        class$56 = cls3;
                    }
                    // write_value needs a Serializable. A List implementation that is not
                    // Serializable fails here with ClassCastException, before _invoke sends
                    // anything.
                    _out.write_value((Serializable) p4, cls3);
                    _in_stub = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // The same cached List class is used both for the List argument and for
                    // reading the result.
                    Class cls4 = class$56;
                    if (cls4 == null) {
                        try {
                            cls4 = Class.forName("java.util.List");
                        } catch (ClassNotFoundException e4) {
                            throw new NoClassDefFoundError(e4.getMessage());
                        }
                        class$56 = cls4;
                    }
                    List $result2 = (List) _in_stub.read_value(cls4);
                    return $result2;
                } catch (ApplicationException ex2) {
                    // An ApplicationException carries a user exception whose repository id comes
                    // first in its stream. missiveTransform declares no such exception, so the id
                    // is only reported inside an UnexpectedException.
                    _in_stub = (org.omg.CORBA_2_3.portable.InputStream) ex2.getInputStream();
                    String id = _in_stub.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException e5) {
                    // The ORB asked for the request to be sent again, so the whole call is redone
                    // with the same arguments. It may take the local or the remote path this time.
                    return missiveTransform(p0, p1, p2, p3, p4);
                } finally {
                    // This runs on every path, including when _invoke threw before a reply arrived
                    // and _in_stub is still null.
                    _releaseReply(_in_stub);
                }
            } catch (SystemException ex3) {
                // CORBA system exceptions are converted into their java.rmi counterparts, so
                // callers see only RemoteException types.
                throw Util.mapSystemException(ex3);
            }
        } catch (Throwable e$) {
            throw rethrow$(e$);
        }
    }

    /**
     * This overload sends all five arguments as values. Its operation name differs from the int
     * overload only in the first two parameter types.
     */
    public List missiveTransform(WorkItemVO p0, FormSetInstVO p1, DataTranMainVO p2, UserInfo p3, List p4) throws RemoteException {
        if (Util.isLocal(this)) {
            MissiveProcessor servant;
            ServantObject servantObj = _servant_preinvoke("missiveTransform__com_mimelor_platform_missive_vo_WorkItemVO__com_mimelor_platform_missive_vo_FormSetInstVO__com_mimelor_platform_missive_vo_DataTranMainVO__com_mimelor_common_UserInfo__java_util_List", MissiveProcessor.class);
            if (servantObj == null) {
                return missiveTransform(p0, p1, p2, p3, p4);
            }
            try {
                servant = (MissiveProcessor) servantObj.servant;
                // All five arguments are objects here, so every one of them is copied.
                Object[] args = Util.copyObjects(new Object[]{p0, p1, p2, p3, p4}, _orb());
                p0 = (WorkItemVO) args[0];
                p1 = (FormSetInstVO) args[1];
                p2 = (DataTranMainVO) args[2];
                p3 = (UserInfo) args[3];
                p4 = (List) args[4];
                List $result = servant.missiveTransform(p0, p1, p2, p3, p4);
                return (List) Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(servantObj);
            }
        }
        try {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in_stub = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("missiveTransform__com_mimelor_platform_missive_vo_WorkItemVO__com_mimelor_platform_missive_vo_FormSetInstVO__com_mimelor_platform_missive_vo_DataTranMainVO__com_mimelor_common_UserInfo__java_util_List", true);
                    Class cls = class$38;
                    if (cls == null) {
                        try {
                            cls = Class.forName("com.mimelor.platform.missive.vo.WorkItemVO");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$38 = cls;
                    }
                    _out.write_value(p0, cls);
                    Class cls2 = class$7;
                    if (cls2 == null) {
                        try {
                            cls2 = Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
                        } catch (ClassNotFoundException e2) {
                            throw new NoClassDefFoundError(e2.getMessage());
                        }
                        class$7 = cls2;
                    }
                    _out.write_value(p1, cls2);
                    Class cls3 = class$64;
                    if (cls3 == null) {
                        try {
                            cls3 = Class.forName("com.mimelor.platform.missive.vo.DataTranMainVO");
                        } catch (ClassNotFoundException e3) {
                            throw new NoClassDefFoundError(e3.getMessage());
                        }
                        class$64 = cls3;
                    }
                    _out.write_value(p2, cls3);
                    Class cls4 = class$14;
                    if (cls4 == null) {
                        try {
                            cls4 = Class.forName("com.mimelor.common.UserInfo");
                        } catch (ClassNotFoundException e4) {
                            throw new NoClassDefFoundError(e4.getMessage());
                        }
                        class$14 = cls4;
                    }
                    _out.write_value(p3, cls4);
                    Class cls5 = class$56;
                    if (cls5 == null) {
                        try {
                            cls5 = Class.forName("java.util.List");
                        } catch (ClassNotFoundException e5) {
                            throw new NoClassDefFoundError(e5.getMessage());
                        }
                        class$56 = cls5;
                    }
                    _out.write_value((Serializable) p4, cls5);
                    _in_stub = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    Class cls6 = class$56;
                    if (cls6 == null) {
                        try {
                            cls6 = Class.forName("java.util.List");
                        } catch (ClassNotFoundException e6) {
                            throw new NoClassDefFoundError(e6.getMessage());
                        }
                        class$56 = cls6;
                    }
                    List $result2 = (List) _in_stub.read_value(cls6);
                    return $result2;
                } catch (ApplicationException ex2) {
                    _in_stub = (org.omg.CORBA_2_3.portable.InputStream) ex2.getInputStream();
                    String id = _in_stub.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException e7) {
                    return missiveTransform(p0, p1, p2, p3, p4);
                } finally {
                    _releaseReply(_in_stub);
                }
            } catch (SystemException ex3) {
                throw Util.mapSystemException(ex3);
            }
        } catch (Throwable e$) {
            throw rethrow$(e$);
        }
    }

    /**
     * This overload takes a List third and a Map fifth. It is sent under its own operation name
     * and still returns a List.
     */
    public List missiveTransform(WorkItemVO p0, FormSetInstVO p1, List p2, UserInfo p3, java.util.Map p4) throws RemoteException {
        if (Util.isLocal(this)) {
            MissiveProcessor servant;
            ServantObject servantObj = _servant_preinvoke("missiveTransform__com_mimelor_platform_missive_vo_WorkItemVO__com_mimelor_platform_missive_vo_FormSetInstVO__java_util_List__com_mimelor_common_UserInfo__java_util_Map", MissiveProcessor.class);
            if (servantObj == null) {
                return missiveTransform(p0, p1, p2, p3, p4);
            }
            try {
                servant = (MissiveProcessor) servantObj.servant;
                Object[] args = Util.copyObjects(new Object[]{p0, p1, p2, p3, p4}, _orb());
                p0 = (WorkItemVO) args[0];
                p1 = (FormSetInstVO) args[1];
                p2 = (List) args[2];
                p3 = (UserInfo) args[3];
                p4 = (java.util.Map) args[4];
                List $result = servant.missiveTransform(p0, p1, p2, p3, p4);
                return (List) Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(servantObj);
            }
        }
        try {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in_stub = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("missiveTransform__com_mimelor_platform_missive_vo_WorkItemVO__com_mimelor_platform_missive_vo_FormSetInstVO__java_util_List__com_mimelor_common_UserInfo__java_util_Map", true);
                    Class cls = class$38;
                    if (cls == null) {
                        try {
                            cls = Class.forName("com.mimelor.platform.missive.vo.WorkItemVO");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$38 = cls;
                    }
                    _out.write_value(p0, cls);
                    Class cls2 = class$7;
                    if (cls2 == null) {
                        try {
                            cls2 = Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
                        } catch (ClassNotFoundException e2) {
                            throw new NoClassDefFoundError(e2.getMessage());
                        }
                        class$7 = cls2;
                    }
                    _out.write_value(p1, cls2);
                    Class cls3 = class$56;
                    if (cls3 == null) {
                        try {
                            cls3 = Class.forName("java.util.List");
                        } catch (ClassNotFoundException e3) {
                            throw new NoClassDefFoundError(e3.getMessage());
                        }
                        class$56 = cls3;
                    }
                    _out.write_value((Serializable) p2, cls3);
                    Class cls4 = class$14;
                    if (cls4 == null) {
                        try {
                            cls4 = Class.forName("com.mimelor.common.UserInfo");
                        } catch (ClassNotFoundException e4) {
                            throw new NoClassDefFoundError(e4.getMessage());
                        }
                        class$14 = cls4;
                    }
                    _out.write_value(p3, cls4);
                    Class cls5 = class$59;
                    if (cls5 == null) {
                        try {
                            cls5 = Class.forName("java.util.Map");
                        } catch (ClassNotFoundException e5) {
                            throw new NoClassDefFoundError(e5.getMessage());
                        }
                        class$59 = cls5;
                    }
                    // The Map is sent as a value and must therefore be Serializable, or the cast
                    // fails before sending.
                    _out.write_value((Serializable) p4, cls5);
                    _in_stub = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    Class cls6 = class$56;
                    if (cls6 == null) {
                        try {
                            cls6 = Class.forName("java.util.List");
                        } catch (ClassNotFoundException e6) {
                            throw new NoClassDefFoundError(e6.getMessage());
                        }
                        class$56 = cls6;
                    }
                    List $result2 = (List) _in_stub.read_value(cls6);
                    return $result2;
                } catch (ApplicationException ex2) {
                    _in_stub = (org.omg.CORBA_2_3.portable.InputStream) ex2.getInputStream();
                    String id = _in_stub.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException e7) {
                    return missiveTransform(p0, p1, p2, p3, p4);
                } finally {
                    _releaseReply(_in_stub);
                }
            } catch (SystemException ex3) {
                throw Util.mapSystemException(ex3);
            }
        } catch (Throwable e$) {
            throw rethrow$(e$);
        }
    }
}
