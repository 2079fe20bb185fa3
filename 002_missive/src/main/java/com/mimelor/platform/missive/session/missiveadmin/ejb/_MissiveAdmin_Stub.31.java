package com.mimelor.platform.missive.session.missiveadmin.ejb;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.EditionCanNotBeDeletedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowHasBindingFormsetException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowNotEmptyException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowNotExistedException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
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
 * RMI-IIOP client stub for MissiveAdmin. Each method either marshals the call over IIOP or, when
 * the target is co-located, calls the servant directly, copying results and exceptions through the
 * ORB.
 */
public class _MissiveAdmin_Stub extends Stub implements MissiveAdmin {

    // Class objects resolved lazily on first use for value marshalling
    static Class class$5;
    /**
     * class$6 holds the MissiveAdmin interface. It is passed to _servant_preinvoke for local
     * dispatch, not to a stream.
     */
    static Class class$6;
    static Class class$8;
    static Class class$9;
    static Class class$10;
    static Class class$25;
    static Class class$32;
    static Class class$47;

    public ArrayList getDocSerialListByOrgAndType(int orgId, String type) throws Exception, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "getDocSerialListByOrgAndType", true);
                        // An IDL long is 32 bits, so every Java int, negative ones included,
                        // round-trips unchanged.
                        outputstream.write_long(orgId);
                        Class stringType = _MissiveAdmin_Stub.class$32;
                        if (stringType == null) {
                            try {
                                stringType = _MissiveAdmin_Stub.class$32 = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException notFound) {
                                // ClassNotFoundException is checked, so it is turned into an Error
                                // to keep the declared throws clause unchanged.
                                throw new NoClassDefFoundError
                                        (notFound.getMessage());
                            }
                        }
                        // The String is written as a value type, so a null type can be sent;
                        // write_string could not carry null.
                        outputstream.write_value(type, stringType);
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputstream);

                        org.omg.CORBA_2_3.portable.InputStream replyStream = inputstream;
                        Class listType = _MissiveAdmin_Stub.class$10;
                        if (listType == null) {
                            try {
                                listType = _MissiveAdmin_Stub.class$10 = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError
                                        (notFound.getMessage());
                            }
                        }
                        // The list comes back as a serialized value, so the caller receives its
                        // own copy.
                        ArrayList arraylist = (ArrayList) (replyStream.read_value
                                (listType));
                        return arraylist;
                    } catch (ApplicationException applicationexception) {
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)
                                applicationexception.getInputStream();
                        // The repository id must be read before the exception body, because
                        // read_value continues from the stream position just after it.
                        String exceptionId = inputstream.read_string();
                        if (exceptionId.equals("IDL:java/lang/Ex:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream replyStream
                                    = inputstream;
                            Class exceptionType = _MissiveAdmin_Stub.class$25;
                            if (exceptionType == null) {
                                try {
                                    exceptionType = _MissiveAdmin_Stub.class$25 = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError
                                            (notFound.getMessage());
                                }
                            }
                            Exception exception = (Exception) (replyStream.read_value
                                    (exceptionType));
                            throw exception;
                        }
                        // Any repository id not matched above reaches the caller as
                        // UnexpectedException carrying that id.
                        throw new UnexpectedException(exceptionId);
                    } catch (RemarshalException remarshalexception) {
                        // The ORB asked for the request to be sent again, so the whole call is
                        // repeated from the start, including the isLocal check.
                        ArrayList arraylist = getDocSerialListByOrgAndType(orgId, type);
                        return arraylist;
                    } finally {
                        // This runs on every exit from the inner try, including the return above,
                        // so the reply stream is handed back to the ORB after the value is read.
                        _releaseReply(inputstream);
                    }
                } catch (SystemException systemexception) {
                    // CORBA system exceptions such as COMM_FAILURE become RemoteException or one
                    // of its subclasses here.
                    throw Util.mapSystemException(systemexception);
                }
            }
            Class adminType = _MissiveAdmin_Stub.class$6;
            if (adminType == null) {
                try {
                    adminType = _MissiveAdmin_Stub.class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException notFound) {
                    throw new NoClassDefFoundError(notFound.getMessage());
                }
            }
            ServantObject servantobject = _servant_preinvoke
                    ("getDocSerialListByOrgAndType", adminType);
            // A null servant means the local call cannot go ahead. Calling the method again
            // re-runs the isLocal check rather than using this servant.
            if (servantobject == null)
                return getDocSerialListByOrgAndType(orgId, type);
            try {
                MissiveAdmin missiveadmin = (MissiveAdmin) servantobject.servant;
                ArrayList arraylist = missiveadmin.getDocSerialListByOrgAndType(orgId,
                        type);
                // The result is copied through the ORB so the caller and the co-located servant
                // never share one list, just as a remote call would not.
                ArrayList arraylistCopy = ((ArrayList)
                        (Util.copyObject(arraylist, _orb())));
                return arraylistCopy;
            } catch (Throwable throwable) {
                // The throwable is copied for the same reason as results. An Exception copy is
                // rethrown as is, since this method declares Exception; any other Throwable is
                // wrapped.
                Throwable throwableCopy = (Throwable)
                        (Util.copyObject(throwable, _orb()));
                if (throwableCopy instanceof Exception)
                    throw (Exception) throwableCopy;
                throw (Util.wrapException
                        (throwableCopy));
            } finally {
                // This pairs with _servant_preinvoke and runs whether the servant returned or
                // threw.
                _servant_postinvoke(servantobject);
            }
        } catch (Throwable undeclared$) {
            // Every throwable from both the remote and the local path, declared ones included,
            // reaches this handler.
            throw rethrow$(undeclared$);
        }
    }


    public void deleteFlowEdition(int editionId) throws FlowNotExistedException, FlowNotEmptyException, FlowHasBindingFormsetException, EditionCanNotBeDeletedException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                    try {
                        OutputStream outputstream = _request
                                ("deleteFlowEdition", true);
                        outputstream.write_long(editionId);
                        // No result is read on success, so inputstream stays null and the finally
                        // block runs with null.
                        _invoke(outputstream);
                    } catch (ApplicationException applicationexception) {
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)
                                applicationexception.getInputStream();
                        String exceptionId = inputstream.read_string();
                        // Each declared exception has its own repository id. They are checked in
                        // turn, and the first match decides which type read_value decodes.
                        if (exceptionId.equals
                                ("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FlowNotExistedEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream replyStream
                                    = inputstream;
                            Class notExistedType = _MissiveAdmin_Stub
                                    .class$5;
                            if (notExistedType == null) {
                                try {
                                    notExistedType
                                            = _MissiveAdmin_Stub
                                            .class$5 = (Class.forName
                                            ("com.mimelor.platform.missive.session.missiveadmin"
                                                    + ".exceptions.FlowNotExistedException"));
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError
                                            (notFound.getMessage());
                                }
                            }
                            FlowNotExistedException flownotexistedexception
                                    = ((FlowNotExistedException)
                                    (replyStream.read_value
                                            (notExistedType)));
                            throw flownotexistedexception;
                        }
                        if (exceptionId.equals
                                ("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FlowNotEmptyEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream replyStream
                                    = inputstream;
                            Class notEmptyType = _MissiveAdmin_Stub
                                    .class$8;
                            if (notEmptyType == null) {
                                try {
                                    notEmptyType
                                            = _MissiveAdmin_Stub
                                            .class$8 = (Class.forName
                                            ("com.mimelor.platform.missive.session.missiveadmin"
                                                    + ".exceptions.FlowNotEmptyException"));
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError
                                            (notFound.getMessage());
                                }
                            }
                            FlowNotEmptyException flownotemptyexception
                                    = ((FlowNotEmptyException)
                                    (replyStream.read_value
                                            (notEmptyType)));
                            throw flownotemptyexception;
                        }
                        if (exceptionId.equals
                                ("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FlowHasBindingFormsetEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream replyStream
                                    = inputstream;
                            Class bindingFormsetType = _MissiveAdmin_Stub
                                    .class$9;
                            if (bindingFormsetType == null) {
                                try {
                                    bindingFormsetType
                                            = _MissiveAdmin_Stub
                                            .class$9 = (Class.forName
                                            ("com.mimelor.platform.missive.session.missiveadmin"
                                                    + ".exceptions.FlowHasBindingFormsetException"));
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError
                                            (notFound.getMessage());
                                }
                            }
                            FlowHasBindingFormsetException flowhasbindingformsetexception
                                    = ((FlowHasBindingFormsetException)
                                    (replyStream.read_value
                                            (bindingFormsetType)));
                            throw flowhasbindingformsetexception;
                        }
                        if (exceptionId.equals
                                ("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/EditionCanNotBeDeletedEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream replyStream
                                    = inputstream;
                            Class notDeletableType = (_MissiveAdmin_Stub
                                    .class$47);
                            if (notDeletableType == null) {
                                try {
                                    notDeletableType
                                            = (_MissiveAdmin_Stub
                                            .class$47) = (Class.forName
                                            ("com.mimelor.platform.missive.session.missiveadmin"
                                                    + ".exceptions.EditionCanNotBeDeletedException"));
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError
                                            (notFound.getMessage());
                                }
                            }
                            EditionCanNotBeDeletedException editioncannotbedeletedexception
                                    = ((EditionCanNotBeDeletedException)
                                    (replyStream.read_value
                                            (notDeletableType)));
                            throw editioncannotbedeletedexception;
                        }
                        // A reply exception whose id matches none of the four declared types is
                        // not decoded and surfaces only by its id.
                        throw new UnexpectedException(exceptionId);
                    } catch (RemarshalException remarshalexception) {
                        // A repeated request deletes again only if the first attempt never took
                        // effect. The ORB raised remarshal instead of returning a reply.
                        deleteFlowEdition(editionId);
                    } finally {
                        _releaseReply(inputstream);
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
            } else {
                Class adminType = _MissiveAdmin_Stub.class$6;
                if (adminType == null) {
                    try {
                        adminType = _MissiveAdmin_Stub.class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException notFound) {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                }
                ServantObject servantobject = _servant_preinvoke
                        ("deleteFlowEdition", adminType);
                if (servantobject == null)
                    deleteFlowEdition(editionId);
                else {
                    try {
                        MissiveAdmin missiveadmin = (MissiveAdmin) servantobject.servant;
                        missiveadmin.deleteFlowEdition(editionId);
                        // The return sits inside try so that _servant_postinvoke in finally still
                        // runs after a successful delete.
                        return;
                    } catch (Throwable throwable) {
                        Throwable throwableCopy
                                = (Throwable) (Util.copyObject
                                (throwable, _orb()));
                        // The throwable is copied first, so only copies are thrown. The instanceof
                        // checks let each declared exception through with its own type, and
                        // anything else is wrapped.
                        if (throwableCopy instanceof FlowNotExistedException)
                            throw ((FlowNotExistedException) throwableCopy);
                        if (throwableCopy instanceof FlowNotEmptyException)
                            throw ((FlowNotEmptyException) throwableCopy);
                        if (throwableCopy instanceof FlowHasBindingFormsetException)
                            throw ((FlowHasBindingFormsetException) throwableCopy);
                        if (throwableCopy
                                instanceof EditionCanNotBeDeletedException)
                            throw ((EditionCanNotBeDeletedException) throwableCopy);
                        // Undeclared throwables, runtime exceptions included, are wrapped for the
                        // caller instead of passing through directly.
                        throw Util.wrapException(throwableCopy);
                    } finally {
                        _servant_postinvoke(servantobject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public void copyFlowEdition(int editionId) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream inputstream = null;
                    try {
                        OutputStream outputstream = _request
                                ("copyFlowEdition", true);
                        outputstream.write_long(editionId);
                        _invoke(outputstream);
                    } catch (ApplicationException applicationexception) {
                        inputstream
                                = applicationexception.getInputStream();
                        String exceptionId = inputstream.read_string();
                        // copyFlowEdition declares no application exceptions, so every user
                        // exception in the reply is reported as unexpected by its id.
                        throw new UnexpectedException(exceptionId);
                    } catch (RemarshalException remarshalexception) {
                        // A remarshal request repeats the whole copy. Only the id was read before
                        // this, so there is no partial state in this stub.
                        copyFlowEdition(editionId);
                    } finally {
                        _releaseReply(inputstream);
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
            } else {
                Class adminType = _MissiveAdmin_Stub.class$6;
                if (adminType == null) {
                    try {
                        adminType = _MissiveAdmin_Stub.class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException notFound) {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                }
                ServantObject servantobject = _servant_preinvoke
                        ("copyFlowEdition", adminType);
                if (servantobject == null)
                    copyFlowEdition(editionId);
                else {
                    try {
                        MissiveAdmin missiveadmin = (MissiveAdmin) servantobject.servant;
                        missiveadmin.copyFlowEdition(editionId);
                        return;
                    } catch (Throwable throwable) {
                        Throwable throwableCopy
                                = (Throwable) (Util.copyObject
                                (throwable, _orb()));
                        // With no declared exceptions, every throwable from the local servant is
                        // wrapped after copying.
                        throw Util.wrapException(throwableCopy);
                    } finally {
                        _servant_postinvoke(servantobject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


}
