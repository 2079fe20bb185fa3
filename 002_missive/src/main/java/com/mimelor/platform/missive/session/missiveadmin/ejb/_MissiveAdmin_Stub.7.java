package com.mimelor.platform.missive.session.missiveadmin.ejb;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.DelegateNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNotExistedException;
import com.mimelor.platform.missive.vo.DelegateVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for MissiveAdmin over RMI-IIOP. Each method takes one of two paths. If the target is
 * in another ORB, arguments are marshalled into a request and the reply is unmarshalled. If the
 * servant is in this ORB, it is called directly, with values copied to keep pass-by-value
 * behaviour.
 */
public class _MissiveAdmin_Stub extends Stub implements MissiveAdmin {
    // Class objects looked up by name once and cached
    static Class class$6;
    static Class class$18;
    static Class class$20;
    static Class class$21;

    public void deleteProgram(int programId) throws com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNotExistedException, RemoteException {
        try {
            // Util.isLocal is true when the target object is served by this ORB, so no request
            // needs to be marshalled.
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The true flag asks the ORB to wait for a reply, even though the method
                        // returns nothing.
                        OutputStream _out = this._request("deleteProgram", true);
                        // An IDL long is 32 bits, the same width as a Java int, so programId goes
                        // over unchanged.
                        _out.write_long(programId);
                        this._invoke(_out);
                    } catch (RemarshalException _exception) {
                        // The ORB asks for the request to be sent again, so the whole call is
                        // repeated from the start.
                        deleteProgram(
                                programId);
                    } catch (ApplicationException _exception) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        // A user-exception reply begins with the repository id of the thrown type.
                        // The id picks which declared exception to unmarshal.
                        String _exception_id = in.read_string();

                        // Under the Java-to-IDL mapping, a type name ending in Exception appears
                        // with an Ex suffix in its repository id. That is why the id differs from
                        // the class name.
                        if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/ProgramNotExistedEx:1.0")) {
                            if (class$18 == null) {
                                try {
                                    class$18 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNotExistedException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNotExistedException) in.read_value(class$18);
                        }

                        else throw new UnexpectedException(_exception_id);
                    } finally {

                        // Runs on every exit, including throws. In a void method in stays null
                        // unless an exception reply was read.
                        this._releaseReply(in);

                    }
                    return;
                } catch (SystemException _ex) {
                    // CORBA system exceptions are mapped to RemoteException subtypes, so callers
                    // see only the declared types.
                    throw Util.mapSystemException(_ex);
                }
            } else {
                if (class$6 == null) {
                    try {
                        class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
                // A null result means the servant cannot be used in-process right now. The call
                // then starts over and takes whichever path Util.isLocal now gives.
                ServantObject _so = _servant_preinvoke("deleteProgram", class$6);
                if (_so == null) {
                    deleteProgram(
                            programId);
                    return;
                }
                try {
                    ((MissiveAdmin) _so.servant).deleteProgram(programId);
                    return;
                } catch (Throwable _ex) {
                    // The exception is copied through the ORB so the caller does not share state
                    // with the servant's object, just as with a remote call.
                    Throwable _exception_copy = (Throwable) Util.copyObject(_ex, this._orb());
                    if (_exception_copy instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNotExistedException)
                        throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNotExistedException) _exception_copy;
                    // An exception not in the throws clause is converted by Util.wrapException
                    // before it leaves the stub.
                    throw Util.wrapException(_exception_copy);
                } finally {
                    // Must pair with every successful _servant_preinvoke, or the servant is not
                    // released.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable from either path, declared ones included, passes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public DelegateVO getDelegate(int serialNo) throws DelegateNotExistedException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream _out = this._request("getDelegate", true);
                        _out.write_long(serialNo);
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                        if (class$20 == null) {
                            try {
                                class$20 = Class.forName("com.mimelor.platform.missive.vo.DelegateVO");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        // The DelegateVO is read as a value type, so the caller gets its own
                        // instance, not a reference.
                        DelegateVO _result = (DelegateVO) in.read_value(class$20);

                        return _result;
                    } catch (RemarshalException _exception) {
                        return getDelegate(
                                serialNo);
                    } catch (ApplicationException _exception) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        String _exception_id = in.read_string();

                        // Only DelegateNotExistedException is declared, so any other id becomes
                        // UnexpectedException.
                        if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/DelegateNotExistedEx:1.0")) {
                            if (class$21 == null) {
                                try {
                                    class$21 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.DelegateNotExistedException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }
                            throw (DelegateNotExistedException) in.read_value(class$21);
                        }

                        else throw new UnexpectedException(_exception_id);
                    } finally {

                        this._releaseReply(in);

                    }
                } catch (SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }
            } else {
                if (class$6 == null) {
                    try {
                        class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
                ServantObject _so = _servant_preinvoke("getDelegate", class$6);
                if (_so == null) {
                    return getDelegate(
                            serialNo);
                }
                try {
                    DelegateVO _result = ((MissiveAdmin) _so.servant).getDelegate(serialNo);
                    // The result is copied before it is returned. Changes the caller makes
                    // therefore never reach the servant's object.
                    DelegateVO _result_copy = (DelegateVO) Util.copyObject(_result, this._orb());
                    return _result_copy;
                } catch (Throwable _ex) {
                    Throwable _exception_copy = (Throwable) Util.copyObject(_ex, this._orb());
                    if (_exception_copy instanceof DelegateNotExistedException)
                        throw (DelegateNotExistedException) _exception_copy;
                    throw Util.wrapException(_exception_copy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public int setDelegate(DelegateVO delegateVO) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The CORBA_2_3 stream is needed because only it offers write_value for
                        // value types such as DelegateVO.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("setDelegate", true);
                        if (class$20 == null) {
                            try {
                                class$20 = Class.forName("com.mimelor.platform.missive.vo.DelegateVO");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        _out.write_value(delegateVO, class$20);
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                        // The server's int result comes back as a 32-bit IDL long.
                        int _result = in.read_long();
                        return _result;
                    } catch (RemarshalException _exception) {
                        return setDelegate(
                                delegateVO);
                    } catch (ApplicationException _exception) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        String _exception_id = in.read_string();

                        // setDelegate declares no application exception, so any user-exception
                        // reply surfaces as UnexpectedException.
                        throw new UnexpectedException(_exception_id);
                    } finally {

                        this._releaseReply(in);

                    }
                } catch (SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }
            } else {
                if (class$6 == null) {
                    try {
                        class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
                ServantObject _so = _servant_preinvoke("setDelegate", class$6);
                if (_so == null) {
                    return setDelegate(
                            delegateVO);
                }
                try {
                    // The argument is copied before the servant sees it. Changes the servant makes
                    // therefore do not alter the caller's DelegateVO.
                    DelegateVO delegateVO_copy = (DelegateVO) Util.copyObject(delegateVO, this._orb());
                    int _result = ((MissiveAdmin) _so.servant).setDelegate(delegateVO_copy);
                    return _result;
                } catch (Throwable _ex) {
                    Throwable _exception_copy = (Throwable) Util.copyObject(_ex, this._orb());
                    // No checked application exception is declared here, so every failure goes
                    // through Util.wrapException.
                    throw Util.wrapException(_exception_copy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void removeDelegate(int serialNo) throws com.mimelor.platform.missive.session.missiveadmin.exceptions.DelegateNotExistedException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream _out = this._request("removeDelegate", true);
                        _out.write_long(serialNo);
                        // The reply carries no result, so the stream returned by _invoke is not
                        // kept.
                        this._invoke(_out);
                    } catch (RemarshalException _exception) {
                        removeDelegate(
                                serialNo);
                    } catch (ApplicationException _exception) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        String _exception_id = in.read_string();

                        // A missing delegate is the only declared failure. Its id selects
                        // DelegateNotExistedException.
                        if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/DelegateNotExistedEx:1.0")) {
                            if (class$21 == null) {
                                try {
                                    class$21 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.DelegateNotExistedException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }
                            throw (DelegateNotExistedException) in.read_value(class$21);
                        }

                        else throw new UnexpectedException(_exception_id);
                    } finally {

                        this._releaseReply(in);

                    }
                    return;
                } catch (SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }
            } else {
                if (class$6 == null) {
                    try {
                        class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
                ServantObject _so = _servant_preinvoke("removeDelegate", class$6);
                if (_so == null) {
                    removeDelegate(
                            serialNo);
                    return;
                }
                try {
                    ((MissiveAdmin) _so.servant).removeDelegate(serialNo);
                    return;
                } catch (Throwable _ex) {
                    Throwable _exception_copy = (Throwable) Util.copyObject(_ex, this._orb());
                    if (_exception_copy instanceof DelegateNotExistedException)
                        throw (DelegateNotExistedException) _exception_copy;
                    throw Util.wrapException(_exception_copy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
