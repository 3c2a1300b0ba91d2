/*
 * Calls close on any non-null Closeable and swallows whatever Exception it throws; a null argument
 * returns at once, and closeReader only delegates for Readers.
 */
package com.zenvetia.app.util.qastatistics;

import java.io.Closeable;
import java.io.Reader;

/**
 * Closes the samplers' files without throwing.
 */
public class CloseUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    public static void closeReader(Reader reader) {
        closeQuietly(reader);
    }
}
