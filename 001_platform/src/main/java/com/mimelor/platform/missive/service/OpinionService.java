/*
 * Declares the opinion operations: saving an opinion entered on someone's behalf, creating or
 * updating an opinion by work item or by type, reading and deleting by id, and saving with leader
 * edit data.
 */
package com.mimelor.platform.missive.service;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.vo.OpinionInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.util.Date;

/**
 * 意见Service接口
 */
public interface OpinionService {
    /**
     * 保存代理人保存的意见，会判断是否要覆盖原有意见
     */
    public OpinionInstVO saveDelegantOpinionInst(OpinionInstVO opInst,
                                                 WorkItemVO currWorkItem, UserInfo userInfo);

    /**
     * Saves the opinion as a new row, or over the stored row for the same work item and form
     * object.
     */
    public OpinionInstVO setOpinionInst(OpinionInstVO vo);

    /**
     * 添加意见
     */
    public OpinionInstVO setOpinionInst(OpinionInstVO vo, short opType, WorkItemVO currWorkItem,
                                        UserInfo userInfo);

    /**
     * 根据意见ID获取意见
     */
    public OpinionInstVO getOpinionInstById(int id);

    public OpinionInstVO removeOpinionInst(int id);

    public OpinionInstVO setOpinionInst(UserInfo userInfo, OpinionInstVO vo,
                                        Date leaderEdDt, int leaderId, String strContent);
}
