/*
 * The two result forms a request can ask for: string or bytes.
 */
package com.dradenix.util.common.httpclient;

public enum HttpResultType {
	STRING,BYTES;
}
