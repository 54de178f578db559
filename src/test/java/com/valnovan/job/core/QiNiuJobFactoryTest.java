/*
 * Checks that QiNiuJobFactory reports a job class it cannot build as a QiNiuException with a fixed
 * message.
 */
package com.valnovan.job.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.valnovan.common.exception.QiNiuException;
import com.valnovan.job.BaseJob;

import org.junit.Test;
import org.quartz.JobBuilder;
import org.quartz.spi.TriggerFiredBundle;

public class QiNiuJobFactoryTest {

	/**
	 * Having only a one-argument constructor, this class cannot be built with no arguments.
	 */
	public static class NamedJob extends BaseJob {
		public NamedJob(String name) {
		}

		public void execute() {
		}
	}

	@Test
	public void jobWithoutNoArgumentConstructorFails() {
		// All bundle fields except the job detail are null, because the failure comes from the job
		// class alone.
		TriggerFiredBundle bundle = new TriggerFiredBundle(JobBuilder.newJob(NamedJob.class).build(), null, null,
				false, null, null, null, null);
		QiNiuException e = assertThrows(QiNiuException.class, () -> new QiNiuJobFactory().newJob(bundle, null));
		assertEquals("QiNiuJobFactory job instance error.", e.getMessage());
	}
}
