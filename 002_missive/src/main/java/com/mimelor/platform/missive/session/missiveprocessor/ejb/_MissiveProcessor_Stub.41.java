package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.platform.missive.vo.DataTranMainVO;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

// RMI-IIOP stub for MissiveProcessor: each method forwards the call to the remote
// object or, when the object is local, to its servant.
public class _MissiveProcessor_Stub extends Stub implements MissiveProcessor {
    /**
     * Lazily resolved Class objects shared by all methods; a race only resolves the same Class
     * twice, so there is no locking.
     */
    static Class class$6;
    static Class class$56;
    static Class class$64;

    /**
     * Both ints go by value, so unlike the value-returning methods the local path has no arguments
     * or result to copy.
     */
    public void deleteWorkItemRelaByTarInstIdAndTarInstType(int targetInstId, int targetInstType) throws java.rmi.RemoteException {
        // Colocated with the servant: the call goes to it directly instead of over IIOP, but
        // copies are still made to keep RMI pass-by-value semantics.
        if(Util.isLocal(this)) {
            Class missiveProcessorClass1 = class$6;
            if(missiveProcessorClass1 == null) {
                try {
                    missiveProcessorClass1 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch(ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
                class$6 = missiveProcessorClass1;
            }
            // The operation name must match the remote side's name for this method exactly, or the
            // ORB cannot dispatch the call.
            ServantObject servantobject = _servant_preinvoke("deleteWorkItemRelaByTarInstIdAndTarInstType", missiveProcessorClass1);
            // The ORB offered no local servant, so the whole call is retried, which checks isLocal
            // again and may take the remote path.
            if(servantobject == null) {
                this.deleteWorkItemRelaByTarInstIdAndTarInstType(targetInstId, targetInstType);
                return;
            }
            try {
                ((MissiveProcessor)servantobject.servant).deleteWorkItemRelaByTarInstIdAndTarInstType(targetInstId, targetInstType);
                return;
            } catch(Throwable throwable1) {
                // The exception is copied so the caller never shares an object graph with the
                // servant, as it would not over the wire.
                Throwable throwable2 = (Throwable)Util.copyObject(throwable1, _orb());
                throw Util.wrapException(throwable2);
            } finally {
                // Runs on every exit, including the copy failing, so each preinvoke is paired with
                // one postinvoke.
                _servant_postinvoke(servantobject);
            }
        }
        try {
            org.omg.CORBA.portable.InputStream inputstream = null;
            try {
            // true asks for a reply, so this is a two-way request that blocks until the server
            // answers.
            org.omg.CORBA.portable.OutputStream outputstream = _request("deleteWorkItemRelaByTarInstIdAndTarInstType", true);
            // IDL long is 32-bit and matches Java int, so no value is narrowed or widened.
            outputstream.write_long(targetInstId);
            outputstream.write_long(targetInstType);
            _invoke(outputstream);
                return;
            } catch(ApplicationException applicationexception) {
                // The reply carries a user exception; its repository id is read first.
                inputstream = applicationexception.getInputStream();
                String id = inputstream.read_string();
                // The interface declares no application exceptions, so any user exception id is
                // reported as unexpected.
                throw new UnexpectedException(id);
            } catch(RemarshalException remarshalexception) {
                // The ORB asked for the request to be sent again, for example after a location
                // forward, so the call restarts from the top.
                this.deleteWorkItemRelaByTarInstIdAndTarInstType(targetInstId, targetInstType);
                return;
            } finally {
                // Takes null when no reply stream was obtained, as on a void call that returned
                // normally.
                _releaseReply(inputstream);
            }
        } catch(SystemException systemexception) {
            // CORBA system exceptions become RemoteException subclasses, which matches the
            // interface's throws clause.
            throw Util.mapSystemException(systemexception);
        }
    }

    public boolean exitM2MRelaVOsBySrcInstId(int srcInstId) throws java.rmi.RemoteException {
        if(Util.isLocal(this)) {
            Class missiveProcessorClass1 = class$6;
            if(missiveProcessorClass1 == null) {
                try {
                    missiveProcessorClass1 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch(ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
                class$6 = missiveProcessorClass1;
            }
            ServantObject servantobject = _servant_preinvoke("exitM2MRelaVOsBySrcInstId", missiveProcessorClass1);
            if(servantobject == null) {
                return this.exitM2MRelaVOsBySrcInstId(srcInstId);
            }
            try {
                return ((MissiveProcessor)servantobject.servant).exitM2MRelaVOsBySrcInstId(srcInstId);
            } catch(Throwable throwable1) {
                Throwable throwable2 = (Throwable)Util.copyObject(throwable1, _orb());
                throw Util.wrapException(throwable2);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
        try {
            org.omg.CORBA.portable.InputStream inputstream = null;
            try {
            org.omg.CORBA.portable.OutputStream outputstream = _request("exitM2MRelaVOsBySrcInstId", true);
            outputstream.write_long(srcInstId);
            inputstream = _invoke(outputstream);
            // The reply body is one IDL boolean; no application exception means it is present.
            boolean flag = inputstream.read_boolean();
            return flag;
            } catch(ApplicationException applicationexception) {
                inputstream = applicationexception.getInputStream();
                String id = inputstream.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException remarshalexception) {
                return this.exitM2MRelaVOsBySrcInstId(srcInstId);
            } finally {
                _releaseReply(inputstream);
            }
        } catch(SystemException systemexception) {
            throw Util.mapSystemException(systemexception);
        }
    }

    public boolean exitM2MRelaVOsByTarInstId(int tarInstId) throws java.rmi.RemoteException {
        if(Util.isLocal(this)) {
            Class missiveProcessorClass1 = class$6;
            if(missiveProcessorClass1 == null) {
                try {
                    missiveProcessorClass1 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch(ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
                class$6 = missiveProcessorClass1;
            }
            ServantObject servantobject = _servant_preinvoke("exitM2MRelaVOsByTarInstId", missiveProcessorClass1);
            if(servantobject == null) {
                return this.exitM2MRelaVOsByTarInstId(tarInstId);
            }
            try {
                return ((MissiveProcessor)servantobject.servant).exitM2MRelaVOsByTarInstId(tarInstId);
            } catch(Throwable throwable1) {
                Throwable throwable2 = (Throwable)Util.copyObject(throwable1, _orb());
                throw Util.wrapException(throwable2);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
        try {
            org.omg.CORBA.portable.InputStream inputstream = null;
            try {
            org.omg.CORBA.portable.OutputStream outputstream = _request("exitM2MRelaVOsByTarInstId", true);
            outputstream.write_long(tarInstId);
            inputstream = _invoke(outputstream);
            boolean flag = inputstream.read_boolean();
            return flag;
            } catch(ApplicationException applicationexception) {
                inputstream = applicationexception.getInputStream();
                String id = inputstream.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException remarshalexception) {
                return this.exitM2MRelaVOsByTarInstId(tarInstId);
            } finally {
                _releaseReply(inputstream);
            }
        } catch(SystemException systemexception) {
            throw Util.mapSystemException(systemexception);
        }
    }

    public DataTranMainVO getDataTranMainVOById(int mainVoId) throws java.rmi.RemoteException {
        if(Util.isLocal(this)) {
            Class missiveProcessorClass1 = class$6;
            if(missiveProcessorClass1 == null) {
                try {
                    missiveProcessorClass1 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch(ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
                class$6 = missiveProcessorClass1;
            }
            ServantObject servantobject = _servant_preinvoke("getDataTranMainVOById", missiveProcessorClass1);
            if(servantobject == null) {
                return this.getDataTranMainVOById(mainVoId);
            }
            try {
                DataTranMainVO datatranmainvo1 = ((MissiveProcessor)servantobject.servant).getDataTranMainVOById(mainVoId);
                // A value-type result is copied so the caller cannot change the servant's object.
                DataTranMainVO datatranmainvo2 = (DataTranMainVO)Util.copyObject(datatranmainvo1, _orb());
                return datatranmainvo2;
            } catch(Throwable throwable1) {
                Throwable throwable2 = (Throwable)Util.copyObject(throwable1, _orb());
                throw Util.wrapException(throwable2);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
        try {
            // A CORBA_2_3 stream is required because read_value, which reads the valuetype reply,
            // is only defined there.
            org.omg.CORBA_2_3.portable.InputStream inputstream = null;
            try {
            org.omg.CORBA.portable.OutputStream outputstream = _request("getDataTranMainVOById", true);
            outputstream.write_long(mainVoId);
            inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
            org.omg.CORBA_2_3.portable.InputStream _input = inputstream;
            Class dataTranMainVOClass1 = class$64;
            if(dataTranMainVOClass1 == null) {
                try {
                    dataTranMainVOClass1 = Class.forName("com.mimelor.platform.missive.vo.DataTranMainVO");
                } catch(ClassNotFoundException classnotfoundexception1) {
                    throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
                }
                class$64 = dataTranMainVOClass1;
            }
            // The VO arrives as a value type; a null result is possible if the server returned
            // null.
            DataTranMainVO datatranmainvo = (DataTranMainVO)_input.read_value(dataTranMainVOClass1);
                return datatranmainvo;
            } catch(ApplicationException applicationexception) {
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String id = inputstream.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException remarshalexception) {
                return this.getDataTranMainVOById(mainVoId);
            } finally {
                _releaseReply(inputstream);
            }
        } catch(SystemException systemexception) {
            throw Util.mapSystemException(systemexception);
        }
    }

	/**
	 * Unlike the other methods, this one treats the getter as an IDL attribute, so its operation
	 * is named _get_dataTranMainVOPart.
	 */
	public List getDataTranMainVOPart() throws java.rmi.RemoteException {
			 if (Util.isLocal(this)) {
						 Class missiveProcessorClass1 = class$6;
						 if (missiveProcessorClass1 == null) {
							 try {
								 missiveProcessorClass1 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
							 }
							 catch (ClassNotFoundException e) {
								 throw new NoClassDefFoundError(e.getMessage());
							 } 
						
							 class$6 = missiveProcessorClass1;
					 }
					 // This name must match the remote side's name for the getter, or the ORB
					 // cannot dispatch the call.
					 ServantObject _so = _servant_preinvoke("_get_dataTranMainVOPart",missiveProcessorClass1);
					 if (_so == null) {
						 return getDataTranMainVOPart();
					 }
					 try {
														 List _result = (List)((MissiveProcessor)_so.servant).getDataTranMainVOPart();
														 // The whole list is deep-copied through the ORB, so
														 // the caller's list shares no elements with the
														 // servant's.
														 return (List) Util.copyObject(_result,_orb());
									 }
					 catch (Throwable _ex) {
						 Throwable _exCopy = (Throwable)Util.copyObject(_ex,_orb());
						 throw Util.wrapException(_exCopy);
					 }
					 finally {
						 _servant_postinvoke(_so);
					 }
			 }
			 else {
				 try {
				 org.omg.CORBA_2_3.portable.InputStream in = null;
				 try {
					 // No arguments are written, since the getter takes none.
					 org.omg.CORBA.portable.OutputStream out = _request("_get_dataTranMainVOPart",true);
					 in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
														 org.omg.CORBA_2_3.portable.InputStream _input = in;
														 Class listClass1 = class$56;
							 if (listClass1 == null) {
								 try {
									 listClass1 = Class.forName("java.util.List");
								 }
								 catch (ClassNotFoundException e2) {
									 throw new NoClassDefFoundError(e2.getMessage());
								 } 
							
								 class$56 = listClass1;
						 }
						 // The list is read as a value type with List as the expected type; the
						 // server chooses the concrete class.
						 List _result = (List) _input.read_value(listClass1);
						 return _result;
							 
				 }
				 catch (ApplicationException _aex) {
					 in = (org.omg.CORBA_2_3.portable.InputStream) _aex.getInputStream();
					 String _id = in.read_string();
					 throw new UnexpectedException(_id);
				 }
				 catch (RemarshalException _rm) {
					 return getDataTranMainVOPart();
				 }
				 finally {
					 _releaseReply(in);
				 }
				 }
				 catch (SystemException _sys) {
					 throw Util.mapSystemException(_sys);
				 } 
			 }
	 }

}
