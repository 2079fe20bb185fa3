package com.mimelor.platform.missive.session.missiveprocessor.ejb;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException;
import com.mimelor.platform.missive.vo.FormAttachmentOfFormInstVO;
import com.mimelor.platform.missive.vo.FormDraftOfFormInstVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client stub for MissiveProcessor. Each method sends an IIOP request when the target is remote,
 * and calls the co-located servant in-process when it is local.
 */
public class _MissiveProcessor_Stub extends Stub implements MissiveProcessor {
    /**
     * Class objects are looked up lazily and cached here. A race between threads only repeats
     * Class.forName, which yields the same Class.
     */
    static Class class$6;
    static Class class$24;
    static Class class$30;
    static Class class$31;
    static Class class$32;

    public void setDraftInInst(FormDraftOfFormInstVO vo) throws InstNotExistedException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;

                    try {
                        // The CORBA_2_3 stream is needed for write_value. The true flag asks for a
                        // reply, so server exceptions come back as ApplicationException.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("setDraftInInst", true);
                        Class cls = class$31;
                        if (cls == null) {
                            try {
                                cls = class$31 = Class.forName("com.mimelor.platform.missive.vo.FormDraftOfFormInstVO");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }

                        // The VO is marshalled as a value type. Its Class is passed so the
                        // receiver can rebuild the same type.
                        out.write_value(vo, cls);
                        this._invoke(out);
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        // The repository id comes first in the exception reply; the exception body
                        // is read after it.
                        String id = in.read_string();
                        // Repository ids must match the server's exactly. Under the Java-to-IDL
                        // mapping, a class name ending in Exception travels with an Ex suffix, so
                        // this id stands for InstNotExistedException.
                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstNotExistedEx:1.0")) {
                            Class cls = class$24;
                            if (cls == null) {
                                try {
                                    cls = class$24 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }

                            throw (InstNotExistedException)in.read_value(cls);
                        }

                        // Any repository id not declared for this method becomes an
                        // UnexpectedException carrying that id.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // the ORB asked for the request to be sent again
                        this.setDraftInInst(vo);
                    } finally {
                        // Runs on every path. It receives null when the call returned without an
                        // application exception, and the reply stream when one was read.
                        this._releaseReply(in);
                    }

                    return;
                } catch (SystemException ex) {
                    // CORBA system exceptions from marshalling or transport reach the caller as
                    // RemoteException subclasses.
                    throw Util.mapSystemException(ex);
                }
            }

            Class cls = class$6;
            if (cls == null) {
                try {
                    cls = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            // co-located servant: call it directly with copied arguments
            ServantObject so = this._servant_preinvoke("setDraftInInst", cls);
            // A null ServantObject means the servant cannot be called in-process right now.
            // Control then falls through to a fresh call, which checks Util.isLocal again.
            if (so != null) {
                try {
                    FormDraftOfFormInstVO copy = (FormDraftOfFormInstVO)Util.copyObject(vo, this._orb());
                    ((MissiveProcessor)so.servant).setDraftInInst(copy);
                    return;
                } catch (Throwable ex) {
                    // The exception is copied through the ORB so the caller never holds the
                    // servant's own object. Declared exceptions keep their type; anything else is
                    // wrapped by Util.wrapException.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                    if (!(exCopy instanceof InstNotExistedException)) {
                        throw Util.wrapException(exCopy);
                    }

                    throw (InstNotExistedException)exCopy;
                } finally {
                    // Every successful _servant_preinvoke must be paired with _servant_postinvoke,
                    // including when the servant throws.
                    this._servant_postinvoke(so);
                }
            }

            // Reached only when no local servant was handed out. The repeated call may take the
            // remote path instead.
            this.setDraftInInst(vo);
        } catch (Throwable thrown) {
            // Every Throwable from the remote and local paths passes through rethrow$.
            throw rethrow$(thrown);
        }
    }

    public FormDraftOfFormInstVO getDraftFromInst(int instId) throws FileOperationException, InstNotExistedException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;

                    FormDraftOfFormInstVO draft;
                    try {
                        OutputStream out = this._request("getDraftFromInst", true);
                        // A Java int travels as an IDL long, a 32-bit value, so any int including
                        // negatives is sent unchanged, for example 42 as four bytes.
                        out.write_long(instId);
                        in = (InputStream)this._invoke(out);
                        Class cls = class$31;
                        if (cls == null) {
                            try {
                                cls = class$31 = Class.forName("com.mimelor.platform.missive.vo.FormDraftOfFormInstVO");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }

                        // The reply body is read as a FormDraftOfFormInstVO value type, in the
                        // same way setDraftInInst writes it.
                        FormDraftOfFormInstVO result = (FormDraftOfFormInstVO)in.read_value(cls);
                        return result;
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        String id = in.read_string();
                        Class cls;
                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/FileOperationEx:1.0")) {
                            cls = class$30;
                            if (cls == null) {
                                try {
                                    cls = class$30 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }

                            throw (FileOperationException)in.read_value(cls);
                        }

                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstNotExistedEx:1.0")) {
                            cls = class$24;
                            if (cls == null) {
                                try {
                                    cls = class$24 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }

                            throw (InstNotExistedException)in.read_value(cls);
                        }

                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // the ORB asked for the request to be sent again
                        draft = this.getDraftFromInst(instId);
                    } finally {
                        this._releaseReply(in);
                    }

                    // draft is assigned only by the remarshal retry. A normal reply returns inside
                    // the try, and an ApplicationException always ends in a throw.
                    return draft;
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }

            Class cls = class$6;
            if (cls == null) {
                try {
                    cls = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            // co-located servant: call it directly and copy the result
            ServantObject so = this._servant_preinvoke("getDraftFromInst", cls);
            if (so != null) {
                try {
                    // The servant's result is copied before it is returned. Callers therefore get
                    // call-by-value semantics even when co-located.
                    FormDraftOfFormInstVO result = ((MissiveProcessor)so.servant).getDraftFromInst(instId);
                    FormDraftOfFormInstVO copy = (FormDraftOfFormInstVO)Util.copyObject(result, this._orb());
                    return copy;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                    // Each declared exception is rethrown with its own type. All others are
                    // wrapped as unchecked or remote failures.
                    if (!(exCopy instanceof FileOperationException)) {
                        if (!(exCopy instanceof InstNotExistedException)) {
                            throw Util.wrapException(exCopy);
                        }

                        throw (InstNotExistedException)exCopy;
                    }

                    throw (FileOperationException)exCopy;
                } finally {
                    this._servant_postinvoke(so);
                }
            } else {
                // No local servant was available, so the call is made again. It may take the
                // remote path this time.
                return this.getDraftFromInst(instId);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public void removeDraftInInst(int instId) throws FileOperationException, InstNotExistedException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;

                    try {
                        OutputStream out = this._request("removeDraftInInst", true);
                        out.write_long(instId);
                        this._invoke(out);
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        String id = in.read_string();
                        Class cls;
                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/FileOperationEx:1.0")) {
                            cls = class$30;
                            if (cls == null) {
                                try {
                                    cls = class$30 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }

                            throw (FileOperationException)in.read_value(cls);
                        }

                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstNotExistedEx:1.0")) {
                            cls = class$24;
                            if (cls == null) {
                                try {
                                    cls = class$24 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }

                            throw (InstNotExistedException)in.read_value(cls);
                        }

                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // the ORB asked for the request to be sent again
                        this.removeDraftInInst(instId);
                    } finally {
                        this._releaseReply(in);
                    }

                    return;
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }

            Class cls = class$6;
            if (cls == null) {
                try {
                    cls = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            // Only an int goes in, so no argument copy is needed before the local call.
            ServantObject so = this._servant_preinvoke("removeDraftInInst", cls);
            if (so != null) {
                try {
                    ((MissiveProcessor)so.servant).removeDraftInInst(instId);
                    return;
                } catch (Throwable ex) {
                    // Exceptions from the servant are copied through the ORB, just as in the other
                    // methods.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                    if (!(exCopy instanceof FileOperationException)) {
                        if (!(exCopy instanceof InstNotExistedException)) {
                            throw Util.wrapException(exCopy);
                        }

                        throw (InstNotExistedException)exCopy;
                    }

                    throw (FileOperationException)exCopy;
                } finally {
                    this._servant_postinvoke(so);
                }
            } else {
                // No local servant was available, so the call is repeated and whichever path
                // applies is taken then.
                this.removeDraftInInst(instId);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public void addAttachmentToInst(FormAttachmentOfFormInstVO vo) throws InstNotExistedException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;

                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("addAttachmentToInst", true);
                        Class cls = class$32;
                        if (cls == null) {
                            try {
                                cls = class$32 = Class.forName("com.mimelor.platform.missive.vo.FormAttachmentOfFormInstVO");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }

                        // The attachment is marshalled as a value type of its declared class.
                        out.write_value(vo, cls);
                        this._invoke(out);
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstNotExistedEx:1.0")) {
                            Class cls = class$24;
                            if (cls == null) {
                                try {
                                    cls = class$24 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }

                            throw (InstNotExistedException)in.read_value(cls);
                        }

                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // the ORB asked for the request to be sent again
                        this.addAttachmentToInst(vo);
                    } finally {
                        this._releaseReply(in);
                    }

                    return;
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }

            Class cls = class$6;
            if (cls == null) {
                try {
                    cls = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            ServantObject so = this._servant_preinvoke("addAttachmentToInst", cls);
            if (so != null) {
                try {
                    // The attachment is copied first so the servant cannot change the caller's
                    // object, and the caller cannot change the servant's.
                    FormAttachmentOfFormInstVO copy = (FormAttachmentOfFormInstVO)Util.copyObject(vo, this._orb());
                    ((MissiveProcessor)so.servant).addAttachmentToInst(copy);
                    return;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                    if (!(exCopy instanceof InstNotExistedException)) {
                        throw Util.wrapException(exCopy);
                    }

                    throw (InstNotExistedException)exCopy;
                } finally {
                    this._servant_postinvoke(so);
                }
            }

            // No local servant was available, so the call is repeated and whichever path applies
            // is taken then.
            this.addAttachmentToInst(vo);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
