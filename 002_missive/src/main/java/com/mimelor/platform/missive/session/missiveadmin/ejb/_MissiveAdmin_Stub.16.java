package com.mimelor.platform.missive.session.missiveadmin.ejb;
import com.mimelor.platform.missive.vo.KeywordVO;
import com.mimelor.platform.missive.vo.OpinionVO;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side stub for MissiveAdmin. Each method either sends the call over IIOP or, when the
 * servant shares this ORB, calls it directly while copying arguments, results and exceptions. The
 * caller then sees the same by-value behaviour either way.
 */
public class _MissiveAdmin_Stub extends Stub implements MissiveAdmin {
    /**
     * Cached Class objects start null and are filled lazily. class$25 and class$6 are shared by
     * every method.
     */
    static Class class$6;
    static Class class$25;
    static Class class$28;
    static Class class$31;
    static Class class$33;

    public int saveOpinion(OpinionVO opinionVO) throws Exception, RemoteException {
        try {
            // Util.isLocal picks the path: marshal over the wire, or invoke the servant in this
            // process.
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)
                                _request("saveOpinion", true);
                        Class _opinionVOClass = class$31;
                        // The Class is resolved on first use and cached in class$31. Two threads
                        // racing here both store the same Class, so a lost write costs only a
                        // second lookup.
                        if (_opinionVOClass == null) {
                            try {
                                _opinionVOClass = Class.forName("com.mimelor.platform.missive.vo.OpinionVO");
                            } catch (ClassNotFoundException ex) {
                                // A missing class is treated as a broken deployment rather than a
                                // checked failure of this call.
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$31 = _opinionVOClass;
                        }
                        _out.write_value(opinionVO, _opinionVOClass);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // The result comes back as an IDL long, which is 32 bits and matches Java
                        // int.
                        int _result = _in.read_long();
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        // An application-exception reply starts with a repository id string. Only
                        // the matching id is read back as an Exception; any other id becomes an
                        // UnexpectedException carrying that id.
                        String _id = _in.read_string();
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = _in;
                            Class _exceptionClass = class$25;
                            if (_exceptionClass == null) {
                                try {
                                    _exceptionClass = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                                class$25 = _exceptionClass;
                            }
                            throw (Exception) _exIn.read_value(_exceptionClass);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException _rm) {
                        // RemarshalException means the ORB wants the request sent again. The call
                        // restarts from the top, including the isLocal check, and each retry adds
                        // a stack frame.
                        return saveOpinion(opinionVO);
                    } finally {
                        // This always runs. _in is still null when the failure came before any
                        // reply stream was obtained.
                        _releaseReply(_in);
                    }
                } catch (SystemException _sysEx) {
                    // CORBA system exceptions reach the caller as RemoteException subclasses, as
                    // the RMI-IIOP mapping requires.
                    throw Util.mapSystemException(_sysEx);
                }
            } else {
                Class _missiveAdminClass = class$6;
                if (_missiveAdminClass == null) {
                    try {
                        _missiveAdminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = _missiveAdminClass;
                }
                // Obtaining a ServantObject must come before the direct call, and
                // _servant_postinvoke must follow it.
                ServantObject _so = _servant_preinvoke("saveOpinion", _missiveAdminClass);
                if (_so == null) {
                    // A null ServantObject means the servant cannot be used locally for this call,
                    // so the whole method is entered again.
                    return saveOpinion(opinionVO);
                }
                try {
                    // The argument is copied before the local servant sees it, as marshalling
                    // would do. Changes the servant makes then never reach the caller's OpinionVO.
                    OpinionVO _opinionVOCopy = (OpinionVO)
                            Util.copyObject(opinionVO, _orb());
                    int _result = ((MissiveAdmin) _so.servant).saveOpinion(_opinionVOCopy);
                    return _result;
                } catch (Throwable _ex) {
                    // The exception is copied for the same reason as arguments. An Exception is
                    // rethrown as it is, while any other Throwable goes through
                    // Util.wrapException.
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof Exception)
                        throw (Exception) _exCopy;
                    else
                        throw Util.wrapException(_exCopy);
                } finally {
                    // This pairs with every non-null _servant_preinvoke, including when the
                    // servant throws.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            // Everything thrown above, including the declared Exception, passes through rethrow$.
            // The throw lets the method end without a return.
            throw rethrow$(undeclared$);
        }
    }

    public int deleteOpinion(int opinionId) throws Exception, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("deleteOpinion", true);
                        _out.write_long(opinionId);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        int _result = _in.read_long();
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = _in;
                            Class _exceptionClass = class$25;
                            if (_exceptionClass == null) {
                                try {
                                    _exceptionClass = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                                class$25 = _exceptionClass;
                            }
                            throw (Exception) _exIn.read_value(_exceptionClass);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException _rm) {
                        return deleteOpinion(opinionId);
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } else {
                Class _missiveAdminClass = class$6;
                if (_missiveAdminClass == null) {
                    try {
                        _missiveAdminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = _missiveAdminClass;
                }
                ServantObject _so = _servant_preinvoke("deleteOpinion", _missiveAdminClass);
                if (_so == null) {
                    return deleteOpinion(opinionId);
                }
                try {
                    // An int is already passed by value, so no copy is needed here.
                    int _result = ((MissiveAdmin) _so.servant).deleteOpinion(opinionId);
                    return _result;
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof Exception)
                        throw (Exception) _exCopy;
                    else
                        throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public int deleteOpinionGroup(int[] opinionIds) throws Exception, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)
                                _request("deleteOpinionGroup", true);
                        // The int array is written as a value type, so it needs a Serializable
                        // reference together with its Class.
                        Serializable opinionIds$$ = cast_array(opinionIds);
                        Class _intArrayClass = class$28;
                        if (_intArrayClass == null) {
                            try {
                                // "[I" is the JVM name for int[].
                                _intArrayClass = Class.forName("[I");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$28 = _intArrayClass;
                        }
                        _out.write_value(opinionIds$$, _intArrayClass);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        int _result = _in.read_long();
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = _in;
                            Class _exceptionClass = class$25;
                            if (_exceptionClass == null) {
                                try {
                                    _exceptionClass = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                                class$25 = _exceptionClass;
                            }
                            throw (Exception) _exIn.read_value(_exceptionClass);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException _rm) {
                        return deleteOpinionGroup(opinionIds);
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } else {
                Class _missiveAdminClass = class$6;
                if (_missiveAdminClass == null) {
                    try {
                        _missiveAdminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = _missiveAdminClass;
                }
                ServantObject _so = _servant_preinvoke("deleteOpinionGroup", _missiveAdminClass);
                if (_so == null) {
                    return deleteOpinionGroup(opinionIds);
                }
                try {
                    // The local servant gets its own copy of the ids, so changing that array
                    // leaves the caller's array intact.
                    int[] opinionIds$$Copy = (int[])
                            Util.copyObject(opinionIds, _orb());
                    int _result = ((MissiveAdmin) _so.servant).deleteOpinionGroup(opinionIds$$Copy);
                    return _result;
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof Exception)
                        throw (Exception) _exCopy;
                    else
                        throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public KeywordVO getKeywordByID(int keywordId) throws Exception, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("getKeywordByID", true);
                        _out.write_long(keywordId);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // Unlike the int results, a KeywordVO comes back as a value type and needs
                        // the CORBA_2_3 read_value.
                        org.omg.CORBA_2_3.portable.InputStream _exIn = _in;
                        Class _keywordVOClass = class$33;
                        if (_keywordVOClass == null) {
                            try {
                                _keywordVOClass = Class.forName("com.mimelor.platform.missive.vo.KeywordVO");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$33 = _keywordVOClass;
                        }
                        KeywordVO _result = (KeywordVO) _exIn.read_value(_keywordVOClass);
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = _in;
                            Class _exceptionClass = class$25;
                            if (_exceptionClass == null) {
                                try {
                                    _exceptionClass = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                                class$25 = _exceptionClass;
                            }
                            throw (Exception) _exIn.read_value(_exceptionClass);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException _rm) {
                        return getKeywordByID(keywordId);
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } else {
                Class _missiveAdminClass = class$6;
                if (_missiveAdminClass == null) {
                    try {
                        _missiveAdminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = _missiveAdminClass;
                }
                ServantObject _so = _servant_preinvoke("getKeywordByID", _missiveAdminClass);
                if (_so == null) {
                    return getKeywordByID(keywordId);
                }
                try {
                    KeywordVO _result = ((MissiveAdmin) _so.servant).getKeywordByID(keywordId);
                    // The result is copied so the caller and the servant never share one KeywordVO
                    // instance.
                    return (KeywordVO) Util.copyObject(_result, _orb());
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof Exception)
                        throw (Exception) _exCopy;
                    else
                        throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
