/*
 * Exercises form-to-form data mappings and the processing screen's UI configuration through
 * MissiveAdminLocal. publishedFormset saves and publishes a minimal set with one "title" field and
 * no folder. maps pairs each source name with the name plus "_aim". testDocTransfer saves a
 * mapping between two such sets, then saves it again with fewer pairs to show that the pairs are
 * replaced. testUIConfigure works on buttons that button ties to formset 1501, all under the
 * parent "toolbar".
 */
package com.mimelor.platform.missive.session.missiveadmin.ejb;

import java.util.ArrayList;

import com.mimelor.platform.missive.vo.DocTransferBaseVO;
import com.mimelor.platform.missive.vo.DocTransferMapVO;
import com.mimelor.platform.missive.vo.FormDataVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.UIConfigureVO;

/**
 * Form-to-form data mappings, the processing screen's UI configuration, through MissiveAdmin.
 */
public class MissiveAdminTransferUiTest extends AbstractMissiveAdminTestCase {

    /**
     * Returns the formset id, not the form id, because the mapping refers to form sets.
     */
    private int publishedFormset(String name) throws Exception {
        FormVO form = new FormVO();
        form.setFormSetName(name);
        FormDataVO data = new FormDataVO();
        data.setName("title");
        form.getFormDatas().add(data);
        int formsetId = admin().saveForm(form).getFormsetId().intValue();
        admin().publishFormset(formsetId);
        return formsetId;
    }

    private ArrayList maps(String[] names) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < names.length; i++) {
            DocTransferMapVO map = new DocTransferMapVO();
            map.setOriDataName(names[i]);
            // For example, "title" maps to "title_aim".
            map.setAimDataName(names[i] + "_aim");
            list.add(map);
        }
        return list;
    }

    /** A mapping from one published form set to another with two data pairs; saved again with one. */
    public void testDocTransfer() throws Exception {
        MissiveAdminLocal admin = admin();
        int ori = publishedFormset("ori");
        int aim = publishedFormset("aim");
        DocTransferBaseVO base = new DocTransferBaseVO();
        base.setName("transfer");
        base.setOriFormsetId(ori);
        base.setAimFormsetId(aim);
        // Saves the base together with its two pairs and returns the new base id.
        int baseId = admin.saveDocTransfer(base, maps(new String[] { "title", "number" }));

        assertEquals(1, admin.getDocTransferBaseList(ori).size());
        assertEquals(2, admin.getDocTransferMapList(baseId).size());
        DocTransferBaseVO read = admin.getDocTransferBase(baseId);
        // The base read back carries the target set's name, filled in from the aim formset id.
        assertEquals("aim", read.getAimFormsetName());
        assertEquals(2, read.getDocTransferMapList().size());

        read.setName("transfer renamed");
        // The base read back keeps its id, so saving it updates the same base and its pairs go
        // from two to one.
        assertEquals(baseId, admin.saveDocTransfer(read, maps(new String[] { "title" })));
        assertEquals(1, admin.getDocTransferMapList(baseId).size());
        assertEquals("transfer renamed", admin.getDocTransferBase(baseId).getName());
    }

    private UIConfigureVO button(String name, int priority) {
        UIConfigureVO vo = new UIConfigureVO();
        vo.setName(name);
        vo.setTitle(name);
        // Priority is held as a string.
        vo.setPriority(String.valueOf(priority));
        vo.setFormsetId(1501);
        return vo;
    }

    /** Two buttons under one parent, one more saved alone, a taken name detected, one deleted. */
    public void testUIConfigure() throws Exception {
        MissiveAdminLocal admin = admin();
        ArrayList buttons = new ArrayList();
        buttons.add(button("send", 1));
        buttons.add(button("save", 2));
        // Saves both buttons under the parent "toolbar" and returns how many were saved.
        assertEquals(2, admin.saveUIConfigures(buttons, "toolbar", 1501));
        // A null name lists every child of the parent.
        assertEquals(2, admin.getUIConfiguresByParentId("toolbar", null, 1501).size());

        UIConfigureVO print = button("print", 3);
        print.setParentId("toolbar");
        // The same check answers false before the save and true after it.
        assertFalse(admin.existSameUIConfigureVO(print));
        assertEquals(1, admin.saveUIConfigureVO(print));
        assertTrue(admin.existSameUIConfigureVO(print));
        // Naming "print" narrows the list to that one button, whose id is needed below.
        UIConfigureVO read = (UIConfigureVO) admin.getUIConfiguresByParentId("toolbar", "print", 1501).get(0);
        assertEquals("print", admin.getUIConfigureVOByVOId(read.getId()).getTitle());

        // Deletion reports one row, which leaves the two buttons saved earlier.
        assertEquals(1, admin.deleteUIConfigureVOByVOByVOId(read.getId()));
        assertNull(admin.getUIConfigureVOByVOId(read.getId()));
        assertEquals(2, admin.getUIConfiguresByParentId("toolbar", null, 1501).size());
    }
}
