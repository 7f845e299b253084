/*
 * Concatenates files into one new temp file, copying each one in 10 KB chunks and writing a
 * newline before each file's content.
 */
package com.anchorfree.sdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collection;

public class FileMerger {
    // Appends src to dst after a newline; any failure is ignored
    public static void appendFile(File src, File dst) {
        try (FileOutputStream dstOutputStream = new FileOutputStream(dst, true);
             FileInputStream fileInputStream = new FileInputStream(src)) {
            byte[] buffer = new byte[1024 * 10];
            int count;

            // The newline is written even before the first file, so the merged file always begins
            // with a newline character.
            dstOutputStream.write("\n".getBytes(Charset.forName("UTF-8")));
            while ((count = fileInputStream.read(buffer)) > 0) {
                dstOutputStream.write(buffer, 0, count);
            }
        } catch (Throwable e) {
        }
    }

    public static File mergeFiles(String name, Collection<File> files) throws IOException {
        // The temp file uses "assets" as its prefix and the given name as its suffix. Null entries
        // in files are skipped.
        File mergedFile = File.createTempFile("assets", name);
        for (File file : files) {
            if (file != null) {
                appendFile(file, mergedFile);
            }
        }
        return mergedFile;
    }
}
