package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import java.lang.reflect.Field;
import java.util.ArrayList;

import com.mimelor.common.UserInfo;
import com.mimelor.common.servicelocator.web.ServiceLocator;
import com.mimelor.platform.missive.dao.MissiveProcessorDAO;
import com.mimelor.platform.missive.plugin.ScriptHelper;
import com.mimelor.platform.missive.session.missiveadmin.ejb.AbstractMissiveAdminTestCase;
import com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdminLocal;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.AppFolderVO;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.FormDataInstVO;
import com.mimelor.platform.missive.vo.FormDataVO;
import com.mimelor.platform.missive.vo.FormObjectVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.ParticipantVO;
import com.mimelor.platform.missive.vo.ProcInfoVO;
import com.mimelor.platform.missive.vo.SendResultVO;
import com.mimelor.platform.missive.vo.SubFormVO;
import com.mimelor.platform.missive.vo.TransitionVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

/**
 * MissiveProcessorEJB as the container makes it (session context, ejb/BeanFactoryPath, ejbCreate),
 * with ScriptHelper started as the program starts it. Each test defines a flow draft -> review -> end
 * (users DRAFTER, REVIEWER) and a form set bound to it through MissiveAdmin.
 */
public abstract class AbstractMissiveProcessorTestCase extends AbstractMissiveAdminTestCase {

    protected static final int DRAFTER = 7101;

    protected static final int REVIEWER = 7102;

    protected int folderId;

    protected int formsetId;

    protected int formId;

    protected ProcInfoVO proc;

    /** The bean of AbstractMissiveAdminTestCase, with ScriptHelper started as MissiveServer.start does once the beans are deployed. */
    protected MissiveProcessorLocal processor() throws Exception {
        MissiveProcessorLocal processor = super.processor();
        if (!ScriptHelper.isInitiated()) {
            ScriptHelper.init(processor, admin(), new ServiceLocator());
        }
        return processor;
    }

    protected static UserInfo user(int id) {
        UserInfo u = new UserInfo();
        u.setId(String.valueOf(id));
        u.setUsername("user" + id);
        return u;
    }

    /** A participant naming one user. */
    protected static ParticipantVO participant(int userId) {
        ParticipantVO p = new ParticipantVO();
        p.setName("user" + userId);
        p.setObjectId(userId);
        p.setObjectType((short) 2);
        return p;
    }

    private static ActivityVO activity(int id, String name, short type, int userId) {
        ActivityVO act = new ActivityVO();
        act.setId(id);
        act.setName(name);
        act.setType(type);
        if (userId > 0) {
            act.getParticipants().add(participant(userId));
        }
        return act;
    }

    private static TransitionVO transition(ActivityVO from, ActivityVO to) {
        TransitionVO t = new TransitionVO();
        t.setName(from.getName() + "-" + to.getName());
        t.setFromActivity(from);
        t.setToActivity(to);
        return t;
    }

    /** The flow draft -> review -> end and a one-page form set (with a data processor script) bound to it, both published. */
    protected void setUp() throws Exception {
        processor();
        MissiveAdminLocal admin = admin();
        String name = getName() + System.currentTimeMillis();
        AppFolderVO folder = new AppFolderVO();
        folder.setName(name);
        folderId = admin.saveAppFolder(folder);

        ProcInfoVO flow = new ProcInfoVO();
        flow.setFlowName(name);
        flow.setFolderId(folderId);
        ActivityVO draft = activity(1, "draft", ActivityVO.NORMAL_ACTIVITY, DRAFTER);
        ActivityVO review = activity(2, "review", ActivityVO.NORMAL_ACTIVITY, REVIEWER);
        ActivityVO end = activity(3, "end", ActivityVO.ENDPOINT_ACTIVITY, 0);
        flow.getActivities().add(draft);
        flow.getActivities().add(review);
        flow.getActivities().add(end);
        flow.getTransitions().add(transition(draft, review));
        flow.getTransitions().add(transition(review, end));
        flow.setDefaultStartActivityId(1);
        int flowId = admin.saveFlow(flow).getFlowId().intValue();
        admin.publishFlow(flowId);
        proc = admin.getPublishVersionFromFlow(flowId);

        FormVO form = new FormVO();
        form.setFormSetName(name);
        form.setFolderId(folderId);
        form.setDataProcessor("formsetInstVO.setName('new, by ' + userInfo.getUsername());");
        FormDataVO data = new FormDataVO();
        data.setName("title");
        data.setType((short) 1);
        form.getFormDatas().add(data);
        SubFormVO page = new SubFormVO();
        page.setName("page1");
        FormObjectVO text = new FormObjectVO();
        text.setName("title");
        text.setType(FormObjectVO.TYPE_TEXT_OBJECT);
        page.getFormObjects().add(text);
        form.getSubforms().add(page);
        formsetId = admin.saveForm(form).getFormsetId().intValue();
        admin.publishFormset(formsetId);
        formId = admin.getPublishVersionFromFormSet(formsetId).getId();
        ArrayList attributes = new ArrayList();
        ArrayList activities = admin.getAllActivitiesByProcId(proc.getId());
        for (int i = 0; i < activities.size(); i++) {
            DocAttributesVO da = new DocAttributesVO();
            da.setAppId(formId);
            da.setActivityId(new Integer(((ActivityVO) activities.get(i)).getId()));
            da.setButtonRight(8); // may send back
            attributes.add(da);
        }
        admin.bindFlow(formId, proc.getId(), attributes);
    }

    /** The work items of the instance that wait for the user (new, saved, read, urged or returned). */
    protected ArrayList todo(int instId, int userId) throws Exception {
        ArrayList todo = new ArrayList();
        ArrayList items = processor().getWorkItemsByInstId(instId);
        for (int i = 0; i < items.size(); i++) {
            WorkItemVO w = (WorkItemVO) items.get(i);
            if (w.getReceiverId() == userId && w.getStatus() >= WorkItemVO.NEW && w.getStatus() <= WorkItemVO.RETURNED) {
                todo.add(w);
            }
        }
        return todo;
    }

    /**
     * Ages the licence check window of MissiveProcessorDAO as if the program had run longer than it,
     * so the next query runs the check (which the licence stand-in never passes).
     */
    protected static void licenceWindowPassed() throws Exception {
        Field f = MissiveProcessorDAO.class.getDeclaredField("_lastCheckTime");
        f.setAccessible(true);
        f.setLong(null, 0L);
    }

    /** A new missive of the test's form set, drafted by DRAFTER, its title in the form data: its first work item. */
    protected WorkItemVO newMissive(String title) throws Exception {
        FormSetInstVO inst = new FormSetInstVO();
        inst.setFormsetId(formsetId);
        inst.setFormId(new Integer(formId));
        inst.setName(title);
        inst.setCreator("user" + DRAFTER);
        inst.setCreatorId(DRAFTER);
        FormDataInstVO data = new FormDataInstVO();
        data.setName("title");
        data.setType((short) 1);
        data.setValue(title);
        inst.getDataInsts().add(data);
        return processor().newMissive(inst);
    }

    /** Sends the work item on along its routes to the participants the flow names; its result. */
    protected SendResultVO sendOn(WorkItemVO item, int userId) throws Exception {
        ArrayList routes = processor().getNextRoutes(item.getId());
        SendResultVO result = processor().completeWorkItem(user(userId), item.getId(), routes, true);
        assertTrue(result.getMemo(), result.isSuccess());
        return result;
    }
}
