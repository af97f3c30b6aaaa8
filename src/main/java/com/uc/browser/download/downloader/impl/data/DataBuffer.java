/*
 * Holds a fixed 32768-byte (64 × 512) array with separate write and read offsets, and is chained
 * into BufferPool's free list through next. Running it as a Runnable passes the buffer to its
 * BufferCallback, if one is set.
 */
package com.uc.browser.download.downloader.impl.data;

/**
 * Simple data buffer for task data transfer
 */
public final class DataBuffer implements Runnable {

    static final int BUFFER_SIZE = 64 * 0x200;
    public final byte[] data;
    DataBuffer next;
    public int writeOffset;
    public int readOffset;
    private BufferCallback callback;
    
    public DataBuffer() {
        data = new byte[BUFFER_SIZE];
    }
    
    public void setCallback(BufferCallback callback) {
        this.callback = callback;
    }
    
    private void notifyCallback() {
        if (callback != null) {
            callback.onBufferReady(this);
        }
    }

    @Override
    public void run() {
        notifyCallback();
    }
    
    public interface BufferCallback {
        public void onBufferReady(DataBuffer buffer);
    }
}
