/*
 * Contract for a plugin: doAction takes a raw Map and returns a raw Map.
 */
package com.mimelor.platform.missive.plugin;

import java.util.Map;

public interface PluginBase {
	// 执行动作
	public Map doAction(Map data);
}
