package com.mimelor.platform.missive.session.missiveadmin.ejb;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException;
import com.mimelor.platform.missive.vo.FormVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side IIOP stub for MissiveAdmin. Each method either sends a request through the ORB or,
 * when Util.isLocal reports a servant in the same ORB, calls that servant directly. Both paths
 * must hand the caller the same result and exception types.
 */
public class _MissiveAdmin_Stub extends Stub implements MissiveAdmin {
    static Class class$10;
    static Class class$11;
    static Class class$6;
    static Class class$12;

    public ArrayList getFlows()
        throws RemoteException
    {

        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // The operation name is the string the remote side dispatches on. A getter
                        // with no arguments maps to an IDL attribute read, hence the _get_ prefix
                        // and lower-case name. Renaming the Java method without changing this
                        // string breaks the call.
                        org.omg.CORBA.portable.OutputStream _out = _request("_get_flows", true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // The Class is looked up once and cached in a static field. Two threads
                        // racing here both resolve the same class, so the result is unchanged. A
                        // missing class surfaces as NoClassDefFoundError.
                        Class cls = class$10;
                        if (cls == null) {
                            try {
                                cls = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$10 = cls;
                        }
                        return (ArrayList) _in.read_value(cls);
                    } catch (ApplicationException _ex) {
                        // The reply stream of an ApplicationException starts with the exception's
                        // repository id, so the id must be read before anything else.
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        // RemarshalException means the ORB wants the request sent again, so the
                        // whole call is repeated from the start. Each further remarshal adds
                        // another level of recursion.
                        return getFlows();
                    } finally {
                        ((ObjectImpl) this)._releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    // Converts CORBA system exceptions into RemoteException subtypes, so callers
                    // see only the exceptions the interface declares.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Local path: the servant is looked up against the MissiveAdmin interface, and the
                // operation name must match the one used on the remote path.
                Class cls = class$6;
                if (cls == null) {
                    try {
                        cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = cls;
                }
                ServantObject _so = _servant_preinvoke("_get_flows", cls);
                // A null ServantObject means the local servant cannot be used for this call. The
                // method is re-entered, and Util.isLocal is checked again.
                if (_so == null) {
                    return getFlows();
                }
                try {
                    // The result is copied through the ORB so the caller gets by-value semantics,
                    // as it would over the wire. Changing the returned list then cannot alter the
                    // servant's own object.
                    ArrayList arraylist = (ArrayList) Util.copyObject(((MissiveAdmin) _so.servant).getFlows(), _orb());
                    return arraylist;
                } catch (Throwable throwable1) {
                    // The exception is copied for the same reason. Anything other than a declared
                    // exception is wrapped rather than thrown as is.
                    Throwable throwable2 = (Throwable) Util.copyObject(throwable1, _orb());
                    throw Util.wrapException(throwable2);
                } finally {
                    // Must run on every exit, including exceptions, to pair with
                    // _servant_preinvoke.
                    _servant_postinvoke(_so);
                }
            }
        }
        catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    public ArrayList getPrograms()
        throws RemoteException
    {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("_get_programs", true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        Class cls = class$10;
                        if (cls == null) {
                            try {
                                cls = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$10 = cls;
                        }
                        return (ArrayList) _in.read_value(cls);
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        return getPrograms();
                    } finally {
                        ((ObjectImpl) this)._releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class cls = class$6;
                if (cls == null) {
                    try {
                        cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = cls;
                }
                ServantObject _so = _servant_preinvoke("_get_programs", cls);
                if (_so == null) {
                    return getPrograms();
                }
                try {
                    ArrayList arraylist = (ArrayList) Util.copyObject(((MissiveAdmin) _so.servant).getPrograms(), _orb());
                    return arraylist;
                } catch (Throwable throwable1) {
                    Throwable throwable2 = (Throwable) Util.copyObject(throwable1, _orb());
                    throw Util.wrapException(throwable2);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    public FormVO getFormSetForEdit(int formSetId)
        throws FormSetNotExistedException, RemoteException
    {

        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("getFormSetForEdit", true);
                        // The int goes out as an IDL long (32 bits). Arguments must be written in
                        // the same order and types the servant reads them.
                        _out.write_long(formSetId);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // FormVO is read as a value type. Its class must be loadable on this side,
                        // or the read fails.
                        Class cls = class$11;
                        if (cls == null) {
                            try {
                                cls = Class.forName("com.mimelor.platform.missive.vo.FormVO");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$11 = cls;
                        }
                        return (FormVO) _in.read_value(cls);
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        // Only a reply carrying exactly this repository id is read back as
                        // FormSetNotExistedException. Any other id becomes UnexpectedException, so
                        // this string must match the id the servant side writes for that
                        // exception.
                        if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0")) {
                            Class cls = class$12;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                                class$12 = cls;
                            }
                            throw (FormSetNotExistedException) _in.read_value(cls);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException _rm) {
                        return getFormSetForEdit(formSetId);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class cls = class$6;
                if (cls == null) {
                    try {
                        cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = cls;
                }
                ServantObject _so = _servant_preinvoke("getFormSetForEdit", cls);
                if (_so == null) {
                    return getFormSetForEdit(formSetId);
                }
                try {
                    FormVO formvo = (FormVO) Util.copyObject(((MissiveAdmin) _so.servant).getFormSetForEdit(formSetId), _orb());
                    return formvo;
                } catch (Throwable throwable1) {
                    Throwable throwable2 = (Throwable) Util.copyObject(throwable1, _orb());
                    // FormSetNotExistedException is declared on the interface, so it is rethrown
                    // unwrapped, matching what the remote path throws for the same failure.
                    if (throwable2 instanceof FormSetNotExistedException) {
                        throw (FormSetNotExistedException) throwable2;
                    } else {
                        throw Util.wrapException(throwable2);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    public FormVO getFormForEdit(int formId)
        throws FormSetNotExistedException, RemoteException
    {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("getFormForEdit", true);
                        _out.write_long(formId);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        Class cls = class$11;
                        if (cls == null) {
                            try {
                                cls = Class.forName("com.mimelor.platform.missive.vo.FormVO");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$11 = cls;
                        }
                        return (FormVO) _in.read_value(cls);
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0")) {
                            Class cls = class$12;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                                class$12 = cls;
                            }
                            throw (FormSetNotExistedException) _in.read_value(cls);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException _rm) {
                        return getFormForEdit(formId);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class cls = class$6;
                if (cls == null) {
                    try {
                        cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = cls;
                }
                ServantObject _so = _servant_preinvoke("getFormForEdit", cls);
                if (_so == null) {
                    return getFormForEdit(formId);
                }
                try {
                    FormVO formvo = (FormVO) Util.copyObject(((MissiveAdmin) _so.servant).getFormForEdit(formId), _orb());
                    return formvo;
                } catch (Throwable throwable1) {
                    Throwable throwable2 = (Throwable) Util.copyObject(throwable1, _orb());
                    if (throwable2 instanceof FormSetNotExistedException) {
                        throw (FormSetNotExistedException) throwable2;
                    } else {
                        throw Util.wrapException(throwable2);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        catch (Throwable ex) {
           throw rethrow$(ex);
        }
    }

   }
