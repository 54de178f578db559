/*
 * Builds objects by reflection, giving a separate instance on every call; any constructor failure
 * reaches the caller as a checked exception.
 */
package com.valnovan.job.core;

public class JobBeanFactory {

	/**
	 * A new object of the class, made through its no-argument constructor.
	 */
	public static <T> T getBean(Class<T> clazz) throws Exception {
		return clazz.getDeclaredConstructor().newInstance();
	}
}
