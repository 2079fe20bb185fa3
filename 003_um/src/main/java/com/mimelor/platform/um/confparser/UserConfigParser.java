/*
 * Reads position levels from user_config.xml into a sorted set of Position beans. The constructor
 * calls the inherited parse(). This class supplies the file URL through createUrl and the rules
 * through createDigester, whose end rule adds each finished Position to the shared positions set.
 * Callers get a single lazily built instance through getInstance and read it through getPositions.
 */
package com.mimelor.platform.um.confparser;

import com.mimelor.common.config.ConfigHelper;
import com.mimelor.common.util.BaseConfigParser;
import com.mimelor.platform.um.vo.Position;

import java.io.File;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.TreeSet;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.Rule;

public class UserConfigParser extends BaseConfigParser {

    //constants
    private static final String CONFIG_FILE_NAME = "user_config.xml";
    //vars
    Collection positions;

    /**
     * Volatile so that a thread seeing a non-null value in getInstance also sees the fully parsed
     * set.
     */
    private static volatile UserConfigParser instance = null;


    static Class userConfigParserClass;
    static Class positionClass;

    /**
     * Unlike the address book parser, parse errors propagate, so getInstance throws and instance
     * stays null, and a later call tries again.
     */
    public UserConfigParser() throws Exception {
        // A TreeSet with no comparator needs Position to be Comparable; positions that compare
        // equal collapse to one entry, and iteration follows that ordering.
        positions = new TreeSet();
        parse();
    }

    private static synchronized void initInstance() throws Exception {
        // Checked again under the lock so only one of several racing threads builds the parser.
        if (instance == null) {
            instance = new UserConfigParser();
        }
    }
    //此方法用来对user_config.xml配置文件的查找

    private URL findConfigUrl() {
        String configPath = (new StringBuffer(String.valueOf(ConfigHelper.getProperty("oapath")))).append(File.separator).append("config").toString();
        String customer = ConfigHelper.getProperty("CUSTOMER", "");
        URL xmlUrl = null;
        File xmlFile = null;
        if (customer.equals("")) {
            xmlFile = new File((new StringBuffer(String.valueOf(configPath))).append(File.separator).append(CONFIG_FILE_NAME).toString());
        }
        else {
            xmlFile = new File( (new StringBuffer(String.valueOf(configPath))).append(File.separator).append(customer).append(File.separator).
                               append(CONFIG_FILE_NAME).toString());
        }
        // Returns null when the path is not a readable regular file, which makes createUrl use the
        // classpath copy instead.
        if (!xmlFile.isFile() || !xmlFile.canRead()) {
            return xmlUrl;
        }
        try {
            xmlUrl = xmlFile.toURL();
        }
        catch (Exception ex) {
            return null;
        }
        return xmlUrl;
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    protected Digester createDigester() throws Exception {
        Digester digester = new Digester();
        digester.setNamespaceAware(false);
        Class cls;

        if (positionClass != null) {
            cls = positionClass;
        }
        else {
            cls = positionClass = classForName("com.mimelor.platform.um.vo.Position");
        }

        // Each position-level element yields a new Position whose id, name and priority are set
        // from the child elements of the same names.
        digester.addObjectCreate("user-config/position/position-level", cls);
        digester.addBeanPropertySetter("user-config/position/position-level/id");
        digester.addBeanPropertySetter("user-config/position/position-level/name");
        digester.addBeanPropertySetter("user-config/position/position-level/priority");

        // Registered after the create rule, so its end() runs first and peek still returns the
        // current Position before it is popped.
        digester.addRule("user-config/position/position-level", new Rule() {
            @Override
            public void end(String namespace, String name) {
                Position position = (Position) getDigester().peek();
                positions.add(position);
            }
        });

        return digester;
    }

    protected URL createUrl() throws Exception {
        Class cls;
        URL xmlUrl = findConfigUrl();
        if (xmlUrl != null) {
            return xmlUrl;
        }
        if (userConfigParserClass != null) {
            cls = userConfigParserClass;
        }
        else {
            cls = userConfigParserClass = classForName("com.mimelor.platform.um.confparser.UserConfigParser");
        }
        // Classpath fallback /META-INF/user_config.xml from the root; null when neither this nor
        // the oapath file exists.
        xmlUrl = cls.getResource("/META-INF/" + CONFIG_FILE_NAME);
        return xmlUrl;
    }

    public static UserConfigParser getInstance() throws Exception {
        if (instance == null) {
            initInstance();
        }
        return instance;
    }

    public Collection getPositions() {
        // Read-only view in the set's sort order.
        return Collections.unmodifiableCollection(positions);
    }

    public static void main(String[] args) throws Exception {
    }

}
