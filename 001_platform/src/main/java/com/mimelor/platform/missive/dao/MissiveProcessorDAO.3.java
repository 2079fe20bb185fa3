package com.mimelor.platform.missive.dao;
import com.mimelor.common.config.ConfigHelper;
import com.mimelor.common.util.Page;
import com.mimelor.common.util.SQLUtil;
import com.mimelor.exoa.encrypt.AuthControl;
import com.mimelor.exoa.encrypt.IULControl;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveProcessorDAOSysException;
import com.mimelor.platform.missive.util.QueryCondition;
import com.mimelor.platform.missive.vo.AssignmentVO;
import com.mimelor.platform.um.dao.UserService;
import com.mimelor.platform.um.vo.Common;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class MissiveProcessorDAO
{

    private boolean debug = false;

    private UserService us = UserService.getInstance();


    public Page queryAssignment(HashMap conditions)
    {
        long currTime = System.currentTimeMillis();
        // every five minutes the machine license is verified; an invalid license yields no result
        if (currTime - _lastCheckTime > 1000 * 60 * 5)
        {

            IULControl ctrl = AuthControl.getULCtrlInstance();
            int index = 0;
            if (ctrl.getLicense() != null)
            {
                for (int i = 0; i < 8; i++)
                {
                    if (index >= 3)
                    {
                        break;
                    }
                    String address = ctrl.getLicense().getMachineAddress(i);
                    String code = ctrl.getLicense().getMachineCode(address);
                    String code2 = AuthControl.getInstance().getSystemInfo(address);
                    if (!"".equals(code2))
                    {
                        if (!code.equals(code2))
                        {
                            return null;
                        }
                        index++;
                    }
                }
            }
            if (index < 3)
            {
                return null;
            }
            _lastCheckTime = currTime;
        }
        // result list
        ArrayList assignments = new ArrayList();
        // page size
        int pageSize = 999;
        // current page
        int currentPage = 1;
        // total row number
        int totalNum = 0;
        // sql parameter
        ArrayList params = new ArrayList();
        // Sql
        StringBuffer sql = new StringBuffer(" where 1=1 ");
        ArrayList keys = new ArrayList(conditions.keySet());
        boolean single = false;
        boolean fillInstInfo = true;
        HashMap fromInst = new HashMap();
        HashMap fromDataInst = new HashMap();
        boolean includingReadingScope = false;
        int readingUserId = 0;
        String orderByColumn = "w1.workitem_id";
        String myOrderbyCondiction = "";
        String orderByDirection = "desc";
        // formset inst status
        String formsetInstStatus = null;
        boolean defaultView = true;

        if (debug)
        {
            System.out.println("queryAssignment:" + conditions);
        }
        try
        {
            String completedInstAtReadList = ConfigHelper.fastGetConfig("missive", "completedInstAtReadList");
            if (completedInstAtReadList == null || completedInstAtReadList.equals(""))
            {
                completedInstAtReadList = "true";
            }
            String useSecretLevelFilter = ConfigHelper.fastGetConfig("missive", "useSecretLevelFilter", "false");
            String includeOverDeadlineWorkitem = ConfigHelper.fastGetConfig("missive", "todoAndToRead.IncludeOverDeadlineWorkitem", "false");
            // parse all condition parameters
            for (int i = 0; i < keys.size(); i++)
            {
                Object value = null;
                String key = (String) keys.get(i);
                value = conditions.get(key);

                if ((value == null) || (value != null && value instanceof String && ((String) value).length() == 0))
                {
                    continue;
                }
                // page 从 1 开始
                if (key.equals("page"))
                {
                    currentPage = Integer.parseInt((String) value);
                }
                else if (key.equals("page_size"))
                {
                    pageSize = Integer.parseInt((String) value);
                }
                else if (key.equals("fill_inst_info"))
                {
                    fillInstInfo = ((Boolean) value).booleanValue();
                }
                else if (key.equals("single"))
                {
                    // if one formset instance has more than one workitem, then return only one workitem for the instance
                    single = ((Boolean) conditions.get(key)).booleanValue();
                }
                else if (key.equals("formset_id"))
                {
                    if (!"".equals(value) && !"0".equals(value) && !"-1".equals(value))
                    {
                        sql.append(" and ");
                        buildSqlEquilOrIn(params, sql, value, key, "Integer");
                    }
                }
                else if (key.equals(QueryCondition.FORMSET_IDS))
                {
                    sql.append(" and ");
                    buildSqlEquilOrIn(params, sql, value, "formset_id", "Integer");
                    fromInst.put(key, value);
                }
                else if (key.equals("including_reading_scope"))
                {
                    includingReadingScope = true;
                    readingUserId = ((Integer) value).intValue();
                }
                else if (key.equals("order_by_column"))
                {
                    if (!orderByColumn.equals((String) value))
                    {
                        defaultView = false;
                    }
                    orderByColumn = (String) conditions.get(key);
                }
                else if (key.equals("order_by_direction"))
                {
                    if (!orderByDirection.equals((String) value))
                    {
                        defaultView = false;
                    }
                    orderByDirection = (String) value;
                }
                else if (key.equals("order_by_rank_and_receive_time"))
                {
                    myOrderbyCondiction = " urgentStatus desc,w1.receive_time desc ";
                }
                else if (key.equals("delegant_id"))
                {
                    sql.append(" and w2.");
                    buildSqlEquilOrIn(params, sql, value, key, "Integer");
                }
                else if (key.equals("delegant"))
                {
                    sql.append(" and w2.");
                    buildSqlLikeOrIn(params, sql, value, key, "String");
                }
                else if (key.equals("activity_type"))
                {
                    sql.append(" and w2.");
                    buildSqlEquilOrIn(params, sql, value, key, "Integer");
                }
                else if (key.equals("app_type_name"))
                {
                    sql.append(" and w2.");
                    buildSqlLikeOrIn(params, sql, value, key, "String");
                }
                else if (key.equals("receiverDptIds"))
                {
                    sql.append(" and (");
                    int receiverDptIds[] = (int[]) value;
                    for (int j = 0; j < receiverDptIds.length; j++)
                    {
                        if (j > 0)
                        {
                            sql.append(" or ");
                        }
                        sql.append(" w2.receiver_dept_id=? ");

                        params.add(new Integer(receiverDptIds[j]));
                    }
                    sql.append(" ) ");
                }
                else if (key.equals("receiver_ids"))
                {
                    sql.append(" and (");
                    int receiverIds[] = (int[]) value;

                    String receiverIdStr = "";

                    int start = 0;
                    // 每次最多处理100个ID
                    int end = 100 > receiverIds.length ? receiverIds.length : 100;

                    ArrayList workitemIds = new ArrayList();

                    while (end > start)
                    {
                        if (start > 0)
                        {
                            sql.append(" or ");
                        }
                        receiverIdStr += receiverIds[start];
                        for (int j = start + 1; j < end; j++)
                        {
                            receiverIdStr += "," + receiverIds[j];
                        }

                        sql.append("w2.receiver_id in (" + receiverIdStr + ") or w2.delegant_id in (" + receiverIdStr + ")");

                        start = end;
                        end = (receiverIds.length - end > 100) ? 100 + start : (receiverIds.length - end) + start;

                        String searchType = (String) conditions.get("search_type");

                        if ("encyclic_processing".equals(searchType)
                                || "transact_processing".equals(searchType)
                                || "processing".equals(searchType) || "processing_end".equals(searchType))
                        {
                            workitemIds.addAll(getWorkItemIdsFromGroup(receiverIdStr));
                        }

                        receiverIdStr = "";
                    }

                    String searchType = (String) conditions.get("search_type");

                    if ("encyclic_processing".equals(searchType)
                            || "transact_processing".equals(searchType)
                            || "processing".equals(searchType) || "processing_end".equals(searchType))
                    {
                        StringBuffer groupSql = buildWorkItemGroupSql(workitemIds);

                        if (groupSql.length() > 0)
                        {
                            sql.append(" or " + groupSql);
                        }
                    }

                    sql.append(")");
                }
                else if (key.equals("formset_inst_id"))
                {
                    sql.append(" and w2.");
                    buildSqlEquilOrIn(params, sql, value, key, "Integer");
                }
                else if (key.equals("formsetInstIds"))
                {
                    String strSql = " and w2.formset_inst_id in(#)";

                    String[] ids = value.toString().split(",");
                    int len = ids.length;
                    if (len > 1000)
                    {
                        StringBuilder strBuilder = new StringBuilder(" and ( w2.formset_inst_id in(#) "
                                .replace("#", join(Arrays.copyOfRange(ids, 0, 1000), ",")));
                        for (int from = 1000, to = 1000 + 1000; to < len + 1000; from += 1000, to += 1000)
                        {
                            if (to > len)
                            {
                                to = len;
                            }
                            strBuilder.append(" or w2.formset_inst_id in(#) "
                                    .replace("#", join(Arrays.copyOfRange(ids, from, to), ",")));
                        }
                        strBuilder.append(")");
                        strSql = strBuilder.toString();
                    }
                    else
                    {
                        strSql = strSql.replaceAll("#", value.toString());
                    }

                    sql.append(strSql);
                }
                else if (key.equals("status"))
                {
                    sql.append(" and w2.");
                    buildSqlEquilOrIn(params, sql, value, key, "Short");
                }
                else if (key.equals("workitem_receive_time_end"))
                {
                    if (value instanceof Date)
                    {
                        sql.append(" and w2.receive_time < ?");

                        params.add(new Timestamp(((java.util.Date) value).getTime()));
                    }
                }
                else if (key.equals("workitem_receive_time_start"))
                {
                    if (value instanceof Date)
                    {
                        sql.append(" and w2.receive_time > ?");

                        params.add(new Timestamp(((java.util.Date) value).getTime()));
                    }
                }
                else if (key.equals("workitem_complete_time_end"))
                {
                    if (value instanceof Date)
                    {
                        sql.append(" and w2.complete_time < ?");

                        params.add(new Timestamp(((java.util.Date) value).getTime()));
                    }
                }
                else if (key.equals("workitem_complete_time_start"))
                {
                    if (value instanceof Date)
                    {
                        sql.append(" and w2.complete_time > ?");

                        params.add(new Timestamp(((java.util.Date) value).getTime()));
                    }
                }
                else if (key.equals("bwNum17or18"))
                {
                    try
                    {
                        fromInst.put(key, value);
                    }
                    catch (Exception e)
                    {
                    }

                }
                else if (key.equals("workitem_complete_time_null"))
                {
                    sql.append(" and w2.complete_time is null ");
                }
                else if (key.equals("search_type"))
                {
                    if (value.equals("encyclic_end"))
                    {
                        sql.append(" and (w2.status=8 or w2.status=9) and w2.activity_type=2");
                    }
                    else if (value.equals("encyclic_processing"))
                    {
                        String overDeadlineQueryCondiction = "";
                        if ("true".equals(includeOverDeadlineWorkitem))
                        {
                            overDeadlineQueryCondiction = " or w2.status=8";
                        }
                        sql.append(" and (w2.status=1 or w2.status=3 or w2.status=2 or w2.status=4 or w2.status=5"
                                + overDeadlineQueryCondiction + ") and w2.activity_type=2");
                        formsetInstStatus = "inst_status";
                        if ("true".equals(completedInstAtReadList.trim()))
                        {
                            formsetInstStatus = "inst_status";
                            conditions.put(formsetInstStatus, "activefinished");
                        }
                        else
                        {
                            conditions.put(formsetInstStatus, "active");
                        }
                    }
                    else if (conditions.get(key).equals("transact_end"))
                    {
                        sql.append(" and (w2.status=8 or w2.status=9) and w2.activity_type=1");
                    }
                    else if (value.equals("transact_processing"))
                    {

                        String overDeadlineQueryCondiction = "";
                        if ("true".equals(includeOverDeadlineWorkitem))
                        {
                            overDeadlineQueryCondiction = " or w2.status=8";
                        }
                        sql.append(" and (w2.status=1 or w2.status=3 or w2.status=2 or w2.status=4 or w2.status=5"
                                + overDeadlineQueryCondiction + ") and w2.activity_type=1");

                        formsetInstStatus = "inst_status";
                        conditions.put(formsetInstStatus, "active");
                    }
                    else if (value.equals("end"))
                    {
                        sql.append(" and (w2.status=8 or w2.status=9) and (w2.activity_type=1 or w2.activity_type=2)");
                    }
                    else if (value.equals("processing"))
                    {
                        String overDeadlineQueryCondiction = "";
                        if ("true".equals(includeOverDeadlineWorkitem))
                        {
                            overDeadlineQueryCondiction = " or w2.status=8";
                        }
                        sql.append(" and (w2.status=1 or w2.status=3 or w2.status=2 or w2.status=4 or w2.status=5"
                                + overDeadlineQueryCondiction + ") and (w2.activity_type=1 or w2.activity_type=2)");

                        // 在办查询使用 active/activefinished 状态，以区别于已办查询
                        formsetInstStatus = "inst_status";
                        if ("true".equals(completedInstAtReadList.trim()))
                        {
                            conditions.put(formsetInstStatus, "activefinished");
                        }
                        else
                        {
                            conditions.put(formsetInstStatus, "active");
                        }
                    }
                    else if (value.equals("processing_end"))
                    {
                        sql.append(" and (w2.status=1 or w2.status=3 or w2.status=2 or w2.status=4 or w2.status=5"
                                + " or w2.status=8 or w2.status=9) and (w2.activity_type=1 or w2.activity_type=2)");
                    }
                    else if (value.equals("urged"))
                    {
                        sql.append(" and w2.status=4");
                    }
                    else if (value.equals("over_deadline"))
                    {
                        sql.append(" and w2.status=8");
                    }

                }
                else if (key.equals("receiver_id"))
                {
                    sql.append(" and (w2." + key + " = ? or w2.delegant_id=? ");
                    params.add(new Integer((String) conditions.get(key)));
                    params.add(new Integer((String) conditions.get(key)));
                    String searchType = (String) conditions.get("search_type");

                    if ("encyclic_processing".equals(searchType)
                            || "transact_processing".equals(searchType)
                            || "processing".equals(searchType) || "processing_end".equals(searchType))
                    {
                        ArrayList workitemIds = getWorkItemIdsFromGroup((String) conditions.get(key));

                        StringBuffer groupSql = buildWorkItemGroupSql(workitemIds);

                        if (groupSql.length() > 0)
                        {
                            sql.append(" or " + groupSql);
                        }
                    }
                    sql.append(")");
                }
                else if (key.equals("delegatee_id"))
                {
                    sql.append(" and (w2.receiver_id= ? and w2.delegant_id>0)");
                    params.add(new Integer((String) conditions.get(key)));
                }
                else if (key.equals("notReceiverId"))
                {
                    sql.append(" and (w2.receiver_id<> ? )");
                    params.add(new Integer((String) conditions.get(key)));
                }
                else if (key.equals("delegatee"))
                {
                    sql.append(" and (w2.receiver ");
                    buildSqlLikeOrIn(params, sql, value, "", "String");
                    sql.append(" and w2.delegant_id>0)");
                }
                // filter duplicate workitems
                else if (key.equals("cookieWorkItemFilter"))
                {
                    try
                    {
                        // only a plain list of numeric ids is put into the sql
                        if (!"".equals(value) && Pattern.matches("\\s*\\d+\\s*(,\\s*\\d+\\s*)*", value.toString()))
                        {
                            sql.append(" and w2.workitem_id not in (" + value + ") ");
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                else if (!key.equals("ext0") && (Pattern.matches("ext[1]?[0-9]", key) || Pattern.matches("ext2[0-6]", key)
                        || Pattern.matches("ext2[7-9]_((start)|(end))", key) || Pattern.matches("ext30_((start)|(end))", key)))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("folder_id"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("folder_ids"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("name"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("names"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("notInstStatus"))
                {
                    fromInst.put(key, conditions.get(key));
                }

                else if (key.equals("inst_status"))
                {
                    formsetInstStatus = key;

                    fromInst.put(key, conditions.get(key));
                }
                else if (key.equals("inst_creator"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("creator_unit_id"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("creator_unit_ids"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("creator_dept_id"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("creator_dept_ids"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("inst_creator_ids"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("inst_create_time_end"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("inst_create_time_start"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("inst_pigeonhole_status"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("inst_repository_status"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("locker"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("sys_type"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("secret_level"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("info_secret_level"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("draft_node") && "true".equals(value.toString()))
                {
                    sql.append(" and (w2.src_workitem_id is null or w2.src_workitem_id = 0) ");
                }
                else if (key.equals("sender"))
                {
                    fromInst.put(key, value);
                    sql.append(" and (w2.sender like ?) ");
                    params.add("%" + (String) conditions.get(key) + "%");
                }
                else if (key.equals("excludeInstIds"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("attach_file_names"))
                {
                    fromInst.put(key, value);
                }
                else
                {
                    fromDataInst.put(key, value);
                }
            }

            if (conditions.get("search_type") == null)
            {
                sql.append(" and w2.status <> ").append(0);
                if (!includingReadingScope)
                {
                    sql.append(" and w2.activity_type<3 ");
                }
            }

            // if searching the reading scope only, add the formset_inst_ids in reading scope to the query
            if (includingReadingScope)
            {
                sql
                        .append(" and w2.formset_inst_id in (select w3.formset_inst_id from mv_workitem w3 where w3.activity_type=3 and w3.receiver_id in ("
                                + readingUserId);

                ArrayList userOrgAndGroups = new ArrayList(us.getRecursiveGroupsByUserId((int) readingUserId));
                userOrgAndGroups.addAll(us.getRecursiveOrgsByUserId((int) readingUserId));

                for (int z = 0; z < userOrgAndGroups.size(); z++)
                {
                    Common common = (Common) userOrgAndGroups.get(z);

                    sql.append("," + common.getId());
                }
                sql.append("))");
            }

            // parse all instance
            keys = new ArrayList(fromInst.keySet());
            if (keys.size() > 0)
            {
                sql
                        .append(" and w2.formset_inst_id in (select f.formset_inst_id from mv_formset_inst f where 1=1 and f.status!=3");
            }
            for (int i = 0; i < keys.size(); i++)
            {
                String key = (String) keys.get(i);
                if (Pattern.matches("ext[1]?[0-9]", key) || Pattern.matches("ext[2][0-2]", key))
                {
                    sql.append(" and f.");
                    buildSqlLikeOrIn(params, sql, fromInst.get(key), key, "String");
                }
                else if (Pattern.matches("ext[2][3-6]", key))
                {
                    sql.append(" and f.");
                    buildSqlLikeOrIn(params, sql, fromInst.get(key), key, "Integer");
                }
                else if (Pattern.matches("ext2[7-9]_start", key) || Pattern.matches("ext30_start", key))
                {
                    if (fromInst.get(key) != null && fromInst.get(key) instanceof Date)
                    {
                        sql.append(" and f." + key.substring(0, 5) + " > ?");
                        params.add(new Timestamp(((Date) fromInst.get(key)).getTime()));
                    }
                }
                else if (Pattern.matches("ext2[7-9]_end", key) || Pattern.matches("ext30_end", key))
                {
                    if (fromInst.get(key) != null && fromInst.get(key) instanceof Date)
                    {
                        sql.append(" and f." + key.substring(0, 5) + " < ?");
                        params.add(new Timestamp(((Date) fromInst.get(key)).getTime()));
                    }
                }

                else if (key.equals("folder_id"))
                {
                    sql.append(" and f.");
                    buildSqlEquilOrIn(params, sql, fromInst.get(key), key, "Integer");
                }
                else if (key.equals("folder_ids"))
                {
                    sql.append(" and f.");
                    buildSqlEquilOrIn(params, sql, fromInst.get(key), "folder_id", "Integer");
                }
                else if (key.equals("formset_id"))
                {
                    String value = fromInst.get(key) + "";
                    if (!"".equals(value) && !"0".equals(value) && !"-1".equals(value))
                    {
                        sql.append(" and f.");
                        buildSqlEquilOrIn(params, sql, value, key, "Integer");
                    }
                }
                else if (key.equals(QueryCondition.FORMSET_IDS))
                {
                    sql.append(" and f.");
                    buildSqlEquilOrIn(params, sql, fromInst.get(key), "formset_id", "Integer");
                }
                else if (key.equals("bwNum17or18"))
                {
                    try
                    {
                        sql.append(" and (f.ext17 ");
                        buildSqlLikeOrIn(params, sql, fromInst.get(key), "", "String");
                        sql.append(" or f.ext18 ");
                        buildSqlLikeOrIn(params, sql, fromInst.get(key), "", "String");
                        sql.append(")");
                    }
                    catch (Exception e)
                    {
                    }

                }
                else if (key.equals("name"))
                {
                    sql.append(" and f.name ");
                    buildSqlLikeOrIn(params, sql, fromInst.get(key), "", "String");
                }
                else if (key.equals("locker"))
                {
                    sql.append(" and f." + key + " is not null ");
                }
                else if (key.equals("names"))
                {
                    String names[] = (String[]) fromInst.get(key);
                    if (names.length > 0)
                    {
                        sql.append(" and (");
                        {
                            for (int z = 0; z < names.length; z++)
                            {
                                if (z > 0)
                                {
                                    sql.append(" and ");
                                }
                                sql.append("f.name like ?");
                                params.add("%" + names[z] + "%");
                            }
                        }
                        sql.append(")");
                    }
                }
                else if (key.equals("inst_creator"))
                {
                    sql.append(" and f.creator ");
                    buildSqlEquilOrIn(params, sql, fromInst.get(key), "", "String");
                }
                else if (key.equals("inst_creator_ids"))
                {
                    sql.append(" and (");
                    int[] creatorIds = (int[]) fromInst.get(key);
                    for (int z = 0; z < creatorIds.length; z++)
                    {
                        if (z > 0)
                        {
                            sql.append(" or ");
                        }
                        sql.append(" f.creator_id = ?");
                        params.add(new Integer(creatorIds[z]));
                    }
                    sql.append(")");
                }
                else if (key.equals("creator_unit_id"))
                {
                    sql.append(" and f.creator_unit_id ");
                    buildSqlEquilOrIn(params, sql, fromInst.get(key), "", "integer");
                }
                else if (key.equals("creator_unit_ids"))
                {
                    sql.append(" and (");
                    int[] unitIds = (int[]) fromInst.get(key);
                    for (int z = 0; z < unitIds.length; z++)
                    {
                        if (z > 0)
                        {
                            sql.append(" or ");
                        }
                        sql.append(" f.creator_unit_id = ?");
                        params.add(new Integer(unitIds[z]));
                    }
                    sql.append(")");
                }
                else if (key.equals("creator_dept_id"))
                {
                    sql.append(" and f.creator_dept_id ");
                    buildSqlEquilOrIn(params, sql, fromInst.get(key), "", "integer");
                }
                else if (key.equals("creator_dept_ids"))
                {
                    sql.append(" and (");
                    int[] unitIds = (int[]) fromInst.get(key);
                    for (int z = 0; z < unitIds.length; z++)
                    {
                        if (z > 0)
                        {
                            sql.append(" or ");
                        }
                        sql.append(" f.creator_dept_id = ?");
                        params.add(new Integer(unitIds[z]));
                    }
                    sql.append(")");
                }
                else if (key.equals("inst_create_time_end"))
                {
                    if (fromInst.get(key) != null)
                    {
                        sql.append(" and f.create_time < ?");
                        if (fromInst.get(key) instanceof Date)
                        {
                            params.add(new Timestamp(((java.util.Date) fromInst.get(key)).getTime()));
                        }
                        else
                        {
                            params.add(fromInst.get(key));
                        }
                    }
                }
                else if (key.equals("inst_create_time_start"))
                {
                    if (fromInst.get(key) != null)
                    {
                        sql.append(" and f.create_time > ?");
                        if (fromInst.get(key) instanceof Date)
                        {
                            params.add(new Timestamp(((java.util.Date) fromInst.get(key)).getTime()));
                        }
                        else
                        {
                            params.add(fromInst.get(key));
                        }
                    }
                }
                else if (key.equals("inst_pigeonhole_status"))
                {
                    sql.append(" and f.to_pigeonhole ");
                    buildSqlEquilOrIn(params, sql, fromInst.get(key), "", "Short");
                }
                else if (key.equals("inst_repository_status"))
                {
                    sql.append(" and f.to_repository ");
                    buildSqlEquilOrIn(params, sql, fromInst.get(key), "", "Short");
                }
                else if (key.equals("notInstStatus"))
                {
                    if (fromInst.get(key) != null && !"".equals((String) fromInst.get(key)))
                    {
                        try
                        {
                            int instStatus = Integer.parseInt((String) fromInst.get(key));
                            sql.append(" and f.status <> ").append(instStatus + " ");
                        }
                        catch (Exception e)
                        {
                        }
                    }
                }
                else if (key.equals("inst_status"))
                {
                    formsetInstStatus = key;
                    if (fromInst.get(key) != null && !"".equals((String) fromInst.get(key)))
                    {
                        try
                        {
                            int instStatus = Integer.parseInt((String) fromInst.get(key));
                            sql.append(" and f.status = ").append(instStatus + " ");
                        }
                        catch (Exception e)
                        {
                        }
                    }
                }
                else if (key.equals("sys_type"))
                {
                    short sysTypes[] = (short[]) fromInst.get(key);
                    sql.append(" and (");
                    for (int st = 0; st < sysTypes.length; st++)
                    {
                        if (st > 0)
                        {
                            sql.append(" or ");
                        }
                        sql.append("f.sys_type=" + sysTypes[st]);
                    }
                    sql.append(")");
                }
                else if (key.equals("secret_level"))
                {
                    if ("true".equalsIgnoreCase(useSecretLevelFilter))
                    {
                        sql.append(" and (f.secret_level is null or f.secret_level <= " + fromInst.get(key) + ") ");
                    }
                }
                else if (key.equals("info_secret_level"))
                {
                    if (!"-1".equals(fromInst.get(key) + ""))
                    {
                        sql.append(" and f." + "secret_level" + " = " + fromInst.get(key) + " ");
                    }
                }
                else if (key.equals("excludeInstIds"))
                {
                    sql.append(" and (");
                    String[] excludeInstIds = (String[]) fromInst.get(key);
                    for (int z = 0; z < excludeInstIds.length; z++)
                    {
                        if (z > 0)
                        {
                            sql.append(" and ");
                        }
                        sql.append(" f.formset_inst_id not in(").append(excludeInstIds[z] + "").append(") ");
                    }
                    sql.append(")");
                }
                else if (key.equals("attach_file_names"))
                {
                    String[] attachNames = (String[]) fromInst.get(key);
                    if (attachNames != null && attachNames.length > 0)
                    {
                        sql
                                .append(" and exists (select 1 from mv_form_file af where af.object_id=f.formset_inst_id and af.object_type=4 ");
                        for (int z = 0; z < attachNames.length; z++)
                        {
                            String attachName = attachNames[z];
                            sql.append(" and af.title like ?");

                            params.add("%" + attachName + "%");
                        }
                        sql.append(")");
                    }
                }
            }
            if (keys.size() > 0)
            {
                sql.append(")");
            }

            if (formsetInstStatus != null && formsetInstStatus.length() > 0)
            {
                String instDataScaling = ConfigHelper.fastGetConfig("missive", "instDataScaling");
                if (instDataScaling != null && instDataScaling.equals("activate"))
                {
                    if ("active".equals(conditions.get(formsetInstStatus)))
                    {
                        sql
                                .append(" and not exists (select f.formset_inst_id from mv_formset_inst f where f.status<>2 "
                                        + "and f.formset_inst_id = w2.formset_inst_id)");
                    }
                    else if ("activefinished".equals(conditions.get(formsetInstStatus)))
                    {
                        sql
                                .append(" and not exists (select f.formset_inst_id from mv_formset_inst f where f.status<>2 "
                                        + "and f.status <> 4 and f.formset_inst_id = w2.formset_inst_id)");
                    }
                    else if ("finished".equals(conditions.get(formsetInstStatus)))
                    {
                        sql
                                .append(" and w2.formset_inst_id in (select f.formset_inst_id from mv_formset_inst f where f.status=4 or f.status=5)");
                    }
                }
                else
                {
                    if ("active".equals(conditions.get(formsetInstStatus)))
                    {
                        sql.append(" and w2.formset_inst_id in (select f.formset_inst_id from mv_formset_inst f where f.status=2)");
                    }
                    else if ("activefinished".equals(conditions.get(formsetInstStatus)))
                    {
                        sql
                                .append(" and w2.formset_inst_id in (select f.formset_inst_id from mv_formset_inst f where f.status=2 or f.status = 4)");
                    }
                    else if ("finished".equals(conditions.get(formsetInstStatus)))
                    {
                        sql
                                .append(" and not exists (select f.formset_inst_id from mv_formset_inst f where f.status<>4 and f.status<>5 "
                                        + "and f.formset_inst_id = w2.formset_inst_id)");
                    }
                }
                // 增加过滤待阅中转给他人的workitem
                if (conditions.containsKey("InstIdnotInShouWenProxy") && conditions.containsKey("onwerId"))
                {
                    boolean InstIdnotInShouWenProxy = (Boolean) conditions.get("InstIdnotInShouWenProxy");
                    String onwerId = (String) conditions.get("onwerId");
                    if (InstIdnotInShouWenProxy)
                    {
                        sql
                                .append(" and not exists (select 1 from  T_Shou_Wen_Proxy s where s.docinstid=w2.formset_inst_id and s.ownerid=?)");
                        params.add(String.valueOf(onwerId));
                    }
                }
            }

            keys = new ArrayList(fromDataInst.keySet());
            if (keys.size() > 0)
            {
                sql.append(" and w2.formset_inst_id in (select d.formset_inst_id from mv_form_data_inst d where 0=1");
            }

            for (int i = 0; i < keys.size(); i++)
            {
                String key = (String) keys.get(i);
                sql.append(" or ( d.name = ? and d.value like ?) ");
                params.add(key);
                params.add("%" + fromDataInst.get(key) + "%");
            }

            if (keys.size() > 0)
            {
                sql.append(")");
            }

            String workitemTable = "mv_workitem";

            String searchType = (String) conditions.get("search_type");

            if ("true".equals(ConfigHelper.fastGetConfig("missive", "queryAssignment.independantTodo")))
            {
                if ("encyclic_processing".equals(searchType)
                        || "transact_processing".equals(searchType)
                        || "processing".equals(searchType) || "processing_end".equals(searchType))
                {
                    // 待办查询使用独立表
                    workitemTable = "mv_workitem_new";
                }
            }

            if (single)
            {
                if (defaultView)
                {
                    sql.insert(0, "select max(w2.workitem_id) as max_workitem_id from " + workitemTable + " w2");
                    sql.append(" and w2.formset_inst_id>=0 group by w2.formset_inst_id order by max_workitem_id desc");
                }
                else
                {
                    sql.insert(0, " w1.workitem_id in (select max(w2.workitem_id) from " + workitemTable + " w2");

                    if (orderByColumn.startsWith("f."))
                    {
                        sql.insert(0, " f.formset_inst_id=w1.formset_inst_id and ");
                    }
                    sql.insert(0, " where ");
                    if (orderByColumn.startsWith("f."))
                    {
                        sql.insert(0, " ,mv_formset_inst f");
                    }
                    sql.insert(0, " from " + workitemTable + " w1");
                    if (orderByColumn.startsWith("f."))
                    {
                        // rank by urgency (ext6) when ordering by rank and receive time
                        if (myOrderbyCondiction != null && !"".equals(myOrderbyCondiction.trim()))
                        {
                            sql
                                    .insert(
                                            0,
                                            " ,f.*,(case"
                                                    + " when (ext6 is null or ext6='' or ext6='null' or ext6='普通' or ext6='无') then 45"
                                                    + " \t\twhen (ext6='平件') then 50"
                                                    + " \t\twhen (ext6='平急') then 60"
                                                    + " \t\twhen (ext6='急件') then 100"
                                                    + " \t\twhen (ext6='加急') then 110"
                                                    + " \t\twhen (ext6='特急') then 150"
                                                    + " \t\twhen (ext6='特提') then 160"
                                                    + " \t\telse 45 end"
                                                    + " \t\t) urgentStatus ");

                        }
                        else
                        {
                            sql.insert(0, " ,f.*");
                        }
                    }
                    sql.insert(0, "select w1.*");
                    sql.append(" and w2.formset_inst_id>=0 ");
                    sql.append(" group by w2.formset_inst_id)");
                    if (orderByColumn.startsWith("w1."))
                    {
                        sql.append(" order by " + orderByColumn + " " + orderByDirection);
                    }
                    else if (orderByColumn.startsWith("f."))
                    {
                        if (myOrderbyCondiction != null && !"".equals(myOrderbyCondiction))
                        {
                            sql.append(" order by " + myOrderbyCondiction + " ");
                        }
                        else
                        {
                            sql.append(" order by " + orderByColumn + " " + orderByDirection);
                        }
                    }
                    else
                    {
                        sql.append(" order by w1.formset_inst_id desc");
                    }
                }
            }
            else
            {
                sql.insert(0, "select w2.* from " + workitemTable + " w2");
                sql.append("  and w2.formset_inst_id>=0 order by w2.receive_time desc, w2.formset_inst_id desc ");
            }
            // query
            int start = (currentPage - 1) * pageSize + 1;
            int end = start + pageSize - 1;

            Map data1 = null;
            ArrayList result = null;
            Map resultMap = null;
            Map data = null;
            AssignmentVO vo = null;

            if (debug)
            {
                System.out.println(" queryAssignment() start main query : " + new Date().toString());
                System.out.println(sql);
            }
            long now = new Date().getTime();
            resultMap = SQLUtil.getInstance().queryPageInfo(sql.toString(), params, start, end);
            if (debug)
            {
                System.out.println(" queryAssignment() end main query : " + new Date().toString());
                System.out.println(" query time1:" + (new Date().getTime() - now));

            }
            result = (ArrayList) resultMap.get("pageList");
            totalNum = ((Integer) resultMap.get("pageTotal")).intValue();
            if (debug)
            {
                System.out.println("queryAssignment() single = " + single);
                System.out.println("queryAssignment() defaultView = " + defaultView);
                System.out.println("queryAssignment() fillInstInfo = " + fillInstInfo);
            }

            for (int i = 0, n = result.size(); i < n; i++)
            {
                data = (Map) result.get(i);
                vo = null;
                // formset inst has more than one workitem
                if (single && defaultView)
                {
                    int wiId = ((Integer) data.get("max_workitem_id")).intValue();
                    if (debug)
                    {
                        System.out.println("max_workitem_id:" + wiId);
                    }
                    ArrayList param = new ArrayList();
                    param.add(new Integer(wiId));
                    ArrayList result1 = new ArrayList(SQLUtil.getInstance().query(
                            "select * from " + workitemTable + " where workitem_id=?", param));
                    if (result1.size() > 0)
                    {
                        data1 = (Map) result1.get(0);
                        vo = new AssignmentVO(data1);
                    }
                }
                else
                {
                    vo = new AssignmentVO(data);
                }
                if (null != vo)
                {
                    assignments.add(vo);
                }
            }

            // fill the assignments with instance information and data
            if (fillInstInfo)
            {
                fillInstInfoAndData(assignments);
            }
            if(debug)
            {
                System.out.println("query time2:" + (new Date().getTime() - now));
            }

            return new Page(assignments, pageSize, totalNum, currentPage);
        }
        // handle exception
        catch (Exception e)
        {
            e.printStackTrace();

            throw new MissiveProcessorDAOSysException(e.getMessage());
        }
    }

    private static long _lastCheckTime = System.currentTimeMillis();



 }
