package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.InputStream;
import com.mimelor.common.util.Page;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.HashMap;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstDataInvalidException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNameDuplicatedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveLockedException;
import com.mimelor.platform.missive.vo.LockOfFormSetInstVO;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.DestinationDataInvalidException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.SpecialRouteNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.DelegateNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException;
import com.mimelor.platform.missive.vo.DelegateVO;
import java.util.ArrayList;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.TimeLimitNotExistedException;
import com.mimelor.platform.missive.vo.TimeLimitVO;
import com.mimelor.platform.missive.vo.FormDocumentVO;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException;
import com.mimelor.platform.missive.vo.FormAttachmentOfFormInstVO;
import com.mimelor.platform.missive.vo.FormDraftOfFormInstVO;
import com.mimelor.platform.missive.vo.CompactFormVO;
import java.io.Serializable;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFlowException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormNotBoundToProcException;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.WorkItemVO;
import com.mimelor.platform.missive.vo.DataHistoryVO;
import com.mimelor.platform.missive.vo.OpinionInstVO;
import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.vo.SendResultVO;
import com.mimelor.platform.missive.vo.FileVO;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveIsActiveException;
import org.omg.CORBA.ORB;
import com.mimelor.platform.missive.vo.WorkLogVO;
import java.util.Date;
import com.mimelor.platform.missive.vo.FormVO;
import java.util.List;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstCannotBeRemovedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoProcessRightException;
import java.util.Map;
import com.mimelor.platform.missive.vo.FlowInstVO;
import java.util.Collection;
import com.mimelor.platform.missive.vo.DataTranWorkItemRelaVO;
import com.mimelor.platform.missive.vo.DataTranMainVO;
import javax.ejb.CreateException;

/**
 * Client-side stub for MissiveProcessor. Each call either goes over IIOP when the target is
 * remote, or calls the servant in the same process while keeping pass-by-value rules.
 */
public class _MissiveProcessor_Stub extends javax.rmi.CORBA.Stub implements com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor
{
	
    /**
     * Repository ids returned by _ids(), most derived type first. They must match the ids of the
     * server-side object, or narrowing and type checks fail.
     */
    private static final String[] _type_ids = {
			"RMI:com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"	};

	  // Class objects resolved lazily by name on first use
	  static java.lang.Class class$0;
	  static java.lang.Class class$1;
	  static java.lang.Class class$2;
	  static java.lang.Class class$3;
	  static java.lang.Class class$4;
	  static java.lang.Class class$5;
	  static java.lang.Class class$6;
	  static java.lang.Class class$7;
	  static java.lang.Class class$8;
	  static java.lang.Class class$9;
	  static java.lang.Class class$10;
	  static java.lang.Class class$11;
	  static java.lang.Class class$12;
	  static java.lang.Class class$13;
	  static java.lang.Class class$14;
	  static java.lang.Class class$15;
	  static java.lang.Class class$16;
	  static java.lang.Class class$17;
	  static java.lang.Class class$18;
	  static java.lang.Class class$19;
	  static java.lang.Class class$20;
	  static java.lang.Class class$21;
	  static java.lang.Class class$22;
	  static java.lang.Class class$23;
	  static java.lang.Class class$24;
	  static java.lang.Class class$25;
	  static java.lang.Class class$26;
	  static java.lang.Class class$27;
	  static java.lang.Class class$28;
	  static java.lang.Class class$29;
	  static java.lang.Class class$30;
	  static java.lang.Class class$31;
	  static java.lang.Class class$32;
	  static java.lang.Class class$33;
	  static java.lang.Class class$34;
	  static java.lang.Class class$35;
	  static java.lang.Class class$36;
	  static java.lang.Class class$37;
	  static java.lang.Class class$38;
	  static java.lang.Class class$39;
	  static java.lang.Class class$40;
	  static java.lang.Class class$41;
	  static java.lang.Class class$42;
	  static java.lang.Class class$43;
	  static java.lang.Class class$44;
	  static java.lang.Class class$45;
	  static java.lang.Class class$46;
	  static java.lang.Class class$47;
	  static java.lang.Class class$48;
	  static java.lang.Class class$49;
	  static java.lang.Class class$50;
	  static java.lang.Class class$51;
	  static java.lang.Class class$52;
	  static java.lang.Class class$53;
	  static java.lang.Class class$54;
	  static java.lang.Class class$55;
	  static java.lang.Class class$56;
	  static java.lang.Class class$57;
	  static java.lang.Class class$58;
	  static java.lang.Class class$59;
	  static java.lang.Class class$60;
	  static java.lang.Class class$61;
	  static java.lang.Class class$62;
	  static java.lang.Class class$63;
	  static java.lang.Class class$64;
	  static java.lang.Class class$65;
	  static java.lang.Class class$66;
	  static java.lang.Class class$67;
	  public String[] _ids (){
		    return _type_ids;
		 }
    
  public javax.ejb.EJBHome getEJBHome()
    throws java.rmi.RemoteException
  {
   try {
    // A remote target is marshalled over the wire. A target in the same ORB is called directly
    // through _servant_preinvoke.
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
	    org.omg.CORBA.portable.InputStream $in = null;
	    try {
	      // The operation name must match what the server dispatches on. The EJBObject getter
	      // travels as "_get_EJBHome". The true flag means a reply is expected.
	      org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBHome",true);
	      $in = _invoke($out);
	      java.lang.Class c = class$0;
	      if (c == null) {
	        try {
	          c = java.lang.Class.forName("javax.ejb.EJBHome");
	        } catch (java.lang.ClassNotFoundException e) {
	          throw new java.lang.NoClassDefFoundError(e.getMessage());
	        }
	        class$0 = c;
	      }
	      javax.ejb.EJBHome $result = (javax.ejb.EJBHome)$in.read_Object(c);

	      return $result;
	    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	      // No user exception is declared for this operation, so any application exception is
	      // reported as UnexpectedException carrying its repository id.
	      $in = $ex.getInputStream ();
	      String _id = $in.read_string ();
	      throw new java.rmi.UnexpectedException (_id);
	    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	      // The ORB asked for the request to be sent again, so the method recurses. There is no
	      // retry limit.
	      return getEJBHome();
	    } finally {
	      // $in is still null if _invoke threw. The reply is released on every path so the ORB can
	      // reclaim it.
	      _releaseReply ($in);
	    }
	  } catch( org.omg.CORBA.SystemException ex ) {
	   // CORBA system exceptions are converted to RemoteException subclasses to match the declared
	   // throws clause.
	   throw javax.rmi.CORBA.Util.mapSystemException(ex);   
 	 }
	
    } else {
      // The expected type is EJBObject, not MissiveProcessor, because this method is declared on
      // EJBObject and the servant is cast to that type.
      java.lang.Class c = class$1;
      if (c == null) {
        try {
          c = java.lang.Class.forName("javax.ejb.EJBObject");
        } catch (java.lang.ClassNotFoundException e) {
          throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        class$1 = c;
      }
      org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_EJBHome",c);
	  // A null servant means the local call cannot proceed. Recursing re-runs the isLocal check,
	  // which may then take the remote path.
	  if (so == null) return getEJBHome();
	  try {
	    javax.ejb.EJBHome $result = (javax.ejb.EJBHome)( ( javax.ejb.EJBObject ) so.servant ).getEJBHome();
	    // The result is copied so the caller gets the same by-value semantics as a remote call and
	    // cannot mutate the servant's object.
	    return (javax.ejb.EJBHome)
			javax.rmi.CORBA.Util.copyObject ($result,_orb());
	  } catch (java.lang.Throwable $ex) {
	    // Exceptions are copied for the same reason, then wrapped so that only
	    // RemoteException-compatible types escape.
	    java.lang.Throwable $exCopy =
		(java.lang.Throwable)javax.rmi.CORBA.Util.copyObject ($ex,_orb());
		throw javax.rmi.CORBA.Util.wrapException ($exCopy);
	  } finally {
	    // Always paired with the successful _servant_preinvoke above, including on exceptions.
	    _servant_postinvoke(so);
	  }
    }
   } catch (java.lang.Throwable undeclared$) {
    throw rethrow$(undeclared$);
   }
  }

  public java.lang.Object getPrimaryKey()
    throws java.rmi.RemoteException
  {
   try {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
	    org.omg.CORBA.portable.InputStream $in = null;
	    try {
	      org.omg.CORBA.portable.OutputStream $out = _request("_get_primaryKey",true);
	      $in = _invoke($out);
	      // The primary key is declared as Object, so it is read as a CORBA any that carries its
	      // own type.
	      java.lang.Object $result = javax.rmi.CORBA.Util.readAny($in);
	      return $result;
	    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	      $in = $ex.getInputStream ();
	      String _id = $in.read_string ();
	      throw new java.rmi.UnexpectedException (_id);
	    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	      return getPrimaryKey();
	    } finally {
	      _releaseReply ($in);
	    }
	  } catch( org.omg.CORBA.SystemException ex ) {
	   throw javax.rmi.CORBA.Util.mapSystemException(ex);   
 	 }
	
    } else {
      java.lang.Class c = class$1;
      if (c == null) {
        try {
          c = java.lang.Class.forName("javax.ejb.EJBObject");
        } catch (java.lang.ClassNotFoundException e) {
          throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        class$1 = c;
      }
      org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_primaryKey",c);
	  if (so == null) return getPrimaryKey();
	  try {
	    java.lang.Object $result = (java.lang.Object)( ( javax.ejb.EJBObject ) so.servant ).getPrimaryKey();
	    return (java.lang.Object)
			javax.rmi.CORBA.Util.copyObject ($result,_orb());
	  } catch (java.lang.Throwable $ex) {
	    java.lang.Throwable $exCopy =
		(java.lang.Throwable)javax.rmi.CORBA.Util.copyObject ($ex,_orb());
		throw javax.rmi.CORBA.Util.wrapException ($exCopy);
	  } finally {
	    _servant_postinvoke(so);
	  }
    }
   } catch (java.lang.Throwable undeclared$) {
    throw rethrow$(undeclared$);
   }
  }

  public void remove()
    throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
   try {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
	    // A CORBA_2_3 stream is needed here because read_value is used to unmarshal
	    // RemoveException.
	    org.omg.CORBA_2_3.portable.InputStream $in = null;
	    try {
	      org.omg.CORBA.portable.OutputStream $out = _request("remove",true);
	      _invoke($out);
	      return;
	    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	      $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream ();
	      String _id = $in.read_string ();
	      // This is the IDL repository id of javax.ejb.RemoveException, with the Exception suffix
	      // shortened to Ex. Any other id becomes UnexpectedException.
	      if (_id.equals ("IDL:javax/ejb/RemoveEx:1.0")) {
	        java.lang.Class c = class$2;
	        if (c == null) {
	          try {
	            c = java.lang.Class.forName("javax.ejb.RemoveException");
	          } catch (java.lang.ClassNotFoundException e) {
	            throw new java.lang.NoClassDefFoundError(e.getMessage());
	          }
	          class$2 = c;
	        }
		throw (javax.ejb.RemoveException)$in.read_value(c);
	      }
	      else throw new java.rmi.UnexpectedException (_id);
	    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	      // remove has no result, so the retry is followed by an explicit return.
	      remove();
	      return;
	    } finally {
	      _releaseReply ($in);
	    }
	  } catch( org.omg.CORBA.SystemException ex ) {
	   throw javax.rmi.CORBA.Util.mapSystemException(ex);   
 	 }
	
    } else {
      java.lang.Class c = class$1;
      if (c == null) {
        try {
          c = java.lang.Class.forName("javax.ejb.EJBObject");
        } catch (java.lang.ClassNotFoundException e) {
          throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        class$1 = c;
      }
      org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove",c);
	  if (so == null) {
	    remove();
	    return;
	  }
	  try {
	    ( ( javax.ejb.EJBObject ) so.servant ).remove();
	  } catch (java.lang.Throwable $ex) {
	    java.lang.Throwable $exCopy =
		(java.lang.Throwable)javax.rmi.CORBA.Util.copyObject ($ex,_orb());
	    // RemoveException is declared by remove() and is rethrown as is. Every other Throwable
	    // gets wrapped.
	    if ($exCopy instanceof javax.ejb.RemoveException)
		  throw (javax.ejb.RemoveException)$exCopy;
	    throw javax.rmi.CORBA.Util.wrapException ($exCopy);
	  } finally {
	    _servant_postinvoke(so);
	  }
    }
   } catch (java.lang.Throwable undeclared$) {
    throw rethrow$(undeclared$);
   }
  }

  public javax.ejb.Handle getHandle()
    throws java.rmi.RemoteException
  {
   try {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
	    org.omg.CORBA_2_3.portable.InputStream $in = null;
	    try {
	      org.omg.CORBA.portable.OutputStream $out = _request("_get_handle",true);
	      $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
	      java.lang.Class c = class$3;
	      if (c == null) {
	        try {
	          c = java.lang.Class.forName("javax.ejb.Handle");
	        } catch (java.lang.ClassNotFoundException e) {
	          throw new java.lang.NoClassDefFoundError(e.getMessage());
	        }
	        class$3 = c;
	      }
	      // Handle is a non-remote interface, so it is read as an abstract interface. It may
	      // arrive either as a value or as an object reference.
	      javax.ejb.Handle $result = (javax.ejb.Handle)$in.read_abstract_interface(c);
	      return $result;
	    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	      $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream ();
	      String _id = $in.read_string ();
	      throw new java.rmi.UnexpectedException (_id);
	    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	      return getHandle();
	    } finally {
	      _releaseReply ($in);
	    }
	  } catch( org.omg.CORBA.SystemException ex ) {
	   throw javax.rmi.CORBA.Util.mapSystemException(ex);   
 	 }
	
    } else {
      java.lang.Class c = class$1;
      if (c == null) {
        try {
          c = java.lang.Class.forName("javax.ejb.EJBObject");
        } catch (java.lang.ClassNotFoundException e) {
          throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        class$1 = c;
      }
      org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_handle",c);
	  if (so == null) return getHandle();
	  try {
	    javax.ejb.Handle $result = (javax.ejb.Handle)( ( javax.ejb.EJBObject ) so.servant ).getHandle();
	    return (javax.ejb.Handle)
			javax.rmi.CORBA.Util.copyObject ($result,_orb());
	  } catch (java.lang.Throwable $ex) {
	    java.lang.Throwable $exCopy =
		(java.lang.Throwable)javax.rmi.CORBA.Util.copyObject ($ex,_orb());
		throw javax.rmi.CORBA.Util.wrapException ($exCopy);
	  } finally {
	    _servant_postinvoke(so);
	  }
    }
   } catch (java.lang.Throwable undeclared$) {
    throw rethrow$(undeclared$);
   }
  }

  public boolean isIdentical(javax.ejb.EJBObject param0)
    throws java.rmi.RemoteException
  {
   try {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
	    org.omg.CORBA.portable.InputStream $in = null;
	    try {
	      org.omg.CORBA.portable.OutputStream $out = _request("isIdentical",true);
	      // The argument is sent as a remote object reference, not by value.
	      javax.rmi.CORBA.Util.writeRemoteObject($out,param0);
	      $in = _invoke($out);
	      boolean $result = $in.read_boolean();
	      return $result;
	    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	      $in = $ex.getInputStream ();
	      String _id = $in.read_string ();
	      throw new java.rmi.UnexpectedException (_id);
	    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	      return isIdentical(param0);
	    } finally {
	      _releaseReply ($in);
	    }
	  } catch( org.omg.CORBA.SystemException ex ) {
	   throw javax.rmi.CORBA.Util.mapSystemException(ex);   
 	 }
	
    } else {
      java.lang.Class c = class$1;
      if (c == null) {
        try {
          c = java.lang.Class.forName("javax.ejb.EJBObject");
        } catch (java.lang.ClassNotFoundException e) {
          throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        class$1 = c;
      }
      org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("isIdentical",c);
	  if (so == null) return isIdentical(param0);
	  try {
	    // On the local path the argument is copied first, so the servant never shares the caller's
	    // instance.
	    javax.ejb.EJBObject param0Copy = (javax.ejb.EJBObject)
			javax.rmi.CORBA.Util.copyObject (param0,_orb());
	    // A boolean result is a primitive and needs no copy before it is returned.
	    boolean $result = ( ( javax.ejb.EJBObject ) so.servant ).isIdentical(param0Copy);
	    return $result;
	  } catch (java.lang.Throwable $ex) {
	    java.lang.Throwable $exCopy =
		(java.lang.Throwable)javax.rmi.CORBA.Util.copyObject ($ex,_orb());
		throw javax.rmi.CORBA.Util.wrapException ($exCopy);
	  } finally {
	    _servant_postinvoke(so);
	  }
    }
   } catch (java.lang.Throwable undeclared$) {
    throw rethrow$(undeclared$);
   }
  }



    /**
     * Sends the criteria map and returns one Page of results, either directly to a co-located
     * servant or over the ORB.
     */
    public Page queryMissive(HashMap p0) throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                // The cache is filled without locking, so two threads may each load the class and
                // store the same result.
                Class processorClass = class$6;
                if (processorClass == null) {
                    try {
                        processorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (ClassNotFoundException cnfe) {
                        // A missing interface class is turned into an error, since the method
                        // cannot declare ClassNotFoundException.
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$6 = processorClass;
                }
                // A null result means the servant cannot take this call in-process, so the call is
                // made again.
                ServantObject so = _servant_preinvoke("queryMissive", processorClass);
                if (so != null) {
                    try {
                        MissiveProcessor servant = (MissiveProcessor)so.servant;

                        // The map is copied before the call and the Page after it, so a local call
                        // keeps remote pass-by-value behavior and the caller and servant never
                        // share a mutable object.
                        HashMap p0cp = (HashMap)Util.copyObject(p0, _orb());
                        Page r = servant.queryMissive(p0cp);
                        return (Page)Util.copyObject(r, _orb());
                    } catch (Throwable thrown) {
                        // The exception is copied for the same reason, then wrapped to fit the
                        // declared RemoteException contract.
                        Throwable thrownCopy = (Throwable)Util.copyObject(thrown, _orb());
                        throw Util.wrapException(thrownCopy);
                    } finally {
                        // Every successful _servant_preinvoke must be released here, whether the
                        // call returns or throws.
                        _servant_postinvoke(so);
                    }
                } else {
                    // Re-entering the method repeats the isLocal check and preinvoke.
                    return queryMissive(p0);
                }
            } else {
                try {
                    // _in stays null if the request fails before a reply arrives; _releaseReply in
                    // the finally block receives that null.
                    org.omg.CORBA_2_3.portable.InputStream _in  = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("queryMissive", true);
                        Class argType = class$4;
                        if (argType == null) {
                            try {
                                argType = Class.forName("java.util.HashMap");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = argType;
                        }
                        // The map is marshaled as a valuetype of the declared type, which the
                        // server must read with the same type.
                        _out.write_value(p0, argType);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        Class resultType = class$5;
                        if (resultType == null) {
                            try {
                                resultType = Class.forName("com.mimelor.common.util.Page");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$5 = resultType;
                        }
                        return (Page)_in.read_value(resultType);
                    } catch(ApplicationException _ex ) {
                        // The reply carries the exception's repository id first. This method
                        // declares no application exceptions, so any id becomes an
                        // UnexpectedException.
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String id = _in.read_string();
                        throw new UnexpectedException(id);
                    } catch(RemarshalException _rm ) {
                        // The ORB asked for the request to be resent, so the whole call, local
                        // check included, is repeated.
                        return queryMissive(p0    );
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are converted to RemoteException subclasses.
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            // Every Throwable from either path, including the RemoteExceptions built above, passes
            // through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same flow as queryMissive, targeting the "queryAssignment" operation.
     */
    public Page queryAssignment(HashMap p0) throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class processorClass = class$6;
                if (processorClass == null) {
                    try {
                        processorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$6 = processorClass;
                }
                ServantObject so = _servant_preinvoke("queryAssignment", processorClass);
                if (so != null) {
                    try {
                        MissiveProcessor servant = (MissiveProcessor)so.servant;

                        HashMap p0cp = (HashMap)Util.copyObject(p0, _orb());
                        Page r = servant.queryAssignment(p0cp);
                        return (Page)Util.copyObject(r, _orb());
                    } catch (Throwable thrown) {
                        Throwable thrownCopy = (Throwable)Util.copyObject(thrown, _orb());
                        throw Util.wrapException(thrownCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                } else {
                    return queryAssignment(p0);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in  = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("queryAssignment", true);
                        Class argType = class$4;
                        if (argType == null) {
                            try {
                                argType = Class.forName("java.util.HashMap");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = argType;
                        }
                        _out.write_value(p0, argType);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        Class resultType = class$5;
                        if (resultType == null) {
                            try {
                                resultType = Class.forName("com.mimelor.common.util.Page");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$5 = resultType;
                        }
                        return (Page)_in.read_value(resultType);
                    } catch(ApplicationException _ex ) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String id = _in.read_string();
                        throw new UnexpectedException(id);
                    } catch(RemarshalException _rm ) {
                        return queryAssignment(p0  );
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Fetches one form set instance by id. MissiveNotExistedException is passed to the caller
     * unwrapped on both paths.
     */
    public FormSetInstVO getInst(int p0) throws MissiveNotExistedException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class processorClass = class$6;
                if (processorClass == null) {
                    try {
                        processorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$6 = processorClass;
                }
                ServantObject so = _servant_preinvoke("getInst", processorClass);
                if (so != null) {
                    try {
                        MissiveProcessor servant = (MissiveProcessor)so.servant;

                        // The int argument is a primitive, so only the result needs copying.
                        FormSetInstVO r = servant.getInst(p0);
                        return (FormSetInstVO)Util.copyObject(r, _orb());
                    } catch (Throwable thrown) {
                        Throwable thrownCopy = (Throwable)Util.copyObject(thrown, _orb());
                        // The declared exception is rethrown as it is; anything else is wrapped.
                        if (thrownCopy  instanceof MissiveNotExistedException) {
                            throw (MissiveNotExistedException)thrownCopy;
                        }
                        throw Util.wrapException(thrownCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                } else {
                    return getInst(p0);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in  = null;
                    try {
                        OutputStream _out = _request("getInst", true);
                        // An IDL long is 32 bits, matching the Java int.
                        _out.write_long(p0 );
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        Class resultType = class$7;
                        if (resultType == null) {
                            try {
                                resultType = Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$7 = resultType;
                        }
                        return (FormSetInstVO)_in.read_value(resultType);
                    } catch(ApplicationException _ex ) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String id = _in.read_string();
                        // Under the Java-to-IDL mapping, an exception name ending in "Exception"
                        // ends in "Ex" in its repository id. This string must match what the
                        // server writes, or the exception arrives as an UnexpectedException.
                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/MissiveNotExistedEx:1.0")) {
                            Class exceptionType = class$8;
                            if (exceptionType == null) {
                                try {
                                    exceptionType = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$8 = exceptionType;
                            }
                            // The exception body follows the id in the stream and is read as a
                            // valuetype.
                            throw (MissiveNotExistedException)_in.read_value(exceptionType);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch(RemarshalException _rm ) {
                        return getInst(p0 );
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }



    public int saveInst(FormSetInstVO formSetInstVO)
        throws InstNameDuplicatedException, InstDataInvalidException, MissiveNotExistedException, MissiveLockedException, RemoteException
    {
        // any throwable is passed on unchanged
        try {
            // The remote path is taken only when the object is not colocated. Otherwise the call
            // goes to the servant directly, with copy semantics.
            if(!Util.isLocal(this)) {
                try {
                    // This starts as null so the finally block can release the reply even when the
                    // call fails before any reply stream exists. _releaseReply accepts null.
                    org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                    try {
                        // The value true asks for a reply, so _invoke waits for the result or the
                        // exception.
                        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request("saveInst", true);
                        Class valueClass = class$7;
                        if(valueClass == null)
                            try {
                                valueClass = class$7 = Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
                            }
                            catch(ClassNotFoundException classnotfoundexception) {
                                // A class that cannot be found at run time is reported as
                                // NoClassDefFoundError. The missing class is named in the message.
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        // Passing the class makes the ORB marshal the argument as a FormSetInstVO
                        // value type. The order of writes must match the order in which the server
                        // reads them.
                        outputstream.write_value(formSetInstVO, valueClass);
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(outputstream);
                        // A CORBA long is 32 bits, the same width as a Java int.
                        int result = inputstream.read_long();
                        return result;
                    }
                    catch(ApplicationException applicationexception) {
                        // A user exception's reply stream begins with its repository id string,
                        // and the exception body follows. The id must be read first to pick the
                        // class for read_value.
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                        String id = inputstream.read_string();
                        // The exception names in these repository ids end in "Ex", not
                        // "Exception", because the Java-to-IDL mapping shortens that suffix. The
                        // ids must match the server's ids exactly, or the exception arrives as
                        // UnexpectedException.
                        if(id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstNameDuplicatedEx:1.0")) {
                            Class exceptionClass = class$9;
                            if(exceptionClass == null)
                                try {
                                    exceptionClass = class$9 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNameDuplicatedException");
                                }
                                catch(ClassNotFoundException classnotfoundexception) {
                                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                                }
                            throw (InstNameDuplicatedException)inputstream.read_value(exceptionClass);
                        }
                        if(id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstDataInvalidEx:1.0")) {
                            Class exceptionClass = class$10;
                            if(exceptionClass == null)
                                try {
                                    exceptionClass = class$10 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstDataInvalidException");
                                }
                                catch(ClassNotFoundException classnotfoundexception) {
                                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                                }
                            throw (InstDataInvalidException)inputstream.read_value(exceptionClass);
                        }
                        if(id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/MissiveNotExistedEx:1.0")) {
                            Class exceptionClass = class$8;
                            if(exceptionClass == null)
                                try {
                                    exceptionClass = class$8 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException");
                                }
                                catch(ClassNotFoundException classnotfoundexception) {
                                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                                }
                            throw (MissiveNotExistedException)inputstream.read_value(exceptionClass);
                        }
                        if(id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/MissiveLockedEx:1.0")) {
                            Class exceptionClass = class$11;
                            if(exceptionClass == null)
                                try {
                                    exceptionClass = class$11 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveLockedException");
                                }
                                catch(ClassNotFoundException classnotfoundexception) {
                                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                                }
                            throw (MissiveLockedException)inputstream.read_value(exceptionClass);
                        } else {
                            // Any id that is not in this method's throws clause is reported as
                            // UnexpectedException carrying that id. It is never dropped.
                            throw new UnexpectedException(id);
                        }
                    }
                    catch(RemarshalException remarshalexception) {
                        // the request has to be sent again
                        int result = saveInst(formSetInstVO);
                        return result;
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(inputstream);
                    }
                }
                catch(SystemException systemexception) {
                    // CORBA system exceptions thrown during marshalling or transport are turned
                    // into RemoteException subclasses. Callers only see the declared RMI types.
                    throw Util.mapSystemException(systemexception);
                }
            }
            Class interfaceClass = class$6;
            if(interfaceClass == null)
                try {
                    interfaceClass = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
            // _servant_preinvoke returns null when the servant cannot be called in-process right
            // now. The call then starts over and checks Util.isLocal again, so it may go out as a
            // remote request instead.
            ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("saveInst", interfaceClass);
            if(servantobject == null)
                return saveInst(formSetInstVO);
            try {
                // The argument is copied through the ORB so the colocated servant works on its own
                // instance. This keeps the pass-by-value behaviour of a remote call, and changes
                // the servant makes are not seen by the caller.
                FormSetInstVO formSetInstVOCopy = (FormSetInstVO)Util.copyObject(formSetInstVO, ((ObjectImpl)this)._orb());
                int result = ((MissiveProcessor)servantobject.servant).saveInst(formSetInstVOCopy);
                return result;
            }
            catch(Throwable throwable) {
                // A thrown object is copied for the same reason. The declared exceptions are
                // rethrown with their own types. Anything else goes through Util.wrapException,
                // which gives the client-side exception for it.
                Throwable throwableCopy = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                if(throwableCopy instanceof InstNameDuplicatedException)
                    throw (InstNameDuplicatedException)throwableCopy;
                if(throwableCopy instanceof InstDataInvalidException)
                    throw (InstDataInvalidException)throwableCopy;
                if(throwableCopy instanceof MissiveNotExistedException)
                    throw (MissiveNotExistedException)throwableCopy;
                if(throwableCopy instanceof MissiveLockedException)
                    throw (MissiveLockedException)throwableCopy;
                else
                    throw Util.wrapException(throwableCopy);
            }
            finally {
                ((ObjectImpl)this)._servant_postinvoke(servantobject);
            }
        }
        catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void removeInst(int instId)
        throws MissiveNotExistedException, RemoteException
    {
        // any throwable is passed on unchanged
        try {
            if(!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                    try {
                        OutputStream outputstream = ((ObjectImpl)this)._request("removeInst", true);
                        // The order must match the server's unmarshalling. One 32-bit long carries
                        // instId.
                        outputstream.write_long(instId);
                        ((ObjectImpl)this)._invoke(outputstream);
                        // A void operation's reply has no body, so the stream from _invoke is not
                        // kept here.
                        return;
                    }
                    catch(ApplicationException applicationexception) {
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                        String id = inputstream.read_string();
                        if(id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/MissiveNotExistedEx:1.0")) {
                            Class exceptionClass = class$8;
                            if(exceptionClass == null)
                                try {
                                    exceptionClass = class$8 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException");
                                }
                                catch(ClassNotFoundException classnotfoundexception) {
                                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                                }
                            throw (MissiveNotExistedException)inputstream.read_value(exceptionClass);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    }
                    catch(RemarshalException remarshalexception) {
                        // the request has to be sent again
                        removeInst(instId);
                        return;
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(inputstream);
                    }
                }
                catch(SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
            }
            Class interfaceClass = class$6;
            if(interfaceClass == null)
                try {
                    interfaceClass = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
            ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("removeInst", interfaceClass);
            // The retry here has no limit. It repeats for as long as preinvoke keeps returning
            // null and the object still counts as local.
            if(servantobject == null)
                removeInst(instId);
            else
                try {
                    ((MissiveProcessor)servantobject.servant).removeInst(instId);
                }
                catch(Throwable throwable) {
                    Throwable throwableCopy = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                    if(throwableCopy instanceof MissiveNotExistedException)
                        throw (MissiveNotExistedException)throwableCopy;
                    else
                        throw Util.wrapException(throwableCopy);
                }
                finally {
                    ((ObjectImpl)this)._servant_postinvoke(servantobject);
                }
        }
        catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public LockOfFormSetInstVO getInstLock(int instId)
        throws MissiveNotExistedException, RemoteException
    {
        // any throwable is passed on unchanged
        try {
            if(!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                    try {
                        OutputStream outputstream = ((ObjectImpl)this)._request("getInstLock", true);
                        outputstream.write_long(instId);
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(outputstream);
                        Class valueClass = class$12;
                        if(valueClass == null)
                            try {
                                valueClass = class$12 = Class.forName("com.mimelor.platform.missive.vo.LockOfFormSetInstVO");
                            }
                            catch(ClassNotFoundException classnotfoundexception) {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        // A value type can be marshalled as null, so this result may be null.
                        LockOfFormSetInstVO lockOfFormSetInstVO = (LockOfFormSetInstVO)inputstream.read_value(valueClass);
                        return lockOfFormSetInstVO;
                    }
                    catch(ApplicationException applicationexception) {
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                        String id = inputstream.read_string();
                        if(id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/MissiveNotExistedEx:1.0")) {
                            Class exceptionClass = class$8;
                            if(exceptionClass == null)
                                try {
                                    exceptionClass = class$8 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException");
                                }
                                catch(ClassNotFoundException classnotfoundexception) {
                                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                                }
                            throw (MissiveNotExistedException)inputstream.read_value(exceptionClass);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    }
                    catch(RemarshalException remarshalexception) {
                        // the request has to be sent again
                        LockOfFormSetInstVO lockOfFormSetInstVO = getInstLock(instId);
                        return lockOfFormSetInstVO;
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(inputstream);
                    }
                }
                catch(SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
            }
            Class interfaceClass = class$6;
            if(interfaceClass == null)
                try {
                    interfaceClass = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
            ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("getInstLock", interfaceClass);
            if(servantobject == null)
                return getInstLock(instId);
            try {
                LockOfFormSetInstVO servantResult = ((MissiveProcessor)servantobject.servant).getInstLock(instId);
                // The servant's result is copied before it is returned, so the caller never shares
                // an object with the servant. The same rule applies to arguments in the other
                // methods.
                LockOfFormSetInstVO lockOfFormSetInstVO = (LockOfFormSetInstVO)Util.copyObject(servantResult, ((ObjectImpl)this)._orb());
                return lockOfFormSetInstVO;
            }
            catch(Throwable throwable) {
                Throwable throwableCopy = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                if(throwableCopy instanceof MissiveNotExistedException)
                    throw (MissiveNotExistedException)throwableCopy;
                else
                    throw Util.wrapException(throwableCopy);
            }
            finally {
                ((ObjectImpl)this)._servant_postinvoke(servantobject);
            }
        }
        catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }



	public void setLockToInst(com.mimelor.platform.missive.vo.LockOfFormSetInstVO lockInfo) throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException, com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveLockedException, RemoteException {
		// Loops so a remarshal request or a vanished local servant retries the call from the
		// isLocal check.
		while(true){
			if( !Util.isLocal(this) ) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						// begin invocation code
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("setLockToInst",true);
						_out.write_value(lockInfo, (class$12 != null) ? class$12 : (class$12 = com.mimelor.platform.missive.vo.LockOfFormSetInstVO.class) );

						_invoke(_out);
						return;
					} catch( org.omg.CORBA.portable.ApplicationException ex ) {
						_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
						String _id = _in.read_string();
						// Repository ids use the Java-to-IDL "Ex" suffix form and must match what
						// the server writes, or the reply surfaces as UnexpectedException.
						if( _id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/MissiveNotExistedEx:1.0") )
							throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException)_in.read_value( ( class$8 != null) ? class$8 : (class$8 = com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException.class));
						else if( _id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/MissiveLockedEx:1.0") )
							throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveLockedException)_in.read_value( ( class$11 != null) ? class$11 : (class$11 = com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveLockedException.class));
						else throw new UnexpectedException(_id);
					} catch( org.omg.CORBA.portable.RemarshalException _ex ) {
					} finally {
						// Runs on every exit. It is also reached with _in still null when the call
						// returned normally.
						this._releaseReply(_in);
					}
					continue;
				} catch( org.omg.CORBA.SystemException ex ) {
					// CORBA system failures reach callers as RemoteException subclasses, as the
					// remote interface declares.
					throw Util.mapSystemException(ex);
				}
			}
			ServantObject _so = _servant_preinvoke("setLockToInst",(class$6 != null) ? class$6 : (class$6 = MissiveProcessor.class));
			// A null here means the local servant is no longer usable, so the loop retries and may
			// take the remote path.
			if( _so == null )  {
				continue;
			}
			try {
				// The argument is copied so the servant cannot change the caller's object, keeping
				// pass-by-value as over the wire.
				com.mimelor.platform.missive.vo.LockOfFormSetInstVO lockInfo_copy = (com.mimelor.platform.missive.vo.LockOfFormSetInstVO)Util.copyObject(lockInfo,_orb());
				((MissiveProcessor)_so.servant).setLockToInst(lockInfo_copy);
				return;
			} catch( java.lang.Throwable ex) {
				// The exception is copied for the same reason. Only the declared checked
				// exceptions pass through; anything else is wrapped as a RemoteException.
				Throwable ex_copy = (Throwable)Util.copyObject(ex,_orb());
				if( ex_copy instanceof com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException ) throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException)ex_copy;
				if( ex_copy instanceof com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveLockedException ) throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveLockedException)ex_copy;
				throw Util.wrapException(ex_copy);
			} finally {
				// Must pair with every successful _servant_preinvoke, even when the servant
				// throws.
				_servant_postinvoke(_so);
			}
		}
	} // setLockToInst

	public void removeLockFromInst(int formInstId) throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException, com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotLockedException, RemoteException {
		while(true){
			if( !Util.isLocal(this) ) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						// begin invocation code
						org.omg.CORBA.portable.OutputStream _out = _request("removeLockFromInst",true);
						// An IDL long is 32 bits, so the Java int maps to it exactly.
						_out.write_long(formInstId);
						_invoke(_out);
						return;
					} catch( org.omg.CORBA.portable.ApplicationException ex ) {
						_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
						String _id = _in.read_string();
						if( _id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/MissiveNotExistedEx:1.0") )
							throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException)_in.read_value( ( class$8 != null) ? class$8 : (class$8 = com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException.class));
						else if( _id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/MissiveNotLockedEx:1.0") )
							throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotLockedException)_in.read_value( ( class$13 != null) ? class$13 : (class$13 = com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotLockedException.class));
						else throw new UnexpectedException(_id);
					} catch( org.omg.CORBA.portable.RemarshalException _ex ) {
					} finally {
						this._releaseReply(_in);
					}
					continue;
				} catch( org.omg.CORBA.SystemException ex ) {
					throw Util.mapSystemException(ex);
				}
			}
			ServantObject _so = _servant_preinvoke("removeLockFromInst",(class$6 != null) ? class$6 : (class$6 = MissiveProcessor.class));
			if( _so == null )  {
				continue;
			}
			try {
				((MissiveProcessor)_so.servant).removeLockFromInst(formInstId);
				return;
			} catch( java.lang.Throwable ex) {
				Throwable ex_copy = (Throwable)Util.copyObject(ex,_orb());
				if( ex_copy instanceof com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException ) throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException)ex_copy;
				if( ex_copy instanceof com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotLockedException ) throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotLockedException)ex_copy;
				throw Util.wrapException(ex_copy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	} // removeLockFromInst

	public com.mimelor.platform.missive.vo.SendResultVO completeWorkItem(com.mimelor.common.UserInfo user, int itemId, java.util.ArrayList personIdList, boolean personGroupIsOr) throws RemoteException {
		while(true){
			if( !Util.isLocal(this) ) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						// begin invocation code
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("completeWorkItem__com_mimelor_common_UserInfo__long__java_util_ArrayList__boolean",true);
						_out.write_value(user, (class$14 != null) ? class$14 : (class$14 = com.mimelor.common.UserInfo.class) );
						_out.write_long(itemId);
						_out.write_value(personIdList, (class$15 != null) ? class$15 : (class$15 = java.util.ArrayList.class) );
						_out.write_boolean(personGroupIsOr);
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
						return (com.mimelor.platform.missive.vo.SendResultVO)_in.read_value( (class$16 != null) ? class$16 : (class$16 = com.mimelor.platform.missive.vo.SendResultVO.class));
					} catch( org.omg.CORBA.portable.ApplicationException ex ) {
						_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
						String _id = _in.read_string();
						// The method declares no application exceptions, so any user exception id
						// is unexpected.
						throw new UnexpectedException(_id);
					} catch( org.omg.CORBA.portable.RemarshalException _ex ) {
					} finally {
						this._releaseReply(_in);
					}
					continue;
				} catch( org.omg.CORBA.SystemException ex ) {
					throw Util.mapSystemException(ex);
				}
			}
			ServantObject _so = _servant_preinvoke("completeWorkItem__com_mimelor_common_UserInfo__long__java_util_ArrayList__boolean",(class$6 != null) ? class$6 : (class$6 = MissiveProcessor.class));
			if( _so == null )  {
				continue;
			}
			try {
				// Both arguments are copied in one call so that objects shared between them stay
				// shared in the copies.
				Object[] arguments = Util.copyObjects(new Object[]{user, personIdList},_orb());
				com.mimelor.common.UserInfo user_copy = (com.mimelor.common.UserInfo)arguments[0];
				java.util.ArrayList personIdList_copy = (java.util.ArrayList)arguments[1];
				// The result is copied too, so the caller and the servant never share the returned
				// object.
				return (com.mimelor.platform.missive.vo.SendResultVO)Util.copyObject((com.mimelor.platform.missive.vo.SendResultVO)((MissiveProcessor)_so.servant).completeWorkItem(user_copy,itemId,personIdList_copy,personGroupIsOr),_orb());
			} catch( java.lang.Throwable ex) {
				Throwable ex_copy = (Throwable)Util.copyObject(ex,_orb());
				throw Util.wrapException(ex_copy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	} // completeWorkItem



	/**
	 * Throws WorkItemNotExistedException when the server raises it. Other server-side application
	 * exceptions arrive as UnexpectedException.
	 */
	public java.util.ArrayList getNextRoutes(int workItemId)
			throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException,
			java.rmi.RemoteException {
		try {
			// isLocal is true only when the target is colocated in this ORB. Otherwise the call
			// goes over the wire.
			if (!Util.isLocal(this))
				try {
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						// The true argument means a reply is expected, so _invoke blocks until the
						// server answers.
						org.omg.CORBA.portable.OutputStream $out = _request(
								"getNextRoutes", true);
						// A CORBA long is 32 bits, matching Java int, so the id is sent without
						// truncation.
						$out.write_long(workItemId);
						$in = _invoke($out);
						Class cls = class$15;
						if (cls == null)
							try {
								cls = class$15 = Class
										.forName("java.util.ArrayList");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
						// The ArrayList is read as a value type, so the caller gets its own
						// deserialized list.
						java.util.ArrayList __result = (java.util.ArrayList) ((org.omg.CORBA_2_3.portable.InputStream) $in)
								.read_value(cls);
						return __result;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						$in = $ex.getInputStream();
						String id = $in.read_string();
						// The repository id must match the server's id exactly. Java-to-IDL
						// mapping turns the trailing "Exception" of the class name into "Ex",
						// which is why the id differs from the Java name.
						if (id
								.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/WorkItemNotExistedEx:1.0")) {
							Class cls = class$19;
							if (cls == null) {
								try {
									cls = Class
											.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException");
								} catch (ClassNotFoundException ex) {
									throw new NoClassDefFoundError(ex.getMessage());
								}
								class$19 = cls;
							}
							throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException) ((org.omg.CORBA_2_3.portable.InputStream) $in)
									.read_value(cls);
						}
						// Any application exception id not listed here is surfaced as
						// UnexpectedException carrying that id.
						throw new UnexpectedException(id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
						// RemarshalException asks for the request to be sent again. Re-entering
						// the method re-evaluates isLocal and re-marshals from scratch.
						java.util.ArrayList __result = getNextRoutes(workItemId);
						return __result;
					} finally {
						_releaseReply($in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					// CORBA system exceptions are converted into the RemoteException family so
					// callers see only declared RMI types.
					throw Util.mapSystemException(ex);
				}
			Class cls = class$6;
			if (cls == null)
				try {
					cls = class$6 = Class
							.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			// A null result means the servant cannot be used in-process for this call, so the
			// method is entered again to take the other path.
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
					"getNextRoutes", cls);
			if ($so == null) {
				java.util.ArrayList __result = getNextRoutes(workItemId);
				return __result;
			}
			try {
				java.util.ArrayList __result = ((MissiveProcessor) $so.servant)
						.getNextRoutes(workItemId);
				// The result is copied before it is returned so the caller and the servant never
				// share a mutable list.
				java.util.ArrayList resultCopy = (java.util.ArrayList) Util
						.copyObject(__result, _orb());
				return resultCopy;
			} catch (Throwable ex) {
				// The exception is copied too, so the caller cannot reach the servant's objects
				// through it. Declared checked exceptions are rethrown as they are. Everything
				// else goes through wrapException.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof WorkItemNotExistedException)
					throw ((WorkItemNotExistedException) exCopy);
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke($so);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	

	

	public com.mimelor.platform.missive.vo.SendResultVO recallWorkItem(int arg0, boolean arg1)
			throws java.rmi.RemoteException {
		try {
			if(!javax.rmi.CORBA.Util.isLocal(this)) {
				try {
					org.omg.CORBA.portable.InputStream in=null;
					try {
						org.omg.CORBA.portable.OutputStream out= _request("recallWorkItem", true);
						{
							out.write_long(arg0);
							out.write_boolean(arg1);
						}
						in = this._invoke(out);
						Class cls = class$16;
						if (cls == null)
							try {
								cls = class$16 = Class
										.forName("com.mimelor.platform.missive.vo.SendResultVO");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
						com.mimelor.platform.missive.vo.SendResultVO _result = 
							(com.mimelor.platform.missive.vo.SendResultVO)((org.omg.CORBA_2_3.portable.InputStream) in).read_value(cls);
						return _result;
					}catch(org.omg.CORBA.portable.ApplicationException apex){
						in = apex.getInputStream();
						String id = in.read_string();
						// This method declares no application exceptions, so every id read here
						// becomes UnexpectedException.
						throw new java.rmi.UnexpectedException(id);
					}catch(org.omg.CORBA.portable.RemarshalException arex){
						com.mimelor.platform.missive.vo.SendResultVO _result = this.recallWorkItem(arg0, arg1);
						return _result;
					}finally{
						this._releaseReply(in);
					}
				}catch(org.omg.CORBA.SystemException ossex){
					throw javax.rmi.CORBA.Util.mapSystemException(ossex);
				}
			}
			else {
				Class cls = class$6;
				if (cls == null)
					try {
						cls = class$6 = Class
								.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("recallWorkItem", cls);
				if(so == null)
					return  this.recallWorkItem(arg0, arg1);
				try {
					com.mimelor.platform.missive.vo.SendResultVO _result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)so.servant).recallWorkItem(arg0, arg1);
					return (com.mimelor.platform.missive.vo.SendResultVO)javax.rmi.CORBA.Util.copyObject(_result, _orb());
				}catch(java.lang.Throwable ex){
					java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}finally{
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * A SpecialRouteVO is sent as a value type. Its state at call time is what the servant
	 * receives.
	 */
	public void setSpecialRouteToWorkItem(int arg0, com.mimelor.platform.missive.vo.SpecialRouteVO arg1)
			throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.DestinationDataInvalidException,
			java.rmi.RemoteException {
		try {
			if (!Util.isLocal(this))
				try {
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						org.omg.CORBA.portable.OutputStream $out = _request(
								"setSpecialRouteToWorkItem", true);
						$out.write_long(arg0);

						{
							// Marshalling by the declared class writes the value in the form the
							// receiving side expects for SpecialRouteVO.
							Class cls = class$17;
							if (cls == null)
								try {
									cls = class$17 = Class
											.forName("com.mimelor.platform.missive.vo.SpecialRouteVO");
								} catch (ClassNotFoundException ex) {
									throw new NoClassDefFoundError(ex.getMessage());
								}
							((org.omg.CORBA_2_3.portable.OutputStream) $out)
									.write_value(arg1, cls);
						}
						// The reply carries no result, so it is not read.
						_invoke($out);
						return;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						$in = $ex.getInputStream();
						String id = $in.read_string();
						if (id
								.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/DestinationDataInvalidEx:1.0")) {
							Class cls = class$18;
							if (cls == null) {
								try {
									cls = Class
											.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.DestinationDataInvalidException");
								} catch (ClassNotFoundException ex) {
									throw new NoClassDefFoundError(ex.getMessage());
								}
								class$18 = cls;
							}
							throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.DestinationDataInvalidException) ((org.omg.CORBA_2_3.portable.InputStream) $in)
									.read_value(cls);
						}
						throw new UnexpectedException(id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
						setSpecialRouteToWorkItem(arg0, arg1);
						return;
					} finally {
						_releaseReply($in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			Class cls = class$6;
			if (cls == null)
				try {
					cls = class$6 = Class
							.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
					"setSpecialRouteToWorkItem", cls);
			if ($so == null) {
				setSpecialRouteToWorkItem(arg0, arg1);
				return;
			}
			try {
				// The argument is copied before the servant runs, so changes made by the servant
				// are not seen by the caller's object, and the caller's later changes are not seen
				// by the servant. The int needs no copy.
				com.mimelor.platform.missive.vo.SpecialRouteVO arg1Copy = (com.mimelor.platform.missive.vo.SpecialRouteVO) Util
						.copyObject(arg1, _orb());
				((MissiveProcessor) $so.servant).setSpecialRouteToWorkItem(arg0,
						arg1Copy);
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof DestinationDataInvalidException)
					throw ((DestinationDataInvalidException) exCopy);
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke($so);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Either of the two declared exceptions may come back. Their ids are checked in order, and an
	 * id matching neither becomes UnexpectedException.
	 */
	public void removeSpecialRouteFromWorkItem(int arg0, int arg1)
			throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException,
			com.mimelor.platform.missive.session.missiveprocessor.exceptions.SpecialRouteNotExistedException,
			java.rmi.RemoteException {
		try {
			if (!Util.isLocal(this))
				try {
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						org.omg.CORBA.portable.OutputStream $out = _request(
								"removeSpecialRouteFromWorkItem", true);
						$out.write_long(arg0);
						$out.write_long(arg1);
						_invoke($out);
						return;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						$in = $ex.getInputStream();
						String id = $in.read_string();
						if (id
								.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/WorkItemNotExistedEx:1.0")) {
							Class cls = class$19;
							if (cls == null) {
								try {
									cls = Class
											.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException");
								} catch (ClassNotFoundException ex) {
									throw new NoClassDefFoundError(ex.getMessage());
								}
								class$19 = cls;
							}
							throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException) ((org.omg.CORBA_2_3.portable.InputStream) $in)
									.read_value(cls);
						}
						if (id
								.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/SpecialRouteNotExistedEx:1.0")) {
							Class cls = class$20;
							if (cls == null) {
								try {
									cls = Class
											.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.SpecialRouteNotExistedException");
								} catch (ClassNotFoundException ex) {
									throw new NoClassDefFoundError(ex.getMessage());
								}
								class$20 = cls;
							}
							throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.SpecialRouteNotExistedException) ((org.omg.CORBA_2_3.portable.InputStream) $in)
									.read_value(cls);
						}
						throw new UnexpectedException(id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
						removeSpecialRouteFromWorkItem(arg0, arg1);
						return;
					} finally {
						_releaseReply($in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			Class cls = class$6;
			if (cls == null)
				try {
					cls = class$6 = Class
							.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
					"removeSpecialRouteFromWorkItem", cls);
			if ($so == null) {
				removeSpecialRouteFromWorkItem(arg0, arg1);
				return;
			}
			try {
				((MissiveProcessor) $so.servant).removeSpecialRouteFromWorkItem(
						arg0, arg1);
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof WorkItemNotExistedException)
					throw ((WorkItemNotExistedException) exCopy);
				// The checks are independent type tests, so their order does not change which
				// exception is rethrown.
				if (exCopy instanceof SpecialRouteNotExistedException)
					throw ((SpecialRouteNotExistedException) exCopy);
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke($so);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


    /**
     * Calls getDelegateFromInst on the remote bean, or on the servant directly when it is
     * co-located. The only application exception it rethrows is MissiveNotExistedException.
     */
    @Override
    public ArrayList getDelegateFromInst(int instId, String userId)
            throws MissiveNotExistedException, RemoteException {
        try {
            // Only a non-local object is marshalled over IIOP. A co-located object skips to the
            // servant path below, so both paths must return the same values and throw the same
            // exceptions.
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // Passing true asks the ORB for a reply. The result and any user exception
                        // can only come back through that reply.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "getDelegateFromInst", true);
                        // Arguments are written in declaration order, instId then userId. The
                        // receiving skeleton reads them in the same order, so reordering or adding
                        // parameters must change both ends together.
                        out.write_long(instId);
                        Class stringType = class$21;
                        if (stringType == null) {
                            try {
                                stringType = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$21 = stringType;
                        }
                        // The String is sent with write_value as a value type, not with
                        // write_string. That form can carry a null userId, and the server must
                        // read it the same way.
                        out.write_value(userId, stringType);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        org.omg.CORBA_2_3.portable.InputStream reply = in;
                        Class listType = class$15;
                        if (listType == null) {
                            try {
                                listType = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$15 = listType;
                        }
                        // A null list sent by the server reads back as null, so callers can
                        // receive null here as well as an empty list.
                        java.io.Serializable value = (java.io.Serializable) reply
                                .read_value(listType);
                        ArrayList list = (ArrayList) value;
                        return list;
                    } catch (ApplicationException appEx) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) appEx.getInputStream();
                        // A user exception reply starts with its repository id. The id must be
                        // read first, because it decides which class the rest of the stream is
                        // read as.
                        String id = in.read_string();
                        // The IDL id of a Java exception class ends in "Ex" instead of
                        // "Exception". So MissiveNotExistedException arrives under the id
                        // MissiveNotExistedEx, and this string must follow any rename or move of
                        // the class.
                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/MissiveNotExistedEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream reply = in;
                            Class exType = class$8;
                            if (exType == null) {
                                try {
                                    exType = Class
                                            .forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError(notFound.getMessage());
                                }
                                class$8 = exType;
                            }
                            java.io.Serializable value = (java.io.Serializable) reply
                                    .read_value(exType);
                            MissiveNotExistedException missiveNotExisted = (MissiveNotExistedException) value;
                            throw missiveNotExisted;
                        } else {
                            // Any id not declared for this method becomes UnexpectedException,
                            // carrying the id as its message.
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException remarshal) {
                        // RemarshalException means the ORB wants the request sent again. The whole
                        // method is re-entered, so the local-or-remote choice is also made again.
                        return getDelegateFromInst(instId, userId);
                    } finally {
                        // The reply stream is released however the call ends: a return, a thrown
                        // user exception, or a remarshal. Otherwise the ORB could keep the stream
                        // held.
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are turned into the matching RemoteException
                    // subclass, so callers only see the declared RemoteException type.
                    throw Util.mapSystemException(ex);
                }
            }
            Class processorType = class$6;
            if (processorType == null) {
                try {
                    processorType = Class
                            .forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException notFound) {
                    throw new NoClassDefFoundError(notFound.getMessage());
                }
                class$6 = processorType;
            }
            // Asks the ORB for the co-located servant, checked against the MissiveProcessor
            // interface.
            ServantObject servant = _servant_preinvoke("getDelegateFromInst", processorType);
            // A null servant means the call cannot go through locally. The method starts over, as
            // it does after a remarshal.
            if (servant == null) {
                return getDelegateFromInst(instId, userId);
            }
            try {
                ArrayList result = ((MissiveProcessor) servant.servant).getDelegateFromInst(
                        instId, userId);
                // The result is copied with the ORB so the caller does not share objects with the
                // servant. This keeps the pass-by-value behaviour of the remote path.
                result = (ArrayList) Util.copyObject(result, _orb());
                ArrayList copy = result;
                return copy;
            } catch (Throwable thrown) {
                Throwable copiedThrown = thrown;
                // Exceptions are copied for the same reason as results, before their type is
                // tested.
                copiedThrown = (Throwable) Util.copyObject(copiedThrown, _orb());
                if (copiedThrown instanceof MissiveNotExistedException)
                    throw (MissiveNotExistedException) copiedThrown;
                // Any throwable that is not a declared application exception is turned into its
                // client-side form here.
                throw Util.wrapException(copiedThrown);
            } finally {
                // Each successful preinvoke is paired with a postinvoke, including when the
                // servant throws.
                _servant_postinvoke(servant);
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaving the method, declared or not, passes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Fetches one DelegateVO by id. The only application exception it rethrows is
     * DelegateNotExistedException. It takes the same remote and local paths as
     * getDelegateFromInst.
     */
    @Override
    public DelegateVO getDelegate(int delegateId) throws DelegateNotExistedException,
            RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream out = _request("getDelegate", true);
                        // The int is written as a CORBA long, which is 32 bits, so every Java int
                        // value passes unchanged.
                        out.write_long(delegateId);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        org.omg.CORBA_2_3.portable.InputStream reply = in;
                        Class voType = class$22;
                        if (voType == null) {
                            try {
                                voType = Class
                                        .forName("com.mimelor.platform.missive.vo.DelegateVO");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$22 = voType;
                        }
                        java.io.Serializable value = (java.io.Serializable) reply
                                .read_value(voType);
                        DelegateVO delegateVo = (DelegateVO) value;
                        return delegateVo;
                    } catch (ApplicationException appEx) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) appEx.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/DelegateNotExistedEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream reply = in;
                            Class exType = class$23;
                            if (exType == null) {
                                try {
                                    exType = Class
                                            .forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.DelegateNotExistedException");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError(notFound.getMessage());
                                }
                                class$23 = exType;
                            }
                            java.io.Serializable value = (java.io.Serializable) reply
                                    .read_value(exType);
                            DelegateNotExistedException delegateNotExisted = (DelegateNotExistedException) value;
                            throw delegateNotExisted;
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException remarshal) {
                        return getDelegate(delegateId);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            Class processorType = class$6;
            if (processorType == null) {
                try {
                    processorType = Class
                            .forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException notFound) {
                    throw new NoClassDefFoundError(notFound.getMessage());
                }
                class$6 = processorType;
            }
            ServantObject servant = _servant_preinvoke("getDelegate", processorType);
            if (servant == null) {
                return getDelegate(delegateId);
            }
            try {
                DelegateVO result = ((MissiveProcessor) servant.servant)
                        .getDelegate(delegateId);
                result = (DelegateVO) Util.copyObject(result, _orb());
                DelegateVO copy = result;
                return copy;
            } catch (Throwable thrown) {
                Throwable copiedThrown = thrown;
                copiedThrown = (Throwable) Util.copyObject(copiedThrown, _orb());
                if (copiedThrown instanceof DelegateNotExistedException)
                    throw (DelegateNotExistedException) copiedThrown;
                throw Util.wrapException(copiedThrown);
            } finally {
                _servant_postinvoke(servant);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends a DelegateVO to the bean. It returns nothing but can raise any of five application
     * exceptions, each mapped from its repository id on the remote path and by type on the local
     * path.
     */
    @Override
    public void setDelegate(DelegateVO delegate) throws MissiveNotExistedException,
            InstNotExistedException, ActivityNotExistedException, WorkItemNotExistedException,
            DelegateNotExistedException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "setDelegate", true);
                        Class voType = class$22;
                        if (voType == null) {
                            try {
                                voType = Class
                                        .forName("com.mimelor.platform.missive.vo.DelegateVO");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$22 = voType;
                        }
                        // The DelegateVO goes out as a value type. A null delegate is marshalled
                        // as a null value, not rejected here.
                        out.write_value(delegate, voType);
                        // The reply carries no value, so the stream from _invoke is not kept. In
                        // then stays null on success, and _releaseReply receives that null.
                        _invoke(out);
                        return;
                    } catch (ApplicationException appEx) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) appEx.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/MissiveNotExistedEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream reply = in;
                            Class exType = class$8;
                            if (exType == null) {
                                try {
                                    exType = Class
                                            .forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError(notFound.getMessage());
                                }
                                class$8 = exType;
                            }
                            java.io.Serializable value = (java.io.Serializable) reply
                                    .read_value(exType);
                            MissiveNotExistedException missiveNotExisted = (MissiveNotExistedException) value;
                            throw missiveNotExisted;
                        }
                        // Each matching branch ends in a throw, so these tests behave as an
                        // if-else chain. A new exception needs its own branch before the final
                        // else.
                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstNotExistedEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream reply = in;
                            Class exType = class$24;
                            if (exType == null) {
                                try {
                                    exType = Class
                                            .forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError(notFound.getMessage());
                                }
                                class$24 = exType;
                            }
                            java.io.Serializable value = (java.io.Serializable) reply
                                    .read_value(exType);
                            InstNotExistedException instNotExisted = (InstNotExistedException) value;
                            throw instNotExisted;
                        }
                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/ActivityNotExistedEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream reply = in;
                            Class exType = class$25;
                            if (exType == null) {
                                try {
                                    exType = Class
                                            .forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError(notFound.getMessage());
                                }
                                class$25 = exType;
                            }
                            java.io.Serializable value = (java.io.Serializable) reply
                                    .read_value(exType);
                            ActivityNotExistedException activityNotExisted = (ActivityNotExistedException) value;
                            throw activityNotExisted;
                        }
                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/WorkItemNotExistedEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream reply = in;
                            Class exType = class$19;
                            if (exType == null) {
                                try {
                                    exType = Class
                                            .forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError(notFound.getMessage());
                                }
                                class$19 = exType;
                            }
                            java.io.Serializable value = (java.io.Serializable) reply
                                    .read_value(exType);
                            WorkItemNotExistedException workItemNotExisted = (WorkItemNotExistedException) value;
                            throw workItemNotExisted;
                        }
                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/DelegateNotExistedEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream reply = in;
                            Class exType = class$23;
                            if (exType == null) {
                                try {
                                    exType = Class
                                            .forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.DelegateNotExistedException");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError(notFound.getMessage());
                                }
                                class$23 = exType;
                            }
                            java.io.Serializable value = (java.io.Serializable) reply
                                    .read_value(exType);
                            DelegateNotExistedException delegateNotExisted = (DelegateNotExistedException) value;
                            throw delegateNotExisted;
                        } else {
                            // This else belongs only to the last test. It is reached only when
                            // none of the five ids matched.
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException remarshal) {
                        setDelegate(delegate);
                        return;
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            Class processorType = class$6;
            if (processorType == null) {
                try {
                    processorType = Class
                            .forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException notFound) {
                    throw new NoClassDefFoundError(notFound.getMessage());
                }
                class$6 = processorType;
            }
            ServantObject servant = _servant_preinvoke("setDelegate", processorType);
            if (servant == null) {
                setDelegate(delegate);
                return;
            }
            try {
                // The argument is copied before the servant sees it, so changes the servant makes
                // to the delegate do not reach the caller's object.
                DelegateVO delegateCopy = (DelegateVO) Util.copyObject(delegate, _orb());
                ((MissiveProcessor) servant.servant).setDelegate(delegateCopy);
            } catch (Throwable thrown) {
                Throwable copiedThrown = thrown;
                copiedThrown = (Throwable) Util.copyObject(copiedThrown, _orb());
                if (copiedThrown instanceof MissiveNotExistedException)
                    throw (MissiveNotExistedException) copiedThrown;
                if (copiedThrown instanceof InstNotExistedException)
                    throw (InstNotExistedException) copiedThrown;
                if (copiedThrown instanceof ActivityNotExistedException)
                    throw (ActivityNotExistedException) copiedThrown;
                if (copiedThrown instanceof WorkItemNotExistedException)
                    throw (WorkItemNotExistedException) copiedThrown;
                if (copiedThrown instanceof DelegateNotExistedException)
                    throw (DelegateNotExistedException) copiedThrown;
                throw Util.wrapException(copiedThrown);
            } finally {
                _servant_postinvoke(servant);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public void removeDelegate(int delegateId)
        throws DelegateNotExistedException, RemoteException
    {
        try
        {
            // isLocal is true only when the target object lives in this ORB. In that case the code
            // skips marshalling and falls through to the servant path below.
            if(!Util.isLocal(this))
            {
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try
                    {
                        // The operation name must match what the server skeleton dispatches on.
                        // The true flag means a reply is expected, so _invoke waits for the
                        // server's reply.
                        OutputStream $out = _request("removeDelegate", true);
                        // An IDL long is 32 bits, so a Java int fits in it exactly.
                        $out.write_long(delegateId);
                        // The reply of a void operation carries no data, so the returned stream is
                        // not kept and $in stays null on success.
                        _invoke($out);
                        return;
                    }
                    catch(ApplicationException $ex)
                    {
                        // A user exception reply starts with the exception's repository ID,
                        // followed by the exception's state as a value.
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        // Under the Java-to-IDL mapping, an exception class ending in "Exception"
                        // gets a repository ID ending in "Ex". The IDs here must stay in step with
                        // the server's exception classes.
                        if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/DelegateNotExistedEx:1.0"))
                        {
                            Class c = class$23;
                            if(c == null)
                            {
                                try
                                {
                                    c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.DelegateNotExistedException");
                                }
                                catch(ClassNotFoundException e)
                                {
                                    // This is raised as an Error rather than a declared exception,
                                    // so a missing exception class on the client fails loudly
                                    // instead of being mistaken for a business error.
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$23 = c;
                            }
                            throw (DelegateNotExistedException)$in.read_value(c);
                        }
                        // Any repository ID not declared for this operation reaches the caller as
                        // an UnexpectedException that carries the ID.
                        throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException $rm)
                    {
                        // the request has to be sent again
                        removeDelegate(delegateId);
                        return;
                    }
                    finally
                    {
                        // Releases the reply stream on every exit. It also runs when $in is still
                        // null, for example on success or on remarshal.
                        _releaseReply($in);
                    }
                }
                catch(SystemException ex)
                {
                    // Converts CORBA system exceptions, such as communication or object-not-found
                    // failures, into RemoteException subclasses.
                    throw Util.mapSystemException(ex);
                }
            }
            Class c = class$6;
            if(c == null)
            {
                try
                {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = c;
            }
            // The operation name and the MissiveProcessor interface class let the ORB check that
            // the collocated servant supports this call.
            ServantObject so = _servant_preinvoke("removeDelegate", c);
            // A null result means the servant cannot be used directly now. Repeating the whole
            // call lets isLocal be checked again, and the remote path may then be taken.
            if(so == null)
            {
                removeDelegate(delegateId);
                return;
            }
            try
            {
                ((MissiveProcessor)so.servant).removeDelegate(delegateId);
                return;
            }
            catch(Throwable ex)
            {
                // the caller gets a copy of the servant's exception
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // Only the exceptions declared by this method are rethrown as they are. Everything
                // else is wrapped by Util.wrapException.
                if(exCopy instanceof DelegateNotExistedException)
                    throw (DelegateNotExistedException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally
            {
                // Must pair with _servant_preinvoke on every exit, including when the servant
                // throws.
                _servant_postinvoke(so);
            }
        }
        catch(Throwable undeclared$)
        {
            // Every Throwable from both paths, including the declared exceptions, passes through
            // here.
            throw rethrow$(undeclared$);
        }
    }

    public TimeLimitVO getTimeLimit(int timeLimitId)
        throws TimeLimitNotExistedException, RemoteException
    {
        try
        {
            if(!Util.isLocal(this))
            {
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try
                    {
                        OutputStream $out = _request("getTimeLimit", true);
                        $out.write_long(timeLimitId);
                        // For a value-returning operation, the stream from _invoke holds the
                        // result. It is kept in $in so the finally block releases it after the
                        // result is read.
                        $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                        Class c = class$26;
                        if(c == null)
                        {
                            try
                            {
                                c = Class.forName("com.mimelor.platform.missive.vo.TimeLimitVO");
                            }
                            catch(ClassNotFoundException e)
                            {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$26 = c;
                        }
                        // TimeLimitVO travels as a value type, so the result is a new object built
                        // from the reply. It is never shared with the server.
                        TimeLimitVO result = (TimeLimitVO)$in.read_value(c);
                        return result;
                    }
                    catch(ApplicationException $ex)
                    {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/TimeLimitNotExistedEx:1.0"))
                        {
                            Class c = class$27;
                            if(c == null)
                            {
                                try
                                {
                                    c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.TimeLimitNotExistedException");
                                }
                                catch(ClassNotFoundException e)
                                {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$27 = c;
                            }
                            throw (TimeLimitNotExistedException)$in.read_value(c);
                        }
                        throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException $rm)
                    {
                        // the request has to be sent again
                        return getTimeLimit(timeLimitId);
                    }
                    finally
                    {
                        _releaseReply($in);
                    }
                }
                catch(SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
            }
            Class c = class$6;
            if(c == null)
            {
                try
                {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = c;
            }
            ServantObject so = _servant_preinvoke("getTimeLimit", c);
            if(so == null)
                return getTimeLimit(timeLimitId);
            try
            {
                TimeLimitVO tmpVo = ((MissiveProcessor)so.servant).getTimeLimit(timeLimitId);
                // The servant's return value is copied so that the caller and the servant never
                // share one TimeLimitVO. This matches the remote path, where the caller always
                // gets its own object.
                TimeLimitVO vo = (TimeLimitVO)Util.copyObject(tmpVo, _orb());
                return vo;
            }
            catch(Throwable ex)
            {
                // the caller gets a copy of the servant's exception
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof TimeLimitNotExistedException)
                    throw (TimeLimitNotExistedException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public void setTimeLimit(TimeLimitVO timeLimit)
        throws FormNotExistedException, InstNotExistedException, ActivityNotExistedException, WorkItemNotExistedException, TimeLimitNotExistedException, RemoteException
    {
        try
        {
            if(!Util.isLocal(this))
            {
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try
                    {
                        // The request stream is cast to the CORBA_2_3 type because write_value,
                        // needed to marshal TimeLimitVO as a value type, exists only there.
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("setTimeLimit", true);
                        Class c = class$26;
                        if(c == null)
                        {
                            try
                            {
                                c = Class.forName("com.mimelor.platform.missive.vo.TimeLimitVO");
                            }
                            catch(ClassNotFoundException e)
                            {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$26 = c;
                        }
                        // The argument is serialized by value. Changes the caller makes to
                        // timeLimit after this line do not reach the server.
                        $out.write_value(timeLimit, c);
                        _invoke($out);
                        return;
                    }
                    catch(ApplicationException $ex)
                    {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        // Each repository ID is checked against the five declared exceptions. The
                        // IDs are distinct, so the order of the checks does not change which
                        // exception is thrown.
                        if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormNotExistedEx:1.0"))
                        {
                            Class c = class$28;
                            if(c == null)
                            {
                                try
                                {
                                    c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException");
                                }
                                catch(ClassNotFoundException e)
                                {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$28 = c;
                            }
                            throw (FormNotExistedException)$in.read_value(c);
                        }
                        if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstNotExistedEx:1.0"))
                        {
                            Class c = class$24;
                            if(c == null)
                            {
                                try
                                {
                                    c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException");
                                }
                                catch(ClassNotFoundException e)
                                {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$24 = c;
                            }
                            throw (InstNotExistedException)$in.read_value(c);
                        }
                        if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/ActivityNotExistedEx:1.0"))
                        {
                            Class c = class$25;
                            if(c == null)
                            {
                                try
                                {
                                    c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException");
                                }
                                catch(ClassNotFoundException e)
                                {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$25 = c;
                            }
                            throw (ActivityNotExistedException)$in.read_value(c);
                        }
                        if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/WorkItemNotExistedEx:1.0"))
                        {
                            Class c = class$19;
                            if(c == null)
                            {
                                try
                                {
                                    c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException");
                                }
                                catch(ClassNotFoundException e)
                                {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$19 = c;
                            }
                            throw (WorkItemNotExistedException)$in.read_value(c);
                        }
                        if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/TimeLimitNotExistedEx:1.0"))
                        {
                            Class c = class$27;
                            if(c == null)
                            {
                                try
                                {
                                    c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.TimeLimitNotExistedException");
                                }
                                catch(ClassNotFoundException e)
                                {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$27 = c;
                            }
                            throw (TimeLimitNotExistedException)$in.read_value(c);
                        }
                        throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException $rm)
                    {
                        // the request has to be sent again
                        setTimeLimit(timeLimit);
                        return;
                    }
                    finally
                    {
                        _releaseReply($in);
                    }
                }
                catch(SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
            }
            Class c = class$6;
            if(c == null)
            {
                try
                {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = c;
            }
            ServantObject so = _servant_preinvoke("setTimeLimit", c);
            if(so == null)
            {
                setTimeLimit(timeLimit);
                return;
            }
            try
            {
                // The argument is copied before the servant sees it. Changes the servant makes to
                // its copy do not show in the caller's object, just as on the remote path.
                TimeLimitVO timeLimitCopy = (TimeLimitVO)Util.copyObject(timeLimit, _orb());
                ((MissiveProcessor)so.servant).setTimeLimit(timeLimitCopy);
                return;
            }
            catch(Throwable ex)
            {
                // the caller gets a copy of the servant's exception
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // These instanceof checks run in order. A subclass of an earlier type would be
                // rethrown under that earlier type's check.
                if(exCopy instanceof FormNotExistedException)
                    throw (FormNotExistedException)exCopy;
                if(exCopy instanceof InstNotExistedException)
                    throw (InstNotExistedException)exCopy;
                if(exCopy instanceof ActivityNotExistedException)
                    throw (ActivityNotExistedException)exCopy;
                if(exCopy instanceof WorkItemNotExistedException)
                    throw (WorkItemNotExistedException)exCopy;
                if(exCopy instanceof TimeLimitNotExistedException)
                    throw (TimeLimitNotExistedException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }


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



    public void setDraftInInst(FormDraftOfFormInstVO vo) throws InstNotExistedException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;

                    try {
                        // The CORBA_2_3 stream is needed for write_value. The true flag asks for a
                        // reply, so server exceptions come back as ApplicationException.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("setDraftInInst", true);
                        Class cls = class$31;
                        if (cls == null) {
                            try {
                                cls = class$31 = Class.forName("com.mimelor.platform.missive.vo.FormDraftOfFormInstVO");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }

                        // The VO is marshalled as a value type. Its Class is passed so the
                        // receiver can rebuild the same type.
                        out.write_value(vo, cls);
                        this._invoke(out);
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        // The repository id comes first in the exception reply; the exception body
                        // is read after it.
                        String id = in.read_string();
                        // Repository ids must match the server's exactly. Under the Java-to-IDL
                        // mapping, a class name ending in Exception travels with an Ex suffix, so
                        // this id stands for InstNotExistedException.
                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstNotExistedEx:1.0")) {
                            Class cls = class$24;
                            if (cls == null) {
                                try {
                                    cls = class$24 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }

                            throw (InstNotExistedException)in.read_value(cls);
                        }

                        // Any repository id not declared for this method becomes an
                        // UnexpectedException carrying that id.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // the ORB asked for the request to be sent again
                        this.setDraftInInst(vo);
                    } finally {
                        // Runs on every path. It receives null when the call returned without an
                        // application exception, and the reply stream when one was read.
                        this._releaseReply(in);
                    }

                    return;
                } catch (SystemException ex) {
                    // CORBA system exceptions from marshalling or transport reach the caller as
                    // RemoteException subclasses.
                    throw Util.mapSystemException(ex);
                }
            }

            Class cls = class$6;
            if (cls == null) {
                try {
                    cls = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            // co-located servant: call it directly with copied arguments
            ServantObject so = this._servant_preinvoke("setDraftInInst", cls);
            // A null ServantObject means the servant cannot be called in-process right now.
            // Control then falls through to a fresh call, which checks Util.isLocal again.
            if (so != null) {
                try {
                    FormDraftOfFormInstVO copy = (FormDraftOfFormInstVO)Util.copyObject(vo, this._orb());
                    ((MissiveProcessor)so.servant).setDraftInInst(copy);
                    return;
                } catch (Throwable ex) {
                    // The exception is copied through the ORB so the caller never holds the
                    // servant's own object. Declared exceptions keep their type; anything else is
                    // wrapped by Util.wrapException.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                    if (!(exCopy instanceof InstNotExistedException)) {
                        throw Util.wrapException(exCopy);
                    }

                    throw (InstNotExistedException)exCopy;
                } finally {
                    // Every successful _servant_preinvoke must be paired with _servant_postinvoke,
                    // including when the servant throws.
                    this._servant_postinvoke(so);
                }
            }

            // Reached only when no local servant was handed out. The repeated call may take the
            // remote path instead.
            this.setDraftInInst(vo);
        } catch (Throwable thrown) {
            // Every Throwable from the remote and local paths passes through rethrow$.
            throw rethrow$(thrown);
        }
    }

    public FormDraftOfFormInstVO getDraftFromInst(int instId) throws FileOperationException, InstNotExistedException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;

                    FormDraftOfFormInstVO draft;
                    try {
                        OutputStream out = this._request("getDraftFromInst", true);
                        // A Java int travels as an IDL long, a 32-bit value, so any int including
                        // negatives is sent unchanged, for example 42 as four bytes.
                        out.write_long(instId);
                        in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                        Class cls = class$31;
                        if (cls == null) {
                            try {
                                cls = class$31 = Class.forName("com.mimelor.platform.missive.vo.FormDraftOfFormInstVO");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }

                        // The reply body is read as a FormDraftOfFormInstVO value type, in the
                        // same way setDraftInInst writes it.
                        FormDraftOfFormInstVO result = (FormDraftOfFormInstVO)in.read_value(cls);
                        return result;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = in.read_string();
                        Class cls;
                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/FileOperationEx:1.0")) {
                            cls = class$30;
                            if (cls == null) {
                                try {
                                    cls = class$30 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }

                            throw (FileOperationException)in.read_value(cls);
                        }

                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstNotExistedEx:1.0")) {
                            cls = class$24;
                            if (cls == null) {
                                try {
                                    cls = class$24 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }

                            throw (InstNotExistedException)in.read_value(cls);
                        }

                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // the ORB asked for the request to be sent again
                        draft = this.getDraftFromInst(instId);
                    } finally {
                        this._releaseReply(in);
                    }

                    // draft is assigned only by the remarshal retry. A normal reply returns inside
                    // the try, and an ApplicationException always ends in a throw.
                    return draft;
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }

            Class cls = class$6;
            if (cls == null) {
                try {
                    cls = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            // co-located servant: call it directly and copy the result
            ServantObject so = this._servant_preinvoke("getDraftFromInst", cls);
            if (so != null) {
                try {
                    // The servant's result is copied before it is returned. Callers therefore get
                    // call-by-value semantics even when co-located.
                    FormDraftOfFormInstVO result = ((MissiveProcessor)so.servant).getDraftFromInst(instId);
                    FormDraftOfFormInstVO copy = (FormDraftOfFormInstVO)Util.copyObject(result, this._orb());
                    return copy;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                    // Each declared exception is rethrown with its own type. All others are
                    // wrapped as unchecked or remote failures.
                    if (!(exCopy instanceof FileOperationException)) {
                        if (!(exCopy instanceof InstNotExistedException)) {
                            throw Util.wrapException(exCopy);
                        }

                        throw (InstNotExistedException)exCopy;
                    }

                    throw (FileOperationException)exCopy;
                } finally {
                    this._servant_postinvoke(so);
                }
            } else {
                // No local servant was available, so the call is made again. It may take the
                // remote path this time.
                return this.getDraftFromInst(instId);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public void removeDraftInInst(int instId) throws FileOperationException, InstNotExistedException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;

                    try {
                        OutputStream out = this._request("removeDraftInInst", true);
                        out.write_long(instId);
                        this._invoke(out);
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = in.read_string();
                        Class cls;
                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/FileOperationEx:1.0")) {
                            cls = class$30;
                            if (cls == null) {
                                try {
                                    cls = class$30 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }

                            throw (FileOperationException)in.read_value(cls);
                        }

                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstNotExistedEx:1.0")) {
                            cls = class$24;
                            if (cls == null) {
                                try {
                                    cls = class$24 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }

                            throw (InstNotExistedException)in.read_value(cls);
                        }

                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // the ORB asked for the request to be sent again
                        this.removeDraftInInst(instId);
                    } finally {
                        this._releaseReply(in);
                    }

                    return;
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }

            Class cls = class$6;
            if (cls == null) {
                try {
                    cls = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            // Only an int goes in, so no argument copy is needed before the local call.
            ServantObject so = this._servant_preinvoke("removeDraftInInst", cls);
            if (so != null) {
                try {
                    ((MissiveProcessor)so.servant).removeDraftInInst(instId);
                    return;
                } catch (Throwable ex) {
                    // Exceptions from the servant are copied through the ORB, just as in the other
                    // methods.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                    if (!(exCopy instanceof FileOperationException)) {
                        if (!(exCopy instanceof InstNotExistedException)) {
                            throw Util.wrapException(exCopy);
                        }

                        throw (InstNotExistedException)exCopy;
                    }

                    throw (FileOperationException)exCopy;
                } finally {
                    this._servant_postinvoke(so);
                }
            } else {
                // No local servant was available, so the call is repeated and whichever path
                // applies is taken then.
                this.removeDraftInInst(instId);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public void addAttachmentToInst(FormAttachmentOfFormInstVO vo) throws InstNotExistedException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;

                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("addAttachmentToInst", true);
                        Class cls = class$32;
                        if (cls == null) {
                            try {
                                cls = class$32 = Class.forName("com.mimelor.platform.missive.vo.FormAttachmentOfFormInstVO");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }

                        // The attachment is marshalled as a value type of its declared class.
                        out.write_value(vo, cls);
                        this._invoke(out);
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstNotExistedEx:1.0")) {
                            Class cls = class$24;
                            if (cls == null) {
                                try {
                                    cls = class$24 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }

                            throw (InstNotExistedException)in.read_value(cls);
                        }

                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // the ORB asked for the request to be sent again
                        this.addAttachmentToInst(vo);
                    } finally {
                        this._releaseReply(in);
                    }

                    return;
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }

            Class cls = class$6;
            if (cls == null) {
                try {
                    cls = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            ServantObject so = this._servant_preinvoke("addAttachmentToInst", cls);
            if (so != null) {
                try {
                    // The attachment is copied first so the servant cannot change the caller's
                    // object, and the caller cannot change the servant's.
                    FormAttachmentOfFormInstVO copy = (FormAttachmentOfFormInstVO)Util.copyObject(vo, this._orb());
                    ((MissiveProcessor)so.servant).addAttachmentToInst(copy);
                    return;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                    if (!(exCopy instanceof InstNotExistedException)) {
                        throw Util.wrapException(exCopy);
                    }

                    throw (InstNotExistedException)exCopy;
                } finally {
                    this._servant_postinvoke(so);
                }
            }

            // No local servant was available, so the call is repeated and whichever path applies
            // is taken then.
            this.addAttachmentToInst(vo);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }



   public ArrayList getAttachmentFromInst(int instId) throws InstNotExistedException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream in = null;

               try {
                  // The operation name must match the name the server dispatches on. The true flag
                  // asks for a reply, which is needed for both the result and the declared
                  // exception.
                  OutputStream out = this._request("getAttachmentFromInst", true);
                  // An IDL long is 32 bits, matching the Java int with no conversion.
                  out.write_long(instId);
                  in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                  Class listClass = class$15;
                  if (listClass == null) {
                     try {
                        listClass = class$15 = Class.forName("java.util.ArrayList");
                     } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                     }
                  }

                  // The list comes back as a value type, so the reply stream is read with the
                  // expected class.
                  return (ArrayList)in.read_value(listClass);
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  // The repository id comes first in the exception body and selects how the rest
                  // is read. Only the declared exception's id is accepted; any other id becomes an
                  // UnexpectedException.
                  String id = in.read_string();
                  // The id follows Java-to-IDL naming, where a trailing Exception becomes Ex. It
                  // has to change together with the exception class name.
                  if (!id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstNotExistedEx:1.0")) {
                     throw new UnexpectedException(id);
                  }

                  Class exceptionClass = class$24;
                  if (exceptionClass == null) {
                     try {
                        exceptionClass = class$24 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException");
                     } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                     }
                  }

                  throw (InstNotExistedException)in.read_value(exceptionClass);
               } catch (RemarshalException ex) {
                  // the ORB asked for the request to be sent again
                  return this.getAttachmentFromInst(instId);
               } finally {
                  // This runs on success, on a declared exception and on a remarshal. When no
                  // reply stream was obtained, in is still null here.
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               // A CORBA system exception reaches the caller as a RemoteException subtype instead.
               throw Util.mapSystemException(ex);
            }
         }

         Class processorClass = class$6;
         if (processorClass == null) {
            try {
               processorClass = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
         }

         // A null result means the servant cannot be used in-process for this call. The method
         // then starts over and checks Util.isLocal again. There is no retry limit.
         ServantObject so = this._servant_preinvoke("getAttachmentFromInst", processorClass);
         if (so == null) {
            return this.getAttachmentFromInst(instId);
         }

         try {
            ArrayList result = ((MissiveProcessor)so.servant).getAttachmentFromInst(instId);
            // The result is copied so the caller sees the same by-value behaviour as a remote
            // call. Changes to the returned list do not reach the servant's list.
            return (ArrayList)Util.copyObject(result, this._orb());
         } catch (Throwable ex) {
            // The exception is copied for the same reason. Only the declared checked exception is
            // rethrown as is; anything else goes through Util.wrapException.
            Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
            if (exCopy instanceof InstNotExistedException) {
               throw (InstNotExistedException)exCopy;
            }

            throw Util.wrapException(exCopy);
         } finally {
            // This must run after every successful preinvoke, including when the servant throws.
            this._servant_postinvoke(so);
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   public void removeAttachmentFromInst(int instId) throws InstNotExistedException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream in = null;

               try {
                  OutputStream out = this._request("removeAttachmentFromInst", true);
                  out.write_long(instId);
                  // The call returns nothing, so the reply is not read and in stays null on
                  // success.
                  this._invoke(out);
                  return;
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  String id = in.read_string();
                  if (!id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstNotExistedEx:1.0")) {
                     throw new UnexpectedException(id);
                  }

                  Class exceptionClass = class$24;
                  if (exceptionClass == null) {
                     try {
                        exceptionClass = class$24 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException");
                     } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                     }
                  }

                  throw (InstNotExistedException)in.read_value(exceptionClass);
               } catch (RemarshalException ex) {
                  // the ORB asked for the request to be sent again
                  this.removeAttachmentFromInst(instId);
                  return;
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }

         Class processorClass = class$6;
         if (processorClass == null) {
            try {
               processorClass = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
         }

         ServantObject so = this._servant_preinvoke("removeAttachmentFromInst", processorClass);
         if (so == null) {
            this.removeAttachmentFromInst(instId);
            return;
         }

         // No result is copied here; only an exception is passed back.
         try {
            ((MissiveProcessor)so.servant).removeAttachmentFromInst(instId);
         } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
            if (exCopy instanceof InstNotExistedException) {
               throw (InstNotExistedException)exCopy;
            }

            throw Util.wrapException(exCopy);
         } finally {
            this._servant_postinvoke(so);
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   public void setInstStatus(int instId, short status) throws MissiveNotExistedException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream in = null;

               try {
                  OutputStream out = this._request("setInstStatus", true);
                  out.write_long(instId);
                  // The order of these writes is the wire order the server reads: instId as 32
                  // bits, then status as 16 bits.
                  out.write_short(status);
                  this._invoke(out);
                  return;
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  String id = in.read_string();
                  // This method accepts MissiveNotExistedEx, not the InstNotExistedEx used by the
                  // attachment methods. The check must match the throws clause.
                  if (!id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/MissiveNotExistedEx:1.0")) {
                     throw new UnexpectedException(id);
                  }

                  Class exceptionClass = class$8;
                  if (exceptionClass == null) {
                     try {
                        exceptionClass = class$8 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException");
                     } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                     }
                  }

                  throw (MissiveNotExistedException)in.read_value(exceptionClass);
               } catch (RemarshalException ex) {
                  // the ORB asked for the request to be sent again
                  this.setInstStatus(instId, status);
                  return;
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }

         Class processorClass = class$6;
         if (processorClass == null) {
            try {
               processorClass = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
         }

         ServantObject so = this._servant_preinvoke("setInstStatus", processorClass);
         if (so == null) {
            this.setInstStatus(instId, status);
            return;
         }

         try {
            ((MissiveProcessor)so.servant).setInstStatus(instId, status);
         } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
            if (exCopy instanceof MissiveNotExistedException) {
               throw (MissiveNotExistedException)exCopy;
            }

            throw Util.wrapException(exCopy);
         } finally {
            this._servant_postinvoke(so);
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   public CompactFormVO getCompactForm(int workItemId) throws WorkItemNotExistedException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream in = null;

               try {
                  // The __long suffix is the Java-to-IDL mangled name for an overloaded operation
                  // taking one int. The server must dispatch on this exact name.
                  OutputStream out = this._request("getCompactForm__long", true);
                  out.write_long(workItemId);
                  in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                  Class formClass = class$33;
                  if (formClass == null) {
                     try {
                        formClass = class$33 = Class.forName("com.mimelor.platform.missive.vo.CompactFormVO");
                     } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                     }
                  }

                  return (CompactFormVO)in.read_value(formClass);
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  String id = in.read_string();
                  if (!id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/WorkItemNotExistedEx:1.0")) {
                     throw new UnexpectedException(id);
                  }

                  Class exceptionClass = class$19;
                  if (exceptionClass == null) {
                     try {
                        exceptionClass = class$19 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException");
                     } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                     }
                  }

                  throw (WorkItemNotExistedException)in.read_value(exceptionClass);
               } catch (RemarshalException ex) {
                  // the ORB asked for the request to be sent again
                  return this.getCompactForm(workItemId);
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }

         Class processorClass = class$6;
         if (processorClass == null) {
            try {
               processorClass = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
         }

         // The servant lookup uses the same mangled name as the remote request.
         ServantObject so = this._servant_preinvoke("getCompactForm__long", processorClass);
         if (so == null) {
            return this.getCompactForm(workItemId);
         }

         try {
            CompactFormVO result = ((MissiveProcessor)so.servant).getCompactForm(workItemId);
            // The form is copied for the same reason as the list above. The caller gets its own
            // CompactFormVO.
            return (CompactFormVO)Util.copyObject(result, this._orb());
         } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
            if (exCopy instanceof WorkItemNotExistedException) {
               throw (WorkItemNotExistedException)exCopy;
            }

            throw Util.wrapException(exCopy);
         } finally {
            this._servant_postinvoke(so);
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }


    /**
     * Sends the formset ids and returns the CompactFormVO built for them. Only the three declared
     * application exceptions reach the caller as themselves.
     */
    public com.mimelor.platform.missive.vo.CompactFormVO getCompactForm(int[] formsetIds) throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormsetNotUniqueException, com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException, com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException, java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The operation name is the mangled IDL name and must match what the
                        // server dispatches on. true asks for a reply.
                        org.omg.CORBA.portable.OutputStream out = _request("getCompactForm__org_omg_boxedRMI_seq1_long", true);
                        // An int[] travels as a boxed IDL sequence of 32-bit long, which is what
                        // "boxedRMI_seq1_long" in the operation name records.
                        Serializable sIds = cast_array(formsetIds);
                        java.lang.Class theClass;
                        if ((theClass = _MissiveProcessor_Stub.class$34) == null) {
                            try {
                                // "[I" is the JVM name of int[].
                                theClass = (_MissiveProcessor_Stub.class$34 = java.lang.Class.forName("[I"));
                            } catch (ClassNotFoundException e) {
                                // The method does not declare Class.forName's checked exception,
                                // so it is turned into an Error.
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(sIds, theClass);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        // read return value from the reply message:
                        java.lang.Class theClass2;
                        if ((theClass2 = _MissiveProcessor_Stub.class$33) == null) {
                            try {
                                theClass2 = (_MissiveProcessor_Stub.class$33 = java.lang.Class.forName("com.mimelor.platform.missive.vo.CompactFormVO"));
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        // The reply body holds only the return value, read as a CompactFormVO
                        // value.
                        return (com.mimelor.platform.missive.vo.CompactFormVO)in.read_value(theClass2);
                    } catch (org.omg.CORBA.portable.ApplicationException e) {
                        // get the reply stream holding the exception:
                        in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                        // read the repository id of the exception
                        String id = in.read_string();
                        // which exception is it?
                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/FormsetNotUniqueEx:1.0")) {
                            // Repository ids are compared exactly, version suffix included. An id
                            // the server spells differently falls through to UnexpectedException.
                            java.lang.Class theClass3;
                            if ((theClass3 = _MissiveProcessor_Stub.class$35) == null) {
                                try {
                                    theClass3 = (_MissiveProcessor_Stub.class$35 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormsetNotUniqueException"));
                                } catch (ClassNotFoundException e2) {
                                    throw new NoClassDefFoundError(e2.getMessage());
                                }
                            }
                            // The exception body follows the id in the same stream and is read as
                            // a value of the matching class.
                            throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormsetNotUniqueException)in.read_value(theClass3);
                        } else if (id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/PublishVersionNotExistedInFormsetEx:1.0")) {
                            java.lang.Class theClass4;
                            if ((theClass4 = _MissiveProcessor_Stub.class$36) == null) {
                                try {
                                    theClass4 = (_MissiveProcessor_Stub.class$36 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException"));
                                } catch (ClassNotFoundException e2) {
                                    throw new NoClassDefFoundError(e2.getMessage());
                                }
                            }
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException)in.read_value(theClass4);
                        } else if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/WorkItemNotExistedEx:1.0")) {
                            java.lang.Class theClass5;
                            if ((theClass5 = _MissiveProcessor_Stub.class$19) == null) {
                                try {
                                    theClass5 = (_MissiveProcessor_Stub.class$19 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException"));
                                } catch (ClassNotFoundException e2) {
                                    throw new NoClassDefFoundError(e2.getMessage());
                                }
                            }
                            throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException)in.read_value(theClass5);
                        } else {
                            // Any id not listed above becomes an UnexpectedException carrying that
                            // id.
                            throw new java.rmi.UnexpectedException(id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException e) {
                        // RemarshalException means the ORB wants the request sent again, for
                        // example after a location forward. The whole call is repeated
                        // recursively, with no limit in this method.
                        return getCompactForm(formsetIds);
                    } finally {
                        // Runs on every exit. in is still null when the failure came before a
                        // reply arrived.
                        _releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException e) {
                    // CORBA system exceptions are turned into RemoteException equivalents, so
                    // callers see only the declared types.
                    throw javax.rmi.CORBA.Util.mapSystemException(e);
                }
            } else {
                java.lang.Class theClass6;
                if ((theClass6 = _MissiveProcessor_Stub.class$6) == null) {
                    try {
                        theClass6 = (_MissiveProcessor_Stub.class$6 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor"));
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
                // Returns null when the servant cannot be used locally for this call. The method
                // then starts over, which runs the isLocal test again.
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getCompactForm__org_omg_boxedRMI_seq1_long", theClass6);
                if (so == null) {
                    return getCompactForm(formsetIds);
                }
                try {
                    // The argument is copied, so the servant cannot change the caller's array,
                    // just as if it had been marshalled.
                    int[] formsetIds_cpy = (int[])javax.rmi.CORBA.Util.copyObject(formsetIds, _orb());
                    com.mimelor.platform.missive.vo.CompactFormVO $result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)so.servant).getCompactForm(formsetIds_cpy);
                    // The result is copied as well, so the caller shares no state with the
                    // servant.
                    return (com.mimelor.platform.missive.vo.CompactFormVO)javax.rmi.CORBA.Util.copyObject($result, _orb());
                } catch (Throwable ex) {
                    // The thrown object is copied too. Only the declared checked exceptions are
                    // rethrown as they are; everything else goes through wrapException.
                    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormsetNotUniqueException)
                        throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormsetNotUniqueException)exCopy;
                    if (exCopy instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException)
                        throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException)exCopy;
                    if (exCopy instanceof com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException)
                        throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException)exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    // Must follow every _servant_preinvoke that returned a servant, whatever the
                    // outcome.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            // Every Throwable from either path, declared exceptions included, passes through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends the user info, two int[] id arrays, an opinion list and one OpinionInstVO, and returns
     * an ArrayList. WorkItemNotExistedException is not declared here, so only two application ids
     * are recognised.
     */
    public java.util.ArrayList completeWorkItem(com.mimelor.common.UserInfo pUserInfo, int[] itemIds, int[] otherIds, java.util.ArrayList opinionList, com.mimelor.platform.missive.vo.OpinionInstVO opinion) throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormsetNotUniqueException, com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException, java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The five arguments below are written in declared order, and the server
                        // reads them in that order. The write order and this operation name must
                        // change together.
                        org.omg.CORBA.portable.OutputStream out = _request("completeWorkItem__com_mimelor_common_UserInfo__org_omg_boxedRMI_seq1_long__org_omg_boxedRMI_seq1_long__java_util_ArrayList__com_mimelor_platform_missive_vo_OpinionInstVO", true);
                        java.lang.Class theClass;
                        if ((theClass = _MissiveProcessor_Stub.class$14) == null) {
                            try {
                                theClass = (_MissiveProcessor_Stub.class$14 = java.lang.Class.forName("com.mimelor.common.UserInfo"));
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(pUserInfo, theClass);
                        Serializable sItemIds = cast_array(itemIds);
                        java.lang.Class theClass7;
                        if ((theClass7 = _MissiveProcessor_Stub.class$34) == null) {
                            try {
                                theClass7 = (_MissiveProcessor_Stub.class$34 = java.lang.Class.forName("[I"));
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(sItemIds, theClass7);
                        Serializable sOtherIds = cast_array(otherIds);
                        java.lang.Class theClass8;
                        // Same cached int[] class as for itemIds.
                        if ((theClass8 = _MissiveProcessor_Stub.class$34) == null) {
                            try {
                                theClass8 = (_MissiveProcessor_Stub.class$34 = java.lang.Class.forName("[I"));
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(sOtherIds, theClass8);
                        java.lang.Class theClass9;
                        // Also used below to read the returned list.
                        if ((theClass9 = _MissiveProcessor_Stub.class$15) == null) {
                            try {
                                theClass9 = (_MissiveProcessor_Stub.class$15 = java.lang.Class.forName("java.util.ArrayList"));
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(opinionList, theClass9);
                        java.lang.Class theClass10;
                        if ((theClass10 = _MissiveProcessor_Stub.class$37) == null) {
                            try {
                                theClass10 = (_MissiveProcessor_Stub.class$37 = java.lang.Class.forName("com.mimelor.platform.missive.vo.OpinionInstVO"));
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(opinion, theClass10);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        // read return value from the reply message:
                        java.lang.Class theClass11;
                        if ((theClass11 = _MissiveProcessor_Stub.class$15) == null) {
                            try {
                                theClass11 = (_MissiveProcessor_Stub.class$15 = java.lang.Class.forName("java.util.ArrayList"));
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        return (java.util.ArrayList)in.read_value(theClass11);
                    } catch (org.omg.CORBA.portable.ApplicationException e) {
                        // get the reply stream holding the exception:
                        in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                        // read the repository id of the exception
                        String id = in.read_string();
                        // which exception is it?
                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/FormsetNotUniqueEx:1.0")) {
                            java.lang.Class theClass12;
                            if ((theClass12 = _MissiveProcessor_Stub.class$35) == null) {
                                try {
                                    theClass12 = (_MissiveProcessor_Stub.class$35 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormsetNotUniqueException"));
                                } catch (ClassNotFoundException e2) {
                                    throw new NoClassDefFoundError(e2.getMessage());
                                }
                            }
                            throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormsetNotUniqueException)in.read_value(theClass12);
                        } else if (id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/PublishVersionNotExistedInFormsetEx:1.0")) {
                            java.lang.Class theClass13;
                            if ((theClass13 = _MissiveProcessor_Stub.class$36) == null) {
                                try {
                                    theClass13 = (_MissiveProcessor_Stub.class$36 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException"));
                                } catch (ClassNotFoundException e2) {
                                    throw new NoClassDefFoundError(e2.getMessage());
                                }
                            }
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException)in.read_value(theClass13);
                        } else {
                            // Any other id, including one this method does not declare, becomes an
                            // UnexpectedException.
                            throw new java.rmi.UnexpectedException(id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException e) {
                        // Same retry as in getCompactForm: the request is sent again in full.
                        return completeWorkItem(pUserInfo, itemIds, otherIds, opinionList, opinion);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException e) {
                    throw javax.rmi.CORBA.Util.mapSystemException(e);
                }
            } else {
                java.lang.Class theClass14;
                if ((theClass14 = _MissiveProcessor_Stub.class$6) == null) {
                    try {
                        theClass14 = (_MissiveProcessor_Stub.class$6 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor"));
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("completeWorkItem__com_mimelor_common_UserInfo__org_omg_boxedRMI_seq1_long__org_omg_boxedRMI_seq1_long__java_util_ArrayList__com_mimelor_platform_missive_vo_OpinionInstVO", theClass14);
                if (so == null) {
                    // No local servant for this call, so the method starts over and isLocal is
                    // checked again.
                    return completeWorkItem(pUserInfo, itemIds, otherIds, opinionList, opinion);
                }
                try {
                    // The arguments are packed so that copyObjects copies them in one call, which
                    // keeps sharing between them. If itemIds and otherIds are the same array,
                    // their copies are one array too.
                    java.lang.Object args[] = new java.lang.Object[5];
                    args[0] = pUserInfo;
                    args[1] = itemIds;
                    args[2] = otherIds;
                    args[3] = opinionList;
                    args[4] = opinion;
                    args = (java.lang.Object[])javax.rmi.CORBA.Util.copyObjects(args, _orb());
                    // The copies replace the parameters, so the servant sees only copies and the
                    // caller's objects stay untouched.
                    pUserInfo = (com.mimelor.common.UserInfo)args[0];
                    itemIds = (int[])args[1];
                    otherIds = (int[])args[2];
                    opinionList = (java.util.ArrayList)args[3];
                    opinion = (com.mimelor.platform.missive.vo.OpinionInstVO)args[4];
                    java.util.ArrayList $result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)so.servant).completeWorkItem(pUserInfo, itemIds, otherIds, opinionList, opinion);
                    // The returned list is copied, so later changes by the servant do not reach
                    // the caller.
                    return (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject($result, _orb());
                } catch (Throwable ex) {
                    // Only the two declared checked exceptions pass through unchanged; anything
                    // else goes through wrapException.
                    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormsetNotUniqueException)
                        throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormsetNotUniqueException)exCopy;
                    if (exCopy instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException)
                        throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException)exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    // Pairs with _servant_preinvoke above on every exit, normal or exceptional.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


	/**
	 * Sends a FormSetInstVO and returns the created WorkItemVO. The eight application exceptions
	 * each arrive under their own repository ID.
	 */
	public com.mimelor.platform.missive.vo.WorkItemVO newMissive(FormSetInstVO __arg0) throws PublishVersionNotExistedInFlowException
			, PublishVersionNotExistedInFormsetException
			, FormSetNotExistedException
			, FormNotBoundToProcException
			, FormNotExistedException
			, ProcNotExistedException
			, InstNameDuplicatedException
			, AppFolderNotExistedException
			, java.rmi.RemoteException
	{
	
		// The remote branch uses streams; the local branch calls the servant object directly.
		if(!Util.isLocal(this)){	//remote invocation
			try{
				org.omg.CORBA_2_3.portable.OutputStream _out=null;
				org.omg.CORBA_2_3.portable.InputStream _in=null;
				try{
					 // Passing true asks for a reply, which is needed to read back the result or
					 // an exception.
					 _out=(org.omg.CORBA_2_3.portable.OutputStream) _request("newMissive",true);
//start:write parameter
		Class _cls0 = class$7;
		// Two threads may both see null and both load the class. Class.forName returns the same
		// Class either way, so the race only costs a second lookup.
		if(_cls0==null){
			try{
				_cls0 = Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
			}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
			class$7=_cls0;}
		 // The declared type is passed so the value is written as a FormSetInstVO valuetype.
		 _out.write_value(__arg0,_cls0);
//end:write parameter;
//start:read result
		 _in=(org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
		Class _cls1 = class$38;
		if(_cls1==null){
			try{
				_cls1 = Class.forName("com.mimelor.platform.missive.vo.WorkItemVO");
			}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
			class$38=_cls1;}
		com.mimelor.platform.missive.vo.WorkItemVO _result =
		(com.mimelor.platform.missive.vo.WorkItemVO)_in.read_value(_cls1);
		return _result;
//end:read result;
				}catch(org.omg.CORBA.portable.ApplicationException _ex){
					_in=(org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					// An application exception reply holds the repository ID string first and the
					// exception value after it. The ID must be read before read_value.
					String _id=_in.read_string();
					// These IDs end in "Ex", not "Exception". They must match the server's IDs
					// exactly or the exception falls through to UnexpectedException.
					if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/PublishVersionNotExistedInFlowEx:1.0")){
//start:read exception
		Class _cls2 = class$39;
		if(_cls2==null){
			try{
				_cls2 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFlowException");
			}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
			class$39=_cls2;}
		PublishVersionNotExistedInFlowException _ex2 = (PublishVersionNotExistedInFlowException)_in.read_value(_cls2);
		throw _ex2;
//end:read exception;
					}else if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/PublishVersionNotExistedInFormsetEx:1.0")){
//start:read exception
		Class _cls3 = class$36;
		if(_cls3==null){
			try{
				_cls3 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException");
			}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
			class$36=_cls3;}
		PublishVersionNotExistedInFormsetException _ex3 = (PublishVersionNotExistedInFormsetException)_in.read_value(_cls3);
		throw _ex3;
//end:read exception;
					}else if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0")){
//start:read exception
		Class _cls4 = class$40;
		if(_cls4==null){
			try{
				_cls4 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException");
			}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
			class$40=_cls4;}
		FormSetNotExistedException _ex4 = (FormSetNotExistedException)_in.read_value(_cls4);
		throw _ex4;
//end:read exception;
					}else if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/FormNotBoundToProcEx:1.0")){
//start:read exception
		Class _cls5 = class$41;
		if(_cls5==null){
			try{
				_cls5 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormNotBoundToProcException");
			}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
			class$41=_cls5;}
		FormNotBoundToProcException _ex5 = (FormNotBoundToProcException)_in.read_value(_cls5);
		throw _ex5;
//end:read exception;
					}else if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormNotExistedEx:1.0")){
//start:read exception
		Class _cls6 = class$28;
		if(_cls6==null){
			try{
				_cls6 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException");
			}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
			class$28=_cls6;}
		FormNotExistedException _ex6 = (FormNotExistedException)_in.read_value(_cls6);
		throw _ex6;
//end:read exception;
					}else if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/ProcNotExistedEx:1.0")){
//start:read exception
		Class _cls7 = class$42;
		if(_cls7==null){
			try{
				_cls7 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcNotExistedException");
			}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
			class$42=_cls7;}
		ProcNotExistedException _ex7 = (ProcNotExistedException)_in.read_value(_cls7);
		throw _ex7;
//end:read exception;
					}else if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstNameDuplicatedEx:1.0")){
//start:read exception
		Class _cls8 = class$9;
		if(_cls8==null){
			try{
				_cls8 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNameDuplicatedException");
			}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
			class$9=_cls8;}
		InstNameDuplicatedException _ex8 = (InstNameDuplicatedException)_in.read_value(_cls8);
		throw _ex8;
//end:read exception;
					}else if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/AppFolderNotExistedEx:1.0")){
//start:read exception
		Class _cls9 = class$43;
		if(_cls9==null){
			try{
				_cls9 = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException");
			}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
			class$43=_cls9;}
		AppFolderNotExistedException _ex9 = (AppFolderNotExistedException)_in.read_value(_cls9);
		throw _ex9;
//end:read exception;
					}else{
						// Any ID not listed here reaches the caller as an UnexpectedException
						// carrying that ID.
						throw new java.rmi.UnexpectedException(_id);
					}
				}catch(org.omg.CORBA.portable.RemarshalException _ex){
					// A RemarshalException means the request must be sent again, so the whole call
					// is repeated with the same argument.
					return newMissive(__arg0);
				}finally{
					// The reply stream is released in finally so that returns and throws alike
					// free it.
					_releaseReply(_in);
				}
			}catch(org.omg.CORBA.SystemException _ex){
				// ORB system exceptions become RemoteException subclasses to fit the interface's
				// throws clause.
				throw Util.mapSystemException(_ex);
			}
		}else{	//local call
			ServantObject _so=null;
			try{
				Class _cls10 = class$6;
				if(_cls10==null){
					try{
						_cls10 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
					}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
					class$6=_cls10;}
				_so=_servant_preinvoke(
					"newMissive",
					 _cls10);
				// A null ServantObject means the servant can't be used in-process, so the call
				// starts again from the top.
				if(_so==null)return newMissive(__arg0);
				try{
//start:local call

		FormSetInstVO _tarCS0 = (FormSetInstVO)Util.copyObject(__arg0,_orb());
		WorkItemVO _tar =

			((MissiveProcessor)_so.servant).newMissive(_tarCS0);
		// The result is copied too, so the caller shares no state with the servant.
		return (WorkItemVO)Util.copyObject(_tar,_orb());
//end:local call;
				}catch(java.lang.Throwable _ex){
//start:local exception
		Throwable _thr = (Throwable)Util.copyObject(_ex,_orb());
		// Checks run in declared order. A subclass must be tested before any superclass here or it
		// would be caught under the wrong type.
		if(_thr instanceof PublishVersionNotExistedInFlowException)
			throw (PublishVersionNotExistedInFlowException)_thr;
		else if(_thr instanceof PublishVersionNotExistedInFormsetException)
			throw (PublishVersionNotExistedInFormsetException)_thr;
		else if(_thr instanceof FormSetNotExistedException)
			throw (FormSetNotExistedException)_thr;
		else if(_thr instanceof FormNotBoundToProcException)
			throw (FormNotBoundToProcException)_thr;
		else if(_thr instanceof FormNotExistedException)
			throw (FormNotExistedException)_thr;
		else if(_thr instanceof ProcNotExistedException)
			throw (ProcNotExistedException)_thr;
		else if(_thr instanceof InstNameDuplicatedException)
			throw (InstNameDuplicatedException)_thr;
		else if(_thr instanceof AppFolderNotExistedException)
			throw (AppFolderNotExistedException)_thr;
		else
			throw Util.wrapException(_thr);
//end:local exception;
				}finally{
					// Every successful _servant_preinvoke must be matched by this call, so it sits
					// in finally.
					_servant_postinvoke(_so);
				}
			}catch(java.lang.Throwable thrown){
				throw rethrow$(thrown);
			}
		}
	}

	/**
	 * Looks up an ActivityVO by an int procedure id. No application exceptions are declared.
	 */
	public com.mimelor.platform.missive.vo.ActivityVO getDefaultStartActivityVOByProcId(int __arg0) 
			throws java.rmi.RemoteException
	{
	
		if(!Util.isLocal(this)){	//remote invocation
			try{
				OutputStream _out=null;
				org.omg.CORBA_2_3.portable.InputStream _in=null;
				try{
					 // A Java int is written as an IDL long, which is 32 bits, so every int value
					 // fits unchanged.
					 _out=_request("getDefaultStartActivityVOByProcId",true);
//start:write parameter
		 _out.write_long(__arg0);
//end:write parameter;
//start:read result
		 _in=(org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
		Class _cls0 = class$44;
		if(_cls0==null){
			try{
				_cls0 = Class.forName("com.mimelor.platform.missive.vo.ActivityVO");
			}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
			class$44=_cls0;}
		com.mimelor.platform.missive.vo.ActivityVO _result =
		(com.mimelor.platform.missive.vo.ActivityVO)_in.read_value(_cls0);
		return _result;
//end:read result;
				}catch(org.omg.CORBA.portable.ApplicationException _ex){
					_in=(org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String _id=_in.read_string();
						// No application exceptions are declared, so any such reply is unexpected.
						throw new java.rmi.UnexpectedException(_id);
				}catch(org.omg.CORBA.portable.RemarshalException _ex){
					return getDefaultStartActivityVOByProcId(__arg0);
				}finally{
					_releaseReply(_in);
				}
			}catch(org.omg.CORBA.SystemException _ex){
				throw Util.mapSystemException(_ex);
			}
		}else{	//local call
			ServantObject _so=null;
			try{
				Class _cls1 = class$6;
				if(_cls1==null){
					try{
						_cls1 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
					}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
					class$6=_cls1;}
				_so=_servant_preinvoke(
					"getDefaultStartActivityVOByProcId",
					 _cls1);
				if(_so==null)return getDefaultStartActivityVOByProcId(__arg0);
				try{
//start:local call

		int _tarCS0 = (int)__arg0;
		ActivityVO _tar =

			((MissiveProcessor)_so.servant).getDefaultStartActivityVOByProcId(_tarCS0);
		return (ActivityVO)Util.copyObject(_tar,_orb());
//end:local call;
				}catch(java.lang.Throwable _ex){
//start:local exception
		Throwable _thr = (Throwable)Util.copyObject(_ex,_orb());
			throw Util.wrapException(_thr);
//end:local exception;
				}finally{
					_servant_postinvoke(_so);
				}
			}catch(java.lang.Throwable thrown){
				throw rethrow$(thrown);
			}
		}
	}

	/**
	 * Same remote and local pattern as above, returning a WorkItemVO for an int id. It has no
	 * declared application exceptions.
	 */
	public com.mimelor.platform.missive.vo.WorkItemVO getWorkItemVOById(int __arg0) 
			throws java.rmi.RemoteException
	{
	
		if(!Util.isLocal(this)){	//remote invocation
			try{
				OutputStream _out=null;
				org.omg.CORBA_2_3.portable.InputStream _in=null;
				try{
					 _out=_request("getWorkItemVOById",true);
//start:write parameter
		 _out.write_long(__arg0);
//end:write parameter;
//start:read result
		 _in=(org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
		Class _cls0 = class$38;
		if(_cls0==null){
			try{
				_cls0 = Class.forName("com.mimelor.platform.missive.vo.WorkItemVO");
			}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
			class$38=_cls0;}
		com.mimelor.platform.missive.vo.WorkItemVO _result =
		(com.mimelor.platform.missive.vo.WorkItemVO)_in.read_value(_cls0);
		return _result;
//end:read result;
				}catch(org.omg.CORBA.portable.ApplicationException _ex){
					_in=(org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String _id=_in.read_string();
						throw new java.rmi.UnexpectedException(_id);
				}catch(org.omg.CORBA.portable.RemarshalException _ex){
					return getWorkItemVOById(__arg0);
				}finally{
					_releaseReply(_in);
				}
			}catch(org.omg.CORBA.SystemException _ex){
				throw Util.mapSystemException(_ex);
			}
		}else{	//local call
			ServantObject _so=null;
			try{
				Class _cls1 = class$6;
				if(_cls1==null){
					try{
						_cls1 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
					}catch(java.lang.ClassNotFoundException ex){throw new java.lang.NoClassDefFoundError(ex.getMessage());}
					class$6=_cls1;}
				_so=_servant_preinvoke(
					"getWorkItemVOById",
					 _cls1);
				if(_so==null)return getWorkItemVOById(__arg0);
				try{
//start:local call

		int _tarCS0 = (int)__arg0;
		WorkItemVO _tar =

			((MissiveProcessor)_so.servant).getWorkItemVOById(_tarCS0);
		return (WorkItemVO)Util.copyObject(_tar,_orb());
//end:local call;
				}catch(java.lang.Throwable _ex){
//start:local exception
		Throwable _thr = (Throwable)Util.copyObject(_ex,_orb());
			throw Util.wrapException(_thr);
//end:local exception;
				}finally{
					_servant_postinvoke(_so);
				}
			}catch(java.lang.Throwable thrown){
				throw rethrow$(thrown);
			}
		}
	}



    public void setPreviewInInst
        (com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO previewVO)
            throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException,
                java.rmi.RemoteException
    {
        try {
        // The remote path marshals the call over the ORB. The else branch calls the servant
        // directly when it lives in this ORB, and copies values so the caller still gets
        // pass-by-value semantics.
        if (!Util.isLocal(this)) {
            try {
                // Declared outside the inner try so the finally block can release whatever reply
                // stream was obtained, and null when none was.
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Value types need the CORBA_2_3 output stream.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)
                        _request("setPreviewInInst", true);

                    // write_value needs the declared class so the value type is written with its
                    // repository id and the receiver can rebuild the right type.
                    Class<?> clz = class$45;
                    String className = null;
                    if (clz == null){
                        try {
                            className = "com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO";
                            clz = Class.forName(className);
                        }
                        catch (java.lang.ClassNotFoundException ex) {
                            // A missing value or exception class means the deployment is broken,
                            // not the call. An unchecked error also fits the throws clause.
                            throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                        class$45 = clz;
                    }
                    _out.write_value(previewVO, clz);

                    // A void call ignores the reply body. Application exceptions still arrive as
                    // ApplicationException.
                    _invoke(_out);
                    return;

                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    // The reply stream of an application exception starts with the repository id
                    // string, followed by the marshalled exception value.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = _in.read_string();

                    // The id ends in "Ex", not "Exception", so it must be matched in this form and
                    // not as the Java class name. Any id not matched here becomes
                    // UnexpectedException carrying that id.
                    if (_id.equals(
                "IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstNotExistedEx:1.0")) {

                        Class<?> clz = class$24;
                        String className = null;
                        if (clz == null){
                            try {
                                className = "com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException";
                                clz = Class.forName(className);
                            }
                            catch (java.lang.ClassNotFoundException ex1) {
                                throw new java.lang.NoClassDefFoundError(ex1.getMessage());
                            }
                            class$24 = clz;
                        }
                        throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException)_in.read_value(clz);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // The request has to be sent again.
                    setPreviewInInst(previewVO);
                } finally {
                    // Runs on every exit: normal return, thrown exception, or after a remarshal
                    // retry. So the reply is released exactly once per attempt.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps ORB system exceptions such as communication failures onto RemoteException
                // subclasses, so callers of the remote interface see a RemoteException.
                throw Util.mapSystemException(ex);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = null;
            Class<?> clz = class$6;
            String className = null;
            if (clz == null){
                try {
                    className = "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor";
                    clz = Class.forName(className);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.lang.NoClassDefFoundError(ex.getMessage());
                }
                class$6 = clz;
            }

            // Passing the interface class lets the ORB check that the servant is of that type. A
            // null result means the local shortcut cannot be used for this call.
            _so = _servant_preinvoke("setPreviewInInst", clz);

            if (_so == null) {
                // Falls back to calling the method again, which re-evaluates Util.isLocal and may
                // take the remote path.
                setPreviewInInst(previewVO);
                return;
            }

            // The argument is copied before the servant sees it, so neither side can observe later
            // changes the other makes to the same VO.
            try {
                 // Copy the parameter for local case.
                 com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO ___previewVO =
                    (com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO)
                        Util.copyObject(previewVO, _orb());
                 ((MissiveProcessor)
                    _so.servant).setPreviewInInst(___previewVO);

            } catch (java.lang.Throwable _ex) {
                // Copy the exception for local case.
                java.lang.Throwable ___ex =
                    (java.lang.Throwable)Util.copyObject(_ex, _orb());
                // Declared exceptions are rethrown as their own type after copying. Anything else
                // goes to Util.wrapException instead of being thrown raw.
                if (___ex instanceof
                    com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException) {
                    throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException)___ex;
                }
                 else {
                    throw Util.wrapException(___ex);
                }
            } finally {
                // Every successful _servant_preinvoke must be paired with this call, even when the
                // servant or a copy throws.
                _servant_postinvoke(_so);
            }
        }
        } catch (java.lang.Throwable undeclared) {
            // Every throwable leaving either path, declared or not, passes through rethrow$ here.
            throw rethrow$(undeclared);
        }
    }


    public com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO getPreviewFromInst
        (int fromInstId)
            throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException,
                com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException,
                java.rmi.RemoteException
    {
        try {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // A plain OutputStream is enough here because only a primitive is written. The
                    // reply stream is cast at the next step because the result is a value type.
                    org.omg.CORBA.portable.OutputStream _out =
                        _request("getPreviewFromInst", true);
                    // A Java int is written as an IDL long, which is 32 bits. For example,
                    // fromInstId 7 goes on the wire as four bytes.
                    _out.write_long(fromInstId);
                    // The reply is read as a CORBA_2_3 stream because read_value is only available
                    // there.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);

                    Class<?> clz = class$45;
                    String className = null;
                    if (clz == null){
                        try {
                            className = "com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO";
                            clz = Class.forName(className);
                        }
                        catch (java.lang.ClassNotFoundException ex) {
                            throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                        class$45 = clz;
                    }

                    com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO _result =
                        (com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO)
                            _in.read_value(clz);

                    return _result;

                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = _in.read_string();

                    Class<?> clz;
                    String className;
                    // Ids are checked in the order the exceptions are declared. Each one is read
                    // back as its own exception type and thrown unchanged.
                    if (_id.equals(
"IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/FileOperationEx:1.0")) {

                        clz = class$30;
                        if (clz == null){
                            try {
                                className = "com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException";
                                clz = Class.forName(className);
                            }
                            catch (java.lang.ClassNotFoundException ex1) {
                                throw new java.lang.NoClassDefFoundError(ex1.getMessage());
                            }
                            class$30 = clz;
                        }
                        throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException)_in.read_value(clz);
                    } else if (_id.equals(
"IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstNotExistedEx:1.0")) {
                        clz = class$24;
                        if (clz == null){
                            try {
                                className = "com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException";
                                clz = Class.forName(className);
                            }
                            catch (java.lang.ClassNotFoundException ex1) {
                                throw new java.lang.NoClassDefFoundError(ex1.getMessage());
                            }
                            class$24 = clz;
                        }
                        throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException)_in.read_value(clz);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // The ORB asked for the request to be re-marshalled, for example after a
                    // location forward. The call is issued again from the start with the same
                    // argument.
                    return getPreviewFromInst(fromInstId);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = null;
            Class<?> clz = class$6;
            String className = null;
            if (clz == null){
                try {
                    className = "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor";
                    clz = Class.forName(className);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.lang.NoClassDefFoundError(ex.getMessage());
                }
                class$6 = clz;
            }

            _so = _servant_preinvoke("getPreviewFromInst", clz);

            if (_so == null) {
                // Re-enters the method, which re-evaluates Util.isLocal and may take the remote
                // path.
                return getPreviewFromInst(fromInstId);
            }

            try {
                 // This int argument needs no copy, because primitives are already passed by
                 // value.
                 com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO __result =
                    ((MissiveProcessor)
                        _so.servant).getPreviewFromInst(fromInstId);
                // Copy the return result for local case.
                 com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO ___result =
                    (com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO)
                        Util.copyObject(__result, _orb());
                // The result is copied inside the try, so a failure while copying goes through the
                // same exception handling as a servant failure.
                return ___result;

            } catch (java.lang.Throwable _ex) {
                // Copy the exception for local case.
                java.lang.Throwable ___ex =
                    (java.lang.Throwable)Util.copyObject(_ex, _orb());
                if (___ex instanceof
                    com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException) {
                    throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException)___ex;
                }
                else if (___ex instanceof
                    com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException) {
                    throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException)___ex;
                }
                 else {
                    throw Util.wrapException(___ex);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
        } catch (java.lang.Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }


    /**
     * Same shape as getPreviewFromInst, except nothing is returned, so only exceptions need
     * handling on the way back.
     */
    public void removePreviewInInst
        (int instId)
            throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException,
                com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException,
                java.rmi.RemoteException
    {
        try {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out =
                        _request("removePreviewInInst", true);
                    _out.write_long(instId);
                    _invoke(_out);
                    return;

                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = _in.read_string();

                    if (_id.equals(
"IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/FileOperationEx:1.0")) {
                        Class<?> clz = class$30;
                        String className = null;
                        if (clz == null){
                            try {
                                className = "com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException";
                                clz = Class.forName(className);
                            }
                            catch (java.lang.ClassNotFoundException ex1) {
                                throw new java.lang.NoClassDefFoundError(ex1.getMessage());
                            }
                            class$30 = clz;
                        }
                        throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException)_in.read_value(clz);
                    } else if (_id.equals(
"IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstNotExistedEx:1.0")) {
                        Class<?> clz = class$24;
                        String className = null;
                        if (clz == null){
                            try {
                                className = "com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException";
                                clz = Class.forName(className);
                            }
                            catch (java.lang.ClassNotFoundException ex1) {
                                throw new java.lang.NoClassDefFoundError(ex1.getMessage());
                            }
                            class$24 = clz;
                        }
                        throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException)_in.read_value(clz);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    removePreviewInInst(instId);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = null;
            Class<?> clz = class$6;
            String className = null;
            if (clz == null){
                try {
                    className = "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor";
                    clz = Class.forName(className);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.lang.NoClassDefFoundError(ex.getMessage());
                }
                class$6 = clz;
            }

            _so = _servant_preinvoke("removePreviewInInst", clz);

            if (_so == null) {
                removePreviewInInst(instId);
                return;
            }

            // Only an int goes in and nothing comes out, so the exception is the only thing that
            // needs copying on this path.
            try {
                 ((MissiveProcessor)
                    _so.servant).removePreviewInInst(instId);

            } catch (java.lang.Throwable _ex) {
                // Copy the exception for local case.
                java.lang.Throwable ___ex =
                    (java.lang.Throwable)Util.copyObject(_ex, _orb());
                if (___ex instanceof
                    com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException) {
                    throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException)___ex;
                } else if (___ex instanceof
                    com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException) {
                    throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException)___ex;
                }
                 else {
                    throw Util.wrapException(___ex);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
        } catch (java.lang.Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }


    /**
     * No application exceptions are declared here. Any exception not thrown as a RemoteException
     * reaches the caller as UnexpectedException or in the form Util.wrapException gives it.
     */
    public com.mimelor.platform.missive.vo.FileVO getFileVOById
        (int fileId)
            throws java.rmi.RemoteException
    {
        try {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out =
                        _request("getFileVOById", true);
                    _out.write_long(fileId);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);

                    Class<?> clz = class$46;
                    String className = null;
                    if (clz == null){
                        try {
                            className = "com.mimelor.platform.missive.vo.FileVO";
                            clz = Class.forName(className);
                        }
                        catch (java.lang.ClassNotFoundException ex) {
                            throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                        class$46 = clz;
                    }
                    com.mimelor.platform.missive.vo.FileVO _result =
                        (com.mimelor.platform.missive.vo.FileVO) _in.read_value(clz);

                    return _result;

                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = _in.read_string();
                    // With no declared exceptions, any user exception id in the reply is
                    // unexpected.
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return getFileVOById(fileId);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = null;
            Class<?> clz = class$6;
            String className = null;
            if (clz == null){
                try {
                    className = "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor";
                    clz = Class.forName(className);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.lang.NoClassDefFoundError(ex.getMessage());
                }
                class$6 = clz;
            }

            _so = _servant_preinvoke("getFileVOById", clz);

            if (_so == null) {
                return getFileVOById(fileId);
            }

            try {
                 com.mimelor.platform.missive.vo.FileVO __result =
                    ((MissiveProcessor)
                        _so.servant).getFileVOById(fileId);
                // Copy the return result for local case.
                 com.mimelor.platform.missive.vo.FileVO ___result =
                    (com.mimelor.platform.missive.vo.FileVO)
                        Util.copyObject(__result, _orb());
                return ___result;

            } catch (java.lang.Throwable _ex) {
                // The exception is copied before wrapping, so the caller never holds the servant's
                // own exception object.
                java.lang.Throwable ___ex =
                    (java.lang.Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(___ex);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        } catch (java.lang.Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }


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



    public ArrayList getDataHistoryRow(int dataIndex) throws RemoteException {
        org.omg.CORBA_2_3.portable.InputStream istream = null;
        // The locality check chooses between the marshalled remote path and the direct servant
        // path below.
        if (!Util.isLocal(this)) {
            try {
                do {
                    try {
                        // The true flag asks for a reply, so _invoke blocks until the result or an
                        // exception arrives.
                        OutputStream ostream = _request("getDataHistoryRow", true);
                        // The int travels as a 32-bit IDL long, so any int value fits.
                        ostream.write_long(dataIndex);
                        istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
                        return (ArrayList) istream.read_value(ArrayList.class);
                    } catch (ApplicationException applicationexception) {
                        // The operation declares only RemoteException, so any application
                        // exception is reported as unexpected, carrying the repository id read
                        // from the reply.
                        istream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                        String s = istream.read_string();
                        throw new UnexpectedException(s);
                    } catch (RemarshalException _ex) {
                        // The ORB asked for the request to be sent again. Calling the method
                        // afresh rebuilds the request, and this is the only way the surrounding
                        // loop repeats.
                        return getDataHistoryRow(dataIndex);
                    } finally {
                        // istream is still null if _invoke failed before a reply arrived.
                        // Releasing here frees the reply buffer on every exit.
                        _releaseReply(istream);
                    }
                } while (true);
            } catch (SystemException systemexception) {
                // CORBA system exceptions reach the caller as RemoteException subclasses.
                throw Util.mapSystemException(systemexception);
            }
        } else {
            ServantObject servantobject = _servant_preinvoke("getDataHistoryRow", com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor.class);
            // A null servant means the direct call cannot be made. Re-entering the method checks
            // locality again and can fall back to the remote path.
            if (servantobject == null) {
                return getDataHistoryRow(dataIndex);
            }
            try {
                ArrayList arraylist = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor) servantobject.servant).getDataHistoryRow(dataIndex);
                // The result is copied so the caller never shares a mutable list with the servant,
                // just as a remote caller would not.
                ArrayList arraylist1 = (ArrayList) Util.copyObject(arraylist, _orb());
                ArrayList arraylist2 = arraylist1;
                return arraylist2;
            } catch (Throwable throwable) {
                // The exception is copied for the same reason, then wrapped so only
                // RemoteException or unchecked throwables escape.
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            } finally {
                // Must run after every direct call, including failures, to pair with
                // _servant_preinvoke.
                _servant_postinvoke(servantobject);
            }
        }
    }

    public void setTextModeInInst(int index, String str) throws RemoteException {
        org.omg.CORBA_2_3.portable.InputStream istream = null;
        if (!Util.isLocal(this)) {
            try {
                do {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream ostream = (org.omg.CORBA_2_3.portable.OutputStream) _request("setTextModeInInst", true);
                        ostream.write_long(index);
                        // The String is written as a value type, so a null str can be sent.
                        ostream.write_value(((java.io.Serializable) (str)), String.class);
                        _invoke(ostream);
                        return;
                    } catch (ApplicationException applicationexception) {
                        istream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                        String s = istream.read_string();
                        throw new UnexpectedException(s);
                    } catch (RemarshalException _ex) {
                        // The re-sent call returns nothing, so the method returns right after it.
                        setTextModeInInst(index, str);
                        return;
                    } finally {
                        _releaseReply(istream);
                    }
                } while (true);
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        } else {
            ServantObject servantobject = _servant_preinvoke("setTextModeInInst", com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor.class);
            if (servantobject == null) {
                setTextModeInInst(index, str);
                return;
            }
            try {
                ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor) servantobject.servant).setTextModeInInst(index, str);
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            } finally {
                _servant_postinvoke(servantobject);
            }
            return;
        }
    }

    public OpinionInstVO setOpinionInstVO(OpinionInstVO opinioninstvo) throws RemoteException {
        org.omg.CORBA_2_3.portable.InputStream istream = null;
        if (!Util.isLocal(this)) {
            try {
                do {
                    try {
                        // The operation name includes the parameter type. It must match exactly in
                        // the local lookup below and on the server.
                        org.omg.CORBA_2_3.portable.OutputStream ostream = (org.omg.CORBA_2_3.portable.OutputStream) _request("setOpinionInstVO__com_mimelor_platform_missive_vo_OpinionInstVO", true);
                        ostream.write_value(((java.io.Serializable) (opinioninstvo)), OpinionInstVO.class);
                        istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
                        return (OpinionInstVO) istream.read_value(OpinionInstVO.class);
                    } catch (ApplicationException applicationexception) {
                        istream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                        String s = istream.read_string();
                        throw new UnexpectedException(s);
                    } catch (RemarshalException _ex) {
                        return setOpinionInstVO(opinioninstvo);
                    } finally {
                        _releaseReply(istream);
                    }
                } while (true);
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        } else {
            ServantObject servantobject = _servant_preinvoke("setOpinionInstVO__com_mimelor_platform_missive_vo_OpinionInstVO", com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor.class);
            if (servantobject == null) {
                return setOpinionInstVO(opinioninstvo);
            }
            try {
                // The argument is copied before the servant sees it, so changes made by the
                // servant never reach the caller's object. The result is copied for the same
                // reason.
                OpinionInstVO opinioninstvo1 = (OpinionInstVO) Util.copyObject(opinioninstvo, _orb());
                OpinionInstVO opinioninstvo2 = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor) servantobject.servant).setOpinionInstVO(opinioninstvo1);
                OpinionInstVO opinioninstvo3 = (OpinionInstVO) Util.copyObject(opinioninstvo2, _orb());
                OpinionInstVO opinioninstvo4 = opinioninstvo3;
                return opinioninstvo4;
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

    public ArrayList getOpinionInstVOsByInstId(int instId) throws RemoteException {
        org.omg.CORBA_2_3.portable.InputStream istream = null;
        if (!Util.isLocal(this)) {
            try {
                do {
                    try {
                        OutputStream ostream = _request("getOpinionInstVOsByInstId", true);
                        ostream.write_long(instId);
                        istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
                        return (ArrayList) istream.read_value(ArrayList.class);
                    } catch (ApplicationException applicationexception) {
                        istream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                        String s = istream.read_string();
                        throw new UnexpectedException(s);
                    } catch (RemarshalException _ex) {
                        return getOpinionInstVOsByInstId(instId);
                    } finally {
                        _releaseReply(istream);
                    }
                } while (true);
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        } else {
            ServantObject servantobject = _servant_preinvoke("getOpinionInstVOsByInstId", com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor.class);
            if (servantobject == null) {
                return getOpinionInstVOsByInstId(instId);
            }
            try {
                ArrayList arraylist = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor) servantobject.servant).getOpinionInstVOsByInstId(instId);
                ArrayList arraylist1 = (ArrayList) Util.copyObject(arraylist, _orb());
                ArrayList arraylist2 = arraylist1;
                return arraylist2;
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
    }


  public ArrayList getOpinionInstVOsByInstIdAndFormObjectId(int instId,
                                                            int formObjectId)
    throws java.rmi.RemoteException
  {
    // Stays null if the request fails before a reply arrives; _releaseReply accepts that.
    org.omg.CORBA_2_3.portable.InputStream _in = null;
    if (Util.isLocal(this)) {
      // Two threads may both resolve the class and store it. Both store the same Class, so the
      // race is harmless.
      Class cl = class$6;
      if (cl == null) {
        try {
                  cl = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
        } catch (ClassNotFoundException e) {
          // A missing interface class is an unrecoverable deployment error, so it becomes an Error
          // rather than a checked exception.
          throw new NoClassDefFoundError(e.getMessage());
        }
        class$6 = cl;
      }
      // A null result means the servant cannot be used locally. Re-entering the method checks
      // isLocal again, which may send the call down the remote path.
      ServantObject so = _servant_preinvoke("getOpinionInstVOsByInstIdAndFormObjectId", cl);

      if (so == null)
        return getOpinionInstVOsByInstIdAndFormObjectId(instId, formObjectId);
      try {
        ArrayList result = ((MissiveProcessor) so.servant).getOpinionInstVOsByInstIdAndFormObjectId(instId, formObjectId);
        // The result is copied so the caller never shares mutable state with the servant, as it
        // would not across the wire.
        return (ArrayList) Util.copyObject(result, _orb());
      } catch (Throwable ex) {
        // The exception is copied for the same reason as results. Anything not declared by the
        // interface is wrapped into a RemoteException or rethrown as an unchecked exception.
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      }
      finally {
        // This must run after every successful _servant_preinvoke, including when the servant
        // throws.
        _servant_postinvoke(so);
      }
    }
    try {
      try {
        // Passing true asks for a reply; _invoke then blocks until it arrives.
        OutputStream _out = _request("getOpinionInstVOsByInstIdAndFormObjectId", true);


        // The write order must match the order in which the server reads arguments. IDL long is 32
        // bits, which matches a Java int.
        _out.write_long(instId);
        _out.write_long(formObjectId);
        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
        Class cl = class$15;
        if (cl == null) {
          try {
                    cl = Class.forName("java.util.ArrayList");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
          class$15 = cl;
        }
        return (ArrayList) _in.read_value(cl);
      }
      catch (ApplicationException ex) {
        // This is a user exception from the server. Its repository id comes first on the stream.
        // This method declares no application exception, so any id is reported as unexpected.
        _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
        String _id = _in.read_string();
        throw new UnexpectedException(_id);
      }
      catch (RemarshalException ex) {
        // The ORB asks for the request to be sent again, for example after a forward. Re-entering
        // the method builds a fresh request.
        return getOpinionInstVOsByInstIdAndFormObjectId(instId, formObjectId);
      }
      finally {
        // The reply stream is released on every exit, including after an exception has been read
        // from it.
        _releaseReply(_in);
      }
    } catch (SystemException ex) {
      // CORBA system exceptions are converted to their RemoteException equivalents for RMI
      // callers.
      throw Util.mapSystemException(ex);
    }
  }
            

  public SendResultVO returnWorkItem(UserInfo userInfo, int workItemId,
                                     int[] workItemIds)
    throws java.rmi.RemoteException
  {
    org.omg.CORBA_2_3.portable.InputStream _in = null;
    if (Util.isLocal(this)) {
      Class cl = class$6;
      if (cl == null) {
        try {
                  cl = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        class$6 = cl;
      }
      ServantObject so = _servant_preinvoke("returnWorkItem", cl);

      if (so == null)
        return returnWorkItem(userInfo, workItemId, workItemIds);
      try {
        // Both references are copied in one call, so aliasing between them is kept. The primitive
        // workItemId needs no copy.
        Object []_args = Util.copyObjects(new Object[] { userInfo,workItemIds }, _orb());
        UserInfo userInfo_2 = (UserInfo) _args[0];
        int[] workItemIds_3 = (int[]) _args[1];
        SendResultVO result = ((MissiveProcessor) so.servant).returnWorkItem(userInfo_2, workItemId,workItemIds_3);
        return (SendResultVO) Util.copyObject(result, _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    try {
      try {
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("returnWorkItem", true);

        Class cl = class$14;
        if (cl == null) {
          try {
                    cl = Class.forName("com.mimelor.common.UserInfo");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
          class$14 = cl;
        }
   // The value type passed here must match the server's declared parameter type so that it
   // unmarshals correctly.
   _out.write_value(userInfo, cl);
        _out.write_long(workItemId);
   Serializable temp_workItemIds_2 = cast_array(workItemIds);cl = class$34;
        if (cl == null) {
          try {
                    cl = Class.forName("[I");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
          class$34 = cl;
        }
   _out.write_value(temp_workItemIds_2, cl);
        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
        cl = class$16;
        if (cl == null) {
          try {
                    cl = Class.forName("com.mimelor.platform.missive.vo.SendResultVO");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
          class$16 = cl;
        }
        return (SendResultVO) _in.read_value(cl);
      }
      catch (ApplicationException ex) {
        _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
        String _id = _in.read_string();
        throw new UnexpectedException(_id);
      }
      catch (RemarshalException ex) {
        return returnWorkItem(userInfo, workItemId, workItemIds);
      }
      finally {
        _releaseReply(_in);
      }
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }
            

  public ArrayList getTimeLimitByTypeAndObject(short timeLimitType,
                                               int objectType, int objectId)
    throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.TimeLimitNotExistedException, java.rmi.RemoteException
  {
    org.omg.CORBA_2_3.portable.InputStream _in = null;
    if (Util.isLocal(this)) {
      Class cl = class$6;
      if (cl == null) {
        try {
                  cl = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        class$6 = cl;
      }
      ServantObject so = _servant_preinvoke("getTimeLimitByTypeAndObject", cl);

      if (so == null)
        return getTimeLimitByTypeAndObject(timeLimitType, objectType, objectId);
      try {
        ArrayList result = ((MissiveProcessor) so.servant).getTimeLimitByTypeAndObject(timeLimitType, objectType, objectId);
        return (ArrayList) Util.copyObject(result, _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        // The declared checked exception is rethrown as-is. Only other throwables go through
        // wrapException.
        if (exCopy instanceof TimeLimitNotExistedException)
          throw (TimeLimitNotExistedException) exCopy;
        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    try {
      try {
        OutputStream _out = _request("getTimeLimitByTypeAndObject", true);


        _out.write_short(timeLimitType);
        _out.write_long(objectType);
        _out.write_long(objectId);
        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
        Class cl = class$15;
        if (cl == null) {
          try {
                    cl = Class.forName("java.util.ArrayList");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
          class$15 = cl;
        }
        return (ArrayList) _in.read_value(cl);
      }
      catch (ApplicationException ex) {
        _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
        String _id = _in.read_string();
        // This must equal exactly the repository id the server writes for this exception. If it
        // differs, the exception arrives as UnexpectedException.
        if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/TimeLimitNotExistedEx:1.0")) {
          Class cl0 = class$27;
          if (cl0 == null) {
            try {
                      cl0 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.TimeLimitNotExistedException");
            } catch (ClassNotFoundException e) {
              throw new NoClassDefFoundError(e.getMessage());
            }
            class$27 = cl0;
          }
          // The rest of the stream carries the exception's state as a value of its class.
          throw (TimeLimitNotExistedException) _in.read_value(cl0);
        }
        throw new UnexpectedException(_id);
      }
      catch (RemarshalException ex) {
        return getTimeLimitByTypeAndObject(timeLimitType, objectType, objectId);
      }
      finally {
        _releaseReply(_in);
      }
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }
            

  public ArrayList getJumpRoutes(int workItemId)
    throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException, java.rmi.RemoteException
  {
    org.omg.CORBA_2_3.portable.InputStream _in = null;
    if (Util.isLocal(this)) {
      Class cl = class$6;
      if (cl == null) {
        try {
                  cl = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        class$6 = cl;
      }
      ServantObject so = _servant_preinvoke("getJumpRoutes", cl);

      if (so == null)
        return getJumpRoutes(workItemId);
      try {
        ArrayList result = ((MissiveProcessor) so.servant).getJumpRoutes(workItemId);
        return (ArrayList) Util.copyObject(result, _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof WorkItemNotExistedException)
          throw (WorkItemNotExistedException) exCopy;
        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    try {
      try {
        OutputStream _out = _request("getJumpRoutes", true);


        _out.write_long(workItemId);
        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
        Class cl = class$15;
        if (cl == null) {
          try {
                    cl = Class.forName("java.util.ArrayList");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
          class$15 = cl;
        }
        return (ArrayList) _in.read_value(cl);
      }
      catch (ApplicationException ex) {
        _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
        String _id = _in.read_string();
        // As above, only an exact id match is decoded as the declared WorkItemNotExistedException.
        if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/WorkItemNotExistedEx:1.0")) {
          Class cl0 = class$19;
          if (cl0 == null) {
            try {
                      cl0 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException");
            } catch (ClassNotFoundException e) {
              throw new NoClassDefFoundError(e.getMessage());
            }
            class$19 = cl0;
          }
          throw (WorkItemNotExistedException) _in.read_value(cl0);
        }
        throw new UnexpectedException(_id);
      }
      catch (RemarshalException ex) {
        return getJumpRoutes(workItemId);
      }
      finally {
        _releaseReply(_in);
      }
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }
            

  /**
   * The remote path writes the list and the folder id in this order, then reads back a list.
   */
  public ArrayList getStartableFormsetsByFolderId(ArrayList values, int folderId) throws
      RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try {
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) _request(
                "getStartableFormsetsByFolderId", true);
            java.lang.Class c = class$15;
            if (c == null) {
              try {
                c = java.lang.Class.forName("java.util.ArrayList");
              }
              catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
              }
              class$15 = c;
            }
            // The list is marshalled as a value type, which needs the CORBA_2_3 stream cast above.
            out.write_value(values, c);
            // A CORBA long is 32 bits, the same width as a Java int.
            out.write_long(folderId);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            java.lang.Class c1 = class$15;
            if (c1 == null) {
              try {
                c1 = java.lang.Class.forName("java.util.ArrayList");
              }
              catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
              }
              class$15 = c1;
            }
            // The same cached ArrayList class is used to unmarshal the returned list.
            return (ArrayList) in.read_value(c1);
          }
          catch (ApplicationException ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            throw new UnexpectedException(id);
          }
          catch (RemarshalException ex) {
            // The ORB asked for the request to be sent again; the call is simply repeated with the
            // same arguments.
            return getStartableFormsetsByFolderId(values, folderId);
          }
          finally {
            // The reply stream is released on every exit; in is still null when the request failed
            // before a reply arrived.
            _releaseReply(in);
          }
        }
        catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
      java.lang.Class c = class$6;
      if (c == null) {
        try {
          c = java.lang.Class.forName(
              "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
        }
        catch (java.lang.ClassNotFoundException e) {
          throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        class$6 = c;
      }
      // The expected type is the remote interface; the servant is cast to it below.
      ServantObject so = _servant_preinvoke("getStartableFormsetsByFolderId", c);
      // A null servant means the local shortcut is not available now; calling again repeats the
      // isLocal check and may take the remote path.
      if (so == null) {
        return getStartableFormsetsByFolderId(values, folderId);
      }
      try {
        // Both the argument and the result are copied so the local call keeps by-value semantics:
        // the servant never sees the caller's list and the caller never holds the servant's.
        ArrayList valuesCopy = (ArrayList) Util.copyObject(values, _orb());
        ArrayList result = ( (MissiveProcessor) so.servant).
            getStartableFormsetsByFolderId(valuesCopy, folderId);
        return (ArrayList) Util.copyObject(result, _orb());
      }
      catch (Throwable ex) {
        // The exception is copied too, so the caller gets no object the servant could still
        // reference.
        java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(
            ex, _orb());
        throw Util.wrapException(exCopy);
      }
      finally {
        // Paired with _servant_preinvoke; runs whether the servant call returns or throws.
        _servant_postinvoke(so);
      }
    }
    catch (java.lang.Throwable undeclared$) {
      // Every throwable from either path passes through rethrow$ before reaching the caller.
      throw rethrow$(undeclared$);
    }
  }
  /**
   * Takes no arguments and returns nothing, so plain streams are enough and no reply is read.
   */
  public void processTimeLimit() throws RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          InputStream in = null;
          try {
            OutputStream out = _request("processTimeLimit", true);
            _invoke(out);
            return;
          }
          catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = in.read_string();
            throw new UnexpectedException(id);
          }
          catch (RemarshalException ex) {
            processTimeLimit();
            return;
          }
          finally {
            _releaseReply(in);
          }
        }
        catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
      java.lang.Class c = class$6;
      if (c == null) {
        try {
          c = java.lang.Class.forName(
              "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
        }
        catch (java.lang.ClassNotFoundException e) {
          throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        class$6 = c;
      }
      ServantObject so = _servant_preinvoke("processTimeLimit", c);
      if (so == null) {
        processTimeLimit();
        return;
      }
      try {
        ( (MissiveProcessor) so.servant).processTimeLimit();
        return;
      }
      catch (Throwable ex) {
        java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(
            ex, _orb());
        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    catch (java.lang.Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  /**
   * The file is marshalled as a value type; a missing instance comes back as
   * InstNotExistedException from both the remote and the local path.
   */
  public void setFileInInst(FileVO file) throws
      InstNotExistedException, RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try {
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) _request(
                "setFileInInst", true);
            java.lang.Class c = class$46;
            if (c == null) {
              try {
                c = java.lang.Class.forName(
                    "com.mimelor.platform.missive.vo.FileVO");
              }
              catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
              }
              class$46 = c;
            }
            out.write_value(file, c);
            _invoke(out);
            return;
          }
          catch (ApplicationException ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            // Only this repository id is turned back into the declared checked exception; any
            // other id arrives as UnexpectedException, so adding a declared exception needs a
            // matching id check here.
            if (id.equals(
                "IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/InstNotExistedEx:1.0")) {
              java.lang.Class c = class$24;
              if (c == null) {
                try {
                  c = java.lang.Class.forName(
                      "com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException");
                }
                catch (java.lang.ClassNotFoundException e) {
                  throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
                class$24 = c;
              }
              throw (InstNotExistedException) in.read_value(c);
            }
            throw new UnexpectedException(id);
          }
          catch (RemarshalException ex) {
            setFileInInst(file);
            return;
          }
          finally {
            _releaseReply(in);
          }
        }
        catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
      java.lang.Class c = class$6;
      if (c == null) {
        try {
          c = java.lang.Class.forName(
              "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
        }
        catch (java.lang.ClassNotFoundException e) {
          throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        class$6 = c;
      }
      ServantObject so = _servant_preinvoke("setFileInInst", c);
      if (so == null) {
        setFileInInst(file);
        return;
      }
      try {
        // The servant receives a copy, so changes it makes to the FileVO are not seen by the
        // caller.
        FileVO fileCopy = (FileVO) Util.copyObject(file, _orb());
        ( (MissiveProcessor) so.servant).setFileInInst(fileCopy);
        return;
      }
      catch (Throwable ex) {
        java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(
            ex, _orb());
        // Only InstNotExistedException is declared, so it alone is rethrown as is; everything else
        // is wrapped.
        if (exCopy instanceof InstNotExistedException) {
          throw (InstNotExistedException) exCopy;
        }
        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    catch (java.lang.Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  /**
   * Only an int is written, so the plain output stream is enough; the reply still needs the
   * CORBA_2_3 input stream to read the FileVO value.
   */
  public FileVO getFileByFileId(int fileId) throws RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try {
            OutputStream out = _request("getFileByFileId", true);
            out.write_long(fileId);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            java.lang.Class c = class$46;
            if (c == null) {
              try {
                c = java.lang.Class.forName(
                    "com.mimelor.platform.missive.vo.FileVO");
              }
              catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
              }
              class$46 = c;
            }
            return (FileVO) in.read_value(c);
          }
          catch (ApplicationException ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            throw new UnexpectedException(id);
          }
          catch (RemarshalException ex) {
            return getFileByFileId(fileId);
          }
          finally {
            _releaseReply(in);
          }
        }
        catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
      java.lang.Class c = class$6;
      if (c == null) {
        try {
          c = java.lang.Class.forName(
              "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
        }
        catch (java.lang.ClassNotFoundException e) {
          throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        class$6 = c;
      }
      ServantObject so = _servant_preinvoke("getFileByFileId", c);
      if (so == null) {
        return getFileByFileId(fileId);
      }
      try {
        FileVO result = ( (MissiveProcessor) so.servant).getFileByFileId(fileId);
        // The result is copied before returning so the caller and the servant never share one
        // FileVO.
        return (FileVO) Util.copyObject(result, _orb());
      }
      catch (Throwable ex) {
        java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(
            ex, _orb());
        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    catch (java.lang.Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public ArrayList getFilesByInstId(int instId) throws RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          
          OutputStream _out = this._request("getFilesByInstId", true);
          // A Java int goes on the wire as an IDL long, which is 32 bits.
          _out.write_long(instId);
          
          _in = 
            (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
          
          // The class literal is looked up once and cached. A missing class is an Error, not a
          // checked exception.
          Class cls = class$15; if (cls == null)
            try {
              cls = class$15 = Class.forName("java.util.ArrayList");
            } catch (ClassNotFoundException cnfe) {
              
              throw new NoClassDefFoundError(cnfe.getMessage());
            }  return (ArrayList)_in.read_value(cls);
        } catch (ApplicationException _ex) {
          
          // The interface declares no application exceptions besides RemoteException. Any user
          // exception the server sends is reported only by its repository id.
          _in = 
            (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
          String _id = _in.read_string();
          throw new UnexpectedException(_id);
        } catch (RemarshalException _rm) {
          
          // A RemarshalException means the ORB wants the request sent again, so the whole call is
          // repeated from the start. There is no retry limit.
          return getFilesByInstId(instId);
        } finally {
          
          // _in is still null if the request failed before a reply arrived.
          this._releaseReply((InputStream)_in);
        } 
      } catch (SystemException ex) {
        // ORB system exceptions are mapped to RemoteException subclasses, as the RMI contract
        // expects.
        throw Util.mapSystemException(ex);
      } 
    }
    
    Class cls = class$6; if (cls == null)
      try {
        cls = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
      } catch (ClassNotFoundException cnfe) {
        
        throw new NoClassDefFoundError(cnfe.getMessage());
      }  ServantObject _so = _servant_preinvoke("getFilesByInstId", cls);
    
    // A null ServantObject means the colocated servant cannot be used for this call. Calling again
    // re-runs the Util.isLocal check and may take the remote path instead.
    if (_so == null) {
      return getFilesByInstId(instId);
    }
    try {
      ArrayList _result = ((MissiveProcessor)_so.servant).getFilesByInstId(instId);
      // The result is copied before it goes back, so caller and servant never share a mutable
      // object. This keeps remote by-value semantics on the local path.
      return (ArrayList)Util.copyObject(_result, _orb());
    } catch (Throwable ex) {
      // The exception is copied first so that no servant-side object reaches the caller.
      // Util.wrapException then turns it into something this method can throw.
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      throw Util.wrapException(exCopy);
    } finally {
      // postinvoke must pair with every successful preinvoke, whatever the outcome, so it sits in
      // finally.
      _servant_postinvoke(_so);
    } 
  }
  public ArrayList getFilesByFormId(int formId) throws RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          
          OutputStream _out = this._request("getFilesByFormId", true);
          _out.write_long(formId);
          
          _in = 
            (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
          
          Class cls = class$15; if (cls == null)
            try {
              cls = class$15 = Class.forName("java.util.ArrayList");
            } catch (ClassNotFoundException cnfe) {
              
              throw new NoClassDefFoundError(cnfe.getMessage());
            }  return (ArrayList)_in.read_value(cls);
        } catch (ApplicationException _ex) {
          
          _in = 
            (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
          String _id = _in.read_string();
          throw new UnexpectedException(_id);
        } catch (RemarshalException _rm) {
          
          return getFilesByFormId(formId);
        } finally {
          
          this._releaseReply((InputStream)_in);
        } 
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      } 
    }
    
    Class cls = class$6; if (cls == null)
      try {
        cls = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
      } catch (ClassNotFoundException cnfe) {
        
        throw new NoClassDefFoundError(cnfe.getMessage());
      }  ServantObject _so = _servant_preinvoke("getFilesByFormId", cls);
    
    if (_so == null) {
      return getFilesByFormId(formId);
    }
    try {
      ArrayList _result = ((MissiveProcessor)_so.servant).getFilesByFormId(formId);
      return (ArrayList)Util.copyObject(_result, _orb());
    } catch (Throwable ex) {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      throw Util.wrapException(exCopy);
    } finally {
      _servant_postinvoke(_so);
    } 
  }
  public void runScript(String scriptName, UserInfo userInfo, WorkItemVO workItemVO, FormSetInstVO formSetInstVO) throws RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          
          // The operation name carries the parameter types to tell this method apart from an
          // overload. It must match the server's name character for character, and the preinvoke
          // name below must match it too.
          org.omg.CORBA_2_3.portable.OutputStream _out = 
            (org.omg.CORBA_2_3.portable.OutputStream)this._request("runScript__CORBA_WStringValue__com_mimelor_common_UserInfo__com_mimelor_platform_missive_vo_WorkItemVO__com_mimelor_platform_missive_vo_FormSetInstVO", true);
          
          Class cls = class$21; if (cls == null)
            try {
              cls = class$21 = Class.forName("java.lang.String");
            } catch (ClassNotFoundException cnfe) {
              
              throw new NoClassDefFoundError(cnfe.getMessage());
            }  _out.write_value(scriptName, cls);
          
          cls = class$14; if (cls == null)
            try {
              cls = class$14 = Class.forName("com.mimelor.common.UserInfo");
            } catch (ClassNotFoundException cnfe) {
              
              throw new NoClassDefFoundError(cnfe.getMessage());
            }  _out.write_value(userInfo, cls);
          
          cls = class$38; if (cls == null)
            try {
              cls = class$38 = Class.forName("com.mimelor.platform.missive.vo.WorkItemVO");
            } catch (ClassNotFoundException cnfe) {
              
              throw new NoClassDefFoundError(cnfe.getMessage());
            }  _out.write_value(workItemVO, cls);
          
          cls = class$7; if (cls == null)
            try {
              cls = class$7 = Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
            } catch (ClassNotFoundException cnfe) {
              
              throw new NoClassDefFoundError(cnfe.getMessage());
            }  _out.write_value(formSetInstVO, cls);
          // The call is sent with a reply expected but nothing is read back. Only exceptions
          // surface here.
          this._invoke((OutputStream)_out);
        } catch (ApplicationException _ex) {
          
          _in = 
            (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
          String _id = _in.read_string();
          throw new UnexpectedException(_id);
        } catch (RemarshalException _rm) {
          
          runScript(scriptName, userInfo, workItemVO, formSetInstVO);
        } finally {
          
          this._releaseReply((InputStream)_in);
        } 
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      } 
      // This return is also reached after a remarshal retry, which has no value to pass back.
      return;
    } 
    
    Class cls = class$6; if (cls == null)
      try {
        cls = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
      } catch (ClassNotFoundException cnfe) {
        
        throw new NoClassDefFoundError(cnfe.getMessage());
      }  ServantObject _so = _servant_preinvoke("runScript__CORBA_WStringValue__com_mimelor_common_UserInfo__com_mimelor_platform_missive_vo_WorkItemVO__com_mimelor_platform_missive_vo_FormSetInstVO", cls);
    
    // After this retry the method returns at once, so the servant path below does not also run.
    if (_so == null) {
      runScript(scriptName, userInfo, workItemVO, formSetInstVO);
      return;
    } 
    try {
      // The arguments are copied together in one copyObjects call, so objects shared between
      // arguments stay shared in the copies. The servant never sees the caller's instances.
      Object[] _args = { scriptName, userInfo, workItemVO, formSetInstVO };
      _args = Util.copyObjects(_args, _orb());
      String scriptNameCopy = (String)_args[0];
      UserInfo userInfoCopy = (UserInfo)_args[1];
      WorkItemVO workItemVOCopy = (WorkItemVO)_args[2];
      FormSetInstVO formSetInstVOCopy = (FormSetInstVO)_args[3];
      ((MissiveProcessor)_so.servant).runScript(scriptNameCopy, userInfoCopy, workItemVOCopy, formSetInstVOCopy);
    } catch (Throwable ex) {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      throw Util.wrapException(exCopy);
    } finally {
      _servant_postinvoke(_so);
    } 
  }
  /**
   * Both arguments are sent by value, so changes the server makes to formSet are not seen by the
   * caller. Only the returned FormSetInstVO carries the server's result.
   */
  public FormSetInstVO initInst(UserInfo userInfo, FormSetInstVO formSet) throws RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          
          org.omg.CORBA_2_3.portable.OutputStream _out = 
            (org.omg.CORBA_2_3.portable.OutputStream)this._request("initInst", true);
          
          Class cls = class$14; if (cls == null)
            try {
              cls = class$14 = Class.forName("com.mimelor.common.UserInfo");
            } catch (ClassNotFoundException cnfe) {
              
              throw new NoClassDefFoundError(cnfe.getMessage());
            }  _out.write_value(userInfo, cls);
          
          cls = class$7; if (cls == null)
            try {
              cls = class$7 = Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
            } catch (ClassNotFoundException cnfe) {
              
              throw new NoClassDefFoundError(cnfe.getMessage());
            }  _out.write_value(formSet, cls);
          
          _in = 
            (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
          
          // The reply is decoded as FormSetInstVO, which must match the type the server writes.
          cls = class$7; if (cls == null)
            try {
              cls = class$7 = Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
            } catch (ClassNotFoundException cnfe) {
              
              throw new NoClassDefFoundError(cnfe.getMessage());
            }  return (FormSetInstVO)_in.read_value(cls);
        } catch (ApplicationException _ex) {
          
          _in = 
            (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
          String _id = _in.read_string();
          throw new UnexpectedException(_id);
        } catch (RemarshalException _rm) {
          
          return initInst(userInfo, formSet);
        } finally {
          
          this._releaseReply((InputStream)_in);
        } 
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      } 
    }
    
    Class cls = class$6; if (cls == null)
      try {
        cls = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
      } catch (ClassNotFoundException cnfe) {
        
        throw new NoClassDefFoundError(cnfe.getMessage());
      }  ServantObject _so = _servant_preinvoke("initInst", cls);
    
    if (_so == null) {
      return initInst(userInfo, formSet);
    }
    try {
      Object[] _args = { userInfo, formSet };
      _args = Util.copyObjects(_args, _orb());
      UserInfo userInfoCopy = (UserInfo)_args[0];
      FormSetInstVO formSetCopy = (FormSetInstVO)_args[1];
      FormSetInstVO _result = ((MissiveProcessor)_so.servant).initInst(userInfoCopy, formSetCopy);
      return (FormSetInstVO)Util.copyObject(_result, _orb());
    } catch (Throwable ex) {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      throw Util.wrapException(exCopy);
    } finally {
      _servant_postinvoke(_so);
    } 
  }



    /**
     * Reports the two declared missive exceptions by type. Every other application exception
     * becomes UnexpectedException.
     */
    public void awakeInst(int missiveId)
        throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException, com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveIsActiveException, RemoteException {
        try {
            // The remote branch marshals arguments. The local branch skips the wire but still
            // copies exceptions, so the caller sees the same results as a remote call would give.
            if(!Util.isLocal(this)) {
                try {
                    // The 2_3 stream type is needed because read_value(Class) is used to unmarshal
                    // the declared exceptions.
                    org.omg.CORBA_2_3.portable.InputStream _ins = null;
                    try {
                        {
                            OutputStream _os = (OutputStream)
                                _request( "awakeInst", true );
                            // An int goes as a CORBA long, which is 32 bits. The server reads
                            // arguments in this same order, so reordering writes breaks the call.
                            _os.write_long (missiveId);
                            _invoke(_os);
                            // The reply carries no result to read, so returning here is enough.
                            // The finally block still runs with _ins null.
                            return;
                        }
                    } catch( ApplicationException _ex ) {
                        _ins = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        // A user exception reply starts with its repository id. These ids must
                        // match the server's exactly, including the "Ex" ending, or the exception
                        // falls through to UnexpectedException.
                        String _id = _ins.read_string();
                        if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/MissiveNotExistedEx:1.0"))
                            throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException)_ins.read_value(MissiveNotExistedException.class);
                        if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/MissiveIsActiveEx:1.0"))
                            throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveIsActiveException)_ins.read_value(MissiveIsActiveException.class);
                        throw new UnexpectedException(_id);
                    } catch( RemarshalException _rm ) {
                        // The ORB asked for the request to be sent again, for example after a
                        // forward. This is done by calling the method again, so each retry adds a
                        // stack frame. The shown code sets no limit on retries.
                        awakeInst(missiveId        );
                    } finally {
                        // The reply buffer must be released on every path. Releasing null is the
                        // normal case after a successful return.
                        _releaseReply(_ins);
                    }
                } catch( SystemException _sysEx ) {
                    // Converts ORB system exceptions into their RemoteException equivalents for
                    // RMI callers.
                    throw Util.mapSystemException(_sysEx);
                }
            } else {
                // Returns null when the servant cannot be used locally. The call then starts over
                // and checks isLocal again.
                ServantObject _so = _servant_preinvoke("awakeInst", MissiveProcessor.class);
                if( _so == null )   {
                    awakeInst(missiveId        );
                    return;
                }
                try {
                    ( (MissiveProcessor)_so.servant )
                        .awakeInst(missiveId        );
                }
                catch (Throwable thr) {
                // The exception is copied through the ORB, as a remote call would marshal it. This
                // keeps the caller from sharing the servant's exception object.
                Throwable exCopy = (Throwable) Util.copyObject(thr, _orb());
                if (exCopy instanceof com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException)
                    throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException) exCopy;
                if (exCopy instanceof com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveIsActiveException)
                    throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveIsActiveException) exCopy;
                // Anything not declared goes through wrapException instead of escaping unchanged.
                throw Util.wrapException(exCopy);
                }
                finally {
                    // Must pair with _servant_preinvoke on every path, including when the servant
                    // throws.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared) {
            // Every throwable, including the declared exceptions thrown above, reaches rethrow$.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Sends three ints and declares no application exceptions. Any user exception reply therefore
     * becomes UnexpectedException.
     */
    public void setTranslatingStatusInInst(int missiveId, int srcStatus, int dstStatus)
        throws RemoteException {
        try {
            if(!Util.isLocal(this)) {
                try {
                    // Plain streams are enough here because only longs are written and no value is
                    // read.
                    InputStream _ins = null;
                    try {
                        {
                            OutputStream _os = (OutputStream)
                                _request( "setTranslatingStatusInInst", true );
                            _os.write_long (missiveId);
                            _os.write_long (srcStatus);
                            // The order must stay missiveId, srcStatus, dstStatus to match what
                            // the server reads.
                            _os.write_long (dstStatus);
                            _invoke(_os);
                            return;
                        }
                    } catch( ApplicationException _ex ) {
                        _ins = _ex.getInputStream();
                        String _id = _ins.read_string();
                        throw new UnexpectedException(_id);
                    } catch( RemarshalException _rm ) {
                        setTranslatingStatusInInst(missiveId                                 ,
                                                     srcStatus                                 ,
                                                     dstStatus                                 );
                    } finally {
                        _releaseReply(_ins);
                    }
                } catch( SystemException _sysEx ) {
                    throw Util.mapSystemException(_sysEx);
                }
            } else {
                ServantObject _so = _servant_preinvoke("setTranslatingStatusInInst", MissiveProcessor.class);
                if( _so == null )   {
                    setTranslatingStatusInInst(missiveId                                 ,
                                                 srcStatus                                 ,
                                                 dstStatus                                 );
                    return;
                }
                try {
                    ( (MissiveProcessor)_so.servant )
                        .setTranslatingStatusInInst(missiveId                                 ,
                                                     srcStatus                                 ,
                                                     dstStatus                                 );
                }
                catch (Throwable thr) {
                Throwable exCopy = (Throwable) Util.copyObject(thr, _orb());
                throw Util.wrapException(exCopy);
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Strings go as value types, so workItemId and trackingTypes may be null on the wire.
     */
    public void setDelegantToWorkItem(int missiveInstId, int userId, String workItemId, int actInstId, String trackingTypes)
        throws RemoteException {
        try {
            if(!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _ins = null;
                    try {
                        {
                            // The 2_3 output stream is required for write_value.
                            org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)
                                _request( "setDelegantToWorkItem", true );
                            _os.write_long (missiveInstId);
                            _os.write_long (userId);
                            // write_value carries String.class so the receiver decodes the value
                            // as a String.
                            _os.write_value (workItemId, String.class);
                            _os.write_long (actInstId);
                            // The argument order is long, long, value, long, value, and it must
                            // match the server. Swapping the two strings would not fail, but would
                            // deliver them in each other's places.
                            _os.write_value (trackingTypes, String.class);
                            _invoke(_os);
                            return;
                        }
                    } catch( ApplicationException _ex ) {
                        _ins = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _ins.read_string();
                        throw new UnexpectedException(_id);
                    } catch( RemarshalException _rm ) {
                        setDelegantToWorkItem(missiveInstId                                 ,
                                                     userId                                 ,
                                                     workItemId                                 ,
                                                     actInstId                                 ,
                                                     trackingTypes                                 );
                    } finally {
                        _releaseReply(_ins);
                    }
                } catch( SystemException _sysEx ) {
                    throw Util.mapSystemException(_sysEx);
                }
            } else {
                ServantObject _so = _servant_preinvoke("setDelegantToWorkItem", MissiveProcessor.class);
                if( _so == null )   {
                    setDelegantToWorkItem(missiveInstId                                 ,
                                                     userId                                 ,
                                                     workItemId                                 ,
                                                     actInstId                                 ,
                                                     trackingTypes                                 );
                    return;
                }
                try {
                    ( (MissiveProcessor)_so.servant )
                        .setDelegantToWorkItem(missiveInstId                                 ,
                                                     userId                                 ,
                                                     workItemId                                 ,
                                                     actInstId                                 ,
                                                     trackingTypes                                 );
                }
                catch (Throwable thr) {
                Throwable exCopy = (Throwable) Util.copyObject(thr, _orb());
                throw Util.wrapException(exCopy);
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Same as setDelegantToWorkItem with one more argument, a short flag, sent last.
     */
    public void setDelegateToWorkItem(int missiveInstId, int userId, String workItemId, int actInstId, String trackingTypes, short missiveTrackingFlag)
        throws RemoteException {
        try {
            if(!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _ins = null;
                    try {
                        {
                            org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)
                                _request( "setDelegateToWorkItem", true );
                            _os.write_long (missiveInstId);
                            _os.write_long (userId);
                            _os.write_value (workItemId, String.class);
                            _os.write_long (actInstId);
                            _os.write_value (trackingTypes, String.class);
                            // A short goes as a 16-bit CORBA short after trackingTypes. Widening
                            // the type on one side only would desynchronize the stream.
                            _os.write_short (missiveTrackingFlag);
                            _invoke(_os);
                            return;
                        }
                    } catch( ApplicationException _ex ) {
                        _ins = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _ins.read_string();
                        throw new UnexpectedException(_id);
                    } catch( RemarshalException _rm ) {
                        // The retry passes all six arguments unchanged, so the re-sent request is
                        // identical to the first.
                        setDelegateToWorkItem(missiveInstId                                 ,
                                                     userId                                 ,
                                                     workItemId                                 ,
                                                     actInstId                                 ,
                                                     trackingTypes                                 ,
                                                     missiveTrackingFlag                                 );
                    } finally {
                        _releaseReply(_ins);
                    }
                } catch( SystemException _sysEx ) {
                    throw Util.mapSystemException(_sysEx);
                }
            } else {
                ServantObject _so = _servant_preinvoke("setDelegateToWorkItem", MissiveProcessor.class);
                if( _so == null )   {
                    setDelegateToWorkItem(missiveInstId                                 ,
                                                     userId                                 ,
                                                     workItemId                                 ,
                                                     actInstId                                 ,
                                                     trackingTypes                                 ,
                                                     missiveTrackingFlag                                 );
                    return;
                }
                try {
                    ( (MissiveProcessor)_so.servant )
                        .setDelegateToWorkItem(missiveInstId                                 ,
                                                     userId                                 ,
                                                     workItemId                                 ,
                                                     actInstId                                 ,
                                                     trackingTypes                                 ,
                                                     missiveTrackingFlag                                 );
                }
                catch (Throwable thr) {
                Throwable exCopy = (Throwable) Util.copyObject(thr, _orb());
                throw Util.wrapException(exCopy);
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }


    
    public void unsetDelegant(int arg0, int arg1, short arg2)
        throws java.rmi.RemoteException {
        // any throwable is passed on unchanged by rethrow$
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.InputStream _in = null;
                    try {
                        // The operation name carries IDL type suffixes because unsetDelegant is
                        // overloaded. IIOP tells operations apart by name only, so this string
                        // must match the receiving side exactly. The true flag means the caller
                        // waits for a reply even though the method returns void.
                        final org.omg.CORBA.portable.OutputStream _out = _request("unsetDelegant__long__long__short",true);
                        // Java int goes out as a 32-bit IDL long, and the short goes out as an IDL
                        // short, in declaration order.
                        _out.write_long(arg0);
                        _out.write_long(arg1);
                        _out.write_short(arg2);
                        _invoke(_out);
                        
                    } catch(final org.omg.CORBA.portable.ApplicationException _exception) {
                        // The method declares no application exceptions. Any user exception from
                        // the server is therefore reported only by its repository id, wrapped in
                        // an UnexpectedException.
                        _in = _exception.getInputStream();
                        final java.lang.String _exception_id = _in.read_string();
                        throw new java.rmi.UnexpectedException(_exception_id);
                        
                    } catch(final org.omg.CORBA.portable.RemarshalException _exception) {
                        // The ORB asked for the request to be sent again. The whole method is
                        // re-entered, so the local-or-remote choice is made again as well.
                        unsetDelegant(arg0,arg1,arg2);
                        
                    } finally {
                        // This runs on every path. On a normal void reply, _in is still null here.
                        _releaseReply(_in);
                    }
                } catch(final org.omg.CORBA.SystemException ex) {
                    // CORBA system exceptions are mapped to RemoteException forms before they
                    // reach the caller.
                    throw Util.mapSystemException(ex);
                }
                
            } else {
                // The interface class is looked up once by name and cached in a static field for
                // later calls.
                java.lang.Class _this_Class = class$6;
                if (_this_Class == null) {
                    try {
                        _this_Class = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch(java.lang.ClassNotFoundException ex) {
                        // The checked ClassNotFoundException is turned into an Error because these
                        // methods declare only RemoteException.
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = _this_Class;
                }
                // This returns null when the local servant cannot serve this operation.
                final org.omg.CORBA.portable.ServantObject customServant = _servant_preinvoke("unsetDelegant__long__long__short",_this_Class);
                if (customServant == null) {
                    // Calling again re-runs the isLocal check, so a null servant can send the call
                    // down the remote path.
                    unsetDelegant(arg0,arg1,arg2);
                    return;
                }
                try {
                    ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)customServant.servant).unsetDelegant(arg0,arg1,arg2);
                    return;
                    
                } catch(final java.lang.Throwable _exception) {
                    // The exception is copied before it is rethrown. The caller then gets the same
                    // pass-by-value behaviour as it would for a remote call. The int, short and
                    // boolean arguments need no copy.
                    final java.lang.Throwable _clone = (java.lang.Throwable) Util.copyObject(_exception,_orb());
                    throw Util.wrapException(_clone);
                    
                } finally {
                    // Every successful preinvoke must be matched here, including when the servant
                    // throws.
                    _servant_postinvoke(customServant);
                }
            }
        } catch(java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    public void unsetDelegant(int arg0, int arg1)
        throws java.rmi.RemoteException {
        // any throwable is passed on unchanged by rethrow$
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.InputStream _in = null;
                    try {
                        // This suffix differs from the three-argument overload, and that is the
                        // only thing that separates the two on the wire.
                        final org.omg.CORBA.portable.OutputStream _out = _request("unsetDelegant__long__long",true);
                        _out.write_long(arg0);
                        _out.write_long(arg1);
                        _invoke(_out);
                        
                    } catch(final org.omg.CORBA.portable.ApplicationException _exception) {
                        _in = _exception.getInputStream();
                        final java.lang.String _exception_id = _in.read_string();
                        throw new java.rmi.UnexpectedException(_exception_id);
                        
                    } catch(final org.omg.CORBA.portable.RemarshalException _exception) {
                        unsetDelegant(arg0,arg1);
                        
                    } finally {
                        _releaseReply(_in);
                    }
                } catch(final org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                
            } else {
                java.lang.Class _this_Class = class$6;
                if (_this_Class == null) {
                    try {
                        _this_Class = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch(java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = _this_Class;
                }
                final org.omg.CORBA.portable.ServantObject customServant = _servant_preinvoke("unsetDelegant__long__long",_this_Class);
                if (customServant == null) {
                    unsetDelegant(arg0,arg1);
                    return;
                }
                try {
                    ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)customServant.servant).unsetDelegant(arg0,arg1);
                    return;
                    
                } catch(final java.lang.Throwable _exception) {
                    final java.lang.Throwable _clone = (java.lang.Throwable) Util.copyObject(_exception,_orb());
                    throw Util.wrapException(_clone);
                    
                } finally {
                    _servant_postinvoke(customServant);
                }
            }
        } catch(java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    public com.mimelor.platform.missive.vo.DocAttributesVO getDocAttributesVO(int arg0, int arg1)
        throws java.rmi.RemoteException {
        // any throwable is passed on unchanged by rethrow$
        try {
            if (!Util.isLocal(this)) {
                try {
                    // This is the CORBA 2.3 stream type, because only it offers read_value for
                    // unmarshalling a value type.
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        final org.omg.CORBA.portable.OutputStream _out = _request("getDocAttributesVO",true);
                        _out.write_long(arg0);
                        _out.write_long(arg1);
                        // Unlike the void methods, the reply stream is kept here, so the returned
                        // value can be read from it.
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        // The value class has its own cached lookup, separate from the interface
                        // class.
                        java.lang.Class _vo_Class = class$50;
                        if (_vo_Class == null) {
                            try {
                                _vo_Class = java.lang.Class.forName("com.mimelor.platform.missive.vo.DocAttributesVO");
                            } catch(java.lang.ClassNotFoundException ex) {
                                throw new java.lang.NoClassDefFoundError(ex.getMessage());
                            }
                            class$50 = _vo_Class;
                        }
                        // The expected class is passed so the value can be unmarshalled as
                        // DocAttributesVO.
                        return (com.mimelor.platform.missive.vo.DocAttributesVO)_in.read_value(_vo_Class);
                        
                    } catch(final org.omg.CORBA.portable.ApplicationException _exception) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                        final java.lang.String _exception_id = _in.read_string();
                        throw new java.rmi.UnexpectedException(_exception_id);
                        
                    } catch(final org.omg.CORBA.portable.RemarshalException _exception) {
                        // The retried call's result is returned directly.
                        return getDocAttributesVO(arg0,arg1);
                        
                    } finally {
                        _releaseReply(_in);
                    }
                } catch(final org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                
            } else {
                java.lang.Class _this_Class = class$6;
                if (_this_Class == null) {
                    try {
                        _this_Class = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch(java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = _this_Class;
                }
                final org.omg.CORBA.portable.ServantObject customServant = _servant_preinvoke("getDocAttributesVO",_this_Class);
                if (customServant == null) {
                    return getDocAttributesVO(arg0,arg1);
                }
                try {
                    final com.mimelor.platform.missive.vo.DocAttributesVO _result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)customServant.servant).getDocAttributesVO(arg0,arg1);
                    // The local result is copied, so the caller and the servant never share one
                    // DocAttributesVO instance.
                    return (com.mimelor.platform.missive.vo.DocAttributesVO)Util.copyObject(_result,_orb());
                    
                } catch(final java.lang.Throwable _exception) {
                    final java.lang.Throwable _clone = (java.lang.Throwable) Util.copyObject(_exception,_orb());
                    throw Util.wrapException(_clone);
                    
                } finally {
                    _servant_postinvoke(customServant);
                }
            }
        } catch(java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    public void setWorkItemStatus(int arg0, int arg1, boolean arg2)
        throws java.rmi.RemoteException {
        // any throwable is passed on unchanged by rethrow$
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.InputStream _in = null;
                    try {
                        // There is no suffix because setWorkItemStatus is not overloaded.
                        final org.omg.CORBA.portable.OutputStream _out = _request("setWorkItemStatus",true);
                        _out.write_long(arg0);
                        _out.write_long(arg1);
                        _out.write_boolean(arg2);
                        _invoke(_out);
                        
                    } catch(final org.omg.CORBA.portable.ApplicationException _exception) {
                        _in = _exception.getInputStream();
                        final java.lang.String _exception_id = _in.read_string();
                        throw new java.rmi.UnexpectedException(_exception_id);
                        
                    } catch(final org.omg.CORBA.portable.RemarshalException _exception) {
                        setWorkItemStatus(arg0,arg1,arg2);
                        
                    } finally {
                        _releaseReply(_in);
                    }
                } catch(final org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                
            } else {
                java.lang.Class _this_Class = class$6;
                if (_this_Class == null) {
                    try {
                        _this_Class = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch(java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = _this_Class;
                }
                final org.omg.CORBA.portable.ServantObject customServant = _servant_preinvoke("setWorkItemStatus",_this_Class);
                if (customServant == null) {
                    setWorkItemStatus(arg0,arg1,arg2);
                    return;
                }
                try {
                    ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)customServant.servant).setWorkItemStatus(arg0,arg1,arg2);
                    return;
                    
                } catch(final java.lang.Throwable _exception) {
                    final java.lang.Throwable _clone = (java.lang.Throwable) Util.copyObject(_exception,_orb());
                    throw Util.wrapException(_clone);
                    
                } finally {
                    _servant_postinvoke(customServant);
                }
            }
        } catch(java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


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



    public ArrayList getWorkItemsByActivityNames(int flowInstId, String[] activityNames) throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class cls = MissiveProcessor.class;
                // This is the same operation name the remote request below sends. Its suffix names
                // the IDL parameter types (a long and a boxed sequence of wide strings), so it
                // stays fixed if only the Java parameter names change.
                ServantObject fastpathGetWorkItemsByActivityNames__long___3Ljava_lang_String = _servant_preinvoke("getWorkItemsByActivityNames__long__org_omg_boxedRMI_CORBA_seq1_WStringValue", cls);
                if (fastpathGetWorkItemsByActivityNames__long___3Ljava_lang_String == null) {
                    // A null ServantObject means no local servant can take this call. Re-entering
                    // the method runs Util.isLocal again, so the retry may go remote.
                    return getWorkItemsByActivityNames(flowInstId, activityNames);
                } else {
                    MissiveProcessor servantContainer = (MissiveProcessor) fastpathGetWorkItemsByActivityNames__long___3Ljava_lang_String.servant;
                    try {
                        ORB orbCopy = _orb();

                        // The argument array is copied before the local call so the servant never
                        // shares the caller's array. This keeps the same by-value behaviour as a
                        // call over the wire.
                        String[] copiedactivityNames = (String[]) Util.copyObject(activityNames, orbCopy);

                        ArrayList tmp = servantContainer.getWorkItemsByActivityNames(flowInstId, copiedactivityNames);

                        // The result is copied for the same reason, so later changes by the caller
                        // cannot reach the servant's list.
                        return (ArrayList) Util.copyObject(tmp, orbCopy);
                    } catch (java.lang.Throwable e) {
                        // The exception is copied as well. Util.wrapException then returns a
                        // RemoteException to throw, or rethrows it directly if it is unchecked.
                        Throwable exCopy = (Throwable) Util.copyObject(e, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Every _servant_preinvoke must be paired with this call on every exit,
                        // including a thrown exception.
                        _servant_postinvoke(fastpathGetWorkItemsByActivityNames__long___3Ljava_lang_String);
                    }
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The second argument asks for a reply, so _invoke blocks until the result
                        // or an exception comes back.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getWorkItemsByActivityNames__long__org_omg_boxedRMI_CORBA_seq1_WStringValue", true);

                        // marshal the parameters into the stream
                        out.write_long(flowInstId);
                        java.io.Serializable chunk = cast_array(activityNames);
                        Class cls = String[].class;
                        // The array goes out as a value of its declared class, so the receiver
                        // decodes it as a String array; a null array is written as a null value.
                        out.write_value(chunk, cls);

                        // send the request and read the reply
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

                        // return the result
                        org.omg.CORBA_2_3.portable.InputStream r = (org.omg.CORBA_2_3.portable.InputStream) in;
                        cls = ArrayList.class;
                        // The reply is read as a valuetype of the expected class; a null list from
                        // the servant comes back as null.
                        return (ArrayList) r.read_value(cls);

                    } catch (ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        // An ApplicationException carries a user exception. This method declares
                        // none besides RemoteException, so only the repository id is read and
                        // reported as unexpected.
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // The ORB asked for the request to be sent again. The whole method re-runs
                        // with the caller's original arguments.
                        return getWorkItemsByActivityNames(flowInstId, activityNames);

                    } finally {
                        // The reply stream is released on every exit; it is still null when no
                        // reply was received.
                        _releaseReply(in);
                    }

                } catch (SystemException e) {
                    // CORBA system exceptions are mapped to the matching RemoteException types.
                    throw Util.mapSystemException(e);
                }
            }
        } catch (Throwable undeclared$) {
            // Any throwable that escapes either path ends up here, including those thrown by
            // Util.wrapException above.
            throw rethrow$(undeclared$);
        }
    }

    public ArrayList fastGetWorkItemList(int skip, int maxRows) throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class cls = MissiveProcessor.class;
                ServantObject fastpathfastGetWorkItemList__long_long = _servant_preinvoke("fastGetWorkItemList", cls);
                if (fastpathfastGetWorkItemList__long_long == null) {
                    return fastGetWorkItemList(skip, maxRows);
                } else {
                    MissiveProcessor servantContainer = (MissiveProcessor) fastpathfastGetWorkItemList__long_long.servant;
                    try {
                        ORB orbCopy = _orb();
                        // Both arguments are primitives, so only the result needs copying.
                        ArrayList tmp = servantContainer.fastGetWorkItemList(skip, maxRows);

                        return (ArrayList) Util.copyObject(tmp, orbCopy);
                    } catch (java.lang.Throwable e) {
                        Throwable exCopy = (Throwable) Util.copyObject(e, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(fastpathfastGetWorkItemList__long_long);
                    }
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("fastGetWorkItemList", true);

                        // marshal the parameters into the stream
                        out.write_long(skip);
                        // An IDL long is 32 bits, so each Java int goes out with write_long. skip
                        // is written before maxRows, in parameter order.
                        out.write_long(maxRows);

                        // send the request and read the reply
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

                        // return the result
                        org.omg.CORBA_2_3.portable.InputStream r = (org.omg.CORBA_2_3.portable.InputStream) in;
                        Class cls = ArrayList.class;
                        return (ArrayList) r.read_value(cls);


                    } catch (ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        return fastGetWorkItemList(skip, maxRows);

                    } finally {
                        _releaseReply(in);
                    }

                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public ArrayList getFilesByDocInstIds(int[] docInstIds, short[] type) throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class cls = MissiveProcessor.class;
                ServantObject fastpathgetFilesByDocInstIds___3I___3S = _servant_preinvoke("getFilesByDocInstIds", cls);
                if (fastpathgetFilesByDocInstIds___3I___3S == null) {
                    return getFilesByDocInstIds(docInstIds, type);
                } else {
                    MissiveProcessor servantContainer = (MissiveProcessor) fastpathgetFilesByDocInstIds___3I___3S.servant;
                    try {
                        ORB orbCopy = _orb();
                        // Both arrays are copied in one call so that references shared between the
                        // arguments stay shared in the copies.
                        Object[] copiedReturn = Util.copyObjects(new Object[]{docInstIds, type}, orbCopy);

                        int[] copieddocInstIds = (int[]) copiedReturn[0];
                        short[] copiedtype = (short[]) copiedReturn[1];

                        ArrayList tmp = servantContainer.getFilesByDocInstIds(copieddocInstIds, copiedtype);

                        return (ArrayList) Util.copyObject(tmp, orbCopy);
                    } catch (java.lang.Throwable e) {
                        Throwable exCopy = (Throwable) Util.copyObject(e, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(fastpathgetFilesByDocInstIds___3I___3S);
                    }
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getFilesByDocInstIds", true);

                        // marshal the parameters into the stream
                        java.io.Serializable chunk = cast_array(docInstIds);
                        Class cls = int[].class;
                        out.write_value(chunk, cls);

                        // The second array is written after the first, matching the parameter
                        // order the receiver reads.
                        chunk = cast_array(type);
                        cls = short[].class;
                        out.write_value(chunk, cls);

                        // send the request and read the reply
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

                        // return the result
                        org.omg.CORBA_2_3.portable.InputStream r = (org.omg.CORBA_2_3.portable.InputStream) in;
                        cls = ArrayList.class;
                        return (ArrayList) r.read_value(cls);


                    } catch (ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        return getFilesByDocInstIds(docInstIds, type);

                    } finally {
                        _releaseReply(in);
                    }

                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean isWorkItemSendBack(WorkItemVO workItemVO, UserInfo userInfo) throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class cls = MissiveProcessor.class;
                ServantObject fastpathisWorkItemSendBack__Lcom_mimelor_platform_missive_vo_WorkItemVO_2Lcom_mimelor_common_UserInfo_2 = _servant_preinvoke("isWorkItemSendBack", cls);
                if (fastpathisWorkItemSendBack__Lcom_mimelor_platform_missive_vo_WorkItemVO_2Lcom_mimelor_common_UserInfo_2 == null) {
                    return isWorkItemSendBack(workItemVO, userInfo);
                } else {
                    MissiveProcessor servantContainer = (MissiveProcessor) fastpathisWorkItemSendBack__Lcom_mimelor_platform_missive_vo_WorkItemVO_2Lcom_mimelor_common_UserInfo_2.servant;
                    try {
                        ORB orbCopy = _orb();
                        Object[] copiedReturn = Util.copyObjects(new Object[]{workItemVO, userInfo}, orbCopy);

                        WorkItemVO copiedworkItemVO = (WorkItemVO) copiedReturn[0];
                        UserInfo copieduserInfo = (UserInfo) copiedReturn[1];

                        boolean tmp = servantContainer.isWorkItemSendBack(copiedworkItemVO, copieduserInfo);

                        // A primitive result is returned as is, with no copy.
                        return tmp;
                    } catch (java.lang.Throwable e) {
                        Throwable exCopy = (Throwable) Util.copyObject(e, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(fastpathisWorkItemSendBack__Lcom_mimelor_platform_missive_vo_WorkItemVO_2Lcom_mimelor_common_UserInfo_2);
                    }
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("isWorkItemSendBack", true);

                        // marshal the parameters into the stream
                        Class cls = WorkItemVO.class;
                        out.write_value(workItemVO, cls);
                        cls = UserInfo.class;
                        // Both objects are sent as valuetypes of their declared classes; a null
                        // argument is sent as a null value.
                        out.write_value(userInfo, cls);

                        // send the request and read the reply
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

                        // return the result
                        boolean r = in.read_boolean();
                        return r;


                    } catch (ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        return isWorkItemSendBack(workItemVO, userInfo);

                    } finally {
                        _releaseReply(in);
                    }

                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public void setWorkItemDelegant(int workItemId, int delegantId, String delegantName)
        throws RemoteException
    {
        try
        {
            if(Util.isLocal(this))
            {
                // This is the interface type the ORB is asked to find a local servant for.
                Class processorClass = class$6;
                if(processorClass == null)
                {
                    try
                    {
                        processorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    }
                    catch(ClassNotFoundException notFound)
                    {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                    class$6 = processorClass;
                }
                com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor servant = null;
                ServantObject servantobject = _servant_preinvoke("setWorkItemDelegant", processorClass);
                // A null ServantObject means the servant cannot be called in-process right now.
                // Calling the method again repeats the local check, so the call can fall through
                // to the remote path.
                if(servantobject == null)
                {
                    setWorkItemDelegant(workItemId, delegantId, delegantName);
                    return;
                }
                try
                {
                    servant = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)servantobject.servant;
                    // No argument copying is done here because the ints are primitives and the
                    // String is immutable.
                    servant.setWorkItemDelegant(workItemId, delegantId, delegantName);
                    return;
                }
                catch(Throwable throwable)
                {
                    // The exception is copied before it is rethrown, so the caller never shares
                    // the servant's exception object. wrapException then gives the client-side
                    // form of it.
                    Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
                    throw Util.wrapException(throwableCopy);
                }
                finally
                {
                    // Every preinvoke that returned a ServantObject must be matched by a
                    // postinvoke, even when the servant throws, which is why this sits in finally.
                    _servant_postinvoke(servantobject);
                }
            }
            try
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    // Passing true asks for a reply even though the method is void, so exceptions
                    // raised on the server still come back to this caller.
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = ((org.omg.CORBA_2_3.portable.OutputStream) (_request("setWorkItemDelegant", true)));
                    // Arguments are written in parameter order, and write_long carries each Java
                    // int as a 32-bit CORBA long. The server reads them in the same order, so
                    // reordering these writes breaks the call.
                    outputstream.write_long(workItemId);
                    outputstream.write_long(delegantId);
                    // The Class is loaded on first use and cached in a static field. If two
                    // threads race, both load it and store the same Class, which is harmless.
                    Class stringClass = class$21;
                    if(stringClass == null)
                    {
                        try
                        {
                            stringClass = Class.forName("java.lang.String");
                        }
                        catch(ClassNotFoundException notFound)
                        {
                            // The checked ClassNotFoundException is turned into
                            // NoClassDefFoundError, the same error a missing class would raise
                            // when linking.
                            throw new NoClassDefFoundError(notFound.getMessage());
                        }
                        class$21 = stringClass;
                    }
                    outputstream.write_value(delegantName, stringClass);
                    _invoke(outputstream);
                    return;
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    // None of these methods declares an application exception, so any user
                    // exception in the reply is reported as UnexpectedException. Its message is
                    // the repository id read from the reply stream.
                    String exceptionId = inputstream.read_string();
                    throw new UnexpectedException(exceptionId);
                }
                catch(RemarshalException remarshalexception)
                {
                    // A RemarshalException asks for the request to be sent again. Re-entering the
                    // method rebuilds the request from the start, including the local check.
                    setWorkItemDelegant(workItemId, delegantId, delegantName);
                    return;
                }
                finally
                {
                    // The reply stream is released on every exit path. For this void call,
                    // inputstream is still null unless an application exception reply was read.
                    _releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                // CORBA system exceptions are mapped to the matching RemoteException subtype
                // before they reach the caller.
                throw Util.mapSystemException(systemexception);
            }
        }
        catch(Throwable undeclared$)
        {
            // Anything that escapes the blocks above, checked or not, is passed to rethrow$, and
            // whatever it returns is thrown.
            throw rethrow$(undeclared$);
        }
    }

    public void unWorkItemDelegant(int workItemId, UserInfo userinfo)
        throws RemoteException
    {
        try
        {
            if(Util.isLocal(this))
            {
                Class processorClass = class$6;
                if(processorClass == null)
                {
                    try
                    {
                        processorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    }
                    catch(ClassNotFoundException notFound)
                    {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                    class$6 = processorClass;
                }
                com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor servant = null;
                ServantObject servantobject = _servant_preinvoke("unWorkItemDelegant", processorClass);
                if(servantobject == null)
                {
                    unWorkItemDelegant(workItemId, userinfo);
                    return;
                }
                try
                {
                    servant = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)servantobject.servant;
                    // This keeps pass-by-value semantics for a local call: the servant works on a
                    // copy, so changes it makes to the UserInfo never reach the caller's object.
                    // workItemId is a primitive and needs no copy.
                    userinfo = (UserInfo)Util.copyObject(userinfo, _orb());
                    servant.unWorkItemDelegant(workItemId, userinfo);
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
                    throw Util.wrapException(throwableCopy);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            try
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = ((org.omg.CORBA_2_3.portable.OutputStream) (_request("unWorkItemDelegant", true)));
                    outputstream.write_long(workItemId);
                    Class userInfoClass = class$14;
                    if(userInfoClass == null)
                    {
                        try
                        {
                            userInfoClass = Class.forName("com.mimelor.common.UserInfo");
                        }
                        catch(ClassNotFoundException notFound)
                        {
                            throw new NoClassDefFoundError(notFound.getMessage());
                        }
                        class$14 = userInfoClass;
                    }
                    outputstream.write_value(userinfo, userInfoClass);
                    _invoke(outputstream);
                    return;
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String exceptionId = inputstream.read_string();
                    throw new UnexpectedException(exceptionId);
                }
                catch(RemarshalException remarshalexception)
                {
                    unWorkItemDelegant(workItemId, userinfo);
                    return;
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public OpinionInstVO saveDelegantOpinionInst(OpinionInstVO opinioninstvo, WorkItemVO workitemvo, UserInfo userinfo)
        throws RemoteException
    {
        try
        {
            if(Util.isLocal(this))
            {
                Class processorClass = class$6;
                if(processorClass == null)
                {
                    try
                    {
                        processorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    }
                    catch(ClassNotFoundException notFound)
                    {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                    class$6 = processorClass;
                }
                com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor servant = null;
                ServantObject servantobject = _servant_preinvoke("saveDelegantOpinionInst", processorClass);
                if(servantobject == null)
                {
                    return saveDelegantOpinionInst(opinioninstvo, workitemvo, userinfo);
                }
                try
                {
                    servant = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)servantobject.servant;
                    // The three arguments are copied in one call rather than one by one. That way
                    // an object referenced by more than one of them stays a single shared object
                    // in the copies, as it would after remote marshalling.
                    java.lang.Object copies[] = Util.copyObjects(new java.lang.Object[] {
                        opinioninstvo, workitemvo, userinfo
                    }, _orb());
                    opinioninstvo = (OpinionInstVO)copies[0];
                    workitemvo = (WorkItemVO)copies[1];
                    userinfo = (UserInfo)copies[2];
                    OpinionInstVO result = servant.saveDelegantOpinionInst(opinioninstvo, workitemvo, userinfo);
                    // The result is copied as well, so the caller never holds an object the
                    // servant may still change.
                    result = (OpinionInstVO)Util.copyObject(result, _orb());
                    return result;
                }
                catch(Throwable throwable)
                {
                    Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
                    throw Util.wrapException(throwableCopy);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            try
            {
                OpinionInstVO reply;
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = ((org.omg.CORBA_2_3.portable.OutputStream) (_request("saveDelegantOpinionInst", true)));
                    Class opinionInstClass = class$37;
                    if(opinionInstClass == null)
                    {
                        try
                        {
                            opinionInstClass = Class.forName("com.mimelor.platform.missive.vo.OpinionInstVO");
                        }
                        catch(ClassNotFoundException notFound)
                        {
                            throw new NoClassDefFoundError(notFound.getMessage());
                        }
                        class$37 = opinionInstClass;
                    }
                    // Each value is written with its declared parameter type, in the parameter
                    // order the server reads them.
                    outputstream.write_value(opinioninstvo, opinionInstClass);
                    Class workItemClass = class$38;
                    if(workItemClass == null)
                    {
                        try
                        {
                            workItemClass = Class.forName("com.mimelor.platform.missive.vo.WorkItemVO");
                        }
                        catch(ClassNotFoundException notFound)
                        {
                            throw new NoClassDefFoundError(notFound.getMessage());
                        }
                        class$38 = workItemClass;
                    }
                    outputstream.write_value(workitemvo, workItemClass);
                    Class userInfoClass = class$14;
                    if(userInfoClass == null)
                    {
                        try
                        {
                            userInfoClass = Class.forName("com.mimelor.common.UserInfo");
                        }
                        catch(ClassNotFoundException notFound)
                        {
                            throw new NoClassDefFoundError(notFound.getMessage());
                        }
                        class$14 = userInfoClass;
                    }
                    outputstream.write_value(userinfo, userInfoClass);
                    // For a method with a result, _invoke returns the reply stream. It is kept in
                    // inputstream so the finally block releases it after the result has been read.
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                    // The same cached OpinionInstVO class used for the first argument also types
                    // the result read back.
                    Class resultClass = class$37;
                    if(resultClass == null)
                    {
                        try
                        {
                            resultClass = Class.forName("com.mimelor.platform.missive.vo.OpinionInstVO");
                        }
                        catch(ClassNotFoundException notFound)
                        {
                            throw new NoClassDefFoundError(notFound.getMessage());
                        }
                        class$37 = resultClass;
                    }
                    reply = (OpinionInstVO)inputstream.read_value(resultClass);
                    return reply;
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String exceptionId = inputstream.read_string();
                    throw new UnexpectedException(exceptionId);
                }
                catch(RemarshalException remarshalexception)
                {
                    return saveDelegantOpinionInst(opinioninstvo, workitemvo, userinfo);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public ArrayList getParticipantsByActivityNames(int instanceId, String activityNames[])
        throws RemoteException
    {
        try
        {
            ArrayList reply;
            if(Util.isLocal(this))
            {
                Class processorClass = class$6;
                if(processorClass == null)
                {
                    try
                    {
                        processorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    }
                    catch(ClassNotFoundException notFound)
                    {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                    class$6 = processorClass;
                }
                com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor servant = null;
                // The operation name carries the parameter types (long, sequence of wide strings),
                // which is the form the Java-to-IDL mapping gives overloaded methods. It must
                // match exactly what the server dispatches on, both here and in the remote request
                // below.
                ServantObject servantobject = _servant_preinvoke("getParticipantsByActivityNames__long__org_omg_boxedRMI_CORBA_seq1_WStringValue", processorClass);
                if(servantobject == null)
                {
                    return getParticipantsByActivityNames(instanceId, activityNames);
                }
                try
                {
                    servant = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)servantobject.servant;
                    // The array is copied so the servant cannot change elements of the caller's
                    // array, and the caller's later changes cannot reach the servant.
                    activityNames = (String[])Util.copyObject(activityNames, _orb());
                    ArrayList result = servant.getParticipantsByActivityNames(instanceId, activityNames);
                    result = (ArrayList)Util.copyObject(result, _orb());
                    return result;
                }
                catch(Throwable throwable)
                {
                    Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
                    throw Util.wrapException(throwableCopy);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            try
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = ((org.omg.CORBA_2_3.portable.OutputStream) (_request("getParticipantsByActivityNames__long__org_omg_boxedRMI_CORBA_seq1_WStringValue", true)));
                    outputstream.write_long(instanceId);
                    // An array type is loaded by its binary name, the form Class.forName requires
                    // for arrays.
                    Class stringArrayClass = class$51;
                    if(stringArrayClass == null)
                    {
                        try
                        {
                            stringArrayClass = Class.forName("[Ljava.lang.String;");
                        }
                        catch(ClassNotFoundException notFound)
                        {
                            throw new NoClassDefFoundError(notFound.getMessage());
                        }
                        class$51 = stringArrayClass;
                    }
                    outputstream.write_value(cast_array(activityNames), stringArrayClass);
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                    Class arrayListClass = class$15;
                    if(arrayListClass == null)
                    {
                        try
                        {
                            arrayListClass = Class.forName("java.util.ArrayList");
                        }
                        catch(ClassNotFoundException notFound)
                        {
                            throw new NoClassDefFoundError(notFound.getMessage());
                        }
                        class$15 = arrayListClass;
                    }
                    reply = (ArrayList)inputstream.read_value(arrayListClass);
                    return reply;
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String exceptionId = inputstream.read_string();
                    throw new UnexpectedException(exceptionId);
                }
                catch(RemarshalException remarshalexception)
                {
                    return getParticipantsByActivityNames(instanceId, activityNames);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }



    /**
     * Sends a work log and the caller's user info, and returns the stored log. Both arguments are
     * passed by value in either path.
     */
    public WorkLogVO addWorkLog(com.mimelor.platform.missive.vo.WorkLogVO workLog, com.mimelor.common.UserInfo userInfo) throws RemoteException {
        try {
            // A remote target goes through the ORB request below. A local one falls through to the
            // direct servant call.
            if( !Util.isLocal( this )){
                try {
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                        // The true flag asks for a reply. The values must be written in the order
                        // the server reads them: workLog first, then userInfo.
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) this._request( "addWorkLog", true );
                        _os.write_value(workLog, ((class$53 != null) ? class$53:
                                                    (class$53 = com.mimelor.platform.missive.vo.WorkLogVO.class)));
                        _os.write_value(userInfo, ((class$14 != null) ? class$14:
                                                    (class$14 = com.mimelor.common.UserInfo.class)));

                        // Sends the request and blocks until the reply stream comes back.
                        _is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_os);

                        WorkLogVO _result = (WorkLogVO) _is.read_value(((class$53 != null) ? class$53:
                                                        (class$53 = com.mimelor.platform.missive.vo.WorkLogVO.class)) );
                        return _result;

                    } catch (final ApplicationException exception) {
                        // The reply stream of an application exception starts with its repository
                        // id string. That id is the only detail passed on, since this interface
                        // declares nothing but RemoteException.
                        _is = (org.omg.CORBA_2_3.portable.InputStream)exception.getInputStream();
                        final String exView = _is.read_string();
                        throw new UnexpectedException(exView);

                    }catch (final RemarshalException remarshal) {
                        // the ORB asks for the request to be sent again
                        return addWorkLog(workLog, userInfo);
                    } finally {
                        // Runs on every exit, including after an ApplicationException. _is is
                        // still null if _invoke itself failed.
                        this._releaseReply(_is);
                    }
                }catch (final SystemException exception) {
                    // ORB system exceptions reach the caller as RemoteException subclasses.
                    throw Util.mapSystemException(exception);
                }
            }

            final Class cls = (class$6 != null) ? class$6 :
                                (class$6 = com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor.class);
            // A null result means the servant cannot be used in-process for this call. The method
            // is then called again, which repeats the isLocal check and may take the remote path.
            final ServantObject servant = _servant_preinvoke( "addWorkLog", cls );
            if( servant == null ){
                return addWorkLog(workLog, userInfo);
            }
            try {
                // Both arguments are copied in one call so that any object they share stays shared
                // in the copies. The servant's changes then never reach the caller's objects.
                final Object[] parameters = Util.copyObjects(new Object[] {workLog, userInfo}, this._orb());
                final WorkLogVO workLog_copy = (WorkLogVO) parameters[0];
                final com.mimelor.common.UserInfo userInfo_copy = (com.mimelor.common.UserInfo) parameters[1];

                final WorkLogVO _result = ((MissiveProcessor) servant.servant).addWorkLog(workLog_copy, userInfo_copy);
                // The result is copied too, so the caller holds no reference into servant state.
                return (WorkLogVO) Util.copyObject(_result, this._orb());
            } catch( final Throwable throwable ) {
                 // The exception is copied like any other return value before it is wrapped for
                 // the caller.
                 final Throwable thr = (Throwable) Util.copyObject(throwable, this._orb());
                 throw Util.wrapException(thr) ;
            } finally {
                 // This is reached only with a non-null servant, so every successful
                 // _servant_preinvoke gets exactly one matching postinvoke, even when the servant
                 // throws.
                 this._servant_postinvoke(servant);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    } //-- addWorkLog

    /**
     * Returns the work logs matching the three ids.
     */
    public ArrayList getWorkLogsByConditions(int documentId, int workItemId, int userDataId) throws RemoteException {
        try {
            if( !Util.isLocal( this )){
                try {
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                        OutputStream _os = this._request( "getWorkLogsByConditions", true );
                        // Java int and IDL long are both 32-bit, so each id goes over the wire
                        // unchanged. The order is documentId, workItemId, userDataId.
                        _os.write_long(documentId);
                        _os.write_long(workItemId);
                        _os.write_long(userDataId);

                        _is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_os);

                        ArrayList _result = (ArrayList) _is.read_value(((class$15 != null) ? class$15:
                                                        (class$15 = java.util.ArrayList.class)) );
                        return _result;

                    } catch (final ApplicationException exception) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream)exception.getInputStream();
                        final String exView = _is.read_string();
                        throw new UnexpectedException(exView);

                    }catch (final RemarshalException remarshal) {
                        // the ORB asks for the request to be sent again
                        return getWorkLogsByConditions(documentId, workItemId, userDataId);
                    } finally {
                        this._releaseReply(_is);
                    }
                }catch (final SystemException exception) {
                    throw Util.mapSystemException(exception);
                }
            }

            final Class cls = (class$6 != null) ? class$6 :
                                (class$6 = com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor.class);
            final ServantObject servant = _servant_preinvoke( "getWorkLogsByConditions", cls );
            if( servant == null ){
                return getWorkLogsByConditions(documentId, workItemId, userDataId);
            }
            try {
                // The arguments are all primitives, so no copy is needed before the local call.
                // Only the returned list is copied.
                final ArrayList _result = ((MissiveProcessor) servant.servant).getWorkLogsByConditions(documentId, workItemId, userDataId);
                return (ArrayList) Util.copyObject(_result, this._orb());
            } catch( final Throwable throwable ) {
                 final Throwable thr = (Throwable) Util.copyObject(throwable, this._orb());
                 throw Util.wrapException(thr) ;
            } finally {
                 this._servant_postinvoke(servant);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    } //-- getWorkLogsByConditions

    /**
     * Returns a FileVO for the work item. userInfo and workItem are passed by value; workItemId is
     * sent as a 32-bit IDL long.
     */
    public FileVO setFileForOriginalFile(int workItemId, com.mimelor.common.UserInfo userInfo, WorkItemVO workItem) throws RemoteException {
        try {
            if( !Util.isLocal( this )){
                try {
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) this._request( "setFileForOriginalFile", true );
                        // The server reads in this order: workItemId, userInfo, workItem.
                        _os.write_long(workItemId);
                        _os.write_value(userInfo, ((class$14 != null) ? class$14:
                                                    (class$14 = com.mimelor.common.UserInfo.class)));
                        _os.write_value(workItem, ((class$38 != null) ? class$38:
                                                    (class$38 = com.mimelor.platform.missive.vo.WorkItemVO.class)));

                        _is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_os);

                        FileVO _result = (FileVO) _is.read_value(((class$46 != null) ? class$46:
                                                        (class$46 = com.mimelor.platform.missive.vo.FileVO.class)) );
                        return _result;

                    } catch (final ApplicationException exception) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream)exception.getInputStream();
                        final String exView = _is.read_string();
                        throw new UnexpectedException(exView);

                    }catch (final RemarshalException remarshal) {
                        // the ORB asks for the request to be sent again
                        return setFileForOriginalFile(workItemId, userInfo, workItem);
                    } finally {
                        this._releaseReply(_is);
                    }
                }catch (final SystemException exception) {
                    throw Util.mapSystemException(exception);
                }
            }

            final Class cls = (class$6 != null) ? class$6 :
                                (class$6 = com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor.class);
            final ServantObject servant = _servant_preinvoke( "setFileForOriginalFile", cls );
            if( servant == null ){
                return setFileForOriginalFile(workItemId, userInfo, workItem);
            }
            try {
                // workItemId is a primitive and is passed as is. The array order fixes the indexes
                // below: 0 is userInfo and 1 is workItem.
                final Object[] parameters = Util.copyObjects(new Object[] {userInfo, workItem}, this._orb());
                final com.mimelor.common.UserInfo userInfo_copy = (com.mimelor.common.UserInfo) parameters[0];
                final WorkItemVO workItem_copy = (WorkItemVO) parameters[1];

                final FileVO _result = ((MissiveProcessor) servant.servant).setFileForOriginalFile(workItemId, userInfo_copy, workItem_copy);
                return (FileVO) Util.copyObject(_result, this._orb());
            } catch( final Throwable throwable ) {
                 final Throwable thr = (Throwable) Util.copyObject(throwable, this._orb());
                 throw Util.wrapException(thr) ;
            } finally {
                 this._servant_postinvoke(servant);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    } //-- setFileForOriginalFile

    /**
     * Takes the same arguments as setFileForOriginalFile and follows the same wire order and
     * copying rules.
     */
    public FileVO unSetFileForOriginalFile(int workItemId, com.mimelor.common.UserInfo userInfo, WorkItemVO workItem) throws RemoteException {
        try {
            if( !Util.isLocal( this )){
                try {
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) this._request( "unSetFileForOriginalFile", true );
                        _os.write_long(workItemId);
                        _os.write_value(userInfo, ((class$14 != null) ? class$14:
                                                    (class$14 = com.mimelor.common.UserInfo.class)));
                        _os.write_value(workItem, ((class$38 != null) ? class$38:
                                                    (class$38 = com.mimelor.platform.missive.vo.WorkItemVO.class)));

                        _is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_os);

                        FileVO _result = (FileVO) _is.read_value(((class$46 != null) ? class$46:
                                                        (class$46 = com.mimelor.platform.missive.vo.FileVO.class)) );
                        return _result;

                    } catch (final ApplicationException exception) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream)exception.getInputStream();
                        final String exView = _is.read_string();
                        throw new UnexpectedException(exView);

                    }catch (final RemarshalException remarshal) {
                        // the ORB asks for the request to be sent again
                        return unSetFileForOriginalFile(workItemId, userInfo, workItem);
                    } finally {
                        this._releaseReply(_is);
                    }
                }catch (final SystemException exception) {
                    throw Util.mapSystemException(exception);
                }
            }

            final Class cls = (class$6 != null) ? class$6 :
                                (class$6 = com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor.class);
            final ServantObject servant = _servant_preinvoke( "unSetFileForOriginalFile", cls );
            if( servant == null ){
                return unSetFileForOriginalFile(workItemId, userInfo, workItem);
            }
            try {
                // Index 0 is userInfo and index 1 is workItem. The primitive workItemId is not
                // copied.
                final Object[] parameters = Util.copyObjects(new Object[] {userInfo, workItem}, this._orb());
                final com.mimelor.common.UserInfo userInfo_copy = (com.mimelor.common.UserInfo) parameters[0];
                final WorkItemVO workItem_copy = (WorkItemVO) parameters[1];

                final FileVO _result = ((MissiveProcessor) servant.servant).unSetFileForOriginalFile(workItemId, userInfo_copy, workItem_copy);
                return (FileVO) Util.copyObject(_result, this._orb());
            } catch( final Throwable throwable ) {
                 final Throwable thr = (Throwable) Util.copyObject(throwable, this._orb());
                 throw Util.wrapException(thr) ;
            } finally {
                 this._servant_postinvoke(servant);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    } //-- unSetFileForOriginalFile



    @Override
    public void completeInst(WorkItemVO workItemVO) throws RemoteException {
        try {
            // A remote target must be marshalled over the wire. A colocated target skips
            // marshalling and goes through _servant_preinvoke below.
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out =
                                (org.omg.CORBA_2_3.portable.OutputStream) _request("completeInst", true);
                        Class c = class$38;
                        if (c == null) {
                            try {
                                c = Class.forName("com.mimelor.platform.missive.vo.WorkItemVO");
                            } catch (ClassNotFoundException e) {
                                // A missing class is treated as a broken deployment and surfaces
                                // as an Error, not a RemoteException.
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$38 = c;
                        }
                        // WorkItemVO goes as a value type, so the server receives a copy and never
                        // a reference.
                        out.write_value(workItemVO, c);
                        _invoke(out);
                        return;
                    } catch (ApplicationException ae) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ae.getInputStream();
                        // The interface declares only RemoteException, so any user exception from
                        // the server is unexpected. Its repository id becomes the message.
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException re) {
                        // the request has to be sent again
                        completeInst(workItemVO);
                        return;
                    } finally {
                        // On success of a void call 'in' is still null. The reply is released on
                        // every path.
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are turned into RemoteException subclasses for the
                    // caller.
                    throw Util.mapSystemException(ex);
                }
            }
            Class c = class$6;
            if (c == null) {
                try {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = c;
            }
            // A null return means the servant cannot be used locally right now.
            ServantObject so = _servant_preinvoke("completeInst", c);
            if (so == null) {
                // Calling again re-evaluates isLocal, so this call may take the remote path.
                completeInst(workItemVO);
                return;
            }
            try {
                // The copy stops the servant from changing the caller's object, just as a remote
                // call would.
                WorkItemVO workItemVOCopy = (WorkItemVO) Util.copyObject(workItemVO, _orb());
                ((MissiveProcessor) so.servant).completeInst(workItemVOCopy);
                return;
            } catch (Throwable ex) {
                // The exception is copied too, so the caller never shares an object with the
                // servant.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                // This must run on every path once preinvoke has returned a servant, or the
                // servant is never handed back.
                _servant_postinvoke(so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void delWorkItem(int workItemId) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = _request("delWorkItem", true);
                        // An IDL long is 32 bits, which matches a Java int exactly. No argument
                        // copy is needed for a primitive.
                        out.write_long(workItemId);
                        _invoke(out);
                        return;
                    } catch (ApplicationException ae) {
                        in = ae.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException re) {
                        // the request has to be sent again
                        delWorkItem(workItemId);
                        return;
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            Class c = class$6;
            if (c == null) {
                try {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = c;
            }
            ServantObject so = _servant_preinvoke("delWorkItem", c);
            if (so == null) {
                delWorkItem(workItemId);
                return;
            }
            try {
                ((MissiveProcessor) so.servant).delWorkItem(workItemId);
                return;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void redoWorkItem(int workItemId) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = _request("redoWorkItem", true);
                        out.write_long(workItemId);
                        _invoke(out);
                        return;
                    } catch (ApplicationException ae) {
                        in = ae.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException re) {
                        // the request has to be sent again
                        redoWorkItem(workItemId);
                        return;
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            Class c = class$6;
            if (c == null) {
                try {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = c;
            }
            ServantObject so = _servant_preinvoke("redoWorkItem", c);
            if (so == null) {
                redoWorkItem(workItemId);
                return;
            }
            try {
                ((MissiveProcessor) so.servant).redoWorkItem(workItemId);
                return;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public ArrayList getWorkItemsByInstId(int instId) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream out = _request("getWorkItemsByInstId", true);
                        out.write_long(instId);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        Class c = class$15;
                        if (c == null) {
                            try {
                                c = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$15 = c;
                        }
                        // The list and its elements are unmarshalled as a value type. A null list
                        // from the server comes back as null.
                        ArrayList $result = (ArrayList) in.read_value(c);
                        return $result;
                    } catch (ApplicationException ae) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ae.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException re) {
                        // the request has to be sent again
                        return getWorkItemsByInstId(instId);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            Class c = class$6;
            if (c == null) {
                try {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = c;
            }
            ServantObject so = _servant_preinvoke("getWorkItemsByInstId", c);
            if (so == null) {
                return getWorkItemsByInstId(instId);
            }
            try {
                ArrayList result = ((MissiveProcessor) so.servant).getWorkItemsByInstId(instId);
                // The result is copied so the caller cannot change a list the servant may still
                // hold.
                return (ArrayList) Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public ArrayList getSpecialRoutesByWorkItemId(int workItemId) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream out = _request("getSpecialRoutesByWorkItemId", true);
                        out.write_long(workItemId);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        Class c = class$15;
                        if (c == null) {
                            try {
                                c = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$15 = c;
                        }
                        // Shares the class$15 cache with getWorkItemsByInstId, since both return
                        // ArrayList.
                        ArrayList $result = (ArrayList) in.read_value(c);
                        return $result;
                    } catch (ApplicationException ae) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ae.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException re) {
                        // the request has to be sent again
                        return getSpecialRoutesByWorkItemId(workItemId);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            Class c = class$6;
            if (c == null) {
                try {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = c;
            }
            ServantObject so = _servant_preinvoke("getSpecialRoutesByWorkItemId", c);
            if (so == null) {
                return getSpecialRoutesByWorkItemId(workItemId);
            }
            try {
                ArrayList result = ((MissiveProcessor) so.servant).getSpecialRoutesByWorkItemId(workItemId);
                // The result is copied for the same reason as in getWorkItemsByInstId: the caller
                // must not share the servant's list.
                return (ArrayList) Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }



    /**
     * Sends the user, work item, workflow list, flag and reading scope parent. It returns the
     * SendResultVO read back from the reply.
     */
    public SendResultVO completeWorkItem(UserInfo user, int workitemId, ArrayList workflow, boolean makeDocout, int readingScopeParent) throws RemoteException {
        if (Util.isLocal(this)) {
            // The Class is looked up by name once and cached in a static field. Two threads racing
            // here both store the same Class, so no lock is needed. A missing class surfaces as
            // NoClassDefFoundError.
            Class cls = class$6;
            if (cls == null) {
                String className = "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor";
                try {
                    cls = Class.forName(className);
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$6 = cls;
            }
            // Local calls still go through the ORB, under the same operation name the remote path
            // sends, so the pre-invoke lookup matches the server's dispatch.
            ServantObject so = this._servant_preinvoke("completeWorkItem__com_mimelor_common_UserInfo__long__java_util_ArrayList__boolean__long", cls);
            // A null servant means the object cannot be served in this process. The call is
            // re-entered so that Util.isLocal is checked again and the remote branch can be taken.
            if (so == null) {
                return this.completeWorkItem(user, workitemId, workflow, makeDocout, readingScopeParent);
            }
            try {
                // Reference arguments are copied so the servant gets its own instances, as a
                // remote callee would. Primitive arguments need no copy.
                Object[] arguments = Util.copyObjects(new Object[]{user, workflow}, this._orb());
                user = (UserInfo)arguments[0];
                workflow = (ArrayList)arguments[1];
                SendResultVO result = ((MissiveProcessor)so.servant).completeWorkItem(user, workitemId, workflow, makeDocout, readingScopeParent);
                // The result is copied too, so the caller never shares the servant's object.
                return (SendResultVO)Util.copyObject(result, this._orb());
            } catch (Throwable ex0) {
                // The thrown object is copied before it reaches the caller. wrapException then
                // turns it into the RemoteException form this method may throw.
                ex0 = (Throwable)Util.copyObject(ex0, this._orb());
                throw Util.wrapException(ex0);
            } finally {
                // Every _servant_preinvoke must be paired with this call, including when the
                // servant throws.
                this._servant_postinvoke(so);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                // "long" in the operation name is the IDL 32-bit type that a Java int maps to, and
                // write_long writes 32 bits. Changing a parameter type would change both this name
                // and the write call.
                org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("completeWorkItem__com_mimelor_common_UserInfo__long__java_util_ArrayList__boolean__long", true);
                Class cls = class$14;
                if (cls == null) {
                    String className = "com.mimelor.common.UserInfo";
                    try {
                        cls = Class.forName(className);
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$14 = cls;
                }
                // Arguments must be written in the declared parameter order, since the receiver
                // reads them back in that order. The class tells the ORB how to marshal the value
                // type.
                $out.write_value(user, cls);
                $out.write_long(workitemId);
                cls = class$15;
                if (cls == null) {
                    String className = "java.util.ArrayList";
                    try {
                        cls = Class.forName(className);
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$15 = cls;
                }
                $out.write_value(workflow, cls);
                $out.write_boolean(makeDocout);
                $out.write_long(readingScopeParent);
                try {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke($out);
                    cls = class$16;
                    if (cls == null) {
                        String className = "com.mimelor.platform.missive.vo.SendResultVO";
                        try {
                            cls = Class.forName(className);
                        } catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        class$16 = cls;
                    }
                    SendResultVO result = (SendResultVO)$in.read_value(cls);
                    return result;
                } catch (ApplicationException $ex0) {
                    // An ApplicationException reply starts with the exception's repository id.
                    // This method declares no application exceptions, so any id is reported as
                    // UnexpectedException.
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex0.getInputStream();
                    String $_id = $in.read_string();
                    throw new UnexpectedException($_id);
                } catch (RemarshalException $rm) {
                    // the ORB asks for the request to be sent again
                    SendResultVO result = this.completeWorkItem(user, workitemId, workflow, makeDocout, readingScopeParent);
                    return result;
                }
            } finally {
                // Releases the reply even when unmarshalling or a retry throws. $in stays null if
                // no reply stream was captured.
                this._releaseReply($in);
            }
        } catch (SystemException ex) {
            // CORBA system exceptions are turned into the RemoteException form callers of a remote
            // interface expect.
            throw Util.mapSystemException(ex);
        }
    }

    public void changeForm(int formId, int processId, boolean change) throws FormNotBoundToProcException, RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        if (Util.isLocal(this)) {
            Class cls = class$6;
            if (cls == null) {
                String className = "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor";
                try {
                    cls = Class.forName(className);
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$6 = cls;
            }
            // This operation name has no type suffix, unlike the others. It must match the name
            // sent on the remote path below.
            ServantObject so = this._servant_preinvoke("changeForm", cls);
            if (so == null) {
                this.changeForm(formId, processId, change);
                return;
            }
            try {
                ((MissiveProcessor)so.servant).changeForm(formId, processId, change);
            } catch (Throwable ex0) {
                ex0 = (Throwable)Util.copyObject(ex0, this._orb());
                // The only checked exception declared here is rethrown as is. Anything else is
                // wrapped.
                if (ex0 instanceof FormNotBoundToProcException) {
                    throw (FormNotBoundToProcException)ex0;
                }
                throw Util.wrapException(ex0);
            } finally {
                this._servant_postinvoke(so);
            }
        } else {
            try {
                try {
                    OutputStream $out = this._request("changeForm", true);
                    $out.write_long(formId);
                    $out.write_long(processId);
                    $out.write_boolean(change);
                    try {
                        this._invoke($out);
                    } catch (ApplicationException $ex0) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)$ex0.getInputStream();
                        String $_id = in.read_string();
                        // The repository id ends in "Ex", not "Exception", following the
                        // Java-to-IDL naming rule for exceptions. Only this exact id is
                        // unmarshalled as FormNotBoundToProcException.
                        if ($_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/FormNotBoundToProcEx:1.0")) {
                            Class cls = class$41;
                            if (cls == null) {
                                String className = "com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormNotBoundToProcException";
                                try {
                                    cls = Class.forName(className);
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                                class$41 = cls;
                            }
                            throw (FormNotBoundToProcException)in.read_value(cls);
                        }
                        throw new UnexpectedException($_id);
                    } catch (RemarshalException $rm) {
                        // The retry sends the whole request again. Since the method returns void,
                        // nothing is read after the retry.
                        this.changeForm(formId, processId, change);
                    }
                } finally {
                    // in is only set when an ApplicationException reply arrives. On a normal
                    // return the reply from _invoke is not kept.
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    public void addReadingScope(int outMissiveId, int docoutId, UserInfo user, ArrayList scope, short priority) throws RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        if (Util.isLocal(this)) {
            Class cls = class$6;
            if (cls == null) {
                String className = "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor";
                try {
                    cls = Class.forName(className);
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$6 = cls;
            }
            ServantObject so = this._servant_preinvoke("addReadingScope__long__long__com_mimelor_common_UserInfo__java_util_ArrayList__short", cls);
            if (so == null) {
                this.addReadingScope(outMissiveId, docoutId, user, scope, priority);
                return;
            }
            try {
                Object[] arguments = Util.copyObjects(new Object[]{user, scope}, this._orb());
                user = (UserInfo)arguments[0];
                scope = (ArrayList)arguments[1];
                ((MissiveProcessor)so.servant).addReadingScope(outMissiveId, docoutId, user, scope, priority);
            } catch (Throwable ex0) {
                ex0 = (Throwable)Util.copyObject(ex0, this._orb());
                throw Util.wrapException(ex0);
            } finally {
                this._servant_postinvoke(so);
            }
        } else {
            try {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("addReadingScope__long__long__com_mimelor_common_UserInfo__java_util_ArrayList__short", true);
                    $out.write_long(outMissiveId);
                    $out.write_long(docoutId);
                    Class cls = class$14;
                    if (cls == null) {
                        String className = "com.mimelor.common.UserInfo";
                        try {
                            cls = Class.forName(className);
                        } catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        class$14 = cls;
                    }
                    $out.write_value(user, cls);
                    cls = class$15;
                    if (cls == null) {
                        String className = "java.util.ArrayList";
                        try {
                            cls = Class.forName(className);
                        } catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        class$15 = cls;
                    }
                    $out.write_value(scope, cls);
                    // The short is written as an IDL short, in position after the list, matching
                    // the declared parameter order.
                    $out.write_short(priority);
                    try {
                        this._invoke($out);
                    } catch (ApplicationException $ex0) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)$ex0.getInputStream();
                        String $_id = in.read_string();
                        throw new UnexpectedException($_id);
                    } catch (RemarshalException $rm) {
                        this.addReadingScope(outMissiveId, docoutId, user, scope, priority);
                    }
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    public void removeReadingScope(int docoutId) throws RemoteException {
        InputStream in = null;
        if (Util.isLocal(this)) {
            Class cls = class$6;
            if (cls == null) {
                String className = "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor";
                try {
                    cls = Class.forName(className);
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$6 = cls;
            }
            ServantObject so = this._servant_preinvoke("removeReadingScope__long", cls);
            if (so == null) {
                this.removeReadingScope(docoutId);
                return;
            }
            try {
                ((MissiveProcessor)so.servant).removeReadingScope(docoutId);
            } catch (Throwable ex0) {
                ex0 = (Throwable)Util.copyObject(ex0, this._orb());
                throw Util.wrapException(ex0);
            } finally {
                this._servant_postinvoke(so);
            }
        } else {
            try {
                try {
                    OutputStream $out = this._request("removeReadingScope__long", true);
                    $out.write_long(docoutId);
                    try {
                        this._invoke($out);
                    } catch (ApplicationException $ex0) {
                        in = $ex0.getInputStream();
                        String $_id = in.read_string();
                        throw new UnexpectedException($_id);
                    } catch (RemarshalException $rm) {
                        this.removeReadingScope(docoutId);
                    }
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

	/**
	 * 调用 MissiveProcessor.removeReadingScope：非本地时经 IIOP 发送请求，本地时直接调用 servant。
	 */
    public void removeReadingScope(int readingScopeId, com.mimelor.common.UserInfo userInfo)
        throws RemoteException
    {
        // Util.isLocal picks the path: false means the servant is in another VM and the call goes
        // out as an IIOP request; true means the servant may be called in this VM.
        if(!Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream _ins = null;
            try
            {
                // The operation name carries the IDL parameter types because removeReadingScope is
                // overloaded and IIOP dispatches by name alone; Java int appears as IDL long. This
                // string must match the receiving side exactly.
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)this._request("removeReadingScope__long__com_mimelor_common_UserInfo", true);
                // Arguments must be written in the same order the receiving side reads them, which
                // is the order of the Java signature.
                _os.write_long(readingScopeId);
                // The Class object is looked up once and cached in a static field shared by every
                // method here; a race only repeats the lookup of the same class.
                Class _tf_cls = class$14;
                if(_tf_cls == null)
                    try
                    {
                        _tf_cls = class$14 = Class.forName("com.mimelor.common.UserInfo");
                    }
                    catch(ClassNotFoundException ex)
                    {
                        // A missing class means the deployment is broken, so it becomes an Error
                        // rather than a RemoteException.
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                _os.write_value(userInfo, _tf_cls);
                this._invoke(_os);
                // The method is void, so nothing is read from a normal reply.
                return;
            }
            catch(ApplicationException _ax)
            {
                // _ins is set here so the finally block releases this reply stream.
                _ins = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                String _id = _ins.read_string();
                // The method declares only RemoteException, so any application exception is
                // unexpected; only its repository id is read and reported.
                throw new UnexpectedException(_id);
            }
            catch(RemarshalException _rx)
            {
                // 需要重新编组时重发请求
                removeReadingScope(readingScopeId, userInfo);
                // Each remarshal request sends the whole call again as a new request, and this
                // code sets no limit on how many times that happens.
                return;
            }
            catch(SystemException ex)
            {
                // CORBA system exceptions are mapped to RemoteException subclasses so callers see
                // only the RMI exception types.
                throw Util.mapSystemException(ex);
            }
            finally
            {
                // On a normal return _ins is still null; it is non-null only after an application
                // exception.
                this._releaseReply(_ins);
            }
        } else
        {
            ServantObject _so = null;
            Class _tf_cls = class$6;
            if(_tf_cls == null)
                try
                {
                    _tf_cls = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(ClassNotFoundException ex)
                {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
            // The interface Class is the expected servant type; preinvoke returns null if the
            // servant cannot be used locally as that type.
            _so = this._servant_preinvoke("removeReadingScope__long__com_mimelor_common_UserInfo", _tf_cls);
            if(_so == null)
            {
                // With no local servant the call starts over and goes back through the isLocal
                // check.
                this.removeReadingScope(readingScopeId, userInfo);
                return;
            }
            try
            {
                // The argument is copied so the servant gets a separate object, as it would over
                // the wire, and changes it makes do not reach the caller's object.
                com.mimelor.common.UserInfo userInfoCopy = (com.mimelor.common.UserInfo)Util.copyObject(userInfo, this._orb());
                ((MissiveProcessor)_so.servant).removeReadingScope(readingScopeId, userInfoCopy);
                return;
            }
            catch(Throwable ex)
            {
                // The exception is copied so the caller does not share state with the servant,
                // then wrapped into an exception the caller can receive.
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                // Every successful preinvoke must be paired with postinvoke, so it runs in
                // finally, whether the call returns or throws.
                this._servant_postinvoke(_so);
            }
        }
    }

	/**
	 * 调用 MissiveProcessor.removeReadingScope（带第三个 int 参数）：非本地时经 IIOP 发送请求，本地时直接调用 servant。
	 */
    public void removeReadingScope(int readingScopeId, com.mimelor.common.UserInfo userInfo, int releaseItem)
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream _ins = null;
            try
            {
                // The trailing __long tells this overload apart from the two-argument one.
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)this._request("removeReadingScope__long__com_mimelor_common_UserInfo__long", true);
                _os.write_long(readingScopeId);
                Class _tf_cls = class$14;
                if(_tf_cls == null)
                    try
                    {
                        _tf_cls = class$14 = Class.forName("com.mimelor.common.UserInfo");
                    }
                    catch(ClassNotFoundException ex)
                    {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                _os.write_value(userInfo, _tf_cls);
                // releaseItem goes after userInfo, matching its place in the signature.
                _os.write_long(releaseItem);
                this._invoke(_os);
                return;
            }
            catch(ApplicationException _ax)
            {
                _ins = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                String _id = _ins.read_string();
                throw new UnexpectedException(_id);
            }
            catch(RemarshalException _rx)
            {
                // 需要重新编组时重发请求
                removeReadingScope(readingScopeId, userInfo, releaseItem);
                return;
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
            finally
            {
                this._releaseReply(_ins);
            }
        } else
        {
            ServantObject _so = null;
            Class _tf_cls = class$6;
            if(_tf_cls == null)
                try
                {
                    _tf_cls = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(ClassNotFoundException ex)
                {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
            _so = this._servant_preinvoke("removeReadingScope__long__com_mimelor_common_UserInfo__long", _tf_cls);
            if(_so == null)
            {
                this.removeReadingScope(readingScopeId, userInfo, releaseItem);
                return;
            }
            try
            {
                com.mimelor.common.UserInfo userInfoCopy = (com.mimelor.common.UserInfo)Util.copyObject(userInfo, this._orb());
                ((MissiveProcessor)_so.servant).removeReadingScope(readingScopeId, userInfoCopy, releaseItem);
                return;
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                this._servant_postinvoke(_so);
            }
        }
    }

	/**
	 * 调用 MissiveProcessor.addReadingScope：非本地时经 IIOP 发送请求，本地时复制参数后直接调用 servant。
	 */
    public void addReadingScope(int readingScopeId, int missiveId, com.mimelor.common.UserInfo userInfo, java.util.ArrayList scopeItems, short scopeType, java.util.Date now)
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream _ins = null;
            try
            {
                // The full signature is encoded in the name; changing any parameter type means
                // changing this string and the receiving side together.
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)this._request("addReadingScope__long__long__com_mimelor_common_UserInfo__java_util_ArrayList__short__java_util_Date", true);
                _os.write_long(readingScopeId);
                _os.write_long(missiveId);
                Class _tf_cls = class$14;
                if(_tf_cls == null)
                    try
                    {
                        _tf_cls = class$14 = Class.forName("com.mimelor.common.UserInfo");
                    }
                    catch(ClassNotFoundException ex)
                    {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                _os.write_value(userInfo, _tf_cls);
                _tf_cls = class$15;
                if(_tf_cls == null)
                    try
                    {
                        _tf_cls = class$15 = Class.forName("java.util.ArrayList");
                    }
                    catch(ClassNotFoundException ex)
                    {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                _os.write_value(scopeItems, _tf_cls);
                // A Java short is written as an IDL short.
                _os.write_short(scopeType);
                _tf_cls = class$54;
                if(_tf_cls == null)
                    try
                    {
                        _tf_cls = class$54 = Class.forName("java.util.Date");
                    }
                    catch(ClassNotFoundException ex)
                    {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                // The Date goes as a value, so the servant receives a separate Date object.
                _os.write_value(now, _tf_cls);
                this._invoke(_os);
                return;
            }
            catch(ApplicationException _ax)
            {
                _ins = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                String _id = _ins.read_string();
                throw new UnexpectedException(_id);
            }
            catch(RemarshalException _rx)
            {
                // 需要重新编组时重发请求
                addReadingScope(readingScopeId, missiveId, userInfo, scopeItems, scopeType, now);
                return;
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
            finally
            {
                this._releaseReply(_ins);
            }
        } else
        {
            ServantObject _so = null;
            Class _tf_cls = class$6;
            if(_tf_cls == null)
                try
                {
                    _tf_cls = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(ClassNotFoundException ex)
                {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
            _so = this._servant_preinvoke("addReadingScope__long__long__com_mimelor_common_UserInfo__java_util_ArrayList__short__java_util_Date", _tf_cls);
            if(_so == null)
            {
                this.addReadingScope(readingScopeId, missiveId, userInfo, scopeItems, scopeType, now);
                return;
            }
            try
            {
                java.lang.Object _arguments[] = new java.lang.Object[3];
                _arguments[0] = userInfo;
                _arguments[1] = scopeItems;
                _arguments[2] = now;
                // All object arguments are copied in one call so that references shared between
                // them stay shared in the copies. For example, one object passed as two arguments
                // stays one object.
                _arguments = Util.copyObjects(_arguments, this._orb());
                userInfo = (com.mimelor.common.UserInfo)_arguments[0];
                scopeItems = (java.util.ArrayList)_arguments[1];
                now = (java.util.Date)_arguments[2];
                ((MissiveProcessor)_so.servant).addReadingScope(readingScopeId, missiveId, userInfo, scopeItems, scopeType, now);
                return;
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                this._servant_postinvoke(_so);
            }
        }
    }

	/**
	 * 调用 MissiveProcessor.changeReceiver：非本地时经 IIOP 发送请求，本地时直接调用 servant。
	 */
    public void changeReceiver(int missiveId, int auditor, int releaseItemType, java.lang.String receiver, boolean flag)
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream _ins = null;
            try
            {
                // changeReceiver is not overloaded, so its operation name has no type suffix.
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)this._request("changeReceiver", true);
                _os.write_long(missiveId);
                _os.write_long(auditor);
                _os.write_long(releaseItemType);
                Class _tf_cls = class$21;
                if(_tf_cls == null)
                    try
                    {
                        _tf_cls = class$21 = Class.forName("java.lang.String");
                    }
                    catch(ClassNotFoundException ex)
                    {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                // The String is written as a value, so a null receiver can be sent.
                _os.write_value(receiver, _tf_cls);
                _os.write_boolean(flag);
                this._invoke(_os);
                return;
            }
            catch(ApplicationException _ax)
            {
                _ins = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                String _id = _ins.read_string();
                throw new UnexpectedException(_id);
            }
            catch(RemarshalException _rx)
            {
                // 需要重新编组时重发请求
                changeReceiver(missiveId, auditor, releaseItemType, receiver, flag);
                return;
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
            finally
            {
                this._releaseReply(_ins);
            }
        } else
        {
            ServantObject _so = null;
            Class _tf_cls = class$6;
            if(_tf_cls == null)
                try
                {
                    _tf_cls = class$6 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(ClassNotFoundException ex)
                {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
            _so = this._servant_preinvoke("changeReceiver", _tf_cls);
            if(_so == null)
            {
                this.changeReceiver(missiveId, auditor, releaseItemType, receiver, flag);
                return;
            }
            // Only primitives and a String are passed, so no arguments are copied before the local
            // call.
            try
            {
                ((MissiveProcessor)_so.servant).changeReceiver(missiveId, auditor, releaseItemType, receiver, flag);
                return;
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                this._servant_postinvoke(_so);
            }
        }
    }



  public java.util.ArrayList getReadingScopes(int missiveInstId) throws java.rmi.RemoteException
  {
    try {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA.portable.OutputStream _out = _request("getReadingScopes", true);
          // Arguments must be written in the order the server reads them. write_long carries a
          // full 32-bit int.
          _out.write_long(missiveInstId);
          _in =  (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
          Class _arrayListCls = class$15;
          if (_arrayListCls == null) {
            try {
              _arrayListCls = Class.forName("java.util.ArrayList");
            }
            catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            class$15 = _arrayListCls;
          }
          return (java.util.ArrayList)_in.read_value(_arrayListCls);
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
          // The reply names a user exception by repository id. This interface declares none
          // besides RemoteException, so any id is reported as UnexpectedException.
          String _id = _in.read_string();
          throw new java.rmi.UnexpectedException(_id);
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          // The ORB asks for the request to be sent again, for example after a location forward.
          // The call restarts from the top, and there is no retry limit here.
          return getReadingScopes(missiveInstId);
        } finally {
          // _in is still null when no reply stream was obtained.
          _releaseReply(_in);
        }
      } catch (org.omg.CORBA.SystemException _sex) {
        // Maps a CORBA system exception to the matching java.rmi exception.
        throw javax.rmi.CORBA.Util.mapSystemException(_sex);
      }
    } else {
      // optimized
      Class _missiveProcessorCls = class$6;
      if (_missiveProcessorCls == null) {
        try {
          _missiveProcessorCls = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        class$6 = _missiveProcessorCls;
      }
      // A null result means no local servant is available now. The method then calls itself, which
      // repeats the isLocal check.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getReadingScopes", _missiveProcessorCls);
      if (_so == null) {
         return getReadingScopes(missiveInstId);
      }
      try {
        com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor _servant = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)_so.servant;
        java.util.ArrayList _result = _servant.getReadingScopes(missiveInstId);
        // Copied through the ORB so the caller gets by-value results, as it would remotely, and
        // cannot alter the servant's list.
        return  (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(_result, _orb());
      } catch (Throwable ex) {
        // The exception is copied for the same reason, then turned into what a remote caller would
        // see.
        Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      } finally {
        // Must pair with every successful _servant_preinvoke, including when the servant throws.
        _servant_postinvoke(_so);
      }
    }
    } catch (Throwable thrown) {
      // Every Throwable from either path, including the RemoteExceptions built above, passes
      // through rethrow$.
      throw rethrow$(thrown);
    }
  }

  public void updateOpinionInstContent(int opinionInstId, String opinionContent) throws java.rmi.RemoteException
  {
    try {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateOpinionInstContent", true);
          _out.write_long(opinionInstId);
          Class _stringCls = class$21;
          if (_stringCls == null) {
            try {
              _stringCls = Class.forName("java.lang.String");
            }
            catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            class$21 = _stringCls;
          }
          // The String is written as a value rather than with write_string, so a null
          // opinionContent can still be sent.
          _out.write_value(opinionContent, _stringCls);
          // Void result: the reply is not read, so _in stays null unless an ApplicationException
          // supplies a stream.
          _invoke(_out);
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
          String _id = _in.read_string();
          throw new java.rmi.UnexpectedException(_id);
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          // After the resend completes, control falls through and the method returns normally.
          updateOpinionInstContent(opinionInstId, opinionContent);
        } finally {
          _releaseReply(_in);
        }
      } catch (org.omg.CORBA.SystemException _sex) {
        throw javax.rmi.CORBA.Util.mapSystemException(_sex);
      }
    } else {
      // optimized
      Class _missiveProcessorCls = class$6;
      if (_missiveProcessorCls == null) {
        try {
          _missiveProcessorCls = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        class$6 = _missiveProcessorCls;
      }
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("updateOpinionInstContent", _missiveProcessorCls);
      if (_so == null) {
         updateOpinionInstContent(opinionInstId, opinionContent);
         return;
      }
      try {
        com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor _servant = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)_so.servant;
        // The arguments are an int and a String, which cannot be changed, so they are passed to
        // the servant without a copy.
        _servant.updateOpinionInstContent(opinionInstId, opinionContent);
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public void setDestInWorkItem(int id, String dest) throws java.rmi.RemoteException
  {
    try {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("setDestInWorkItem", true);
          _out.write_long(id);
          Class _stringCls = class$21;
          if (_stringCls == null) {
            try {
              _stringCls = Class.forName("java.lang.String");
            }
            catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            class$21 = _stringCls;
          }
          // Written as a value, like opinionContent above, so dest may be null.
          _out.write_value(dest, _stringCls);
          _invoke(_out);
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
          String _id = _in.read_string();
          throw new java.rmi.UnexpectedException(_id);
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          setDestInWorkItem(id, dest);
        } finally {
          _releaseReply(_in);
        }
      } catch (org.omg.CORBA.SystemException _sex) {
        throw javax.rmi.CORBA.Util.mapSystemException(_sex);
      }
    } else {
      // optimized
      Class _missiveProcessorCls = class$6;
      if (_missiveProcessorCls == null) {
        try {
          _missiveProcessorCls = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        class$6 = _missiveProcessorCls;
      }
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDestInWorkItem", _missiveProcessorCls);
      if (_so == null) {
         setDestInWorkItem(id, dest);
         return;
      }
      try {
        com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor _servant = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)_so.servant;
        _servant.setDestInWorkItem(id, dest);
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public OpinionInstVO getOpinionInstVOById(int id) throws java.rmi.RemoteException
  {
    try {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA.portable.OutputStream _out = _request("getOpinionInstVOById", true);
          _out.write_long(id);
          _in =  (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
          Class _opinionInstVoCls = class$37;
          if (_opinionInstVoCls == null) {
            try {
              _opinionInstVoCls = Class.forName("com.mimelor.platform.missive.vo.OpinionInstVO");
            }
            catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            class$37 = _opinionInstVoCls;
          }
          // Read as a value type, so a null OpinionInstVO from the server comes back as null.
          return (OpinionInstVO)_in.read_value(_opinionInstVoCls);
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
          String _id = _in.read_string();
          throw new java.rmi.UnexpectedException(_id);
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          return getOpinionInstVOById(id);
        } finally {
          _releaseReply(_in);
        }
      } catch (org.omg.CORBA.SystemException _sex) {
        throw javax.rmi.CORBA.Util.mapSystemException(_sex);
      }
    } else {
      // optimized
      Class _missiveProcessorCls = class$6;
      if (_missiveProcessorCls == null) {
        try {
          _missiveProcessorCls = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        class$6 = _missiveProcessorCls;
      }
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOpinionInstVOById", _missiveProcessorCls);
      if (_so == null) {
         return getOpinionInstVOById(id);
      }
      try {
        com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor _servant = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)_so.servant;
        com.mimelor.platform.missive.vo.OpinionInstVO _result = _servant.getOpinionInstVOById(id);
        // Copied so the caller's OpinionInstVO is not shared with the servant.
        return  (com.mimelor.platform.missive.vo.OpinionInstVO)javax.rmi.CORBA.Util.copyObject(_result, _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }



    /**
     * Sends id as an IDL long, which is 32 bits like a Java int. The reply value is read back as
     * OpinionInstVO.
     */
    public OpinionInstVO removeOpinionInstVO(int id) throws RemoteException {
        try {
            // This check is made again on every retry below. The same stub can therefore switch
            // between the remote and the co-located path.
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The operation name must match the name the server side dispatches on.
                        // The true flag asks for a reply.
                        OutputStream out = _request("removeOpinionInstVO", true);
                        out.write_long(id);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // The Class is resolved by name on first use and stored in class$37. The
                        // same field also serves setOpinionInstVO's argument and result.
                        Class cls = class$37;
                        if (cls == null) {
                            try {
                                cls = Class.forName("com.mimelor.platform.missive.vo.OpinionInstVO");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$37 = cls;
                        }
                        return (OpinionInstVO) in.read_value(cls);
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        // No checked exceptions are declared besides RemoteException. Any
                        // application exception from the server therefore surfaces as
                        // UnexpectedException, carrying the repository id read here.
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        // The ORB asked for the request to be sent again, so the whole call is
                        // repeated, including the locality check.
                        return removeOpinionInstVO(id);
                    } finally {
                        // The reply stream is released on every exit. This includes the error
                        // paths, where in may still be null.
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are turned into RemoteException subclasses for the
                    // caller.
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class cls = class$6;
                if (cls == null) {
                    try {
                        cls = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = cls;
                }
                // A null result means the servant cannot be used directly for this call. The
                // method then starts over from the locality check.
                ServantObject so = _servant_preinvoke("removeOpinionInstVO", cls);
                if (so == null) {
                    return removeOpinionInstVO(id);
                }
                try {
                    try {
                        // co-located servant: call it directly and hand back a copy of the result
                        MissiveProcessor impl = (MissiveProcessor) so.servant;
                        OpinionInstVO $result = impl.removeOpinionInstVO(id);
                        return (OpinionInstVO) Util.copyObject($result, _orb());
                    } catch (Throwable ex) {
                        // The exception is copied before rethrowing, so the caller never shares an
                        // exception object with the servant. Util.wrapException wraps exceptions
                        // that are not RemoteExceptions.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    }
                } finally {
                    // The servant must be released after every preinvoke that returned one,
                    // whether the call succeeded or threw.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            // Every Throwable that escapes the method, including RemoteException, passes through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The arguments are written in declaration order, and the server must read them back in that
     * same order. Object arguments go as value types; type goes as a 32-bit long.
     */
    public OpinionInstVO setOpinionInstVO(UserInfo userInfo, OpinionInstVO opinionInstVO, Date date, int type, String text) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // This method uses the long, type-qualified operation name. The same name
                        // must be used for _servant_preinvoke below, or the co-located call would
                        // target a different operation.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("setOpinionInstVO__com_mimelor_common_UserInfo__com_mimelor_platform_missive_vo_OpinionInstVO__java_util_Date__long__CORBA_WStringValue", true);
                        {
                            Class cls = class$14;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("com.mimelor.common.UserInfo");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$14 = cls;
                            }
                            out.write_value(userInfo, cls);
                        }
                        {
                            Class cls = class$37;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("com.mimelor.platform.missive.vo.OpinionInstVO");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$37 = cls;
                            }
                            out.write_value(opinionInstVO, cls);
                        }
                        {
                            Class cls = class$54;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("java.util.Date");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$54 = cls;
                            }
                            out.write_value(date, cls);
                        }
                        // The int type is written inline between the object values, at the same
                        // position it holds in the parameter list.
                        out.write_long(type);
                        {
                            Class cls = class$21;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("java.lang.String");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$21 = cls;
                            }
                            // text goes out as a value type rather than a plain IDL string. That
                            // is why the operation name ends in CORBA_WStringValue.
                            out.write_value(text, cls);
                        }
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        Class cls = class$37;
                        if (cls == null) {
                            try {
                                cls = Class.forName("com.mimelor.platform.missive.vo.OpinionInstVO");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$37 = cls;
                        }
                        return (OpinionInstVO) in.read_value(cls);
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        // Retry with the original, unmodified arguments.
                        return setOpinionInstVO(userInfo, opinionInstVO, date, type, text);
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
                        cls = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = cls;
                }
                ServantObject so = _servant_preinvoke("setOpinionInstVO__com_mimelor_common_UserInfo__com_mimelor_platform_missive_vo_OpinionInstVO__java_util_Date__long__CORBA_WStringValue", cls);
                if (so == null) {
                    return setOpinionInstVO(userInfo, opinionInstVO, date, type, text);
                }
                // Util.copyObjects copies the four object arguments together, so arguments that
                // reference the same object still share it after copying. The int type needs no
                // copy.
                try {
                    try {
                        // co-located servant: pass copies of the object arguments and hand back a copy of the result
                        Object[] copies = Util.copyObjects(new Object[]{userInfo, opinionInstVO, date, text}, _orb());
                        UserInfo userInfoCopy = (UserInfo) copies[0];
                        OpinionInstVO opinionInstVOCopy = (OpinionInstVO) copies[1];
                        Date dateCopy = (Date) copies[2];
                        String textCopy = (String) copies[3];
                        MissiveProcessor impl = (MissiveProcessor) so.servant;
                        OpinionInstVO $result = impl.setOpinionInstVO(userInfoCopy, opinionInstVOCopy, dateCopy, type, textCopy);
                        return (OpinionInstVO) Util.copyObject($result, _orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    }
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The two ints go as IDL longs and the short type as an IDL short, in this order. The result
     * is a WorkItemVO value.
     */
    public WorkItemVO getNextWorkItemVO(int firstId, int secondId, short type) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream out = _request("getNextWorkItemVO", true);
                        out.write_long(firstId);
                        out.write_long(secondId);
                        out.write_short(type);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        Class cls = class$38;
                        if (cls == null) {
                            try {
                                cls = Class.forName("com.mimelor.platform.missive.vo.WorkItemVO");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$38 = cls;
                        }
                        return (WorkItemVO) in.read_value(cls);
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        return getNextWorkItemVO(firstId, secondId, type);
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
                        cls = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = cls;
                }
                ServantObject so = _servant_preinvoke("getNextWorkItemVO", cls);
                if (so == null) {
                    return getNextWorkItemVO(firstId, secondId, type);
                }
                try {
                    try {
                        // co-located servant: call it directly and hand back a copy of the result
                        MissiveProcessor impl = (MissiveProcessor) so.servant;
                        WorkItemVO $result = impl.getNextWorkItemVO(firstId, secondId, type);
                        return (WorkItemVO) Util.copyObject($result, _orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    }
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * No arguments and no result. The remote call only has to complete, or fail with a mapped
     * exception.
     */
    public void retrieveDelegate() throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = _request("retrieveDelegate", true);
                        // The reply carries no value, so the stream returned by _invoke is not
                        // read.
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        retrieveDelegate();
                        return;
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
                        cls = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = cls;
                }
                ServantObject so = _servant_preinvoke("retrieveDelegate", cls);
                if (so == null) {
                    retrieveDelegate();
                    return;
                }
                try {
                    try {
                        // There is no result to copy; only a thrown exception is copied on its way
                        // back.
                        MissiveProcessor impl = (MissiveProcessor) so.servant;
                        impl.retrieveDelegate();
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    }
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * startDelegate sends no arguments and reads no result. Plain CORBA streams are enough here
     * because no value types are marshalled.
     */
    public void startDelegate() throws RemoteException {
        try {
            // Remote path when the object is not colocated. The else branch calls the servant
            // directly but still keeps by-value semantics.
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        // Passing true asks for a reply, so _invoke blocks until the server
                        // answers or raises.
                        OutputStream out = _request("startDelegate", true);
                        _invoke(out);
                        return;
                    } catch (ApplicationException appEx) {
                        in = appEx.getInputStream();
                        // An application exception's reply starts with its repository id. This
                        // method declares no exception beyond RemoteException, so any id ends up
                        // as UnexpectedException.
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException remarshalEx) {
                        // The ORB asked for the request to be sent again
                        startDelegate();
                        return;
                    } finally {
                        // Runs on every exit path, including the exception branch where in holds
                        // the reply stream of the ApplicationException.
                        _releaseReply(in);
                    }
                } catch (SystemException sysEx) {
                    // Translates CORBA system failures into the matching RemoteException subtype
                    // before they leave the stub.
                    throw Util.mapSystemException(sysEx);
                }
            } else {
                Class clsTemp = class$6;
                if (clsTemp == null) {
                    try {
                        clsTemp = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (ClassNotFoundException cnfEx) {
                        // A missing interface class is a local linkage failure, not a remote one,
                        // so it surfaces as an Error.
                        throw new NoClassDefFoundError(cnfEx.getMessage());
                    }

                    class$6 = clsTemp;
                }

                // The servant must be released through _servant_postinvoke on every path once this
                // returns non-null.
                ServantObject so = this._servant_preinvoke("startDelegate", clsTemp);
                // Null means the servant can no longer be used locally. The call starts over and
                // Util.isLocal decides the path again.
                if (so == null) {
                    this.startDelegate();
                    return;
                } else {
                    // Colocated servant: exceptions are copied to keep by-value semantics
                    try {
                        Object servant = so.servant;
                        ((MissiveProcessor) servant).startDelegate();
                    } catch (Throwable ex) {
                        // Copying the throwable keeps the caller from sharing objects with the
                        // servant, as a remote call would.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Every throwable from either branch, including declared ones, passes through rethrow$
            // on its way out.
            throw rethrow$(undeclared);
        }
    }

    public ArrayList getOpinionInstVOsByNames(int processsInstId, int stepId, String[] userNames) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getOpinionInstVOsByNames", true);
                        // An IDL long is 32 bits and matches a Java int. The arguments are written
                        // in parameter order because the server reads them in that order.
                        out.write_long(processsInstId);
                        out.write_long(stepId);
                        Serializable _userNames = this.cast_array(userNames);
                        Class cls = class$51;
                        if (cls == null) {
                            try {
                                // This is the JVM name for String[]. The Class passed to
                                // write_value must match the declared parameter type.
                                cls = Class.forName("[Ljava.lang.String;");
                            } catch (ClassNotFoundException cnfEx) {
                                throw new NoClassDefFoundError(cnfEx.getMessage());
                            }

                            class$51 = cls;
                        }

                        out.write_value(_userNames, cls);
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                        org.omg.CORBA_2_3.portable.InputStream _in = in;
                        cls = class$15;
                        if (cls == null) {
                            try {
                                cls = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException cnfEx) {
                                throw new NoClassDefFoundError(cnfEx.getMessage());
                            }

                            class$15 = cls;
                        }

                        // read_value(Class) exists only on the CORBA_2_3 stream, which is why both
                        // streams are cast.
                        ArrayList result = (ArrayList) _in.read_value(cls);
                        return result;
                    } catch (ApplicationException appEx) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) appEx.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException remarshalEx) {
                        // The ORB requested a resend, so the whole call is repeated with the same
                        // arguments.
                        return this.getOpinionInstVOsByNames(processsInstId, stepId, userNames);
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } else {
                Class clsTemp = class$6;
                if (clsTemp == null) {
                    try {
                        clsTemp = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (ClassNotFoundException cnfEx) {
                        throw new NoClassDefFoundError(cnfEx.getMessage());
                    }

                    class$6 = clsTemp;
                }

                ServantObject so = this._servant_preinvoke("getOpinionInstVOsByNames", clsTemp);
                if (so == null) {
                    return this.getOpinionInstVOsByNames(processsInstId, stepId, userNames);
                } else {
                    // Colocated servant: arguments, results and exceptions are copied to keep by-value semantics
                    try {
                        Object servant = so.servant;
                        // The caller's array is copied so the servant can neither change it nor
                        // keep a reference to it.
                        String[] _userNames = (String[]) Util.copyObject(userNames, this._orb());
                        ArrayList result = ((MissiveProcessor) servant).getOpinionInstVOsByNames(processsInstId, stepId, _userNames);
                        // The result is copied too, so the caller cannot change state that the
                        // servant still holds.
                        return (ArrayList) Util.copyObject(result, this._orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This is the only method here with a declared application exception. Both branches must let
     * ActivityNotExistedException through unwrapped.
     */
    public CompactFormVO getCompactFormByActivityId(int activityInstId, FormVO template, FormSetInstVO formDatas) throws ActivityNotExistedException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The request uses a mangled operation name. It must match the server's
                        // operation name exactly and must stay identical to the name given to
                        // _servant_preinvoke below.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request(
                                "getCompactFormByActivityId__long__com_mimelor_platform_missive_vo_FormVO__com_mimelor_platform_missive_vo_FormSetInstVO", true);
                        out.write_long(activityInstId);
                        Class cls = class$55;
                        if (cls == null) {
                            try {
                                cls = Class.forName("com.mimelor.platform.missive.vo.FormVO");
                            } catch (ClassNotFoundException cnfEx) {
                                throw new NoClassDefFoundError(cnfEx.getMessage());
                            }

                            class$55 = cls;
                        }

                        out.write_value(template, cls);
                        cls = class$7;
                        if (cls == null) {
                            try {
                                cls = Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
                            } catch (ClassNotFoundException cnfEx) {
                                throw new NoClassDefFoundError(cnfEx.getMessage());
                            }

                            class$7 = cls;
                        }

                        out.write_value(formDatas, cls);
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                        org.omg.CORBA_2_3.portable.InputStream _in = in;
                        cls = class$33;
                        if (cls == null) {
                            try {
                                cls = Class.forName("com.mimelor.platform.missive.vo.CompactFormVO");
                            } catch (ClassNotFoundException cnfEx) {
                                throw new NoClassDefFoundError(cnfEx.getMessage());
                            }

                            class$33 = cls;
                        }

                        CompactFormVO result = (CompactFormVO) _in.read_value(cls);
                        return result;
                    } catch (ApplicationException appEx) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) appEx.getInputStream();
                        String _id = in.read_string();
                        // The repository id uses the "Ex" suffix, not "Exception", so comparing
                        // against the Java class name would never match.
                        if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/ActivityNotExistedEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream _in = in;
                            Class cls = class$25;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException");
                                } catch (ClassNotFoundException cnfEx) {
                                    throw new NoClassDefFoundError(cnfEx.getMessage());
                                }

                                class$25 = cls;
                            }

                            // The exception body follows the id in the same stream and is read
                            // back as a value of the declared exception class.
                            throw (ActivityNotExistedException) _in.read_value(cls);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException remarshalEx) {
                        return this.getCompactFormByActivityId(activityInstId, template, formDatas);
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } else {
                Class clsTemp = class$6;
                if (clsTemp == null) {
                    try {
                        clsTemp = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (ClassNotFoundException cnfEx) {
                        throw new NoClassDefFoundError(cnfEx.getMessage());
                    }

                    class$6 = clsTemp;
                }

                // This is the same mangled name as the remote request above.
                ServantObject so = this._servant_preinvoke("getCompactFormByActivityId__long__com_mimelor_platform_missive_vo_FormVO__com_mimelor_platform_missive_vo_FormSetInstVO", clsTemp);
                if (so == null) {
                    return this.getCompactFormByActivityId(activityInstId, template, formDatas);
                } else {
                    // Colocated servant: arguments, results and exceptions are copied to keep by-value semantics
                    try {
                        Object servant = so.servant;
                        Object _arguments[] = new Object[2];
                        _arguments[0] = template;
                        _arguments[1] = formDatas;
                        // Both arguments are copied in one call, so objects shared between
                        // template and formDatas are still shared in the copies.
                        _arguments = Util.copyObjects(_arguments, this._orb());
                        FormVO templateCopy = (FormVO) _arguments[0];
                        FormSetInstVO formDatasCopy = (FormSetInstVO) _arguments[1];
                        CompactFormVO result = ((MissiveProcessor) servant).getCompactFormByActivityId(activityInstId, templateCopy, formDatasCopy);
                        return (CompactFormVO) Util.copyObject(result, this._orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                        // The declared exception is rethrown as itself. Anything else goes through
                        // wrapException, so only ActivityNotExistedException reaches the caller in
                        // its own type.
                        if (exCopy instanceof ActivityNotExistedException) {
                            throw (ActivityNotExistedException) exCopy;
                        }

                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * The processInstId is sent as an IDL long. The List comes back as a value type, so its
     * concrete class depends on what the server sends.
     */
    public List getAllActivityVOByProcId(int processInstId) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream out = _request("getAllActivityVOByProcId", true);
                        out.write_long(processInstId);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        org.omg.CORBA_2_3.portable.InputStream _in = in;
                        Class cls = class$56;
                        if (cls == null) {
                            try {
                                cls = Class.forName("java.util.List");
                            } catch (ClassNotFoundException cnfEx) {
                                throw new NoClassDefFoundError(cnfEx.getMessage());
                            }

                            class$56 = cls;
                        }

                        List result = (List) _in.read_value(cls);
                        return result;
                    } catch (ApplicationException appEx) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) appEx.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException remarshalEx) {
                        return this.getAllActivityVOByProcId(processInstId);
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } else {
                Class clsTemp = class$6;
                if (clsTemp == null) {
                    try {
                        clsTemp = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (ClassNotFoundException cnfEx) {
                        throw new NoClassDefFoundError(cnfEx.getMessage());
                    }

                    class$6 = clsTemp;
                }

                ServantObject so = this._servant_preinvoke("getAllActivityVOByProcId", clsTemp);
                if (so == null) {
                    return this.getAllActivityVOByProcId(processInstId);
                } else {
                    // Colocated servant: results and exceptions are copied to keep by-value semantics
                    try {
                        Object servant = so.servant;
                        List result = ((MissiveProcessor) servant).getAllActivityVOByProcId(processInstId);
                        // There are no object arguments to copy here. Only the result and any
                        // exception are copied.
                        return (List) Util.copyObject(result, this._orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }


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


    public void saveWorkItem(int workItemId, UserInfo userInfo)
            throws WorkItemNotExistedException, NoProcessRightException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // The operation name must match, character for character, the name the
                        // server dispatches on. The two-argument and six-argument methods carry
                        // type suffixes; queryFlowInst and changeFlowInstStatus are sent bare.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("saveWorkItem__long__com_mimelor_common_UserInfo", true);
                        // Arguments must be written in declaration order, because the server reads
                        // them in that order. A Java int goes out as an IDL long (32 bits).
                        _out.write_long(workItemId);
                        Class userInfoClass = class$14;
                        if (userInfoClass == null) {
                            try {
                                userInfoClass = Class.forName("com.mimelor.common.UserInfo");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$14 = userInfoClass;
                        }
                        // Writing against the declared class lets a null userInfo be encoded as a
                        // null value.
                        _out.write_value(userInfo, userInfoClass);
                        // A void operation ignores the reply body, so _in stays null on success.
                        _invoke(_out);
                        return;
                    } catch (ApplicationException e) {
                        // A user exception reply begins with its repository ID, and that ID
                        // selects which class to unmarshal.
                        _in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String _exName = _in.read_string();
                        // The repository ID names the exception with an "Ex" ending in place of
                        // "Exception", so the comparison must use that exact form.
                        if (_exName.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/WorkItemNotExistedEx:1.0")) {
                            Class workItemNotExistedClass = class$19;
                            if (workItemNotExistedClass == null) {
                                try {
                                    workItemNotExistedClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$19 = workItemNotExistedClass;
                            }
                            throw (WorkItemNotExistedException) _in.read_value(workItemNotExistedClass);
                        }
                        if (_exName.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/NoProcessRightEx:1.0")) {
                            Class noProcessRightClass = class$58;
                            if (noProcessRightClass == null) {
                                try {
                                    noProcessRightClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoProcessRightException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$58 = noProcessRightClass;
                            }
                            throw (NoProcessRightException) _in.read_value(noProcessRightClass);
                        }
                        // Any other repository ID is reported as an UnexpectedException carrying
                        // the ID.
                        throw new UnexpectedException(_exName);
                    } catch (RemarshalException e) {
                        // the ORB asks for the request to be sent again
                        saveWorkItem(workItemId, userInfo);
                        return;
                    } finally {
                        // _releaseReply runs on every outcome. _in is non-null only when an
                        // application exception was read.
                        _releaseReply(_in);
                    }
                } catch (SystemException e) {
                    // A CORBA system exception is turned into its RemoteException mapping.
                    throw Util.mapSystemException(e);
                }
            }

            // the servant may live in this ORB: call it directly on copies of the arguments
            Class missiveProcessorClass = class$6;
            if (missiveProcessorClass == null) {
                try {
                    missiveProcessorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                class$6 = missiveProcessorClass;
            }
            // A null result means no local servant can take the call. The method then calls
            // itself, repeating the isLocal test until one path succeeds.
            ServantObject so = _servant_preinvoke("saveWorkItem__long__com_mimelor_common_UserInfo", missiveProcessorClass);
            if (so == null) {
                saveWorkItem(workItemId, userInfo);
                return;
            }

            try {
                // Objects are copied so the servant never sees or alters the caller's instance.
                // workItemId is a primitive and needs no copy.
                UserInfo target = (UserInfo) Util.copyObject(userInfo, _orb());
                ((MissiveProcessor) so.servant).saveWorkItem(workItemId, target);
                return;
            } catch (Throwable err) {
                // The thrown object is copied too, so the caller does not share it with the
                // servant. Only the two declared exceptions are rethrown as they are.
                Throwable e = (Throwable) Util.copyObject(err, _orb());
                if (e instanceof WorkItemNotExistedException) {
                    throw (WorkItemNotExistedException) e;
                }
                if (e instanceof NoProcessRightException) {
                    throw (NoProcessRightException) e;
                }
                // Any other Throwable goes through Util.wrapException.
                throw Util.wrapException(e);
            } finally {
                // Every _servant_preinvoke that returned a servant must be paired with this call,
                // whatever the outcome.
                _servant_postinvoke(so);
            }
        } catch (Throwable undeclared$) {
            // Every Throwable from either path, including the declared exceptions, passes through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public SendResultVO completeWorkItem(UserInfo userInfo, int workItemId, ArrayList signatures, Map extVars, boolean passDirFlag, int backToSourceNodeId)
            throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("completeWorkItem__com_mimelor_common_UserInfo__long__java_util_ArrayList__java_util_Map__boolean__long", true);
                        Class userInfoClass = class$14;
                        if (userInfoClass == null) {
                            try {
                                userInfoClass = Class.forName("com.mimelor.common.UserInfo");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$14 = userInfoClass;
                        }
                        _out.write_value(userInfo, userInfoClass);
                        _out.write_long(workItemId);
                        Class arrayListClass = class$15;
                        if (arrayListClass == null) {
                            try {
                                arrayListClass = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$15 = arrayListClass;
                        }
                        _out.write_value(signatures, arrayListClass);
                        // A Map that is not Serializable fails this cast with a ClassCastException
                        // after the request has been started. A null map passes the cast.
                        Serializable extVarsValue = (Serializable) extVars;
                        Class mapClass = class$59;
                        if (mapClass == null) {
                            try {
                                mapClass = Class.forName("java.util.Map");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$59 = mapClass;
                        }
                        _out.write_value(extVarsValue, mapClass);
                        _out.write_boolean(passDirFlag);
                        _out.write_long(backToSourceNodeId);
                        // Unlike the void operations, the reply stream here holds the returned
                        // value.
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        Class sendResultClass = class$16;
                        if (sendResultClass == null) {
                            try {
                                sendResultClass = Class.forName("com.mimelor.platform.missive.vo.SendResultVO");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$16 = sendResultClass;
                        }
                        return (SendResultVO) _in.read_value(sendResultClass);
                    } catch (ApplicationException e) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String _exName = _in.read_string();
                        // completeWorkItem declares no application exceptions, so any user
                        // exception from the server becomes an UnexpectedException.
                        throw new UnexpectedException(_exName);
                    } catch (RemarshalException e) {
                        // the ORB asks for the request to be sent again
                        return completeWorkItem(userInfo, workItemId, signatures, extVars, passDirFlag, backToSourceNodeId);
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            }

            // the servant may live in this ORB: call it directly on copies of the arguments
            Class missiveProcessorClass = class$6;
            if (missiveProcessorClass == null) {
                try {
                    missiveProcessorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                class$6 = missiveProcessorClass;
            }
            ServantObject so = _servant_preinvoke("completeWorkItem__com_mimelor_common_UserInfo__long__java_util_ArrayList__java_util_Map__boolean__long", missiveProcessorClass);
            if (so == null) {
                return completeWorkItem(userInfo, workItemId, signatures, extVars, passDirFlag, backToSourceNodeId);
            }

            try {
                // The three objects are copied in one call so that anything referenced from more
                // than one of them stays shared among the copies. Primitives pass as they are.
                Object[] args = Util.copyObjects(new Object[] {userInfo, signatures, extVars}, _orb());
                UserInfo target1 = (UserInfo) args[0];
                ArrayList target2 = (ArrayList) args[1];
                Map target3 = (Map) args[2];
                SendResultVO result = ((MissiveProcessor) so.servant).completeWorkItem(target1, workItemId, target2, target3, passDirFlag, backToSourceNodeId);
                // The result is copied before it is returned, so the caller and the servant never
                // hold the same SendResultVO.
                return (SendResultVO) Util.copyObject(result, _orb());
            } catch (Throwable err) {
                Throwable e = (Throwable) Util.copyObject(err, _orb());
                throw Util.wrapException(e);
            } finally {
                _servant_postinvoke(so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends a HashMap of criteria and returns a Page. This method declares no application
     * exceptions.
     */
    public Page queryFlowInst(HashMap criteria)
            throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("queryFlowInst", true);
                        Class hashMapClass = class$4;
                        if (hashMapClass == null) {
                            try {
                                hashMapClass = Class.forName("java.util.HashMap");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = hashMapClass;
                        }
                        _out.write_value(criteria, hashMapClass);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        Class pageClass = class$5;
                        if (pageClass == null) {
                            try {
                                pageClass = Class.forName("com.mimelor.common.util.Page");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$5 = pageClass;
                        }
                        return (Page) _in.read_value(pageClass);
                    } catch (ApplicationException e) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String _exName = _in.read_string();
                        throw new UnexpectedException(_exName);
                    } catch (RemarshalException e) {
                        // the ORB asks for the request to be sent again
                        return queryFlowInst(criteria);
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            }

            // the servant may live in this ORB: call it directly on copies of the arguments
            Class missiveProcessorClass = class$6;
            if (missiveProcessorClass == null) {
                try {
                    missiveProcessorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                class$6 = missiveProcessorClass;
            }
            ServantObject so = _servant_preinvoke("queryFlowInst", missiveProcessorClass);
            if (so == null) {
                return queryFlowInst(criteria);
            }

            try {
                // The servant gets its own copy of the criteria, so changes it makes do not reach
                // the caller's map.
                HashMap target = (HashMap) Util.copyObject(criteria, _orb());
                Page result = ((MissiveProcessor) so.servant).queryFlowInst(target);
                // The Page is copied for the same reason the arguments are.
                return (Page) Util.copyObject(result, _orb());
            } catch (Throwable err) {
                Throwable e = (Throwable) Util.copyObject(err, _orb());
                throw Util.wrapException(e);
            } finally {
                _servant_postinvoke(so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void changeFlowInstStatus(int flowInstId, short status)
            throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    // Plain CORBA streams are enough here because only primitives are marshaled
                    // and no value types are involved.
                    InputStream _in = null;
                    try {
                        OutputStream _out = _request("changeFlowInstStatus", true);
                        _out.write_long(flowInstId);
                        // A Java short goes out as an IDL short, after flowInstId and in that
                        // order.
                        _out.write_short(status);
                        _invoke(_out);
                        return;
                    } catch (ApplicationException e) {
                        _in = e.getInputStream();
                        String _exName = _in.read_string();
                        throw new UnexpectedException(_exName);
                    } catch (RemarshalException e) {
                        // the ORB asks for the request to be sent again
                        changeFlowInstStatus(flowInstId, status);
                        return;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            }

            // the servant may live in this ORB: call it directly
            Class missiveProcessorClass = class$6;
            if (missiveProcessorClass == null) {
                try {
                    missiveProcessorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                class$6 = missiveProcessorClass;
            }
            ServantObject so = _servant_preinvoke("changeFlowInstStatus", missiveProcessorClass);
            if (so == null) {
                changeFlowInstStatus(flowInstId, status);
                return;
            }

            // Both arguments are primitives, so the direct call needs no copying.
            try {
                ((MissiveProcessor) so.servant).changeFlowInstStatus(flowInstId, status);
                return;
            } catch (Throwable err) {
                Throwable e = (Throwable) Util.copyObject(err, _orb());
                throw Util.wrapException(e);
            } finally {
                _servant_postinvoke(so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


  public void removeFlowInst(int arg0) throws RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          InputStream in = null;
          try {
            OutputStream out = 
              _request("removeFlowInst", true);
            // write_long writes a 32-bit IDL long, which matches the Java int.
            out.write_long(arg0);
            _invoke(out);
          } catch (ApplicationException ex) {
            in = ex.getInputStream();
            // The reply starts with the exception's repository id. This method declares no
            // application exception, so every id becomes an UnexpectedException.
            String _id = in.read_string();
            throw new UnexpectedException(_id);
          } catch (RemarshalException ex) {
            // The ORB asks for the request to be sent again, so the whole call restarts, including
            // the isLocal check.
            removeFlowInst(arg0);
          } finally {
            // in stays null unless an application exception reply was read.
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          // CORBA system exceptions are turned into RemoteException subclasses for the caller.
          throw Util.mapSystemException(ex);
        }

      } else {
        if (class$6 == null) {
          try {
            class$6 = 
              Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
        }
        // A null result means the servant cannot be used locally right now. The call then
        // re-enters this method and may take the remote path.
        ServantObject so = _servant_preinvoke("removeFlowInst", class$6);
        if (so == null) {
          removeFlowInst(arg0);
          return;
        }
        try {
          ((MissiveProcessor)so.servant).removeFlowInst(arg0);
        } catch (Throwable ex) {
          // The thrown exception is copied so the caller shares no state with the servant, as it
          // would with a remote call.
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      // Every throwable from either path, including the mapped RemoteException, passes through
      // rethrow$.
      throw rethrow$(undeclared$);
    }
  }

  public void runScript(String arg0, UserInfo arg1, WorkItemVO arg2, FormSetInstVO arg3, FlowInstVO arg4) throws RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try {
            // Valuetype arguments need the CORBA_2_3 stream types, because only they provide
            // write_value and read_value.
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)
              _request("runScript__CORBA_WStringValue__com_mimelor_common_UserInfo__com_mimelor_platform_missive_vo_WorkItemVO__com_mimelor_platform_missive_vo_FormSetInstVO__com_mimelor_platform_missive_vo_FlowInstVO", true);
            // Arguments are written in declaration order, and the receiver reads them back in that
            // same order, so reordering these writes corrupts the call.
            if (class$21 == null) {
              try {
                class$21 = 
                  Class.forName("java.lang.String");
              } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
            }
            // The String is sent as a value rather than with write_string, so a null arg0 can
            // still be marshalled.
            out.write_value(arg0, class$21);
            if (class$14 == null) {
              try {
                class$14 = 
                  Class.forName("com.mimelor.common.UserInfo");
              } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
            }
            out.write_value(arg1, class$14);
            if (class$38 == null) {
              try {
                class$38 = 
                  Class.forName("com.mimelor.platform.missive.vo.WorkItemVO");
              } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
            }
            out.write_value(arg2, class$38);
            if (class$7 == null) {
              try {
                class$7 = 
                  Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
              } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
            }
            out.write_value(arg3, class$7);
            if (class$60 == null) {
              try {
                class$60 = 
                  Class.forName("com.mimelor.platform.missive.vo.FlowInstVO");
              } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
            }
            out.write_value(arg4, class$60);
            _invoke(out);
          } catch (ApplicationException ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String _id = in.read_string();
            throw new UnexpectedException(_id);
          } catch (RemarshalException ex) {
            runScript(arg0, arg1, arg2, arg3, arg4);
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }

      } else {
        if (class$6 == null) {
          try {
            class$6 = 
              Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
        }
        ServantObject so = _servant_preinvoke("runScript__CORBA_WStringValue__com_mimelor_common_UserInfo__com_mimelor_platform_missive_vo_WorkItemVO__com_mimelor_platform_missive_vo_FormSetInstVO__com_mimelor_platform_missive_vo_FlowInstVO", class$6);
        if (so == null) {
          runScript(arg0, arg1, arg2, arg3, arg4);
          return;
        }
        try {
          // All arguments are copied in one call so that references shared between them stay
          // shared in the copies, as they would after remote marshalling.
          Object[] copies = Util.copyObjects(new Object[] { arg0, 
          arg1, 
          arg2, 
          arg3, 
          arg4 }, _orb());
          
          String arg0Copy = (String)copies[0];
          UserInfo arg1Copy = (UserInfo)copies[1];
          WorkItemVO arg2Copy = (WorkItemVO)copies[2];
          FormSetInstVO arg3Copy = (FormSetInstVO)copies[3];
          FlowInstVO arg4Copy = (FlowInstVO)copies[4];
          
          ((MissiveProcessor)so.servant).runScript(arg0Copy, arg1Copy, arg2Copy, arg3Copy, arg4Copy);
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public CompactFormVO getCompactFormByActivityId(int arg0, FormVO arg1, FormSetInstVO arg2, FlowInstVO arg3) throws ActivityNotExistedException, RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)
              _request("getCompactFormByActivityId__long__com_mimelor_platform_missive_vo_FormVO__com_mimelor_platform_missive_vo_FormSetInstVO__com_mimelor_platform_missive_vo_FlowInstVO", true);
            // The int is a primitive, so it is written directly and never copied.
            out.write_long(arg0);
            if (class$55 == null) {
              try {
                class$55 = 
                  Class.forName("com.mimelor.platform.missive.vo.FormVO");
              } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
            }
            out.write_value(arg1, class$55);
            if (class$7 == null) {
              try {
                class$7 = 
                  Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
              } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
            }
            out.write_value(arg2, class$7);
            if (class$60 == null) {
              try {
                class$60 = 
                  Class.forName("com.mimelor.platform.missive.vo.FlowInstVO");
              } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
            }
            out.write_value(arg3, class$60);
            in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
            
            if (class$33 == null) {
              try {
                class$33 = 
                  Class.forName("com.mimelor.platform.missive.vo.CompactFormVO");
              } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
            }
            // The reply is released by the finally block after this read completes.
            return (CompactFormVO)in.read_value(class$33);
          } catch (ApplicationException ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String _id = in.read_string();
            // This repository id ends in "Ex", which differs from the Java class name. A changed
            // id makes the declared exception surface as UnexpectedException.
            if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/ActivityNotExistedEx:1.0")) {
              if (class$25 == null) {
                try {
                  class$25 = 
                    Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
              }
              // The exception body follows its id in the same reply stream.
              throw (ActivityNotExistedException)in.read_value(class$25);
            }
            throw new UnexpectedException(_id);
          } catch (RemarshalException ex) {
            // The retried call's result is returned as this call's result.
            return getCompactFormByActivityId(arg0, arg1, arg2, arg3);
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }

      } else {
        if (class$6 == null) {
          try {
            class$6 = 
              Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
        }
        ServantObject so = _servant_preinvoke("getCompactFormByActivityId__long__com_mimelor_platform_missive_vo_FormVO__com_mimelor_platform_missive_vo_FormSetInstVO__com_mimelor_platform_missive_vo_FlowInstVO", class$6);
        if (so == null) {
          return getCompactFormByActivityId(arg0, arg1, arg2, arg3);
        }
        try {
          Object[] copies = Util.copyObjects(new Object[] { arg1, 
          arg2, 
          arg3 }, _orb());
          
          FormVO arg1Copy = (FormVO)copies[0];
          FormSetInstVO arg2Copy = (FormSetInstVO)copies[1];
          FlowInstVO arg3Copy = (FlowInstVO)copies[2];
          
          CompactFormVO result = ((MissiveProcessor)so.servant).getCompactFormByActivityId(arg0, arg1Copy, arg2Copy, arg3Copy);
          
          // The result is copied too, so the caller never holds an object the servant still
          // references.
          return (CompactFormVO)Util.copyObject(result, _orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          // Only the declared checked exception is rethrown as is; any other throwable is wrapped.
          if (exCopy instanceof ActivityNotExistedException) {
          
            throw (ActivityNotExistedException)exCopy;
          }
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }


    public java.util.ArrayList getWorkItemsByActivityNames(int arg0, int arg1, String[] arg2) throws java.rmi.RemoteException {
    	   if (!Util.isLocal(this)) {
	        try {
	            org.omg.CORBA_2_3.portable.InputStream _in = null;
	            try {
	                // The operation name must match the skeleton's mangled IDL name; the suffix
	                // encodes the parameter types (int, int, String[]), so changing the signature
	                // means changing this string on both sides.
	                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getWorkItemsByActivityNames__long__long__org_omg_boxedRMI_CORBA_seq1_WStringValue",true);
	                _out.write_long(arg0);
	                _out.write_long(arg1);
	                
	                // The array goes out as a boxed RMI value typed String[], matching the
	                // seq1_WStringValue part of the operation name.
	                Serializable serArg2 = cast_array(arg2);
	                _out.write_value(serArg2, String[].class);
	                
	                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
	                
	                return (java.util.ArrayList)_in.read_value(ArrayList.class);
	            } catch(ApplicationException _exception) {
	            	
	                // No checked exceptions are declared, so any repository id read here surfaces
	                // as UnexpectedException.
	                _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
	                String _exception_id = _in.read_string();
	                throw new UnexpectedException(_exception_id);
	            } catch(RemarshalException _exception) {
	                // The ORB asked for the request to be resent, so the whole call is repeated
	                // from the start.
	                return getWorkItemsByActivityNames(arg0,arg1,arg2);
	            } finally {
	                // This runs on every path, including when _in is still null because no reply
	                // arrived.
	                _releaseReply(_in);
	            }
	        } catch(org.omg.CORBA.SystemException _ex) {
	            // CORBA system exceptions reach the caller as RemoteException subclasses.
	            throw Util.mapSystemException(_ex);
	        }
        } else {
            ServantObject _so = _servant_preinvoke("getWorkItemsByActivityNames__long__long__org_omg_boxedRMI_CORBA_seq1_WStringValue",MissiveProcessor.class);
            // With no local servant available, the call is retried, which tests locality again.
            if(_so == null)
                return getWorkItemsByActivityNames(arg0,arg1,arg2);

            try {
              
            	 // The arguments are copied so the colocated servant keeps pass-by-value
            	 // semantics: neither side sees the other change the array.
            	 String[] copy_arg2 = (String[]) Util.copyObject(arg2, _orb());
            	 java.util.ArrayList _arrayListCopy = ((MissiveProcessor)_so.servant).getWorkItemsByActivityNames(arg0, arg1, copy_arg2);
               
            
            	 // The result is copied so the caller never shares the servant's list.
            	 return (java.util.ArrayList)Util.copyObject(  _arrayListCopy, _orb() );
                
            } catch(Throwable ex) {
                Throwable exCopy;
                // The exception is copied for the same by-value reason before it leaves the
                // servant.
                exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally {
                // This must pair with every successful _servant_preinvoke, whether the call
                // returns or throws.
                _servant_postinvoke(_so);
            }
        }
    }

    public java.util.ArrayList getParticipantsByActivityNames(int arg0, int arg1, String[] arg2) throws java.rmi.RemoteException {
        if(!Util.isLocal(this)) {
	        try {
	            org.omg.CORBA_2_3.portable.InputStream _in = null;
	            try {
	                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getParticipantsByActivityNames__long__long__org_omg_boxedRMI_CORBA_seq1_WStringValue",true);
	                _out.write_long(arg0);
	                _out.write_long(arg1);
	              
		                Serializable serArg2 = cast_array(arg2);
		                _out.write_value(serArg2, String[].class);
	              
	                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
	                
	                return (java.util.ArrayList)_in.read_value(ArrayList.class);
	            } catch(ApplicationException _exception) {
	                _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
	                String _exception_id = _in.read_string();
	                throw new UnexpectedException(_exception_id);
	            } catch(RemarshalException _exception) {
	                return getParticipantsByActivityNames(arg0,arg1,arg2);
	            } finally {
	                _releaseReply(_in);
	            }
	        } catch(org.omg.CORBA.SystemException _ex) {
	            throw Util.mapSystemException(_ex);
	        }
        } else {
            ServantObject _so = _servant_preinvoke("getParticipantsByActivityNames__long__long__org_omg_boxedRMI_CORBA_seq1_WStringValue",MissiveProcessor.class);
            if(_so == null)
                return getParticipantsByActivityNames(arg0,arg1,arg2);

            try {
              
            	 String[] copy_arg2 = (String[]) Util.copyObject(arg2, _orb());
            	 java.util.ArrayList _arrayListCopy = ((MissiveProcessor)_so.servant).getParticipantsByActivityNames(arg0, arg1, copy_arg2);
               
            
            	 return (java.util.ArrayList)Util.copyObject(  _arrayListCopy, _orb() );
                
            } catch(Throwable ex) {
                Throwable exCopy;
                exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }

    }

    public Page queryWorkItemOfFlowInst( java.util.HashMap arg0 ) throws java.rmi.RemoteException {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("queryWorkItemOfFlowInst",true);
                    _out.write_value(arg0,HashMap.class);

                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    return (Page)_in.read_value(Page.class);
                } catch(ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    throw new UnexpectedException(_exception_id);
                } catch(RemarshalException _exception) {
                    return queryWorkItemOfFlowInst(arg0);
                } finally {
                    _releaseReply(_in);
                }
            } catch(org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("queryWorkItemOfFlowInst", MissiveProcessor.class);
            if(_so == null)
                return queryWorkItemOfFlowInst(arg0);

            try {
                // The map is copied so the servant and caller never share one HashMap.
                java.util.HashMap copy_arg0 = (java.util.HashMap) Util.copyObject(arg0, _orb());
                Page _pageCopy = ((MissiveProcessor)_so.servant).queryWorkItemOfFlowInst( copy_arg0);
              
                return (Page)Util.copyObject(  _pageCopy, _orb() );
            } catch(Throwable ex) {
                Throwable exCopy;
                exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

   

	public java.util.ArrayList getRouteConditions(int arg0)
	throws WorkItemNotExistedException,
	java.rmi.RemoteException {
		if(!Util.isLocal(this)) {
	        try {
	            org.omg.CORBA_2_3.portable.InputStream _in = null;
	            try {
	                
	                // Only write_long is needed here, so the plain OutputStream is enough; the
	                // reply still needs the 2_3 stream for read_value.
	                OutputStream _out = _request("getRouteConditions",true);
	                _out.write_long(arg0);
	
	                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
	                return (java.util.ArrayList)_in.read_value(ArrayList.class);
	            } catch(ApplicationException _exception) {
	                _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
	                String _exception_id = _in.read_string();
	
	                // In this repository id the "Exception" suffix of the class name becomes "Ex",
	                // so a literal built from the full class name would never match.
	                if(_exception_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/WorkItemNotExistedEx:1.0")) {
	                    throw (WorkItemNotExistedException)_in.read_value(WorkItemNotExistedException.class);
	                }
	
	                else throw new UnexpectedException(_exception_id);
	            } catch(RemarshalException _exception) {
	                return getRouteConditions(arg0);
	            } finally {
	                _releaseReply(_in);
	            }
	        } catch(org.omg.CORBA.SystemException _ex) {
	            throw Util.mapSystemException(_ex);
	        }
		} else {
		    ServantObject _so = _servant_preinvoke("getRouteConditions",MissiveProcessor.class);
		    if(_so == null)
		        return getRouteConditions(arg0);
		
		    try {
		        // The int argument needs no copy, so only the result and exceptions are copied.
		        java.util.ArrayList _arrayListCopy = ((MissiveProcessor)_so.servant).getRouteConditions(arg0);

		        return (java.util.ArrayList)Util.copyObject(_arrayListCopy, _orb());
		    } catch(Throwable ex) {
		        Throwable exCopy;
		        exCopy = (Throwable) Util.copyObject(ex, _orb());
		        // The declared checked exception is thrown as is; passing it to wrapException
		        // would turn it into an UnexpectedException.
		        if(exCopy instanceof WorkItemNotExistedException)
		            throw (WorkItemNotExistedException)exCopy;
		
		        throw Util.wrapException(exCopy);
		    } finally {
		        _servant_postinvoke(_so);
		    }
		}
	}
    


    public ArrayList getNextRoutesByActivityID(int activityId, FormSetInstVO fsiVO, FlowInstVO fiVO) throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so_ = _servant_preinvoke("getNextRoutesByActivityID", (class$6 == null ? (class$6 = com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor.class) : class$6));
            // A null servant means the local call cannot go ahead. Calling the method again runs
            // the isLocal check once more and may then take the remote path.
            if (_so_ == null) return getNextRoutesByActivityID(activityId, fsiVO, fiVO);
            try {
                // Copying keeps pass-by-value behaviour, so the servant never changes the caller's
                // objects. Both values go through one call so that any reference they share is
                // still shared in the copies. activityId is a primitive and needs no copy.
                Object[] _args = Util.copyObjects(new Object[] { fsiVO, fiVO }, _orb());
                fsiVO = (com.mimelor.platform.missive.vo.FormSetInstVO) _args[0];
                fiVO = (com.mimelor.platform.missive.vo.FlowInstVO) _args[1];
                ArrayList _result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor) _so_.servant).getNextRoutesByActivityID(activityId, fsiVO, fiVO);
                // The result is copied too, so the caller holds nothing that the servant still
                // uses.
                return (ArrayList) Util.copyObject(_result, _orb());
            } catch (Throwable _ex_) {
                Throwable _exCopy_ = (Throwable) Util.copyObject(_ex_, _orb());
                // Only the declared ActivityNotExistedException is rethrown as it is. Any other
                // throwable is wrapped by wrapException.
                if (_exCopy_ instanceof com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException)
                    throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException) _exCopy_; else
                    throw Util.wrapException(_exCopy_);
            } finally {
                // This always runs, so every successful _servant_preinvoke is matched by a
                // postinvoke.
                _servant_postinvoke(_so_);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_ = null;
            org.omg.CORBA_2_3.portable.OutputStream _out_ = null;
            try {
                _out_ = (org.omg.CORBA_2_3.portable.OutputStream) _request("getNextRoutesByActivityID", true);
                // Write order must match the order the server reads in: the int first, then the
                // two values.
                _out_.write_long(activityId);
                _out_.write_value(fsiVO, (class$7 == null ? (class$7 = com.mimelor.platform.missive.vo.FormSetInstVO.class) : class$7));
                _out_.write_value(fiVO, (class$60 == null ? (class$60 = com.mimelor.platform.missive.vo.FlowInstVO.class) : class$60));
                _in_ = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_);
                ArrayList _result;
                _result = (ArrayList) _in_.read_value((class$15 == null ? (class$15 = java.util.ArrayList.class) : class$15));
                return (ArrayList) _result;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in_ = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                String _id = _in_.read_string();
                // The repository ID has to match the server's string exactly. Any other ID becomes
                // an UnexpectedException carrying that ID.
                if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/ActivityNotExistedEx:1.0")) throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException) _in_.read_value((class$25 == null ? (class$25 = com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException.class) : class$25)); else throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // A RemarshalException means the request has to be sent again, so the whole call
                // is repeated.
                return getNextRoutesByActivityID(activityId, fsiVO, fiVO);
            } finally {
                // Runs on every path, including before any reply has been received.
                _releaseReply(_in_);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // A CORBA SystemException reaches the caller as the RemoteException that Util maps it
            // to.
            throw Util.mapSystemException(ex);
        }
    }

    public void completeWorkItemAsync(com.mimelor.common.UserInfo userInfo, int workItemId, ArrayList activityInsts, java.util.Map vMap, boolean enforceAssignment, int splitNum) throws java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so_ = _servant_preinvoke("completeWorkItemAsync", (class$6 == null ? (class$6 = com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor.class) : class$6));
            if (_so_ == null) {
                completeWorkItemAsync(userInfo, workItemId, activityInsts, vMap, enforceAssignment, splitNum);
                return;
            }
            try {
                Object[] _args = Util.copyObjects(new Object[] { userInfo, activityInsts, vMap }, _orb());
                userInfo = (com.mimelor.common.UserInfo) _args[0];
                activityInsts = (java.util.ArrayList) _args[1];
                vMap = (java.util.Map) _args[2];
                ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor) _so_.servant).completeWorkItemAsync(userInfo, workItemId, activityInsts, vMap, enforceAssignment, splitNum);
            } catch (Throwable _ex_) {
                Throwable _exCopy_ = (Throwable) Util.copyObject(_ex_, _orb());
                // Only RemoteException is declared, so every servant failure is wrapped.
                throw Util.wrapException(_exCopy_);
            } finally {
                _servant_postinvoke(_so_);
            }
            return;
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_ = null;
            org.omg.CORBA_2_3.portable.OutputStream _out_ = null;
            try {
                _out_ = (org.omg.CORBA_2_3.portable.OutputStream) _request("completeWorkItemAsync", true);
                _out_.write_value(userInfo, (class$14 == null ? (class$14 = com.mimelor.common.UserInfo.class) : class$14));
                _out_.write_long(workItemId);
                _out_.write_value(activityInsts, (class$15 == null ? (class$15 = java.util.ArrayList.class) : class$15));
                // A Map that does not implement Serializable fails this cast with a
                // ClassCastException. That exception is not mapped to a RemoteException.
                _out_.write_value((java.io.Serializable) vMap, (class$59 == null ? (class$59 = java.util.Map.class) : class$59));
                _out_.write_boolean(enforceAssignment);
                _out_.write_long(splitNum);
                _invoke(_out_);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in_ = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                String _id = _in_.read_string();
                // No application exceptions are declared, so any one that arrives is unexpected.
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // Once the retry returns, control falls through and the method returns normally.
                completeWorkItemAsync(userInfo, workItemId, activityInsts, vMap, enforceAssignment, splitNum);
            } finally {
                _releaseReply(_in_);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    public ArrayList getWorkItemVOByFlowInstId(int flowInstID) throws java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so_ = _servant_preinvoke("getWorkItemVOByFlowInstId", (class$6 == null ? (class$6 = com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor.class) : class$6));
            if (_so_ == null) return getWorkItemVOByFlowInstId(flowInstID);
            try {
                ArrayList _result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor) _so_.servant).getWorkItemVOByFlowInstId(flowInstID);
                return (ArrayList) Util.copyObject(_result, _orb());
            } catch (Throwable _ex_) {
                Throwable _exCopy_ = (Throwable) Util.copyObject(_ex_, _orb());
                throw Util.wrapException(_exCopy_);
            } finally {
                _servant_postinvoke(_so_);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_ = null;
            // Only an int is written here, so the plain OutputStream type is enough.
            org.omg.CORBA.portable.OutputStream _out_ = null;
            try {
                _out_ = _request("getWorkItemVOByFlowInstId", true);
                _out_.write_long(flowInstID);
                _in_ = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_);
                ArrayList _result;
                _result = (ArrayList) _in_.read_value((class$15 == null ? (class$15 = java.util.ArrayList.class) : class$15));
                return (ArrayList) _result;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in_ = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                String _id = _in_.read_string();
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                return getWorkItemVOByFlowInstId(flowInstID);
            } finally {
                _releaseReply(_in_);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }



    public com.mimelor.common.util.PreparedSql getQueryFlowInstSql(java.util.HashMap condition, boolean externalCtrlFlag) throws java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    // The second argument true means a reply is expected. The operation name is
                    // what the server side dispatches on.
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request ( "getQueryFlowInstSql", true);
                    java.lang.Class $cls$java$util$HashMap = class$4;
                    if (null == $cls$java$util$HashMap) {
                        try {
                            $cls$java$util$HashMap = Class.forName("java.util.HashMap");
                        }
                        catch (java.lang.ClassNotFoundException $ex) {
                            // A missing class is reported as an Error, so it passes through the
                            // checked-exception handling and only rethrow$ sees it.
                            throw new java.lang.NoClassDefFoundError($ex.getMessage());
                        }
                        class$4 = $cls$java$util$HashMap;
                    }
                    // The map is written as a value type and may be null. The order of writes must
                    // match the order the server reads the arguments.
                    $out.write_value(condition, $cls$java$util$HashMap);
                    // Written after the map; moving it would break the argument order.
                    $out.write_boolean(externalCtrlFlag);
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        // Sends the request and blocks for the reply stream.
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        java.lang.Class $cls$com$excellence$common$util$PreparedSql = class$61;
                        if (null == $cls$com$excellence$common$util$PreparedSql) {
                            try {
                                $cls$com$excellence$common$util$PreparedSql = Class.forName("com.mimelor.common.util.PreparedSql");
                            }
                            catch (java.lang.ClassNotFoundException $ex) {
                                throw new java.lang.NoClassDefFoundError($ex.getMessage());
                            }
                            class$61 = $cls$com$excellence$common$util$PreparedSql;
                        }
                        // The reply holds one PreparedSql value, which may be null.
                        com.mimelor.common.util.PreparedSql $result = (com.mimelor.common.util.PreparedSql) $in.read_value($cls$com$excellence$common$util$PreparedSql);
                        return $result;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException $) {
                        // This method declares no application exceptions. Any user exception from
                        // the server is reported by its repository id, read first from the reply,
                        // as UnexpectedException.
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $.getInputStream ();
                        String _id = $in.read_string ();
                        throw new UnexpectedException(_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException $) {
                        // The ORB asked for the request to be sent again. The whole method is
                        // re-entered, including the isLocal check, and this code sets no limit on
                        // how many times that can happen.
                        return getQueryFlowInstSql ( condition,  externalCtrlFlag );
                    }
                    finally {
                        // Runs even when _invoke threw and $in is still null. The reply must be
                        // released on every exit, including the retry and exception paths.
                        _releaseReply($in);
                    }
                }
                catch (org.omg.CORBA.SystemException $ex) {
                    // CORBA system exceptions reach the caller as the matching RemoteException
                    // subtype.
                    throw Util.mapSystemException($ex);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = null;
                java.lang.Class $MissiveProcessorClass = class$6;
                if (null == $MissiveProcessorClass) {
                    try {
                        $MissiveProcessorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    }
                    catch (java.lang.ClassNotFoundException $ex) {
                        throw new java.lang.NoClassDefFoundError($ex.getMessage());
                    }
                    class$6 = $MissiveProcessorClass;
                }
                // The operation name must match the name used on the remote path.
                $so = _servant_preinvoke("getQueryFlowInstSql", $MissiveProcessorClass);
                java.util.HashMap arg0Copy0;
                if ($so == null) {
                    // A null ServantObject means the servant cannot be called in-process after
                    // all. Re-entering the method lets the isLocal check choose the route again.
                    return getQueryFlowInstSql ( condition,  externalCtrlFlag );
                }
                try {
                    // The servant gets its own copy of the map, so changes on either side do not
                    // leak to the other. The boolean is a primitive and needs no copy.
                    arg0Copy0 = (java.util.HashMap) (java.util.HashMap) Util.copyObject(condition, _orb());
                    com.mimelor.common.util.PreparedSql $result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor) $so.servant).getQueryFlowInstSql(arg0Copy0, externalCtrlFlag);
                    // The result is copied as well, so the caller does not share the servant's
                    // object.
                    return (com.mimelor.common.util.PreparedSql) Util.copyObject($result, _orb());
                }
                catch (java.lang.Throwable $ex) {
                    // Any other throwable is copied first, so the caller never holds the servant's
                    // instance, and then converted to its client-side form by wrapException.
                    Throwable $ex1 = (java.lang.Throwable) $ex;
                    $ex1 = (java.lang.Throwable) Util.copyObject($ex1, _orb());
                    throw Util.wrapException($ex1);
                }
                finally {
                    // Releases the servant on every exit, including when the servant call or a
                    // copy throws.
                    _servant_postinvoke($so);
                }
            }
        }
        catch (java.lang.Throwable undeclared$) {
            // Every throwable from either path goes through rethrow$, including the
            // RemoteException forms produced below.
            throw rethrow$(undeclared$);
        }
    }  // getQueryFlowInstSql()

    /**
     * Same two-path pattern as getQueryFlowInstSql, with a String as the second argument.
     */
    public com.mimelor.common.util.PreparedSql getQueryFlowWorkItemSql(java.util.HashMap condition, java.lang.String tab) throws java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request ( "getQueryFlowWorkItemSql", true);
                    java.lang.Class $cls$java$util$HashMap = class$4;
                    if (null == $cls$java$util$HashMap) {
                        try {
                            $cls$java$util$HashMap = Class.forName("java.util.HashMap");
                        }
                        catch (java.lang.ClassNotFoundException $ex) {
                            throw new java.lang.NoClassDefFoundError($ex.getMessage());
                        }
                        class$4 = $cls$java$util$HashMap;
                    }
                    // The map goes first, then tab; both are value types and either may be null.
                    $out.write_value(condition, $cls$java$util$HashMap);
                    java.lang.Class $cls$java$lang$String = class$21;
                    if (null == $cls$java$lang$String) {
                        try {
                            $cls$java$lang$String = Class.forName("java.lang.String");
                        }
                        catch (java.lang.ClassNotFoundException $ex) {
                            throw new java.lang.NoClassDefFoundError($ex.getMessage());
                        }
                        class$21 = $cls$java$lang$String;
                    }
                    // The String is written as a value type, not with write_string, so a null tab
                    // can be sent.
                    $out.write_value(tab, $cls$java$lang$String);
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        java.lang.Class $cls$com$excellence$common$util$PreparedSql = class$61;
                        if (null == $cls$com$excellence$common$util$PreparedSql) {
                            try {
                                $cls$com$excellence$common$util$PreparedSql = Class.forName("com.mimelor.common.util.PreparedSql");
                            }
                            catch (java.lang.ClassNotFoundException $ex) {
                                throw new java.lang.NoClassDefFoundError($ex.getMessage());
                            }
                            class$61 = $cls$com$excellence$common$util$PreparedSql;
                        }
                        com.mimelor.common.util.PreparedSql $result = (com.mimelor.common.util.PreparedSql) $in.read_value($cls$com$excellence$common$util$PreparedSql);
                        return $result;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException $) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $.getInputStream ();
                        String _id = $in.read_string ();
                        throw new UnexpectedException(_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException $) {
                        return getQueryFlowWorkItemSql ( condition,  tab );
                    }
                    finally {
                        _releaseReply($in);
                    }
                }
                catch (org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = null;
                java.lang.Class $MissiveProcessorClass = class$6;
                if (null == $MissiveProcessorClass) {
                    try {
                        $MissiveProcessorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    }
                    catch (java.lang.ClassNotFoundException $ex) {
                        throw new java.lang.NoClassDefFoundError($ex.getMessage());
                    }
                    class$6 = $MissiveProcessorClass;
                }
                $so = _servant_preinvoke("getQueryFlowWorkItemSql", $MissiveProcessorClass);
                // Both copies are assigned inside the try, so they are left unset when the servant
                // turns out not to be local.
                java.util.HashMap arg0Copy0;
                java.lang.String arg1Copy1;
                if ($so == null) {
                    return getQueryFlowWorkItemSql ( condition,  tab );
                }
                try {
                    {
                        // Both arguments are copied in one call, so an object reachable from both
                        // still comes out as a single shared copy, as a remote call would give.
                        Object copyIn[] = Util.copyObjects(new Object[]{condition, tab}, _orb());
                        arg0Copy0 = (java.util.HashMap)copyIn[0];
                        arg1Copy1 = (java.lang.String)copyIn[1];
                    }
                    com.mimelor.common.util.PreparedSql $result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor) $so.servant).getQueryFlowWorkItemSql(arg0Copy0, arg1Copy1);
                    return (com.mimelor.common.util.PreparedSql) Util.copyObject($result, _orb());
                }
                catch (java.lang.Throwable $ex) {
                    Throwable $ex1 = (java.lang.Throwable) $ex;
                    $ex1 = (java.lang.Throwable) Util.copyObject($ex1, _orb());
                    throw Util.wrapException($ex1);
                }
                finally {
                    _servant_postinvoke($so);
                }
            }
        }
        catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }  // getQueryFlowWorkItemSql()

    /**
     * Unlike the two query methods, this one declares three application exceptions. The remote
     * path matches them by repository id; the local path catches them by type.
     */
    public com.mimelor.platform.missive.vo.WorkItemVO newFlowInst(int process_id, com.mimelor.common.UserInfo user, java.lang.String bizType) throws com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcNotExistedException, com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException, com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoProcessRightException, java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request ( "newFlowInst", true);
                    // An IDL long is 32 bits, the same as a Java int, so process_id goes over
                    // unchanged.
                    $out.write_long(process_id);
                    java.lang.Class $cls$com$excellence$common$UserInfo = class$14;
                    if (null == $cls$com$excellence$common$UserInfo) {
                        try {
                            $cls$com$excellence$common$UserInfo = Class.forName("com.mimelor.common.UserInfo");
                        }
                        catch (java.lang.ClassNotFoundException $ex) {
                            throw new java.lang.NoClassDefFoundError($ex.getMessage());
                        }
                        class$14 = $cls$com$excellence$common$UserInfo;
                    }
                    // UserInfo is marshalled by value with its class, so it must be serializable
                    // on both sides.
                    $out.write_value(user, $cls$com$excellence$common$UserInfo);
                    java.lang.Class $cls$java$lang$String = class$21;
                    if (null == $cls$java$lang$String) {
                        try {
                            $cls$java$lang$String = Class.forName("java.lang.String");
                        }
                        catch (java.lang.ClassNotFoundException $ex) {
                            throw new java.lang.NoClassDefFoundError($ex.getMessage());
                        }
                        class$21 = $cls$java$lang$String;
                    }
                    $out.write_value(bizType, $cls$java$lang$String);
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        java.lang.Class $cls$com$excellence$platform$missive$vo$WorkItemVO = class$38;
                        if (null == $cls$com$excellence$platform$missive$vo$WorkItemVO) {
                            try {
                                $cls$com$excellence$platform$missive$vo$WorkItemVO = Class.forName("com.mimelor.platform.missive.vo.WorkItemVO");
                            }
                            catch (java.lang.ClassNotFoundException $ex) {
                                throw new java.lang.NoClassDefFoundError($ex.getMessage());
                            }
                            class$38 = $cls$com$excellence$platform$missive$vo$WorkItemVO;
                        }
                        com.mimelor.platform.missive.vo.WorkItemVO $result = (com.mimelor.platform.missive.vo.WorkItemVO) $in.read_value($cls$com$excellence$platform$missive$vo$WorkItemVO);
                        return $result;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException $) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $.getInputStream ();
                        String _id = $in.read_string ();
                        // These ids must match exactly what the server writes. They use the Ex
                        // suffix in place of Exception. An id that matches none of the three falls
                        // through to UnexpectedException.
                        if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/ProcNotExistedEx:1.0")) {
                            java.lang.Class $cls$com$excellence$platform$missive$session$missiveadmin$exceptions$ProcNotExistedException = class$42;
                            if (null == $cls$com$excellence$platform$missive$session$missiveadmin$exceptions$ProcNotExistedException) {
                                try {
                                    $cls$com$excellence$platform$missive$session$missiveadmin$exceptions$ProcNotExistedException = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcNotExistedException");
                                }
                                catch (java.lang.ClassNotFoundException $ex) {
                                    throw new java.lang.NoClassDefFoundError($ex.getMessage());
                                }
                                class$42 = $cls$com$excellence$platform$missive$session$missiveadmin$exceptions$ProcNotExistedException;
                            }
                            // The exception body follows the id in the same stream, so it must be
                            // read with the matching class before anything else.
                            throw(com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcNotExistedException)$in.read_value($cls$com$excellence$platform$missive$session$missiveadmin$exceptions$ProcNotExistedException);
                        } else if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/AppFolderNotExistedEx:1.0")) {
                            java.lang.Class $cls$com$excellence$platform$missive$session$missiveadmin$exceptions$AppFolderNotExistedException = class$43;
                            if (null == $cls$com$excellence$platform$missive$session$missiveadmin$exceptions$AppFolderNotExistedException) {
                                try {
                                    $cls$com$excellence$platform$missive$session$missiveadmin$exceptions$AppFolderNotExistedException = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException");
                                }
                                catch (java.lang.ClassNotFoundException $ex) {
                                    throw new java.lang.NoClassDefFoundError($ex.getMessage());
                                }
                                class$43 = $cls$com$excellence$platform$missive$session$missiveadmin$exceptions$AppFolderNotExistedException;
                            }
                            throw(com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException)$in.read_value($cls$com$excellence$platform$missive$session$missiveadmin$exceptions$AppFolderNotExistedException);
                        } else if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/NoProcessRightEx:1.0")) {
                            java.lang.Class $cls$com$excellence$platform$missive$session$missiveprocessor$exceptions$NoProcessRightException = class$58;
                            if (null == $cls$com$excellence$platform$missive$session$missiveprocessor$exceptions$NoProcessRightException) {
                                try {
                                    $cls$com$excellence$platform$missive$session$missiveprocessor$exceptions$NoProcessRightException = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoProcessRightException");
                                }
                                catch (java.lang.ClassNotFoundException $ex) {
                                    throw new java.lang.NoClassDefFoundError($ex.getMessage());
                                }
                                class$58 = $cls$com$excellence$platform$missive$session$missiveprocessor$exceptions$NoProcessRightException;
                            }
                            throw(com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoProcessRightException)$in.read_value($cls$com$excellence$platform$missive$session$missiveprocessor$exceptions$NoProcessRightException);
                        } else throw new UnexpectedException(_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException $) {
                        return newFlowInst ( process_id,  user,  bizType );
                    }
                    finally {
                        _releaseReply($in);
                    }
                }
                catch (org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = null;
                java.lang.Class $MissiveProcessorClass = class$6;
                if (null == $MissiveProcessorClass) {
                    try {
                        $MissiveProcessorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    }
                    catch (java.lang.ClassNotFoundException $ex) {
                        throw new java.lang.NoClassDefFoundError($ex.getMessage());
                    }
                    class$6 = $MissiveProcessorClass;
                }
                $so = _servant_preinvoke("newFlowInst", $MissiveProcessorClass);
                com.mimelor.common.UserInfo arg1Copy1;
                java.lang.String arg2Copy2;
                if ($so == null) {
                    return newFlowInst ( process_id,  user,  bizType );
                }
                try {
                    {
                        // process_id is a primitive and is passed as is; only the object arguments
                        // are copied.
                        Object copyIn[] = Util.copyObjects(new Object[]{user, bizType}, _orb());
                        arg1Copy1 = (com.mimelor.common.UserInfo)copyIn[0];
                        arg2Copy2 = (java.lang.String)copyIn[1];
                    }
                    com.mimelor.platform.missive.vo.WorkItemVO $result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor) $so.servant).newFlowInst(process_id, arg1Copy1, arg2Copy2);
                    return (com.mimelor.platform.missive.vo.WorkItemVO) Util.copyObject($result, _orb());
                }
                catch (com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcNotExistedException $ex) {
                    throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcNotExistedException)Util.copyObject($ex, _orb());
                }
                catch (com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException $ex) {
                    throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException)Util.copyObject($ex, _orb());
                }
                catch (com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoProcessRightException $ex) {
                    throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoProcessRightException)Util.copyObject($ex, _orb());
                }
                catch (java.lang.Throwable $ex) {
                    Throwable $ex1 = (java.lang.Throwable) $ex;
                    $ex1 = (java.lang.Throwable) Util.copyObject($ex1, _orb());
                    throw Util.wrapException($ex1);
                }
                finally {
                    _servant_postinvoke($so);
                }
            }
        }
        catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }  // newFlowInst()



    public boolean isWorkitemReadOnly(WorkItemVO workitem, UserInfo usr)
            throws RemoteException {
        try {
            // The choice between remote and local is made on every call, so the same stub can
            // switch paths.
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _is=null;
                    boolean _result;
                    Class myClass;
                    try {
                        // The second argument is true because a reply is expected and read.
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)this._request
                                ("isWorkitemReadOnly", true);
                        myClass = class$38;
                        if (myClass == null) {
                            try {
                                myClass = Class.forName(
                                        "com.mimelor.platform.missive.vo.WorkItemVO");
                            } catch (java.lang.ClassNotFoundException e) {
                                // This is rethrown as an Error, so the method's throws clause
                                // needs no change.
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$38 = myClass;
                        }
                        // Arguments must be written in the same order and with the same declared
                        // types the server reads them: workitem first, then usr.
                        _os.write_value(workitem, myClass);
                        myClass = class$14;
                        if (myClass == null) {
                            try {
                                myClass = Class.forName(
                                        "com.mimelor.common.UserInfo");
                            } catch (java.lang.ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$14 = myClass;
                        }
                        _os.write_value(usr, myClass);
                        _is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_os);
                        _result = _is.read_boolean();
                        return _result;
                    } catch (ApplicationException _ex) {
                        // The reply holds only a repository id. Because this method declares no
                        // user exceptions, any such exception reaches the caller as an
                        // UnexpectedException carrying that id.
                        _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _is.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        // The ORB asks for the request to be sent again. Recursing repeats the
                        // whole call, including the isLocal check and marshalling, with no limit
                        // on attempts.
                        return isWorkitemReadOnly(workitem, usr);
                    } finally {
                        // This runs on every exit path, even when no reply was read and _is is
                        // still null.
                        this._releaseReply(_is);
                    }
                } catch (SystemException _ex) {
                    // CORBA system exceptions are turned into RemoteException subclasses, matching
                    // the throws clause.
                    throw Util.mapSystemException(_ex);
                }
            } else {
                Class myClass = class$6;
                if (myClass == null) {
                    try {
                        myClass = Class.forName(
                                "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = myClass;
                }
                // A null return means the servant cannot be used locally. The call is then retried
                // from the top.
                ServantObject _so = this._servant_preinvoke
                        ("isWorkitemReadOnly", myClass);
                if (_so == null) {
                    return isWorkitemReadOnly(workitem, usr);
                }
                boolean _result;
                try {
                    Object _arguments[] = new Object[2];
                    _arguments[0] = workitem;
                    _arguments[1] = usr;
                    // The arguments are copied to keep the call-by-value behaviour of a remote
                    // call. The servant works on the copies, and the caller's objects are left
                    // untouched.
                    _arguments = Util.copyObjects(_arguments, this._orb());
                    workitem = (WorkItemVO)_arguments[0];
                    usr = (UserInfo)_arguments[1];
                    _result = ((MissiveProcessor)_so.servant).isWorkitemReadOnly
                            (workitem, usr);
                } catch (Throwable _ex) {
                    // The exception is copied before wrapping, so the caller gets no object shared
                    // with the servant.
                    _ex = (Throwable)Util.copyObject(_ex, this._orb());
                    throw Util.wrapException(_ex);
                } finally {
                    // Every successful preinvoke must be matched by postinvoke, so this sits in
                    // finally.
                    this._servant_postinvoke(_so);
                }
                return _result;
            }
        } catch (Throwable t) {
            // Every Throwable leaves through rethrow$, including the RemoteExceptions built above.
            throw rethrow$(t);
        }
    }

    public FlowInstVO getFlowInstVOById(int flowInstId)
            throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _is=null;
                    FlowInstVO _result;
                    Class myClass;
                    try {
                        OutputStream _os = this._request(
                                "getFlowInstVOById", true);
                        // An IDL long is 32 bits, so the int goes out unchanged, including
                        // negative values.
                        _os.write_long(flowInstId);
                        _is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_os);
                        // The class is only needed to read the reply, so it is resolved after the
                        // request has been sent.
                        myClass = class$60;
                        if (myClass == null) {
                            try {
                                myClass = Class.forName(
                                        "com.mimelor.platform.missive.vo.FlowInstVO");
                            } catch (java.lang.ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$60 = myClass;
                        }
                        _result = (FlowInstVO)_is.read_value(myClass);
                        return _result;
                    } catch (ApplicationException _ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _is.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        return getFlowInstVOById(flowInstId);
                    } finally {
                        this._releaseReply(_is);
                    }
                } catch (SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }
            } else {
                Class myClass = class$6;
                if (myClass == null) {
                    try {
                        myClass = Class.forName(
                                "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = myClass;
                }
                ServantObject _so = this._servant_preinvoke
                        ("getFlowInstVOById", myClass);
                if (_so == null) {
                    return getFlowInstVOById(flowInstId);
                }
                FlowInstVO _result;
                try {
                    _result = ((MissiveProcessor)_so.servant).
                            getFlowInstVOById(flowInstId);
                    // The result is copied so that the caller and the servant do not share the
                    // returned object.
                    _result = (FlowInstVO)Util.copyObject(
                            _result, this._orb());
                } catch (Throwable _ex) {
                    _ex = (Throwable)Util.copyObject(_ex, this._orb());
                    throw Util.wrapException(_ex);
                } finally {
                    this._servant_postinvoke(_so);
                }
                return _result;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public ArrayList getRouteConditionsByActid(int actId) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _is=null;
                    ArrayList _result;
                    Class myClass;
                    try {
                        OutputStream _os = this._request(
                                "getRouteConditionsByActid", true);
                        _os.write_long(actId);
                        _is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_os);
                        myClass = class$15;
                        if (myClass == null) {
                            try {
                                myClass = Class.forName(
                                        "java.util.ArrayList");
                            } catch (java.lang.ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$15 = myClass;
                        }
                        // The list is read as a value type. Its elements are unmarshalled with it.
                        _result = (ArrayList)_is.read_value(myClass);
                        return _result;
                    } catch (ApplicationException _ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _is.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        return getRouteConditionsByActid(actId);
                    } finally {
                        this._releaseReply(_is);
                    }
                } catch (SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }
            } else {
                Class myClass = class$6;
                if (myClass == null) {
                    try {
                        myClass = Class.forName(
                                "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = myClass;
                }
                ServantObject _so = this._servant_preinvoke
                        ("getRouteConditionsByActid", myClass);
                if (_so == null) {
                    return getRouteConditionsByActid(actId);
                }
                ArrayList _result;
                try {
                    _result = ((MissiveProcessor)_so.servant).
                            getRouteConditionsByActid(actId);
                    // The copy covers the list and, as a value copy, the elements it holds.
                    _result = (ArrayList)Util.copyObject(
                            _result, this._orb());
                } catch (Throwable _ex) {
                    _ex = (Throwable)Util.copyObject(_ex, this._orb());
                    throw Util.wrapException(_ex);
                } finally {
                    this._servant_postinvoke(_so);
                }
                return _result;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public void completeWorkItemsWithSameSource(int sourceId)
            throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _is = null;
                    try {
                        OutputStream _os = this._request
                                ("completeWorkItemsWithSameSource", true);
                        _os.write_long(sourceId);
                        // A void call has no reply body. Only the exceptions raised by _invoke
                        // matter.
                        this._invoke(_os);
                        return;
                    } catch (ApplicationException _ex) {
                        _is = _ex.getInputStream();
                        String _id = _is.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        // After the retry returns, the finally still releases the reply and the
                        // method ends normally.
                        completeWorkItemsWithSameSource(sourceId);
                    } finally {
                        this._releaseReply(_is);
                    }
                } catch (SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }
            } else {
                Class myClass = class$6;
                if (myClass == null) {
                    try {
                        myClass = Class.forName(
                                "com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = myClass;
                }
                ServantObject _so = this._servant_preinvoke
                        ("completeWorkItemsWithSameSource", myClass);
                if (_so == null) {
                    // The explicit return keeps the retried call from falling through to the null
                    // servant.
                    completeWorkItemsWithSameSource(sourceId);
                    return;
                }
                try {
                    ((MissiveProcessor)_so.servant).
                            completeWorkItemsWithSameSource(sourceId);
                } catch (Throwable _ex) {
                    _ex = (Throwable)Util.copyObject(_ex, this._orb());
                    throw Util.wrapException(_ex);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }



    public void completeDirectSentWorkItems(Collection workItems) throws RemoteException
    {
        try
        {
            // Only the remote path marshals a request. The local path below starts after this
            // block.
            if(!Util.isLocal(this))
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try
                    {
                        // The true flag means a reply is expected, so _invoke waits for the result
                        // or an exception even for this void method.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("completeDirectSentWorkItems", true);
                        // The Class is looked up once and cached in a static field. If two threads
                        // race here, both store the same Class object, so no locking is needed.
                        Class _fcls2 = class$62;
                        if(_fcls2 == null)
                        {
                            try
                            {
                                _fcls2 = Class.forName("java.util.Collection");
                            }
                            catch(ClassNotFoundException ex)
                            {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$62 = _fcls2;
                        }
                        // The cast needs a Serializable collection. Any other Collection fails
                        // with ClassCastException before anything is sent.
                        _out.write_value((Serializable)workItems, _fcls2);
                        _invoke(_out);
                        // This method returns void, so no reply body is read and _in stays null
                        // for the finally block.
                        return;
                    }
                    catch(ApplicationException _exception)
                    {
                        // The method declares only RemoteException, so any application exception
                        // reaches the caller as an UnexpectedException carrying the exception's
                        // repository id.
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                        String _exception_id = _in.read_string();
                        throw new UnexpectedException(_exception_id);
                    }
                    catch(RemarshalException _exception)
                    {
                        // the ORB asked for the request to be sent again
                        completeDirectSentWorkItems(workItems);
                        // Return here so the retried call's outcome is the only result.
                        return;
                    }
                    finally
                    {
                        // This runs on every path, including when _in is still null, so the reply
                        // stream is released after success, exceptions and retries.
                        _releaseReply(_in);
                    }
                }
                catch(SystemException ex)
                {
                    // CORBA system exceptions are turned into RemoteException subclasses so
                    // callers see the declared exception type.
                    throw Util.mapSystemException(ex);
                }
            Class _fcls1 = class$6;
            if(_fcls1 == null)
            {
                try
                {
                    _fcls1 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(ClassNotFoundException ex)
                {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$6 = _fcls1;
            }
            // preinvoke returns null when the servant cannot be used locally. In that case the
            // method calls itself, and isLocal is checked again.
            ServantObject _so = _servant_preinvoke("completeDirectSentWorkItems", _fcls1);
            if(_so == null)
            {
                completeDirectSentWorkItems(workItems);
                return;
            }
            try
            {
                // The argument is copied before the servant sees it, so the servant can never
                // change the caller's collection.
                java.util.Collection workItems_copy = (java.util.Collection)Util.copyObject(workItems, _orb());
                ((MissiveProcessor)_so.servant).completeDirectSentWorkItems(workItems_copy);
                return;
            }
            catch(Throwable ex)
            {
                // The exception is copied as well, so the caller receives a copy rather than the
                // instance the servant threw.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                // Every successful _servant_preinvoke must be paired with _servant_postinvoke,
                // whatever way the servant call ends.
                _servant_postinvoke(_so);
            }
        }
        catch(Throwable undeclared$)
        {
            // Every Throwable reaching this point, including RuntimeExceptions and Errors from the
            // paths above, is passed to rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public List getDataTranWorkItemRelaBySrcWorkItemId(int srcWorkItemId) throws RemoteException
    {
        try
        {
            if(!Util.isLocal(this))
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try
                    {
                        OutputStream _out = _request("getDataTranWorkItemRelaBySrcWorkItemId", true);
                        // An int is written as a 32-bit CORBA long, so the full int range arrives
                        // unchanged.
                        _out.write_long(srcWorkItemId);
                        // On the remote path the reply stream is kept in _in so the finally block
                        // can release it.
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        Class _fcls2 = class$56;
                        if(_fcls2 == null)
                        {
                            try
                            {
                                _fcls2 = Class.forName("java.util.List");
                            }
                            catch(ClassNotFoundException ex)
                            {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$56 = _fcls2;
                        }
                        // The reply body is a single value unmarshalled as a List.
                        List _arg_ret = (List)_in.read_value(_fcls2);
                        return _arg_ret;
                    }
                    catch(ApplicationException _exception)
                    {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                        String _exception_id = _in.read_string();
                        throw new UnexpectedException(_exception_id);
                    }
                    catch(RemarshalException _exception)
                    {
                        // When the ORB asks for a resend, the whole call is repeated and its
                        // result is returned.
                        return getDataTranWorkItemRelaBySrcWorkItemId(srcWorkItemId);
                    }
                    finally
                    {
                        _releaseReply(_in);
                    }
                }
                catch(SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
            Class _fcls0 = class$6;
            if(_fcls0 == null)
            {
                try
                {
                    _fcls0 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(ClassNotFoundException ex)
                {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$6 = _fcls0;
            }
            ServantObject _so = _servant_preinvoke("getDataTranWorkItemRelaBySrcWorkItemId", _fcls0);
            if(_so == null)
                return getDataTranWorkItemRelaBySrcWorkItemId(srcWorkItemId);
            try
            {
                List _ret = ((MissiveProcessor)_so.servant).getDataTranWorkItemRelaBySrcWorkItemId(srcWorkItemId);
                // The servant's list is copied before it is returned, so the caller and the
                // servant never share the same list object.
                List _arg_ret = (List)Util.copyObject(_ret, _orb());
                return _arg_ret;
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public List getDataTranWorkItemRelaBySrcInstIdAndSrcInstType(int srcInstId, int srcInstType) throws RemoteException
    {
        try
        {
            if(!Util.isLocal(this))
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try
                    {
                        OutputStream _out = _request("getDataTranWorkItemRelaBySrcInstIdAndSrcInstType", true);
                        // The two ints are written in parameter order. The receiving side must
                        // read them in the same order.
                        _out.write_long(srcInstId);
                        _out.write_long(srcInstType);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        Class _fcls2 = class$56;
                        if(_fcls2 == null)
                        {
                            try
                            {
                                _fcls2 = Class.forName("java.util.List");
                            }
                            catch(ClassNotFoundException ex)
                            {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$56 = _fcls2;
                        }
                        List _arg_ret = (List)_in.read_value(_fcls2);
                        return _arg_ret;
                    }
                    catch(ApplicationException _exception)
                    {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                        String _exception_id = _in.read_string();
                        throw new UnexpectedException(_exception_id);
                    }
                    catch(RemarshalException _exception)
                    {
                        return getDataTranWorkItemRelaBySrcInstIdAndSrcInstType(srcInstId, srcInstType);
                    }
                    finally
                    {
                        _releaseReply(_in);
                    }
                }
                catch(SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
            Class _fcls0 = class$6;
            if(_fcls0 == null)
            {
                try
                {
                    _fcls0 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(ClassNotFoundException ex)
                {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$6 = _fcls0;
            }
            ServantObject _so = _servant_preinvoke("getDataTranWorkItemRelaBySrcInstIdAndSrcInstType", _fcls0);
            if(_so == null)
                return getDataTranWorkItemRelaBySrcInstIdAndSrcInstType(srcInstId, srcInstType);
            try
            {
                List _ret = ((MissiveProcessor)_so.servant).getDataTranWorkItemRelaBySrcInstIdAndSrcInstType(srcInstId, srcInstType);
                List _arg_ret = (List)Util.copyObject(_ret, _orb());
                return _arg_ret;
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public List getDataTranWorkItemRelaByTarInstIdAndTarInstType(int tarInstId, int tarInstType) throws RemoteException
    {
        try
        {
            if(!Util.isLocal(this))
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try
                    {
                        OutputStream _out = _request("getDataTranWorkItemRelaByTarInstIdAndTarInstType", true);
                        // The two ints are written in parameter order. The receiving side must
                        // read them in the same order.
                        _out.write_long(tarInstId);
                        _out.write_long(tarInstType);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        Class _fcls2 = class$56;
                        if(_fcls2 == null)
                        {
                            try
                            {
                                _fcls2 = Class.forName("java.util.List");
                            }
                            catch(ClassNotFoundException ex)
                            {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$56 = _fcls2;
                        }
                        List _arg_ret = (List)_in.read_value(_fcls2);
                        return _arg_ret;
                    }
                    catch(ApplicationException _exception)
                    {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                        String _exception_id = _in.read_string();
                        throw new UnexpectedException(_exception_id);
                    }
                    catch(RemarshalException _exception)
                    {
                        return getDataTranWorkItemRelaByTarInstIdAndTarInstType(tarInstId, tarInstType);
                    }
                    finally
                    {
                        _releaseReply(_in);
                    }
                }
                catch(SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
            Class _fcls0 = class$6;
            if(_fcls0 == null)
            {
                try
                {
                    _fcls0 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(ClassNotFoundException ex)
                {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$6 = _fcls0;
            }
            ServantObject _so = _servant_preinvoke("getDataTranWorkItemRelaByTarInstIdAndTarInstType", _fcls0);
            if(_so == null)
                return getDataTranWorkItemRelaByTarInstIdAndTarInstType(tarInstId, tarInstType);
            try
            {
                List _ret = ((MissiveProcessor)_so.servant).getDataTranWorkItemRelaByTarInstIdAndTarInstType(tarInstId, tarInstType);
                List _arg_ret = (List)Util.copyObject(_ret, _orb());
                return _arg_ret;
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }



    /**
     * Returns the int reply from the server. The object is sent by value, so changes the server
     * makes to it never reach relaVO.
     */
    public int saveDataTranWorkItemRela(DataTranWorkItemRelaVO relaVO) throws RemoteException {
        try {
            // The loop exists only so a RemarshalException can resend the same request from
            // scratch.
            while (true) {
                // The local check is repeated on every pass, so a resend can switch between the
                // remote and local paths.
                if (!Util.isLocal(this)) {
                    try {
                        InputStream in = null;
                        try {
                            // The true flag asks for a reply, which is needed even for void
                            // methods so that exceptions come back.
                            OutputStream out = _request("saveDataTranWorkItemRela", true);
                            Class cl = class$63;
                            if (cl == null) {
                                try {
                                    // This is looked up on first use and then kept in class$63.
                                    // Concurrent first calls may each do the lookup before the
                                    // field is set.
                                    cl = Class.forName("com.mimelor.platform.missive.vo.DataTranWorkItemRelaVO");
                                } catch (ClassNotFoundException e) {
                                    // This turns the checked ClassNotFoundException into an Error,
                                    // which the method's throws clause does not need to declare.
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$63 = cl;
                            }
                            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(relaVO, cl);
                            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                            // The reply must be read here, before the finally block releases the
                            // reply stream.
                            int __result = in.read_long();
                            return __result;
                        } catch (ApplicationException ex) {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            // The interface declares only RemoteException, so any application
                            // exception that comes back is reported by its repository id inside an
                            // UnexpectedException.
                            String _id = in.read_string();
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException ex) {
                            // the request has to be sent again
                            continue;
                        } finally {
                            // Runs on every exit, including continue, so the reply stream is
                            // handed back before a resend. On success paths where no reply stream
                            // was kept, in is still null.
                            _releaseReply(in);
                        }
                    } catch (SystemException ex) {
                        // CORBA system exceptions are turned into RemoteException subclasses so
                        // callers see only the declared exception type.
                        throw Util.mapSystemException(ex);
                    }
                } else {
                    Class cls = class$6;
                    if (cls == null) {
                        try {
                            cls = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$6 = cls;
                    }
                    // Returns null when the servant cannot be used directly. The call then falls
                    // back to the recursion below.
                    ServantObject _so = _servant_preinvoke("saveDataTranWorkItemRela", cls);
                    if (_so == null) {
                        // The stub calls itself again, and the fresh isLocal check chooses the
                        // path once more.
                        return saveDataTranWorkItemRela(relaVO);
                    }
                    try {
                        // The argument is copied so the servant cannot change the caller's object.
                        // This keeps pass-by-value behaviour the same as on the remote path.
                        DataTranWorkItemRelaVO dataTranWorkItemRelaVOCopy = (DataTranWorkItemRelaVO) Util.copyObject(relaVO, _orb());
                        return ((MissiveProcessor) _so.servant).saveDataTranWorkItemRela(dataTranWorkItemRelaVOCopy);
                    } catch (Throwable _ex) {
                        // The exception is copied for the same reason before it is wrapped for the
                        // caller.
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        throw Util.wrapException(_exCopy);
                    } finally {
                        // This must pair with every non-null _servant_preinvoke result, even when
                        // the servant throws.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Anything not handled above, checked or unchecked, is passed to rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public void deleteWorkItemRelaDataTranWorkItemRelaById(int relaId) throws RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    try {
                        InputStream in = null;
                        try {
                            OutputStream out = _request("deleteWorkItemRelaDataTranWorkItemRelaById", true);
                            // A Java int goes on the wire as a 32-bit CORBA long, so the full int
                            // range is preserved.
                            out.write_long(relaId);
                            // The void reply carries no data, so the returned stream is not kept.
                            // The finally block therefore releases null.
                            _invoke(out);
                            return;
                        } catch (ApplicationException ex) {
                            in = ex.getInputStream();
                            String _id = in.read_string();
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException ex) {
                            // the request has to be sent again
                            continue;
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
                            cls = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$6 = cls;
                    }
                    ServantObject _so = _servant_preinvoke("deleteWorkItemRelaDataTranWorkItemRelaById", cls);
                    if (_so == null) {
                        deleteWorkItemRelaDataTranWorkItemRelaById(relaId);
                        return;
                    }
                    try {
                        ((MissiveProcessor) _so.servant).deleteWorkItemRelaDataTranWorkItemRelaById(relaId);
                        return;
                    } catch (Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void deleteWorkItemRelaBySrcWorkItemId(int srcWorkItemId) throws RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    try {
                        InputStream in = null;
                        try {
                            OutputStream out = _request("deleteWorkItemRelaBySrcWorkItemId", true);
                            out.write_long(srcWorkItemId);
                            _invoke(out);
                            return;
                        } catch (ApplicationException ex) {
                            in = ex.getInputStream();
                            String _id = in.read_string();
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException ex) {
                            // the request has to be sent again
                            continue;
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
                            cls = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$6 = cls;
                    }
                    ServantObject _so = _servant_preinvoke("deleteWorkItemRelaBySrcWorkItemId", cls);
                    if (_so == null) {
                        deleteWorkItemRelaBySrcWorkItemId(srcWorkItemId);
                        return;
                    }
                    try {
                        ((MissiveProcessor) _so.servant).deleteWorkItemRelaBySrcWorkItemId(srcWorkItemId);
                        return;
                    } catch (Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void deleteWorkItemRelaBySrcInstIdAndSrcInstType(int srcInstId, int srcInstType) throws RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    try {
                        InputStream in = null;
                        try {
                            OutputStream out = _request("deleteWorkItemRelaBySrcInstIdAndSrcInstType", true);
                            // Arguments are written in declaration order, and the server reads
                            // them in that same order. Swapping these two lines would swap the
                            // meaning of the two values.
                            out.write_long(srcInstId);
                            out.write_long(srcInstType);
                            _invoke(out);
                            return;
                        } catch (ApplicationException ex) {
                            in = ex.getInputStream();
                            String _id = in.read_string();
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException ex) {
                            // the request has to be sent again
                            continue;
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
                            cls = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$6 = cls;
                    }
                    ServantObject _so = _servant_preinvoke("deleteWorkItemRelaBySrcInstIdAndSrcInstType", cls);
                    if (_so == null) {
                        deleteWorkItemRelaBySrcInstIdAndSrcInstType(srcInstId, srcInstType);
                        return;
                    }
                    try {
                        ((MissiveProcessor) _so.servant).deleteWorkItemRelaBySrcInstIdAndSrcInstType(srcInstId, srcInstType);
                        return;
                    } catch (Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void deleteWorkItemRelaByTarWorkItemId(int tarWorkItemId) throws RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    try {
                        InputStream in = null;
                        try {
                            OutputStream out = _request("deleteWorkItemRelaByTarWorkItemId", true);
                            out.write_long(tarWorkItemId);
                            _invoke(out);
                            return;
                        } catch (ApplicationException ex) {
                            in = ex.getInputStream();
                            String _id = in.read_string();
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException ex) {
                            // the request has to be sent again
                            continue;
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
                            cls = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$6 = cls;
                    }
                    ServantObject _so = _servant_preinvoke("deleteWorkItemRelaByTarWorkItemId", cls);
                    if (_so == null) {
                        deleteWorkItemRelaByTarWorkItemId(tarWorkItemId);
                        return;
                    }
                    try {
                        ((MissiveProcessor) _so.servant).deleteWorkItemRelaByTarWorkItemId(tarWorkItemId);
                        return;
                    } catch (Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Both ints go by value, so unlike the value-returning methods the local path has no arguments
     * or result to copy.
     */
    public void deleteWorkItemRelaByTarInstIdAndTarInstType(int targetInstId, int targetInstType) throws java.rmi.RemoteException {
        // Colocated with the servant: the call goes to it directly instead of over IIOP, but
        // copies are still made to keep RMI pass-by-value semantics.
        if(Util.isLocal(this)) {
            Class missiveProcessorClass1 = class$6;
            if(missiveProcessorClass1 == null) {
                try {
                    missiveProcessorClass1 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch(ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
                class$6 = missiveProcessorClass1;
            }
            // The operation name must match the remote side's name for this method exactly, or the
            // ORB cannot dispatch the call.
            ServantObject servantobject = _servant_preinvoke("deleteWorkItemRelaByTarInstIdAndTarInstType", missiveProcessorClass1);
            // The ORB offered no local servant, so the whole call is retried, which checks isLocal
            // again and may take the remote path.
            if(servantobject == null) {
                this.deleteWorkItemRelaByTarInstIdAndTarInstType(targetInstId, targetInstType);
                return;
            }
            try {
                ((MissiveProcessor)servantobject.servant).deleteWorkItemRelaByTarInstIdAndTarInstType(targetInstId, targetInstType);
                return;
            } catch(Throwable throwable1) {
                // The exception is copied so the caller never shares an object graph with the
                // servant, as it would not over the wire.
                Throwable throwable2 = (Throwable)Util.copyObject(throwable1, _orb());
                throw Util.wrapException(throwable2);
            } finally {
                // Runs on every exit, including the copy failing, so each preinvoke is paired with
                // one postinvoke.
                _servant_postinvoke(servantobject);
            }
        }
        try {
            org.omg.CORBA.portable.InputStream inputstream = null;
            try {
            // true asks for a reply, so this is a two-way request that blocks until the server
            // answers.
            org.omg.CORBA.portable.OutputStream outputstream = _request("deleteWorkItemRelaByTarInstIdAndTarInstType", true);
            // IDL long is 32-bit and matches Java int, so no value is narrowed or widened.
            outputstream.write_long(targetInstId);
            outputstream.write_long(targetInstType);
            _invoke(outputstream);
                return;
            } catch(ApplicationException applicationexception) {
                // The reply carries a user exception; its repository id is read first.
                inputstream = applicationexception.getInputStream();
                String id = inputstream.read_string();
                // The interface declares no application exceptions, so any user exception id is
                // reported as unexpected.
                throw new UnexpectedException(id);
            } catch(RemarshalException remarshalexception) {
                // The ORB asked for the request to be sent again, for example after a location
                // forward, so the call restarts from the top.
                this.deleteWorkItemRelaByTarInstIdAndTarInstType(targetInstId, targetInstType);
                return;
            } finally {
                // Takes null when no reply stream was obtained, as on a void call that returned
                // normally.
                _releaseReply(inputstream);
            }
        } catch(SystemException systemexception) {
            // CORBA system exceptions become RemoteException subclasses, which matches the
            // interface's throws clause.
            throw Util.mapSystemException(systemexception);
        }
    }

    public boolean exitM2MRelaVOsBySrcInstId(int srcInstId) throws java.rmi.RemoteException {
        if(Util.isLocal(this)) {
            Class missiveProcessorClass1 = class$6;
            if(missiveProcessorClass1 == null) {
                try {
                    missiveProcessorClass1 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch(ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
                class$6 = missiveProcessorClass1;
            }
            ServantObject servantobject = _servant_preinvoke("exitM2MRelaVOsBySrcInstId", missiveProcessorClass1);
            if(servantobject == null) {
                return this.exitM2MRelaVOsBySrcInstId(srcInstId);
            }
            try {
                return ((MissiveProcessor)servantobject.servant).exitM2MRelaVOsBySrcInstId(srcInstId);
            } catch(Throwable throwable1) {
                Throwable throwable2 = (Throwable)Util.copyObject(throwable1, _orb());
                throw Util.wrapException(throwable2);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
        try {
            org.omg.CORBA.portable.InputStream inputstream = null;
            try {
            org.omg.CORBA.portable.OutputStream outputstream = _request("exitM2MRelaVOsBySrcInstId", true);
            outputstream.write_long(srcInstId);
            inputstream = _invoke(outputstream);
            // The reply body is one IDL boolean; no application exception means it is present.
            boolean flag = inputstream.read_boolean();
            return flag;
            } catch(ApplicationException applicationexception) {
                inputstream = applicationexception.getInputStream();
                String id = inputstream.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException remarshalexception) {
                return this.exitM2MRelaVOsBySrcInstId(srcInstId);
            } finally {
                _releaseReply(inputstream);
            }
        } catch(SystemException systemexception) {
            throw Util.mapSystemException(systemexception);
        }
    }

    public boolean exitM2MRelaVOsByTarInstId(int tarInstId) throws java.rmi.RemoteException {
        if(Util.isLocal(this)) {
            Class missiveProcessorClass1 = class$6;
            if(missiveProcessorClass1 == null) {
                try {
                    missiveProcessorClass1 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch(ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
                class$6 = missiveProcessorClass1;
            }
            ServantObject servantobject = _servant_preinvoke("exitM2MRelaVOsByTarInstId", missiveProcessorClass1);
            if(servantobject == null) {
                return this.exitM2MRelaVOsByTarInstId(tarInstId);
            }
            try {
                return ((MissiveProcessor)servantobject.servant).exitM2MRelaVOsByTarInstId(tarInstId);
            } catch(Throwable throwable1) {
                Throwable throwable2 = (Throwable)Util.copyObject(throwable1, _orb());
                throw Util.wrapException(throwable2);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
        try {
            org.omg.CORBA.portable.InputStream inputstream = null;
            try {
            org.omg.CORBA.portable.OutputStream outputstream = _request("exitM2MRelaVOsByTarInstId", true);
            outputstream.write_long(tarInstId);
            inputstream = _invoke(outputstream);
            boolean flag = inputstream.read_boolean();
            return flag;
            } catch(ApplicationException applicationexception) {
                inputstream = applicationexception.getInputStream();
                String id = inputstream.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException remarshalexception) {
                return this.exitM2MRelaVOsByTarInstId(tarInstId);
            } finally {
                _releaseReply(inputstream);
            }
        } catch(SystemException systemexception) {
            throw Util.mapSystemException(systemexception);
        }
    }

    public DataTranMainVO getDataTranMainVOById(int mainVoId) throws java.rmi.RemoteException {
        if(Util.isLocal(this)) {
            Class missiveProcessorClass1 = class$6;
            if(missiveProcessorClass1 == null) {
                try {
                    missiveProcessorClass1 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch(ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
                class$6 = missiveProcessorClass1;
            }
            ServantObject servantobject = _servant_preinvoke("getDataTranMainVOById", missiveProcessorClass1);
            if(servantobject == null) {
                return this.getDataTranMainVOById(mainVoId);
            }
            try {
                DataTranMainVO datatranmainvo1 = ((MissiveProcessor)servantobject.servant).getDataTranMainVOById(mainVoId);
                // A value-type result is copied so the caller cannot change the servant's object.
                DataTranMainVO datatranmainvo2 = (DataTranMainVO)Util.copyObject(datatranmainvo1, _orb());
                return datatranmainvo2;
            } catch(Throwable throwable1) {
                Throwable throwable2 = (Throwable)Util.copyObject(throwable1, _orb());
                throw Util.wrapException(throwable2);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
        try {
            // A CORBA_2_3 stream is required because read_value, which reads the valuetype reply,
            // is only defined there.
            org.omg.CORBA_2_3.portable.InputStream inputstream = null;
            try {
            org.omg.CORBA.portable.OutputStream outputstream = _request("getDataTranMainVOById", true);
            outputstream.write_long(mainVoId);
            inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
            org.omg.CORBA_2_3.portable.InputStream _input = inputstream;
            Class dataTranMainVOClass1 = class$64;
            if(dataTranMainVOClass1 == null) {
                try {
                    dataTranMainVOClass1 = Class.forName("com.mimelor.platform.missive.vo.DataTranMainVO");
                } catch(ClassNotFoundException classnotfoundexception1) {
                    throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
                }
                class$64 = dataTranMainVOClass1;
            }
            // The VO arrives as a value type; a null result is possible if the server returned
            // null.
            DataTranMainVO datatranmainvo = (DataTranMainVO)_input.read_value(dataTranMainVOClass1);
                return datatranmainvo;
            } catch(ApplicationException applicationexception) {
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String id = inputstream.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException remarshalexception) {
                return this.getDataTranMainVOById(mainVoId);
            } finally {
                _releaseReply(inputstream);
            }
        } catch(SystemException systemexception) {
            throw Util.mapSystemException(systemexception);
        }
    }

	/**
	 * Unlike the other methods, this one treats the getter as an IDL attribute, so its operation
	 * is named _get_dataTranMainVOPart.
	 */
	public List getDataTranMainVOPart() throws java.rmi.RemoteException {
			 if (Util.isLocal(this)) {
						 Class missiveProcessorClass1 = class$6;
						 if (missiveProcessorClass1 == null) {
							 try {
								 missiveProcessorClass1 = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
							 }
							 catch (ClassNotFoundException e) {
								 throw new NoClassDefFoundError(e.getMessage());
							 } 
						
							 class$6 = missiveProcessorClass1;
					 }
					 // This name must match the remote side's name for the getter, or the ORB
					 // cannot dispatch the call.
					 ServantObject _so = _servant_preinvoke("_get_dataTranMainVOPart",missiveProcessorClass1);
					 if (_so == null) {
						 return getDataTranMainVOPart();
					 }
					 try {
														 List _result = (List)((MissiveProcessor)_so.servant).getDataTranMainVOPart();
														 // The whole list is deep-copied through the ORB, so
														 // the caller's list shares no elements with the
														 // servant's.
														 return (List) Util.copyObject(_result,_orb());
									 }
					 catch (Throwable _ex) {
						 Throwable _exCopy = (Throwable)Util.copyObject(_ex,_orb());
						 throw Util.wrapException(_exCopy);
					 }
					 finally {
						 _servant_postinvoke(_so);
					 }
			 }
			 else {
				 try {
				 org.omg.CORBA_2_3.portable.InputStream in = null;
				 try {
					 // No arguments are written, since the getter takes none.
					 org.omg.CORBA.portable.OutputStream out = _request("_get_dataTranMainVOPart",true);
					 in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
														 org.omg.CORBA_2_3.portable.InputStream _input = in;
														 Class listClass1 = class$56;
							 if (listClass1 == null) {
								 try {
									 listClass1 = Class.forName("java.util.List");
								 }
								 catch (ClassNotFoundException e2) {
									 throw new NoClassDefFoundError(e2.getMessage());
								 } 
							
								 class$56 = listClass1;
						 }
						 // The list is read as a value type with List as the expected type; the
						 // server chooses the concrete class.
						 List _result = (List) _input.read_value(listClass1);
						 return _result;
							 
				 }
				 catch (ApplicationException _aex) {
					 in = (org.omg.CORBA_2_3.portable.InputStream) _aex.getInputStream();
					 String _id = in.read_string();
					 throw new UnexpectedException(_id);
				 }
				 catch (RemarshalException _rm) {
					 return getDataTranMainVOPart();
				 }
				 finally {
					 _releaseReply(in);
				 }
				 }
				 catch (SystemException _sys) {
					 throw Util.mapSystemException(_sys);
				 } 
			 }
	 }



	/**
	 * Fetches the full list, either through an IIOP request or directly from a servant in the same
	 * ORB, with the same copy semantics both ways.
	 */
	public java.util.List getDataTranMainVOFull() throws java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream inS = null;
                    try {
                        // The true flag marks the request as expecting a reply, which _invoke then
                        // waits for.
                        org.omg.CORBA.portable.OutputStream outS =
                            _request("_get_dataTranMainVOFull", true);
                        inS = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outS);
                        // The List class is looked up once and cached in a static field; a missing
                        // class surfaces as an Error, not as the declared RemoteException.
                        if (class$56 == null) {
                            try {
                                class$56 = java.lang.Class.forName("java.util.List");
                            } catch (java.lang.ClassNotFoundException e) {
                                throw new java.lang.NoClassDefFoundError(e.getMessage());
                            }
                        }
                        return (java.util.List)inS.read_value(class$56);
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        // The interface declares only RemoteException, so any application
                        // exception reply is unexpected; only its repository id is read and passed
                        // on in the message.
                        inS = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = inS.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // the ORB asks for the request to be sent again
                        return getDataTranMainVOFull();
                    } finally {
                        // This runs on every exit, including the retry path; inS is still null
                        // when _invoke itself throws, so null reaches _releaseReply then.
                        _releaseReply(inS);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    // ORB system exceptions become java.rmi.RemoteException subclasses so callers
                    // see only the declared exception type.
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                // The interface class is needed so _servant_preinvoke can check that the local
                // servant implements MissiveProcessor.
                if (class$6 == null) {
                    try {
                        class$6 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new java.lang.NoClassDefFoundError(e.getMessage());
                    }
                }
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_dataTranMainVOFull", class$6);
                if (so == null) {
                    // A null servant means the local object cannot serve this call; calling the
                    // method again re-checks isLocal and may take the remote path instead.
                    return getDataTranMainVOFull();
                }
                try {
                    // The result is copied through the ORB so the caller gets call-by-value
                    // semantics, as over the wire, and shares no mutable list with the servant.
                    java.util.List $result = (java.util.List)javax.rmi.CORBA.Util.copyObject(((MissiveProcessor)so.servant).getDataTranMainVOFull(), _orb());
                    return $result;
                } catch (java.lang.Throwable ex) {
                    // The thrown object is copied for the same reason, then converted into the
                    // exception a remote caller would see.
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    // This pairs with the successful _servant_preinvoke above; it is reached only
                    // when so is non-null.
                    _servant_postinvoke(so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            // rethrows the throwable unchanged
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Remote or local lookup by object id; the id is passed through unchanged as a 32-bit value.
	 */
	public java.util.List getDataTranMainVOByObjectId(int missiveObjectId) throws java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream inS = null;
                    try {
                        org.omg.CORBA.portable.OutputStream outS =
                            _request("getDataTranMainVOByObjectId", true);
                        // IDL long is 32 bits, matching Java int, so the id is sent as is with no
                        // range check or narrowing.
                        outS.write_long(missiveObjectId);
                        inS = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outS);
                        if (class$56 == null) {
                            try {
                                class$56 = java.lang.Class.forName("java.util.List");
                            } catch (java.lang.ClassNotFoundException e) {
                                throw new java.lang.NoClassDefFoundError(e.getMessage());
                            }
                        }
                        // read_value expects a serialized value of the given class; a reply of any
                        // other shape fails in the ORB and is mapped below.
                        return (java.util.List)inS.read_value(class$56);
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        inS = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = inS.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // the ORB asks for the request to be sent again
                        return getDataTranMainVOByObjectId(missiveObjectId);
                    } finally {
                        _releaseReply(inS);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                if (class$6 == null) {
                    try {
                        class$6 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new java.lang.NoClassDefFoundError(e.getMessage());
                    }
                }
                // The operation name must match the one used on the remote path so the ORB applies
                // the same dispatch and policies.
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getDataTranMainVOByObjectId", class$6);
                if (so == null) {
                    return getDataTranMainVOByObjectId(missiveObjectId);
                }
                try {
                    // The argument is a primitive and needs no copy; only the returned list is
                    // copied.
                    java.util.List $result = (java.util.List)javax.rmi.CORBA.Util.copyObject(((MissiveProcessor)so.servant).getDataTranMainVOByObjectId(missiveObjectId), _orb());
                    return $result;
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            // rethrows the throwable unchanged
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Same flow as getDataTranMainVOByObjectId under its own operation name; the argument is sent
	 * as a 32-bit long.
	 */
	public java.util.List getDataTranMainVOByOriObjectId(int missiveObjectId) throws java.rmi.RemoteException{
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream inS = null;
                    try {
                        org.omg.CORBA.portable.OutputStream outS =
                            _request("getDataTranMainVOByOriObjectId", true);
                        outS.write_long(missiveObjectId);
                        inS = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outS);
                        if (class$56 == null) {
                            try {
                                class$56 = java.lang.Class.forName("java.util.List");
                            } catch (java.lang.ClassNotFoundException e) {
                                throw new java.lang.NoClassDefFoundError(e.getMessage());
                            }
                        }
                        return (java.util.List)inS.read_value(class$56);
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        inS = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = inS.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // the ORB asks for the request to be sent again
                        return getDataTranMainVOByOriObjectId(missiveObjectId);
                    } finally {
                        _releaseReply(inS);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                if (class$6 == null) {
                    try {
                        class$6 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new java.lang.NoClassDefFoundError(e.getMessage());
                    }
                }
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getDataTranMainVOByOriObjectId", class$6);
                if (so == null) {
                    return getDataTranMainVOByOriObjectId(missiveObjectId);
                }
                try {
                    java.util.List $result = (java.util.List)javax.rmi.CORBA.Util.copyObject(((MissiveProcessor)so.servant).getDataTranMainVOByOriObjectId(missiveObjectId), _orb());
                    return $result;
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            // rethrows the throwable unchanged
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Same flow as getDataTranMainVOByObjectId under its own operation name; the argument is sent
	 * as a 32-bit long.
	 */
	public java.util.List getDataTranMainVOByAimObjectId(int missiveObjectId) throws java.rmi.RemoteException{
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream inS = null;
                    try {
                        org.omg.CORBA.portable.OutputStream outS =
                            _request("getDataTranMainVOByAimObjectId", true);
                        outS.write_long(missiveObjectId);
                        inS = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outS);
                        if (class$56 == null) {
                            try {
                                class$56 = java.lang.Class.forName("java.util.List");
                            } catch (java.lang.ClassNotFoundException e) {
                                throw new java.lang.NoClassDefFoundError(e.getMessage());
                            }
                        }
                        return (java.util.List)inS.read_value(class$56);
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        inS = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = inS.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // the ORB asks for the request to be sent again
                        return getDataTranMainVOByAimObjectId(missiveObjectId);
                    } finally {
                        _releaseReply(inS);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                if (class$6 == null) {
                    try {
                        class$6 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new java.lang.NoClassDefFoundError(e.getMessage());
                    }
                }
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getDataTranMainVOByAimObjectId", class$6);
                if (so == null) {
                    return getDataTranMainVOByAimObjectId(missiveObjectId);
                }
                try {
                    java.util.List $result = (java.util.List)javax.rmi.CORBA.Util.copyObject(((MissiveProcessor)so.servant).getDataTranMainVOByAimObjectId(missiveObjectId), _orb());
                    return $result;
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            // rethrows the throwable unchanged
            throw rethrow$(undeclared$);
        }
    }



    /**
     * Looks up the records for one origin object id and type. Runs on the colocated servant when
     * the ORB allows it, otherwise as an IIOP request.
     */
    public java.util.List getDataTranMainVOByOriObjectIdAndType(int oriObjectId, int type) throws java.rmi.RemoteException{
        try {
            if (Util.isLocal(this)) {
                // The class is cached in a static field without locking. Two threads may both load
                // it, but either way the same MissiveProcessor class ends up stored.
                Class<?> c = class$6;
                if(c == null){
                    try{
                        c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch(ClassNotFoundException e){
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = c;
                }
                // The operation name must match the name the server dispatches on. Renaming it
                // here alone breaks both local and remote calls.
                ServantObject so = _servant_preinvoke("getDataTranMainVOByOriObjectIdAndType", c);
                // A null servant means the local call cannot proceed, so the method starts over
                // and checks isLocal again.
                if (so == null)
                    return getDataTranMainVOByOriObjectIdAndType(oriObjectId, type);
                try {
                    List $result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)so.servant).getDataTranMainVOByOriObjectIdAndType(oriObjectId, type);
                    // The list is copied through the ORB so the caller gets by-value semantics,
                    // just as over the wire. Without the copy, the caller and the servant would
                    // share one list.
                    return (List)Util.copyObject($result, _orb());
                } catch(Throwable ex) {
                    // The thrown exception is copied for the same reason before it is wrapped and
                    // rethrown.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    // This must run after every successful preinvoke, including when the servant
                    // throws.
                    _servant_postinvoke(so);
                }
            } else {
                try {
                    // The CORBA_2_3 stream type is needed because read_value(Class) is only
                    // defined there.
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {                    
                        // The true flag asks for a reply, since the call returns a value.
                        OutputStream out = _request("getDataTranMainVOByOriObjectIdAndType", true);
                        // Each int is written as a 32-bit IDL long. The write order must match the
                        // order the server reads the arguments.
                        out.write_long(oriObjectId);
                        out.write_long(type);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        Class c = class$56;
                        if (c == null) {
                            try {
                                c = Class.forName("java.util.List");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$56 = c;
                        }
                        // The reply is read as a value type of class List.
                        return (List)in.read_value(c);
                    } catch(ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        // The method declares no application exceptions, so any user exception the
                        // server raises is reported by its repository id inside an
                        // UnexpectedException.
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException ex) {
                        // The ORB asked for the request to be sent again, so the whole call is
                        // repeated with the same arguments.
                        return getDataTranMainVOByOriObjectIdAndType(oriObjectId, type);
                    } finally {
                        // This releases the reply stream on every exit path, including the
                        // exception paths where the stream came from the ApplicationException.
                        _releaseReply(in);
                    }
                } catch(SystemException ex) {
                    // CORBA system exceptions are turned into the RemoteException family that
                    // callers of this interface expect.
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same flow as the origin lookup, but keyed by the aim object id.
     */
    public java.util.List getDataTranMainVOByAimObjectIdAndType(int aimObjectId, int type) throws java.rmi.RemoteException{
        try {
            if (Util.isLocal(this)) {
                Class<?> c = class$6;
                if(c == null){
                    try{
                        c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch(ClassNotFoundException e){
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = c;
                }
                ServantObject so = _servant_preinvoke("getDataTranMainVOByAimObjectIdAndType", c);
                if (so == null)
                    return getDataTranMainVOByAimObjectIdAndType(aimObjectId, type);
                try {
                    List $result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)so.servant).getDataTranMainVOByAimObjectIdAndType(aimObjectId, type);
                    return (List)Util.copyObject($result, _orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {                    
                        // The operation name must match the server's name for this operation.
                        OutputStream out = _request("getDataTranMainVOByAimObjectIdAndType", true);
                        out.write_long(aimObjectId);
                        out.write_long(type);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        Class c = class$56;
                        if (c == null) {
                            try {
                                c = Class.forName("java.util.List");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$56 = c;
                        }
                        return (List)in.read_value(c);
                    } catch(ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException ex) {
                        return getDataTranMainVOByAimObjectIdAndType(aimObjectId, type);
                    } finally {
                        _releaseReply(in);
                    }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Looks up the records that match both the origin id and the aim id for the given type. The
     * three ints go on the wire in parameter order.
     */
    public java.util.List getByOriObjectIdAndAimObjectIdAndType(int oriObjectId, int aimObjectId, int type) throws java.rmi.RemoteException{
        try {
            if (Util.isLocal(this)) {
                Class<?> c = class$6;
                if(c == null){
                    try{
                        c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch(ClassNotFoundException e){
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = c;
                }
                ServantObject so = _servant_preinvoke("getByOriObjectIdAndAimObjectIdAndType", c);
                if (so == null)
                    return getByOriObjectIdAndAimObjectIdAndType(oriObjectId, aimObjectId, type);
                try {
                    List $result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)so.servant).getByOriObjectIdAndAimObjectIdAndType(oriObjectId, aimObjectId, type);
                    return (List)Util.copyObject($result, _orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {                    
                        OutputStream out = _request("getByOriObjectIdAndAimObjectIdAndType", true);
                        out.write_long(oriObjectId);
                        out.write_long(aimObjectId);
                        out.write_long(type);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        Class c = class$56;
                        if (c == null) {
                            try {
                                c = Class.forName("java.util.List");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$56 = c;
                        }
                        return (List)in.read_value(c);
                    } catch(ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException ex) {
                        return getByOriObjectIdAndAimObjectIdAndType(oriObjectId, aimObjectId, type);
                    } finally {
                        _releaseReply(in);
                    }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Deletes by object id and returns the servant's boolean result.
     */
    public boolean delDataTranByObjectId(int objectId) throws java.rmi.RemoteException{
        try {
            if (Util.isLocal(this)) {
                Class<?> c = class$6;
                if(c == null){
                    try{
                        c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch(ClassNotFoundException e){
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = c;
                }
                ServantObject so = _servant_preinvoke("delDataTranByObjectId", c);
                if (so == null)
                    return delDataTranByObjectId(objectId);
                try {
                    boolean $result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)so.servant).delDataTranByObjectId(objectId);
                    // A primitive boolean needs no ORB copy, unlike the List results above.
                    return $result;
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                try {
                    // A plain portable InputStream is enough here because only a boolean is read,
                    // with no value type.
                    InputStream in = null;
                    try {                    
                        OutputStream out = _request("delDataTranByObjectId", true);
                        out.write_long(objectId);
                        in = _invoke(out);
                        return in.read_boolean();
                    } catch(ApplicationException ex) {
                        in = ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException ex) {
                        return delDataTranByObjectId(objectId);
                    } finally {
                        _releaseReply(in);
                    }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean delDataTranByMainId(int batIndeg) throws java.rmi.RemoteException {
        try {
            // Both paths keep pass-by-value semantics: arguments and results that are objects are
            // copied on the local path, just as marshalling copies them on the remote path.
            if (Util.isLocal(this)) {
                // The static cache is filled without locking. Two threads may both resolve the
                // class, but each stores the same Class, so the race has no visible effect.
                java.lang.Class c = class$6;
                if (c == null) {
                    try {
                        c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (java.lang.ClassNotFoundException cnfe) {
                        // ClassNotFoundException is checked and cannot be declared here, so it is
                        // raised as an Error instead.
                        throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$6 = c;
                }
                // Every non-null result must be paired with _servant_postinvoke, which the finally
                // below guarantees.
                ServantObject _servant = _servant_preinvoke("delDataTranByMainId", c);
                // Null means the local servant cannot be used for this call. Calling the method
                // again re-checks Util.isLocal and may take the remote path.
                if (_servant == null) {
                    return delDataTranByMainId(batIndeg);
                }
                try {
                    // The int argument is a primitive and the result is a boolean, so nothing
                    // needs copying on this path.
                    return ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor) _servant.servant)
                        .delDataTranByMainId(batIndeg);
                } catch (java.lang.Throwable e) {
                    // The exception is copied so the caller never shares an object with the
                    // servant. wrapException then turns it into a form the declared
                    // RemoteException contract allows.
                    java.lang.Throwable e2 = (java.lang.Throwable) Util.copyObject(e, this._orb());
                    throw Util.wrapException(e2);
                } finally {
                    _servant_postinvoke(_servant);
                }
            } else {
                try {
                    org.omg.CORBA.portable.InputStream _inp = null;
                    try {
                        // True asks the ORB to wait for a reply, which the boolean result needs.
                        org.omg.CORBA.portable.OutputStream _out = _request("delDataTranByMainId", true);
                        // A Java int maps to the 32-bit IDL long, so the value is sent without
                        // narrowing.
                        _out.write_long(batIndeg);
                        _inp = _invoke(_out);
                        boolean _result = _inp.read_boolean();
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        // No user exceptions are declared, so any application exception is
                        // reported only by its repository id.
                        _inp = (org.omg.CORBA.portable.InputStream) _ex.getInputStream();
                        String _id = _inp.read_string();
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // The ORB asked for the request to be sent again
                        return delDataTranByMainId(batIndeg);
                    } finally {
                        // This runs whether or not a reply arrived. _inp is still null if _invoke
                        // or _request failed before returning.
                        this._releaseReply(_inp);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are mapped to RemoteException subclasses for the
                    // caller.
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (java.lang.Throwable undeclared) {
            // Rethrows unchanged, without wrapping checked exceptions
            throw rethrow$(undeclared);
        }
    }

    public int saveDataTran(com.mimelor.platform.missive.vo.DataTranMainVO mainVo)
        throws java.rmi.RemoteException {
        try {
            if (Util.isLocal(this)) {
                java.lang.Class c = class$6;
                if (c == null) {
                    try {
                        c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (java.lang.ClassNotFoundException cnfe) {
                        throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$6 = c;
                }
                ServantObject _servant = _servant_preinvoke("saveDataTran", c);
                if (_servant == null) {
                    return saveDataTran(mainVo);
                }
                try {
                    // The copy keeps servant-side changes to the value object from reaching the
                    // caller's instance.
                    com.mimelor.platform.missive.vo.DataTranMainVO mainVoCopy = (com.mimelor.platform.missive.vo.DataTranMainVO) Util
                        .copyObject(mainVo, this._orb());
                    return ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor) _servant.servant)
                        .saveDataTran(mainVoCopy);
                } catch (java.lang.Throwable e) {
                    java.lang.Throwable e2 = (java.lang.Throwable) Util.copyObject(e, this._orb());
                    throw Util.wrapException(e2);
                } finally {
                    _servant_postinvoke(_servant);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _inp = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                            "saveDataTran", true);
                        java.lang.Class c = class$64;
                        if (c == null) {
                            try {
                                c = java.lang.Class.forName("com.mimelor.platform.missive.vo.DataTranMainVO");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$64 = c;
                        }
                        // The value type is written with its class so the receiver can unmarshal
                        // it as DataTranMainVO.
                        _out.write_value(mainVo, c);
                        _inp = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        int _result = _inp.read_long();
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _inp = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _inp.read_string();
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        return saveDataTran(mainVo);
                    } finally {
                        this._releaseReply(_inp);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (java.lang.Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public java.lang.Object transform(com.mimelor.platform.missive.transform.strategy.TransformStrategy strategy, com.mimelor.platform.missive.transform.strategy.TransformContext transformcontext)
        throws java.rmi.RemoteException {
        try {
            if (Util.isLocal(this)) {
                java.lang.Class c = class$6;
                if (c == null) {
                    try {
                        c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (java.lang.ClassNotFoundException cnfe) {
                        throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$6 = c;
                }
                ServantObject _servant = _servant_preinvoke("transform", c);
                if (_servant == null) {
                    return transform(strategy, transformcontext);
                }
                try {
                    com.mimelor.platform.missive.transform.strategy.TransformStrategy strategyCopy = null;
                    com.mimelor.platform.missive.transform.strategy.TransformContext transformcontextCopy = null;
                    {
                        // Both arguments are copied in one call so that references shared between
                        // them stay shared in the copies.
                        java.lang.Object[] copies = Util.copyObjects(new java.lang.Object[] { strategy, transformcontext },
                            this._orb());
                        strategyCopy = (com.mimelor.platform.missive.transform.strategy.TransformStrategy) copies[0];
                        transformcontextCopy = (com.mimelor.platform.missive.transform.strategy.TransformContext) copies[1];
                    }
                    java.lang.Object _result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor) _servant.servant)
                        .transform(strategyCopy, transformcontextCopy);
                    // The result is copied too, so the caller does not hold the servant's own
                    // object.
                    return (java.lang.Object) Util.copyObject(_result, this._orb());
                } catch (java.lang.Throwable e) {
                    java.lang.Throwable e2 = (java.lang.Throwable) Util.copyObject(e, this._orb());
                    throw Util.wrapException(e2);
                } finally {
                    _servant_postinvoke(_servant);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _inp = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                            "transform", true);
                        // A strategy that is not Serializable fails here with ClassCastException,
                        // before _invoke sends anything.
                        java.io.Serializable serializable = (java.io.Serializable) strategy;
                        java.lang.Class c = class$65;
                        if (c == null) {
                            try {
                                c = java.lang.Class.forName("com.mimelor.platform.missive.transform.strategy.TransformStrategy");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$65 = c;
                        }
                        _out.write_value(serializable, c);
                        java.lang.Class c1 = class$66;
                        if (c1 == null) {
                            try {
                                c1 = java.lang.Class.forName("com.mimelor.platform.missive.transform.strategy.TransformContext");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$66 = c1;
                        }
                        _out.write_value(transformcontext, c1);
                        _inp = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // The declared return type is Object, which maps to an IDL any, so the
                        // reply is read with readAny rather than read_value.
                        java.lang.Object _result = Util.readAny(_inp);
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _inp = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _inp.read_string();
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        return transform(strategy, transformcontext);
                    } finally {
                        this._releaseReply(_inp);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (java.lang.Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public java.util.List missiveTransform(int providerType, int sourceTypeIndeg, com.mimelor.common.UserInfo user,
        java.util.List indispatchlists) throws java.rmi.RemoteException {
        try {
            if (Util.isLocal(this)) {
                java.lang.Class c = class$6;
                if (c == null) {
                    try {
                        c = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (java.lang.ClassNotFoundException cnfe) {
                        throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$6 = c;
                }
                // The operation name carries its parameter types, which is the Java-to-IDL form
                // for overloaded methods. It must match the name used on the remote path at the
                // same call.
                ServantObject _servant = _servant_preinvoke(
                    "missiveTransform__long__long__com_mimelor_common_UserInfo__java_util_List", c);
                if (_servant == null) {
                    return missiveTransform(providerType, sourceTypeIndeg, user, indispatchlists);
                }
                try {
                    com.mimelor.common.UserInfo userCopy = null;
                    java.util.List indispatchlistsCopy = null;
                    {
                        java.lang.Object[] copies = Util.copyObjects(new java.lang.Object[] { user, indispatchlists },
                            this._orb());
                        userCopy = (com.mimelor.common.UserInfo) copies[0];
                        indispatchlistsCopy = (java.util.List) copies[1];
                    }
                    java.util.List $result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor) _servant.servant)
                        .missiveTransform(providerType, sourceTypeIndeg, userCopy, indispatchlistsCopy);
                    // The returned list is copied so that neither side sees later changes made by
                    // the other.
                    return (java.util.List) Util.copyObject($result, this._orb());
                } catch (java.lang.Throwable e) {
                    java.lang.Throwable e2 = (java.lang.Throwable) Util.copyObject(e, this._orb());
                    throw Util.wrapException(e2);
                } finally {
                    _servant_postinvoke(_servant);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _inp = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                            "missiveTransform__long__long__com_mimelor_common_UserInfo__java_util_List", true);
                        // The argument order must match what the servant reads: the two ints, then
                        // user, then the list.
                        _out.write_long(providerType);
                        _out.write_long(sourceTypeIndeg);
                        java.lang.Class c = class$14;
                        if (c == null) {
                            try {
                                c = java.lang.Class.forName("com.mimelor.common.UserInfo");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$14 = c;
                        }
                        _out.write_value(user, c);
                        // A list implementation that is not Serializable fails here with
                        // ClassCastException before the request is sent.
                        java.io.Serializable serializable = (java.io.Serializable) indispatchlists;
                        java.lang.Class c1 = class$56;
                        if (c1 == null) {
                            try {
                                c1 = java.lang.Class.forName("java.util.List");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$56 = c1;
                        }
                        _out.write_value(serializable, c1);
                        _inp = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // This is the same cached java.util.List class used for the argument, so
                        // it has usually been resolved by this point.
                        java.lang.Class c2 = class$56;
                        if (c2 == null) {
                            try {
                                c2 = java.lang.Class.forName("java.util.List");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$56 = c2;
                        }
                        java.util.List _result = (java.util.List) _inp.read_value(c2);
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _inp = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _inp.read_string();
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        return missiveTransform(providerType, sourceTypeIndeg, user, indispatchlists);
                    } finally {
                        this._releaseReply(_inp);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (java.lang.Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }



    public List missiveTransform(int p0, int p1, DataTranMainVO p2, UserInfo p3, List p4) throws RemoteException {
        if (Util.isLocal(this)) {
            MissiveProcessor servant;
            // The mangled operation name is what the server dispatches on, so it must match the
            // server exactly. Overloads differ only by this name. Java int maps to IDL long, so
            // the two ints appear as "long__long".
            ServantObject servantObj = _servant_preinvoke("missiveTransform__long__long__com_mimelor_platform_missive_vo_DataTranMainVO__com_mimelor_common_UserInfo__java_util_List", MissiveProcessor.class);
            // A null ServantObject means the local servant cannot be used for this call. The
            // method is entered again, and Util.isLocal decides afresh which path to take.
            if (servantObj == null) {
                return missiveTransform(p0, p1, p2, p3, p4);
            }
            try {
                servant = (MissiveProcessor) servantObj.servant;
                // The arguments are copied together before the servant sees them, which keeps
                // remote pass-by-value semantics. The servant cannot mutate the caller's objects,
                // and references shared between arguments stay shared in the copies. The ints are
                // primitives and need no copy.
                Object[] args = Util.copyObjects(new Object[]{p2, p3, p4}, _orb());
                p2 = (DataTranMainVO) args[0];
                p3 = (UserInfo) args[1];
                p4 = (List) args[2];
                List $result = servant.missiveTransform(p0, p1, p2, p3, p4);
                // The result is also copied so the caller and the servant never share the returned
                // list.
                return (List) Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                // The thrown object is copied like any result. Util.wrapException then turns it
                // into the RemoteException form a remote call would raise.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                // This must run whether the servant returned or threw, to release what
                // _servant_preinvoke acquired.
                _servant_postinvoke(servantObj);
            }
        }
        try {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in_stub = null;
                try {
                    // The true flag asks for a reply, which the List return value requires.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("missiveTransform__long__long__com_mimelor_platform_missive_vo_DataTranMainVO__com_mimelor_common_UserInfo__java_util_List", true);
                    // The write order must match the order in which the server reads arguments for
                    // this operation name. Reordering any write corrupts the call.
                    _out.write_long(p0);
                    _out.write_long(p1);
                    // The Class is resolved on first use and cached in a static field shared by
                    // all stubs. Two threads may race to fill it, but both store the same Class.
                    Class cls = class$64;
                    if (cls == null) {
                        try {
                            cls = Class.forName("com.mimelor.platform.missive.vo.DataTranMainVO");
                        } catch (ClassNotFoundException e) {
                            // A missing class cannot be marshalled, so the lookup failure is
                            // raised as an Error rather than a RemoteException.
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$64 = cls;
                    }
                    _out.write_value(p2, cls);
                    Class cls2 = class$14;
                    if (cls2 == null) {
                        try {
                            cls2 = Class.forName(UserInfo.class.getName());
                        } catch (ClassNotFoundException e2) {
                            throw new NoClassDefFoundError(e2.getMessage());
                        }
                        class$14 = cls2;
                    }
                    _out.write_value(p3, cls2);
                    Class cls3 = class$56;
                    if (cls3 == null) {
                        try {
                            cls3 = Class.forName("java.util.List");
                        } catch (ClassNotFoundException e3) {
                            throw new NoClassDefFoundError(e3.getMessage());
                        }
                        class$56 = cls3;
                    }
                    // write_value needs a Serializable. A List implementation that is not
                    // Serializable fails here with ClassCastException, before _invoke sends
                    // anything.
                    _out.write_value((Serializable) p4, cls3);
                    _in_stub = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // The same cached List class is used both for the List argument and for
                    // reading the result.
                    Class cls4 = class$56;
                    if (cls4 == null) {
                        try {
                            cls4 = Class.forName("java.util.List");
                        } catch (ClassNotFoundException e4) {
                            throw new NoClassDefFoundError(e4.getMessage());
                        }
                        class$56 = cls4;
                    }
                    List $result2 = (List) _in_stub.read_value(cls4);
                    return $result2;
                } catch (ApplicationException ex2) {
                    // An ApplicationException carries a user exception whose repository id comes
                    // first in its stream. missiveTransform declares no such exception, so the id
                    // is only reported inside an UnexpectedException.
                    _in_stub = (org.omg.CORBA_2_3.portable.InputStream) ex2.getInputStream();
                    String id = _in_stub.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException e5) {
                    // The ORB asked for the request to be sent again, so the whole call is redone
                    // with the same arguments. It may take the local or the remote path this time.
                    return missiveTransform(p0, p1, p2, p3, p4);
                } finally {
                    // This runs on every path, including when _invoke threw before a reply arrived
                    // and _in_stub is still null.
                    _releaseReply(_in_stub);
                }
            } catch (SystemException ex3) {
                // CORBA system exceptions are converted into their java.rmi counterparts, so
                // callers see only RemoteException types.
                throw Util.mapSystemException(ex3);
            }
        } catch (Throwable e$) {
            throw rethrow$(e$);
        }
    }

    /**
     * This overload sends all five arguments as values. Its operation name differs from the int
     * overload only in the first two parameter types.
     */
    public List missiveTransform(WorkItemVO p0, FormSetInstVO p1, DataTranMainVO p2, UserInfo p3, List p4) throws RemoteException {
        if (Util.isLocal(this)) {
            MissiveProcessor servant;
            ServantObject servantObj = _servant_preinvoke("missiveTransform__com_mimelor_platform_missive_vo_WorkItemVO__com_mimelor_platform_missive_vo_FormSetInstVO__com_mimelor_platform_missive_vo_DataTranMainVO__com_mimelor_common_UserInfo__java_util_List", MissiveProcessor.class);
            if (servantObj == null) {
                return missiveTransform(p0, p1, p2, p3, p4);
            }
            try {
                servant = (MissiveProcessor) servantObj.servant;
                // All five arguments are objects here, so every one of them is copied.
                Object[] args = Util.copyObjects(new Object[]{p0, p1, p2, p3, p4}, _orb());
                p0 = (WorkItemVO) args[0];
                p1 = (FormSetInstVO) args[1];
                p2 = (DataTranMainVO) args[2];
                p3 = (UserInfo) args[3];
                p4 = (List) args[4];
                List $result = servant.missiveTransform(p0, p1, p2, p3, p4);
                return (List) Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(servantObj);
            }
        }
        try {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in_stub = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("missiveTransform__com_mimelor_platform_missive_vo_WorkItemVO__com_mimelor_platform_missive_vo_FormSetInstVO__com_mimelor_platform_missive_vo_DataTranMainVO__com_mimelor_common_UserInfo__java_util_List", true);
                    Class cls = class$38;
                    if (cls == null) {
                        try {
                            cls = Class.forName("com.mimelor.platform.missive.vo.WorkItemVO");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$38 = cls;
                    }
                    _out.write_value(p0, cls);
                    Class cls2 = class$7;
                    if (cls2 == null) {
                        try {
                            cls2 = Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
                        } catch (ClassNotFoundException e2) {
                            throw new NoClassDefFoundError(e2.getMessage());
                        }
                        class$7 = cls2;
                    }
                    _out.write_value(p1, cls2);
                    Class cls3 = class$64;
                    if (cls3 == null) {
                        try {
                            cls3 = Class.forName("com.mimelor.platform.missive.vo.DataTranMainVO");
                        } catch (ClassNotFoundException e3) {
                            throw new NoClassDefFoundError(e3.getMessage());
                        }
                        class$64 = cls3;
                    }
                    _out.write_value(p2, cls3);
                    Class cls4 = class$14;
                    if (cls4 == null) {
                        try {
                            cls4 = Class.forName("com.mimelor.common.UserInfo");
                        } catch (ClassNotFoundException e4) {
                            throw new NoClassDefFoundError(e4.getMessage());
                        }
                        class$14 = cls4;
                    }
                    _out.write_value(p3, cls4);
                    Class cls5 = class$56;
                    if (cls5 == null) {
                        try {
                            cls5 = Class.forName("java.util.List");
                        } catch (ClassNotFoundException e5) {
                            throw new NoClassDefFoundError(e5.getMessage());
                        }
                        class$56 = cls5;
                    }
                    _out.write_value((Serializable) p4, cls5);
                    _in_stub = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    Class cls6 = class$56;
                    if (cls6 == null) {
                        try {
                            cls6 = Class.forName("java.util.List");
                        } catch (ClassNotFoundException e6) {
                            throw new NoClassDefFoundError(e6.getMessage());
                        }
                        class$56 = cls6;
                    }
                    List $result2 = (List) _in_stub.read_value(cls6);
                    return $result2;
                } catch (ApplicationException ex2) {
                    _in_stub = (org.omg.CORBA_2_3.portable.InputStream) ex2.getInputStream();
                    String id = _in_stub.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException e7) {
                    return missiveTransform(p0, p1, p2, p3, p4);
                } finally {
                    _releaseReply(_in_stub);
                }
            } catch (SystemException ex3) {
                throw Util.mapSystemException(ex3);
            }
        } catch (Throwable e$) {
            throw rethrow$(e$);
        }
    }

    /**
     * This overload takes a List third and a Map fifth. It is sent under its own operation name
     * and still returns a List.
     */
    public List missiveTransform(WorkItemVO p0, FormSetInstVO p1, List p2, UserInfo p3, java.util.Map p4) throws RemoteException {
        if (Util.isLocal(this)) {
            MissiveProcessor servant;
            ServantObject servantObj = _servant_preinvoke("missiveTransform__com_mimelor_platform_missive_vo_WorkItemVO__com_mimelor_platform_missive_vo_FormSetInstVO__java_util_List__com_mimelor_common_UserInfo__java_util_Map", MissiveProcessor.class);
            if (servantObj == null) {
                return missiveTransform(p0, p1, p2, p3, p4);
            }
            try {
                servant = (MissiveProcessor) servantObj.servant;
                Object[] args = Util.copyObjects(new Object[]{p0, p1, p2, p3, p4}, _orb());
                p0 = (WorkItemVO) args[0];
                p1 = (FormSetInstVO) args[1];
                p2 = (List) args[2];
                p3 = (UserInfo) args[3];
                p4 = (java.util.Map) args[4];
                List $result = servant.missiveTransform(p0, p1, p2, p3, p4);
                return (List) Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(servantObj);
            }
        }
        try {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in_stub = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("missiveTransform__com_mimelor_platform_missive_vo_WorkItemVO__com_mimelor_platform_missive_vo_FormSetInstVO__java_util_List__com_mimelor_common_UserInfo__java_util_Map", true);
                    Class cls = class$38;
                    if (cls == null) {
                        try {
                            cls = Class.forName("com.mimelor.platform.missive.vo.WorkItemVO");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$38 = cls;
                    }
                    _out.write_value(p0, cls);
                    Class cls2 = class$7;
                    if (cls2 == null) {
                        try {
                            cls2 = Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
                        } catch (ClassNotFoundException e2) {
                            throw new NoClassDefFoundError(e2.getMessage());
                        }
                        class$7 = cls2;
                    }
                    _out.write_value(p1, cls2);
                    Class cls3 = class$56;
                    if (cls3 == null) {
                        try {
                            cls3 = Class.forName("java.util.List");
                        } catch (ClassNotFoundException e3) {
                            throw new NoClassDefFoundError(e3.getMessage());
                        }
                        class$56 = cls3;
                    }
                    _out.write_value((Serializable) p2, cls3);
                    Class cls4 = class$14;
                    if (cls4 == null) {
                        try {
                            cls4 = Class.forName("com.mimelor.common.UserInfo");
                        } catch (ClassNotFoundException e4) {
                            throw new NoClassDefFoundError(e4.getMessage());
                        }
                        class$14 = cls4;
                    }
                    _out.write_value(p3, cls4);
                    Class cls5 = class$59;
                    if (cls5 == null) {
                        try {
                            cls5 = Class.forName("java.util.Map");
                        } catch (ClassNotFoundException e5) {
                            throw new NoClassDefFoundError(e5.getMessage());
                        }
                        class$59 = cls5;
                    }
                    // The Map is sent as a value and must therefore be Serializable, or the cast
                    // fails before sending.
                    _out.write_value((Serializable) p4, cls5);
                    _in_stub = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    Class cls6 = class$56;
                    if (cls6 == null) {
                        try {
                            cls6 = Class.forName("java.util.List");
                        } catch (ClassNotFoundException e6) {
                            throw new NoClassDefFoundError(e6.getMessage());
                        }
                        class$56 = cls6;
                    }
                    List $result2 = (List) _in_stub.read_value(cls6);
                    return $result2;
                } catch (ApplicationException ex2) {
                    _in_stub = (org.omg.CORBA_2_3.portable.InputStream) ex2.getInputStream();
                    String id = _in_stub.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException e7) {
                    return missiveTransform(p0, p1, p2, p3, p4);
                } finally {
                    _releaseReply(_in_stub);
                }
            } catch (SystemException ex3) {
                throw Util.mapSystemException(ex3);
            }
        } catch (Throwable e$) {
            throw rethrow$(e$);
        }
    }

    public com.mimelor.platform.missive.vo.FormSetInstVO missive2missiveTransform(int get_1, int get_2, com.mimelor.common.UserInfo get_3, com.mimelor.platform.missive.vo.DataTranMainVO get_4) throws java.rmi.RemoteException
{
      try {
        // isLocal is true when the target object lives in this process. That path calls the
        // servant directly and copies values by hand. Otherwise every argument is marshalled onto
        // a request stream.
        if( !Util.isLocal(this) )
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try
                {
                    // The operation name carries the parameter types because
                    // missive2missiveTransform is overloaded, and the receiving side tells the
                    // overloads apart only by this string. It must match exactly. The true flag
                    // asks for a reply.
                    org.omg.CORBA_2_3.portable.OutputStream $out =
                       (org.omg.CORBA_2_3.portable.OutputStream) _request("missive2missiveTransform__long__long__com_mimelor_common_UserInfo__com_mimelor_platform_missive_vo_DataTranMainVO",true);
                    // Each int goes out as a 32-bit IDL long. Arguments are written in parameter
                    // order, and the receiver reads them back in that same order.
                    $out.write_long(get_1);
                    $out.write_long(get_2);

                    // The class is looked up once and kept in a static field. There is no locking,
                    // so two threads may both call forName, and each stores the same Class. A
                    // ClassNotFoundException becomes NoClassDefFoundError so the unchecked Error
                    // can propagate.
                    Class _class = userInfoClass;
                    if(_class == null) {
                        try {
                           userInfoClass = Class.forName("com.mimelor.common.UserInfo");
                        }
                        catch(java.lang.ClassNotFoundException ex) {
                           throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                    _class = userInfoClass;
                    }
                    // The declared class is passed as the expected type for the value encoding.
                    $out.write_value(get_3,_class);

                    _class = dataTranMainVOClass;
                    if(_class == null) {
                        try {
                           dataTranMainVOClass = Class.forName("com.mimelor.platform.missive.vo.DataTranMainVO");
                        }
                        catch(java.lang.ClassNotFoundException ex) {
                           throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                    _class = dataTranMainVOClass;
                    }
                    $out.write_value(get_4,_class);

                    $in =
                       (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);

                    FormSetInstVO _$result;

                    _class = formSetInstVOClass;
                    if(_class == null) {
                        try {
                           formSetInstVOClass = Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
                        }
                        catch(java.lang.ClassNotFoundException ex) {
                           throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                    _class = formSetInstVOClass;
                    }
                    // The result is read with its expected class and then cast to the return type.
                    _$result = (FormSetInstVO) $in.read_value(_class);
                    return _$result;
                }
                catch( ApplicationException _ex )
                {
                    // The reply body starts with the exception's repository id. This method
                    // declares nothing beyond RemoteException, so any application exception
                    // surfaces as UnexpectedException carrying that id.
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = $in.read_string();
                    throw new UnexpectedException(_id);
                }
                catch( RemarshalException _rm )
                {
                    // A RemarshalException means the request must be sent again. The recursive
                    // call rebuilds a fresh stream from the original arguments.
                    return missive2missiveTransform(get_1,get_2,get_3,get_4);
                }
                finally {
                    // This releases the reply on every exit. $in is still null when the failure
                    // happens before a reply arrives.
                    _releaseReply($in);
                }
            }
            catch( SystemException ex )
            {
                // This converts a CORBA system exception into the matching RemoteException type.
                throw Util.mapSystemException(ex);
            }
        }
        else // optimized
        {
            Class _class = missiveProcessorClass;
            if(_class == null) {
                try {
                   missiveProcessorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(java.lang.ClassNotFoundException ex) {
                   throw new java.lang.NoClassDefFoundError(ex.getMessage());
                }
            _class = missiveProcessorClass;
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("missive2missiveTransform__long__long__com_mimelor_common_UserInfo__com_mimelor_platform_missive_vo_DataTranMainVO",_class);
            // A null ServantObject means the direct call cannot be made now. The method calls
            // itself and re-checks isLocal from the top.
            if( _so == null )
                return missive2missiveTransform(get_1,get_2,get_3,get_4);
            try
            {
                FormSetInstVO _$result;
                // Both objects are copied in one call, so an object reachable from both arguments
                // is still shared between the copies. The servant then sees by-value arguments, as
                // on the remote path. The ints need no copy.
                Object[] _args = Util.copyObjects(new Object[] {get_3,get_4},_orb());
                int get_1$ = get_1;
                int get_2$ = get_2;
                UserInfo get_3$ =
                    (com.mimelor.common.UserInfo)_args[0];
                com.mimelor.platform.missive.vo.DataTranMainVO get_4$ =
                    (com.mimelor.platform.missive.vo.DataTranMainVO)_args[1];
                _$result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)_so.servant).missive2missiveTransform(
                    get_1$, get_2$, get_3$, get_4$
                );
                // The result is copied so the caller never holds the servant's own object.
                return (FormSetInstVO)Util.copyObject(_$result,_orb());
            }
            catch( Throwable ex )
            {
                // The exception is copied for the same reason before wrapException turns it into
                // the client-side exception.
                Throwable exCopy =
                    (Throwable)Util.copyObject(ex,_orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                // This runs on every exit after a non-null preinvoke, including when the servant
                // throws, so each preinvoke is paired with a postinvoke.
                _servant_postinvoke(_so);
            }
        }
      } catch (Throwable undeclared$) {
        // Every Throwable goes through rethrow$ before leaving the method. That includes the
        // NoClassDefFoundError from a failed class lookup.
        throw rethrow$(undeclared$);
      }
    }

    public com.mimelor.platform.missive.vo.FormSetInstVO missive2missiveTransform(com.mimelor.platform.missive.vo.FormSetInstVO get_1, com.mimelor.platform.missive.vo.FormSetInstVO get_2, com.mimelor.common.UserInfo get_3, com.mimelor.platform.missive.vo.DataTranMainVO get_4) throws java.rmi.RemoteException
{
      try {
        if( !Util.isLocal(this) )
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try
                {
                    // This is the mangled name of the second overload. It has to stay distinct
                    // from the int, int variant above.
                    org.omg.CORBA_2_3.portable.OutputStream $out =
                       (org.omg.CORBA_2_3.portable.OutputStream) _request("missive2missiveTransform__com_mimelor_platform_missive_vo_FormSetInstVO__com_mimelor_platform_missive_vo_FormSetInstVO__com_mimelor_common_UserInfo__com_mimelor_platform_missive_vo_DataTranMainVO",true);

                    Class _class = formSetInstVOClass;
                    if(_class == null) {
                        try {
                           formSetInstVOClass = Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
                        }
                        catch(java.lang.ClassNotFoundException ex) {
                           throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                    _class = formSetInstVOClass;
                    }
                    $out.write_value(get_1,_class);

                    _class = formSetInstVOClass;
                    if(_class == null) {
                        try {
                           formSetInstVOClass = Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
                        }
                        catch(java.lang.ClassNotFoundException ex) {
                           throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                    _class = formSetInstVOClass;
                    }
                    $out.write_value(get_2,_class);

                    _class = userInfoClass;
                    if(_class == null) {
                        try {
                           userInfoClass = Class.forName("com.mimelor.common.UserInfo");
                        }
                        catch(java.lang.ClassNotFoundException ex) {
                           throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                    _class = userInfoClass;
                    }
                    $out.write_value(get_3,_class);

                    _class = dataTranMainVOClass;
                    if(_class == null) {
                        try {
                           dataTranMainVOClass = Class.forName("com.mimelor.platform.missive.vo.DataTranMainVO");
                        }
                        catch(java.lang.ClassNotFoundException ex) {
                           throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                    _class = dataTranMainVOClass;
                    }
                    $out.write_value(get_4,_class);

                    $in =
                       (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);

                    FormSetInstVO _$result;

                    _class = formSetInstVOClass;
                    if(_class == null) {
                        try {
                           formSetInstVOClass = Class.forName("com.mimelor.platform.missive.vo.FormSetInstVO");
                        }
                        catch(java.lang.ClassNotFoundException ex) {
                           throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                    _class = formSetInstVOClass;
                    }
                    _$result = (FormSetInstVO) $in.read_value(_class);
                    return _$result;
                }
                catch( ApplicationException _ex )
                {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = $in.read_string();
                    throw new UnexpectedException(_id);
                }
                catch( RemarshalException _rm )
                {
                    return missive2missiveTransform(get_1,get_2,get_3,get_4);
                }
                finally {
                    _releaseReply($in);
                }
            }
            catch( SystemException ex )
            {
                throw Util.mapSystemException(ex);
            }
        }
        else // optimized
        {
            Class _class = missiveProcessorClass;
            if(_class == null) {
                try {
                   missiveProcessorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(java.lang.ClassNotFoundException ex) {
                   throw new java.lang.NoClassDefFoundError(ex.getMessage());
                }
            _class = missiveProcessorClass;
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("missive2missiveTransform__com_mimelor_platform_missive_vo_FormSetInstVO__com_mimelor_platform_missive_vo_FormSetInstVO__com_mimelor_common_UserInfo__com_mimelor_platform_missive_vo_DataTranMainVO",_class);
            if( _so == null )
                return missive2missiveTransform(get_1,get_2,get_3,get_4);
            try
            {
                FormSetInstVO _$result;
                // All four are copied together. If get_1 and get_2 are the same instance, the
                // servant also receives a single instance for both.
                Object[] _args = Util.copyObjects(new Object[] {get_1,get_2,get_3,get_4},_orb());
                com.mimelor.platform.missive.vo.FormSetInstVO get_1$ =
                    (com.mimelor.platform.missive.vo.FormSetInstVO)_args[0];
                com.mimelor.platform.missive.vo.FormSetInstVO get_2$ =
                    (com.mimelor.platform.missive.vo.FormSetInstVO)_args[1];
                com.mimelor.common.UserInfo get_3$ =
                    (com.mimelor.common.UserInfo)_args[2];
                com.mimelor.platform.missive.vo.DataTranMainVO get_4$ =
                    (com.mimelor.platform.missive.vo.DataTranMainVO)_args[3];
                _$result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)_so.servant).missive2missiveTransform(
                    get_1$, get_2$, get_3$, get_4$
                );
                return (FormSetInstVO)Util.copyObject(_$result,_orb());
            }
            catch( Throwable ex )
            {
                Throwable exCopy =
                    (Throwable)Util.copyObject(ex,_orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    public com.mimelor.platform.missive.vo.SendResultVO recallWorkItemByAdmin(int get_1) throws java.rmi.RemoteException
{
      try {
        if( !Util.isLocal(this) )
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try
                {
                    // recallWorkItemByAdmin has a single signature, so its plain name is the
                    // operation. A plain OutputStream is enough because only an int is written.
                    OutputStream $out = _request("recallWorkItemByAdmin",true);
                    $out.write_long(get_1);
                    $in =
                       (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);

                    SendResultVO _$result;

                    Class _class = sendResultVOClass;
                    if(_class == null) {
                        try {
                           sendResultVOClass = Class.forName("com.mimelor.platform.missive.vo.SendResultVO");
                        }
                        catch(java.lang.ClassNotFoundException ex) {
                           throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                    _class = sendResultVOClass;
                    }
                    _$result = (SendResultVO) $in.read_value(_class);
                    return _$result;
                }
                catch( ApplicationException _ex )
                {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = $in.read_string();
                    throw new UnexpectedException(_id);
                }
                catch( RemarshalException _rm )
                {
                    return recallWorkItemByAdmin(get_1);
                }
                finally {
                    _releaseReply($in);
                }
            }
            catch( SystemException ex )
            {
                throw Util.mapSystemException(ex);
            }
        }
        else // optimized
        {
            Class _class = missiveProcessorClass;
            if(_class == null) {
                try {
                   missiveProcessorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                }
                catch(java.lang.ClassNotFoundException ex) {
                   throw new java.lang.NoClassDefFoundError(ex.getMessage());
                }
            _class = missiveProcessorClass;
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("recallWorkItemByAdmin",_class);
            if( _so == null )
                return recallWorkItemByAdmin(get_1);
            try
            {
                SendResultVO _$result;
                // An int is passed by value already, so no copy is made and the remote and local
                // paths behave alike.
                int get_1$ = get_1;
                _$result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)_so.servant).recallWorkItemByAdmin(
                    get_1$
                );
                return (SendResultVO)Util.copyObject(_$result,_orb());
            }
            catch( Throwable ex )
            {
                Throwable exCopy =
                    (Throwable)Util.copyObject(ex,_orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    /**
     * These caches are filled lazily and shared by every method and every stub instance.
     */
    static Class userInfoClass;
    static Class formSetInstVOClass;
    static Class sendResultVOClass;
    static Class dataTranMainVOClass;
    static Class missiveProcessorClass;

    /**
     * Classes are looked up lazily and cached here without locking. Racing threads may each run
     * Class.forName, but they store the same Class object.
     */
    static Class workItemNotExistedClass = null;
    static Class workItemVOClass = null;
    static Class noProcessRightClass = null;
    static Class createExceptionClass = null;

    public WorkItemVO createWorkItem(WorkItemVO workItem) throws CreateException, RemoteException {
        // Util.isLocal chooses the path: remote marshalling here, direct servant call in the else
        // branch.
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;

                try {
                    // The true flag means a reply is expected, so _invoke blocks until the result
                    // or an exception arrives.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("createWorkItem", true);
                    Class _workItem_cl = workItemVOClass;
                    if (_workItem_cl == null) {
                        try {
                            _workItem_cl = Class.forName("com.mimelor.platform.missive.vo.WorkItemVO");
                        } catch (ClassNotFoundException e) {
                            // A missing value class is turned into an Error, so it escapes the
                            // RemoteException handling below.
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        workItemVOClass = _workItem_cl;
                    }

                    // Written as a valuetype, so the server receives its own copy. Changes it
                    // makes to the object never reach the caller's instance.
                    _out.write_value((Serializable) workItem, _workItem_cl);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                    org.omg.CORBA_2_3.portable.InputStream _stream = _in;
                    Class _result_cl = workItemVOClass;
                    if (_result_cl == null) {
                        try {
                            _result_cl = Class.forName("com.mimelor.platform.missive.vo.WorkItemVO");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        workItemVOClass = _result_cl;
                    }

                    WorkItemVO _result = (WorkItemVO) _stream.read_value(_result_cl);
                    return _result;
                } catch (ApplicationException _appEx) {
                    // An application exception's reply stream begins with the exception's
                    // repository id string, followed by the exception state.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _appEx.getInputStream();
                    String _id = _in.read_string();
                    // Repository ids replace the "Exception" suffix with "Ex". This literal must
                    // match what the server writes, or CreateException arrives as
                    // UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream _stream = _in;
                        Class _ex_cl = createExceptionClass;
                        if (_ex_cl == null) {
                            try {
                                _ex_cl = Class.forName("javax.ejb.CreateException");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }

                            createExceptionClass = _ex_cl;
                        }

                        throw (CreateException) _stream.read_value(_ex_cl);
                    } else {
                        // Any id not declared by this method becomes UnexpectedException carrying
                        // that id.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException _remarshal) {
                    // The ORB asked for the request to be sent again, for example after a forward.
                    // The whole call is repeated from the start.
                    WorkItemVO _result = this.createWorkItem(workItem);
                    return _result;
                } finally {
                    // Releases the reply stream on every exit. _in is still null when _invoke
                    // never returned.
                    this._releaseReply(_in);
                }
            } catch (SystemException _sysEx) {
                // CORBA system exceptions become the matching RemoteException subclass, so callers
                // only ever see RemoteException.
                throw Util.mapSystemException(_sysEx);
            }
        } else {
            Class _stub_cl = missiveProcessorClass;
            if (_stub_cl == null) {
                try {
                    _stub_cl = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                missiveProcessorClass = _stub_cl;
            }

            // A null result means the servant cannot be used in-process right now.
            ServantObject _so = this._servant_preinvoke("createWorkItem", _stub_cl);
            if (_so == null) {
                // Retrying re-runs Util.isLocal, so the call can fall through to the remote path
                // instead.
                return this.createWorkItem(workItem);
            } else {
                try {
                    // The argument is copied before the call and the result after it. This keeps
                    // local calls pass-by-value, like the remote path.
                    WorkItemVO _workItem_copy = (WorkItemVO) Util.copyObject(workItem, this._orb());
                    WorkItemVO _result = ((MissiveProcessor) _so.servant).createWorkItem(_workItem_copy);
                    WorkItemVO _result_copy = (WorkItemVO) Util.copyObject(_result, this._orb());
                    return _result_copy;
                } catch (Throwable _thrown) {
                    Throwable _ex = _thrown;
                    // The exception is copied too, so the caller holds no object shared with the
                    // servant.
                    _ex = (Throwable) Util.copyObject(_thrown, this._orb());
                    if (_ex instanceof CreateException) {
                        // Declared checked exceptions are rethrown unchanged.
                        throw (CreateException) _ex;
                    } else {
                        // Everything else is converted to the client-side RemoteException form.
                        throw Util.wrapException(_ex);
                    }
                } finally {
                    // Must run exactly once for each successful _servant_preinvoke, whether the
                    // call returns or throws.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }

    public int getConcurrentWorkItemNumberNotBack(int sessionId) throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;

                try {
                    OutputStream _out = this._request("getConcurrentWorkItemNumberNotBack", true);
                    // An IDL long is 32 bits, matching a Java int, so no range is lost either way.
                    _out.write_long(sessionId);
                    _in = this._invoke(_out);
                    int _result = _in.read_long();
                    return _result;
                } catch (ApplicationException _appEx) {
                    _in = _appEx.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _remarshal) {
                    int _result = this.getConcurrentWorkItemNumberNotBack(sessionId);
                    return _result;
                } finally {
                    this._releaseReply(_in);
                }
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } else {
            Class _stub_cl = missiveProcessorClass;
            if (_stub_cl == null) {
                try {
                    _stub_cl = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                missiveProcessorClass = _stub_cl;
            }

            ServantObject _so = this._servant_preinvoke("getConcurrentWorkItemNumberNotBack", _stub_cl);
            if (_so == null) {
                return this.getConcurrentWorkItemNumberNotBack(sessionId);
            } else {
                try {
                    // An int result needs no copy. Only the exception path copies.
                    int _result = ((MissiveProcessor) _so.servant).getConcurrentWorkItemNumberNotBack(sessionId);
                    return _result;
                } catch (Throwable _thrown) {
                    Throwable _ex = _thrown;
                    _ex = (Throwable) Util.copyObject(_thrown, this._orb());
                    throw Util.wrapException(_ex);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
    }

    public WorkItemVO getNextPendingWorkItem(int sessionId) throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;

                try {
                    OutputStream _out = this._request("getNextPendingWorkItem", true);
                    _out.write_long(sessionId);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                    org.omg.CORBA_2_3.portable.InputStream _stream = _in;
                    Class _result_cl = workItemVOClass;
                    if (_result_cl == null) {
                        try {
                            _result_cl = Class.forName("com.mimelor.platform.missive.vo.WorkItemVO");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        workItemVOClass = _result_cl;
                    }

                    WorkItemVO _result = (WorkItemVO) _stream.read_value(_result_cl);
                    return _result;
                } catch (ApplicationException _appEx) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _appEx.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _remarshal) {
                    WorkItemVO _result = this.getNextPendingWorkItem(sessionId);
                    return _result;
                } finally {
                    this._releaseReply(_in);
                }
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } else {
            Class _stub_cl = missiveProcessorClass;
            if (_stub_cl == null) {
                try {
                    _stub_cl = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                missiveProcessorClass = _stub_cl;
            }

            ServantObject _so = this._servant_preinvoke("getNextPendingWorkItem", _stub_cl);
            if (_so == null) {
                return this.getNextPendingWorkItem(sessionId);
            } else {
                try {
                    WorkItemVO _result = ((MissiveProcessor) _so.servant).getNextPendingWorkItem(sessionId);
                    WorkItemVO _result_copy = (WorkItemVO) Util.copyObject(_result, this._orb());
                    return _result_copy;
                } catch (Throwable _thrown) {
                    Throwable _ex = _thrown;
                    _ex = (Throwable) Util.copyObject(_thrown, this._orb());
                    throw Util.wrapException(_ex);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
    }

    public void saveWorkItem(WorkItemVO workItem, UserInfo userInfo) throws WorkItemNotExistedException, NoProcessRightException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;

                try {
                    // The operation name carries the parameter types, as the Java-to-IDL mapping
                    // does for overloaded methods. It must match exactly the name the server side
                    // dispatches on. The same string is used for _servant_preinvoke below.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("saveWorkItem__com_mimelor_platform_missive_vo_WorkItemVO__com_mimelor_common_UserInfo", true);
                    Class _workItem_cl = workItemVOClass;
                    if (_workItem_cl == null) {
                        try {
                            _workItem_cl = Class.forName("com.mimelor.platform.missive.vo.WorkItemVO");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        workItemVOClass = _workItem_cl;
                    }

                    _out.write_value((Serializable) workItem, _workItem_cl);
                    Class _userInfo_cl = userInfoClass;
                    if (_userInfo_cl == null) {
                        try {
                            _userInfo_cl = Class.forName("com.mimelor.common.UserInfo");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        userInfoClass = _userInfo_cl;
                    }

                    _out.write_value((Serializable) userInfo, _userInfo_cl);
                    // There is no return value, so the reply body is ignored and _in stays null
                    // unless an exception occurs.
                    this._invoke(_out);
                } catch (ApplicationException _appEx) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _appEx.getInputStream();
                    String _id = _in.read_string();
                    // The two declared exceptions are checked in turn. Any other id falls through
                    // to UnexpectedException.
                    if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/WorkItemNotExistedEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream _stream = _in;
                        Class _ex_cl = workItemNotExistedClass;
                        if (_ex_cl == null) {
                            try {
                                _ex_cl = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }

                            workItemNotExistedClass = _ex_cl;
                        }

                        throw (WorkItemNotExistedException) _stream.read_value(_ex_cl);
                    } else if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/NoProcessRightEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream _stream = _in;
                        Class _ex_cl = noProcessRightClass;
                        if (_ex_cl == null) {
                            try {
                                _ex_cl = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoProcessRightException");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }

                            noProcessRightClass = _ex_cl;
                        }

                        throw (NoProcessRightException) _stream.read_value(_ex_cl);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException _remarshal) {
                    // A remarshal repeats the whole save, so both arguments are written again.
                    this.saveWorkItem(workItem, userInfo);
                } finally {
                    this._releaseReply(_in);
                }

            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } else {
            Class _stub_cl = missiveProcessorClass;
            if (_stub_cl == null) {
                try {
                    _stub_cl = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                missiveProcessorClass = _stub_cl;
            }

            ServantObject _so = this._servant_preinvoke("saveWorkItem__com_mimelor_platform_missive_vo_WorkItemVO__com_mimelor_common_UserInfo", _stub_cl);
            if (_so == null) {
                this.saveWorkItem(workItem, userInfo);
            } else {
                try {
                    // Both arguments are copied in one call, so that references shared between
                    // them are still shared in the copies.
                    Object[] _method_args = Util.copyObjects(new Object[]{workItem, userInfo}, this._orb());
                    WorkItemVO _workItem_copy = (WorkItemVO) _method_args[0];
                    UserInfo _userInfo_copy = (UserInfo) _method_args[1];
                    ((MissiveProcessor) _so.servant).saveWorkItem(_workItem_copy, _userInfo_copy);
                } catch (Throwable _thrown) {
                    Throwable _ex = _thrown;
                    _ex = (Throwable) Util.copyObject(_thrown, this._orb());
                    // Declared exceptions pass through with their own types. Anything else is
                    // wrapped.
                    if (_ex instanceof WorkItemNotExistedException) {
                        throw (WorkItemNotExistedException) _ex;
                    }

                    if (_ex instanceof NoProcessRightException) {
                        throw (NoProcessRightException) _ex;
                    }

                    throw Util.wrapException(_ex);
                } finally {
                    this._servant_postinvoke(_so);
                }

            }
        }
    }

    private java.io.Serializable cast_array(Object obj) {
        return (java.io.Serializable) obj;
    }

    // Rethrows any throwable unchanged, bypassing checked-exception declarations.
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow$(java.lang.Throwable thrown) throws T {
       throw (T) thrown;
    }
}
