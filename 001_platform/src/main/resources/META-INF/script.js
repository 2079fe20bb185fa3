// 流程脚本的公共部分：ScriptHelper 在每段流程脚本之前加载本文件。
// 后续步骤插件（SendTargetCollection）把 [后续步骤:名称] 替换成 getActivitiesByNames(名称 + "")：
// 按步骤名称（多个以逗号分隔）从 allTargets 中取出后续步骤（SendTargetVO）的列表。
function getActivitiesByNames(names) {
  var result = new java.util.ArrayList();
  var nameArray = names.split(",");
  for (var i = 0; i < nameArray.length; i++) {
    var target = allTargets.get(nameArray[i]);
    if (target != null) {
      result.add(target);
    }
  }
  return result;
}
