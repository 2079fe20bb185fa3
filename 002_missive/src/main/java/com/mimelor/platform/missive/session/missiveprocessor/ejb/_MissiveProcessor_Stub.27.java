package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormNotBoundToProcException;
import com.mimelor.platform.missive.vo.SendResultVO;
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
 * Client-side RMI-IIOP stub for MissiveProcessor. Each method either calls a servant in the same
 * process, copying arguments to keep by-value semantics, or marshals a request to the remote
 * object.
 */
public class _MissiveProcessor_Stub extends Stub implements MissiveProcessor {
    // Lazily resolved classes used for value marshalling and servant lookup
    static Class class$6;
    static Class class$14;
    static Class class$15;
    static Class class$16;
    static Class class$41;

    /**
     * Sends the user, work item, workflow list, flag and reading scope parent. It returns the
     * SendResultVO read back from the reply.
     */
    public SendResultVO completeWorkItem(UserInfo user, int workitemId, ArrayList workflow, boolean makeDocout, int readingScopeParent) throws RemoteException {
        if (Util.isLocal(this)) {
            // The Class is looked up by name once and cached in a static field. Two threads racing
            // here both store the same Class, so no lock is needed. A missing class surfaces as
            // NoClassDefFoundError.
            Class cls = class$6;
            if (cls == null) {
                String className = "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor";
                try {
                    cls = Class.forName(className);
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$6 = cls;
            }
            // Local calls still go through the ORB, under the same operation name the remote path
            // sends, so the pre-invoke lookup matches the server's dispatch.
            ServantObject so = this._servant_preinvoke("completeWorkItem__com_mimelor_common_UserInfo__long__java_util_ArrayList__boolean__long", cls);
            // A null servant means the object cannot be served in this process. The call is
            // re-entered so that Util.isLocal is checked again and the remote branch can be taken.
            if (so == null) {
                return this.completeWorkItem(user, workitemId, workflow, makeDocout, readingScopeParent);
            }
            try {
                // Reference arguments are copied so the servant gets its own instances, as a
                // remote callee would. Primitive arguments need no copy.
                Object[] arguments = Util.copyObjects(new Object[]{user, workflow}, this._orb());
                user = (UserInfo)arguments[0];
                workflow = (ArrayList)arguments[1];
                SendResultVO result = ((MissiveProcessor)so.servant).completeWorkItem(user, workitemId, workflow, makeDocout, readingScopeParent);
                // The result is copied too, so the caller never shares the servant's object.
                return (SendResultVO)Util.copyObject(result, this._orb());
            } catch (Throwable ex0) {
                // The thrown object is copied before it reaches the caller. wrapException then
                // turns it into the RemoteException form this method may throw.
                ex0 = (Throwable)Util.copyObject(ex0, this._orb());
                throw Util.wrapException(ex0);
            } finally {
                // Every _servant_preinvoke must be paired with this call, including when the
                // servant throws.
                this._servant_postinvoke(so);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                // "long" in the operation name is the IDL 32-bit type that a Java int maps to, and
                // write_long writes 32 bits. Changing a parameter type would change both this name
                // and the write call.
                org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("completeWorkItem__com_mimelor_common_UserInfo__long__java_util_ArrayList__boolean__long", true);
                Class cls = class$14;
                if (cls == null) {
                    String className = "com.mimelor.common.UserInfo";
                    try {
                        cls = Class.forName(className);
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$14 = cls;
                }
                // Arguments must be written in the declared parameter order, since the receiver
                // reads them back in that order. The class tells the ORB how to marshal the value
                // type.
                $out.write_value(user, cls);
                $out.write_long(workitemId);
                cls = class$15;
                if (cls == null) {
                    String className = "java.util.ArrayList";
                    try {
                        cls = Class.forName(className);
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$15 = cls;
                }
                $out.write_value(workflow, cls);
                $out.write_boolean(makeDocout);
                $out.write_long(readingScopeParent);
                try {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke($out);
                    cls = class$16;
                    if (cls == null) {
                        String className = "com.mimelor.platform.missive.vo.SendResultVO";
                        try {
                            cls = Class.forName(className);
                        } catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        class$16 = cls;
                    }
                    SendResultVO result = (SendResultVO)$in.read_value(cls);
                    return result;
                } catch (ApplicationException $ex0) {
                    // An ApplicationException reply starts with the exception's repository id.
                    // This method declares no application exceptions, so any id is reported as
                    // UnexpectedException.
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex0.getInputStream();
                    String $_id = $in.read_string();
                    throw new UnexpectedException($_id);
                } catch (RemarshalException $rm) {
                    // the ORB asks for the request to be sent again
                    SendResultVO result = this.completeWorkItem(user, workitemId, workflow, makeDocout, readingScopeParent);
                    return result;
                }
            } finally {
                // Releases the reply even when unmarshalling or a retry throws. $in stays null if
                // no reply stream was captured.
                this._releaseReply($in);
            }
        } catch (SystemException ex) {
            // CORBA system exceptions are turned into the RemoteException form callers of a remote
            // interface expect.
            throw Util.mapSystemException(ex);
        }
    }

    public void changeForm(int formId, int processId, boolean change) throws FormNotBoundToProcException, RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        if (Util.isLocal(this)) {
            Class cls = class$6;
            if (cls == null) {
                String className = "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor";
                try {
                    cls = Class.forName(className);
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$6 = cls;
            }
            // This operation name has no type suffix, unlike the others. It must match the name
            // sent on the remote path below.
            ServantObject so = this._servant_preinvoke("changeForm", cls);
            if (so == null) {
                this.changeForm(formId, processId, change);
                return;
            }
            try {
                ((MissiveProcessor)so.servant).changeForm(formId, processId, change);
            } catch (Throwable ex0) {
                ex0 = (Throwable)Util.copyObject(ex0, this._orb());
                // The only checked exception declared here is rethrown as is. Anything else is
                // wrapped.
                if (ex0 instanceof FormNotBoundToProcException) {
                    throw (FormNotBoundToProcException)ex0;
                }
                throw Util.wrapException(ex0);
            } finally {
                this._servant_postinvoke(so);
            }
        } else {
            try {
                try {
                    OutputStream $out = this._request("changeForm", true);
                    $out.write_long(formId);
                    $out.write_long(processId);
                    $out.write_boolean(change);
                    try {
                        this._invoke($out);
                    } catch (ApplicationException $ex0) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)$ex0.getInputStream();
                        String $_id = in.read_string();
                        // The repository id ends in "Ex", not "Exception", following the
                        // Java-to-IDL naming rule for exceptions. Only this exact id is
                        // unmarshalled as FormNotBoundToProcException.
                        if ($_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/FormNotBoundToProcEx:1.0")) {
                            Class cls = class$41;
                            if (cls == null) {
                                String className = "com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormNotBoundToProcException";
                                try {
                                    cls = Class.forName(className);
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                                class$41 = cls;
                            }
                            throw (FormNotBoundToProcException)in.read_value(cls);
                        }
                        throw new UnexpectedException($_id);
                    } catch (RemarshalException $rm) {
                        // The retry sends the whole request again. Since the method returns void,
                        // nothing is read after the retry.
                        this.changeForm(formId, processId, change);
                    }
                } finally {
                    // in is only set when an ApplicationException reply arrives. On a normal
                    // return the reply from _invoke is not kept.
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    public void addReadingScope(int outMissiveId, int docoutId, UserInfo user, ArrayList scope, short priority) throws RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        if (Util.isLocal(this)) {
            Class cls = class$6;
            if (cls == null) {
                String className = "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor";
                try {
                    cls = Class.forName(className);
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$6 = cls;
            }
            ServantObject so = this._servant_preinvoke("addReadingScope__long__long__com_mimelor_common_UserInfo__java_util_ArrayList__short", cls);
            if (so == null) {
                this.addReadingScope(outMissiveId, docoutId, user, scope, priority);
                return;
            }
            try {
                Object[] arguments = Util.copyObjects(new Object[]{user, scope}, this._orb());
                user = (UserInfo)arguments[0];
                scope = (ArrayList)arguments[1];
                ((MissiveProcessor)so.servant).addReadingScope(outMissiveId, docoutId, user, scope, priority);
            } catch (Throwable ex0) {
                ex0 = (Throwable)Util.copyObject(ex0, this._orb());
                throw Util.wrapException(ex0);
            } finally {
                this._servant_postinvoke(so);
            }
        } else {
            try {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("addReadingScope__long__long__com_mimelor_common_UserInfo__java_util_ArrayList__short", true);
                    $out.write_long(outMissiveId);
                    $out.write_long(docoutId);
                    Class cls = class$14;
                    if (cls == null) {
                        String className = "com.mimelor.common.UserInfo";
                        try {
                            cls = Class.forName(className);
                        } catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        class$14 = cls;
                    }
                    $out.write_value(user, cls);
                    cls = class$15;
                    if (cls == null) {
                        String className = "java.util.ArrayList";
                        try {
                            cls = Class.forName(className);
                        } catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        class$15 = cls;
                    }
                    $out.write_value(scope, cls);
                    // The short is written as an IDL short, in position after the list, matching
                    // the declared parameter order.
                    $out.write_short(priority);
                    try {
                        this._invoke($out);
                    } catch (ApplicationException $ex0) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)$ex0.getInputStream();
                        String $_id = in.read_string();
                        throw new UnexpectedException($_id);
                    } catch (RemarshalException $rm) {
                        this.addReadingScope(outMissiveId, docoutId, user, scope, priority);
                    }
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    public void removeReadingScope(int docoutId) throws RemoteException {
        InputStream in = null;
        if (Util.isLocal(this)) {
            Class cls = class$6;
            if (cls == null) {
                String className = "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor";
                try {
                    cls = Class.forName(className);
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$6 = cls;
            }
            ServantObject so = this._servant_preinvoke("removeReadingScope__long", cls);
            if (so == null) {
                this.removeReadingScope(docoutId);
                return;
            }
            try {
                ((MissiveProcessor)so.servant).removeReadingScope(docoutId);
            } catch (Throwable ex0) {
                ex0 = (Throwable)Util.copyObject(ex0, this._orb());
                throw Util.wrapException(ex0);
            } finally {
                this._servant_postinvoke(so);
            }
        } else {
            try {
                try {
                    OutputStream $out = this._request("removeReadingScope__long", true);
                    $out.write_long(docoutId);
                    try {
                        this._invoke($out);
                    } catch (ApplicationException $ex0) {
                        in = $ex0.getInputStream();
                        String $_id = in.read_string();
                        throw new UnexpectedException($_id);
                    } catch (RemarshalException $rm) {
                        this.removeReadingScope(docoutId);
                    }
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }
}
