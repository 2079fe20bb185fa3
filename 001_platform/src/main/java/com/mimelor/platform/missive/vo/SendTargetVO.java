/*
 * Holds one send target for a workflow step: the target activity's id, name, type and transition,
 * plus lists of participants, usual role targets, role object items and rejected role object
 * items, choice and filter flags, condition and mutex strings and an open key/value property map.
 * The constructor creates all four lists empty, so their getters return non-null lists until a
 * setter replaces them. clone copies every field into new lists and a new map, so the containers
 * are separate but the elements are shared. equals and hashCode depend only on activityId.
 */
package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 此类不单单是Target,还包括了发送时需要的其它信息
 * 包括发送时的用户选择标记,人员过滤标志，以及表达式等
 */
public class SendTargetVO implements Serializable, Cloneable {
    private int activityId = 0;
    private String activityName = null;
    private short activityType = 0;
    private String transitionName = null;
    private ArrayList participants;//ArrayList or ArrayList<Participant>
    private ArrayList usualTargets;	//normal role user	//ArrayList or ArrayList<UserRoleVO>
    private short needChoose = 0;
    private short filter = 0;
    private ArrayList roleObjectItems;
    private String condition = null;
    private String addressBookExtension = null;
    private String mutex = null;
    private ArrayList rejectedRoleObjectItems; //驳回时逐级驳回选人
    /**
     * Turned on by setFilter when the filter is -106 and settable directly; setFilter never turns
     * it back off.
     */
    private boolean toCreatorOnly;
    
    /**
     * Free-form extras; setProperty keeps null keys out, and clone copies all entries into the
     * copy's own map.
     */
    private Map properties = new HashMap();

    public SendTargetVO() {
        participants = new ArrayList();
        usualTargets = new ArrayList();
        roleObjectItems = new ArrayList();
        rejectedRoleObjectItems = new ArrayList();
        toCreatorOnly = false;
    }

    /**
     * Starts from the no-arg constructor and addAll's into its fresh lists. Adding to or removing
     * from a list on the copy leaves the original alone, but both hold the same element objects.
     * If a list field was set to null, addAll throws NullPointerException.
     */
    public Object clone() {
        SendTargetVO v = new SendTargetVO();
        v.setActivityId(activityId);
        v.setActivityName(activityName);
        v.setActivityType(activityType);
        v.setTransitionName(transitionName);
        v.getParticipants().addAll(participants);
        v.getUsualTargets().addAll(usualTargets);
        v.setNeedChoose(needChoose);
        v.setFilter(filter);
        v.getRoleObjectItems().addAll(roleObjectItems);
        v.setCondition(condition);
        v.setAddressBookExtension(addressBookExtension);
        v.setMutex(mutex);
        v.getRejectedRoleObjectItems().addAll(rejectedRoleObjectItems);
        // This runs after setFilter, which may already have set the flag to true for filter -106,
        // so the copy ends with the source's own value.
        v.setToCreatorOnly(toCreatorOnly);
        v.properties.putAll(properties);

        return v;
    }

    public int getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public ArrayList getParticipants() {
        return participants;
    }

    public String getTransitionName() {
        return transitionName;
    }

    public void setActivityId(int i) {
        activityId = i;
    }

    public void setActivityName(String string) {
        activityName = string;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this object.
     */
    public void setParticipants(ArrayList list) {
        participants = list;
    }

    /**
     * Copies into a new ArrayList; a caller whose argument has static type ArrayList gets the
     * sharing overload above instead.
     */
    public void setParticipants(Collection list) {
        participants = new ArrayList();
        participants.addAll(list);
    }

    public void setTransitionName(String string) {
        transitionName = string;
    }

    public short getActivityType() {
        return activityType;
    }

    public void setActivityType(short s) {
        activityType = s;
    }

    public ArrayList getUsualTargets() {
        return usualTargets;
    }

    public void setUsualTargets(ArrayList list) {
        this.usualTargets = list;
    }

    public short getNeedChoose() {
        return needChoose;
    }

    public void setNeedChoose(short s) {
        needChoose = s;
    }

    public short getFilter() {
        return filter;
    }

    public void setFilter(short s) {
        filter = s;
        // Any other value leaves toCreatorOnly as it was, so moving the filter off -106 does not
        // clear it.
        if(filter==-106) {
            setToCreatorOnly(true);
        }
    }

    public ArrayList getRoleObjectItems() {
        return roleObjectItems;
    }

    public void setRoleObjectItems(ArrayList list) {
        this.roleObjectItems = list;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String string) {
        condition = string;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        // Only the activity id and participants appear, e.g. "ActId:5[parts:[]],".
        sb.append("ActId:").append(getActivityId()).append("[parts:").append(getParticipants()).append("],");
        return sb.toString();
    }


    public String getAddressBookExtension() {
        return addressBookExtension;
    }

    public void setAddressBookExtension(String string) {
        addressBookExtension = string;
    }

    public String getMutex() {
        return mutex;
    }

    public void setMutex(String string) {
        mutex = string;
    }

    public ArrayList getRejectedRoleObjectItems() {
        return rejectedRoleObjectItems;
    }

    public void setRejectedRoleObjectItems(ArrayList list) {
        rejectedRoleObjectItems = list;
    }

    /**
     * @return Returns the toCreatorOnly.
     */
    public boolean isToCreatorOnly() {
        return toCreatorOnly;
    }

    /**
     * @param b The toCreatorOnly to set.
     */
    public void setToCreatorOnly(boolean b) {
        this.toCreatorOnly = b;
    }

    /**
     * Any two SendTargetVOs with the same activityId are equal, whatever their other fields. For
     * example, two targets for activity 3 with different transitions collapse to one entry in a
     * HashSet.
     */
    public boolean equals(Object obj) {
        if(obj instanceof SendTargetVO) {
            if(obj.hashCode()==this.hashCode())
                return true;
        }
        return false;
    }

    public int hashCode() {
        return this.activityId;
    }

    /**
     * A null key is ignored without error; null values are stored.
     */
    public void setProperty(Object key, Object value) {
        if(key==null)
            return;
        properties.put(key,value);
    }

    /**
     * A null key gives null, the same as a key that was never set.
     */
    public Object getProperty(Object key) {
        if(key==null)
            return null;
        return properties.get(key);
    }

    public void clearProperties() {
        properties.clear();
    }

}
