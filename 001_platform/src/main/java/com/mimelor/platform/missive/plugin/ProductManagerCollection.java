/*
 * Looks up product managers for comma-separated product names in the mv_option_list table, returns
 * them as ParticipantVO objects, and emits the script lines that create and call the plugin. Each
 * non-empty, trimmed name runs one parameterized query with optionType as the type. Every
 * non-empty content value it returns is treated as a user account and resolved through
 * UserService.
 */
package com.mimelor.platform.missive.plugin;

import com.mimelor.common.util.SQLUtil;
import com.mimelor.platform.missive.vo.ParticipantVO;
import com.mimelor.platform.um.dao.UserService;
import com.mimelor.platform.um.vo.Common;
import com.mimelor.platform.um.vo.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ProductManagerCollection implements CollectionPlugin {
	private static final String varName = "VAREA43855A_F333_D339_CAAD_CCBDF6BBA159";
	private static final String optionType = "产品经理";
	public String getName(){
		return "产品经理";
	}

	public String getTag(){
		return "产品经理";
	}
	public StringBuffer getInitScript(){
		StringBuffer result = new StringBuffer();
		result.append("var ").append(varName).append("= new Packages.com.mimelor.platform.missive.plugin.ProductManagerCollection();\n");
		return result;
	}

	public StringBuffer getResultScript(String parameterInstId){
		StringBuffer result = new StringBuffer();
		// The emitted call passes workItemVO.getReceiverId() as currRoleId, so the script must
		// have a workItemVO in scope.
		result.append(varName).append(".getCollection(workItemVO.getReceiverId(),null,").append(parameterInstId).append(" + \"\")");
		return result;
	}

	public List getSupportedParameter(){
		return new ArrayList();
	}

	public Collection getCollection(int currRoleId, Collection ids,String parameterInstId){
		Collection result = new ArrayList();
		if (parameterInstId == null || "".equals(parameterInstId))
			return result;

		SQLUtil su = SQLUtil.getInstance();
		UserService us = UserService.getInstance();

		StringBuffer sql = new StringBuffer();
		sql.append("select content from ").append("mv_option_list").append(" where type = ? and name = ?");

		ArrayList params = new ArrayList();

		// Names are split on ',' only, with no bracket stripping: A, B runs two queries, one for A
		// and one for B.
		String[] products = parameterInstId.split(",");
		for (int i = 0; i < products.length; i++) {
			String product = products[i].trim();
			if (!"".equals(product)){
				// The same params list is reused, so it is cleared before each product's two bind
				// values are added.
				params.clear();
				params.add(optionType);
				params.add(product);
				try{
					ArrayList options = su.query(sql.toString(),params);
					Iterator it = options.iterator();
					while (it.hasNext()){
						Map map = (Map)it.next();
						String userAccount = (String)map.get("content");
						if (userAccount != null && !"".equals(userAccount)){
							User userByAccount = us.getUserByAccount(userAccount);
							// An account listed under several products adds its user once.
							if (!result.contains(userByAccount))
								result.add(userByAccount);
						}
					}
				}catch (Exception ex) {
					// A failing product is logged, and the loop goes on with the next one.
					System.out.println("取产品经理出错:产品名:" + product);
					ex.printStackTrace();
				}
			}
		}
		Iterator it = result.iterator();
		result = new ArrayList();

		while (it.hasNext()){
			// The cast requires each collected User to be a Common.
			Common common = (Common)it.next();
			ParticipantVO part = new ParticipantVO(common);
			result.add(part);
		}
		return result;
	}

}
