/*
 * ScriptHelper subclass whose static run ignores every argument and returns null. A static method
 * is chosen by the type named at the call, so only calls made through MockScriptHelper reach it.
 */
package com.mimelor.platform.base;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.plugin.ScriptHelper;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.util.ArrayList;

public class MockScriptHelper extends ScriptHelper {    
    public static FormSetInstVO run(String script, UserInfo userInfo, 
                            WorkItemVO workItemVO, 
                            FormSetInstVO formsetInstVO,
                            ArrayList targets) {
        return null;
    }
}
