package com.mimelor.platform.missive.plugin;

import java.util.Collection;
import java.util.List;

/**
 * Generated script uses each plugin in two steps. getInitScript declares a variable holding a new
 * instance, and getResultScript calls getCollection on that variable, so both must use the same
 * variable name.
 */
public interface CollectionPlugin {
	/**
	 * 获取插件名字，需要名字在所有插件中唯一，且显示出来的名字为中文，例如“执行者”，“产品线负责人”等
	 * @return 插件名字
	 */
	public String getName();

	/**
	 * 获取Tag，用于标示返回值，例如所有执行者，则Tag为“执行者”
	 * @return
	 */
	public String getTag();

	/**
	 * 返回插件在脚本中初始化代码。
	 * @return
	 */
	public StringBuffer getInitScript();

	/**
	 * 返回插件getCollection方法脚本代码
	 * @param parameterInstId 参数变量的Id
	 * @return
	 */
	public StringBuffer getResultScript(String parameterInstId);

	/**
	 * 获取支持的Parameter, 返回的为ParameterVO类，推荐插件编写者提供该方法，如果返回“空”，则
	 * 不支持Parameter
	 * @return
	 */
	public List getSupportedParameter();

	/**
	 * 具体获取集合的方法
	 * @param currRoleId 取目前处理的currRoleId
	 * @param ids 传入的集合
	 * @param parameterInstId 参数的实例，格式例如Common
	 * @return 取到的集合
	 */
	public Collection getCollection(int currRoleId, Collection ids, String parameterInstId);

}
