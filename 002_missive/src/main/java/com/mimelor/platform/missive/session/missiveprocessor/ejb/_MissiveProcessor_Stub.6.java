package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.platform.missive.session.missiveadmin.exceptions.DelegateNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException;
import com.mimelor.platform.missive.vo.DelegateVO;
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

// RMI-IIOP client stub for the MissiveProcessor remote interface. Remote calls are marshalled over
// IIOP; calls to a co-located servant go through the local servant with copied arguments and results.
public class _MissiveProcessor_Stub extends Stub implements MissiveProcessor {
    // Lazily resolved class references used for value marshalling.
    static Class class$6;
    static Class class$8;
    static Class class$15;
    static Class class$19;
    static Class class$21;
    static Class class$22;
    static Class class$23;
    static Class class$24;
    static Class class$25;

    /**
     * Calls getDelegateFromInst on the remote bean, or on the servant directly when it is
     * co-located. The only application exception it rethrows is MissiveNotExistedException.
     */
    @Override
    public ArrayList getDelegateFromInst(int instId, String userId)
            throws MissiveNotExistedException, RemoteException {
        try {
            // Only a non-local object is marshalled over IIOP. A co-located object skips to the
            // servant path below, so both paths must return the same values and throw the same
            // exceptions.
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // Passing true asks the ORB for a reply. The result and any user exception
                        // can only come back through that reply.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "getDelegateFromInst", true);
                        // Arguments are written in declaration order, instId then userId. The
                        // receiving skeleton reads them in the same order, so reordering or adding
                        // parameters must change both ends together.
                        out.write_long(instId);
                        Class stringType = class$21;
                        if (stringType == null) {
                            try {
                                stringType = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$21 = stringType;
                        }
                        // The String is sent with write_value as a value type, not with
                        // write_string. That form can carry a null userId, and the server must
                        // read it the same way.
                        out.write_value(userId, stringType);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        org.omg.CORBA_2_3.portable.InputStream reply = in;
                        Class listType = class$15;
                        if (listType == null) {
                            try {
                                listType = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$15 = listType;
                        }
                        // A null list sent by the server reads back as null, so callers can
                        // receive null here as well as an empty list.
                        java.io.Serializable value = (java.io.Serializable) reply
                                .read_value(listType);
                        ArrayList list = (ArrayList) value;
                        return list;
                    } catch (ApplicationException appEx) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) appEx.getInputStream();
                        // A user exception reply starts with its repository id. The id must be
                        // read first, because it decides which class the rest of the stream is
                        // read as.
                        String id = in.read_string();
                        // The IDL id of a Java exception class ends in "Ex" instead of
                        // "Exception". So MissiveNotExistedException arrives under the id
                        // MissiveNotExistedEx, and this string must follow any rename or move of
                        // the class.
                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/MissiveNotExistedEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream reply = in;
                            Class exType = class$8;
                            if (exType == null) {
                                try {
                                    exType = Class
                                            .forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError(notFound.getMessage());
                                }
                                class$8 = exType;
                            }
                            java.io.Serializable value = (java.io.Serializable) reply
                                    .read_value(exType);
                            MissiveNotExistedException missiveNotExisted = (MissiveNotExistedException) value;
                            throw missiveNotExisted;
                        } else {
                            // Any id not declared for this method becomes UnexpectedException,
                            // carrying the id as its message.
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException remarshal) {
                        // RemarshalException means the ORB wants the request sent again. The whole
                        // method is re-entered, so the local-or-remote choice is also made again.
                        return getDelegateFromInst(instId, userId);
                    } finally {
                        // The reply stream is released however the call ends: a return, a thrown
                        // user exception, or a remarshal. Otherwise the ORB could keep the stream
                        // held.
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are turned into the matching RemoteException
                    // subclass, so callers only see the declared RemoteException type.
                    throw Util.mapSystemException(ex);
                }
            }
            Class processorType = class$6;
            if (processorType == null) {
                try {
                    processorType = Class
                            .forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException notFound) {
                    throw new NoClassDefFoundError(notFound.getMessage());
                }
                class$6 = processorType;
            }
            // Asks the ORB for the co-located servant, checked against the MissiveProcessor
            // interface.
            ServantObject servant = _servant_preinvoke("getDelegateFromInst", processorType);
            // A null servant means the call cannot go through locally. The method starts over, as
            // it does after a remarshal.
            if (servant == null) {
                return getDelegateFromInst(instId, userId);
            }
            try {
                ArrayList result = ((MissiveProcessor) servant.servant).getDelegateFromInst(
                        instId, userId);
                // The result is copied with the ORB so the caller does not share objects with the
                // servant. This keeps the pass-by-value behaviour of the remote path.
                result = (ArrayList) Util.copyObject(result, _orb());
                ArrayList copy = result;
                return copy;
            } catch (Throwable thrown) {
                Throwable copiedThrown = thrown;
                // Exceptions are copied for the same reason as results, before their type is
                // tested.
                copiedThrown = (Throwable) Util.copyObject(copiedThrown, _orb());
                if (copiedThrown instanceof MissiveNotExistedException)
                    throw (MissiveNotExistedException) copiedThrown;
                // Any throwable that is not a declared application exception is turned into its
                // client-side form here.
                throw Util.wrapException(copiedThrown);
            } finally {
                // Each successful preinvoke is paired with a postinvoke, including when the
                // servant throws.
                _servant_postinvoke(servant);
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaving the method, declared or not, passes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Fetches one DelegateVO by id. The only application exception it rethrows is
     * DelegateNotExistedException. It takes the same remote and local paths as
     * getDelegateFromInst.
     */
    @Override
    public DelegateVO getDelegate(int delegateId) throws DelegateNotExistedException,
            RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream out = _request("getDelegate", true);
                        // The int is written as a CORBA long, which is 32 bits, so every Java int
                        // value passes unchanged.
                        out.write_long(delegateId);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        org.omg.CORBA_2_3.portable.InputStream reply = in;
                        Class voType = class$22;
                        if (voType == null) {
                            try {
                                voType = Class
                                        .forName("com.mimelor.platform.missive.vo.DelegateVO");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$22 = voType;
                        }
                        java.io.Serializable value = (java.io.Serializable) reply
                                .read_value(voType);
                        DelegateVO delegateVo = (DelegateVO) value;
                        return delegateVo;
                    } catch (ApplicationException appEx) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) appEx.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/DelegateNotExistedEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream reply = in;
                            Class exType = class$23;
                            if (exType == null) {
                                try {
                                    exType = Class
                                            .forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.DelegateNotExistedException");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError(notFound.getMessage());
                                }
                                class$23 = exType;
                            }
                            java.io.Serializable value = (java.io.Serializable) reply
                                    .read_value(exType);
                            DelegateNotExistedException delegateNotExisted = (DelegateNotExistedException) value;
                            throw delegateNotExisted;
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException remarshal) {
                        return getDelegate(delegateId);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            Class processorType = class$6;
            if (processorType == null) {
                try {
                    processorType = Class
                            .forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException notFound) {
                    throw new NoClassDefFoundError(notFound.getMessage());
                }
                class$6 = processorType;
            }
            ServantObject servant = _servant_preinvoke("getDelegate", processorType);
            if (servant == null) {
                return getDelegate(delegateId);
            }
            try {
                DelegateVO result = ((MissiveProcessor) servant.servant)
                        .getDelegate(delegateId);
                result = (DelegateVO) Util.copyObject(result, _orb());
                DelegateVO copy = result;
                return copy;
            } catch (Throwable thrown) {
                Throwable copiedThrown = thrown;
                copiedThrown = (Throwable) Util.copyObject(copiedThrown, _orb());
                if (copiedThrown instanceof DelegateNotExistedException)
                    throw (DelegateNotExistedException) copiedThrown;
                throw Util.wrapException(copiedThrown);
            } finally {
                _servant_postinvoke(servant);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends a DelegateVO to the bean. It returns nothing but can raise any of five application
     * exceptions, each mapped from its repository id on the remote path and by type on the local
     * path.
     */
    @Override
    public void setDelegate(DelegateVO delegate) throws MissiveNotExistedException,
            InstNotExistedException, ActivityNotExistedException, WorkItemNotExistedException,
            DelegateNotExistedException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "setDelegate", true);
                        Class voType = class$22;
                        if (voType == null) {
                            try {
                                voType = Class
                                        .forName("com.mimelor.platform.missive.vo.DelegateVO");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$22 = voType;
                        }
                        // The DelegateVO goes out as a value type. A null delegate is marshalled
                        // as a null value, not rejected here.
                        out.write_value(delegate, voType);
                        // The reply carries no value, so the stream from _invoke is not kept. In
                        // then stays null on success, and _releaseReply receives that null.
                        _invoke(out);
                        return;
                    } catch (ApplicationException appEx) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) appEx.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/MissiveNotExistedEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream reply = in;
                            Class exType = class$8;
                            if (exType == null) {
                                try {
                                    exType = Class
                                            .forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError(notFound.getMessage());
                                }
                                class$8 = exType;
                            }
                            java.io.Serializable value = (java.io.Serializable) reply
                                    .read_value(exType);
                            MissiveNotExistedException missiveNotExisted = (MissiveNotExistedException) value;
                            throw missiveNotExisted;
                        }
                        // Each matching branch ends in a throw, so these tests behave as an
                        // if-else chain. A new exception needs its own branch before the final
                        // else.
                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstNotExistedEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream reply = in;
                            Class exType = class$24;
                            if (exType == null) {
                                try {
                                    exType = Class
                                            .forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError(notFound.getMessage());
                                }
                                class$24 = exType;
                            }
                            java.io.Serializable value = (java.io.Serializable) reply
                                    .read_value(exType);
                            InstNotExistedException instNotExisted = (InstNotExistedException) value;
                            throw instNotExisted;
                        }
                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/ActivityNotExistedEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream reply = in;
                            Class exType = class$25;
                            if (exType == null) {
                                try {
                                    exType = Class
                                            .forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError(notFound.getMessage());
                                }
                                class$25 = exType;
                            }
                            java.io.Serializable value = (java.io.Serializable) reply
                                    .read_value(exType);
                            ActivityNotExistedException activityNotExisted = (ActivityNotExistedException) value;
                            throw activityNotExisted;
                        }
                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/WorkItemNotExistedEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream reply = in;
                            Class exType = class$19;
                            if (exType == null) {
                                try {
                                    exType = Class
                                            .forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError(notFound.getMessage());
                                }
                                class$19 = exType;
                            }
                            java.io.Serializable value = (java.io.Serializable) reply
                                    .read_value(exType);
                            WorkItemNotExistedException workItemNotExisted = (WorkItemNotExistedException) value;
                            throw workItemNotExisted;
                        }
                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/DelegateNotExistedEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream reply = in;
                            Class exType = class$23;
                            if (exType == null) {
                                try {
                                    exType = Class
                                            .forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.DelegateNotExistedException");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError(notFound.getMessage());
                                }
                                class$23 = exType;
                            }
                            java.io.Serializable value = (java.io.Serializable) reply
                                    .read_value(exType);
                            DelegateNotExistedException delegateNotExisted = (DelegateNotExistedException) value;
                            throw delegateNotExisted;
                        } else {
                            // This else belongs only to the last test. It is reached only when
                            // none of the five ids matched.
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException remarshal) {
                        setDelegate(delegate);
                        return;
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            Class processorType = class$6;
            if (processorType == null) {
                try {
                    processorType = Class
                            .forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException notFound) {
                    throw new NoClassDefFoundError(notFound.getMessage());
                }
                class$6 = processorType;
            }
            ServantObject servant = _servant_preinvoke("setDelegate", processorType);
            if (servant == null) {
                setDelegate(delegate);
                return;
            }
            try {
                // The argument is copied before the servant sees it, so changes the servant makes
                // to the delegate do not reach the caller's object.
                DelegateVO delegateCopy = (DelegateVO) Util.copyObject(delegate, _orb());
                ((MissiveProcessor) servant.servant).setDelegate(delegateCopy);
            } catch (Throwable thrown) {
                Throwable copiedThrown = thrown;
                copiedThrown = (Throwable) Util.copyObject(copiedThrown, _orb());
                if (copiedThrown instanceof MissiveNotExistedException)
                    throw (MissiveNotExistedException) copiedThrown;
                if (copiedThrown instanceof InstNotExistedException)
                    throw (InstNotExistedException) copiedThrown;
                if (copiedThrown instanceof ActivityNotExistedException)
                    throw (ActivityNotExistedException) copiedThrown;
                if (copiedThrown instanceof WorkItemNotExistedException)
                    throw (WorkItemNotExistedException) copiedThrown;
                if (copiedThrown instanceof DelegateNotExistedException)
                    throw (DelegateNotExistedException) copiedThrown;
                throw Util.wrapException(copiedThrown);
            } finally {
                _servant_postinvoke(servant);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
