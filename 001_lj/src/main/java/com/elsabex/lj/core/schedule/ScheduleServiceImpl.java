/*
 * Turns ScheduledMessage timers into queue entries. A single daemon thread fires the timers and
 * only calls messageProcessor.put, so message logic runs on the processor's thread.
 */
package com.elsabex.lj.core.schedule;

import com.elsabex.lj.core.msg.sys.ScheduledMessage;
import com.elsabex.lj.core.server.IMessageProcessor;
import com.elsabex.lj.core.time.TimeService;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 调度服务的实现，调度线程只负责投递，消息在消息处理器的线程中执行
 */
public class ScheduleServiceImpl implements ScheduleService {

	private final IMessageProcessor messageProcessor;

	/**
	 * One daemon thread serves every schedule, so timers fire one after another and the thread
	 * does not keep the JVM alive.
	 */
	private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread t = new Thread(r, "ScheduleService");
		t.setDaemon(true);
		return t;
	});

	/**
	 * 延迟由调用方按timeService的当前时间算好传入，调度本身按真实流逝的时间计时
	 */
	public ScheduleServiceImpl(IMessageProcessor messageProcessor, TimeService timeService) {
		this.messageProcessor = messageProcessor;
	}

	@Override
	public void scheduleWithFixedDelay(ScheduledMessage msg, long delay, long period) {
		// With a fixed delay, each run starts period ms after the previous put returns; an
		// exception from put stops further runs of that schedule.
		executor.scheduleWithFixedDelay(() -> messageProcessor.put(msg), delay, period, TimeUnit.MILLISECONDS);
	}
}
