package com.mimelor.platform.missive.session.missiveadmin.ejb;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client-side RMI-IIOP stub for MissiveAdmin. Each method either marshals the call over IIOP or,
 * when the target servant is colocated, calls it directly while copying values so the caller keeps
 * by-value semantics.
 */
public class _MissiveAdmin_Stub extends javax.rmi.CORBA.Stub implements MissiveAdmin {
    public int deleteKeywordStoreGroup(int[] p0)
        throws java.lang.Exception, 
               java.rmi.RemoteException {
        try {
        // The marshalling path runs only when the target is not colocated. Otherwise the call goes
        // to the servant directly.
        if (! javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                // This starts as null so the finally block can release it on any exit path, even
                // when no reply stream was ever obtained.
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteKeywordStoreGroup", true);

                    // The Class is resolved lazily and cached in a static field. A race between
                    // threads only repeats the lookup, because Class.forName returns the same
                    // Class each time.
                    Class arrayOfIntClass = class$28;
                    if (arrayOfIntClass == null) {
                        try {
                            arrayOfIntClass = Class.forName("[I");
                        } catch (ClassNotFoundException cnf) {
                            // The checked exception becomes an Error so the method's throws clause
                            // does not have to widen.
                            throw new NoClassDefFoundError(cnf.getMessage());
                        }
                        class$28 = arrayOfIntClass;
                    }
                    // Arguments must be written in the same order and with the same types the
                    // server side reads them.
                    _out.write_value(cast_array(p0), arrayOfIntClass);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // A Java int travels as an IDL long, which is 32 bits.
                    return _in.read_long();

                } catch (ApplicationException _ex) {
                    // An application exception reply begins with the repository id string of the
                    // thrown exception.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    // Only this repository id is turned back into a java.lang.Exception. Any other
                    // id surfaces as an UnexpectedException that carries the id.
                    if (_id.equals("IDL:java/lang/Ex:1.0")) {
                        Class exceptionClass = class$25;
                        if (exceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException cnf) {
                                throw new NoClassDefFoundError(cnf.getMessage());
                            }
                            class$25 = exceptionClass;
                        }
                        throw (java.lang.Exception)_in.read_value(exceptionClass);
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    // The ORB has asked for the request to be sent again, so the whole call is
                    // marshalled again from scratch.
                    return deleteKeywordStoreGroup(p0);
                } finally {
                    // This runs on every exit, including the retry and the exception paths.
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                // Util maps CORBA system exceptions to the matching RemoteException subclasses.
                throw Util.mapSystemException(ex);
            }
        } else {
            // optimized call
        
            Class opsClass = class$6;
            if (opsClass == null) {
                try {
                    opsClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException cnf) {
                    throw new NoClassDefFoundError(cnf.getMessage());
                }
                class$6 = opsClass;
            }
            // A null result means the servant cannot be used locally right now. Re-entering the
            // method evaluates isLocal again.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("deleteKeywordStoreGroup", opsClass);
            if(so == null)
                return deleteKeywordStoreGroup(p0);
            try {
                // The argument is copied so the servant cannot change the caller's array, matching
                // what a remote call would do.
                int[] _arg0 = (int[])Util.copyObject(p0, _orb());
                
                return ((MissiveAdmin)so.servant).deleteKeywordStoreGroup(_arg0);
            } catch (java.lang.Throwable ex) {
                // The exception is copied for the same reason. A Throwable that is not an
                // Exception, such as an Error, is wrapped by Util.wrapException instead of being
                // thrown as is.
                java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof java.lang.Exception)
                    throw (java.lang.Exception)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                // Every successful _servant_preinvoke must be paired with this call, whether the
                // servant returns or throws.
                _servant_postinvoke(so);
            }
        }
        } catch (java.lang.Throwable undeclared$) {
            // rethrows the original throwable unchanged
            throw rethrow$(undeclared$);
        }
    }

    public java.util.ArrayList getTemplateListByOrgId(int p0)
        throws java.lang.Exception, 
               java.rmi.RemoteException {
        try {
        if (! javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    OutputStream _out = _request("getTemplateListByOrgId", true);

                    // The int argument is written as an IDL long with no Class lookup needed.
                    _out.write_long(p0);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    Class arrayListClass = class$10;
                    if (arrayListClass == null) {
                        try {
                            arrayListClass = Class.forName("java.util.ArrayList");
                        } catch (ClassNotFoundException cnf) {
                            throw new NoClassDefFoundError(cnf.getMessage());
                        }
                        class$10 = arrayListClass;
                    }
                    // The list comes back as a value type, so the caller receives its own
                    // deserialized copy.
                    return (java.util.ArrayList)_in.read_value(arrayListClass);

                } catch (ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    if (_id.equals("IDL:java/lang/Ex:1.0")) {
                        Class exceptionClass = class$25;
                        if (exceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException cnf) {
                                throw new NoClassDefFoundError(cnf.getMessage());
                            }
                            class$25 = exceptionClass;
                        }
                        throw (java.lang.Exception)_in.read_value(exceptionClass);
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return getTemplateListByOrgId(p0);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // optimized call
        
            Class opsClass = class$6;
            if (opsClass == null) {
                try {
                    opsClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException cnf) {
                    throw new NoClassDefFoundError(cnf.getMessage());
                }
                class$6 = opsClass;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getTemplateListByOrgId", opsClass);
            if(so == null)
                return getTemplateListByOrgId(p0);
            // The argument is not copied here because an int is passed by value anyway.
            MissiveAdmin servantObject = (MissiveAdmin)so.servant;
            try {
                java.util.ArrayList result = servantObject.getTemplateListByOrgId(p0);
                // The result is copied so the caller and the servant never share the same list.
                return (java.util.ArrayList)Util.copyObject(result, _orb());
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof java.lang.Exception)
                    throw (java.lang.Exception)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
        } catch (java.lang.Throwable undeclared$) {
            // rethrows the original throwable unchanged
            throw rethrow$(undeclared$);
        }
    }

    public java.util.ArrayList getOpinionsByAccount(java.lang.String p0)
        throws java.lang.Exception, 
               java.rmi.RemoteException {
        try {
        if (! javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getOpinionsByAccount", true);

                    Class stringClass = class$32;
                    if (stringClass == null) {
                        try {
                            stringClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnf) {
                            throw new NoClassDefFoundError(cnf.getMessage());
                        }
                        class$32 = stringClass;
                    }
                    // A String goes out as a value type, so a null account is marshalled as a null
                    // value.
                    _out.write_value(p0, stringClass);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    Class arrayListClass = class$10;
                    if (arrayListClass == null) {
                        try {
                            arrayListClass = Class.forName("java.util.ArrayList");
                        } catch (ClassNotFoundException cnf) {
                            throw new NoClassDefFoundError(cnf.getMessage());
                        }
                        class$10 = arrayListClass;
                    }
                    return (java.util.ArrayList)_in.read_value(arrayListClass);

                } catch (ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    if (_id.equals("IDL:java/lang/Ex:1.0")) {
                        Class exceptionClass = class$25;
                        if (exceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException cnf) {
                                throw new NoClassDefFoundError(cnf.getMessage());
                            }
                            class$25 = exceptionClass;
                        }
                        throw (java.lang.Exception)_in.read_value(exceptionClass);
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return getOpinionsByAccount(p0);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // optimized call
        
            Class opsClass = class$6;
            if (opsClass == null) {
                try {
                    opsClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException cnf) {
                    throw new NoClassDefFoundError(cnf.getMessage());
                }
                class$6 = opsClass;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getOpinionsByAccount", opsClass);
            if(so == null)
                return getOpinionsByAccount(p0);
            // The String argument is not copied, since Strings are immutable.
            MissiveAdmin servantObject = (MissiveAdmin)so.servant;
            try {
                java.util.ArrayList result = servantObject.getOpinionsByAccount(p0);
                // The list is copied so later changes on either side stay invisible to the other.
                return (java.util.ArrayList)Util.copyObject(result, _orb());
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof java.lang.Exception)
                    throw (java.lang.Exception)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
        } catch (java.lang.Throwable undeclared$) {
            // rethrows the original throwable unchanged
            throw rethrow$(undeclared$);
        }
    }

    public java.lang.String fetchDocSerial(java.lang.String p0, int p1)
        throws java.lang.Exception, 
               java.rmi.RemoteException {
        try {
        if (! javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("fetchDocSerial", true);

                    Class stringClass = class$32;
                    if (stringClass == null) {
                        try {
                            stringClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnf) {
                            throw new NoClassDefFoundError(cnf.getMessage());
                        }
                        class$32 = stringClass;
                    }
                    // The String is written before the int. The receiving side must read them in
                    // this order.
                    _out.write_value(p0, stringClass);
                    _out.write_long(p1);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // This reuses the String cache already filled for the argument, so this lookup
                    // normally hits.
                    Class resultClass = class$32;
                    if (resultClass == null) {
                        try {
                            resultClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnf) {
                            throw new NoClassDefFoundError(cnf.getMessage());
                        }
                        class$32 = resultClass;
                    }
                    return (java.lang.String)_in.read_value(resultClass);

                } catch (ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    if (_id.equals("IDL:java/lang/Ex:1.0")) {
                        Class exceptionClass = class$25;
                        if (exceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException cnf) {
                                throw new NoClassDefFoundError(cnf.getMessage());
                            }
                            class$25 = exceptionClass;
                        }
                        throw (java.lang.Exception)_in.read_value(exceptionClass);
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return fetchDocSerial(p0, p1);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // optimized call
        
            Class opsClass = class$6;
            if (opsClass == null) {
                try {
                    opsClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException cnf) {
                    throw new NoClassDefFoundError(cnf.getMessage());
                }
                class$6 = opsClass;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("fetchDocSerial", opsClass);
            if(so == null)
                return fetchDocSerial(p0, p1);
            MissiveAdmin servantObject = (MissiveAdmin)so.servant;
            try {
                // Neither the arguments nor the result are copied here. A String and an int cannot
                // be changed by the other side.
                return servantObject.fetchDocSerial(p0, p1);
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof java.lang.Exception)
                    throw (java.lang.Exception)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
        } catch (java.lang.Throwable undeclared$) {
            // rethrows the original throwable unchanged
            throw rethrow$(undeclared$);
        }
    }

    
    /**
     * Static per-class caches of resolved Class objects, shared by every method: class$6 holds
     * MissiveAdmin, class$10 holds ArrayList, class$25 holds Exception, class$28 holds int[] and
     * class$32 holds String.
     */
    static Class class$6;
    
    static Class class$10;
    
    static Class class$25;
    
    static Class class$28;
    
    static Class class$32;
}
