package com.mimelor.platform.missive.plugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 后续步骤插件,将脚本中的后续步骤标签替换为按名称获取步骤的调用.
 * 
 * 
 */
public class SendTargetCollection implements CollectionPlugin {
  /**
   * 后续步骤权限授权,名称.
   * 
   * @return String
   */
  public String getName() {
    return "后续步骤";
  }

  /**
   * 后续步骤权限授权,内部使用的TAG,用于脚本解析.
   * 
   * @return String
   */
  public String getTag() {
    return "后续步骤";
  }

  /**
   * @return StringBuffer
   */
  public StringBuffer getInitScript() {
    return new StringBuffer("");
  }

  /**
   * @param parameter s
   * @return StringBuffer
   */
  public StringBuffer getResultScript(String parameter) {
    // The parameter is inserted as a JS expression, not quoted. A wrapping "[...]" is stripped
    // first.
    StringBuffer result = new StringBuffer();
    if (parameter.startsWith("[") && parameter.endsWith("]")) {
      parameter = parameter.substring(1, parameter.length() - 1);
    }
    // Appending "" turns the argument into a string. For example, "x" becomes
    // getActivitiesByNames(x + "").
    result.append("getActivitiesByNames(").append(parameter).append(" + \"\")");
    return result;
  }

  /**
   * @return List
   */
  public List getSupportedParameter() {
    return new ArrayList();
  }

  /**
   * @param currRoleId c
   * @param ids i
   * @param parameter p
   * @return Collection
   */
  public Collection getCollection(int currRoleId, Collection ids, String parameter) {
    return new ArrayList();
  }
}
