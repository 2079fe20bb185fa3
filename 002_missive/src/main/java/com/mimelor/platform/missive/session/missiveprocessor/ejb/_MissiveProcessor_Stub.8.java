package com.mimelor.platform.missive.session.missiveprocessor.ejb;
import com.mimelor.platform.missive.vo.FormDocumentVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * RMI-IIOP client stub for MissiveProcessor. Each method takes one of two paths: a request through
 * the ORB when the target is remote, or a direct call on a co-located servant. The direct path
 * copies values so both paths keep pass-by-value semantics.
 */
public class _MissiveProcessor_Stub extends Stub implements MissiveProcessor {

	/**
	 * Lazily filled Class caches, each set on first use. They are written without locking, and a
	 * race only repeats the same Class.forName lookup.
	 */
	static Class class$6;

	static Class class$24;

	static Class class$27;

	static Class class$29;

	static Class class$30;

	/**
	 * Only TimeLimitNotExistedException is passed through as itself on both paths. Any other
	 * failure reaches the caller as an UnexpectedException or a wrapped RemoteException.
	 */
	public void removeTimeLimit(int limitId)
			throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.TimeLimitNotExistedException,
			RemoteException {
		try {
			if (!Util.isLocal(this)) {
				// remote call through the ORB
				try {
					org.omg.CORBA_2_3.portable.InputStream inStream = null;
					try {
						// The second argument, true, asks for a reply, so _invoke waits until the
						// server answers or raises.
						OutputStream outStream = _request("removeTimeLimit", true);
						// The int goes out as an IDL long of 32 bits, so the full int range fits
						// unchanged.
						outStream.write_long(limitId);
						_invoke(outStream);
						return;
					} catch (ApplicationException ex) {
						inStream = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						// A user-exception reply starts with the exception's repository id, and
						// the exception value follows it in the same stream.
						String id = inStream.read_string();
						// The id ends in "Ex" rather than "Exception" because the Java-to-IDL
						// mapping renames exception classes that way. It must not be compared with
						// the Java class name.
						if (id
								.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/TimeLimitNotExistedEx:1.0")) {
							Class c = class$27;
							if (c == null) {
								try {
									c = Class
											.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.TimeLimitNotExistedException");
								} catch (ClassNotFoundException ex1) {
									throw new NoClassDefFoundError(ex1.getMessage());
								}
								class$27 = c;
							}
							throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.TimeLimitNotExistedException) inStream
									.read_value(c);
						}
						// An id this stub does not know is still reported to the caller rather
						// than dropped.
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						// The ORB raises RemarshalException when the request must be sent again,
						// for example after a location forward. The recursive call builds a fresh
						// request and checks locality again.
						removeTimeLimit(limitId);
					} finally {
						// This runs on every exit path, including the exception paths, so the
						// reply stream is always handed back to the ORB.
						_releaseReply(inStream);
					}
				} catch (SystemException ex) {
					// CORBA system exceptions become the matching RemoteException subclasses, so
					// callers see only RMI types.
					throw Util.mapSystemException(ex);
				}
			} else {
				// co-located servant: call it directly
				Class c = class$6;
				if (c == null) {
					try {
						c = Class
								.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
					} catch (ClassNotFoundException ex2) {
						throw new NoClassDefFoundError(ex2.getMessage());
					}
					class$6 = c;
				}
				// This pairs with _servant_postinvoke in the finally block below. The servant may
				// only be used between these two calls.
				ServantObject so = _servant_preinvoke("removeTimeLimit", c);
				// Null means the servant cannot be used locally right now, so the whole call is
				// retried and may take the remote path.
				if (so == null) {
					removeTimeLimit(limitId);
					return;
				}
				try {
					((MissiveProcessor) so.servant).removeTimeLimit(limitId);
					return;
				} catch (Throwable ex) {
					// The exception is copied through the ORB so the caller gets a value, not an
					// object shared with the servant.
					Throwable exCopy = (Throwable) Util
							.copyObject(ex, ((ObjectImpl) this)._orb());
					if (exCopy instanceof com.mimelor.platform.missive.session.missiveprocessor.exceptions.TimeLimitNotExistedException)
						throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.TimeLimitNotExistedException) exCopy;
					// Undeclared exceptions are wrapped the way a remote call would report them.
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public void setDocumentInInst(FormDocumentVO document)
			throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException,
			RemoteException {
		try {
			if (!Util.isLocal(this)) {
				// remote call through the ORB
				try {
					org.omg.CORBA_2_3.portable.InputStream inStream = null;
					try {
						// The cast to the CORBA 2.3 stream is needed because write_value for value
						// types exists only there.
						org.omg.CORBA_2_3.portable.OutputStream outStream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
								"setDocumentInInst", true);
						Class c = class$29;
						if (c == null) {
							try {
								c = Class.forName("com.mimelor.platform.missive.vo.FormDocumentVO");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
							class$29 = c;
						}
						// The argument is marshalled by value against its declared class, so the
						// server receives its own copy of the state.
						outStream.write_value(document, c);
						_invoke(outStream);
						return;
					} catch (ApplicationException ex) {
						inStream = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = inStream.read_string();
						if (id
								.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstNotExistedEx:1.0")) {
							Class c = class$24;
							if (c == null) {
								try {
									c = Class
											.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException");
								} catch (ClassNotFoundException ex1) {
									throw new NoClassDefFoundError(ex1.getMessage());
								}
								class$24 = c;
							}
							throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException) inStream
									.read_value(c);
						}
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						setDocumentInInst(document);
					} finally {
						_releaseReply(inStream);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				// co-located servant: call it directly with a copied argument
				Class c = class$6;
				if (c == null) {
					try {
						c = Class
								.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
					} catch (ClassNotFoundException ex2) {
						throw new NoClassDefFoundError(ex2.getMessage());
					}
					class$6 = c;
				}
				ServantObject so = _servant_preinvoke("setDocumentInInst", c);
				if (so == null) {
					setDocumentInInst(document);
					return;
				}
				try {
					// The argument is copied before the servant sees it, so changes the servant
					// makes never reach the caller's object.
					FormDocumentVO documentCopy = (FormDocumentVO) Util.copyObject(document,
							((ObjectImpl) this)._orb());
					((MissiveProcessor) so.servant).setDocumentInInst(documentCopy);
					return;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util
							.copyObject(ex, ((ObjectImpl) this)._orb());
					if (exCopy instanceof com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException)
						throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public FormDocumentVO getDocumentFromInst(int instId)
			throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException,
			com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException,
			RemoteException {
		try {
			if (!Util.isLocal(this)) {
				// remote call through the ORB
				try {
					org.omg.CORBA_2_3.portable.InputStream inStream = null;
					try {
						OutputStream outStream = _request("getDocumentFromInst", true);
						outStream.write_long(instId);
						// For a call with a result, _invoke returns the reply stream. It is kept
						// in inStream so the finally block releases it after the value is read.
						inStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outStream);
						Class c = class$29;
						if (c == null) {
							try {
								c = Class.forName("com.mimelor.platform.missive.vo.FormDocumentVO");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
							class$29 = c;
						}
						return (FormDocumentVO) inStream.read_value(c);
					} catch (ApplicationException ex) {
						inStream = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = inStream.read_string();
						if (id
								.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/FileOperationEx:1.0")) {
							Class c = class$30;
							if (c == null) {
								try {
									c = Class
											.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException");
								} catch (ClassNotFoundException ex1) {
									throw new NoClassDefFoundError(ex1.getMessage());
								}
								class$30 = c;
							}
							throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException) inStream
									.read_value(c);
						}
						if (id
								.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstNotExistedEx:1.0")) {
							Class c = class$24;
							if (c == null) {
								try {
									c = Class
											.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException");
								} catch (ClassNotFoundException ex2) {
									throw new NoClassDefFoundError(ex2.getMessage());
								}
								class$24 = c;
							}
							throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException) inStream
									.read_value(c);
						}
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						FormDocumentVO formDocumentVO = getDocumentFromInst(instId);
						return formDocumentVO;
					} finally {
						_releaseReply(inStream);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				// co-located servant: call it directly and copy the result
				Class c = class$6;
				if (c == null) {
					try {
						c = Class
								.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
					} catch (ClassNotFoundException ex3) {
						throw new NoClassDefFoundError(ex3.getMessage());
					}
					class$6 = c;
				}
				ServantObject so = _servant_preinvoke("getDocumentFromInst", c);
				if (so == null) {
					FormDocumentVO formDocumentVO = getDocumentFromInst(instId);
					return formDocumentVO;
				}
				try {
					FormDocumentVO result = ((MissiveProcessor) so.servant).getDocumentFromInst(instId);
					// The result is copied too, so the caller and the servant never share one
					// FormDocumentVO.
					return (FormDocumentVO) Util.copyObject(result, ((ObjectImpl) this)._orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util
							.copyObject(ex, ((ObjectImpl) this)._orb());
					if (exCopy instanceof com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException)
						throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException) exCopy;
					if (exCopy instanceof com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException)
						throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * This method declares two application exceptions. Their repository ids are compared in turn,
	 * and each maps to its own class.
	 */
	public void removeDocumentInInst(int instId)
			throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException,
			com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException,
			RemoteException {
		try {
			if (!Util.isLocal(this)) {
				// remote call through the ORB
				try {
					org.omg.CORBA_2_3.portable.InputStream inStream = null;
					try {
						OutputStream outStream = _request("removeDocumentInInst", true);
						outStream.write_long(instId);
						_invoke(outStream);
						return;
					} catch (ApplicationException ex) {
						inStream = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = inStream.read_string();
						if (id
								.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/FileOperationEx:1.0")) {
							Class c = class$30;
							if (c == null) {
								try {
									c = Class
											.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException");
								} catch (ClassNotFoundException ex1) {
									throw new NoClassDefFoundError(ex1.getMessage());
								}
								class$30 = c;
							}
							throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException) inStream
									.read_value(c);
						}
						if (id
								.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstNotExistedEx:1.0")) {
							Class c = class$24;
							if (c == null) {
								try {
									c = Class
											.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException");
								} catch (ClassNotFoundException ex2) {
									throw new NoClassDefFoundError(ex2.getMessage());
								}
								class$24 = c;
							}
							throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException) inStream
									.read_value(c);
						}
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						removeDocumentInInst(instId);
					} finally {
						_releaseReply(inStream);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				// co-located servant: call it directly
				Class c = class$6;
				if (c == null) {
					try {
						c = Class
								.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
					} catch (ClassNotFoundException ex3) {
						throw new NoClassDefFoundError(ex3.getMessage());
					}
					class$6 = c;
				}
				ServantObject so = _servant_preinvoke("removeDocumentInInst", c);
				if (so == null) {
					removeDocumentInInst(instId);
					return;
				}
				try {
					((MissiveProcessor) so.servant).removeDocumentInInst(instId);
					return;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util
							.copyObject(ex, ((ObjectImpl) this)._orb());
					if (exCopy instanceof com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException)
						throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException) exCopy;
					if (exCopy instanceof com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException)
						throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
