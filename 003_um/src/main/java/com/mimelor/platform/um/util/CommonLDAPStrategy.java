package com.mimelor.platform.um.util;

import com.mimelor.platform.um.vo.Common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

/**
 *
 *  系统属性和LDAP属性，系统对象和LDAP对象之间的转换策略基类。
 *	
 *	实现的功能包括： 系统属性到LDAP属性的映射管理
 *	系统对象到LDAP对象的转换
 *	LDAP对象到系统对象的转换
 *
 */
public abstract class CommonLDAPStrategy {
	/**
	 * Common属性和LDAP属性的映射，key为Common的属性名，value为LDAP属性
	 */
	protected Map common2Ldap = new HashMap();
	/**
	 * LDAP属性和Common属性之间的映射，key为LDAP属性，value为Common属性
	 */
	protected Map ldap2Common = new HashMap();
	
	/**
	 * LDAP的相对唯一性属性
	 */
	protected String rdn = "";
	
	/**
	 * Values accumulate through addObjectClass until clearObjectClass.
	 */
	protected Attribute objectClass = new BasicAttribute("objectClass");
	/**
	 * 构造函数
	 */
	public CommonLDAPStrategy() {
	}
	
	/**
	 * 在LDAP属性对象中添加一个映射
	 * @param commonField
	 * @param ldapAttribute
	 */
	public void addMapping(String commonField, String ldapAttribute){
		// One field may map to several LDAP attributes. Each attribute maps back to one field
		// only, and the latest addMapping wins. A duplicate attribute is not listed twice.
		Collection c = (Collection)common2Ldap.get(commonField);
		if(c == null)
			c = new ArrayList();
		if(!c.contains(ldapAttribute))
			c.add(ldapAttribute);
		common2Ldap.put(commonField, c);
		ldap2Common.put(ldapAttribute, commonField);
	}
	/**
	 * 向objectClass中添加一个属性
	 * @param val 对象类定义的值。
	 */
	public void addObjectClass(String val) {
		this.objectClass.add(val);
	}
	
	/**
	 * 把LDAP属性的attributes对象转换成Common属性的map对象
	 * @param attributes
	 * @return 包含Common属性的map对象
	 */
	protected Map attributes2Map(Attributes attributes){
		Map map = new HashMap();
		for(Enumeration e = attributes.getIDs(); e.hasMoreElements();){
			String ldapAttr = (String)e.nextElement();
			// userPassword is never copied into the map.
			if("userPassword".equals(ldapAttr))
				continue;
			String commonAttr = getMappingByAttribute(ldapAttr);
			if(commonAttr == null)
				continue;
			Attribute attr = attributes.get(ldapAttr);
			if(attr == null)
				continue;
			try {
				// Only the first value of a multi-valued attribute is kept. On NamingException the
				// attribute is skipped after printing.
				map.put(commonAttr, attr.get());
			} catch (NamingException e1) {
				e1.printStackTrace();
			}
		}
		return map;
	}
	
	/**
	 * 清空ObjectClass
	 */
	public void clearObjectClass() {
		this.objectClass.clear();
	}
	
	/**
	 * 把Common对象转换成Attributes对象
	 * @param common
	 * @return Attributes对象
	 */
	public abstract Attributes convert(Common common);
	
	/**
	 * 把Attributes对象转换成Common对象
	 * 需要判断Attributes是否支持本类Common对象
	 * @param attributes
	 * @return Common对象
	 */
	public abstract Common convert(Attributes attributes);

	/**
	 * 根据LDAP的属性名称获取与Common属性之间的映射
	 * @param ldapAttr
	 * @return Common属性名称
	 */
	public String getMappingByAttribute(String ldapAttr){
		return (String)ldap2Common.get(ldapAttr);
	}
	
	/**
	 * 根据Common的属性名称获取与LDAP属性之间的映射
	 * @param commonField
	 * @return Collection of String 获得多值属性
	 */
	public Collection getMappingByField(String commonField){
		return (Collection)common2Ldap.get(commonField);
	}
	public Attribute getObjectClass() {
		// Returns a clone so callers cannot change the strategy's own objectClass.
		return (Attribute)this.objectClass.clone();
	}
	/**
	 * 获取相对唯一性属性
	 * @return 相对唯一性属性
	 */
	public String getRdn() {
		return rdn;
	}
	
	/**
	 * 判断是否支持本类Common对象，即判断是否能转换成ADObject/LDAPObject
	 * @param common Common对象
	 * @return boolean 如果Common对象是本类支持的，则返回true，否则返回false
	 */
	public abstract boolean isConvertable(Common common);
	
	/**
	 * 判断Attributes对象是否是本类支持的，即判断是否能转换成Common对象
	 * @param attrs
	 * @return boolean 如果Attributes对象是本类支持的，则返回true，否则返回false
	 */
	public abstract boolean isConvertable(Attributes attrs);
	
	/**
	 * 把包含Common属性的的Map对象转换成LDAP属性的attributes对象
	 * @param map 包含Common属性的的Map对象
	 * @return attributes LDAP属性的attributes对象
	 */
	protected Attributes map2Attributes(Map map){
		Attributes attrs = new BasicAttributes();
		// Unmapped fields and null values are skipped. A value is written to every attribute its
		// field maps to, and a later put of the same attribute name replaces the earlier one.
		for(Iterator i = map.keySet().iterator(); i.hasNext(); ){
			String commonField = (String)i.next();
			Collection ldapAttrCol = getMappingByField(commonField);
			if(ldapAttrCol == null)
				continue;
			Object value = map.get(commonField);
			if(value == null)
				continue;
			for(Iterator i2 = ldapAttrCol.iterator(); i2.hasNext();){
				String ldapAttr = (String)i2.next();
				Attribute attr = new BasicAttribute(ldapAttr);
				attr.add(value);
				attrs.put(attr);
			}
		}
		return attrs;
	}
	
	/**
	 * 根据LDAP的属性名称把它从属性对象的转换策略中删除
	 * @param ldapAttr LDAP属性名称
	 */
	public void removeMappingByAttribute(String ldapAttr){
		// 根据ldap属性名称从ldap2Common中获取Common属性
		String commonField = (String)ldap2Common.get(ldapAttr);
		// An unmapped attribute is a no-op. The field entry stays even when its collection becomes
		// empty.
		if(commonField == null){
			return;
		}
		// 根据Common属性名称从common2Ldap中获取包含需要删除的ldap属性的Collection
		Collection c = (Collection)common2Ldap.get(commonField);
		if(c == null){
			return;
		}
		// 从Collection中删除指定的LDAP属性
		c.remove(ldapAttr);
		// 从ldap2Common中删除对应的LDAP属性
		ldap2Common.remove(ldapAttr);
	}
	
	/**
	 * 根据Common属性名称把它从属性对象转换策略中删除
	 * @param commonField Common属性名称
	 */
	public void removeMappingByField(String commonField){
		// 根据Common属性名称从common2Ldap中删除ldap属性
		Collection c = (Collection)common2Ldap.get(commonField);
		// An unknown field is a no-op. Otherwise every reverse entry is dropped before the field
		// itself.
		if(c == null)
			return;
		// 根据ldap属性名称从ldap2Common中删除对应的Common属性名称
		for(Iterator i = c.iterator(); i.hasNext();){
			ldap2Common.remove(i.next());
		}
		// 从common2Ldap中删除Common属性名称
		common2Ldap.remove(commonField);
	}

	/**
	 * 设置相对唯一性属性
	 * @param string 相对唯一性属性
	 */
	public void setRdn(String string) {
		// The default "" never matches in CommonLDAPConverter.getStrategy(String), which rejects
		// empty names.
		rdn = string;
	}
	
	/**
	 * 把LDAP属性的attributes对象转换成Common对象
	 * @param attributes 需要转换的Attributes对象
	 * @param common 目标Common对象
	 * @return 转换后的Common对象
	 */
	public abstract Common updateCommonByAttributes(Attributes attributes,
			Common common);
}
