/*
 * Serves as the single entry point to the user, organization, group, leader and position data.
 * Most methods pass straight through to a shared Dao from DaoFactory, and position lookups go to
 * an XML-backed PositionDao. Write paths follow a fixed order: they load the before-state if they
 * need it and write to the database. When the "um"/"useLdap" config is "true", they mirror the
 * change to LDAP. They then call fireEvent, which hands an event name, a parent or target id and
 * the affected Common to every registered CommonActionListener. The ldapSynchronizing flag turns
 * off LDAP mirroring in saveCommon, insertCommon and insertUser. A maintenance password is kept
 * only as an MD5 in CommonCache, together with an expiry timestamp.
 */
package com.mimelor.platform.um.dao;

import com.mimelor.common.UserInfo;
import com.mimelor.common.config.ConfigHelper;
import com.mimelor.common.log.Logger;
import com.mimelor.common.util.CommonCache;
import com.mimelor.common.util.GUIDGenerator;
import com.mimelor.common.util.StringUtils;
import com.mimelor.platform.um.address.CommonNode;
import com.mimelor.platform.um.address.CommonObjectSynchronizeHandler;
import com.mimelor.platform.um.address.TreeGenerator;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.exception.GroupTemplateAppException;
import com.mimelor.platform.um.exception.NoRightException;
import com.mimelor.platform.um.exception.PasswordNotSetException;
import com.mimelor.platform.um.util.CommonRelationSynchronizeHandler;
import com.mimelor.platform.um.util.MD5;
import com.mimelor.platform.um.vo.Common;
import com.mimelor.platform.um.vo.Group2User;
import com.mimelor.platform.um.vo.GroupTemplate;
import com.mimelor.platform.um.vo.Leader;
import com.mimelor.platform.um.vo.OfficialLevel;
import com.mimelor.platform.um.vo.Org2User;
import com.mimelor.platform.um.vo.Position;
import com.mimelor.platform.um.vo.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 组织机构部分服务类
 */
public class UserService
{
    
    /**
     * Static fields are initialized in the order they appear, so dao and positionDao are set
     * before the singleton at the instance field is built and its constructor runs.
     */
    private static Dao dao = DaoFactory.getDAOFactory().getDao();
    
    /**
     * Only getAllPosition and getPositionById use this DAO; getPositionNameById goes through
     * getPositionById. Everything else uses dao.
     */
    private static PositionDao positionDao = new XMLPositionDao();
    
    /**
     * Instance field initializers run before this body, so the listeners collection already exists
     * when addCommonActionListener is called here.
     */
    protected UserService()
    {
        // Registration is deduplicated by class, so a later call with another AddressListener
        // instance is ignored while this one stays.
        addCommonActionListener(new AddressListener());
        // The default is the JGroups synchronizer name, so a missing setting enables the cache
        // synchronize handlers below.
        String sync = ConfigHelper.fastGetConfig("common",
                "cacheSynchronizer",
                "com.mimelor.common.util.cache.JGroupsSynchronizer");
        boolean isStandalone = "standalone".equals(sync);

        // Handlers are added only when the value is exactly the JGroups class name. "standalone"
        // or any other synchronizer value leaves CommonCache without them.
        if (isStandalone == false
                && "com.mimelor.common.util.cache.JGroupsSynchronizer".equals(sync))
        {
            CommonCache.getInstance().addSynchronizeHandler(
                    new CommonObjectSynchronizeHandler());
            CommonCache.getInstance().addSynchronizeHandler(
                    new CommonRelationSynchronizeHandler());
        }
    }
    
    /**
     * Eager singleton: it is created during class initialization and returned unchanged by
     * getInstance.
     */
    private static UserService instance = new UserService();
    
    public static UserService getInstance()
    {
        return instance;
    }
    
    /**
     * 根据编号取相应的同级机构
     * 
     * @param positionId 编号
     * @return Collection 返回值
     * @throws CommonAppException
     */
    public Collection getSameOfficialLevelOrg(final int positionId,
            final int hasTemplate) throws CommonAppException
    {
        // Pure pass-through with no LDAP step and no event, like most read methods below.
        return dao.getSameOfficialLevelOrg(positionId, hasTemplate);
    }
    
    /**
     * 用USER对象初始化机构树
     * 
     * @param orgRoots 根机构
     * @param orgPathTail 机构路径,是否是最终名称，如果为true,隐藏一部分机构名称
     * @param hasTemplate
     * @return
     * @throws CommonAppException
     */
    public CommonNode OrgTree(final Collection orgRoots,
            final boolean hasTemplate, final boolean orgPathTail,
            final boolean hasUser) throws CommonAppException
    {
        // A new TreeGenerator is built for each call; null is passed as its final argument.
        TreeGenerator tg = new TreeGenerator();
        return tg.OrgTree(orgRoots, hasTemplate, orgPathTail, hasUser, null);
    }
    
    /**
     * 为入库、更新时触发 事件
     * 
     * @param event
     */
    private void fireEvent(CommonEvent event)
    {
        // Listeners run in registration order on the calling thread. An unchecked exception from
        // one stops the loop and reaches the caller after the database change has already been
        // made.
        for (Iterator iter = listeners.iterator(); iter.hasNext();)
        {
            CommonActionListener l = (CommonActionListener) iter.next();
            l.execute(event);
        }
    }
    
    /**
     * 将item加入到优先组中
     * 
     * @param item
     * @throws CommonAppException
     */
    private void addUserToSpecialGroup(Common item) throws CommonAppException
    {
        // Type 2 selects the special group that every new user joins. Any lookup failure is
        // replaced by a fixed message, so the original cause is not passed on.
        int type = 2;
        Common g = null;
        try
        {
            g = this.getSpecialGroup(type);
        }
        catch (CommonAppException ce)
        {
            throw new CommonAppException("用户不能加入全体人员组");
        }
        Group2User g2u = new Group2User();
        g2u.setGroupId(g.getId());
        g2u.setUserId(item.getId());
        // Membership in this group always gets priority 100.
        g2u.setPriority(100);
        // Goes through addUserToGroup rather than dao directly, so listeners also receive an
        // ADD_TO_GROUP event for the new user.
        addUserToGroup(g2u);
    }
    
    /**
     * 保存对象
     * 
     * @param common
     * @param action =1,调用updateCommonForSetMainOrg,其他都是调用updateCommon
     * @throws CommonAppException
     */
    private void saveCommon(Common common, int action)
            throws CommonAppException
    {
        // The old state must be read before the dao write so that LDAP update receives both the
        // before and after versions.
        Common old = (Common) loadCommon(common.getId());
        // Action 1 comes only from updateCommonForSetMainOrg; updateCommon passes 0. Any value
        // other than 1 takes the plain update.
        if (action == 1)
        {
            dao.updateCommonForSetMainOrg(common);
        }
        else
        {
            dao.updateCommon(common);
        }
        // LDAP is skipped while ldapSynchronizing is true, so updates made during a sync are not
        // written back to LDAP.
        if (!isLdapSynchronizing()
                && "true".equalsIgnoreCase(ConfigHelper.fastGetConfig(
                        "um",
                        "useLdap")))
        {
            if (common instanceof User)
            {
                // For users, LDAP gets a User built from common with its password set to null;
                // changePwd is the path that sends a password to LDAP.
                User user = new User(common);
                user.setPassword(null);
                LDAPDao.getInstance().update(old, user);
            }
            else
            {
                LDAPDao.getInstance().update(old, common);
            }
        }
        // The event id argument here is the parent id (getPid), whereas changePwd passes the
        // object's own id.
        fireEvent(CommonEvent.createEvent("UPDATE",
                common.getPid(), common));
    }
    
    /**
     * 设置orgId机构的管理员是userId
     */
    public void addAdmin(final int orgId, final int userId)
            throws CommonAppException
    {
        // Writes the admin relation only: there is no LDAP step and no event.
        dao.addAdmin(orgId, userId);
    }
    
    /**
     * 批量设置机构的管理员 不校验是否已有管理员 由调用者负责导入，在使用组织机构部件提供的批量导入用户功能时，设置管理员使用该方法
     * 
     * @param orgId
     * @param userIds
     * @throws CommonAppException
     */
    public void addAdmin(final int orgId, final int[] userIds)
            throws CommonAppException
    {
        // Same as the single-user overload: the admin rows are written with no event fired.
        dao.addAdmin(orgId, userIds);
    }
    
    /**
     * 人员变更监听器集合
     */
    Collection listeners = new ArrayList();
    
    /**
     * 增加主题人员监听器。
     * 
     * @param listener 监听器。
     */
    public final void addCommonActionListener(CommonActionListener listener)
    {
        // Matching uses the exact runtime class, so a subclass of a registered listener's class is
        // still added.
        Iterator i = listeners.iterator();
        while (i.hasNext())
        {
            Object l = i.next();
            if (listener.getClass().equals(l.getClass()))
                return;
        }
        
        listeners.add(listener);
    }
    
    /**
     * 向组中加内容
     */
    public void addUserToGroup(final Group2User g2u) throws CommonAppException
    {
        // The user is loaded after the relation is written. If the load returns null, listeners
        // receive a null object.
        dao.addUserToGroup(g2u);
        fireEvent(CommonEvent.createEvent("ADD_TO_GROUP",
                g2u.getGroupId(), loadCommon(g2u.getUserId())));
    }
    
    /**
     * 将用户g2u.getUserId()添加到机构g2u.getOrgId()。
     * 
     * @param g2u 对象参数
     * @throws CommonAppException
     */
    public void addUserToOrg(final Org2User g2u) throws CommonAppException
    {
        // The relation row is written first. The user's main org (pid) is then brought in line
        // when this relation is marked main.
        dao.addUserToOrg(g2u);
        
        User user = new User(loadCommon(g2u.getUserId()));
        // Example: a user with pid 5 added to org 9 with isMain 1 gets pid 9 through updateCommon.
        // That fires UPDATE (and any LDAP update) before the ADD_TO_ORG event below; with isMain 0
        // the pid stays 5.
        if (g2u.getIsMain() == 1)
        {
            if (user.getPid() != g2u.getOrgId())
            {
                user.setPid(g2u.getOrgId());
                updateCommon(user);
            }
        }
        fireEvent(CommonEvent.createEvent("ADD_TO_ORG",
                g2u.getOrgId(), user));
    }
    
    /**
     * 取到某一个org的额定管理人员
     */
    public Collection adminsByOrgid(final int orgId)
            throws CommonAppException
    {
        return dao.adminsByOrgid(orgId);
    }
    
    /**
     * 得到所有数据
     * 
     * @param type 根据类型
     * @return Collection 返回Collection
     * @throws CommonAppException 通用应用异常
     */
    public Collection allCommon(int type) throws CommonAppException
    {
        return dao.allCommon(type);
    }
    
    /**
     * 根据组ID得到组中所有成员
     * 
     * @param groupId 组ID
     */
    public void changeContainUserByGroupId(final int groupId,
            final String[] userList) throws CommonAppException
    {
        dao.changeContainUserByGroupId(groupId, userList);
    }
    
    /**
     * 更改用户密码
     * 
     * @param o 用户信息
     * @param pwd 密码
     * @throws CommonAppException
     */
    public void changePwd(final User o, final String pwd)
            throws CommonAppException
    {
        // The before-state is read before the write so LDAP can compare it. This LDAP check does
        // not consult ldapSynchronizing.
        Common old = (Common) loadCommon(o.getId());
        dao.updateCommon(o);
        if ("true".equalsIgnoreCase(ConfigHelper.fastGetConfig(
                "um", "useLdap")))
        {
            User user = new User(o);
            // LDAP receives the pwd argument on a separate User, while the database is updated
            // from o as passed in.
            user.setPassword(pwd);
            LDAPDao.getInstance().update(old, user);
        }
        // The UPDATE event here carries the user's own id as its id argument.
        fireEvent(CommonEvent.createEvent("UPDATE", o.getId(), o));
    }
    
    /**
     * 更改用户所属主/副组
     * 
     * @param userid 用户
     * @param newList 新组ID列表
     * @throws CommonAppException
     */
    public void changeUser2Group(final int userid, final Collection newList)
            throws CommonAppException
    {
        // The dao replaces the memberships before anything is checked. A missing user or null list
        // then returns without events, although the write has already happened.
        dao.changeUser2Group(userid, newList);
        Common user = this.loadCommon(userid);
        if (user == null || newList == null)
        {
            return;
        }
        // One ADD_TO_GROUP event is fired per entry and no removal events are fired. Entries must
        // be String ids: "12" becomes group 12, and a non-numeric string throws
        // NumberFormatException after the dao write.
        for (Iterator iter = newList.iterator(); iter.hasNext();)
        {
            String groupId = (String) iter.next();
            fireEvent(CommonEvent.createEvent("ADD_TO_GROUP",
                    Integer.parseInt(groupId), user));
        }
    }
    
    /**
     * 取消userId对机构orgId的管理
     */
    public void delAdmin(final int orgId, final int userId)
            throws CommonAppException
    {
        // Removes the admin relation without LDAP or events.
        dao.delAdmin(orgId, userId);

    }
    
    /**
     * 取消orgId所有管理员设置
     */
    public void delAllAdmin(final int orgId) throws CommonAppException
    {
        // Clears every admin of orgId without firing events.
        dao.delAllAdmin(orgId);
    }
    
    /**
     * 将用户移出组
     */
    public void delUserFromGroup(final Group2User g2u)
            throws CommonAppException
    {
        // The user is loaded after removal, and the loaded object (possibly null) travels with the
        // REMOVE_FROM_GROUP event.
        dao.delUserFromGroup(g2u);
        fireEvent(CommonEvent.createEvent("REMOVE_FROM_GROUP",
                g2u.getGroupId(), loadCommon(g2u.getUserId())));
    }
    
    /**
     * 将用户g2u.getUserId()移除出机构g2u.getOrgId()。
     * 
     * @param g2u 组与用户关系对象
     * @throws CommonAppException
     */
    public void delUserFromOrg(final Org2User g2u) throws CommonAppException
    {
        // Fires REMOVE_FROM_ORG with the org id after the relation row is deleted.
        dao.delUserFromOrg(g2u);
        fireEvent(CommonEvent.createEvent("REMOVE_FROM_ORG",
                g2u.getOrgId(), loadCommon(g2u.getUserId())));
    }
    
    /**
     * 取出groupId的直属成员，包括用户和机构
     * 
     * @param groupId 组号ID
     * @param filter 过滤器
     * @return Collection 返回值
     * @throws CommonAppException
     */
    public Collection directContainUsers(final int groupId, final int filter)
            throws CommonAppException
    {
        return dao.directContainUsers(groupId, filter);
    }
    
    /**
     * 取某一符号组的直属成员，包括用户和机构
     * 
     * @param symbol 用户的账号
     * @return Collection 成员集合，包括机构和用户
     * @throws CommonAppException 通用应用程序异常
     */
    public Collection directContainUsersByGroupSymbol(String symbol)
            throws CommonAppException
    {
        return dao.directContainUsersByGroupSymbol(symbol);
    }
    
    /**
     * 取item的直接父节点，在自己数据库，并不能递归找
     * 
     * @param item 父项目
     * @return Common 父项目
     * @throws CommonAppException
     */
    public Common directParent(int item) throws CommonAppException
    {
        return dao.directParent(item);
    }
    
    /**
     * 取出parentId的全部直属子组
     * 
     * @param parentId 父ID
     * @return Collection 返回值
     * @throws CommonAppException
     */
    public Collection directSonGroup(final int parentId)
            throws CommonAppException
    {
        return dao.directSonGroup(parentId);
    }
    
    /**
     * 取出parentId下的所有直属子机构
     * 
     * @param parentId 父ID
     * @return Collection 返回值
     * @throws CommonAppException
     */
    public Collection directSonOrg(final int parentId) throws CommonAppException
    {
        return dao.directSonOrg(parentId);
    }
    
    public boolean existsSameGroupName(int parentId, String name,
            int filter, int id) throws CommonAppException
    {
        // Pass-through; the name check itself happens in dao.
        return dao.existsSameGroupName(parentId, name, filter, id);
    }
    
    public boolean existsSameOrgName(final int parentId, final String name,
            final int id) throws CommonAppException
    {
        return dao.existsSameOrgName(parentId, name, id);
    }
    
    public boolean existsSameTemplateName(final String name, int id)
            throws GroupTemplateAppException
    {
        return dao.existsSameTemplateName(name, id);
    }
    
    /**
     * 得到所有的模板
     * 
     * @return Collection 返回值
     * @throws GroupTemplateAppException
     */
    public Collection getAllGroupTemplate() throws GroupTemplateAppException
    {
        // Template reads and writes go to the same dao and throw GroupTemplateAppException instead
        // of CommonAppException.
        return dao.getAllGroupTemplate();
    }
    
    /**
     * 得到所有职位
     * 
     * @return Collection 返回值
     * @throws CommonAppException
     */
    public Collection getAllPosition() throws CommonAppException
    {
        // Read from positionDao, not dao.
        return positionDao.getAllPosition();
    }

    public Collection getAllTopGroups() throws CommonAppException
    {
        return dao.getAllTopGroups();
    }

    /**
     * 得到所有的最高机构列表
     *
     */
    public Collection getAllTopOrgs() throws CommonAppException
    {
        return dao.getAllTopOrgs();
    }
    
    /**
     * 得到所有的单位
     * 
     * @return Collection 所有单位
     * @throws CommonAppException 通用应用异常
     */
    public Collection getAllUnits() throws CommonAppException
    {
        return dao.getAllUnits();
    }
    
    /**
     * 根据编号和级别得到从属机构
     * 
     * @param id 编号
     * @param level 级别
     * @return Common 从属机构
     * @throws CommonAppException
     */
    public Common getBelongOrganizationByLevel(final int id, final int level)
            throws CommonAppException
    {
        return dao.getBelongOrganizationByLevel(id, level);
    }
    
    /**
     * 根据编号和级别得到从属机构(含副岗)
     * 
     * @param id 用户ID
     * @param level 级别
     * @return Collection 从属机构列表
     * @throws CommonAppException
     */
    public Collection getBelongOrganizationsByLevel(final int id, final int level)
            throws CommonAppException
    {
        return dao.getBelongOrganizationsByLevel(id, level);
    }
    
    /**
     * 取得orgId应设置管理员人员集合
     */
    public Collection getCanAdminOrg(final int orgId)
            throws CommonAppException
    {
        return dao.getCanAdminOrg(orgId);
    }
    
    /**
     * 取人员对象
     */
    public Common getCommonBySymbol(final String s) throws CommonAppException
    {
        return dao.getCommonBySymbol(s);
    }
    
    /**
     * 取到符合条件的对象
     * 
     * @param conditions 查询条件
     * @return Collection 条件集合
     * @throws CommonAppException 通用应用异常
     */
    public Collection getCommonsByConditions(final HashMap conditions)
            throws CommonAppException
    {
        return dao.getCommonsByConditions(conditions);
    }
    
    public Collection getDirectMainUsersByOrgId(final int orgId)
            throws CommonAppException
    {
        return dao.getDirectMainUsersByOrgId(orgId);
    }
    
    /**
     * 根据轮话id取岗位
     * 
     * @param rotationId 机构ID
     * @return Common 返回值
     * @throws CommonAppException
     */
    public Common getFunctionary(final int rotationId) throws CommonAppException
    {
        return dao.getFunctionary(rotationId);
    }
    
    /**
     * 根据用户取默认优先组
     * 
     * @param userId 用户ID
     * @return Collection 返回值
     * @throws CommonAppException
     */
    public Collection getGroupsByUserId(final int userId)
            throws CommonAppException
    {
        return dao.getGroupsByUserId(userId);
    }
    
    /**
     * 取直接下属
     * 
     * @param orgId ID
     * @return Collection 返回值
     * @throws CommonAppException
     */
    public Collection getInferiorByLeaderId(final int orgId)
            throws CommonAppException
    {
        return dao.getInferiorByLeaderId(orgId);
    }
    
    /**
     * 取某一领导的分管机构
     * 
     * @param userId 用户ID
     * @return Collection 返回值
     * @throws CommonAppException
     */
    public Collection getLeadDeptByLeaderId(final int userId)
            throws CommonAppException
    {
        return dao.getLeadDeptByLeaderId(userId);
    }
    
    /**
     * 取分管领导
     * 
     * @param orgId ID
     * @return Collection 返回值
     * @throws CommonAppException
     */
    public Collection getLeaderByOrgId(final int orgId)
            throws CommonAppException
    {
        return dao.getLeaderByOrgId(orgId);
    }
    
    public Collection getLeadersByOrgs(final Collection list, final int filter)
            throws CommonAppException
    {
        return dao.getLeadersByOrgs(list, filter);
    }
    
    /**
     * 取出用户的主机构
     * 
     * @param user_Id 用户ID
     * @return Common 主机构
     * @throws CommonAppException
     */
    public Common getMainOrganizationByUserId(int user_Id)
            throws CommonAppException
    {
        return dao.getMainOrganizationByUserId(user_Id);
    }
    
    /**
     * 申请维护密码。
     * 
     * @param userInfo
     * @param pwd 密码
     * @return 维护密码
     * @throws CommonAppException
     * @throws PasswordNotSetException
     * @throws NoRightException
     */
    public String getMaintenancePassword(UserInfo userInfo, String pwd)
            throws CommonAppException, PasswordNotSetException, NoRightException
    {
        // Stays null only if login throws; on success it holds the authenticated user.
        User user = null;
        try
        {
            // login fires an UPDATE event for the user on success, before the admin check below.
            user = login(userInfo.getAccount(), pwd);
        }
        catch (CommonAppException ce)
        {
            // A CommonAppException from login is logged and then rethrown unchanged. A failure
            // while logging is only printed, so the original error still reaches the caller.
            try
            {
                Logger.addLog(userInfo, 2,
                        8, "用户 "
                                + userInfo.getAccount() + " 尝试申请维护密码失败。原因："
                                + ce.getMessage(), "维护密码申请", "维护密码申请");
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            throw ce;
        }
        
        // isSystemAdmin loads the user again by id and returns false for non-user records.
        if (!isSystemAdmin(user.getId()))
        {
            try
            {
                Logger
                        .addLog(
                                userInfo,
                                2,
                                8,
                                "用户 "
                                        + userInfo.getAccount()
                                        + " 尝试申请维护密码失败。原因：该用户不具备系统管理权限，不能够申请维护密码。",
                                "维护密码申请", "维护密码申请");
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            // Rejection is logged first, and then NoRightException is thrown with the user's name.
            throw new NoRightException("用户 "
                    + user.getName()
                    + " 不具备系统管理权限，不能够申请维护密码。");
        }
        
        // The plain password is the first 8 characters of a new GUID. Only its MD5 is stored, and
        // the plain value is returned to the caller once.
        String maintainPwd = GUIDGenerator.getInstance().getGUID().substring(0,
                8);
        String md5MaintainPwd = new MD5().getMD5ofStr(maintainPwd).trim();
        // Each request writes under the same "__maintenance"/"__maintenancePwd" keys, passing the
        // hash as both cache arguments.
        CommonCache.getInstance().setCache("",
                "__maintenance", "__maintenancePwd",
                md5MaintainPwd, md5MaintainPwd);
        // 维护密码10分钟后过期
        long m = 600000;
        // Example: requested at time 1,000,000 ms, it expires at 1,600,000 ms. Nothing in this
        // class compares the stored time with the clock, so readers must check
        // getMaintenancePasswordExpireTime themselves.
        long expireTime = new Date().getTime() + m;
        CommonCache.getInstance().setCache("",
                "__maintenance",
                "__maintenancePwdExp", new Long(
                        expireTime), new Long(expireTime));
        try
        {
            // Success is logged only after both cache entries are written, and a logging failure
            // does not fail the request.
            Logger.addLog(userInfo, 2,
                    8, "用户 " + userInfo.getAccount()
                            + " 申请维护密码成功。", "维护密码申请", "维护密码申请");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return maintainPwd;
    }
    
    public Long getMaintenancePasswordExpireTime()
    {
        // Reads the expiry stored by getMaintenancePassword under the same three keys and casts it
        // to Long.
        return (Long) CommonCache.getInstance().getCache(
                "",
                "__maintenance",
                "__maintenancePwdExp");
    }
    
    public String getMaintenancePasswordMd5()
    {
        // Returns the MD5 hash, not the plain password. Callers compare a hashed input against it.
        return (String) CommonCache.getInstance().getCache(
                "",
                "__maintenance",
                "__maintenancePwd");
    }
    
    /**
     * 根据id集合串取出集合中所有机构或用户的名字, 分隔符",",如果节点为空，仅使用分隔符和一个空格占位
     * 
     * @param ids id集合，使用分隔符","
     * @return String 名字串
     * @throws CommonAppException
     * 
     */
    public String getNames(String ids) throws CommonAppException
    {
        String names = "";
        // Null or blank input returns "" without touching the dao.
        ids = ids == null ? "" : ids.trim();
        if (ids.equals(""))
            return names;
        // Each piece goes to Integer.parseInt, so a non-numeric id throws NumberFormatException.
        String[] idAttr = StringUtils.split(ids, ",");
        for (int i = 0; i < idAttr.length; i++)
        {
            // Example: for "3,7" where 3 loads and 7 does not, the result is the name of 3
            // followed by "," and a single space. Positions stay aligned with the input ids.
            Common common = dao.loadCommon(Integer.parseInt(idAttr[i]));
            if (i != 0)
            {
                names = names + ",";
            }
            names = names + ((common == null) ? " " : common.getName());
        }
        return names;
    }
    
    /**
     * 根据秘书取其上级领导
     * 
     * @param secretaryId 用户ID
     * @return User 返回值
     * @throws CommonAppException
     */
    public User getOfficalBySecretaryId(final int secretaryId)
            throws CommonAppException
    {
        // Pass-through to dao; no event.
        return dao.getOfficalBySecretaryId(secretaryId);
    }
    
    /**
     * 根据id取出official对象
     * 
     * @param id ID
     * @return OfficialLevel 返回值
     * @throws CommonAppException
     */
    public OfficialLevel getOfficialLevel(final int id)
            throws CommonAppException
    {
        return dao.getOfficialLevel(id);
    }
    
    /**
     * 根据用户取所有机构，主副岗都包含
     * 
     * @param user_Id 用户ID
     * @return Collection 返回值
     * @throws CommonAppException
     */
    public Collection getOrgsByUserId(int user_Id) throws CommonAppException
    {
        return dao.getOrgsByUserId(user_Id);
    }

    /**
     * 取向机构某一职位
     */
    public Position getPositionById(int positionId)
            throws CommonAppException
    {
        return positionDao.getPositionById(positionId);
    }

    /**
     * 取向机构某一职位名称
     */
    public String getPositionNameById(int positionId)
            throws CommonAppException
    {
        // A missing position yields "" instead of null, so callers can concatenate the result
        // directly.
        Position p = getPositionById(positionId);
        if (null == p)
        {
            return "";
        }
        return p.getName();
    }

    /**
     * 得到用户的优先原组
     * 
     * @param userid 用户ID
     * @return Collection 返回值
     */
    public Collection getPriGroup(int userid) throws CommonAppException
    {
        return dao.getPriGroup(userid);
    }

    /**
     * 递归得到用户的组
     */
    public Collection getRecursiveGroupsByUserId(final int userId)
            throws CommonAppException
    {
        // An options value of 2 marks a user record here, in isSystemAdmin and in insertCommon;
        // only then is the cast to User made.
        Common com = (Common) dao.loadCommon(userId);
        if (com != null && com.getOptions() == 2)
        {
            User u = (User) com;
            return u.getRecurBelongGroups();

        }
        // Missing and non-user records both get the shared immutable empty list, so callers must
        // not add to the result.
        return (Collection) Collections.EMPTY_LIST;
    }
    
    /**
     * 递归得到用户的机构
     */
    public Collection getRecursiveOrgsByUserId(final int userId)
             throws CommonAppException
    {
        return dao.getRecursiveOrgsByUserId(userId);
    }

    /**
     * 递归取一共有多少个同级领导,同时取出自身
     * 
     * @param userid 用户ID
     * @return Collection 返回值
     * @throws CommonAppException
     */
    public Collection getRecursiveSameOfficialUser(final int userid,
            final int officalId) throws CommonAppException
    {
        return dao.getRecursiveSameOfficialUser(userid, officalId);
    }
    
    /**
     * 根据用户所在机构得到关联的组
     * 
     * @param orgId ID
     * @return Collection 返回值
     * @throws CommonAppException
     */
    public Collection getRelativeGroupsByOrgId(final int orgId)
            throws CommonAppException
    {
        return dao.getRelativeGroupsByOrgId(orgId);
    }
    
    /**
     * 取保密人员
     * 
     * @param orgId ID
     * @return Collection 返回值
     * @throws CommonAppException
     */
    public Collection getSecretaryByOfficialId(final int orgId)
            throws CommonAppException
    {
        return dao.getSecretaryByOfficialId(orgId);
    }
    
    /**
     * 取特殊组，例如所有用户的集合ROOT
     * 
     * @param type 类型
     * @return Common 父组
     * @throws CommonAppException
     */
    public Common getSpecialGroup(int type) throws CommonAppException
    {
        return dao.getSpecialGroup(type);
    }
    
    public Collection getSuperiorByUserId(int userId)
            throws CommonAppException
    {
        return dao.getSuperiorByUserId(userId);
    }
    
    /**
     * 得到单位自身
     * 
     * @param userId ID
     * @return Common 返回值
     * @throws CommonAppException
     */
    public Common getUnit(final int userId) throws CommonAppException
    {
        return dao.getUnit(userId);
    }
    
    public User getUserByAccount(final String account)
            throws CommonAppException
    {
        return dao.getUserByAccount(account);
    }
    
    public User getUserByCertificate(final String certificate)
            throws CommonAppException
    {
        return dao.getUserByCertificate(certificate);
    }
    
    /**
     * @param groupId 组ID
     * @return int 用户数
     * @throws CommonAppException
     */
    public int getUserNumByGroupId(int groupId) throws CommonAppException
    {
        return dao.getUserNumByGroupId(groupId);
    }
    
    /**
     * @param orgId 组ID
     * @return int 用户数
     * @throws CommonAppException
     */
    public int getUserNumByOrgId(int orgId) throws CommonAppException
    {
        return dao.getUserNumByOrgId(orgId);
    }
    
    /**
     * 得到用户在组中优先级
     * 
     * @param groupId 组标识
     * @param userId 用户标识
     * @return Group2User 组和用户之间关系
     * @throws CommonAppException
     */
    public Group2User getUserToGroup(final int groupId, final int userId)
            throws CommonAppException
    {
        return dao.getUserToGroup(groupId, userId);
    }
    
    /**
     * 获得用户在机构中的对象关系
     * 
     * @throws CommonAppException
     */
    public Org2User getUserToOrg(final int orgId, final int userId)
            throws CommonAppException
    {
        return dao.getUserToOrg(orgId, userId);
    }
    
    /**
     * 拼装用户串语句
     * 
     * @param conditions 查询条件
     * @param orgIds 机构标识
     * @param groupIds 组标识
     * @return Collection 集合
     * @throws CommonAppException
     */
    public Collection getUsersByConditions(Collection orgIds,
            Collection groupIds, final HashMap conditions)
            throws CommonAppException
    {
        return dao.getUsersByConditions(orgIds, groupIds, conditions);
    }
    
    public boolean hasGroup(int parentId) throws CommonAppException
    {
        return dao.hasGroup(parentId);
    }
    
    /**
     * 判断机构或组parentId是否直接包含用户
     * 
     * @param parentId 机构或组标识
     * @param orgOrGrp 1表示机构，其他表示组群
     * @return boolean
     * @throws CommonAppException
     */
    public boolean hasUser(final int parentId, final int orgOrGrp)
            throws CommonAppException
    {
        return dao.hasUser(parentId, orgOrGrp);
    }
    
    /**
     * 插入对象
     */
    public int insertCommon(final Common c) throws CommonAppException
    {
        // User records take the insertUser path with an empty password argument; that path does
        // the special-group membership and LDAP steps itself.
        if ((c).getOptions() == 2)
        {
            return insertUser(new User(c), "");
        }
        // 增加到数据库中
        int userId = dao.insertCommon(c);
        // 添加到优先组中
        if ((c).getOptions() == 2)
        {
            addUserToSpecialGroup((Common) c);
        }
        // Non-user records go to LDAP unless a sync is running. The ADD event then carries the
        // parent id.
        if (!isLdapSynchronizing()
                && "true".equalsIgnoreCase(ConfigHelper.fastGetConfig(
                        "um",
                        "useLdap")))
        {
            LDAPDao.getInstance().insert(c);
        }
        fireEvent(CommonEvent.createEvent("ADD",
                ((Common) c).getPid(), (Common) c));
        return userId;
    }
    
    /**
     * 插入组位置模板
     * 
     * @param template 组位置模板
     * @throws GroupTemplateAppException
     */
    public int insertGroupTemplate(final GroupTemplate template)
            throws GroupTemplateAppException
    {
        // Template inserts go straight to the dao with no event.
        return dao.insertGroupTemplate(template);
    }
    
    /**
     * 插入一个领导
     */
    public void insertLeader(final Leader l) throws CommonAppException
    {
        // Leaders and secretaries are written without LDAP or listener events.
        dao.insertLeader(l);
    }
    
    /**
     * 添加涉密人员表记录
     * 
     * @param officalId 职位ID
     * @param secretarys 保密人员ID
     * @throws CommonAppException
     */
    public void insertSecretary(final int officalId, final int[] secretarys)
            throws CommonAppException
    {
        dao.insertSecretary(officalId, secretarys);
    }
    
    /**
     * 插入用户 同时需要插入密码
     * 
     * @param user 用户
     * @param passwordmd5 密码
     * @return int 返回值
     * @throws CommonAppException 通用应用异常
     */
    public int insertUser(final User user, final String passwordmd5)
            throws CommonAppException
    {
        // Order: the database insert, then special-group membership (firing ADD_TO_GROUP), then
        // LDAP, then ADD. Listeners therefore see the group event before the ADD event.
        int userId = dao.insertCommon(user);
        addUserToSpecialGroup(user);
        if (!isLdapSynchronizing()
                && "true".equalsIgnoreCase(ConfigHelper.fastGetConfig(
                        "um",
                        "useLdap")))
        {
            // The LDAP entry is created with the given MD5 string as its password, and
            // setToMd5Password is applied only after that. Outside the LDAP branch the user's
            // password fields are left as passed.
            user.setPassword(passwordmd5);
            LDAPDao.getInstance().insert(user);
            user.setToMd5Password(passwordmd5);
        }
        fireEvent(CommonEvent.createEvent("ADD",
                user.getPid(), user));
        return userId;
    }
    
    public boolean isAdminRecursive(int userId, int orgId)
            throws CommonAppException
    {
        // Pass-through; any recursion happens in dao.
        return dao.isAdminRecursive(userId, orgId);
    }

    /**
     * 是不是所有用户
     * 
     * @param groupId 所有用户ID
     * @return boolean
     * @throws CommonAppException
     */
    public boolean isAllUserGroup(int groupId) throws CommonAppException
    {
        return dao.isAllUserGroup(groupId);
    }
    
    /**
     * 判断用户是否具有组织机构管理权限
     * 
     * @param userId 用户ID
     * @return boolean
     * @throws CommonAppException
     */
    public boolean isDeptAdmin(int userId) throws CommonAppException
    {
        return dao.isDeptAdmin(userId);
    }
    
    /**
     * 指定orgId的一个管理员
     * 
     * @param orgId ID
     * @param userId 用户ID
     * @return 是否为管理员
     * @throws CommonAppException 通用应用异常
     */
    public boolean isDeptAdmin(final int orgId, final int userId)
            throws CommonAppException
    {
        return dao.isDeptAdmin(orgId, userId);
    }
    
    /**
     * ldap同步中标志
     */
    private boolean ldapSynchronizing = false;
    
    /**
     * isLdapSynchronizing.
     * 
     * @return boolean
     */
    public boolean isLdapSynchronizing()
    {
        return ldapSynchronizing;
    }
    
    /**
     * isMainOrg is the user's/group's main org
     * 
     * @param userId ID
     * @param orgId 机构ID
     * @return boolean
     * @throws CommonAppException 通用应用异常
     */
    public boolean isMainOrg(int userId, int orgId) throws CommonAppException
    {
        return dao.isMainOrg(userId, orgId);
    }
    
    /**
     * 取得 parent 是否是 son 的父亲
     * 
     * @param parentId 父ID
     * @param sonId 子ID
     * @return boolean
     * @throws CommonAppException 通用应用异常
     */
    public boolean isParent(int parentId, int sonId) throws CommonAppException
    {
        return dao.isParent(parentId, sonId);
    }
    
    /**
     * 决定ParentId是否是sonId的祖先
     * 
     * @param parentId 父ID
     * @param sonId 子ID
     * @return boolean
     * @throws CommonAppException 通用应用异常
     */
    public boolean isPaternity(int parentId, int sonId)
            throws CommonAppException
    {
        return dao.isPaternity(parentId, sonId);
    }
    
    /**
     * 是不是优先组
     * 
     * @param groupId 组ID
     * @return boolean
     * @throws CommonAppException
     */
    public boolean isPriGroup(int groupId) throws CommonAppException
    {
        return dao.isPriGroup(groupId);
    }

    /**
     * 判断userId所指的用户是否是系统管理员
     * 
     * @param userId 用户Id
     * @return boolean 返回值
     * @throws CommonAppException
     */
    public boolean isSystemAdmin(final int userId) throws CommonAppException
    {
        // A missing record or a non-user record gives false without an exception.
        Common c = dao.loadCommon(userId);
        if (c != null && c.getOptions() == 2)
        {
            User u = (User) c;
            return u.isSystemAdmin();
        }
        else
        {
            return false;
        }
    }
    
    /**
     * 是不是用来存用户的组
     * 
     * @param groupId 类型
     * @return boolean
     * @throws CommonAppException
     */
    public boolean isSystemAdminGroup(int groupId) throws CommonAppException
    {
        return dao.isSystemAdminGroup(groupId);
    }
    
    /**
     * 判断item是否是单位，目前认为位于最顶上的一层树结点是单位,具有系统管理权限
     */
    public boolean isUnit(int item) throws CommonAppException
    {
        return dao.isUnit(item);
    }
    
    /**
     * 返回所有有效的职位，pagesize为0时返回所有
     * 
     * @param condition 条件Map
     * @return Collection
     * @throws CommonAppException
     */
    public Collection loadAllOfficialLevel(Map condition)
            throws CommonAppException
    {
        return dao.loadAllOfficialLevel(condition);
    }
    
    /**
     * 根据id取数据
     * 
     * @param id ID
     * @return Common 返回值
     * @throws CommonAppException
     */
    public Common loadCommon(final int id) throws CommonAppException
    {
        return dao.loadCommon(id);
    }
    
    /**
     * 根据id取数据，subSystem不参与查询
     */
    public Common loadCommon(int id, int subSystem) throws CommonAppException
    {
        // subSystem is ignored; the result is the same as loadCommon(id).
        return dao.loadCommon(id);
    }
    
    /**
     * 根据标识加载模板
     * 
     * @param id 标识
     * @return GroupTemplate 组位置模板
     * @throws GroupTemplateAppException
     */
    public GroupTemplate loadGroupTemplate(int id)
            throws GroupTemplateAppException
    {
        return dao.loadGroupTemplate(id);
    }
    
    /**
     * 根据id取领导对象
     * 
     * @param id ID
     * @return Leader 返回值
     * @throws CommonAppException
     */
    public Leader loadLeader(final int id) throws CommonAppException
    {
        return dao.loadLeader(id);
    }
    
    /**
     * 锁定用户
     */
    public void lockUser(int userid) throws CommonAppException
    {
        // Locks in the database only, with no LDAP step and no event.
        dao.lockUser(userid);
    }
    
    /**
     * 用户登陆
     * 
     * @param account 账号
     * @param password 密码
     * @return User 用户对象
     * @throws CommonAppException
     * @throws PasswordNotSetException
     */
    public User login(String account, String password)
            throws CommonAppException, PasswordNotSetException
    {
        User ret = null;
        // With LDAP on, the return value of ldap.login is not used. The User returned comes from
        // the database lookup by account.
        if ("true".equalsIgnoreCase(ConfigHelper.fastGetConfig(
                "um", "useLdap")))
        {
            LDAPDao ldap = LDAPDao.getInstance();
            ldap.login(account, password);
            ret = getUserByAccount(account);
        }
        else
        {
            ret = dao.login(account, password);
        }
        // An UPDATE event with the parent id is fired only when a user was found; a null result
        // fires nothing.
        if (ret != null)
        {
            fireEvent(CommonEvent.createEvent("UPDATE",
                    ret.getPid(), ret));
        }
        return ret;
    }
    
    /**
     * 将某用户从一个机构移除放到另一个机构
     * 
     * @param userId ID
     * @param oldOrg ID
     * @param newOrg ID
     * @throws CommonAppException 通用应用异常
     */
    public void moveUser(final int userId, final int oldOrg, final int newOrg)
            throws CommonAppException
    {
        // The move is made in the dao first. If the user then loads, listeners get REMOVE_FROM_ORG
        // for the old org and then ADD_TO_ORG for the new one.
        dao.moveUser(userId, oldOrg, newOrg);
        Common common = loadCommon(userId);
        if (common != null)
        {
            fireEvent(CommonEvent.createEvent(
                    "REMOVE_FROM_ORG", oldOrg, common));
            fireEvent(CommonEvent.createEvent("ADD_TO_ORG",
                    newOrg, common));
        }
    }
    
    public boolean officialLevelInUse(int id) throws CommonAppException
    {
        // Pass-through; lets callers check use before changing a level.
        return dao.officialLevelInUse(id);
    }
    
    /**
     * 得到组中的成员，包含子组中成员，即递归得到
     * 
     * @param groupId 组ID
     * @return Collection
     */
    public Collection recursiveContainUsersByGroupId(final int groupId)
            throws CommonAppException
    {
        return dao.recursiveContainUsersByGroupId(groupId);
    }
    
    /**
     * 得到机构中的所有成员组，包含子机构的,即递归得到
     * 
     * @param orgId 机构标识
     * @return Collection 集合
     * @throws CommonAppException
     */
    public Collection recursiveContainUsersByOrgId(final int orgId)
            throws CommonAppException
    {
        return dao.recursiveContainUsersByOrgId(orgId);
    }
    
    /**
     * 递归得到groupId的父节点，但不包括groupId
     * 
     * @param groupId 组标识
     * @return Collection
     * @throws CommonAppException
     */
    public Collection recursiveParentGroups(final int groupId)
            throws CommonAppException
    {
        return dao.recursiveParentGroups(groupId);
    }
    
    public Collection recursiveParentOrgs(final int orgId)
            throws CommonAppException
    {
        return dao.recursiveParentOrgs(orgId);
    }
    
    /**
     * 递归得到下层结构，包括自己，不判断是否最底层
     * 
     * @param orgId ID
     * @return Collection 返回值
     * @throws CommonAppException
     */
    public Collection recursiveSonOrg(final int orgId)
            throws CommonAppException
    {
        return dao.recursiveSonOrg(orgId);
    }
    
    /**
     * 递归得到一个机构所有下属机构，到底部单位。
     * 
     * @param orgId ID
     * @return Collection 返回值
     * @throws CommonAppException
     */
    public Collection recursiveSonOrgUntiUnit(final int orgId)
            throws CommonAppException
    {
        return dao.recursiveSonOrgUntiUnit(orgId);
    }
    
    /**
     * 从数据库中移除
     * 
     * @param id ID
     * @throws CommonAppException
     */
    public void removeCommon(final int id) throws CommonAppException
    {
        // The LDAP delete runs before the database removal, while the record can still be loaded.
        // It does not consult ldapSynchronizing.
        if ("true".equalsIgnoreCase(ConfigHelper.fastGetConfig(
                "um", "useLdap")))
        {
            LDAPDao.getInstance().delete(loadCommon(id));
        }
        // Must be loaded before dao.removeCommon so that the DELETE event can carry the removed
        // object and its parent id.
        Common common = loadCommon(id);
        dao.removeCommon(id);
        if (common != null)
        {
            fireEvent(CommonEvent.createEvent("DELETE",
                    common.getPid(), common));
        }
    }
    
    /**
     * 删除人员变更监听器。
     * 
     * @param listener 监听器。
     */
    public final void removeCommonActionListener(CommonActionListener listener)
    {
        // Removes every listener of the same class. Iterator.remove keeps the loop free of
        // ConcurrentModificationException.
        Iterator i = listeners.iterator();
        while (i.hasNext())
        {
            Object l = i.next();
            if (listener.getClass().equals(l.getClass()))
            {
                i.remove();
            }
        }
    }
    
    /**
     * 删除组位置模板
     * 
     * @param id 组位置模板标识
     * @throws GroupTemplateAppException
     */
    public void removeGroupTemplate(final int id)
            throws GroupTemplateAppException
    {
        // Deleted through the dao with no event.
        dao.removeGroupTemplate(id);
    }
    
    public void setLdapSynchronizing(boolean ldapSynchronizing)
    {
        // Callers set this around LDAP sync work so saveCommon, insertCommon and insertUser do not
        // write back to LDAP.
        this.ldapSynchronizing = ldapSynchronizing;
    }
    
    /**
     * 同步统一用户表到LDAP
     * 
     * @return success count
     */
    public String syncDBToLdap() throws CommonAppException
    {
        // Returns LDAPDao's string result as is; no listener events are fired here.
        return LDAPDao.getInstance().syncDBToLdap();
    }
    
    /**
     * 同步LDAP用户表到统一用户
     * 
     * @return success count
     */
    public String syncLdapToDB() throws CommonAppException
    {
        return LDAPDao.getInstance().syncLdapToDB();
    }
    
    /**
     * 更新对象
     */
    public void updateCommon(final Common c) throws CommonAppException
    {
        // Action 0 selects dao.updateCommon inside saveCommon.
        saveCommon(c, 0);
    }
    
    /**
     * 更新对象（当需要更新机构时）
     */
    public void updateCommonForSetMainOrg(final Common c)
            throws CommonAppException
    {
        // Action 1 selects dao.updateCommonForSetMainOrg inside saveCommon.
        saveCommon(c, 1);
    }
    
    /**
     * 更新组位置模板
     * 
     * @param template 组位置模板
     * @throws GroupTemplateAppException
     */
    public void updateGroupTemplate(final GroupTemplate template)
            throws GroupTemplateAppException
    {
        // Template updates bypass LDAP and listeners.
        dao.updateGroupTemplate(template);
    }
    
    /**
     * 更新领导
     */
    public void updateLeader(final Leader l) throws CommonAppException
    {
        dao.updateLeader(l);
    }
    
    /**
     * 更新领导级别
     * 
     * @param official 领导级别
     * @throws CommonAppException
     */
    public void updateOfficialLevel(final OfficialLevel official)
            throws CommonAppException
    {
        // Official levels change only in the database.
        dao.updateOfficialLevel(official);
    }
    
    /**
     * 更新证书 为什么user的loadCommon Object拿不到证书？
     * 
     * @param userid 用户ID
     * @throws CommonAppException
     */
    public void updateUserCertificate(final int userid,
            final String Certificate) throws CommonAppException
    {
        // After the database write, the certificate is also set on the freshly loaded User, so the
        // UPDATE event carries the new value whatever the load returned for it.
        dao.updateUserCertificate(userid, Certificate);
        User user = (User) loadCommon(userid);
        user.setCertificate(Certificate);
        fireEvent(CommonEvent.createEvent("UPDATE", userid, user));
    }
    
    /**
     * 更新组中的用户
     */
    public void updateUserFromGroup(final Group2User g2u)
            throws CommonAppException
    {
        dao.updateUserFromGroup(g2u);
        // Listeners receive an event with an empty name, id 0 and no object, so they cannot tell
        // which relation changed.
        fireEvent(CommonEvent.createEvent("", 0, null));
    }
    
    /**
     * 更新机构中的用户
     */
    public void updateUserFromOrg(final Org2User g2u) throws CommonAppException
    {
        dao.updateUserFromOrg(g2u);
        // Same anonymous event as updateUserFromGroup.
        fireEvent(CommonEvent.createEvent("", 0, null));
    }
    
    public boolean userInGroup(int userId, int groupId)
            throws CommonAppException
    {
        return dao.userInGroup(userId, groupId);
    }
    
    public boolean userInGroupResursive(int userId, int groupId)
            throws CommonAppException
    {
        // Recursive membership is resolved by the dao.
        return dao.userInGroupResursive(userId, groupId);
    }
    
    public boolean userInOrg(int userId, int orgId) throws CommonAppException
    {
        return dao.userInOrg(userId, orgId);
    }
    
    public boolean userInOrgRecursive(int userId, int orgId)
            throws CommonAppException
    {
        return dao.userInOrgRecursive(userId, orgId);
    }
    
    /**
     * 根据根机构构建用户树
     * 
     * @param orgRootId 根机构的选择ID(考虑到扩展，此参数作为集合)
     * @return 用户树
     * @throws CommonAppException
     */
    public Collection userTree(Collection orgRootId) throws CommonAppException
    {
        TreeGenerator tg = new TreeGenerator();
        // A new TreeGenerator is built per call, as in OrgTree.
        return tg.userList(orgRootId);
    }
    
    /**
     * @param account
     * @param securityId
     * @return
     * @throws CommonAppException
     */
    public User validAccountAndPassword(String account, String securityId)
            throws CommonAppException
    {
        // Pass-through; this check fires no event, unlike login.
        return dao.validAccountAndPassword(account, securityId);
    }
    
    /**
     * 返回用户对应的领导，没有时返回用户自身
     * 
     * @param user 用户
     * @return
     */
    public User workIndentify(final User user) throws CommonAppException
    {
        // A user with no official gets back the same object; otherwise the official is returned in
        // its place.
        if (user.getOfficial() == null)
        {
            return user;
        }
        else
        {
            return user.getOfficial();
        }
    }
}
