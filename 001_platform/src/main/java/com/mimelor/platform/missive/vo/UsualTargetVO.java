package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * A remembered set of participants for one user moving from srcActId to destActId. ids and names
 * hold that set as comma lists.
 */
public class UsualTargetVO implements Serializable {

  private int id;
  private int userId;
  private int formId;
  private int srcActId; // 源活动
  private int destActId;// 目标活动
  private ArrayList participants = new ArrayList(); // 参加者
  private int useCount;
  private String ids;
  private String names;// 参加者用逗号分割

  public UsualTargetVO() {
  }

  /**
   * The map must not be null. Each Integer is unboxed into an int setter, so a missing key throws
   * NullPointerException.
   */
  public UsualTargetVO(Map map) {
    setFormId((Integer) map.get("form_id"));
    setUserId((Integer) map.get("user_id"));
    setSrcActId((Integer) map.get("src_act_id"));
    setDestActId((Integer) map.get("dest_act_id"));
    setUseCount((Integer) map.get("use_count"));

    // The ids and names fields keep the row's strings as stored.
    ids = (String) map.get("participant_ids");
    names = (String) map.get("participant_names");
    // Ids and names are paired by position. Ids beyond the last name are dropped, and extra names
    // are ignored. A parse failure is only printed, and participants added before it remain.
    try {
      if (ids != null && ids.trim().length() != 0 && names != null
          && names.trim().length() != 0) {
        // Items are not trimmed, so "1, 2" fails on " 2" with NumberFormatException.
        String[] pids = ids.trim().split(",");
        String[] pnames = names.trim().split(",");
        ParticipantVO vo = null;
        for (int i = 0; i < pids.length; i++) {
          if (i < pnames.length) {
            vo = new ParticipantVO();
            vo.setObjectId(Integer.parseInt(pids[i]));
            vo.setName(pnames[i]);
            // Every participant built here gets objectType 2.
            vo.setObjectType((short) 2);
            this.participants.add(vo);
          }
        }

      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public int getFormId() {
    return formId;
  }

  public ArrayList getParticipants() {
    return participants;
  }

  public int getUseCount() {
    return useCount;
  }

  public void setFormId(int value) {
    formId = value;
  }

  /**
   * Equal objectIds end up in reverse input order, since a new item goes right after the last
   * smaller one. Ids 5,2,5 give 2, second 5, first 5. A null list throws NullPointerException.
   */
  public void setParticipants(ArrayList participants) {

    // 按 objectId 升序插入排序
    ArrayList sortList = new ArrayList();
    // Example: ids 3,1 with names B,A give ids "1,3" and names "A,B". An empty list gives "" for
    // both, not null.
    String ids = "";
    String names = "";
    for (int i = 0; i < participants.size(); i++) {
      ParticipantVO pvo = (ParticipantVO) participants.get(i);
      int bestPos = 0;
      for (int j = 0; j < sortList.size(); j++) {
        ParticipantVO vo = (ParticipantVO) sortList.get(j);
        if (vo.getObjectId() < pvo.getObjectId()) {
          bestPos = j + 1;
        }
      }
      sortList.add(bestPos, pvo);
    }
    for (int i = 0; i < sortList.size(); i++) {
      ParticipantVO pvo = (ParticipantVO) sortList.get(i);
      ids += pvo.getObjectId() + ",";
      names += pvo.getName() + ",";
    }
    if (ids.length() > 0) {
      ids = ids.substring(0, ids.length() - 1);
    }
    if (names.length() > 0) {
      names = names.substring(0, names.length() - 1);
    }
    this.ids = ids;
    this.names = names;

    // The caller's list is not kept. The sorted copy replaces it.
    this.participants = sortList;

  }

  public void setUseCount(int value) {
    useCount = value;
  }

  /**
   * Gets the ids attribute of the UsualTargetVO object
   * 
   * @return The ids value
   */
  public String getIds() {
    return ids;
  }

  /**
   * Gets the names attribute of the UsualTargetVO object
   * 
   * @return The names value
   */
  public String getNames() {
    return names;
  }

  /**
   * Sets the ids attribute of the UsualTargetVO object
   * 
   * @param value
   *          The new ids value
   */
  public void setIds(String value) {
    ids = value;
  }

  /**
   * Sets the names attribute of the UsualTargetVO object
   * 
   * @param value
   *          The new names value
   */
  public void setNames(String value) {
    names = value;
  }

  /**
   * Gets the destActId attribute of the UsualTargetVO object
   * 
   * @return The destActId value
   */
  public int getDestActId() {
    return destActId;
  }

  /**
   * Gets the srcActId attribute of the UsualTargetVO object
   * 
   * @return The srcActId value
   */
  public int getSrcActId() {
    return srcActId;
  }

  /**
   * Sets the destActId attribute of the UsualTargetVO object
   * 
   * @param value
   *          The new destActId value
   */
  public void setDestActId(int value) {
    destActId = value;
  }

  /**
   * Sets the srcActId attribute of the UsualTargetVO object
   * 
   * @param value
   *          The new srcActId value
   */
  public void setSrcActId(int value) {
    srcActId = value;
  }

  /**
   * Gets the userId attribute of the UsualTargetVO object
   * 
   * @return The userId value
   */
  public int getUserId() {
    return userId;
  }

  /**
   * Sets the userId attribute of the UsualTargetVO object
   * 
   * @param value
   *          The new userId value
   */
  public void setUserId(int value) {
    userId = value;
  }

  /**
   * Gets the id attribute of the UsualTargetVO object
   * 
   * @return The id value
   */
  public int getId() {
    return id;
  }

  /**
   * Sets the id attribute of the UsualTargetVO object
   * 
   * @param id
   *          The new id value
   */
  public void setId(int id) {
    this.id = id;
  }

  /**
   * Compares the ids and names strings instead of the participants list. formId is not compared.
   */
  public boolean equals(Object o) {
    if (o == this) { // same reference
      return true;
    }

    if (!(o instanceof UsualTargetVO)) { // same type
      return false;
    }

    UsualTargetVO usualTarget = (UsualTargetVO) o;
    if (usualTarget.destActId != this.destActId) {
      return false;
    }
    if (usualTarget.id != this.id) {
      return false;
    }
    if (usualTarget.ids == null ? this.ids != null : !usualTarget.ids.equals(this.ids)) {
      return false;
    }
    if (usualTarget.names == null ? this.names != null : !usualTarget.names.equals(this.names)) {
      return false;
    }
    if (usualTarget.srcActId != this.srcActId) {
      return false;
    }
    if (usualTarget.useCount != this.useCount) {
      return false;
    }
    if (usualTarget.userId != this.userId) {
      return false;
    }

    return true;
  }

  /**
   * Uses only fields that equals also compares, so equal objects get equal hashes.
   */
  public int hashCode() {
    int result = 17; // prime number
    result = 37 * result + id;
    result = 37 * result + srcActId;
    result = 37 * result + userId;
    return result;
  }
}
