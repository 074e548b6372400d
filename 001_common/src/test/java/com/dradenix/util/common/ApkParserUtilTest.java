/*
 * Checks that ApkParserUtil reads the package name and version code from a small APK on the test
 * classpath. A plain text file that only has an .apk name gives null from both getters rather than
 * throwing.
 */
package com.dradenix.util.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ApkParserUtilTest {

    /**
     * sample.apk holds only a manifest, packaged by Debian's aapt (package com.dradenix.sample,
     * versionCode 42).
     */
    @Test
    public void readsPackageNameAndVersionCode() throws Exception {
        // The resource is turned into a file path through its URI because the getters here take a
        // path; the null case below also passes a File.
        String apk = new File(getClass().getResource("/sample.apk").toURI()).getPath();
        assertEquals("com.dradenix.sample", ApkParserUtil.getApkPackageName(apk));
        assertEquals(Long.valueOf(42), ApkParserUtil.getApkVersionCode(apk));
    }

    @Test
    public void fileThatIsNotAnApkGivesNull(@TempDir Path dir) throws Exception {
        File text = Files.write(dir.resolve("notes.apk"), "plain text".getBytes()).toFile();
        assertNull(ApkParserUtil.getApkPackageName(text));
        assertNull(ApkParserUtil.getApkVersionCode(text.getPath()));
    }
}
