/*
 * Checks that a call through the local wrapper class reaches the bean and returns a row read from
 * the test database. setUp binds the Spring context path into a mock JNDI context before any bean
 * is created, and tearDown deactivates that context so the next test starts without the binding.
 * The test method first writes an mv_delegate row over plain JDBC, then calls getDelegate through
 * the wrapper and compares the result with the stored values.
 */
package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import junit.framework.TestCase;

import org.springframework.mock.jndi.SimpleNamingContextBuilder;

import com.ibm.ejs.container.EJSContainer;
import com.mimelor.platform.missive.vo.DelegateVO;

/**
 * A call through the generated local wrapper reaches MissiveProcessorEJB, which the container
 * creates (setSessionContext, ejbCreate loading the Spring context named by ejb/BeanFactoryPath)
 * and which reads the test database.
 */
public class EJSLocalStatelessMissiveProcessorTest extends TestCase {

    /**
     * Mock naming context: activated with the binding in setUp and deactivated in tearDown.
     */
    private SimpleNamingContextBuilder naming;

    protected void setUp() throws Exception {
        naming = SimpleNamingContextBuilder.emptyActivatedContextBuilder();
        // The binding is made before the wrapper call, because bean creation reads this entry.
        naming.bind("java:comp/env/ejb/BeanFactoryPath", "applicationContext.xml");
    }

    protected void tearDown() throws Exception {
        naming.deactivate();
    }

    public void testGetDelegateThroughWrapper() throws Exception {
        // The database is chosen by the system properties test.db.url, test.db.user and
        // test.db.password.
        Connection con = DriverManager.getConnection(System.getProperty("test.db.url"),
                System.getProperty("test.db.user"), System.getProperty("test.db.password"));
        try {
            // Deleting id 9101 first lets the test run again without a duplicate row on the insert
            // below.
            PreparedStatement ps = con.prepareStatement("delete from mv_delegate where delegate_id = ?");
            ps.setInt(1, 9101);
            ps.executeUpdate();
            ps = con.prepareStatement(
                    "insert into mv_delegate (delegate_id, name, delegant_id, delegatee_id) values (?, ?, ?, ?)");
            ps.setInt(1, 9101);
            ps.setString(2, "wrapper delegate");
            ps.setInt(3, 21);
            ps.setInt(4, 22);
            ps.executeUpdate();
        } finally {
            // Closed in finally, so the connection is released even when seeding fails.
            con.close();
        }

        EJSLocalStatelessMissiveProcessor_5b2184a0 processor = new EJSLocalStatelessMissiveProcessor_5b2184a0();
        // The wrapper's container field is set by hand to an EJSContainer built for
        // MissiveProcessorEJB, so the getDelegate call on the next line reaches that bean class.
        processor.container = new EJSContainer(MissiveProcessorEJB.class, null);
        DelegateVO vo = processor.getDelegate(9101);

        // The three checks match the seeded row: name "wrapper delegate", delegant 21, delegatee
        // 22.
        assertEquals("wrapper delegate", vo.getName());
        assertEquals(21, vo.getDelegantId());
        assertEquals(22, vo.getDelegateeId());
    }
}
