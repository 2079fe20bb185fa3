/*
 * Eagerly created singleton returned by getInstance. Its three FormVO lookups, by form id, GUID or
 * form-set id, each return null for every argument, so callers must handle null.
 */
package com.mimelor.platform.missive.util;

import com.mimelor.platform.missive.vo.FormVO;

import java.util.Hashtable;
import java.util.Map;

public class FormEngine {
	private static FormEngine inst = new FormEngine();
	
	private static Map formVOsMap = new Hashtable();
	
	private FormEngine() {
		super();
	}
	
	public static FormEngine getInstance() {
		return inst;
	}	
	
	/*获得表单对象
	 */
	public FormVO getFormVOByFormId(final int aformId){
		
		return null;
}
	   
	/*
	   获得表单对象
	 */
	public FormVO getPublicFormVOByGUID(final String guid){
		return null;
		
	}

	/*
	  获取表单集对象
    */
	public FormVO getPublicFormVOByFormsetId(final int aformsetId){
		return null;
		
	}
}
