/*
 * Builds each session bean by hand once per JVM and hands tests a dynamic proxy of its local
 * interface. create sets up a shared data source from test.db.* properties and activates a fresh
 * JNDI context holding the two env entries. It then gives the bean a session context that refuses
 * every call, runs ejbCreate and deactivates the naming again. jdbc() wraps the same data source
 * for direct SQL.
 */
package com.mimelor.platform.missive.session.missiveadmin.ejb;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.ejb.SessionContext;

import junit.framework.TestCase;

import org.springframework.ejb.support.AbstractStatelessSessionBean;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.mock.jndi.SimpleNamingContextBuilder;

import com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorEJB;
import com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorLocal;

/**
 * The session beans as the container makes them: a session context, the env entries of ejb-jar.xml
 * (ejb/BeanFactoryPath, jdbc/exoa on the test database), ejbCreate. Tests call them through their local interfaces.
 */
public abstract class AbstractMissiveAdminTestCase extends TestCase {

    /**
     * Static, so every test class and method in the JVM shares one bean of each kind and one data
     * source.
     */
    private static MissiveAdminLocal admin;

    private static MissiveProcessorLocal processor;

    private static DriverManagerDataSource dataSource;

    /**
     * Created on first use; later calls return the same proxy.
     */
    protected MissiveAdminLocal admin() throws Exception {
        if (admin == null) {
            admin = (MissiveAdminLocal) create(new MissiveAdminEJB(), MissiveAdminLocal.class);
        }
        return admin;
    }

    protected MissiveProcessorLocal processor() throws Exception {
        if (processor == null) {
            processor = (MissiveProcessorLocal) create(new MissiveProcessorEJB(), MissiveProcessorLocal.class);
        }
        return processor;
    }

    private Object create(final AbstractStatelessSessionBean bean, Class local) throws Exception {
        // Built once from test.db.* properties, which have no defaults here.
        if (dataSource == null) {
            dataSource = new DriverManagerDataSource();
            dataSource.setDriverClassName("org.mariadb.jdbc.Driver");
            dataSource.setUrl(System.getProperty("test.db.url"));
            dataSource.setUsername(System.getProperty("test.db.user"));
            dataSource.setPassword(System.getProperty("test.db.password"));
        }
        // emptyActivatedContextBuilder installs a fresh context as the JVM's initial context, so
        // the bean's java:comp/env lookups find only these two entries.
        SimpleNamingContextBuilder naming = SimpleNamingContextBuilder.emptyActivatedContextBuilder();
        naming.bind("java:comp/env/ejb/BeanFactoryPath", "applicationContext.xml");
        naming.bind("java:comp/env/jdbc/exoa", dataSource);
        // Any call the bean makes on its session context throws UnsupportedOperationException
        // naming the method, so such a dependency shows at once.
        bean.setSessionContext((SessionContext) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] { SessionContext.class }, new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] args) {
                        throw new UnsupportedOperationException(m.getName());
                    }
                }));
        // ejbCreate runs while the naming is active; lookups made after deactivate no longer see
        // these entries.
        bean.ejbCreate();
        naming.deactivate();
        // Each interface call is forwarded to the bean's public method of the same name and
        // parameter types; InvocationTargetException is unwrapped so callers see the bean's own
        // exception, such as EJBException or FolderNotEmptyException.
        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { local }, new InvocationHandler() {
            public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
                try {
                    return bean.getClass().getMethod(m.getName(), m.getParameterTypes()).invoke(bean, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
        });
    }

    /** Plain SQL on the test database, for the rows a test needs and for its checks. */
    protected JdbcTemplate jdbc() throws Exception {
        // Called for its side effect: it makes sure dataSource exists before it is wrapped.
        admin();
        return new JdbcTemplate(dataSource);
    }
}
