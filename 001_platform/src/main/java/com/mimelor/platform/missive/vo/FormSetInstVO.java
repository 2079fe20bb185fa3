/*
 * Holds one document instance: its identity, creator, lock, archive flags, status, thirty generic
 * ext columns and secret level, plus a list of data instances and a list of opinion instances. The
 * Map constructor fills it from one row of column values, trimming trailing whitespace and capping
 * each string ext column by a counted byte length. Index-based accessors give every built-in value
 * a slot: 0 is name, 1–30 are ext1–ext30 and 31 is the secret level name, with ints and dates
 * converted to and from text. Named lookups check those built-in slots first and then dataInsts.
 * The opinion helpers filter opinionInsts by binding name, work item, form object or type and
 * render the matches as XML or script text, which toXML and toString combine into one tree.
 */
package com.mimelor.platform.missive.vo;

import com.mimelor.platform.um.util.UserExtConstants;

import java.io.Serializable;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 *
 * 公文数据库表对应的VO
 */
public class FormSetInstVO  implements Serializable
{

  // 表单实例状态变量
   /**
    * 表单实例状态-就绪
    */
  public static final short INACTIVE = 0;
   /**
    * 表单实例状态-运行中
    */
  public static final short RUNNING = 1;
   /**
    * 表单实例状态-运行中
    */
  public static final short ACTIVE = 2;
   /**
    * 表单实例状态-暂挂
    */
  public static final short SUSPENDED = 3;
   /**
    * 表单实例状态-结束
    */
  public static final short COMPLETED = 4;
   /**
    * 表单实例状态-异常流程结束
    */
  public static final short TERMINATED = 5;


  /**
   * 公文是否已归档-已归档
   */
  public static final short IN_PIGEONHOLE = 1 ;

  /**
   * 公文是否已归档-未归档
   */
  public static final short NOT_IN_PIGEONHOLE = 0;


  /**
   * 公文是否在档库中查看到-是
   */
  public static final short IN_REPOSITORY = 1;
  /**
  * 公文是否在档库中查看到-否
  */
  public static final short NOT_IN_REPOSITORY  = 0;

     /**
      * 表单实例状态描述串
      * @param iStatus 表单状态
      * @return 描述串
      */
     public static String getInstStatusDesc(short iStatus)
     {
	// Starts empty, so a status outside 0..5 (for example 7) falls to the default branch and
	// yields an empty description rather than null.
	String strRet = "";
	switch(iStatus)
	{
	    case FormSetInstVO.INACTIVE:
		strRet = "就绪";
		break;
	    // RUNNING (1) and ACTIVE (2) give the same text, as do COMPLETED (4) and TERMINATED (5)
	    // below, so a description cannot be mapped back to a single status code.
	    case FormSetInstVO.RUNNING:
		strRet = "运行中";
		break;
	    case FormSetInstVO.ACTIVE:
		strRet = "运行中";
		break;
	    case FormSetInstVO.SUSPENDED:
		strRet = "挂起";
		break;
	    case FormSetInstVO.COMPLETED:
		strRet = "结束";
		break;
	    case FormSetInstVO.TERMINATED:
		strRet = "结束";
		break;
	    default:
		strRet = "";
	}

	return strRet;
     }

  /**
   * 公文的全局唯一标识
   */
  private String guid="";
  /**
   * 基本属性，对应数据库表意义
   */
  private int id;

  /**
   * 表单流程实例ID
   */
  private Integer procInfoId;

  /**
   * 表单编号
   */
  private Integer formId;

  /**
   * 表单实例号
   */
  private int formsetId;

  /**
   * 流程标题
   */
  private String name;
  /**
   * 创建人Id
   * 仅仅用来标识
   */
  private int creatorId;
  /**
   *创建人姓名
   */
  private String creator;
  /**
   * 创建人部门id
   * 仅仅用来标识
   */
  private int creatorDeptId;
  /**
   * 创建人部门名称
   */
  private String creatorDept;

  /**
   * 创建人单位id
   * 仅仅用来标识
   */
  private int creatorUnitId = 0;

  /**
   *创建人单位名称
   */
  private String creatorUnit = null;
  /**
   * 创建时间
   */
  private Date createTime;
  /**
   * 存稿人Id
   * 仅仅用来标识
   */
  private int editorId;
  /**
   * 流程实例状态
   */
  private short status;
  /**
   * 是否已归档
   */
  private short toPigeonhole;
  /**
   * 是否可以在档库中查看
   */
  private short toRepository;
  /**
   * 锁定该公文的活动
   */
  private String lockingActivity;
  /**
   * 锁定该公文的用户Id
   * 仅仅用来标识
   */
  private int lockerId;
  /**
   * 锁定该公文的用户名称
   */
  private String locker;
  /**
   * 锁定时间
   */
  private Date lockTime;
  /**
   * 表单流程实例名称
   */
  private String formsetName;
  /**
   * 归档后对应的档案夹名字
   */
  private String folderName;
  /**
   * 档案夹ID
   */
  private int folderId;

  /**
   * 表单实例guid
   */
  private String formsetGuid="";

  /**
   * 公文系统类型
   */
  private short sysType = 0;

  /**
   * Keeps "MSWORD" only for objects built with the no-argument constructor; the Map constructor
   * always calls setTextMode with the map's text_mode entry, so a row without that column leaves
   * null here.
   */
  private String textMode = "MSWORD";


  // 辅助字段,不对应数据库表
  private FormVO formVO = null;






  /**
   * 字符类型辅助字段，用于在ds中以字符形式存储和获取值,对应数据库表，长度为8
   */
  private String ext1;
  /**
   * 字符类型辅助字段，用于在ds中以字符形式存储和获取值,对应数据库表,长度为8。
   */
  private String ext2;
  /**
   * 字符类型辅助字段，用于在ds中以字符形式存储和获取值,对应数据库表,长度为32。
   */
  private String ext3;

  /**
   * 字符类型辅助字段，用于在ds中以字符形式存储和获取值,对应数据库表，长度为8。
   */
  private String ext4;//字符类型辅助字段

  /**
   * 字符类型辅助字段，用于在ds中以字符形式存储和获取值,对应数据库表，长度为32
   */
  private String ext5;

  /**
   * 字符类型辅助字段，用于在ds中以字符形式存储和获取值,对应数据库表，长度为16
   */
  private String ext6;

  /**
   * 字符类型辅助字段，用于在ds中以字符形式存储和获取值,对应数据库表，长度为32
   */
  private String ext7;

  /**
   * 字符类型辅助字段，用于在ds中以字符形式存储和获取值,对应数据库表，长度为16
   */
  private String ext8;

  /**
   * 字符类型辅助字段，用于在ds中以字符形式存储和获取值,对应数据库表，长度为16
   */
  private String ext9;

  /**
   * 字符类型辅助字段，用于在ds中以字符形式存储和获取值,对应数据库表，长度为16
   */
  private String ext10;

  /**
   * 字符类型辅助字段，用于在ds中以字符形式存储和获取值,对应数据库表，长度为64
   */
  private String ext11;

  /**
   * 字符类型辅助字段，用于在ds中以字符形式存储和获取值,对应数据库表，长度为128
   */
  private String ext12;

  /**
   * 字符类型辅助字段，用于在ds中以字符形式存储和获取值,对应数据库表，长度为32
   */
  private String ext13;

  /**
   * 字符类型辅助字段，用于在ds中以字符形式存储和获取值,对应数据库表，长度为64
   */
  private String ext14;

  /**
   * 字符类型辅助字段，用于在ds中以字符形式存储和获取值,对应数据库表，长度为256
   */
  private String ext15;

  /**
   *字符类型辅助字段，用于在ds中以字符形式存储和获取值,对应数据库表，长度为256
   */
  private String ext16;

  /**
   *字符类型辅助字段，用于在ds中以字符形式存储和获取值,对应数据库表，长度为256
   */
  private String ext17;

  /**
   *字符类型辅助字段，用于在ds中以字符形式存储和获取值,对应数据库表，长度为256
   */
  private String ext18;

  /**
   *字符类型辅助字段，用于在ds中以字符形式存储和获取值,对应数据库表，长度为256
   */
  private String ext19;

  /**
   *字符类型辅助字段，用于在ds中以字符形式存储和获取值,对应数据库表，长度为4000
   */
  private String ext20;

  /**
   *字符类型辅助字段，用于在ds中以字符形式存储和获取值,对应数据库表，长度为512
   */
  private String ext21;

  /**
   *字符类型辅助字段，用于在ds中以字符形式存储和获取值,对应数据库表，长度为4000
   */
  private String ext22;

  /**
   *数据类型辅助字段，用于在ds中以数据类型形式存储和获取值,对应数据库表
   */
  private int ext23;

  /**
   *数据类型辅助字段，用于在ds中以数据类型形式存储和获取值,对应数据库表
   */
  private int ext24;

  /**
   *数据类型辅助字段，用于在ds中以数据类型形式存储和获取值,对应数据库表
   */
  private int ext25;

  /**
   *数据类型辅助字段，用于在ds中以数据类型形式存储和获取值,对应数据库表
   */
  private int ext26;

  /**
   *日期类型辅助字段，用于在ds中以日期类型形式存储和获取值,对应数据库表
   */
  private Date ext27;

  /**
   *日期类型辅助字段，用于在ds中以日期类型形式存储和获取值,对应数据库表
   */
  private Date ext28;

  /**
   *日期类型辅助字段，用于在ds中以日期类型形式存储和获取值,对应数据库表
   */
  private Date ext29;

  /**
   *日期类型辅助字段，用于在ds中以日期类型形式存储和获取值,对应数据库表
   */
  private Date ext30;

  /**
   * 总的时限对象
   */
  private TimeLimitVO allTLVO;

  /**
   * 表单实例的数据实例信息
   * FormDataInstVO的数组
   */
  private ArrayList  dataInsts;

  /**
   * 表单实例的意见实例信息
   * OpinionInstVO的数组
   */
  private ArrayList  opinionInsts;

  /**
   *
   *密级
   */
  private int secretLevel;
  /**
   * Display text for secretLevel. Slot 31 of setDsValueByDsIndex fills both fields, while slot 31
   * of getDsValueByDsIndex reads only this one and turns null into "".
   */
  private String secretLevelName;

  /**
   * 签名
   */
  private String signature;

  /**
   * Gives dataInsts an empty list so data-instance helpers can append at once; opinionInsts stays
   * null, so the opinion filters return null or an empty list until setOpinionInsts is called.
   */
  public FormSetInstVO ()
  {
    dataInsts = new ArrayList();

  }



  /**
   * Builds the instance from one row keyed by lower-case column names. The formset_inst_id, status
   * and folder_id entries are unboxed into primitive setters without a null check, so the map must
   * hold them or a NullPointerException follows. The other primitive columns are guarded and keep
   * their zero defaults when absent. Values are cast directly to Integer, Short, String or Date,
   * so a column held as another Java type raises ClassCastException.
   */
  public FormSetInstVO(Map map)
  {
    setId( (Integer)map.get("formset_inst_id") );
    setGuid((String)map.get("guid"));
    setFormsetGuid((String)map.get("formset_guid"));
    // Goes through toString and Short.parseShort, so sys_type may arrive as any object whose text
    // is a short, such as Integer 3 or the string "3"; both give 3.
    if(map.get("sys_type") != null)
    	setSysType(Short.parseShort(map.get("sys_type").toString()));
    setCreatorDept((String)map.get("creator_dept"));
    if(map.get("creator_dept_id") != null)
    	setCreatorDeptId((Integer)map.get("creator_dept_id"));
    setCreatorUnit((String)map.get("creator_unit"));
    if(map.get("creator_unit_id") != null)
    	setCreatorUnitId((Integer)map.get("creator_unit_id"));
    setFormsetGuid((String)map.get("formset_guid"));
    setProcInfoId( (Integer)map.get("proc_id") );
    setFormId( (Integer)map.get("form_id") );
    setFolderId( (Integer)map.get("folder_id") );
    setFolderName( (String)map.get("folder_name") );
    setFormsetName( (String)map.get("formset_name") );
    // Cast to Short and unboxed, so status must be present and held as a Short.
    setStatus( (Short)map.get("status") );
    setName((String)map.get("name"));
    setCreateTime((Date)map.get("create_time") );
    setCreator( (String)map.get("creator") );
    // Runs even when text_mode is missing, replacing the "MSWORD" default with null.
    setTextMode( (String)map.get("text_mode"));
    if(map.get("creator_id")!= null)
    	setCreatorId((Integer)map.get("creator_id"));

    if(map.get("locker_id")!= null)
        setLockerId((Integer)map.get("locker_id"));
    setLocker( (String)map.get("locker") );
    setLockTime( (Date)map.get("lock_time") );

    if(map.get("formset_id")!= null)
    	setFormsetId((Integer)map.get("formset_id"));

    if(map.get("to_pigeonhole") != null)
    	setToPigeonhole((Short)map.get("to_pigeonhole"));
    if(map.get("to_repository") != null)
    	setToRepository((Short)map.get("to_repository"));

    setLockingActivity( (String)map.get("locking_activity") );

	// Trailing whitespace is removed before the setter's byte cap, so padding does not use up the
	// limit: "ab   " becomes "ab" before setExt1 caps it at 8 counted bytes.
	String ext = (String)map.get("ext1");
	if(ext != null )
		ext = trimSuffixSpace(ext);
	setExt1( ext );

	ext = (String)map.get("ext2");
	if(ext != null)
		ext = trimSuffixSpace(ext);
	setExt2( ext );

	ext = (String)map.get("ext3");
	if(ext != null)
		ext = trimSuffixSpace(ext);
	setExt3( ext );

	ext = (String)map.get("ext4");
	if(ext !=null)
		ext = trimSuffixSpace(ext);
	setExt4( ext );

	ext = (String)map.get("ext5");
	if(ext !=null)
		ext = trimSuffixSpace(ext);
	setExt5( ext );

	ext = (String)map.get("ext6");
	if(ext !=null )
		ext = trimSuffixSpace(ext);
	setExt6( ext );

	ext = (String)map.get("ext7");
	if(ext !=null)
		ext = trimSuffixSpace(ext);
	setExt7( ext );

	ext = (String)map.get("ext8");
	if(ext !=null)
		ext = trimSuffixSpace(ext);
	setExt8( ext );

	ext = (String)map.get("ext9");
	if(ext !=null)
		ext = trimSuffixSpace(ext);
	setExt9( ext );

	ext = (String)map.get("ext10");
	if(ext !=null)
		ext = trimSuffixSpace(ext);
	setExt10( ext );

	ext = (String)map.get("ext11");
	if(ext !=null)
		ext = trimSuffixSpace(ext);
	setExt11( ext );

	ext = (String)map.get("ext12");
	if(ext !=null)
		ext = trimSuffixSpace(ext);
	setExt12( ext );

	ext = (String)map.get("ext13");
	if(ext!=null)
		ext = trimSuffixSpace(ext);
	setExt13( ext );

	ext = (String)map.get("ext14");
	if(ext !=null)
		ext = trimSuffixSpace(ext);
	setExt14( ext );

	ext = (String)map.get("ext15");
	if(ext != null)
		ext = trimSuffixSpace(ext);
	setExt15( ext );

	ext = (String)map.get("ext16");
	if(ext!= null)
		ext = trimSuffixSpace(ext);
	setExt16( ext );

	ext = (String)map.get("ext17");
	if(ext != null)
		ext = trimSuffixSpace(ext);
	setExt17( ext );

	ext = (String)map.get("ext18");
	if(ext!=null)
		ext = trimSuffixSpace(ext);
	setExt18( ext );

	ext = (String)map.get("ext19");
	if(ext!=null )
		ext = trimSuffixSpace(ext);
	setExt19( ext );

	ext = (String)map.get("ext20");
	if(ext!=null)
		ext = trimSuffixSpace(ext);
	setExt20( ext );

	ext = (String)map.get("ext21");
	if(ext != null)
		ext = trimSuffixSpace(ext);
	setExt21( ext );

	ext = (String)map.get("ext22");
	if(ext != null)
		ext = trimSuffixSpace(ext);
	setExt22( ext );

	// The int ext columns are guarded because setExt23–setExt26 take an int and unboxing a missing
	// entry would throw; absent columns stay 0, which getDsValueByDsIndex later shows as "".
	if(map.get("ext23") != null)
		setExt23((Integer)map.get("ext23"));
	if(map.get("ext24") != null)
		setExt24((Integer)map.get("ext24"));
	if(map.get("ext25") != null)
		setExt25((Integer)map.get("ext25"));
	if(map.get("ext26") != null)
		setExt26((Integer)map.get("ext26"));

	// Date columns go straight to their setters, which accept null, so a missing entry simply
	// leaves the field null.
	setExt27( (Date)map.get("ext27") );
	setExt28((Date)map.get("ext28"));
	setExt29((Date)map.get("ext29"));
	setExt30((Date)map.get("ext30"));

	// Guarded like the int ext columns; secret_level_name and signature are trimmed the same way
	// as ext strings but are not byte-capped.
	if(map.get("secret_level") != null)
		setSecretLevel((Integer)map.get("secret_level"));
	ext = (String)map.get("secret_level_name");
	if(ext != null)
		ext = trimSuffixSpace(ext);
	setSecretLevelName(ext);

	ext = (String)map.get("signature");
	if(ext != null)
		ext = trimSuffixSpace(ext);
	setSignature(ext);
	// Every instance built from a map starts with an empty data-instance list, regardless of the
	// row; the caller fills it afterwards.
	dataInsts = new ArrayList();
  }


//去除末尾的空白字符
  private String trimSuffixSpace(String text)
  {
	  if(text == null)
		  return text;
	  // The pattern "\\s*$" removes only the run of whitespace at the end, including tabs and line
	  // breaks, and keeps leading spaces: " a b \t" becomes " a b".
	  return text.replaceAll("\\s*$", "");
  }
  /**
   * 按字节数截取字符串，编码大于255的字符计为2个字节
   * @param text 原始串
   * @param iLen 指定的字节数
   * @return 不超过指定字节数的字符串
   */
  public static String getFirstString(String text,int iLen)
  {
    // An empty text never enters the loop and returns this "", while a null text returns null
    // before the loop.
    String strRet = "";
    if(text == null)
      return null;
    int iCount = text.length();
    int iIndex = 0;
    int iCode = 0;
    for(int i = 0;i < iCount ; i++)
    {
      iCode = text.charAt(i);
      // Counts any character above 255 as two bytes and everything else as one; this is a width
      // rule over chars, not an actual character-set encoding. For iLen ≥ 0, iIndex never exceeds
      // iLen, because a step is taken only when the character still fits.
      if(iCode > 255)                        //双字节字符
      {
        // Stops when no byte or only one byte is left. With iLen 4, "中文字" reaches iIndex 4 at the
        // third character and returns "中文"; "a中文" reaches iIndex 3 (iLen-1) at '文' and returns
        // "a中", three bytes.
        if(iIndex == iLen || iIndex == iLen-1)         //剩余字节不足以容纳该字符
        {
          strRet = text.substring(0,i);
          break;
        }
        else
        {
          // Reaching the last character returns the whole text without adding its width, so this
          // branch is the only way the full input comes back unchanged.
          if(iCount == (i + 1))               //最后一个字符，返回整个串
          {
            strRet = text.substring(0,i+1);
            break;
          }
          else
          {
            iIndex += 2;         //该字符为双字节字符
          }
        }
      }
      else                                   //单字节字符
      {
        // With iLen 8, "abcdefghij" reaches iIndex 8 at i = 8 and returns "abcdefgh". With iLen 0
        // any non-empty text returns ""; a negative iLen never equals iIndex, which starts at 0
        // and only grows, so the full text is returned.
        if(iIndex == iLen)              //已达到指定字节数
        {
          strRet = text.substring(0,i);
          break;
        }
        else
        {
          if(iCount == (i + 1))           //最后一个字符，返回整个串
          {
            strRet = text.substring(0,i+1);
            break;
          }
          else
          {
           iIndex +=1;
          }
        }
      }
    }
    return strRet;
  }


  /**
   * 取得公文的创建时间
   * @return 公文的创建时间
   */
public Date getCreateTime() {
	return createTime;
}


/**
 *取得公文的创建人
 * @return 创建人姓名
 */
public String getCreator() {
	return creator;
}


/**
 *取得公文的表单类型id
 */
public Integer getFormId() {
	return formId;
}

/**
 * 公文实例id,主键
 * @return 表单主键
 */
public int getId() {
	return id;
}

/**
 * 取得表单流程实例id
 * @return 表单流程实例id
 */
public Integer getProcInfoId()
  {
	  return procInfoId;
  }

  /**
   *流程实例创建时间
   */
  public void setCreateTime(Date value) {
	this.createTime = value;
  }

  /**
   *公文创建人姓名
   */
  public void setCreator(String value) {
	this.creator = value;
  }

  /**
   *表单种类id
   */
  public void setFormId(Integer value) {
	this.formId = value;
  }

  /**
   *公文实例主键，
   */
  public void setId(int value) {
	this.id = value;
  }

  /**
   * 设置表单流程实例id
   */
  public void setProcInfoId(Integer id)
  {
	  this.procInfoId = id;
  }

	/**
	 * 取得公文的标题
	 * @return 公文的标题
	 */
	public String getName() {
		return name;
	}


	/**
	 *设置公文的标题
	 */
	public void setName(String value) {
		this.name = value;
	}


	public String getExt1() {
		return ext1;
	}

	/**
	 * 字符类型辅助字段
	 * @return ext10
	 */
	public String getExt10() {
		return ext10;
	}

	/**
	 * 字符类型辅助字段
	 * @return ext11
	 */
	public String getExt11() {
		return ext11;
	}

	/**
	 * 字符类型辅助字段
	 * @return ext12
	 */
	public String getExt12() {
		return ext12;
	}

	/**
	 * 字符类型辅助字段
	 * @return ext13
	 */
	public String getExt13() {
		return ext13;
	}

	/**
	 * 字符类型辅助字段
	 * @return ext14
	 */
	public String getExt14() {
		return ext14;
	}

	/**
	 * 字符类型辅助字段
	 * @return ext15
	 */
	public String getExt15() {
		return ext15;
	}

	/**
	 * 字符类型辅助字段
	 * @return ext16
	 */
	public String getExt16() {
		return ext16;
	}

	/**
	 * 字符类型辅助字段
	 * @return ext17
	 */
	public String getExt17() {
		return ext17;
	}

	/**
	 * 字符类型辅助字段
	 * @return ext18
	 */
	public String getExt18() {
		return ext18;
	}

	/**
	 * 字符类型辅助字段
	 * @return ext19
	 */
	public String getExt19() {
		return ext19;
	}

	public String getExt2() {
		return ext2;
	}

	/**
	 * 字符类型辅助字段
	 * @return ext20
	 */
	public String getExt20() {
		return ext20;
	}

	/**
	 * 字符类型辅助字段
	 * @return ext21
	 */
	public String getExt21() {
		return ext21;
	}

	/**
	 * 字符类型辅助字段
	 * @return ext22
	 */
	public String getExt22() {
		return ext22;
	}

	/**
	 * 数据类型辅助字段
	 * @return ext23
	 */
	public int getExt23() {
		return ext23;
	}

	/**
	 * 数据类型辅助字段
	 * @return ext24
	 */
	public int getExt24() {
		return ext24;
	}

	/**
	 * 数据类型辅助字段
	 * @return ext25
	 */
	public int getExt25() {
		return ext25;
	}

	/**
	 * 数据类型辅助字段
	 * @return ext26
	 */
	public int getExt26() {
		return ext26;
	}

	/**
	 * 日期类型辅助字段
	 * @return ext27
	 */
	public Date getExt27() {
		return ext27;
	}

	/**
	 * 日期类型辅助字段
	 * @return ext28
	 */
	public Date getExt28() {
		return ext28;
	}

	/**
	 * 日期类型辅助字段
	 * @return ext29
	 */
	public Date getExt29() {
		return ext29;
	}


	public String getExt3() {
		return ext3;
	}

	/**
	 * 日期类型辅助字段
	 * @return ext30
	 */
	public Date getExt30() {
		return ext30;
	}


	public String getExt4() {
		return ext4;
	}

	public String getExt5() {
		return ext5;
	}

	public String getExt6() {
		return ext6;
	}

	public String getExt7() {
		return ext7;
	}

	public String getExt8() {
		return ext8;
	}

	public String getExt9() {
		return ext9;
	}

	/**
	 * 字符类型辅助字段
	 * 长度为8
	 * @param value 格式串
	 */
	public void setExt1(String value) {
		this.ext1 = value;
		// The raw value is stored and then replaced by its cap at 8 counted bytes, so null stays
		// null and "" stays "". "四个汉字多" (five characters, ten counted bytes) becomes its first
		// four characters.
		this.ext1 = getFirstString(this.ext1, 8);
	}

	/**
	 * 设置字符型辅助字段
	 * 长度为16
	 * @param value 格式串
	 */
	public void setExt10(String value) {
		this.ext10 = value;
		// Same two-step store-and-cap as setExt1, here at 16 counted bytes; each string ext setter
		// uses the length given in its field comment.
		this.ext10 = getFirstString(this.ext10, 16);
	}

	/**
	 * 设置字符型辅助字段
	 * 长度为64
	 * @param value 格式串
	 */
	public void setExt11(String value) {
		this.ext11 = value;
		this.ext11 = getFirstString(this.ext11, 64);
	}

	/**
	 * 设置字符型辅助字段
	 * 长度为128
	 * @param value 格式串
	 */
	public void setExt12(String value) {
		this.ext12 = value;
		this.ext12 = getFirstString(this.ext12, 128);
	}

	/**
	 * 设置字符型辅助字段
	 * 长度为32
	 * @param value 格式串
	 */
	public void setExt13(String value) {
		this.ext13 = value;
		this.ext13 = getFirstString(this.ext13, 32);
	}

	/**
	 * 设置字符型辅助字段
	 * 长度为64
	 * @param value 格式串
	 */
	public void setExt14(String value) {
		this.ext14 = value;
		this.ext14 = getFirstString(this.ext14, 64);
	}

	/**
	 * 设置字符型辅助字段
	 * 长度为256
	 * @param value 格式串
	 */
	public void setExt15(String value) {
		this.ext15 = value;
		this.ext15 = getFirstString(this.ext15, 256);
	}
	/**
	 * 设置字符型辅助字段
	 * 长度为256
	 * @param value 格式串
	 */
	public void setExt16(String value) {
		this.ext16 = value;
		this.ext16 = getFirstString(this.ext16, 256);
	}

	/**
	 * 设置字符型辅助字段
	 * 长度为256
	 * @param value 格式串
	 */
	public void setExt17(String value) {
		this.ext17 = value;
		this.ext17 = getFirstString(this.ext17, 256);
	}


	/**
	 * 设置字符型辅助字段
	 * 长度为256
	 * @param value 格式串
	 */
	public void setExt18(String value) {
		this.ext18 = value;
		this.ext18 = getFirstString(this.ext18, 256);
	}


	/**
	 * 设置字符型辅助字段
	 * 长度为256
	 * @param value 格式串
	 */
	public void setExt19(String value) {
		this.ext19 = value;
		this.ext19 = getFirstString(this.ext19, 256);
	}


	/**
	 * 设置字符型辅助字段
	 * 长度为8
	 * @param value 格式串
	 */
	public void setExt2(String value) {
		this.ext2 = value;
		this.ext2 = getFirstString(this.ext2, 8);
	}

	/**
	 * 设置字符型辅助字段
	 * 长度为4000
	 * @param value 格式串
	 */
	public void setExt20(String value) {
		this.ext20 = value;
		// The 4000-byte cap is applied on every path that sets this field: the Map constructor,
		// setDsValueByDsIndex slot 20 and setVO all go through this setter.
		this.ext20 = getFirstString(this.ext20, 4000);
	}

	/**
	 * 设置字符型辅助字段
	 * 长度为512
	 * @param value 格式串
	 */
	public void setExt21(String value) {
		this.ext21 = value;
		this.ext21 = getFirstString(this.ext21, 512);
	}

	/**
	 * 设置字符型辅助字段
	 * 长度为4000
	 * @param value 格式串
	 */
	public void setExt22(String value) {
		this.ext22 = value;
		this.ext22 = getFirstString(this.ext22, 4000);
	}

	/**
	 * 设置数值型辅助字段
	 * @param value 值
	 */
	public void setExt23(int value) {
		this.ext23 = value;
	}

	/**
	 * 设置数值型辅助字段
	 * @param value 值
	 */
	public void setExt24(int value) {
		this.ext24 = value;
	}

	/**
	 * 设置数值型辅助字段
	 * @param value 值
	 */
	public void setExt25(int value) {
		this.ext25 = value;
	}

	/**
	 * 设置数值型辅助字段
	 * @param value 值
	 */
	public void setExt26(int value) {
		this.ext26 = value;
	}

	/**
	 * 设置日期型辅助字段
	 * @param value 值
	 */
	public void setExt27(Date value) {
		this.ext27 = value;
	}

	/**
	 * 设置日期型辅助字段
	 * @param value 值
	 */
	public void setExt28(Date value) {
		this.ext28 = value;
	}

	/**
	 * 设置日期型辅助字段
	 * @param value 值
	 */
	public void setExt29(Date value) {
		this.ext29 = value;
	}

	/**
	 * 设置字符型辅助字段
	 * 长度为32
	 * @param value 格式串
	 */
	public void setExt3(String value) {
		this.ext3 = value;
		this.ext3 = getFirstString(this.ext3, 32);
	}

	/**
	 * 设置日期型辅助字段
	 * @param value 值
	 */
	public void setExt30(Date value) {
		this.ext30 = value;
	}

	/**
	 * 设置字符型辅助字段
	 * 长度为8
	 * @param value 格式串
	 */
	public void setExt4(String value) {
		this.ext4 = value;
		this.ext4 = getFirstString(this.ext4, 8);
	}

	/**
	 * 设置字符型辅助字段
	 * 长度为32
	 * @param value 格式串
	 */
	public void setExt5(String value) {
		this.ext5 = value;
		this.ext5 = getFirstString(this.ext5, 32);
	}

	/**
	 * 设置字符型辅助字段
	 * 长度为16
	 * @param value 格式串
	 */
	public void setExt6(String value) {
		this.ext6 = value;
		this.ext6 = getFirstString(this.ext6, 16);
	}

	/**
	 * 设置字符型辅助字段
	 * 长度为32
	 * @param value 格式串
	 */
	public void setExt7(String value) {
		this.ext7 = value;
		this.ext7 = getFirstString(this.ext7, 32);
	}

	/**
	 * 设置字符型辅助字段
	 * 格式串
	 * 长度为16
	 * @param value 格式串
	 */
	public void setExt8(String value) {
		this.ext8 = value;
		this.ext8 = getFirstString(this.ext8, 16);
	}

	/**
	 * 设置字符型辅助字段
	 * 长度为16
	 * @param value 格式串
	 */
	public void setExt9(String value) {
		this.ext9 = value;
		this.ext9 = getFirstString(this.ext9, 16);
	}
	/**
	 * 档案夹的名字
	 */
	public String getFolderName() {
		return folderName;
	}


	/**
	 * 公文名称
	 */
	public String getFormsetName() {
		return formsetName;
	}


	/**
	 * 锁定该公文的用户名称
	 */
	public String getLocker() {
		return locker;
	}


	/**
	 * 锁定活动名称
	 */
	public String getLockingActivity() {
		return lockingActivity;
	}

	/**
	 * 锁定时间
	 */
	public Date getLockTime() {
		return lockTime;
	}


	/**
	 *公文状态
	 */
	public short getStatus() {
		return status;
	}


	/**
	 * 设置档案夹名称
	 */
	public void setFolderName(String value) {
		this.folderName = value;
	}


	/**
	 * 设置公文名称
	 */
	public void setFormsetName(String value) {
		this.formsetName = value;
		// formsetName is capped at 256 counted bytes, unlike name, creator and folderName, which
		// are stored exactly as given.
		this.formsetName = getFirstString(this.formsetName,256);
	}


	/**
	 * 设置锁定该公文的用户名称
	 */
	public void setLocker(String value) {
		this.locker = value;
	}


	/**
	 * 设置锁定活动名称
	 */
	public void setLockingActivity(String value) {
		this.lockingActivity = value;
	}


	/**
	 * 设置锁定时间
	 */
	public void setLockTime(Date value) {
		this.lockTime = value;
	}


	/**
	 * 设置公文状态
	 */
	public void setStatus(short value) {
		// No range check is made; a value outside 0..5 is stored as is, and getInstStatusDesc
		// returns "" for it.
		this.status = value;
	}


	/**
	 * 取得该表单实例的所有数据实例表单
	 * @return 数据实例表单
	 */
	public ArrayList getDataInsts() {
		return dataInsts;
	}


	/**
	 * 设置表单实例所包含的数据实例表单
	 * @param value 数据实例表单
	 */
	public void setDataInsts(ArrayList value) {
		// Stores the caller's list itself. A null list is accepted, and the helpers that read
		// dataInsts treat null as empty.
		this.dataInsts = value;
	}


	/**
	 *取得公文对应的表单实例号
	 */
	public int getFormsetId() {
		return formsetId;
	}


	/**
	 * 设置公文实例号
	 */
	public void setFormsetId(int value) {
		this.formsetId = value;

	}


	/**
	 * 根据表单实例的index设置数据实例的值
	 * @param iIndex 索引号
	 * @param strValue 值
	 */
	public void setDsValueByDsIndex(int iIndex,String strValue){
		// A new formatter per call keeps SimpleDateFormat, which is not thread-safe, unshared. It
		// uses the same minute pattern that getDsValueByDsIndex and toXML write, so text read from
		// slots 27–30 parses back to the same minute; seconds are not kept.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		switch(iIndex)
		{
		// Slot 0 writes name directly instead of calling a setter, so the title is not truncated,
		// unlike slots 1–22.
		case 0:
			this.name = strValue;
			break;
		case 1:
			this.setExt1(strValue);
			break;
		case 2:
			this.setExt2(strValue);
			break;
		case 3:
			this.setExt3(strValue);
			break;
		case 4:
			this.setExt4(strValue);
			break;
		case 5:
			this.setExt5(strValue);
			break;
		case 6:
			this.setExt6(strValue);
			break;
		case 7:
			this.setExt7(strValue);
			break;
		case 8:
			this.setExt8(strValue);
			break;
		case 9:
			this.setExt9(strValue);
			break;
		case 10:
			this.setExt10(strValue);
			break;
		case 11:
			this.setExt11(strValue);
			break;
		case 12:
			this.setExt12(strValue);
			break;
		case 13:
			this.setExt13(strValue);
			break;
		case 14:
			this.setExt14(strValue);
			break;
		case 15:
			this.setExt15(strValue);
			break;
		case 16:
			this.setExt16(strValue);
			break;
		case 17:
			this.setExt17(strValue);
			break;
		case 18:
			this.setExt18(strValue);
			break;
		case 19:
			this.setExt19(strValue);
			break;
		case 20:
			this.setExt20(strValue);
			break;
		case 21:
			this.setExt21(strValue);
			break;
		case 22:
			this.setExt22(strValue);
			break;
		case 23:
			// Slots 23–25 parse with Integer.parseInt and swallow any failure, so "12a", "" or
			// null leaves the old value in place; an empty string does not reset the field to 0.
			try
			{
				this.setExt23(Integer.parseInt(strValue));
			}
			catch(Exception e)
			{

			}
			break;
		case 24:
			try
			{
				this.setExt24(Integer.parseInt(strValue));
			}
			catch(Exception e)
			{

			}
			break;
		case 25:
			try
			{
				this.setExt25(Integer.parseInt(strValue));
			}
			catch(Exception e)
			{

			}
			break;
		case 26:
			try
			{
				// parseInt(null) would throw NumberFormatException and be caught anyway, so the
				// null check gives the same outcome as slots 23–25.
				if( strValue != null)
					this.setExt26(Integer.parseInt(strValue));
			}
			catch(Exception e)
			{

			}
			break;
		case 27:
			try
			{
				// Null or empty text leaves the date unchanged. DateFormat.parse reads a matching
				// prefix and ignores trailing characters, so a seconds suffix is dropped rather
				// than rejected; text that does not match prints a stack trace and leaves the old
				// value.
				if( strValue != null && !"".equals(strValue))
					this.setExt27(df.parse(strValue));
			}
			catch(Exception ee)
			{
				ee.printStackTrace();
			}
			break;
		case 28:
			try
			{
				if( strValue != null && !"".equals(strValue))
					this.setExt28(df.parse(strValue));
			}
			catch(Exception ee)
			{
				ee.printStackTrace();
			}
			break;
		case 29:
			try
			{
				if( strValue != null && !"".equals(strValue))
					this.setExt29(df.parse(strValue));
			}
			catch(Exception ee)
			{
				ee.printStackTrace();
			}
			break;
		case 30:
			try
			{
				if( strValue != null && !"".equals(strValue))
					this.setExt30(df.parse(strValue));
			}
			catch(Exception ee)
			{
				ee.printStackTrace();
			}
			break;
		// Null or whitespace-only text skips slot 31 entirely, so both secretLevel and
		// secretLevelName keep their current values.
		case 31:
			//设置密级
			if(strValue == null || "".equals(strValue.trim()))
				break;
			UserExtConstants userExt = new UserExtConstants();
			try
			{
				// 数据来源中是否含有密级的中文名称
				if(userExt.loadMiJiId(strValue) != null)
				{
					this.setSecretLevel(Integer.parseInt(userExt.loadMiJiId(strValue)));
				}

				this.setSecretLevelName(strValue);

			}
			catch (Exception ie)
			{
				ie.printStackTrace();
				try
				{
					// 数据来源中是否含有密级的代码
					this.setSecretLevel(Integer.parseInt(strValue));
					this.setSecretLevelName(userExt.loadMiJi(strValue));
				}
				catch (Exception ee)
				{
					ee.printStackTrace();
				}
			}
			break;

		}
	}


	/**
	 * 根据表单实例的数据实例序号返回数据实例的值
	 * @param iIndex 序号
	 * @return 数据实例的值
	 */
	public String getDsValueByDsIndex(int iIndex)
	{
		// Starts null, so indices outside 0–31 return null, as do null string ext fields and unset
		// dates.
		String strRet = null;
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");

		switch(iIndex)
		{
			case 0:
				strRet = this.getName();
				break;
			case 1:
				strRet = this.getExt1();
				break;
			case 2:
				strRet = this.getExt2();
				break;
			case 3:
				strRet = this.getExt3();
				break;
			case 4:
				strRet = this.getExt4();
				break;
			case 5:
				strRet = this.getExt5();
				break;
			case 6:
				strRet = this.getExt6();
				break;
			case 7:
				strRet = this.getExt7();
				break;
			case 8:
				strRet = this.getExt8();
				break;
			case 9:
				strRet = this.getExt9();
				break;
			case 10:
				strRet = this.getExt10();
				break;
			case 11:
				strRet = this.getExt11();
				break;
			case 12:
				strRet = this.getExt12();
				break;
			case 13:
				strRet = this.getExt13();
				break;
			case 14:
				strRet = this.getExt14();
				break;
			case 15:
				strRet = this.getExt15();
				break;
			case 16:
				strRet = this.getExt16();
				break;
			case 17:
				strRet = this.getExt17();
				break;
			case 18:
				strRet = this.getExt18();
				break;
			case 19:
				strRet = this.getExt19();
				break;
			case 20:
				strRet = this.getExt20();
				break;
			case 21:
				strRet = this.getExt21();
				break;
			case 22:
				strRet = this.getExt22();
				break;
			case 23:
				// Zero is shown as "", so ext23 set to 0 and ext23 never set both read as empty,
				// while 42 reads as "42". Writing "" back through setDsValueByDsIndex does not
				// reset the value.
				strRet = this.getExt23()+"";
        if(this.getExt23() == 0)
          strRet = "";
        break;
			case 24:
				strRet = this.getExt24()+"";
                if(this.getExt24() == 0)
                	strRet = "";
                break;
			case 25:
				strRet = this.getExt25()+"";
                if(this.getExt25() == 0)
                strRet = "";
				break;
			case 26:
				strRet = this.getExt26()+"";
                if(this.getExt26() == 0)
                strRet = "";
				break;
			case 27:
				// Formatted only to the minute; a stored seconds value is dropped from the text.
				if(this.getExt27() != null )
					strRet = df.format(this.getExt27());
				break;
			case 28:
				if(this.getExt28() != null )
					strRet = df.format(this.getExt28());
				break;
			case 29:
				if(this.getExt29() != null )
					strRet = df.format(this.getExt29());
				break;
			case 30:
				if(this.getExt30() != null )
					strRet = df.format(this.getExt30());
				break;
			case 31:
				// Unlike the string ext slots, slot 31 never returns null: a null name becomes "".
				strRet = (null == this.getSecretLevelName()) ? "" : this.getSecretLevelName();
				break;
			default:
                break;
		}

		return strRet;
	}


	/**
	 * 返回表单的辅助实例根据数据实例的名称
	 * @param dsName 数据实例的名称
	 * @return 数据实例VO
	 */
	public FormDataInstVO getFormDataInstVOByDsName(String dsName){
		FormDataInstVO objVO = null;
		FormDataInstVO tmpVO = null;

		// The position in this array is the slot number passed to getDsValueByDsIndex, so "ext7"
		// reads slot 7 and "secret-level-name" reads slot 31. Matching is exact and
		// case-sensitive; "Ext7" falls through to the dataInsts search.
		String[] strDsNames = {"name","ext1","ext2","ext3","ext4","ext5","ext6","ext7","ext8","ext9",
				"ext10","ext11","ext12","ext13","ext14","ext15","ext16","ext17","ext18",
				"ext19","ext20","ext21","ext22","ext23","ext24","ext25","ext26",
				"ext27","ext28","ext29","ext30","secret-level-name"};


		for(int i = 0;i<strDsNames.length;i++){
			if(strDsNames[i].equals(dsName)){
				String strValue = this.getDsValueByDsIndex(i);
				// Builds a detached VO that is never added to dataInsts, so changing its value
				// does not reach the fields. Its id is -i, so "ext3" gets -3 and "name" gets 0;
				// its type is 2.
				objVO = new FormDataInstVO();
				objVO.setId(-i);//设置为负数
				objVO.setFormsetInstId(this.getId());
				objVO.setName(dsName);
				objVO.setType((short)2);
				objVO.setDesc(dsName);
				objVO.setValue(strValue);

				return objVO;
			}
		}

		// Fallback search returns the first data instance whose name equals dsName, skipping
		// entries with a null name, or null when nothing matches.
		int iCount = 0;
		if(this.getDataInsts() != null)
			iCount = this.getDataInsts().size();
		for(int i = 0;i< iCount; i++){
			tmpVO = (FormDataInstVO)this.getDataInsts().get(i);
			if(tmpVO.getName() != null && tmpVO.getName().equals(dsName)){
				objVO = tmpVO;
				break;
			}
		}

		return objVO;
	}



	/**
	 * 设置表单数据实例值
	 * @param dsName 数据实例名
	 * @param strValue 数据实例值
	 * @return 数据实例VO
	 */
	public FormDataInstVO setFormDataInstVOValueByDsName(String dsName,String strValue){
		// Passes no definition, so a newly added entry gets type 2.
		return this.setFormDataInstVOValueByDsName(dsName,strValue,null);
	}


	/**
	 * 设置表单数据实例值
	 * @param dsName 数据实例名
	 * @param strValue 数据实例值
	 * @param formDataVO 表单数据实例定义VO
	 * @return 数据实例VO
	 */
	public FormDataInstVO setFormDataInstVOValueByDsName(String dsName,String strValue,FormDataVO formDataVO){
		// Unlike getFormDataInstVOByDsName, this looks only in dataInsts, so "ext1" updates or
		// adds a data instance named ext1 rather than changing the ext1 field.
		FormDataInstVO objVO = null;
		FormDataInstVO tmpVO = null;
		int iCount = 0;
		if(dataInsts != null)
			iCount = dataInsts.size();
		int i=0;
		while(i < iCount ){
			tmpVO = (FormDataInstVO)dataInsts.get(i);
			// Only the first entry with the same name is updated and marked "update"; any later
			// duplicates keep their old values.
			if(tmpVO.getName() != null && tmpVO.getName().equals(dsName)){
				objVO = tmpVO;
				objVO.setValue(strValue);
				objVO.setOpType("update");
				// Puts the same object back at the same index, so the list content is unchanged
				// apart from the edits made to that object.
				dataInsts.set( i,objVO);
				break;
			}
			i ++;
		}

		// A new entry gets id 0 and op type "add", and copies the current id as its formset
		// instance id, so setId must come before this call for the link to be right.
		if(objVO == null){
			objVO = new FormDataInstVO();
			objVO.setName(dsName);
			objVO.setValue(strValue);
			objVO.setFormsetInstId(this.getId());

			objVO.setDesc(dsName);
			if(formDataVO == null)
			{
				objVO.setType((short)2);
			}
			else
			{
				objVO.setType(formDataVO.getType());
			}
			objVO.setId(0);
			objVO.setOpType("add");
			// Created lazily so the method still works after setDataInsts(null).
			if(dataInsts == null)
				dataInsts = new ArrayList();
			dataInsts.add(objVO);
		}
		return objVO;
	}
	/**
	 * 取得该表单实例的所有意见实例
	 */
	public ArrayList getOpinionInsts()
	{
		return opinionInsts;
	}

	/**
	* 	设置该表单实例的所有意见实例
	 */
	public void setOpinionInsts(ArrayList value)
	{
		this.opinionInsts = value;
	}

	/**
	 * 根据工作项id和意见类型获得该表单实例的意见实例
	 * @param workItemId 工作项id
	 * @param iType 意见类型
	 * @return opinionInst对象数组
	 */
	public ArrayList getOpinionInstsByWorkItemId(int workItemId,short iType)
	{
		// Never returns null: an empty list comes back when there are no opinions or none match
		// both the type and the work item.
		ArrayList arr = new ArrayList();
		if(this.opinionInsts != null)
		{
			int iCount = opinionInsts.size();
			OpinionInstVO vo =null;
			for(int i = 0;i < iCount ; i++)
			{
				vo = (OpinionInstVO)this.opinionInsts.get(i);
				if(vo.getOpinionType() == iType && vo.getWorkitemId() == workItemId)
					arr.add(vo);
			}
		}
		return arr;
	}


	/**
	 * 根据绑定的数据实例名获得意见数组
	 * @param dsName 数据实例名称
	 * @return ArrayList 意见对象数组
	 */
	public ArrayList getOpinionInstsByBindingDataName(String dsName)
	{
		// Returns null when opinionInsts is null but an empty list when opinions exist and none
		// match. dsName must be non-null once at least one opinion is present, because equals is
		// called on it.
		ArrayList arr = null;
		if(this.opinionInsts != null)
		{
			arr = new ArrayList();
			int iCount = opinionInsts.size();
			OpinionInstVO vo =null;
			for(int i = 0;i < iCount ; i++)
			{
				vo = (OpinionInstVO)this.opinionInsts.get(i);
				// Calling equals on dsName means opinions with a null binding name never match and
				// cause no error.
				if(dsName.equals(vo.getBindingDataName()))
					arr.add(vo);
			}
		}
		return arr;
	}


	/**
	 * 通过formobjectid来取的对应的表单中的意见域的意见。
	 * @param formObjectId 意见域的对象id
	 * @return ArrayList 意见
	 */
	public ArrayList getOpinionInstsByFormObjectId(int formObjectId)
	{
		// Same null-versus-empty result as the binding-name filter, matching on the form object id
		// instead.
		ArrayList arr = null;
		if(this.opinionInsts != null)
		{
			arr = new ArrayList();
			int iCount = opinionInsts.size();
			OpinionInstVO vo =null;
			for(int i = 0;i < iCount ; i++)
			{
				vo = (OpinionInstVO)this.opinionInsts.get(i);
				if(formObjectId == vo.getFormObjectId())
					arr.add(vo);
			}
		}
		return arr;
	}
	/**
	 * 按名字取得对应的用户意见组
	 * @param dsName 表单的《bind》名字
	 * @return ArrayList 用户意见组
	 */
	public ArrayList getOpinionInstsByDsName(String dsName)
	{
		// Same filter as getOpinionInstsByBindingDataName, but a null dsName returns null instead
		// of being dereferenced.
		ArrayList arr = null;
		if((this.opinionInsts != null) && (dsName != null))
		{
			arr = new ArrayList();
			int iCount = opinionInsts.size();
			OpinionInstVO vo =null;
			for(int i = 0;i < iCount ; i++)
			{
				vo = (OpinionInstVO)this.opinionInsts.get(i);
				if(dsName.equals(vo.getBindingDataName()))
					arr.add(vo);
			}
		}
		return arr;
	}


	/**
	 * 生成一个形如 tmpArr[1] = new OpinionInstVO();\n tmpArr[..]
	 *  的串
	 * @param dsName 数据实例名称
	 * @return StringBuffer 生成一个形如 tmpArr[1] = new OpinionInstVO();\n tmpArr[..] 的串
	 */
	public StringBuffer getCreateJSOpinionInstVOArrayByDsName(String dsName)
	{

		// A null list from the filter still produces script text, because getOpinionInstsToJSArray
		// counts null as zero entries.
		ArrayList arr = getOpinionInstsByDsName(dsName);
		StringBuffer strBuf = getOpinionInstsToJSArray(dsName,arr);
		return strBuf;
	}



	/**
	 * 根据数据实例名称和活动的id取得对应的意见
	 * @param dsName 数据实例名称
	 * @param workItemId 活动id
	 * @return OpinionInstVO 对应的意见
	 */
	public OpinionInstVO getOpinionInstByDsNameAndWorkItemId(String dsName,int workItemId)
	{
		OpinionInstVO vo = null;
		if (opinionInsts != null && dsName != null)
		{
			int iCount = opinionInsts.size();
			OpinionInstVO tmpVO = null;
			for (int i = 0; i < iCount; i++)
			{
				tmpVO = (OpinionInstVO) opinionInsts.get(i);
				// Returns the first opinion that matches both the binding name and the work item;
				// later matches are ignored, and null comes back when nothing matches or either
				// input is absent.
				if (dsName.equals(tmpVO.getBindingDataName()) && tmpVO.getWorkitemId() == workItemId)
				{
					vo = tmpVO;
					break;

				}
			}
		}
		return vo;
	}
	/**
	 * 生成以数据实例名命名的元素，其下包含绑定到该数据实例的所有意见的xml
	 @param dsName 数据实例名
	 @param doc  用于生成元素
	 @return 意见数据实例的xml元素，数据实例名为空时返回null
	 */
	public Element getOpinionInstsElementByDsName(String dsName,Document doc)
	{
	 	// Null or empty names return null, which toXML checks before appending. A name that is not
	 	// a valid XML element name, such as one with a space, makes createElement throw
	 	// DOMException.
	 	if((dsName == null) || (dsName.length() < 1))
	 		return null;


	 	Element retEl = doc.createElement(dsName);
	 	// When no opinions are bound to the name, the element is still returned but has no
	 	// children.
	 	ArrayList arr = getOpinionInstsByBindingDataName(dsName);
		int iCount = 0;
		if(arr != null )
			iCount = arr.size();

		OpinionInstVO opInstVO = null;

		for(int i = 0; i < iCount ; i++)
		{
			opInstVO = (OpinionInstVO)arr.get(i);
			retEl.appendChild(opInstVO.toXML(doc));
		}
	 	return retEl;
	}


	/**
	 * 取得某个名字的意见的对应的XML字串
	 * @param dsName 数据实例名称
	 * @return String  该意见的对应的XML字串
	 */
	public String getOpinionInstsXMLStringByDsName(String dsName)
	{
		String strRet = "";
		// A null dsName gives a null list, which getOpinionInstsXMLString turns into "".
		ArrayList arr = getOpinionInstsByDsName(dsName);
		strRet = getOpinionInstsXMLString(arr);

		return strRet;
	}

	/**
	 * 取得意见中签名类型意见的XML串
	 * @param arr 意见数组
	 * @return 拼接后的签名XML串
	 */
	public static String getOpinionInstsXMLString(ArrayList arr)
	{
		String strRet = "";
		int iCount = 0;
		if(arr != null)
			iCount = arr.size();
		StringBuffer strBuf = new StringBuffer("");
		for(int i = 0; i < iCount ; i++)
		{
			OpinionInstVO vo = (OpinionInstVO)arr.get(i);
	    	// Only type 4 opinions add their signature XML. strRet is refreshed on each pass, so
	    	// the result holds the whole buffer, and a null or empty list returns "".
	    	if(vo.getOpinionType() == 4){
	    		strBuf.append(vo.getSignXMLString());
	    	}

	    	strRet = strBuf.toString();

		}
		return strRet;
	}

	/**
	 * 生成一个形如 tmpArr[1] = new OpinionInstVO();\n tmpArr[..]
	 *  的串
	 * @param dsName 数据实例名称
	 * @param arr 意见数组
	 * @return StringBuffer 生成一个形如 tmpArr[1] = new OpinionInstVO();\n tmpArr[..] 的串
	 */
	public static StringBuffer getOpinionInstsToJSArray(String dsName,ArrayList arr)
	{
		int iCount = 0;
		if(arr != null)
			iCount = arr.size();

		StringBuffer strBuf = new StringBuffer("");
		// Starts each block by redefining tmpArr, so blocks for several names can be concatenated;
		// each block ends by storing its array under dsValues for that name.
		strBuf.append(" tmpArr = new Array();\n ");
		String strTmp = "";

		for(int i = 0; i < iCount ; i++)
		{
			OpinionInstVO vo = (OpinionInstVO)arr.get(i);
			// Only types 5 and 9 are written, and each takes its index from its position in the
			// full list. For types [4, 5, 9], tmpArr[1] and tmpArr[2] are assigned and tmpArr[0]
			// stays undefined.
			if(vo.getOpinionType() == 5 || vo.getOpinionType() == 9)
			{
				strTmp = "tmpArr["+ i +"] = new " +vo.getOpinionInstJSObject();
				strTmp += ";\n";
				strBuf.append(strTmp);
			}
		}
		// The name is placed between double quotes as the dsValues key exactly as passed.
		strBuf.append(" dsValues[\""+dsName+"\"] = tmpArr;\n");

		return strBuf;
	}


   /**
    * 取得公文的正文格式
    * @return String 公文的正文格式
    */
   public String getTextMode() {

   return textMode;
   }

   /**
    * 设置公文的正文格式
    */
  public void setTextMode(String value) {

   // Stored without truncation and may be null; toXML then writes the text "null".
   this.textMode = value;
  }


/**
 * 取得创建人Id,仅用来标识，没有其它用处
 * @return 创建人Id
 */
public int getCreatorId() {

    return creatorId;
}

/**
 * 设置创建人Id
 * 创建人Id仅仅用来标识
 */
public void setCreatorId(int value) {

    this.creatorId = value;
}

/**
 * 获得存稿人Id
 * @return  存稿人Id
 */
public int getEditorId() {

    return editorId;
}

/**
 * 设置存稿人Id
 */
public void setEditorId(int value) {
    this.editorId = value;
}

/**
 * 取得档案夹的Id
 * @return 档案夹的Id
 */
public int getFolderId() {

    return folderId;
 }

/**
 * 设置档案夹id
 */
public void setFolderId(int value) {
    this.folderId = value;
}


/**
 * 是否已归档
 * @return 是否已归档
 */
public short getToPigeonhole() {

    return toPigeonhole;
}

/**
 * 是否可以在档库中查看
 * @return 是否可以在档库中查看
 */
public short getToRepository() {

    return toRepository;
}

/**
 * 设置公文是否已归档
 */
public void setToPigeonhole(short value) {

    this.toPigeonhole = value;
}

/**
 * 设置公文是否可以在档库中查看到
 */
public void setToRepository(short value) {

    this.toRepository = value;
}

/**
 * 锁定该公文的用户Id
 * @return 锁定该公文的用户Id
 */
public int getLockerId() {

    return lockerId;
}

/**
 * 设置锁定该公文的用户Id
 */
public void setLockerId(int value) {

    this.lockerId = value;
}

	/**
	 *获取所有时限信息
	 * @return 总的时限对象信息
	 */
	public TimeLimitVO getAllTLVO()
	{
		return allTLVO;
	}

	/**
	 *设置所有时限信息
	 */
	public void setAllTLVO(TimeLimitVO value)
	{
		this.allTLVO = value;
	}


	/**
	 *生成对象的xml表达
	 * docInst
	 *     |-- formsetInst
	 */
	@Override
	public String toString()
	{
		String strRet = "";
		try
		{
			// Each call builds a new DOM document, so repeated calls share no parser state.
			DocumentBuilderFactory docBuilderF = DocumentBuilderFactory.newInstance();
			DocumentBuilder docBuilder = docBuilderF.newDocumentBuilder();
			Document docRet =  docBuilder.newDocument();

			docRet.appendChild(docRet.createProcessingInstruction("xml", "version='1.0' encoding='GBK'"));
			// 生成元素树结构
			Element formEl = toXML(docRet);
			docRet.appendChild(formEl);
			// 输出
			OutputFormat format = new OutputFormat(docRet);
			StringWriter stringOut = new StringWriter();
			XMLSerializer serial = new XMLSerializer(stringOut, format);
			serial.asDOMSerializer();
			// Only the docInst element is serialized. Any exception, whether in parser setup or in
			// serialization, prints a stack trace and yields "".
			serial.serialize(formEl);
			strRet = stringOut.toString();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			strRet = "";
		}
		return strRet;
	}


	/**
	 * 生成xml树
	 * @param doc xml doc
	 * @return xml root element
	 */
  public Element toXML(Document doc)
  {
    Element eRet = null;
    // Same minute pattern as the index accessors, so createTime here matches slot-27 style text.
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");


    // Layout: docInst holds formsetInst with one child per scalar field, then an optional
    // dataInsts under formsetInst, and an optional opinionInsts directly under docInst, next to
    // formsetInst.
    eRet = doc.createElement("docInst");
    Element eFormInst = doc.createElement("formsetInst");
    eRet.appendChild(eFormInst);

    Element eTmp= doc.createElement("id");
    eTmp.appendChild(doc.createTextNode(this.getId()+""));
    eFormInst.appendChild(eTmp);

    eTmp= doc.createElement("procInfoId");
    // Appending "" turns a null Integer or String into the text "null"; among these children only
    // createTime writes "" for null.
    eTmp.appendChild(doc.createTextNode(this.getProcInfoId()+""));
    eFormInst.appendChild(eTmp);

    eTmp= doc.createElement("formId");
    eTmp.appendChild(doc.createTextNode(this.getFormId()+""));
    eFormInst.appendChild(eTmp);

    eTmp= doc.createElement("formsetId");
    eTmp.appendChild(doc.createTextNode(this.getFormsetId()+""));
    eFormInst.appendChild(eTmp);

    eTmp= doc.createElement("name");
    eTmp.appendChild(doc.createTextNode(this.getName()+""));
    eFormInst.appendChild(eTmp);

    eTmp= doc.createElement("creatorId");
    eTmp.appendChild(doc.createTextNode(this.getCreatorId()+""));
    eFormInst.appendChild(eTmp);

    eTmp= doc.createElement("creator");
    eTmp.appendChild(doc.createTextNode(this.getCreator()+""));
    eFormInst.appendChild(eTmp);

    eTmp= doc.createElement("createTime");
    if(this.getCreateTime()!=null)
    {
      eTmp.appendChild(doc.createTextNode(df.format(this.getCreateTime())));
    }
    else
    {
      eTmp.appendChild(doc.createTextNode(""));
    }
    eFormInst.appendChild(eTmp);

    eTmp= doc.createElement("editorId");
    eTmp.appendChild(doc.createTextNode(this.getEditorId()+""));
    eFormInst.appendChild(eTmp);

    eTmp= doc.createElement("status");
    eTmp.appendChild(doc.createTextNode(this.getStatus()+""));
    eFormInst.appendChild(eTmp);

    eTmp= doc.createElement("toPigeonhole");
    eTmp.appendChild(doc.createTextNode(this.getToPigeonhole()+""));
    eFormInst.appendChild(eTmp);

    eTmp= doc.createElement("toRepository");
    eTmp.appendChild(doc.createTextNode(this.getToRepository()+""));
    eFormInst.appendChild(eTmp);

    eTmp= doc.createElement("formsetName");
    eTmp.appendChild(doc.createTextNode(this.getFormsetName()+""));
    eFormInst.appendChild(eTmp);

    eTmp= doc.createElement("folderName");
    eTmp.appendChild(doc.createTextNode(this.getFolderName()+""));
    eFormInst.appendChild(eTmp);

    eTmp= doc.createElement("folderId");
    eTmp.appendChild(doc.createTextNode(this.getFolderId()+""));
    eFormInst.appendChild(eTmp);

    eTmp= doc.createElement("textMode");
    eTmp.appendChild(doc.createTextNode(this.getTextMode()+""));
    eFormInst.appendChild(eTmp);

    eTmp= doc.createElement("secretLevel");
    eTmp.appendChild(doc.createTextNode(this.getSecretLevel()+""));
    eFormInst.appendChild(eTmp);

    eTmp= doc.createElement("secretLevelName");
    eTmp.appendChild(doc.createTextNode(this.getSecretLevelName()+""));
    eFormInst.appendChild(eTmp);

    eTmp= doc.createElement("signature");
    eTmp.appendChild(doc.createTextNode(this.getSignature()+""));
    eFormInst.appendChild(eTmp);


    // 数据实例
    Element dataInsts = null;
    int iCount = 0;
    ArrayList dataList = this.getDataInsts();
    if(dataList != null)
    	iCount = dataList.size();
    // The dataInsts element is created only when there is at least one entry, and the loop below
    // runs only in that case, so it never appends to a null element.
    if(iCount>0){
    	dataInsts = doc.createElement("dataInsts");
    	eFormInst.appendChild(dataInsts);
    }
    FormDataInstVO dataInstVO = null;
    for(int i = 0;i < iCount ; i++){
    	dataInstVO = (FormDataInstVO)dataList.get(i);
    	dataInsts.appendChild(dataInstVO.toXML(doc));

    }
    // 类型5的数据实例为意见域
    ArrayList dataVOList = this.getDataInstVOByDataType((short)5);
	FormDataInstVO dataVO = null;
	Element opInstSEl = null;
	Element dataOpinionEl = null;
	iCount = dataVOList.size();
	if(iCount != 0)
	{
		opInstSEl = doc.createElement("opinionInsts");
		eRet.appendChild(opInstSEl);
	}
	for(int i=0;i < iCount; i++)
	{
		dataVO = (FormDataInstVO)dataVOList.get(i);

		//处理意见域实例
		dataOpinionEl = this.getOpinionInstsElementByDsName(dataVO.getName(),doc);
		// Skips type-5 instances with a null or empty name, for which
		// getOpinionInstsElementByDsName returns null.
		if(dataOpinionEl != null)
			opInstSEl.appendChild(dataOpinionEl);
	}

    return eRet;
  }


	/**
	 * 通过type来取得对应的数据实例
	 * @param iDataType 数据实例类型，小于1时取得所有数据实例
	 * @return dataList
	 */
	public ArrayList getDataInstVOByDataType(short iDataType)
	{
		// Always a new list, never null, so callers may add to or remove from it without changing
		// dataInsts; the entries themselves are shared.
		ArrayList arr = new ArrayList();
		// With entry types [2, 5, 5], type 5 returns two entries and any type below 1, such as 0,
		// returns all three.
		if(iDataType >=1 )
		{  //取得指定类型的数据实例
			int iCount = 0;
			if(dataInsts != null)
				iCount = dataInsts.size();
			FormDataInstVO dataVO = null;
			for(int i = 0; i < iCount ; i ++)
			{
				dataVO = (FormDataInstVO) dataInsts.get(i);
				if(dataVO.getType()  == iDataType)
					arr.add(dataVO);
			}
		}
		else//取得所有的数据实例
		{
			if(dataInsts != null)
				arr.addAll(dataInsts);
		}
		return arr;
	}


	/**
	 * 得到对应的表单
	 * @return 表单
	 */
	public FormVO getFormVO()
	{
		return formVO;
	}

	/**
	 *设置对应的表单
	 */
	public void setFormVO(FormVO value)
	{
		this.formVO = value;
	}
	/**
	 * @return 返回 guid。
	 */
	public String getGuid() {
		return guid;
	}
	/**
	 * @param guid 要设置的 guid。
	 */
	public void setGuid(String guid) {
		this.guid = guid;
	}
	/**
	 * 返回 creatorDeptId。
	 * @return creatorDeptId。
	 */
	public int getCreatorDeptId() {
		return creatorDeptId;
	}
	/**
	 * 设置 creatorDeptId。
	 * @param creatorDeptId creatorDeptId。
	 */
	public void setCreatorDeptId(int creatorDeptId) {
		this.creatorDeptId = creatorDeptId;
	}
	/**
	 * 返回 creatorDept。
	 * @return creatorDept。
	 */
	public String getCreatorDept() {
		return creatorDept;
	}
	/**
	 * 设置 creatorDept。
	 * @param creatorDept creatorDept。
	 */
	public void setCreatorDept(String creatorDept) {
		this.creatorDept = creatorDept;
	}
	/**
	 * @return 公文系统类型
	 */
	public short getSysType()
	{
		return sysType;
	}
	/**
	 * @param sysType 公文系统类型
	 */
	public void setSysType(short sysType)
	{
		this.sysType = sysType;
	}

	public String getFormsetGuid() {
		return formsetGuid;
	}

	public void setFormsetGuid(String formsetGuid) {
		this.formsetGuid = formsetGuid;
	}

	/**
	 * Copies values field by field from vo, which must not be null. String ext values pass through
	 * the capping setters again, and guid, folderName, formVO, allTLVO and opinionInsts are not
	 * copied, so they keep this object's current values.
	 */
	public void setVO(FormSetInstVO vo){
		this.setCreateTime(vo.getCreateTime());
		this.setCreator(vo.getCreator());
		this.setCreatorDept(vo.getCreatorDept());
		this.setName(vo.getName());
		this.setId(vo.getId());
		this.setCreatorDeptId(vo.getCreatorDeptId());
		// Copies the list reference, not its entries, so adding a data instance through either
		// object shows up in both.
		this.setDataInsts(vo.getDataInsts());
		this.setEditorId(vo.getEditorId());
		this.setCreatorId(vo.getCreatorId());
		this.setFolderId(vo.getFolderId());
		this.setFormsetId(vo.getFormsetId());
		this.setFormsetName(vo.getFormsetName());
		this.setFormsetGuid(vo.getFormsetGuid());
		this.setLockerId(vo.getLockerId());
		this.setLocker(vo.getLocker());
		this.setLockTime(vo.getLockTime());
		this.setLockingActivity(vo.getLockingActivity());
		this.setProcInfoId(vo.getProcInfoId());
		this.setStatus(vo.getStatus());
		this.setSysType(vo.getSysType());
		this.setTextMode(vo.getTextMode());
		this.setToPigeonhole(vo.getToPigeonhole());
		this.setToRepository(vo.getToRepository());
		this.setFormId(vo.getFormId());
		this.setExt1(vo.getExt1());
		this.setExt2(vo.getExt2());
		this.setExt3(vo.getExt3());
		this.setExt4(vo.getExt4());
		this.setExt5(vo.getExt5());
		this.setExt6(vo.getExt6());
		this.setExt7(vo.getExt7());
		this.setExt8(vo.getExt8());
		this.setExt9(vo.getExt9());
		this.setExt10(vo.getExt10());
		this.setExt11(vo.getExt11());
		this.setExt12(vo.getExt12());
		this.setExt13(vo.getExt13());
		this.setExt14(vo.getExt14());
		this.setExt15(vo.getExt15());
		this.setExt16(vo.getExt16());
		this.setExt17(vo.getExt17());
		this.setExt18(vo.getExt18());
		this.setExt19(vo.getExt19());
		this.setExt20(vo.getExt20());
		this.setExt21(vo.getExt21());
		this.setExt22(vo.getExt22());
		this.setExt23(vo.getExt23());
		this.setExt24(vo.getExt24());
		this.setExt25(vo.getExt25());
		this.setExt26(vo.getExt26());
		this.setExt27(vo.getExt27());
		this.setExt28(vo.getExt28());
		this.setExt29(vo.getExt29());
		this.setExt30(vo.getExt30());
		this.setCreatorUnit(vo.getCreatorUnit());
		this.setCreatorUnitId(vo.getCreatorUnitId());
		this.setSecretLevel(vo.getSecretLevel());
		this.setSecretLevelName(vo.getSecretLevelName());
		this.setSignature(vo.getSignature());
	}
	public String getCreatorUnit() {
		return creatorUnit;
	}
	public int getCreatorUnitId() {
		return creatorUnitId;
	}
	public void setCreatorUnit(String creatorUnit) {
		this.creatorUnit = creatorUnit;
	}
	public void setCreatorUnitId(int creatorUnitId) {
		this.creatorUnitId = creatorUnitId;
	}

	/**
	 * 获得密级
	 * @return 密级ID
	 */
	public int getSecretLevel() {
		return secretLevel;
	}

	/**
	 * 设置密级
	 * @param secretLevel 密级ID
	 */
	public void setSecretLevel(int secretLevel) {
		this.secretLevel = secretLevel;
	}

	/**
	 * 获得签名
	 * @return 签名
	 */
	public String getSignature() {
		return signature;
	}

	/**
	 * 设置签名
	 * @param signature 签名
	 */
	public void setSignature(String signature) {
		this.signature = signature;
	}


	/**
	 * 获得密级名称
	 * @return 密级名称
	 */
	public String getSecretLevelName() {
		return secretLevelName;
	}

	/**
	 *设置密级名称
	 */
	public void setSecretLevelName(String secretLevelName)
	{
		this.secretLevelName = secretLevelName;
	}



}
