/*
 * Adds a fresh in-memory LDAP server for each test on top of the database setup of
 * AbstractUmTestCase, which runs first inside setUp. setUp starts the server, adds the base entry
 * and publishes its address and admin bind through um.* system properties. tearDown clears those
 * properties and then stops the server.
 */
package com.mimelor.platform.um;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import java.net.InetAddress;

/**
 * The um tests that talk to LDAP: an UnboundID in-memory directory server on 127.0.0.1 (any free
 * port) holding the base entry, and the um settings (system properties um.*) pointing at it.
 */
public abstract class AbstractLdapTestCase extends AbstractUmTestCase
{
    protected static final String BASE = "dc=umtest";

    /**
     * These are the properties that setUp or a test may set. tearDown clears all of them, so one
     * test's LDAP settings, um.useLdap included, do not carry into the next.
     */
    private static final String[] SETTINGS = {"um.useLdap", "um.ldapProviderUrl",
            "um.ldapAuthentication", "um.ldapUser", "um.ldapPassword", "um.baseDN"};

    protected InMemoryDirectoryServer ldap;

    protected void setUp() throws Exception
    {
        super.setUp();
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(BASE);
        config.addAdditionalBindCredentials("cn=admin", "admin-secret");
        // Port 0 lets the system choose a free port; the real port is read back with getListenPort
        // once listening has started.
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("default",
                InetAddress.getByName("127.0.0.1"), 0, null));
        ldap = new InMemoryDirectoryServer(config);
        ldap.startListening();
        // The config only declares the base DN, so its entry is added here before anything below
        // it can be written.
        ldap.add("dn: " + BASE, "objectClass: domain", "dc: umtest");
        System.setProperty("um.ldapProviderUrl", "ldap://127.0.0.1:" + ldap.getListenPort());
        System.setProperty("um.ldapAuthentication", "simple");
        System.setProperty("um.ldapUser", "cn=admin");
        System.setProperty("um.ldapPassword", "admin-secret");
        System.setProperty("um.baseDN", BASE);
    }

    protected void tearDown() throws Exception
    {
        for (int i = 0; i < SETTINGS.length; i++)
        {
            System.clearProperty(SETTINGS[i]);
        }
        // The true argument also closes client connections that are still open.
        ldap.shutDown(true);
    }
}
