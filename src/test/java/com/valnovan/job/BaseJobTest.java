/*
 * Tests BaseJob with Quartz. One job object should serve every fire, firing should continue after
 * one fire throws, and a second fire that overlaps a running one should be skipped.
 */
package com.valnovan.job;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class BaseJobTest {

	@Test
	public void quartzFiresOneObjectAndKeepsFiringAfterAFailure() throws Exception {
		Example.main(new String[0]);
		// A count of zero means all three fires ran even though the second one threw.
		assertEquals(0, Example.fires.getCount());
		assertEquals(1, Example.objects.size());
	}

	@Test(timeout = 10000)
	public void overlappingFireIsSkipped() {
		AtomicInteger runs = new AtomicInteger();
		BaseJob job = new BaseJob() {
			public void execute() {
				// A fire from another thread while this one runs.
				if (runs.incrementAndGet() == 1) {
					// join blocks until the other thread's fire returns. If that fire were not
					// skipped, runs would reach 2, and the timeout stops the test from hanging if
					// that fire waits instead.
					CompletableFuture.runAsync(() -> execute(null)).join();
				}
			}
		};
		job.execute(null);
		assertEquals(1, runs.get());
	}
}
