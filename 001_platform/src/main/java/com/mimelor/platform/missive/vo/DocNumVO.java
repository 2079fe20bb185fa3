/*
 * Holds one numbering record (id, serial id, current value and type) and converts it to and from a
 * map keyed by column names.
 */
package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DocNumVO implements Serializable {
	private int id;
	private int serialId;
	private int value;
	private short type;

	public DocNumVO() {
	}

	/**
	 * Parses each value from its toString(), so boxed numbers and numeric strings both work. A
	 * missing key throws NullPointerException, and non-numeric text throws NumberFormatException.
	 */
	public DocNumVO(Map map) {
		this.id = Integer.parseInt(map.get("id").toString());
		this.serialId = Integer.parseInt(map.get("serial_id").toString());
		this.value = Integer.parseInt(map.get("value").toString());
		this.type = Short.parseShort(map.get("type").toString());
	}

	/**
	 * Produces the inverse of the Map constructor, with the same four keys, boxing type as Short
	 * and the rest as Integer.
	 */
	public Map getMap() {
		Map map = new HashMap();
		map.put("id", new Integer(this.id));
		map.put("serial_id", new Integer(this.serialId));
		map.put("value", new Integer(this.value));
		map.put("type", new Short(this.type));
		return map;
	}

	public int getId() {
		return this.id;
	}

	public int getSerialId() {
		return this.serialId;
	}

	public short getType() {
		return this.type;
	}

	public int getValue() {
		return this.value;
	}

	public void setId(int newId) {
		this.id = newId;
	}

	public void setSerialId(int newSerialId) {
		this.serialId = newSerialId;
	}

	public void setType(short newType) {
		this.type = newType;
	}

	public void setValue(int newValue) {
		this.value = newValue;
	}
}
