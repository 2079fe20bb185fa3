package com.mimelor.platform.missive.session.missiveprocessor.ejb;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException;
import com.mimelor.platform.missive.vo.CompactFormVO;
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
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client-side IIOP stub for MissiveProcessor. Each method either marshals a request to a remote
 * object or, when Util.isLocal reports a same-ORB servant, calls that servant directly and copies
 * arguments and results.
 */
public class _MissiveProcessor_Stub extends Stub implements MissiveProcessor {
   /**
    * These Class fields are filled lazily on first use and then reused. A race between threads
    * only repeats the Class.forName lookup.
    */
   static Class class$6;
   static Class class$8;
   static Class class$15;
   static Class class$19;
   static Class class$24;
   static Class class$33;

   public ArrayList getAttachmentFromInst(int instId) throws InstNotExistedException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               InputStream in = null;

               try {
                  // The operation name must match the name the server dispatches on. The true flag
                  // asks for a reply, which is needed for both the result and the declared
                  // exception.
                  OutputStream out = this._request("getAttachmentFromInst", true);
                  // An IDL long is 32 bits, matching the Java int with no conversion.
                  out.write_long(instId);
                  in = (InputStream)this._invoke(out);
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
                  in = (InputStream)ex.getInputStream();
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
               InputStream in = null;

               try {
                  OutputStream out = this._request("removeAttachmentFromInst", true);
                  out.write_long(instId);
                  // The call returns nothing, so the reply is not read and in stays null on
                  // success.
                  this._invoke(out);
                  return;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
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
               InputStream in = null;

               try {
                  OutputStream out = this._request("setInstStatus", true);
                  out.write_long(instId);
                  // The order of these writes is the wire order the server reads: instId as 32
                  // bits, then status as 16 bits.
                  out.write_short(status);
                  this._invoke(out);
                  return;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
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
               InputStream in = null;

               try {
                  // The __long suffix is the Java-to-IDL mangled name for an overloaded operation
                  // taking one int. The server must dispatch on this exact name.
                  OutputStream out = this._request("getCompactForm__long", true);
                  out.write_long(workItemId);
                  in = (InputStream)this._invoke(out);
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
                  in = (InputStream)ex.getInputStream();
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
}
