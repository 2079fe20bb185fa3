/*
 * Holds the shared state of one document transformation: a map of items that strategies read and
 * write, a result, and the strategies chosen for the run. transform() gets the applicable
 * strategies from TransformStrategyFactory, sorts them by priority, runs each on this context and
 * returns the result as a list.
 */
package com.mimelor.platform.missive.transform.strategy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransformContext implements Serializable {
	private Map context;
	
	private Object transformResult;
	
	private List strategies;
	
	public TransformContext(){
		context = new HashMap();
		this.transformResult = null;
		strategies = new ArrayList();
	}
	
	public Map getContext() {
		return context;
	}

	public Object getContextItem(Object key){
		return context.get(key);
	}
	
	public void setContextItem(Object key, Object value){
		context.put(key, value);
	}

	/**
	 * 功能描述：该方法根据上下文应用的策略优先级设置，将应用的策略进行排序进strategies成员变量
	 */
	private void prepareStrategies() throws Exception{
		strategies.clear();
		// Applicability is judged once, against the context as it stands before any strategy runs.
		List temp = TransformStrategyFactory.getInstance().getApplicableStrategies(this);	//取出应用的策略
		if(temp != null && temp.size() > 0){
			TransformStrategy ts = null;
			TransformStrategy strate = null;
			// Swaps only on a strictly greater priority, so equal priorities keep the factory's
			// order; for example, priorities 3, 1, 2 become 1, 2, 3.
			for (int i = 0; i < temp.size(); i++){	//按策略优先级从小到大排序（冒泡法）
				for(int k = temp.size() - 1; k > i; k--){
					strate = (TransformStrategy)temp.get(k);
					ts = (TransformStrategy)temp.get(k-1);
					if(ts.getPriority() > strate.getPriority()){
						temp.set(k-1, strate);
						temp.set(k, ts);
					}
				}
			}
		}
		strategies = temp;
	}
	
	/**
	 * Works on the context argument, not on this instance, and returns it unchanged if the
	 * strategy is null or not applicable.
	 */
	public Object transform(TransformStrategy transformStrategy, TransformContext context) throws Exception{
		if(transformStrategy != null && transformStrategy.isApplicable(context)){
			transformStrategy.transform(context);
		}
		return context;
	}

	/**
	 * 功能描述：按优先级从小到大应用策略完成上下文的转换功能
	 */
	public List transform() throws Exception{
		List result = new ArrayList();
		prepareStrategies();
		TransformStrategy transformStrategy = null;
		for(int i=0; i<strategies.size(); i++){
			transformStrategy = (TransformStrategy)strategies.get(i);
			transformStrategy.transform(this);
		}
		// A Collection result is flattened into the list. Any other value, null included, becomes
		// one element, so an unset result gives [null].
		if(transformResult instanceof Collection){
			result.addAll((Collection)transformResult);
		}else{
			result.add(transformResult);
		}
		return result;
	}
	
	public Object getTransformResult() {
		return transformResult;
	}
	
	public void setTransformResult(Object object) {
		transformResult = object;
	}
}
