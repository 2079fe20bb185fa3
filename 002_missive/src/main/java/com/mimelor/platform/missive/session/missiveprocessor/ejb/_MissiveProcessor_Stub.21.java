package com.mimelor.platform.missive.session.missiveprocessor.ejb;
import javax.rmi.CORBA.Util;

/**
 * Client-side RMI-IIOP stub for MissiveProcessor. Each method goes through the ORB when the target
 * is remote, and calls the servant directly when it is in the same ORB.
 */
public class _MissiveProcessor_Stub
    extends javax.rmi.CORBA.Stub
    implements com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor {
    
    static java.lang.Class class$6;
    static java.lang.Class class$50;
    
    public void unsetDelegant(int arg0, int arg1, short arg2)
        throws java.rmi.RemoteException {
        // any throwable is passed on unchanged by rethrow$
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.InputStream _in = null;
                    try {
                        // The operation name carries IDL type suffixes because unsetDelegant is
                        // overloaded. IIOP tells operations apart by name only, so this string
                        // must match the receiving side exactly. The true flag means the caller
                        // waits for a reply even though the method returns void.
                        final org.omg.CORBA.portable.OutputStream _out = _request("unsetDelegant__long__long__short",true);
                        // Java int goes out as a 32-bit IDL long, and the short goes out as an IDL
                        // short, in declaration order.
                        _out.write_long(arg0);
                        _out.write_long(arg1);
                        _out.write_short(arg2);
                        _invoke(_out);
                        
                    } catch(final org.omg.CORBA.portable.ApplicationException _exception) {
                        // The method declares no application exceptions. Any user exception from
                        // the server is therefore reported only by its repository id, wrapped in
                        // an UnexpectedException.
                        _in = _exception.getInputStream();
                        final java.lang.String _exception_id = _in.read_string();
                        throw new java.rmi.UnexpectedException(_exception_id);
                        
                    } catch(final org.omg.CORBA.portable.RemarshalException _exception) {
                        // The ORB asked for the request to be sent again. The whole method is
                        // re-entered, so the local-or-remote choice is made again as well.
                        unsetDelegant(arg0,arg1,arg2);
                        
                    } finally {
                        // This runs on every path. On a normal void reply, _in is still null here.
                        _releaseReply(_in);
                    }
                } catch(final org.omg.CORBA.SystemException ex) {
                    // CORBA system exceptions are mapped to RemoteException forms before they
                    // reach the caller.
                    throw Util.mapSystemException(ex);
                }
                
            } else {
                // The interface class is looked up once by name and cached in a static field for
                // later calls.
                java.lang.Class _this_Class = class$6;
                if (_this_Class == null) {
                    try {
                        _this_Class = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch(java.lang.ClassNotFoundException ex) {
                        // The checked ClassNotFoundException is turned into an Error because these
                        // methods declare only RemoteException.
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = _this_Class;
                }
                // This returns null when the local servant cannot serve this operation.
                final org.omg.CORBA.portable.ServantObject customServant = _servant_preinvoke("unsetDelegant__long__long__short",_this_Class);
                if (customServant == null) {
                    // Calling again re-runs the isLocal check, so a null servant can send the call
                    // down the remote path.
                    unsetDelegant(arg0,arg1,arg2);
                    return;
                }
                try {
                    ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)customServant.servant).unsetDelegant(arg0,arg1,arg2);
                    return;
                    
                } catch(final java.lang.Throwable _exception) {
                    // The exception is copied before it is rethrown. The caller then gets the same
                    // pass-by-value behaviour as it would for a remote call. The int, short and
                    // boolean arguments need no copy.
                    final java.lang.Throwable _clone = (java.lang.Throwable) Util.copyObject(_exception,_orb());
                    throw Util.wrapException(_clone);
                    
                } finally {
                    // Every successful preinvoke must be matched here, including when the servant
                    // throws.
                    _servant_postinvoke(customServant);
                }
            }
        } catch(java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    public void unsetDelegant(int arg0, int arg1)
        throws java.rmi.RemoteException {
        // any throwable is passed on unchanged by rethrow$
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.InputStream _in = null;
                    try {
                        // This suffix differs from the three-argument overload, and that is the
                        // only thing that separates the two on the wire.
                        final org.omg.CORBA.portable.OutputStream _out = _request("unsetDelegant__long__long",true);
                        _out.write_long(arg0);
                        _out.write_long(arg1);
                        _invoke(_out);
                        
                    } catch(final org.omg.CORBA.portable.ApplicationException _exception) {
                        _in = _exception.getInputStream();
                        final java.lang.String _exception_id = _in.read_string();
                        throw new java.rmi.UnexpectedException(_exception_id);
                        
                    } catch(final org.omg.CORBA.portable.RemarshalException _exception) {
                        unsetDelegant(arg0,arg1);
                        
                    } finally {
                        _releaseReply(_in);
                    }
                } catch(final org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                
            } else {
                java.lang.Class _this_Class = class$6;
                if (_this_Class == null) {
                    try {
                        _this_Class = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch(java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = _this_Class;
                }
                final org.omg.CORBA.portable.ServantObject customServant = _servant_preinvoke("unsetDelegant__long__long",_this_Class);
                if (customServant == null) {
                    unsetDelegant(arg0,arg1);
                    return;
                }
                try {
                    ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)customServant.servant).unsetDelegant(arg0,arg1);
                    return;
                    
                } catch(final java.lang.Throwable _exception) {
                    final java.lang.Throwable _clone = (java.lang.Throwable) Util.copyObject(_exception,_orb());
                    throw Util.wrapException(_clone);
                    
                } finally {
                    _servant_postinvoke(customServant);
                }
            }
        } catch(java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    public com.mimelor.platform.missive.vo.DocAttributesVO getDocAttributesVO(int arg0, int arg1)
        throws java.rmi.RemoteException {
        // any throwable is passed on unchanged by rethrow$
        try {
            if (!Util.isLocal(this)) {
                try {
                    // This is the CORBA 2.3 stream type, because only it offers read_value for
                    // unmarshalling a value type.
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        final org.omg.CORBA.portable.OutputStream _out = _request("getDocAttributesVO",true);
                        _out.write_long(arg0);
                        _out.write_long(arg1);
                        // Unlike the void methods, the reply stream is kept here, so the returned
                        // value can be read from it.
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        // The value class has its own cached lookup, separate from the interface
                        // class.
                        java.lang.Class _vo_Class = class$50;
                        if (_vo_Class == null) {
                            try {
                                _vo_Class = java.lang.Class.forName("com.mimelor.platform.missive.vo.DocAttributesVO");
                            } catch(java.lang.ClassNotFoundException ex) {
                                throw new java.lang.NoClassDefFoundError(ex.getMessage());
                            }
                            class$50 = _vo_Class;
                        }
                        // The expected class is passed so the value can be unmarshalled as
                        // DocAttributesVO.
                        return (com.mimelor.platform.missive.vo.DocAttributesVO)_in.read_value(_vo_Class);
                        
                    } catch(final org.omg.CORBA.portable.ApplicationException _exception) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                        final java.lang.String _exception_id = _in.read_string();
                        throw new java.rmi.UnexpectedException(_exception_id);
                        
                    } catch(final org.omg.CORBA.portable.RemarshalException _exception) {
                        // The retried call's result is returned directly.
                        return getDocAttributesVO(arg0,arg1);
                        
                    } finally {
                        _releaseReply(_in);
                    }
                } catch(final org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                
            } else {
                java.lang.Class _this_Class = class$6;
                if (_this_Class == null) {
                    try {
                        _this_Class = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch(java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = _this_Class;
                }
                final org.omg.CORBA.portable.ServantObject customServant = _servant_preinvoke("getDocAttributesVO",_this_Class);
                if (customServant == null) {
                    return getDocAttributesVO(arg0,arg1);
                }
                try {
                    final com.mimelor.platform.missive.vo.DocAttributesVO _result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)customServant.servant).getDocAttributesVO(arg0,arg1);
                    // The local result is copied, so the caller and the servant never share one
                    // DocAttributesVO instance.
                    return (com.mimelor.platform.missive.vo.DocAttributesVO)Util.copyObject(_result,_orb());
                    
                } catch(final java.lang.Throwable _exception) {
                    final java.lang.Throwable _clone = (java.lang.Throwable) Util.copyObject(_exception,_orb());
                    throw Util.wrapException(_clone);
                    
                } finally {
                    _servant_postinvoke(customServant);
                }
            }
        } catch(java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    public void setWorkItemStatus(int arg0, int arg1, boolean arg2)
        throws java.rmi.RemoteException {
        // any throwable is passed on unchanged by rethrow$
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.InputStream _in = null;
                    try {
                        // There is no suffix because setWorkItemStatus is not overloaded.
                        final org.omg.CORBA.portable.OutputStream _out = _request("setWorkItemStatus",true);
                        _out.write_long(arg0);
                        _out.write_long(arg1);
                        _out.write_boolean(arg2);
                        _invoke(_out);
                        
                    } catch(final org.omg.CORBA.portable.ApplicationException _exception) {
                        _in = _exception.getInputStream();
                        final java.lang.String _exception_id = _in.read_string();
                        throw new java.rmi.UnexpectedException(_exception_id);
                        
                    } catch(final org.omg.CORBA.portable.RemarshalException _exception) {
                        setWorkItemStatus(arg0,arg1,arg2);
                        
                    } finally {
                        _releaseReply(_in);
                    }
                } catch(final org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                
            } else {
                java.lang.Class _this_Class = class$6;
                if (_this_Class == null) {
                    try {
                        _this_Class = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch(java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                    }
                    class$6 = _this_Class;
                }
                final org.omg.CORBA.portable.ServantObject customServant = _servant_preinvoke("setWorkItemStatus",_this_Class);
                if (customServant == null) {
                    setWorkItemStatus(arg0,arg1,arg2);
                    return;
                }
                try {
                    ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)customServant.servant).setWorkItemStatus(arg0,arg1,arg2);
                    return;
                    
                } catch(final java.lang.Throwable _exception) {
                    final java.lang.Throwable _clone = (java.lang.Throwable) Util.copyObject(_exception,_orb());
                    throw Util.wrapException(_clone);
                    
                } finally {
                    _servant_postinvoke(customServant);
                }
            }
        } catch(java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
