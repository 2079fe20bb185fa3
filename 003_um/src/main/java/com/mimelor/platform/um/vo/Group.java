/*
 * Adds to the common base a group type code, a user id and a leader id, and keeps these in the
 * same string-map round trip. fromMap and toMap first let Common handle the shared keys and then
 * handle type, user_id and leader. A new group is marked with the GROUP code. A copy from another
 * Common gets the group-only fields only when the source is itself a Group.
 */
package com.mimelor.platform.um.vo;

import java.util.Map;

public class Group extends Common{

   /** 组类型 */
   private int type;

   /** 组的所属人 */
   int leader;

   /** 用户编号 */
   private int userId;

   /** 常规组 */
   static public final byte GENERAL = 0;

   /** 工作组管理员*/
   static public final byte ADMIN_TYPE = 1;

   /** 公共组：认证后的全部用户：2 */
   static public final byte ALL_USER = 2;

   /** 岗位*/
   static public final byte POST = 3;

   /**
    * 装载属性
    * @param map
    */
   public void fromMap(Map map,boolean isNotNull){

       // Common fields load first; the null check below then guards this class's own keys.
       super.fromMap(map,isNotNull);

       if (map == null) {
           return;
       }

       if (map.get("type") != null) {
           try {
               this.setType(Integer.parseInt(map.get("type").toString()));
           } catch (Exception e) {
           }
       }

       // The map key is "user_id", matching toMap, not the field name userId.
       if (map.get("user_id") != null) {
           try {
               this.setUser_id(Integer.parseInt(map.get("user_id").toString()));
           } catch (Exception e) {

           }
       }
       if (map.get("leader") != null) {
           try {
               this.setLeader(Integer.parseInt(map.get("leader").toString()));
           } catch (Exception e) {
           }
       }
   }


   public int getLeader() {
       return leader;
   }

   /**
    * 取type的值，类型是int
    *
    * @return type的值，类型是int
    */
   public int getType() {
       return type;
   }

   /**
    * 取user_id的值，类型是int
    *
    * @return user_id的值，类型是int
    */
   public int getUser_id() {
       return userId;
   }


   /**
    * 构造函数
    */
   public Group() {
       // Sets the type code to GROUP so that the object sorts and labels as a group.
       this.setOptions(Common.GROUP);
   }

   /**
    * 构造函数
    *
    * @param group 群组
    */
   public Group(Common group) {

       super(group);

       // For a non-Group source, only Common fields are copied and options keeps the source's
       // code. For example, a copy of a User stays at 2.
       if(group instanceof Group){
           Group common = (Group)group;
           this.setOptions(Common.GROUP);
           this.setType(common.getType());
           this.setUser_id(common.getUser_id());
           this.setLeader(common.getLeader());
       }
   }


   public void setLeader(int leader) {
       this.leader = leader;
   }

   /**
    * 设置type的值
    *
    * @param type 要设置的type的值
    */
   public void setType(int type) {
       this.type = type;
   }

   /**
    * 设置user_id的值
    *
    * @param userId 要设置的user_id的值
    */
   public void setUser_id(int userId) {
       this.userId = userId;
   }

   /**
    * Integers are stored as strings, so fromMap can parse the same keys back.
    */
   public Map toMap() {

       Map map = super.toMap();
       map.put("type", Integer.toString(this.getType()));
       map.put("user_id", Integer.toString(this.getUser_id()));
       map.put("leader", Integer.toString(this.getLeader()));

       return map;
   }

}
