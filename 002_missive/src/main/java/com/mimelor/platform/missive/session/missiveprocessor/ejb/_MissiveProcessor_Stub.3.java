package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstDataInvalidException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNameDuplicatedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveLockedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.LockOfFormSetInstVO;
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

/**
 * This is the client-side RMI-IIOP stub for MissiveProcessor. Each method either sends a CORBA
 * request or, when the target is in the same ORB, calls the servant in-process. Both paths give
 * the caller the same copy and exception behaviour.
 */
public class _MissiveProcessor_Stub extends Stub
    implements MissiveProcessor
{

    /**
     * These Class fields are loaded by name on first use and cached. They are shared by all
     * methods: class$8 serves MissiveNotExistedException wherever it is declared, and class$6
     * serves the interface. Concurrent first calls may each do the lookup, and every call stores
     * the same Class.
     */
    static Class class$6;
    static Class class$7;
    static Class class$8;
    static Class class$9;
    static Class class$10;
    static Class class$11;
    static Class class$12;

    public int saveInst(FormSetInstVO formSetInstVO)
        throws InstNameDuplicatedException, InstDataInvalidException, MissiveNotExistedException, MissiveLockedException, RemoteException
    {
        // any throwable is passed on unchanged
        try {
            // The remote path is taken only when the object is not colocated. Otherwise the call
            // goes to the servant directly, with copy semantics.
            if(!Util.isLocal(this)) {
                try {
                    // This starts as null so the finally block can release the reply even when the
                    // call fails before any reply stream exists. _releaseReply accepts null.
                    org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                    try {
                        // The value true asks for a reply, so _invoke waits for the result or the
                        // exception.
                        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request("saveInst", true);
                        Class valueClass = class$7;
                        if(valueClass == null)
                            try {
                                valueClass = class$7 = Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
                            }
                            catch(ClassNotFoundException classnotfoundexception) {
                                // A class that cannot be found at run time is reported as
                                // NoClassDefFoundError. The missing class is named in the message.
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        // Passing the class makes the ORB marshal the argument as a FormSetInstVO
                        // value type. The order of writes must match the order in which the server
                        // reads them.
                        outputstream.write_value(formSetInstVO, valueClass);
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(outputstream);
                        // A CORBA long is 32 bits, the same width as a Java int.
                        int result = inputstream.read_long();
                        return result;
                    }
                    catch(ApplicationException applicationexception) {
                        // A user exception's reply stream begins with its repository id string,
                        // and the exception body follows. The id must be read first to pick the
                        // class for read_value.
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                        String id = inputstream.read_string();
                        // The exception names in these repository ids end in "Ex", not
                        // "Exception", because the Java-to-IDL mapping shortens that suffix. The
                        // ids must match the server's ids exactly, or the exception arrives as
                        // UnexpectedException.
                        if(id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstNameDuplicatedEx:1.0")) {
                            Class exceptionClass = class$9;
                            if(exceptionClass == null)
                                try {
                                    exceptionClass = class$9 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNameDuplicatedException");
                                }
                                catch(ClassNotFoundException classnotfoundexception) {
                                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                                }
                            throw (InstNameDuplicatedException)inputstream.read_value(exceptionClass);
                        }
                        if(id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstDataInvalidEx:1.0")) {
                            Class exceptionClass = class$10;
                            if(exceptionClass == null)
                                try {
                                    exceptionClass = class$10 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstDataInvalidException");
                                }
                                catch(ClassNotFoundException classnotfoundexception) {
                                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                                }
                            throw (InstDataInvalidException)inputstream.read_value(exceptionClass);
                        }
                        if(id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/MissiveNotExistedEx:1.0")) {
                            Class exceptionClass = class$8;
                            if(exceptionClass == null)
                                try {
                                    exceptionClass = class$8 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException");
                                }
                                catch(ClassNotFoundException classnotfoundexception) {
                                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                                }
                            throw (MissiveNotExistedException)inputstream.read_value(exceptionClass);
                        }
                        if(id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/MissiveLockedEx:1.0")) {
                            Class exceptionClass = class$11;
                            if(exceptionClass == null)
                                try {
                                    exceptionClass = class$11 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveLockedException");
                                }
                                catch(ClassNotFoundException classnotfoundexception) {
                                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                                }
                            throw (MissiveLockedException)inputstream.read_value(exceptionClass);
                        } else {
                            // Any id that is not in this method's throws clause is reported as
                            // UnexpectedException carrying that id. It is never dropped.
                            throw new UnexpectedException(id);
                        }
                    }
                    catch(RemarshalException remarshalexception) {
                        // the request has to be sent again
                        int result = saveInst(formSetInstVO);
                        return result;
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(inputstream);
                    }
                }
                catch(SystemException systemexception) {
                    // CORBA system exceptions thrown during marshalling or transport are turned
                    // into RemoteException subclasses. Callers only see the declared RMI types.
                    throw Util.mapSystemException(systemexception);
                }
            }
            Class interfaceClass = class$6;
            if(interfaceClass == null)
                try {
                    interfaceClass = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
            // _servant_preinvoke returns null when the servant cannot be called in-process right
            // now. The call then starts over and checks Util.isLocal again, so it may go out as a
            // remote request instead.
            ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("saveInst", interfaceClass);
            if(servantobject == null)
                return saveInst(formSetInstVO);
            try {
                // The argument is copied through the ORB so the colocated servant works on its own
                // instance. This keeps the pass-by-value behaviour of a remote call, and changes
                // the servant makes are not seen by the caller.
                FormSetInstVO formSetInstVOCopy = (FormSetInstVO)Util.copyObject(formSetInstVO, ((ObjectImpl)this)._orb());
                int result = ((MissiveProcessor)servantobject.servant).saveInst(formSetInstVOCopy);
                return result;
            }
            catch(Throwable throwable) {
                // A thrown object is copied for the same reason. The declared exceptions are
                // rethrown with their own types. Anything else goes through Util.wrapException,
                // which gives the client-side exception for it.
                Throwable throwableCopy = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                if(throwableCopy instanceof InstNameDuplicatedException)
                    throw (InstNameDuplicatedException)throwableCopy;
                if(throwableCopy instanceof InstDataInvalidException)
                    throw (InstDataInvalidException)throwableCopy;
                if(throwableCopy instanceof MissiveNotExistedException)
                    throw (MissiveNotExistedException)throwableCopy;
                if(throwableCopy instanceof MissiveLockedException)
                    throw (MissiveLockedException)throwableCopy;
                else
                    throw Util.wrapException(throwableCopy);
            }
            finally {
                ((ObjectImpl)this)._servant_postinvoke(servantobject);
            }
        }
        catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void removeInst(int instId)
        throws MissiveNotExistedException, RemoteException
    {
        // any throwable is passed on unchanged
        try {
            if(!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                    try {
                        OutputStream outputstream = ((ObjectImpl)this)._request("removeInst", true);
                        // The order must match the server's unmarshalling. One 32-bit long carries
                        // instId.
                        outputstream.write_long(instId);
                        ((ObjectImpl)this)._invoke(outputstream);
                        // A void operation's reply has no body, so the stream from _invoke is not
                        // kept here.
                        return;
                    }
                    catch(ApplicationException applicationexception) {
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                        String id = inputstream.read_string();
                        if(id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/MissiveNotExistedEx:1.0")) {
                            Class exceptionClass = class$8;
                            if(exceptionClass == null)
                                try {
                                    exceptionClass = class$8 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException");
                                }
                                catch(ClassNotFoundException classnotfoundexception) {
                                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                                }
                            throw (MissiveNotExistedException)inputstream.read_value(exceptionClass);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    }
                    catch(RemarshalException remarshalexception) {
                        // the request has to be sent again
                        removeInst(instId);
                        return;
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(inputstream);
                    }
                }
                catch(SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
            }
            Class interfaceClass = class$6;
            if(interfaceClass == null)
                try {
                    interfaceClass = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
            ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("removeInst", interfaceClass);
            // The retry here has no limit. It repeats for as long as preinvoke keeps returning
            // null and the object still counts as local.
            if(servantobject == null)
                removeInst(instId);
            else
                try {
                    ((MissiveProcessor)servantobject.servant).removeInst(instId);
                }
                catch(Throwable throwable) {
                    Throwable throwableCopy = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                    if(throwableCopy instanceof MissiveNotExistedException)
                        throw (MissiveNotExistedException)throwableCopy;
                    else
                        throw Util.wrapException(throwableCopy);
                }
                finally {
                    ((ObjectImpl)this)._servant_postinvoke(servantobject);
                }
        }
        catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public LockOfFormSetInstVO getInstLock(int instId)
        throws MissiveNotExistedException, RemoteException
    {
        // any throwable is passed on unchanged
        try {
            if(!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                    try {
                        OutputStream outputstream = ((ObjectImpl)this)._request("getInstLock", true);
                        outputstream.write_long(instId);
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(outputstream);
                        Class valueClass = class$12;
                        if(valueClass == null)
                            try {
                                valueClass = class$12 = Class.forName("com.mimelor.platform.missive.vo.LockOfFormSetInstVO");
                            }
                            catch(ClassNotFoundException classnotfoundexception) {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        // A value type can be marshalled as null, so this result may be null.
                        LockOfFormSetInstVO lockOfFormSetInstVO = (LockOfFormSetInstVO)inputstream.read_value(valueClass);
                        return lockOfFormSetInstVO;
                    }
                    catch(ApplicationException applicationexception) {
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                        String id = inputstream.read_string();
                        if(id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/MissiveNotExistedEx:1.0")) {
                            Class exceptionClass = class$8;
                            if(exceptionClass == null)
                                try {
                                    exceptionClass = class$8 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException");
                                }
                                catch(ClassNotFoundException classnotfoundexception) {
                                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                                }
                            throw (MissiveNotExistedException)inputstream.read_value(exceptionClass);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    }
                    catch(RemarshalException remarshalexception) {
                        // the request has to be sent again
                        LockOfFormSetInstVO lockOfFormSetInstVO = getInstLock(instId);
                        return lockOfFormSetInstVO;
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(inputstream);
                    }
                }
                catch(SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
            }
            Class interfaceClass = class$6;
            if(interfaceClass == null)
                try {
                    interfaceClass = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
            ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("getInstLock", interfaceClass);
            if(servantobject == null)
                return getInstLock(instId);
            try {
                LockOfFormSetInstVO servantResult = ((MissiveProcessor)servantobject.servant).getInstLock(instId);
                // The servant's result is copied before it is returned, so the caller never shares
                // an object with the servant. The same rule applies to arguments in the other
                // methods.
                LockOfFormSetInstVO lockOfFormSetInstVO = (LockOfFormSetInstVO)Util.copyObject(servantResult, ((ObjectImpl)this)._orb());
                return lockOfFormSetInstVO;
            }
            catch(Throwable throwable) {
                Throwable throwableCopy = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                if(throwableCopy instanceof MissiveNotExistedException)
                    throw (MissiveNotExistedException)throwableCopy;
                else
                    throw Util.wrapException(throwableCopy);
            }
            finally {
                ((ObjectImpl)this)._servant_postinvoke(servantobject);
            }
        }
        catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
