package com.mimelor.platform.missive.session.missiveadmin.ejb;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.InputStream;

/**
 * stub class for the missive admin remote interface.
 */
public class _MissiveAdmin_Stub extends Stub
        implements MissiveAdmin {

    // Cached class descriptors
    static java.lang.Class class$6;
    /**
     * Lazily filled Class caches shared by all methods: class$6 holds MissiveAdmin and the others
     * the application exception classes. Concurrent first calls may both run Class.forName and
     * store the same Class, so the fields are left unsynchronized.
     */
    static java.lang.Class class$12;
    static java.lang.Class class$27;
    static java.lang.Class class$37;
    static java.lang.Class class$47;

    /**
     * Deletes a form set edition through either the IIOP path or a same-VM servant. The three
     * declared exceptions reach the caller as their own types; any other Throwable is routed
     * through rethrow$.
     */
    public void deleteFormSetEdition(int arg0)
            throws com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException,
            com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException,
            com.mimelor.platform.missive.session.missiveadmin.exceptions.EditionCanNotBeDeletedException,
            java.rmi.RemoteException {
        try {
            // Util.isLocal asks the ORB whether the target servant lives in this VM, so the call
            // can skip marshalling.
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {

                        org.omg.CORBA.portable.OutputStream _out = null;
                        // portable invocation
                        _out = _request("deleteFormSetEdition", true);
                        // The int is sent as an IDL long (32-bit), so no range is lost. Arguments
                        // must be written in the order the server side reads them.
                        _out.write_long(arg0);
                        // _invoke returns only on a normal reply. A declared exception arrives as
                        // ApplicationException and a CORBA failure as SystemException.
                        _invoke(_out);

                        return;

                    } catch (org.omg.CORBA.portable.ApplicationException _exception) {

                        _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        // An exception reply starts with the repository id. RMI-IIOP maps a Java
                        // name ending in "Exception" to an id ending in "Ex", which is why the ids
                        // below differ from the class names.
                        String _exception_id = _in.read_string();
                        if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0")) {
                            // Class lookup is cached, so Class.forName runs only on the first
                            // reply carrying this id.
                            java.lang.Class _c = class$12;
                            if (_c == null) {
                                try {
                                    _c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException");
                                } catch (ClassNotFoundException _e) {
                                    // A missing exception class is a deployment error, so it
                                    // surfaces as an Error rather than a checked exception.
                                    throw new NoClassDefFoundError(_e.getMessage());
                                }
                                class$12 = _c;
                            }
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException) _in
                                    .read_value(_c);
                        } else if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormsetNotEmptyEx:1.0")) {
                            java.lang.Class _c = class$27;
                            if (_c == null) {
                                try {
                                    _c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException");
                                } catch (ClassNotFoundException _e) {
                                    throw new NoClassDefFoundError(_e.getMessage());
                                }
                                class$27 = _c;
                            }
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException) _in
                                    .read_value(_c);
                        } else if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/EditionCanNotBeDeletedEx:1.0")) {
                            java.lang.Class _c = class$47;
                            if (_c == null) {
                                try {
                                    _c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.EditionCanNotBeDeletedException");
                                } catch (ClassNotFoundException _e) {
                                    throw new NoClassDefFoundError(_e.getMessage());
                                }
                                class$47 = _c;
                            }
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.EditionCanNotBeDeletedException) _in
                                    .read_value(_c);
                        } else {
                            // An id outside the declared list still reaches the caller, as an
                            // UnexpectedException carrying that id.
                            throw new UnexpectedException(_exception_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _exception) {

                        // RemarshalException asks for the request to be sent again. Re-entering
                        // the method repeats the isLocal check as well as the marshalling.
                        deleteFormSetEdition(arg0);
                        return;
                    } finally {
                        // Runs on every remote path. _in is still null unless an exception reply
                        // was read.
                        _releaseReply(_in);
                    }

                } catch (org.omg.CORBA.SystemException ex) {
                    // Converts a CORBA system exception into the matching java.rmi.RemoteException
                    // form the interface declares.
                    throw Util.mapSystemException(ex);
                }

            } else {
                // MissiveAdmin is the type the local servant must implement for _servant_preinvoke
                // to hand it out.
                java.lang.Class _c = class$6;
                if (_c == null) {
                    try {
                        _c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException _e) {
                        throw new NoClassDefFoundError(_e.getMessage());
                    }
                    class$6 = _c;
                }
                // A null result means the servant cannot be used in-process right now. The method
                // then starts over, so the isLocal check decides the path again.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteFormSetEdition", _c);
                if (_so == null) {
                    deleteFormSetEdition(arg0);
                    return;
                }
                try {
                    ((MissiveAdmin) _so.servant).deleteFormSetEdition(arg0);
                } catch (Throwable ex) {
                    try {
                        // The exception is copied through the ORB so the caller gets pass-by-value
                        // semantics, as it would remotely, and shares no object with the servant.
                        // The int argument needs no copy.
                        ex = (Throwable) Util.copyObject(ex, _orb());
                        if (ex instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException) {
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException) ex;
                        }
                        if (ex instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException) {
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException) ex;
                        }
                        if (ex instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.EditionCanNotBeDeletedException) {
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.EditionCanNotBeDeletedException) ex;
                        }
                        // Any undeclared Throwable from the servant is turned into its client-side
                        // form by Util.wrapException.
                        throw Util.wrapException(ex);
                    } finally {
                        // On the exception path postinvoke runs here, once. The call below is
                        // reached only after a normal return, so each preinvoke is paired with
                        // exactly one postinvoke.
                        _servant_postinvoke(_so);
                    }
                }
                _servant_postinvoke(_so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same flow as deleteFormSetEdition, with the same three declared exceptions and the same
     * repository ids.
     */
    public void copyFormSetEdition(int arg0)
            throws com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException,
            com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException,
            com.mimelor.platform.missive.session.missiveadmin.exceptions.EditionCanNotBeDeletedException,
            java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {

                        org.omg.CORBA.portable.OutputStream _out = null;
                        // portable invocation
                        _out = _request("copyFormSetEdition", true);
                        _out.write_long(arg0);
                        _invoke(_out);

                        return;

                    } catch (org.omg.CORBA.portable.ApplicationException _exception) {

                        _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        String _exception_id = _in.read_string();
                        if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0")) {
                            java.lang.Class _c = class$12;
                            if (_c == null) {
                                try {
                                    _c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException");
                                } catch (ClassNotFoundException _e) {
                                    throw new NoClassDefFoundError(_e.getMessage());
                                }
                                class$12 = _c;
                            }
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException) _in
                                    .read_value(_c);
                        } else if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormsetNotEmptyEx:1.0")) {
                            java.lang.Class _c = class$27;
                            if (_c == null) {
                                try {
                                    _c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException");
                                } catch (ClassNotFoundException _e) {
                                    throw new NoClassDefFoundError(_e.getMessage());
                                }
                                class$27 = _c;
                            }
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException) _in
                                    .read_value(_c);
                        } else if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/EditionCanNotBeDeletedEx:1.0")) {
                            java.lang.Class _c = class$47;
                            if (_c == null) {
                                try {
                                    _c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.EditionCanNotBeDeletedException");
                                } catch (ClassNotFoundException _e) {
                                    throw new NoClassDefFoundError(_e.getMessage());
                                }
                                class$47 = _c;
                            }
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.EditionCanNotBeDeletedException) _in
                                    .read_value(_c);
                        } else {
                            throw new UnexpectedException(_exception_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _exception) {

                        copyFormSetEdition(arg0);
                        return;
                    } finally {
                        _releaseReply(_in);
                    }

                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }

            } else {
                java.lang.Class _c = class$6;
                if (_c == null) {
                    try {
                        _c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException _e) {
                        throw new NoClassDefFoundError(_e.getMessage());
                    }
                    class$6 = _c;
                }
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("copyFormSetEdition", _c);
                if (_so == null) {
                    copyFormSetEdition(arg0);
                    return;
                }
                try {
                    ((MissiveAdmin) _so.servant).copyFormSetEdition(arg0);
                } catch (Throwable ex) {
                    try {
                        ex = (Throwable) Util.copyObject(ex, _orb());
                        if (ex instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException) {
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException) ex;
                        }
                        if (ex instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException) {
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException) ex;
                        }
                        if (ex instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.EditionCanNotBeDeletedException) {
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.EditionCanNotBeDeletedException) ex;
                        }
                        throw Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
                _servant_postinvoke(_so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Single declared exception: the FormNotExistedEx id maps to FormNotExistedException via
     * class$37. Every other id becomes UnexpectedException.
     */
    public void deleteBinding(int arg0)
            throws com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException,
            java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {

                        org.omg.CORBA.portable.OutputStream _out = null;
                        // portable invocation
                        _out = _request("deleteBinding", true);
                        _out.write_long(arg0);
                        _invoke(_out);

                        return;

                    } catch (org.omg.CORBA.portable.ApplicationException _exception) {

                        _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        String _exception_id = _in.read_string();
                        if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormNotExistedEx:1.0")) {
                            java.lang.Class _c = class$37;
                            if (_c == null) {
                                try {
                                    _c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException");
                                } catch (ClassNotFoundException _e) {
                                    throw new NoClassDefFoundError(_e.getMessage());
                                }
                                class$37 = _c;
                            }
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException) _in
                                    .read_value(_c);
                        } else {
                            throw new UnexpectedException(_exception_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _exception) {

                        deleteBinding(arg0);
                        return;
                    } finally {
                        _releaseReply(_in);
                    }

                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }

            } else {
                java.lang.Class _c = class$6;
                if (_c == null) {
                    try {
                        _c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException _e) {
                        throw new NoClassDefFoundError(_e.getMessage());
                    }
                    class$6 = _c;
                }
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteBinding", _c);
                if (_so == null) {
                    deleteBinding(arg0);
                    return;
                }
                try {
                    ((MissiveAdmin) _so.servant).deleteBinding(arg0);
                } catch (Throwable ex) {
                    try {
                        ex = (Throwable) Util.copyObject(ex, _orb());
                        if (ex instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException) {
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException) ex;
                        }
                        throw Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
                _servant_postinvoke(_so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Both ints are written in parameter order. No application exceptions are declared, so every
     * exception reply becomes UnexpectedException.
     */
    public void moveFormsetToFolder(int arg0, int arg1)
            throws java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {

                        org.omg.CORBA.portable.OutputStream _out = null;
                        // portable invocation
                        _out = _request("moveFormsetToFolder", true);
                        _out.write_long(arg0);
                        _out.write_long(arg1);
                        _invoke(_out);

                        return;

                    } catch (org.omg.CORBA.portable.ApplicationException _exception) {

                        // Only the id is read, with no read_value, so the plain portable
                        // InputStream is enough here.
                        _in = _exception.getInputStream();
                        String _exception_id = _in.read_string();
                        {
                            throw new UnexpectedException(_exception_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _exception) {

                        moveFormsetToFolder(arg0, arg1);
                        return;
                    } finally {
                        _releaseReply(_in);
                    }

                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }

            } else {
                java.lang.Class _c = class$6;
                if (_c == null) {
                    try {
                        _c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException _e) {
                        throw new NoClassDefFoundError(_e.getMessage());
                    }
                    class$6 = _c;
                }
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("moveFormsetToFolder", _c);
                if (_so == null) {
                    moveFormsetToFolder(arg0, arg1);
                    return;
                }
                try {
                    ((MissiveAdmin) _so.servant).moveFormsetToFolder(arg0, arg1);
                } catch (Throwable ex) {
                    try {
                        ex = (Throwable) Util.copyObject(ex, _orb());
                        // With no declared exceptions, every servant exception is wrapped.
                        throw Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
                _servant_postinvoke(_so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
