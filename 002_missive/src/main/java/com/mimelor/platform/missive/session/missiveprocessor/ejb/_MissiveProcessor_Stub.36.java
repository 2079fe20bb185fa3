package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.platform.missive.vo.FlowInstVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;

import java.util.ArrayList;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side stub for MissiveProcessor. Each method takes one of two paths: a direct call to a
 * servant in the same process, with arguments and results copied, or a marshalled IIOP request.
 */
public class _MissiveProcessor_Stub extends javax.rmi.CORBA.Stub implements com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor {

    public ArrayList getNextRoutesByActivityID(int activityId, FormSetInstVO fsiVO, FlowInstVO fiVO) throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so_ = _servant_preinvoke("getNextRoutesByActivityID", (class$6 == null ? (class$6 = com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor.class) : class$6));
            // A null servant means the local call cannot go ahead. Calling the method again runs
            // the isLocal check once more and may then take the remote path.
            if (_so_ == null) return getNextRoutesByActivityID(activityId, fsiVO, fiVO);
            try {
                // Copying keeps pass-by-value behaviour, so the servant never changes the caller's
                // objects. Both values go through one call so that any reference they share is
                // still shared in the copies. activityId is a primitive and needs no copy.
                Object[] _args = Util.copyObjects(new Object[] { fsiVO, fiVO }, _orb());
                fsiVO = (com.mimelor.platform.missive.vo.FormSetInstVO) _args[0];
                fiVO = (com.mimelor.platform.missive.vo.FlowInstVO) _args[1];
                ArrayList _result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor) _so_.servant).getNextRoutesByActivityID(activityId, fsiVO, fiVO);
                // The result is copied too, so the caller holds nothing that the servant still
                // uses.
                return (ArrayList) Util.copyObject(_result, _orb());
            } catch (Throwable _ex_) {
                Throwable _exCopy_ = (Throwable) Util.copyObject(_ex_, _orb());
                // Only the declared ActivityNotExistedException is rethrown as it is. Any other
                // throwable is wrapped by wrapException.
                if (_exCopy_ instanceof com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException)
                    throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException) _exCopy_; else
                    throw Util.wrapException(_exCopy_);
            } finally {
                // This always runs, so every successful _servant_preinvoke is matched by a
                // postinvoke.
                _servant_postinvoke(_so_);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_ = null;
            org.omg.CORBA_2_3.portable.OutputStream _out_ = null;
            try {
                _out_ = (org.omg.CORBA_2_3.portable.OutputStream) _request("getNextRoutesByActivityID", true);
                // Write order must match the order the server reads in: the int first, then the
                // two values.
                _out_.write_long(activityId);
                _out_.write_value(fsiVO, (class$7 == null ? (class$7 = com.mimelor.platform.missive.vo.FormSetInstVO.class) : class$7));
                _out_.write_value(fiVO, (class$60 == null ? (class$60 = com.mimelor.platform.missive.vo.FlowInstVO.class) : class$60));
                _in_ = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_);
                ArrayList _result;
                _result = (ArrayList) _in_.read_value((class$15 == null ? (class$15 = java.util.ArrayList.class) : class$15));
                return (ArrayList) _result;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in_ = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                String _id = _in_.read_string();
                // The repository ID has to match the server's string exactly. Any other ID becomes
                // an UnexpectedException carrying that ID.
                if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/ActivityNotExistedEx:1.0")) throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException) _in_.read_value((class$25 == null ? (class$25 = com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException.class) : class$25)); else throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // A RemarshalException means the request has to be sent again, so the whole call
                // is repeated.
                return getNextRoutesByActivityID(activityId, fsiVO, fiVO);
            } finally {
                // Runs on every path, including before any reply has been received.
                _releaseReply(_in_);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // A CORBA SystemException reaches the caller as the RemoteException that Util maps it
            // to.
            throw Util.mapSystemException(ex);
        }
    }

    public void completeWorkItemAsync(com.mimelor.common.UserInfo userInfo, int workItemId, ArrayList activityInsts, java.util.Map vMap, boolean enforceAssignment, int splitNum) throws java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so_ = _servant_preinvoke("completeWorkItemAsync", (class$6 == null ? (class$6 = com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor.class) : class$6));
            if (_so_ == null) {
                completeWorkItemAsync(userInfo, workItemId, activityInsts, vMap, enforceAssignment, splitNum);
                return;
            }
            try {
                Object[] _args = Util.copyObjects(new Object[] { userInfo, activityInsts, vMap }, _orb());
                userInfo = (com.mimelor.common.UserInfo) _args[0];
                activityInsts = (java.util.ArrayList) _args[1];
                vMap = (java.util.Map) _args[2];
                ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor) _so_.servant).completeWorkItemAsync(userInfo, workItemId, activityInsts, vMap, enforceAssignment, splitNum);
            } catch (Throwable _ex_) {
                Throwable _exCopy_ = (Throwable) Util.copyObject(_ex_, _orb());
                // Only RemoteException is declared, so every servant failure is wrapped.
                throw Util.wrapException(_exCopy_);
            } finally {
                _servant_postinvoke(_so_);
            }
            return;
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_ = null;
            org.omg.CORBA_2_3.portable.OutputStream _out_ = null;
            try {
                _out_ = (org.omg.CORBA_2_3.portable.OutputStream) _request("completeWorkItemAsync", true);
                _out_.write_value(userInfo, (class$14 == null ? (class$14 = com.mimelor.common.UserInfo.class) : class$14));
                _out_.write_long(workItemId);
                _out_.write_value(activityInsts, (class$15 == null ? (class$15 = java.util.ArrayList.class) : class$15));
                // A Map that does not implement Serializable fails this cast with a
                // ClassCastException. That exception is not mapped to a RemoteException.
                _out_.write_value((java.io.Serializable) vMap, (class$59 == null ? (class$59 = java.util.Map.class) : class$59));
                _out_.write_boolean(enforceAssignment);
                _out_.write_long(splitNum);
                _invoke(_out_);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in_ = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                String _id = _in_.read_string();
                // No application exceptions are declared, so any one that arrives is unexpected.
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // Once the retry returns, control falls through and the method returns normally.
                completeWorkItemAsync(userInfo, workItemId, activityInsts, vMap, enforceAssignment, splitNum);
            } finally {
                _releaseReply(_in_);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    public ArrayList getWorkItemVOByFlowInstId(int flowInstID) throws java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so_ = _servant_preinvoke("getWorkItemVOByFlowInstId", (class$6 == null ? (class$6 = com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor.class) : class$6));
            if (_so_ == null) return getWorkItemVOByFlowInstId(flowInstID);
            try {
                ArrayList _result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor) _so_.servant).getWorkItemVOByFlowInstId(flowInstID);
                return (ArrayList) Util.copyObject(_result, _orb());
            } catch (Throwable _ex_) {
                Throwable _exCopy_ = (Throwable) Util.copyObject(_ex_, _orb());
                throw Util.wrapException(_exCopy_);
            } finally {
                _servant_postinvoke(_so_);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_ = null;
            // Only an int is written here, so the plain OutputStream type is enough.
            org.omg.CORBA.portable.OutputStream _out_ = null;
            try {
                _out_ = _request("getWorkItemVOByFlowInstId", true);
                _out_.write_long(flowInstID);
                _in_ = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_);
                ArrayList _result;
                _result = (ArrayList) _in_.read_value((class$15 == null ? (class$15 = java.util.ArrayList.class) : class$15));
                return (ArrayList) _result;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in_ = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                String _id = _in_.read_string();
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                return getWorkItemVOByFlowInstId(flowInstID);
            } finally {
                _releaseReply(_in_);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    // Lazily cached Class objects used for servant lookup and value marshalling
    static java.lang.Class class$6 = null;

    static java.lang.Class class$7 = null;

    static java.lang.Class class$14 = null;

    static java.lang.Class class$15 = null;

    static java.lang.Class class$25 = null;

    static java.lang.Class class$59 = null;

    static java.lang.Class class$60 = null;
}
