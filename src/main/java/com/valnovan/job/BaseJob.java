/*
 * Runs a subclass's execute() under a per-instance lock, skipping a Quartz firing while the same
 * instance is still busy, and logs failures before rethrowing them as QiNiuException.
 */
package com.valnovan.job;

import com.valnovan.common.exception.QiNiuException;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseJob implements Job {

	private Lock lock = new ReentrantLock();
	private static transient Logger log = LoggerFactory.getLogger(BaseJob.class);

	public final void execute(JobExecutionContext context) {
		// tryLock returns false at once instead of waiting, so an overlapping firing simply does
		// nothing.
		if (lock.tryLock()) {// 加锁
			try {
				execute();
			} catch (Exception e) {
				log.error("execute job.", e);
				throw new QiNiuException("Job execute error.", e);
			} finally {
				lock.unlock();
			}
		}
	}

	public abstract void execute();
}
