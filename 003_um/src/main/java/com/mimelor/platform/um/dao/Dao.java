/*
 * Contract for the user-management store. It covers creating, updating, loading and removing
 * Common entries, and user membership links to groups and orgs. It also covers leaders and
 * secretaries, admins, official levels, group templates and login. An implementation is obtained
 * through DaoFactory.getDAOFactory().getDao(), which yields the shared DBDao. Collections are raw,
 * so their element types are fixed only by implementations.
 */
package com.mimelor.platform.um.dao;

import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.exception.GroupTemplateAppException;
import com.mimelor.platform.um.exception.PasswordNotSetException;
import com.mimelor.platform.um.vo.Common;
import com.mimelor.platform.um.vo.Group2User;
import com.mimelor.platform.um.vo.GroupTemplate;
import com.mimelor.platform.um.vo.Leader;
import com.mimelor.platform.um.vo.OfficialLevel;
import com.mimelor.platform.um.vo.Org2User;
import com.mimelor.platform.um.vo.User;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public interface Dao {
	
	/**
	 * Paired with updateCommon below; of the two, only insert reports an int back to the caller.
	 */
	public int insertCommon(Common common) throws CommonAppException;
	
	public void updateCommon(Common common) throws CommonAppException;

	//用于更新单位的加上区域和行政级别的更新方法
	public void updateCommonForSetMainOrg(Common common) throws CommonAppException;

	/**
	 * Both duplicate-name checks are scoped by parentId and take the id of the entry being
	 * checked; the group check also takes subType.
	 */
	public boolean existsSameOrgName(int orgId,String name,int parentId) throws CommonAppException;
	
	public boolean existsSameGroupName(int groupId,String name,int parentId,int subType) throws CommonAppException;
	
	public Common getCommonBySymbol(String symbol) throws CommonAppException;

	/**
	 * Membership update, add and delete use the link objects Group2User and Org2User, while the
	 * userIn checks below take plain ids.
	 */
	public void updateUserFromGroup(Group2User group2User) throws CommonAppException;
	
	public void updateUserFromOrg(Org2User org2User) throws CommonAppException;
	
	public void addUserToGroup(Group2User group2User) throws CommonAppException;

	public void addUserToOrg(Org2User org2User) throws CommonAppException;

	public boolean hasUser(int parentId,int orgOrGrp) throws CommonAppException;
  
  public void updateLeader(Leader leader)  throws CommonAppException;
  
  public boolean hasGroup(int parentId) throws CommonAppException;

	public Common getSpecialGroup(int type) throws CommonAppException;
	
	public Common getUnit(int UnitId) throws CommonAppException;
	
	public Collection getRelativeGroupsByOrgId(int orgId) throws CommonAppException;
	
	public boolean userInGroup(int userId,int groupId) throws CommonAppException;
	
	public boolean userInOrg(int userId,int orgId) throws CommonAppException;
	
	public boolean userInGroupResursive(int userId,int groupId) throws CommonAppException;
	
	public boolean userInOrgRecursive(int userId,int orgId) throws CommonAppException;
	
	public Collection directContainUsers(int groupId,int webType) throws CommonAppException;

	public Collection directContainUsersByGroupSymbol(String groupSymbol) throws CommonAppException;
	
	/**
	 * 用于将user线加入到组中和移出组
	 */
	public void changeUser2Group(int userId,Collection groupSymbol) throws CommonAppException;

	/**
	 * 用于改变组所包含的用户
	 * @param groupId
	 * @param userSymbols
	 * @throws CommonAppException
	 */
	public void changeContainUserByGroupId(int groupId, String[] userSymbols) throws CommonAppException;

	/**
	 * insertLeader writes a leader, loadLeader reads it back by id, and updateLeader above changes
	 * it; insertSecretary links several user ids to one leader in a single call.
	 */
	public void insertLeader(Leader in_leader) throws CommonAppException;
	
	public Leader loadLeader(int leaderId) throws CommonAppException;
	
	public User getOfficalBySecretaryId(int id) throws CommonAppException;
	
	public Collection getSecretaryByOfficialId(int id) throws CommonAppException;
	
	/**
	 * Same inputs as the plural form below, but this one returns a single Common where that one
	 * returns a Collection.
	 */
	public Common getBelongOrganizationByLevel(int userId, int LevelId) throws CommonAppException;
	
	public Collection getBelongOrganizationsByLevel(int userId, int LevelId) throws CommonAppException;
	
	public Collection getInferiorByLeaderId(int leaderId) throws CommonAppException;	
	
	public Collection getOrganizationsByOfficialLevelId(int levId) throws CommonAppException;	
	
	public Collection getLeadDeptByLeaderId(int leaderId) throws CommonAppException;	

	public void insertSecretary(int leaderId, int[] users) throws CommonAppException;
	
	public Collection getLeaderByOrgId(int organizationId) throws CommonAppException;

	public Common getFunctionary(int leaderId) throws CommonAppException;

  public boolean isAdminRecursive(int orgId,int userId) throws CommonAppException;

  public boolean isAllUserGroup(int groupId) throws CommonAppException;

	public boolean isDept(int orgId) throws CommonAppException;

  /**
   * isDeptAdmin is overloaded: this form takes only orgId, the next also a userId.
   */
  public boolean isDeptAdmin(int orgId) throws CommonAppException;

	public boolean isDeptAdmin(int orgId,int userId) throws CommonAppException;

  public Collection adminsByOrgid(int orgId) throws CommonAppException;

  public Collection getCanAdminOrg (int userId) throws CommonAppException;

  public Collection recursiveSonOrgUntiUnit(int orgId) throws CommonAppException;

  public Collection getDirectMainUsersByOrgId(int orgId) throws CommonAppException;

	/**
	 * 返回主组织为空的所有顶级组织(un_type=tree_return_unit)
	 */
	public Collection getAllTopOrgs() throws CommonAppException;

	/**
	 * 返回没有上级组织的所有组(un_type=tree_return_group)
	 */
	public Collection getAllTopGroups() throws CommonAppException;

	/**
	 * 返回主组织为空的所有顶级单位(非部门，un_type=tree_organization)
	 */
	public Collection getAllUnits() throws CommonAppException;

	public boolean isSystemAdminGroup(int isAliveGroup) throws CommonAppException;

	public boolean isSystemAdmin(int userId) throws CommonAppException;

	public boolean isUnit(int orgId) throws CommonAppException;

	public boolean isPriGroup(int groupId) throws CommonAppException;

	public Collection getPriGroup(int userId) throws CommonAppException;

	/**
	 * Removal takes the same link objects used to add membership.
	 */
	public void delUserFromGroup(Group2User entry) throws CommonAppException;

	public void delUserFromOrg(Org2User entry) throws CommonAppException;

	public Collection getRecursiveSameOfficialUser(int userId,int type) throws CommonAppException;

	public Collection getSameOfficialLevelOrg(int orgId,int type) throws CommonAppException;

	public Collection recursiveSonOrg(int orgId) throws CommonAppException;

	public Collection recursiveContainUsersByOrgId(int orgId) throws CommonAppException;

	public Collection directContainUsersFromDB(int orgId,int webType) throws CommonAppException;

	public Common getMainOrganizationByUserId(int id) throws CommonAppException;

	/**
	 * Group-template methods declare GroupTemplateAppException rather than CommonAppException, so
	 * callers need a separate catch for them.
	 */
	public int insertGroupTemplate(GroupTemplate  template) throws GroupTemplateAppException;

	public void updateGroupTemplate(GroupTemplate template) throws GroupTemplateAppException;

	/**
	 * Takes the template's own id alongside the name, like the org and group name checks.
	 */
	public boolean existsSameTemplateName(String templateName,int tempId) throws GroupTemplateAppException;

	public Collection getAllGroupTemplate() throws GroupTemplateAppException;

	public GroupTemplate loadGroupTemplate(int templateId) throws GroupTemplateAppException;

	public void removeGroupTemplate(int templateId) throws GroupTemplateAppException;

	public boolean isMainOrg(int userId,int orgId) throws CommonAppException;

	/**
	 * Each user-centred query comes in a direct form and a Recursive form, for groups and for
	 * orgs.
	 */
	public Collection getRecursiveGroupsByUserId(int userId) throws CommonAppException;
	
	public Collection getGroupsByUserId(int userId) throws CommonAppException;
	
	public Collection getRecursiveOrgsByUserId(int userId) throws CommonAppException;
	
	public Collection getOrgsByUserId(int userId) throws CommonAppException;
	
	public Collection getSuperiorByUserId(int userId) throws CommonAppException;
	
	public Collection recursiveParentOrgs(int orgId) throws CommonAppException;

	public Collection recursiveParentGroups(int groupId) throws CommonAppException;
	
	/**
	 * @param commonIds 类型应该是Integer
	 * @param webType 
	 * */
	public Collection  getLeadersByOrgs(Collection commonIds,int webType) throws CommonAppException;
	
	public void removeCommon(int commonId) throws CommonAppException;
	
	/**
	 * Besides CommonAppException, login can throw PasswordNotSetException, which callers handle as
	 * a separate case.
	 */
	public User login(String username,String password) throws CommonAppException,PasswordNotSetException;
	
	public Collection allCommon(int type) throws CommonAppException;
	
	public Collection recursiveContainUsersByGroupId(int groupId) throws CommonAppException;

	public Common loadCommon(int commonId) throws CommonAppException;

	public User validAccountAndPassword(String accountId, String pwd) throws CommonAppException;

	/**
	 * Declares no checked exception, unlike the other methods, so an implementation cannot throw
	 * checked exceptions from it.
	 */
	public  boolean isParent(int parentId,int unionId);

	public Common directParent(int common_id) throws CommonAppException;
	
	public Collection directSonGroup(int groupId) throws CommonAppException;
	
	public Collection directSonGroupFromDB(int groupId) throws CommonAppException;
	
	public Collection directSonOrg(int orgId) throws CommonAppException;

	public Collection directSonOrgFromDB(int orgId) throws CommonAppException;

	public Collection recursiveSonGroup(int groupId) throws CommonAppException;

	/**
	 * Filter conditions arrive as a raw HashMap whose keys and values are defined by the
	 * implementation.
	 */
	public Collection getUsersByConditions(Collection orgIds,Collection groupIds,HashMap conditions) throws CommonAppException;
	
	public Collection getCommonsByConditions(HashMap conditions) throws CommonAppException;
	
	public void delAdmin(int orgId,int userId) throws CommonAppException;
	
	/**
	 * addAdmin is overloaded for one userId or an int array of them; delAllAdmin below clears an
	 * org's admins in one call.
	 */
	public void addAdmin(int orgId,int userId) throws CommonAppException;
	
	public void addAdmin(int orgId,final int[] userIds) throws CommonAppException;

    public void delAllAdmin(int orgId) throws CommonAppException;

	public Group2User getUserToGroup(int groupId,int userId) throws CommonAppException;

	public Org2User getUserToOrg(int orgId,int userId)throws CommonAppException;

	public int getUserNumByOrgId(int orgId) throws CommonAppException;

	public int getUserNumByGroupId(int groupId) throws CommonAppException;

	/**
	 * Takes both source and target org ids, so the caller must already know the user's current
	 * org.
	 */
	public void moveUser(int userId,int fromOrgId,int toOrgId) throws CommonAppException;

	public void lockUser(int userId) throws CommonAppException;

  /**
   * loadAllOfficialLevel takes a raw Map of conditions; officialLevelInUse answers by level id.
   */
  public Collection loadAllOfficialLevel(Map conditions) throws CommonAppException;
  public OfficialLevel getOfficialLevel(int levelId) throws CommonAppException;
  public void updateOfficialLevel(OfficialLevel officialLevel) throws CommonAppException;
  public boolean officialLevelInUse(int levelId) throws CommonAppException;

    /**
     * Users can be found by account name or by certificate number; updateUserCertificate changes
     * the certificate number for a given user id.
     */
    public User getUserByAccount(final String userName) throws CommonAppException;


	public User getUserByCertificate(String certificateNumber) throws CommonAppException;


	public void updateUserCertificate(int userId, String newCertificateNumber) throws  CommonAppException;

	/**
	 * 判断两个单位之间，是否存在上下级 关系
	 * @param childId
	 * @param parentId
	 * @return
	 */
	public boolean isPaternity(int parentId, int childId) throws CommonAppException;


	/**
	 * Overloaded: this form takes a conditions string plus separate unitMap and userMap, the next
	 * a single allMap; both write into maps the caller supplies.
	 */
	public void LoadAllCommonFromDBToMap(String conditions, Map unitMap, Map userMap) throws CommonAppException;


	public void LoadAllCommonFromDBToMap(Map allMap) throws CommonAppException;
}
