/*
 * Stores time limits through TimeLimitDao. Before inserting a new limit, it checks that the object
 * the limit refers to exists. A limit with an id above 0 is updated as given. A limit without an
 * id is inserted only when its object type is 1 to 7 and the DAO for that type finds the matching
 * form, form set instance, activity, work item or flow. Reads and deletes go straight to
 * TimeLimitDao, a delete only after an existence check, and every DAO comes in through a setter.
 */
package com.mimelor.platform.missive.service;

import com.mimelor.platform.missive.idao.ActivityDao;
import com.mimelor.platform.missive.idao.FlowDao;
import com.mimelor.platform.missive.idao.FormDao;
import com.mimelor.platform.missive.idao.FormSetInstDao;
import com.mimelor.platform.missive.idao.TimeLimitDao;
import com.mimelor.platform.missive.idao.WorkItemDao;
import com.mimelor.platform.missive.vo.TimeLimitVO;

import java.util.List;

/**
 * 时限Service
 */
public class TimeLimitServiceImpl implements TimeLimitService {
    private TimeLimitDao timeLimitDao;
    /**
     * formDao, formSetInstDao, workItemDao, activityDao and flowDao are read only by the existence
     * checks in setTimeLimit.
     */
    private FormDao formDao;

    private FormSetInstDao formSetInstDao;

    private WorkItemDao workItemDao;

    private ActivityDao activityDao;
    private FlowDao flowDao;

    public TimeLimitServiceImpl() {
    }

    /**
     * 设值函数
     *
     * @param activityDao The activityDao to set.
     */
    public void setActivityDao(ActivityDao activityDao) {
        this.activityDao = activityDao;
    }

    /**
     * 设值函数
     *
     * @param workItemDao The workItemDao to set.
     */
    public void setWorkItemDao(WorkItemDao workItemDao) {
        this.workItemDao = workItemDao;
    }

    /**
     * 设值函数
     *
     * @param formSetInstDao The formSetInstDao to set.
     */
    public void setFormSetInstDao(FormSetInstDao formSetInstDao) {
        this.formSetInstDao = formSetInstDao;
    }

    /**
     * 设值函数
     *
     * @param formDao The formDao to set.
     */
    public void setFormDao(FormDao formDao) {
        this.formDao = formDao;
    }

    /**
     * 设值函数
     *
     * @param timeLimitDao The TimeLimitDao to set.
     */
    public void setTimeLimitDao(TimeLimitDao timeLimitDao) {
        this.timeLimitDao = timeLimitDao;
    }


    /*
     * （非 Javadoc）
     *
     * @see com.mimelor.platform.missive.service.TimeLimitService#setTimeLimit(com.mimelor.platform.missive.vo.TimeLimitVO)
     */
    public void setTimeLimit(TimeLimitVO timeLimit) {
        // Updates skip every existence check.
        if (timeLimit.getId() > 0) {
            timeLimitDao.updateTimeLimit(timeLimit);
        } else {
            short type = timeLimit.getObjectType();
            int id = timeLimit.getObjectId();
            boolean flag = false;

            // Each case sets flag only when its lookup succeeds; a type outside 1 to 7 leaves flag
            // false.
            switch (type) {
                case 5:
                    if (workItemDao.isWorkItemExists(id)) {
                        flag = true;
                    }
                    break;
                case 3:
                    if (formSetInstDao.isExistInstById(id)) {
                        flag = true;
                    }
                    break;
                case 4:
                    // Type 4 checks the form set instance, and whether it has an activity, both by
                    // the same objectId.
                    if (formSetInstDao.isExistInstById(id)
                            && activityDao.hasActivityByFormsetInstId(id)) {
                        flag = true;
                    }
                    break;
                case 1:
                    if (formDao.isHasForm(id)) {
                        flag = true;
                    }
                    break;
                case 2:
                    // The form is looked up by objectId and the activity by objectActivityId.
                    if (formDao.isHasForm(id)
                            && activityDao.isHasActivityById(timeLimit.getObjectActivityId())) {
                        flag = true;
                    }
                    break;
                case 6:
                    // Types 6 and 7 rely on flowDao, which is set by setFlowDao.
                    if (flowDao.getFlow(timeLimit.getObjectId()) != null) {
                        flag = true;
                    }
                    break;
                case 7:
                    if (flowDao.getFlow(timeLimit.getObjectId()) != null
                            && activityDao
                            .getActivity(timeLimit.getObjectActivityId()) != null) {
                        flag = true;
                    }
                    break;
                default:
            }

            // A failed check or an unknown type drops the limit silently: nothing is inserted and
            // no error is raised.
            if (flag) {
                timeLimitDao.insertTimelimit(timeLimit);
            }
        }
    }

    /*
     * （非 Javadoc）
     *
     * @see com.mimelor.platform.missive.service.TimeLimitService#getTimeLimit(int)
     */
    public TimeLimitVO getTimeLimit(int id) {
        return timeLimitDao.getTimeLimitById(id);
    }

    /*
     * （非 Javadoc）
     *
     * @see com.mimelor.platform.missive.service.TimeLimitService#getTimeLimitByTypeAndObject(short, int, int)
     */
    public List getTimeLimitByTypeAndObject(short type, int objectId, int actId) {
        // Passes type, object id and activity id unchanged to the DAO query.
        return timeLimitDao.getByTypeAndObjectAndActId(type, objectId, actId);
    }

    /*
     * （非 Javadoc）
     *
     * @see com.mimelor.platform.missive.service.TimeLimitService#removeTimeLimit(int)
     */
    public void removeTimeLimit(int id) {
        // Deleting an id with no stored limit does nothing.
        if (timeLimitDao.isHasTimeLimitById(id)) {
            timeLimitDao.delTimeLimitById(id);
        }

    }

    public void setFlowDao(FlowDao dao) {
        this.flowDao = dao;
    }

}
