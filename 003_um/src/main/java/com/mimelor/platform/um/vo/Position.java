/*
 * Identifies a position by id alone: ordering, equality and hashing all use the id. Name and
 * priority are ignored by all three.
 */
package com.mimelor.platform.um.vo;

public class Position implements Comparable{

	/** 主键id*/
	private int id;

	/** 描述*/
	private String name;

	/** 优先权*/
	private int priority;

	/**
	 * 比较需要先id, 比较大小.
	 * 因此需要id做唯一性验证
	 */
	public int compareTo(Object obj) {
		// A non-Position argument fails the cast with ClassCastException.
		Position pos = (Position) obj;

		// For example, id 2 against id 5 gives -3; name and priority play no part.
		return (this.id - pos.id);
	}

	/**
	 * 判断相等的条件是用对象的id是否相等做为标准.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof Position)) {
			return false;
		}

		Position pos = (Position) obj;

		// Matches compareTo and hashCode, so positions with equal ids are interchangeable in sets,
		// maps and sorted collections.
		if (pos.id == this.id) {
			return true;
		}

		return false;
	}
	/**
	 * 取某id的值，类型是int
	 *
	 * @return 某id的值，类型是int
	 */
	public int getId() {
   		return id;
   	}

	/**
	 * 取名称的值，类型是String
	 *
	 * @return 名称的值，类型是String
	 */
	public String getName() {
   		return name;
   	}

	public int getPriority() {
		return priority;
	}

	// 与equals一致, 以id计算
	public int hashCode() {
		return id;
	}

	/**
	 * 设置某id的值
	 *
	 * @param id
	 *            要设置的某id的值
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * 设置名称的值
	 *
	 * @param name
	 *            要设置名称的值
	 */
	public void setName(String name) {
		this.name = name;
	}
	public void setPriority(int priority) {
		this.priority = priority;
	}

	public Position() {
		super();
	}

	public Position(int id, String name, int priority) {
		super();
		this.id = id;
		this.name = name;
		this.priority = priority;
	}

	/**
	 * For example, it gives "id:4 name:Clerk priority:2".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("id:");
		sb.append(this.id).append(" name:").append(this.name).append(" priority:").append(this.priority);

		return sb.toString();
	}
}
