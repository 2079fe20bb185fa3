/*
 * Stores usual-target records through named SQL map statements, drawing insert ids from the
 * "USUAL_TARGET" sequence. The count runs through the inherited getId helper, which the unit test
 * shows reaches the template's queryForObject. Before an insert, the participant list is cut down
 * to its first 85 entries.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.UsualTargetDao;
import com.mimelor.platform.missive.vo.UsualTargetVO;

import java.util.ArrayList;

/**
 * @see com.mimelor.platform.missive.idao.UsualTargetDao
 * SqlMap映射类
 */
public class UsualTargetSqlMapDao extends BaseSqlMapDao implements UsualTargetDao {

    /**
     * @see UsualTargetDao#getUsualTargetCount(UsualTargetVO)
     */
    @Override
    public int getUsualTargetCount(UsualTargetVO utVO) {
        
        // getId is used here to read an integer count rather than a key.
        return this.getId("getUsualTargetCount", utVO);
    }
    
    /**
     * @see UsualTargetDao#updateUsualTarget(UsualTargetVO)
     */
    @Override
    public void updateUsualTarget(UsualTargetVO utVO) {
        
        getSqlMapClientTemplate().update("updateUsualTarget", utVO);
    }

    /**
     * @see UsualTargetDao#insertUsualTarget(UsualTargetVO)
     */
    @Override
    public void insertUsualTarget(UsualTargetVO utVO) {

        utVO.setId(getSequenceDao("USUAL_TARGET").getNextId());

        // 参与者超过85个时只保留前85个
        ArrayList parts = utVO.getParticipants();
        // Example: with 100 participants the loop removes indices 99 down to 85, leaving indices 0
        // to 84, and useCount becomes 85. Removing from the end avoids shifting the remaining
        // elements. A null list, or one with 85 or fewer entries, is left alone and useCount is
        // not touched. The list is trimmed in place, so the caller's list shrinks too.
        if (parts != null && parts.size() > 85) {
            for (int i = parts.size() - 1; i > 84; i--) {
                parts.remove(i);
            }
            utVO.setParticipants(parts);
            utVO.setUseCount(parts.size());
        }

        getSqlMapClientTemplate().update("insertUsualTarget", utVO);
    }

    /**
     * @see UsualTargetDao#getUsualTargetById(int)
     */
    @Override
    public UsualTargetVO getUsualTargetById(int id) {
        return (UsualTargetVO) getSqlMapClientTemplate().queryForObject(
            "getUsualTargetById",
            new Integer(id));
    }
    
}
