package com.mimelor.platform.missive.session.missiveprocessor.ejb;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/*
 * Stub that forwards calls on the missive processor to the remote bean, or to the
 * co-located servant when the bean runs in the same ORB.
 */
public class _MissiveProcessor_Stub
    extends Stub
    implements MissiveProcessor
{

    /**
     * These static fields cache Class objects loaded by name, filled on first use and shared by
     * all instances of this stub. They are not synchronized, but a race only repeats the lookup,
     * because Class.forName returns the same Class each time.
     */
    static Class class$6;
    static Class class$45;
    static Class class$46;
    static Class class$30;
    static Class class$24;


    public void setPreviewInInst
        (com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO previewVO)
            throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException,
                java.rmi.RemoteException
    {
        try {
        // The remote path marshals the call over the ORB. The else branch calls the servant
        // directly when it lives in this ORB, and copies values so the caller still gets
        // pass-by-value semantics.
        if (!Util.isLocal(this)) {
            try {
                // Declared outside the inner try so the finally block can release whatever reply
                // stream was obtained, and null when none was.
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Value types need the CORBA_2_3 output stream.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)
                        _request("setPreviewInInst", true);

                    // write_value needs the declared class so the value type is written with its
                    // repository id and the receiver can rebuild the right type.
                    Class<?> clz = class$45;
                    String className = null;
                    if (clz == null){
                        try {
                            className = "com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO";
                            clz = Class.forName(className);
                        }
                        catch (java.lang.ClassNotFoundException ex) {
                            // A missing value or exception class means the deployment is broken,
                            // not the call. An unchecked error also fits the throws clause.
                            throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                        class$45 = clz;
                    }
                    _out.write_value(previewVO, clz);

                    // A void call ignores the reply body. Application exceptions still arrive as
                    // ApplicationException.
                    _invoke(_out);
                    return;

                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    // The reply stream of an application exception starts with the repository id
                    // string, followed by the marshalled exception value.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = _in.read_string();

                    // The id ends in "Ex", not "Exception", so it must be matched in this form and
                    // not as the Java class name. Any id not matched here becomes
                    // UnexpectedException carrying that id.
                    if (_id.equals(
                "IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstNotExistedEx:1.0")) {

                        Class<?> clz = class$24;
                        String className = null;
                        if (clz == null){
                            try {
                                className = "com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException";
                                clz = Class.forName(className);
                            }
                            catch (java.lang.ClassNotFoundException ex1) {
                                throw new java.lang.NoClassDefFoundError(ex1.getMessage());
                            }
                            class$24 = clz;
                        }
                        throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException)_in.read_value(clz);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // The request has to be sent again.
                    setPreviewInInst(previewVO);
                } finally {
                    // Runs on every exit: normal return, thrown exception, or after a remarshal
                    // retry. So the reply is released exactly once per attempt.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps ORB system exceptions such as communication failures onto RemoteException
                // subclasses, so callers of the remote interface see a RemoteException.
                throw Util.mapSystemException(ex);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = null;
            Class<?> clz = class$6;
            String className = null;
            if (clz == null){
                try {
                    className = "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor";
                    clz = Class.forName(className);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.lang.NoClassDefFoundError(ex.getMessage());
                }
                class$6 = clz;
            }

            // Passing the interface class lets the ORB check that the servant is of that type. A
            // null result means the local shortcut cannot be used for this call.
            _so = _servant_preinvoke("setPreviewInInst", clz);

            if (_so == null) {
                // Falls back to calling the method again, which re-evaluates Util.isLocal and may
                // take the remote path.
                setPreviewInInst(previewVO);
                return;
            }

            // The argument is copied before the servant sees it, so neither side can observe later
            // changes the other makes to the same VO.
            try {
                 // Copy the parameter for local case.
                 com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO ___previewVO =
                    (com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO)
                        Util.copyObject(previewVO, _orb());
                 ((MissiveProcessor)
                    _so.servant).setPreviewInInst(___previewVO);

            } catch (java.lang.Throwable _ex) {
                // Copy the exception for local case.
                java.lang.Throwable ___ex =
                    (java.lang.Throwable)Util.copyObject(_ex, _orb());
                // Declared exceptions are rethrown as their own type after copying. Anything else
                // goes to Util.wrapException instead of being thrown raw.
                if (___ex instanceof
                    com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException) {
                    throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException)___ex;
                }
                 else {
                    throw Util.wrapException(___ex);
                }
            } finally {
                // Every successful _servant_preinvoke must be paired with this call, even when the
                // servant or a copy throws.
                _servant_postinvoke(_so);
            }
        }
        } catch (java.lang.Throwable undeclared) {
            // Every throwable leaving either path, declared or not, passes through rethrow$ here.
            throw rethrow$(undeclared);
        }
    }


    public com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO getPreviewFromInst
        (int fromInstId)
            throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException,
                com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException,
                java.rmi.RemoteException
    {
        try {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // A plain OutputStream is enough here because only a primitive is written. The
                    // reply stream is cast at the next step because the result is a value type.
                    org.omg.CORBA.portable.OutputStream _out =
                        _request("getPreviewFromInst", true);
                    // A Java int is written as an IDL long, which is 32 bits. For example,
                    // fromInstId 7 goes on the wire as four bytes.
                    _out.write_long(fromInstId);
                    // The reply is read as a CORBA_2_3 stream because read_value is only available
                    // there.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);

                    Class<?> clz = class$45;
                    String className = null;
                    if (clz == null){
                        try {
                            className = "com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO";
                            clz = Class.forName(className);
                        }
                        catch (java.lang.ClassNotFoundException ex) {
                            throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                        class$45 = clz;
                    }

                    com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO _result =
                        (com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO)
                            _in.read_value(clz);

                    return _result;

                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = _in.read_string();

                    Class<?> clz;
                    String className;
                    // Ids are checked in the order the exceptions are declared. Each one is read
                    // back as its own exception type and thrown unchanged.
                    if (_id.equals(
"IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/FileOperationEx:1.0")) {

                        clz = class$30;
                        if (clz == null){
                            try {
                                className = "com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException";
                                clz = Class.forName(className);
                            }
                            catch (java.lang.ClassNotFoundException ex1) {
                                throw new java.lang.NoClassDefFoundError(ex1.getMessage());
                            }
                            class$30 = clz;
                        }
                        throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException)_in.read_value(clz);
                    } else if (_id.equals(
"IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstNotExistedEx:1.0")) {
                        clz = class$24;
                        if (clz == null){
                            try {
                                className = "com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException";
                                clz = Class.forName(className);
                            }
                            catch (java.lang.ClassNotFoundException ex1) {
                                throw new java.lang.NoClassDefFoundError(ex1.getMessage());
                            }
                            class$24 = clz;
                        }
                        throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException)_in.read_value(clz);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // The ORB asked for the request to be re-marshalled, for example after a
                    // location forward. The call is issued again from the start with the same
                    // argument.
                    return getPreviewFromInst(fromInstId);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = null;
            Class<?> clz = class$6;
            String className = null;
            if (clz == null){
                try {
                    className = "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor";
                    clz = Class.forName(className);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.lang.NoClassDefFoundError(ex.getMessage());
                }
                class$6 = clz;
            }

            _so = _servant_preinvoke("getPreviewFromInst", clz);

            if (_so == null) {
                // Re-enters the method, which re-evaluates Util.isLocal and may take the remote
                // path.
                return getPreviewFromInst(fromInstId);
            }

            try {
                 // This int argument needs no copy, because primitives are already passed by
                 // value.
                 com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO __result =
                    ((MissiveProcessor)
                        _so.servant).getPreviewFromInst(fromInstId);
                // Copy the return result for local case.
                 com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO ___result =
                    (com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO)
                        Util.copyObject(__result, _orb());
                // The result is copied inside the try, so a failure while copying goes through the
                // same exception handling as a servant failure.
                return ___result;

            } catch (java.lang.Throwable _ex) {
                // Copy the exception for local case.
                java.lang.Throwable ___ex =
                    (java.lang.Throwable)Util.copyObject(_ex, _orb());
                if (___ex instanceof
                    com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException) {
                    throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException)___ex;
                }
                else if (___ex instanceof
                    com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException) {
                    throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException)___ex;
                }
                 else {
                    throw Util.wrapException(___ex);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
        } catch (java.lang.Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }


    /**
     * Same shape as getPreviewFromInst, except nothing is returned, so only exceptions need
     * handling on the way back.
     */
    public void removePreviewInInst
        (int instId)
            throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException,
                com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException,
                java.rmi.RemoteException
    {
        try {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out =
                        _request("removePreviewInInst", true);
                    _out.write_long(instId);
                    _invoke(_out);
                    return;

                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = _in.read_string();

                    if (_id.equals(
"IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/FileOperationEx:1.0")) {
                        Class<?> clz = class$30;
                        String className = null;
                        if (clz == null){
                            try {
                                className = "com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException";
                                clz = Class.forName(className);
                            }
                            catch (java.lang.ClassNotFoundException ex1) {
                                throw new java.lang.NoClassDefFoundError(ex1.getMessage());
                            }
                            class$30 = clz;
                        }
                        throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException)_in.read_value(clz);
                    } else if (_id.equals(
"IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstNotExistedEx:1.0")) {
                        Class<?> clz = class$24;
                        String className = null;
                        if (clz == null){
                            try {
                                className = "com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException";
                                clz = Class.forName(className);
                            }
                            catch (java.lang.ClassNotFoundException ex1) {
                                throw new java.lang.NoClassDefFoundError(ex1.getMessage());
                            }
                            class$24 = clz;
                        }
                        throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException)_in.read_value(clz);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    removePreviewInInst(instId);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = null;
            Class<?> clz = class$6;
            String className = null;
            if (clz == null){
                try {
                    className = "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor";
                    clz = Class.forName(className);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.lang.NoClassDefFoundError(ex.getMessage());
                }
                class$6 = clz;
            }

            _so = _servant_preinvoke("removePreviewInInst", clz);

            if (_so == null) {
                removePreviewInInst(instId);
                return;
            }

            // Only an int goes in and nothing comes out, so the exception is the only thing that
            // needs copying on this path.
            try {
                 ((MissiveProcessor)
                    _so.servant).removePreviewInInst(instId);

            } catch (java.lang.Throwable _ex) {
                // Copy the exception for local case.
                java.lang.Throwable ___ex =
                    (java.lang.Throwable)Util.copyObject(_ex, _orb());
                if (___ex instanceof
                    com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException) {
                    throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException)___ex;
                } else if (___ex instanceof
                    com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException) {
                    throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException)___ex;
                }
                 else {
                    throw Util.wrapException(___ex);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
        } catch (java.lang.Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }


    /**
     * No application exceptions are declared here. Any exception not thrown as a RemoteException
     * reaches the caller as UnexpectedException or in the form Util.wrapException gives it.
     */
    public com.mimelor.platform.missive.vo.FileVO getFileVOById
        (int fileId)
            throws java.rmi.RemoteException
    {
        try {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out =
                        _request("getFileVOById", true);
                    _out.write_long(fileId);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);

                    Class<?> clz = class$46;
                    String className = null;
                    if (clz == null){
                        try {
                            className = "com.mimelor.platform.missive.vo.FileVO";
                            clz = Class.forName(className);
                        }
                        catch (java.lang.ClassNotFoundException ex) {
                            throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                        class$46 = clz;
                    }
                    com.mimelor.platform.missive.vo.FileVO _result =
                        (com.mimelor.platform.missive.vo.FileVO) _in.read_value(clz);

                    return _result;

                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = _in.read_string();
                    // With no declared exceptions, any user exception id in the reply is
                    // unexpected.
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return getFileVOById(fileId);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = null;
            Class<?> clz = class$6;
            String className = null;
            if (clz == null){
                try {
                    className = "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor";
                    clz = Class.forName(className);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.lang.NoClassDefFoundError(ex.getMessage());
                }
                class$6 = clz;
            }

            _so = _servant_preinvoke("getFileVOById", clz);

            if (_so == null) {
                return getFileVOById(fileId);
            }

            try {
                 com.mimelor.platform.missive.vo.FileVO __result =
                    ((MissiveProcessor)
                        _so.servant).getFileVOById(fileId);
                // Copy the return result for local case.
                 com.mimelor.platform.missive.vo.FileVO ___result =
                    (com.mimelor.platform.missive.vo.FileVO)
                        Util.copyObject(__result, _orb());
                return ___result;

            } catch (java.lang.Throwable _ex) {
                // The exception is copied before wrapping, so the caller never holds the servant's
                // own exception object.
                java.lang.Throwable ___ex =
                    (java.lang.Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(___ex);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        } catch (java.lang.Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
}
