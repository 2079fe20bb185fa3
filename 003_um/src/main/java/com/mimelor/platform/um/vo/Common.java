/*
 * Forms the shared base for organizations, groups and users, told apart by the options code (0, 1
 * or 2). Fields move in and out through string-valued maps in toMap and fromMap; subclasses extend
 * both and the LDAP strategy relies on them. Objects sort by type, then by priority string, then
 * by id. Equality and hashing use the id alone.
 */
package com.mimelor.platform.um.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>Title: Common.java</p>
 *
 * <p>Description: 从此继承机构、用户、群组</p>
 */
@SuppressWarnings("unchecked")
public class Common implements Serializable, Comparable{

	/** 主键 编号*/
	private int id;
	   /** 带有层次关系的文本描述 名称*/
	private String name;
	   /** 部门 ：0;群组 ：1;用户 ：2; 类型*/
	byte options;
	   /** 描述*/
	private String description;
	   /** 父组织编号*/
	int pid;

	   /**优先级*/
	String priority = "100000";

	/** 本属性不作持久存储*/
	String symbol;

	/** 各类型属性映射区*/
	Map fields = new HashMap();

	public void addField(String key, String val) {
		fields.put(key, val);
	}

	/**
	 * Orders organizations before groups before users. Within one type, priority strings compare
	 * case-insensitively as text, so "9" sorts after "100000" because '9' > '1'. Remaining ties
	 * fall back to id difference; for example, ids 3 and 7 give -4.
	 */
	public int compareTo(Common common) {

		int tmpResult = 0;

		// 按类型排序, 部门,组,用户
		if (options == common.options) {
			// 同类型再比较优先级
			if (priority == null && common.priority == null) {
				tmpResult=0;
			}
			else if (priority == null) {
				// A null priority sorts ahead of any non-null one of the same type.
				tmpResult=-1;
			}
			else if (common.priority == null) {
				tmpResult=1;
			}
			else {
				tmpResult=priority.compareToIgnoreCase(common.priority);
			}
		} else if (options < common.options) {
			tmpResult=-1;
		} else {
			tmpResult=1;
		}

		if (tmpResult == 0) {
			// 优先级也相同, 比较id, 注意用减法
			return id - common.id;
		}

		return tmpResult;
	}

	// 比较使用优先级
	public int compareTo(Object obj) {
		// Any argument that is not a Common fails the cast with ClassCastException.
		return this.compareTo((Common)obj);
	}


	public boolean equals(Object obj) {

		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Common)) {
			return false;
		}

		Common common = (Common) obj;

		// Only the id is compared, so a Group and a User that share an id are equal. This matches
		// hashCode returning the id.
		if(this.id==common.id)return true;

		return false;
	}

	/**
	 * 设置节点的全部属性
	 *
	 * @param id
	 *            主键 编号
	 * @param name
	 *            带有层次关系的文本描述 名称
	 * @param options
	 *            组、用户、组织编码
	 * @param pid
	 *            父组织编号
	 * @param description
	 *            描述
	 */
	public final void setAll(int id, String name, String description,
			byte options, int pid) {
		this.id = id;
		this.name = name;
		this.description = description;
		this.options = options;
		this.pid = pid;
	}

	/**
	 * 装载属性
	 * @param map
	 */
	public void fromMap(Map map, boolean isNotNull) {

		// The numeric keys (id, options, pid) are parsed from their toString form. A value that
		// fails to parse is skipped silently, and the field keeps its current value. With
		// isNotNull true, a missing description or name leaves the field unchanged. With false,
		// the field is overwritten, with null if the key is absent. A non-String value there fails
		// the cast.
		if (map == null) {
			return;
		}

		if (map.get("id") != null) {
			try {
				this.setId(Integer.parseInt(map.get("id").toString()));
			} catch (Exception e) {
			}
		}

		if (map.get("options") != null) {
			try {
				this.setOptions(Byte.parseByte(map.get("options").toString()));
			} catch (Exception e) {
			}
		}

		if (map.get("pid") != null) {
			try {
				this.setPid(Integer.parseInt(map.get("pid").toString()));
			} catch (Exception e) {
			}
		}

		if (map.get("description") != null || !isNotNull) {
			this.setDescription((String) map.get("description"));
		}

		if (map.get("name") != null || !isNotNull) {
			this.setName((String) map.get("name"));
		}

	}

	/**
	 * 无参构造函数
	 */
	public Common() {
	}

	/**
	 * 构造函数
	 *
	 * @param id
	 * @param name
	 * @param description
	 * @param options
	 */
	public Common(int id, String name, String description, byte options, int pid) {
		this.setAll(id, name, description, options, pid);
	}

	/**
	 * 构造函数
	 *
	 * @param common
	 */
	public Common(Common common) {
		// Copies the scalar fields, including priority and symbol. The fields map is not copied,
		// so the copy starts with an empty one and with refreshFlag false.
		this.setId(common.getId());
		this.setName(common.getName());
		this.setOptions(common.getOptions());
		this.setPid(common.getPid());
		this.setDescription(common.getDescription());
		this.setPriority(common.getPriority());
		this.setSymbol(common.getSymbol());
	}

	/**
	 * Any code other than 0 or 1 is labelled as a person.
	 */
	public String getCnType() {
		if (options == ORGANIZATION) {
			return "部门";
		}
		if (options == GROUP) {
			return "组";
		}
		return "人员";
	}

	/**
	 * 取某description的值，类型是String
	 *
	 * @return 某description的值，类型是String
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * 取某属性的值，类型是String
	 * 注意：本函数返回字段可能为空
	 *
	 * @param name
	 * @return 某属性的值，类型是String
	 */
	public String getField(String name) {
		// Stored values of any type come back through toString; a missing key gives null.
		Object tmpObj;
		tmpObj = fields.get(name);

		if (tmpObj != null) {
			return tmpObj.toString();
		} else {
			return null;
		}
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
	 * 取某name的值，类型是String
	 *
	 * @return 某name的值，类型是String
	 */
	public String getName() {
		return name;
	}

	/**
	 * 取options的值，类型是byte
	 *
	 * @return options的值，类型是byte
	 */
	public byte getOptions() {
		return options;
	}

	/**
	 * 取pid的值，类型是int
	 *
	 * @return pid的值，类型是int
	 */
	public int getPid() {
		return pid;
	}

	/**
	 * 取priority的值，类型是String
	 *
	 * @return priority的值，类型是String
	 */
	public String getPriority() {
		return priority;
	}

	/**
	 * 取名称的值，类型是String
	 *
	 * @return 名称的值，类型是String
	 */
	public String getSymbol() {
		return symbol;
	}

	public int hashCode() {
		return id;
	}

	/**
	 * 设置某description的值
	 *
	 * @param status
	 *            要设置的某description的值
	 */
	public void setDescription(String status) {
		this.description = status;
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
	 * 设置某name的值
	 *
	 * @param name
	 *            要设置的某name的值
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 设置某options的值
	 *
	 * @param options
	 *            要设置的某options的值
	 */
	public void setOptions(byte options) {
		this.options = options;
	}

	/**
	 * 设置某pid的值
	 *
	 * @param pid
	 *            要设置的某pid的值
	 */
	public void setPid(int pid) {
		this.pid = pid;
	}

	/**
	 * 设置某priority的值
	 *
	 * @param priority
	 *            要设置的某priority的值
	 */
	public void setPriority(String priority) {
		this.priority = priority;
	}

	/**
	 * 设置名称的值
	 *
	 * @param symbol
	 *            要设置名称的值
	 */
	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	/**
	 * Numbers are written as strings so that fromMap can parse them back. Priority, symbol and the
	 * fields map are left out of the result.
	 */
	public Map toMap() {

		Map map = new HashMap();
		map.put("id", Integer.toString(this.getId()));
		map.put("name", this.getName());
		map.put("description", this.getDescription());
		map.put("options", Byte.toString(this.getOptions()));
		map.put("pid", Integer.toString(this.getPid()));

		return map;
	}

	/**
	 * For example, id 5, name "Sales" and options 0 give "5,Sales,0;".
	 */
	public String toString() {
		StringBuffer sf = new StringBuffer();
		sf.append(id);sf.append(",");
		sf.append(name);sf.append(",");
		sf.append(options);sf.append(";");

		return sf.toString();
	}

    private boolean refreshFlag;

    public boolean isRefreshFlag() {
        return refreshFlag;
    }

    public void setRefreshFlag(boolean refreshFlag) {
        this.refreshFlag = refreshFlag;
    }

	/** 安全机构类型 */
	public final static byte ORGANIZATION = 0;

	/** 安全组类型 */
	public final static byte GROUP = 1;

	/** 安全用户类型 */
	public final static byte USER = 2;

}
