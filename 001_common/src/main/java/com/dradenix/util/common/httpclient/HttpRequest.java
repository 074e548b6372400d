package com.dradenix.util.common.httpclient;

/**
 * A request and the type its response is read as.
 */
public class HttpRequest {
	private HttpResultType resultType;

	/**
	 * The result type is fixed at construction, and there is no setter to change it.
	 */
	public HttpRequest(HttpResultType resultType) {
		this.resultType = resultType;
	}

	public HttpResultType getResultType() {
		return resultType;
	}
}
