/*
 * Package-private lookup contract for positions: fetch all of them, or one by id, both declaring
 * CommonAppException.
 */
package com.mimelor.platform.um.dao;

import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.vo.Position;

import java.util.Collection;

interface PositionDao {
 /**
  * 得到所有职务
  * @return
  */
 public Collection getAllPosition()throws CommonAppException;

 /**
  * 根据职务Id得到职务
  * @param posId
  * @return
  */
 public Position getPositionById(int posId)throws CommonAppException;
}
