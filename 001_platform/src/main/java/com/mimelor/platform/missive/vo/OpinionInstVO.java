/*
 * Holds one opinion record from a workflow form and renders it in three formats. The map
 * constructor fills the fields from column-style keys. getOpinionInstJSObject writes the fields as
 * a JavaScript constructor call, with the date fields wrapped in string2Date calls. toXML builds a
 * DOM opinionInst element. For signature opinions (TYPE_SIGN), getSignXMLString reads the file
 * whose path is stored in content and inlines its bytes. toXML calls getSignXMLString for that
 * type, so all three outputs read the same fields. None of them changes state.
 */
package com.mimelor.platform.missive.vo;

import com.mimelor.common.util.HtmlIOUtil;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class OpinionInstVO implements Serializable
{

	
    /**
     * Defaults to an empty string, but the map constructor overwrites it even when the "guid" key
     * is absent. In that case toXML writes the text "null".
     */
    protected String guid = "";
    /**
     * When opinionType equals this value, content is treated as a file path rather than opinion
     * text, both in getSignXMLString and in the content element of toXML.
     */
    public static final short TYPE_SIGN   = 4;  //签章意见
    public final static short TYPE_OPINION = 5 ;//意见类型是表单中意见域填写的意见
    public final static short TYPE_HTML = 9;//意见类型是HTML正文转换的意见

	private int editorDeptId;//发表人部门id
	
	private String editorDept;//发表人部门名称
	
	private String leaderDept;
	
	private Date leaderEditDt;
	
	private int leaderId;
	
	private String leader;
	
	private int leaderDeptId;
	/**
	 * @return the guid
	 */
	public String getGuid() {
		return guid;
	}

	/**
	 * @return the editorDept
	 */
	public String getEditorDept() {
		return editorDept;
	}

	/**
	 * @return the editorDeptId
	 */
	public int getEditorDeptId() {
		return editorDeptId;
	}

	private int id;
	
	private int formsetInstId;
	
	private int editorId;
	
	private String editor;
	
	private Date editTime;
	
	private String content;
	
	private int formObjectId;
	
	private int workitemId;
	
	private int activityId;
	
	private String activityName;
	
	private String activityDesc;
	
	private String bindingDataName;
	
	/**
	 * The default of 5 equals TYPE_OPINION, so an object built with the no-argument constructor
	 * counts as an ordinary form opinion.
	 */
	private short opinionType = 5;
	
	/**
	 * Stored and returned only; no method of this class reads it.
	 */
	private String strType = "add";//该VO对象的状态，默认为 add
	
	/**
	 * This flag and the two delegant fields are set only through their setters: the map
	 * constructor does not fill them, and neither the script nor the XML output includes them.
	 */
	private boolean ibActing = false;//意见是否是在授权情况下发表的
	
	private int delegantId = 0;//授权人的id
	
	private String delegantName = "";//授权人姓名
    
    /**
     * Not filled by the map constructor and not written by any output method here.
     */
    private String htmlContent;
    
	/**默认构造函数 */
	public OpinionInstVO()
	{
		
	}
	
	/**
	 * 构造函数
	 */
	public OpinionInstVO( Map m)
	{
		// A null map leaves every field at its default instead of failing.
		if (m == null ) return;
		// These keys are cast and unboxed directly, so each must be present. A missing key throws
		// NullPointerException and a wrong boxed type throws ClassCastException. For example,
		// opinion_type must arrive as a Short, not an Integer.
		setId(((Integer) m.get("opinion_inst_id")).intValue());
		setFormsetInstId(((Integer) m.get("formset_inst_id")).intValue());
		setActivityId(((Integer) m.get("activity_id")).intValue());
		setActivityName((String)m.get("activity_name"));
		setActivityDesc((String)m.get("descri"));
		setBindingDataName((String)m.get("binding_data_name"));
		setContent((String)m.get("content"));
		setEditor((String)m.get("editor"));
		setEditorId(((Integer)m.get("editor_id")).intValue());
		setEditTime((Date) m.get("edit_time"));
		setFormObjectId(((Integer)m.get("form_object_id")).intValue());
		setOpinionType( ((Short)m.get("opinion_type")).shortValue());
		setWorkitemId(((Integer)m.get("workitem_id")).intValue());
		setEditorDept((String)m.get("editor_dept"));
		// The optional numeric keys are null-checked, so when one is absent the field stays 0
		// rather than the constructor failing.
		if (m.get("editor_dept_id") != null){
			setEditorDeptId(((Integer)m.get("editor_dept_id")).intValue());
		}
		if(m.get("leader_id") != null){
		    setLeaderId(((Integer)m.get("leader_id")).intValue());
		}
		setLeader((String)m.get("leader"));
		if (m.get("leader_dept_id") != null){
		    setLeaderDeptId(((Integer)m.get("leader_dept_id")).intValue());
		}
		setLeaderDept((String)m.get("leader_dept"));
		setLeaderEditDt((Date)m.get("leader_edit_dt"));
		setGuid((String)m.get("guid"));
	}

	/**
	 * @return the formsetInstId
	 */
	public int getFormsetInstId() {
		return formsetInstId;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @param formsetInstId the formsetInstId to set
	 */
	public void setFormsetInstId(int formsetInstId) {
		this.formsetInstId = formsetInstId;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return the activityId
	 */
	public int getActivityId() {
		return activityId;
	}

	/**
	 * @return the activityName
	 */
	public String getActivityName() {
		return activityName;
	}

	/**
	 * @return the bindingDataName
	 */
	public String getBindingDataName() {
		return bindingDataName;
	}

	/**
	 * @return the content
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @return the editTime
	 */
	public Date getEditTime() {
		return editTime;
	}

	/**
	 * 编辑人名（含部门）
	 */
	public String getEditor() {
		return editor;
	}
	
	/**
	 * @return editorId
	 */
	public int getEditorId(){
		return editorId;
	}

	/**
	 * @return the formObjectId
	 */
	public int getFormObjectId() {
		return formObjectId;
	}

	/**
	 * @return the opinionType
	 */
	public short getOpinionType() {
		return opinionType;
	}

	/**
	 * @return the workitemId
	 */
	public int getWorkitemId() {
		return workitemId;
	}

	/**
	 * @param activityId the activityId to set
	 */
	public void setActivityId(int activityId) {
		this.activityId = activityId;
	}

	/**
	 * @param activityName the activityName to set
	 */
	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	/**
	 * @param bindingDataName the bindingDataName to set
	 */
	public void setBindingDataName(String bindingDataName) {
		this.bindingDataName = bindingDataName;
	}

	/**
	 * @param content the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * @param editTime the editTime to set
	 */
	public void setEditTime(Date editTime) {
		this.editTime = editTime;
	}

	/**
	 * @param editor the editor to set
	 */
	public void setEditor(String editor) {
		this.editor = editor;
	}
	
	/**
	 * @param editorId the editorId to set
	 */
	public void setEditorId(int editorId){
		this.editorId = editorId;
	}

	/**
	 * @param formObjectId the formObjectId to set
	 */
	public void setFormObjectId(int formObjectId) {
		this.formObjectId = formObjectId;
	}

	/**
	 * @param opinionType the opinionType to set
	 */
	public void setOpinionType(short opinionType) {
		this.opinionType = opinionType;
	}

	/**
	 * @param workitemId the workitemId to set
	 */
	public void setWorkitemId(int workitemId) {
		this.workitemId = workitemId;
	}
	
    /**
	* 构建意见实例的JS对象串
	*/	
    public StringBuffer getOpinionInstJSObject() {
		// Minute precision is used, for example "2020-01-31 09:05". The same pattern appears in
		// getSignXMLString and toXML.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String strTmp = "";
		String deptName = "";
		String editor = "";
		StringBuffer strBuf = new StringBuffer("");
		strBuf.append("OpinionInstVO(");		
		strBuf.append(this.getId());
		strBuf.append("," + this.getFormsetInstId());
		//解析编辑人中的部门
		strTmp = this.getEditor();
		// Splits on single spaces. "Office Zhang San" becomes dept "Office" and editor "Zhang
		// San". "Zhang" alone becomes editor "Zhang", with dept taken from editorDept. Tokens
		// after the third are dropped. A null editor throws NullPointerException here.
		String [] strTmpArr = strTmp.split(" ");
		if(strTmpArr.length > 1) { //按空格分割，前面为部门，后面为人名
			deptName = strTmpArr[0];
			editor = strTmpArr[1];
			if(strTmpArr.length > 2){
				editor = editor + " " +strTmpArr[2];
			}
		} else {
			deptName = this.getEditorDept();
			editor = strTmpArr[0];
		}
		// A null department is skipped by the filter, but the concatenation below then writes it
		// as "null" inside the quotes.
		if(deptName != null) {
			deptName = HtmlIOUtil.filterForScript( deptName );//过滤单双引号和反斜杠
		}
		editor = HtmlIOUtil.filterForScript( editor );//过滤单双引号和反斜杠
		// Each string argument is wrapped in double quotes after filtering, so the quoting of the
		// emitted script depends on filterForScript having handled the quote characters.
		strBuf.append( ",\"" + deptName + "\"" );//部门名称
		strBuf.append( "," + this.getEditorId() );//编辑人ID
		strBuf.append( ",\"" + editor + "\"" );//人名
		
		// editTime must be non-null; SimpleDateFormat.format throws NullPointerException on a null
		// date.
		strTmp = df.format( this.getEditTime() );
		// Dates are emitted as a call to string2Date, so the script that evaluates this string
		// must define that function.
		strBuf.append( ",string2Date(\"" +strTmp+ "\")");
		strBuf.append( "," + this.getFormObjectId()  );
		strBuf.append( "," + this.getWorkitemId()  );
		strBuf.append( "," + this.getActivityId()  );
		strTmp = this.getActivityName();
		strTmp = strTmp==null ? "" : strTmp.trim();
		strTmp = HtmlIOUtil.filterForScript( strTmp );//过滤单双引号和反斜杠
		strBuf.append( ",\"" + strTmp + "\"" );
		// Unlike activityName, activityDesc, leader and leaderDept, bindingDataName and content
		// are not trimmed or null-defaulted before filtering.
		strTmp = this.getBindingDataName();
		strTmp = HtmlIOUtil.filterForScript( strTmp );//过滤单双引号和反斜杠
		strBuf.append( ",\"" + strTmp + "\"" );
		strTmp = this.getContent();
		strTmp = HtmlIOUtil.filterForScript( strTmp );//过滤单双引号和反斜杠
		strBuf.append( ",\"" +strTmp+ "\"");
		strTmp = this.getActivityDesc();
		strTmp = strTmp==null ? "" : strTmp.trim();
		strTmp = HtmlIOUtil.filterForScript( strTmp );//过滤单双引号和反斜杠
		strBuf.append( ",\"" + strTmp + "\"" );//环节描述
		// The positional order here must match the parameter order of the script-side
		// OpinionInstVO function. After the editor fields it runs: formObjectId, workitemId,
		// activityId, activityName, bindingDataName, content, activityDesc, leaderId, leader,
		// leaderDeptId, leaderDept, leader time.
		strBuf.append( "," + this.getLeaderId() );//领导ID
		strTmp = this.getLeader();
		strTmp = strTmp==null ? "" : strTmp.trim();
		strTmp = HtmlIOUtil.filterForScript( strTmp );//过滤单双引号和反斜杠
		strBuf.append( ",\"" + strTmp + "\"" );//领导
		strBuf.append( "," + this.getLeaderDeptId() );//领导部门ID
		strTmp = this.getLeaderDept();
		strTmp = strTmp==null ? "" : strTmp.trim();
		strTmp = HtmlIOUtil.filterForScript( strTmp );//过滤单双引号和反斜杠
		strBuf.append( ",\"" + strTmp + "\"" );//领导部门
		
		// When there is no leader edit time, the opinion's own editTime fills the last argument,
		// so the script always receives two dates.
		if(this.getLeaderEditDt() != null) {
			strTmp = df.format( this.getLeaderEditDt() );
		} else {
			strTmp = df.format( this.getEditTime() );
		}		
		strBuf.append( ",string2Date(\"" +strTmp+ "\")");
		// The result looks like OpinionInstVO(12,34,"Office",7,"Zhang",string2Date("..."),…) with
		// no trailing semicolon.
		strBuf.append(")");
		return strBuf;
	}
	
	/**
	 * 获得用于生成XML的签章意见字符串
	 * @return 非签章意见时返回空串
	 */
	public String getSignXMLString(){
		String strRet = "";
		StringBuffer strBuf = new StringBuffer("");
		// Any type other than TYPE_SIGN returns an empty string and never touches the file system.
		if( this.getOpinionType() == OpinionInstVO.TYPE_SIGN )
		{
		    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			strBuf.append("<sign_item>");
			// The type tag is the literal 4, matching TYPE_SIGN, and the author level is always 0.
			strBuf.append("<s_type>4</s_type>");
			strBuf.append("<s_id>" +  this.getId() + "</s_id>");
			strBuf.append("<s_author>" + this.getEditorId() + "</s_author>");
			// The editor name goes into the markup unescaped, unlike the script output.
			strBuf.append("<s_author_name>" + this.getEditor() + "</s_author_name>");
			strBuf.append("<s_author_level>0</s_author_level>");
		    strBuf.append("<s_time>" + df.format( this.getEditTime() ) + "</s_time>");
			
			//意见内容为签章文件路径，读入文件内容
			String strPath = this.getContent();			
			FileInputStream fIS = null;
			try {
				fIS = new FileInputStream(strPath);
				int iRead = 0;			
				byte buf[] = new byte[1024];
				ByteArrayOutputStream bOS = new ByteArrayOutputStream();
				// read returns -1 at end of file. Stopping on a value that is not positive ends
				// the loop there.
				while( (iRead = fIS.read(buf)) > 0 ) {
					bOS.write(buf, 0, iRead);
				}
				// Bytes are gathered first and decoded once as UTF-8, so a multibyte character
				// split across two 1024-byte chunks still decodes correctly.
				strBuf.append(new String(bOS.toByteArray(), "UTF-8"));
			} catch( IOException ioE){
				ioE.printStackTrace();
				// A missing or unreadable file does not abort the output: the stack trace is
				// printed and an empty element takes the file's place.
				strBuf.append("<s_sign_content></s_sign_content>");
			} finally {
				// Closing in finally releases the file handle on both the success and failure
				// paths. A failure to close is only printed.
				if (fIS != null) {
					try { fIS.close(); } catch (IOException e) { e.printStackTrace(); }
				}
			}
			strBuf.append("<s_workitem>" + this.getWorkitemId() + "</s_workitem>");
			strBuf.append("</sign_item>");
			strRet = strBuf.toString();
		}
		return strRet;
	}
	
	
	/**
	 * 该VO对象的状态
	 */
	
	public String getStrType() {
	
		return strType;
	}


	/**
	 * 该VO对象的状态
	 */
	public void setStrType(String strType) {	
		this.strType = strType;
	}	

	

	/**
	 * 输出XML格式的流程意见
	 * @param doc
	 * @return
	 */
	public Element toXML(Document doc)
	{     
	    // Child elements are appended in a fixed order. Every value is a text node except content,
	    // which is a CDATA section.
	    Element opInstEl = doc.createElement("opinionInst"); 
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Element eTmp = doc.createElement("id");
        
		eTmp.appendChild(doc.createTextNode(this.getId()+""));
        opInstEl.appendChild(eTmp);
		
		eTmp = doc.createElement("editorId");
		eTmp.appendChild(doc.createTextNode(this.getEditorId()+""));
        opInstEl.appendChild(eTmp);
        
		eTmp = doc.createElement("editor");
		// Concatenating with "" turns a null editor or editorDept into the text "null". The leader
		// fields below are null-checked instead and become empty text.
		eTmp.appendChild(doc.createTextNode(this.getEditor() + ""));
        opInstEl.appendChild(eTmp);
                
        eTmp = doc.createElement("editorDeptId");
		eTmp.appendChild(doc.createTextNode(this.getEditorDeptId()+""));
        opInstEl.appendChild(eTmp);
        
		eTmp = doc.createElement("editorDept");
		eTmp.appendChild(doc.createTextNode(this.getEditorDept() + ""));
        opInstEl.appendChild(eTmp);
        
		eTmp = doc.createElement("editTime");
		// As in the script output, a null editTime throws here.
		eTmp.appendChild(doc.createTextNode(df.format(this.getEditTime())));
        opInstEl.appendChild(eTmp);
        
        //领导id
		eTmp = doc.createElement("leaderId");
		eTmp.appendChild(doc.createTextNode(this.getLeaderId()+""));
        opInstEl.appendChild(eTmp);
        
		eTmp = doc.createElement("leader");
		// A null leader yields an empty text node rather than the string "null".
		if(this.getLeader() != null) {
			eTmp.appendChild(doc.createTextNode( this.getLeader() + ""));
		}else{
			eTmp.appendChild(doc.createTextNode( ""));
		}
        opInstEl.appendChild(eTmp);
        
        //领导部门id
        eTmp = doc.createElement("leaderDeptId");
		eTmp.appendChild(doc.createTextNode(this.getLeaderDeptId()+""));
        opInstEl.appendChild(eTmp);
        
		eTmp = doc.createElement("leaderDept");
		if(this.getLeaderDept() != null) {
		   eTmp.appendChild(doc.createTextNode(this.getLeaderDept() + ""));
		}else{
		   eTmp.appendChild(doc.createTextNode(""));
		}
        opInstEl.appendChild(eTmp);
        //领导编辑时间
		eTmp = doc.createElement("leaderEditTime");
		// There is no fallback to editTime here, unlike the script output. A missing leader time
		// gives an empty element.
		if(this.getLeaderEditDt() != null) {
		    eTmp.appendChild(doc.createTextNode(df.format(this.getLeaderEditDt())));
		}else{
		    eTmp.appendChild(doc.createTextNode(""));
		}
        opInstEl.appendChild(eTmp);
        
		eTmp = doc.createElement("content");
		// For signature opinions the generated sign_item markup goes into CDATA, so it stays
		// literal text inside content instead of becoming child elements.
		if( this.getOpinionType() == OpinionInstVO.TYPE_SIGN )
		{	
			eTmp.appendChild(doc.createCDATASection(this.getSignXMLString()));			
		} else 
		{
			eTmp.appendChild(doc.createCDATASection(this.getContent()));
		}
        opInstEl.appendChild(eTmp);            
        
		eTmp = doc.createElement("formsetInstId");
		eTmp.appendChild(doc.createTextNode(this.getFormsetInstId() + ""));
        opInstEl.appendChild(eTmp);
        
		eTmp = doc.createElement("formObjectId");
		eTmp.appendChild(doc.createTextNode(this.getFormObjectId() + ""));
        opInstEl.appendChild(eTmp);
        
		eTmp = doc.createElement("workitemId");
		eTmp.appendChild(doc.createTextNode(this.getWorkitemId() + ""));
        opInstEl.appendChild(eTmp);
		
        eTmp = doc.createElement("activityId");
		eTmp.appendChild(doc.createTextNode(this.getActivityId() + ""));
        opInstEl.appendChild(eTmp);
                
        eTmp = doc.createElement("activityName");
		// A null activity name or description is written as "null", because these values are not
		// null-checked.
		eTmp.appendChild(doc.createTextNode(this.getActivityName() + ""));
        opInstEl.appendChild(eTmp);
        
        eTmp = doc.createElement("activityDesc");
		eTmp.appendChild(doc.createTextNode(this.getActivityDesc() + ""));
        opInstEl.appendChild(eTmp);
        
        eTmp = doc.createElement("bindingDataName");
		eTmp.appendChild(doc.createTextNode(this.getBindingDataName() + ""));
        opInstEl.appendChild(eTmp);
        
        eTmp = doc.createElement("opinionType");
		// The type is written as its number, for example 4 or 5, not as a name.
		eTmp.appendChild(doc.createTextNode(this.getOpinionType() + ""));
        opInstEl.appendChild(eTmp);
        
        eTmp = doc.createElement("guid");
        // The text is "null" when the map constructor stored a null guid.
        eTmp.appendChild(doc.createTextNode(this.getGuid() + ""));
        opInstEl.appendChild(eTmp);
        
		return opInstEl; 
	}
	
	/**
	 * @return the activityDesc
	 */
	public String getActivityDesc() {
		return activityDesc;
	}

	/**
	 * @param activityDesc the activityDesc to set
	 */
	public void setActivityDesc(String activityDesc) {
		this.activityDesc = activityDesc;
	}

	public int getDelegantId() {
		return delegantId;
	}

	public String getDelegantName() {
		return delegantName;
	}

	public boolean isIbActing() {
		return ibActing;
	}

	public void setDelegantId(int delegantId) {
		this.delegantId = delegantId;
	}

	public void setDelegantName(String delegantName) {
		this.delegantName = delegantName;
	}

	public void setIbActing(boolean ibActing) {
		this.ibActing = ibActing;
	}

	/**
	 * @param editorDept the editorDept to set
	 */
	public void setEditorDept(String editorDept) {
		this.editorDept = editorDept;
	}

	/**
	 * @param editorDeptId the editorDeptId to set
	 */
	public void setEditorDeptId(int editorDeptId) {
		this.editorDeptId = editorDeptId;
	}

	/**
	 * @param guid the guid to set
	 */
	public void setGuid(String guid) {
		this.guid = guid;
	}

	/**
	 * 领导
	 * @return the leader
	 */
	public String getLeader() {
	
		return leader;
	}

	/**
	 * 领导发表意见时间
	 * @return the leaderEditDt
	 */
	public Date getLeaderEditDt() {
	
		return leaderEditDt;
	}

	/**
	 * 领导部门
	 * @return the leaderDept
	 */
	public String getLeaderDept() {
	
		return leaderDept;
	}

	/**
	 * 领导部门Id
	 * @return the leaderDeptId
	 */
	public int getLeaderDeptId() {
	
		return leaderDeptId;
	}

	/**
	 * 领导Id
	 * @return the leaderId
	 */
	public int getLeaderId() {
	
		return leaderId;
	}

	/**
	 * @param leader the leader to set
	 */
	public void setLeader(String leader) {
	
		this.leader = leader;
	}

	/**
	 * @param leaderEditDt the leaderEditDt to set
	 */
	public void setLeaderEditDt(Date leaderEditDt) {
	
		this.leaderEditDt = leaderEditDt;
	}

	/**
	 * @param leaderDept the leaderDept to set
	 */
	public void setLeaderDept(String leaderDept) {
	
		this.leaderDept = leaderDept;
	}

	/**
	 * @param leaderDeptId the leaderDeptId to set
	 */
	public void setLeaderDeptId(int leaderDeptId) {
	
		this.leaderDeptId = leaderDeptId;
	}

	/**
	 * @param leaderId the leaderId to set
	 */
	public void setLeaderId(int leaderId) {
	
		this.leaderId = leaderId;
	}
    
    /**
     * @return htmlContent
     */
	public String getHtmlContent() {
	
		return htmlContent;
	}
    
    /**
     * @param htmlContent
     */
	public void setHtmlContent(String htmlContent) {
	
		this.htmlContent = htmlContent;
	}
}
