/*
 * Orders OpinionInstVO objects by the department of each opinion's editor, loaded through
 * UserService, and then by edit time with newer opinions first. Anything that is not an
 * OpinionInstVO is treated as null and sorts before real opinions.
 */
package com.mimelor.platform.missive.util;

import com.mimelor.platform.missive.vo.OpinionInstVO;
import com.mimelor.platform.um.dao.UserService;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.vo.Common;

import java.util.Comparator;

/**
 * Sorts opinions by department and then by time. It does not take into
 * consideration either location or activity information.
 */
public class DeptOpinionComparator implements Comparator {
	
	public DeptOpinionComparator() {
		
	}
	
	public int compare(Object o1, Object o2) {
		
    	if(!(o1 instanceof OpinionInstVO)){
    		o1 = null;
    	}
    	if(!(o2 instanceof OpinionInstVO)){
    		o2 = null;
    	}
    	if(o1 == null && o2 == null){
    		return 0;
    	}else if(o1 == null){
    		return -1;
    	}else if(o2 == null){
    		return 1;
    	}else{
    		OpinionInstVO op1 = (OpinionInstVO)o1;
    		OpinionInstVO op2 = (OpinionInstVO)o2;
    		try{
    			Common dept1 = UserService.getInstance().loadCommon(op1.getEditorDeptId());
    			Common dept2 = UserService.getInstance().loadCommon(op2.getEditorDeptId());

    			// When both departments are missing or compare equal, control falls through to the
    			// time comparison.
    			if(dept1 != null && dept2 != null){
    				int deptPriority = dept1.compareTo(dept2);
    				
    				if (deptPriority != 0) {
    					
    					return deptPriority;
    				
    				}
    				
        		}else if(dept1 == null && dept2 != null){
        			return -1;
        		}else if(dept1 != null && dept2 == null){
        			return 1;
        		}
          			
    			//如果是同一部门，按照从新到旧排序
    			int priority = op1.getEditTime().compareTo(op2.getEditTime());
    			// A positive compareTo means op1 was edited later, so returning -1 puts it first.
    			if(priority > 0){
    				return -1;
    			}else if(priority >= 0){
    				return 0;
    			}else{
    				return 1; 				
    			}
    			
    		//当出现异常情况时，就不管排序了
    		}catch(CommonAppException e){
        		e.printStackTrace();
				// A failed department lookup makes the pair compare as equal instead of stopping
				// the sort.
				return 0;
        	}		
    	}
	}
}
