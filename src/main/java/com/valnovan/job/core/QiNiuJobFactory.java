/*
 * Gives Quartz its job instances, creating one through JobBeanFactory the first time a job class
 * fires and reusing that cached instance afterwards, so BaseJob's lock then spans every trigger of
 * that class.
 */
package com.valnovan.job.core;

import com.valnovan.common.exception.QiNiuException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.quartz.Job;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.spi.JobFactory;
import org.quartz.spi.TriggerFiredBundle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QiNiuJobFactory implements JobFactory {
	private static final Logger logger = LoggerFactory.getLogger(QiNiuJobFactory.class);
	/**
	 * Static, so the cache is shared by every factory instance and keyed by job class.
	 */
	private final static Map<Class<?>, Object> jobCache = new ConcurrentHashMap<Class<?>, Object>();
	/**
	 * 实例化JOB
	 */
	public Job newJob(TriggerFiredBundle bundle, Scheduler scheduler) throws SchedulerException {
		JobDetail jobDetail = bundle.getJobDetail();
		Class<? extends Job> jobClass = jobDetail.getJobClass();
		try {
			if (!jobCache.containsKey(jobClass)) {
				Job job = JobBeanFactory.getBean(jobClass);
				jobCache.put(jobClass, job);
				logger.info(">>> QiNiuJobFactory jobCache >>>:"+jobClass.getName());
				return job;
			} else {
				return (Job) jobCache.get(jobClass);
			}
		} catch (Exception e) {
			// Any failure, including a bean lookup error, surfaces as QiNiuException rather than
			// SchedulerException.
			throw new QiNiuException("QiNiuJobFactory job instance error.", e);
		}
	}
}
