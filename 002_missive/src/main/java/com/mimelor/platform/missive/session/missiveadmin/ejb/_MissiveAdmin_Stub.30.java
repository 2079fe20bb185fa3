package com.mimelor.platform.missive.session.missiveadmin.ejb;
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
 * Client-side IIOP stub for MissiveAdmin: each method sends its argument by operation name and
 * reads back a value or a declared exception.
 */
public class _MissiveAdmin_Stub extends Stub implements MissiveAdmin
{

    public com.mimelor.platform.missive.vo.FlowVO getFlowVOById(int flowVOId)



        throws java.rmi.RemoteException
    {
        // A remote target is called by marshalling a request; a colocated one is called directly
        // on the servant.
        if(!Util.isLocal(this)) {

            try {
                OutputStream output = null;
                org.omg.CORBA_2_3.portable.InputStream input = null;
                com.mimelor.platform.missive.vo.FlowVO r;

                try {
                    output = _request("getFlowVOById", true);
                    // A CORBA long is 32 bits, so the Java int is sent without loss.
                    output.write_long(flowVOId);

                    input = (org.omg.CORBA_2_3.portable.InputStream)_invoke(output);
                    r = (com.mimelor.platform.missive.vo.FlowVO)input.read_value(com.mimelor.platform.missive.vo.FlowVO.class);

                    return r;

                } catch(RemarshalException _ex) {
                    // A RemarshalException means the request must be sent again, so the whole call
                    // is retried by recursion and the result is returned after the finally block
                    // has released the reply.
                    r = getFlowVOById(flowVOId);
                } catch(ApplicationException _ex) {
                    input = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    // The reply for a user exception starts with its repository id, which must be
                    // read before any value is read from the stream.
                    String _id = input.read_string();
                    // No exception is declared for this method, so any application exception id
                    // ends up as UnexpectedException.
                    throw new UnexpectedException(_id);
                } finally {
                    // This runs on every path, including when input is still null because _invoke
                    // failed before a reply arrived.
                    _releaseReply(input);
                }

                return r;

            } catch(SystemException _ex) {
                // ORB system exceptions reach callers as RemoteException subclasses, matching the
                // throws clause.
                throw Util.mapSystemException(_ex);
            }

        } else {

            ServantObject _so = _servant_preinvoke("getFlowVOById", MissiveAdmin.class);

            // A null servant means no local dispatch is possible right now, so the call goes back
            // through this method, which checks Util.isLocal again.
            if(_so == null) {
                return getFlowVOById(flowVOId);
            }

            com.mimelor.platform.missive.vo.FlowVO flowVO;

            try {
                com.mimelor.platform.missive.vo.FlowVO r = ((MissiveAdmin)_so.servant).getFlowVOById(flowVOId);
                // The result is copied through the ORB so a colocated caller gets value semantics,
                // as it would over the wire, and cannot change the servant's object.
                flowVO = (com.mimelor.platform.missive.vo.FlowVO)Util.copyObject(r, _orb());

            } catch(Throwable _ex) {

                // The exception is copied for the same reason before it is rethrown.
                Throwable tmpException = (Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(tmpException);

            } finally {
                // This must pair with every successful _servant_preinvoke, including when the
                // servant throws.
                _servant_postinvoke(_so);
            }

            return flowVO;
        }
    }

    public com.mimelor.platform.missive.vo.FlowVO getFlowVOByProcId(int procId)



        throws java.rmi.RemoteException
    {
        if(!Util.isLocal(this)) {

            try {
                OutputStream output = null;
                org.omg.CORBA_2_3.portable.InputStream input = null;
                com.mimelor.platform.missive.vo.FlowVO r;

                try {
                    output = _request("getFlowVOByProcId", true);
                    output.write_long(procId);

                    input = (org.omg.CORBA_2_3.portable.InputStream)_invoke(output);
                    r = (com.mimelor.platform.missive.vo.FlowVO)input.read_value(com.mimelor.platform.missive.vo.FlowVO.class);

                    return r;

                } catch(RemarshalException _ex) {
                    r = getFlowVOByProcId(procId);
                } catch(ApplicationException _ex) {
                    input = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = input.read_string();
                    throw new UnexpectedException(_id);
                } finally {
                    _releaseReply(input);
                }

                return r;

            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }

        } else {

            ServantObject _so = _servant_preinvoke("getFlowVOByProcId", MissiveAdmin.class);

            if(_so == null) {
                return getFlowVOByProcId(procId);
            }

            com.mimelor.platform.missive.vo.FlowVO flowVO;

            try {
                com.mimelor.platform.missive.vo.FlowVO r = ((MissiveAdmin)_so.servant).getFlowVOByProcId(procId);
                flowVO = (com.mimelor.platform.missive.vo.FlowVO)Util.copyObject(r, _orb());

            } catch(Throwable _ex) {

                Throwable tmpException = (Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(tmpException);

            } finally {
                _servant_postinvoke(_so);
            }

            return flowVO;
        }
    }

    public com.mimelor.platform.missive.vo.FormVO getFormVOById(int formVOId)



        throws com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException, java.rmi.RemoteException
    {
        if(!Util.isLocal(this)) {

            try {
                OutputStream output = null;
                org.omg.CORBA_2_3.portable.InputStream input = null;
                com.mimelor.platform.missive.vo.FormVO r;

                try {
                    output = _request("getFormVOById", true);
                    output.write_long(formVOId);

                    input = (org.omg.CORBA_2_3.portable.InputStream)_invoke(output);
                    r = (com.mimelor.platform.missive.vo.FormVO)input.read_value(com.mimelor.platform.missive.vo.FormVO.class);

                    return r;

                } catch(RemarshalException _ex) {
                    r = getFormVOById(formVOId);
                } catch(ApplicationException _ex) {
                    input = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = input.read_string();
                    // Only this repository id is read back as the declared checked exception; any
                    // other id becomes UnexpectedException.
                    if(_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormNotExistedEx:1.0")) {
                        throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException)input.read_value(com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException.class);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } finally {
                    _releaseReply(input);
                }

                return r;

            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }

        } else {

            ServantObject _so = _servant_preinvoke("getFormVOById", MissiveAdmin.class);

            if(_so == null) {
                return getFormVOById(formVOId);
            }

            com.mimelor.platform.missive.vo.FormVO formVO;

            try {
                com.mimelor.platform.missive.vo.FormVO r = ((MissiveAdmin)_so.servant).getFormVOById(formVOId);
                formVO = (com.mimelor.platform.missive.vo.FormVO)Util.copyObject(r, _orb());

            } catch(Throwable _ex) {
                Throwable tmpException = (Throwable)Util.copyObject(_ex, _orb());
                // Declared checked exceptions are rethrown unchanged; everything else is wrapped
                // by Util.wrapException.
                if(tmpException instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException)
                    throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException)tmpException;
                throw Util.wrapException(tmpException);

            } finally {
                _servant_postinvoke(_so);
            }

            return formVO;
        }
    }

    public ArrayList getTemplateListByFormsetId(int formsetId)



        throws Exception, java.rmi.RemoteException
    {
        if(!Util.isLocal(this)) {

            try {
                OutputStream output = null;
                org.omg.CORBA_2_3.portable.InputStream input = null;
                ArrayList r;

                try {
                    output = _request("getTemplateListByFormsetId", true);
                    output.write_long(formsetId);

                    input = (org.omg.CORBA_2_3.portable.InputStream)_invoke(output);
                    r = (ArrayList)input.read_value(ArrayList.class);

                    return r;

                } catch(RemarshalException _ex) {
                    r = getTemplateListByFormsetId(formsetId);
                } catch(ApplicationException _ex) {
                    input = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = input.read_string();
                    // Only this repository id is read back as a declared Exception; any other id
                    // becomes UnexpectedException.
                    if(_id.equals("IDL:java/lang/Ex:1.0")) {
                        throw (Exception)input.read_value(Exception.class);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } finally {
                    _releaseReply(input);
                }

                return r;

            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }

        } else {

            ServantObject _so = _servant_preinvoke("getTemplateListByFormsetId", MissiveAdmin.class);

            if(_so == null) {
                return getTemplateListByFormsetId(formsetId);
            }

            ArrayList arrayList;

            try {
                ArrayList r = ((MissiveAdmin)_so.servant).getTemplateListByFormsetId(formsetId);
                arrayList = (ArrayList)Util.copyObject(r, _orb());

            } catch(Throwable _ex) {
                Throwable tmpException = (Throwable)Util.copyObject(_ex, _orb());
                // Any Exception subtype passes through unchanged here; only other Throwables are
                // wrapped.
                if(tmpException instanceof Exception)
                    throw (Exception)tmpException;
                throw Util.wrapException(tmpException);

            } finally {
                _servant_postinvoke(_so);
            }

            return arrayList;
        }
    }

}
