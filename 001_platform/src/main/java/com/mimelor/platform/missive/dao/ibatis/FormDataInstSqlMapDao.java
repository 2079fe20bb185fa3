/*
 * Stores and loads form data instance rows through iBATIS mapped statements, and moves type-10
 * values between the row and files. Insert takes an id from the FORM_DATA_INST sequence and blanks
 * a type-10 value for the insert statement. It then puts the value back on the object and writes
 * the files. Update does this in the other order: it writes the files first, then blanks the value
 * before the update statement. Both read methods refill type-10 values from files after the query,
 * and updateContentById sets the content column directly with no file step.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.FormDataInstDao;
import com.mimelor.platform.missive.vo.FormDataInstVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * <code>FormDataInstSqlMapDao</code>是ibatis实现，用来处理FormDataInstVO持久化操作。
 * </p>
 * <p>
 * 类型为10的数据实例，其值保存在文件中，数据库中只存空串。
 * </p>
 */
public class FormDataInstSqlMapDao extends BaseSqlMapDao implements FormDataInstDao {
    /*
     * （非 Javadoc）
     *
     * @see com.mimelor.platform.missive.idao.FormDataInstDao#insertFormDataInst(com.mimelor.platform.missive.vo.FormDataInstVO)
     */
    @Override
    public void insertFormDataInst(FormDataInstVO formDataInst) {
        // The id is set on the caller's object before the insert, so after the call the caller
        // reads the new id from that same object.
        int dataInstId = getSequenceDao("FORM_DATA_INST").getNextId();
        formDataInst.setId(dataInstId);

        // The value is held in a local so it can be put back after the row has been inserted with
        // a blank value.
        String value = formDataInst.getValue();
        if (formDataInst.getType() == 10) {
            formDataInst.setValue("");
        }

        // The template's update call runs the insertFormDataInst statement. If it throws, the
        // files step below never runs, and a type-10 object is left holding "" instead of its
        // value.
        getSqlMapClientTemplate().update("insertFormDataInst", formDataInst);

        if (formDataInst.getType() == 10) {
            // The real value is put back before saveToFiles, so the files get the caller's value
            // and the caller's object ends up unchanged.
            formDataInst.setValue(value);
            formDataInst.saveToFiles();
        }
    }

    /*
     * （非 Javadoc）
     *
     * @see com.mimelor.platform.missive.idao.FormDataInstDao#delFormDataInstsByInstId(int)
     */
    @Override
    public void delFormDataInstsByInstId(int instId) {
        getSqlMapClientTemplate().update("delFormDataInstsByInstId",
            new Integer(instId));
    }

    /*
     * （非 Javadoc）
     *
     * @see com.mimelor.platform.missive.idao.FormDataInstDao#getFormDataInstById(int)
     */
    @Override
    public FormDataInstVO getFormDataInstById(int id) {
        // queryForObject gives null when no row has this id, which is why the type check below
        // tests for null first.
        FormDataInstVO dataInst = (FormDataInstVO) getSqlMapClientTemplate()
                .queryForObject("getFormDataInstById", new Integer(id));

        if ((dataInst != null)
                && (dataInst.getType() == 10)) {
            // For type 10 the row only holds a blank, so the value is replaced with the file
            // content.
            dataInst.setValueByFile();
        }

        return dataInst;
    }

    /*
     * （非 Javadoc）
     *
     * @see com.mimelor.platform.missive.idao.FormDataInstDao#getFormDataInstByFormsetInstId(int)
     */
    @Override
    public List getFormDataInstByFormsetInstId(int formsetInstId) {
        List retList = getSqlMapClientTemplate().queryForList(
            "getFormDataInstByFormsetInstId", new Integer(formsetInstId));

        // A null or empty result is returned as it is, without the loop.
        if ((retList != null) && (retList.size() > 0)) {
            for (int i = 0; i < retList.size(); i++) {
                FormDataInstVO dataInst = (FormDataInstVO) retList.get(i);

                // Elements are changed in place, so the list returned is the same list the query
                // gave.
                if ((dataInst != null)
                        && (dataInst.getType() == 10)) {
                    dataInst.setValueByFile();
                }
            }

            return retList;
        }

        return retList;
    }

    /*
     * （非 Javadoc）
     *
     * @see com.mimelor.platform.missive.idao.FormDataInstDao#updateFormDataInst(com.mimelor.platform.missive.vo.FormDataInstVO)
     */
    @Override
    public void updateFormDataInst(FormDataInstVO formDataInst) {
        // The files are written while the value is still set. If saveToFiles throws, the row
        // update below does not run.
        if (formDataInst.getType() == 10) {
            formDataInst.saveToFiles();
            // Unlike insert, the value is not put back, so after an update a type-10 object passed
            // in holds "".
            formDataInst.setValue("");
        }

        getSqlMapClientTemplate().update("updateFormDataInst", formDataInst);
    }

    /*
     * （非 Javadoc）
     *
     * @see com.mimelor.platform.missive.idao.FormDataInstDao#updateContentById(int,
     *      java.lang.String)
     */
    @Override
    public void updateContentById(int id, String strContent) {
        // The map keys "id" and "content" must match the parameter names used by the
        // updateContentById statement.
        Map map = new HashMap();
        map.put("id", new Integer(id));
        map.put("content", strContent);

        getSqlMapClientTemplate().update("updateContentById", map);
    }
}
