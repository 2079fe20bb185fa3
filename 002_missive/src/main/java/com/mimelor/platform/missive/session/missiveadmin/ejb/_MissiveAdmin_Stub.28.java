package com.mimelor.platform.missive.session.missiveadmin.ejb;

import com.mimelor.platform.missive.vo.DocTransferBaseVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

// RMI-IIOP stub for the missive admin service. Each method calls the servant directly
// when it is co-located with the caller, otherwise it sends a remote request and
// unmarshals the reply.
public class _MissiveAdmin_Stub extends Stub implements MissiveAdmin {
    // Lazily resolved classes: MissiveAdmin, ArrayList, Exception, DocTransferBaseVO
    static Class class$6;
    static Class class$10;
    static Class class$25;
    static Class class$44;

    public ArrayList getOrgBookListByOrg(int i) throws Exception, RemoteException {
        try {
            if (Util.isLocal(this)) {
                // The Class lookup is cached in a static field. Concurrent first calls may each
                // resolve it, which only repeats the same lookup. A missing class becomes
                // NoClassDefFoundError because the method cannot declare ClassNotFoundException.
                Class adminClass = class$6;
                if (adminClass == null) {
                    try {
                        adminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = adminClass;
                }
                // The "__long" suffix is part of the operation name the server dispatches on. It
                // must stay identical to the name passed to _request on the remote path.
                ServantObject _so = _servant_preinvoke("getOrgBookListByOrg__long", adminClass);
                if (_so == null) {
                    // A null servant means the call cannot be served locally right now. Calling
                    // the method again re-runs Util.isLocal and may take the remote path instead.
                    return getOrgBookListByOrg(i);
                }
                try {
                    try {
                        // The result is copied through the ORB so a co-located caller gets the
                        // same pass-by-value semantics as a remote one. Changes made by either
                        // side never reach the other.
                        ArrayList arrayList = (ArrayList) Util.copyObject(((MissiveAdmin) _so.servant).getOrgBookListByOrg(i), _orb());
                        return arrayList;
                    } catch (Throwable e) {
                        // The thrown object is copied as well, for the same reason. Exception
                        // subclasses pass through because the method declares Exception, while an
                        // Error or other Throwable is wrapped.
                        Throwable $$ex = (Throwable) Util.copyObject(e, _orb());
                        if ($$ex instanceof Exception) {
                            throw ((Exception) $$ex);
                        }
                        throw Util.wrapException($$ex);
                    }
                } finally {
                    // Runs whether the servant returned or threw, so every successful
                    // _servant_preinvoke is matched by a postinvoke.
                    _servant_postinvoke(_so);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _orbis = null;
                    try {
                        // Must match the name given to _servant_preinvoke above. The second
                        // argument asks for a reply, which _invoke then returns as the input
                        // stream.
                        OutputStream _os = (OutputStream) _request("getOrgBookListByOrg__long", true);
                        _os.write_long(i);
                        // _invoke signals a user exception with ApplicationException and a request
                        // that must be sent again with RemarshalException. Both are handled below.
                        _orbis = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        Class listClass = class$10;
                        if (listClass == null) {
                            try {
                                listClass = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$10 = listClass;
                        }
                        // The expected class is passed to read_value so the stream can unmarshal
                        // the value type sent by the server.
                        ArrayList arrayList2 = (ArrayList) _orbis.read_value(listClass);
                        return arrayList2;
                    } catch (ApplicationException _ax) {
                        _orbis = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                        String _id = _orbis.read_string();
                        // Only this repository ID is unmarshalled, as a java.lang.Exception. Any
                        // other ID is turned into an UnexpectedException carrying that ID.
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            Class exceptionClass = class$25;
                            if (exceptionClass == null) {
                                try {
                                    exceptionClass = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$25 = exceptionClass;
                            }
                            throw ((Exception) _orbis.read_value(exceptionClass));
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException e2) {
                        // Retries by re-entering the whole method, which rebuilds and resends the
                        // request, including the isLocal check.
                        return getOrgBookListByOrg(i);
                    } finally {
                        // _orbis is still null when _request or _invoke throws before a reply
                        // stream exists. Otherwise it is the normal reply or the exception reply,
                        // and it is released on every exit path.
                        _releaseReply(_orbis);
                    }
                } catch (SystemException _sysEx) {
                    // CORBA system exceptions are converted to RemoteException subclasses, which
                    // all these methods declare.
                    throw Util.mapSystemException(_sysEx);
                }
            }
        } catch (Throwable undeclared$) {
            // Every Throwable from either path, including the Exceptions rethrown on purpose
            // above, goes through rethrow$ before reaching the caller.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Follows the same local/remote pattern as getOrgBookListByOrg; only the operation name and
     * result type differ.
     */
    public DocTransferBaseVO getDocTransferBase(int i) throws Exception, RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class adminClass = class$6;
                if (adminClass == null) {
                    try {
                        adminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = adminClass;
                }
                ServantObject _so = _servant_preinvoke("getDocTransferBase", adminClass);
                if (_so == null) {
                    return getDocTransferBase(i);
                }
                try {
                    try {
                        DocTransferBaseVO docTransferBaseVO = (DocTransferBaseVO) Util.copyObject(((MissiveAdmin) _so.servant).getDocTransferBase(i), _orb());
                        return docTransferBaseVO;
                    } catch (Throwable e) {
                        Throwable $$ex = (Throwable) Util.copyObject(e, _orb());
                        if ($$ex instanceof Exception) {
                            throw ((Exception) $$ex);
                        }
                        throw Util.wrapException($$ex);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _orbis = null;
                    try {
                        OutputStream _os = (OutputStream) _request("getDocTransferBase", true);
                        _os.write_long(i);
                        _orbis = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        Class voClass = class$44;
                        if (voClass == null) {
                            try {
                                voClass = Class.forName("com.mimelor.platform.missive.vo.DocTransferBaseVO");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$44 = voClass;
                        }
                        // The server's DocTransferBaseVO is unmarshalled by value, so the caller
                        // holds its own copy.
                        DocTransferBaseVO docTransferBaseVO2 = (DocTransferBaseVO) _orbis.read_value(voClass);
                        return docTransferBaseVO2;
                    } catch (ApplicationException _ax) {
                        _orbis = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                        String _id = _orbis.read_string();
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            Class exceptionClass = class$25;
                            if (exceptionClass == null) {
                                try {
                                    exceptionClass = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$25 = exceptionClass;
                            }
                            throw ((Exception) _orbis.read_value(exceptionClass));
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException e2) {
                        return getDocTransferBase(i);
                    } finally {
                        _releaseReply(_orbis);
                    }
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Follows the same pattern as getOrgBookListByOrg, including passing checked Exceptions from
     * the servant through unwrapped.
     */
    public ArrayList getDocTransferMapList(int i) throws Exception, RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class adminClass = class$6;
                if (adminClass == null) {
                    try {
                        adminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = adminClass;
                }
                ServantObject _so = _servant_preinvoke("getDocTransferMapList", adminClass);
                if (_so == null) {
                    return getDocTransferMapList(i);
                }
                try {
                    try {
                        ArrayList arrayList = (ArrayList) Util.copyObject(((MissiveAdmin) _so.servant).getDocTransferMapList(i), _orb());
                        return arrayList;
                    } catch (Throwable e) {
                        Throwable $$ex = (Throwable) Util.copyObject(e, _orb());
                        if ($$ex instanceof Exception) {
                            throw ((Exception) $$ex);
                        }
                        throw Util.wrapException($$ex);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _orbis = null;
                    try {
                        OutputStream _os = (OutputStream) _request("getDocTransferMapList", true);
                        _os.write_long(i);
                        _orbis = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        Class listClass = class$10;
                        if (listClass == null) {
                            try {
                                listClass = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$10 = listClass;
                        }
                        ArrayList arrayList2 = (ArrayList) _orbis.read_value(listClass);
                        return arrayList2;
                    } catch (ApplicationException _ax) {
                        _orbis = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                        String _id = _orbis.read_string();
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            Class exceptionClass = class$25;
                            if (exceptionClass == null) {
                                try {
                                    exceptionClass = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$25 = exceptionClass;
                            }
                            throw ((Exception) _orbis.read_value(exceptionClass));
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException e2) {
                        return getDocTransferMapList(i);
                    } finally {
                        _releaseReply(_orbis);
                    }
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Declares only RemoteException, so no user exception is expected. Local throwables are always
     * wrapped, and any remote ApplicationException becomes an UnexpectedException.
     */
    public ArrayList getActivitiesByFormId(int i) throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class adminClass = class$6;
                if (adminClass == null) {
                    try {
                        adminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = adminClass;
                }
                ServantObject _so = _servant_preinvoke("getActivitiesByFormId", adminClass);
                if (_so == null) {
                    return getActivitiesByFormId(i);
                }
                try {
                    try {
                        ArrayList arrayList = (ArrayList) Util.copyObject(((MissiveAdmin) _so.servant).getActivitiesByFormId(i), _orb());
                        return arrayList;
                    } catch (Throwable e) {
                        Throwable $$ex = (Throwable) Util.copyObject(e, _orb());
                        // Unlike the other methods, even Exception subclasses are wrapped here,
                        // because the signature cannot let them through.
                        throw Util.wrapException($$ex);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _orbis = null;
                    try {
                        OutputStream _os = (OutputStream) _request("getActivitiesByFormId", true);
                        _os.write_long(i);
                        _orbis = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        Class listClass = class$10;
                        if (listClass == null) {
                            try {
                                listClass = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$10 = listClass;
                        }
                        ArrayList arrayList2 = (ArrayList) _orbis.read_value(listClass);
                        return arrayList2;
                    } catch (ApplicationException _ax) {
                        _orbis = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                        String _id = _orbis.read_string();
                        // The repository ID is read only to report it; nothing else is
                        // unmarshalled from the reply.
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException e2) {
                        return getActivitiesByFormId(i);
                    } finally {
                        _releaseReply(_orbis);
                    }
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
