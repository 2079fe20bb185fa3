package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.vo.DataTranMainVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.SendResultVO;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public class _MissiveProcessor_Stub
        extends javax.rmi.CORBA.Stub
        implements com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor
{
    public com.mimelor.platform.missive.vo.FormSetInstVO missive2missiveTransform(int get_1, int get_2, com.mimelor.common.UserInfo get_3, com.mimelor.platform.missive.vo.DataTranMainVO get_4) throws java.rmi.RemoteException
{
      try {
        // isLocal is true when the target object lives in this process. That path calls the
        // servant directly and copies values by hand. Otherwise every argument is marshalled onto
        // a request stream.
        if( !Util.isLocal(this) )
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try
                {
                    // The operation name carries the parameter types because
                    // missive2missiveTransform is overloaded, and the receiving side tells the
                    // overloads apart only by this string. It must match exactly. The true flag
                    // asks for a reply.
                    org.omg.CORBA_2_3.portable.OutputStream $out =
                       (org.omg.CORBA_2_3.portable.OutputStream) _request("missive2missiveTransform__long__long__com_mimelor_common_UserInfo__com_mimelor_platform_missive_vo_DataTranMainVO",true);
                    // Each int goes out as a 32-bit IDL long. Arguments are written in parameter
                    // order, and the receiver reads them back in that same order.
                    $out.write_long(get_1);
                    $out.write_long(get_2);

                    // The class is looked up once and kept in a static field. There is no locking,
                    // so two threads may both call forName, and each stores the same Class. A
                    // ClassNotFoundException becomes NoClassDefFoundError so the unchecked Error
                    // can propagate.
                    Class _class = userInfoClass;
                    if(_class == null) {
                        try {
                           userInfoClass = Class.forName("com.mimelor.common.UserInfo");
                        }
                        catch(java.lang.ClassNotFoundException ex) {
                           throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                    _class = userInfoClass;
                    }
                    // The declared class is passed as the expected type for the value encoding.
                    $out.write_value(get_3,_class);

                    _class = dataTranMainVOClass;
                    if(_class == null) {
                        try {
                           dataTranMainVOClass = Class.forName("com.mimelor.platform.missive.vo.DataTranMainVO");
                        }
                        catch(java.lang.ClassNotFoundException ex) {
                           throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                    _class = dataTranMainVOClass;
                    }
                    $out.write_value(get_4,_class);

                    $in =
                       (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);

                    FormSetInstVO _$result;

                    _class = formSetInstVOClass;
                    if(_class == null) {
                        try {
                           formSetInstVOClass = Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
                        }
                        catch(java.lang.ClassNotFoundException ex) {
                           throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                    _class = formSetInstVOClass;
                    }
                    // The result is read with its expected class and then cast to the return type.
                    _$result = (FormSetInstVO) $in.read_value(_class);
                    return _$result;
                }
                catch( ApplicationException _ex )
                {
                    // The reply body starts with the exception's repository id. This method
                    // declares nothing beyond RemoteException, so any application exception
                    // surfaces as UnexpectedException carrying that id.
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = $in.read_string();
                    throw new UnexpectedException(_id);
                }
                catch( RemarshalException _rm )
                {
                    // A RemarshalException means the request must be sent again. The recursive
                    // call rebuilds a fresh stream from the original arguments.
                    return missive2missiveTransform(get_1,get_2,get_3,get_4);
                }
                finally {
                    // This releases the reply on every exit. $in is still null when the failure
                    // happens before a reply arrives.
                    _releaseReply($in);
                }
            }
            catch( SystemException ex )
            {
                // This converts a CORBA system exception into the matching RemoteException type.
                throw Util.mapSystemException(ex);
            }
        }
        else // optimized
        {
            Class _class = missiveProcessorClass;
            if(_class == null) {
                try {
                   missiveProcessorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(java.lang.ClassNotFoundException ex) {
                   throw new java.lang.NoClassDefFoundError(ex.getMessage());
                }
            _class = missiveProcessorClass;
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("missive2missiveTransform__long__long__com_mimelor_common_UserInfo__com_mimelor_platform_missive_vo_DataTranMainVO",_class);
            // A null ServantObject means the direct call cannot be made now. The method calls
            // itself and re-checks isLocal from the top.
            if( _so == null )
                return missive2missiveTransform(get_1,get_2,get_3,get_4);
            try
            {
                FormSetInstVO _$result;
                // Both objects are copied in one call, so an object reachable from both arguments
                // is still shared between the copies. The servant then sees by-value arguments, as
                // on the remote path. The ints need no copy.
                Object[] _args = Util.copyObjects(new Object[] {get_3,get_4},_orb());
                int get_1$ = get_1;
                int get_2$ = get_2;
                UserInfo get_3$ =
                    (com.mimelor.common.UserInfo)_args[0];
                com.mimelor.platform.missive.vo.DataTranMainVO get_4$ =
                    (com.mimelor.platform.missive.vo.DataTranMainVO)_args[1];
                _$result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)_so.servant).missive2missiveTransform(
                    get_1$, get_2$, get_3$, get_4$
                );
                // The result is copied so the caller never holds the servant's own object.
                return (FormSetInstVO)Util.copyObject(_$result,_orb());
            }
            catch( Throwable ex )
            {
                // The exception is copied for the same reason before wrapException turns it into
                // the client-side exception.
                Throwable exCopy =
                    (Throwable)Util.copyObject(ex,_orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                // This runs on every exit after a non-null preinvoke, including when the servant
                // throws, so each preinvoke is paired with a postinvoke.
                _servant_postinvoke(_so);
            }
        }
      } catch (Throwable undeclared$) {
        // Every Throwable goes through rethrow$ before leaving the method. That includes the
        // NoClassDefFoundError from a failed class lookup.
        throw rethrow$(undeclared$);
      }
    }

    public com.mimelor.platform.missive.vo.FormSetInstVO missive2missiveTransform(com.mimelor.platform.missive.vo.FormSetInstVO get_1, com.mimelor.platform.missive.vo.FormSetInstVO get_2, com.mimelor.common.UserInfo get_3, com.mimelor.platform.missive.vo.DataTranMainVO get_4) throws java.rmi.RemoteException
{
      try {
        if( !Util.isLocal(this) )
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try
                {
                    // This is the mangled name of the second overload. It has to stay distinct
                    // from the int, int variant above.
                    org.omg.CORBA_2_3.portable.OutputStream $out =
                       (org.omg.CORBA_2_3.portable.OutputStream) _request("missive2missiveTransform__com_mimelor_platform_missive_vo_FormSetInstVO__com_mimelor_platform_missive_vo_FormSetInstVO__com_mimelor_common_UserInfo__com_mimelor_platform_missive_vo_DataTranMainVO",true);

                    Class _class = formSetInstVOClass;
                    if(_class == null) {
                        try {
                           formSetInstVOClass = Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
                        }
                        catch(java.lang.ClassNotFoundException ex) {
                           throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                    _class = formSetInstVOClass;
                    }
                    $out.write_value(get_1,_class);

                    _class = formSetInstVOClass;
                    if(_class == null) {
                        try {
                           formSetInstVOClass = Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
                        }
                        catch(java.lang.ClassNotFoundException ex) {
                           throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                    _class = formSetInstVOClass;
                    }
                    $out.write_value(get_2,_class);

                    _class = userInfoClass;
                    if(_class == null) {
                        try {
                           userInfoClass = Class.forName("com.mimelor.common.UserInfo");
                        }
                        catch(java.lang.ClassNotFoundException ex) {
                           throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                    _class = userInfoClass;
                    }
                    $out.write_value(get_3,_class);

                    _class = dataTranMainVOClass;
                    if(_class == null) {
                        try {
                           dataTranMainVOClass = Class.forName("com.mimelor.platform.missive.vo.DataTranMainVO");
                        }
                        catch(java.lang.ClassNotFoundException ex) {
                           throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                    _class = dataTranMainVOClass;
                    }
                    $out.write_value(get_4,_class);

                    $in =
                       (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);

                    FormSetInstVO _$result;

                    _class = formSetInstVOClass;
                    if(_class == null) {
                        try {
                           formSetInstVOClass = Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
                        }
                        catch(java.lang.ClassNotFoundException ex) {
                           throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                    _class = formSetInstVOClass;
                    }
                    _$result = (FormSetInstVO) $in.read_value(_class);
                    return _$result;
                }
                catch( ApplicationException _ex )
                {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = $in.read_string();
                    throw new UnexpectedException(_id);
                }
                catch( RemarshalException _rm )
                {
                    return missive2missiveTransform(get_1,get_2,get_3,get_4);
                }
                finally {
                    _releaseReply($in);
                }
            }
            catch( SystemException ex )
            {
                throw Util.mapSystemException(ex);
            }
        }
        else // optimized
        {
            Class _class = missiveProcessorClass;
            if(_class == null) {
                try {
                   missiveProcessorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(java.lang.ClassNotFoundException ex) {
                   throw new java.lang.NoClassDefFoundError(ex.getMessage());
                }
            _class = missiveProcessorClass;
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("missive2missiveTransform__com_mimelor_platform_missive_vo_FormSetInstVO__com_mimelor_platform_missive_vo_FormSetInstVO__com_mimelor_common_UserInfo__com_mimelor_platform_missive_vo_DataTranMainVO",_class);
            if( _so == null )
                return missive2missiveTransform(get_1,get_2,get_3,get_4);
            try
            {
                FormSetInstVO _$result;
                // All four are copied together. If get_1 and get_2 are the same instance, the
                // servant also receives a single instance for both.
                Object[] _args = Util.copyObjects(new Object[] {get_1,get_2,get_3,get_4},_orb());
                com.mimelor.platform.missive.vo.FormSetInstVO get_1$ =
                    (com.mimelor.platform.missive.vo.FormSetInstVO)_args[0];
                com.mimelor.platform.missive.vo.FormSetInstVO get_2$ =
                    (com.mimelor.platform.missive.vo.FormSetInstVO)_args[1];
                com.mimelor.common.UserInfo get_3$ =
                    (com.mimelor.common.UserInfo)_args[2];
                com.mimelor.platform.missive.vo.DataTranMainVO get_4$ =
                    (com.mimelor.platform.missive.vo.DataTranMainVO)_args[3];
                _$result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)_so.servant).missive2missiveTransform(
                    get_1$, get_2$, get_3$, get_4$
                );
                return (FormSetInstVO)Util.copyObject(_$result,_orb());
            }
            catch( Throwable ex )
            {
                Throwable exCopy =
                    (Throwable)Util.copyObject(ex,_orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    public com.mimelor.platform.missive.vo.SendResultVO recallWorkItemByAdmin(int get_1) throws java.rmi.RemoteException
{
      try {
        if( !Util.isLocal(this) )
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try
                {
                    // recallWorkItemByAdmin has a single signature, so its plain name is the
                    // operation. A plain OutputStream is enough because only an int is written.
                    OutputStream $out = _request("recallWorkItemByAdmin",true);
                    $out.write_long(get_1);
                    $in =
                       (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);

                    SendResultVO _$result;

                    Class _class = sendResultVOClass;
                    if(_class == null) {
                        try {
                           sendResultVOClass = Class.forName("com.mimelor.platform.missive.vo.SendResultVO");
                        }
                        catch(java.lang.ClassNotFoundException ex) {
                           throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                    _class = sendResultVOClass;
                    }
                    _$result = (SendResultVO) $in.read_value(_class);
                    return _$result;
                }
                catch( ApplicationException _ex )
                {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = $in.read_string();
                    throw new UnexpectedException(_id);
                }
                catch( RemarshalException _rm )
                {
                    return recallWorkItemByAdmin(get_1);
                }
                finally {
                    _releaseReply($in);
                }
            }
            catch( SystemException ex )
            {
                throw Util.mapSystemException(ex);
            }
        }
        else // optimized
        {
            Class _class = missiveProcessorClass;
            if(_class == null) {
                try {
                   missiveProcessorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(java.lang.ClassNotFoundException ex) {
                   throw new java.lang.NoClassDefFoundError(ex.getMessage());
                }
            _class = missiveProcessorClass;
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("recallWorkItemByAdmin",_class);
            if( _so == null )
                return recallWorkItemByAdmin(get_1);
            try
            {
                SendResultVO _$result;
                // An int is passed by value already, so no copy is made and the remote and local
                // paths behave alike.
                int get_1$ = get_1;
                _$result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)_so.servant).recallWorkItemByAdmin(
                    get_1$
                );
                return (SendResultVO)Util.copyObject(_$result,_orb());
            }
            catch( Throwable ex )
            {
                Throwable exCopy =
                    (Throwable)Util.copyObject(ex,_orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    /**
     * These caches are filled lazily and shared by every method and every stub instance.
     */
    static Class userInfoClass;
    static Class formSetInstVOClass;
    static Class sendResultVOClass;
    static Class dataTranMainVOClass;
    static Class missiveProcessorClass;
}
