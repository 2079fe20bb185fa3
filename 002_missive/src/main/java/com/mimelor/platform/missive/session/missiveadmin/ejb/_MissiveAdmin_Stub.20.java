package com.mimelor.platform.missive.session.missiveadmin.ejb;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;

/**
 * CORBA stub for the MissiveAdmin remote interface.
 */
public class _MissiveAdmin_Stub extends Stub implements MissiveAdmin
{

    
    
    
    /**
     * These fields cache Class lookups and are filled on first use. Concurrent first calls may
     * each run Class.forName. Each stores the same value, so the race only repeats the work.
     */
    static Class class$10;
    static Class class$25;
    static Class class$35;
    public java.util.ArrayList getOptionTypeList() throws java.lang.Exception, RemoteException {
        try {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {       
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // The second argument asks for a reply, which the caller needs in order to
                    // read the return value.
                    org.omg.CORBA.portable.OutputStream _out = _request("getOptionTypeList",true);
                    _in = _invoke(_out);
                    Class c = class$10;
                    if (c == null) {
                        try {
                            c = Class.forName("java.util.ArrayList");
                        } catch (ClassNotFoundException ex) {
                            // A class that cannot be found is reported as NoClassDefFoundError.
                            // This keeps the unchecked error type from escaping as a checked
                            // exception.
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        class$10 = c;
                    }
                    java.util.ArrayList _result = (java.util.ArrayList) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(c);
                    return _result;

                } catch (org.omg.CORBA.portable.ApplicationException _axc) {
                    _in = _axc.getInputStream ();
                    String _id = _in.read_string ();
                    // Only this repository id is unmarshalled as a java.lang.Exception. Any other
                    // id surfaces as UnexpectedException carrying that id.
                    if (_id.equals ("IDL:java/lang/Ex:1.0")) {
                        Class c = class$25;
                        if (c == null) {
                            try {
                                c = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$25 = c;
                        }
                        throw (java.lang.Exception)((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(c);
                    }
                    else
                        throw new UnexpectedException (_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rxc) {
                    // A RemarshalException means the ORB wants the request sent again, so the
                    // method calls itself and builds a fresh request from the start. Nothing here
                    // limits how many times this repeats.
                    return getOptionTypeList();
                } finally {
                    // The reply stream is released on every exit path. That includes the path
                    // where _in was swapped for the ApplicationException's stream.
                    _releaseReply (_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions are mapped to their RemoteException equivalents, so
                // callers only see the declared RMI exception types.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // class$6 holds the MissiveAdmin interface class. _servant_preinvoke uses it to check
            // that the local servant supports this method.
            Class c = class$6;
            if (c == null) {
                try {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$6 = c;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getOptionTypeList", c);
            // A null ServantObject means the ORB declined local dispatch for this call. The method
            // calls itself again, which goes back through the isLocal check.
            if (so == null)
                return getOptionTypeList();
            try {
                java.util.ArrayList _result = ((MissiveAdmin) so.servant).getOptionTypeList();
                // The result is copied before it is returned, so the caller cannot alter a list
                // the servant may still hold. The int results in the other methods need no copy.
                _result = (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(_result,_orb());
                return _result;
            } catch (Throwable ex) {
                // Exceptions are copied for the same reason as results. Only java.lang.Exception
                // subclasses pass through unchanged. Anything else, such as an Error, becomes the
                // client-side exception built by wrapException.
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
                if (exCopy instanceof java.lang.Exception) {
                    throw (java.lang.Exception)exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // This pairs with every _servant_preinvoke that returned a servant, including when
                // the servant throws. Without it the local dispatch would not be finished.
                _servant_postinvoke(so);
            }
        }
        } catch (Throwable undeclared$) {
            // Every throwable from either path passes through rethrow$ before it leaves the
            // method.
            throw rethrow$(undeclared$);
        }
   }
    static Class class$6;
    public int getOptionNum() throws java.lang.Exception, RemoteException {
        try {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {       
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("getOptionNum",true);
                    _in = _invoke(_out);
                    // read_long matches the 32-bit int the servant returns. A CORBA long is not a
                    // Java long.
                    int _result = _in.read_long();
                    return _result;

                } catch (org.omg.CORBA.portable.ApplicationException _axc) {
                    _in = _axc.getInputStream ();
                    String _id = _in.read_string ();
                    if (_id.equals ("IDL:java/lang/Ex:1.0")) {
                        Class c = class$25;
                        if (c == null) {
                            try {
                                c = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$25 = c;
                        }
                        throw (java.lang.Exception)((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(c);
                    }
                    else
                        throw new UnexpectedException (_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rxc) {
                    return getOptionNum();
                } finally {
                    _releaseReply (_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            Class c = class$6;
            if (c == null) {
                try {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$6 = c;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getOptionNum", c);
            if (so == null)
                return getOptionNum();
            try {
                int _result = ((MissiveAdmin) so.servant).getOptionNum();
                return _result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
                if (exCopy instanceof java.lang.Exception) {
                    throw (java.lang.Exception)exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
   }
    public int saveOption(com.mimelor.platform.missive.vo.OptionListVO arg0) throws java.lang.Exception, RemoteException {
        try {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {       
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("saveOption",true);
                    Class c = class$35;
                    if (c == null) {
                        try {
                            c = Class.forName("com.mimelor.platform.missive.vo.OptionListVO");
                        } catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        class$35 = c;
                    }
                    // The argument must be written before _invoke. Passing the class marshals arg0
                    // as an OptionListVO value.
                    _out.write_value(arg0,c);
                    _in = _invoke(_out);
                    int _result = _in.read_long();
                    return _result;

                } catch (org.omg.CORBA.portable.ApplicationException _axc) {
                    _in = _axc.getInputStream ();
                    String _id = _in.read_string ();
                    if (_id.equals ("IDL:java/lang/Ex:1.0")) {
                        Class c = class$25;
                        if (c == null) {
                            try {
                                c = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$25 = c;
                        }
                        throw (java.lang.Exception)((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(c);
                    }
                    else
                        throw new UnexpectedException (_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rxc) {
                    return saveOption(arg0);
                } finally {
                    _releaseReply (_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            Class c = class$6;
            if (c == null) {
                try {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$6 = c;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("saveOption", c);
            if (so == null)
                return saveOption(arg0);
            try {
                // The servant gets a copy made through the ORB, so it never shares the caller's
                // OptionListVO. This keeps the pass-by-value behaviour of a remote call even when
                // both sides are in the same process.
                com.mimelor.platform.missive.vo.OptionListVO arg0Copy = (com.mimelor.platform.missive.vo.OptionListVO)javax.rmi.CORBA.Util.copyObject(arg0,_orb());
                int _result = ((MissiveAdmin) so.servant).saveOption(arg0Copy);
                return _result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
                if (exCopy instanceof java.lang.Exception) {
                    throw (java.lang.Exception)exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
   }
    
    
    
    public int deleteOption(int arg0) throws java.lang.Exception, RemoteException {
        try {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {       
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("deleteOption",true);
                    
                    // The int travels as a CORBA long, which is 32 bits, so the full Java int
                    // range round-trips. For example, -1 is sent and read back as -1.
                    _out.write_long(arg0);
                    _in = _invoke(_out);
                    int _result = _in.read_long();
                    return _result;

                } catch (org.omg.CORBA.portable.ApplicationException _axc) {
                    _in = _axc.getInputStream ();
                    String _id = _in.read_string ();
                    if (_id.equals ("IDL:java/lang/Ex:1.0")) {
                        Class c = class$25;
                        if (c == null) {
                            try {
                                c = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$25 = c;
                        }
                        throw (java.lang.Exception)((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(c);
                    }
                    else
                        throw new UnexpectedException (_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rxc) {
                    return deleteOption(arg0);
                } finally {
                    _releaseReply (_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            Class c = class$6;
            if (c == null) {
                try {
                    c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$6 = c;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("deleteOption", c);
            if (so == null)
                return deleteOption(arg0);
            try {
                int _result = ((MissiveAdmin) so.servant).deleteOption(arg0);
                return _result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
                if (exCopy instanceof java.lang.Exception) {
                    throw (java.lang.Exception)exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
   }
    
}
