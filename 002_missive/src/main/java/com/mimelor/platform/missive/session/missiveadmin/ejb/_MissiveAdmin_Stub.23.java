package com.mimelor.platform.missive.session.missiveadmin.ejb;

import com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFlowException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.ProcInfoVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * 公文管理
 */

public class _MissiveAdmin_Stub extends Stub implements MissiveAdmin {
    /**
     * Class literals are cached lazily in these fields so each lookup runs once; class$6 is shared
     * by all three local-call paths.
     */
    static Class class$4;
    static Class class$5;
    static Class class$6;
    static Class class$11;
    static Class class$12;
    static Class class$40;
    static Class class$41;
    static Class class$42;

    /**
     * Returns the publish version for a flow id, either by sending an IIOP request or by calling
     * the co-located servant directly.
     */
    public ProcInfoVO getPublishVersionFromFlow(int id) throws FlowNotExistedException, PublishVersionNotExistedInFlowException, RemoteException {
        try{
        // The remote path marshals the call; the local path calls the servant in-process but
        // copies values to keep pass-by-value semantics.
        if( !Util.isLocal(this) ){
            try{
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try{
                    // The true flag asks for a reply, so _invoke blocks until the result or an
                    // exception comes back.
                    org.omg.CORBA.portable.OutputStream out = _request("getPublishVersionFromFlow", true);
                    // The int travels as a 32-bit IDL long; the server must read the arguments in
                    // this same order.
                    out.write_long(id);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    return (ProcInfoVO)in.read_value((class$4 == null ? (class$4 = ProcInfoVO.class) : class$4));
                }catch(ApplicationException e){
                    in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                    // An application exception reply starts with the repository id string, which
                    // picks the class to read next.
                    String ex = in.read_string();

                    // The id ends in "Ex" rather than "Exception", so renaming an exception class
                    // means changing its id string here as well.
                    if( ex.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FlowNotExistedEx:1.0") ){
                        throw (FlowNotExistedException)in.read_value((class$5 == null ? (class$5 = FlowNotExistedException.class) : class$5));
                    }else if( ex.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/PublishVersionNotExistedInFlowEx:1.0") ){
                        throw (PublishVersionNotExistedInFlowException)in.read_value((class$40 == null ? (class$40 = PublishVersionNotExistedInFlowException.class) : class$40));
                    }else{
                        // Any id not declared by this method is surfaced as UnexpectedException
                        // carrying the id.
                        throw new UnexpectedException(ex);
                    }
                }catch(RemarshalException e){
                    // On remarshal the whole request is sent again by calling this method
                    // recursively; the stub sets no limit on retries.
                    return getPublishVersionFromFlow(id);
                }finally{
                    _releaseReply(in);
                }
            }catch(org.omg.CORBA.SystemException e){
                // ORB system exceptions are turned into RemoteException subtypes so callers see
                // only the declared exception types.
                throw Util.mapSystemException(e);
            }
        }else{
            Class type = (class$6 == null ? (class$6 = MissiveAdmin.class) : class$6);
            // Every preinvoke that returns a servant must be matched by the postinvoke in the
            // finally below.
            ServantObject so = _servant_preinvoke("getPublishVersionFromFlow", type);

            // With no co-located servant available, the call starts over, this time going through
            // the test above.
            if (so == null) {
                return getPublishVersionFromFlow(id);
            }else{
                try{
                    // The result is copied so the caller cannot change objects the servant still
                    // holds.
                    return (ProcInfoVO)Util.copyObject(((MissiveAdmin)so.servant).getPublishVersionFromFlow(id), _orb());
                }catch(Throwable e){
                    // Exceptions are copied as well, so the declared types are checked on the copy
                    // and not on the servant's instance.
                    Throwable ex = (Throwable)Util.copyObject(e, _orb());

                    if( ex instanceof FlowNotExistedException ){
                        throw (FlowNotExistedException)ex;
                    }else if( ex instanceof PublishVersionNotExistedInFlowException ){
                        throw (PublishVersionNotExistedInFlowException)ex;
                    }else{
                        // Anything else thrown by the servant is wrapped instead of being passed
                        // through unchanged.
                        throw Util.wrapException(ex);
                    }
                }finally{
                    _servant_postinvoke(so);
                }
            }
        }
        }catch(Throwable undeclared$){
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same protocol as getPublishVersionFromFlow, for form sets; the result is read as a FormVO.
     */
    public FormVO getPublishVersionFromFormSet(int id) throws FormSetNotExistedException, PublishVersionNotExistedInFormsetException, RemoteException {
        try{
        if( !Util.isLocal(this) ){
            try{
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try{
                    org.omg.CORBA.portable.OutputStream out = _request("getPublishVersionFromFormSet", true);
                    out.write_long(id);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    return (FormVO)in.read_value((class$11 == null ? (class$11 = FormVO.class) : class$11));
                }catch(ApplicationException e){
                    in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                    String ex = in.read_string();

                    if( ex.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0") ){
                        throw (FormSetNotExistedException)in.read_value((class$12 == null ? (class$12 = FormSetNotExistedException.class) : class$12));
                    }else if( ex.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/PublishVersionNotExistedInFormsetEx:1.0") ){
                        throw (PublishVersionNotExistedInFormsetException)in.read_value((class$41 == null ? (class$41 = PublishVersionNotExistedInFormsetException.class) : class$41));
                    }else{
                        throw new UnexpectedException(ex);
                    }
                }catch(RemarshalException e){
                    return getPublishVersionFromFormSet(id);
                }finally{
                    _releaseReply(in);
                }
            }catch(org.omg.CORBA.SystemException e){
                throw Util.mapSystemException(e);
            }
        }else{
            Class type = (class$6 == null ? (class$6 = MissiveAdmin.class) : class$6);
            ServantObject so = _servant_preinvoke("getPublishVersionFromFormSet", type);

            if (so == null) {
                return getPublishVersionFromFormSet(id);
            }else{
                try{
                    return (FormVO)Util.copyObject(((MissiveAdmin)so.servant).getPublishVersionFromFormSet(id), _orb());
                }catch(Throwable e){
                    Throwable ex = (Throwable)Util.copyObject(e, _orb());

                    if( ex instanceof FormSetNotExistedException ){
                        throw (FormSetNotExistedException)ex;
                    }else if( ex instanceof PublishVersionNotExistedInFormsetException ){
                        throw (PublishVersionNotExistedInFormsetException)ex;
                    }else{
                        throw Util.wrapException(ex);
                    }
                }finally{
                    _servant_postinvoke(so);
                }
            }
        }
        }catch(Throwable undeclared$){
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Declares no application exceptions, so any exception id in the reply ends up as
     * UnexpectedException.
     */
    public DocAttributesVO getBindingDataByActivity(int processid, int currActivityId) throws RemoteException {
        try{
        if( !Util.isLocal(this) ){
            try{
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try{
                    org.omg.CORBA.portable.OutputStream out = _request("getBindingDataByActivity", true);
                    // Process id goes first, then activity id; swapping them would pass the values
                    // to the wrong parameters without any error.
                    out.write_long(processid);
                    out.write_long(currActivityId);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    return (DocAttributesVO)in.read_value((class$42 == null ? (class$42 = DocAttributesVO.class) : class$42));
                }catch(ApplicationException e){
                    in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                    String ex = in.read_string();
                    throw new UnexpectedException(ex);
                }catch(RemarshalException e){
                    return getBindingDataByActivity(processid, currActivityId);
                }finally{
                    _releaseReply(in);
                }
            }catch(org.omg.CORBA.SystemException e){
                throw Util.mapSystemException(e);
            }
        }else{
            Class type = (class$6 == null ? (class$6 = MissiveAdmin.class) : class$6);
            ServantObject so = _servant_preinvoke("getBindingDataByActivity", type);

            if (so == null) {
                return getBindingDataByActivity(processid, currActivityId);
            }else{
                try{
                    return (DocAttributesVO)Util.copyObject(((MissiveAdmin)so.servant).getBindingDataByActivity(processid, currActivityId), _orb());
                }catch(Throwable e){
                    Throwable ex = (Throwable)Util.copyObject(e, _orb());
                    throw Util.wrapException(ex);
                }finally{
                    _servant_postinvoke(so);
                }
            }
        }
        }catch(Throwable undeclared$){
            throw rethrow$(undeclared$);
        }
    }

}
