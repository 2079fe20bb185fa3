/*
 * Serializable date-time field object adding nothing beyond PopupObjectVO.
 */
package com.mimelor.platform.missive.vo;

import java.io.Serializable;

/**
 * 文件名称：DateTimeObjectVO
 * 用途：日期时间框对象
 */

public class DateTimeObjectVO extends PopupObjectVO implements Serializable{

	public DateTimeObjectVO() {
	}
}
