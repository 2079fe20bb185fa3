package com.mimelor.platform.missive.session.missiveadmin.ejb;

// Remote stub for MissiveAdmin: cached class references, the remote calls for the
// UI configure methods, and small helpers.
public class _MissiveAdmin_Stub extends javax.rmi.CORBA.Stub
                             implements com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin {
    
   /**
    * Class lookups are cached here and filled on first use. Threads racing to fill a slot look up
    * the same name, so whichever result is stored can be used.
    */
   static java.lang.Class class$6;
   static java.lang.Class class$10;
   static java.lang.Class class$25;
   static java.lang.Class class$32;
   static java.lang.Class class$52;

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
