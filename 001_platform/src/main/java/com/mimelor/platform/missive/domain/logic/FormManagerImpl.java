/*
 * Saves, deletes, copies and reloads form definitions, using DAOs injected through setters. The
 * save methods take a FormVO or DocAttributesVO whose id is already set. They copy that id into
 * each child row before inserting it. The delete methods remove child rows before the parent row.
 * Copying an edit version runs in order: createFormByOldFormId, then createFormDatasByOldFormId
 * and createSubFormsByOldFormId. The last returns old and new subform id lists, which
 * createFormObjectsByMap consumes. The "pdaOnOff" setting in the "missive" config controls whether
 * PDA object rights are saved and loaded.
 */
package com.mimelor.platform.missive.domain.logic;

import com.mimelor.common.config.ConfigHelper;
import com.mimelor.common.util.GUIDGenerator;
import com.mimelor.platform.missive.idao.DocAttributesDao;
import com.mimelor.platform.missive.idao.FormDao;
import com.mimelor.platform.missive.idao.FormDataDao;
import com.mimelor.platform.missive.idao.FormObjectDao;
import com.mimelor.platform.missive.idao.FormRightDao;
import com.mimelor.platform.missive.idao.FormsetDao;
import com.mimelor.platform.missive.idao.ObjectPdaRightDao;
import com.mimelor.platform.missive.idao.ObjectRightDao;
import com.mimelor.platform.missive.idao.SubFormDao;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.FormDataVO;
import com.mimelor.platform.missive.vo.FormObjectVO;
import com.mimelor.platform.missive.vo.FormRightVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.FormsetVO;
import com.mimelor.platform.missive.vo.JavascriptObjectVO;
import com.mimelor.platform.missive.vo.NestJspObjectVO;
import com.mimelor.platform.missive.vo.ObjectPdaRightVO;
import com.mimelor.platform.missive.vo.ObjectRightVO;
import com.mimelor.platform.missive.vo.SubFormVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class FormManagerImpl implements FormManager {
    private FormDao formDao;

    private DocAttributesDao docAttributesDao;

    private FormRightDao formRightDao;

    private ObjectRightDao objectRightDao;

    private ObjectPdaRightDao objectPdaRightDao;

    private FormsetDao formsetDao;

    private FormDataDao formDataDao;

    private SubFormDao subFormDao;

    /**
     * Defaults to the shared GUIDGenerator instance; setGuidGenerator can replace it.
     * updateFormset uses it only when a formset has no GUID yet.
     */
    private GUIDGenerator guidGenerator = GUIDGenerator.getInstance();

    private FormObjectDao formObjectDao;

    public void setFormObjectDao(FormObjectDao formObjectDao) {
        this.formObjectDao = formObjectDao;
    }

    public void setGuidGenerator(GUIDGenerator guidGenerator) {
        this.guidGenerator = guidGenerator;
    }

    public void setSubFormDao(SubFormDao subFormDao) {
        this.subFormDao = subFormDao;
    }

    public void setFormDataDao(FormDataDao formDataDao) {
        this.formDataDao = formDataDao;
    }

    public void setFormsetDao(FormsetDao formsetDao) {
        this.formsetDao = formsetDao;
    }

    public void setDocAttributesDao(DocAttributesDao docAttributesDao) {
        this.docAttributesDao = docAttributesDao;
    }

    public void setFormRightDao(FormRightDao formRightDao) {
        this.formRightDao = formRightDao;
    }

    public void setObjectRightDao(ObjectRightDao objectRightDao) {
        this.objectRightDao = objectRightDao;
    }

    public void setFormDao(FormDao formDao) {
        this.formDao = formDao;
    }

    public void updateFormProcId(int formId, int procId) {
        formDao.updateProcId(formId, procId);
    }

    /**
     * Deletes the PDA, object and form rights tied to the form before the document attribute rows
     * that own them. Unlike saveObjectPdaRight, the PDA delete runs whatever the pdaOnOff setting
     * is.
     */
    public void removeOldDocAttributes(int formId) {
        objectPdaRightDao.delObjectPdaRightsByFormId(formId);
        objectRightDao.delObjectRightsByFormId(formId);
        formRightDao.delFormRightsByFormId(formId);
        docAttributesDao.delDocAttByFormId(formId);
    }

    /**
     * The saveFormRight, saveObjectRight and saveObjectPdaRight methods copy docAttri.getId() into
     * each right, so that id must hold the attribute's id before they run.
     */
    public void saveDocAttributes(DocAttributesVO docAttri) {
        docAttributesDao.insertDocAttributes(docAttri);
    }

    public void saveFormRight(DocAttributesVO docAttri) {
        // Null entries in the list are skipped. The list itself is not null-checked here, unlike
        // in saveObjectPdaRight.
        List formRightList = docAttri.getFormRights();
        for (int i = 0; i < formRightList.size(); i++) {
            FormRightVO formRight = (FormRightVO) formRightList.get(i);
            if (formRight != null) {
                formRight.setAttributeId(new Integer(docAttri.getId()));
                formRightDao.insertFormRight(formRight);
            }
        }
    }

    /**
     * 保存文档格式的对象权限
     *
     * @param docAttri 文档格式VO对象
     */
    public void saveObjectRight(DocAttributesVO docAttri) {
        // Each non-null right gets the attribute id as an Integer, matching how
        // getFullDocAttributesByFormId later looks rights up by Integer key.
        List objectRightList = docAttri.getObjectRights();
        for (int i = 0; i < objectRightList.size(); i++) {
            ObjectRightVO objectRight = (ObjectRightVO) objectRightList.get(i);
            if (objectRight != null) {
                objectRight.setAttributeId(new Integer(docAttri.getId()));
                objectRightDao.insertObjectRight(objectRight);
            }
        }
    }

    /**
     * 保存PDA的对象权限
     *
     * @param docAttri 文档格式VO对象
     */
    public void saveObjectPdaRight(DocAttributesVO docAttri) {
        // "true".equals(...) gives false when the setting is missing or null. So PDA rights are
        // written only when the value is exactly "true".
        if (!"true".equals(ConfigHelper.fastGetConfig("missive",
                "pdaOnOff"))) {
            return;
        }
        List objectPdaRightList = docAttri.getObjectPdaRights();
        // A null PDA list means nothing to save, not an error.
        if (objectPdaRightList == null)
            return;
        for (int i = 0; i < objectPdaRightList.size(); i++) {
            ObjectPdaRightVO objPda = (ObjectPdaRightVO) objectPdaRightList
                    .get(i);
            if (objPda != null) {
                objPda.setAttributeId(new Integer(docAttri.getId()));
                objectPdaRightDao.insertObjectPdaRight(objPda);
            }
        }
    }

    /**
     * Builds the column map for a new formset stamped with the current time. The org keys are
     * added only when non-null, so a null org id or name is left out of the map. Returns the int
     * produced by insertFormsetByMap.
     */
    public int createNewFormset(FormVO form) {
        Map map = new HashMap();
        map.put("creator", form.getCreator());
        map.put("creatorId", new Integer(form.getCreatorId()));
        map.put("createTime", new Date());
        map.put("folderId", new Integer(form.getFolderId()));
        if (form.getOrgId() != null) {
            map.put("orgid", form.getOrgId());
        }
        if (form.getOrgName() != null) {
            map.put("orgname", form.getOrgName());
        }
        return formsetDao.insertFormsetByMap(map);
    }

    public void createFormDatas(FormVO form) {
        // form.getId() must already hold the saved form's id, because every data row is linked to
        // it.
        List frmDataList = form.getFormDatas();
        for (int i = 0; i < frmDataList.size(); i++) {
            FormDataVO frmData = (FormDataVO) frmDataList.get(i);
            if (frmData != null) {
                frmData.setFormId(new Integer(form.getId()));
                formDataDao.insertFormData(frmData);
            }
        }
    }

    public void createSubForms(FormVO form) {
        List subFrmList = form.getSubforms();
        for (int i = 0; i < subFrmList.size(); i++) {
            SubFormVO subFrm = (SubFormVO) subFrmList.get(i);
            if (subFrm != null) {
                subFrm.setFormId(new Integer(form.getId()));
                // The subform is inserted before its objects, since createFormObjects links each
                // object to subFrm.getId().
                subFormDao.insertSubForm(subFrm);
                createFormObjects(subFrm);
            }
        }
    }

    protected void createFormObjects(SubFormVO subForm) {
        List formObjectList = subForm.getFormObjects();
        for (int i = 0; i < formObjectList.size(); i++) {
            FormObjectVO frmObj = (FormObjectVO) formObjectList.get(i);
            if (frmObj != null) {
                JavascriptObjectVO jObj = null;
                NestJspObjectVO nestJspObj = null;
                // Type 14 is handled as a JavascriptObjectVO and type 23 as a NestJspObjectVO. In
                // both cases the typed object replaces frmObj, so the DAO stores the typed object.
                if (frmObj.getType() == 14) {
                    jObj = (JavascriptObjectVO) frmObj.getObjectByType();
                    jObj.setSubformId(subForm.getFormId());
                    jObj.setSubFormVO(subForm);
                    jObj.fixStrJsFn();
                    frmObj = jObj;
                } else if (frmObj.getType() == 23) {
                    nestJspObj = (NestJspObjectVO) frmObj.getObjectByType();
                    nestJspObj.setSubformId(subForm.getFormId());
                    nestJspObj.setSubFormVO(subForm);
                    nestJspObj.fixStrJsFn();
                    frmObj = nestJspObj;
                }
                // For typed objects this replaces the subform id set in the branch above with the
                // subform's own id, just before the insert.
                frmObj.setSubformId(new Integer(subForm.getId()));
                formObjectDao.insertFormObject(frmObj);
                // Script files are saved only after the row is inserted. jObj and nestJspObj are
                // non-null exactly when the type is 14 or 23.
                if (frmObj.getType() == 14) {
                    jObj.saveScriptFiles();
                } else if (frmObj.getType() == 23) {
                    nestJspObj.saveScriptFiles();
                }
            }
        }
    }

    /**
     * pubVersionId is reset to 0 only when oldFormsetId is 0. editVersionId always points at this
     * form. The org fields are always put, even when null.
     */
    public void updateFormset(FormVO form, int oldFormsetId) {
        Map map = new HashMap();
        map.put("name", form.getFormSetName());
        map.put("desc", form.getFormSetDesc());
        if (oldFormsetId == 0) {
            map.put("pubVersionId", new Integer(0));
        }
        map.put("editVersionId", new Integer(form.getId()));
        map.put("id", form.getFormsetId());

        String guid = formsetDao.getGUIDById(form.getFormsetId());
        // A new GUID is stored only when the current one is null, empty or whitespace. An existing
        // GUID is never replaced.
        if (StringUtils.trimToNull(guid) == null) {
            map.put("guid", guidGenerator.getGUID());
        }
        map.put("org_id", form.getOrgId());
        map.put("org_name", form.getOrgName());

        formsetDao.updateByMap(map);
    }

    /**
     * Deletes objects, data and subforms before the form row itself.
     */
    public void delOldEditForm(int oldFormId) {
        formObjectDao.delFormObjectByFormId(oldFormId);
        formDataDao.delFormDataByFormId(oldFormId);
        subFormDao.delSubFormByFormId(oldFormId);
        formDao.delFormById(oldFormId);
    }

    /**
     * The int returned here is what createFormDatasByOldFormId and createSubFormsByOldFormId take
     * as newFormId.
     */
    public int createFormByOldFormId(int formId) {
        return formDao.insertFormByOldFormId(formId);
    }

    public void createFormDatasByOldFormId(int oldFormId, int newFormId) {
        // Each data row of the old form is copied by its id into the new form, one insert per row.
        List ids = formDataDao.getFormDataIdListByFormId(oldFormId);
        int id = 0;
        for (int i = 0; i < ids.size(); i++) {
            id = ((Integer) ids.get(i)).intValue();
            formDataDao.insertFormDataByoldIdAndFormId(id, newFormId);
        }
    }

    /**
     * Returns two parallel lists: position i of "newIds" is the copy of position i of "oldIds".
     * For example, old subforms [5, 7] copied to [12, 13] means objects under 7 belong to 13.
     */
    public Map createSubFormsByOldFormId(int oldFormId, int newFormId) {
        List ids = subFormDao.getSubFormIdListByFormId(oldFormId);
        List newActIds = new ArrayList();
        int id = 0;
        for (int i = 0; i < ids.size(); i++) {
            id = ((Integer) ids.get(i)).intValue();
            newActIds.add(new Integer(subFormDao.insertSubFormByOldIdAndFormId(
                    id, newFormId)));
        }
        HashMap map = new HashMap();
        map.put("oldIds", ids);
        map.put("newIds", newActIds);
        return map;
    }

    /**
     * Expects the map built by createSubFormsByOldFormId. It relies on both lists having the same
     * length and order.
     */
    public void createFormObjectsByMap(Map map) {
        List oldIds = (List) map.get("oldIds");
        List newIds = (List) map.get("newIds");
        for (int i = 0; i < oldIds.size(); i++) {
            List oldFormObjects = formObjectDao
                    .getFormObjListBySubFormId((Integer) oldIds.get(i));
            for (int j = 0; j < oldFormObjects.size(); j++) {
                FormObjectVO formObject = (FormObjectVO) oldFormObjects.get(j);
                // The row is copied first. The typed branches then work on the object read from
                // the old subform, with its id switched to the new row's id.
                int newObjId = formObjectDao
                        .insertFormObjectByoldIdAndSubFormId(formObject.getId(),
                                (Integer) newIds.get(i));
                if (formObject.getType() == 14) {
                    JavascriptObjectVO jObj = (JavascriptObjectVO) formObject
                            .getObjectByType();
                    // The return value is discarded; only the call on jObj remains.
                    jObj.getContent();
                    jObj.setId(newObjId);
                    jObj.setSubformId((Integer) newIds.get(i));
                    // Reloads the new subform to learn its form id. fixStrJsFn runs only when that
                    // form id is non-null, but script files are saved either way.
                    SubFormVO subFormVO = subFormDao.getSubFormById(jObj
                            .getSubformId());
                    if (subFormVO.getFormId() != null) {
                        FormVO formVO = new FormVO();
                        formVO.setId(subFormVO.getFormId());
                        subFormVO.setFormVO(formVO);
                        jObj.setSubFormVO(subFormVO);
                        jObj.fixStrJsFn();
                    }
                    jObj.saveScriptFiles();
                    // Writes the object's default value to the copied row after the script step.
                    formObjectDao.updateDefaultValue(jObj.getDefaultValue(),
                            jObj.getId());
                } else if (formObject.getType() == 23) {
                    NestJspObjectVO nestJspObj = (NestJspObjectVO) formObject
                            .getObjectByType();
                    // The return value is discarded, as with getContent in the type 14 branch.
                    nestJspObj.getJspDefine();
                    nestJspObj.setId(newObjId);
                    nestJspObj.setSubformId((Integer) newIds.get(i));
                    SubFormVO subFormVO = subFormDao.getSubFormById(nestJspObj
                            .getSubformId());
                    if (subFormVO.getFormId() != null) {
                        FormVO formVO = new FormVO();
                        formVO.setId(subFormVO.getFormId());
                        subFormVO.setFormVO(formVO);
                        nestJspObj.setSubFormVO(subFormVO);
                        nestJspObj.fixStrJsFn();
                    }
                    nestJspObj.saveScriptFiles();
                    // Same write-back as the type 14 branch, for the copied nested JSP object.
                    formObjectDao.updateDefaultValue(nestJspObj
                            .getDefaultValue(), nestJspObj.getId());
                }
            }
        }
    }

    public void updateFormsetVer(int formId, String flag) {
        // The form id is passed twice, once as the form to find and once as the value to set for
        // the given flag.
        formsetDao.updateVerByFormIdAndFlag(formId, flag, formId);
    }

    public void updateFormStatusByFormId(int formId, short status) {
        formDao.updateFormStatusById(formId, status);
    }

    /**
     * 在复制编辑版事件后，更新编辑版、原编辑版本、表单集中的相关属性
     */
    public void updateFormWhenCopyEditVer(int formId) {
        // The formset must be read first, so the previous edit version's id is known before
        // updateFormsetVer points the formset at formId.
        FormsetVO currFormset = formsetDao.getFormsetByFormId(formId);
        // The previous edit version gets status 2 and the copied form gets status 1, before the
        // formset's edit version is moved.
        updateFormStatusByFormId(currFormset.getEditVersionId(),
                (short) 2);
        updateFormStatusByFormId(formId, (short) 1);
        updateFormsetVer(formId, "edit");
    }

    public FormVO getFullFormByFormId(int formId) {
        // Attaches data rows and subforms to the form. Each subform's objects are swapped for
        // their typed forms, and subforms are put in ascending id order.
        FormVO form = formDao.getFormById(formId);
        List formDataList = formDataDao.getFormDataListByFormId(formId);
        List subFormList = subFormDao.getSubFormListByFormId(formId);
        for (int i = 0; i < subFormList.size(); i++) {
            SubFormVO subForm = (SubFormVO) subFormList.get(i);
            List formObjList = formObjectDao.getFormObjListBySubFormId(subForm
                    .getId());
            // Objects are replaced by the result of getObjectByType, so callers see the typed
            // subclasses.
            subForm.setFormObjects(filterFormObjectList(formObjList));
        }
        sortSubForm(subFormList);
        form.setSubforms(subFormList);
        form.setFormDatas(formDataList);
        return form;
    }

    private List filterFormObjectList(List formObjList) {
        List list = new ArrayList();
        for (int i = 0; i < formObjList.size(); i++) {
            FormObjectVO formObj = (FormObjectVO) formObjList.get(i);
            // The list order is kept. Nulling the parameter afterwards has no effect on the
            // caller's list.
            list.add(formObj.getObjectByType());
        }
        formObjList = null;
        return list;
    }

    // Sorts the sub forms in place by ascending id, moving the largest remaining one to the end each pass
    private void sortSubForm(List subFormList) {
        int maxIndex = 0;
        int maxCurr = 0;
        int iCount = subFormList.size();
        SubFormVO pageVO = null;
        SubFormVO pageVO1 = null;
        // Trace for ids [3, 9, 5]: pass 1 finds 9 at index 1 and swaps it with index 2, giving [3,
        // 5, 9]. Pass 2 scans two entries and swaps 5 with itself. Pass 3 scans one. An empty list
        // skips the loop.
        for (int i = 0; i < iCount; i++) {
            pageVO = (SubFormVO) subFormList.get(0);
            maxCurr = 0;
            for (int j = 0; j < iCount - maxIndex; j++) {
                pageVO1 = (SubFormVO) subFormList.get(j);
                // The running maximum starts at index 0 with maxCurr 0, so if the first entry is
                // largest it is the one moved.
                if (pageVO.getId() < pageVO1.getId()) {
                    pageVO = pageVO1;
                    maxCurr = j;
                }
            }
            // The slot just before the already-sorted tail receives the maximum found in this
            // pass.
            pageVO1 = (SubFormVO) subFormList.get(iCount - 1 - maxIndex);
            pageVO = (SubFormVO) subFormList.get(maxCurr);
            subFormList.set(maxCurr, pageVO1);
            subFormList.set(iCount - 1 - maxIndex, pageVO);
            maxIndex++;
        }
    }

    public List getFullDocAttributesByFormId(int formId) {
        // Indexes attributes by Integer id so each right can be attached to its owner in one
        // lookup. Rights whose attribute id matches no attribute are dropped.
        List docAttList = docAttributesDao.getDocAttListByFormId(formId);
        Map docAttIndex = new HashMap();
        for (int i = 0; i < docAttList.size(); i++) {
            DocAttributesVO docAtt = (DocAttributesVO) docAttList.get(i);
            docAttIndex.put(new Integer(docAtt.getId()), docAtt);
        }

        List formRightList = formRightDao.getFormRightListByFormId(formId);
        for (int i = 0; i < formRightList.size(); i++) {
            FormRightVO right = (FormRightVO) formRightList.get(i);
            DocAttributesVO docAtt = (DocAttributesVO) docAttIndex.get(right
                    .getAttributeId());
            if (docAtt != null) {
                // Relies on getFormRights returning a mutable list, since rights are added to it
                // in place.
                docAtt.getFormRights().add(right);
            }
        }

        List ojbectRightList = objectRightDao.getObjectRightListByFormId(formId);
        for (int i = 0; i < ojbectRightList.size(); i++) {
            ObjectRightVO right = (ObjectRightVO) ojbectRightList.get(i);
            DocAttributesVO docAtt = (DocAttributesVO) docAttIndex.get(right
                    .getAttributeId());
            if (docAtt != null) {
                docAtt.getObjectRights().add(right);
            }
        }
        // PDA rights are attached only when pdaOnOff is exactly "true". Both branches return the
        // same list.
        if ("true".equals(ConfigHelper.fastGetConfig("missive",
                "pdaOnOff"))) {
            List objectPdaRightList = objectPdaRightDao
                    .getObjectPdaRightListByFormId(formId);
            for (int i = 0; i < objectPdaRightList.size(); i++) {
                ObjectPdaRightVO right = (ObjectPdaRightVO) objectPdaRightList
                        .get(i);
                DocAttributesVO docAtt = (DocAttributesVO) docAttIndex
                        .get(right.getAttributeId());
                if (docAtt != null) {
                    docAtt.getObjectPdaRights().add(right);
                }
            }
            return docAttList;
        } else {
            return docAttList;
        }
    }

    public DocAttributesVO getFullDocAttributesByFormIdAndActivityId(int formId,
                                                                     int actId) {
        // Loads only form and object rights for the single attribute row matching the form and
        // activity. PDA rights are not attached here.
        DocAttributesVO docAtt = docAttributesDao.getDocAttByFormIdAndActId(
                formId, actId);
        List formRightList = formRightDao.getFormRightListByDocAttId(docAtt
                .getId());
        List ojbectRightList = objectRightDao.getObjectRightListByDocAttId(docAtt
                .getId());
        // These setters replace any right lists on docAtt with the lists read from the DAOs.
        docAtt.setFormRights(formRightList);
        docAtt.setObjectRights(ojbectRightList);
        return docAtt;
    }

    /**
     * The PDA right DAO is needed by removeOldDocAttributes and the PDA paths, so it must be set
     * before those run.
     */
    public void setObjectPdaRightDao(ObjectPdaRightDao dao) {
        objectPdaRightDao = dao;
    }

}
