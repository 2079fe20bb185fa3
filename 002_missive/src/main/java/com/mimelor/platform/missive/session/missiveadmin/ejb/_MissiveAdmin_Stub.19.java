package com.mimelor.platform.missive.session.missiveadmin.ejb;
import com.mimelor.platform.missive.vo.OptionListVO;

import java.io.Serializable;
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

public class _MissiveAdmin_Stub extends Stub implements MissiveAdmin {

  // Lazily resolved class references used for servant lookup and value marshalling.
  static Class class$6;
  static Class class$10;
  static Class class$25;
  static Class class$28;
  static Class class$32;
  static Class class$35;

  /**
   * Delegates deleteTemplate to a colocated servant or sends it over IIOP. The int argument and
   * the int result travel as 32-bit longs.
   */
  @Override
  public int deleteTemplate(int templateId)
      throws Exception, RemoteException {
    try {
      // When the servant is colocated, the call skips marshalling, but arguments, results and
      // exceptions still get the copy-by-value treatment a remote caller would see.
      if (Util.isLocal(this) == true) {
        Class missiveAdminClass_ = class$6;
        if (missiveAdminClass_ == null) {
          try {
            missiveAdminClass_ = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (final ClassNotFoundException e) {
            // A missing interface or JDK class is treated as a broken deployment and surfaces as
            // an Error, not a checked exception.
            throw new NoClassDefFoundError(e.getMessage());
          }
          class$6 = missiveAdminClass_;
        }
        final ServantObject so_ =
            ((ObjectImpl) this)._servant_preinvoke("deleteTemplate", missiveAdminClass_);
        // A null servant means this call can't be served locally, so the method calls itself and
        // repeats the locality check rather than using a null servant.
        if (so_ == null) {
          return this.deleteTemplate(templateId);
        }
        try {
          final int that_ = ((MissiveAdmin) so_.servant).deleteTemplate(templateId);
          return that_;
        } catch (final Throwable $ex) {
          // The exception is copied through the ORB so the caller never shares an object with the
          // servant. Copied Exceptions are thrown as they are, and any other Throwable is wrapped.
          final Throwable ex_ = (Throwable) Util.copyObject($ex, ((ObjectImpl) this)._orb());
          if (ex_ instanceof Exception) {
            throw (Exception) ex_;
          }
          throw Util.wrapException(ex_);
        } finally {
          ((ObjectImpl) this)._servant_postinvoke(so_);
        }
      }
      try {
        org.omg.CORBA_2_3.portable.InputStream in_ = null;
        try {
          // The true flag means a reply is expected. Arguments must be written in the order the
          // server reads them.
          OutputStream out_ = ((ObjectImpl) this)._request("deleteTemplate", true);
          // The Java int goes out as an IDL long, which is 32 bits on both ends.
          out_.write_long(templateId);
          in_ = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(out_);
          // Read the reply the same way it was written: one 32-bit long.
          final int that = in_.read_long();
          return that;
        } catch (final ApplicationException $ex_) {
          // A user exception reply starts with its repository id string, followed by the value
          // itself.
          in_ = (org.omg.CORBA_2_3.portable.InputStream) $ex_.getInputStream();
          final java.lang.String $_id = in_.read_string();
          // Only this repository id is read back as a java.lang.Exception value. Any other id
          // becomes an UnexpectedException that carries the id.
          if ($_id.equals("IDL:java/lang/Ex:1.0")) {
            Class exceptionClass_ = class$25;
            if (exceptionClass_ == null) {
              try {
                exceptionClass_ = Class.forName("java.lang.Exception");
              } catch (final ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
              class$25 = exceptionClass_;
            }
            throw (Exception) in_.read_value(exceptionClass_);
          } else {
            throw new UnexpectedException($_id);
          }
        } catch (final RemarshalException $ex_) {
          final int that = this.deleteTemplate(templateId);
          return that;
        } finally {
          ((ObjectImpl) this)._releaseReply(in_);
        }
      } catch (final SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } catch (final Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Same two paths as deleteTemplate. The array argument is copied locally and sent as a value
   * type remotely.
   */
  @Override
  public int deleteTemplateGroup(int[] groupId)
      throws Exception, RemoteException {
    try {
      if (Util.isLocal(this) == true) {
        Class missiveAdminClass_ = class$6;
        if (missiveAdminClass_ == null) {
          try {
            missiveAdminClass_ = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (final ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
          class$6 = missiveAdminClass_;
        }
        final ServantObject so_ =
            ((ObjectImpl) this)._servant_preinvoke("deleteTemplateGroup", missiveAdminClass_);
        if (so_ == null) {
          return this.deleteTemplateGroup(groupId);
        }
        try {
          // The servant gets its own copy of the array, so changes it makes to the elements never
          // reach the caller's array. The int argument in the other methods needs no copy.
          final int[] groupId_copy =
              (int[]) Util.copyObject(groupId, ((ObjectImpl) this)._orb());
          final int that_ =
              ((MissiveAdmin) so_.servant).deleteTemplateGroup(groupId_copy);
          return that_;
        } catch (final Throwable $ex) {
          final Throwable ex_ = (Throwable) Util.copyObject($ex, ((ObjectImpl) this)._orb());
          if (ex_ instanceof Exception) {
            throw (Exception) ex_;
          }
          throw Util.wrapException(ex_);
        } finally {
          ((ObjectImpl) this)._servant_postinvoke(so_);
        }
      }
      try {
        org.omg.CORBA_2_3.portable.InputStream in_ = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream out_ =
              (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)._request("deleteTemplateGroup", true);
          // The int[] is sent as a value type with its class, not as an IDL sequence.
          final Serializable groupIdValue = this.cast_array(groupId);
          Class intArrayClass_ = class$28;
          if (intArrayClass_ == null) {
            try {
              // This is the JVM descriptor for int[].
              intArrayClass_ = Class.forName("[I");
            } catch (final ClassNotFoundException e) {
              throw new NoClassDefFoundError(e.getMessage());
            }
            class$28 = intArrayClass_;
          }
          // The receiving side reads the value back as an int[] using this class.
          out_.write_value(groupIdValue, intArrayClass_);
          in_ = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(out_);
          final int that = in_.read_long();
          return that;
        } catch (final ApplicationException $ex_) {
          in_ = (org.omg.CORBA_2_3.portable.InputStream) $ex_.getInputStream();
          final java.lang.String $_id = in_.read_string();
          if ($_id.equals("IDL:java/lang/Ex:1.0")) {
            Class exceptionClass_ = class$25;
            if (exceptionClass_ == null) {
              try {
                exceptionClass_ = Class.forName("java.lang.Exception");
              } catch (final ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
              class$25 = exceptionClass_;
            }
            throw (Exception) in_.read_value(exceptionClass_);
          } else {
            throw new UnexpectedException($_id);
          }
        } catch (final RemarshalException $ex_) {
          final int that = this.deleteTemplateGroup(groupId);
          return that;
        } finally {
          ((ObjectImpl) this)._releaseReply(in_);
        }
      } catch (final SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } catch (final Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Returns an OptionListVO read as a value type. A local result is copied before it is handed
   * back.
   */
  @Override
  public OptionListVO getOptionByID(int optionId)
      throws Exception, RemoteException {
    try {
      if (Util.isLocal(this) == true) {
        Class missiveAdminClass_ = class$6;
        if (missiveAdminClass_ == null) {
          try {
            missiveAdminClass_ = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (final ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
          class$6 = missiveAdminClass_;
        }
        final ServantObject so_ =
            ((ObjectImpl) this)._servant_preinvoke("getOptionByID", missiveAdminClass_);
        if (so_ == null) {
          return this.getOptionByID(optionId);
        }
        try {
          final OptionListVO $result =
              ((MissiveAdmin) so_.servant).getOptionByID(optionId);
          // The result is copied before returning so the caller and the servant don't share one
          // OptionListVO instance.
          final OptionListVO that =
              (OptionListVO) Util.copyObject($result, ((ObjectImpl) this)._orb());
          return that;
        } catch (final Throwable $ex) {
          final Throwable ex_ = (Throwable) Util.copyObject($ex, ((ObjectImpl) this)._orb());
          if (ex_ instanceof Exception) {
            throw (Exception) ex_;
          }
          throw Util.wrapException(ex_);
        } finally {
          ((ObjectImpl) this)._servant_postinvoke(so_);
        }
      }
      try {
        org.omg.CORBA_2_3.portable.InputStream in_ = null;
        try {
          OutputStream out_ = ((ObjectImpl) this)._request("getOptionByID", true);
          out_.write_long(optionId);
          in_ = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(out_);
          Class optionListVOClass_ = class$35;
          if (optionListVOClass_ == null) {
            try {
              optionListVOClass_ = Class.forName("com.mimelor.platform.missive.vo.OptionListVO");
            } catch (final ClassNotFoundException e) {
              throw new NoClassDefFoundError(e.getMessage());
            }
            class$35 = optionListVOClass_;
          }
          final OptionListVO that =
              (OptionListVO) in_.read_value(optionListVOClass_);
          return that;
        } catch (final ApplicationException $ex_) {
          in_ = (org.omg.CORBA_2_3.portable.InputStream) $ex_.getInputStream();
          final java.lang.String $_id = in_.read_string();
          if ($_id.equals("IDL:java/lang/Ex:1.0")) {
            Class exceptionClass_ = class$25;
            if (exceptionClass_ == null) {
              try {
                exceptionClass_ = Class.forName("java.lang.Exception");
              } catch (final ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
              class$25 = exceptionClass_;
            }
            throw (Exception) in_.read_value(exceptionClass_);
          } else {
            throw new UnexpectedException($_id);
          }
        } catch (final RemarshalException $ex_) {
          final OptionListVO that = this.getOptionByID(optionId);
          return that;
        } finally {
          ((ObjectImpl) this)._releaseReply(in_);
        }
      } catch (final SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } catch (final Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Sends the type name as a String value and reads back an ArrayList value.
   */
  @Override
  public ArrayList getOptionListByType(String optionType)
      throws Exception, RemoteException {
    try {
      if (Util.isLocal(this) == true) {
        Class missiveAdminClass_ = class$6;
        if (missiveAdminClass_ == null) {
          try {
            missiveAdminClass_ = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (final ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
          class$6 = missiveAdminClass_;
        }
        final ServantObject so_ = ((ObjectImpl) this)._servant_preinvoke("getOptionListByType",
            missiveAdminClass_);
        if (so_ == null) {
          return this.getOptionListByType(optionType);
        }
        try {
          final ArrayList $result =
              ((MissiveAdmin) so_.servant).getOptionListByType(optionType);
          final ArrayList that =
              (ArrayList) Util.copyObject($result, ((ObjectImpl) this)._orb());
          return that;
        } catch (final Throwable $ex) {
          final Throwable ex_ = (Throwable) Util.copyObject($ex, ((ObjectImpl) this)._orb());
          if (ex_ instanceof Exception) {
            throw (Exception) ex_;
          }
          throw Util.wrapException(ex_);
        } finally {
          ((ObjectImpl) this)._servant_postinvoke(so_);
        }
      }
      try {
        org.omg.CORBA_2_3.portable.InputStream in_ = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream out_ =
              (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)._request("getOptionListByType", true);
          Class stringClass_ = class$32;
          if (stringClass_ == null) {
            try {
              stringClass_ = Class.forName("java.lang.String");
            } catch (final ClassNotFoundException e) {
              throw new NoClassDefFoundError(e.getMessage());
            }
            class$32 = stringClass_;
          }
          // The String is written as a value type with its class, so the server must read it the
          // same way.
          out_.write_value(optionType, stringClass_);
          in_ = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(out_);
          Class arrayListClass_ = class$10;
          if (arrayListClass_ == null) {
            try {
              arrayListClass_ = Class.forName("java.util.ArrayList");
            } catch (final ClassNotFoundException e) {
              throw new NoClassDefFoundError(e.getMessage());
            }
            class$10 = arrayListClass_;
          }
          // The list's element types must be deserializable on this side, or read_value fails.
          final ArrayList that =
              (ArrayList) in_.read_value(arrayListClass_);
          return that;
        } catch (final ApplicationException $ex_) {
          in_ = (org.omg.CORBA_2_3.portable.InputStream) $ex_.getInputStream();
          final java.lang.String $_id = in_.read_string();
          if ($_id.equals("IDL:java/lang/Ex:1.0")) {
            Class exceptionClass_ = class$25;
            if (exceptionClass_ == null) {
              try {
                exceptionClass_ = Class.forName("java.lang.Exception");
              } catch (final ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
              class$25 = exceptionClass_;
            }
            throw (Exception) in_.read_value(exceptionClass_);
          } else {
            throw new UnexpectedException($_id);
          }
        } catch (final RemarshalException $ex_) {
          final ArrayList that = this.getOptionListByType(optionType);
          return that;
        } finally {
          ((ObjectImpl) this)._releaseReply(in_);
        }
      } catch (final SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } catch (final Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

}
