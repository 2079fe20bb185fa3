package com.mimelor.platform.missive.session.missiveprocessor.ejb;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.DataHistoryVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side proxy for MissiveProcessor: each method calls an in-process servant directly when
 * one exists, otherwise sends an IIOP request.
 */
public class _MissiveProcessor_Stub extends Stub implements MissiveProcessor {

	public ActivityVO getActivityVOById(int activityId) throws RemoteException {
		try {
			// Local means the target lives in the same ORB, so no marshalling to the wire is
			// needed.
			if (Util.isLocal(this)) {
				// servant is local
				ServantObject so = this._servant_preinvoke("getActivityVOById",
						MissiveProcessor.class);
				if (so == null) {
					// no local servant available; retry the call
					return getActivityVOById(activityId);
				}
				ActivityVO result = null;
				try {
					MissiveProcessor servant = (MissiveProcessor) so.servant;
					result = servant.getActivityVOById(activityId);
					// Returning a copy keeps pass-by-value semantics: the caller never shares the
					// servant's object.
					result = (ActivityVO) Util.copyObject(result, this._orb());
				} catch (Throwable _ex) {
					Throwable ex = _ex;
					// The exception is copied for the same reason, then wrapped so checked and
					// unchecked causes leave through one path.
					ex = (Throwable) Util.copyObject(ex, this._orb());
					throw Util.wrapException(ex);
				} finally {
					// Every successful preinvoke must be paired with this postinvoke, even when
					// the servant throws.
					this._servant_postinvoke(so);
				}
				return result;
			} else {
				// servant is remote
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						// true asks for a reply, which the result needs.
						OutputStream _out = this._request("getActivityVOById", true);
						_out.write_long(activityId);
						_in = (org.omg.CORBA_2_3.portable.InputStream) this
								._invoke(_out);
						ActivityVO _result = (ActivityVO) _in
								.read_value(ActivityVO.class);
						return _result;
					} catch (ApplicationException _ex) {
						// No application exception is declared, so the repository id at the head
						// of the reply is only reported, never unmarshalled.
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ex
								.getInputStream();
						String _id = _in.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						// A remarshal means the request must be built and sent again, so the whole
						// call is repeated.
						return getActivityVOById(activityId);
					} finally {
						this._releaseReply(_in);
					}
				} catch (SystemException ex) {
					// CORBA system exceptions are turned into the RemoteException this interface
					// declares.
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable undeclared) {
			// rethrow anything, checked or not, unchanged
			throw rethrow$(undeclared);
		}
	}

	public ArrayList getDataHistoryVOByWorkItemIdAndCtrlId(int taskId,
			int ctrlId, int type) throws RemoteException {
		try {
			if (Util.isLocal(this)) {
				// servant is local
				ServantObject so = _servant_preinvoke(
						"getDataHistoryVOByWorkItemIdAndCtrlId",
						MissiveProcessor.class);
				if (so == null) {
					// no local servant available; retry the call
					return getDataHistoryVOByWorkItemIdAndCtrlId(taskId, ctrlId,
							type);
				}
				ArrayList result = null;
				try {
					MissiveProcessor servant = (MissiveProcessor) so.servant;
					result = servant.getDataHistoryVOByWorkItemIdAndCtrlId(taskId,
							ctrlId, type);
					result = (ArrayList) Util.copyObject(result, _orb());
				} catch (Throwable _ex) {
					Throwable ex = _ex;
					ex = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(ex);
				} finally {
					_servant_postinvoke(so);
				}
				return result;
			} else {
				// servant is remote
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						OutputStream _out = _request(
								"getDataHistoryVOByWorkItemIdAndCtrlId", true);
						// Arguments are written in the order the servant reads them: taskId,
						// ctrlId, then type. Reordering breaks the call silently.
						_out.write_long(taskId);
						_out.write_long(ctrlId);
						_out.write_long(type);
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
						ArrayList _result = (ArrayList) _in
								.read_value(ArrayList.class);
						return _result;
					} catch (ApplicationException _ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ex
								.getInputStream();
						String _id = _in.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						return getDataHistoryVOByWorkItemIdAndCtrlId(taskId, ctrlId,
								type);
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable undeclared) {
			// rethrow anything, checked or not, unchanged
			throw rethrow$(undeclared);
		}
	}

	public void setDataHistoryVO(DataHistoryVO dataHistoryVO)
			throws RemoteException {
		try {
			if (Util.isLocal(this)) {
				// servant is local
				ServantObject so = this._servant_preinvoke("setDataHistoryVO",
						MissiveProcessor.class);
				if (so == null) {
					// no local servant available; retry the call
					setDataHistoryVO(dataHistoryVO);
					return;
				}
				try {
					MissiveProcessor servant = (MissiveProcessor) so.servant;
					// The argument is copied before the servant sees it, so changes the servant
					// makes never reach the caller's object, as with a remote call.
					dataHistoryVO = (DataHistoryVO) Util.copyObject(dataHistoryVO,
							this._orb());
					servant.setDataHistoryVO(dataHistoryVO);
				} catch (Throwable _ex) {
					Throwable ex = _ex;
					ex = (Throwable) Util.copyObject(ex, this._orb());
					throw Util.wrapException(ex);
				} finally {
					this._servant_postinvoke(so);
				}
				return;
			} else {
				// servant is remote
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						// Writing a value type needs the CORBA 2.3 stream, hence the cast.
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request(
								"setDataHistoryVO", true);
						_out.write_value(dataHistoryVO, DataHistoryVO.class);
						// The reply carries no value, so it is not kept; _in stays null unless an
						// application exception arrives.
						this._invoke(_out);
						return;
					} catch (ApplicationException _ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ex
								.getInputStream();
						String _id = _in.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						// After the repeated call succeeds, control falls through and the method
						// returns normally.
						setDataHistoryVO(dataHistoryVO);
					} finally {
						this._releaseReply(_in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable undeclared) {
			// rethrow anything, checked or not, unchanged
			throw rethrow$(undeclared);
		}
	}

	public ArrayList getDataHistoryColName(int dataHistoryParentId)
			throws RemoteException {
		try {
			if (Util.isLocal(this)) {
				// servant is local
				ServantObject so = _servant_preinvoke("getDataHistoryColName",
						MissiveProcessor.class);
				if (so == null) {
					// no local servant available; retry the call
					return getDataHistoryColName(dataHistoryParentId);
				}
				ArrayList result = null;
				try {
					MissiveProcessor servant = (MissiveProcessor) so.servant;
					result = servant
							.getDataHistoryColName(dataHistoryParentId);
					result = (ArrayList) Util.copyObject(result, _orb());
				} catch (Throwable _ex) {
					Throwable ex = _ex;
					ex = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(ex);
				} finally {
					_servant_postinvoke(so);
				}
				return result;
			} else {
				// servant is remote
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						OutputStream _out = _request("getDataHistoryColName", true);
						_out.write_long(dataHistoryParentId);
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
						ArrayList _result = (ArrayList) _in
								.read_value(ArrayList.class);
						return _result;
					} catch (ApplicationException _ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ex
								.getInputStream();
						String _id = _in.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						return getDataHistoryColName(dataHistoryParentId);
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable undeclared) {
			// rethrow anything, checked or not, unchanged
			throw rethrow$(undeclared);
		}
	}

}
