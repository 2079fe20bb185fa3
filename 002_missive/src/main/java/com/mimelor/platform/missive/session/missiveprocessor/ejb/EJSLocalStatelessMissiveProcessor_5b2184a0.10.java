package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.DestinationDataInvalidException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveLockedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.TimeLimitNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException;
import com.mimelor.platform.missive.vo.FileVO;
import com.mimelor.platform.missive.vo.FormDocumentVO;
import com.mimelor.platform.missive.vo.FormDraftOfFormInstVO;
import com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO;
import com.mimelor.platform.missive.vo.LockOfFormSetInstVO;
import com.mimelor.platform.missive.vo.SpecialRouteVO;
import com.mimelor.platform.missive.vo.TimeLimitVO;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.ejs.container.EJSWrapperBase;

import java.rmi.RemoteException;

// Local wrapper that forwards missive processor calls to the bean through the container.
// Each method brackets the call with pre- and post-invocation and reports checked and
// unchecked exceptions.
public class EJSLocalStatelessMissiveProcessor_5b2184a0 extends EJSLocalWrapper implements MissiveProcessorLocal {

	public void setDestInWorkItem(int workitemId, String dest) {

		// s carries this call's state from preInvoke through postInvoke and is returned only in
		// the innermost finally.
		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			// 155 is this method's index, and every method here has its own, running from 155 to
			// 172. If preInvoke throws, ejb is never set, the Throwable catch records the failure,
			// and postInvoke still runs with the same index.
			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 155, s);

			ejb.setDestInWorkItem(workitemId, dest);
		}
		catch (RemoteException ex)
		{
			// On this local path a RemoteException gets no separate handling. It is recorded as
			// unchecked, the same as any other Throwable below.
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			// Anything not declared, including runtime exceptions and errors, is passed to the
			// container as unchecked. Nothing is rethrown here, so what the caller sees is up to
			// the container.
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				// postInvoke must get the same index as preInvoke (155 here) and the same s.
				// Changing one without the other makes the two calls name different methods.
				container.postInvoke(this, 155, s);
			}
			catch (RemoteException ex)
			{
				// A RemoteException from postInvoke is recorded as unchecked. Any other failure
				// from it passes up once the inner finally has run.
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				// Handing the support object back sits in its own finally, so it runs even when
				// postInvoke fails with something other than RemoteException. Without it, the
				// object taken from the container at the start of the call would never be
				// returned.
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void setDocumentInInst(FormDocumentVO vo)
			throws InstNotExistedException {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 156, s);

			ejb.setDocumentInInst(vo);
		}
		catch (InstNotExistedException ex)
		{
			// A declared exception is recorded as checked and rethrown as it is, so the caller
			// sees the same type. This catch must stay above the Throwable catch, since Java
			// rejects a subclass catch placed after its superclass.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 156, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void setDraftInInst(FormDraftOfFormInstVO vo)
			throws InstNotExistedException {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 157, s);

			ejb.setDraftInInst(vo);
		}
		catch (InstNotExistedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 157, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void setFileInInst(FileVO vo)
			throws InstNotExistedException {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 158, s);

			ejb.setFileInInst(vo);
		}
		catch (InstNotExistedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 158, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void setInstStatus(int instId, short status)
			throws MissiveNotExistedException {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 159, s);

			ejb.setInstStatus(instId, status);
		}
		catch (MissiveNotExistedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 159, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void setLockToInst(LockOfFormSetInstVO vo)
			throws MissiveNotExistedException, MissiveLockedException {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 160, s);

			ejb.setLockToInst(vo);
		}
		catch (MissiveNotExistedException ex)
		{
			// Both declared exceptions are handled the same way: each is recorded as checked and
			// rethrown unchanged, never wrapped.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (MissiveLockedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 160, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void setPreviewInInst(FormPreviewOfFormInstVO vo)
			throws InstNotExistedException {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 161, s);

			ejb.setPreviewInInst(vo);
		}
		catch (InstNotExistedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 161, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void setSpecialRouteToWorkItem(int workItemId, SpecialRouteVO vo)
			throws DestinationDataInvalidException {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 162, s);

			// workItemId and vo are passed through as given; any check on them happens in the
			// bean.
			ejb.setSpecialRouteToWorkItem(workItemId, vo);
		}
		catch (DestinationDataInvalidException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 162, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void setTextModeInInst(int instId, String textMode) {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 163, s);

			// No exception is declared, so every failure, including one caused by a bad instId or
			// textMode, takes the unchecked path.
			ejb.setTextModeInInst(instId, textMode);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 163, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void setTimeLimit(TimeLimitVO vo)
			throws FormNotExistedException, InstNotExistedException,
				ActivityNotExistedException, WorkItemNotExistedException,
				TimeLimitNotExistedException {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 164, s);

			ejb.setTimeLimit(vo);
		}
		catch (FormNotExistedException ex)
		{
			// Each of the five declared exceptions gets its own catch. A checked exception the
			// bean method may throw but that has no catch here falls to the Throwable catch and is
			// treated as unchecked.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (InstNotExistedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ActivityNotExistedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (WorkItemNotExistedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (TimeLimitNotExistedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 164, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void setTranslatingStatusInInst(int id, int type, int status) {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 165, s);

			ejb.setTranslatingStatusInInst(id, type, status);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 165, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void setWorkItemDelegant(int workItemId, int delegantId, String delegantName) {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 166, s);

			ejb.setWorkItemDelegant(workItemId, delegantId, delegantName);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 166, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void setWorkItemStatus(int id, int status, boolean compulsively) {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 167, s);

			// compulsively is passed through as given; the wrapper adds no meaning to it.
			ejb.setWorkItemStatus(id, status, compulsively);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 167, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void startDelegate() {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 168, s);

			// startDelegate takes no arguments, but it still goes through the full preInvoke and
			// postInvoke pairing like every other method.
			ejb.startDelegate();
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 168, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void unWorkItemDelegant(int workItemId, UserInfo userInfo) {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 169, s);

			// userInfo is passed to the bean as given, with no copy or check in between.
			ejb.unWorkItemDelegant(workItemId, userInfo);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 169, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void unsetDelegant(int id, int delegantId) {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			// 170 belongs only to the two-argument form and must match the postInvoke index below.
			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 170, s);

			ejb.unsetDelegant(id, delegantId);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 170, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void unsetDelegant(int id, int delegantId, short objectType) {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			// This overload uses index 171, while the two-argument unsetDelegant uses 170. The
			// index, not the name, tells the container which of the two is running.
			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 171, s);

			ejb.unsetDelegant(id, delegantId, objectType);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 171, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void updateOpinionInstContent(int id, String strContent) {

		final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{

			MissiveProcessorEJB ejb = (MissiveProcessorEJB) container.preInvoke(this, 172, s);

			// id and strContent go straight to the bean; an empty or null strContent is not
			// treated specially here.
			ejb.updateOpinionInstContent(id, strContent);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 172, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

}
