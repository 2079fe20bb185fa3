package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.common.UserInfo;
import com.mimelor.common.util.Page;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoProcessRightException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException;
import com.mimelor.platform.missive.vo.SendResultVO;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for MissiveProcessor over RMI-IIOP. Each method either marshals a request to a
 * remote servant or, when the servant sits in this ORB, calls it directly on copies so that
 * pass-by-value semantics hold either way.
 */
public class _MissiveProcessor_Stub extends Stub implements MissiveProcessor {
    /**
     * These fields cache Class objects that are looked up by name on first use. They are not
     * synchronized, so a race can only load the same Class twice and store the same reference.
     */
    static Class class$4;
    static Class class$5;
    static Class class$6;
    static Class class$14;
    static Class class$15;
    static Class class$16;
    static Class class$19;
    static Class class$58;
    static Class class$59;

    public void saveWorkItem(int workItemId, UserInfo userInfo)
            throws WorkItemNotExistedException, NoProcessRightException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // The operation name must match, character for character, the name the
                        // server dispatches on. The two-argument and six-argument methods carry
                        // type suffixes; queryFlowInst and changeFlowInstStatus are sent bare.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("saveWorkItem__long__com_mimelor_common_UserInfo", true);
                        // Arguments must be written in declaration order, because the server reads
                        // them in that order. A Java int goes out as an IDL long (32 bits).
                        _out.write_long(workItemId);
                        Class userInfoClass = class$14;
                        if (userInfoClass == null) {
                            try {
                                userInfoClass = Class.forName("com.mimelor.common.UserInfo");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$14 = userInfoClass;
                        }
                        // Writing against the declared class lets a null userInfo be encoded as a
                        // null value.
                        _out.write_value(userInfo, userInfoClass);
                        // A void operation ignores the reply body, so _in stays null on success.
                        _invoke(_out);
                        return;
                    } catch (ApplicationException e) {
                        // A user exception reply begins with its repository ID, and that ID
                        // selects which class to unmarshal.
                        _in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String _exName = _in.read_string();
                        // The repository ID names the exception with an "Ex" ending in place of
                        // "Exception", so the comparison must use that exact form.
                        if (_exName.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/WorkItemNotExistedEx:1.0")) {
                            Class workItemNotExistedClass = class$19;
                            if (workItemNotExistedClass == null) {
                                try {
                                    workItemNotExistedClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$19 = workItemNotExistedClass;
                            }
                            throw (WorkItemNotExistedException) _in.read_value(workItemNotExistedClass);
                        }
                        if (_exName.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/NoProcessRightEx:1.0")) {
                            Class noProcessRightClass = class$58;
                            if (noProcessRightClass == null) {
                                try {
                                    noProcessRightClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoProcessRightException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$58 = noProcessRightClass;
                            }
                            throw (NoProcessRightException) _in.read_value(noProcessRightClass);
                        }
                        // Any other repository ID is reported as an UnexpectedException carrying
                        // the ID.
                        throw new UnexpectedException(_exName);
                    } catch (RemarshalException e) {
                        // the ORB asks for the request to be sent again
                        saveWorkItem(workItemId, userInfo);
                        return;
                    } finally {
                        // _releaseReply runs on every outcome. _in is non-null only when an
                        // application exception was read.
                        _releaseReply(_in);
                    }
                } catch (SystemException e) {
                    // A CORBA system exception is turned into its RemoteException mapping.
                    throw Util.mapSystemException(e);
                }
            }

            // the servant may live in this ORB: call it directly on copies of the arguments
            Class missiveProcessorClass = class$6;
            if (missiveProcessorClass == null) {
                try {
                    missiveProcessorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                class$6 = missiveProcessorClass;
            }
            // A null result means no local servant can take the call. The method then calls
            // itself, repeating the isLocal test until one path succeeds.
            ServantObject so = _servant_preinvoke("saveWorkItem__long__com_mimelor_common_UserInfo", missiveProcessorClass);
            if (so == null) {
                saveWorkItem(workItemId, userInfo);
                return;
            }

            try {
                // Objects are copied so the servant never sees or alters the caller's instance.
                // workItemId is a primitive and needs no copy.
                UserInfo target = (UserInfo) Util.copyObject(userInfo, _orb());
                ((MissiveProcessor) so.servant).saveWorkItem(workItemId, target);
                return;
            } catch (Throwable err) {
                // The thrown object is copied too, so the caller does not share it with the
                // servant. Only the two declared exceptions are rethrown as they are.
                Throwable e = (Throwable) Util.copyObject(err, _orb());
                if (e instanceof WorkItemNotExistedException) {
                    throw (WorkItemNotExistedException) e;
                }
                if (e instanceof NoProcessRightException) {
                    throw (NoProcessRightException) e;
                }
                // Any other Throwable goes through Util.wrapException.
                throw Util.wrapException(e);
            } finally {
                // Every _servant_preinvoke that returned a servant must be paired with this call,
                // whatever the outcome.
                _servant_postinvoke(so);
            }
        } catch (Throwable undeclared$) {
            // Every Throwable from either path, including the declared exceptions, passes through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public SendResultVO completeWorkItem(UserInfo userInfo, int workItemId, ArrayList signatures, Map extVars, boolean passDirFlag, int backToSourceNodeId)
            throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("completeWorkItem__com_mimelor_common_UserInfo__long__java_util_ArrayList__java_util_Map__boolean__long", true);
                        Class userInfoClass = class$14;
                        if (userInfoClass == null) {
                            try {
                                userInfoClass = Class.forName("com.mimelor.common.UserInfo");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$14 = userInfoClass;
                        }
                        _out.write_value(userInfo, userInfoClass);
                        _out.write_long(workItemId);
                        Class arrayListClass = class$15;
                        if (arrayListClass == null) {
                            try {
                                arrayListClass = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$15 = arrayListClass;
                        }
                        _out.write_value(signatures, arrayListClass);
                        // A Map that is not Serializable fails this cast with a ClassCastException
                        // after the request has been started. A null map passes the cast.
                        Serializable extVarsValue = (Serializable) extVars;
                        Class mapClass = class$59;
                        if (mapClass == null) {
                            try {
                                mapClass = Class.forName("java.util.Map");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$59 = mapClass;
                        }
                        _out.write_value(extVarsValue, mapClass);
                        _out.write_boolean(passDirFlag);
                        _out.write_long(backToSourceNodeId);
                        // Unlike the void operations, the reply stream here holds the returned
                        // value.
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        Class sendResultClass = class$16;
                        if (sendResultClass == null) {
                            try {
                                sendResultClass = Class.forName("com.mimelor.platform.missive.vo.SendResultVO");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$16 = sendResultClass;
                        }
                        return (SendResultVO) _in.read_value(sendResultClass);
                    } catch (ApplicationException e) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String _exName = _in.read_string();
                        // completeWorkItem declares no application exceptions, so any user
                        // exception from the server becomes an UnexpectedException.
                        throw new UnexpectedException(_exName);
                    } catch (RemarshalException e) {
                        // the ORB asks for the request to be sent again
                        return completeWorkItem(userInfo, workItemId, signatures, extVars, passDirFlag, backToSourceNodeId);
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            }

            // the servant may live in this ORB: call it directly on copies of the arguments
            Class missiveProcessorClass = class$6;
            if (missiveProcessorClass == null) {
                try {
                    missiveProcessorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                class$6 = missiveProcessorClass;
            }
            ServantObject so = _servant_preinvoke("completeWorkItem__com_mimelor_common_UserInfo__long__java_util_ArrayList__java_util_Map__boolean__long", missiveProcessorClass);
            if (so == null) {
                return completeWorkItem(userInfo, workItemId, signatures, extVars, passDirFlag, backToSourceNodeId);
            }

            try {
                // The three objects are copied in one call so that anything referenced from more
                // than one of them stays shared among the copies. Primitives pass as they are.
                Object[] args = Util.copyObjects(new Object[] {userInfo, signatures, extVars}, _orb());
                UserInfo target1 = (UserInfo) args[0];
                ArrayList target2 = (ArrayList) args[1];
                Map target3 = (Map) args[2];
                SendResultVO result = ((MissiveProcessor) so.servant).completeWorkItem(target1, workItemId, target2, target3, passDirFlag, backToSourceNodeId);
                // The result is copied before it is returned, so the caller and the servant never
                // hold the same SendResultVO.
                return (SendResultVO) Util.copyObject(result, _orb());
            } catch (Throwable err) {
                Throwable e = (Throwable) Util.copyObject(err, _orb());
                throw Util.wrapException(e);
            } finally {
                _servant_postinvoke(so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends a HashMap of criteria and returns a Page. This method declares no application
     * exceptions.
     */
    public Page queryFlowInst(HashMap criteria)
            throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("queryFlowInst", true);
                        Class hashMapClass = class$4;
                        if (hashMapClass == null) {
                            try {
                                hashMapClass = Class.forName("java.util.HashMap");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = hashMapClass;
                        }
                        _out.write_value(criteria, hashMapClass);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        Class pageClass = class$5;
                        if (pageClass == null) {
                            try {
                                pageClass = Class.forName("com.mimelor.common.util.Page");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$5 = pageClass;
                        }
                        return (Page) _in.read_value(pageClass);
                    } catch (ApplicationException e) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String _exName = _in.read_string();
                        throw new UnexpectedException(_exName);
                    } catch (RemarshalException e) {
                        // the ORB asks for the request to be sent again
                        return queryFlowInst(criteria);
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            }

            // the servant may live in this ORB: call it directly on copies of the arguments
            Class missiveProcessorClass = class$6;
            if (missiveProcessorClass == null) {
                try {
                    missiveProcessorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                class$6 = missiveProcessorClass;
            }
            ServantObject so = _servant_preinvoke("queryFlowInst", missiveProcessorClass);
            if (so == null) {
                return queryFlowInst(criteria);
            }

            try {
                // The servant gets its own copy of the criteria, so changes it makes do not reach
                // the caller's map.
                HashMap target = (HashMap) Util.copyObject(criteria, _orb());
                Page result = ((MissiveProcessor) so.servant).queryFlowInst(target);
                // The Page is copied for the same reason the arguments are.
                return (Page) Util.copyObject(result, _orb());
            } catch (Throwable err) {
                Throwable e = (Throwable) Util.copyObject(err, _orb());
                throw Util.wrapException(e);
            } finally {
                _servant_postinvoke(so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void changeFlowInstStatus(int flowInstId, short status)
            throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    // Plain CORBA streams are enough here because only primitives are marshaled
                    // and no value types are involved.
                    InputStream _in = null;
                    try {
                        OutputStream _out = _request("changeFlowInstStatus", true);
                        _out.write_long(flowInstId);
                        // A Java short goes out as an IDL short, after flowInstId and in that
                        // order.
                        _out.write_short(status);
                        _invoke(_out);
                        return;
                    } catch (ApplicationException e) {
                        _in = e.getInputStream();
                        String _exName = _in.read_string();
                        throw new UnexpectedException(_exName);
                    } catch (RemarshalException e) {
                        // the ORB asks for the request to be sent again
                        changeFlowInstStatus(flowInstId, status);
                        return;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            }

            // the servant may live in this ORB: call it directly
            Class missiveProcessorClass = class$6;
            if (missiveProcessorClass == null) {
                try {
                    missiveProcessorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                class$6 = missiveProcessorClass;
            }
            ServantObject so = _servant_preinvoke("changeFlowInstStatus", missiveProcessorClass);
            if (so == null) {
                changeFlowInstStatus(flowInstId, status);
                return;
            }

            // Both arguments are primitives, so the direct call needs no copying.
            try {
                ((MissiveProcessor) so.servant).changeFlowInstStatus(flowInstId, status);
                return;
            } catch (Throwable err) {
                Throwable e = (Throwable) Util.copyObject(err, _orb());
                throw Util.wrapException(e);
            } finally {
                _servant_postinvoke(so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
