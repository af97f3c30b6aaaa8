/*
 * Contract for a file target that can be positioned, resized, written in chunks, flushed to
 * storage and closed; seek and setLength may also throw IllegalAccessException.
 */
package app.storage;

import java.io.IOException;

public interface SeekableWriter {
    void close() throws IOException;

    void seek(long pos) throws IOException, IllegalAccessException;

    void setLength(long newLength) throws IOException, IllegalAccessException;

    void write(byte[] buffer, int offset, int count) throws IOException;

    void flushAndSync() throws IOException;
}
