package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.vo.OpinionInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Generated RMI-IIOP stub for the missive processor.
 */
public class _MissiveProcessor_Stub extends Stub implements MissiveProcessor {
    // Lazily loaded classes used for marshalling values
    static Class class$6;
    /**
     * Each of these caches one type written or read on the wire: UserInfo, ArrayList, String,
     * OpinionInstVO, WorkItemVO and String[]. class$6 instead holds the MissiveProcessor interface
     * used for the local servant lookup.
     */
    static Class class$14;
    static Class class$15;
    static Class class$21;
    static Class class$37;
    static Class class$38;
    static Class class$51;

    public void setWorkItemDelegant(int workItemId, int delegantId, String delegantName)
        throws RemoteException
    {
        try
        {
            if(Util.isLocal(this))
            {
                // This is the interface type the ORB is asked to find a local servant for.
                Class processorClass = class$6;
                if(processorClass == null)
                {
                    try
                    {
                        processorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    }
                    catch(ClassNotFoundException notFound)
                    {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                    class$6 = processorClass;
                }
                com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor servant = null;
                ServantObject servantobject = _servant_preinvoke("setWorkItemDelegant", processorClass);
                // A null ServantObject means the servant cannot be called in-process right now.
                // Calling the method again repeats the local check, so the call can fall through
                // to the remote path.
                if(servantobject == null)
                {
                    setWorkItemDelegant(workItemId, delegantId, delegantName);
                    return;
                }
                try
                {
                    servant = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)servantobject.servant;
                    // No argument copying is done here because the ints are primitives and the
                    // String is immutable.
                    servant.setWorkItemDelegant(workItemId, delegantId, delegantName);
                    return;
                }
                catch(Throwable throwable)
                {
                    // The exception is copied before it is rethrown, so the caller never shares
                    // the servant's exception object. wrapException then gives the client-side
                    // form of it.
                    Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
                    throw Util.wrapException(throwableCopy);
                }
                finally
                {
                    // Every preinvoke that returned a ServantObject must be matched by a
                    // postinvoke, even when the servant throws, which is why this sits in finally.
                    _servant_postinvoke(servantobject);
                }
            }
            try
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    // Passing true asks for a reply even though the method is void, so exceptions
                    // raised on the server still come back to this caller.
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = ((org.omg.CORBA_2_3.portable.OutputStream) (_request("setWorkItemDelegant", true)));
                    // Arguments are written in parameter order, and write_long carries each Java
                    // int as a 32-bit CORBA long. The server reads them in the same order, so
                    // reordering these writes breaks the call.
                    outputstream.write_long(workItemId);
                    outputstream.write_long(delegantId);
                    // The Class is loaded on first use and cached in a static field. If two
                    // threads race, both load it and store the same Class, which is harmless.
                    Class stringClass = class$21;
                    if(stringClass == null)
                    {
                        try
                        {
                            stringClass = Class.forName("java.lang.String");
                        }
                        catch(ClassNotFoundException notFound)
                        {
                            // The checked ClassNotFoundException is turned into
                            // NoClassDefFoundError, the same error a missing class would raise
                            // when linking.
                            throw new NoClassDefFoundError(notFound.getMessage());
                        }
                        class$21 = stringClass;
                    }
                    outputstream.write_value(delegantName, stringClass);
                    _invoke(outputstream);
                    return;
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    // None of these methods declares an application exception, so any user
                    // exception in the reply is reported as UnexpectedException. Its message is
                    // the repository id read from the reply stream.
                    String exceptionId = inputstream.read_string();
                    throw new UnexpectedException(exceptionId);
                }
                catch(RemarshalException remarshalexception)
                {
                    // A RemarshalException asks for the request to be sent again. Re-entering the
                    // method rebuilds the request from the start, including the local check.
                    setWorkItemDelegant(workItemId, delegantId, delegantName);
                    return;
                }
                finally
                {
                    // The reply stream is released on every exit path. For this void call,
                    // inputstream is still null unless an application exception reply was read.
                    _releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                // CORBA system exceptions are mapped to the matching RemoteException subtype
                // before they reach the caller.
                throw Util.mapSystemException(systemexception);
            }
        }
        catch(Throwable undeclared$)
        {
            // Anything that escapes the blocks above, checked or not, is passed to rethrow$, and
            // whatever it returns is thrown.
            throw rethrow$(undeclared$);
        }
    }

    public void unWorkItemDelegant(int workItemId, UserInfo userinfo)
        throws RemoteException
    {
        try
        {
            if(Util.isLocal(this))
            {
                Class processorClass = class$6;
                if(processorClass == null)
                {
                    try
                    {
                        processorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    }
                    catch(ClassNotFoundException notFound)
                    {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                    class$6 = processorClass;
                }
                com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor servant = null;
                ServantObject servantobject = _servant_preinvoke("unWorkItemDelegant", processorClass);
                if(servantobject == null)
                {
                    unWorkItemDelegant(workItemId, userinfo);
                    return;
                }
                try
                {
                    servant = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)servantobject.servant;
                    // This keeps pass-by-value semantics for a local call: the servant works on a
                    // copy, so changes it makes to the UserInfo never reach the caller's object.
                    // workItemId is a primitive and needs no copy.
                    userinfo = (UserInfo)Util.copyObject(userinfo, _orb());
                    servant.unWorkItemDelegant(workItemId, userinfo);
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
                    throw Util.wrapException(throwableCopy);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            try
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = ((org.omg.CORBA_2_3.portable.OutputStream) (_request("unWorkItemDelegant", true)));
                    outputstream.write_long(workItemId);
                    Class userInfoClass = class$14;
                    if(userInfoClass == null)
                    {
                        try
                        {
                            userInfoClass = Class.forName("com.mimelor.common.UserInfo");
                        }
                        catch(ClassNotFoundException notFound)
                        {
                            throw new NoClassDefFoundError(notFound.getMessage());
                        }
                        class$14 = userInfoClass;
                    }
                    outputstream.write_value(userinfo, userInfoClass);
                    _invoke(outputstream);
                    return;
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String exceptionId = inputstream.read_string();
                    throw new UnexpectedException(exceptionId);
                }
                catch(RemarshalException remarshalexception)
                {
                    unWorkItemDelegant(workItemId, userinfo);
                    return;
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public OpinionInstVO saveDelegantOpinionInst(OpinionInstVO opinioninstvo, WorkItemVO workitemvo, UserInfo userinfo)
        throws RemoteException
    {
        try
        {
            if(Util.isLocal(this))
            {
                Class processorClass = class$6;
                if(processorClass == null)
                {
                    try
                    {
                        processorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    }
                    catch(ClassNotFoundException notFound)
                    {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                    class$6 = processorClass;
                }
                com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor servant = null;
                ServantObject servantobject = _servant_preinvoke("saveDelegantOpinionInst", processorClass);
                if(servantobject == null)
                {
                    return saveDelegantOpinionInst(opinioninstvo, workitemvo, userinfo);
                }
                try
                {
                    servant = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)servantobject.servant;
                    // The three arguments are copied in one call rather than one by one. That way
                    // an object referenced by more than one of them stays a single shared object
                    // in the copies, as it would after remote marshalling.
                    java.lang.Object copies[] = Util.copyObjects(new java.lang.Object[] {
                        opinioninstvo, workitemvo, userinfo
                    }, _orb());
                    opinioninstvo = (OpinionInstVO)copies[0];
                    workitemvo = (WorkItemVO)copies[1];
                    userinfo = (UserInfo)copies[2];
                    OpinionInstVO result = servant.saveDelegantOpinionInst(opinioninstvo, workitemvo, userinfo);
                    // The result is copied as well, so the caller never holds an object the
                    // servant may still change.
                    result = (OpinionInstVO)Util.copyObject(result, _orb());
                    return result;
                }
                catch(Throwable throwable)
                {
                    Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
                    throw Util.wrapException(throwableCopy);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            try
            {
                OpinionInstVO reply;
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = ((org.omg.CORBA_2_3.portable.OutputStream) (_request("saveDelegantOpinionInst", true)));
                    Class opinionInstClass = class$37;
                    if(opinionInstClass == null)
                    {
                        try
                        {
                            opinionInstClass = Class.forName("com.mimelor.platform.missive.vo.OpinionInstVO");
                        }
                        catch(ClassNotFoundException notFound)
                        {
                            throw new NoClassDefFoundError(notFound.getMessage());
                        }
                        class$37 = opinionInstClass;
                    }
                    // Each value is written with its declared parameter type, in the parameter
                    // order the server reads them.
                    outputstream.write_value(opinioninstvo, opinionInstClass);
                    Class workItemClass = class$38;
                    if(workItemClass == null)
                    {
                        try
                        {
                            workItemClass = Class.forName("com.mimelor.platform.missive.vo.WorkItemVO");
                        }
                        catch(ClassNotFoundException notFound)
                        {
                            throw new NoClassDefFoundError(notFound.getMessage());
                        }
                        class$38 = workItemClass;
                    }
                    outputstream.write_value(workitemvo, workItemClass);
                    Class userInfoClass = class$14;
                    if(userInfoClass == null)
                    {
                        try
                        {
                            userInfoClass = Class.forName("com.mimelor.common.UserInfo");
                        }
                        catch(ClassNotFoundException notFound)
                        {
                            throw new NoClassDefFoundError(notFound.getMessage());
                        }
                        class$14 = userInfoClass;
                    }
                    outputstream.write_value(userinfo, userInfoClass);
                    // For a method with a result, _invoke returns the reply stream. It is kept in
                    // inputstream so the finally block releases it after the result has been read.
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                    // The same cached OpinionInstVO class used for the first argument also types
                    // the result read back.
                    Class resultClass = class$37;
                    if(resultClass == null)
                    {
                        try
                        {
                            resultClass = Class.forName("com.mimelor.platform.missive.vo.OpinionInstVO");
                        }
                        catch(ClassNotFoundException notFound)
                        {
                            throw new NoClassDefFoundError(notFound.getMessage());
                        }
                        class$37 = resultClass;
                    }
                    reply = (OpinionInstVO)inputstream.read_value(resultClass);
                    return reply;
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String exceptionId = inputstream.read_string();
                    throw new UnexpectedException(exceptionId);
                }
                catch(RemarshalException remarshalexception)
                {
                    return saveDelegantOpinionInst(opinioninstvo, workitemvo, userinfo);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public ArrayList getParticipantsByActivityNames(int instanceId, String activityNames[])
        throws RemoteException
    {
        try
        {
            ArrayList reply;
            if(Util.isLocal(this))
            {
                Class processorClass = class$6;
                if(processorClass == null)
                {
                    try
                    {
                        processorClass = Class.forName("com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor");
                    }
                    catch(ClassNotFoundException notFound)
                    {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                    class$6 = processorClass;
                }
                com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor servant = null;
                // The operation name carries the parameter types (long, sequence of wide strings),
                // which is the form the Java-to-IDL mapping gives overloaded methods. It must
                // match exactly what the server dispatches on, both here and in the remote request
                // below.
                ServantObject servantobject = _servant_preinvoke("getParticipantsByActivityNames__long__org_omg_boxedRMI_CORBA_seq1_WStringValue", processorClass);
                if(servantobject == null)
                {
                    return getParticipantsByActivityNames(instanceId, activityNames);
                }
                try
                {
                    servant = (com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor)servantobject.servant;
                    // The array is copied so the servant cannot change elements of the caller's
                    // array, and the caller's later changes cannot reach the servant.
                    activityNames = (String[])Util.copyObject(activityNames, _orb());
                    ArrayList result = servant.getParticipantsByActivityNames(instanceId, activityNames);
                    result = (ArrayList)Util.copyObject(result, _orb());
                    return result;
                }
                catch(Throwable throwable)
                {
                    Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
                    throw Util.wrapException(throwableCopy);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            try
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = ((org.omg.CORBA_2_3.portable.OutputStream) (_request("getParticipantsByActivityNames__long__org_omg_boxedRMI_CORBA_seq1_WStringValue", true)));
                    outputstream.write_long(instanceId);
                    // An array type is loaded by its binary name, the form Class.forName requires
                    // for arrays.
                    Class stringArrayClass = class$51;
                    if(stringArrayClass == null)
                    {
                        try
                        {
                            stringArrayClass = Class.forName("[Ljava.lang.String;");
                        }
                        catch(ClassNotFoundException notFound)
                        {
                            throw new NoClassDefFoundError(notFound.getMessage());
                        }
                        class$51 = stringArrayClass;
                    }
                    outputstream.write_value(cast_array(activityNames), stringArrayClass);
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                    Class arrayListClass = class$15;
                    if(arrayListClass == null)
                    {
                        try
                        {
                            arrayListClass = Class.forName("java.util.ArrayList");
                        }
                        catch(ClassNotFoundException notFound)
                        {
                            throw new NoClassDefFoundError(notFound.getMessage());
                        }
                        class$15 = arrayListClass;
                    }
                    reply = (ArrayList)inputstream.read_value(arrayListClass);
                    return reply;
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String exceptionId = inputstream.read_string();
                    throw new UnexpectedException(exceptionId);
                }
                catch(RemarshalException remarshalexception)
                {
                    return getParticipantsByActivityNames(instanceId, activityNames);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

}
