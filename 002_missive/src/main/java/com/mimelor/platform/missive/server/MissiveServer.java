package com.mimelor.platform.missive.server;

import com.mimelor.common.config.ConfigHelper;
import com.mimelor.common.servicelocator.web.ServiceLocator;
import com.mimelor.platform.missive.plugin.ScriptHelper;
import com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdminLocalHome;
import com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorLocalHome;
import com.mimelor.platform.missive.util.event.QueryScopeChangeListener;
import com.mimelor.platform.um.dao.UserService;

import java.io.File;
import java.util.Properties;

import javax.naming.Context;

import org.apache.tomee.embedded.Configuration;
import org.apache.tomee.embedded.Container;

/**
 * Starts the program in embedded TomEE: the session beans MissiveAdmin and MissiveProcessor
 * (WEB-INF/ejb-jar.xml) and the web part (WEB-INF/web.xml) in the web application /missive, with
 * the data source jdbc/exoa on the database named by the settings exoa.* (config.properties) and
 * the program's files under the setting oapath.
 * Remote callers reach the homes MissiveAdminRemoteHome and MissiveProcessorRemoteHome through
 * http://host:port/tomee/ejb (see README).
 */
public class MissiveServer {

    /**
     * Starts the container, deploys the application and then does what the application needs at
     * start: ScriptHelper gets the beans' local objects and the web ServiceLocator, and
     * UserService gets the QueryScopeChangeListener.
     *
     * @param httpPort the HTTP port; 0 takes a free one
     */
    public static Container start(int httpPort) throws Exception {
        // the root of the program's files, which PathUtil and CleanerThread read as the system property oapath
        System.setProperty("oapath", ConfigHelper.getProperty("oapath"));
        Properties p = new Properties();
        // jdbc/exoa
        p.put("exoa", "new://Resource?type=DataSource");
        p.put("exoa.JdbcDriver", ConfigHelper.fastGetConfig("exoa", "JdbcDriver"));
        p.put("exoa.JdbcUrl", ConfigHelper.fastGetConfig("exoa", "JdbcUrl"));
        p.put("exoa.UserName", ConfigHelper.fastGetConfig("exoa", "UserName", ""));
        p.put("exoa.Password", ConfigHelper.fastGetConfig("exoa", "Password", ""));
        // the given SQL quotes identifiers with double quotes (SQL standard): every session adds ANSI_QUOTES
        p.put("exoa.ConnectionProperties", "sessionVariables=sql_mode=concat(@@sql_mode,',ANSI_QUOTES')");
        p.put("connector.attributes.address", ConfigHelper.fastGetConfig("server", "host"));

        Configuration conf = new Configuration();
        conf.setHost(ConfigHelper.fastGetConfig("server", "host"));
        if (httpPort == 0) {
            conf.randomHttpPort();
        } else {
            conf.setHttpPort(httpPort);
        }
        conf.setStopPort(-1);
        conf.setWithEjbRemote(true);
        conf.setProperties(p);

        Container container = new Container(conf);
        container.deploy("missive", new File(ConfigHelper.fastGetConfig("server", "webapp")), true);

        Context ctx = container.getJndiContext();
        MissiveProcessorLocalHome processorHome = (MissiveProcessorLocalHome) ctx
                .lookup("openejb/local/MissiveProcessorLocalHome");
        MissiveAdminLocalHome adminHome = (MissiveAdminLocalHome) ctx.lookup("openejb/local/MissiveAdminLocalHome");
        ScriptHelper.init(processorHome.create(), adminHome.create(), new ServiceLocator());
        UserService.getInstance().addCommonActionListener(new QueryScopeChangeListener());
        return container;
    }

    /**
     * Starts the program on the port of the setting server.httpPort and serves until the JVM is
     * stopped.
     */
    public static void main(String[] args) throws Exception {
        Container container = start(Integer.parseInt(ConfigHelper.fastGetConfig("server", "httpPort")));
        System.out.println("missive started: http://" + ConfigHelper.fastGetConfig("server", "host") + ":"
                + container.getConfiguration().getHttpPort() + "/missive");
        container.await();
    }
}
