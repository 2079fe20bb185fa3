package com.mimelor.platform.missive.dao;

import com.mimelor.common.config.ConfigHelper;
import com.mimelor.common.util.Page;
import com.mimelor.common.util.PreparedSql;
import com.mimelor.common.util.SQLUtil;
import com.mimelor.exoa.encrypt.AuthControl;
import com.mimelor.exoa.encrypt.IULControl;
import com.mimelor.platform.missive.domain.logic.CacheManager;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveProcessorDAOSysException;
import com.mimelor.platform.missive.vo.FlowInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MissiveProcessorDAO
{

    public PreparedSql getQueryFlowInstSql(HashMap conditions, boolean isFlowInstIdOnly)
    {
    	// Every ten minutes the licensed machine codes are checked; on failure no SQL is built
    	long currTime =System.currentTimeMillis();
    	if((currTime-_lastCheckTime)>600000)
    	{
    		IULControl ctrl = AuthControl.getULCtrlInstance();
    		int index=0;
    		if(ctrl.getLicense() != null)
    		{
    			for(int i=0;i<8 && index<3;i++)
    			{
    				String address = ctrl.getLicense().getMachineAddress(i);
    				String code = ctrl.getLicense().getMachineCode(address);
    				String code2 = AuthControl.getInstance().getSystemInfo(address);
    				if(!"".equals(code2))
    				{
    					if(!code.equals(code2))
    					{
    						return null;
    					}
    					else
    					{
    						index++;
    					}
    				}
    			}
            }
    		if(index<3)
    		{
    			return null;
    		}
    		_lastCheckTime = currTime;
    	}
        ArrayList params = new ArrayList();
        StringBuffer sql = new StringBuffer();
        String key;
        String value;
        int i;
        if(isFlowInstIdOnly)
        	sql.append(" select flow_inst_id from ");
        else
            sql.append(" select * from ");
        sql.append("mv_flow_inst").append(" where 1=1 ");
        ArrayList keys = new ArrayList(conditions.keySet());
        for(i = 0; i < keys.size(); i++)
        {
            key = (String)keys.get(i);
            if(!("page".equals(key) || "page_size".equals(key)))
                if("creator_dept_id".equals(key) || "creator_id".equals(key) || "creator_unit_id".equals(key) || "flow_inst_id".equals(key) || "proc_id".equals(key) || "flow_id".equals(key) || "folder_id".equals(key))
                {
                    sql.append(new StringBuilder(" and ").append(key).append(" = ? ").toString());
                    params.add(Integer.valueOf((String)conditions.get(key)));
                } else
                if("status".equals(key))
                {
                    sql.append(new StringBuilder(" and ").append(key).append(" = ? ").toString());
                    params.add(Short.valueOf((String)conditions.get(key)));
                }
                else if(key.equals("locker"))
                    sql.append(new StringBuilder(" and ").append(key).append(" is not null ").toString());
                else
                if(!key.equals("order_by_column") && !key.equals("order_by_direction"))
                {
                    sql.append(new StringBuilder(" and ").append(key).append(" like ?").toString());
                    params.add(new StringBuilder("%").append((String)conditions.get(key)).append("%").toString());
                }
        }

        if(conditions.get("order_by_column") != null)
        {
            value = (String)conditions.get("order_by_direction");
            value = "asc".equalsIgnoreCase(value) ? "asc" : "desc";
            if(conditions.get("order_by_column").equals("create_time"))
                sql.append(new StringBuilder(" order by create_time ").append(value).toString());
            else
            if(conditions.get("order_by_column").equals("flow_id"))
                sql.append(new StringBuilder(" order by flow_id ").append(value).toString());
            else
            if(conditions.get("order_by_column").equals("flow_inst_id"))
                sql.append(new StringBuilder(" order by flow_inst_id ").append(value).toString());
            else
            if(conditions.get("order_by_column").equals("folder_id"))
                sql.append(new StringBuilder(" order by folder_id ").append(value).toString());
            else
            if(conditions.get("order_by_column").equals("proc_id"))
                sql.append(new StringBuilder(" order by proc_id ").append(value).toString());
        } else
        {
        	sql.append(" order by create_time desc");
        }
        if(debug)
        {
            System.out.println(new StringBuilder("类：MissiveProcessorDAO.java ；方法：queryFlowInst(HashMap conditions)；sql = ").append(sql.toString()).toString());
            System.out.println(new StringBuilder("查询条件 = ").append(conditions).toString());
        }
        PreparedSql result = new PreparedSql(sql, params);
        return result;
    }

    public Page queryFlowInst(HashMap conditions)
    {
        int pageSize = 999; //默认每页999行
        int currentPage = 1; //默认时显示第一页
        int totalNum = 0;
        try
        {
            if(conditions.get("page") != null)
                currentPage = Integer.parseInt((String)conditions.get("page"));
            if(conditions.get("page_size") != null)
                pageSize = Integer.parseInt((String)conditions.get("page_size"));
            int start = (currentPage-1) * pageSize + 1;
            int end = start + pageSize - 1;
            PreparedSql preparedSql = getQueryFlowInstSql(conditions, false);
            Map resultMap = SQLUtil.getInstance().queryPageInfo(preparedSql.getSql().toString(), preparedSql.getParameters(), start, end);
            ArrayList result = (ArrayList) resultMap.get("pageList");
            totalNum = (Integer)resultMap.get("pageTotal");
            List vos = new ArrayList();
            int n = result.size();
            for(int i = 0; i < n; i++)
            {
                Map data = (Map)result.get(i);
                FlowInstVO vo = new FlowInstVO(data);
                vos.add(vo);
            }
            return new Page(vos, pageSize, totalNum, currentPage);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new MissiveProcessorDAOSysException(e.getMessage());
        }
    }

    public PreparedSql getQueryFlowWorkItemSql(HashMap conditions, String foreCast)
    {
        // Every ten minutes the licensed machine codes are checked; on failure no SQL is built
        long currTime =System.currentTimeMillis();
    	if((currTime-_lastCheckTime)>600000)
    	{
    		IULControl ctrl = AuthControl.getULCtrlInstance();
    		int index=0;
    		if(ctrl.getLicense() != null)
    		{
    			for(int i=0;i<8 && index<3;i++)
    			{
    				String address = ctrl.getLicense().getMachineAddress(i);
    				String code = ctrl.getLicense().getMachineCode(address);
    				String code2 = AuthControl.getInstance().getSystemInfo(address);
    				if(!"".equals(code2))
    				{
    					if(!code.equals(code2))
    					{
    						return null;
    					}
    					else
    					{
    						index++;
    					}
    				}
    			}
            }
    		if(index<3)
    		{
    			return null;
    		}
    		_lastCheckTime = currTime;
    	}
        String value = null;
        String inStatus = null;
        ArrayList params = new ArrayList();
		StringBuffer sql = new StringBuffer();
		StringBuffer sqlSub = new StringBuffer();

		if("flow_inst_id".equalsIgnoreCase(foreCast))
			sql.append(" select distinct w2.flow_inst_id from mv_workitem w2 ");
		else if("workitem_id".equalsIgnoreCase(foreCast))
			sql.append(" select w2.workitem_id from mv_workitem w2 ");
		else
			sql.append(" select w2.* from mv_workitem w2 ");

		sqlSub.append(" where w2.flow_inst_id > 0 ");

        ArrayList keys = new ArrayList(conditions.keySet());
        String key;
        Object value1;
        int i;
        for(i = 0; i < keys.size(); i++)
        {
            key = (String)keys.get(i);
            value1 = conditions.get(key);
            //分页条件不作为查询条件
            if(!("page".equals(key) || "page_size".equals(key)))
            {
            	if("receiver".equals(key))
                {
                	sqlSub.append(new StringBuilder(" and w2.").append(key).append(" = ? ").toString());
                	params.add((String)value1);
                	continue;
                }
                //代办扩展项
                if(key.equals("delegant"))
                {
                	sqlSub.append(" and w2.");
                	buildSqlLikeOrIn(params, sqlSub, value1, key, "String");
                	continue;
                } 
                if(key.equals("delegant_id"))
                {
                	sqlSub.append(" and w2.");
                	buildSqlEquilOrIn(params, sqlSub, value1, key, "Integer");
                	continue;
                }
                if(key.equals("delegatee"))
                {
                    sqlSub.append(" and (w2.receiver ");
                    buildSqlLikeOrIn(params, sqlSub, value1, "", "String");
                    sqlSub.append(" and w2.delegant_id>0)");
                    continue;
                }
                if(key.equals("delegatee_id"))
                {
                	sqlSub.append(" and (  w2.receiver_id= ? and w2.delegant_id>0 ) ");
                	params.add(new Integer((String)conditions.get(key)));
                	continue;
                }
                if("flow_id".equals(key) || "flow_inst_id".equals(key))
                {
                	sqlSub.append(new StringBuilder(" and w2.").append(key).append(" = ? ").toString());
                	params.add(Integer.valueOf((String)value1));
                }
                else
                if("status".equals(key))
                {
                	sqlSub.append(new StringBuilder(" and w2.").append(key).append(" = ? ").toString());
                	params.add(Short.valueOf((String)value1));
                }
                else
                if("workitem_complete_time_start".equals(key))
                {
                    if(value1 instanceof Date)
                    {
                    	sqlSub.append(" and w2.complete_time >= ?");
                    	params.add(new Timestamp(((Date)value1).getTime()));
                    }
                }
                else
                if("workitem_complete_time_end".equals(key))
                {
                    if(value1 instanceof Date)
                    {
                    	sqlSub.append(" and w2.complete_time <= ? ");
                    	params.add(new Timestamp(((Date)value1).getTime()));
                    }
                }
                else
                if("workitem_complete_time_null".equals(key))
                	sqlSub.append(" and w2.complete_time is null ");
                else
                if("workitem_receive_time_start".equals(key))
                {
                    if(value1 instanceof Date)
                    {
                    	sqlSub.append(" and w2.receive_time >= ? ");
                    	params.add(new Timestamp(((Date)value1).getTime()));
                    }
                }
                else
                if("workitem_receive_time_end".equals(key))
                {
                    if(value1 instanceof Date)
                    {
                    	sqlSub.append(" and w2.receive_time <= ? ");
                    	params.add(new Timestamp(((Date)value1).getTime()));
                    }
                }
                else
                if("a.name".equals(key))
                {
                	sql.append(",").append("mv_activity").append(" a ");
                	sqlSub.append(new StringBuilder(" and w2.act_id=a.act_id and ").append(key).append(" = ? ").toString());
                	params.add((String)value1);
                }
                else if(key.equals("search_type"))
                {
                    if(value1.equals("transact_end"))
                        sqlSub.append(" and (w2.status=").append(8).append(" or w2.status=").append(9).append(") and w2.activity_type=1");
                    else if(value1.equals("transact_processing"))
                    {
                    	sqlSub.append(" and (w2.status=").append(1).append(" or w2.status=").append(3).append(" or w2.status=").append(2).append(" or w2.status=").append(4).append(" or w2.status=").append(5).append(") and w2.activity_type=1 ");
                        inStatus = "inst_status";
                        conditions.put(inStatus, "active");
                    } else
                    if(value1.equals("encyclic_end"))
                    	sqlSub.append(" and ( w2.status=").append(8).append(" or w2.status=").append(9).append(") and w2.activity_type=2 ");
                    else
                    if(value1.equals("encyclic_processing"))
                    	sqlSub.append(" and (w2.status=").append(1).append(" or w2.status=").append(3).append(" or w2.status=").append(2).append(" or w2.status=").append(4).append(" or w2.status=").append(5).append(") and w2.activity_type=2 ");
                    else
                    if(value1.equals("end"))
                    	sqlSub.append(" and (w2.status=").append(8).append(" or w2.status=").append(9).append(") and (w2.activity_type=1 or w2.activity_type=2) ");
                    else
                    if(value1.equals("processing"))
                    {
                    	sqlSub.append(" and (w2.status=").append(1).append(" or w2.status=").append(3).append(" or w2.status=").append(2).append(" or w2.status=").append(4).append(" or w2.status=").append(5).append(") and (w2.activity_type=1 or w2.activity_type=2) ");
                        inStatus = "inst_status";
                        conditions.put(inStatus, "active");
                    } else
                    if(value1.equals("urged"))
                    	sqlSub.append(" and w2.status=4");
                    else
                    if(value1.equals("over_deadline"))
                    	sqlSub.append(" and w2.status=8");
                }
                else
                if("receiver_id".equals(key))
                {
                	sqlSub.append(new StringBuilder(" and ( w2.").append(key).append(" = ?  or w2.delegant_id=? or w2.workitem_id in ( select g.workitem_id from ").toString()).append("mv_workitem_group g where g.user_id = ? ))");
                	params.add(Integer.valueOf((String)value1));
                    params.add(Integer.valueOf((String)value1));
                    params.add(Integer.valueOf((String)value1));
                }
                else
                if(key.equals("receiver_ids"))
                {
                	sqlSub.append(" and ( ");
                    int tmpInt[] = (int[])value1;
                    String ids = "";
                    // ids are written into the SQL in groups of at most 100
                    for(int j = 0, k = 100 <= tmpInt.length ? 100 : tmpInt.length; k > j;)
                    {
                        if(j > 0)
                        	sqlSub.append(" or ");
                        ids = (new StringBuilder(String.valueOf(ids))).append(tmpInt[j]).toString();
                        for(int m = j + 1; m < k; m++)
                            ids = (new StringBuilder(String.valueOf(ids))).append(",").append(tmpInt[m]).toString();

                        sqlSub.append(" w2.receiver_id in ( ").append(ids).append(" ) ").append("or w2.delegant_id in ( ").append(ids).append(" ) ").append(" or w2.workitem_id in ( select g.workitem_id from ").append("mv_workitem_group").append(" g where g.user_id in ( ").append(ids).append(" ) )");
                        j = k;
                        k = (tmpInt.length - k) <= 100 ? tmpInt.length - k + j : 100 + j;
                        ids = "";
                    }

                    sqlSub.append(")");
                }
            }
        }
        if(inStatus != null && inStatus.length() > 0)
        {
            String instDataScaling = ConfigHelper.fastGetConfig("missive", "instDataScaling");
            if(instDataScaling != null && instDataScaling.equals("activate"))
            {
                if(conditions.get(inStatus).equals("active"))
                	sqlSub.append(" and w2.flow_inst_id not in (select f.flow_inst_id from ").append("mv_flow_inst").append(" f where f.status<>").append(2).append(")");
                else
                if(conditions.get(inStatus).equals("finished"))
                	sqlSub.append(" and w2.flow_inst_id in (select f.flow_inst_id from ").append("mv_flow_inst").append(" f where f.status=").append(4).append(" or f.status=").append(5).append(")");
            }
            else
            if(conditions.get(inStatus).equals("active"))
            	sqlSub.append(" and w2.flow_inst_id in (select f.flow_inst_id from ").append("mv_flow_inst").append(" f where f.status=").append(2).append(")");
            else
            if(conditions.get(inStatus).equals("finished"))
            	sqlSub.append(" and w2.flow_inst_id not in (select f.flow_inst_id from ").append("mv_flow_inst").append(" f where f.status<>").append(4).append(" and f.status<>").append(5).append(")");
        }
        if(!"flow_inst_id".equalsIgnoreCase(foreCast) && !"workitem_id".equalsIgnoreCase(foreCast))
        {
            if(conditions.get("order_by_column") != null)
            {
                value = (String)conditions.get("order_by_direction");
                value = "asc".equalsIgnoreCase(value) ? "asc" : "desc";
                if(conditions.get("order_by_column").equals("w1.complete_time"))
                	sqlSub.append(new StringBuilder(" order by complete_time ").append(value).toString());
                else
                if(conditions.get("order_by_column").equals("w1.receive_time"))
                	sqlSub.append(new StringBuilder(" order by receive_time ").append(value).toString());
                else
                if(conditions.get("order_by_column").equals("w1.status"))
                	sqlSub.append(new StringBuilder(" order by status ").append(value).toString());
                else
                if(conditions.get("order_by_column").equals("w1.receiver"))
                	sqlSub.append(new StringBuilder(" order by receiver ").append(value).toString());
                else
                if(conditions.get("order_by_column").equals("w1.delegatee_id"))
                	sqlSub.append(new StringBuilder(" order by delegatee_id ").append(value).toString());
            } else
            {
        		sqlSub.append(" order by receive_time desc ");
            }
        }
        sql.append(sqlSub);

        if(debug)
        {
            System.out.println(new StringBuilder("类：MissiveProcessorDAO.java ；方法：queryWorkItemOfFlowInst(HashMap conditions)；sql = ").append(sql.toString()).toString());
            System.out.println(new StringBuilder("查询条件 = ").append(conditions).toString());
        }
        PreparedSql result = new PreparedSql(sql, params);
        return result;

    }

    public Page queryWorkItemOfFlowInst(HashMap conditions)
    {
        int pageSize = 999; //默认每页999行
        int currentPage = 1; //默认时显示第一页
        int totalNum = 0;
        try
        {
            if(conditions.get("page") != null)
                currentPage = Integer.parseInt((String)conditions.get("page"));
            if(conditions.get("page_size") != null)
                pageSize = Integer.parseInt((String)conditions.get("page_size"));
            int start = (currentPage - 1) * pageSize + 1;
            int end = start + pageSize - 1; //技巧所在。“end-start+ 1与 pageSize相等”
            PreparedSql preparedSql = getQueryFlowWorkItemSql(conditions, null);
            
            Map resultMap = SQLUtil.getInstance().queryPageInfo(preparedSql.getSql().toString(), preparedSql.getParameters(), start, end);
            ArrayList result = (ArrayList) resultMap.get("pageList");
            totalNum = (Integer)resultMap.get("pageTotal");

            List vos = new ArrayList();
            int n = result.size();
            for(int i = 0; i < n; i++)
            {
                Map data = (Map)result.get(i);
                WorkItemVO vo = new WorkItemVO(data);
                vos.add(vo);
            }

            return new Page(vos, pageSize, totalNum, currentPage);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new MissiveProcessorDAOSysException(e.getMessage());
        }
    }

    public void setCacheManager(CacheManager manager)
    {
        cacheManager = manager;
    }

    private boolean debug;
    private CacheManager cacheManager;
    private static long _lastCheckTime;
    static
    {
        _lastCheckTime = System.currentTimeMillis();
    }


}
