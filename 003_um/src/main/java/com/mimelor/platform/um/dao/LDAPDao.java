/*
 * Copies records between the database and an LDAP directory, and checks logins against that
 * directory. Each public operation opens its own DirContext through createContext, does its work
 * and closes it in finally. Because that context is rooted at the configured base DN, the entry
 * DNs passed between methods are relative to that base. CommonLDAPConverter turns a Common into a
 * DN and attributes, and attributes back into a Common. UserService supplies and stores the
 * database side. The two sync methods each walk a tree recursively, one from database to directory
 * and one from directory to database, and return an HTML table of the rows they touched.
 */
package com.mimelor.platform.um.dao;

import com.mimelor.common.config.ConfigHelper;
import com.mimelor.platform.um.address.CommonObjectPool;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.util.CommonLDAPConverter;
import com.mimelor.platform.um.vo.Common;
import com.mimelor.platform.um.vo.Org2User;
import com.mimelor.platform.um.vo.User;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchResult;

/**
 * Shared through getInstance; the constructor is protected, so code outside the package and its
 * subclasses goes through that accessor.
 */
public class LDAPDao {
	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static LDAPDao instance = null;

	protected LDAPDao() {
	}

	/**
	 * Removes the directory entry for the given object. When the converter gives no DN, nothing is
	 * touched and no connection is opened.
	 */
	public void delete(Common cmn) throws CommonAppException {
		String dn = CommonLDAPConverter.getInstance().getDN(cmn);
		if (dn == null) {
			return;
		}

		DirContext dirContext = null;
		try {
			dirContext = createContext();
			dirContext.unbind(dn);
		} catch (NamingException e) {
			e.printStackTrace();
			throw new CommonAppException(e);
		} finally {
			// Closing in finally releases the connection on both the normal and the error path. A
			// close failure is also rethrown, and in Java an exception thrown in finally replaces
			// any exception already leaving the try.
			if (dirContext != null) {
				try {
					dirContext.close();
				} catch (NamingException e) {
					e.printStackTrace();
					throw new CommonAppException(e);
				}
			}
		}
	}

	/**
	 * Binds with the service account from the um config (provider URL, authentication type, user
	 * and password). It returns the context looked up at baseDN, so later names resolve relative
	 * to that base.
	 */
	private DirContext createContext() throws NamingException {
		Hashtable env = new Hashtable();

		String providerUrl = ConfigHelper.fastGetConfig("um",
				"ldapProviderUrl");
		String authentication = ConfigHelper.fastGetConfig("um",
				"ldapAuthentication");
		String securityPrincipal = ConfigHelper.fastGetConfig("um", "ldapUser");
		String securityCredentials = ConfigHelper.fastGetConfig("um",
				"ldapPassword");
		String base = ConfigHelper.fastGetConfig("um", "baseDN");

		env.put(Context.INITIAL_CONTEXT_FACTORY,
				"com.sun.jndi.ldap.LdapCtxFactory");
		env
				.put(Context.PROVIDER_URL,
						providerUrl);
		env.put(Context.SECURITY_AUTHENTICATION, authentication);
		env.put(Context.SECURITY_PRINCIPAL, securityPrincipal);
		env.put(Context.SECURITY_CREDENTIALS, securityCredentials);
		Context ctx = new InitialContext(env);

		try {
			DirContext dirContext = (DirContext) ctx.lookup(base);
			return dirContext;
		} finally {
			// The initial context is only needed for the lookup, so it is closed here; callers
			// close the returned DirContext themselves.
			ctx.close();
		}
	}

	/**
	 * Tests existence by looking the name up, so any NamingException, not only a missing entry,
	 * reads as false. A null or empty name returns false without a lookup.
	 */
	private boolean dnExists(String dn, DirContext dirContext) {
		if (dn == null || "".equals(dn)) {
			return false;
		}

		try {
			dirContext.lookup(dn);
			return true;
		} catch (NamingException e) {
			return false;
		}
	}

	public static LDAPDao getInstance() {
		if (instance == null) {
			instance = new LDAPDao();
		}
		return instance;
	}

	/**
	 * Writes through saveEntry, which updates the entry in place instead of creating it when its
	 * DN already exists.
	 */
	public void insert(Common cmn) throws CommonAppException {
		DirContext dirContext = null;
		try {
			dirContext = createContext();
			saveEntry(cmn, dirContext);
		} catch (NamingException e) {
			e.printStackTrace();
			throw new CommonAppException(e);
		} finally {
			if (dirContext != null) {
				try {
					dirContext.close();
				} catch (NamingException e) {
					e.printStackTrace();
					throw new CommonAppException(e);
				}
			}
		}
	}

	/**
	 * A null or empty DN returns false before any connection is opened; otherwise one context is
	 * opened just for this lookup.
	 */
	public boolean isDNExists(String dn) throws CommonAppException {
		if (dn == null || "".equals(dn)) {
			return false;
		}

		DirContext dirContext = null;
		try {
			dirContext = createContext();
			return dnExists(dn, dirContext);
		} catch (NamingException e) {
			e.printStackTrace();
			throw new CommonAppException(e);
		} finally {
			if (dirContext != null) {
				try {
					dirContext.close();
				} catch (NamingException e) {
					e.printStackTrace();
					throw new CommonAppException(e);
				}
			}
		}
	}

	/**
	 * Authenticates by binding to the directory as the account's own entry. It returns true on
	 * success; on failure it throws CommonAppException with a fixed message rather than returning
	 * false.
	 */
	public boolean login(String account, String password)
			throws CommonAppException {
		boolean authenticated = false;

		User user = UserService.getInstance().getUserByAccount(account);
		String dn = CommonLDAPConverter.getInstance().getDN(user);
		String base = ConfigHelper.fastGetConfig("um", "baseDN");
		if (base == null) {
			base = "";
		}
		base = base.trim();
		// The bind needs a full DN, while getDN gives one relative to the base, so the configured
		// base is appended: uid=a with base dc=x gives uid=a,dc=x.
		String principal = dn;
		if (base.length() > 0) {
			principal = new StringBuffer().append(dn).append(",").append(base)
					.toString();
		}
		Hashtable env = new Hashtable();

		String providerUrl = ConfigHelper.fastGetConfig("um",
				"ldapProviderUrl");
		String authentication = ConfigHelper.fastGetConfig("um",
				"ldapAuthentication");

		env.put(Context.INITIAL_CONTEXT_FACTORY,
				"com.sun.jndi.ldap.LdapCtxFactory");
		env
				.put(Context.PROVIDER_URL,
						providerUrl);
		env.put(Context.SECURITY_AUTHENTICATION, authentication);
		env.put(Context.SECURITY_PRINCIPAL, principal);
		env.put(Context.SECURITY_CREDENTIALS, password);

		Context ctx = null;

		try {
			// A null or empty password never attempts the bind. A failed bind is swallowed below
			// and leaves authenticated false, so in both cases the result rests on the fallback
			// further down.
			if (password != null && password.length() > 0) {
				ctx = new InitialContext(env);
				authenticated = true;
			}
		} catch (NamingException e) {
		} finally {
			if (ctx != null) {
				try {
					ctx.close();
				} catch (NamingException e) {
					e.printStackTrace();
				}
			}
		}

		// Runs only when the bind failed or was skipped and the account was found in the database.
		if (!authenticated && user != null) {
			// an entry without a stored password takes the given one
			DirContext dirContext = null;
			try {
				dirContext = createContext();
				Attributes attrs = dirContext.getAttributes(dn,
						new String[] { "userPassword" });
				// Only userPassword is requested, so an empty attribute set means the entry stores
				// no password.
				if (attrs.size() == 0) {
					user.setPassword(password);

					// Passing the same object as old and new keeps the DN and replaces the entry's
					// attributes, which now include the given password.
					updateEntry(user, user, dirContext);
					authenticated = true;
				}
			} catch (NamingException e) {
				// A NamingException here, such as the entry being absent, is rethrown instead of
				// being reported as a wrong password.
				throw new CommonAppException(e);
			} finally {
				if (dirContext != null) {
					try {
						dirContext.close();
					} catch (NamingException e) {
						e.printStackTrace();
					}
				}
			}
		}

		if (!authenticated) {
			throw new CommonAppException("\u8be5\u5e10\u6237\u4e0d\u5b58\u5728\u6216\u5bc6\u7801\u9519\u8bef");
		}

		return authenticated;
	}

	/**
	 * Pushes every top organization tree, then every top group tree, into the directory over one
	 * shared context. The rows from each syncOrgTree call are joined inside one table element.
	 */
	public String syncDBToLdap() throws CommonAppException {
		DirContext dirContext = null;
		try {
			StringBuffer sb = new StringBuffer();
			sb.append("<table>");
			dirContext = createContext();
			Iterator iter;
			for (iter = UserService.getInstance().getAllTopOrgs().iterator(); iter
					.hasNext();) {
				Common org = (Common) iter.next();
				sb.append(syncOrgTree(org, dirContext, ""));
			}

			for (iter = UserService.getInstance().getAllTopGroups().iterator(); iter
					.hasNext();) {
				Common org = (Common) iter.next();
				sb.append(syncOrgTree(org, dirContext, ""));
			}
			sb.append("</table>");
			return sb.toString();
		} catch (NamingException e) {
			e.printStackTrace();
			throw new CommonAppException(e);
		} finally {
			if (dirContext != null) {
				try {
					dirContext.close();
				} catch (NamingException e) {
					e.printStackTrace();
					throw new CommonAppException(e);
				}
			}
		}
	}

	public String syncLdapToDB() throws CommonAppException {
		// The synchronizing flag is set and UserService is asked to remove an AddressListener
		// before any database write, so the inserts and updates below run with that flag set.
		UserService.getInstance().setLdapSynchronizing(true);
		UserService.getInstance().removeCommonActionListener(
				new AddressListener());

		DirContext dirContext = null;
		try {
			dirContext = createContext();
			StringBuffer sb = new StringBuffer();
			sb.append("<table>");
			// The walk starts at the empty name, that is, at the children of the base context.
			sb.append(syncEntries("", dirContext, null, ""));
			sb.append("</table>");
			return sb.toString();
		} catch (NamingException e) {
			e.printStackTrace();
			throw new CommonAppException(e);
		} finally {
			if (dirContext != null) {
				try {
					dirContext.close();
				} catch (NamingException e) {
					e.printStackTrace();
					throw new CommonAppException(e);
				}
			}

			// Sets the pool's load flag, re-adds the listener and clears the flag whether or not
			// the walk succeeded, unless closing the context throws first.
			CommonObjectPool.setLoadFlag(true);
			UserService.getInstance().addCommonActionListener(
					new AddressListener());
			UserService.getInstance().setLdapSynchronizing(false);
		}
	}

	/**
	 * oldCmn supplies the entry's current DN; cmn supplies the new DN and attributes.
	 */
	public void update(Common oldCmn, Common cmn) throws CommonAppException {
		DirContext dirContext = null;
		try {
			dirContext = createContext();
			updateEntry(oldCmn, cmn, dirContext);
		} catch (NamingException e) {
			e.printStackTrace();
			throw new CommonAppException(e);
		} finally {
			if (dirContext != null) {
				try {
					dirContext.close();
				} catch (NamingException e) {
					e.printStackTrace();
					throw new CommonAppException(e);
				}
			}
		}
	}

	private void updateEntry(Common oldCmn, Common cmn, DirContext dirContext)
			throws CommonAppException {
		CommonLDAPConverter cmnLdapConverter = CommonLDAPConverter.getInstance();
		Attributes attrs = cmnLdapConverter.convert(cmn);
		// A null conversion leaves the entry untouched without reporting it.
		if (attrs == null) {
			return;
		}
		// the strategies leave top out (ldap_mapping_config.xml), the entry keeps it; a copy, so
		// the strategy's own objectClass stays as it is
		Attribute objectClass = (Attribute) attrs.get("objectClass").clone();
		objectClass.add("top");
		attrs.put(objectClass);
		String oldDn = cmnLdapConverter.getDN(oldCmn);
		String dn = cmnLdapConverter.getDN(cmn);
		try {
			// The rename comes first because the modify below addresses the new DN. When the DN is
			// unchanged, only the attributes are replaced.
			if (!dn.equals(oldDn)) {
				dirContext.rename(oldDn, dn);
			}
			// 2: replace the attributes
			dirContext.modifyAttributes(dn, 2, attrs);
		} catch (NamingException e) {
			e.printStackTrace();
			throw new CommonAppException(e);
		}
	}

	/**
	 * Returns -1 when the converter yields no attributes, 0 when an existing entry was updated and
	 * 1 when a new entry was created. Callers treat 1 as "new" to colour the report row.
	 */
	private int saveEntry(Common cmn, DirContext dirContext)
			throws CommonAppException {
		CommonLDAPConverter cmnLdapConverter = CommonLDAPConverter
				.getInstance();
		Attributes attrs = cmnLdapConverter.convert(cmn);
		if (attrs == null) {
			return -1;
		}

		String dn = cmnLdapConverter.getDN(cmn);
		try {
			if (dnExists(dn, dirContext)) {
				updateEntry(cmn, cmn, dirContext);
				return 0;
			}
			dirContext.createSubcontext(dn, attrs);
			return 1;
		} catch (NamingException e) {
			e.printStackTrace();
			throw new CommonAppException(e);
		}
	}

	/**
	 * Reloads the object by id so the full record is written, saves it, then recurses depth-first
	 * into child organizations, child groups and direct main users. Each level adds one dash to
	 * the prefix: a top org gets "", its children "-", their children "--".
	 */
	private StringBuffer syncOrgTree(Common cmn, DirContext dirContext,
			String level) throws CommonAppException {
		Common org = UserService.getInstance().loadCommon(cmn.getId());
		// An object with options 2 is copied into a User with the password cleared and saved as a
		// leaf with no children walked. A -1 save yields an empty buffer.
		if (org.getOptions() == 2) {
			User user = new User(org);
			user.setPassword(null);
			int flag = saveEntry(user, dirContext);
			if (flag > -1) {
				return formatRow(user, flag == 1, level);
			}
			return new StringBuffer();
		}

		int flag = saveEntry(org, dirContext);
		StringBuffer sb = new StringBuffer();
		if (flag > -1) {
			sb.append(formatRow(org, flag == 1, level));
		}

		for (Iterator iter = UserService.getInstance().directSonOrg(org.getId())
				.iterator(); iter.hasNext();) {
			Common tempCmn = (Common) iter.next();
			sb.append(syncOrgTree(tempCmn, dirContext, new StringBuffer(level)
					.append("-").toString()));
		}

		for (Iterator iter = UserService.getInstance()
				.directSonGroup(org.getId()).iterator(); iter.hasNext();) {
			Common tempCmn = (Common) iter.next();
			sb.append(syncOrgTree(tempCmn, dirContext, new StringBuffer(level)
					.append("-").toString()));
		}

		for (Iterator iter = UserService.getInstance().getDirectMainUsersByOrgId(
				org.getId()).iterator(); iter.hasNext();) {
			Common tempCmn = (Common) iter.next();
			sb.append(syncOrgTree(tempCmn, dirContext, new StringBuffer(level)
					.append("-").toString()));
		}

		return sb;
	}

	/**
	 * Builds one table row holding the dash prefix, the name and the id, for example "-- Sales (id
	 * = 7)", in red text when isNew.
	 */
	private StringBuffer formatRow(Common cmn, boolean isNew, String level) {
		StringBuffer sb = new StringBuffer();

		sb.append("<tr>");
		if (isNew) {
			sb.append("<td style='font-size: 13px;color: #FF0000;'>");
		} else {
			sb.append("<td style='font-size: 13px'>");
		}
		sb.append(level).append(" ").append(cmn.getName()).append(" (id = ")
				.append(cmn.getId()).append(")").append("</td>");
		sb.append("</tr>");

		return sb;
	}

	/**
	 * Walks the directory depth-first below dn. Each child is matched to an existing record under
	 * rootOrg and updated, or inserted as a new record, and then becomes the root for the next
	 * level.
	 */
	private StringBuffer syncEntries(String dn, DirContext dirContext,
			Common rootOrg, String level) throws CommonAppException,
			NamingException {
		// A null attribute set matches every object directly under dn, so each call sees one level
		// only and the recursion below goes deeper.
		NamingEnumeration attrsEnum = dirContext.search(dn, null);

		StringBuffer sb = new StringBuffer();
		while (attrsEnum.hasMoreElements()) {
			SearchResult sr = (SearchResult) attrsEnum.next();
			String name = sr.getName();
			Common cmn = findCommon(name, rootOrg);
			boolean isNew = false;
			// With no match under the current root, a new record is built from the entry's
			// attributes; a match is updated from them instead. If the converter returns null, the
			// entry and its whole subtree are skipped.
			if (cmn == null) {
				cmn = CommonLDAPConverter.getInstance().convert(
						sr.getAttributes());
				isNew = true;
			} else {
				cmn = CommonLDAPConverter.getInstance().updateCommonByAttributes(
						sr.getAttributes(), cmn);
			}
			if (cmn == null) {
				continue;
			}

			// A new record hangs off the current root, or gets pid 0 at the top. Users also get
			// status 1, and after insertCommon supplies the id they are linked to that parent with
			// an Org2User carrying 1 and 1.
			if (isNew) {
				if (rootOrg == null) {
					cmn.setPid(0);
				} else {
					cmn.setPid(rootOrg.getId());
				}
				if (cmn instanceof User) {
					User user = (User) cmn;
					user.setStatus((byte) 1);
				}
				int newId = UserService.getInstance().insertCommon(cmn);
				cmn.setId(newId);
				if (cmn instanceof User) {
					Org2User org2User = new Org2User(cmn.getPid(), newId, 1,
							(byte) 1);
					UserService.getInstance().addUserToOrg(org2User);
				}
				sb.append(formatRow(cmn, true, level));
			} else {
				UserService.getInstance().updateCommon(cmn);
				sb.append(formatRow(cmn, false, level));
			}

			// A child's name is relative to dn, so the next level searches under "child,dn": cn=b
			// under ou=a becomes cn=b,ou=a. At the top, dn is empty and the child name is used
			// alone.
			StringBuffer strBuf = new StringBuffer(sr.getName());
			if (dn != null && !"".equals(dn)) {
				strBuf.append(",").append(dn);
			}
			sb.append(syncEntries(strBuf.toString(), dirContext, cmn,
					new StringBuffer(level).append("-").toString()));
		}
		return sb;
	}

	/**
	 * Splits the name at its first "=", so cn=Sales gives key cn and value Sales, and maps the key
	 * to a field through getRDNField. It returns the first candidate whose field equals the value.
	 * No "=", an empty key or an unmapped key gives null.
	 */
	private Common findCommon(String dn, Common rootOrg)
			throws CommonAppException {
		if (dn == null) {
			return null;
		}

		int idx = dn.indexOf("=");
		if (idx <= 0) {
			return null;
		}
		CommonLDAPConverter cmnLdapConverter = CommonLDAPConverter
				.getInstance();
		String key = dn.substring(0, idx);
		String value = dn.substring(idx + 1);
		String rdnKey = cmnLdapConverter.getRDNField(key);
		if (rdnKey == null) {
			return null;
		}

		Common result = null;

		// At the top, candidates are tried in this order: top organizations, top groups, then
		// records with pid 0 and options 2, which are loaded in full before comparing.
		if (rootOrg == null) {
			for (Iterator iter = UserService.getInstance().getAllTopOrgs()
					.iterator(); iter.hasNext();) {
				Common temp = (Common) iter.next();
				if (value.equals(temp.toMap().get(rdnKey))) {
					result = temp;
					break;
				}
			}

			if (result != null) {
				return result;
			}
			for (Iterator iter = UserService.getInstance().getAllTopGroups()
					.iterator(); iter.hasNext();) {
				Common temp = (Common) iter.next();
				if (value.equals(temp.toMap().get(rdnKey))) {
					result = temp;
					break;
				}
			}

			if (result != null) {
				return result;
			}

			HashMap condition = new HashMap();
			condition.put("pid", "0");
			condition.put("options", "2");
			for (Iterator iter = UserService.getInstance().getCommonsByConditions(
					condition).iterator(); iter.hasNext();) {
				Common temp = (Common) iter.next();
				temp = UserService.getInstance().loadCommon(temp.getId());
				if (value.equals(temp.toMap().get(rdnKey))) {
					result = temp;
					break;
				}
			}

			if (result != null) {
				return result;
			}

			return null;
		}

		// A root with options 2 matches nothing. With options 0, the search tries child
		// organizations, then directContainUsers with 1, then child groups; any other root tries
		// only directContainUsers with 2.
		if (rootOrg.getOptions() == 2) {
			return null;
		}

		if (rootOrg.getOptions() == 0) {
			for (Iterator iter = UserService.getInstance().directSonOrg(
					rootOrg.getId()).iterator(); iter.hasNext();) {
				Common temp = (Common) iter.next();
				if (value.equals(temp.toMap().get(rdnKey))) {
					result = temp;
					break;
				}
			}

			if (result != null) {
				return result;
			}

			for (Iterator iter = UserService.getInstance().directContainUsers(
					rootOrg.getId(), 1).iterator(); iter.hasNext();) {
				Common temp = (Common) iter.next();
				temp = UserService.getInstance().loadCommon(temp.getId());
				if (value.equals(temp.toMap().get(rdnKey))) {
					result = temp;
					break;
				}
			}

			if (result != null) {
				return result;
			}

			for (Iterator iter = UserService.getInstance().directSonGroup(
					rootOrg.getId()).iterator(); iter.hasNext();) {
				Common temp = (Common) iter.next();
				if (value.equals(temp.toMap().get(rdnKey))) {
					result = temp;
					break;
				}
			}

			if (result != null) {
				return result;
			}
		} else {
			for (Iterator iter = UserService.getInstance().directContainUsers(
					rootOrg.getId(), 2).iterator(); iter.hasNext();) {
				Common temp = (Common) iter.next();
				temp = UserService.getInstance().loadCommon(temp.getId());
				if (value.equals(temp.toMap().get(rdnKey))) {
					result = temp;
					break;
				}
			}

			if (result != null) {
				return result;
			}
		}

		return null;
	}
}
