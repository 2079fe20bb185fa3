/*
 * Unit tests for MissiveFileServiceImpl, built on EasyMock MockControl objects. Each test records
 * the DAO calls it expects by invoking the mocks, fixes return values with setReturnValue, and
 * switches the controls to replay. It then injects the mocks into a fresh service, calls one
 * method, and verifies that exactly the recorded calls happened. JUnit 3 creates a new test-case
 * instance for each test method, so the mock fields are rebuilt for every test. Arguments are
 * matched by equals, which is why expected VOs are the same objects handed to the service.
 */
package com.mimelor.platform.missive.service;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.idao.ExternalProgramDao;
import com.mimelor.platform.missive.idao.ExternalProgramPropertyDao;
import com.mimelor.platform.missive.idao.FileDao;
import com.mimelor.platform.missive.idao.FormSetInstDao;
import com.mimelor.platform.missive.vo.ExternalProgramVO;
import com.mimelor.platform.missive.vo.FileVO;
import com.mimelor.platform.missive.vo.FormAttachmentOfFormInstVO;
import com.mimelor.platform.missive.vo.FormDocumentVO;
import com.mimelor.platform.missive.vo.FormDraftOfFormInstVO;
import com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import junit.framework.TestCase;

import org.easymock.MockControl;

public class MissiveFileServiceImplTest extends TestCase {

    private MissiveFileServiceImpl missiveFileService;
    /**
     * Each DAO has a control that drives its mock through the record, replay and verify states.
     * createControl gives a control that ignores call order but fails on any call that was not
     * recorded.
     */
    private MockControl fileDaoCtrl = MockControl.createControl(FileDao.class);
    private FileDao fileDao = (FileDao)fileDaoCtrl.getMock();
    private MockControl formSetInstDaoCtrl = MockControl.createControl(FormSetInstDao.class);
    private FormSetInstDao formSetInstDao = (FormSetInstDao)formSetInstDaoCtrl.getMock();
    private MockControl externalProgramDaoCtrl = MockControl.createControl(ExternalProgramDao.class);
    private ExternalProgramDao externalProgramDao = (ExternalProgramDao)externalProgramDaoCtrl.getMock();
    private MockControl externalProgramPropertyDaoCtrl = MockControl.createControl(ExternalProgramPropertyDao.class);
    private ExternalProgramPropertyDao externalProgramPropertyDao = (ExternalProgramPropertyDao)externalProgramPropertyDaoCtrl.getMock();

    /*
     * @see TestCase#setUp()
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // Every test starts from a service with no DAOs and injects only the mocks the method
        // under test reaches. A call into an uninjected DAO would surface as a
        // NullPointerException.
        this.missiveFileService = new MissiveFileServiceImpl();
    }

    /*
     * @see TestCase#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        this.missiveFileService = null;
    }

    /**
     * Test method for
     * 'com.mimelor.platform.missive.service.MissiveFileServiceImpl.removeDraftFromFormSet(int)'
     */
    public void testRemoveDraftFromFormSet() {
        // Calling a void method on a mock in record state registers one expected call with these
        // exact arguments. formSetInstDao is not involved because removeDraftFromFormSet does no
        // existence check.
        fileDao.delByObjectIdAndType(100, 1);
        fileDaoCtrl.replay();

        this.missiveFileService.setFileDao(fileDao);
        this.missiveFileService.removeDraftFromFormSet(100);
        fileDaoCtrl.verify();
    }

    /**
     * Test method for
     * 'com.mimelor.platform.missive.service.MissiveFileServiceImpl.setDocumentInInst(FormDocumentVO)'
     */
    public void testSetDocumentInInst() {
        FormDocumentVO file = new FormDocumentVO();
        file.setObjectId(100);
        formSetInstDao.isExistInstById(100);
        formSetInstDaoCtrl.setReturnValue(true);
        // The VO has no id set and the test expects insertFile, so it relies on a new VO's default
        // id being non-positive.
        fileDao.insertFile(file);
        this.setDao();
        this.missiveFileService.setDocumentInInst(file);
        daoVerify();
    }

    /**
     * Test method for
     * 'com.mimelor.platform.missive.service.MissiveFileServiceImpl.setDocumentInInst(FormDocumentVO)'
     */
    public void testSetDocumentInInst2() {
        FormDocumentVO file = new FormDocumentVO();
        file.setObjectId(100);
        formSetInstDao.isExistInstById(100);
        // With the instance reported missing, fileDao gets no expectations, so any fileDao call
        // fails the test.
        formSetInstDaoCtrl.setReturnValue(false);
        this.setDao();
        this.missiveFileService.setDocumentInInst(file);
        daoVerify();
    }

    /**
     * Test method for
     * 'com.mimelor.platform.missive.service.MissiveFileServiceImpl.setDocumentInInst(FormDocumentVO)'
     */
    public void testSetDocumentInInst3() {
        FormDocumentVO file = new FormDocumentVO();
        file.setObjectId(100);
        file.setId(80);
        formSetInstDao.isExistInstById(100);
        formSetInstDaoCtrl.setReturnValue(true);
        // Id 80 is positive, so the update branch is expected and an insertFile call would be
        // unexpected.
        fileDao.updateFile(file);
        this.setDao();
        this.missiveFileService.setDocumentInInst(file);
        daoVerify();
    }

    /**
     * Checks both controls. Call it only after the service method has run, since verify fails on
     * recorded calls that were never made.
     */
    private void daoVerify() {
        formSetInstDaoCtrl.verify();
        fileDaoCtrl.verify();
    }

    /**
     * Must run after all expectations are recorded, because replay ends record mode and every
     * later call on the mocks counts as use by the service. It also injects both mocks, which most
     * instance-level service methods need.
     */
    private void setDao() {
        formSetInstDaoCtrl.replay();
        fileDaoCtrl.replay();

        this.missiveFileService.setFileDao(this.fileDao);
        this.missiveFileService.setFormSetInstDao(this.formSetInstDao);
    }

    /**
     * Test method for
     * 'com.mimelor.platform.missive.service.MissiveFileServiceImpl.getDocumentFromInst(int)'
     */
    public void testGetDocumentFromInst() {
        formSetInstDao.isExistInstById(100);
        formSetInstDaoCtrl.setReturnValue(true);
        fileDao.getFileByObjectIdAndType(100, 5);
        // A bare FileVO is enough here, since the assertion only checks that getVO wrapped it in a
        // FormDocumentVO.
        fileDaoCtrl.setReturnValue(new FileVO());
        setDao();
        assertTrue("Correct return class", FormDocumentVO.class.isInstance(this.missiveFileService.getDocumentFromInst(100)));
        daoVerify();
    }

    /**
     * Test method for
     * 'com.mimelor.platform.missive.service.MissiveFileServiceImpl.getDocumentFromInst(int)'
     */
    public void testGetDocumentFromInst1() {
        formSetInstDao.isExistInstById(100);
        formSetInstDaoCtrl.setReturnValue(false);
        setDao();
        // The result is not asserted; the test passes as long as fileDao is never reached.
        this.missiveFileService.getDocumentFromInst(100);
        daoVerify();
    }

    /**
     * Test method for
     * 'com.mimelor.platform.missive.service.MissiveFileServiceImpl.removeDocumentInInst(int)'
     */
    public void testRemoveDocumentInInst() {
        formSetInstDao.isExistInstById(100);
        formSetInstDaoCtrl.setReturnValue(true);
        // Type 5 must equal the code the service passes, or the call does not match and verify
        // fails.
        fileDao.delByObjectIdAndType(100, 5);
        setDao();
        this.missiveFileService.removeDocumentInInst(100);
        daoVerify();
    }

    /**
     * Test method for
     * 'com.mimelor.platform.missive.service.MissiveFileServiceImpl.removeDocumentInInst(int)'
     */
    public void testRemoveDocumentInInst1() {
        formSetInstDao.isExistInstById(100);
        formSetInstDaoCtrl.setReturnValue(false);
        setDao();
        this.missiveFileService.removeDocumentInInst(100);
        daoVerify();
    }

    /**
     * Test method for
     * 'com.mimelor.platform.missive.service.MissiveFileServiceImpl.setDraftInInst(FormDraftOfFormInstVO)'
     */
    public void testSetDraftInInst() {
        FormDraftOfFormInstVO file = new FormDraftOfFormInstVO();
        file.setObjectId(100);
        // A positive id steers setDraftInInst into updateFile through setFileInInst.
        file.setId(80);
        formSetInstDao.isExistInstById(100);
        formSetInstDaoCtrl.setReturnValue(true);
        fileDao.updateFile(file);
        this.setDao();
        this.missiveFileService.setDraftInInst(file);
        daoVerify();
    }

    /**
     * Test method for
     * 'com.mimelor.platform.missive.service.MissiveFileServiceImpl.getDraftFromInst(int)'
     */
    public void testGetDraftFromInst() {
        formSetInstDao.isExistInstById(100);
        formSetInstDaoCtrl.setReturnValue(true);
        // Type 3 is expected here, not the 5 used by the document methods.
        fileDao.getFileByObjectIdAndType(100, 3);
        fileDaoCtrl.setReturnValue(new FileVO());
        setDao();
        assertTrue("Correct return class", FormDraftOfFormInstVO.class.isInstance(this.missiveFileService.getDraftFromInst(100)));
        daoVerify();
    }

    /**
     * Test method for
     * 'com.mimelor.platform.missive.service.MissiveFileServiceImpl.removeDraftInInst(int)'
     */
    public void testRemoveDraftInInst() {
        formSetInstDao.isExistInstById(100);
        formSetInstDaoCtrl.setReturnValue(true);
        fileDao.delByObjectIdAndType(100, 3);
        setDao();
        this.missiveFileService.removeDraftInInst(100);
        daoVerify();
    }

    /**
     * Test method for
     * 'com.mimelor.platform.missive.service.MissiveFileServiceImpl.addAttachmentToInst(FormAttachmentOfFormInstVO)'
     */
    public void testAddAttachmentToInst() {
        FormAttachmentOfFormInstVO file = new FormAttachmentOfFormInstVO();
        // The service's existence check reads formSetInstId, so that field, not objectId, is the
        // one set here.
        file.setFormSetInstId(100);
        formSetInstDao.isExistInstById(100);
        formSetInstDaoCtrl.setReturnValue(true);
        fileDao.insertFile(file);
        setDao();
        this.missiveFileService.addAttachmentToInst(file);
        daoVerify();
    }

    /**
     * Test method for
     * 'com.mimelor.platform.missive.service.MissiveFileServiceImpl.getAttachmentFromInst(int)'
     */
    public void testGetAttachmentFromInst() {
        formSetInstDao.isExistInstById(100);
        formSetInstDaoCtrl.setReturnValue(true);
        fileDao.getAttachListByObjectId(100);
        // An ArrayList is returned because the service casts the DAO result to ArrayList; another
        // List type would make it throw.
        fileDaoCtrl.setReturnValue(new ArrayList());
        setDao();
        this.missiveFileService.getAttachmentFromInst(100);
        daoVerify();
    }

    /**
     * Test method for
     * 'com.mimelor.platform.missive.service.MissiveFileServiceImpl.removeAttachmentFromInst(int)'
     */
    public void testRemoveAttachmentFromInst() {
        formSetInstDao.isExistInstById(100);
        formSetInstDaoCtrl.setReturnValue(true);
        // Type 4 is the code removeAttachmentFromInst passes.
        fileDao.delByObjectIdAndType(100, 4);
        setDao();
        this.missiveFileService.removeAttachmentFromInst(100);
        daoVerify();
    }

    /**
     * Test method for
     * 'com.mimelor.platform.missive.service.MissiveFileServiceImpl.setFileInInst(FileVO)'
     */
    public void testSetFileInInst1() {
        FileVO file = new FileVO();
        file.setObjectId(100);
        // Covers the update branch of setFileInInst; testSetFileInInst2 covers the insert branch
        // with the id left unset.
        file.setId(80);
        formSetInstDao.isExistInstById(100);
        formSetInstDaoCtrl.setReturnValue(true);
        fileDao.updateFile(file);
        setDao();
        this.missiveFileService.setFileInInst(file);
        daoVerify();
    }

    /**
     * Test method for
     * 'com.mimelor.platform.missive.service.MissiveFileServiceImpl.setFileInInst(FileVO)'
     */
    public void testSetFileInInst2() {
        FileVO file = new FileVO();
        file.setObjectId(100);
        formSetInstDao.isExistInstById(100);
        formSetInstDaoCtrl.setReturnValue(true);
        fileDao.insertFile(file);
        setDao();
        this.missiveFileService.setFileInInst(file);
        daoVerify();
    }

    /**
     * Test method for
     * 'com.mimelor.platform.missive.service.MissiveFileServiceImpl.removeFileByFileId(int)'
     */
    public void testRemoveFileByFileId() {
        // Only fileDao is set up, because removeFileByFileId deletes by id without an instance
        // check.
        fileDao.delFileById(100);
        fileDaoCtrl.replay();

        this.missiveFileService.setFileDao(fileDao);
        this.missiveFileService.removeFileByFileId(100);
        fileDaoCtrl.verify();
    }

    /**
     * Test method for
     * 'com.mimelor.platform.missive.service.MissiveFileServiceImpl.setPreviewInInst(FormPreviewOfFormInstVO)'
     */
    public void testSetPreviewInInst() {
        FormPreviewOfFormInstVO file = new FormPreviewOfFormInstVO();
        file.setFormSetInstId(100);

        // The DAO returns this same VO with id 5, so the service copies 5 onto it and must call
        // updateFile with it. formSetInstDao is neither recorded nor injected because
        // setPreviewInInst does not use it.
        file.setId(5);
        fileDao.getFormPreviewByObjectId(100);
        fileDaoCtrl.setReturnValue(file);
        fileDao.updateFile(file);
        fileDaoCtrl.replay();

        this.missiveFileService.setFileDao(fileDao);
        this.missiveFileService.setPreviewInInst(file);
        fileDaoCtrl.verify();
    }

    /**
     * Test method for
     * 'com.mimelor.platform.missive.service.MissiveFileServiceImpl.getPreviewFromInst(int)'
     */
    public void testGetPreviewFromInst() {
        formSetInstDao.isExistInstById(100);
        formSetInstDaoCtrl.setReturnValue(true);
        // Type 6 is the code getPreviewFromInst passes.
        fileDao.getFileByObjectIdAndType(100, 6);
        fileDaoCtrl.setReturnValue(new FileVO());
        setDao();
        assertTrue("Correct return class", FormPreviewOfFormInstVO.class.isInstance(this.missiveFileService.getPreviewFromInst(100)));
        daoVerify();
    }

    /**
     * Test method for
     * 'com.mimelor.platform.missive.service.MissiveFileServiceImpl.removePreviewInInst(int)'
     */
    public void testRemovePreviewInInst() {
        formSetInstDao.isExistInstById(100);
        formSetInstDaoCtrl.setReturnValue(true);
        fileDao.delByObjectIdAndType(100, 6);
        setDao();
        this.missiveFileService.removePreviewInInst(100);
        daoVerify();
    }

    /**
     * Test method for
     * 'com.mimelor.platform.missive.service.MissiveFileServiceImpl.setFileForOriginalFile(int, UserInfo, WorkItemVO)'
     */
    public void testSetFileForOriginalFile() {
        fileDao.getFileById(100);
        FileVO file = new FileVO();
        file.setId(100);
        file.setTitle("abc");
        fileDaoCtrl.setReturnValue(file);
        // The expected stored title is the old title plus the suffix. The assertion also checks
        // that the returned object's title changed, not only the stored one.
        fileDao.updateTitleById("abc(\u539f\u4ef6)", 100);
        fileDaoCtrl.replay();

        this.missiveFileService.setFileDao(fileDao);
        assertEquals("Correct file title", "abc(\u539f\u4ef6)", this.missiveFileService.setFileForOriginalFile(100, new UserInfo(), new WorkItemVO()).getTitle());
        fileDaoCtrl.verify();
    }

    /**
     * Test method for
     * 'com.mimelor.platform.missive.service.MissiveFileServiceImpl.unSetFileForOriginalFile(int, UserInfo, WorkItemVO)'
     */
    public void testUnSetFileForOriginalFile() {
        fileDao.getFileById(100);
        FileVO file = new FileVO();
        file.setId(100);
        // The title ends in the suffix, so both the stored and the returned title must lose it,
        // leaving "abc".
        file.setTitle("abc(\u539f\u4ef6)");
        fileDaoCtrl.setReturnValue(file);
        fileDao.updateTitleById("abc", 100);
        fileDaoCtrl.replay();

        this.missiveFileService.setFileDao(fileDao);
        assertEquals("Correct file title", "abc", this.missiveFileService.unSetFileForOriginalFile(100, new UserInfo(), new WorkItemVO()).getTitle());
        fileDaoCtrl.verify();
    }


    /**
     * @see MissiveFileService#getPrograms()
     */
    public void testGetPrograms() {
        externalProgramDao.getAllPrograms();
        // A list must be returned so the service's ArrayList cast succeeds.
        externalProgramDaoCtrl.setReturnValue(new ArrayList());
        externalProgramDaoCtrl.replay();
        this.missiveFileService.setExternalProgramDao(externalProgramDao);
        this.missiveFileService.getPrograms();
        externalProgramDaoCtrl.verify();
    }

    /**
     * @see MissiveFileService#getProgram(int)
     */
    public void testGetProgram() {
        externalProgramDao.getProgramById(100);
        externalProgramDaoCtrl.setReturnValue(new ExternalProgramVO());
        externalProgramDaoCtrl.replay();
        this.missiveFileService.setExternalProgramDao(externalProgramDao);
        this.missiveFileService.getProgram(100);
        externalProgramDaoCtrl.verify();
    }

    /**
     * @see MissiveFileService#saveProgram(ExternalProgramVO)
     */
    public void testSaveProgram() {
        ExternalProgramVO externalProgram = new ExternalProgramVO();
        // The id is left unset, so saveProgram treats the program as new and calls isHasName
        // first. With false returned, one insert is expected.
        externalProgram.setName("exter");
        externalProgramDao.isHasName("exter");
        externalProgramDaoCtrl.setReturnValue(false);

        externalProgramDao.insertProgram(externalProgram);
        externalProgramDaoCtrl.replay();
        this.missiveFileService.setExternalProgramDao(externalProgramDao);
        this.missiveFileService.saveProgram(externalProgram);
        externalProgramDaoCtrl.verify();
    }

    /**
     * @see MissiveFileService#saveProgram(ExternalProgramVO)
     */
    public void testSaveProgram1() {
        ExternalProgramVO externalProgram = new ExternalProgramVO();
        externalProgram.setName("exter");
        externalProgramDao.isHasName("exter");
        // The name is reported taken, so no insertProgram is recorded and any insert would fail
        // the test.
        externalProgramDaoCtrl.setReturnValue(true);
        externalProgramDaoCtrl.replay();
        this.missiveFileService.setExternalProgramDao(externalProgramDao);
        this.missiveFileService.saveProgram(externalProgram);
        externalProgramDaoCtrl.verify();
    }

    /**
     * @see MissiveFileService#saveProgram(ExternalProgramVO)
     */
    public void testSaveProgram2() {
        ExternalProgramVO externalProgram = new ExternalProgramVO();
        // A non-zero id skips the name check. Only updateProgram is recorded, so a call to
        // isHasName would be unexpected.
        externalProgram.setId(100);
        externalProgram.setName("exter");
        externalProgramDao.updateProgram(externalProgram);
        externalProgramDaoCtrl.replay();
        this.missiveFileService.setExternalProgramDao(externalProgramDao);
        this.missiveFileService.saveProgram(externalProgram);
        externalProgramDaoCtrl.verify();
    }

    /**
     * @see MissiveFileService#deleteProgram(int)
     */
    public void testDeleteProgram() {
        List list = new ArrayList();
        list.add(new Integer(100));
        // Matched by equals: the service builds its own one-element list of Integer 100, and that
        // list equals this one.
        externalProgramDao.delProgramByIds(list);
        externalProgramDaoCtrl.replay();
        this.missiveFileService.setExternalProgramDao(externalProgramDao);
        this.missiveFileService.deleteProgram(100);
        externalProgramDaoCtrl.verify();
    }

    /**
     * @see MissiveFileService#deletePrograms(int[])
     */
    public void testDeletePrograms() {
        List list = new ArrayList();
        list.add(new Integer(100));
        list.add(new Integer(200));
        // The service passes an Arrays.asList view, which equals this ArrayList because list
        // equality compares elements in order. So [100, 200] must arrive in that order.
        externalProgramDao.delProgramByIds(list);
        externalProgramDaoCtrl.replay();
        this.missiveFileService.setExternalProgramDao(externalProgramDao);
        this.missiveFileService.deletePrograms(new int[]{100, 200});
        externalProgramDaoCtrl.verify();
    }

    public void testCreateExternalProgram(){
        ExternalProgramVO externalProgram = new ExternalProgramVO();
        // A positive id is required, or createExternalProgram writes no properties at all.
        externalProgram.setId(100);
        Properties properties = new Properties();
        properties.setProperty("name1", "value1");
        properties.setProperty("name2", "value2");
        externalProgram.setProperties(properties);

        // One insert is expected per property. The default control does not check order, so the
        // iteration order of the Properties keys does not matter.
        externalProgramPropertyDao.insertExternalProgramProperty("name1","value1",100);
        externalProgramPropertyDao.insertExternalProgramProperty("name2","value2",100);
        externalProgramPropertyDaoCtrl.replay();
        this.missiveFileService.setExternalProgramPropertyDao(externalProgramPropertyDao);
        this.missiveFileService.createExternalProgram(externalProgram);
        externalProgramPropertyDaoCtrl.verify();
    }
}
