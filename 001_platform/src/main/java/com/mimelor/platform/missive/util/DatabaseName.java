/*
 * Collects the names of the tables and the one view used by the document module, plus two
 * database-type identifiers, so SQL built elsewhere can refer to them by constant. Every table and
 * view name shares the mv_ prefix. getDBType reads the configured database type and normalises it
 * so that callers can compare it directly with DATABASE_TYPE_SQLSERVER and DATABASE_TYPE_MYSQL.
 * The class holds only static members and keeps no state between calls.
 */
package com.mimelor.platform.missive.util;

import com.mimelor.common.config.ConfigHelper;

public class DatabaseName {
	
	/**
	 * 数据库类别
	 */
	public final static String DATABASE_TYPE_SQLSERVER = "sqlserver";
	/**
	 * Both type identifiers are lowercase, the form getDBType returns, so a configured "MySQL"
	 * compares equal to this constant.
	 */
	public final static String DATABASE_TYPE_MYSQL = "mysql";
	/**
	 * 文件夹表
	 */
	public final static String FOLDER_TABLE = "mv_app_folder";
	
	/**
	 * 关键词表
	 */
	public final static String KEYWORD_TABLE = "mv_keyword";
	
	/**
	 * 关键词使用表，用于存储关键词与域之间的关系
	 */
	public final static String KEYWORD_STORE_TABLE = "mv_keyword_store";
	
	/**
	 * 用户册表
	 */
	public final static String ORG_BOOK_TABLE = "mv_org_book";
	
	/**
	 * 文号表
	 */
	public final static String DOC_NUM_TABLE = "mv_doc_num";
	
	/**
	 * 流水号表
	 */
	public final static String DOC_SERIAL_TABLE = "mv_doc_serial";
	
	/**
	 * 数据转换基础表
	 */
	public final static String DOCTRANSFER_BASE_TABLE = "mv_doctransfer_base";
	
	/**
	 * 数据转换_目标模板_域映射表
	 */
	public final static String DOCTRANSFER_MAP_TABLE = "mv_doctransfer_map";
	
	/**
	 * 印章表
	 */
	public final static String STAMP_TABLE = "mv_stamp";
	
	/**
	 * 模板表
	 */
	public final static String TEMPLATE_TABLE = "mv_template";
	
	/**
	 * 工作项表
	 */
	public final static String WORKITEM_TABLE = "mv_workitem";

	/**
	 * 新的工作项表
	 */
	public final static String TODO_WORKITEM_TABLE = "mv_workitem_new";

	/**
	 * 工作项组表
	 */
	public final static String WORKITEM_GROUP_TABLE = "mv_workitem_group";
	
	/**
	 * 意见表
	 */
	public final static String OPINION_TABLE = "mv_opinion";
	
	/**
	 * 一次性意见表
	 */
	public final static String OPTIONLIST_TABLE = "mv_option_list";
	
	/**
	 * 环节表
	 */
	public final static String ACTIVITY_TABLE = "mv_activity";
	
	/**
	 * 表单集表
	 */
	public final static String FORMSET_INST_TABLE = "mv_formset_inst";
	
	/**
	 * 流程实例表
	 */
	public final static String FLOW_INST_TABLE = "mv_flow_inst";
	
	/**
	 * 参与者表
	 */
	public final static String PARTICIPANT_TABLE = "mv_participant";
	
	/**
	 * 转移表
	 */
	public final static String TRANSITION_TABLE = "mv_transition";
	
	/**
	 * 表单集定义表
	 */
	public final static String FORMSET_TABLE = "mv_formset";

	/**
	 * 表单定义表
	 */
	public final static String FORM_TABLE = "mv_form";

	/**
	 * 子表定义表
	 */
	public final static String SUBFORM_TABLE = "mv_subform";

	/**
	 * 表单对象定义表
	 */
	public final static String FORM_OBJECT_TABLE = "mv_form_object";
	
	/**
	 * 流程定义表
	 */
	public static final String PROCINFO_TABLE = "mv_proc_info";
	
	/**
	 * 待办事宜分派视图
	 */
	public static final String ASSIGNMENT_VIEW = "mv_assignment";
	
	/**
	 * 数据历史表
	 */
	public static final String DATA_HISTORY_TABLE = "mv_data_history";
	
	/**
	 * 文件信息表
	 */
	public static final String FILE_TABLE = "mv_form_file";
	
	/**
	 * 委托规则表
	 */
	public static final String DELEGATE_TABLE = "mv_delegate";
	
	/**
	 * 常用路由对象表
	 */
	public static final String USUAL_TARGET_TABLE = "mv_usual_target";
	
	/**
	 * 表单数据定义表
	 */
	public static final String FORM_DATA_INST_TABLE = "mv_form_data_inst";
	
	/**
	 * 特殊任务表
	 */
	public static final String SPECIAL_ROUTE_TABLE = "mv_special_route";
	
	/**
	 * 流程定义表
	 */
	public static final String FLOW_TABLE = "mv_flow";
	
	/**
	 * 时限表
	 */
	public static final String TIME_LIMIT_TABLE = "mv_timelimit";
	
	/**
	 * 表单数据表
	 */
	public static final String FORM_DATA_TABLE = "mv_form_data";	
	
	/**
	 * 文档属性表
	 */
	public static final String DOC_ATTRIBUTES_TABLE = "mv_doc_attributes";
	
	/**
	 * 对象权限表
	 */
	public static final String OBJECT_RIGHT_TABLE = "mv_object_right";	

	/**
	 * 对象PDA权限表
	 */
	public static final String OBJECT_PDA_RIGHT_TABLE = "mv_object_pda_right";	
	
	/**
	 * 表单权限表
	 */
	public static final String FORM_RIGHT_TABLE = "mv_form_right";	
	
	/**
	 * 意见实例表
	 */
	public static final String OPINION_INST_TABLE = "mv_opinion_inst";	

	/**
	 * 通用表单UI配置
	 */
	public static final String UI_CONFIGURE = "mv_ui_configure";	


	/**
	 * 工作日志
	 */
	public static final String WORK_LOG = "mv_work_log";

	/**
         * 资源访问控制
	 */
	public static final String RESOURCE_ACCESS_RIGHT_TABLE = "mv_resource_accessright";
	/**
	 * 获取数据库类别
	 */
	public static String getDBType(){
		// Reads the databaseType entry of the common configuration group on every call; this class
		// keeps no copy of the value.
		String dbType = ConfigHelper.fastGetConfig("common","databaseType");
		// A missing entry becomes an empty string, which matches neither type constant, so callers
		// never get null.
		if(dbType == null){
			dbType = "";
		}
		// Lower-casing uses the default locale; for example, "SQLServer" becomes "sqlserver",
		// equal to DATABASE_TYPE_SQLSERVER.
		return dbType.toLowerCase();
	}

}
