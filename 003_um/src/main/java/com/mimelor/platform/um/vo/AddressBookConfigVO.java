/*
 * Holds one address book setting: a record id plus a comma-separated string of ids to exclude.
 */
package com.mimelor.platform.um.vo;

import com.mimelor.common.util.StringUtils;

public class AddressBookConfigVO {
    /** 主键 */
    private int id;
    /** 排除在外的id */
    private String excludeIds;

    /**
     * 将逗号分隔的排除id串转换为int数组
     */
    public int[] getExcludeIdArray() {
        // Nothing is cached, so each call splits the current excludeIds again. Handling of a null
        // or malformed string is left to StringUtils.
        return StringUtils.StringToIntArray(this.excludeIds, ",");
    }

    /**
     * 取某id的值，类型是String
     * @return 某id的值，类型是String
     */
    public String getExcludeIds() {
        return excludeIds;
    }

    /**
     * 取某id的值，类型是int
     * @return 某id的值，类型是int
     */
    public int getId() {
        return id;
    }

    /**
     * 设置某id的值
     * @param excludeIds 要设置的某id的值
     */
    public void setExcludeIds(String excludeIds) {
        this.excludeIds = excludeIds;
    }

    /**
     * 设置某id的值
     * @param id 要设置的某id的值
     */
    public void setId(int id) {
        this.id = id;
    }
    public String toString() {
        StringBuffer sf = new StringBuffer();
        sf.append("id:");
        sf.append(id);
        // No separator is written between the two parts. For example, id 5 with "1,2" gives
        // "id:5ExcludeIds: 1,2".
        sf.append("ExcludeIds: ");
        sf.append(excludeIds);

        return sf.toString();

    }
}
