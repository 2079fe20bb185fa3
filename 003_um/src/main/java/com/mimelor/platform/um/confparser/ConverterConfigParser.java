/*
 * Builds a collection of LDAP mapping strategies by running a digester whose rules come from
 * converter_rules.xml over the ldap_mapping_config.xml mapping file. getStrategies ties the steps
 * together: createRulesDigester loads the rules, findLdapMappingUrl picks the customer or default
 * file under the oapath config folder and otherwise falls back to the classpath copy, and a new
 * list pushed as the digester root collects what the rules build. Nothing is cached between calls,
 * so each call rereads both files.
 */
package com.mimelor.platform.um.confparser;

import com.mimelor.common.config.ConfigHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.xmlrules.DigesterLoader;
import org.xml.sax.SAXException;

public class ConverterConfigParser {

    //constants
    private static final String LDAP_MAPPING_CONFIG_FILE = "ldap_mapping_config.xml";
    private static final String CONVERTER_RULES_FILE = "converter_rules.xml";

    /**
     * Created on first getInstance call and shared after that.
     */
    private static ConverterConfigParser instance = null;

    static Class converterConfigParserClass;

    /**
     * Protected, so outside subclasses the object is obtained through getInstance.
     */
    protected ConverterConfigParser() {
    }

    /**
     * The rule set is read from /META-INF/converter_rules.xml at the classpath root rather than
     * declared in code, so mapping changes need only that file.
     */
    private Digester createRulesDigester() {
        ClassLoader classLoader = getClass().getClassLoader();
        Class cls;
        if (converterConfigParserClass != null) {
            cls = converterConfigParserClass;
        }
        else {
            cls = converterConfigParserClass = classForName("com.mimelor.platform.um.confparser.ConverterConfigParser");
        }
        URL rulesUrl = cls.getResource("/META-INF/" + CONVERTER_RULES_FILE);
        Digester digester = DigesterLoader.createDigester(rulesUrl);//从配置文件取规则
        // Uses the loader that loaded this class to resolve classes named in the rules file.
        digester.setClassLoader(classLoader);
        return digester;
    }

    private URL findLdapMappingUrl() {
        Class cls;
        URL result = null;

        // Same layout as the other parsers: oapath plus config, with an optional CUSTOMER
        // subfolder before the file name.
        String configPath = (new StringBuffer(String.valueOf(ConfigHelper.getProperty("oapath")))).append(File.separator).append("config").toString();
        String customer = ConfigHelper.getProperty("CUSTOMER", "");
        URL mappingUrl = null;
        File mappingFile = null;
        if (customer.equals("")) {
            mappingFile = new File((new StringBuffer(String.valueOf(configPath))).append(File.separator).append(LDAP_MAPPING_CONFIG_FILE).
                                   toString());
        }
        else {
            mappingFile = new File( (new StringBuffer(String.valueOf(configPath))).append(File.separator).append(customer).
                                   append(File.separator).append(LDAP_MAPPING_CONFIG_FILE).toString());
        }
        if (mappingFile.isFile() && mappingFile.canRead()) {
            try {
                // If the URL conversion throws, result stays null and the classpath copy is not
                // tried.
                mappingUrl = mappingFile.toURL();
                result = mappingUrl;
            }
            catch (Exception e) {}

        }
        else {
            if (converterConfigParserClass != null) {
                cls = converterConfigParserClass;
            }
            else {
                cls = converterConfigParserClass = classForName("com.mimelor.platform.um.confparser.ConverterConfigParser");
            }
            // Used only when the file path is missing, unreadable or a directory.
            result = cls.getResource("/META-INF/" + LDAP_MAPPING_CONFIG_FILE);
        }
        return result;
    }

    /**
     * Turns a missing class into an unchecked error so the lookup needs no throws clause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public static ConverterConfigParser getInstance() {
        if (instance == null)
            instance = new ConverterConfigParser();
        return instance;
    }

    public Collection getStrategies() throws IOException, SAXException {
        List strategies = new ArrayList();
        Digester digester = createRulesDigester();

        URL ldapMapingURL = findLdapMappingUrl();
        // The empty list becomes the digester's root object, so the loaded rules can add each
        // strategy they create to it.
        digester.push(strategies);
        InputStream mappingStream = ldapMapingURL.openStream();
        try {
            // The stream is closed in the finally block whether parsing succeeds or throws.
            digester.parse(mappingStream);
        }
        finally {
            mappingStream.close();
        }
        return strategies;
    }

    /**
     * Prints the parsed strategies, or the stack trace of an IO or XML error.
     */
    public static void main(String[] args) {
        ConverterConfigParser sampleParser = ConverterConfigParser.getInstance();
        try {
            Collection strategiesCollection = sampleParser.getStrategies();
            System.out.println(strategiesCollection.toString());
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        catch (SAXException e) {
            e.printStackTrace();
        }
    }
}
