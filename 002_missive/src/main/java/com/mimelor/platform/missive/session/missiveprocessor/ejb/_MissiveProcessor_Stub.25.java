package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.vo.FileVO;
import com.mimelor.platform.missive.vo.WorkItemVO;
import com.mimelor.platform.missive.vo.WorkLogVO;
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

// Each stub method sends the call over the ORB when the target is remote; when it is local,
// it calls the servant directly on copies of the arguments.
public class _MissiveProcessor_Stub extends Stub implements MissiveProcessor {
    /**
     * Class objects cached on first use. Each field is filled lazily by the ternaries below; a
     * racing write is harmless because it always stores the same class.
     */
    static Class class$6;
    static Class class$14;
    static Class class$15;
    static Class class$38;
    static Class class$46;
    static Class class$53;

    /**
     * Sends a work log and the caller's user info, and returns the stored log. Both arguments are
     * passed by value in either path.
     */
    public WorkLogVO addWorkLog(com.mimelor.platform.missive.vo.WorkLogVO workLog, com.mimelor.common.UserInfo userInfo) throws RemoteException {
        try {
            // A remote target goes through the ORB request below. A local one falls through to the
            // direct servant call.
            if( !Util.isLocal( this )){
                try {
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                        // The true flag asks for a reply. The values must be written in the order
                        // the server reads them: workLog first, then userInfo.
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) this._request( "addWorkLog", true );
                        _os.write_value(workLog, ((class$53 != null) ? class$53:
                                                    (class$53 = com.mimelor.platform.missive.vo.WorkLogVO.class)));
                        _os.write_value(userInfo, ((class$14 != null) ? class$14:
                                                    (class$14 = com.mimelor.common.UserInfo.class)));

                        // Sends the request and blocks until the reply stream comes back.
                        _is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_os);

                        WorkLogVO _result = (WorkLogVO) _is.read_value(((class$53 != null) ? class$53:
                                                        (class$53 = com.mimelor.platform.missive.vo.WorkLogVO.class)) );
                        return _result;

                    } catch (final ApplicationException exception) {
                        // The reply stream of an application exception starts with its repository
                        // id string. That id is the only detail passed on, since this interface
                        // declares nothing but RemoteException.
                        _is = (org.omg.CORBA_2_3.portable.InputStream)exception.getInputStream();
                        final String exView = _is.read_string();
                        throw new UnexpectedException(exView);

                    }catch (final RemarshalException remarshal) {
                        // the ORB asks for the request to be sent again
                        return addWorkLog(workLog, userInfo);
                    } finally {
                        // Runs on every exit, including after an ApplicationException. _is is
                        // still null if _invoke itself failed.
                        this._releaseReply(_is);
                    }
                }catch (final SystemException exception) {
                    // ORB system exceptions reach the caller as RemoteException subclasses.
                    throw Util.mapSystemException(exception);
                }
            }

            final Class cls = (class$6 != null) ? class$6 :
                                (class$6 = com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor.class);
            // A null result means the servant cannot be used in-process for this call. The method
            // is then called again, which repeats the isLocal check and may take the remote path.
            final ServantObject servant = _servant_preinvoke( "addWorkLog", cls );
            if( servant == null ){
                return addWorkLog(workLog, userInfo);
            }
            try {
                // Both arguments are copied in one call so that any object they share stays shared
                // in the copies. The servant's changes then never reach the caller's objects.
                final Object[] parameters = Util.copyObjects(new Object[] {workLog, userInfo}, this._orb());
                final WorkLogVO workLog_copy = (WorkLogVO) parameters[0];
                final com.mimelor.common.UserInfo userInfo_copy = (com.mimelor.common.UserInfo) parameters[1];

                final WorkLogVO _result = ((MissiveProcessor) servant.servant).addWorkLog(workLog_copy, userInfo_copy);
                // The result is copied too, so the caller holds no reference into servant state.
                return (WorkLogVO) Util.copyObject(_result, this._orb());
            } catch( final Throwable throwable ) {
                 // The exception is copied like any other return value before it is wrapped for
                 // the caller.
                 final Throwable thr = (Throwable) Util.copyObject(throwable, this._orb());
                 throw Util.wrapException(thr) ;
            } finally {
                 // This is reached only with a non-null servant, so every successful
                 // _servant_preinvoke gets exactly one matching postinvoke, even when the servant
                 // throws.
                 this._servant_postinvoke(servant);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    } //-- addWorkLog

    /**
     * Returns the work logs matching the three ids.
     */
    public ArrayList getWorkLogsByConditions(int documentId, int workItemId, int userDataId) throws RemoteException {
        try {
            if( !Util.isLocal( this )){
                try {
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                        OutputStream _os = this._request( "getWorkLogsByConditions", true );
                        // Java int and IDL long are both 32-bit, so each id goes over the wire
                        // unchanged. The order is documentId, workItemId, userDataId.
                        _os.write_long(documentId);
                        _os.write_long(workItemId);
                        _os.write_long(userDataId);

                        _is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_os);

                        ArrayList _result = (ArrayList) _is.read_value(((class$15 != null) ? class$15:
                                                        (class$15 = java.util.ArrayList.class)) );
                        return _result;

                    } catch (final ApplicationException exception) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream)exception.getInputStream();
                        final String exView = _is.read_string();
                        throw new UnexpectedException(exView);

                    }catch (final RemarshalException remarshal) {
                        // the ORB asks for the request to be sent again
                        return getWorkLogsByConditions(documentId, workItemId, userDataId);
                    } finally {
                        this._releaseReply(_is);
                    }
                }catch (final SystemException exception) {
                    throw Util.mapSystemException(exception);
                }
            }

            final Class cls = (class$6 != null) ? class$6 :
                                (class$6 = com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor.class);
            final ServantObject servant = _servant_preinvoke( "getWorkLogsByConditions", cls );
            if( servant == null ){
                return getWorkLogsByConditions(documentId, workItemId, userDataId);
            }
            try {
                // The arguments are all primitives, so no copy is needed before the local call.
                // Only the returned list is copied.
                final ArrayList _result = ((MissiveProcessor) servant.servant).getWorkLogsByConditions(documentId, workItemId, userDataId);
                return (ArrayList) Util.copyObject(_result, this._orb());
            } catch( final Throwable throwable ) {
                 final Throwable thr = (Throwable) Util.copyObject(throwable, this._orb());
                 throw Util.wrapException(thr) ;
            } finally {
                 this._servant_postinvoke(servant);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    } //-- getWorkLogsByConditions

    /**
     * Returns a FileVO for the work item. userInfo and workItem are passed by value; workItemId is
     * sent as a 32-bit IDL long.
     */
    public FileVO setFileForOriginalFile(int workItemId, com.mimelor.common.UserInfo userInfo, WorkItemVO workItem) throws RemoteException {
        try {
            if( !Util.isLocal( this )){
                try {
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) this._request( "setFileForOriginalFile", true );
                        // The server reads in this order: workItemId, userInfo, workItem.
                        _os.write_long(workItemId);
                        _os.write_value(userInfo, ((class$14 != null) ? class$14:
                                                    (class$14 = com.mimelor.common.UserInfo.class)));
                        _os.write_value(workItem, ((class$38 != null) ? class$38:
                                                    (class$38 = com.mimelor.platform.missive.vo.WorkItemVO.class)));

                        _is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_os);

                        FileVO _result = (FileVO) _is.read_value(((class$46 != null) ? class$46:
                                                        (class$46 = com.mimelor.platform.missive.vo.FileVO.class)) );
                        return _result;

                    } catch (final ApplicationException exception) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream)exception.getInputStream();
                        final String exView = _is.read_string();
                        throw new UnexpectedException(exView);

                    }catch (final RemarshalException remarshal) {
                        // the ORB asks for the request to be sent again
                        return setFileForOriginalFile(workItemId, userInfo, workItem);
                    } finally {
                        this._releaseReply(_is);
                    }
                }catch (final SystemException exception) {
                    throw Util.mapSystemException(exception);
                }
            }

            final Class cls = (class$6 != null) ? class$6 :
                                (class$6 = com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor.class);
            final ServantObject servant = _servant_preinvoke( "setFileForOriginalFile", cls );
            if( servant == null ){
                return setFileForOriginalFile(workItemId, userInfo, workItem);
            }
            try {
                // workItemId is a primitive and is passed as is. The array order fixes the indexes
                // below: 0 is userInfo and 1 is workItem.
                final Object[] parameters = Util.copyObjects(new Object[] {userInfo, workItem}, this._orb());
                final com.mimelor.common.UserInfo userInfo_copy = (com.mimelor.common.UserInfo) parameters[0];
                final WorkItemVO workItem_copy = (WorkItemVO) parameters[1];

                final FileVO _result = ((MissiveProcessor) servant.servant).setFileForOriginalFile(workItemId, userInfo_copy, workItem_copy);
                return (FileVO) Util.copyObject(_result, this._orb());
            } catch( final Throwable throwable ) {
                 final Throwable thr = (Throwable) Util.copyObject(throwable, this._orb());
                 throw Util.wrapException(thr) ;
            } finally {
                 this._servant_postinvoke(servant);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    } //-- setFileForOriginalFile

    /**
     * Takes the same arguments as setFileForOriginalFile and follows the same wire order and
     * copying rules.
     */
    public FileVO unSetFileForOriginalFile(int workItemId, com.mimelor.common.UserInfo userInfo, WorkItemVO workItem) throws RemoteException {
        try {
            if( !Util.isLocal( this )){
                try {
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) this._request( "unSetFileForOriginalFile", true );
                        _os.write_long(workItemId);
                        _os.write_value(userInfo, ((class$14 != null) ? class$14:
                                                    (class$14 = com.mimelor.common.UserInfo.class)));
                        _os.write_value(workItem, ((class$38 != null) ? class$38:
                                                    (class$38 = com.mimelor.platform.missive.vo.WorkItemVO.class)));

                        _is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_os);

                        FileVO _result = (FileVO) _is.read_value(((class$46 != null) ? class$46:
                                                        (class$46 = com.mimelor.platform.missive.vo.FileVO.class)) );
                        return _result;

                    } catch (final ApplicationException exception) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream)exception.getInputStream();
                        final String exView = _is.read_string();
                        throw new UnexpectedException(exView);

                    }catch (final RemarshalException remarshal) {
                        // the ORB asks for the request to be sent again
                        return unSetFileForOriginalFile(workItemId, userInfo, workItem);
                    } finally {
                        this._releaseReply(_is);
                    }
                }catch (final SystemException exception) {
                    throw Util.mapSystemException(exception);
                }
            }

            final Class cls = (class$6 != null) ? class$6 :
                                (class$6 = com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor.class);
            final ServantObject servant = _servant_preinvoke( "unSetFileForOriginalFile", cls );
            if( servant == null ){
                return unSetFileForOriginalFile(workItemId, userInfo, workItem);
            }
            try {
                // Index 0 is userInfo and index 1 is workItem. The primitive workItemId is not
                // copied.
                final Object[] parameters = Util.copyObjects(new Object[] {userInfo, workItem}, this._orb());
                final com.mimelor.common.UserInfo userInfo_copy = (com.mimelor.common.UserInfo) parameters[0];
                final WorkItemVO workItem_copy = (WorkItemVO) parameters[1];

                final FileVO _result = ((MissiveProcessor) servant.servant).unSetFileForOriginalFile(workItemId, userInfo_copy, workItem_copy);
                return (FileVO) Util.copyObject(_result, this._orb());
            } catch( final Throwable throwable ) {
                 final Throwable thr = (Throwable) Util.copyObject(throwable, this._orb());
                 throw Util.wrapException(thr) ;
            } finally {
                 this._servant_postinvoke(servant);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    } //-- unSetFileForOriginalFile

} //-- _MissiveProcessor_Stub
