/*
 * Data-access layer for document administration, working through the SQLUtil singleton. It reads
 * and writes stamps, opinions, keyword stores, templates, option lists, document serial numbers,
 * organisation books, document-transfer mappings, UI configuration and the flow and form metadata.
 * Most methods build a table name, a where clause with ? placeholders and an ArrayList of
 * parameters, call SQLUtil, and wrap each returned row Map in a value object. Most save methods
 * insert when the VO id is 0 or below, taking a new id from SequenceFactory, and update otherwise.
 * Lookups by id of flows, forms, formsets, process versions and folders go through the
 * CacheManager given to setCacheManager, which quickUpdateProc also evicts from as it writes.
 * Document numbers come from the synchronized fetchDocSerial, which reuses recycled or retired
 * numbers kept in mv_doc_num and otherwise advances cur_value past reserved numbers.
 */
package com.mimelor.platform.missive.dao;

import com.mimelor.common.util.KeyGenerator;
import com.mimelor.common.util.Page;
import com.mimelor.common.util.SQLUtil;
import com.mimelor.platform.missive.domain.logic.CacheManager;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.MissiveAdminDAOSysException;
import com.mimelor.platform.missive.util.DatabaseName;
import com.mimelor.platform.missive.util.SequenceFactory;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.AddressBookObjectVO;
import com.mimelor.platform.missive.vo.AppFolderVO;
import com.mimelor.platform.missive.vo.ButtonObjectVO;
import com.mimelor.platform.missive.vo.CheckBoxObjectVO;
import com.mimelor.platform.missive.vo.ComboBoxObjectVO;
import com.mimelor.platform.missive.vo.DateObjectVO;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.DocNumVO;
import com.mimelor.platform.missive.vo.DocSerialVO;
import com.mimelor.platform.missive.vo.DocTransferBaseVO;
import com.mimelor.platform.missive.vo.DocTransferMapVO;
import com.mimelor.platform.missive.vo.FlowVO;
import com.mimelor.platform.missive.vo.FormDataVO;
import com.mimelor.platform.missive.vo.FormObjectVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.FormsetVO;
import com.mimelor.platform.missive.vo.HTMLEditor;
import com.mimelor.platform.missive.vo.HiddenObjectVO;
import com.mimelor.platform.missive.vo.HyperLinkObjectVO;
import com.mimelor.platform.missive.vo.JavascriptObjectVO;
import com.mimelor.platform.missive.vo.KeywordObjectVO;
import com.mimelor.platform.missive.vo.KeywordStoreVO;
import com.mimelor.platform.missive.vo.KeywordVO;
import com.mimelor.platform.missive.vo.LabelObjectVO;
import com.mimelor.platform.missive.vo.LineObjectVO;
import com.mimelor.platform.missive.vo.MultiChooserObjectVO;
import com.mimelor.platform.missive.vo.NestJspObjectVO;
import com.mimelor.platform.missive.vo.OpinionListObjectVO;
import com.mimelor.platform.missive.vo.OpinionObjectVO;
import com.mimelor.platform.missive.vo.OpinionVO;
import com.mimelor.platform.missive.vo.OptionListVO;
import com.mimelor.platform.missive.vo.OrgBookVO;
import com.mimelor.platform.missive.vo.OrgObjectVO;
import com.mimelor.platform.missive.vo.PictureObjectVO;
import com.mimelor.platform.missive.vo.PopupObjectVO;
import com.mimelor.platform.missive.vo.ProcInfoVO;
import com.mimelor.platform.missive.vo.RadioObjectVO;
import com.mimelor.platform.missive.vo.SerialObjectVO;
import com.mimelor.platform.missive.vo.SignObjectVO;
import com.mimelor.platform.missive.vo.StampVO;
import com.mimelor.platform.missive.vo.TemplateVO;
import com.mimelor.platform.missive.vo.TextObjectVO;
import com.mimelor.platform.missive.vo.UIConfigureVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The only fields are the debug flag and the injected cache manager, so the object holds no
 * per-request state. Its synchronized numbering methods serialise calls made on this same instance
 * in this JVM only; another instance or another process is not blocked by that lock.
 */
public class MissiveAdminDAO {
    /**
     * True only when the system property excellence.oa.debug is exactly "true". It is read once
     * when the DAO is built and only gates the System.out traces of participant SQL in
     * quickUpdateProc.
     */
    private boolean debug= (System.getProperty("excellence.oa.debug")!=null) && System.getProperty("excellence.oa.debug").equals("true");
    /**
     * Injected through setCacheManager and null until then. Every cached lookup by id (flow, form,
     * formset, process version, folder) and the eviction step of quickUpdateProc dereferences it,
     * so the setter must run before any of those calls.
     */
    private CacheManager cacheManager;
	/**
	 * Reads three optional string entries from conditions: page (default 1), page_size (default
	 * 999) and id, a flow id that narrows mv_proc_info to one flow. A non-numeric entry makes
	 * parseInt throw, which the catch turns into MissiveAdminDAOSysException. Versions come newest
	 * first because proc_id is sorted descending.
	 */
	public Page getProcInfoesByFlowId(HashMap conditions) {
        int pageSize = 999;
        int currentPage = 1;
        int totalNum = 0;
        // Stays empty: the flow id is appended to the SQL text as a parsed number rather than
        // bound, so queryPageInfo receives no parameters.
        ArrayList param = new ArrayList();
        try {
            if (conditions.get("page") != null) {
                currentPage = Integer.parseInt((String) conditions.get("page"));
            }
            if (conditions.get("page_size") != null) {
                pageSize = Integer.parseInt((String) conditions.get("page_size"));
            }

            String sql = "select p.* from mv_proc_info p";

            if (conditions.get("id") != null) {
                // Parsing to int before concatenation means only a number reaches the SQL string;
                // without an id, every version of every flow is paged.
                int id = Integer.parseInt((String) conditions.get("id"));
                sql += " where flow_id= " + id;
            }
            sql += " order by proc_id desc";
            // Turns the page number into a 1-based inclusive window of pageSize rows. Page 3 with
            // size 20 gives start 41 and end 60; the defaults give rows 1 to 999.
            int start = ((currentPage - 1) * pageSize) + 1;
            int end = start + pageSize - 1;

            // The returned map carries the rows of this page under pageList and the unpaged row
            // count under pageTotal. Both keys are read below, and a missing one ends in the catch
            // with a cast or null error.
            Map resultMap = SQLUtil.getInstance().queryPageInfo(sql,param,start,end);

            ArrayList result = (ArrayList) resultMap.get("pageList");
            totalNum = ((Integer) resultMap.get("pageTotal")).intValue();

            // 转化为VO
            java.util.List vos = new java.util.ArrayList();
            ProcInfoVO vo = null;
            Map data = null;
            // Each row map becomes one ProcInfoVO in query order; no binding counts are filled
            // here, unlike the int overload.
            int n = result.size();
            for (int i = 0; i < n; i++) {
                data = (Map) result.get(i);
                vo = new ProcInfoVO(data);
                vos.add(vo);
            }
            // Page receives the requested size and page number together with the full total, so it
            // can work out the page count itself.
            return new Page(vos, pageSize, totalNum, currentPage);
        } catch (Exception e) {
            e.printStackTrace();
            throw new MissiveAdminDAOSysException(e.getMessage());
        }
    }
    
    /**
     * 获取流程模板的所有版本
     */
    public ArrayList getProcInfoesByFlowId(int flowId) throws Exception {
        // Unpaged variant for one flow: every mv_proc_info row of flowId, newest proc_id first.
        // Each row gets a binding count, the number of mv_form rows whose procinfo_id points at
        // that version, which costs one extra count query per version. Errors propagate as checked
        // exceptions instead of being wrapped.
        ArrayList arts = new ArrayList();
        arts.add(new Integer(flowId));

        List list = SQLUtil.getInstance().getRecordList("mv_proc_info", "flow_id=?", "order by proc_id desc", arts);
        ArrayList pageList = new ArrayList();
        Map result = null;
        ProcInfoVO vo = null;
        if (list != null) {

            Iterator it = list.iterator();
            while (it.hasNext()) {
                result = (Map) it.next();
                vo = new ProcInfoVO(result);
                // 看版本是否被绑定
                arts.clear();
                arts.add(new Integer(vo.getId()));
                vo.setBindingCount(SQLUtil.getInstance().getRecordCount("mv_form", "procinfo_id=?", arts));

                pageList.add(vo);

            }

            return pageList;
        } else {
            return pageList;
        }
    }
    /**
     * Paged list of the form versions of one formset, newest form_id first. Paging works as in the
     * HashMap variant of getProcInfoesByFlowId: page 2 with page_size 10 gives rows 11 to 20. Each
     * FormVO also gets instCount, the number of mv_formset_inst rows created from that version.
     */
    public Page getFormsByFormSetId(HashMap map) {
        int pageSize = 999;
        int currentPage = 1;
        int totalNum = 0;
        ArrayList param = new ArrayList();
        try {
            String sql = "select f.* from mv_form f";

            if (map.get("id") != null) {
                int id = Integer.parseInt((String) map.get("id"));
                sql += " where formset_id = " + id;
            }
            sql += " order by form_id desc";
            if (map.get("page") != null) {
                currentPage = Integer.parseInt((String) map.get("page"));
            }
            if (map.get("page_size") != null) {
                pageSize = Integer.parseInt((String) map.get("page_size"));
            }

            int start = ((currentPage - 1) * pageSize) + 1;
            int end = start + pageSize - 1;

            Map resultMap = SQLUtil.getInstance().queryPageInfo(sql, param, start, end);

            ArrayList result = (ArrayList) resultMap.get("pageList");
            totalNum = ((Integer) resultMap.get("pageTotal")).intValue();

            // 转化为VO
            List vos = new ArrayList();
            FormVO vo = null;
            Map data = null;
            int n = result.size();
            for (int i = 0; i < n; i++) {
                data = (Map) result.get(i);
                vo = new FormVO(data);
                // param was still empty when queryPageInfo ran above; only afterwards is it reused
                // to bind each form id for the per-row count.
                param.clear();
                param.add(new Integer(vo.getId()));
                vo.setInstCount(SQLUtil.getInstance().getRecordCount("mv_formset_inst", "form_id=?", param));
                vos.add(vo);
            }
            return new Page(vos, pageSize, totalNum, currentPage);
        } catch (Exception e) {
            e.printStackTrace();
            throw new MissiveAdminDAOSysException(e.getMessage());
        }

    }

    /**
     * 获取表单模板的所有版本
     */
    public ArrayList getFormsByFormSetId(int formSetId) throws Exception {
        // Unpaged counterpart for one formset. Like the proc-info overload, it returns an empty
        // list, never null, and lets exceptions propagate.
        ArrayList arts = new ArrayList();
        arts.add(new Integer(formSetId));

        List list = SQLUtil.getInstance().getRecordList("mv_form", "formset_id=?", "order by form_id desc", arts);
        ArrayList pageList = new ArrayList();
        Map result = null;
        FormVO vo = null;
        if (list != null) {

            Iterator it = list.iterator();
            while (it.hasNext()) {
                result = (Map) it.next();
                vo = new FormVO(result);
                // 统计该版本的实例数
                arts.clear();
                arts.add(new Integer(vo.getId()));
                vo.setInstCount(SQLUtil.getInstance().getRecordCount("mv_formset_inst", "form_id=?", arts));

                pageList.add(vo);

            }

            return pageList;
        } else {
            return pageList;
        }
    }

    public StampVO getStampByID(int id) throws Exception {
        StampVO vo = null;
        ArrayList arts = new ArrayList();
        arts.add(new Integer(id));

        // The row map from getRecordInfo is handed to the StampVO constructor as it comes, the
        // same pattern every get*ByID reader below follows.
        Map result = SQLUtil.getInstance().getRecordInfo("mv_stamp", "stamp_id=?", arts);
        vo = new StampVO(result);
        return vo;
    }

    public ArrayList getStampList(int start, int end) throws Exception {
        // Passes the row window straight to getPageRecordList with no filter or ordering; pair it
        // with getStampTotalNum to page. Unlike the form and proc lists above, this and the other
        // list readers below return null, not an empty list, when SQLUtil returns null.
        ArrayList list = SQLUtil.getInstance().getPageRecordList("mv_stamp", null, null, null, start, end);
        ArrayList pageList = null;
        Map result = null;
        StampVO vo = null;
        if (list != null) {
            pageList = new ArrayList();

            Iterator it = list.iterator();
            while (it.hasNext()) {
                result = (Map) it.next();
                vo = new StampVO(result);
                pageList.add(vo);
            }

            return pageList;
        } else {
            return pageList;
        }
    }

    /**
     * Stamps of one account only, in ascending priority, for the same start/end window;
     * getStampNumByAccount gives the matching total.
     */
    public ArrayList getStampListByAccount(int start, int end, String account) throws Exception {
        ArrayList arts = new ArrayList();
        arts.add(account);
        ArrayList list = SQLUtil.getInstance().getPageRecordList("mv_stamp", "account=?",
                "order by priority asc", arts, start, end);
        ArrayList pageList = null;
        Map result = null;
        StampVO vo = null;
        if (list != null) {
            pageList = new ArrayList();

            Iterator it = list.iterator();
            while (it.hasNext()) {
                result = (Map) it.next();
                vo = new StampVO(result);
                pageList.add(vo);
            }

            return pageList;
        } else {
            return pageList;
        }
    }

    /**
     * Total over the whole table, matching the unfiltered getStampList.
     */
    public int getStampTotalNum() throws Exception {
        return SQLUtil.getInstance().getRecordCount("mv_stamp", null, null);
    }

    public int getStampNumByAccount(String account) throws Exception {
        ArrayList arts = new ArrayList();
        arts.add(account);
        return SQLUtil.getInstance().getRecordCount("mv_stamp", "account=?", arts);
    }

    /**
     * Insert-or-update keyed on the VO id. An id of 0 or below marks a new stamp, which takes the
     * next value of the STAMP sequence as its stamp_id, written as a string into the map from
     * getMap only. The method returns insert's result rather than the new id. An existing id
     * updates every column in the map for that stamp_id.
     */
    public int saveStamp(StampVO vo) throws Exception {
        Map data = vo.getMap();
        int id = vo.getId();
        if (id <= 0) {
            id = SequenceFactory.getSequenceDao("STAMP").getNextId();
            data.put("stamp_id", String.valueOf(id));

            return SQLUtil.getInstance().insert("mv_stamp", data);
        } else {
            ArrayList arts = new ArrayList();
            arts.add(new Integer(id));

            return SQLUtil.getInstance().update("mv_stamp", data, "stamp_id=?", arts);
        }
    }

    /**
     * Returns the count reported by SQLUtil.delete; an id with no row matches nothing.
     */
    public int deleteStamp(int id) throws Exception {
        ArrayList arts = new ArrayList();
        arts.add(new Integer(id));
        return SQLUtil.getInstance().delete("mv_stamp", "stamp_id=?", arts);
    }

    /**
     * Bulk delete in one statement: one ? per id inside an in-list, with ids bound in array order.
     * The array needs at least one element, because the closing step removes the trailing comma
     * after the last placeholder.
     */
    public int deleteStamp(int[] id) throws Exception {
        ArrayList arts = new ArrayList();
        StringBuffer whereSql = new StringBuffer("stamp_id in(");
        for (int i = 0; i < id.length; i++) {
            whereSql.append("?,");
            arts.add(new Integer(id[i]));
        }
        // For ids {4, 7, 9} the buffer reads stamp_id in(?,?,?, at this point. Dropping the last
        // comma and closing gives stamp_id in(?,?,?) with params [4, 7, 9].
        whereSql.deleteCharAt(whereSql.length() - 1);
        whereSql.append(")");

        return SQLUtil.getInstance().delete("mv_stamp", whereSql.toString(), arts);
    }

    public OpinionVO getOpinionByID(int id) throws Exception {
        ArrayList arts = new ArrayList();
        arts.add(new Integer(id));
        Map result = SQLUtil.getInstance().getRecordInfo("mv_opinion", "opinion_id=?", arts);
        OpinionVO vo = new OpinionVO(result);
        return vo;
    }

    /**
     * Two scopes share mv_opinion. A null account selects the shared entries (control=1); any
     * other value selects that account's personal entries (control=0). Unlike the other list
     * readers, it returns the raw row maps ordered by priority, not OpinionVOs.
     */
    public ArrayList getOpinionsByAccount(String strAccount) throws Exception {
        ArrayList arrList = null;
        String strWhere = "";
        ArrayList arts = new ArrayList();
        if (strAccount == null) {
            strWhere = " control=1";
        } else {
            strWhere = " control=0 and account=?";
            arts.add(strAccount);
        }
        arrList = SQLUtil.getInstance().getRecordList("mv_opinion", strWhere, " order by priority ", arts);
        return arrList;
    }

    /**
     * The where clause depends on control. 0 means personal opinions and adds the account, so
     * control 0 with account a1 binds [0, a1]. Any other control binds only the control value and
     * ignores account. Rows are ordered by priority and cut to the start/end window.
     */
    public ArrayList getOpinionList(int start, int end,
            String account, short control) throws Exception {
        ArrayList arts = new ArrayList();
        arts.add(new Short(control));
        String whereSql = "control=?";
        if (control == 0) {
            whereSql = "control=? and account=?";
            arts.add(account);
        }
        String orderSql = " order by priority ";

        ArrayList list = SQLUtil.getInstance().getPageRecordList("mv_opinion", whereSql, orderSql, arts, start, end);
        ArrayList pageList = null;
        Map result = null;
        OpinionVO vo = null;
        if (list != null) {
            pageList = new ArrayList();

            Iterator it = list.iterator();
            while (it.hasNext()) {
                result = (Map) it.next();
                vo = new OpinionVO(result);
                pageList.add(vo);
            }

            return pageList;
        } else {
            return pageList;
        }
    }

    /**
     * Builds exactly the same where clause and parameters as getOpinionList, so the total agrees
     * with the paged rows for the same account and control.
     */
    public int getOpinionTotalNum(String account, short control) throws Exception {
        ArrayList arts = new ArrayList();
        arts.add(new Short(control));
        String whereSql = "control=?";
        if (control == 0) {
            whereSql = "control=? and account=?";
            arts.add(account);
        }
        return SQLUtil.getInstance().getRecordCount("mv_opinion", whereSql, arts);
    }

    /**
     * Same insert-or-update rule as saveStamp, with ids from the OPINION sequence; the return
     * value is the SQLUtil result in both branches.
     */
    public int saveOpinion(OpinionVO vo) throws Exception {
        Map data = vo.getMap();
        int id = vo.getId();
        if (id <= 0) {
            id = SequenceFactory.getSequenceDao("OPINION").getNextId();
            data.put("opinion_id", String.valueOf(id));

            return SQLUtil.getInstance().insert("mv_opinion", data);
        } else {
            ArrayList arts = new ArrayList();
            arts.add(new Integer(id));

            return SQLUtil.getInstance().update("mv_opinion", data, "opinion_id=?", arts);
        }
    }

    public int deleteOpinion(int id) throws Exception {
        ArrayList arts = new ArrayList();
        arts.add(new Integer(id));
        return SQLUtil.getInstance().delete("mv_opinion", "opinion_id=?", arts);
    }

    /**
     * Bulk form of deleteOpinion; it needs a non-empty array for the same trailing-comma reason as
     * deleteStamp(int[]).
     */
    public int deleteOpinion(int[] id) throws Exception {
        ArrayList arts = new ArrayList();
        StringBuffer whereSql = new StringBuffer("opinion_id in(");
        for (int i = 0; i < id.length; i++) {
            whereSql.append("?,");
            arts.add(new Integer(id[i]));
        }
        whereSql.deleteCharAt(whereSql.length() - 1);
        whereSql.append(")");

        return SQLUtil.getInstance().delete("mv_opinion", whereSql.toString(), arts);

    }

    /*
     * 关键字库操作++++++++++++++++++++++++++++
     */
    public KeywordStoreVO getKeywordStoreByID(int id) throws Exception {
        // Reads one keyword store by store_id; the keywords that belong to it are not loaded here.
        ArrayList arts = new ArrayList();
        arts.add(new Integer(id));

        Map result = SQLUtil.getInstance().getRecordInfo("mv_keyword_store", "store_id=?", arts);
        KeywordStoreVO vo = new KeywordStoreVO(result);
        return vo;
    }

    /**
     * Every keyword store, unfiltered and in the order the database returns them; the result is
     * null only when SQLUtil returns null.
     */
    public ArrayList getKeywordStoreList() throws Exception {
        ArrayList list = SQLUtil.getInstance().getRecordList("mv_keyword_store", null, null, null);
        ArrayList pageList = null;
        Map result = null;
        KeywordStoreVO vo = null;
        if (list != null) {
            pageList = new ArrayList();

            Iterator it = list.iterator();
            while (it.hasNext()) {
                result = (Map) it.next();
                vo = new KeywordStoreVO(result);
                pageList.add(vo);
            }

            return pageList;
        } else {
            return pageList;
        }
    }

    /**
     * An insert returns the new store_id taken from the KEYWORD_STORE sequence, while an update
     * returns SQLUtil.update's result. Callers can treat the value as an id only after an insert.
     */
    public int saveKeywordStore(KeywordStoreVO vo) throws Exception {
        Map data = vo.getMap();
        int id = vo.getId();
        if (id <= 0) {
            id = SequenceFactory.getSequenceDao("KEYWORD_STORE").getNextId();
            data.put("store_id", String.valueOf(id));
            SQLUtil.getInstance().insert("mv_keyword_store", data);
            return id;
        } else {
            ArrayList arts = new ArrayList();
            arts.add(new Integer(id));

            return SQLUtil.getInstance().update("mv_keyword_store", data, "store_id=?", arts);
        }
    }

    public int deleteKeywordStore(int id) throws Exception {
        ArrayList arts = new ArrayList();
        arts.add(new Integer(id));
        return SQLUtil.getInstance().delete("mv_keyword_store", "store_id=?", arts);
    }

    /**
     * Group delete of stores by id. This statement touches only mv_keyword_store; it does not
     * delete the mv_keyword rows whose store_id points at the removed stores.
     */
    public int deleteKeywordStoreGroup(int[] id) throws Exception {

        ArrayList arts = new ArrayList();
        StringBuffer whereSql = new StringBuffer("store_id in(");
        for (int i = 0; i < id.length; i++) {
            whereSql.append("?,");
            arts.add(new Integer(id[i]));
        }
        whereSql.deleteCharAt(whereSql.length() - 1);
        whereSql.append(")");

        return SQLUtil.getInstance().delete("mv_keyword_store", whereSql.toString(), arts);
    }

    /*
     * 关键字操作+++++++++++++++++++++++++++++++
     */
    public KeywordVO getKeywordByID(int id) throws Exception {
        // Loads the keyword, then its direct children: the mv_keyword rows whose parent_id equals
        // this id, in order_id order. arts holds the same single id for both queries. Only one
        // level is read, so grandchildren are not included. subList stays null when getRecordList
        // returns null.
        ArrayList arts = new ArrayList();
        arts.add(new Integer(id));

        Map result = SQLUtil.getInstance().getRecordInfo("mv_keyword", "keyword_id=?", arts);
        KeywordVO vo = new KeywordVO(result);

        ArrayList list = SQLUtil.getInstance().getRecordList("mv_keyword", "parent_id=?", "order by order_id", arts);
        ArrayList subList = null;
        KeywordVO subVo = null;
        if (list != null) {
            subList = new ArrayList();

            Iterator it = list.iterator();
            while (it.hasNext()) {
                // result is reused for child rows; the parent VO was already built from the first
                // map.
                result = (Map) it.next();
                subVo = new KeywordVO(result);
                subList.add(subVo);
            }
        }
        vo.setSubList(subList);

        return vo;
    }

    /**
     * The name is bound as-is to LIKE, so the caller supplies any % or _ wildcards; without them
     * this is an exact match. Results come back in no particular order.
     */
    public ArrayList getKeywordByName(String name) throws Exception {
        ArrayList arts = new ArrayList();
        arts.add(name);
        ArrayList list = SQLUtil.getInstance().getRecordList("mv_keyword", "name like ?", null, arts);
        ArrayList pageList = null;
        Map result = null;
        KeywordVO vo = null;
        if (list != null) {
            pageList = new ArrayList();

            Iterator it = list.iterator();
            while (it.hasNext()) {
                result = (Map) it.next();
                vo = new KeywordVO(result);
                pageList.add(vo);
            }

            return pageList;
        } else {
            return pageList;
        }
    }

    /* 获取指定关键字库中type=1的关键字列表 */
    public ArrayList getFirstKeywordListByStore(int storeId) throws Exception {
        ArrayList arts = new ArrayList();
        arts.add(new Integer(storeId));
        ArrayList list = SQLUtil.getInstance().getRecordList("mv_keyword", "type=1 and store_id=?",
                "order by order_id", arts);
        ArrayList pageList = null;
        Map result = null;
        KeywordVO vo = null;
        if (list != null) {
            pageList = new ArrayList();

            Iterator it = list.iterator();
            while (it.hasNext()) {
                result = (Map) it.next();
                vo = new KeywordVO(result);
                pageList.add(vo);
            }

            return pageList;
        } else {
            return pageList;
        }
    }

    /**
     * Like saveKeywordStore: returns the new keyword_id from the KEYWORD sequence on insert, and
     * SQLUtil.update's result on update.
     */
    public int saveKeyword(KeywordVO vo) throws Exception {
        Map data = vo.getMap();
        int id = vo.getId();
        if (id <= 0) {
            id = SequenceFactory.getSequenceDao("KEYWORD").getNextId();
            data.put("keyword_id", String.valueOf(id));
            SQLUtil.getInstance().insert("mv_keyword", data);
            return id;
        } else {
            ArrayList arts = new ArrayList();
            arts.add(new Integer(id));

            return SQLUtil.getInstance().update("mv_keyword", data, "keyword_id=?", arts);
        }
    }

    public int deleteKeyword(int id) throws Exception {
        ArrayList arts = new ArrayList();
        arts.add(new Integer(id));
        return SQLUtil.getInstance().delete("mv_keyword", "keyword_id=?", arts);
    }

    /**
     * Group delete by keyword_id. It removes only the listed rows, not rows whose parent_id points
     * at them, and needs a non-empty array.
     */
    public int deleteKeywordGroup(int[] id) throws Exception {
        ArrayList arts = new ArrayList();
        StringBuffer whereSql = new StringBuffer("keyword_id in(");
        for (int i = 0; i < id.length; i++) {
            whereSql.append("?,");
            arts.add(new Integer(id[i]));
        }
        whereSql.deleteCharAt(whereSql.length() - 1);
        whereSql.append(")");

        return SQLUtil.getInstance().delete("mv_keyword", whereSql.toString(), arts);
    }

    /*
     * 模板操作，按格式集查询
     */
    public TemplateVO getTemplateByID(int id) throws Exception {
        ArrayList arts = new ArrayList();
        arts.add(new Integer(id));

        Map result = SQLUtil.getInstance().getRecordInfo("mv_template", "template_id=?", arts);
        TemplateVO vo = new TemplateVO(result);
        return vo;
    }

    /**
     * The orgId argument is bound to formset_id here, so this pages the templates of one formset.
     * getTemplateTotalNum applies the same filter for the total.
     */
    public ArrayList getTemplateList(int start, int end, int orgId) throws Exception {
        ArrayList arts = new ArrayList();
        arts.add(new Integer(orgId));

        ArrayList list = SQLUtil.getInstance().getPageRecordList("mv_template", "formset_id=?", null, arts, start, end);
        ArrayList pageList = null;
        Map result = null;
        TemplateVO vo = null;
        if (list != null) {
            pageList = new ArrayList();

            Iterator it = list.iterator();
            while (it.hasNext()) {
                result = (Map) it.next();
                vo = new TemplateVO(result);
                pageList.add(vo);
            }

            return pageList;
        } else {
            return pageList;
        }
    }

    /**
     * When orgId is 0 or negative, the where clause stays null and the empty parameter list is
     * passed, so all templates are returned; a positive value filters on org_id.
     */
    public ArrayList getTemplateListByOrgId(int orgId) throws Exception {
        String whereSql = null;
        ArrayList arts = new ArrayList();
        if (orgId > 0) {
            whereSql = "org_id=?";
            arts.add(new Integer(orgId));
        }
        ArrayList list = SQLUtil.getInstance().getRecordList("mv_template", whereSql, null, arts);
        ArrayList pageList = null;
        Map result = null;
        TemplateVO vo = null;
        if (list != null) {
            pageList = new ArrayList();

            Iterator it = list.iterator();
            while (it.hasNext()) {
                result = (Map) it.next();
                vo = new TemplateVO(result);
                pageList.add(vo);
            }

            return pageList;
        } else {
            return pageList;
        }
    }

    /**
     * Same optional-filter rule on formset_id: a formsetId of 0 or below returns every template.
     */
    public ArrayList getTemplateListByFormsetId(int formsetId) throws Exception {
        String whereSql = null;
        ArrayList arts = new ArrayList();
        if (formsetId > 0) {
            whereSql = "formset_id=?";
            arts.add(new Integer(formsetId));
        }
        ArrayList list = SQLUtil.getInstance().getRecordList("mv_template", whereSql, null, arts);
        ArrayList pageList = null;
        Map result = null;
        TemplateVO vo = null;
        if (list != null) {
            pageList = new ArrayList();

            Iterator it = list.iterator();
            while (it.hasNext()) {
                result = (Map) it.next();
                vo = new TemplateVO(result);
                pageList.add(vo);
            }

            return pageList;
        } else {
            return pageList;
        }
    }

    /**
     * Counts by formset_id, matching getTemplateList rather than the org-based reader.
     */
    public int getTemplateTotalNum(int orgId) throws Exception {
        ArrayList arts = new ArrayList();
        arts.add(new Integer(orgId));
        return SQLUtil.getInstance().getRecordCount("mv_template", "formset_id=?", arts);
    }

    /**
     * Insert-or-update with ids from the TEMPLATE sequence; returns the SQLUtil result, not the
     * new id.
     */
    public int saveTemplate(TemplateVO vo) throws Exception {
        Map data = vo.getMap();
        int id = vo.getId();
        if (id <= 0) {
            id = SequenceFactory.getSequenceDao("TEMPLATE").getNextId();
            data.put("template_id", String.valueOf(id));

            return SQLUtil.getInstance().insert("mv_template", data);
        } else {
            ArrayList arts = new ArrayList();
            arts.add(new Integer(id));

            return SQLUtil.getInstance().update("mv_template", data, "template_id=?", arts);
        }
    }

    public int deleteTemplate(int id) throws Exception {
        ArrayList arts = new ArrayList();
        arts.add(new Integer(id));
        return SQLUtil.getInstance().delete("mv_template", "template_id=?", arts);
    }

    public int deleteTemplateGroup(int[] id) throws Exception {

        ArrayList arts = new ArrayList();
        StringBuffer whereSql = new StringBuffer("template_id in(");
        for (int i = 0; i < id.length; i++) {
            whereSql.append("?,");
            arts.add(new Integer(id[i]));
        }
        whereSql.deleteCharAt(whereSql.length() - 1);
        whereSql.append(")");

        return SQLUtil.getInstance().delete("mv_template", whereSql.toString(), arts);
    }

    public OptionListVO getOptionByID(int id) throws Exception {
        ArrayList arts = new ArrayList();
        arts.add(new Integer(id));

        Map result = SQLUtil.getInstance().getRecordInfo("mv_option_list", "option_id=?", arts);
        OptionListVO vo = new OptionListVO(result);
        return vo;
    }

    /**
     * Each option type has a header row whose name is 'type' (the rows getOptionTypeList reads).
     * Excluding it leaves only the selectable options of that type, ordered by order_num.
     */
    public ArrayList getOptionListByType(String type) throws Exception {
        ArrayList arts = new ArrayList();
        arts.add(type);

        ArrayList list = SQLUtil.getInstance().getRecordList("mv_option_list",
                "type=? and name<>'type'", " order by order_num ", arts);
        ArrayList pageList = null;
        Map result = null;
        OptionListVO vo = null;
        if (list != null) {
            pageList = new ArrayList();

            Iterator it = list.iterator();
            while (it.hasNext()) {
                result = (Map) it.next();
                vo = new OptionListVO(result);
                pageList.add(vo);
            }

            return pageList;
        } else {
            return pageList;
        }
    }

    /**
     * Same as above but narrowed to one pid, which is bound as a string.
     */
    public ArrayList getOptionListByType(String type, String pid) throws Exception {
        ArrayList arts = new ArrayList();
        arts.add(type);
        arts.add(pid);

        ArrayList list = SQLUtil.getInstance().getRecordList("mv_option_list",
                "type=? and name<>'type' and pid= ?", " order by order_num ", arts);
        ArrayList pageList = null;
        Map result = null;
        OptionListVO vo = null;
        if (list != null) {
            pageList = new ArrayList();

            Iterator it = list.iterator();
            while (it.hasNext()) {
                result = (Map) it.next();
                vo = new OptionListVO(result);
                pageList.add(vo);
            }

            return pageList;
        } else {
            return pageList;
        }
    }
    
    /**
     * Resolves a dictionary code to its options in three steps inside one query. First, the header
     * row (name='type') carrying dic_code gives a pid and a type. Next, the mv_opinion_tree row
     * with p_id equal to that pid and p_name equal to that type gives an id. Last, the options
     * whose pid is that id are returned. Only code is bound; orderBy and descOrAsc go into the SQL
     * text as given. Because pid= compares with a subquery, the query fails if the subquery yields
     * more than one row.
     */
    public ArrayList getOptionListByCode(String code,String orderBy,String descOrAsc) throws Exception {
    	ArrayList arts = new ArrayList();
    	arts.add(code);

    	ArrayList list = SQLUtil.getInstance().query("select * from mv_option_list where pid=" +
    			"(select mt.id from mv_opinion_tree mt,(select pid,type from mv_option_list where dic_code=? and name='type') ml " +
    					"where ml.pid=mt.p_id and ml.type=mt.p_name)"+
    			" order by "+orderBy+" "+descOrAsc, arts);
    	ArrayList pageList = null;
    	Map result = null;
    	OptionListVO vo = null;
    	if (list != null) {
    		pageList = new ArrayList();

    		Iterator it = list.iterator();
    		while (it.hasNext()) {
    			result = (Map) it.next();
    			vo = new OptionListVO(result);
    			pageList.add(vo);
    		}

    		return pageList;
    	} else {
    		return pageList;
    	}
    }
        
    public ArrayList getOptionTypeList() throws Exception {
        try {
            // Returns the header rows, one per option type, as OptionListVOs; the catch rethrows
            // the same exception unchanged.
            List list = SQLUtil.getInstance().getRecordList("mv_option_list", "name='type'", null, null);
            ArrayList typeList = null;
            Map result = null;
            OptionListVO vo = null;
            if (list != null) {
                typeList = new ArrayList();

                Iterator it = list.iterator();
                while (it.hasNext()) {
                    result = (Map) it.next();
                    vo = new OptionListVO(result);
                    typeList.add(vo);
                }

                return typeList;
            } else {
                return typeList;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Counts every row of mv_option_list, header rows included.
     */
    public int getOptionNum() throws Exception {
        return SQLUtil.getInstance().getRecordCount("mv_option_list", null, null);
    }

    /**
     * An insert takes an id from the OPTIONLIST sequence. An update also renames a type: it reads
     * the row's stored type, rewrites that type on every row that has it (header row included),
     * and only then writes the whole map to this row. For example, changing type A to B on option
     * 5 turns all A rows into B before option 5 itself is saved. The read must come before both
     * updates, or the old type would already be gone.
     */
    public int saveOption(OptionListVO vo) throws Exception {
        Map data = vo.getMap();
        int id = vo.getId();
        if (id <= 0) {
            id = SequenceFactory.getSequenceDao("OPTIONLIST").getNextId();
            data.put("option_id", String.valueOf(id));

            return SQLUtil.getInstance().insert("mv_option_list", data);
        } else {
            ArrayList arts = new ArrayList();
            arts.add(new Integer(id));
            // 取老的TYPE
            Map info = SQLUtil.getInstance().getRecordInfo("mv_option_list", "option_id=?", arts);

            String type = (String) info.get("type");

            ArrayList arts2 = new ArrayList();
            arts2.add(type);

            Map data2 = new HashMap();
            data2.put("type", vo.getType());

            SQLUtil.getInstance().update("mv_option_list", data2, "type=?", arts2);

            return SQLUtil.getInstance().update("mv_option_list", data, "option_id=?", arts);
        }
    }

    public int deleteOption(int id) throws Exception {
        ArrayList arts = new ArrayList();
        arts.add(new Integer(id));
        return SQLUtil.getInstance().delete("mv_option_list", "option_id=?", arts);
    }

    public int deleteOptionGroup(int[] id) throws Exception {

        ArrayList arts = new ArrayList();
        StringBuffer whereSql = new StringBuffer("option_id in(");
        for (int i = 0; i < id.length; i++) {
            whereSql.append("?,");
            arts.add(new Integer(id[i]));
        }
        whereSql.deleteCharAt(whereSql.length() - 1);
        whereSql.append(")");

        return SQLUtil.getInstance().delete("mv_option_list", whereSql.toString(), arts);
    }

    /**
     * Loads a serial definition plus its mv_doc_num rows, sorted by type: 0 is a reserved number
     * (inserted by prepareDocSerial), 1 a retired number (retireDocSerial) and 2 a recycled number
     * (recycleDocSerial). Rows of any other type are dropped. The three lists are set only when
     * getRecordList returns a list, and each is then empty rather than null when no row of its
     * type exists.
     */
    public DocSerialVO getDocSerialByID(int id) throws Exception {
        ArrayList arts = new ArrayList();
        arts.add(new Integer(id));

        Map result = SQLUtil.getInstance().getRecordInfo("mv_doc_serial", "serial_id=?", arts);
        DocSerialVO vo = new DocSerialVO(result);

        ArrayList list = SQLUtil.getInstance().getRecordList("mv_doc_num", "serial_id=?", null, arts);
        ArrayList patchNumList = null;
        ArrayList preNumList = null;
        ArrayList recycledList = null;
        DocNumVO numVo = null;

        if (list != null) {
            patchNumList = new ArrayList();
            preNumList = new ArrayList();
            recycledList = new ArrayList();

            Iterator it = list.iterator();
            while (it.hasNext()) {
                Map numResult = (Map) it.next();
                numVo = new DocNumVO(numResult);
                if (numVo.getType() == 0) {
                    preNumList.add(numVo);
                }
                if (numVo.getType() == 1) {
                    patchNumList.add(numVo);
                }
                if (numVo.getType() == 2) {
                    recycledList.add(numVo);
                }
            }
            vo.setPatchNumList(patchNumList);
            vo.setPreNumList(preNumList);
            vo.setRecycledList(recycledList);

            return vo;
        } else {
            return vo;
        }
    }

    public ArrayList getDocSerialList(int start, int end, int orgId) throws Exception {
        ArrayList arts = new ArrayList();
        arts.add(new Integer(orgId));

        // orgId为-1时不按机构过滤
        String condition = "org_id=?";
        // orgId -1 selects all organisations: the filter becomes 1=1 and the bound org id is
        // cleared, so no stray parameter is left. Rows are ordered by doc_type, then priority, and
        // cut to the start/end window.
        if(orgId == -1){
        	condition = "1=1";
        	arts.clear();
        }
        
        ArrayList list = SQLUtil.getInstance().getPageRecordList("mv_doc_serial",condition,"order by doc_type,priority", arts, start, end);
        ArrayList pageList = null;
        Map result = null;
        DocSerialVO vo = null;
        if (list != null) {
            pageList = new ArrayList();

            Iterator it = list.iterator();
            while (it.hasNext()) {
                result = (Map) it.next();
                vo = new DocSerialVO(result);
                pageList.add(vo);
            }

            return pageList;
        } else {
            return pageList;
        }
    }

    /**
     * 对mv_doc_serial中的每个机构回收未使用的文号
     */
    public void recycleDocSerial() throws SQLException {

        // Runs the per-organisation recycling for every distinct org_id in mv_doc_serial, highest
        // first. All ids are read into a list before the loop, so the result set is finished
        // before any per-org call starts. Each of those calls opens its own connection while this
        // one stays open.
        StringBuffer sb = new StringBuffer("select distinct(org_id)  from mv_doc_serial order by org_id desc");

        Connection conn = null;
        ResultSet rs = null;
        Statement stmt = null;
        try {
            SQLUtil su = SQLUtil.getInstance();
            conn = su.getConnection();


            stmt = conn.createStatement();
            rs = stmt.executeQuery(sb.toString());

            List list = new ArrayList();

            int i;
            while (rs.next()) {
                i = rs.getInt(1);
                // Stored as strings because the overload below takes the org id as text and quotes
                // it into its SQL.
                list.add(String.valueOf(i));
            }

            for (i = 0; i < list.size(); i++) {
                String userDeptID = (String) list.get(i);
                recycleDocSerial(userDeptID);
            } // end of for
        } catch (SQLException e) {
            throw e;
        } // end of try-catch
        finally {
            // Closes the result set, the statement and the connection in that order. Failures
            // while closing are ignored, so they cannot hide an exception from the try block.
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                }
            }
            // Always make sure result sets and statements are closed,
            // and the connection is returned to the pool
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException e) {
                }
            }

        } // end of try-catch-finally
    } // end of recycleDocSerial

    /**
     * 回收指定机构当年未被使用的文号，记录到mv_doc_num(type=2)
     */
    public void recycleDocSerial(String userDeptID) throws java.sql.SQLException {
        String currYear = "2005";
        // The current year from the default calendar is what the query compares with ext1 of each
        // form instance.
        Calendar calendar = Calendar.getInstance();
        currYear = String.valueOf(calendar.get(Calendar.YEAR));
        // Builds one union over the organisation's serials. The first part lists each serial with
        // the numbers used this year: form instances whose ext5 equals the serial name and whose
        // ext1 is the year, with the used number in ext2 and -1 as thevalue. The second part lists
        // every mv_doc_num row of those serials, with a fixed marker in the ext2 column and the
        // stored number as thevalue. Ordering by serial_id keeps each serial's rows together for
        // the grouping loop.
        StringBuffer sb = new StringBuffer(
                "select b.serial_id,b.name,b.cur_value,a.ext2,-1 as thevalue from " +
                "mv_formset_inst a,mv_doc_serial b where a.ext5=b.name and a.ext1='");
        sb.append(currYear);
        sb.append("' and b.org_id='");
        sb.append(userDeptID);

        sb.append("' union select b.serial_id,a.name,a.cur_value,'value_in_mv_doc_num' ,b.value as thevalue from " +
                "mv_doc_serial a,mv_doc_num b where a.org_id='");
        sb.append(userDeptID);
        sb.append("' and b.serial_id=a.serial_id order by serial_id");

        Connection conn = null;
        ResultSet rs = null;
        Statement stmt = null;
        List docSerialVOList = new ArrayList();

        try {
            SQLUtil su = SQLUtil.getInstance();
            conn = su.getConnection();

            stmt = conn.createStatement();
            rs = stmt.executeQuery(sb.toString());
            // temp holds the name of the previous row and starts empty, so the first row opens the
            // first group; docSerialVO and tempList are the group being filled.
            String temp = "";
            DocSerialVO docSerialVO = new DocSerialVO();
            ArrayList tempList = new ArrayList();
            int serialID;
            String name;
            int currValue;
            String usedValue;
            int negtiveOne;
            while (rs.next()) {
                serialID = rs.getInt("serial_id");
                name = rs.getString("name");
                currValue = rs.getInt("cur_value");
                usedValue = rs.getString("ext2");
                negtiveOne = rs.getInt("thevalue");
                // Rows from the second union part carry the marker instead of a number.
                // Substituting thevalue makes reserved, retired and already recycled numbers count
                // as in use, so a rerun does not record them again.
                if ("value_in_mv_doc_num".equalsIgnoreCase(usedValue)) {
                    usedValue = String.valueOf(negtiveOne);
                }

                // Groups consecutive rows by serial name into one DocSerialVO with its in-use
                // list. For the rows (5, N, cur 3, used 1), (5, N, cur 3, used 2) and (8, M, cur
                // 4, used 1), the result is serial 5 with [1, 2] and serial 8 with [1].
                if ("".equals(temp)) {
                    temp = name;
                    docSerialVO.setId(serialID);
                    docSerialVO.setCurValue(currValue);
                    tempList.add(usedValue);
                    docSerialVO.setInuseList(tempList);
                    docSerialVOList.add(docSerialVO);
                } else if (name.equals(temp)) {
                    // 读出已Inuse的连续记过
                    tempList.add(usedValue);
                    docSerialVO.setInuseList(tempList);
                    // tempList is already referenced by this VO, so the add above is visible.
                    // Removing and re-adding the last element puts back the same object and leaves
                    // the list unchanged.
                    docSerialVOList.remove(docSerialVOList.size() - 1);
                    docSerialVOList.add(docSerialVO);
                } else {
                    // A new name starts a fresh list and a fresh VO, so the previous serial's
                    // in-use values are not shared with the next one.
                    tempList = new ArrayList();
                    tempList.add(usedValue);
                    docSerialVO = new DocSerialVO();
                    docSerialVO.setId(serialID);
                    docSerialVO.setCurValue(currValue);
                    docSerialVO.setInuseList(tempList);
                    docSerialVOList.add(docSerialVO);
                }
                temp = name;
            } // end of while (rs.next())

            // Every number from 1 to cur_value that appears in no in-use entry is recorded as
            // recycled. Continuing the example, serial 5 with cur_value 3 gains 3, and serial 8
            // with cur_value 4 gains 2, 3 and 4. Serials with no row in the union are never
            // visited.
            for (int i = 0; i < docSerialVOList.size(); i++) {
                DocSerialVO dsvo = (DocSerialVO) docSerialVOList.get(i);
                ArrayList al = dsvo.getInuseList();
                boolean isInuse = false;

                for (int serial = 1; serial <= dsvo.getCurValue(); serial++) {
                    isInuse = false;
                    for (int k = 0; k < al.size(); k++) {
                        String inuseValue = (String) al.get(k);
                        // Each in-use entry must be numeric text. A non-numeric ext2 throws
                        // NumberFormatException, which the SQLException catch does not handle, so
                        // it leaves the method once the finally block has run.
                        int intInuseValue = Integer.parseInt(inuseValue);
                        if (intInuseValue == serial) {
                            isInuse = true;
                            break;
                        }
                    } // end of for (int k=0;k<al.size();k++)
                    if (false == isInuse) {
                        int key = -1;
                        try {
                            // Keys for these rows come from KeyGenerator under the table name. A
                            // failure there is rethrown as SQLException to fit the method's throws
                            // clause.
                            key = KeyGenerator.getInstance().getNextKey("mv_doc_num");
                        } catch (Exception e) {
                            throw new SQLException(e.getMessage());
                        }

                        // The values are ints concatenated into the statement, with type 2 marking
                        // a recycled number.
                        sb = new StringBuffer("insert into mv_doc_num(id,serial_id,value,type) values(");
                        sb.append(key);
                        sb.append(",");
                        sb.append(dsvo.getId());
                        sb.append(",");
                        sb.append(serial);
                        sb.append(",2)");

                        // The result set has been read to the end by now. Reusing the same
                        // Statement, which under JDBC closes its open result set, therefore does
                        // not cut the read short.
                        stmt.execute(sb.toString());
                    }

                } // end of for ((int serial=0;serial<dsvo.getCurValue();serial++))
            } // end of for (int i=0;i<docSerialVOList.size();i++)

        } catch (SQLException e) {
            throw e;
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                }
            }
            // Always make sure result sets and statements are closed,
            // and the connection is returned to the pool
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException e) {
                }
            }

        } // end of try-catch-finally
    } // end of recycleDocSerial(String userDeptID)


    /**
     * Counts the serials of one organisation; unlike getDocSerialList there is no -1 value for all
     * organisations.
     */
    public int getDocSerialTotalNum(int orgId) throws Exception {
        ArrayList arts = new ArrayList();
        arts.add(new Integer(orgId));
        return SQLUtil.getInstance().getRecordCount("mv_doc_serial", "org_id=?", arts);
    }

    /**
     * Insert-or-update with ids from the DOC_SERIAL sequence; returns the SQLUtil result.
     */
    public int saveDocSerial(DocSerialVO vo) throws Exception {
        Map data = vo.getMap();
        int id = vo.getId();
        if (id <= 0) {
            id = SequenceFactory.getSequenceDao("DOC_SERIAL").getNextId();
            data.put("serial_id", String.valueOf(id));

            return SQLUtil.getInstance().insert("mv_doc_serial", data);
        } else {
            ArrayList arts = new ArrayList();
            arts.add(new Integer(id));

            return SQLUtil.getInstance().update("mv_doc_serial", data, "serial_id=?", arts);
        }
    }

    /**
     * Only the mv_doc_serial row is deleted by this statement; its mv_doc_num rows are not touched
     * here.
     */
    public int deleteDocSerial(int id) throws Exception {
        ArrayList arts = new ArrayList();
        arts.add(new Integer(id));
        return SQLUtil.getInstance().delete("mv_doc_serial", "serial_id=?", arts);
    }

    public int deleteDocSerialGroup(int[] id) throws Exception {

        ArrayList arts = new ArrayList();
        StringBuffer whereSql = new StringBuffer("serial_id in(");
        for (int i = 0; i < id.length; i++) {
            whereSql.append("?,");
            arts.add(new Integer(id[i]));
        }
        whereSql.deleteCharAt(whereSql.length() - 1);
        whereSql.append(")");

        return SQLUtil.getInstance().delete("mv_doc_serial", whereSql.toString(), arts);
    }

    /**
     * A null docType lists every serial of the organisation; otherwise doc_type is added as a
     * second bound value. Results are in ascending priority.
     */
    public ArrayList getDocSerialListByOrgAndType(int orgId, String docType) throws Exception {
        ArrayList arts = new ArrayList();
        String whereSql = "org_id=?";
        arts.add(new Integer(orgId));
        if (docType != null) {
            whereSql = "org_id=? and doc_type=?";
            arts.add(docType);
        }

        ArrayList list = SQLUtil.getInstance().getRecordList("mv_doc_serial", whereSql,
                " order by priority asc", arts);

        ArrayList pageList = null;
        Map result = null;
        DocSerialVO vo = null;
        if (list != null) {
            pageList = new ArrayList();

            Iterator it = list.iterator();
            while (it.hasNext()) {
                result = (Map) it.next();
                vo = new DocSerialVO(result);
                pageList.add(vo);
            }

            return pageList;
        } else {
            return pageList;
        }
    }

    /**得到公文标号
     */
    public synchronized String fetchDocSerial(String serialName, int orgId)
            throws Exception {
        // Hands out the next document number of a named serial as text, or an empty string when
        // the organisation has no serial of that name. It reuses a number where it can and only
        // otherwise advances cur_value. Being synchronized, it never interleaves with the other
        // synchronized numbering methods on this instance.
        String serial = "";
        ArrayList arts = new ArrayList();
        arts.add(serialName);
        arts.add(new Integer(orgId));

        Map result = SQLUtil.getInstance().getRecordInfo("mv_doc_serial",
                "name=? and org_id=?", arts);
        if (result == null) {
            return "";
        }
        // The serial is reloaded by id so that its reserved, retired and recycled lists come with
        // it. serial_id must arrive from SQLUtil as an Integer for this cast.
        DocSerialVO vo = this.getDocSerialByID(((Integer) result.get(
                "serial_id")).intValue());

        int serialId = vo.getId();
        short patchNumFlag = vo.getPatchNumFlag();
        short patchZeroFlag = vo.getPatchZeroFlag();
        short length = vo.getLength();
        ArrayList preNumList = vo.getPreNumList();
        ArrayList patchNumList = vo.getPatchNumList();
        ArrayList recycledList = vo.getRecycledList();
        int value = vo.getCurValue();

        DocNumVO numVo = null;
        // Reuse path, taken whenever recycled numbers exist, or when retired numbers exist and
        // patchNumFlag is 1. Recycled numbers win over retired ones, and retired ones are used
        // only when the flag is 1. cur_value is not changed on this path.
        if ((recycledList != null && recycledList.size() > 0)
        		|| (patchNumFlag == 1 && (patchNumList != null && patchNumList.size() > 0))) {
            java.util.Iterator it = patchNumList.iterator();
            if (recycledList != null && recycledList.size() > 0) {
                it = recycledList.iterator();
            }
            int numId = 0;
            // Finds the smallest listed number not above cur_value by lowering value as it goes.
            // With cur_value 10 and recycled [7, 3, 12]: 7 sets value to 7, 3 sets it to 3, and 12
            // is skipped, so 3 is issued. If every number is above cur_value, value stays at
            // cur_value and numId stays 0.
            while (it.hasNext()) {
                numVo = (DocNumVO) it.next();
                if (value >= numVo.getValue()) {
                    value = numVo.getValue();
                    numId = numVo.getId();
                }
            }
            ArrayList deleteArts = new ArrayList();
            deleteArts.add(new Integer(numId));
            // The chosen mv_doc_num row is deleted so that the same number is not issued twice.
            SQLUtil.getInstance().delete("mv_doc_num", "id=?", deleteArts);
        } else {
            //避免预留标号
            if (preNumList != null && preNumList.size() > 0) {
                // Advance path: steps past every reserved number. With cur_value 10 and reserved
                // [11, 12], both 11 and 12 are found and skipped, so 13 is issued and stored.
                boolean flag = true;
                while (flag) {
                    value++;
                    flag = false;
                    java.util.Iterator it = preNumList.iterator();
                    while (it.hasNext()) {
                        numVo = (DocNumVO) it.next();
                        if (value == numVo.getValue()) {
                            flag = true;
                            break;
                        }
                    }
                }
            } else {
                // Without reservations, the next number is cur_value plus one.
                value++;
            }
            // The issued number becomes the serial's new cur_value.
            Map data = new HashMap();
            data.put("cur_value", new Integer(value));
            ArrayList updateArts = new ArrayList();
            updateArts.add(new Integer(serialId));
            SQLUtil.getInstance().update("mv_doc_serial", data, "serial_id=?",
                    updateArts);
        }

        // With patchZeroFlag 1 the number is left-padded with zeros to length digits, so length 4
        // and value 13 give 0013. A number that is already as long as length, or longer, gets no
        // zeros.
        if (patchZeroFlag == 1) {
            for (int i = 0; i < length - String.valueOf(value).length(); i++) {
                serial = serial + "0";
            }
            serial = serial + String.valueOf(value);
            return serial;
        } else {
            serial = String.valueOf(value);
            return serial;
        }
    }

    public synchronized int retireDocSerial(String serialName, int orgId, int value)
            throws Exception {
        // Records an issued number as retired (type 1 in mv_doc_num), so that fetchDocSerial can
        // issue it again when the serial's patchNumFlag is 1. The number may not exceed cur_value,
        // since higher numbers have never been issued, and may not already be in the retired list;
        // either case throws with a message. Returns 0 when the named serial does not exist,
        // otherwise the insert result.
        ArrayList arts = new ArrayList();
        arts.add(serialName);
        arts.add(new Integer(orgId));
        System.out.println("serialName ==================================== " + serialName);
        System.out.println("orgId ========================================= " + orgId);

        Map result = SQLUtil.getInstance().getRecordInfo("mv_doc_serial",
                "name=? and org_id=?", arts);
        if (result == null) {
            return 0;
        }
        DocSerialVO vo = this.getDocSerialByID(((Integer) result.get(
                "serial_id")).intValue());

        int serialId = vo.getId();
        if (value > vo.getCurValue()) {
            throw new Exception("[ 错误信息 ]:[ 该撤销号[ " + value + " ]大于当前值 ]");
        }
        ArrayList patchNumList = vo.getPatchNumList();
        DocNumVO numVo = null;
        if (patchNumList != null && patchNumList.size() > 0) {
            java.util.Iterator it = patchNumList.iterator();
            while (it.hasNext()) {
                numVo = (DocNumVO) it.next();
                if (value == numVo.getValue()) {
                    throw new Exception("[ 错误信息 ]:[ 该撤销号[ " + value + " ]已存在 ]");
                }
            }
        }

        Map data = new HashMap();
        // Row ids here come from the MV_DOC_NUM sequence.
        int id = SequenceFactory.getSequenceDao("MV_DOC_NUM").getNextId();
        data.put("id", new Integer(id));
        data.put("serial_id", new Integer(serialId));
        data.put("value", new Integer(value));
        data.put("type", new Integer(1));

        return SQLUtil.getInstance().insert("mv_doc_num", data);
    }

    /**
     * 撤销文号时增加一个类型 1 删除号或者叫撤销号  2 诞生号
     * @param serialName 号别名
     * @param orgId 机构ID
     * @param value 文号值
     * @param type 文号类型 1 删除号或者叫撤销号  2 诞生号
     * @return 插入的记录数，找不到号别时为0
     * @throws Exception
     */
    public synchronized int retireDocSerial(String serialName, int orgId, int value,int type)
    throws Exception {
    	ArrayList arts = new ArrayList();
    	arts.add(serialName);
    	arts.add(new Integer(orgId));
    	Map result = SQLUtil.getInstance().getRecordInfo("mv_doc_serial",
    	"name=? and org_id=?", arts);
    	if (result == null) {
    		return 0;
    	}
    	DocSerialVO vo = this.getDocSerialByID(((Integer) result.get(
"serial_id")).intValue());

    	int serialId = vo.getId();
    	if (value > vo.getCurValue()) {
    		throw new Exception("[ 错误信息 ]:[ 该撤销号[ " + value + " ]大于当前值 ]");
    	}
    	// The duplicate check looks only at the retired (type 1) list, whatever type is being
    	// inserted, and the cur_value limit applies to every type.
    	ArrayList patchNumList = vo.getPatchNumList();
    	DocNumVO numVo = null;
    	if (patchNumList != null && patchNumList.size() > 0) {
    		java.util.Iterator it = patchNumList.iterator();
    		while (it.hasNext()) {
    			numVo = (DocNumVO) it.next();
    			if (value == numVo.getValue()) {
    				throw new Exception("[ 错误信息 ]:[ 该撤销号[ " + value + " ]已存在 ]");
    			}
    		}
    	}

    	Map data = new HashMap();
    	int id = SequenceFactory.getSequenceDao("MV_DOC_NUM").getNextId();
    	data.put("id", new Integer(id));
    	data.put("serial_id", new Integer(serialId));
    	data.put("value", new Integer(value));
    	// The caller's type goes in unchanged. getDocSerialByID later files 0, 1 and 2 into the
    	// reserved, retired and recycled lists and ignores any other value.
    	data.put("type", new Integer(type));

    	return SQLUtil.getInstance().insert("mv_doc_num", data);

    }

	/**
	 * 预留指定的文号
	 * @throws Exception
	 */
    public synchronized int prepareDocSerial(String serialName, int orgId, int value)
            throws Exception {
        // Reserves a future number so that the advance path of fetchDocSerial skips it. The number
        // must be above cur_value, because lower numbers are already issued, and must not be
        // reserved yet; both are checked against the reloaded serial and throw with a message.
        // Returns 0 when the serial is not found.
        ArrayList arts = new ArrayList();
        arts.add(serialName);
        arts.add(new Integer(orgId));

        Map result = SQLUtil.getInstance().getRecordInfo("mv_doc_serial",
                "name=? and org_id=?", arts);
        if (result == null) {
            return 0;
        }
        DocSerialVO vo = this.getDocSerialByID(((Integer) result.get(
                "serial_id")).intValue());

        int serialId = vo.getId();
        if (value <= vo.getCurValue()) {
            throw new Exception("[ 错误信息 ]:[ 该预留号[ " + value + " ]小于当前值 ]");
        }
        ArrayList preNumList = vo.getPreNumList();
        DocNumVO numVo = null;
        if (preNumList != null && preNumList.size() > 0) {
            java.util.Iterator it = preNumList.iterator();
            while (it.hasNext()) {
                numVo = (DocNumVO) it.next();
                if (value == numVo.getValue()) {
                    throw new Exception("[ 错误信息 ]:[ 该预留号[ " + value + " ]已存在 ]");
                }
            }
        }

        Map data = new HashMap();
        int id = SequenceFactory.getSequenceDao("MV_DOC_NUM").getNextId();
        data.put("id", new Integer(id));
        data.put("serial_id", new Integer(serialId));
        data.put("value", new Integer(value));
        // Type 0 marks a reservation.
        data.put("type", new Integer(0));

        return SQLUtil.getInstance().insert("mv_doc_num", data);
    }

    public FormSetInstVO findFormSetInst(String wenhao, String zihao,
                                         String year) throws Exception {
        // Matches the first argument against ext2, the second against ext5 and the year against
        // ext1. These are the columns recycleDocSerial reads as used number, serial name and year.
        // Only the first matching row counts. A match sets the VO's id from FORMSET_INST_ID; with
        // no match, a fresh FormSetInstVO comes back with its id left unset.
        ArrayList arts = new ArrayList();
        arts.add(wenhao);
        arts.add(zihao);
        arts.add(year);

        Connection conn = null;
        ResultSet rs = null;
        Statement stmt = null;

        SQLUtil su = SQLUtil.getInstance();
        StringBuffer sql = new StringBuffer("select * from mv_formset_inst where ext2=?");
        sql.append(" and ext5=?");
        sql.append(" and ext1=?");

        FormSetInstVO formSetInstVO = new FormSetInstVO();
        try {
            // Uses SQLUtil.getConnection(2), not the no-argument form used by recycleDocSerial.
            conn = su.getConnection(2);
            PreparedStatement pstmt = conn.prepareStatement(sql.toString());
            // stmt refers to the same prepared statement, so the finally block closes it.
            stmt = pstmt;
            for (int i = 0; i < arts.size(); i++) {
                pstmt.setString(i + 1, (String) arts.get(i));
            }

            rs = pstmt.executeQuery();

            if (rs.next()) {
                // JDBC matches the column label case-insensitively.
                formSetInstVO.setId(rs.getInt("FORMSET_INST_ID"));
            }
            return formSetInstVO;
        } catch (SQLException e) {
            throw e;

        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                }
            }
            // Always make sure result sets and statements are closed,
            // and the connection is returned to the pool
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException e) {
                }
            }

        }
    }

    public OrgBookVO getOrgBookByID(int id) throws Exception {
        ArrayList arts = new ArrayList();
        arts.add(new Integer(id));

        Map result = SQLUtil.getInstance().getRecordInfo("mv_org_book", "org_book_id=?", arts);
        OrgBookVO vo = new OrgBookVO(result);
        return vo;
    }

    public ArrayList getOrgBookList(int start, int end) throws Exception {
        // Pages through all organisation books with no filter or ordering; getOrgBookTotalNum
        // supplies the total.
        ArrayList list = SQLUtil.getInstance().getPageRecordList("mv_org_book", null, null, null, start, end);
        ArrayList pageList = null;
        Map result = null;
        OrgBookVO vo = null;
        if (list != null) {
            pageList = new ArrayList();

            Iterator it = list.iterator();
            while (it.hasNext()) {
                result = (Map) it.next();
                vo = new OrgBookVO(result);
                pageList.add(vo);
            }

            return pageList;
        } else {
            return pageList;
        }
    }

    public int getOrgBookTotalNum() throws Exception {
        return SQLUtil.getInstance().getRecordCount("mv_org_book", null, null);
    }
    public ArrayList getOrgBookListByOrg(int orgId) throws Exception {
        // All books of one organisation by priority, read through a hand-written query rather than
        // getRecordList.
        StringBuffer sql = new StringBuffer();
        sql.append("select * from ").append("mv_org_book").append(" where org_id=? order by priority");
        ArrayList arts = new ArrayList();
        arts.add(new Integer(orgId));
        ArrayList list = SQLUtil.getInstance().query(sql.toString(), arts);
        ArrayList pageList = null;
        Map result = null;
        OrgBookVO vo = null;
        if (list != null) {
            pageList = new ArrayList();

            Iterator it = list.iterator();
            while (it.hasNext()) {
                result = (Map) it.next();
                vo = new OrgBookVO(result);
                pageList.add(vo);
            }

            return pageList;
        } else {
            return pageList;
        }
    }

    public ArrayList getOrgBookListByOrg(int start, int end, int orgId) throws Exception {
        // Paged form of the query above; getOrgBookNumByOrg gives the total for the same filter.
        StringBuffer sql = new StringBuffer();
        sql.append("select * from ").append("mv_org_book").append(" where org_id=? order by priority");
        ArrayList arts = new ArrayList();
        arts.add(new Integer(orgId));
        ArrayList list = SQLUtil.getInstance().queryPageList(sql.toString(), arts,start,end);
        ArrayList pageList = null;
        Map result = null;
        OrgBookVO vo = null;
        if (list != null) {
            pageList = new ArrayList();

            Iterator it = list.iterator();
            while (it.hasNext()) {
                result = (Map) it.next();
                vo = new OrgBookVO(result);
                pageList.add(vo);
            }

            return pageList;
        } else {
            return pageList;
        }
    }

    public int getOrgBookNumByOrg(int orgId) throws Exception {
        ArrayList arts = new ArrayList();
        arts.add(new Integer(orgId));
        return SQLUtil.getInstance().getRecordCount("mv_org_book", "org_id=?",arts);
    }

    /**
     * Insert-or-update with ids from the ORG_BOOK sequence; returns the SQLUtil result.
     */
    public int saveOrgBook(OrgBookVO vo) throws Exception {
        Map data = vo.getMap();
        int id = vo.getId();
        if (id <= 0) {
            id = SequenceFactory.getSequenceDao("ORG_BOOK").getNextId();
            data.put("org_book_id", String.valueOf(id));

            return SQLUtil.getInstance().insert("mv_org_book", data);
        } else {
            ArrayList arts = new ArrayList();
            arts.add(new Integer(id));

            return SQLUtil.getInstance().update("mv_org_book", data, "org_book_id=?", arts);
        }
    }

    public int deleteOrgBook(int id) throws Exception {
        ArrayList arts = new ArrayList();
        arts.add(new Integer(id));
        return SQLUtil.getInstance().delete("mv_org_book", "org_book_id=?", arts);
    }

    public int deleteOrgBookGroup(int[] id) throws Exception {

        ArrayList arts = new ArrayList();
        StringBuffer whereSql = new StringBuffer("org_book_id in(");
        for (int i = 0; i < id.length; i++) {
            whereSql.append("?,");
            arts.add(new Integer(id[i]));
        }
        whereSql.deleteCharAt(whereSql.length() - 1);
        whereSql.append(")");

        return SQLUtil.getInstance().delete("mv_org_book", whereSql.toString(), arts);
    }

    public ArrayList getDocTransferBaseList(int oriFormsetId) throws Exception {
        // Transfer definitions whose source formset is oriFormsetId. Only the base rows are read,
        // without forms or field mappings, which getDocTransferBase adds.
        ArrayList arts = new ArrayList();
        arts.add(new Integer(oriFormsetId));

        ArrayList list = SQLUtil.getInstance().getRecordList("mv_doctransfer_base", "ori_formset_id=?", null, arts);
        ArrayList pageList = null;
        Map result = null;
        DocTransferBaseVO vo = null;
        if (list != null) {
            pageList = new ArrayList();

            Iterator it = list.iterator();
            while (it.hasNext()) {
                result = (Map) it.next();
                vo = new DocTransferBaseVO(result);

                pageList.add(vo);
            }

            return pageList;
        } else {
            return pageList;
        }
    }

    public DocTransferBaseVO getDocTransferBase(int baseId) throws Exception {
        // Builds a full transfer definition: the base row, then the name and published form of the
        // source and of the target formset, then the field mappings. A side is filled only when
        // its formset, fetched through the cache, has a published version id above 0; otherwise
        // that side's name and form stay unset.
        ArrayList arts = new ArrayList();
        arts.add(new Integer(baseId));

        Map result = SQLUtil.getInstance().getRecordInfo("mv_doctransfer_base", "base_id=?", arts);
        DocTransferBaseVO vo = new DocTransferBaseVO(result);

        FormsetVO  formsetOri = this.getFormsetVOById(vo.getOriFormsetId());
        if(formsetOri.getPubVersionId()>0){
        	vo.setOriFormsetName(formsetOri.getName());
        	FormVO formOri = this.getFormById(formsetOri.getPubVersionId());
        	vo.setOriForm(formOri);
        }
        FormsetVO  formsetAim = this.getFormsetVOById(vo.getAimFormsetId());
        if(formsetAim.getPubVersionId()>0){
        	vo.setAimFormsetName(formsetAim.getName());
        	FormVO formAim = this.getFormById(formsetAim.getPubVersionId());
        	vo.setAimForm(formAim);
        }

        vo.setDocTransferMapList(this.getDocTransferMapList(baseId));
        return vo;
    }

    /**
     * All field mappings of one transfer base, in database order.
     */
    public ArrayList getDocTransferMapList(int baseId) throws Exception {
        ArrayList arts = new ArrayList();
        arts.add(new Integer(baseId));

        ArrayList list = SQLUtil.getInstance().getRecordList("mv_doctransfer_map", "base_id=?", null, arts);
        ArrayList pageList = null;
        Map result = null;
        DocTransferMapVO vo = null;
        if (list != null) {
            pageList = new ArrayList();

            Iterator it = list.iterator();
            while (it.hasNext()) {
                result = (Map) it.next();
                vo = new DocTransferMapVO(result);
                pageList.add(vo);
            }

            return pageList;
        } else {
            return pageList;
        }
    }

    /**
     * Saves a transfer definition and replaces its mappings. A new base gets a DOC_TRANSFER_BASE
     * id; an existing one is updated and all its mapping rows are deleted. In both cases every VO
     * in mapList is inserted with a fresh DOC_TRANSFER_MAP id and the base id, so mapping ids
     * change on each save. mapList must not be null; an empty list leaves the base with no
     * mappings. The base id is returned either way.
     */
    public int saveDocTransfer(DocTransferBaseVO baseVo, ArrayList mapList) throws Exception {
        int baseId = baseVo.getId();
        Map baseData = baseVo.getMap();
        Map mapData = null;

        if (baseId <= 0) {
            baseId = SequenceFactory.getSequenceDao("DOC_TRANSFER_BASE").getNextId();
            baseData.put("base_id", String.valueOf(baseId));
            SQLUtil.getInstance().insert("mv_doctransfer_base", baseData);
            int mapId = 0;

            Iterator it = mapList.iterator();
            while (it.hasNext()) {
                mapData = ((DocTransferMapVO) it.next()).getMap();
                //保存各注册的映射
                mapId = SequenceFactory.getSequenceDao("DOC_TRANSFER_MAP").getNextId();
                mapData.put("map_id", String.valueOf(mapId));
                mapData.put("base_id", String.valueOf(baseId));
                SQLUtil.getInstance().insert("mv_doctransfer_map", mapData);
            }

            return baseId;

        } else {
            ArrayList arts = new ArrayList();
            arts.add(new Integer(baseId));

            SQLUtil.getInstance().update("mv_doctransfer_base", baseData, "base_id=?", arts);
            // Deleting first means that mappings left out of mapList disappear rather than
            // surviving from the previous save.
            SQLUtil.getInstance().delete("mv_doctransfer_map", "base_id=?", arts);
            int mapId = 0;

            Iterator it = mapList.iterator();
            while (it.hasNext()) {
                mapData = ((DocTransferMapVO) it.next()).getMap();
                //保存各注册的映射
                mapId = SequenceFactory.getSequenceDao("DOC_TRANSFER_MAP").getNextId();
                mapData.put("map_id", String.valueOf(mapId));
                mapData.put("base_id", String.valueOf(baseId));
                SQLUtil.getInstance().insert("mv_doctransfer_map", mapData);
            }

            return baseId;
        }

    }
    /**
     * Activities of the process version bound to a form, found by joining mv_activity.proc_id to
     * the form's procinfo_id. A form id with no row yields an empty list.
     */
    public ArrayList getActivitiesByFormId(int formId){
        try{
            ArrayList list = new ArrayList();
            ArrayList param = new ArrayList();

            StringBuffer sql = new StringBuffer("select a.* from mv_activity a,mv_form f");
            sql.append(" where a.proc_id=f.procinfo_id and f.form_id=?");

            param.add(new Integer(formId));
            ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql.toString(),param));
            for(int i=0;i<result.size();i++){
                Map data = (Map)result.get(i);
                list.add(new ActivityVO(data));
            }
            result=null;
            return list;
        }catch(Exception e){
            e.printStackTrace();
            throw new MissiveAdminDAOSysException(e.getMessage());
        }
    }
    /**
     * Lists a process version's activities by priority, then name. Every activity of type 4 is
     * replaced by the activities of the process its getSubFlow points to, minus those of type 6.
     * Expansion is one level deep, so a type-4 activity inside the sub-process is added as it is.
     * For [A (type 1), B (type 4, sub 7)], the result is A followed by process 7's activities.
     */
    public ArrayList getAllActivitiesByProcId(int procId){
        try{
            ArrayList list = new ArrayList();
            ArrayList param = new ArrayList();

            StringBuffer sql = new StringBuffer("select a.* from mv_activity a");
            sql.append(" where a.proc_id=? order by a.priority,a.name");

            param.add(new Integer(procId));
            ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql.toString(),param));
            for(int i=0;i<result.size();i++){
                Map data = (Map)result.get(i);
                ActivityVO vo = new ActivityVO(data);
                if(vo.getType()==4){
                    // param is reused only after the outer query has run; it now binds the
                    // sub-process id and the excluded type.
                    param.clear();
                    StringBuffer sql1 = new StringBuffer("select a.* from mv_activity a");
                    sql1.append(" where a.proc_id=? and a.type!=?"
                            + "  order by a.priority,a.name");

                    param.add(new Integer(vo.getSubFlow()));
                    // Bound as a Short, the same way quickUpdateProc binds activity type values.
                    param.add(new Short((short)6));
                    ArrayList result1 = new ArrayList(SQLUtil.getInstance().query(sql1.toString(),param));
                    for(int j=0;j<result1.size();j++){
                        Map data1 = (Map)result1.get(j);
                        ActivityVO vo1 = new ActivityVO(data1);
                        list.add(vo1);
                    }
                    result1=null;
                }else{
                    list.add(vo);
                }
            }
            result=null;
            return list;
        }catch(Exception e){
            e.printStackTrace();
            throw new MissiveAdminDAOSysException(e.getMessage());
        }
    }
    public FlowVO getFlowById(int flowId){
        try{

            // Served from the cache manager; any failure there, including an unset manager, is
            // wrapped.
            return this.cacheManager.getFlowById(flowId);

        }catch(Exception e){
            e.printStackTrace();
            throw new MissiveAdminDAOSysException(e.getMessage());
        }
    }
    public FlowVO getFlowByProcId(int procId){
        // Direct query rather than the cache: it joins flows to versions and returns the flow
        // owning procId, or null when no version matches.
        try{
            ArrayList param = new ArrayList();

            StringBuffer sql = new StringBuffer("select f.* from mv_flow f,mv_proc_info p");
            sql.append(" where p.flow_id=f.flow_id and p.proc_id=?");

            param.add(new Integer(procId));
            ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql.toString(),param));
            if(result.size()<=0){
                return null;
            }else{
                Map data = (Map)result.get(0);
                return new FlowVO(data);
            }
        }catch(Exception e){
            e.printStackTrace();
            throw new MissiveAdminDAOSysException(e.getMessage());
        }
    }
    public FormVO getFormById(int formId){
        try{

            return this.cacheManager.getFormById(formId);

        }catch(Exception e){
            e.printStackTrace();
            throw new MissiveAdminDAOSysException(e.getMessage());
        }
    }
    public ArrayList getFormDatasByFormId(int formId){
        // Field rows of one form version, read straight from mv_form_data without the cache.
        try{
            ArrayList list = new ArrayList();
            ArrayList param = new ArrayList();

            StringBuffer sql = new StringBuffer("select f.* from mv_form_data f");
            sql.append(" where f.form_id=?");

            param.add(new Integer(formId));
            ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql.toString(),param));
            for(int i=0;i<result.size();i++){
                Map data = (Map)result.get(i);
                list.add(new FormDataVO(data));
            }
            result = null;
            return list;
        }catch(Exception e){
            e.printStackTrace();
            throw new MissiveAdminDAOSysException(e.getMessage());
        }
    }
    public FormsetVO getFormsetVOById(int formsetId){
    	try{
    		return this.cacheManager.getFormsetById(formsetId);
    	}catch(Exception e){
    		e.printStackTrace();
    		throw new MissiveAdminDAOSysException(e.getMessage());
    	}
    }
    /**
     * Instances created from any version of the formset.
     */
    public int getInstNumByFormsetId(int formsetId){
        try{
            ArrayList param = new ArrayList();
            param.add(new Integer(formsetId));

            return SQLUtil.getInstance().getRecordCount("mv_formset_inst", "formset_id=?", param);
        }catch(Exception e){
            e.printStackTrace();
            throw new MissiveAdminDAOSysException(e.getMessage());
        }
    }
    public int getInstNumByFormId(int formId){
        try{
            ArrayList param = new ArrayList();
            param.add(new Integer(formId));

            return SQLUtil.getInstance().getRecordCount("mv_formset_inst", "form_id=?", param);
        }catch(Exception e){
            e.printStackTrace();
            throw new MissiveAdminDAOSysException(e.getMessage());
        }
    }
    /**
     * Counts instances across all versions of a flow through a subquery on mv_proc_info;
     * getInstNumByFlowEditionId counts those of a single version.
     */
    public int getInstNumByFlowId(int flowId){
        try{
            ArrayList param = new ArrayList();
            param.add(new Integer(flowId));

            return SQLUtil.getInstance().getRecordCount("mv_formset_inst","proc_id in (select proc_id from mv_proc_info where flow_id=?)",param);
        }catch(Exception e){
            e.printStackTrace();
            throw new MissiveAdminDAOSysException(e.getMessage());
        }
    }
    public int getInstNumByFlowEditionId(int procId){
        try{
            ArrayList param = new ArrayList();
            param.add(new Integer(procId));

            return SQLUtil.getInstance().getRecordCount("mv_formset_inst","proc_id=?",param);
        }catch(Exception e){
            e.printStackTrace();
            throw new MissiveAdminDAOSysException(e.getMessage());
        }
    }
    /**
     * Form versions bound to any version of the flow; the per-version count is
     * getBindingNumByFlowEditionId.
     */
    public int getBindingNumByFlowId(int flowId){
        try{
            ArrayList param = new ArrayList();
            param.add(new Integer(flowId));

            return SQLUtil.getInstance().getRecordCount("mv_form", "procinfo_id in (select proc_id from mv_proc_info where flow_id=?)", param);
        }catch(Exception e){
            e.printStackTrace();
            throw new MissiveAdminDAOSysException(e.getMessage());
        }
    }
    public int getBindingNumByFlowEditionId(int procId){
        try{
            ArrayList param = new ArrayList();
            param.add(new Integer(procId));

            return SQLUtil.getInstance().getRecordCount("mv_form", "procinfo_id=?", param);
        }catch(Exception e){
            e.printStackTrace();
            throw new MissiveAdminDAOSysException(e.getMessage());
        }
    }

    /**
     * Counts formsets whose folder_id is this folder; formsets in its subfolders are not included.
     */
    public int getFormsetNumByFolderId(int folderId){
        try{
            ArrayList param = new ArrayList();
            param.add(new Integer(folderId));

            return SQLUtil.getInstance().getRecordCount("mv_formset", "folder_id=?", param);
        }catch(Exception e){
            e.printStackTrace();
            throw new MissiveAdminDAOSysException(e.getMessage());
        }
    }
    /**
     * Same direct-membership count for flows.
     */
    public int getFlowNumByFolderId(int folderId){
        try{
            ArrayList param = new ArrayList();
            param.add(new Integer(folderId));

            return SQLUtil.getInstance().getRecordCount("mv_flow", "folder_id=?", param);
        }catch(Exception e){
            e.printStackTrace();
            throw new MissiveAdminDAOSysException(e.getMessage());
        }
    }

    /**
     * Same cache call as getFormById.
     */
    public FormVO getFullForm(int formId){
        try{
            return this.cacheManager.getFormById(formId);

        }catch(Exception e){
            e.printStackTrace();
            throw new MissiveAdminDAOSysException(e.getMessage());
        }
    }
    private FormObjectVO constructFormObject(Map map){
        FormObjectVO vo = null;
        String defaultValue = (String)map.get("default_value");
        String att1 = (String)map.get("att1");
        String att2 = (String)map.get("att2");
        String att3 = (String)map.get("att3");
        String att4 = (String)map.get("att4");
        String att5 = (String)map.get("att5");
        String att6 = (String)map.get("att6");
        String att7 = (String)map.get("att7");
        String att10 = (String)map.get("att10");
        String att15 = (String)map.get("att15");
        String dataApp = (String)map.get("data_app");
        // The type column must come back as a Short. It chooses the subclass and what the generic
        // columns mean for it. For example, att1 is the caption of a button (19) but the selection
        // data of a combo box (2). default_value is the edit rows of an opinion box (6), the
        // select binding data of a serial object (8) and the script of types 14 and 23.
        switch(((Short)map.get("type")).shortValue()){
        case 1:{//文本框
            vo = new TextObjectVO();
            ((TextObjectVO)vo).setOnchange(att1);
            ((TextObjectVO)vo).setScrollAble(att2);
            ((TextObjectVO)vo).setLineWrap(att3);
            ((TextObjectVO)vo).setReadOnly(att4);
            ((TextObjectVO)vo).setIsBorder(att5);
            ((TextObjectVO)vo).setHorizontalAlignment(att6);
            ((TextObjectVO)vo).setVerticalAlignment(att7);
            break;
        }
        case 2:{//下拉框
            vo = new ComboBoxObjectVO();
            ((ComboBoxObjectVO)vo).setSelectData(att1);
            ((ComboBoxObjectVO)vo).setBEdit(att2);
            ((ComboBoxObjectVO)vo).setOnchange(att3);
            ((ComboBoxObjectVO)vo).setSelectBindingData(att4);
            ((ComboBoxObjectVO)vo).setReadOnly(att5);
            ((ComboBoxObjectVO)vo).setHorizontalAlignment(att6);
            break;
        }
        case 3:{//复选框
            vo = new CheckBoxObjectVO();
            ((CheckBoxObjectVO)vo).setOnclick(att1);
            ((CheckBoxObjectVO)vo).setReadOnly(att2);
            break;
        }
        case 4:{//选项按钮
            vo = new RadioObjectVO();
            ((RadioObjectVO)vo).setSelectData(att1);
            ((RadioObjectVO)vo).setArrange(att2);
            ((RadioObjectVO)vo).setOnclick(att3);
            ((RadioObjectVO)vo).setSelectBindingData(att4);
            break;
        }
        case 5:{//KeywordObject
            vo = new KeywordObjectVO();
            ((KeywordObjectVO)vo).setScrollAble(att1);
            ((KeywordObjectVO)vo).setLineWrap(att2);
            break;
        }
        case 6:{//意见框
            // Opinion boxes are the only type here that also reads att10, as the button position,
            // besides using data_app as the format.
            vo = new OpinionObjectVO();
            ((OpinionObjectVO)vo).setEditRows(defaultValue);
            ((OpinionObjectVO)vo).setAtt1(att1);
            ((OpinionObjectVO)vo).setTextForeground(att2);
            ((OpinionObjectVO)vo).setTextFont(att3);
            ((OpinionObjectVO)vo).setActName(att4);
            ((OpinionObjectVO)vo).setNotNullActName(att5);
            ((OpinionObjectVO)vo).setPriority(att6);
            ((OpinionObjectVO)vo).setButtonPostion(att10);
            ((OpinionObjectVO)vo).setFormat(dataApp);
            break;
        }
        case 7:{//印章
            vo = new SignObjectVO();
            ((SignObjectVO)vo).setScale(att1);
            break;
        }
        case 8:{//文号对象
            // A serial object keeps two default/binding pairs: att2 with att3, and att4 with att5.
            vo = new SerialObjectVO();
            ((SerialObjectVO)vo).setButtonCaption(att1);
            ((SerialObjectVO)vo).setDefault1Value(att2);
            ((SerialObjectVO)vo).setBinding1Data(att3);
            ((SerialObjectVO)vo).setDefault2Value(att4);
            ((SerialObjectVO)vo).setBinding2Data(att5);
            ((SerialObjectVO)vo).setSelectBindingData(defaultValue);
            break;
        }
        case 9:{//直线对象
            vo = new LineObjectVO();
            ((LineObjectVO)vo).setThickness(att1);
            ((LineObjectVO)vo).setOrientation(att2);
            ((LineObjectVO)vo).setLength(att3);
            break;
        }
        case 10:{//标签对象
            vo = new LabelObjectVO();
            ((LabelObjectVO)vo).setHorizontalAlignment(att1);
            ((LabelObjectVO)vo).setVerticalAlignment(att2);
            break;
        }
        case 11:{//图片对象
            vo = new PictureObjectVO();
            ((PictureObjectVO)vo).setFileType(att1);
            ((PictureObjectVO)vo).setOnclick(att2);
            ((PictureObjectVO)vo).setBorderWidth(att3);
            ((PictureObjectVO)vo).setBorderColor(att4);
            break;
        }
        case 12:{//超链接对象
            vo = new HyperLinkObjectVO();
            ((HyperLinkObjectVO)vo).setTitle(att1);
            ((HyperLinkObjectVO)vo).setTarget(att2);
            ((HyperLinkObjectVO)vo).setOnclick(att3);
            break;
        }
        case 13:{//隐藏对象
            vo = new HiddenObjectVO();
            ((HiddenObjectVO)vo).setCaption(att1);
            break;
        }
        case 14:{//javascript
            vo = new JavascriptObjectVO();
            ((JavascriptObjectVO)vo).setLanguage(att1);
            ((JavascriptObjectVO)vo).setUrl(att2);
            ((JavascriptObjectVO)vo).setStrJsFn(defaultValue);
            break;
        }
        case 15:{//弹出式对话框
            vo = new PopupObjectVO();
            ((PopupObjectVO)vo).setButtonTitle(att1);
            ((PopupObjectVO)vo).setScrollAble(att2);
            ((PopupObjectVO)vo).setLineWrap(att3);
            ((PopupObjectVO)vo).setUrl(att4);
            ((PopupObjectVO)vo).setDlgSize(att5);
            break;
        }
        case 16:{//日期时间控件
            vo = new DateObjectVO();
            ((DateObjectVO)vo).setButtonCaption(att1);
            ((DateObjectVO)vo).setFormatPattern(att2);
            break;
        }
        case 17:{//通讯录
            vo = new AddressBookObjectVO();
            ((AddressBookObjectVO)vo).setButtonCaption(att1);
            ((AddressBookObjectVO)vo).setAddressType(att2);
            ((AddressBookObjectVO)vo).setParam(att3);
            ((AddressBookObjectVO)vo).setLineWrap(att4);
            ((AddressBookObjectVO)vo).setIsMulti(att5);
            break;
        }
        case 18:{//机构选择对象
            vo = new OrgObjectVO();
            ((OrgObjectVO)vo).setButtonCaption(att1);
            ((OrgObjectVO)vo).setScrollAble(att2);
            ((OrgObjectVO)vo).setLineWrap(att3);
            ((OrgObjectVO)vo).setOrgType(att4);
            break;
        }
        case 19:{//按钮对象
            vo = new ButtonObjectVO();
            ((ButtonObjectVO)vo).setCaption(att1);
            ((ButtonObjectVO)vo).setOnclick(att2);
            break;
        }
        case 20:{//意见对象列表
            vo = new OpinionListObjectVO();
            ((OpinionListObjectVO)vo).setActName(defaultValue);
            ((OpinionListObjectVO)vo).setCaption(att1);
            ((OpinionListObjectVO)vo).setLabelForegroundColor(att2);
            ((OpinionListObjectVO)vo).setLabelFont(att3);
            ((OpinionListObjectVO)vo).setTextForegroundColor(att4);
            ((OpinionListObjectVO)vo).setTextFont(att5);
            ((OpinionListObjectVO)vo).setFormat(dataApp);
            break;
        }
        case 21:{//多选对象
            vo = new MultiChooserObjectVO();
            ((MultiChooserObjectVO)vo).setSelectData(att1);
            ((MultiChooserObjectVO)vo).setViewMode(att2);
            ((MultiChooserObjectVO)vo).setArrange(att3);
            ((MultiChooserObjectVO)vo).setOnclick(att4);
            ((MultiChooserObjectVO)vo).setSelectBindingData(att5);
            break;
        }
        // HTML编辑控件
        case 22:{
        	// The only type-specific value is data_app, used as the default file.
        	vo = new HTMLEditor();
            ((HTMLEditor)vo).setDefaultFile((String)map.get("data_app"));
            break;
        }
        case 23:{
            // Type 23 is the only one reading att15; att2 is its URL and att1 its title.
            vo = new NestJspObjectVO();
            ((NestJspObjectVO)vo).setUrl(att2);
            ((NestJspObjectVO)vo).setJspType(att15);
            ((NestJspObjectVO)vo).setJspTitle(att1);
            ((NestJspObjectVO)vo).setStrJsFn(defaultValue);
            break;
        }
    	default:
    		break;
        }

        // Common fields for every type, set after the switch. att1 to att5 are also copied raw, so
        // typed objects keep both their named property and the original string. object_id, left,
        // top, width, height and subform_id must be Integers in the map, and transparence,
        // z_index, is_null and max_length must be Shorts, or the casts fail.
        vo.setId((Integer)map.get("object_id"));
        vo.setName((String)map.get("name"));
        vo.setDesc((String)map.get("desc"));
        vo.setBgColor((String)map.get("bgcolor"));
        vo.setFont((String)map.get("font"));
        vo.setFrontColor((String)map.get("front_color"));
        vo.setLeft((Integer)map.get("left"));
        vo.setTop((Integer)map.get("top"));
        vo.setWidth((Integer)map.get("width"));
        vo.setHeight((Integer)map.get("height"));
        vo.setAlign((String)map.get("align"));
        vo.setTip((String)map.get("tip"));
        vo.setAtt1((String)map.get("att1"));
        vo.setAtt2((String)map.get("att2"));
        vo.setAtt3((String)map.get("att3"));
        vo.setAtt4((String)map.get("att4"));
        vo.setType((Short)map.get("type"));
        vo.setAtt5((String)map.get("att5"));
        vo.setTransparence((Short)map.get("transparence"));
        vo.setBindingDataName((String)map.get("binding_data_name"));
        vo.setDataApp((String)map.get("data_app"));
        vo.setDefaultValue((String)map.get("default_value"));
        vo.setZIndex((Short)map.get("z_index"));
        vo.setIsNull((Short)map.get("is_null"));
        vo.setMaxLength((Short)map.get("max_length"));
        vo.setSubformId((Integer)map.get("subform_id"));
        // tab_index is optional; going through toString and parseInt accepts any numeric type or
        // numeric text.
        if(map.get("tab_index")!=null){
        	vo.setTabIndex(Integer.parseInt(map.get("tab_index").toString()));
        }
        return vo;
    }

    /**
     * Deletes one UI configuration row by ui_id. Errors are printed and give 0 instead of an
     * exception.
     */
    public int deleteUIConfigureVOByVOByVOId(int id) {
		int iRet = 0;
		try {
			StringBuffer sql = new StringBuffer("delete  from mv_ui_configure");
			sql.append(" where ui_id=?");
			
			ArrayList params = new ArrayList();
			params.add(new Integer(id));
			
			SQLUtil sqlUtil =SQLUtil.getInstance();
			iRet = sqlUtil.execute(sql.toString(), params);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return iRet;
	}

	/**
	 * First row for ui_id, or null when none exists or the query fails.
	 */
	public UIConfigureVO getUIConfigureVOByVOId(int id) {
		UIConfigureVO voRet = null;
		try {
			StringBuffer sql = new StringBuffer("select * from mv_ui_configure");
			sql.append(" where ui_id=?");
			
			ArrayList params = new ArrayList();
			
			params.add(new Integer(id));
			
			SQLUtil sqlUtil =SQLUtil.getInstance();
			ArrayList result = sqlUtil.query(sql.toString(),params);
			
			Map data = null;
			if (result != null && result.size()>0) {
				data = (Map) result.get(0);
			} 
			
			if (data!=null) {
				voRet = new UIConfigureVO(data);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return voRet;
	}
    
	/**
	 * A null VO returns 0 without touching the database. An id above 0 updates that row. Otherwise
	 * a new UI_CONFIGURE id is set on the VO before getMap, so the inserted row carries it and the
	 * caller's VO holds the new id afterwards. Errors are printed and return 0.
	 */
	public int saveUIConfigureVO(UIConfigureVO dataVO) {
		int iRet = 0;
		if (dataVO==null) {
			return iRet;
		}
		try {
			
			ArrayList params = null;
			
			SQLUtil sqlUtil = SQLUtil.getInstance();
			Map data = null;
			if (dataVO.getId()>0) {
				params = new ArrayList();
				params.add(new Integer(dataVO.getId()));
				data = dataVO.getMap();
				
				iRet = sqlUtil.update("mv_ui_configure", data, " ui_id=?", params);
				
			} else {
				int mapId = 0;
				mapId = SequenceFactory.getSequenceDao("UI_CONFIGURE").getNextId();
				//UI_CONFIGURE
				dataVO.setId(mapId);
				data = dataVO.getMap();
				
				iRet = sqlUtil.insert("mv_ui_configure", data);
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return iRet;
	}
    
	/**
     * 根据name和formsetId判断数据是否存在
     *
     * @return boolean true 存在 false否
     */
    public boolean existUIConfigureVOByName(UIConfigureVO dataVO) {
    	boolean existed = false;
    	// Matches on name and formset id together. false is returned both when hasRecord reports
    	// nothing and when the query throws.
    	String sql = " select count(*) from mv_ui_configure where name = ? and formset_id = ? ";
        ArrayList params = new ArrayList();

        params.add(dataVO.getName());
        params.add(new Integer(dataVO.getFormsetId()));

        try {
            existed = SQLUtil.getInstance().hasRecord(sql, params);
        } catch (Exception e) {
        	e.printStackTrace();
        }

        return existed;
    }
    
	/**
	 * 1.删除 parentId与formsetId的条目
	 * 2.insert into 
	 */
	public int saveUIConfigures(ArrayList uiArr, String parentId, int formsetId) {
		// Replaces all configuration rows under parentId within one formset: one delete, then an
		// insert per VO with a fresh UI_CONFIGURE id and parentId written onto the VO. A null
		// parentId returns 0 and changes nothing; a null uiArr only deletes. Returns the number of
		// VOs given, or 0 if anything throws, even when the delete and some inserts have already
		// run.
		int iRet = 0;
		if (parentId==null) {
			return iRet;
		}
		try {
			//1.删除
			StringBuffer sql = new StringBuffer("delete from mv_ui_configure");
			sql.append(" where parentid=? and  formset_id=?");
			ArrayList params = new ArrayList();
			params.add(parentId);
			params.add(new Integer(formsetId));
			SQLUtil sqlUtil =SQLUtil.getInstance();
			iRet = sqlUtil.execute(sql.toString(),params);
			//2.insert
			int iCount = uiArr==null?0:uiArr.size();
			
			// The delete count held in iRet is overwritten here.
			iRet = iCount;
			
			Map data = null;
			UIConfigureVO dataVo = null;
			int mapId = 0;
			for (int i=0;i<iCount;i++) {
				dataVo = (UIConfigureVO) uiArr.get(i);
				mapId = SequenceFactory.getSequenceDao("UI_CONFIGURE").getNextId();
				//UI_CONFIGURE
				dataVo.setId(mapId);
				dataVo.setParentId(parentId);
				
				data = dataVo.getMap();
				
				sqlUtil.insert("mv_ui_configure", data);
				
			}
		} catch (Exception e) {
			e.printStackTrace();
			iRet =0;
		}
		return iRet;
	}

	
	/**
	 * formset_id is always filtered; parentId and name are added only when non-null, and their
	 * values go into params in the same order as the placeholders. With parentId p1 and a null
	 * name, the SQL is formset_id=? and parentid=? with [formsetId, p1]. Results are ordered by
	 * parentid, then priority. Errors are printed and return the rows converted so far.
	 */
	public ArrayList getUIConfiguresByParentId(String parentId, String name, int formsetId) {
		ArrayList retArr = new ArrayList();
		try {
			
			StringBuffer sql = new StringBuffer("select * from mv_ui_configure");
			sql.append(" where formset_id=?");
			if (parentId!=null) {
				sql.append(" and parentid=? ");
			}
			if (name!=null) {
				sql.append(" and name=? ");
			}
			sql.append(" order by parentid,priority");
			
			ArrayList params = new ArrayList();
			params.add(new Integer(formsetId));
			if (parentId!=null) {
				params.add(parentId);
			}
			if (name!=null) {
				params.add(name);
			}
			ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql.toString(),params));
			
			int iCount = result==null?0:result.size();
			
			Map data = null;
			UIConfigureVO dataVo = null;
			for (int i=0;i<iCount;i++) {
				data = (Map) result.get(i);
				dataVo = new UIConfigureVO(data);
				retArr.add(dataVo);
			}
			result =null;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return retArr;
	}

	public DocAttributesVO getBindingDataByActivity(
            int formId, int activityId) {
        // formId is bound to object_id and activityId to act_id. The first matching
        // mv_doc_attributes row is returned, or null if none.
        ArrayList param = new ArrayList();

        DocAttributesVO vo = null;
        try {
            StringBuffer sql = new StringBuffer("select * from mv_doc_attributes");
            sql.append(" where object_id=? and act_id=?");
            param.add(new Integer(formId));
            param.add(new Integer(activityId));
            List result = new ArrayList(SQLUtil.getInstance().query(sql.toString(),param));
            if(result.size()>0){
                Map data = (Map)result.get(0);
                vo = new DocAttributesVO(data);
            }
        }catch (Exception e) {
            e.printStackTrace();
            throw new MissiveAdminDAOSysException(e.getMessage());
        }
		return vo;
	}
	
	/**
	 * 通过流程名查找流程MODEL
	 */
	public FlowVO getFlowByFlowName(String strName){
		// Folder id 0 fails the folderId>0 test below, so the name is searched across all folders.
		return getFlowByFlowNameInFolder(0,strName);
	}
	/**
	 * 通过流程名查找流程MODEL
	 */
	public FlowVO getFlowByFlowNameInFolder(int folderId,String strName) {
		FlowVO flowVORet = null;
		try{
			StringBuffer sql = new StringBuffer("select * from mv_flow");
			sql.append(" where name = ?");
			ArrayList param = new ArrayList();
			param.add(strName);
			// Only a positive folder id narrows the search. When names repeat, the first row found
			// is returned.
			if(folderId>0){
				sql.append(" and folder_id=?");
				param.add(new Integer(folderId));
			}
			List result = new ArrayList(SQLUtil.getInstance().query(sql.toString(), param));
			if(result.size()>0){
				Map data = (Map) result.get(0);
				flowVORet = new FlowVO(data);
			}
		} catch (Exception e) {
            e.printStackTrace();
            throw new MissiveAdminDAOSysException(e.getMessage());
        }
		return flowVORet;
	}
	/**
	 * 通过和文件名查找文件夹名下的格式集
	 */
	public FormsetVO getFormsetByFormsetNameInFolder(int folderId,String strName){
		FormsetVO formsetVORet = null;
		try{
			StringBuffer sql = new StringBuffer("select * from mv_formset");
			sql.append(" where name = ?");
			ArrayList param = new ArrayList();
			param.add(strName);
			// Same folder rule as getFlowByFlowNameInFolder: 0 or below searches every folder, and
			// the first match wins.
			if(folderId>0){
				sql.append(" and folder_id=?");
				param.add(new Integer(folderId));
			}
			List result = new ArrayList(SQLUtil.getInstance().query(sql.toString(), param));
			if(result.size()>0){
				Map data = (Map) result.get(0);
				formsetVORet = new FormsetVO(data);
			}
		} catch (Exception e) {
            e.printStackTrace();
            throw new MissiveAdminDAOSysException(e.getMessage());
        }
		return formsetVORet;
	}
	
	 /**
     * 通过格式集名查找格式集对象
     */
    public FormsetVO getFormsetVOByFormsetName(String strName) {
        // Name-only search over all folders; the first matching formset wins.
        FormsetVO formsetVORet = null;
        try {
            StringBuffer sql = new StringBuffer("select * from mv_formset");
            sql.append(" where name = ?");
            ArrayList param = new ArrayList();
            param.add(strName);
            List result = new ArrayList(SQLUtil.getInstance().query(sql.toString(), param));
            if (result.size() > 0) {
                Map data = (Map) result.get(0);
                formsetVORet = new FormsetVO(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new MissiveAdminDAOSysException(e.getMessage());
        }
        return formsetVORet;
    }
	
	/**
     * 获得所有有绑定的的格式集
     */
    public ArrayList getFormsetsWithPubVersionAndBinding() {
    	// Formsets whose published version is a form bound to a process version (procinfo_id above
    	// 0), ordered by folder. Formsets without a published or bound version are left out.
    	ArrayList retArr = new ArrayList();
    	try {
    		StringBuffer sql = new StringBuffer("select f.* from mv_formset f,mv_form m");
    		sql.append(" where f.pub_version_id=m.form_id and m.procinfo_id>0 order by f.folder_id");
    		
    		ArrayList params = new ArrayList();
    		
    		ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql.toString(),params));
    		
    		int iCount = result==null?0:result.size();
    		
    		Map data = null;
    		FormsetVO dataVo = null;
    		for (int i=0;i<iCount;i++) {
    			data = (Map) result.get(i);
    			dataVo = new FormsetVO(data);
    			retArr.add(dataVo);
    		}
    	} catch (Exception e) {
            e.printStackTrace();
            throw new MissiveAdminDAOSysException(e.getMessage());
        }
    	return retArr;
    }
    
    /**
     * 获得建立元素的遍历循环列表
     * 
     */
    public ArrayList getFormDatasFromFormset(int formsetId) {
    	// Produces the field list of a formset's published form in two parts. First comes one
    	// name-only FormDataVO per entry of the form's semicolon-separated attNames, then every
    	// mv_form_data row of that form. For attNames title;date plus one record row, the list
    	// holds title, date and the record. A name present in both parts appears twice.
    	ArrayList retArr = new ArrayList();

    	FormsetVO formsetVO = getFormsetVOById(formsetId);
    	if (formsetVO==null) {
    		// Thrown outside the try, so it reaches the caller unwrapped with this message; the
    		// form check below works the same way.
    		throw new MissiveAdminDAOSysException("FormsetVO not exist");
    	}
    	
    	FormVO formVO = this.getFormById(formsetVO.getPubVersionId());
    	if(formVO==null) {
    		throw new MissiveAdminDAOSysException("Form not exist");
    	}
    	
    	String[] attNames = formVO.getAttNames().split(";");
        //1.先从发布版本中取出元素名
        FormDataVO dataVo = null;
        for(int i =0;i<attNames.length;i++) {
        	dataVo = new FormDataVO();
        	dataVo.setName(attNames[i]);
        	retArr.add(dataVo);
        }
        
        //2.补充mv_form_data中的值(record,subform)
    	try {
    		StringBuffer sql = new StringBuffer("select f.* from mv_form_data f");
    		sql.append(" where f.form_id = ?");
    		
    		ArrayList params = new ArrayList();
    		params.add(new Integer(formsetVO.getPubVersionId()));
    		
    		ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql.toString(),params));
    		
    		int iCount = result==null?0:result.size();
    		
    		Map data = null;
    		
    		for (int i=0;i<iCount;i++) {
    			data = (Map) result.get(i);
    			dataVo = new FormDataVO(data);
    			retArr.add(dataVo);
    		}
    	} catch (Exception e) {
            e.printStackTrace();
            throw new MissiveAdminDAOSysException(e.getMessage());
        }
    	return retArr;
    }
    
    /**
     * 由文件夹ID得到文件夹对象
     */
    public AppFolderVO getAppFolderById(int id){
        try{

            // Cached lookup; a failure, including an unset cache manager, is wrapped.
            return this.cacheManager.getAppFolderById(id);

        }catch(Exception e){
            e.printStackTrace();
            throw new MissiveAdminDAOSysException(e.getMessage());
        }
    }
    
    /**
     * 由文件夹ID得到所有直接子文件夹
     */
    public ArrayList getDirectSonAppFoldersByFolderId(int folderId) {
    	// Only direct children, those whose PARENT_ID equals folderId, sorted by DESCRI; deeper
    	// levels need repeated calls.
    	ArrayList result= new ArrayList();
        try {
            StringBuffer sql = new StringBuffer("select * from mv_app_folder");
            sql.append(" where PARENT_ID = ? order by DESCRI ");
            ArrayList param = new ArrayList();
            param.add(new Integer(folderId));
            List temp = new ArrayList(SQLUtil.getInstance().query(sql.toString(),param));
            if(temp.size()>0){
                Map data = null;
                for(int i =0; i < temp.size(); i++){
                    data = (Map) temp.get(i);
                    result.add(new AppFolderVO(data));
                }
            }

        }catch (Exception e) {
            e.printStackTrace();
            throw new MissiveAdminDAOSysException(e.getMessage());
        }
		return result;
	}
    
    /**
     * 由文件夹ID得到所有流程模板model
     */
    public ArrayList getFlowsByFolder(int folderId){
    	// Flows filed directly in the folder, in database order.
    	ArrayList retArr = new ArrayList();
    	try {
    		StringBuffer sql = new StringBuffer("select f.* from mv_flow f");
    		sql.append(" where f.folder_id = ?");
    		
    		ArrayList params = new ArrayList();
    		params.add(new Integer(folderId));
    		
    		ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql.toString(),params));
    		
    		int iCount = result==null?0:result.size();
    		
    		Map data = null;
    		FlowVO dataVo = null;
    		for (int i=0;i<iCount;i++) {
    			data = (Map) result.get(i);
    			dataVo = new FlowVO(data);
    			retArr.add(dataVo);
    		}
    	} catch (Exception e) {
            e.printStackTrace();
            throw new MissiveAdminDAOSysException(e.getMessage());
        }
    	return retArr;
    }
    
    /**
     * 由文件夹ID得到所有格式集model
     */
    public ArrayList getFormSetsByFolder(int folderId) {
    	// Formsets filed directly in the folder, sorted by descri.
    	ArrayList retArr = new ArrayList();
    	try {
    		StringBuffer sql = new StringBuffer("select f.* from mv_formset f");
    		sql.append(" where f.folder_id = ? order by descri");
    		
    		ArrayList params = new ArrayList();
    		params.add(new Integer(folderId));
    		
    		ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql.toString(),params));
    		
    		int iCount = result==null?0:result.size();
    		
    		Map data = null;
    		FormsetVO dataVo = null;
    		for (int i=0;i<iCount;i++) {
    			data = (Map) result.get(i);
    			dataVo = new FormsetVO(data);
    			retArr.add(dataVo);
    		}
    	} catch (Exception e) {
            e.printStackTrace();
            throw new MissiveAdminDAOSysException(e.getMessage());
        }
    	return retArr;
	}
    /**
     * Applies a batch of single-field edits to process definitions. Each key has the form
     * table/column/id and its value is the new content. For example, mv_activity/priority/12 with
     * value 3 runs update mv_activity set priority=? where act_id=? with [3, 12]. Keys are
     * processed in the map's iteration order, each as its own statement, and the first failure
     * stops the rest and is wrapped.
     */
    public void quickUpdateProc(Map data){
        try{
            ArrayList keys = new ArrayList(data.keySet());
            ArrayList params = new ArrayList();
            for(int i = 0;i<keys.size();i++){
                params.clear();
                String k = (String)keys.get(i);
                // key[0] is the table, key[1] the column or special field, and key[2] the numeric
                // row id.
                String[] key = k.split("/");
                StringBuffer sql = new StringBuffer("");
                sql.append("update "+key[0]+" set ");
                // A limit value is five comma-separated numbers written to five columns.
                // 1,5,0,80,3 sets transition_limit 1, count_limit 5, limit_status 0, percent 80
                // and human_count 3. The percent column is quoted as an identifier, with brackets
                // on SQL Server and double quotes on other databases.
                if(key[1].equals("limit")){//如果是流程限制
                    String[] limits = ((String)data.get(keys.get(i))).split(",");
                    if("sqlserver".equals(DatabaseName.getDBType())){
                        sql.append("transition_limit=?,count_limit=?,limit_status=?,[percent]=?,human_count=?");
                    }else{
                        sql.append("transition_limit=?,count_limit=?,limit_status=?,\"percent\"=?,human_count=?");
                    }
                    params.add(new Short(limits[0]));
                    params.add(new Short(limits[1]));
                    params.add(new Short(limits[2]));
                    params.add(new Integer(limits[3]));
                    params.add(new Integer(limits[4]));
                }else if(key[1].equals("part")){//如果是参与人
                    String val = (String)data.get(keys.get(i));
                    if(val.length()>0){
                            val = val.substring(0,val.length()-1);//去掉最后一个分隔符
                    }
                    String sysval = (String)data.get(key[0]+"/syspart/"+key[2]);
                    if(debug)System.out.println(val);
                    String[] parts = val.split(";");
                    // The array size is the entry count (none for an empty value), plus one for
                    // the delete, plus one when the starter row is added. For value 5,A,2;8,B,3;
                    // and syspart -1000 that is 2 + 1 + 1 = 4 statements.
                    String[] sqls = new String[(val.length()>0?parts.length:0)+1+(Integer.parseInt(sysval)<-999?1:0)];
                    sqls[0] = "delete from mv_participant where act_id="+Integer.parseInt(key[2]);
                    String[] part = null;
                    for(int j=0;j<parts.length&&val.length()>0;j++){
                            part = parts[j].split(",");
                            // Each entry is inlined into the SQL text. part_id comes from the
                            // PARTICIPANT sequence, the object id and type are parsed as longs,
                            // and the name has its backslashes and single quotes doubled before
                            // being quoted.
                            sqls[j+1]="insert into mv_participant (part_id,act_id,name,object_id,object_type) values ("
                                                    +SequenceFactory.getSequenceDao("PARTICIPANT").getNextId()+","
                                                    +key[2]+",'"+part[1].replace("\\","\\\\").replaceAll("'","''")+"',"+Long.parseLong(part[0].trim())+","+Long.parseLong(part[2].trim())+")";
                            if(debug)System.out.println(sqls[j+1]);
                    }
                    if(Integer.parseInt(sysval)<-999)sqls[sqls.length-1]="insert into mv_participant (part_id,act_id,name,object_id,object_type) values ("
                                                    +SequenceFactory.getSequenceDao("PARTICIPANT").getNextId()+","
                                                    +key[2]+",'流程启动者',"+sysval+",9)";
                    SQLUtil.getInstance().executeBatch(sqls);
                    // The participant batch is complete, so the generic update and the cache
                    // eviction below are skipped for this key.
                    continue;
                }
                else if(key[1].equals("syspart")){//如果是系统参与人
                            // syspart keys carry no update of their own; their value is read by
                            // the participant branch for the same activity.
                            continue;
                }
                else if(key[1].equals("org_name") || key[1].equals("descri") ){
                        // org_name and descri are bound as plain strings and, like the default
                        // branch, go on to the where clause and cache eviction.
                        sql.append(key[1]+"=?");
                        params.add((String)data.get(keys.get(i)));
                }else if(key[1].equals("filter")&&key[0].equals("mv_activity")){
                        ActivityVO activity = new ActivityVO();
                        activity.setId(Integer.parseInt(key[2]));
                        activity.setFilter((String)data.get(keys.get(i)));
                        activity.setScriptToFile(activity.getId(),1);
                        continue;
                }else if(key[1].equals("first_app")){
                        ActivityVO activity = new ActivityVO();
                        activity.setId(Integer.parseInt(key[2]));
                        activity.setFirstApplication((String)data.get(keys.get(i)));
                        activity.setScriptToFile(activity.getId(),2);
                        continue;
                }else if(key[1].equals("finish_app")){
                        ActivityVO activity = new ActivityVO();
                        activity.setId(Integer.parseInt(key[2]));
                        activity.setFinishApplication((String)data.get(keys.get(i)));
                        activity.setScriptToFile(activity.getId(),3);
                        continue;
                }else if(key[1].equals("route_condition")){
                        ActivityVO activity = new ActivityVO();
                        activity.setId(Integer.parseInt(key[2]));
                        activity.setRouteCondition((String)data.get(keys.get(i)));
                        activity.setScriptToFile(activity.getId(),4);
                        continue;
                }else{
                        sql.append(key[1]+"=?");
                        // These columns hold small numbers and are bound as Short. mv_flow/org_id
                        // is bound as an Integer, and every other column is bound with the value
                        // as given.
                        if(k.startsWith("mv_activity/type/")||k.startsWith("mv_activity/priority/")
                                        ||k.startsWith("mv_transition/from_flag/")||k.startsWith("mv_transition/to_flag/")
                                        ||k.startsWith("mv_transition/priority/")){
                                params.add(new Short((String)data.get(keys.get(i))));
                        }else if(k.startsWith("mv_flow/org_id/")){
                                // An empty org_id writes SQL null: the ? just appended is removed
                                // and null put in its place, so no parameter is added for it.
                                if("".equals(data.get(keys.get(i)))){sql.deleteCharAt(sql.length()-1);sql.append("null ");}
                                else{
                                        params.add(new Integer((String)data.get(keys.get(i))));
                                }
                        }else{
                                params.add(data.get(keys.get(i)));
                        }
                }
                sql.append(" where ");
                // The id column follows from the table. The cached entries built from that row are
                // evicted before the update runs: the process version itself, the version
                // containing the activity or transition, or the flow.
                if(key[0].equals("mv_proc_info")){sql.append("proc_id");this.cacheManager.removeProcInfo(Integer.parseInt(key[2]));}
                else if(key[0].equals("mv_activity")){sql.append("act_id");this.cacheManager.removeProcInfoByActId(Integer.parseInt(key[2]));}
                else if(key[0].equals("mv_transition")){sql.append("tra_id");this.cacheManager.removeProcInfoByTransId(Integer.parseInt(key[2]));}
                else if(key[0].equals("mv_flow")){sql.append("flow_id");this.cacheManager.removeFlow(Integer.parseInt(key[2]));}
                sql.append("=?");
                // The row id is the last bound parameter, after the value bound above.
                params.add(new Integer(key[2]));
                SQLUtil.getInstance().execute(sql.toString(),params);
            }
    }catch(Exception e){
            e.printStackTrace();
            throw new MissiveAdminDAOSysException(e.getMessage());
    }
    }
    public ProcInfoVO getProcInfoById(int procId,boolean bAct,boolean bTrian){
        ProcInfoVO procInfoVO = null;
        // Served entirely from the cache manager.
        procInfoVO = this.cacheManager.getProcInfoById(procId);
        return procInfoVO;
    }
    public int getReferencingDocInstByFileRealPath(String realPath){
        // Counts the mv_form_file rows with this exact real_path by fetching them and taking the
        // list size; a null result counts as 0.
        SQLUtil sqlUtil = SQLUtil.getInstance();
        ArrayList params = new ArrayList();
        params.add(realPath);
        String sql = "select * from mv_form_file where real_path=?";
        try {
            java.util.List rs = sqlUtil.query(sql, params);
            int iCount = rs==null?0:rs.size();
            rs = null;
            return iCount;
        } catch (SQLException e) {
            e.printStackTrace();
            throw new MissiveAdminDAOSysException(e.getMessage());
        }
    }
    /**
     * 根据格式ID得到流程实体,
     */
    public ProcInfoVO getProcInfoVOByPublishVersionFormId(int formId,boolean bAct,boolean bTrian){
    	// Resolves a form id to the process version it is bound to: the form comes from the cache,
    	// its procInfoId is read, and that version is fetched from the cache. Returns null when
    	// the cache returns no form, or when the form is bound to no version (procInfoId 0).
    	int procInfoId = 0;
    	//formId参数不是procInfo的ID,需要从form中找到procInfoId;由于formId没有直接索引procInfo,所以顾重读form通过缓存管理器
    	FormVO formVO = this.cacheManager.getFormById(formId);
    	if (formVO==null) {
    		return null;
    	}
    	procInfoId = formVO.getProcInfoId();
    	if (procInfoId !=0) {
    		return getProcInfoById(procInfoId,bAct,bTrian);
    	}
    	return null;
    }
	public void setCacheManager(CacheManager manager) {
		// Wires in the cache that the by-id lookups and quickUpdateProc's eviction depend on.
		this.cacheManager = manager;
	}
}
