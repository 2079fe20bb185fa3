/*
 * Loads the bean definitions in classpath applicationContext.xml once, when the class is
 * initialised, and shares that single factory through getBeanFactory.
 */
package com.mimelor.platform.missive.util;

import org.springframework.beans.factory.xml.XmlBeanFactory;
import org.springframework.core.io.ClassPathResource;

public class MissiveBeanFactory {
	private static XmlBeanFactory factory = new XmlBeanFactory(new ClassPathResource("/applicationContext.xml"));

	/**
	 * @return Returns the factory.
	 */
	public static XmlBeanFactory getBeanFactory() {
		return factory;
	}
}
