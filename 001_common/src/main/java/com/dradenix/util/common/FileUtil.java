/*
 * Splits a file name at its last dot, tests whether ImageIO can decode a file, and copies a whole
 * file to or from a byte array. I/O errors are not passed on. Reading returns null. Writing prints
 * the stack trace and returns normally, so the caller gets no signal either way.
 */
package com.dradenix.util.common;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class FileUtil {

    public static String getFileName(File file) {
        String fileName = file.getName();
        // With no dot, lastIndexOf gives -1 and the whole name is returned.
        int index = fileName.lastIndexOf(".");
        return index == -1 ? fileName : fileName.substring(0, index);
    }

    public static String getFileType(File file) {
        String fileName = file.getName();
        int index = fileName.lastIndexOf(".");
        // With no dot the index is -1 and the whole name is returned. For example, "a.tar.gz"
        // gives "gz".
        return fileName.substring(index + 1);
    }

    public static boolean isPicture(File pic) {
        BufferedImage bi = null;
        try {
            // ImageIO.read returns null when no registered reader knows the format. So both null
            // and an IOException mean the file is not a picture.
            bi = ImageIO.read(pic);
        } catch (IOException e) {
            return false;
        }
        if (bi == null) {
            return false;
        }
        return true;
    }

    /**
     * 文件到byte[] 的转换
     */
    public static byte[] getBytesByFile(File file) {
        InputStream is = null;
        ByteArrayOutputStream os = null;
        int ch = 0;
        try {
            is = new FileInputStream(file);
            os = new ByteArrayOutputStream();
            // Copies one byte per read call until end of stream (-1).
            while ((ch = is.read()) != -1) {
                os.write(ch);
            }
            return os.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * byte[] 写入文件
     */
    public static void putBytesToFile(byte[] fileByte, File file) {
        FileOutputStream fout = null;
        DataOutputStream dout = null;
        try {
            // Opening the stream creates the file or truncates an existing one before any bytes
            // are written.
            fout = new FileOutputStream(file);
            dout = new DataOutputStream(fout);
            dout.write(fileByte);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the DataOutputStream also closes the FileOutputStream beneath it, so the
                // second close has no further effect.
                if (dout != null) {
                    dout.close();
                }
                if (fout != null) {
                    fout.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
