/*
 * Checks that ScheduleServiceImpl hands a scheduled message to the given handler more than once;
 * here the handler runs the message at once on the system clock.
 */
package com.elsabex.lj.core.schedule;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.elsabex.lj.core.msg.sys.ScheduledMessage;
import com.elsabex.lj.core.time.SystemTimeService;

public class ScheduleServiceImplTest {

	/** 定时消息按周期投递给消息处理器，由处理器执行 */
	@Test
	public void firesMessageRepeatedly() throws Exception {
		// A count of 2 needs at least two deliveries. The await gives up after 2 seconds, and the
		// assert then fails.
		CountDownLatch executed = new CountDownLatch(2);
		ScheduledMessage msg = new ScheduledMessage(0) {
			@Override
			public void execute() {
				executed.countDown();
			}
		};
		ScheduleService service = new ScheduleServiceImpl(m -> m.execute(), new SystemTimeService(true));
		service.scheduleWithFixedDelay(msg, 10, 10);
		assertTrue(executed.await(2, TimeUnit.SECONDS));
	}
}
