/*
 * Data access for a document workflow. It computes the routes and participants offered when a work
 * item is sent on, builds and pages the SQL for instance, assignment, flow-instance and
 * flow-work-item searches, and writes work items, instances, delegations, logs and deadline states
 * to the mv_ tables through SQLUtil. Definitions and single rows are read through the injected
 * CacheManager, and many writes end by removing or replacing the cached copy so later reads see
 * the new state. Four query builders share one static timestamp and re-run a machine-license check
 * once it is older than their interval, returning null when it fails. Failures are mostly printed
 * and rethrown as the unchecked MissiveProcessorDAOSysException, and setCacheManager has to run
 * before anything that reads the cache.
 */
package com.mimelor.platform.missive.dao;

import com.mimelor.common.util.SQLUtil;
import com.mimelor.platform.missive.domain.logic.CacheManager;
import com.mimelor.platform.missive.plugin.ScriptHelper;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveProcessorDAOSysException;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.FlowInstVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.ParticipantVO;
import com.mimelor.platform.missive.vo.ProcInfoVO;
import com.mimelor.platform.missive.vo.SendTargetVO;
import com.mimelor.platform.missive.vo.TransitionVO;
import com.mimelor.platform.missive.vo.WorkItemVO;
import com.mimelor.platform.um.dao.UserService;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.mimelor.common.config.ConfigHelper;
import com.mimelor.common.util.Page;
import com.mimelor.exoa.encrypt.AuthControl;
import com.mimelor.exoa.encrypt.IULControl;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Pattern;
import com.mimelor.platform.missive.util.QueryCondition;
import com.mimelor.platform.missive.vo.AssignmentVO;
import com.mimelor.platform.um.vo.Common;
import java.util.Arrays;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormsetNotUniqueException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException;
import com.mimelor.platform.missive.vo.DataHistoryVO;
import com.mimelor.platform.missive.vo.FileVO;
import com.mimelor.platform.missive.vo.FormDataInstVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.ObjectRightVO;
import com.mimelor.platform.missive.vo.OpinionObjectVO;
import com.mimelor.platform.missive.vo.UsualTargetVO;
import java.util.Iterator;
import com.mimelor.platform.missive.vo.FormsetVO;
import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.vo.FormObjectVO;
import com.mimelor.platform.missive.vo.FormRightVO;
import java.util.Collection;
import com.mimelor.common.util.StringUtils;
import com.mimelor.common.util.cache.InfoListMaskCache;
import com.mimelor.platform.missive.util.SequenceFactory;
import com.mimelor.platform.missive.util.event.WorkItemEvent;
import com.mimelor.platform.missive.util.event.WorkItemEventQueue;
import com.mimelor.platform.missive.vo.OpinionInstVO;
import com.mimelor.platform.missive.vo.WorkLogVO;
import java.text.SimpleDateFormat;
import com.mimelor.platform.missive.vo.DelegateVO;
import com.mimelor.platform.missive.vo.SpecialRouteVO;
import com.mimelor.common.util.PreparedSql;

public class MissiveProcessorDAO {

    /**
     * Set once in the constructor and never changed afterwards; when true, SQL text, parameter
     * lists, intermediate sizes and timings are printed to standard output throughout the class.
     */
    private boolean debug = false;

    /**
     * Shared user service, used for recursive group and organisation membership when usual targets
     * are filtered, and for expanding a reader into all of their groups and organisations when the
     * reading scope is searched.
     */
    private UserService us = UserService.getInstance();

    /**
     * Injected through setCacheManager and null until then. Every lookup of activities,
     * transitions, processes, forms, document attributes, work items and instances goes through
     * it, so a call that reaches it before the setter has run fails with a NullPointerException
     * wrapped in the DAO exception.
     */
    private CacheManager cacheManager ;

    /**
     * Static, so one value is shared by every instance of the DAO and by all four license-checking
     * builders. A passed check in any of them resets the interval for all the others, and a failed
     * check leaves it unchanged, so the very next call checks again.
     */
    private static long _lastCheckTime = System.currentTimeMillis();

    /** A comma-separated list of ids, as formsetInstIds and excludeInstIds give them. */
    private static final Pattern ID_LIST = Pattern.compile("\\s*-?\\d+\\s*(,\\s*-?\\d+\\s*)*");

    public MissiveProcessorDAO() {

        // Only the exact text true turns debugging on; a missing property, TRUE or any other value
        // leaves it off for the life of this object.
        debug =  System.getProperty("excellence.oa.debug") != null && System.getProperty("excellence.oa.debug").equals("true");
    }

    /**
     * Builds the send targets offered from a work item: one SendTargetVO per outgoing transition
     * of its activity, filled with the target activity's participants, usual targets and role
     * object items by the helpers below, then passed through the current activity's filter script.
     * The form set instance and the flow instance are loaded only for positive ids, so either may
     * stay null, and every later use of them is guarded by a null check.
     */
    public ArrayList getRoutesByWorkItem(WorkItemVO workItemVO,ActivityVO aVO) {
        ArrayList routes = new ArrayList();
        ArrayList param = new ArrayList();
        StringBuffer sql  = null;
        FormSetInstVO formsetInstVO = null;
        FlowInstVO flowInstVO = null;

        if(workItemVO.getFormSetInstId() >0 ){
            formsetInstVO = cacheManager.getFormSetInstById(workItemVO.getFormSetInstId());
        }
        if(workItemVO.getFlowInstId() >0 ){
            flowInstVO = cacheManager.getFlowInstById(workItemVO.getFlowInstId());
        }

        try {
            // Transitions are taken from the cache in its stored order. Each normally yields at
            // most one route; a subflow end activity expands into one route per transition, and
            // activity types not handled below add nothing.
            List result = cacheManager.getTransitionsByFromActId(aVO.getProcInfoId(),workItemVO.getActivityId());
            // The source work item matters only to the -104 filter, where its delegant replaces
            // the sender. When the cache has no such item, the null checks keep the sender.
            WorkItemVO srcWorkItem = cacheManager.getWorkItemById(workItemVO.getSrcWorkItemId());
            for (int i = 0; i < result.size(); i++) {
                TransitionVO trans = (TransitionVO)result.get(i);
                SendTargetVO vo = new SendTargetVO();
                int toActId = trans.getToActId() ;
                vo.setActivityId(toActId);
                vo.setCondition(trans.getCondition());
                vo.setTransitionName(trans.getName());
                short filter = trans.getFilter() ;
                vo.setFilter(filter);
                vo.setNeedChoose(trans.getFromFlag());
                vo.setMutex(trans.getDesc());
                ActivityVO toAct = cacheManager.getActivity(toActId,true)  ;
                vo.setActivityName(toAct.getName());
                vo.setActivityType(toAct.getType());
                vo.setAddressBookExtension(toAct.getExtJsp());

                // Activity types 1, 2 and 3 get participants from the target activity's
                // definition. Usual targets need the instance's form id, so they are computed only
                // when a form set instance exists and are left unset for pure flow instances.
                if( vo.getActivityType() == 1 || vo.getActivityType()  == 2 || vo.getActivityType() == 3   ){
                    // 获得后续步骤参与者
                    ArrayList parts = getParticipantsByActId(toActId,formsetInstVO ,flowInstVO,vo );
                    vo.getParticipants().addAll(parts) ;
                    if(formsetInstVO != null){
                        vo.setUsualTargets(getUsualTargets(workItemVO.getReceiverId(),formsetInstVO.getFormId(),workItemVO.getActivityId(),toActId,vo.getParticipants()));
                    }
                    // A negative transition filter adds computed people to roleObjectItems on top
                    // of the defined participants: -106 adds the instance creator, -104 the sender
                    // of this work item, and any other negative value the people chosen by
                    // getSysParticipants for that value.
                    if(filter < 0){
                        // The form set creator is written after the flow creator, so it wins when
                        // both instances exist. With neither instance the participant keeps only
                        // its object type 2 and default name and id.
                        if(filter ==  -106){
                            ParticipantVO parcitipantVO = new ParticipantVO();
                            if(flowInstVO  != null){
                                parcitipantVO.setName(flowInstVO.getCreator());
                                parcitipantVO.setObjectId(flowInstVO.getCreatorId());
                            }
                            if(formsetInstVO  != null){
                                parcitipantVO.setName(formsetInstVO.getCreator());
                                parcitipantVO.setObjectId(formsetInstVO.getCreatorId());
                            }

                            parcitipantVO.setObjectType((short) 2);
                            vo.getRoleObjectItems().add(parcitipantVO);
                        }else if(filter ==  -104){
                            ParticipantVO parcitipantVO = new ParticipantVO();
                            parcitipantVO.setName(workItemVO.getSender());
                            parcitipantVO.setObjectId(workItemVO.getSenderId());
                            parcitipantVO.setObjectType((short) 2);
                            if(srcWorkItem  != null && srcWorkItem.getDelegantId() > 0){
                                parcitipantVO.setName(srcWorkItem.getDelegant());
                                parcitipantVO.setObjectId(srcWorkItem.getDelegantId());
                                parcitipantVO.setObjectType((short) 2);
                            }
                            vo.getRoleObjectItems().add(parcitipantVO);
                        }else{
                            vo.getRoleObjectItems().addAll(getSysParticipants(toActId,formsetInstVO,flowInstVO,filter , workItemVO));
                        }
                    }

                    // getRoleObjectItems fills and returns the very target it was given, so this
                    // reassignment keeps vo as the same object with extra entries.
                    if(formsetInstVO != null){
                        vo = getRoleObjectItems(vo,toActId ,formsetInstVO);
                    }
                    routes.add(vo);
                }else if( vo.getActivityType()  == 4  ){ //子流程
                    int subFlowId = toAct.getSubFlow();
                    ProcInfoVO subFlow = cacheManager.getProcInfoById(subFlowId);
                    // A subflow id with no cached process, or a process without a default start
                    // activity, fails here and ends the whole call as the DAO exception.
                    ActivityVO actVO = subFlow.getDefaultStartActivity();
                    vo.setActivityId(actVO.getId());
                    vo.setActivityName(actVO.getName());
                    vo.setActivityType(actVO.getType());
                    ArrayList parts = getParticipantsByActId(actVO.getId(),formsetInstVO ,flowInstVO,vo );
                    vo.getParticipants().addAll(parts) ;
                    if(formsetInstVO != null){
                        vo = getRoleObjectItems(vo,toActId ,formsetInstVO);
                        vo.setUsualTargets(getUsualTargets(workItemVO.getReceiverId(),formsetInstVO.getFormId(),workItemVO.getActivityId(),actVO.getId(),vo.getParticipants()));
                    }
                    routes.add(vo);
                }else if (vo.getActivityType()  == 7      ){
                    routes.add(vo);
                }else if( vo.getActivityType()  == 6 && workItemVO.getParentActId() > 0){ // 子流程的结束活动
                    param.clear();
                    sql = new StringBuffer("select t.from_act_id,t.to_act_id,t.name as transition_name,a.name as activity_name");
                    sql.append(",a.type,t.from_flag,t.tra_id,a.subflow_id,t.filter");
                    sql.append(",t.condition,a.filter as p_filter,a.ext_jsp,t.descri from mv_transition t, mv_activity a");
                    sql.append(" where t.to_act_id=a.act_id and t.from_act_id=? order by t.priority");
                    param.add(new Integer(workItemVO.getActivityId()));
                    if(debug)
                        System.out.println("sql="+sql.toString()) ;
                    if(debug)
                        System.out.println("sql.param.size="+param.size()) ;
                    // The transitions come from the cache with the same process and activity as
                    // the outer loop; each becomes a full route below regardless of its target
                    // type.
                    List result1 = cacheManager.getTransitionsByFromActId(aVO.getProcInfoId(),workItemVO.getActivityId())  ;
                    for (int j = 0; j < result1.size() ; j++) {
                        TransitionVO trans1 = (TransitionVO)result1.get(j);
                        String condition = trans1.getCondition()   ;
                        toActId = trans1.getToActId() ;
                        vo = new SendTargetVO();
                        vo.setActivityId(toActId);
                        ActivityVO toAct1 = cacheManager.getActivity(toActId,true)  ;
                        vo.setActivityName(toAct1.getName());
                        vo.setCondition(condition);
                        vo.setActivityType(toAct1.getType());
                        vo.setTransitionName(trans1.getName());
                        short filter1 = trans1.getFilter() ;
                        vo.setFilter(filter1);
                        vo.setNeedChoose(trans1.getFromFlag());
                        vo.setAddressBookExtension(toAct1.getExtJsp());
                        vo.setMutex(trans1.getDesc());

                        // Only targets of type 1, 2 or 3 get participants and filter-based people
                        // here; other types are still added, bare, at the end of each iteration.
                        if( vo.getActivityType() == 1 || vo.getActivityType()  == 2 || vo.getActivityType() == 3   ){
                            // 获得后续步骤参与者
                            ArrayList parts = getParticipantsByActId(toActId,formsetInstVO ,flowInstVO,vo );
                            vo.getParticipants().addAll(parts) ;
                            if(filter1 < 0){
                                if(filter1 ==  -106){
                                    ParticipantVO parcitipantVO = new ParticipantVO();
                                    if(flowInstVO  != null){
                                        parcitipantVO.setName(flowInstVO.getCreator());
                                        parcitipantVO.setObjectId(flowInstVO.getCreatorId());
                                    }
                                    if(formsetInstVO  != null){
                                        parcitipantVO.setName(formsetInstVO.getCreator());
                                        parcitipantVO.setObjectId(formsetInstVO.getCreatorId());
                                    }

                                    parcitipantVO.setObjectType((short) 2);
                                    vo.getRoleObjectItems().add(parcitipantVO);
                                }else if(filter1 ==  -104){
                                    ParticipantVO parcitipantVO = new ParticipantVO();
                                    parcitipantVO.setName(workItemVO.getSender());
                                    parcitipantVO.setObjectId(workItemVO.getSenderId());
                                    parcitipantVO.setObjectType((short) 2);
                                    if(srcWorkItem  != null && srcWorkItem.getDelegantId() > 0){
                                        parcitipantVO.setName(srcWorkItem.getDelegant());
                                        parcitipantVO.setObjectId(srcWorkItem.getDelegantId());
                                        parcitipantVO.setObjectType((short) 2);
                                    }
                                    vo.getRoleObjectItems().add(parcitipantVO);
                                }else{
                                    vo.getRoleObjectItems().addAll(getSysParticipants(toActId,formsetInstVO,flowInstVO,filter1 , workItemVO));
                                }
                            }

                            if(formsetInstVO != null){
                                vo = getRoleObjectItems(vo,toActId ,formsetInstVO);
                                vo.setUsualTargets(getUsualTargets(workItemVO.getReceiverId(),formsetInstVO.getFormId(),workItemVO.getActivityId(),toActId,vo.getParticipants()));
                            }
                        }
                        routes.add(vo);

                    }

                }else if(vo.getActivityType()  == 6  && workItemVO.getParentActId() == 0){ // 流程结束
                    routes.add(vo);
                }
            }

            // A non-empty filter script on the current activity replaces the route list with the
            // one the script returns. Any exception it throws ends the whole call as the DAO
            // exception, unlike getRoutesByActivity, which keeps the unfiltered list.
            if(aVO.getFilter() != null && aVO.getFilter().length() > 0 ){
                routes = ScriptHelper.filterRoutes(aVO.getFilter(), routes,workItemVO,formsetInstVO,flowInstVO ) ;
            }

        }catch (Exception e) {
            e.printStackTrace();
            throw new MissiveProcessorDAOSysException(e.getMessage()); //NOSONAR
        }
        return routes;
    }

    /**
     * Same route building as getRoutesByWorkItem, but from an activity definition with no work
     * item: no usual targets are looked up, no sender-based filter exists, and any negative
     * transition filter adds the instance creator whatever its value. The filter script receives
     * null for the work item.
     */
    public ArrayList getRoutesByActivity(ActivityVO aVO,FormSetInstVO formsetInstVO,FlowInstVO flowInstVO) {
        ArrayList routes = new ArrayList();
        ArrayList param = new ArrayList();
        StringBuffer sql  = new StringBuffer("select t.from_act_id,t.to_act_id,t.name as transition_name,a.name as activity_name,a.type");
        sql.append(",t.from_flag,t.tra_id,a.subflow_id,t.filter,t.condition,a.filter as p_filter,a.ext_jsp,t.descri from mv_transition t,mv_activity a");
        sql.append(" where t.to_act_id=a.act_id and t.from_act_id=? order by t.priority");

        param.add(new Integer(aVO.getId()));

        try {
            // Only the cached transitions drive the loop; each target activity is also read from
            // the cache with the same flag as elsewhere in the class.
            List result = cacheManager.getTransitionsByFromActId(aVO.getProcInfoId(),aVO.getId())  ;
            for (int i = 0; i < result.size() ; i++) {
                TransitionVO trans = (TransitionVO)result.get(i);
                int toActId = trans.getToActId() ;
                String condition = trans.getCondition()   ;
                SendTargetVO vo = new SendTargetVO();
                ActivityVO toAct = cacheManager.getActivity(toActId,true)  ;
                vo.setActivityId(toActId);
                vo.setActivityName(toAct.getName());
                vo.setCondition(condition);
                vo.setActivityType(toAct.getType());
                vo.setTransitionName(trans.getName());
                short filter = trans.getFilter() ;
                vo.setFilter(filter);
                vo.setNeedChoose(trans.getFromFlag());
                vo.setAddressBookExtension(toAct.getExtJsp());
                vo.setMutex(trans.getDesc());

                if( vo.getActivityType() == 1 || vo.getActivityType()  == 2 || vo.getActivityType() == 3   ){
                    // 获得后续步骤参与者
                    ArrayList parts = getParticipantsByActId(toActId,formsetInstVO ,flowInstVO,vo );
                    vo.getParticipants().addAll(parts) ;
                    // Any negative filter, including -104 and -105, adds the instance creator
                    // here, because there is no work item whose sender or history could be used.
                    if(filter < 0){
                        ParticipantVO parcitipantVO = new ParticipantVO();
                        if(flowInstVO  != null){
                            parcitipantVO.setName(flowInstVO.getCreator());
                            parcitipantVO.setObjectId(flowInstVO.getCreatorId());
                        }
                        if(formsetInstVO  != null){
                            parcitipantVO.setName(formsetInstVO.getCreator());
                            parcitipantVO.setObjectId(formsetInstVO.getCreatorId());
                        }

                        parcitipantVO.setObjectType((short) 2);
                        vo.getRoleObjectItems().add(parcitipantVO);
                    }


                    if(formsetInstVO != null){
                        vo = getRoleObjectItems(vo,toActId ,formsetInstVO);
                    }
                    routes.add(vo);
                }else if (vo.getActivityType()  == 6      ){
                    routes.add(vo);
                }else if( vo.getActivityType()  == 4  ){
                    int subFlowId = toAct.getSubFlow();
                    ProcInfoVO subFlow = cacheManager.getProcInfoById(subFlowId);
                    ActivityVO actVO = subFlow.getDefaultStartActivity();
                    vo.setActivityId(actVO.getId());
                    vo.setActivityName(actVO.getName());
                    vo.setActivityType(actVO.getType());
                    ArrayList parts = getParticipantsByActId(actVO.getId(),formsetInstVO ,flowInstVO,vo );
                    vo.getParticipants().addAll(parts) ;
                    if(formsetInstVO != null){
                        vo = getRoleObjectItems(vo,toActId ,formsetInstVO);
                    }
                    routes.add(vo);
                }

            }

            // tempRoutes keeps the unfiltered list, so a failing filter script leaves the caller
            // with every route instead of an error.
            ArrayList tempRoutes = routes;
            try{
                if(aVO.getFilter() != null && aVO.getFilter().length() > 0 ){
                    routes = ScriptHelper.filterRoutes(aVO.getFilter(), routes,null,formsetInstVO,flowInstVO ) ;
                }
            }catch(Exception e){
                e.printStackTrace();
                routes = tempRoutes;
            }

        }catch (Exception e) {
            e.printStackTrace();
            throw new MissiveProcessorDAOSysException(e.getMessage()); //NOSONAR
        }
        return routes;
    }

    /**
     * 获取系统内置角色的对象集合
     */
    private ArrayList getSysParticipants(int actId,FormSetInstVO formsetInstVO,FlowInstVO flowInstVO ,short filter , WorkItemVO workItemVO) throws SQLException {
        // Reads earlier work items of the same instance to find people for a negative filter. The
        // instance is the form set instance when given, else the flow instance, which then has to
        // be non-null or the call fails.
        ArrayList participants = new ArrayList();
        ArrayList param = new ArrayList();
        ArrayList existedPars = new ArrayList();

        // -105 returns at most one person: the receiver of the newest work item that was the
        // source of items sent from actId in this instance to the current user, matched as
        // receiver or delegant. When that source item was itself delegated, its delegant replaces
        // the receiver.
        if(filter == -105) {
            StringBuffer sql = new StringBuffer();
            sql.append("select receiver_id,receiver,delegant_id,delegant from ")
            .append("mv_workitem")
            .append(" where workitem_id in (select src_workitem_id from  mv_workitem where src_activity_id=? and ");
            param.add(new Integer(actId));
            if(formsetInstVO != null) {
                sql.append(" formset_inst_id=? ");
                param.add(new Integer(formsetInstVO.getId()));
            } else {
                sql.append(" flow_inst_id=? ");
                param.add(new Integer(flowInstVO.getId()));
            }
            sql.append(" and ( receiver_id=? or  delegant_id = ? )) order by workitem_id desc") ;
            // For a delegated current item the original owner in delegant_id is matched instead of
            // the receiver, so the lookup follows the person the item was first meant for. Both
            // placeholders get the same id.
            if(workItemVO.getDelegantId() <= 0){
                param.add(new Integer(workItemVO.getReceiverId()));
                param.add(new Integer(workItemVO.getReceiverId()));
            }else{
                param.add(new Integer(workItemVO.getDelegantId()));
                param.add(new Integer(workItemVO.getDelegantId()));
            }
            // Rows are newest first by workitem_id, so parts.get(0) is the latest matching source
            // item; an empty result returns an empty list.
            List parts = new ArrayList(SQLUtil.getInstance().query(sql.toString(), param));
            if(parts.size() > 0) {
                Map data1 = (Map) parts.get(0);
                ParticipantVO parcitipantVO = new ParticipantVO();
                parcitipantVO.setName(data1.get("receiver").toString());
                parcitipantVO.setObjectId(((Integer) data1.get("receiver_id")).intValue());
                parcitipantVO.setObjectType((short) 2);
                if(((Integer) data1.get("delegant_id")).intValue() > 0){
                    parcitipantVO.setName(data1.get("delegant").toString());
                    parcitipantVO.setObjectId(((Integer) data1.get("delegant_id")).intValue());
                }
                participants.add(parcitipantVO);
            }

            return participants;
        }


        // For every other filter all work items of the instance are read newest first; -103 and
        // -102 narrow them to actId, any other value keeps the whole instance.
        StringBuffer sql = new StringBuffer("select receiver_id,receiver,workitem_id,delegant_id,delegant from mv_workitem") ;
        if(formsetInstVO != null){
            sql.append(" where formset_inst_id=? ");
            param.add(new Integer(formsetInstVO.getId()));
        }else{
            sql.append(" where flow_inst_id=? ");
            param.add(new Integer(flowInstVO.getId()));
        }

        // The switch only adds the activity restriction; -103 and -102 build the same SQL and
        // differ only in the loop below, where -103 stops early.
        switch (filter) {
            case -103:
                sql.append(" and act_id=?");
                param.add(new Integer(actId));
                break;

            case -102:
                sql.append(" and act_id=?");
                param.add(new Integer(actId));
                break;

            default:
                break;
        }
        sql.append(" order by workitem_id desc") ;
        List parts = new ArrayList(SQLUtil.getInstance().query(sql.toString(), param));
        // Each row yields its delegant when it has one, else its receiver. Rows whose chosen id
        // equals the current receiver are skipped, and existedPars drops repeats by receiver_id,
        // so two rows with one receiver and different delegants give only the newer one.
        for (int i = 0; i < parts.size(); i++) {
            Map data1 = (Map) parts.get(i);
            ParticipantVO parcitipantVO = new ParticipantVO();
            if(((Integer) data1.get("delegant_id")).intValue() > 0){
                parcitipantVO.setName((String) data1.get("delegant"));
                parcitipantVO.setObjectId(((Integer) data1.get("delegant_id")).intValue());
            }else{
                parcitipantVO.setName(data1.get("receiver").toString());
                parcitipantVO.setObjectId(((Integer) data1.get("receiver_id")).intValue());
            }

            parcitipantVO.setObjectType((short) 2);
            // existedPars stores the row's receiver_id, not the chosen object id, so the repeat
            // check is by receiver even when the participant carries the delegant's id.
            if(workItemVO.getReceiverId() != parcitipantVO.getObjectId() && !existedPars.contains(data1.get("receiver_id"))){
                participants.add(parcitipantVO);
                existedPars.add(data1.get("receiver_id"));
            }
            // -103 stops after the first row whatever happened to it, so only the newest item at
            // actId counts; if that row was skipped as the current receiver, the result is empty.
            if(filter == -103)
                break;
        }

        return participants;
    }


    /**
     * Copies each participant defined on the activity into a new ParticipantVO, so later changes
     * to the returned entries leave the cached definition's objects alone. Throws SQLException by
     * signature, though all reads here go through the cache.
     */
    public ArrayList getParticipantsByActId(int actId,FormSetInstVO formsetInstVO ,FlowInstVO flowInstVO , SendTargetVO target) throws SQLException {
        ArrayList participants = new ArrayList();
        ActivityVO activity = cacheManager.getActivity(actId, true);
        List parts = activity.getParticipants();
        for(int i = 0;i < parts.size() ;i++)
        {
            ParticipantVO part = (ParticipantVO)parts.get(i);
            ParticipantVO parcitipantVO = new ParticipantVO();
            parcitipantVO.setName(part.getName());
            parcitipantVO.setObjectId(part.getObjectId());
            parcitipantVO.setObjectType(part.getObjectType());

            // Object id -1000 with type 9 is the creator marker: it becomes the instance creator
            // as a type 2 participant, the form set creator winning over the flow creator when
            // both instances exist.
            if (parcitipantVO.getObjectId() == -1000 && parcitipantVO.getObjectType() == 9) {
                if(flowInstVO != null){
                    parcitipantVO.setName(flowInstVO.getCreator());
                    parcitipantVO.setObjectId(flowInstVO.getCreatorId());
                }
                if(formsetInstVO != null){
                    parcitipantVO.setName(formsetInstVO.getCreator());
                    parcitipantVO.setObjectId(formsetInstVO.getCreatorId());
                }
                parcitipantVO.setObjectType((short) 2);
                // When the marker is the activity's only participant, the target is flagged to go
                // to the creator alone; target may be null for callers that want only the list.
                if(parts.size() == 1 && target != null){
                    target.setToCreatorOnly(true);
                }
            }
            participants. add(parcitipantVO); //write participants
        }
        return participants;

    }






    /**
     * Adds the participants bound to the role controller object of the activity to the send
     * target; a role object type of 1 fills the rejected role object items.
     * 
     * @param vo send target to fill
     * @param actId activity id
     * @param instVO missive inst
     * @return the given send target
     * @throws SQLException
     */
    private SendTargetVO getRoleObjectItems(SendTargetVO vo, int actId, FormSetInstVO instVO)
            throws SQLException {
        ArrayList items = new ArrayList();
        ArrayList param = new ArrayList();
        StringBuffer sql = null;
        ArrayList result = null;
        // Nothing is added when the form has no document attributes for this activity; vo is
        // returned untouched in that case and also when no role controller object is configured.
        DocAttributesVO attr = cacheManager.getDocAttributesVO(instVO.getFormId(), actId);
        if (attr != null) {
            int formObjectId = attr.getRoleControllerObjectId();
            short roleType = attr.getRoleObjectType();
            // A positive role controller object id names a form object whose binding_data_name
            // says where the comma-and-semicolon encoded people list is stored.
            if (formObjectId > 0) {
                // formObjectId is bound to a form data item
                param.clear();
                sql = new StringBuffer("select binding_data_name from mv_form_object");
                sql.append(" where object_id=?");
                param.add(new Integer(formObjectId));
                result = new ArrayList(SQLUtil.getInstance().query(sql.toString(), param));
                if (result.size() > 0) {
                    Map data = (Map) result.get(0);
                    String parts = "";
                    String bindingDataName = (String) data.get("binding_data_name");
                    if (bindingDataName != null) {
                        // The patterns accept ext1 to ext19 (ext[1]?[0-9] minus ext0), ext20 to
                        // ext29 and ext30; names such as ext31, ext01 or ext030 match none and are
                        // read from the form data table instead.
                        if (!bindingDataName.equals("ext0") && (Pattern.matches("ext[1]?[0-9]", bindingDataName)
                                || Pattern.matches("ext2[0-6]", bindingDataName)
                                || Pattern.matches("ext2[7-9]", bindingDataName)
                                || bindingDataName.equals("ext30"))) {
                            // formObjectId is bound to ext1-ext30
                            try {
                                // The getter name comes from the digits after ext, e.g. ext12
                                // calls getExt12() on the instance. A missing getter or a failing
                                // call is printed and leaves parts empty, so no items are added
                                // and the method still returns normally.
                                Method method = instVO.getClass().getMethod(
                                        new StringBuilder("getExt").append(
                                                bindingDataName.substring(3)).toString(), null);
                                parts = (String) method.invoke(instVO, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // formObjectId is bound to a data item
                            param.clear();
                            // Form data values live per instance and data name; only the first
                            // matching row is used, and no row leaves parts empty.
                            sql = new StringBuffer("select value from mv_form_data_inst");
                            sql.append(" where name=? and formset_inst_id=?");
                            param.add(bindingDataName);
                            param.add(new Integer(instVO.getId()));
                            result = new ArrayList(SQLUtil.getInstance().query(sql.toString(),
                                    param));
                            if (result.size() > 0) {
                                data = (Map) result.get(0);
                                parts = (String) data.get("value");
                            }
                        }
                        // Parsing failures are printed and swallowed here, so a malformed stored
                        // value never stops route building; it only shortens the list.
                        try {
                            if (parts != null && !"".equals(parts)) {
                                // The value holds entries separated by semicolons, each
                                // id,name,type; entries with fewer than three fields are skipped.
                                // Example: "12,Finance,0;7,Admin,2" gives participant 12 of type 0
                                // and participant 7 of type 2. A non-numeric id or type ends
                                // parsing at that entry and keeps the ones before it.
                                String[] itemStr = parts.split(";");
                                String strTmp = "";
                                for (int i = 0; i < itemStr.length; i++) {
                                    if (itemStr[i].length() > 0) {
                                        String[] oneItem = itemStr[i].split(",");
                                        if (oneItem.length > 2) {
                                            strTmp = oneItem[0].trim();
                                            ParticipantVO pvo = new ParticipantVO();
                                            pvo.setObjectId(Integer.parseInt(strTmp));
                                            pvo.setName(oneItem[1]);
                                            pvo.setObjectType(Short.parseShort(oneItem[2]));
                                            items.add(pvo);
                                        }
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Role object type 1 sends the parsed list to rejectedRoleObjectItems; any other type
            // adds it to roleObjectItems. With no controller object the empty list is added, which
            // changes nothing.
            if (roleType == 1) {
                vo.getRejectedRoleObjectItems().addAll(items);
            } else {
                vo.getRoleObjectItems().addAll(items);
            }
        }
        return vo;
    }

    
    /**
     * Pages through form set instances filtered by a map of conditions. Recognised keys add typed
     * clauses; any other key has to look like a column name and is matched with LIKE %value%.
     * Returns null instead of a page when the periodic license check fails.
     */
    public Page queryMissive(HashMap conditions) {
        // re-check the licensed machine codes every ten minutes
        long currTime = System.currentTimeMillis();
        if (currTime - _lastCheckTime > 600000L) {
            IULControl ctrl = AuthControl.getULCtrlInstance();

            int index = 0;
            if (ctrl.getLicense() != null) {
                // At most eight machine addresses are compared, stopping after three matches;
                // addresses for which getSystemInfo returns an empty string are skipped. One
                // mismatch returns null at once, and fewer than three matches also returns null,
                // so only a passed check refreshes the shared timestamp.
                for (int i = 0; i < 8 && index < 3; i++) {
                    String address = ctrl.getLicense().getMachineAddress(i);
                    String code = ctrl.getLicense().getMachineCode(address);
                    String code2 = AuthControl.getInstance().getSystemInfo(address);
                    if (!"".equals(code2)) {
                        if (!code.equals(code2)) {
                            return null;
                        } else {
                            index++;
                        }
                    }
                }
            }
            // A missing license object leaves index at 0 and so fails the check as well.
            if (index < 3) {
                return null;
            }
            _lastCheckTime = currTime;
        }

        // Defaults are page 1 of 999 rows; page and page_size arrive as Strings and are parsed, so
        // a non-numeric value throws NumberFormatException before any SQL runs.
        int pageSize = 999;
        int currentPage = 1;
        int totalNum = 0;
        ArrayList params = new ArrayList();
        StringBuffer sql = new StringBuffer();
        sql.append("select * from ").append("mv_formset_inst").append(" where 1=1");

        // Keys are walked in the HashMap's iteration order, so clause order varies between calls,
        // but each branch appends its placeholders and their parameters together, keeping the two
        // lists aligned.
        ArrayList keys = new ArrayList(conditions.keySet());
        // Read once per call; it governs only the secret_level key below.
        String useSecretLevelFilter = ConfigHelper.fastGetConfig("missive", "useSecretLevelFilter",
                "false");
        for (int i = 0; i < keys.size(); i++) {
            String key = (String) keys.get(i);
            if (key.equals("page")) {
                currentPage = Integer.parseInt((String) conditions.get(key));
            } else if (key.equals("page_size")) {
                pageSize = Integer.parseInt((String) conditions.get(key));
            } else if (key.equals("formset_id")) {
                String value = (String) conditions.get(key);
                // Empty, 0 and -1 mean no form set restriction; any other value has to parse as an
                // int.
                if (!"".equals(value) && !"0".equals(value) && !"-1".equals(value)) {
                    sql.append(" and ").append(key).append(" = ?");
                    params.add(new Integer((String) conditions.get(key)));
                }
            } else if (key.equals("creator_unit_id")) {
                sql.append(" and ").append(key).append(" = ?");
                params.add(conditions.get(key));
            } else if (key.equals("creator_unit_ids")) {
                // creator_unit_ids and creator_dept_ids must be int arrays. Their ids are ORed in
                // one bracket, e.g. {3,5} gives and ( creator_unit_id = ? or creator_unit_id = ?)
                // with 3 and 5 as parameters; a null array adds nothing.
                int[] unitIds = (int[]) conditions.get(key);
                if (unitIds != null) {
                    sql.append(" and (");
                    for (int z = 0; z < unitIds.length; z++) {
                        if (z > 0) {
                            sql.append(" or ");
                        }
                        sql.append(" creator_unit_id = ?");
                        params.add(new Integer(unitIds[z]));
                    }
                    sql.append(")");
                }
            } else if (key.equals("creator_dept_id")) {
                sql.append(" and ").append(key).append(" = ?");
                params.add(conditions.get(key));
            } else if (key.equals("creator_dept_ids")) {
                int[] unitIds = (int[]) conditions.get(key);
                if (unitIds != null) {
                    sql.append(" and (");
                    for (int z = 0; z < unitIds.length; z++) {
                        if (z > 0) {
                            sql.append(" or ");
                        }
                        sql.append(" creator_dept_id = ?");
                        params.add(new Integer(unitIds[z]));
                    }
                    sql.append(")");
                }
            } else if (key.equals("receiver_id")) {
                // Keeps instances that have a work item received by, or delegated from, this user.
                // When a real formset_id is also present it is repeated inside the subquery,
                // narrowing the work items the same way as the outer filter.
                if (conditions.get(key) != null) {
                    sql.append(" and FORMSET_INST_ID in (select FORMSET_INST_ID from mv_workitem where ");
                    sql.append(" (RECEIVER_ID=? or DELEGANT_ID=?)");
                    params.add(new Integer(Integer.parseInt(conditions.get(key).toString())));
                    params.add(new Integer(Integer.parseInt(conditions.get(key).toString())));
                    if(conditions.containsKey("formset_id")){
                        String value=conditions.get("formset_id").toString();
                        if (!"".equals(value) && !"0".equals(value) && !"-1".equals(value)){
                            sql.append(" and FORMSET_ID=?");
                            params.add(new Integer(Integer.parseInt(value)));
                        }
                    }
                    sql.append(")");
                }
            } else if (key.equals("receiver_ids")) {
                // Each receiver adds two placeholders, RECEIVER_ID and DELEGANT_ID, with the id
                // added twice in the same order; an empty or null array adds no clause.
                int[] recverIds = (int[]) conditions.get(key);
                int recCount = recverIds == null ? 0 : recverIds.length;
                if (recCount > 0) {
                    sql.append(" and FORMSET_INST_ID in (select FORMSET_INST_ID from mv_workitem where (");
                    for (int iId = 0; iId < recCount; iId++) {
                        if (iId == 0) {
                            sql.append(" RECEIVER_ID=? or DELEGANT_ID=?");
                        } else {
                            sql.append(" OR RECEIVER_ID=? or DELEGANT_ID=?");
                        }
                        params.add(new Integer(recverIds[iId]));
                        params.add(new Integer(recverIds[iId]));
                    }
                    sql.append(")");
                    if(conditions.containsKey("formset_id")){
                        String value=conditions.get("formset_id").toString();
                        if (!"".equals(value) && !"0".equals(value) && !"-1".equals(value)){
                            sql.append(" and FORMSET_ID=?");
                            params.add(new Integer(Integer.parseInt(value)));
                        }
                    }
                    sql.append(")");
                }
            } else if (key.equals("locker")) {
                // Only the presence of the locker key matters; its value is ignored and only
                // locked instances are kept.
                sql.append(" and ").append(key).append(" is not null ");
            } else if (key.equals("formset_inst_id")) {
                sql.append(" and FORMSET_INST_ID=?");
                params.add(new Integer(Integer.parseInt(conditions.get(key).toString())));
            } else if (key.equals("folder_id")) {
                sql.append(" and FOLDER_ID=?");
                params.add(new Integer(Integer.parseInt(conditions.get(key).toString())));
            } else if (key.equals("names")) {
                // Names are ORed, so an instance matches when its name contains any one of them;
                // queryAssignment joins its names with and instead.
                String[] names = (String[]) conditions.get(key);
                int nameCount = names == null ? 0 : names.length;
                if (nameCount > 0) {
                    sql.append(" and (");
                    for (int iName = 0; iName < nameCount; iName++) {
                        if (iName == 0) {
                            sql.append(" name like ?");
                        } else {
                            sql.append(" OR name like ?");
                        }
                        params.add(new StringBuilder("%").append(names[iName]).append("%")
                                .toString());
                    }
                    sql.append(")");
                }
            } else if (key.equals("inst_status")) {
                sql.append(" and STATUS=?");
                params.add(new Integer(Integer.parseInt(conditions.get(key).toString())));
            } else if (key.equals("inst_creator")) {
                sql.append(" and CREATOR like ?");
                params.add(new StringBuilder("%").append((String) conditions.get(key)).append("%")
                        .toString());
            } else if (key.equals("inst_creator_ids")) {
                int[] creatorIds = (int[]) conditions.get(key);
                int idsCount = creatorIds == null ? 0 : creatorIds.length;
                if (idsCount > 0) {
                    sql.append(" and (");
                    for (int iId = 0; iId < idsCount; iId++) {
                        if (iId == 0) {
                            sql.append(" CREATOR_ID=?");
                        } else {
                            sql.append(" OR CREATOR_ID=?");
                        }
                        params.add(new Integer(creatorIds[iId]));
                    }
                    sql.append(")");
                }
            } else if (key.equals("inst_create_time_start")) {
                if (conditions.get(key) != null) {
                    sql.append(" and create_time > ?");
                    if (conditions.get(key) instanceof Date) {
                        params.add(new Timestamp(((Date) conditions.get(key)).getTime()));
                    } else {
                        params.add(conditions.get(key));
                    }
                }
            } else if (key.equals("inst_create_time_end")) {
                if (conditions.get(key) != null) {
                    sql.append(" and create_time < ?");
                    if (conditions.get(key) instanceof Date) {
                        params.add(new Timestamp(((Date) conditions.get(key)).getTime()));
                    } else {
                        params.add(conditions.get(key));
                    }
                }
            } else if (key.equals("inst_pigeonhole_status")) {
                sql.append(" and TO_PIGEONHOLE=?");
                params.add(new Integer(Integer.parseInt(conditions.get(key).toString())));
            } else if (key.equals("inst_repository_status")) {
                sql.append(" and TO_REPOSITORY=?");
                params.add(new Integer(Integer.parseInt(conditions.get(key).toString())));
            } else if (key.equals("secret_level")) {
                // secret_level filters only when the missive useSecretLevelFilter config is true;
                // rows with no secret level always pass, and the value is trimmed before parsing.
                if ("true".equalsIgnoreCase(useSecretLevelFilter)) {
                    sql.append(" and (secret_level is null or secret_level <= ?) ");
                    params.add(new Integer(Integer.parseInt(conditions.get(key)
                            .toString().trim())));
                }
            } else if (key.equals("info_secret_level")) {
                // The value -1, as text, means no filter; any other value must be numeric and
                // keeps only rows with exactly that level.
                if (!"-1".equals(conditions.get(key) + "")) {
                    sql.append(" and secret_level = ? ");
                    params.add(new Integer(Integer.parseInt(conditions.get(key)
                            .toString().trim())));
                }
            } else {
                // An unknown key is written into the SQL as a column name, so it has to be a plain
                // identifier; anything else is rejected with the DAO exception before a query
                // runs.
                if (!Pattern.matches("[A-Za-z_][A-Za-z0-9_]*", key)) {
                    throw new MissiveProcessorDAOSysException("Invalid query condition: " + key);
                }
                sql.append(" and ").append(key).append(" like ?");
                params.add(new StringBuilder("%").append((String) conditions.get(key)).append("%")
                        .toString());
            }
        }
        // Newest instances come first because instance ids are ordered descending.
        sql.append(" order by ").append("formset_inst_id").append(" desc");
        try {
            // Page bounds are 1-based and inclusive: page 3 with page_size 20 gives rows 41 to 60,
            // so end minus start plus one always equals the page size.
            int start = (currentPage - 1) * pageSize + 1;
            int end = start + pageSize - 1;
            // queryPageInfo returns the page rows under pageList and the total match count under
            // pageTotal; each row map becomes one FormSetInstVO.
            Map resultMap = SQLUtil.getInstance().queryPageInfo(sql.toString(), params, start, end);
            ArrayList result = (ArrayList) resultMap.get("pageList");
            totalNum = ((Integer) resultMap.get("pageTotal")).intValue();
            List vos = new ArrayList();
            int n = result.size();
            for (int i = 0; i < n; i++) {
                Map data = (Map) result.get(i);
                FormSetInstVO vo = new FormSetInstVO(data);
                vos.add(vo);
            }
            return new Page(vos, pageSize, totalNum, currentPage);
        } catch (Exception e) {
            e.printStackTrace();
            throw new MissiveProcessorDAOSysException(e.getMessage());
        }
    }

    /**
     * Appends key = ? for a single value, or key in(?,...) for an Object array, adding one
     * converted parameter per value through setParam. An array needs at least one element because
     * arr[0] is read first. With an empty key the caller has already written the column, e.g. "
     * and f.creator " followed by " = ?".
     */
    private void buildSqlEquilOrIn(List params, StringBuffer sql, Object value, String key,
            String paramType) {
        Class valueClass = null;
        valueClass = value.getClass();
        if (valueClass.isArray()) {
            // Only object arrays fit this cast; the int arrays some keys carry are handled by
            // their own loops in the callers instead.
            Object[] arr = (Object[]) value;
            sql.append(new StringBuilder(String.valueOf(key)).append(" in(").toString());

            sql.append('?');
            setParam(params, paramType, arr[0]);
            for (int k = 1; k < arr.length; k++) {
                sql.append(",?");
                setParam(params, paramType, arr[k]);
            }
            sql.append(')');
        } else {
            sql.append(new StringBuilder(String.valueOf(key)).append(" = ?").toString());
            setParam(params, paramType, value);
        }
    }

    /**
     * Like buildSqlEquilOrIn, but a single value becomes key like ? with % on both sides, so it
     * matches as a substring, e.g. value abc gives the parameter %abc%; arrays still use an exact
     * in() list.
     */
    private void buildSqlLikeOrIn(List params, StringBuffer sql, Object value, String key,
            String paramType) {
        Class valueClass = null;
        valueClass = value.getClass();
        if (valueClass.isArray()) {
            Object[] arr = (Object[]) value;
            sql.append(new StringBuilder(String.valueOf(key)).append(" in(").toString());

            sql.append('?');
            setParam(params, paramType, arr[0]);
            for (int k = 1; k < arr.length; k++) {
                sql.append(",?");
                setParam(params, paramType, arr[k]);
            }
            sql.append(')');
        } else {
            sql.append(new StringBuilder(String.valueOf(key)).append(" like ?").toString());
            setParam(params, paramType, new StringBuilder("%").append(value).append("%")
                    .toString());
        }
    }

    /**
     * Converts one value by the parameter type name, compared without case: integer parses the
     * value, which must then be a String; string uses toString; short parses its text. Any other
     * type name adds no parameter at all.
     */
    private void setParam(List params, String paramType, Object value) {
        paramType = paramType.toLowerCase();
        if ("integer".equalsIgnoreCase(paramType)) {
            params.add(new Integer((String) value));
        } else if ("string".equalsIgnoreCase(paramType)) {
            params.add(value.toString());
        } else if ("short".equalsIgnoreCase(paramType)) {
            params.add(new Short(value.toString()));
        }
    }

    /**
     * Returns the distinct work item ids from the group table for the given users, in first-seen
     * order. userIds is placed as written inside USER_ID in(...), so callers pass one id or a
     * comma-separated list of ids.
     */
    private ArrayList getWorkItemIdsFromGroup(String userIds) throws SQLException {
        StringBuffer sql = new StringBuffer();
        sql.append("select WORKITEM_ID from ").append("mv_workitem_group");
        sql.append(" where FORMSET_INST_ID>=0");
        sql.append(" and USER_ID in(").append(userIds).append(")");
        ArrayList queryList = SQLUtil.getInstance().query(sql.toString());
        ArrayList result = new ArrayList();
        for (int i = 0; i < queryList.size(); i++) {
            Map data = (Map) queryList.get(i);
            Object workitemId = data.get("workitem_id");
            if (!result.contains(workitemId)) {
                result.add(workitemId);
            }
        }
        return result;
    }

    /**
     * Builds an OR chain of w2.workitem_id in(...) groups of at most 100 ids written as literals.
     * Example: 250 ids give three groups of 100, 100 and 50 joined by or; one id gives
     * w2.workitem_id=id; an empty list gives an empty buffer, which callers test before appending.
     */
    private StringBuffer buildWorkItemGroupSql(ArrayList workitemIds) {
        StringBuffer sql = new StringBuffer();
        if (workitemIds.size() != 1) {
            int maxWorkitemCount = 100;// max count of workitem ids in one sql in()
            for (int j = 0; j < workitemIds.size(); j = j + maxWorkitemCount) {
                if (j > 0) {
                    sql.append(" or ");
                }
                sql.append(" w2.workitem_id in(");
                for (int i = 0; i < maxWorkitemCount && j + i < workitemIds.size(); i++) {
                    if (i > 0) {
                        sql.append(",");
                    }
                    sql.append(workitemIds.get(j + i));
                }
                sql.append(")");
            }
        } else {
            sql.append(" w2.workitem_id=").append(workitemIds.get(0));
        }
        return sql;
    }

    /**
     * Joins the elements with the separator. An empty array gives the text null, as does a single
     * null element; longer arrays are joined as they stand.
     */
    private static String join(String[] elements, String split) {
        if (elements.length < 1) {
            return "null";
        }
        if (elements.length == 1) {
            return elements[0] == null ? "null" : elements[0];
        }
        StringBuilder builder = new StringBuilder(elements[0]);
        for (int i = 1; i < elements.length; i++) {
            builder.append(split);
            builder.append(elements[i]);
        }
        return builder.toString();
    }





    /**
     * Pages through work items (assignments) for lists and searches. Each key either adds a clause
     * on the work item alias w2, is collected in fromInst for one subquery over mv_formset_inst,
     * or, when unknown, in fromDataInst for a match on form data values. The WHERE text is built
     * first and the select and from parts are inserted in front at the end. Returns null when the
     * license check fails, and may write inst_status into the caller's map.
     */
    public Page queryAssignment(HashMap conditions)
    {
        long currTime = System.currentTimeMillis();
        // every five minutes the machine license is verified; an invalid license yields no result
        if (currTime - _lastCheckTime > 1000 * 60 * 5)
        {

            IULControl ctrl = AuthControl.getULCtrlInstance();
            int index = 0;
            if (ctrl.getLicense() != null)
            {
                // Same three-match rule as queryMissive, run here once five minutes have passed;
                // since the timestamp is shared, a pass here also postpones the ten-minute checks
                // of the other builders.
                for (int i = 0; i < 8; i++)
                {
                    if (index >= 3)
                    {
                        break;
                    }
                    String address = ctrl.getLicense().getMachineAddress(i);
                    String code = ctrl.getLicense().getMachineCode(address);
                    String code2 = AuthControl.getInstance().getSystemInfo(address);
                    if (!"".equals(code2))
                    {
                        if (!code.equals(code2))
                        {
                            return null;
                        }
                        index++;
                    }
                }
            }
            if (index < 3)
            {
                return null;
            }
            _lastCheckTime = currTime;
        }
        // result list
        ArrayList assignments = new ArrayList();
        // page size
        int pageSize = 999;
        // current page
        int currentPage = 1;
        // total row number
        int totalNum = 0;
        // sql parameter
        ArrayList params = new ArrayList();
        // Sql
        StringBuffer sql = new StringBuffer(" where 1=1 ");
        ArrayList keys = new ArrayList(conditions.keySet());
        // single asks for one row per form set instance, that instance's newest work item;
        // fillInstInfo decides whether instance names, dates and data are loaded into each row
        // afterwards.
        boolean single = false;
        boolean fillInstInfo = true;
        HashMap fromInst = new HashMap();
        HashMap fromDataInst = new HashMap();
        boolean includingReadingScope = false;
        int readingUserId = 0;
        // These defaults mean newest work item first. Any order_by_column or order_by_direction
        // that differs from them turns defaultView off, which selects the query shape able to sort
        // by work item or instance columns.
        String orderByColumn = "w1.workitem_id";
        String myOrderbyCondiction = "";
        String orderByDirection = "desc";
        // formset inst status
        String formsetInstStatus = null;
        // Only consulted when single is set; without single the result is always ordered by
        // receive time and instance id.
        boolean defaultView = true;

        if (debug)
        {
            System.out.println("queryAssignment:" + conditions);
        }
        try
        {
            // An unset or empty completedInstAtReadList counts as true, which lets the processing
            // search types include finished instances through activefinished.
            String completedInstAtReadList = ConfigHelper.fastGetConfig("missive", "completedInstAtReadList");
            if (completedInstAtReadList == null || completedInstAtReadList.equals(""))
            {
                completedInstAtReadList = "true";
            }
            // Both settings are read once per call and used by the secret_level key and by the
            // status lists of the processing search types.
            String useSecretLevelFilter = ConfigHelper.fastGetConfig("missive", "useSecretLevelFilter", "false");
            String includeOverDeadlineWorkitem = ConfigHelper.fastGetConfig("missive", "todoAndToRead.IncludeOverDeadlineWorkitem", "false");
            // parse all condition parameters
            for (int i = 0; i < keys.size(); i++)
            {
                Object value = null;
                String key = (String) keys.get(i);
                value = conditions.get(key);

                // Null values and empty Strings are skipped, so a key present with an empty value
                // adds no clause at all.
                if ((value == null) || (value != null && value instanceof String && ((String) value).length() == 0))
                {
                    continue;
                }
                // page 从 1 开始
                if (key.equals("page"))
                {
                    currentPage = Integer.parseInt((String) value);
                }
                else if (key.equals("page_size"))
                {
                    pageSize = Integer.parseInt((String) value);
                }
                else if (key.equals("fill_inst_info"))
                {
                    // fill_inst_info and single carry Boolean objects; another type fails the cast
                    // and ends the call as the DAO exception.
                    fillInstInfo = ((Boolean) value).booleanValue();
                }
                else if (key.equals("single"))
                {
                    // if one formset instance has more than one workitem, then return only one workitem for the instance
                    single = ((Boolean) conditions.get(key)).booleanValue();
                }
                else if (key.equals("formset_id"))
                {
                    // Empty, 0 and -1 mean no form set restriction; other values, or an array of
                    // them, become an equality or in() list with Integer parameters.
                    if (!"".equals(value) && !"0".equals(value) && !"-1".equals(value))
                    {
                        sql.append(" and ");
                        buildSqlEquilOrIn(params, sql, value, key, "Integer");
                    }
                }
                else if (key.equals(QueryCondition.FORMSET_IDS))
                {
                    // FORMSET_IDS is applied here on w2 and also stored in fromInst, so the
                    // instance subquery repeats the restriction on f.formset_id.
                    sql.append(" and ");
                    buildSqlEquilOrIn(params, sql, value, "formset_id", "Integer");
                    fromInst.put(key, value);
                }
                else if (key.equals("including_reading_scope"))
                {
                    // The value is an Integer user id; the actual reading-scope subquery is added
                    // after the loop, once all keys are known.
                    includingReadingScope = true;
                    readingUserId = ((Integer) value).intValue();
                }
                else if (key.equals("order_by_column"))
                {
                    // The column is adopted only when it is a plain or alias.column identifier; a
                    // rejected value still marks the view non-default but keeps w1.workitem_id as
                    // the sort column.
                    if (!orderByColumn.equals((String) value))
                    {
                        defaultView = false;
                    }
                    if (Pattern.matches("[A-Za-z_][A-Za-z0-9_]*(\\.[A-Za-z_][A-Za-z0-9_]*)?", (String) value))
                    {
                        orderByColumn = (String) conditions.get(key);
                    }
                }
                else if (key.equals("order_by_direction"))
                {
                    if (!orderByDirection.equals((String) value))
                    {
                        defaultView = false;
                    }
                    // Anything other than asc, in any case, sorts descending, so the direction
                    // text is always one of two literals.
                    orderByDirection = "asc".equalsIgnoreCase((String) value) ? "asc" : "desc";
                }
                else if (key.equals("order_by_rank_and_receive_time"))
                {
                    // Used only in the single, non-default shape with an f. order column, where
                    // the urgentStatus rank column is selected alongside the instance columns.
                    myOrderbyCondiction = " urgentStatus desc,w1.receive_time desc ";
                }
                else if (key.equals("delegant_id"))
                {
                    // delegant_id, delegant, activity_type and app_type_name work on w2 columns
                    // directly, as equality or LIKE, or as in() lists for arrays.
                    sql.append(" and w2.");
                    buildSqlEquilOrIn(params, sql, value, key, "Integer");
                }
                else if (key.equals("delegant"))
                {
                    sql.append(" and w2.");
                    buildSqlLikeOrIn(params, sql, value, key, "String");
                }
                else if (key.equals("activity_type"))
                {
                    sql.append(" and w2.");
                    buildSqlEquilOrIn(params, sql, value, key, "Integer");
                }
                else if (key.equals("app_type_name"))
                {
                    sql.append(" and w2.");
                    buildSqlLikeOrIn(params, sql, value, key, "String");
                }
                else if (key.equals("receiverDptIds"))
                {
                    // receiverDptIds must be an int array; each department id adds one ORed
                    // placeholder inside a single bracket.
                    sql.append(" and (");
                    int receiverDptIds[] = (int[]) value;
                    for (int j = 0; j < receiverDptIds.length; j++)
                    {
                        if (j > 0)
                        {
                            sql.append(" or ");
                        }
                        sql.append(" w2.receiver_dept_id=? ");

                        params.add(new Integer(receiverDptIds[j]));
                    }
                    sql.append(" ) ");
                }
                else if (key.equals("receiver_ids"))
                {
                    // Receiver ids are written as literals in groups of 100, each group matching
                    // receiver or delegant; for the processing search types, work items shared
                    // through the group table are ORed in after the groups. Example with 250 ids:
                    // the loop covers 0-99, 100-199 and 200-249, then end equals start and it
                    // stops.
                    sql.append(" and (");
                    int receiverIds[] = (int[]) value;

                    String receiverIdStr = "";

                    int start = 0;
                    // 每次最多处理100个ID
                    int end = 100 > receiverIds.length ? receiverIds.length : 100;

                    ArrayList workitemIds = new ArrayList();

                    while (end > start)
                    {
                        if (start > 0)
                        {
                            sql.append(" or ");
                        }
                        receiverIdStr += receiverIds[start];
                        for (int j = start + 1; j < end; j++)
                        {
                            receiverIdStr += "," + receiverIds[j];
                        }

                        sql.append("w2.receiver_id in (" + receiverIdStr + ") or w2.delegant_id in (" + receiverIdStr + ")");

                        start = end;
                        // The next end is another 100 ids when more than 100 remain after the
                        // current end, else exactly the rest; once every id is consumed the new
                        // end equals start and the loop ends.
                        end = (receiverIds.length - end > 100) ? 100 + start : (receiverIds.length - end) + start;

                        // search_type is read straight from the map rather than from the loop, so
                        // the group ids are collected whatever order the keys are processed in.
                        String searchType = (String) conditions.get("search_type");

                        if ("encyclic_processing".equals(searchType)
                                || "transact_processing".equals(searchType)
                                || "processing".equals(searchType) || "processing_end".equals(searchType))
                        {
                            workitemIds.addAll(getWorkItemIdsFromGroup(receiverIdStr));
                        }

                        receiverIdStr = "";
                    }

                    String searchType = (String) conditions.get("search_type");

                    if ("encyclic_processing".equals(searchType)
                            || "transact_processing".equals(searchType)
                            || "processing".equals(searchType) || "processing_end".equals(searchType))
                    {
                        // An empty id list gives an empty buffer, so nothing extra is ORed in when
                        // no group items exist.
                        StringBuffer groupSql = buildWorkItemGroupSql(workitemIds);

                        if (groupSql.length() > 0)
                        {
                            sql.append(" or " + groupSql);
                        }
                    }

                    sql.append(")");
                }
                else if (key.equals("formset_inst_id"))
                {
                    sql.append(" and w2.");
                    buildSqlEquilOrIn(params, sql, value, key, "Integer");
                }
                else if (key.equals("formsetInstIds"))
                {
                    // A validated comma list of instance ids inserted as literals. More than 1000
                    // ids are split into ORed in() groups of 1000 inside one bracket, e.g. 2500
                    // ids give groups 0-999, 1000-1999 and 2000-2499.
                    String strSql = " and w2.formset_inst_id in(#)";
                    if (!ID_LIST.matcher(value.toString()).matches())
                    {
                        throw new MissiveProcessorDAOSysException("Invalid query condition: " + key);
                    }

                    String[] ids = value.toString().split(",");
                    int len = ids.length;
                    // At or below 1000 ids the whole value goes into a single in() list.
                    if (len > 1000)
                    {
                        StringBuilder strBuilder = new StringBuilder(" and ( w2.formset_inst_id in(#) "
                                .replace("#", join(Arrays.copyOfRange(ids, 0, 1000), ",")));
                        // to runs 2000, 3000 and on and is capped at len; the condition to < len +
                        // 1000 lets the last partial group through and then stops, so 2000 ids
                        // give exactly two groups.
                        for (int from = 1000, to = 1000 + 1000; to < len + 1000; from += 1000, to += 1000)
                        {
                            if (to > len)
                            {
                                to = len;
                            }
                            strBuilder.append(" or w2.formset_inst_id in(#) "
                                    .replace("#", join(Arrays.copyOfRange(ids, from, to), ",")));
                        }
                        strBuilder.append(")");
                        strSql = strBuilder.toString();
                    }
                    else
                    {
                        // The validated value holds only digits, commas, minus signs and spaces,
                        // so it has no $ or backslash and replaceAll inserts it literally.
                        strSql = strSql.replaceAll("#", value.toString());
                    }

                    sql.append(strSql);
                }
                else if (key.equals("status"))
                {
                    sql.append(" and w2.");
                    buildSqlEquilOrIn(params, sql, value, key, "Short");
                }
                else if (key.equals("workitem_receive_time_end"))
                {
                    // Time bounds are strict comparisons, and each applies only when the value is
                    // a java.util.Date; values of other types are skipped without error.
                    if (value instanceof Date)
                    {
                        sql.append(" and w2.receive_time < ?");

                        params.add(new Timestamp(((java.util.Date) value).getTime()));
                    }
                }
                else if (key.equals("workitem_receive_time_start"))
                {
                    if (value instanceof Date)
                    {
                        sql.append(" and w2.receive_time > ?");

                        params.add(new Timestamp(((java.util.Date) value).getTime()));
                    }
                }
                else if (key.equals("workitem_complete_time_end"))
                {
                    if (value instanceof Date)
                    {
                        sql.append(" and w2.complete_time < ?");

                        params.add(new Timestamp(((java.util.Date) value).getTime()));
                    }
                }
                else if (key.equals("workitem_complete_time_start"))
                {
                    if (value instanceof Date)
                    {
                        sql.append(" and w2.complete_time > ?");

                        params.add(new Timestamp(((java.util.Date) value).getTime()));
                    }
                }
                else if (key.equals("bwNum17or18"))
                {
                    try
                    {
                        // bwNum17or18 is only held here; in the instance subquery it matches
                        // either ext17 or ext18.
                        fromInst.put(key, value);
                    }
                    catch (Exception e)
                    {
                    }

                }
                else if (key.equals("workitem_complete_time_null"))
                {
                    // Only the key's presence matters; any non-empty value keeps items that have
                    // no completion time.
                    sql.append(" and w2.complete_time is null ");
                }
                else if (key.equals("search_type"))
                {
                    // Each search type fixes the allowed statuses and activity types. The
                    // processing variants also write inst_status into the caller's map; since the
                    // keys were copied before the loop, that entry is not visited here but drives
                    // the instance-status clause after the loop.
                    if (value.equals("encyclic_end"))
                    {
                        sql.append(" and (w2.status=8 or w2.status=9) and w2.activity_type=2");
                    }
                    else if (value.equals("encyclic_processing"))
                    {
                        String overDeadlineQueryCondiction = "";
                        if ("true".equals(includeOverDeadlineWorkitem))
                        {
                            overDeadlineQueryCondiction = " or w2.status=8";
                        }
                        sql.append(" and (w2.status=1 or w2.status=3 or w2.status=2 or w2.status=4 or w2.status=5"
                                + overDeadlineQueryCondiction + ") and w2.activity_type=2");
                        // encyclic_processing and processing follow completedInstAtReadList,
                        // choosing activefinished when it is true and active otherwise.
                        formsetInstStatus = "inst_status";
                        if ("true".equals(completedInstAtReadList.trim()))
                        {
                            formsetInstStatus = "inst_status";
                            conditions.put(formsetInstStatus, "activefinished");
                        }
                        else
                        {
                            conditions.put(formsetInstStatus, "active");
                        }
                    }
                    else if (conditions.get(key).equals("transact_end"))
                    {
                        sql.append(" and (w2.status=8 or w2.status=9) and w2.activity_type=1");
                    }
                    else if (value.equals("transact_processing"))
                    {

                        String overDeadlineQueryCondiction = "";
                        if ("true".equals(includeOverDeadlineWorkitem))
                        {
                            overDeadlineQueryCondiction = " or w2.status=8";
                        }
                        sql.append(" and (w2.status=1 or w2.status=3 or w2.status=2 or w2.status=4 or w2.status=5"
                                + overDeadlineQueryCondiction + ") and w2.activity_type=1");

                        // transact_processing always asks for active instances only, whatever
                        // completedInstAtReadList says.
                        formsetInstStatus = "inst_status";
                        conditions.put(formsetInstStatus, "active");
                    }
                    else if (value.equals("end"))
                    {
                        sql.append(" and (w2.status=8 or w2.status=9) and (w2.activity_type=1 or w2.activity_type=2)");
                    }
                    else if (value.equals("processing"))
                    {
                        String overDeadlineQueryCondiction = "";
                        if ("true".equals(includeOverDeadlineWorkitem))
                        {
                            overDeadlineQueryCondiction = " or w2.status=8";
                        }
                        sql.append(" and (w2.status=1 or w2.status=3 or w2.status=2 or w2.status=4 or w2.status=5"
                                + overDeadlineQueryCondiction + ") and (w2.activity_type=1 or w2.activity_type=2)");

                        // 在办查询使用 active/activefinished 状态，以区别于已办查询
                        formsetInstStatus = "inst_status";
                        if ("true".equals(completedInstAtReadList.trim()))
                        {
                            conditions.put(formsetInstStatus, "activefinished");
                        }
                        else
                        {
                            conditions.put(formsetInstStatus, "active");
                        }
                    }
                    else if (value.equals("processing_end"))
                    {
                        // processing_end takes the open statuses plus 8 and 9 for both activity
                        // types but sets no instance status, so instance state does not narrow it.
                        sql.append(" and (w2.status=1 or w2.status=3 or w2.status=2 or w2.status=4 or w2.status=5"
                                + " or w2.status=8 or w2.status=9) and (w2.activity_type=1 or w2.activity_type=2)");
                    }
                    else if (value.equals("urged"))
                    {
                        // urged keeps status 4 items, the status processTimeLimit sets when
                        // urging, and over_deadline keeps status 8; neither restricts the activity
                        // type.
                        sql.append(" and w2.status=4");
                    }
                    else if (value.equals("over_deadline"))
                    {
                        sql.append(" and w2.status=8");
                    }

                }
                else if (key.equals("receiver_id"))
                {
                    // The bracket stays open so group items can be ORed in before it closes. The
                    // value must be a numeric String, because it is parsed for both placeholders
                    // and also passed as the user list for the group lookup.
                    sql.append(" and (w2." + key + " = ? or w2.delegant_id=? ");
                    params.add(new Integer((String) conditions.get(key)));
                    params.add(new Integer((String) conditions.get(key)));
                    String searchType = (String) conditions.get("search_type");

                    if ("encyclic_processing".equals(searchType)
                            || "transact_processing".equals(searchType)
                            || "processing".equals(searchType) || "processing_end".equals(searchType))
                    {
                        // Only the processing search types include group items, and the ids are
                        // written as literals by buildWorkItemGroupSql.
                        ArrayList workitemIds = getWorkItemIdsFromGroup((String) conditions.get(key));

                        StringBuffer groupSql = buildWorkItemGroupSql(workitemIds);

                        if (groupSql.length() > 0)
                        {
                            sql.append(" or " + groupSql);
                        }
                    }
                    sql.append(")");
                }
                else if (key.equals("delegatee_id"))
                {
                    // Keeps items this user received through a delegation, i.e. items where the
                    // user is receiver and a delegant is recorded.
                    sql.append(" and (w2.receiver_id= ? and w2.delegant_id>0)");
                    params.add(new Integer((String) conditions.get(key)));
                }
                else if (key.equals("notReceiverId"))
                {
                    // Excludes items whose receiver is the given user; the value must be a numeric
                    // String.
                    sql.append(" and (w2.receiver_id<> ? )");
                    params.add(new Integer((String) conditions.get(key)));
                }
                else if (key.equals("delegatee"))
                {
                    // With an empty key the helper writes only like ? or in(...) after
                    // w2.receiver, so the clause reads and (w2.receiver like ? and
                    // w2.delegant_id>0).
                    sql.append(" and (w2.receiver ");
                    buildSqlLikeOrIn(params, sql, value, "", "String");
                    sql.append(" and w2.delegant_id>0)");
                }
                // filter duplicate workitems
                else if (key.equals("cookieWorkItemFilter"))
                {
                    // A value that is not a plain id list is silently ignored rather than
                    // rejected, so a malformed cookie only loses its filter.
                    try
                    {
                        // only a plain list of numeric ids is put into the sql
                        if (!"".equals(value) && Pattern.matches("\\s*\\d+\\s*(,\\s*\\d+\\s*)*", value.toString()))
                        {
                            sql.append(" and w2.workitem_id not in (" + value + ") ");
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                else if (!key.equals("ext0") && (Pattern.matches("ext[1]?[0-9]", key) || Pattern.matches("ext2[0-6]", key)
                        || Pattern.matches("ext2[7-9]_((start)|(end))", key) || Pattern.matches("ext30_((start)|(end))", key)))
                {
                    // ext1 to ext26 without a suffix and ext27 to ext30 with _start or _end go to
                    // the instance subquery; ext27 to ext30 without a suffix fall through to the
                    // form data match at the end.
                    fromInst.put(key, value);
                }
                else if (key.equals("folder_id"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("folder_ids"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("name"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("names"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("notInstStatus"))
                {
                    fromInst.put(key, conditions.get(key));
                }

                else if (key.equals("inst_status"))
                {
                    // Recorded both as the key for the instance-status clause after the loop and
                    // in fromInst, where only a numeric value turns into f.status = n.
                    formsetInstStatus = key;

                    fromInst.put(key, conditions.get(key));
                }
                else if (key.equals("inst_creator"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("creator_unit_id"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("creator_unit_ids"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("creator_dept_id"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("creator_dept_ids"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("inst_creator_ids"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("inst_create_time_end"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("inst_create_time_start"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("inst_pigeonhole_status"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("inst_repository_status"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("locker"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("sys_type"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("secret_level"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("info_secret_level"))
                {
                    fromInst.put(key, value);
                }
                else if (key.equals("draft_node") && "true".equals(value.toString()))
                {
                    // Only the value true applies, selecting items that have no source work item;
                    // any other value falls through to the form data match at the end.
                    sql.append(" and (w2.src_workitem_id is null or w2.src_workitem_id = 0) ");
                }
                else if (key.equals("sender"))
                {
                    // sender filters w2 directly; putting it in fromInst adds no clause of its own
                    // but makes the instance subquery, with its f.status!=3 rule, appear.
                    fromInst.put(key, value);
                    sql.append(" and (w2.sender like ?) ");
                    params.add("%" + (String) conditions.get(key) + "%");
                }
                else if (key.equals("excludeInstIds"))
                {
                    // excludeInstIds and attach_file_names must be String arrays; both are applied
                    // inside the instance subquery.
                    fromInst.put(key, value);
                }
                else if (key.equals("attach_file_names"))
                {
                    fromInst.put(key, value);
                }
                else
                {
                    // Any key not handled above is taken as a form data item name and matched by
                    // value in the data subquery after the loop.
                    fromDataInst.put(key, value);
                }
            }

            // Without a search type, status 0 items are hidden, and unless the reading scope is
            // included only activity types below 3 are listed.
            if (conditions.get("search_type") == null)
            {
                sql.append(" and w2.status <> ").append(0);
                if (!includingReadingScope)
                {
                    sql.append(" and w2.activity_type<3 ");
                }
            }

            // if searching the reading scope only, add the formset_inst_ids in reading scope to the query
            if (includingReadingScope)
            {
                // The user's own id plus every recursive group and organisation id of that user,
                // written as literals, select instances where any of them holds an activity type 3
                // item.
                sql
                        .append(" and w2.formset_inst_id in (select w3.formset_inst_id from mv_workitem w3 where w3.activity_type=3 and w3.receiver_id in ("
                                + readingUserId);

                ArrayList userOrgAndGroups = new ArrayList(us.getRecursiveGroupsByUserId((int) readingUserId));
                userOrgAndGroups.addAll(us.getRecursiveOrgsByUserId((int) readingUserId));

                for (int z = 0; z < userOrgAndGroups.size(); z++)
                {
                    Common common = (Common) userOrgAndGroups.get(z);

                    sql.append("," + common.getId());
                }
                sql.append("))");
            }

            // parse all instance
            keys = new ArrayList(fromInst.keySet());
            // All instance-level conditions share one subquery, which also always excludes
            // instances with status 3; it is closed after the loop.
            if (keys.size() > 0)
            {
                sql
                        .append(" and w2.formset_inst_id in (select f.formset_inst_id from mv_formset_inst f where 1=1 and f.status!=3");
            }
            for (int i = 0; i < keys.size(); i++)
            {
                String key = (String) keys.get(i);
                // ext1 to ext22 match as substrings or in() lists of Strings; ext23 to ext26 go
                // through the same helper with Integer as the parameter type.
                if (Pattern.matches("ext[1]?[0-9]", key) || Pattern.matches("ext[2][0-2]", key))
                {
                    sql.append(" and f.");
                    buildSqlLikeOrIn(params, sql, fromInst.get(key), key, "String");
                }
                else if (Pattern.matches("ext[2][3-6]", key))
                {
                    sql.append(" and f.");
                    buildSqlLikeOrIn(params, sql, fromInst.get(key), key, "Integer");
                }
                else if (Pattern.matches("ext2[7-9]_start", key) || Pattern.matches("ext30_start", key))
                {
                    if (fromInst.get(key) != null && fromInst.get(key) instanceof Date)
                    {
                        // key.substring(0, 5) turns ext27_start into the column ext27 and
                        // ext30_end into ext30; only Date values add a bound, and both bounds are
                        // strict.
                        sql.append(" and f." + key.substring(0, 5) + " > ?");
                        params.add(new Timestamp(((Date) fromInst.get(key)).getTime()));
                    }
                }
                else if (Pattern.matches("ext2[7-9]_end", key) || Pattern.matches("ext30_end", key))
                {
                    if (fromInst.get(key) != null && fromInst.get(key) instanceof Date)
                    {
                        sql.append(" and f." + key.substring(0, 5) + " < ?");
                        params.add(new Timestamp(((Date) fromInst.get(key)).getTime()));
                    }
                }

                else if (key.equals("folder_id"))
                {
                    sql.append(" and f.");
                    buildSqlEquilOrIn(params, sql, fromInst.get(key), key, "Integer");
                }
                else if (key.equals("folder_ids"))
                {
                    sql.append(" and f.");
                    buildSqlEquilOrIn(params, sql, fromInst.get(key), "folder_id", "Integer");
                }
                else if (key.equals("formset_id"))
                {
                    String value = fromInst.get(key) + "";
                    if (!"".equals(value) && !"0".equals(value) && !"-1".equals(value))
                    {
                        sql.append(" and f.");
                        buildSqlEquilOrIn(params, sql, value, key, "Integer");
                    }
                }
                else if (key.equals(QueryCondition.FORMSET_IDS))
                {
                    sql.append(" and f.");
                    buildSqlEquilOrIn(params, sql, fromInst.get(key), "formset_id", "Integer");
                }
                else if (key.equals("bwNum17or18"))
                {
                    try
                    {
                        // Produces (f.ext17 like ? or f.ext18 like ?) with the same %value% for
                        // both, or two in() lists when the value is an array. Any failure here is
                        // swallowed, which can leave a partly written clause.
                        sql.append(" and (f.ext17 ");
                        buildSqlLikeOrIn(params, sql, fromInst.get(key), "", "String");
                        sql.append(" or f.ext18 ");
                        buildSqlLikeOrIn(params, sql, fromInst.get(key), "", "String");
                        sql.append(")");
                    }
                    catch (Exception e)
                    {
                    }

                }
                else if (key.equals("name"))
                {
                    sql.append(" and f.name ");
                    buildSqlLikeOrIn(params, sql, fromInst.get(key), "", "String");
                }
                else if (key.equals("locker"))
                {
                    sql.append(" and f." + key + " is not null ");
                }
                else if (key.equals("names"))
                {
                    // Every name must be contained in the instance name, since the LIKE tests are
                    // joined with and; an empty array adds nothing.
                    String names[] = (String[]) fromInst.get(key);
                    if (names.length > 0)
                    {
                        sql.append(" and (");
                        {
                            for (int z = 0; z < names.length; z++)
                            {
                                if (z > 0)
                                {
                                    sql.append(" and ");
                                }
                                sql.append("f.name like ?");
                                params.add("%" + names[z] + "%");
                            }
                        }
                        sql.append(")");
                    }
                }
                else if (key.equals("inst_creator"))
                {
                    // Creator names match exactly here, or by in() for arrays, unlike the
                    // substring match queryMissive uses for inst_creator.
                    sql.append(" and f.creator ");
                    buildSqlEquilOrIn(params, sql, fromInst.get(key), "", "String");
                }
                else if (key.equals("inst_creator_ids"))
                {
                    sql.append(" and (");
                    int[] creatorIds = (int[]) fromInst.get(key);
                    for (int z = 0; z < creatorIds.length; z++)
                    {
                        if (z > 0)
                        {
                            sql.append(" or ");
                        }
                        sql.append(" f.creator_id = ?");
                        params.add(new Integer(creatorIds[z]));
                    }
                    sql.append(")");
                }
                else if (key.equals("creator_unit_id"))
                {
                    // The unit and department ids pass through setParam as integer, so a single
                    // value must be a String holding the number.
                    sql.append(" and f.creator_unit_id ");
                    buildSqlEquilOrIn(params, sql, fromInst.get(key), "", "integer");
                }
                else if (key.equals("creator_unit_ids"))
                {
                    sql.append(" and (");
                    int[] unitIds = (int[]) fromInst.get(key);
                    for (int z = 0; z < unitIds.length; z++)
                    {
                        if (z > 0)
                        {
                            sql.append(" or ");
                        }
                        sql.append(" f.creator_unit_id = ?");
                        params.add(new Integer(unitIds[z]));
                    }
                    sql.append(")");
                }
                else if (key.equals("creator_dept_id"))
                {
                    sql.append(" and f.creator_dept_id ");
                    buildSqlEquilOrIn(params, sql, fromInst.get(key), "", "integer");
                }
                else if (key.equals("creator_dept_ids"))
                {
                    sql.append(" and (");
                    int[] unitIds = (int[]) fromInst.get(key);
                    for (int z = 0; z < unitIds.length; z++)
                    {
                        if (z > 0)
                        {
                            sql.append(" or ");
                        }
                        sql.append(" f.creator_dept_id = ?");
                        params.add(new Integer(unitIds[z]));
                    }
                    sql.append(")");
                }
                else if (key.equals("inst_create_time_end"))
                {
                    if (fromInst.get(key) != null)
                    {
                        sql.append(" and f.create_time < ?");
                        if (fromInst.get(key) instanceof Date)
                        {
                            params.add(new Timestamp(((java.util.Date) fromInst.get(key)).getTime()));
                        }
                        else
                        {
                            params.add(fromInst.get(key));
                        }
                    }
                }
                else if (key.equals("inst_create_time_start"))
                {
                    if (fromInst.get(key) != null)
                    {
                        sql.append(" and f.create_time > ?");
                        if (fromInst.get(key) instanceof Date)
                        {
                            params.add(new Timestamp(((java.util.Date) fromInst.get(key)).getTime()));
                        }
                        else
                        {
                            params.add(fromInst.get(key));
                        }
                    }
                }
                else if (key.equals("inst_pigeonhole_status"))
                {
                    sql.append(" and f.to_pigeonhole ");
                    buildSqlEquilOrIn(params, sql, fromInst.get(key), "", "Short");
                }
                else if (key.equals("inst_repository_status"))
                {
                    sql.append(" and f.to_repository ");
                    buildSqlEquilOrIn(params, sql, fromInst.get(key), "", "Short");
                }
                else if (key.equals("notInstStatus"))
                {
                    if (fromInst.get(key) != null && !"".equals((String) fromInst.get(key)))
                    {
                        try
                        {
                            // A non-numeric value is ignored by the empty catch, so only a number
                            // adds f.status <> n.
                            int instStatus = Integer.parseInt((String) fromInst.get(key));
                            sql.append(" and f.status <> ").append(instStatus + " ");
                        }
                        catch (Exception e)
                        {
                        }
                    }
                }
                else if (key.equals("inst_status"))
                {
                    // Only a numeric inst_status adds f.status = n; the words active,
                    // activefinished and finished fail the parse and are handled by the status
                    // clause after the subquery.
                    formsetInstStatus = key;
                    if (fromInst.get(key) != null && !"".equals((String) fromInst.get(key)))
                    {
                        try
                        {
                            int instStatus = Integer.parseInt((String) fromInst.get(key));
                            sql.append(" and f.status = ").append(instStatus + " ");
                        }
                        catch (Exception e)
                        {
                        }
                    }
                }
                else if (key.equals("sys_type"))
                {
                    // sys_type must be a short array; its values are written as literals and ORed
                    // inside one bracket.
                    short sysTypes[] = (short[]) fromInst.get(key);
                    sql.append(" and (");
                    for (int st = 0; st < sysTypes.length; st++)
                    {
                        if (st > 0)
                        {
                            sql.append(" or ");
                        }
                        sql.append("f.sys_type=" + sysTypes[st]);
                    }
                    sql.append(")");
                }
                else if (key.equals("secret_level"))
                {
                    if ("true".equalsIgnoreCase(useSecretLevelFilter))
                    {
                        sql.append(" and (f.secret_level is null or f.secret_level <= ?) ");
                        params.add(new Integer(Integer.parseInt(String.valueOf(fromInst.get(key)).trim())));
                    }
                }
                else if (key.equals("info_secret_level"))
                {
                    if (!"-1".equals(fromInst.get(key) + ""))
                    {
                        sql.append(" and f." + "secret_level" + " = ? ");
                        params.add(new Integer(Integer.parseInt(String.valueOf(fromInst.get(key)).trim())));
                    }
                }
                else if (key.equals("excludeInstIds"))
                {
                    sql.append(" and (");
                    // Each element must itself be a valid id list, checked with ID_LIST before
                    // being written as a literal not in(...); the elements are joined with and.
                    String[] excludeInstIds = (String[]) fromInst.get(key);
                    for (int z = 0; z < excludeInstIds.length; z++)
                    {
                        if (z > 0)
                        {
                            sql.append(" and ");
                        }
                        if (!ID_LIST.matcher(excludeInstIds[z] + "").matches())
                        {
                            throw new MissiveProcessorDAOSysException("Invalid query condition: " + key);
                        }
                        sql.append(" f.formset_inst_id not in(").append(excludeInstIds[z] + "").append(") ");
                    }
                    sql.append(")");
                }
                else if (key.equals("attach_file_names"))
                {
                    String[] attachNames = (String[]) fromInst.get(key);
                    if (attachNames != null && attachNames.length > 0)
                    {
                        // Requires one attachment, object type 4 on this instance, whose title
                        // contains every given word, because the title tests inside the exists are
                        // joined with and.
                        sql
                                .append(" and exists (select 1 from mv_form_file af where af.object_id=f.formset_inst_id and af.object_type=4 ");
                        for (int z = 0; z < attachNames.length; z++)
                        {
                            String attachName = attachNames[z];
                            sql.append(" and af.title like ?");

                            params.add("%" + attachName + "%");
                        }
                        sql.append(")");
                    }
                }
            }
            if (keys.size() > 0)
            {
                sql.append(")");
            }

            // The status word picks a subquery on mv_formset_inst; with instDataScaling set to
            // activate the same sets are written as not exists. Example without that setting:
            // activefinished keeps work items whose instance has status 2 or 4.
            if (formsetInstStatus != null && formsetInstStatus.length() > 0)
            {
                String instDataScaling = ConfigHelper.fastGetConfig("missive", "instDataScaling");
                if (instDataScaling != null && instDataScaling.equals("activate"))
                {
                    if ("active".equals(conditions.get(formsetInstStatus)))
                    {
                        sql
                                .append(" and not exists (select f.formset_inst_id from mv_formset_inst f where f.status<>2 "
                                        + "and f.formset_inst_id = w2.formset_inst_id)");
                    }
                    else if ("activefinished".equals(conditions.get(formsetInstStatus)))
                    {
                        sql
                                .append(" and not exists (select f.formset_inst_id from mv_formset_inst f where f.status<>2 "
                                        + "and f.status <> 4 and f.formset_inst_id = w2.formset_inst_id)");
                    }
                    else if ("finished".equals(conditions.get(formsetInstStatus)))
                    {
                        sql
                                .append(" and w2.formset_inst_id in (select f.formset_inst_id from mv_formset_inst f where f.status=4 or f.status=5)");
                    }
                }
                else
                {
                    if ("active".equals(conditions.get(formsetInstStatus)))
                    {
                        sql.append(" and w2.formset_inst_id in (select f.formset_inst_id from mv_formset_inst f where f.status=2)");
                    }
                    else if ("activefinished".equals(conditions.get(formsetInstStatus)))
                    {
                        sql
                                .append(" and w2.formset_inst_id in (select f.formset_inst_id from mv_formset_inst f where f.status=2 or f.status = 4)");
                    }
                    else if ("finished".equals(conditions.get(formsetInstStatus)))
                    {
                        sql
                                .append(" and not exists (select f.formset_inst_id from mv_formset_inst f where f.status<>4 and f.status<>5 "
                                        + "and f.formset_inst_id = w2.formset_inst_id)");
                    }
                }
                // 增加过滤待阅中转给他人的workitem
                if (conditions.containsKey("InstIdnotInShouWenProxy") && conditions.containsKey("onwerId"))
                {
                    // Only applied when an instance status is in play. When
                    // InstIdnotInShouWenProxy holds Boolean true, instances listed in
                    // T_Shou_Wen_Proxy for onwerId are excluded; the owner id must be a String.
                    boolean InstIdnotInShouWenProxy = (Boolean) conditions.get("InstIdnotInShouWenProxy");
                    String onwerId = (String) conditions.get("onwerId");
                    if (InstIdnotInShouWenProxy)
                    {
                        sql
                                .append(" and not exists (select 1 from  T_Shou_Wen_Proxy s where s.docinstid=w2.formset_inst_id and s.ownerid=?)");
                        params.add(String.valueOf(onwerId));
                    }
                }
            }

            keys = new ArrayList(fromDataInst.keySet());
            if (keys.size() > 0)
            {
                // Starting from 0=1 lets each form data condition be appended as or (...), so an
                // instance matches when any one of the named items has a value containing its
                // text.
                sql.append(" and w2.formset_inst_id in (select d.formset_inst_id from mv_form_data_inst d where 0=1");
            }

            for (int i = 0; i < keys.size(); i++)
            {
                String key = (String) keys.get(i);
                sql.append(" or ( d.name = ? and d.value like ?) ");
                params.add(key);
                params.add("%" + fromDataInst.get(key) + "%");
            }

            if (keys.size() > 0)
            {
                sql.append(")");
            }

            String workitemTable = "mv_workitem";

            String searchType = (String) conditions.get("search_type");

            // With queryAssignment.independantTodo true, the processing search types read
            // mv_workitem_new instead; the single-row lookups below use the same table.
            if ("true".equals(ConfigHelper.fastGetConfig("missive", "queryAssignment.independantTodo")))
            {
                if ("encyclic_processing".equals(searchType)
                        || "transact_processing".equals(searchType)
                        || "processing".equals(searchType) || "processing_end".equals(searchType))
                {
                    // 待办查询使用独立表
                    workitemTable = "mv_workitem_new";
                }
            }

            // Three shapes. single with defaultView groups by instance and returns only
            // max_workitem_id, the rows being fetched one by one afterwards. single otherwise
            // selects w1.* (and f.* for an f. order column) for each instance's newest item.
            // Without single every matching w2 row is returned, newest received first.
            if (single)
            {
                if (defaultView)
                {
                    sql.insert(0, "select max(w2.workitem_id) as max_workitem_id from " + workitemTable + " w2");
                    sql.append(" and w2.formset_inst_id>=0 group by w2.formset_inst_id order by max_workitem_id desc");
                }
                else
                {
                    // Prefixes are inserted at position 0 in reverse order, so the final text
                    // reads select w1.* [,f.*] from T w1 [,mv_formset_inst f] where
                    // [f.formset_inst_id=w1.formset_inst_id and] w1.workitem_id in (select
                    // max(w2.workitem_id) from T w2 where 1=1 ... group by w2.formset_inst_id)
                    // order by ...
                    sql.insert(0, " w1.workitem_id in (select max(w2.workitem_id) from " + workitemTable + " w2");

                    if (orderByColumn.startsWith("f."))
                    {
                        sql.insert(0, " f.formset_inst_id=w1.formset_inst_id and ");
                    }
                    sql.insert(0, " where ");
                    if (orderByColumn.startsWith("f."))
                    {
                        sql.insert(0, " ,mv_formset_inst f");
                    }
                    sql.insert(0, " from " + workitemTable + " w1");
                    if (orderByColumn.startsWith("f."))
                    {
                        // rank by urgency (ext6) when ordering by rank and receive time
                        if (myOrderbyCondiction != null && !"".equals(myOrderbyCondiction.trim()))
                        {
                            // urgentStatus ranks the ext6 text as numbers from 45 to 160, with
                            // empty, null and unlisted values at 45, so ordering by urgentStatus
                            // desc puts higher ranks first and then newer receive times.
                            sql
                                    .insert(
                                            0,
                                            " ,f.*,(case"
                                                    + " when (ext6 is null or ext6='' or ext6='null' or ext6='普通' or ext6='无') then 45"
                                                    + " \t\twhen (ext6='平件') then 50"
                                                    + " \t\twhen (ext6='平急') then 60"
                                                    + " \t\twhen (ext6='急件') then 100"
                                                    + " \t\twhen (ext6='加急') then 110"
                                                    + " \t\twhen (ext6='特急') then 150"
                                                    + " \t\twhen (ext6='特提') then 160"
                                                    + " \t\telse 45 end"
                                                    + " \t\t) urgentStatus ");

                        }
                        else
                        {
                            sql.insert(0, " ,f.*");
                        }
                    }
                    sql.insert(0, "select w1.*");
                    // The group by and the closing bracket end the max() subquery that every
                    // non-default single query is built around.
                    sql.append(" and w2.formset_inst_id>=0 ");
                    sql.append(" group by w2.formset_inst_id)");
                    if (orderByColumn.startsWith("w1."))
                    {
                        sql.append(" order by " + orderByColumn + " " + orderByDirection);
                    }
                    else if (orderByColumn.startsWith("f."))
                    {
                        if (myOrderbyCondiction != null && !"".equals(myOrderbyCondiction))
                        {
                            sql.append(" order by " + myOrderbyCondiction + " ");
                        }
                        else
                        {
                            sql.append(" order by " + orderByColumn + " " + orderByDirection);
                        }
                    }
                    else
                    {
                        // An order column with neither the w1. nor the f. prefix falls back to
                        // instance id order.
                        sql.append(" order by w1.formset_inst_id desc");
                    }
                }
            }
            else
            {
                // The plain shape keeps every matching work item, so an instance can appear
                // several times, once per item.
                sql.insert(0, "select w2.* from " + workitemTable + " w2");
                sql.append("  and w2.formset_inst_id>=0 order by w2.receive_time desc, w2.formset_inst_id desc ");
            }
            // query
            int start = (currentPage - 1) * pageSize + 1;
            int end = start + pageSize - 1;

            Map data1 = null;
            ArrayList result = null;
            Map resultMap = null;
            Map data = null;
            AssignmentVO vo = null;

            if (debug)
            {
                System.out.println(" queryAssignment() start main query : " + new Date().toString());
                System.out.println(sql);
            }
            long now = new Date().getTime();
            // Page bounds are 1-based and inclusive, e.g. page 2 of 50 asks for rows 51 to 100.
            resultMap = SQLUtil.getInstance().queryPageInfo(sql.toString(), params, start, end);
            if (debug)
            {
                System.out.println(" queryAssignment() end main query : " + new Date().toString());
                System.out.println(" query time1:" + (new Date().getTime() - now));

            }
            // pageTotal counts all matches, or all grouped instances in the default single shape,
            // not just this page.
            result = (ArrayList) resultMap.get("pageList");
            totalNum = ((Integer) resultMap.get("pageTotal")).intValue();
            if (debug)
            {
                System.out.println("queryAssignment() single = " + single);
                System.out.println("queryAssignment() defaultView = " + defaultView);
                System.out.println("queryAssignment() fillInstInfo = " + fillInstInfo);
            }

            for (int i = 0, n = result.size(); i < n; i++)
            {
                data = (Map) result.get(i);
                vo = null;
                // formset inst has more than one workitem
                if (single && defaultView)
                {
                    // In the grouped shape the page holds only ids, so each row is loaded with its
                    // own query; an id whose row is gone is skipped, so the page may hold fewer
                    // items than its row count.
                    int wiId = ((Integer) data.get("max_workitem_id")).intValue();
                    if (debug)
                    {
                        System.out.println("max_workitem_id:" + wiId);
                    }
                    ArrayList param = new ArrayList();
                    param.add(new Integer(wiId));
                    ArrayList result1 = new ArrayList(SQLUtil.getInstance().query(
                            "select * from " + workitemTable + " where workitem_id=?", param));
                    if (result1.size() > 0)
                    {
                        data1 = (Map) result1.get(0);
                        vo = new AssignmentVO(data1);
                    }
                }
                else
                {
                    // In the other shapes each row already has the work item columns, plus
                    // instance columns when f.* was selected.
                    vo = new AssignmentVO(data);
                }
                if (null != vo)
                {
                    assignments.add(vo);
                }
            }

            // fill the assignments with instance information and data
            if (fillInstInfo)
            {
                // Runs after paging, so only the page's assignments trigger instance and form data
                // queries.
                fillInstInfoAndData(assignments);
            }
            if(debug)
            {
                System.out.println("query time2:" + (new Date().getTime() - now));
            }

            return new Page(assignments, pageSize, totalNum, currentPage);
        }
        // handle exception
        catch (Exception e)
        {
            e.printStackTrace();

            throw new MissiveProcessorDAOSysException(e.getMessage());
        }
    }




/**
 * 公文处理DAO
 */



	// 对每一个待办task，获取各自的信息数据
	private void fillInstInfoAndData(List assignments) throws Exception {
		// Loads the form set instances behind the assignments in batches, then copies names,
		// dates, creator, status and urgency (ext6, trimmed) onto each AssignmentVO and attaches
		// the instance itself. Assignments whose instance is not found keep their own values.
		Map instMap = new HashMap();

		// queryAssignment.instQueryMethod set to in selects in (...) lists; any other value gives
		// OR chains of equalities.
		boolean useIn = "in".equalsIgnoreCase(ConfigHelper.fastGetConfig(
				"missive", "queryAssignment.instQueryMethod"));
		// The batch size, default 100, bounds the number of ids per statement, e.g. 250
		// assignments run three batches of 100, 100 and 50.
		int maxFormsetInst = Integer.parseInt(ConfigHelper.fastGetConfig(
				"missive", "queryAssignment.instQueryMethodThreshold", "100"));
		boolean includeDataInsts = !"false".equals(ConfigHelper.fastGetConfig(
				"missive", "queryAssignment.todoIncludeDataInsts"));

		// 根据 maxFormsetInst，将查询执行分多次进行
		for (int base = 0; base < assignments.size(); base += maxFormsetInst) {
			// One instance query and one data query are built per batch, with identical
			// placeholders.
			ArrayList param = new ArrayList();
			StringBuffer sql = new StringBuffer();
			sql.append("select * from ").append("mv_formset_inst").append(" where ");
			StringBuffer sqlDataInst = new StringBuffer();
			sqlDataInst.append("select * from ").append("mv_form_data_inst")
					.append(" where ");

			for (int i = 0; i < maxFormsetInst
					&& base + i < assignments.size(); i++) {
				AssignmentVO vo = (AssignmentVO) assignments.get(base + i);
				if (useIn) {
					if (i == 0) {
						// The leading -1 lets every real id be written the same way as ,?; three
						// ids give formset_inst_id in ( -1,?,?,?).
						sql.append("formset_inst_id in ( -1");
						sqlDataInst.append("formset_inst_id in ( -1");
					}
					sql.append(",?");
					sqlDataInst.append(",?");
				} else {
					if (i > 0) {
						sql.append(" or ");
						sqlDataInst.append(" or ");
					}
					sql.append("formset_inst_id=?");
					sqlDataInst.append("formset_inst_id=?");
				}
				// The same param list serves both statements because they hold the same
				// placeholders in the same order.
				param.add(new Integer(vo.getFormSetInstId()));
			}

			if (useIn) {
				sql.append(")");
				sqlDataInst.append(")");
			}

			// 查询所有实例信息数据
			ArrayList result = SQLUtil.getInstance().query(sql.toString(),
					param);
			// instMap is keyed by instance id, so assignments sharing an instance share one
			// FormSetInstVO.
			for (int k = 0; k < result.size(); k++) {
				Map data = (Map) result.get(k);
				instMap.put((Integer) data.get("formset_inst_id"),
						new FormSetInstVO(data));
			}

			if (includeDataInsts) {
				// 查询所有数据实例数据
				result = SQLUtil.getInstance().query(sqlDataInst.toString(),
						param);
				for (int k = 0; k < result.size(); k++) {
					Map data = (Map) result.get(k);
					FormDataInstVO dataVO = new FormDataInstVO(data);
					Integer instId = new Integer(dataVO.getFormsetInstId());
					FormSetInstVO instVO = (FormSetInstVO) instMap.get(instId);
					// Data rows attach to instance objects loaded in this or an earlier batch; the
					// data list is created on first use, so an instance with no rows keeps
					// whatever list it had.
					if (instVO != null) {
						ArrayList datas = instVO.getDataInsts();
						if (datas == null) {
							datas = new ArrayList();
							instVO.setDataInsts(datas);
						}
						datas.add(dataVO);
					}
				}
			}
		}

		// Runs after all batches so that every assignment can find its instance whatever batch
		// loaded it.
		for (int i = 0; i < assignments.size(); i++) {
			AssignmentVO assVo = (AssignmentVO) assignments.get(i);
			Integer instId = new Integer(assVo.getFormSetInstId());
			FormSetInstVO instVO = (FormSetInstVO) instMap.get(instId);

			if (instVO != null) {
				String ext = instVO.getExt6();
				if (ext != null) {
					ext = ext.trim();
				}
				assVo.setFormsetName(instVO.getFormsetName());
				assVo.setUrgentStatus(ext);
				assVo.setFolderName(instVO.getFolderName());
				assVo.setInstName(instVO.getName());
				assVo.setInstCreateTime(instVO.getCreateTime());
				assVo.setInstCreator(instVO.getCreator());
				assVo.setFormsetId(instVO.getFormsetId());
				assVo.setInstStatus(instVO.getStatus());
				assVo.setInstVO(instVO);
			}
		}
	}

	/**
	 * 通过多个工作项获取其共同的表单id
	 * 
	 * @param workitemIds
	 *            工作项标识数组
	 * @return form_id，没有结果时返回0
	 * @exception FormsetNotUniqueException
	 *                工作项属于不同的表单
	 */
	public int getFormIdByWorkItems(int[] workitemIds)
			throws FormsetNotUniqueException {
		try {
			// Ids are joined as literals and the trailing comma is cut, e.g. {4,9} gives 4,9.
			String ids = "";
			for (int i = 0; i < workitemIds.length; i++) {
				ids = ids + workitemIds[i] + ",";
			}
			if (ids.length() > 0) {
				ids = ids.substring(0, ids.length() - 1);
			}

			String sql = "select distinct i.form_id from mv_workitem w,mv_formset_inst i where w.formset_inst_id=i.formset_inst_id and w.workitem_id in ("
					+ ids + ")";
			ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql));

			// Distinct form ids: more than one means the items span several forms and throws; no
			// row returns 0.
			if (result.size() > 1) {
				throw new FormsetNotUniqueException();
			} else if (result.size() == 0) {
				return 0;
			}
			Map data = (Map) result.get(0);
			return ((Integer) data.get("form_id")).intValue();
		} catch (FormsetNotUniqueException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 通过一个工作项获取其表单id
	 * 
	 * @param workItemId
	 *            工作项标识
	 * @return form_id
	 * @exception WorkItemNotExistedException
	 *                指定的工作项不存在
	 * @exception FormsetNotUniqueException
	 */
	public int getFormIdByWorkItem(int workItemId)
			throws WorkItemNotExistedException, FormsetNotUniqueException {
		try {
			WorkItemVO workitem = cacheManager.getWorkItemById(workItemId);
			// A missing work item throws the checked exception, and its own catch rethrows it
			// unwrapped so callers can tell it from a system failure.
			if (workitem == null) {
				throw new WorkItemNotExistedException();
			}
			FormSetInstVO inst = cacheManager.getFormSetInstById(
					workitem.getFormSetInstId());
			// The instance comes from the cache by the item's form set instance id; a missing
			// instance fails here and is wrapped as the DAO exception.
			return inst.getFormId();
		} catch (WorkItemNotExistedException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	// 取该活动下第一个有编辑权限(1或3)的意见对象
	public OpinionObjectVO getDefaultOpinionObject(int formId, int actId) {
		try {
			// Form objects of type 6 are the opinion objects and are cast to OpinionObjectVO.
			FormVO form = cacheManager.getFormById(formId);
			ArrayList result = form
					.getFormObjectSByObjectType((short) 6);
			OpinionObjectVO vo = null;
			if (result.size() > 0) {
				DocAttributesVO docAttrVO = getDocAttributes(formId, actId);
				// No document attributes for the activity means no right can be checked, so null
				// is returned.
				if (docAttrVO == null) {
					return null;
				}
				// Rights are loaded from mv_object_right and set on the attributes object the
				// cache returned, replacing its previous right list.
				docAttrVO.setObjectRights(getFormObjectRightS(docAttrVO.getId()));
				ObjectRightVO objectRightVO = null;
				int objectId;
				OpinionObjectVO o;
				for (int i = 0; i < result.size(); i++) {
					o = (OpinionObjectVO) result.get(i);
					if (o == null) {
						continue;
					}
					objectId = o.getId();
					objectRightVO = docAttrVO
							.getObjectRightVOByIdObjectId(objectId);
					// Objects with no right entry for this activity, or with a right other than 1
					// or 3, are passed over; the first one with right 1 or 3 is copied field by
					// field into a new VO and the loop stops.
					if (objectRightVO == null
							|| (!(objectRightVO.getRight() == 1 || objectRightVO
									.getRight() == 3))) {
						continue;
					}
					vo = new OpinionObjectVO();
					vo.setViewMode(o.getViewMode());// 显示方式
					vo.setTextForeground(o.getTextForeground());
					vo.setTextFont(o.getTextFont());
					vo.setId(objectId);
					vo.setName(o.getName());
					vo.setType(o.getType());
					vo.setTip(o.getTip());
					vo.setZIndex(o.getZIndex());
					vo.setBgColor(o.getBgColor());
					vo.setFrontColor(o.getFrontColor());
					vo.setBindingDataName(o.getBindingDataName());
					vo.setFont(o.getFont());
					vo.setLeft(o.getLeft());
					vo.setTop(o.getTop());
					vo.setWidth(o.getWidth());
					vo.setHeight(o.getHeight());
					vo.setDataApp(o.getDataApp());
					vo.setIsNull(o.getIsNull());
					vo.setMaxLength(o.getMaxLength());
					break;

				}
			}
			return vo;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 得到工作项
	 * 
	 * @param workItemId
	 *            工作项标识
	 * @return WorkItemVO
	 */
	public WorkItemVO getWorkItemById(int workItemId) {
		try {
			// Thin wrappers such as this one route cache lookups through the DAO so that any
			// failure reaches callers as the DAO exception; what comes back for a missing id is
			// whatever the cache returns.
			return cacheManager.getWorkItemById(workItemId);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 得到实例
	 * 
	 * @param instId
	 *            实例标识
	 * @return FormSetInstVO
	 */
	public FormSetInstVO getInstById(int instId) {
		try {
			return cacheManager.getFormSetInstById(instId);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 通过活动标识得到活动
	 * 
	 * @param actId
	 *            活动定义标识
	 * @return ActivityVO
	 */
	public ActivityVO getActivityById(int actId) {
		try {
			return cacheManager.getActivity(actId, true);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 通过流程定义标识得到默认的起始活动
	 * 
	 * @param procId
	 *            流程定义标识
	 * @return ActivityVO，流程不存在时返回null
	 */
	public ActivityVO getDefaultStartActivityByProcId(int procId) {
		try {
			// A missing process returns null instead of failing.
			ProcInfoVO proc = cacheManager.getProcInfoById(procId);
			if (proc == null) {
				return null;
			}
			return proc.getDefaultStartActivity();
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 通过流程定义标识得到其所有活动
	 * 
	 * @param procId
	 *            流程定义标识
	 * @return List，流程不存在时为空
	 */
	public List getAllActivityByProcId(int procId) {
		try {
			ArrayList resultList = new ArrayList();
			ProcInfoVO proc = cacheManager.getProcInfoById(procId);

			if (proc != null) {
				// A new list is returned, so callers can add or remove entries without changing
				// the cached process's own list.
				resultList.addAll(proc.getActivities());
			}
			return resultList;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 通过文件标识得到文件
	 * 
	 * @param id
	 *            文件标识
	 * @return FileVO，不存在时返回null
	 */
	public FileVO getFileById(int id) {
		try {
			ArrayList param = new ArrayList();
			// Files are looked up by id; no row returns null.
			StringBuffer sql = new StringBuffer("select * from mv_form_file f");
			sql.append(" where f.file_id=?");
			param.add(new Integer(id));
			ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql
					.toString(), param));
			if (result.size() <= 0) {
				return null;
			}
			Map data = (Map) result.get(0);
			return new FileVO(data);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 得到实例的文件(object_type大于2)
	 * 
	 * @param id
	 *            实例标识
	 * @return ArrayList，每项为一个FileVO
	 */
	public ArrayList getFilesByInstId(int id) {
		ArrayList list = new ArrayList();
		try {
			ArrayList param = new ArrayList();
			StringBuffer sql = new StringBuffer("select * from mv_form_file f");
			// Object types above 2 here and below 3 in getFilesByFormId split the file table
			// between instances and forms, so the two lists never share a row.
			sql.append(" where f.object_id=? and f.object_type > ?");
			param.add(new Integer(id));
			param.add(new Short((short) 2));
			ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql
					.toString(), param));
			Map data;
			FileVO vo;
			for (int i = 0; i < result.size(); i++) {
				data = (Map) result.get(i);
				vo = new FileVO(data);
				list.add(vo);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 得到表单的文件(object_type小于3)
	 * 
	 * @param id
	 *            表单标识
	 * @return ArrayList，每项为一个FileVO
	 */
	public ArrayList getFilesByFormId(int id) {
		ArrayList list = new ArrayList();
		try {
			ArrayList param = new ArrayList();
			StringBuffer sql = new StringBuffer("select * from mv_form_file f");
			sql.append(" where f.object_id=? and f.object_type<?");
			param.add(new Integer(id));
			param.add(new Short((short) 3));
			ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql
					.toString(), param));
			Map data;
			FileVO vo;
			for (int i = 0; i < result.size(); i++) {
				data = (Map) result.get(i);
				vo = new FileVO(data);
				list.add(vo);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 得到表单集实例
	 * 
	 * @param id
	 *            表单集实例标识
	 * @return FormSetInstVO
	 */
	public FormSetInstVO getFormsetInstById(int id) {
		try {
			FormSetInstVO vo = cacheManager.getFormSetInstById(id);
			return vo;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 得到流程实例
	 * 
	 * @param id
	 *            流程实例标识
	 * @return FlowInstVO
	 */
	public FlowInstVO getFlowInstById(int id) {
		try {
			FlowInstVO vo = cacheManager.getFlowInstById(id);
			return vo;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 查找数据历史，只按大于0的条件过滤
	 * 
	 * @param instId
	 *            数据实例标识
	 * @param workItemId
	 *            工作项标识
	 * @param formObjectId
	 *            表单对象标识
	 * @return arr，每项为一个DataHistoryVO
	 */
	public ArrayList getDataHistoryByWorkItemIdAndCtrlId(int instId,
			int workItemId, int formObjectId) {

		ArrayList arr = new ArrayList();
		try {
			StringBuffer sql = new StringBuffer("select * from mv_data_history");
			ArrayList param = new ArrayList();
			String strWhere = "";
			// Each positive id adds one equality and the others are left out; with all three at
			// zero or below the whole history table is read, ordered by data instance.
			if (instId > 0) {
				if (strWhere.equals("")) {
					strWhere = " where form_data_inst_id=?";
				}
				param.add(new Integer(instId));
			}
			if (workItemId > 0) {
				if (strWhere.equals("")) {
					strWhere = " where workitem_id=?";
				} else {
					strWhere += " and workitem_id=?";
				}
				param.add(new Integer(workItemId));
			}
			if (formObjectId > 0) {
				if (strWhere.equals("")) {
					strWhere = " where form_object_id=?";
				} else {
					strWhere += " and form_object_id=?";
				}
				param.add(new Integer(formObjectId));
			}
			// The order is applied whatever filters were added.
			sql.append(strWhere + " order by form_data_inst_id");
			ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql
					.toString(), param));
			Map data;
			DataHistoryVO dataVO;
			int iCount = 0;
			if (result != null)
				iCount = result.size();
			for (int i = 0; i < iCount; i++) {
				data = (Map) result.get(i);
				dataVO = new DataHistoryVO(data);
				arr.add(dataVO);
			}
			return arr;

		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 查找数据实例历史中出现的绑定数据名
	 * 
	 * @param instId
	 *            数据实例标识
	 * @return arr，每项为一个绑定数据名
	 */
	public ArrayList getDataHistoryColName(int instId) {
		ArrayList arr = new ArrayList();
		try {
			ArrayList param = new ArrayList();
			// Returns each binding data name once, however many history rows it has.
			StringBuffer sql = new StringBuffer(
					"select distinct binding_data_name from mv_data_history");
			sql.append(" where form_data_inst_id=?");
			param.add(new Integer(instId));
			ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql
					.toString(), param));
			Map data;
			int iCount = 0;
			if (result != null)
				iCount = result.size();
			for (int i = 0; i < iCount; i++) {
				data = (Map) result.get(i);
				arr.add((String) data.get("binding_data_name"));
			}
			return arr;

		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 查找数据实例历史中的各次编辑(工作项、活动、用户)
	 * 
	 * @param instId
	 *            数据实例标识
	 * @return arr，每项为一个DataHistoryVO
	 */
	public ArrayList getDataHistoryRow(int instId) {
		ArrayList arr = new ArrayList();
		try {
			ArrayList param = new ArrayList();
			// Distinct editing passes (work item, activity, user) for the data instance, in work
			// item order.
			StringBuffer sql = new StringBuffer(
					"select distinct workitem_id,activity_id,activity_name,username,editor from mv_data_history");
			sql.append(" where form_data_inst_id=? " + " order by workitem_id ");
			param.add(new Integer(instId));
			ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql
					.toString(), param));
			Map data;
			DataHistoryVO dataVO;
			int iCount = 0;
			if (result != null)
				iCount = result.size();
			for (int i = 0; i < iCount; i++) {
				data = (Map) result.get(i);
				dataVO = new DataHistoryVO();
				dataVO.setWorkitemId(((Integer) data.get("workitem_id"))
						.intValue());
				dataVO.setActivityId(((Integer) data.get("activity_id"))
						.intValue());
				dataVO.setActivityName((String) data.get("activity_name"));
				dataVO.setUsername((String) data.get("username"));
				dataVO.setEditor((String) data.get("editor"));
				arr.add(dataVO);
			}
			return arr;

		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 修改FormSetInst text_mode
	 * 
	 * @param instId
	 * @param textMode
	 */
	public void setTextModeInInst(int instId, String textMode) {

		try {
			ArrayList param = new ArrayList();
			StringBuffer sql = new StringBuffer("update mv_formset_inst");
			sql.append(" set text_mode=? where formset_inst_id=?");
			param.add(textMode);
			param.add(new Integer(instId));

			// Only the database row changes here; no cached copy of the instance is removed or
			// updated.
			SQLUtil.getInstance().execute(sql.toString(), param);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 得到常用的交叉定义(排除那些不在给定参与者范围内的执行者)，最多取使用次数最多的前10条
	 * 
	 * @param userId 用户标识
	 * @param formId 指定的表单标识
	 * @param srcActId 交叉的来源活动标识
	 * @param destActId 交叉的目标活动标识
	 * @param parts 允许的参与者，参与者的对象类型为0(部门), 1(群组), 2(用户) 
	 * @return ArrayList 其中的每项为一个UsualTargetVO对象
	 */
	public ArrayList getUsualTargets(int userId, int formId, int srcActId,
			int destActId, ArrayList parts) {

		ArrayList uts = new ArrayList();
		try {
			ArrayList param = new ArrayList();
			// Sorted by use_count descending; only the first 10 rows are read and entries are
			// removed after that cut, so fewer than 10 targets may return.
			StringBuffer sql = new StringBuffer("select * from mv_usual_target u");
			sql
					.append(" where u.form_id=? and u.src_act_id=? and u.dest_act_id=? and u.user_id=?");
			sql.append(" order by u.use_count desc");
			param.add(new Integer(formId));
			param.add(new Integer(srcActId));
			param.add(new Integer(destActId));
			param.add(new Integer(userId));
			ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql
					.toString(), param));
			Map data;
			UsualTargetVO utVO = null;
			ParticipantVO pvo = null;
			boolean isExisted = false;
			ArrayList partsInUT;
			ParticipantVO pvoInUT;
			// Each row becomes a UsualTargetVO that parses its own participant list from the row.
			for (int i = 0; i < result.size() && i < 10; i++) {
				data = (Map) result.get(i);
				utVO = new UsualTargetVO(data);
				partsInUT = utVO.getParticipants();
				// A stored participant survives only if some allowed participant covers it: a user
				// (type 2) by equal id, a group (type 1) by recursive membership, an organisation
				// (type 0) by recursive membership; the others are removed in place through the
				// iterator.
				Iterator k = partsInUT.iterator();
				while (k.hasNext()) {
					pvoInUT = (ParticipantVO) k.next();
					isExisted = false;
					for (int j = 0; j < parts.size(); j++) {
						pvo = (ParticipantVO) parts.get(j);
						if (pvo.getObjectType() == 2) {
							if (pvoInUT.getObjectId() == pvo.getObjectId()) {
								isExisted = true;
								break;
							}
						} else if (pvo.getObjectType() == 1) {
							if (us.userInGroupResursive(pvoInUT.getObjectId(),pvo.getObjectId())) {
								isExisted = true;
								break;
							}
						} else if (pvo.getObjectType() == 0
								&& us.userInOrgRecursive(pvoInUT.getObjectId(),pvo.getObjectId())) {
							isExisted = true;
							break;
						}
					}
					if (!isExisted) {
						k.remove();
					}
				}
				// Targets left with no participant are dropped.
				if (utVO.getParticipants().size() > 0) {
					uts.add(utVO);
				}
			}
			return uts;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 得到同一活动下状态为0的第一个工作项(按流程实例和表单集实例过滤)
	 * 
	 * @param workItemVO
	 * @return WorkItemVO，没有时返回null
	 */
	public WorkItemVO getNextWorkItem(WorkItemVO workItemVO) {
		try {
			ArrayList param = new ArrayList();
			StringBuffer sql = new StringBuffer("select w.* from mv_workitem w");
			// Status 0 items at the same activity, narrowed to the same flow and form set instance
			// when those ids are positive; the lowest id wins, and none gives null.
			sql.append(" where w.act_id=? and status=? ");
			param.add(new Integer(workItemVO.getActivityId()));
			param.add(new Short((short) 0));
			if (workItemVO.getFlowInstId() > 0) {
				sql.append("and w.flow_inst_id=? ");
				param.add(new Integer(workItemVO.getFlowInstId()));
			}
			if (workItemVO.getFormSetInstId() > 0) {
				sql.append("and w.formset_inst_id=? ");
				param.add(new Integer(workItemVO.getFormSetInstId()));
			}
			sql.append(" order by workitem_id");
			ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql
					.toString(), param));
			if (result.size() <= 0) {
				return null;
			}
			Map data = (Map) result.get(0);
			WorkItemVO vo = new WorkItemVO(data);
			result = null;
			return vo;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	public ArrayList getDataInstsFromInstById(int instId) {
		ArrayList list = new ArrayList();
		try {
			FormSetInstVO inst = cacheManager.getFormSetInstById(instId);
			// Copies the instance's data rows into a new list; a missing instance or data list
			// fails and ends in the DAO exception.
			list.addAll(inst.getDataInsts());
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	public ArrayList getSpecialRouteListByWorkItemId(int workItemId)
	{
		ArrayList list = null;
		try
		{
			list = new ArrayList();
			ArrayList param = new ArrayList();
			Map m = null;
			// Special routes recorded on a work item become send targets for their target
			// activities, with no transition name and filter 0.
			String sql = "select a.*,s.optional from mv_special_route s,"
					+ "mv_activity a where s.target_activity_id=a.act_id and s.workitem_id=?";
			param.add(new Integer(workItemId));

			ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql,
					param));
			for (int i = 0; i < result.size(); i++)
			{
				m = (Map) result.get(i);
				SendTargetVO target = new SendTargetVO();
				target.setActivityId(((Integer) m.get("act_id")).intValue());
				target.setActivityName(m.get("name").toString());
				target.setActivityType(((Short) m.get("type")).shortValue());
				target.setTransitionName("");
				target.setFilter((short) 0);
				// optional decides needChoose, and type is read as a Short.
				target.setNeedChoose(((Short) m.get("optional")).shortValue());
				
				list.add(target);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
		return list;
	}

	/**
	 * 查询跳转的路由，即查询流程中当前活动所在流程的所有活动
	 * 
	 * @param workItemVO
	 */
	public ArrayList getJumpRoutes(WorkItemVO workItemVO)
	{
		ArrayList list = null;
		try
		{
			list = new ArrayList();
			ArrayList param = new ArrayList();
			Map m = null;
			int actId;
			short type;
			// Every activity of the process that contains the work item's activity, the current
			// one included.
			String sql = "select a1.* from mv_activity a1,mv_activity a2,mv_workitem w where a2.act_id=w.act_id and "
					+ "a2.proc_id=a1.proc_id and w.workitem_id=?";
			param.add(new Integer(workItemVO.getId()));

			ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql,
					param));
			for (int i = 0; i < result.size(); i++)
			{
				m = (Map) result.get(i);
				actId = ((Integer) m.get("act_id")).intValue();
				type = ((Short) m.get("type")).shortValue();

				// A subflow activity is replaced by all activities of its subflow process except
				// type 6, each with no transition name, filter 0 and needChoose 0.
				if (type == 4)
				{
					Map m1 = null;
					SendTargetVO target = null;
					String sql1 = "select a.* from mv_activity a where a.proc_id=? and a.type!=6";
					// param is cleared and reused here; the outer query has already been read into
					// result, so it is not affected.
					param.clear();
					param.add(new Integer(m.get("subflow_id").toString()));
					ArrayList result1 = new ArrayList(SQLUtil.getInstance()
							.query(sql1, param));
					for (int j = 0; j < result1.size(); j++)
					{
						m1 = (Map) result1.get(j);
						target = new SendTargetVO();
						target
								.setActivityId(((Integer) m1.get("act_id"))
										.intValue());
						target.setActivityName((String) m1.get("name"));
						target
								.setActivityType(((Short) m1.get("type"))
										.shortValue());
						target.setTransitionName("");
						target.setFilter((short) 0);
						target.setNeedChoose((short) 0);
						
						list.add(target);
					}
				}
				else
				{
					SendTargetVO target = new SendTargetVO();
					target.setActivityId(actId);
					target.setActivityName((String) m.get("name"));
					target.setActivityType(type);

					target.setTransitionName("");
					target.setFilter((short) 0);
					target.setNeedChoose((short) 0);
					
					list.add(target);
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
		return list;
	}

	public ArrayList getStartableFormsetsByFolderId(ArrayList participants,
			int folderId)
	{
		ArrayList list = null;
		try
		{
			list = new ArrayList();
			ArrayList param = new ArrayList();
			// Form sets whose published form's process starts at an activity one of the given
			// participants may take, joined through the form and the process.
			StringBuffer sql = new StringBuffer(
					"select f.* from mv_formset f,mv_form f1,mv_proc_info p,"
							+ "mv_activity a");
			sql
					.append(" where f.pub_version_id=f1.form_id and f1.procinfo_id="
							+ "p.proc_id and p.default_start_activity_id=a.act_id");
			// A folder id of 0 or below lists form sets of every folder.
			if (folderId > 0)
			{
				sql.append(" and f.folder_id=?");
				param.add(new Integer(folderId));
			}

			if (participants.size() > 0)
			{
				sql
						.append(" and a.act_id in (select distinct(p.act_id) from mv_participant p where ");
			}

			ParticipantVO pvo;
			for (int i = 0; i < participants.size(); i++)
			{
				pvo = (ParticipantVO) participants.get(i);
				// Each participant adds one (object_id, object_type) pair followed by or; an empty
				// participant list adds no participant filter at all.
				sql.append("(p.object_id=? and p.object_type=?) or ");
				param.add(new Integer(pvo.getObjectId()));
				param.add(new Short(pvo.getObjectType()));
			}

			if (participants.size() > 0)
			{
				// Deleting the last four characters removes the final " or ", leaving the last
				// pair's closing bracket.
				sql.delete(sql.length() - 4, sql.length());
				sql.append(")");
			}

			sql.append(" order by f.descri");

			ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql.toString(),
					param));
			for (int i = 0; i < result.size(); i++)
			{
				Map data = (Map) result.get(i);
				FormsetVO vo = new FormsetVO(data);
				list.add(vo);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
		return list;
	}

	public void processTimeLimit()
	{
		try
		{
			ArrayList param = new ArrayList();
			// Walks every time-limit row and marks overdue work items: a passed deadline sets
			// status 8, a passed urgency date sets status 4 with urge_date set to now. Type 1 uses
			// the row's absolute date, type 2 an interval counted back from now against
			// receive_time.
			String sql = "select * from mv_timelimit order by object_id,object_type,object_act_id";

			ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql));
			Map data = null;
			int objectId;
			short objectType;
			int actId;
			Date deadlineDate;
			Date urgenceyDate;
			short deadlineType;
			short urgenceyType;
			int deadlineInterval;
			int urgenceyInterval;

			double s = 0;
			// workItem.urge.tip.ahead is a number of hours; e.g. 2 moves each urgency date
			// 7,200,000 ms earlier and adds 7,200,000 ms to each urgency interval. An unset value
			// leaves s at 0.
			String ss = ConfigHelper.fastGetConfig("missive",
					"workItem.urge.tip.ahead");
			if (ss != null)
			{
				s = Double.parseDouble(ss);
			}

			long now = System.currentTimeMillis();
			for (int i = 0; i < result.size(); i++)
			{
				data = (Map) result.get(i);
				objectId = ((Integer) data.get("object_id")).intValue();
				objectType = ((Short) data.get("object_type")).shortValue();

				if (debug)
				{
					System.out.println("----object_id=" + objectId
							+ ",object_type=" + objectType);
				}

				if (debug)
				{
					System.out.println("22222object_id=" + objectId
							+ ",object_type=" + objectType);
				}

				actId = ((Integer) data.get("object_act_id")).intValue();

				// Both dates may be null, in which case the absolute rule for that part cannot
				// fire.
				deadlineDate = (Date) (data.get("deadline_date") == null ? null
						: ((Date) data.get("deadline_date")));
				urgenceyDate = (Date) (data.get("urgency_date") == null ? null
						: ((Date) data.get("urgency_date")));

				if (urgenceyDate != null)
				{
					urgenceyDate = new Date(urgenceyDate.getTime()
							- (int) (s * 3600 * 1000));
				}

				deadlineType = ((Short) data.get("deadline_type"))
						.shortValue();
				urgenceyType = ((Short) data.get("urgency_type")).shortValue();

				deadlineInterval = ((Integer) data.get("deadline_interval"))
						.intValue();
				// With interval 86,400,000 and 2 hours, the interval becomes 93,600,000, so the
				// relative cutoff is now minus 26 hours.
				urgenceyInterval = ((Integer) data.get("urgency_interval"))
						.intValue()
						+ (int) (s * 3600 * 1000);

				// param is shared by all four update parts of a row and cleared before each one.
				param.clear();

				// Absolute deadline: fires only once the deadline date lies before now, and only
				// open items with status 1, 3, 2, 5 or 4 change.
				if (deadlineType == 1 && deadlineDate != null
						&& deadlineDate.getTime() < now)
				{
					// 1 督办文书
					// 2 活动
					// 3 公文实例
					// 4 活动下的公文实例
					// 5 工作项
					// 6 流程
					// 7 岗位
					String sql1 = "";
					// objectId is a form id for type 1, an instance id for types 3 and 4, a work
					// item id for type 5 and a flow id for type 6; types 2 and 7 use the activity
					// id instead.
					switch (objectType)
					{
						case 1:
							sql1 = "update mv_workitem set status=8 where formset_inst_id in "
									+ "(select formset_inst_id from mv_formset_inst f where f.form_id=?) "
									+ "and status in(1,3,2,5,4)";
							param.add(new Integer(objectId));
							break;
						case 2:
							sql1 = "update mv_workitem set status=8 where act_id=? and "
									+ "status in(1,3,2,5,4)";
							param.add(new Integer(actId));
							break;
						case 3:
							sql1 = "update mv_workitem set status=8 where formset_inst_id =? and status in(1,3,2,5,4)";
							param.add(new Integer(objectId));
							break;
						case 4:
							sql1 = "update mv_workitem set status=8 where act_id=? and formset_inst_id =? "
									+ "and status in(1,3,2,5,4)";
							param.add(new Integer(actId));
							param.add(new Integer(objectId));
							break;
						case 5:
							sql1 = "update mv_workitem set status=8 where workitem_id=? and status in(1,3,2,5,4)";
							param.add(new Integer(objectId));
							break;
						case 6:
							sql1 = "update mv_workitem w "
									+ " set status=8 where exists"
									+ "(select 1 from mv_proc_info p left join mv_formset_inst f on p.proc_id = f.proc_id "
									+ "where p.flow_id=? and f.formset_inst_id = w.formset_inst_id) "
									+ " and status in(1,3,2,5,4)";
							param.add(new Integer(objectId));
							break;
						case 7:
							sql1 = "update mv_workitem set status=8 where act_id=? and "
									+ "status in(1,3,2,5,4)";
							param.add(new Integer(actId));
							break;
					}

					if (debug)
					{
						System.out.println("deadlineType,USE_ABSOLUTE:" + sql1
								+ ":::" + param);
					}

					SQLUtil.getInstance().execute(sql1, param);
				}
				else if (deadlineType == 2)
				{

					// Relative deadline: items received more than deadline_interval ms ago are
					// marked, e.g. an interval of 3,600,000 marks items received over an hour ago.
					Timestamp absoluteTime = new Timestamp((new Date())
							.getTime()
							- deadlineInterval);
					String sql1 = "";
					switch (objectType)
					{
						// For type 2 the relative rule also limits the activity's items to
						// instances of the form given by objectId.
						case 1:
							sql1 = "update mv_workitem set status=8 where receive_time<? and "
									+ "formset_inst_id in (select formset_inst_id from mv_formset_inst f where f.form_id=?) "
									+ "and status in(1,3,2,5,4)";
							param.add(absoluteTime);
							param.add(new Integer(objectId));
							break;
						case 2:
							sql1 = "update mv_workitem set status=8 where receive_time<? and act_id=? and "
									+ "formset_inst_id in (select formset_inst_id from mv_formset_inst f where f.form_id=?) "
									+ "and status in(1,3,2,5,4)";
							param.add(absoluteTime);
							param.add(new Integer(actId));
							param.add(new Integer(objectId));
							break;
						case 3:
							sql1 = "update mv_workitem set status=8 where receive_time<? and formset_inst_id =? "
									+ "and status in(1,3,2,5,4)";
							param.add(absoluteTime);
							param.add(new Integer(objectId));
							break;
						case 4:
							sql1 = "update mv_workitem set status=8 where receive_time<? and act_id=? and formset_inst_id =? "
									+ "and status in(1,3,2,5,4)";
							param.add(absoluteTime);
							param.add(new Integer(actId));
							param.add(new Integer(objectId));
							break;
						case 5:
							sql1 = "update mv_workitem set status=8 where receive_time<? and workitem_id=? "
									+ "and status in(1,3,2,5,4)";
							param.add(absoluteTime);
							param.add(new Integer(objectId));
							break;
						case 6:
							sql1 = "update mv_workitem w "
									+ " set status=8 where receive_time<? and exists"
									+ "(select 1 from mv_proc_info p left join mv_formset_inst f on p.proc_id = f.proc_id "
									+ "where p.flow_id=? and f.formset_inst_id = w.formset_inst_id) "
									+ " and status in(1,3,2,5,4)";
							param.add(absoluteTime);
							param.add(new Integer(objectId));
							break;
						case 7:
							sql1 = "update mv_workitem set status=8 where receive_time<? and act_id=? "
									+ "and status in(1,3,2,5,4)";
							param.add(absoluteTime);
							param.add(new Integer(actId));
							break;
					}

					if (debug)
					{
						System.out.println("deadlineType,USE_RELATIVE:" + sql1
								+ ":::" + param);
					}

					SQLUtil.getInstance().execute(sql1, param);
				}

				// Cleared between the deadline and urgency parts because both reuse the same list.
				param.clear();

				// Urging leaves status 4 items alone, so an urged item is not urged again, and
				// status 8 items are not urged back.
				if (urgenceyType == 1 && urgenceyDate != null
						&& urgenceyDate.getTime() < now)
				{
					String sql1 = "";
					switch (objectType)
					{
						case 1:
							sql1 = "update mv_workitem set status=4,urge_date=? where "
									+ "formset_inst_id in (select formset_inst_id from mv_formset_inst f where f.form_id=?) "
									+ "and status in(1,3,2,5)";
							param.add(new Timestamp(now));
							param.add(new Integer(objectId));
							break;
						case 2:
							sql1 = "update mv_workitem set status=4,urge_date=? where act_id=? and "
									+ "status in(1,3,2,5)";
							param.add(new Timestamp(now));
							param.add(new Integer(actId));
							break;
						case 3:
							sql1 = "update mv_workitem set status=4,urge_date=? where formset_inst_id =? "
									+ "and status in(1,3,2,5)";
							param.add(new Timestamp(now));
							param.add(new Integer(objectId));
							break;
						case 4:
							sql1 = "update mv_workitem set status=4,urge_date=? where act_id=? and formset_inst_id =? "
									+ "and status in(1,3,2,5)";
							param.add(new Timestamp(now));
							param.add(new Integer(actId));
							param.add(new Integer(objectId));
							break;
						case 5:
							sql1 = "update mv_workitem set status=4,urge_date=? where workitem_id=? "
									+ "and status in(1,3,2,5)";
							param.add(new Timestamp(now));
							param.add(new Integer(objectId));
							break;
						case 6:
							sql1 = "update mv_workitem w "
									+ " set status=4,urge_date=? where exists"
									+ "(select 1 from mv_proc_info p left join mv_formset_inst f on p.proc_id = f.proc_id "
									+ "where p.flow_id=? and f.formset_inst_id = w.formset_inst_id) "
									+ " and status in(1,3,2,5)";
							param.add(new Timestamp(now));
							param.add(new Integer(objectId));
							break;
						case 7:
							sql1 = "update mv_workitem set status=4,urge_date=? where act_id=? and "
									+ "status in(1,3,2,5)";
							param.add(new Timestamp(now));
							param.add(new Integer(actId));
							break;
					}

					if (debug)
					{
						System.out.println("urgencyType,USE_ABSOLUTE:" + sql1
								+ ":::" + param);
					}

					SQLUtil.getInstance().execute(sql1, param);
				}
				else if (urgenceyType == 2)
				{
					// Relative urging: items received before now minus the widened urgency
					// interval become status 4 with urge_date now.
					Timestamp absoluteTime = new Timestamp((new Date())
							.getTime()
							- urgenceyInterval);
					String sql1 = "";
					switch (objectType)
					{
						case 1:
							sql1 = "update mv_workitem set status=4,urge_date=? where receive_time<? and "
									+ "formset_inst_id in (select formset_inst_id from mv_formset_inst f where f.form_id=?) "
									+ "and status in(1,3,2,5)";
							param.add(new Timestamp(now));
							param.add(absoluteTime);
							param.add(new Integer(objectId));
							break;
						case 2:
							sql1 = "update mv_workitem set status=4,urge_date=? where receive_time<? and act_id=? and "
									+ "status in(1,3,2,5)";
							param.add(new Timestamp(now));
							param.add(absoluteTime);
							param.add(new Integer(actId));
							break;
						case 3:
							sql1 = "update mv_workitem set status=4,urge_date=? where receive_time<? and formset_inst_id =? "
									+ "and status in(1,3,2,5)";
							param.add(new Timestamp(now));
							param.add(absoluteTime);
							param.add(new Integer(objectId));
							break;
						case 4:
							sql1 = "update mv_workitem set status=4,urge_date=? where receive_time<? and act_id=? and formset_inst_id =? "
									+ "and status in(1,3,2,5)";
							param.add(new Timestamp(now));
							param.add(absoluteTime);
							param.add(new Integer(actId));
							param.add(new Integer(objectId));
							break;
						case 5:
							sql1 = "update mv_workitem set status=4,urge_date=? where receive_time<? and workitem_id=? "
									+ "and status in(1,3,2,5)";
							param.add(new Timestamp(now));
							param.add(absoluteTime);
							param.add(new Integer(objectId));
							break;
						case 6:
							sql1 = "update mv_workitem w "
									+ " set status=4,urge_date=? where receive_time<? and exists"
									+ "(select 1 from mv_proc_info p left join mv_formset_inst f on p.proc_id = f.proc_id "
									+ "where p.flow_id=? and f.formset_inst_id = w.formset_inst_id) "
									+ " and status in(1,3,2,5)";
							param.add(new Timestamp(now));
							param.add(absoluteTime);
							param.add(new Integer(objectId));
							break;
						case 7:
							sql1 = "update mv_workitem set status=4,urge_date=? where receive_time<? and act_id=? "
									+ "and status in(1,3,2,5)";
							param.add(new Timestamp(now));
							param.add(absoluteTime);
							param.add(new Integer(actId));
							break;
					}

					if (debug)
					{
						System.out.println("urgencyType,USE_RELATIVE:" + sql1
								+ ":::" + param);
					}

					SQLUtil.getInstance().execute(sql1, param);
				}

			}
			// 工作项状态已在库中修改，清除工作项缓存
			cacheManager.removeAllWorkItem();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage() + "");
		}
	}

	public void awakeInst(int instId, boolean normal)
	{
		ArrayList param = new ArrayList();
		try
		{
			// normal reopens the work items with the latest receive time in the instance as status
			// 2, clearing dest and completion, and sets the instance to status 2; otherwise only
			// the instance status changes.
			if (normal)
			{
				String[] sql = new String[2];
				sql[0] = "update mv_workitem set status=2,dest='',complete_time=null where workitem_id in (select workitem_id from "
						+ "mv_workitem"
						+ " where formset_inst_id="
						+ instId
						+ " and receive_time=(select max(receive_time) from "
						+ "mv_workitem"
						+ " where formset_inst_id=" + instId + "))";
				sql[1] = "update mv_formset_inst set status=2 where formset_inst_id="
						+ instId;

				if (debug)
				{
					System.out.println(sql[0]);
				}

				if (debug)
				{
					System.out.println(sql[1]);
				}

				// Both updates run in one batch, and instId, being an int, is written as a
				// literal.
				SQLUtil.getInstance().executeBatch(sql);

				// 移除缓存
				cacheManager.removeFormSetInst(instId);
				cacheManager.removeInstWorkItem(instId, -1);
			}
			else
			{
				// The work items are left as they are in this branch, so only the instance is
				// removed from the cache.
				String sql = "update mv_formset_inst set status=2 where formset_inst_id=?";

				if (debug)
				{
					System.out.println(sql);
				}

				param.add(new Integer(instId));
				SQLUtil.getInstance().execute(sql, param);

				// 移除缓存
				cacheManager.removeFormSetInst(instId);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	public void setTranslatingStatusInInst(int id, int type, int status)
	{
		ArrayList param = new ArrayList();
		try
		{
			// type 1 writes to_repository and type 2 to_pigeonhole; the numeric status is written
			// as a literal.
			String sql = "update mv_formset_inst set ";
			if (type == 1)
			{
				sql += "to_repository";
			}
			else if (type == 2)
			{
				sql += "to_pigeonhole";
			}
			// The instance is identified by a placeholder, and its cached copy is removed
			// afterwards.
			sql += "=" + status + " where formset_inst_id=?";
			param.add(new Integer(id));
			SQLUtil.getInstance().execute(sql, param);

			// 移除缓存
			cacheManager.removeFormSetInst(id);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	public void setWorkItemStatus(int id, int status)
	{
		try
		{
			ArrayList param = new ArrayList();
			// The cached item is updated along with the row, so it must be in the cache; otherwise
			// the method returns without writing anything.
			WorkItemVO workItem = (WorkItemVO) cacheManager.getWorkItemById(id);
			if (workItem == null)
			{
				return;
			}

			StringBuffer sql = new StringBuffer("update ");
			sql.append("mv_workitem");
			sql.append(" set status=? ");
			param.add(new Short((short) status));
			workItem.setStatus((short) status);

			// Statuses 3, 2 and 9 also stamp open_time, save_time or complete_time with the same
			// instant written to the cached item.
			if (status == 3)
			{
				// 正在处理
				sql.append(" ,open_time=? ");
				workItem.setOpenTime(new Date());
				param.add(new Timestamp(workItem.getOpenTime().getTime()));
			}

			if (status == 2)
			{
				// 已保存
				sql.append(" ,save_time=? ");
				workItem.setSaveTime(new Date());
				param.add(new Timestamp(workItem.getSaveTime().getTime()));
			}

			if (status == 9)
			{
				// 已发送
				sql.append(" ,complete_time=? ");
				workItem.setCompleteTime(new Date());
				param.add(new Timestamp(workItem.getCompleteTime().getTime()));
			}

			sql.append("  where workitem_id=?");
			param.add(new Integer(id));
			SQLUtil.getInstance().execute(sql.toString(), param);

			// 更新缓存
			cacheManager.setWorkItem(workItem);

		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 设置委托
	 * 
	 * @param id
	 *            模板
	 * @param delegantId
	 *            委托人
	 * @param delegant
	 *            委托人名称
	 * @param delegateeId
	 *            受托人
	 * @param delegatee
	 *            受托人名称
	 * @param objectType
	 *            1 文书委托 6 流程委托
	 */
	public void setDelegant(int id, int delegantId,
			String delegant, int delegateeId, String delegatee,
			short objectType)
	{
		ArrayList param = new ArrayList();

		try
		{
			// 1、更新
			String sql = null;
			// Open items (statuses 1, 3, 2, 4, 5) of the delegant that are not yet delegated and
			// not of activity type 2 move to the delegatee, keeping the delegant in delegant_id;
			// id is a form set id for type 1 and a flow id for type 6.
			if (1 == objectType)
			{
				sql = "update mv_workitem set delegant_id=receiver_id,delegant=receiver,receiver_id=?,receiver=? where receiver_id=? "
						+ "and delegant_id=0 and status in (1,3,2,4,5) and activity_type<>2 and formset_id=?";
			}
			else if (6 == objectType)
			{
				sql = "update mv_workitem set delegant_id=receiver_id,delegant=receiver,receiver_id=?,receiver=? where receiver_id=? "
						+ "and delegant_id=0 and status in (1,3,2,4,5) and activity_type<>2 and  flow_id=? ";
			}

			// The four parameters are added whatever the type; with another type there is no
			// statement, and the update below is skipped.
			param.add(new Integer(delegateeId));
			param.add(delegatee);
			param.add(new Integer(delegantId));
			param.add(new Integer(id));

			if (sql != null)
			{
				// The whole work-item cache is dropped only when rows changed.
				if (SQLUtil.getInstance().execute(sql, param) > 0)
				{
					cacheManager.removeAllWorkItem();
				}
			}

			StringBuffer sqlBuffer = new StringBuffer();
			if (1 == objectType)
			{

				// Selects the delegant's group rows for the same form set, leaving out those
				// already copied to the delegatee with this delegant, so running it twice adds no
				// duplicates.
				sqlBuffer
						.append("select * from ")
						.append("mv_workitem_group")
						.append(
								" a where a.formset_id=? and a.user_id=? and not exists(select delegant_id from ")
						.append("mv_workitem_group")
						.append(
								" b where b.formset_id=a.formset_id and b.delegant_id=a.user_id and b.user_id=?)");

			}
			else if (6 == objectType)
			{
				sqlBuffer
						.append("select * from ")
						.append("mv_workitem_group")
						.append(
								" a where a.flow_id=? and a.user_id=? and not exists(select delegant_id from ")
						.append("mv_workitem_group")
						.append(
								" b where b.flow_id=a.flow_id and b.delegant_id=a.user_id and b.user_id=?)");
			}

			// 2、拷贝
			param.clear();
			// Parameter order follows the query: object id, delegant, then the delegatee tested in
			// the not exists part.
			param.add(new Integer(id));
			param.add(new Integer(delegantId));
			param.add(new Integer(delegateeId));
			if (sqlBuffer.length() > 0)
			{
				List result = SQLUtil.getInstance().query(sqlBuffer.toString(),
						param);
				Map map;
				for (Iterator it = result.iterator(); it.hasNext();)
				{
					map = (Map) it.next();
					// Each copy gets the delegant and the delegatee as user; self-delegation
					// copies nothing, and one failed insert is printed without stopping the
					// others.
					if (delegantId != delegateeId)
					{
						try
						{

							map.put("DELEGANT_ID", new Integer(delegantId));
							map.put("USER_ID", new Integer(delegateeId));

							SQLUtil.getInstance().insert(
									"mv_workitem_group",
									map);
						}
						catch (Exception ex)
						{
							ex.printStackTrace();
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}


	public void unsetDelegant(int id,int delegantId,short objectType) {		
		ArrayList<Comparable> param = new ArrayList<Comparable>();
		try {
			String sql = null;
			// Reverses setDelegant: delegated open items return to the delegant and the delegant
			// fields are cleared; unlike setDelegant, activity type is not restricted.
			if(1==objectType){
				sql = "update mv_workitem set receiver_id=delegant_id,receiver=delegant,delegant_id=0,delegant='' where delegant_id=? and status in (1,3,2,4,5) and  formset_id=? ";
			}else if(6==objectType){
				sql = "update mv_workitem set receiver_id=delegant_id,receiver=delegant,delegant_id=0,delegant='' where delegant_id=? and status in (1,3,2,4,5) and  flow_id=? ";	
			}
			param.add(new Integer(delegantId));
			param.add(new Integer(id));
			
			if(sql!=null && SQLUtil.getInstance().execute(sql, param) > 0){
				this.cacheManager.removeAllWorkItem();
			}

			// The group rows copied for this delegation are deleted afterwards, matched by
			// delegant and form set or flow.
			StringBuffer sqlBuffer = new StringBuffer();
			if(1==objectType){
				sqlBuffer.append("delete from ").append("mv_workitem_group");
				sqlBuffer.append(" where delegant_id=? and formset_id=?");
			}else if(6==objectType){
				sqlBuffer.append("delete from ").append("mv_workitem_group");
				sqlBuffer.append(" where delegant_id=? and flow_id=?");
			}
			param.clear();
			param.add(new Integer(delegantId));
			param.add(new Integer(id));
			if(sqlBuffer.length()>0){
				SQLUtil.getInstance().execute(sqlBuffer.toString(), param);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}




    /**
     * 有数据项的名字，但取不到数据项的值，则将改数据项名字加入到返回值Map中
     * Map中的数据结构：key为表单实例的名字，value为List，该List中的对象的类型为String，数据项的名字
     * @param workItems
     * @param formId
     * @return
     */
    public HashMap getNotNullObjectInfo(int[] workItems, int formId){
        try {
            // Returns a map from instance name to the names of required data items that are still
            // empty; an empty array of items gives an empty map.
            HashMap map = new HashMap();
            if(workItems.length==0){
                return map;
            }
            // Form, activity attributes and the required-object list come from the first work item
            // and are reused for every item, so all items are judged by the first item's activity
            // rules.
            WorkItemVO wivo = getWorkItemById(workItems[0]);
            FormVO fvo = getFormById(formId);
            ArrayList rightObjects = null; //非空权限对象列表
            ObjectRightVO objRight = null;

            DocAttributesVO docAttVO = this.getDocAttributes(formId, wivo.getActivityId());

            if (docAttVO==null) return map;

            // Holds form objects with is_null 0, restricted to required pages when such pages
            // exist.
            ArrayList formObjects = getNotNullFormObjectsByFormId(formId,docAttVO); //取必填控件列表


            rightObjects = getFormObjectRightS(docAttVO.getId());

            int rightCount = 0;

            if (rightObjects!=null) rightCount = rightObjects.size();

            // Each item's instance data is reloaded from a fresh copy of the cached data list
            // before values are read.
            for(int i=0 ; i<workItems.length ; i++){
                if(i>0){
                    wivo = getWorkItemById(workItems[i]);
                }
                FormSetInstVO fivo = getFormsetInstById(wivo.getFormSetInstId());
                fivo.setDataInsts(getDataInstsFromInstById(wivo.getFormSetInstId()));


                ArrayList info = new ArrayList();
                FormObjectVO fovo;

                for(int j=0; j<formObjects.size(); j++){
                    fovo = (FormObjectVO)formObjects.get(j);
                    //控件权限：必须填写 or 必填字段
                    //必须填写 为页面级权限报错在rightObjects
                    //必填为控件属性保存在fovo
                    //rightObjects、 fovo  中必有一个为必填
                    short sRight = 2;
                    // sRight defaults to 2, so an object without a right entry counts as not
                    // required; only rights 1 and 3 make it checked.
                    for(int xx=0 ; xx<rightCount ; xx++){
                        objRight = (ObjectRightVO)rightObjects.get(xx);
                        if(objRight.getObjectId().intValue()==fovo.getId()){
                            sRight = objRight.getRight();
                            break;
                        }
                    }
                    if(sRight==1 || sRight==3){
                    	String bindingDataName = fovo.getBindingDataName();
                    	if(bindingDataName==null) bindingDataName="";
                    	bindingDataName = bindingDataName.trim();
                    	if(bindingDataName.length()==0) continue;                  

						String oriDataValue = null;
						// Indexes 0 to 30 read the instance's fixed data slot; other names, which
						// give -1 or a higher index, are looked up in the form data rows.
						int iTmp = fvo.getDsIndexByDsName(bindingDataName);
						if ((iTmp>-1)&&(iTmp<31)){
							oriDataValue = fivo.getDsValueByDsIndex(iTmp);
						}else{
							FormDataInstVO dataVO = fivo.getFormDataInstVOByDsName(bindingDataName);
							oriDataValue = dataVO==null? null : dataVO.getValue();
						}
						if ((oriDataValue==null)||(oriDataValue.length()==0)) info.add(bindingDataName);
                    }
                }

                // Instances are keyed by name, so two instances with the same name keep only the
                // later list.
                if (info.size() > 0){
                	map.put(fivo.getName(),info);
                }
            }
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            throw new MissiveProcessorDAOSysException(e.getMessage());
        }
    }

    /**
     * 返回信息为map：key为表单实例的名字，value为未填写的必填数据项名字列表
     * @param activityId -- activityId
     * @param fvo
     * @param fivo
     * @return
     */
	public HashMap getNotNullObjectInfoByActivity(int activityId, FormVO fvo, FormSetInstVO fivo) {
		try {
			HashMap map = new HashMap();			
			// A null form returns an empty map before anything is loaded.
			if(fvo == null){
			return map;
			}
			
			// This replaces the data items on the caller's FormVO. The data instances on the caller's
			// FormSetInstVO are likewise replaced below.
			fvo.setFormDatas(getFormDatasByFormId(fvo.getId()));	//了解电文的form
			ArrayList rightObjects = null; //非空权限对象列表
			ObjectRightVO objRight = null;
			
			DocAttributesVO docAttVO = this.getDocAttributes(fvo.getId(), activityId);
			
			if (docAttVO==null) return map;
			
			ArrayList formObjects = getNotNullFormObjectsByFormId(fvo.getId(),docAttVO); //取必填控件列表
			
			
			rightObjects = getFormObjectRightS(docAttVO.getId());
			
			int rightCount = 0;
			
			if (rightObjects!=null) rightCount = rightObjects.size();
			
			// Replaces fivo's data instances with a copy of the cached ones, so the caller's
			// object is changed.
			fivo.setDataInsts(getDataInstsFromInstById(fivo.getId()));
			
			
			ArrayList info = new ArrayList();
			FormObjectVO fovo;
			
			for(int j=0; j<formObjects.size(); j++){
				fovo = (FormObjectVO)formObjects.get(j);
				//控件权限：必须填写 or 必填字段
				//必须填写 为页面级权限报错在rightObjects
				//必填为控件属性保存在fovo
				//rightObjects、 fovo  中必有一个为必填
				short sRight = 2;
				for(int xx=0 ; xx<rightCount ; xx++){
					objRight = (ObjectRightVO)rightObjects.get(xx);
					if(objRight.getObjectId().intValue()==fovo.getId()){
						sRight = objRight.getRight();
						break;
					}
				}
				// Same rule as getNotNullObjectInfo: only right 1 or 3 makes an object checked,
				// and blank binding names are skipped.
				if(sRight==1 || sRight==3){
					String bindingDataName = fovo.getBindingDataName();
					if(bindingDataName==null) bindingDataName="";
					bindingDataName = bindingDataName.trim();
					if(bindingDataName.length()==0) continue;                  
					
					String oriDataValue = null;
					int iTmp = fvo.getDsIndexByDsName(bindingDataName);
					if ((iTmp>-1)&&(iTmp<31)){
						oriDataValue = fivo.getDsValueByDsIndex(iTmp);
					}else{
						FormDataInstVO dataVO = fivo.getFormDataInstVOByDsName(bindingDataName);
						oriDataValue = dataVO==null? null : dataVO.getValue();
					}
					if ((oriDataValue==null)||(oriDataValue.length()==0)) info.add(bindingDataName);
				}
			}
			
			if (info.size() > 0){
				map.put(fivo.getName(),info);
			}
			
			return map;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	 /**
	  * 按FormId查找FormObject的属性，然后过滤掉类型不对的，最后返回所有值非空不隐藏的控件列表。
	  * @param formId
	  * @param docAttVO
	  * @return
	  */
	 public ArrayList getNotNullFormObjectsByFormId(int formId,DocAttributesVO docAttVO) {
		 try {
			 ArrayList list = new ArrayList();
			 if(docAttVO==null) return list;
			 FormObjectVO vo = null;
			 ArrayList param = new ArrayList();
			 // Selects objects with is_null 0 on the form's subforms, excluding object types 6, 7,
			 // 20, 3, 13 and 8.
			 StringBuffer sql = new StringBuffer("select f.* from ")
			 .append("mv_subform")
			 .append(" s, ").append("mv_form_object").append(" f");
			 sql.append(" where f.").append("is_null").append("=?");
			 sql.append(" and f.").append("type").append("!=?");
			 sql.append(" and f.").append("type").append("!=?");
			 sql.append(" and f.").append("type").append("!=?");
			 sql.append(" and f.").append("type").append("!=?");
			 
			 sql.append(" and f.").append("type").append("!=?");
			 sql.append(" and f.").append("type").append("!=?");
			 sql.append(" and f.").append("type").append("!=?");
			 
			 sql.append(" and f.").append("subform_id").append("=s.").append("subform_id");
			 sql.append(" and s.").append("form_id").append("=?");

			 // The placeholder order is is_null, then the seven excluded types, then the form id;
			 // 7 appears twice in the list.
			 param.add(new Short((short) 0));
			 param.add(new Short((short) 6));
			 param.add(new Short((short) 7));
			 param.add(new Short((short) 20));
			 param.add(new Short((short) 3));
			 param.add(new Short((short) 7));
			 param.add(new Short((short) 13));
			 param.add(new Short((short) 8));
			 param.add(new Integer(formId));
			 
			 //判断页面权限是否为必填
			 int iPageCount = 0;;
			 List pageRights = docAttVO.getFormRights();
			 if(pageRights!= null) iPageCount = pageRights.size();
			 FormRightVO pageRightVO = null;
			 String sqlTmp = "";
			 // Subforms whose page right is 1 are collected; if any exist the search is limited to
			 // them, e.g. rights on subforms 5 and 8 add and s.subform_id in (5,8); with none, all
			 // subforms count.
			 for(int i=0; i<iPageCount; i++){
				 pageRightVO = (FormRightVO)pageRights.get(i);
				 if(pageRightVO ==null) continue;
				 if(pageRightVO.getRight() != 1) continue;
				 if(sqlTmp.equals("")){
					 sqlTmp = new StringBuilder(" and s.subform_id in (").append(pageRightVO.getFormId()).toString();					 
				 }else{
					 sqlTmp = new StringBuilder(sqlTmp).append(",").append(pageRightVO.getFormId()).toString();
					 
				 }
			 }
			 
			 // The subform ids come from the rights list as ints and are written as literals.
			 if(!sqlTmp.equals("")){
				 sqlTmp = new StringBuilder(sqlTmp).append(")").toString();
				 sql.append(sqlTmp);
			 }
			 
			 ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql.toString(), param));
			 
			 for(int i=0;i<result.size();i++){
				 Map data = (Map) result.get(i);
				 vo = new FormObjectVO(data);
				 list.add(vo);
			 }
			 return list;
		 } catch (Exception e) {
			 e.printStackTrace();
			 throw new MissiveProcessorDAOSysException(e.getMessage());
		 }
	 }

	 /**
	  * 按表单ID和节点ID取节点属性
	  * @param formId
	  * @param actId
	  * @return
	  */
	 public DocAttributesVO getDocAttributes(int formId, int actId) {
		 try {
			 return cacheManager.getDocAttributesVO(formId, actId);
		 } catch (Exception e) {
			 e.printStackTrace();
			 throw new MissiveProcessorDAOSysException(e.getMessage());
		 }
	 }

    /**
     * 按DocAttrId查找所有FormObjectRight(对象权限)。
     * @param docAttrId
     * @return
     */
    public ArrayList getFormObjectRightS(int docAttrId) {
        try {
            ArrayList list = new ArrayList();
            ArrayList param = new ArrayList();
            StringBuffer sql = new StringBuffer("select d.* from ")
                    .append("mv_object_right").append(" d");
            sql.append(" where ").append("attribute_id").append("=?");

            // Returns every object right of the attribute set, possibly an empty list, never null.
            param.add(new Integer(docAttrId));
            ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql.toString(), param));

            if (result.size() > 0) {
                for(int i=0;i<result.size();i++){
                    Map data = (Map) result.get(i);
                    ObjectRightVO objRight = new ObjectRightVO(data);
                    list.add(objRight);
                }
                return list;
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            throw new MissiveProcessorDAOSysException(e.getMessage());
        }
    }




	/**
	 * 按表单ID取表单
	 * @param formId
	 * @return
	 */
	public FormVO getFormById(int formId) {
		try {
			// Wraps the cache lookup for forms so failures surface as the DAO exception.
			return cacheManager.getFormById(formId);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}

	/**
	 * 按表单ID取表单的数据项
	 * @param formId
	 * @return ArrayList 仅仅返回该Form的formData
	 */
	public ArrayList getFormDatasByFormId(int formId){
		try{
			ArrayList list = new ArrayList();
			FormVO form = cacheManager.getFormById(formId);
			
			// A copy of the form's data item list is returned, so callers can change the list
			// itself freely.
			list.addAll(form.getFormDatas());
			return list;
			
		}catch(Exception e){
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}
	/******************会签保密控制**********************/
	/**
	 * 获取当前流程上下文下并发的工作项个数：包括当前工作项在内
	 * @return
	 */
	public int getConcurrentWorkItemNumber(int workItemId){
		int num = 0;
		try{
			WorkItemVO workItemVO = this.getWorkItemById(workItemId);
			ArrayList param = new ArrayList();
			// Concurrent items share source activity, sender, exact receive time and activity,
			// plus the flow and form set instance when those ids are positive; the count includes
			// this item.
			StringBuffer sql = new StringBuffer("src_activity_id=? and sender_id=? and receive_time=? and act_id=?");
			param.add(new Integer(workItemVO.getSrcActivityId()));
			param.add(new Integer(workItemVO.getSenderId()));
			param.add(new Timestamp(workItemVO.getReceiveTime().getTime()));
			param.add(new Integer(workItemVO.getActivityId()));
			if(workItemVO.getFlowInstId() > 0){
				sql.append(" and flow_inst_id=?");
				param.add(new Integer(workItemVO.getFlowInstId()));
			}
			if(workItemVO.getFormSetInstId() > 0){
				sql.append(" and formset_inst_id=?");
				param.add(new Integer(workItemVO.getFormSetInstId()));
			}
			// getRecordCount takes the table and the condition text without the where keyword.
			num = SQLUtil.getInstance().getRecordCount("mv_workitem", sql.toString(), param);
		}catch(Exception e){
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
		return num;
	}
	/**
	 * 获取当前流程上下文下并发的工作项个数：不包括状态为5和7的工作项
	 * @return
	 */
	public int getConcurrentWorkItemNumberNotBack(int workItemId){
		int num = 0;
		try{
			WorkItemVO workItemVO = this.getWorkItemById(workItemId);
			ArrayList param = new ArrayList();
			StringBuffer sql = new StringBuffer();
			// Same count as getConcurrentWorkItemNumber but ignoring items with status 5 or 7.
			sql.append("src_activity_id=? and sender_id=? and receive_time=? and act_id=? and status<>")
			.append(5)
			.append(" and status<>")
			.append(7);
			param.add(new Integer(workItemVO.getSrcActivityId()));
			param.add(new Integer(workItemVO.getSenderId()));
			param.add(new Timestamp(workItemVO.getReceiveTime().getTime()));
			param.add(new Integer(workItemVO.getActivityId()));
			if(workItemVO.getFlowInstId() > 0){
				sql.append(" and flow_inst_id=?");
				param.add(new Integer(workItemVO.getFlowInstId()));
			}
			if(workItemVO.getFormSetInstId() > 0){
				sql.append(" and formset_inst_id=?");
				param.add(new Integer(workItemVO.getFormSetInstId()));
			}
			num = SQLUtil.getInstance().getRecordCount("mv_workitem",sql.toString(), param);
		}catch(Exception e){
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
		return num;
	}
	/****
	 * 使其他会签的答复无效
	 * @param workItemId
	 */
	public void completeOtherWorkItems(int workItemId){
		try{
			WorkItemVO workItemVO = this.getWorkItemById(workItemId);
			ArrayList param = new ArrayList();
			// Closes every item below status 6 that shares source activity, sender and activity:
			// status 9, dest set to the fixed auto-complete text, complete time now. The given
			// item is included when it qualifies.
			StringBuffer sql = new StringBuffer("update mv_workitem set status=?,dest=?,complete_time=? where src_activity_id=? and sender_id=? and act_id=? and status<? ");
			param.add(new Short((short) 9));
			param.add("自动完成");
			param.add(new Timestamp(new Date().getTime()));
			param.add(new Integer(workItemVO.getSrcActivityId()));
			param.add(new Integer(workItemVO.getSenderId()));
			param.add(new Integer(workItemVO.getActivityId()));
			// Statuses 0 to 5 count as not yet finished here.
			param.add(new Short((short) 6));
			if(workItemVO.getFlowInstId() >0 ){
				sql.append(" and flow_inst_id=?");
				param.add(new Integer(workItemVO.getFlowInstId()));
			}
			if(workItemVO.getFormSetInstId()>0){
				sql.append(" and formset_inst_id=?");
				param.add(new Integer(workItemVO.getFormSetInstId()));
			}
			SQLUtil.getInstance().execute(sql.toString(), param);
			//清除缓存中该实例挂载的原有工作项
			this.cacheManager.removeInstWorkItem(workItemVO.getFormSetInstId(),workItemVO.getFlowInstId());
		}catch(Exception e){
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}	
	/**
	 * 使同一来源的其他工作项应答无效
	 * @param workItemId
	 */
	public void completeWorkItemsWithSameSource(int workItemId){
		try{
			WorkItemVO workItemVO = this.getWorkItemById(workItemId);
			ArrayList param = new ArrayList();
			// Same as completeOtherWorkItems but without the activity restriction, so items sent
			// to other activities from the same source and sender are closed too.
			StringBuffer sql = new StringBuffer("update mv_workitem set status=?,dest=?,complete_time=? where src_activity_id=? and sender_id=? and status<? ");
			param.add(new Short((short) 9));
			param.add("自动完成");
			param.add(new Timestamp(new Date().getTime()));
			param.add(new Integer(workItemVO.getSrcActivityId()));
			param.add(new Integer(workItemVO.getSenderId()));
			param.add(new Short((short) 6));
			if(workItemVO.getFlowInstId() >0 ){
				sql.append(" and flow_inst_id=?");
				param.add(new Integer(workItemVO.getFlowInstId()));
			}
			if(workItemVO.getFormSetInstId()>0){
				sql.append(" and formset_inst_id=?");
				param.add(new Integer(workItemVO.getFormSetInstId()));
			}
			SQLUtil.getInstance().execute(sql.toString(), param);
			//清除缓存中该实例挂载的原有工作项
			this.cacheManager.removeInstWorkItem(workItemVO.getFormSetInstId(),workItemVO.getFlowInstId());
		}catch(Exception e){
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}	
	/**
	 * 使答复为规定路由线直接到达的工作项答复无效,传入集合参数可以是针对工作项集合，也可以是针对针对工作项ID集合
	 * @param workItems
	 */
	public void completeDirectSentWorkItems(Collection workItems){
		try{
			// Closes open items whose source work item is one of the given ones; entries may be
			// WorkItemVO or Integer ids, and entries of other types are ignored.
			if(workItems!=null&&workItems.size()!=0){
				ArrayList param = new ArrayList();
				StringBuffer sql = new StringBuffer("update mv_workitem set status=?,dest=?,complete_time=? where status<? and (");
				param.add(new Short((short) 9));
				param.add("自动完成");
				param.add(new Timestamp(new Date().getTime()));
				param.add(new Short((short) 6));
				boolean hasSource = false;
				for(Iterator it = workItems.iterator();it.hasNext();){
					Object item = it.next();
					// Each entry also drops its instance's work items from the cache before the
					// update runs.
					if(item instanceof WorkItemVO){
						sql.append("src_workitem_id=? or ");
						param.add(new Integer(((WorkItemVO)item).getId()));
						hasSource = true;
						//清除缓存中该实例挂载的原有工作项
						this.cacheManager.removeInstWorkItem(((WorkItemVO)item).getFormSetInstId(),((WorkItemVO)item).getFlowInstId());
					}else if(item instanceof Integer){
						sql.append("src_workitem_id=? or ");
						param.add(item);
						hasSource = true;
						//清除缓存中该实例挂载的原有工作项
						WorkItemVO workItemVO = this.cacheManager.getWorkItemById((Integer)item);
						this.cacheManager.removeInstWorkItem(workItemVO.getFormSetInstId(),workItemVO.getFlowInstId());
					}
				}
				// If no entry was usable nothing runs, which keeps the unfinished bracket out of
				// the SQL.
				if(hasSource == false){
					return;
				}
				//去掉末尾多余的 "or "
				sql.delete(sql.length()-3,sql.length());
				sql.append(")");
				SQLUtil.getInstance().execute(sql.toString(), param);
			}
		}catch(Exception e){
			e.printStackTrace();
			throw new MissiveProcessorDAOSysException(e.getMessage());
		}
	}	
	/******************会签保密的控制结束**********************/

	/**
	* 对收回的工作检查该工作项是否被送回
	* @param currWorkItem
	* @param userInfo
	* @return
	*/
	public boolean isWorkItemSendBack(WorkItemVO currWorkItem,UserInfo userInfo){
		// A non-blank job name marks the item as sent back; userInfo only needs to be non-null.
		if(currWorkItem == null || userInfo == null) return false;
		String jobName = currWorkItem.getJobName();
		jobName = (jobName==null) ? "" : jobName.trim();
		return jobName.equals("")? false:true;
	}


	/**
	 * 如果重电文的送回是按原路返回，则返回参权限控件域包括所有送回路径；
	 * 如果不是按原路返回，则只返回给单点；
	 * @param workItemId
	 * @return
	 */
	public ArrayList getReturnableWorkItems(int workItemId){
		ArrayList list = new ArrayList();
		try{
			WorkItemVO wivo = this.getWorkItemById(workItemId);
			// A blank job name means there is nothing to return to, so the list stays empty.
			if(wivo == null || wivo.getJobName() == null || wivo.getJobName().length()==0) return list;

			FormSetInstVO fivo = null;
			DocAttributesVO davo = null;
			// For a form set instance the activity's attributes decide the return type; a missing
			// instance gives an empty list.
			if(wivo.getFormSetInstId() > 0){
				fivo = this.getInstById(wivo.getFormSetInstId());
				if(fivo ==null){
					return list;
				}
				davo = this.getDocAttributes(fivo.getFormId(), wivo.getActivityId());
			}

			list.addAll(this.getReturnableWorkItems(wivo, davo));

			return list;
		}catch(Exception exe){
			exe.printStackTrace();
			throw new MissiveProcessorDAOSysException(exe.getMessage());
		}
	}

	/**
	 * Chooses the earlier work items an item may be returned to. Without attributes (a flow-only
	 * item) all earlier items of the flow instance; otherwise by returnType: 0 the ids in
	 * job_name, 1 the ids in the job names of every item this receiver holds at the activity in
	 * the instance, 2 all earlier items of the instance.
	 */
	private ArrayList getReturnableWorkItems(WorkItemVO wivo,DocAttributesVO davo){
		ArrayList list = new ArrayList();
		StringBuffer sql = new StringBuffer("select * from ").append("mv_workitem");
		try{
			ArrayList param = new ArrayList();
			if(wivo == null || wivo.getJobName() == null || wivo.getJobName().length()==0) return list;
			// A form set item without attributes cannot be judged, so nothing is returned.
			if(davo == null && wivo.getFormSetInstId()>0) return list;


			if(davo == null){
				sql.append(" where flow_inst_id=? and receive_time<?");
				param.add(new Integer(wivo.getFlowInstId()));
				param.add(wivo.getReceiveTime());
			}else{
				switch(davo.getReturnType()){
					case 0:
					//job_name 为以逗号分隔的工作项ID列表，拼入SQL前只接受数字和逗号
					if(!wivo.getJobName().matches("[0-9,\\s]+")){
						return list;
					}
					sql.append(" where workitem_id in(").append(wivo.getJobName()).append(")");
					break;
					case 1:
					String sql1 = "select job_name from mv_workitem where act_id=? and receiver_id=? and formset_inst_id=?";
					param.add(new Integer(wivo.getActivityId()));
					param.add(new Integer(wivo.getReceiverId()));
					param.add(new Integer(wivo.getFormSetInstId()));
					ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql1, param));
					param.clear();
					sql.append(" where workitem_id in(");
					int z = 0;
					// Each usable job name is appended as a whole id list, comma-joined, e.g. 3,4
					// and 7 give in(3,4,7); with none usable, empty is returned before querying.
					for(int i=0;i<result.size();i++){
						Map data = (Map) result.get(i);
						String jobName =(String) data.get("job_name");
						if(jobName == null || jobName.equals("") || !jobName.matches("[0-9,\\s]+")){
							continue;
						}
						if(z>0){
							sql.append(",");
						}
						z++;

						sql.append(jobName);
					}
					sql.append(")");
					if(z==0){
						return list;
					}
					break;
					case 2:
					sql.append(" where formset_inst_id=? and receive_time<?");
					param.add(new Integer(wivo.getFormSetInstId()));
					param.add(wivo.getReceiveTime());
					break;
				}
			}
			if(debug){
				System.out.println(sql);
			}
			// Results pass through addUniqueWrokItemToList, keeping one item per receiver and app
			// type name.
			ArrayList result = new ArrayList(SQLUtil.getInstance().query(sql.toString(), param));
			for(int i=0;i<result.size();i++){
				Map data = (Map) result.get(i);
				this.addUniqueWrokItemToList(list,new WorkItemVO(data));
			}
			return list;
		}catch(Exception exe){
			System.out.println("exception sql:"+sql);
			exe.printStackTrace();
			throw new MissiveProcessorDAOSysException(exe.getMessage());
		}
	}




  /**
   * Adds the item unless one with the same receiver and the same non-empty app type name is
   * already there; an item with an empty or null app type name is always added.
   */
  private void addUniqueWrokItemToList(List list, WorkItemVO workItem) {
    if (workItem == null || list == null) {
      return;
    }
    
    String inputAppTypeName = workItem.getAppTypeName();
    Iterator it = list.iterator();
    while (it.hasNext()) {
      WorkItemVO tempWorkItem = (WorkItemVO) it.next();
      if (tempWorkItem == null) {
        continue;
      }
      int retrievedReceiverId = tempWorkItem.getReceiverId();
      String retrievedAppTypeName = tempWorkItem.getAppTypeName();
      // Entries with an empty app type name never block a new item.
      if(inputAppTypeName != null && !inputAppTypeName.equals("") &&
         retrievedAppTypeName != null && !retrievedAppTypeName.equals("")){
        if (workItem.getReceiverId() == retrievedReceiverId
            && inputAppTypeName.compareTo(retrievedAppTypeName) == 0) {
          return;
        }
      }
    }
    list.add(workItem);
  }



  /**
   * 返回属于指定环节名称的工作项
   *
   * @param formsetInstId int
   * @param flowInstId int
   * @param actNames String[]
   * @return ArrayList
   */

  public ArrayList getWorkItemsByActivityNames(int formsetInstId,
                                               int flowInstId,
                                               String actNames[]) {
    ArrayList param = new ArrayList();
    ArrayList list = new ArrayList();
    if (debug) {
      System.out.println(actNames);
    }
    if (actNames != null) {
      // Sorts the caller's array in place so binarySearch can be used; a null or empty array keeps
      // every work item.
      Arrays.sort(actNames);
    }
    try {
      StringBuffer sql = new StringBuffer("select * from mv_workitem");
      // The flow instance id wins when both are positive; with neither, no where clause is added
      // and all work items are read.
      if (flowInstId > 0) {
        sql.append(" where flow_inst_id=? order by workitem_id desc");
        param.add(new Integer(flowInstId));
      }
      else if (formsetInstId > 0) {
        sql.append(" where formset_inst_id=? order by workitem_id desc");
        param.add(new Integer(formsetInstId));
      }
      List result = new ArrayList(SQLUtil.getInstance()
                                  .query(sql.toString(), param));
      for (int i = 0; i < result.size(); i++) {
        Map data = (Map) result.get(i);
        WorkItemVO wivo = new WorkItemVO(data);
        if (debug) {
          System.out.println(wivo.getAppTypeName() + " " +
                             Arrays.binarySearch(actNames,
              wivo.getAppTypeName()));
        }
        // binarySearch returns a non-negative index only for an exact match of the app type name.
        if (actNames == null || actNames.length == 0 ||
            Arrays.binarySearch(actNames, wivo.getAppTypeName()) > -1) {
          list.add(wivo);
        }
      }

    }
    catch (Exception e) {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
    if (debug) {
      System.out.println("list:" + list.size() + " " + list);
    }
    return list;

  }


  /**
   * 根据公文ID获取相应的OpinionInsts
   * @param instId int
   * @return ArrayList
   */
  public ArrayList getOpinionInstsByInstId(int instId) {
    ArrayList param = new ArrayList();
    ArrayList list = new ArrayList();
    try {

      OpinionInstVO vo = null;
      // Opinions come with their activity's description, ordered by binding data name and then
      // edit time.
      StringBuffer sql = new StringBuffer(
          "select a.*,b.descri from mv_opinion_inst a,mv_activity b");
      sql.append(" where b.act_id =a.activity_id and  a.formset_inst_id=?");
      sql.append(" order by  binding_data_name,edit_time ");
      param.add(new Integer(instId));
      List result = new ArrayList(SQLUtil.getInstance()
                                  .query(sql.toString(), param));
      for (int i = 0; i < result.size(); i++) {
        Map data = (Map) result.get(i);
        vo = new OpinionInstVO(data);
        list.add(vo);
      }
      return list;
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(
          "[根据公文实例ID返回公文实例所有的批示意见] error:" + e.getMessage());
    }
  }


  /**
   * 快速获取用户的待办公文列表
   *
   * @param userId int
   * @param type int
   * @return ArrayList
   */
  public ArrayList fastGetWorkItemList(int userId, int type) {
    ArrayList param = new ArrayList();
    ArrayList wlist = new ArrayList();
    long now = (new java.util.Date()).getTime();
    try {
      StringBuffer sql = new StringBuffer();
      // Direct items: open statuses of the given activity type, held as receiver or delegant.
      sql.append("select * from ").append("mv_workitem")
          .append(" where  formset_inst_id>=0 and activity_type=? ").
          append(" and (status=1 or status=3 or status=2 or status=4 or status=5) ").
          append(" and (receiver_id = ? or delegant_id=?)");
      param.add(new Integer(type));
      param.add(new Integer(userId));
      param.add(new Integer(userId));

      SQLUtil sqlUtil = SQLUtil.getInstance();
      List result = sqlUtil.query(sql.toString(), param);

      if (debug) {
        System.out.println("sql from mv_workitem=" + sql.toString());
        System.out.println("time=" + ( (new java.util.Date()).getTime() - now));
        System.out.println("size=" + result.size());
      }

      //同时查询工作项组中的工作项
      sql = new StringBuffer();
      // Group items are added without status or activity type filters; the activity type check
      // below drops other types, and their instances must still pass the instance status filter.
      sql.append("select w.* from ").append("mv_workitem").
          append(" w,").append("mv_workitem_group").append(
          " g where w.workitem_id=g.workitem_id and g.FORMSET_INST_ID >=0 and g.user_id=?");
      param.clear();
      param.add(new Integer(userId));
      List result1 = sqlUtil.query(sql.toString(), param);
      if (debug) {
        System.out.println("sql from mv_workitem_group=" + sql.toString());
        System.out.println("time=" + ( (new java.util.Date()).getTime() - now));
        System.out.println("size=" + result1.size());
      }

      // Both lists are combined before any instance is loaded, so the batches below cover both
      // sources.
      result.addAll(result1);

      if (result.size() == 0) {
        return wlist;
      }
      Map data = null;
      FormSetInstVO formsetInstVO = null;
      Map insts = new HashMap();
      result1 = new ArrayList();
      // Instances are loaded 100 ids at a time; type 1 allows only status 2 instances, other types
      // also status 4 when completedInstAtReadList is true or unset.
      int instParam = 100;
      String globalStatus = ConfigHelper.fastGetConfig("missive",
          "completedInstAtReadList");
      if (globalStatus == null || "".equals(globalStatus)) {
        globalStatus = "true";
      }
      // Each batch builds its own where text, e.g. 250 rows give three queries of 100, 100 and 50
      // equalities.
      for (int j = 0; j < result.size(); j += instParam) {
        sql = new StringBuffer("select * from mv_formset_inst where ");
        //添加formset_inst的过滤条件
        if (type == 1) {
          sql.append(" status=2 and ( ");
        }
        else {
          if ("true".equals(globalStatus.trim())) {
            sql.append(" ( status = 2 or status = 4 ) and ( ");
          }
          else {
            sql.append(" status=2 and ( ");
          }
        }
        param.clear();
        for (int i = 0;
             i < instParam && (j + i) < result.size(); i++) {
          data = (Map) result.get(j + i);
          if (i > 0) {
            sql.append(" or ");
          }
          sql.append("formset_inst_id=?");
          param.add( (Integer) data.get("formset_inst_id"));
        }
        sql.append(")");
        result1.addAll(sqlUtil.query(sql.toString(), param));
        if (debug) {
          System.out.println("sql from mv formset_inst " + j + "=" +
                             sql.toString());
          System.out.println("time=" + ( (new java.util.Date().getTime() - now)));
        }
      }
      for (int i = 0; i < result1.size(); i++) {
        data = (Map) result1.get(i);
        insts.put( (Integer) data.get("formset_inst_id"),
                  new FormSetInstVO(data));
      }

      AssignmentVO assVo = null;
      // Every row becomes an AssignmentVO, but only rows of the requested activity type whose
      // instance was loaded are kept.
      for (int i = 0; i < result.size(); i++) {
        data = (Map) result.get(i);
        assVo = new AssignmentVO(data);
        // Rows whose instance was filtered out by status are skipped, so only items in open
        // instances, or finished ones where allowed, appear.
        if (assVo.getActivityType() == type) { //获取待阅和代办的环节
          formsetInstVO = (FormSetInstVO) insts.get(new
              Integer(assVo.getFormSetInstId()));
          if (formsetInstVO == null) {
            continue;
          }
          short status = formsetInstVO.getStatus();
          assVo.setFormsetName(formsetInstVO.getFormsetName());
          String ext = formsetInstVO.getExt6();
          if (ext != null) {
            ext = ext.trim();
          }
          assVo.setUrgentStatus(ext);
          assVo.setFolderName(formsetInstVO.getFolderName());
          assVo.setInstName(formsetInstVO.getName());
          assVo.setInstCreateTime(formsetInstVO.getCreateTime());
          assVo.setInstCreator(formsetInstVO.getCreator());
          assVo.setFormsetId(formsetInstVO.getFormsetId());
          assVo.setInstStatus(status);
          assVo.setInstVO(formsetInstVO); //set instVO
          wlist.add(assVo);
        }
      }

      if (debug) {
        System.out.println("time consumed in fastGetWorkItemList:" +
                           ( (new java.util.Date()).getTime() - now));
      }

    }
    catch (Exception e) {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
    return wlist;
  }

  /**
   * 根据公文实例ID获取相应的文件信息
   * @param docInstIds int[]
   * @param iFileType short[]
   * @return ArrayList
   */
  public ArrayList getFilesByDocInstIds(int[] docInstIds, short[] iFileType) {
    ArrayList arrRet = new ArrayList();
    int docCount = docInstIds == null ? 0 : docInstIds.length;
    if (docCount < 1) {
      return arrRet;
    }

    //公文附件类型
    int iTypeCount = iFileType == null ? 0 : iFileType.length;
    // File types are written as literals; an empty type list adds no type filter.
    String strTypes = "";
    for (int i = 0; i < iTypeCount; i++) {
      if (strTypes.equals("")) {
        strTypes =  iFileType[i] + "";
      }
      else {
        strTypes += "," + iFileType[i];
      }
    }

    // Ids are split into groups of 100 literals joined by union, e.g. 250 ids give groups of 100,
    // 100 and 50.
    int arrDocInstsCount = docCount / 100 + 1;
    String[] arrDocInsts = new String[arrDocInstsCount];
    String ids = "";
    int iIndex = 0;
    for (int i = 0; i < docCount; i++) {
      if (i != 0 && i % 100 == 0) {
        arrDocInsts[iIndex] = ids;
        iIndex++;
        ids = "";
      }
      if (ids.equals("")) {
        ids = docInstIds[i] + "";
      }
      else {
        ids += "," + docInstIds[i];
      }
    }
    // Stores the last, partly filled group.
    if (iIndex < docCount) {
      arrDocInsts[iIndex] = ids;
      iIndex++;
      ids = "";
    }

    try {
      //拼sql
      StringBuffer sql = new StringBuffer("");
      // Each group becomes a bracketed select, and the selects are joined with union.
      for (int i = 0; i < arrDocInstsCount; i++) {
        ids = arrDocInsts[i];
        if (i != 0) {
          sql.append(" union");
        }
        sql.append(" (select * from mv_form_file");
        sql.append(" where  object_id in(" + ids + ")");
        if (!strTypes.equals("")) {
          sql.append(" and object_type in(" + strTypes + ")");
        }
        sql.append(")");
      }

      SQLUtil sqlUtil = SQLUtil.getInstance();
      ArrayList rs = sqlUtil.query(sql.toString());
      int rsCount = rs == null ? 0 : rs.size();
      Map data = null;
      FileVO fileVO = null;
      for (int i = 0; i < rsCount; i++) {
        data = (Map) rs.get(i);
        fileVO = new FileVO(data);
        arrRet.add(fileVO);
      }
      return arrRet;
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }

  }



  public ArrayList getParticipantsByActivityNames(int formsetInstId,
      int flowInstId, String actNames[]) {
    ArrayList param = new ArrayList();
    ArrayList list = new ArrayList();
    if (debug) {
      System.out.println(actNames);
    }
    // Sorts the caller's array in place for binarySearch.
    if (actNames != null) {
      Arrays.sort(actNames);
    }
    HashMap partMap = new HashMap();
    try {
      StringBuffer sql = new StringBuffer("select * from mv_workitem");
      // The flow instance id wins when positive; otherwise the form set instance id is used, even
      // when it is 0.
      if (flowInstId > 0) {
        sql.append(" where flow_inst_id=? order by workitem_id desc");
        param.add(new Integer(flowInstId));
      }
      else {
        sql.append(" where formset_inst_id=? order by workitem_id desc");
        param.add(new Integer(formsetInstId));
      }
      List result = new ArrayList(SQLUtil.getInstance()
                                  .query(sql.toString(), param));
      for (int i = 0; i < result.size(); i++) {
        Map data = (Map) result.get(i);
        WorkItemVO wivo = new WorkItemVO(data);
        if (debug) {
          System.out.println(wivo.getAppTypeName() + " " +
                             Arrays.binarySearch(actNames,
              wivo.getAppTypeName()));
        }
        if (actNames == null || actNames.length == 0 ||
            Arrays.binarySearch(actNames, wivo.getAppTypeName()) > -1) {
          ParticipantVO part = new ParticipantVO();
          part.setObjectId(wivo.getReceiverId());
          part.setName(wivo.getReceiver());
          part.setObjectType((short) 2);
          ParticipantVO receiver = (ParticipantVO) partMap.get(new Integer(wivo.
              getReceiverId()));
          // Receivers are unique and kept in first-seen order, newest work item first.
          if (receiver == null) {
            partMap.put(new Integer(wivo.getReceiverId()), part);
            list.add(part);
          }
        }
      }

    }
    catch (Exception e) {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
    if (debug) {
      System.out.println("list:" + list.size() + " " + list);
    }
    return list;

  }


  /**
   * 增加公文的工作项操作日志
   * @param logVO WorkLogVO
   * @return int
   */
  public int addWorkLog(WorkLogVO logVO) {
    int iRet = 0;
    int mapId = 0;
    if (logVO == null) {
      return iRet;
    }
    try {
      // Takes a new id from the WORK_LOG sequence, inserts the row with empty content, then writes
      // the content in a separate update.
      mapId = SequenceFactory.getSequenceDao("WORK_LOG").getNextId();
      logVO.setId(mapId);
      // The content is cut by getFirstString with the limit 4000 before being written.
      String strContent = FormSetInstVO.getFirstString(logVO.getContent(), 4000);
      logVO.setContent("");
      Map data = logVO.getMap();
      // create_dt is stored as text in yyyy-MM-dd HH:mm form, without seconds.
      SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd HH:mm");
      SQLUtil sqlUtil = SQLUtil.getInstance();
      String strTmp = null;
      Date dt = logVO.getCreateDt();
      if (dt != null) {
        strTmp = fm.format(dt);
        data.put("create_dt", strTmp);
      }
      // The insert result is kept in iRet, but the method returns the new log id.
      iRet = sqlUtil.insert("mv_work_log", data);
      String sql = "update mv_work_log";
      if (strContent != null) {
        strContent = StringUtils.convertForSQL(strContent);
        sql += " set content='" + strContent + "'";
      }
      else {
        sql += " set content=null";
      }

      // The content is written as a literal after convertForSQL; a null content stores null.
      sql += " where log_id=" + mapId;
      sqlUtil.executeStatement(sql);
      return mapId;
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(
          "[增加公文的工作项操作日志] error:" + e.getMessage());
    }
  }

  /**
   * 根据公文实例ID、工作项ID、用户ID获取工作项操作记录
   * @param formsetInstId int
   * @param workItemId int
   * @param userId int
   * @return ArrayList
   */
  public ArrayList getWorkLogsByConditions(int formsetInstId, int workItemId,
      int userId) {
    ArrayList arrRet = new ArrayList();
    StringBuffer sql = new StringBuffer("");
    ArrayList param = new ArrayList();
    try {
      sql.append("select * from mv_work_log w where 1=1");
      int paramIndex = 1;
      // Each positive id adds one filter; with none, every log is returned, oldest first by
      // create_dt.
      if (formsetInstId > 0) {
        sql.append(" and w.formsetinst_id=?");
        param.add(new Integer(formsetInstId));
        paramIndex++;
      }
      if (workItemId > 0) {
        sql.append(" and w.workitem_id=?");
        param.add(new Integer(workItemId));
        paramIndex++;
      }
      if (userId > 0) {
        sql.append(" and w.user_id=?");
        param.add(new Integer(userId));
        paramIndex++;
      }
      sql.append(" order by w.create_dt");

      Map data = null;
      WorkLogVO logVO = null;
      SQLUtil sqlUtil = SQLUtil.getInstance();
      ArrayList rs = sqlUtil.query(sql.toString(), param);
      int iCount = rs == null ? 0 : rs.size();
      for (int i = 0; i < iCount; i++) {
        data = (Map) rs.get(i);
        logVO = new WorkLogVO(data);
        arrRet.add(logVO);
      }
      return arrRet;
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(
          "[根据公文实例ID、工作项ID、用户ID获取工作项操作记录] error:" + e.getMessage());
    }

  }



  /**
   * 完成公文
   * @param vo WorkItemVO 工作项
   */
  public void completeInst(WorkItemVO vo) {
    ArrayList param = new ArrayList();
    StringBuffer sql;
    try {
      // Closes the work item with status 9 and sets the flow instance, when the item has one, or
      // else the form set instance to status 4.
      sql = new StringBuffer("update mv_workitem set status=?,complete_time=?");
      sql.append(" where workitem_id=?");
      param.add(new Short((short) 9));
      param.add(new Timestamp(new Date().getTime()));
      param.add(new Integer(vo.getId()));
      SQLUtil.getInstance().execute(sql.toString(), param);
      param.clear();
      sql = new StringBuffer();
      // A positive flow instance id decides which instance table is updated.
      if (vo.getFlowInstId() > 0) {
        sql.append("update ").append("mv_flow_inst").append(" set status=?").
            append(" where flow_inst_id=?");
        param.add(new Short((short) 4));
        param.add(new Integer(vo.getFlowInstId()));
      }
      else {
        sql.append("update ").append("mv_formset_inst").append(" set status=?").
            append(" where formset_inst_id=?");
        param.add(new Short((short) 4));
        param.add(new Integer(vo.getFormSetInstId()));
      }

      SQLUtil.getInstance().execute(sql.toString(), param);
      //修改cacheManager中的内容
      cacheManager.removeInstWorkItem(vo.getFormSetInstId(), vo.getFlowInstId());
      cacheManager.removeFlowInst(vo.getFlowInstId());
      cacheManager.removeFormSetInst(vo.getFormSetInstId());
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException("completeInst error:" +
                                                e.getMessage());
    }
  }

  /**
   * 根据工作项ID将其删除
   * 删除相应的工作日志、批示意见、操作数据历史、特送
   * @param workItemId int
   */
  public void delWorkItem(int workItemId) {
    try {
      WorkItemVO workItem = getWorkItemById(workItemId);
      if (workItem == null) {
        return;
      }

      // The deletion event (type 5) is queued before any row is removed, carrying the loaded item.
      WorkItemEvent event = new
          WorkItemEvent(workItem, 5);
      WorkItemEventQueue.getInstance().put(event);

      ArrayList param = new ArrayList();
      param.add(new Integer(workItemId));
      // Dependent rows go first, in the order log, opinions, data history, special routes, and the
      // work item last; each runs as its own statement.
      StringBuffer sql = new StringBuffer("delete from mv_work_log where workitem_id=?");
      if (debug) {
        System.out.println(sql);
      }
      SQLUtil.getInstance().execute(sql.toString(), param);
      sql = new StringBuffer("delete from mv_opinion_inst where workitem_id=?");
      if (debug) {
        System.out.println(sql);
      }
      SQLUtil.getInstance().execute(sql.toString(), param);

      sql = new StringBuffer("delete from mv_data_history where workitem_id=?");
      if (debug) {
        System.out.println(sql);
      }
      SQLUtil.getInstance().execute(sql.toString(), param);

      sql = new StringBuffer("delete from mv_special_route where workitem_id=?");
      if (debug) {
        System.out.println(sql);
      }
      SQLUtil.getInstance().execute(sql.toString(), param);

      sql = new StringBuffer("delete from mv_workitem where workitem_id=?");
      if (debug) {
        System.out.println(sql);
      }
      // The cache is cleared for the item only after all deletions succeed.
      SQLUtil.getInstance().execute(sql.toString(), param);
      //清除缓存中的工作项
      cacheManager.removeWorkItem(workItemId);
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }

  }

  public void redoWorkItem(int workItemId) {
    try {
      WorkItemVO workitem = getWorkItemById(workItemId);
      if (workitem == null) {
        return;
      }
      ArrayList param = new ArrayList();

      StringBuffer sql = new StringBuffer("update mv_workitem");
      // Reopens the item as status 3 with dest and completion cleared.
      sql.append(" set status=3,dest='',complete_time=null where workitem_id =?");
      param.add(new Integer(workItemId));
      if (debug) {
        System.out.println(sql);
      }
      SQLUtil.getInstance().execute(sql.toString(), param);
      cacheManager.removeWorkItem(workItemId);
      // The id is recorded in InfoListMaskCache, and a type 6 event is queued with the loaded copy
      // already set to status 3.
      InfoListMaskCache.getInstance().addId(
          workitem.getId());
      workitem.setStatus((short) 3);
      WorkItemEvent event = new
          WorkItemEvent(workitem, 6);
      WorkItemEventQueue.getInstance().put(event);
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
  }


  public ArrayList getWorkItemsByInstId(int formsetInstId, int flowInstId)
  {
    ArrayList param = new ArrayList();
    ArrayList list = new ArrayList();
    // Needs one positive id; the flow instance id wins over the form set instance id.
    if ((formsetInstId <= 0) && (flowInstId <= 0)) return list;
    try
    {
      StringBuffer sql = new StringBuffer();
      sql.append("select * from ").append("mv_workitem");
      // Items come in id order, oldest first.
      if (flowInstId > 0)
      {
        sql.append(" where flow_inst_id=? order by workitem_id");
        param.add(new Integer(flowInstId));
      }
      else
      {
        sql.append(" where formset_inst_id=? order by workitem_id");
        param.add(new Integer(formsetInstId));
      }
      Map data = null;
      List result = new ArrayList();
      result.addAll(SQLUtil.getInstance().query(sql.toString(), param));
      Map sprMap = new HashMap();

      StringBuffer ids = new StringBuffer();
      if (result.size() > 0)
      {
        if (result.size() != 1)
        {
          // split the ids into "in(...)" groups of at most maxWorkitemCount entries
          int maxWorkitemCount = 100;
          for (int j = 0; j < result.size(); j += maxWorkitemCount)
          {
            if (j > 0)
            {
              ids.append(" or ");
            }
            ids.append(" workitem_id in(");
            for (int i = 0; (i < maxWorkitemCount) && (j + i < result.size()); ++i)
            {
              if (i > 0)
                ids.append(",");
              ids.append(((Map)result.get(j + i)).get("workitem_id"));
            }
            ids.append(")");
          }
        }
        else {
          ids.append(" workitem_id=").append(((Map)result.get(0)).get("workitem_id"));
        }

        // Counts special routes per work item of the result, with ids batched 100 per in() as in
        // buildWorkItemGroupSql, and stores the counts by id.
        sql = new StringBuffer("select count(ROUTE_ID) spr, workitem_id from ");

        sql.append("mv_special_route").append(" where ").append(ids).append(" group by workitem_id");
        List spr = SQLUtil.getInstance().query(sql.toString());
        for (int i = 0; i < spr.size(); ++i)
        {
          data = (Map)spr.get(i);
          sprMap.put(data.get("workitem_id"), data.get("spr"));
        }
      }

      for (int i = 0; i < result.size(); ++i)
      {
        data = (Map)result.get(i);
        WorkItemVO wivo = new WorkItemVO(data);
        // Items without special routes keep the VO's default count.
        Integer count = (Integer)sprMap.get(new Integer(wivo.getId()));
        if (count != null)
          wivo.setSpecialRouteCount(count);
        list.add(wivo);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
    return list;
  }

  public ArrayList getSpecialRoutesByWorkItemId(int workItemId)
  {
    ArrayList param = new ArrayList();
    ArrayList list = new ArrayList();
    try
    {
      StringBuffer sql = new StringBuffer("select * from ");
      // Special routes of one item, in route id order.
      sql.append("mv_special_route").append(" where workitem_id=? order by route_id");
      param.add(new Integer(workItemId));
      Map data = null;
      List result = new ArrayList();
      result.addAll(SQLUtil.getInstance().query(sql.toString(), param));
      for (int i = 0; i < result.size(); ++i)
      {
        data = (Map)result.get(i);
        SpecialRouteVO vo = new SpecialRouteVO(data);
        list.add(vo);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
    return list;
  }

  public ArrayList findOpinionInstsByformsetInstIdAndFormObjectId(int instId, int formObjectId)
  {
    ArrayList param = new ArrayList();
    ArrayList list = new ArrayList();
    try
    {
      StringBuffer sql = new StringBuffer("select * from ").append("mv_opinion_inst");
      // Opinions of one form object, oldest edit first.
      sql.append(" where formset_inst_id=? and form_object_id=? order by edit_time asc ");
      param.add(new Integer(instId));
      param.add(new Integer(formObjectId));
      Map data = null;
      List result = new ArrayList();
      result.addAll(SQLUtil.getInstance().query(sql.toString(), param));
      for (int i = 0; i < result.size(); ++i)
      {
        data = (Map)result.get(i);
        OpinionInstVO vo = new OpinionInstVO(data);
        list.add(vo);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
    return list;
  }

  public ArrayList getOpinionInstsByNames(int instId, int formObjectId, String[] names)
  {
    ArrayList list = new ArrayList();
    // An empty names array returns an empty list without querying.
    if (names.length == 0) return list;
    ArrayList param = new ArrayList();
    try
    {
      StringBuffer sql = new StringBuffer("select * from ").append("mv_opinion_inst");
      sql.append(" where formset_inst_id=? and form_object_id=? and (");
      param.add(new Integer(instId));
      param.add(new Integer(formObjectId));
      for (int i = 0; i < names.length; ++i)
      {
        if (i > 0)
          sql.append(" or");
        // Each name is matched against editor, editor dept, leader and leader dept; the names are
        // passed without added %, so LIKE uses only wildcards the caller includes.
        sql.append(" editor like ? or editor_dept like ? or leader like ? or leader_dept like ?");
        param.add(names[i]);
        param.add(names[i]);
        param.add(names[i]);
        param.add(names[i]);
      }
      sql.append(")");
      Map data = null;
      List result = new ArrayList();
      result.addAll(SQLUtil.getInstance().query(sql.toString(), param));
      for (int i = 0; i < result.size(); ++i)
      {
        data = (Map)result.get(i);
        OpinionInstVO vo = new OpinionInstVO(data);
        list.add(vo);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
    return list;
  }

  public void setDestInWorkItem(WorkItemVO workItemVO, String dest)
  {
    try
    {
      ArrayList param = new ArrayList();

      StringBuffer sql = new StringBuffer("update ");
      sql.append("mv_workitem");
      // dest is passed as a parameter, so any text can be stored.
      sql.append(" set dest=?");
      param.add(dest);

      sql.append(" where workitem_id =?");
      param.add(new Integer(workItemVO.getId()));

      if (this.debug) System.out.println(sql);
      SQLUtil.getInstance().execute(sql.toString(), param);

      // The cached item is read after the update and changed in place, so the cache must return
      // the item.
      WorkItemVO workItem = this.cacheManager.getWorkItemById(workItemVO.getId());
      workItem.setDest(dest);
      this.cacheManager.setWorkItem(workItem);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
  }

  public void setDestInWorkItem(int workitemId, String dest)
  {
    try
    {
      ArrayList param = new ArrayList();

      StringBuffer sql = new StringBuffer("update ");
      sql.append("mv_workitem");
      sql.append(" set dest=?");
      param.add(dest);

      sql.append(" where workitem_id =?");
      param.add(new Integer(workitemId));

      if (this.debug) System.out.println(sql);
      SQLUtil.getInstance().execute(sql.toString(), param);

      // Same as the overload taking a WorkItemVO, but by id.
      WorkItemVO workItem = this.cacheManager.getWorkItemById(workitemId);
      workItem.setDest(dest);
      this.cacheManager.setWorkItem(workItem);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
  }

  public void setStatusOfInst(int instId, short status)
  {
    try
    {
      ArrayList param = new ArrayList();

      StringBuffer sql = new StringBuffer("update ");
      sql.append("mv_formset_inst");
      sql.append(" set status=?");
      param.add(new Short(status));

      sql.append(" where formset_inst_id =?");
      param.add(new Integer(instId));

      if (this.debug) System.out.println(sql);
      SQLUtil.getInstance().execute(sql.toString(), param);

      // The cached instance is read after the update and changed in place, so the cache must
      // return it.
      FormSetInstVO inst = this.cacheManager.getFormSetInstById(instId);
      inst.setStatus(status);
      this.cacheManager.setFormSetInst(inst);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
  }

  public void changeForm(int instId, FormVO formVO, boolean keepWorkItem)
  {
    try
    {
      String[] sqls = new String[2];
      // quotes in the form set name are doubled so the literal stays intact
      sqls[0] = new StringBuilder().append("update ").append("mv_formset_inst").append(" set proc_id=").append(formVO.getProcInfoId()).append(",form_id=").append(formVO.getId()).append(",formset_id=").append(formVO.getFormsetId()).append(",folder_id=").append(formVO.getFolderId()).append(",formset_name='").append(String.valueOf(formVO.getFormSetName()).replace("'", "''")).append("'").append(",folder_name=(select name from ").append("mv_app_folder").append(" where folder_id=").append(formVO.getFolderId()).append("),formset_guid=").append("(select guid from ").append("mv_formset").append(" where formset_id=").append(formVO.getFormsetId()).append(")").append(" where formset_inst_id=").append(instId).toString();
      // Points the instance at the new form, process, form set and folder, refreshing the stored
      // names and guid by subqueries, and in the same batch either detaches its work items or
      // deletes them.
      if (keepWorkItem)
      {
        // Kept items lose their activity and work type and become status 9.
        sqls[1] = new StringBuilder().append(new StringBuilder().append("update ").append("mv_workitem").append(" set act_id=null,formset_id=").append(formVO.getFormsetId()).append(",work_type=null,").toString()).append("status=9 where formset_inst_id=").append(instId).toString();
      }
      else
      {
        // Without keepWorkItem every work item of the instance is deleted.
        sqls[1] = new StringBuilder().append("delete from ").append("mv_workitem").append(" where formset_inst_id=").append(instId).toString();
      }
      if (this.debug) System.out.println(sqls[0]);
      if (this.debug) System.out.println(sqls[1]);
      // Both statements run in one batch before the caches are cleared.
      SQLUtil.getInstance().executeBatch(sqls);

      this.cacheManager.removeInstWorkItem(instId, -1);
      this.cacheManager.removeFormSetInst(instId);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
  }

  public void removeReadingScope(int instId, UserInfo userInfo, int targetId)
  {
    try
    {
      ArrayList param = new ArrayList();

      StringBuffer sql = new StringBuffer("delete from ");
      sql.append("mv_workitem");
      // Deletes activity type 3 items of the instance.
      sql.append(" where activity_type=? and FORMSET_INST_ID=?");
      param.add(new Short((short)3));
      param.add(new Integer(instId));

      // userInfo narrows the deletion to items it sent, and a non-zero targetId to one receiver.
      if (userInfo != null)
      {
        sql.append(" and sender_id =?");
        param.add(new Integer(userInfo.getId()));
      }

      if (targetId != 0)
      {
        sql.append(" and receiver_id =?");
        param.add(new Integer(targetId));
      }

      if (this.debug) System.out.println(sql);
      SQLUtil.getInstance().execute(sql.toString(), param);

      this.cacheManager.removeInstWorkItem(instId, -1);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
  }

  public void changeReceiver(int workItemId, int formerId, int targetId, String targetName, boolean isDelegate)
  {
    try
    {
      ArrayList param = new ArrayList();

      StringBuffer sql = new StringBuffer();
      // With isDelegate the delegant fields are replaced, else the receiver fields; the former-id
      // guard means nothing changes if the item no longer has that person.
      if (isDelegate)
      {
        sql.append("update ");
        sql.append("mv_workitem");
        sql.append(" set delegant_id=?,delegant=? where workitem_id=? and delegant_id=?");
        param.add(new Integer(targetId));
        param.add(targetName);
        param.add(new Integer(workItemId));
        param.add(new Integer(formerId));
      }
      else {
        sql.append("update ");
        sql.append("mv_workitem");
        sql.append(" set receiver_id=?,receiver=? where workitem_id=? and receiver_id=?");
        param.add(new Integer(targetId));
        param.add(targetName);
        param.add(new Integer(workItemId));
        param.add(new Integer(formerId));
      }
      if (this.debug) System.out.println(sql);
      // The row count is not checked, and the cached item is removed either way.
      SQLUtil.getInstance().execute(sql.toString(), param);

      this.cacheManager.removeWorkItem(workItemId);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
  }

  public ArrayList getReadingScopes(int instId)
  {
    ArrayList list = new ArrayList();
    try
    {
      ArrayList param = new ArrayList();

      StringBuffer sql = new StringBuffer("select * from ");
      sql.append("mv_workitem");
      // Lists the activity type 3 items of an instance, in database order.
      sql.append(" where FORMSET_INST_ID=? and activity_type=?");
      param.add(new Integer(instId));
      param.add(new Short((short)3));

      if (this.debug) System.out.println(sql);
      Map data = null;
      List result = new ArrayList();
      result.addAll(SQLUtil.getInstance().query(sql.toString(), param));
      for (int i = 0; i < result.size(); ++i)
      {
        data = (Map)result.get(i);
        WorkItemVO vo = new WorkItemVO(data);
        list.add(vo);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
    return list;
  }

  public WorkItemVO getNextWorkItem(int userId, int currWorkItemId, short activityType)
  {
    String sqlGt = null;
    String sqlLt = null;
    Integer nextWorkitemId = null;
    ArrayList param = new ArrayList();
    try {
      StringBuffer sql = new StringBuffer();
      // Candidates are the user's open items of the given activity type in instances with status
      // 2.
      sql.append(" select min(w.workitem_id) workitem_id from ").append("mv_workitem").append(" w,").append("mv_formset_inst").append(" i where  w.formset_inst_id=i.formset_inst_id and i.status=").append(2).append(" and (w.receiver_id = ? or w.delegant_id=?) and (w.status=").append(1).append(" or ").append("w.status=").append(3).append(" or ").append("w.status=").append(2).append(" or ").append("w.status=").append(4).append(" or ").append("w.status=").append(5).append(")").append(" and w.activity_type=? ");
      // The current id is written as a literal; the three placeholders are user, user, activity
      // type.
      sqlGt = new StringBuilder().append(sql.toString()).append(" and w.workitem_id > ").append(currWorkItemId).append(" ").toString();
      param.add(new Integer(userId));
      param.add(new Integer(userId));
      param.add(new Short(activityType));
      if (this.debug) System.out.println(new StringBuilder().append(" ***** getNextWorkItem sqlGt=").append(sqlGt).toString());
      ArrayList itemIdMapList = SQLUtil.getInstance().query(sqlGt.toString(), param);
      Map map = null;
      // min() gives one row even when nothing matches, its value then null
      if ((itemIdMapList != null) && (itemIdMapList.size() > 0) && (((Map)itemIdMapList.get(0)).get("workitem_id") != null)) {
        map = (Map)itemIdMapList.get(0);
        nextWorkitemId = (Integer)map.get("workitem_id");
      } else {
        // nothing after the current item: wrap around to the smallest id before it
        sqlLt = new StringBuilder().append(sql.toString()).append(" and w.workitem_id < ").append(currWorkItemId).append(" ").toString();
        if (this.debug) System.out.println(new StringBuilder().append(" ***** getNextWorkItem sqlLt=").append(sqlLt).toString());
        // Runs only when no candidate exists above the current id.
        itemIdMapList = SQLUtil.getInstance().query(sqlLt.toString(), param);
        if ((itemIdMapList != null) && (itemIdMapList.size() > 0)) {
          map = (Map)itemIdMapList.get(0);
          nextWorkitemId = (Integer)map.get("workitem_id");
        }
      }
      // Example: with open ids 5, 9 and 14, current 9 gives 14 and current 14 wraps to 5; a lone
      // current item gives null.
      if ((nextWorkitemId == null) || (nextWorkitemId.intValue() <= 0)) return null;

      return getWorkItemById(nextWorkitemId.intValue()); } catch (Exception e) {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage()); }
  }

  public int getSameOpinionInst(int userId, int workItemId, String dsName)
  {
    int opinionInstId = 0;
    ArrayList param = new ArrayList();
    try {
      StringBuffer sql = new StringBuffer("select * from ");
      sql.append("mv_opinion_inst");
      // Looks for the user's own opinion (leader_id 0) on this work item and data name; returns
      // its id or 0.
      sql.append(" where editor_id = ? and leader_id=? and workitem_id=? and binding_data_name=?");
      param.add(new Integer(userId));
      param.add(new Integer(0));
      param.add(new Integer(workItemId));
      param.add(dsName);

      Map data = null;
      List result = new ArrayList();
      result.addAll(SQLUtil.getInstance().query(sql.toString(), param));
      // No matching opinion leaves the result at 0.
      if (result.size() <= 0) return opinionInstId;

      data = (Map)result.get(0);
      OpinionInstVO vo = new OpinionInstVO(data);
      return vo.getId(); } catch (Exception e) {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
  }

  public void retrieveDelegate()
  {
    ArrayList param = new ArrayList();
    try
    {
      StringBuffer sql = new StringBuffer("select * from ");
      sql.append("mv_delegate");
      // Expired active delegations (end_time before now, applicable 1) are undone.
      sql.append(" where end_time < ? and applicable=?");
      param.add(new Timestamp(new Date().getTime()));
      param.add(new Short((short)1));

      Map data = null;
      DelegateVO vo = null;
      List result = new ArrayList();
      result.addAll(SQLUtil.getInstance().query(sql.toString(), param));

      // updated sums the row counts of all statements, so the cache is dropped only if something
      // changed.
      int updated = 0;
      for (int i = 0; i < result.size(); ++i)
      {
        data = (Map)result.get(i);
        vo = new DelegateVO(data);
        // Items return from the delegatee to the delegant, group copies are removed, and the
        // delegation row is deleted.
        if (vo.getObjectType() == 1)
        {
          String sql1 = "update mv_workitem set receiver_id=delegant_id,receiver=delegant,delegant_id=0,delegant=''where formset_id=? and delegant_id=? and receiver_id=? and ( status in ( 1,3,2,4,5 ) )";
          ArrayList param1 = new ArrayList();
          param1.add(new Integer(vo.getObjectId()));
          param1.add(new Integer(vo.getDelegantId()));
          param1.add(new Integer(vo.getDelegateeId()));
          updated += SQLUtil.getInstance().execute(sql1, param1);

          sql1 = "delete from mv_workitem_group where delegant_id=? and formset_id=?";
          param1.clear();
          param1.add(new Integer(vo.getDelegantId()));
          param1.add(new Integer(vo.getObjectId()));
          updated += SQLUtil.getInstance().execute(sql1, param1);

          sql1 = new StringBuilder().append("delete from ").append("mv_delegate").append(" where delegate_id=?").toString();
          param1.clear();
          param1.add(new Integer(vo.getId()));
          System.out.println("MissiveProcessorDAO:::retrieveDelegate() ========== ");
          System.out.println(new StringBuilder().append("删除代理授权 line 8366 >>>>>>>>>>>>>>>>>>>>>>").append("sql === ").append(sql1).toString());
          System.out.println(new StringBuilder().append("删除代理授权参数").append("param1 === ").append(param1).toString());
          updated += SQLUtil.getInstance().execute(sql1, param1);
          System.out.println(new StringBuilder().append("代理授权 ").append(vo.getId()).append(" 被回收。").toString());
        }
        else if (vo.getObjectType() == 6)
        {
          // Same reversal for a flow delegation, matched by flow id.
          String sql2 = new StringBuilder().append(" update ").append("mv_workitem").append(" set receiver_id=delegant_id,receiver=delegant,delegant_id=0,delegant=''").toString() + "where delegant_id=? and receiver_id=? and flow_id = ? and ( status in ( 1,3,2,4,5 ) )  ";
          ArrayList param2 = new ArrayList();
          param2.add(new Integer(vo.getDelegantId()));
          param2.add(new Integer(vo.getDelegateeId()));
          param2.add(new Integer(vo.getObjectId()));
          updated += SQLUtil.getInstance().execute(sql2, param2);

          sql2 = "delete from mv_workitem_group where delegant_id=? and flow_id=?";
          param2.clear();
          param2.add(new Integer(vo.getDelegantId()));
          param2.add(new Integer(vo.getObjectId()));
          updated += SQLUtil.getInstance().execute(sql2, param2);

          sql2 = new StringBuilder().append("delete from ").append("mv_delegate").append(" where delegate_id=?").toString();
          param2.clear();
          param2.add(new Integer(vo.getId()));
          System.out.println("MissiveProcessorDAO:::retrieveDelegate() ========== ");
          System.out.println(new StringBuilder().append("删除代理授权 line 8396 >>>>>>>>>>>>>>>>>>>>>>").append("sql === ").append(sql2).toString());
          System.out.println(new StringBuilder().append("删除代理授权参数").append("param2 === ").append(param2).toString());
          updated += SQLUtil.getInstance().execute(sql2, param2);
          System.out.println(new StringBuilder().append("代理授权 ").append(vo.getId()).append(" 被回收。").toString());
        }
      }

      // Only a change in some statement drops the whole work-item cache.
      if (updated > 0)
        this.cacheManager.removeAllWorkItem();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
  }

  public void startDelegate()
  {
    ArrayList param = new ArrayList();
    param.add(new Timestamp(new Date().getTime()));
    param.add(new Short((short)0));

    StringBuffer sql = new StringBuffer();
    sql.append(" select * from ").append("mv_delegate").append(" t ");
    // Delegations that have started but are not yet applied (applicable 0).
    sql.append(" where t.start_time <= ? and t.applicable = ? ");
    try
    {
      Map data = null;
      DelegateVO vo = null;
      List result = new ArrayList();
      result.addAll(SQLUtil.getInstance().query(sql.toString(), param));
      System.out.println(new StringBuilder().append("开始时间小于当前时间且尚末启动的代理授权数量 :").append(result.size()).toString());
      for (int i = 0; i < result.size(); ++i)
      {
        data = (Map)result.get(i);
        vo = new DelegateVO(data);
        // Each is applied through setDelegant and then marked applicable 1, so it is applied only
        // once.
        setDelegant(vo.getObjectId(), vo.getDelegantId(), vo.getDelegant(), vo.getDelegateeId(), vo.getDelegatee(), vo.getObjectType());

        // The delegation id is written as a literal.
        String updatesql = new StringBuilder().append(" update mv_delegate set applicable = 1").append(" where delegate_id = ").append(vo.getId()).toString();
        SQLUtil.getInstance().execute(updatesql);
        System.out.println(new StringBuilder().append("代理授权 ").append(vo.getId()).append(" 被启动。").toString());
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
  }

    /**
     * Builds, but does not run, the flow instance query: SQL text and parameters in a PreparedSql.
     * Returns null when the license check fails.
     */
    public PreparedSql getQueryFlowInstSql(HashMap conditions, boolean isFlowInstIdOnly)
    {
    	// Every ten minutes the licensed machine codes are checked; on failure no SQL is built
    	long currTime =System.currentTimeMillis();
    	if((currTime-_lastCheckTime)>600000)
    	{
    		IULControl ctrl = AuthControl.getULCtrlInstance();
    		int index=0;
    		if(ctrl.getLicense() != null)
    		{
    			for(int i=0;i<8 && index<3;i++)
    			{
    				String address = ctrl.getLicense().getMachineAddress(i);
    				String code = ctrl.getLicense().getMachineCode(address);
    				String code2 = AuthControl.getInstance().getSystemInfo(address);
    				if(!"".equals(code2))
    				{
    					if(!code.equals(code2))
    					{
    						return null;
    					}
    					else
    					{
    						index++;
    					}
    				}
    			}
            }
    		if(index<3)
    		{
    			return null;
    		}
    		_lastCheckTime = currTime;
    	}
        // The license check passed or was not due; from here the SQL is built from the conditions.
        ArrayList params = new ArrayList();
        StringBuffer sql = new StringBuffer();
        String key;
        String value;
        int i;
        // isFlowInstIdOnly selects only the id column; otherwise all columns are selected.
        if(isFlowInstIdOnly)
        	sql.append(" select flow_inst_id from ");
        else
            sql.append(" select * from ");
        sql.append("mv_flow_inst").append(" where 1=1 ");
        ArrayList keys = new ArrayList(conditions.keySet());
        for(i = 0; i < keys.size(); i++)
        {
            key = (String)keys.get(i);
            // page and page_size are left to the caller; id keys take Integer.valueOf of a String,
            // and status takes a Short.
            if(!("page".equals(key) || "page_size".equals(key)))
                if("creator_dept_id".equals(key) || "creator_id".equals(key) || "creator_unit_id".equals(key) || "flow_inst_id".equals(key) || "proc_id".equals(key) || "flow_id".equals(key) || "folder_id".equals(key))
                {
                    sql.append(new StringBuilder(" and ").append(key).append(" = ? ").toString());
                    params.add(Integer.valueOf((String)conditions.get(key)));
                } else
                if("status".equals(key))
                {
                    sql.append(new StringBuilder(" and ").append(key).append(" = ? ").toString());
                    params.add(Short.valueOf((String)conditions.get(key)));
                }
                else if(key.equals("locker"))
                    sql.append(new StringBuilder(" and ").append(key).append(" is not null ").toString());
                else
                if(!key.equals("order_by_column") && !key.equals("order_by_direction"))
                {
                    // Unknown keys are written as column names, so only plain identifiers are
                    // accepted.
                    if(!Pattern.matches("[A-Za-z_][A-Za-z0-9_]*", key))
                        throw new MissiveProcessorDAOSysException("Invalid query condition: " + key);
                    sql.append(new StringBuilder(" and ").append(key).append(" like ?").toString());
                    params.add(new StringBuilder("%").append((String)conditions.get(key)).append("%").toString());
                }
        }

        // order_by_column must be one of five names; another value adds no order by at all.
        if(conditions.get("order_by_column") != null)
        {
            value = (String)conditions.get("order_by_direction");
            value = "asc".equalsIgnoreCase(value) ? "asc" : "desc";
            if(conditions.get("order_by_column").equals("create_time"))
                sql.append(new StringBuilder(" order by create_time ").append(value).toString());
            else
            if(conditions.get("order_by_column").equals("flow_id"))
                sql.append(new StringBuilder(" order by flow_id ").append(value).toString());
            else
            if(conditions.get("order_by_column").equals("flow_inst_id"))
                sql.append(new StringBuilder(" order by flow_inst_id ").append(value).toString());
            else
            if(conditions.get("order_by_column").equals("folder_id"))
                sql.append(new StringBuilder(" order by folder_id ").append(value).toString());
            else
            if(conditions.get("order_by_column").equals("proc_id"))
                sql.append(new StringBuilder(" order by proc_id ").append(value).toString());
        } else
        {
        	// Without an order column the newest instances come first.
        	sql.append(" order by create_time desc");
        }
        if(debug)
        {
            System.out.println(new StringBuilder("类：MissiveProcessorDAO.java ；方法：queryFlowInst(HashMap conditions)；sql = ").append(sql.toString()).toString());
            System.out.println(new StringBuilder("查询条件 = ").append(conditions).toString());
        }
        // The buffer itself is handed over together with the parameter list.
        PreparedSql result = new PreparedSql(sql, params);
        return result;
    }

    public Page queryFlowInst(HashMap conditions)
    {
        int pageSize = 999; //默认每页999行
        int currentPage = 1; //默认时显示第一页
        int totalNum = 0;
        try
        {
            if(conditions.get("page") != null)
                currentPage = Integer.parseInt((String)conditions.get("page"));
            if(conditions.get("page_size") != null)
                pageSize = Integer.parseInt((String)conditions.get("page_size"));
            // Page bounds are 1-based and inclusive, e.g. page 2 of 10 gives rows 11 to 20.
            int start = (currentPage-1) * pageSize + 1;
            int end = start + pageSize - 1;
            // A failed license check gives null here, and the call then ends in the DAO exception.
            PreparedSql preparedSql = getQueryFlowInstSql(conditions, false);
            Map resultMap = SQLUtil.getInstance().queryPageInfo(preparedSql.getSql().toString(), preparedSql.getParameters(), start, end);
            ArrayList result = (ArrayList) resultMap.get("pageList");
            // pageTotal is unboxed directly from the result map.
            totalNum = (Integer)resultMap.get("pageTotal");
            List vos = new ArrayList();
            int n = result.size();
            for(int i = 0; i < n; i++)
            {
                Map data = (Map)result.get(i);
                FlowInstVO vo = new FlowInstVO(data);
                vos.add(vo);
            }
            return new Page(vos, pageSize, totalNum, currentPage);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new MissiveProcessorDAOSysException(e.getMessage());
        }
    }

    /**
     * Builds the query for work items of flow instances (flow_inst_id > 0). foreCast flow_inst_id
     * gives distinct instance ids, workitem_id gives ids only, anything else full rows with
     * ordering.
     */
    public PreparedSql getQueryFlowWorkItemSql(HashMap conditions, String foreCast)
    {
        // Every ten minutes the licensed machine codes are checked; on failure no SQL is built
        long currTime =System.currentTimeMillis();
    	if((currTime-_lastCheckTime)>600000)
    	{
    		IULControl ctrl = AuthControl.getULCtrlInstance();
    		int index=0;
    		if(ctrl.getLicense() != null)
    		{
    			for(int i=0;i<8 && index<3;i++)
    			{
    				String address = ctrl.getLicense().getMachineAddress(i);
    				String code = ctrl.getLicense().getMachineCode(address);
    				String code2 = AuthControl.getInstance().getSystemInfo(address);
    				if(!"".equals(code2))
    				{
    					if(!code.equals(code2))
    					{
    						return null;
    					}
    					else
    					{
    						index++;
    					}
    				}
    			}
            }
    		if(index<3)
    		{
    			return null;
    		}
    		_lastCheckTime = currTime;
    	}
        String value = null;
        String inStatus = null;
        ArrayList params = new ArrayList();
		StringBuffer sql = new StringBuffer();
		StringBuffer sqlSub = new StringBuffer();

		// The select head is kept apart from the conditions so a.name can add mv_activity to the
		// from list.
		if("flow_inst_id".equalsIgnoreCase(foreCast))
			sql.append(" select distinct w2.flow_inst_id from mv_workitem w2 ");
		else if("workitem_id".equalsIgnoreCase(foreCast))
			sql.append(" select w2.workitem_id from mv_workitem w2 ");
		else
			sql.append(" select w2.* from mv_workitem w2 ");

		// Conditions are collected in sqlSub and appended to the head at the end.
		sqlSub.append(" where w2.flow_inst_id > 0 ");

        ArrayList keys = new ArrayList(conditions.keySet());
        String key;
        Object value1;
        int i;
        for(i = 0; i < keys.size(); i++)
        {
            key = (String)keys.get(i);
            value1 = conditions.get(key);
            //分页条件不作为查询条件
            if(!("page".equals(key) || "page_size".equals(key)))
            {
            	// receiver matches exactly; continue skips the remaining checks for this key.
            	if("receiver".equals(key))
                {
                	sqlSub.append(new StringBuilder(" and w2.").append(key).append(" = ? ").toString());
                	params.add((String)value1);
                	continue;
                }
                //代办扩展项
                if(key.equals("delegant"))
                {
                	// delegant, delegant_id and delegatee work as in queryAssignment, through the
                	// shared helpers.
                	sqlSub.append(" and w2.");
                	buildSqlLikeOrIn(params, sqlSub, value1, key, "String");
                	continue;
                } 
                if(key.equals("delegant_id"))
                {
                	sqlSub.append(" and w2.");
                	buildSqlEquilOrIn(params, sqlSub, value1, key, "Integer");
                	continue;
                }
                // The clause reads and (w2.receiver like ? and w2.delegant_id>0), or an in() list
                // for arrays.
                if(key.equals("delegatee"))
                {
                    sqlSub.append(" and (w2.receiver ");
                    buildSqlLikeOrIn(params, sqlSub, value1, "", "String");
                    sqlSub.append(" and w2.delegant_id>0)");
                    continue;
                }
                // Keeps items this user received through a delegation.
                if(key.equals("delegatee_id"))
                {
                	sqlSub.append(" and (  w2.receiver_id= ? and w2.delegant_id>0 ) ");
                	params.add(new Integer((String)conditions.get(key)));
                	continue;
                }
                // flow_id and flow_inst_id values must be numeric Strings.
                if("flow_id".equals(key) || "flow_inst_id".equals(key))
                {
                	sqlSub.append(new StringBuilder(" and w2.").append(key).append(" = ? ").toString());
                	params.add(Integer.valueOf((String)value1));
                }
                else
                if("status".equals(key))
                {
                	sqlSub.append(new StringBuilder(" and w2.").append(key).append(" = ? ").toString());
                	params.add(Short.valueOf((String)value1));
                }
                else
                if("workitem_complete_time_start".equals(key))
                {
                    // Time bounds here include the endpoints, unlike queryAssignment.
                    if(value1 instanceof Date)
                    {
                    	sqlSub.append(" and w2.complete_time >= ?");
                    	params.add(new Timestamp(((Date)value1).getTime()));
                    }
                }
                else
                if("workitem_complete_time_end".equals(key))
                {
                    if(value1 instanceof Date)
                    {
                    	sqlSub.append(" and w2.complete_time <= ? ");
                    	params.add(new Timestamp(((Date)value1).getTime()));
                    }
                }
                else
                if("workitem_complete_time_null".equals(key))
                	sqlSub.append(" and w2.complete_time is null ");
                else
                if("workitem_receive_time_start".equals(key))
                {
                    if(value1 instanceof Date)
                    {
                    	sqlSub.append(" and w2.receive_time >= ? ");
                    	params.add(new Timestamp(((Date)value1).getTime()));
                    }
                }
                else
                if("workitem_receive_time_end".equals(key))
                {
                    if(value1 instanceof Date)
                    {
                    	sqlSub.append(" and w2.receive_time <= ? ");
                    	params.add(new Timestamp(((Date)value1).getTime()));
                    }
                }
                else
                if("a.name".equals(key))
                {
                	// a.name joins mv_activity into the from list and matches the activity name
                	// exactly.
                	sql.append(",").append("mv_activity").append(" a ");
                	sqlSub.append(new StringBuilder(" and w2.act_id=a.act_id and ").append(key).append(" = ? ").toString());
                	params.add((String)value1);
                }
                else if(key.equals("search_type"))
                {
                    // Search types as in queryAssignment but without the over-deadline option or
                    // completedInstAtReadList; transact_processing and processing set inst_status
                    // to active in the caller's map.
                    if(value1.equals("transact_end"))
                        sqlSub.append(" and (w2.status=").append(8).append(" or w2.status=").append(9).append(") and w2.activity_type=1");
                    else if(value1.equals("transact_processing"))
                    {
                    	sqlSub.append(" and (w2.status=").append(1).append(" or w2.status=").append(3).append(" or w2.status=").append(2).append(" or w2.status=").append(4).append(" or w2.status=").append(5).append(") and w2.activity_type=1 ");
                        inStatus = "inst_status";
                        conditions.put(inStatus, "active");
                    } else
                    if(value1.equals("encyclic_end"))
                    	sqlSub.append(" and ( w2.status=").append(8).append(" or w2.status=").append(9).append(") and w2.activity_type=2 ");
                    else
                    if(value1.equals("encyclic_processing"))
                    	sqlSub.append(" and (w2.status=").append(1).append(" or w2.status=").append(3).append(" or w2.status=").append(2).append(" or w2.status=").append(4).append(" or w2.status=").append(5).append(") and w2.activity_type=2 ");
                    else
                    if(value1.equals("end"))
                    	sqlSub.append(" and (w2.status=").append(8).append(" or w2.status=").append(9).append(") and (w2.activity_type=1 or w2.activity_type=2) ");
                    else
                    if(value1.equals("processing"))
                    {
                    	sqlSub.append(" and (w2.status=").append(1).append(" or w2.status=").append(3).append(" or w2.status=").append(2).append(" or w2.status=").append(4).append(" or w2.status=").append(5).append(") and (w2.activity_type=1 or w2.activity_type=2) ");
                        inStatus = "inst_status";
                        conditions.put(inStatus, "active");
                    } else
                    if(value1.equals("urged"))
                    	sqlSub.append(" and w2.status=4");
                    else
                    if(value1.equals("over_deadline"))
                    	sqlSub.append(" and w2.status=8");
                }
                else
                if("receiver_id".equals(key))
                {
                	// receiver_id also covers items shared with the user through the group table.
                	sqlSub.append(new StringBuilder(" and ( w2.").append(key).append(" = ?  or w2.delegant_id=? or w2.workitem_id in ( select g.workitem_id from ").toString()).append("mv_workitem_group g where g.user_id = ? ))");
                	params.add(Integer.valueOf((String)value1));
                    params.add(Integer.valueOf((String)value1));
                    params.add(Integer.valueOf((String)value1));
                }
                else
                if(key.equals("receiver_ids"))
                {
                	sqlSub.append(" and ( ");
                    // receiver_ids must be an int array.
                    int tmpInt[] = (int[])value1;
                    String ids = "";
                    // ids are written into the SQL in groups of at most 100
                    for(int j = 0, k = 100 <= tmpInt.length ? 100 : tmpInt.length; k > j;)
                    {
                        if(j > 0)
                        	sqlSub.append(" or ");
                        ids = (new StringBuilder(String.valueOf(ids))).append(tmpInt[j]).toString();
                        for(int m = j + 1; m < k; m++)
                            ids = (new StringBuilder(String.valueOf(ids))).append(",").append(tmpInt[m]).toString();

                        sqlSub.append(" w2.receiver_id in ( ").append(ids).append(" ) ").append("or w2.delegant_id in ( ").append(ids).append(" ) ").append(" or w2.workitem_id in ( select g.workitem_id from ").append("mv_workitem_group").append(" g where g.user_id in ( ").append(ids).append(" ) )");
                        j = k;
                        // Example with 250 ids: the groups are 0-99, 100-199 and 200-249, after
                        // which k equals j and the loop ends.
                        k = (tmpInt.length - k) <= 100 ? tmpInt.length - k + j : 100 + j;
                        ids = "";
                    }

                    sqlSub.append(")");
                }
            }
        }
        // The instance status filters use mv_flow_inst; only active or finished apply, and
        // activate switches to the not in / in forms.
        if(inStatus != null && inStatus.length() > 0)
        {
            String instDataScaling = ConfigHelper.fastGetConfig("missive", "instDataScaling");
            if(instDataScaling != null && instDataScaling.equals("activate"))
            {
                if(conditions.get(inStatus).equals("active"))
                	sqlSub.append(" and w2.flow_inst_id not in (select f.flow_inst_id from ").append("mv_flow_inst").append(" f where f.status<>").append(2).append(")");
                else
                if(conditions.get(inStatus).equals("finished"))
                	sqlSub.append(" and w2.flow_inst_id in (select f.flow_inst_id from ").append("mv_flow_inst").append(" f where f.status=").append(4).append(" or f.status=").append(5).append(")");
            }
            else
            if(conditions.get(inStatus).equals("active"))
            	sqlSub.append(" and w2.flow_inst_id in (select f.flow_inst_id from ").append("mv_flow_inst").append(" f where f.status=").append(2).append(")");
            else
            if(conditions.get(inStatus).equals("finished"))
            	sqlSub.append(" and w2.flow_inst_id not in (select f.flow_inst_id from ").append("mv_flow_inst").append(" f where f.status<>").append(4).append(" and f.status<>").append(5).append(")");
        }
        // The id-only forms carry no order by.
        if(!"flow_inst_id".equalsIgnoreCase(foreCast) && !"workitem_id".equalsIgnoreCase(foreCast))
        {
            if(conditions.get("order_by_column") != null)
            {
                value = (String)conditions.get("order_by_direction");
                value = "asc".equalsIgnoreCase(value) ? "asc" : "desc";
                // Order names use the w1. prefix but are written as bare columns; another name
                // adds no order by.
                if(conditions.get("order_by_column").equals("w1.complete_time"))
                	sqlSub.append(new StringBuilder(" order by complete_time ").append(value).toString());
                else
                if(conditions.get("order_by_column").equals("w1.receive_time"))
                	sqlSub.append(new StringBuilder(" order by receive_time ").append(value).toString());
                else
                if(conditions.get("order_by_column").equals("w1.status"))
                	sqlSub.append(new StringBuilder(" order by status ").append(value).toString());
                else
                if(conditions.get("order_by_column").equals("w1.receiver"))
                	sqlSub.append(new StringBuilder(" order by receiver ").append(value).toString());
                else
                if(conditions.get("order_by_column").equals("w1.delegatee_id"))
                	sqlSub.append(new StringBuilder(" order by delegatee_id ").append(value).toString());
            } else
            {
        		sqlSub.append(" order by receive_time desc ");
            }
        }
        // Head and conditions are joined only now, after a.name may have extended the head.
        sql.append(sqlSub);

        if(debug)
        {
            System.out.println(new StringBuilder("类：MissiveProcessorDAO.java ；方法：queryWorkItemOfFlowInst(HashMap conditions)；sql = ").append(sql.toString()).toString());
            System.out.println(new StringBuilder("查询条件 = ").append(conditions).toString());
        }
        PreparedSql result = new PreparedSql(sql, params);
        return result;

    }

    public Page queryWorkItemOfFlowInst(HashMap conditions)
    {
        int pageSize = 999; //默认每页999行
        int currentPage = 1; //默认时显示第一页
        int totalNum = 0;
        try
        {
            if(conditions.get("page") != null)
                currentPage = Integer.parseInt((String)conditions.get("page"));
            if(conditions.get("page_size") != null)
                pageSize = Integer.parseInt((String)conditions.get("page_size"));
            int start = (currentPage - 1) * pageSize + 1;
            int end = start + pageSize - 1; //技巧所在。“end-start+ 1与 pageSize相等”
            // null foreCast selects full rows with ordering.
            PreparedSql preparedSql = getQueryFlowWorkItemSql(conditions, null);
            
            Map resultMap = SQLUtil.getInstance().queryPageInfo(preparedSql.getSql().toString(), preparedSql.getParameters(), start, end);
            ArrayList result = (ArrayList) resultMap.get("pageList");
            totalNum = (Integer)resultMap.get("pageTotal");

            List vos = new ArrayList();
            int n = result.size();
            for(int i = 0; i < n; i++)
            {
                Map data = (Map)result.get(i);
                WorkItemVO vo = new WorkItemVO(data);
                vos.add(vo);
            }

            return new Page(vos, pageSize, totalNum, currentPage);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new MissiveProcessorDAOSysException(e.getMessage());
        }
    }

    /**
     * Must be called before any method that reads through cacheManager; the constructor does not
     * set it.
     */
    public void setCacheManager(CacheManager manager)
    {
        cacheManager = manager;
    }



}
