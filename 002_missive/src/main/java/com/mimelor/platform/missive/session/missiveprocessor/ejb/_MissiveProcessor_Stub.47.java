package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoProcessRightException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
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
 * Client-side proxy for MissiveProcessor. Each method either marshals the call over IIOP or, when
 * the target lives in this JVM, calls the servant directly while copying arguments and results to
 * keep pass-by-value behaviour.
 */
public class _MissiveProcessor_Stub extends Stub implements MissiveProcessor {
    /**
     * Classes are looked up lazily and cached here without locking. Racing threads may each run
     * Class.forName, but they store the same Class object.
     */
    static Class missiveProcessorClass = null;
    static Class userInfoClass = null;
    static Class workItemNotExistedClass = null;
    static Class workItemVOClass = null;
    static Class noProcessRightClass = null;
    static Class createExceptionClass = null;

    public WorkItemVO createWorkItem(WorkItemVO workItem) throws CreateException, RemoteException {
        // Util.isLocal chooses the path: remote marshalling here, direct servant call in the else
        // branch.
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;

                try {
                    // The true flag means a reply is expected, so _invoke blocks until the result
                    // or an exception arrives.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("createWorkItem", true);
                    Class _workItem_cl = workItemVOClass;
                    if (_workItem_cl == null) {
                        try {
                            _workItem_cl = Class.forName("com.mimelor.platform.missive.vo.WorkItemVO");
                        } catch (ClassNotFoundException e) {
                            // A missing value class is turned into an Error, so it escapes the
                            // RemoteException handling below.
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        workItemVOClass = _workItem_cl;
                    }

                    // Written as a valuetype, so the server receives its own copy. Changes it
                    // makes to the object never reach the caller's instance.
                    _out.write_value((Serializable) workItem, _workItem_cl);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                    org.omg.CORBA_2_3.portable.InputStream _stream = _in;
                    Class _result_cl = workItemVOClass;
                    if (_result_cl == null) {
                        try {
                            _result_cl = Class.forName("com.mimelor.platform.missive.vo.WorkItemVO");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        workItemVOClass = _result_cl;
                    }

                    WorkItemVO _result = (WorkItemVO) _stream.read_value(_result_cl);
                    return _result;
                } catch (ApplicationException _appEx) {
                    // An application exception's reply stream begins with the exception's
                    // repository id string, followed by the exception state.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _appEx.getInputStream();
                    String _id = _in.read_string();
                    // Repository ids replace the "Exception" suffix with "Ex". This literal must
                    // match what the server writes, or CreateException arrives as
                    // UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream _stream = _in;
                        Class _ex_cl = createExceptionClass;
                        if (_ex_cl == null) {
                            try {
                                _ex_cl = Class.forName("javax.ejb.CreateException");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }

                            createExceptionClass = _ex_cl;
                        }

                        throw (CreateException) _stream.read_value(_ex_cl);
                    } else {
                        // Any id not declared by this method becomes UnexpectedException carrying
                        // that id.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException _remarshal) {
                    // The ORB asked for the request to be sent again, for example after a forward.
                    // The whole call is repeated from the start.
                    WorkItemVO _result = this.createWorkItem(workItem);
                    return _result;
                } finally {
                    // Releases the reply stream on every exit. _in is still null when _invoke
                    // never returned.
                    this._releaseReply(_in);
                }
            } catch (SystemException _sysEx) {
                // CORBA system exceptions become the matching RemoteException subclass, so callers
                // only ever see RemoteException.
                throw Util.mapSystemException(_sysEx);
            }
        } else {
            Class _stub_cl = missiveProcessorClass;
            if (_stub_cl == null) {
                try {
                    _stub_cl = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                missiveProcessorClass = _stub_cl;
            }

            // A null result means the servant cannot be used in-process right now.
            ServantObject _so = this._servant_preinvoke("createWorkItem", _stub_cl);
            if (_so == null) {
                // Retrying re-runs Util.isLocal, so the call can fall through to the remote path
                // instead.
                return this.createWorkItem(workItem);
            } else {
                try {
                    // The argument is copied before the call and the result after it. This keeps
                    // local calls pass-by-value, like the remote path.
                    WorkItemVO _workItem_copy = (WorkItemVO) Util.copyObject(workItem, this._orb());
                    WorkItemVO _result = ((MissiveProcessor) _so.servant).createWorkItem(_workItem_copy);
                    WorkItemVO _result_copy = (WorkItemVO) Util.copyObject(_result, this._orb());
                    return _result_copy;
                } catch (Throwable _thrown) {
                    Throwable _ex = _thrown;
                    // The exception is copied too, so the caller holds no object shared with the
                    // servant.
                    _ex = (Throwable) Util.copyObject(_thrown, this._orb());
                    if (_ex instanceof CreateException) {
                        // Declared checked exceptions are rethrown unchanged.
                        throw (CreateException) _ex;
                    } else {
                        // Everything else is converted to the client-side RemoteException form.
                        throw Util.wrapException(_ex);
                    }
                } finally {
                    // Must run exactly once for each successful _servant_preinvoke, whether the
                    // call returns or throws.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }

    public int getConcurrentWorkItemNumberNotBack(int sessionId) throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;

                try {
                    OutputStream _out = this._request("getConcurrentWorkItemNumberNotBack", true);
                    // An IDL long is 32 bits, matching a Java int, so no range is lost either way.
                    _out.write_long(sessionId);
                    _in = this._invoke(_out);
                    int _result = _in.read_long();
                    return _result;
                } catch (ApplicationException _appEx) {
                    _in = _appEx.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _remarshal) {
                    int _result = this.getConcurrentWorkItemNumberNotBack(sessionId);
                    return _result;
                } finally {
                    this._releaseReply(_in);
                }
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } else {
            Class _stub_cl = missiveProcessorClass;
            if (_stub_cl == null) {
                try {
                    _stub_cl = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                missiveProcessorClass = _stub_cl;
            }

            ServantObject _so = this._servant_preinvoke("getConcurrentWorkItemNumberNotBack", _stub_cl);
            if (_so == null) {
                return this.getConcurrentWorkItemNumberNotBack(sessionId);
            } else {
                try {
                    // An int result needs no copy. Only the exception path copies.
                    int _result = ((MissiveProcessor) _so.servant).getConcurrentWorkItemNumberNotBack(sessionId);
                    return _result;
                } catch (Throwable _thrown) {
                    Throwable _ex = _thrown;
                    _ex = (Throwable) Util.copyObject(_thrown, this._orb());
                    throw Util.wrapException(_ex);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
    }

    public WorkItemVO getNextPendingWorkItem(int sessionId) throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;

                try {
                    OutputStream _out = this._request("getNextPendingWorkItem", true);
                    _out.write_long(sessionId);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                    org.omg.CORBA_2_3.portable.InputStream _stream = _in;
                    Class _result_cl = workItemVOClass;
                    if (_result_cl == null) {
                        try {
                            _result_cl = Class.forName("com.mimelor.platform.missive.vo.WorkItemVO");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        workItemVOClass = _result_cl;
                    }

                    WorkItemVO _result = (WorkItemVO) _stream.read_value(_result_cl);
                    return _result;
                } catch (ApplicationException _appEx) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _appEx.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _remarshal) {
                    WorkItemVO _result = this.getNextPendingWorkItem(sessionId);
                    return _result;
                } finally {
                    this._releaseReply(_in);
                }
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } else {
            Class _stub_cl = missiveProcessorClass;
            if (_stub_cl == null) {
                try {
                    _stub_cl = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                missiveProcessorClass = _stub_cl;
            }

            ServantObject _so = this._servant_preinvoke("getNextPendingWorkItem", _stub_cl);
            if (_so == null) {
                return this.getNextPendingWorkItem(sessionId);
            } else {
                try {
                    WorkItemVO _result = ((MissiveProcessor) _so.servant).getNextPendingWorkItem(sessionId);
                    WorkItemVO _result_copy = (WorkItemVO) Util.copyObject(_result, this._orb());
                    return _result_copy;
                } catch (Throwable _thrown) {
                    Throwable _ex = _thrown;
                    _ex = (Throwable) Util.copyObject(_thrown, this._orb());
                    throw Util.wrapException(_ex);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
    }

    public void saveWorkItem(WorkItemVO workItem, UserInfo userInfo) throws WorkItemNotExistedException, NoProcessRightException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;

                try {
                    // The operation name carries the parameter types, as the Java-to-IDL mapping
                    // does for overloaded methods. It must match exactly the name the server side
                    // dispatches on. The same string is used for _servant_preinvoke below.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("saveWorkItem__com_mimelor_platform_missive_vo_WorkItemVO__com_mimelor_common_UserInfo", true);
                    Class _workItem_cl = workItemVOClass;
                    if (_workItem_cl == null) {
                        try {
                            _workItem_cl = Class.forName("com.mimelor.platform.missive.vo.WorkItemVO");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        workItemVOClass = _workItem_cl;
                    }

                    _out.write_value((Serializable) workItem, _workItem_cl);
                    Class _userInfo_cl = userInfoClass;
                    if (_userInfo_cl == null) {
                        try {
                            _userInfo_cl = Class.forName("com.mimelor.common.UserInfo");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        userInfoClass = _userInfo_cl;
                    }

                    _out.write_value((Serializable) userInfo, _userInfo_cl);
                    // There is no return value, so the reply body is ignored and _in stays null
                    // unless an exception occurs.
                    this._invoke(_out);
                } catch (ApplicationException _appEx) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _appEx.getInputStream();
                    String _id = _in.read_string();
                    // The two declared exceptions are checked in turn. Any other id falls through
                    // to UnexpectedException.
                    if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/WorkItemNotExistedEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream _stream = _in;
                        Class _ex_cl = workItemNotExistedClass;
                        if (_ex_cl == null) {
                            try {
                                _ex_cl = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }

                            workItemNotExistedClass = _ex_cl;
                        }

                        throw (WorkItemNotExistedException) _stream.read_value(_ex_cl);
                    } else if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/NoProcessRightEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream _stream = _in;
                        Class _ex_cl = noProcessRightClass;
                        if (_ex_cl == null) {
                            try {
                                _ex_cl = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoProcessRightException");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }

                            noProcessRightClass = _ex_cl;
                        }

                        throw (NoProcessRightException) _stream.read_value(_ex_cl);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException _remarshal) {
                    // A remarshal repeats the whole save, so both arguments are written again.
                    this.saveWorkItem(workItem, userInfo);
                } finally {
                    this._releaseReply(_in);
                }

            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } else {
            Class _stub_cl = missiveProcessorClass;
            if (_stub_cl == null) {
                try {
                    _stub_cl = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                missiveProcessorClass = _stub_cl;
            }

            ServantObject _so = this._servant_preinvoke("saveWorkItem__com_mimelor_platform_missive_vo_WorkItemVO__com_mimelor_common_UserInfo", _stub_cl);
            if (_so == null) {
                this.saveWorkItem(workItem, userInfo);
            } else {
                try {
                    // Both arguments are copied in one call, so that references shared between
                    // them are still shared in the copies.
                    Object[] _method_args = Util.copyObjects(new Object[]{workItem, userInfo}, this._orb());
                    WorkItemVO _workItem_copy = (WorkItemVO) _method_args[0];
                    UserInfo _userInfo_copy = (UserInfo) _method_args[1];
                    ((MissiveProcessor) _so.servant).saveWorkItem(_workItem_copy, _userInfo_copy);
                } catch (Throwable _thrown) {
                    Throwable _ex = _thrown;
                    _ex = (Throwable) Util.copyObject(_thrown, this._orb());
                    // Declared exceptions pass through with their own types. Anything else is
                    // wrapped.
                    if (_ex instanceof WorkItemNotExistedException) {
                        throw (WorkItemNotExistedException) _ex;
                    }

                    if (_ex instanceof NoProcessRightException) {
                        throw (NoProcessRightException) _ex;
                    }

                    throw Util.wrapException(_ex);
                } finally {
                    this._servant_postinvoke(_so);
                }

            }
        }
    }

    private java.io.Serializable cast_array(Object obj) {
        return (java.io.Serializable) obj;
    }
}
