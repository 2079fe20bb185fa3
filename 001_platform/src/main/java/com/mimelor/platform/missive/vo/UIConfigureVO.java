/*
 * Carries one UI configuration entry tied to a formset. The map constructor and getMap use the
 * same keys, so a row can be read in and written back. Values pass through unchanged except
 * appendicular_Info1, which becomes null when it holds the text "null". The enabled flag is not
 * among the map keys, so it is true after map construction and is never written out by getMap.
 */
package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UIConfigureVO implements Serializable {

  public static final String UI_DOCTOOLS = "doctools";
  public static final String UI_DOCBELONGS = "docbelongings";

  private int id;
  private int formsetId;
  private String name;
  private String title;
  private String description;
  private String parentId;
  private String priority;
  private String url;
  private String param;
  private String img_url;
  private String appendicular_Info1;// 今后新增的在这里加。
  private String appendicular_Info2;
  private boolean enabled = true;

  public UIConfigureVO() {
  }

  public UIConfigureVO(Map map) {
    if (map != null) {
      // Both ids are parsed from toString, so an Integer or a numeric string works, but a missing
      // key throws NullPointerException and a non-numeric value throws NumberFormatException.
      this.id = Integer.parseInt(map.get("ui_id").toString());
      this.formsetId = Integer.parseInt(map.get("formset_id").toString());
      this.name = (String) map.get("name");
      this.title = (String) map.get("title");
      this.description = (String) map.get("description");
      this.parentId = (String) map.get("parentid");
      this.priority = (String) map.get("priority");
      this.url = (String) map.get("url");
      this.param = (String) map.get("param");
      this.img_url = (String) map.get("img_url");
      // This value goes through the setter, unlike info2 on the next line, so a stored "null"
      // string becomes a real null here while info2 keeps it as text.
      this.setAppendicular_Info1((String) map.get("appendicular_info1"));
      this.appendicular_Info2 = (String) map.get("appendicular_info2");
    }
  }

  /**
   * Builds a fresh HashMap on each call and boxes the two int ids. Feeding the result back to the
   * map constructor restores the same field values, except that enabled is not carried.
   */
  public Map getMap() {
    Map map = new HashMap();
    map.put("ui_id", new Integer(id));
    map.put("formset_id", new Integer(formsetId));
    map.put("name", name);
    map.put("title", title);
    map.put("description", description);
    map.put("parentid", parentId);
    map.put("priority", priority);
    map.put("url", url);
    map.put("param", param);
    map.put("img_url", img_url);
    map.put("appendicular_info1", appendicular_Info1);
    map.put("appendicular_info2", appendicular_Info2);
    return map;
  }

  public String getAppendicular_Info1() {
    return appendicular_Info1;
  }

  public String getAppendicular_Info2() {
    return appendicular_Info2;
  }

  public String getDescription() {
    return description;
  }

  public int getId() {
    return id;
  }

  public String getImg_url() {
    return img_url;
  }

  public String getName() {
    return name;
  }

  public String getParam() {
    return param;
  }

  public String getParentId() {
    return parentId;
  }

  public String getPriority() {
    return priority;
  }

  public String getTitle() {
    return title;
  }

  public String getUrl() {
    return url;
  }

  public void setAppendicular_Info1(String value) {
    appendicular_Info1 = value;
    // The comparison ignores case, so "NULL" or "Null" also clears the field. A null value passes
    // through unchanged, since equalsIgnoreCase returns false for it.
    if ("null".equalsIgnoreCase(appendicular_Info1)) {
      appendicular_Info1 = null;
    }
  }

  public void setAppendicular_Info2(String value) {
    appendicular_Info2 = value;
  }

  public void setDescription(String value) {
    description = value;
  }

  public void setId(int value) {
    id = value;
  }

  public void setImg_url(String value) {
    img_url = value;
  }

  public void setName(String value) {
    name = value;
  }

  public void setParam(String value) {
    param = value;
  }

  public void setParentId(String value) {
    parentId = value;
  }

  public void setPriority(String value) {
    priority = value;
  }

  public void setTitle(String value) {
    title = value;
  }

  public void setUrl(String value) {
    url = value;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean value) {
    enabled = value;
  }

  public int getFormsetId() {
    return formsetId;
  }

  public void setFormsetId(int value) {
    formsetId = value;
  }
}
