/*
 * Stores opinion rows through OpinionInstDao. For opinions given on someone else's behalf, it also
 * updates the related work item through WorkItemDao. Both DAOs are set by setters and must be
 * wired before any method runs. The typed setOpinionInst uses opType to decide whether stored rows
 * of the same form set instance are updated, deleted or kept before the new one is written.
 * updateOpinion and createOpinion write long content through a separate updateContent call. The
 * other methods look up a matching stored row and then either update it or insert the argument.
 */
package com.mimelor.platform.missive.service;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.idao.OpinionInstDao;
import com.mimelor.platform.missive.idao.WorkItemDao;
import com.mimelor.platform.missive.vo.OpinionInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 意见Service
 */
public class OpinionServiceImpl implements OpinionService {
    /**
     * Used by every public method; set through setOpinionInstDao.
     */
    private OpinionInstDao opinionInstDao;
    /**
     * Used only by saveDelegantOpinionInst, through updateDeleOpinWorkItem.
     */
    private WorkItemDao workItemDao;

    /**
     * 构造函数
     */
    public OpinionServiceImpl() {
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
     * @param opinionInstDao The opinionInstDao to set.
     */
    public void setOpinionInstDao(OpinionInstDao opinionInstDao) {
        this.opinionInstDao = opinionInstDao;
    }

    /*
     * （非 Javadoc）
     *
     * @see com.mimelor.platform.missive.service.OpinionService#saveDelegantOpinionInst(com.mimelor.platform.missive.vo.OpinionInstVO,
     *      com.mimelor.platform.missive.vo.WorkItemVO, com.mimelor.common.UserInfo)
     */
    public OpinionInstVO saveDelegantOpinionInst(OpinionInstVO opInst,
                                                 WorkItemVO currWorkItem, UserInfo userInfo) {
        OpinionInstVO opInst1 = null;

        // A delegant id below 1 means no one is represented: the argument is returned as given,
        // and nothing is read or written.
        if (opInst.getDelegantId() < 1) {
            return opInst;
        }

        // Finds the stored opinions for this form set instance and activity, both taken from the
        // current work item, filtered by the delegant id and binding data name.
        List list = opinionInstDao
                .getOpinionInstListByInstIdAndEditorIdAndDsName(currWorkItem
                        .getFormSetInstId(), opInst.getDelegantId(), opInst
                        .getBindingDataName(), currWorkItem.getActivityId());

        boolean flag = false;
        OpinionInstVO temOpInst;
        // A row matches when its editor text contains the delegant name as a substring; when
        // several rows match, the last one in the list is kept.
        for (int i = 0; i < list.size(); i++) {
            temOpInst = (OpinionInstVO) list.get(i);
            if (temOpInst.getEditor().indexOf(opInst.getDelegantName()) > -1) {
                flag = true;
                opInst1 = temOpInst;
            }
        }

        //若已保存 opinion instance，则更新workitem与opinion的内容，否则新增一条
        Map map = new HashMap();
        // With a match, the stored row's work item is updated and the row is rewritten; otherwise
        // the current work item also gets a receivedTime and the argument is inserted.
        if (flag) {
            // The work item to update is the one recorded on the stored opinion, not the current
            // one.
            map.put("id", new Integer(opInst1.getWorkitemId()));
            updateDeleOpinWorkItem(opInst, userInfo, map);
            String orgName = userInfo.getOrgName();
            // A null org name becomes empty, so the editor then starts with a space: with user
            // TestUser and delegant 管理员 it reads " TestUser(代 管理员)".
            orgName = (orgName == null) ? "" : orgName;
            String editor = new StringBuilder(String.valueOf(orgName)).append(" ").append(
                    userInfo.getUsername()).append("(代 ").append(
                    opInst.getDelegantName()).append(")").toString();

            opInst1.setEditor(editor);
            opInst1.setContent(opInst.getContent());
            // Only editor, content and type are replaced; every other field of the stored row is
            // kept.
            opInst1.setOpinionType((short) 5);
            opinionInstDao.updateOpinionInst(opInst1);
        } else {
            map.put("id", new Integer(currWorkItem.getId()));
            map.put("receivedTime", new Date());

            updateDeleOpinWorkItem(opInst, userInfo, map);

            // Unlike createOpinion, this inserts the content as it is, with no separate
            // long-content write.
            opinionInstDao.insertOpinionInst(opInst);
            opInst1 = opInst;
        }

        // Returns the updated stored row, or the argument itself when it was inserted.
        return opInst1;
    }

    /**
     * 更新信息
     */
    private void updateDeleOpinWorkItem(OpinionInstVO opInst,
                                        UserInfo userInfo, Map map) {
        // Adds to the caller's map, which already holds id and possibly receivedTime.
        // Example: user "u" gives the dest "[u]代批示".
        map.put("receiverId", new Integer(userInfo.getId()));
        map.put("receiver", userInfo.getUsername());
        map.put("delegantId", new Integer(opInst.getDelegantId()));
        map.put("delegant", opInst.getDelegantName());
        map.put("jobName", "");
        map.put("dest", new StringBuilder("[").append(userInfo.getUsername())
                .append("]代批示").toString());
        // completeTime is the moment of this call.
        map.put("completeTime", new java.util.Date());

        map.put("status", new Short((short) 9));
        // All fields go to the DAO in one call, keyed by the names above.
        workItemDao.updateForDelegantOpinionByMap(map);
    }

    /*
     * （非 Javadoc）
     *
     * @see com.mimelor.platform.missive.service.OpinionService#setOpinionInst(com.mimelor.platform.missive.vo.OpinionInstVO)
     */

    public OpinionInstVO setOpinionInst(OpinionInstVO opinionInst) {
        // Looks for an opinion already stored for the same work item and form object.
        OpinionInstVO opInst = opinionInstDao
                .getOpinionInstByWorkItemIdAndFormObjId(opinionInst
                        .getWorkitemId(), opinionInst.getFormObjectId());

        if (opInst == null) {
            opinionInstDao.insertOpinionInst(opinionInst);
        } else {
            // Binding data name, id, activity id and activity name are always taken from the
            // stored row, overwriting what the caller set, so the update targets that row.
            opinionInst.setBindingDataName(opInst.getBindingDataName());
            opinionInst.setId(opInst.getId());
            opinionInst.setActivityId(opInst.getActivityId());
            opinionInst.setActivityName(opInst.getActivityName());
            opinionInstDao.updateOpinionInst(opinionInst);
        }
        return opinionInst;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.mimelor.platform.missive.service.OpinionService#setOpinionInst(com.mimelor.platform.missive.vo.OpinionInstVO,
     *      short, com.mimelor.platform.missive.vo.WorkItemVO, com.mimelor.common.UserInfo)
     */
    public OpinionInstVO setOpinionInst(OpinionInstVO vo, short opType, WorkItemVO currWorkItem,
                                        UserInfo userInfo) {
        // 1、正常
        if (opType == 1) {
            // Type 1 ignores currWorkItem and userInfo and saves by work item and form object.
            return setOpinionInst(vo);
        } else {
            // Every other type starts from all opinions stored for the argument's form set
            // instance.
            List list = opinionInstDao.getOpinionInstListByInstId(vo
                    .getFormsetInstId());
            // 这种意见的处理方式是没有人修改过的，一有人修改就删掉了，所以如果这个实例下意见的条数为0,那就直接保存自己就行了
            if (list.size() == 0) {
                // With no stored opinions there is nothing to replace, so the argument is created
                // whatever its type.
                createOpinion(vo);
                return vo;
                // 2、平行分发,判断分发对象所在的部门与用户自己的部门是否为同一部门
				/*
				 * 判断步骤 同一部门同一意见模板（编辑器）同一表单 若最后一次发文流程号等于此前存在意见的流程号，则修改此意见
				 * 不同部门的意见，如果这个意见的部门等于这个人的部门则删除此意见
				 */
            } else if (opType == 8) {
                Iterator it = list.iterator();
                OpinionInstVO tmpVO = null;
                String deptName = "";
                String dsName = "";
                String[] tmpArr = null;
                String currDeptName = "";
                // The department is the text before the first space of the editor, so "DeptA u1"
                // gives "DeptA"; an editor without a space counts as a whole.
                tmpArr = vo.getEditor().split(" ");
                currDeptName = tmpArr[0];
                boolean bExist = false;
                while (it.hasNext()) {
                    tmpVO = (OpinionInstVO) it.next();
                    dsName = tmpVO.getBindingDataName();
                    // Rows with another binding data name are left untouched.
                    if (dsName.equals(vo.getBindingDataName())) {
                        // 同一意见模板
                        deptName = tmpVO.getEditor();
                        tmpArr = deptName.split(" ");
                        deptName = tmpArr[0];
                        // Example: the argument has editor "DeptA u1" on work item 7. A stored
                        // "DeptA u2" on work item 7 is updated with the argument, "DeptA u3" on
                        // work item 9 is deleted, and "DeptB u4" is kept.
                        if (deptName.equals(currDeptName)
                                && tmpVO.getWorkitemId() == vo.getWorkitemId()) {
                            // 同一部门
                            bExist = true;
                            // The argument takes the stored id so the update rewrites that row; if
                            // several rows qualify, each is rewritten in turn and the argument
                            // ends with the last id.
                            vo.setId(tmpVO.getId());
                            updateOpinion(vo);
                        } else {
                            if (deptName.equals(currDeptName)) {
                                opinionInstDao.delOpinionInstById(tmpVO.getId());
                            }
                        }
                    }
                }
                // A new row is created only when no row of the same department and work item was
                // updated.
                if (!bExist) {
                    createOpinion(vo);
                }
            } else {
                // 3、串行单个批示人/多个不同批示人，编辑器模板不同同一表单，需要代签
				/*
				 * 先找到这个意见所在步骤的上一个步骤与此意见的步骤号相同，则为此人的是就更新 如果不相等，则是一个不是当前批示人批示
				 * 的意见，作废。 根据是否是代批，
				 */
                Iterator it = list.iterator();
                OpinionInstVO tmpVO = null;
                String editor = "";
                // May be null; then only the receiver decides the type-2 deletion below.
                String delegant = currWorkItem.getDelegant();
                boolean bExist = false;

                // A row with the same activity and binding name from another work item is removed;
                // for type 2, only when its editor contains the delegant or the receiver. A row
                // with the same binding name and work item is updated in place of the insert below.
                while (it.hasNext()) {
                    tmpVO = (OpinionInstVO) it.next();
                    editor = tmpVO.getEditor();
                    // 如果存在同一个步骤的另一个人的意见，那么删除
                    if (tmpVO.getActivityId() == vo.getActivityId()
                            && vo.getBindingDataName().equals(
                            tmpVO.getBindingDataName())
                            && tmpVO.getWorkitemId() != vo.getWorkitemId()) {

                        // 串行代批删除处理，如果editor中包含被代签人 或 代签人 则删除
                        if (opType == 2) {
                            // Both tests are substring matches on the stored editor text.
                            if ((delegant != null && editor.indexOf(delegant) > -1)
                                    || (editor.indexOf(currWorkItem
                                    .getReceiver()) > -1)) {
                                opinionInstDao.delOpinionInstById(tmpVO.getId());
                            }
                        } else {
                            // Every type other than 2 that reaches this branch deletes such rows
                            // without further checks.
                            opinionInstDao.delOpinionInstById(tmpVO.getId());
                        }
                    } else {
                        if (vo.getBindingDataName().equals(
                                tmpVO.getBindingDataName())
                                && tmpVO.getWorkitemId() == vo.getWorkitemId()) {
                            bExist = true;
                            vo.setId(tmpVO.getId());
                            // The stored id is adopted so the row is rewritten rather than
                            // duplicated.
                            updateOpinion(vo);
                        }
                    }
                }
                // A new row is written only when no row with this binding name and work item
                // exists.
                if (!bExist) {
                    createOpinion(vo);
                }
            }
        }

        // The argument itself is returned, holding the stored id whenever an existing row was
        // updated.
        return vo;
    }

    /**
     * 更新意见内容
     */
    private void updateOpinion(OpinionInstVO vo) {
        // Content longer than 666 characters is cleared before the main update and then written by
        // its own updateContent call; at exactly 666 it stays in the update. For example, 700
        // characters give an update with "" followed by updateContent(id, all 700).
        String strContent = vo.getContent();
        if (strContent != null && strContent.length() > 666) {
            // The argument keeps the empty string after this method returns.
            vo.setContent("");
        }
        opinionInstDao.updateOpinionInst(vo);

        // strContent still holds the original text, so the test is repeated on it rather than on
        // the now empty field.
        if (strContent != null && strContent.length() > 666) {
            opinionInstDao.updateContent(vo.getId(), strContent);
        }
    }

    /**
     * 创建意见
     */
    private void createOpinion(OpinionInstVO vo) {
        // Same long-content rule as updateOpinion: more than 666 characters are held back from the
        // insert.
        String strContent = vo.getContent();
        if (strContent != null && strContent.length() > 666) {
            vo.setContent("");
        }

        // 插入数据库
        opinionInstDao.insertOpinionInst(vo);

        // The id passed is whatever the argument holds after the insert call.
        if (strContent != null && strContent.length() > 666) {
            opinionInstDao.updateContent(vo.getId(), strContent);
        }

    }

    /*
     * （非 Javadoc）
     *
     * @see com.mimelor.platform.missive.service.OpinionService#getOpinionInstById(int)
     */
    public OpinionInstVO getOpinionInstById(int id) {
        return this.opinionInstDao.getOpinionInstById(id);
    }

    /*
     * （非 Javadoc）
     *
     * @see com.mimelor.platform.missive.service.OpinionService#removeOpinionInst(int)
     */
    public OpinionInstVO removeOpinionInst(int id) {
        // The row is read before it is deleted so it can be returned to the caller.
        OpinionInstVO opInst = opinionInstDao.getOpinionInstById(id);
        opinionInstDao.delOpinionInstById(id);
        return opInst;
    }

    /*
     * （非 Javadoc）
     *
     * @see com.mimelor.platform.missive.service.OpinionService#setOpinionInst(com.mimelor.common.UserInfo,
     *      com.mimelor.platform.missive.vo.OpinionInstVO, java.util.Date, int, java.lang.String)
     */
    public OpinionInstVO setOpinionInst(UserInfo userInfo, OpinionInstVO vo,
                                        Date leaderEdDt, int leaderId, String strContent) {

        // Without a user nothing is saved and null is returned.
        if (userInfo == null) {
            return null;
        }
        // Leader id, leader edit date and content are set on the argument before saving, replacing
        // any values it had.
        vo.setLeaderId(leaderId);
        vo.setLeaderEditDt(leaderEdDt);
        vo.setContent(strContent);

        // Looks for a stored opinion with the same editor, work item and binding data name; a
        // result above 0 is used as an id.
        int currId = opinionInstDao.getSameOpinionInstId(vo.getEditorId(), vo
                .getWorkitemId(), vo.getBindingDataName());

        // An id set by the caller wins; the found id is used only when the argument has none. For
        // example, id 0 with 15 found updates row 15, while id 0 with 0 found creates a new row.
        if (vo.getId() == 0 && currId > 0) {
            vo.setId(currId);
        }

        if (vo.getId() > 0) {
            updateOpinion(vo);
        } else {
            // Both branches apply the 666-character content rule.
            createOpinion(vo);
        }

        return vo;
    }
}
