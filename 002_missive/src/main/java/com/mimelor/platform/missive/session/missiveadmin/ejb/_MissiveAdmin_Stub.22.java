package com.mimelor.platform.missive.session.missiveadmin.ejb;

import com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormIsNotAPublishedVersionException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcIsNotAPublishedVersionException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcNotExistedException;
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
 * Client-side IIOP proxy for MissiveAdmin. Each method either marshals the call to a remote server
 * or, when the target is colocated, calls the servant directly while keeping pass-by-value
 * semantics.
 */
public class _MissiveAdmin_Stub extends Stub implements MissiveAdmin
{
    /**
     * The class$ fields cache Class objects that are looked up lazily. A race between threads only
     * repeats the lookup, because Class.forName returns the same Class each time. class$6 holds
     * MissiveAdmin and class$10 holds ArrayList, and the three methods share both.
     */
    static Class class$6;
    static Class class$10;
    static Class class$14;
    static Class class$36;
    static Class class$37;
    static Class class$38;
    static Class class$39;

    /**
     * Returns the programs for a folder and type. Only AppFolderNotExistedException is passed back
     * as a checked application error.
     */
    public ArrayList getProgramsByFolder( int folderId, int type )
        throws AppFolderNotExistedException, RemoteException
    {
        // Remote path. Util.isLocal is true only when the servant lives in this ORB.
        if( !Util.isLocal( this ) )
        {
            try
            {
                // This stays null if the call fails before a reply arrives, and _releaseReply in
                // the finally block still runs.
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try
                {
                    // The operation name must match exactly what the server dispatches on. The
                    // suffix names the two IDL long parameters.
                    org.omg.CORBA.portable.OutputStream out = _request( "getProgramsByFolder__long__long", true );
                    // Java int maps to IDL long, which is 32 bits, so values pass unchanged.
                    out.write_long( folderId );
                    out.write_long( type );
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke( out );
                    Class tmpClass = class$10;
                    if( tmpClass == null )
                    {
                        try
                        {
                            tmpClass = Class.forName( "java.util.ArrayList" );
                        }
                        catch( ClassNotFoundException cnfe )
                        {
                            // A missing class here is a deployment error, so it is raised as an
                            // Error rather than as a checked exception.
                            throw new NoClassDefFoundError( cnfe.getMessage() );
                        }
                        class$10 = tmpClass;
                    }
                    java.util.ArrayList result = (java.util.ArrayList)in.read_value( tmpClass );
                    return result;
                }
                catch( ApplicationException ex )
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // The reply starts with the repository id of the thrown exception. Only ids
                    // matched here become typed exceptions, and every other id surfaces as
                    // UnexpectedException.
                    String _id = in.read_string();
                    // This string must match the server's repository id exactly, including the
                    // shortened "Ex" name, or the typed exception is lost.
                    if( _id.equals( "IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/AppFolderNotExistedEx:1.0" ) )
                    {
                        Class tmpClass1 = class$14;
                        if( tmpClass1 == null )
                        {
                            try
                            {
                                tmpClass1 = Class.forName( "com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException" );
                            }
                            catch( ClassNotFoundException cnfe )
                            {
                                throw new NoClassDefFoundError( cnfe.getMessage() );
                            }
                            class$14 = tmpClass1;
                        }
                        java.lang.Exception tmpException = (java.lang.Exception)in.read_value( tmpClass1 );
                        throw( AppFolderNotExistedException )tmpException;
                    }
                    else
                        throw new UnexpectedException( _id );
                }
                catch( RemarshalException re )
                {
                    // The ORB asked for the request to be sent again, for example after a location
                    // forward. The whole call is re-run, including the isLocal check.
                    return getProgramsByFolder( folderId, type );
                }
                finally
                {
                    _releaseReply( in );
                }
            }
            catch( SystemException se )
            {
                // Converts CORBA system exceptions into RemoteException or its subclasses, so
                // callers see only RMI exception types.
                throw Util.mapSystemException( se );
            }
        }
        else
        {
            // Colocated path. The servant is invoked directly, without marshalling.
            Class tmpClass2 = class$6;
            if( tmpClass2 == null )
            {
                try
                {
                    tmpClass2 = Class.forName( "com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin" );
                }
                catch( ClassNotFoundException cnfe )
                {
                    throw new NoClassDefFoundError( cnfe.getMessage() );
                }
                class$6 = tmpClass2;
            }
            // A null result means the servant cannot be used locally right now, so the call is
            // retried and may then go remote.
            ServantObject so = _servant_preinvoke( "getProgramsByFolder__long__long", tmpClass2 );
            if( so == null )
            {
                return getProgramsByFolder( folderId, type );
            }
            try
            {
                java.util.ArrayList result = ( (MissiveAdmin)so.servant ).getProgramsByFolder( folderId, type );
                // The result is copied so that the caller and the servant never share the same
                // mutable list.
                return(java.util.ArrayList)Util.copyObject( result, _orb() );
            }
            catch( Throwable tmpThrowable )
            {
                // The exception is copied for the same reason. Declared application exceptions are
                // rethrown as they are, and anything else is wrapped by Util.wrapException.
                tmpThrowable = (Throwable)Util.copyObject( tmpThrowable, _orb() );
                if( tmpThrowable instanceof AppFolderNotExistedException )
                    throw( AppFolderNotExistedException )tmpThrowable;
                else
                    throw Util.wrapException( tmpThrowable );
            }
            finally
            {
                // This must run on every exit path, to pair with _servant_preinvoke.
                _servant_postinvoke( so );
            }
        }
    }

    /**
     * Binds a flow to the given jfid. Four checked exceptions can come back from the server, and
     * each is matched by its repository id.
     */
    public void bindFlow( int jfid, int flowType, ArrayList dataList )
        throws FormIsNotAPublishedVersionException, FormNotExistedException, ProcIsNotAPublishedVersionException, ProcNotExistedException, RemoteException
    {
        if( !Util.isLocal( this ) )
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try
                {
                    // The cast to the 2.3 stream is needed for write_value, which marshals the
                    // list as a value type.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request( "bindFlow", true );
                    out.write_long( jfid );
                    out.write_long( flowType );
                    Class tmpClass = class$10;
                    if( tmpClass == null )
                    {
                        try
                        {
                            tmpClass = Class.forName( "java.util.ArrayList" );
                        }
                        catch( ClassNotFoundException cnfe )
                        {
                            throw new NoClassDefFoundError( cnfe.getMessage() );
                        }
                        class$10 = tmpClass;
                    }
                    // The list is written as a value, so the server works on its own copy. A null
                    // list is written as a null value.
                    out.write_value( dataList, tmpClass );
                    // The method is void, so the reply is not read. A successful call leaves in
                    // null.
                    _invoke( out );
                }
                catch( ApplicationException ex )
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String _id = in.read_string();
                    Class tmpClass1;
                    // The checks run in order, and each match throws. The final else applies only
                    // after none of the four ids has matched.
                    if( _id.equals( "IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormIsNotAPublishedVersionEx:1.0" ) )
                    {
                        tmpClass1 = class$36;
                        if( tmpClass1 == null )
                        {
                            try
                            {
                                tmpClass1 = Class.forName( "com.mimelor.platform.missive.session.missiveadmin.exceptions.FormIsNotAPublishedVersionException" );
                            }
                            catch( ClassNotFoundException cnfe )
                            {
                                throw new NoClassDefFoundError( cnfe.getMessage() );
                            }
                            class$36 = tmpClass1;
                        }
                        java.lang.Exception tmpException = (java.lang.Exception)in.read_value( tmpClass1 );
                        throw( FormIsNotAPublishedVersionException )tmpException;
                    }
                    if( _id.equals( "IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormNotExistedEx:1.0" ) )
                    {
                        tmpClass1 = class$37;
                        if( tmpClass1 == null )
                        {
                            try
                            {
                                tmpClass1 = Class.forName( "com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException" );
                            }
                            catch( ClassNotFoundException cnfe )
                            {
                                throw new NoClassDefFoundError( cnfe.getMessage() );
                            }
                            class$37 = tmpClass1;
                        }
                        java.lang.Exception tmpException = (java.lang.Exception)in.read_value( tmpClass1 );
                        throw( FormNotExistedException )tmpException;
                    }
                    if( _id.equals( "IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/ProcIsNotAPublishedVersionEx:1.0" ) )
                    {
                        tmpClass1 = class$38;
                        if( tmpClass1 == null )
                        {
                            try
                            {
                                tmpClass1 = Class.forName( "com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcIsNotAPublishedVersionException" );
                            }
                            catch( ClassNotFoundException cnfe )
                            {
                                throw new NoClassDefFoundError( cnfe.getMessage() );
                            }
                            class$38 = tmpClass1;
                        }
                        java.lang.Exception tmpException = (java.lang.Exception)in.read_value( tmpClass1 );
                        throw( ProcIsNotAPublishedVersionException )tmpException;
                    }
                    if( _id.equals( "IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/ProcNotExistedEx:1.0" ) )
                    {
                        tmpClass1 = class$39;
                        if( tmpClass1 == null )
                        {
                            try
                            {
                                tmpClass1 = Class.forName( "com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcNotExistedException" );
                            }
                            catch( ClassNotFoundException cnfe )
                            {
                                throw new NoClassDefFoundError( cnfe.getMessage() );
                            }
                            class$39 = tmpClass1;
                        }
                        java.lang.Exception tmpException = (java.lang.Exception)in.read_value( tmpClass1 );
                        throw( ProcNotExistedException )tmpException;
                    }
                    else
                        throw new UnexpectedException( _id );
                }
                catch( RemarshalException re )
                {
                    // On remarshal the call is simply repeated. Nothing is returned, because the
                    // method is void.
                    bindFlow( jfid, flowType, dataList );
                }
                finally
                {
                    _releaseReply( in );
                }
            }
            catch( SystemException se )
            {
                throw Util.mapSystemException( se );
            }
        }
        else
        {
            Class tmpClass2 = class$6;
            if( tmpClass2 == null )
            {
                try
                {
                    tmpClass2 = Class.forName( "com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin" );
                }
                catch( ClassNotFoundException cnfe )
                {
                    throw new NoClassDefFoundError( cnfe.getMessage() );
                }
                class$6 = tmpClass2;
            }
            ServantObject so = _servant_preinvoke( "bindFlow", tmpClass2 );
            if( so == null )
            {
                bindFlow( jfid, flowType, dataList );
                // The retried call has already done the work, so this path must not go on to use
                // the null servant.
                return ;
            }
            try
            {
                // The argument is copied before the servant sees it, so changes made by the
                // servant do not reach the caller's list.
                java.util.ArrayList dataListCopy = (java.util.ArrayList)Util.copyObject( dataList, _orb() );
                ( (MissiveAdmin)so.servant ).bindFlow( jfid, flowType, dataListCopy );
            }
            catch( Throwable tmpThrowable )
            {
                tmpThrowable = (Throwable)Util.copyObject( tmpThrowable, _orb() );
                // Only these four declared types are rethrown unwrapped. Their order does not
                // matter unless one of them extends another.
                if( tmpThrowable instanceof FormIsNotAPublishedVersionException )
                    throw( FormIsNotAPublishedVersionException )tmpThrowable;
                if( tmpThrowable instanceof FormNotExistedException )
                    throw( FormNotExistedException )tmpThrowable;
                if( tmpThrowable instanceof ProcIsNotAPublishedVersionException )
                    throw( ProcIsNotAPublishedVersionException )tmpThrowable;
                if( tmpThrowable instanceof ProcNotExistedException )
                    throw( ProcNotExistedException )tmpThrowable;
                else
                    throw Util.wrapException( tmpThrowable );
            }
            finally
            {
                _servant_postinvoke( so );
            }
        }
    }

    /**
     * Returns the binding data for jfid. No application exceptions are declared, so any
     * ApplicationException is unexpected.
     */
    public ArrayList getBindingData( int jfid )
        throws RemoteException
    {
        if( !Util.isLocal( this ) )
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request( "getBindingData", true );
                    out.write_long( jfid );
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke( out );
                    Class tmpClass = class$10;
                    if( tmpClass == null )
                    {
                        try
                        {
                            tmpClass = Class.forName( "java.util.ArrayList" );
                        }
                        catch( ClassNotFoundException cnfe )
                        {
                            throw new NoClassDefFoundError( cnfe.getMessage() );
                        }
                        class$10 = tmpClass;
                    }
                    java.util.ArrayList result = (java.util.ArrayList)in.read_value( tmpClass );
                    return result;
                }
                catch( ApplicationException ex )
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String _id = in.read_string();
                    // The repository id is read only so it can go into the message of
                    // UnexpectedException.
                    throw new UnexpectedException( _id );
                }
                catch( RemarshalException re )
                {
                    return getBindingData( jfid );
                }
                finally
                {
                    _releaseReply( in );
                }
            }
            catch( SystemException se )
            {
                throw Util.mapSystemException( se );
            }
        }
        else
        {
            Class tmpClass1 = class$6;
            if( tmpClass1 == null )
            {
                try
                {
                    tmpClass1 = Class.forName( "com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin" );
                }
                catch( ClassNotFoundException cnfe )
                {
                    throw new NoClassDefFoundError( cnfe.getMessage() );
                }
                class$6 = tmpClass1;
            }
            ServantObject so = _servant_preinvoke( "getBindingData", tmpClass1 );
            if( so == null )
            {
                return getBindingData( jfid );
            }
            try
            {
                java.util.ArrayList result = ( (MissiveAdmin)so.servant ).getBindingData( jfid );
                // The result is copied here for the same reason as in getProgramsByFolder.
                return(java.util.ArrayList)Util.copyObject( result, _orb() );
            }
            catch( Throwable tmpThrowable )
            {
                tmpThrowable = (Throwable)Util.copyObject( tmpThrowable, _orb() );
                // Every failure from the servant is wrapped, because there are no declared
                // application exceptions to pass through.
                throw Util.wrapException( tmpThrowable );
            }
            finally
            {
                _servant_postinvoke( so );
            }
        }
    }

}
