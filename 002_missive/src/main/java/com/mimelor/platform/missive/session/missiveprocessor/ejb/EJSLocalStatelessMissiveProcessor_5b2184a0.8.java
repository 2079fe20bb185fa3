package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.DelegateNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException;
import com.mimelor.platform.missive.vo.WorkItemVO;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.ejs.container.EJSWrapperBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Local-interface wrapper for MissiveProcessorEJB. Each method wraps one call to the bean between
 * container.preInvoke and container.postInvoke, and each method uses its own number for both
 * calls. Keep the number identical in a method's preInvoke and postInvoke, and don't reuse it in
 * another method.
 */
public class EJSLocalStatelessMissiveProcessor_5b2184a0 extends EJSLocalWrapper implements MissiveProcessorLocal {

	public void completeConcurrentWorkItems(int workItemId) { 
		// The support object is obtained before the try so that every exit path, including a
		// failing preInvoke, can record its outcome on it and return it in the finally block.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			// preInvoke is inside the try so that an exception it throws is recorded and
			// postInvoke still runs for this call.
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 119, s);
			beanObject.completeConcurrentWorkItems(
				workItemId);	
		} catch (RemoteException e) {
			// A RemoteException is recorded on s as an unchecked local exception and not rethrown
			// here. This method declares no checked exceptions, so what reaches the caller is
			// decided from what s holds.
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			// Any other failure is recorded the same way, including errors from the bean and a
			// failed cast of the preInvoke result.
			s.setUncheckedLocalException(e);
		} finally {
			try {
				// postInvoke runs on every path, after a normal return and after any recorded
				// exception, with the same number as preInvoke.
				container.postInvoke(this, 119, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				// The nested finally returns s to the container even when postInvoke itself
				// throws, so no support object outlives the call.
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void completeDirectSentWorkItems(Collection workItems) { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 120, s);
			beanObject.completeDirectSentWorkItems(
				workItems);	
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 120, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void completeInst(WorkItemVO vo) { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 121, s);
			beanObject.completeInst(
				vo);	
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 121, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * The six arguments go to the bean in declared order, unchanged and unchecked. Null lists or
	 * maps reach the bean as given.
	 */
	public void completeWorkItemAsync(UserInfo userInfo, int workItemId, ArrayList targets, Map routeConditions, boolean validate, int sendType) { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 122, s);
			beanObject.completeWorkItemAsync(
				userInfo,
				workItemId,
				targets,
				routeConditions,
				validate,
				sendType);	
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 122, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void completeWorkItemsWithSameSource(int workItemId) { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 123, s);
			beanObject.completeWorkItemsWithSameSource(
				workItemId);	
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 123, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void delWorkItem(int workItemId) { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 124, s);
			beanObject.delWorkItem(
				workItemId);	
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 124, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void deleteWorkItemRelaBySrcInstIdAndSrcInstType(int srcInstId, int srcInstType) { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 125, s);
			beanObject.deleteWorkItemRelaBySrcInstIdAndSrcInstType(
				srcInstId,
				srcInstType);	
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 125, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void deleteWorkItemRelaBySrcWorkItemId(int srcWorkItemId) { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 126, s);
			beanObject.deleteWorkItemRelaBySrcWorkItemId(
				srcWorkItemId);	
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 126, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void deleteWorkItemRelaByTarInstIdAndTarInstType(int tarInstId, int tarInstType) { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 127, s);
			beanObject.deleteWorkItemRelaByTarInstIdAndTarInstType(
				tarInstId,
				tarInstType);	
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 127, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void deleteWorkItemRelaByTarWorkItemId(int tarWorkItemId) { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 128, s);
			beanObject.deleteWorkItemRelaByTarWorkItemId(
				tarWorkItemId);	
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 128, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void deleteWorkItemRelaDataTranWorkItemRelaById(int id) { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 129, s);
			beanObject.deleteWorkItemRelaDataTranWorkItemRelaById(
				id);	
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 129, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void processTimeLimit() { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 130, s);
			// This method takes no arguments but uses the same wrapping as the others, under its
			// own number.
			beanObject.processTimeLimit();	
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 130, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void redoWorkItem(int workItemId) { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 131, s);
			beanObject.redoWorkItem(
				workItemId);	
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 131, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void removeAttachmentFromInst(int instId) throws InstNotExistedException { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 132, s);
			beanObject.removeAttachmentFromInst(
				instId);	
		} catch (InstNotExistedException e) {
			// Exceptions declared by the interface are marked as checked before being rethrown
			// unchanged. This catch must stay ahead of the Throwable catch, which would otherwise
			// absorb it, and Java rejects a catch that can never be reached.
			s.setCheckedException(e);
			// The rethrow happens after setCheckedException, so postInvoke in the finally block
			// already sees the checked outcome on s.
			throw e;
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 132, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void removeDelegate(int id) throws DelegateNotExistedException { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 133, s);
			beanObject.removeDelegate(
				id);	
		} catch (DelegateNotExistedException e) {
			// DelegateNotExistedException comes from the missiveadmin exceptions package, but it
			// is handled exactly like the other declared exceptions: marked as checked, then
			// rethrown.
			s.setCheckedException(e);
			throw e;
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 133, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void removeDocumentInInst(int instId) throws FileOperationException, InstNotExistedException { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 134, s);
			beanObject.removeDocumentInInst(
				instId);	
		} catch (FileOperationException e) {
			// Each of the two declared exceptions gets its own identical catch. Both must come
			// before the RemoteException and Throwable catches, or they would be recorded as
			// unchecked and never rethrown.
			s.setCheckedException(e);
			throw e;
		} catch (InstNotExistedException e) {
			s.setCheckedException(e);
			throw e;
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 134, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void removeDraftInInst(int instId) throws FileOperationException, InstNotExistedException { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 135, s);
			beanObject.removeDraftInInst(
				instId);	
		} catch (FileOperationException e) {
			// Same handling as removeDocumentInInst: both declared exceptions are marked as
			// checked and rethrown, and everything else is recorded as unchecked.
			s.setCheckedException(e);
			throw e;
		} catch (InstNotExistedException e) {
			s.setCheckedException(e);
			throw e;
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 135, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void removeFileByFileId(int fileId) { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 136, s);
			beanObject.removeFileByFileId(
				fileId);	
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 136, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void removeFlowInst(int flowInstId) { 
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try { 
			MissiveProcessorEJB beanObject = (MissiveProcessorEJB)container.preInvoke(this, 137, s);
			beanObject.removeFlowInst(
				flowInstId);	
		} catch (RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 137, s); 
			} catch (RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

}
