/*
 * Turns a throwable's full stack trace, exactly as printStackTrace prints it, into one String, so
 * it can be logged or stored as text.
 */
package com.dradenix.util.common;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * @Package com.dradenix.util.common
 * Description:异常信息
 */
public class ExceptionUtil {

    /**
     * 异常堆栈转为字符串
     *
     * @param e
     * @return
     */
    public static String outException(Throwable e) {
        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw, true));
        return sw.toString();
    }

}
