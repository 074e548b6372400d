/*
 * Reads an APK's package name or version code with the dongliu ApkParser. The path overloads wrap
 * the path in a File and delegate to the File overloads. Those share one private helper that opens
 * the parser, reads the metadata and closes the parser. A read failure gives null instead of an
 * exception.
 */
package com.dradenix.util.common;

import java.io.File;
import java.io.IOException;

import net.dongliu.apk.parser.ApkParser;
import net.dongliu.apk.parser.bean.ApkMeta;

/**
 * @Package com.dradenix.util.common
 * Description:解析Apk
 */
public class ApkParserUtil {

    public static String getApkPackageName(String apkPath) {
        return getApkPackageName(new File(apkPath));
    }

    public static Long getApkVersionCode(String apkPath) {
        return getApkVersionCode(new File(apkPath));
    }

    public static String getApkPackageName(File file) {
        ApkMeta apkMeta = getApkMetaByFile(file);
        return apkMeta == null ? null : apkMeta.getPackageName();
    }

    public static Long getApkVersionCode(File file) {
        ApkMeta apkMeta = getApkMetaByFile(file);
        return apkMeta == null ? null : apkMeta.getVersionCode();
    }

    /**
     * Returns null when opening or reading fails. The finally block closes the parser on both
     * paths, and an error while closing is only printed, so metadata already read is still
     * returned.
     */
    private static ApkMeta getApkMetaByFile(File file) {
        ApkParser apkParser = null;
        ApkMeta apkMeta = null;
        try {
            apkParser = new ApkParser(file);
            apkMeta = apkParser.getApkMeta();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (apkParser != null) {
                    apkParser.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return apkMeta;
    }

}
