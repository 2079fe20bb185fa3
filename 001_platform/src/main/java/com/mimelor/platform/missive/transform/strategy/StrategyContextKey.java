/*
 * Names the string keys under which strategies store and read items in a TransformContext map; the
 * comment on each key gives the type expected under it. MissiveAttachStrategy, for example, reads
 * the source instance, the new target instance and the conversion list, and replaces the
 * attachment list under oriAttachList.
 */
package com.mimelor.platform.missive.transform.strategy;

/**
 * The map is keyed by these strings, so two constants with the same value would overwrite each
 * other's items; every value must stay unique.
 */
public class StrategyContextKey {
	//策略上下文KEY定义:///////////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * 策略上下文KEY常量，值为oriFormsetInst，该KEY对应的值是一个FormSetInstVO对象，用来存储源公文实例对象
	 */
	public static final String STRATEGY_KEY_ORI_FORMSET_INST_OBJECT = "oriFormsetInst";
	
	/**
	 * 策略上下文KEY常量，值为dataTranList，该KEY对应的值是一个List实例对象，用来存储源公文实例与目标公文实例之间各子表、子表字段转换关系数据
	 */
	public static final String STRATEGY_KEY_DATATRAN_LIST = "dataTranList";
	
	/**
	 * 策略上下文KEY常量，值为oriAttachList，该KEY对应的值是一个List实例对象，用来存储一个公文所有类型的附件
	 */
	public static final String STRATEGY_KEY_ORI_ATTACH_LIST = "oriAttachList";
	
	/**
	 * 策略上下文KEY常量，值为oriFormSetInst_text，该KEY对应的值是一个StringBuffer实例对象，用来存储源公文实例中各子表的数据，该数据用HTML表格等文本进行描述
	 */
	public static final String STRATEGY_KEY_ORI_FORMSET_INST_TEXT = "oriFormSetInst_text";
	
	/**
	 * 策略上下文KEY常量，值为oriFormSetInst_doc，该KEY对应的值是一个Document实例对象，用来存储源公文实例中各子表的数据，
	 * 该数据用DocumentHelper将HTML表格文本等数据转换保存进Document文件
	 */
	public static final String STRATEGY_KEY_ORI_FORMSET_INST_DOC = "oriFormSetInst_doc";
	
	/**
	 * 策略上下文KEY常量，值为oriFormSetInst_draft，该KEY对应的值是一个byte[]对象，用来存储源公文实例中各子表的数据
	 */
	public static final String STRATEGY_KEY_ORI_FORMSET_INST_DRAFT = "oriFormSetInst_draft";
	
	/**
	 * 策略上下文KEY常量，值为aimFormsetInstMap，该KEY对应的值是一个Map实例对象，用来存储属于同一公文流程实例下的目标公文实例，以目标模板名称为KEY，以此模板的实例对象为值
	 */
	public static final String STRATEGY_KEY_AIM_FORMSET_INST_MAP = "aimFormsetInstMap";
	
	/**
	 * 策略上下文KEY常量，值为newAimFormSetInst，该KEY对应的值是一个FormSetInstVO对象，用来存储目标公文实例对象，该对象在公文实例化策略中生成
	 */
	public static final String STRATEGY_KEY_AIM_FORMSET_INST_OBJECT_NEW = "newAimFormSetInst";	
}
