/*
 * Holds the factory contract the download code uses to open a SeekableWriter for a target file.
 */
package app.download;

import java.io.File;
import java.io.IOException;

import app.storage.SeekableWriter;

/**
 * Download helpers shared with the storage layer.
 */
public class DownloadHelper {

    /**
     * Opens the file sink that a download writes into.
     */
    public interface FileWriterFactory {
        /**
         * Opening can fail with IOException, which the caller has to handle.
         */
        SeekableWriter createWriter(File file) throws IOException;

        boolean isAvailable();
    }
}
