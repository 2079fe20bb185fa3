/*
 * Holds a record of id, name and description. It converts to and from a Map keyed by store_id,
 * name and descri, so the values can round-trip through map-based data access.
 */
package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class KeywordStoreVO implements Serializable
{
	private int id;

	private String name;

	private String descri;

	public KeywordStoreVO()
	{

	}

	public KeywordStoreVO(Map map)
	{
		// The id is parsed from the value's string form, so an Integer, Long or numeric String all
		// work. A missing store_id key fails with a NullPointerException, and non-numeric text
		// fails with a NumberFormatException.
		id = Integer.parseInt(map.get("store_id").toString());
		name = (String) map.get("name");
		descri = (String) map.get("descri");
	}

	public Map getMap()
	{
		Map map = new HashMap();

		// Written back as an Integer under the same key the constructor reads.
		map.put("store_id", new Integer(id));
		map.put("name", name);
		map.put("descri", descri);

		return map;
	}

	public String getDescri()
	{
		return descri;
	}

	public int getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public void setDescri(String string)
	{
		descri = string;
	}

	public void setId(int i)
	{
		id = i;
	}

	public void setName(String string)
	{
		name = string;
	}

}
