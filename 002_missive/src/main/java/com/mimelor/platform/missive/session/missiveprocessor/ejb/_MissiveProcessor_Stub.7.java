package com.mimelor.platform.missive.session.missiveprocessor.ejb;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.DelegateNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.TimeLimitNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException;
import com.mimelor.platform.missive.vo.TimeLimitVO;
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
 * Client-side RMI-IIOP stub for MissiveProcessor. Each method calls over IIOP when the target is
 * remote, or calls the servant directly through the ORB when it is in the same ORB. Either way the
 * caller keeps pass-by-value semantics.
 */
public class _MissiveProcessor_Stub extends Stub implements MissiveProcessor
{

    // Class objects, looked up by name once and then cached
    static Class class$6;
    static Class class$19;
    static Class class$23;
    static Class class$24;
    static Class class$25;
    static Class class$26;
    static Class class$27;
    static Class class$28;

    public void removeDelegate(int delegateId)
        throws DelegateNotExistedException, RemoteException
    {
        try
        {
            // isLocal is true only when the target object lives in this ORB. In that case the code
            // skips marshalling and falls through to the servant path below.
            if(!Util.isLocal(this))
            {
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try
                    {
                        // The operation name must match what the server skeleton dispatches on.
                        // The true flag means a reply is expected, so _invoke waits for the
                        // server's reply.
                        OutputStream $out = _request("removeDelegate", true);
                        // An IDL long is 32 bits, so a Java int fits in it exactly.
                        $out.write_long(delegateId);
                        // The reply of a void operation carries no data, so the returned stream is
                        // not kept and $in stays null on success.
                        _invoke($out);
                        return;
                    }
                    catch(ApplicationException $ex)
                    {
                        // A user exception reply starts with the exception's repository ID,
                        // followed by the exception's state as a value.
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        // Under the Java-to-IDL mapping, an exception class ending in "Exception"
                        // gets a repository ID ending in "Ex". The IDs here must stay in step with
                        // the server's exception classes.
                        if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/DelegateNotExistedEx:1.0"))
                        {
                            Class c = class$23;
                            if(c == null)
                            {
                                try
                                {
                                    c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.DelegateNotExistedException");
                                }
                                catch(ClassNotFoundException e)
                                {
                                    // This is raised as an Error rather than a declared exception,
                                    // so a missing exception class on the client fails loudly
                                    // instead of being mistaken for a business error.
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$23 = c;
                            }
                            throw (DelegateNotExistedException)$in.read_value(c);
                        }
                        // Any repository ID not declared for this operation reaches the caller as
                        // an UnexpectedException that carries the ID.
                        throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException $rm)
                    {
                        // the request has to be sent again
                        removeDelegate(delegateId);
                        return;
                    }
                    finally
                    {
                        // Releases the reply stream on every exit. It also runs when $in is still
                        // null, for example on success or on remarshal.
                        _releaseReply($in);
                    }
                }
                catch(SystemException ex)
                {
                    // Converts CORBA system exceptions, such as communication or object-not-found
                    // failures, into RemoteException subclasses.
                    throw Util.mapSystemException(ex);
                }
            }
            Class c = class$6;
            if(c == null)
            {
                try
                {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = c;
            }
            // The operation name and the MissiveProcessor interface class let the ORB check that
            // the collocated servant supports this call.
            ServantObject so = _servant_preinvoke("removeDelegate", c);
            // A null result means the servant cannot be used directly now. Repeating the whole
            // call lets isLocal be checked again, and the remote path may then be taken.
            if(so == null)
            {
                removeDelegate(delegateId);
                return;
            }
            try
            {
                ((MissiveProcessor)so.servant).removeDelegate(delegateId);
                return;
            }
            catch(Throwable ex)
            {
                // the caller gets a copy of the servant's exception
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // Only the exceptions declared by this method are rethrown as they are. Everything
                // else is wrapped by Util.wrapException.
                if(exCopy instanceof DelegateNotExistedException)
                    throw (DelegateNotExistedException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally
            {
                // Must pair with _servant_preinvoke on every exit, including when the servant
                // throws.
                _servant_postinvoke(so);
            }
        }
        catch(Throwable undeclared$)
        {
            // Every Throwable from both paths, including the declared exceptions, passes through
            // here.
            throw rethrow$(undeclared$);
        }
    }

    public TimeLimitVO getTimeLimit(int timeLimitId)
        throws TimeLimitNotExistedException, RemoteException
    {
        try
        {
            if(!Util.isLocal(this))
            {
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try
                    {
                        OutputStream $out = _request("getTimeLimit", true);
                        $out.write_long(timeLimitId);
                        // For a value-returning operation, the stream from _invoke holds the
                        // result. It is kept in $in so the finally block releases it after the
                        // result is read.
                        $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                        Class c = class$26;
                        if(c == null)
                        {
                            try
                            {
                                c = Class.forName("com.mimelor.platform.missive.vo.TimeLimitVO");
                            }
                            catch(ClassNotFoundException e)
                            {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$26 = c;
                        }
                        // TimeLimitVO travels as a value type, so the result is a new object built
                        // from the reply. It is never shared with the server.
                        TimeLimitVO result = (TimeLimitVO)$in.read_value(c);
                        return result;
                    }
                    catch(ApplicationException $ex)
                    {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/TimeLimitNotExistedEx:1.0"))
                        {
                            Class c = class$27;
                            if(c == null)
                            {
                                try
                                {
                                    c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.TimeLimitNotExistedException");
                                }
                                catch(ClassNotFoundException e)
                                {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$27 = c;
                            }
                            throw (TimeLimitNotExistedException)$in.read_value(c);
                        }
                        throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException $rm)
                    {
                        // the request has to be sent again
                        return getTimeLimit(timeLimitId);
                    }
                    finally
                    {
                        _releaseReply($in);
                    }
                }
                catch(SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
            }
            Class c = class$6;
            if(c == null)
            {
                try
                {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = c;
            }
            ServantObject so = _servant_preinvoke("getTimeLimit", c);
            if(so == null)
                return getTimeLimit(timeLimitId);
            try
            {
                TimeLimitVO tmpVo = ((MissiveProcessor)so.servant).getTimeLimit(timeLimitId);
                // The servant's return value is copied so that the caller and the servant never
                // share one TimeLimitVO. This matches the remote path, where the caller always
                // gets its own object.
                TimeLimitVO vo = (TimeLimitVO)Util.copyObject(tmpVo, _orb());
                return vo;
            }
            catch(Throwable ex)
            {
                // the caller gets a copy of the servant's exception
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof TimeLimitNotExistedException)
                    throw (TimeLimitNotExistedException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public void setTimeLimit(TimeLimitVO timeLimit)
        throws FormNotExistedException, InstNotExistedException, ActivityNotExistedException, WorkItemNotExistedException, TimeLimitNotExistedException, RemoteException
    {
        try
        {
            if(!Util.isLocal(this))
            {
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try
                    {
                        // The request stream is cast to the CORBA_2_3 type because write_value,
                        // needed to marshal TimeLimitVO as a value type, exists only there.
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("setTimeLimit", true);
                        Class c = class$26;
                        if(c == null)
                        {
                            try
                            {
                                c = Class.forName("com.mimelor.platform.missive.vo.TimeLimitVO");
                            }
                            catch(ClassNotFoundException e)
                            {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$26 = c;
                        }
                        // The argument is serialized by value. Changes the caller makes to
                        // timeLimit after this line do not reach the server.
                        $out.write_value(timeLimit, c);
                        _invoke($out);
                        return;
                    }
                    catch(ApplicationException $ex)
                    {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        // Each repository ID is checked against the five declared exceptions. The
                        // IDs are distinct, so the order of the checks does not change which
                        // exception is thrown.
                        if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormNotExistedEx:1.0"))
                        {
                            Class c = class$28;
                            if(c == null)
                            {
                                try
                                {
                                    c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException");
                                }
                                catch(ClassNotFoundException e)
                                {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$28 = c;
                            }
                            throw (FormNotExistedException)$in.read_value(c);
                        }
                        if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstNotExistedEx:1.0"))
                        {
                            Class c = class$24;
                            if(c == null)
                            {
                                try
                                {
                                    c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException");
                                }
                                catch(ClassNotFoundException e)
                                {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$24 = c;
                            }
                            throw (InstNotExistedException)$in.read_value(c);
                        }
                        if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/ActivityNotExistedEx:1.0"))
                        {
                            Class c = class$25;
                            if(c == null)
                            {
                                try
                                {
                                    c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException");
                                }
                                catch(ClassNotFoundException e)
                                {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$25 = c;
                            }
                            throw (ActivityNotExistedException)$in.read_value(c);
                        }
                        if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/WorkItemNotExistedEx:1.0"))
                        {
                            Class c = class$19;
                            if(c == null)
                            {
                                try
                                {
                                    c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException");
                                }
                                catch(ClassNotFoundException e)
                                {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$19 = c;
                            }
                            throw (WorkItemNotExistedException)$in.read_value(c);
                        }
                        if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/TimeLimitNotExistedEx:1.0"))
                        {
                            Class c = class$27;
                            if(c == null)
                            {
                                try
                                {
                                    c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.TimeLimitNotExistedException");
                                }
                                catch(ClassNotFoundException e)
                                {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$27 = c;
                            }
                            throw (TimeLimitNotExistedException)$in.read_value(c);
                        }
                        throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException $rm)
                    {
                        // the request has to be sent again
                        setTimeLimit(timeLimit);
                        return;
                    }
                    finally
                    {
                        _releaseReply($in);
                    }
                }
                catch(SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
            }
            Class c = class$6;
            if(c == null)
            {
                try
                {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = c;
            }
            ServantObject so = _servant_preinvoke("setTimeLimit", c);
            if(so == null)
            {
                setTimeLimit(timeLimit);
                return;
            }
            try
            {
                // The argument is copied before the servant sees it. Changes the servant makes to
                // its copy do not show in the caller's object, just as on the remote path.
                TimeLimitVO timeLimitCopy = (TimeLimitVO)Util.copyObject(timeLimit, _orb());
                ((MissiveProcessor)so.servant).setTimeLimit(timeLimitCopy);
                return;
            }
            catch(Throwable ex)
            {
                // the caller gets a copy of the servant's exception
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // These instanceof checks run in order. A subclass of an earlier type would be
                // rethrown under that earlier type's check.
                if(exCopy instanceof FormNotExistedException)
                    throw (FormNotExistedException)exCopy;
                if(exCopy instanceof InstNotExistedException)
                    throw (InstNotExistedException)exCopy;
                if(exCopy instanceof ActivityNotExistedException)
                    throw (ActivityNotExistedException)exCopy;
                if(exCopy instanceof WorkItemNotExistedException)
                    throw (WorkItemNotExistedException)exCopy;
                if(exCopy instanceof TimeLimitNotExistedException)
                    throw (TimeLimitNotExistedException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
}
