package com.mimelor.platform.missive.session.missiveadmin.ejb;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.ExternalProgramVO;
import com.mimelor.platform.missive.vo.UIConfigureVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for MissiveAdmin. Each method calls the servant directly when it lives in this ORB,
 * and otherwise sends the request over IIOP.
 */
public class _MissiveAdmin_Stub extends Stub implements com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin {

	/**
	 * Lazily filled caches of Class objects looked up by name. The interface and value-type
	 * classes are shared by all methods, so each is loaded once.
	 */
	static Class class$6;
	static Class class$17;
	static Class class$42;
	static Class class$52;
	static Class class$53;

	public DocAttributesVO createDocAttributes(DocAttributesVO conf)
		throws CreateException, RemoteException {
		try {
			if (Util.isLocal(this)) {
				Class cls;
				if (class$6 == null) {
					try {
						cls =
							Class.forName(
								"com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					class$6 = cls;
				} else
					cls = class$6;
				// Must be paired with _servant_postinvoke in the finally block, even when the call
				// throws.
				ServantObject _so = _servant_preinvoke("createDocAttributes", cls);
				// With no servant handed back, the whole call is retried from the top, re-checking
				// whether the target is local.
				if (_so == null)
					return createDocAttributes(conf);
				try {
					DocAttributesVO _copy1_1 =
						(DocAttributesVO) Util.copyObject(conf, _orb());
					DocAttributesVO docattributesvo =
						((com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin) _so
							.servant)
							.createDocAttributes(
							_copy1_1);
					// The result is copied too, so the caller and the servant never share one
					// instance.
					return (DocAttributesVO) Util.copyObject(
						docattributesvo,
						_orb());
				} catch (Throwable throwable) {
					// The exception is copied for the same reason before it is rethrown.
					Throwable _ex = (Throwable) Util.copyObject(throwable, _orb());
					// CreateException is declared by this method and passes through as it is.
					// Anything else is wrapped by Util.wrapException.
					if (_ex instanceof CreateException) {
						CreateException createexception = (CreateException) _ex;
						throw createexception;
					} else {
						throw Util.wrapException(_ex);
					}
				} finally {
					_servant_postinvoke(_so);
				}
			}
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// True means a reply is expected, so _invoke returns an input stream.
					org.omg.CORBA_2_3.portable.OutputStream _ostream =
						(org.omg.CORBA_2_3.portable.OutputStream) _request(
							"createDocAttributes",
							true);
					Class cls;
					if (class$42 == null) {
						try {
							cls =
								Class.forName(
									"com.mimelor.platform.missive.vo.DocAttributesVO");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						class$42 = cls;
					} else
						cls = class$42;
					// The argument is marshalled as a value type of the looked-up class.
					_ostream.write_value(conf, cls);
					in =
						(org.omg.CORBA_2_3.portable.InputStream) _invoke(_ostream);
					if (class$42 == null) {
						try {
							cls =
								Class.forName(
									"com.mimelor.platform.missive.vo.DocAttributesVO");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						class$42 = cls;
					} else
						cls = class$42;
					DocAttributesVO docattributesvo =
						(DocAttributesVO) in.read_value(cls);
					return docattributesvo;
				} catch (ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					// An application exception reply begins with the repository id, followed by
					// the exception value.
					String id = in.read_string();
					// Only the CreateException id is recognised here. Any other id becomes an
					// UnexpectedException carrying that id.
					if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						Class cls;
						if (class$53 == null) {
							try {
								cls = Class.forName("javax.ejb.CreateException");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							class$53 = cls;
						} else
							cls = class$53;
						throw (CreateException) in.read_value(cls);
					} else {
						throw new UnexpectedException(id);
					}
				} catch (RemarshalException ex) {
					// the ORB asked for the request to be sent again
					return createDocAttributes(conf);
				} finally {
					// Runs on every path, including the one where no reply stream was obtained and
					// in is still null.
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				// Turns the CORBA system exception into a RemoteException subtype for the caller.
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			// rethrows unchanged, whatever its type
			throw rethrow$(undeclared$);
		}
	}

	public ExternalProgramVO createExternalProgram(ExternalProgramVO conf)
		throws CreateException, RemoteException {
		try {
			if (Util.isLocal(this)) {
				Class cls;
				if (class$6 == null) {
					try {
						cls =
							Class.forName(
								"com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					class$6 = cls;
				} else
					cls = class$6;
				ServantObject _so = _servant_preinvoke("createExternalProgram", cls);
				if (_so == null)
					return createExternalProgram(conf);
				try {
					ExternalProgramVO _copy1_1 =
						(ExternalProgramVO) Util.copyObject(conf, _orb());
					ExternalProgramVO externalprogramvo =
						((com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin) _so
							.servant)
							.createExternalProgram(
							_copy1_1);
					return (ExternalProgramVO) Util.copyObject(
						externalprogramvo,
						_orb());
				} catch (Throwable throwable) {
					Throwable _ex = (Throwable) Util.copyObject(throwable, _orb());
					if (_ex instanceof CreateException) {
						CreateException createexception = (CreateException) _ex;
						throw createexception;
					} else {
						throw Util.wrapException(_ex);
					}
				} finally {
					_servant_postinvoke(_so);
				}
			}
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _ostream =
						(org.omg.CORBA_2_3.portable.OutputStream) _request(
							"createExternalProgram",
							true);
					Class cls;
					if (class$17 == null) {
						try {
							cls =
								Class.forName(
									"com.mimelor.platform.missive.vo.ExternalProgramVO");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						class$17 = cls;
					} else
						cls = class$17;
					_ostream.write_value(conf, cls);
					in =
						(org.omg.CORBA_2_3.portable.InputStream) _invoke(_ostream);
					if (class$17 == null) {
						try {
							cls =
								Class.forName(
									"com.mimelor.platform.missive.vo.ExternalProgramVO");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						class$17 = cls;
					} else
						cls = class$17;
					ExternalProgramVO externalprogramvo =
						(ExternalProgramVO) in.read_value(cls);
					return externalprogramvo;
				} catch (ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						Class cls;
						if (class$53 == null) {
							try {
								cls = Class.forName("javax.ejb.CreateException");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							class$53 = cls;
						} else
							cls = class$53;
						throw (CreateException) in.read_value(cls);
					} else {
						throw new UnexpectedException(id);
					}
				} catch (RemarshalException ex) {
					// the ORB asked for the request to be sent again
					return createExternalProgram(conf);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			// rethrows unchanged, whatever its type
			throw rethrow$(undeclared$);
		}
	}

	public int saveUIConfigureVO(UIConfigureVO uiconfigurevo)
		throws RemoteException {
		try {
			if (Util.isLocal(this)) {
				Class cls;
				if (class$6 == null) {
					try {
						cls =
							Class.forName(
								"com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					class$6 = cls;
				} else
					cls = class$6;
				ServantObject _so = _servant_preinvoke("saveUIConfigureVO", cls);
				if (_so == null)
					return saveUIConfigureVO(uiconfigurevo);
				try {
					UIConfigureVO _copy1_1 =
						(UIConfigureVO) Util.copyObject(uiconfigurevo, _orb());
					// The int result is a primitive and is returned without copying.
					return ((com
						.excellence
						.platform
						.missive
						.session
						.missiveadmin
						.ejb
						.MissiveAdmin) _so.servant)
						.saveUIConfigureVO(
						_copy1_1);
				} catch (Throwable throwable) {
					Throwable _ex = (Throwable) Util.copyObject(throwable, _orb());
					// This method declares no application exceptions, so every throwable from the
					// servant is wrapped.
					throw Util.wrapException(_ex);
				} finally {
					_servant_postinvoke(_so);
				}
			}
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _ostream =
						(org.omg.CORBA_2_3.portable.OutputStream) _request(
							"saveUIConfigureVO",
							true);
					Class cls;
					if (class$52 == null) {
						try {
							cls = Class.forName("com.mimelor.platform.missive.vo.UIConfigureVO");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						class$52 = cls;
					} else
						cls = class$52;
					_ostream.write_value(uiconfigurevo, cls);
					in =
						(org.omg.CORBA_2_3.portable.InputStream) _invoke(_ostream);
					// A CORBA long is 32 bits, which matches the Java int return type.
					int i = in.read_long();
					return i;
				} catch (ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					// No application exception is declared for this operation, so any repository
					// id in the reply is unexpected.
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					// the ORB asked for the request to be sent again
					return saveUIConfigureVO(uiconfigurevo);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			// rethrows unchanged, whatever its type
			throw rethrow$(undeclared$);
		}
	}

}
