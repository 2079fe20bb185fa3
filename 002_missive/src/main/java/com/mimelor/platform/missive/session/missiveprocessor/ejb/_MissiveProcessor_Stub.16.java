package com.mimelor.platform.missive.session.missiveprocessor.ejb;
import com.mimelor.platform.missive.vo.OpinionInstVO;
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
 * Client-side proxy for MissiveProcessor. Each method either marshals the call over IIOP or, when
 * the target lives in the same ORB, calls the servant directly while keeping pass-by-value
 * semantics.
 */
public class _MissiveProcessor_Stub extends Stub implements com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor {

    public ArrayList getDataHistoryRow(int dataIndex) throws RemoteException {
        org.omg.CORBA_2_3.portable.InputStream istream = null;
        // The locality check chooses between the marshalled remote path and the direct servant
        // path below.
        if (!Util.isLocal(this)) {
            try {
                do {
                    try {
                        // The true flag asks for a reply, so _invoke blocks until the result or an
                        // exception arrives.
                        OutputStream ostream = _request("getDataHistoryRow", true);
                        // The int travels as a 32-bit IDL long, so any int value fits.
                        ostream.write_long(dataIndex);
                        istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
                        return (ArrayList) istream.read_value(ArrayList.class);
                    } catch (ApplicationException applicationexception) {
                        // The operation declares only RemoteException, so any application
                        // exception is reported as unexpected, carrying the repository id read
                        // from the reply.
                        istream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                        String s = istream.read_string();
                        throw new UnexpectedException(s);
                    } catch (RemarshalException _ex) {
                        // The ORB asked for the request to be sent again. Calling the method
                        // afresh rebuilds the request, and this is the only way the surrounding
                        // loop repeats.
                        return getDataHistoryRow(dataIndex);
                    } finally {
                        // istream is still null if _invoke failed before a reply arrived.
                        // Releasing here frees the reply buffer on every exit.
                        _releaseReply(istream);
                    }
                } while (true);
            } catch (SystemException systemexception) {
                // CORBA system exceptions reach the caller as RemoteException subclasses.
                throw Util.mapSystemException(systemexception);
            }
        } else {
            ServantObject servantobject = _servant_preinvoke("getDataHistoryRow", com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor.class);
            // A null servant means the direct call cannot be made. Re-entering the method checks
            // locality again and can fall back to the remote path.
            if (servantobject == null) {
                return getDataHistoryRow(dataIndex);
            }
            try {
                ArrayList arraylist = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor) servantobject.servant).getDataHistoryRow(dataIndex);
                // The result is copied so the caller never shares a mutable list with the servant,
                // just as a remote caller would not.
                ArrayList arraylist1 = (ArrayList) Util.copyObject(arraylist, _orb());
                ArrayList arraylist2 = arraylist1;
                return arraylist2;
            } catch (Throwable throwable) {
                // The exception is copied for the same reason, then wrapped so only
                // RemoteException or unchecked throwables escape.
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            } finally {
                // Must run after every direct call, including failures, to pair with
                // _servant_preinvoke.
                _servant_postinvoke(servantobject);
            }
        }
    }

    public void setTextModeInInst(int index, String str) throws RemoteException {
        org.omg.CORBA_2_3.portable.InputStream istream = null;
        if (!Util.isLocal(this)) {
            try {
                do {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream ostream = (org.omg.CORBA_2_3.portable.OutputStream) _request("setTextModeInInst", true);
                        ostream.write_long(index);
                        // The String is written as a value type, so a null str can be sent.
                        ostream.write_value(((java.io.Serializable) (str)), String.class);
                        _invoke(ostream);
                        return;
                    } catch (ApplicationException applicationexception) {
                        istream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                        String s = istream.read_string();
                        throw new UnexpectedException(s);
                    } catch (RemarshalException _ex) {
                        // The re-sent call returns nothing, so the method returns right after it.
                        setTextModeInInst(index, str);
                        return;
                    } finally {
                        _releaseReply(istream);
                    }
                } while (true);
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        } else {
            ServantObject servantobject = _servant_preinvoke("setTextModeInInst", com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor.class);
            if (servantobject == null) {
                setTextModeInInst(index, str);
                return;
            }
            try {
                ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor) servantobject.servant).setTextModeInInst(index, str);
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            } finally {
                _servant_postinvoke(servantobject);
            }
            return;
        }
    }

    public OpinionInstVO setOpinionInstVO(OpinionInstVO opinioninstvo) throws RemoteException {
        org.omg.CORBA_2_3.portable.InputStream istream = null;
        if (!Util.isLocal(this)) {
            try {
                do {
                    try {
                        // The operation name includes the parameter type. It must match exactly in
                        // the local lookup below and on the server.
                        org.omg.CORBA_2_3.portable.OutputStream ostream = (org.omg.CORBA_2_3.portable.OutputStream) _request("setOpinionInstVO__com_mimelor_platform_missive_vo_OpinionInstVO", true);
                        ostream.write_value(((java.io.Serializable) (opinioninstvo)), OpinionInstVO.class);
                        istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
                        return (OpinionInstVO) istream.read_value(OpinionInstVO.class);
                    } catch (ApplicationException applicationexception) {
                        istream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                        String s = istream.read_string();
                        throw new UnexpectedException(s);
                    } catch (RemarshalException _ex) {
                        return setOpinionInstVO(opinioninstvo);
                    } finally {
                        _releaseReply(istream);
                    }
                } while (true);
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        } else {
            ServantObject servantobject = _servant_preinvoke("setOpinionInstVO__com_mimelor_platform_missive_vo_OpinionInstVO", com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor.class);
            if (servantobject == null) {
                return setOpinionInstVO(opinioninstvo);
            }
            try {
                // The argument is copied before the servant sees it, so changes made by the
                // servant never reach the caller's object. The result is copied for the same
                // reason.
                OpinionInstVO opinioninstvo1 = (OpinionInstVO) Util.copyObject(opinioninstvo, _orb());
                OpinionInstVO opinioninstvo2 = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor) servantobject.servant).setOpinionInstVO(opinioninstvo1);
                OpinionInstVO opinioninstvo3 = (OpinionInstVO) Util.copyObject(opinioninstvo2, _orb());
                OpinionInstVO opinioninstvo4 = opinioninstvo3;
                return opinioninstvo4;
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

    public ArrayList getOpinionInstVOsByInstId(int instId) throws RemoteException {
        org.omg.CORBA_2_3.portable.InputStream istream = null;
        if (!Util.isLocal(this)) {
            try {
                do {
                    try {
                        OutputStream ostream = _request("getOpinionInstVOsByInstId", true);
                        ostream.write_long(instId);
                        istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
                        return (ArrayList) istream.read_value(ArrayList.class);
                    } catch (ApplicationException applicationexception) {
                        istream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                        String s = istream.read_string();
                        throw new UnexpectedException(s);
                    } catch (RemarshalException _ex) {
                        return getOpinionInstVOsByInstId(instId);
                    } finally {
                        _releaseReply(istream);
                    }
                } while (true);
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        } else {
            ServantObject servantobject = _servant_preinvoke("getOpinionInstVOsByInstId", com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor.class);
            if (servantobject == null) {
                return getOpinionInstVOsByInstId(instId);
            }
            try {
                ArrayList arraylist = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor) servantobject.servant).getOpinionInstVOsByInstId(instId);
                ArrayList arraylist1 = (ArrayList) Util.copyObject(arraylist, _orb());
                ArrayList arraylist2 = arraylist1;
                return arraylist2;
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
    }
}
