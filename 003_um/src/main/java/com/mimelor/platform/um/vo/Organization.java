/*
 * Extends the common base with contact details, a department flag, an official level and leader
 * references. Like the other subclasses, it moves these through string-keyed maps: fromMap first
 * lets Common load the shared keys, then reads its own, and toMap writes the same keys back. The
 * copy constructor takes the extra fields only from another Organization.
 */
package com.mimelor.platform.um.vo;

import java.util.Map;

public class Organization extends Common {

    /** 电话*/
   private String phone;

   /** 传真*/
   private String fax;

   /** 部门联系者*/
   private String linkman;

   /** 联系Email*/
   private String linkEmail;

   /** 是否为部门：0 否,1 是 */
   byte isDept;

   /**
    * Numeric level; the shown code only stores it and passes it through the map under
    * "official_level".
    */
   int officialLevel;

   int leader;

   /**
    * Held as one string, unlike the int leader; its format is not parsed here.
    */
   String otherLeaders;

    public String getOtherLeaders() {
        return otherLeaders;
    }

    /**
    * 装载属性
    * @param map
    */
   public void fromMap(Map map,boolean isNotNull){
       // Common runs first and returns on a null map too, so the check below only guards this
       // class's keys.
       super.fromMap(map, isNotNull);
       if (map == null) {
           return;
       }

       // The string fields follow the isNotNull rule: when it is true, an absent key keeps the
       // current value; when it is false, the field is set to null.
       if (map.get("phone") != null || !isNotNull) {
           this.setPhone((String) map.get("phone"));
       }
       if (map.get("fax") != null || !isNotNull) {
           this.setFax((String) map.get("fax"));
       }
       if (map.get("linkman") != null || !isNotNull) {
           this.setLinkman((String) map.get("linkman"));
       }
       // The map key is "link_email", not the field name linkEmail; toMap uses the same key.
       if (map.get("link_email") != null || !isNotNull) {
           this.setLink_email((String) map.get("link_email"));
       }

       // The numeric fields ignore isNotNull. A missing or unparsable value, such as "x" for
       // isDept, leaves the field unchanged.
       if (map.get("isDept") != null) {
           try {
               this.setIsDept(Byte.parseByte(map.get("isDept").toString()));
           } catch (Exception e) {
           }
       }
       if (map.get("official_level") != null) {
           try {
               this.setOfficialLevel(Integer.parseInt(map.get("official_level").toString()));
           } catch (Exception e) {
           }
       }

       if (map.get("leader") != null) {
           try {
               this.setLeader(Integer.parseInt(map.get("leader").toString()));
           } catch (Exception e) {
           }
       }
       // The key is singular ("other_leader") although the field is plural; toMap writes the same
       // key.
       if (map.get("other_leader") != null || !isNotNull) {
           this.setOtherLeaders((String) map.get("other_leader"));
       }
   }

   /**
    * Values for isDept. A new object starts at 0, which is NON_DEPT.
    */
   static public final byte DEPT = 1;
   static public final byte NON_DEPT = 0;

   /**
    * 构造函数
    */
   public Organization() {
       // options stays at its default 0, which equals ORGANIZATION.
       super();
   }

   /**
    * 构造函数
    *
    * @param organization
    *            部门
    */
   public Organization(Common organization) {
       super(organization);
       // Only an Organization source supplies the extra fields. For any other Common, they keep
       // their defaults and options is whatever the source had.
       if (organization instanceof Organization) {

           Organization common = (Organization)organization;

           this.setIsDept (common.getIsDept());
           this.setPhone(common.getPhone());
           this.setFax(common.getFax());
           this.setLinkman(common.getLinkman());
           this.setLink_email(common.getLink_email());
           this.setOfficialLevel(common.getOfficialLevel());
           this.setLeader(common.getLeader());
           this.setOtherLeaders(common.getOtherLeaders());
       }
   }


   /**
    * 取传真的值，类型是String
    *
    * @return 传真的值，类型是String
    */
   public String getFax() {
       return fax;
   }


   /**
    * 取是否为部门的值，类型是byte,0不是部门，1是部门
    *
    * @return 是否为部门的值，类型是byte
    */
   public byte getIsDept() {
       return isDept;
   }

   public int getLeader() {
       return leader;
   }

   /**
    * 取联系者Email的值，类型是String
    *
    * @return 联系者Email的值，类型是String
    */
   public String getLink_email() {
       return linkEmail;
   }

   /**
    * 取联系者的值，类型是String
    *
    * @return 联系者的值，类型是String
    */
   public String getLinkman() {
       return linkman;
   }

   public int getOfficialLevel() {
       return officialLevel;
   }

   /**
    * 取电话的值，类型是String
    *
    * @return 电话的值，类型是String
    */
   public String getPhone() {
       return phone;
   }

   /**
    * 设置传真的值
    *
    * @param fax
    *            要设置的传真的值
    */
   public void setFax(String fax) {
       this.fax = fax;
   }

   /**
    * 设置是否为部门的值
    *
    * @param isDept
    *            要设置是否为部门的值
    */
   public void setIsDept(byte isDept) {
       this.isDept = isDept;
   }

   public void setLeader(int _leader) {
       this.leader = _leader;
   }

   /**
    * 设置联系者Email的值
    *
    * @param linkEmail
    *            要设置联系者Email的值
    */
   public void setLink_email(String linkEmail) {
       this.linkEmail = linkEmail;
   }

   /**
    * 设置联系者的值
    *
    * @param linkman
    *            要设置联系者的值
    */
   public void setLinkman(String linkman) {
       this.linkman = linkman;
   }

   public void setOfficialLevel(int officialLevel) {
       this.officialLevel = officialLevel;
   }

   public void setOtherLeaders(String otherLeaders) {
       this.otherLeaders = otherLeaders;
   }

   /**
    * 设置电话
    *
    * @param phone
    *            要设置电话的值
    */
   public void setPhone(String phone) {
       this.phone = phone;
   }

   /**
    * Null string fields are stored as null values, which HashMap accepts. Read back with isNotNull
    * true, they then leave the target's fields unchanged.
    */
   public Map toMap(){
       Map map = super.toMap();

       map.put("phone", this.getPhone());
       map.put("fax", this.getFax());
       map.put("linkman", this.getLinkman());
       map.put("link_email", this.getLink_email());
       map.put("isDept", Byte.toString(this.getIsDept()));
       map.put("official_level", Integer.toString(this.getOfficialLevel()));
       map.put("leader", Integer.toString(this.getLeader()));
       map.put("other_leader", this.getOtherLeaders());

       return map;
   }
}
