/*
 * Each test saves a small set of rows through the local MissiveAdmin proxy, reads them back by id,
 * account, organisation or type, pages through them, changes one and deletes some. Counts are
 * checked after each step. Exact counts assume no rows of the same account, organisation or type
 * remain from earlier runs, while totals across all rows are only checked as lower bounds.
 */
package com.mimelor.platform.missive.session.missiveadmin.ejb;

import java.util.ArrayList;
import java.util.Map;

import javax.ejb.EJBException;

import com.mimelor.platform.missive.vo.KeywordStoreVO;
import com.mimelor.platform.missive.vo.KeywordVO;
import com.mimelor.platform.missive.vo.OpinionVO;
import com.mimelor.platform.missive.vo.OptionListVO;
import com.mimelor.platform.missive.vo.OrgBookVO;
import com.mimelor.platform.missive.vo.StampVO;
import com.mimelor.platform.missive.vo.TemplateVO;

/**
 * Stamps, opinion phrases, keywords and option lists, document templates, org books,
 * through MissiveAdmin (raw SQL in MissiveAdminDAO).
 */
public class MissiveAdminDictionaryTest extends AbstractMissiveAdminTestCase {

    /** Two stamps of one account, paged, renamed, deleted as a group. */
    public void testStamps() throws Exception {
        MissiveAdminLocal admin = admin();
        for (int i = 1; i <= 2; i++) {
            StampVO vo = new StampVO();
            vo.setName("stamp " + i);
            vo.setAccount("stamp.owner");
            vo.setFilePath("stamp/stamp" + i + ".gif");
            vo.setPriority(String.valueOf(i));
            // Saving a VO without an id inserts a row; the same call on a VO read back updates it.
            admin.saveStamp(vo);
        }
        assertEquals(2, admin.getStampNumByAccount("stamp.owner"));
        // The total covers every account, so only a lower bound holds.
        assertTrue(admin.getStampTotalNum() >= 2);
        ArrayList list = admin.getStampListByAccount(1, 10, "stamp.owner");
        assertEquals(2, list.size());
        StampVO first = (StampVO) list.get(0);
        assertEquals("stamp 1", first.getName());
        // With two rows, arguments (2, 2) return one row.
        assertEquals(1, admin.getStampListByAccount(2, 2, "stamp.owner").size());
        first.setName("stamp one");
        admin.saveStamp(first);
        assertEquals("stamp one", admin.getStampByID(first.getId()).getName());
        StampVO second = (StampVO) list.get(1);
        // The return value is the number of rows deleted, 2 here.
        assertEquals(2, admin.deleteStampGroup(new int[] { first.getId(), second.getId() }));
        assertEquals(0, admin.getStampNumByAccount("stamp.owner"));
    }

    /** Opinion phrases of an account, a keyword store with two keywords, two options of one type. */
    public void testDictionaries() throws Exception {
        MissiveAdminLocal admin = admin();
        for (int i = 1; i <= 2; i++) {
            OpinionVO vo = new OpinionVO();
            vo.setAccount("phrase.owner");
            vo.setControl((short) 0);
            vo.setContent("agreed " + i);
            vo.setPriority(String.valueOf(i));
            admin.saveOpinion(vo);
        }
        // Counted by account and control value 0, the value each phrase was saved with.
        assertEquals(2, admin.getOpinionTotalNum("phrase.owner", (short) 0));
        ArrayList opinions = admin.getOpinionsByAccount("phrase.owner");
        assertEquals(2, opinions.size());
        // getOpinionsByAccount yields maps, with the id under opinion_id as an Integer.
        int opinionId = ((Integer) ((Map) opinions.get(0)).get("opinion_id")).intValue();
        assertEquals("agreed 1", admin.getOpinionByID(opinionId).getContent());
        // With two phrases, arguments (2, 2) return one row.
        assertEquals(1, admin.getOpinionList(2, 2, "phrase.owner", (short) 0).size());
        admin.deleteOpinion(opinionId);
        // One phrase, agreed 2, remains after the delete.
        assertEquals(1, admin.getOpinionsByAccount("phrase.owner").size());

        KeywordStoreVO store = new KeywordStoreVO();
        store.setName("store");
        admin.saveKeywordStore(store);
        // The new store's id is found by name in the full list; a later match overrides an earlier
        // one, and 0 stays if none matches.
        int storeId = 0;
        ArrayList stores = admin.getKeywordStoreList();
        for (int i = 0; i < stores.size(); i++) {
            if ("store".equals(((KeywordStoreVO) stores.get(i)).getName())) {
                storeId = ((KeywordStoreVO) stores.get(i)).getId();
            }
        }
        assertEquals("store", admin.getKeywordStoreByID(storeId).getName());
        for (int i = 1; i <= 2; i++) {
            KeywordVO kw = new KeywordVO();
            kw.setStoreId(storeId);
            kw.setName("keyword " + i);
            kw.setOrderId(i);
            kw.setType((short) 1);
            admin.saveKeyword(kw);
        }
        ArrayList keywords = admin.getFirstKeywordListByStore(storeId);
        assertEquals(2, keywords.size());
        // The second entry is expected to be keyword 2, the one saved with order 2.
        int keywordId = ((KeywordVO) keywords.get(1)).getId();
        assertEquals("keyword 2", admin.getKeywordByID(keywordId).getName());
        assertEquals(1, admin.getKeywordByName("keyword 1").size());
        admin.deleteKeywordGroup(new int[] { keywordId });
        assertEquals(1, admin.getFirstKeywordListByStore(storeId).size());
        admin.deleteKeywordStore(storeId);
        // Reading a deleted store surfaces as EJBException through the proxy.
        try {
            admin.getKeywordStoreByID(storeId);
            fail("a deleted keyword store was read");
        } catch (EJBException expected) {
        }

        // the row named "type" declares the option type, the others are its options
        int before = admin.getOptionNum();
        // i = 0 saves the row named type; i = 1 and 2 save its options level 1 and level 2, all
        // with pid 1001.
        for (int i = 0; i <= 2; i++) {
            OptionListVO option = new OptionListVO();
            option.setType("urgency");
            option.setName(i == 0 ? "type" : "level " + i);
            option.setContent("level " + i);
            option.setOrderNum(i);
            option.setPid("1001");
            admin.saveOption(option);
        }
        ArrayList options = admin.getOptionListByType("urgency");
        // Two rows: the type row is left out of the options of its type.
        assertEquals(2, options.size());
        assertEquals(before + 3, admin.getOptionNum());
        ArrayList types = admin.getOptionTypeList();
        // The newest type is expected last in the type list.
        assertEquals("urgency", ((OptionListVO) types.get(types.size() - 1)).getType());
        int optionId = ((OptionListVO) options.get(0)).getId();
        assertEquals("level 1", admin.getOptionByID(optionId).getName());
        assertEquals("1001", admin.getOptionByID(optionId).getPid());
        // Deleting level 1 leaves only level 2.
        admin.deleteOptionGroup(new int[] { optionId });
        assertEquals(1, admin.getOptionListByType("urgency").size());
    }

    /** Two templates of one organisation and form set; listed, paged by form set, deleted. */
    public void testTemplates() throws Exception {
        MissiveAdminLocal admin = admin();
        for (int i = 1; i <= 2; i++) {
            TemplateVO vo = new TemplateVO();
            vo.setName("template " + i);
            vo.setFilePath("template/template" + i + ".doc");
            vo.setOrgId(1101);
            vo.setFormsetId(1111);
            vo.setUseFlag((short) 1);
            admin.saveTemplate(vo);
        }
        // the count and the page select by form set, whatever the parameter's name
        assertEquals(2, admin.getTemplateTotalNum(1111));
        ArrayList list = admin.getTemplateListByOrgId(1101);
        assertEquals(2, list.size());
        // Two templates and arguments (2, 2) give a page whose first row is template 2.
        assertEquals("template 2", ((TemplateVO) admin.getTemplateList(2, 2, 1111).get(0)).getName());
        assertEquals(2, admin.getTemplateListByFormsetId(1111).size());
        int id = ((TemplateVO) list.get(0)).getId();
        assertEquals("template/template1.doc", admin.getTemplateByID(id).getFilePath());
        // Deleting one template leaves one counted for form set 1111.
        admin.deleteTemplate(id);
        assertEquals(1, admin.getTemplateTotalNum(1111));
    }

    /** Two org books of one organisation, paged, renamed, deleted as a group. */
    public void testOrgBooks() throws Exception {
        MissiveAdminLocal admin = admin();
        for (int i = 1; i <= 2; i++) {
            OrgBookVO vo = new OrgBookVO();
            vo.setName("book " + i);
            vo.setOrgId(1301);
            vo.setPriority(i);
            vo.setAddress("street " + i);
            admin.saveOrgBook(vo);
        }
        // Counted by organisation 1301; the overall total is again only a lower bound.
        assertEquals(2, admin.getOrgBookNumByOrg(1301));
        assertTrue(admin.getOrgBookTotalNum() >= 2);
        ArrayList list = admin.getOrgBookListByOrg(1301);
        assertEquals(2, list.size());
        // The paged overload with (2, 2) over two books returns one.
        assertEquals(1, admin.getOrgBookListByOrg(2, 2, 1301).size());
        OrgBookVO first = (OrgBookVO) list.get(0);
        first.setName("book one");
        admin.saveOrgBook(first);
        assertEquals("book one", admin.getOrgBookByID(first.getId()).getName());
        int[] ids = new int[] { first.getId(), ((OrgBookVO) list.get(1)).getId() };
        // Both books go in one call, leaving the organisation with none.
        admin.deleteOrgBookGroup(ids);
        assertEquals(0, admin.getOrgBookNumByOrg(1301));
    }
}
