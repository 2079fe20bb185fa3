/*
 * Runs queued work item sends in the background on a bounded set of worker threads. The one shared
 * instance is built at class load. enq adds a task unless an equal one is queued, and starts a new
 * SendWorker while fewer than nThreadsMax are counted active. Each worker runs
 * WorkItemDistributorThread tasks until the queue is empty or the stop flag is set, then lowers
 * the count. The active count, sent tally and stop flag are guarded by this object's monitor.
 */
package com.mimelor.platform.missive.util;

import com.mimelor.common.config.ConfigHelper;
import com.mimelor.common.util.Queue;

/**
 * @ClassName WorkItemSendQueue 同步件发送管理队列
 * <p>
 */
public class WorkItemSendQueue {
	private static WorkItemSendQueue instQueue = new WorkItemSendQueue() ;
	
	public static WorkItemSendQueue getInstance(){
		return instQueue ;
	}
	
	/**发送工作项的工作者线程数组*/
	private SendWorker threadList[] = null;
	/**用于统计活动的发送工作项的工作者线程数量*/
	private int nThreads = 0 ;
	/**发送工作项的工作者线程的最大数量*/
	private int nThreadsMax = 5;
	/**已经发送工作项的数量统计*/
	private int sendedNums = 0 ;
	/**工作者线程是否需要停止，清理队列*/
	private boolean bStop = false ;
	/**用于存放待发送的同步件工作项的队列*/
	private Queue queue = null ;
	/**是否调试模式*/
	private boolean debug;
	
	private WorkItemSendQueue() {
		queue = new Queue("发送队列");
		// The limit comes from the missive/sendworkerthreads setting; a missing value keeps 5, an
		// unparsable one falls back to 5, and the result is clamped to 1..100, so 0 becomes 1 and
		// 250 becomes 100.
		String str = ConfigHelper.fastGetConfig("missive", "sendworkerthreads");
		if(str != null){
			try {
				nThreadsMax = Integer.parseInt(str);				
			}
			catch(Exception e) {
				nThreadsMax = 5;
			}
		}
		nThreadsMax = nThreadsMax < 1?1:nThreadsMax;
		nThreadsMax = nThreadsMax > 100?100:nThreadsMax;
		threadList = new SendWorker[nThreadsMax];
		setBStop(false);
		debug = System.getProperty("excellence.oa.debug") != null && System.getProperty("excellence.oa.debug").equals("true");
	}
	
	/**
	 * 增加已发送的工作项的总数量统计
	 * @param i 待增加的数量
	 */
	private synchronized void addSendedNums(int i) {
		sendedNums += i ;
	}
	
	/**
	 * 增加活动的待工作项发送工作者线程数量统计
	 * @param i 待增加的数量
	 */
	private synchronized void addActiveSendWorkerNums(int i){
		// The count never drops below zero: with nThreads at 0, adding -1 leaves 0.
		if( (nThreads + i) < 0 ) {
			nThreads = 0 ;
		}
		else {
			nThreads += i ;
		}
	}
	
	/**
	 * 获得活动的发送工作项的工作者线程数量
	 * @return 活动的发送工作项的工作者线程数量 
	 */
	private synchronized int getActiveSendWorkerNums(){
		return nThreads;
	}
	
	/**
	 * 将一个新的工作项发送的工作者线程放入工作者队列
	 * @param thread 待放入的线程
	 */
	private synchronized void put(SendWorker thread) {
		if (thread == null) {
			return;
		}
		// The worker goes into the first empty slot; the active count rises by one even when no
		// slot is free.
		int iCount = threadList.length;
		for (int i = 0; i < iCount; i++) {
			if (threadList[i] == null) {
				threadList[i] = thread;
				break;
			}
		}
		addActiveSendWorkerNums(1);
	}
	
	
    /**
     * 发送工作项的工作者线程
     * @ClassName SendWorker
     * <p>
     */
	private class SendWorker extends Thread {
		public void run() {
			Runnable r = null ;
			Object x = null;
			while (!isBStop()) {
				// The emptiness check and the decrement share enq's lock, so a task added just as
				// this worker exits sees the lowered count and starts a fresh worker.
				synchronized (WorkItemSendQueue.this) {
					if (queue.isEmpty()) {
						addActiveSendWorkerNums(-1) ;
						return ;
					}
				}
				
				r = null ;
				// Dequeuing happens outside the lock, so another worker may take the item first; a
				// null or non-WorkItemDistributorThread result is skipped and the loop checks
				// again.
				x = queue.deq();
				if( ( x != null) && (x instanceof WorkItemDistributorThread) ){	
					r = (Runnable) x ;
				}
	
				try {
					if( r != null ) {
						r.run() ;
						addSendedNums(1) ;
						if( isDebug() ) {
							System.out.println("待发送操作:"+queue.size()+"个!") ;
							System.out.println("已发送操作:"+getSendedNums()+"个!") ;
						}
					}

				}
				catch(RuntimeException e) {
					// A RuntimeException from a task is printed and the worker goes on with the
					// next item.
					e.printStackTrace();
				}
			}
			// Reached when the stop flag is set; the worker ends and the active count is lowered.
			addActiveSendWorkerNums(-1) ;
		}
	}
	
	/**
	 * 将待发送的工作项加入待发送队列
	 * @param x 待发送的工作项
	 */
	public synchronized void enq(Object x){
		// A task equal to one already queued is dropped.
		if(queue.contains(x)){
			return;
		}
		queue.enq(x);
		
		// A worker is started only while the count is below the limit; otherwise the task waits
		// for a running worker.
		if( getActiveSendWorkerNums() < nThreadsMax ) {
			SendWorker worker = new SendWorker();
			put(worker);
			worker.start();
			
			if( isDebug() ) {
				System.out.println("发送工作人员:"+getActiveSendWorkerNums() );
			}

		}
	}

	/**
	 * 返回工作项队列
	 * @return queue 队列
	 */
	public Queue getQueue() {
		return queue;
	}
	
	/**
	 * 设置工作项队列
	 * @param queue 队列
	 */
	public void setQueue(Queue queue) {
		this.queue = queue;
	}
	
	/**
	 * 返回已发送数量
	 * @return sendedNums 已发送数量
	 */
	public synchronized int getSendedNums() {
		return sendedNums;
	}
	
    protected void finalize() throws Throwable{
    	// Setting the flag makes workers exit once their current task finishes.
    	setBStop(true) ;
    	super.finalize() ;
    }
    
    /**
     * 用于判断系统时是否被停止
     * @return 若系统停止，则返回true，否则返回false
     */
    public synchronized boolean isBStop(){
    	return bStop;
    }
    
    /**
     * 用于设置系统停止标志
     * @param b 待设置的系统停止标志
     */
    public synchronized void setBStop(boolean b){
    	if( b && isDebug() ) {
    		System.out.println("停止,当前线程数量="+Thread.activeCount()) ;
    	}
    	bStop = b ;
    }
    
    public boolean isDebug() {
    	return debug ;
    }
}
