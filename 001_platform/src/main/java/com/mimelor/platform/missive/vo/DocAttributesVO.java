/*
 * Holds the permission settings of one workflow activity for a document form, and converts them
 * between a database row map, an XML element and bean fields. Button rights are bit flags split
 * over two short fields: redHeader carries ids 0–15 and passAround carries ids from 16 up, through
 * setButtonRight, unSetButtonRight and getButtonRight. attRight packs two values as decimal
 * digits, and several fields are also exposed under a second accessor name. The three right lists
 * are searched by the lookup methods, filled by callers or by the XML constructor, and written
 * back by toXML, which can use a FormVO to turn ids into names.
 */
package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

// 公文通用属性Value Object
public class DocAttributesVO implements Serializable {
	/**
	 * Button ids are also bit positions. Ids 0–15 select a bit of redHeader, and ids 16 and up
	 * select bit (id - 16) of passAround, so BUTTON_OPINION_FEEDBACK (23) is bit 7 of passAround.
	 */
	public static final int BUTTON_RED_HEAD = 0; // 【套红】按钮 ;
	public static final int BUTTON_QUERY = 1; // 【检索】按钮 ;
	public static final int BUTTON_PIGEONHOLE = 2; // 【归档】按钮 ;
	public static final int BUTTON_TO_SEND_MISSIVE = 3; // 【转发公文】按钮 ;
	public static final int BUTTON_LOCK = 4; // 【锁定】按钮 ;
	public static final int BUTTON_TO_TASK = 5; // 【任务提醒】按钮 ;
	public static final int BUTTON_CAN_JUMP = 6; // 【跳转】按钮 ;
	public static final int BUTTON_OCR = 7; // 【OCR】按钮 ;
	public static final int BUTTON_SEND_BACK = 8; // 【收回】按钮 ;
	public static final int BUTTON_FAVORITE = 9; // 【收藏】按钮 ;
	public static final int BUTTON_STAMP = 10; // 【盖章】按钮;
	public static final int BUTTON_REVISION = 11; // 【修订文字】按钮;
	public static final int BUTTON_SHOW_REVISION = 12; // 【显示修订】按钮;
	public static final int BUTTON_ADD_INCOME_MISSIVE = 13; // 【增加收文】按钮;
	public static final int BUTTON_COMPULSIVE_RECALL = 14; // 【强制召回】按钮;
	public static final int BUTTON_REPOSITORY = 15; // 【仓库】按钮;
	public static final int BUTTON_MODIFY_OPINION = 16; // 【修改意见】按钮;
	public static final int BUTTON_AGENT_OPINION = 17; // 【代理意见】按钮;
	public static final int BUTTON_QUERY_REPOSITORY = 18; // 【查询用户仓库】按钮;
	public static final int BUTTON_TEXT_NOTNULL = 19; // 【文字不能为空】按钮;
	public static final int BUTTON_ORIGINAL_FILES_MNG = 20; // 【原文件管理】按钮;
	public static final int BUTTON_RELATE_MISSIVE_MNG = 21; // 【相关文件管理】按钮;
	public static final int BUTTON_OPINION_REQUEST = 22; // 【征求意见】按钮;
	public static final int BUTTON_OPINION_FEEDBACK = 23; // 【反馈意见】按钮;

	/**
	 * Values kept in the lock field: getReturnType/setReturnType read and write that same field,
	 * and toXML writes it as back-type.
	 */
	public static final short RETURN_TYPE_PREVIOUS_USER = 0; // 退回到上一步操作者;
	public static final short RETURN_TYPE_PREVIOUS_ACTIVITY = 1; // 退回到上一岗;
	public static final short RETURN_TYPE_ALL_USER = 2; // 退回到所有经过的岗位（包括自己）;
	private int id; // bind:attribute_id
	private Integer activityId; // bind:act_id
	private String activityName;
	private short docRight;// 发文权限 bind:doc_right
	private short redHeader;// 按钮权限(0-15) bind:red_head
	/**
	 * Decimal-packed: the ones digit is the delete right and the digits above it are the access
	 * right, e.g. 668 means access 66 and delete 8.
	 */
	private short attRight;// 文件权限 bind:att_right
	private short passAround;// 按钮权限(16-31) bind:pass_around
	/**
	 * Shared with getDefaultPage/setDefaultPage and read from the defaultPage XML tag.
	 */
	private short pigeonhole;// 归档目标/默认页面 bind:pigeonhole
	/**
	 * Shared with getReturnType/setReturnType and serialized as back-type.
	 */
	private short lock;// 回退方式 bind:lockable
	/**
	 * Shared with getRoleObjectType/setRoleObjectType.
	 */
	private short activityType;// 岗位类型 bind:activity_doctype
	private short type;// bind:object_type
	private int appId; // 应用id bind:object_id
	/**
	 * The lookups cast entries to FormRightVO, ObjectRightVO and ObjectPdaRightVO respectively, so
	 * these lists must hold only those types.
	 */
	private List formRights;// 子页面权限
	private List objectRights;// 对象权限
	private List objectPdaRights;// 对象PDA权限
	private short pdaEnable = 0;// 表单PDA全局启用控制
	/**
	 * Neither constructor nor toXML touches this field; only its own getter and setter do.
	 */
	private short noMergeWorkitem = 0;
	private int roleControllerObjectId; // 角色控件对象id bind:role_controller_object_id

	/**
	 * Starts with all button bits cleared and empty lists, so lookups and toXML see empty lists
	 * rather than null ones.
	 */
	public DocAttributesVO() {
		super();
		redHeader = 0;
		docRight = 0;
		attRight = 0;
		passAround = 0;
		pdaEnable = 0;
		formRights = new ArrayList();
		objectRights = new ArrayList();
		objectPdaRights = new ArrayList();
	}

	/**
	 * Reads a row map whose values must already be boxed as the exact type cast here (Integer or
	 * Short). A missing required key throws NullPointerException on unboxing, and a Long or
	 * Integer where Short is expected throws ClassCastException. act_id is kept boxed and may be
	 * null. activityName is not set here, and the lists start empty.
	 */
	public DocAttributesVO(Map map) {
		super();
		this.id = ((Integer) map.get("attribute_id")).intValue();
		this.appId = ((Integer) map.get("object_id")).intValue();
		this.activityId = (Integer) map.get("act_id");
		this.redHeader = ((Short) map.get("red_head")).shortValue();
		this.docRight = ((Short) map.get("doc_right")).shortValue();
		this.attRight = ((Short) map.get("att_right")).shortValue();
		this.pigeonhole = ((Short) map.get("pigeonhole")).shortValue();
		this.roleControllerObjectId = ((Integer) map.get("role_controller_object_id")).intValue();
		this.lock = ((Short) map.get("lockable")).shortValue();
		this.activityType = ((Short) map.get("activity_doctype")).shortValue();
		this.passAround = ((Short) map.get("pass_around")).shortValue();
		this.type = ((Short) map.get("object_type")).shortValue();
		// pdaenable is optional; when absent the field keeps its initial 0.
		if (map.get("pdaenable") != null) {
			this.pdaEnable = ((Short) map.get("pdaenable")).shortValue();
		}
		this.formRights = new ArrayList();
		this.objectRights = new ArrayList();
		this.objectPdaRights = new ArrayList();
	}

	/**
	 * Returns the activityId.
	 * 
	 * @return Integer
	 */
	public Integer getActivityId() {
		return this.activityId;
	}

	/**
	 * Returns the activityType.
	 * 
	 * @return short
	 */
	public short getActivityType() {
		return this.activityType;
	}

	/**
	 * Returns the appId.
	 * 
	 * @return int
	 */
	public int getAppId() {
		return this.appId;
	}

	/**
	 * Returns the attRight.
	 * 
	 * @return short
	 */
	public short getAttRight() {
		return this.attRight;
	}

	/**
	 * Returns the docRight.
	 * 
	 * @return short
	 */
	public short getDocRight() {
		return this.docRight;
	}

	/**
	 * Returns the formRights.
	 * 
	 * @return List
	 */
	public List getFormRights() {
		return this.formRights;
	}

	/**
	 * Returns the id.
	 * 
	 * @return int
	 */
	public int getId() {
		return this.id;
	}

	/**
	 * Returns the lock.
	 * 
	 * @return short
	 */
	public short getLock() {
		return this.lock;
	}

	/**
	 * Returns the passAround.
	 * 
	 * @return short
	 */
	public short getPassAround() {
		return this.passAround;
	}

	/**
	 * Returns the pigeonhole.
	 * 
	 * @return short
	 */
	public short getPigeonhole() {
		return this.pigeonhole;
	}

	/**
	 * Returns the redHeader.
	 * 
	 * @return short
	 */
	public short getRedHeader() {
		return this.redHeader;
	}

	/**
	 * Returns the roleObjectType.
	 * 
	 * @return short
	 */
	public short getRoleObjectType() {
		// Same storage as getActivityType, so the two getters always agree.
		return this.activityType;
	}

	/**
	 * Returns the type.
	 * 
	 * @return short
	 */
	public short getType() {
		return this.type;
	}

	/**
	 * Returns the returnType.
	 * 
	 * @return short
	 */
	public short getReturnType() {
		// The lock field holds a RETURN_TYPE_* value.
		return this.lock;
	}

	/**
	 * Sets the activityId.
	 * 
	 * @param activityId
	 *            The activityId to set
	 */
	public void setActivityId(Integer activityId) {
		this.activityId = activityId;
	}

	/**
	 * Sets the activityType.
	 * 
	 * @param activityType
	 *            The activityType to set
	 */
	public void setActivityType(short activityType) {
		this.activityType = activityType;
	}

	/**
	 * Sets the appId.
	 * 
	 * @param appId
	 *            The appId to set
	 */
	public void setAppId(int appId) {
		this.appId = appId;
	}

	/**
	 * Sets the attRight.
	 * 
	 * @param attRight
	 *            The attRight to set
	 */
	public void setAttRight(short attRight) {
		this.attRight = attRight;
	}

	/**
	 * Sets the docRight.
	 * 
	 * @param docRight
	 *            The docRight to set
	 */
	public void setDocRight(short docRight) {
		this.docRight = docRight;
	}

	/**
	 * Sets the formRights.
	 * 
	 * @param formRights
	 *            The formRights to set
	 */
	public void setFormRights(List formRights) {
		this.formRights = formRights;
	}

	/**
	 * Sets the id.
	 * 
	 * @param id
	 *            The id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Sets the lock.
	 * 
	 * @param lock
	 *            The lock to set
	 */
	public void setLock(short lock) {
		this.lock = lock;
	}

	/**
	 * Sets the passAround.
	 * 
	 * @param passAround
	 *            The passAround to set
	 */
	public void setPassAround(short passAround) {
		this.passAround = passAround;
	}

	/**
	 * Sets the pigeonhole.
	 * 
	 * @param pigeonhole
	 *            The pigeonhole to set
	 */
	public void setPigeonhole(short pigeonhole) {
		this.pigeonhole = pigeonhole;
	}

	/**
	 * Sets the redHeader.
	 * 
	 * @param redHeader
	 *            The redHeader to set
	 */
	public void setRedHeader(short redHeader) {
		this.redHeader = redHeader;
	}

	/**
	 * Sets the roleObjectType.
	 * 
	 * @param roleObjectType
	 *            The roleObjectType to set
	 */
	public void setRoleObjectType(short roleObjectType) {
		this.activityType = roleObjectType;
	}

	/**
	 * Sets the type.
	 * 
	 * @param type
	 *            The type to set
	 */
	public void setType(short type) {
		this.type = type;
	}

	/**
	 * Sets the returnType.
	 * 
	 * @param returnType
	 *            The returnType to set
	 */
	public void setReturnType(short returnType) {
		this.lock = returnType;
	}

	/**
	 * Returns the objectRights.
	 * 
	 * @return List
	 */
	public List getObjectRights() {
		return objectRights;
	}

	/**
	 * Sets the objectRights.
	 * 
	 * @param objectRights
	 *            The objectRights to set
	 */
	public void setObjectRights(List objectRights) {
		this.objectRights = objectRights;
	}

	/**
	 * 设置某个按钮的权限
	 * 
	 * @param nRightId
	 */
	public void setButtonRight(int nRightId) {
		// Additive binds tighter than shift, so this is 1 << (nRightId - 16). Example: id 22 ORs
		// 64 (bit 6) into passAround, and id 3 ORs 8 into redHeader. Other bits are left as they
		// were.
		if (nRightId > 15)
			passAround |= 1 << nRightId - 16;
		else
			redHeader |= 1 << nRightId;
	}

	/**
	 * Clears the same bit that setButtonRight sets and leaves all other bits as they were.
	 */
	public void unSetButtonRight(int nRightId) {
		if (nRightId > 15)
			passAround &= ~(1 << nRightId - 16);
		else
			redHeader &= ~(1 << nRightId);
	}

	/**
	 * 取得某个按钮的权限
	 * 
	 * @param nRightId
	 */
	public boolean getButtonRight(int nRightId) {
		// Masks the chosen bit and shifts it down to 0 or 1. Example: redHeader 8, id 3 gives (8 &
		// 8) >> 3 = 1, so true. For bit 15 the short is sign-extended to int, but the mask still
		// isolates one bit, so the result is still 1.
		boolean bRet = false;

		if (nRightId > 15) {
			nRightId -= 16;
			bRet = ((passAround & 1 << nRightId) >> nRightId) == 1;
		} else
			bRet = ((redHeader & 1 << nRightId) >> nRightId) == 1;
		return bRet;
	}

	/**
	 * 根据id取出相关的ObjectRightVO
	 * 
	 * @param objId
	 * @return
	 */
	public ObjectRightVO getObjectRightVOByIdObjectId(int objId) {
		// Scans the whole list without breaking, so if several entries share objId the last one
		// wins. It returns null when there is no match or the list is null. An entry whose
		// getObjectId() is null throws NullPointerException at intValue.
		ObjectRightVO objVO = null;
		ObjectRightVO tmpVO = null;
		int iCount = 0;

		if (getObjectRights() != null)
			iCount = getObjectRights().size();

		for (int i = 0; i < iCount; i++) {
			tmpVO = (ObjectRightVO) getObjectRights().get(i);
			if (tmpVO.getObjectId().intValue() == objId)
				objVO = tmpVO;
		}
		return objVO;
	}
	
	/**
	 * Unlike getObjectRightVOByIdObjectId, this stops at the first match, so a duplicate objId
	 * returns the earliest entry.
	 */
	public ObjectPdaRightVO getObjectPdaRightVOByObjectId(int objId) {
		ObjectPdaRightVO objPda = null;
		ObjectPdaRightVO temp = null;
		int iCount = 0;

		if (this.getObjectPdaRights() != null)
			iCount = this.getObjectPdaRights().size();

		for (int i = 0; i < iCount; i++) {
			temp = ((ObjectPdaRightVO) this.getObjectPdaRights().get(i));
			if (temp.getObjectId().intValue() == objId) {
				objPda = temp;
				break;
			}
		}

		return objPda;
	}

	/**
	 * 根据subForm Id取出对应的FormRightVO
	 * 
	 * @param subFormId
	 * @return
	 */
	public FormRightVO getSubFormRightVOBySubFormId(int subFormId) {
		// Matches on getFormId() over the whole list, so the last matching entry wins. It returns
		// null when nothing matches or the list is null.
		FormRightVO objVO = null;
		FormRightVO tmpVO = null;
		int iCount = 0;

		if (getFormRights() != null)
			iCount = getFormRights().size();

		for (int i = 0; i < iCount; i++) {
			tmpVO = (FormRightVO) getFormRights().get(i);
			if (tmpVO.getFormId().intValue() == subFormId)
				objVO = tmpVO;
		}
		return objVO;
	}

	/**
	 * Returns the roleControllerObjectId.
	 * 
	 * @return int
	 */
	public int getRoleControllerObjectId() {
		return roleControllerObjectId;
	}

	/**
	 * Sets the roleControllerObjectId.
	 * 
	 * @param roleControllerObjectId
	 *            The roleControllerObjectId to set
	 */
	public void setRoleControllerObjectId(int roleControllerObjectId) {
		this.roleControllerObjectId = roleControllerObjectId;
	}

	/**
	 * Returns the defaultPage.
	 * 
	 * @return short
	 */
	public short getDefaultPage() {
		return pigeonhole;
	}

	/**
	 * Sets the defaultPage.
	 * 
	 * @param defaultPage
	 *            The defaultPage to set
	 */
	public void setDefaultPage(short defaultPage) {
		this.pigeonhole = defaultPage;
	}

	/**
	 * 附件访问权限（十位及以上）
	 */
	public short getAttAccessRight() {
		// Integer division drops the ones digit, e.g. 668 / 10 = 66.
		return (short) (this.attRight / 10);
	}

	/**
	 * 附件删除权限（个位）
	 */
	public short getAttDeleteRight() {
		// Keeps only the ones digit, e.g. 668 % 10 = 8.
		return (short) (this.attRight % 10);
	}

	/**
	 * Example: attRight 668 with right 5 gives 8 + 50 = 58. The result is cast to short, so right
	 * * 10 must stay within short range.
	 */
	public void setAttAccessRight(short right) {
		// 保留原来末尾的1位，更新前面几位的权限
		this.attRight = (short) (this.attRight % 10 + right * 10);
	}

	/**
	 * Example: attRight 668 with right 3 gives 668 - 8 + 3 = 663. right must be 0–9; a larger
	 * value carries into the access digits, e.g. right 12 turns 660 into 672.
	 */
	public void setAttDeleteRight(short right) {
		// 保留原来前面几位的权限，更新最后的一位

		this.attRight = (short) (this.attRight - (this.attRight % 10) + right);
	}

	/**
	 * Returns the activityName.
	 * 
	 * @return String
	 */
	public String getActivityName() {
		return activityName;
	}

	/**
	 * Sets the activityName.
	 * 
	 * @param activityName
	 *            The activityName to set
	 */
	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	/**
	 * 获得一个element第一个tag的第一个node的value
	 * 
	 * @param element
	 * @param tagName
	 * @return
	 */
	public static String getNodeValue(Element element, String tagName) {
		// With a null tagName, returns the node value of the element's first child, which is the
		// text for <act-name>text</act-name> and null if that child is an element. With a tagName,
		// it takes the first descendant element of that name in document order and recurses on it
		// with null. Example: <right><name>x</name></right> with "name" gives "x". It returns null
		// for a null element or an element with no children.
		String strRet = null;
		if (element == null)
			return strRet;

		NodeList ndList = element.getChildNodes();
		int iCount = (ndList == null ? 0 : ndList.getLength());
		if (iCount > 0) {
			if (tagName == null) {
				strRet = ndList.item(0).getNodeValue();
			} else {
				ndList = element.getElementsByTagName(tagName);
				if (ndList != null && ndList.getLength() > 0) {
					strRet = DocAttributesVO.getNodeValue((Element) ndList.item(0), null);
				}
			}
		}

		return strRet;
	}

	/**
	 * Walks only the direct children and dispatches on node name; text nodes and unknown tags are
	 * skipped, including act-id, so activityId stays null. This constructor does not run the
	 * default one, so a list whose tag is absent stays null; the lookups and toXML treat a null
	 * list as empty.
	 */
	public DocAttributesVO(Element element) { // 从xml构建DocAttributesVO

		NodeList ndList = element.getChildNodes();
		int iCount = (ndList == null ? 0 : ndList.getLength());

		Node nTmp = null;
		String tagName = "";
		String nodeValue = "";
		for (int i = 0; i < iCount; i++) {
			nTmp = ndList.item(i);
			tagName = nTmp.getNodeName();
			if (tagName.equals("act-name")) {
				nodeValue = getNodeValue((Element) nTmp, null);

				setActivityName(nodeValue);

			} else if (tagName.equals("defaultPage")) {
				nodeValue = getNodeValue((Element) nTmp, null);

				// Missing or empty text leaves the field at 0; non-numeric text throws
				// NumberFormatException from Short.parseShort.
				if (nodeValue != null && !nodeValue.equals(""))
					setDefaultPage(Short.parseShort(nodeValue));
			} else if (tagName.equals("activityType")) {
				nodeValue = getNodeValue((Element) nTmp, null);

				if (nodeValue != null && !nodeValue.equals(""))
					setActivityType(Short.parseShort(nodeValue));
			} else if (tagName.equals("back-type")) {
				nodeValue = getNodeValue((Element) nTmp, null);

				if (nodeValue != null && !nodeValue.equals(""))
					setLock(Short.parseShort(nodeValue));
			} else if (tagName.equals("doc-right")) {
				nodeValue = getNodeValue((Element) nTmp, null);

				if (nodeValue != null && !nodeValue.equals(""))
					setDocRight(Short.parseShort(nodeValue));
			} else if (tagName.equals("att-right")) {
				nodeValue = getNodeValue((Element) nTmp, null);

				if (nodeValue != null && !nodeValue.equals(""))
					setAttRight(Short.parseShort(nodeValue));
			} else if (tagName.equals("button-right")) {
				// A missing or non-numeric id throws NumberFormatException. The value goes through
				// Boolean.valueOf, so only "true" (in any case) sets the bit. Anything else leaves
				// the bit as it was, which is still 0 because this object starts with no bits set.
				nodeValue = getNodeValue((Element) nTmp, "id");
				short btnId = Short.parseShort(nodeValue);
				nodeValue = getNodeValue((Element) nTmp, "value");
				boolean bValue = Boolean.valueOf(nodeValue).booleanValue();
				if (bValue)
					setButtonRight(btnId);
			} else if (tagName.equals("pages-right")) {
				// Replaces formRights with a new list. getElementsByTagName also matches nested
				// right elements. Only pageName and right are set, so getFormFormRightVOByPageName
				// can find these entries. A right element without a numeric value throws
				// NumberFormatException.
				NodeList rightList = ((Element) nTmp).getElementsByTagName("right");
				int jCount = (rightList == null ? 0 : rightList.getLength());
				Element eTmp1 = null;
				String name, value;
				FormRightVO formRightVO = null;
				formRights = new ArrayList();
				for (int j = 0; j < jCount; j++) {
					eTmp1 = (Element) rightList.item(j);
					name = getNodeValue(eTmp1, "name");
					value = getNodeValue(eTmp1, "value");
					formRightVO = new FormRightVO();
					formRightVO.setPageName(name);
					formRightVO.setRight(Short.parseShort(value));
					formRights.add(formRightVO);
				}
			} else if (tagName.equals("objects-right")) {
				// Same pattern as pages-right. The name becomes objectName, which
				// getObjectRightVOByObjectName matches on.
				NodeList rightList = ((Element) nTmp).getElementsByTagName("right");
				int jCount = (rightList == null ? 0 : rightList.getLength());
				Element eTmp1 = null;
				String name, value;
				ObjectRightVO objectRightVO = null;
				objectRights = new ArrayList();
				for (int j = 0; j < jCount; j++) {
					eTmp1 = (Element) rightList.item(j);
					name = getNodeValue(eTmp1, "name");
					value = getNodeValue(eTmp1, "value");
					objectRightVO = new ObjectRightVO();
					objectRightVO.setObjectName(name);
					objectRightVO.setRight(Short.parseShort(value));
					objectRights.add(objectRightVO);
				}
			}else if(tagName.equals("pdaEnable")){
				nodeValue = getNodeValue((Element) nTmp, null);
				if (nodeValue != null && !nodeValue.equals("")) {
					this.setPdaEnable(Short.parseShort(nodeValue));
				}
			} else if (tagName.equals("objectPdas-right")) {
				NodeList rightList = ((Element) nTmp).getElementsByTagName("right");
				int jCount = (rightList == null ? 0 : rightList.getLength());
				Element eTmp1 = null;
				String name, value;
				ObjectPdaRightVO objectPdaRightVO = null;
				objectPdaRights = new ArrayList();
				for (int j = 0; j < jCount; j++) {
					eTmp1 = (Element) rightList.item(j);
					name = getNodeValue(eTmp1, "name");
					value = getNodeValue(eTmp1, "value");
					objectPdaRightVO = new ObjectPdaRightVO();
					objectPdaRightVO.setObjectName(name);
					objectPdaRightVO.setRight(Short.parseShort(value));
					objectPdaRights.add(objectPdaRightVO);
				}
			}
		}

	}

	/**
	 * Builds an <act-right> element in doc but does not attach it to the document; the caller must
	 * append it. Scalar fields are written with + "", so a null activityId or activityName becomes
	 * the text "null". The XML constructor reads back these tag names, except act-id and the
	 * per-right id elements.
	 */
	public Element toXML(Document doc, FormVO formVO) {
		Element eRet = null;
		// <act-right>
		eRet = doc.createElement("act-right");
		Element eTmp = null;
		Element eTmp1 = null;
		Element eTmp2 = null;

		// <act-id>1</act-id>
		eTmp = doc.createElement("act-id");
		eRet.appendChild(eTmp);
		eTmp.appendChild(doc.createTextNode(this.getActivityId() + ""));

		// <act-name>起草岗</act-name>
		eTmp = doc.createElement("act-name");
		eRet.appendChild(eTmp);
		eTmp.appendChild(doc.createTextNode(this.getActivityName() + ""));

		eTmp = doc.createElement("defaultPage");
		eRet.appendChild(eTmp);
		eTmp.appendChild(doc.createTextNode(this.getDefaultPage() + ""));

		// <activityType>0</activityType>
		eTmp = doc.createElement("activityType");
		eRet.appendChild(eTmp);
		eTmp.appendChild(doc.createTextNode(this.getActivityType() + ""));
		
		// <pdaEnable>0</pdaEnable>
		eTmp = doc.createElement("pdaEnable");
		eRet.appendChild(eTmp);
		eTmp.appendChild(doc.createTextNode(this.getPdaEnable() + ""));

		// <back-type>0</back-type>
		eTmp = doc.createElement("back-type");
		eRet.appendChild(eTmp);
		eTmp.appendChild(doc.createTextNode(this.getLock() + ""));

		// <doc-right>0</doc-right>
		eTmp = doc.createElement("doc-right");
		eRet.appendChild(eTmp);
		eTmp.appendChild(doc.createTextNode(this.getDocRight() + ""));

		// <att-right>668</att-right>
		eTmp = doc.createElement("att-right");
		eRet.appendChild(eTmp);
		eTmp.appendChild(doc.createTextNode(this.getAttRight() + ""));

		// <button-right>
		for (int i = 0; i < 32; i++) {
			eTmp = doc.createElement("button-right");
			eRet.appendChild(eTmp);
			// <id>1</id>
			eTmp1 = doc.createElement("id");
			eTmp.appendChild(eTmp1);

			eTmp1.appendChild(doc.createTextNode(i + ""));

			// <name>name1</name>
			eTmp1 = doc.createElement("name");
			eTmp.appendChild(eTmp1);
			eTmp1.appendChild(doc.createTextNode("name" + i));

			// <value>0</value>
			eTmp1 = doc.createElement("value");
			eTmp.appendChild(eTmp1);

			eTmp1.appendChild(doc.createTextNode(getButtonRight((short) i) + ""));
		}

		int iCount = 0;
		iCount = (formRights == null ? 0 : formRights.size());
		FormRightVO formRightVO = null;

		// <pages-right>
		eTmp = doc.createElement("pages-right");
		eRet.appendChild(eTmp);

		SubFormVO sfObj = null;
		// The page name comes from formVO.getSubFormById. When formVO is null or has no such
		// sub-form, the numeric form id is written as text instead, and the XML constructor would
		// then read that text back as the pageName.
		for (int i = 0; i < iCount; i++) {
			formRightVO = (FormRightVO) formRights.get(i);
			// <right>
			eTmp1 = doc.createElement("right");
			eTmp.appendChild(eTmp1);
			// <id>1</id>
			eTmp2 = doc.createElement("id");
			eTmp1.appendChild(eTmp2);
			eTmp2.appendChild(doc.createTextNode(formRightVO.getId() + ""));
			sfObj = null;
			if (formVO != null) {
				sfObj = formVO.getSubFormById(formRightVO.getFormId());
			}
			// <name>baseinfo</name>
			eTmp2 = doc.createElement("name");
			eTmp1.appendChild(eTmp2);
			if (sfObj != null) {
				eTmp2.appendChild(doc.createTextNode(sfObj.getName()));
			} else {
				eTmp2.appendChild(doc.createTextNode(formRightVO.getFormId() + ""));
			}

			// <value>3</value>
			eTmp2 = doc.createElement("value");
			eTmp1.appendChild(eTmp2);
			eTmp2.appendChild(doc.createTextNode(formRightVO.getRight() + ""));
		}
		// Object names come from formVO.getFormObjectById, falling back to the numeric object id
		// text when formVO is null or has no matching object.
		iCount = (objectPdaRights == null ? 0 : objectPdaRights.size());
		ObjectPdaRightVO objectPdaRightVO = null;
		// <objectPdas-right>
		eTmp = doc.createElement("objectPdas-right");
		eRet.appendChild(eTmp);
		FormObjectVO fPdaObj = null;
		for (int i = 0; i < iCount; i++) {
			objectPdaRightVO = (ObjectPdaRightVO) objectPdaRights.get(i);
			// <right>
			eTmp1 = doc.createElement("right");
			eTmp.appendChild(eTmp1);
			// <id>1</id>
			eTmp2 = doc.createElement("id");
			eTmp1.appendChild(eTmp2);
			eTmp2.appendChild(doc.createTextNode(objectPdaRightVO.getId() + ""));
			fPdaObj = null;
			if (formVO != null)
				fPdaObj = formVO.getFormObjectById(objectPdaRightVO.getObjectId());

			// <name>字段名称</name>
			eTmp2 = doc.createElement("name");
			eTmp1.appendChild(eTmp2);
			if (fPdaObj != null)
				eTmp2.appendChild(doc.createTextNode(fPdaObj.getName()));
			else
				eTmp2.appendChild(doc.createTextNode(objectPdaRightVO.getObjectId() + ""));
			// <value>3</value>
			eTmp2 = doc.createElement("value");
			eTmp1.appendChild(eTmp2);
			eTmp2.appendChild(doc.createTextNode(objectPdaRightVO.getRight() + ""));
		}
		// Written last, after pages-right and objectPdas-right; the XML constructor does not
		// depend on this order because it dispatches on tag name.
		iCount = (objectRights == null ? 0 : objectRights.size());
		ObjectRightVO objectRightVO = null;

		// <objects-right>
		eTmp = doc.createElement("objects-right");
		eRet.appendChild(eTmp);
		FormObjectVO fObj = null;
		for (int i = 0; i < iCount; i++) {
			objectRightVO = (ObjectRightVO) objectRights.get(i);
			// <right>
			eTmp1 = doc.createElement("right");
			eTmp.appendChild(eTmp1);
			// <id>1</id>
			eTmp2 = doc.createElement("id");
			eTmp1.appendChild(eTmp2);
			eTmp2.appendChild(doc.createTextNode(objectRightVO.getId() + ""));

			fObj = null;
			if (formVO != null)
				fObj = formVO.getFormObjectById(objectRightVO.getObjectId());
			// <name>createUser</name>
			eTmp2 = doc.createElement("name");
			eTmp1.appendChild(eTmp2);
			if (fObj != null)
				eTmp2.appendChild(doc.createTextNode(fObj.getName()));
			else
				eTmp2.appendChild(doc.createTextNode(objectRightVO.getObjectId() + ""));
			// <value>3</value>
			eTmp2 = doc.createElement("value");
			eTmp1.appendChild(eTmp2);
			eTmp2.appendChild(doc.createTextNode(objectRightVO.getRight() + ""));
		}
		return eRet;
	}

	/**
	 * Returns the first entry whose objectName equals the argument and skips null entries. It
	 * returns null for a null name, a null list or no match.
	 */
	public ObjectRightVO getObjectRightVOByObjectName(String strObjName) {
		if (strObjName == null)
			return null;

		ObjectRightVO objRightVO = null;
		int iCount = (objectRights == null ? 0 : objectRights.size());
		ObjectRightVO tmpObjRightVO = null;

		for (int i = 0; i < iCount; i++) {
			tmpObjRightVO = (ObjectRightVO) objectRights.get(i);
			if (tmpObjRightVO != null && strObjName.equals(tmpObjRightVO.getObjectName())) {
				objRightVO = tmpObjRightVO;
				break;
			}

		}
		return objRightVO;
	}

	/**
	 * Returns the first entry whose pageName equals the argument. Unlike the object-name lookup
	 * there is no null-entry check, so entries must be non-null.
	 */
	public FormRightVO getFormFormRightVOByPageName(String strPageName) {
		if (strPageName == null)
			return null;

		FormRightVO objRightVO = null;
		int iCount = (formRights == null ? 0 : formRights.size());
		FormRightVO tmpObjRightVO = null;

		for (int i = 0; i < iCount; i++) {
			tmpObjRightVO = (FormRightVO) formRights.get(i);
			if (strPageName.equals(tmpObjRightVO.getPageName())) {
				objRightVO = tmpObjRightVO;
				break;
			}

		}
		return objRightVO;
	}

	/**
	 * @return the objectPdaRights
	 */
	public List getObjectPdaRights() {
		return objectPdaRights;
	}

	/**
	 * @param objectPdaRights
	 *            the objectPdaRights to set
	 */
	public void setObjectPdaRights(List objectPdaRights) {
		this.objectPdaRights = objectPdaRights;
	}

	/**
	 * @return the pdaEnable
	 */
	public short getPdaEnable() {
		return pdaEnable;
	}

	/**
	 * @param pdaEnable
	 *            the pdaEnable to set
	 */
	public void setPdaEnable(short pdaEnable) {
		this.pdaEnable = pdaEnable;
	}

	public short getNoMergeWorkitem() {
		return noMergeWorkitem;
	}

	public void setNoMergeWorkitem(short noMergeWorkitem) {
		this.noMergeWorkitem = noMergeWorkitem;
	}
}
