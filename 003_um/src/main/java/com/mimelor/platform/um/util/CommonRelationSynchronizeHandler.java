/*
 * Applies cache-sync messages to CommonRelationCache for tenants hosted on this node. synchronize
 * drops a null message or key, then builds the local tenant map from SaasService, falling back to
 * the default tenant alone if that lookup throws. Messages for tenants outside the map are
 * ignored. Only event type 1 carrying a CommonRelationCache.CacheAction is acted on: action types
 * 0, 1 and 2 add a child, delete a node, or remove a child. Each applied action can print a trace
 * line when debugging is on.
 */
package com.mimelor.platform.um.util;

import com.mimelor.common.saas.SaasService;
import com.mimelor.common.saas.Tenant;
import com.mimelor.common.util.cache.SynchronizeHandler;
import com.mimelor.common.util.cache.SynchronizeMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class CommonRelationSynchronizeHandler implements SynchronizeHandler{
	/**
	 * True only when the system property excellence.oa.debug is exactly "true"; it is read once
	 * when the class loads.
	 */
	private static final boolean debug= System.getProperty("excellence.oa.debug")!=null&&System.getProperty("excellence.oa.debug").equals("true");
	private boolean defaultFlag =false;
	/**
	 * 监听主键/缓存类名
	 */
	private Pattern listenKey = Pattern.compile("CommonRelation");
	/**
	 * 监听组名/缓存池名
	 */
	private Pattern listenGroup = Pattern.compile("^$");
	/**
	 * The group pattern ^$ matches only an empty group name.
	 */
	public Pattern getListenGroup() {
		return listenGroup;
	}
	public Pattern getListenKey() {
		return listenKey;
	}
	/**
	 * 是否是默认处理
	 */
	public boolean isDefault(){
		return defaultFlag;
	}
	public void setDefault(boolean defaultFlag) {
		this.defaultFlag = defaultFlag;
	}
	/**
	 * 处理同步信息
	 */
	public void synchronize(SynchronizeMessage msg) {
		if(msg==null)return;
		Object key =msg.getCacheKey();
		if(key==null)return;
		CommonRelationCache.CacheAction ca=null;
		// Starts as an empty map so the catch block has somewhere to put the default tenant if
		// getLocalTenants throws.
		Map tenants=new HashMap();
		try{
			tenants = SaasService.getInstance().getLocalTenants();
		}catch(Exception e){
			e.printStackTrace();
			Tenant tenant = SaasService.getDefaultTenant();
			tenants.put(tenant.getTenantId(),tenant);
		}
		// A message whose tenant is not local is dropped; after a failed lookup only the default
		// tenant's messages get through.
		if(tenants.get(msg.getTenantId())==null)return;
		// 只处理事件类型 1 的缓存动作
		if(msg.getEventType()==1 && msg.getMessage() instanceof CommonRelationCache.CacheAction){
			ca= (CommonRelationCache.CacheAction)msg.getMessage();
			// Action types other than 0, 1 and 2 fall through the switch and change nothing.
			switch(ca.getActionType()){
			case 0: // 添加子节点
				CommonRelationCache.getInstance().updateAddChild(msg.getTenantId(), ca.getParentId(), ca.getParentType(), ca.isMain(), ca.getChildId(), ca.getChildType(),false);
				if(debug) System.out.println(("Common对象缓存更新：子节点 ")+ca.getChildId()+(" 添加到节点 ")+ca.getParentId()+(" 下。"));
			break;
			case 1: // 删除节点
				CommonRelationCache.getInstance().updateDeleteCommon(msg.getTenantId(), ca.getDeleteCommonId(),false);
				if(debug) System.out.println(("Common对象缓存更新：节点 ")+ca.getDeleteCommonId()+(" 被删除。"));
			break;
			case 2: // 从父节点下去除子节点
				CommonRelationCache.getInstance().updateRemoveChild(msg.getTenantId(), ca.getParentId(), ca.getChildId(),false);
				if(debug) System.out.println(("Common对象缓存更新：子节点 ")+ca.getChildId()+(" 从节点 ")+ca.getParentId()+(" 下去除。"));
			break;
			}
		}
	}

}
