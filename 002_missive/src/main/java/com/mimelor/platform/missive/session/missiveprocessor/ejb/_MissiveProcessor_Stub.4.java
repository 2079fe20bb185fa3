package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * Cached on first use. Concurrent fills are harmless because every writer stores the same Class
 * object.
 */
public class _MissiveProcessor_Stub extends Stub implements MissiveProcessor {

	// Lazily filled class objects used for value marshalling and servant lookup
	static Class class$6;
	static Class class$8;
	static Class class$11;
	static Class class$12;
	static Class class$13;
	static Class class$14;
	static Class class$15;
	static Class class$16;
	public void setLockToInst(com.mimelor.platform.missive.vo.LockOfFormSetInstVO lockInfo) throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException, com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveLockedException, RemoteException {
		// Loops so a remarshal request or a vanished local servant retries the call from the
		// isLocal check.
		while(true){
			if( !Util.isLocal(this) ) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						// begin invocation code
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("setLockToInst",true);
						_out.write_value(lockInfo, (class$12 != null) ? class$12 : (class$12 = com.mimelor.platform.missive.vo.LockOfFormSetInstVO.class) );

						_invoke(_out);
						return;
					} catch( org.omg.CORBA.portable.ApplicationException ex ) {
						_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
						String _id = _in.read_string();
						// Repository ids use the Java-to-IDL "Ex" suffix form and must match what
						// the server writes, or the reply surfaces as UnexpectedException.
						if( _id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/MissiveNotExistedEx:1.0") )
							throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException)_in.read_value( ( class$8 != null) ? class$8 : (class$8 = com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException.class));
						else if( _id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/MissiveLockedEx:1.0") )
							throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveLockedException)_in.read_value( ( class$11 != null) ? class$11 : (class$11 = com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveLockedException.class));
						else throw new UnexpectedException(_id);
					} catch( org.omg.CORBA.portable.RemarshalException _ex ) {
					} finally {
						// Runs on every exit. It is also reached with _in still null when the call
						// returned normally.
						this._releaseReply(_in);
					}
					continue;
				} catch( org.omg.CORBA.SystemException ex ) {
					// CORBA system failures reach callers as RemoteException subclasses, as the
					// remote interface declares.
					throw Util.mapSystemException(ex);
				}
			}
			ServantObject _so = _servant_preinvoke("setLockToInst",(class$6 != null) ? class$6 : (class$6 = MissiveProcessor.class));
			// A null here means the local servant is no longer usable, so the loop retries and may
			// take the remote path.
			if( _so == null )  {
				continue;
			}
			try {
				// The argument is copied so the servant cannot change the caller's object, keeping
				// pass-by-value as over the wire.
				com.mimelor.platform.missive.vo.LockOfFormSetInstVO lockInfo_copy = (com.mimelor.platform.missive.vo.LockOfFormSetInstVO)Util.copyObject(lockInfo,_orb());
				((MissiveProcessor)_so.servant).setLockToInst(lockInfo_copy);
				return;
			} catch( java.lang.Throwable ex) {
				// The exception is copied for the same reason. Only the declared checked
				// exceptions pass through; anything else is wrapped as a RemoteException.
				Throwable ex_copy = (Throwable)Util.copyObject(ex,_orb());
				if( ex_copy instanceof com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException ) throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException)ex_copy;
				if( ex_copy instanceof com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveLockedException ) throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveLockedException)ex_copy;
				throw Util.wrapException(ex_copy);
			} finally {
				// Must pair with every successful _servant_preinvoke, even when the servant
				// throws.
				_servant_postinvoke(_so);
			}
		}
	} // setLockToInst

	public void removeLockFromInst(int formInstId) throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException, com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotLockedException, RemoteException {
		while(true){
			if( !Util.isLocal(this) ) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						// begin invocation code
						org.omg.CORBA.portable.OutputStream _out = _request("removeLockFromInst",true);
						// An IDL long is 32 bits, so the Java int maps to it exactly.
						_out.write_long(formInstId);
						_invoke(_out);
						return;
					} catch( org.omg.CORBA.portable.ApplicationException ex ) {
						_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
						String _id = _in.read_string();
						if( _id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/MissiveNotExistedEx:1.0") )
							throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException)_in.read_value( ( class$8 != null) ? class$8 : (class$8 = com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException.class));
						else if( _id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/MissiveNotLockedEx:1.0") )
							throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotLockedException)_in.read_value( ( class$13 != null) ? class$13 : (class$13 = com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotLockedException.class));
						else throw new UnexpectedException(_id);
					} catch( org.omg.CORBA.portable.RemarshalException _ex ) {
					} finally {
						this._releaseReply(_in);
					}
					continue;
				} catch( org.omg.CORBA.SystemException ex ) {
					throw Util.mapSystemException(ex);
				}
			}
			ServantObject _so = _servant_preinvoke("removeLockFromInst",(class$6 != null) ? class$6 : (class$6 = MissiveProcessor.class));
			if( _so == null )  {
				continue;
			}
			try {
				((MissiveProcessor)_so.servant).removeLockFromInst(formInstId);
				return;
			} catch( java.lang.Throwable ex) {
				Throwable ex_copy = (Throwable)Util.copyObject(ex,_orb());
				if( ex_copy instanceof com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException ) throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException)ex_copy;
				if( ex_copy instanceof com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotLockedException ) throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotLockedException)ex_copy;
				throw Util.wrapException(ex_copy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	} // removeLockFromInst

	public com.mimelor.platform.missive.vo.SendResultVO completeWorkItem(com.mimelor.common.UserInfo user, int itemId, java.util.ArrayList personIdList, boolean personGroupIsOr) throws RemoteException {
		while(true){
			if( !Util.isLocal(this) ) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						// begin invocation code
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("completeWorkItem__com_mimelor_common_UserInfo__long__java_util_ArrayList__boolean",true);
						_out.write_value(user, (class$14 != null) ? class$14 : (class$14 = com.mimelor.common.UserInfo.class) );
						_out.write_long(itemId);
						_out.write_value(personIdList, (class$15 != null) ? class$15 : (class$15 = java.util.ArrayList.class) );
						_out.write_boolean(personGroupIsOr);
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
						return (com.mimelor.platform.missive.vo.SendResultVO)_in.read_value( (class$16 != null) ? class$16 : (class$16 = com.mimelor.platform.missive.vo.SendResultVO.class));
					} catch( org.omg.CORBA.portable.ApplicationException ex ) {
						_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
						String _id = _in.read_string();
						// The method declares no application exceptions, so any user exception id
						// is unexpected.
						throw new UnexpectedException(_id);
					} catch( org.omg.CORBA.portable.RemarshalException _ex ) {
					} finally {
						this._releaseReply(_in);
					}
					continue;
				} catch( org.omg.CORBA.SystemException ex ) {
					throw Util.mapSystemException(ex);
				}
			}
			ServantObject _so = _servant_preinvoke("completeWorkItem__com_mimelor_common_UserInfo__long__java_util_ArrayList__boolean",(class$6 != null) ? class$6 : (class$6 = MissiveProcessor.class));
			if( _so == null )  {
				continue;
			}
			try {
				// Both arguments are copied in one call so that objects shared between them stay
				// shared in the copies.
				Object[] arguments = Util.copyObjects(new Object[]{user, personIdList},_orb());
				com.mimelor.common.UserInfo user_copy = (com.mimelor.common.UserInfo)arguments[0];
				java.util.ArrayList personIdList_copy = (java.util.ArrayList)arguments[1];
				// The result is copied too, so the caller and the servant never share the returned
				// object.
				return (com.mimelor.platform.missive.vo.SendResultVO)Util.copyObject((com.mimelor.platform.missive.vo.SendResultVO)((MissiveProcessor)_so.servant).completeWorkItem(user_copy,itemId,personIdList_copy,personGroupIsOr),_orb());
			} catch( java.lang.Throwable ex) {
				Throwable ex_copy = (Throwable)Util.copyObject(ex,_orb());
				throw Util.wrapException(ex_copy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	} // completeWorkItem

}
