/*
 * Measures download throughput from the byte counts passed to setTaskState. The peak rate is the
 * larger of two sliding windows over the last 7 and last 3 samples, each sample covering at least
 * one second, and the overall average since the first call is kept as well. A delayed runnable
 * clears the peak once writes have stopped for 3 seconds. The Callback gets onComplete after each
 * new sample and on that timeout.
 */
package app.download.task;

import android.os.SystemClock;

import app.download.task.ThreadPool;

public class SpeedMonitor implements Controller {
    /**
     * Bytes per second, the larger rate of the two windows.
     */
    public int maxSpeed;
    public long totalBytes;
    public long bytesSinceSample;
    public long lastSampleMs;
    public long sampleStartMs;
    public int averageSpeed;
    /**
     * 0 means no timer runnable is pending.
     */
    public long timerDeadline = 0;
    /**
     * Holds one more slot than the longest window, so the sample that must be subtracted is still
     * stored when it leaves the window.
     */
    public SampleRing samples = new SampleRing(7);
    public SpeedWindow fastWindow = new SpeedWindow();
    public SpeedWindow slowWindow = new SpeedWindow();
    /**
     * 控制器需要把状态信息通过回调{@link Callback}通知给下载逻辑
     */
    public Callback listener;

    /**
     * 每次设置下载的进度信息时，也需要把进度信息更新到控制器中
     */
    @Override
    public void setTaskState(int len) {
        // Without a listener the bytes are not even counted.
        if (listener == null)
            return;
        totalBytes += len;
        bytesSinceSample += len;
        // The first call only sets the start times, but its len is already in totalBytes and
        // bytesSinceSample, so it becomes part of the first sample.
        if (lastSampleMs == 0) {
            //初始化起点
            sampleStartMs = lastSampleMs = SystemClock.uptimeMillis();
            return;
        }
        //    采样业务逻辑
        //当前时间
        long time = SystemClock.uptimeMillis();
        //增量耗时
        long delta = time - lastSampleMs;

        //每次进来都设置timer，表示没有停止写入
        //如果已经停止写入了，3s后timer到期，重置速度
        scheduleTimer();
        //更新平均速度
        updateAverage(time);

        //太频繁，暂不采样
        if (delta < 1000)
            return;
        // A sample may span much more than one second when writes are sparse.
        samples.push(delta, bytesSinceSample);

        //添加最新数据
        SpeedWindow.addSample(fastWindow, delta, bytesSinceSample);
        SpeedWindow.addSample(slowWindow, delta, bytesSinceSample);
        lastSampleMs = time;
        bytesSinceSample = 0;

        // Offset 7 is the eighth newest sample; subtracting it leaves the newest 7 in fastWindow.
        // After the 9th push head is 1, and slot 1 still holds sample 2, which is removed so
        // samples 3 to 9 remain.
        int index = samples.indexFromNewest(7);
        if (index >= 0) {//窗口满了，删除老数据
            SpeedWindow.addSample(fastWindow, -samples.getTimes()[index], -samples.getValues()[index]);
        }

        // Offset 3 drops the fourth newest sample, so slowWindow keeps only the newest 3.
        index = samples.indexFromNewest(3);
        if (index >= 0) {
            SpeedWindow.addSample(slowWindow, -samples.getTimes()[index], -samples.getValues()[index]);
        }
        //算出来的单位是每秒字节数
        this.maxSpeed = (int) Math.max(SpeedWindow.getRate(fastWindow), SpeedWindow.getRate(slowWindow));
        listener.onComplete();
    }

    /**
     * 更新开始采样以来的平均速度
     */
    public final void updateAverage(long curTimeMs) {
        // Example: 500000 bytes over 2500 ms gives an average of 200000 bytes per second.
        long totalDur = curTimeMs - sampleStartMs;
        if (totalDur > 0)
            averageSpeed = (int) (this.totalBytes / (totalDur / 1000f));
    }

    /**
     * 每次写入数据，都设置一下下timer，表示数据自此中断
     * 到期未补充，则重置速度，并触发回调
     */
    public final void scheduleTimer() {
        // Only one runnable is ever posted. Later writes just move the deadline forward, and the
        // runnable re-posts itself for the time left instead of being removed and posted again.
        if (timerDeadline == 0) {
            timerDeadline = SystemClock.uptimeMillis() + 3000;
            ThreadPool.getInstance().postDelayed(timerTask, 3000);
        } else {
            //更新timer截至时间
            timerDeadline = SystemClock.uptimeMillis() + 3000;
        }
    }

    /**
     * Clearing the deadline lets the next write post a fresh runnable.
     */
    public final void cancelTimer() {
        ThreadPool.getInstance().remove(timerTask);
        timerDeadline = 0;
    }

    @Override
    public void reset() {
        // Only the peak is cleared; averageSpeed, the byte totals and both windows are kept.
        this.maxSpeed = 0;
        cancelTimer();
    }

    public Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            //检查时间到了没有
            if (SystemClock.uptimeMillis() >= timerDeadline) {
                reset();
                listener.onComplete();
            } else {
                // The deadline was pushed forward by later writes, so the runnable waits for the
                // time that remains.
                ThreadPool.getInstance().postDelayed(timerTask, timerDeadline - SystemClock.uptimeMillis());
            }
        }
    };

    @Override
    public int getTaskState() {
        return maxSpeed;
    }

    @Override
    public int getProgress() {//返回平均速度
        return averageSpeed;
    }

    @Override
    public void setCallback(Callback callback) {
        this.listener = callback;
    }

    //    计算近3或7次速度的数据
    public static class SampleRing {

        public final long[] times;
        public final long[] values;
        public final int capacity;
        public int size = 0;
        public int head = 0;

        public SampleRing(int length) {
            //实际保存的是要求的size+1个
            this.capacity = length + 1;
            times = new long[capacity];
            values = new long[capacity];
        }

        /**
         * Once the ring is full, each push overwrites the oldest slot and size stays at capacity.
         */
        public void push(long time, long value) {
            times[head] = time;
            values[head] = value;
            head = (head + 1) % capacity;
            if (size < capacity) {
                size++;
            }
        }

        public long[] getTimes() {
            return times;
        }

        public long[] getValues() {
            return values;
        }

        /**
         * Offset 0 is the newest sample. The result is -1 while fewer than offset+1 samples are
         * stored.
         */
        public final int indexFromNewest(int offset) {
            if (offset >= size) return -1;
            return (head - 1 - offset + capacity) % capacity;
        }
    }

    /**
     * Running sums of sample durations and bytes; adding negative values removes a sample.
     */
    public static class SpeedWindow {
        public long bytes = 0;
        public long durationMs = 0;

        public final void add(long deltaMs, long deltaBytes) {
            bytes += deltaBytes;
            durationMs += deltaMs;
        }

        public static long getRate(SpeedWindow window) {
            return window.computeRate();
        }

        public static void addSample(SpeedWindow window, long deltaMs, long deltaBytes) {
            window.add(deltaMs, deltaBytes);
        }

        public final long computeRate() {
            // A zero duration yields a rate of 0 instead of dividing by zero.
            return durationMs > 0 ? (long) (bytes / (durationMs / 1000f)) : 0;
        }
    }
}
