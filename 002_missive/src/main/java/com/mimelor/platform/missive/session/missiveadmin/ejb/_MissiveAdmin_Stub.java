package com.mimelor.platform.missive.session.missiveadmin.ejb;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowNameDuplicatedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowHasBindingFormsetException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowNotEmptyException;
import java.util.ArrayList;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNameDuplicatedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FolderNotEmptyException;
import com.mimelor.platform.missive.vo.AppFolderVO;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNameDuplicatedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNotExistedException;
import com.mimelor.platform.missive.vo.ExternalProgramVO;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.DelegateNotExistedException;
import com.mimelor.platform.missive.vo.DelegateVO;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException;
import java.io.Serializable;
import com.mimelor.platform.missive.vo.DocSerialVO;
import com.mimelor.platform.missive.vo.OrgBookVO;
import com.mimelor.platform.missive.vo.OpinionVO;
import com.mimelor.platform.missive.vo.KeywordVO;
import com.mimelor.platform.missive.vo.TemplateVO;
import com.mimelor.platform.missive.vo.OptionListVO;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormIsNotAPublishedVersionException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcIsNotAPublishedVersionException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFlowException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.ProcInfoVO;
import com.mimelor.platform.missive.vo.KeywordStoreVO;
import com.mimelor.platform.missive.vo.DocTransferBaseVO;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.EditionCanNotBeDeletedException;
import com.mimelor.platform.missive.vo.FlowVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import java.util.HashMap;
import com.mimelor.platform.missive.vo.FormsetVO;
import com.mimelor.common.util.Page;
import com.mimelor.platform.missive.vo.UIConfigureVO;
import javax.ejb.CreateException;

/**
 * Client-side IIOP stub for MissiveAdmin: each call runs on an in-process servant when
 * Util.isLocal allows it, otherwise it is marshalled as a remote request.
 */
public class _MissiveAdmin_Stub extends Stub implements MissiveAdmin {
    public String[] _ids() {
        // Returns the shared static array, so callers must not modify it.
        return _type_ids;
    }

    public EJBHome getEJBHome() throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class clz = class$1;
                if (clz == null) try {
                    // A missing EJB class is a deployment error, so it is raised as an Error
                    // instead of a RemoteException.
                    clz = clz = Class.forName("javax.ejb.EJBObject");
                    class$1 = clz;
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                ServantObject so = _servant_preinvoke("_get_EJBHome", clz);
                // A null servant means the local shortcut cannot be used right now, so the call
                // starts over from the isLocal check.
                if (so == null) return getEJBHome();
                try {
                    EJBHome ___result;
                    ___result = ((EJBObject) so.servant).getEJBHome();
                    // The result is copied through the ORB so a local caller gets pass-by-value
                    // results, as a remote caller would, and cannot alter servant state.
                    return (EJBHome) Util.copyObject(___result, _orb());
                } catch (Throwable ex) {
                    // The exception is copied for the same reason, then wrapException turns it
                    // into the client-side form the caller would get remotely.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    // Runs on every path, including failures, so each successful preinvoke is
                    // paired with a postinvoke.
                    _servant_postinvoke(so);
                }
            } else {
                try {
                    InputStream in = null;
                    try {
                        // The second argument asks for a reply; a reply is needed to read the
                        // result.
                        OutputStream out = _request("_get_EJBHome", true);
                        in = _invoke(out);
                        EJBHome ___result;
                        Class clz = class$0;
                        if (clz == null) try {
                            clz = clz = Class.forName("javax.ejb.EJBHome");
                            class$0 = clz;
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        ___result = (EJBHome) in.read_Object(clz);
                        return ___result;
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        // The reply starts with the repository id of the exception. This method
                        // declares no application exceptions, so any id becomes an
                        // UnexpectedException.
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        // The ORB asks for the request to be sent again, so the whole call is
                        // repeated.
                        return getEJBHome();
                    } finally {
                        // Also reached when no reply was read, in which case in is still null.
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are mapped to RemoteException, the type the EJB
                    // interface declares.
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared) {
            // Any throwable not already thrown as declared ends up here and is passed to rethrow$.
            throw rethrow$(undeclared);
        }
    }

    public Object getPrimaryKey() throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class clz = class$1;
                if (clz == null) try {
                    clz = clz = Class.forName("javax.ejb.EJBObject");
                    class$1 = clz;
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                ServantObject so = _servant_preinvoke("_get_primaryKey", clz);
                if (so == null) return getPrimaryKey();
                try {
                    Object ___result;
                    ___result = ((EJBObject) so.servant).getPrimaryKey();
                    return Util.copyObject(___result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = _request("_get_primaryKey", true);
                        in = _invoke(out);
                        Object ___result;
                        // The primary key is typed only as Object, so it is read as a CORBA any
                        // rather than a typed value.
                        ___result = Util.readAny(in);
                        return ___result;
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        return getPrimaryKey();
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public void remove() throws RemoteException, RemoveException {
        try {
            if (Util.isLocal(this)) {
                Class clz = class$1;
                if (clz == null) try {
                    clz = clz = Class.forName("javax.ejb.EJBObject");
                    class$1 = clz;
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                ServantObject so = _servant_preinvoke("remove", clz);
                if (so == null) {
                    remove();
                    return;
                }
                try {
                    ((EJBObject) so.servant).remove();
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // RemoveException is declared by remove(), so it is rethrown as it is. Every
                    // other exception is wrapped.
                    if (exCopy instanceof RemoveException) {
                        throw (RemoveException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                try {
                    // A CORBA_2_3 stream is needed because read_value is used below to unmarshal
                    // RemoveException.
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream out = _request("remove", true);
                        _invoke(out);
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        // Only the RemoveException repository id is turned back into a typed
                        // exception. Any other id becomes an UnexpectedException.
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            Class clz = class$2;
                            if (clz == null) try {
                                clz = clz = Class.forName("javax.ejb.RemoveException");
                                class$2 = clz;
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            // The exception body is read as a value type of the resolved class.
                            throw (RemoveException) in.read_value(clz);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException ex) {
                        remove();
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public Handle getHandle() throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class clz = class$1;
                if (clz == null) try {
                    clz = clz = Class.forName("javax.ejb.EJBObject");
                    class$1 = clz;
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                ServantObject so = _servant_preinvoke("_get_handle", clz);
                if (so == null) return getHandle();
                try {
                    Handle ___result;
                    ___result = ((EJBObject) so.servant).getHandle();
                    return (Handle) Util.copyObject(___result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream out = _request("_get_handle", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        Handle ___result;
                        Class clz = class$3;
                        if (clz == null) try {
                            clz = clz = Class.forName("javax.ejb.Handle");
                            class$3 = clz;
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        // Handle is read as an abstract interface, so the reply can hold either an
                        // object reference or a value.
                        ___result = (Handle) in.read_abstract_interface(clz);
                        return ___result;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        return getHandle();
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Repository ids returned by _ids(), most derived first, then EJBObject. Type checks against
     * this stub match only these entries.
     */
    private static final String[] _type_ids = {
        "RMI:com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
    };
    // Lazily resolved Class objects shared by all stub methods
    static Class class$0;
    static Class class$1;
    static Class class$2;
    static Class class$3;
    static Class class$4;
    static Class class$5;
    static Class class$6;
    static Class class$7;
    static Class class$8;
    static Class class$9;
    static Class class$10;
    static Class class$11;
    static Class class$12;
    static Class class$13;
    static Class class$14;
    static Class class$15;
    static Class class$16;
    static Class class$17;
    static Class class$18;
    static Class class$19;
    static Class class$20;
    static Class class$21;
    static Class class$22;
    static Class class$23;
    static Class class$24;
    static Class class$25;
    static Class class$26;
    static Class class$27;
    static Class class$28;
    static Class class$29;
    static Class class$30;
    static Class class$31;
    static Class class$32;
    static Class class$33;
    static Class class$34;
    static Class class$35;
    static Class class$36;
    static Class class$37;
    static Class class$38;
    static Class class$39;
    static Class class$40;
    static Class class$41;
    static Class class$42;
    static Class class$43;
    static Class class$44;
    static Class class$45;
    static Class class$46;
    static Class class$47;
    static Class class$48;
    static Class class$49;
    static Class class$50;
    static Class class$51;
    static Class class$52;
    static Class class$53;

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



    public ArrayList getFlows()
        throws RemoteException
    {

        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // The operation name is the string the remote side dispatches on. A getter
                        // with no arguments maps to an IDL attribute read, hence the _get_ prefix
                        // and lower-case name. Renaming the Java method without changing this
                        // string breaks the call.
                        org.omg.CORBA.portable.OutputStream _out = _request("_get_flows", true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // The Class is looked up once and cached in a static field. Two threads
                        // racing here both resolve the same class, so the result is unchanged. A
                        // missing class surfaces as NoClassDefFoundError.
                        Class cls = class$10;
                        if (cls == null) {
                            try {
                                cls = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$10 = cls;
                        }
                        return (ArrayList) _in.read_value(cls);
                    } catch (ApplicationException _ex) {
                        // The reply stream of an ApplicationException starts with the exception's
                        // repository id, so the id must be read before anything else.
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        // RemarshalException means the ORB wants the request sent again, so the
                        // whole call is repeated from the start. Each further remarshal adds
                        // another level of recursion.
                        return getFlows();
                    } finally {
                        ((ObjectImpl) this)._releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    // Converts CORBA system exceptions into RemoteException subtypes, so callers
                    // see only the exceptions the interface declares.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Local path: the servant is looked up against the MissiveAdmin interface, and the
                // operation name must match the one used on the remote path.
                Class cls = class$6;
                if (cls == null) {
                    try {
                        cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = cls;
                }
                ServantObject _so = _servant_preinvoke("_get_flows", cls);
                // A null ServantObject means the local servant cannot be used for this call. The
                // method is re-entered, and Util.isLocal is checked again.
                if (_so == null) {
                    return getFlows();
                }
                try {
                    // The result is copied through the ORB so the caller gets by-value semantics,
                    // as it would over the wire. Changing the returned list then cannot alter the
                    // servant's own object.
                    ArrayList arraylist = (ArrayList) Util.copyObject(((MissiveAdmin) _so.servant).getFlows(), _orb());
                    return arraylist;
                } catch (Throwable throwable1) {
                    // The exception is copied for the same reason. Anything other than a declared
                    // exception is wrapped rather than thrown as is.
                    Throwable throwable2 = (Throwable) Util.copyObject(throwable1, _orb());
                    throw Util.wrapException(throwable2);
                } finally {
                    // Must run on every exit, including exceptions, to pair with
                    // _servant_preinvoke.
                    _servant_postinvoke(_so);
                }
            }
        }
        catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    public ArrayList getPrograms()
        throws RemoteException
    {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("_get_programs", true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        Class cls = class$10;
                        if (cls == null) {
                            try {
                                cls = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$10 = cls;
                        }
                        return (ArrayList) _in.read_value(cls);
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        return getPrograms();
                    } finally {
                        ((ObjectImpl) this)._releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class cls = class$6;
                if (cls == null) {
                    try {
                        cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = cls;
                }
                ServantObject _so = _servant_preinvoke("_get_programs", cls);
                if (_so == null) {
                    return getPrograms();
                }
                try {
                    ArrayList arraylist = (ArrayList) Util.copyObject(((MissiveAdmin) _so.servant).getPrograms(), _orb());
                    return arraylist;
                } catch (Throwable throwable1) {
                    Throwable throwable2 = (Throwable) Util.copyObject(throwable1, _orb());
                    throw Util.wrapException(throwable2);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    public FormVO getFormSetForEdit(int formSetId)
        throws FormSetNotExistedException, RemoteException
    {

        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("getFormSetForEdit", true);
                        // The int goes out as an IDL long (32 bits). Arguments must be written in
                        // the same order and types the servant reads them.
                        _out.write_long(formSetId);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // FormVO is read as a value type. Its class must be loadable on this side,
                        // or the read fails.
                        Class cls = class$11;
                        if (cls == null) {
                            try {
                                cls = Class.forName("com.mimelor.platform.missive.vo.FormVO");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$11 = cls;
                        }
                        return (FormVO) _in.read_value(cls);
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        // Only a reply carrying exactly this repository id is read back as
                        // FormSetNotExistedException. Any other id becomes UnexpectedException, so
                        // this string must match the id the servant side writes for that
                        // exception.
                        if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0")) {
                            Class cls = class$12;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                                class$12 = cls;
                            }
                            throw (FormSetNotExistedException) _in.read_value(cls);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException _rm) {
                        return getFormSetForEdit(formSetId);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class cls = class$6;
                if (cls == null) {
                    try {
                        cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = cls;
                }
                ServantObject _so = _servant_preinvoke("getFormSetForEdit", cls);
                if (_so == null) {
                    return getFormSetForEdit(formSetId);
                }
                try {
                    FormVO formvo = (FormVO) Util.copyObject(((MissiveAdmin) _so.servant).getFormSetForEdit(formSetId), _orb());
                    return formvo;
                } catch (Throwable throwable1) {
                    Throwable throwable2 = (Throwable) Util.copyObject(throwable1, _orb());
                    // FormSetNotExistedException is declared on the interface, so it is rethrown
                    // unwrapped, matching what the remote path throws for the same failure.
                    if (throwable2 instanceof FormSetNotExistedException) {
                        throw (FormSetNotExistedException) throwable2;
                    } else {
                        throw Util.wrapException(throwable2);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    public FormVO getFormForEdit(int formId)
        throws FormSetNotExistedException, RemoteException
    {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("getFormForEdit", true);
                        _out.write_long(formId);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        Class cls = class$11;
                        if (cls == null) {
                            try {
                                cls = Class.forName("com.mimelor.platform.missive.vo.FormVO");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$11 = cls;
                        }
                        return (FormVO) _in.read_value(cls);
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0")) {
                            Class cls = class$12;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                                class$12 = cls;
                            }
                            throw (FormSetNotExistedException) _in.read_value(cls);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException _rm) {
                        return getFormForEdit(formId);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class cls = class$6;
                if (cls == null) {
                    try {
                        cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = cls;
                }
                ServantObject _so = _servant_preinvoke("getFormForEdit", cls);
                if (_so == null) {
                    return getFormForEdit(formId);
                }
                try {
                    FormVO formvo = (FormVO) Util.copyObject(((MissiveAdmin) _so.servant).getFormForEdit(formId), _orb());
                    return formvo;
                } catch (Throwable throwable1) {
                    Throwable throwable2 = (Throwable) Util.copyObject(throwable1, _orb());
                    if (throwable2 instanceof FormSetNotExistedException) {
                        throw (FormSetNotExistedException) throwable2;
                    } else {
                        throw Util.wrapException(throwable2);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        catch (Throwable ex) {
           throw rethrow$(ex);
        }
    }



  public AppFolderVO getAppFolder(int folderId)
    throws AppFolderNotExistedException, RemoteException
  {
    try
    {
      // A servant in this VM is called directly, but arguments, results and exceptions are still
      // copied so both sides keep the by-value behaviour of a remote call.
      if (Util.isLocal(this))
      {
        if (class$6 == null)
          try
          {
            class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          }
          catch (ClassNotFoundException notFound)
          {
            // A missing interface class is reported as a linkage error, not as a RemoteException.
            throw new NoClassDefFoundError(notFound.getMessage());
          }
        // The class tells the ORB which interface the servant must implement.
        ServantObject servantObject = _servant_preinvoke("getAppFolder", class$6);
        if (servantObject == null)
        {
          // No servant was handed out, so the whole call starts again from the top and may take
          // the remote path.
          AppFolderVO appFolder = getAppFolder(folderId);
          return appFolder;
        }
        try
        {
          AppFolderVO result = ((MissiveAdmin)servantObject.servant).getAppFolder(folderId);
          // The caller gets a copy, so changes it makes never reach the servant's object.
          AppFolderVO copiedResult = (AppFolderVO)Util.copyObject(result, _orb());
          return copiedResult;
        }
        catch (Throwable thrown)
        {
          // The exception is copied before the type checks, so the caller never holds the
          // servant's own instance.
          Throwable copiedThrown = (Throwable)Util.copyObject(thrown, _orb());
          if ((copiedThrown instanceof AppFolderNotExistedException))
            throw ((AppFolderNotExistedException)copiedThrown);
          // Anything not declared by getAppFolder is wrapped as a RemoteException.
          throw Util.wrapException(copiedThrown);
        }
        finally
        {
          // Must run on every exit so each preinvoke is paired with a postinvoke.
          _servant_postinvoke(servantObject);
        }
      }
      org.omg.CORBA_2_3.portable.InputStream inputStream = null;
      try
      {
        try
        {
          // The flag asks for a reply; without it the result and any exceptions would never come
          // back.
          OutputStream outputStream = _request("getAppFolder", true);
          // The Java int goes out as a 32-bit IDL long and must match the server's read order.
          outputStream.write_long(folderId);
          inputStream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputStream);
          if (class$13 == null)
            try
            {
              class$13 = Class.forName("com.mimelor.platform.missive.vo.AppFolderVO");
            }
            catch (ClassNotFoundException notFound)
            {
              throw new NoClassDefFoundError(notFound.getMessage());
            }
          AppFolderVO appFolder = (AppFolderVO)inputStream.read_value(class$13);
          return appFolder;
        }
        catch (ApplicationException applicationException)
        {
          // The reply stream starts with the repository id of the thrown exception.
          inputStream = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
          String id = inputStream.read_string();
          // Ids follow the Java-to-IDL rule that turns an "Exception" suffix into "Ex", so
          // renaming an exception class changes the id this must match.
          if (id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/AppFolderNotExistedEx:1.0"))
          {
            if (class$14 == null)
              try
              {
                class$14 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException");
              }
              catch (ClassNotFoundException notFound)
              {
                throw new NoClassDefFoundError(notFound.getMessage());
              }
            throw ((AppFolderNotExistedException)inputStream.read_value(class$14));
          }
          // Ids not in the throws clause arrive as UnexpectedException carrying the id.
          throw new UnexpectedException(id);
        }
        catch (RemarshalException remarshal)
        {
          // The ORB asked for the request to be sent again
          return getAppFolder(folderId);
        }
        finally
        {
          _releaseReply(inputStream);
        }
      }
      catch (SystemException systemException)
      {
        // CORBA system exceptions become the matching RemoteException subclasses.
        throw Util.mapSystemException(systemException);
      }
    }
    catch (Throwable undeclared)
    {
      // Every throwable leaving this method, including the declared exceptions thrown above, goes
      // through rethrow$.
      throw rethrow$(undeclared);
    }
  }

  public int saveAppFolder(AppFolderVO appFolder)
    throws AppFolderNameDuplicatedException, AppFolderNotExistedException, RemoteException
  {
    try
    {
      if (Util.isLocal(this))
      {
        if (class$6 == null)
          try
          {
            class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          }
          catch (ClassNotFoundException notFound)
          {
            throw new NoClassDefFoundError(notFound.getMessage());
          }
        ServantObject servantObject = _servant_preinvoke("saveAppFolder", class$6);
        if (servantObject == null)
        {
          int result = saveAppFolder(appFolder);
          return result;
        }
        try
        {
          // The servant gets its own copy, so it cannot change the caller's folder object.
          AppFolderVO copiedFolder = (AppFolderVO)Util.copyObject(appFolder, _orb());
          int result = ((MissiveAdmin)servantObject.servant).saveAppFolder(copiedFolder);
          return result;
        }
        catch (Throwable thrown)
        {
          Throwable copiedThrown = (Throwable)Util.copyObject(thrown, _orb());
          if ((copiedThrown instanceof AppFolderNameDuplicatedException))
            throw ((AppFolderNameDuplicatedException)copiedThrown);
          if ((copiedThrown instanceof AppFolderNotExistedException))
            throw ((AppFolderNotExistedException)copiedThrown);
          throw Util.wrapException(copiedThrown);
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
      }
      org.omg.CORBA_2_3.portable.InputStream inputStream = null;
      try
      {
        try
        {
          org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream)_request("saveAppFolder", true);
          if (class$13 == null)
            try
            {
              class$13 = Class.forName("com.mimelor.platform.missive.vo.AppFolderVO");
            }
            catch (ClassNotFoundException notFound)
            {
              throw new NoClassDefFoundError(notFound.getMessage());
            }
          // The folder is sent as a value of AppFolderVO, so the server rebuilds it as a copy.
          outputStream.write_value(appFolder, class$13);
          inputStream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputStream);
          int result = inputStream.read_long();
          return result;
        }
        catch (ApplicationException applicationException)
        {
          inputStream = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
          String id = inputStream.read_string();
          // Checked in the order declared; each id maps to one exception class.
          if (id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/AppFolderNameDuplicatedEx:1.0"))
          {
            if (class$15 == null)
              try
              {
                class$15 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNameDuplicatedException");
              }
              catch (ClassNotFoundException notFound)
              {
                throw new NoClassDefFoundError(notFound.getMessage());
              }
            throw ((AppFolderNameDuplicatedException)inputStream.read_value(class$15));
          }
          if (id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/AppFolderNotExistedEx:1.0"))
          {
            if (class$14 == null)
              try
              {
                class$14 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException");
              }
              catch (ClassNotFoundException notFound)
              {
                throw new NoClassDefFoundError(notFound.getMessage());
              }
            throw ((AppFolderNotExistedException)inputStream.read_value(class$14));
          }
          throw new UnexpectedException(id);
        }
        catch (RemarshalException remarshal)
        {
          // The ORB asked for the request to be sent again
          return saveAppFolder(appFolder);
        }
        finally
        {
          _releaseReply(inputStream);
        }
      }
      catch (SystemException systemException)
      {
        throw Util.mapSystemException(systemException);
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow$(undeclared);
    }
  }

  public void deleteAppFolder(int folderId)
    throws AppFolderNotExistedException, FolderNotEmptyException, RemoteException
  {
    try
    {
      if (Util.isLocal(this))
      {
        if (class$6 == null)
          try
          {
            class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          }
          catch (ClassNotFoundException notFound)
          {
            throw new NoClassDefFoundError(notFound.getMessage());
          }
        ServantObject servantObject = _servant_preinvoke("deleteAppFolder", class$6);
        if (servantObject == null)
        {
          // No servant was handed out, so the call starts again from the top.
          deleteAppFolder(folderId);
          return;
        }
        try
        {
          ((MissiveAdmin)servantObject.servant).deleteAppFolder(folderId);
          return;
        }
        catch (Throwable thrown)
        {
          Throwable copiedThrown = (Throwable)Util.copyObject(thrown, _orb());
          if ((copiedThrown instanceof AppFolderNotExistedException))
            throw ((AppFolderNotExistedException)copiedThrown);
          if ((copiedThrown instanceof FolderNotEmptyException))
            throw ((FolderNotEmptyException)copiedThrown);
          throw Util.wrapException(copiedThrown);
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
      }
      org.omg.CORBA_2_3.portable.InputStream inputStream = null;
      try
      {
        try
        {
          OutputStream outputStream = _request("deleteAppFolder", true);
          outputStream.write_long(folderId);
          // The reply is not kept, so the stream released below stays null unless an application
          // exception arrived.
          _invoke(outputStream);
          return;
        }
        catch (ApplicationException applicationException)
        {
          inputStream = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
          String id = inputStream.read_string();
          if (id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/AppFolderNotExistedEx:1.0"))
          {
            if (class$14 == null)
              try
              {
                class$14 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException");
              }
              catch (ClassNotFoundException notFound)
              {
                throw new NoClassDefFoundError(notFound.getMessage());
              }
            throw ((AppFolderNotExistedException)inputStream.read_value(class$14));
          }
          if (id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FolderNotEmptyEx:1.0"))
          {
            if (class$16 == null)
              try
              {
                class$16 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FolderNotEmptyException");
              }
              catch (ClassNotFoundException notFound)
              {
                throw new NoClassDefFoundError(notFound.getMessage());
              }
            throw ((FolderNotEmptyException)inputStream.read_value(class$16));
          }
          throw new UnexpectedException(id);
        }
        catch (RemarshalException remarshal)
        {
          // The ORB asked for the request to be sent again
          deleteAppFolder(folderId);
        }
        finally
        {
          _releaseReply(inputStream);
        }
      }
      catch (SystemException systemException)
      {
        throw Util.mapSystemException(systemException);
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow$(undeclared);
    }
  }


    public ArrayList getProgramsByFolder(int arg0) throws AppFolderNotExistedException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    // The operation name must match the one the server dispatches on. Passing true
                    // asks for a reply.
                    OutputStream _os = _request("getProgramsByFolder__long",true);
                    // The int goes out as a 32-bit IDL long.
                    _os.write_long(arg0);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // Each class is looked up once and cached in a static field. Two threads
                    // racing here just load the same class twice.
                    Class c = class$10;
                    if (c == null) {
                        try {
                            c = Class.forName("java.util.ArrayList");
                        } catch (ClassNotFoundException e) {
                            // A missing class surfaces as NoClassDefFoundError, not as a checked
                            // exception.
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$10 = c;
                    }
                    return (ArrayList)_is.read_value(c);
                } catch(ApplicationException _exception) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    // An application exception reply starts with the repository id, followed by
                    // the exception value.
                    String _id = _is.read_string();
                    // This id must match the repository id the server writes for the exception.
                    // Any other id ends up as an UnexpectedException carrying that id.
                    if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/AppFolderNotExistedEx:1.0")) {
                        Class c = class$14;
                        if (c == null) {
                            try {
                                c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$14 = c;
                        }
                        throw (AppFolderNotExistedException)_is.read_value(c);
                    }
                    throw new UnexpectedException(_id);
                } catch(RemarshalException _exception) {
                    // the ORB asked for the request to be sent again
                    return getProgramsByFolder(arg0);
                } finally {
                    // Hands the reply stream back to the ORB. _is is still null if _invoke threw
                    // before a reply arrived.
                    _releaseReply(_is);
                }
            } catch(SystemException ex) {
                // CORBA system exceptions reach the caller as RemoteException subclasses.
                throw Util.mapSystemException(ex);
            }
        } else {
            Class c = class$6;
            if (c == null) {
                try {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = c;
            }
            // The local call goes ahead only if the ORB hands back a servant of type MissiveAdmin.
            ServantObject _so = _servant_preinvoke("getProgramsByFolder__long",c);
            // A null servant means the call cannot be served in process now. Calling the method
            // again repeats the isLocal check and may take the remote path.
            if (_so == null) {
                return getProgramsByFolder(arg0);
            }
            try {
                // The result is copied through the ORB so caller and servant never share one
                // ArrayList. This keeps the by-value behaviour of the remote path.
                return (ArrayList)Util.copyObject(((MissiveAdmin)_so.servant).getProgramsByFolder(arg0), _orb());
            } catch(Throwable ex) {
                // Exceptions are copied for the same reason. Only the declared
                // AppFolderNotExistedException is rethrown as is; anything else goes through
                // Util.wrapException.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof AppFolderNotExistedException)
                    throw (AppFolderNotExistedException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                // This must run after every successful preinvoke, including when the servant
                // throws.
                _servant_postinvoke(_so);
            }
        }
    }

    public ExternalProgramVO getProgram(int arg0) throws ProgramNotExistedException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    OutputStream _os = _request("getProgram",true);
                    _os.write_long(arg0);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    Class c = class$17;
                    if (c == null) {
                        try {
                            c = Class.forName("com.mimelor.platform.missive.vo.ExternalProgramVO");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$17 = c;
                    }
                    return (ExternalProgramVO)_is.read_value(c);
                } catch(ApplicationException _exception) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _id = _is.read_string();
                    if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/ProgramNotExistedEx:1.0")) {
                        Class c = class$18;
                        if (c == null) {
                            try {
                                c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNotExistedException");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$18 = c;
                        }
                        throw (ProgramNotExistedException)_is.read_value(c);
                    }
                    throw new UnexpectedException(_id);
                } catch(RemarshalException _exception) {
                    // Resending repeats the whole call, and nothing limits how many times this can
                    // happen.
                    return getProgram(arg0);
                } finally {
                    _releaseReply(_is);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            Class c = class$6;
            if (c == null) {
                try {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = c;
            }
            ServantObject _so = _servant_preinvoke("getProgram",c);
            if (_so == null) {
                return getProgram(arg0);
            }
            try {
                return (ExternalProgramVO)Util.copyObject(((MissiveAdmin)_so.servant).getProgram(arg0), _orb());
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof ProgramNotExistedException)
                    throw (ProgramNotExistedException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public int saveProgram(ExternalProgramVO arg0) throws ProgramNotExistedException, ProgramNameDuplicatedException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    // write_value exists only on the CORBA 2.3 stream, hence the cast.
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("saveProgram",true);
                    Class c = class$17;
                    if (c == null) {
                        try {
                            c = Class.forName("com.mimelor.platform.missive.vo.ExternalProgramVO");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$17 = c;
                    }
                    _os.write_value(arg0, c);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // The saved value comes back as an IDL long, read straight into the int
                    // result.
                    return _is.read_long();
                } catch(ApplicationException _exception) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _id = _is.read_string();
                    if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/ProgramNotExistedEx:1.0")) {
                        Class c = class$18;
                        if (c == null) {
                            try {
                                c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNotExistedException");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$18 = c;
                        }
                        throw (ProgramNotExistedException)_is.read_value(c);
                    }
                    // The two ids are distinct, so checking this one second does not change which
                    // exception is thrown.
                    if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/ProgramNameDuplicatedEx:1.0")) {
                        Class c = class$19;
                        if (c == null) {
                            try {
                                c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNameDuplicatedException");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$19 = c;
                        }
                        throw (ProgramNameDuplicatedException)_is.read_value(c);
                    }
                    throw new UnexpectedException(_id);
                } catch(RemarshalException _exception) {
                    return saveProgram(arg0);
                } finally {
                    _releaseReply(_is);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            Class c = class$6;
            if (c == null) {
                try {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = c;
            }
            ServantObject _so = _servant_preinvoke("saveProgram",c);
            if (_so == null) {
                return saveProgram(arg0);
            }
            try {
                // The argument is copied before the servant sees it, so changes the servant makes
                // to the VO never reach the caller's object, just as on the remote path.
                ExternalProgramVO arg0Copy = (ExternalProgramVO)Util.copyObject(arg0, _orb());
                return ((MissiveAdmin)_so.servant).saveProgram(arg0Copy);
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof ProgramNotExistedException)
                    throw (ProgramNotExistedException)exCopy;
                if (exCopy instanceof ProgramNameDuplicatedException)
                    throw (ProgramNameDuplicatedException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }



    public void deleteProgram(int programId) throws com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNotExistedException, RemoteException {
        try {
            // Util.isLocal is true when the target object is served by this ORB, so no request
            // needs to be marshalled.
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The true flag asks the ORB to wait for a reply, even though the method
                        // returns nothing.
                        OutputStream _out = this._request("deleteProgram", true);
                        // An IDL long is 32 bits, the same width as a Java int, so programId goes
                        // over unchanged.
                        _out.write_long(programId);
                        this._invoke(_out);
                    } catch (RemarshalException _exception) {
                        // The ORB asks for the request to be sent again, so the whole call is
                        // repeated from the start.
                        deleteProgram(
                                programId);
                    } catch (ApplicationException _exception) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        // A user-exception reply begins with the repository id of the thrown type.
                        // The id picks which declared exception to unmarshal.
                        String _exception_id = in.read_string();

                        // Under the Java-to-IDL mapping, a type name ending in Exception appears
                        // with an Ex suffix in its repository id. That is why the id differs from
                        // the class name.
                        if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/ProgramNotExistedEx:1.0")) {
                            if (class$18 == null) {
                                try {
                                    class$18 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNotExistedException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNotExistedException) in.read_value(class$18);
                        }

                        else throw new UnexpectedException(_exception_id);
                    } finally {

                        // Runs on every exit, including throws. In a void method in stays null
                        // unless an exception reply was read.
                        this._releaseReply(in);

                    }
                    return;
                } catch (SystemException _ex) {
                    // CORBA system exceptions are mapped to RemoteException subtypes, so callers
                    // see only the declared types.
                    throw Util.mapSystemException(_ex);
                }
            } else {
                if (class$6 == null) {
                    try {
                        class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
                // A null result means the servant cannot be used in-process right now. The call
                // then starts over and takes whichever path Util.isLocal now gives.
                ServantObject _so = _servant_preinvoke("deleteProgram", class$6);
                if (_so == null) {
                    deleteProgram(
                            programId);
                    return;
                }
                try {
                    ((MissiveAdmin) _so.servant).deleteProgram(programId);
                    return;
                } catch (Throwable _ex) {
                    // The exception is copied through the ORB so the caller does not share state
                    // with the servant's object, just as with a remote call.
                    Throwable _exception_copy = (Throwable) Util.copyObject(_ex, this._orb());
                    if (_exception_copy instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNotExistedException)
                        throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNotExistedException) _exception_copy;
                    // An exception not in the throws clause is converted by Util.wrapException
                    // before it leaves the stub.
                    throw Util.wrapException(_exception_copy);
                } finally {
                    // Must pair with every successful _servant_preinvoke, or the servant is not
                    // released.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable from either path, declared ones included, passes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public DelegateVO getDelegate(int serialNo) throws DelegateNotExistedException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream _out = this._request("getDelegate", true);
                        _out.write_long(serialNo);
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                        if (class$20 == null) {
                            try {
                                class$20 = Class.forName("com.mimelor.platform.missive.vo.DelegateVO");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        // The DelegateVO is read as a value type, so the caller gets its own
                        // instance, not a reference.
                        DelegateVO _result = (DelegateVO) in.read_value(class$20);

                        return _result;
                    } catch (RemarshalException _exception) {
                        return getDelegate(
                                serialNo);
                    } catch (ApplicationException _exception) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        String _exception_id = in.read_string();

                        // Only DelegateNotExistedException is declared, so any other id becomes
                        // UnexpectedException.
                        if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/DelegateNotExistedEx:1.0")) {
                            if (class$21 == null) {
                                try {
                                    class$21 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.DelegateNotExistedException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }
                            throw (DelegateNotExistedException) in.read_value(class$21);
                        }

                        else throw new UnexpectedException(_exception_id);
                    } finally {

                        this._releaseReply(in);

                    }
                } catch (SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }
            } else {
                if (class$6 == null) {
                    try {
                        class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
                ServantObject _so = _servant_preinvoke("getDelegate", class$6);
                if (_so == null) {
                    return getDelegate(
                            serialNo);
                }
                try {
                    DelegateVO _result = ((MissiveAdmin) _so.servant).getDelegate(serialNo);
                    // The result is copied before it is returned. Changes the caller makes
                    // therefore never reach the servant's object.
                    DelegateVO _result_copy = (DelegateVO) Util.copyObject(_result, this._orb());
                    return _result_copy;
                } catch (Throwable _ex) {
                    Throwable _exception_copy = (Throwable) Util.copyObject(_ex, this._orb());
                    if (_exception_copy instanceof DelegateNotExistedException)
                        throw (DelegateNotExistedException) _exception_copy;
                    throw Util.wrapException(_exception_copy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public int setDelegate(DelegateVO delegateVO) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The CORBA_2_3 stream is needed because only it offers write_value for
                        // value types such as DelegateVO.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("setDelegate", true);
                        if (class$20 == null) {
                            try {
                                class$20 = Class.forName("com.mimelor.platform.missive.vo.DelegateVO");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        _out.write_value(delegateVO, class$20);
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                        // The server's int result comes back as a 32-bit IDL long.
                        int _result = in.read_long();
                        return _result;
                    } catch (RemarshalException _exception) {
                        return setDelegate(
                                delegateVO);
                    } catch (ApplicationException _exception) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        String _exception_id = in.read_string();

                        // setDelegate declares no application exception, so any user-exception
                        // reply surfaces as UnexpectedException.
                        throw new UnexpectedException(_exception_id);
                    } finally {

                        this._releaseReply(in);

                    }
                } catch (SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }
            } else {
                if (class$6 == null) {
                    try {
                        class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
                ServantObject _so = _servant_preinvoke("setDelegate", class$6);
                if (_so == null) {
                    return setDelegate(
                            delegateVO);
                }
                try {
                    // The argument is copied before the servant sees it. Changes the servant makes
                    // therefore do not alter the caller's DelegateVO.
                    DelegateVO delegateVO_copy = (DelegateVO) Util.copyObject(delegateVO, this._orb());
                    int _result = ((MissiveAdmin) _so.servant).setDelegate(delegateVO_copy);
                    return _result;
                } catch (Throwable _ex) {
                    Throwable _exception_copy = (Throwable) Util.copyObject(_ex, this._orb());
                    // No checked application exception is declared here, so every failure goes
                    // through Util.wrapException.
                    throw Util.wrapException(_exception_copy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void removeDelegate(int serialNo) throws com.mimelor.platform.missive.session.missiveadmin.exceptions.DelegateNotExistedException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream _out = this._request("removeDelegate", true);
                        _out.write_long(serialNo);
                        // The reply carries no result, so the stream returned by _invoke is not
                        // kept.
                        this._invoke(_out);
                    } catch (RemarshalException _exception) {
                        removeDelegate(
                                serialNo);
                    } catch (ApplicationException _exception) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        String _exception_id = in.read_string();

                        // A missing delegate is the only declared failure. Its id selects
                        // DelegateNotExistedException.
                        if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/DelegateNotExistedEx:1.0")) {
                            if (class$21 == null) {
                                try {
                                    class$21 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.DelegateNotExistedException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }
                            throw (DelegateNotExistedException) in.read_value(class$21);
                        }

                        else throw new UnexpectedException(_exception_id);
                    } finally {

                        this._releaseReply(in);

                    }
                    return;
                } catch (SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }
            } else {
                if (class$6 == null) {
                    try {
                        class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
                ServantObject _so = _servant_preinvoke("removeDelegate", class$6);
                if (_so == null) {
                    removeDelegate(
                            serialNo);
                    return;
                }
                try {
                    ((MissiveAdmin) _so.servant).removeDelegate(serialNo);
                    return;
                } catch (Throwable _ex) {
                    Throwable _exception_copy = (Throwable) Util.copyObject(_ex, this._orb());
                    if (_exception_copy instanceof DelegateNotExistedException)
                        throw (DelegateNotExistedException) _exception_copy;
                    throw Util.wrapException(_exception_copy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }



    public void setDraftToFormSet(com.mimelor.platform.missive.vo.FormDraftOfFormSetVO param0)
        throws com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException, java.rmi.RemoteException
    {
try{
            // In the local case the servant is called directly, without marshalling. Arguments,
            // results and exceptions are still copied so that each side keeps by-value semantics.
            if (Util.isLocal(this)){
                Class clz = class$6;
                if(clz == null){
                  try {
                    clz = Class.forName ("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                  } catch (java.lang.ClassNotFoundException e) {
                    // ClassNotFoundException is not declared by the interface, so a missing class
                    // is reported as an Error.
                    throw new java.lang.NoClassDefFoundError (e.getMessage());
                  }               
                  class$6 = clz;
                }
                ServantObject _so = _servant_preinvoke("setDraftToFormSet", clz);               
                // A null ServantObject means the local call cannot go ahead. The method is entered
                // again, which re-evaluates isLocal.
                if (_so == null) {
                    setDraftToFormSet(param0);
                    return;
                }
                try {
                    // The servant gets a copy, so changes it makes to the VO never reach the
                    // caller's object.
                    com.mimelor.platform.missive.vo.FormDraftOfFormSetVO copyParam0 = 
                        (com.mimelor.platform.missive.vo.FormDraftOfFormSetVO)javax.rmi.CORBA.Util.copyObject(param0, _orb());
                    ((MissiveAdmin)_so.servant).setDraftToFormSet(copyParam0);
                    return;
                } catch (Throwable _ex) {
                  // The exception is copied before it is rethrown, so the caller never holds the
                  // servant's instance.
                  Throwable tosend = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                  if(tosend instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException){
                    throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)tosend;
                  }else{
                    // Any exception other than the declared one is mapped to its client-side form.
                    throw javax.rmi.CORBA.Util.wrapException(tosend);                  
                  }
                } finally{
                    // This pairs with the successful _servant_preinvoke. Being in finally, it runs
                    // on both return and throw.
                    _servant_postinvoke(_so);
                }
            }
try{
    		org.omg.CORBA_2_3.portable.InputStream _in = null;
    		try {

            // With true, a reply is expected, so _invoke blocks until the server answers.
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("setDraftToFormSet",true);
                Class clz = class$22;
                if(clz == null) {
                    try {
                        clz =  Class.forName ("com.mimelor.platform.missive.vo.FormDraftOfFormSetVO");
                      } catch (java.lang.ClassNotFoundException e) {
                        throw new java.lang.NoClassDefFoundError (e.getMessage());
                      }   
                      class$22 = clz;
                }
                        // The VO is written as a value type, by value, using the cached class.
                        _out.write_value(param0, clz);
    			_invoke(_out);
    			return;

    		} catch (ApplicationException _ex) {
    			_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
    			// A user exception reply starts with its repository id. FormSetNotExistedException
    			// travels as "...FormSetNotExistedEx:1.0", so this literal must match the id the
    			// server writes exactly.
    			String _id = _in.read_string();
                if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0")) {
                Class cls = class$12;
                if(cls == null)
                {
                  try {
                    cls =  Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException");
                  } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError (e.getMessage());
                  }               
                  class$12 = cls;
                }
                throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)_in.read_value(cls); 
    			} else {
    				// Any other id becomes an UnexpectedException that carries the id.
    				throw new UnexpectedException(_id);
    			}
    	    } catch (RemarshalException _rm) {
    		// RemarshalException asks for the request to be sent again. The retry re-runs the
    		// whole method, including the local check.
    		setDraftToFormSet(param0);
    		} finally {
    			// This releases the reply stream whether the call returned or threw.
    			_releaseReply(_in);
    		}
}catch(SystemException ex){
   // CORBA system exceptions are mapped to their RemoteException equivalents.
   throw Util.mapSystemException(ex);
}
}catch(Throwable undeclared){
   // Every throwable from both the local and the remote path reaches this point, including the
   // declared exception and the mapped RemoteException.
   throw rethrow$(undeclared);
}

    }

    /**
     * Remote fetch of the draft for a form set id. The returned VO is read by value, so the caller
     * always gets its own instance.
     */
    public com.mimelor.platform.missive.vo.FormDraftOfFormSetVO getDraftFromFormSet(int param0)
        throws com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException, java.rmi.RemoteException
    {
try{
            // The local path follows the same rules as setDraftToFormSet. Here the result is
            // copied instead of the argument.
            if (Util.isLocal(this)){
                Class clz = class$6;
                if(clz == null){
                  try {
                    clz = Class.forName ("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                  } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError (e.getMessage());
                  }               
                  class$6 = clz;
                }
                ServantObject _so = _servant_preinvoke("getDraftFromFormSet", clz);               
                if (_so == null) {
                    return getDraftFromFormSet(param0);                    
                }
                try {
                    com.mimelor.platform.missive.vo.FormDraftOfFormSetVO _result = ((MissiveAdmin)_so.servant).getDraftFromFormSet(param0);

                    // The result is copied so the caller and the servant never share the returned
                    // VO.
                    com.mimelor.platform.missive.vo.FormDraftOfFormSetVO copyResult =  (com.mimelor.platform.missive.vo.FormDraftOfFormSetVO)
                                                          javax.rmi.CORBA.Util.copyObject(_result, _orb());
                    return copyResult;
                } catch (Throwable _ex) {
                  Throwable tosend = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                  if(tosend instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException){
                    throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)tosend;
                  }else{
                    throw javax.rmi.CORBA.Util.wrapException(tosend);                  
                  }
                } finally{
                    _servant_postinvoke(_so);
                }
            }
try{
    		org.omg.CORBA_2_3.portable.InputStream _in = null;
    		try {

    			OutputStream _out = _request("getDraftFromFormSet",true);
    			// An IDL long is 32 bits and carries the Java int without loss.
    			_out.write_long(param0);
    			// Only when a reply is read is the stream kept in _in, so that finally can release
    			// it.
    			_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
   				Class cls = class$22;
                if(cls == null) {
                  try {
                    cls =  Class.forName ("com.mimelor.platform.missive.vo.FormDraftOfFormSetVO");
                  } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError (e.getMessage());
                  }					
                  class$22 = cls;
                }
                com.mimelor.platform.missive.vo.FormDraftOfFormSetVO _return = (com.mimelor.platform.missive.vo.FormDraftOfFormSetVO)_in.read_value(cls);                   
    			return _return;
    		} catch (ApplicationException _ex) {
    			_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
    			String _id = _in.read_string();
                if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0")) {
                Class cls = class$12;
                if(cls == null)
                {
                  try {
                    cls =  Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException");
                  } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError (e.getMessage());
                  }               
                  class$12 = cls;
                }
                throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)_in.read_value(cls); 
    			} else {
    				throw new UnexpectedException(_id);
    			}
    	    } catch (RemarshalException _rm) {
    		return getDraftFromFormSet(param0);
    		} finally {
    			_releaseReply(_in);
    		}
}catch(SystemException ex){
   throw Util.mapSystemException(ex);
}
}catch(Throwable undeclared){
   throw rethrow$(undeclared);
}

    }

    /**
     * Remote removal of a form set's draft by id. The remote path reads no reply body.
     */
    public void removeDraftFromFormSet(int param0)
        throws com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException, java.rmi.RemoteException
    {
try{
            if (Util.isLocal(this)){
                Class clz = class$6;
                if(clz == null){
                  try {
                    clz = Class.forName ("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                  } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError (e.getMessage());
                  }               
                  class$6 = clz;
                }
                ServantObject _so = _servant_preinvoke("removeDraftFromFormSet", clz);               
                if (_so == null) {
                    removeDraftFromFormSet(param0);
                    return;
                }
                // The int argument is passed as is. Only object arguments need a copy.
                try {
                    ((MissiveAdmin)_so.servant).removeDraftFromFormSet(param0);
                    return;
                } catch (Throwable _ex) {
                  Throwable tosend = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                  if(tosend instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException){
                    throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)tosend;
                  }else{
                    throw javax.rmi.CORBA.Util.wrapException(tosend);                  
                  }
                } finally{
                    _servant_postinvoke(_so);
                }
            }
try{
    		org.omg.CORBA_2_3.portable.InputStream _in = null;
    		try {

    			OutputStream _out = _request("removeDraftFromFormSet",true);
    			_out.write_long(param0);
    			_invoke(_out);
    			return;
    		} catch (ApplicationException _ex) {
    			_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
    			String _id = _in.read_string();
                if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0")) {
                Class cls = class$12;
                if(cls == null)
                {
                  try {
                    cls =  Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException");
                  } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError (e.getMessage());
                  }               
                  class$12 = cls;
                }
                throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)_in.read_value(cls); 
    			} else {
    				throw new UnexpectedException(_id);
    			}
    	    } catch (RemarshalException _rm) {
    		removeDraftFromFormSet(param0);
    		} finally {
    			_releaseReply(_in);
    		}
}catch(SystemException ex){
   throw Util.mapSystemException(ex);
}
}catch(Throwable undeclared){
   throw rethrow$(undeclared);
}

    }

    /**
     * Adds an attachment VO to a form set. It follows the same marshalling and exception rules as
     * setDraftToFormSet, but uses the attachment class cache.
     */
    public void addAttachmentToFormSet(com.mimelor.platform.missive.vo.FormAttachmentOfFormSetVO param0)
        throws com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException, java.rmi.RemoteException
    {
try{
            if (Util.isLocal(this)){
                Class clz = class$6;
                if(clz == null){
                  try {
                    clz = Class.forName ("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                  } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError (e.getMessage());
                  }               
                  class$6 = clz;
                }
                ServantObject _so = _servant_preinvoke("addAttachmentToFormSet", clz);               
                if (_so == null) {
                    addAttachmentToFormSet(param0);
                    return;
                }
                try {
                    com.mimelor.platform.missive.vo.FormAttachmentOfFormSetVO copyParam0 = 
                        (com.mimelor.platform.missive.vo.FormAttachmentOfFormSetVO)javax.rmi.CORBA.Util.copyObject(param0, _orb());
                    ((MissiveAdmin)_so.servant).addAttachmentToFormSet(copyParam0);
                    return;
                } catch (Throwable _ex) {
                  Throwable tosend = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                  if(tosend instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException){
                    throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)tosend;
                  }else{
                    throw javax.rmi.CORBA.Util.wrapException(tosend);                  
                  }
                } finally{
                    _servant_postinvoke(_so);
                }
            }
try{
    		org.omg.CORBA_2_3.portable.InputStream _in = null;
    		try {

            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("addAttachmentToFormSet",true);
                    Class clz = class$23;
                    if(clz == null) {
                        try {
                            clz =  Class.forName ("com.mimelor.platform.missive.vo.FormAttachmentOfFormSetVO");
                          } catch (java.lang.ClassNotFoundException e) {
                            throw new java.lang.NoClassDefFoundError (e.getMessage());
                          }   
                          class$23 = clz;
                    }
                        // The value is written first and the request is sent right after. _invoke
                        // must follow the last write, or the server would read a short request.
                        _out.write_value(param0, clz);   		    _invoke(_out);
    			return;

    		} catch (ApplicationException _ex) {
    			_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
    			String _id = _in.read_string();
                if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0")) {
                Class cls = class$12;
                if(cls == null)
                {
                  try {
                    cls =  Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException");
                  } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError (e.getMessage());
                  }               
                  class$12 = cls;
                }
                throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)_in.read_value(cls); 
    			} else {
    				throw new UnexpectedException(_id);
    			}
    	    } catch (RemarshalException _rm) {
    		addAttachmentToFormSet(param0);
    		} finally {
    			_releaseReply(_in);
    		}
}catch(SystemException ex){
   throw Util.mapSystemException(ex);
}
}catch(Throwable undeclared){
   throw rethrow$(undeclared);
}

    }

    

  // lazily resolved Class objects used for value unmarshalling and servant lookup
  static Class arrayListClass;
  static Class formSetNotExistedClass;
  static Class stampVOClass;
  public java.util.ArrayList getAttachmentFromFormSet(int formSetId) throws com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException, java.rmi.RemoteException {
    // For a remote target the arguments are marshalled into a request. Otherwise the servant is
    // called in-process below.
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          {
            // The true flag means a reply is expected, so _invoke blocks until the reply or an
            // exception arrives.
            org.omg.CORBA.portable.OutputStream out = this._request("getAttachmentFromFormSet", true);
            // A CORBA long is 32 bits, so a Java int passes without narrowing.
            out.write_long(formSetId);
            in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
            Class _arrayListClass = arrayListClass;
            if (_arrayListClass == null)
              try {
                _arrayListClass = arrayListClass = Class.forName("java.util.ArrayList");
              } catch (ClassNotFoundException exception) {throw new NoClassDefFoundError(exception.getMessage());}
            // ArrayList travels as a value type. Read_value needs the expected class to unmarshal
            // it.
            java.util.ArrayList __result = (java.util.ArrayList)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(_arrayListClass);
            return __result;
          }
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          // A user-exception reply starts with the repository id, and the exception value follows
          // it in the stream.
          String _id = in.read_string();

          // This id must match the sender's exactly, including the Java-to-IDL "Ex" suffix. Any
          // other id becomes an UnexpectedException.
          if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0")) {
            Class _formSetNotExistedClass = formSetNotExistedClass;
            if (_formSetNotExistedClass == null)
              try {
                _formSetNotExistedClass = formSetNotExistedClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException");
              } catch (ClassNotFoundException exception) {throw new NoClassDefFoundError(exception.getMessage());}
            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)in.read_value(_formSetNotExistedClass);
          }
          else throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
          // The ORB asked for the request to be sent again, so the whole call is repeated. The
          // shown code puts no limit on the retries.
          return getAttachmentFromFormSet(formSetId);
        } finally {
          // Releases the reply stream on every path. On success `in` is the result stream; on a
          // user exception it is the exception stream.
          this._releaseReply(in);
        }
      } catch (org.omg.CORBA.SystemException ex) {
        // CORBA system exceptions surface to callers as java.rmi.RemoteException subtypes.
        throw Util.mapSystemException(ex);
      }
    } else {
      Class _missiveAdminClass = missiveAdminClass;
      if (_missiveAdminClass == null)
        try {
          _missiveAdminClass = missiveAdminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
        } catch (ClassNotFoundException exception) {throw new NoClassDefFoundError(exception.getMessage());}
      // This returns null when the servant can't be used in-process. The method is then
      // re-entered, which evaluates Util.isLocal again.
      org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("getAttachmentFromFormSet", _missiveAdminClass);
      if (so == null) {
        return getAttachmentFromFormSet(formSetId);
      }
      try {
        // The result is copied so that a colocated caller keeps pass-by-value semantics and can't
        // change the servant's own list.
        java.util.ArrayList copy = (java.util.ArrayList)Util.copyObject(((com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)so.servant).getAttachmentFromFormSet(formSetId), this._orb());
        return copy;
      } catch (Throwable ex) {
        // The thrown exception is copied for the same reason. Only the declared
        // FormSetNotExistedException is rethrown as is; everything else is wrapped.
        Throwable copyEx = (Throwable)Util.copyObject(ex, this._orb());
        if (copyEx instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)
          throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)copyEx;
        else throw Util.wrapException(copyEx);
      } finally {
        // Must pair with every non-null _servant_preinvoke, including when the call throws.
        this._servant_postinvoke(so);
      }
    }
  }
  public void removeAttachmentFromFormSet(int formSetId) throws com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException, java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          {
            org.omg.CORBA.portable.OutputStream out = this._request("removeAttachmentFromFormSet", true);
            out.write_long(formSetId);
            // There is no return value, so the reply stream is not read and `in` stays null on
            // success.
            this._invoke(out);
            return;
          }
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = in.read_string();

          if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0")) {
            Class _formSetNotExistedClass = formSetNotExistedClass;
            if (_formSetNotExistedClass == null)
              try {
                _formSetNotExistedClass = formSetNotExistedClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException");
              } catch (ClassNotFoundException exception) {throw new NoClassDefFoundError(exception.getMessage());}
            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)in.read_value(_formSetNotExistedClass);
          }
          else throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
          // After the retry finishes, control falls through the finally block and returns
          // normally.
          removeAttachmentFromFormSet(formSetId);
        } finally {
          this._releaseReply(in);
        }
      } catch (org.omg.CORBA.SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      Class _missiveAdminClass = missiveAdminClass;
      if (_missiveAdminClass == null)
        try {
          _missiveAdminClass = missiveAdminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
        } catch (ClassNotFoundException exception) {throw new NoClassDefFoundError(exception.getMessage());}
      org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("removeAttachmentFromFormSet", _missiveAdminClass);
      if (so == null) {
        removeAttachmentFromFormSet(formSetId);
        return;
      }
      try {
        ((com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)so.servant).removeAttachmentFromFormSet(formSetId);
        return;
      } catch (Throwable ex) {
        Throwable copyEx = (Throwable)Util.copyObject(ex, this._orb());
        if (copyEx instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)
          throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)copyEx;
        else throw Util.wrapException(copyEx);
      } finally {
        this._servant_postinvoke(so);
      }
    }
  }
  public com.mimelor.platform.missive.vo.StampVO getStampByID(int stampID) throws java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          {
            org.omg.CORBA.portable.OutputStream out = this._request("getStampByID", true);
            out.write_long(stampID);
            in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
            Class _stampVOClass = stampVOClass;
            if (_stampVOClass == null)
              try {
                _stampVOClass = stampVOClass = Class.forName("com.mimelor.platform.missive.vo.StampVO");
              } catch (ClassNotFoundException exception) {throw new NoClassDefFoundError(exception.getMessage());}
            com.mimelor.platform.missive.vo.StampVO __result = (com.mimelor.platform.missive.vo.StampVO)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(_stampVOClass);
            return __result;
          }
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = in.read_string();

          // No checked application exception is declared, so any user exception in the reply is
          // unexpected.
          throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
          return getStampByID(stampID);
        } finally {
          this._releaseReply(in);
        }
      } catch (org.omg.CORBA.SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      Class _missiveAdminClass = missiveAdminClass;
      if (_missiveAdminClass == null)
        try {
          _missiveAdminClass = missiveAdminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
        } catch (ClassNotFoundException exception) {throw new NoClassDefFoundError(exception.getMessage());}
      org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("getStampByID", _missiveAdminClass);
      if (so == null) {
        return getStampByID(stampID);
      }
      try {
        com.mimelor.platform.missive.vo.StampVO copy = (com.mimelor.platform.missive.vo.StampVO)Util.copyObject(((com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)so.servant).getStampByID(stampID), this._orb());
        return copy;
      } catch (Throwable ex) {
        Throwable copyEx = (Throwable)Util.copyObject(ex, this._orb());
        throw Util.wrapException(copyEx);
      } finally {
        this._servant_postinvoke(so);
      }
    }
  }
  public java.util.ArrayList getStampList(int stampType, int ownerType) throws java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          {
            org.omg.CORBA.portable.OutputStream out = this._request("getStampList", true);
            // Arguments are written in declaration order, stampType then ownerType. The receiving
            // side reads them in that same order.
            out.write_long(stampType);
            out.write_long(ownerType);
            in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
            Class _arrayListClass = arrayListClass;
            if (_arrayListClass == null)
              try {
                _arrayListClass = arrayListClass = Class.forName("java.util.ArrayList");
              } catch (ClassNotFoundException exception) {throw new NoClassDefFoundError(exception.getMessage());}
            java.util.ArrayList __result = (java.util.ArrayList)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(_arrayListClass);
            return __result;
          }
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = in.read_string();

          throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
          return getStampList(stampType, ownerType);
        } finally {
          this._releaseReply(in);
        }
      } catch (org.omg.CORBA.SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      Class _missiveAdminClass = missiveAdminClass;
      if (_missiveAdminClass == null)
        try {
          _missiveAdminClass = missiveAdminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
        } catch (ClassNotFoundException exception) {throw new NoClassDefFoundError(exception.getMessage());}
      org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("getStampList", _missiveAdminClass);
      if (so == null) {
        return getStampList(stampType, ownerType);
      }
      try {
        java.util.ArrayList copy = (java.util.ArrayList)Util.copyObject(((com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)so.servant).getStampList(stampType, ownerType), this._orb());
        return copy;
      } catch (Throwable ex) {
        Throwable copyEx = (Throwable)Util.copyObject(ex, this._orb());
        // Only RemoteException is declared, so every servant exception is wrapped rather than
        // rethrown directly.
        throw Util.wrapException(copyEx);
      } finally {
        this._servant_postinvoke(so);
      }
    }
  }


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


  public void deleteFormSet(int formSetId) throws com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException, com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException, RemoteException {
    try {
    // This check decides between marshalling over IIOP and the in-process servant call below.
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          OutputStream out = _request("deleteFormSet", true);
          // A Java int travels as a 32-bit IDL long.
          out.write_long(formSetId);
          _invoke(out);
          return;
        } catch (ApplicationException _exception) {
          in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
          // An exception reply begins with the repository id. These ids end in "Ex:1.0" rather
          // than the Java class name, so they must match the server's mapping exactly. Any id not
          // listed here becomes UnexpectedException.
          String _exception_id = in.read_string();
          if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0")) {
            // Lazy cache of the Class object. A concurrent first use only repeats the lookup,
            // since every thread stores the same Class.
            java.lang.Class c = class$12;
            if (c == null) {
              try {
                c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException");
              } catch (ClassNotFoundException e1) {
                throw new NoClassDefFoundError(e1.getMessage());
              }
              class$12 = c;
            }
            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException) in.read_value(c);
          }
          if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormsetNotEmptyEx:1.0")) {
            java.lang.Class c = class$27;
            if (c == null) {
              try {
                c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException");
              } catch (ClassNotFoundException e1) {
                throw new NoClassDefFoundError(e1.getMessage());
              }
              class$27 = c;
            }
            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException) in.read_value(c);
          }
          throw new UnexpectedException(_exception_id);
        } catch (RemarshalException _exception) {
          // RemarshalException means the ORB wants the request resent. Calling the method again
          // builds a fresh request and repeats for as long as the ORB keeps asking.
          deleteFormSet(formSetId);
        } finally {
          // Runs on every exit from the block. The value is null when no reply stream was taken,
          // as on the void success path.
          _releaseReply(in);
        }
      } catch (SystemException ex) {
        // CORBA system exceptions reach the caller as the matching RemoteException.
        throw Util.mapSystemException(ex);
      }
    } else {
      // The interface class is passed to _servant_preinvoke as the type the servant must
      // implement.
      java.lang.Class c = class$6;
      if (c == null) {
        try {
          c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
        } catch (ClassNotFoundException e1) {
          throw new NoClassDefFoundError(e1.getMessage());
        }
        class$6 = c;
      }
      ServantObject _so = _servant_preinvoke("deleteFormSet", c);
      // A null servant means the local call cannot be made now. Calling again re-runs the isLocal
      // check, which may send the call remotely.
      if (_so == null) {
         deleteFormSet(formSetId);
         return;
      }
      try {
        ((MissiveAdmin)_so.servant).deleteFormSet(formSetId);
        return;
      } catch (Throwable ex) {
        // The exception is copied through the ORB so the caller never holds the servant's own
        // instance. Only the declared checked exceptions are rethrown as they are; everything else
        // goes through Util.wrapException.
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        Throwable exOrig = exCopy;
        if (exOrig instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException) throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)exOrig;
        if (exOrig instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException) throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException)exOrig;
        throw Util.wrapException(exOrig);
      } finally {
        // Must follow every _servant_preinvoke that returned a servant, including when the call
        // throws.
        _servant_postinvoke(_so);
      }
    }
    } catch (Throwable undeclared$) {
      // Every Throwable from either path ends here, including the declared exceptions thrown
      // above.
      throw rethrow$(undeclared$);
    }
  }

  public ArrayList getFlowsByFolder(int folderId) throws com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException, RemoteException {
    try {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          OutputStream out = _request("getFlowsByFolder", true);
          out.write_long(folderId);
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
          java.lang.Class c = class$10;
          if (c == null) {
            try {
              c = Class.forName("java.util.ArrayList");
            } catch (ClassNotFoundException e1) {
              throw new NoClassDefFoundError(e1.getMessage());
            }
            class$10 = c;
          }
          // The list arrives as a value type and is a fresh copy. It may be null if the server
          // returned null.
          ArrayList $result = (ArrayList)in.read_value(c);
          return $result;
        } catch (ApplicationException _exception) {
          in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
          String _exception_id = in.read_string();
          if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/AppFolderNotExistedEx:1.0")) {
            java.lang.Class c = class$14;
            if (c == null) {
              try {
                c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException");
              } catch (ClassNotFoundException e1) {
                throw new NoClassDefFoundError(e1.getMessage());
              }
              class$14 = c;
            }
            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException) in.read_value(c);
          }
          throw new UnexpectedException(_exception_id);
        } catch (RemarshalException _exception) {
          // Same resend-on-remarshal rule as in deleteFormSet.
          return getFlowsByFolder(folderId);
        } finally {
          _releaseReply(in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      java.lang.Class c = class$6;
      if (c == null) {
        try {
          c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
        } catch (ClassNotFoundException e1) {
          throw new NoClassDefFoundError(e1.getMessage());
        }
        class$6 = c;
      }
      ServantObject _so = _servant_preinvoke("getFlowsByFolder", c);
      if (_so == null) {
         return getFlowsByFolder(folderId);
      }
      try {
        ArrayList $result = ((MissiveAdmin)_so.servant).getFlowsByFolder(folderId);
        // The result is copied so the caller and the bean never share one mutable ArrayList.
        return (ArrayList)Util.copyObject($result, _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        Throwable exOrig = exCopy;
        if (exOrig instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException) throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException)exOrig;
        throw Util.wrapException(exOrig);
      } finally {
        _servant_postinvoke(_so);
      }
    }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public ArrayList getFormSetsByFolder(int folderId) throws com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException, RemoteException {
    try {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          OutputStream out = _request("getFormSetsByFolder", true);
          out.write_long(folderId);
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
          java.lang.Class c = class$10;
          if (c == null) {
            try {
              c = Class.forName("java.util.ArrayList");
            } catch (ClassNotFoundException e1) {
              throw new NoClassDefFoundError(e1.getMessage());
            }
            class$10 = c;
          }
          ArrayList $result = (ArrayList)in.read_value(c);
          return $result;
        } catch (ApplicationException _exception) {
          in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
          String _exception_id = in.read_string();
          if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/AppFolderNotExistedEx:1.0")) {
            java.lang.Class c = class$14;
            if (c == null) {
              try {
                c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException");
              } catch (ClassNotFoundException e1) {
                throw new NoClassDefFoundError(e1.getMessage());
              }
              class$14 = c;
            }
            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException) in.read_value(c);
          }
          throw new UnexpectedException(_exception_id);
        } catch (RemarshalException _exception) {
          // Same resend-on-remarshal rule as in deleteFormSet.
          return getFormSetsByFolder(folderId);
        } finally {
          _releaseReply(in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      java.lang.Class c = class$6;
      if (c == null) {
        try {
          c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
        } catch (ClassNotFoundException e1) {
          throw new NoClassDefFoundError(e1.getMessage());
        }
        class$6 = c;
      }
      ServantObject _so = _servant_preinvoke("getFormSetsByFolder", c);
      if (_so == null) {
         return getFormSetsByFolder(folderId);
      }
      try {
        ArrayList $result = ((MissiveAdmin)_so.servant).getFormSetsByFolder(folderId);
        // The result is copied for the same reason as in getFlowsByFolder.
        return (ArrayList)Util.copyObject($result, _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        Throwable exOrig = exCopy;
        if (exOrig instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException) throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException)exOrig;
        throw Util.wrapException(exOrig);
      } finally {
        _servant_postinvoke(_so);
      }
    }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public void deletePrograms(int[] programIds) throws com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNotExistedException, RemoteException {
    try {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("deletePrograms", true);
          java.lang.Class c = class$28;
          if (c == null) {
            try {
              // "[I" is the JVM binary name of int[]. The whole array is written as one value
              // type, not as separate longs.
              c = Class.forName("[I");
            } catch (ClassNotFoundException e1) {
              throw new NoClassDefFoundError(e1.getMessage());
            }
            class$28 = c;
          }
          // The array goes through cast_array before write_value.
          out.write_value(cast_array(programIds), c);
          _invoke(out);
          return;
        } catch (ApplicationException _exception) {
          in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
          String _exception_id = in.read_string();
          if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/ProgramNotExistedEx:1.0")) {
            java.lang.Class c = class$18;
            if (c == null) {
              try {
                c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNotExistedException");
              } catch (ClassNotFoundException e1) {
                throw new NoClassDefFoundError(e1.getMessage());
              }
              class$18 = c;
            }
            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNotExistedException) in.read_value(c);
          }
          throw new UnexpectedException(_exception_id);
        } catch (RemarshalException _exception) {
          // Same resend-on-remarshal rule as in deleteFormSet.
          deletePrograms(programIds);
        } finally {
          _releaseReply(in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      java.lang.Class c = class$6;
      if (c == null) {
        try {
          c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
        } catch (ClassNotFoundException e1) {
          throw new NoClassDefFoundError(e1.getMessage());
        }
        class$6 = c;
      }
      ServantObject _so = _servant_preinvoke("deletePrograms", c);
      if (_so == null) {
         deletePrograms(programIds);
         return;
      }
      try {
        // The array is copied before the call so the bean cannot modify the caller's array,
        // matching remote by-value semantics. The int argument of deleteFormSet needs no copy.
        int[] programIdsCopy =(int[])Util.copyObject(programIds, _orb());
        ((MissiveAdmin)_so.servant).deletePrograms(programIdsCopy);
        return;
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        Throwable exOrig = exCopy;
        if (exOrig instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNotExistedException) throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNotExistedException)exOrig;
        throw Util.wrapException(exOrig);
      } finally {
        _servant_postinvoke(_so);
      }
    }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }



    /**
     * Sends the int[] as a value type and reads the int result. Remote and local paths return the
     * same result.
     */
    public int deleteStampGroup(int[] stampGroupIds) throws RemoteException {
        try {
            // Util.isLocal is true when the servant lives in this VM. That path skips marshalling
            // but still copies values.
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The operation name must match the one the server side dispatches on.
                        // This one carries no parameter suffix, unlike the getters.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) (this))._request("deleteStampGroup", true);
                        Serializable tmp = cast_array(stampGroupIds);
                        Class intArrayClass = class$28;
                        if (intArrayClass == null) {
                            try {
                                // "[I" is the JVM binary name for int[].
                                intArrayClass = Class.forName("[I");
                            } catch (ClassNotFoundException cnfe) {
                                // Rethrown as an Error so the checked exception need not be
                                // declared.
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$28 = intArrayClass;
                        }
                        out.write_value(tmp, intArrayClass);
                        in = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) (this))._invoke(out);
                        // An IDL long is 32 bits, which matches Java int.
                        int _result_tmp = in.read_long();
                        return _result_tmp;
                    }
                    catch(ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        // The reply starts with the repository id. Any id not handled here becomes
                        // UnexpectedException carrying that id.
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException rm) {
                        // The ORB asked for the request to be sent again. Recursing rebuilds it
                        // from scratch, and the shown code sets no retry limit.
                        return deleteStampGroup(stampGroupIds);
                    }
                     finally {
                        ((ObjectImpl) (this))._releaseReply(in);
                    }
                }
                catch(SystemException ex) {
                    // Turns CORBA system exceptions into RemoteException subclasses for the
                    // caller.
                    throw Util.mapSystemException(ex);
                }
            }
            Class missiveAdminClass = class$6;
            if (missiveAdminClass == null) {
                try {
                    missiveAdminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                class$6 = missiveAdminClass;
            }
            // Must be paired with _servant_postinvoke, which the finally block below guarantees.
            ServantObject so = ((ObjectImpl) (this))._servant_preinvoke("deleteStampGroup", missiveAdminClass);
            if (so == null) {
                // A null ServantObject means no local call is possible. Calling again re-runs the
                // isLocal check and can take the remote path.
                return deleteStampGroup(stampGroupIds);
            }
            try {
                // The array is copied so the servant cannot change the caller's array, as it could
                // not over the wire.
                int stampGroupIds0[] = (int[]) Util.copyObject(stampGroupIds, ((ObjectImpl) (this))._orb());
                int _result = ((MissiveAdmin) so.servant).deleteStampGroup(stampGroupIds0);
                // An int needs no copying, unlike the ArrayList results.
                int _result_copy = _result;
                return _result_copy;
            }
            catch(Throwable ex) {
                // The exception is copied so the caller never shares an instance with the servant.
                // wrapException then maps it to the client-side exception.
                Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) (this))._orb());
                throw Util.wrapException(exCopy);
            }
            finally {
                ((ObjectImpl) (this))._servant_postinvoke(so);
            }
        }
        catch(Throwable throwable) {
            // Every Throwable from both paths passes through rethrow$.
            throw rethrow$(throwable);
        }
    }

    /**
     * Fetches the list for procFlowId. On the local path the list is deep-copied, so the caller
     * gets a list the servant no longer holds.
     */
    public ArrayList getProcInfoesByFlowId(int procFlowId) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The "__long" suffix encodes the int parameter and must match the
                        // server's operation name.
                        OutputStream out = (OutputStream) ((ObjectImpl) (this))._request("getProcInfoesByFlowId__long", true);
                        out.write_long(procFlowId);
                        in = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) (this))._invoke(out);
                        Class arrayListClass = class$10;
                        if (arrayListClass == null) {
                            try {
                                arrayListClass = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$10 = arrayListClass;
                        }
                        ArrayList _result_tmp = (java.util.ArrayList) in.read_value(arrayListClass);
                        return _result_tmp;
                    }
                    catch(ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException rm) {
                        return getProcInfoesByFlowId(procFlowId);
                    }
                    finally {
                        ((ObjectImpl) (this))._releaseReply(in);
                    }
                }
                catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            Class missiveAdminClass = class$6;
            if (missiveAdminClass == null) {
                try {
                    missiveAdminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                class$6 = missiveAdminClass;
            }
            ServantObject so = ((ObjectImpl) (this))._servant_preinvoke("getProcInfoesByFlowId__long", missiveAdminClass);
            if (so == null) {
                return getProcInfoesByFlowId(procFlowId);
            }
            try {
                ArrayList _result = ((MissiveAdmin) so.servant).getProcInfoesByFlowId(procFlowId);
                // The servant's list is copied so changes on either side stay unseen by the other.
                ArrayList _result_copy = (java.util.ArrayList) Util.copyObject(_result, ((ObjectImpl) (this))._orb());
                return _result_copy;
            }
            catch(Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) (this))._orb());
                throw Util.wrapException(exCopy);
            }
            finally {
                ((ObjectImpl) (this))._servant_postinvoke(so);
            }
        }
        catch(Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public ArrayList getFormsByFormSetId(int formSetId) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) ((ObjectImpl) (this))._request("getFormsByFormSetId__long", true);
                        out.write_long(formSetId);
                        in = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) (this))._invoke(out);
                        Class arrayListClass = class$10;
                        if (arrayListClass == null) {
                            try {
                                arrayListClass = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$10 = arrayListClass;
                        }
                        ArrayList _result_tmp = (java.util.ArrayList) in.read_value(arrayListClass);
                        return _result_tmp;
                    }
                    catch(ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException rm) {
                        return getFormsByFormSetId(formSetId);
                    }
                     finally {
                        ((ObjectImpl) (this))._releaseReply(in);
                    }
                }
                catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            Class missiveAdminClass = class$6;
            if (missiveAdminClass == null) {
                try {
                    missiveAdminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                class$6 = missiveAdminClass;
            }
            ServantObject so = ((ObjectImpl) (this))._servant_preinvoke("getFormsByFormSetId__long", missiveAdminClass);
            if (so == null) {
                return getFormsByFormSetId(formSetId);
            }
            try {
                ArrayList _result = ((MissiveAdmin) so.servant).getFormsByFormSetId(formSetId);
                ArrayList _result_copy = (java.util.ArrayList) Util.copyObject(_result, ((ObjectImpl) (this))._orb());
                return _result_copy;
            }
            catch(Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) (this))._orb());
                throw Util.wrapException(exCopy);
            }
            finally {
                ((ObjectImpl) (this))._servant_postinvoke(so);
            }
        }
        catch(Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Returns nothing. FormSetNotExistedException is the one application exception passed through
     * unchanged; all others become UnexpectedException or wrapped exceptions.
     */
    public void publishFormset(int formSetId) throws FormSetNotExistedException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) ((ObjectImpl) (this))._request("publishFormset", true);
                        out.write_long(formSetId);
                        ((ObjectImpl) (this))._invoke(out);
                        return;
                    }
                    catch(ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        // This must equal the repository id the server writes for
                        // FormSetNotExistedException. The Java-to-IDL mapping shortens the
                        // "Exception" suffix to "Ex".
                        if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0")) {
                            Class formSetNotExistedExceptionClass = class$12;
                            if (formSetNotExistedExceptionClass == null) {
                                try {
                                    formSetNotExistedExceptionClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$12 = formSetNotExistedExceptionClass;
                            }
                            // The exception body follows the id in the same stream and is read as
                            // a value of the declared class.
                            throw (FormSetNotExistedException) in.read_value(formSetNotExistedExceptionClass);
                        }
                        throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException rm) {
                        publishFormset(formSetId);
                        return;
                    }
                    finally {
                        ((ObjectImpl) (this))._releaseReply(in);
                    }
                }
                catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            Class missiveAdminClass = class$6;
            if (missiveAdminClass == null) {
                try {
                    missiveAdminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                class$6 = missiveAdminClass;
            }
            ServantObject so = ((ObjectImpl) (this))._servant_preinvoke("publishFormset", missiveAdminClass);
            if (so == null) {
                publishFormset(formSetId);
                return;
            }
            try {
                ((MissiveAdmin) so.servant).publishFormset(formSetId);
                return;
            }
            catch(Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) (this))._orb());
                // The declared exception is thrown before wrapException so callers can catch it by
                // type.
                if (exCopy instanceof FormSetNotExistedException) {
                    throw (FormSetNotExistedException) exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                ((ObjectImpl) (this))._servant_postinvoke(so);
            }
        }
        catch(Throwable throwable) {
            throw rethrow$(throwable);
        }
    }



    public int saveDocSerial(DocSerialVO arg0) throws Exception, RemoteException
    {
	try {
	    if (!Util.isLocal(this)) {
		try {
		    org.omg.CORBA_2_3.portable.InputStream in = null;
		    try {
			org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("saveDocSerial", true);
			Class docSerialClass = class$29;
			// The class is resolved once and cached in a static field. Two threads may both
			// resolve it before either stores it.
			if (docSerialClass == null) {
			    try {
				docSerialClass = Class.forName("com.mimelor.platform.missive.vo.DocSerialVO");
			    } catch (ClassNotFoundException e) {
				// ClassNotFoundException cannot be declared here, so it is raised as an Error.
				throw new NoClassDefFoundError(e.getMessage());
			    }
			    class$29 = docSerialClass;
			}
			// Passing the class lets the value be marshalled against that declared type.
			_os.write_value(arg0, docSerialClass);
			in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
			// An IDL long is 32 bits, the same as a Java int.
			int r = in.read_long();
			return r;
		    } catch (ApplicationException ex) {
			in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
			// A user-exception reply starts with a repository id. Only this one id is read back as
			// an Exception; any other id becomes an UnexpectedException.
			String _id = in.read_string();
			if (_id.equals("IDL:java/lang/Ex:1.0")) {
			    Class exceptionClass = class$25;
			    if (exceptionClass == null) {
				try {
				    exceptionClass = Class.forName("java.lang.Exception");
				} catch (ClassNotFoundException e) {
				    throw new NoClassDefFoundError(e.getMessage());
				}
				class$25 = exceptionClass;
			    }
			    throw (Exception) in.read_value(exceptionClass);
			} else
			    throw new UnexpectedException(_id);
		    } catch (RemarshalException _ex) {
			// The ORB asked for the request to be sent again, so the whole call is repeated. This
			// code sets no retry limit.
			return saveDocSerial(arg0);
		    } finally {
			// The reply stream is released on every path, including when no reply was received and
			// it is still null.
			_releaseReply(in);
		    }
		} catch (SystemException ex) {
		    // CORBA system exceptions are mapped to RemoteException subclasses.
		    throw Util.mapSystemException(ex);
		}
	    } else {
		Class adminClass = class$6;
		if (adminClass == null) {
		    try {
			adminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
		    } catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		    }
		    class$6 = adminClass;
		}
		// A null servant means local dispatch isn't possible right now, so the method is called
		// again and the local check runs anew.
		ServantObject so = _servant_preinvoke("saveDocSerial", adminClass);
		if (so == null) { // no local servant available, dispatch again
		    return saveDocSerial(arg0);
		}
		try {
		    int r = 0;
		    // The argument is copied so the servant cannot change the caller's object, just as
		    // when it is marshalled remotely.
		    DocSerialVO argCopy = (DocSerialVO) Util.copyObject(arg0, _orb());
		    r = ((MissiveAdmin) so.servant).saveDocSerial(argCopy);
		    return r;
		}
		catch (Throwable ex) {
		    // The thrown object is copied so the caller never shares the servant's instance.
		    // Throwables that are not Exceptions go to Util.wrapException.
		    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
		    if (exCopy instanceof Exception) throw (Exception) exCopy;
		    throw Util.wrapException(exCopy);
		}
		finally {
		    // Always paired with the earlier _servant_preinvoke, whether the call returns or
		    // throws.
		    _servant_postinvoke(so);
		}
	    }
	} catch (Throwable thrown) {
	    throw rethrow$(thrown);
	}
    }

    public int deleteDocSerial(int arg0) throws Exception, RemoteException
    {
	try {
	    if (!Util.isLocal(this)) {
		try {
		    org.omg.CORBA_2_3.portable.InputStream inputStream = null;
		    try {
			OutputStream _os = _request("deleteDocSerial", true);
			_os.write_long(arg0);
			inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
			int r = inputStream.read_long();
			return r;
		    } catch (ApplicationException ex) {
			inputStream = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
			String _id = inputStream.read_string();
			if (_id.equals("IDL:java/lang/Ex:1.0")) {
			    Class exceptionClass = class$25;
			    if (exceptionClass == null) {
				try {
				    exceptionClass = Class.forName("java.lang.Exception");
				} catch (ClassNotFoundException e) {
				    throw new NoClassDefFoundError(e.getMessage());
				}
				class$25 = exceptionClass;
			    }
			    throw (Exception) inputStream.read_value(exceptionClass);
			} else
			    throw new UnexpectedException(_id);
		    } catch (RemarshalException _ex) {
			return deleteDocSerial(arg0);
		    } finally {
			_releaseReply(inputStream);
		    }
		} catch (SystemException ex) {
		    throw Util.mapSystemException(ex);
		}
	    } else {
		Class adminClass = class$6;
		if (adminClass == null) {
		    try {
			adminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
		    } catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		    }
		    class$6 = adminClass;
		}
		ServantObject so = _servant_preinvoke("deleteDocSerial", adminClass);
		if (so == null) { // no local servant available, dispatch again
		    return deleteDocSerial(arg0);
		}
		try {
		    int r = 0;
		    // A primitive argument needs no copy.
		    r = ((MissiveAdmin) so.servant).deleteDocSerial(arg0);
		    return r;
		}
		catch (Throwable ex) {
		    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
		    if (exCopy instanceof Exception) throw (Exception) exCopy;
		    throw Util.wrapException(exCopy);
		}
		finally {
		    _servant_postinvoke(so);
		}
	    }
	} catch (Throwable thrown) {
	    throw rethrow$(thrown);
	}
    }

    public int deleteDocSerialGroup(int[] arg0) throws Exception, RemoteException
    {
	try {
	    if (!Util.isLocal(this)) {
		try {
		    org.omg.CORBA_2_3.portable.InputStream inputStream = null;
		    try {
			org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("deleteDocSerialGroup", true);
			Class intArrayClass = class$28;
			if (intArrayClass == null) {
			    try {
				// The JVM name for int[].
				intArrayClass = Class.forName("[I");
			    } catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			    }
			    class$28 = intArrayClass;
			}
			_os.write_value(cast_array(arg0), intArrayClass);
			inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
			int r = inputStream.read_long();
			return r;
		    } catch (ApplicationException ex) {
			inputStream = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
			String _id = inputStream.read_string();
			if (_id.equals("IDL:java/lang/Ex:1.0")) {
			    Class exceptionClass = class$25;
			    if (exceptionClass == null) {
				try {
				    exceptionClass = Class.forName("java.lang.Exception");
				} catch (ClassNotFoundException e) {
				    throw new NoClassDefFoundError(e.getMessage());
				}
				class$25 = exceptionClass;
			    }
			    throw (Exception) inputStream.read_value(exceptionClass);
			} else
			    throw new UnexpectedException(_id);
		    } catch (RemarshalException _ex) {
			return deleteDocSerialGroup(arg0);
		    } finally {
			_releaseReply(inputStream);
		    }
		} catch (SystemException ex) {
		    throw Util.mapSystemException(ex);
		}
	    } else {
		Class adminClass = class$6;
		if (adminClass == null) {
		    try {
			adminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
		    } catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		    }
		    class$6 = adminClass;
		}
		ServantObject so = _servant_preinvoke("deleteDocSerialGroup", adminClass);
		if (so == null) { // no local servant available, dispatch again
		    return deleteDocSerialGroup(arg0);
		}
		try {
		    int r = 0;
		    // Arrays are mutable, so the servant gets its own copy.
		    int[] argCopy = (int[]) Util.copyObject(arg0, _orb());
		    r = ((MissiveAdmin) so.servant).deleteDocSerialGroup(
									 argCopy);
		    return r;
		}
		catch (Throwable ex) {
		    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
		    if (exCopy instanceof Exception) throw (Exception) exCopy;
		    throw Util.wrapException(exCopy);
		}
		finally {
		    _servant_postinvoke(so);
		}
	    }
	} catch (Throwable thrown) {
	    throw rethrow$(thrown);
	}
    }

    public OrgBookVO getOrgBookByID(int arg0) throws Exception, RemoteException
    {
	try {
	    if (!Util.isLocal(this)) {
		try {
		    org.omg.CORBA_2_3.portable.InputStream inputStream = null;
		    try {
			OutputStream _os = _request("getOrgBookByID", true);
			_os.write_long(arg0);
			inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
			Class orgBookVOClass = class$30;
			if (orgBookVOClass == null) {
			    try {
				orgBookVOClass = Class.forName("com.mimelor.platform.missive.vo.OrgBookVO");
			    } catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			    }
			    class$30 = orgBookVOClass;
			}
			// The result is read only after _invoke has returned the reply.
			OrgBookVO r = (OrgBookVO) inputStream.read_value(orgBookVOClass);
			return r;
		    } catch (ApplicationException ex) {
			inputStream = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
			String _id = inputStream.read_string();
			if (_id.equals("IDL:java/lang/Ex:1.0")) {
			    Class exceptionClass = class$25;
			    if (exceptionClass == null) {
				try {
				    exceptionClass = Class.forName("java.lang.Exception");
				} catch (ClassNotFoundException e) {
				    throw new NoClassDefFoundError(e.getMessage());
				}
				class$25 = exceptionClass;
			    }
			    throw (Exception) inputStream.read_value(exceptionClass);
			} else
			    throw new UnexpectedException(_id);
		    } catch (RemarshalException _ex) {
			return getOrgBookByID(arg0);
		    } finally {
			_releaseReply(inputStream);
		    }
		} catch (SystemException ex) {
		    throw Util.mapSystemException(ex);
		}
	    } else {
		Class adminClass = class$6;
		if (adminClass == null) {
		    try {
			adminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
		    } catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		    }
		    class$6 = adminClass;
		}
		ServantObject so = _servant_preinvoke("getOrgBookByID", adminClass);
		if (so == null) { // no local servant available, dispatch again
		    return getOrgBookByID(arg0);
		}
		try {
		    OrgBookVO r = null;
		    r = ((MissiveAdmin) so.servant).getOrgBookByID(arg0);
		    // The result is copied so the caller cannot alter an object the servant may still
		    // hold.
		    r = (OrgBookVO) Util.copyObject(r, _orb());
		    return r;
		}
		catch (Throwable ex) {
		    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
		    if (exCopy instanceof Exception) throw (Exception) exCopy;
		    throw Util.wrapException(exCopy);
		}
		finally {
		    _servant_postinvoke(so);
		}
	    }
	} catch (Throwable thrown) {
	    throw rethrow$(thrown);
	}
    }



  public java.util.ArrayList getOrgBookList(int start, int pageSize) throws java.lang.Exception, java.rmi.RemoteException {
    try
    {
      if (Util.isLocal(this))
      {
        java.lang.Class cls = class$6;
        if (cls == null)
          try {
            cls = class$6 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (ClassNotFoundException cfne) {
            // A missing class here means the deployment is broken, so it surfaces as an Error
            // rather than a checked exception.
            throw new NoClassDefFoundError(cfne.getMessage());
          }
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getOrgBookList", cls);
        if (so == null) {
          // A null ServantObject means the servant cannot be called in-process, so the whole
          // method is re-entered and goes through the isLocal check again.
          return getOrgBookList(start, pageSize);
        }
        try
        {
          java.util.ArrayList result = ((com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)so.servant).getOrgBookList(start, pageSize);
          // The list is copied before it is returned, so the caller and the servant never share
          // the same ArrayList in the in-process path.
          return (java.util.ArrayList)Util.copyObject(result, _orb());
        }
        catch (java.lang.Throwable ex)
        {
          // The exception is copied like a return value. Checked and runtime exceptions are
          // rethrown as they are, and any other Throwable is converted by Util.wrapException.
          java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
          if ((exCopy instanceof java.lang.Exception)) {
            throw ((java.lang.Exception)exCopy);
          }
          throw Util.wrapException(exCopy);
          
        }
        finally
        {
          // This runs on every exit, including a thrown exception, so the servant taken in
          // _servant_preinvoke is always handed back.
          _servant_postinvoke(so);
        }
        
      }
      else
      {
        try
        {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            org.omg.CORBA.portable.OutputStream out = _request("getOrgBookList",true);
            
            // A CORBA long is 32 bits, the same as a Java int. start must be written before
            // pageSize, because the receiving side reads them in that order.
            out.write_long(start);
            out.write_long(pageSize);
            in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
            
            java.lang.Class cls = class$10;
            if (cls == null)
              try {
                cls = class$10 = java.lang.Class.forName("java.util.ArrayList");
              } catch (ClassNotFoundException cfne) {
                throw new NoClassDefFoundError(cfne.getMessage());
              }

            // The result is unmarshalled as a value type of the ArrayList class, not as a
            // primitive.
            java.util.ArrayList _arg_result = (java.util.ArrayList)in.read_value(cls);
            
            return _arg_result;
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            java.lang.String _id = in.read_string();
            
            // Only this repository id is read back as a java.lang.Exception; any other id in an
            // application reply becomes an UnexpectedException carrying that id.
            if (_id.equals("IDL:java/lang/Ex:1.0"))
            {
              java.lang.Class cls = class$25;
              if (cls == null)
                try {
                  cls = class$25 = java.lang.Class.forName("java.lang.Exception");
                } catch (ClassNotFoundException cfne) {
                  throw new NoClassDefFoundError(cfne.getMessage());
                }

              throw ((java.lang.Exception)in.read_value(cls));
            }
            else {
              throw new UnexpectedException(_id);
            }
            
          }
          catch (org.omg.CORBA.portable.RemarshalException _ex)
          {
            // A RemarshalException asks for the request to be sent again, so the method is
            // re-entered from the top with the same arguments.
            java.util.ArrayList _arg_result = getOrgBookList(start, pageSize);
            return _arg_result;
          }
          finally
          {
            // This runs on every path, including when the reply stream is still null because
            // _invoke or the request setup failed.
            _releaseReply(in);
          }
        }
        catch (SystemException ex)
        {
          // A CORBA system exception from the transport reaches the caller as an RMI
          // RemoteException.
          throw Util.mapSystemException(ex);
        }
      }
    }
    catch (java.lang.Throwable undeclared$)
    {
      // Every Throwable from both paths, including the exceptions rethrown above, passes through
      // rethrow$ before leaving the method.
      throw rethrow$(undeclared$);
    }
  }

  public int getOrgBookTotalNum() throws java.lang.Exception, java.rmi.RemoteException {
    try
    {
      if (Util.isLocal(this))
      {
        java.lang.Class cls = class$6;
        if (cls == null)
          try {
            cls = class$6 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (ClassNotFoundException cfne) {
            throw new NoClassDefFoundError(cfne.getMessage());
          }
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getOrgBookTotalNum", cls);
        if (so == null) {
          return getOrgBookTotalNum();
        }
        try
        {
          // No copy is made because an int result is already passed by value.
          return ((com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)so.servant).getOrgBookTotalNum();
        }
        catch (java.lang.Throwable ex)
        {
          java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
          if ((exCopy instanceof java.lang.Exception)) {
            throw ((java.lang.Exception)exCopy);
          }
          throw Util.wrapException(exCopy);
          
        }
        finally
        {
          _servant_postinvoke(so);
        }
        
      }
      else
      {
        try
        {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            org.omg.CORBA.portable.OutputStream out = _request("getOrgBookTotalNum",true);
            
            in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
            
            int _arg_result = in.read_long();
            
            return _arg_result;
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            java.lang.String _id = in.read_string();
            
            if (_id.equals("IDL:java/lang/Ex:1.0"))
            {
              java.lang.Class cls = class$25;
              if (cls == null)
                try {
                  cls = class$25 = java.lang.Class.forName("java.lang.Exception");
                } catch (ClassNotFoundException cfne) {
                  throw new NoClassDefFoundError(cfne.getMessage());
                }

              throw ((java.lang.Exception)in.read_value(cls));
            }
            else {
              throw new UnexpectedException(_id);
            }
            
          }
          catch (org.omg.CORBA.portable.RemarshalException _ex)
          {
            int _arg_result = getOrgBookTotalNum();
            return _arg_result;
          }
          finally
          {
            _releaseReply(in);
          }
        }
        catch (SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
      }
    }
    catch (java.lang.Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }

  public int saveOrgBook(com.mimelor.platform.missive.vo.OrgBookVO ob) throws java.lang.Exception, java.rmi.RemoteException {
    try
    {
      if (Util.isLocal(this))
      {
        java.lang.Class cls = class$6;
        if (cls == null)
          try {
            cls = class$6 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (ClassNotFoundException cfne) {
            throw new NoClassDefFoundError(cfne.getMessage());
          }
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("saveOrgBook", cls);
        if (so == null) {
          return saveOrgBook(ob);
        }
        try
        {
          // The in-process servant gets a copy of the argument, so changes it makes to the
          // OrgBookVO never reach the caller's object, as with a remote call.
          ob = (com.mimelor.platform.missive.vo.OrgBookVO)Util.copyObject(ob, _orb());
          
          return ((com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)so.servant).saveOrgBook(ob);
        }
        catch (java.lang.Throwable ex)
        {
          java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
          if ((exCopy instanceof java.lang.Exception)) {
            throw ((java.lang.Exception)exCopy);
          }
          throw Util.wrapException(exCopy);
          
        }
        finally
        {
          _servant_postinvoke(so);
        }
        
      }
      else
      {
        try
        {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            // write_value is declared only on the CORBA_2_3 stream, so the request stream is cast
            // here.
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("saveOrgBook",true);
            
            java.lang.Class cls = class$30;
            if (cls == null)
              try {
                cls = class$30 = java.lang.Class.forName("com.mimelor.platform.missive.vo.OrgBookVO");
              } catch (ClassNotFoundException cfne) {
                throw new NoClassDefFoundError(cfne.getMessage());
              }

            // The value object goes out as a value type, so OrgBookVO must be serializable for the
            // call to succeed.
            out.write_value(ob, cls);
            in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
            
            int _arg_result = in.read_long();
            
            return _arg_result;
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            java.lang.String _id = in.read_string();
            
            if (_id.equals("IDL:java/lang/Ex:1.0"))
            {
              java.lang.Class cls = class$25;
              if (cls == null)
                try {
                  cls = class$25 = java.lang.Class.forName("java.lang.Exception");
                } catch (ClassNotFoundException cfne) {
                  throw new NoClassDefFoundError(cfne.getMessage());
                }

              throw ((java.lang.Exception)in.read_value(cls));
            }
            else {
              throw new UnexpectedException(_id);
            }
            
          }
          catch (org.omg.CORBA.portable.RemarshalException _ex)
          {
            int _arg_result = saveOrgBook(ob);
            return _arg_result;
          }
          finally
          {
            _releaseReply(in);
          }
        }
        catch (SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
      }
    }
    catch (java.lang.Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }

  public int deleteOrgBook(int i) throws java.lang.Exception, java.rmi.RemoteException {
    try
    {
      if (Util.isLocal(this))
      {
        java.lang.Class cls = class$6;
        if (cls == null)
          try {
            cls = class$6 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (ClassNotFoundException cfne) {
            throw new NoClassDefFoundError(cfne.getMessage());
          }
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("deleteOrgBook", cls);
        if (so == null) {
          return deleteOrgBook(i);
        }
        try
        {
          return ((com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)so.servant).deleteOrgBook(i);
        }
        catch (java.lang.Throwable ex)
        {
          java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
          if ((exCopy instanceof java.lang.Exception)) {
            throw ((java.lang.Exception)exCopy);
          }
          throw Util.wrapException(exCopy);
          
        }
        finally
        {
          _servant_postinvoke(so);
        }
        
      }
      else
      {
        try
        {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            org.omg.CORBA.portable.OutputStream out = _request("deleteOrgBook",true);
            
            // The id is sent as a 32-bit CORBA long, and the int returned by the remote method is
            // read back the same way.
            out.write_long(i);
            
            in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
            
            int _arg_result = in.read_long();
            
            return _arg_result;
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            java.lang.String _id = in.read_string();
            
            if (_id.equals("IDL:java/lang/Ex:1.0"))
            {
              java.lang.Class cls = class$25;
              if (cls == null)
                try {
                  cls = class$25 = java.lang.Class.forName("java.lang.Exception");
                } catch (ClassNotFoundException cfne) {
                  throw new NoClassDefFoundError(cfne.getMessage());
                }

              throw ((java.lang.Exception)in.read_value(cls));
            }
            else {
              throw new UnexpectedException(_id);
            }
            
          }
          catch (org.omg.CORBA.portable.RemarshalException _ex)
          {
            int _arg_result = deleteOrgBook(i);
            return _arg_result;
          }
          finally
          {
            _releaseReply(in);
          }
        }
        catch (SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
      }
    }
    catch (java.lang.Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }


	
	public OpinionVO getOpinionByID(int nOpinionID)
	    throws Exception, RemoteException {

		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;

					try {
						OutputStream _out = _request("getOpinionByID", true);

						{
							// javadoc type: int
							// java type:    int

							_out.write_long(nOpinionID);
						}

						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

						OpinionVO _result;
						{
							// javadoc type: com.mimelor.platform.missive.vo.OpinionVO
							// java class:   class com.mimelor.platform.missive.vo.OpinionVO
							// java type:    OpinionVO

							Class _cls = class$31;
							if (_cls == null) {
								try {
									_cls = Class.forName("com.mimelor.platform.missive.vo.OpinionVO");
								} catch (ClassNotFoundException _cnfe) {
									throw new NoClassDefFoundError(_cnfe.getMessage());
								}
								class$31 = _cls;
							}
							_result = (com.mimelor.platform.missive.vo.OpinionVO) _in.read_value(_cls);
						}

						return _result;

					} catch (ApplicationException e) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
						// An application exception reply starts with the repository id. Only that
						// one id is read back as an Exception; any other id becomes
						// UnexpectedException.
						String _id = _in.read_string();

						if (_id.equals(
							    "IDL:java/lang/Ex:1.0")) {
							Class _cls = class$25;
							if (_cls == null) {
								try {
									_cls = Class.forName("java.lang.Exception");
								} catch (ClassNotFoundException _cnfe) {
									throw new NoClassDefFoundError(_cnfe.getMessage());
								}
								class$25 = _cls;
							}
							throw
							(Exception) _in.read_value(_cls);
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException e) {
						// A RemarshalException asks for the request to be sent again. The
						// recursive call rebuilds it from _request, so all arguments are written
						// afresh.
						return getOpinionByID(nOpinionID);

					} finally {
						// Runs on every path, including when _in is still null because the failure
						// came before any reply.
						_releaseReply(_in);
					}
				} catch (SystemException _ex) {
					// CORBA system exceptions are turned into RemoteException subclasses, so RMI
					// callers see the declared exception types.
					throw Util.mapSystemException(_ex);
				}
			} else {
				Class _cls = class$6;
				if (_cls == null) {
					try {
						_cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
					} catch (ClassNotFoundException _cnfe) {
						throw new NoClassDefFoundError(_cnfe.getMessage());
					}
					class$6 = _cls;
				}
				// A null result means the servant cannot be used locally right now. The retry
				// below checks Util.isLocal again and may take the remote path.
				ServantObject _so = _servant_preinvoke("getOpinionByID", _cls);

				if (_so == null) {
					return getOpinionByID(nOpinionID);

				}
				try {
					MissiveAdmin _self = (MissiveAdmin) _so.servant;

					OpinionVO _result = _self.getOpinionByID(nOpinionID);

					// The result is copied so the caller cannot change the servant's OpinionVO.
					return (com.mimelor.platform.missive.vo.OpinionVO) Util.copyObject(_result, _orb());

				} catch (Throwable _ex) {
					// The thrown object is copied as well. Non-Exception throwables such as Errors
					// are wrapped, because this method cannot declare them.
					Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());

					if (_exCopy instanceof Exception) {
						throw (Exception) _exCopy;
					} else {
						throw Util.wrapException(_exCopy);
					}
				} finally {
					// Must pair with every successful _servant_preinvoke, whether the servant call
					// returned or threw.
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable _thrown) {
			// Every Throwable from either path, including the Exception and RemoteException thrown
			// above, leaves through rethrow$.
			throw rethrow$(_thrown);
		}
    }

	public ArrayList getOpinionList(int nCurPage, int nCountPpage, String sChannelID, short nOpinionState)
	    throws Exception, RemoteException {

		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;

					try {
						// Cast to the CORBA 2.3 stream because write_value is needed for the
						// String argument. getOpinionByID writes only an int and skips the cast.
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getOpinionList", true);

						{
							// javadoc type: int
							// java type:    int

							_out.write_long(nCurPage);
						}
						{
							// javadoc type: int
							// java type:    int

							_out.write_long(nCountPpage);
						}
						{
							// javadoc type: java.lang.String
							// java type:    String

							Class _cls = class$32;
							if (_cls == null) {
								try {
									_cls = Class.forName("java.lang.String");
								} catch (ClassNotFoundException _cnfe) {
									throw new NoClassDefFoundError(_cnfe.getMessage());
								}
								class$32 = _cls;
							}
							// The String goes as a value type rather than write_string, so a null
							// sChannelID can be sent.
							_out.write_value(sChannelID, _cls);
						}
						{
							// javadoc type: short
							// java type:    short

							_out.write_short(nOpinionState);
						}

						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

						ArrayList _result;
						{
							// javadoc type: java.util.ArrayList
							// java class:   class java.util.ArrayList
							// java type:    ArrayList

							Class _cls = class$10;
							if (_cls == null) {
								try {
									_cls = Class.forName("java.util.ArrayList");
								} catch (ClassNotFoundException _cnfe) {
									throw new NoClassDefFoundError(_cnfe.getMessage());
								}
								class$10 = _cls;
							}
							_result = (java.util.ArrayList) _in.read_value(_cls);
						}

						return _result;

					} catch (ApplicationException e) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
						String _id = _in.read_string();

						if (_id.equals(
							    "IDL:java/lang/Ex:1.0")) {
							Class _cls = class$25;
							if (_cls == null) {
								try {
									_cls = Class.forName("java.lang.Exception");
								} catch (ClassNotFoundException _cnfe) {
									throw new NoClassDefFoundError(_cnfe.getMessage());
								}
								class$25 = _cls;
							}
							throw
							(Exception) _in.read_value(_cls);
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException e) {
						return getOpinionList(nCurPage, nCountPpage, sChannelID, nOpinionState);

					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				}
			} else {
				Class _cls = class$6;
				if (_cls == null) {
					try {
						_cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
					} catch (ClassNotFoundException _cnfe) {
						throw new NoClassDefFoundError(_cnfe.getMessage());
					}
					class$6 = _cls;
				}
				ServantObject _so = _servant_preinvoke("getOpinionList", _cls);

				if (_so == null) {
					return getOpinionList(nCurPage, nCountPpage, sChannelID, nOpinionState);

				}
				try {
					MissiveAdmin _self = (MissiveAdmin) _so.servant;

					java.util.ArrayList _result = _self.getOpinionList(nCurPage, nCountPpage, sChannelID, nOpinionState);

					// The list is copied so neither side sees later changes made by the other.
					return (java.util.ArrayList) Util.copyObject(_result, _orb());

				} catch (Throwable _ex) {
					Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());

					if (_exCopy instanceof Exception) {
						throw (Exception) _exCopy;
					} else {
						throw Util.wrapException(_exCopy);
					}
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable _thrown) {
			throw rethrow$(_thrown);
		}
    }

	public int getOpinionTotalNum(String sChannelID, short nOpinionState)
	    throws Exception, RemoteException {

		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;

					try {
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getOpinionTotalNum", true);

						{
							// javadoc type: java.lang.String
							// java type:    String

							Class _cls = class$32;
							if (_cls == null) {
								try {
									_cls = Class.forName("java.lang.String");
								} catch (ClassNotFoundException _cnfe) {
									throw new NoClassDefFoundError(_cnfe.getMessage());
								}
								class$32 = _cls;
							}
							_out.write_value(sChannelID, _cls);
						}
						{
							// javadoc type: short
							// java type:    short

							_out.write_short(nOpinionState);
						}

						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

						int _result;
						{
							// javadoc type: int
							// java type:    int

							_result = _in.read_long();
						}

						return _result;

					} catch (ApplicationException e) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
						String _id = _in.read_string();

						if (_id.equals(
							    "IDL:java/lang/Ex:1.0")) {
							Class _cls = class$25;
							if (_cls == null) {
								try {
									_cls = Class.forName("java.lang.Exception");
								} catch (ClassNotFoundException _cnfe) {
									throw new NoClassDefFoundError(_cnfe.getMessage());
								}
								class$25 = _cls;
							}
							throw
							(Exception) _in.read_value(_cls);
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException e) {
						return getOpinionTotalNum(sChannelID, nOpinionState);

					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				}
			} else {
				Class _cls = class$6;
				if (_cls == null) {
					try {
						_cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
					} catch (ClassNotFoundException _cnfe) {
						throw new NoClassDefFoundError(_cnfe.getMessage());
					}
					class$6 = _cls;
				}
				ServantObject _so = _servant_preinvoke("getOpinionTotalNum", _cls);

				if (_so == null) {
					return getOpinionTotalNum(sChannelID, nOpinionState);

				}
				try {
					MissiveAdmin _self = (MissiveAdmin) _so.servant;

					// The int is returned directly because a primitive needs no copy. Only a
					// thrown exception is copied.
					return _self.getOpinionTotalNum(sChannelID, nOpinionState);

				} catch (Throwable _ex) {
					Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());

					if (_exCopy instanceof Exception) {
						throw (Exception) _exCopy;
					} else {
						throw Util.wrapException(_exCopy);
					}
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable _thrown) {
			throw rethrow$(_thrown);
		}
    }

	public int deleteOrgBookGroup(int[] nGroupIdArray)
	    throws Exception, RemoteException {

		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;

					try {
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("deleteOrgBookGroup", true);

						{
							// javadoc type: int[]
							// java type:    int[]

							java.io.Serializable _value = cast_array(nGroupIdArray);
							Class _cls = class$28;
							if (_cls == null) {
								try {
									// "[I" is the JVM binary name of int[].
									_cls = Class.forName("[I");
								} catch (ClassNotFoundException _cnfe) {
									throw new NoClassDefFoundError(_cnfe.getMessage());
								}
								class$28 = _cls;
							}
							// The array is sent as a value type, so its length travels with it and
							// a null array can be sent.
							_out.write_value(_value, _cls);
						}

						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

						int _result;
						{
							// javadoc type: int
							// java type:    int

							_result = _in.read_long();
						}

						return _result;

					} catch (ApplicationException e) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
						String _id = _in.read_string();

						if (_id.equals(
							    "IDL:java/lang/Ex:1.0")) {
							Class _cls = class$25;
							if (_cls == null) {
								try {
									_cls = Class.forName("java.lang.Exception");
								} catch (ClassNotFoundException _cnfe) {
									throw new NoClassDefFoundError(_cnfe.getMessage());
								}
								class$25 = _cls;
							}
							throw
							(Exception) _in.read_value(_cls);
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException e) {
						return deleteOrgBookGroup(nGroupIdArray);

					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				}
			} else {
				Class _cls = class$6;
				if (_cls == null) {
					try {
						_cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
					} catch (ClassNotFoundException _cnfe) {
						throw new NoClassDefFoundError(_cnfe.getMessage());
					}
					class$6 = _cls;
				}
				ServantObject _so = _servant_preinvoke("deleteOrgBookGroup", _cls);

				if (_so == null) {
					return deleteOrgBookGroup(nGroupIdArray);

				}
				try {
					MissiveAdmin _self = (MissiveAdmin) _so.servant;

					int[] _nGroupIdArray_copy = null;
					{
						// javadoc type: int[]
						// java type:    int[]

						_nGroupIdArray_copy = (int[]) Util.copyObject(nGroupIdArray, _orb());
					}

					return _self.deleteOrgBookGroup(_nGroupIdArray_copy);

				} catch (Throwable _ex) {
					Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());

					if (_exCopy instanceof Exception) {
						throw (Exception) _exCopy;
					} else {
						throw Util.wrapException(_exCopy);
					}
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable _thrown) {
			throw rethrow$(_thrown);
		}
    }



    public int saveOpinion(OpinionVO opinionVO) throws Exception, RemoteException {
        try {
            // Util.isLocal picks the path: marshal over the wire, or invoke the servant in this
            // process.
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)
                                _request("saveOpinion", true);
                        Class _opinionVOClass = class$31;
                        // The Class is resolved on first use and cached in class$31. Two threads
                        // racing here both store the same Class, so a lost write costs only a
                        // second lookup.
                        if (_opinionVOClass == null) {
                            try {
                                _opinionVOClass = Class.forName("com.mimelor.platform.missive.vo.OpinionVO");
                            } catch (ClassNotFoundException ex) {
                                // A missing class is treated as a broken deployment rather than a
                                // checked failure of this call.
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$31 = _opinionVOClass;
                        }
                        _out.write_value(opinionVO, _opinionVOClass);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // The result comes back as an IDL long, which is 32 bits and matches Java
                        // int.
                        int _result = _in.read_long();
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        // An application-exception reply starts with a repository id string. Only
                        // the matching id is read back as an Exception; any other id becomes an
                        // UnexpectedException carrying that id.
                        String _id = _in.read_string();
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = _in;
                            Class _exceptionClass = class$25;
                            if (_exceptionClass == null) {
                                try {
                                    _exceptionClass = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                                class$25 = _exceptionClass;
                            }
                            throw (Exception) _exIn.read_value(_exceptionClass);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException _rm) {
                        // RemarshalException means the ORB wants the request sent again. The call
                        // restarts from the top, including the isLocal check, and each retry adds
                        // a stack frame.
                        return saveOpinion(opinionVO);
                    } finally {
                        // This always runs. _in is still null when the failure came before any
                        // reply stream was obtained.
                        _releaseReply(_in);
                    }
                } catch (SystemException _sysEx) {
                    // CORBA system exceptions reach the caller as RemoteException subclasses, as
                    // the RMI-IIOP mapping requires.
                    throw Util.mapSystemException(_sysEx);
                }
            } else {
                Class _missiveAdminClass = class$6;
                if (_missiveAdminClass == null) {
                    try {
                        _missiveAdminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = _missiveAdminClass;
                }
                // Obtaining a ServantObject must come before the direct call, and
                // _servant_postinvoke must follow it.
                ServantObject _so = _servant_preinvoke("saveOpinion", _missiveAdminClass);
                if (_so == null) {
                    // A null ServantObject means the servant cannot be used locally for this call,
                    // so the whole method is entered again.
                    return saveOpinion(opinionVO);
                }
                try {
                    // The argument is copied before the local servant sees it, as marshalling
                    // would do. Changes the servant makes then never reach the caller's OpinionVO.
                    OpinionVO _opinionVOCopy = (OpinionVO)
                            Util.copyObject(opinionVO, _orb());
                    int _result = ((MissiveAdmin) _so.servant).saveOpinion(_opinionVOCopy);
                    return _result;
                } catch (Throwable _ex) {
                    // The exception is copied for the same reason as arguments. An Exception is
                    // rethrown as it is, while any other Throwable goes through
                    // Util.wrapException.
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof Exception)
                        throw (Exception) _exCopy;
                    else
                        throw Util.wrapException(_exCopy);
                } finally {
                    // This pairs with every non-null _servant_preinvoke, including when the
                    // servant throws.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            // Everything thrown above, including the declared Exception, passes through rethrow$.
            // The throw lets the method end without a return.
            throw rethrow$(undeclared$);
        }
    }

    public int deleteOpinion(int opinionId) throws Exception, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("deleteOpinion", true);
                        _out.write_long(opinionId);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        int _result = _in.read_long();
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = _in;
                            Class _exceptionClass = class$25;
                            if (_exceptionClass == null) {
                                try {
                                    _exceptionClass = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                                class$25 = _exceptionClass;
                            }
                            throw (Exception) _exIn.read_value(_exceptionClass);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException _rm) {
                        return deleteOpinion(opinionId);
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } else {
                Class _missiveAdminClass = class$6;
                if (_missiveAdminClass == null) {
                    try {
                        _missiveAdminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = _missiveAdminClass;
                }
                ServantObject _so = _servant_preinvoke("deleteOpinion", _missiveAdminClass);
                if (_so == null) {
                    return deleteOpinion(opinionId);
                }
                try {
                    // An int is already passed by value, so no copy is needed here.
                    int _result = ((MissiveAdmin) _so.servant).deleteOpinion(opinionId);
                    return _result;
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof Exception)
                        throw (Exception) _exCopy;
                    else
                        throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public int deleteOpinionGroup(int[] opinionIds) throws Exception, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)
                                _request("deleteOpinionGroup", true);
                        // The int array is written as a value type, so it needs a Serializable
                        // reference together with its Class.
                        Serializable opinionIds$$ = cast_array(opinionIds);
                        Class _intArrayClass = class$28;
                        if (_intArrayClass == null) {
                            try {
                                // "[I" is the JVM name for int[].
                                _intArrayClass = Class.forName("[I");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$28 = _intArrayClass;
                        }
                        _out.write_value(opinionIds$$, _intArrayClass);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        int _result = _in.read_long();
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = _in;
                            Class _exceptionClass = class$25;
                            if (_exceptionClass == null) {
                                try {
                                    _exceptionClass = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                                class$25 = _exceptionClass;
                            }
                            throw (Exception) _exIn.read_value(_exceptionClass);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException _rm) {
                        return deleteOpinionGroup(opinionIds);
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } else {
                Class _missiveAdminClass = class$6;
                if (_missiveAdminClass == null) {
                    try {
                        _missiveAdminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = _missiveAdminClass;
                }
                ServantObject _so = _servant_preinvoke("deleteOpinionGroup", _missiveAdminClass);
                if (_so == null) {
                    return deleteOpinionGroup(opinionIds);
                }
                try {
                    // The local servant gets its own copy of the ids, so changing that array
                    // leaves the caller's array intact.
                    int[] opinionIds$$Copy = (int[])
                            Util.copyObject(opinionIds, _orb());
                    int _result = ((MissiveAdmin) _so.servant).deleteOpinionGroup(opinionIds$$Copy);
                    return _result;
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof Exception)
                        throw (Exception) _exCopy;
                    else
                        throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public KeywordVO getKeywordByID(int keywordId) throws Exception, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("getKeywordByID", true);
                        _out.write_long(keywordId);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // Unlike the int results, a KeywordVO comes back as a value type and needs
                        // the CORBA_2_3 read_value.
                        org.omg.CORBA_2_3.portable.InputStream _exIn = _in;
                        Class _keywordVOClass = class$33;
                        if (_keywordVOClass == null) {
                            try {
                                _keywordVOClass = Class.forName("com.mimelor.platform.missive.vo.KeywordVO");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$33 = _keywordVOClass;
                        }
                        KeywordVO _result = (KeywordVO) _exIn.read_value(_keywordVOClass);
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = _in;
                            Class _exceptionClass = class$25;
                            if (_exceptionClass == null) {
                                try {
                                    _exceptionClass = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                                class$25 = _exceptionClass;
                            }
                            throw (Exception) _exIn.read_value(_exceptionClass);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException _rm) {
                        return getKeywordByID(keywordId);
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } else {
                Class _missiveAdminClass = class$6;
                if (_missiveAdminClass == null) {
                    try {
                        _missiveAdminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = _missiveAdminClass;
                }
                ServantObject _so = _servant_preinvoke("getKeywordByID", _missiveAdminClass);
                if (_so == null) {
                    return getKeywordByID(keywordId);
                }
                try {
                    KeywordVO _result = ((MissiveAdmin) _so.servant).getKeywordByID(keywordId);
                    // The result is copied so the caller and the servant never share one KeywordVO
                    // instance.
                    return (KeywordVO) Util.copyObject(_result, _orb());
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof Exception)
                        throw (Exception) _exCopy;
                    else
                        throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }



    public ArrayList getFirstKeywordListByStore(int instanceId) throws java.lang.Exception, RemoteException {
        try {
            // isLocal decides the path. Remote calls marshal arguments onto a request stream,
            // while local calls go through _servant_preinvoke in the else branch.
            if (!Util.isLocal(this)) {

                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        // The true argument asks for a reply. The result is read from the stream
                        // that _invoke returns.
                        OutputStream $out = _request("getFirstKeywordListByStore", true);
                        // write_long writes a 32-bit CORBA long, so the whole Java int range fits.
                        // An id of 7 is sent as four bytes.
                        $out.write_long(instanceId);
                        $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                        Class c = class$10;
                        if (c == null) {
                            try {
                                c = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$10 = c;
                        }
                        ArrayList $result = (ArrayList)$in.read_value(c);
                        return $result;
                    } catch ( ApplicationException i ) {
                        // A user exception's reply stream starts with its repository id, so it
                        // must be read before the body. Only the one id compared below is rebuilt
                        // as java.lang.Exception. Any other id becomes an UnexpectedException.
                        $in = (org.omg.CORBA_2_3.portable.InputStream)i.getInputStream();
                        String id = $in.read_string();
                        if (id.equals("IDL:java/lang/Ex:1.0")) {
                            Class c2 = class$25;
                            if (c2 == null) {
                                try {
                                    c2 = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException e2) {
                                    throw new NoClassDefFoundError(e2.getMessage());
                                }
                                class$25 = c2;
                            }
                            throw (java.lang.Exception)$in.read_value(c2);
                        } else throw new UnexpectedException(id);
                    } catch ( RemarshalException i ) {
                        // The ORB asked for the request to be sent again. The retry re-runs the
                        // whole method, including the isLocal check, and the shown code puts no
                        // limit on the number of retries.
                        return getFirstKeywordListByStore( instanceId );
                    } finally {
                        // This runs even when $in is still null, which happens if _invoke failed
                        // before a reply arrived.
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are turned into RemoteException-style exceptions so
                    // callers only see the declared types.
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class c = class$6;
                if (c == null) {
                    try {
                        c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = c;
                }
                final ServantObject $so = _servant_preinvoke("getFirstKeywordListByStore", c);
                // Null means the servant cannot be used in-process right now. The recursive call
                // tries again from the top and may take the remote path.
                if ($so == null) {
                    return getFirstKeywordListByStore( instanceId );
                }
                try {
                    ArrayList $result =(( MissiveAdmin)$so.servant).getFirstKeywordListByStore(  instanceId  );
                    // The result is copied so the caller cannot change the servant's list,
                    // matching what a remote call would return.
                    $result = (ArrayList)Util.copyObject($result, _orb());
                    return $result;
                } catch (Throwable ex) {
                    // Exceptions are copied too. Those that are not java.lang.Exception, such as
                    // Errors, cannot be thrown directly under the declared signature, so they go
                    // through wrapException.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof java.lang.Exception) throw (java.lang.Exception)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    // Must pair with the successful _servant_preinvoke on every exit path,
                    // including exceptions.
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable undeclared$) {
            // Every Throwable escaping either path, declared or not, goes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends KeywordVO as a value type and returns the int result that the servant produces.
     */
    public int saveKeyword(KeywordVO keywordVO) throws java.lang.Exception, RemoteException {
        try {
            if (!Util.isLocal(this)) {

                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("saveKeyword", true);
                        Class c = class$33;
                        if (c == null) {
                            try {
                                c = Class.forName("com.mimelor.platform.missive.vo.KeywordVO");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$33 = c;
                        }
                        // The declared class is passed so the value is marshalled as KeywordVO.
                        $out.write_value(keywordVO, c);
                        $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                        int $result = $in.read_long();
                        return $result;
                    } catch ( ApplicationException i ) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)i.getInputStream();
                        String id = $in.read_string();
                        if (id.equals("IDL:java/lang/Ex:1.0")) {
                            Class c2 = class$25;
                            if (c2 == null) {
                                try {
                                    c2 = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException e2) {
                                    throw new NoClassDefFoundError(e2.getMessage());
                                }
                                class$25 = c2;
                            }
                            throw (java.lang.Exception)$in.read_value(c2);
                        } else throw new UnexpectedException(id);
                    } catch ( RemarshalException i ) {
                        return saveKeyword( keywordVO );
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class c = class$6;
                if (c == null) {
                    try {
                        c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = c;
                }
                final ServantObject $so = _servant_preinvoke("saveKeyword", c);
                if ($so == null) {
                    return saveKeyword( keywordVO );
                }
                try {
                    // The argument is copied before the local call so changes the servant makes to
                    // the object never reach the caller's instance.
                    KeywordVO keywordVOCopy = (KeywordVO)Util.copyObject(keywordVO, _orb());
                    int $result =(( MissiveAdmin)$so.servant).saveKeyword(  keywordVOCopy  );
                    return $result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof java.lang.Exception) throw (java.lang.Exception)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Only an int crosses the boundary here, so the local path copies no arguments, just
     * exceptions.
     */
    public int deleteKeyword(int keywordId) throws java.lang.Exception, RemoteException {
        try {
            if (!Util.isLocal(this)) {

                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        OutputStream $out = _request("deleteKeyword", true);
                        $out.write_long(keywordId);
                        $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                        int $result = $in.read_long();
                        return $result;
                    } catch ( ApplicationException i ) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)i.getInputStream();
                        String id = $in.read_string();
                        if (id.equals("IDL:java/lang/Ex:1.0")) {
                            Class c = class$25;
                            if (c == null) {
                                try {
                                    c = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$25 = c;
                            }
                            throw (java.lang.Exception)$in.read_value(c);
                        } else throw new UnexpectedException(id);
                    } catch ( RemarshalException i ) {
                        return deleteKeyword( keywordId );
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class c = class$6;
                if (c == null) {
                    try {
                        c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = c;
                }
                final ServantObject $so = _servant_preinvoke("deleteKeyword", c);
                if ($so == null) {
                    return deleteKeyword( keywordId );
                }
                try {
                    int $result =(( MissiveAdmin)$so.servant).deleteKeyword(  keywordId  );
                    return $result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof java.lang.Exception) throw (java.lang.Exception)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public int deleteKeywordGroup(int[] instanceIds) throws java.lang.Exception, RemoteException {
        try {
            if (!Util.isLocal(this)) {

                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteKeywordGroup", true);
                        // The int[] is marshalled as a value of class "[I", the JVM name for
                        // int[], after cast_array gives it a Serializable type.
                        Serializable serializable = cast_array(instanceIds);
                        Class c = class$28;
                        if (c == null) {
                            try {
                                c = Class.forName("[I");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$28 = c;
                        }
                        $out.write_value(serializable, c);
                        $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                        int $result = $in.read_long();
                        return $result;
                    } catch ( ApplicationException i ) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)i.getInputStream();
                        String id = $in.read_string();
                        if (id.equals("IDL:java/lang/Ex:1.0")) {
                            Class c2 = class$25;
                            if (c2 == null) {
                                try {
                                    c2 = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException e2) {
                                    throw new NoClassDefFoundError(e2.getMessage());
                                }
                                class$25 = c2;
                            }
                            throw (java.lang.Exception)$in.read_value(c2);
                        } else throw new UnexpectedException(id);
                    } catch ( RemarshalException i ) {
                        return deleteKeywordGroup( instanceIds );
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class c = class$6;
                if (c == null) {
                    try {
                        c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = c;
                }
                final ServantObject $so = _servant_preinvoke("deleteKeywordGroup", c);
                if ($so == null) {
                    return deleteKeywordGroup( instanceIds );
                }
                try {
                    // The array is copied so the servant cannot modify the caller's ids in place.
                    // An empty array is passed through unchanged in length.
                    int[] instanceIdsCopy = (int[])Util.copyObject(instanceIds, _orb());
                    int $result =(( MissiveAdmin)$so.servant).deleteKeywordGroup(  instanceIdsCopy  );
                    return $result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof java.lang.Exception) throw (java.lang.Exception)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    @Override
    public TemplateVO getTemplateByID(final int arg0) throws Exception, RemoteException {
        try {
            // The remote branch either returns or throws. Control only falls through to the
            // colocated servant call below when the stub is local.
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    TemplateVO value = null;
                    try {
                        // Passing true asks for a reply, because the caller waits for the
                        // TemplateVO.
                        org.omg.CORBA.portable.OutputStream out = this._request("getTemplateByID", true);
                        // A CORBA long is 32 bits, which matches a Java int, so arg0 goes over the
                        // wire unchanged.
                        out.write_long(arg0);
                        in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                        Class voClass = class$34;
                        if (voClass == null) {
                            try {
                                voClass = Class.forName("com.mimelor.platform.missive.vo.TemplateVO");
                            } catch (ClassNotFoundException e) {
                                // A missing class at this point is a deployment error, not a call
                                // failure, so it surfaces as NoClassDefFoundError.
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$34 = voClass;
                        }
                        // The result arrives as a valuetype. read_value needs the expected class
                        // to unmarshal it.
                        value = (TemplateVO)in.read_value(voClass);
                        return value;
                    }
                    catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        // Only this repository id is read back as an Exception and rethrown to the
                        // caller. Any other id reaches the caller as UnexpectedException carrying
                        // that id.
                        if (id.equals("IDL:java/lang/Ex:1.0")) {
                            Class exClass = class$25;
                            if (exClass == null) {
                                try {
                                    exClass = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$25 = exClass;
                            }
                            throw (Exception)in.read_value(exClass);
                        }
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        // The ORB asked for the request to be remarshalled, so the whole call is
                        // rebuilt and sent again from the start.
                        return this.getTemplateByID(arg0);
                    }
                    finally {
                        // Releases the reply stream on every exit path, including the remarshal
                        // retry. in is still null here if _invoke threw before returning a stream.
                        this._releaseReply(in);
                    }
                }
                catch (SystemException ex) {
                    // CORBA system exceptions are turned into RemoteException subclasses, which
                    // the method declares.
                    throw Util.mapSystemException(ex);
                }
            }
            Class adminClass = class$6;
            if (adminClass == null) {
                try {
                    adminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = adminClass;
            }
            final ServantObject so = this._servant_preinvoke("getTemplateByID", adminClass);
            // A null ServantObject means the servant cannot be called in-process right now. The
            // call starts over, so isLocal is checked again and the remote path may be taken.
            if (so == null) {
                return this.getTemplateByID(arg0);
            }
            TemplateVO value = null;
            try {
                final TemplateVO templateByID = ((MissiveAdmin)so.servant).getTemplateByID(arg0);
                // The result is copied through the ORB so the caller never shares the servant's
                // object. This keeps the same pass-by-value behaviour a remote call would have.
                value = (TemplateVO)Util.copyObject(templateByID, this._orb());
                return value;
            }
            catch (Throwable ex) {
                // Exceptions are copied for the same reason. Throwables that are not Exceptions,
                // such as Errors, go through Util.wrapException instead of being rethrown
                // directly.
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                if (exCopy instanceof Exception) {
                    throw (Exception)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                // Must pair with every successful _servant_preinvoke, whether the servant call
                // returned or threw.
                this._servant_postinvoke(so);
            }
        }
        catch (Throwable undeclared$) {
            // Anything not already thrown as declared is handed to rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public ArrayList getTemplateList(final int arg0, final int arg1, final int arg2) throws Exception, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    ArrayList list = null;
                    try {
                        // The three ints are written in parameter order. The server reads them
                        // back positionally, so reordering these writes changes their meaning.
                        org.omg.CORBA.portable.OutputStream out = this._request("getTemplateList", true);
                        out.write_long(arg0);
                        out.write_long(arg1);
                        out.write_long(arg2);
                        in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                        Class listClass = class$10;
                        if (listClass == null) {
                            try {
                                listClass = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$10 = listClass;
                        }
                        // The list and its elements are unmarshalled as a valuetype of the given
                        // class.
                        list = (ArrayList)in.read_value(listClass);
                        return list;
                    }
                    catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        if (id.equals("IDL:java/lang/Ex:1.0")) {
                            Class exClass = class$25;
                            if (exClass == null) {
                                try {
                                    exClass = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$25 = exClass;
                            }
                            throw (Exception)in.read_value(exClass);
                        }
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        return this.getTemplateList(arg0, arg1, arg2);
                    }
                    finally {
                        this._releaseReply(in);
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            Class adminClass = class$6;
            if (adminClass == null) {
                try {
                    adminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = adminClass;
            }
            final ServantObject so = this._servant_preinvoke("getTemplateList", adminClass);
            if (so == null) {
                return this.getTemplateList(arg0, arg1, arg2);
            }
            ArrayList list = null;
            try {
                final ArrayList templateList = ((MissiveAdmin)so.servant).getTemplateList(arg0, arg1, arg2);
                // The whole list is copied, so changes the caller makes do not reach the servant's
                // list.
                list = (ArrayList)Util.copyObject(templateList, this._orb());
                return list;
            }
            catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                if (exCopy instanceof Exception) {
                    throw (Exception)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public int getTemplateTotalNum(final int arg0) throws Exception, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    int totalNum = 0;
                    try {
                        org.omg.CORBA.portable.OutputStream out = this._request("getTemplateTotalNum", true);
                        out.write_long(arg0);
                        in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                        // An int result is read directly, so no value class lookup is needed.
                        totalNum = in.read_long();
                        return totalNum;
                    }
                    catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        if (id.equals("IDL:java/lang/Ex:1.0")) {
                            Class exClass = class$25;
                            if (exClass == null) {
                                try {
                                    exClass = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$25 = exClass;
                            }
                            throw (Exception)in.read_value(exClass);
                        }
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        return this.getTemplateTotalNum(arg0);
                    }
                    finally {
                        this._releaseReply(in);
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            Class adminClass = class$6;
            if (adminClass == null) {
                try {
                    adminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = adminClass;
            }
            final ServantObject so = this._servant_preinvoke("getTemplateTotalNum", adminClass);
            if (so == null) {
                return this.getTemplateTotalNum(arg0);
            }
            int n = 0;
            try {
                // A primitive result needs no copyObject, unlike object results. Only exceptions
                // are copied in this method.
                n = ((MissiveAdmin)so.servant).getTemplateTotalNum(arg0);
                return n;
            }
            catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                if (exCopy instanceof Exception) {
                    throw (Exception)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public int saveTemplate(final TemplateVO arg0) throws Exception, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    int saved = 0;
                    try {
                        // The cast to the CORBA_2_3 stream is needed because write_value with an
                        // explicit class exists only on that stream type.
                        final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("saveTemplate", true);
                        Class voClass = class$34;
                        if (voClass == null) {
                            try {
                                voClass = Class.forName("com.mimelor.platform.missive.vo.TemplateVO");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$34 = voClass;
                        }
                        // The VO is marshalled as a valuetype, so the server receives its own
                        // copy.
                        out.write_value(arg0, voClass);
                        in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                        saved = in.read_long();
                        return saved;
                    }
                    catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        if (id.equals("IDL:java/lang/Ex:1.0")) {
                            Class exClass = class$25;
                            if (exClass == null) {
                                try {
                                    exClass = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$25 = exClass;
                            }
                            throw (Exception)in.read_value(exClass);
                        }
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        return this.saveTemplate(arg0);
                    }
                    finally {
                        this._releaseReply(in);
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            Class adminClass = class$6;
            if (adminClass == null) {
                try {
                    adminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = adminClass;
            }
            final ServantObject so = this._servant_preinvoke("saveTemplate", adminClass);
            if (so == null) {
                return this.saveTemplate(arg0);
            }
            int n = 0;
            try {
                // The argument is copied before the servant sees it, so whatever the servant
                // changes in it never shows up in the caller's object.
                final TemplateVO templateVO = (TemplateVO)Util.copyObject(arg0, this._orb());
                n = ((MissiveAdmin)so.servant).saveTemplate(templateVO);
                return n;
            }
            catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                if (exCopy instanceof Exception) {
                    throw (Exception)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


  /**
   * Delegates deleteTemplate to a colocated servant or sends it over IIOP. The int argument and
   * the int result travel as 32-bit longs.
   */
  @Override
  public int deleteTemplate(int templateId)
      throws Exception, RemoteException {
    try {
      // When the servant is colocated, the call skips marshalling, but arguments, results and
      // exceptions still get the copy-by-value treatment a remote caller would see.
      if (Util.isLocal(this) == true) {
        Class missiveAdminClass_ = class$6;
        if (missiveAdminClass_ == null) {
          try {
            missiveAdminClass_ = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (final ClassNotFoundException e) {
            // A missing interface or JDK class is treated as a broken deployment and surfaces as
            // an Error, not a checked exception.
            throw new NoClassDefFoundError(e.getMessage());
          }
          class$6 = missiveAdminClass_;
        }
        final ServantObject so_ =
            ((ObjectImpl) this)._servant_preinvoke("deleteTemplate", missiveAdminClass_);
        // A null servant means this call can't be served locally, so the method calls itself and
        // repeats the locality check rather than using a null servant.
        if (so_ == null) {
          return this.deleteTemplate(templateId);
        }
        try {
          final int that_ = ((MissiveAdmin) so_.servant).deleteTemplate(templateId);
          return that_;
        } catch (final Throwable $ex) {
          // The exception is copied through the ORB so the caller never shares an object with the
          // servant. Copied Exceptions are thrown as they are, and any other Throwable is wrapped.
          final Throwable ex_ = (Throwable) Util.copyObject($ex, ((ObjectImpl) this)._orb());
          if (ex_ instanceof Exception) {
            throw (Exception) ex_;
          }
          throw Util.wrapException(ex_);
        } finally {
          ((ObjectImpl) this)._servant_postinvoke(so_);
        }
      }
      try {
        org.omg.CORBA_2_3.portable.InputStream in_ = null;
        try {
          // The true flag means a reply is expected. Arguments must be written in the order the
          // server reads them.
          OutputStream out_ = ((ObjectImpl) this)._request("deleteTemplate", true);
          // The Java int goes out as an IDL long, which is 32 bits on both ends.
          out_.write_long(templateId);
          in_ = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(out_);
          // Read the reply the same way it was written: one 32-bit long.
          final int that = in_.read_long();
          return that;
        } catch (final ApplicationException $ex_) {
          // A user exception reply starts with its repository id string, followed by the value
          // itself.
          in_ = (org.omg.CORBA_2_3.portable.InputStream) $ex_.getInputStream();
          final java.lang.String $_id = in_.read_string();
          // Only this repository id is read back as a java.lang.Exception value. Any other id
          // becomes an UnexpectedException that carries the id.
          if ($_id.equals("IDL:java/lang/Ex:1.0")) {
            Class exceptionClass_ = class$25;
            if (exceptionClass_ == null) {
              try {
                exceptionClass_ = Class.forName("java.lang.Exception");
              } catch (final ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
              class$25 = exceptionClass_;
            }
            throw (Exception) in_.read_value(exceptionClass_);
          } else {
            throw new UnexpectedException($_id);
          }
        } catch (final RemarshalException $ex_) {
          final int that = this.deleteTemplate(templateId);
          return that;
        } finally {
          ((ObjectImpl) this)._releaseReply(in_);
        }
      } catch (final SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } catch (final Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Same two paths as deleteTemplate. The array argument is copied locally and sent as a value
   * type remotely.
   */
  @Override
  public int deleteTemplateGroup(int[] groupId)
      throws Exception, RemoteException {
    try {
      if (Util.isLocal(this) == true) {
        Class missiveAdminClass_ = class$6;
        if (missiveAdminClass_ == null) {
          try {
            missiveAdminClass_ = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (final ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
          class$6 = missiveAdminClass_;
        }
        final ServantObject so_ =
            ((ObjectImpl) this)._servant_preinvoke("deleteTemplateGroup", missiveAdminClass_);
        if (so_ == null) {
          return this.deleteTemplateGroup(groupId);
        }
        try {
          // The servant gets its own copy of the array, so changes it makes to the elements never
          // reach the caller's array. The int argument in the other methods needs no copy.
          final int[] groupId_copy =
              (int[]) Util.copyObject(groupId, ((ObjectImpl) this)._orb());
          final int that_ =
              ((MissiveAdmin) so_.servant).deleteTemplateGroup(groupId_copy);
          return that_;
        } catch (final Throwable $ex) {
          final Throwable ex_ = (Throwable) Util.copyObject($ex, ((ObjectImpl) this)._orb());
          if (ex_ instanceof Exception) {
            throw (Exception) ex_;
          }
          throw Util.wrapException(ex_);
        } finally {
          ((ObjectImpl) this)._servant_postinvoke(so_);
        }
      }
      try {
        org.omg.CORBA_2_3.portable.InputStream in_ = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream out_ =
              (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)._request("deleteTemplateGroup", true);
          // The int[] is sent as a value type with its class, not as an IDL sequence.
          final Serializable groupIdValue = this.cast_array(groupId);
          Class intArrayClass_ = class$28;
          if (intArrayClass_ == null) {
            try {
              // This is the JVM descriptor for int[].
              intArrayClass_ = Class.forName("[I");
            } catch (final ClassNotFoundException e) {
              throw new NoClassDefFoundError(e.getMessage());
            }
            class$28 = intArrayClass_;
          }
          // The receiving side reads the value back as an int[] using this class.
          out_.write_value(groupIdValue, intArrayClass_);
          in_ = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(out_);
          final int that = in_.read_long();
          return that;
        } catch (final ApplicationException $ex_) {
          in_ = (org.omg.CORBA_2_3.portable.InputStream) $ex_.getInputStream();
          final java.lang.String $_id = in_.read_string();
          if ($_id.equals("IDL:java/lang/Ex:1.0")) {
            Class exceptionClass_ = class$25;
            if (exceptionClass_ == null) {
              try {
                exceptionClass_ = Class.forName("java.lang.Exception");
              } catch (final ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
              class$25 = exceptionClass_;
            }
            throw (Exception) in_.read_value(exceptionClass_);
          } else {
            throw new UnexpectedException($_id);
          }
        } catch (final RemarshalException $ex_) {
          final int that = this.deleteTemplateGroup(groupId);
          return that;
        } finally {
          ((ObjectImpl) this)._releaseReply(in_);
        }
      } catch (final SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } catch (final Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Returns an OptionListVO read as a value type. A local result is copied before it is handed
   * back.
   */
  @Override
  public OptionListVO getOptionByID(int optionId)
      throws Exception, RemoteException {
    try {
      if (Util.isLocal(this) == true) {
        Class missiveAdminClass_ = class$6;
        if (missiveAdminClass_ == null) {
          try {
            missiveAdminClass_ = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (final ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
          class$6 = missiveAdminClass_;
        }
        final ServantObject so_ =
            ((ObjectImpl) this)._servant_preinvoke("getOptionByID", missiveAdminClass_);
        if (so_ == null) {
          return this.getOptionByID(optionId);
        }
        try {
          final OptionListVO $result =
              ((MissiveAdmin) so_.servant).getOptionByID(optionId);
          // The result is copied before returning so the caller and the servant don't share one
          // OptionListVO instance.
          final OptionListVO that =
              (OptionListVO) Util.copyObject($result, ((ObjectImpl) this)._orb());
          return that;
        } catch (final Throwable $ex) {
          final Throwable ex_ = (Throwable) Util.copyObject($ex, ((ObjectImpl) this)._orb());
          if (ex_ instanceof Exception) {
            throw (Exception) ex_;
          }
          throw Util.wrapException(ex_);
        } finally {
          ((ObjectImpl) this)._servant_postinvoke(so_);
        }
      }
      try {
        org.omg.CORBA_2_3.portable.InputStream in_ = null;
        try {
          OutputStream out_ = ((ObjectImpl) this)._request("getOptionByID", true);
          out_.write_long(optionId);
          in_ = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(out_);
          Class optionListVOClass_ = class$35;
          if (optionListVOClass_ == null) {
            try {
              optionListVOClass_ = Class.forName("com.mimelor.platform.missive.vo.OptionListVO");
            } catch (final ClassNotFoundException e) {
              throw new NoClassDefFoundError(e.getMessage());
            }
            class$35 = optionListVOClass_;
          }
          final OptionListVO that =
              (OptionListVO) in_.read_value(optionListVOClass_);
          return that;
        } catch (final ApplicationException $ex_) {
          in_ = (org.omg.CORBA_2_3.portable.InputStream) $ex_.getInputStream();
          final java.lang.String $_id = in_.read_string();
          if ($_id.equals("IDL:java/lang/Ex:1.0")) {
            Class exceptionClass_ = class$25;
            if (exceptionClass_ == null) {
              try {
                exceptionClass_ = Class.forName("java.lang.Exception");
              } catch (final ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
              class$25 = exceptionClass_;
            }
            throw (Exception) in_.read_value(exceptionClass_);
          } else {
            throw new UnexpectedException($_id);
          }
        } catch (final RemarshalException $ex_) {
          final OptionListVO that = this.getOptionByID(optionId);
          return that;
        } finally {
          ((ObjectImpl) this)._releaseReply(in_);
        }
      } catch (final SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } catch (final Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Sends the type name as a String value and reads back an ArrayList value.
   */
  @Override
  public ArrayList getOptionListByType(String optionType)
      throws Exception, RemoteException {
    try {
      if (Util.isLocal(this) == true) {
        Class missiveAdminClass_ = class$6;
        if (missiveAdminClass_ == null) {
          try {
            missiveAdminClass_ = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (final ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
          class$6 = missiveAdminClass_;
        }
        final ServantObject so_ = ((ObjectImpl) this)._servant_preinvoke("getOptionListByType",
            missiveAdminClass_);
        if (so_ == null) {
          return this.getOptionListByType(optionType);
        }
        try {
          final ArrayList $result =
              ((MissiveAdmin) so_.servant).getOptionListByType(optionType);
          final ArrayList that =
              (ArrayList) Util.copyObject($result, ((ObjectImpl) this)._orb());
          return that;
        } catch (final Throwable $ex) {
          final Throwable ex_ = (Throwable) Util.copyObject($ex, ((ObjectImpl) this)._orb());
          if (ex_ instanceof Exception) {
            throw (Exception) ex_;
          }
          throw Util.wrapException(ex_);
        } finally {
          ((ObjectImpl) this)._servant_postinvoke(so_);
        }
      }
      try {
        org.omg.CORBA_2_3.portable.InputStream in_ = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream out_ =
              (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)._request("getOptionListByType", true);
          Class stringClass_ = class$32;
          if (stringClass_ == null) {
            try {
              stringClass_ = Class.forName("java.lang.String");
            } catch (final ClassNotFoundException e) {
              throw new NoClassDefFoundError(e.getMessage());
            }
            class$32 = stringClass_;
          }
          // The String is written as a value type with its class, so the server must read it the
          // same way.
          out_.write_value(optionType, stringClass_);
          in_ = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(out_);
          Class arrayListClass_ = class$10;
          if (arrayListClass_ == null) {
            try {
              arrayListClass_ = Class.forName("java.util.ArrayList");
            } catch (final ClassNotFoundException e) {
              throw new NoClassDefFoundError(e.getMessage());
            }
            class$10 = arrayListClass_;
          }
          // The list's element types must be deserializable on this side, or read_value fails.
          final ArrayList that =
              (ArrayList) in_.read_value(arrayListClass_);
          return that;
        } catch (final ApplicationException $ex_) {
          in_ = (org.omg.CORBA_2_3.portable.InputStream) $ex_.getInputStream();
          final java.lang.String $_id = in_.read_string();
          if ($_id.equals("IDL:java/lang/Ex:1.0")) {
            Class exceptionClass_ = class$25;
            if (exceptionClass_ == null) {
              try {
                exceptionClass_ = Class.forName("java.lang.Exception");
              } catch (final ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
              class$25 = exceptionClass_;
            }
            throw (Exception) in_.read_value(exceptionClass_);
          } else {
            throw new UnexpectedException($_id);
          }
        } catch (final RemarshalException $ex_) {
          final ArrayList that = this.getOptionListByType(optionType);
          return that;
        } finally {
          ((ObjectImpl) this)._releaseReply(in_);
        }
      } catch (final SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } catch (final Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }



    
    
    
    public java.util.ArrayList getOptionTypeList() throws java.lang.Exception, RemoteException {
        try {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {       
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // The second argument asks for a reply, which the caller needs in order to
                    // read the return value.
                    org.omg.CORBA.portable.OutputStream _out = _request("getOptionTypeList",true);
                    _in = _invoke(_out);
                    Class c = class$10;
                    if (c == null) {
                        try {
                            c = Class.forName("java.util.ArrayList");
                        } catch (ClassNotFoundException ex) {
                            // A class that cannot be found is reported as NoClassDefFoundError.
                            // This keeps the unchecked error type from escaping as a checked
                            // exception.
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        class$10 = c;
                    }
                    java.util.ArrayList _result = (java.util.ArrayList) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(c);
                    return _result;

                } catch (org.omg.CORBA.portable.ApplicationException _axc) {
                    _in = _axc.getInputStream ();
                    String _id = _in.read_string ();
                    // Only this repository id is unmarshalled as a java.lang.Exception. Any other
                    // id surfaces as UnexpectedException carrying that id.
                    if (_id.equals ("IDL:java/lang/Ex:1.0")) {
                        Class c = class$25;
                        if (c == null) {
                            try {
                                c = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$25 = c;
                        }
                        throw (java.lang.Exception)((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(c);
                    }
                    else
                        throw new UnexpectedException (_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rxc) {
                    // A RemarshalException means the ORB wants the request sent again, so the
                    // method calls itself and builds a fresh request from the start. Nothing here
                    // limits how many times this repeats.
                    return getOptionTypeList();
                } finally {
                    // The reply stream is released on every exit path. That includes the path
                    // where _in was swapped for the ApplicationException's stream.
                    _releaseReply (_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions are mapped to their RemoteException equivalents, so
                // callers only see the declared RMI exception types.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // class$6 holds the MissiveAdmin interface class. _servant_preinvoke uses it to check
            // that the local servant supports this method.
            Class c = class$6;
            if (c == null) {
                try {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$6 = c;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getOptionTypeList", c);
            // A null ServantObject means the ORB declined local dispatch for this call. The method
            // calls itself again, which goes back through the isLocal check.
            if (so == null)
                return getOptionTypeList();
            try {
                java.util.ArrayList _result = ((MissiveAdmin) so.servant).getOptionTypeList();
                // The result is copied before it is returned, so the caller cannot alter a list
                // the servant may still hold. The int results in the other methods need no copy.
                _result = (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(_result,_orb());
                return _result;
            } catch (Throwable ex) {
                // Exceptions are copied for the same reason as results. Only java.lang.Exception
                // subclasses pass through unchanged. Anything else, such as an Error, becomes the
                // client-side exception built by wrapException.
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
                if (exCopy instanceof java.lang.Exception) {
                    throw (java.lang.Exception)exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // This pairs with every _servant_preinvoke that returned a servant, including when
                // the servant throws. Without it the local dispatch would not be finished.
                _servant_postinvoke(so);
            }
        }
        } catch (Throwable undeclared$) {
            // Every throwable from either path passes through rethrow$ before it leaves the
            // method.
            throw rethrow$(undeclared$);
        }
   }
    public int getOptionNum() throws java.lang.Exception, RemoteException {
        try {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {       
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("getOptionNum",true);
                    _in = _invoke(_out);
                    // read_long matches the 32-bit int the servant returns. A CORBA long is not a
                    // Java long.
                    int _result = _in.read_long();
                    return _result;

                } catch (org.omg.CORBA.portable.ApplicationException _axc) {
                    _in = _axc.getInputStream ();
                    String _id = _in.read_string ();
                    if (_id.equals ("IDL:java/lang/Ex:1.0")) {
                        Class c = class$25;
                        if (c == null) {
                            try {
                                c = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$25 = c;
                        }
                        throw (java.lang.Exception)((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(c);
                    }
                    else
                        throw new UnexpectedException (_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rxc) {
                    return getOptionNum();
                } finally {
                    _releaseReply (_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            Class c = class$6;
            if (c == null) {
                try {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$6 = c;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getOptionNum", c);
            if (so == null)
                return getOptionNum();
            try {
                int _result = ((MissiveAdmin) so.servant).getOptionNum();
                return _result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
                if (exCopy instanceof java.lang.Exception) {
                    throw (java.lang.Exception)exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
   }
    public int saveOption(com.mimelor.platform.missive.vo.OptionListVO arg0) throws java.lang.Exception, RemoteException {
        try {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {       
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("saveOption",true);
                    Class c = class$35;
                    if (c == null) {
                        try {
                            c = Class.forName("com.mimelor.platform.missive.vo.OptionListVO");
                        } catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        class$35 = c;
                    }
                    // The argument must be written before _invoke. Passing the class marshals arg0
                    // as an OptionListVO value.
                    _out.write_value(arg0,c);
                    _in = _invoke(_out);
                    int _result = _in.read_long();
                    return _result;

                } catch (org.omg.CORBA.portable.ApplicationException _axc) {
                    _in = _axc.getInputStream ();
                    String _id = _in.read_string ();
                    if (_id.equals ("IDL:java/lang/Ex:1.0")) {
                        Class c = class$25;
                        if (c == null) {
                            try {
                                c = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$25 = c;
                        }
                        throw (java.lang.Exception)((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(c);
                    }
                    else
                        throw new UnexpectedException (_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rxc) {
                    return saveOption(arg0);
                } finally {
                    _releaseReply (_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            Class c = class$6;
            if (c == null) {
                try {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$6 = c;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("saveOption", c);
            if (so == null)
                return saveOption(arg0);
            try {
                // The servant gets a copy made through the ORB, so it never shares the caller's
                // OptionListVO. This keeps the pass-by-value behaviour of a remote call even when
                // both sides are in the same process.
                com.mimelor.platform.missive.vo.OptionListVO arg0Copy = (com.mimelor.platform.missive.vo.OptionListVO)javax.rmi.CORBA.Util.copyObject(arg0,_orb());
                int _result = ((MissiveAdmin) so.servant).saveOption(arg0Copy);
                return _result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
                if (exCopy instanceof java.lang.Exception) {
                    throw (java.lang.Exception)exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
   }
    
    
    
    public int deleteOption(int arg0) throws java.lang.Exception, RemoteException {
        try {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {       
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("deleteOption",true);
                    
                    // The int travels as a CORBA long, which is 32 bits, so the full Java int
                    // range round-trips. For example, -1 is sent and read back as -1.
                    _out.write_long(arg0);
                    _in = _invoke(_out);
                    int _result = _in.read_long();
                    return _result;

                } catch (org.omg.CORBA.portable.ApplicationException _axc) {
                    _in = _axc.getInputStream ();
                    String _id = _in.read_string ();
                    if (_id.equals ("IDL:java/lang/Ex:1.0")) {
                        Class c = class$25;
                        if (c == null) {
                            try {
                                c = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$25 = c;
                        }
                        throw (java.lang.Exception)((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(c);
                    }
                    else
                        throw new UnexpectedException (_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rxc) {
                    return deleteOption(arg0);
                } finally {
                    _releaseReply (_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            Class c = class$6;
            if (c == null) {
                try {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$6 = c;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("deleteOption", c);
            if (so == null)
                return deleteOption(arg0);
            try {
                int _result = ((MissiveAdmin) so.servant).deleteOption(arg0);
                return _result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
                if (exCopy instanceof java.lang.Exception) {
                    throw (java.lang.Exception)exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
   }
    


  public int deleteOptionGroup(int[] optionGroupIds)
    throws Exception, RemoteException
  {
    try
    {
      // Local path. Arguments and results are copied with Util.copyObject, so both sides keep
      // remote by-value semantics even in one process.
      if (Util.isLocal(this)) {
        Class adminClass = class$6;

        if (adminClass == null) {
          try {
            adminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (ClassNotFoundException notFound) {
            throw new NoClassDefFoundError(notFound.getMessage());
          }

          class$6 = adminClass;
        }

        // Each preinvoke is paired with the _servant_postinvoke in the finally block. A null
        // result means the local servant cannot be used, and the call restarts from the top.
        ServantObject servantObject = _servant_preinvoke("deleteOptionGroup", adminClass);
        if (servantObject == null) {
          return deleteOptionGroup(optionGroupIds);
        }
        try
        {
          // The servant gets its own copy, so it can change the array without the caller seeing
          // the change.
          int[] idsCopy = (int[])Util.copyObject(optionGroupIds, _orb());

          MissiveAdmin admin = (MissiveAdmin)servantObject.servant;

          int result = admin.deleteOptionGroup(idsCopy);

          return result;
        } catch (Throwable thrown) {
          // Thrown objects are copied as well, so the caller never holds an exception instance the
          // servant still references. A non-Exception throwable is wrapped rather than rethrown.
          Throwable thrownCopy = (Throwable)Util.copyObject(thrown, _orb());

          if ((thrownCopy instanceof Exception)) {
            throw ((Exception)thrownCopy);
          }
          throw Util.wrapException(thrownCopy);
        }
        finally {
          _servant_postinvoke(servantObject);
        }
      }
      try
      {
        // Kept outside the inner try so the finally block can release whichever reply stream was
        // last assigned, normal or exception.
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try
        {
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteOptionGroup", true);

          // An int array is sent as a value with its class given explicitly. The receiving side
          // must read it with the same type.
          Serializable serializedIds = cast_array(optionGroupIds);
          Class valueClass = class$28;

          if (valueClass == null) {
            try {
              // "[I" is the JVM name for the int[] class.
              valueClass = Class.forName("[I");
            } catch (ClassNotFoundException notFound) {
              throw new NoClassDefFoundError(notFound.getMessage());
            }

            class$28 = valueClass;
          }
          out.write_value(serializedIds, valueClass);

          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);

          // An IDL long is 32 bits, matching a Java int.
          int result = in.read_long();

          return result; } catch (RemarshalException remarshal) {
          // the ORB asks for the request to be sent again
          return deleteOptionGroup(optionGroupIds);
        } catch (ApplicationException appException) {
          in = (org.omg.CORBA_2_3.portable.InputStream)appException.getInputStream();

          // An application exception reply begins with its repository id, which must be read
          // before the exception value.
          String exceptionId = in.read_string();

          // Any other id is not declared by this method, so it is reported as UnexpectedException
          // instead of being unmarshalled.
          if (!exceptionId.equals("IDL:java/lang/Ex:1.0"))
          {
            throw new UnexpectedException(exceptionId);
          }
          Class exceptionClass = class$25;

          if (exceptionClass == null) {
            try {
              exceptionClass = Class.forName("java.lang.Exception");
            } catch (ClassNotFoundException notFound) {
              throw new NoClassDefFoundError(notFound.getMessage());
            }

            class$25 = exceptionClass;
          }
          throw ((Exception)in.read_value(exceptionClass));
        } finally {
          _releaseReply(in); }
      } catch (SystemException systemException) {
        // ORB system exceptions reach the caller as the mapped RemoteException.
        throw Util.mapSystemException(systemException);
      }
    } catch (Throwable undeclared) {
      // Catches anything that escaped the checks above, including the Exception rethrown from the
      // local or remote path.
      throw rethrow$(undeclared);
    }
  }

  public DocSerialVO getDocSerialByID(int docSerialId)
    throws Exception, RemoteException
  {
    try
    {
      if (Util.isLocal(this)) {
        Class adminClass = class$6;

        if (adminClass == null) {
          try {
            adminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (ClassNotFoundException notFound) {
            throw new NoClassDefFoundError(notFound.getMessage());
          }

          class$6 = adminClass;
        }

        ServantObject servantObject = _servant_preinvoke("getDocSerialByID", adminClass);

        if (servantObject == null) {
          return getDocSerialByID(docSerialId);
        }
        try
        {
          // Unlike deleteOptionGroup, the argument here is a primitive and needs no copy. Only the
          // returned value object is copied before the caller gets it.
          DocSerialVO result = ((MissiveAdmin)servantObject.servant).getDocSerialByID(docSerialId);

          return (DocSerialVO)Util.copyObject(result, _orb()); } catch (Throwable thrown) {
          Throwable thrownCopy = (Throwable)Util.copyObject(thrown, _orb());

          if ((thrownCopy instanceof Exception)) {
            throw ((Exception)thrownCopy);
          }
          throw Util.wrapException(thrownCopy);
        }
        finally {
          _servant_postinvoke(servantObject);
        }
      }
      try
      {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try
        {
          // Plain int arguments need only an ordinary output stream. The CORBA_2_3 stream is used
          // for reading the value reply.
          OutputStream out = _request("getDocSerialByID", true);

          out.write_long(docSerialId);

          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);

          Class valueClass = class$29;

          if (valueClass == null) {
            try {
              valueClass = Class.forName("com.mimelor.platform.missive.vo.DocSerialVO");
            } catch (ClassNotFoundException notFound) {
              throw new NoClassDefFoundError(notFound.getMessage());
            }

            class$29 = valueClass;
          }
          // The result arrives as a value and may be null if the servant returned null.
          DocSerialVO docSerial = (DocSerialVO)in.read_value(valueClass);

          return docSerial;
        } catch (RemarshalException remarshal) {
          return getDocSerialByID(docSerialId);
        } catch (ApplicationException appException) {
          in = (org.omg.CORBA_2_3.portable.InputStream)appException.getInputStream();

          String exceptionId = in.read_string();

          if (!exceptionId.equals("IDL:java/lang/Ex:1.0"))
          {
            throw new UnexpectedException(exceptionId);
          }
          Class exceptionClass = class$25;

          if (exceptionClass == null) {
            try {
              exceptionClass = Class.forName("java.lang.Exception");
            } catch (ClassNotFoundException notFound) {
              throw new NoClassDefFoundError(notFound.getMessage());
            }

            class$25 = exceptionClass;
          }
          throw ((Exception)in.read_value(exceptionClass));
        } finally {
          _releaseReply(in); }
      } catch (SystemException systemException) {
        throw Util.mapSystemException(systemException);
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  public ArrayList getDocSerialList(int serialType, int start, int count)
    throws Exception, RemoteException
  {
    try
    {
      if (Util.isLocal(this)) {
        Class adminClass = class$6;

        if (adminClass == null) {
          try {
            adminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (ClassNotFoundException notFound) {
            throw new NoClassDefFoundError(notFound.getMessage());
          }

          class$6 = adminClass;
        }

        ServantObject servantObject = _servant_preinvoke("getDocSerialList", adminClass);

        if (servantObject == null) {
          return getDocSerialList(serialType, start, count);
        }
        try
        {
          ArrayList result = ((MissiveAdmin)servantObject.servant).getDocSerialList(serialType, start, count);

          // The list is copied together with its elements, so the caller and the servant share no
          // objects.
          return (ArrayList)Util.copyObject(result, _orb()); } catch (Throwable thrown) {
          Throwable thrownCopy = (Throwable)Util.copyObject(thrown, _orb());

          if ((thrownCopy instanceof Exception)) {
            throw ((Exception)thrownCopy);
          }
          throw Util.wrapException(thrownCopy);
        }
        finally {
          _servant_postinvoke(servantObject);
        }
      }
      try
      {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try
        {
          OutputStream out = _request("getDocSerialList", true);

          // The order serialType, start, count must match the order in which the receiving side
          // reads them.
          out.write_long(serialType);
          out.write_long(start);
          out.write_long(count);

          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);

          Class valueClass = class$10;

          if (valueClass == null) {
            try {
              valueClass = Class.forName("java.util.ArrayList");
            } catch (ClassNotFoundException notFound) {
              throw new NoClassDefFoundError(notFound.getMessage());
            }

            class$10 = valueClass;
          }
          ArrayList list = (ArrayList)in.read_value(valueClass);

          return list; } catch (RemarshalException remarshal) {
          return getDocSerialList(serialType, start, count);
        } catch (ApplicationException appException) {
          in = (org.omg.CORBA_2_3.portable.InputStream)appException.getInputStream();

          String exceptionId = in.read_string();

          if (!exceptionId.equals("IDL:java/lang/Ex:1.0"))
          {
            throw new UnexpectedException(exceptionId);
          }
          Class exceptionClass = class$25;

          if (exceptionClass == null) {
            try {
              exceptionClass = Class.forName("java.lang.Exception");
            } catch (ClassNotFoundException notFound) {
              throw new NoClassDefFoundError(notFound.getMessage());
            }

            class$25 = exceptionClass;
          }
          throw ((Exception)in.read_value(exceptionClass));
        } finally {
          _releaseReply(in); }
      } catch (SystemException systemException) {
        throw Util.mapSystemException(systemException);
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  public int getDocSerialTotalNum(int serialType)
    throws Exception, RemoteException
  {
    try
    {
      if (Util.isLocal(this)) {
        Class adminClass = class$6;

        if (adminClass == null) {
          try {
            adminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (ClassNotFoundException notFound) {
            throw new NoClassDefFoundError(notFound.getMessage());
          }

          class$6 = adminClass;
        }

        ServantObject servantObject = _servant_preinvoke("getDocSerialTotalNum", adminClass);

        if (servantObject == null) {
          return getDocSerialTotalNum(serialType);
        }
        try
        {
          // An int result is returned without a copy, since primitives cannot be shared.
          int result = ((MissiveAdmin)servantObject.servant).getDocSerialTotalNum(serialType);

          return result; } catch (Throwable thrown) {
          Throwable thrownCopy = (Throwable)Util.copyObject(thrown, _orb());

          if ((thrownCopy instanceof Exception)) {
            throw ((Exception)thrownCopy);
          }
          throw Util.wrapException(thrownCopy);
        }
        finally {
          _servant_postinvoke(servantObject);
        }
      }
      try
      {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try
        {
          OutputStream out = _request("getDocSerialTotalNum", true);

          out.write_long(serialType);

          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);

          int result = in.read_long();

          return result; } catch (RemarshalException remarshal) {
          return getDocSerialTotalNum(serialType);
        } catch (ApplicationException appException) {
          in = (org.omg.CORBA_2_3.portable.InputStream)appException.getInputStream();

          String exceptionId = in.read_string();

          if (!exceptionId.equals("IDL:java/lang/Ex:1.0"))
          {
            throw new UnexpectedException(exceptionId);
          }
          Class exceptionClass = class$25;

          if (exceptionClass == null) {
            try {
              exceptionClass = Class.forName("java.lang.Exception");
            } catch (ClassNotFoundException notFound) {
              throw new NoClassDefFoundError(notFound.getMessage());
            }

            class$25 = exceptionClass;
          }
          throw ((Exception)in.read_value(exceptionClass));
        } finally {
          _releaseReply(in); }
      } catch (SystemException systemException) {
        throw Util.mapSystemException(systemException);
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }


    /**
     * Returns the programs for a folder and type. Only AppFolderNotExistedException is passed back
     * as a checked application error.
     */
    public ArrayList getProgramsByFolder( int folderId, int type )
        throws AppFolderNotExistedException, RemoteException
    {
        // Remote path. Util.isLocal is true only when the servant lives in this ORB.
        if( !Util.isLocal( this ) )
        {
            try
            {
                // This stays null if the call fails before a reply arrives, and _releaseReply in
                // the finally block still runs.
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try
                {
                    // The operation name must match exactly what the server dispatches on. The
                    // suffix names the two IDL long parameters.
                    org.omg.CORBA.portable.OutputStream out = _request( "getProgramsByFolder__long__long", true );
                    // Java int maps to IDL long, which is 32 bits, so values pass unchanged.
                    out.write_long( folderId );
                    out.write_long( type );
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke( out );
                    Class tmpClass = class$10;
                    if( tmpClass == null )
                    {
                        try
                        {
                            tmpClass = Class.forName( "java.util.ArrayList" );
                        }
                        catch( ClassNotFoundException cnfe )
                        {
                            // A missing class here is a deployment error, so it is raised as an
                            // Error rather than as a checked exception.
                            throw new NoClassDefFoundError( cnfe.getMessage() );
                        }
                        class$10 = tmpClass;
                    }
                    java.util.ArrayList result = (java.util.ArrayList)in.read_value( tmpClass );
                    return result;
                }
                catch( ApplicationException ex )
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // The reply starts with the repository id of the thrown exception. Only ids
                    // matched here become typed exceptions, and every other id surfaces as
                    // UnexpectedException.
                    String _id = in.read_string();
                    // This string must match the server's repository id exactly, including the
                    // shortened "Ex" name, or the typed exception is lost.
                    if( _id.equals( "IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/AppFolderNotExistedEx:1.0" ) )
                    {
                        Class tmpClass1 = class$14;
                        if( tmpClass1 == null )
                        {
                            try
                            {
                                tmpClass1 = Class.forName( "com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException" );
                            }
                            catch( ClassNotFoundException cnfe )
                            {
                                throw new NoClassDefFoundError( cnfe.getMessage() );
                            }
                            class$14 = tmpClass1;
                        }
                        java.lang.Exception tmpException = (java.lang.Exception)in.read_value( tmpClass1 );
                        throw( AppFolderNotExistedException )tmpException;
                    }
                    else
                        throw new UnexpectedException( _id );
                }
                catch( RemarshalException re )
                {
                    // The ORB asked for the request to be sent again, for example after a location
                    // forward. The whole call is re-run, including the isLocal check.
                    return getProgramsByFolder( folderId, type );
                }
                finally
                {
                    _releaseReply( in );
                }
            }
            catch( SystemException se )
            {
                // Converts CORBA system exceptions into RemoteException or its subclasses, so
                // callers see only RMI exception types.
                throw Util.mapSystemException( se );
            }
        }
        else
        {
            // Colocated path. The servant is invoked directly, without marshalling.
            Class tmpClass2 = class$6;
            if( tmpClass2 == null )
            {
                try
                {
                    tmpClass2 = Class.forName( "com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin" );
                }
                catch( ClassNotFoundException cnfe )
                {
                    throw new NoClassDefFoundError( cnfe.getMessage() );
                }
                class$6 = tmpClass2;
            }
            // A null result means the servant cannot be used locally right now, so the call is
            // retried and may then go remote.
            ServantObject so = _servant_preinvoke( "getProgramsByFolder__long__long", tmpClass2 );
            if( so == null )
            {
                return getProgramsByFolder( folderId, type );
            }
            try
            {
                java.util.ArrayList result = ( (MissiveAdmin)so.servant ).getProgramsByFolder( folderId, type );
                // The result is copied so that the caller and the servant never share the same
                // mutable list.
                return(java.util.ArrayList)Util.copyObject( result, _orb() );
            }
            catch( Throwable tmpThrowable )
            {
                // The exception is copied for the same reason. Declared application exceptions are
                // rethrown as they are, and anything else is wrapped by Util.wrapException.
                tmpThrowable = (Throwable)Util.copyObject( tmpThrowable, _orb() );
                if( tmpThrowable instanceof AppFolderNotExistedException )
                    throw( AppFolderNotExistedException )tmpThrowable;
                else
                    throw Util.wrapException( tmpThrowable );
            }
            finally
            {
                // This must run on every exit path, to pair with _servant_preinvoke.
                _servant_postinvoke( so );
            }
        }
    }

    /**
     * Binds a flow to the given jfid. Four checked exceptions can come back from the server, and
     * each is matched by its repository id.
     */
    public void bindFlow( int jfid, int flowType, ArrayList dataList )
        throws FormIsNotAPublishedVersionException, FormNotExistedException, ProcIsNotAPublishedVersionException, ProcNotExistedException, RemoteException
    {
        if( !Util.isLocal( this ) )
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try
                {
                    // The cast to the 2.3 stream is needed for write_value, which marshals the
                    // list as a value type.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request( "bindFlow", true );
                    out.write_long( jfid );
                    out.write_long( flowType );
                    Class tmpClass = class$10;
                    if( tmpClass == null )
                    {
                        try
                        {
                            tmpClass = Class.forName( "java.util.ArrayList" );
                        }
                        catch( ClassNotFoundException cnfe )
                        {
                            throw new NoClassDefFoundError( cnfe.getMessage() );
                        }
                        class$10 = tmpClass;
                    }
                    // The list is written as a value, so the server works on its own copy. A null
                    // list is written as a null value.
                    out.write_value( dataList, tmpClass );
                    // The method is void, so the reply is not read. A successful call leaves in
                    // null.
                    _invoke( out );
                }
                catch( ApplicationException ex )
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String _id = in.read_string();
                    Class tmpClass1;
                    // The checks run in order, and each match throws. The final else applies only
                    // after none of the four ids has matched.
                    if( _id.equals( "IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormIsNotAPublishedVersionEx:1.0" ) )
                    {
                        tmpClass1 = class$36;
                        if( tmpClass1 == null )
                        {
                            try
                            {
                                tmpClass1 = Class.forName( "com.mimelor.platform.missive.session.missiveadmin.exceptions.FormIsNotAPublishedVersionException" );
                            }
                            catch( ClassNotFoundException cnfe )
                            {
                                throw new NoClassDefFoundError( cnfe.getMessage() );
                            }
                            class$36 = tmpClass1;
                        }
                        java.lang.Exception tmpException = (java.lang.Exception)in.read_value( tmpClass1 );
                        throw( FormIsNotAPublishedVersionException )tmpException;
                    }
                    if( _id.equals( "IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormNotExistedEx:1.0" ) )
                    {
                        tmpClass1 = class$37;
                        if( tmpClass1 == null )
                        {
                            try
                            {
                                tmpClass1 = Class.forName( "com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException" );
                            }
                            catch( ClassNotFoundException cnfe )
                            {
                                throw new NoClassDefFoundError( cnfe.getMessage() );
                            }
                            class$37 = tmpClass1;
                        }
                        java.lang.Exception tmpException = (java.lang.Exception)in.read_value( tmpClass1 );
                        throw( FormNotExistedException )tmpException;
                    }
                    if( _id.equals( "IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/ProcIsNotAPublishedVersionEx:1.0" ) )
                    {
                        tmpClass1 = class$38;
                        if( tmpClass1 == null )
                        {
                            try
                            {
                                tmpClass1 = Class.forName( "com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcIsNotAPublishedVersionException" );
                            }
                            catch( ClassNotFoundException cnfe )
                            {
                                throw new NoClassDefFoundError( cnfe.getMessage() );
                            }
                            class$38 = tmpClass1;
                        }
                        java.lang.Exception tmpException = (java.lang.Exception)in.read_value( tmpClass1 );
                        throw( ProcIsNotAPublishedVersionException )tmpException;
                    }
                    if( _id.equals( "IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/ProcNotExistedEx:1.0" ) )
                    {
                        tmpClass1 = class$39;
                        if( tmpClass1 == null )
                        {
                            try
                            {
                                tmpClass1 = Class.forName( "com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcNotExistedException" );
                            }
                            catch( ClassNotFoundException cnfe )
                            {
                                throw new NoClassDefFoundError( cnfe.getMessage() );
                            }
                            class$39 = tmpClass1;
                        }
                        java.lang.Exception tmpException = (java.lang.Exception)in.read_value( tmpClass1 );
                        throw( ProcNotExistedException )tmpException;
                    }
                    else
                        throw new UnexpectedException( _id );
                }
                catch( RemarshalException re )
                {
                    // On remarshal the call is simply repeated. Nothing is returned, because the
                    // method is void.
                    bindFlow( jfid, flowType, dataList );
                }
                finally
                {
                    _releaseReply( in );
                }
            }
            catch( SystemException se )
            {
                throw Util.mapSystemException( se );
            }
        }
        else
        {
            Class tmpClass2 = class$6;
            if( tmpClass2 == null )
            {
                try
                {
                    tmpClass2 = Class.forName( "com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin" );
                }
                catch( ClassNotFoundException cnfe )
                {
                    throw new NoClassDefFoundError( cnfe.getMessage() );
                }
                class$6 = tmpClass2;
            }
            ServantObject so = _servant_preinvoke( "bindFlow", tmpClass2 );
            if( so == null )
            {
                bindFlow( jfid, flowType, dataList );
                // The retried call has already done the work, so this path must not go on to use
                // the null servant.
                return ;
            }
            try
            {
                // The argument is copied before the servant sees it, so changes made by the
                // servant do not reach the caller's list.
                java.util.ArrayList dataListCopy = (java.util.ArrayList)Util.copyObject( dataList, _orb() );
                ( (MissiveAdmin)so.servant ).bindFlow( jfid, flowType, dataListCopy );
            }
            catch( Throwable tmpThrowable )
            {
                tmpThrowable = (Throwable)Util.copyObject( tmpThrowable, _orb() );
                // Only these four declared types are rethrown unwrapped. Their order does not
                // matter unless one of them extends another.
                if( tmpThrowable instanceof FormIsNotAPublishedVersionException )
                    throw( FormIsNotAPublishedVersionException )tmpThrowable;
                if( tmpThrowable instanceof FormNotExistedException )
                    throw( FormNotExistedException )tmpThrowable;
                if( tmpThrowable instanceof ProcIsNotAPublishedVersionException )
                    throw( ProcIsNotAPublishedVersionException )tmpThrowable;
                if( tmpThrowable instanceof ProcNotExistedException )
                    throw( ProcNotExistedException )tmpThrowable;
                else
                    throw Util.wrapException( tmpThrowable );
            }
            finally
            {
                _servant_postinvoke( so );
            }
        }
    }

    /**
     * Returns the binding data for jfid. No application exceptions are declared, so any
     * ApplicationException is unexpected.
     */
    public ArrayList getBindingData( int jfid )
        throws RemoteException
    {
        if( !Util.isLocal( this ) )
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request( "getBindingData", true );
                    out.write_long( jfid );
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke( out );
                    Class tmpClass = class$10;
                    if( tmpClass == null )
                    {
                        try
                        {
                            tmpClass = Class.forName( "java.util.ArrayList" );
                        }
                        catch( ClassNotFoundException cnfe )
                        {
                            throw new NoClassDefFoundError( cnfe.getMessage() );
                        }
                        class$10 = tmpClass;
                    }
                    java.util.ArrayList result = (java.util.ArrayList)in.read_value( tmpClass );
                    return result;
                }
                catch( ApplicationException ex )
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String _id = in.read_string();
                    // The repository id is read only so it can go into the message of
                    // UnexpectedException.
                    throw new UnexpectedException( _id );
                }
                catch( RemarshalException re )
                {
                    return getBindingData( jfid );
                }
                finally
                {
                    _releaseReply( in );
                }
            }
            catch( SystemException se )
            {
                throw Util.mapSystemException( se );
            }
        }
        else
        {
            Class tmpClass1 = class$6;
            if( tmpClass1 == null )
            {
                try
                {
                    tmpClass1 = Class.forName( "com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin" );
                }
                catch( ClassNotFoundException cnfe )
                {
                    throw new NoClassDefFoundError( cnfe.getMessage() );
                }
                class$6 = tmpClass1;
            }
            ServantObject so = _servant_preinvoke( "getBindingData", tmpClass1 );
            if( so == null )
            {
                return getBindingData( jfid );
            }
            try
            {
                java.util.ArrayList result = ( (MissiveAdmin)so.servant ).getBindingData( jfid );
                // The result is copied here for the same reason as in getProgramsByFolder.
                return(java.util.ArrayList)Util.copyObject( result, _orb() );
            }
            catch( Throwable tmpThrowable )
            {
                tmpThrowable = (Throwable)Util.copyObject( tmpThrowable, _orb() );
                // Every failure from the servant is wrapped, because there are no declared
                // application exceptions to pass through.
                throw Util.wrapException( tmpThrowable );
            }
            finally
            {
                _servant_postinvoke( so );
            }
        }
    }



    /**
     * Returns the publish version for a flow id, either by sending an IIOP request or by calling
     * the co-located servant directly.
     */
    public ProcInfoVO getPublishVersionFromFlow(int id) throws FlowNotExistedException, PublishVersionNotExistedInFlowException, RemoteException {
        try{
        // The remote path marshals the call; the local path calls the servant in-process but
        // copies values to keep pass-by-value semantics.
        if( !Util.isLocal(this) ){
            try{
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try{
                    // The true flag asks for a reply, so _invoke blocks until the result or an
                    // exception comes back.
                    org.omg.CORBA.portable.OutputStream out = _request("getPublishVersionFromFlow", true);
                    // The int travels as a 32-bit IDL long; the server must read the arguments in
                    // this same order.
                    out.write_long(id);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    return (ProcInfoVO)in.read_value((class$4 == null ? (class$4 = ProcInfoVO.class) : class$4));
                }catch(ApplicationException e){
                    in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                    // An application exception reply starts with the repository id string, which
                    // picks the class to read next.
                    String ex = in.read_string();

                    // The id ends in "Ex" rather than "Exception", so renaming an exception class
                    // means changing its id string here as well.
                    if( ex.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FlowNotExistedEx:1.0") ){
                        throw (FlowNotExistedException)in.read_value((class$5 == null ? (class$5 = FlowNotExistedException.class) : class$5));
                    }else if( ex.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/PublishVersionNotExistedInFlowEx:1.0") ){
                        throw (PublishVersionNotExistedInFlowException)in.read_value((class$40 == null ? (class$40 = PublishVersionNotExistedInFlowException.class) : class$40));
                    }else{
                        // Any id not declared by this method is surfaced as UnexpectedException
                        // carrying the id.
                        throw new UnexpectedException(ex);
                    }
                }catch(RemarshalException e){
                    // On remarshal the whole request is sent again by calling this method
                    // recursively; the stub sets no limit on retries.
                    return getPublishVersionFromFlow(id);
                }finally{
                    _releaseReply(in);
                }
            }catch(org.omg.CORBA.SystemException e){
                // ORB system exceptions are turned into RemoteException subtypes so callers see
                // only the declared exception types.
                throw Util.mapSystemException(e);
            }
        }else{
            Class type = (class$6 == null ? (class$6 = MissiveAdmin.class) : class$6);
            // Every preinvoke that returns a servant must be matched by the postinvoke in the
            // finally below.
            ServantObject so = _servant_preinvoke("getPublishVersionFromFlow", type);

            // With no co-located servant available, the call starts over, this time going through
            // the test above.
            if (so == null) {
                return getPublishVersionFromFlow(id);
            }else{
                try{
                    // The result is copied so the caller cannot change objects the servant still
                    // holds.
                    return (ProcInfoVO)Util.copyObject(((MissiveAdmin)so.servant).getPublishVersionFromFlow(id), _orb());
                }catch(Throwable e){
                    // Exceptions are copied as well, so the declared types are checked on the copy
                    // and not on the servant's instance.
                    Throwable ex = (Throwable)Util.copyObject(e, _orb());

                    if( ex instanceof FlowNotExistedException ){
                        throw (FlowNotExistedException)ex;
                    }else if( ex instanceof PublishVersionNotExistedInFlowException ){
                        throw (PublishVersionNotExistedInFlowException)ex;
                    }else{
                        // Anything else thrown by the servant is wrapped instead of being passed
                        // through unchanged.
                        throw Util.wrapException(ex);
                    }
                }finally{
                    _servant_postinvoke(so);
                }
            }
        }
        }catch(Throwable undeclared$){
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same protocol as getPublishVersionFromFlow, for form sets; the result is read as a FormVO.
     */
    public FormVO getPublishVersionFromFormSet(int id) throws FormSetNotExistedException, PublishVersionNotExistedInFormsetException, RemoteException {
        try{
        if( !Util.isLocal(this) ){
            try{
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try{
                    org.omg.CORBA.portable.OutputStream out = _request("getPublishVersionFromFormSet", true);
                    out.write_long(id);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    return (FormVO)in.read_value((class$11 == null ? (class$11 = FormVO.class) : class$11));
                }catch(ApplicationException e){
                    in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                    String ex = in.read_string();

                    if( ex.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0") ){
                        throw (FormSetNotExistedException)in.read_value((class$12 == null ? (class$12 = FormSetNotExistedException.class) : class$12));
                    }else if( ex.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/PublishVersionNotExistedInFormsetEx:1.0") ){
                        throw (PublishVersionNotExistedInFormsetException)in.read_value((class$41 == null ? (class$41 = PublishVersionNotExistedInFormsetException.class) : class$41));
                    }else{
                        throw new UnexpectedException(ex);
                    }
                }catch(RemarshalException e){
                    return getPublishVersionFromFormSet(id);
                }finally{
                    _releaseReply(in);
                }
            }catch(org.omg.CORBA.SystemException e){
                throw Util.mapSystemException(e);
            }
        }else{
            Class type = (class$6 == null ? (class$6 = MissiveAdmin.class) : class$6);
            ServantObject so = _servant_preinvoke("getPublishVersionFromFormSet", type);

            if (so == null) {
                return getPublishVersionFromFormSet(id);
            }else{
                try{
                    return (FormVO)Util.copyObject(((MissiveAdmin)so.servant).getPublishVersionFromFormSet(id), _orb());
                }catch(Throwable e){
                    Throwable ex = (Throwable)Util.copyObject(e, _orb());

                    if( ex instanceof FormSetNotExistedException ){
                        throw (FormSetNotExistedException)ex;
                    }else if( ex instanceof PublishVersionNotExistedInFormsetException ){
                        throw (PublishVersionNotExistedInFormsetException)ex;
                    }else{
                        throw Util.wrapException(ex);
                    }
                }finally{
                    _servant_postinvoke(so);
                }
            }
        }
        }catch(Throwable undeclared$){
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Declares no application exceptions, so any exception id in the reply ends up as
     * UnexpectedException.
     */
    public DocAttributesVO getBindingDataByActivity(int processid, int currActivityId) throws RemoteException {
        try{
        if( !Util.isLocal(this) ){
            try{
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try{
                    org.omg.CORBA.portable.OutputStream out = _request("getBindingDataByActivity", true);
                    // Process id goes first, then activity id; swapping them would pass the values
                    // to the wrong parameters without any error.
                    out.write_long(processid);
                    out.write_long(currActivityId);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    return (DocAttributesVO)in.read_value((class$42 == null ? (class$42 = DocAttributesVO.class) : class$42));
                }catch(ApplicationException e){
                    in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                    String ex = in.read_string();
                    throw new UnexpectedException(ex);
                }catch(RemarshalException e){
                    return getBindingDataByActivity(processid, currActivityId);
                }finally{
                    _releaseReply(in);
                }
            }catch(org.omg.CORBA.SystemException e){
                throw Util.mapSystemException(e);
            }
        }else{
            Class type = (class$6 == null ? (class$6 = MissiveAdmin.class) : class$6);
            ServantObject so = _servant_preinvoke("getBindingDataByActivity", type);

            if (so == null) {
                return getBindingDataByActivity(processid, currActivityId);
            }else{
                try{
                    return (DocAttributesVO)Util.copyObject(((MissiveAdmin)so.servant).getBindingDataByActivity(processid, currActivityId), _orb());
                }catch(Throwable e){
                    Throwable ex = (Throwable)Util.copyObject(e, _orb());
                    throw Util.wrapException(ex);
                }finally{
                    _servant_postinvoke(so);
                }
            }
        }
        }catch(Throwable undeclared$){
            throw rethrow$(undeclared$);
        }
    }



	public ArrayList getStampListByAccount(int __arg0, int __arg1, String __arg2)
		throws RemoteException {
        try {
            // The remote and local branches must produce the same results and exceptions. Only the
            // transport differs.
            if(!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                    try {
                        // The true flag asks for a reply, which every method here needs for its
                        // result.
                        org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getStampListByAccount", true);
                        // An IDL long is 32 bits, which matches a Java int. The server reads the
                        // two ints and then the String in this same order.
                        _out_stream.write_long(__arg0);
                        _out_stream.write_long(__arg1);
                        // Loaded on first use and then kept in the static field. If the class is
                        // missing, a NoClassDefFoundError is thrown instead of a checked
                        // exception.
                        if(class$32 == null) {
                            try {
                                class$32 = Class.forName("java.lang.String");
                            }
                            catch(ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        // A String goes as a value type, so null can be sent. The declared class
                        // must match what the server reads.
                        _out_stream.write_value(__arg2, class$32);
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                        if(class$10 == null) {
                            try {
                                class$10 = Class.forName("java.util.ArrayList");
                            }
                            catch(ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        ArrayList __result = (ArrayList)_in_stream.read_value(class$10);
                        return __result;
                    }
                    catch(ApplicationException _exception) {
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                        String _exception_id = _in_stream.read_string();
                        // This method declares no application exceptions, so any exception id from
                        // the server becomes an UnexpectedException.
                        throw new UnexpectedException(_exception_id);
                    }
                    catch(RemarshalException _exception) {
                        // the request has to be sent again
						return getStampListByAccount(__arg0, __arg1, __arg2);
					}
                    finally {
                        // _in_stream is still null if _invoke failed before a reply arrived.
                        // _releaseReply accepts null and then does nothing.
                        _releaseReply(_in_stream);
                    }
                }
                catch(SystemException ex) {
                    // Turns CORBA system failures, such as a lost connection, into the
                    // RemoteException subclasses that callers of a remote interface expect.
                    throw Util.mapSystemException(ex);
                }
            }
            else
            {
                if(class$6 == null) {
                    try {
                        class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    }
                    catch(ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
				// The operation name must be the same string sent on the remote path.
				ServantObject _so = _servant_preinvoke("getStampListByAccount", class$6);
                // A null ServantObject means the object cannot be served in this process right
                // now. Calling again re-runs the isLocal check and may take the remote path.
                if(_so == null) {
                    return getStampListByAccount(__arg0, __arg1, __arg2);
                }
                else {
                    MissiveAdmin _localServant = (MissiveAdmin)((ServantObject) (_so)).servant;
                    try {
                        ArrayList result = _localServant.getStampListByAccount(__arg0, __arg1, __arg2);
                        // A local call must keep pass-by-value semantics. The list is deep-copied
                        // through the ORB so that changes on either side stay on that side.
                        ArrayList result$getStampListByAccount = (ArrayList)Util.copyObject(result, _orb());
                        ArrayList __result = result$getStampListByAccount;
                        return __result;
                    }
                    catch(Throwable ex) {
                        // The exception is copied too, so the caller never shares an object with
                        // the servant. Every failure here is then wrapped, because this method
                        // declares only RemoteException.
                        ex = (Throwable)Util.copyObject(ex, _orb());
                        throw Util.wrapException(ex);
                    }
                    finally {
						// Every successful _servant_preinvoke must be paired with this call, even
						// when the servant throws.
						_servant_postinvoke(_so);
					}
                }
            }
        }
        catch(Throwable undeclared$) {
            // Every Throwable from either path, including the ones built above, goes through
            // rethrow$ before it leaves this method.
            throw rethrow$(undeclared$);
        }
    }

    public int getStampNumByAccount(String arg0)
		throws RemoteException {
        try {
            if(!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getStampNumByAccount", true);
                        if(class$32 == null) {
                            try {
                                class$32 = Class.forName("java.lang.String");
                            }
                            catch(ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        _out_stream.write_value(arg0, class$32);
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                        int __result = _in_stream.read_long();
                        return __result;
                    }
                    catch(ApplicationException _exception) {
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                        String _exception_id = _in_stream.read_string();
                        throw new UnexpectedException(_exception_id);
                    }
                    catch(RemarshalException _exception) {
                        // the request has to be sent again
						return getStampNumByAccount(arg0);
					}
                    finally {
                        _releaseReply(_in_stream);
                    }
                }
                catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            else
            {
                if(class$6 == null) {
                    try {
                        class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    }
                    catch(ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
				ServantObject _so = _servant_preinvoke("getStampNumByAccount", class$6);
                if(_so == null) {
                    return getStampNumByAccount(arg0);
                }
                else {
                    MissiveAdmin _localServant = (MissiveAdmin)((ServantObject) (_so)).servant;
                    try {
                        int result = _localServant.getStampNumByAccount(arg0);
                        // An int is passed by value, so unlike the list results it needs no copy.
                        int result$getStampNumByAccount = result;
                        int __result = result$getStampNumByAccount;
                        return __result;
                    }
                    catch(Throwable ex) {
                        ex = (Throwable)Util.copyObject(ex, _orb());
                        throw Util.wrapException(ex);
                    }
                    finally {
						_servant_postinvoke(_so);
					}
                }
            }
        }
        catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public ArrayList getOrgBookListByOrg(int __arg0, int __arg1, int __arg2)
		throws Exception, RemoteException {
        try {
            if(!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                    try {
                        // The suffix follows the Java-to-IDL naming for an overloaded method with
                        // three int parameters. Both paths must use this exact string, since the
                        // server dispatches on it; a bare "getOrgBookListByOrg" would not reach
                        // this overload.
                        OutputStream _out_stream = _request("getOrgBookListByOrg__long__long__long", true);
                        _out_stream.write_long(__arg0);
                        _out_stream.write_long(__arg1);
                        _out_stream.write_long(__arg2);
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                        if(class$10 == null) {
                            try {
                                class$10 = Class.forName("java.util.ArrayList");
                            }
                            catch(ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        ArrayList __result = (ArrayList)_in_stream.read_value(class$10);
                        return __result;
                    }
                    catch(ApplicationException _exception) {
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                        String _exception_id = _in_stream.read_string();
                        // The repository id is read before the body. Only this id is decoded as a
                        // java.lang.Exception value; any other id becomes an UnexpectedException
                        // that carries the id.
                        if(_exception_id.equals("IDL:java/lang/Ex:1.0")) {
                            if(class$25 == null) {
                                try {
                                    class$25 = Class.forName("java.lang.Exception");
                                }
                                catch(ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }
                            // The stream now sits just past the id, so the next value is the
                            // thrown exception itself.
                            throw (Exception)((org.omg.CORBA_2_3.portable.InputStream) (_in_stream)).read_value(class$25);
                        }
                        throw new UnexpectedException(_exception_id);
                    }
                    catch(RemarshalException _exception) {
                        // the request has to be sent again
						return getOrgBookListByOrg(__arg0, __arg1, __arg2);
					}
                    finally {
                        _releaseReply(_in_stream);
                    }
                }
                catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            else
            {
                if(class$6 == null) {
                    try {
                        class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    }
                    catch(ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
				ServantObject _so = _servant_preinvoke("getOrgBookListByOrg__long__long__long", class$6);
                if(_so == null) {
                    return getOrgBookListByOrg(__arg0, __arg1, __arg2);
                }
                else {
                    MissiveAdmin _localServant = (MissiveAdmin)((ServantObject) (_so)).servant;
                    try {
                        ArrayList result = _localServant.getOrgBookListByOrg(__arg0, __arg1, __arg2);
                        ArrayList result$getOrgBookListByOrg = (ArrayList)Util.copyObject(result, _orb());
                        ArrayList __result = result$getOrgBookListByOrg;
                        return __result;
                    }
                    catch(Throwable ex) {
                        ex = (Throwable)Util.copyObject(ex, _orb());
                        // This method declares Exception, so any checked or unchecked Exception
                        // from the servant reaches the caller as is. Only other Throwables, such
                        // as Errors, go through wrapException.
                        if(ex instanceof Exception)
                            throw (Exception)ex;
                        throw Util.wrapException(ex);
                    }
                    finally {
                    	_servant_postinvoke(_so);
					}
                }
            }
        }
        catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public int getOrgBookNumByOrg(int arg0)
		throws Exception, RemoteException {
        try {
            if(!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                    try {
                        OutputStream _out_stream = _request("getOrgBookNumByOrg", true);
                        _out_stream.write_long(arg0);
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                        // The reply body holds only the 32-bit count.
                        int __result = _in_stream.read_long();
                        return __result;
                    }
                    catch(ApplicationException _exception) {
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                        String _exception_id = _in_stream.read_string();
                        if(_exception_id.equals("IDL:java/lang/Ex:1.0")) {
                            if(class$25 == null) {
                                try {
                                    class$25 = Class.forName("java.lang.Exception");
                                }
                                catch(ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }
                            throw (Exception)((org.omg.CORBA_2_3.portable.InputStream) (_in_stream)).read_value(class$25);
                        }
                        throw new UnexpectedException(_exception_id);
                    }
                    catch(RemarshalException _exception) {
                        // the request has to be sent again
						return getOrgBookNumByOrg(arg0);
					}
                    finally {
                        _releaseReply(_in_stream);
                    }
                }
                catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            else
            {
                if(class$6 == null) {
                    try {
                        class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    }
                    catch(ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
				ServantObject _so = _servant_preinvoke("getOrgBookNumByOrg", class$6);
                if(_so == null) {
                    return getOrgBookNumByOrg(arg0);
                }
                else {
                    MissiveAdmin _localServant = (MissiveAdmin)((ServantObject) (_so)).servant;
                    try {
                        int result = _localServant.getOrgBookNumByOrg(arg0);
                        int result$getOrgBookNumByOrg = result;
                        int __result = result$getOrgBookNumByOrg;
                        return __result;
                    }
                    catch(Throwable ex) {
                        ex = (Throwable)Util.copyObject(ex, _orb());
                        if(ex instanceof Exception)
                            throw (Exception)ex;
                        throw Util.wrapException(ex);
                    }
                    finally {
                    	_servant_postinvoke(_so);
					}
                }
            }
        }
        catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * The remote path marshals an int and reads a KeywordStoreVO value. The local path calls the
     * servant directly and copies the result, so the caller never shares the servant's object.
     */
    public KeywordStoreVO getKeywordStoreByID(int arg0) throws Exception,
            RemoteException {
        try {
            // Util.isLocal decides the path: a colocated servant is called in-process, and
            // anything else goes over IIOP.
            if (!Util.isLocal(this)) {
                try {
                    // Kept outside the inner try so the finally block can release whichever reply
                    // stream was read, or null if the request failed before a reply arrived.
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        OutputStream _out = super
                                ._request("getKeywordStoreByID", true);
                        // A CORBA long is 32 bits, matching the Java int parameter exactly.
                        _out.write_long(arg0);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) super._invoke(_out);
                        org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
                        // The Class handed to read_value tells the ORB which value type to
                        // unmarshal. If the class cannot be loaded, NoClassDefFoundError is
                        // raised, because ClassNotFoundException is not in the method's throws
                        // clause.
                        Class c = class$43;
                        if (c == null) {
                            try {
                                c = class$43 = Class
                                        .forName("com.mimelor.platform.missive.vo.KeywordStoreVO");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        return (KeywordStoreVO) in.read_value(c);
                    } catch (ApplicationException _ex) {
                        // A user exception reply carries its repository id first and then the
                        // exception value, so the id must be read before the body.
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex
                                .getInputStream();
                        // The reply stream is now the exception's stream, and that one is what the
                        // finally block releases.
                        String _id = _in.read_string();
                        // Only this exact repository id is unmarshalled as an Exception; any other
                        // id is reported as UnexpectedException carrying the raw id.
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
                            Class c = class$25;
                            if (c == null) {
                                try {
                                    c = class$25 = Class
                                            .forName("java.lang.Exception");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            throw (Exception) in.read_value(c);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException _ex) {
                        // The ORB asked for the request to be sent again. The method calls itself
                        // with the same argument, with no retry limit here.
                        return getKeywordStoreByID(arg0);
                    } finally {
                        this._releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions become RemoteException subclasses, which match the
                    // remote interface's throws clause.
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class c = class$6;
                if (c == null) {
                    try {
                        c = class$6 = Class
                                .forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                }
                // Returns null when the servant cannot be used in-process for this operation and
                // interface.
                ServantObject so = super._servant_preinvoke(
                        "getKeywordStoreByID", c);
                // Calling the method again repeats the isLocal check, so the call can fall back to
                // the remote path.
                if (so == null) {
                    return getKeywordStoreByID(arg0);
                }
                try {
                    KeywordStoreVO result = ((MissiveAdmin) so.servant)
                            .getKeywordStoreByID(arg0);
                    // Copying through the ORB keeps pass-by-value semantics on the local path.
                    // Without it, the caller and the servant would share the same mutable VO.
                    return (KeywordStoreVO) Util.copyObject(result, super
                            ._orb());
                } catch (Throwable ex) {
                    // Exceptions are copied too, so the caller never holds the servant's own
                    // exception object.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, super._orb());
                    // Checked and runtime exceptions are rethrown as they are. Only Errors and
                    // other non-Exception Throwables are wrapped.
                    if (exCopy instanceof java.lang.Exception) {
                        throw (java.lang.Exception) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    // Must run after every successful preinvoke, including when the servant
                    // throws, to end the local dispatch.
                    super._servant_postinvoke(so);
                }
            }
        } catch (Throwable ex) {
            // Every Throwable from either path, including the declared Exception, passes through
            // rethrow$ before leaving the method.
            throw rethrow$(ex);
        }
    }

    /**
     * No arguments are marshalled. The reply is read as an ArrayList value, and on the local path
     * the list is copied before it is returned.
     */
    public ArrayList getKeywordStoreList() throws Exception, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = super
                                ._request("getKeywordStoreList", true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) super._invoke(_out);
                        org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
                        Class c = class$10;
                        if (c == null) {
                            try {
                                c = class$10 = Class
                                        .forName("java.util.ArrayList");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        return (ArrayList) in.read_value(c);
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex
                                .getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
                            Class c = class$25;
                            if (c == null) {
                                try {
                                    c = class$25 = Class
                                            .forName("java.lang.Exception");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            throw (Exception) in.read_value(c);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException _ex) {
                        return getKeywordStoreList();
                    } finally {
                        this._releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class c = class$6;
                if (c == null) {
                    try {
                        c = class$6 = Class
                                .forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                }
                ServantObject so = super._servant_preinvoke(
                        "getKeywordStoreList", c);
                if (so == null) {
                    return getKeywordStoreList();
                }
                try {
                    ArrayList result = ((MissiveAdmin) so.servant)
                            .getKeywordStoreList();
                    return (ArrayList) Util.copyObject(result, super._orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, super._orb());
                    if (exCopy instanceof java.lang.Exception) {
                        throw (java.lang.Exception) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    super._servant_postinvoke(so);
                }
            }
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    /**
     * The VO argument is copied before the servant sees it, so the servant's changes never reach
     * the caller's object. The int result needs no copy.
     */
    public int saveKeywordStore(KeywordStoreVO arg0) throws Exception,
            RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) super
                                ._request("saveKeywordStore", true);
                        Class c = class$43;
                        if (c == null) {
                            try {
                                c = class$43 = Class
                                        .forName("com.mimelor.platform.missive.vo.KeywordStoreVO");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        // The VO is marshalled as a value type, sending its state rather than a
                        // reference.
                        _out.write_value(arg0, c);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) super._invoke(_out);
                        // The int result comes back as a 32-bit CORBA long.
                        return _in.read_long();
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex
                                .getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
                            Class c = class$25;
                            if (c == null) {
                                try {
                                    c = class$25 = Class
                                            .forName("java.lang.Exception");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            throw (Exception) in.read_value(c);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException _ex) {
                        return saveKeywordStore(arg0);
                    } finally {
                        this._releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class c = class$6;
                if (c == null) {
                    try {
                        c = class$6 = Class
                                .forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                }
                ServantObject so = super._servant_preinvoke("saveKeywordStore",
                        c);
                if (so == null) {
                    return saveKeywordStore(arg0);
                }
                try {
                    // The copy is made inside the try, so a failure while copying is handled like
                    // a servant exception and postinvoke still runs.
                    KeywordStoreVO arg0_copy = (KeywordStoreVO) Util
                            .copyObject(arg0, super._orb());
                    return ((MissiveAdmin) so.servant)
                            .saveKeywordStore(arg0_copy);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, super._orb());
                    if (exCopy instanceof java.lang.Exception) {
                        throw (java.lang.Exception) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    super._servant_postinvoke(so);
                }
            }
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    /**
     * Only ints cross the boundary here, so the local path copies nothing except a thrown
     * exception.
     */
    public int deleteKeywordStore(int arg0) throws Exception, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        OutputStream _out = super
                                ._request("deleteKeywordStore", true);
                        // The id travels as a 32-bit CORBA long.
                        _out.write_long(arg0);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) super._invoke(_out);
                        return _in.read_long();
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex
                                .getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
                            Class c = class$25;
                            if (c == null) {
                                try {
                                    c = class$25 = Class
                                            .forName("java.lang.Exception");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            throw (Exception) in.read_value(c);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException _ex) {
                        return deleteKeywordStore(arg0);
                    } finally {
                        this._releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class c = class$6;
                if (c == null) {
                    try {
                        c = class$6 = Class
                                .forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                }
                ServantObject so = super._servant_preinvoke(
                        "deleteKeywordStore", c);
                if (so == null) {
                    return deleteKeywordStore(arg0);
                }
                try {
                    // The int argument and result are passed by value already, so no copyObject
                    // call is needed.
                    return ((MissiveAdmin) so.servant)
                            .deleteKeywordStore(arg0);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, super._orb());
                    if (exCopy instanceof java.lang.Exception) {
                        throw (java.lang.Exception) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    super._servant_postinvoke(so);
                }
            }
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }


    public int deleteKeywordStoreGroup(int[] p0)
        throws java.lang.Exception, 
               java.rmi.RemoteException {
        try {
        // The marshalling path runs only when the target is not colocated. Otherwise the call goes
        // to the servant directly.
        if (! javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                // This starts as null so the finally block can release it on any exit path, even
                // when no reply stream was ever obtained.
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteKeywordStoreGroup", true);

                    // The Class is resolved lazily and cached in a static field. A race between
                    // threads only repeats the lookup, because Class.forName returns the same
                    // Class each time.
                    Class arrayOfIntClass = class$28;
                    if (arrayOfIntClass == null) {
                        try {
                            arrayOfIntClass = Class.forName("[I");
                        } catch (ClassNotFoundException cnf) {
                            // The checked exception becomes an Error so the method's throws clause
                            // does not have to widen.
                            throw new NoClassDefFoundError(cnf.getMessage());
                        }
                        class$28 = arrayOfIntClass;
                    }
                    // Arguments must be written in the same order and with the same types the
                    // server side reads them.
                    _out.write_value(cast_array(p0), arrayOfIntClass);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // A Java int travels as an IDL long, which is 32 bits.
                    return _in.read_long();

                } catch (ApplicationException _ex) {
                    // An application exception reply begins with the repository id string of the
                    // thrown exception.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    // Only this repository id is turned back into a java.lang.Exception. Any other
                    // id surfaces as an UnexpectedException that carries the id.
                    if (_id.equals("IDL:java/lang/Ex:1.0")) {
                        Class exceptionClass = class$25;
                        if (exceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException cnf) {
                                throw new NoClassDefFoundError(cnf.getMessage());
                            }
                            class$25 = exceptionClass;
                        }
                        throw (java.lang.Exception)_in.read_value(exceptionClass);
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    // The ORB has asked for the request to be sent again, so the whole call is
                    // marshalled again from scratch.
                    return deleteKeywordStoreGroup(p0);
                } finally {
                    // This runs on every exit, including the retry and the exception paths.
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                // Util maps CORBA system exceptions to the matching RemoteException subclasses.
                throw Util.mapSystemException(ex);
            }
        } else {
            // optimized call
        
            Class opsClass = class$6;
            if (opsClass == null) {
                try {
                    opsClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException cnf) {
                    throw new NoClassDefFoundError(cnf.getMessage());
                }
                class$6 = opsClass;
            }
            // A null result means the servant cannot be used locally right now. Re-entering the
            // method evaluates isLocal again.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("deleteKeywordStoreGroup", opsClass);
            if(so == null)
                return deleteKeywordStoreGroup(p0);
            try {
                // The argument is copied so the servant cannot change the caller's array, matching
                // what a remote call would do.
                int[] _arg0 = (int[])Util.copyObject(p0, _orb());
                
                return ((MissiveAdmin)so.servant).deleteKeywordStoreGroup(_arg0);
            } catch (java.lang.Throwable ex) {
                // The exception is copied for the same reason. A Throwable that is not an
                // Exception, such as an Error, is wrapped by Util.wrapException instead of being
                // thrown as is.
                java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof java.lang.Exception)
                    throw (java.lang.Exception)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                // Every successful _servant_preinvoke must be paired with this call, whether the
                // servant returns or throws.
                _servant_postinvoke(so);
            }
        }
        } catch (java.lang.Throwable undeclared$) {
            // rethrows the original throwable unchanged
            throw rethrow$(undeclared$);
        }
    }

    public java.util.ArrayList getTemplateListByOrgId(int p0)
        throws java.lang.Exception, 
               java.rmi.RemoteException {
        try {
        if (! javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    OutputStream _out = _request("getTemplateListByOrgId", true);

                    // The int argument is written as an IDL long with no Class lookup needed.
                    _out.write_long(p0);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    Class arrayListClass = class$10;
                    if (arrayListClass == null) {
                        try {
                            arrayListClass = Class.forName("java.util.ArrayList");
                        } catch (ClassNotFoundException cnf) {
                            throw new NoClassDefFoundError(cnf.getMessage());
                        }
                        class$10 = arrayListClass;
                    }
                    // The list comes back as a value type, so the caller receives its own
                    // deserialized copy.
                    return (java.util.ArrayList)_in.read_value(arrayListClass);

                } catch (ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    if (_id.equals("IDL:java/lang/Ex:1.0")) {
                        Class exceptionClass = class$25;
                        if (exceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException cnf) {
                                throw new NoClassDefFoundError(cnf.getMessage());
                            }
                            class$25 = exceptionClass;
                        }
                        throw (java.lang.Exception)_in.read_value(exceptionClass);
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return getTemplateListByOrgId(p0);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // optimized call
        
            Class opsClass = class$6;
            if (opsClass == null) {
                try {
                    opsClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException cnf) {
                    throw new NoClassDefFoundError(cnf.getMessage());
                }
                class$6 = opsClass;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getTemplateListByOrgId", opsClass);
            if(so == null)
                return getTemplateListByOrgId(p0);
            // The argument is not copied here because an int is passed by value anyway.
            MissiveAdmin servantObject = (MissiveAdmin)so.servant;
            try {
                java.util.ArrayList result = servantObject.getTemplateListByOrgId(p0);
                // The result is copied so the caller and the servant never share the same list.
                return (java.util.ArrayList)Util.copyObject(result, _orb());
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof java.lang.Exception)
                    throw (java.lang.Exception)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
        } catch (java.lang.Throwable undeclared$) {
            // rethrows the original throwable unchanged
            throw rethrow$(undeclared$);
        }
    }

    public java.util.ArrayList getOpinionsByAccount(java.lang.String p0)
        throws java.lang.Exception, 
               java.rmi.RemoteException {
        try {
        if (! javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getOpinionsByAccount", true);

                    Class stringClass = class$32;
                    if (stringClass == null) {
                        try {
                            stringClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnf) {
                            throw new NoClassDefFoundError(cnf.getMessage());
                        }
                        class$32 = stringClass;
                    }
                    // A String goes out as a value type, so a null account is marshalled as a null
                    // value.
                    _out.write_value(p0, stringClass);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    Class arrayListClass = class$10;
                    if (arrayListClass == null) {
                        try {
                            arrayListClass = Class.forName("java.util.ArrayList");
                        } catch (ClassNotFoundException cnf) {
                            throw new NoClassDefFoundError(cnf.getMessage());
                        }
                        class$10 = arrayListClass;
                    }
                    return (java.util.ArrayList)_in.read_value(arrayListClass);

                } catch (ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    if (_id.equals("IDL:java/lang/Ex:1.0")) {
                        Class exceptionClass = class$25;
                        if (exceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException cnf) {
                                throw new NoClassDefFoundError(cnf.getMessage());
                            }
                            class$25 = exceptionClass;
                        }
                        throw (java.lang.Exception)_in.read_value(exceptionClass);
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return getOpinionsByAccount(p0);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // optimized call
        
            Class opsClass = class$6;
            if (opsClass == null) {
                try {
                    opsClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException cnf) {
                    throw new NoClassDefFoundError(cnf.getMessage());
                }
                class$6 = opsClass;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getOpinionsByAccount", opsClass);
            if(so == null)
                return getOpinionsByAccount(p0);
            // The String argument is not copied, since Strings are immutable.
            MissiveAdmin servantObject = (MissiveAdmin)so.servant;
            try {
                java.util.ArrayList result = servantObject.getOpinionsByAccount(p0);
                // The list is copied so later changes on either side stay invisible to the other.
                return (java.util.ArrayList)Util.copyObject(result, _orb());
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof java.lang.Exception)
                    throw (java.lang.Exception)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
        } catch (java.lang.Throwable undeclared$) {
            // rethrows the original throwable unchanged
            throw rethrow$(undeclared$);
        }
    }

    public java.lang.String fetchDocSerial(java.lang.String p0, int p1)
        throws java.lang.Exception, 
               java.rmi.RemoteException {
        try {
        if (! javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("fetchDocSerial", true);

                    Class stringClass = class$32;
                    if (stringClass == null) {
                        try {
                            stringClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnf) {
                            throw new NoClassDefFoundError(cnf.getMessage());
                        }
                        class$32 = stringClass;
                    }
                    // The String is written before the int. The receiving side must read them in
                    // this order.
                    _out.write_value(p0, stringClass);
                    _out.write_long(p1);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // This reuses the String cache already filled for the argument, so this lookup
                    // normally hits.
                    Class resultClass = class$32;
                    if (resultClass == null) {
                        try {
                            resultClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnf) {
                            throw new NoClassDefFoundError(cnf.getMessage());
                        }
                        class$32 = resultClass;
                    }
                    return (java.lang.String)_in.read_value(resultClass);

                } catch (ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    if (_id.equals("IDL:java/lang/Ex:1.0")) {
                        Class exceptionClass = class$25;
                        if (exceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException cnf) {
                                throw new NoClassDefFoundError(cnf.getMessage());
                            }
                            class$25 = exceptionClass;
                        }
                        throw (java.lang.Exception)_in.read_value(exceptionClass);
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return fetchDocSerial(p0, p1);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // optimized call
        
            Class opsClass = class$6;
            if (opsClass == null) {
                try {
                    opsClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException cnf) {
                    throw new NoClassDefFoundError(cnf.getMessage());
                }
                class$6 = opsClass;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("fetchDocSerial", opsClass);
            if(so == null)
                return fetchDocSerial(p0, p1);
            MissiveAdmin servantObject = (MissiveAdmin)so.servant;
            try {
                // Neither the arguments nor the result are copied here. A String and an int cannot
                // be changed by the other side.
                return servantObject.fetchDocSerial(p0, p1);
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof java.lang.Exception)
                    throw (java.lang.Exception)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
        } catch (java.lang.Throwable undeclared$) {
            // rethrows the original throwable unchanged
            throw rethrow$(undeclared$);
        }
    }

    


    /**
     * Returns the server's ArrayList. The remote path unmarshals a fresh copy; the local path
     * copies the result with Util.copyObject, so the caller never holds the servant's own list.
     */
    public ArrayList getKeywordByName(String name)
            throws Exception,
            RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The operation name must match the name the server side dispatches on.
                        // The true flag marks the request as expecting a reply.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getKeywordByName", true);
                        Class cls = class$32;
                        if (cls == null) {
                            try {
                                cls = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$32 = cls;
                        }
                        // The name is written as a value type, not a plain IDL string, so null can
                        // be sent.
                        out.write_value(name, cls);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        cls = class$10;
                        if (cls == null) {
                            try {
                                cls = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$10 = cls;
                        }
                        // The reply is read as a value of class ArrayList, so a reply that is not
                        // an ArrayList fails the cast here.
                        ArrayList allret = (ArrayList) in.read_value(cls);
                        return allret;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        // The repository ID is read first to choose how to unmarshal the rest of
                        // the exception. Only this ID is read back as java.lang.Exception; any
                        // other ID becomes an UnexpectedException.
                        String _id = in.read_string();
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            Class cls = class$25;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$25 = cls;
                            }
                            throw (Exception) in.read_value(cls);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException re) {
                        // The ORB asked for the call to be sent again, so the whole call is
                        // replayed and the request stream is rebuilt from the arguments.
                        return getKeywordByName(name);
                    } finally {
                        // Returns the reply stream to the ORB on every exit, including the
                        // remarshal and exception paths.
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions reach the caller as RemoteException subclasses.
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class cls = class$6;
                if (cls == null) {
                    try {
                        cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = cls;
                }
                // The preinvoke checks the servant against the MissiveAdmin interface. A null
                // result means the servant cannot be used locally.
                ServantObject so = _servant_preinvoke("getKeywordByName", cls);
                if (so == null) {
                    // Retrying goes through Util.isLocal again, so the call can take the remote
                    // path instead.
                    return getKeywordByName(name);
                }
                try {
                    ArrayList result =
                            ((MissiveAdmin) so.servant).getKeywordByName(name);
                    ArrayList allret = (ArrayList) Util.copyObject(result, _orb());
                    return allret;
                } catch (Throwable e) {
                    // Exceptions are copied so the caller shares no state with the servant, which
                    // keeps remote semantics. A Throwable that is not an Exception is converted by
                    // Util.wrapException.
                    Throwable clone = (Throwable) Util.copyObject(e, _orb());
                    if (clone instanceof Exception) throw (Exception) clone;
                    throw Util.wrapException(clone);
                } finally {
                    // Pairs with _servant_preinvoke and must run even when the servant throws.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from either path, including the ones thrown above, passes through
            // rethrow$ before leaving the method.
            throw rethrow$(thrown);
        }
    }

    /**
     * Same call pattern as getKeywordByName with three arguments. The int result needs no copy on
     * the local path.
     */
    public int prepareDocSerial(String docName, int fromSerial, int toSerial)
            throws Exception,
            RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("prepareDocSerial", true);
                        Class cls = class$32;
                        if (cls == null) {
                            try {
                                cls = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$32 = cls;
                        }
                        out.write_value(docName, cls);
                        // Arguments must be written in the order the server reads them: docName,
                        // fromSerial, then toSerial. Each int goes out as a 32-bit IDL long.
                        out.write_long(fromSerial);
                        out.write_long(toSerial);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // read_long reads a 32-bit IDL long, which matches the Java int return
                        // type.
                        int allret = in.read_long();
                        return allret;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            Class cls = class$25;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$25 = cls;
                            }
                            throw (Exception) in.read_value(cls);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException re) {
                        return prepareDocSerial(docName, fromSerial, toSerial);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class cls = class$6;
                if (cls == null) {
                    try {
                        cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = cls;
                }
                ServantObject so = _servant_preinvoke("prepareDocSerial", cls);
                if (so == null) {
                    return prepareDocSerial(docName, fromSerial, toSerial);
                }
                try {
                    int result =
                            ((MissiveAdmin) so.servant).prepareDocSerial(docName, fromSerial, toSerial);
                    return result;
                } catch (Throwable e) {
                    Throwable clone = (Throwable) Util.copyObject(e, _orb());
                    if (clone instanceof Exception) throw (Exception) clone;
                    throw Util.wrapException(clone);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Three-argument overload of retireDocSerial.
     */
    public int retireDocSerial(String docName, int fromSerial, int toSerial)
            throws Exception,
            RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // retireDocSerial is overloaded, so each overload is sent under a name
                        // with its parameter types appended. This name and the one in the local
                        // preinvoke must match the server side, or the call reaches the wrong
                        // overload or none.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("retireDocSerial__CORBA_WStringValue__long__long", true);
                        Class cls = class$32;
                        if (cls == null) {
                            try {
                                cls = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$32 = cls;
                        }
                        out.write_value(docName, cls);
                        out.write_long(fromSerial);
                        out.write_long(toSerial);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        int allret = in.read_long();
                        return allret;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            Class cls = class$25;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$25 = cls;
                            }
                            throw (Exception) in.read_value(cls);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException re) {
                        return retireDocSerial(docName, fromSerial, toSerial);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class cls = class$6;
                if (cls == null) {
                    try {
                        cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = cls;
                }
                ServantObject so = _servant_preinvoke("retireDocSerial__CORBA_WStringValue__long__long", cls);
                if (so == null) {
                    return retireDocSerial(docName, fromSerial, toSerial);
                }
                try {
                    int result =
                            ((MissiveAdmin) so.servant).retireDocSerial(docName, fromSerial, toSerial);
                    return result;
                } catch (Throwable e) {
                    Throwable clone = (Throwable) Util.copyObject(e, _orb());
                    if (clone instanceof Exception) throw (Exception) clone;
                    throw Util.wrapException(clone);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Four-argument overload, which also sends auditNo.
     */
    public int retireDocSerial(String docName, int fromSerial, int toSerial, int auditNo)
            throws Exception,
            RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The suffix has an extra long for auditNo, which keeps this overload's
                        // operation name distinct from the three-argument one.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("retireDocSerial__CORBA_WStringValue__long__long__long", true);
                        Class cls = class$32;
                        if (cls == null) {
                            try {
                                cls = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$32 = cls;
                        }
                        out.write_value(docName, cls);
                        out.write_long(fromSerial);
                        out.write_long(toSerial);
                        // auditNo is written last to match the parameter order the server reads.
                        out.write_long(auditNo);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        int allret = in.read_long();
                        return allret;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            Class cls = class$25;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$25 = cls;
                            }
                            throw (Exception) in.read_value(cls);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException re) {
                        // The replay passes auditNo as well, so it reaches the same four-argument
                        // overload.
                        return retireDocSerial(docName, fromSerial, toSerial, auditNo);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class cls = class$6;
                if (cls == null) {
                    try {
                        cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = cls;
                }
                ServantObject so = _servant_preinvoke("retireDocSerial__CORBA_WStringValue__long__long__long", cls);
                if (so == null) {
                    return retireDocSerial(docName, fromSerial, toSerial, auditNo);
                }
                try {
                    int result =
                            ((MissiveAdmin) so.servant).retireDocSerial(docName, fromSerial, toSerial, auditNo);
                    return result;
                } catch (Throwable e) {
                    Throwable clone = (Throwable) Util.copyObject(e, _orb());
                    if (clone instanceof Exception) throw (Exception) clone;
                    throw Util.wrapException(clone);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }



    public ArrayList getOrgBookListByOrg(int i) throws Exception, RemoteException {
        try {
            if (Util.isLocal(this)) {
                // The Class lookup is cached in a static field. Concurrent first calls may each
                // resolve it, which only repeats the same lookup. A missing class becomes
                // NoClassDefFoundError because the method cannot declare ClassNotFoundException.
                Class adminClass = class$6;
                if (adminClass == null) {
                    try {
                        adminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = adminClass;
                }
                // The "__long" suffix is part of the operation name the server dispatches on. It
                // must stay identical to the name passed to _request on the remote path.
                ServantObject _so = _servant_preinvoke("getOrgBookListByOrg__long", adminClass);
                if (_so == null) {
                    // A null servant means the call cannot be served locally right now. Calling
                    // the method again re-runs Util.isLocal and may take the remote path instead.
                    return getOrgBookListByOrg(i);
                }
                try {
                    try {
                        // The result is copied through the ORB so a co-located caller gets the
                        // same pass-by-value semantics as a remote one. Changes made by either
                        // side never reach the other.
                        ArrayList arrayList = (ArrayList) Util.copyObject(((MissiveAdmin) _so.servant).getOrgBookListByOrg(i), _orb());
                        return arrayList;
                    } catch (Throwable e) {
                        // The thrown object is copied as well, for the same reason. Exception
                        // subclasses pass through because the method declares Exception, while an
                        // Error or other Throwable is wrapped.
                        Throwable $$ex = (Throwable) Util.copyObject(e, _orb());
                        if ($$ex instanceof Exception) {
                            throw ((Exception) $$ex);
                        }
                        throw Util.wrapException($$ex);
                    }
                } finally {
                    // Runs whether the servant returned or threw, so every successful
                    // _servant_preinvoke is matched by a postinvoke.
                    _servant_postinvoke(_so);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _orbis = null;
                    try {
                        // Must match the name given to _servant_preinvoke above. The second
                        // argument asks for a reply, which _invoke then returns as the input
                        // stream.
                        OutputStream _os = (OutputStream) _request("getOrgBookListByOrg__long", true);
                        _os.write_long(i);
                        // _invoke signals a user exception with ApplicationException and a request
                        // that must be sent again with RemarshalException. Both are handled below.
                        _orbis = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        Class listClass = class$10;
                        if (listClass == null) {
                            try {
                                listClass = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$10 = listClass;
                        }
                        // The expected class is passed to read_value so the stream can unmarshal
                        // the value type sent by the server.
                        ArrayList arrayList2 = (ArrayList) _orbis.read_value(listClass);
                        return arrayList2;
                    } catch (ApplicationException _ax) {
                        _orbis = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                        String _id = _orbis.read_string();
                        // Only this repository ID is unmarshalled, as a java.lang.Exception. Any
                        // other ID is turned into an UnexpectedException carrying that ID.
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            Class exceptionClass = class$25;
                            if (exceptionClass == null) {
                                try {
                                    exceptionClass = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$25 = exceptionClass;
                            }
                            throw ((Exception) _orbis.read_value(exceptionClass));
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException e2) {
                        // Retries by re-entering the whole method, which rebuilds and resends the
                        // request, including the isLocal check.
                        return getOrgBookListByOrg(i);
                    } finally {
                        // _orbis is still null when _request or _invoke throws before a reply
                        // stream exists. Otherwise it is the normal reply or the exception reply,
                        // and it is released on every exit path.
                        _releaseReply(_orbis);
                    }
                } catch (SystemException _sysEx) {
                    // CORBA system exceptions are converted to RemoteException subclasses, which
                    // all these methods declare.
                    throw Util.mapSystemException(_sysEx);
                }
            }
        } catch (Throwable undeclared$) {
            // Every Throwable from either path, including the Exceptions rethrown on purpose
            // above, goes through rethrow$ before reaching the caller.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Follows the same local/remote pattern as getOrgBookListByOrg; only the operation name and
     * result type differ.
     */
    public DocTransferBaseVO getDocTransferBase(int i) throws Exception, RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class adminClass = class$6;
                if (adminClass == null) {
                    try {
                        adminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = adminClass;
                }
                ServantObject _so = _servant_preinvoke("getDocTransferBase", adminClass);
                if (_so == null) {
                    return getDocTransferBase(i);
                }
                try {
                    try {
                        DocTransferBaseVO docTransferBaseVO = (DocTransferBaseVO) Util.copyObject(((MissiveAdmin) _so.servant).getDocTransferBase(i), _orb());
                        return docTransferBaseVO;
                    } catch (Throwable e) {
                        Throwable $$ex = (Throwable) Util.copyObject(e, _orb());
                        if ($$ex instanceof Exception) {
                            throw ((Exception) $$ex);
                        }
                        throw Util.wrapException($$ex);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _orbis = null;
                    try {
                        OutputStream _os = (OutputStream) _request("getDocTransferBase", true);
                        _os.write_long(i);
                        _orbis = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        Class voClass = class$44;
                        if (voClass == null) {
                            try {
                                voClass = Class.forName("com.mimelor.platform.missive.vo.DocTransferBaseVO");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$44 = voClass;
                        }
                        // The server's DocTransferBaseVO is unmarshalled by value, so the caller
                        // holds its own copy.
                        DocTransferBaseVO docTransferBaseVO2 = (DocTransferBaseVO) _orbis.read_value(voClass);
                        return docTransferBaseVO2;
                    } catch (ApplicationException _ax) {
                        _orbis = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                        String _id = _orbis.read_string();
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            Class exceptionClass = class$25;
                            if (exceptionClass == null) {
                                try {
                                    exceptionClass = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$25 = exceptionClass;
                            }
                            throw ((Exception) _orbis.read_value(exceptionClass));
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException e2) {
                        return getDocTransferBase(i);
                    } finally {
                        _releaseReply(_orbis);
                    }
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Follows the same pattern as getOrgBookListByOrg, including passing checked Exceptions from
     * the servant through unwrapped.
     */
    public ArrayList getDocTransferMapList(int i) throws Exception, RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class adminClass = class$6;
                if (adminClass == null) {
                    try {
                        adminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = adminClass;
                }
                ServantObject _so = _servant_preinvoke("getDocTransferMapList", adminClass);
                if (_so == null) {
                    return getDocTransferMapList(i);
                }
                try {
                    try {
                        ArrayList arrayList = (ArrayList) Util.copyObject(((MissiveAdmin) _so.servant).getDocTransferMapList(i), _orb());
                        return arrayList;
                    } catch (Throwable e) {
                        Throwable $$ex = (Throwable) Util.copyObject(e, _orb());
                        if ($$ex instanceof Exception) {
                            throw ((Exception) $$ex);
                        }
                        throw Util.wrapException($$ex);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _orbis = null;
                    try {
                        OutputStream _os = (OutputStream) _request("getDocTransferMapList", true);
                        _os.write_long(i);
                        _orbis = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        Class listClass = class$10;
                        if (listClass == null) {
                            try {
                                listClass = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$10 = listClass;
                        }
                        ArrayList arrayList2 = (ArrayList) _orbis.read_value(listClass);
                        return arrayList2;
                    } catch (ApplicationException _ax) {
                        _orbis = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                        String _id = _orbis.read_string();
                        if (_id.equals("IDL:java/lang/Ex:1.0")) {
                            Class exceptionClass = class$25;
                            if (exceptionClass == null) {
                                try {
                                    exceptionClass = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$25 = exceptionClass;
                            }
                            throw ((Exception) _orbis.read_value(exceptionClass));
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException e2) {
                        return getDocTransferMapList(i);
                    } finally {
                        _releaseReply(_orbis);
                    }
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Declares only RemoteException, so no user exception is expected. Local throwables are always
     * wrapped, and any remote ApplicationException becomes an UnexpectedException.
     */
    public ArrayList getActivitiesByFormId(int i) throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class adminClass = class$6;
                if (adminClass == null) {
                    try {
                        adminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = adminClass;
                }
                ServantObject _so = _servant_preinvoke("getActivitiesByFormId", adminClass);
                if (_so == null) {
                    return getActivitiesByFormId(i);
                }
                try {
                    try {
                        ArrayList arrayList = (ArrayList) Util.copyObject(((MissiveAdmin) _so.servant).getActivitiesByFormId(i), _orb());
                        return arrayList;
                    } catch (Throwable e) {
                        Throwable $$ex = (Throwable) Util.copyObject(e, _orb());
                        // Unlike the other methods, even Exception subclasses are wrapped here,
                        // because the signature cannot let them through.
                        throw Util.wrapException($$ex);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _orbis = null;
                    try {
                        OutputStream _os = (OutputStream) _request("getActivitiesByFormId", true);
                        _os.write_long(i);
                        _orbis = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        Class listClass = class$10;
                        if (listClass == null) {
                            try {
                                listClass = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$10 = listClass;
                        }
                        ArrayList arrayList2 = (ArrayList) _orbis.read_value(listClass);
                        return arrayList2;
                    } catch (ApplicationException _ax) {
                        _orbis = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                        String _id = _orbis.read_string();
                        // The repository ID is read only to report it; nothing else is
                        // unmarshalled from the reply.
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException e2) {
                        return getActivitiesByFormId(i);
                    } finally {
                        _releaseReply(_orbis);
                    }
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


  public com.mimelor.platform.missive.vo.FormObjectVO getFormObjectById(int formId) throws java.rmi.RemoteException {
    try {
      // True only when the servant lives in this ORB; then marshalling is skipped and the local
      // branch runs instead.
      if(!javax.rmi.CORBA.Util.isLocal(this)){
        try {
          org.omg.CORBA_2_3.portable.InputStream $in = null;
          try {
            org.omg.CORBA.portable.OutputStream $out = _request("getFormObjectById", true);
            $out.write_long(formId);
            // Blocks until the reply arrives; user exceptions come back as ApplicationException,
            // and a request to resend comes back as RemarshalException.
            $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
            java.lang.Class $voClass = class$45;
            if ($voClass == null) {
              try {
                $voClass = java.lang.Class.forName("com.mimelor.platform.missive.vo.FormObjectVO");
              } catch (java.lang.ClassNotFoundException $cnfe) {
                throw new java.lang.NoClassDefFoundError($cnfe.getMessage());
              }
              class$45 = $voClass;
            }
            return (com.mimelor.platform.missive.vo.FormObjectVO)$in.read_value($voClass);
          } catch (org.omg.CORBA.portable.ApplicationException $ex) {
            // The reply stream starts with the exception's repository id. This method declares no
            // application exception, so every id becomes UnexpectedException.
            $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
            String _id = $in.read_string();
            throw new java.rmi.UnexpectedException(_id);
          } catch (org.omg.CORBA.portable.RemarshalException $rm) {
            // the ORB asked for the request to be sent again
            return getFormObjectById(formId);
          } finally {
            // Runs on every exit so the reply stream, which may still be null if _invoke threw,
            // goes back to the ORB.
            _releaseReply($in);
          }
        } catch (org.omg.CORBA.SystemException $ex) {
          // CORBA system exceptions reach the caller as RemoteException subclasses, matching the
          // throws clause.
          throw javax.rmi.CORBA.Util.mapSystemException($ex);
        }
      }else{
        java.lang.Class $ifaceClass = class$6;
        if ($ifaceClass == null) {
          try {
            $ifaceClass = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (java.lang.ClassNotFoundException $cnfe) {
            throw new java.lang.NoClassDefFoundError($cnfe.getMessage());
          }
          class$6 = $ifaceClass;
        }
        // Null means the servant cannot be used locally now; the recursive call re-checks isLocal
        // and may take the remote path.
        org.omg.CORBA.portable.ServantObject $so = (org.omg.CORBA.portable.ServantObject)_servant_preinvoke("getFormObjectById",$ifaceClass);
        if($so == null)
          return getFormObjectById(formId);
        try {
          // local call: results and exceptions are copied to keep by-value semantics
          com.mimelor.platform.missive.vo.FormObjectVO $result = ((com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)$so.servant).getFormObjectById(formId);
          // The caller gets a copy, so changing it cannot alter the servant's object.
          return (com.mimelor.platform.missive.vo.FormObjectVO)javax.rmi.CORBA.Util.copyObject($result, _orb());
        }catch(java.lang.Throwable $ex){
          java.lang.Throwable $ex1 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
          // Anything the interface does not declare is turned by wrapException into a
          // RemoteException or rethrown unchecked.
          throw javax.rmi.CORBA.Util.wrapException($ex1);
        }finally{
          // Must pair with every successful _servant_preinvoke, including when the servant throws.
          _servant_postinvoke($so);
        }
      }
    }catch(java.lang.Throwable $ex0) {
       // Every throwable from either path is passed through rethrow$.
       throw rethrow$($ex0);
     }
  }

  public int saveDocTransfer(com.mimelor.platform.missive.vo.DocTransferBaseVO docTransferBaseVo, java.util.ArrayList itemList) throws java.lang.Exception, java.rmi.RemoteException {
    try {
      if(!javax.rmi.CORBA.Util.isLocal(this)){
        try {
          org.omg.CORBA_2_3.portable.InputStream $in = null;
          try {
            // The CORBA_2_3 stream is needed for write_value with a class argument.
            org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("saveDocTransfer", true);
            java.lang.Class $voClass = class$44;
            if ($voClass == null) {
              try {
                $voClass = java.lang.Class.forName("com.mimelor.platform.missive.vo.DocTransferBaseVO");
              } catch (java.lang.ClassNotFoundException $cnfe) {
                throw new java.lang.NoClassDefFoundError($cnfe.getMessage());
              }
              class$44 = $voClass;
            }
            // The server reads the arguments in this order, base VO then item list; swapping the
            // writes breaks unmarshalling.
            $out.write_value(docTransferBaseVo, $voClass);
            java.lang.Class $listClass = class$10;
            if ($listClass == null) {
              try {
                $listClass = java.lang.Class.forName("java.util.ArrayList");
              } catch (java.lang.ClassNotFoundException $cnfe) {
                throw new java.lang.NoClassDefFoundError($cnfe.getMessage());
              }
              class$10 = $listClass;
            }
            $out.write_value(itemList, $listClass);
            $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
            // The int result travels as a 32-bit CORBA long.
            return $in.read_long();
          } catch (org.omg.CORBA.portable.ApplicationException $ex) {
            $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
            String _id = $in.read_string();
            // Only a reply carrying this exact id is read back and rethrown as the declared
            // Exception; any other id becomes UnexpectedException.
            if (_id.equals("IDL:java/lang/Ex:1.0")) {
              java.lang.Class $exClass = class$25;
              if ($exClass == null) {
                try {
                  $exClass = java.lang.Class.forName("java.lang.Exception");
                } catch (java.lang.ClassNotFoundException $cnfe) {
                  throw new java.lang.NoClassDefFoundError($cnfe.getMessage());
                }
                class$25 = $exClass;
              }
              throw (java.lang.Exception)$in.read_value($exClass);
            }
            else
              throw new java.rmi.UnexpectedException(_id);
          } catch (org.omg.CORBA.portable.RemarshalException $rm) {
            // the ORB asked for the request to be sent again
            return saveDocTransfer(docTransferBaseVo, itemList);
          } finally {
            _releaseReply($in);
          }
        } catch (org.omg.CORBA.SystemException $ex) {
          throw javax.rmi.CORBA.Util.mapSystemException($ex);
        }
      }else{
        java.lang.Class $ifaceClass = class$6;
        if ($ifaceClass == null) {
          try {
            $ifaceClass = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (java.lang.ClassNotFoundException $cnfe) {
            throw new java.lang.NoClassDefFoundError($cnfe.getMessage());
          }
          class$6 = $ifaceClass;
        }
        org.omg.CORBA.portable.ServantObject $so = (org.omg.CORBA.portable.ServantObject)_servant_preinvoke("saveDocTransfer",$ifaceClass);
        if($so == null)
          return saveDocTransfer(docTransferBaseVo, itemList);
        try {
          // local call: arguments are copied to keep by-value semantics
          java.lang.Object[] $args0 = (java.lang.Object[])javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[]{ docTransferBaseVo, itemList }, _orb());
          com.mimelor.platform.missive.vo.DocTransferBaseVO docTransferBaseVo0 = (com.mimelor.platform.missive.vo.DocTransferBaseVO)$args0[0];
          java.util.ArrayList itemList0 = (java.util.ArrayList)$args0[1];
          int $result = ((com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)$so.servant).saveDocTransfer(docTransferBaseVo0,itemList0);
          return $result;
        }catch(java.lang.Throwable $ex){
          java.lang.Throwable $ex1 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
          // Checked exceptions pass through unchanged because the method declares Exception; only
          // non-Exception throwables are wrapped.
          if($ex1 instanceof java.lang.Exception)
             throw (java.lang.Exception)$ex1;
          throw javax.rmi.CORBA.Util.wrapException($ex1);
        }finally{
          _servant_postinvoke($so);
        }
      }
    }catch(java.lang.Throwable $ex0) {
       throw rethrow$($ex0);
     }
  }

  public java.util.ArrayList getDocTransferBaseList(int docId) throws java.lang.Exception, java.rmi.RemoteException {
    try {
      if(!javax.rmi.CORBA.Util.isLocal(this)){
        try {
          org.omg.CORBA_2_3.portable.InputStream $in = null;
          try {
            org.omg.CORBA.portable.OutputStream $out = _request("getDocTransferBaseList", true);
            $out.write_long(docId);
            $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
            java.lang.Class $listClass = class$10;
            if ($listClass == null) {
              try {
                $listClass = java.lang.Class.forName("java.util.ArrayList");
              } catch (java.lang.ClassNotFoundException $cnfe) {
                throw new java.lang.NoClassDefFoundError($cnfe.getMessage());
              }
              class$10 = $listClass;
            }
            return (java.util.ArrayList)$in.read_value($listClass);
          } catch (org.omg.CORBA.portable.ApplicationException $ex) {
            $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
            String _id = $in.read_string();
            if (_id.equals("IDL:java/lang/Ex:1.0")) {
              java.lang.Class $exClass = class$25;
              if ($exClass == null) {
                try {
                  $exClass = java.lang.Class.forName("java.lang.Exception");
                } catch (java.lang.ClassNotFoundException $cnfe) {
                  throw new java.lang.NoClassDefFoundError($cnfe.getMessage());
                }
                class$25 = $exClass;
              }
              throw (java.lang.Exception)$in.read_value($exClass);
            }
            else
              throw new java.rmi.UnexpectedException(_id);
          } catch (org.omg.CORBA.portable.RemarshalException $rm) {
            // the ORB asked for the request to be sent again
            return getDocTransferBaseList(docId);
          } finally {
            _releaseReply($in);
          }
        } catch (org.omg.CORBA.SystemException $ex) {
          throw javax.rmi.CORBA.Util.mapSystemException($ex);
        }
      }else{
        java.lang.Class $ifaceClass = class$6;
        if ($ifaceClass == null) {
          try {
            $ifaceClass = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (java.lang.ClassNotFoundException $cnfe) {
            throw new java.lang.NoClassDefFoundError($cnfe.getMessage());
          }
          class$6 = $ifaceClass;
        }
        org.omg.CORBA.portable.ServantObject $so = (org.omg.CORBA.portable.ServantObject)_servant_preinvoke("getDocTransferBaseList",$ifaceClass);
        if($so == null)
          return getDocTransferBaseList(docId);
        try {
          // The int argument is passed by value already, so only the result is copied.
          java.util.ArrayList $result = ((com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)$so.servant).getDocTransferBaseList(docId);
          return (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject($result, _orb());
        }catch(java.lang.Throwable $ex){
          java.lang.Throwable $ex1 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
          if($ex1 instanceof java.lang.Exception)
             throw (java.lang.Exception)$ex1;
          throw javax.rmi.CORBA.Util.wrapException($ex1);
        }finally{
          _servant_postinvoke($so);
        }
      }
    }catch(java.lang.Throwable $ex0) {
       throw rethrow$($ex0);
     }
  }

  /**
   * Declares no application exception, so any user exception sent by the server reaches the caller
   * as UnexpectedException.
   */
  public java.util.ArrayList getAllActivitiesByProcId(int procId) throws java.rmi.RemoteException {
    try {
      if(!javax.rmi.CORBA.Util.isLocal(this)){
        try {
          org.omg.CORBA_2_3.portable.InputStream $in = null;
          try {
            org.omg.CORBA.portable.OutputStream $out = _request("getAllActivitiesByProcId", true);
            $out.write_long(procId);
            $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
            java.lang.Class $listClass = class$10;
            if ($listClass == null) {
              try {
                $listClass = java.lang.Class.forName("java.util.ArrayList");
              } catch (java.lang.ClassNotFoundException $cnfe) {
                throw new java.lang.NoClassDefFoundError($cnfe.getMessage());
              }
              class$10 = $listClass;
            }
            return (java.util.ArrayList)$in.read_value($listClass);
          } catch (org.omg.CORBA.portable.ApplicationException $ex) {
            $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
            String _id = $in.read_string();
            throw new java.rmi.UnexpectedException(_id);
          } catch (org.omg.CORBA.portable.RemarshalException $rm) {
            // the ORB asked for the request to be sent again
            return getAllActivitiesByProcId(procId);
          } finally {
            _releaseReply($in);
          }
        } catch (org.omg.CORBA.SystemException $ex) {
          throw javax.rmi.CORBA.Util.mapSystemException($ex);
        }
      }else{
        java.lang.Class $ifaceClass = class$6;
        if ($ifaceClass == null) {
          try {
            $ifaceClass = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (java.lang.ClassNotFoundException $cnfe) {
            throw new java.lang.NoClassDefFoundError($cnfe.getMessage());
          }
          class$6 = $ifaceClass;
        }
        org.omg.CORBA.portable.ServantObject $so = (org.omg.CORBA.portable.ServantObject)_servant_preinvoke("getAllActivitiesByProcId",$ifaceClass);
        if($so == null)
          return getAllActivitiesByProcId(procId);
        try {
          java.util.ArrayList $result = ((com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)$so.servant).getAllActivitiesByProcId(procId);
          return (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject($result, _orb());
        }catch(java.lang.Throwable $ex){
          java.lang.Throwable $ex1 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
          throw javax.rmi.CORBA.Util.wrapException($ex1);
        }finally{
          _servant_postinvoke($so);
        }
      }
    }catch(java.lang.Throwable $ex0) {
       throw rethrow$($ex0);
     }
  }



    public com.mimelor.platform.missive.vo.FlowVO getFlowVOById(int flowVOId)



        throws java.rmi.RemoteException
    {
        // A remote target is called by marshalling a request; a colocated one is called directly
        // on the servant.
        if(!Util.isLocal(this)) {

            try {
                OutputStream output = null;
                org.omg.CORBA_2_3.portable.InputStream input = null;
                com.mimelor.platform.missive.vo.FlowVO r;

                try {
                    output = _request("getFlowVOById", true);
                    // A CORBA long is 32 bits, so the Java int is sent without loss.
                    output.write_long(flowVOId);

                    input = (org.omg.CORBA_2_3.portable.InputStream)_invoke(output);
                    r = (com.mimelor.platform.missive.vo.FlowVO)input.read_value(com.mimelor.platform.missive.vo.FlowVO.class);

                    return r;

                } catch(RemarshalException _ex) {
                    // A RemarshalException means the request must be sent again, so the whole call
                    // is retried by recursion and the result is returned after the finally block
                    // has released the reply.
                    r = getFlowVOById(flowVOId);
                } catch(ApplicationException _ex) {
                    input = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    // The reply for a user exception starts with its repository id, which must be
                    // read before any value is read from the stream.
                    String _id = input.read_string();
                    // No exception is declared for this method, so any application exception id
                    // ends up as UnexpectedException.
                    throw new UnexpectedException(_id);
                } finally {
                    // This runs on every path, including when input is still null because _invoke
                    // failed before a reply arrived.
                    _releaseReply(input);
                }

                return r;

            } catch(SystemException _ex) {
                // ORB system exceptions reach callers as RemoteException subclasses, matching the
                // throws clause.
                throw Util.mapSystemException(_ex);
            }

        } else {

            ServantObject _so = _servant_preinvoke("getFlowVOById", MissiveAdmin.class);

            // A null servant means no local dispatch is possible right now, so the call goes back
            // through this method, which checks Util.isLocal again.
            if(_so == null) {
                return getFlowVOById(flowVOId);
            }

            com.mimelor.platform.missive.vo.FlowVO flowVO;

            try {
                com.mimelor.platform.missive.vo.FlowVO r = ((MissiveAdmin)_so.servant).getFlowVOById(flowVOId);
                // The result is copied through the ORB so a colocated caller gets value semantics,
                // as it would over the wire, and cannot change the servant's object.
                flowVO = (com.mimelor.platform.missive.vo.FlowVO)Util.copyObject(r, _orb());

            } catch(Throwable _ex) {

                // The exception is copied for the same reason before it is rethrown.
                Throwable tmpException = (Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(tmpException);

            } finally {
                // This must pair with every successful _servant_preinvoke, including when the
                // servant throws.
                _servant_postinvoke(_so);
            }

            return flowVO;
        }
    }

    public com.mimelor.platform.missive.vo.FlowVO getFlowVOByProcId(int procId)



        throws java.rmi.RemoteException
    {
        if(!Util.isLocal(this)) {

            try {
                OutputStream output = null;
                org.omg.CORBA_2_3.portable.InputStream input = null;
                com.mimelor.platform.missive.vo.FlowVO r;

                try {
                    output = _request("getFlowVOByProcId", true);
                    output.write_long(procId);

                    input = (org.omg.CORBA_2_3.portable.InputStream)_invoke(output);
                    r = (com.mimelor.platform.missive.vo.FlowVO)input.read_value(com.mimelor.platform.missive.vo.FlowVO.class);

                    return r;

                } catch(RemarshalException _ex) {
                    r = getFlowVOByProcId(procId);
                } catch(ApplicationException _ex) {
                    input = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = input.read_string();
                    throw new UnexpectedException(_id);
                } finally {
                    _releaseReply(input);
                }

                return r;

            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }

        } else {

            ServantObject _so = _servant_preinvoke("getFlowVOByProcId", MissiveAdmin.class);

            if(_so == null) {
                return getFlowVOByProcId(procId);
            }

            com.mimelor.platform.missive.vo.FlowVO flowVO;

            try {
                com.mimelor.platform.missive.vo.FlowVO r = ((MissiveAdmin)_so.servant).getFlowVOByProcId(procId);
                flowVO = (com.mimelor.platform.missive.vo.FlowVO)Util.copyObject(r, _orb());

            } catch(Throwable _ex) {

                Throwable tmpException = (Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(tmpException);

            } finally {
                _servant_postinvoke(_so);
            }

            return flowVO;
        }
    }

    public com.mimelor.platform.missive.vo.FormVO getFormVOById(int formVOId)



        throws com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException, java.rmi.RemoteException
    {
        if(!Util.isLocal(this)) {

            try {
                OutputStream output = null;
                org.omg.CORBA_2_3.portable.InputStream input = null;
                com.mimelor.platform.missive.vo.FormVO r;

                try {
                    output = _request("getFormVOById", true);
                    output.write_long(formVOId);

                    input = (org.omg.CORBA_2_3.portable.InputStream)_invoke(output);
                    r = (com.mimelor.platform.missive.vo.FormVO)input.read_value(com.mimelor.platform.missive.vo.FormVO.class);

                    return r;

                } catch(RemarshalException _ex) {
                    r = getFormVOById(formVOId);
                } catch(ApplicationException _ex) {
                    input = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = input.read_string();
                    // Only this repository id is read back as the declared checked exception; any
                    // other id becomes UnexpectedException.
                    if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormNotExistedEx:1.0")) {
                        throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException)input.read_value(com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException.class);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } finally {
                    _releaseReply(input);
                }

                return r;

            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }

        } else {

            ServantObject _so = _servant_preinvoke("getFormVOById", MissiveAdmin.class);

            if(_so == null) {
                return getFormVOById(formVOId);
            }

            com.mimelor.platform.missive.vo.FormVO formVO;

            try {
                com.mimelor.platform.missive.vo.FormVO r = ((MissiveAdmin)_so.servant).getFormVOById(formVOId);
                formVO = (com.mimelor.platform.missive.vo.FormVO)Util.copyObject(r, _orb());

            } catch(Throwable _ex) {
                Throwable tmpException = (Throwable)Util.copyObject(_ex, _orb());
                // Declared checked exceptions are rethrown unchanged; everything else is wrapped
                // by Util.wrapException.
                if(tmpException instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException)
                    throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException)tmpException;
                throw Util.wrapException(tmpException);

            } finally {
                _servant_postinvoke(_so);
            }

            return formVO;
        }
    }

    public ArrayList getTemplateListByFormsetId(int formsetId)



        throws Exception, java.rmi.RemoteException
    {
        if(!Util.isLocal(this)) {

            try {
                OutputStream output = null;
                org.omg.CORBA_2_3.portable.InputStream input = null;
                ArrayList r;

                try {
                    output = _request("getTemplateListByFormsetId", true);
                    output.write_long(formsetId);

                    input = (org.omg.CORBA_2_3.portable.InputStream)_invoke(output);
                    r = (ArrayList)input.read_value(ArrayList.class);

                    return r;

                } catch(RemarshalException _ex) {
                    r = getTemplateListByFormsetId(formsetId);
                } catch(ApplicationException _ex) {
                    input = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = input.read_string();
                    // Only this repository id is read back as a declared Exception; any other id
                    // becomes UnexpectedException.
                    if(_id.equals("IDL:java/lang/Ex:1.0")) {
                        throw (Exception)input.read_value(Exception.class);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } finally {
                    _releaseReply(input);
                }

                return r;

            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }

        } else {

            ServantObject _so = _servant_preinvoke("getTemplateListByFormsetId", MissiveAdmin.class);

            if(_so == null) {
                return getTemplateListByFormsetId(formsetId);
            }

            ArrayList arrayList;

            try {
                ArrayList r = ((MissiveAdmin)_so.servant).getTemplateListByFormsetId(formsetId);
                arrayList = (ArrayList)Util.copyObject(r, _orb());

            } catch(Throwable _ex) {
                Throwable tmpException = (Throwable)Util.copyObject(_ex, _orb());
                // Any Exception subtype passes through unchanged here; only other Throwables are
                // wrapped.
                if(tmpException instanceof Exception)
                    throw (Exception)tmpException;
                throw Util.wrapException(tmpException);

            } finally {
                _servant_postinvoke(_so);
            }

            return arrayList;
        }
    }



    public ArrayList getDocSerialListByOrgAndType(int orgId, String type) throws Exception, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "getDocSerialListByOrgAndType", true);
                        // An IDL long is 32 bits, so every Java int, negative ones included,
                        // round-trips unchanged.
                        outputstream.write_long(orgId);
                        Class stringType = _MissiveAdmin_Stub.class$32;
                        if (stringType == null) {
                            try {
                                stringType = _MissiveAdmin_Stub.class$32 = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException notFound) {
                                // ClassNotFoundException is checked, so it is turned into an Error
                                // to keep the declared throws clause unchanged.
                                throw new NoClassDefFoundError
                                        (notFound.getMessage());
                            }
                        }
                        // The String is written as a value type, so a null type can be sent;
                        // write_string could not carry null.
                        outputstream.write_value(type, stringType);
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputstream);

                        org.omg.CORBA_2_3.portable.InputStream replyStream = inputstream;
                        Class listType = _MissiveAdmin_Stub.class$10;
                        if (listType == null) {
                            try {
                                listType = _MissiveAdmin_Stub.class$10 = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError
                                        (notFound.getMessage());
                            }
                        }
                        // The list comes back as a serialized value, so the caller receives its
                        // own copy.
                        ArrayList arraylist = (ArrayList) (replyStream.read_value
                                (listType));
                        return arraylist;
                    } catch (ApplicationException applicationexception) {
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)
                                applicationexception.getInputStream();
                        // The repository id must be read before the exception body, because
                        // read_value continues from the stream position just after it.
                        String exceptionId = inputstream.read_string();
                        if (exceptionId.equals("IDL:java/lang/Ex:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream replyStream
                                    = inputstream;
                            Class exceptionType = _MissiveAdmin_Stub.class$25;
                            if (exceptionType == null) {
                                try {
                                    exceptionType = _MissiveAdmin_Stub.class$25 = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError
                                            (notFound.getMessage());
                                }
                            }
                            Exception exception = (Exception) (replyStream.read_value
                                    (exceptionType));
                            throw exception;
                        }
                        // Any repository id not matched above reaches the caller as
                        // UnexpectedException carrying that id.
                        throw new UnexpectedException(exceptionId);
                    } catch (RemarshalException remarshalexception) {
                        // The ORB asked for the request to be sent again, so the whole call is
                        // repeated from the start, including the isLocal check.
                        ArrayList arraylist = getDocSerialListByOrgAndType(orgId, type);
                        return arraylist;
                    } finally {
                        // This runs on every exit from the inner try, including the return above,
                        // so the reply stream is handed back to the ORB after the value is read.
                        _releaseReply(inputstream);
                    }
                } catch (SystemException systemexception) {
                    // CORBA system exceptions such as COMM_FAILURE become RemoteException or one
                    // of its subclasses here.
                    throw Util.mapSystemException(systemexception);
                }
            }
            Class adminType = _MissiveAdmin_Stub.class$6;
            if (adminType == null) {
                try {
                    adminType = _MissiveAdmin_Stub.class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException notFound) {
                    throw new NoClassDefFoundError(notFound.getMessage());
                }
            }
            ServantObject servantobject = _servant_preinvoke
                    ("getDocSerialListByOrgAndType", adminType);
            // A null servant means the local call cannot go ahead. Calling the method again
            // re-runs the isLocal check rather than using this servant.
            if (servantobject == null)
                return getDocSerialListByOrgAndType(orgId, type);
            try {
                MissiveAdmin missiveadmin = (MissiveAdmin) servantobject.servant;
                ArrayList arraylist = missiveadmin.getDocSerialListByOrgAndType(orgId,
                        type);
                // The result is copied through the ORB so the caller and the co-located servant
                // never share one list, just as a remote call would not.
                ArrayList arraylistCopy = ((ArrayList)
                        (Util.copyObject(arraylist, _orb())));
                return arraylistCopy;
            } catch (Throwable throwable) {
                // The throwable is copied for the same reason as results. An Exception copy is
                // rethrown as is, since this method declares Exception; any other Throwable is
                // wrapped.
                Throwable throwableCopy = (Throwable)
                        (Util.copyObject(throwable, _orb()));
                if (throwableCopy instanceof Exception)
                    throw (Exception) throwableCopy;
                throw (Util.wrapException
                        (throwableCopy));
            } finally {
                // This pairs with _servant_preinvoke and runs whether the servant returned or
                // threw.
                _servant_postinvoke(servantobject);
            }
        } catch (Throwable undeclared$) {
            // Every throwable from both the remote and the local path, declared ones included,
            // reaches this handler.
            throw rethrow$(undeclared$);
        }
    }


    public void deleteFlowEdition(int editionId) throws FlowNotExistedException, FlowNotEmptyException, FlowHasBindingFormsetException, EditionCanNotBeDeletedException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                    try {
                        OutputStream outputstream = _request
                                ("deleteFlowEdition", true);
                        outputstream.write_long(editionId);
                        // No result is read on success, so inputstream stays null and the finally
                        // block runs with null.
                        _invoke(outputstream);
                    } catch (ApplicationException applicationexception) {
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)
                                applicationexception.getInputStream();
                        String exceptionId = inputstream.read_string();
                        // Each declared exception has its own repository id. They are checked in
                        // turn, and the first match decides which type read_value decodes.
                        if (exceptionId.equals
                                ("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FlowNotExistedEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream replyStream
                                    = inputstream;
                            Class notExistedType = _MissiveAdmin_Stub
                                    .class$5;
                            if (notExistedType == null) {
                                try {
                                    notExistedType
                                            = _MissiveAdmin_Stub
                                            .class$5 = (Class.forName
                                            ("com.mimelor.platform.missive.session.missiveadmin"
                                                    + ".exceptions.FlowNotExistedException"));
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError
                                            (notFound.getMessage());
                                }
                            }
                            FlowNotExistedException flownotexistedexception
                                    = ((FlowNotExistedException)
                                    (replyStream.read_value
                                            (notExistedType)));
                            throw flownotexistedexception;
                        }
                        if (exceptionId.equals
                                ("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FlowNotEmptyEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream replyStream
                                    = inputstream;
                            Class notEmptyType = _MissiveAdmin_Stub
                                    .class$8;
                            if (notEmptyType == null) {
                                try {
                                    notEmptyType
                                            = _MissiveAdmin_Stub
                                            .class$8 = (Class.forName
                                            ("com.mimelor.platform.missive.session.missiveadmin"
                                                    + ".exceptions.FlowNotEmptyException"));
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError
                                            (notFound.getMessage());
                                }
                            }
                            FlowNotEmptyException flownotemptyexception
                                    = ((FlowNotEmptyException)
                                    (replyStream.read_value
                                            (notEmptyType)));
                            throw flownotemptyexception;
                        }
                        if (exceptionId.equals
                                ("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FlowHasBindingFormsetEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream replyStream
                                    = inputstream;
                            Class bindingFormsetType = _MissiveAdmin_Stub
                                    .class$9;
                            if (bindingFormsetType == null) {
                                try {
                                    bindingFormsetType
                                            = _MissiveAdmin_Stub
                                            .class$9 = (Class.forName
                                            ("com.mimelor.platform.missive.session.missiveadmin"
                                                    + ".exceptions.FlowHasBindingFormsetException"));
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError
                                            (notFound.getMessage());
                                }
                            }
                            FlowHasBindingFormsetException flowhasbindingformsetexception
                                    = ((FlowHasBindingFormsetException)
                                    (replyStream.read_value
                                            (bindingFormsetType)));
                            throw flowhasbindingformsetexception;
                        }
                        if (exceptionId.equals
                                ("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/EditionCanNotBeDeletedEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream replyStream
                                    = inputstream;
                            Class notDeletableType = (_MissiveAdmin_Stub
                                    .class$47);
                            if (notDeletableType == null) {
                                try {
                                    notDeletableType
                                            = (_MissiveAdmin_Stub
                                            .class$47) = (Class.forName
                                            ("com.mimelor.platform.missive.session.missiveadmin"
                                                    + ".exceptions.EditionCanNotBeDeletedException"));
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError
                                            (notFound.getMessage());
                                }
                            }
                            EditionCanNotBeDeletedException editioncannotbedeletedexception
                                    = ((EditionCanNotBeDeletedException)
                                    (replyStream.read_value
                                            (notDeletableType)));
                            throw editioncannotbedeletedexception;
                        }
                        // A reply exception whose id matches none of the four declared types is
                        // not decoded and surfaces only by its id.
                        throw new UnexpectedException(exceptionId);
                    } catch (RemarshalException remarshalexception) {
                        // A repeated request deletes again only if the first attempt never took
                        // effect. The ORB raised remarshal instead of returning a reply.
                        deleteFlowEdition(editionId);
                    } finally {
                        _releaseReply(inputstream);
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
            } else {
                Class adminType = _MissiveAdmin_Stub.class$6;
                if (adminType == null) {
                    try {
                        adminType = _MissiveAdmin_Stub.class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException notFound) {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                }
                ServantObject servantobject = _servant_preinvoke
                        ("deleteFlowEdition", adminType);
                if (servantobject == null)
                    deleteFlowEdition(editionId);
                else {
                    try {
                        MissiveAdmin missiveadmin = (MissiveAdmin) servantobject.servant;
                        missiveadmin.deleteFlowEdition(editionId);
                        // The return sits inside try so that _servant_postinvoke in finally still
                        // runs after a successful delete.
                        return;
                    } catch (Throwable throwable) {
                        Throwable throwableCopy
                                = (Throwable) (Util.copyObject
                                (throwable, _orb()));
                        // The throwable is copied first, so only copies are thrown. The instanceof
                        // checks let each declared exception through with its own type, and
                        // anything else is wrapped.
                        if (throwableCopy instanceof FlowNotExistedException)
                            throw ((FlowNotExistedException) throwableCopy);
                        if (throwableCopy instanceof FlowNotEmptyException)
                            throw ((FlowNotEmptyException) throwableCopy);
                        if (throwableCopy instanceof FlowHasBindingFormsetException)
                            throw ((FlowHasBindingFormsetException) throwableCopy);
                        if (throwableCopy
                                instanceof EditionCanNotBeDeletedException)
                            throw ((EditionCanNotBeDeletedException) throwableCopy);
                        // Undeclared throwables, runtime exceptions included, are wrapped for the
                        // caller instead of passing through directly.
                        throw Util.wrapException(throwableCopy);
                    } finally {
                        _servant_postinvoke(servantobject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public void copyFlowEdition(int editionId) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream inputstream = null;
                    try {
                        OutputStream outputstream = _request
                                ("copyFlowEdition", true);
                        outputstream.write_long(editionId);
                        _invoke(outputstream);
                    } catch (ApplicationException applicationexception) {
                        inputstream
                                = applicationexception.getInputStream();
                        String exceptionId = inputstream.read_string();
                        // copyFlowEdition declares no application exceptions, so every user
                        // exception in the reply is reported as unexpected by its id.
                        throw new UnexpectedException(exceptionId);
                    } catch (RemarshalException remarshalexception) {
                        // A remarshal request repeats the whole copy. Only the id was read before
                        // this, so there is no partial state in this stub.
                        copyFlowEdition(editionId);
                    } finally {
                        _releaseReply(inputstream);
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
            } else {
                Class adminType = _MissiveAdmin_Stub.class$6;
                if (adminType == null) {
                    try {
                        adminType = _MissiveAdmin_Stub.class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException notFound) {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                }
                ServantObject servantobject = _servant_preinvoke
                        ("copyFlowEdition", adminType);
                if (servantobject == null)
                    copyFlowEdition(editionId);
                else {
                    try {
                        MissiveAdmin missiveadmin = (MissiveAdmin) servantobject.servant;
                        missiveadmin.copyFlowEdition(editionId);
                        return;
                    } catch (Throwable throwable) {
                        Throwable throwableCopy
                                = (Throwable) (Util.copyObject
                                (throwable, _orb()));
                        // With no declared exceptions, every throwable from the local servant is
                        // wrapped after copying.
                        throw Util.wrapException(throwableCopy);
                    } finally {
                        _servant_postinvoke(servantobject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }




    /**
     * Deletes a form set edition through either the IIOP path or a same-VM servant. The three
     * declared exceptions reach the caller as their own types; any other Throwable is routed
     * through rethrow$.
     */
    public void deleteFormSetEdition(int arg0)
            throws com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException,
            com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException,
            com.mimelor.platform.missive.session.missiveadmin.exceptions.EditionCanNotBeDeletedException,
            java.rmi.RemoteException {
        try {
            // Util.isLocal asks the ORB whether the target servant lives in this VM, so the call
            // can skip marshalling.
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {

                        org.omg.CORBA.portable.OutputStream _out = null;
                        // portable invocation
                        _out = _request("deleteFormSetEdition", true);
                        // The int is sent as an IDL long (32-bit), so no range is lost. Arguments
                        // must be written in the order the server side reads them.
                        _out.write_long(arg0);
                        // _invoke returns only on a normal reply. A declared exception arrives as
                        // ApplicationException and a CORBA failure as SystemException.
                        _invoke(_out);

                        return;

                    } catch (org.omg.CORBA.portable.ApplicationException _exception) {

                        _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        // An exception reply starts with the repository id. RMI-IIOP maps a Java
                        // name ending in "Exception" to an id ending in "Ex", which is why the ids
                        // below differ from the class names.
                        String _exception_id = _in.read_string();
                        if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0")) {
                            // Class lookup is cached, so Class.forName runs only on the first
                            // reply carrying this id.
                            java.lang.Class _c = class$12;
                            if (_c == null) {
                                try {
                                    _c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException");
                                } catch (ClassNotFoundException _e) {
                                    // A missing exception class is a deployment error, so it
                                    // surfaces as an Error rather than a checked exception.
                                    throw new NoClassDefFoundError(_e.getMessage());
                                }
                                class$12 = _c;
                            }
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException) _in
                                    .read_value(_c);
                        } else if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormsetNotEmptyEx:1.0")) {
                            java.lang.Class _c = class$27;
                            if (_c == null) {
                                try {
                                    _c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException");
                                } catch (ClassNotFoundException _e) {
                                    throw new NoClassDefFoundError(_e.getMessage());
                                }
                                class$27 = _c;
                            }
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException) _in
                                    .read_value(_c);
                        } else if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/EditionCanNotBeDeletedEx:1.0")) {
                            java.lang.Class _c = class$47;
                            if (_c == null) {
                                try {
                                    _c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.EditionCanNotBeDeletedException");
                                } catch (ClassNotFoundException _e) {
                                    throw new NoClassDefFoundError(_e.getMessage());
                                }
                                class$47 = _c;
                            }
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.EditionCanNotBeDeletedException) _in
                                    .read_value(_c);
                        } else {
                            // An id outside the declared list still reaches the caller, as an
                            // UnexpectedException carrying that id.
                            throw new UnexpectedException(_exception_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _exception) {

                        // RemarshalException asks for the request to be sent again. Re-entering
                        // the method repeats the isLocal check as well as the marshalling.
                        deleteFormSetEdition(arg0);
                        return;
                    } finally {
                        // Runs on every remote path. _in is still null unless an exception reply
                        // was read.
                        _releaseReply(_in);
                    }

                } catch (org.omg.CORBA.SystemException ex) {
                    // Converts a CORBA system exception into the matching java.rmi.RemoteException
                    // form the interface declares.
                    throw Util.mapSystemException(ex);
                }

            } else {
                // MissiveAdmin is the type the local servant must implement for _servant_preinvoke
                // to hand it out.
                java.lang.Class _c = class$6;
                if (_c == null) {
                    try {
                        _c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException _e) {
                        throw new NoClassDefFoundError(_e.getMessage());
                    }
                    class$6 = _c;
                }
                // A null result means the servant cannot be used in-process right now. The method
                // then starts over, so the isLocal check decides the path again.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteFormSetEdition", _c);
                if (_so == null) {
                    deleteFormSetEdition(arg0);
                    return;
                }
                try {
                    ((MissiveAdmin) _so.servant).deleteFormSetEdition(arg0);
                } catch (Throwable ex) {
                    try {
                        // The exception is copied through the ORB so the caller gets pass-by-value
                        // semantics, as it would remotely, and shares no object with the servant.
                        // The int argument needs no copy.
                        ex = (Throwable) Util.copyObject(ex, _orb());
                        if (ex instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException) {
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException) ex;
                        }
                        if (ex instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException) {
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException) ex;
                        }
                        if (ex instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.EditionCanNotBeDeletedException) {
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.EditionCanNotBeDeletedException) ex;
                        }
                        // Any undeclared Throwable from the servant is turned into its client-side
                        // form by Util.wrapException.
                        throw Util.wrapException(ex);
                    } finally {
                        // On the exception path postinvoke runs here, once. The call below is
                        // reached only after a normal return, so each preinvoke is paired with
                        // exactly one postinvoke.
                        _servant_postinvoke(_so);
                    }
                }
                _servant_postinvoke(_so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same flow as deleteFormSetEdition, with the same three declared exceptions and the same
     * repository ids.
     */
    public void copyFormSetEdition(int arg0)
            throws com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException,
            com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException,
            com.mimelor.platform.missive.session.missiveadmin.exceptions.EditionCanNotBeDeletedException,
            java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {

                        org.omg.CORBA.portable.OutputStream _out = null;
                        // portable invocation
                        _out = _request("copyFormSetEdition", true);
                        _out.write_long(arg0);
                        _invoke(_out);

                        return;

                    } catch (org.omg.CORBA.portable.ApplicationException _exception) {

                        _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        String _exception_id = _in.read_string();
                        if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0")) {
                            java.lang.Class _c = class$12;
                            if (_c == null) {
                                try {
                                    _c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException");
                                } catch (ClassNotFoundException _e) {
                                    throw new NoClassDefFoundError(_e.getMessage());
                                }
                                class$12 = _c;
                            }
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException) _in
                                    .read_value(_c);
                        } else if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormsetNotEmptyEx:1.0")) {
                            java.lang.Class _c = class$27;
                            if (_c == null) {
                                try {
                                    _c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException");
                                } catch (ClassNotFoundException _e) {
                                    throw new NoClassDefFoundError(_e.getMessage());
                                }
                                class$27 = _c;
                            }
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException) _in
                                    .read_value(_c);
                        } else if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/EditionCanNotBeDeletedEx:1.0")) {
                            java.lang.Class _c = class$47;
                            if (_c == null) {
                                try {
                                    _c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.EditionCanNotBeDeletedException");
                                } catch (ClassNotFoundException _e) {
                                    throw new NoClassDefFoundError(_e.getMessage());
                                }
                                class$47 = _c;
                            }
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.EditionCanNotBeDeletedException) _in
                                    .read_value(_c);
                        } else {
                            throw new UnexpectedException(_exception_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _exception) {

                        copyFormSetEdition(arg0);
                        return;
                    } finally {
                        _releaseReply(_in);
                    }

                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }

            } else {
                java.lang.Class _c = class$6;
                if (_c == null) {
                    try {
                        _c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException _e) {
                        throw new NoClassDefFoundError(_e.getMessage());
                    }
                    class$6 = _c;
                }
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("copyFormSetEdition", _c);
                if (_so == null) {
                    copyFormSetEdition(arg0);
                    return;
                }
                try {
                    ((MissiveAdmin) _so.servant).copyFormSetEdition(arg0);
                } catch (Throwable ex) {
                    try {
                        ex = (Throwable) Util.copyObject(ex, _orb());
                        if (ex instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException) {
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException) ex;
                        }
                        if (ex instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException) {
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException) ex;
                        }
                        if (ex instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.EditionCanNotBeDeletedException) {
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.EditionCanNotBeDeletedException) ex;
                        }
                        throw Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
                _servant_postinvoke(_so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Single declared exception: the FormNotExistedEx id maps to FormNotExistedException via
     * class$37. Every other id becomes UnexpectedException.
     */
    public void deleteBinding(int arg0)
            throws com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException,
            java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {

                        org.omg.CORBA.portable.OutputStream _out = null;
                        // portable invocation
                        _out = _request("deleteBinding", true);
                        _out.write_long(arg0);
                        _invoke(_out);

                        return;

                    } catch (org.omg.CORBA.portable.ApplicationException _exception) {

                        _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        String _exception_id = _in.read_string();
                        if (_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormNotExistedEx:1.0")) {
                            java.lang.Class _c = class$37;
                            if (_c == null) {
                                try {
                                    _c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException");
                                } catch (ClassNotFoundException _e) {
                                    throw new NoClassDefFoundError(_e.getMessage());
                                }
                                class$37 = _c;
                            }
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException) _in
                                    .read_value(_c);
                        } else {
                            throw new UnexpectedException(_exception_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _exception) {

                        deleteBinding(arg0);
                        return;
                    } finally {
                        _releaseReply(_in);
                    }

                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }

            } else {
                java.lang.Class _c = class$6;
                if (_c == null) {
                    try {
                        _c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException _e) {
                        throw new NoClassDefFoundError(_e.getMessage());
                    }
                    class$6 = _c;
                }
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteBinding", _c);
                if (_so == null) {
                    deleteBinding(arg0);
                    return;
                }
                try {
                    ((MissiveAdmin) _so.servant).deleteBinding(arg0);
                } catch (Throwable ex) {
                    try {
                        ex = (Throwable) Util.copyObject(ex, _orb());
                        if (ex instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException) {
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException) ex;
                        }
                        throw Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
                _servant_postinvoke(_so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Both ints are written in parameter order. No application exceptions are declared, so every
     * exception reply becomes UnexpectedException.
     */
    public void moveFormsetToFolder(int arg0, int arg1)
            throws java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {

                        org.omg.CORBA.portable.OutputStream _out = null;
                        // portable invocation
                        _out = _request("moveFormsetToFolder", true);
                        _out.write_long(arg0);
                        _out.write_long(arg1);
                        _invoke(_out);

                        return;

                    } catch (org.omg.CORBA.portable.ApplicationException _exception) {

                        // Only the id is read, with no read_value, so the plain portable
                        // InputStream is enough here.
                        _in = _exception.getInputStream();
                        String _exception_id = _in.read_string();
                        {
                            throw new UnexpectedException(_exception_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _exception) {

                        moveFormsetToFolder(arg0, arg1);
                        return;
                    } finally {
                        _releaseReply(_in);
                    }

                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }

            } else {
                java.lang.Class _c = class$6;
                if (_c == null) {
                    try {
                        _c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException _e) {
                        throw new NoClassDefFoundError(_e.getMessage());
                    }
                    class$6 = _c;
                }
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("moveFormsetToFolder", _c);
                if (_so == null) {
                    moveFormsetToFolder(arg0, arg1);
                    return;
                }
                try {
                    ((MissiveAdmin) _so.servant).moveFormsetToFolder(arg0, arg1);
                } catch (Throwable ex) {
                    try {
                        ex = (Throwable) Util.copyObject(ex, _orb());
                        // With no declared exceptions, every servant exception is wrapped.
                        throw Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
                _servant_postinvoke(_so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }




    @Override
	public void moveFlowToFolder(int flowId, int folderId) throws RemoteException {
      try {
        // Util.isLocal is checked again on every call, so a retry after a failed local pre-invoke
        // can still go remote.
        if (!Util.isLocal(this)) {
            InputStream  in = null;
            try
                {
                    // Passing true asks for a reply, so _invoke blocks until the server answers or
                    // raises.
                    OutputStream out = this._request("moveFlowToFolder", true);
                     // An IDL long is 32 bits, so a Java int is sent without narrowing.
                     out.write_long(flowId);
                     out.write_long(folderId);
                     this._invoke(out);
                     return;
                }
              catch(ApplicationException exception)
                {
                    in = (InputStream)exception.getInputStream();
                    // Only the repository id of the server's exception is read. The interface
                    // declares no application exceptions, so any one of them surfaces as
                    // UnexpectedException.
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                  }
                catch(RemarshalException exception)
                {
                  // The ORB asked for the request to be sent again, so the whole call restarts and
                  // the arguments are marshalled afresh. Retries have no count limit.
                  moveFlowToFolder(flowId, folderId);
                }
            catch (SystemException ex)
            {
                throw Util.mapSystemException(ex);
            } finally
            {
                // This runs on every exit, including after the exception id is read from the reply
                // stream.
                this._releaseReply(in);
            }
        } else
        {
            Class cls = class$6;
            if (cls == null)
            {
                try
                {
                    cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                }
                catch (ClassNotFoundException notFound)
                {
                    throw new NoClassDefFoundError(notFound.getMessage());
                }
                class$6 = cls;
            }
            // This returns null when the servant cannot be used locally. The recursive call below
            // then makes the call again from the start.
            ServantObject _servantObj = this._servant_preinvoke("moveFlowToFolder", cls);
            if (_servantObj == null)
            {
                moveFlowToFolder(flowId, folderId);
                return;
            }
            try
            {
            ((MissiveAdmin)_servantObj.servant).moveFlowToFolder(flowId, folderId);
                return;
            } catch (Throwable ex)
            {
                // The exception is copied so the caller never holds an object shared with the
                // servant, just as if it had been unmarshalled from a remote reply.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally
            {
            // This must pair with every successful _servant_preinvoke, whether the servant call
            // returns or throws.
            this._servant_postinvoke(_servantObj);
            }
        }
      } catch (Throwable thrown) {
          throw rethrow$(thrown);
      }
    }

    @Override
	public void changeOrgNameInActivitiesAndFormObjects(String fromOrgName, String toOrgName) throws RemoteException {
      try {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try
            {
                // The CORBA 2.3 stream is needed here because the Strings are written with
                // write_value, not write_string.
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("changeOrgNameInActivitiesAndFormObjects", true);
                Class cls = class$32;
                if (cls == null) {
                    try
                    {
                        cls = Class.forName("java.lang.String");
                    }
                    catch (ClassNotFoundException notFound)
                    {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                    class$32 = cls;
                }
                // Each String goes out as a value type tagged with java.lang.String. The receiving
                // side reads it back the same way.
                out.write_value(fromOrgName, cls);
                 Class cls2 = class$32;
                if (cls2 == null) {
                    try
                    {
                        cls2 = Class.forName("java.lang.String");
                    }
                    catch (ClassNotFoundException notFound)
                    {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                    class$32 = cls2;
                }
                    out.write_value(toOrgName, cls2);
                    this._invoke(out);
                    return;
            } catch(ApplicationException exception) {
                 in = (org.omg.CORBA_2_3.portable.InputStream)exception.getInputStream();
                 String id = in.read_string();
                 throw new UnexpectedException(id);
            } catch(RemarshalException exception) {
                 changeOrgNameInActivitiesAndFormObjects(fromOrgName, toOrgName);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                this._releaseReply(in);
            }
        } else {
            Class cls = class$6;
            if (cls == null) {
                try {
                    cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException notFound) {
                    throw new NoClassDefFoundError(notFound.getMessage());
                }
                class$6 = cls;
            }
            ServantObject _servantObj = this._servant_preinvoke("changeOrgNameInActivitiesAndFormObjects", cls);
            if (_servantObj == null) {
                changeOrgNameInActivitiesAndFormObjects(fromOrgName, toOrgName);
                return;
            }
            try {
                ((MissiveAdmin)_servantObj.servant).changeOrgNameInActivitiesAndFormObjects(fromOrgName, toOrgName);
                return;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(_servantObj);
            }
        }
      } catch (Throwable thrown) {
          throw rethrow$(thrown);
      }
    }

    @Override
	public ArrayList getFormsetsWithPubVersionAndBinding() throws RemoteException {
      try {

        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream  in = null;
            try
                {
                    // The getter is named with the _get_ prefix used for IDL attributes. The local
                    // pre-invoke below must use the same name.
                    OutputStream out = this._request("_get_formsetsWithPubVersionAndBinding", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                    Class cls = class$10;
                    if (cls == null)
                    {
                        try
                            {
                                cls = Class.forName("java.util.ArrayList");
                            }
                        catch (ClassNotFoundException notFound)
                            {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                        class$10 = cls;
                    }
                    // The list comes back as a serialized value type, and its elements are
                    // unmarshalled with it.
                    Object list = in.read_value(cls);
                    return (ArrayList)list;
                }
            catch(ApplicationException exception)
                  {
                      in = (org.omg.CORBA_2_3.portable.InputStream)exception.getInputStream();
                      String  id = in.read_string();
                      throw new UnexpectedException(id);
              }
            catch(RemarshalException exception)
                  {
                  return getFormsetsWithPubVersionAndBinding();
              }
        catch (SystemException ex)
            {
                throw Util.mapSystemException(ex);
            } finally
            {
                this._releaseReply(in);
            }
        } else
        {
            Class cls = class$6;
            if (cls == null)
            {
                try
                {
                    cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                }
                catch (ClassNotFoundException notFound)
                {
                    throw new NoClassDefFoundError(notFound.getMessage());
                }
                class$6 = cls;
            }
            // This uses the same _get_ operation name as the remote request above.
            ServantObject _servantObj = this._servant_preinvoke("_get_formsetsWithPubVersionAndBinding", cls);
            if (_servantObj == null)
            {
                return getFormsetsWithPubVersionAndBinding();
            }
            try
            {
                ArrayList arraylist = ((MissiveAdmin)_servantObj.servant).getFormsetsWithPubVersionAndBinding();
                // The servant's list is deep-copied so the caller's changes never reach servant
                // state, and servant changes never reach the caller.
                return (ArrayList)Util.copyObject(arraylist, _orb());
            } catch (Throwable ex)
            {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally
            {
            this._servant_postinvoke(_servantObj);
            }
        }
      } catch (Throwable thrown) {
          throw rethrow$(thrown);
      }
    }

    @Override
	public ArrayList getFormDatasFromFormset(int formsetID) throws RemoteException {
      try {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;

            try {
                 OutputStream out = this._request("getFormDatasFromFormset", true);
                 // formsetID is written as a 32-bit IDL long, matching the server's read order.
                 out.write_long(formsetID);
                 in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                 Class cls = class$10;
                 if(cls == null) {
                     try {
                         cls = Class.forName("java.util.ArrayList");
                     } catch(ClassNotFoundException notFound) {
                            throw new NoClassDefFoundError(notFound.getMessage());
                     }
                     class$10 = cls;
                 }
                 Object list = in.read_value(cls);
                 Object obj = list;
                 return (ArrayList)obj;
          } catch(ApplicationException exception) {
               in = (org.omg.CORBA_2_3.portable.InputStream)exception.getInputStream();
               String id = in.read_string();
               throw new UnexpectedException(id);
        } catch(RemarshalException exception) {
        return getFormDatasFromFormset(formsetID);
      } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
      } finally {
          this._releaseReply(in);
      }
    }
    // Reached only on the local path. Every remote branch above either returns or throws.
    Class cls = class$6;
    if (cls == null) {
        try {
            cls = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
        } catch (ClassNotFoundException notFound) {
            throw new NoClassDefFoundError(notFound.getMessage());
        }
        class$6 = cls;
    }
    ServantObject _servantObj = this._servant_preinvoke("getFormDatasFromFormset", cls);
    if(_servantObj == null) {
       return getFormDatasFromFormset(formsetID);
    }
    try {
        ArrayList result = ((MissiveAdmin)_servantObj.servant).getFormDatasFromFormset(formsetID);
        // The result is copied through the ORB to keep remote by-value semantics for the local
        // caller.
        return (ArrayList)Util.copyObject(result, this._orb());
    } catch(Throwable throwable) {
           Throwable exCopy = (Throwable)Util.copyObject(throwable, this._orb());
           throw Util.wrapException(exCopy);
    } finally {
        this._servant_postinvoke(_servantObj);
    }
      } catch (Throwable thrown) {
          throw rethrow$(thrown);
      }
  }


  public void quickUpdateProc(HashMap arg0) throws RemoteException {
    try {
      String _opName = "quickUpdateProc";
      if (!Util.isLocal(this)) {
        // Remote call over IIOP
        try {
          org.omg.CORBA_2_3.portable.InputStream _in = null;
          try {
            // Passing true means a reply is expected, so _invoke waits for the servant to finish.
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request(_opName, true);
            Class clz = null;
            if ((clz=class$48) == null) {
              try {
                clz = Class.forName("java.util.HashMap");
              }catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
              class$48 = clz;
            }
            // Arguments are marshalled as value types in declaration order, and the servant reads
            // them in that same order.
            _out.write_value(arg0, clz);
            _invoke(_out);
            return;
          } catch (ApplicationException _ex) {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            // quickUpdateProc declares no application exception, so any repository id read here
            // ends as UnexpectedException.
            String _id = _in.read_string();
            throw new UnexpectedException(_id);
          } catch (RemarshalException _rm) {
            // The ORB asked for the request to be sent again, so the whole method runs again. That
            // repeats the Util.isLocal check, rebuilds the request and has no retry limit.
            quickUpdateProc(arg0       );
          } finally {
            // This runs on every exit, including the no-reply and normal-return paths where _in is
            // still null.
            _releaseReply(_in);
          }
        } catch (SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      }
      else {
        // Colocated servant: arguments and results are copied
        Class clz;
        if ((clz=class$6) == null) {
          try {
            clz = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          class$6 = clz;
        }

        // A null result means the local servant cannot serve this call now. The method then starts
        // over, and that retry may take the remote path.
        ServantObject so = _servant_preinvoke(_opName, clz);
        if (so == null) {
          quickUpdateProc(arg0
          );
          return;
        }

        try {
          com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin servantObj = (com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)so.servant;
          // The map is copied so the servant works on its own instance, as it would with a remote
          // call. Changes the servant makes do not reach the caller's map.
          HashMap arg0copy     = (HashMap)Util.copyObject(arg0       , _orb());
          servantObj.quickUpdateProc(arg0copy     );
          return;
        } catch (Throwable ex) {
          // The thrown object is copied before it is wrapped, so the caller never holds the
          // servant's own instance.
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        } finally {
          // This runs on every exit so that each _servant_preinvoke is paired with a release.
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      // Rethrows any throwable unchanged
      throw rethrow$(undeclared$);
    }
  }

  public FlowVO getFlowByFlowName(String arg0) throws RemoteException {
    try {
      String _opName = "getFlowByFlowName";
      if (!Util.isLocal(this)) {
        // Remote call over IIOP
        try {
          org.omg.CORBA_2_3.portable.InputStream _in = null;
          try {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request(_opName, true);
            Class clz = null;
            if ((clz=class$32) == null) {
              try {
                clz = Class.forName("java.lang.String");
              }catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
              class$32 = clz;
            }
            _out.write_value(arg0, clz);
            // Keeping the reply stream in _in lets the finally block release it after the result
            // is read.
            _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
            if ((clz=class$46) == null) {
              try {
                clz = Class.forName("com.mimelor.platform.missive.vo.FlowVO");
              }catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
              class$46 = clz;
            }
            // The reply is only the FlowVO value. It is read with the same class that the servant
            // wrote.
            return (FlowVO)_in.read_value(clz);
          } catch (ApplicationException _ex) {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            String _id = _in.read_string();
            throw new UnexpectedException(_id);
          } catch (RemarshalException _rm) {
            return getFlowByFlowName(arg0       );
          } finally {
            _releaseReply(_in);
          }
        } catch (SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      }
      else {
        // Colocated servant: arguments and results are copied
        Class clz;
        if ((clz=class$6) == null) {
          try {
            clz = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          class$6 = clz;
        }

        ServantObject so = _servant_preinvoke(_opName, clz);
        if (so == null) {
          return getFlowByFlowName(arg0
          );
        }

        try {
          com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin servantObj = (com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)so.servant;
          FlowVO _result = servantObj.getFlowByFlowName(arg0     );
          // The result is copied before returning, so the caller and the servant never share the
          // FlowVO instance.
          return (FlowVO)Util.copyObject(_result, _orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      // Rethrows any throwable unchanged
      throw rethrow$(undeclared$);
    }
  }

  public FormSetInstVO findFormSetInstVO(String arg0, String arg1, String arg2) throws java.lang.Exception, java.rmi.RemoteException {
    try {
      String _opName = "findFormSetInstVO";
      if (!Util.isLocal(this)) {
        // Remote call over IIOP
        try {
          org.omg.CORBA_2_3.portable.InputStream _in = null;
          try {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request(_opName, true);
            Class clz = null;
            if ((clz=class$32) == null) {
              try {
                clz = Class.forName("java.lang.String");
              }catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
              class$32 = clz;
            }
            _out.write_value(arg0, clz);
            if ((clz=class$32) == null) {
              try {
                clz = Class.forName("java.lang.String");
              }catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
              class$32 = clz;
            }
            _out.write_value(arg1, clz);
            if ((clz=class$32) == null) {
              try {
                clz = Class.forName("java.lang.String");
              }catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
              class$32 = clz;
            }
            _out.write_value(arg2, clz);
            _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
            if ((clz=class$49) == null) {
              try {
                clz = Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
              }catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
              class$49 = clz;
            }
            return (FormSetInstVO)_in.read_value(clz);
          } catch (ApplicationException _ex) {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            String _id = _in.read_string();
            // Only this repository id is read back as a java.lang.Exception and rethrown as
            // declared. Any other id becomes UnexpectedException.
            if (_id.equals("IDL:java/lang/Ex:1.0")) {
              Class clz = null;
              if ((clz=class$25) == null) {
                try {
                  clz = Class.forName("java.lang.Exception");
                }catch (ClassNotFoundException ex) {
                  throw new NoClassDefFoundError(ex.getMessage());
                }
                class$25 = clz;
              }
              throw (java.lang.Exception)_in.read_value(clz);
            } else
            throw new UnexpectedException(_id);
          } catch (RemarshalException _rm) {
            // Same retry as the other methods: all three arguments are marshalled again from
            // scratch.
            return findFormSetInstVO(arg0, arg1, arg2       );
          } finally {
            _releaseReply(_in);
          }
        } catch (SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      }
      else {
        // Colocated servant: arguments and results are copied
        Class clz;
        if ((clz=class$6) == null) {
          try {
            clz = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          class$6 = clz;
        }

        ServantObject so = _servant_preinvoke(_opName, clz);
        if (so == null) {
          return findFormSetInstVO(arg0, arg1, arg2
          );
        }

        try {
          com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin servantObj = (com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)so.servant;
          FormSetInstVO _result = servantObj.findFormSetInstVO(arg0     , arg1     , arg2       );
          // The servant's result is copied through the ORB before it reaches the caller.
          return (FormSetInstVO)Util.copyObject(_result, _orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          // A copied checked or runtime Exception is thrown as is, matching the throws clause.
          // Other throwables, such as Errors, go through Util.wrapException.
          if (exCopy instanceof java.lang.Exception) {
            throw (java.lang.Exception)exCopy;
          }
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      // Rethrows any throwable unchanged
      throw rethrow$(undeclared$);
    }
  }

  public void recycleDocSerial() throws java.lang.Exception, java.rmi.RemoteException {
    try {
      String _opName = "recycleDocSerial";
      if (!Util.isLocal(this)) {
        // Remote call over IIOP
        try {
          org.omg.CORBA_2_3.portable.InputStream _in = null;
          try {
            // With no arguments, the plain request stream is sent without any value-type writes.
            OutputStream _out = _request(_opName, true);
            _invoke(_out);
            return;
          } catch (ApplicationException _ex) {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            String _id = _in.read_string();
            if (_id.equals("IDL:java/lang/Ex:1.0")) {
              Class clz = null;
              if ((clz=class$25) == null) {
                try {
                  clz = Class.forName("java.lang.Exception");
                }catch (ClassNotFoundException ex) {
                  throw new NoClassDefFoundError(ex.getMessage());
                }
                class$25 = clz;
              }
              throw (java.lang.Exception)_in.read_value(clz);
            } else
            throw new UnexpectedException(_id);
          } catch (RemarshalException _rm) {
            // Remarshal retry. Like the others, it re-enters the method from the top.
            recycleDocSerial();
          } finally {
            _releaseReply(_in);
          }
        } catch (SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      }
      else {
        // Colocated servant
        Class clz;
        if ((clz=class$6) == null) {
          try {
            clz = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          class$6 = clz;
        }

        ServantObject so = _servant_preinvoke(_opName, clz);
        if (so == null) {
          recycleDocSerial();
          return;
        }

        try {
          com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin servantObj = (com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)so.servant;
          // There are no arguments or result to copy. Only a thrown object is copied, in the catch
          // block below.
          servantObj.recycleDocSerial();
          return;
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          if (exCopy instanceof java.lang.Exception) {
            throw (java.lang.Exception)exCopy;
          }
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      // Rethrows any throwable unchanged
      throw rethrow$(undeclared$);
    }
  }



  public ProcInfoVO getProcInfoById(int arg0, boolean arg1, boolean arg2) throws RemoteException
  {
    try
    {
      // When the servant is local, marshalling is skipped and the local path below runs.
      if (!Util.isLocal(this))
        try
        {
          OutputStream out = null;
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            // The second argument asks for a reply. The write order below must match the order in
            // which the server reads the arguments.
            out = _request("getProcInfoById", true);
            // A Java int travels as an IDL long (32 bits).
            out.write_long(arg0);
            out.write_boolean(arg1);
            out.write_boolean(arg2);
            in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
            Class c = class$4;
            if (c == null)
            {
              try
              {
                c = Class.forName("com.mimelor.platform.missive.vo.ProcInfoVO");
              }
              catch (ClassNotFoundException e)
              {
                throw new NoClassDefFoundError(e.getMessage());
              }
              class$4 = c;
            }
            return (ProcInfoVO)in.read_value(c);
          }
          catch (ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();

            // The reply starts with the exception's repository id. Any id not declared by this
            // method ends up as UnexpectedException.
            String _id = in.read_string();
            throw new UnexpectedException(_id);
          }
          catch (RemarshalException rm)
          {
            // the ORB asked for the request to be sent again
            return getProcInfoById(arg0, arg1, arg2);
          }
          finally
          {
            // The reply stream is released on every path, including after a normal return.
            _releaseReply(in);
          }
        }
        catch (SystemException ex)
        {
          // CORBA system exceptions reach the caller as RemoteException subclasses.
          throw Util.mapSystemException(ex);
        }
      Class c = class$6;
      if (c == null)
      {
        try
        {
          c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
        }
        catch (ClassNotFoundException e)
        {
          throw new NoClassDefFoundError(e.getMessage());
        }
        class$6 = c;
      }
      // A null result means the servant cannot be used locally right now. The whole call is
      // retried, which checks locality again.
      ServantObject so = _servant_preinvoke("getProcInfoById", c);
      if (so == null) {
        return getProcInfoById(arg0, arg1, arg2);
      }
      try
      {
        ProcInfoVO result = ((MissiveAdmin)so.servant).getProcInfoById(arg0, arg1, arg2);

        // The caller gets its own copy, as it would after a remote call, so changes to the result
        // do not reach the servant's object.
        return (ProcInfoVO)Util.copyObject(result, _orb());
      }
      catch (Throwable ex)
      {
        // Exceptions are copied for the same reason before being turned into the exception the
        // interface declares.
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      }
      finally
      {
        // Every successful preinvoke must be paired with this call, whatever the outcome.
        _servant_postinvoke(so);
      }
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }

  public int getReferencingDocInstByFileRealPath(String arg0) throws RemoteException
  {
    try
    {
      if (!Util.isLocal(this))
        try
        {
          org.omg.CORBA_2_3.portable.OutputStream out = null;
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            // A String is written as a value type rather than with write_string, so a null
            // argument can be sent.
            out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getReferencingDocInstByFileRealPath", true);

            Class c = class$32;
            if (c == null)
            {
              try
              {
                c = Class.forName("java.lang.String");
              }
              catch (ClassNotFoundException e)
              {
                throw new NoClassDefFoundError(e.getMessage());
              }
              class$32 = c;
            }
            out.write_value(arg0, c);

            in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);

            return in.read_long();
          }
          catch (ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();

            String _id = in.read_string();
            throw new UnexpectedException(_id);
          }
          catch (RemarshalException rm)
          {
            // Each remarshal repeats the whole call recursively. This code sets no limit on the
            // number of retries.
            return getReferencingDocInstByFileRealPath(arg0);
          }
          finally
          {
            _releaseReply(in);
          }
        }
        catch (SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
      Class c = class$6;
      if (c == null)
      {
        try
        {
          c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
        }
        catch (ClassNotFoundException e)
        {
          throw new NoClassDefFoundError(e.getMessage());
        }
        class$6 = c;
      }
      ServantObject so = _servant_preinvoke("getReferencingDocInstByFileRealPath", c);
      if (so == null) {
        return getReferencingDocInstByFileRealPath(arg0);
      }
      try
      {
        // An int result is passed by value, so no copy is needed.
        return ((MissiveAdmin)so.servant).getReferencingDocInstByFileRealPath(arg0);
      }
      catch (Throwable ex)
      {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(so);
      }
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }

  public FormsetVO getFormsetVOById(int arg0) throws FormSetNotExistedException, RemoteException
  {
    try
    {
      if (!Util.isLocal(this))
        try
        {
          OutputStream out = null;
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            out = _request("getFormsetVOById", true);
            out.write_long(arg0);
            in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
            Class c = class$50;
            if (c == null)
            {
              try
              {
                c = Class.forName("com.mimelor.platform.missive.vo.FormsetVO");
              }
              catch (ClassNotFoundException e)
              {
                throw new NoClassDefFoundError(e.getMessage());
              }
              class$50 = c;
            }
            return (FormsetVO)in.read_value(c);
          }
          catch (ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();

            String _id = in.read_string();
            // This id must match the server's exactly. The Java-to-IDL mapping turns an exception
            // name ending in "Exception" into one ending in "Ex", which is why it differs from the
            // class name.
            if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0"))
            {
              Class c = class$12;
              if (c == null)
              {
                try
                {
                  c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException");
                }
                catch (ClassNotFoundException e)
                {
                  throw new NoClassDefFoundError(e.getMessage());
                }
                class$12 = c;
              }
              // The declared exception is rebuilt from the reply stream and thrown as-is.
              throw (FormSetNotExistedException)in.read_value(c);
            }
            throw new UnexpectedException(_id);
          }
          catch (RemarshalException rm)
          {
            return getFormsetVOById(arg0);
          }
          finally
          {
            _releaseReply(in);
          }
        }
        catch (SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
      Class c = class$6;
      if (c == null)
      {
        try
        {
          c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
        }
        catch (ClassNotFoundException e)
        {
          throw new NoClassDefFoundError(e.getMessage());
        }
        class$6 = c;
      }
      ServantObject so = _servant_preinvoke("getFormsetVOById", c);
      if (so == null) {
        return getFormsetVOById(arg0);
      }
      try
      {
        FormsetVO result = ((MissiveAdmin)so.servant).getFormsetVOById(arg0);

        return (FormsetVO)Util.copyObject(result, _orb());
      }
      catch (Throwable ex)
      {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        // Only the declared checked exception keeps its own type. Anything else is wrapped.
        if ((exCopy instanceof FormSetNotExistedException)) {
          throw ((FormSetNotExistedException)exCopy);
        }
        throw Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(so);
      }
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }

  public FormsetVO getFormsetVOByFormsetName(String arg0) throws RemoteException
  {
    try
    {
      if (!Util.isLocal(this))
        try
        {
          org.omg.CORBA_2_3.portable.OutputStream out = null;
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getFormsetVOByFormsetName", true);

            Class c = class$32;
            if (c == null)
            {
              try
              {
                c = Class.forName("java.lang.String");
              }
              catch (ClassNotFoundException e)
              {
                throw new NoClassDefFoundError(e.getMessage());
              }
              class$32 = c;
            }
            out.write_value(arg0, c);

            in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);

            // A separate variable is used because c already holds the argument's class in this
            // scope.
            Class c1 = class$50;
            if (c1 == null)
            {
              try
              {
                c1 = Class.forName("com.mimelor.platform.missive.vo.FormsetVO");
              }
              catch (ClassNotFoundException e)
              {
                throw new NoClassDefFoundError(e.getMessage());
              }
              class$50 = c1;
            }
            return (FormsetVO)in.read_value(c1);
          }
          catch (ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();

            String _id = in.read_string();
            throw new UnexpectedException(_id);
          }
          catch (RemarshalException rm)
          {
            return getFormsetVOByFormsetName(arg0);
          }
          finally
          {
            _releaseReply(in);
          }
        }
        catch (SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
      Class c = class$6;
      if (c == null)
      {
        try
        {
          c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
        }
        catch (ClassNotFoundException e)
        {
          throw new NoClassDefFoundError(e.getMessage());
        }
        class$6 = c;
      }
      ServantObject so = _servant_preinvoke("getFormsetVOByFormsetName", c);
      if (so == null) {
        return getFormsetVOByFormsetName(arg0);
      }
      try
      {
        FormsetVO result = ((MissiveAdmin)so.servant).getFormsetVOByFormsetName(arg0);

        return (FormsetVO)Util.copyObject(result, _orb());
      }
      catch (Throwable ex)
      {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(so);
      }
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }


    public ProcInfoVO getProcInfoVOByPublishVersionFormId(int formId, boolean isPublishVersion, boolean isLoadFormFields)
            throws RemoteException
    {
        try
        {
            // Util.isLocal decides the path: false means marshal the call over IIOP, true means
            // try a direct call on a servant in this same ORB.
            if(!Util.isLocal(this))
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    // This operation name must match the name the server side dispatches on.
                    // Renaming the Java method without changing this string breaks remote calls.
                    String _method = "getProcInfoVOByPublishVersionFormId";
                    try
                    {
                        OutputStream _out = ((ObjectImpl)this)._request(_method, true);
                        // Arguments are written in declaration order, and the receiving side reads
                        // them in that same order. formId goes as a 32-bit CORBA long and each
                        // boolean as a single octet.
                        _out.write_long(formId);
                        _out.write_boolean(isPublishVersion);
                        _out.write_boolean(isLoadFormFields);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(_out);
                        // The Class is looked up once and cached in a static field. If two threads
                        // race here, both store the same Class object, so no lock is needed.
                        if(class$4 == null)
                            try
                            {
                                class$4 = Class.forName("com.mimelor.platform.missive.vo.ProcInfoVO");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                // A missing class is reported as an Error, because
                                // ClassNotFoundException is not among the declared exceptions.
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        return (ProcInfoVO)_in.read_value(class$4);
                    }
                    catch(ApplicationException applicationexception)
                    {
                        // A user exception arrives with its repository id as the first string in
                        // the reply. The interface declares no exception other than
                        // RemoteException, so any id is reported as UnexpectedException.
                        _in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                        String s = _in.read_string();
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        // the ORB asked for the request to be sent again
                        return getProcInfoVOByPublishVersionFormId(formId, isPublishVersion, isLoadFormFields);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._releaseReply(_in);
                    }

                }
                catch(SystemException systemexception)
                {
                    // CORBA system exceptions are mapped to the matching RemoteException subclass
                    // before leaving the remote path.
                    throw Util.mapSystemException(systemexception);
                }
            // The interface class is the expected type passed to _servant_preinvoke, which checks
            // that the colocated servant implements it.
            if(class$6 == null)
                try
                {
                    class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                }
                catch(ClassNotFoundException classnotfoundexception)
                {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
            // _servant_preinvoke returns null when the servant can no longer be called directly.
            // Calling the method again then starts over at Util.isLocal, which may now take the
            // remote path.
            ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("getProcInfoVOByPublishVersionFormId", class$6);
            if(_so == null)
                return getProcInfoVOByPublishVersionFormId(formId, isPublishVersion, isLoadFormFields);
            Throwable throwable;
            try
            {
                ProcInfoVO procinfovo = ((MissiveAdmin)_so.servant).getProcInfoVOByPublishVersionFormId(formId, isPublishVersion, isLoadFormFields);
                // The result is copied through the ORB so a colocated caller gets its own object,
                // the same pass-by-value behaviour as a remote reply.
                return (ProcInfoVO)Util.copyObject(procinfovo, ((ObjectImpl)this)._orb());
            }
            catch(Throwable throwable1)
            {
                // Thrown exceptions are copied too, so the caller never shares the servant's
                // exception object. The copy is kept and thrown only after the finally block has
                // run _servant_postinvoke.
                throwable = (Throwable)Util.copyObject(throwable1, ((ObjectImpl)this)._orb());
            }
            finally
            {
                ((ObjectImpl)this)._servant_postinvoke(_so);
            }
            // Util.wrapException turns the copied throwable into one that this method may throw.
            throw Util.wrapException(throwable);
        }
        catch(Throwable throwable2)
        {
            throw rethrow$(throwable2);
        }
    }

    public FlowVO getFlowByFlowNameInFolder(int folderId, String flowName)
            throws RemoteException
    {
        try
        {
            if(!Util.isLocal(this))
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    String _method = "getFlowByFlowNameInFolder";
                    try
                    {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request(_method, true);
                        _out.write_long(folderId);
                        if(class$32 == null)
                            try
                            {
                                class$32 = Class.forName("java.lang.String");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        // The String is sent as a value type rather than with write_string, so a
                        // null flowName can be marshalled.
                        _out.write_value(flowName, class$32);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(_out);
                        if(class$46 == null)
                            try
                            {
                                class$46 = Class.forName("com.mimelor.platform.missive.vo.FlowVO");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        return (FlowVO)_in.read_value(class$46);
                    }
                    catch(ApplicationException applicationexception)
                    {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                        String s = _in.read_string();
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        // The ORB has asked for the request to be sent again, so the whole call is
                        // repeated with the same arguments.
                        return getFlowByFlowNameInFolder(folderId, flowName);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._releaseReply(_in);
                    }

                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            if(class$6 == null)
                try
                {
                    class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                }
                catch(ClassNotFoundException classnotfoundexception)
                {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
            ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("getFlowByFlowNameInFolder", class$6);
            if(_so == null)
                return getFlowByFlowNameInFolder(folderId, flowName);
            Throwable throwable;
            try
            {
                FlowVO flowvo = ((MissiveAdmin)_so.servant).getFlowByFlowNameInFolder(folderId, flowName);
                return (FlowVO)Util.copyObject(flowvo, ((ObjectImpl)this)._orb());
            }
            catch(Throwable throwable1)
            {
                throwable = (Throwable)Util.copyObject(throwable1, ((ObjectImpl)this)._orb());
            }
            finally
            {
                ((ObjectImpl)this)._servant_postinvoke(_so);
            }
            throw Util.wrapException(throwable);
        }
        catch(Throwable throwable2)
        {
            throw rethrow$(throwable2);
        }
    }

    public FormsetVO getFormsetByFormsetNameInFolder(int folderId, String formsetName)
            throws RemoteException
    {
        try
        {
            if(!Util.isLocal(this))
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    String _method = "getFormsetByFormsetNameInFolder";
                    try
                    {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request(_method, true);
                        _out.write_long(folderId);
                        if(class$32 == null)
                            try
                            {
                                class$32 = Class.forName("java.lang.String");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        _out.write_value(formsetName, class$32);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(_out);
                        if(class$50 == null)
                            try
                            {
                                class$50 = Class.forName("com.mimelor.platform.missive.vo.FormsetVO");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        return (FormsetVO)_in.read_value(class$50);
                    }
                    catch(ApplicationException applicationexception)
                    {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                        String s = _in.read_string();
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        return getFormsetByFormsetNameInFolder(folderId, formsetName);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._releaseReply(_in);
                    }

                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            if(class$6 == null)
                try
                {
                    class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                }
                catch(ClassNotFoundException classnotfoundexception)
                {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
            ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("getFormsetByFormsetNameInFolder", class$6);
            if(_so == null)
                return getFormsetByFormsetNameInFolder(folderId, formsetName);
            Throwable throwable;
            try
            {
                FormsetVO formsetvo = ((MissiveAdmin)_so.servant).getFormsetByFormsetNameInFolder(folderId, formsetName);
                return (FormsetVO)Util.copyObject(formsetvo, ((ObjectImpl)this)._orb());
            }
            catch(Throwable throwable1)
            {
                throwable = (Throwable)Util.copyObject(throwable1, ((ObjectImpl)this)._orb());
            }
            finally
            {
                ((ObjectImpl)this)._servant_postinvoke(_so);
            }
            throw Util.wrapException(throwable);
        }
        catch(Throwable throwable2)
        {
            throw rethrow$(throwable2);
        }
    }

    public Page getProcInfoesByFlowId(HashMap flowParams)
            throws RemoteException
    {
        try
        {
            if(!Util.isLocal(this))
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    // overloaded operation, so the IDL name carries the parameter type
                    String _method = "getProcInfoesByFlowId__java_util_HashMap";
                    try
                    {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request(_method, true);
                        if(class$48 == null)
                            try
                            {
                                class$48 = Class.forName("java.util.HashMap");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        // The map is sent as a value type, so a null flowParams can be sent. Its
                        // keys and values must be serializable for this call to work.
                        _out.write_value(flowParams, class$48);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(_out);
                        if(class$51 == null)
                            try
                            {
                                class$51 = Class.forName("com.mimelor.common.util.Page");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        return (Page)_in.read_value(class$51);
                    }
                    catch(ApplicationException applicationexception)
                    {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                        String s = _in.read_string();
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        return getProcInfoesByFlowId(flowParams);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._releaseReply(_in);
                    }

                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            if(class$6 == null)
                try
                {
                    class$6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                }
                catch(ClassNotFoundException classnotfoundexception)
                {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
            ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("getProcInfoesByFlowId__java_util_HashMap", class$6);
            if(_so == null)
                return getProcInfoesByFlowId(flowParams);
            Throwable throwable;
            try
            {
                // Only the HashMap is deep-copied before the local call, so the servant cannot
                // change the caller's map, just as a remote call could not. The other methods copy
                // no arguments because they pass only primitives and immutable Strings.
                HashMap hashmap = (HashMap)Util.copyObject(flowParams, ((ObjectImpl)this)._orb());
                Page page = ((MissiveAdmin)_so.servant).getProcInfoesByFlowId(hashmap);
                return (Page)Util.copyObject(page, ((ObjectImpl)this)._orb());
            }
            catch(Throwable throwable1)
            {
                throwable = (Throwable)Util.copyObject(throwable1, ((ObjectImpl)this)._orb());
            }
            finally
            {
                ((ObjectImpl)this)._servant_postinvoke(_so);
            }
            throw Util.wrapException(throwable);
        }
        catch(Throwable throwable2)
        {
            throw rethrow$(throwable2);
        }
    }


    /**
     * The argument goes out as a value type and the Page comes back as one. A null map or a null
     * result travels as a null value.
     */
    public Page getFormsByFormSetId(HashMap paramIdMap)
            throws java.rmi.RemoteException {
        try {
            if (! Util.isLocal(this)) {
                // remote call through the ORB
                try {
                    org.omg.CORBA_2_3.portable.InputStream is = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream os =
                            (org.omg.CORBA_2_3.portable.OutputStream)_request(
                                "getFormsByFormSetId__java_util_HashMap", true);
                        Class hashMapClass = class$48;
                        if (hashMapClass == null) {
                            try {
                                hashMapClass = Class.forName("java.util.HashMap");
                            } catch (ClassNotFoundException cnfe) {
                                // A missing class is a deployment error, so it surfaces as an
                                // Error and not as a RemoteException.
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$48 = hashMapClass;
                        }
                        os.write_value(paramIdMap, hashMapClass);
                        is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(os);
                        Class pageClass = class$51;
                        if (pageClass == null) {
                            try {
                                pageClass = Class.forName("com.mimelor.common.util.Page");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$51 = pageClass;
                        }
                        return (Page)is.read_value(pageClass);
                    } // end try
                    catch( ApplicationException ex ) {
                        is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = is.read_string();
                        throw new UnexpectedException(id);
                    } // end catch
                    catch( RemarshalException remarsh ) {
                        return getFormsByFormSetId(paramIdMap);
                    } // end catch
                    finally {
                        // The reply stream is released on every path. It may still be null if the
                        // invoke failed, and after an ApplicationException it is the exception's
                        // stream.
                        _releaseReply(is);
                    } // end finally
                } // end try
                catch( SystemException ex ) {
                    // CORBA system exceptions become the matching java.rmi exceptions for the
                    // caller.
                    throw Util.mapSystemException(ex);
                } // end catch
            } // end if
            else {
                // colocated servant: call directly on copies
                Class missiveAdminClass = class$6;
                if (missiveAdminClass == null) {
                    try {
                        missiveAdminClass = Class.forName(
                            "com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$6 = missiveAdminClass;
                }
                // This returns null when the servant cannot serve the call in-process as a
                // MissiveAdmin.
                ServantObject so = _servant_preinvoke("getFormsByFormSetId__java_util_HashMap",
                    missiveAdminClass);
                if( so == null ) {
                    // Retrying re-runs the isLocal check, so the call may now take the remote
                    // path.
                    return getFormsByFormSetId(paramIdMap);
                } // end if
                try {
                    // The map is copied before the call so the servant cannot change the caller's
                    // object, as a remote call would not.
                    HashMap copy = (HashMap)
                        Util.copyObject(
                            paramIdMap, _orb());
                    Page result = ((MissiveAdmin)so.servant).
                        getFormsByFormSetId(copy);
                    // The result is copied so the caller does not share state with the servant.
                    return (Page)
                        Util.copyObject(result, _orb());
                } // end try
                catch (Throwable ex) {
                    // Exceptions are copied too, since they cross the same pass-by-value boundary
                    // as results.
                    Throwable exCopy =
                        (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } // end catch
                finally {
                    // Every successful preinvoke must be paired with postinvoke, whatever the call
                    // does.
                    _servant_postinvoke(so);
                } // end finally
            } // end else
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }



    /**
     * This name has no type suffix, unlike getFormsByFormSetId, and it must match the server side
     * as written.
     */
    public ArrayList getUIConfiguresByParentId(final String name,
                                               final String platform,
                                               int parentId)
            throws java.rmi.RemoteException {
        try {
            if (! Util.isLocal(this)) {
                // remote call through the ORB
                try {
                    org.omg.CORBA_2_3.portable.InputStream is = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream os =
                            (org.omg.CORBA_2_3.portable.OutputStream)_request(
                                "getUIConfiguresByParentId", true);
                        Class stringClass = class$32;
                        if (stringClass == null) {
                            try {
                                stringClass = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$32 = stringClass;
                        }
                        // Write order here must match the server's read order: name, platform,
                        // then parentId. Strings go as values, so null is allowed.
                        os.write_value(name, stringClass);
                        // The class was cached just above, so this check normally finds it already
                        // set.
                        Class secondStringClass = class$32;
                        if (secondStringClass == null) {
                            try {
                                secondStringClass = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$32 = secondStringClass;
                        }
                        os.write_value(platform, secondStringClass);
                        // A Java int is written as an IDL long, which is 32 bits.
                        os.write_long(parentId);
                        is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(os);
                        Class arrayListClass = class$10;
                        if (arrayListClass == null) {
                            try {
                                arrayListClass = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$10 = arrayListClass;
                        }
                        return (ArrayList)is.read_value(arrayListClass);
                    } // end try
                    catch( ApplicationException ex ) {
                        is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = is.read_string();
                        throw new UnexpectedException(id);
                    } // end catch
                    catch( RemarshalException remarsh ) {
                        return getUIConfiguresByParentId(name, platform, parentId);
                    } // end catch
                    finally {
                        _releaseReply(is);
                    } // end finally
                } // end try
                catch( SystemException ex ) {
                    throw Util.mapSystemException(ex);
                } // end catch
            } // end if
            else {
                // colocated servant: call directly on copies
                Class missiveAdminClass = class$6;
                if (missiveAdminClass == null) {
                    try {
                        missiveAdminClass = Class.forName(
                            "com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$6 = missiveAdminClass;
                }
                ServantObject so = _servant_preinvoke("getUIConfiguresByParentId",
                    missiveAdminClass);
                if( so == null ) {
                    return getUIConfiguresByParentId(name, platform, parentId);
                } // end if
                try {
                    // The arguments are not copied because Strings are immutable and the int is
                    // passed by value. Only the returned list needs a copy.
                    ArrayList result = ((MissiveAdmin)so.servant).
                        getUIConfiguresByParentId(name, platform, parentId);
                    return (ArrayList)Util.copyObject(result, _orb());
                } // end try
                catch (Throwable ex) {
                    Throwable exCopy =
                        (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } // end catch
                finally {
                    _servant_postinvoke(so);
                } // end finally
            } // end else
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }




    public UIConfigureVO getUIConfigureVOByVOId(int voId)
            throws java.rmi.RemoteException {
        try {
            if (! Util.isLocal(this)) {
                // remote call through the ORB
                try {
                    org.omg.CORBA_2_3.portable.InputStream is = null;
                    try {
                        // A plain OutputStream is enough because only a primitive is written. The
                        // reply stream is still cast to read a value type.
                        OutputStream os = _request(
                                "getUIConfigureVOByVOId", true);
                        os.write_long(voId);
                        is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(os);
                        Class uiConfigureVOClass = class$52;
                        if (uiConfigureVOClass == null) {
                            try {
                                uiConfigureVOClass = Class.forName(
                                    "com.mimelor.platform.missive.vo.UIConfigureVO");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$52 = uiConfigureVOClass;
                        }
                        return (UIConfigureVO)is.read_value(uiConfigureVOClass);
                    } // end try
                    catch( ApplicationException ex ) {
                        is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = is.read_string();
                        throw new UnexpectedException(id);
                    } // end catch
                    catch( RemarshalException remarsh ) {
                        return getUIConfigureVOByVOId(voId);
                    } // end catch
                    finally {
                        _releaseReply(is);
                    } // end finally
                } // end try
                catch( SystemException ex ) {
                    throw Util.mapSystemException(ex);
                } // end catch
            } // end if
            else {
                // colocated servant: call directly on copies
                Class missiveAdminClass = class$6;
                if (missiveAdminClass == null) {
                    try {
                        missiveAdminClass = Class.forName(
                            "com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$6 = missiveAdminClass;
                }
                ServantObject so =
                    _servant_preinvoke(
                           "getUIConfigureVOByVOId",
                    missiveAdminClass);
                if( so == null ) {
                    return getUIConfigureVOByVOId(voId);
                } // end if
                try {
                    UIConfigureVO result = ((MissiveAdmin)so.servant).
                        getUIConfigureVOByVOId(voId);
                    return (UIConfigureVO)Util.copyObject(result, _orb());
                } // end try
                catch (Throwable ex) {
                    Throwable exCopy =
                        (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } // end catch
                finally {
                    _servant_postinvoke(so);
                } // end finally
            } // end else
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }



    public FormVO createForm(FormVO paramFormVO) throws CreateException, java.rmi.RemoteException {
        try {
            if (! Util.isLocal(this)) {
                // remote call through the ORB
                try {
                    org.omg.CORBA_2_3.portable.InputStream is = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream os =
                            (org.omg.CORBA_2_3.portable.OutputStream)_request(
                                "createForm", true);
                        Class formVOClass = class$11;
                        if (formVOClass == null) {
                            try {
                                formVOClass = Class.forName("com.mimelor.platform.missive.vo.FormVO");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$11 = formVOClass;
                        }
                        os.write_value(paramFormVO, formVOClass);
                        is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(os);
                        // The argument and the result are both FormVO, so the cached class from
                        // the write step is reused.
                        Class resultClass = class$11;
                        if (resultClass == null) {
                            try {
                                resultClass = Class.forName("com.mimelor.platform.missive.vo.FormVO");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$11 = resultClass;
                        }
                        return (FormVO)is.read_value(resultClass);
                    } // end try
                    catch( ApplicationException ex ) {
                        is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = is.read_string();

                        // This is the repository id of javax.ejb.CreateException under the
                        // Java-to-IDL mapping, where an "Exception" suffix becomes "Ex". If the id
                        // does not match exactly, the error becomes an UnexpectedException.
                        if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            Class createExceptionClass = class$53;
                            if (createExceptionClass == null) {
                                try {
                                    createExceptionClass = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$53 = createExceptionClass;
                            }
                            // The exception body follows the id on the same stream and is rethrown
                            // as the declared CreateException.
                            throw (CreateException)is.read_value(createExceptionClass);
                        } // end if
                        throw new UnexpectedException(id);
                    } // end catch
                    catch( RemarshalException remarsh ) {
                        return createForm(paramFormVO);
                    } // end catch
                    finally {
                        _releaseReply(is);
                    } // end finally
                } // end try
                catch( SystemException ex ) {
                    throw Util.mapSystemException(ex);
                } // end catch
            } // end if
            else {
                // colocated servant: call directly on copies
                Class missiveAdminClass = class$6;
                if (missiveAdminClass == null) {
                    try {
                        missiveAdminClass = Class.forName(
                            "com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$6 = missiveAdminClass;
                }
                ServantObject so = _servant_preinvoke("createForm",
                    missiveAdminClass);
                if( so == null ) {
                    return createForm(paramFormVO);
                } // end if
                try {
                    FormVO copy = (FormVO)
                        Util.copyObject(
                            paramFormVO, _orb());
                    FormVO result = ((MissiveAdmin)so.servant).createForm(copy);
                    return (FormVO)
                        Util.copyObject(result, _orb());
                } // end try
                catch (Throwable ex) {
                    Throwable exCopy =
                        (Throwable)Util.copyObject(ex, _orb());
                    // CreateException is declared by createForm, so it reaches the caller
                    // unchanged. Anything else goes through Util.wrapException like the other
                    // methods.
                    if (exCopy instanceof CreateException) {
                        throw (CreateException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } // end catch
                finally {
                    _servant_postinvoke(so);
                } // end finally
            } // end else
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }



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
						.mimelor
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


    
    public int saveUIConfigures(java.util.ArrayList param1, java.lang.String param2, int param3) throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    // true asks for a reply, which carries the int result or an exception.
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("saveUIConfigures",true);
                    java.lang.Class valParam$1;
                    valParam$1 = class$10;
                    if (valParam$1 == null) {
                       try {
                           valParam$1 = (class$10 = java.lang.Class.forName("java.util.ArrayList"));
                       } 
                       catch (java.lang.ClassNotFoundException exc) {
                              		   // These classes are expected on the classpath, so a failed
                              		   // lookup is raised as an unchecked error, not a checked
                              		   // one.
                              		   throw new java.lang.NoClassDefFoundError(exc.getMessage());
                       }
                    }
                    // Object arguments go as value types tagged with their declared class. The
                    // order of writes must match the order the server reads them.
                    _os.write_value((java.io.Serializable)param1,valParam$1);
                    java.lang.Class valParam$2;
                    valParam$2 = class$32;
                    if (valParam$2 == null) {
                       try {
                           valParam$2 = (class$32 = java.lang.Class.forName("java.lang.String"));
                       } 
                       catch (java.lang.ClassNotFoundException exc) {
                              		   throw new java.lang.NoClassDefFoundError(exc.getMessage());
                       }
                    }
                    _os.write_value((java.io.Serializable)param2,valParam$2);
                    // A CORBA long is 32 bits, so the int goes as is. The result is read back the
                    // same way.
                    _os.write_long(param3);
        			_is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
        			int _result = _is.read_long();
                    return _result;
                }
                         catch(org.omg.CORBA.portable.ApplicationException e) {
                             _is = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                             // saveUIConfigures declares no application exception, so any reported
                             // id is turned into an UnexpectedException.
                             throw new java.rmi.UnexpectedException(_is.read_string());
                         }
                         catch(org.omg.CORBA.portable.RemarshalException exception) {
                             // A RemarshalException means the ORB wants the request sent again, so
                             // the whole call is repeated, including marshalling the arguments
                             // afresh.
                             return saveUIConfigures(param1,param2,param3);
                         }
        			finally {
                             // This runs on every exit. _is is still null if the failure came
                             // before a reply was read.
                             _releaseReply(_is);
               }
            }
                     catch(org.omg.CORBA.SystemException ex) {
                         // CORBA system failures are mapped to the RemoteException family that
                         // callers of the remote interface expect.
                         throw javax.rmi.CORBA.Util.mapSystemException(ex);
                     }
        }
        else {
            java.lang.Class cls;
            cls = class$6;
            if (cls == null) {
               try {
                   cls = (class$6 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin"));
               } 
               catch (java.lang.ClassNotFoundException exc) {
                      		   throw new java.lang.NoClassDefFoundError(exc.getMessage());
               }
            }
            // preinvoke and postinvoke come in pairs. postinvoke sits in finally so it runs even
            // when the servant throws.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("saveUIConfigures",cls);
            if (_so == null) {
               // A null servant means the local path cannot be used now; calling again re-tests
               // isLocal and may then take the remote path.
               return saveUIConfigures(param1,param2,param3);
            }
            try { 
                // The reference arguments are copied so the servant sees values, as a remote call
                // would, and cannot change the caller's list. The int needs no copy.
                java.lang.Object[] _objs_param$1 = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] { param1,param2}, _orb());
                com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin _self = (com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)_so.servant;
                return _self.saveUIConfigures((java.util.ArrayList)_objs_param$1[0],(java.lang.String)_objs_param$1[1],param3);
            }
                     catch(java.lang.Throwable ex) {
                         // The throwable is copied too, so the caller never shares an object with
                         // the servant, then turned into the exception this signature allows.
                         java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                         throw javax.rmi.CORBA.Util.wrapException(exCopy);
                     }
                     finally {
                         _servant_postinvoke(_so);
               }
        }
    }

    public int deleteUIConfigureVOByVOByVOId(int param1) throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    // This call only carries primitives, so the plain stream types are enough, and
                    // the local path below copies nothing.
                    org.omg.CORBA.portable.OutputStream _os = (org.omg.CORBA.portable.OutputStream)_request("deleteUIConfigureVOByVOByVOId",true);
                    _os.write_long(param1);
        			_is = _invoke(_os);
        			int _result = _is.read_long();
                    return _result;
                }
                         catch(org.omg.CORBA.portable.ApplicationException e) {
                             _is = e.getInputStream();
                             throw new java.rmi.UnexpectedException(_is.read_string());
                         }
                         catch(org.omg.CORBA.portable.RemarshalException exception) {
                             return deleteUIConfigureVOByVOByVOId(param1);
                         }
        			finally {
                             _releaseReply(_is);
               }
            }
                     catch(org.omg.CORBA.SystemException ex) {
                         throw javax.rmi.CORBA.Util.mapSystemException(ex);
                     }
        }
        else {
            java.lang.Class cls;
            cls = class$6;
            if (cls == null) {
               try {
                   cls = (class$6 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin"));
               } 
               catch (java.lang.ClassNotFoundException exc) {
                      		   throw new java.lang.NoClassDefFoundError(exc.getMessage());
               }
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteUIConfigureVOByVOByVOId",cls);
            if (_so == null) {
               return deleteUIConfigureVOByVOByVOId(param1);
            }
            try { 
                com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin _self = (com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)_so.servant;
                return _self.deleteUIConfigureVOByVOByVOId(param1);
            }
                     catch(java.lang.Throwable ex) {
                         java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                         throw javax.rmi.CORBA.Util.wrapException(exCopy);
                     }
                     finally {
                         _servant_postinvoke(_so);
               }
        }
    }

    public boolean existSameUIConfigureVO(com.mimelor.platform.missive.vo.UIConfigureVO param1) throws java.lang.Exception, java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("existSameUIConfigureVO",true);
                    java.lang.Class valParam$1;
                    valParam$1 = class$52;
                    if (valParam$1 == null) {
                       try {
                           valParam$1 = (class$52 = java.lang.Class.forName("com.mimelor.platform.missive.vo.UIConfigureVO"));
                       } 
                       catch (java.lang.ClassNotFoundException exc) {
                              		   throw new java.lang.NoClassDefFoundError(exc.getMessage());
                       }
                    }
                    _os.write_value((java.io.Serializable)param1,valParam$1);
        			_is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
        			boolean _result = _is.read_boolean();
                    return _result;
                }
                         catch(org.omg.CORBA.portable.ApplicationException e) {
                             _is = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                             String _id = _is.read_string();
                             // The reply names the exception by repository id. Only the id for the
                             // declared java.lang.Exception is read back as a value; any other id
                             // becomes an UnexpectedException.
                             if (_id.equals("IDL:java/lang/Ex:1.0")) {
                                 java.lang.Class valParam$2;
                                 valParam$2 = class$25;
                                 if (valParam$2 == null) {
                                    try {
                                        valParam$2 = (class$25 = java.lang.Class.forName("java.lang.Exception"));
                                    } 
                                    catch (java.lang.ClassNotFoundException exc) {
                                           		   throw new java.lang.NoClassDefFoundError(exc.getMessage());
                                    }
                                 }
                                 throw (java.lang.Exception)_is.read_value(valParam$2);
                             }
                             else throw new java.rmi.UnexpectedException(_id);
                         }
                         catch(org.omg.CORBA.portable.RemarshalException exception) {
                             return existSameUIConfigureVO(param1);
                         }
        			finally {
                             _releaseReply(_is);
               }
            }
                     catch(org.omg.CORBA.SystemException ex) {
                         throw javax.rmi.CORBA.Util.mapSystemException(ex);
                     }
        }
        else {
            java.lang.Class cls;
            cls = class$6;
            if (cls == null) {
               try {
                   cls = (class$6 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin"));
               } 
               catch (java.lang.ClassNotFoundException exc) {
                      		   throw new java.lang.NoClassDefFoundError(exc.getMessage());
               }
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("existSameUIConfigureVO",cls);
            if (_so == null) {
               return existSameUIConfigureVO(param1);
            }
            try { 
                // The value object is copied before the servant sees it, so the servant cannot
                // change the caller's instance.
                com.mimelor.platform.missive.vo.UIConfigureVO _objs_param$1 = (com.mimelor.platform.missive.vo.UIConfigureVO)javax.rmi.CORBA.Util.copyObject(param1, _orb());
                com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin _self = (com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin)_so.servant;
                return _self.existSameUIConfigureVO(_objs_param$1);
            }
                     catch(java.lang.Throwable ex) {
                         java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                         // existSameUIConfigureVO declares Exception, so a copied checked
                         // exception is rethrown as is rather than wrapped.
                         if (exCopy instanceof java.lang.Exception) {
                             throw (java.lang.Exception)exCopy;
                         }
             
                        else throw javax.rmi.CORBA.Util.wrapException(exCopy);
                     }
                     finally {
                         _servant_postinvoke(_so);
               }
        }
    }
 
    private java.io.Serializable cast_array(java.lang.Object obj) {
       return (java.io.Serializable)obj;
    }

    // Rethrows any throwable unchanged, bypassing checked-exception declarations.
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow$(java.lang.Throwable thrown) throws T {
       throw (T) thrown;
    }
}
