/*
 * Archives one document instance into an external archive system through a SOAP service. execute
 * reads the instance id, work item id and user from the parameter map, then loads the instance and
 * its form. It asks the service for a sequence number and sends the main text, the form field
 * values and each attachment as XML strings plus file bytes, all tagged with that one sequence.
 * checkReply turns any non-blank service reply into an exception. Only after every remote save
 * succeeds is the instance flagged as archived and a work log written.
 */
package com.mimelor.platform.missive.plugin.pigeonhole;

import com.mimelor.common.UserInfo;
import com.mimelor.common.config.ConfigHelper;
import com.mimelor.platform.missive.plugin.PluginBase;
import com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdminLocal;
import com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorLocal;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException;
import com.mimelor.platform.missive.vo.FileVO;
import com.mimelor.platform.missive.vo.FormDataInstVO;
import com.mimelor.platform.missive.vo.FormDataVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.WorkLogVO;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringWriter;
import java.net.URL;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.rpc.ServiceException;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 本类是直接导入到档案系统中的对接方式实现类。
 * 本类采用接口实现类的子类化方式扩展其它接口的支持。
 * @see IPigeonholeService
 */

public class ExOAToExFilePigeonhole extends IPigeonholeService implements PluginBase {
    /**
     * Debug switch read by bug(). It starts true, so bug() output is printed until setBBug(false)
     * is called.
     */
    private boolean bBug = true;
	/**
	 * Overrides the base class default, and execute puts this name into each message it builds.
	 */
	public String getFileSystemName() {
	    return "ExFile2003";
	}

    /* (non-Javadoc)
     * @see com.mimelor.platform.missive.plugin.pigeonhole.IPigeonholeService#execute()
     */
    public Map execute() {
        // Result codes written to the map: "0" when nothing was done (already archived, missing
        // endpoint, unknown instance), "1" for success, and "-1" for a service or other failure.
        Map retMap = new HashMap();
        String strMsg = "";
        String result = "0";
        int docInstId = 0;
        int workItemId = 0;
        // Put early so that the early returns below carry result "0" without setting it again.
        retMap.put(IPigeonholeService.PARAM_NAME_RESULT,result);
        
        // The base class returns null when the EJB lookup fails, so this null check is the only
        // sign of that failure here.
        MissiveProcessorLocal processorLocal = getMissiveProcessorLocal();
        if(processorLocal == null){
            strMsg = "取出processorLocal接口出现异常！";
            retMap.put(IPigeonholeService.PARAM_NAME_STRMSG, strMsg);
            retMap.put(IPigeonholeService.PARAM_NAME_RESULT, result);
            return retMap;
        }
        // 从参数列表中取出文文实例ID参数,的到公文数据
        if(getParam(IPigeonholeService.PARAM_NAME_DOCINSTID) != null){
            // Parsed before the try block, so a non-numeric value throws NumberFormatException out
            // of execute. An absent value leaves the id at 0, and "125" gives 125.
            docInstId = Integer.parseInt((String)getParam(IPigeonholeService.PARAM_NAME_DOCINSTID));
        }
        // 从参数列表中取出工作项ID参数
        if(getParam(IPigeonholeService.PARAM_NAME_WORKITEMID) != null){
            workItemId = Integer.parseInt((String)getParam(IPigeonholeService.PARAM_NAME_WORKITEMID));
        }
        // The user comes from the parameter map, not from the userInfo field of the base class.
        // When it is null, User_Code is written empty and writeWorkLog writes nothing.
        UserInfo userInfo = (UserInfo)getParam(IPigeonholeService.PARAM_NAME_USERINFO);

        FormSetInstVO formsetInstVO = null;
        try{
            // 查找公文实例
            formsetInstVO = processorLocal.getInst(docInstId);
            
           //判断是否已经归入档案文件系统
            if(formsetInstVO.getToPigeonhole() == 1){
                strMsg = new StringBuffer("《")
                        .append(formsetInstVO.getName())
                        .append("》已经归入")
                        .append(getFileSystemName())
                        .append("，不能再次归档！").toString();
                retMap.put(IPigeonholeService.PARAM_NAME_STRMSG, strMsg);
                return retMap;
            }
            
            //查找表单信息
            MissiveAdminLocal adminLocal = getMissiveAdminLocal();
            // The form is attached to the instance because getFileSysFormString reads the field
            // list through formsetInstVO.getFormVO().
            FormVO formVO = adminLocal.getFormVOById(formsetInstVO.getFormId());
            formsetInstVO.setFormVO(formVO);
            
            // 查找正文之外的附件
            int[] docInstIds = new int[1];
            // The lookup takes parallel arrays of instance ids and file type codes; here it is one
            // instance with type code 4.
            short[] iFileType = new short[1];
            iFileType[0] = 4;
            docInstIds[0] = docInstId;
            ArrayList files = processorLocal.getFilesByDocInstIds(docInstIds,iFileType);
            
            String endPoint = getWebServicesEndpoint();
            // getWebServicesEndpoint trims the setting and turns a missing one into "", so a blank
            // or whitespace-only setting ends here with result "0".
            if(endPoint.length() < 1){
                strMsg = "请在统一配置中配置档案系统的webServices的入口点地址！";
                retMap.put(IPigeonholeService.PARAM_NAME_STRMSG, strMsg);
                return retMap;
            }
            // 从统一服务配置中取得XML-FILE入口点路径
            ExFileService1Locator locator = new ExFileService1Locator();
            // A malformed endpoint string throws MalformedURLException, which falls to the generic
            // catch with result "-1".
            ExFileService1Soap ExFilesoap = locator.getExFileService1Soap(new URL(endPoint));
            // 生成docSeq
            String docSeq = ExFilesoap.getDocSeq();
            bug("docSeq=" + docSeq);
            
            //得到正文信息
            FileVO documentFileVO =(FileVO) processorLocal.getDocumentFromInst(docInstId);
            byte[] textCont = (byte[])null;
            // Falls back to the draft when the instance has no main document. If neither exists,
            // textCont stays null and Extension is written empty.
            if(documentFileVO == null){
                documentFileVO = (FileVO)processorLocal.getDraftFromInst(docInstId);
            }
            if(documentFileVO != null){
                textCont = this.getFileBytes(documentFileVO.getRealPath());
            }
            // 生成“保存文文信息”XML字符串
            String strXmlDocument = getFileSysDocumentString(formsetInstVO,docSeq,userInfo,documentFileVO);
            // Unlike bug(), this prints whether or not bBug is set.
            System.out.println("strXmlDocument="+strXmlDocument);
            //保存正文信息，并返回错误信息
            String strRet = ExFilesoap.saveDocument(strXmlDocument,textCont);        
       
            // A non-blank reply raises RemoteException, which is not a ServiceException, so the
            // generic handler catches it. The form and attachments are then never sent.
            checkReply(strRet);
            // 生成“保存文文元信息（表单）”XML字符串
            String strXmlForm = getFileSysFormString(formsetInstVO,docSeq);
            bug("strXmlForm="+strXmlForm);
            // 保存表单信息，并返回错误信息
            strRet = ExFilesoap.saveForm(strXmlForm);
            checkReply(strRet);
            // 保存正文之外的附件信息
            saveDocumentAttachs(formsetInstVO,files,docSeq,ExFilesoap);
            // 给公文实例打标记，表明已经归入档案
            formsetInstVO.setToPigeonhole((short)1);
            processorLocal.saveInst(formsetInstVO);
            result = "1";
            strMsg = new StringBuffer("《")
                    .append(formsetInstVO.getName())
                    .append("》成功归入")
                    .append(getFileSystemName())
                    .append("！")
                    .toString();
            // 写入流转历史信息
            writeWorkLog(userInfo,docInstId,workItemId,strMsg,processorLocal);
        }
        catch(MissiveNotExistedException notExisted){
            notExisted.printStackTrace();
            strMsg = new StringBuffer("不存在公文实例docInstId=")
                        .append(docInstId)
                        .toString();
            result = "0";
        }
        catch(ServiceException serviceEx){
            serviceEx.printStackTrace();
            strMsg = new StringBuffer("跟")
            	.append(getFileSystemName())
            	.append("交互发生异常：")
            	.append(serviceEx.getMessage()).toString();
            result = "-1";
        }
        catch(Exception e){
            e.printStackTrace();
            strMsg = new StringBuffer("《")
            	.append(formsetInstVO == null ? String.valueOf(docInstId) : formsetInstVO.getName())
            	.append("》归入")
            	.append(getFileSystemName())
            	.append(" 失败！")
            	.toString();
            result = "-1";
        }
        // Reached by every path except the early returns, replacing the values put at the start.
        retMap.put(IPigeonholeService.PARAM_NAME_STRMSG,strMsg);
        retMap.put(IPigeonholeService.PARAM_NAME_RESULT,result);
        return retMap;
    }

    
    /**
     * webServices保存附件文件
     * @param formsetInstVO
     * @param files
     * @param docSeq
     * @throws RemoteException
     */
    public void saveDocumentAttachs(FormSetInstVO formsetInstVO,
            			ArrayList files,String docSeq,
            			ExFileService1Soap ExFilesoap) throws RemoteException {
        String strRet = null;
        // A null list counts as empty, so nothing is sent.
        int filesSize = files == null?0:files.size();
        FileVO fileVO = null;
        String strXmlAtta = null;
        byte[] attaCont = (byte[])null;
        // Attachments are sent in list order and numbered from 1, so three files pass 1, 2 and 3
        // as the last argument.
        for(int i = 0 ; i < filesSize ;i++){
            fileVO = (FileVO)files.get(i);
            // 生成附件信息（XML字符串）
            strXmlAtta = getFileSysAttachmentString(formsetInstVO,fileVO,docSeq);
            bug("strXmlAtta="+strXmlAtta);
            // 从用户上传的文件的路径取出文件内容
            attaCont = getFileBytes(fileVO.getRealPath());
            //保存附件，并返回错误信息
            strRet = ExFilesoap.saveAttachment(strXmlAtta,attaCont,i+1);
            // The first non-blank reply ends the loop. Later attachments are not sent, and the
            // exception propagates to execute.
            checkReply(strRet);
        }
    }

    /**
     * 档案系统返回错误信息时抛出异常
     * @param strRet
     * @throws RemoteException
     */
    private void checkReply(String strRet) throws RemoteException {
        // A null or whitespace-only reply means success. Any other text becomes the exception
        // message: a reply of "  " passes, while "x" throws.
        if(strRet != null && strRet.trim().length() > 0){
            throw new RemoteException(strRet);
        }
    }
	
    /**
     * 归档成功后写一条流转历史
     * @param userInfo
     * @param docInstId
     * @param strMsg
     * @param processorLocal
     */
	public void writeWorkLog(UserInfo userInfo,int docInstId,int workItemId,String strMsg,
	            MissiveProcessorLocal processorLocal){
	    
	    // Without a user or a processor interface this returns without writing anything, and the
	    // caller is not told.
	    if(userInfo == null || processorLocal == null){
	        return;
	    }
	    
	    WorkLogVO logVO = new WorkLogVO();
	    // The timestamp is taken when the entry is logged, which is after the instance was saved.
	    logVO.setCreateDt(new Date());
	    logVO.setFormsetInstId(docInstId);
	    logVO.setWorkItemId(workItemId);
	    logVO.setOpType(3);
	    logVO.setTitle("公文归档");
	    String cont = strMsg;
	    logVO.setContent(cont);
	    processorLocal.addWorkLog(logVO,userInfo);
	}
	/**
	 * Plugin entry point. Parameters are merged into the inherited map rather than replacing it,
	 * so keys left by an earlier call on the same instance stay unless they are overwritten.
	 */
	public Map doAction(Map params){
		mParams.putAll(params);
		return execute();
	}

	/**
     * 获取档案系统的webServices的入口点地址
     * @return
     */
    public String getWebServicesEndpoint(){
        // Reads the "missive" config group under this fully qualified key and trims the value, so
        // both null and whitespace become "".
        String strEndPoint = ConfigHelper.fastGetConfig("missive","com.mimelor.platform.missive.plugin.pigeonhole.IPigeonholeService.webServicesEndpoint");
        strEndPoint = strEndPoint == null?"":strEndPoint.trim();
        return strEndPoint;
    }
    /**
     * 获取档案系统的webServices的方法名称
     * @return
     */
    public String getWebServicesMethodName(){
        // Same lookup pattern as the endpoint: a null or whitespace-only value becomes "".
        String strMethodName = ConfigHelper.fastGetConfig("missive","com.mimelor.platform.missive.plugin.pigeonhole.IPigeonholeService.webServicesMethodName");
        strMethodName = strMethodName == null?"":strMethodName.trim();
        return strMethodName;
    }
    
    /**
     * Builds <DocSeq><Doc_Seq>docSeq</Doc_Seq></DocSeq>. The nodes are created by doc, so the
     * caller must append the result to that same Document; DOM raises WRONG_DOCUMENT_ERR
     * otherwise.
     */
    public Element getDocSeqElement(Document doc,String docSeq){
        Node tmpNode1 = null;
        // 创建
        Element tmpEl = null;
        Element docSeqEl = doc.createElement("DocSeq");
        tmpEl = doc.createElement("Doc_Seq");
        docSeqEl.appendChild(tmpEl);
        
        tmpNode1 = doc.createTextNode(docSeq);
        tmpEl.appendChild(tmpNode1);  
        
        return docSeqEl;
    }
    /**
     * 得到Document XML字符串
     * @param formsetInstVO
     * @param docSeq
     * @param userInfo
     * @param textFile
     * @return
     */
    public String getFileSysDocumentString(FormSetInstVO formsetInstVO,String docSeq,
            								UserInfo userInfo,FileVO textFile){
        // Any exception while building or serializing is printed and "" is returned, and execute
        // still sends that empty string.
        String strRet = "";
        
        try{
		    // 创建一个符合JAXP规范的DocumentBuilderFactory对象
	    	DocumentBuilderFactory docBuilderF = DocumentBuilderFactory.newInstance();
	    	DocumentBuilder docBuilder =docBuilderF.newDocumentBuilder();
	    	
	    	Document docRet = docBuilder.newDocument();
	    	Node tmpNode1 = null;
	    	// 创建
	    	Element tmpEl = null;
	    	Element fileEls = docRet.createElement("files");
	    	docRet.appendChild(fileEls);
	    	
            Element fileEl = docRet.createElement("file");
            fileEls.appendChild(fileEl);
            
            // 用户账户
            tmpEl = docRet.createElement("User_Code");
            tmpEl.appendChild(docRet.createTextNode(userInfo == null ? "" : userInfo.getAccount()));
            fileEl.appendChild(tmpEl);
            
            // 表单名称
            tmpEl = docRet.createElement("Data_Name");
            tmpEl.appendChild(docRet.createTextNode(formsetInstVO.getFormsetName()));
            fileEl.appendChild(tmpEl);
            
            // 文件序号
            tmpEl = docRet.createElement("Doc_Seq");
            tmpEl.appendChild(docRet.createTextNode(docSeq));
            fileEl.appendChild(tmpEl);
            
            // 接触机密等级
            tmpEl = docRet.createElement("Secr_Code");
            // Secr_Code and Cate_Code are constant strings, the same for every instance.
            tmpEl.appendChild(docRet.createTextNode("10"));
            fileEl.appendChild(tmpEl);
            
            // 档案分类号
            tmpEl = docRet.createElement("Cate_Code");
            tmpEl.appendChild(docRet.createTextNode("01"));
            fileEl.appendChild(tmpEl);
            
            // 文件类型
            tmpEl = docRet.createElement("Ftyp_Code");
            if(textFile != null){
                tmpEl.appendChild(docRet.createTextNode("0"));
            }
            else{
                // 统一填写0
                tmpEl.appendChild(docRet.createTextNode("0"));
            }
            fileEl.appendChild(tmpEl);
            
            // 文件流程名，保存空字符串
            tmpEl = docRet.createElement("Runi_Name");
            tmpEl.appendChild(docRet.createTextNode(""));
            fileEl.appendChild(tmpEl);
            
            // 文件简称
            tmpEl = docRet.createElement("Doc_Alia");
            // Doc_Alia and Deal_Seq take the values of getExt5() and getExt2() on the instance.
            tmpEl.appendChild(docRet.createTextNode(formsetInstVO.getExt5()));
            fileEl.appendChild(tmpEl);
            
            // 文件日期
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            tmpEl = docRet.createElement("Doc_Date");
            // The date written is the day of archiving in yyyy-MM-dd form, not a date stored on
            // the instance.
            tmpEl.appendChild(docRet.createTextNode(df.format(new Date())));
            fileEl.appendChild(tmpEl);
            
            // 流水号
            tmpEl = docRet.createElement("Deal_Seq");
            tmpEl.appendChild(docRet.createTextNode(formsetInstVO.getExt2()));
            fileEl.appendChild(tmpEl);
            
            // 文件标题
            tmpEl = docRet.createElement("Doc_Titl");
            tmpEl.appendChild(docRet.createTextNode(formsetInstVO.getName()));
            fileEl.appendChild(tmpEl);
            
            // 文件专业号
            tmpEl = docRet.createElement("Doc_Reg");
            tmpEl.appendChild(docRet.createTextNode(""));
            fileEl.appendChild(tmpEl);
            
            // 页数
            tmpEl = docRet.createElement("Page_Nmbr");
            tmpEl.appendChild(docRet.createTextNode(""));
            fileEl.appendChild(tmpEl);
            
            // 正文格式
            tmpEl = docRet.createElement("Extension");
            // The element is appended before its text node, which DOM allows. The text is the main
            // file's content type, or empty when there is no main file.
            fileEl.appendChild(tmpEl);
            if(textFile != null){
                tmpEl.appendChild(docRet.createTextNode(textFile.getContentType()));
            }
            else{
                tmpEl.appendChild(docRet.createTextNode(""));
            }
            
            // 输出到字符串
            OutputFormat format = new OutputFormat(docRet);
            StringWriter stringOut = new StringWriter();
            XMLSerializer serial = new XMLSerializer(stringOut,format);
            serial.asDOMSerializer();
            // Xerces XMLSerializer writes the whole document into the StringWriter, using an
            // OutputFormat taken from this document.
            serial.serialize(docRet);
            strRet = stringOut.toString();
        }
        catch(Exception e){
            e.printStackTrace();
            strRet = "";
        }
        return strRet;
    }
    
    /**
     * 得到“文档元信息Form”的XMl字符串
     * @param formsetInstVO
     * @param docSeq
     * @return
     */
    public String getFileSysFormString(FormSetInstVO formsetInstVO,String docSeq){
        String strRet = "";
        
        try{
		    // 创建一个符合JAXP规范的DocumentBuilderFactory对象
	    	DocumentBuilderFactory docBuilderF = DocumentBuilderFactory.newInstance();
	    	DocumentBuilder docBuilder =docBuilderF.newDocumentBuilder();
	    	
	    	Document docRet = docBuilder.newDocument();
	    	Node tmpNode1 = null;
	    	// 创建
	    	Element tmpEl = null;
	    	// Produces <forms> with the DocSeq block first, then one form element holding a prop
	    	// per data source. Each prop is a Prop_Name and Prop_Value pair, in field order.
	    	Element formEls = docRet.createElement("forms");
	    	docRet.appendChild(formEls);
	    	
	    	// 添加DocSeqElement
	    	Element docSeqEl = getDocSeqElement(docRet,docSeq);
	    	formEls.appendChild(docSeqEl);
	    	
            Element formEl = docRet.createElement("form");
            formEls.appendChild(formEl);
            // 得到Form对象
            FormVO formVO = formsetInstVO.getFormVO();
            // 取得表单中所有的字段名称
            ArrayList dss = formVO.getAllDataSource();
            // A null field list yields a form element with no props.
            int iCount = dss == null?0:dss.size();
            FormDataVO dataVO = null;
            Element propEl = null;
            Element propNameEl = null;
            Element propValueEl = null;
            FormDataInstVO dataInstVO = null;
            for(int i = 0 ; i < iCount ; i++){
                dataVO = (FormDataVO)dss.get(i);
                propEl = docRet.createElement("prop");
                formEl.appendChild(propEl);
                
                propNameEl = docRet.createElement("Prop_Name");
                propEl.appendChild(propNameEl);
                propNameEl.appendChild(docRet.createTextNode(dataVO.getName()));
                propValueEl = docRet.createElement("Prop_Value");
                propEl.appendChild(propValueEl);
                // 前31个字段的值按序号从公文实例中取得
                if(i < 31){
                    propValueEl.appendChild(docRet.createTextNode(formsetInstVO.getDsValueByDsIndex(i)));
                }
                // 其余字段的值按字段名称从表单数据实例中取得
                else{
                    // Matched by the field name taken from the form definition.
                    dataInstVO = formsetInstVO.getFormDataInstVOByDsName(dataVO.getName());
                    propValueEl.appendChild(docRet.createTextNode(dataInstVO.getValue()));
                }
            }
            // 输出到字符串
            OutputFormat format = new OutputFormat(docRet);
            StringWriter stringOut = new StringWriter();
            XMLSerializer serial = new XMLSerializer(stringOut,format);
            serial.asDOMSerializer();
            serial.serialize(docRet);
            strRet = stringOut.toString();
        }
        catch(Exception e){
            e.printStackTrace();
            strRet = "";
        }
        return strRet;
    }

    /**
     * 得到附件信息XML字符串
     * @param formsetInstVO
     * @param fileVO
     * @param docSeq
     * @return
     */
    public String getFileSysAttachmentString(FormSetInstVO formsetInstVO,FileVO fileVO,String docSeq){
        String strRet = "";
        
        try{
		    // 创建一个符合JAXP规范的DocumentBuilderFactory对象
	    	DocumentBuilderFactory docBuilderF = DocumentBuilderFactory.newInstance();
	    	DocumentBuilder docBuilder =docBuilderF.newDocumentBuilder();
	    	
	    	Document docRet = docBuilder.newDocument();
	    	Node tmpNode1 = null;
	    	// 创建
	    	Element tmpEl = null;
	    	// Produces <Attachments> holding the DocSeq block and one Attachment with title and
	    	// content type. saveDocumentAttachs builds one such string per file.
	    	Element attachmentEls = docRet.createElement("Attachments");
	    	docRet.appendChild(attachmentEls);
	    	// 添加DocSeqElement
	    	Element docSeqEl = getDocSeqElement(docRet,docSeq);
	    	attachmentEls.appendChild(docSeqEl);
	    	
            Element attachmentEl = docRet.createElement("Attachment");
            attachmentEls.appendChild(attachmentEl);
            
            // Tag: Atta_titl
            tmpEl = docRet.createElement("Atta_titl");
            tmpEl.appendChild(docRet.createTextNode(fileVO.getTitle()));
            attachmentEl.appendChild(tmpEl);
            
            //Tag: Extention
            tmpEl = docRet.createElement("Extention");
            tmpEl.appendChild(docRet.createTextNode(fileVO.getContentType()));
            attachmentEl.appendChild(tmpEl);
            
            // 输出到字符串
            OutputFormat format = new OutputFormat(docRet);
            StringWriter stringOut = new StringWriter();
            XMLSerializer serial = new XMLSerializer(stringOut,format);
            serial.asDOMSerializer();
            serial.serialize(docRet);
            strRet = stringOut.toString();
        }
        catch(Exception e){
            e.printStackTrace();
            strRet = "";
        }
        return strRet;
    }
    
    /**
     * 从文件路径全名得到文件内容的字节数组，出错时返回空数组
     * @param realPath
     * @return
     */
    public byte[] getFileBytes(String realPath){
        // Reads the whole file into memory. A failure to open or read the file returns an empty
        // array rather than null, so the service call still gets bytes.
        ByteArrayOutputStream bytesOS = new ByteArrayOutputStream();
        FileInputStream fIS = null;
        try{
            fIS = new FileInputStream(realPath);
            byte[] buff = new byte[1024];
            int iRead = 0;
            
            while(true){
                // read returns -1 at end of file, and each chunk of up to 1024 bytes is appended.
                // A 2500-byte file is read as 1024, 1024 and 452 bytes before -1 stops the loop.
                iRead = fIS.read(buff);
                if(iRead < 1){
                    break;
                }
                bytesOS.write(buff,0,iRead);
            }
            return bytesOS.toByteArray();
        }
        catch(FileNotFoundException e){
            e.printStackTrace();
            return new byte[0]; 
        }
        catch(IOException ioEx){
            ioEx.printStackTrace();
            return new byte[0];        
        }
        finally{
            // Closing runs on every path, including the returns inside the catch blocks; close
            // errors are only printed.
            try{
                if(fIS != null){
                    fIS.close();                    
                }
            }
            catch(IOException IOEx){
                IOEx.printStackTrace();
            }
            try{
                bytesOS.close();
            }
            catch(IOException bosEx){
                bosEx.printStackTrace();
            }
        }
    }
    // debug--
    /**
     * 调试信息
     * @param strMsg
     */
    public void bug(String strMsg){
        // Prints the message with a "bug:" prefix to standard output, and only while bBug is true.
        if(isBBug() == true){
            System.out.println("bug:"+strMsg);
        }
    }
    /**
     * @return Returns the bBug.
     */
    public boolean isBBug() {
        return bBug;
    }
    /**
     * @param bug The bBug to set.
     */
    public void setBBug(boolean bug) {
        bBug = bug;
    }
    // --debug
}
