/*
 * Unchecked exception that carries a message and its cause, so callers need not declare it.
 */
package com.valnovan.common.exception;

public class QiNiuException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public QiNiuException(String message, Throwable cause) {
		super(message, cause);
	}
}
