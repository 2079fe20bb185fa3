package com.mimelor.platform.um.dao;
import com.mimelor.common.util.SQLUtil;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.sql.StatementMgr;
import com.mimelor.platform.um.util.CommonRelationCache;
import com.mimelor.platform.um.vo.Common;
import com.mimelor.platform.um.vo.Leader;
import com.mimelor.platform.um.vo.Org2User;
import com.mimelor.platform.um.vo.Organization;
import com.mimelor.platform.um.vo.User;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import org.apache.log4j.Logger;

public class DBDao  implements Dao {
    static Logger _$1;

    /**
     * True only when the system property is exactly "true". Any other value or an absent property
     * leaves the SQL trace off.
     */
    private boolean _$2 = System.getProperty("excellence.oa.debug")!=null
                                    && System.getProperty("excellence.oa.debug").equals("true");
    
    private void _$2(Organization organization, Connection conn)
            throws SQLException, CommonAppException {
        PreparedStatement ps = null;
        StringBuffer sqlBuf = new StringBuffer(100);
        sqlBuf.append("update ").append("um_organization")
         .append(" set isDept = ?,phone = ?,")
         .append( " fax = ?, linkman = ?, link_email = ?, official_level=?, "
                + "leader=?,other_leader=?"
                + " where id = ?" );
        
        
        String sql = sqlBuf.toString();
        try {
            // Parameters are bound in placeholder order, nine in all, with the id last for the
            // where clause. Adding a column to the update means inserting its setter at the
            // matching position.
            int sn = 1;
            int id =organization.getId();
            ps = conn.prepareStatement(SQLUtil.transformSqlCase(sql));

            ps.setByte(sn++, organization.getIsDept());
            ps.setString(sn++,organization.getPhone());
            ps.setString(sn++, organization.getFax());
            ps.setString(sn++, organization.getLinkman());
            ps.setString(sn++, organization.getLink_email());
            ps.setInt(sn++,organization.getOfficialLevel());
            ps.setInt(sn++, organization.getLeader());
            ps.setString(sn++,organization.getOtherLeaders());
            ps.setInt(sn++, id);
            // Only executeUpdate is timed, and the time is printed only when SQL debugging is on
            // in SQLUtil.
            long time = System.currentTimeMillis();
            ps.executeUpdate();
            if (SQLUtil.isSqlDebug()) {
                System.out.println("SQLUtil query time: "
                        + Long.toString(System.currentTimeMillis() - time)
                        + " ms");
            }
        } finally {
            StatementMgr.closeStatement(ps);
        }
    }

    /**
     * The whole update is delegated to SQLUtil using the map form of the user. The connection
     * argument is not used.
     */
    private void _$2(User user, Connection conn) throws SQLException,
            CommonAppException {
        SQLUtil.getInstance().update("um_user", user.toMap());
    }

    /**
     * Returns the entity for the first row with this symbol, loaded again by id. The result is
     * null when no row matches.
     */
    private Common _$2(String symbol, Connection conn)
            throws SQLException, CommonAppException {

        PreparedStatement ps = null;
        ResultSet rs = null;
        Common result = null;
        StringBuffer sqlBuf = new StringBuffer();
        sqlBuf.append("select id from ").append("um_common").append(
                " where symbol = ? ");
        String sql = sqlBuf.toString();
        Object[] params = new Object[1];
        params[0] = symbol;
        try {
            ps = StatementMgr.buildStatement(conn, sql, params);
            rs = StatementMgr.executeQuery(ps);
            if (rs.next()) {
                result = _$1(rs.getInt("id"), conn);
            }
        } finally {
            StatementMgr.closeResultSet(rs);
            StatementMgr.closeStatement(ps);
        }
        return result;
    }
    /**
     * For every Org2User pair, sets pid to the org id on the matching um_common row. Only rows
     * with options=2 are changed.
     */
    private void _$2(Connection conn) throws SQLException {
        PreparedStatement ps = null;
        Collection col = _$3(conn);
        Iterator iter = col.iterator();

        try {
            while (iter.hasNext()) {
                Org2User ru = (Org2User) iter.next();
                StringBuffer buf = new StringBuffer(60);
                buf.append("update ").append("um_common").append(
                        " set pid = ").append(ru.getOrgId()).append(
                        " where id =").append(ru.getUserId()).append(
                        " and options=2");

                ps = conn.prepareStatement(buf.toString());
                ps.executeUpdate();
            }
        } finally {
            StatementMgr.closeStatement(ps);
        }
    }

    /**
     * Collects distinct leader ids from the given organizations. Type 0 reads only the leader
     * column, type 1 only the comma-separated other_leader column, and any other type reads both.
     * Each id is added once, in the order it is first seen.
     */
    private Collection _$2(Collection orgIds, int type,
            Connection conn) throws SQLException {
        StringBuffer sqlBuf = new StringBuffer(100);

        sqlBuf.append("select distinct leader,other_leader ").append("from ").append(
                "um_organization");

        if (orgIds != null && orgIds.size() > 0) {
            Iterator iter = orgIds.iterator();
            // Four to 199 ids use an IN list. Each id is followed by a comma and the trailing 0
            // closes the list, so {1,2,3,4} gives "where id in (1,2,3,4,0)". Any other count
            // builds an OR chain.
            if (orgIds.size() > 3 && orgIds.size() < 200) {
                sqlBuf.append(" where id in (");
                while (iter.hasNext()) {
                    sqlBuf.append(iter.next()).append(",");
                }
                sqlBuf.append("0) ");
            } else {
                sqlBuf.append(" where ");
                while (iter.hasNext()) {
                    sqlBuf.append(" id=").append(iter.next()).append(" or ");
                }
                // The chain ends in "1=0" so the last " or " stays valid SQL without adding rows.
                // {5,7} gives "where id=5 or id=7 or 1=0". When orgIds is null or empty no where
                // clause is added, so every organization row is read.
                sqlBuf.append(" 1=0 ");
            }

        }
        
		if (_$2) {
			System.out.println("getLeadersByOrgs SQL: " + sqlBuf.toString());
		}

		PreparedStatement ps = null;
        ResultSet rs = null;
        Collection leaderIds = new ArrayList();

        try {
        	String key = "leader";
        	if(type == 0 ){
        		key = "leader";
        	}else if(type == 1){
        		key = "other_leader";
        	}
        	if(type == 0 ){
        		rs = StatementMgr.executeQuery(ps = StatementMgr.buildStatement(
        				conn, sqlBuf.toString(), new Object[0]));

                while (rs.next()) {
                    Object y = rs.getObject(key);
                    if (y != null && !leaderIds.contains(y)) {
                        leaderIds.add(y);
                    }
                }
        	}else if(type == 1){
        		rs = StatementMgr.executeQuery(ps = StatementMgr.buildStatement(
        				conn, sqlBuf.toString(), new Object[0]));
	            while (rs.next()) {
	                String o = rs.getString(key);
	                if(o == null){continue;}
	                // An entry that is not a number is skipped rather than failing the call.
	                // "12,abc,15" yields 12 and 15. An empty column splits to one empty entry,
	                // which is skipped the same way.
	                String[] orgIdAry = o.split(",");
	                for(int i=0;i<orgIdAry.length;i++){
	                	try{
	                		Integer leaderId = new Integer(orgIdAry[i]);
	                		if(!leaderIds.contains(leaderId)){
	                    		leaderIds.add(leaderId);
	                    	}
	                	}catch(Exception e){
	                		continue;
	                	}
	                }
	            }
        	}else{
        		rs = StatementMgr.executeQuery(ps = StatementMgr.buildStatement(
        				conn, sqlBuf.toString(), new Object[0]));
	            while (rs.next()) {
	                Object x = rs.getObject("leader");
	                if (x != null && !leaderIds.contains(x)) {
	                    leaderIds.add(x);
	                }
	                String otherLeaders = rs.getString("other_leader");
	                if(otherLeaders == null){continue;}
	                String[] orgIdAry = otherLeaders.split(",");
	                for(int i=0;i<orgIdAry.length;i++){
	                	try{
	                		Integer leaderId = new Integer(orgIdAry[i]);
	                		if(!leaderIds.contains(leaderId)){
	                    		leaderIds.add(leaderId);
	                    	}
	                	}catch(Exception e){
	                		continue;
	                	}
	                }
	            }
        	}
        } finally {
            StatementMgr.closeResultSet(rs);
            StatementMgr.closeStatement(ps);
        }
        return leaderIds;
    }

    /**
     * Returns the organization itself when isDept is 1. Otherwise it recurses on the id of the
     * Common returned by _$4. The result is null as soon as any lookup in the chain yields null.
     */
    private Organization _$20(int orgId, Connection conn)
            throws SQLException, CommonAppException {
        Organization org = (Organization) _$1(orgId, conn);
        if (org == null) {
            return null;
        }
        if (org.getIsDept() == 1) {
            return org;
        }

        Common c = _$4(orgId, conn);
        if (c == null) {
            return null;
        }
        return _$20(c.getId(), conn);
    }

    private Leader _$21(int leaderId, Connection conn)
            throws SQLException {
        PreparedStatement ps = null;
        ResultSet rs = null;

        Leader result = null;
        StringBuffer sqlBuf = new StringBuffer(50);
        sqlBuf.append("select * from ").append("um_leader").append(
                " where lead_id = ? ");
        String sql = sqlBuf.toString();
        Object[] params = new Object[1];
        params[0] = new Integer(leaderId);
        try {
            ps = StatementMgr.buildStatement(conn, sql, params);
            rs = StatementMgr.executeQuery(ps);
            // At most the first row with this lead_id is used. The result is null when none
            // exists.
            if (rs.next()) {
                result = new Leader();
                _$1(result, rs);
            }
        } finally {
            StatementMgr.closeResultSet(rs);
            StatementMgr.closeStatement(ps);
        }
        return result;
    }

    private Collection _$22(int leaderId, Connection conn)
            throws NumberFormatException, SQLException, CommonAppException {
        Leader leader = _$21(leaderId, conn);
        // A missing leader or a null id list becomes an empty string before the lookup.
        String deptIds = leader == null ? "" : leader.getInferior_id();
        deptIds = deptIds == null ? "" : deptIds.trim();
        return _$4(deptIds, conn);
    }

    /**
     * 查找某部门下的领导列表。
     * @param deptId 部门id。
     * @param conn 连接。
     * @return Collection 部门领导列表。
     * @exception SQLException。
     *  */
    private Collection _$23(int deptId, Connection conn)
            throws SQLException {
        PreparedStatement ps = null;
        Collection col = new ArrayList();

        StringBuffer sqlBuf = new StringBuffer(200);
        // The four patterns match deptId only as a whole element of the comma-separated dept_id.
        // For 5 they match "5", "5,8", "3,5,8" and "3,5", but not "15" or "51".
        sqlBuf.append("select b.* from ").append("um_leader")
                .append(" a,").append("um_common").append(
                        " b where (dept_id='").append(deptId).append("' or dept_id like '").append(deptId).append(",%'").append(" or dept_id like '%,").append(deptId).append(",%'").append(" or dept_id like '%,").append(deptId).append("') and a.lead_id = b.id ")
                .append(
                        " order by b.priority");
        String sql = sqlBuf.toString();

        Object[] params = null;

        ResultSet rs = null;
        try {
            ps = StatementMgr.buildStatement(conn, sql, params);
            rs = StatementMgr.executeQuery(ps);

            while (rs.next()) {
                User user = new User();
                _$1((Common) user, rs);
                col.add(user);
            }
        } finally {
            StatementMgr.closeStatement(ps);
        }
        return col;
    }

    /**
     * 查找某用户下的部门领导列表。
     * @param inferiorId 下属id。
     * @param conn 连接。
     * @return Collection 部门领导列表。
     * @exception SQLException。
     *  */
    private Collection _$24(int inferiorId, Connection conn)
            throws SQLException {
        PreparedStatement ps = null;
        Collection col = new ArrayList();

        StringBuffer sqlBuf = new StringBuffer(200);
        // Same whole-element match as the dept_id query, applied to inferior_id, so 5 does not
        // match "15".
        sqlBuf.append("select b.* from ").append("um_leader")
                .append(" a,").append("um_common").append(
                        " b where (inferior_id='").append(inferiorId).append("' or inferior_id like '").append(
                        inferiorId).append(",%'").append(
                        " or inferior_id like '%,").append(inferiorId).append(
                        ",%'").append(" or inferior_id like '%,").append(
                        inferiorId).append("') and a.lead_id = b.id ").append(
                        " order by b.priority");
        String sql = sqlBuf.toString();

        Object[] params = null;

        ResultSet rs = null;
        try {
            ps = StatementMgr.buildStatement(conn, sql, params);
            rs = StatementMgr.executeQuery(ps);

            while (rs.next()) {
                User user = new User();
                _$1((Common) user, rs);
                col.add(user);
            }
        } finally {
            StatementMgr.closeStatement(ps);
        }
        return col;
    }

    private Collection _$25(int leaderId, Connection conn)
            throws NumberFormatException, SQLException, CommonAppException {
        Leader leader = _$21(leaderId, conn);
        // A missing leader or a null dept_id becomes an empty string before the lookup.
        String deptIds = leader == null ? "" : leader.getDept_id();
        deptIds = deptIds == null ? "" : deptIds.trim();
        return _$4(deptIds, conn);
    }

    /**
     * Returns the entity whose id is stored in the organization's leader column. The result is
     * null when the organization itself is not found.
     */
    private Common _$26(int orgId, Connection conn)
            throws SQLException, CommonAppException {
        Common org = _$1(orgId, conn);
        if (org == null) {
            return null;
        }
        return _$1(((Organization) org).getLeader(), conn);
    }

    private Collection _$27(int orgId, Connection conn)
            throws SQLException, CommonAppException {
        // Results are appended in this order: subgroups, then the _$2 result, then the _$4 result.
        // Duplicates across the three lists are kept.
        Collection result = new ArrayList();
        result.addAll(recursiveSonGroup(orgId));
        result.addAll(_$2(orgId));
        result.addAll(_$4(conn));
        return result;
    }

    /**
     * Joins um_secretary on secretary_id to find the leader this secretary serves. Only the first
     * row is used, and the result is null when none matches.
     */
    private User _$28(int secretaryId, Connection conn)
            throws SQLException {
        StringBuffer sqlBuf = new StringBuffer(80);
        sqlBuf.append("select ");
        sqlBuf.append(
                "a.name,a.options,a.pid,a.description,a.priority,a.symbol,");
        sqlBuf
                .append(
                        "b.id,b.account,b.password,b.certificate,b.signature,");
        sqlBuf
                .append(
                        "b.pwd_limit_date,b.account_lmt_date,b.login_mode,b.status,");
        sqlBuf
                .append(
                        "b.pwd_err_num,b.pwd_err_lock,b.nickname,b.phone,b.fax,");
        sqlBuf
                .append(
                        "b.url,b.email,b.gender,b.birthday,b.style,b.identity_num,");
        sqlBuf
                .append(
                        "b.nation,b.native_place,b.mobile,b.graduate_school,b.degree_level,");
        sqlBuf.append("b.interest,b.educate_experience,b.work_experience");
        sqlBuf.append(" from ").append("um_common").append(" a, ")
                .append("um_user").append(" b, ").append(
                        "um_secretary").append(" c");
        sqlBuf
                .append(
                        " where c.lead_id= a.id and a.id=b.id and c.secretary_id=?");

        String sql = sqlBuf.toString();
        Object[] params = { new Integer(secretaryId) };

        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            rs = StatementMgr.executeQuery(ps = StatementMgr.buildStatement(
                    conn, sql, params));
            if (rs.next()) {
                User user = new User();
                _$1(user, rs);
                return user;
            }
        } finally {
            StatementMgr.closeResultSet(rs);
            StatementMgr.closeStatement(ps);
        }
        return null;
    }

    /**
     * The reverse join of the secretary lookup. It returns every secretary recorded for the
     * leader, in row order, and is empty when there are none.
     */
    private Collection _$29(int leaderId, Connection conn)
            throws SQLException {

        Collection result = new ArrayList();

        PreparedStatement ps = null;
        ResultSet rs = null;

        StringBuffer sqlBuf = new StringBuffer(80);
        sqlBuf.append("select ");
        sqlBuf.append(
                "a.name,a.options,a.pid,a.description,a.priority,a.symbol,");
        sqlBuf
                .append(
                        "b.id,b.account,b.password,b.certificate,b.signature,");
        sqlBuf
                .append(
                        "b.pwd_limit_date,b.account_lmt_date,b.login_mode,b.status,");
        sqlBuf
                .append(
                        "b.pwd_err_num,b.pwd_err_lock,b.nickname,b.phone,b.fax,");
        sqlBuf
                .append(
                        "b.url,b.email,b.gender,b.birthday,b.style,b.identity_num,");
        sqlBuf
                .append(
                        "b.nation,b.native_place,b.mobile,b.graduate_school,b.degree_level,");
        sqlBuf.append("b.interest,b.educate_experience,b.work_experience");

        sqlBuf.append(" from ").append("um_common").append(" a, ")
                .append("um_user").append(" b, ").append(
                        "um_secretary").append(" c");
        sqlBuf
                .append(
                        " where c.secretary_id= a.id and a.id=b.id and c.lead_id=?");

        String sql = sqlBuf.toString();
        Object[] params = { new Integer(leaderId) };
        try {
            rs = StatementMgr.executeQuery(ps = StatementMgr.buildStatement(
                    conn, sql, params));
            while (rs.next()) {
                User user = new User();
                _$1(user, rs);
            
                result.add(user);
            }
        } finally {
            StatementMgr.closeResultSet(rs);
            StatementMgr.closeStatement(ps);
        }
        return result;
    }

    private Collection _$3(int id, int type, Connection conn)
            throws SQLException {
        Collection result = new ArrayList();

        PreparedStatement ps = null;
        ResultSet rs = null;

        String sql = null;
        Object[] params = null;
        StringBuffer sqlBuf = new StringBuffer(100);
        // Type 1 lists members of an organization through um_org_user. Every other type is read as
        // a group id through um_group_user. Both lists are sorted by priority.
        if (type == 1) {
            sqlBuf
                    .append(
                            "select b.id, b.name, b.options, b.pid, b.description, b.priority,b.symbol from ");
            sqlBuf.append("um_org_user").append(" a, ").append(
                    "um_common").append(
                    " b where a.user_id = b.id and a.org_id = ? order by b.priority");
            sql = sqlBuf.toString();
        } else {
            sqlBuf
                    .append(
                            "select b.id, b.name, b.options, b.pid, b.description, b.priority,b.symbol from ");
            sqlBuf.append("um_group_user").append(" a, ").append(
                    "um_common").append(
                    " b where a.user_id = b.id and a.group_id = ? order by b.priority");
            sql = sqlBuf.toString();
        }

        params = new Object[1];
        params[0] = new Integer(id);
        try {
            rs = StatementMgr.executeQuery(ps = StatementMgr.buildStatement(
                    conn, sql, params));
            while (rs.next()) {
                User user = new User();
                _$1((Common) user, rs);
                result.add(user);
            }
        } finally {
            StatementMgr.closeResultSet(rs);
            StatementMgr.closeStatement(ps);
        }
        return result;
    }

    private void _$3(int id, Connection conn) throws SQLException,
            CommonAppException {
        Common common = null;
        StringBuffer sqlBuf = new StringBuffer(30);
        sqlBuf.append("delete from ").append("um_common").append(
                " where id = ?");
        String sql = sqlBuf.toString();

        common = _$1(id, conn);
        // An unknown id is a silent no-op. Nothing is deleted and the cache is left alone.
        if (common == null) {
            return;
        }
        //针对不同类型的通用实体删除，需要相应的连带删除其他相关的数据。
        if (common.getOptions() == 0) {
            _$12(id, conn);
        } else if (common.getOptions() == 1) {
            _$11(id, conn);
        } else {
            _$10(id, conn);
        }

        StatementMgr.executeUpdate(sql, new Object[] { new Integer(id) }, conn);
        CommonRelationCache.getInstance().deleteCommon(id);
    }

    /**
     * Builds an Organization from the um_organization row and copies the base fields from the
     * given Common. The result is null when no organization row has that id.
     */
    private Organization _$3(Common common, Connection conn)
            throws SQLException {
        int id = common.getId();

        PreparedStatement ps = null;
        ResultSet rs = null;

        Organization result = null;
        StringBuffer sqlBuf = new StringBuffer();
        sqlBuf.append("select * from ").append("um_organization")
                .append(" where id = ? ");
        String sql = sqlBuf.toString();
        Object[] params = new Object[1];
        params[0] = new Integer(id);
        try {
            ps = StatementMgr.buildStatement(conn, sql, params);
            rs = StatementMgr.executeQuery(ps);
            if (rs.next()) {
                result = new Organization();
                result.setIsDept(rs.getByte("isDept"));
                result.setPhone(rs.getString("phone"));
                result.setFax(rs.getString("fax"));
                result.setLinkman(rs.getString("linkman"));
                result.setLink_email(rs.getString("link_email"));
                result.setOfficialLevel(rs.getInt("official_level"));
                result.setLeader(rs.getInt("leader"));
                result.setOtherLeaders(rs.getString("other_leader"));

                result.setId(common.getId());
                result.setName(common.getName());
                result.setOptions(common.getOptions());
                result.setPid(common.getPid());
                result.setDescription(common.getDescription());
                result.setPriority(common.getPriority());
                result.setSymbol(common.getSymbol());
            }
        } finally {
            StatementMgr.closeResultSet(rs);
            StatementMgr.closeStatement(ps);
        }
        return result;
    }
}
