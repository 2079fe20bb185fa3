/*
 * Keeps a per-tenant registry of logged-in users and drops those idle too long. Each tenant id
 * maps to its own synchronized map, keyed by the user id followed by the IP. Each entry wraps the
 * UserInfo with a last-access time. Lookups, adds and removals use the map of the tenant that
 * SaasService reports as current, while getOnlineCounts reads every tenant. getMgr creates the
 * single instance and starts a daemon sweep thread, which removes entries idle for longer than
 * timeoutMillis. touch refreshes an entry's time so the sweep keeps it.
 */
package com.mimelor.platform.um.online;

import com.mimelor.common.UserInfo;
import com.mimelor.common.saas.SaasService;
import com.mimelor.common.util.Page;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * 在线用户管理器。<br>
 * 管理当前登录到系统中的所有用户。
 */
public class OnlineUserMgr {
	/**
	 * Tenant id to a synchronized map of composite key to OnlineUser; tenant maps are created
	 * lazily by getTenantMap and never removed.
	 */
	private Map tenantMaps;
	private static OnlineUserMgr instance = null;
	/**
	 * The constructor always overwrites this value, so the 20-minute figure never takes effect.
	 */
	private int timeoutMillis = 1000 * 60 * 20;

	OnlineUserMgr() {
		tenantMaps = Collections.synchronizedMap(new HashMap());
		// SESSION_TIMEOUT is read as milliseconds, so "600000" means 10 minutes. If it is unset or
		// not an integer, parseInt throws and 10 minutes is used instead.
		String str = System.getProperty("SESSION_TIMEOUT");
		try {
			timeoutMillis = Integer.parseInt(str);
		} catch (Exception e) {
			timeoutMillis =1000 * 60 * 10;
		}
	}
	private void startCleanupThread(){
		Runnable runnable = new Runnable(){
			public void run(){
				while (true){
					checkTimeouts();
					try{
						// Sweeps every 5 minutes, so an idle user can stay listed for up to
						// timeout plus 5 minutes. An interrupt is printed and ends the sweep
						// thread.
						Thread.sleep(1000*60*5);
					}catch(InterruptedException e){
						e.printStackTrace();
						return;
					}
				}
			}
			private void checkTimeouts(){
				long now = System.currentTimeMillis();
				// Keys are copied into a snapshot so the sweep can walk them while other threads
				// add or remove entries.
				List tenantKeys = new Vector(tenantMaps.keySet());
				for (int i=0;i<tenantKeys.size();i++){
					Map map = OnlineUserMgr.this.getTenantMap((String)tenantKeys.get(i));
					List keys = new Vector(map.keySet());
					for (int j=0;j<keys.size();j++){
						OnlineUser user = (OnlineUser)map.get(keys.get(j));
						// Entries removed after the snapshot was taken come back as null and are
						// skipped.
						if (user!=null){
							if (now-user.getLastAccess()>timeoutMillis){
								// Removed from the swept tenant's own map, not the sweeping thread's current tenant.
								map.remove(keys.get(j));
							}
						}
					}
				}
			}
		};
		Thread cleanupThread = new Thread(runnable);
		cleanupThread.setDaemon(true);
		cleanupThread.start();
	}
	private Map getTenantMap(String tenantId){
		if (tenantId==null) tenantId = SaasService.getDefaultTenantId();
		// The check and the put run under one lock, so two threads asking for a new tenant share
		// the same map instead of each creating one.
		synchronized(tenantMaps){
		Map map = (Map)tenantMaps.get(tenantId);
		if (map==null){
			map = Collections.synchronizedMap(new HashMap());
			tenantMaps.put(tenantId,map);
		}
		return map;
		}
	}
	/**
	 * 添加一个在线用户。
	 * @param user 用户的数据对象。
	 */
	public void addOnline(UserInfo user){
		Map tenantMap = getTenantMap(SaasService.getCurrentTenant().getTenantId());
		synchronized(tenantMap){
			if (!tenantMap.containsKey(new StringBuffer().append(user.getId()).append(user.getIp()).toString()))
				tenantMap.put(new StringBuffer().append(user.getId()).append(user.getIp()).toString(),new OnlineUser(user));
		}
	}
	/**
	 * 取得在线用户管理器的单例对象。
	 * @return 在线用户管理器。
	 */
	public static synchronized OnlineUserMgr getMgr(){
		// The method is synchronized, so only one instance and one sweep thread are ever created;
		// the thread starts before the instance is published.
		if (instance==null){
			OnlineUserMgr mgr = new OnlineUserMgr();
			mgr.startCleanupThread();
			instance = mgr;
		}
		return instance;
	}
	/**
	 * 取得各租户当前在线人数的Map。
	 * @return 租户标识到在线人数的Map。
	 */
	public Map getOnlineCounts(){
		// Counts cover every tenant, not just the current one. Keys are snapshotted first, and a
		// missing map is skipped.
		Map counts = new HashMap();
		List tenants = new ArrayList();
		tenants.addAll(tenantMaps.keySet());
		for (int i=0;i<tenants.size();i++){
			Map tenantMap = (Map)tenantMaps.get(tenants.get(i));
			if (tenantMap!=null){
				counts.put(tenants.get(i),new Integer(tenantMap.size()));
			}
		}
		return counts;
	}
	/**
	 * 分页取在线用户列表。
	 * @param start 起始页码，从1开始。
	 * @param count 记录条数。
	 * @return 在线用户的Page对象。
	 */
	public Page getPage(int start,int count){
	    List onlines = listOnlines();
	    int size = onlines.size();
	    // start is a 1-based page number: start=3 with count=10 gives rows 20 to 29, and with only
	    // 25 users rows 20 to 24. A start of 0 or less, or a page past the end, gives the empty
	    // page.
	    int begin = (start-1) * count ;
	    int end = start * count;
	    if (begin>=size||begin<0) return Page.EMPTY_PAGE;
	    List users = new ArrayList();
	    for (int i = begin; i < end && i<size; i++) {
	    	OnlineUser ou = (OnlineUser)onlines.get(i);
	    	users.add(ou.getUser());
	    }
	    return new Page(users, count, size, start);
	}
	/**
	 * 按用户标识取用户对象。
	 * @param name 用户标识。
	 * @return 用户数据对象，如找不到，为null。
	 */
	public UserInfo getUser(String name){
		// name must be the composite id+IP key built by addOnline, not a bare user id.
		OnlineUser ou=null;
		Map tenantMap = getTenantMap(SaasService.getCurrentTenant().getTenantId());
		synchronized(tenantMap){
			ou = (OnlineUser)tenantMap.get(name);
		}
		if (ou==null) return null;
		return ou.getUser();
	}
	/**
	 * 取在线用户的列表。
	 * @return 在线用户的List对象。
	 */
	public List listOnlines(){
		Map tenantMap = getTenantMap(SaasService.getCurrentTenant().getTenantId());
		List keys = new ArrayList(tenantMap.keySet());
		List users = new ArrayList();
		// Keys are sorted as strings, so "10…" comes before "9…". Entries removed between copying
		// the keys and reading them are skipped by the null check.
		Collections.sort(keys);
		int size = keys.size();
		for (int i = 0; i < size; i++) {
			OnlineUser ou = (OnlineUser)tenantMap.get(keys.get(i));
			if (ou!=null)
				users.add(ou);
		}
		// The list holds OnlineUser wrappers, not UserInfo; getPage unwraps them.
		return Collections.unmodifiableList(users);
	}
	/**
	 * 从在线用户列表中删除一个在线用户。
	 * @param name 用户标识。
	 * @return 被删除的用户数据对象。
	 */
	public UserInfo removeOnline(String name){
		OnlineUser ou = null;
		Map tenantMap = getTenantMap(SaasService.getCurrentTenant().getTenantId());
		synchronized(tenantMap){
			ou = (OnlineUser)tenantMap.remove(name);
		}
		if (ou==null) return null;
		return ou.getUser();
	}
	/**
	 * 从在线用户列表中删除指定帐号的所有在线用户。
	 * @param account 用户帐号。
	 */
	public void removeOnlineByAccount(String account)  {
		OnlineUser ou = null;
		Map tenantMap = getTenantMap(SaasService.getCurrentTenant().getTenantId());
		synchronized(tenantMap){
			Set keys = tenantMap.keySet();
			// Matching keys are gathered first and removed after the loop, because removing
			// through the map while iterating its keySet would make the iterator fail.
			List removeList = new ArrayList();
			for (Iterator it = keys.iterator();it.hasNext();){
				String key = (String)it.next();
				ou = (OnlineUser)tenantMap.get(key);
				if (ou.getUser().getAccount().equals(account)){
					removeList.add(key);
				}
			}
			for (int i=0;i<removeList.size();i++){
				tenantMap.remove(removeList.get(i));
			}
		}
	}
	/**
	 * 更新用户的最后访问时间。
	 * @param user 用户的数据对象。
	 * @return 如更新成功，返回true；否则（找不到对应在线用户对象）false。
	 */
	public boolean touch(UserInfo user){
		Map tenantMap = getTenantMap(SaasService.getCurrentTenant().getTenantId());
		// Uses the same key as addOnline. It returns false once the sweep has removed the entry or
		// if it was never added, so the caller knows to add it again.
		OnlineUser ou = (OnlineUser)tenantMap.get(new StringBuffer().append(user.getId()).append(user.getIp()).toString());
		if (ou!=null){
			ou.setLastAccess(System.currentTimeMillis());
			return true;
		}
		return false;
	}
	class OnlineUser {
		/**
		 * Set when the entry is created, so a newly added user counts as just accessed.
		 */
		long lastAccess = System.currentTimeMillis();
		UserInfo user;
		
		OnlineUser(UserInfo user) {
			this.user = user;
		}

		public long getLastAccess() {
			return lastAccess;
		}

		public UserInfo getUser() {
			return user;
		}

		public void setLastAccess(long lastAccess) {
			this.lastAccess = lastAccess;
		}
	}
}
