/*
 * Keeps data transfer mapping definitions (a main record plus its detail rows) and uses them to
 * transform one missive instance into another. The lookup methods load main records through
 * DataTranMainDao and enrich them through constractDetails or the same inline logic, adding the
 * published source and aim forms, their formset names and the detail rows. The
 * missive2missiveTransform overloads place the source instance, its attachments, files and the
 * target instances into a TransformContext, with targets keyed by mapping id, then call
 * context.transform(). dealWithMissive2MissiveTransformResult saves what comes back and creates
 * work items and work logs for the participants. Every collaborator is injected through setters
 * and must be wired before any method is called.
 */
package com.mimelor.platform.missive.service;

import com.mimelor.common.UserInfo;
import com.mimelor.common.util.GUIDGenerator;
import com.mimelor.common.util.KeyGenerator;
import com.mimelor.common.util.SQLUtil;
import com.mimelor.platform.missive.domain.logic.FormSetInstManager;
import com.mimelor.platform.missive.idao.DataTranDetailDao;
import com.mimelor.platform.missive.idao.DataTranMainDao;
import com.mimelor.platform.missive.idao.FileDao;
import com.mimelor.platform.missive.idao.FormDao;
import com.mimelor.platform.missive.idao.FormDataInstDao;
import com.mimelor.platform.missive.idao.FormSetInstDao;
import com.mimelor.platform.missive.idao.FormsetDao;
import com.mimelor.platform.missive.idao.WorkItemDao;
import com.mimelor.platform.missive.idao.WorkLogDao;
import com.mimelor.platform.missive.plugin.ScriptHelper;
import com.mimelor.platform.missive.transform.strategy.TransformContext;
import com.mimelor.platform.missive.transform.strategy.TransformStrategy;
import com.mimelor.platform.missive.util.PathUtil;
import com.mimelor.platform.missive.util.SequenceFactory;
import com.mimelor.platform.missive.vo.DataTranDetailVO;
import com.mimelor.platform.missive.vo.DataTranMainVO;
import com.mimelor.platform.missive.vo.FileVO;
import com.mimelor.platform.missive.vo.FormDataInstVO;
import com.mimelor.platform.missive.vo.FormDataVO;
import com.mimelor.platform.missive.vo.FormDraftOfFormInstVO;
import com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.FormsetVO;
import com.mimelor.platform.missive.vo.M2MDataTranResultVO;
import com.mimelor.platform.missive.vo.ParticipantVO;
import com.mimelor.platform.missive.vo.WorkItemVO;
import com.mimelor.platform.missive.vo.WorkLogVO;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Manages data transfer (mapping) definitions and transforms one missive instance into another.
 */
public class DataTranServiceImpl implements DataTranService {
	/**
	 * Each DAO and the manager are assigned only through the setters below, so every method
	 * assumes wiring happened before first use.
	 */
	private DataTranMainDao dataTranMainDao;
	private DataTranDetailDao dataTranDetailDao;

	private FormsetDao formsetDao;
	private FormSetInstDao formSetInstDao;
	private FormDataInstDao formDataInstDao;
	private FormDao formDao;

	private FileDao fileDao;


	/**
	 * Initializes, saves, removes and creates work items for form set instances during the
	 * transforms; the new-target overloads depend on it to give the aim instance a database id
	 * before the transform runs.
	 */
	private FormSetInstManager formSetInstManager;

	private WorkLogDao workLogDao;
	private WorkItemDao workItemDao;

	/**
	 * get DataTranMainVOs for an object, with their details
	 * @param objectId
	 * @return
	 */
	public List getDataTranMainVOByObjectId(int objectId)
	{
		// The DAO returns bare main records; constractDetails fills in forms, names and detail
		// lists before they are returned.
		List temp = dataTranMainDao.getDataTranMainVOByObjectId(objectId);
		return constractDetails(temp);
	}

	public List getDataTranMainVOByOriObjectId(int oriObjectId)
	{
		// Same enrichment, but records are selected by their source object id.
		List temp = dataTranMainDao.getDataTranMainVOByOriObjectId(oriObjectId);
		return constractDetails(temp);
	}

	public List getDataTranMainVOByOriObjectIdAndType(int oriObjectId, int type)
	{
		// The transform overloads call this with type 0 to find the mappings that start from a
		// given formset.
		List temp = dataTranMainDao.getDataTranMainVOByOriObjectIdAndType(oriObjectId, type);
		return constractDetails(temp);
	}

	public List getDataTranMainVOByAimObjectIdAndType(int aimObjectId, int type)
	{
		List temp = dataTranMainDao.getDataTranMainVOByAimObjectIdAndType(aimObjectId, type);
		return constractDetails(temp);
	}

	/**
	 * @param aimObjectId
	 * @return
	 */
	public List getDataTranMainVOByAimObjectId(int aimObjectId)
	{
		List temp = dataTranMainDao.getDataTranMainVOByAimObjectId(aimObjectId);
		return constractDetails(temp);
	}

	/**
	 * @param oriObjectId
	 * @param aimObjectId
	 *
	 */
	public List getByOriObjectIdAndAimObjectIdAndType( int oriObjectId, int aimObjectId, int type)
	{
		// The DAO method takes the source id, the aim id and the type in that order and narrows
		// the selection in one query.
		List temp = dataTranMainDao.getDataTranMainVOByObjectIdAndType( oriObjectId,  aimObjectId, type);
		return constractDetails(temp);
	}

	/**
	 * fills in the ori and aim forms and the detail list of each DataTranMainVO
	 * @param dataTranMainVOs
	 * @return
	 */
	private List constractDetails(List dataTranMainVOs)
	{
		// A new list is returned even for null or empty input, so callers never get null; null
		// entries in the input are skipped.
		List result = new ArrayList();
		DataTranMainVO mainVO = null;
		List temp = dataTranMainVOs;
		if( temp!=null&&temp.size()>0)
		{
			for(Iterator it = temp.iterator();it.hasNext();)
			{
				mainVO = (DataTranMainVO)it.next();
				if( mainVO!=null)
				{
				   // Types 0 and 1 get the source side filled, and types 0 and 3 get the aim side
				   // filled, so type 0 is the only type with both sides resolved; any other type
				   // keeps only its detail list.
				   if(mainVO.getTransferType()==0||mainVO.getTransferType()==1)
				   {
					   FormsetVO oriFormset = (FormsetVO)formsetDao.getFormsetById(mainVO.getOriObjectId());
					   // A formset whose published version id is not above 0 leaves the source
					   // object and name untouched.
					   if( oriFormset.getPubVersionId()>0)//to judge if the ori-object have its instance definition
					   {
						   // The form attached is the formset's published version, looked up by
						   // that version id, not by the formset id.
						   FormVO oriForm = formDao.getFormById(oriFormset.getPubVersionId());
						   mainVO.setOriObjectName( oriFormset.getName());
						   mainVO.setOriObject(oriForm);
					   }
				   }
				   if(mainVO.getTransferType()==0||mainVO.getTransferType()==3)
				   {
					   // missive2missiveTransform later reads this aim form through getAimObject
					   // to build the new target instance, so mappings passed there should come
					   // from these enriching getters.
					   FormsetVO aimFormset = (FormsetVO)formsetDao.getFormsetById(mainVO.getAimObjectId());
					   if( aimFormset.getPubVersionId()>0)
					   {
						   FormVO aimForm = formDao.getFormById(aimFormset.getPubVersionId());
						   mainVO.setAimObject(aimForm);
						   mainVO.setAimObjectName( aimFormset.getName());
					   }
				   }
				   // Details are loaded for every non-null record, whatever its transfer type.
				   List details = dataTranDetailDao.getDataTranDetailVOByMainId(mainVO.getId());
				   mainVO.setDetailList(details);
				   result.add(mainVO);
				}
			}
			return result;
		}
		else
		{
			return result;
		}
	}

	/**
	 * used for change formset(missive) address or template
	 * @param objectId
	 * @return
	 */
	public boolean delDataTranByObjectId(int objectId)
	{
		// The main records are read before deletion because their ids are needed afterwards to
		// delete each record's detail rows.
		List temp = dataTranMainDao.getDataTranMainVOByObjectId(objectId);


		dataTranMainDao.delDataTranByObjectId(objectId);
		if(temp!=null&&temp.size()>0)
		{
			DataTranMainVO mainVO = null;
			for(Iterator it = temp.iterator();it.hasNext();)
			{
				mainVO = (DataTranMainVO)it.next();
				dataTranDetailDao.delDataTranDetailByMainId(mainVO.getId());
			}
			// Returns true in both branches; the result does not report whether anything was
			// deleted.
			return true;
		}
		else
		{
			return true;
		}
	}

	public boolean delDataTranByMainId(int mainId)
	{
		// Deletes the main record and then its details by the same id and returns true
		// unconditionally.
		dataTranMainDao.delDataTranByMainId(mainId);
        dataTranDetailDao.delDataTranDetailByMainId(mainId);

		return true;
	}

	/**
	 * inserts a new main record (id from sequence) or updates an existing one; details are always re-inserted.
	 * @param mainVO
	 * @return
	 */
	public int saveDataTranMain(DataTranMainVO mainVO)
	{
		// An id of 0 or below marks a record that has not been stored yet.
		if( mainVO.getId()<=0)
		{
			// The new id comes from the named sequence and is written back into mainVO, so the
			// caller sees it both in the VO and as the return value.
			int mainId = SequenceFactory.getSequenceDao("MV_DATATRAN_MAIN").getNextId();
			mainVO.setId(mainId);
			dataTranMainDao.insertDataTranMain(mainVO);
			List details = mainVO.getDetailList();
			if(details!=null&&details.size()>0)
			{
				DataTranDetailVO detail = null;
				for(Iterator it=details.iterator();it.hasNext();)
				{
					detail = (DataTranDetailVO)it.next();
					// Each detail takes its own sequence id and is linked to the new main id; for
					// example three details under main id 40 get three fresh ids, all with mainId
					// 40.
					int detailId = SequenceFactory.getSequenceDao("MV_DATATRAN_DETAIL").getNextId();
					detail.setId(detailId);
					detail.setMainId(mainId);
					dataTranDetailDao.insertDataTranDetail( detail);
				}
			}
		}
		else
		{
			dataTranMainDao.updateDataTranMain(mainVO);
			// Existing details are deleted before re-insertion, so the stored set matches
			// getDetailList exactly; a null or empty list leaves the record with no details.
			dataTranDetailDao.delDataTranDetailByMainId(mainVO.getId());
			List details = mainVO.getDetailList();
			if(details!=null&&details.size()>0)
			{
				DataTranDetailVO detail = null;
				for(Iterator it=details.iterator();it.hasNext();)
				{
					detail = (DataTranDetailVO)it.next();
					int detailId = SequenceFactory.getSequenceDao("MV_DATATRAN_DETAIL").getNextId();
					detail.setId(detailId);
					detail.setMainId(mainVO.getId());
					dataTranDetailDao.insertDataTranDetail(detail);
				}
			}
		}
		return mainVO.getId();
	}

	/**
	 * @param context
	 * @return
	 * @throws Exception
	 */
	public List transform(TransformContext context)throws Exception
	{
		// Copies the context's result into a new list; a null result becomes an empty list rather
		// than null.
		List result = new ArrayList();

		List temp = context.transform();
		if( temp!=null)
			result.addAll(temp);
		return result;
	}

	/**
	 * @param transformStrategy
	 * @param context
	 * @return
	 * @throws Exception
	 */
	public Object transform(TransformStrategy transformStrategy,
			TransformContext context)
	throws Exception
	{
	  // Hands the strategy and the context itself to the context's own transform call and returns
	  // whatever that call yields.
	  return context.transform(transformStrategy,context);
	}

	public List missive2missiveTransform(int srcWorkItemId, int srcFormsetInstId, UserInfo userinfo, List participants) throws Exception
	{
		List resultObjects = new ArrayList();
		// A missing source instance prints a stack trace and throws; an existing instance with no
		// matching mappings yields an empty list.
		FormSetInstVO srcFormSetInst = formSetInstDao.getFormSetInstById(srcFormsetInstId);
		if(srcFormSetInst!=null){
			List dataTransList = this.getDataTranMainVOByOriObjectIdAndType(srcFormSetInst.getFormsetId(), 0);
			if( dataTransList!=null)
			{
				DataTranMainVO dataTranMain = null;
				for(Iterator it = dataTransList.iterator();it.hasNext();)
				{
					dataTranMain = (DataTranMainVO)it.next();
					// If one mapping throws, the loop stops and earlier mappings keep the
					// instances and work items they already created.
					resultObjects.add(missive2missiveTransform(srcWorkItemId,srcFormsetInstId,dataTranMain, userinfo, participants));
				}
			return resultObjects;
			}
		return resultObjects;
		}else{
			Exception e = new Exception("尚未配置数据映射关系。");
			e.printStackTrace();
			throw e;
		}
	}

	public List missive2missiveTransform( int srcWorkItemId, int srcFormsetInstId, DataTranMainVO dataTranMain, UserInfo userinfo, List participants) throws Exception
	{

		// Only transfer type 0 is accepted; any other type throws before anything is read or
		// written.
		if( dataTranMain.getTransferType()!=0)
			throw new Exception("该转换关系不是公文对公文的转换");
		List transformResults = new ArrayList();
		TransformContext context = new TransformContext();
		List dataTranMainList = new ArrayList();
		dataTranMainList.add(dataTranMain);
		// dataTranList carries only this single mapping, so one transform call covers exactly one
		// target.
		context.setContextItem("dataTranList",dataTranMainList);

		FormSetInstVO oriFormSetInst = formSetInstDao.getFormSetInstById(srcFormsetInstId);
		// The source instance is reloaded with its stored data instances, so the transform sees
		// the field values held in the database.
		List dataInsts = formDataInstDao.getFormDataInstByFormsetInstId(srcFormsetInstId);
		if( oriFormSetInst!=null)
			oriFormSetInst.setDataInsts((ArrayList)dataInsts);

		context.setContextItem("oriFormsetInst",oriFormSetInst);
		// Attachments, the type 5 file and the type 3 file of the source each go under their own
		// context key; each is stored as whatever the DAO returns.
		List attachList = fileDao.getAttachListByObjectId(srcFormsetInstId);
		context.setContextItem("oriAttachList", attachList);
		FileVO docFileVO = fileDao.getFileByObjectIdAndType(srcFormsetInstId, 5);
		context.setContextItem("oriFormSetInst_doc", docFileVO);
		// The text file is found by naming convention: the opinion path followed by text_ and the
		// instance id, e.g. instance 125 gives that path plus text_125. It is added to the context
		// only if it exists as a regular file and is not written to the database here.
		String textURL = PathUtil.getPathString("opinion");
		String filePath = textURL+ "text_" + srcFormsetInstId;
	    File textFile = new File(filePath);
	    if (textFile.exists() && textFile.isFile()) {
	         FileVO textFileVO = new FileVO();
	         textFileVO.setContentType("doc");
	         textFileVO.setObjectId(oriFormSetInst.getId());
	         textFileVO.setUploader(userinfo.getUsername());
	         // The user id is held as a string and parsed; a non-numeric id throws
	         // NumberFormatException.
	         textFileVO.setUploaderId(Integer.parseInt(userinfo.getId()));
	         textFileVO.setUploadTime(new Date());
	         textFileVO.setTitle(oriFormSetInst.getName());
	         textFileVO.setRealPath(filePath);
	         textFileVO.setFilename(oriFormSetInst.getName());
	         context.setContextItem("oriFormSetInst_text", textFileVO);
	    }
	    FileVO draftFileVO = fileDao.getFileByObjectIdAndType(srcFormsetInstId, 3);
	    context.setContextItem("oriFormSetInst_draft", draftFileVO);

		FormVO formVO = (FormVO)dataTranMain.getAimObject();
		// Passing true makes the helper run the form's data processor script on the new instance.
		FormSetInstVO aimFormSetInstVO = newFormSetInstVOFromFormVO(formVO, userinfo,true);

		// The aim instance is initialized and stored with its empty data instances before the
		// transform, so it already has a database id that the removal below can use.
		formSetInstManager.setInitValue(aimFormSetInstVO);
		formSetInstManager.saveFormSetInst(aimFormSetInstVO);//save the BOControlledDoc to Database
		formSetInstManager.saveFormDataInst(aimFormSetInstVO);//save the BODoc Data (FormDataInsts) to DataBase

		Map aimMap = new HashMap();
		// The aim map is keyed by mapping id, which links each mapping to the instance it should
		// fill.
		aimMap.put(new Integer(dataTranMain.getId()), aimFormSetInstVO);
		context.setContextItem("aimFormsetInstMap", aimMap);
		// YES marks that the aim instance was just created; the overloads that write into an
		// existing instance leave this key unset.
		context.setContextItem("newAimFormSetInst", "YES");

		// The result list is expected to hold M2MDataTranResultVO objects, which
		// dealWithMissive2MissiveTransformResult casts to that type.
		List dataTranResultList = context.transform();
		if( dataTranResultList!=null&&dataTranResultList.size()>0)
		{
			transformResults = dealWithMissive2MissiveTransformResult(srcWorkItemId,
					oriFormSetInst,
					aimFormSetInstVO,
					userinfo,
					participants,
					dataTranResultList);
			return transformResults;
		}
		else
		{
			// On a null or empty result the instance created above is removed by its id before the
			// exception is thrown.
			formSetInstManager.removeInst(aimFormSetInstVO.getId());//delete "aimFormSetInstVO" from database
			throw new Exception("转换结果不正确！");
		}
	}

	/**
	 * saves the transformed instances and their files, creates a work item and a work log for each participant
	 * @param srcWorkItemId
	 * @param oriFormSetInst
	 * @param aimFormSetInstVO
	 * @param userinfo
	 * @param participants
	 * @param m2mTranResultVOs
	 * @return the created work items
	 */
	private List dealWithMissive2MissiveTransformResult( int srcWorkItemId, FormSetInstVO oriFormSetInst,
			FormSetInstVO aimFormSetInstVO,
			UserInfo userinfo,
			List participants,
			List m2mTranResultVOs) throws Exception
	{
		// Collects the work items created for all results and participants; with no participants
		// none are made, though instances and files are still saved.
		List transformResults = new ArrayList();
		if( m2mTranResultVOs!=null&&m2mTranResultVOs.size()>0)
		{
			M2MDataTranResultVO resultVO = null;
			for(Iterator it = m2mTranResultVOs.iterator();it.hasNext();)
			{
				resultVO = (M2MDataTranResultVO)it.next();
				FormSetInstVO instVO = resultVO.getAimFormsetInst();
				// The parameter is replaced by the current result's instance, so the log text
				// below names that instance.
				aimFormSetInstVO = instVO;
				if( participants!=null&&participants.size()>0)
				{
					// The first participant becomes creator and editor before the update; with no
					// participants the instance keeps the creator it was built with.
					ParticipantVO part = (ParticipantVO)participants.get(0);
					instVO.setCreator(part.getName());
					instVO.setCreatorId(part.getObjectId());
					instVO.setEditorId(part.getObjectId());
				}

				// Writes the instance row and then its field values as filled by the transform.
				formSetInstDao.updateFormSetInst(instVO);
				formSetInstManager.saveFormDataInst(instVO);

				List specialAttachs = new ArrayList();
				// Text-derived and doc-derived attachments are gathered together because both are
				// recorded as special attachments linking source and target.
				specialAttachs.addAll(resultVO.getText2attachList());
				specialAttachs.addAll(resultVO.getDoc2attachList());

				if(specialAttachs!=null&&specialAttachs.size()>0)
				{
					FileVO attach = null;
					// One slot per special attachment, filled in list order with the id each file
					// carries after insertFile; e.g. two text and one doc attachment give three
					// ids.
					int[] specialAttachIds=new int[specialAttachs.size()];
					int index =0;
					for(Iterator at=specialAttachs.iterator();at.hasNext();)
					{
						attach = (FileVO)at.next();
						attach.setUploader(userinfo.getUsername());
						attach.setUploaderId(Integer.parseInt(userinfo.getId()));
						fileDao.insertFile(attach);
						specialAttachIds[index] = attach.getId();
						index++;
					}
					// Links every inserted special attachment to the source and target instance
					// ids.
					saveSpecialAttachsRelation( oriFormSetInst.getId(),instVO.getId(),specialAttachIds);
				}
				FormDraftOfFormInstVO draftVO = resultVO.getDraftVO();
				if( draftVO!=null)
				{
				 draftVO.setUploaderId(Integer.parseInt(userinfo.getId()));
				 draftVO.setUploader(userinfo.getUsername());
				 // A draft with an id above 0 is already stored and is updated; otherwise it is
				 // inserted as a new file.
				 if( draftVO.getId()>0)
					 fileDao.updateFile(draftVO);
				 else
				   fileDao.insertFile(draftVO);
				}
				FormPreviewOfFormInstVO previewInst = resultVO.getPreVO();
				if( previewInst!=null)
				{
					previewInst.setUploader(userinfo.getUsername());
					previewInst.setUploaderId(Integer.parseInt(userinfo.getId()));
					// Same rule as the draft: update when an id is present, insert otherwise.
					if( previewInst.getId()>0)
						 fileDao.updateFile(previewInst);
					 else
						 fileDao.insertFile(previewInst);
				}

				// Ordinary attachments are inserted as new files with the current user as uploader
				// and get no special attachment relation.
				List normalAttachs = resultVO.getAttach2AttachList();
				if(normalAttachs!=null&&normalAttachs.size()>0)
				{
					FileVO attach = null;
					for(Iterator at=normalAttachs.iterator();at.hasNext();)
					{
						attach = (FileVO)at.next();
						attach.setUploader(userinfo.getUsername());
						attach.setUploaderId(Integer.parseInt(userinfo.getId()));
						fileDao.insertFile(attach);
					}
				}

				//change participants(list), into workitems
				if( participants!=null&&participants.size()>0)
				{
					ParticipantVO participant = null;
					for(Iterator part = participants.iterator();part.hasNext();)
					{
						participant = (ParticipantVO)part.next();
						//prepare to create work item
						instVO.setCreatorId(participant.getObjectId());
						instVO.setCreator(participant.getName());
						WorkItemVO itemVO = formSetInstManager.createWorkItem(instVO);
						// Status 1 is set on the returned VO in memory, and the stored work item
						// is updated separately through the DAO by its id.
						itemVO.setStatus((short)1);
						workItemDao.updateWorkItemStatusNewById(itemVO.getId());

						transformResults.add(itemVO);

						//log the transfer of the missive
						WorkLogVO logVO = new WorkLogVO();
						// One log entry per participant, recorded against the source instance and
						// the source work item id; callers that pass -1 also pass no participants,
						// so they create no logs.
						logVO.setCreateDt(new Date());
						logVO.setFormsetInstId(oriFormSetInst.getId());
						logVO.setWorkItemId(srcWorkItemId);
						logVO.setOpType(2);
						logVO.setTitle("转公文");
						//content -- 操作内容
						String cont = "《" + oriFormSetInst.getName() + "》转成《" + aimFormSetInstVO.getName() + "》\n";
						cont += "相关联接:/missive/processing/workitem/Form.do?action=docInstEditView&docInstId="+itemVO.getFormSetInstId();
						cont +="&formSetId="+itemVO.getFormsetId()+"&workItemId="+itemVO.getId();
						logVO.setContent(cont);
						logVO.setIpAddress(userinfo.getIp());
						workLogDao.insertWorkLog(logVO);

					}
				}

			}
			return transformResults;
		}
		else
		{
			return transformResults;
		}
	}



	private int saveSpecialAttachsRelation(int srcFormSetInstId, int tarFormSetInstId, int[] attFileId) throws Exception
	{
    	// Inserts one oa_special_attach row per file id, each with a new key from KeyGenerator
    	// plus the source and target instance ids; returns how many ids were given, or 0 for a
    	// null or empty array.
    	if( attFileId!=null&&attFileId.length>0)
    	{
    		String insertSql = "";
    		for(int i=0;i<attFileId.length;i++)
    		{
    			int id = KeyGenerator.getInstance().getNextKey("oa_special_attach");
    			insertSql = " insert into oa_special_attach(id , src_inst_id , tar_inst_id , att_file_id ) values( "+id +" , "+ srcFormSetInstId+" , "+tarFormSetInstId+" , "+ attFileId[i] +" ) ";
    			SQLUtil.getInstance().execute(insertSql);
    		}
    		return attFileId.length;
    	}
    	else
    	{
    		return 0;
    	}
    }

	public List missive2missiveTransform(WorkItemVO srcWorkItem, FormSetInstVO srcFormsetInst, DataTranMainVO dataTranMain, UserInfo userinfo, List participants) throws Exception
	{

		if( dataTranMain.getTransferType()!=0)
			throw new Exception("该转换关系不是公文对公文的转换");
		List transformResults = new ArrayList();
		TransformContext context = new TransformContext();
		List dataTranMainList = new ArrayList();
		dataTranMainList.add(dataTranMain);
		context.setContextItem("dataTranList",dataTranMainList);

		FormSetInstVO oriFormSetInst = srcFormsetInst;
		context.setContextItem("oriFormsetInst",oriFormSetInst);

		List attachList = fileDao.getAttachListByObjectId(srcFormsetInst.getId());
		context.setContextItem("oriAttachList",attachList);
		FileVO docFileVO = fileDao.getFileByObjectIdAndType(srcFormsetInst.getId(), 5);
		context.setContextItem("oriFormSetInst_doc",docFileVO);
		String textURL = PathUtil.getPathString("opinion");
		String filePath = textURL+ "text_" + srcFormsetInst.getId();
	    File textFile = new File(filePath);
	    if (textFile.exists() && textFile.isFile()) {
	         FileVO textFileVO = new FileVO();
	         textFileVO.setContentType("doc");
	         textFileVO.setObjectId(oriFormSetInst.getId());
	         textFileVO.setUploader(userinfo.getUsername());
	         textFileVO.setUploaderId(Integer.parseInt(userinfo.getId()));
	         textFileVO.setUploadTime(new Date());
	         textFileVO.setTitle(oriFormSetInst.getName());
	         textFileVO.setRealPath(filePath);
	         textFileVO.setFilename(oriFormSetInst.getName());
	         context.setContextItem("oriFormSetInst_text", textFileVO);
	    }
	    FileVO draftFileVO = fileDao.getFileByObjectIdAndType(srcFormsetInst.getId(), 3);
	    context.setContextItem("oriFormSetInst_draft", draftFileVO);

		FormVO formVO = (FormVO)dataTranMain.getAimObject();
		FormSetInstVO aimFormSetInstVO = newFormSetInstVOFromFormVO(formVO, userinfo,true);

		formSetInstManager.setInitValue(aimFormSetInstVO);
		formSetInstManager.saveFormSetInst(aimFormSetInstVO);//save the BOControlledDoc to Database
		formSetInstManager.saveFormDataInst(aimFormSetInstVO);//save the BODoc Data (FormDataInsts) to DataBase

		//process context
		Map aimMap = new HashMap();
		aimMap.put(new Integer(dataTranMain.getId()), aimFormSetInstVO);
		context.setContextItem("aimFormsetInstMap", aimMap);
		context.setContextItem("newAimFormSetInst", "YES");

		List dataTranResultList = context.transform();
		if( dataTranResultList!=null&&dataTranResultList.size()>0)
		{
			// The source work item id used for the logs comes from srcWorkItem.
			transformResults = dealWithMissive2MissiveTransformResult(srcWorkItem.getId(), oriFormSetInst, aimFormSetInstVO, userinfo, participants, dataTranResultList);
			return transformResults;
		}
		else
		{
			//rollback if not ok
			formSetInstManager.removeInst(aimFormSetInstVO.getId());//delete "aimFormSetInstVO" from database
			throw new Exception("转换结果不正确！");
		}
	}

	public List missive2missiveTransform(WorkItemVO srcWorkItem, FormSetInstVO srcFormsetInst, UserInfo userinfo, List participants) throws Exception
	{

		List result = new ArrayList();
		List dataTranMainList = this.getDataTranMainVOByOriObjectIdAndType(srcFormsetInst.getFormsetId(), 0);

		DataTranMainVO dataTranMain = null;
		// With no mappings nothing is created and an empty list is returned.
		if( dataTranMainList!=null&&dataTranMainList.size()>0)
		{
			List transformResults = new ArrayList();
			TransformContext context = new TransformContext();
			context.setContextItem("dataTranList",dataTranMainList);


			FormSetInstVO oriFormSetInst = srcFormsetInst;
			context.setContextItem("oriFormsetInst",oriFormSetInst);
			List attachList = fileDao.getAttachListByObjectId(srcFormsetInst.getId());
			context.setContextItem("oriAttachList", attachList);
			FileVO docFileVO = fileDao.getFileByObjectIdAndType(srcFormsetInst.getId(), 5);
			context.setContextItem("oriFormSetInst_doc", docFileVO);
			String textURL = PathUtil.getPathString("opinion");
			String filePath = textURL+ "text_" + srcFormsetInst.getId();

		    File textFile = new File(filePath);
		    if (textFile.exists() && textFile.isFile()) {
		         FileVO textFileVO = new FileVO();
		         textFileVO.setContentType("doc");
		         textFileVO.setObjectId(oriFormSetInst.getId());
		         textFileVO.setUploader(userinfo.getUsername());
		         textFileVO.setUploaderId(Integer.parseInt(userinfo.getId()));
		         textFileVO.setUploadTime(new Date());
		         textFileVO.setTitle(oriFormSetInst.getName());
		         textFileVO.setRealPath(filePath);
		         textFileVO.setFilename(oriFormSetInst.getName());
		         context.setContextItem("oriFormSetInst_text", textFileVO);
		    }
		    FileVO draftFileVO = fileDao.getFileByObjectIdAndType(srcFormsetInst.getId(), 3);
		    context.setContextItem("oriFormSetInst_draft", draftFileVO);

			List aimFormSetInstList = new ArrayList();
			Map aimMap = new HashMap();
			FormSetInstVO aimFormSetInstVO = null;
			for(Iterator it = dataTranMainList.iterator();it.hasNext();)
			{
				dataTranMain = (DataTranMainVO)it.next();
				// The check runs per mapping, although the query above already selects type 0.
				if( dataTranMain.getTransferType()!=0)
					throw new Exception("该转换关系不是公文对公文的转换");

				FormVO formVO = (FormVO)dataTranMain.getAimObject();
				aimFormSetInstVO = newFormSetInstVOFromFormVO(formVO, userinfo,true);
				formSetInstManager.setInitValue(aimFormSetInstVO);
				formSetInstManager.saveFormSetInst(aimFormSetInstVO);//save the BOControlledDoc to Database
				formSetInstManager.saveFormDataInst(aimFormSetInstVO);//save the BODoc Data (FormDataInsts) to DataBase


				// Each created instance is also kept here so all of them can be removed if the
				// transform returns nothing.
				aimFormSetInstList.add(aimFormSetInstVO);
				//process context
				aimMap.put(new Integer(dataTranMain.getId()), aimFormSetInstVO);
				// The same map object is stored on every pass, so after the loop the context holds
				// entries for all mappings.
				context.setContextItem("aimFormsetInstMap", aimMap);
				context.setContextItem("newAimFormSetInst", "YES");

			}
			List dataTranResultList = context.transform();
			if( dataTranResultList!=null&&dataTranResultList.size()>0)
			{
				//process the result
				M2MDataTranResultVO m2mResultVO = null;
				for(Iterator it = dataTranResultList.iterator();it.hasNext();)
				{
					m2mResultVO = (M2MDataTranResultVO)it.next();
					aimFormSetInstVO = m2mResultVO.getAimFormsetInst();
					// Each result is passed alone as a one-element list and the work items are
					// gathered together; e.g. two mappings and three participants give six work
					// items.
					transformResults = dealWithMissive2MissiveTransformResult(srcWorkItem.getId(), oriFormSetInst, aimFormSetInstVO, userinfo, participants, Collections.singletonList(m2mResultVO));
					result.addAll(transformResults);
				}
				return result;
			}
			else
			{
				//rollback if not ok
				for(Iterator it = aimFormSetInstList.iterator();it.hasNext();)
				{
					aimFormSetInstVO = (FormSetInstVO)it.next();
					formSetInstManager.removeInst(aimFormSetInstVO.getId());//delete "aimFormSetInstVO" from database
				}
				throw new Exception("转换结果不正确！");
			}
		}
		else
			return result;

	}

	/**
	 * Only the two data transfer DAOs have getters; the other collaborators are set but never
	 * exposed.
	 */
	public DataTranDetailDao getDataTranDetailDao() {
		return dataTranDetailDao;
	}

	public DataTranMainDao getDataTranMainDao() {
		return dataTranMainDao;
	}

	public void setDataTranDetailDao(DataTranDetailDao dao)
	{
		dataTranDetailDao = dao;
	}

	public void setDataTranMainDao(DataTranMainDao dao) {
		this.dataTranMainDao = dao;
	}

	/**
	 * all DataTranMainVOs with their ori and aim forms, without details
	 * @return List
	 */
	public List getDataTranMainVOPart()
	{
		// Enriches records the same way as constractDetails but loads no detail lists, and null
		// entries are kept in the result.
		List result = new ArrayList();
		List temp = dataTranMainDao.getDataTranMainVO();
		if(temp!=null&&temp.size()>0)
		{
			DataTranMainVO mainVO = null;
			for(Iterator it = temp.iterator();it.hasNext();)
			{
				mainVO = (DataTranMainVO)it.next();
				if( mainVO!=null)
				{
				   if(mainVO.getTransferType()==0||mainVO.getTransferType()==1)
				   {
					   FormsetVO oriFormset = (FormsetVO)formsetDao.getFormsetById(mainVO.getOriObjectId());
					   if( oriFormset.getPubVersionId()>0)
					   {
						   FormVO oriForm = formDao.getFormById(oriFormset.getPubVersionId());
						   mainVO.setOriObjectName( oriFormset.getName());
						   mainVO.setOriObject(oriForm);
					   }
				   }
				   if(mainVO.getTransferType()==0||mainVO.getTransferType()==3)
				   {
					   FormsetVO aimFormset = (FormsetVO)formsetDao.getFormsetById(mainVO.getAimObjectId());
					   if( aimFormset.getPubVersionId()>0)
					   {
						   FormVO aimForm = formDao.getFormById(aimFormset.getPubVersionId());
						   mainVO.setAimObject(aimForm);
						   mainVO.setAimObjectName( aimFormset.getName());
					   }
				   }
				}
				result.add(mainVO);
			}
			return result;
		}
		else
			return result;
	}

	/**
	 * all DataTranMainVOs with their ori and aim forms and details
	 * @return
	 */
	public List getDataTranMainVOFull()
	{
		// Loads every main record and enriches it fully, details included.
		List temp = dataTranMainDao.getDataTranMainVO();
		return constractDetails(temp);
	}

	/**
	 * @param id
	 * @return
	 */
	public DataTranMainVO getDataTranMainVOById(int id)
	{
		// Applies the same type-based enrichment to one record; a missing record returns null.
		DataTranMainVO mainVO = dataTranMainDao.getDataTranMainVOById(id);
		if( mainVO!=null)
		{
		   if(mainVO.getTransferType()==0||mainVO.getTransferType()==1)
		   {
			   FormsetVO oriFormset = (FormsetVO)formsetDao.getFormsetById(mainVO.getOriObjectId());
			   if( oriFormset.getPubVersionId()>0)
			   {
				   FormVO oriForm = formDao.getFormById(oriFormset.getPubVersionId());
				   mainVO.setOriObjectName( oriFormset.getName());
				   mainVO.setOriObject(oriForm);
			   }
		   }
		   if(mainVO.getTransferType()==0||mainVO.getTransferType()==3)
		   {
			   FormsetVO aimFormset = (FormsetVO)formsetDao.getFormsetById(mainVO.getAimObjectId());
			   if( aimFormset.getPubVersionId()>0)
			   {
				   FormVO aimForm = formDao.getFormById(aimFormset.getPubVersionId());
				   mainVO.setAimObject(aimForm);
				   mainVO.setAimObjectName( aimFormset.getName());
			   }
		   }
		}
		// The detail list is set only when both the record and the loaded details are non-null.
		List details = dataTranDetailDao.getDataTranDetailVOByMainId(id);
		if( mainVO!=null&&details!=null)
		    mainVO.setDetailList(details);

		return mainVO;
	}

	public void setFormsetDao(FormsetDao dao) {
		this.formsetDao = dao;
	}

	public void setFormDao(FormDao dao) {
		this.formDao = dao;
	}

	public void setFormSetInstDao(FormSetInstDao dao) {
		this.formSetInstDao = dao;
	}

	public void setFormDataInstDao(FormDataInstDao dao) {
		this.formDataInstDao = dao;
	}

	public void setFileDao(FileDao dao) {
    	this.fileDao = dao;
    }

	// builds a new (unsaved) form set instance from formVO, with the user as creator and editor
	private FormSetInstVO newFormSetInstVOFromFormVO(FormVO formVO, UserInfo userInfo, boolean bExe)
	{
		// Returns null when either the form or the user is null.
		if( (formVO!=null)&&(userInfo!=null))
		{
			// The user id string is parsed once and used for both the creator id and the editor
			// id.
			int currUID = Integer.parseInt(userInfo.getId());
			//1.new FormSetInstVO
			FormSetInstVO formInstVO = new FormSetInstVO();
			formInstVO.setFormVO(formVO);
			formInstVO.setCreateTime(new Date());
			formInstVO.setCreator(userInfo.getUsername());
			formInstVO.setCreatorId(currUID);
			formInstVO.setEditorId(currUID);
			formInstVO.setName("");
			// Each new instance gets a fresh GUID, and id 0 marks it as not yet stored.
			formInstVO.setGuid(GUIDGenerator.getInstance().getGUID());
			formInstVO.setProcInfoId(new Integer(formVO.getProcInfoId()));
			// The folder name is the folder id rendered as text, e.g. folder 12 gives name 12.
			formInstVO.setFolderName(""+formVO.getFolderId());
            formInstVO.setFolderId(formVO.getFolderId());
			formInstVO.setFormsetId(formVO.getFormsetId());
            formInstVO.setFormsetName(formVO.getFormSetName());
            formInstVO.setFormId(new Integer(formVO.getId()));
			formInstVO.setTextMode(formVO.getTextMode());
			formInstVO.setId(0);

			//2.empty data instances from the form's data definitions
			List dataDefs = formVO.getFormDatas();
			// One empty data instance is made per data definition, copying name and type and using
			// the name as description; e.g. four definitions yield four instances with empty
			// values and formset instance id 0.
			int iCount = 0;
			if( dataDefs!=null)
				iCount = dataDefs.size();
			FormDataVO dataDefVO = null;
			FormDataInstVO dataInstVO =null;
			ArrayList dataInsts = new ArrayList();
			for(int i=0;i<iCount;i++)
			{
				dataDefVO = (FormDataVO)dataDefs.get(i);
				dataInstVO = new FormDataInstVO();
				dataInstVO.setId(0);
				dataInstVO.setDesc(dataDefVO.getName());
				dataInstVO.setValue("");
				dataInstVO.setFormsetInstId(0);

				dataInstVO.setName(dataDefVO.getName());
				dataInstVO.setType(dataDefVO.getType());
				dataInsts.add(dataInstVO);
			}
			formInstVO.setDataInsts(dataInsts);

			formInstVO.setEditorId(currUID);

			//3.run the form's data processor script
		    if (bExe)
		        {try {
		          // The script gets the user and the built instance, and its return value replaces
		          // the instance; if it throws, the stack trace is printed and the instance built
		          // so far is returned.
		          FormSetInstVO tmp = ScriptHelper.run(formVO.getDataProcessor(),
		              userInfo,
		              null,
		              formInstVO,
		              null);
		          formInstVO = (FormSetInstVO) tmp;
		        } catch (Exception ee) {
		          ee.printStackTrace();
		        }
		      }
		     return formInstVO;
		}
		else
			return null;
	}


	public void setFormSetInstManager(FormSetInstManager manager) {
		this.formSetInstManager = manager;
	}
	public void setWorkLogDao(WorkLogDao workLogDao) {
        this.workLogDao = workLogDao;
    }
	
	/**
	 * transforms into an existing aim instance
	 */
	public FormSetInstVO missive2missiveTransform( int srcFormsetInstId, int aimFormsetInstId, UserInfo userInfo, DataTranMainVO dataTranMain) throws Exception
	{

		// Transforms into an aim instance that already exists: nothing new is created,
		// newAimFormSetInst is left unset, and nothing is removed when the result is empty.
		if( dataTranMain.getTransferType()!=0)
			throw new Exception("该转换关系不是公文对公文的转换");

		TransformContext context = new TransformContext();
		List dataTranMainList = new ArrayList();
		dataTranMainList.add(dataTranMain);
		context.setContextItem("dataTranList",dataTranMainList);

		FormSetInstVO oriFormSetInst = formSetInstDao.getFormSetInstById(srcFormsetInstId);
		List dataInsts = formDataInstDao.getFormDataInstByFormsetInstId(srcFormsetInstId);
		if( oriFormSetInst!=null)
			oriFormSetInst.setDataInsts((ArrayList)dataInsts);

		context.setContextItem("oriFormsetInst",oriFormSetInst);

		List attachList = fileDao.getAttachListByObjectId(srcFormsetInstId);
		context.setContextItem("oriAttachList",attachList);
		FileVO docFileVO = fileDao.getFileByObjectIdAndType(srcFormsetInstId, 5);
		context.setContextItem("oriFormSetInst_doc",docFileVO);
		String textURL = PathUtil.getPathString("opinion");
		String filePath = textURL+ "text_" + srcFormsetInstId;
	    File textFile = new File(filePath);
	    if (textFile.exists() && textFile.isFile()) {
	         FileVO textFileVO = new FileVO();
	         textFileVO.setContentType("doc");
	         textFileVO.setObjectId(oriFormSetInst.getId());
	         // Unlike the overloads that create a new aim instance, the text file's uploader here
	         // is the source instance's creator, not the calling user.
	         textFileVO.setUploader(oriFormSetInst.getCreator());
	         textFileVO.setUploaderId(oriFormSetInst.getCreatorId());
	         textFileVO.setUploadTime(new Date());
	         textFileVO.setTitle(oriFormSetInst.getName());
	         textFileVO.setRealPath(filePath);
	         textFileVO.setFilename(oriFormSetInst.getName());
	         context.setContextItem("oriFormSetInst_text", textFileVO);
	    }
	    FileVO draftFileVO = fileDao.getFileByObjectIdAndType(srcFormsetInstId, 3);
	    context.setContextItem("oriFormSetInst_draft", draftFileVO);

		// The aim instance is reloaded with its stored data instances so the transform works on
		// the values in the database.
		FormSetInstVO aimFormSetInstVO = formSetInstDao.getFormSetInstById(aimFormsetInstId);
		List aimDataInsts = formDataInstDao.getFormDataInstByFormsetInstId(aimFormsetInstId);
		if( aimFormSetInstVO!=null)
			aimFormSetInstVO.setDataInsts((ArrayList)aimDataInsts);

		Map aimMap = new HashMap();
		aimMap.put(new Integer(dataTranMain.getId()), aimFormSetInstVO);
		context.setContextItem("aimFormsetInstMap", aimMap);

		// A null or empty result leaves the aim instance as loaded and returns it unchanged.
		List dataTranResultList = context.transform();
		M2MDataTranResultVO resultVO = null;
		if( dataTranResultList!=null&&dataTranResultList.size()>0)
		{
			// Only the first result's instance is returned, but every result is saved, with -1 as
			// work item id and no participants, so no work items or logs are created.
			resultVO = (M2MDataTranResultVO)dataTranResultList.get(0);
			aimFormSetInstVO = resultVO.getAimFormsetInst();
			dealWithMissive2MissiveTransformResult( -1, oriFormSetInst, aimFormSetInstVO, userInfo, new ArrayList(), dataTranResultList);
		}
		return aimFormSetInstVO;
	}
	
	public FormSetInstVO missive2missiveTransform(FormSetInstVO srcFormsetInst, FormSetInstVO aimFormsetInst,
		      UserInfo userInfo, DataTranMainVO dataTranMain) throws Exception {

			    if (dataTranMain.getTransferType() != 0) {
			      throw new Exception("该转换关系不是公文对公文的转换");
			    }

			    TransformContext context = new TransformContext();
			    List dataTranMainList = new ArrayList();
			    dataTranMainList.add(dataTranMain);
			    context.setContextItem("dataTranList", dataTranMainList);

			    FormSetInstVO oriFormSetInst = srcFormsetInst;
			    context.setContextItem("oriFormsetInst", oriFormSetInst);

			    List attachList = fileDao.getAttachListByObjectId(srcFormsetInst.getId());
			    context.setContextItem("oriAttachList", attachList);
			    FileVO docFileVO = fileDao.getFileByObjectIdAndType(srcFormsetInst.getId(),
			        5);
			    context.setContextItem("oriFormSetInst_doc", docFileVO);
			    String textURL = PathUtil.getPathString("opinion");
			    String filePath = textURL + "text_" + srcFormsetInst.getId();
			    File textFile = new File(filePath);
			    if (textFile.exists() && textFile.isFile()) {
			      FileVO textFileVO = new FileVO();
			      textFileVO.setContentType("doc");
			      textFileVO.setObjectId(oriFormSetInst.getId());
			      textFileVO.setUploader(oriFormSetInst.getCreator());
			      textFileVO.setUploaderId(oriFormSetInst.getCreatorId());
			      textFileVO.setUploadTime(new Date());
			      textFileVO.setTitle(oriFormSetInst.getName());
			      textFileVO.setRealPath(filePath);
			      textFileVO.setFilename(oriFormSetInst.getName());
			      context.setContextItem("oriFormSetInst_text", textFileVO);
			    }
			    FileVO draftFileVO = fileDao.getFileByObjectIdAndType(srcFormsetInst.getId(),
			        3);
			    context.setContextItem("oriFormSetInst_draft", draftFileVO);

			    Map aimMap = new HashMap();
			    aimMap.put(new Integer(dataTranMain.getId()), aimFormsetInst);
			    context.setContextItem("aimFormsetInstMap", aimMap);

			    List dataTranResultList = context.transform();
			    M2MDataTranResultVO resultVO = null;
			    if (dataTranResultList != null && dataTranResultList.size() > 0) {
			      resultVO = (M2MDataTranResultVO) dataTranResultList.get(0);
			      aimFormsetInst = resultVO.getAimFormsetInst();
			      dealWithMissive2MissiveTransformResult( -1, oriFormSetInst, aimFormsetInst,
			          userInfo, new ArrayList(), dataTranResultList);
			    }
			    // Returns the caller's aim instance when the transform produced nothing.
			    return  aimFormsetInst;

		  }

	public void setWorkItemDao(WorkItemDao workItemDao) {
		this.workItemDao = workItemDao;
	}

}
