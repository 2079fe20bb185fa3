/*
 * Stores one external-program property (a name and value pair). It takes a fresh id from the
 * PROGRAM_PROPERTY sequence before running the mapped insert statement.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.domain.ExProperty;
import com.mimelor.platform.missive.idao.ExternalProgramPropertyDao;

/**
 * ExternalProgramPropertySqlMapDao , 外部程序属性对象 Dao接口实现类.
 */
public class ExternalProgramPropertySqlMapDao extends BaseSqlMapDao implements ExternalProgramPropertyDao {
    /**
     * 插入相应的外部程序属性对象.
     * @param name name
     * @param value value
     * @param id id
     */
    public void insertExternalProgramProperty(String name, String value, int id) {
        ExProperty property = new ExProperty();
        // The id is taken from the sequence before the insert, so the statement writes an id that
        // already exists rather than one the database generates.
        property.setId(getSequenceDao("PROGRAM_PROPERTY").getNextId());
        property.setName(name);
        property.setValue(value);
        // An id of zero or below leaves appId unset, so the property is saved with no owning
        // program.
        if (id > 0) {
            property.setAppId(new Integer(id));
        }
        getSqlMapClientTemplate().update("insertExternalProgramProperty", property);
    }
}
