/*
 * Schedules PrintJob through QiNiuJobFactory and records every fire in a latch and every job
 * object in a set. Tests can then check the fire count and whether the object was reused. The
 * second fire throws on purpose.
 */
package com.valnovan.job;

import com.valnovan.job.core.QiNiuJobFactory;
import com.valnovan.job.zk.Version;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.quartz.JobBuilder;
import org.quartz.Scheduler;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.TriggerBuilder;
import org.quartz.impl.StdSchedulerFactory;

/** The README's example: a job fired 3 times by Quartz through QiNiuJobFactory. */
public class Example {

	static final CountDownLatch fires = new CountDownLatch(3);
	static final Set<Object> objects = ConcurrentHashMap.newKeySet();

	public static class PrintJob extends BaseJob {
		/**
		 * The count keeps growing across fires only when Quartz reuses the same instance.
		 */
		private int fire;

		public void execute() {
			fire++;
			objects.add(this);
			System.out.println("fire " + fire + " on object " + System.identityHashCode(this));
			fires.countDown();
			if (fire == 2) {
				throw new IllegalStateException("second fire fails");
			}
		}
	}

	public static void main(String[] args) throws Exception {
		System.out.println("version " + Version.getVersion());
		Scheduler scheduler = StdSchedulerFactory.getDefaultScheduler();
		scheduler.setJobFactory(new QiNiuJobFactory());
		// A repeat count of 2 means the first fire plus two repeats, three in all, matching the
		// latch.
		scheduler.scheduleJob(JobBuilder.newJob(PrintJob.class).build(), TriggerBuilder.newTrigger().startNow()
				.withSchedule(SimpleScheduleBuilder.simpleSchedule().withIntervalInMilliseconds(100).withRepeatCount(2)).build());
		scheduler.start();
		// After ten seconds this returns with fires still counted, and the test's count check then
		// fails.
		fires.await(10, TimeUnit.SECONDS);
		// true waits for running jobs to finish.
		scheduler.shutdown(true);
	}
}
