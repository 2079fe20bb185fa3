/*
 * Exercises form set administration through MissiveAdminLocal against the test database. newForm
 * builds an unsaved form: two data fields, and one page holding a text box. The tests save it in a
 * folder made by folder, then take the set through several steps: publish, move, copy and delete,
 * binding to a published flow, and draft and attachment templates. All later calls use the formset
 * id carried by the saved FormVO. The one row added to mv_formset_inst through jdbc() is deleted
 * again within the same test.
 */
package com.mimelor.platform.missive.session.missiveadmin.ejb;

import java.util.ArrayList;

import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNameDuplicatedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException;
import com.mimelor.platform.missive.vo.AppFolderVO;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.FormAttachmentOfFormSetVO;
import com.mimelor.platform.missive.vo.FormDataVO;
import com.mimelor.platform.missive.vo.FormDraftOfFormSetVO;
import com.mimelor.platform.missive.vo.FormObjectVO;
import com.mimelor.platform.missive.vo.FormRightVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.ObjectRightVO;
import com.mimelor.platform.missive.vo.ProcInfoVO;
import com.mimelor.platform.missive.vo.SubFormVO;

/**
 * Form sets and their versions, binding a form to a flow, draft and attachment templates.
 */
public class MissiveAdminFormSetTest extends AbstractMissiveAdminTestCase {

    /**
     * Saves a new folder under the given name and returns the id that saveAppFolder hands back;
     * forms and flows are placed under that id.
     */
    private int folder(String name) throws Exception {
        AppFolderVO vo = new AppFolderVO();
        vo.setName(name);
        return admin().saveAppFolder(vo);
    }

    /** A new form set: two data fields, one page holding one text box (its element). */
    private FormVO newForm(String name, int folderId) {
        FormVO form = new FormVO();
        form.setFormSetName(name);
        form.setFolderId(folderId);
        // The published set lists "title" as its first form data, ahead of field1 and field2,
        // which is why testFormSetVersions expects three data entries.
        form.setAttNames("title");
        for (int i = 1; i <= 2; i++) {
            FormDataVO data = new FormDataVO();
            data.setName("field" + i);
            data.setType((short) 1);
            form.getFormDatas().add(data);
        }
        SubFormVO page = new SubFormVO();
        page.setName("page1");
        FormObjectVO text = new FormObjectVO();
        text.setName("title");
        // The text box shares the name "title"; testBindFlow's object right refers to it by that
        // name.
        text.setType(FormObjectVO.TYPE_TEXT_OBJECT);
        page.getFormObjects().add(text);
        form.getSubforms().add(page);
        return form;
    }

    /**
     * Puts the form in a folder of its own, named like the form, and returns the saved form with
     * its formset id.
     */
    private FormVO savedForm(String name) throws Exception {
        return admin().saveForm(newForm(name, folder(name)));
    }

    /** Save, publish, copy and delete versions of a form set; a second set of the same name in the folder is refused. */
    public void testFormSetVersions() throws Exception {
        MissiveAdminLocal admin = admin();
        int folder = folder("folder");
        FormVO edit = admin.saveForm(newForm("form", folder));
        int formsetId = edit.getFormsetId().intValue();
        try {
            // Same name and same folder as the set saved just above, so saveForm must throw
            // FormSetNameDuplicatedException; fail is reached only if it saves.
            admin.saveForm(newForm("form", folder));
            fail("a second form set of the same name was saved");
        } catch (FormSetNameDuplicatedException expected) {
        }
        assertEquals(formsetId, admin.getFormsetByFormsetNameInFolder(folder, "form").getId());
        // Before publishing, the edit version of the set is the very form that was saved.
        assertEquals(edit.getId(), admin.getFormSetForEdit(formsetId).getId());

        // Publishing turns the edit version into the published one, so the published form keeps
        // the same id.
        admin.publishFormset(formsetId);
        FormVO pub = admin.getPublishVersionFromFormSet(formsetId);
        assertEquals(edit.getId(), pub.getId());
        ArrayList datas = admin.getFormDatasFromFormset(formsetId);
        assertEquals(3, datas.size());
        assertEquals("title", ((FormDataVO) datas.get(0)).getName());
        assertEquals("field1", ((FormDataVO) datas.get(1)).getName());
        assertEquals("field2", ((FormDataVO) datas.get(2)).getName());
        int other = folder("other");
        admin.moveFormsetToFolder(formsetId, other);
        assertEquals(other, admin.getFormsetVOById(formsetId).getFolderId().intValue());
        admin.moveFormsetToFolder(formsetId, folder);
        // Copies the published version into a new edit version; the set's edit version afterwards
        // has status 1.
        admin.copyFormSetEdition(pub.getId());
        assertEquals(1, admin.getFormSetForEdit(formsetId).getStatus());
        assertEquals(3, admin.getFormsByFormSetId(formsetId).size());

        // An instance row written directly makes the set count as in use, so deleteFormSet must
        // throw FormsetNotEmptyException.
        jdbc().update("insert into mv_formset_inst (formset_inst_id, formset_id, form_id) values (?, ?, ?)",
                new Object[] { new Integer(90301), new Integer(formsetId), new Integer(pub.getId()) });
        try {
            admin.deleteFormSet(formsetId);
            fail("a form set with instances was deleted");
        } catch (FormsetNotEmptyException expected) {
        }
        // Without removing the instance row first, the second deleteFormSet would throw again.
        jdbc().update("delete from mv_formset_inst where formset_inst_id = 90301");
        admin.deleteFormSet(formsetId);
        assertEquals(0, admin.getFormSetsByFolder(folder).size());
    }

    /** Bind the published form to a published flow, one document attribute for each of its two activities. */
    public void testBindFlow() throws Exception {
        MissiveAdminLocal admin = admin();
        FormVO form = savedForm("form");
        int formsetId = form.getFormsetId().intValue();
        admin.publishFormset(formsetId);
        int formId = admin.getPublishVersionFromFormSet(formsetId).getId();
        // The flow comes from MissiveAdminFolderFlowTest.newFlow and gets a folder of its own;
        // only its published version, proc, is bound.
        ProcInfoVO flow = admin.saveFlow(MissiveAdminFolderFlowTest.newFlow("flow", folder("flow")));
        admin.publishFlow(flow.getFlowId().intValue());
        ProcInfoVO proc = admin.getPublishVersionFromFlow(flow.getFlowId().intValue());

        ArrayList attributes = new ArrayList();
        // One DocAttributesVO is built for each activity of the published flow; the assertions
        // below expect two.
        ArrayList activities = admin.getAllActivitiesByProcId(proc.getId());
        for (int i = 0; i < activities.size(); i++) {
            DocAttributesVO da = new DocAttributesVO();
            da.setAppId(formId);
            da.setActivityId(new Integer(((com.mimelor.platform.missive.vo.ActivityVO) activities.get(i)).getId()));
            FormRightVO right = new FormRightVO();
            // The page right names "page1" from newForm, and the object right names its "title"
            // text box.
            right.setPageName("page1");
            right.setRight((short) 1);
            da.getFormRights().add(right);
            ObjectRightVO objectRight = new ObjectRightVO();
            objectRight.setObjectName("title");
            objectRight.setRight((short) 2);
            da.getObjectRights().add(objectRight);
            attributes.add(da);
        }
        admin.bindFlow(formId, proc.getId(), attributes);
        assertEquals(proc.getId(), admin.getFormVOById(formId).getProcInfoId());
        assertEquals(2, admin.getBindingData(formId).size());
        // Reads back the binding of the first activity, which should keep its one page right and
        // one object right.
        int firstActivity = ((DocAttributesVO) attributes.get(0)).getActivityId().intValue();
        DocAttributesVO bound = admin.getBindingDataByActivity(formId, firstActivity);
        assertEquals(1, bound.getFormRights().size());
        assertEquals(1, bound.getObjectRights().size());
        assertEquals(2, admin.getActivitiesByFormId(formId).size());

        // Removing the binding sets the form's proc info id back to 0 and leaves no binding data.
        admin.deleteBinding(formId);
        assertEquals(0, admin.getFormVOById(formId).getProcInfoId());
        assertEquals(0, admin.getBindingData(formId).size());
    }

    /** One draft template and two attachment templates on a form set. */
    public void testDraftAndAttachments() throws Exception {
        MissiveAdminLocal admin = admin();
        int formsetId = savedForm("form").getFormsetId().intValue();
        FormDraftOfFormSetVO draft = new FormDraftOfFormSetVO();
        draft.setFormSetId(formsetId);
        draft.setFilename("draft.doc");
        admin.setDraftToFormSet(draft);
        assertEquals("draft.doc", admin.getDraftFromFormSet(formsetId).getFilename());
        for (int i = 1; i <= 2; i++) {
            FormAttachmentOfFormSetVO att = new FormAttachmentOfFormSetVO();
            att.setFormSetId(formsetId);
            att.setFilename("att" + i + ".doc");
            admin.addAttachmentToFormSet(att);
        }
        assertEquals(2, admin.getAttachmentFromFormSet(formsetId).size());
        // An unknown formset id gives null rather than an empty list.
        assertNull(admin.getAttachmentFromFormSet(-1));
        // Removal takes the formset id and drops every attachment of the set, which leaves an
        // empty list, not null.
        admin.removeAttachmentFromFormSet(formsetId);
        assertEquals(0, admin.getAttachmentFromFormSet(formsetId).size());
        admin.removeDraftFromFormSet(formsetId);
        assertNull(admin.getDraftFromFormSet(formsetId));
    }
}
