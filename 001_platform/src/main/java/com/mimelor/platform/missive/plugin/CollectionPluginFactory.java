/*
 * Loads collectionContext.xml from the classpath once and keeps one shared factory over the beans
 * defined there. getInstance builds it lazily under the class lock, and the constructor fetches
 * every bean eagerly.
 */
package com.mimelor.platform.missive.plugin;

import java.util.ArrayList;
import java.util.List;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * <p>Title: 通过collectionContext.xml获得CollectionPlugin的实例</p>
 */

public class CollectionPluginFactory {
	private static CollectionPluginFactory factory = null;

	private ApplicationContext context = null;
	private List plugins = null;
	/**
	 * 构造方法
	 */
	protected CollectionPluginFactory() {
		context = new ClassPathXmlApplicationContext("collectionContext.xml");
		plugins = new ArrayList();
		//获取全部Bean的Id
		String[] beanNames = context.getBeanDefinitionNames();
		for(int i = 0 ;i < beanNames.length; i++){
			// Every defined bean is added whether or not it implements CollectionPlugin, so
			// getPlugins can hand back other objects too.
			plugins.add(context.getBean(beanNames[i]));
		}
	}

	/**
	 * 获取CollectionPluginFactory实例
	 *
	 * @return CollectionPluginFactory 返回的实例
	 */
	public static synchronized CollectionPluginFactory getInstance() {
		if (factory == null) {
			factory = new CollectionPluginFactory();
		}
		return factory;
	}

	/**
	 * @return 返回所有的插件
	 */
	public List getPlugins() {
		// Returns the factory's own list, not a copy.
		return plugins;
	}

	/**
	 * Null or empty names give null; an unknown name reaches Spring's getBean, which throws
	 * NoSuchBeanDefinitionException instead of returning null.
	 */
	public CollectionPlugin getPlugin(String pluginName){
		if (pluginName == null || "".equals(pluginName))
			return null;
		//因为xml的配置比较自由所以需要判断
		Object plugin = context.getBean(pluginName);
		if (plugin instanceof CollectionPlugin)
			return (CollectionPlugin)plugin;
		else
			return null;
	}

}
