package com.mimelor.platform.missive.util;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.vo.CommonFormDataVO;

import java.util.Map;

/**
 * getFormData supplies the data given to saveForm. A form id of zero marks a new form in both
 * calls.
 */
public interface IFormProcessor {
	/**
	 * 功能描述：保存表单数据，若存在附件，返回上传附件的key列表(附件上传在表单关闭时进行)
	 *  
	 * 
	 * 输入说明：formData   formData在调用该接口前应先通过 getFormData 方法获得.
	 *           			 如果是新建表单,formData.getId()返回零.
	 *         
	 * 			 userInfo   用户信息
	 *         
	 *           key  文件中的key，处理完过后需要将表单中的附件的key更新为真实的附件id 
	 * 			 ContentType    表单提交类型（依据提交类型生成相应元数据前缀，如：OACommon）
	 * 
	 * 返回说明：保存附件需要用到的key，建议的格为“key_XXXX”，中间的XXXX是key中附件的id。
	 */
	public Map saveForm(CommonFormDataVO formData,UserInfo userInfo,String key,Map ContentType);
	
	/**
	 * 功能描述：获取表单数据
	 * 
	 * 输入说明：workitemid, 该值大于等于零
	 *           userInfo 值为当前用户信息
	 *           table Name 套红模版文件所在的文件夹（如：OACommon）
	 * 返回说明：表单对象，含有表单所有数据
	 *           如果是新建表单,返回的formData的getId()返回零.
	 */
	public CommonFormDataVO getFormData(int workitemid,UserInfo userinfo,String tableName,Map contentType);
}
