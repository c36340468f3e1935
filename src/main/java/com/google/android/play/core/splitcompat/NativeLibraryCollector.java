/*
 * Hands a split's zip and its native library entries to NativeLibraryExtractor.access$4900 and
 * gathers what it returns into a shared set.
 */
package com.google.android.play.core.splitcompat;

import java.io.IOException;
import java.util.Set;
import java.util.zip.ZipFile;

final class NativeLibraryCollector implements ZipFileConsumer {
  final NativeLibraryExtractor extractor;
  final Set libraries;
  final SplitInfo splitInfo;

  NativeLibraryCollector(NativeLibraryExtractor extractor, Set libraries, SplitInfo splitInfo) {
    this.extractor = extractor;
    this.libraries = libraries;
    this.splitInfo = splitInfo;
  }

  @Override
  public final void consume(ZipFile zipFile, Set<NativeLibraryEntry> set) throws IOException {
    // Results from each consumed zip build up in the same set, and repeats are kept only once.
    libraries.addAll(
        NativeLibraryExtractor.access$4900(
            extractor, set, splitInfo, zipFile));
  }
}
