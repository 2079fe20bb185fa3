package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.vo.OpinionInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/** RMI-IIOP stub for com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor. */
public class _MissiveProcessor_Stub extends Stub implements MissiveProcessor {
	// Lazily loaded class handles used for marshalling
	static Class class$6;
	/**
	 * These class handles are loaded lazily and cached. If two threads race, both store the same
	 * Class, so no locking is needed.
	 */
	static Class class$14;
	static Class class$15;
	static Class class$37;
	static Class class$38;

	public OpinionInstVO setOpinionInstVO(OpinionInstVO arg0, short arg1,
			WorkItemVO arg2, UserInfo arg3) throws RemoteException {
		// The local branch is taken only when the servant shares this ORB; either way the caller
		// must see the same by-value semantics.
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// The CORBA_2_3 stream casts are needed for write_value and read_value, which
					// the base streams lack.
					org.omg.CORBA_2_3.portable.OutputStream out =(org.omg.CORBA_2_3.portable.OutputStream)
							_request("setOpinionInstVO__com_mimelor_platform_missive_vo_OpinionInstVO__short__com_mimelor_platform_missive_vo_WorkItemVO__com_mimelor_common_UserInfo", true);
					Class clazz = class$37;
					if (clazz == null) {
						try {
							clazz = Class
									.forName("com.mimelor.platform.missive.vo.OpinionInstVO");
						} catch (ClassNotFoundException e1) {
							throw new NoClassDefFoundError(e1.getMessage());
						}
						class$37 = clazz;
					}
					// Arguments go out in declared order, since the server reads them back in the
					// same sequence. The short is written as a bare primitive with no class
					// handle.
					out.write_value(arg0, clazz);
					out.write_short(arg1);
					clazz = class$38;
					if (clazz == null) {
						try {
							clazz = Class
									.forName("com.mimelor.platform.missive.vo.WorkItemVO");
						} catch (ClassNotFoundException e1) {
							throw new NoClassDefFoundError(e1.getMessage());
						}
						class$38 = clazz;
					}
					out.write_value(arg2, clazz);
					clazz = class$14;
					if (clazz == null) {
						try {
							clazz = Class
									.forName("com.mimelor.common.UserInfo");
						} catch (ClassNotFoundException e1) {
							throw new NoClassDefFoundError(e1.getMessage());
						}
						class$14 = clazz;
					}
					out.write_value(arg3, clazz);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					clazz = class$37;
					if (clazz == null) {
						try {
							clazz = Class
									.forName("com.mimelor.platform.missive.vo.OpinionInstVO");
						} catch (ClassNotFoundException e1) {
							throw new NoClassDefFoundError(e1.getMessage());
						}
						class$37 = clazz;
					}
					OpinionInstVO ___result = (OpinionInstVO) in.read_value(clazz);
					return ___result;
				} catch (ApplicationException e) {
					in = (org.omg.CORBA_2_3.portable.InputStream) e
							.getInputStream();
					String _id = in.read_string();
					// The remote interface declares only RemoteException, so any application
					// exception from the server is reported by its repository id only.
					throw new UnexpectedException(_id);
				} catch (RemarshalException e) {
					// This is a retry by recursion. It does not stop if the ORB keeps requesting
					// remarshal.
					return setOpinionInstVO(arg0, arg1, arg2, arg3);
				} finally {
					// The reply must be released on every path; in is still null here when the
					// request failed before a reply arrived.
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				// CORBA system exceptions are turned into RemoteException subclasses so callers
				// see the declared type.
				throw Util.mapSystemException(ex);
			}
		} else {
			Class clazz = class$6;
			if (clazz == null) {
				try {
					clazz = Class
							.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				class$6 = clazz;
			}
			ServantObject so = _servant_preinvoke(
					"setOpinionInstVO__com_mimelor_platform_missive_vo_OpinionInstVO__short__com_mimelor_platform_missive_vo_WorkItemVO__com_mimelor_common_UserInfo",
					clazz);
			// A null servant means local dispatch was refused. Calling the method again re-tests
			// isLocal and may take the remote path.
			if (so == null) {
				return setOpinionInstVO(arg0, arg1, arg2, arg3);
			}
			try {
				// The three objects are copied in a single call, which keeps shared references
				// between them intact. This stops the servant from changing the caller's objects,
				// as a remote call would.
				Object[] copies = Util.copyObjects(new Object[] { arg0, arg2,
						arg3 }, _orb());
				OpinionInstVO arg0_copy = (OpinionInstVO) copies[0];
				WorkItemVO arg2_copy = (WorkItemVO) copies[1];
				UserInfo arg3_copy = (UserInfo) copies[2];
				OpinionInstVO $result = ((MissiveProcessor) so.servant)
						.setOpinionInstVO(arg0_copy, arg1, arg2_copy, arg3_copy);
				// The result is copied too, so the caller holds no reference into the servant's
				// state.
				return (OpinionInstVO) Util.copyObject($result, _orb());
			} catch (Throwable ex) {
				// The exception is copied for the same isolation before being wrapped.
				// RuntimeExceptions and Errors are rethrown, and anything else becomes a
				// RemoteException.
				Throwable exCopy = (Throwable) Util.copyObject(ex,
						_orb());
				throw Util.wrapException(exCopy);
			} finally {
				// Every successful preinvoke must be paired with a postinvoke, even when the
				// servant throws.
				_servant_postinvoke(so);
			}
		}
	}

	public int getConcurrentWorkItemNumber(int arg0) throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = _request(
							"getConcurrentWorkItemNumber", true);
					// An IDL long is 32 bits, which matches a Java int.
					out.write_long(arg0);
					in = _invoke(out);
					int ___result = in.read_long();
					return ___result;
				} catch (ApplicationException e) {
					in =  e.getInputStream();
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException e) {
					return getConcurrentWorkItemNumber(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			Class clazz = class$6;
			if (clazz == null) {
				try {
					clazz = Class
							.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				class$6 = clazz;
			}
			ServantObject so = _servant_preinvoke("getConcurrentWorkItemNumber",
					clazz);
			if (so == null) {
				return getConcurrentWorkItemNumber(arg0);
			}
			try {
				// A primitive result needs no copy.
				int $result = ((MissiveProcessor) so.servant)
						.getConcurrentWorkItemNumber(arg0);
				return $result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex,
						_orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	public ArrayList getReturnableWorkItems(int arg0) throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					OutputStream out = _request("getReturnableWorkItems", true);
					out.write_long(arg0);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					Class clazz = class$15;
					if (clazz == null) {
						try {
							clazz = Class.forName("java.util.ArrayList");
						} catch (ClassNotFoundException e1) {
							throw new NoClassDefFoundError(e1.getMessage());
						}
						class$15 = clazz;
					}
					ArrayList ___result = (ArrayList) in.read_value(clazz);
					return ___result;
				} catch (ApplicationException e) {
					in = (org.omg.CORBA_2_3.portable.InputStream) e
							.getInputStream();
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException e) {
					return getReturnableWorkItems(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			Class clazz = class$6;
			if (clazz == null) {
				try {
					clazz = Class
							.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				class$6 = clazz;
			}
			ServantObject so = _servant_preinvoke("getReturnableWorkItems",
					clazz);
			if (so == null) {
				return getReturnableWorkItems(arg0);
			}
			try {
				ArrayList $result = ((MissiveProcessor) so.servant)
						.getReturnableWorkItems(arg0);
				return (ArrayList) Util.copyObject($result, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex,
						_orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	public void completeConcurrentWorkItems(int arg0) throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = _request(
							"completeConcurrentWorkItems", true);
					out.write_long(arg0);
					_invoke(out);
				} catch (ApplicationException e) {
					in = e.getInputStream();
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException e) {
					completeConcurrentWorkItems(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			Class clazz = class$6;
			if (clazz == null) {
				try {
					clazz = Class
							.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				class$6 = clazz;
			}
			ServantObject so = _servant_preinvoke(
					"completeConcurrentWorkItems", clazz);
			if (so == null) {
				completeConcurrentWorkItems(arg0);
				return;
			}
			try {
				((MissiveProcessor) so.servant)
						.completeConcurrentWorkItems(arg0);
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex,
						_orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

}
