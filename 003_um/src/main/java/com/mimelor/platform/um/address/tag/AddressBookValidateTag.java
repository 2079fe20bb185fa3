/*
 * Emits a validation script and a small image button for an address field as a JSP tag. It loads
 * addressBookValidate.js from the classpath, replaces three placeholders with its attributes, and
 * writes the script. It then writes a button whose onclick calls validateAddressFromTag_ followed
 * by validateInputName, and it skips the tag body.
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

public class AddressBookValidateTag extends TagSupport {

    /**
     * These defaults apply when the page sets no attribute; with the default validateInputName the
     * button calls validateAddressFromTag_all.
     */
    private String targetPage = "window";

    private String validateInputName = "all";

    private String hiddenIdInputName = "all";

    private static boolean debug = System.getProperty("excellence.oa.debug") != null && (System.getProperty("excellence.oa.debug").equals("true")) ? true : false;

    public int doStartTag() throws JspException {
        //加载JS脚本文件
        StringBuffer sb = new StringBuffer();
        // Loaded in the same way as in AddressBookTag: a missing resource leaves the buffer empty,
        // and the warning text is written instead.
        URL selAddsUrl = AddressBookValidateTag.class.getResource("/META-INF/addressBookValidate.js");
        if (selAddsUrl != null) {
            if (debug) {
                System.out.println("******* 222 " + this.getClass().getName() + "***" + selAddsUrl.toString());
            }
            BufferedReader br = null;
            Reader reader = null;
            try {
                reader = new InputStreamReader(selAddsUrl.openStream());
                br = new BufferedReader(reader);
                String line = br.readLine();
                // Each line gets its newline back, so the script keeps its line structure.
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
            // The values are used as replaceAll replacement strings, where $ and backslash are
            // special, and they are not escaped.
            temp = temp.replaceAll("#validateInputName#", validateInputName);
            temp = temp.replaceAll("#targetPage#", targetPage);
            temp = temp.replaceAll("#hiddenIdInputName#", hiddenIdInputName);
            if (debug) {
                System.out.println("***** 333 " + this.getClass().getName() + "*** temp = " + temp);
            }

            sb = new StringBuffer();
            sb.append(temp);
        }
        // The buffer is also empty when reading failed before the first line, so that case shows
        // the same warning.
        if (sb.length() == 0) {
            sb.append("请检查user.jar/META-INF目录下是否存在addressBookValidate.js");
        }

        StringBuffer out1 = new StringBuffer();
        // validateInputName is placed unescaped into the onclick function name, so its text
        // becomes part of a script identifier.
        out1.append("&nbsp;&nbsp;<button style='background: URL(/common/styles/default/images/Server_CheckPeople.gif) no-repeat ; border:none ;width:20px;height:20px' onclick='validateAddressFromTag_")
                .append(validateInputName).append("()' >").append("</BUTTON>");

        JspWriter out = super.pageContext.getOut();
        try {
            out.println(sb.toString());
            out.print(out1.toString());
        } catch (IOException e) {

            e.printStackTrace();
        }

        // The tag body is never evaluated.
        return SKIP_BODY; //默认SKIP_BODY
    }

    public void setHiddenIdInputName(String hiddenIdInputName) {
        this.hiddenIdInputName = hiddenIdInputName;
    }

    public void setTargetPage(String targetPage) {
        this.targetPage = targetPage;
    }

    public void setValidateInputName(String validateInputName) {
        this.validateInputName = validateInputName;
    }

}
