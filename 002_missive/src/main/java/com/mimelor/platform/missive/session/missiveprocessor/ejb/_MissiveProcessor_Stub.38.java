package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.vo.FlowInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for MissiveProcessor. Each method either marshals the call over IIOP when the target
 * is remote, or calls the servant directly when it is in the same ORB.
 */
public class _MissiveProcessor_Stub extends Stub implements MissiveProcessor {

    // Lazily resolved class references, shared with the other stub methods
    static Class class$6;
    /**
     * Each field caches one Class after its first lookup. Concurrent first calls may both resolve
     * it, but they store the same class, so the race does no harm.
     */
    static Class class$14;
    static Class class$15;
    static Class class$38;
    static Class class$60;

    public boolean isWorkitemReadOnly(WorkItemVO workitem, UserInfo usr)
            throws RemoteException {
        try {
            // The choice between remote and local is made on every call, so the same stub can
            // switch paths.
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _is=null;
                    boolean _result;
                    Class myClass;
                    try {
                        // The second argument is true because a reply is expected and read.
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)this._request
                                ("isWorkitemReadOnly", true);
                        myClass = class$38;
                        if (myClass == null) {
                            try {
                                myClass = Class.forName(
                                        "com.mimelor.platform.missive.vo.WorkItemVO");
                            } catch (java.lang.ClassNotFoundException e) {
                                // This is rethrown as an Error, so the method's throws clause
                                // needs no change.
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$38 = myClass;
                        }
                        // Arguments must be written in the same order and with the same declared
                        // types the server reads them: workitem first, then usr.
                        _os.write_value(workitem, myClass);
                        myClass = class$14;
                        if (myClass == null) {
                            try {
                                myClass = Class.forName(
                                        "com.mimelor.common.UserInfo");
                            } catch (java.lang.ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$14 = myClass;
                        }
                        _os.write_value(usr, myClass);
                        _is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_os);
                        _result = _is.read_boolean();
                        return _result;
                    } catch (ApplicationException _ex) {
                        // The reply holds only a repository id. Because this method declares no
                        // user exceptions, any such exception reaches the caller as an
                        // UnexpectedException carrying that id.
                        _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _is.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        // The ORB asks for the request to be sent again. Recursing repeats the
                        // whole call, including the isLocal check and marshalling, with no limit
                        // on attempts.
                        return isWorkitemReadOnly(workitem, usr);
                    } finally {
                        // This runs on every exit path, even when no reply was read and _is is
                        // still null.
                        this._releaseReply(_is);
                    }
                } catch (SystemException _ex) {
                    // CORBA system exceptions are turned into RemoteException subclasses, matching
                    // the throws clause.
                    throw Util.mapSystemException(_ex);
                }
            } else {
                Class myClass = class$6;
                if (myClass == null) {
                    try {
                        myClass = Class.forName(
                                "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = myClass;
                }
                // A null return means the servant cannot be used locally. The call is then retried
                // from the top.
                ServantObject _so = this._servant_preinvoke
                        ("isWorkitemReadOnly", myClass);
                if (_so == null) {
                    return isWorkitemReadOnly(workitem, usr);
                }
                boolean _result;
                try {
                    Object _arguments[] = new Object[2];
                    _arguments[0] = workitem;
                    _arguments[1] = usr;
                    // The arguments are copied to keep the call-by-value behaviour of a remote
                    // call. The servant works on the copies, and the caller's objects are left
                    // untouched.
                    _arguments = Util.copyObjects(_arguments, this._orb());
                    workitem = (WorkItemVO)_arguments[0];
                    usr = (UserInfo)_arguments[1];
                    _result = ((MissiveProcessor)_so.servant).isWorkitemReadOnly
                            (workitem, usr);
                } catch (Throwable _ex) {
                    // The exception is copied before wrapping, so the caller gets no object shared
                    // with the servant.
                    _ex = (Throwable)Util.copyObject(_ex, this._orb());
                    throw Util.wrapException(_ex);
                } finally {
                    // Every successful preinvoke must be matched by postinvoke, so this sits in
                    // finally.
                    this._servant_postinvoke(_so);
                }
                return _result;
            }
        } catch (Throwable t) {
            // Every Throwable leaves through rethrow$, including the RemoteExceptions built above.
            throw rethrow$(t);
        }
    }

    public FlowInstVO getFlowInstVOById(int flowInstId)
            throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _is=null;
                    FlowInstVO _result;
                    Class myClass;
                    try {
                        OutputStream _os = this._request(
                                "getFlowInstVOById", true);
                        // An IDL long is 32 bits, so the int goes out unchanged, including
                        // negative values.
                        _os.write_long(flowInstId);
                        _is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_os);
                        // The class is only needed to read the reply, so it is resolved after the
                        // request has been sent.
                        myClass = class$60;
                        if (myClass == null) {
                            try {
                                myClass = Class.forName(
                                        "com.mimelor.platform.missive.vo.FlowInstVO");
                            } catch (java.lang.ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$60 = myClass;
                        }
                        _result = (FlowInstVO)_is.read_value(myClass);
                        return _result;
                    } catch (ApplicationException _ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _is.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        return getFlowInstVOById(flowInstId);
                    } finally {
                        this._releaseReply(_is);
                    }
                } catch (SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }
            } else {
                Class myClass = class$6;
                if (myClass == null) {
                    try {
                        myClass = Class.forName(
                                "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = myClass;
                }
                ServantObject _so = this._servant_preinvoke
                        ("getFlowInstVOById", myClass);
                if (_so == null) {
                    return getFlowInstVOById(flowInstId);
                }
                FlowInstVO _result;
                try {
                    _result = ((MissiveProcessor)_so.servant).
                            getFlowInstVOById(flowInstId);
                    // The result is copied so that the caller and the servant do not share the
                    // returned object.
                    _result = (FlowInstVO)Util.copyObject(
                            _result, this._orb());
                } catch (Throwable _ex) {
                    _ex = (Throwable)Util.copyObject(_ex, this._orb());
                    throw Util.wrapException(_ex);
                } finally {
                    this._servant_postinvoke(_so);
                }
                return _result;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public ArrayList getRouteConditionsByActid(int actId) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _is=null;
                    ArrayList _result;
                    Class myClass;
                    try {
                        OutputStream _os = this._request(
                                "getRouteConditionsByActid", true);
                        _os.write_long(actId);
                        _is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_os);
                        myClass = class$15;
                        if (myClass == null) {
                            try {
                                myClass = Class.forName(
                                        "java.util.ArrayList");
                            } catch (java.lang.ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$15 = myClass;
                        }
                        // The list is read as a value type. Its elements are unmarshalled with it.
                        _result = (ArrayList)_is.read_value(myClass);
                        return _result;
                    } catch (ApplicationException _ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _is.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        return getRouteConditionsByActid(actId);
                    } finally {
                        this._releaseReply(_is);
                    }
                } catch (SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }
            } else {
                Class myClass = class$6;
                if (myClass == null) {
                    try {
                        myClass = Class.forName(
                                "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = myClass;
                }
                ServantObject _so = this._servant_preinvoke
                        ("getRouteConditionsByActid", myClass);
                if (_so == null) {
                    return getRouteConditionsByActid(actId);
                }
                ArrayList _result;
                try {
                    _result = ((MissiveProcessor)_so.servant).
                            getRouteConditionsByActid(actId);
                    // The copy covers the list and, as a value copy, the elements it holds.
                    _result = (ArrayList)Util.copyObject(
                            _result, this._orb());
                } catch (Throwable _ex) {
                    _ex = (Throwable)Util.copyObject(_ex, this._orb());
                    throw Util.wrapException(_ex);
                } finally {
                    this._servant_postinvoke(_so);
                }
                return _result;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public void completeWorkItemsWithSameSource(int sourceId)
            throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _is = null;
                    try {
                        OutputStream _os = this._request
                                ("completeWorkItemsWithSameSource", true);
                        _os.write_long(sourceId);
                        // A void call has no reply body. Only the exceptions raised by _invoke
                        // matter.
                        this._invoke(_os);
                        return;
                    } catch (ApplicationException _ex) {
                        _is = _ex.getInputStream();
                        String _id = _is.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        // After the retry returns, the finally still releases the reply and the
                        // method ends normally.
                        completeWorkItemsWithSameSource(sourceId);
                    } finally {
                        this._releaseReply(_is);
                    }
                } catch (SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }
            } else {
                Class myClass = class$6;
                if (myClass == null) {
                    try {
                        myClass = Class.forName(
                                "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = myClass;
                }
                ServantObject _so = this._servant_preinvoke
                        ("completeWorkItemsWithSameSource", myClass);
                if (_so == null) {
                    // The explicit return keeps the retried call from falling through to the null
                    // servant.
                    completeWorkItemsWithSameSource(sourceId);
                    return;
                }
                try {
                    ((MissiveProcessor)_so.servant).
                            completeWorkItemsWithSameSource(sourceId);
                } catch (Throwable _ex) {
                    _ex = (Throwable)Util.copyObject(_ex, this._orb());
                    throw Util.wrapException(_ex);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

}
