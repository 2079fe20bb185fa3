/*
 * Holds a record of ids, order, type code, name and content, plus a list of sub-items. It converts
 * to and from a Map whose keys match the constructor's. subList is not part of that map and must
 * be filled separately with setSubList.
 */
package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class KeywordVO implements Serializable
{
	private int id;

	private int parentId;

	private int storeId;

	private int orderId;

	private short type;

	private String name;

	private String content;

	/**
	 * Stays null until setSubList is called; neither the Map constructor nor getMap touches it.
	 */
	private ArrayList subList;

	public KeywordVO()
	{

	}

	public KeywordVO(Map map)
	{
		// Every numeric column is parsed from its string form, so any numeric type or numeric
		// String is accepted. A missing key throws a NullPointerException, and non-numeric text
		// throws a NumberFormatException. name and content must be Strings or null.
		id = Integer.parseInt(map.get("keyword_id").toString());
		parentId = Integer.parseInt(map.get("parent_id").toString());
		storeId = Integer.parseInt(map.get("store_id").toString());
		orderId = Integer.parseInt(map.get("order_id").toString());
		type = Short.parseShort(map.get("type").toString());
		name = (String) map.get("name");
		content = (String) map.get("content");
	}

	public Map getMap()
	{
		Map map = new HashMap();

		map.put("keyword_id", new Integer(id));
		map.put("parent_id", new Integer(parentId));
		map.put("store_id", new Integer(storeId));
		map.put("order_id", new Integer(orderId));
		// type is written as a Short, while the four id columns are written as Integers.
		map.put("type", new Short(type));
		map.put("name", name);
		map.put("content", content);

		return map;
	}

	public String getContent()
	{
		return content;
	}

	public int getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public int getOrderId()
	{
		return orderId;
	}

	public int getParentId()
	{
		return parentId;
	}

	public int getStoreId()
	{
		return storeId;
	}

	public ArrayList getSubList()
	{
		return subList;
	}

	public short getType()
	{
		return type;
	}

	public void setContent(String string)
	{
		content = string;
	}

	public void setId(int i)
	{
		id = i;
	}

	public void setName(String string)
	{
		name = string;
	}

	public void setOrderId(int i)
	{
		orderId = i;
	}

	public void setParentId(int i)
	{
		parentId = i;
	}

	public void setStoreId(int i)
	{
		storeId = i;
	}

	public void setSubList(ArrayList list)
	{
		subList = list;
	}

	public void setType(short s)
	{
		type = s;
	}

}
