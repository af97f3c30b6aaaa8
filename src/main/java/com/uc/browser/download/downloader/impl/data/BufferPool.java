/*
 * Hands out fixed-size DataBuffer objects from a static free list linked through DataBuffer.next,
 * and creates new ones only while allocatedBytes stays within MAX_POOL_BYTES. Past that cap,
 * obtain waits on the class monitor until release pushes a buffer back and notifies one waiter.
 * Every access to the shared state holds the BufferPool class lock.
 */
package com.uc.browser.download.downloader.impl.data;

/**
 * Simple buffer pool to reduce memory allocation.
 */
public final class BufferPool {

    // 192 buffers
    static final int MAX_POOL_BYTES = 192 * DataBuffer.BUFFER_SIZE;
    static DataBuffer freeHead;
    static long allocatedBytes;

    public static DataBuffer obtain() throws InterruptedException {
        synchronized (BufferPool.class) {
            if (freeHead != null) {
                return pollFree();
            }
            final int size = DataBuffer.BUFFER_SIZE;
            // Once 192 buffers exist, the caller loops on wait and checks the free list again
            // after each wakeup.
            if ((allocatedBytes + size) > MAX_POOL_BYTES) { // exceed max
                for(;;) {
                    DataBuffer free = pollFree();
                    if (free != null) {
                        return free;
                    }
                    BufferPool.class.wait();
                }
            }
            DataBuffer free = new DataBuffer();
            allocatedBytes += size;
            return free;
        }
    }
    
    private static DataBuffer pollFree() {
        DataBuffer free = freeHead;
        if (free == null) {
            return null;
        }
        freeHead = free.next;
        free.next = null;
        return free;
    }
    
    public static void release(DataBuffer buf) {
        synchronized (BufferPool.class) {
            buf.writeOffset = 0;
            buf.readOffset = 0;
            buf.next = freeHead;
            freeHead = buf;
            BufferPool.class.notify();
        }
    }
    
    private BufferPool() {}
}
