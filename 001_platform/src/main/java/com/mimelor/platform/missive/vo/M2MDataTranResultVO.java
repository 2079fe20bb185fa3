/*
 * Collects the outcome of moving a form set instance to a target server: source and target
 * instances, the transfer main record, draft and print records, and attachments made from
 * attachments, body documents and signed opinions. Each of the three typed list setters also
 * appends its list to attachList, so that list gathers every attachment passed through them.
 */
package com.mimelor.platform.missive.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title: 数据迁移结果 VO</p>
 * <p>Description: 数据迁移结果 VO</p>
 * <p>Classname: com.mimelor.platform.missive.vo.M2MDataTranResultVO.java</p>
 */
public class M2MDataTranResultVO {
    //添加公文信息到目标服务器
    private FormSetInstVO aimFormsetInst;
    //附件-->附件
    private List attach2attachList=new ArrayList();
    //正文-->附件
    private List doc2attachList=new ArrayList();
    //签批意见-->附件
    private List text2attachList=new ArrayList();
    //附件列表(包括上面三种)
    private List attachList=new ArrayList();
    //帖草稿记录
    private FormDraftOfFormInstVO draftVO;
    //打印
    private FormPreviewOfFormInstVO preVO;
    private DataTranMainVO dataTranMainVO;
    private FormSetInstVO oriFormSetInst;
    public M2MDataTranResultVO() {
    }
    public FormSetInstVO getAimFormsetInst() {
        return aimFormsetInst;
    }
    public List getAttach2AttachList() {
        return attach2attachList;
    }
    public DataTranMainVO getDataTranMainVO() {
        return dataTranMainVO;
    }
    public FormDraftOfFormInstVO getDraftVO() {
        return draftVO;
    }
    public FormSetInstVO getOriFormSetInst() {
        return oriFormSetInst;
    }
    public FormPreviewOfFormInstVO getPreVO() {
        return preVO;
    }
    public void setAimFormsetInst(FormSetInstVO aimFormsetInst) {
        this.aimFormsetInst = aimFormsetInst;
    }
    public void setAttach2AttachList(List attach2AttachList) {
        this.attach2attachList = attach2AttachList;
        // addAll appends instead of replacing, so calling a setter twice keeps the earlier entries
        // and duplicates any repeated ones. A null list throws NullPointerException.
        attachList.addAll(attach2AttachList);
    }
    public void setDataTranMainVO(DataTranMainVO dataTranMainVO) {
        this.dataTranMainVO = dataTranMainVO;
    }
    public void setDraftVO(FormDraftOfFormInstVO draftVO) {
        this.draftVO = draftVO;
    }
    public void setOriFormSetInst(FormSetInstVO oriFormSetInst) {
        this.oriFormSetInst = oriFormSetInst;
    }
    public void setPreVO(FormPreviewOfFormInstVO preVO) {
        this.preVO = preVO;
    }
    /**
     * Returns the stored list itself. Items added to it afterwards do not reach attachList.
     */
    public List getDoc2attachList() {
        return doc2attachList;
    }
    public List getText2attachList() {
        return text2attachList;
    }
    public void setDoc2attachList(List doc2attachList) {
        this.doc2attachList = doc2attachList;
        attachList.addAll(doc2attachList);
    }
    public void setText2attachList(List text2attachList) {
        this.text2attachList = text2attachList;
        attachList.addAll(text2attachList);
    }
    /**
     * Holds only what came through the three setters, in call order. The initial empty lists add
     * nothing.
     */
    public List getAttachList() {
        return attachList;
    }

}
