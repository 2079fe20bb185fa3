/*
 * Removes special attachments from the source document's attachment list kept in a
 * TransformContext, so that strategies run later copy only ordinary attachments. isApplicable
 * requires the source FormSetInstVO, a non-null new target instance and a non-empty list holding
 * only DataTranMainVO items. transform checks this again, reads the oa_special_attach rows whose
 * tar_inst_id equals the source instance id, and writes a filtered list back under the same
 * attachment key.
 */
package com.mimelor.platform.missive.transform.strategy;

import com.mimelor.common.util.SQLUtil;
import com.mimelor.platform.missive.vo.DataTranMainVO;
import com.mimelor.platform.missive.vo.FileVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
* 功能描述：公文附件转换策略，用于在公文拷贝策略中取出公文附件，过滤掉特殊附件，准备转换到新公文中去。
*/
public class MissiveAttachStrategy implements TransformStrategy {
	/**
	 * Stays -1 until setPriority is called. TransformContext runs strategies in ascending order of
	 * this value.
	 */
	private int priority = -1;
	private boolean debug = false;
	public MissiveAttachStrategy(){
		// Read once per instance. Debug is on only when the excellence.oa.debug property is
		// exactly "true", so "TRUE" or a missing property leaves it off.
		debug = (System.getProperty("excellence.oa.debug")!=null && System.getProperty("excellence.oa.debug").equals("true")) ? true : false;
	}
	
	/* (非 Javadoc)
	 * @see com.mimelor.platform.missive.transform.strategy.TransformStrategy#isApplicable(com.mimelor.platform.missive.transform.strategy.TransformContext)
	 */
	public boolean isApplicable(TransformContext aContext) throws Exception {
		boolean isApplicable = false;
		boolean condition1 = false;				//是否满足源公文实例对象
		boolean condition2 = false;				//是否满足目标公文实例对象
		boolean condition3 = false;				//是否满足由转换关系组成的List
		String message1 = "上下文未包含源公文实例;";
		String message2 = "目标公文实例不是新生成的;";
		String message3 = "上下文未包含由转换关系组成的List;";
		if(aContext != null){
			if(aContext.getContextItem(StrategyContextKey.STRATEGY_KEY_ORI_FORMSET_INST_OBJECT) instanceof FormSetInstVO){
				condition1 = true;
				message1 = "";
			}
			if(aContext.getContextItem(StrategyContextKey.STRATEGY_KEY_AIM_FORMSET_INST_OBJECT_NEW) != null){
				condition2 = true;
				message2 = "";
			}
			// condition3 starts false, so an empty list makes the strategy not applicable.
			// Otherwise the loop stops at the first item that is not a DataTranMainVO; for
			// example, [vo, vo, "x"] ends with condition3 false.
			if(aContext.getContextItem(StrategyContextKey.STRATEGY_KEY_DATATRAN_LIST) instanceof List){
				List list = (List)aContext.getContextItem(StrategyContextKey.STRATEGY_KEY_DATATRAN_LIST);
				Object mainvo = null;
				for(int i=0; i<list.size(); i++){
					mainvo = list.get(i);
					if(!(mainvo instanceof DataTranMainVO)){
						condition3 = false;
						message3 = "上下文中包含由转换关系组成的List中的对象未完全是转换关系对象;";
						break;
					}else{
						condition3 = true;
						message3 = "";
					}
				}
			}
			if(condition1 && condition2 && condition3){
				isApplicable = true;
			}else{
				isApplicable = false;
				// The reasons are printed even when debug is off. The exception is built only to
				// print a stack trace in debug mode and is never thrown.
				System.out.println(" message = " + message1 + message2 + message3);
				Exception e = new Exception(message1 + message2 + message3);
				if(debug)e.printStackTrace();
			}
			if(debug){
				System.out.println(" message = " + message1 + message2 + message3);
				System.out.println("********************* MissiveAttachStrategy.java isApplicable = " + isApplicable);
			}
		}
		return isApplicable;
	}	

	/* (非 Javadoc)
	 * @see com.mimelor.platform.missive.transform.strategy.TransformStrategy#transform(com.mimelor.platform.missive.transform.strategy.TransformContext)
	 */
	public void transform(TransformContext aContext) throws Exception {
		// The check runs again even though the factory already used it to choose this strategy. A
		// context that an earlier strategy changed can therefore make this call throw.
		if(isApplicable(aContext)){
			FormSetInstVO oriFormSetInst = (FormSetInstVO)aContext.getContextItem(StrategyContextKey.STRATEGY_KEY_ORI_FORMSET_INST_OBJECT);
			List specailAttachs = this.getSpecialAttachsBySrcFormSetInstId(oriFormSetInst.getId());
			// With no special rows for the source, the context's attachment list is left as it
			// was.
			if(specailAttachs != null && specailAttachs.size() > 0){
				Map map = new HashMap();
				Map temp = null;
				Iterator it = specailAttachs.iterator();
				while(it.hasNext()){
					temp = (Map)it.next();
					map.put(temp.get("att_file_id"), temp.get("att_file_id"));
				}
				List attachList = (List)aContext.getContextItem(StrategyContextKey.STRATEGY_KEY_ORI_ATTACH_LIST);
				if(attachList != null && attachList.size() > 0){
					if(debug)System.out.println("*********** 未过滤前，源附件份数：" + attachList.size());
					FileVO attach = null;
					List normalAttachs = new ArrayList();
					it = attachList.iterator();
					while(it.hasNext()){
						attach = (FileVO)it.next();
						// A FileVO is kept only when no row's att_file_id equals the Integer built
						// from its id. For example, special ids 5 and 9 with source ids 3, 5 and 7
						// leave 3 and 7.
						if(map.get(new Integer(attach.getId())) == null){
							normalAttachs.add(attach);
						}
					}
					if(debug)System.out.println("*********** 过滤后，源附件份数：" + normalAttachs.size());
					// Replaces the shared list, so strategies that run later see only the ordinary
					// attachments.
					aContext.setContextItem(StrategyContextKey.STRATEGY_KEY_ORI_ATTACH_LIST, normalAttachs);
				}
			}
		}else{
			throw new Exception("此上下文无法应用于此策略！");
		}
	}

	/* (非 Javadoc)
	 * @see com.mimelor.platform.missive.transform.strategy.TransformStrategy#setPriority(int)
	 */
	public void setPriority(int prioryty) {
		this.priority = prioryty;
	}
	/* (非 Javadoc)
	 * @see com.mimelor.platform.missive.transform.strategy.TransformStrategy#getPriority()
	 */
	public int getPriority() {
		return priority;
	}
	
	private List getSpecialAttachsBySrcFormSetInstId(int srcFormSetInstId) throws Exception{
		String sql = " select * from oa_special_attach where tar_inst_id = " + srcFormSetInstId; 
		if(debug)System.out.println("******* sql = " + sql);
		// A null or empty query result gives an empty list. transform reads each row as a Map.
		ArrayList temp = SQLUtil.getInstance().query(sql);
		List result = new ArrayList();
        if(temp != null && temp.size() > 0) {
			result.addAll(temp);
		}
		return result;
	}
}
