/*
 * Builds, once per JVM, a list of every bean defined in transformContext.xml on the classpath and
 * hands out strategies from it. getApplicableStrategies filters that list with isApplicable for a
 * given context, and getTransformStrategy looks up one strategy by bean name.
 */
package com.mimelor.platform.missive.transform.strategy;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
* 功能描述：该类是转换策略对象的工厂类，可从该工厂类中获取想要的策略实例
*/
public class TransformStrategyFactory {

	/**
	 * Created lazily by the synchronized getInstance, so concurrent first calls still load the XML
	 * only once.
	 */
	private static TransformStrategyFactory instance = null;
	private ApplicationContext context = null;
	private List strategies = null;
	
	/**
	 * Constructor.
	 */
	private TransformStrategyFactory() {
		this.context = new ClassPathXmlApplicationContext("transformContext.xml");
		strategies = new ArrayList();
		String[] beanNames = context.getBeanDefinitionNames();
		for (int i = 0; i < beanNames.length; i++) {
			// Every bean in the file is collected, so each one must implement TransformStrategy or
			// the cast in getApplicableStrategies throws.
			strategies.add(context.getBean(beanNames[i]));
		}
	}

	public static synchronized TransformStrategyFactory getInstance() {
		if (instance == null) {
			instance = new TransformStrategyFactory();
		}

		return instance;
	}

	public TransformStrategy getTransformStrategy(String name) {
		// A null or empty name, a bean that is not a TransformStrategy, and an unknown name (after
		// its stack trace is printed) all return null.
		if(name == null || "".equals(name)){
			return null;
		}
		TransformStrategy result = null;
		Object bean = null;
		try{
			bean = context.getBean(name);
			if (bean == null || (!(bean instanceof TransformStrategy))) {
				return null;
			}
			result = (TransformStrategy) bean;
		}catch(NoSuchBeanDefinitionException e){
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 功能描述：该方法对每一个策略判断是否应用于上下文，将应用的策略组成一个List
	 */
	public List getApplicableStrategies(TransformContext context) throws Exception{
		ArrayList result = new ArrayList();
		TransformStrategy strategy = null;
		// Returns a new list in bean-definition order, which TransformContext then sorts in place.
		for(int i=0; i<strategies.size(); i++){
			strategy = (TransformStrategy)strategies.get(i);
			if(strategy.isApplicable(context)){
				result.add(strategy);
			}
		}
		return result;
	}
	
	public static void main(String[] args) {
		try{
			TransformContext context = new TransformContext();
			List list = TransformStrategyFactory.getInstance().getApplicableStrategies(context);
			System.out.println("*********************** list.size() = " + list.size());
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
