/*
 * Keeps mv_workitem_group rows in step with membership changes carried by a CommonEvent. Joining a
 * group or organization copies that group's work items into new rows for the member, leaving one
 * deletes the member's rows for it, and a delete event removes rows by user or by group. When the
 * member joins, their applicable rules in mv_delegate are indexed by object type, so each copied
 * row goes to the delegatee, with the member recorded as delegant, whenever a rule matches. SQL
 * errors are printed, not rethrown.
 */
package com.mimelor.platform.missive.util.event;

import com.mimelor.common.saas.SaasService;
import com.mimelor.common.saas.Tenant;
import com.mimelor.common.saas.TenantTokenHolder;
import com.mimelor.common.util.SQLUtil;
import com.mimelor.platform.missive.vo.WorkItemGroupVO;
import com.mimelor.platform.um.dao.CommonActionListener;
import com.mimelor.platform.um.dao.CommonEvent;
import com.mimelor.platform.um.vo.Common;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * QueryScope发生变更事件监听器<br>
 * 当Common对象发生变更，必须维护当前的workitem_group信息<br>
 * <p/>
 * <p>Description: 用户权限发生变化，或机构发生变化后,维护数据</p>
 */
public class QueryScopeChangeListener implements CommonActionListener {
    public void execute(CommonEvent event) {
        if (event == null)
            return;
        Common curCommon = event.getTriggerObject();
        StringBuffer sql = new StringBuffer();
        List parameters = new ArrayList();
        // The event's tenant is put in TenantTokenHolder ahead of every query below.
        Tenant tenant = SaasService.getInstance().getTenant(event.getTenantId());
        TenantTokenHolder.putTenant(tenant);
        try {
            // Here the trigger object is the member and the action code is the id of the group or
            // organization involved.
            if (event.getAction_type() == "ADD_TO_GROUP"
                    || event.getAction_type() == "ADD_TO_ORG") {
                //当用户加入新组织机构后，需要插入workitem_group数据
                //首先查找当前用户是否有可用的代理人userId存在。因为关联的新代理人userId是新加入的，需要重新设置代理用的userId。
                sql.append("select * from mv_delegate where delegant_id=? and applicable=1");
                parameters.add(new Integer(curCommon.getId()));
                List rst = SQLUtil.getInstance().query(sql.toString(), parameters);
                //按对象类型分别提取代理规则。
                //如果rst非空，说明有当前用户的代理规则存在
                Map formsetRel = new HashMap();
                Map formsetInstRel = new HashMap();
                Map flowRel = new HashMap();
                Map workItemRel = new HashMap();
                // Within each type, rules are keyed by object_id, so a later rule with the same
                // object id replaces an earlier one. Types 1 and 2 go to formset rules, 3 and 4 to
                // formset-instance rules, 5 to work items and 6 to flows; other types are ignored.
                // A non-Short object_type throws ClassCastException, which the SQLException
                // handler does not catch.
                for (int i = 0; i < rst.size(); i++) {
                    Map map = (Map) rst.get(i);
                    short objectType = ((Short) map.get("object_type")).shortValue();
                    switch (objectType) {
                        case 1:
                            formsetRel.put(map.get("object_id"), map);
                            break;
                        case 2:
                            formsetRel.put(map.get("object_id"), map);
                            break;
                        case 3:
                            formsetInstRel.put(map.get("object_id"), map);
                            break;
                        case 4:
                            formsetInstRel.put(map.get("object_id"), map);
                            break;
                        case 5:
                            workItemRel.put(map.get("object_id"), map);
                            break;
                        case 6:
                            flowRel.put(map.get("object_id"), map);
                            break;
                        default:
                            break;
                    }
                }
                StringBuffer tmp = new StringBuffer();
                parameters.clear();
                // Reads every distinct work item already linked to the group, whichever user owns
                // the existing rows, and inserts one new row per result for the joining member.
                tmp.append("select distinct workitem_id,formset_inst_id,flow_inst_id,formset_id,flow_id ");
                tmp.append("from mv_workitem_group where ");
                tmp.append("GROUP_ORG_ID=?");
                parameters.add(new Integer(event.getAction_code()));
                rst = SQLUtil.getInstance().query(tmp.toString(), parameters);
                for (int i = 0; i < rst.size(); i++) {
                    Map map = (Map) rst.get(i);
                    WorkItemGroupVO workItemGroup = new WorkItemGroupVO();
                    workItemGroup.setWorkItemId(((Integer) map.get("workitem_id")).intValue());
                    workItemGroup.setGroupOrgId(event.getAction_code());
                    // Nullable columns are checked first, so their setters are skipped when the
                    // value is missing.
                    if (map.get("formset_inst_id") != null) {
                        workItemGroup.setFormsetInstId(((Integer) map.get("formset_inst_id")).intValue());
                    }
                    if (map.get("flow_inst_id") != null) {
                        workItemGroup.setFlowInstId(((Integer) map.get("flow_inst_id")).intValue());
                    }
                    if (map.get("formset_id") != null) {
                        workItemGroup.setFormsetId(((Integer) map.get("formset_id")).intValue());
                    }
                    if (map.get("flow_id") != null) {
                        workItemGroup.setFlowId(((Integer) map.get("flow_id")).intValue());
                    }
                    //查看当前用户是否有可访问workitemGroup中属性需要满足的权限。对于不可用的代理规则比如applicable=0的，并不会加入上面的规则表中。
                    Map rel = (Map) formsetRel.get(new Integer(workItemGroup.getFormsetId()));
                    if (rel == null) {
                        rel = (Map) formsetInstRel.get(new Integer(workItemGroup.getFormsetInstId()));
                    }
                    if (rel == null) {
                        rel = (Map) workItemRel.get(new Integer(workItemGroup.getWorkItemId()));
                    }
                    if (rel == null) {
                        rel = (Map) flowRel.get(new Integer(workItemGroup.getFlowId()));
                    }
                    // With no matching rule, the row belongs to the member and no delegant is set.
                    if (rel == null)
                        workItemGroup.setUserId(curCommon.getId());
                    else {
                        workItemGroup.setUserId(((Integer) rel.get("delegatee_id")).intValue());
                        workItemGroup.setDelegantId(curCommon.getId());
                    }
                    // Rows are inserted one at a time, and nothing here checks whether matching
                    // rows already exist for this member.
                    SQLUtil.getInstance().insert("mv_workitem_group", workItemGroup.toMap());
                }
            } else if (event.getAction_type() == "REMOVE_FROM_GROUP"
                    || event.getAction_type() == "REMOVE_FROM_ORG") {
                //当用户移除原组织机构时，需要删除workitem_group数据
                sql.append("delete from mv_workitem_group where ");
                // Removes rows the member holds either directly or as delegant, but only for the
                // group in the action code.
                sql.append("(user_id=? or delegant_id=?) and group_org_id=?");
                parameters.add(new Integer(curCommon.getId()));
                parameters.add(new Integer(curCommon.getId()));
                parameters.add(new Integer(event.getAction_code()));
                SQLUtil.getInstance().execute(sql.toString(), parameters);
            } else if (event.getAction_type() == "DELETE") {
                //当用户被删除时，或者当用户组织机构被删除时，需要删除workitem_group数据
                sql.append("delete from mv_workitem_group where ");
                // An options value of 2 marks the trigger as a user; any other value treats it as
                // a group or organization and uses its own id as group_org_id.
                if (curCommon.getOptions() == 2) {
                    //当用户被删除时的数据维护
                    sql.append("user_id=? or delegant_id=?");
                    // The id is bound here for user_id and again after the branch for delegant_id,
                    // so the user case binds two parameters and the group case binds one.
                    parameters.add(new Integer(curCommon.getId()));

                } else {
                    sql.append("group_org_id=?");
                }
                parameters.add(new Integer(curCommon.getId()));
                SQLUtil.getInstance().execute(sql.toString(), parameters);
            }
        } catch (SQLException e) {
            System.out.println("用户组织机构变更时维护WorkItemGroup数据出错。"
                    + "action_type:" + event.getAction_type()
                    + " org_group:" + event.getAction_code()
                    + "  object:" + event.getTriggerObject());
            e.printStackTrace();
        }
    }
}
