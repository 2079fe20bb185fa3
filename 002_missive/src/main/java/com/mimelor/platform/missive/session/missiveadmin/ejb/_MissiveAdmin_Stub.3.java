package com.mimelor.platform.missive.session.missiveadmin.ejb;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowHasBindingFormsetException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowNotEmptyException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowNotExistedException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side proxy for MissiveAdmin. Each call goes over IIOP when the target is remote and
 * straight to the servant when it lives in this ORB.
 */
public class _MissiveAdmin_Stub extends Stub implements MissiveAdmin {

	// Lazily resolved classes, shared by the stub's methods
	static Class class$5;
	static Class class$6;
	static Class class$8;
	static Class class$9;
	public void deleteFlow(int id) 
		throws FlowNotExistedException, FlowNotEmptyException, FlowHasBindingFormsetException, 
		RemoteException {

		try {
			// The remote branch marshals arguments. The local branch calls the servant but copies
			// results and exceptions, so callers see value semantics either way.
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						// The second argument asks for a reply, so `_invoke` waits for success or
						// an exception.
						org.omg.CORBA.portable.OutputStream _out = _request("deleteFlow",true);
						// An IDL long is 32 bits, which matches a Java int exactly.
						_out.write_long(id);
						_invoke(_out);
						return;
					} catch (ApplicationException _exception) {
						_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
						String _exception_id = _in.read_string();
						// These repository ids must match, character for character, the ids the
						// server writes. An id that matches none of them ends up as
						// UnexpectedException.
						if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FlowNotExistedEx:1.0")) {
							// This lazy init is unsynchronized, so concurrent first calls may each
							// resolve the class, which yields the same Class object.
							if (class$5 == null) {
								try {
									class$5 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowNotExistedException");
								} catch (ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
							}
							throw(FlowNotExistedException)_in.read_value(class$5);
						}
						if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FlowNotEmptyEx:1.0")) {
							if (class$8 == null) {
								try {
									class$8 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowNotEmptyException");
								} catch (ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
							}
							throw(FlowNotEmptyException)_in.read_value(class$8);
						}
						if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FlowHasBindingFormsetEx:1.0")) {
							if (class$9 == null) {
								try {
									class$9 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowHasBindingFormsetException");
								} catch (ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
							}
							throw(FlowHasBindingFormsetException)_in.read_value(class$9);
						}
						// Any other application exception is reported as UnexpectedException
						// carrying its repository id.
						throw new UnexpectedException(_exception_id);
					} catch (RemarshalException _exception) {
						// A remarshal request re-sends the whole call through recursion. Nothing
						// limits how many times this repeats.
						deleteFlow(id);
					} finally {
						// This runs on every exit, including when `_in` is still null because the
						// call succeeded or failed before a reply was read.
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					// CORBA system exceptions reach the caller as RemoteException subclasses.
					throw Util.mapSystemException(ex);
				}
			} else {
				if (class$6 == null) {
					try {
						class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
				// A null ServantObject means the servant cannot be used locally right now. The
				// retry re-checks `isLocal` and may take the remote path.
				ServantObject _so = _servant_preinvoke("deleteFlow", class$6);
				if (_so == null) {
					deleteFlow(id);
					return;
				}
				try {
					((MissiveAdmin)_so.servant).deleteFlow(id);
					return;
				} catch (Throwable ex) {
					// The exception is copied before it is rethrown, as it would be after crossing
					// the wire, so the caller cannot alias the servant's object.
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					if (exCopy instanceof FlowNotExistedException)
						throw(FlowNotExistedException)exCopy;
					if (exCopy instanceof FlowNotEmptyException)
						throw(FlowNotEmptyException)exCopy;
					if (exCopy instanceof FlowHasBindingFormsetException)
						throw(FlowHasBindingFormsetException)exCopy;
					// Anything not declared by `deleteFlow` is wrapped rather than thrown as-is.
					throw Util.wrapException(exCopy);
				} finally {
					// Every successful `_servant_preinvoke` must be paired with exactly one
					// `_servant_postinvoke`.
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable undeclared) {
			// `rethrow$` handles every Throwable that escapes the branches above.
			throw rethrow$(undeclared);
		}
	}

	public void publishFlow(int id) 
		throws FlowNotExistedException, RemoteException {

		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						org.omg.CORBA.portable.OutputStream _out = _request("publishFlow",true);
						_out.write_long(id);
						_invoke(_out);
						return;
					} catch (ApplicationException _exception) {
						_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
						String _exception_id = _in.read_string();
						if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FlowNotExistedEx:1.0")) {
							if (class$5 == null) {
								try {
									class$5 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowNotExistedException");
								} catch (ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
							}
							throw(FlowNotExistedException)_in.read_value(class$5);
						}
						throw new UnexpectedException(_exception_id);
					} catch (RemarshalException _exception) {
						publishFlow(id);
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				if (class$6 == null) {
					try {
						class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
				ServantObject _so = _servant_preinvoke("publishFlow", class$6);
				if (_so == null) {
					publishFlow(id);
					return;
				}
				try {
					((MissiveAdmin)_so.servant).publishFlow(id);
					return;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					if (exCopy instanceof FlowNotExistedException)
						throw(FlowNotExistedException)exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	static Class class$10;
	public ArrayList getAppFolders() 
		throws RemoteException {

		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						// The operation name follows the IDL attribute accessor form for
						// `getAppFolders`. The local path at `_servant_preinvoke` must use the
						// same name.
						org.omg.CORBA.portable.OutputStream _out = _request("_get_appFolders",true);
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
						if (class$10 == null) {
							try {
								class$10 = Class.forName("java.util.ArrayList");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						// The list is unmarshalled as a value type, so the caller receives a new
						// ArrayList.
						ArrayList __result = (ArrayList)_in.read_value(class$10);
						return __result;
					} catch (ApplicationException _exception) {
						_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
						String _exception_id = _in.read_string();
						throw new UnexpectedException(_exception_id);
					} catch (RemarshalException _exception) {
						
						return getAppFolders();
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				if (class$6 == null) {
					try {
						class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
				ServantObject _so = _servant_preinvoke("_get_appFolders", class$6);
				if (_so == null) {
					
					return getAppFolders();
				}
				try {
					ArrayList __result = ((MissiveAdmin)_so.servant).getAppFolders();
					// The result is copied so that changes made by the caller do not reach the
					// servant's list.
					return (ArrayList)Util.copyObject(__result, _orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	public ArrayList getDirectSonAppFoldersByFolderId(int id) 
		throws RemoteException {

		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						org.omg.CORBA.portable.OutputStream _out = _request("getDirectSonAppFoldersByFolderId",true);
						// The folder id is sent as a 32-bit IDL long, the same as in the other
						// calls.
						_out.write_long(id);
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
						if (class$10 == null) {
							try {
								class$10 = Class.forName("java.util.ArrayList");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						ArrayList __result = (ArrayList)_in.read_value(class$10);
						return __result;
					} catch (ApplicationException _exception) {
						_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
						String _exception_id = _in.read_string();
						throw new UnexpectedException(_exception_id);
					} catch (RemarshalException _exception) {
						
						return getDirectSonAppFoldersByFolderId(id);
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				if (class$6 == null) {
					try {
						class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
				ServantObject _so = _servant_preinvoke("getDirectSonAppFoldersByFolderId", class$6);
				if (_so == null) {
					
					return getDirectSonAppFoldersByFolderId(id);
				}
				try {
					ArrayList __result = ((MissiveAdmin)_so.servant).getDirectSonAppFoldersByFolderId(id);
					return (ArrayList)Util.copyObject(__result, _orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

}
