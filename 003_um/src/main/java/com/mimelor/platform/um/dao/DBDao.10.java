package com.mimelor.platform.um.dao;

import com.mimelor.common.db.ConnectionPoolMgr;
import com.mimelor.common.util.KeyGenerator;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.exception.GroupTemplateAppException;
import com.mimelor.platform.um.sql.StatementMgr;
import com.mimelor.platform.um.util.CommonRelationCache;
import com.mimelor.platform.um.vo.Common;
import com.mimelor.platform.um.vo.Group2User;
import com.mimelor.platform.um.vo.GroupTemplate;
import com.mimelor.platform.um.vo.Leader;
import com.mimelor.platform.um.vo.Org2User;
import com.mimelor.platform.um.vo.User;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Dao backed by cached relations and a pooled database connection. Each database method borrows
 * its own connection and returns it in finally, so no connection outlives a call.
 */
public class DBDao implements Dao {

	static Logger _$1;

		/**
		 * Counts entries in the relation cache for this id without opening a database connection.
		 */
		public int getUserNumByGroupId(int groupId) throws CommonAppException {
			Collection col = CommonRelationCache.getInstance().getDirectChildren(groupId, true, false, false);
			return col.size();
		}

		public int getUserNumByOrgId(int groupId) throws CommonAppException {
            Collection col = CommonRelationCache.getInstance().getDirectChildren(groupId, true, false, false);
			return col.size();
		}

		public Group2User getUserToGroup(int groupId, int userId) throws CommonAppException {
			Connection con = null;

			try {
			  con = ConnectionPoolMgr.getPool().getConnection(2);

			  Group2User result = _$1(groupId, userId, con);

			  return result;
			} catch (SQLException e) {
			  _$1.error(new StringBuffer(String.valueOf(e.getMessage())).append(" at DBDao.getUserToGroup").toString());

			  throw new CommonAppException("在取组跟用户对应关系表时发生错误");
			}
			 finally {
				try {
				  StatementMgr.closeConnection(con);
				} catch (SQLException e) {
				  throw new CommonAppException("关闭链接错误！") ;
				}

			 }
		}

		public Org2User getUserToOrg(int orgId, int userId) throws CommonAppException {
			Connection con = null;

			try {
			  con = ConnectionPoolMgr.getPool().getConnection(2);

			  Org2User result = _$4(orgId, userId, con);

			  return result;
			} catch (SQLException e) {
			  _$1.error(new StringBuffer(String.valueOf(e.getMessage())).append(" at DBDao.getUserToOrg").toString());

			  throw new CommonAppException("在取部门跟用户对应关系表时发生错误");
			} finally {
			  try {
				StatementMgr.closeConnection(con);
			  } catch (SQLException e) {
				throw new CommonAppException("关闭链接错误！");
			  }

			}
		}

		public Collection getUsersByConditions(Collection groupIds, Collection orgIds, HashMap hm) throws CommonAppException {
			Connection con = null;
			try {
			  con = ConnectionPoolMgr.getPool().getConnection(2);

			  Collection col = _$1(groupIds, orgIds, hm, con);

			  return col;
			} catch (Exception e) {
				_$1.error(new StringBuffer(String.valueOf(e.getMessage())).append(" at DBDao.getUsersByConditions").toString());
				// Rolls back before the finally block closes the connection. A failed rollback is
				// ignored so the original error is the one reported.
				try {
				  StatementMgr.rollback(con);
				} catch (SQLException e1) {
				}

				e.printStackTrace();
				throw new CommonAppException(new StringBuffer("按条件查询用户出错:").append(e.getMessage()).toString(), e);
			} finally {
			  try {
				StatementMgr.closeConnection(con);
			  } catch (SQLException e1) {
				throw new CommonAppException("关闭连接错误！", e1);
			  }

			}

		}

        /**
         * Returns true when the cache holds at least one entry for this id. An empty collection
         * gives false.
         */
        public boolean hasGroup(int userId) throws CommonAppException {
            Collection col = CommonRelationCache.getInstance().getDirectChildren(userId, false, false, true);
            if(col.size() <= 0)
                return false;
            else
                return true;
        }

        public boolean hasUser(int groupId, int userId) throws CommonAppException {
            Collection col = CommonRelationCache.getInstance().getDirectChildren(groupId, true, false, false);
            if(col.size() <= 0)
                return false;
            else
                return true;
        }

		/**
		 * Returns the value produced by the insert helper. Any failure is rolled back and reported
		 * as a CommonAppException without its cause.
		 */
		public int insertCommon(Common common) throws CommonAppException {
			Connection con = null;

			try {
			  con = ConnectionPoolMgr.getPool().getConnection();

			  int result = _$1(common, con);

			  return result;

			} catch (Exception e) {
			  _$1.error(new StringBuffer(String.valueOf(e.getMessage())).append(" at DBDao.insertCommon").toString());
			  try {
				StatementMgr.rollback(con);
			  } catch (SQLException e1) {
			  }

			  e.printStackTrace();
			  throw new CommonAppException("插入机构对象产生错误");
			} finally {
			  try {
				StatementMgr.closeConnection(con);
			  } catch (SQLException e) {
				throw new CommonAppException("关闭连接错误！");
			 }
			}
		}

		public int insertGroupTemplate(GroupTemplate gt) throws GroupTemplateAppException {
			Connection con = null;
			Statement st = null;

			StringBuffer tpl = new StringBuffer(30);
			// No column list is given, so the values must stay in table column order: id, name,
			// description.
			tpl.append("insert into ").append("um_group_model").append(" values(?,?,?)");
			String sql = tpl.toString();

			try {
				// The key is taken before a connection is borrowed. A failed insert still uses up
				// this id.
				int id = KeyGenerator.getInstance().getNextKey("gm");
				// The id is set on the template before the insert runs, so after a failure the
				// caller's object holds an id with no row behind it.
				gt.setId(id);

				con = ConnectionPoolMgr.getPool().getConnection();

				Object[] conditions = {
						new Integer(id),
						gt.getName(),
						gt.getDescription() };

				StatementMgr.executeUpdate(sql, conditions, con);

				return id;
		  } catch (Exception e) {
				// Only the message is logged and the cause is not chained, so the stack trace is
				// lost once this is rethrown.
				_$1.error(e.getMessage());

				throw new GroupTemplateAppException("插入常建组模板对象产生错误");
		  } finally {
			  try {
				StatementMgr.closeStatement(st);
				StatementMgr.closeConnection(con);
			  } catch (SQLException e) {
				throw new GroupTemplateAppException("关闭连接错误！");
			  }
		  }
		}

		public void insertLeader(Leader leader) throws CommonAppException {
			Connection con = null;

			try {
				con = ConnectionPoolMgr.getPool().getConnection();

				// Unlike insertCommon, a failure here is not rolled back before the connection is
				// closed.
				_$1(leader, con);

			} catch (Exception e) {
				_$1.error(new StringBuffer(String.valueOf(e.getMessage())).append(" at DBDao.insertLeader").toString());

				  throw new CommonAppException("插入领导对象产生错误");
			} finally {
				  try {
						StatementMgr.closeConnection(con);
					} catch (SQLException e) {
						throw new CommonAppException("关闭连接错误！");
					}
			}
		}

		  public void insertSecretary(int userId, int[] userIds) throws CommonAppException {
		    Connection con = null;
		    try
		    {
		      con = ConnectionPoolMgr.getPool().getConnection();

		      _$1(userId, userIds, con);

		    } catch (SQLException e) {
		      e.printStackTrace();
		      throw new CommonAppException("插入秘书时出错！");
		    } finally {
		      try {
		        StatementMgr.closeConnection(con);
		      } catch (SQLException e) {
		        throw new CommonAppException("关闭连接错误！");
		      }
		    }
		}


		public User getUserByCertificate(String certificate) throws CommonAppException {
			Connection con = null;
			  try
			  {

			    con = ConnectionPoolMgr.getPool().getConnection(2);

			    User uses = _$1(certificate, con);

			    return uses;
			  } catch (SQLException e) {
			    _$1.error(new StringBuffer(String.valueOf(e.getMessage())).append(" at DBDao.directContainUses").toString());
			    throw new CommonAppException("更新用户的证书时出错！");
			  } finally {
			    try {
			      StatementMgr.closeConnection(con);
			    } catch (SQLException e) {
			      throw new CommonAppException("关闭连接错误！");
			    }
			  }

		}

		public boolean isAdminRecursive(int groupId, int userId) throws CommonAppException {
			Connection con = null;
			  try {
			    con = ConnectionPoolMgr.getPool().getConnection(2);


			    boolean result = _$5(groupId, userId, con);

			    return result;
			  } catch (SQLException e) {
			    _$1.error(new StringBuffer(String.valueOf(e.getMessage())).append(" at DBDao.directContainUses").toString());
			    throw new CommonAppException("判断是否为管理员时产生错误");
			  } finally
			  {
			    try {
			      StatementMgr.closeConnection(con);
			    } catch (SQLException e) {
			      throw new CommonAppException("关闭连接错误！");
			    }
			  }

		}

		public boolean isAllUserGroup(int groupId) throws CommonAppException {
			Connection con = null;
			  try
			  {
			    con = ConnectionPoolMgr.getPool().getConnection(2);
			    boolean bln = _$15(groupId, con);

			    return bln;
			  } catch (SQLException e) {
			    _$1.error(new StringBuffer(String.valueOf(e.getMessage())).append(" at DBDao.directContainUses").toString());
			    throw new CommonAppException("根据一个组别id，判断其是否为全体人员组时产生错误");
			  } finally
			  {
			    try {
			      StatementMgr.closeConnection(con);
			    } catch (SQLException e) {
			      throw new CommonAppException("关闭连接错误！");
			    }
			  }

		}

		public boolean isDept(int orgId) throws CommonAppException {
			Connection con = null;
			  try
			  {
			    con = ConnectionPoolMgr.getPool().getConnection(2);
			    boolean bln = _$13(orgId, con);

			    return bln;
			  } catch (SQLException e) {
			    _$1.error(new StringBuffer(String.valueOf(e.getMessage())).append(" at DBDao.directContainUses").toString());
			    throw new CommonAppException("判断是否为单位时产生错误");
			  } finally
			  {
			    try {
			      StatementMgr.closeConnection(con);
			    } catch (SQLException e) {
			      throw new CommonAppException("关闭连接错误！");
			    }
			  }

		}

	}
