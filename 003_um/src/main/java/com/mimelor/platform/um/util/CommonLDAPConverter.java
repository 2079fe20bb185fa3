/*
 * Converts between Common records and LDAP Attributes through a set of strategies loaded from
 * ConverterConfigParser. Every lookup scans the strategies in collection order and takes the first
 * that accepts the input, either by isConvertable or by matching the RDN attribute name. A DN is
 * built from a record's RDN followed by each ancestor's RDN, fetched one by one through
 * UserService.loadCommon by pid. refreshStrategies reloads the set; if the config cannot be read
 * or parsed, the set is empty and every lookup returns null.
 */
package com.mimelor.platform.um.util;

import com.mimelor.platform.um.confparser.ConverterConfigParser;
import com.mimelor.platform.um.dao.UserService;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.vo.Common;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.naming.directory.Attributes;

import org.xml.sax.SAXException;

/**
 *比较通用的LDAPConverter
 *
 */
public class CommonLDAPConverter {
	private static CommonLDAPConverter instance = null;
	/**
	 * 转化策略集合
	 */
	private Collection strategies = null;
	/**
	 * 构造函数
	 */
	protected CommonLDAPConverter() {
		// Strategies load when the object is built, so the first getInstance call parses the
		// configuration.
		refreshStrategies();
	}
	/**
	 *将Common对象转换成Attributes对象
	 */
	public Attributes convert(Common common){
		CommonLDAPStrategy strategy = getStrategy(common);
		if(strategy == null)
			return null;
		return strategy.convert(common);
	}
	/**
	 * 把Attributes对象转换成Common对象
	 */
	public Common convert(Attributes attributes){
		CommonLDAPStrategy strategy = getStrategy(attributes);
		Common common=null;
		if(strategy != null){
			common = strategy.convert(attributes);
		}
		return common;
	}
	/**
	 * 获取Common对应的DN值
	 * @param common
	 * @return DN
	 */
	public String getDN(Common common) throws CommonAppException{
		// For a child with RDN "ou=Sales" whose parent "o=Corp" has pid 0, the result is
		// "ou=Sales,o=Corp". The walk stops when a pid is 0 or less or loadCommon returns null.
		if(common == null)
			return null;
		StringBuffer dn=new StringBuffer();
		UserService userService=UserService.getInstance();
		dn.append(getRDN(common));
		if(common.getPid()>0){
			common=userService.loadCommon(common.getPid());
			while(common != null){
				dn.append(",").append(getRDN(common));
				common=common.getPid()>0?userService.loadCommon(common.getPid()):null;
			}
		}
		return dn.toString();
	}
	/**
	 * 获取默认的LDAPConverter
	 * @return CommonLDAPConverter
	 */
	public static CommonLDAPConverter getInstance(){
		// Created on first use; the protected constructor lets a subclass build its own converter.
		if(instance == null)
			instance = new CommonLDAPConverter();
		return instance;
	}
	/**
	 * 根据默认Common对象的属性(pid)
	 *	   获取上级Common的DN值
	 * @param common
	 * @return common的父亲的DN
	 * @throws CommonAppException
	 */
	public String getParentDN(Common common) throws CommonAppException {
		if(common == null)return null;
		UserService commonService=UserService.getInstance();
		// The parent is loaded by pid and its full DN is built; if no parent is loaded, getDN
		// returns null.
		Common parentCommon = commonService.loadCommon(common.getPid());
		return getDN(parentCommon);
		
	}
	/**
	 * 获取Common对应的RDN值
	 * @param common
	 * @return RDN
	 */
	public String getRDN(Common common){
		CommonLDAPStrategy strategy = getStrategy(common);
		if(strategy == null)
			return null;
		// The value comes from the record's field map under the field mapped to the strategy's RDN
		// attribute: rdn "cn" mapped to "name" with value "Bob" gives "cn=Bob", and a missing
		// value gives "cn=null".
		String commonFieldValue =(String)common.toMap().get(strategy.getMappingByAttribute(strategy.getRdn()));
		return new StringBuffer().append(strategy.getRdn()).append("=").append(commonFieldValue).toString();
	}
	/**
	 * 根据RDN属性名获取对应策略中映射的Common属性
	 * @param commonFieldName
	 * @return Common属性名称
	 */
	public String getRDNField(String commonFieldName){
		// The argument is used as an RDN attribute name: it selects the strategy whose RDN equals
		// it and returns the Common field mapped to that attribute.
		CommonLDAPStrategy strategy =getStrategy(commonFieldName);
		if(strategy == null)
			return null;
		String rdnName = strategy.getMappingByAttribute(commonFieldName);
		return rdnName;
	}
	
	/**
	 * 根据Common对象获取默认转换策略CommonLDApStrategy
	 * @param common
	 * @return 默认转换策略CommonLDapStrategy
	 */
	public CommonLDAPStrategy getStrategy(Common common){
		CommonLDAPStrategy strategy = null;
		Iterator it = strategies.iterator();
		boolean founded = false;
		// Scanning stops at the first accepting strategy, so when several match, the order of the
		// configuration decides.
		while(it.hasNext() && !founded){
			strategy = (CommonLDAPStrategy)it.next();
			if(strategy.isConvertable(common))
				founded = true;
		}
		// Without this reset, the last strategy checked would be returned even though it did not
		// match.
		if(!founded)
			strategy = null;
		return strategy;
	}
	
	/**
	 * 根据RDN属性名获取转换策略CommonLDAPStrategy
	 * @param rdn
	 * @return 转换策略CommonLDAPStrategy
	 */
	public CommonLDAPStrategy getStrategy(String rdn){
		// A null or empty name returns null without scanning.
		if(rdn == null || "".equals(rdn))
			return null;
		CommonLDAPStrategy strategy = null;
		Iterator it = strategies.iterator();
		boolean founded = false;
		while(it.hasNext() && !founded){
			strategy = (CommonLDAPStrategy)it.next();
			if(rdn.equals(strategy.getRdn()))
				founded = true;
		}
		if(!founded)
			strategy = null;
		return strategy;
	}	
	/**
	 * 根据Attributes对象获取默认转换策略CommonLDAPStrategy
	 * @param attributes
	 * @return 默认的CommonLDAPStrategy
	 */
	public CommonLDAPStrategy getStrategy(Attributes attributes){
		CommonLDAPStrategy strategy = null;
		Iterator it = strategies.iterator();
		boolean founded = false;
		while(it.hasNext() && !founded){
			strategy = (CommonLDAPStrategy)it.next();
			if(strategy.isConvertable(attributes))
				founded = true;
		}
		if(!founded)
			strategy = null;
		return strategy;
	}
	/**
	 * 刷新所有的转换策略
	 */
	public void refreshStrategies() {
		try {
			strategies = ConverterConfigParser.getInstance().getStrategies();
		} catch (IOException e) {
			e.printStackTrace();
			strategies = new ArrayList();
		} catch (SAXException e) {
			e.printStackTrace();
			strategies = new ArrayList();
		}
	}
	public Common updateCommonByAttributes(Attributes attr, Common common){
		CommonLDAPStrategy strategy = getStrategy(common);
		if(strategy == null)
			return null;
		// The strategy picked for the record must also accept the attributes; otherwise null is
		// returned and nothing is updated.
		boolean flag = strategy.isConvertable(attr);
		if(!flag)
			return null;
		common = strategy.updateCommonByAttributes(attr, common);
		return common;
	}
}
