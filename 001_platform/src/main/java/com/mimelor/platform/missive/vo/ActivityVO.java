package com.mimelor.platform.missive.vo;

import com.mimelor.platform.missive.util.PathUtil;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Value object for one activity of a process definition. Besides its fields, it mirrors its four
 * script fields to .js files named by activity id.
 */
public class ActivityVO implements Serializable
{

	/**
	 * Keep this value fixed so that already serialized instances still deserialize after
	 * compatible changes.
	 */
	private static final long serialVersionUID = 5613722490954807136L;
	/** 普通活动 */
	public static final short NORMAL_ACTIVITY = 1;
	/** 串行活动 */
	public static final short SERIAL_ACTIVITY = 2;
	/** 循环活动 */
	public static final short ENCYCLIC_ACTIVITY = 3;
	/** 子流程 */
	public static final short SUBFLOW_ACTIVITY = 4;
	/** 虚拟活动 */
	public static final short DUMMY_ACTIVITY = 5;
	/** 终点活动 */
	public static final short ENDPOINT_ACTIVITY = 6;
	/** 自动活动 */
	public static final short AUTOMATIC_ACTIVITY = 7;

	/** 脚本类型 定义 开始 **/
	/** 过滤脚本 */
	public static final short SCRIPT_TYPE_FILTER = 1;
	/** 首次执行脚本 */
	public static final short SCRIPT_TYPE_FIRSTAPP = 2;
	/** 完成时脚本 */
	public static final short SCRIPT_TYPE_FINISHAPP = 3;
	/** 流程分支条件脚本 */
	public static final short SCRIPT_TYPE_ROUTECONDITION = 4;
	/** 脚本类型 定义 结束 **/
	/** 活动ID */
	protected int id;

	protected ProcInfoVO procInfo;

	/** 所属流程ID */
	protected Integer procInfoId;

	/** 活动名称 */
	protected String name;

	/** 活动说明 */
	protected String desc;

	protected String filter;

	protected String extJsp;

	/** 优先级 */
	protected short priority;

	/** 活动类型 */
	protected short type;

	protected int x;

	protected int y;

	protected short transitionLimit;

	protected short countLimit;

	protected short limitStatus;
	
	protected int extCount1;
	
	protected int extCount2;
	
	protected int extCount3;

	/**
	 * 该活动办理结束是生成后续活动的比例
	 */
	protected int percent;

	/**
	 * 该活动办理结束是生成后续活动时指定的human数目
	 */
	protected int humanCount;

	/**
	 * 子流程
	 */
	protected int subFlow;
	/**
	 * 子流程名称
	 */
	protected String subFlowName;

	protected String firstApplication;

	protected String finishApplication;
	
	protected String routeCondition;

	protected TimeLimitVO actTLVO;

	protected ArrayList inTransitions;

	protected ArrayList outTransitions;

	protected List participants;
	/**是否是虚拟活动到其他活动的标识*/
	private short toFlag;
	
	private String ext1;
	private String ext2;
	private String ext3;

	/**
	 * Starts with empty transition and participant lists, so their getters never return null
	 * unless a setter stores null.
	 */
	public ActivityVO()
	{
		inTransitions = new ArrayList();
		outTransitions = new ArrayList();
		participants = new ArrayList();
	}

	/**
	 * <p>
	 * 用map构造活动VO
	 * </p>
	 * 
	 * @param map
	 */
	public ActivityVO(Map map)
	{
		super();
		// Every primitive field is unboxed straight from the map. A missing key or a null value
		// therefore throws NullPointerException, and a value of another wrapper type throws
		// ClassCastException. For example, count_limit must be a Short, not an Integer.
		setId(((Integer) map.get("act_id")).intValue());
		setCountLimit(((Short) map.get("count_limit")).shortValue());
		setDesc((String) map.get("descri"));
		setExtJsp((String) map.get("ext_jsp"));
		setFilter((String) map.get("filter"));
		setFinishApplication((String) map.get("finish_app"));
		setFirstApplication((String) map.get("first_app"));
		setHumanCount(((Integer) map.get("human_count")).intValue());
		setLimitStatus(((Short) map.get("limit_status")).shortValue());
		setName((String) map.get("name"));
		setPercent(((Integer) map.get("percent")).intValue());
		setPriority(((Short) map.get("priority")).shortValue());
		setSubFlow(((Integer) map.get("subflow_id")).intValue());
		setTransitionLimit(((Short) map.get("transition_limit")).shortValue());
		setType(((Short) map.get("type")).shortValue());
		setX(((Integer) map.get("x")).intValue());
		setY(((Integer) map.get("y")).intValue());
		// proc_id is kept as an Integer, so a null value is allowed here, unlike the primitive
		// fields above.
		setProcInfoId((Integer) map.get("proc_id"));
		setExt1((String)map.get("ext1"));
		setExt2((String)map.get("ext2"));
		setExt3((String)map.get("ext3"));

		// The lists are created fresh, since this constructor does not call the no-arg one and
		// they would otherwise stay null. The map never supplies transitions or participants.
		inTransitions = new ArrayList();
		outTransitions = new ArrayList();
		participants = new ArrayList();
	}

	/**
	 * @return the id
	 */
	public int getId()
	{
		return id;
	}

	/**
	 * @param aId
	 *            the id to set
	 */
	public void setId(int aId)
	{
		id = aId;
	}

	/**
	 * @return the procInfo
	 */
	public ProcInfoVO getProcInfo()
	{
		return procInfo;
	}

	/**
	 * @param aProcInfo
	 *            the procInfo to set
	 */
	public void setProcInfo(ProcInfoVO aProcInfo)
	{
		procInfo = aProcInfo;
	}

	/**
	 * Getter for the activity's description.
	 * 
	 * @return a string containing the description.
	 */
	public String getDesc()
	{
		return desc;
	}

	/**
	 * Getter for the activity's filter.
	 * 
	 * @return a string containing the filter.
	 */
	public String getFilter()
	{
		return filter;
	}

	/**
	 * Getter for the activity's finish application.
	 * 
	 * @return a string containing the finish application.
	 */
	public String getFinishApplication()
	{
		return finishApplication;
	}

	/**
	 * Getter for the activity's first application.
	 * 
	 * @return a string containing the first application.
	 */
	public String getFirstApplication()
	{
		return firstApplication;
	}

	/**
	 * Getter for the activity's human count.
	 * 
	 * @return a integeer containing the human count.
	 */
	public int getHumanCount()
	{
		return humanCount;
	}

	/**
	 * Getter for the activity's In transitions.
	 * 
	 * @return a List containing the In transitions.
	 */
	public ArrayList getInTransitions()
	{
		// Returns the live list, so changes made by the caller show up in this object.
		return inTransitions;
	}

	/**
	 * Getter for the activity's name.
	 * 
	 * @return a String containing the name.
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Getter for the activity's Out transitions.
	 * 
	 * @return an ArrayList containing the Out transitions.
	 */
	public ArrayList getOutTransitions()
	{
		// Returns the live list, so changes made by the caller show up in this object.
		return outTransitions;
	}

	/**
	 * Getter for the activity's participants.
	 * 
	 * @return a List containing the participants.
	 */
	public List getParticipants()
	{
		return participants;
	}

	/**
	 * Getter for the activity's percent.
	 * 
	 * @return a integeer containing the percent.
	 */
	public int getPercent()
	{
		return percent;
	}

	/**
	 * Getter for the activity's priority.
	 * 
	 * @return a short integer containing the priority.
	 */
	public short getPriority()
	{
		return priority;
	}

	/**
	 * Getter for the activity's type.
	 * 
	 * @return a short containing the type.
	 */
	public short getType()
	{
		return type;
	}

	/**
	 * Setter for the activity's description.
	 * 
	 * @param value
	 *            a String containing the description.
	 */
	public void setDesc(String value)
	{
		desc = value;
	}

	/**
	 * Setter for the activity's filter.
	 * 
	 * @param value
	 *            a String containing the filter.
	 */
	public void setFilter(String value)
	{
		filter = value;
	}

	/**
	 * Setter for the activity's finish application.
	 * 
	 * @param value
	 *            a String containing the finish application.
	 */
	public void setFinishApplication(String value)
	{
		finishApplication = value;
	}

	/**
	 * Setter for the activity's first application.
	 * 
	 * @param value
	 *            a String containing the first application.
	 */
	public void setFirstApplication(String value)
	{
		firstApplication = value;
	}

	/**
	 * Setter for the activity's human count.
	 * 
	 * @param value
	 *            a integer containing the human count.
	 */
	public void setHumanCount(int value)
	{
		humanCount = value;
	}

	/**
	 * Setter for the activity's In transitions.
	 * 
	 * @param transitions
	 *            an ArrayList containing the In transitions.
	 */
	public void setInTransitions(ArrayList transitions)
	{
		inTransitions = transitions;
	}

	/**
	 * Setter for the activity's name.
	 * 
	 * @param value
	 *            a String containing the name.
	 */
	public void setName(String value)
	{
		name = value;
	}

	/**
	 * Setter for the activity's Out transitions.
	 * 
	 * @param transitions
	 *            an ArrayList containing the Out transitions.
	 */
	public void setOutTransitions(ArrayList transitions)
	{
		outTransitions = transitions;
	}

	/**
	 * Setter for the activity's participants.
	 * 
	 * @param participantList
	 *            a List containing the participants.
	 */
	public void setParticipants(List participantList)
	{
		participants = participantList;
	}

	/**
	 * Setter for the activity's percent.
	 * 
	 * @param value
	 *            a integer containing the percent.
	 */
	public void setPercent(int value)
	{
		percent = value;
	}

	/**
	 * Setter for the activity's priority.
	 * 
	 * @param value
	 *            a short containing the priority.
	 */
	public void setPriority(short value)
	{
		priority = value;
	}

	/**
	 * Setter for the activity's type.
	 * 
	 * @param value
	 *            a short containing the type.
	 */
	public void setType(short value)
	{
		type = value;
	}

	/**
	 * Getter for the activity's extented jsp page's name.
	 * 
	 * @return a String containing the jsp.
	 */
	public String getExtJsp()
	{
		return extJsp;
	}

	/**
	 * Setter for the activity's extenedd jsp page's name.
	 * 
	 * @param value
	 *            the name of the jsp page.
	 */
	public void setExtJsp(String value)
	{
		extJsp = value;
	}

	/**
	 * Getter for the activity's subflow.
	 * 
	 * @return an int containing the subflow.
	 */
	public int getSubFlow()
	{
		return subFlow;
	}

	/**
	 * Setter for the activity's subflow.
	 * 
	 * @param value
	 *            the id of the subflow.
	 */
	public void setSubFlow(int value)
	{
		subFlow = value;
	}

	public short getCountLimit()
	{
		return countLimit;
	}

	public short getLimitStatus()
	{
		return limitStatus;
	}

	public short getTransitionLimit()
	{
		return transitionLimit;
	}

	public void setCountLimit(short value)
	{
		countLimit = value;
	}

	public void setLimitStatus(short value)
	{
		limitStatus = value;
	}

	public void setTransitionLimit(short value)
	{
		transitionLimit = value;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public void setX(int value)
	{
		x = value;
	}

	public void setY(int value)
	{
		y = value;
	}

	public Integer getProcInfoId()
	{
		return procInfoId;
	}

	public void setProcInfoId(Integer value)
	{
		procInfoId = value;
	}

	public short getToFlag()
	{
		return toFlag;
	}

	public void setToFlag(short value)
	{
		toFlag = value;
	}

	public TimeLimitVO getActTLVO()
	{
		return actTLVO;
	}

	public void setActTLVO(TimeLimitVO limitVO)
	{
		actTLVO = limitVO;
	}

	public String getSubFlowName()
	{
		return subFlowName;
	}

	public void setSubFlowName(String value)
	{
		subFlowName = value;
	}

	public String getExt1()
	{
		return ext1;
	}
	
	public String getExt2()
	{
		return ext2;
	}
	
	public String getExt3()
	{
		return ext3;
	}
	
	public void setExt1(String value)
	{
		ext1 = value;
	}
	
	public void setExt2(String value)
	{
		ext2 = value;
	}
	
	public void setExt3(String value)
	{
		ext3 = value;
	}

	/**
	 * @return the extCount1
	 */
	public int getExtCount1()
	{
		return extCount1;
	}

	/**
	 * @param extCount1 the extCount1 to set
	 */
	public void setExtCount1(int extCount1)
	{
		this.extCount1 = extCount1;
	}

	/**
	 * @return the extCount2
	 */
	public int getExtCount2()
	{
		return extCount2;
	}

	/**
	 * @param extCount2 the extCount2 to set
	 */
	public void setExtCount2(int extCount2)
	{
		this.extCount2 = extCount2;
	}

	/**
	 * @return the extCount3
	 */
	public int getExtCount3()
	{
		return extCount3;
	}

	/**
	 * @param extCount3 the extCount3 to set
	 */
	public void setExtCount3(int extCount3)
	{
		this.extCount3 = extCount3;
	}

	/**
	 * Syncs all four script types to disk in turn. Each field decides on its own whether its file
	 * is written or deleted.
	 */
	public void setScriptToFile(int id)
	{
		setScriptToFile(id, SCRIPT_TYPE_FILTER);
		setScriptToFile(id, SCRIPT_TYPE_FIRSTAPP);
		setScriptToFile(id, SCRIPT_TYPE_FINISHAPP);
		setScriptToFile(id, SCRIPT_TYPE_ROUTECONDITION);
	}

	/**
	 * Writes or removes one script file for this activity. The file name is built from the id
	 * argument, but the per-activity folder comes from getId(), so the two agree only when callers
	 * pass this activity's own id. Script types other than the four SCRIPT_TYPE values match no
	 * case and do nothing.
	 */
	public void setScriptToFile(int id, int scriptType)
	{
		// Ids of zero or below touch no files.
		if (id > 0)
		{
			String strPath = null;
			try
			{
				switch (scriptType)
				{				
				case SCRIPT_TYPE_FILTER://处理过滤的脚本
					// A null or empty script deletes the file from both the shared flowjs folder
					// and the per-activity folder, so a stale copy in either place cannot be read
					// back by getScriptFromFile. Whitespace-only text is not treated as empty
					// here, so it is written out.
					if(getFilter() == null || "".equals(getFilter()))
					{
						strPath = PathUtil.getPathString("flowjs");
						PathUtil.deleteFile(strPath + id + "_filter.js");
												
						strPath = PathUtil.getScriptPathString("flowjs", getId(), false);
						PathUtil.deleteFile(strPath + id + "_filter.js");
					}
					else
					{
						// Only the write path passes true to getScriptPathString; the delete and
						// read paths pass false.
						strPath = PathUtil.getScriptPathString("flowjs", getId(), true);
						PathUtil.setScriptToFile(strPath, id + "_filter.js", getFilter());
					}
					break;	
				case SCRIPT_TYPE_FIRSTAPP://处理首次执行的脚本
					if(getFirstApplication() == null || "".equals(getFirstApplication()))
					{
						strPath = PathUtil.getPathString("flowjs");
						PathUtil.deleteFile(strPath + id + "_firstApp.js");
						
						strPath = PathUtil.getScriptPathString("flowjs", getId(), false);
						PathUtil.deleteFile(strPath + id + "_firstApp.js");
					}
					else
					{
						strPath = PathUtil.getScriptPathString("flowjs", getId(), true);
						PathUtil.setScriptToFile(strPath, id + "_firstApp.js", getFirstApplication());
					}
					break;	
				case SCRIPT_TYPE_FINISHAPP://处理完成时的脚本
					if(getFinishApplication() == null || "".equals(getFinishApplication()))
					{
						strPath = PathUtil.getPathString("flowjs");
						PathUtil.deleteFile(strPath + id + "_finishApp.js");
						
						strPath = PathUtil.getScriptPathString("flowjs", getId(), false);
						PathUtil.deleteFile(strPath + id + "_finishApp.js");
					}
					else
					{
						strPath = PathUtil.getScriptPathString("flowjs", getId(), true);
						PathUtil.setScriptToFile(strPath, id + "_finishApp.js", getFinishApplication());
					}
					break;	
				case SCRIPT_TYPE_ROUTECONDITION://处理流程分支条件的脚本
					if(getRouteCondition() == null || "".equals(getRouteCondition()))
					{
						strPath = PathUtil.getPathString("flowjs");
						PathUtil.deleteFile(strPath + id + "_routeCondition.js");
						
						strPath = PathUtil.getScriptPathString("flowjs", getId(), false);
						PathUtil.deleteFile(strPath + id + "_routeCondition.js");
					}
					else
					{
						strPath = PathUtil.getScriptPathString("flowjs", getId(), true);
						PathUtil.setScriptToFile(strPath, id + "_routeCondition.js", getRouteCondition());
					}
					break;	
				}
				
			}
			catch (IOException e)
			{
				// The IOException is printed and swallowed, so the caller gets no sign that the
				// write or delete failed.
				e.printStackTrace();
			}
		}

	}

	/**
	 * Loads the four scripts back into their fields. Each one is read from the per-activity folder
	 * first, then from the shared flowjs folder. A field is replaced only when the text found is
	 * not blank after trimming, so blank or missing files keep the current value.
	 */
	public void getScriptFromFile()
	{
		if (id > 0)
		{
			String strPath = PathUtil.getScriptPathString("flowjs", getId(), false);
			//获得资源文件夹
			String strDefualtPath = PathUtil.getPathString("flowjs");
			// An IOException on any read stops the remaining reads. Fields read earlier keep their
			// new values and later ones keep their old ones. The read order is filter, finishApp,
			// firstApp, routeCondition.
			try
			{
				String script = PathUtil.getScriptFormFile(strPath + getId() + "_filter.js");
				if(StringUtils.trimToNull(script) == null)
				{
					script = PathUtil.getScriptFormFile(strDefualtPath +getId() + "_filter.js");
				}
				if(StringUtils.trimToNull(script) != null)
				{
					this.filter = script;
				}

				script = PathUtil.getScriptFormFile(strPath + getId() + "_finishApp.js");
				if(StringUtils.trimToNull(script) == null)
				{
					script = PathUtil.getScriptFormFile(strDefualtPath +getId() + "_finishApp.js");
				}
				if(StringUtils.trimToNull(script) != null)
				{
					this.finishApplication = script;
				}

				script = PathUtil.getScriptFormFile(strPath + getId() + "_firstApp.js");
				if(StringUtils.trimToNull(script) == null)
				{
					script = PathUtil.getScriptFormFile(strDefualtPath +getId() + "_firstApp.js");
				}
				if(StringUtils.trimToNull(script) != null)
				{
					this.firstApplication = script;
				}
				
				script = PathUtil.getScriptFormFile(strPath + getId() + "_routeCondition.js");
				if(StringUtils.trimToNull(script) == null)
				{
					script = PathUtil.getScriptFormFile(strDefualtPath +getId() + "_routeCondition.js");
				}
				if(StringUtils.trimToNull(script) != null)
				{
					this.routeCondition = script;
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}	
	}
	
	//删除脚本文件
	public static void deleteScriptFiles(int id)
	{
		// Static counterpart of the delete branches above. It removes all four script files for
		// the given id from both the shared folder and the per-id folder. Ids of zero or below do
		// nothing.
		if (id > 0)
		{
			String strPath = PathUtil.getPathString("flowjs");
			try
			{
				PathUtil.deleteFile(strPath + id + "_filter.js");
				PathUtil.deleteFile(strPath + id + "_finishApp.js");
				PathUtil.deleteFile(strPath + id + "_firstApp.js");
				PathUtil.deleteFile(strPath + id + "_routeCondition.js");
				
				strPath = PathUtil.getScriptPathString("flowjs", id, false);
				PathUtil.deleteFile(strPath + id + "_filter.js");
				PathUtil.deleteFile(strPath + id + "_finishApp.js");
				PathUtil.deleteFile(strPath + id + "_firstApp.js");
				PathUtil.deleteFile(strPath + id + "_routeCondition.js");
				
				/*
				 * 删除空的脚本文件夹及其空的上级文件夹
				*/ 
				File baseDir  = new File(strPath);
				// Removes the per-activity folder only when it is empty, then its parent only if
				// that is empty as well. The parent is taken before the delete because it is
				// needed once baseDir is gone.
				if(baseDir.exists() && baseDir.list().length == 0)
				{
					File parent = baseDir.getParentFile();
					baseDir.delete();
					if(parent.list().length == 0)
					{
						parent.delete();
					}					
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	public String getRouteCondition() {
		return routeCondition;
	}

	public void setRouteCondition(String value) {
		this.routeCondition = value;
	}
	/**
	 * 工作项尚无处理办人时，以其接收人为处理办人。
	 */
	public void initiateWorkItemActAs(WorkItemVO workItemVO)
	{
		workItemVO.setActAs1Id(workItemVO.getReceiverId());
	}

}
