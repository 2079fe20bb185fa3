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

/**
 * Builds the list of send targets (next activities with their participants) for a work item or an
 * activity, reading definitions through the cache manager and instance history from mv_workitem.
 */
public class MissiveProcessorDAO {

    private boolean debug = false;

    private UserService us = UserService.getInstance();

    private CacheManager cacheManager ;

    private static long _lastCheckTime = System.currentTimeMillis();

    public MissiveProcessorDAO() {

        // Debug output is on only when the system property excellence.oa.debug is exactly "true".
        debug =  System.getProperty("excellence.oa.debug") != null && System.getProperty("excellence.oa.debug").equals("true");
    }

    /**
     * Returns one SendTargetVO per reachable target of the work item's current activity, in the
     * cache's transition order, after the activity's route script has been applied.
     */
    public ArrayList getRoutesByWorkItem(WorkItemVO workItemVO,ActivityVO aVO) {
        ArrayList routes = new ArrayList();
        ArrayList param = new ArrayList();
        StringBuffer sql  = null;
        FormSetInstVO formsetInstVO = null;
        FlowInstVO flowInstVO = null;

        // An id of zero or less means the work item has no such instance; the VO stays null and
        // each later use is guarded.
        if(workItemVO.getFormSetInstId() >0 ){
            formsetInstVO = cacheManager.getFormSetInstById(workItemVO.getFormSetInstId());
        }
        if(workItemVO.getFlowInstId() >0 ){
            flowInstVO = cacheManager.getFlowInstById(workItemVO.getFlowInstId());
        }

        try {
            List result = cacheManager.getTransitionsByFromActId(aVO.getProcInfoId(),workItemVO.getActivityId());
            // May be null; it is only read after a null check.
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

                // Types 1, 2 and 3 get participants and role objects; types 7 and 6 are added
                // without them; any other type is left out of the routes.
                if( vo.getActivityType() == 1 || vo.getActivityType()  == 2 || vo.getActivityType() == 3   ){
                    // 获得后续步骤参与者
                    ArrayList parts = getParticipantsByActId(toActId,formsetInstVO ,flowInstVO,vo );
                    vo.getParticipants().addAll(parts) ;
                    // Usual targets are only computed when a form-set instance exists.
                    if(formsetInstVO != null){
                        vo.setUsualTargets(getUsualTargets(workItemVO.getReceiverId(),formsetInstVO.getFormId(),workItemVO.getActivityId(),toActId,vo.getParticipants()));
                    }
                    // Negative filter values select built-in roles: -106 the creator, -104 the
                    // sender, anything else is resolved by getSysParticipants.
                    if(filter < 0){
                        if(filter ==  -106){
                            ParticipantVO parcitipantVO = new ParticipantVO();
                            if(flowInstVO  != null){
                                parcitipantVO.setName(flowInstVO.getCreator());
                                parcitipantVO.setObjectId(flowInstVO.getCreatorId());
                            }
                            // When both instances exist, the form-set creator overwrites the flow
                            // creator, so this order decides which creator wins.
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
                            // If the source work item was delegated, the delegant replaces the
                            // sender as the one to return to.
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

                    if(formsetInstVO != null){
                        vo = getRoleObjectItems(vo,toActId ,formsetInstVO);
                    }
                    routes.add(vo);
                }else if( vo.getActivityType()  == 4  ){ //子流程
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
                    // The statement and parameter count are only printed; the transitions are read
                    // from the cache below.
                    if(debug)
                        System.out.println("sql="+sql.toString()) ;
                    if(debug)
                        System.out.println("sql.param.size="+param.size()) ;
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

            // The activity's script may drop or reorder routes; an exception from it ends the
            // whole call through the catch below.
            if(aVO.getFilter() != null && aVO.getFilter().length() > 0 ){
                routes = ScriptHelper.filterRoutes(aVO.getFilter(), routes,workItemVO,formsetInstVO,flowInstVO ) ;
            }

        }catch (Exception e) {
            e.printStackTrace();
            // Only the message of the original exception is kept in the wrapper.
            throw new MissiveProcessorDAOSysException(e.getMessage()); //NOSONAR
        }
        return routes;
    }

    /**
     * Same as getRoutesByWorkItem but starting from an activity with no work item, so no sender or
     * delegant information is available.
     */
    public ArrayList getRoutesByActivity(ActivityVO aVO,FormSetInstVO formsetInstVO,FlowInstVO flowInstVO) {
        ArrayList routes = new ArrayList();
        ArrayList param = new ArrayList();
        StringBuffer sql  = new StringBuffer("select t.from_act_id,t.to_act_id,t.name as transition_name,a.name as activity_name,a.type");
        sql.append(",t.from_flag,t.tra_id,a.subflow_id,t.filter,t.condition,a.filter as p_filter,a.ext_jsp,t.descri from mv_transition t,mv_activity a");
        sql.append(" where t.to_act_id=a.act_id and t.from_act_id=? order by t.priority");

        param.add(new Integer(aVO.getId()));

        try {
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
                    // Here every negative filter adds the creator; the -104, -105 and other codes
                    // handled in getRoutesByWorkItem are not told apart.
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

            // A failing route script is logged and the unfiltered routes are returned, unlike
            // getRoutesByWorkItem where the failure aborts the call.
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
        ArrayList participants = new ArrayList();
        ArrayList param = new ArrayList();
        ArrayList existedPars = new ArrayList();

        // -105 looks up the work item that sent work to the current user at this activity, newest
        // first, and returns at most one participant: its delegant when one is set, otherwise its
        // receiver.
        if(filter == -105) {
            StringBuffer sql = new StringBuffer();
            sql.append("select receiver_id,receiver,delegant_id,delegant from ")
            .append("mv_workitem")
            .append(" where workitem_id in (select src_workitem_id from  mv_workitem where src_activity_id=? and ");
            param.add(new Integer(actId));
            // With no form-set instance the flow instance is used, so at least one of the two must
            // be non-null.
            if(formsetInstVO != null) {
                sql.append(" formset_inst_id=? ");
                param.add(new Integer(formsetInstVO.getId()));
            } else {
                sql.append(" flow_inst_id=? ");
                param.add(new Integer(flowInstVO.getId()));
            }
            sql.append(" and ( receiver_id=? or  delegant_id = ? )) order by workitem_id desc") ;
            // The current user is matched by delegant id when this work item was delegated,
            // otherwise by receiver id; the same value fills both the receiver_id and delegant_id
            // placeholders.
            if(workItemVO.getDelegantId() <= 0){
                param.add(new Integer(workItemVO.getReceiverId()));
                param.add(new Integer(workItemVO.getReceiverId()));
            }else{
                param.add(new Integer(workItemVO.getDelegantId()));
                param.add(new Integer(workItemVO.getDelegantId()));
            }
            // Rows are returned newest first because of the descending workitem_id order, so index
            // 0 is the latest.
            List parts = new ArrayList(SQLUtil.getInstance().query(sql.toString(), param));
            if(parts.size() > 0) {
                Map data1 = (Map) parts.get(0);
                ParticipantVO parcitipantVO = new ParticipantVO();
                parcitipantVO.setName(data1.get("receiver").toString());
                parcitipantVO.setObjectId(((Integer) data1.get("receiver_id")).intValue());
                parcitipantVO.setObjectType((short) 2);
                // A positive delegant_id makes the delegant the participant in place of the
                // receiver.
                if(((Integer) data1.get("delegant_id")).intValue() > 0){
                    parcitipantVO.setName(data1.get("delegant").toString());
                    parcitipantVO.setObjectId(((Integer) data1.get("delegant_id")).intValue());
                }
                participants.add(parcitipantVO);
            }

            return participants;
        }


        StringBuffer sql = new StringBuffer("select receiver_id,receiver,workitem_id,delegant_id,delegant from mv_workitem") ;
        if(formsetInstVO != null){
            sql.append(" where formset_inst_id=? ");
            param.add(new Integer(formsetInstVO.getId()));
        }else{
            sql.append(" where flow_inst_id=? ");
            param.add(new Integer(flowInstVO.getId()));
        }

        // -102 and -103 restrict rows to the given activity; any other filter value lists every
        // work item of the instance.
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
        for (int i = 0; i < parts.size(); i++) {
            Map data1 = (Map) parts.get(i);
            ParticipantVO parcitipantVO = new ParticipantVO();
            // A delegated row is shown under the delegant, otherwise under the receiver.
            if(((Integer) data1.get("delegant_id")).intValue() > 0){
                parcitipantVO.setName((String) data1.get("delegant"));
                parcitipantVO.setObjectId(((Integer) data1.get("delegant_id")).intValue());
            }else{
                parcitipantVO.setName(data1.get("receiver").toString());
                parcitipantVO.setObjectId(((Integer) data1.get("receiver_id")).intValue());
            }

            parcitipantVO.setObjectType((short) 2);
            // Duplicates are detected by receiver_id even when the delegant was chosen as the
            // participant, and the current receiver is compared against the chosen id, so a
            // delegated row can still be skipped or kept differently from its receiver.
            if(workItemVO.getReceiverId() != parcitipantVO.getObjectId() && !existedPars.contains(data1.get("receiver_id"))){
                participants.add(parcitipantVO);
                existedPars.add(data1.get("receiver_id"));
            }
            // For -103 only the newest row is looked at: if that row is the current receiver, the
            // result is empty rather than falling back to an older row.
            if(filter == -103)
                break;
        }

        return participants;
    }


    /**
     * Returns copies of the activity's configured participants, with the creator placeholder
     * replaced by the actual creator of the instance.
     */
    public ArrayList getParticipantsByActId(int actId,FormSetInstVO formsetInstVO ,FlowInstVO flowInstVO , SendTargetVO target) throws SQLException {
        ArrayList participants = new ArrayList();
        ActivityVO activity = cacheManager.getActivity(actId, true);
        List parts = activity.getParticipants();
        for(int i = 0;i < parts.size() ;i++)
        {
            ParticipantVO part = (ParticipantVO)parts.get(i);
            // A new object is filled in rather than editing the cached participant, so the
            // placeholder replacement never alters the activity held by the cache.
            ParticipantVO parcitipantVO = new ParticipantVO();
            parcitipantVO.setName(part.getName());
            parcitipantVO.setObjectId(part.getObjectId());
            parcitipantVO.setObjectType(part.getObjectType());

            // Participant -1000 with type 9 stands for the instance creator; the form-set creator
            // wins over the flow creator when both are set.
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
                // Only when the creator placeholder is the activity's single participant is the
                // target flagged as going to the creator alone.
                if(parts.size() == 1 && target != null){
                    target.setToCreatorOnly(true);
                }
            }
            participants. add(parcitipantVO); //write participants
        }
        return participants;

    }



}
