/*
 * Records one organization membership for a user, with a priority and an isMain flag.
 */
package com.mimelor.platform.um.vo;

public class Org2User {
   private int orgId;
   private int userId;
   private int priority;
   /**
    * Stored as a byte; no values for it are defined or checked in this class.
    */
   private byte isMain;
   public byte getIsMain() {
       return isMain;
   }
   public int getOrgId() {
       return orgId;
   }
   public int getPriority() {
       return priority;
   }
   public int getUserId() {
       return userId;
   }
   public Org2User() {
       super();
   }
   public Org2User(int orgId, int userId, int priority,byte isMain) {
       super();
       this.orgId = orgId;
       this.userId = userId;
       this.priority = priority;
       this.isMain = isMain;
   }
   public void setIsMain(byte isMain) {
       this.isMain = isMain;
   }
   public void setOrgId(int orgId) {
       this.orgId = orgId;
   }
   public void setPriority(int priority) {
       this.priority = priority;
   }
   public void setUserId(int userId) {
       this.userId = userId;
   }
}
