package com.mimelor.platform.missive.dao;
import com.mimelor.common.config.ConfigHelper;
import com.mimelor.common.util.SQLUtil;
import com.mimelor.platform.missive.domain.logic.CacheManager;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormsetNotUniqueException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveProcessorDAOSysException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.AssignmentVO;
import com.mimelor.platform.missive.vo.DataHistoryVO;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.FileVO;
import com.mimelor.platform.missive.vo.FlowInstVO;
import com.mimelor.platform.missive.vo.FormDataInstVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.ObjectRightVO;
import com.mimelor.platform.missive.vo.OpinionObjectVO;
import com.mimelor.platform.missive.vo.ParticipantVO;
import com.mimelor.platform.missive.vo.ProcInfoVO;
import com.mimelor.platform.missive.vo.UsualTargetVO;
import com.mimelor.platform.missive.vo.WorkItemVO;
import com.mimelor.platform.um.dao.UserService;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 公文处理DAO
 */
public class MissiveProcessorDAO {

	/**
	 * Used by getUsualTargets for the recursive group and organisation membership checks.
	 */
	private UserService us = UserService.getInstance();

	private CacheManager cacheManager;

	// 对每一个待办task，获取各自的信息数据
	private void fillInstInfoAndData(List assignments) throws Exception {
		Map instMap = new HashMap();

		// Only "in", ignoring case, selects the IN list; any other value, or none, builds an OR
		// chain.
		boolean useIn = "in".equalsIgnoreCase(ConfigHelper.fastGetConfig(
				"missive", "queryAssignment.instQueryMethod"));
		// Batch size, 100 when unset; it must be a positive integer because the outer loop
		// advances base by this value, and a non-numeric value throws NumberFormatException.
		int maxFormsetInst = Integer.parseInt(ConfigHelper.fastGetConfig(
				"missive", "queryAssignment.instQueryMethodThreshold", "100"));
		// Data instances are included unless the setting is exactly "false"; an unset value or
		// "FALSE" still includes them.
		boolean includeDataInsts = !"false".equals(ConfigHelper.fastGetConfig(
				"missive", "queryAssignment.todoIncludeDataInsts"));

		// 根据 maxFormsetInst，将查询执行分多次进行
		for (int base = 0; base < assignments.size(); base += maxFormsetInst) {
			ArrayList param = new ArrayList();
			StringBuffer sql = new StringBuffer();
			sql.append("select * from ").append("mv_formset_inst").append(" where ");
			StringBuffer sqlDataInst = new StringBuffer();
			sqlDataInst.append("select * from ").append("mv_form_data_inst")
					.append(" where ");

			for (int i = 0; i < maxFormsetInst
					&& base + i < assignments.size(); i++) {
				AssignmentVO vo = (AssignmentVO) assignments.get(base + i);
				if (useIn) {
					if (i == 0) {
						// The leading -1 keeps the IN list non-empty, so every id, including the
						// first, is added as ",?"; two ids give "formset_inst_id in ( -1,?,?)".
						sql.append("formset_inst_id in ( -1");
						sqlDataInst.append("formset_inst_id in ( -1");
					}
					sql.append(",?");
					sqlDataInst.append(",?");
				} else {
					// OR form: two ids give "formset_inst_id=? or formset_inst_id=?".
					if (i > 0) {
						sql.append(" or ");
						sqlDataInst.append(" or ");
					}
					sql.append("formset_inst_id=?");
					sqlDataInst.append("formset_inst_id=?");
				}
				// One parameter per assignment, in the same order as the placeholders, so this one
				// list serves both the instance query and the data instance query.
				param.add(new Integer(vo.getFormSetInstId()));
			}

			if (useIn) {
				sql.append(")");
				sqlDataInst.append(")");
			}

			// 查询所有实例信息数据
			ArrayList result = SQLUtil.getInstance().query(sql.toString(),
					param);
			for (int k = 0; k < result.size(); k++) {
				Map data = (Map) result.get(k);
				// Keyed by instance id across all batches; a repeated id simply replaces the
				// earlier entry.
				instMap.put((Integer) data.get("formset_inst_id"),
						new FormSetInstVO(data));
			}

			if (includeDataInsts) {
				// 查询所有数据实例数据
				result = SQLUtil.getInstance().query(sqlDataInst.toString(),
						param);
				for (int k = 0; k < result.size(); k++) {
					Map data = (Map) result.get(k);
					FormDataInstVO dataVO = new FormDataInstVO(data);
					Integer instId = new Integer(dataVO.getFormsetInstId());
					FormSetInstVO instVO = (FormSetInstVO) instMap.get(instId);
					// Data instance rows whose instance row was not returned are dropped.
					if (instVO != null) {
						ArrayList datas = instVO.getDataInsts();
						if (datas == null) {
							datas = new ArrayList();
							instVO.setDataInsts(datas);
						}
						datas.add(dataVO);
					}
				}
			}
		}

		// Runs only after every batch has filled instMap, so assignments sharing an instance all
		// receive the same FormSetInstVO object.
		for (int i = 0; i < assignments.size(); i++) {
			AssignmentVO assVo = (AssignmentVO) assignments.get(i);
			Integer instId = new Integer(assVo.getFormSetInstId());
			FormSetInstVO instVO = (FormSetInstVO) instMap.get(instId);

			// Assignments without a matching instance are left unchanged.
			if (instVO != null) {
				String ext = instVO.getExt6();
				// ext6 is trimmed and stored as the urgent status; null passes through as null.
				if (ext != null) {
					ext = ext.trim();
				}
				assVo.setFormsetName(instVO.getFormsetName());
				assVo.setUrgentStatus(ext);
				assVo.setFolderName(instVO.getFolderName());
				assVo.setInstName(instVO.getName());
				assVo.setInstCreateTime(instVO.getCreateTime());
				assVo.setInstCreator(instVO.getCreator());
				assVo.setFormsetId(instVO.getFormsetId());
				assVo.setInstStatus(instVO.getStatus());
				assVo.setInstVO(instVO);
			}
		}
	}

	/**
	 * 通过多个工作项获取其共同的表单id
	 * 
	 * @param workitemIds
	 *            工作项标识数组
	 * @return form_id，没有结果时返回0
	 * @exception FormsetNotUniqueException
	 *                工作项属于不同的表单
	 */
	public int getFormIdByWorkItems(int[] workitemIds)
			throws FormsetNotUniqueException {
		try {
			String ids = "";
			for (int i = 0; i < workitemIds.length; i++) {
				// Builds a comma-separated id list; {5, 7} gives "5,7," before the trailing comma
				// is removed below.
				ids = ids + workitemIds[i] + ",";
			}
			if (ids.length() > 0) {
				ids = ids.substring(0, ids.length() - 1);
			}

			String sql = "select distinct i.form_id from mv_workitem w,mv_formset_inst i where w.formset_inst_id=i.formset_inst_id and w.workitem_id in ("
					+ ids + ")";
			// form_id is selected as distinct, so more than one row means the work items belong to
			// different forms.
			ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql));

			if (result.size() > 1) {
				throw new FormsetNotUniqueException();
			} else if (result.size() == 0) {
				return 0;
			}
			Map data = (Map) result.get(0);
			return ((Integer) data.get("form_id")).intValue();
		} catch (FormsetNotUniqueException e) {
			// Passed through unchanged so callers can tell it apart from system errors, which are
			// wrapped below.
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 通过一个工作项获取其表单id
	 * 
	 * @param workItemId
	 *            工作项标识
	 * @return form_id
	 * @exception WorkItemNotExistedException
	 *                指定的工作项不存在
	 * @exception FormsetNotUniqueException
	 */
	public int getFormIdByWorkItem(int workItemId)
			throws WorkItemNotExistedException, FormsetNotUniqueException {
		try {
			WorkItemVO workitem = cacheManager.getWorkItemById(workItemId);
			if (workitem == null) {
				throw new WorkItemNotExistedException();
			}
			FormSetInstVO inst = cacheManager.getFormSetInstById(
					workitem.getFormSetInstId());
			return inst.getFormId();
		} catch (WorkItemNotExistedException e) {
			// Passed through unchanged; every other failure is wrapped in
			// MissiveProcessorDAOSysException.
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	// 取该活动下第一个有编辑权限(1或3)的意见对象
	public OpinionObjectVO getDefaultOpinionObject(int formId, int actId) {
		try {
			FormVO form = cacheManager.getFormById(formId);
			ArrayList result = form
					.getFormObjectSByObjectType((short) 6);
			OpinionObjectVO vo = null;
			if (result.size() > 0) {
				DocAttributesVO docAttrVO = getDocAttributes(formId, actId);
				if (docAttrVO == null) {
					return null;
				}
				// Rights are loaded onto docAttrVO before the per-object lookup below relies on
				// them.
				docAttrVO.setObjectRights(getFormObjectRightS(docAttrVO.getId()));
				ObjectRightVO objectRightVO = null;
				int objectId;
				OpinionObjectVO o;
				for (int i = 0; i < result.size(); i++) {
					o = (OpinionObjectVO) result.get(i);
					if (o == null) {
						continue;
					}
					objectId = o.getId();
					objectRightVO = docAttrVO
							.getObjectRightVOByIdObjectId(objectId);
					// Objects with no right entry, or a right other than 1 or 3, are skipped.
					if (objectRightVO == null
							|| (!(objectRightVO.getRight() == 1 || objectRightVO
									.getRight() == 3))) {
						continue;
					}
					// A new VO holding a copy of selected fields is returned instead of the form's
					// own object.
					vo = new OpinionObjectVO();
					vo.setViewMode(o.getViewMode());// 显示方式
					vo.setTextForeground(o.getTextForeground());
					vo.setTextFont(o.getTextFont());
					vo.setId(objectId);
					vo.setName(o.getName());
					vo.setType(o.getType());
					vo.setTip(o.getTip());
					vo.setZIndex(o.getZIndex());
					vo.setBgColor(o.getBgColor());
					vo.setFrontColor(o.getFrontColor());
					vo.setBindingDataName(o.getBindingDataName());
					vo.setFont(o.getFont());
					vo.setLeft(o.getLeft());
					vo.setTop(o.getTop());
					vo.setWidth(o.getWidth());
					vo.setHeight(o.getHeight());
					vo.setDataApp(o.getDataApp());
					vo.setIsNull(o.getIsNull());
					vo.setMaxLength(o.getMaxLength());
					// The first qualifying object in the form's order wins.
					break;

				}
			}
			// null when no object qualifies.
			return vo;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 得到工作项
	 * 
	 * @param workItemId
	 *            工作项标识
	 * @return WorkItemVO
	 */
	public WorkItemVO getWorkItemById(int workItemId) {
		try {
			return cacheManager.getWorkItemById(workItemId);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 得到实例
	 * 
	 * @param instId
	 *            实例标识
	 * @return FormSetInstVO
	 */
	public FormSetInstVO getInstById(int instId) {
		try {
			return cacheManager.getFormSetInstById(instId);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 通过活动标识得到活动
	 * 
	 * @param actId
	 *            活动定义标识
	 * @return ActivityVO
	 */
	public ActivityVO getActivityById(int actId) {
		try {
			return cacheManager.getActivity(actId, true);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 通过流程定义标识得到默认的起始活动
	 * 
	 * @param procId
	 *            流程定义标识
	 * @return ActivityVO，流程不存在时返回null
	 */
	public ActivityVO getDefaultStartActivityByProcId(int procId) {
		try {
			ProcInfoVO proc = cacheManager.getProcInfoById(procId);
			if (proc == null) {
				return null;
			}
			return proc.getDefaultStartActivity();
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 通过流程定义标识得到其所有活动
	 * 
	 * @param procId
	 *            流程定义标识
	 * @return List，流程不存在时为空
	 */
	public List getAllActivityByProcId(int procId) {
		try {
			ArrayList resultList = new ArrayList();
			ProcInfoVO proc = cacheManager.getProcInfoById(procId);

			if (proc != null) {
				// Copied into a new list, so callers can change it without affecting the
				// ProcInfoVO.
				resultList.addAll(proc.getActivities());
			}
			return resultList;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 通过文件标识得到文件
	 * 
	 * @param id
	 *            文件标识
	 * @return FileVO，不存在时返回null
	 */
	public FileVO getFileById(int id) {
		try {
			ArrayList param = new ArrayList();
			StringBuffer sql = new StringBuffer("select * from mv_form_file f");
			sql.append(" where f.file_id=?");
			param.add(new Integer(id));
			ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql
					.toString(), param));
			if (result.size() <= 0) {
				return null;
			}
			Map data = (Map) result.get(0);
			return new FileVO(data);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 得到实例的文件(object_type大于2)
	 * 
	 * @param id
	 *            实例标识
	 * @return ArrayList，每项为一个FileVO
	 */
	public ArrayList getFilesByInstId(int id) {
		ArrayList list = new ArrayList();
		try {
			ArrayList param = new ArrayList();
			StringBuffer sql = new StringBuffer("select * from mv_form_file f");
			// object_type greater than 2 here and less than 3 in getFilesByFormId, so the two
			// queries split the types between them.
			sql.append(" where f.object_id=? and f.object_type > ?");
			param.add(new Integer(id));
			param.add(new Short((short) 2));
			ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql
					.toString(), param));
			Map data;
			FileVO vo;
			for (int i = 0; i < result.size(); i++) {
				data = (Map) result.get(i);
				vo = new FileVO(data);
				list.add(vo);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 得到表单的文件(object_type小于3)
	 * 
	 * @param id
	 *            表单标识
	 * @return ArrayList，每项为一个FileVO
	 */
	public ArrayList getFilesByFormId(int id) {
		ArrayList list = new ArrayList();
		try {
			ArrayList param = new ArrayList();
			StringBuffer sql = new StringBuffer("select * from mv_form_file f");
			// Complements getFilesByInstId, which takes object_type greater than 2.
			sql.append(" where f.object_id=? and f.object_type<?");
			param.add(new Integer(id));
			param.add(new Short((short) 3));
			ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql
					.toString(), param));
			Map data;
			FileVO vo;
			for (int i = 0; i < result.size(); i++) {
				data = (Map) result.get(i);
				vo = new FileVO(data);
				list.add(vo);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 得到表单集实例
	 * 
	 * @param id
	 *            表单集实例标识
	 * @return FormSetInstVO
	 */
	public FormSetInstVO getFormsetInstById(int id) {
		try {
			FormSetInstVO vo = cacheManager.getFormSetInstById(id);
			return vo;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 得到流程实例
	 * 
	 * @param id
	 *            流程实例标识
	 * @return FlowInstVO
	 */
	public FlowInstVO getFlowInstById(int id) {
		try {
			FlowInstVO vo = cacheManager.getFlowInstById(id);
			return vo;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 查找数据历史，只按大于0的条件过滤
	 * 
	 * @param instId
	 *            数据实例标识
	 * @param workItemId
	 *            工作项标识
	 * @param formObjectId
	 *            表单对象标识
	 * @return arr，每项为一个DataHistoryVO
	 */
	public ArrayList getDataHistoryByWorkItemIdAndCtrlId(int instId,
			int workItemId, int formObjectId) {

		ArrayList arr = new ArrayList();
		try {
			StringBuffer sql = new StringBuffer("select * from mv_data_history");
			ArrayList param = new ArrayList();
			String strWhere = "";
			// Each filter is added only when its value is greater than 0; instId comes first, so
			// strWhere is always empty at this point.
			if (instId > 0) {
				if (strWhere.equals("")) {
					strWhere = " where form_data_inst_id=?";
				}
				// Parameters are appended in the same order as their placeholders.
				param.add(new Integer(instId));
			}
			if (workItemId > 0) {
				if (strWhere.equals("")) {
					strWhere = " where workitem_id=?";
				} else {
					strWhere += " and workitem_id=?";
				}
				param.add(new Integer(workItemId));
			}
			if (formObjectId > 0) {
				if (strWhere.equals("")) {
					strWhere = " where form_object_id=?";
				} else {
					strWhere += " and form_object_id=?";
				}
				param.add(new Integer(formObjectId));
			}
			// With all three values at or below 0 there is no where clause and the whole table is
			// read; instId 0, workItemId 5 and formObjectId 9 give " where workitem_id=? and
			// form_object_id=?".
			sql.append(strWhere + " order by form_data_inst_id");
			ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql
					.toString(), param));
			Map data;
			DataHistoryVO dataVO;
			int iCount = 0;
			if (result != null)
				iCount = result.size();
			for (int i = 0; i < iCount; i++) {
				data = (Map) result.get(i);
				dataVO = new DataHistoryVO(data);
				arr.add(dataVO);
			}
			return arr;

		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 查找数据实例历史中出现的绑定数据名
	 * 
	 * @param instId
	 *            数据实例标识
	 * @return arr，每项为一个绑定数据名
	 */
	public ArrayList getDataHistoryColName(int instId) {
		ArrayList arr = new ArrayList();
		try {
			ArrayList param = new ArrayList();
			StringBuffer sql = new StringBuffer(
					"select distinct binding_data_name from mv_data_history");
			sql.append(" where form_data_inst_id=?");
			param.add(new Integer(instId));
			ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql
					.toString(), param));
			Map data;
			int iCount = 0;
			if (result != null)
				iCount = result.size();
			for (int i = 0; i < iCount; i++) {
				data = (Map) result.get(i);
				arr.add((String) data.get("binding_data_name"));
			}
			return arr;

		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 查找数据实例历史中的各次编辑(工作项、活动、用户)
	 * 
	 * @param instId
	 *            数据实例标识
	 * @return arr，每项为一个DataHistoryVO
	 */
	public ArrayList getDataHistoryRow(int instId) {
		ArrayList arr = new ArrayList();
		try {
			ArrayList param = new ArrayList();
			StringBuffer sql = new StringBuffer(
					"select distinct workitem_id,activity_id,activity_name,username,editor from mv_data_history");
			sql.append(" where form_data_inst_id=? " + " order by workitem_id ");
			param.add(new Integer(instId));
			ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql
					.toString(), param));
			Map data;
			DataHistoryVO dataVO;
			int iCount = 0;
			if (result != null)
				iCount = result.size();
			for (int i = 0; i < iCount; i++) {
				data = (Map) result.get(i);
				dataVO = new DataHistoryVO();
				dataVO.setWorkitemId(((Integer) data.get("workitem_id"))
						.intValue());
				dataVO.setActivityId(((Integer) data.get("activity_id"))
						.intValue());
				dataVO.setActivityName((String) data.get("activity_name"));
				dataVO.setUsername((String) data.get("username"));
				dataVO.setEditor((String) data.get("editor"));
				arr.add(dataVO);
			}
			return arr;

		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 修改FormSetInst text_mode
	 * 
	 * @param instId
	 * @param textMode
	 */
	public void setTextModeInInst(int instId, String textMode) {

		try {
			ArrayList param = new ArrayList();
			StringBuffer sql = new StringBuffer("update mv_formset_inst");
			sql.append(" set text_mode=? where formset_inst_id=?");
			param.add(textMode);
			param.add(new Integer(instId));

			SQLUtil.getInstance().execute(sql.toString(), param);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 得到常用的交叉定义(排除那些不在给定参与者范围内的执行者)，最多取使用次数最多的前10条
	 * 
	 * @param userId 用户标识
	 * @param formId 指定的表单标识
	 * @param srcActId 交叉的来源活动标识
	 * @param destActId 交叉的目标活动标识
	 * @param parts 允许的参与者，参与者的对象类型为0(部门), 1(群组), 2(用户) 
	 * @return ArrayList 其中的每项为一个UsualTargetVO对象
	 */
	public ArrayList getUsualTargets(int userId, int formId, int srcActId,
			int destActId, ArrayList parts) {

		ArrayList uts = new ArrayList();
		try {
			ArrayList param = new ArrayList();
			StringBuffer sql = new StringBuffer("select * from mv_usual_target u");
			sql
					.append(" where u.form_id=? and u.src_act_id=? and u.dest_act_id=? and u.user_id=?");
			sql.append(" order by u.use_count desc");
			param.add(new Integer(formId));
			param.add(new Integer(srcActId));
			param.add(new Integer(destActId));
			param.add(new Integer(userId));
			ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql
					.toString(), param));
			Map data;
			UsualTargetVO utVO = null;
			ParticipantVO pvo = null;
			boolean isExisted = false;
			ArrayList partsInUT;
			ParticipantVO pvoInUT;
			// The limit of 10 applies to rows read, before participants are filtered, so fewer
			// than 10 targets can come back even when more rows exist.
			for (int i = 0; i < result.size() && i < 10; i++) {
				data = (Map) result.get(i);
				utVO = new UsualTargetVO(data);
				partsInUT = utVO.getParticipants();
				// Participants not covered by parts are removed in place through the iterator;
				// each row gets its own UsualTargetVO, so only that object's list changes.
				Iterator k = partsInUT.iterator();
				while (k.hasNext()) {
					pvoInUT = (ParticipantVO) k.next();
					isExisted = false;
					for (int j = 0; j < parts.size(); j++) {
						pvo = (ParticipantVO) parts.get(j);
						// Type 2 matches on the user id, type 1 on recursive group membership and
						// type 0 on recursive organisation membership; a part of any other type
						// never matches.
						if (pvo.getObjectType() == 2) {
							if (pvoInUT.getObjectId() == pvo.getObjectId()) {
								isExisted = true;
								break;
							}
						} else if (pvo.getObjectType() == 1) {
							if (us.userInGroupResursive(pvoInUT.getObjectId(),pvo.getObjectId())) {
								isExisted = true;
								break;
							}
						} else if (pvo.getObjectType() == 0
								&& us.userInOrgRecursive(pvoInUT.getObjectId(),pvo.getObjectId())) {
							isExisted = true;
							break;
						}
					}
					if (!isExisted) {
						k.remove();
					}
				}
				// A usual target left with no allowed participant is dropped.
				if (utVO.getParticipants().size() > 0) {
					uts.add(utVO);
				}
			}
			return uts;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 得到同一活动下状态为0的第一个工作项(按流程实例和表单集实例过滤)
	 * 
	 * @param workItemVO
	 * @return WorkItemVO，没有时返回null
	 */
	public WorkItemVO getNextWorkItem(WorkItemVO workItemVO) {
		try {
			ArrayList param = new ArrayList();
			StringBuffer sql = new StringBuffer("select w.* from mv_workitem w");
			sql.append(" where w.act_id=? and status=? ");
			param.add(new Integer(workItemVO.getActivityId()));
			param.add(new Short((short) 0));
			// The flow instance and form set instance filters apply only when their ids are
			// greater than 0.
			if (workItemVO.getFlowInstId() > 0) {
				sql.append("and w.flow_inst_id=? ");
				param.add(new Integer(workItemVO.getFlowInstId()));
			}
			if (workItemVO.getFormSetInstId() > 0) {
				sql.append("and w.formset_inst_id=? ");
				param.add(new Integer(workItemVO.getFormSetInstId()));
			}
			// Ordering by workitem_id makes the lowest id the one returned.
			sql.append(" order by workitem_id");
			ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql
					.toString(), param));
			if (result.size() <= 0) {
				return null;
			}
			Map data = (Map) result.get(0);
			WorkItemVO vo = new WorkItemVO(data);
			result = null;
			return vo;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	public ArrayList getDataInstsFromInstById(int instId) {
		ArrayList list = new ArrayList();
		try {
			FormSetInstVO inst = cacheManager.getFormSetInstById(instId);
			// Copied into a new list, so changes to the returned list do not touch the instance's
			// own list; the elements are shared.
			list.addAll(inst.getDataInsts());
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}
}
