package com.mimelor.platform.missive.session.missiveadmin.ejb;
import com.mimelor.platform.missive.vo.OpinionVO;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for MissiveAdmin. Each method either marshals the call over IIOP when the target is
 * remote, or calls the co-located servant directly. On the local path arguments, results and
 * exceptions go through Util.copyObject, so the caller and the servant never share mutable
 * objects.
 */
public class _MissiveAdmin_Stub extends Stub implements MissiveAdmin {
	
	// cached Class objects: MissiveAdmin, ArrayList, Exception, int[], OpinionVO, String
	static Class class$6;
	static Class class$10;
	static Class class$25;
	static Class class$28;
	static Class class$31;
	static Class class$32;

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

}
