/*
 * Sends one MissiveAdmin call over real IIOP within one JVM. setUp binds the bean factory path in
 * a mock JNDI context and starts a server ORB, with its root POA active, and a client ORB, both on
 * 127.0.0.1. The test writes a folder row through plain JDBC and creates the bean. It wraps the
 * bean in a dynamic proxy exported as an RMI-IIOP servant and turns that servant's tie into an IOR
 * string. The generated stub then gets its delegate from the client ORB. tearDown unexports the
 * servant if one was made, then shuts down both ORBs and the naming context.
 */
package com.mimelor.platform.missive.session.missiveadmin.ejb;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;

import javax.rmi.PortableRemoteObject;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import junit.framework.TestCase;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.PortableServer.POAHelper;
import org.springframework.mock.jndi.SimpleNamingContextBuilder;

import com.mimelor.platform.missive.vo.AppFolderVO;

/**
 * A call through the generated RMI-IIOP stub goes over IIOP on 127.0.0.1 to a second ORB, whose
 * reflective tie hands it to MissiveAdminEJB, which reads the test database.
 */
public class MissiveAdminStubTest extends TestCase {

    private SimpleNamingContextBuilder naming;

    private ORB serverOrb;

    private ORB clientOrb;

    private Remote servant;

    protected void setUp() throws Exception {
        naming = SimpleNamingContextBuilder.emptyActivatedContextBuilder();
        // Must be bound before ejbCreate, which is where the bean looks up its bean factory path.
        naming.bind("java:comp/env/ejb/BeanFactoryPath", "applicationContext.xml");
        Properties props = new Properties();
        // Makes the server ORB publish the loopback address in the references it creates.
        props.setProperty("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
        serverOrb = ORB.init(new String[0], props);
        // A POA manager starts out holding requests, so without activation the server ORB would
        // not dispatch any call to the tie.
        POAHelper.narrow(serverOrb.resolve_initial_references("RootPOA")).the_POAManager().activate();
        clientOrb = ORB.init(new String[0], props);
    }

    protected void tearDown() throws Exception {
        // servant stays null when the test fails before exporting, and then there is nothing to
        // unexport.
        if (servant != null) {
            PortableRemoteObject.unexportObject(servant);
        }
        clientOrb.shutdown(true);
        serverOrb.shutdown(true);
        naming.deactivate();
    }

    public void testGetAppFoldersOverIiop() throws Exception {
        // The database address and credentials come from the system properties test.db.url,
        // test.db.user and test.db.password.
        Connection con = DriverManager.getConnection(System.getProperty("test.db.url"),
                System.getProperty("test.db.user"), System.getProperty("test.db.password"));
        try {
            // The old row with the same id is deleted first, so the insert does not fail on a
            // rerun.
            PreparedStatement ps = con.prepareStatement("delete from mv_app_folder where folder_id = ?");
            ps.setInt(1, 9102);
            ps.executeUpdate();
            ps = con.prepareStatement("insert into mv_app_folder (folder_id, name, parent_id) values (?, ?, ?)");
            ps.setInt(1, 9102);
            ps.setString(2, "iiop folder");
            ps.setInt(3, 0);
            ps.executeUpdate();
        } finally {
            con.close();
        }

        // the bean as the container makes it; the servant forwards each remote call to it by name
        final MissiveAdminEJB bean = new MissiveAdminEJB();
        // Runs the container's order: session context first (null here), then ejbCreate.
        bean.setSessionContext(null);
        bean.ejbCreate();
        servant = (Remote) Proxy.newProxyInstance(MissiveAdmin.class.getClassLoader(),
                new Class[] { MissiveAdmin.class }, new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
                        try {
                            // Finds the bean method by name and parameter types; the target
                            // exception is unwrapped so the stub receives the bean's own exception
                            // rather than the reflection wrapper.
                            return MissiveAdminEJB.class.getMethod(m.getName(), m.getParameterTypes()).invoke(bean, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                });
        PortableRemoteObject.exportObject(servant);
        // The tie is the one exportObject registered; it has to be attached to the server ORB
        // before thisObject can give a reference.
        Tie tie = Util.getTie(servant);
        tie.orb(serverOrb);
        String ior = serverOrb.object_to_string(tie.thisObject());

        _MissiveAdmin_Stub stub = new _MissiveAdmin_Stub();
        // Plugs the delegate of the object decoded from the IOR into the stub, so the stub's calls
        // leave through the client ORB.
        stub._set_delegate(((ObjectImpl) clientOrb.string_to_object(ior))._get_delegate());
        ArrayList folders = stub.getAppFolders();

        AppFolderVO found = null;
        // Other folders may exist in the database, so the whole list is scanned for id 9102.
        for (Iterator it = folders.iterator(); it.hasNext();) {
            AppFolderVO folder = (AppFolderVO) it.next();
            if (folder.getId() == 9102) {
                found = folder;
            }
        }
        assertNotNull(found);
        assertEquals("iiop folder", found.getName());
    }
}
