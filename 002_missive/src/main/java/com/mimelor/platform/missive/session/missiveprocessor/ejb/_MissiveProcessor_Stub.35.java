package com.mimelor.platform.missive.session.missiveprocessor.ejb;
import com.mimelor.common.util.Page;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException;

import java.io.Serializable;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import java.util.HashMap;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _MissiveProcessor_Stub extends Stub implements MissiveProcessor {

    public java.util.ArrayList getWorkItemsByActivityNames(int arg0, int arg1, String[] arg2) throws java.rmi.RemoteException {
    	   if (!Util.isLocal(this)) {
	        try {
	            org.omg.CORBA_2_3.portable.InputStream _in = null;
	            try {
	                // The operation name must match the skeleton's mangled IDL name; the suffix
	                // encodes the parameter types (int, int, String[]), so changing the signature
	                // means changing this string on both sides.
	                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getWorkItemsByActivityNames__long__long__org_omg_boxedRMI_CORBA_seq1_WStringValue",true);
	                _out.write_long(arg0);
	                _out.write_long(arg1);
	                
	                // The array goes out as a boxed RMI value typed String[], matching the
	                // seq1_WStringValue part of the operation name.
	                Serializable serArg2 = cast_array(arg2);
	                _out.write_value(serArg2, String[].class);
	                
	                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
	                
	                return (java.util.ArrayList)_in.read_value(ArrayList.class);
	            } catch(ApplicationException _exception) {
	            	
	                // No checked exceptions are declared, so any repository id read here surfaces
	                // as UnexpectedException.
	                _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
	                String _exception_id = _in.read_string();
	                throw new UnexpectedException(_exception_id);
	            } catch(RemarshalException _exception) {
	                // The ORB asked for the request to be resent, so the whole call is repeated
	                // from the start.
	                return getWorkItemsByActivityNames(arg0,arg1,arg2);
	            } finally {
	                // This runs on every path, including when _in is still null because no reply
	                // arrived.
	                _releaseReply(_in);
	            }
	        } catch(org.omg.CORBA.SystemException _ex) {
	            // CORBA system exceptions reach the caller as RemoteException subclasses.
	            throw Util.mapSystemException(_ex);
	        }
        } else {
            ServantObject _so = _servant_preinvoke("getWorkItemsByActivityNames__long__long__org_omg_boxedRMI_CORBA_seq1_WStringValue",MissiveProcessor.class);
            // With no local servant available, the call is retried, which tests locality again.
            if(_so == null)
                return getWorkItemsByActivityNames(arg0,arg1,arg2);

            try {
              
            	 // The arguments are copied so the colocated servant keeps pass-by-value
            	 // semantics: neither side sees the other change the array.
            	 String[] copy_arg2 = (String[]) Util.copyObject(arg2, _orb());
            	 java.util.ArrayList _arrayListCopy = ((MissiveProcessor)_so.servant).getWorkItemsByActivityNames(arg0, arg1, copy_arg2);
               
            
            	 // The result is copied so the caller never shares the servant's list.
            	 return (java.util.ArrayList)Util.copyObject(  _arrayListCopy, _orb() );
                
            } catch(Throwable ex) {
                Throwable exCopy;
                // The exception is copied for the same by-value reason before it leaves the
                // servant.
                exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally {
                // This must pair with every successful _servant_preinvoke, whether the call
                // returns or throws.
                _servant_postinvoke(_so);
            }
        }
    }

    public java.util.ArrayList getParticipantsByActivityNames(int arg0, int arg1, String[] arg2) throws java.rmi.RemoteException {
        if(!Util.isLocal(this)) {
	        try {
	            org.omg.CORBA_2_3.portable.InputStream _in = null;
	            try {
	                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getParticipantsByActivityNames__long__long__org_omg_boxedRMI_CORBA_seq1_WStringValue",true);
	                _out.write_long(arg0);
	                _out.write_long(arg1);
	              
		                Serializable serArg2 = cast_array(arg2);
		                _out.write_value(serArg2, String[].class);
	              
	                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
	                
	                return (java.util.ArrayList)_in.read_value(ArrayList.class);
	            } catch(ApplicationException _exception) {
	                _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
	                String _exception_id = _in.read_string();
	                throw new UnexpectedException(_exception_id);
	            } catch(RemarshalException _exception) {
	                return getParticipantsByActivityNames(arg0,arg1,arg2);
	            } finally {
	                _releaseReply(_in);
	            }
	        } catch(org.omg.CORBA.SystemException _ex) {
	            throw Util.mapSystemException(_ex);
	        }
        } else {
            ServantObject _so = _servant_preinvoke("getParticipantsByActivityNames__long__long__org_omg_boxedRMI_CORBA_seq1_WStringValue",MissiveProcessor.class);
            if(_so == null)
                return getParticipantsByActivityNames(arg0,arg1,arg2);

            try {
              
            	 String[] copy_arg2 = (String[]) Util.copyObject(arg2, _orb());
            	 java.util.ArrayList _arrayListCopy = ((MissiveProcessor)_so.servant).getParticipantsByActivityNames(arg0, arg1, copy_arg2);
               
            
            	 return (java.util.ArrayList)Util.copyObject(  _arrayListCopy, _orb() );
                
            } catch(Throwable ex) {
                Throwable exCopy;
                exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }

    }

    public Page queryWorkItemOfFlowInst( java.util.HashMap arg0 ) throws java.rmi.RemoteException {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("queryWorkItemOfFlowInst",true);
                    _out.write_value(arg0,HashMap.class);

                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    return (Page)_in.read_value(Page.class);
                } catch(ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    throw new UnexpectedException(_exception_id);
                } catch(RemarshalException _exception) {
                    return queryWorkItemOfFlowInst(arg0);
                } finally {
                    _releaseReply(_in);
                }
            } catch(org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("queryWorkItemOfFlowInst", MissiveProcessor.class);
            if(_so == null)
                return queryWorkItemOfFlowInst(arg0);

            try {
                // The map is copied so the servant and caller never share one HashMap.
                java.util.HashMap copy_arg0 = (java.util.HashMap) Util.copyObject(arg0, _orb());
                Page _pageCopy = ((MissiveProcessor)_so.servant).queryWorkItemOfFlowInst( copy_arg0);
              
                return (Page)Util.copyObject(  _pageCopy, _orb() );
            } catch(Throwable ex) {
                Throwable exCopy;
                exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

   

	public java.util.ArrayList getRouteConditions(int arg0)
	throws WorkItemNotExistedException,
	java.rmi.RemoteException {
		if(!Util.isLocal(this)) {
	        try {
	            org.omg.CORBA_2_3.portable.InputStream _in = null;
	            try {
	                
	                // Only write_long is needed here, so the plain OutputStream is enough; the
	                // reply still needs the 2_3 stream for read_value.
	                OutputStream _out = _request("getRouteConditions",true);
	                _out.write_long(arg0);
	
	                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
	                return (java.util.ArrayList)_in.read_value(ArrayList.class);
	            } catch(ApplicationException _exception) {
	                _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
	                String _exception_id = _in.read_string();
	
	                // In this repository id the "Exception" suffix of the class name becomes "Ex",
	                // so a literal built from the full class name would never match.
	                if(_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/WorkItemNotExistedEx:1.0")) {
	                    throw (WorkItemNotExistedException)_in.read_value(WorkItemNotExistedException.class);
	                }
	
	                else throw new UnexpectedException(_exception_id);
	            } catch(RemarshalException _exception) {
	                return getRouteConditions(arg0);
	            } finally {
	                _releaseReply(_in);
	            }
	        } catch(org.omg.CORBA.SystemException _ex) {
	            throw Util.mapSystemException(_ex);
	        }
		} else {
		    ServantObject _so = _servant_preinvoke("getRouteConditions",MissiveProcessor.class);
		    if(_so == null)
		        return getRouteConditions(arg0);
		
		    try {
		        // The int argument needs no copy, so only the result and exceptions are copied.
		        java.util.ArrayList _arrayListCopy = ((MissiveProcessor)_so.servant).getRouteConditions(arg0);

		        return (java.util.ArrayList)Util.copyObject(_arrayListCopy, _orb());
		    } catch(Throwable ex) {
		        Throwable exCopy;
		        exCopy = (Throwable) Util.copyObject(ex, _orb());
		        // The declared checked exception is thrown as is; passing it to wrapException
		        // would turn it into an UnexpectedException.
		        if(exCopy instanceof WorkItemNotExistedException)
		            throw (WorkItemNotExistedException)exCopy;
		
		        throw Util.wrapException(exCopy);
		    } finally {
		        _servant_postinvoke(_so);
		    }
		}
	}
    
}
