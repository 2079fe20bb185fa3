package com.mimelor.platform.missive.session.missiveadmin.ejb;
import com.mimelor.platform.missive.vo.KeywordVO;

import java.io.Serializable;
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

/**
 * Client stub for MissiveAdmin. Each method either marshals the call over IIOP or, when the target
 * lives in this JVM, calls the servant directly, copying values so callers still get pass-by-value
 * behaviour.
 */
public class _MissiveAdmin_Stub extends Stub implements MissiveAdmin {

    /**
     * Class objects are looked up lazily by name and cached here. The caching is unsynchronized,
     * so a race only repeats Class.forName and stores the same Class again.
     */
    static Class class$6;
    static Class class$10;
    static Class class$25;
    static Class class$28;
    static Class class$33;

    public ArrayList getFirstKeywordListByStore(int instanceId) throws java.lang.Exception, RemoteException {
        try {
            // isLocal decides the path. Remote calls marshal arguments onto a request stream,
            // while local calls go through _servant_preinvoke in the else branch.
            if (!Util.isLocal(this)) {

                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        // The true argument asks for a reply. The result is read from the stream
                        // that _invoke returns.
                        OutputStream $out = _request("getFirstKeywordListByStore", true);
                        // write_long writes a 32-bit CORBA long, so the whole Java int range fits.
                        // An id of 7 is sent as four bytes.
                        $out.write_long(instanceId);
                        $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                        Class c = class$10;
                        if (c == null) {
                            try {
                                c = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$10 = c;
                        }
                        ArrayList $result = (ArrayList)$in.read_value(c);
                        return $result;
                    } catch ( ApplicationException i ) {
                        // A user exception's reply stream starts with its repository id, so it
                        // must be read before the body. Only the one id compared below is rebuilt
                        // as java.lang.Exception. Any other id becomes an UnexpectedException.
                        $in = (org.omg.CORBA_2_3.portable.InputStream)i.getInputStream();
                        String id = $in.read_string();
                        if (id.equals("IDL:java/lang/Ex:1.0")) {
                            Class c2 = class$25;
                            if (c2 == null) {
                                try {
                                    c2 = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException e2) {
                                    throw new NoClassDefFoundError(e2.getMessage());
                                }
                                class$25 = c2;
                            }
                            throw (java.lang.Exception)$in.read_value(c2);
                        } else throw new UnexpectedException(id);
                    } catch ( RemarshalException i ) {
                        // The ORB asked for the request to be sent again. The retry re-runs the
                        // whole method, including the isLocal check, and the shown code puts no
                        // limit on the number of retries.
                        return getFirstKeywordListByStore( instanceId );
                    } finally {
                        // This runs even when $in is still null, which happens if _invoke failed
                        // before a reply arrived.
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are turned into RemoteException-style exceptions so
                    // callers only see the declared types.
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class c = class$6;
                if (c == null) {
                    try {
                        c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = c;
                }
                final ServantObject $so = _servant_preinvoke("getFirstKeywordListByStore", c);
                // Null means the servant cannot be used in-process right now. The recursive call
                // tries again from the top and may take the remote path.
                if ($so == null) {
                    return getFirstKeywordListByStore( instanceId );
                }
                try {
                    ArrayList $result =(( MissiveAdmin)$so.servant).getFirstKeywordListByStore(  instanceId  );
                    // The result is copied so the caller cannot change the servant's list,
                    // matching what a remote call would return.
                    $result = (ArrayList)Util.copyObject($result, _orb());
                    return $result;
                } catch (Throwable ex) {
                    // Exceptions are copied too. Those that are not java.lang.Exception, such as
                    // Errors, cannot be thrown directly under the declared signature, so they go
                    // through wrapException.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof java.lang.Exception) throw (java.lang.Exception)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    // Must pair with the successful _servant_preinvoke on every exit path,
                    // including exceptions.
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable undeclared$) {
            // Every Throwable escaping either path, declared or not, goes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends KeywordVO as a value type and returns the int result that the servant produces.
     */
    public int saveKeyword(KeywordVO keywordVO) throws java.lang.Exception, RemoteException {
        try {
            if (!Util.isLocal(this)) {

                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("saveKeyword", true);
                        Class c = class$33;
                        if (c == null) {
                            try {
                                c = Class.forName("com.mimelor.platform.missive.vo.KeywordVO");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$33 = c;
                        }
                        // The declared class is passed so the value is marshalled as KeywordVO.
                        $out.write_value(keywordVO, c);
                        $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                        int $result = $in.read_long();
                        return $result;
                    } catch ( ApplicationException i ) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)i.getInputStream();
                        String id = $in.read_string();
                        if (id.equals("IDL:java/lang/Ex:1.0")) {
                            Class c2 = class$25;
                            if (c2 == null) {
                                try {
                                    c2 = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException e2) {
                                    throw new NoClassDefFoundError(e2.getMessage());
                                }
                                class$25 = c2;
                            }
                            throw (java.lang.Exception)$in.read_value(c2);
                        } else throw new UnexpectedException(id);
                    } catch ( RemarshalException i ) {
                        return saveKeyword( keywordVO );
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class c = class$6;
                if (c == null) {
                    try {
                        c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = c;
                }
                final ServantObject $so = _servant_preinvoke("saveKeyword", c);
                if ($so == null) {
                    return saveKeyword( keywordVO );
                }
                try {
                    // The argument is copied before the local call so changes the servant makes to
                    // the object never reach the caller's instance.
                    KeywordVO keywordVOCopy = (KeywordVO)Util.copyObject(keywordVO, _orb());
                    int $result =(( MissiveAdmin)$so.servant).saveKeyword(  keywordVOCopy  );
                    return $result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof java.lang.Exception) throw (java.lang.Exception)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Only an int crosses the boundary here, so the local path copies no arguments, just
     * exceptions.
     */
    public int deleteKeyword(int keywordId) throws java.lang.Exception, RemoteException {
        try {
            if (!Util.isLocal(this)) {

                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        OutputStream $out = _request("deleteKeyword", true);
                        $out.write_long(keywordId);
                        $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                        int $result = $in.read_long();
                        return $result;
                    } catch ( ApplicationException i ) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)i.getInputStream();
                        String id = $in.read_string();
                        if (id.equals("IDL:java/lang/Ex:1.0")) {
                            Class c = class$25;
                            if (c == null) {
                                try {
                                    c = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$25 = c;
                            }
                            throw (java.lang.Exception)$in.read_value(c);
                        } else throw new UnexpectedException(id);
                    } catch ( RemarshalException i ) {
                        return deleteKeyword( keywordId );
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class c = class$6;
                if (c == null) {
                    try {
                        c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = c;
                }
                final ServantObject $so = _servant_preinvoke("deleteKeyword", c);
                if ($so == null) {
                    return deleteKeyword( keywordId );
                }
                try {
                    int $result =(( MissiveAdmin)$so.servant).deleteKeyword(  keywordId  );
                    return $result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof java.lang.Exception) throw (java.lang.Exception)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public int deleteKeywordGroup(int[] instanceIds) throws java.lang.Exception, RemoteException {
        try {
            if (!Util.isLocal(this)) {

                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteKeywordGroup", true);
                        // The int[] is marshalled as a value of class "[I", the JVM name for
                        // int[], after cast_array gives it a Serializable type.
                        Serializable serializable = cast_array(instanceIds);
                        Class c = class$28;
                        if (c == null) {
                            try {
                                c = Class.forName("[I");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$28 = c;
                        }
                        $out.write_value(serializable, c);
                        $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                        int $result = $in.read_long();
                        return $result;
                    } catch ( ApplicationException i ) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)i.getInputStream();
                        String id = $in.read_string();
                        if (id.equals("IDL:java/lang/Ex:1.0")) {
                            Class c2 = class$25;
                            if (c2 == null) {
                                try {
                                    c2 = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException e2) {
                                    throw new NoClassDefFoundError(e2.getMessage());
                                }
                                class$25 = c2;
                            }
                            throw (java.lang.Exception)$in.read_value(c2);
                        } else throw new UnexpectedException(id);
                    } catch ( RemarshalException i ) {
                        return deleteKeywordGroup( instanceIds );
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class c = class$6;
                if (c == null) {
                    try {
                        c = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = c;
                }
                final ServantObject $so = _servant_preinvoke("deleteKeywordGroup", c);
                if ($so == null) {
                    return deleteKeywordGroup( instanceIds );
                }
                try {
                    // The array is copied so the servant cannot modify the caller's ids in place.
                    // An empty array is passed through unchanged in length.
                    int[] instanceIdsCopy = (int[])Util.copyObject(instanceIds, _orb());
                    int $result =(( MissiveAdmin)$so.servant).deleteKeywordGroup(  instanceIdsCopy  );
                    return $result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof java.lang.Exception) throw (java.lang.Exception)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
