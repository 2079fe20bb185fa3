package com.mimelor.platform.missive.session.missiveadmin.ejb;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowNameDuplicatedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowNotExistedException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;

/**
 * This class implements the
 * com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin
 * remote interface.
 */
public class _MissiveAdmin_Stub extends Stub implements
		com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin {
	/**
	 * Class objects cached lazily on first use and shared by all stubs; a field left null just
	 * means Class.forName runs again.
	 */
	static Class ejbObjectClass, procInfoVOClass, flowNotExistedClass,
			missiveAdminClass, flowNameDuplicatedClass;

	/**
	 * Local calls go straight to the servant, others are marshalled over IIOP; every exit maps
	 * failures to RemoteException or a declared exception.
	 */
	public boolean isIdentical(EJBObject arg0) throws RemoteException {
		try {
			if (Util.isLocal(this)) {
				Class tmpClass = ejbObjectClass;
				if (tmpClass == null) {
					try {
						tmpClass = Class.forName("javax.ejb.EJBObject");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					ejbObjectClass = tmpClass;
				}
				// The EJBObject class is passed because isIdentical is declared on that interface,
				// not on MissiveAdmin.
				ServantObject servantObj = _servant_preinvoke("isIdentical",
						tmpClass);
				// A null servant means local dispatch was refused, so the whole call restarts and
				// may take the remote path.
				if (servantObj == null)
					return isIdentical(arg0);
				try {
					// copy arguments for local invocation
					arg0 = (EJBObject) Util.copyObject(arg0, _orb());
					// invoke servant
					return ((EJBObject) servantObj.servant).isIdentical(arg0);
				} catch (Throwable t) {
					// The throwable is copied so the caller never shares an instance with the
					// servant, just as with a remote call.
					Throwable t2 = (Throwable) Util.copyObject(t, _orb());
					throw Util.wrapException(t2);
				} finally {
					// Every successful _servant_preinvoke must be paired with this call, even when
					// the servant throws.
					_servant_postinvoke(servantObj);
				}
			}
			try {
				InputStream _in = null;
				try {
					// true asks for a reply, which the boolean result needs.
					OutputStream _out = _request("isIdentical", true);
					Util.writeRemoteObject(_out, arg0);
					_in = _invoke(_out);
					boolean arg0_ = _in.read_boolean();
					return arg0_;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					// The reply holds the repository id first, then any exception body, so the id
					// must be read before anything else.
					_in = ex.getInputStream();
					String id = _in.read_string();
					throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// The ORB asks for the request to be sent again; the same argument is reused.
					return isIdentical(arg0);
				} finally {
					// _in is still null if the request failed before a reply arrived.
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				// CORBA system exceptions become RemoteException subclasses for the caller.
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			// Every Throwable from the paths above, declared ones included, goes through rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The int argument is passed by value, so on the local path only the result needs copying.
	 */
	public com.mimelor.platform.missive.vo.ProcInfoVO getFlowForEdit(
			int arg0) throws FlowNotExistedException, RemoteException {
		try {
			if (Util.isLocal(this)) {
				Class tmpClass = missiveAdminClass;
				if (tmpClass == null) {
					try {
						tmpClass = Class
								.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					missiveAdminClass = tmpClass;
				}
				ServantObject servantObj = _servant_preinvoke("getFlowForEdit",
						tmpClass);
				if (servantObj == null)
					return getFlowForEdit(arg0);
				try {
					// invoke servant
					com.mimelor.platform.missive.vo.ProcInfoVO arg0_ = ((com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin) servantObj.servant)
							.getFlowForEdit(arg0);
					// copy result for local invocation
					arg0_ = (com.mimelor.platform.missive.vo.ProcInfoVO) Util
							.copyObject(arg0_, _orb());
					return arg0_;
				} catch (Throwable t) {
					Throwable t2 = (Throwable) Util.copyObject(t, _orb());
					// Declared exceptions are thrown as is; anything else is wrapped.
					if (t2 instanceof FlowNotExistedException)
						throw (FlowNotExistedException) t2;
					throw Util.wrapException(t2);
				} finally {
					_servant_postinvoke(servantObj);
				}
			}
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					OutputStream _out = _request("getFlowForEdit", true);
					// A CORBA long is 32 bits, the same range as a Java int.
					_out.write_long(arg0);
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					Class tmpClass = procInfoVOClass;
					if (tmpClass == null) {
						try {
							tmpClass = Class
									.forName("com.mimelor.platform.missive.vo.ProcInfoVO");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
						procInfoVOClass = tmpClass;
					}
					com.mimelor.platform.missive.vo.ProcInfoVO arg0_ = (com.mimelor.platform.missive.vo.ProcInfoVO) _in
							.read_value(tmpClass);
					return arg0_;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					String id = _in.read_string();
					// The id follows the Java-to-IDL mapping, where a trailing Exception becomes
					// Ex; renaming the exception class on either side breaks this match.
					if (id
							.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FlowNotExistedEx:1.0")) {
						Class tmpClass = flowNotExistedClass;
						if (tmpClass == null) {
							try {
								tmpClass = Class
										.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowNotExistedException");
							} catch (ClassNotFoundException ex2) {
								throw new NoClassDefFoundError(ex2.getMessage());
							}
							flowNotExistedClass = tmpClass;
						}
						throw (FlowNotExistedException) _in.read_value(tmpClass);
					}
					// Ids that match no declared exception reach the caller as UnexpectedException
					// carrying the id.
					throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					return getFlowForEdit(arg0);
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same flow as getFlowForEdit, under the operation name getProcForEdit.
	 */
	public com.mimelor.platform.missive.vo.ProcInfoVO getProcForEdit(int arg0)
			throws FlowNotExistedException, RemoteException {
		try {
			if (Util.isLocal(this)) {
				Class tmpClass = missiveAdminClass;
				if (tmpClass == null) {
					try {
						tmpClass = Class
								.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					missiveAdminClass = tmpClass;
				}
				ServantObject servantObj = _servant_preinvoke("getProcForEdit",
						tmpClass);
				if (servantObj == null)
					return getProcForEdit(arg0);
				try {
					// invoke servant
					com.mimelor.platform.missive.vo.ProcInfoVO arg0_ = ((com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin) servantObj.servant)
							.getProcForEdit(arg0);
					// copy result for local invocation
					arg0_ = (com.mimelor.platform.missive.vo.ProcInfoVO) Util
							.copyObject(arg0_, _orb());
					return arg0_;
				} catch (Throwable t) {
					Throwable t2 = (Throwable) Util.copyObject(t, _orb());
					if (t2 instanceof FlowNotExistedException)
						throw (FlowNotExistedException) t2;
					throw Util.wrapException(t2);
				} finally {
					_servant_postinvoke(servantObj);
				}
			}
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					OutputStream _out = _request("getProcForEdit", true);
					_out.write_long(arg0);
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					Class tmpClass = procInfoVOClass;
					if (tmpClass == null) {
						try {
							tmpClass = Class
									.forName("com.mimelor.platform.missive.vo.ProcInfoVO");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
						procInfoVOClass = tmpClass;
					}
					com.mimelor.platform.missive.vo.ProcInfoVO arg0_ = (com.mimelor.platform.missive.vo.ProcInfoVO) _in
							.read_value(tmpClass);
					return arg0_;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					String id = _in.read_string();
					if (id
							.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FlowNotExistedEx:1.0")) {
						Class tmpClass = flowNotExistedClass;
						if (tmpClass == null) {
							try {
								tmpClass = Class
										.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowNotExistedException");
							} catch (ClassNotFoundException ex2) {
								throw new NoClassDefFoundError(ex2.getMessage());
							}
							flowNotExistedClass = tmpClass;
						}
						throw (FlowNotExistedException) _in.read_value(tmpClass);
					}
					throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					return getProcForEdit(arg0);
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Sends a ProcInfoVO and returns the stored one; it may fail with a duplicate name or a
	 * missing flow.
	 */
	public com.mimelor.platform.missive.vo.ProcInfoVO saveFlow(
			com.mimelor.platform.missive.vo.ProcInfoVO arg0)
			throws FlowNameDuplicatedException, FlowNotExistedException,
			RemoteException {
		try {
			if (Util.isLocal(this)) {
				Class tmpClass = missiveAdminClass;
				if (tmpClass == null) {
					try {
						tmpClass = Class
								.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					missiveAdminClass = tmpClass;
				}
				ServantObject servantObj = _servant_preinvoke("saveFlow",
						tmpClass);
				if (servantObj == null)
					return saveFlow(arg0);
				// The argument is copied before the call and the result after, so changes made by
				// either side never reach the other's object.
				try {
					// copy arguments for local invocation
					arg0 = (com.mimelor.platform.missive.vo.ProcInfoVO) Util
							.copyObject(arg0, _orb());
					// invoke servant
					com.mimelor.platform.missive.vo.ProcInfoVO arg0_ = ((com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin) servantObj.servant)
							.saveFlow(arg0);
					// copy result for local invocation
					arg0_ = (com.mimelor.platform.missive.vo.ProcInfoVO) Util
							.copyObject(arg0_, _orb());
					return arg0_;
				} catch (Throwable t) {
					Throwable t2 = (Throwable) Util.copyObject(t, _orb());
					if (t2 instanceof FlowNameDuplicatedException)
						throw (FlowNameDuplicatedException) t2;
					if (t2 instanceof FlowNotExistedException)
						throw (FlowNotExistedException) t2;
					throw Util.wrapException(t2);
				} finally {
					_servant_postinvoke(servantObj);
				}
			}
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"saveFlow", true);
					Class tmpClass = procInfoVOClass;
					if (tmpClass == null) {
						try {
							tmpClass = Class
									.forName("com.mimelor.platform.missive.vo.ProcInfoVO");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
						procInfoVOClass = tmpClass;
					}
					// The value is written as a value type using its class, so the receiver can
					// rebuild a ProcInfoVO.
					_out.write_value(arg0, tmpClass);
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					tmpClass = procInfoVOClass;
					if (tmpClass == null) {
						try {
							tmpClass = Class
									.forName("com.mimelor.platform.missive.vo.ProcInfoVO");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
						procInfoVOClass = tmpClass;
					}
					com.mimelor.platform.missive.vo.ProcInfoVO arg0_ = (com.mimelor.platform.missive.vo.ProcInfoVO) _in
							.read_value(tmpClass);
					return arg0_;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					String id = _in.read_string();
					// Each reply carries exactly one id, so the order of these checks does not
					// change the outcome.
					if (id
							.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FlowNameDuplicatedEx:1.0")) {
						Class tmpClass = flowNameDuplicatedClass;
						if (tmpClass == null) {
							try {
								tmpClass = Class
										.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowNameDuplicatedException");
							} catch (ClassNotFoundException ex2) {
								throw new NoClassDefFoundError(ex2.getMessage());
							}
							flowNameDuplicatedClass = tmpClass;
						}
						throw (FlowNameDuplicatedException) _in.read_value(tmpClass);
					}
					if (id
							.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FlowNotExistedEx:1.0")) {
						Class tmpClass = flowNotExistedClass;
						if (tmpClass == null) {
							try {
								tmpClass = Class
										.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowNotExistedException");
							} catch (ClassNotFoundException ex2) {
								throw new NoClassDefFoundError(ex2.getMessage());
							}
							flowNotExistedClass = tmpClass;
						}
						throw (FlowNotExistedException) _in.read_value(tmpClass);
					}
					throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					return saveFlow(arg0);
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
