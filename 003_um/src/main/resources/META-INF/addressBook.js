<script type="text/javascript">
// 地址本标签 (AddressBookTag) 的脚本, 标签替换其中的占位符:
// #displayNameTagName# 存放名称的域名, #hiddenIdTagName# 存放id的域名, #addressBookUrlParam# 地址本页面的URL参数
// 地址本页面选定后调用 opener.setAddressFromTag_#displayNameTagName#(names, ids), 名称与id均以逗号分隔
function selectAddressFromTag_#displayNameTagName#() {
    var ids = document.getElementById("#hiddenIdTagName#").value;
    window.open("addressBook.jsp?#addressBookUrlParam#&selectedIds=" + encodeURIComponent(ids),
        "addressBook_#displayNameTagName#", "width=640,height=480,resizable=yes,scrollbars=yes");
}
function setAddressFromTag_#displayNameTagName#(names, ids) {
    document.getElementById("#displayNameTagName#").value = names;
    document.getElementById("#hiddenIdTagName#").value = ids;
    var div = document.getElementById("addDiv_#displayNameTagName#");
    var spans = div.getElementsByTagName("span");
    for (var i = spans.length - 1; i >= 0; i--) {
        div.removeChild(spans[i]);
    }
    if (names == "") {
        return;
    }
    var nameArray = names.split(",");
    var idArray = ids.split(",");
    var input = document.getElementById("#displayNameTagName#_input");
    for (var j = 0; j < nameArray.length; j++) {
        var span = document.createElement("span");
        span.id = "common_" + idArray[j];
        span.appendChild(document.createTextNode(" " + nameArray[j] + ";"));
        div.insertBefore(span, input);
    }
    input.value = "";
}
</script>
