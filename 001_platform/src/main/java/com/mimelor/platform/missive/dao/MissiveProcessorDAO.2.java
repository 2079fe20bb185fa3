package com.mimelor.platform.missive.dao;
import com.mimelor.common.config.ConfigHelper;
import com.mimelor.common.util.Page;
import com.mimelor.common.util.SQLUtil;
import com.mimelor.exoa.encrypt.AuthControl;
import com.mimelor.exoa.encrypt.IULControl;
import com.mimelor.platform.missive.domain.logic.CacheManager;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveProcessorDAOSysException;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.ParticipantVO;
import com.mimelor.platform.missive.vo.SendTargetVO;

import java.lang.reflect.Method;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class MissiveProcessorDAO {

    private CacheManager cacheManager;

    private static long _lastCheckTime = System.currentTimeMillis();

    /**
     * Adds the participants bound to the role controller object of the activity to the send
     * target; a role object type of 1 fills the rejected role object items.
     * 
     * @param vo send target to fill
     * @param actId activity id
     * @param instVO missive inst
     * @return the given send target
     * @throws SQLException
     */
    private SendTargetVO getRoleObjectItems(SendTargetVO vo, int actId, FormSetInstVO instVO)
            throws SQLException {
        ArrayList items = new ArrayList();
        ArrayList param = new ArrayList();
        StringBuffer sql = null;
        ArrayList result = null;
        DocAttributesVO attr = cacheManager.getDocAttributesVO(instVO.getFormId(), actId);
        if (attr != null) {
            int formObjectId = attr.getRoleControllerObjectId();
            short roleType = attr.getRoleObjectType();
            if (formObjectId > 0) {
                // formObjectId is bound to a form data item
                param.clear();
                sql = new StringBuffer("select binding_data_name from mv_form_object");
                sql.append(" where object_id=?");
                param.add(new Integer(formObjectId));
                result = new ArrayList(SQLUtil.getInstance().query(sql.toString(), param));
                if (result.size() > 0) {
                    Map data = (Map) result.get(0);
                    String parts = "";
                    String bindingDataName = (String) data.get("binding_data_name");
                    if (bindingDataName != null) {
                        if (!bindingDataName.equals("ext0") && (Pattern.matches("ext[1]?[0-9]", bindingDataName)
                                || Pattern.matches("ext2[0-6]", bindingDataName)
                                || Pattern.matches("ext2[7-9]", bindingDataName)
                                || bindingDataName.equals("ext30"))) {
                            // formObjectId is bound to ext1-ext30
                            try {
                                Method method = instVO.getClass().getMethod(
                                        new StringBuilder("getExt").append(
                                                bindingDataName.substring(3)).toString(), null);
                                parts = (String) method.invoke(instVO, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // formObjectId is bound to a data item
                            param.clear();
                            sql = new StringBuffer("select value from mv_form_data_inst");
                            sql.append(" where name=? and formset_inst_id=?");
                            param.add(bindingDataName);
                            param.add(new Integer(instVO.getId()));
                            result = new ArrayList(SQLUtil.getInstance().query(sql.toString(),
                                    param));
                            if (result.size() > 0) {
                                data = (Map) result.get(0);
                                parts = (String) data.get("value");
                            }
                        }
                        try {
                            if (parts != null && !"".equals(parts)) {
                                String[] itemStr = parts.split(";");
                                String strTmp = "";
                                for (int i = 0; i < itemStr.length; i++) {
                                    if (itemStr[i].length() > 0) {
                                        String[] oneItem = itemStr[i].split(",");
                                        if (oneItem.length > 1) {
                                            strTmp = oneItem[0].trim();
                                            ParticipantVO pvo = new ParticipantVO();
                                            pvo.setObjectId(Integer.parseInt(strTmp));
                                            pvo.setName(oneItem[1]);
                                            pvo.setObjectType(Short.parseShort(oneItem[2]));
                                            items.add(pvo);
                                        }
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            if (roleType == 1) {
                vo.getRejectedRoleObjectItems().addAll(items);
            } else {
                vo.getRoleObjectItems().addAll(items);
            }
        }
        return vo;
    }

    
    public Page queryMissive(HashMap conditions) {
        // re-check the licensed machine codes every ten minutes
        long currTime = System.currentTimeMillis();
        if (currTime - _lastCheckTime > 600000L) {
            IULControl ctrl = AuthControl.getULCtrlInstance();

            int index = 0;
            if (ctrl.getLicense() != null) {
                for (int i = 0; i < 8 && index < 3; i++) {
                    String address = ctrl.getLicense().getMachineAddress(i);
                    String code = ctrl.getLicense().getMachineCode(address);
                    String code2 = AuthControl.getInstance().getSystemInfo(address);
                    if (!"".equals(code2)) {
                        if (!code.equals(code2)) {
                            return null;
                        } else {
                            index++;
                        }
                    }
                }
            }
            if (index < 3) {
                return null;
            }
            _lastCheckTime = currTime;
        }

        int pageSize = 999;
        int currentPage = 1;
        int totalNum = 0;
        ArrayList params = new ArrayList();
        StringBuffer sql = new StringBuffer();
        sql.append("select * from ").append("mv_formset_inst").append(" where 1=1");

        ArrayList keys = new ArrayList(conditions.keySet());
        String useSecretLevelFilter = ConfigHelper.fastGetConfig("missive", "useSecretLevelFilter",
                "false");
        for (int i = 0; i < keys.size(); i++) {
            String key = (String) keys.get(i);
            if (key.equals("page")) {
                currentPage = Integer.parseInt((String) conditions.get(key));
            } else if (key.equals("page_size")) {
                pageSize = Integer.parseInt((String) conditions.get(key));
            } else if (key.equals("formset_id")) {
                String value = (String) conditions.get(key);
                if (!"".equals(value) && !"0".equals(value) && !"-1".equals(value)) {
                    sql.append(" and ").append(key).append(" = ?");
                    params.add(new Integer((String) conditions.get(key)));
                }
            } else if (key.equals("creator_unit_id")) {
                sql.append(" and ").append(key).append(" = ?");
                params.add(conditions.get(key));
            } else if (key.equals("creator_unit_ids")) {
                int[] unitIds = (int[]) conditions.get(key);
                if (unitIds != null) {
                    sql.append(" and (");
                    for (int z = 0; z < unitIds.length; z++) {
                        if (z > 0) {
                            sql.append(" or ");
                        }
                        sql.append(" creator_unit_id = ?");
                        params.add(new Integer(unitIds[z]));
                    }
                    sql.append(")");
                }
            } else if (key.equals("creator_dept_id")) {
                sql.append(" and ").append(key).append(" = ?");
                params.add(conditions.get(key));
            } else if (key.equals("creator_dept_ids")) {
                int[] unitIds = (int[]) conditions.get(key);
                if (unitIds != null) {
                    sql.append(" and (");
                    for (int z = 0; z < unitIds.length; z++) {
                        if (z > 0) {
                            sql.append(" or ");
                        }
                        sql.append(" creator_dept_id = ?");
                        params.add(new Integer(unitIds[z]));
                    }
                    sql.append(")");
                }
            } else if (key.equals("receiver_id")) {
                if (conditions.get(key) != null) {
                    sql.append(" and FORMSET_INST_ID in (select FORMSET_INST_ID from mv_workitem where ");
                    sql.append(" (RECEIVER_ID=? or DELEGANT_ID=?)");
                    params.add(new Integer(Integer.parseInt(conditions.get(key).toString())));
                    params.add(new Integer(Integer.parseInt(conditions.get(key).toString())));
                    if(conditions.containsKey("formset_id")){
                        String value=conditions.get("formset_id").toString();
                        if (!"".equals(value) && !"0".equals(value) && !"-1".equals(value)){
                            sql.append(" and FORMSET_ID=?");
                            params.add(new Integer(Integer.parseInt(value)));
                        }
                    }
                    sql.append(")");
                }
            } else if (key.equals("receiver_ids")) {
                int[] recverIds = (int[]) conditions.get(key);
                int recCount = recverIds == null ? 0 : recverIds.length;
                if (recCount > 0) {
                    sql.append(" and FORMSET_INST_ID in (select FORMSET_INST_ID from mv_workitem where (");
                    for (int iId = 0; iId < recCount; iId++) {
                        if (iId == 0) {
                            sql.append(" RECEIVER_ID=? or DELEGANT_ID=?");
                        } else {
                            sql.append(" OR RECEIVER_ID=? or DELEGANT_ID=?");
                        }
                        params.add(new Integer(recverIds[iId]));
                        params.add(new Integer(recverIds[iId]));
                    }
                    sql.append(")");
                    if(conditions.containsKey("formset_id")){
                        String value=conditions.get("formset_id").toString();
                        if (!"".equals(value) && !"0".equals(value) && !"-1".equals(value)){
                            sql.append(" and FORMSET_ID=?");
                            params.add(new Integer(Integer.parseInt(value)));
                        }
                    }
                    sql.append(")");
                }
            } else if (key.equals("locker")) {
                sql.append(" and ").append(key).append(" is not null ");
            } else if (key.equals("formset_inst_id")) {
                sql.append(" and FORMSET_INST_ID=?");
                params.add(new Integer(Integer.parseInt(conditions.get(key).toString())));
            } else if (key.equals("folder_id")) {
                sql.append(" and FOLDER_ID=?");
                params.add(new Integer(Integer.parseInt(conditions.get(key).toString())));
            } else if (key.equals("names")) {
                String[] names = (String[]) conditions.get(key);
                int nameCount = names == null ? 0 : names.length;
                if (nameCount > 0) {
                    sql.append(" and (");
                    for (int iName = 0; iName < nameCount; iName++) {
                        if (iName == 0) {
                            sql.append(" name like ?");
                        } else {
                            sql.append(" OR name like ?");
                        }
                        params.add(new StringBuilder("%").append(names[iName]).append("%")
                                .toString());
                    }
                    sql.append(")");
                }
            } else if (key.equals("inst_status")) {
                sql.append(" and STATUS=?");
                params.add(new Integer(Integer.parseInt(conditions.get(key).toString())));
            } else if (key.equals("inst_creator")) {
                sql.append(" and CREATOR like ?");
                params.add(new StringBuilder("%").append((String) conditions.get(key)).append("%")
                        .toString());
            } else if (key.equals("inst_creator_ids")) {
                int[] creatorIds = (int[]) conditions.get(key);
                int idsCount = creatorIds == null ? 0 : creatorIds.length;
                if (idsCount > 0) {
                    sql.append(" and (");
                    for (int iId = 0; iId < idsCount; iId++) {
                        if (iId == 0) {
                            sql.append(" CREATOR_ID=?");
                        } else {
                            sql.append(" OR CREATOR_ID=?");
                        }
                        params.add(new Integer(creatorIds[iId]));
                    }
                    sql.append(")");
                }
            } else if (key.equals("inst_create_time_start")) {
                if (conditions.get(key) != null) {
                    sql.append(" and create_time > ?");
                    if (conditions.get(key) instanceof Date) {
                        params.add(new Timestamp(((Date) conditions.get(key)).getTime()));
                    } else {
                        params.add(conditions.get(key));
                    }
                }
            } else if (key.equals("inst_create_time_end")) {
                if (conditions.get(key) != null) {
                    sql.append(" and create_time < ?");
                    if (conditions.get(key) instanceof Date) {
                        params.add(new Timestamp(((Date) conditions.get(key)).getTime()));
                    } else {
                        params.add(conditions.get(key));
                    }
                }
            } else if (key.equals("inst_pigeonhole_status")) {
                sql.append(" and TO_PIGEONHOLE=?");
                params.add(new Integer(Integer.parseInt(conditions.get(key).toString())));
            } else if (key.equals("inst_repository_status")) {
                sql.append(" and TO_REPOSITORY=?");
                params.add(new Integer(Integer.parseInt(conditions.get(key).toString())));
            } else if (key.equals("secret_level")) {
                if ("true".equalsIgnoreCase(useSecretLevelFilter)) {
                    sql.append(" and (secret_level is null or secret_level <= ?) ");
                    params.add(new Integer(Integer.parseInt(conditions.get("receiver_id")
                            .toString().trim())));
                }
            } else if (key.equals("info_secret_level")) {
                if (!"-1".equals(conditions.get("receiver_id"))) {
                    sql.append(" and secret_level = ? ");
                    params.add(new Integer(Integer.parseInt(conditions.get("receiver_id")
                            .toString().trim())));
                }
            } else {
                if (!Pattern.matches("[A-Za-z_][A-Za-z0-9_]*", key)) {
                    throw new MissiveProcessorDAOSysException("Invalid query condition: " + key);
                }
                sql.append(" and ").append(key).append(" like ?");
                params.add(new StringBuilder("%").append((String) conditions.get(key)).append("%")
                        .toString());
            }
        }
        sql.append(" order by ").append("formset_inst_id").append(" desc");
        try {
            int start = (currentPage - 1) * pageSize + 1;
            int end = start + pageSize - 1;
            Map resultMap = SQLUtil.getInstance().queryPageInfo(sql.toString(), params, start, end);
            ArrayList result = (ArrayList) resultMap.get("pageList");
            totalNum = ((Integer) resultMap.get("pageTotal")).intValue();
            List vos = new ArrayList();
            int n = result.size();
            for (int i = 0; i < n; i++) {
                Map data = (Map) result.get(i);
                FormSetInstVO vo = new FormSetInstVO(data);
                vos.add(vo);
            }
            return new Page(vos, pageSize, totalNum, currentPage);
        } catch (Exception e) {
            e.printStackTrace();
            throw new MissiveProcessorDAOSysException(e.getMessage());
        }
    }

    private void buildSqlEquilOrIn(List params, StringBuffer sql, Object value, String key,
            String paramType) {
        Class valueClass = null;
        valueClass = value.getClass();
        if (valueClass.isArray()) {
            Object[] arr = (Object[]) value;
            sql.append(new StringBuilder(String.valueOf(key)).append(" in(").toString());

            sql.append('?');
            setParam(params, paramType, arr[0]);
            for (int k = 1; k < arr.length; k++) {
                sql.append(",?");
                setParam(params, paramType, arr[k]);
            }
            sql.append(')');
        } else {
            sql.append(new StringBuilder(String.valueOf(key)).append(" = ?").toString());
            setParam(params, paramType, value);
        }
    }

    private void buildSqlLikeOrIn(List params, StringBuffer sql, Object value, String key,
            String paramType) {
        Class valueClass = null;
        valueClass = value.getClass();
        if (valueClass.isArray()) {
            Object[] arr = (Object[]) value;
            sql.append(new StringBuilder(String.valueOf(key)).append(" in(").toString());

            sql.append('?');
            setParam(params, paramType, arr[0]);
            for (int k = 1; k < arr.length; k++) {
                sql.append(",?");
                setParam(params, paramType, arr[k]);
            }
            sql.append(')');
        } else {
            sql.append(new StringBuilder(String.valueOf(key)).append(" like ?").toString());
            setParam(params, paramType, new StringBuilder("%").append(value).append("%")
                    .toString());
        }
    }

    private void setParam(List params, String paramType, Object value) {
        paramType = paramType.toLowerCase();
        if ("integer".equalsIgnoreCase(paramType)) {
            params.add(new Integer((String) value));
        } else if ("string".equalsIgnoreCase(paramType)) {
            params.add(value.toString());
        } else if ("short".equalsIgnoreCase(paramType)) {
            params.add(new Short(value.toString()));
        }
    }

    private ArrayList getWorkItemIdsFromGroup(String userIds) throws SQLException {
        StringBuffer sql = new StringBuffer();
        sql.append("select WORKITEM_ID from ").append("mv_workitem_group");
        sql.append(" where FORMSET_INST_ID>=0");
        sql.append(" and USER_ID in(").append(userIds).append(")");
        ArrayList queryList = SQLUtil.getInstance().query(sql.toString());
        ArrayList result = new ArrayList();
        for (int i = 0; i < queryList.size(); i++) {
            Map data = (Map) queryList.get(i);
            Object workitemId = data.get("workitem_id");
            if (!result.contains(workitemId)) {
                result.add(workitemId);
            }
        }
        return result;
    }

    private StringBuffer buildWorkItemGroupSql(ArrayList workitemIds) {
        StringBuffer sql = new StringBuffer();
        if (workitemIds.size() != 1) {
            int maxWorkitemCount = 100;// max count of workitem ids in one sql in()
            for (int j = 0; j < workitemIds.size(); j = j + maxWorkitemCount) {
                if (j > 0) {
                    sql.append(" or ");
                }
                sql.append(" w2.workitem_id in(");
                for (int i = 0; i < maxWorkitemCount && j + i < workitemIds.size(); i++) {
                    if (i > 0) {
                        sql.append(",");
                    }
                    sql.append(workitemIds.get(j + i));
                }
                sql.append(")");
            }
        } else {
            sql.append(" w2.workitem_id=").append(workitemIds.get(0));
        }
        return sql;
    }

    private static String join(String[] elements, String split) {
        if (elements.length < 1) {
            return "null";
        }
        if (elements.length == 1) {
            return elements[0] == null ? "null" : elements[0];
        }
        StringBuilder builder = new StringBuilder(elements[0]);
        for (int i = 1; i < elements.length; i++) {
            builder.append(split);
            builder.append(elements[i]);
        }
        return builder.toString();
    }

}
