/*
 * Checks that a StringHttpRequest keeps both the body set on it and the result type given to its
 * constructor.
 */
package com.dradenix.util.common.httpclient;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class StringHttpRequestTest {

    @Test
    public void carriesBodyAndResultType() {
        StringHttpRequest request = new StringHttpRequest(HttpResultType.BYTES);
        request.setBody("{\"q\":1}");
        assertEquals("{\"q\":1}", request.getBody());
        assertEquals(HttpResultType.BYTES, request.getResultType());
    }
}
