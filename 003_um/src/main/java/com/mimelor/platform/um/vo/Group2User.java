/*
 * Records one group membership as group id, user id and an integer priority.
 */
package com.mimelor.platform.um.vo;

public class Group2User {

    private int groupId;
    private int userId;
    /**
     * Unlike Common's text priority, this priority is an int.
     */
    private int priority;

    public int getGroupId() {
        return groupId;
    }

    public int getPriority() {
        return priority;
    }

    public int getUserId() {
        return userId;
    }

    public Group2User() {
        super();
    }

    public Group2User(int groupId, int userId, int priority) {
        super();
        this.groupId = groupId;
        this.userId = userId;
        this.priority = priority;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
