/*
 * Reads and writes activity rows through the iBATIS SqlMapClientTemplate, and keeps each
 * activity's script in step with its row; the script is stored in separate files keyed by the
 * activity id. Queries that return whole activities load the script into each ActivityVO. Inserts
 * and updates write the script after the SQL statement, and deletes remove the script files of the
 * affected ids. New ids come from the "ACTIVITY" sequence, and the yes/no checks use the base
 * class's getId and treat zero as false.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.ActivityDao;
import com.mimelor.platform.missive.vo.ActivityVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivitySqlMapDao extends BaseSqlMapDao implements ActivityDao {

    @Override
    public ActivityVO getActivity(int id) {
        // queryForObject gives null when no row matches, so the script is loaded only for a found
        // activity and null passes straight back to the caller.
        ActivityVO retVal = (ActivityVO) getSqlMapClientTemplate()
                .queryForObject("getActivityById", new Integer(id));
        if (retVal != null) {
            retVal.getScriptFromFile();
        }
        return retVal;
    }

    @Override
    public int insertActivity(ActivityVO activity) {
        // The id is drawn before the insert so the row and the script file written below share it;
        // the VO is changed in place, so the caller's object carries the new id afterwards.
        activity.setId(getSequenceDao("ACTIVITY").getNextId());
        getSqlMapClientTemplate().update("insertActivity", activity);
        activity.setScriptToFile(activity.getId());
        return activity.getId();
    }

    @Override
    public void updateActivity(ActivityVO activity) {
        getSqlMapClientTemplate().update("updateActivity", activity);
        // The script file is rewritten on every update, keyed by the id already on the VO.
        activity.setScriptToFile(activity.getId());
    }

    @Override
    public void delActivity(int id) {
        getSqlMapClientTemplate().update("delActivity", new Integer(id));
        ActivityVO.deleteScriptFiles(id);
    }

    @Override
    public void delActivityByProcId(int id) {
        // The id list is read while the process's rows still exist, because it comes from the rows
        // that the delete below removes; each id's script files go first, then all the rows in one
        // statement.
        List activityIds = getActivityIdListByProcId(id);
        for (int i = 0; i < activityIds.size(); i++) {
            ActivityVO.deleteScriptFiles(((Integer) activityIds.get(i))
                                         .intValue());
        }
        getSqlMapClientTemplate().update("delActivityByProcId",
                                         new Integer(id));
    }

    @Override
    public int insertActivityByProcId(int oldActId, int newProcId) {
        // Copies activity oldActId into process newProcId: the old row is read with its script,
        // given the new id and process, then inserted, and its script is written under the new id.
        // If oldActId has no row, getActivity returns null and the next line throws
        // NullPointerException. Example: oldActId 100, newProcId 200 and sequence value 1000 give
        // a row with id 1000 in process 200, and 1000 is returned.
        int neoId = getSequenceDao("ACTIVITY").getNextId();

        ActivityVO vo = getActivity(oldActId);
        vo.setId(neoId);
        vo.setProcInfoId(new Integer(newProcId));

        getSqlMapClientTemplate().update("insertActivity", vo);
        vo.setScriptToFile(vo.getId());

        return neoId;
    }

    @Override
    public List getActivityIdListByProcId(int procId) {
        return getSqlMapClientTemplate().queryForList("getActivitiesByProcId",
                new Integer(procId));
    }

    @Override
    public List getActivityListByProcId(int procId) {
        List retVal = getSqlMapClientTemplate().queryForList("getActivityListByProcId",
                new Integer(procId));
        // An exception while loading one script is caught so the remaining activities in the list
        // still get theirs.
        for (int i = 0; i < retVal.size(); i++) {
            try {
                ActivityVO vo = (ActivityVO) retVal.get(i);
                vo.getScriptFromFile();
            }
            catch (Exception e) {

            }
        }

        return retVal;
    }

    @Override
    public List getActivityIdListByProcIdList(List procIdList) {
        return getSqlMapClientTemplate().queryForList("getActivityIdListByProcIdList",
                procIdList);
    }

    @Override
    public void delActivitiesByFlowId(int flowId) {
        // As in delActivityByProcId, script files are removed for the flow's activity ids before
        // the rows are deleted.
        List activityIds = getActIdListByFlowId(flowId);
        for (int i = 0; i < activityIds.size(); i++) {
            ActivityVO.deleteScriptFiles(((Integer) activityIds.get(i))
                                         .intValue());
        }
        getSqlMapClientTemplate().update("delActivitiesByFlowId",
                                         new Integer(flowId));
    }
    
	private List getActIdListByFlowId(int flowId) {
		return getSqlMapClientTemplate().queryForList("getActIdListByFlowId", new Integer(flowId));
	}

    @Override
    public boolean isHasActivityById(int id) {
        // getId returns the statement's count; any non-zero result, such as 2, means the activity
        // exists.
        int num = getId("isHasActivityById", new Integer(id));
        if (num==0) {
            return false;
        }
        else {
            return true;
        }
    }
    
    @Override
    public List getActivityListByToActId(int toActId, String flag) {
        // Only the exact, case-sensitive flag "full" runs the full query and loads scripts; any
        // other value, such as "part", returns rows from the part query without scripts, and a
        // null flag throws NullPointerException.
        if (flag.equals("full")) {
            List retVal = getSqlMapClientTemplate().queryForList("getActivityListByToActIdFull",
                                                   new Integer(
                    toActId));
            for (int i = 0; i < retVal.size(); i++) {
                try {
                    ActivityVO vo = (ActivityVO) retVal.get(i);
                    vo.getScriptFromFile();
                }
                catch (Exception e) {

                }
            }
            return retVal;
        } else {
            return getSqlMapClientTemplate().queryForList("getActivityListByToActIdPart",
                    new Integer(
                    toActId));
        }
    }
    
    @Override
    public List getActivityListByFromActId(int fromActId, String flag) {
        if (flag.equals("full")) {
            List retVal = getSqlMapClientTemplate().queryForList("getActivityListByFromActIdFull",
                                                   new Integer(
                    fromActId));
            for (int i = 0; i < retVal.size(); i++) {
                try {
                    ActivityVO vo = (ActivityVO) retVal.get(i);
                    vo.getScriptFromFile();
                }
                catch (Exception e) {

                }
            }
            return retVal;
        } else {
            return getSqlMapClientTemplate().queryForList("getActivityListByFromActIdPart",
                    new Integer(
                    fromActId));
        }
    }
    
    @Override
    public ActivityVO getParentActByParActIdAndSubFlowId(int parentActId, int subFlowId) {
        // The map keys are the parameter names that the SQL map statement reads.
        Map map=new HashMap();
        map.put("parentActId", new Integer(parentActId));
        map.put("subFlowId", new Integer(subFlowId));
        ActivityVO retVal=(ActivityVO)getSqlMapClientTemplate()
            .queryForObject("getParentActByParActIdAndSubFlowId",map);
        if (retVal != null) {
            retVal.getScriptFromFile();
        }
        return retVal;
    }
    
     @Override
     public List getActIdListBySubFlowIdList(List subFlowIdList) {
         return getSqlMapClientTemplate()
             .queryForList("getActIdListBySubFlowIdList",subFlowIdList);
     }
     
     @Override
     public int getActIdByParentFlowAndSubFlowId(int parentFlowId, int subFlowId) {
         Map map=new HashMap();
         map.put("parentFlowId",new Integer(parentFlowId));
         map.put("subFlowId",new Integer(subFlowId));
         return getId("getActIdByParentFlowAndSubFlowId",map);
     }

	@Override
	public boolean isStartActivity(int actId) {
		int num = getId("isStartActivity", new Integer(actId));
        if (num == 0) {
            return false;
        } else {
            return true;
        }
	}

	@Override
	public boolean hasActivityByFormsetInstId(int formsetInstId) {
        int num = getId("hasActivityByFormsetInstId", new Integer(formsetInstId));
        if (num == 0) {
            return false;
        } else {
            return true;
        }
	}
}
