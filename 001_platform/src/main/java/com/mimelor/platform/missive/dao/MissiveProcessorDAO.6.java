package com.mimelor.platform.missive.dao;

import com.mimelor.common.UserInfo;
import com.mimelor.common.util.SQLUtil;
import com.mimelor.platform.missive.domain.logic.CacheManager;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveProcessorDAOSysException;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.FormDataInstVO;
import com.mimelor.platform.missive.vo.FormObjectVO;
import com.mimelor.platform.missive.vo.FormRightVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.ObjectRightVO;
import com.mimelor.platform.missive.vo.WorkItemVO;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MissiveProcessorDAO{
	private boolean debug = false;

	private CacheManager cacheManager;

	/**
	 * objectType 1 matches work items by formset_id and 6 by flow_id. Any other type runs neither
	 * statement.
	 */
	public void unsetDelegant(int id,int delegantId,short objectType) {		
		ArrayList<Comparable> param = new ArrayList<Comparable>();
		try {
			String sql = null;
			if(1==objectType){
				sql = "update mv_workitem set receiver_id=delegant_id,receiver=delegant,delegant_id=0,delegant='' where delegant_id=? and status in (1,3,2,4,5) and  formset_id=? ";
			}else if(6==objectType){
				sql = "update mv_workitem set receiver_id=delegant_id,receiver=delegant,delegant_id=0,delegant='' where delegant_id=? and status in (1,3,2,4,5) and  flow_id=? ";	
			}
			param.add(new Integer(delegantId));
			param.add(new Integer(id));
			
			// The whole work item cache is cleared only when the update changed at least one row.
			// The group delete does not touch the cache.
			if(sql!=null && SQLUtil.getInstance().execute(sql, param) > 0){
				this.cacheManager.removeAllWorkItem();
			}

			StringBuffer sqlBuffer = new StringBuffer();
			if(1==objectType){
				sqlBuffer.append("delete from ").append("mv_workitem_group");
				sqlBuffer.append(" where delegant_id=? and formset_id=?");
			}else if(6==objectType){
				sqlBuffer.append("delete from ").append("mv_workitem_group");
				sqlBuffer.append(" where delegant_id=? and flow_id=?");
			}
			// The list is cleared and filled again in the same order because the delete binds the
			// same two values as the update.
			param.clear();
			param.add(new Integer(delegantId));
			param.add(new Integer(id));
			if(sqlBuffer.length()>0){
				SQLUtil.getInstance().execute(sqlBuffer.toString(), param);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}




    /**
     * 有数据项的名字，但取不到数据项的值，则将改数据项名字加入到返回值Map中
     * Map中的数据结构：key为表单实例的名字，value为List，该List中的对象的类型为String，数据项的名字
     * @param workItems
     * @param formId
     * @return
     */
    public HashMap getNotNullObjectInfo(int[] workItems, int formId){
        try {
            HashMap map = new HashMap();
            // An empty array gives an empty map without touching the cache or database.
            if(workItems.length==0){
                return map;
            }
            // The first work item's activity selects the node attributes and rights used for every
            // work item in the array.
            WorkItemVO wivo = getWorkItemById(workItems[0]);
            FormVO fvo = getFormById(formId);
            ArrayList rightObjects = null; //非空权限对象列表
            ObjectRightVO objRight = null;

            DocAttributesVO docAttVO = this.getDocAttributes(formId, wivo.getActivityId());

            if (docAttVO!=null) return map;

            ArrayList formObjects = getNotNullFormObjectsByFormId(formId,docAttVO); //取必填控件列表
            if (docAttVO == null) return map;


            rightObjects = getFormObjectRightS(docAttVO.getId());

            int rightCount = 0;

            if (rightObjects!=null) rightCount = rightObjects.size();

            for(int i=0 ; i<workItems.length ; i++){
                if(i>0){
                    // Item 0 was already loaded above, so it is fetched only for later positions.
                    wivo = getWorkItemById(workItems[i]);
                }
                FormSetInstVO fivo = getFormsetInstById(wivo.getFormSetInstId());
                fivo.setDataInsts(getDataInstsFromInstById(wivo.getFormSetInstId()));


                ArrayList info = new ArrayList();
                FormObjectVO fovo;

                for(int j=0; j<formObjects.size(); j++){
                    fovo = (FormObjectVO)formObjects.get(j);
                    //控件权限：必须填写 or 必填字段
                    //必须填写 为页面级权限报错在rightObjects
                    //必填为控件属性保存在fovo
                    //rightObjects、 fovo  中必有一个为必填
                    short sRight = 2;
                    for(int xx=0 ; xx<rightCount ; xx++){
                        objRight = (ObjectRightVO)rightObjects.get(xx);
                        if(objRight.getObjectId().intValue()==fovo.getId()){
                            sRight = objRight.getRight();
                            break;
                        }
                    }
                    if(sRight==1 || sRight==3){
                    	String bindingDataName = fovo.getBindingDataName();
                    	if(bindingDataName==null) bindingDataName="";
                    	bindingDataName = bindingDataName.trim();
                    	if(bindingDataName.length()==0) continue;                  

						String oriDataValue = null;
						int iTmp = fvo.getDsIndexByDsName(bindingDataName);
						// Data items with an index from 0 to 30 are read from the instance's fixed
						// value slots; any other index, including -1 for an unknown name, falls
						// back to a lookup by data item name.
						if ((iTmp>-1)&&(iTmp<31)){
							oriDataValue = fivo.getDsValueByDsIndex(iTmp);
						}else{
							FormDataInstVO dataVO = fivo.getFormDataInstVOByDsName(bindingDataName);
							oriDataValue = dataVO==null? null : dataVO.getValue();
						}
						// A null or empty value counts as missing, but a value of only spaces
						// counts as filled because only the data item name is trimmed.
						if ((oriDataValue==null)||(oriDataValue.length()==0)) info.add(bindingDataName);
                    }
                }

                if (info.size() > 0){
                	// The key is the instance name, so two work items whose instances share a name
                	// keep only the later list.
                	map.put(fivo.getName(),info);
                }
            }
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            throw new MissiveProcessorDAOSysException(e.getMessage());
        }
    }

    /**
     * 返回信息为map：key为表单实例的名字，value为未填写的必填数据项名字列表
     * @param activityId -- activityId
     * @param fvo
     * @param fivo
     * @return
     */
	public HashMap getNotNullObjectInfoByActivity(int activityId, FormVO fvo, FormSetInstVO fivo) {
		try {
			HashMap map = new HashMap();			
			if(fvo == null){
			return map;
			}
			
			// This replaces the data items on the caller's FormVO. Line 187 likewise replaces the
			// data instances on the caller's FormSetInstVO.
			fvo.setFormDatas(getFormDatasByFormId(fvo.getId()));	//了解电文的form
			ArrayList rightObjects = null; //非空权限对象列表
			ObjectRightVO objRight = null;
			
			DocAttributesVO docAttVO = this.getDocAttributes(fvo.getId(), activityId);
			
			if (docAttVO!=null) return map;
			
			ArrayList formObjects = getNotNullFormObjectsByFormId(fvo.getId(),docAttVO); //取必填控件列表
			if (docAttVO == null) return map;
			
			
			rightObjects = getFormObjectRightS(docAttVO.getId());
			
			int rightCount = 0;
			
			if (rightObjects!=null) rightCount = rightObjects.size();
			
			fivo.setDataInsts(getDataInstsFromInstById(fivo.getId()));
			
			
			ArrayList info = new ArrayList();
			FormObjectVO fovo;
			
			for(int j=0; j<formObjects.size(); j++){
				fovo = (FormObjectVO)formObjects.get(j);
				//控件权限：必须填写 or 必填字段
				//必须填写 为页面级权限报错在rightObjects
				//必填为控件属性保存在fovo
				//rightObjects、 fovo  中必有一个为必填
				short sRight = 2;
				for(int xx=0 ; xx<rightCount ; xx++){
					objRight = (ObjectRightVO)rightObjects.get(xx);
					if(objRight.getObjectId().intValue()==fovo.getId()){
						sRight = objRight.getRight();
						break;
					}
				}
				if(sRight==1 || sRight==3){
					String bindingDataName = fovo.getBindingDataName();
					if(bindingDataName==null) bindingDataName="";
					bindingDataName = bindingDataName.trim();
					if(bindingDataName.length()==0) continue;                  
					
					String oriDataValue = null;
					int iTmp = fvo.getDsIndexByDsName(bindingDataName);
					if ((iTmp>-1)&&(iTmp<31)){
						oriDataValue = fivo.getDsValueByDsIndex(iTmp);
					}else{
						FormDataInstVO dataVO = fivo.getFormDataInstVOByDsName(bindingDataName);
						oriDataValue = dataVO==null? null : dataVO.getValue();
					}
					if ((oriDataValue==null)||(oriDataValue.length()==0)) info.add(bindingDataName);
				}
			}
			
			if (info.size() > 0){
				map.put(fivo.getName(),info);
			}
			
			return map;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	 /**
	  * 按FormId查找FormObject的属性，然后过滤掉类型不对的，最后返回所有值非空不隐藏的控件列表。
	  * @param formId
	  * @param docAttVO
	  * @return
	  */
	 public ArrayList getNotNullFormObjectsByFormId(int formId,DocAttributesVO docAttVO) {
		 try {
			 ArrayList list = new ArrayList();
			 // Null attributes return an empty list without querying.
			 if(docAttVO==null) return list;
			 FormObjectVO vo = null;
			 ArrayList param = new ArrayList();
			 StringBuffer sql = new StringBuffer("select f.* from ")
			 .append("mv_subform")
			 .append(" s, ").append("mv_form_object").append(" f");
			 sql.append(" where f.").append("is_null").append("=?");
			 sql.append(" and f.").append("type").append("!=?");
			 sql.append(" and f.").append("type").append("!=?");
			 sql.append(" and f.").append("type").append("!=?");
			 sql.append(" and f.").append("type").append("!=?");
			 
			 sql.append(" and f.").append("type").append("!=?");
			 sql.append(" and f.").append("type").append("!=?");
			 sql.append(" and f.").append("type").append("!=?");
			 
			 sql.append(" and f.").append("subform_id").append("=s.").append("subform_id");
			 sql.append(" and s.").append("form_id").append("=?");

			 // Binding order must match the placeholders: is_null=0, then the seven excluded type
			 // values, then the form id last.
			 param.add(new Short((short) 0));
			 param.add(new Short((short) 6));
			 param.add(new Short((short) 7));
			 param.add(new Short((short) 20));
			 param.add(new Short((short) 3));
			 param.add(new Short((short) 7));
			 param.add(new Short((short) 13));
			 param.add(new Short((short) 8));
			 param.add(new Integer(formId));
			 
			 //判断页面权限是否为必填
			 int iPageCount = 0;;
			 List pageRights = docAttVO.getFormRights();
			 if(pageRights!= null) iPageCount = pageRights.size();
			 FormRightVO pageRightVO = null;
			 String sqlTmp = "";
			 // Collects the subform ids whose page right is 1 into an IN filter, for example ids
			 // 11 and 14 give " and s.subform_id in (11,14)". With no such right, required
			 // controls from every subform of the form are returned.
			 for(int i=0; i<iPageCount; i++){
				 pageRightVO = (FormRightVO)pageRights.get(i);
				 if(pageRightVO ==null) continue;
				 if(pageRightVO.getRight() != 1) continue;
				 if(sqlTmp.equals("")){
					 sqlTmp = new StringBuilder(" and s.subform_id in (").append(pageRightVO.getFormId()).toString();					 
				 }else{
					 sqlTmp = new StringBuilder(sqlTmp).append(",").append(pageRightVO.getFormId()).toString();
					 
				 }
			 }
			 
			 if(!sqlTmp.equals("")){
				 sqlTmp = new StringBuilder(sqlTmp).append(")").toString();
				 sql.append(sqlTmp);
			 }
			 
			 ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql.toString(), param));
			 
			 for(int i=0;i<result.size();i++){
				 Map data = (Map) result.get(i);
				 vo = new FormObjectVO(data);
				 list.add(vo);
			 }
			 return list;
		 } catch (Exception e) {
			 e.printStackTrace();
			 throw new MissiveProcessorDAOSysException(e.getMessage());
		 }
	 }

	 /**
	  * 按表单ID和节点ID取节点属性
	  * @param formId
	  * @param actId
	  * @return
	  */
	 public DocAttributesVO getDocAttributes(int formId, int actId) {
		 try {
			 return cacheManager.getDocAttributesVO(formId, actId);
		 } catch (Exception e) {
			 e.printStackTrace();
			 throw new MissiveProcessorDAOSysException(e.getMessage());
		 }
	 }

    /**
     * 按DocAttrId查找所有FormObjectRight(对象权限)。
     * @param docAttrId
     * @return
     */
    public ArrayList getFormObjectRightS(int docAttrId) {
        try {
            ArrayList list = new ArrayList();
            ArrayList param = new ArrayList();
            StringBuffer sql = new StringBuffer("select d.* from ")
                    .append("mv_object_right").append(" d");
            sql.append(" where ").append("attribute_id").append("=?");

            param.add(new Integer(docAttrId));
            ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql.toString(), param));

            // An empty list is returned when no rows match, never null.
            if (result.size() > 0) {
                for(int i=0;i<result.size();i++){
                    Map data = (Map) result.get(i);
                    ObjectRightVO objRight = new ObjectRightVO(data);
                    list.add(objRight);
                }
                return list;
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            throw new MissiveProcessorDAOSysException(e.getMessage());
        }
    }




	/**
	 * 按表单ID取表单
	 * @param formId
	 * @return
	 */
	public FormVO getFormById(int formId) {
		try {
			return cacheManager.getFormById(formId);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 按表单ID取表单的数据项
	 * @param formId
	 * @return ArrayList 仅仅返回该Form的formData
	 */
	public ArrayList getFormDatasByFormId(int formId){
		try{
			ArrayList list = new ArrayList();
			FormVO form = cacheManager.getFormById(formId);
			
			// A new list is returned, so adding to or removing from it does not change the form's
			// own collection.
			list.addAll(form.getFormDatas());
			return list;
			
		}catch(Exception e){
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}
	/******************会签保密控制**********************/
	/**
	 * 获取当前流程上下文下并发的工作项个数：包括当前工作项在内
	 * @return
	 */
	public int getConcurrentWorkItemNumber(int workItemId){
		int num = 0;
		try{
			WorkItemVO workItemVO = this.getWorkItemById(workItemId);
			ArrayList param = new ArrayList();
			// Items created together by one send share source activity, sender, exact receive time
			// and activity. The count therefore includes the given work item itself.
			StringBuffer sql = new StringBuffer("src_activity_id=? and sender_id=? and receive_time=? and act_id=?");
			param.add(new Integer(workItemVO.getSrcActivityId()));
			param.add(new Integer(workItemVO.getSenderId()));
			// Converted to Timestamp so the exact receive time is bound as a time value.
			param.add(new Timestamp(workItemVO.getReceiveTime().getTime()));
			param.add(new Integer(workItemVO.getActivityId()));
			// Instance ids of 0 or less are not added as filters, so the count then spans all
			// instances matching the other columns.
			if(workItemVO.getFlowInstId() > 0){
				sql.append(" and flow_inst_id=?");
				param.add(new Integer(workItemVO.getFlowInstId()));
			}
			if(workItemVO.getFormSetInstId() > 0){
				sql.append(" and formset_inst_id=?");
				param.add(new Integer(workItemVO.getFormSetInstId()));
			}
			num = SQLUtil.getInstance().getRecordCount("mv_workitem", sql.toString(), param);
		}catch(Exception e){
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
		return num;
	}
	/**
	 * 获取当前流程上下文下并发的工作项个数：不包括状态为5和7的工作项
	 * @return
	 */
	public int getConcurrentWorkItemNumberNotBack(int workItemId){
		int num = 0;
		try{
			WorkItemVO workItemVO = this.getWorkItemById(workItemId);
			ArrayList param = new ArrayList();
			StringBuffer sql = new StringBuffer();
			// Statuses 5 and 7 are written into the SQL text as literals, not bound as parameters.
			sql.append("src_activity_id=? and sender_id=? and receive_time=? and act_id=? and status<>")
			.append(5)
			.append(" and status<>")
			.append(7);
			param.add(new Integer(workItemVO.getSrcActivityId()));
			param.add(new Integer(workItemVO.getSenderId()));
			param.add(new Timestamp(workItemVO.getReceiveTime().getTime()));
			param.add(new Integer(workItemVO.getActivityId()));
			if(workItemVO.getFlowInstId() > 0){
				sql.append(" and flow_inst_id=?");
				param.add(new Integer(workItemVO.getFlowInstId()));
			}
			if(workItemVO.getFormSetInstId() > 0){
				sql.append(" and formset_inst_id=?");
				param.add(new Integer(workItemVO.getFormSetInstId()));
			}
			num = SQLUtil.getInstance().getRecordCount("mv_workitem",sql.toString(), param);
		}catch(Exception e){
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
		return num;
	}
	/****
	 * 使其他会签的答复无效
	 * @param workItemId
	 */
	public void completeOtherWorkItems(int workItemId){
		try{
			WorkItemVO workItemVO = this.getWorkItemById(workItemId);
			ArrayList param = new ArrayList();
			// Marks every open item with status below 6 from the same batch (same source activity,
			// sender and activity) as status 9 "自动完成". The item passed in is not excluded, so it
			// is completed too if still open.
			StringBuffer sql = new StringBuffer("update mv_workitem set status=?,dest=?,complete_time=? where src_activity_id=? and sender_id=? and act_id=? and status<? ");
			param.add(new Short((short) 9));
			param.add("自动完成");
			param.add(new Timestamp(new Date().getTime()));
			param.add(new Integer(workItemVO.getSrcActivityId()));
			param.add(new Integer(workItemVO.getSenderId()));
			param.add(new Integer(workItemVO.getActivityId()));
			param.add(new Short((short) 6));
			if(workItemVO.getFlowInstId() >0 ){
				sql.append(" and flow_inst_id=?");
				param.add(new Integer(workItemVO.getFlowInstId()));
			}
			if(workItemVO.getFormSetInstId()>0){
				sql.append(" and formset_inst_id=?");
				param.add(new Integer(workItemVO.getFormSetInstId()));
			}
			SQLUtil.getInstance().execute(sql.toString(), param);
			//清除缓存中该实例挂载的原有工作项
			this.cacheManager.removeInstWorkItem(workItemVO.getFormSetInstId(),workItemVO.getFlowInstId());
		}catch(Exception e){
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}	
	/**
	 * 使同一来源的其他工作项应答无效
	 * @param workItemId
	 */
	public void completeWorkItemsWithSameSource(int workItemId){
		try{
			WorkItemVO workItemVO = this.getWorkItemById(workItemId);
			ArrayList param = new ArrayList();
			// Same as completeOtherWorkItems but without the act_id filter, so open items sent to
			// every target activity of this source are completed.
			StringBuffer sql = new StringBuffer("update mv_workitem set status=?,dest=?,complete_time=? where src_activity_id=? and sender_id=? and status<? ");
			param.add(new Short((short) 9));
			param.add("自动完成");
			param.add(new Timestamp(new Date().getTime()));
			param.add(new Integer(workItemVO.getSrcActivityId()));
			param.add(new Integer(workItemVO.getSenderId()));
			param.add(new Short((short) 6));
			if(workItemVO.getFlowInstId() >0 ){
				sql.append(" and flow_inst_id=?");
				param.add(new Integer(workItemVO.getFlowInstId()));
			}
			if(workItemVO.getFormSetInstId()>0){
				sql.append(" and formset_inst_id=?");
				param.add(new Integer(workItemVO.getFormSetInstId()));
			}
			SQLUtil.getInstance().execute(sql.toString(), param);
			//清除缓存中该实例挂载的原有工作项
			this.cacheManager.removeInstWorkItem(workItemVO.getFormSetInstId(),workItemVO.getFlowInstId());
		}catch(Exception e){
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}	
	/**
	 * 使答复为规定路由线直接到达的工作项答复无效,传入集合参数可以是针对工作项集合，也可以是针对针对工作项ID集合
	 * @param workItems
	 */
	public void completeDirectSentWorkItems(Collection workItems){
		try{
			if(workItems!=null&&workItems.size()!=0){
				ArrayList param = new ArrayList();
				StringBuffer sql = new StringBuffer("update mv_workitem set status=?,dest=?,complete_time=? where status<? and (");
				param.add(new Short((short) 9));
				param.add("自动完成");
				param.add(new Timestamp(new Date().getTime()));
				param.add(new Short((short) 6));
				boolean hasSource = false;
				for(Iterator it = workItems.iterator();it.hasNext();){
					Object item = it.next();
					if(item instanceof WorkItemVO){
						sql.append("src_workitem_id=? or ");
						param.add(new Integer(((WorkItemVO)item).getId()));
						hasSource = true;
						//清除缓存中该实例挂载的原有工作项
						this.cacheManager.removeInstWorkItem(((WorkItemVO)item).getFormSetInstId(),((WorkItemVO)item).getFlowInstId());
					}else if(item instanceof Integer){
						sql.append("src_workitem_id=? or ");
						param.add(item);
						hasSource = true;
						//清除缓存中该实例挂载的原有工作项
						WorkItemVO workItemVO = this.cacheManager.getWorkItemById((Integer)item);
						this.cacheManager.removeInstWorkItem(workItemVO.getFormSetInstId(),workItemVO.getFlowInstId());
					}
				}
				// Items that are neither WorkItemVO nor Integer are skipped. If none qualify, no
				// update runs.
				if(hasSource == false){
					return;
				}
				//去掉末尾多余的 "or "
				sql.delete(sql.length()-3,sql.length());
				sql.append(")");
				SQLUtil.getInstance().execute(sql.toString(), param);
			}
		}catch(Exception e){
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}	
	/******************会签保密的控制结束**********************/

	/**
	* 对收回的工作检查该工作项是否被送回
	* @param currWorkItem
	* @param userInfo
	* @return
	*/
	public boolean isWorkItemSendBack(WorkItemVO currWorkItem,UserInfo userInfo){
		if(currWorkItem == null || userInfo == null) return false;
		String jobName = currWorkItem.getJobName();
		jobName = (jobName==null) ? "" : jobName.trim();
		// True exactly when job_name has non-blank text. A null work item or user returns false.
		return jobName.equals("")? false:true;
	}


	/**
	 * 如果重电文的送回是按原路返回，则返回参权限控件域包括所有送回路径；
	 * 如果不是按原路返回，则只返回给单点；
	 * @param workItemId
	 * @return
	 */
	public ArrayList getReturnableWorkItems(int workItemId){
		ArrayList list = new ArrayList();
		try{
			WorkItemVO wivo = this.getWorkItemById(workItemId);
			if(wivo == null || wivo.getJobName() == null || wivo.getJobName().length()==0) return list;

			FormSetInstVO fivo = null;
			DocAttributesVO davo = null;
			// A form set instance id of 0 or less leaves davo null, so the flow-instance rule is
			// used.
			if(wivo.getFormSetInstId() > 0){
				fivo = this.getInstById(wivo.getFormSetInstId());
				if(fivo ==null){
					return list;
				}
				davo = this.getDocAttributes(fivo.getFormId(), wivo.getActivityId());
			}

			list.addAll(this.getReturnableWorkItems(wivo, davo));

			return list;
		}catch(Exception exe){
			exe.printStackTrace();
			throw new MissiveProcessorDAOSysException(exe.getMessage());
		}
	}

	private ArrayList getReturnableWorkItems(WorkItemVO wivo,DocAttributesVO davo){
		ArrayList list = new ArrayList();
		StringBuffer sql = new StringBuffer("select * from ").append("mv_workitem");
		try{
			ArrayList param = new ArrayList();
			if(wivo == null || wivo.getJobName() == null || wivo.getJobName().length()==0) return list;
			// An instance-bound work item without node attributes returns nothing. Only items with
			// no form set instance reach the flow-instance branch.
			if(davo == null && wivo.getFormSetInstId()>0) return list;


			// Without node attributes, every work item of the flow instance received before this
			// one is returnable.
			if(davo == null){
				sql.append(" where flow_inst_id=? and receive_time<?");
				param.add(new Integer(wivo.getFlowInstId()));
				param.add(wivo.getReceiveTime());
			}else{
				switch(davo.getReturnType()){
					case 0:
					//job_name 为以逗号分隔的工作项ID列表，拼入SQL前只接受数字和逗号
					if(!wivo.getJobName().matches("[0-9,\\s]+")){
						return list;
					}
					sql.append(" where workitem_id in(").append(wivo.getJobName()).append(")");
					break;
					case 1:
					String sql1 = "select job_name from mv_workitem where act_id=? and receiver_id=? and formset_inst_id=?";
					param.add(new Integer(wivo.getActivityId()));
					param.add(new Integer(wivo.getReceiverId()));
					param.add(new Integer(wivo.getFormSetInstId()));
					ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql1, param));
					param.clear();
					sql.append(" where workitem_id in(");
					int z = 0;
					// Each matching work item's job_name is appended as a comma list, for example
					// "3,4" and "9" give "in(3,4,9)". Blank values and values with characters
					// other than digits, commas and whitespace are skipped.
					for(int i=0;i<result.size();i++){
						Map data = (Map) result.get(i);
						String jobName =(String) data.get("job_name");
						if(jobName == null || jobName.equals("") || !jobName.matches("[0-9,\\s]+")){
							continue;
						}
						if(z>0){
							sql.append(",");
						}
						z++;

						sql.append(jobName);
					}
					sql.append(")");
					// The closing bracket is already appended, but with no usable job_name the
					// method returns before the query runs.
					if(z==0){
						return list;
					}
					break;
					case 2:
					sql.append(" where formset_inst_id=? and receive_time<?");
					param.add(new Integer(wivo.getFormSetInstId()));
					param.add(wivo.getReceiveTime());
					break;
				}
			}
			if(debug){
				System.out.println(sql);
			}
			ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql.toString(), param));
			for(int i=0;i<result.size();i++){
				Map data = (Map) result.get(i);
				this.addUniqueWrokItemToList(list,new WorkItemVO(data));
			}
			return list;
		}catch(Exception exe){
			System.out.println("exception sql:"+sql);
			exe.printStackTrace();
		}
		return list;
	}
}
