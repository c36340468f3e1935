/*
 * Keeps each value as a file named by its key, under base_storage in the app's files folder. init
 * must run first: until then hasFile answers false, readFile returns null and writeFile returns
 * false. A write goes to key.tmp, which is then renamed over the key's file.
 */
package com.bribeza.base.BloodCountryCervical;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The "file" entries of the cache: one file per key in the app's private files folder.
 */
public class FileStore {

    private static File dir;

    public static void init(Context context) {
        dir = new File(context.getFilesDir(), "base_storage");
        dir.mkdirs();
    }

    public static boolean hasFile(String key) {
        return dir != null && new File(dir, key).isFile();
    }

    public static String readFile(String key) {
        if (!hasFile(key)) {
            return null;
        }
        File file = new File(dir, key);
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length. The loop stops early at the end of the
            // stream, and only the bytes actually read are decoded.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes to a temporary file first, so a failed write leaves the old value in place.
     */
    public static boolean writeFile(String key, String text) {
        if (dir == null) {
            return false;
        }
        File tmp = new File(dir, key + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // Returns false when the rename fails, leaving key.tmp behind and the old file unchanged.
        return tmp.renameTo(new File(dir, key));
    }

    public static boolean removeFile(String key) {
        // False both for a missing key and for a failed delete.
        return hasFile(key) && new File(dir, key).delete();
    }
}
