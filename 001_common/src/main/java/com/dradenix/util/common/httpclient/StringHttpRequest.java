/*
 * An HttpRequest carrying a string body, with the result type passed to the superclass.
 */
package com.dradenix.util.common.httpclient;

public class StringHttpRequest extends HttpRequest {
	private String body;

	public StringHttpRequest(HttpResultType resultType) {
		super(resultType);
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}
}
