/*
 * Holds one delegation record: its name and id, an applicable flag, a start and optional end time,
 * the delegatee and delegant (each as a name plus an id), and the target object's type, id and
 * activity id. A record is filled either through the setters or in one step from a row-style map
 * keyed by column names. Subclasses extend the record with ids for specific targets such as form
 * sets, form set instances and work items.
 */
package com.mimelor.platform.missive.domain.delegate;

public class Delegate implements java.io.Serializable
{
    /**
     * Flag values meant for the applicable field; the map constructor copies whatever short the
     * map holds, without checking it against these.
     */
    public static short APPLIED = 1;
    public static short NOT_APPLIED = 0;
    private String name;
    private int id;
    private short applicable;
    private java.util.Date startTime;
    private java.util.Date endTime;
    private String delegatee;
    private int delegateeId;
    private String delegant;
    private int delegantId;
    private short objectType;
    private int objectId;
    private int objectActivityId;

    public Delegate()
    {
    }
    /**
     * Required keys must be present and hold Integer or Short values as cast, or construction
     * fails with a NullPointerException or ClassCastException. Only end_time and object_act_id may
     * be absent.
     */
    public Delegate(java.util.Map map){
        setId(((java.lang.Integer)map.get("delegate_id")).intValue());
        this.setName((String)map.get("name"));
        setApplicable(((Short)map.get("applicable")).shortValue());
        this.setStartTime((java.util.Date)map.get("start_time"));
        // A missing end_time leaves endTime null, which callers read as an open-ended delegation
        // window.
        if(map.get("end_time")!=null)
            this.setEndTime((java.util.Date)map.get("end_time"));
        setDelegateeId(((java.lang.Integer)map.get("delegatee_id")).intValue());
        this.setDelegatee((String)map.get("delegatee"));
        setDelegantId(((java.lang.Integer)map.get("delegant_id")).intValue());
        this.setDelegant((String)map.get("delegant"));
        setObjectType(((Short)map.get("object_type")).shortValue());
        setObjectId(((java.lang.Integer)map.get("object_id")).intValue());
        // A missing object_act_id becomes 0, so a record with no activity reads as activity id 0
        // rather than failing to unbox.
        if(map.get("object_act_id")!=null)
          this.setObjectActivityId(((java.lang.Integer)map.get("object_act_id")).intValue());
        else
           this.setObjectActivityId(0);
    }
    public short getApplicable()
    {
        return applicable;
    }

    public String getDelegant()
    {
        return delegant;
    }

    public String getDelegatee()
    {
        return delegatee;
    }

    public java.util.Date getEndTime()
    {
        return endTime;
    }

    public int getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public int getObjectActivityId()
    {
        return objectActivityId;
    }

    public int getObjectId()
    {
        return objectId;
    }

    public short getObjectType()
    {
        return objectType;
    }

    public java.util.Date getStartTime()
    {
        return startTime;
    }

    public void setApplicable(short applicable)
    {
        this.applicable = applicable;
    }

    public void setDelegant(String newDelegant)
    {
        delegant = newDelegant;
    }

    public void setDelegatee(String newDelegatee)
    {
        delegatee = newDelegatee;
    }

    public void setEndTime(java.util.Date newEndTime)
    {
        endTime = newEndTime;
    }

    public void setId(int newId)
    {
        id = newId;
    }

    public void setName(String newName)
    {
        name = newName;
    }

    public void setObjectActivityId(int newObjectActivityId)
    {
        objectActivityId = newObjectActivityId;
    }

    public void setObjectId(int newObjectId)
    {
        objectId = newObjectId;
    }

    public void setObjectType(short newObjectType)
    {
        objectType = newObjectType;
    }

    public void setStartTime(java.util.Date newStartTime)
    {
        startTime = newStartTime;
    }
    /**
     * The numeric ids are kept beside the display names delegant and delegatee, and are set
     * independently of them.
     */
    public int getDelegantId()
    {
        return delegantId;
    }
    public int getDelegateeId()
    {
        return delegateeId;
    }
    public void setDelegantId(int id)
    {
        delegantId = id;
    }
    public void setDelegateeId(int id)
    {
       delegateeId = id;
    }
}
