package com.mimelor.platform.missive.session.missiveadmin.ejb;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException;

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
 * Client stub for MissiveAdmin over RMI-IIOP. Each method marshals the call to a remote servant,
 * or calls a servant in the same VM directly while copying values across so both sides keep
 * pass-by-value behaviour.
 */
public class _MissiveAdmin_Stub extends Stub implements MissiveAdmin {

    // Lazily resolved class literals
    static Class class$6;
    /**
     * The class$ fields cache Class objects on first use. Two threads racing here both call
     * forName and store the same Class object.
     */
    static Class class$10;
    static Class class$12;
    static Class class$28;

    /**
     * Sends the int[] as a value type and reads the int result. Remote and local paths return the
     * same result.
     */
    public int deleteStampGroup(int[] stampGroupIds) throws RemoteException {
        try {
            // Util.isLocal is true when the servant lives in this VM. That path skips marshalling
            // but still copies values.
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The operation name must match the one the server side dispatches on.
                        // This one carries no parameter suffix, unlike the getters.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) (this))._request("deleteStampGroup", true);
                        Serializable tmp = cast_array(stampGroupIds);
                        Class intArrayClass = class$28;
                        if (intArrayClass == null) {
                            try {
                                // "[I" is the JVM binary name for int[].
                                intArrayClass = Class.forName("[I");
                            } catch (ClassNotFoundException cnfe) {
                                // Rethrown as an Error so the checked exception need not be
                                // declared.
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$28 = intArrayClass;
                        }
                        out.write_value(tmp, intArrayClass);
                        in = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) (this))._invoke(out);
                        // An IDL long is 32 bits, which matches Java int.
                        int _result_tmp = in.read_long();
                        return _result_tmp;
                    }
                    catch(ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        // The reply starts with the repository id. Any id not handled here becomes
                        // UnexpectedException carrying that id.
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException rm) {
                        // The ORB asked for the request to be sent again. Recursing rebuilds it
                        // from scratch, and the shown code sets no retry limit.
                        return deleteStampGroup(stampGroupIds);
                    }
                     finally {
                        ((ObjectImpl) (this))._releaseReply(in);
                    }
                }
                catch(SystemException ex) {
                    // Turns CORBA system exceptions into RemoteException subclasses for the
                    // caller.
                    throw Util.mapSystemException(ex);
                }
            }
            Class missiveAdminClass = class$6;
            if (missiveAdminClass == null) {
                try {
                    missiveAdminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                class$6 = missiveAdminClass;
            }
            // Must be paired with _servant_postinvoke, which the finally block below guarantees.
            ServantObject so = ((ObjectImpl) (this))._servant_preinvoke("deleteStampGroup", missiveAdminClass);
            if (so == null) {
                // A null ServantObject means no local call is possible. Calling again re-runs the
                // isLocal check and can take the remote path.
                return deleteStampGroup(stampGroupIds);
            }
            try {
                // The array is copied so the servant cannot change the caller's array, as it could
                // not over the wire.
                int stampGroupIds0[] = (int[]) Util.copyObject(stampGroupIds, ((ObjectImpl) (this))._orb());
                int _result = ((MissiveAdmin) so.servant).deleteStampGroup(stampGroupIds0);
                // An int needs no copying, unlike the ArrayList results.
                int _result_copy = _result;
                return _result_copy;
            }
            catch(Throwable ex) {
                // The exception is copied so the caller never shares an instance with the servant.
                // wrapException then maps it to the client-side exception.
                Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) (this))._orb());
                throw Util.wrapException(exCopy);
            }
            finally {
                ((ObjectImpl) (this))._servant_postinvoke(so);
            }
        }
        catch(Throwable throwable) {
            // Every Throwable from both paths passes through rethrow$.
            throw rethrow$(throwable);
        }
    }

    /**
     * Fetches the list for procFlowId. On the local path the list is deep-copied, so the caller
     * gets a list the servant no longer holds.
     */
    public ArrayList getProcInfoesByFlowId(int procFlowId) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The "__long" suffix encodes the int parameter and must match the
                        // server's operation name.
                        OutputStream out = (OutputStream) ((ObjectImpl) (this))._request("getProcInfoesByFlowId__long", true);
                        out.write_long(procFlowId);
                        in = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) (this))._invoke(out);
                        Class arrayListClass = class$10;
                        if (arrayListClass == null) {
                            try {
                                arrayListClass = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$10 = arrayListClass;
                        }
                        ArrayList _result_tmp = (java.util.ArrayList) in.read_value(arrayListClass);
                        return _result_tmp;
                    }
                    catch(ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException rm) {
                        return getProcInfoesByFlowId(procFlowId);
                    }
                    finally {
                        ((ObjectImpl) (this))._releaseReply(in);
                    }
                }
                catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            Class missiveAdminClass = class$6;
            if (missiveAdminClass == null) {
                try {
                    missiveAdminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                class$6 = missiveAdminClass;
            }
            ServantObject so = ((ObjectImpl) (this))._servant_preinvoke("getProcInfoesByFlowId__long", missiveAdminClass);
            if (so == null) {
                return getProcInfoesByFlowId(procFlowId);
            }
            try {
                ArrayList _result = ((MissiveAdmin) so.servant).getProcInfoesByFlowId(procFlowId);
                // The servant's list is copied so changes on either side stay unseen by the other.
                ArrayList _result_copy = (java.util.ArrayList) Util.copyObject(_result, ((ObjectImpl) (this))._orb());
                return _result_copy;
            }
            catch(Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) (this))._orb());
                throw Util.wrapException(exCopy);
            }
            finally {
                ((ObjectImpl) (this))._servant_postinvoke(so);
            }
        }
        catch(Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public ArrayList getFormsByFormSetId(int formSetId) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) ((ObjectImpl) (this))._request("getFormsByFormSetId__long", true);
                        out.write_long(formSetId);
                        in = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) (this))._invoke(out);
                        Class arrayListClass = class$10;
                        if (arrayListClass == null) {
                            try {
                                arrayListClass = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$10 = arrayListClass;
                        }
                        ArrayList _result_tmp = (java.util.ArrayList) in.read_value(arrayListClass);
                        return _result_tmp;
                    }
                    catch(ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException rm) {
                        return getFormsByFormSetId(formSetId);
                    }
                     finally {
                        ((ObjectImpl) (this))._releaseReply(in);
                    }
                }
                catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            Class missiveAdminClass = class$6;
            if (missiveAdminClass == null) {
                try {
                    missiveAdminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                class$6 = missiveAdminClass;
            }
            ServantObject so = ((ObjectImpl) (this))._servant_preinvoke("getFormsByFormSetId__long", missiveAdminClass);
            if (so == null) {
                return getFormsByFormSetId(formSetId);
            }
            try {
                ArrayList _result = ((MissiveAdmin) so.servant).getFormsByFormSetId(formSetId);
                ArrayList _result_copy = (java.util.ArrayList) Util.copyObject(_result, ((ObjectImpl) (this))._orb());
                return _result_copy;
            }
            catch(Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) (this))._orb());
                throw Util.wrapException(exCopy);
            }
            finally {
                ((ObjectImpl) (this))._servant_postinvoke(so);
            }
        }
        catch(Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Returns nothing. FormSetNotExistedException is the one application exception passed through
     * unchanged; all others become UnexpectedException or wrapped exceptions.
     */
    public void publishFormset(int formSetId) throws FormSetNotExistedException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) ((ObjectImpl) (this))._request("publishFormset", true);
                        out.write_long(formSetId);
                        ((ObjectImpl) (this))._invoke(out);
                        return;
                    }
                    catch(ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        // This must equal the repository id the server writes for
                        // FormSetNotExistedException. The Java-to-IDL mapping shortens the
                        // "Exception" suffix to "Ex".
                        if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0")) {
                            Class formSetNotExistedExceptionClass = class$12;
                            if (formSetNotExistedExceptionClass == null) {
                                try {
                                    formSetNotExistedExceptionClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$12 = formSetNotExistedExceptionClass;
                            }
                            // The exception body follows the id in the same stream and is read as
                            // a value of the declared class.
                            throw (FormSetNotExistedException) in.read_value(formSetNotExistedExceptionClass);
                        }
                        throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException rm) {
                        publishFormset(formSetId);
                        return;
                    }
                    finally {
                        ((ObjectImpl) (this))._releaseReply(in);
                    }
                }
                catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            Class missiveAdminClass = class$6;
            if (missiveAdminClass == null) {
                try {
                    missiveAdminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                class$6 = missiveAdminClass;
            }
            ServantObject so = ((ObjectImpl) (this))._servant_preinvoke("publishFormset", missiveAdminClass);
            if (so == null) {
                publishFormset(formSetId);
                return;
            }
            try {
                ((MissiveAdmin) so.servant).publishFormset(formSetId);
                return;
            }
            catch(Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) (this))._orb());
                // The declared exception is thrown before wrapException so callers can catch it by
                // type.
                if (exCopy instanceof FormSetNotExistedException) {
                    throw (FormSetNotExistedException) exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                ((ObjectImpl) (this))._servant_postinvoke(so);
            }
        }
        catch(Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

}
