package com.mimelor.platform.missive.service;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.vo.OpinionInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.util.Date;

/**
 * Opinion operations. setOpinionInst is overloaded, and the four-argument form takes a short
 * delegation type, so an int variable passed there needs a cast to short. An int literal in range
 * also compiles without a cast, since method calls do not narrow constants.
 */
public interface OpinionInstService {

    /**
     * 保存签授信息
     *
     * @param opinionInst
     * @param workItem
     * @param delegantUser
     */
    public OpinionInstVO saveDelegantOpinionInst(OpinionInstVO opinionInst,
            WorkItemVO workItem, UserInfo delegantUser);

    /**
     * 添加意见
     *
     * @param opinionInst
     */
    public OpinionInstVO setOpinionInst(OpinionInstVO opinionInst);

    /**
     * 为签授添加意见。
     *
     * @param delegantOpinionInst
     *            签授信息
     * @param delegation
     *            签授类型
     * @param workItem
     *            工作项
     * @param operator
     *            USER_INFO
     */
    public OpinionInstVO setOpinionInst(OpinionInstVO delegantOpinionInst,
            short delegation, WorkItemVO workItem, UserInfo operator);

    /**
     * 取得一定意见
     *
     * @param id
     *            意见id
     * @return 返回OpinionInst.VO
     */
    public OpinionInstVO getOpinionInstVOById(int id);

    /**
     * 删除一条意见
     *
     * @param id
     * @return 删除的意见
     */
    public OpinionInstVO removeOpinionInstVO(int id);

    /**
     * 设置意见
     */
    public OpinionInstVO setOpinionInstVO(UserInfo operator,
            OpinionInstVO opinion, Date today, int access,
            String accessAttribute);

}
