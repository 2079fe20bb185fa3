package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _MissiveProcessor_Stub
    extends Stub
    implements MissiveProcessor 
{
	/**
	 * 调用 MissiveProcessor.removeReadingScope：非本地时经 IIOP 发送请求，本地时直接调用 servant。
	 */
    public void removeReadingScope(int readingScopeId, com.mimelor.common.UserInfo userInfo)
        throws RemoteException
    {
        // Util.isLocal picks the path: false means the servant is in another VM and the call goes
        // out as an IIOP request; true means the servant may be called in this VM.
        if(!Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream _ins = null;
            try
            {
                // The operation name carries the IDL parameter types because removeReadingScope is
                // overloaded and IIOP dispatches by name alone; Java int appears as IDL long. This
                // string must match the receiving side exactly.
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)this._request("removeReadingScope__long__com_mimelor_common_UserInfo", true);
                // Arguments must be written in the same order the receiving side reads them, which
                // is the order of the Java signature.
                _os.write_long(readingScopeId);
                // The Class object is looked up once and cached in a static field shared by every
                // method here; a race only repeats the lookup of the same class.
                Class _tf_cls = class$14;
                if(_tf_cls == null)
                    try
                    {
                        _tf_cls = class$14 = Class.forName("com.mimelor.common.UserInfo");
                    }
                    catch(ClassNotFoundException ex)
                    {
                        // A missing class means the deployment is broken, so it becomes an Error
                        // rather than a RemoteException.
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                _os.write_value(userInfo, _tf_cls);
                this._invoke(_os);
                // The method is void, so nothing is read from a normal reply.
                return;
            }
            catch(ApplicationException _ax)
            {
                // _ins is set here so the finally block releases this reply stream.
                _ins = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                String _id = _ins.read_string();
                // The method declares only RemoteException, so any application exception is
                // unexpected; only its repository id is read and reported.
                throw new UnexpectedException(_id);
            }
            catch(RemarshalException _rx)
            {
                // 需要重新编组时重发请求
                removeReadingScope(readingScopeId, userInfo);
                // Each remarshal request sends the whole call again as a new request, and this
                // code sets no limit on how many times that happens.
                return;
            }
            catch(SystemException ex)
            {
                // CORBA system exceptions are mapped to RemoteException subclasses so callers see
                // only the RMI exception types.
                throw Util.mapSystemException(ex);
            }
            finally
            {
                // On a normal return _ins is still null; it is non-null only after an application
                // exception.
                this._releaseReply(_ins);
            }
        } else
        {
            ServantObject _so = null;
            Class _tf_cls = class$6;
            if(_tf_cls == null)
                try
                {
                    _tf_cls = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(ClassNotFoundException ex)
                {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
            // The interface Class is the expected servant type; preinvoke returns null if the
            // servant cannot be used locally as that type.
            _so = this._servant_preinvoke("removeReadingScope__long__com_mimelor_common_UserInfo", _tf_cls);
            if(_so == null)
            {
                // With no local servant the call starts over and goes back through the isLocal
                // check.
                this.removeReadingScope(readingScopeId, userInfo);
                return;
            }
            try
            {
                // The argument is copied so the servant gets a separate object, as it would over
                // the wire, and changes it makes do not reach the caller's object.
                com.mimelor.common.UserInfo userInfoCopy = (com.mimelor.common.UserInfo)Util.copyObject(userInfo, this._orb());
                ((MissiveProcessor)_so.servant).removeReadingScope(readingScopeId, userInfoCopy);
                return;
            }
            catch(Throwable ex)
            {
                // The exception is copied so the caller does not share state with the servant,
                // then wrapped into an exception the caller can receive.
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                // Every successful preinvoke must be paired with postinvoke, so it runs in
                // finally, whether the call returns or throws.
                this._servant_postinvoke(_so);
            }
        }
    }

	/**
	 * 调用 MissiveProcessor.removeReadingScope（带第三个 int 参数）：非本地时经 IIOP 发送请求，本地时直接调用 servant。
	 */
    public void removeReadingScope(int readingScopeId, com.mimelor.common.UserInfo userInfo, int releaseItem)
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream _ins = null;
            try
            {
                // The trailing __long tells this overload apart from the two-argument one.
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)this._request("removeReadingScope__long__com_mimelor_common_UserInfo__long", true);
                _os.write_long(readingScopeId);
                Class _tf_cls = class$14;
                if(_tf_cls == null)
                    try
                    {
                        _tf_cls = class$14 = Class.forName("com.mimelor.common.UserInfo");
                    }
                    catch(ClassNotFoundException ex)
                    {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                _os.write_value(userInfo, _tf_cls);
                // releaseItem goes after userInfo, matching its place in the signature.
                _os.write_long(releaseItem);
                this._invoke(_os);
                return;
            }
            catch(ApplicationException _ax)
            {
                _ins = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                String _id = _ins.read_string();
                throw new UnexpectedException(_id);
            }
            catch(RemarshalException _rx)
            {
                // 需要重新编组时重发请求
                removeReadingScope(readingScopeId, userInfo, releaseItem);
                return;
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
            finally
            {
                this._releaseReply(_ins);
            }
        } else
        {
            ServantObject _so = null;
            Class _tf_cls = class$6;
            if(_tf_cls == null)
                try
                {
                    _tf_cls = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(ClassNotFoundException ex)
                {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
            _so = this._servant_preinvoke("removeReadingScope__long__com_mimelor_common_UserInfo__long", _tf_cls);
            if(_so == null)
            {
                this.removeReadingScope(readingScopeId, userInfo, releaseItem);
                return;
            }
            try
            {
                com.mimelor.common.UserInfo userInfoCopy = (com.mimelor.common.UserInfo)Util.copyObject(userInfo, this._orb());
                ((MissiveProcessor)_so.servant).removeReadingScope(readingScopeId, userInfoCopy, releaseItem);
                return;
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                this._servant_postinvoke(_so);
            }
        }
    }

	/**
	 * 调用 MissiveProcessor.addReadingScope：非本地时经 IIOP 发送请求，本地时复制参数后直接调用 servant。
	 */
    public void addReadingScope(int readingScopeId, int missiveId, com.mimelor.common.UserInfo userInfo, java.util.ArrayList scopeItems, short scopeType, java.util.Date now)
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream _ins = null;
            try
            {
                // The full signature is encoded in the name; changing any parameter type means
                // changing this string and the receiving side together.
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)this._request("addReadingScope__long__long__com_mimelor_common_UserInfo__java_util_ArrayList__short__java_util_Date", true);
                _os.write_long(readingScopeId);
                _os.write_long(missiveId);
                Class _tf_cls = class$14;
                if(_tf_cls == null)
                    try
                    {
                        _tf_cls = class$14 = Class.forName("com.mimelor.common.UserInfo");
                    }
                    catch(ClassNotFoundException ex)
                    {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                _os.write_value(userInfo, _tf_cls);
                _tf_cls = class$15;
                if(_tf_cls == null)
                    try
                    {
                        _tf_cls = class$15 = Class.forName("java.util.ArrayList");
                    }
                    catch(ClassNotFoundException ex)
                    {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                _os.write_value(scopeItems, _tf_cls);
                // A Java short is written as an IDL short.
                _os.write_short(scopeType);
                _tf_cls = class$54;
                if(_tf_cls == null)
                    try
                    {
                        _tf_cls = class$54 = Class.forName("java.util.Date");
                    }
                    catch(ClassNotFoundException ex)
                    {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                // The Date goes as a value, so the servant receives a separate Date object.
                _os.write_value(now, _tf_cls);
                this._invoke(_os);
                return;
            }
            catch(ApplicationException _ax)
            {
                _ins = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                String _id = _ins.read_string();
                throw new UnexpectedException(_id);
            }
            catch(RemarshalException _rx)
            {
                // 需要重新编组时重发请求
                addReadingScope(readingScopeId, missiveId, userInfo, scopeItems, scopeType, now);
                return;
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
            finally
            {
                this._releaseReply(_ins);
            }
        } else
        {
            ServantObject _so = null;
            Class _tf_cls = class$6;
            if(_tf_cls == null)
                try
                {
                    _tf_cls = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(ClassNotFoundException ex)
                {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
            _so = this._servant_preinvoke("addReadingScope__long__long__com_mimelor_common_UserInfo__java_util_ArrayList__short__java_util_Date", _tf_cls);
            if(_so == null)
            {
                this.addReadingScope(readingScopeId, missiveId, userInfo, scopeItems, scopeType, now);
                return;
            }
            try
            {
                java.lang.Object _arguments[] = new java.lang.Object[3];
                _arguments[0] = userInfo;
                _arguments[1] = scopeItems;
                _arguments[2] = now;
                // All object arguments are copied in one call so that references shared between
                // them stay shared in the copies. For example, one object passed as two arguments
                // stays one object.
                _arguments = Util.copyObjects(_arguments, this._orb());
                userInfo = (com.mimelor.common.UserInfo)_arguments[0];
                scopeItems = (java.util.ArrayList)_arguments[1];
                now = (java.util.Date)_arguments[2];
                ((MissiveProcessor)_so.servant).addReadingScope(readingScopeId, missiveId, userInfo, scopeItems, scopeType, now);
                return;
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                this._servant_postinvoke(_so);
            }
        }
    }

	/**
	 * 调用 MissiveProcessor.changeReceiver：非本地时经 IIOP 发送请求，本地时直接调用 servant。
	 */
    public void changeReceiver(int missiveId, int auditor, int releaseItemType, java.lang.String receiver, boolean flag)
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream _ins = null;
            try
            {
                // changeReceiver is not overloaded, so its operation name has no type suffix.
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)this._request("changeReceiver", true);
                _os.write_long(missiveId);
                _os.write_long(auditor);
                _os.write_long(releaseItemType);
                Class _tf_cls = class$21;
                if(_tf_cls == null)
                    try
                    {
                        _tf_cls = class$21 = Class.forName("java.lang.String");
                    }
                    catch(ClassNotFoundException ex)
                    {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                // The String is written as a value, so a null receiver can be sent.
                _os.write_value(receiver, _tf_cls);
                _os.write_boolean(flag);
                this._invoke(_os);
                return;
            }
            catch(ApplicationException _ax)
            {
                _ins = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                String _id = _ins.read_string();
                throw new UnexpectedException(_id);
            }
            catch(RemarshalException _rx)
            {
                // 需要重新编组时重发请求
                changeReceiver(missiveId, auditor, releaseItemType, receiver, flag);
                return;
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
            finally
            {
                this._releaseReply(_ins);
            }
        } else
        {
            ServantObject _so = null;
            Class _tf_cls = class$6;
            if(_tf_cls == null)
                try
                {
                    _tf_cls = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(ClassNotFoundException ex)
                {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
            _so = this._servant_preinvoke("changeReceiver", _tf_cls);
            if(_so == null)
            {
                this.changeReceiver(missiveId, auditor, releaseItemType, receiver, flag);
                return;
            }
            // Only primitives and a String are passed, so no arguments are copied before the local
            // call.
            try
            {
                ((MissiveProcessor)_so.servant).changeReceiver(missiveId, auditor, releaseItemType, receiver, flag);
                return;
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                this._servant_postinvoke(_so);
            }
        }
    }

    static Class class$6; /* synthetic field */
    static Class class$14; /* synthetic field */
    static Class class$15; /* synthetic field */
    static Class class$21; /* synthetic field */
    static Class class$54; /* synthetic field */
}
