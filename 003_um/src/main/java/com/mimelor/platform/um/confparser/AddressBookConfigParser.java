/*
 * Loads address book filter groups from addressbook_config.xml into a map keyed by group id, and
 * answers which ids each group excludes. The constructor runs the inherited parse(). This class
 * supplies the source URL through createUrl and the parsing rules through createDigester. The rule
 * registered in createDigester fills the shared addressBooks map as each filterGroup element
 * closes. Callers normally share one lazily built instance through getInstance, then read it
 * through getExcludeIdArray or getMap.
 */
package com.mimelor.platform.um.confparser;

import com.mimelor.common.config.ConfigHelper;
import com.mimelor.common.util.BaseConfigParser;
import com.mimelor.common.util.StringUtils;
import com.mimelor.platform.um.vo.AddressBookConfigVO;

import java.io.File;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.Rule;

public class AddressBookConfigParser extends BaseConfigParser {

    //constants
    private static final String CONFIG_FILE_NAME = "addressbook_config.xml";
    //vars
    Map addressBooks;

    /**
     * Volatile so that the unsynchronized null check in getInstance sees an instance only after
     * its constructor, and so the parse, has finished.
     */
    private static volatile AddressBookConfigParser instance = null;


    /**
     * Class objects cached on first use by classForName, so each name is looked up once per class
     * load.
     */
    static Class userConfigParserClass;
    static Class addressBookConfigVOClass;

    /**
     * Exceptions from parse are printed and not rethrown, so the object exists even when no file
     * could be read, holding whatever groups were stored before the failure.
     */
    public AddressBookConfigParser() {
        addressBooks = new HashMap();
        try {
            parse();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static synchronized void initInstance() {
        // Checked again under the lock because two threads can both pass the unlocked check in
        // getInstance; only the first one builds the parser.
        if (instance == null) {
            instance = new AddressBookConfigParser();
        }
    }
    //此方法用来对addressbook_config.xml配置文件的查找

    private URL findConfigUrl() {
        // For example, oapath "/srv/oa" and CUSTOMER "acme" give
        // /srv/oa/config/acme/addressbook_config.xml; an empty CUSTOMER gives
        // /srv/oa/config/addressbook_config.xml.
        String configPath = (new StringBuffer(String.valueOf(ConfigHelper.getProperty("oapath")))).append(File.separator).append("config").toString();
        String customer = ConfigHelper.getProperty("CUSTOMER", "");
        URL xmlUrl = null;
        File xmlFile = null;
        if (customer.equals("")) {
            xmlFile = new File((new StringBuffer(String.valueOf(configPath))).append(File.separator).append(CONFIG_FILE_NAME).toString());
        }
        else {
            xmlFile = new File((new StringBuffer(String.valueOf(configPath))).append(File.separator).append(customer).append(File.separator).
                               append(CONFIG_FILE_NAME).toString());
        }
        // A missing, unreadable or directory path yields null, which makes createUrl fall back to
        // the classpath copy.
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

    /**
     * Rethrows a missing class as an unchecked error, so callers need not declare
     * ClassNotFoundException.
     */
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

        if (addressBookConfigVOClass != null) {
            cls = addressBookConfigVOClass;
        }
        else {
            cls = addressBookConfigVOClass = classForName("com.mimelor.platform.um.vo.AddressBookConfigVO");
        }

        // A new AddressBookConfigVO is pushed on the digester stack at each filterGroup start and
        // popped at its end; the two setters below copy the id and excludeIds child texts into the
        // bean properties of the same names.
        digester.addObjectCreate("addressbook-config/filterGroup", cls);

        digester.addBeanPropertySetter("addressbook-config/filterGroup/id");
        digester.addBeanPropertySetter("addressbook-config/filterGroup/excludeIds");

        // Digester runs end() callbacks in reverse order of registration, so this one runs before
        // the object-create rule pops the bean, which is why peek still returns the current group
        // here.
        digester.addRule("addressbook-config/filterGroup", new Rule() {
            @Override
            public void end(String namespace, String name) {
                AddressBookConfigVO addressBookConfigVO = (AddressBookConfigVO) getDigester().peek();
                // Groups are keyed by the text form of their id; a later group with the same id
                // replaces the earlier one.
                addressBooks.put(String.valueOf(addressBookConfigVO.getId()), addressBookConfigVO);
            }
        });

        return digester;
    }

    /**
     * Prefers the file under the oapath config folder and otherwise uses
     * /META-INF/addressbook_config.xml from the classpath root, resolved through the
     * UserConfigParser class; null when neither exists.
     */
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
        xmlUrl = cls.getResource("/META-INF/" + CONFIG_FILE_NAME);
        return xmlUrl;
    }

    /**
     * An id with no configured group gets an empty array, never null, so callers can loop over the
     * result without checks.
     */
    public int[] getExcludeIdArray(String xmlID){
        AddressBookConfigVO addressBookConfigVO = (AddressBookConfigVO) addressBooks.get(xmlID);
        if(addressBookConfigVO == null){
            return new int[0];
        }else{
            return addressBookConfigVO.getExcludeIdArray();
        }
    }

    public static AddressBookConfigParser getInstance() {
        if (instance == null) {
            initInstance();
        }
        return instance;
    }

    public Map getMap(){
        // Read-only view over the live map, so callers cannot add or remove groups.
        return Collections.unmodifiableMap(addressBooks);
    }

    /**
     * Builds a fresh parser outside the singleton and prints each group followed by its excluded
     * ids joined with commas.
     */
    public static void main(String[] args) {

        AddressBookConfigParser config = new AddressBookConfigParser();
        Map map = config.getMap();

        Iterator iterator = map.values().iterator();
        AddressBookConfigVO addressBookConfigVO = null;
        while(iterator.hasNext()){
            addressBookConfigVO = (AddressBookConfigVO) iterator.next();
            System.out.println(addressBookConfigVO);
            System.out.println(StringUtils.IntArrayToString(addressBookConfigVO.getExcludeIdArray(),","));
        }
    }

}
