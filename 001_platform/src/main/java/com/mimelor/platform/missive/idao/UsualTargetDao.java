/*
 * Declares storage for usual-target records: count the matches for a value object, insert one,
 * update one or fetch one by id.
 */
package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.UsualTargetVO;

public interface UsualTargetDao {
	public int getUsualTargetCount(UsualTargetVO usualTargetVo);
	public void updateUsualTarget(UsualTargetVO usualTargetVo);
	public void insertUsualTarget(UsualTargetVO usualTargetVo);
	public UsualTargetVO getUsualTargetById(int id);
	}
