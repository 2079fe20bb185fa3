/*
 * Loads the bean definitions in classpath missiveJarContext.xml once, at class initialisation, and
 * returns that same factory from every getBeanFactory call.
 */
package com.mimelor.platform.missive.util;

import org.springframework.beans.factory.xml.XmlBeanFactory;
import org.springframework.core.io.ClassPathResource;

public class MissiveJarBeanFactory {
	private static XmlBeanFactory factory = new XmlBeanFactory(new ClassPathResource("/missiveJarContext.xml"));

	/**
	 * @return Returns the factory.
	 */
	public static XmlBeanFactory getBeanFactory() {
		return factory;
	}
}
