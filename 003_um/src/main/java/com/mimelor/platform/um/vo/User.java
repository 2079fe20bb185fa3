/*
 * Holds a user record whose attributes all live in the inherited fields map under column-style
 * keys; typed getters cast or parse those entries and setters store boxed values. The overridden
 * Common setters write both to the superclass and to the map, so toMap and getAttribute both see
 * them. Three synchronized, lazily loaded caches (recursive groups, system-admin flag, official)
 * query the shared DAO when empty or while the refresh flag is set. Only getRecurBelongGroups
 * clears that flag, and it also empties the other two caches so they reload on their next call.
 */
package com.mimelor.platform.um.vo;

import com.mimelor.platform.um.dao.Dao;
import com.mimelor.platform.um.dao.DaoFactory;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.util.MD5;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

public class User extends Common {
	public static final int FEMALE_CODE = 1;
	public static final int MALE_CODE = 2;

	/**
	 * Null means the admin check has not been loaded yet or was reset by getRecurBelongGroups.
	 */
	Boolean systemAdminCache;
	/**
	 * Transient, so Java serialization skips it; after deserialization it is null and is fetched
	 * again on the next call.
	 */
	transient Collection recurBelongGroups;
	private User official;
	
	/**
	 * One DAO, obtained when the class loads, is shared by every User instance.
	 */
	private static Dao dao = DaoFactory.getDAOFactory().getDao();

	public User() {
		try {
			// Goes through the overridden setOptions, so the value 2 is also stored in fields
			// under "options".
			this.setOptions((byte) 2);
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			// Both limit dates default to the same far-future day; if parsing failed, only a stack
			// trace is printed and the dates stay unset.
			this.setPasswordLimitDate(df.parse("2050-01-01"));
			this.setAccountLimitDate(df.parse("2050-01-01"));
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	public User(Common parent) {
		super(parent);
		if (parent instanceof User) {
			User user = (User) parent;
			// Copies the parent's map entries, so the new user shares the parent's value objects
			// rather than copies of them.
			this.fields.putAll(user.fields);
		}
	}

	public void fromMap(Map map, boolean isUpdate) {
		// The superclass handles its own fields first; a null map then returns with fields left
		// unchanged.
		super.fromMap(map, isUpdate);
		if (map == null) {
			return;
		}
		// With isUpdate false the map is replaced: fields {a=1,b=2} plus map {b=3} gives {b=3};
		// with isUpdate true it merges to {a=1,b=3}.
		if (!isUpdate) {
			fields.clear();
		}
		fields.putAll(map);
	}

	public String getAccount() {
		return (String) this.getAttribute("account");
	}

	public Date getAccountLimitDate() {
		return (Date) this.getAttribute("account_lmt_date");
	}

	public Object getAttribute(String index) {
		return fields.get(index);
	}

	public Date getBirthday() {
		return (Date) this.getAttribute("birthday");
	}

	public String getCertificate() {
		return (String) this.getAttribute("certificate");
	}

	public Date getChange_date() {
		return (Date) this.getAttribute("change_date");
	}

	public int getCurrentPwdErrNumber() {
		// Parsing toString accepts a Byte from the setter or any numeric or string value loaded
		// through fromMap; a missing entry counts as 0.
		Object obj = this.getAttribute("pwd_err_num");
		if (obj == null) {
			return 0;
		}
		return Integer.parseInt(obj.toString());
	}

	public byte getDegree_level() {
		Object obj = this.getAttribute("degree_level");
		if (obj == null) {
			return 0;
		}
		return Byte.parseByte(obj.toString());
	}

	public String getEducate_experience() {
		return (String) this.getAttribute("educate_experience");
	}

	public String getEmail() {
		return (String) this.getAttribute("email");
	}

	public String getFax() {
		return (String) this.getAttribute("fax");
	}

	/**
	 * 性别
	 */
	public byte getGender() {
		Object obj = this.getAttribute("gender");
		if (obj == null) {
			return 0;
		}
		return Byte.parseByte(obj.toString());
	}

	public String getGraduate_school() {
		return (String) this.getAttribute("graduate_school");
	}

	public String getIdentity() {
		return (String) this.getAttribute("identity_num");
	}

	public String getInterest() {
		return (String) this.getAttribute("interest");
	}

	public byte getLoginMode() {
		Object obj = this.getAttribute("login_mode");
		if (obj == null) {
			return 0;
		}
		return Byte.parseByte(obj.toString());
	}

	public String getMobile() {
		return (String) this.getAttribute("mobile");
	}

	public String getNation() {
		return (String) this.getAttribute("nation");
	}

	public String getNative_place() {
		return (String) this.getAttribute("native_place");
	}

	public String getNickName() {
		return (String) this.getAttribute("nickname");
	}

	public synchronized User getOfficial() throws CommonAppException {
		// Reloads while the refresh flag is set but does not clear it, so every call reloads until
		// getRecurBelongGroups runs.
		if (this.official == null || this.isRefreshFlag()) {
			this.official = dao.getOfficalBySecretaryId(this.getId());
		}
		return this.official;
	}

	public String getPassword() {
		return (String) this.getAttribute("password");
	}

	/**
	 * 密码更改期限时间
	 */
	public Date getPasswordLimitDate() {
		return (Date) this.getAttribute("pwd_limit_date");
	}

	public String getPhone() {
		return (String) this.getAttribute("phone");
	}

	public int getPwdLockNumber() {
		Object obj = this.getAttribute("pwd_err_lock");
		if (obj == null) {
			return 0;
		}
		return Integer.parseInt(obj.toString());
	}

	public synchronized Collection getRecurBelongGroups()
			throws CommonAppException {
		if (this.recurBelongGroups == null || this.isRefreshFlag()) {
			this.recurBelongGroups = dao.getRecursiveGroupsByUserId(this
					.getId());
			// Emptying the other caches before clearing the flag makes isSystemAdmin and
			// getOfficial query again instead of keeping values from before the refresh.
			this.systemAdminCache = null;
			this.official = null;
			setRefreshFlag(false);
		}
		return this.recurBelongGroups;
	}

	public String getSignature() {
		return (String) this.getAttribute("signature");
	}

	public byte getStatus() {
		Object obj = this.getAttribute("status");
		if (obj == null) {
			// Unlike the other numeric getters, a missing status defaults to 1, not 0.
			return 1;
		}
		return Byte.parseByte(obj.toString());
	}

	public String getStyle() {
		return (String) this.getAttribute("style");
	}

	public String getUrl() {
		return (String) this.getAttribute("url");
	}

	public String getWork_experience() {
		return (String) this.getAttribute("work_experience");
	}

	public synchronized boolean isSystemAdmin() throws CommonAppException {
		// Like getOfficial, this reloads on every call while the refresh flag stays set.
		if (this.systemAdminCache == null || this.isRefreshFlag()) {
			boolean isAdmin = dao.isSystemAdmin(this.getId());
			systemAdminCache = new Boolean(isAdmin);
		}
		// The cached Boolean is auto-unboxed to the primitive return type.
		return systemAdminCache;
	}

	public void setAccount(String account) {
		this.setAttribute("account", account);
	}

	public void setAccountLimitDate(Date date) {
		this.setAttribute("account_lmt_date", date);
	}

	public void setAttribute(String key, Object value) {
		fields.put(key, value);
	}

	/**
	 * 出生日期
	 */
	public void setBirthday(Date birthdate) {
		this.setAttribute("birthday", birthdate);
	}

	public void setCertificate(String certificate) {
		this.setAttribute("certificate", certificate);
	}

	public void setChange_date(Date change_date) {
		this.setAttribute("change_date", change_date);
	}

	public void setCurrentPwdErrNumber(int number) {
		// The number is turned into text and parsed as a Byte, so it must lie between -128 and 127
		// or the Byte constructor throws NumberFormatException; 5 is stored as Byte 5.
		this.setAttribute("pwd_err_num", new Byte(Integer.toString(number)));
	}

	public void setDegree_level(byte degree_level) {
		this.setAttribute("degree_level", new Byte(degree_level));
	}

	public void setEducate_experience(String educate_experience) {
		this.setAttribute("educate_experience", educate_experience);
	}

	public void setEmail(String email) {
		this.setAttribute("email", email);
	}

	public void setFax(String fax) {
		this.setAttribute("fax", fax);
	}

	public void setGender(byte gender) {
		this.setAttribute("gender", new Byte(gender));
	}

	public void setGraduate_school(String graduate_school) {
		this.setAttribute("graduate_school", graduate_school);
	}
	
	public void setIdentity(String identity) {
		this.setAttribute("identity_num", identity);
	}

	public void setInterest(String interest) {
		this.setAttribute("interest", interest);
	}

	public void setLoginMode(byte loginMode) {
		this.setAttribute("login_mode", new Byte(loginMode));
	}

	public void setMobile(String mobile) {
		this.setAttribute("mobile", mobile);
	}

	public void setNation(String nation) {
		this.setAttribute("nation", nation);
	}

	public void setNative_place(String native_place) {
		this.setAttribute("native_place", native_place);
	}

	/**
	 * 修改昵称
	 */
	public void setNickName(String nickName) {
		this.setAttribute("nickname", nickName);
	}

	public void setPassword(String pwd) {
		this.setAttribute("password", pwd);
	}

	public void setPasswordLimitDate(Date limitDate) {
		this.setAttribute("pwd_limit_date", limitDate);
	}

	public void setPhone(String phone) {
		this.setAttribute("phone", phone);
	}

	public void setPwdLockNumber(int number) {
		// Same byte-range rule as setCurrentPwdErrNumber: 200 would throw NumberFormatException.
		this.setAttribute("pwd_err_lock", new Byte(Integer.toString(number)));
	}

	public void setSignature(String signature) {
		this.setAttribute("signature", signature);
	}

	public void setStatus(byte status) {
		// Status is stored as an Integer; getStatus parses its toString, so Integer and Byte
		// values both read back.
		this.setAttribute("status", new Integer(status));
	}

	public void setStyle(String style) {
		this.setAttribute("style", style);
	}

	public void setToMd5Password(String pwd) {
		// Stores the MD5 digest text that MD5.getMD5ofStr returns for pwd, while setPassword
		// stores its argument unchanged.
		String md5Pwd = new MD5().getMD5ofStr(pwd);
		this.setAttribute("password", md5Pwd);
	}

	public void setUrl(String url) {
		this.setAttribute("url", url);
	}

	public void setWork_experience(String work_experience) {
		this.setAttribute("work_experience", work_experience);
	}

	public Map toMap() {
		// Superclass entries go in first, and any key also present in fields is then overwritten
		// by the fields value.
		Map map = super.toMap();
		map.putAll(this.fields);
		return map;
	}

	public void setOptions(byte options) {
		// Each overridden setter keeps the superclass value and the map entry in step, so toMap
		// and getAttribute agree with the inherited getters.
		super.setOptions(options);
		this.setAttribute("options", new Byte(options));
	}

	public void setId(int id) {
		super.setId(id);
		// The id is boxed as an Integer so the map holds an object value.
		this.setAttribute("id", new Integer(id));
	}

	public void setPid(int pid) {
		super.setPid(pid);
		this.setAttribute("pid", new Integer(pid));
	}

	public void setName(String name) {
		super.setName(name);
		this.setAttribute("name", name);
	}

	public void setSymbol(String symbol) {
		super.setSymbol(symbol);
		this.setAttribute("symbol", symbol);
	}

	public void setDescription(String description) {
		super.setDescription(description);
		this.setAttribute("description", description);
	}

	public void setPriority(String priority) {
		super.setPriority(priority);
		this.setAttribute("priority", priority);
	}

}
