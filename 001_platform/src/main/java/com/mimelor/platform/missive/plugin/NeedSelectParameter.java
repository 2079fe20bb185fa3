/*
 * Describes a plugin's parameter picker: the dialog page URL and its window options.
 */
package com.mimelor.platform.missive.plugin;

public interface NeedSelectParameter {
	public String getSelectUrl();
	public String getWindowOptions();
}
