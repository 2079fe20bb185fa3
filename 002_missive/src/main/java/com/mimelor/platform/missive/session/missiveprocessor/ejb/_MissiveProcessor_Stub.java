package com.mimelor.platform.missive.session.missiveprocessor.ejb;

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

}
