package com.mimelor.platform.missive.util;

import com.mimelor.platform.missive.vo.OpinionInstVO;

/**
 * Interface to extract grouping information from OpinionInst Object and return 
 * a group name used for sorting/decorating each opinion. An opinion is distributed as follows:
 * 
 * <table cellpadding="1" cellspacing="0" border="1">
 * <tr>
 * <td align="left" colspan="7">
 * <table width="100%" border="1" cellpadding="1" cellspacing="0">
 *   <tr>
 *     <td bordercolor="#FFFFFF" bgcolor="#EEEEEE" align="center"><strong>OpinionsHeaderProvider</strong></td>
 * </tr>
 *   </table>
 * </td>
 * </tr>
 * <!--表头结束-->
 * <!--内容 [使用下面的构成重复结构]-->
 * <tr> 
 *   <td colspan="4" bordercolor="#FFFFFF" bgcolor="#EEEEEE" align="center"><strong>OpinionsDecorator Header</strong></td>
 *   <td colspan="3" bordercolor="#FFFFFF" bgcolor="#EEEEEE" align="center"><strong>OpinionsDecorator Collapse Header</strong></td>
 * </tr>
 * <tr> 
 *   <td align="left">增加了对意见按操作的组件</td>
 *   <td align="left" nowrap>
 *     <table width="100%" border="0" cellpadding="1" cellspacing="0">
 *       <tr> 
 *         <td width="50%">意见内容</td>
 *         <td align="right">处理人</td>
 *       </tr>
 *       <tr> 
 *         <td>--<span class="style7">部门</span></td>
 *         <td align="right" class="style7">处理时间</td>
 *       </tr>
 *     </table>
 *   </td>
 * </tr>
 * ～～～～～～～～～～～～～～[上面的构成重复] ～～～～～～～～～～～～～～～～
 * <!--中间层描述部位结束-->
 * <!--底部信息层-->
 * <tr>
 * <td align="left" colspan="7">执行说明：<br>
 * </td>
 * </tr>
 * </table>
 *
 * @see com.mimelor.platform.missive.util.OpinionGroupDecorator
 * @see com.mimelor.platform.missive.util.OpinionGroupComparator
 */
public interface OpinionGroupProvider {
	
	/**
	 * 返回分组名称
	 * @param opinionInstVO
	 * @return String group
	 */
	public String getGroup(OpinionInstVO opinionInstVO);
}
