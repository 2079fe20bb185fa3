package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

// RMI-IIOP stub for MissiveProcessor: remote calls that look up data-transfer records by origin and
// aim object ids and by type, and the call that deletes a data-transfer record by object id. Each
// call runs on a colocated servant when there is one, otherwise it sends the request over the wire.
public class _MissiveProcessor_Stub extends Stub implements MissiveProcessor {
    // Cached class objects, loaded by name on first use
    static Class class$6;
    static Class class$56;

    /**
     * Looks up the records for one origin object id and type. Runs on the colocated servant when
     * the ORB allows it, otherwise as an IIOP request.
     */
    public java.util.List getDataTranMainVOByOriObjectIdAndType(int oriObjectId, int type) throws java.rmi.RemoteException{
        try {
            if (Util.isLocal(this)) {
                // The class is cached in a static field without locking. Two threads may both load
                // it, but either way the same MissiveProcessor class ends up stored.
                Class<?> c = class$6;
                if(c == null){
                    try{
                        c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch(ClassNotFoundException e){
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = c;
                }
                // The operation name must match the name the server dispatches on. Renaming it
                // here alone breaks both local and remote calls.
                ServantObject so = _servant_preinvoke("getDataTranMainVOByOriObjectIdAndType", c);
                // A null servant means the local call cannot proceed, so the method starts over
                // and checks isLocal again.
                if (so == null)
                    return getDataTranMainVOByOriObjectIdAndType(oriObjectId, type);
                try {
                    List $result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)so.servant).getDataTranMainVOByOriObjectIdAndType(oriObjectId, type);
                    // The list is copied through the ORB so the caller gets by-value semantics,
                    // just as over the wire. Without the copy, the caller and the servant would
                    // share one list.
                    return (List)Util.copyObject($result, _orb());
                } catch(Throwable ex) {
                    // The thrown exception is copied for the same reason before it is wrapped and
                    // rethrown.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    // This must run after every successful preinvoke, including when the servant
                    // throws.
                    _servant_postinvoke(so);
                }
            } else {
                try {
                    // The CORBA_2_3 stream type is needed because read_value(Class) is only
                    // defined there.
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {                    
                        // The true flag asks for a reply, since the call returns a value.
                        OutputStream out = _request("getDataTranMainVOByOriObjectIdAndType", true);
                        // Each int is written as a 32-bit IDL long. The write order must match the
                        // order the server reads the arguments.
                        out.write_long(oriObjectId);
                        out.write_long(type);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        Class c = class$56;
                        if (c == null) {
                            try {
                                c = Class.forName("java.util.List");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$56 = c;
                        }
                        // The reply is read as a value type of class List.
                        return (List)in.read_value(c);
                    } catch(ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        // The method declares no application exceptions, so any user exception the
                        // server raises is reported by its repository id inside an
                        // UnexpectedException.
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException ex) {
                        // The ORB asked for the request to be sent again, so the whole call is
                        // repeated with the same arguments.
                        return getDataTranMainVOByOriObjectIdAndType(oriObjectId, type);
                    } finally {
                        // This releases the reply stream on every exit path, including the
                        // exception paths where the stream came from the ApplicationException.
                        _releaseReply(in);
                    }
                } catch(SystemException ex) {
                    // CORBA system exceptions are turned into the RemoteException family that
                    // callers of this interface expect.
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same flow as the origin lookup, but keyed by the aim object id.
     */
    public java.util.List getDataTranMainVOByAimObjectIdAndType(int aimObjectId, int type) throws java.rmi.RemoteException{
        try {
            if (Util.isLocal(this)) {
                Class<?> c = class$6;
                if(c == null){
                    try{
                        c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch(ClassNotFoundException e){
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = c;
                }
                ServantObject so = _servant_preinvoke("getDataTranMainVOByAimObjectIdAndType", c);
                if (so == null)
                    return getDataTranMainVOByAimObjectIdAndType(aimObjectId, type);
                try {
                    List $result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)so.servant).getDataTranMainVOByAimObjectIdAndType(aimObjectId, type);
                    return (List)Util.copyObject($result, _orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {                    
                        // The operation name must match the server's name for this operation.
                        OutputStream out = _request("getDataTranMainVOByAimObjectIdAndType", true);
                        out.write_long(aimObjectId);
                        out.write_long(type);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        Class c = class$56;
                        if (c == null) {
                            try {
                                c = Class.forName("java.util.List");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$56 = c;
                        }
                        return (List)in.read_value(c);
                    } catch(ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException ex) {
                        return getDataTranMainVOByAimObjectIdAndType(aimObjectId, type);
                    } finally {
                        _releaseReply(in);
                    }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Looks up the records that match both the origin id and the aim id for the given type. The
     * three ints go on the wire in parameter order.
     */
    public java.util.List getByOriObjectIdAndAimObjectIdAndType(int oriObjectId, int aimObjectId, int type) throws java.rmi.RemoteException{
        try {
            if (Util.isLocal(this)) {
                Class<?> c = class$6;
                if(c == null){
                    try{
                        c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch(ClassNotFoundException e){
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = c;
                }
                ServantObject so = _servant_preinvoke("getByOriObjectIdAndAimObjectIdAndType", c);
                if (so == null)
                    return getByOriObjectIdAndAimObjectIdAndType(oriObjectId, aimObjectId, type);
                try {
                    List $result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)so.servant).getByOriObjectIdAndAimObjectIdAndType(oriObjectId, aimObjectId, type);
                    return (List)Util.copyObject($result, _orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {                    
                        OutputStream out = _request("getByOriObjectIdAndAimObjectIdAndType", true);
                        out.write_long(oriObjectId);
                        out.write_long(aimObjectId);
                        out.write_long(type);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        Class c = class$56;
                        if (c == null) {
                            try {
                                c = Class.forName("java.util.List");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$56 = c;
                        }
                        return (List)in.read_value(c);
                    } catch(ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException ex) {
                        return getByOriObjectIdAndAimObjectIdAndType(oriObjectId, aimObjectId, type);
                    } finally {
                        _releaseReply(in);
                    }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Deletes by object id and returns the servant's boolean result.
     */
    public boolean delDataTranByObjectId(int objectId) throws java.rmi.RemoteException{
        try {
            if (Util.isLocal(this)) {
                Class<?> c = class$6;
                if(c == null){
                    try{
                        c = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    } catch(ClassNotFoundException e){
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$6 = c;
                }
                ServantObject so = _servant_preinvoke("delDataTranByObjectId", c);
                if (so == null)
                    return delDataTranByObjectId(objectId);
                try {
                    boolean $result = ((com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)so.servant).delDataTranByObjectId(objectId);
                    // A primitive boolean needs no ORB copy, unlike the List results above.
                    return $result;
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                try {
                    // A plain portable InputStream is enough here because only a boolean is read,
                    // with no value type.
                    InputStream in = null;
                    try {                    
                        OutputStream out = _request("delDataTranByObjectId", true);
                        out.write_long(objectId);
                        in = _invoke(out);
                        return in.read_boolean();
                    } catch(ApplicationException ex) {
                        in = ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException ex) {
                        return delDataTranByObjectId(objectId);
                    } finally {
                        _releaseReply(in);
                    }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
