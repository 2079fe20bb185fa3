package com.mimelor.platform.missive.session.missiveadmin.ejb;

/**
 * Client proxy for MissiveAdmin: each call either marshals over IIOP or, when the servant shares
 * this ORB, calls it directly while copying values to keep pass-by-value behaviour.
 */
public class _MissiveAdmin_Stub extends javax.rmi.CORBA.Stub implements com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin {
  /**
   * Each class$ field caches one Class looked up by name on first use: class$6 MissiveAdmin,
   * class$10 ArrayList, class$25 Exception, class$44 DocTransferBaseVO, class$45 FormObjectVO.
   */
  static java.lang.Class class$6;
  static java.lang.Class class$10;
  static java.lang.Class class$25;
  static java.lang.Class class$44;
  static java.lang.Class class$45;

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

}
