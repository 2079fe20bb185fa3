package com.mimelor.platform.missive.session.missiveadmin.ejb;

import com.mimelor.common.util.Page;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.UIConfigureVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.CreateException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * RMI-IIOP client stub for MissiveAdmin. Each method either marshals the call through the ORB or,
 * when the servant is colocated, calls it directly on copies so the caller keeps pass-by-value
 * semantics.
 */
public class _MissiveAdmin_Stub extends Stub implements MissiveAdmin {

    // lazily resolved classes used for value marshalling
    static Class class$6;
    static Class class$10;
    static Class class$11;
    static Class class$32;
    static Class class$48;
    static Class class$51;
    static Class class$52;
    static Class class$53;

    /**
     * The argument goes out as a value type and the Page comes back as one. A null map or a null
     * result travels as a null value.
     */
    public Page getFormsByFormSetId(HashMap paramIdMap)
            throws java.rmi.RemoteException {
        try {
            if (! Util.isLocal(this)) {
                // remote call through the ORB
                try {
                    org.omg.CORBA_2_3.portable.InputStream is = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream os =
                            (org.omg.CORBA_2_3.portable.OutputStream)_request(
                                "getFormsByFormSetId__java_util_HashMap", true);
                        Class hashMapClass = class$48;
                        if (hashMapClass == null) {
                            try {
                                hashMapClass = Class.forName("java.util.HashMap");
                            } catch (ClassNotFoundException cnfe) {
                                // A missing class is a deployment error, so it surfaces as an
                                // Error and not as a RemoteException.
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$48 = hashMapClass;
                        }
                        os.write_value(paramIdMap, hashMapClass);
                        is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(os);
                        Class pageClass = class$51;
                        if (pageClass == null) {
                            try {
                                pageClass = Class.forName("com.mimelor.common.util.Page");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$51 = pageClass;
                        }
                        return (Page)is.read_value(pageClass);
                    } // end try
                    catch( ApplicationException ex ) {
                        is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = is.read_string();
                        throw new UnexpectedException(id);
                    } // end catch
                    catch( RemarshalException remarsh ) {
                        return getFormsByFormSetId(paramIdMap);
                    } // end catch
                    finally {
                        // The reply stream is released on every path. It may still be null if the
                        // invoke failed, and after an ApplicationException it is the exception's
                        // stream.
                        _releaseReply(is);
                    } // end finally
                } // end try
                catch( SystemException ex ) {
                    // CORBA system exceptions become the matching java.rmi exceptions for the
                    // caller.
                    throw Util.mapSystemException(ex);
                } // end catch
            } // end if
            else {
                // colocated servant: call directly on copies
                Class missiveAdminClass = class$6;
                if (missiveAdminClass == null) {
                    try {
                        missiveAdminClass = Class.forName(
                            "com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$6 = missiveAdminClass;
                }
                // This returns null when the servant cannot serve the call in-process as a
                // MissiveAdmin.
                ServantObject so = _servant_preinvoke("getFormsByFormSetId__java_util_HashMap",
                    missiveAdminClass);
                if( so == null ) {
                    // Retrying re-runs the isLocal check, so the call may now take the remote
                    // path.
                    return getFormsByFormSetId(paramIdMap);
                } // end if
                try {
                    // The map is copied before the call so the servant cannot change the caller's
                    // object, as a remote call would not.
                    HashMap copy = (HashMap)
                        Util.copyObject(
                            paramIdMap, _orb());
                    Page result = ((MissiveAdmin)so.servant).
                        getFormsByFormSetId(copy);
                    // The result is copied so the caller does not share state with the servant.
                    return (Page)
                        Util.copyObject(result, _orb());
                } // end try
                catch (Throwable ex) {
                    // Exceptions are copied too, since they cross the same pass-by-value boundary
                    // as results.
                    Throwable exCopy =
                        (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } // end catch
                finally {
                    // Every successful preinvoke must be paired with postinvoke, whatever the call
                    // does.
                    _servant_postinvoke(so);
                } // end finally
            } // end else
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }



    /**
     * This name has no type suffix, unlike getFormsByFormSetId, and it must match the server side
     * as written.
     */
    public ArrayList getUIConfiguresByParentId(final String name,
                                               final String platform,
                                               int parentId)
            throws java.rmi.RemoteException {
        try {
            if (! Util.isLocal(this)) {
                // remote call through the ORB
                try {
                    org.omg.CORBA_2_3.portable.InputStream is = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream os =
                            (org.omg.CORBA_2_3.portable.OutputStream)_request(
                                "getUIConfiguresByParentId", true);
                        Class stringClass = class$32;
                        if (stringClass == null) {
                            try {
                                stringClass = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$32 = stringClass;
                        }
                        // Write order here must match the server's read order: name, platform,
                        // then parentId. Strings go as values, so null is allowed.
                        os.write_value(name, stringClass);
                        // The class was cached just above, so this check normally finds it already
                        // set.
                        Class secondStringClass = class$32;
                        if (secondStringClass == null) {
                            try {
                                secondStringClass = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$32 = secondStringClass;
                        }
                        os.write_value(platform, secondStringClass);
                        // A Java int is written as an IDL long, which is 32 bits.
                        os.write_long(parentId);
                        is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(os);
                        Class arrayListClass = class$10;
                        if (arrayListClass == null) {
                            try {
                                arrayListClass = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$10 = arrayListClass;
                        }
                        return (ArrayList)is.read_value(arrayListClass);
                    } // end try
                    catch( ApplicationException ex ) {
                        is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = is.read_string();
                        throw new UnexpectedException(id);
                    } // end catch
                    catch( RemarshalException remarsh ) {
                        return getUIConfiguresByParentId(name, platform, parentId);
                    } // end catch
                    finally {
                        _releaseReply(is);
                    } // end finally
                } // end try
                catch( SystemException ex ) {
                    throw Util.mapSystemException(ex);
                } // end catch
            } // end if
            else {
                // colocated servant: call directly on copies
                Class missiveAdminClass = class$6;
                if (missiveAdminClass == null) {
                    try {
                        missiveAdminClass = Class.forName(
                            "com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$6 = missiveAdminClass;
                }
                ServantObject so = _servant_preinvoke("getUIConfiguresByParentId",
                    missiveAdminClass);
                if( so == null ) {
                    return getUIConfiguresByParentId(name, platform, parentId);
                } // end if
                try {
                    // The arguments are not copied because Strings are immutable and the int is
                    // passed by value. Only the returned list needs a copy.
                    ArrayList result = ((MissiveAdmin)so.servant).
                        getUIConfiguresByParentId(name, platform, parentId);
                    return (ArrayList)Util.copyObject(result, _orb());
                } // end try
                catch (Throwable ex) {
                    Throwable exCopy =
                        (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } // end catch
                finally {
                    _servant_postinvoke(so);
                } // end finally
            } // end else
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }




    public UIConfigureVO getUIConfigureVOByVOId(int voId)
            throws java.rmi.RemoteException {
        try {
            if (! Util.isLocal(this)) {
                // remote call through the ORB
                try {
                    org.omg.CORBA_2_3.portable.InputStream is = null;
                    try {
                        // A plain OutputStream is enough because only a primitive is written. The
                        // reply stream is still cast to read a value type.
                        OutputStream os = _request(
                                "getUIConfigureVOByVOId", true);
                        os.write_long(voId);
                        is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(os);
                        Class uiConfigureVOClass = class$52;
                        if (uiConfigureVOClass == null) {
                            try {
                                uiConfigureVOClass = Class.forName(
                                    "com.mimelor.platform.missive.vo.UIConfigureVO");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$52 = uiConfigureVOClass;
                        }
                        return (UIConfigureVO)is.read_value(uiConfigureVOClass);
                    } // end try
                    catch( ApplicationException ex ) {
                        is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = is.read_string();
                        throw new UnexpectedException(id);
                    } // end catch
                    catch( RemarshalException remarsh ) {
                        return getUIConfigureVOByVOId(voId);
                    } // end catch
                    finally {
                        _releaseReply(is);
                    } // end finally
                } // end try
                catch( SystemException ex ) {
                    throw Util.mapSystemException(ex);
                } // end catch
            } // end if
            else {
                // colocated servant: call directly on copies
                Class missiveAdminClass = class$6;
                if (missiveAdminClass == null) {
                    try {
                        missiveAdminClass = Class.forName(
                            "com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$6 = missiveAdminClass;
                }
                ServantObject so =
                    _servant_preinvoke(
                           "getUIConfigureVOByVOId",
                    missiveAdminClass);
                if( so == null ) {
                    return getUIConfigureVOByVOId(voId);
                } // end if
                try {
                    UIConfigureVO result = ((MissiveAdmin)so.servant).
                        getUIConfigureVOByVOId(voId);
                    return (UIConfigureVO)Util.copyObject(result, _orb());
                } // end try
                catch (Throwable ex) {
                    Throwable exCopy =
                        (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } // end catch
                finally {
                    _servant_postinvoke(so);
                } // end finally
            } // end else
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }



    public FormVO createForm(FormVO paramFormVO) throws CreateException, java.rmi.RemoteException {
        try {
            if (! Util.isLocal(this)) {
                // remote call through the ORB
                try {
                    org.omg.CORBA_2_3.portable.InputStream is = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream os =
                            (org.omg.CORBA_2_3.portable.OutputStream)_request(
                                "createForm", true);
                        Class formVOClass = class$11;
                        if (formVOClass == null) {
                            try {
                                formVOClass = Class.forName("com.mimelor.platform.missive.vo.FormVO");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$11 = formVOClass;
                        }
                        os.write_value(paramFormVO, formVOClass);
                        is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(os);
                        // The argument and the result are both FormVO, so the cached class from
                        // the write step is reused.
                        Class resultClass = class$11;
                        if (resultClass == null) {
                            try {
                                resultClass = Class.forName("com.mimelor.platform.missive.vo.FormVO");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$11 = resultClass;
                        }
                        return (FormVO)is.read_value(resultClass);
                    } // end try
                    catch( ApplicationException ex ) {
                        is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = is.read_string();

                        // This is the repository id of javax.ejb.CreateException under the
                        // Java-to-IDL mapping, where an "Exception" suffix becomes "Ex". If the id
                        // does not match exactly, the error becomes an UnexpectedException.
                        if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            Class createExceptionClass = class$53;
                            if (createExceptionClass == null) {
                                try {
                                    createExceptionClass = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$53 = createExceptionClass;
                            }
                            // The exception body follows the id on the same stream and is rethrown
                            // as the declared CreateException.
                            throw (CreateException)is.read_value(createExceptionClass);
                        } // end if
                        throw new UnexpectedException(id);
                    } // end catch
                    catch( RemarshalException remarsh ) {
                        return createForm(paramFormVO);
                    } // end catch
                    finally {
                        _releaseReply(is);
                    } // end finally
                } // end try
                catch( SystemException ex ) {
                    throw Util.mapSystemException(ex);
                } // end catch
            } // end if
            else {
                // colocated servant: call directly on copies
                Class missiveAdminClass = class$6;
                if (missiveAdminClass == null) {
                    try {
                        missiveAdminClass = Class.forName(
                            "com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$6 = missiveAdminClass;
                }
                ServantObject so = _servant_preinvoke("createForm",
                    missiveAdminClass);
                if( so == null ) {
                    return createForm(paramFormVO);
                } // end if
                try {
                    FormVO copy = (FormVO)
                        Util.copyObject(
                            paramFormVO, _orb());
                    FormVO result = ((MissiveAdmin)so.servant).createForm(copy);
                    return (FormVO)
                        Util.copyObject(result, _orb());
                } // end try
                catch (Throwable ex) {
                    Throwable exCopy =
                        (Throwable)Util.copyObject(ex, _orb());
                    // CreateException is declared by createForm, so it reaches the caller
                    // unchanged. Anything else goes through Util.wrapException like the other
                    // methods.
                    if (exCopy instanceof CreateException) {
                        throw (CreateException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } // end catch
                finally {
                    _servant_postinvoke(so);
                } // end finally
            } // end else
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
