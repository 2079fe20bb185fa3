package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side stub for MissiveProcessor. Each method sends the call over IIOP when the target is
 * remote, or calls the servant in the same ORB directly, copying values so the call keeps
 * pass-by-value semantics.
 */
public class _MissiveProcessor_Stub extends Stub implements MissiveProcessor
{

    public void completeDirectSentWorkItems(Collection workItems) throws RemoteException
    {
        try
        {
            // Only the remote path marshals a request. The local path below starts after this
            // block.
            if(!Util.isLocal(this))
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try
                    {
                        // The true flag means a reply is expected, so _invoke waits for the result
                        // or an exception even for this void method.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("completeDirectSentWorkItems", true);
                        // The Class is looked up once and cached in a static field. If two threads
                        // race here, both store the same Class object, so no locking is needed.
                        Class _fcls2 = class$62;
                        if(_fcls2 == null)
                        {
                            try
                            {
                                _fcls2 = Class.forName("java.util.Collection");
                            }
                            catch(ClassNotFoundException ex)
                            {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$62 = _fcls2;
                        }
                        // The cast needs a Serializable collection. Any other Collection fails
                        // with ClassCastException before anything is sent.
                        _out.write_value((Serializable)workItems, _fcls2);
                        _invoke(_out);
                        // This method returns void, so no reply body is read and _in stays null
                        // for the finally block.
                        return;
                    }
                    catch(ApplicationException _exception)
                    {
                        // The method declares only RemoteException, so any application exception
                        // reaches the caller as an UnexpectedException carrying the exception's
                        // repository id.
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                        String _exception_id = _in.read_string();
                        throw new UnexpectedException(_exception_id);
                    }
                    catch(RemarshalException _exception)
                    {
                        // the ORB asked for the request to be sent again
                        completeDirectSentWorkItems(workItems);
                        // Return here so the retried call's outcome is the only result.
                        return;
                    }
                    finally
                    {
                        // This runs on every path, including when _in is still null, so the reply
                        // stream is released after success, exceptions and retries.
                        _releaseReply(_in);
                    }
                }
                catch(SystemException ex)
                {
                    // CORBA system exceptions are turned into RemoteException subclasses so
                    // callers see the declared exception type.
                    throw Util.mapSystemException(ex);
                }
            Class _fcls1 = class$6;
            if(_fcls1 == null)
            {
                try
                {
                    _fcls1 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(ClassNotFoundException ex)
                {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$6 = _fcls1;
            }
            // preinvoke returns null when the servant cannot be used locally. In that case the
            // method calls itself, and isLocal is checked again.
            ServantObject _so = _servant_preinvoke("completeDirectSentWorkItems", _fcls1);
            if(_so == null)
            {
                completeDirectSentWorkItems(workItems);
                return;
            }
            try
            {
                // The argument is copied before the servant sees it, so the servant can never
                // change the caller's collection.
                java.util.Collection workItems_copy = (java.util.Collection)Util.copyObject(workItems, _orb());
                ((MissiveProcessor)_so.servant).completeDirectSentWorkItems(workItems_copy);
                return;
            }
            catch(Throwable ex)
            {
                // The exception is copied as well, so the caller receives a copy rather than the
                // instance the servant threw.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                // Every successful _servant_preinvoke must be paired with _servant_postinvoke,
                // whatever way the servant call ends.
                _servant_postinvoke(_so);
            }
        }
        catch(Throwable undeclared$)
        {
            // Every Throwable reaching this point, including RuntimeExceptions and Errors from the
            // paths above, is passed to rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public List getDataTranWorkItemRelaBySrcWorkItemId(int srcWorkItemId) throws RemoteException
    {
        try
        {
            if(!Util.isLocal(this))
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try
                    {
                        OutputStream _out = _request("getDataTranWorkItemRelaBySrcWorkItemId", true);
                        // An int is written as a 32-bit CORBA long, so the full int range arrives
                        // unchanged.
                        _out.write_long(srcWorkItemId);
                        // On the remote path the reply stream is kept in _in so the finally block
                        // can release it.
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        Class _fcls2 = class$56;
                        if(_fcls2 == null)
                        {
                            try
                            {
                                _fcls2 = Class.forName("java.util.List");
                            }
                            catch(ClassNotFoundException ex)
                            {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$56 = _fcls2;
                        }
                        // The reply body is a single value unmarshalled as a List.
                        List _arg_ret = (List)_in.read_value(_fcls2);
                        return _arg_ret;
                    }
                    catch(ApplicationException _exception)
                    {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                        String _exception_id = _in.read_string();
                        throw new UnexpectedException(_exception_id);
                    }
                    catch(RemarshalException _exception)
                    {
                        // When the ORB asks for a resend, the whole call is repeated and its
                        // result is returned.
                        return getDataTranWorkItemRelaBySrcWorkItemId(srcWorkItemId);
                    }
                    finally
                    {
                        _releaseReply(_in);
                    }
                }
                catch(SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
            Class _fcls0 = class$6;
            if(_fcls0 == null)
            {
                try
                {
                    _fcls0 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(ClassNotFoundException ex)
                {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$6 = _fcls0;
            }
            ServantObject _so = _servant_preinvoke("getDataTranWorkItemRelaBySrcWorkItemId", _fcls0);
            if(_so == null)
                return getDataTranWorkItemRelaBySrcWorkItemId(srcWorkItemId);
            try
            {
                List _ret = ((MissiveProcessor)_so.servant).getDataTranWorkItemRelaBySrcWorkItemId(srcWorkItemId);
                // The servant's list is copied before it is returned, so the caller and the
                // servant never share the same list object.
                List _arg_ret = (List)Util.copyObject(_ret, _orb());
                return _arg_ret;
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public List getDataTranWorkItemRelaBySrcInstIdAndSrcInstType(int srcInstId, int srcInstType) throws RemoteException
    {
        try
        {
            if(!Util.isLocal(this))
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try
                    {
                        OutputStream _out = _request("getDataTranWorkItemRelaBySrcInstIdAndSrcInstType", true);
                        // The two ints are written in parameter order. The receiving side must
                        // read them in the same order.
                        _out.write_long(srcInstId);
                        _out.write_long(srcInstType);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        Class _fcls2 = class$56;
                        if(_fcls2 == null)
                        {
                            try
                            {
                                _fcls2 = Class.forName("java.util.List");
                            }
                            catch(ClassNotFoundException ex)
                            {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$56 = _fcls2;
                        }
                        List _arg_ret = (List)_in.read_value(_fcls2);
                        return _arg_ret;
                    }
                    catch(ApplicationException _exception)
                    {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                        String _exception_id = _in.read_string();
                        throw new UnexpectedException(_exception_id);
                    }
                    catch(RemarshalException _exception)
                    {
                        return getDataTranWorkItemRelaBySrcInstIdAndSrcInstType(srcInstId, srcInstType);
                    }
                    finally
                    {
                        _releaseReply(_in);
                    }
                }
                catch(SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
            Class _fcls0 = class$6;
            if(_fcls0 == null)
            {
                try
                {
                    _fcls0 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(ClassNotFoundException ex)
                {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$6 = _fcls0;
            }
            ServantObject _so = _servant_preinvoke("getDataTranWorkItemRelaBySrcInstIdAndSrcInstType", _fcls0);
            if(_so == null)
                return getDataTranWorkItemRelaBySrcInstIdAndSrcInstType(srcInstId, srcInstType);
            try
            {
                List _ret = ((MissiveProcessor)_so.servant).getDataTranWorkItemRelaBySrcInstIdAndSrcInstType(srcInstId, srcInstType);
                List _arg_ret = (List)Util.copyObject(_ret, _orb());
                return _arg_ret;
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public List getDataTranWorkItemRelaByTarInstIdAndTarInstType(int tarInstId, int tarInstType) throws RemoteException
    {
        try
        {
            if(!Util.isLocal(this))
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try
                    {
                        OutputStream _out = _request("getDataTranWorkItemRelaByTarInstIdAndTarInstType", true);
                        // The two ints are written in parameter order. The receiving side must
                        // read them in the same order.
                        _out.write_long(tarInstId);
                        _out.write_long(tarInstType);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        Class _fcls2 = class$56;
                        if(_fcls2 == null)
                        {
                            try
                            {
                                _fcls2 = Class.forName("java.util.List");
                            }
                            catch(ClassNotFoundException ex)
                            {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$56 = _fcls2;
                        }
                        List _arg_ret = (List)_in.read_value(_fcls2);
                        return _arg_ret;
                    }
                    catch(ApplicationException _exception)
                    {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                        String _exception_id = _in.read_string();
                        throw new UnexpectedException(_exception_id);
                    }
                    catch(RemarshalException _exception)
                    {
                        return getDataTranWorkItemRelaByTarInstIdAndTarInstType(tarInstId, tarInstType);
                    }
                    finally
                    {
                        _releaseReply(_in);
                    }
                }
                catch(SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
            Class _fcls0 = class$6;
            if(_fcls0 == null)
            {
                try
                {
                    _fcls0 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(ClassNotFoundException ex)
                {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$6 = _fcls0;
            }
            ServantObject _so = _servant_preinvoke("getDataTranWorkItemRelaByTarInstIdAndTarInstType", _fcls0);
            if(_so == null)
                return getDataTranWorkItemRelaByTarInstIdAndTarInstType(tarInstId, tarInstType);
            try
            {
                List _ret = ((MissiveProcessor)_so.servant).getDataTranWorkItemRelaByTarInstIdAndTarInstType(tarInstId, tarInstType);
                List _arg_ret = (List)Util.copyObject(_ret, _orb());
                return _arg_ret;
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * These fields cache Class objects: class$6 holds MissiveProcessor, class$56 holds
     * java.util.List, and class$62 holds java.util.Collection. Each starts null and is filled on
     * first use.
     */
    static Class class$6;
    static Class class$56;
    static Class class$62;
}
