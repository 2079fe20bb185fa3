package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.common.UserInfo;
import com.mimelor.common.util.Page;
import com.mimelor.common.util.PreparedSql;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.DelegateNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFlowException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.DestinationDataInvalidException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormNotBoundToProcException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormsetNotUniqueException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstCannotBeRemovedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstDataInvalidException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNameDuplicatedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveIsActiveException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveLockedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotLockedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoProcessRightException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.SpecialRouteNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.TimeLimitNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException;
import com.mimelor.platform.missive.transform.strategy.TransformContext;
import com.mimelor.platform.missive.transform.strategy.TransformStrategy;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.CompactFormVO;
import com.mimelor.platform.missive.vo.DataHistoryVO;
import com.mimelor.platform.missive.vo.DataTranMainVO;
import com.mimelor.platform.missive.vo.DataTranWorkItemRelaVO;
import com.mimelor.platform.missive.vo.DelegateVO;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.FileVO;
import com.mimelor.platform.missive.vo.FlowInstVO;
import com.mimelor.platform.missive.vo.FormAttachmentOfFormInstVO;
import com.mimelor.platform.missive.vo.FormDocumentVO;
import com.mimelor.platform.missive.vo.FormDraftOfFormInstVO;
import com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.LockOfFormSetInstVO;
import com.mimelor.platform.missive.vo.OpinionInstVO;
import com.mimelor.platform.missive.vo.SendResultVO;
import com.mimelor.platform.missive.vo.SpecialRouteVO;
import com.mimelor.platform.missive.vo.TimeLimitVO;
import com.mimelor.platform.missive.vo.WorkItemVO;
import com.mimelor.platform.missive.vo.WorkLogVO;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

/**
 *
 * <p>Title: 公文流程会话总线</p>
 *
 * <p>
 * Description:
 * 提供公文的发起和流转过程中所需的各种操作，
 * 包括：公文实例的获取、保存与删除；公文实例锁的设置与撤销；流向的设置与处理；
 * 委托关系的设置与保存；时限的设置与保存等
 * </p>
 */
public interface MissiveProcessor
    extends EJBObject {
  /**
   * queryMissive
   *
   * @param conditions HashMap
   * @return Page
   * @throws RemoteException
   */
  public Page queryMissive(HashMap conditions) throws RemoteException;

  /**
   * queryAssignment
   *
   * @param conditions HashMap
   * @return Page
   * @throws RemoteException
   */
  public Page queryAssignment(HashMap conditions) throws RemoteException;

  /**
   * 获取一个公文实例完整信息
   * @param instId 公文实例ID
   * @return 公文实例信息
   * @exception MissiveNotExistedException
   * @exception RemoteException
   */
  public FormSetInstVO getInst(int instId) throws MissiveNotExistedException,
                                           RemoteException;

  /**
   * 保存公文实例信息
   * @param inst 公文实例信息
   * @return 公文实例ID
   * @exception InstNameDuplicatedException
   * @exception InstDataInvalidException
   * @exception MissiveNotExistedException
   * @exception MissiveLockedException
   * @exception RemoteException
   */
  public int saveInst(FormSetInstVO inst) throws InstNameDuplicatedException,
      InstDataInvalidException, MissiveNotExistedException,
      MissiveLockedException, RemoteException;

  /**
   * 删除公文实例
   * @param instId 公文实例ID
   * @exception MissiveNotExistedException
   * @exception RemoteException
   */
  public void removeInst(int instId) throws MissiveNotExistedException,
                                            RemoteException;

  /**
   *  获取公文实例锁
   * @param instId 公文实例ID
   * @return 公文实例锁
   * @exception MissiveNotExistedException
   * @exception RemoteException
   */
  public LockOfFormSetInstVO getInstLock(int instId) throws
      MissiveNotExistedException, RemoteException;

  /**
   * 设置公文实例锁
   * @param lock  公文实例锁
   * @exception MissiveNotExistedException
   * @exception MissiveLockedException
   * @exception RemoteException
   */
  public void setLockToInst(LockOfFormSetInstVO lock) throws
      MissiveNotExistedException, MissiveLockedException, RemoteException;

  /**
   * 删除公文实例锁
   * @param instId 公文实例ID
   * @exception MissiveNotExistedException
   * @exception MissiveNotLockedException
   * @exception RemoteException
   */
  public void removeLockFromInst(int instId) throws
      MissiveNotExistedException, MissiveNotLockedException, RemoteException;

  /**
   * 提交信息处理结果
   * @param user 用户信息（包括用户ID与姓名）
   * @param workItemId 节点实例ID
   * @param routes 流向的集合
   * @param autoRoute 是否直接将需要执行的流向执行
   * @return 最终接收人的集合
   * @throws RemoteException
   */
  public SendResultVO completeWorkItem(final UserInfo user,
                                      final int workItemId,
                                      final ArrayList routes,
                                      final boolean autoRoute) throws
      RemoteException;

  /**
   * 收回发出的信息
   * @param workItemId 收回节点ID
   * @param forceRecall 是否强制收回
   * @return 收回结果
   * @exception RemoteException
   */
  public SendResultVO recallWorkItem(final int workItemId,
                                     final boolean forceRecall) throws
      RemoteException;

  /**
   * 设置待执行的特定流向
   * @param workItemId 节点实例ID
   * @param route 特定流向
   * @throws DestinationDataInvalidException
   * @throws RemoteException
   */
  public void setSpecialRouteToWorkItem(final int workItemId,
                                        final SpecialRouteVO route) throws
      DestinationDataInvalidException, RemoteException;

  /**
   * 删除待执行的特定流向
   * @param workItemId 节点实例ID
   * @param routeId 待执行流向的ID
   * @throws WorkItemNotExistedException
   * @throws SpecialRouteNotExistedException
   * @throws RemoteException
   */
  public void removeSpecialRouteFromWorkItem(final int workItemId,
                                             final int routeId) throws
      WorkItemNotExistedException, SpecialRouteNotExistedException,
      RemoteException;

  /**
   * 根据节点ID，获取此节点可能产生的后续节点
   * @param workItemId 真正接收信息的节点ID
   * @return ArrayList<NextRouteInfo>
   * @throws WorkItemNotExistedException
   * @throws RemoteException
   */
  public ArrayList getNextRoutes(final int workItemId) throws
      WorkItemNotExistedException,
      RemoteException;

  /**
   * 获取某用户授权的委托关系
   * @param instId 公文实例ID
   * @param userId 用户ID
   * @return ArrayList<DelegateVO>
   * @throws MissiveNotExistedException
   * @throws RemoteException
   */
  public ArrayList getDelegateFromInst(final int instId,
                                       final String userId) throws
      MissiveNotExistedException,
      RemoteException;

  /**
   * 根据ID获取委托关系
   * @param delegateId 委托关系ID
   * @return 委托关系
   * @exception DelegateNotExistedException
   * @exception RemoteException
   */
  public DelegateVO getDelegate(int delegateId) throws DelegateNotExistedException,
                                                     RemoteException;

  /**
   * 设置某用户委托关系
   * @param delegate 委托关系
   * @exception MissiveNotExistedException
   * @exception InstNotExistedException
   * @exception ActivityNotExistedException
   * @exception WorkItemNotExistedException
   * @exception DelegateNotExistedException
   * @exception RemoteException
   */
  public void setDelegate(DelegateVO delegate) throws MissiveNotExistedException,
      InstNotExistedException, ActivityNotExistedException,
      WorkItemNotExistedException, DelegateNotExistedException,
      RemoteException;

  /**
   * 删除某用户委托关系
   * @param delegateId 委托关系ID
   * @exception DelegateNotExistedException
   * @exception RemoteException
   */
  public void removeDelegate(int delegateId) throws
      DelegateNotExistedException,
      RemoteException;

  /**
   * 获取时限信息
   * @param timeLimitId 时限ID
   * @return TimeLimitVO 时限信息
   * @exception TimeLimitNotExistedException
   * @exception RemoteException
   */
  public TimeLimitVO getTimeLimit(int timeLimitId) throws
      TimeLimitNotExistedException, RemoteException;

  /**
   * 设置时限信息
   * @param timeLimit 时限信息
   * @exception FormNotExistedException
   * @exception InstNotExistedException
   * @exception ActivityNotExistedException
   * @exception WorkItemNotExistedException
   * @exception TimeLimitNotExistedException
   * @exception RemoteException
   */
  public void setTimeLimit(TimeLimitVO timeLimit) throws
      FormNotExistedException, InstNotExistedException,
      ActivityNotExistedException, WorkItemNotExistedException,
      TimeLimitNotExistedException, RemoteException;

  /**
   * 删除时限信息
   * @param timeLimitId 时限ID
   * @exception TimeLimitNotExistedException
   * @exception RemoteException
   */
  public void removeTimeLimit(int timeLimitId) throws
      TimeLimitNotExistedException, RemoteException;

  /**
   * 插入文档信息
   *
   * @param document FormDocumentVO
   * @throws InstNotExistedException
   * @throws RemoteException
   */
  public void setDocumentInInst(FormDocumentVO document) throws
      InstNotExistedException, RemoteException;

  /**
   * 获取文档信息
   *
   * @param instId int
   * @return FormDocumentVO
   * @throws FileOperationException
   * @throws InstNotExistedException
   * @throws RemoteException
   */
  public FormDocumentVO getDocumentFromInst(int instId) throws
      FileOperationException, InstNotExistedException, RemoteException;

  /**
   * 移除文档信息
   *
   * @param instId int
   * @throws FileOperationException
   * @throws InstNotExistedException
   * @throws RemoteException
   */

  public void removeDocumentInInst(int instId) throws FileOperationException,
      InstNotExistedException, RemoteException;

  /**
   * 插入草稿信息
   *
   * @param draft FormDraftOfFormInstVO
   * @throws InstNotExistedException
   * @throws RemoteException
   */
  public void setDraftInInst(FormDraftOfFormInstVO draft) throws
      InstNotExistedException, RemoteException;

  /**
   * 获取草稿信息
   *
   * @param instId int
   * @return FormDraftOfFormInstVO
   * @throws FileOperationException
   * @throws InstNotExistedException
   * @throws RemoteException
   */
  public FormDraftOfFormInstVO getDraftFromInst(int instId) throws
      FileOperationException, InstNotExistedException, RemoteException;

  /**
   * 移除草稿信息
   *
   * @param instId int
   * @throws FileOperationException
   * @throws InstNotExistedException
   * @throws RemoteException
   */
  public void removeDraftInInst(int instId) throws FileOperationException,
      InstNotExistedException, RemoteException;

  /**
   * 插入附件信息
   *
   * @param attachment FormAttachmentOfFormInstVO
   * @throws InstNotExistedException
   * @throws RemoteException
   */
  public void addAttachmentToInst(FormAttachmentOfFormInstVO attachment) throws
      InstNotExistedException, RemoteException;

  /**
   * 获取所有附件信息
   *
   * @param instId int
   * @return ArrayList
   * @throws InstNotExistedException
   * @throws RemoteException
   */
  public ArrayList getAttachmentFromInst(int instId) throws
      InstNotExistedException, RemoteException;

  /**
   * 删除附件信息
   *
   * @param instId int
   * @throws InstNotExistedException
   * @throws RemoteException
   */
  public void removeAttachmentFromInst(int instId) throws
      InstNotExistedException, RemoteException;

  /**
   * 设置公文实例状态
   * @param instId 公文实例ID
   * @param status 公文实例状态
   * @exception MissiveNotExistedException
   * @exception RemoteException
   */
  public void setInstStatus(int instId, short status) throws
      MissiveNotExistedException, RemoteException;

  /**
   * 根据节点ID，获取节点的单张表单信息
   * @param workItemId 节点ID
   * @return 表单信息
   * @throws WorkItemNotExistedException
   * @throws RemoteException
   */
  public CompactFormVO getCompactForm(int workItemId) throws
      WorkItemNotExistedException,
      RemoteException;

  /**
   * 组合多张表单的成一张表单供浏览或编辑
   * @param workItemIds 节点ID
   * @return 表单信息
   */
  public CompactFormVO getCompactForm(int[] workItemIds) throws 
      FormsetNotUniqueException,
      PublishVersionNotExistedInFormsetException, WorkItemNotExistedException,
      RemoteException;

  /**
   * 提交多个信息到下一步处理
   * @param user 用户信息（包括用户ID与姓名）
   * @param workItemIds 节点实例ID
   * @param otherWorkItemIds 其他节点实例ID
   * @param routes 流向的集合
   * @param opinion 签批意见
   * @return 最终接收人的集合
   * @exception FormsetNotUniqueException
   * @exception PublishVersionNotExistedInFormsetException
   * @exception RemoteException
   */
  public ArrayList completeWorkItem(final UserInfo user,
                                    final int[] workItemIds,
                                    final int[] otherWorkItemIds,
                                    final ArrayList routes,
                                    final OpinionInstVO opinion) throws
      FormsetNotUniqueException,
      PublishVersionNotExistedInFormsetException, RemoteException;

  /**
   * 新建公文
   * @param inst 公文实例信息
   * @return 新建节点信息
   * @exception PublishVersionNotExistedInFlowException
   * @exception PublishVersionNotExistedInFormsetException
   * @exception FormSetNotExistedException
   * @exception FormNotBoundToProcException
   * @exception FormNotExistedException
   * @exception ProcNotExistedException
   * @exception InstNameDuplicatedException
   * @exception AppFolderNotExistedException
   * @exception RemoteException
   */
  public WorkItemVO newMissive(FormSetInstVO inst) throws
      PublishVersionNotExistedInFlowException,
      PublishVersionNotExistedInFormsetException, FormSetNotExistedException,
      FormNotBoundToProcException, FormNotExistedException,
      ProcNotExistedException, InstNameDuplicatedException,
      AppFolderNotExistedException, RemoteException;


  /**
   * Looks up the default start activity of the process with the given procId. Only RemoteException
   * is declared, so an unknown procId does not raise a checked exception here. newMissive and
   * newFlowInst, by contrast, declare ProcNotExistedException.
   */
  public ActivityVO getDefaultStartActivityVOByProcId(int procId) throws RemoteException;

  /**
   * Unlike getCompactForm(int) and openWorkItem, this lookup declares no
   * WorkItemNotExistedException. Callers cannot count on a checked exception to learn that the id
   * does not exist.
   */
  public WorkItemVO getWorkItemVOById(int workItemId) throws RemoteException;
 /**
   * @param fileId 文件ID
   * @return FileVO
   * @throws RemoteException
   */
  public FileVO getFileVOById(int fileId)throws RemoteException;


  /**
   * Removal is keyed by the file id alone, with no instance id. It declares neither
   * InstNotExistedException nor FileOperationException, unlike removeDocumentInInst and
   * removeDraftInInst. getFileVOById and getFileByFileId read by the same id.
   */
  public void removeFileByFileId(int fileId)throws RemoteException;


  /**
   * 插入预览信息
   *
   * @param preview FormPreviewOfFormInstVO
   * @throws InstNotExistedException
   * @throws RemoteException
   */
  public void setPreviewInInst(FormPreviewOfFormInstVO preview) throws
      InstNotExistedException, RemoteException;

  /**
   * 获取预览信息
   *
   * @param instId int
   * @return FormPreviewOfFormInstVO
   * @throws FileOperationException
   * @throws InstNotExistedException
   * @throws RemoteException
   */
  public FormPreviewOfFormInstVO getPreviewFromInst(int instId) throws
      FileOperationException, InstNotExistedException, RemoteException;

  /**
   * 移除预览信息
   *
   * @param instId int
   * @throws FileOperationException
   * @throws InstNotExistedException
   * @throws RemoteException
   */
  public void removePreviewInInst(int instId) throws FileOperationException,
      InstNotExistedException, RemoteException;

  /**
   * 根据formsetInstId获取表单实例
   * @param formsetInstId
   * @return FormSetInstVO
   */
  public  FormSetInstVO getFormsetInstVOById(int formsetInstId) throws RemoteException;

  /**
   * 根据delegantId获取委托关系
   * @param delegantId 委托人id
   * @return 委托关系List
   * @throws Exception
   * @throws RemoteException
   */
  public ArrayList getDelegateByDelegantList(int delegantId) throws Exception,RemoteException;

  /**
   * 根据delegantId获取委托关系
   * @param delegantId
   * @return 委托关系
   * @throws Exception
   * @throws RemoteException
   */
  public ArrayList getDelegateByDelegant(int delegantId) throws Exception,RemoteException;
  /**
   * 获取activityVO
   * @param activityId 节点ID
   * @return ActivityVO
   * @throws RemoteException
   */
  public ActivityVO getActivityVOById(int activityId) throws RemoteException;
  /**
   * @param workItemId
   * @param ctrlId
   * @param colNum
   * @return ArrayList
   * @throws RemoteException
   */
  public ArrayList getDataHistoryVOByWorkItemIdAndCtrlId(int workItemId,int ctrlId,int colNum) throws RemoteException;

  /**
   * Stores one DataHistoryVO. It is read back through getDataHistoryVOByWorkItemIdAndCtrlId, keyed
   * by work item, control and column number. getDataHistoryColName and getDataHistoryRow read by
   * dataId instead.
   */
  public void setDataHistoryVO(DataHistoryVO dataHistory) throws RemoteException;


  /**
   * Returns the column names recorded for one dataId. Use the same dataId with getDataHistoryRow
   * to fetch the matching rows.
   */
  public ArrayList getDataHistoryColName(int dataId) throws RemoteException;


  /**
   * Returns the rows recorded for one dataId, the same key used by getDataHistoryColName.
   */
  public ArrayList getDataHistoryRow(int dataId) throws RemoteException;

  /**
   * 设置正文读取方式
   * @param instId
   * @param textMode
   * @throws RemoteException
   */
  public void setTextModeInInst(int instId, String textMode) throws RemoteException;

  /**
   * 保存签署意见到会签子节点
   *
   * @param opinion OpinionInstVO
   * @return OpinionInstVO
   * @throws RemoteException
   */
  public OpinionInstVO setOpinionInstVO(OpinionInstVO opinion) throws RemoteException;

  /**
   * 获取全部的签署意见列表
   *
   * @param instId int
   * @return ArrayList
   * @throws RemoteException
   */
  public ArrayList getOpinionInstVOsByInstId(int instId) throws RemoteException;

  /**
   * 获取某个控键的签署意见列表
   *
   * @param instId int
   * @param formObjectId int
   * @return ArrayList
   * @throws RemoteException
   */
  public ArrayList getOpinionInstVOsByInstIdAndFormObjectId(int instId,int formObjectId) throws RemoteException;

  /**
   * 退回上步办理信息
   * @param user 用户信息（包括用户ID与姓名）
   * @param  workItemId 节点实例ID
   * @param workItemIds 停止节点记录集
   * @return 最终接收人的集合
   * @throws RemoteException
   */
  public SendResultVO returnWorkItem(final UserInfo user,
                                    final int workItemId,
                                    final int[] workItemIds) throws RemoteException;

  /**
   * 查询时限信息
   * @param type 时限类型
   * @param objectId 时限发起者ID
   * @param position  时限的有效性范围
   * @return arrayList<TimeLimitVO>
   * @exception TimeLimitNotExistedException
   * @exception RemoteException
   */
  public ArrayList getTimeLimitByTypeAndObject(short type, int objectId, int position) throws TimeLimitNotExistedException,
      RemoteException;
  /**
   * 根据节点ID，获取可由此节点跳转到的路由表
   * @param workItemId 节点ID
   * @return ArrayList<NextRouteInfo>
   * @throws WorkItemNotExistedException
   * @throws RemoteException
   */
  public ArrayList getJumpRoutes(final int workItemId) throws
      WorkItemNotExistedException,
      RemoteException;

  /**
   * 根据文件夹ID获取当前用户可以新建的公文
   * @param fomsetIds 当前文件夹下已有的公文ID的集合
   * @param folderId 文件夹Id
   * @return ArrayList<FormSetVO>
   * @throws RemoteException
   */
  public ArrayList getStartableFormsetsByFolderId(final ArrayList fomsetIds,
                                                  final int folderId) throws RemoteException;

  /**
   * Takes no arguments and returns nothing, so the caller gets no per-item result or count back.
   * Any failure reaches the caller only as RemoteException. The individual time limits are managed
   * through setTimeLimit, removeTimeLimit and getTimeLimitByTypeAndObject.
   */
  public void processTimeLimit() throws RemoteException;
  /**
   * @param vo file信息
   * @throws RemoteException
   */
  public void setFileInInst(FileVO vo) throws InstNotExistedException,RemoteException;
  /**
   * 通过文件ID获取文件VO
   * @param fileId 文件ID
   * @throws RemoteException
   */
  public FileVO getFileByFileId(int fileId) throws RemoteException;

  /**
   * 通过公文实例Id获取文件VO列表
   * @param instId 公文实例ID
   * @throws RemoteException
   * @return ArrayList
   */
  public ArrayList getFilesByInstId(int instId) throws RemoteException;

  /**
   * 通过表单Id获取文件VO列表
   * @param formId 表单id
   * @throws RemoteException
   * @return ArrayList
   */
  public ArrayList getFilesByFormId(int formId) throws RemoteException;
  
  /**
   * 执行脚本
   * @param script 脚本
   * @param userInfo 用户信息
   * @param workItem 当前节点
   * @param inst 公文实例
   * @throws RemoteException
   */
  public void runScript(String script,UserInfo userInfo,WorkItemVO workItem,FormSetInstVO inst) throws RemoteException;

	/**
	 * 发起公文前初始化公文实例对象以便执行起草脚本。
	 * @param user
	 * @param inst
	 * @return FormSetInstVO
	 * @throws RemoteException
	 */
	public FormSetInstVO initInst( UserInfo user, FormSetInstVO inst)
			throws RemoteException;

	/**
	 * @param instId
	 * @throws MissiveNotExistedException
	 * @throws MissiveIsActiveException
	 * @throws RemoteException
	 */
	public void awakeInst(int instId) throws MissiveNotExistedException,
			MissiveIsActiveException, RemoteException;

  /**
   * 该方法用来改变拟稿时工作文件打开的模式
   * @param instId
   * @param workItemId
   * @param status 两种模式:0表示不可翻译模式,1表示可翻译模式.
   * @throws RemoteException
   */
  public void setTranslatingStatusInInst(int instId,int workItemId,int status) throws RemoteException;

  /**
   * 设置委托关系
   * @param workItemId
   * @param delegantId
   * @param delegantName 
   * @param delegateId
   * @param delegateName
   * @throws RemoteException
   */
  public void setDelegantToWorkItem(int workItemId, int delegantId, String delegantName,
		int delegateId, String delegateName) throws RemoteException;
  /**
   * 设置委托关系,详细
   * @param workItemId
   * @param delegantId
   * @param delegantName 
   * @param delegateId
   * @param delegateName
   * @param type 5:委托;6:被委托
   * @throws RemoteException
   */
  public void setDelegateToWorkItem(int workItemId, int delegantId, String delegantName,
		int delegateId, String delegateName, short type) throws RemoteException;
  /**
   * 解除单次委托关系
   * @param workItemId
   * @param fromId
   * @param type 5:委托;6:被委托
   * @throws RemoteException
   */
  public void unsetDelegant(int workItemId, int fromId, short type) throws RemoteException;
  /**
   * 解除单次委托关系
   * @param workItemId
   * @param fromId
   * @throws RemoteException
   */
  public void unsetDelegant(int workItemId, int fromId) throws RemoteException;
  /**
   * 抽取文件属性填入公文的相应字段
   * @param fileInfoId 文件信息ID
   * @param processId 流程定义ID
   * @return  DocAttributesVO 抽取的文件属性
   * @throws RemoteException
   */
  public DocAttributesVO getDocAttributesVO(int fileInfoId, int processId) throws RemoteException;
  /**
   * 设置工作项的多种状态,外部调用请谨慎对待
   * @param workItemId
   * @param status 当前状态，见WorkItemVO.STATUS
   * @param force 是否强制修改为入参中的值
   * @throws RemoteException
   */
  public void setWorkItemStatus(int workItemId, int status, boolean force) throws RemoteException;
  
  /**
   * Overload of setOpinionInstVO(OpinionInstVO) that also takes the opinion type as a short, plus
   * the work item and user it is saved for. The work item is passed as a whole WorkItemVO rather
   * than an id. Keep the returned OpinionInstVO, as with the single-argument form.
   */
  public OpinionInstVO setOpinionInstVO(OpinionInstVO opinion, short opinionType, WorkItemVO workItem, UserInfo userInfo) throws RemoteException;
  
  /**
   * 获取同时到达的工作项数目
   * @param workItemId
   * @return input workItem's preWorkItemId joined workItems total number
   * @throws RemoteException
   */
  public int getConcurrentWorkItemNumber(int workItemId) throws RemoteException;
  
  /**
   * 获取可以返回的工作项
   * @param workItemId
   * @return ArrayList
   * @throws RemoteException
   */
  public ArrayList getReturnableWorkItems(int workItemId) throws RemoteException;
  
  /**
   * 结束当前节点同时到达的关联工作项
   * 
   * @param workItemId
   * @throws RemoteException
   */
  public void completeConcurrentWorkItems(int workItemId) throws RemoteException; 
  
  /**
   * 根据指定的节点名获得节点实例(工作项)列表。
   * @param instId
   * @param activityNames
   * @throws RemoteException
   */
  public ArrayList getWorkItemsByActivityNames(int instId, String[] activityNames) throws RemoteException; 
  
  /**
   * 快速获取工作项相关信息
   * @param instId
   * @param workItemId
   * @return ArrayList
   * @throws RemoteException
   */
  public ArrayList fastGetWorkItemList(int instId, int workItemId) throws RemoteException;
  
  /**
   * 根据文件ID及所属文件类型ID获得文件VO列表
   * @param docInstIds int[]
   * @param docTypes short[]
   * @return ArrayList
   * @throws RemoteException
   */
  public ArrayList getFilesByDocInstIds(int[] docInstIds, short[] docTypes) throws RemoteException;
  
  /**
   * 检测工作项是否满足被回退的前提
   * @param workItem 工作项信息
   * @param userInfo 用户信息
   * @return boolean true if can be return else false
   * @throws RemoteException
   */
  public boolean isWorkItemSendBack(WorkItemVO workItem, UserInfo userInfo) throws RemoteException;
  
  /**
   * 为工作项设置一个流程定义设置的委托人。
   * @param workItemId
   * @param delegantId
   * @param delegantName 
   * @throws RemoteException
   */
  public void setWorkItemDelegant(int workItemId, int delegantId, String delegantName) throws RemoteException;
  
  /**
   * 解除工作项流程定义设置的委托人
   * 
   * @param workItemId
   * @param userInfo
   * @throws RemoteException
   */
  public void unWorkItemDelegant(int workItemId, UserInfo userInfo) throws RemoteException;
  
  /**
   * 保存委托人在委托人工作项上签写的意见
   * @throws RemoteException
   * @param opinion  OpinionInstVO 签署意见
   * @param workItem WorkItemVO 委托人流程中到达工作项
   * @param userInfo UserInfo 具体的委托人的系统ID
   * @return OpinionInstVO 保存后返回的VO
   */
  public OpinionInstVO saveDelegantOpinionInst(OpinionInstVO opinion, WorkItemVO workItem, UserInfo userInfo) throws RemoteException;
  
  /**
   * 根据指定的节点名获得所有接收人的集合对象。
   * @param instId
   * @param activityNames
   * @throws RemoteException
   */
  public ArrayList getParticipantsByActivityNames(int instId, String[] activityNames) throws RemoteException;
  
  /**
   * 添加工作日志
   * @param workLog
   * @param userInfo
   * @return WorkLogVO
   * @throws RemoteException
   */
  public WorkLogVO addWorkLog(WorkLogVO workLog, UserInfo userInfo) throws RemoteException;
  
  /**
   * 根据条件获取工作日志列表
   * @param instId
   * @param fromId
   * @param type
   * @return ArrayList
   * @throws RemoteException
   */
  public ArrayList getWorkLogsByConditions(int instId, int fromId, int type) throws RemoteException;
  
  /**
   * 设置源文件为可再修改文件
   * @param fileId
   * @return FileVO
   * @throws RemoteException
   */
  public FileVO setFileForOriginalFile(int fileId, UserInfo userInfo, WorkItemVO workItem) throws RemoteException;
  
  /**
   * 解除源文件为可再修改文件
   * @param fileId
   * @return FileVO
   * @throws RemoteException
   */
  public FileVO unSetFileForOriginalFile(int fileId, UserInfo userInfo, WorkItemVO workItem) throws RemoteException;
  
  /**
   * 完成公文实例
   * 
   * @param workItem
   * @throws RemoteException
   */
  public void completeInst(WorkItemVO workItem) throws RemoteException;
  
  /**
   * 删除工作项
   * @param workItemId
   * @throws RemoteException
   */
  public void delWorkItem(int workItemId) throws RemoteException;
  
  /**
   * redo a cancelled work item
   * @param workItemId
   * @throws RemoteException
   */
  public void redoWorkItem(int workItemId) throws RemoteException;
  
  /**
   * 获得一个公文所有的节点实例列表
   * @param instId
   * @return ArrayList
   * @throws RemoteException
   */
  public ArrayList getWorkItemsByInstId(int instId) throws RemoteException;
  
  /**
   * 获取工作项的特定流向列表
   * @param workItemId
   * @return ArrayList
   * @throws RemoteException
   */
  public ArrayList getSpecialRoutesByWorkItemId(int workItemId) throws RemoteException;
  
  /**
   * 提交信息处理结果，并指定到达的后续节点
   * 
   * @param userinfo
   * @param workItemId
   * @param routes
   * @param autoRoute
   * @param activityId
   * @return SendResultVO
   * @throws RemoteException
   */
  public SendResultVO completeWorkItem(final UserInfo userinfo,
                                      final int workItemId,
                                      final ArrayList routes,
                                      final boolean autoRoute,
                                      final int activityId) throws RemoteException;
  
  /**
   * 换表
   * @param workItemId 此表单对应的节点ID
   * @param formId 要换成的表单ID
   * @param ifSave 是否在换表前强制存盘
   */
  public void changeForm(int workItemId, int formId, boolean ifSave) throws FormNotBoundToProcException,RemoteException ;
  
  /**
   * 添加读权限
   * 
   * @param instId
   * @param workItemId
   * @param userInfo
   * @param targetIds
   * @param targetType
   * @throws RemoteException
   */
  public void addReadingScope(int instId, int workItemId, UserInfo userInfo, ArrayList targetIds, short targetType) throws RemoteException;
  
  /**
   * 删除读权限记录
   * 
   * @param readingScopeId
   * @throws RemoteException
   */
  public void removeReadingScope(int readingScopeId) throws RemoteException;
  
  /**
   * 删除读权限记录
   * 
   * @param readingScopeId
   * @param userInfo
   * @throws RemoteException
   */
  public void removeReadingScope(int readingScopeId, UserInfo userInfo) throws RemoteException;
  
  /**
   * 根据操作类型删去符合的读权限记录 
   * 
   * @param readingScopeId
   * @param userInfo
   * @param targetType
   * @throws RemoteException
   */
  public void removeReadingScope(int readingScopeId, UserInfo userInfo, int targetType) throws RemoteException;
  
  /**
   * 添加读权限，带截止时间
   * 
   * @param instId
   * @param workItemId
   * @param userInfo
   * @param targetIds
   * @param targetType
   * @param targetEndTime
   * @throws RemoteException
   */
  public void addReadingScope(int instId, int workItemId, UserInfo userInfo, ArrayList targetIds, short targetType, Date targetEndTime) throws RemoteException;
  
  /**
   * 改变接收人
   * 
   * @param workItemId
   * @throws RemoteException
   */
  public void changeReceiver(int workItemId, int newActivityId, int action, String opinion, boolean ifException) throws RemoteException;
  
  /**
   * 根据实例ID获得此流转实例上的所有读权限列表
   * 
   * @param instId
   * @return ArrayList 读权限列表
   * @throws RemoteException
   */
  public ArrayList getReadingScopes(int instId) throws RemoteException;
  
  /**
   * 更新签批意见内容
   * @param opinionId
   * @param content
   * @throws RemoteException
   */
  public void updateOpinionInstContent(int opinionId, String content) throws RemoteException;
  /**
   * 根据workItemId设置下这个工作项在哪里被处理完的
   * @param workItemId
   * @param dest
   * @throws RemoteException
   */
  public void setDestInWorkItem(int workItemId, String dest) throws RemoteException;
  
  /**
   * 根据签批ID获得签批实例VO
   * @param opinionId
   * @throws RemoteException
   */
  public OpinionInstVO getOpinionInstVOById(int opinionId) throws RemoteException;
  
  /**
   * 根据签批ID删除签批实例
   * @param opinionId
   * @throws RemoteException
   */
  public OpinionInstVO removeOpinionInstVO(int opinionId) throws RemoteException;
  
  /**
   * In this overload the opinion type is a String and the work item is given by id. The overload
   * above takes a short type and a WorkItemVO instead. The time is supplied by the caller as now.
   */
  public OpinionInstVO setOpinionInstVO(UserInfo userInfo, OpinionInstVO opinion, Date now, int workItemId, String type) throws RemoteException;

  /**
   * 取得后续节点
   * @param preActivityId
   * @param procId
   * @param nextType
   * @return WorkItemVO
   * @throws RemoteException
   */
  public WorkItemVO getNextWorkItemVO(int preActivityId, int procId, short nextType) throws RemoteException;
  
  /**
   * 检索出所有活动的委托记录之后逐一处理
   * @throws RemoteException
   */
  public void retrieveDelegate() throws RemoteException;
  
  /**
   * 检索并启动委托
   * @throws RemoteException
   */
  public void startDelegate() throws RemoteException;
  
  /**
   * 通过节点名得到符合条件的所有OpinionInstVO签署信息
   * @param instId
   * @param workItemId
   * @param activityNames 节点名
   * @return list OpinionInstVO列表
   * @throws RemoteException
   */
  public ArrayList getOpinionInstVOsByNames(int instId, int workItemId, String activityNames[]) throws RemoteException;
  
  /**
   * 根据activityId、目标表单对象以及公文实例返回压缩的公文的表单对象
   * 
   * @param activityId
   * @param formVO
   * @param inst
   * @return CompactFormVO
   * @throws ActivityNotExistedException
   * @throws RemoteException
   */
  public CompactFormVO getCompactFormByActivityId(int activityId, FormVO formVO, FormSetInstVO inst)
			throws ActivityNotExistedException, RemoteException;
  
  /**
   * get all of acitivyties in the process
   * 
   * @param procId
   * @return List
   * @throws RemoteException
   */
  public List getAllActivityVOByProcId(int procId) throws RemoteException; 
  
  /**
   * 根据指定的工作项来删除所在的实例
   * @param workItemId
   * @return boolean
   * @throws WorkItemNotExistedException
   * @throws MissiveNotExistedException
   * @throws InstCannotBeRemovedException
   * @throws RemoteException
   */
  public boolean removeInstByWorkItemId(int workItemId) throws WorkItemNotExistedException, MissiveNotExistedException, InstCannotBeRemovedException, RemoteException;
  
  /**
   * 给出是否能够删除某个节点工作项所对应的实例
   * 
   * @param workItemId
   * @return boolean
   * @throws RemoteException
   */
  public boolean isInstRemovableByWorkItemId(int workItemId) throws RemoteException;
  
  /**
   * 打开工作项
   * @param workItemId
   * @param userInfo
   * @return WorkItemVO
   * @throws WorkItemNotExistedException
   * @throws NoProcessRightException
   * @throws RemoteException
   */
  public WorkItemVO openWorkItem(int workItemId, UserInfo userInfo) throws WorkItemNotExistedException, NoProcessRightException, RemoteException;
  
  /**
   * 保存工作项
   * @param workItemId
   * @param userInfo
   * @throws WorkItemNotExistedException
   * @throws NoProcessRightException
   * @throws RemoteException
   */
  public void saveWorkItem(int workItemId, UserInfo userInfo) throws WorkItemNotExistedException, NoProcessRightException, RemoteException;
  
  /**
   * 提交信息处理结果，带流程变量
   * @param user
   * @param workItemId
   * @param routes
   * @param variables Map
   * @param autoRoute
   * @param userIdxActivityId int
   * @return SendResultVO
   * @throws RemoteException
   */
  public SendResultVO completeWorkItem(final UserInfo user,
                                      final int workItemId,
                                      final ArrayList routes,
                                      final Map variables,
                                      final boolean autoRoute,
                                      final int userIdxActivityId) throws RemoteException;
	
  /**
   * 分页查询公文流程实例列表
   * @param conditions 查询条件
   * @return 查询到的Page
   * @throws RemoteException
   */
  public Page queryFlowInst(HashMap conditions) throws RemoteException;
  
  /**
   * 改变公文流程实例状态
   * @param flowInstId
   * @param status
   * @throws RemoteException
   */
  public void changeFlowInstStatus(int flowInstId, short status) throws RemoteException;
  
  /**
   * 删除公文流程实例
   * @param flowInstId 公文流程实例ID
   * @throws RemoteException
   */
  public void removeFlowInst(int flowInstId) throws RemoteException;

  /**
   * 执行脚本
   * @param script 脚本
   * @param user 用户信息
   * @param workItemVO 当前节点
   * @param formsetInst 公文实例
   * @param flowInst 流程实例
   * @throws RemoteException
   */
  public void runScript(String script, UserInfo user, WorkItemVO workItemVO,
      FormSetInstVO formsetInst, FlowInstVO flowInst) throws RemoteException;

  /**
   * 根据activityId、目标表单控件对象值以及目标表单id返回压缩的公文的表单对象，此方法 返回可编辑的CompactFormVO, 否则抛出ActivityNotExistedException等异常。
   * @param activityId int
   * @param formVO FormVO
   * @param inst FormSetInstVO
   * @param flowInstVO FlowInstVO
   * @return CompactFormVO
   * @throws ActivityNotExistedException
   * @throws RemoteException
   */
  public CompactFormVO getCompactFormByActivityId(int activityId, FormVO formVO, FormSetInstVO inst, FlowInstVO flowInstVO)
			throws ActivityNotExistedException, RemoteException;

  /**
   * 根据指定的节点名获得节点实例(工作项)列表。
   * @param flowInstId int
   * @param instId int
   * @param activityNames String[]
   * @return ArrayList
   * @throws RemoteException
   */
  public ArrayList getWorkItemsByActivityNames(int flowInstId, int instId, String[] activityNames) throws RemoteException;

  /**
   * 根据指定的节点名获得所有接收人的集合对象。
   * @param flowInstId int
   * @param instId int
   * @param activityNames String[]
   * @return ArrayList
   * @throws RemoteException
   */
  public ArrayList getParticipantsByActivityNames(int flowInstId, int instId, String[] activityNames) throws RemoteException;

  /**
   * 查询公文流程实例中的工作项列表
   * @param conditions HashMap
   * @return Page
   * @throws RemoteException
   */
  public Page queryWorkItemOfFlowInst(HashMap conditions) throws RemoteException;

  /**
   * 根据节点ID，获取节点路由表条件
   * @param workItemId 节点ID
   * @return ArrayList 
   * @throws WorkItemNotExistedException
   * @throws RemoteException
   */
  public ArrayList getRouteConditions(int workItemId) throws WorkItemNotExistedException, RemoteException;

  /**
   * 根据节点ID，获取此节点可能产生的后续节点
   * @param activityId 节点ID
   * @param inst 表单实例信息
   * @param flowInstVO 流程实例信息
   * @return ArrayList<NextRouteInfo>
   * @throws ActivityNotExistedException
   * @throws RemoteException
   */
  public ArrayList getNextRoutesByActivityID(int activityId,FormSetInstVO inst, FlowInstVO flowInstVO) throws ActivityNotExistedException, RemoteException;
  
  /**
   * 提交信息处理结果
   * 
   * @param user 用户信息（包括用户ID与姓名）
   * @param workItemId 节点实例ID
   * @param routes 流向的集合
   * @param variables Map
   * @param autoRoute 是否直接将需要执行的流向执行
   * @param userIdxActivityId int
   */
  public void completeWorkItemAsync(final UserInfo user,
                                      final int workItemId,
                                      final ArrayList routes,
                                      final Map variables,
                                      final boolean autoRoute,
                                      final int userIdxActivityId) throws
      RemoteException;

  /**
   * 获得一个公文实例所有的节点实例列表
   * @param flowInstId
   * @return ArrayList
   * @throws RemoteException
   */
  public ArrayList getWorkItemVOByFlowInstId(int flowInstId) throws RemoteException;
  
  /**
   * getQueryFlowInstSql
   * 
   * @param conditions HashMap
   * @param ifFromJavaSql boolean
   * @return PreparedSql
   * @throws RemoteException
   */
  public PreparedSql getQueryFlowInstSql(HashMap conditions, boolean ifFromJavaSql) throws RemoteException;
  
  /**
   * getQueryFlowWorkItemSql
   * @param conditions HashMap
   * @param funcModuleName String
   * @return PreparedSql
   * @throws RemoteException
   */
  public PreparedSql getQueryFlowWorkItemSql(HashMap conditions, String funcModuleName) throws RemoteException;

  /**
   * 新建流程实例
   * @param procId 流程ID
   * @param userInfo 新建公文用户信息
   * @param flowName 流程实例名称
   * @throws ProcNotExistedException
   * @throws AppFolderNotExistedException
   * @throws NoProcessRightException
   * @throws RemoteException
   */
  public WorkItemVO newFlowInst(int procId, UserInfo userInfo,String flowName) throws ProcNotExistedException, AppFolderNotExistedException, NoProcessRightException,RemoteException;
  /**
   * 判断工作项是否只读
   * @param workItem 工作项信息
   * @param userInfo 用户信息
   * @throws RemoteException 
   * @return 是否只读的boolean值
   */
  public boolean isWorkitemReadOnly(WorkItemVO workItem,UserInfo userInfo) throws  RemoteException;
  /**
   * 根据流程实例ID获取流程实例VO对象
   * @param flowInstId
   * @return FlowInstVO
   * @throws RemoteException
   */
  public FlowInstVO getFlowInstVOById(int flowInstId) throws RemoteException;
  /**
   * 获取路由表条件表达式
   * @param activityId
   * @return ArrayList
   * @throws RemoteException
   */
  public ArrayList getRouteConditionsByActid(int activityId) throws RemoteException;
  /**
   * 完成具有相同数据源的关联待办工作项
   * @param workItemId
   * @throws RemoteException
   */
  public void completeWorkItemsWithSameSource(int workItemId) throws RemoteException;
  
  /**
   * 完成一组具有直接下发关系的待办工作项
   * @param workItemVOs 含有工作项ID信息的工作项集合
   * @throws RemoteException
   */
  public void completeDirectSentWorkItems(Collection workItemVOs) throws RemoteException;
  
/**
 * getDataTranWorkItemRelaBySrcWorkItemId
 * 根据数据源节点获取转换的关系关联VO
 *
 * @param srcWorkItemId int
 * @return List
 * @throws RemoteException
 */
public List getDataTranWorkItemRelaBySrcWorkItemId(int srcWorkItemId) throws RemoteException;

/**
 * getDataTranWorkItemRelaBySrcInstIdAndSrcInstType
 * 根据源关联的ID及类型参数获取转换关系关联VO
 *
 * @param srcInstId int
 * @param srcInstType int
 * @return List
 * @throws RemoteException
 */
public List getDataTranWorkItemRelaBySrcInstIdAndSrcInstType(int srcInstId,
    int srcInstType) throws RemoteException;

/**
 * getDataTranWorkItemRelaByTarInstIdAndTarInstType
 * 根据目标关联id和类型获取转换关系关联
 *
 * @param tarInstId int
 * @param tarInstType int
 * @return List
 * @throws RemoteException
 */
public List getDataTranWorkItemRelaByTarInstIdAndTarInstType(int tarInstId,
    int tarInstType) throws RemoteException;
/**
 * saveDataTranWorkItemRela
 *
 * @param rela DataTranWorkItemRelaVO
 * @return int
 * @throws RemoteException
 */
public int saveDataTranWorkItemRela(DataTranWorkItemRelaVO rela) throws RemoteException;

/**
 * deleteWorkItemRelaDataTranWorkItemRelaById
 * 根据关联ID删除数据
 *
 * @param relaId int
 * @throws RemoteException
 */
public void deleteWorkItemRelaDataTranWorkItemRelaById(int relaId) throws RemoteException;

/**
 * deleteWorkItemRelaBySrcWorkItemId
 * 根据源节点ID删除数据
 *
 * @param srcWorkItemId int
 * @throws RemoteException
 */
public void deleteWorkItemRelaBySrcWorkItemId(int srcWorkItemId) throws
    RemoteException;

/**
 * deleteWorkItemRelaBySrcInstIdAndSrcInstType
 * 根据源关联实例ID及源关联实例类型删除记录
 *
 * @param srcInstId int
 * @param srcInstType int
 * @throws RemoteException
 */
public void deleteWorkItemRelaBySrcInstIdAndSrcInstType(int srcInstId,
    int srcInstType) throws RemoteException;

/**
 * deleteWorkItemRelaByTarWorkItemId
 *
 * @param tarWorkItemId int
 * @throws RemoteException
 */
public void deleteWorkItemRelaByTarWorkItemId(int tarWorkItemId) throws
    RemoteException;
/**
 * deleteWorkItemRelaByTarInstIdAndTarInstType
 *
 * @param tarInstId int
 * @param tarInstType int
 * @throws RemoteException
 */
public void deleteWorkItemRelaByTarInstIdAndTarInstType(int tarInstId,
    int tarInstType) throws RemoteException;

  /**
   * 根据srcInstId判断数据转换信息表是否存在
   * @param srcInstId
   * @return boolean
   * @throws RemoteException
   */
 public boolean exitM2MRelaVOsBySrcInstId(int srcInstId)throws RemoteException;

  /**
   * 根据tarInstId判断数据转换信息表是否存在
   * @param tarInstId
   * @return boolean
   * @throws RemoteException
   */
 public boolean exitM2MRelaVOsByTarInstId(int tarInstId)throws RemoteException;

 /**
  * getDataTranMainVOById
  * 根据ID获取数据转换信息
  *
  * @param dataTranId int
  * @return DataTranMainVO
  * @throws RemoteException
  */
 public DataTranMainVO getDataTranMainVOById(int dataTranId) throws
     RemoteException;

 /**
  * getDataTranMainVOPart
  *
  * @return List
  * @throws RemoteException
  */
 public List getDataTranMainVOPart() throws RemoteException;

 /**
  * getDataTranMainVOFull
  *
  * @return List
  * @throws RemoteException
  */
 public List getDataTranMainVOFull() throws RemoteException;

 /**
  * getDataTranMainVOByObjectId
  * 根据objectId得到数据转换信息
  *
  * @param objectId int
  * @return List
  * @throws RemoteException
  */
 public List getDataTranMainVOByObjectId(int objectId) throws RemoteException;

 /**
  * getDataTranMainVOByOriObjectId
  * 根据源对象ID得到数据转换信息
  *
  * @param oriObjectId int
  * @return List
  * @throws RemoteException
  */
 public List getDataTranMainVOByOriObjectId(int oriObjectId) throws
     RemoteException;

 /**
  * getDataTranMainVOByAimObjectId
  * 根据终点节点对象id取得转换数据
  * @param aimObjId int
  * @return List
  * @throws RemoteException
  */
 public List getDataTranMainVOByAimObjectId(int aimObjId) throws
     RemoteException;

 /**
  * getDataTranMainVOByOriObjectIdAndType
  *
  * @param oriObjId int
  * @param oriObjIdTyp int
  * @return List
  * @throws RemoteException
  */
 public List getDataTranMainVOByOriObjectIdAndType(int oriObjId,
     int oriObjIdTyp) throws RemoteException;

 /**
  * getDataTranMainVOByAimObjectIdAndType
  * 根据目标对象及类型
  *
  * @param ornObjId int
  * @param ornObjIdTyp int
  * @return List
  * @throws RemoteException
  */
 public List getDataTranMainVOByAimObjectIdAndType(int ornObjId, int ornObjIdTyp) throws
     RemoteException;

 /**
  * getByOriObjectIdAndAimObjectIdAndType
  *
  * @param oriObjId int
  * @param aimObjId int
  * @param type int
  * @return List
  * @throws RemoteException
  */
 public List getByOriObjectIdAndAimObjectIdAndType(int oriObjId,
     int aimObjId, int type) throws RemoteException;

 /**
  * delDataTranByObjectId
  * 根据对象ID来删除
  *
  * @param objectId int
  * @return boolean
  * @throws RemoteException
  */
 public boolean delDataTranByObjectId(int objectId) throws RemoteException;

 /**
  * delDataTranByMainId
  * @param mainId
  * @return boolean
  * @throws RemoteException
  */
 public boolean delDataTranByMainId(int mainId) throws RemoteException;

 /**
  * saveDataTran
  * 保存数据转换关系信息
  * @param dataTranMainVO DataTranMainVO
  * @return int
  * @throws RemoteException
  */
 public int saveDataTran(DataTranMainVO dataTranMainVO) throws RemoteException;
 /**
  * transform
  * 按转换策略对数据进行转换
  *
  * @param strategy TransformStrategy 转换策略
  * @param context TransformContext 转换上下文
  * @return Object 转换结果
  * @throws RemoteException
  */
 public Object transform(TransformStrategy strategy,
                         TransformContext context) throws RemoteException;

 /**
  * missiveTransform
  * 公文转换
  *
  * @param instId int 被转换公文实例ID
  * @param workItemId int 转换类型任务ID
  * @param usrInf UserInfo 订阅者信息
  * @param filedLs List 需要进行比对转换，返回的字段列表
  * @return List
  * @throws RemoteException
  */
 public List missiveTransform(int instId, int workItemId, UserInfo usrInf,
                              List filedLs) throws RemoteException;

 /**
  * missiveTransform
  * 按指定的DataTranMainVO进行转换
  *
  * @param instId int 被转换公文实例ID
  * @param workItemId int 转换后执行任务ID
  * @param dataTran DataTranMainVO
  * @param usrInf UserInfo 订阅者信息
  * @param filedLs List 需要进行比对转换，返回的字段列表
  * @return List
  * @throws RemoteException
  */
 public List missiveTransform(int instId, int workItemId,
                              DataTranMainVO dataTran, UserInfo usrInf,
                              List filedLs) throws RemoteException;

 /**
  * missiveTransform
  * 以工作项和公文实例对象进行转换
  * @param wkItm WorkItemVO 被转换工作项
  * @param fedInst FormSetInstVO 被转换公文实例
  * @param dataTran DataTranMainVO 转换请求DataTranMainVO
  * @param usrInf UserInfo 订阅者信息
  * @param filedLs List 需要进行比对转换，返回的字段列表
  * @return List
  * @throws RemoteException
  */
 public List missiveTransform(WorkItemVO wkItm, FormSetInstVO fedInst,
                              DataTranMainVO dataTran, UserInfo usrInf,
                              List filedLs) throws RemoteException;

 /**
  * missiveTransform
  * 将数据源按照订阅者信息，返回VO Value Object 列表
  *
  * @param wkItm WorkItemVO
  * @param fedInst FormSetInstVO
  * @param targetInfos List
  * @param usrInf UserInfo
  * @param varMap Map
  * @return List
  * @throws RemoteException
  */
 public List missiveTransform(WorkItemVO wkItm, FormSetInstVO fedInst,
                              List targetInfos, UserInfo usrInf, Map varMap) throws
     RemoteException;

 /**
  * missive2missiveTransform
  *
  * @param oriObjId int
  * @param aimObjId int
  * @param usrInf UserInfo
  * @param dataTran DataTranMainVO
  * @return FormSetInstVO
  * @throws RemoteException
  */
 public FormSetInstVO missive2missiveTransform(int oriObjId, int aimObjId,
                                             UserInfo usrInf,
                                             DataTranMainVO dataTran) throws
     RemoteException;

 /**
  * missive2missiveTransform
  *
  * @param fedInst FormSetInstVO
  * @param fedInst1 FormSetInstVO
  * @param usrInf UserInfo
  * @param dataTran DataTranMainVO
  * @return FormSetInstVO
  * @throws RemoteException
  */
 public FormSetInstVO missive2missiveTransform(FormSetInstVO fedInst,
                                             FormSetInstVO fedInst1,
                                             UserInfo usrInf,
                                             DataTranMainVO dataTran) throws
     RemoteException;

  /**
   * 管理员收回用户发出的信息
   * @param workItemId 收回节点ID
   * @return 收回结果
   * @exception RemoteException
   */
  public SendResultVO recallWorkItemByAdmin(int workItemId)
      throws RemoteException;

  /**
   * 建立工作项
   *
   * @param wkItmVO WorkItemVO
   * @return WorkItemVO
   * @throws CreateException
   * @throws RemoteException
   */
 public WorkItemVO createWorkItem(WorkItemVO wkItmVO) throws CreateException, RemoteException;

 /**
   * 获取同时到达的工作项数目，排除已返回的节点
   * @param workItemId
   * @return input workItem's preWorkItemId joined workItems total number
   * @throws RemoteException
   */
 public int getConcurrentWorkItemNumberNotBack(int workItemId) throws RemoteException;
 /**
   * 获取下一个待处理的工作项
   * @param workItemId int
   * @return WorkItemVO
   * @throws RemoteException
   */
  public WorkItemVO getNextPendingWorkItem(int workItemId) throws RemoteException;

  /**
    * 保存工作项
    * @param workItem WorkItemVO
    * @param userInfo UserInfo
    * @throws WorkItemNotExistedException
    * @throws NoProcessRightException
    * @throws RemoteException
    */
 public void saveWorkItem(WorkItemVO workItem, UserInfo userInfo) throws
      WorkItemNotExistedException, NoProcessRightException, RemoteException;
}
