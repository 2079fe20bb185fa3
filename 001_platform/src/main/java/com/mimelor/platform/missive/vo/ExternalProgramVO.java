/*
 * Holds an external program entry made of an id, a folder id, a name, a plugin class name and a
 * Properties set. It converts the entry to and from a Map with the keys id, name, pluginClassName,
 * appFolderId and properties.
 */
package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * 外部程序
 */
public class ExternalProgramVO implements Serializable {
    private int id;
    private int appFolderId;
    private String name;
    private String pluginClassName;
    private Properties properties;

    /**
     * On an instance built this way, getProperties returns an empty, non-null Properties.
     */
    public ExternalProgramVO() {
        properties = new Properties();
    }

    /**
     * Expects id and appFolderId as String values and parses them, so an Integer in either throws
     * ClassCastException. properties is taken exactly as stored in the map, so it may be null.
     */
    public ExternalProgramVO(Map map) {
        id = Integer.parseInt((String) map.get("id"));
        name = (String) map.get("name");
        pluginClassName = (String) map.get("pluginClassName");
        appFolderId = Integer.parseInt((String) map.get("appFolderId"));
        properties = (Properties) map.get("properties");
    }

    public int getAppFolderId() {
        return appFolderId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPluginClassName() {
        return pluginClassName;
    }

    public Properties getProperties() {
        return properties;
    }

    public void setAppFolderId(int folderId) {
        appFolderId = folderId;
    }

    public void setId(int value) {
        id = value;
    }

    public void setName(String value) {
        name = value;
    }

    public void setPluginClassName(String value) {
        pluginClassName = value;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    /**
     * Writes id and appFolderId as Integer, unlike the String form the constructor reads. It puts
     * this same Properties object into the map, so changes made through the map show up in this
     * instance.
     */
    public Map getMap() {
        Map map = new HashMap();

        map.put("id", new Integer(this.id));
        map.put("name", this.name);
        map.put("pluginClassName", this.pluginClassName);
        map.put("appFolderId", new Integer(this.appFolderId));
        map.put("properties", this.properties);

        return map;
    }
}
