/*
 * Persists form controls through iBATIS statements and turns each stored row into a typed control
 * object. Inserts draw ids from the FORM_OBJECT sequence before writing. getFormObjectById passes
 * the row through getVO, which picks a subclass from the numeric type and maps the generic att
 * columns onto that subclass's typed properties. Copying a control reads it through that same
 * path, rewrites its id and sub-form id, and reuses the insert statement. Deleting by form first
 * loads the form's controls so the script files of types 14 and 23 can be removed, and only then
 * deletes the rows.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.FormObjectDao;
import com.mimelor.platform.missive.vo.AddressBookObjectVO;
import com.mimelor.platform.missive.vo.ButtonObjectVO;
import com.mimelor.platform.missive.vo.CheckBoxObjectVO;
import com.mimelor.platform.missive.vo.ComboBoxObjectVO;
import com.mimelor.platform.missive.vo.DateObjectVO;
import com.mimelor.platform.missive.vo.FormObjectVO;
import com.mimelor.platform.missive.vo.HTMLEditor;
import com.mimelor.platform.missive.vo.HiddenObjectVO;
import com.mimelor.platform.missive.vo.HyperLinkObjectVO;
import com.mimelor.platform.missive.vo.JavascriptObjectVO;
import com.mimelor.platform.missive.vo.KeywordObjectVO;
import com.mimelor.platform.missive.vo.LabelObjectVO;
import com.mimelor.platform.missive.vo.LineObjectVO;
import com.mimelor.platform.missive.vo.MultiChooserObjectVO;
import com.mimelor.platform.missive.vo.NestJspObjectVO;
import com.mimelor.platform.missive.vo.OpinionListObjectVO;
import com.mimelor.platform.missive.vo.OpinionObjectVO;
import com.mimelor.platform.missive.vo.OrgObjectVO;
import com.mimelor.platform.missive.vo.PictureObjectVO;
import com.mimelor.platform.missive.vo.PopupObjectVO;
import com.mimelor.platform.missive.vo.RadioObjectVO;
import com.mimelor.platform.missive.vo.SerialObjectVO;
import com.mimelor.platform.missive.vo.SignObjectVO;
import com.mimelor.platform.missive.vo.TextObjectVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ibatis实现的表单控件dao
 */
public class FormObjectSqlMapDao extends BaseSqlMapDao implements
		FormObjectDao {	

	@Override
	public void insertFormObject(FormObjectVO formOjb) {
        // The id is set on the caller's object before the insert, so the insert statement reads it
        // from the object and the caller can read the new key after the call returns.
        formOjb.setId(getSequenceDao("FORM_OBJECT").getNextId());
		getSqlMapClientTemplate().update("insertFormObject", formOjb);
	}

	@Override
	public FormObjectVO getFormObjectById(int formObjId) {
		// queryForObject gives null when no row matches, and getVO passes that null straight back,
		// so callers must check for it.
		return getVO((FormObjectVO) getSqlMapClientTemplate().queryForObject(
				"getFormObjectById", new Integer(formObjId)));
	}

	@Override
	public void delFormObjectByFormId(int oldFormId) {
		//如果有脚本文件或配置文件则删除
		List oldFormObjs = getFormObjListByFormId(oldFormId);
		// File cleanup runs before the row delete because this list is read from the rows; once
		// the rows are gone, nothing here can find the script files.
		for (int i = 0; i < oldFormObjs.size(); i++) {
			FormObjectVO formObj = (FormObjectVO) oldFormObjs.get(i);
			// Codes 14 and 23 are the codes getVO maps to JavascriptObjectVO and NestJspObjectVO.
			// The casts rely on getObjectByType returning that class for these codes. Controls of
			// every other type are left untouched.
			if (formObj.getType() == 14) {
				JavascriptObjectVO jObj = (JavascriptObjectVO) formObj
						.getObjectByType();
				jObj.deleteScriptFiles();
			}
			if(formObj.getType()==23){
				NestJspObjectVO nestJspObj=(NestJspObjectVO)formObj.getObjectByType();
				nestJspObj.deleteScriptFiles();
			}
			
		}
		
		// The rows are deleted only after every cleanup call above has returned; an exception
		// thrown by deleteScriptFiles propagates out before this statement runs.
		getSqlMapClientTemplate().update("delFormObjectByFormId",
				new Integer(oldFormId));
	}

	@Override
	public void updateDefaultValue(String defaultValue, int objectId) {
		// The map keys must match the parameter names used by the updateDefaultValue statement.
		// The id is boxed because the map holds objects.
		Map map = new HashMap();
		map.put("defaultValue", defaultValue);
		map.put("objectId", new Integer(objectId));
		getSqlMapClientTemplate().update("updateDefaultValue", map);
	}

	/**
	 * Rows come back as the statement maps them and, unlike getFormObjectById, are not passed
	 * through getVO. delFormObjectByFormId depends on this list.
	 */
	public List getFormObjListByFormId(int formId) {
		return getSqlMapClientTemplate().queryForList("getFormObjListByFormId",
				new Integer(formId));

	}

	@Override
	public List getFormObjIdListBySubFormId(int subFormId) {
		return getSqlMapClientTemplate().queryForList(
				"getFormObjIdListBySubFormId", new Integer(subFormId));
	}

	@Override
	public int insertFormObjectByoldIdAndSubFormId(int oldformObjId, int subFormId) {
        // The sequence value is drawn before the source row is read, so it is consumed even if the
        // read finds nothing.
        int newId = getSequenceDao("FORM_OBJECT").getNextId();
		// getFormObjectById returns null for an unknown id, so oldformObjId must refer to an
		// existing row before this is called.
		FormObjectVO formObjectVO = getFormObjectById(oldformObjId);
        formObjectVO.setId(newId);
		// getVO copied every common column, including att1 to att21, onto the typed object, so the
		// insert gets the original's values except for the new id and this sub-form id.
		formObjectVO.setSubformId(new Integer(subFormId));
		getSqlMapClientTemplate().update("insertFormObject", formObjectVO);
        // The new id is returned so callers can link the copy; the source row is not changed.
        return newId;
	}

	@Override
	public List getFormObjListBySubFormId(int subFormId) {
		// As with getFormObjListByFormId, the results are not converted through getVO.
		return getSqlMapClientTemplate().queryForList("getFormObjListBySubFormId",new Integer(subFormId));
	}

	/**
	 * Builds a new object rather than casting source. The row's numeric type picks the subclass,
	 * type-specific properties are filled from chosen columns, and then every common column is
	 * copied. For example, a type 1 row with att1 "f()" becomes a TextObjectVO whose onchange is
	 * "f()", and its att1 also stays "f()" from the common copy below.
	 */
	public FormObjectVO getVO(FormObjectVO source) {
		// 未查到记录
		if (source == null) {
			return null;
		}
		FormObjectVO vo = null;
		// Each code from 1 to 23 maps to one subclass; any other code falls through to default.
		switch (source.getType()) {
		// 文本域
		case 1:
			vo = new TextObjectVO();
			((TextObjectVO) vo).setOnchange(source.getAtt1());
			((TextObjectVO) vo).setScrollAble(source.getAtt2());
			((TextObjectVO) vo).setLineWrap(source.getAtt3());
			((TextObjectVO) vo).setReadOnly(source.getAtt4());
			((TextObjectVO) vo).setIsBorder(source.getAtt5());
			((TextObjectVO) vo).setHorizontalAlignment(source.getAtt6());
			((TextObjectVO) vo).setVerticalAlignment(source.getAtt7());
			break;
		// 下拉框
		case 2:
			vo = new ComboBoxObjectVO();
			((ComboBoxObjectVO) vo).setSelectData(source.getAtt1());
			((ComboBoxObjectVO) vo).setBEdit(source.getAtt2());
			((ComboBoxObjectVO) vo).setOnchange(source.getAtt3());
			((ComboBoxObjectVO) vo).setSelectBindingData(source.getAtt4());
			((ComboBoxObjectVO) vo).setReadOnly(source.getAtt5());
			((ComboBoxObjectVO) vo).setHorizontalAlignment(source.getAtt6());
			break;
		// 复选框
		case 3:
			vo = new CheckBoxObjectVO();
			((CheckBoxObjectVO) vo).setOnclick(source.getAtt1());
			((CheckBoxObjectVO) vo).setReadOnly(source.getAtt2());
			break;
		// 单选框
		case 4:
			vo = new RadioObjectVO();
			((RadioObjectVO) vo).setSelectData(source.getAtt1());
			((RadioObjectVO) vo).setArrange(source.getAtt2());
			((RadioObjectVO) vo).setOnclick(source.getAtt3());
			((RadioObjectVO) vo).setSelectBindingData(source.getAtt4());
			break;
		// 关键字
		case 5:
			vo = new KeywordObjectVO();
			((KeywordObjectVO) vo).setScrollAble(source.getAtt1());
			((KeywordObjectVO) vo).setLineWrap(source.getAtt2());
			break;
		// 文件意见控件
		case 6:
			vo = new OpinionObjectVO();
			((OpinionObjectVO) vo).setEditRows(source.getDefaultValue());
			((OpinionObjectVO) vo).setAtt1(source.getAtt1());
			((OpinionObjectVO) vo).setTextForeground(source.getAtt2());
			((OpinionObjectVO) vo).setTextFont(source.getAtt3());
			((OpinionObjectVO) vo).setActName(source.getAtt4());
			((OpinionObjectVO) vo).setNotNullActName(source.getAtt5());
			((OpinionObjectVO) vo).setPriority(source.getAtt6());
			((OpinionObjectVO) vo).setButtonPostion(source.getAtt10());
			((OpinionObjectVO) vo).setFormat(source.getDataApp());
			break;
		// 印章控件
		case 7:
			vo = new SignObjectVO();
			((SignObjectVO) vo).setScale(source.getAtt1());
			break;
		// 流水号控件
		case 8:
			vo = new SerialObjectVO();
			((SerialObjectVO) vo).setButtonCaption(source.getAtt1());
			((SerialObjectVO) vo).setDefault1Value(source.getAtt2());
			((SerialObjectVO) vo).setBinding1Data(source.getAtt3());
			((SerialObjectVO) vo).setDefault2Value(source.getAtt4());
			((SerialObjectVO) vo).setBinding2Data(source.getAtt5());
			((SerialObjectVO) vo).setSelectBindingData(source.getDefaultValue());
			break;
		// 线控件
		case 9:
			vo = new LineObjectVO();
			((LineObjectVO) vo).setThickness(source.getAtt1());
			((LineObjectVO) vo).setOrientation(source.getAtt2());
			((LineObjectVO) vo).setLength(source.getAtt3());
			break;
		// 标签控件
		case 10:
			vo = new LabelObjectVO();
			((LabelObjectVO) vo).setHorizontalAlignment(source.getAtt1());
			((LabelObjectVO) vo).setVerticalAlignment(source.getAtt2());
			break;
		// 图片控件
		case 11:
			vo = new PictureObjectVO();
			((PictureObjectVO) vo).setFileType(source.getAtt1());
			((PictureObjectVO) vo).setOnclick(source.getAtt2());
			((PictureObjectVO) vo).setBorderWidth(source.getAtt3());
			((PictureObjectVO) vo).setBorderColor(source.getAtt4());
			break;
		// 超级链接控件
		case 12:
			vo = new HyperLinkObjectVO();
			((HyperLinkObjectVO) vo).setTitle(source.getAtt1());
			((HyperLinkObjectVO) vo).setTarget(source.getAtt2());
			((HyperLinkObjectVO) vo).setOnclick(source.getAtt3());
			break;
		// 隐藏域
		case 13:
			vo = new HiddenObjectVO();
			((HiddenObjectVO) vo).setCaption(source.getAtt1());
			break;
		// 脚本控件
		case 14:
			vo = new JavascriptObjectVO();
			((JavascriptObjectVO) vo).setLanguage(source.getAtt1());
			((JavascriptObjectVO) vo).setUrl(source.getAtt2());
			((JavascriptObjectVO) vo).setStrJsFn(source.getDefaultValue());
			break;
		// 弹窗控件
		case 15:
			vo = new PopupObjectVO();
			((PopupObjectVO) vo).setButtonTitle(source.getAtt1());
			((PopupObjectVO) vo).setScrollAble(source.getAtt2());
			((PopupObjectVO) vo).setLineWrap(source.getAtt3());
			((PopupObjectVO) vo).setUrl(source.getAtt4());
			((PopupObjectVO) vo).setDlgSize(source.getAtt5());
			break;
		// 日期控件
		case 16:
			vo = new DateObjectVO();
			((DateObjectVO) vo).setButtonCaption(source.getAtt1());
			((DateObjectVO) vo).setFormatPattern(source.getAtt2());
			break;
		// 地址本控件
		case 17:
			vo = new AddressBookObjectVO();
			((AddressBookObjectVO) vo).setButtonCaption(source.getAtt1());
			((AddressBookObjectVO) vo).setAddressType(source.getAtt2());
			((AddressBookObjectVO) vo).setParam(source.getAtt3());
			((AddressBookObjectVO) vo).setLineWrap(source.getAtt4());
			((AddressBookObjectVO) vo).setIsMulti(source.getAtt5());
			break;
		// 机构控件
		case 18:
			vo = new OrgObjectVO();
			((OrgObjectVO) vo).setButtonCaption(source.getAtt1());
			((OrgObjectVO) vo).setScrollAble(source.getAtt2());
			((OrgObjectVO) vo).setLineWrap(source.getAtt3());
			((OrgObjectVO) vo).setOrgType(source.getAtt4());
			break;
		// 按钮控件
		case 19:
			vo = new ButtonObjectVO();
			((ButtonObjectVO) vo).setCaption(source.getAtt1());
			((ButtonObjectVO) vo).setOnclick(source.getAtt2());
			break;
		// 文件意见列表控件
		case 20:
			vo = new OpinionListObjectVO();
			((OpinionListObjectVO) vo).setActName(source.getDefaultValue());
			((OpinionListObjectVO) vo).setCaption(source.getAtt1());
			((OpinionListObjectVO) vo).setLabelForegroundColor(source.getAtt2());
			((OpinionListObjectVO) vo).setLabelFont(source.getAtt3());
			((OpinionListObjectVO) vo).setTextForegroundColor(source.getAtt4());
			((OpinionListObjectVO) vo).setTextFont(source.getAtt5());
			((OpinionListObjectVO) vo).setFormat(source.getDataApp());
			break;
		// 多选控件
		case 21:
			vo = new MultiChooserObjectVO();
			((MultiChooserObjectVO) vo).setSelectData(source.getAtt1());
			((MultiChooserObjectVO) vo).setViewMode(source.getAtt2());
			((MultiChooserObjectVO) vo).setArrange(source.getAtt3());
			((MultiChooserObjectVO) vo).setOnclick(source.getAtt4());
			((MultiChooserObjectVO) vo).setSelectBindingData(source.getAtt5());
			break;
		//内嵌html控件
		case 22 :
			vo = new HTMLEditor();
			((HTMLEditor) vo).setDefaultFile(source.getDataApp());
			break;
		//内嵌jsp控件
		case 23 :
			vo = new NestJspObjectVO();
			((NestJspObjectVO) vo).setUrl(source.getAtt2());
			((NestJspObjectVO) vo).setJspType(source.getAtt15());
			((NestJspObjectVO) vo).setJspTitle(source.getAtt1());
			((NestJspObjectVO) vo).setStrJsFn(source.getDefaultValue());
			break;
		default:
			// Unknown codes still yield an object that carries all the common fields, so a
			// non-null row never maps to null.
			vo = new FormObjectVO();
			break;
		}
		// 表单控件通用数据
		vo.setId(source.getId());
		// This copy runs after the switch for every type, so the raw att columns are kept
		// alongside the typed properties set above. A column left out of this list would also be
		// missing from the copies made by insertFormObjectByoldIdAndSubFormId.
		vo.setName(source.getName());
		vo.setDesc(source.getDesc());
		vo.setBgColor(source.getBgColor());
		vo.setFont(source.getFont());
		vo.setFrontColor(source.getFrontColor());
		vo.setLeft(source.getLeft());
		vo.setTop(source.getTop());
		vo.setWidth(source.getWidth());
		vo.setHeight(source.getHeight());
		vo.setAlign(source.getAlign());
		vo.setTip(source.getTip());
		vo.setAtt1(source.getAtt1());
		vo.setAtt2(source.getAtt2());
		vo.setAtt3(source.getAtt3());
		vo.setAtt4(source.getAtt4());
		vo.setType(source.getType());
		vo.setAtt5(source.getAtt5());
		vo.setTransparence(source.getTransparence());
		vo.setBindingDataName(source.getBindingDataName());
		vo.setDataApp(source.getDataApp());
		vo.setDefaultValue(source.getDefaultValue());
		vo.setZIndex(source.getZIndex());
		vo.setIsNull(source.getIsNull());
		vo.setMaxLength(source.getMaxLength());
		vo.setSubformId(source.getSubformId());
		vo.setAtt6(source.getAtt6());
		vo.setAtt7(source.getAtt7());
		vo.setAtt8(source.getAtt8());
		vo.setAtt9(source.getAtt9());
		vo.setAtt10(source.getAtt10());
		vo.setAtt11(source.getAtt11());
		vo.setAtt12(source.getAtt12());
		vo.setAtt13(source.getAtt13());
		vo.setAtt14(source.getAtt14());
		vo.setAtt15(source.getAtt15());
		vo.setAtt16(source.getAtt16());
		vo.setAtt17(source.getAtt17());
		vo.setAtt18(source.getAtt18());
		vo.setAtt19(source.getAtt19());
		vo.setAtt20(source.getAtt20());
		vo.setAtt21(source.getAtt21());
		vo.setTabIndex(source.getTabIndex());
		return vo;
	}
}
