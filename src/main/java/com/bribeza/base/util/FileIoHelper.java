/*
 * Writes a string to a file and reads back one Java-serialized object. I/O and class-lookup
 * failures are printed and swallowed rather than thrown. Streams are closed in finally blocks, so
 * they are released on success and on error.
 */
package com.bribeza.base.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;

public class FileIoHelper {
  /**
   * 写入String类型数据
   */
  public static void writeString(File file, String text) {
    if (null == file) return;

    FileWriter localFileWriter = null;
    try {
      // FileWriter truncates any existing content; a null text makes write throw an uncaught
      // NullPointerException.
      localFileWriter = new FileWriter(file);
      localFileWriter.write(text);
    } catch (IOException localIOException) {
      localIOException.printStackTrace();
    } finally {
      if (null != localFileWriter) {
        try {
          localFileWriter.close();
        } catch (IOException localIOException) {
          localIOException.printStackTrace();
        }
      }
    }
  }

  /**
   * 读取Object类型数据
   *
   * @return Object
   */
  @SuppressWarnings({ "unchecked" })
  public static <T> T readObject(File file) {
    if (null == file) return null;

    Object ret = null;
    FileInputStream fileInputStream = null;
    ObjectInputStream objectInputStream = null;
    try {
      fileInputStream = new FileInputStream(file.toString());
      // An empty file returns null before the ObjectInputStream is built, because its constructor
      // would fail reading the stream header from zero bytes; finally still closes the file
      // stream.
      if (fileInputStream.available() == 0) return null;

      objectInputStream = new ObjectInputStream(fileInputStream);
      ret = objectInputStream.readObject();
    } catch (IOException localIOException) {
      localIOException.printStackTrace();
      return null;
    } catch (ClassNotFoundException localClassNotFoundException) {
      localClassNotFoundException.printStackTrace();
      return null;
    } finally {
      if (null != objectInputStream) {
        try {
          objectInputStream.close();
        } catch (IOException localIOException2) {
          localIOException2.printStackTrace();
        }
      }
      if (null != fileInputStream) {
        try {
          fileInputStream.close();
        } catch (IOException localIOException2) {
          localIOException2.printStackTrace();
        }
      }
    }
    // Unchecked cast: an object of the wrong type fails with ClassCastException at the caller's
    // assignment, not here.
    return (T)ret;
  }
}
