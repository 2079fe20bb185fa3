/*
 * Converts user value objects to and from LDAP attribute sets, as a strategy built on
 * CommonLDAPStrategy. Outgoing, the object's toMap output becomes attributes with the inherited
 * objectClass attribute added. Incoming, attributes become a map that is loaded into a User
 * through fromMap. The two isConvertable checks decide whether an object or an attribute set
 * belongs to this strategy. updateCommonByAttributes lays directory values over a copy of an
 * existing user.
 */
package com.mimelor.platform.um.util;

import com.mimelor.platform.um.vo.Common;
import com.mimelor.platform.um.vo.User;

import java.util.Enumeration;
import java.util.Map;

import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

/**
 *
 * 用户与LDAP属性之间相互转换的策略类
 *
 */
public class UserLDAPStrategy extends CommonLDAPStrategy {

    public Attributes convert(Common common) {
        Attributes attrs = map2Attributes(common.toMap());
        // The object's own map holds no objectClass key, so the class values the directory needs
        // must be added here before the set is returned.
        attrs.put(objectClass); // 设置userclass
        return attrs;
    }

    public Common convert(Attributes attrs) {
        User user = new User();
        Map map = attributes2Map(attrs);
        user.fromMap(map, true);

        // The type is forced to 2 (user) after loading, so an options value read from the
        // attributes never survives.
        user.setOptions((byte)2);

        return user;
    }

    public boolean isConvertable(Common common) {
        if (common == null) {
            return false;
        }

        // The object passes if it is a User or if its type code is 2. For example, a plain Common
        // with options 2 is accepted, while a Group with options 1 is rejected.
        if (!(common instanceof User) && common.getOptions() != 2) {
            return false;
        }

        return true;
    }

    public boolean isConvertable(Attributes attrs) {
        boolean tmpResult;
        tmpResult = false;

        try {
            //
            // 检查 objectclass 属性值
            //
            Attribute classAttr = attrs.get("objectClass");
            // Each class value that the strategy expects is tried in turn, and the loop stops at
            // the first one found in the entry's objectClass.
            Enumeration attrVals = objectClass.getAll();

            // 判断objectclass是否含目标属性值
            while (!tmpResult && attrVals.hasMoreElements()) {
                if (classAttr.contains(attrVals.nextElement())) {
                    tmpResult = true;
                }
            }
        } catch (Exception e) {
            // 取得Attribute对象出错, 返回false
            tmpResult=false;

            // A missing objectClass attribute makes classAttr null; the resulting exception lands
            // here, so the entry is reported as not convertible.
            e.printStackTrace();
        }

        return tmpResult;
    }

    public Common updateCommonByAttributes(Attributes attrs, Common opreatedCommon) {
        if(opreatedCommon == null){
            return null;
        }
        if(opreatedCommon.getOptions()!= Common.USER){
            return null;
        }

        // The existing user is copied first, so the map below only overwrites what the directory
        // supplies. With isNotNull true, Common.fromMap keeps name and description when they are
        // absent.
        Common tmpCom = new User(opreatedCommon);

        Map map = this.attributes2Map(attrs);
        tmpCom.fromMap(map, true);
        tmpCom.setOptions((byte)2);

        return tmpCom;
    }
}
