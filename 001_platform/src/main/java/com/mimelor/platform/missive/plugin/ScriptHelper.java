/*
 * Runs workflow JavaScript through Rhino for a form step, against a singleton that `init` must
 * fill before any run. Each script runner enters a Rhino context and builds an `ImporterTopLevel`
 * scope. It binds the singleton as `helper` together with the work item, form data, flow instance,
 * user and route collections. It prepends the shared `/META-INF/script.js` text and expands plugin
 * tags through `fixPluginScript`. It evaluates the script and reads the variables the script may
 * have changed back out of the scope. In `finally` the runners exit the context and queue a timed
 * `ScriptExecuteEvent`. A failure is printed and the caller gets its input back, or `true` for the
 * finishing script, `false` for route conditions.
 */
package com.mimelor.platform.missive.plugin;

import com.mimelor.common.UserInfo;
import com.mimelor.common.config.ConfigHelper;
import com.mimelor.common.util.SQLUtil;
import com.mimelor.platform.missive.util.event.ScriptExecuteEvent;
import com.mimelor.platform.missive.util.event.ScriptExecuteEventQueue;
import com.mimelor.platform.missive.vo.FlowInstVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ImporterTopLevel;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Wrapper;

/**
 * 脚本辅助类（单件）
 *
 */
public class ScriptHelper {
  /**
   * Set only by `init`; they are public so that a script can reach them through the wrapped
   * `helper` object.
   */
  public Object processor, admin, serviceLocator;
  /**
   * Created eagerly; `init` fills this one instance and `getInstance` hands it out only after
   * `init` has succeeded.
   */
  private static ScriptHelper me = new ScriptHelper();
  /**
   * Public so that scripts can call it as `helper.sqlUtil`.
   */
  public SQLUtil sqlUtil = SQLUtil.getInstance();
  /**
   * Cached text of `script.js`, prepended to every script except route-condition scripts; it stays
   * empty until the first successful load.
   */
  private static String finishCommonScript = "";
  /**
   * Null means never loaded; it is compared with `ConfigHelper.getLoadTime()` to decide when to
   * reload.
   */
  private static Date scriptLoadTime = null;
  private static boolean initiated = false;

  /**
   * Protected so the singleton is not built with `new` from outside the package hierarchy.
   */
  protected ScriptHelper() {}

  /**
   * Every runner calls this inside its `try`, so running a script before `init` throws here. The
   * run methods then return their input, and `evalRouteConditions` returns false.
   */
  public static ScriptHelper getInstance() {
    if (initiated) {
      return me;
    } else {
      throw new RuntimeException("ScriptHelper未初始化，请先调用一次init()方法");
    }
  }

  /**
   * Each argument is checked in turn and any failure throws. Fields assigned before a later check
   * fails keep their new values, but `initiated` stays false.
   */
  public static void init(Object missiveProcessorLocal, Object missiveAdminLocal, Object serviceLocator) {
    if (missiveProcessorLocal != null) {
      me.processor = missiveProcessorLocal;
    } else {
      throw new RuntimeException("传入的missiveProcessorLocal对象的类型不正确");
    }
    if (missiveAdminLocal != null) {
      me.admin = missiveAdminLocal;
    } else {
      throw new RuntimeException("传入的missiveProcessorLocal对象的类型不正确");
    }

    // `Class.toString()` yields `class ` followed by the full name, so this prefix test accepts
    // that class and any class whose name starts with the same text.
    if (serviceLocator != null
        && serviceLocator.getClass().toString().startsWith("class com.mimelor.common.servicelocator.web.ServiceLocator")) {
      me.serviceLocator = serviceLocator;
    } else {
      throw new RuntimeException("传入的missiveProcessorLocal对象的类型不正确");
    }
    // Set last, so `getInstance` succeeds only after all three checks have passed.
    initiated = true;
  }

  public static boolean isInitiated() {
    return initiated;
  }

  /**
   * 立即执行的脚本
   *
   * @param script       脚本
   * @param userInfo     用户信息
   * @param workItemVO   工作项
   * @param formsetInstVO 实例数据
   * @param flowInstVO   实例
   * @return FormSetInstVO
   */
  public static FormSetInstVO run(String script, UserInfo userInfo, WorkItemVO workItemVO, FormSetInstVO formsetInstVO, FlowInstVO flowInstVO) {
    // A null or empty script returns the input unchanged, without entering Rhino or queuing an
    // event.
    if (script == null || script.length() == 0) {
      return formsetInstVO;
    }

    // Entered outside the `try` and left in `finally`, so every entry is matched by exactly one
    // exit.
    Context cx = Context.enter();
    StringBuffer fullScript = new StringBuffer();

    // The event is filled before evaluation and queued in `finally`, so it is recorded whether the
    // script succeeds or fails.
    ScriptExecuteEvent event = new ScriptExecuteEvent("run");
    event.setScript(script);
    event.setContextParam("userInfo", userInfo);
    event.setContextParam("workItemVO", workItemVO);
    event.setContextParam("formsetInstVO", formsetInstVO);
    event.setContextParam("flowInstVO", flowInstVO);
    // The event keeps a reference to the same object the script sees as `out`.
    ScriptDebugOut out = new ScriptDebugOut();
    event.setContextParam("out", out);


    Date dt1 = new Date();
    // 局部变量
    try {
      // `ImporterTopLevel` lets scripts use `importPackage` and `importClass` to reach Java
      // classes.
      Scriptable scope = new ImporterTopLevel(cx);
      // “helper”作为脚本对象的入口点
      Scriptable jsArgsHelper = Context.toObject(ScriptHelper.getInstance(), scope);
      // `getInstance` throws here if `init` was never called; the catch below turns that into
      // returning `formsetInstVO`.
      scope.put("helper", scope, jsArgsHelper);

      Scriptable jsArgsOut = Context.toObject(out, scope);
      scope.put("out", scope, jsArgsOut);

      // Null VOs are not bound, so a script that references one raises a ReferenceError, which the
      // catch handles.
      if (workItemVO != null) {
        Scriptable jsArgsWorkItem = Context.toObject(workItemVO, scope);
        scope.put("workItemVO", scope, jsArgsWorkItem);
      }
      if (formsetInstVO != null) {
        Scriptable jsArgsFormSetInst = Context.toObject(formsetInstVO, scope);
        scope.put("formsetInstVO", scope, jsArgsFormSetInst);
      }
      Scriptable jsArgsUserInfo = Context.toObject(userInfo, scope);
      scope.put("userInfo", scope, jsArgsUserInfo);
      if (flowInstVO != null) {
        Scriptable jsArgsFlowInst = Context.toObject(flowInstVO, scope);
        scope.put("flowInstVO", scope, jsArgsFlowInst);
      }
      // In this overload `targets` and `allTargets` are fresh collections that are never read
      // back, so script changes to them are discarded.
      List targets = new ArrayList();
      Scriptable jsArgsTargets = Context.toObject(targets, scope);
      scope.put("targets", scope, jsArgsTargets);

      Map allTargets = new HashMap();
      Scriptable jsArgsAllTargets = Context.toObject(allTargets, scope);
      scope.put("allTargets", scope, jsArgsAllTargets);


      // The common script and the expanded user script are evaluated as one text, so functions
      // defined in `script.js` are callable. Reported line numbers count from the first line of
      // the common script.
      fullScript.append(getCommonScript()).append(fixPluginScript(script));
      cx.evaluateString(scope, fullScript.toString(), "<cmd>", 1, null);

      // The script may reassign `formsetInstVO`. `NOT_FOUND` occurs only when it was never bound
      // and never assigned. `toType` unwraps a wrapped Java object and throws if the value cannot
      // become a `FormSetInstVO`.
      Object x = scope.get("formsetInstVO", scope);
      if (x == Scriptable.NOT_FOUND) {
        return formsetInstVO;
      }
      x = Context.toType(x, FormSetInstVO.class);

      return (FormSetInstVO) x;
    } catch (Exception e) {
      // The caller's `formsetInstVO` is returned, but it is the same object the script saw, so
      // setters the script called before failing have already taken effect.
      event.setContextParam("err", e.getMessage());
      e.printStackTrace();
      System.out.println("############Exception thrown from script##############");
      System.out.println(fullScript);
      System.out.println("######################################################");
      return formsetInstVO;
    } finally {
      Context.exit();
      Date dt2 = new Date();
      // Elapsed time is kept in whole seconds by integer division; for example, 1999 ms is
      // recorded as 1.
      event.setConsumeTime((dt2.getTime() - dt1.getTime()) / 1000);
      ScriptExecuteEventQueue.getInstance().put(event);
    }
  }

  /**
   * @param script 脚本
   * @param userInfo 用户信息
   * @param workItemVO 工作项
   * @param formsetInstVO 表单数据VO
   * @param flowInstVO 流程实例
   * @param targets 结果路由
   * @return FormSetInstVO
   */
  public static FormSetInstVO run(String script, UserInfo userInfo, WorkItemVO workItemVO, FormSetInstVO formsetInstVO, FlowInstVO flowInstVO, ArrayList targets) {
    // Unlike the other overload, the caller's `targets` list is bound directly, so in-place
    // changes such as `targets.add(...)` reach the caller. A reassigned `targets` is not read
    // back.
    if (script == null || script.length() == 0) {
      return formsetInstVO;
    }

    Context cx = Context.enter();
    StringBuffer fullScript = new StringBuffer();

    ScriptExecuteEvent event = new ScriptExecuteEvent("run");
    event.setScript(script);
    event.setContextParam("userInfo", userInfo);
    event.setContextParam("workItemVO", workItemVO);
    event.setContextParam("targets", targets);
    event.setContextParam("formsetInstVO", formsetInstVO);
    event.setContextParam("flowInstVO", flowInstVO);
    ScriptDebugOut out = new ScriptDebugOut();
    event.setContextParam("out", out);


    Date dt1 = new Date();
    // 局部变量
    try {
      Scriptable scope = new ImporterTopLevel(cx);
      // “helper”作为脚本对象的入口点
      Scriptable jsArgsHelper = Context.toObject(ScriptHelper.getInstance(), scope);
      scope.put("helper", scope, jsArgsHelper);

      Scriptable jsArgsOut = Context.toObject(out, scope);
      scope.put("out", scope, jsArgsOut);

      // 局部变量
      if (workItemVO != null) {
        Scriptable jsArgsWorkItem = Context.toObject(workItemVO, scope);
        scope.put("workItemVO", scope, jsArgsWorkItem);
      }
      if (formsetInstVO != null) {
        Scriptable jsArgsFormSetInst = Context.toObject(formsetInstVO, scope);
        scope.put("formsetInstVO", scope, jsArgsFormSetInst);
      }
      Map allTargets = new HashMap();
      Scriptable jsArgsAllTargets = Context.toObject(allTargets, scope);
      scope.put("allTargets", scope, jsArgsAllTargets);

      // A null `targets` is not bound, and the event still records null for it.
      if (targets != null) {
        Scriptable jsArgsTargets = Context.toObject(targets, scope);
        scope.put("targets", scope, jsArgsTargets);
      }

      Scriptable jsArgsUserInfo = Context.toObject(userInfo, scope);
      scope.put("userInfo", scope, jsArgsUserInfo);
      if (flowInstVO != null) {
        Scriptable jsArgsFlowInst = Context.toObject(flowInstVO, scope);
        scope.put("flowInstVO", scope, jsArgsFlowInst);
      }

      fullScript.append(getCommonScript()).append(fixPluginScript(script));
      cx.evaluateString(scope, fullScript.toString(), "<cmd>", 1, null);
      Object x = scope.get("formsetInstVO", scope);
      if (x == Scriptable.NOT_FOUND) {
        return formsetInstVO;
      }
      x = Context.toType(x, FormSetInstVO.class);
      return (FormSetInstVO) x;
    } catch (Exception e) {
      event.setContextParam("err", e.getMessage());
      e.printStackTrace();
      System.out.println("############Exception thrown from script##############");
      System.out.println(fullScript);
      System.out.println("######################################################");
      return formsetInstVO;
    } finally {
      Context.exit();
      Date dt2 = new Date();
      event.setConsumeTime((dt2.getTime() - dt1.getTime()) / 1000);
      ScriptExecuteEventQueue.getInstance().put(event);
    }
  }

  /**
   * 执行结束脚本
   *
   * @param script     脚本
   * @param userInfo   用户信息
   * @param workItemVO 工作项
   * @param formsetInstVO 表单数据VO
   * @param flowInstVO 流程实例
   * @param routeConditions 路由条件
   * @param targets 新的后续步骤
   * @param allTargets 所有的后续步骤
   * @return true:发送当前工作项;false:不发送
   */
  public static boolean runFinishScript(String script, UserInfo userInfo, WorkItemVO workItemVO, FormSetInstVO formsetInstVO, FlowInstVO flowInstVO,
      Map routeConditions, ArrayList targets, Map allTargets) {
    // Delegates with an empty `originalTargets` list, so finishing scripts always find that name
    // bound.
    return runFinishScript(script, userInfo, workItemVO, formsetInstVO, flowInstVO, routeConditions, targets, new ArrayList(), allTargets);
  }

  /**
   * 执行结束脚本
   *
   * @param script     脚本
   * @param userInfo   用户信息
   * @param workItemVO 工作项
   * @param formsetInstVO 表单数据VO
   * @param flowInstVO 流程实例
   * @param routeConditions 路由条件
   * @param targets 新的后续步骤
   * @param originalTargets 原始的后续步骤
   * @param allTargets 所有的后续步骤
   * @return true:发送当前工作项;false:不发送
   */
  public static boolean runFinishScript(String script, UserInfo userInfo, WorkItemVO workItemVO, FormSetInstVO formsetInstVO, FlowInstVO flowInstVO,
      Map routeConditions, ArrayList targets, ArrayList originalTargets, Map allTargets) {
    // With no script the current work item is sent.
    if (script == null || script.length() == 0) {
      return true;
    }

    Context cx = Context.enter();
    StringBuffer fullScript = new StringBuffer();

    // The event is labelled `filterRoutes`, the same label used by the `filterRoutes` method.
    ScriptExecuteEvent event = new ScriptExecuteEvent("filterRoutes");
    event.setScript(script);
    event.setContextParam("userInfo", userInfo);
    event.setContextParam("workItemVO", workItemVO);
    event.setContextParam("targets", targets);
    event.setContextParam("allTargets", allTargets);
    event.setContextParam("formsetInstVO", formsetInstVO);
    event.setContextParam("flowInstVO", flowInstVO);
    ScriptDebugOut out = new ScriptDebugOut();
    event.setContextParam("out", out);


    Date dt1 = new Date();
    // 局部变量
    try {
      Scriptable scope = new ImporterTopLevel(cx);
      // “helper”作为脚本对象的入口点
      Scriptable jsArgsHelper = Context.toObject(ScriptHelper.getInstance(), scope);
      scope.put("helper", scope, jsArgsHelper);

      Scriptable jsArgsOut = Context.toObject(out, scope);
      scope.put("out", scope, jsArgsOut);

      if (workItemVO != null) {
        Scriptable jsArgsWorkItem = Context.toObject(workItemVO, scope);
        scope.put("workItemVO", scope, jsArgsWorkItem);
      }
      if (formsetInstVO != null) {
        Scriptable jsArgsFormSetInst = Context.toObject(formsetInstVO, scope);
        scope.put("formsetInstVO", scope, jsArgsFormSetInst);
      }
      if (targets != null) {
        Scriptable jsArgsTargets = Context.toObject(targets, scope);
        scope.put("targets", scope, jsArgsTargets);
      }
      if (originalTargets != null) {
        Scriptable jsArgsOriginalTargets = Context.toObject(originalTargets, scope);
        scope.put("originalTargets", scope, jsArgsOriginalTargets);
      }

      // A null map is replaced only locally, so the script always sees `allTargets`; the event has
      // already recorded null.
      if (allTargets == null) {
        allTargets = new HashMap();
      }
      Scriptable jsArgsAllTargets = Context.toObject(allTargets, scope);
      scope.put("allTargets", scope, jsArgsAllTargets);

      Scriptable jsArgsUserInfo = Context.toObject(userInfo, scope);
      scope.put("userInfo", scope, jsArgsUserInfo);
      if (flowInstVO != null) {
        Scriptable jsArgsFlowInst = Context.toObject(flowInstVO, scope);
        scope.put("flowInstVO", scope, jsArgsFlowInst);
      }

      // 默认结束时都发送当前工作项
      scope.put("sendCurrentWorkItem", scope, Context.toObject(Boolean.TRUE, scope));


      // 设置路由条件
      if (routeConditions != null && routeConditions.size() > 0) {
        // Route conditions are bound after the standard names, so a key such as `targets` or
        // `sendCurrentWorkItem` replaces that binding. Null values are skipped here, whereas
        // `evalRouteConditions` binds them as null.
        Iterator it = routeConditions.keySet().iterator();
        while (it.hasNext()) {
          String key = (String) it.next();
          if (routeConditions.get(key) != null) {
            Scriptable jsArg = Context.toObject(routeConditions.get(key), scope);
            scope.put(key, scope, jsArg);
          }
        }
      }
      // `generateFinishScript` only delegates to `fixPluginScript`, so finishing scripts get the
      // same tag expansion.
      fullScript.append(getCommonScript()).append(generateFinishScript(script));
      cx.evaluateString(scope, fullScript.toString(), "<Finishing script>", 1, null);
      // The result is copied through `tempList` because `x` may be the caller's own `targets`
      // list. Clearing `targets` first would then empty the source before `addAll`.
      Object x = scope.get("targets", scope);
      if (x != Scriptable.NOT_FOUND) {
        x = Context.toType(x, ArrayList.class);
        List tempList = new ArrayList();
        tempList.addAll((ArrayList) x);
        targets.clear();
        targets.addAll(tempList);
      }

      // `sendCurrentWorkItem` starts as `Boolean.TRUE` converted by `toObject` into a JS Boolean
      // object. If untouched it takes the `ScriptableObject` branch and yields true.
      // `sendCurrentWorkItem = false` gives a Java `Boolean` and takes the `toType` branch.
      x = scope.get("sendCurrentWorkItem", scope);
      if (x == Scriptable.NOT_FOUND) {
        return true;
      }
      try {
        // A `ScriptableObject` whose class is not `Boolean` stays unconverted. The cast below then
        // throws, and the inner catch sends the work item.
        if (x instanceof ScriptableObject) {
          String className = ((ScriptableObject) x).getClassName();
          if ("Boolean".equals(className)) {
            x = ((ScriptableObject) x).getDefaultValue(ScriptRuntime.BooleanClass);
          }
        } else if (x instanceof Wrapper) {
          x = ((Wrapper) x).unwrap();
        } else {
          x = Context.toType(x, Boolean.class);
        }
        // A false value falls through the `finally` to the final `return false`.
        if (((Boolean) x).booleanValue()) {
          return true;
        }
      } catch (Exception e) {
        return true;
      }
    } catch (Exception e) {
      event.setContextParam("err", e.getMessage());
      e.printStackTrace();
      System.out.println("############Exception thrown from script##############");
      System.out.println(fullScript);
      System.out.println("######################################################");
      return true;
    } finally {
      Context.exit();
      Date dt2 = new Date();
      event.setConsumeTime((dt2.getTime() - dt1.getTime()) / 1000);
      ScriptExecuteEventQueue.getInstance().put(event);
    }
    // Reached only when `sendCurrentWorkItem` converts to false, meaning the current work item is
    // not sent.
    return false;
  }

  /**
   * 判断脚本中是否对targets进行了修改.
   *
   * @param script s
   * @return true/false
   */
  public static boolean isTargetModified(String script) {
    // A textual check, so occurrences inside comments or strings count too, as does any name
    // ending in `targets`.
    if (script == null || "".equals(script)) {
      return false;
    }
    int index = 0;
    boolean found = false;
    // Traces: `targets = x` skips the space, finds `=` followed by a space, and returns true.
    // `targets == x` sees a second `=` and keeps searching later text. `targets.push(a)` stops at
    // `.`. `targets += 1` stops at `+`.
    while (!found && index >= 0 && index < script.length()) {
      index = script.indexOf("targets", index);
      if (index >= 0) {
        // 跳过"targets"本身
        index += 7;
        for (; index < script.length(); index++) {
          char nextChar = script.charAt(index);
          if (' ' == nextChar) {
            continue;
          }
          if ('=' == nextChar) {
            found = index + 1 >= script.length() || script.charAt(index + 1) != '=';
          }
          break;
        }
      }
    }
    return found;
  }

  /**
   * 将字符串[A]替换成JS语句供脚本函数使用
   *
   * @param script s
   * @return s
   */
  public static String fixPluginScript(String script) {
    // The `[` is prepended to each plugin tag so that only bracketed occurrences are expanded.
    if (script == null)
      return "";

    Map usedTags = new HashMap();
    StringBuffer result = new StringBuffer(script);
    StringBuffer initialScript = new StringBuffer(300);

    Iterator it = CollectionPluginFactory.getInstance().getPlugins().iterator();
    while (it.hasNext()) {
      boolean filterInUse = false;
      int startIndex = 0;
      int endIndex = 0;
      CollectionPlugin filter = (CollectionPlugin) it.next();
      // Only the opening `[` plus tag is matched, so `[tagXYZ]` also matches and, having no colon,
      // gets `getResultScript("")`.
      String tag = new StringBuilder("[").append(filter.getTag()).toString();

      while (startIndex >= 0) {
        // Searching resumes at the start of the replacement, so the inserted text is itself
        // scanned for the same tag.
        startIndex = result.indexOf(tag, startIndex);
        if (startIndex < 0) {
          break;
        }
        // The first `]` after the tag closes it, so a parameter cannot contain `]`.
        endIndex = result.indexOf("]", startIndex);
        if (endIndex < 0)
          break;
        filterInUse = true;
        // Only the text between the first and second colons is passed on. For example,
        // `[后续步骤:a:b]` gives `getResultScript("a")`, and `[后续步骤]` gives `getResultScript("")`.
        String[] param = result.substring(startIndex + 1, endIndex).split(":");
        if (param.length > 1) {
          result.replace(startIndex, endIndex + 1, filter.getResultScript(param[1]).toString());
        } else {
          result.replace(startIndex, endIndex + 1, filter.getResultScript("").toString());
        }
      }
      // `usedTags` keeps a tag's init script from being added twice when two plugins share the
      // same tag.
      if (filterInUse && usedTags.get(tag) == null) {
        usedTags.put(tag, tag);
        StringBuffer tempScript = filter.getInitScript();
        if (tempScript != null) {
          initialScript.append(tempScript);
        }
      }
    }

    // Init scripts of the plugins that were used come first, in plugin order, followed by the
    // expanded script.
    initialScript.append(result);
    return initialScript.toString();
  }

  /**
   * 将字符串[A]替换成JS语句供脚本函数使用
   *
   * @param script s
   * @return s
   */
  public static String generateFinishScript(String script) {
    return fixPluginScript(script);
  }

  private static String getCommonScript() {
    // Reloads the text when it has never been loaded or when configuration was reloaded after the
    // last load.
    if (scriptLoadTime == null || scriptLoadTime.before(ConfigHelper.getLoadTime())) {
      try {
        String strTmp = null;
        StringBuffer strBuf = new StringBuffer(300);
        // A missing resource makes `getResource` return null. The resulting NullPointerException
        // is not an IOException, so it reaches the calling runner's catch.
        InputStream fIS = ScriptHelper.class.getResource("/META-INF/script.js").openStream();
        BufferedReader in = new BufferedReader(new InputStreamReader(fIS));
        while ((strTmp = in.readLine()) != null) {
          // Lines are rejoined with `\n`, so the cached text always ends with a newline and the
          // user script starts on its own line.
          strBuf.append(strTmp);
          strBuf.append("\n");
        }
        in.close();
        finishCommonScript = strBuf.toString();
      } catch (IOException e) {
        e.printStackTrace();
      }
      // The load time is also stamped after an IOException, so a failed read is not retried until
      // configuration reloads again.
      scriptLoadTime = new Date();
    }
    return finishCommonScript;
  }

  /**
   * @param script s
   * @param routes r
   * @param workItemVO w
   * @param formsetInstVO f
   * @param flowInstVO 流程实例
   * @return ArrayList
   */
  public static ArrayList filterRoutes(String script, ArrayList routes, WorkItemVO workItemVO, FormSetInstVO formsetInstVO, FlowInstVO flowInstVO) {
    // There is no empty-script check; a null script expands to an empty string, so only the common
    // script runs against `routes`.
    Context cx = Context.enter();
    StringBuffer fullScript = new StringBuffer();

    ScriptExecuteEvent event = new ScriptExecuteEvent("filterRoutes");
    event.setScript(script);
    event.setContextParam("workItemVO", workItemVO);
    event.setContextParam("formsetInstVO", formsetInstVO);
    event.setContextParam("flowInstVO", flowInstVO);
    ScriptDebugOut out = new ScriptDebugOut();
    event.setContextParam("out", out);

    Date dt1 = new Date();
    // 局部变量
    try {
      Scriptable scope = new ImporterTopLevel(cx);
      // “helper”作为脚本对象的入口点
      Scriptable jsArgsHelper = Context.toObject(ScriptHelper.getInstance(), scope);
      scope.put("helper", scope, jsArgsHelper);

      Scriptable jsArgsOut = Context.toObject(out, scope);
      scope.put("out", scope, jsArgsOut);

      Scriptable jsArgsRoutes = Context.toObject(routes, scope);
      scope.put("routes", scope, jsArgsRoutes);
      // 局部变量
      if (workItemVO != null) {
        Scriptable jsArgsWorkItem = Context.toObject(workItemVO, scope);
        scope.put("workItemVO", scope, jsArgsWorkItem);
      }
      if (formsetInstVO != null) {
        Scriptable jsArgsFormSetInst = Context.toObject(formsetInstVO, scope);
        scope.put("formsetInstVO", scope, jsArgsFormSetInst);
      }
      if (flowInstVO != null) {
        Scriptable jsArgsFlowInst = Context.toObject(flowInstVO, scope);
        scope.put("flowInstVO", scope, jsArgsFlowInst);
      }

      fullScript.append(getCommonScript()).append(fixPluginScript(script));

      // The whole combined script is printed on every call, not only on failure.
      System.out.println("fullScript ==================================== " + fullScript.toString());

      cx.evaluateString(scope, fullScript.toString(), "<cmd>", 1, null);
      // Whatever the script leaves in `routes` is converted to an `ArrayList` and returned; a
      // failed conversion is caught and the original `routes` is returned.
      Object x = scope.get("routes", scope);
      x = Context.toType(x, ArrayList.class);

      if (x == Scriptable.NOT_FOUND) {
        return routes;
      }

      return (ArrayList) x;
    } catch (Exception e) {
      event.setContextParam("err", e.getMessage());
      e.printStackTrace();
      System.out.println("############Exception thrown from script##############");
      System.out.println(fullScript);
      System.out.println("######################################################");
      return routes;
    } finally {
      Context.exit();
      Date dt2 = new Date();
      event.setConsumeTime((dt2.getTime() - dt1.getTime()) / 1000);
      ScriptExecuteEventQueue.getInstance().put(event);
    }
  }

  /**
   * @param script s
   * @param routeConditions r
   * @return true/false
   */
  public static boolean evalRouteConditions(String script, Map routeConditions) {
    // Blank conditions pass. Unlike the runners, no common script, no plugin expansion and no
    // event are applied here.
    if (script == null || "".equals(script.trim())) {
      return true;
    }
    Context cx = Context.enter();
    try {
      Scriptable scope = new ImporterTopLevel(cx);
      // “helper”作为脚本对象的入口点
      Scriptable jsArgsHelper = Context.toObject(ScriptHelper.getInstance(), scope);
      scope.put("helper", scope, jsArgsHelper);
      // Here `out` is `System.out` rather than a `ScriptDebugOut`.
      Scriptable jsArgsOut = Context.toObject(System.out, scope);
      scope.put("out", scope, jsArgsOut);

      if (routeConditions != null && routeConditions.size() > 0) {
        Iterator it = routeConditions.keySet().iterator();
        while (it.hasNext()) {
          String key = (String) it.next();
          Object value = routeConditions.get(key);
          Scriptable jsArg = value == null ? null : Context.toObject(value, scope);
          scope.put(key, scope, jsArg);
        }
      }
      // The value of the script's last expression decides the outcome; for example, `amount > 100`
      // with `amount` bound to 150 yields true.
      Object result = cx.evaluateString(scope, script, "<Eval route conditions>", 1, null);
      result = Context.toType(result, Boolean.class);
      return ((Boolean) result).booleanValue();

    } catch (Exception e) {
      e.printStackTrace();
      System.out.println("############Exception thrown from script##############");
      System.out.println(script);
      System.out.println("######################################################");
      // Any error, including a result that cannot become a Boolean, fails the condition, whereas
      // the finishing script defaults to sending.
      return false;
    } finally {
      Context.exit();
    }
  }

  /**
   * 解析脚本获得其中已声明的局部变量
   *
   * @param script 脚本
   * @return ArrayList
   */
  public static ArrayList getScriptVariables(String script) {
    // Scans line by line and returns names declared without an initializer, without duplicates, in
    // first-seen order.
    ArrayList variables = new ArrayList();
    if (script != null) {
      BufferedReader br = new BufferedReader(new StringReader(script));
      String scriptLine = null;
      int varStart, varEnd;
      do {
        try {
          scriptLine = br.readLine();
        } catch (IOException e) {
          e.printStackTrace();
        }
        if (scriptLine != null) {
          varStart = scriptLine.indexOf("var ");
          varEnd = 0;
          while (varStart > -1) {
            // A declaration with no `;` on the same line stops the scan of that line.
            varEnd = scriptLine.indexOf(";", varStart);
            if (varEnd < 0)
              break;
            // For example, `var a, b = 1, c;` splits into `a`, `b = 1` and `c`; `b = 1` is dropped
            // for containing `=`, giving `[a, c]`.
            String[] vars = (scriptLine.substring(varStart + 4, varEnd)).split(",");
            String var;
            for (int i = 0; i < vars.length; i++) {
              var = vars[i].trim();
              if (var.indexOf("=") < 0 && !variables.contains(var)) {
                variables.add(var);
              }
            }
            // Searching resumes after the previous `var `, so `var a; var b;` yields both `a` and
            // `b`.
            varStart = scriptLine.indexOf("var ", varStart + 4);
          }
        }
      } while (scriptLine != null);
    }
    return variables;
  }
}
