package com.mimelor.platform.missive.session.missiveadmin.ejb;
import com.mimelor.platform.missive.vo.DocSerialVO;
import com.mimelor.platform.missive.vo.OrgBookVO;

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
 * Client stub for MissiveAdmin. Each call is marshalled over IIOP when the target is remote, or
 * handed to a colocated servant with its arguments and results copied, so callers see the same
 * by-value behaviour either way.
 */
public class _MissiveAdmin_Stub extends Stub implements MissiveAdmin
{
    // Lazily resolved class objects used for marshalling and servant lookup
    static Class class$6;
    static Class class$25;
    static Class class$28;
    static Class class$29;
    static Class class$30;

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

}
