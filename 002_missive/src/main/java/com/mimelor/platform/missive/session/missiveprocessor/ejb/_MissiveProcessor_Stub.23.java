package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _MissiveProcessor_Stub extends Stub implements MissiveProcessor {

    public ArrayList getWorkItemsByActivityNames(int flowInstId, String[] activityNames) throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class cls = MissiveProcessor.class;
                // This is the same operation name the remote request below sends. Its suffix names
                // the IDL parameter types (a long and a boxed sequence of wide strings), so it
                // stays fixed if only the Java parameter names change.
                ServantObject fastpathGetWorkItemsByActivityNames__long___3Ljava_lang_String = _servant_preinvoke("getWorkItemsByActivityNames__long__org_omg_boxedRMI_CORBA_seq1_WStringValue", cls);
                if (fastpathGetWorkItemsByActivityNames__long___3Ljava_lang_String == null) {
                    // A null ServantObject means no local servant can take this call. Re-entering
                    // the method runs Util.isLocal again, so the retry may go remote.
                    return getWorkItemsByActivityNames(flowInstId, activityNames);
                } else {
                    MissiveProcessor servantContainer = (MissiveProcessor) fastpathGetWorkItemsByActivityNames__long___3Ljava_lang_String.servant;
                    try {
                        ORB orbCopy = _orb();

                        // The argument array is copied before the local call so the servant never
                        // shares the caller's array. This keeps the same by-value behaviour as a
                        // call over the wire.
                        String[] copiedactivityNames = (String[]) Util.copyObject(activityNames, orbCopy);

                        ArrayList tmp = servantContainer.getWorkItemsByActivityNames(flowInstId, copiedactivityNames);

                        // The result is copied for the same reason, so later changes by the caller
                        // cannot reach the servant's list.
                        return (ArrayList) Util.copyObject(tmp, orbCopy);
                    } catch (java.lang.Throwable e) {
                        // The exception is copied as well. Util.wrapException then returns a
                        // RemoteException to throw, or rethrows it directly if it is unchecked.
                        Throwable exCopy = (Throwable) Util.copyObject(e, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Every _servant_preinvoke must be paired with this call on every exit,
                        // including a thrown exception.
                        _servant_postinvoke(fastpathGetWorkItemsByActivityNames__long___3Ljava_lang_String);
                    }
                }
            } else {
                try {
                    InputStream in = null;
                    try {
                        // The second argument asks for a reply, so _invoke blocks until the result
                        // or an exception comes back.
                        OutputStream out = (OutputStream) _request("getWorkItemsByActivityNames__long__org_omg_boxedRMI_CORBA_seq1_WStringValue", true);

                        // marshal the parameters into the stream
                        out.write_long(flowInstId);
                        java.io.Serializable chunk = cast_array(activityNames);
                        Class cls = String[].class;
                        // The array goes out as a value of its declared class, so the receiver
                        // decodes it as a String array; a null array is written as a null value.
                        out.write_value(chunk, cls);

                        // send the request and read the reply
                        in = (InputStream) _invoke(out);

                        // return the result
                        InputStream r = (InputStream) in;
                        cls = ArrayList.class;
                        // The reply is read as a valuetype of the expected class; a null list from
                        // the servant comes back as null.
                        return (ArrayList) r.read_value(cls);

                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        // An ApplicationException carries a user exception. This method declares
                        // none besides RemoteException, so only the repository id is read and
                        // reported as unexpected.
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // The ORB asked for the request to be sent again. The whole method re-runs
                        // with the caller's original arguments.
                        return getWorkItemsByActivityNames(flowInstId, activityNames);

                    } finally {
                        // The reply stream is released on every exit; it is still null when no
                        // reply was received.
                        _releaseReply(in);
                    }

                } catch (SystemException e) {
                    // CORBA system exceptions are mapped to the matching RemoteException types.
                    throw Util.mapSystemException(e);
                }
            }
        } catch (Throwable undeclared$) {
            // Any throwable that escapes either path ends up here, including those thrown by
            // Util.wrapException above.
            throw rethrow$(undeclared$);
        }
    }

    public ArrayList fastGetWorkItemList(int skip, int maxRows) throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class cls = MissiveProcessor.class;
                ServantObject fastpathfastGetWorkItemList__long_long = _servant_preinvoke("fastGetWorkItemList", cls);
                if (fastpathfastGetWorkItemList__long_long == null) {
                    return fastGetWorkItemList(skip, maxRows);
                } else {
                    MissiveProcessor servantContainer = (MissiveProcessor) fastpathfastGetWorkItemList__long_long.servant;
                    try {
                        ORB orbCopy = _orb();
                        // Both arguments are primitives, so only the result needs copying.
                        ArrayList tmp = servantContainer.fastGetWorkItemList(skip, maxRows);

                        return (ArrayList) Util.copyObject(tmp, orbCopy);
                    } catch (java.lang.Throwable e) {
                        Throwable exCopy = (Throwable) Util.copyObject(e, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(fastpathfastGetWorkItemList__long_long);
                    }
                }
            } else {
                try {
                    InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("fastGetWorkItemList", true);

                        // marshal the parameters into the stream
                        out.write_long(skip);
                        // An IDL long is 32 bits, so each Java int goes out with write_long. skip
                        // is written before maxRows, in parameter order.
                        out.write_long(maxRows);

                        // send the request and read the reply
                        in = (InputStream) _invoke(out);

                        // return the result
                        InputStream r = (InputStream) in;
                        Class cls = ArrayList.class;
                        return (ArrayList) r.read_value(cls);


                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        return fastGetWorkItemList(skip, maxRows);

                    } finally {
                        _releaseReply(in);
                    }

                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public ArrayList getFilesByDocInstIds(int[] docInstIds, short[] type) throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class cls = MissiveProcessor.class;
                ServantObject fastpathgetFilesByDocInstIds___3I___3S = _servant_preinvoke("getFilesByDocInstIds", cls);
                if (fastpathgetFilesByDocInstIds___3I___3S == null) {
                    return getFilesByDocInstIds(docInstIds, type);
                } else {
                    MissiveProcessor servantContainer = (MissiveProcessor) fastpathgetFilesByDocInstIds___3I___3S.servant;
                    try {
                        ORB orbCopy = _orb();
                        // Both arrays are copied in one call so that references shared between the
                        // arguments stay shared in the copies.
                        Object[] copiedReturn = Util.copyObjects(new Object[]{docInstIds, type}, orbCopy);

                        int[] copieddocInstIds = (int[]) copiedReturn[0];
                        short[] copiedtype = (short[]) copiedReturn[1];

                        ArrayList tmp = servantContainer.getFilesByDocInstIds(copieddocInstIds, copiedtype);

                        return (ArrayList) Util.copyObject(tmp, orbCopy);
                    } catch (java.lang.Throwable e) {
                        Throwable exCopy = (Throwable) Util.copyObject(e, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(fastpathgetFilesByDocInstIds___3I___3S);
                    }
                }
            } else {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) _request("getFilesByDocInstIds", true);

                        // marshal the parameters into the stream
                        java.io.Serializable chunk = cast_array(docInstIds);
                        Class cls = int[].class;
                        out.write_value(chunk, cls);

                        // The second array is written after the first, matching the parameter
                        // order the receiver reads.
                        chunk = cast_array(type);
                        cls = short[].class;
                        out.write_value(chunk, cls);

                        // send the request and read the reply
                        in = (InputStream) _invoke(out);

                        // return the result
                        InputStream r = (InputStream) in;
                        cls = ArrayList.class;
                        return (ArrayList) r.read_value(cls);


                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        return getFilesByDocInstIds(docInstIds, type);

                    } finally {
                        _releaseReply(in);
                    }

                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean isWorkItemSendBack(WorkItemVO workItemVO, UserInfo userInfo) throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class cls = MissiveProcessor.class;
                ServantObject fastpathisWorkItemSendBack__Lcom_mimelor_platform_missive_vo_WorkItemVO_2Lcom_mimelor_common_UserInfo_2 = _servant_preinvoke("isWorkItemSendBack", cls);
                if (fastpathisWorkItemSendBack__Lcom_mimelor_platform_missive_vo_WorkItemVO_2Lcom_mimelor_common_UserInfo_2 == null) {
                    return isWorkItemSendBack(workItemVO, userInfo);
                } else {
                    MissiveProcessor servantContainer = (MissiveProcessor) fastpathisWorkItemSendBack__Lcom_mimelor_platform_missive_vo_WorkItemVO_2Lcom_mimelor_common_UserInfo_2.servant;
                    try {
                        ORB orbCopy = _orb();
                        Object[] copiedReturn = Util.copyObjects(new Object[]{workItemVO, userInfo}, orbCopy);

                        WorkItemVO copiedworkItemVO = (WorkItemVO) copiedReturn[0];
                        UserInfo copieduserInfo = (UserInfo) copiedReturn[1];

                        boolean tmp = servantContainer.isWorkItemSendBack(copiedworkItemVO, copieduserInfo);

                        // A primitive result is returned as is, with no copy.
                        return tmp;
                    } catch (java.lang.Throwable e) {
                        Throwable exCopy = (Throwable) Util.copyObject(e, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(fastpathisWorkItemSendBack__Lcom_mimelor_platform_missive_vo_WorkItemVO_2Lcom_mimelor_common_UserInfo_2);
                    }
                }
            } else {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) _request("isWorkItemSendBack", true);

                        // marshal the parameters into the stream
                        Class cls = WorkItemVO.class;
                        out.write_value(workItemVO, cls);
                        cls = UserInfo.class;
                        // Both objects are sent as valuetypes of their declared classes; a null
                        // argument is sent as a null value.
                        out.write_value(userInfo, cls);

                        // send the request and read the reply
                        in = (InputStream) _invoke(out);

                        // return the result
                        boolean r = in.read_boolean();
                        return r;


                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        return isWorkItemSendBack(workItemVO, userInfo);

                    } finally {
                        _releaseReply(in);
                    }

                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
