package com.mimelor.platform.missive.session.missiveprocessor.ejb;
import com.mimelor.platform.missive.vo.DataTranWorkItemRelaVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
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
 * Client-side stub for MissiveProcessor. Each method sends the call over IIOP when the target is
 * remote, or calls the servant directly with copied arguments when it is in the same ORB.
 */
public class _MissiveProcessor_Stub extends Stub implements MissiveProcessor {

    /**
     * Cached Class for MissiveProcessor, shared by every local-path branch as the expected type
     * for _servant_preinvoke.
     */
    static Class class$6;
    /**
     * Cached Class for DataTranWorkItemRelaVO, used as the declared type when the value object is
     * marshalled.
     */
    static Class class$63;

    /**
     * Returns the int reply from the server. The object is sent by value, so changes the server
     * makes to it never reach relaVO.
     */
    public int saveDataTranWorkItemRela(DataTranWorkItemRelaVO relaVO) throws RemoteException {
        try {
            // The loop exists only so a RemarshalException can resend the same request from
            // scratch.
            while (true) {
                // The local check is repeated on every pass, so a resend can switch between the
                // remote and local paths.
                if (!Util.isLocal(this)) {
                    try {
                        InputStream in = null;
                        try {
                            // The true flag asks for a reply, which is needed even for void
                            // methods so that exceptions come back.
                            OutputStream out = _request("saveDataTranWorkItemRela", true);
                            Class cl = class$63;
                            if (cl == null) {
                                try {
                                    // This is looked up on first use and then kept in class$63.
                                    // Concurrent first calls may each do the lookup before the
                                    // field is set.
                                    cl = Class.forName("com.mimelor.platform.missive.vo.DataTranWorkItemRelaVO");
                                } catch (ClassNotFoundException e) {
                                    // This turns the checked ClassNotFoundException into an Error,
                                    // which the method's throws clause does not need to declare.
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$63 = cl;
                            }
                            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(relaVO, cl);
                            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                            // The reply must be read here, before the finally block releases the
                            // reply stream.
                            int __result = in.read_long();
                            return __result;
                        } catch (ApplicationException ex) {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            // The interface declares only RemoteException, so any application
                            // exception that comes back is reported by its repository id inside an
                            // UnexpectedException.
                            String _id = in.read_string();
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException ex) {
                            // the request has to be sent again
                            continue;
                        } finally {
                            // Runs on every exit, including continue, so the reply stream is
                            // handed back before a resend. On success paths where no reply stream
                            // was kept, in is still null.
                            _releaseReply(in);
                        }
                    } catch (SystemException ex) {
                        // CORBA system exceptions are turned into RemoteException subclasses so
                        // callers see only the declared exception type.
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
                    // Returns null when the servant cannot be used directly. The call then falls
                    // back to the recursion below.
                    ServantObject _so = _servant_preinvoke("saveDataTranWorkItemRela", cls);
                    if (_so == null) {
                        // The stub calls itself again, and the fresh isLocal check chooses the
                        // path once more.
                        return saveDataTranWorkItemRela(relaVO);
                    }
                    try {
                        // The argument is copied so the servant cannot change the caller's object.
                        // This keeps pass-by-value behaviour the same as on the remote path.
                        DataTranWorkItemRelaVO dataTranWorkItemRelaVOCopy = (DataTranWorkItemRelaVO) Util.copyObject(relaVO, _orb());
                        return ((MissiveProcessor) _so.servant).saveDataTranWorkItemRela(dataTranWorkItemRelaVOCopy);
                    } catch (Throwable _ex) {
                        // The exception is copied for the same reason before it is wrapped for the
                        // caller.
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        throw Util.wrapException(_exCopy);
                    } finally {
                        // This must pair with every non-null _servant_preinvoke result, even when
                        // the servant throws.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Anything not handled above, checked or unchecked, is passed to rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public void deleteWorkItemRelaDataTranWorkItemRelaById(int relaId) throws RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    try {
                        InputStream in = null;
                        try {
                            OutputStream out = _request("deleteWorkItemRelaDataTranWorkItemRelaById", true);
                            // A Java int goes on the wire as a 32-bit CORBA long, so the full int
                            // range is preserved.
                            out.write_long(relaId);
                            // The void reply carries no data, so the returned stream is not kept.
                            // The finally block therefore releases null.
                            _invoke(out);
                            return;
                        } catch (ApplicationException ex) {
                            in = ex.getInputStream();
                            String _id = in.read_string();
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException ex) {
                            // the request has to be sent again
                            continue;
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
                    ServantObject _so = _servant_preinvoke("deleteWorkItemRelaDataTranWorkItemRelaById", cls);
                    if (_so == null) {
                        deleteWorkItemRelaDataTranWorkItemRelaById(relaId);
                        return;
                    }
                    try {
                        ((MissiveProcessor) _so.servant).deleteWorkItemRelaDataTranWorkItemRelaById(relaId);
                        return;
                    } catch (Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void deleteWorkItemRelaBySrcWorkItemId(int srcWorkItemId) throws RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    try {
                        InputStream in = null;
                        try {
                            OutputStream out = _request("deleteWorkItemRelaBySrcWorkItemId", true);
                            out.write_long(srcWorkItemId);
                            _invoke(out);
                            return;
                        } catch (ApplicationException ex) {
                            in = ex.getInputStream();
                            String _id = in.read_string();
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException ex) {
                            // the request has to be sent again
                            continue;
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
                    ServantObject _so = _servant_preinvoke("deleteWorkItemRelaBySrcWorkItemId", cls);
                    if (_so == null) {
                        deleteWorkItemRelaBySrcWorkItemId(srcWorkItemId);
                        return;
                    }
                    try {
                        ((MissiveProcessor) _so.servant).deleteWorkItemRelaBySrcWorkItemId(srcWorkItemId);
                        return;
                    } catch (Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void deleteWorkItemRelaBySrcInstIdAndSrcInstType(int srcInstId, int srcInstType) throws RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    try {
                        InputStream in = null;
                        try {
                            OutputStream out = _request("deleteWorkItemRelaBySrcInstIdAndSrcInstType", true);
                            // Arguments are written in declaration order, and the server reads
                            // them in that same order. Swapping these two lines would swap the
                            // meaning of the two values.
                            out.write_long(srcInstId);
                            out.write_long(srcInstType);
                            _invoke(out);
                            return;
                        } catch (ApplicationException ex) {
                            in = ex.getInputStream();
                            String _id = in.read_string();
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException ex) {
                            // the request has to be sent again
                            continue;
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
                    ServantObject _so = _servant_preinvoke("deleteWorkItemRelaBySrcInstIdAndSrcInstType", cls);
                    if (_so == null) {
                        deleteWorkItemRelaBySrcInstIdAndSrcInstType(srcInstId, srcInstType);
                        return;
                    }
                    try {
                        ((MissiveProcessor) _so.servant).deleteWorkItemRelaBySrcInstIdAndSrcInstType(srcInstId, srcInstType);
                        return;
                    } catch (Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void deleteWorkItemRelaByTarWorkItemId(int tarWorkItemId) throws RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    try {
                        InputStream in = null;
                        try {
                            OutputStream out = _request("deleteWorkItemRelaByTarWorkItemId", true);
                            out.write_long(tarWorkItemId);
                            _invoke(out);
                            return;
                        } catch (ApplicationException ex) {
                            in = ex.getInputStream();
                            String _id = in.read_string();
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException ex) {
                            // the request has to be sent again
                            continue;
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
                    ServantObject _so = _servant_preinvoke("deleteWorkItemRelaByTarWorkItemId", cls);
                    if (_so == null) {
                        deleteWorkItemRelaByTarWorkItemId(tarWorkItemId);
                        return;
                    }
                    try {
                        ((MissiveProcessor) _so.servant).deleteWorkItemRelaByTarWorkItemId(tarWorkItemId);
                        return;
                    } catch (Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
