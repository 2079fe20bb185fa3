package com.mimelor.platform.missive.session.missiveprocessor.ejb;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveIsActiveException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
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
 * Client stub for MissiveProcessor. Each method either sends the call over IIOP or, when the
 * target shares this process, calls the servant directly. Both paths keep the same exception
 * contract.
 */
public class _MissiveProcessor_Stub extends Stub implements MissiveProcessor {


    /**
     * Reports the two declared missive exceptions by type. Every other application exception
     * becomes UnexpectedException.
     */
    public void awakeInst(int missiveId)
        throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException, com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveIsActiveException, RemoteException {
        try {
            // The remote branch marshals arguments. The local branch skips the wire but still
            // copies exceptions, so the caller sees the same results as a remote call would give.
            if(!Util.isLocal(this)) {
                try {
                    // The 2_3 stream type is needed because read_value(Class) is used to unmarshal
                    // the declared exceptions.
                    org.omg.CORBA_2_3.portable.InputStream _ins = null;
                    try {
                        {
                            OutputStream _os = (OutputStream)
                                _request( "awakeInst", true );
                            // An int goes as a CORBA long, which is 32 bits. The server reads
                            // arguments in this same order, so reordering writes breaks the call.
                            _os.write_long (missiveId);
                            _invoke(_os);
                            // The reply carries no result to read, so returning here is enough.
                            // The finally block still runs with _ins null.
                            return;
                        }
                    } catch( ApplicationException _ex ) {
                        _ins = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        // A user exception reply starts with its repository id. These ids must
                        // match the server's exactly, including the "Ex" ending, or the exception
                        // falls through to UnexpectedException.
                        String _id = _ins.read_string();
                        if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/MissiveNotExistedEx:1.0"))
                            throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException)_ins.read_value(MissiveNotExistedException.class);
                        if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/MissiveIsActiveEx:1.0"))
                            throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveIsActiveException)_ins.read_value(MissiveIsActiveException.class);
                        throw new UnexpectedException(_id);
                    } catch( RemarshalException _rm ) {
                        // The ORB asked for the request to be sent again, for example after a
                        // forward. This is done by calling the method again, so each retry adds a
                        // stack frame. The shown code sets no limit on retries.
                        awakeInst(missiveId        );
                    } finally {
                        // The reply buffer must be released on every path. Releasing null is the
                        // normal case after a successful return.
                        _releaseReply(_ins);
                    }
                } catch( SystemException _sysEx ) {
                    // Converts ORB system exceptions into their RemoteException equivalents for
                    // RMI callers.
                    throw Util.mapSystemException(_sysEx);
                }
            } else {
                // Returns null when the servant cannot be used locally. The call then starts over
                // and checks isLocal again.
                ServantObject _so = _servant_preinvoke("awakeInst", MissiveProcessor.class);
                if( _so == null )   {
                    awakeInst(missiveId        );
                    return;
                }
                try {
                    ( (MissiveProcessor)_so.servant )
                        .awakeInst(missiveId        );
                }
                catch (Throwable thr) {
                // The exception is copied through the ORB, as a remote call would marshal it. This
                // keeps the caller from sharing the servant's exception object.
                Throwable exCopy = (Throwable) Util.copyObject(thr, _orb());
                if (exCopy instanceof com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException)
                    throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException) exCopy;
                if (exCopy instanceof com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveIsActiveException)
                    throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveIsActiveException) exCopy;
                // Anything not declared goes through wrapException instead of escaping unchanged.
                throw Util.wrapException(exCopy);
                }
                finally {
                    // Must pair with _servant_preinvoke on every path, including when the servant
                    // throws.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared) {
            // Every throwable, including the declared exceptions thrown above, reaches rethrow$.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Sends three ints and declares no application exceptions. Any user exception reply therefore
     * becomes UnexpectedException.
     */
    public void setTranslatingStatusInInst(int missiveId, int srcStatus, int dstStatus)
        throws RemoteException {
        try {
            if(!Util.isLocal(this)) {
                try {
                    // Plain streams are enough here because only longs are written and no value is
                    // read.
                    InputStream _ins = null;
                    try {
                        {
                            OutputStream _os = (OutputStream)
                                _request( "setTranslatingStatusInInst", true );
                            _os.write_long (missiveId);
                            _os.write_long (srcStatus);
                            // The order must stay missiveId, srcStatus, dstStatus to match what
                            // the server reads.
                            _os.write_long (dstStatus);
                            _invoke(_os);
                            return;
                        }
                    } catch( ApplicationException _ex ) {
                        _ins = _ex.getInputStream();
                        String _id = _ins.read_string();
                        throw new UnexpectedException(_id);
                    } catch( RemarshalException _rm ) {
                        setTranslatingStatusInInst(missiveId                                 ,
                                                     srcStatus                                 ,
                                                     dstStatus                                 );
                    } finally {
                        _releaseReply(_ins);
                    }
                } catch( SystemException _sysEx ) {
                    throw Util.mapSystemException(_sysEx);
                }
            } else {
                ServantObject _so = _servant_preinvoke("setTranslatingStatusInInst", MissiveProcessor.class);
                if( _so == null )   {
                    setTranslatingStatusInInst(missiveId                                 ,
                                                 srcStatus                                 ,
                                                 dstStatus                                 );
                    return;
                }
                try {
                    ( (MissiveProcessor)_so.servant )
                        .setTranslatingStatusInInst(missiveId                                 ,
                                                     srcStatus                                 ,
                                                     dstStatus                                 );
                }
                catch (Throwable thr) {
                Throwable exCopy = (Throwable) Util.copyObject(thr, _orb());
                throw Util.wrapException(exCopy);
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Strings go as value types, so workItemId and trackingTypes may be null on the wire.
     */
    public void setDelegantToWorkItem(int missiveInstId, int userId, String workItemId, int actInstId, String trackingTypes)
        throws RemoteException {
        try {
            if(!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _ins = null;
                    try {
                        {
                            // The 2_3 output stream is required for write_value.
                            org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)
                                _request( "setDelegantToWorkItem", true );
                            _os.write_long (missiveInstId);
                            _os.write_long (userId);
                            // write_value carries String.class so the receiver decodes the value
                            // as a String.
                            _os.write_value (workItemId, String.class);
                            _os.write_long (actInstId);
                            // The argument order is long, long, value, long, value, and it must
                            // match the server. Swapping the two strings would not fail, but would
                            // deliver them in each other's places.
                            _os.write_value (trackingTypes, String.class);
                            _invoke(_os);
                            return;
                        }
                    } catch( ApplicationException _ex ) {
                        _ins = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _ins.read_string();
                        throw new UnexpectedException(_id);
                    } catch( RemarshalException _rm ) {
                        setDelegantToWorkItem(missiveInstId                                 ,
                                                     userId                                 ,
                                                     workItemId                                 ,
                                                     actInstId                                 ,
                                                     trackingTypes                                 );
                    } finally {
                        _releaseReply(_ins);
                    }
                } catch( SystemException _sysEx ) {
                    throw Util.mapSystemException(_sysEx);
                }
            } else {
                ServantObject _so = _servant_preinvoke("setDelegantToWorkItem", MissiveProcessor.class);
                if( _so == null )   {
                    setDelegantToWorkItem(missiveInstId                                 ,
                                                     userId                                 ,
                                                     workItemId                                 ,
                                                     actInstId                                 ,
                                                     trackingTypes                                 );
                    return;
                }
                try {
                    ( (MissiveProcessor)_so.servant )
                        .setDelegantToWorkItem(missiveInstId                                 ,
                                                     userId                                 ,
                                                     workItemId                                 ,
                                                     actInstId                                 ,
                                                     trackingTypes                                 );
                }
                catch (Throwable thr) {
                Throwable exCopy = (Throwable) Util.copyObject(thr, _orb());
                throw Util.wrapException(exCopy);
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Same as setDelegantToWorkItem with one more argument, a short flag, sent last.
     */
    public void setDelegateToWorkItem(int missiveInstId, int userId, String workItemId, int actInstId, String trackingTypes, short missiveTrackingFlag)
        throws RemoteException {
        try {
            if(!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _ins = null;
                    try {
                        {
                            org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)
                                _request( "setDelegateToWorkItem", true );
                            _os.write_long (missiveInstId);
                            _os.write_long (userId);
                            _os.write_value (workItemId, String.class);
                            _os.write_long (actInstId);
                            _os.write_value (trackingTypes, String.class);
                            // A short goes as a 16-bit CORBA short after trackingTypes. Widening
                            // the type on one side only would desynchronize the stream.
                            _os.write_short (missiveTrackingFlag);
                            _invoke(_os);
                            return;
                        }
                    } catch( ApplicationException _ex ) {
                        _ins = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _ins.read_string();
                        throw new UnexpectedException(_id);
                    } catch( RemarshalException _rm ) {
                        // The retry passes all six arguments unchanged, so the re-sent request is
                        // identical to the first.
                        setDelegateToWorkItem(missiveInstId                                 ,
                                                     userId                                 ,
                                                     workItemId                                 ,
                                                     actInstId                                 ,
                                                     trackingTypes                                 ,
                                                     missiveTrackingFlag                                 );
                    } finally {
                        _releaseReply(_ins);
                    }
                } catch( SystemException _sysEx ) {
                    throw Util.mapSystemException(_sysEx);
                }
            } else {
                ServantObject _so = _servant_preinvoke("setDelegateToWorkItem", MissiveProcessor.class);
                if( _so == null )   {
                    setDelegateToWorkItem(missiveInstId                                 ,
                                                     userId                                 ,
                                                     workItemId                                 ,
                                                     actInstId                                 ,
                                                     trackingTypes                                 ,
                                                     missiveTrackingFlag                                 );
                    return;
                }
                try {
                    ( (MissiveProcessor)_so.servant )
                        .setDelegateToWorkItem(missiveInstId                                 ,
                                                     userId                                 ,
                                                     workItemId                                 ,
                                                     actInstId                                 ,
                                                     trackingTypes                                 ,
                                                     missiveTrackingFlag                                 );
                }
                catch (Throwable thr) {
                Throwable exCopy = (Throwable) Util.copyObject(thr, _orb());
                throw Util.wrapException(exCopy);
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

}
