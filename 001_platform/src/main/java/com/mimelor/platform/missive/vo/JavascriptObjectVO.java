/*
 * Represents a script form control with type code 14 whose script text is kept in the content
 * field and, once saved, in a .js file under the clientjs directories. The element constructor
 * loads the language, the inline content and the url. saveScriptFiles writes the content to a
 * per-control file and records its name in strJsFn and the default value; getContent reloads the
 * text from that file on every call, and deleteScriptFiles removes it. Each script file read,
 * write and delete is first checked with isInBaseDir, so the resolved path must lie inside the
 * chosen directory. toXML and toDesignHTML both call getContent, so they reflect the file's
 * current text.
 */
package com.mimelor.platform.missive.vo;

import com.mimelor.platform.missive.util.PathUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Javacript控件值对象.
 *
 */
public class JavascriptObjectVO extends FormObjectVO {

    private String language;

    private String content;

    private String url = "";

    /**
     * Holds the script file name relative to the clientjs directories. setStrJsFn and fixStrJsFn
     * also copy it into the default value, which deleteScriptFiles uses, while getContent reads
     * this field.
     */
    private String strJsFn = "";

    /**
     * Javascript控件值对象构造函数.
     */
    public JavascriptObjectVO() {
        super();
        type = 14;
    }

    /**
     * Javascript控件值对象构造函数.
     * @param e
     *            XML的Element对象
     * @param pageVO
     *            子表单值对象
     */
    public JavascriptObjectVO(Element e, SubFormVO pageVO) {
        super(e, pageVO);
        type = 14;
        String strValue = "";
        Element eTmp = null;
        Node eTmp1 = null;
        String tagName = "";

        // Every child node is cast to Element, so a text or comment child makes the cast throw.
        // Unknown tags are skipped.
        int iCount = e.getChildNodes().getLength();
        for (int i = 0; i < iCount; i++) {
            eTmp = (Element) e.getChildNodes().item(i);
            tagName = eTmp.getTagName();
            if (tagName.equals("language")) {
                eTmp1 = eTmp.getFirstChild();
                if (eTmp1 != null) {
                    strValue = eTmp1.getNodeValue();
                    setLanguage(strValue);
                } else {
                    setLanguage("javascript");
                }
            } else if (tagName.equals("default-value")) {
                eTmp1 = eTmp.getFirstChild();
                if (eTmp1 != null) {
                    strValue = eTmp1.getNodeValue();
                    // The inline script text is stored directly rather than through setContent,
                    // and getContent may later replace it with the file's text.
                    content = strValue;
                } else {
                    content = "";
                }
            } else if (tagName.equals("url")) {
                eTmp1 = eTmp.getFirstChild();
                if (eTmp1 != null) {
                    strValue = eTmp1.getNodeValue();
                    setUrl(strValue);
                } else {
                    setUrl("");
                }
            }
        }
    }

    /**
     * 返回脚本内容.
     * @return 脚本内容
     */
    public String getContent() {
        // The file is looked up first in the per-control directory and then in the root clientjs
        // directory. baseStr is reset on the fallback so the containment check uses the directory
        // actually read. With an empty name the path is the directory itself, which isFile
        // rejects, so the stored content is returned unchanged.
        if (strJsFn != null) {
            String baseStr = PathUtil.getScriptPathString("clientjs", getId(), false);
            String strPath = baseStr + strJsFn;
            StringBuffer strBuf = new StringBuffer("");
            File pf = new File(strPath);
            if (!pf.exists()) {
                baseStr = PathUtil.getPathString("clientjs");
                strPath = baseStr + strJsFn;
                pf = new File(strPath);
            }
            if (pf.exists() && pf.isFile() && isInBaseDir(baseStr, strPath)) {
                try {
                    BufferedReader in = new BufferedReader(new FileReader(strPath));
                    try {
                        String strTmp = null;
                        while (true) {
                            strTmp = in.readLine();
                            if (strTmp == null) {
                                break;
                            } 
                            strBuf.append(strTmp);
                            // A newline is appended after every line, so the result ends with "\n"
                            // even when the file's last line had none.
                            strBuf.append("\n");
                        }
                    } finally {
                        in.close();
                    }
                    content = strBuf.toString();
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
        }
        return content;
    }

    /**
     * 返回脚本语言.
     * @return 脚本语言
     */
    public String getLanguage() {
        return language;
    }

    /**
     * 设置脚本内容.
     * @param value
     *            脚本内容
     */
    public void setContent(String value) {
        this.content = value;
        // A null passed here is stored as an empty string.
        if (this.content == null) {
            this.content = "";
        } 
    }

    /**
     * 设置脚本语言.
     * @param value
     *            脚本语言
     */
    public void setLanguage(String value) {
        this.language = value;
        this.att1 = value;
    }

    /**
     * 把此控件值对象转换为XML文件形式.
     * @param doc
     *            XML文件对象
     * @return XML的Element对象
     */
    public Element toXML(Document doc) {
        if (doc == null) {
            return null;
        }
        String strTmp = "";
        Element e = toXML(doc, "FScriptCtrl");
        strTmp = this.getLanguage();
        if (strTmp == null) {
            strTmp = "";
        }
        Element eTmp = doc.createElement("language");
        eTmp.appendChild(doc.createTextNode(strTmp));
        e.appendChild(eTmp);

        // The content is written as a CDATA section, so script characters such as < and & stay
        // unescaped in the XML. getContent may first reload it from the script file.
        strTmp = this.getContent();
        if (strTmp == null) {
            strTmp = "";
        }
        eTmp = doc.createElement("default-value");
        eTmp.appendChild(doc.createCDATASection(strTmp));
        e.appendChild(eTmp);

        strTmp = this.getUrl();
        if (strTmp == null) {
            strTmp = "";
        }
        eTmp = doc.createElement("url");
        eTmp.appendChild(doc.createTextNode(strTmp));
        e.appendChild(eTmp);

        return e;
    }

    /**
     * 生成此控件的设计时HTML代码.
     * @param iLeft
     *            所在面板的左边的位置
     * @param iTop
     *            所在面板的上边的位置
     * @return 设计时HTML代码
     */
    public String toDesignHTML(int iLeft, int iTop) {
        StringBuffer strHTML = new StringBuffer("");
        String lag = "javascript";
        if (this.getLanguage() != null) {
            lag = this.getLanguage();
        }

        String strURL = "";
        if (this.getUrl() != null) {
            strURL = this.getUrl();
        }
        strURL = strURL.trim();
        // The external script tag is emitted only when the trimmed url is non-empty, and it comes
        // before the inline block, so the browser runs it first.
        if (!strURL.equals("")) {
            strHTML.append("<script language=\"" + lag + "\" src=\"" + strURL
                    + "\"></script>\n");
        }
        strHTML.append("<SCRIPT ID=\"ID" + this.getId()
                + "\" LANGUAGE=\"" + lag + "\" >\n");
        strHTML.append(this.getContent() + "\n");
        strHTML.append("</SCRIPT>\n");
        return strHTML.toString();
    }

    /**
     * 返回url地址.
     * @return url
     */
    public String getUrl() {
        return url;
    }

    /**
     * 设置url地址.
     * @param value
     *            地址
     */
    public void setUrl(String value) {
        this.url = value;
        // The url is mirrored into att2, the same way setLanguage mirrors into att1.
        this.att2 = url;
    }

    /**
     * 返回脚本文件名.
     * @return 脚本文件名
     */
    public String getStrJsFn() {
        return strJsFn;
    }

    /**
     * 设置脚本文件名.
     * @param value
     *            脚本文件名
     */
    public void setStrJsFn(String value) {
        this.strJsFn = value;
        // Keeps the default value equal to the file name, which is where deleteScriptFiles looks
        // for it.
        setDefaultValue(strJsFn);
    }

    /**
     * 根据表单id（或当前时间）、控件名称构造脚本文件名.
     */
    public void fixStrJsFn() {
        // Builds the same name as saveScriptFiles without writing anything. For example, form id
        // 42 and control name js1 give "42_js1.js", while a form id of 0 or less uses a 14-digit
        // yyyyMMddHHmmss timestamp instead. When the form is null, the previous name is kept and
        // copied to the default value.
        FormVO formVO = subFormVO.getFormVO();
        if (formVO != null) {
            if (formVO.getId() > 0) {
                strJsFn = formVO.getId() + "_" + this.getName() + ".js";
            } else {
                SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
                strJsFn = df.format(new java.util.Date()) + "_" + this.getName() + ".js";
            }
        }
        setDefaultValue(strJsFn);
    }

    /**
     * 根据脚本文件夹路径的基础串，以及表单id、名称构造脚本文件名（将脚本内容保存于文件当中）.
     */
    public void saveScriptFiles() {
        if (subFormVO != null) {
            FormVO formVO = subFormVO.getFormVO();
            if (formVO != null) {
                if (formVO.getId() > 0) {
                    strJsFn = formVO.getId() + "_" + this.getName() + ".js";
                } else {
                    SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
                    strJsFn = df.format(new java.util.Date()) + "_" + this.getName() + ".js";
                }
                try {
                    // The directory is requested with the flag true, where getContent and
                    // deleteScriptFiles pass false. The name is rejected if the joined path
                    // resolves outside that directory.
                    String baseStr = PathUtil.getScriptPathString("clientjs", getId(), true);
                    String strPath = baseStr + strJsFn;
                    if (!isInBaseDir(baseStr, strPath)) {
                        throw new IOException("Invalid script file name: " + strJsFn);
                    }
                    FileWriter fw = new FileWriter(strPath);
                    try {
                        fw.write(this.content);
                        fw.flush();
                    } finally {
                        fw.close();
                    }
                } catch (Exception e) {
                    // Any failure, including a rejected name, clears the name, so setStrJsFn below
                    // records an empty default value and getContent keeps the in-memory text.
                    e.printStackTrace();
                    strJsFn = "";
                }
                setStrJsFn(strJsFn);
            } 
        } 
    }

    /**
     * 删除本控件的所有脚本文件.
     */
    public void deleteScriptFiles() {
        // Deletes the default-value file from the root clientjs directory and then from the
        // per-control directory, each only when the path stays inside that directory.
        String rootStr = PathUtil.getPathString("clientjs");
        String strPath = rootStr + this.getDefaultValue();
        try {
            if (isInBaseDir(rootStr, strPath)) {
                PathUtil.deleteFile(strPath);
            }

            String baseStr = PathUtil.getScriptPathString("clientjs", getId(), false);
            strPath = baseStr + this.getDefaultValue();
            if (isInBaseDir(baseStr, strPath)) {
                PathUtil.deleteFile(strPath);
            }

            // After the file deletions, the per-control directory is removed if it is empty, and
            // then its parent if that is empty too. Running this before the deletions would still
            // find the file and leave the directory.
            File baseDir = new File(baseStr);
            if (baseDir.exists() && baseDir.list().length == 0) {
                File parent = baseDir.getParentFile();
                baseDir.delete();
                if (parent.list().length == 0) {
                    parent.delete();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断文件路径是否位于指定文件夹之内.
     */
    private static boolean isInBaseDir(String baseStr, String strPath) {
        // Both paths are made canonical, so ".." segments and symbolic links are resolved before
        // the comparison. A separator is appended to the base so that a sibling sharing its prefix
        // fails: with base /a/js, the target /a/jsx/f.js does not start with /a/js/, and neither
        // does /a/js itself. Any IOException counts as outside.
        try {
            String base = new File(baseStr).getCanonicalPath();
            String target = new File(strPath).getCanonicalPath();
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return target.startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

}
