package com.mimelor.platform.missive.session.missiveadmin.ejb;

/**
 * RMI-IIOP client stub for the MissiveAdmin remote interface.
 */
public class _MissiveAdmin_Stub extends javax.rmi.CORBA.Stub implements com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin {
	// lazily loaded class objects: MissiveAdmin
	static java.lang.Class	class$6;
	// FormVO
	static java.lang.Class	class$11;
	// FormSetNotExistedException
	static java.lang.Class	class$12;
	// StampVO
	static java.lang.Class	class$24;
	// java.lang.Exception
	static java.lang.Class	class$25;
	// FormSetNameDuplicatedException
	static java.lang.Class	class$26;


	/**
	 * Getter mapped to the IDL attribute operation "_get_stampTotalNum"; the remote and local
	 * branches must use that same name.
	 */
	public int getStampTotalNum() throws java.rmi.RemoteException {
		try {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				try {
					int $result = 0;
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						// The true flag asks for a reply, so _invoke blocks until the result or an
						// exception comes back.
						org.omg.CORBA.portable.OutputStream $out = _request("_get_stampTotalNum", true);
						$in = _invoke($out);
						// The IDL long is 32 bits, matching the Java int return value.
						$result = $in.read_long();
						return $result;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						$in = $ex.getInputStream();
						String _id = $in.read_string();
						throw new java.rmi.UnexpectedException(_id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
						// A RemarshalException asks for the request to be sent again, so the whole
						// call restarts, including the isLocal check. This code sets no retry
						// limit.
						return getStampTotalNum();
					} finally {
						// Runs on every path, so the reply stream goes back to the ORB even when
						// an exception was read from it.
						_releaseReply($in);
					}
				} catch (org.omg.CORBA.SystemException $ex) {
					// CORBA system exceptions are mapped to RemoteException subclasses, so callers
					// see only the declared checked types.
					throw javax.rmi.CORBA.Util.mapSystemException($ex);
				}
			} else {
				// Lazy class cache. Two threads may both load it, but they store the same Class
				// object.
				if (class$6 == null) {
					try {
						class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
					} catch (ClassNotFoundException cnfe) {
						throw new NoClassDefFoundError(cnfe.getMessage());
					}
				}
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_stampTotalNum", class$6);
				// A null ServantObject means the local servant cannot be used now, so the call
				// starts again and may go over the wire instead.
				if ($so == null) { return getStampTotalNum(); }
				try {
					com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin servant = (com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin) $so.servant;
					int $result = servant.getStampTotalNum();
					return $result;
				} catch (java.lang.Throwable $ex) {
					// The exception is copied so the caller never shares an object with the
					// servant, matching what a remote call gives.
					$ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException($ex);
				} finally {
					_servant_postinvoke($so);
				}
			}
		} catch (java.lang.Throwable thrown) {
			// Every Throwable from either branch passes through here.
			throw rethrow$(thrown);
		}
	}


	/**
	 * Remote and local calls both pass the StampVO by value. The caller's object is never handed
	 * to the servant.
	 */
	public int saveStamp(com.mimelor.platform.missive.vo.StampVO stamp) throws java.lang.Exception, java.rmi.RemoteException {
		try {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				try {
					int $result = 0;
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("saveStamp", true);

						// write "normal" parameters
						Class c = class$24;
						if (c == null) {
							try {
								c = Class.forName("com.mimelor.platform.missive.vo.StampVO");
							} catch (ClassNotFoundException cnfe) {
								throw new NoClassDefFoundError(cnfe.getMessage());
							}
							class$24 = c;
						}
						// StampVO is sent as a value type, so it is serialized and the server gets
						// its own copy.
						$out.write_value(stamp, c);
						$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
						$result = $in.read_long();
						return $result;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
						String _id = $in.read_string();

						// deal with expected exceptions
						if (_id.equals("IDL:java/lang/Ex:1.0")) {
							Class c = class$25;
							if (c == null) {
								try {
									c = Class.forName("java.lang.Exception");
								} catch (ClassNotFoundException cnfe) {
									throw new NoClassDefFoundError(cnfe.getMessage());
								}
								class$25 = c;
							}
							throw (java.lang.Exception) $in.read_value(c);
						}
						throw new java.rmi.UnexpectedException(_id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
						// Resends with the same argument object, which was not changed by the
						// failed attempt.
						return saveStamp(stamp);
					} finally {
						_releaseReply($in);
					}
				} catch (org.omg.CORBA.SystemException $ex) {
					throw javax.rmi.CORBA.Util.mapSystemException($ex);
				}
			} else {
				if (class$6 == null) {
					try {
						class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
					} catch (ClassNotFoundException cnfe) {
						throw new NoClassDefFoundError(cnfe.getMessage());
					}
				}
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("saveStamp", class$6);
				if ($so == null) { return saveStamp(stamp); }
				try {
					com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin servant = (com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin) $so.servant;
					// The argument is copied before the call so that changes the servant makes to
					// it stay off the caller's object.
					stamp = (com.mimelor.platform.missive.vo.StampVO) javax.rmi.CORBA.Util.copyObject(stamp, _orb());
					int $result = servant.saveStamp(stamp);
					return $result;
				} catch (java.lang.Throwable $ex) {
					$ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
					// In the local branch any checked or unchecked Exception is rethrown as is.
					// Only Errors and other Throwables are wrapped.
					if ($ex instanceof java.lang.Exception) throw (java.lang.Exception) $ex;
					throw javax.rmi.CORBA.Util.wrapException($ex);
				} finally {
					_servant_postinvoke($so);
				}
			}
		} catch (java.lang.Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	/**
	 * The id goes as a plain 32-bit long, so no class lookup is needed to write it.
	 */
	public int deleteStamp(int stampId) throws java.lang.Exception, java.rmi.RemoteException {
		try {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				try {
					int $result = 0;
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
						org.omg.CORBA.portable.OutputStream $out = _request("deleteStamp", true);
						$out.write_long(stampId);
						$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
						$result = $in.read_long();
						return $result;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
						String _id = $in.read_string();
						if (_id.equals("IDL:java/lang/Ex:1.0")) {
							Class c = class$25;
							if (c == null) {
								try {
									c = Class.forName("java.lang.Exception");
								} catch (ClassNotFoundException cnfe) {
									throw new NoClassDefFoundError(cnfe.getMessage());
								}
								class$25 = c;
							}
							throw (java.lang.Exception) $in.read_value(c);
						}
						throw new java.rmi.UnexpectedException(_id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
						return deleteStamp(stampId);
					} finally {
						_releaseReply($in);
					}
				} catch (org.omg.CORBA.SystemException $ex) {
					throw javax.rmi.CORBA.Util.mapSystemException($ex);
				}
			} else {
				if (class$6 == null) {
					try {
						class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
					} catch (ClassNotFoundException cnfe) {
						throw new NoClassDefFoundError(cnfe.getMessage());
					}
				}
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("deleteStamp", class$6);
				if ($so == null) { return deleteStamp(stampId); }
				try {
					com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin servant = (com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin) $so.servant;
					int $result = servant.deleteStamp(stampId);
					return $result;
				} catch (java.lang.Throwable $ex) {
					$ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
					if ($ex instanceof java.lang.Exception) throw (java.lang.Exception) $ex;
					throw javax.rmi.CORBA.Util.wrapException($ex);
				} finally {
					_servant_postinvoke($so);
				}
			}
		} catch (java.lang.Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	/**
	 * Both the argument and the result are copied or serialized, so the returned FormVO is never
	 * the same object as the one passed in.
	 */
	public com.mimelor.platform.missive.vo.FormVO saveForm(com.mimelor.platform.missive.vo.FormVO form) throws com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNameDuplicatedException,
			com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException, java.rmi.RemoteException {
		try {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				try {
					com.mimelor.platform.missive.vo.FormVO $result = null;
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("saveForm", true);

						// write "normal" parameters
						Class c = class$11;
						if (c == null) {
							try {
								c = Class.forName("com.mimelor.platform.missive.vo.FormVO");
							} catch (ClassNotFoundException cnfe) {
								throw new NoClassDefFoundError(cnfe.getMessage());
							}
							class$11 = c;
						}
						$out.write_value(form, c);
						$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
						// The class is looked up again after the call, which yields the same
						// cached FormVO class used for writing.
						c = class$11;
						if (c == null) {
							try {
								c = Class.forName("com.mimelor.platform.missive.vo.FormVO");
							} catch (ClassNotFoundException cnfe) {
								throw new NoClassDefFoundError(cnfe.getMessage());
							}
							class$11 = c;
						}
						$result = (com.mimelor.platform.missive.vo.FormVO) (($in)).read_value(c);
						return $result;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
						String _id = $in.read_string();

						// deal with expected exceptions
						if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNameDuplicatedEx:1.0")) {
							Class c = class$26;
							if (c == null) {
								try {
									c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNameDuplicatedException");
								} catch (ClassNotFoundException cnfe) {
									throw new NoClassDefFoundError(cnfe.getMessage());
								}
								class$26 = c;
							}
							throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNameDuplicatedException) $in.read_value(c);
						}

						// deal with expected exceptions
						if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0")) {
							Class c = class$12;
							if (c == null) {
								try {
									c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException");
								} catch (ClassNotFoundException cnfe) {
									throw new NoClassDefFoundError(cnfe.getMessage());
								}
								class$12 = c;
							}
							throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException) $in.read_value(c);
						}
						throw new java.rmi.UnexpectedException(_id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
						return saveForm(form);
					} finally {
						_releaseReply($in);
					}
				} catch (org.omg.CORBA.SystemException $ex) {
					throw javax.rmi.CORBA.Util.mapSystemException($ex);
				}
			} else {
				if (class$6 == null) {
					try {
						class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
					} catch (ClassNotFoundException cnfe) {
						throw new NoClassDefFoundError(cnfe.getMessage());
					}
				}
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("saveForm", class$6);
				if ($so == null) { return saveForm(form); }
				try {
					com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin servant = (com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin) $so.servant;
					// This copy keeps the local call by-value, like the remote branch.
					form = (com.mimelor.platform.missive.vo.FormVO) javax.rmi.CORBA.Util.copyObject(form, _orb());
					com.mimelor.platform.missive.vo.FormVO $result = servant.saveForm(form);
					// The result is copied too, so the servant keeps no reference to what the
					// caller gets.
					$result = (com.mimelor.platform.missive.vo.FormVO) javax.rmi.CORBA.Util.copyObject($result, _orb());
					return $result;
				} catch (java.lang.Throwable $ex) {
					$ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
					// Only the two declared exceptions are rethrown as they are. Anything else is
					// wrapped, as the method signature allows no other checked types.
					if ($ex instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNameDuplicatedException) throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNameDuplicatedException) $ex;
					if ($ex instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException) throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException) $ex;
					throw javax.rmi.CORBA.Util.wrapException($ex);
				} finally {
					_servant_postinvoke($so);
				}
			}
		} catch (java.lang.Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
}
