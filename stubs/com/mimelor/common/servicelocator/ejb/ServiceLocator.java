package com.mimelor.common.servicelocator.ejb;

import java.util.Hashtable;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Stand-in for the maker's com.mimelor.common.servicelocator.ejb.ServiceLocator (common library,
 * not served by any registry): looks EJB local homes up through JNDI, caching what it found.
 */
public class ServiceLocator {

    private static Map cache = new Hashtable();

    public ServiceLocator() {
    }

    public Object getLocalHome(String jndiName) throws NamingException {
        Object home = cache.get(jndiName);
        if (home == null) {
            home = new InitialContext().lookup(jndiName);
            cache.put(jndiName, home);
        }
        return home;
    }
}
