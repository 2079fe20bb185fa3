/*
 * Base class for archive connectors. newInstance creates the subclass named in configuration.
 * Callers pass inputs through setParam, and execute reads them with getParam and reports back in a
 * map keyed by the PARAM_NAME constants. The class also looks up the EJB local interfaces for the
 * processor and admin services, and each lookup returns null on failure.
 */
package com.mimelor.platform.missive.plugin.pigeonhole;

import com.mimelor.common.UserInfo;
import com.mimelor.common.config.ConfigHelper;
import com.mimelor.common.servicelocator.ejb.ServiceLocator;
import com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdminLocal;
import com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdminLocalHome;
import com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorLocal;
import com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorLocalHome;

import java.util.HashMap;
import java.util.Map;

/**
 * 本接口是对接档案系统的统一接口。
 * @see com.mimelor.platform.missive.plugin.pigeonhole.ExOAToExFilePigeonhole
 */
	public abstract class IPigeonholeService {
		/**
		 * 传入参数公文实例ID<br/>
		 */
		public static final String PARAM_NAME_DOCINSTID = "docInstId";
		/**
		 * 传入参数：工作项ID
		 */
		public static final String PARAM_NAME_WORKITEMID = "workItemId";
		/**
		 * 传入参数：用户信息
		 */
		public static final String PARAM_NAME_USERINFO = "userInfo";
		/**
		 * 输出参数：操作信息<br/>
		 * 注：执行成功时也返回成功信息。
		 */
		public static final String PARAM_NAME_STRMSG = "strMsg";
        /**
         * 返回结果
         */
        public static final String PARAM_NAME_RESULT = "result";
        /**
         * 本接口的实现类接口名称
         */
        public static final String IMPL_CLASSNAME = "com.mimelor.platform.missive.plugin.pigeonhole.IPigeonholeService";
       /**
		 * 参数容器
		 */
		protected Map mParams = new HashMap();
		/**
		 * 操作用户信息
		 */
		protected UserInfo userInfo;
        /**
         * 从统一配置中查找实现类，生成实现类的实例
         * 
         * @return
         * @throws Exception
         *             生成的实现类错误，程序也会产生异常
         */
        public static IPigeonholeService newInstance() throws Exception {

            // The config key is IMPL_CLASSNAME, which is this class's own full name. Its value
            // must name a concrete subclass with a public no-argument constructor.
            String strClass = ConfigHelper.fastGetConfig("missive",
                    com.mimelor.platform.missive.plugin.pigeonhole.IPigeonholeService.IMPL_CLASSNAME);
            strClass = strClass == null ? "" : strClass.trim();
            // A null or blank setting fails here, before any class is loaded.
            if (strClass.length() < 1) {
                throw new Exception("[系统错误]:" + "没有在统一配置中配置公文归档实现类");
            }
            Class impClass = null;
            try {
                impClass = Class.forName(strClass);
            }
            catch (ClassNotFoundException e) {
                e.printStackTrace();
                throw new Exception("[系统错误]:" + "不存在公文归档实现类:" + strClass);
            }
            IPigeonholeService instRet = null;

            // A class that is not a subclass fails this cast with ClassCastException.
            // Instantiation errors propagate through the throws clause.
            instRet = (IPigeonholeService)impClass.newInstance();

            return instRet;
        }
		/**
		 * Implementations return a map holding PARAM_NAME_RESULT and PARAM_NAME_STRMSG.
		 */
		public abstract Map execute();

		/**
		 * Default name used in messages when a subclass does not override it.
		 */
		public String getFileSystemName(){
			return "不知名档案系统";
		}
		
		public String getFielSystemDSJNDI(){
			return "jdbc/exfile";
		}
		
		/**
		 * A later put under the same name replaces the earlier value, and getParam returns null
		 * for a name that was never set.
		 */
		public void setParam(String paramName, Object paramValue) {
		    mParams.put(paramName,paramValue);
		}

        public Object getParam(String paramName) {
            return mParams.get(paramName);
        }
		/**
			 * 得到流转处理的EJB本地接口
			 * @return
			 */
			public MissiveProcessorLocal getMissiveProcessorLocal(){
			    MissiveProcessorLocal processLocal = null;
			    // Each call builds a new ServiceLocator and creates a new local bean. Any lookup
			    // or create error is printed and null is returned, so callers must check for null.
			    try{
			        ServiceLocator sl = new ServiceLocator();
			        MissiveProcessorLocalHome processHome = (MissiveProcessorLocalHome)sl.getLocalHome("java:comp/env/ejb/missive/MissiveProcessor");
			        processLocal = processHome.create();
			    }
			    catch(Exception e){
			        e.printStackTrace();
			    }
			    return processLocal;
			}
			
        
        /**
         * Same lookup pattern as getMissiveProcessorLocal, for the admin bean, and it also returns
         * null on failure.
         */
        public MissiveAdminLocal getMissiveAdminLocal(){
            MissiveAdminLocal adminLocal = null;
            try{
                ServiceLocator sl = new ServiceLocator();
                MissiveAdminLocalHome processHome = (MissiveAdminLocalHome)sl.getLocalHome("java:comp/env/ejb/missive/MissiveAdmin");
                adminLocal = processHome.create();
            }
            catch(Exception e){
                e.printStackTrace();
            }
            return adminLocal;
        }
	    /**
		 * @return Returns the userInfo.
		 */
		public UserInfo getUserInfo() {
			return userInfo;
		}
		/**
		 * @param userInfo The userInfo to set.
		 */
		public void setUserInfo(UserInfo userInfo) {
			this.userInfo = userInfo;
		}
}
