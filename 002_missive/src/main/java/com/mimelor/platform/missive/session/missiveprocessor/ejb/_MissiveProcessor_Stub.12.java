package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFlowException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormNotBoundToProcException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNameDuplicatedException;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for the MissiveProcessor remote interface. Each call either marshals over IIOP or,
 * when the servant lives in the same ORB, calls it directly and copies values so both sides keep
 * pass-by-value semantics.
 */
public class _MissiveProcessor_Stub extends javax.rmi.CORBA.Stub
	implements com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor
{

	// lazily resolved class references used for value marshalling
	static Class class$6;
	/**
	 * class$38 and class$6 are shared by several methods, so each slot must always be given the
	 * same class name wherever it is filled.
	 */
	static Class class$7;
	static Class class$9;
	static Class class$28;
	static Class class$36;
	static Class class$38;
	static Class class$39;
	static Class class$40;
	static Class class$41;
	static Class class$42;
	static Class class$43;
	static Class class$44;


	/**
	 * Sends a FormSetInstVO and returns the created WorkItemVO. The eight application exceptions
	 * each arrive under their own repository ID.
	 */
	public com.mimelor.platform.missive.vo.WorkItemVO newMissive(FormSetInstVO __arg0) throws PublishVersionNotExistedInFlowException
			, PublishVersionNotExistedInFormsetException
			, FormSetNotExistedException
			, FormNotBoundToProcException
			, FormNotExistedException
			, ProcNotExistedException
			, InstNameDuplicatedException
			, AppFolderNotExistedException
			, java.rmi.RemoteException
	{
	
		// The remote branch uses streams; the local branch calls the servant object directly.
		if(!Util.isLocal(this)){	//remote invocation
			try{
				org.omg.CORBA_2_3.portable.OutputStream _out=null;
				org.omg.CORBA_2_3.portable.InputStream _in=null;
				try{
					 // Passing true asks for a reply, which is needed to read back the result or
					 // an exception.
					 _out=(org.omg.CORBA_2_3.portable.OutputStream) _request("newMissive",true);
//start:write parameter
		Class _cls0 = class$7;
		// Two threads may both see null and both load the class. Class.forName returns the same
		// Class either way, so the race only costs a second lookup.
		if(_cls0==null){
			try{
				_cls0 = Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
			}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
			class$7=_cls0;}
		 // The declared type is passed so the value is written as a FormSetInstVO valuetype.
		 _out.write_value(__arg0,_cls0);
//end:write parameter;
//start:read result
		 _in=(org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
		Class _cls1 = class$38;
		if(_cls1==null){
			try{
				_cls1 = Class.forName("com.mimelor.platform.missive.vo.WorkItemVO");
			}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
			class$38=_cls1;}
		com.mimelor.platform.missive.vo.WorkItemVO _result =
		(com.mimelor.platform.missive.vo.WorkItemVO)_in.read_value(_cls1);
		return _result;
//end:read result;
				}catch(org.omg.CORBA.portable.ApplicationException _ex){
					_in=(org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					// An application exception reply holds the repository ID string first and the
					// exception value after it. The ID must be read before read_value.
					String _id=_in.read_string();
					// These IDs end in "Ex", not "Exception". They must match the server's IDs
					// exactly or the exception falls through to UnexpectedException.
					if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/PublishVersionNotExistedInFlowEx:1.0")){
//start:read exception
		Class _cls2 = class$39;
		if(_cls2==null){
			try{
				_cls2 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFlowException");
			}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
			class$39=_cls2;}
		PublishVersionNotExistedInFlowException _ex2 = (PublishVersionNotExistedInFlowException)_in.read_value(_cls2);
		throw _ex2;
//end:read exception;
					}else if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/PublishVersionNotExistedInFormsetEx:1.0")){
//start:read exception
		Class _cls3 = class$36;
		if(_cls3==null){
			try{
				_cls3 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException");
			}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
			class$36=_cls3;}
		PublishVersionNotExistedInFormsetException _ex3 = (PublishVersionNotExistedInFormsetException)_in.read_value(_cls3);
		throw _ex3;
//end:read exception;
					}else if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0")){
//start:read exception
		Class _cls4 = class$40;
		if(_cls4==null){
			try{
				_cls4 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException");
			}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
			class$40=_cls4;}
		FormSetNotExistedException _ex4 = (FormSetNotExistedException)_in.read_value(_cls4);
		throw _ex4;
//end:read exception;
					}else if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/FormNotBoundToProcEx:1.0")){
//start:read exception
		Class _cls5 = class$41;
		if(_cls5==null){
			try{
				_cls5 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormNotBoundToProcException");
			}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
			class$41=_cls5;}
		FormNotBoundToProcException _ex5 = (FormNotBoundToProcException)_in.read_value(_cls5);
		throw _ex5;
//end:read exception;
					}else if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormNotExistedEx:1.0")){
//start:read exception
		Class _cls6 = class$28;
		if(_cls6==null){
			try{
				_cls6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException");
			}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
			class$28=_cls6;}
		FormNotExistedException _ex6 = (FormNotExistedException)_in.read_value(_cls6);
		throw _ex6;
//end:read exception;
					}else if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/ProcNotExistedEx:1.0")){
//start:read exception
		Class _cls7 = class$42;
		if(_cls7==null){
			try{
				_cls7 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcNotExistedException");
			}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
			class$42=_cls7;}
		ProcNotExistedException _ex7 = (ProcNotExistedException)_in.read_value(_cls7);
		throw _ex7;
//end:read exception;
					}else if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstNameDuplicatedEx:1.0")){
//start:read exception
		Class _cls8 = class$9;
		if(_cls8==null){
			try{
				_cls8 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNameDuplicatedException");
			}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
			class$9=_cls8;}
		InstNameDuplicatedException _ex8 = (InstNameDuplicatedException)_in.read_value(_cls8);
		throw _ex8;
//end:read exception;
					}else if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/AppFolderNotExistedEx:1.0")){
//start:read exception
		Class _cls9 = class$43;
		if(_cls9==null){
			try{
				_cls9 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException");
			}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
			class$43=_cls9;}
		AppFolderNotExistedException _ex9 = (AppFolderNotExistedException)_in.read_value(_cls9);
		throw _ex9;
//end:read exception;
					}else{
						// Any ID not listed here reaches the caller as an UnexpectedException
						// carrying that ID.
						throw new java.rmi.UnexpectedException(_id);
					}
				}catch(org.omg.CORBA.portable.RemarshalException _ex){
					// A RemarshalException means the request must be sent again, so the whole call
					// is repeated with the same argument.
					return newMissive(__arg0);
				}finally{
					// The reply stream is released in finally so that returns and throws alike
					// free it.
					_releaseReply(_in);
				}
			}catch(org.omg.CORBA.SystemException _ex){
				// ORB system exceptions become RemoteException subclasses to fit the interface's
				// throws clause.
				throw Util.mapSystemException(_ex);
			}
		}else{	//local call
			ServantObject _so=null;
			try{
				Class _cls10 = class$6;
				if(_cls10==null){
					try{
						_cls10 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
					}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
					class$6=_cls10;}
				_so=_servant_preinvoke(
					"newMissive",
					 _cls10);
				// A null ServantObject means the servant can't be used in-process, so the call
				// starts again from the top.
				if(_so==null)return newMissive(__arg0);
				try{
//start:local call

		FormSetInstVO _tarCS0 = (FormSetInstVO)Util.copyObject(__arg0,_orb());
		WorkItemVO _tar =

			((MissiveProcessor)_so.servant).newMissive(_tarCS0);
		// The result is copied too, so the caller shares no state with the servant.
		return (WorkItemVO)Util.copyObject(_tar,_orb());
//end:local call;
				}catch(java.lang.Throwable _ex){
//start:local exception
		Throwable _thr = (Throwable)Util.copyObject(_ex,_orb());
		// Checks run in declared order. A subclass must be tested before any superclass here or it
		// would be caught under the wrong type.
		if(_thr instanceof PublishVersionNotExistedInFlowException)
			throw (PublishVersionNotExistedInFlowException)_thr;
		else if(_thr instanceof PublishVersionNotExistedInFormsetException)
			throw (PublishVersionNotExistedInFormsetException)_thr;
		else if(_thr instanceof FormSetNotExistedException)
			throw (FormSetNotExistedException)_thr;
		else if(_thr instanceof FormNotBoundToProcException)
			throw (FormNotBoundToProcException)_thr;
		else if(_thr instanceof FormNotExistedException)
			throw (FormNotExistedException)_thr;
		else if(_thr instanceof ProcNotExistedException)
			throw (ProcNotExistedException)_thr;
		else if(_thr instanceof InstNameDuplicatedException)
			throw (InstNameDuplicatedException)_thr;
		else if(_thr instanceof AppFolderNotExistedException)
			throw (AppFolderNotExistedException)_thr;
		else
			throw Util.wrapException(_thr);
//end:local exception;
				}finally{
					// Every successful _servant_preinvoke must be matched by this call, so it sits
					// in finally.
					_servant_postinvoke(_so);
				}
			}catch(java.lang.Throwable thrown){
				throw rethrow$(thrown);
			}
		}
	}

	/**
	 * Looks up an ActivityVO by an int procedure id. No application exceptions are declared.
	 */
	public com.mimelor.platform.missive.vo.ActivityVO getDefaultStartActivityVOByProcId(int __arg0) 
			throws java.rmi.RemoteException
	{
	
		if(!Util.isLocal(this)){	//remote invocation
			try{
				OutputStream _out=null;
				org.omg.CORBA_2_3.portable.InputStream _in=null;
				try{
					 // A Java int is written as an IDL long, which is 32 bits, so every int value
					 // fits unchanged.
					 _out=_request("getDefaultStartActivityVOByProcId",true);
//start:write parameter
		 _out.write_long(__arg0);
//end:write parameter;
//start:read result
		 _in=(org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
		Class _cls0 = class$44;
		if(_cls0==null){
			try{
				_cls0 = Class.forName("com.mimelor.platform.missive.vo.ActivityVO");
			}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
			class$44=_cls0;}
		com.mimelor.platform.missive.vo.ActivityVO _result =
		(com.mimelor.platform.missive.vo.ActivityVO)_in.read_value(_cls0);
		return _result;
//end:read result;
				}catch(org.omg.CORBA.portable.ApplicationException _ex){
					_in=(org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String _id=_in.read_string();
						// No application exceptions are declared, so any such reply is unexpected.
						throw new java.rmi.UnexpectedException(_id);
				}catch(org.omg.CORBA.portable.RemarshalException _ex){
					return getDefaultStartActivityVOByProcId(__arg0);
				}finally{
					_releaseReply(_in);
				}
			}catch(org.omg.CORBA.SystemException _ex){
				throw Util.mapSystemException(_ex);
			}
		}else{	//local call
			ServantObject _so=null;
			try{
				Class _cls1 = class$6;
				if(_cls1==null){
					try{
						_cls1 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
					}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
					class$6=_cls1;}
				_so=_servant_preinvoke(
					"getDefaultStartActivityVOByProcId",
					 _cls1);
				if(_so==null)return getDefaultStartActivityVOByProcId(__arg0);
				try{
//start:local call

		int _tarCS0 = (int)__arg0;
		ActivityVO _tar =

			((MissiveProcessor)_so.servant).getDefaultStartActivityVOByProcId(_tarCS0);
		return (ActivityVO)Util.copyObject(_tar,_orb());
//end:local call;
				}catch(java.lang.Throwable _ex){
//start:local exception
		Throwable _thr = (Throwable)Util.copyObject(_ex,_orb());
			throw Util.wrapException(_thr);
//end:local exception;
				}finally{
					_servant_postinvoke(_so);
				}
			}catch(java.lang.Throwable thrown){
				throw rethrow$(thrown);
			}
		}
	}

	/**
	 * Same remote and local pattern as above, returning a WorkItemVO for an int id. It has no
	 * declared application exceptions.
	 */
	public com.mimelor.platform.missive.vo.WorkItemVO getWorkItemVOById(int __arg0) 
			throws java.rmi.RemoteException
	{
	
		if(!Util.isLocal(this)){	//remote invocation
			try{
				OutputStream _out=null;
				org.omg.CORBA_2_3.portable.InputStream _in=null;
				try{
					 _out=_request("getWorkItemVOById",true);
//start:write parameter
		 _out.write_long(__arg0);
//end:write parameter;
//start:read result
		 _in=(org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
		Class _cls0 = class$38;
		if(_cls0==null){
			try{
				_cls0 = Class.forName("com.mimelor.platform.missive.vo.WorkItemVO");
			}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
			class$38=_cls0;}
		com.mimelor.platform.missive.vo.WorkItemVO _result =
		(com.mimelor.platform.missive.vo.WorkItemVO)_in.read_value(_cls0);
		return _result;
//end:read result;
				}catch(org.omg.CORBA.portable.ApplicationException _ex){
					_in=(org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String _id=_in.read_string();
						throw new java.rmi.UnexpectedException(_id);
				}catch(org.omg.CORBA.portable.RemarshalException _ex){
					return getWorkItemVOById(__arg0);
				}finally{
					_releaseReply(_in);
				}
			}catch(org.omg.CORBA.SystemException _ex){
				throw Util.mapSystemException(_ex);
			}
		}else{	//local call
			ServantObject _so=null;
			try{
				Class _cls1 = class$6;
				if(_cls1==null){
					try{
						_cls1 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
					}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
					class$6=_cls1;}
				_so=_servant_preinvoke(
					"getWorkItemVOById",
					 _cls1);
				if(_so==null)return getWorkItemVOById(__arg0);
				try{
//start:local call

		int _tarCS0 = (int)__arg0;
		WorkItemVO _tar =

			((MissiveProcessor)_so.servant).getWorkItemVOById(_tarCS0);
		return (WorkItemVO)Util.copyObject(_tar,_orb());
//end:local call;
				}catch(java.lang.Throwable _ex){
//start:local exception
		Throwable _thr = (Throwable)Util.copyObject(_ex,_orb());
			throw Util.wrapException(_thr);
//end:local exception;
				}finally{
					_servant_postinvoke(_so);
				}
			}catch(java.lang.Throwable thrown){
				throw rethrow$(thrown);
			}
		}
	}

}
