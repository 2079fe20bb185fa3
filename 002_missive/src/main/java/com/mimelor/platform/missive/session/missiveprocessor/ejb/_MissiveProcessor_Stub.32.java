package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstCannotBeRemovedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoProcessRightException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException;
import com.mimelor.platform.missive.vo.WorkItemVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

@SuppressWarnings({ "unchecked", "static-access", "finally", "deprecation" })
public class _MissiveProcessor_Stub extends Stub implements MissiveProcessor {
	// Class objects are loaded on first use and cached here. Two threads racing on the first call
	// may both load the class, and both store the same Class.
	static Class class$6;
	static Class class$8;
	static Class class$14;
	static Class class$19;
	static Class class$38;
	static Class class$57;
	static Class class$58;

	public boolean removeInstByWorkItemId(int workItemId) throws WorkItemNotExistedException,
			MissiveNotExistedException, InstCannotBeRemovedException, RemoteException {
		try {
			// When the servant lives in this process, marshalling is skipped and the servant is
			// called directly.
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
						OutputStream $out = _request("removeInstByWorkItemId", true);
						// An IDL long is 32 bits, the same range as Java int.
						$out.write_long(workItemId);
						$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
						boolean $result = $in.read_boolean();
						return $result;
					} catch (ApplicationException $ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
						// A user exception reply starts with its repository id. The id picks the
						// class used to read the rest of the body.
						String _id = $in.read_string();
						// Repository ids must match what the server writes. Under the Java-to-IDL
						// mapping, a class name's "Exception" suffix becomes "Ex" in the id.
						if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/WorkItemNotExistedEx:1.0")) {
							Class<?> $class = class$19;
							if ($class == null) {
								try {
									$class = Class.forName(
											"com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException");
								} catch (ClassNotFoundException cnfe) {
									// A missing class becomes an Error, not a checked exception,
									// so callers cannot catch it through the declared throws list.
									throw new NoClassDefFoundError(cnfe.getMessage());
								}
								class$19 = $class;
							}
							throw (WorkItemNotExistedException) $in.read_value($class);
						}
						if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/MissiveNotExistedEx:1.0")) {
							Class<?> $class = class$8;
							if ($class == null) {
								try {
									$class = Class.forName(
											"com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException");
								} catch (ClassNotFoundException cnfe) {
									throw new NoClassDefFoundError(cnfe.getMessage());
								}
								class$8 = $class;
							}
							throw (MissiveNotExistedException) $in.read_value($class);
						}
						if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstCannotBeRemovedEx:1.0")) {
							Class<?> $class = class$57;
							if ($class == null) {
								try {
									$class = Class.forName(
											"com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstCannotBeRemovedException");
								} catch (ClassNotFoundException cnfe) {
									throw new NoClassDefFoundError(cnfe.getMessage());
								}
								class$57 = $class;
							}
							throw (InstCannotBeRemovedException) $in.read_value($class);
						}
						// Any id not matched above is not declared for this method, so it is
						// reported as UnexpectedException carrying that id.
						throw new UnexpectedException(_id);
					} catch (RemarshalException $rm) {
						// RemarshalException from the ORB means the request has to be sent again,
						// so the whole call restarts and builds a new request.
						return removeInstByWorkItemId(workItemId);
					} finally {
						// Runs after a result, an exception or a remarshal, so the reply stream is
						// released each time.
						_releaseReply($in);
					}
				} catch (SystemException $ex) {
					// CORBA system exceptions are turned into RemoteException subclasses for RMI
					// callers.
					throw Util.mapSystemException($ex);
				}
			}
			Class<?> $class = class$6;
			if ($class == null) {
				try {
					$class = Class.forName(
							"com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
				} catch (ClassNotFoundException cnfe) {
					throw new NoClassDefFoundError(cnfe.getMessage());
				}
				class$6 = $class;
			}
			ServantObject $so = _servant_preinvoke("removeInstByWorkItemId", $class);
			// A null servant means this call cannot be served in-process. The method calls itself
			// again so the isLocal check runs again and may take the remote path.
			if ($so == null) {
				return removeInstByWorkItemId(workItemId);
			}
			boolean $result;
			try {
				// The int argument and boolean result are primitives and need no copy, unlike the
				// objects in openWorkItem.
				$result = ((MissiveProcessor) $so.servant).removeInstByWorkItemId(workItemId);
			} catch (Throwable ex) {
				// Thrown objects are copied through the ORB, just like results. Only the declared
				// application exceptions are rethrown as they are; anything else is wrapped.
				Throwable $ex = (Throwable) Util.copyObject(ex, _orb());
				if ($ex instanceof WorkItemNotExistedException) {
					throw (WorkItemNotExistedException) $ex;
				}
				if ($ex instanceof MissiveNotExistedException) {
					throw (MissiveNotExistedException) $ex;
				}
				if ($ex instanceof InstCannotBeRemovedException) {
					throw (InstCannotBeRemovedException) $ex;
				}
				throw Util.wrapException($ex);
			} finally {
				// Runs on every path so the servant taken by _servant_preinvoke is always
				// released.
				_servant_postinvoke($so);
			}
			return $result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean isInstRemovableByWorkItemId(int workItemId) throws RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream $in = null;
					try {
						OutputStream $out = _request("isInstRemovableByWorkItemId", true);
						$out.write_long(workItemId);
						$in = _invoke($out);
						boolean $result = $in.read_boolean();
						return $result;
					} catch (ApplicationException $ex) {
						$in = $ex.getInputStream();
						String _id = $in.read_string();
						// This method declares no application exceptions, so every user exception
						// from the server is unexpected.
						throw new UnexpectedException(_id);
					} catch (RemarshalException $rm) {
						return isInstRemovableByWorkItemId(workItemId);
					} finally {
						_releaseReply($in);
					}
				} catch (SystemException $ex) {
					throw Util.mapSystemException($ex);
				}
			}
			Class<?> $class = class$6;
			if ($class == null) {
				try {
					$class = Class.forName(
							"com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
				} catch (ClassNotFoundException cnfe) {
					throw new NoClassDefFoundError(cnfe.getMessage());
				}
				class$6 = $class;
			}
			ServantObject $so = _servant_preinvoke("isInstRemovableByWorkItemId", $class);
			if ($so == null) {
				return isInstRemovableByWorkItemId(workItemId);
			}
			boolean $result;
			try {
				$result = ((MissiveProcessor) $so.servant).isInstRemovableByWorkItemId(workItemId);
			} catch (Throwable ex) {
				Throwable $ex = (Throwable) Util.copyObject(ex, _orb());
				// No declared exceptions exist here, so every copied throwable is wrapped.
				throw Util.wrapException($ex);
			} finally {
				_servant_postinvoke($so);
			}
			return $result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public WorkItemVO openWorkItem(int workItemId, UserInfo userInfo)
			throws WorkItemNotExistedException, NoProcessRightException, RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream $out =
								(org.omg.CORBA_2_3.portable.OutputStream) _request("openWorkItem", true);
						$out.write_long(workItemId);
						Class<?> $class = class$14;
						if ($class == null) {
							try {
								$class = Class.forName("com.mimelor.common.UserInfo");
							} catch (ClassNotFoundException cnfe) {
								throw new NoClassDefFoundError(cnfe.getMessage());
							}
							class$14 = $class;
						}
						// UserInfo is sent as a value type. Passing its class lets the stream
						// write its type information.
						$out.write_value(userInfo, $class);
						$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
						Class<?> $class1 = class$38;
						if ($class1 == null) {
							try {
								$class1 = Class.forName("com.mimelor.platform.missive.vo.WorkItemVO");
							} catch (ClassNotFoundException cnfe) {
								throw new NoClassDefFoundError(cnfe.getMessage());
							}
							class$38 = $class1;
						}
						WorkItemVO $result = (WorkItemVO) $in.read_value($class1);
						return $result;
					} catch (ApplicationException $ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
						String _id = $in.read_string();
						if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/WorkItemNotExistedEx:1.0")) {
							Class<?> $class = class$19;
							if ($class == null) {
								try {
									$class = Class.forName(
											"com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException");
								} catch (ClassNotFoundException cnfe) {
									throw new NoClassDefFoundError(cnfe.getMessage());
								}
								class$19 = $class;
							}
							throw (WorkItemNotExistedException) $in.read_value($class);
						}
						if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/NoProcessRightEx:1.0")) {
							Class<?> $class = class$58;
							if ($class == null) {
								try {
									$class = Class.forName(
											"com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoProcessRightException");
								} catch (ClassNotFoundException cnfe) {
									throw new NoClassDefFoundError(cnfe.getMessage());
								}
								class$58 = $class;
							}
							throw (NoProcessRightException) $in.read_value($class);
						}
						throw new UnexpectedException(_id);
					} catch (RemarshalException $rm) {
						return openWorkItem(workItemId, userInfo);
					} finally {
						_releaseReply($in);
					}
				} catch (SystemException $ex) {
					throw Util.mapSystemException($ex);
				}
			}
			Class<?> $class = class$6;
			if ($class == null) {
				try {
					$class = Class.forName(
							"com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
				} catch (ClassNotFoundException cnfe) {
					throw new NoClassDefFoundError(cnfe.getMessage());
				}
				class$6 = $class;
			}
			ServantObject $so = _servant_preinvoke("openWorkItem", $class);
			if ($so == null) {
				return openWorkItem(workItemId, userInfo);
			}
			WorkItemVO $result;
			try {
				// arguments and result are copied so the local servant cannot share state with the caller
				UserInfo $arg0 = (UserInfo) Util.copyObject(userInfo, _orb());
				WorkItemVO $result_tmp = ((MissiveProcessor) $so.servant).openWorkItem(workItemId, $arg0);
				$result = (WorkItemVO) Util.copyObject($result_tmp, _orb());
			} catch (Throwable ex) {
				Throwable $ex = (Throwable) Util.copyObject(ex, _orb());
				if ($ex instanceof WorkItemNotExistedException) {
					throw (WorkItemNotExistedException) $ex;
				}
				if ($ex instanceof NoProcessRightException) {
					throw (NoProcessRightException) $ex;
				}
				throw Util.wrapException($ex);
			} finally {
				_servant_postinvoke($so);
			}
			return $result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
