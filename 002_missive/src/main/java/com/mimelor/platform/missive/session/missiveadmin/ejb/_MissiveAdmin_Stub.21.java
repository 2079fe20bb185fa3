package com.mimelor.platform.missive.session.missiveadmin.ejb;
import com.mimelor.platform.missive.vo.DocSerialVO;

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

/**
 * Client-side IIOP stub for MissiveAdmin. Each method either calls a servant in the same process
 * directly or marshals the call over the ORB, and in both cases hands back values that the caller
 * does not share with the servant.
 */
public class _MissiveAdmin_Stub extends Stub
  implements MissiveAdmin
{
  /**
   * Class objects are loaded lazily and cached in these fields. Two threads racing on the first
   * lookup both store the same Class, so no locking is used.
   */
  static Class class$6;
  static Class class$10;
  static Class class$25;
  static Class class$28;
  static Class class$29;

  public int deleteOptionGroup(int[] optionGroupIds)
    throws Exception, RemoteException
  {
    try
    {
      // Local path. Arguments and results are copied with Util.copyObject, so both sides keep
      // remote by-value semantics even in one process.
      if (Util.isLocal(this)) {
        Class adminClass = class$6;

        if (adminClass == null) {
          try {
            adminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (ClassNotFoundException notFound) {
            throw new NoClassDefFoundError(notFound.getMessage());
          }

          class$6 = adminClass;
        }

        // Each preinvoke is paired with the _servant_postinvoke in the finally block. A null
        // result means the local servant cannot be used, and the call restarts from the top.
        ServantObject servantObject = _servant_preinvoke("deleteOptionGroup", adminClass);
        if (servantObject == null) {
          return deleteOptionGroup(optionGroupIds);
        }
        try
        {
          // The servant gets its own copy, so it can change the array without the caller seeing
          // the change.
          int[] idsCopy = (int[])Util.copyObject(optionGroupIds, _orb());

          MissiveAdmin admin = (MissiveAdmin)servantObject.servant;

          int result = admin.deleteOptionGroup(idsCopy);

          return result;
        } catch (Throwable thrown) {
          // Thrown objects are copied as well, so the caller never holds an exception instance the
          // servant still references. A non-Exception throwable is wrapped rather than rethrown.
          Throwable thrownCopy = (Throwable)Util.copyObject(thrown, _orb());

          if ((thrownCopy instanceof Exception)) {
            throw ((Exception)thrownCopy);
          }
          throw Util.wrapException(thrownCopy);
        }
        finally {
          _servant_postinvoke(servantObject);
        }
      }
      try
      {
        // Kept outside the inner try so the finally block can release whichever reply stream was
        // last assigned, normal or exception.
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try
        {
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteOptionGroup", true);

          // An int array is sent as a value with its class given explicitly. The receiving side
          // must read it with the same type.
          Serializable serializedIds = cast_array(optionGroupIds);
          Class valueClass = class$28;

          if (valueClass == null) {
            try {
              // "[I" is the JVM name for the int[] class.
              valueClass = Class.forName("[I");
            } catch (ClassNotFoundException notFound) {
              throw new NoClassDefFoundError(notFound.getMessage());
            }

            class$28 = valueClass;
          }
          out.write_value(serializedIds, valueClass);

          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);

          // An IDL long is 32 bits, matching a Java int.
          int result = in.read_long();

          return result; } catch (RemarshalException remarshal) {
          // the ORB asks for the request to be sent again
          return deleteOptionGroup(optionGroupIds);
        } catch (ApplicationException appException) {
          in = (org.omg.CORBA_2_3.portable.InputStream)appException.getInputStream();

          // An application exception reply begins with its repository id, which must be read
          // before the exception value.
          String exceptionId = in.read_string();

          // Any other id is not declared by this method, so it is reported as UnexpectedException
          // instead of being unmarshalled.
          if (!exceptionId.equals("IDL:java/lang/Ex:1.0"))
          {
            throw new UnexpectedException(exceptionId);
          }
          Class exceptionClass = class$25;

          if (exceptionClass == null) {
            try {
              exceptionClass = Class.forName("java.lang.Exception");
            } catch (ClassNotFoundException notFound) {
              throw new NoClassDefFoundError(notFound.getMessage());
            }

            class$25 = exceptionClass;
          }
          throw ((Exception)in.read_value(exceptionClass));
        } finally {
          _releaseReply(in); }
      } catch (SystemException systemException) {
        // ORB system exceptions reach the caller as the mapped RemoteException.
        throw Util.mapSystemException(systemException);
      }
    } catch (Throwable undeclared) {
      // Catches anything that escaped the checks above, including the Exception rethrown from the
      // local or remote path.
      throw rethrow$(undeclared);
    }
  }

  public DocSerialVO getDocSerialByID(int docSerialId)
    throws Exception, RemoteException
  {
    try
    {
      if (Util.isLocal(this)) {
        Class adminClass = class$6;

        if (adminClass == null) {
          try {
            adminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (ClassNotFoundException notFound) {
            throw new NoClassDefFoundError(notFound.getMessage());
          }

          class$6 = adminClass;
        }

        ServantObject servantObject = _servant_preinvoke("getDocSerialByID", adminClass);

        if (servantObject == null) {
          return getDocSerialByID(docSerialId);
        }
        try
        {
          // Unlike deleteOptionGroup, the argument here is a primitive and needs no copy. Only the
          // returned value object is copied before the caller gets it.
          DocSerialVO result = ((MissiveAdmin)servantObject.servant).getDocSerialByID(docSerialId);

          return (DocSerialVO)Util.copyObject(result, _orb()); } catch (Throwable thrown) {
          Throwable thrownCopy = (Throwable)Util.copyObject(thrown, _orb());

          if ((thrownCopy instanceof Exception)) {
            throw ((Exception)thrownCopy);
          }
          throw Util.wrapException(thrownCopy);
        }
        finally {
          _servant_postinvoke(servantObject);
        }
      }
      try
      {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try
        {
          // Plain int arguments need only an ordinary output stream. The CORBA_2_3 stream is used
          // for reading the value reply.
          OutputStream out = _request("getDocSerialByID", true);

          out.write_long(docSerialId);

          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);

          Class valueClass = class$29;

          if (valueClass == null) {
            try {
              valueClass = Class.forName("com.mimelor.platform.missive.vo.DocSerialVO");
            } catch (ClassNotFoundException notFound) {
              throw new NoClassDefFoundError(notFound.getMessage());
            }

            class$29 = valueClass;
          }
          // The result arrives as a value and may be null if the servant returned null.
          DocSerialVO docSerial = (DocSerialVO)in.read_value(valueClass);

          return docSerial;
        } catch (RemarshalException remarshal) {
          return getDocSerialByID(docSerialId);
        } catch (ApplicationException appException) {
          in = (org.omg.CORBA_2_3.portable.InputStream)appException.getInputStream();

          String exceptionId = in.read_string();

          if (!exceptionId.equals("IDL:java/lang/Ex:1.0"))
          {
            throw new UnexpectedException(exceptionId);
          }
          Class exceptionClass = class$25;

          if (exceptionClass == null) {
            try {
              exceptionClass = Class.forName("java.lang.Exception");
            } catch (ClassNotFoundException notFound) {
              throw new NoClassDefFoundError(notFound.getMessage());
            }

            class$25 = exceptionClass;
          }
          throw ((Exception)in.read_value(exceptionClass));
        } finally {
          _releaseReply(in); }
      } catch (SystemException systemException) {
        throw Util.mapSystemException(systemException);
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  public ArrayList getDocSerialList(int serialType, int start, int count)
    throws Exception, RemoteException
  {
    try
    {
      if (Util.isLocal(this)) {
        Class adminClass = class$6;

        if (adminClass == null) {
          try {
            adminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (ClassNotFoundException notFound) {
            throw new NoClassDefFoundError(notFound.getMessage());
          }

          class$6 = adminClass;
        }

        ServantObject servantObject = _servant_preinvoke("getDocSerialList", adminClass);

        if (servantObject == null) {
          return getDocSerialList(serialType, start, count);
        }
        try
        {
          ArrayList result = ((MissiveAdmin)servantObject.servant).getDocSerialList(serialType, start, count);

          // The list is copied together with its elements, so the caller and the servant share no
          // objects.
          return (ArrayList)Util.copyObject(result, _orb()); } catch (Throwable thrown) {
          Throwable thrownCopy = (Throwable)Util.copyObject(thrown, _orb());

          if ((thrownCopy instanceof Exception)) {
            throw ((Exception)thrownCopy);
          }
          throw Util.wrapException(thrownCopy);
        }
        finally {
          _servant_postinvoke(servantObject);
        }
      }
      try
      {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try
        {
          OutputStream out = _request("getDocSerialList", true);

          // The order serialType, start, count must match the order in which the receiving side
          // reads them.
          out.write_long(serialType);
          out.write_long(start);
          out.write_long(count);

          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);

          Class valueClass = class$10;

          if (valueClass == null) {
            try {
              valueClass = Class.forName("java.util.ArrayList");
            } catch (ClassNotFoundException notFound) {
              throw new NoClassDefFoundError(notFound.getMessage());
            }

            class$10 = valueClass;
          }
          ArrayList list = (ArrayList)in.read_value(valueClass);

          return list; } catch (RemarshalException remarshal) {
          return getDocSerialList(serialType, start, count);
        } catch (ApplicationException appException) {
          in = (org.omg.CORBA_2_3.portable.InputStream)appException.getInputStream();

          String exceptionId = in.read_string();

          if (!exceptionId.equals("IDL:java/lang/Ex:1.0"))
          {
            throw new UnexpectedException(exceptionId);
          }
          Class exceptionClass = class$25;

          if (exceptionClass == null) {
            try {
              exceptionClass = Class.forName("java.lang.Exception");
            } catch (ClassNotFoundException notFound) {
              throw new NoClassDefFoundError(notFound.getMessage());
            }

            class$25 = exceptionClass;
          }
          throw ((Exception)in.read_value(exceptionClass));
        } finally {
          _releaseReply(in); }
      } catch (SystemException systemException) {
        throw Util.mapSystemException(systemException);
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  public int getDocSerialTotalNum(int serialType)
    throws Exception, RemoteException
  {
    try
    {
      if (Util.isLocal(this)) {
        Class adminClass = class$6;

        if (adminClass == null) {
          try {
            adminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
          } catch (ClassNotFoundException notFound) {
            throw new NoClassDefFoundError(notFound.getMessage());
          }

          class$6 = adminClass;
        }

        ServantObject servantObject = _servant_preinvoke("getDocSerialTotalNum", adminClass);

        if (servantObject == null) {
          return getDocSerialTotalNum(serialType);
        }
        try
        {
          // An int result is returned without a copy, since primitives cannot be shared.
          int result = ((MissiveAdmin)servantObject.servant).getDocSerialTotalNum(serialType);

          return result; } catch (Throwable thrown) {
          Throwable thrownCopy = (Throwable)Util.copyObject(thrown, _orb());

          if ((thrownCopy instanceof Exception)) {
            throw ((Exception)thrownCopy);
          }
          throw Util.wrapException(thrownCopy);
        }
        finally {
          _servant_postinvoke(servantObject);
        }
      }
      try
      {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try
        {
          OutputStream out = _request("getDocSerialTotalNum", true);

          out.write_long(serialType);

          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);

          int result = in.read_long();

          return result; } catch (RemarshalException remarshal) {
          return getDocSerialTotalNum(serialType);
        } catch (ApplicationException appException) {
          in = (org.omg.CORBA_2_3.portable.InputStream)appException.getInputStream();

          String exceptionId = in.read_string();

          if (!exceptionId.equals("IDL:java/lang/Ex:1.0"))
          {
            throw new UnexpectedException(exceptionId);
          }
          Class exceptionClass = class$25;

          if (exceptionClass == null) {
            try {
              exceptionClass = Class.forName("java.lang.Exception");
            } catch (ClassNotFoundException notFound) {
              throw new NoClassDefFoundError(notFound.getMessage());
            }

            class$25 = exceptionClass;
          }
          throw ((Exception)in.read_value(exceptionClass));
        } finally {
          _releaseReply(in); }
      } catch (SystemException systemException) {
        throw Util.mapSystemException(systemException);
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }
}
