/*
 * Represents a form control that shows a JSP page inside an iframe and keeps an attached script
 * body in a file on disk. The element constructor reads the url, jsp-title, jspDefine and jspType
 * child elements, and toXML writes the same four back under an FNestJspCtrl element.
 * saveScriptFiles writes the script text to a file named from the owning form's id (or a
 * timestamp) and the control name, and stores that name as the default value. getJspDefine later
 * reloads the text from that file, and deleteScriptFiles removes it. toHTML renders the iframe and
 * appends workflow context to the page URL.
 */
package com.mimelor.platform.missive.vo;

import com.mimelor.platform.missive.util.PathUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class NestJspObjectVO extends FormObjectVO {

    public NestJspObjectVO() {
        super();
        type = 23;
    }

    /**
     * After the superclass constructor reads the shared attributes, each child node is cast to
     * Element and matched by tag name. Unknown tags are ignored, and a matched tag with no first
     * child leaves its property unset.
     */
    public NestJspObjectVO(Element e, SubFormVO pageVO) {
        super(e, pageVO);
        type = 23;
        if(e==null) return;
        int iCount=e.getChildNodes().getLength();
        for ( int i=0; i < iCount; i++)  {
            Element eTmp=(Element)e.getChildNodes().item(i);
            String tagName=eTmp.getTagName();
            if (tagName.equals("url")) {
                Node eTmp1=eTmp.getFirstChild();
                if (eTmp1!=null) {
                    String strValue=eTmp1.getNodeValue();
                    setUrl(strValue);
                }
            } else if (tagName.equals("jsp-title")) {
                Node eTmp1=eTmp.getFirstChild();
                if (eTmp1!=null) {
                    String strValue=eTmp1.getNodeValue();
                    setJspTitle(strValue);
                }
            } else if (tagName.equals("jspDefine")) {
                Node eTmp1=eTmp.getFirstChild();
                if (eTmp1!=null) {
                    String strValue=eTmp1.getNodeValue();
                    setJspDefine(strValue);
                    // The script text is also stored as the default value, so until
                    // saveScriptFiles, fixStrJsFn or setStrJsFn replace it, the default value
                    // holds script text rather than a file name.
                    setDefaultValue(strValue);
                }
            } else if (tagName.equals("jspType")) {
                Node eTmp1=eTmp.getFirstChild();
                if (eTmp1!=null) {
                    String strValue=eTmp1.getNodeValue();
                    setJspType(strValue);
                }
            }
        }
    }

    /**
     * Returns null for a null document. Each of the four children is written even when its value
     * is empty. url and jspDefine go into CDATA sections, so characters such as < and & in them
     * are kept as written.
     */
    public Element toXML(Document doc) {
        if (doc == null) return null;
        Element e = toXML(doc,"FNestJspCtrl");

        Element eTmp=doc.createElement("jsp-title");
        if (!StringUtils.isEmpty(getJspTitle())) eTmp.appendChild(doc.createTextNode(getJspTitle()));
        else eTmp.appendChild(doc.createTextNode(""));
        e.appendChild(eTmp);

        eTmp=doc.createElement("url");
        if (!StringUtils.isEmpty(getUrl())) eTmp.appendChild(doc.createCDATASection(getUrl()));
        else eTmp.appendChild(doc.createCDATASection(""));
        e.appendChild(eTmp);

        eTmp=doc.createElement("jspType");
        if (!StringUtils.isEmpty(getJspType())) eTmp.appendChild(doc.createTextNode(getJspType()));
        else eTmp.appendChild(doc.createTextNode(""));
        e.appendChild(eTmp);

        eTmp=doc.createElement("jspDefine");
        if (!StringUtils.isEmpty(getJspDefine())) eTmp.appendChild(doc.createCDATASection(getJspDefine()));
        else eTmp.appendChild(doc.createCDATASection(""));
        e.appendChild(eTmp);

        return e;
    }
    /**
     * Only recomputes the file name and writes no file. For form id 12 and name grid1 it gives
     * "12_grid1.js". For a form id of 0 or less it gives a yyyyMMddHHmmss timestamp followed by
     * "_grid1.js". If there is no form, the previous strJsFn, possibly null, is still copied into
     * the default value. subFormVO must be non-null.
     */
    public void fixStrJsFn(){
    	FormVO formVO=subFormVO.getFormVO();
    	if(formVO!=null){
    		if(formVO.getId()>0){
    			strJsFn=formVO.getId()+"_"+getName()+".js";
        	}else{
        		SimpleDateFormat df=new SimpleDateFormat("yyyyMMddHHmmss"); 
        		strJsFn=df.format(new Date())+"_"+getName()+".js";
        	}
    	}
    	
    	setDefaultValue(strJsFn);
    }
	/**
	 * Holds only the file name. The directory is resolved separately through PathUtil on each
	 * read, write or delete.
	 */
	private String strJsFn;//保存实际的JS文件名称
	/**
	 * Does nothing when there is no sub form, no script text or no form. The name is derived the
	 * same way as in fixStrJsFn. If writing fails, the name is cleared to "", and setStrJsFn
	 * copies that empty name into the default value.
	 */
	public void saveScriptFiles() {
		if(subFormVO==null||jspDefine==null) return;
    	FormVO formVO=subFormVO.getFormVO();
    	if(formVO!=null){
    		if(formVO.getId()>0){
        		strJsFn=formVO.getId()+"_"+getName()+".js";
        	}else{
        		SimpleDateFormat df=new SimpleDateFormat("yyyyMMddHHmmss"); 
        		strJsFn=df.format(new Date())+"_"+getName()+".js";
        	}
    	}else{
    		return;
    	} 
    	FileWriter fw=null;
    	try{
			// The target is this control's per-id script directory under clientjs, followed by the
			// file name.
			String strPath=PathUtil.getScriptPathString("clientjs",getId(),true)+ strJsFn;
	        fw=new FileWriter(strPath);
	        fw.write(jspDefine);
	        fw.flush();
	        fw.close();
		}catch(Exception e){
			e.printStackTrace();
			strJsFn="";
		}finally{
			if(fw!=null) try{fw.close();}catch(IOException ex){ex.printStackTrace();}
		}
		setStrJsFn(strJsFn);
	}
	/**
	 * Takes the file name from the default value, so that value must already hold the name set by
	 * setStrJsFn or fixStrJsFn. It deletes the file from both the shared clientjs directory and
	 * the per-id directory. Only IOException is caught.
	 */
	public void deleteScriptFiles(){
		String strPath=PathUtil.getPathString("clientjs")+ this.getDefaultValue();
		try{
			PathUtil.deleteFile(strPath);

			String baseStr=PathUtil.getScriptPathString("clientjs",getId(),false);
			strPath=baseStr+this.getDefaultValue();
			PathUtil.deleteFile(strPath);
			//删掉空的目录及其空的父目录
			File baseDir=new File(baseStr);
			// Removes the per-id directory only if it is empty, and then its parent only if that
			// is now empty too. Higher ancestors are left in place.
			if(baseDir.exists()&&baseDir.list().length==0){
				File parent=baseDir.getParentFile();
				baseDir.delete();
				if(parent.list().length==0){
					parent.delete();
				}
			}
		}catch(IOException e){
			e.printStackTrace();
		}
	}
	
	/**
	 * When a file name is known, the file contents replace the in-memory jspDefine. Reading is
	 * line by line, so every line, including the last, ends with "\n". The per-id directory is
	 * tried first, then the shared clientjs directory used by older forms. If neither holds a
	 * regular file, or reading fails, the last stored text is returned.
	 */
	public String getJspDefine() {
		if(strJsFn!=null){
			String strPath=PathUtil.getScriptPathString("clientjs",getId(),false)+ strJsFn;
			StringBuffer strBuf=new StringBuffer("");
		
			File pf=new File(strPath);
			if(!pf.exists()){
				//老表单：兼容脚本文件存在clientjs目录
				strPath=PathUtil.getPathString("clientjs")+strJsFn;
				pf=new File(strPath);
			}
			if(pf.exists()&&pf.isFile()){
				BufferedReader in=null;
				try{
		            in = new BufferedReader(new FileReader(strPath));
		            String strTmp=null;
		            do {
		            	strTmp=in.readLine();
		                if (strTmp == null) break;
		                strBuf.append(strTmp).append("\n");
		            } while (true);
		            in.close();
		            jspDefine=strBuf.toString();
		        }catch(Exception ee){
		        	ee.printStackTrace();
		        }finally{
		        	if(in!=null) try{in.close();}catch(IOException ex){ex.printStackTrace();}
		        }
			}
		}
		return jspDefine;
	}
	/**
	 * jspType, url and the jsp title are read from the inherited att15, att2 and att1 slots. Their
	 * setters write both the private field and the slot, so these getters reflect the slot.
	 */
	public String getJspType() {
		return att15;
	}
	public String getUrl() {
		return att2;
	}
	
	public void setJspDefine(String value) {
		this.jspDefine = value;
	}
	public void setJspType(String value) {
		this.jspType = value;
		att15=value;
	}
	public void setUrl(String value) {
		this.url = value;
		att2=value;
	}
	/**
	 * @return Returns the jsp title.
	 */
	public String getJspTitle() {
		return att1;
	}
	/**
	 * @param value The jsp title to set.
	 */
	public void setJspTitle(String value) {
		this.jspTitle = value;
		att1=value;
	}
	/**
	 * @return the strJsFn
	 */
	public String getStrJsFn() {
		return strJsFn;
	}
	/**
	 * @param value the strJsFn to set
	 */
	public void setStrJsFn(String value) {
		this.strJsFn = value;
	    setDefaultValue(strJsFn);
	}
    public String toDesignHTML(int iLeft, int iTop) {
        return toDesignHTML(iLeft, iTop,"FNestJspCtrl");
    }

    /**
     * A null work item or instance yields an empty workItemId or docInstId value, and a null URL
     * falls back to the built-in grid page. For url "/a.jsp", "?" and then "&" are appended before
     * the parameters, giving "/a.jsp?&workItemId=…". For "/a.jsp?x=1", only "&" is added.
     */
    public String toHTML(int iLeft, int iTop, boolean bReadOnly, String dsValue, WorkItemVO itemVO, FormSetInstVO instVO) {
        String url=getUrl();
        String param="workItemId="+(itemVO==null?"":String.valueOf(itemVO.getId()))+"&docInstId=" +
	               (instVO==null?"":String.valueOf(instVO.getId()))+"&formObjectId="+getId()+
	               "&isReadOnly="+bReadOnly;
        if (url==null) url="/missive/nestjsp/sigma_grid/dataGrid.jsp";
	    if(url.indexOf("?")==-1)
	    	url+="?";
	    if(!url.endsWith("&"))
	    	url+="&";
	    url+=param;
        String bEdit="true";
        if (bReadOnly) bEdit="false";

        StringBuffer strHTML = new StringBuffer("");
        strHTML.append("<IFRAME id=\"FNestJspCtrl"+getId()+"\"  name=\"FNestJspCtrl"+getId()+"\"");
        strHTML.append(" frameborder=\"0\" scrolling=\"no\"");
        strHTML.append(" style=\"position:absolute;left:" + iLeft + "px;top:" + iTop + "px;height:"+getHeight()+";width:"+getWidth()+";"+"\"");
        strHTML.append(" src=\"" + url + "\"");
        if (dsValue!=null) {
        	// In Java source the replacement "\\\"" is the two characters \", which replaceAll
        	// turns into a literal ". So each ' becomes ". This keeps the value inside the
        	// single-quoted attribute.
        	dsValue=dsValue.replaceAll("'","\\\"");
        	//value属性用来传递grid中已存在的数据
        	strHTML.append(" value='" + dsValue + "'");
        }
        strHTML.append(" bEdit=\"" + bEdit + "\"");
        strHTML.append(" dsName=\"" + getBindingDataName() + "\"");
        // A maxLength of 0 falls back to MAX_LENGTH. isNull is "true" only when getIsNull() is 1.
        strHTML.append(" maxLength=\"" + (getMaxLength()==0?(int)MAX_LENGTH:(int)getMaxLength()) + "\"");
        if (getIsNull() == 1) {
            strHTML.append(" isNull=\"true\"");
        } else strHTML.append(" isNull=\"false\"");
        strHTML.append("></IFRAME>");

        return strHTML.toString();
    }

    /**
     * Adds attachment rights to the page parameters. Rights come from docAttrVO only when it is
     * present and the control is editable. Otherwise the defaults apply: access 2 (view) and
     * delete 1.
     */
    public String toHTML(int iLeft, int iTop, boolean bReadOnly, String dsValue, WorkItemVO itemVO, FormSetInstVO instVO, DocAttributesVO docAttrVO) {
        String url=getUrl();
    	String param="workItemId="+(itemVO==null?"":String.valueOf(itemVO.getId()))+"&docInstId=" +
	             (instVO==null?"":String.valueOf(instVO.getId()))+"&formObjectId="+getId()+
	             "&isReadOnly="+bReadOnly;
    	short attachAccess=2;//默认查看
    	short attachDelete=1;//默认删除
    	if(docAttrVO!=null&&!bReadOnly){
    		attachAccess=docAttrVO.getAttAccessRight();
    		attachDelete=docAttrVO.getAttDeleteRight();
    	}
        param+="&attachAccess="+attachAccess+"&attachDelete="+attachDelete;
        if (url==null) url="/missive/nestjsp/sigma_grid/dataGrid.jsp";
	    if(url.indexOf("?")==-1)
	    	url+="?";
	    if(!url.endsWith("&"))
	    	url+="&";
	    url+=param;
        String bEdit="true";
        if (bReadOnly) bEdit="false";

        StringBuffer strHTML = new StringBuffer("");
        strHTML.append("<IFRAME id=\"FNestJspCtrl"+getId()+"\"  name=\"FNestJspCtrl"+getId()+"\"");
        strHTML.append(" frameborder=\"0\" scrolling=\"no\"");
        strHTML.append(" style=\"position:absolute;left:" + iLeft + "px;top:" + iTop + "px;height:"+getHeight()+";width:"+getWidth()+";"+"\"");
        strHTML.append(" src=\"" + url + "\"");
        if (dsValue!=null) {
        	dsValue=dsValue.replaceAll("'","\\\"");
        	//value属性用来传递grid中已存在的数据
        	strHTML.append(" value='" + dsValue + "'");
        }
        strHTML.append(" bEdit=\"" + bEdit + "\"");
        strHTML.append(" dsName=\"" + getBindingDataName() + "\"");
        strHTML.append(" maxLength=\"" + (getMaxLength()==0?(int)MAX_LENGTH:(int)getMaxLength()) + "\"");
        if (getIsNull() == 1) {
            strHTML.append(" isNull=\"true\"");
        } else strHTML.append(" isNull=\"false\"");
        strHTML.append("></IFRAME>");

        return strHTML.toString();
    }

    
    /**
     * Only the setters write url, jspType and jspTitle. Their getters read the inherited att slots
     * instead.
     */
    private String url;
    private String jspType;
    /**
     * Holds the script text in memory. getJspDefine overwrites it from the file whenever a file
     * name is set.
     */
    private String jspDefine;
    private String jspTitle;
}
