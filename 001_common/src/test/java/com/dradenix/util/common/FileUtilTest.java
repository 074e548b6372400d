/*
 * Round-trips bytes through FileUtil in a temporary directory and checks name and type splitting
 * and the picture test. The name drops only the text after the last dot. A name with no dot comes
 * back whole. A missing file reads as null. A real PNG written by ImageIO counts as a picture,
 * while a text file does not.
 */
package com.dradenix.util.common;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class FileUtilTest {

    /**
     * JUnit gives each test a fresh directory and deletes it afterwards.
     */
    @TempDir
    Path dir;

    @Test
    public void writesReadsAndNamesFiles() throws Exception {
        File file = dir.resolve("report.v2.txt").toFile();
        byte[] bytes = "hello".getBytes("UTF-8");
        FileUtil.putBytesToFile(bytes, file);
        assertArrayEquals(bytes, FileUtil.getBytesByFile(file));
        assertEquals("report.v2", FileUtil.getFileName(file));
        assertEquals("txt", FileUtil.getFileType(file));
        assertEquals("README", FileUtil.getFileName(new File("README")));
        assertFalse(FileUtil.isPicture(file));
        assertNull(FileUtil.getBytesByFile(dir.resolve("missing").toFile()));

        File png = dir.resolve("dot.png").toFile();
        ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        assertTrue(FileUtil.isPicture(png));
    }
}
