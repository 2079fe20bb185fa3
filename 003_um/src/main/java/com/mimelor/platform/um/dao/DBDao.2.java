package com.mimelor.platform.um.dao;
import com.mimelor.common.util.SQLUtil;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.exception.PasswordNotSetException;
import com.mimelor.platform.um.sql.StatementMgr;
import com.mimelor.platform.um.util.CommonRelationCache;
import com.mimelor.platform.um.util.MD5;
import com.mimelor.platform.um.vo.Common;
import com.mimelor.platform.um.vo.Group;
import com.mimelor.platform.um.vo.GroupTemplate;
import com.mimelor.platform.um.vo.Leader;
import com.mimelor.platform.um.vo.OfficialLevel;
import com.mimelor.platform.um.vo.Org2User;
import com.mimelor.platform.um.vo.Organization;
import com.mimelor.platform.um.vo.User;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.apache.log4j.Logger;

public class DBDao implements Dao {
	
	static Logger _$1;
	private boolean _$2 = System.getProperty("excellence.oa.debug")!=null && System.getProperty("excellence.oa.debug").equals("true");

	/**
	 * 将ResultSet的当前记录,填充到指定Group对象中
	 * @param group 需要将ResultSet数据填充的群组对象Group
	 * @param rs 群组的JDBC结果集，按字段名读取
	 * @exception SQLException
	 */
	private void _$1(Group group, ResultSet rs) throws SQLException
	{
		_$1((Common) group, rs);
		group.setType(rs.getInt("type"));
		group.setUser_id(rs.getInt("user_id"));
		group.setLeader(rs.getInt("leader"));
	}

	/**
	 * 将ResultSet的当前记录,填充到指定GroupTemplate对象中
	 * @param template 需要将ResultSet数据填充的群组模板对象GroupTemplate
	 * @param rs 群组模板的通用JDBC结果集，索引从1开始
	 * @exception SQLException
	 */
	private void _$1(GroupTemplate template, ResultSet rs) throws SQLException
	{
		int index = 1;
		template.setId(rs.getInt(index++));
		template.setName(rs.getString(index++));
		template.setDescription(rs.getString(index++));
	}

	/**
	 * 向数据库表UM_LEADER插入1条Leader记录
	 * @param leader 需要插入的Leader
	 * @param con 数据库连接
	 * @exception SQLException
	 */
	private void _$1(Leader leader, Connection con) throws SQLException
	{
			Statement selectStmt = null;
			StringBuffer sb = new StringBuffer(30);
			sb.append("insert into ").append("um_leader").append(" values(?,?,?)");
			String sqlInsert = sb.toString();
		try {
			StatementMgr.executeUpdate(sqlInsert, new Object[] {new Integer(leader.getSuperior_id()),leader.getInferior_id(),leader.getDept_id()}, con);
		} finally {
			StatementMgr.closeStatement(selectStmt);
		}
	}

	/**
	 * 将ResultSet的当前记录,填充到指定Leader对象中
	 * @param leader 需要将ResultSet数据填充到的Leader对象
	 * @param rs 数据库连接返回的ResultSet类，逐个选择返回的字段(索引从1开始)
	 * @exception SQLException
	 */
	private void _$1(Leader leader, ResultSet rs) throws SQLException
	{
		int index = 1;
		leader.setSuperior_id(rs.getInt(index++));
		leader.setInferior_id(rs.getString(index++));
		leader.setDept_id(rs.getString(index++));
	}
		/**
		 * 从um_official_level表中判断是否存在与当前记录同名的其他职务级别
		 * @param objOfficialLevel 职务级别
		 * @param conn 数据库连接
		 * @return True 存在同名记录
		 */
		private boolean _$1(OfficialLevel objOfficialLevel, Connection conn)
		{
			boolean flag = false;
			PreparedStatement pstmt = null;
			ResultSet rs = null;
			StringBuffer sb = new StringBuffer(30);
					  sb.append("select id from ").append("um_official_level");
					  sb.append(" where name=? and id!=?");

			try
			{
				pstmt = StatementMgr.buildStatement(conn, sb.toString(), new Object[] {objOfficialLevel.getName(), new Integer(objOfficialLevel.getId())});
				rs = StatementMgr.executeQuery( pstmt );

				if(rs.next())
				{
					flag = true;
				}
			}
			catch(SQLException e)
			{
				_$1.error(e.getMessage()+" at DBDao.existsSameName");
				throw new RuntimeException("在判断是否存在同名产生错误");
			}
			finally
			{
				try
				{
					StatementMgr.closeResultSet(rs);
					StatementMgr.closeStatement(pstmt);
				}
				catch(SQLException sqlE)
				{
					throw new RuntimeException("关闭连接错误！");
				}
			}
			return flag;
		}

	/**
	 * 将ResultSet的当前记录,填充到指定OfficialLevel对象中
	 * @param objOfficialLevel 需要将ResultSet数据填充的职务或级别OfficialLevel对象
	 * @param rs 数据库连接返回的ResultSet类，字段依次为id,name,description,status(索引从1开始)
	 * @exception SQLException
	 */
	private void _$1(OfficialLevel objOfficialLevel, ResultSet rs) throws SQLException
	{
		int index = 1;
		objOfficialLevel.setId(rs.getInt(index++));
		objOfficialLevel.setName(rs.getString(index++));
		objOfficialLevel.setDescription(rs.getString(index++));
		objOfficialLevel.setStatus(rs.getInt(index++));
	}

	/**
	 * 向数据库表UM_ORG_USER插入1条Org2User记录(并发布到缓存)
	 * @param objOrg2User 需要插入的组织与成员关系
	 * @param con 数据库连接
	 * @exception SQLException
	 */
	private void _$1(Org2User objOrg2User, Connection con) throws SQLException
	{
		Statement selectStmt = null;

		StringBuffer sb = new StringBuffer(30);
					  sb.append("insert into ").append("um_org_user").append(" values(?,?,?,?)");
		String sqlInsert = sb.toString();

		try	{
			StatementMgr.executeUpdate(sqlInsert, new Object[] {new Integer(objOrg2User.getOrgId()),new Integer(objOrg2User.getUserId()),new Integer(objOrg2User.getPriority()),new Integer(objOrg2User.getIsMain())}, con);

			// 添加机构与成员关系到缓存中
			CommonRelationCache.getInstance().addChild(objOrg2User.getOrgId(),(byte)0,objOrg2User.getIsMain()==1?true:false,objOrg2User.getUserId(),(byte)2);
		} finally {
			StatementMgr.closeStatement(selectStmt);
		}
	}

	/**
	 * 获取机构自身或其所隶属机构中指定职务级别的机构
	 * @param parent 机构
	 * @param level 级别
	 * @param con 数据库连接
	 * @return 其自身或所隶属机构的职务级别的指定主管机构(单位或部门)
	 */
	private Common _$1(Organization parent, int level, Connection con) throws SQLException, CommonAppException
	{
		if (parent == null || parent.getOfficialLevel() == level)
		{
			return parent;
		}
		else if (parent.getOfficialLevel() < level)
		{
			return _$15(parent.getId(), level, con);
		}
		else
		{
			return null;
		}
	}

	/**
	 * 向数据库表UM_ORGANIZATION插入1条Organization记录
	 * @param organization 需要插入的组织
	 * @param con 数据库连接
	 * @exception SQLException
	 */
	private void _$1(Organization organization, Connection con) throws SQLException, CommonAppException
	{
		Statement selectStmt = null;
		StringBuffer sb = new StringBuffer(30);
		sb.append("insert into ").append("um_organization").append(" values(?,?,?,?,?,?,?,?,?)");
		String sqlInsert = sb.toString();
		try {
			StatementMgr.executeUpdate(sqlInsert, new Object[] {new Integer(organization.getId()), new Byte(organization.getIsDept()), organization.getPhone(), organization.getFax(), organization.getLinkman(), organization.getLink_email(), new Integer(organization.getOfficialLevel()),new Integer(organization.getLeader()),organization.getOtherLeaders()}, con);
		} finally {
			StatementMgr.closeStatement(selectStmt);
		}
	}

	/**
	 * 将ResultSet的当前记录,填充到指定Organization对象中
	 * @param organization 需要将ResultSet数据填充到的组织网点对象Organization
	 * @param rs 数据库连接返回的ResultSet类，按字段名读取
	 * @exception SQLException
	 */
	private void _$1(Organization organization, ResultSet rs) throws SQLException
	{
		_$1((Common) organization, rs);
		organization.setIsDept(rs.getByte("isDept"));
		organization.setPhone(rs.getString("phone"));
		organization.setFax(rs.getString("fax"));
		organization.setLinkman(rs.getString("linkman"));
		organization.setLink_email(rs.getString("link_email"));
		organization.setOfficialLevel(rs.getInt("official_level"));
		organization.setLeader(rs.getInt("leader"));
		organization.setOtherLeaders(rs.getString("other_leader"));

	}

	/**
	 * 验证用户提交的密码与数据库保存的密码是否一致，
	 * 并自动处理用户的连续错误登录次数
	 * @param user um中的User对象
	 * @param inputPassword 用户提交的密码
	 * @param con 数据库连接，用来更新用户的当前密码错误次数
	 * @return 用户提交的密码与数据库保存的密码是否一致
	 */
	private boolean _$1(User user, String inputPassword, Connection con) throws SQLException
	{
		String md5Password = new MD5().getMD5ofStr(inputPassword);
		int tempPwdErrNumber = user.getCurrentPwdErrNumber();
		boolean bool;
		boolean needUpdate = false;
		if (!md5Password.equals(user.getPassword()) && !inputPassword.equals(user.getPassword()))
		{
			// 密码错误
			tempPwdErrNumber++;

			// 在没有超过上限，只增不清，否则首先清0再锁定。
			if (user.getPwdLockNumber() > 0 && tempPwdErrNumber >= user.getPwdLockNumber())
			{
				user.setStatus((byte)0);
				user.setCurrentPwdErrNumber(0);
				needUpdate = true;
				bool = false;
			}
			else
			{
				user.setCurrentPwdErrNumber(tempPwdErrNumber);
				needUpdate = true;
				bool = false;
			}
		}
		else
		{
			// 密码正确
			if (user.getCurrentPwdErrNumber() > 0)
			{
				needUpdate = true;
			}
			user.setCurrentPwdErrNumber(0);
			bool = true;
		}

		if (needUpdate) try
		{
			_$2((Common) user, con);
		}
		catch (CommonAppException exp)
		{
			exp.printStackTrace();
		}
		return bool;
	}

	/**
	 * 向数据库表UM_USER插入1条User记录
	 * @param user 需要插入的用户
	 * @param con 数据库连接
	 * @exception SQLException
	 */
	private void _$1(User user, Connection con) throws SQLException, CommonAppException
	{
	    SQLUtil.getInstance().insert("um_user", user.toMap());
	}

	/**
	 * 将ResultSet的当前记录,填充到指定User对象中
	 * @param user 需要将ResultSet数据填充到的用户对象User
	 * @param rs 数据库连接返回的ResultSet类，按字段标签读取
	 * @exception SQLException
	 */
    private void _$1(User user, ResultSet rs) throws SQLException {
        ResultSetMetaData rsmd = rs.getMetaData();
        int cols = rsmd.getColumnCount();
        Map values = new HashMap();
        int idx = cols;

        for (int i = 0; i < idx; i++) {
            String fieldName = rsmd.getColumnLabel(i+1);
            Object tmp = SQLUtil.getObjectFromRS(rs, rsmd, i+1);
            values.put(fieldName.toLowerCase(), tmp);
        }

        if (user == null) {
            user = new User();
        }

        user.fromMap(values, false);

        _$1((Common) user, rs);
    }

	/**
	 * 根据机构或组群的symbol返回其下所属的所有成员的Collection,Collection的对象为User对象
	 * @param symbol 机构或组群的symbol
	 * @param orgOrGrp 1表示机构，其他表示组群
	 * @param con 数据库连接
	 * @return 所有User的Collection, 无符合条件的记录时返回空Collection
	 * @exception SQLException
	 */
	private Collection _$1(String symbol, int orgOrGrp, Connection con) throws SQLException
	{
		Collection collection = new ArrayList();
		User user = null;
		StringBuffer sb = new StringBuffer(100);
		String sql;

		if (orgOrGrp == 1)
		{
			sb.append("select u.*, b.id, b.name, b.options, b.pid, b.description, b.priority,b.symbol from ");
			sb.append("um_org_user").append(" a, ");//注意，这里没有验证ORG.pid, COMMON.pid，级别验证...
			sb.append("um_common").append(" b, ").append("um_common").append(" c,");
			sb.append("um_user").append(" u ");
			sb.append(" where u.id = b.id and a.user_id = b.id and c.ID=a.org_id and c.symbol=? order by b.priority");
			sql = sb.toString();
		}
		else
		{
			sb.append("select u.*, b.id, b.name, b.options, b.pid, b.description, b.priority,b.symbol from ");
			sb.append("um_group_user").append(" a, ").append("um_common").append(" b, ").append("um_common").append(" c,");
			sb.append("um_user").append(" u ");
			sb.append(" where u.id = b.id and a.user_id = b.id and c.ID=a.group_id and c.symbol=? order by b.priority");
			sql = sb.toString();
		}

        List fieldList = new ArrayList();
        fieldList.add(symbol);

        List userList = SQLUtil.getInstance().query(sql, fieldList);
        Map userMap = null;
        for (int i=0; i<userList.size(); i++) {
            userMap = (Map)userList.get(i);
            if (userMap != null) {
                user = new User();
                user.fromMap(userMap, false);
                collection.add(user);
            }
        }
		return collection;
	}

	/**
	 * 检验传入的用户名和密码是否拥有合法的权利进入
	 * @param strAccount 用户账号;
	 * @param strPass 用户登录密码
	 * @param con 数据库连接
	 * @return 用户对象
	 */
	private User _$1(String strAccount, String strPass, Connection con) throws CommonAppException, SQLException, PasswordNotSetException
	{
		User user = _$3(strAccount, con);

		if (user==null)
		{
			throw new CommonAppException("该帐户不存在！");
		}
		else if (user.getStatus()==0)
		{
			throw new CommonAppException("该帐户已被锁定！");
		}
		else if ("-".equals(user.getPassword()))
		{
			throw new PasswordNotSetException("用户尚未设置密码，请先设置密码。");
		}
		else if (!_$1(user, strPass, con))
		{
			throw new CommonAppException("密码错误！");
		}
		else if ((user.getAccountLimitDate().getTime() < new java.util.Date().getTime()))
		{
			throw new CommonAppException("帐户已过期");
		}
		else if ((user.getPasswordLimitDate().getTime() < new java.util.Date().getTime()))
		{
			throw new CommonAppException("密码已过期");
		}
		return user;
	}

	/**
	 * 根据数字证书返回用户
	 * @param certificate 用户的数字证书
	 * @return 用户对象，不存在时返回null
	 */
	private User _$1(String certificate, Connection con) throws SQLException
	{
		User user = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		StringBuffer sb = new StringBuffer(80);

		sb.append("select a.name,a.options,a.pid,a.description,a.priority,a.symbol,");
		sb.append("b.id,b.account,b.password,b.certificate,b.signature,b.pwd_limit_date,");
		sb.append("b.account_lmt_date,b.login_mode,b.status,b.pwd_err_num,b.pwd_err_lock,");
		sb.append("b.nickname,b.phone,b.fax,b.url,b.email,b.gender,b.birthday,b.style,b.identity_num,");
		sb.append("b.nation,b.native_place,b.mobile,b.graduate_school,b.degree_level,b.interest,b.educate_experience,b.work_experience ");
		sb.append("from ").append("um_common").append(" a, ");
		sb.append("um_user").append(" b where b.certificate = ? and a.id=b.id");
		String sqlCount = sb.toString();
		Object[] values = new Object[] {certificate};
		try
		{
			pstmt = StatementMgr.buildStatement(con, sqlCount, values);
			rs = StatementMgr.executeQuery(pstmt);
			if (rs.next())
			{
				user = new User();
				_$1(user, rs);
			}
			return user;
		}
		finally
		{
			StatementMgr.closeResultSet(rs);
			StatementMgr.closeStatement(pstmt);
		}
	}

	/**
	 * 取出所有顶层的组群(pid为0、options为1且user_id为0)
	 * @param con 数据库连接
	 * @return 组群的Collection
	 * @exception SQLException
	 */
	private Collection _$1(Connection con) throws SQLException
	{
		Collection groups = new ArrayList();
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Group group;
		StringBuffer sb = new StringBuffer(100);
		sb.append("select a.*,b.type,b.user_id,b.leader from ").append("um_common").append(" a, ");
		sb.append("um_group").append(" b where a.pid = ? and a.options=1 and b.user_id = 0 and a.id = b.id order by a.priority ");
		String sqlSelect = sb.toString();
		Object[] params = {new Integer(0)};
		try
		{
			pstmt = StatementMgr.buildStatement(con, sqlSelect, params);
			rs = StatementMgr.executeQuery(pstmt);
			while (rs.next())
			{
				group = new Group();
				_$1(group, rs);
				groups.add(group);
			}
			return groups;
		}
		finally
		{
			StatementMgr.closeResultSet(rs);
			StatementMgr.closeStatement(pstmt);
		}
	}

	/**
	 * 根据主键ID的Collection，加载并返回对象的Collection
	 * @param collection 主键ID的Collection
	 * @return 对象的Collection
	 */
	private Collection _$1(Collection collection)
	{
		Collection result = new ArrayList();
		// 防止重复，使用TreeSet来排除。
		TreeSet tree = new TreeSet();
		Iterator iterator = collection.iterator();
		while (iterator.hasNext())
		{
			int id = ((Integer)iterator.next()).intValue();
			try
			{
				Common obj;
				if ((obj = loadCommon(id)) != null)
				{
					tree.add(obj);
				}
			}
			catch (CommonAppException exp)
			{
				exp.printStackTrace();
			}
		}
		result.addAll(tree);
		return result;
	}

	/**
	 * 过滤组织机构Collection，寻找其指定级别的机构
	 * @param collection 组织机构Collection
	 * @return 级别为level的组织机构Collection
	 * @throw CommonAppException
	 */
	private Collection _$1(Collection collection, int level, Connection con) throws SQLException, CommonAppException
	{
		Collection result = new ArrayList();
		Iterator iterator = collection.iterator();
		while (iterator.hasNext())
		{
			Common obj = (Common)iterator.next();
			Organization org;
			if ((org = (Organization)_$1(obj.getId(), con))!= null && org.getOfficialLevel() == level)
			{
				result.add(obj);
			}
		}
		return result;
	}

	/**
	 * 返回机构Collection中每个机构递归查询得到的所有上层机构
	 * @param collection 机构的Collection
	 * @return 所有上层机构的Collection(不重复)
	 * @exception SQLException
	 */
	private Collection _$1(Collection collection, Connection con) throws SQLException, CommonAppException
	{
		Collection result = new HashSet();
		Iterator iterator = collection.iterator();
		while (iterator.hasNext())
		{
			Common common = (Common)iterator.next();
			result.addAll(recursiveParentOrgs(common.getId()));
		}
		return result;
	}

	/**
	 * 传入HashMap中的键值对的值可以使用"'"进行引用
	 * @param orgIds 指定机构ID的Collection
	 * @param groupIds 指定组群ID的Collection
	 * @param data 指定条件键值对
	 * @param con 数据库连接
	 */
	private Collection _$1(Collection orgIds, Collection groupIds, HashMap data, Connection con) throws SQLException
	{
	    StringBuffer sb = new StringBuffer(100);
	    StringBuffer w ;
	    Iterator iter;

	    sb.append("select distinct a.id,a.name,a.options,a.pid,a.description,a.priority,a.symbol ");
	    sb.append("from ").append("um_common").append(" a,");
	    sb.append("um_user").append(" b ");

	    w = new StringBuffer(100);
	    w.append("where b.id=a.id ");

	    if (orgIds != null && orgIds.size() > 0) {
	        sb.append(",").append("um_org_user").append(" c ");
	        w.append(" and c.user_id=a.id ");
	        iter = orgIds.iterator();
	        if (orgIds.size() > 3 && orgIds.size() < 200) {
	            w.append(" and c.org_id in (");
	            while (iter.hasNext()) {
	                w.append(iter.next()).append(",");
	            }
	            w.append("0) ");
	        } else {
	            w.append(" and (");
	            while (iter.hasNext()) {
	                w.append("c.org_id=").append(iter.next()).append(" or ");
	            }
	            w.append(" 1=0) ");
	        }
	    }

	    if (groupIds != null && groupIds.size() > 0) {
	        sb.append(",").append("um_group_user").append(" d ");
	        w.append(" and d.user_id=a.id ");
	        iter = groupIds.iterator();

	        if (groupIds.size() > 3 && groupIds.size() < 200) {
	            w.append(" and d.group_id in (");
	            while (iter.hasNext()) {
	                w.append(iter.next()).append(",");
	            }
	            w.append("0) ");
	        } else {
	            w.append(" and (");
	            while (iter.hasNext()) {
	                w.append("d.group_id=").append(iter.next()).append(" or ");
	            }
	            w.append(" 1=0) ");
	        }
	    }

	    // 条件值作为语句参数传入
	    List params = new ArrayList();
	    Object key;
	    String strCondition;
	    for(iter = data.keySet().iterator() ; iter.hasNext() ; ){
	        key = iter.next();
	        strCondition = key.toString();

	        if ("nickname".equalsIgnoreCase(strCondition)) {
	            w.append(" and b.nickname=? ");
	            params.add(String.valueOf(data.get(strCondition)));
	        } else if ("name".equalsIgnoreCase(strCondition)) {
	            w.append(" and a.name like ? ");
	            params.add("%" + data.get(strCondition) + "%");
	        } else if ("status".equalsIgnoreCase(strCondition)) {
	            w.append(" and b.status=? ");
	            params.add(data.get(strCondition));
	        } else if ("user_id".equalsIgnoreCase(strCondition)) {
	            w.append(" and b.id=? ");
	            params.add(data.get(strCondition));
	        } else if ("phone".equalsIgnoreCase(strCondition)) {
	            w.append(" and b.phone=? ");
	            params.add(String.valueOf(data.get(strCondition)));
	        } else if ("mobile".equalsIgnoreCase(strCondition)) {
	            w.append(" and b.mobile=? ");
	            params.add(String.valueOf(data.get(strCondition)));
	        } else if ("identity_num".equalsIgnoreCase(strCondition)) {
	            w.append(" and b.identity_num=? ");
	            params.add(String.valueOf(data.get(strCondition)));
	        } else if ("account".equalsIgnoreCase(strCondition)) {
	            w.append(" and b.account=? ");
	            params.add(String.valueOf(data.get(strCondition)));
	        } else {
	            strCondition = (String)data.get(strCondition);
	            if (strCondition != null) {
	                if (!isColumnName(key.toString())) {
	                    throw new SQLException("Invalid column name: " + key);
	                }
	                if (strCondition.startsWith("'")) {
	                    if (strCondition.length() < 2 || !strCondition.endsWith("'")) {
	                        throw new SQLException("Invalid quoted value for column: " + key);
	                    }
	                    w.append(" and b.").append(key).append("=? ");
	                    params.add(strCondition.substring(1, strCondition.length() - 1).replace("''", "'"));
	                } else {
	                    w.append(" and b.").append(key).append(" like ? ");
	                    params.add("%" + strCondition + "%");
	                }
	            }
	        }
	    }
	    sb.append(w);

	    if (_$2) {
	        System.out.println("getUsersByConditions SQL: " + sb.toString());
	    }
	    PreparedStatement pstmt = null;
	    ResultSet rs = null;

	    Collection c = new ArrayList();
	    try {
	        pstmt = StatementMgr.buildStatement(con,
	            					sb.toString(),
	            					params.toArray());
	        rs = StatementMgr.executeQuery(pstmt);

	        while (rs.next()) {
	            try {
                    c.add(loadCommon(rs.getInt("id")));
                } catch (CommonAppException e) {
                    e.printStackTrace();
                }
	        }
	    } finally {
	        StatementMgr.closeResultSet(rs);
	        StatementMgr.closeStatement(pstmt);
	    }

	    return c;
	}

	private static boolean isColumnName(String name)
	{
	    if (name == null || name.length() == 0) {
	        return false;
	    }
	    for (int i = 0; i < name.length(); i++) {
	        char ch = name.charAt(i);
	        boolean letter = (ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || ch == '_';
	        boolean digit = ch >= '0' && ch <= '9';
	        if (!(letter || (i > 0 && digit))) {
	            return false;
	        }
	    }
	    return true;
	}

}
