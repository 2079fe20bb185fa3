package com.mimelor.platform.missive.session.missiveadmin.ejb;
import com.mimelor.platform.missive.vo.TemplateVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side IIOP stub for MissiveAdmin. Each method sends a remote request when the target is in
 * another ORB, and calls the servant directly when Util.isLocal reports it is colocated.
 */
public class _MissiveAdmin_Stub extends Stub implements MissiveAdmin {
    // MissiveAdmin
    static Class class$6;
    // java.util.ArrayList
    static Class class$10;
    // java.lang.Exception
    static Class class$25;
    // TemplateVO
    static Class class$34;

    @Override
    public TemplateVO getTemplateByID(final int arg0) throws Exception, RemoteException {
        try {
            // The remote branch either returns or throws. Control only falls through to the
            // colocated servant call below when the stub is local.
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    TemplateVO value = null;
                    try {
                        // Passing true asks for a reply, because the caller waits for the
                        // TemplateVO.
                        org.omg.CORBA.portable.OutputStream out = this._request("getTemplateByID", true);
                        // A CORBA long is 32 bits, which matches a Java int, so arg0 goes over the
                        // wire unchanged.
                        out.write_long(arg0);
                        in = (InputStream)this._invoke(out);
                        Class voClass = class$34;
                        if (voClass == null) {
                            try {
                                voClass = Class.forName("com.mimelor.platform.missive.vo.TemplateVO");
                            } catch (ClassNotFoundException e) {
                                // A missing class at this point is a deployment error, not a call
                                // failure, so it surfaces as NoClassDefFoundError.
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$34 = voClass;
                        }
                        // The result arrives as a valuetype. read_value needs the expected class
                        // to unmarshal it.
                        value = (TemplateVO)in.read_value(voClass);
                        return value;
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        // Only this repository id is read back as an Exception and rethrown to the
                        // caller. Any other id reaches the caller as UnexpectedException carrying
                        // that id.
                        if (id.equals("IDL:java/lang/Ex:1.0")) {
                            Class exClass = class$25;
                            if (exClass == null) {
                                try {
                                    exClass = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$25 = exClass;
                            }
                            throw (Exception)in.read_value(exClass);
                        }
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        // The ORB asked for the request to be remarshalled, so the whole call is
                        // rebuilt and sent again from the start.
                        return this.getTemplateByID(arg0);
                    }
                    finally {
                        // Releases the reply stream on every exit path, including the remarshal
                        // retry. in is still null here if _invoke threw before returning a stream.
                        this._releaseReply(in);
                    }
                }
                catch (SystemException ex) {
                    // CORBA system exceptions are turned into RemoteException subclasses, which
                    // the method declares.
                    throw Util.mapSystemException(ex);
                }
            }
            Class adminClass = class$6;
            if (adminClass == null) {
                try {
                    adminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = adminClass;
            }
            final ServantObject so = this._servant_preinvoke("getTemplateByID", adminClass);
            // A null ServantObject means the servant cannot be called in-process right now. The
            // call starts over, so isLocal is checked again and the remote path may be taken.
            if (so == null) {
                return this.getTemplateByID(arg0);
            }
            TemplateVO value = null;
            try {
                final TemplateVO templateByID = ((MissiveAdmin)so.servant).getTemplateByID(arg0);
                // The result is copied through the ORB so the caller never shares the servant's
                // object. This keeps the same pass-by-value behaviour a remote call would have.
                value = (TemplateVO)Util.copyObject(templateByID, this._orb());
                return value;
            }
            catch (Throwable ex) {
                // Exceptions are copied for the same reason. Throwables that are not Exceptions,
                // such as Errors, go through Util.wrapException instead of being rethrown
                // directly.
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                if (exCopy instanceof Exception) {
                    throw (Exception)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                // Must pair with every successful _servant_preinvoke, whether the servant call
                // returned or threw.
                this._servant_postinvoke(so);
            }
        }
        catch (Throwable undeclared$) {
            // Anything not already thrown as declared is handed to rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public ArrayList getTemplateList(final int arg0, final int arg1, final int arg2) throws Exception, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    ArrayList list = null;
                    try {
                        // The three ints are written in parameter order. The server reads them
                        // back positionally, so reordering these writes changes their meaning.
                        org.omg.CORBA.portable.OutputStream out = this._request("getTemplateList", true);
                        out.write_long(arg0);
                        out.write_long(arg1);
                        out.write_long(arg2);
                        in = (InputStream)this._invoke(out);
                        Class listClass = class$10;
                        if (listClass == null) {
                            try {
                                listClass = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$10 = listClass;
                        }
                        // The list and its elements are unmarshalled as a valuetype of the given
                        // class.
                        list = (ArrayList)in.read_value(listClass);
                        return list;
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        if (id.equals("IDL:java/lang/Ex:1.0")) {
                            Class exClass = class$25;
                            if (exClass == null) {
                                try {
                                    exClass = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$25 = exClass;
                            }
                            throw (Exception)in.read_value(exClass);
                        }
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        return this.getTemplateList(arg0, arg1, arg2);
                    }
                    finally {
                        this._releaseReply(in);
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            Class adminClass = class$6;
            if (adminClass == null) {
                try {
                    adminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = adminClass;
            }
            final ServantObject so = this._servant_preinvoke("getTemplateList", adminClass);
            if (so == null) {
                return this.getTemplateList(arg0, arg1, arg2);
            }
            ArrayList list = null;
            try {
                final ArrayList templateList = ((MissiveAdmin)so.servant).getTemplateList(arg0, arg1, arg2);
                // The whole list is copied, so changes the caller makes do not reach the servant's
                // list.
                list = (ArrayList)Util.copyObject(templateList, this._orb());
                return list;
            }
            catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                if (exCopy instanceof Exception) {
                    throw (Exception)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public int getTemplateTotalNum(final int arg0) throws Exception, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    int totalNum = 0;
                    try {
                        org.omg.CORBA.portable.OutputStream out = this._request("getTemplateTotalNum", true);
                        out.write_long(arg0);
                        in = (InputStream)this._invoke(out);
                        // An int result is read directly, so no value class lookup is needed.
                        totalNum = in.read_long();
                        return totalNum;
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        if (id.equals("IDL:java/lang/Ex:1.0")) {
                            Class exClass = class$25;
                            if (exClass == null) {
                                try {
                                    exClass = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$25 = exClass;
                            }
                            throw (Exception)in.read_value(exClass);
                        }
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        return this.getTemplateTotalNum(arg0);
                    }
                    finally {
                        this._releaseReply(in);
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            Class adminClass = class$6;
            if (adminClass == null) {
                try {
                    adminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = adminClass;
            }
            final ServantObject so = this._servant_preinvoke("getTemplateTotalNum", adminClass);
            if (so == null) {
                return this.getTemplateTotalNum(arg0);
            }
            int n = 0;
            try {
                // A primitive result needs no copyObject, unlike object results. Only exceptions
                // are copied in this method.
                n = ((MissiveAdmin)so.servant).getTemplateTotalNum(arg0);
                return n;
            }
            catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                if (exCopy instanceof Exception) {
                    throw (Exception)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public int saveTemplate(final TemplateVO arg0) throws Exception, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    int saved = 0;
                    try {
                        // The cast to the CORBA_2_3 stream is needed because write_value with an
                        // explicit class exists only on that stream type.
                        final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("saveTemplate", true);
                        Class voClass = class$34;
                        if (voClass == null) {
                            try {
                                voClass = Class.forName("com.mimelor.platform.missive.vo.TemplateVO");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$34 = voClass;
                        }
                        // The VO is marshalled as a valuetype, so the server receives its own
                        // copy.
                        out.write_value(arg0, voClass);
                        in = (InputStream)this._invoke(out);
                        saved = in.read_long();
                        return saved;
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        if (id.equals("IDL:java/lang/Ex:1.0")) {
                            Class exClass = class$25;
                            if (exClass == null) {
                                try {
                                    exClass = Class.forName("java.lang.Exception");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$25 = exClass;
                            }
                            throw (Exception)in.read_value(exClass);
                        }
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        return this.saveTemplate(arg0);
                    }
                    finally {
                        this._releaseReply(in);
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            Class adminClass = class$6;
            if (adminClass == null) {
                try {
                    adminClass = Class.forName("com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$6 = adminClass;
            }
            final ServantObject so = this._servant_preinvoke("saveTemplate", adminClass);
            if (so == null) {
                return this.saveTemplate(arg0);
            }
            int n = 0;
            try {
                // The argument is copied before the servant sees it, so whatever the servant
                // changes in it never shows up in the caller's object.
                final TemplateVO templateVO = (TemplateVO)Util.copyObject(arg0, this._orb());
                n = ((MissiveAdmin)so.servant).saveTemplate(templateVO);
                return n;
            }
            catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                if (exCopy instanceof Exception) {
                    throw (Exception)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
