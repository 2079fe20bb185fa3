package com.mimelor.platform.missive.session.missiveprocessor.ejb;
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
 * Client-side RMI-IIOP stub for MissiveProcessor. Each method either marshals the call through the
 * ORB or, when the servant lives in the same ORB, calls it directly while copying arguments and
 * results to keep pass-by-value semantics.
 */
public class _MissiveProcessor_Stub extends Stub
    implements MissiveProcessor {

    /**
     * Lazily filled Class caches shared by all methods. If two threads race, the lookup just runs
     * twice and both threads store the same Class.
     */
    static Class class$6;
    static Class class$15;
    static Class class$38;

    @Override
    public void completeInst(WorkItemVO workItemVO) throws RemoteException {
        try {
            // A remote target must be marshalled over the wire. A colocated target skips
            // marshalling and goes through _servant_preinvoke below.
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out =
                                (org.omg.CORBA_2_3.portable.OutputStream) _request("completeInst", true);
                        Class c = class$38;
                        if (c == null) {
                            try {
                                c = Class.forName("com.mimelor.platform.missive.vo.WorkItemVO");
                            } catch (ClassNotFoundException e) {
                                // A missing class is treated as a broken deployment and surfaces
                                // as an Error, not a RemoteException.
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$38 = c;
                        }
                        // WorkItemVO goes as a value type, so the server receives a copy and never
                        // a reference.
                        out.write_value(workItemVO, c);
                        _invoke(out);
                        return;
                    } catch (ApplicationException ae) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ae.getInputStream();
                        // The interface declares only RemoteException, so any user exception from
                        // the server is unexpected. Its repository id becomes the message.
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException re) {
                        // the request has to be sent again
                        completeInst(workItemVO);
                        return;
                    } finally {
                        // On success of a void call 'in' is still null. The reply is released on
                        // every path.
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are turned into RemoteException subclasses for the
                    // caller.
                    throw Util.mapSystemException(ex);
                }
            }
            Class c = class$6;
            if (c == null) {
                try {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = c;
            }
            // A null return means the servant cannot be used locally right now.
            ServantObject so = _servant_preinvoke("completeInst", c);
            if (so == null) {
                // Calling again re-evaluates isLocal, so this call may take the remote path.
                completeInst(workItemVO);
                return;
            }
            try {
                // The copy stops the servant from changing the caller's object, just as a remote
                // call would.
                WorkItemVO workItemVOCopy = (WorkItemVO) Util.copyObject(workItemVO, _orb());
                ((MissiveProcessor) so.servant).completeInst(workItemVOCopy);
                return;
            } catch (Throwable ex) {
                // The exception is copied too, so the caller never shares an object with the
                // servant.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                // This must run on every path once preinvoke has returned a servant, or the
                // servant is never handed back.
                _servant_postinvoke(so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void delWorkItem(int workItemId) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = _request("delWorkItem", true);
                        // An IDL long is 32 bits, which matches a Java int exactly. No argument
                        // copy is needed for a primitive.
                        out.write_long(workItemId);
                        _invoke(out);
                        return;
                    } catch (ApplicationException ae) {
                        in = ae.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException re) {
                        // the request has to be sent again
                        delWorkItem(workItemId);
                        return;
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            Class c = class$6;
            if (c == null) {
                try {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = c;
            }
            ServantObject so = _servant_preinvoke("delWorkItem", c);
            if (so == null) {
                delWorkItem(workItemId);
                return;
            }
            try {
                ((MissiveProcessor) so.servant).delWorkItem(workItemId);
                return;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void redoWorkItem(int workItemId) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = _request("redoWorkItem", true);
                        out.write_long(workItemId);
                        _invoke(out);
                        return;
                    } catch (ApplicationException ae) {
                        in = ae.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException re) {
                        // the request has to be sent again
                        redoWorkItem(workItemId);
                        return;
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            Class c = class$6;
            if (c == null) {
                try {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = c;
            }
            ServantObject so = _servant_preinvoke("redoWorkItem", c);
            if (so == null) {
                redoWorkItem(workItemId);
                return;
            }
            try {
                ((MissiveProcessor) so.servant).redoWorkItem(workItemId);
                return;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public ArrayList getWorkItemsByInstId(int instId) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream out = _request("getWorkItemsByInstId", true);
                        out.write_long(instId);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        Class c = class$15;
                        if (c == null) {
                            try {
                                c = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$15 = c;
                        }
                        // The list and its elements are unmarshalled as a value type. A null list
                        // from the server comes back as null.
                        ArrayList $result = (ArrayList) in.read_value(c);
                        return $result;
                    } catch (ApplicationException ae) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ae.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException re) {
                        // the request has to be sent again
                        return getWorkItemsByInstId(instId);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            Class c = class$6;
            if (c == null) {
                try {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = c;
            }
            ServantObject so = _servant_preinvoke("getWorkItemsByInstId", c);
            if (so == null) {
                return getWorkItemsByInstId(instId);
            }
            try {
                ArrayList result = ((MissiveProcessor) so.servant).getWorkItemsByInstId(instId);
                // The result is copied so the caller cannot change a list the servant may still
                // hold.
                return (ArrayList) Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public ArrayList getSpecialRoutesByWorkItemId(int workItemId) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream out = _request("getSpecialRoutesByWorkItemId", true);
                        out.write_long(workItemId);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        Class c = class$15;
                        if (c == null) {
                            try {
                                c = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$15 = c;
                        }
                        // Shares the class$15 cache with getWorkItemsByInstId, since both return
                        // ArrayList.
                        ArrayList $result = (ArrayList) in.read_value(c);
                        return $result;
                    } catch (ApplicationException ae) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ae.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException re) {
                        // the request has to be sent again
                        return getSpecialRoutesByWorkItemId(workItemId);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            Class c = class$6;
            if (c == null) {
                try {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = c;
            }
            ServantObject so = _servant_preinvoke("getSpecialRoutesByWorkItemId", c);
            if (so == null) {
                return getSpecialRoutesByWorkItemId(workItemId);
            }
            try {
                ArrayList result = ((MissiveProcessor) so.servant).getSpecialRoutesByWorkItemId(workItemId);
                // The result is copied for the same reason as in getWorkItemsByInstId: the caller
                // must not share the servant's list.
                return (ArrayList) Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
