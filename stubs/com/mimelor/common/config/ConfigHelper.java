package com.mimelor.common.config;

import java.io.File;
import java.io.InputStream;
import java.util.Date;
import java.util.Properties;

/**
 * Stand-in for the maker's com.mimelor.common.config.ConfigHelper (common library, not served by
 * any registry). Settings are read once from /config.properties on the classpath, keys written
 * as group.key; a system property of the same name overrides the file.
 */
public class ConfigHelper {

    private static final String CONFIG_FILE = "/config.properties";

    private static Properties props = new Properties();
    private static Date loadTime;

    static {
        load();
    }

    private ConfigHelper() {
    }

    private static synchronized void load() {
        Properties p = new Properties();
        InputStream in = ConfigHelper.class.getResourceAsStream(CONFIG_FILE);
        if (in != null) {
            try {
                p.load(new java.io.InputStreamReader(in, "UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    in.close();
                } catch (Exception e) {
                }
            }
        }
        props = p;
        loadTime = new Date();
    }

    /** The value of key in group, or null when it is set nowhere. */
    public static String fastGetConfig(String group, String key) {
        String name = group + "." + key;
        String value = System.getProperty(name);
        if (value == null) {
            value = props.getProperty(name);
        }
        return value;
    }

    public static String fastGetConfig(String group, String key, String defaultValue) {
        String value = fastGetConfig(group, key);
        return value == null ? defaultValue : value;
    }

    /** A plain property (oapath, CUSTOMER): system property first, then the settings file. */
    public static String getProperty(String name) {
        String value = System.getProperty(name);
        if (value == null) {
            value = props.getProperty(name);
        }
        if (value == null && "oapath".equals(name)) {
            value = System.getProperty("java.io.tmpdir") + File.separator + "oapath";
        }
        return value;
    }

    public static String getProperty(String name, String defaultValue) {
        String value = getProperty(name);
        return value == null ? defaultValue : value;
    }

    /** When the settings were last loaded. */
    public static Date getLoadTime() {
        return loadTime;
    }
}
