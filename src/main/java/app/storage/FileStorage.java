/*
 * Writes a file through a BufferedOutputStream layered on the descriptor of a RandomAccessFile, so
 * both share one file position. Buffered bytes are written wherever that position is when the
 * buffer flushes. Factory hands out a new instance per file and always reports itself available.
 */
package app.storage;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import app.download.DownloadHelper;

public class FileStorage implements SeekableWriter {

    public final RandomAccessFile randomAccessFile;
    public final FileDescriptor fileDescriptor;
    public final BufferedOutputStream bufferedOutput;

    public FileStorage(File file) throws IOException {
        randomAccessFile = new RandomAccessFile(file, "rw");
        fileDescriptor = randomAccessFile.getFD();
        bufferedOutput = new BufferedOutputStream(new FileOutputStream(randomAccessFile.getFD()));
    }

    @Override
    public void close() throws IOException {
        // Closing the buffer first flushes pending bytes while the file is still open.
        bufferedOutput.close();
        randomAccessFile.close();
    }

    @Override
    public void flushAndSync() throws IOException {
        // Buffered bytes must reach the descriptor before sync, or they would not be forced to
        // storage.
        bufferedOutput.flush();
        fileDescriptor.sync();
    }

    @Override
    public void seek(long pos) throws IOException {
        // Flushing before moving puts pending bytes at the old position; seeking first would write
        // them at the new one.
        bufferedOutput.flush();
        randomAccessFile.seek(pos);
    }

    @Override
    public void setLength(long newLength) throws IOException {
        randomAccessFile.setLength(newLength);
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        bufferedOutput.write(buffer, offset, count);
    }

    public static class Factory implements DownloadHelper.FileWriterFactory {

        @Override
        public SeekableWriter createWriter(File file) throws IOException {
            return new FileStorage(file);
        }

        @Override
        public boolean isAvailable() {
            return true;
        }
    }
}
