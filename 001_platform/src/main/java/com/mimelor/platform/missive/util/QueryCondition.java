/*
 * Names the keys of a query-condition set and fixed values some of them take: search_type and
 * inst_status values, asc/desc for order_by_direction, and ORDER_BY_* column names with alias
 * prefixes w1. and f. Some constants share a string, e.g. INST_NAME and FLOW_INST_NAME are both
 * name, STATUS and FLOW_INST_STATUS both status, INST_CREATOR_DEPT_ID and
 * FLOW_INST_CREATOR_DEPT_ID both creator_dept_id, so a map keyed by these strings holds one entry
 * per pair. FOLDER_ID, FLOW_ID, FLOW_INST_ID and FLOW_INST_PROC_ID equal their
 * ORDER_BY_FLOW_INST_* counterparts.
 */
package com.mimelor.platform.missive.util;

/**
 * @ClassName QueryCondition 存放查询条件的常量
 * <p>
 */
public class QueryCondition
{
    /** 主体名 */
    public static final String INST_NAME = "name";
    
    /** 主体集合名称 */
    public static final String INST_NAMES = "names";
    
    /**
     * formset_id;取得指定表的数据的查询条件；小于0时查询所有主体
     */
    public static final String FORMSET_ID = "formset_id";
    
    /**
     * formset_id;取得指定表的数据的查询条件；小于0时查询所有主体
     */
    public static Object FORMSET_IDS = "formset_ids";
    
    /**
     * Key receiver, distinct from RECEIVER_ID and from the sort column w1.receiver named by
     * ORDER_BY_RECEIVER.
     */
    public static final String RECEIVER = "receiver";
    
    /**
     * 委托人id
     */
    public static final String DELEGANT_ID = "delegant_id";
    
    /**
     * 被委托人id
     */
    public static final String DELEGATEE_ID = "delegatee_id";
    
    /**
     * 委托人
     */
    public static final String DELEGANT = "delegant";
    
    /**
     * 被委托人
     */
    public static final String DELEGATEE = "delegatee";
    
    /**
     * 接收人的id
     */
    public static final String RECEIVER_ID = "receiver_id";

    /**
     * Plural companion of RECEIVER_ID, in the same singular/plural pairing as FOLDER_ID/FOLDER_IDS
     * and INST_CREATOR_DEPT_ID/INST_CREATOR_DEPT_IDS.
     */
    public static final String RECEIVER_IDS = "receiver_ids";

    /** 监控点文件中，对应“监控点名”字段 */
    public static final String ACTIVITY_NAME = "a.name";

    /** 监控点文件中，对应“监控点类型”字段 */
    public static final String ACTIVITY_TYPE = "activity_type";

    /** 查看指定页的数据 */
    public static final String PAGE = "page";

    /** 查询时每页显示的数据量 */
    public static final String PAGE_SIZE = "page_size";

    /** 查询时locker属性的值 */
    public static final String LOCKED = "locker";

    /**
     * fill_inst_info用于控制在查询工作项时是否填充主体相关信息；如果此查询条件的值为“no”<br>
     * 则不从主体中查询相关信息；缺省或为其他值时从主体中取相关信息
     */
    public static final String FILL_INST_INFO = "fill_inst_info";

    /**
     * status;根据主体状态查询，若值为空字符串或“all”，则获取所有状态的主体，否则获取指定状态的主体
     */
    public static final String STATUS = "status";

    /** 根据监控点查询工作项时使用 */
    public static final String ACTIVITY_ID = "act_id";

    /**
     * 查询指定办理类型的主体
     */
    public static final String APP_TYPE_NAME = "app_type_name";

    /**
     * 对照表根据对应表单主体Id查询主体Id
     */
    public static final String FORMSET_INST_ID = "formset_inst_id";

    /**
     * 取得指定流程主体的查询条件；小于0时查询所有流程主体
     */
    public static final String FLOW_INST_ID = "flow_inst_id";

    /**
     * 取得指定流程的查询条件
     */
    public static final String FLOW_ID = "flow_id";

    /**
     * 根据名字查询流程主体
     */
    public static final String FLOW_INST_NAME = "name";

    /**
     * 根据主体状态查询流程主体
     */
    public static final String FLOW_INST_STATUS = "status";

    /**
     * 根据创建人查询流程主体
     */
    public static final String FLOW_INST_CREATOR_ID = "creator_id";

    /**
     * 根据创建人所在部门查询流程主体
     */
    public static final String FLOW_INST_CREATOR_DEPT_ID = "creator_dept_id";

    /**
     * 根据流程实例所使用的xpdl文件的id查询流程主体
     */
    public static final String FLOW_INST_PROC_ID = "proc_id";

    /**
     * 取得指定文件夹的主体；小于0时查询所有主体
     */
    public static final String FOLDER_ID = "folder_id";
    
    
    /**
     * 取得指定文件夹的主体；小于0时查询所有主体
     */
    public static final String FOLDER_IDS = "folder_ids";

    /** search_type;根据办理状态来查询工作项 */
    public static final String SEARCH_TYPE = "search_type";

    /** search_type;根据办理状态来查询工作项;值:在办理；non-INTERRUPT */
    public static final String SEARCH_TYPE_VALUE_TRANSACT_PROCESSING = "transact_processing";

    /** search_type;根据办理状态来查询工作项;值:循环在办理；INTERRUPT */
    public static final String SEARCH_TYPE_VALUE_ENCYCLIC_PROCESSING = "encyclic_processing";

    /** search_type;根据办理状态来查询工作项;值:在办理；INTERRUPT or non-INTERRUPT */
    public static final String SEARCH_TYPE_VALUE_PROCESSING = "processing";

    /** search_type;根据办理状态来查询工作项;值:已办理；non-INTERRUPT */
    public static final String SEARCH_TYPE_VALUE_TRANSACT_END = "transact_end";

    /** search_type;根据办理状态来查询工作项;值:循环办理结束；INTERRUPT */
    public static final String SEARCH_TYPE_VALUE_ENCYCLIC_END = "encyclic_end";

    /** search_type;根据办理状态来查询工作项;值:已办理；INTERRUPT or non-INTERRUPT */
    public static final String SEARCH_TYPE_VALUE_PROCESSING_END = "processing_end";

    /** search_type;根据办理状态来查询工作项;值:办理结束；FINISHED */
    public static final String SEARCH_TYPE_VALUE_END = "end";

    /** search_type;根据办理状态来查询工作项;值:已催办；HASTEN */
    public static final String SEARCH_TYPE_VALUE_URGED = "urged";

    /** search_type;根据办理状态来查询工作项;值:已超时；OVERPAST */
    public static final String SEARCH_TYPE_VALUE_OVER_DEADLINE = "over_deadline";

    /**
     * inst_pigeonhole_status;根据主体的归档状态来查询相应的主体。
     */
    public static final String INST_PIGEONHOLE_STATUS = "inst_pigeonhole_status";

    /**
     * inst_repository_status;根据主体的信息库归档状态来查询相应的主体。
     */
    public static final String INST_REPOSITORY_STATUS = "inst_repository_status";

    /** inst_creator;根据主体的创建人来查询相应的主体 */
    public static final String INST_CREATOR = "inst_creator";

    /** 根据创建人ID列表查询 */
    public static final String INST_CREATOR_IDS = "inst_creator_ids";

    /** 根据创建人所在部门进行查询 */
    public static final String INST_CREATOR_UNIT_ID = "creator_unit_id";

    /** 根据创建人所在部门进行查询 */
    public static final String INST_CREATOR_UNIT_IDS = "creator_unit_ids";

    /** inst_status;根据主体的状态来查询相应的主体 */
    public static final String INST_STATUS = "inst_status";

    /** inst_status;根据主体的状态来查询相应的主体;值:ACTIVE */
    public static final String INST_STATUS_VALUE_ACTIVE = "active";

    /** inst_status;根据主体的状态来查询相应的主体;值:FINISHED */
    public static final String INST_STATUS_VALUE_FINISHED = "finished";

    /** 根据主体建立时间查询时间范围内的主体开始时间值 */
    public static final String INST_CREATE_TIME_START = "inst_create_time_start";

    /** 根据主体建立时间查询时间范围内的主体结束时间值 */
    public static final String INST_CREATE_TIME_END = "inst_create_time_end";

    /** 根据工作项接收时间查询时间范围内的主体开始时间值 */
    public static final String WORKITEM_RECEIVE_TIME_START = "workitem_receive_time_start";

    /** 根据工作项接收时间查询时间范围内的主体结束时间值 */
    public static final String WORKITEM_RECEIVE_TIME_END = "workitem_receive_time_end";

    /** 查询未办结的数据 */
    public static final String WORKITEM_COMPLETE_TIME_NULL = "workitem_complete_time_null";

    /** 根据工作项办结时间查询时间范围内的主体开始时间值 */
    public static final String WORKITEM_COMPLETE_TIME_START = "workitem_complete_time_start";

    /** 根据工作项办结时间查询时间范围内的主体结束时间值 */
    public static final String WORKITEM_COMPLETE_TIME_END = "workitem_complete_time_end";

    /** 根据整编统计中开发商报件日期查询时间范围内的开始时间值 */
    public static final String EXT27_START_TIME = "ext27_start";
    /** 根据整编统计中开发商报件日期查询时间范围内的结束时间值 */
    public static final String EXT27_END_TIME = "ext27_end";

    /** 根据整编统计中开启工作日期查询时间范围内的开始时间值 */
    public static final String EXT28_START_TIME = "ext28_start";
    /** 根据整编统计中开启工作日期查询时间范围内的结束时间值 */
    public static final String EXT28_END_TIME = "ext28_end";

    /** 根据整编统计中文件返回日期查询时间范围内的开始时间值 */
    public static final String EXT29_START_TIME = "ext29_start";
    /** 根据整编统计中文件返回日期查询时间范围内的结束时间值 */
    public static final String EXT29_END_TIME = "ext29_end";

    /** 根据整编统计中文件返回日期查询时间范围内的开始时间值 */
    public static final String EXT30_START_TIME = "ext30_start";
    /** 根据整编统计中文件返回日期查询时间范围内的结束时间值 */
    public static final String EXT30_END_TIME = "ext30_end";

    /**
     * mark;参加详单超级办结归档时，使用该查询条件来单单归档一个主体
     */
    public static final String SINGLE = "single";

    /**
     * 根据工作项接收时间查询时间范围内的主体开始时间值,包括"读"的时间
     */
    public static final String INCLUDING_READING_SCOPE = "including_reading_scope";

    /** sysType;查询系统类型 */
    public static final String SYS_TYPE = "sys_type";

    /**
     * order_by_column;改查询条件用于定义查询结果根据哪一个字段进行排序；<br>
     * 缺省或为其他值时，采用主体或工作项的id进行排序
     */
    public static final String ORDER_BY_COLUMN = "order_by_column";

    /** 根据“接收时间”进行排序 */
    public static final String ORDER_BY_RECEIVE_TIME = "w1.receive_time";

    /** 根据主体名进行排序 */
    public static final String ORDER_BY_INST_NAME = "f.name";

    /** 根据工作项状态进行排序 */
    public static final String ORDER_BY_STATUS = "w1.status";

    /** 根据主体状态进行排序 */
    public static final String ORDER_BY_INST_STATUS = "f.status";

    /** 根据接收人进行排序 */
    public static final String ORDER_BY_RECEIVER = "w1.receiver";

    /** 根据创建人进行排序 */
    public static final String ORDER_BY_CREATOR = "f.creator";

    /** 根据被委托人进行排序 */
    public static final String ORDER_BY_DELEGATEE_ID = "w1.delegatee_id";

    /** 根据归档状态进行排序 */
    public static final String ORDER_BY_TO_PIGEONHOLE = "f.to_pigeonhole";

    /** 根据信息库归档状态进行排序 */
    public static final String ORDER_BY_TO_REPOSITORY = "f.to_repository";
    
    /** 根据主体办结时间进行排序 */
    public static final String ORDER_BY_COMPLETE_TIME = "w1.complete_time";
    
    /** 根据主体创建时间进行排序 */
    public static final String ORDER_BY_INST_CREATE_TIME = "f.create_time";

    /** 根据create_time排序 */
    public static final String ORDER_BY_FLOW_INST_CREATE_TIME = "create_time";

    /** 根据flow_inst_id排序 */
    public static final String ORDER_BY_FLOW_INST_FLOW_INST_ID = "flow_inst_id";

    /** 根据flow_id排序 */
    public static final String ORDER_BY_FLOW_INST_FLOW_ID = "flow_id";

    /** 根据folder_id排序 */
    public static final String ORDER_BY_FLOW_INST_FOLDER_ID = "folder_id";

    /** 根据proc_id排序 */
    public static final String ORDER_BY_FLOW_INST_PROC_ID = "proc_id";

    /**
     * order_by_direction;改查询条件用于定义查询结果的排序方向；当前系统仅支持“升序”和“降序” 缺省或为其他值时，采用升序排列(ASC)
     */
    public static final String ORDER_BY_DIRECTION = "order_by_direction";

    /** 根据有无紧急件、接收时间的先后顺序排序单页（全部是ASC排序） */
    public static final String ORDER_BY_RANK_AND_RECEIVE_TIME = "order_by_rank_and_receive_time";

    /** 排序类型（降序） */
    public static final String ORDER_BY_DESC = "desc";

    /** 排序类型（升序） */
    public static final String ORDER_BY_ASC = "asc";

    /**
     * secret_level;在进行读完操作时将文件的密级传入，用与判断查询条件
     */
    public static final String USER_SECRET_LEVEL = "secret_level";

    /**
     * info_secret_level;该查询条件用于记录当前查找文件的密级的范围，凡是密级大于传入的值的文件将不返回；
     * 如果不加此查询条件，则不根据密级对文件进行过滤；如果值为空，则对所有标明密级的文件进行过滤，没有标明密级的文件全部返回
     */
    public static final String INFO_SECRET_LEVEL = "info_secret_level";

    /**
     * 根据流程查询流程主体，查询指定流程节点状态为“尚未发送至下一节点”的主体
     */
    public static final String DRAFT_NODE = "draft_node";

    /**
     * 根据发送人进行查询
     */
    public static final String SENDER = "sender";

    /**
     * 根据主体创建人所在部门ID查询主体
     */
    public static final String INST_CREATOR_DEPT_ID = "creator_dept_id";

    /**
     * 根据主体创建人所在部门ID列表查询主体
     */
    public static final String INST_CREATOR_DEPT_IDS = "creator_dept_ids";

    /**
     * 根据formsetInstIds查询开始结束主体状态的实例
     */
    public static final String FORMSET_INST_IDS = "formsetInstIds";

    /**
     * 查询合并打印的附件文件名称
     */
    public static final String ATTACH_FILE_NAMES = "attach_file_names";
}
