package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for MissiveProcessor. Each method calls a colocated servant directly when one is
 * available, and otherwise marshals the call over IIOP.
 */
public class _MissiveProcessor_Stub extends javax.rmi.CORBA.Stub
	 implements com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor
{
	// Lazily resolved classes: the remote interface and the marshalled value types
	static java.lang.Class class$6;
	static java.lang.Class class$7;
	static java.lang.Class class$15;
	static java.lang.Class class$47;

	public com.mimelor.platform.missive.vo.FormSetInstVO getFormsetInstVOById(int arg0)
		throws java.rmi.RemoteException
	{
		try {
			if (Util.isLocal(this)) {
			  java.lang.Class servantClass = class$6;
			  if (servantClass == null)
				try
				{
				  class$6 = servantClass =  Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
				}
				catch (ClassNotFoundException notFound)
				{
				  throw new NoClassDefFoundError(notFound.getMessage());
				}
		
			  ServantObject obj = _servant_preinvoke("getFormsetInstVOById", servantClass);
			  // A null here means the servant cannot be used locally right now. Re-entering the
			  // method repeats the locality check.
			  if (obj == null)
				return getFormsetInstVOById(arg0);
			  try
			  {
				com.mimelor.platform.missive.vo.FormSetInstVO result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)obj.servant).getFormsetInstVOById(arg0);
				Object value = result;
				// The result is copied through the ORB, so a caller mutating it cannot affect the
				// servant's object. The local path then behaves like the remote one.
				return (com.mimelor.platform.missive.vo.FormSetInstVO)Util.copyObject(value, _orb());
			  }
			  catch (Throwable thrown)
			  {
				// A throwable from a colocated servant is copied through the ORB, so the caller
				// gets by-value semantics just as in a remote call, not the servant's own
				// instance.
				Throwable copy = (Throwable)Util.copyObject(thrown, _orb());
				throw Util.wrapException(copy);
			  }
			  finally
			  {
				// Runs on every outcome after a non-null preinvoke, so each _servant_preinvoke is
				// matched by exactly one postinvoke.
				_servant_postinvoke(obj);
			  }
		
			} else {
			 try {
			  org.omg.CORBA_2_3.portable.InputStream in = null;
		
			  try {
				org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream)
				  _request("getFormsetInstVOById", true);
		
					// A Java int is sent as an IDL long, which is 32 bits, so the full int range
					// passes unchanged.
					out.write_long(arg0);
				com.mimelor.platform.missive.vo.FormSetInstVO vo;
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
		
					java.lang.Class valueClass = class$7;
					if (valueClass == null)
					  try {
						class$7 = valueClass =  Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
					  } catch (ClassNotFoundException notFound) {
						throw new NoClassDefFoundError(notFound.getMessage());
					  }
				  vo = (com.mimelor.platform.missive.vo.FormSetInstVO)in.read_value(valueClass);
				  return vo;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
				  in = (org.omg.CORBA_2_3.portable.InputStream)
					ex.getInputStream();
				  // The reply starts with the exception's repository id. No application exception
				  // is declared here, so every id becomes UnexpectedException.
				  String id = in.read_string();
				  throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException rm) {
		        	// RemarshalException asks for the request to be sent again. Re-entering the
		        	// method builds and sends a fresh request.
		        	return getFormsetInstVOById(arg0);
				} finally {
				// Runs on success, exception and resend alike, so the reply stream goes back to
				// the ORB.
				_releaseReply(in);
			  }
			 } catch (org.omg.CORBA.SystemException ex) {
				// CORBA system exceptions are mapped to their java.rmi RemoteException equivalents
				// before leaving the stub.
				throw Util.mapSystemException(ex);
			 }
			}
		} catch (Throwable undeclared$) {
			// Every throwable from either path passes through rethrow$ before reaching the caller,
			// including exceptions already mapped above.
			throw rethrow$(undeclared$);
		}
	}

	public java.util.ArrayList getDelegateByDelegantList(int arg0)
		throws Exception, java.rmi.RemoteException
	{
		try {
			if (Util.isLocal(this)) {
			  java.lang.Class servantClass = class$6;
			  if (servantClass == null)
				try
				{
				  class$6 = servantClass =  Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
				}
				catch (ClassNotFoundException notFound)
				{
				  throw new NoClassDefFoundError(notFound.getMessage());
				}
		
			  ServantObject obj = _servant_preinvoke("getDelegateByDelegantList", servantClass);
			  if (obj == null)
				return getDelegateByDelegantList(arg0);
			  try
			  {
				java.util.ArrayList result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)obj.servant).getDelegateByDelegantList(arg0);
				Object value = result;
				return (java.util.ArrayList)Util.copyObject(value, _orb());
			  }
			  catch (Throwable thrown)
			  {
				Throwable copy = (Throwable)Util.copyObject(thrown, _orb());
				// The method declares Exception, so any Exception copy is rethrown as is. Errors
				// and other throwables are wrapped by Util.wrapException.
				if ((copy instanceof java.lang.Exception))
				  throw ((java.lang.Exception)copy);
				throw Util.wrapException(copy);
			  }
			  finally
			  {
				_servant_postinvoke(obj);
			  }
		
			} else {
			 try {
			  org.omg.CORBA_2_3.portable.InputStream in = null;
		
			  try {
				org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream)
				  _request("getDelegateByDelegantList", true);
		
					out.write_long(arg0);
				java.util.ArrayList list;
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
		
					java.lang.Class valueClass = class$15;
					if (valueClass == null)
					  try {
						class$15 = valueClass =  Class.forName("java.util.ArrayList");
					  } catch (ClassNotFoundException notFound) {
						throw new NoClassDefFoundError(notFound.getMessage());
					  }
				  list = (java.util.ArrayList)in.read_value(valueClass);
				  return list;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
				  in = (org.omg.CORBA_2_3.portable.InputStream)
					ex.getInputStream();
				  String id = in.read_string();
				  // This repository id is the IDL mapping of java.lang.Exception. Only that
				  // declared exception is unmarshalled and thrown; any other id becomes
				  // UnexpectedException.
				  if (id.equals("IDL:java/lang/Ex:1.0")) {
					java.lang.Class exceptionType = class$47;
					if (exceptionType == null)
					  try {
						class$47 = exceptionType =  Class.forName("java.lang.Exception");
					  } catch (ClassNotFoundException notFound) {
						throw new NoClassDefFoundError(notFound.getMessage());
					  }
					java.lang.Exception ob = (java.lang.Exception)
					  in.read_value(exceptionType);
					throw ob;
				  }
				  throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException rm) {
		        	return getDelegateByDelegantList(arg0);
				} finally {
				_releaseReply(in);
			  }
			 } catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			 }
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public java.util.ArrayList getDelegateByDelegant(int arg0)
		throws Exception, java.rmi.RemoteException
	{
		try {
			if (Util.isLocal(this)) {
			  java.lang.Class servantClass = class$6;
			  if (servantClass == null)
				try
				{
				  class$6 = servantClass =  Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
				}
				catch (ClassNotFoundException notFound)
				{
				  throw new NoClassDefFoundError(notFound.getMessage());
				}
		
			  ServantObject obj = _servant_preinvoke("getDelegateByDelegant", servantClass);
			  if (obj == null)
				return getDelegateByDelegant(arg0);
			  try
			  {
				java.util.ArrayList result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)obj.servant).getDelegateByDelegant(arg0);
				Object value = result;
				return (java.util.ArrayList)Util.copyObject(value, _orb());
			  }
			  catch (Throwable thrown)
			  {
				Throwable copy = (Throwable)Util.copyObject(thrown, _orb());
				if ((copy instanceof java.lang.Exception))
				  throw ((java.lang.Exception)copy);
				throw Util.wrapException(copy);
			  }
			  finally
			  {
				_servant_postinvoke(obj);
			  }
		
			} else {
			 try {
			  org.omg.CORBA_2_3.portable.InputStream in = null;
		
			  try {
				org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream)
				  _request("getDelegateByDelegant", true);
		
					out.write_long(arg0);
				java.util.ArrayList list;
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
		
					java.lang.Class valueClass = class$15;
					if (valueClass == null)
					  try {
						class$15 = valueClass =  Class.forName("java.util.ArrayList");
					  } catch (ClassNotFoundException notFound) {
						throw new NoClassDefFoundError(notFound.getMessage());
					  }
				  list = (java.util.ArrayList)in.read_value(valueClass);
				  return list;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
				  in = (org.omg.CORBA_2_3.portable.InputStream)
					ex.getInputStream();
				  String id = in.read_string();
				  // Same rule as in getDelegateByDelegantList: only the java.lang.Exception id is
				  // unmarshalled, and every other id becomes UnexpectedException.
				  if (id.equals("IDL:java/lang/Ex:1.0")) {
					java.lang.Class exceptionType = class$47;
					if (exceptionType == null)
					  try {
						class$47 = exceptionType =  Class.forName("java.lang.Exception");
					  } catch (ClassNotFoundException notFound) {
						throw new NoClassDefFoundError(notFound.getMessage());
					  }
					java.lang.Exception ob = (java.lang.Exception)
					  in.read_value(exceptionType);
					throw ob;
				  }
				  throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException rm) {
		        	return getDelegateByDelegant(arg0);
				} finally {
				_releaseReply(in);
			  }
			 } catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			 }
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public void removeFileByFileId(int arg0)
		throws java.rmi.RemoteException
	{
		try {
			if (Util.isLocal(this)) {
			  java.lang.Class servantClass = class$6;
			  if (servantClass == null)
				try
				{
				  class$6 = servantClass =  Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
				}
				catch (ClassNotFoundException notFound)
				{
				  throw new NoClassDefFoundError(notFound.getMessage());
				}
		
			  ServantObject obj = _servant_preinvoke("removeFileByFileId", servantClass);
			  if (obj == null)
			{
				removeFileByFileId(arg0);
				return;
			}
			  try
			  {
				((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)obj.servant).removeFileByFileId(arg0);
			  }
			  catch (Throwable thrown)
			  {
				Throwable copy = (Throwable)Util.copyObject(thrown, _orb());
				throw Util.wrapException(copy);
			  }
			  finally
			  {
				_servant_postinvoke(obj);
			  }
		
			} else {
			 try {
			  InputStream in = null;
		
			  try {
				org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream)
				  _request("removeFileByFileId", true);
		
					out.write_long(arg0);
				// A void call has no result to unmarshal, so the reply stream is never read on
				// success.
				_invoke(out);
				return;
		
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
				  in = ex.getInputStream();
				  String id = in.read_string();
				  throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException rm) {
		        	// After the resent call completes, control leaves the try and the method
		        	// returns normally.
		        	removeFileByFileId(arg0);
				} finally {
				_releaseReply(in);
			  }
			 } catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			 }
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
