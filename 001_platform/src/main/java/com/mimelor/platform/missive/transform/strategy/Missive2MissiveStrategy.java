/*
 * Copies data from a source form-set instance into target form-set instances, one per
 * transformation relation in a TransformContext, and stores the per-relation results back on the
 * context. transform first calls isApplicable, which checks for the source instance under
 * "oriFormsetInst", a map of relation id to target instance under "aimFormsetInstMap" and a list
 * of DataTranMainVO relations under "dataTranList". Each relation's details either copy one data
 * value between the two forms or set flags. These flags decide how the source body, its finalized
 * text and its attachments become target drafts, previews or attachments, with optional copies on
 * disk under PathUtil's directory. Targets missing from the map are built blank by
 * newFormSetInstVOFromFormVO with id 0.
 */
package com.mimelor.platform.missive.transform.strategy;

import com.mimelor.common.util.GUIDGenerator;
import com.mimelor.platform.missive.util.PathUtil;
import com.mimelor.platform.missive.vo.DataTranDetailVO;
import com.mimelor.platform.missive.vo.DataTranMainVO;
import com.mimelor.platform.missive.vo.FileVO;
import com.mimelor.platform.missive.vo.FormAttachmentOfFormInstVO;
import com.mimelor.platform.missive.vo.FormDataInstVO;
import com.mimelor.platform.missive.vo.FormDataVO;
import com.mimelor.platform.missive.vo.FormDraftOfFormInstVO;
import com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.M2MDataTranResultVO;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.SerializationUtils;

public class Missive2MissiveStrategy implements TransformStrategy {

	/**
	 * Read once when the strategy is constructed. It is true only when the system property
	 * excellence.oa.debug equals "true" exactly, and it only switches the console tracing in the
	 * two public methods.
	 */
	private boolean debug = (System.getProperty("excellence.oa.debug") == null) ? false
			: System.getProperty("excellence.oa.debug").equals("true");

	private int priority = 0;

	/**
	 * 公文到公文转换策略.
	 * @param aContext TransformContext，包括根据不同上下文信息进行公文数据转换的必要信息
	 * @return boolean true = 该策略可以适用此上下文，false=该策略无法适用此上下文
	 */
	public boolean isApplicable(TransformContext aContext) throws Exception {
		// Each condition starts false and each message starts as its complaint. A check that never
		// succeeds, for example because an item is missing, leaves both in place for the combined
		// report below.
		boolean isApplicable = false;
		boolean condition1 = false;
		boolean condition2 = false;
		boolean condition3 = false;

		String message1 = "上下文未包含源公文实例;";
		String message2 = "上下文未包含由转换关系id＝目标公文实例的Map;";
		String message3 = "上下文未包含由转换关系组成的List;";

		if (aContext != null) {
			if (aContext.getContextItem("oriFormsetInst") instanceof FormSetInstVO) {
				condition1 = true;
				message1 = "";
			}

			if (aContext.getContextItem("aimFormsetInstMap") instanceof Map) {
				Map map = (Map) aContext.getContextItem("aimFormsetInstMap");
				Set keys = map.keySet();
				// An empty map never enters the loop, so condition2 stays false and the context is
				// rejected even though it holds a Map.
				if (keys.size() > 0) {
					Object key = null;
					Object value = null;
					Iterator it = keys.iterator();
					// The loop stops at the first value that is not a FormSetInstVO. Keys are not
					// checked here, although transform looks targets up by an Integer relation id.
					while (it.hasNext()) {
						key = it.next();
						value = (Object) map.get(key);
						if (value instanceof FormSetInstVO) {
							condition2 = true;
							message2 = "";
						} else {
							condition2 = false;
							message2 = "上下文包含的转换关系id＝目标公文实例的Map中的值未完全是公文实例对象;";
							break;
						}
					}

				}
			}

			if (aContext.getContextItem("dataTranList") instanceof List) {
				List list = (List) aContext.getContextItem("dataTranList");
				Object mainvo = null;
				// Same all-or-nothing rule as for the map: one element of another type fails the
				// check, and an empty list leaves condition3 false.
				for (int i = 0; i < list.size(); i++) {
					mainvo = list.get(i);
					if (mainvo instanceof DataTranMainVO) {
						condition3 = true;
						message3 = "";
					} else {
						condition3 = false;
						message3 = "上下文中包含由转换关系组成的List中的对象未完全是转换关系对象;";
						break;
					}
				}
			}

			// A rejected context is reported by printing an exception built from the three
			// messages, not by throwing it, so callers only see the false return. A null context
			// skips every check and returns false without this report.
			if (condition1 && condition2 && condition3) {
				isApplicable = true;
			} else {
				isApplicable = false;
				Exception e = new Exception(message1 + message2 + message3);
				e.printStackTrace();
			}
		}

		if (debug == true) {
			System.out.println(" message = " + message1 + message2 + message3);
			System.out.println("*********************Missive2MissiveStrategy.java isApplicable = "
					+ isApplicable);
		}

		return isApplicable;
	}

	/**
	 * 按照逻辑数据转换关系，将公文的各种数据进行转换。
	 * @param aContext TransformContext，包括根据不同上下文信息进行公文数据转换的必要信息
	 */
	public void transform(TransformContext aContext) throws Exception {
		if (debug) {
			System.out.println("****************** 开始！************************************");
		}

		// The check is repeated here so the three context items can be cast below without further
		// type tests. A false result becomes a thrown exception instead of a false return.
		if (isApplicable(aContext) == false) {
			throw new Exception("该上下文无法应用于此策略！");
		}

		//存放数据转换结果信息的集合
		List dataTranResultList = new ArrayList();

		List dataTranMainVOs = (List) aContext.getContextItem("dataTranList");

		FormSetInstVO oriFormSetInst = (FormSetInstVO) aContext
				.getContextItem("oriFormsetInst");

		if (dataTranMainVOs != null && dataTranMainVOs.size() > 0) {
			M2MDataTranResultVO resultVO = null;
			DataTranMainVO mainVO = null;

			FormSetInstVO aimFormSetInst = null;
			DataTranDetailVO detail = null;
			String oriDataName = "";
			String aimDataName = "";
			String oriDataValue = "";

			FormVO oriFormVO = null;
			FormVO aimFormVO = null;

			FormDataInstVO dataVO = null;

			int iTmp = 0;

			// Each pair holds the detail code that was chosen (11 or 12 for the body, 31 or 32 for
			// the finalized text, 22 for attachments) and that detail's file control. A file
			// control of 1 copies the file to a new path; any other value leaves the new record
			// pointing at the source path.
			short tranDoc = 0; //来文正文转换方式标志
			short fileTranDoc = 0; //来文正文文件复制标志

			short tranText = 0; //定稿/清稿转换方式标志
			short fileTranText = 0; //定稿/清稿文件复制标志

			short tranAttach = 0; //来文附件转成发文附件标志
			short fileTranAttach = 0; //来文附件文件复制标志

			Iterator it = dataTranMainVOs.iterator();
			List details = null;

			int iCount = 0;
			int i = 0;
			short iType = 0;

			Map aimFormSetInstMap = (Map) aContext
					.getContextItem("aimFormsetInstMap");
			// One M2MDataTranResultVO is produced per relation, in list order. Each refers to the
			// shared source instance and to its own target.
			while (it.hasNext()) {
				mainVO = (DataTranMainVO) it.next();
				resultVO = new M2MDataTranResultVO();
				resultVO.setDataTranMainVO(mainVO);
				resultVO.setOriFormSetInst(oriFormSetInst);

				oriFormVO = (FormVO) mainVO.getOriObject();
				aimFormVO = (FormVO) mainVO.getAimObject();

				// Targets are looked up by the relation id boxed as an Integer, and a blank one is
				// built when the map has no entry. The source name is then copied onto whichever
				// target is used.
				aimFormSetInst = (FormSetInstVO) aimFormSetInstMap
						.get(new Integer(mainVO.getId()));
				if (aimFormSetInst == null) {
					aimFormSetInst = newFormSetInstVOFromFormVO(aimFormVO);
				}
				aimFormSetInst.setName(oriFormSetInst.getName());

				details = mainVO.getDetailList();

				// 每个转换关系的标志单独计算
				tranDoc = 0;
				fileTranDoc = 0;
				tranText = 0;
				fileTranText = 0;
				tranAttach = 0;
				fileTranAttach = 0;

				iCount = 0;
				if (details != null) {
					iCount = details.size();
				}
				// When several details of one kind appear, the later one wins. A 12 followed by an
				// 11 leaves tranDoc at 11, so the body becomes a draft rather than an attachment.
				for (i = 0; i < iCount; i++) {
					detail = (DataTranDetailVO) details.get(i);

					// Codes other than 0, 11, 12, 22, 31 and 32 reach the empty default and are
					// ignored.
					iType = detail.getMapControl();
					switch (iType) {
					case 0: // 数据项转数据项
					    oriDataName = detail.getOriDataName();
					    aimDataName = detail.getAimDataName();
					    if (debug) {
					    	System.out.println("************* oriDataName ＝ " + oriDataName);
					    	System.out.println("************* aimDataName ＝ " + aimDataName);
					    }

					    // Indexes 0 to 30 go through the instance's indexed value slots. An index
					    // of -1 or anything above 30 falls back to the named data instance. For
					    // example, a name at index 5 is read with getDsValueByDsIndex(5), while a
					    // name at index -1 is read through getFormDataInstVOByDsName.
					    iTmp = oriFormVO.getDsIndexByDsName(oriDataName);
					    if (iTmp > -1 && iTmp < 31) {
					    	oriDataValue = oriFormSetInst.getDsValueByDsIndex(iTmp);
					    } else {
					    	dataVO = oriFormSetInst.getFormDataInstVOByDsName(oriDataName);
					    	oriDataValue = dataVO.getValue();
					    }

					    // The target side is resolved with the target form, independently of the
					    // source. A value can therefore move from an indexed slot in the source to
					    // a named data instance in the target, or the other way round.
					    iTmp = aimFormVO.getDsIndexByDsName(aimDataName);
					    if (iTmp > -1 && iTmp < 31) {
					    	aimFormSetInst.setDsValueByDsIndex(iTmp,
					    			oriDataValue);
					    } else {
					    	aimFormSetInst.setFormDataInstVOValueByDsName(
					    			aimDataName, oriDataValue);
					    }

					    break;
					case 22: // 附件转附件
					    tranAttach = 22;
					    fileTranAttach = detail.getFileControl();
					    break;
					case 12: // 正文转附件
						tranDoc = 12;
					    fileTranDoc = detail.getFileControl();
					    break;
					case 32: // 定稿/清稿转附件
						tranText = 32;
					    fileTranText = detail.getFileControl();
					    break;
					case 11: // 正文转正文
						tranDoc = 11;
					    fileTranDoc = detail.getFileControl();
					    break;
					case 31: // 定稿/清稿转正文
						tranText = 31;
					    fileTranText = detail.getFileControl();
					    break;
					default:
					}
				}

				if (debug) {
					System.out.println("************************** 公文实例完成转换，接下来转换正文和附件。");
				}

				// The text mode is copied only when some content becomes the target's body (code
				// 11 or 31). Relations that only produce attachments keep the mode the target
				// already has.
				if (tranDoc == 11 ||
						tranText == 31) {
					//正文转成发文正文时设置文种
					aimFormSetInst.setTextMode(oriFormSetInst.getTextMode());
				}

				resultVO.setAimFormsetInst(aimFormSetInst);

				List attach2AttachResults = new ArrayList();
				List doc2AttachResults = new ArrayList();
				List text2AttachResults = new ArrayList();

				FileVO oldFileVO = null;

				oldFileVO = null;
				// The body file is taken from "oriFormSetInst_doc". Only if that item is absent or
				// not a FileVO is "oriFormSetInst_draft" used instead. The finalized text comes
				// separately from "oriFormSetInst_text", and all three items are read again for
				// every relation.
				if (aContext.getContextItem("oriFormSetInst_doc") != null
						&& aContext.getContextItem("oriFormSetInst_doc") instanceof FileVO) {
					oldFileVO = (FileVO) aContext
							.getContextItem("oriFormSetInst_doc");
				}

				if (oldFileVO == null) {
					if (aContext.getContextItem("oriFormSetInst_draft") != null
							&& aContext.getContextItem("oriFormSetInst_draft") instanceof FileVO) {
						oldFileVO = (FileVO) aContext
								.getContextItem("oriFormSetInst_draft");
					}
				}

				FileVO oldTextVO = null;
				if (aContext.getContextItem("oriFormSetInst_text") != null
						&& aContext.getContextItem("oriFormSetInst_text") instanceof FileVO) {
					oldTextVO = (FileVO) aContext
							.getContextItem("oriFormSetInst_text");
				}

				// Codes 12 and 11 exclude each other through the else-if. If the chosen body file
				// is missing, nothing is added for either code.
				if (tranDoc == 12) {
                    if(debug){
                		System.out.println("*************开始：来文正文转附件。");
                	}

                    if (oldFileVO != null) {
                       if (debug) {
                    	   System.out.println("******正文存在，路径为：" + oldFileVO.getRealPath());
                       }

                       // Without file copying, the new attachment shares the source file's path
                       // and name. Its title comes from the source instance and its object type is
                       // set to 4.
                       FormAttachmentOfFormInstVO attachVO = new FormAttachmentOfFormInstVO();
                       attachVO.setFormSetInstId(aimFormSetInst.getId());
                       attachVO.setContentType(oldFileVO.getContentType());
                       attachVO.setTitle(oriFormSetInst.getName());
                       attachVO.setFilename(oldFileVO.getFilename());
                       attachVO.setUploadTime(new Date());
                       attachVO.setObjectType((short) 4);
                       attachVO.setRealPath(oldFileVO.getRealPath());

                       // 1 = 复制文件
                       if (fileTranDoc == 1) {
                       	   try {
                       		   //copy file
         					   SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
         					   // The copy is named from the target id and a second-resolution
         					   // timestamp, for example attach_57_ followed by fourteen digits.
         					   // The record is pointed at the new name and path before copying
         					   // starts.
         					   String fileName = "attach_" + aimFormSetInst.getId()
         						+ "_" + df.format(new java.util.Date());

         					   String strPath = PathUtil.getFilePathString() + fileName;
         					   attachVO.setFilename(fileName);
         					   attachVO.setRealPath(strPath);

         					   FileInputStream fIS = null;
         					   FileOutputStream fOS = null;
         					   // Copies in 1024-byte chunks until read reports no more bytes. The
         					   // finally block closes whichever streams were opened, and any
         					   // failure is rethrown unchanged.
         					   try {
         					           	fIS = new FileInputStream(oldFileVO.getRealPath());
         					           	fOS = new FileOutputStream(strPath);

         					           	byte[] buf = new byte[1024];
         					           	int iRead = 0;
         					           	while((iRead = fIS.read(buf)) > 0){
         					           		fOS.write(buf,0,iRead);
         					           	}

         					    } catch (FileNotFoundException e) {
         					           	throw e;
         					   }  catch (IOException e) {
         					           	throw e;
         					   } finally {
         					      		if (fIS != null) {
         					      			fIS.close();
         					      		}
         					           	if (fOS != null) {
         					           		fOS.close();
         					           	}
         					   }
                       	   } catch (Exception e) {
                       		   e.printStackTrace();
                       		   throw e;
                       	   }
                       }

                       // A failed copy is printed and passed on to the caller before the entry is added.
                       doc2AttachResults.add(attachVO);
                       resultVO.setDoc2attachList(doc2AttachResults);

                   }

                   if(debug){
                	   System.out.println("*************结束：来文正文内容转成发文附件。");
                   }
			    } else if (tranDoc == 11) {
		       		if(debug){
		       			System.out.println("*************开始：来文正文内容转成发文正文。");
		       		}

		       		if (oldFileVO != null) {
                        if (debug) {
                        	System.out.println("******正文存在，路径为：" + oldFileVO.getRealPath());
                        }

                        // The draft title comes from the target name, which was set from the
                        // source name above. The attachment branch uses the source name directly.
                        FormDraftOfFormInstVO draftVO = new FormDraftOfFormInstVO();
                        draftVO.setFormSetInstId(aimFormSetInst.getId());
                        draftVO.setContentType(oldFileVO.getContentType());
                        draftVO.setTitle(aimFormSetInst.getName());
                        draftVO.setFilename(oldFileVO.getFilename());
                        draftVO.setUploadTime(new Date());
                        draftVO.setRealPath(oldFileVO.getRealPath());

                        if (fileTranDoc == 1) {
                        	try {
                        		//copy file
            					String fileName = "draft_" + aimFormSetInst.getId()
            						+ (aimFormSetInst.getId() == 0 ? "_" + GUIDGenerator.getInstance().getGUID() : "");

            					// The draft name depends on the target id, for example
            					// "draft_57", with no timestamp; a new GUID is appended while the id is 0.
            					String strPath = PathUtil.getFilePathString() + fileName;
            					draftVO.setFilename(fileName);
            					draftVO.setRealPath(strPath);

            					FileInputStream fIS = null;
            					FileOutputStream fOS = null;
            					try {
            					           	fIS = new FileInputStream(oldFileVO.getRealPath());
            					           	fOS = new FileOutputStream(strPath);

            					           	byte[] buf = new byte[1024];
            					           	int iRead = 0;
            					           	while((iRead = fIS.read(buf)) > 0){
            					           		fOS.write(buf,0,iRead);
            					           	}

            					    } catch (FileNotFoundException e) {
            					           	throw e;
            					   }  catch (IOException e) {
            					           	throw e;
            					   } finally {
            					      		if (fIS != null) {
            					      			fIS.close();
            					      		}
            					           	if (fOS != null) {
            					           		fOS.close();
            					           	}
            					   }
                        	} catch (Exception e) {
                        		e.printStackTrace();
                        		throw e;
                        	}
                        }

                        resultVO.setDraftVO(draftVO);

                        // The preview is filled from the draft after any copy has been made, so
                        // both records point at the same file name and path.
                        FormPreviewOfFormInstVO preVO = new FormPreviewOfFormInstVO();
                        preVO.setFormSetInstId(aimFormSetInst.getId());
                        preVO.setContentType(draftVO.getContentType());
                        preVO.setTitle(draftVO.getTitle());
                        preVO.setFilename(draftVO.getFilename());
                        preVO.setUploadTime(new Date());
                        preVO.setRealPath(draftVO.getRealPath());
                        resultVO.setPreVO(preVO);
                    }

		       		if(debug){
		       			System.out.println("*************结束：来文正文内容转成发文正文。");
		       		}
		       	}

				// The text codes are tested in a separate if from the body codes. One relation can
				// therefore turn the body into a draft and also turn the finalized text into an
				// attachment or a draft.
				if (tranText == 32) {
		       		if(debug){
		       			System.out.println("*************开始：正文清稿/定稿转附件。");
		       		}

		       		if (oldTextVO != null) {
                        if (debug) {
                        	System.out.println("******正文清稿/定稿存在，路径为：" + oldTextVO.getRealPath());
                        }

                        FormAttachmentOfFormInstVO attachVO = new FormAttachmentOfFormInstVO();
                        attachVO.setFormSetInstId(aimFormSetInst.getId());
                        attachVO.setContentType(oldTextVO.getContentType());
                        attachVO.setTitle(oriFormSetInst.getName());
                        attachVO.setFilename(oldTextVO.getFilename());
                        attachVO.setUploadTime(new Date());
                        attachVO.setObjectType((short) 4);
                        attachVO.setRealPath(oldTextVO.getRealPath());

                        if (fileTranText == 1) {
                        	try {
                        		//copy file
            					SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
            					// Text attachments add a GUID after the timestamp. Two copies for
            					// the same target within one second still get different names.
            					String fileName = "attach_" + aimFormSetInst.getId()
            						+ "_" + df.format(new java.util.Date()) + "_" + GUIDGenerator.getInstance().getGUID();

            					String strPath = PathUtil.getFilePathString() + fileName;
            					attachVO.setFilename(fileName);
            					attachVO.setRealPath(strPath);

            					FileInputStream fIS = null;
            					FileOutputStream fOS = null;
            					try {
            					           	fIS = new FileInputStream(oldTextVO.getRealPath());
            					           	fOS = new FileOutputStream(strPath);

            					           	byte[] buf = new byte[1024];
            					           	int iRead = 0;
            					           	while((iRead = fIS.read(buf)) > 0){
            					           		fOS.write(buf,0,iRead);
            					           	}

            					    } catch (FileNotFoundException e) {
            					           	throw e;
            					   }  catch (IOException e) {
            					           	throw e;
            					   } finally {
            					      		if (fIS != null) {
            					      			fIS.close();
            					      		}
            					           	if (fOS != null) {
            					           		fOS.close();
            					           	}
            					   }
                        	} catch (Exception e) {
                        		e.printStackTrace();
                        		throw e;
                        	}
                        }

                        // Only one entry is ever added to this list per relation, because only one
                        // finalized-text file is taken from the context.
                        text2AttachResults.add(attachVO);
                        resultVO.setText2attachList(text2AttachResults);

                    }

		       		if(debug){
		       			System.out.println("*************结束：定稿/清稿转成发文附件。");
		       		}
		       	} else if (tranText == 31) {
		       		if(debug){
		       			System.out.println("*************开始：定稿/清稿转成发文正文。");
		       		}

		       		if (oldTextVO != null) {
                        if (debug) {
                        	System.out.println("******正文清稿/定稿存在，路径为：" + oldTextVO.getRealPath());
                        }

                        FormDraftOfFormInstVO draftVO = new FormDraftOfFormInstVO();
                        draftVO.setFormSetInstId(aimFormSetInst.getId());
                        draftVO.setContentType(oldTextVO.getContentType());
                        draftVO.setTitle(aimFormSetInst.getName());
                        draftVO.setFilename(oldTextVO.getFilename());
                        draftVO.setUploadTime(new Date());
                        draftVO.setRealPath(oldTextVO.getRealPath());

                        if (fileTranText == 1) {
                        	try {
                        		//copy file
            					String fileName = "draft_" + aimFormSetInst.getId()
            						+ (aimFormSetInst.getId() == 0 ? "_" + GUIDGenerator.getInstance().getGUID() : "");

            					String strPath = PathUtil.getFilePathString() + fileName;
            					draftVO.setFilename(fileName);
            					draftVO.setRealPath(strPath);

            					FileInputStream fIS = null;
            					FileOutputStream fOS = null;
            					try {
            					           	fIS = new FileInputStream(oldTextVO.getRealPath());
            					           	fOS = new FileOutputStream(strPath);

            					           	byte[] buf = new byte[1024];
            					           	int iRead = 0;
            					           	while((iRead = fIS.read(buf)) > 0){
            					           		fOS.write(buf,0,iRead);
            					           	}

            					    } catch (FileNotFoundException e) {
            					           	throw e;
            					   }  catch (IOException e) {
            					           	throw e;
            					   } finally {
            					      		if (fIS != null) {
            					      			fIS.close();
            					      		}
            					           	if (fOS != null) {
            					           		fOS.close();
            					           	}
            					   }
                        	} catch (Exception e) {
                        		e.printStackTrace();
                        		throw e;
                        	}
                        }

                        // When a relation carries both 11 and 31, this draft and preview replace
                        // the ones already set from the body.
                        resultVO.setDraftVO(draftVO);

                        FormPreviewOfFormInstVO preVO = new FormPreviewOfFormInstVO();
                        preVO.setFormSetInstId(aimFormSetInst.getId());
                        preVO.setContentType(draftVO.getContentType());
                        preVO.setTitle(draftVO.getTitle());
                        preVO.setFilename(draftVO.getFilename());
                        preVO.setUploadTime(new Date());
                        preVO.setRealPath(draftVO.getRealPath());
                        resultVO.setPreVO(preVO);

                    }

		       		if(debug){
		       			System.out.println("*************结束：定稿/清稿转成发文正文。");
		       		}
		       	}

				if (tranAttach == 22) {
		       		if(debug){
		       			System.out.println("*************开始：来文附件转成发文附件。");
		       		}

		       		// Attachments come from the "oriAttachList" context item, which isApplicable
		       		// does not check. A missing list leaves iCount at 0, and nothing is added.
		       		List attachList = (List) aContext.getContextItem("oriAttachList");
		       		iCount = 0;
		       		if (attachList != null) {
                        iCount = attachList.size();
                    }

		       		FileVO attachVO = null;
		       		for (i = 0; i < iCount; i++) {
		       			// SerializationUtils.clone makes a deep copy by serializing and
		       			// deserializing, so each FileVO in the list must be serializable for this
		       			// to work.
		       			attachVO = (FileVO) SerializationUtils.clone((FileVO) attachList.get(i));
		       			// Each attachment taken from the context list is copied, so every relation's
		       			// result gets its own object with its own target id.
		       			attachVO.setObjectId(aimFormSetInst.getId());

		       			if (fileTranAttach == 1) {
		       				try {
		       					//copy file
		       					SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
		       					// The attachment index is appended straight after the timestamp,
		       					// with no separator. For target 57, the third attachment's name is
		       					// attach_57_ followed by fourteen timestamp digits and then 3.
		       					String fileName = "attach_" + aimFormSetInst.getId()
		       						+ "_" + df.format(new java.util.Date())
		       						+ (i + 1);

		       					String strPath = PathUtil.getFilePathString() + fileName;

		       					FileInputStream fIS = null;
		       					FileOutputStream fOS = null;
		       					try {
		       					           	fIS = new FileInputStream(attachVO.getRealPath());
		       					           	fOS = new FileOutputStream(strPath);

		       					           	byte[] buf = new byte[1024];
		       					           	int iRead = 0;
		       					           	while((iRead = fIS.read(buf)) > 0){
		       					           		fOS.write(buf,0,iRead);
		       					           	}

		       					    } catch (FileNotFoundException e) {
		       					           	throw e;
		       					   }  catch (IOException e) {
		       					           	throw e;
		       					   } finally {
		       					      		if (fIS != null) {
		       					      			fIS.close();
		       					      		}
		       					           	if (fOS != null) {
		       					           		fOS.close();
		       					           	}
		       					   }
		       					// Here the name and path move to the copy only after copying has
		       					// finished. On failure the exception is printed and not rethrown,
		       					// so the clone keeps the source path and is still added, and the
		       					// loop goes on.
		       					attachVO.setFilename(fileName);
		       					attachVO.setRealPath(strPath);
		       				} catch (Exception e) {
		       					e.printStackTrace();
		       				}
		       			}

		       			attach2AttachResults.add(attachVO);
		       			// The list is set inside the loop, so the result gets an attachment list
		       			// only when at least one attachment was processed. With none, the setter
		       			// is never called.
		       			resultVO.setAttach2AttachList(attach2AttachResults);
		       		}

		       		if(debug){
		       			System.out.println("*************结束：来文附件转成发文附件。");
		       		}
		       	}

				// A result is added for every relation, even one whose details matched no file
				// code and that only copied data values.
				dataTranResultList.add(resultVO);
			}
		}
		if (debug) {
        	System.out.println("****************** 结束！************************************");
        }

		// The list is stored on the context, because transform itself returns nothing. Callers
		// read the results from there after the call.
		aContext.setTransformResult(dataTranResultList);
	}

	/**
	 * Builds an unsaved target instance from a form definition: id 0, an empty name, a fresh GUID,
	 * and the form's process, folder, form-set, form id and text mode. The folder id is also used
	 * as the folder name. A null form returns null.
	 */
	private static FormSetInstVO newFormSetInstVOFromFormVO(FormVO formVO) {
        if(formVO == null) {
            return null;
        }

        FormSetInstVO formInstVO = new FormSetInstVO();
        formInstVO.setFormVO(formVO);
        formInstVO.setCreateTime(new java.util.Date());

        formInstVO.setName("");
        formInstVO.setGuid(GUIDGenerator.getInstance().getGUID());

        formInstVO.setProcInfoId(new Integer(formVO.getProcInfoId()));
        formInstVO.setFolderName("" + formVO.getFolderId());
        formInstVO.setFolderId(formVO.getFolderId());
        formInstVO.setFormsetId(formVO.getFormsetId());
        formInstVO.setFormsetName(formVO.getFormSetName());
        formInstVO.setFormId(new Integer(formVO.getId()));
        formInstVO.setTextMode(formVO.getTextMode());
        // An id of 0 is what makes the draft file names in transform get a GUID suffix.
        formInstVO.setId(0);

        List dataDefs = formVO.getFormDatas();
        int iCount = 0;
        if (dataDefs != null) {
            iCount = dataDefs.size();
        }

        FormDataVO dataDefVO = null;
    	FormDataInstVO dataInstVO = null;
        List dataInsts = new ArrayList();

    	// One data instance per field definition, each with an empty value and ids of 0. The field
    	// name is also used as its description, and the type is copied as is.
    	for (int i = 0; i < iCount; i++) {
    		dataDefVO = (FormDataVO) dataDefs.get(i);

    		dataInstVO = new FormDataInstVO();
    		dataInstVO.setId(0);
            dataInstVO.setDesc(dataDefVO.getName());
            dataInstVO.setValue("");
            dataInstVO.setFormsetInstId(0);
            dataInstVO.setName(dataDefVO.getName());
            dataInstVO.setType(dataDefVO.getType());
            dataInsts.add(dataInstVO);
    	}

        // The cast holds because dataInsts was created as an ArrayList above.
        formInstVO.setDataInsts((ArrayList) dataInsts);

        return formInstVO;
    }

	/**
	 * @param prioryty int 优先级
	 */
	public void setPriority(int prioryty) {
		// The value is stored as given; no range is enforced.
		this.priority = prioryty;
	}

	/**
	 * @return int 优先级
	 */
	public int getPriority() {
		// Returns 0 until setPriority has been called.
		return priority;
	}
}
