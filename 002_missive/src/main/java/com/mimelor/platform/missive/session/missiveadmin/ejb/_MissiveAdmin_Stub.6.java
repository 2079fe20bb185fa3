package com.mimelor.platform.missive.session.missiveadmin.ejb;

import com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNameDuplicatedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNotExistedException;
import com.mimelor.platform.missive.vo.ExternalProgramVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for MissiveAdmin. Each method either sends a request over IIOP or, when the target
 * is in the same ORB, calls the servant directly with by-value copies.
 */
public class _MissiveAdmin_Stub extends Stub implements MissiveAdmin {

    public ArrayList getProgramsByFolder(int arg0) throws AppFolderNotExistedException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    // The operation name must match the one the server dispatches on. Passing true
                    // asks for a reply.
                    OutputStream _os = _request("getProgramsByFolder__long",true);
                    // The int goes out as a 32-bit IDL long.
                    _os.write_long(arg0);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // Each class is looked up once and cached in a static field. Two threads
                    // racing here just load the same class twice.
                    Class c = class$10;
                    if (c == null) {
                        try {
                            c = Class.forName("java.util.ArrayList");
                        } catch (ClassNotFoundException e) {
                            // A missing class surfaces as NoClassDefFoundError, not as a checked
                            // exception.
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$10 = c;
                    }
                    return (ArrayList)_is.read_value(c);
                } catch(ApplicationException _exception) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    // An application exception reply starts with the repository id, followed by
                    // the exception value.
                    String _id = _is.read_string();
                    // This id must match the repository id the server writes for the exception.
                    // Any other id ends up as an UnexpectedException carrying that id.
                    if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/AppFolderNotExistedEx:1.0")) {
                        Class c = class$14;
                        if (c == null) {
                            try {
                                c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$14 = c;
                        }
                        throw (AppFolderNotExistedException)_is.read_value(c);
                    }
                    throw new UnexpectedException(_id);
                } catch(RemarshalException _exception) {
                    // the ORB asked for the request to be sent again
                    return getProgramsByFolder(arg0);
                } finally {
                    // Hands the reply stream back to the ORB. _is is still null if _invoke threw
                    // before a reply arrived.
                    _releaseReply(_is);
                }
            } catch(SystemException ex) {
                // CORBA system exceptions reach the caller as RemoteException subclasses.
                throw Util.mapSystemException(ex);
            }
        } else {
            Class c = class$6;
            if (c == null) {
                try {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = c;
            }
            // The local call goes ahead only if the ORB hands back a servant of type MissiveAdmin.
            ServantObject _so = _servant_preinvoke("getProgramsByFolder__long",c);
            // A null servant means the call cannot be served in process now. Calling the method
            // again repeats the isLocal check and may take the remote path.
            if (_so == null) {
                return getProgramsByFolder(arg0);
            }
            try {
                // The result is copied through the ORB so caller and servant never share one
                // ArrayList. This keeps the by-value behaviour of the remote path.
                return (ArrayList)Util.copyObject(((MissiveAdmin)_so.servant).getProgramsByFolder(arg0), _orb());
            } catch(Throwable ex) {
                // Exceptions are copied for the same reason. Only the declared
                // AppFolderNotExistedException is rethrown as is; anything else goes through
                // Util.wrapException.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof AppFolderNotExistedException)
                    throw (AppFolderNotExistedException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                // This must run after every successful preinvoke, including when the servant
                // throws.
                _servant_postinvoke(_so);
            }
        }
    }

    public ExternalProgramVO getProgram(int arg0) throws ProgramNotExistedException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    OutputStream _os = _request("getProgram",true);
                    _os.write_long(arg0);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    Class c = class$17;
                    if (c == null) {
                        try {
                            c = Class.forName("com.mimelor.platform.missive.vo.ExternalProgramVO");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$17 = c;
                    }
                    return (ExternalProgramVO)_is.read_value(c);
                } catch(ApplicationException _exception) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _id = _is.read_string();
                    if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/ProgramNotExistedEx:1.0")) {
                        Class c = class$18;
                        if (c == null) {
                            try {
                                c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNotExistedException");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$18 = c;
                        }
                        throw (ProgramNotExistedException)_is.read_value(c);
                    }
                    throw new UnexpectedException(_id);
                } catch(RemarshalException _exception) {
                    // Resending repeats the whole call, and nothing limits how many times this can
                    // happen.
                    return getProgram(arg0);
                } finally {
                    _releaseReply(_is);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            Class c = class$6;
            if (c == null) {
                try {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = c;
            }
            ServantObject _so = _servant_preinvoke("getProgram",c);
            if (_so == null) {
                return getProgram(arg0);
            }
            try {
                return (ExternalProgramVO)Util.copyObject(((MissiveAdmin)_so.servant).getProgram(arg0), _orb());
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof ProgramNotExistedException)
                    throw (ProgramNotExistedException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public int saveProgram(ExternalProgramVO arg0) throws ProgramNotExistedException, ProgramNameDuplicatedException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    // write_value exists only on the CORBA 2.3 stream, hence the cast.
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("saveProgram",true);
                    Class c = class$17;
                    if (c == null) {
                        try {
                            c = Class.forName("com.mimelor.platform.missive.vo.ExternalProgramVO");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$17 = c;
                    }
                    _os.write_value(arg0, c);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // The saved value comes back as an IDL long, read straight into the int
                    // result.
                    return _is.read_long();
                } catch(ApplicationException _exception) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _id = _is.read_string();
                    if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/ProgramNotExistedEx:1.0")) {
                        Class c = class$18;
                        if (c == null) {
                            try {
                                c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNotExistedException");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$18 = c;
                        }
                        throw (ProgramNotExistedException)_is.read_value(c);
                    }
                    // The two ids are distinct, so checking this one second does not change which
                    // exception is thrown.
                    if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/ProgramNameDuplicatedEx:1.0")) {
                        Class c = class$19;
                        if (c == null) {
                            try {
                                c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNameDuplicatedException");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$19 = c;
                        }
                        throw (ProgramNameDuplicatedException)_is.read_value(c);
                    }
                    throw new UnexpectedException(_id);
                } catch(RemarshalException _exception) {
                    return saveProgram(arg0);
                } finally {
                    _releaseReply(_is);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            Class c = class$6;
            if (c == null) {
                try {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = c;
            }
            ServantObject _so = _servant_preinvoke("saveProgram",c);
            if (_so == null) {
                return saveProgram(arg0);
            }
            try {
                // The argument is copied before the servant sees it, so changes the servant makes
                // to the VO never reach the caller's object, just as on the remote path.
                ExternalProgramVO arg0Copy = (ExternalProgramVO)Util.copyObject(arg0, _orb());
                return ((MissiveAdmin)_so.servant).saveProgram(arg0Copy);
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof ProgramNotExistedException)
                    throw (ProgramNotExistedException)exCopy;
                if (exCopy instanceof ProgramNameDuplicatedException)
                    throw (ProgramNameDuplicatedException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Cached classes: class$6 MissiveAdmin, class$10 ArrayList, class$14
     * AppFolderNotExistedException, class$17 ExternalProgramVO, class$18
     * ProgramNotExistedException, class$19 ProgramNameDuplicatedException.
     */
    static Class class$6;

    static Class class$10;

    static Class class$14;

    static Class class$17;

    static Class class$18;

    static Class class$19;

}
