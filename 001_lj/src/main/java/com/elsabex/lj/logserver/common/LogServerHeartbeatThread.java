/*
 * Drains log messages from a shared MessageQueue and writes each one to the database through
 * LogDao on a single worker thread. run loops while isLive; each pass checks the backlog, hands up
 * to 50 messages to the pool and sleeps 200 ms. shutdown clears the flag, drains whatever is left
 * and only then stops the pool, so the drained inserts are submitted while it still accepts work.
 * Because one thread runs the inserts, they execute one at a time in dequeue order, and the
 * heartbeat thread never waits for them.
 */
package com.elsabex.lj.logserver.common;

import com.elsabex.lj.core.msg.IMessage;
import com.elsabex.lj.core.msg.MessageQueue;
import com.elsabex.lj.core.util.ExecutorUtil;
import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.dao.LogDao;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogServerHeartbeatThread extends Thread {

	/**
	 * 心跳间隔
	 */
	protected static int LS_HEART_BEAT_INTERVAL = 200;
	/**
	 * 最大处理条数
	 */
	protected static int PROCESS_NUM_MAX = 50;
	/**
	 * 最大积压条数
	 */
	protected static long DELAY_NUM_NAX = PROCESS_NUM_MAX*10*60;
	/**
	 * 日志记录
	 */
	private Logger logger;
	/**
	 * 消息队列
	 */
	private MessageQueue msgQueue;
	
	/** 线程池，单线程写入数据库 */
	private final ExecutorService pool = Executors.newFixedThreadPool(1);

	/**
	 * Volatile so that a shutdown call from another thread is seen by the loop in run.
	 */
	private volatile boolean isLive = true;

	public LogServerHeartbeatThread(MessageQueue msgQueue, Logger l) {
		super();
		this.msgQueue = msgQueue;
		// A null logger falls back to one named after this class.
		if (l != null) {
			this.logger = l;
		} else {
			this.logger = LoggerFactory.getLogger(LogServerHeartbeatThread.class);
		}
	}
	
	@Override
	public void run() {
		try {
			// Any exception, including InterruptedException from sleep, leaves the loop and ends
			// the thread after it is logged.
			while (isLive) {
				// 检查队列积压情况
				checkDelay();
				// 处理消息
				processMessage(false);
				// 休眠间隔(单位: 毫秒)
				sleep(LS_HEART_BEAT_INTERVAL);
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("#LogServerHeartbeatThread#run#Exception!", e);
		}
	}
	
	/**
	 * 消息分发
	 */
	protected void processMessage(boolean isShutdown) {
		int maxNum = PROCESS_NUM_MAX;
		if (isShutdown) {
			// On shutdown the limit is the queue size at this moment, so messages added during the
			// drain may stay queued.
			maxNum = msgQueue.getSize();
		}
		int count = 0;
		// Each iteration uses one slot of the limit, even when the dequeued item is null or not a
		// BaseLogMessage and is dropped.
		for (int i = 0; i < maxNum; i++) {
			if(!msgQueue.isEmpty()){
				IMessage iMsg = msgQueue.get();
				if (iMsg != null && iMsg instanceof BaseLogMessage) {
					count++;
					final BaseLogMessage msg = (BaseLogMessage) iMsg;
					// The task captures msg, and the table name comes from the message's runtime
					// class through LogDao.getLogNameByBeanClass. A failed insert is logged and
					// not retried.
					pool.execute(new Runnable() {
						@Override
						public void run() {
							try {
								LogDao.insert(LogDao.getLogNameByBeanClass(msg.getClass()),msg);
							} catch (Exception e) {
								e.printStackTrace();
								logger.error("#LogServerHeartbeatThread#processMessage#pool.execute", e);
							}
						}
					});
				} else {
					logger.error("#LogServerHeartbeatThread#processMessage#ERROR!iMsg is null or not an instance of BaseLogMessage");
				}
			}else{
				break;
			}
		}
		// count never exceeds maxNum, so with the normal limit of 50 these logs appear only when a
		// shutdown drain handles 100 or more messages.
		if (count >= 100) {
			logger.info("#LogServerHeartbeatThread#processMessage#isShutdown=" + isShutdown + ";count=" + count);
			if (count >= PROCESS_NUM_MAX) {
				logger.warn("#LogServerHeartbeatThread#processMessage#isShutdown=" + isShutdown + ";count=" + count
						+ ";msg queue left=" + msgQueue.getSize());
			}
		}
	}
	
	
	/**
	 * 消息堆积过多检查
	 */
	protected void checkDelay(){
		// The check runs only in seconds divisible by 10. With 200 ms sleeps, one such second can
		// log the error more than once.
		long now = System.currentTimeMillis()/1000;
		if(now % 10 ==0 && msgQueue.getSize() >= DELAY_NUM_NAX){
			logger.error("#LogServerHeartbeatThread#checkDelay#ERROR!msg queue size is too big!size="+msgQueue.getSize());
		}
	}
	
	/**
	 * 关闭Server
	 */
	public void shutdown(){
		// The flag is cleared first so that run stops after its current pass.
		this.isLive = false;
		logger.warn("#LogServerHeartbeatThread#shutdown#msg queue!size="+msgQueue.getSize());
		processMessage(true);//将剩下的所有队列中的数据写入数据库
		// The pool is stopped only after the drain, because an executor refuses new tasks once
		// shutdown has begun.
		ExecutorUtil.shutdownAndAwaitTermination(pool);
	}
	
	public boolean isLive(){
		return this.isLive;
	}
}
