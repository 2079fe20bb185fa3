package com.mimelor.platform.missive.session.missiveprocessor.ejb;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.DestinationDataInvalidException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.SpecialRouteNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

@SuppressWarnings("all")
public class _MissiveProcessor_Stub extends Stub implements MissiveProcessor {
	/**
	 * Lazily cached Class lookups. Filling them is unsynchronized, but a race only repeats
	 * Class.forName, which yields the same Class, so every reader still sees a valid value.
	 */
	static Class class$6;
	static Class class$15;
	static Class class$16;
	static Class class$17;
	static Class class$18;
	static Class class$19;
	static Class class$20;

	/**
	 * Throws WorkItemNotExistedException when the server raises it. Other server-side application
	 * exceptions arrive as UnexpectedException.
	 */
	public java.util.ArrayList getNextRoutes(int workItemId)
			throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException,
			java.rmi.RemoteException {
		try {
			// isLocal is true only when the target is colocated in this ORB. Otherwise the call
			// goes over the wire.
			if (!Util.isLocal(this))
				try {
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						// The true argument means a reply is expected, so _invoke blocks until the
						// server answers.
						org.omg.CORBA.portable.OutputStream $out = _request(
								"getNextRoutes", true);
						// A CORBA long is 32 bits, matching Java int, so the id is sent without
						// truncation.
						$out.write_long(workItemId);
						$in = _invoke($out);
						Class cls = class$15;
						if (cls == null)
							try {
								cls = class$15 = Class
										.forName("java.util.ArrayList");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
						// The ArrayList is read as a value type, so the caller gets its own
						// deserialized list.
						java.util.ArrayList __result = (java.util.ArrayList) ((org.omg.CORBA_2_3.portable.InputStream) $in)
								.read_value(cls);
						return __result;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						$in = $ex.getInputStream();
						String id = $in.read_string();
						// The repository id must match the server's id exactly. Java-to-IDL
						// mapping turns the trailing "Exception" of the class name into "Ex",
						// which is why the id differs from the Java name.
						if (id
								.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/WorkItemNotExistedEx:1.0")) {
							Class cls = class$19;
							if (cls == null) {
								try {
									cls = Class
											.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException");
								} catch (ClassNotFoundException ex) {
									throw new NoClassDefFoundError(ex.getMessage());
								}
								class$19 = cls;
							}
							throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException) ((org.omg.CORBA_2_3.portable.InputStream) $in)
									.read_value(cls);
						}
						// Any application exception id not listed here is surfaced as
						// UnexpectedException carrying that id.
						throw new UnexpectedException(id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
						// RemarshalException asks for the request to be sent again. Re-entering
						// the method re-evaluates isLocal and re-marshals from scratch.
						java.util.ArrayList __result = getNextRoutes(workItemId);
						return __result;
					} finally {
						_releaseReply($in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					// CORBA system exceptions are converted into the RemoteException family so
					// callers see only declared RMI types.
					throw Util.mapSystemException(ex);
				}
			Class cls = class$6;
			if (cls == null)
				try {
					cls = class$6 = Class
							.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			// A null result means the servant cannot be used in-process for this call, so the
			// method is entered again to take the other path.
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
					"getNextRoutes", cls);
			if ($so == null) {
				java.util.ArrayList __result = getNextRoutes(workItemId);
				return __result;
			}
			try {
				java.util.ArrayList __result = ((MissiveProcessor) $so.servant)
						.getNextRoutes(workItemId);
				// The result is copied before it is returned so the caller and the servant never
				// share a mutable list.
				java.util.ArrayList resultCopy = (java.util.ArrayList) Util
						.copyObject(__result, _orb());
				return resultCopy;
			} catch (Throwable ex) {
				// The exception is copied too, so the caller cannot reach the servant's objects
				// through it. Declared checked exceptions are rethrown as they are. Everything
				// else goes through wrapException.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof WorkItemNotExistedException)
					throw ((WorkItemNotExistedException) exCopy);
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke($so);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	

	

	public com.mimelor.platform.missive.vo.SendResultVO recallWorkItem(int arg0, boolean arg1)
			throws java.rmi.RemoteException {
		try {
			if(!javax.rmi.CORBA.Util.isLocal(this)) {
				try {
					org.omg.CORBA.portable.InputStream in=null;
					try {
						org.omg.CORBA.portable.OutputStream out= _request("recallWorkItem", true);
						{
							out.write_long(arg0);
							out.write_boolean(arg1);
						}
						in = this._invoke(out);
						Class cls = class$16;
						if (cls == null)
							try {
								cls = class$16 = Class
										.forName("com.mimelor.platform.missive.vo.SendResultVO");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
						com.mimelor.platform.missive.vo.SendResultVO _result = 
							(com.mimelor.platform.missive.vo.SendResultVO)((org.omg.CORBA_2_3.portable.InputStream) in).read_value(cls);
						return _result;
					}catch(org.omg.CORBA.portable.ApplicationException apex){
						in = apex.getInputStream();
						String id = in.read_string();
						// This method declares no application exceptions, so every id read here
						// becomes UnexpectedException.
						throw new java.rmi.UnexpectedException(id);
					}catch(org.omg.CORBA.portable.RemarshalException arex){
						com.mimelor.platform.missive.vo.SendResultVO _result = this.recallWorkItem(arg0, arg1);
						return _result;
					}finally{
						this._releaseReply(in);
					}
				}catch(org.omg.CORBA.SystemException ossex){
					throw javax.rmi.CORBA.Util.mapSystemException(ossex);
				}
			}
			else {
				Class cls = class$6;
				if (cls == null)
					try {
						cls = class$6 = Class
								.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("recallWorkItem", cls);
				if(so == null)
					return  this.recallWorkItem(arg0, arg1);
				try {
					com.mimelor.platform.missive.vo.SendResultVO _result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)so.servant).recallWorkItem(arg0, arg1);
					return (com.mimelor.platform.missive.vo.SendResultVO)javax.rmi.CORBA.Util.copyObject(_result, _orb());
				}catch(java.lang.Throwable ex){
					java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}finally{
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * A SpecialRouteVO is sent as a value type. Its state at call time is what the servant
	 * receives.
	 */
	public void setSpecialRouteToWorkItem(int arg0, com.mimelor.platform.missive.vo.SpecialRouteVO arg1)
			throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.DestinationDataInvalidException,
			java.rmi.RemoteException {
		try {
			if (!Util.isLocal(this))
				try {
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						org.omg.CORBA.portable.OutputStream $out = _request(
								"setSpecialRouteToWorkItem", true);
						$out.write_long(arg0);

						{
							// Marshalling by the declared class writes the value in the form the
							// receiving side expects for SpecialRouteVO.
							Class cls = class$17;
							if (cls == null)
								try {
									cls = class$17 = Class
											.forName("com.mimelor.platform.missive.vo.SpecialRouteVO");
								} catch (ClassNotFoundException ex) {
									throw new NoClassDefFoundError(ex.getMessage());
								}
							((org.omg.CORBA_2_3.portable.OutputStream) $out)
									.write_value(arg1, cls);
						}
						// The reply carries no result, so it is not read.
						_invoke($out);
						return;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						$in = $ex.getInputStream();
						String id = $in.read_string();
						if (id
								.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/DestinationDataInvalidEx:1.0")) {
							Class cls = class$18;
							if (cls == null) {
								try {
									cls = Class
											.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.DestinationDataInvalidException");
								} catch (ClassNotFoundException ex) {
									throw new NoClassDefFoundError(ex.getMessage());
								}
								class$18 = cls;
							}
							throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.DestinationDataInvalidException) ((org.omg.CORBA_2_3.portable.InputStream) $in)
									.read_value(cls);
						}
						throw new UnexpectedException(id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
						setSpecialRouteToWorkItem(arg0, arg1);
						return;
					} finally {
						_releaseReply($in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			Class cls = class$6;
			if (cls == null)
				try {
					cls = class$6 = Class
							.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
					"setSpecialRouteToWorkItem", cls);
			if ($so == null) {
				setSpecialRouteToWorkItem(arg0, arg1);
				return;
			}
			try {
				// The argument is copied before the servant runs, so changes made by the servant
				// are not seen by the caller's object, and the caller's later changes are not seen
				// by the servant. The int needs no copy.
				com.mimelor.platform.missive.vo.SpecialRouteVO arg1Copy = (com.mimelor.platform.missive.vo.SpecialRouteVO) Util
						.copyObject(arg1, _orb());
				((MissiveProcessor) $so.servant).setSpecialRouteToWorkItem(arg0,
						arg1Copy);
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof DestinationDataInvalidException)
					throw ((DestinationDataInvalidException) exCopy);
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke($so);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Either of the two declared exceptions may come back. Their ids are checked in order, and an
	 * id matching neither becomes UnexpectedException.
	 */
	public void removeSpecialRouteFromWorkItem(int arg0, int arg1)
			throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException,
			com.mimelor.platform.missive.session.missiveprocessor.exceptions.SpecialRouteNotExistedException,
			java.rmi.RemoteException {
		try {
			if (!Util.isLocal(this))
				try {
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						org.omg.CORBA.portable.OutputStream $out = _request(
								"removeSpecialRouteFromWorkItem", true);
						$out.write_long(arg0);
						$out.write_long(arg1);
						_invoke($out);
						return;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						$in = $ex.getInputStream();
						String id = $in.read_string();
						if (id
								.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/WorkItemNotExistedEx:1.0")) {
							Class cls = class$19;
							if (cls == null) {
								try {
									cls = Class
											.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException");
								} catch (ClassNotFoundException ex) {
									throw new NoClassDefFoundError(ex.getMessage());
								}
								class$19 = cls;
							}
							throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException) ((org.omg.CORBA_2_3.portable.InputStream) $in)
									.read_value(cls);
						}
						if (id
								.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/SpecialRouteNotExistedEx:1.0")) {
							Class cls = class$20;
							if (cls == null) {
								try {
									cls = Class
											.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.SpecialRouteNotExistedException");
								} catch (ClassNotFoundException ex) {
									throw new NoClassDefFoundError(ex.getMessage());
								}
								class$20 = cls;
							}
							throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.SpecialRouteNotExistedException) ((org.omg.CORBA_2_3.portable.InputStream) $in)
									.read_value(cls);
						}
						throw new UnexpectedException(id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
						removeSpecialRouteFromWorkItem(arg0, arg1);
						return;
					} finally {
						_releaseReply($in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			Class cls = class$6;
			if (cls == null)
				try {
					cls = class$6 = Class
							.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
					"removeSpecialRouteFromWorkItem", cls);
			if ($so == null) {
				removeSpecialRouteFromWorkItem(arg0, arg1);
				return;
			}
			try {
				((MissiveProcessor) $so.servant).removeSpecialRouteFromWorkItem(
						arg0, arg1);
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof WorkItemNotExistedException)
					throw ((WorkItemNotExistedException) exCopy);
				// The checks are independent type tests, so their order does not change which
				// exception is rethrown.
				if (exCopy instanceof SpecialRouteNotExistedException)
					throw ((SpecialRouteNotExistedException) exCopy);
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke($so);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
