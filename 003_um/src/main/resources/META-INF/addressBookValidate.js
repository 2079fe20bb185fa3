<script type="text/javascript">
// 地址本校验标签 (AddressBookValidateTag) 的脚本, 标签替换其中的占位符:
// #validateInputName# 要校验的地址本标签的名称域名 ("all" 为页面上所有地址本标签),
// #hiddenIdInputName# 其id域名, #targetPage# 标签所在的窗口 (window, parent, opener)
// 输入框中键入的名称交给地址本页面校验, 页面以 setAddressFromTag_<名称域名>(names, ids) 回填
function validateAddressFromTag_#validateInputName#() {
    var doc = #targetPage#.document;
    var inputs = doc.getElementsByTagName("input");
    for (var i = 0; i < inputs.length; i++) {
        var input = inputs[i];
        if (input.getAttribute("fromtag") != "true" || input.getAttribute("use") != "forinput") {
            continue;
        }
        var nameField = input.id.substring(0, input.id.length - "_input".length);
        if ("#validateInputName#" != "all" && nameField != "#validateInputName#") {
            continue;
        }
        if (input.value == "") {
            continue;
        }
        var idField = "#hiddenIdInputName#" == "all" ? "" : "#hiddenIdInputName#";
        var ids = idField == "" ? "" : doc.getElementById(idField).value;
        window.open("addressBook.jsp?" + input.getAttribute("addressBookUrlParam")
            + "&validateNames=" + encodeURIComponent(input.value) + "&selectedIds=" + encodeURIComponent(ids),
            "addressBook_" + nameField, "width=640,height=480,resizable=yes,scrollbars=yes");
    }
}
</script>
