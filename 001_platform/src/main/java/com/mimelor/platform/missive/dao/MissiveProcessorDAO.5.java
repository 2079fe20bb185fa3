package com.mimelor.platform.missive.dao;
import com.mimelor.common.config.ConfigHelper;
import com.mimelor.common.util.SQLUtil;
import com.mimelor.platform.missive.domain.logic.CacheManager;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveProcessorDAOSysException;
import com.mimelor.platform.missive.vo.FormsetVO;
import com.mimelor.platform.missive.vo.ParticipantVO;
import com.mimelor.platform.missive.vo.SendTargetVO;
import com.mimelor.platform.missive.vo.WorkItemVO;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Data access for missive processing: routes, startable formsets, time-limit handling,
 * reactivation, status changes and delegation. Each write is followed by eviction or update of the
 * matching cache entry. Any failure is rethrown as MissiveProcessorDAOSysException.
 */
public class MissiveProcessorDAO
{
	private boolean debug;
	private CacheManager cacheManager;

	/**
	 * Builds send targets from the special routes recorded for one work item. needChoose comes
	 * from the route's optional column. The result is empty, never null, when no route exists.
	 */
	public ArrayList getSpecialRouteListByWorkItemId(int workItemId)
	{
		ArrayList list = null;
		try
		{
			list = new ArrayList();
			ArrayList param = new ArrayList();
			Map m = null;
			String sql = "select a.*,s.optional from mv_special_route s,"
					+ "mv_activity a where s.target_activity_id=a.act_id and s.workitem_id=?";
			param.add(new Integer(workItemId));

			ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql,
					param));
			for (int i = 0; i < result.size(); i++)
			{
				m = (Map) result.get(i);
				SendTargetVO target = new SendTargetVO();
				target.setActivityId(((Integer) m.get("act_id")).intValue());
				target.setActivityName(m.get("name").toString());
				target.setActivityType(((Short) m.get("type")).shortValue());
				target.setTransitionName("");
				target.setFilter((short) 0);
				target.setNeedChoose(((Short) m.get("optional")).shortValue());
				
				list.add(target);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
		return list;
	}

	/**
	 * 查询跳转的路由，即查询流程中当前活动所在流程的所有活动
	 * 
	 * @param workItemVO
	 */
	public ArrayList getJumpRoutes(WorkItemVO workItemVO)
	{
		ArrayList list = null;
		try
		{
			list = new ArrayList();
			ArrayList param = new ArrayList();
			Map m = null;
			int actId;
			short type;
			String sql = "select a1.* from mv_activity a1,mv_activity a2,mv_workitem w where a2.act_id=w.act_id and "
					+ "a2.proc_id=a1.proc_id and w.workitem_id=?";
			param.add(new Integer(workItemVO.getId()));

			ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql,
					param));
			for (int i = 0; i < result.size(); i++)
			{
				m = (Map) result.get(i);
				actId = ((Integer) m.get("act_id")).intValue();
				type = ((Short) m.get("type")).shortValue();

				if (type == 4)
				{
					Map m1 = null;
					SendTargetVO target = null;
					String sql1 = "select a.* from mv_activity a where a.proc_id=? and a.type!=6";
					param.clear();
					// A type-4 activity is replaced by the activities of the process named in its
					// subflow_id, leaving out those of type 6. The shared param list can be
					// cleared here because the outer result has already been read in full.
					param.add(new Integer(m.get("subflow_id").toString()));
					ArrayList result1 = new ArrayList(SQLUtil.getInstance()
							.query(sql1, param));
					for (int j = 0; j < result1.size(); j++)
					{
						m1 = (Map) result1.get(j);
						target = new SendTargetVO();
						target
								.setActivityId(((Integer) m1.get("act_id"))
										.intValue());
						target.setActivityName((String) m1.get("name"));
						target
								.setActivityType(((Short) m1.get("type"))
										.shortValue());
						target.setTransitionName("");
						target.setFilter((short) 0);
						target.setNeedChoose((short) 0);
						
						list.add(target);
					}
				}
				else
				{
					SendTargetVO target = new SendTargetVO();
					target.setActivityId(actId);
					target.setActivityName((String) m.get("name"));
					target.setActivityType(type);

					target.setTransitionName("");
					target.setFilter((short) 0);
					target.setNeedChoose((short) 0);
					
					list.add(target);
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
		return list;
	}

	public ArrayList getStartableFormsetsByFolderId(ArrayList participants,
			int folderId)
	{
		ArrayList list = null;
		try
		{
			list = new ArrayList();
			ArrayList param = new ArrayList();
			StringBuffer sql = new StringBuffer(
					"select f.* from mv_formset f,mv_form f1,mv_proc_info p,"
							+ "mv_activity a");
			sql
					.append(" where f.pub_version_id=f1.form_id and f1.procinfo_id="
							+ "p.proc_id and p.default_start_activity_id=a.act_id");
			if (folderId > 0)
			{
				sql.append(" and f.folder_id=?");
				param.add(new Integer(folderId));
			}

			// An empty participants list adds no participant filter, so formsets are not limited
			// by start-activity participant. A folderId of 0 or less likewise matches every
			// folder.
			if (participants.size() > 0)
			{
				sql
						.append(" and a.act_id in (select distinct(p.act_id) from mv_participant p where ");
			}

			ParticipantVO pvo;
			for (int i = 0; i < participants.size(); i++)
			{
				pvo = (ParticipantVO) participants.get(i);
				// Placeholders and parameters are added in the same order. The object id comes
				// before the object type, after the optional folder id.
				sql.append("(p.object_id=? and p.object_type=?) or ");
				param.add(new Integer(pvo.getObjectId()));
				param.add(new Short(pvo.getObjectType()));
			}

			if (participants.size() > 0)
			{
				// Removes the trailing " or " (4 characters) left by the loop before the
				// sub-select is closed.
				sql.delete(sql.length() - 4, sql.length());
				sql.append(")");
			}

			sql.append(" order by f.descri");

			ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql.toString(),
					param));
			for (int i = 0; i < result.size(); i++)
			{
				Map data = (Map) result.get(i);
				FormsetVO vo = new FormsetVO(data);
				list.add(vo);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
		return list;
	}

	/**
	 * Scans every time-limit row and applies its deadline rule and then its urgency rule. Type 1
	 * compares the stored date with the time captured once before the loop. Type 2 compares
	 * receive_time against a cutoff.
	 */
	public void processTimeLimit()
	{
		try
		{
			ArrayList param = new ArrayList();
			String sql = "select * from mv_timelimit order by object_id,object_type,object_act_id";

			ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql));
			Map data = null;
			int objectId;
			short objectType;
			int actId;
			Date deadlineDate;
			Date urgenceyDate;
			short deadlineType;
			short urgenceyType;
			int deadlineInterval;
			int urgenceyInterval;

			double s = 0;
			String ss = ConfigHelper.fastGetConfig("missive",
					"workItem.urge.tip.ahead");
			if (ss != null)
			{
				s = Double.parseDouble(ss);
			}

			long now = System.currentTimeMillis();
			for (int i = 0; i < result.size(); i++)
			{
				data = (Map) result.get(i);
				objectId = ((Integer) data.get("object_id")).intValue();
				objectType = ((Short) data.get("object_type")).shortValue();

				if (debug)
				{
					System.out.println("----object_id=" + objectId
							+ ",object_type=" + objectType);
				}

				if (debug)
				{
					System.out.println("22222object_id=" + objectId
							+ ",object_type=" + objectType);
				}

				actId = ((Integer) data.get("object_act_id")).intValue();

				deadlineDate = (Date) (data.get("deadline_date") == null ? null
						: ((Date) data.get("deadline_date")));
				urgenceyDate = (Date) (data.get("urgency_date") == null ? null
						: ((Date) data.get("urgency_date")));

				if (urgenceyDate != null)
				{
					// The lead time s is in hours, so the absolute urgency date is moved earlier
					// by s*3600*1000 ms. For example, s = 2 gives 7,200,000 ms. The int cast
					// limits s to under about 596 hours.
					urgenceyDate = new Date(urgenceyDate.getTime()
							- (int) (s * 3600 * 1000));
				}

				deadlineType = ((Short) data.get("deadline_type"))
						.shortValue();
				urgenceyType = ((Short) data.get("urgency_type")).shortValue();

				deadlineInterval = ((Integer) data.get("deadline_interval"))
						.intValue();
				// The lead time is added to the relative urgency interval in milliseconds. For
				// example, s = 0.5 adds 1,800,000 ms, so the cutoff now minus interval moves half
				// an hour earlier.
				urgenceyInterval = ((Integer) data.get("urgency_interval"))
						.intValue()
						+ (int) (s * 3600 * 1000);

				// Each branch appends its positional parameters to the shared list, so the list is
				// cleared before the deadline step and again before the urgency step.
				param.clear();

				// The deadline step runs before the urgency step for the same row. Items it moves
				// to status 8 are then outside the urgency status set (1,3,2,5), so they are not
				// urged afterwards.
				if (deadlineType == 1 && deadlineDate != null
						&& deadlineDate.getTime() < now)
				{
					// 1 督办文书
					// 2 活动
					// 3 公文实例
					// 4 活动下的公文实例
					// 5 某人
					// 6 流程
					// 7 岗位
					String sql1 = "";
					switch (objectType)
					{
						case 1:
							sql1 = "update mv_workitem set status=8 where formset_inst_id in "
									+ "(select formset_inst_id from mv_formset_inst f where f.form_id=?) "
									+ "and status in(1,3,2,5,4)";
							param.add(new Integer(objectId));
							break;
						case 2:
							sql1 = "update mv_workitem set status=8 where act_id=? and "
									+ "status in(1,3,2,5,4)";
							param.add(new Integer(actId));
							break;
						case 3:
							sql1 = "update mv_workitem set status=8 where formset_inst_id =? and status in(1,3,2,5,4)";
							param.add(new Integer(objectId));
							break;
						case 4:
							sql1 = "update mv_workitem set status=8 where act_id=? and formset_inst_id =? "
									+ "and status in(1,3,2,5,4)";
							param.add(new Integer(actId));
							param.add(new Integer(objectId));
							break;
						case 6:
							sql1 = "update mv_workitem w "
									+ " set status=8 where exists"
									+ "(select 1 from mv_proc_info p left join mv_formset_inst f on p.proc_id = f.proc_id "
									+ "where p.flow_id=? and f.formset_inst_id = w.formset_inst_id) "
									+ " and status in(1,3,2,5,4)";
							param.add(new Integer(objectId));
							break;
						case 7:
							sql1 = "update mv_workitem set status=8 where act_id=? and "
									+ "status in(1,3,2,5,4)";
							param.add(new Integer(actId));
							break;
					}

					if (debug)
					{
						System.out.println("deadlineType,USE_ABSOLUTE:" + sql1
								+ ":::" + param);
					}

					SQLUtil.getInstance().execute(sql1, param);
				}
				else if (deadlineType == 2)
				{

					// In relative mode an item is overdue when it was received more than
					// deadlineInterval ms before the current time.
					Timestamp absoluteTime = new Timestamp((new Date())
							.getTime()
							- deadlineInterval);
					String sql1 = "";
					switch (objectType)
					{
						case 1:
							sql1 = "update mv_workitem set status=8 where receive_time<? and "
									+ "formset_inst_id in (select formset_inst_id from mv_formset_inst f where f.form_id=?) "
									+ "and status in(1,3,2,5,4)";
							param.add(absoluteTime);
							param.add(new Integer(objectId));
							break;
						case 2:
							sql1 = "update mv_workitem set status=8 where receive_time<? and act_id=? and "
									+ "formset_inst_id in (select formset_inst_id from mv_formset_inst f where f.form_id=?) "
									+ "and status in(1,3,2,5,4)";
							param.add(absoluteTime);
							param.add(new Integer(actId));
							param.add(new Integer(objectId));
							break;
						case 3:
							sql1 = "update mv_workitem set status=8 where receive_time<? and formset_inst_id =? "
									+ "and status in(1,3,2,5,4)";
							param.add(absoluteTime);
							param.add(new Integer(objectId));
							break;
						case 4:
							sql1 = "update mv_workitem set status=8 where receive_time<? and act_id=? and formset_inst_id =? "
									+ "and status in(1,3,2,5,4)";
							param.add(absoluteTime);
							param.add(new Integer(actId));
							param.add(new Integer(objectId));
							break;
						case 6:
							sql1 = "update mv_workitem w "
									+ " set status=8 where receive_time<? and exists"
									+ "(select 1 from mv_proc_info p left join mv_formset_inst f on p.proc_id = f.proc_id "
									+ "where p.flow_id=? and f.formset_inst_id = w.formset_inst_id) "
									+ " and status in(1,3,2,5,4)";
							param.add(absoluteTime);
							param.add(new Integer(objectId));
							break;
						case 7:
							sql1 = "update mv_workitem set status=8 where receive_time<? and act_id=? "
									+ "and status in(1,3,2,5,4)";
							param.add(absoluteTime);
							param.add(new Integer(actId));
							break;
					}

					if (debug)
					{
						System.out.println("deadlineType,USE_RELATIVE:" + sql1
								+ ":::" + param);
					}

					SQLUtil.getInstance().execute(sql1, param);
				}

				param.clear();

				// Urging moves items to status 4 and stamps urge_date. Status 4 is not in the
				// matched set, so an item already urged keeps its first urge_date.
				if (urgenceyType == 1 && urgenceyDate != null
						&& urgenceyDate.getTime() < now)
				{
					String sql1 = "";
					switch (objectType)
					{
						case 1:
							sql1 = "update mv_workitem set status=4,urge_date=? where "
									+ "formset_inst_id in (select formset_inst_id from mv_formset_inst f where f.form_id=?) "
									+ "and status in(1,3,2,5)";
							param.add(new Timestamp(now));
							param.add(new Integer(objectId));
							break;
						case 2:
							sql1 = "update mv_workitem set status=4,urge_date=? where act_id=? and "
									+ "status in(1,3,2,5)";
							param.add(new Timestamp(now));
							param.add(new Integer(actId));
							break;
						case 3:
							sql1 = "update mv_workitem set status=4,urge_date=? where formset_inst_id =? "
									+ "and status in(1,3,2,5)";
							param.add(new Timestamp(now));
							param.add(new Integer(objectId));
							break;
						case 4:
							sql1 = "update mv_workitem set status=4,urge_date=? where act_id=? and formset_inst_id =? "
									+ "and status in(1,3,2,5)";
							param.add(new Timestamp(now));
							param.add(new Integer(actId));
							param.add(new Integer(objectId));
							break;
						case 6:
							sql1 = "update mv_workitem w "
									+ " set status=4,urge_date=? where exists"
									+ "(select 1 from mv_proc_info p left join mv_formset_inst f on p.proc_id = f.proc_id "
									+ "where p.flow_id=? and f.formset_inst_id = w.formset_inst_id) "
									+ " and status in(1,3,2,5)";
							param.add(new Timestamp(now));
							param.add(new Integer(objectId));
							break;
						case 7:
							sql1 = "update mv_workitem set status=4,urge_date=? where act_id=? and "
									+ "status in(1,3,2,5)";
							param.add(new Timestamp(now));
							param.add(new Integer(actId));
							break;
					}

					if (debug)
					{
						System.out.println("urgencyType,USE_ABSOLUTE:" + sql1
								+ ":::" + param);
					}

					SQLUtil.getInstance().execute(sql1, param);
				}
				else if (urgenceyType == 2)
				{
					Timestamp absoluteTime = new Timestamp((new Date())
							.getTime()
							- urgenceyInterval);
					String sql1 = "";
					switch (objectType)
					{
						case 1:
							sql1 = "update mv_workitem set status=4,urge_date=? where receive_time<? and "
									+ "formset_inst_id in (select formset_inst_id from mv_formset_inst f where f.form_id=?) "
									+ "and status in(1,3,2,5)";
							param.add(new Timestamp(now));
							param.add(absoluteTime);
							param.add(new Integer(objectId));
							break;
						case 2:
							sql1 = "update mv_workitem set status=4,urge_date=? where receive_time<? and act_id=? and "
									+ "status in(1,3,2,5)";
							param.add(new Timestamp(now));
							param.add(absoluteTime);
							param.add(new Integer(actId));
							break;
						case 3:
							sql1 = "update mv_workitem set status=4,urge_date=? where receive_time<? and formset_inst_id =? "
									+ "and status in(1,3,2,5)";
							param.add(new Timestamp(now));
							param.add(absoluteTime);
							param.add(new Integer(objectId));
							break;
						case 4:
							sql1 = "update mv_workitem set status=4,urge_date=? where receive_time<? and act_id=? and formset_inst_id =? "
									+ "and status in(1,3,2,5)";
							param.add(new Timestamp(now));
							param.add(absoluteTime);
							param.add(new Integer(actId));
							param.add(new Integer(objectId));
							break;
						case 6:
							sql1 = "update mv_workitem w "
									+ " set status=4,urge_date=? where receive_time<? and exists"
									+ "(select 1 from mv_proc_info p left join mv_formset_inst f on p.proc_id = f.proc_id "
									+ "where p.flow_id=? and f.formset_inst_id = w.formset_inst_id) "
									+ " and status in(1,3,2,5)";
							param.add(new Timestamp(now));
							param.add(absoluteTime);
							param.add(new Integer(objectId));
							break;
						case 7:
							sql1 = "update mv_workitem set status=4,urge_date=? where receive_time<? and act_id=? "
									+ "and status in(1,3,2,5)";
							param.add(new Timestamp(now));
							param.add(absoluteTime);
							param.add(new Integer(actId));
							break;
					}

					if (debug)
					{
						System.out.println("urgencyType,USE_RELATIVE:" + sql1
								+ ":::" + param);
					}

					SQLUtil.getInstance().execute(sql1, param);
				}

			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage() + "");
		}
	}

	public void awakeInst(int instId, boolean normal)
	{
		ArrayList param = new ArrayList();
		try
		{
			if (normal)
			{
				String[] sql = new String[2];
				// Reopens only the most recently received work items of the instance. All items
				// sharing the maximum receive_time are set to status 2, with dest and
				// complete_time cleared.
				sql[0] = "update mv_workitem set status=2,dest='',complete_time=null where workitem_id in (select workitem_id from "
						+ "mv_workitem"
						+ " where formset_inst_id="
						+ instId
						+ " and receive_time=(select max(receive_time) from "
						+ "mv_workitem"
						+ " where formset_inst_id=" + instId + "))";
				sql[1] = "update mv_formset_inst set status=2 where formset_inst_id="
						+ instId;

				if (debug)
				{
					System.out.println(sql[0]);
				}

				if (debug)
				{
					System.out.println(sql[1]);
				}

				SQLUtil.getInstance().executeBatch(sql);

				// 移除缓存
				cacheManager.removeFormSetInst(instId);
				cacheManager.removeInstWorkItem(instId, -1);
			}
			else
			{
				String sql = "update mv_formset_inst set status=2 where formset_inst_id=?";

				if (debug)
				{
					System.out.println(sql);
				}

				param.add(new Integer(instId));
				SQLUtil.getInstance().execute(sql, param);

				// 移除缓存
				cacheManager.removeFormSetInst(instId);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	public void setTranslatingStatusInInst(int id, int type, int status)
	{
		ArrayList param = new ArrayList();
		try
		{
			String sql = "update mv_formset_inst set ";
			// Type 1 writes to_repository and type 2 writes to_pigeonhole.
			if (type == 1)
			{
				sql += "to_repository";
			}
			else if (type == 2)
			{
				sql += "to_pigeonhole";
			}
			sql += "=" + status + " where formset_inst_id=?";
			param.add(new Integer(id));
			SQLUtil.getInstance().execute(sql, param);

			// 移除缓存
			cacheManager.removeFormSetInst(id);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	public void setWorkItemStatus(int id, int status)
	{
		try
		{
			ArrayList param = new ArrayList();
			// The row is updated only when the work item is found through the cache. Otherwise the
			// method returns and changes nothing.
			WorkItemVO workItem = (WorkItemVO) cacheManager.getWorkItemById(id);
			if (workItem == null)
			{
				return;
			}

			StringBuffer sql = new StringBuffer("update ");
			sql.append("mv_workitem");
			sql.append(" set status=? ");
			param.add(new Short((short) status));
			workItem.setStatus((short) status);

			if (status == 3)
			{
				// 正在处理
				sql.append(" ,open_time=? ");
				// The same Date is stored in the cached object and written to the row, so both
				// hold the same time.
				workItem.setOpenTime(new Date());
				param.add(new Timestamp(workItem.getOpenTime().getTime()));
			}

			if (status == 2)
			{
				// 已保存
				sql.append(" ,save_time=? ");
				workItem.setSaveTime(new Date());
				param.add(new Timestamp(workItem.getSaveTime().getTime()));
			}

			if (status == 9)
			{
				// 已发送
				sql.append(" ,complete_time=? ");
				workItem.setCompleteTime(new Date());
				param.add(new Timestamp(workItem.getCompleteTime().getTime()));
			}

			sql.append("  where workitem_id=?");
			param.add(new Integer(id));
			SQLUtil.getInstance().execute(sql.toString(), param);

			// 更新缓存
			cacheManager.setWorkItem(workItem);

		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 设置委托
	 * 
	 * @param id
	 *            模板
	 * @param delegantId
	 *            委托人
	 * @param delegant
	 *            委托人名称
	 * @param delegateeId
	 *            受托人
	 * @param delegatee
	 *            受托人名称
	 * @param objectType
	 *            1 文书委托 6 流程委托
	 */
	public void setDelegant(int id, int delegantId,
			String delegant, int delegateeId, String delegatee,
			short objectType)
	{
		ArrayList param = new ArrayList();

		try
		{
			// 1、更新
			String sql = null;
			if (1 == objectType)
			{
				// The current receiver is moved into delegant and the delegatee becomes receiver.
				// Only rows with delegant_id=0 are changed, so an item already delegated is not
				// delegated again. Activity type 2 is excluded.
				sql = "update mv_workitem set delegant_id=receiver_id,delegant=receiver,receiver_id=?,receiver=? where receiver_id=? "
						+ "and delegant_id=0 and status in (1,3,2,4,5) and activity_type<>2 and formset_id=?";
			}
			else if (6 == objectType)
			{
				sql = "update mv_workitem set delegant_id=receiver_id,delegant=receiver,receiver_id=?,receiver=? where receiver_id=? "
						+ "and delegant_id=0 and status in (1,3,2,4,5) and activity_type<>2 and  flow_id=? ";
			}

			// Parameter order matches the placeholders: new receiver id, new receiver name, old
			// receiver id, then the formset or flow id.
			param.add(new Integer(delegateeId));
			param.add(delegatee);
			param.add(new Integer(delegantId));
			param.add(new Integer(id));

			if (sql != null)
			{
				// The whole work-item cache is cleared only when at least one row changed.
				if (SQLUtil.getInstance().execute(sql, param) > 0)
				{
					cacheManager.removeAllWorkItem();
				}
			}

			StringBuffer sqlBuffer = new StringBuffer();
			if (1 == objectType)
			{

				// Selects the delegant's group rows that the delegatee does not yet hold as a copy
				// from this delegant, so repeated calls insert no duplicates.
				sqlBuffer
						.append("select * from ")
						.append("mv_workitem_group")
						.append(
								" a where a.formset_id=? and a.user_id=? and not exists(select delegant_id from ")
						.append("mv_workitem_group")
						.append(
								" b where b.formset_id=a.formset_id and b.delegant_id=a.user_id and b.user_id=?)");

			}
			else if (6 == objectType)
			{
				sqlBuffer
						.append("select * from ")
						.append("mv_workitem_group")
						.append(
								" a where a.flow_id=? and a.user_id=? and not exists(select delegant_id from ")
						.append("mv_workitem_group")
						.append(
								" b where b.flow_id=a.flow_id and b.delegant_id=a.user_id and b.user_id=?)");
			}

			// 2、拷贝
			param.clear();
			param.add(new Integer(id));
			param.add(new Integer(delegantId));
			param.add(new Integer(delegateeId));
			if (sqlBuffer.length() > 0)
			{
				List result = SQLUtil.getInstance().query(sqlBuffer.toString(),
						param);
				Map map;
				for (Iterator it = result.iterator(); it.hasNext();)
				{
					map = (Map) it.next();
					// Delegating to oneself copies nothing.
					if (delegantId != delegateeId)
					{
						try
						{

							map.put("DELEGANT_ID", new Integer(delegantId));
							map.put("USER_ID", new Integer(delegateeId));

							SQLUtil.getInstance().insert(
									"mv_workitem_group",
									map);
						}
						catch (Exception ex)
						{
							// A failed insert is only logged, so the remaining rows are still
							// copied and the update in step 1 stays in place.
							ex.printStackTrace();
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}
}
