/*
 * Serves positions from UserConfigParser rather than from a database, as an implementation of
 * PositionDao. Both lookups ask the parser for its position collection on every call.
 */
package com.mimelor.platform.um.dao;

import com.mimelor.platform.um.confparser.UserConfigParser;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.vo.Position;

import java.util.Collection;
import java.util.Iterator;

public class XMLPositionDao implements PositionDao {

	/**
	 * 
	 * Title: getAllPosition<br>
	 * Description:
	 * <p>
	 * 取得所有职务
	 * </p>
	 * 
	 * @return Collection
	 */
	public Collection getAllPosition() throws CommonAppException {
		// Any exception from the parser becomes a CommonAppException that carries only a fixed
		// message.
		try {
			UserConfigParser config = UserConfigParser.getInstance();
			return config.getPositions();
		} catch (Exception e) {
			throw new CommonAppException("\u53d6\u5f97\u6240\u6709\u804c\u52a1\u65f6\u4ea7\u751f\u9519\u8bef\uff01");
		}
	}

	/**
	 * Title: getPositionById<br>
	 * Description:
	 * <p>
	 * 通过ID获得职务
	 * </p>
	 * 
	 * @return Position
	 */
	public Position getPositionById(int id) throws CommonAppException {
		try {
			UserConfigParser config = UserConfigParser.getInstance();
			Collection positions = config.getPositions();
			// A linear scan that returns the first position with the given id, or null when none
			// matches.
			for (Iterator it = positions.iterator(); it.hasNext();) {
				Position po = (Position) it.next();
				if (po.getId() == id)
					return po;
			}
		} catch (Exception e) {
			throw new CommonAppException("\u53d6\u5f97\u6240\u6709\u804c\u52a1\u65f6\u4ea7\u751f\u9519\u8bef\uff01");
		}
		return null;
	}
}
