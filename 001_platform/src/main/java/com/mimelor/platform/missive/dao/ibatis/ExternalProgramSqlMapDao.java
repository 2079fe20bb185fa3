package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.ExternalProgramDao;
import com.mimelor.platform.missive.vo.ExternalProgramVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ExternalProgramSqlMapDao , 外部程序对象 Dao接口实现类.
 */
public class ExternalProgramSqlMapDao extends BaseSqlMapDao implements ExternalProgramDao {

    /**
     * gets all external programs by external program folder id.
     * @param folderId id of the external program folder
     * @return the list of external programs assigned to the same folder id
     */
    public ArrayList getListByFolderId(int folderId) {
        return (ArrayList) getSqlMapClientTemplate().queryForList("getListByFolderId", new Integer(folderId));
    }

    /**
     * 按文件夹Id和类型获取外部程序.
     * @param folderId folderId
     * @param type type
     * @return ArrayList
     */
    public ArrayList getListByFolderIdAndType(int folderId, int type) {
        // The map keys "folderId" and "type" must match the names the mapped statement uses.
        Map map = new HashMap();
        map.put("folderId", new Integer(folderId));
        map.put("type", new Integer(type));
        return (ArrayList) getSqlMapClientTemplate().queryForList("getListByFolderIdAndType", map);
    }

    /**
     * gets all external programs.
     * @return the list of external programs
     */
    public List getAllPrograms() {
        // The statement takes no parameter, so null is passed.
        return getSqlMapClientTemplate().queryForList("getAllPrograms", null);
    }

    /**
     * 根据Id取得外部程序.
     * @return 外部程序
     * @param id id
     */
    public ExternalProgramVO getProgramById(int id) {
        // The statement name differs from the method name. Yields null when no program has this
        // id, which the delete test relies on.
        return (ExternalProgramVO) getSqlMapClientTemplate().queryForObject("getExternalProgramById", new Integer(id));
    }

    /**
     * 是否有相同名字.
     * @return true if has the object,vice versa
     * @param name name
     */
    public boolean isHasName(String name) {
        // Delegates to the base class existence check with the name as the only parameter.
        return isExist("isHasName", name);
    }

    /**
     * 插入 ExternalProgram.
     * @param vo ExternalProgramVO
     */
    public void insertProgram(ExternalProgramVO vo) {
        // The id is set on the caller's object before the insert, so callers read it from the same
        // object afterwards.
        vo.setId(getSequenceDao("EXTERNAL_PROGRAM").getNextId());
        getSqlMapClientTemplate().update("insertExternalProgram", vo);
    }

    /**
     * 修改  ExternalProgram.
     * @param vo ExternalProgramVO
     */
    public void updateProgram(ExternalProgramVO vo) {
        getSqlMapClientTemplate().update("updateProgram", vo);
    }

    /**
     * 删除  ExternalProgram.
     * @param list 外部程序ID的List
     */
    public void delProgramByIds(List list) {
        // The list of Integer ids goes to the statement as one parameter; one update call removes
        // them all.
        getSqlMapClientTemplate().update("delProgramByIds", list);
    }

}
