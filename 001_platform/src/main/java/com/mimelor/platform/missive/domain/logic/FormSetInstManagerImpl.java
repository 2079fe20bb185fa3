/*
 * Keeps form-set instances and their form data items in step between the DAOs and the cache,
 * removes an instance with all its dependent records, fills an instance's defaults, and creates
 * its first work item. All collaborators arrive through setters and must be set before use. Each
 * write goes to a DAO first and then to cacheManager. Formset, folder, form, process and activity
 * lookups read only from the cache. createWorkItem needs the instance's procInfoId, which
 * setInitValue fills in when the formset id is positive.
 */
package com.mimelor.platform.missive.domain.logic;

import com.mimelor.platform.missive.idao.ActivityDao;
import com.mimelor.platform.missive.idao.AppFolderDao;
import com.mimelor.platform.missive.idao.DataHistoryDao;
import com.mimelor.platform.missive.idao.DelegateDao;
import com.mimelor.platform.missive.idao.FileDao;
import com.mimelor.platform.missive.idao.FormDao;
import com.mimelor.platform.missive.idao.FormDataInstDao;
import com.mimelor.platform.missive.idao.FormSetInstDao;
import com.mimelor.platform.missive.idao.FormsetDao;
import com.mimelor.platform.missive.idao.OpinionInstDao;
import com.mimelor.platform.missive.idao.ProcInfoDao;
import com.mimelor.platform.missive.idao.SpecialRouteDao;
import com.mimelor.platform.missive.idao.WorkItemDao;
import com.mimelor.platform.missive.idao.WorkLogDao;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.AppFolderVO;
import com.mimelor.platform.missive.vo.DelegateVO;
import com.mimelor.platform.missive.vo.FormDataInstVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.FormsetVO;
import com.mimelor.platform.missive.vo.ProcInfoVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.util.ArrayList;
import java.util.Date;

public class FormSetInstManagerImpl implements FormSetInstManager
{
    private FormSetInstDao formSetInstDao;

    private FormDataInstDao formDataInstDao;

    private ActivityDao activityDao;

    private WorkItemDao workItemDao;

    private DataHistoryDao dataHistoryDao;

    private OpinionInstDao opinionInstDao;

    private FileDao fileDao;

    private WorkLogDao workLogDao;

    private FormDao formDao;

    private ProcInfoDao procInfoDao;

    private AppFolderDao appFolderDao;

    private FormsetDao formsetDao;

    private DelegateDao delegateDao;

    private SpecialRouteDao specialRouteDao;
    /**
     * Every save, delete and work-item creation in this class also writes here. setInitValue and
     * createWorkItem read their definitions only from this cache, never from the DAOs.
     */
    private CacheManager cacheManager;
    /**
     * Used here only by createWorkItem, to look up a delegate for the instance creator.
     */
    private WorkFlow workFlow;

    /**
     * @param workFlow
     *            要设置的workFlow
     */
    public void setWorkFlow(WorkFlow workFlow)
    {
        this.workFlow = workFlow;
    }

    /**
     * @param delegateDao
     *            要设置的delegateDao
     */
    public void setDelegateDao(DelegateDao delegateDao)
    {
        this.delegateDao = delegateDao;
    }

    /**
     * @param appFolderDao
     *            要设置的appFolderDao
     */
    public void setAppFolderDao(AppFolderDao appFolderDao)
    {
        this.appFolderDao = appFolderDao;
    }

    /**
     * @param formDao
     *            要设置的formDao
     */
    public void setFormDao(FormDao formDao)
    {
        this.formDao = formDao;
    }

    /**
     * @param formsetDao
     *            要设置的formsetDao
     */
    public void setFormsetDao(FormsetDao formsetDao)
    {
        this.formsetDao = formsetDao;
    }

    /**
     * @param procInfoDao
     *            要设置的procInfoDao
     */
    public void setProcInfoDao(ProcInfoDao procInfoDao)
    {
        this.procInfoDao = procInfoDao;
    }

    /**
     * @param workLogDao
     *            要设置的workLogDao
     */
    public void setWorkLogDao(WorkLogDao workLogDao)
    {
        this.workLogDao = workLogDao;
    }

    /**
     * @param fileDao
     *            要设置的fileDao
     */
    public void setFileDao(FileDao fileDao)
    {
        this.fileDao = fileDao;
    }

    /**
     * @param opinionInstDao
     *            要设置的opinionInstDao
     */
    public void setOpinionInstDao(OpinionInstDao opinionInstDao)
    {
        this.opinionInstDao = opinionInstDao;
    }

    /**
     * @param dataHistoryDao
     *            要设置的dataHistoryDao
     */
    public void setDataHistoryDao(DataHistoryDao dataHistoryDao)
    {
        this.dataHistoryDao = dataHistoryDao;
    }

    /**
     * @param workItemDao
     *            要设置的workItemDao
     */
    public void setWorkItemDao(WorkItemDao workItemDao)
    {
        this.workItemDao = workItemDao;
    }

    /**
     * @param activityDao
     *            要设置的activityDao
     */
    public void setActivityDao(ActivityDao activityDao)
    {
        this.activityDao = activityDao;
    }

    /**
     * @param formDataInstDao
     *            要设置的formDataInstDao
     */
    public void setFormDataInstDao(FormDataInstDao formDataInstDao)
    {
        this.formDataInstDao = formDataInstDao;
    }

    /**
     * @param formSetInstDao
     *            要设置的formSetInstDao
     */
    public void setFormSetInstDao(FormSetInstDao formSetInstDao)
    {
        this.formSetInstDao = formSetInstDao;
    }

    /**
     * @param dao
     *            the specialRouteDao to set
     */
    public void setSpecialRouteDao(SpecialRouteDao dao)
    {
        specialRouteDao = dao;
    }

    /**
     * @param manager
     *            要设置的cacheManager
     */
    public void setCacheManager(CacheManager manager)
    {
        cacheManager = manager;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.mimelor.platform.missive.domain.logic.FormSetInstManager#
     *      saveFormSetInst(com.mimelor.platform.missive.vo.FormSetInstVO)
     */
    @Override
    public void saveFormSetInst(FormSetInstVO inst)
    {
        // The row is inserted before the cache is updated, so if the insert throws, the cache
        // never receives the instance.
        formSetInstDao.insertFormSetInst(inst);
        /*
         * 更新cache
         */
        cacheManager.setFormSetInst(inst);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.mimelor.platform.missive.domain.logic.FormSetInstManager#
     *      saveFormDataInst(com.mimelor.platform.missive.vo.FormSetInstVO)
     */
    @Override
    public void saveFormDataInst(FormSetInstVO inst)
    {
        // dataInsts must not be null, and each element is cast to FormDataInstVO. An empty list
        // writes nothing but still refreshes the cached instance.
        ArrayList dataInst = inst.getDataInsts();
        for (int i = 0; i < dataInst.size(); i++)
        {
            // 插入表单项
            FormDataInstVO dVO = (FormDataInstVO) dataInst.get(i);
            // Ties each item to its parent instance before it is written, so both new and updated
            // rows carry the instance id.
            dVO.setFormsetInstId(inst.getId());
            String strContent = dVO.getValue();
            // 如果类型不是10，而且字符超过666，则先以空value插入或更新
            if (strContent != null && strContent.length() > 666
                    && dVO.getType() != 10)
            {
                // Values longer than 666 characters, unless the type is 10, are first written with
                // an empty value and then stored separately by id. For example, a 700-character
                // value of type 1 is inserted or updated as "" and then its 700 characters go
                // through updateContentById. strContent keeps the full text meanwhile.
                dVO.setValue("");
            }
            // An id of 0 marks a new item to insert. An existing item is written only when opType
            // is "update"; any other opType leaves its row as is. The long-content step below
            // still runs in that case.
            if (dVO.getId() == 0)
            {
                formDataInstDao.insertFormDataInst(dVO);
            }
            else if (dVO.getOpType().equals("update"))
            {
                formDataInstDao.updateFormDataInst(dVO);
            }

            // 如果类型不是10，而且字符超过666，则更新对应的CONTENT
            if (strContent != null && strContent.length() > 666
                    && dVO.getType() != 10)
            {
                // Runs after the insert or update so the row exists, and uses the item's id as it
                // stands after that call.
                formDataInstDao.updateContentById(dVO.getId(), strContent);
                // Puts the full text back on the item so the cached instance holds the real value,
                // not the empty placeholder.
                dVO.setValue(strContent);
            }
        }
        /*
         * 更新cache
         */
        cacheManager.setFormSetInst(inst);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.mimelor.platform.missive.domain.logic.FormSetInstManager#
     *      isStartActivity(int)
     */
    @Override
    public boolean isStartActivity(int actId)
    {
        return activityDao.isStartActivity(actId);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.mimelor.platform.missive.domain.logic.FormSetInstManager#
     *      removeInst(int)
     */
    @Override
    public void removeInst(int instId)
    {
        // Dependent records (form data, special routes, work items, data history, opinions, files,
        // file references and work logs) are deleted before the instance row itself. The cache
        // entry is dropped last.
        formDataInstDao.delFormDataInstsByInstId(instId);
        specialRouteDao.delSpecialRouteByInstId(instId, -1);
        workItemDao.delWorkItemsByInstId(instId, -1);
        dataHistoryDao.delDataHistorysByInstId(instId);
        opinionInstDao.delOpinionInstsByInstId(instId);

        fileDao.delFilesByInstId(instId);
        fileDao.delReferencesWhenInstDeleted(instId);
        workLogDao.delWorkLogsByInstId(instId);

        formSetInstDao.delFormSetInstById(instId);
        /*
         * 更新cache
         */
        cacheManager.removeFormSetInst(instId);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.mimelor.platform.missive.domain.logic.FormSetInstManager
     *      #setInitValue(com.mimelor.platform.missive.vo.FormSetInstVO)
     */
    @Override
    public void setInitValue(FormSetInstVO inst)

    {
        // A formset id of zero or less leaves the instance completely unchanged.
        if (inst.getFormsetId() <= 0)
        {
            return;
        }
        FormsetVO formset = cacheManager.getFormsetById(inst.getFormsetId());
        AppFolderVO folder = cacheManager.getAppFolderById(formset
                .getFolderId());
        inst.setFolderId(formset.getFolderId());
        inst.setFolderName(folder.getName());
        // Without a form id, the formset's published version becomes the form. For example,
        // pubVersionId 12 gives formId 12 and the procInfoId of form 12. Otherwise the given form
        // is looked up and its own id and procInfoId are copied back.
        if (inst.getFormId() == null)
        {
            FormVO form = cacheManager.getFormById(formset.getPubVersionId());
            inst.setFormId(new Integer(formset.getPubVersionId()));
            inst.setProcInfoId(new Integer(form.getProcInfoId()));
        }
        else
        {
            FormVO form = cacheManager.getFormById(inst.getFormId().intValue());
            inst.setFormId(new Integer(form.getId()));
            inst.setProcInfoId(new Integer(form.getProcInfoId()));
        }
        // Status is set to 2 on every path that gets past the formset-id check.
        inst.setStatus((short) 2);
        inst.setFormsetName(formset.getName());
    }

    /**
     * Builds the instance's first work item at the process's default start activity, received by
     * the instance creator. It stores the item, caches it and returns that same object.
     * inst.getProcInfoId() must be non-null.
     */
    @Override
    public WorkItemVO createWorkItem(FormSetInstVO inst)
    {
        WorkItemVO wivo = new WorkItemVO();
        ProcInfoVO procInfo = cacheManager.getProcInfoById(inst.getProcInfoId()
                .intValue());
        wivo.setActivityId(procInfo.getDefaultStartActivityId());

        ActivityVO defaultStartActVO = cacheManager.getActivity(
                procInfo.getDefaultStartActivityId(), false);
        wivo.setAppTypeName(defaultStartActVO.getName());
        // The start activity's type only chooses the item's activity type. Any type other than 3
        // maps to 1.
        short actType = defaultStartActVO.getType();
        // 起始环节类型为3时，工作项的环节类型记为2，否则为1
        short at = 1;
        if (actType == 3)
        {
            at = 2;
        }
        wivo.setActivityType(at);
        wivo.setFormSetInstId(inst.getId());
        wivo.setFormsetId(inst.getFormsetId());
        wivo.setInstName(inst.getName());
        // Receive, open and save times each take their own current time, so they may differ by a
        // few milliseconds.
        wivo.setReceiveTime(new Date());
        wivo.setOpenTime(new Date());
        wivo.setReceiver(inst.getCreator());
        wivo.setReceiverId(inst.getCreatorId());
        wivo.setSaveTime(new Date());
        // Empty sender and job name, plus zero sender, parent and source activity ids, mark an
        // item that no earlier step sent.
        wivo.setSender("");
        wivo.setJobName("");
        wivo.setSenderId(0);
        // The new item always starts with status 2.
        wivo.setStatus((short) 2);
        wivo.setParentActId(0);
        wivo.setSrcActivityId(0);
        wivo.setReceiverDept(inst.getCreatorDept());
        // 处理关于代理的问题
        if (wivo.getActivityType() != 3)
        {
            // If the creator has a delegate for this item, the creator is kept as delegant and the
            // delegatee becomes the receiver. With no delegate, the creator stays the receiver.
            DelegateVO delegateeVO = workFlow.getDelegate(wivo.getReceiverId(),
                    wivo);
            if (delegateeVO != null)
            {
                wivo.setDelegant(wivo.getReceiver());
                wivo.setDelegantId(wivo.getReceiverId());
                wivo.setReceiver(delegateeVO.getDelegatee());
                wivo.setReceiverId(delegateeVO.getDelegateeId());
            }
        }

        // The receiver and delegant chosen above are what get persisted and cached.
        workItemDao.insertWorkItem(wivo);
        /*
         * 更新cache
         */
        cacheManager.setWorkItem(wivo);
        return wivo;
    }

}
