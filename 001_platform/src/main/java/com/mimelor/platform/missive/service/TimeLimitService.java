package com.mimelor.platform.missive.service;

import com.mimelor.platform.missive.vo.TimeLimitVO;

import java.util.List;

/**
 * 时限Service接口
 */
public interface TimeLimitService {

    /**
     * 提供添加时限对象功能。
     */
    public void setTimeLimit(TimeLimitVO timeLimit);

    /**
     * 提供根据实ID得到时限对象功能
     */
    public TimeLimitVO getTimeLimit(int id);

    /**
     * 提供根据时限类型和对象（例如表单等）id获取时限对象列表
     */
    public List getTimeLimitByTypeAndObject(short type, int objectId, int actId);

    /**
     * 提供根据时限id删除时限对象功能
     */
    public void removeTimeLimit(int id);
}
