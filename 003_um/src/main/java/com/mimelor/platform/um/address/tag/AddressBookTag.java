/*
 * Renders an address-book input control as a JSP tag. It reads a JavaScript template from the
 * classpath, fills its placeholders with the tag's attribute values, and writes that script
 * followed by HTML markup. The markup holds one span per preset name/id pair, a text input for
 * typing, two hidden inputs carrying the comma-separated names and ids, and, optionally, a button
 * whose onclick function name is built from displayNameTagName. The attribute setters run before
 * doStartTag, which does all the work and skips the tag body.
 */
package com.mimelor.platform.um.address.tag;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class AddressBookTag extends TagSupport {
    private String addressBookUrlParam = "";// 通讯本URL参数

    private String buttonName = "地址本";

    private boolean displayButton = true; // 控制通讯本按钮是否显示，

    /**
     * This value ends up in HTML ids and names and in the onclick script function name, as well as
     * replacing a placeholder in the script.
     */
    private String displayNameTagName = "commonNames";

    private String originalNames = ""; // 初始化值

    private String originalIds = ""; // 初始化值

    private String inputStyleClassName = "";// 输入框样式类名

    private String buttonStyleClassName = "";

    private String hiddenIdTagName = "commonIds";

    private boolean validateOnBlur = false;

    private boolean selectOnly = false;// 仅选择 不可输入

    /**
     * Read once when the class loads; debug output is on only when the system property
     * excellence.oa.debug is exactly "true".
     */
    private static boolean debug = System.getProperty("excellence.oa.debug") != null && (System.getProperty("excellence.oa.debug").equals("true")) ? true : false;

    public int doStartTag() throws JspException {
        //加载JS脚本文件
        StringBuffer sb = new StringBuffer();
        // Looked up from the classpath root; when it is absent nothing is read, and the warning
        // text below is written in place of a script.
        URL selAddsUrl = AddressBookTag.class.getResource("/META-INF/addressBook.js");
        if (selAddsUrl != null) {
            if (debug) {
                System.out.println("******* 222 " + selAddsUrl.toString());
            }
            BufferedReader br = null;
            Reader reader = null;
            try {
                reader = new InputStreamReader(selAddsUrl.openStream());
                br = new BufferedReader(reader);
                // Reads line by line and adds the newline back, so the script keeps its line
                // structure.
                String line = br.readLine();
                while (line != null) {
                    sb.append(line);
                    sb.append("\n");
                    line = br.readLine();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            } finally {
                try {
                    if (br != null) {
                        br.close();
                    }
                    if (reader != null) {
                        reader.close();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }

            String temp = sb.toString();
            // The attribute values are used as replaceAll replacement strings, where $ and
            // backslash have special meaning, and they are inserted without escaping.
            temp = temp.replaceAll("#displayNameTagName#", displayNameTagName);
            temp = temp.replaceAll("#hiddenIdTagName#", hiddenIdTagName);
            temp = temp.replaceAll("#addressBookUrlParam#", addressBookUrlParam);
            if (debug) {
                System.out.println("***** 333 temp = " + temp);
            }
            sb = new StringBuffer();
            sb.append(temp);
        }
        // The buffer is empty when the resource is missing or empty, or when reading failed before
        // the first line.
        if (sb.length() == 0) {
            sb.append("请检查user.jar/META-INF目录下是否存在addressBook.js");
        }
        StringBuffer out1 = new StringBuffer();
        out1.append("<table style='width:100%'>").append("<tr>");
        out1.append("<td>"); // addDiv
        out1.append("<div id='addDiv_").append(displayNameTagName).append("' unselectable='on'> ");
        // Names and ids may be separated by ASCII comma, full-width comma or full-width semicolon.
        // All of these become ';', one trailing ';' is dropped, and the text is split; for example
        // "张三，李四；" becomes ["张三", "李四"].
        if (originalNames != null && !"".equals(originalNames)) {
            // 清除，，；中文，；；结尾的几种情况
            originalNames = originalNames.replaceAll("，", ";");
            originalNames = originalNames.replaceAll(",", ";");
            originalNames = originalNames.replaceAll("；", ";");
            if (originalNames.endsWith(";")) {
                originalNames = originalNames.substring(0, originalNames.length() - 1);
            }
            String[] nameArray = originalNames.split(";");

            // 清除，，；中文，；；结尾的几种情况
            if (originalIds == null) {
                // A null ids value is treated as empty, which splits into one empty element, so it
                // matches only a single name.
                originalIds = "";
            }
            originalIds = originalIds.replaceAll("，", ";");
            originalIds = originalIds.replaceAll(",", ";");
            originalIds = originalIds.replaceAll("；", ";");
            if (originalIds.endsWith(";")) {
                originalIds = originalIds.substring(0, originalIds.length() - 1);
            }
            String[] idsArray = originalIds.split(";");// 分割出id数组
            // Spans are built only when the counts match; names "张三;李四" with ids "1,2" give spans
            // common_1 and common_2, and any other count gives the message instead.
            if (nameArray.length == idsArray.length) {
                for (int i = 0; i < nameArray.length; i++) {
                    // Both the id and the name are HTML-escaped because they go into an attribute
                    // value and into element text.
                    out1.append("<span id='common_").append(escapeHtml(idsArray[i])).append("' > ").append(escapeHtml(nameArray[i])).append(";</span>\n");

                }
            } else {
                out1.append("传入的初始值的名字数量和id的数量不相等，无法构造初始值。");
            }
        }
        // The visible text input always starts empty; preset names appear only in the spans and in
        // the hidden input.
        out1.append("<input id='").append(displayNameTagName)
                .append("_input' name='").append(displayNameTagName).append("_input' type='text' fromtag='true' use='forinput'  ")
                .append(" addressBookUrlParam='").append(addressBookUrlParam).append("' ");
        if (selectOnly) {
            // With selectOnly set, the text input is read-only, so typing into it is blocked.
            out1.append(" readonly='readonly' ");
        }
        out1.append("class='").append(inputStyleClassName).append("' value='' /><!-- 用来输入 -->");

        if (originalNames != null) {
            // The field itself is rewritten, so after this tag runs originalNames holds the
            // comma-separated form; for example "张三;李四" becomes "张三,李四".
            originalNames = originalNames.replaceAll(";", ",");
        }
        out1.append("<input id='").append(displayNameTagName).append("' name='").append(displayNameTagName).append("' type='hidden' use='forname'").append(" value='")
                .append(escapeHtml(originalNames)).append("'").append("fromtag='true' addressBookUrlParam='")
                .append(addressBookUrlParam).append("' /><!-- 用来存放经过校验后的正确的名称和传入的名称 -->");
        if (originalIds != null) {
            originalIds = originalIds.replaceAll(";", ",");
        }
        out1.append("<input fromtag='true' type='hidden' use='forid' name='").append(hiddenIdTagName)
                .append("' id='").append(hiddenIdTagName).append("' value='").append(escapeHtml(originalIds)).append("'/><!-- 用来存放经过校验后的正确的id和传入的id -->");
        out1.append("</div> ");
        out1.append("</td>").append("<td style='width:1px'>");
        // 是否显示地址本按钮
        if (displayButton) {
            // The width is one em more than the label length, so the default three-character label
            // gives 4em.
            out1.append("&nbsp;&nbsp;<input type='button' name='addressBookTagButton' onclick='javascript:selectAddressFromTag_")
                    .append(displayNameTagName).append("();'").append(" value='").append(buttonName).append("' style='width:").append(buttonName.length() + 1).append("em;height:22' class='").append(
                    buttonStyleClassName).append("' />");
        }
        out1.append("</td>").append("</tr>").append("</table>");
        JspWriter out = super.pageContext.getOut();
        try {
            // The script is written before the markup, so its text comes before the control on the
            // page.
            out.println(sb.toString());
            out.print(out1.toString());
        } catch (IOException e) {

            e.printStackTrace();
        }
        // The tag body is never evaluated.
        return SKIP_BODY; //默认SKIP_BODY
    }

    /**
     * Returns "" for null and replaces &, <, >, double quote and single quote with entities, so
     * "a<'b" becomes "a&lt;&#39;b"; every other character passes through unchanged.
     */
    private static String escapeHtml(String s) {
        if (s == null) {
            return "";
        }
        StringBuilder b = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': b.append("&amp;"); break;
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                case '"': b.append("&quot;"); break;
                case '\'': b.append("&#39;"); break;
                default: b.append(c);
            }
        }
        return b.toString();
    }

    public void setAddressBookUrlParam(String addressBookUrlParam) {
        this.addressBookUrlParam = addressBookUrlParam;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setButtonStyleClassName(String buttonStyleClassName) {
        this.buttonStyleClassName = buttonStyleClassName;
    }

    public void setDisplayButton(boolean displayButton) {
        this.displayButton = displayButton;
    }

    public void setDisplayNameTagName(String displayNameTagName) {
        this.displayNameTagName = displayNameTagName;
    }

    public void setHiddenIdTagName(String hiddenIdTagName) {
        this.hiddenIdTagName = hiddenIdTagName;
    }

    public void setInputStyleClassName(String inputStyleClassName) {
        this.inputStyleClassName = inputStyleClassName;
    }

    public void setOriginalIds(String originalIds) {
        this.originalIds = originalIds;
    }

    public void setOriginalNames(String originalNames) {
        this.originalNames = originalNames;
    }

    public void setSelectOnly(boolean selectOnly) {
        this.selectOnly = selectOnly;
    }

    public void setValidateOnBlur(boolean validateOnBlur) {
        this.validateOnBlur = validateOnBlur;
    }

}
