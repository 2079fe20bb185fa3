package com.mimelor.platform.missive.session.missiveadmin.ejb;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for MissiveAdmin. Each method either calls a servant in the same process or marshals
 * the call over IIOP, and reports FormSetNotExistedException as a declared exception on both
 * paths.
 */
public class _MissiveAdmin_Stub extends Stub
        implements MissiveAdmin 
{
    /**
     * Cached Class objects, filled on first use. A concurrent first call only repeats the lookup.
     */
    static Class class$6;
    static Class class$12;
    static Class class$22;
    static Class class$23;

    public void setDraftToFormSet(com.mimelor.platform.missive.vo.FormDraftOfFormSetVO param0)
        throws com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException, java.rmi.RemoteException
    {
try{
            // In the local case the servant is called directly, without marshalling. Arguments,
            // results and exceptions are still copied so that each side keeps by-value semantics.
            if (Util.isLocal(this)){
                Class clz = class$6;
                if(clz == null){
                  try {
                    clz = Class.forName ("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                  } catch (java.lang.ClassNotFoundException e) {
                    // ClassNotFoundException is not declared by the interface, so a missing class
                    // is reported as an Error.
                    throw new java.lang.NoClassDefFoundError (e.getMessage());
                  }               
                  class$6 = clz;
                }
                ServantObject _so = _servant_preinvoke("setDraftToFormSet", clz);               
                // A null ServantObject means the local call cannot go ahead. The method is entered
                // again, which re-evaluates isLocal.
                if (_so == null) {
                    setDraftToFormSet(param0);
                    return;
                }
                try {
                    // The servant gets a copy, so changes it makes to the VO never reach the
                    // caller's object.
                    com.mimelor.platform.missive.vo.FormDraftOfFormSetVO copyParam0 = 
                        (com.mimelor.platform.missive.vo.FormDraftOfFormSetVO)javax.rmi.CORBA.Util.copyObject(param0, _orb());
                    ((MissiveAdmin)_so.servant).setDraftToFormSet(copyParam0);
                    return;
                } catch (Throwable _ex) {
                  // The exception is copied before it is rethrown, so the caller never holds the
                  // servant's instance.
                  Throwable tosend = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                  if(tosend instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException){
                    throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)tosend;
                  }else{
                    // Any exception other than the declared one is mapped to its client-side form.
                    throw javax.rmi.CORBA.Util.wrapException(tosend);                  
                  }
                } finally{
                    // This pairs with the successful _servant_preinvoke. Being in finally, it runs
                    // on both return and throw.
                    _servant_postinvoke(_so);
                }
            }
try{
    		org.omg.CORBA_2_3.portable.InputStream _in = null;
    		try {

            // With true, a reply is expected, so _invoke blocks until the server answers.
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("setDraftToFormSet",true);
                Class clz = class$22;
                if(clz == null) {
                    try {
                        clz =  Class.forName ("com.mimelor.platform.missive.vo.FormDraftOfFormSetVO");
                      } catch (java.lang.ClassNotFoundException e) {
                        throw new java.lang.NoClassDefFoundError (e.getMessage());
                      }   
                      class$22 = clz;
                }
                        // The VO is written as a value type, by value, using the cached class.
                        _out.write_value(param0, clz);
    			_invoke(_out);
    			return;

    		} catch (ApplicationException _ex) {
    			_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
    			// A user exception reply starts with its repository id. FormSetNotExistedException
    			// travels as "...FormSetNotExistedEx:1.0", so this literal must match the id the
    			// server writes exactly.
    			String _id = _in.read_string();
                if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0")) {
                Class cls = class$12;
                if(cls == null)
                {
                  try {
                    cls =  Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException");
                  } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError (e.getMessage());
                  }               
                  class$12 = cls;
                }
                throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)_in.read_value(cls); 
    			} else {
    				// Any other id becomes an UnexpectedException that carries the id.
    				throw new UnexpectedException(_id);
    			}
    	    } catch (RemarshalException _rm) {
    		// RemarshalException asks for the request to be sent again. The retry re-runs the
    		// whole method, including the local check.
    		setDraftToFormSet(param0);
    		} finally {
    			// This releases the reply stream whether the call returned or threw.
    			_releaseReply(_in);
    		}
}catch(SystemException ex){
   // CORBA system exceptions are mapped to their RemoteException equivalents.
   throw Util.mapSystemException(ex);
}
}catch(Throwable undeclared){
   // Every throwable from both the local and the remote path reaches this point, including the
   // declared exception and the mapped RemoteException.
   throw rethrow$(undeclared);
}

    }

    /**
     * Remote fetch of the draft for a form set id. The returned VO is read by value, so the caller
     * always gets its own instance.
     */
    public com.mimelor.platform.missive.vo.FormDraftOfFormSetVO getDraftFromFormSet(int param0)
        throws com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException, java.rmi.RemoteException
    {
try{
            // The local path follows the same rules as setDraftToFormSet. Here the result is
            // copied instead of the argument.
            if (Util.isLocal(this)){
                Class clz = class$6;
                if(clz == null){
                  try {
                    clz = Class.forName ("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                  } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError (e.getMessage());
                  }               
                  class$6 = clz;
                }
                ServantObject _so = _servant_preinvoke("getDraftFromFormSet", clz);               
                if (_so == null) {
                    return getDraftFromFormSet(param0);                    
                }
                try {
                    com.mimelor.platform.missive.vo.FormDraftOfFormSetVO _result = ((MissiveAdmin)_so.servant).getDraftFromFormSet(param0);

                    // The result is copied so the caller and the servant never share the returned
                    // VO.
                    com.mimelor.platform.missive.vo.FormDraftOfFormSetVO copyResult =  (com.mimelor.platform.missive.vo.FormDraftOfFormSetVO)
                                                          javax.rmi.CORBA.Util.copyObject(_result, _orb());
                    return copyResult;
                } catch (Throwable _ex) {
                  Throwable tosend = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                  if(tosend instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException){
                    throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)tosend;
                  }else{
                    throw javax.rmi.CORBA.Util.wrapException(tosend);                  
                  }
                } finally{
                    _servant_postinvoke(_so);
                }
            }
try{
    		org.omg.CORBA_2_3.portable.InputStream _in = null;
    		try {

    			OutputStream _out = _request("getDraftFromFormSet",true);
    			// An IDL long is 32 bits and carries the Java int without loss.
    			_out.write_long(param0);
    			// Only when a reply is read is the stream kept in _in, so that finally can release
    			// it.
    			_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
   				Class cls = class$22;
                if(cls == null) {
                  try {
                    cls =  Class.forName ("com.mimelor.platform.missive.vo.FormDraftOfFormSetVO");
                  } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError (e.getMessage());
                  }					
                  class$22 = cls;
                }
                com.mimelor.platform.missive.vo.FormDraftOfFormSetVO _return = (com.mimelor.platform.missive.vo.FormDraftOfFormSetVO)_in.read_value(cls);                   
    			return _return;
    		} catch (ApplicationException _ex) {
    			_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
    			String _id = _in.read_string();
                if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0")) {
                Class cls = class$12;
                if(cls == null)
                {
                  try {
                    cls =  Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException");
                  } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError (e.getMessage());
                  }               
                  class$12 = cls;
                }
                throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)_in.read_value(cls); 
    			} else {
    				throw new UnexpectedException(_id);
    			}
    	    } catch (RemarshalException _rm) {
    		return getDraftFromFormSet(param0);
    		} finally {
    			_releaseReply(_in);
    		}
}catch(SystemException ex){
   throw Util.mapSystemException(ex);
}
}catch(Throwable undeclared){
   throw rethrow$(undeclared);
}

    }

    /**
     * Remote removal of a form set's draft by id. The remote path reads no reply body.
     */
    public void removeDraftFromFormSet(int param0)
        throws com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException, java.rmi.RemoteException
    {
try{
            if (Util.isLocal(this)){
                Class clz = class$6;
                if(clz == null){
                  try {
                    clz = Class.forName ("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                  } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError (e.getMessage());
                  }               
                  class$6 = clz;
                }
                ServantObject _so = _servant_preinvoke("removeDraftFromFormSet", clz);               
                if (_so == null) {
                    removeDraftFromFormSet(param0);
                    return;
                }
                // The int argument is passed as is. Only object arguments need a copy.
                try {
                    ((MissiveAdmin)_so.servant).removeDraftFromFormSet(param0);
                    return;
                } catch (Throwable _ex) {
                  Throwable tosend = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                  if(tosend instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException){
                    throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)tosend;
                  }else{
                    throw javax.rmi.CORBA.Util.wrapException(tosend);                  
                  }
                } finally{
                    _servant_postinvoke(_so);
                }
            }
try{
    		org.omg.CORBA_2_3.portable.InputStream _in = null;
    		try {

    			OutputStream _out = _request("removeDraftFromFormSet",true);
    			_out.write_long(param0);
    			_invoke(_out);
    			return;
    		} catch (ApplicationException _ex) {
    			_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
    			String _id = _in.read_string();
                if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0")) {
                Class cls = class$12;
                if(cls == null)
                {
                  try {
                    cls =  Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException");
                  } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError (e.getMessage());
                  }               
                  class$12 = cls;
                }
                throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)_in.read_value(cls); 
    			} else {
    				throw new UnexpectedException(_id);
    			}
    	    } catch (RemarshalException _rm) {
    		removeDraftFromFormSet(param0);
    		} finally {
    			_releaseReply(_in);
    		}
}catch(SystemException ex){
   throw Util.mapSystemException(ex);
}
}catch(Throwable undeclared){
   throw rethrow$(undeclared);
}

    }

    /**
     * Adds an attachment VO to a form set. It follows the same marshalling and exception rules as
     * setDraftToFormSet, but uses the attachment class cache.
     */
    public void addAttachmentToFormSet(com.mimelor.platform.missive.vo.FormAttachmentOfFormSetVO param0)
        throws com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException, java.rmi.RemoteException
    {
try{
            if (Util.isLocal(this)){
                Class clz = class$6;
                if(clz == null){
                  try {
                    clz = Class.forName ("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                  } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError (e.getMessage());
                  }               
                  class$6 = clz;
                }
                ServantObject _so = _servant_preinvoke("addAttachmentToFormSet", clz);               
                if (_so == null) {
                    addAttachmentToFormSet(param0);
                    return;
                }
                try {
                    com.mimelor.platform.missive.vo.FormAttachmentOfFormSetVO copyParam0 = 
                        (com.mimelor.platform.missive.vo.FormAttachmentOfFormSetVO)javax.rmi.CORBA.Util.copyObject(param0, _orb());
                    ((MissiveAdmin)_so.servant).addAttachmentToFormSet(copyParam0);
                    return;
                } catch (Throwable _ex) {
                  Throwable tosend = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                  if(tosend instanceof com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException){
                    throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)tosend;
                  }else{
                    throw javax.rmi.CORBA.Util.wrapException(tosend);                  
                  }
                } finally{
                    _servant_postinvoke(_so);
                }
            }
try{
    		org.omg.CORBA_2_3.portable.InputStream _in = null;
    		try {

            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("addAttachmentToFormSet",true);
                    Class clz = class$23;
                    if(clz == null) {
                        try {
                            clz =  Class.forName ("com.mimelor.platform.missive.vo.FormAttachmentOfFormSetVO");
                          } catch (java.lang.ClassNotFoundException e) {
                            throw new java.lang.NoClassDefFoundError (e.getMessage());
                          }   
                          class$23 = clz;
                    }
                        // The value is written first and the request is sent right after. _invoke
                        // must follow the last write, or the server would read a short request.
                        _out.write_value(param0, clz);   		    _invoke(_out);
    			return;

    		} catch (ApplicationException _ex) {
    			_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
    			String _id = _in.read_string();
                if (_id.equals("IDL:com/mimelor/platform/missive/session/missiveadmin/exceptions/FormSetNotExistedEx:1.0")) {
                Class cls = class$12;
                if(cls == null)
                {
                  try {
                    cls =  Class.forName("com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException");
                  } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError (e.getMessage());
                  }               
                  class$12 = cls;
                }
                throw (com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException)_in.read_value(cls); 
    			} else {
    				throw new UnexpectedException(_id);
    			}
    	    } catch (RemarshalException _rm) {
    		addAttachmentToFormSet(param0);
    		} finally {
    			_releaseReply(_in);
    		}
}catch(SystemException ex){
   throw Util.mapSystemException(ex);
}
}catch(Throwable undeclared){
   throw rethrow$(undeclared);
}

    }

    
}
