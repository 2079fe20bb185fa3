package com.mimelor.platform.missive.session.missiveprocessor.ejb;

// Stub that forwards MissiveProcessor calls over remote invocation or to a local servant.
public class _MissiveProcessor_Stub extends javax.rmi.CORBA.Stub implements MissiveProcessor {

    // cached MissiveProcessor class, loaded on first use
    static Class class$6;
    // cached java.util.List class, loaded on first use
    static Class class$56;

	/**
	 * Fetches the full list, either through an IIOP request or directly from a servant in the same
	 * ORB, with the same copy semantics both ways.
	 */
	public java.util.List getDataTranMainVOFull() throws java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream inS = null;
                    try {
                        // The true flag marks the request as expecting a reply, which _invoke then
                        // waits for.
                        org.omg.CORBA.portable.OutputStream outS =
                            _request("_get_dataTranMainVOFull", true);
                        inS = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outS);
                        // The List class is looked up once and cached in a static field; a missing
                        // class surfaces as an Error, not as the declared RemoteException.
                        if (class$56 == null) {
                            try {
                                class$56 = java.lang.Class.forName("java.util.List");
                            } catch (java.lang.ClassNotFoundException e) {
                                throw new java.lang.NoClassDefFoundError(e.getMessage());
                            }
                        }
                        return (java.util.List)inS.read_value(class$56);
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        // The interface declares only RemoteException, so any application
                        // exception reply is unexpected; only its repository id is read and passed
                        // on in the message.
                        inS = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = inS.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // the ORB asks for the request to be sent again
                        return getDataTranMainVOFull();
                    } finally {
                        // This runs on every exit, including the retry path; inS is still null
                        // when _invoke itself throws, so null reaches _releaseReply then.
                        _releaseReply(inS);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    // ORB system exceptions become java.rmi.RemoteException subclasses so callers
                    // see only the declared exception type.
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                // The interface class is needed so _servant_preinvoke can check that the local
                // servant implements MissiveProcessor.
                if (class$6 == null) {
                    try {
                        class$6 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new java.lang.NoClassDefFoundError(e.getMessage());
                    }
                }
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_dataTranMainVOFull", class$6);
                if (so == null) {
                    // A null servant means the local object cannot serve this call; calling the
                    // method again re-checks isLocal and may take the remote path instead.
                    return getDataTranMainVOFull();
                }
                try {
                    // The result is copied through the ORB so the caller gets call-by-value
                    // semantics, as over the wire, and shares no mutable list with the servant.
                    java.util.List $result = (java.util.List)javax.rmi.CORBA.Util.copyObject(((MissiveProcessor)so.servant).getDataTranMainVOFull(), _orb());
                    return $result;
                } catch (java.lang.Throwable ex) {
                    // The thrown object is copied for the same reason, then converted into the
                    // exception a remote caller would see.
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    // This pairs with the successful _servant_preinvoke above; it is reached only
                    // when so is non-null.
                    _servant_postinvoke(so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            // rethrows the throwable unchanged
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Remote or local lookup by object id; the id is passed through unchanged as a 32-bit value.
	 */
	public java.util.List getDataTranMainVOByObjectId(int missiveObjectId) throws java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream inS = null;
                    try {
                        org.omg.CORBA.portable.OutputStream outS =
                            _request("getDataTranMainVOByObjectId", true);
                        // IDL long is 32 bits, matching Java int, so the id is sent as is with no
                        // range check or narrowing.
                        outS.write_long(missiveObjectId);
                        inS = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outS);
                        if (class$56 == null) {
                            try {
                                class$56 = java.lang.Class.forName("java.util.List");
                            } catch (java.lang.ClassNotFoundException e) {
                                throw new java.lang.NoClassDefFoundError(e.getMessage());
                            }
                        }
                        // read_value expects a serialized value of the given class; a reply of any
                        // other shape fails in the ORB and is mapped below.
                        return (java.util.List)inS.read_value(class$56);
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        inS = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = inS.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // the ORB asks for the request to be sent again
                        return getDataTranMainVOByObjectId(missiveObjectId);
                    } finally {
                        _releaseReply(inS);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                if (class$6 == null) {
                    try {
                        class$6 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new java.lang.NoClassDefFoundError(e.getMessage());
                    }
                }
                // The operation name must match the one used on the remote path so the ORB applies
                // the same dispatch and policies.
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getDataTranMainVOByObjectId", class$6);
                if (so == null) {
                    return getDataTranMainVOByObjectId(missiveObjectId);
                }
                try {
                    // The argument is a primitive and needs no copy; only the returned list is
                    // copied.
                    java.util.List $result = (java.util.List)javax.rmi.CORBA.Util.copyObject(((MissiveProcessor)so.servant).getDataTranMainVOByObjectId(missiveObjectId), _orb());
                    return $result;
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            // rethrows the throwable unchanged
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Same flow as getDataTranMainVOByObjectId under its own operation name; the argument is sent
	 * as a 32-bit long.
	 */
	public java.util.List getDataTranMainVOByOriObjectId(int missiveObjectId) throws java.rmi.RemoteException{
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream inS = null;
                    try {
                        org.omg.CORBA.portable.OutputStream outS =
                            _request("getDataTranMainVOByOriObjectId", true);
                        outS.write_long(missiveObjectId);
                        inS = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outS);
                        if (class$56 == null) {
                            try {
                                class$56 = java.lang.Class.forName("java.util.List");
                            } catch (java.lang.ClassNotFoundException e) {
                                throw new java.lang.NoClassDefFoundError(e.getMessage());
                            }
                        }
                        return (java.util.List)inS.read_value(class$56);
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        inS = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = inS.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // the ORB asks for the request to be sent again
                        return getDataTranMainVOByOriObjectId(missiveObjectId);
                    } finally {
                        _releaseReply(inS);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                if (class$6 == null) {
                    try {
                        class$6 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new java.lang.NoClassDefFoundError(e.getMessage());
                    }
                }
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getDataTranMainVOByOriObjectId", class$6);
                if (so == null) {
                    return getDataTranMainVOByOriObjectId(missiveObjectId);
                }
                try {
                    java.util.List $result = (java.util.List)javax.rmi.CORBA.Util.copyObject(((MissiveProcessor)so.servant).getDataTranMainVOByOriObjectId(missiveObjectId), _orb());
                    return $result;
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            // rethrows the throwable unchanged
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Same flow as getDataTranMainVOByObjectId under its own operation name; the argument is sent
	 * as a 32-bit long.
	 */
	public java.util.List getDataTranMainVOByAimObjectId(int missiveObjectId) throws java.rmi.RemoteException{
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream inS = null;
                    try {
                        org.omg.CORBA.portable.OutputStream outS =
                            _request("getDataTranMainVOByAimObjectId", true);
                        outS.write_long(missiveObjectId);
                        inS = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outS);
                        if (class$56 == null) {
                            try {
                                class$56 = java.lang.Class.forName("java.util.List");
                            } catch (java.lang.ClassNotFoundException e) {
                                throw new java.lang.NoClassDefFoundError(e.getMessage());
                            }
                        }
                        return (java.util.List)inS.read_value(class$56);
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        inS = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = inS.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // the ORB asks for the request to be sent again
                        return getDataTranMainVOByAimObjectId(missiveObjectId);
                    } finally {
                        _releaseReply(inS);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                if (class$6 == null) {
                    try {
                        class$6 = java.lang.Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new java.lang.NoClassDefFoundError(e.getMessage());
                    }
                }
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getDataTranMainVOByAimObjectId", class$6);
                if (so == null) {
                    return getDataTranMainVOByAimObjectId(missiveObjectId);
                }
                try {
                    java.util.List $result = (java.util.List)javax.rmi.CORBA.Util.copyObject(((MissiveProcessor)so.servant).getDataTranMainVOByAimObjectId(missiveObjectId), _orb());
                    return $result;
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            // rethrows the throwable unchanged
            throw rethrow$(undeclared$);
        }
    }

}
