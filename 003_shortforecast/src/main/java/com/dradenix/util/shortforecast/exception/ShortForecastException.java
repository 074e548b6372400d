/*
 * Unchecked exception for short-forecast data failures; each of its four constructors passes the
 * optional message and cause straight to RuntimeException, so callers need not declare it.
 */
package com.dradenix.util.shortforecast.exception;

/**
 * 简短数据异常
 * 
 */
public class ShortForecastException extends RuntimeException {
	private static final long serialVersionUID = 8910051945573446451L;

	public ShortForecastException() {
		super();
	}

	public ShortForecastException(String message) {
		super(message);
	}

	public ShortForecastException(Throwable cause) {
		super(cause);
	}

	public ShortForecastException(String message, Throwable cause) {
		super(message, cause);
	}

}
