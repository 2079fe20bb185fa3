package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.TimeLimitVO;

import java.util.List;

/**
 * Title: 实例限时接口类
 */
public interface TimeLimitDao {
    
    /**
     * 插入限时对象
     * @param timeLimit
     */
    public void insertTimelimit(TimeLimitVO timeLimit);

    /**
     * 修改限时对象
     * @param timeLimit
     */
    public void updateTimeLimit(TimeLimitVO timeLimit);

    /**
     * 根据id查询限时对象
     * @param id
     * @return
     */
    public TimeLimitVO getTimeLimitById(int id);

    /**
     * 根据类型查询限时对象
     * @param type
     * @param objectId
     * @param activityId
     * @return
     */
    @SuppressWarnings("unchecked")
	public List getByTypeAndObjectAndActId(short type, int objectId, int activityId);

    /**
     * 根据id查询对象是否存在
     * @param timeLimitId
     * @return
     */
    public boolean isHasTimeLimitById(int timeLimitId);
    
    /**
     * 根据id删除限时对象
     * @param timeLimitId
     */
    public void delTimeLimitById(int timeLimitId);
}
