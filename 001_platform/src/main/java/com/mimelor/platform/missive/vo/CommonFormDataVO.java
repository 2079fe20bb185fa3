/*
 * Holds a named group whose dsVOS list mixes nested CommonFormDataVO groups and FormDataInstVO
 * fields, and looks up the top level of that list by name. The three lookup methods all read the
 * list through getDsVOS, so replacing it with setDsVOS, even with null, changes what they all see.
 * Nested groups are never searched.
 */
package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class CommonFormDataVO implements Serializable  {
    private String name;
    /**
     * Entries of any other type are skipped by the lookups and leave null slots in getFieldNames.
     */
    private ArrayList dsVOS = new ArrayList();
    private boolean readOnly = false;

    private int sysId = 0;

    public CommonFormDataVO() {
    }
    public CommonFormDataVO(Map map) {
    }
    public ArrayList getDsVOS() {
        return dsVOS;
    }
    public String getName() {
        return name;
    }
    public int getSysId(){
        return sysId;
    }
    public void setDsVOS(ArrayList list) {
        this.dsVOS = list;
    }
    public void setName(String value) {
        this.name = value;
    }
    public void setSysId(int value){
        this.sysId = value;
    }
    /**
     * The result has one slot per list entry, in list order, so its indexes line up with dsVOS.
     */
    public String[] getFieldNames(){
        ArrayList arr = getDsVOS();
        if(arr==null)
            return new String[0];
        int iCount = arr.size();
        String fieldNames[] = new String[iCount];
        Object tmpObj = null;
        for(int i=0;i<iCount;++i){
            tmpObj = arr.get(i);
            // A null entry gives an empty name so the slot is still filled, e.g. [null, field "a"]
            // yields ["", "a"].
            if(tmpObj==null)
                fieldNames[i] = "";
            else if(tmpObj instanceof CommonFormDataVO){
                fieldNames[i] = ((CommonFormDataVO)tmpObj).getName();
            }else if(tmpObj instanceof FormDataInstVO){
                fieldNames[i] = ((FormDataInstVO)tmpObj).getName();
            }
        }
        return fieldNames;
    }

    public String getFieldValueByName(String dsName){
        ArrayList arr = getDsVOS();
        // A null list or name returns null instead of throwing.
        if(arr==null||dsName==null)
            return null;
        int iCount = arr.size();
        Object tmpObj = null;
        String strTmp = null;
        for(int i=0;i<iCount;++i){
            tmpObj = arr.get(i);
            if(tmpObj==null)
                continue;
            // For [field a, group g, field b], looking up "b" returns null because g comes first,
            // unlike getFieldVOByName.
            if(tmpObj instanceof CommonFormDataVO){
                //a nested group ends the lookup
                return null;
            }else if(tmpObj instanceof FormDataInstVO){
                strTmp = ((FormDataInstVO)tmpObj).getName();
                if(dsName.equals(strTmp)){
                    return ((FormDataInstVO)tmpObj).getValue();
                }
            }
        }
        return null;
    }

    /**
     * The first match in list order wins, whether group or field, so callers must check the
     * returned type with instanceof.
     */
    public Object getFieldVOByName(String dsName){
        ArrayList arr = getDsVOS();
        if(arr==null||dsName==null)
            return null;
        int iCount = arr.size();
        Object tmpObj = null;
        String strTmp = null;
        for(int i=0;i<iCount;++i){
            tmpObj = arr.get(i);
            if(tmpObj==null)
                continue;
            if(tmpObj instanceof CommonFormDataVO){
                strTmp = ((CommonFormDataVO)tmpObj).getName();
                if(dsName.equals(strTmp)){
                    return (CommonFormDataVO)tmpObj;
                }
            }else if(tmpObj instanceof FormDataInstVO){
                strTmp = ((FormDataInstVO)tmpObj).getName();
                if(dsName.equals(strTmp)){
                    return (FormDataInstVO)tmpObj;
                }
            }
        }
        return null;
    }

    public boolean isReadOnly(){
        return this.readOnly;
    }
    public void setReadOnly(boolean value){
        this.readOnly = value;
    }

}
