package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import java.io.Serializable;
import javax.rmi.CORBA.Stub;

/**
 * Client stub for the MissiveProcessor remote interface. Each method asks Util.isLocal whether the
 * target lives in this ORB. If not, the call goes over IIOP. If so, the servant is called directly
 * with copied arguments, so remote pass-by-value rules still hold.
 */
public class _MissiveProcessor_Stub
       extends Stub
       implements com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor {

    // Cached Class objects resolved via Class.forName on first use:
    static java.lang.Class class$6;
    /**
     * These fields are filled without locking. Two threads may both call Class.forName, but they
     * get the same Class object, so the race changes nothing.
     */
    static java.lang.Class class$14;
    /**
     * Holds the class for int[]. It is reused for every int[] argument in both methods.
     */
    static java.lang.Class class$34;
    static java.lang.Class class$15;

    static java.lang.Class class$37;

    static java.lang.Class class$33;

    static java.lang.Class class$35;
    static java.lang.Class class$36;
    static java.lang.Class class$19;

    /**
     * Sends the formset ids and returns the CompactFormVO built for them. Only the three declared
     * application exceptions reach the caller as themselves.
     */
    public com.mimelor.platform.missive.vo.CompactFormVO getCompactForm(int[] formsetIds) throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormsetNotUniqueException, com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException, com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException, java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The operation name is the mangled IDL name and must match what the
                        // server dispatches on. true asks for a reply.
                        org.omg.CORBA.portable.OutputStream out = _request("getCompactForm__org_omg_boxedRMI_seq1_long", true);
                        // An int[] travels as a boxed IDL sequence of 32-bit long, which is what
                        // "boxedRMI_seq1_long" in the operation name records.
                        Serializable sIds = cast_array(formsetIds);
                        java.lang.Class theClass;
                        if ((theClass = _MissiveProcessor_Stub.class$34) == null) {
                            try {
                                // "[I" is the JVM name of int[].
                                theClass = (_MissiveProcessor_Stub.class$34 = java.lang.Class.forName("[I"));
                            } catch (ClassNotFoundException e) {
                                // The method does not declare Class.forName's checked exception,
                                // so it is turned into an Error.
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(sIds, theClass);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        // read return value from the reply message:
                        java.lang.Class theClass2;
                        if ((theClass2 = _MissiveProcessor_Stub.class$33) == null) {
                            try {
                                theClass2 = (_MissiveProcessor_Stub.class$33 = java.lang.Class.forName("com.mimelor.platform.missive.vo.CompactFormVO"));
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        // The reply body holds only the return value, read as a CompactFormVO
                        // value.
                        return (com.mimelor.platform.missive.vo.CompactFormVO)in.read_value(theClass2);
                    } catch (org.omg.CORBA.portable.ApplicationException e) {
                        // get the reply stream holding the exception:
                        in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                        // read the repository id of the exception
                        String id = in.read_string();
                        // which exception is it?
                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/FormsetNotUniqueEx:1.0")) {
                            // Repository ids are compared exactly, version suffix included. An id
                            // the server spells differently falls through to UnexpectedException.
                            java.lang.Class theClass3;
                            if ((theClass3 = _MissiveProcessor_Stub.class$35) == null) {
                                try {
                                    theClass3 = (_MissiveProcessor_Stub.class$35 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormsetNotUniqueException"));
                                } catch (ClassNotFoundException e2) {
                                    throw new NoClassDefFoundError(e2.getMessage());
                                }
                            }
                            // The exception body follows the id in the same stream and is read as
                            // a value of the matching class.
                            throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormsetNotUniqueException)in.read_value(theClass3);
                        } else if (id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/PublishVersionNotExistedInFormsetEx:1.0")) {
                            java.lang.Class theClass4;
                            if ((theClass4 = _MissiveProcessor_Stub.class$36) == null) {
                                try {
                                    theClass4 = (_MissiveProcessor_Stub.class$36 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException"));
                                } catch (ClassNotFoundException e2) {
                                    throw new NoClassDefFoundError(e2.getMessage());
                                }
                            }
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException)in.read_value(theClass4);
                        } else if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/WorkItemNotExistedEx:1.0")) {
                            java.lang.Class theClass5;
                            if ((theClass5 = _MissiveProcessor_Stub.class$19) == null) {
                                try {
                                    theClass5 = (_MissiveProcessor_Stub.class$19 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException"));
                                } catch (ClassNotFoundException e2) {
                                    throw new NoClassDefFoundError(e2.getMessage());
                                }
                            }
                            throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException)in.read_value(theClass5);
                        } else {
                            // Any id not listed above becomes an UnexpectedException carrying that
                            // id.
                            throw new java.rmi.UnexpectedException(id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException e) {
                        // RemarshalException means the ORB wants the request sent again, for
                        // example after a location forward. The whole call is repeated
                        // recursively, with no limit in this method.
                        return getCompactForm(formsetIds);
                    } finally {
                        // Runs on every exit. in is still null when the failure came before a
                        // reply arrived.
                        _releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException e) {
                    // CORBA system exceptions are turned into RemoteException equivalents, so
                    // callers see only the declared types.
                    throw javax.rmi.CORBA.Util.mapSystemException(e);
                }
            } else {
                java.lang.Class theClass6;
                if ((theClass6 = _MissiveProcessor_Stub.class$6) == null) {
                    try {
                        theClass6 = (_MissiveProcessor_Stub.class$6 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor"));
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
                // Returns null when the servant cannot be used locally for this call. The method
                // then starts over, which runs the isLocal test again.
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getCompactForm__org_omg_boxedRMI_seq1_long", theClass6);
                if (so == null) {
                    return getCompactForm(formsetIds);
                }
                try {
                    // The argument is copied, so the servant cannot change the caller's array,
                    // just as if it had been marshalled.
                    int[] formsetIds_cpy = (int[])javax.rmi.CORBA.Util.copyObject(formsetIds, _orb());
                    com.mimelor.platform.missive.vo.CompactFormVO $result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)so.servant).getCompactForm(formsetIds_cpy);
                    // The result is copied as well, so the caller shares no state with the
                    // servant.
                    return (com.mimelor.platform.missive.vo.CompactFormVO)javax.rmi.CORBA.Util.copyObject($result, _orb());
                } catch (Throwable ex) {
                    // The thrown object is copied too. Only the declared checked exceptions are
                    // rethrown as they are; everything else goes through wrapException.
                    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormsetNotUniqueException)
                        throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormsetNotUniqueException)exCopy;
                    if (exCopy instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException)
                        throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException)exCopy;
                    if (exCopy instanceof com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException)
                        throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException)exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    // Must follow every _servant_preinvoke that returned a servant, whatever the
                    // outcome.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            // Every Throwable from either path, declared exceptions included, passes through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends the user info, two int[] id arrays, an opinion list and one OpinionInstVO, and returns
     * an ArrayList. WorkItemNotExistedException is not declared here, so only two application ids
     * are recognised.
     */
    public java.util.ArrayList completeWorkItem(com.mimelor.common.UserInfo pUserInfo, int[] itemIds, int[] otherIds, java.util.ArrayList opinionList, com.mimelor.platform.missive.vo.OpinionInstVO opinion) throws com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormsetNotUniqueException, com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException, java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The five arguments below are written in declared order, and the server
                        // reads them in that order. The write order and this operation name must
                        // change together.
                        org.omg.CORBA.portable.OutputStream out = _request("completeWorkItem__com_mimelor_common_UserInfo__org_omg_boxedRMI_seq1_long__org_omg_boxedRMI_seq1_long__java_util_ArrayList__com_mimelor_platform_missive_vo_OpinionInstVO", true);
                        java.lang.Class theClass;
                        if ((theClass = _MissiveProcessor_Stub.class$14) == null) {
                            try {
                                theClass = (_MissiveProcessor_Stub.class$14 = java.lang.Class.forName("com.mimelor.common.UserInfo"));
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(pUserInfo, theClass);
                        Serializable sItemIds = cast_array(itemIds);
                        java.lang.Class theClass7;
                        if ((theClass7 = _MissiveProcessor_Stub.class$34) == null) {
                            try {
                                theClass7 = (_MissiveProcessor_Stub.class$34 = java.lang.Class.forName("[I"));
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(sItemIds, theClass7);
                        Serializable sOtherIds = cast_array(otherIds);
                        java.lang.Class theClass8;
                        // Same cached int[] class as for itemIds.
                        if ((theClass8 = _MissiveProcessor_Stub.class$34) == null) {
                            try {
                                theClass8 = (_MissiveProcessor_Stub.class$34 = java.lang.Class.forName("[I"));
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(sOtherIds, theClass8);
                        java.lang.Class theClass9;
                        // Also used below to read the returned list.
                        if ((theClass9 = _MissiveProcessor_Stub.class$15) == null) {
                            try {
                                theClass9 = (_MissiveProcessor_Stub.class$15 = java.lang.Class.forName("java.util.ArrayList"));
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(opinionList, theClass9);
                        java.lang.Class theClass10;
                        if ((theClass10 = _MissiveProcessor_Stub.class$37) == null) {
                            try {
                                theClass10 = (_MissiveProcessor_Stub.class$37 = java.lang.Class.forName("com.mimelor.platform.missive.vo.OpinionInstVO"));
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(opinion, theClass10);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        // read return value from the reply message:
                        java.lang.Class theClass11;
                        if ((theClass11 = _MissiveProcessor_Stub.class$15) == null) {
                            try {
                                theClass11 = (_MissiveProcessor_Stub.class$15 = java.lang.Class.forName("java.util.ArrayList"));
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        return (java.util.ArrayList)in.read_value(theClass11);
                    } catch (org.omg.CORBA.portable.ApplicationException e) {
                        // get the reply stream holding the exception:
                        in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                        // read the repository id of the exception
                        String id = in.read_string();
                        // which exception is it?
                        if (id.equals("IDL:com/mimelor/platform/missive/session/missiveprocessor/exceptions/FormsetNotUniqueEx:1.0")) {
                            java.lang.Class theClass12;
                            if ((theClass12 = _MissiveProcessor_Stub.class$35) == null) {
                                try {
                                    theClass12 = (_MissiveProcessor_Stub.class$35 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormsetNotUniqueException"));
                                } catch (ClassNotFoundException e2) {
                                    throw new NoClassDefFoundError(e2.getMessage());
                                }
                            }
                            throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormsetNotUniqueException)in.read_value(theClass12);
                        } else if (id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/PublishVersionNotExistedInFormsetEx:1.0")) {
                            java.lang.Class theClass13;
                            if ((theClass13 = _MissiveProcessor_Stub.class$36) == null) {
                                try {
                                    theClass13 = (_MissiveProcessor_Stub.class$36 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException"));
                                } catch (ClassNotFoundException e2) {
                                    throw new NoClassDefFoundError(e2.getMessage());
                                }
                            }
                            throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException)in.read_value(theClass13);
                        } else {
                            // Any other id, including one this method does not declare, becomes an
                            // UnexpectedException.
                            throw new java.rmi.UnexpectedException(id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException e) {
                        // Same retry as in getCompactForm: the request is sent again in full.
                        return completeWorkItem(pUserInfo, itemIds, otherIds, opinionList, opinion);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException e) {
                    throw javax.rmi.CORBA.Util.mapSystemException(e);
                }
            } else {
                java.lang.Class theClass14;
                if ((theClass14 = _MissiveProcessor_Stub.class$6) == null) {
                    try {
                        theClass14 = (_MissiveProcessor_Stub.class$6 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor"));
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("completeWorkItem__com_mimelor_common_UserInfo__org_omg_boxedRMI_seq1_long__org_omg_boxedRMI_seq1_long__java_util_ArrayList__com_mimelor_platform_missive_vo_OpinionInstVO", theClass14);
                if (so == null) {
                    // No local servant for this call, so the method starts over and isLocal is
                    // checked again.
                    return completeWorkItem(pUserInfo, itemIds, otherIds, opinionList, opinion);
                }
                try {
                    // The arguments are packed so that copyObjects copies them in one call, which
                    // keeps sharing between them. If itemIds and otherIds are the same array,
                    // their copies are one array too.
                    java.lang.Object args[] = new java.lang.Object[5];
                    args[0] = pUserInfo;
                    args[1] = itemIds;
                    args[2] = otherIds;
                    args[3] = opinionList;
                    args[4] = opinion;
                    args = (java.lang.Object[])javax.rmi.CORBA.Util.copyObjects(args, _orb());
                    // The copies replace the parameters, so the servant sees only copies and the
                    // caller's objects stay untouched.
                    pUserInfo = (com.mimelor.common.UserInfo)args[0];
                    itemIds = (int[])args[1];
                    otherIds = (int[])args[2];
                    opinionList = (java.util.ArrayList)args[3];
                    opinion = (com.mimelor.platform.missive.vo.OpinionInstVO)args[4];
                    java.util.ArrayList $result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)so.servant).completeWorkItem(pUserInfo, itemIds, otherIds, opinionList, opinion);
                    // The returned list is copied, so later changes by the servant do not reach
                    // the caller.
                    return (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject($result, _orb());
                } catch (Throwable ex) {
                    // Only the two declared checked exceptions pass through unchanged; anything
                    // else goes through wrapException.
                    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormsetNotUniqueException)
                        throw (com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormsetNotUniqueException)exCopy;
                    if (exCopy instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException)
                        throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException)exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    // Pairs with _servant_preinvoke above on every exit, normal or exceptional.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
