package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

/**
 * Client-side stub for MissiveProcessor. Each method takes one of two paths. If the target is in
 * another ORB, it marshals the call over IIOP. If it is local, it calls the servant directly,
 * copying arguments, results and exceptions so the caller still gets pass-by-value behaviour.
 */
public class _MissiveProcessor_Stub extends javax.rmi.CORBA.Stub implements com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor {

    // Cached Class objects for the lazy class-loading blocks below.
    static java.lang.Class class$4;
    static java.lang.Class class$6;
    static java.lang.Class class$14;
    static java.lang.Class class$21;
    static java.lang.Class class$38;
    static java.lang.Class class$42;
    static java.lang.Class class$43;
    static java.lang.Class class$58;
    static java.lang.Class class$61;

    public com.mimelor.common.util.PreparedSql getQueryFlowInstSql(java.util.HashMap condition, boolean externalCtrlFlag) throws java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    // The second argument true means a reply is expected. The operation name is
                    // what the server side dispatches on.
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request ( "getQueryFlowInstSql", true);
                    java.lang.Class $cls$java$util$HashMap = class$4;
                    if (null == $cls$java$util$HashMap) {
                        try {
                            $cls$java$util$HashMap = Class.forName("java.util.HashMap");
                        }
                        catch (java.lang.ClassNotFoundException $ex) {
                            // A missing class is reported as an Error, so it passes through the
                            // checked-exception handling and only rethrow$ sees it.
                            throw new java.lang.NoClassDefFoundError($ex.getMessage());
                        }
                        class$4 = $cls$java$util$HashMap;
                    }
                    // The map is written as a value type and may be null. The order of writes must
                    // match the order the server reads the arguments.
                    $out.write_value(condition, $cls$java$util$HashMap);
                    // Written after the map; moving it would break the argument order.
                    $out.write_boolean(externalCtrlFlag);
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        // Sends the request and blocks for the reply stream.
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        java.lang.Class $cls$com$excellence$common$util$PreparedSql = class$61;
                        if (null == $cls$com$excellence$common$util$PreparedSql) {
                            try {
                                $cls$com$excellence$common$util$PreparedSql = Class.forName("com.mimelor.common.util.PreparedSql");
                            }
                            catch (java.lang.ClassNotFoundException $ex) {
                                throw new java.lang.NoClassDefFoundError($ex.getMessage());
                            }
                            class$61 = $cls$com$excellence$common$util$PreparedSql;
                        }
                        // The reply holds one PreparedSql value, which may be null.
                        com.mimelor.common.util.PreparedSql $result = (com.mimelor.common.util.PreparedSql) $in.read_value($cls$com$excellence$common$util$PreparedSql);
                        return $result;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException $) {
                        // This method declares no application exceptions. Any user exception from
                        // the server is reported by its repository id, read first from the reply,
                        // as UnexpectedException.
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $.getInputStream ();
                        String _id = $in.read_string ();
                        throw new UnexpectedException(_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException $) {
                        // The ORB asked for the request to be sent again. The whole method is
                        // re-entered, including the isLocal check, and this code sets no limit on
                        // how many times that can happen.
                        return getQueryFlowInstSql ( condition,  externalCtrlFlag );
                    }
                    finally {
                        // Runs even when _invoke threw and $in is still null. The reply must be
                        // released on every exit, including the retry and exception paths.
                        _releaseReply($in);
                    }
                }
                catch (org.omg.CORBA.SystemException $ex) {
                    // CORBA system exceptions reach the caller as the matching RemoteException
                    // subtype.
                    throw Util.mapSystemException($ex);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = null;
                java.lang.Class $MissiveProcessorClass = class$6;
                if (null == $MissiveProcessorClass) {
                    try {
                        $MissiveProcessorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    }
                    catch (java.lang.ClassNotFoundException $ex) {
                        throw new java.lang.NoClassDefFoundError($ex.getMessage());
                    }
                    class$6 = $MissiveProcessorClass;
                }
                // The operation name must match the name used on the remote path.
                $so = _servant_preinvoke("getQueryFlowInstSql", $MissiveProcessorClass);
                java.util.HashMap arg0Copy0;
                if ($so == null) {
                    // A null ServantObject means the servant cannot be called in-process after
                    // all. Re-entering the method lets the isLocal check choose the route again.
                    return getQueryFlowInstSql ( condition,  externalCtrlFlag );
                }
                try {
                    // The servant gets its own copy of the map, so changes on either side do not
                    // leak to the other. The boolean is a primitive and needs no copy.
                    arg0Copy0 = (java.util.HashMap) (java.util.HashMap) Util.copyObject(condition, _orb());
                    com.mimelor.common.util.PreparedSql $result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor) $so.servant).getQueryFlowInstSql(arg0Copy0, externalCtrlFlag);
                    // The result is copied as well, so the caller does not share the servant's
                    // object.
                    return (com.mimelor.common.util.PreparedSql) Util.copyObject($result, _orb());
                }
                catch (java.lang.Throwable $ex) {
                    // Any other throwable is copied first, so the caller never holds the servant's
                    // instance, and then converted to its client-side form by wrapException.
                    Throwable $ex1 = (java.lang.Throwable) $ex;
                    $ex1 = (java.lang.Throwable) Util.copyObject($ex1, _orb());
                    throw Util.wrapException($ex1);
                }
                finally {
                    // Releases the servant on every exit, including when the servant call or a
                    // copy throws.
                    _servant_postinvoke($so);
                }
            }
        }
        catch (java.lang.Throwable undeclared$) {
            // Every throwable from either path goes through rethrow$, including the
            // RemoteException forms produced below.
            throw rethrow$(undeclared$);
        }
    }  // getQueryFlowInstSql()

    /**
     * Same two-path pattern as getQueryFlowInstSql, with a String as the second argument.
     */
    public com.mimelor.common.util.PreparedSql getQueryFlowWorkItemSql(java.util.HashMap condition, java.lang.String tab) throws java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request ( "getQueryFlowWorkItemSql", true);
                    java.lang.Class $cls$java$util$HashMap = class$4;
                    if (null == $cls$java$util$HashMap) {
                        try {
                            $cls$java$util$HashMap = Class.forName("java.util.HashMap");
                        }
                        catch (java.lang.ClassNotFoundException $ex) {
                            throw new java.lang.NoClassDefFoundError($ex.getMessage());
                        }
                        class$4 = $cls$java$util$HashMap;
                    }
                    // The map goes first, then tab; both are value types and either may be null.
                    $out.write_value(condition, $cls$java$util$HashMap);
                    java.lang.Class $cls$java$lang$String = class$21;
                    if (null == $cls$java$lang$String) {
                        try {
                            $cls$java$lang$String = Class.forName("java.lang.String");
                        }
                        catch (java.lang.ClassNotFoundException $ex) {
                            throw new java.lang.NoClassDefFoundError($ex.getMessage());
                        }
                        class$21 = $cls$java$lang$String;
                    }
                    // The String is written as a value type, not with write_string, so a null tab
                    // can be sent.
                    $out.write_value(tab, $cls$java$lang$String);
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        java.lang.Class $cls$com$excellence$common$util$PreparedSql = class$61;
                        if (null == $cls$com$excellence$common$util$PreparedSql) {
                            try {
                                $cls$com$excellence$common$util$PreparedSql = Class.forName("com.mimelor.common.util.PreparedSql");
                            }
                            catch (java.lang.ClassNotFoundException $ex) {
                                throw new java.lang.NoClassDefFoundError($ex.getMessage());
                            }
                            class$61 = $cls$com$excellence$common$util$PreparedSql;
                        }
                        com.mimelor.common.util.PreparedSql $result = (com.mimelor.common.util.PreparedSql) $in.read_value($cls$com$excellence$common$util$PreparedSql);
                        return $result;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException $) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $.getInputStream ();
                        String _id = $in.read_string ();
                        throw new UnexpectedException(_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException $) {
                        return getQueryFlowWorkItemSql ( condition,  tab );
                    }
                    finally {
                        _releaseReply($in);
                    }
                }
                catch (org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = null;
                java.lang.Class $MissiveProcessorClass = class$6;
                if (null == $MissiveProcessorClass) {
                    try {
                        $MissiveProcessorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    }
                    catch (java.lang.ClassNotFoundException $ex) {
                        throw new java.lang.NoClassDefFoundError($ex.getMessage());
                    }
                    class$6 = $MissiveProcessorClass;
                }
                $so = _servant_preinvoke("getQueryFlowWorkItemSql", $MissiveProcessorClass);
                // Both copies are assigned inside the try, so they are left unset when the servant
                // turns out not to be local.
                java.util.HashMap arg0Copy0;
                java.lang.String arg1Copy1;
                if ($so == null) {
                    return getQueryFlowWorkItemSql ( condition,  tab );
                }
                try {
                    {
                        // Both arguments are copied in one call, so an object reachable from both
                        // still comes out as a single shared copy, as a remote call would give.
                        Object copyIn[] = Util.copyObjects(new Object[]{condition, tab}, _orb());
                        arg0Copy0 = (java.util.HashMap)copyIn[0];
                        arg1Copy1 = (java.lang.String)copyIn[1];
                    }
                    com.mimelor.common.util.PreparedSql $result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor) $so.servant).getQueryFlowWorkItemSql(arg0Copy0, arg1Copy1);
                    return (com.mimelor.common.util.PreparedSql) Util.copyObject($result, _orb());
                }
                catch (java.lang.Throwable $ex) {
                    Throwable $ex1 = (java.lang.Throwable) $ex;
                    $ex1 = (java.lang.Throwable) Util.copyObject($ex1, _orb());
                    throw Util.wrapException($ex1);
                }
                finally {
                    _servant_postinvoke($so);
                }
            }
        }
        catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }  // getQueryFlowWorkItemSql()

    /**
     * Unlike the two query methods, this one declares three application exceptions. The remote
     * path matches them by repository id; the local path catches them by type.
     */
    public com.mimelor.platform.missive.vo.WorkItemVO newFlowInst(int process_id, com.mimelor.common.UserInfo user, java.lang.String bizType) throws com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcNotExistedException, com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException, com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoProcessRightException, java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request ( "newFlowInst", true);
                    // An IDL long is 32 bits, the same as a Java int, so process_id goes over
                    // unchanged.
                    $out.write_long(process_id);
                    java.lang.Class $cls$com$excellence$common$UserInfo = class$14;
                    if (null == $cls$com$excellence$common$UserInfo) {
                        try {
                            $cls$com$excellence$common$UserInfo = Class.forName("com.mimelor.common.UserInfo");
                        }
                        catch (java.lang.ClassNotFoundException $ex) {
                            throw new java.lang.NoClassDefFoundError($ex.getMessage());
                        }
                        class$14 = $cls$com$excellence$common$UserInfo;
                    }
                    // UserInfo is marshalled by value with its class, so it must be serializable
                    // on both sides.
                    $out.write_value(user, $cls$com$excellence$common$UserInfo);
                    java.lang.Class $cls$java$lang$String = class$21;
                    if (null == $cls$java$lang$String) {
                        try {
                            $cls$java$lang$String = Class.forName("java.lang.String");
                        }
                        catch (java.lang.ClassNotFoundException $ex) {
                            throw new java.lang.NoClassDefFoundError($ex.getMessage());
                        }
                        class$21 = $cls$java$lang$String;
                    }
                    $out.write_value(bizType, $cls$java$lang$String);
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        java.lang.Class $cls$com$excellence$platform$missive$vo$WorkItemVO = class$38;
                        if (null == $cls$com$excellence$platform$missive$vo$WorkItemVO) {
                            try {
                                $cls$com$excellence$platform$missive$vo$WorkItemVO = Class.forName("com.mimelor.platform.missive.vo.WorkItemVO");
                            }
                            catch (java.lang.ClassNotFoundException $ex) {
                                throw new java.lang.NoClassDefFoundError($ex.getMessage());
                            }
                            class$38 = $cls$com$excellence$platform$missive$vo$WorkItemVO;
                        }
                        com.mimelor.platform.missive.vo.WorkItemVO $result = (com.mimelor.platform.missive.vo.WorkItemVO) $in.read_value($cls$com$excellence$platform$missive$vo$WorkItemVO);
                        return $result;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException $) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $.getInputStream ();
                        String _id = $in.read_string ();
                        // These ids must match exactly what the server writes. They use the Ex
                        // suffix in place of Exception. An id that matches none of the three falls
                        // through to UnexpectedException.
                        if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/ProcNotExistedEx:1.0")) {
                            java.lang.Class $cls$com$excellence$platform$missive$session$missiveadmin$exceptions$ProcNotExistedException = class$42;
                            if (null == $cls$com$excellence$platform$missive$session$missiveadmin$exceptions$ProcNotExistedException) {
                                try {
                                    $cls$com$excellence$platform$missive$session$missiveadmin$exceptions$ProcNotExistedException = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcNotExistedException");
                                }
                                catch (java.lang.ClassNotFoundException $ex) {
                                    throw new java.lang.NoClassDefFoundError($ex.getMessage());
                                }
                                class$42 = $cls$com$excellence$platform$missive$session$missiveadmin$exceptions$ProcNotExistedException;
                            }
                            // The exception body follows the id in the same stream, so it must be
                            // read with the matching class before anything else.
                            throw(com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcNotExistedException)$in.read_value($cls$com$excellence$platform$missive$session$missiveadmin$exceptions$ProcNotExistedException);
                        } else if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/AppFolderNotExistedEx:1.0")) {
                            java.lang.Class $cls$com$excellence$platform$missive$session$missiveadmin$exceptions$AppFolderNotExistedException = class$43;
                            if (null == $cls$com$excellence$platform$missive$session$missiveadmin$exceptions$AppFolderNotExistedException) {
                                try {
                                    $cls$com$excellence$platform$missive$session$missiveadmin$exceptions$AppFolderNotExistedException = Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException");
                                }
                                catch (java.lang.ClassNotFoundException $ex) {
                                    throw new java.lang.NoClassDefFoundError($ex.getMessage());
                                }
                                class$43 = $cls$com$excellence$platform$missive$session$missiveadmin$exceptions$AppFolderNotExistedException;
                            }
                            throw(com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException)$in.read_value($cls$com$excellence$platform$missive$session$missiveadmin$exceptions$AppFolderNotExistedException);
                        } else if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/NoProcessRightEx:1.0")) {
                            java.lang.Class $cls$com$excellence$platform$missive$session$missiveprocessor$exceptions$NoProcessRightException = class$58;
                            if (null == $cls$com$excellence$platform$missive$session$missiveprocessor$exceptions$NoProcessRightException) {
                                try {
                                    $cls$com$excellence$platform$missive$session$missiveprocessor$exceptions$NoProcessRightException = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoProcessRightException");
                                }
                                catch (java.lang.ClassNotFoundException $ex) {
                                    throw new java.lang.NoClassDefFoundError($ex.getMessage());
                                }
                                class$58 = $cls$com$excellence$platform$missive$session$missiveprocessor$exceptions$NoProcessRightException;
                            }
                            throw(com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoProcessRightException)$in.read_value($cls$com$excellence$platform$missive$session$missiveprocessor$exceptions$NoProcessRightException);
                        } else throw new UnexpectedException(_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException $) {
                        return newFlowInst ( process_id,  user,  bizType );
                    }
                    finally {
                        _releaseReply($in);
                    }
                }
                catch (org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = null;
                java.lang.Class $MissiveProcessorClass = class$6;
                if (null == $MissiveProcessorClass) {
                    try {
                        $MissiveProcessorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    }
                    catch (java.lang.ClassNotFoundException $ex) {
                        throw new java.lang.NoClassDefFoundError($ex.getMessage());
                    }
                    class$6 = $MissiveProcessorClass;
                }
                $so = _servant_preinvoke("newFlowInst", $MissiveProcessorClass);
                com.mimelor.common.UserInfo arg1Copy1;
                java.lang.String arg2Copy2;
                if ($so == null) {
                    return newFlowInst ( process_id,  user,  bizType );
                }
                try {
                    {
                        // process_id is a primitive and is passed as is; only the object arguments
                        // are copied.
                        Object copyIn[] = Util.copyObjects(new Object[]{user, bizType}, _orb());
                        arg1Copy1 = (com.mimelor.common.UserInfo)copyIn[0];
                        arg2Copy2 = (java.lang.String)copyIn[1];
                    }
                    com.mimelor.platform.missive.vo.WorkItemVO $result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor) $so.servant).newFlowInst(process_id, arg1Copy1, arg2Copy2);
                    return (com.mimelor.platform.missive.vo.WorkItemVO) Util.copyObject($result, _orb());
                }
                catch (com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcNotExistedException $ex) {
                    throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcNotExistedException)Util.copyObject($ex, _orb());
                }
                catch (com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException $ex) {
                    throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException)Util.copyObject($ex, _orb());
                }
                catch (com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoProcessRightException $ex) {
                    throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoProcessRightException)Util.copyObject($ex, _orb());
                }
                catch (java.lang.Throwable $ex) {
                    Throwable $ex1 = (java.lang.Throwable) $ex;
                    $ex1 = (java.lang.Throwable) Util.copyObject($ex1, _orb());
                    throw Util.wrapException($ex1);
                }
                finally {
                    _servant_postinvoke($so);
                }
            }
        }
        catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }  // newFlowInst()

}
