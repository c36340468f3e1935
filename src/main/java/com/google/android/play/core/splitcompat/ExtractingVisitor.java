/*
 * Handles one native library entry of a split's zip. Every visited file is added to a shared set.
 * When the flag is false, the entry's bytes are copied from the zip into that file, and both
 * streams are closed whether the copy succeeds or fails.
 */
package com.google.android.play.core.splitcompat;

import com.google.android.play.core.internal.CfGreaterOfficial;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

final class ExtractingVisitor implements NativeLibraryVisitor {
  final Set extracted;
  final SplitInfo splitInfo;
  final ZipFile zipFile;

  ExtractingVisitor(Set extracted, SplitInfo splitInfo, ZipFile zipFile) {
    this.extracted = extracted;
    this.splitInfo = splitInfo;
    this.zipFile = zipFile;
  }

  @Override
  public final void visit(NativeLibraryEntry nativeLibraryEntry, File file, boolean flag)
      throws IOException {
    // Added before the flag check, so the set lists every visited file whether or not it gets
    // extracted.
    extracted.add(file);
    if (!flag) {
      String.format("NativeLibraryExtractor: split '%s' has native library '%s' that does not exist; extracting from '%s!%s' to '%s'",
        splitInfo.splitName(),
        nativeLibraryEntry.name,
        splitInfo.apkFile().getAbsolutePath(),
        nativeLibraryEntry.entry.getName(),
        file.getAbsolutePath());
      ZipFile zipFile = this.zipFile;
      ZipEntry zipEntry = nativeLibraryEntry.entry;
      int i = NativeLibraryExtractor.MODE;
      byte[] buf = new byte[4096];
      InputStream zipFileInput = zipFile.getInputStream(zipEntry);
      try {
        FileOutputStream fileOutput = new FileOutputStream(file);
        try {
          int read;
          // Copies up to 4096 bytes per pass until read returns zero or -1 at end of stream.
          do {
            read = zipFileInput.read(buf);
            if (read <= 0)
              break;
            fileOutput.write(buf, 0, read);
          } while (true);
        } catch (Throwable throwable) {
          try {
            fileOutput.close();
          } catch (Throwable throwable1) {
            CfGreaterOfficial.TreeJumpedRectangular(throwable, throwable1);
          }
          throw throwable;
        }
        fileOutput.close();
      } catch (Throwable throwable) {
        if (zipFileInput != null)
          try {
            zipFileInput.close();
          } catch (Throwable throwable2) {
            CfGreaterOfficial.TreeJumpedRectangular(throwable, throwable2);
          }
        throw throwable;
      }
      zipFileInput.close();
    }
  }
}
