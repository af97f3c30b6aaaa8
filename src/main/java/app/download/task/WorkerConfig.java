/*
 * Holds three worker switches: use the original URL, keep the Referer header, use the proxy. A
 * shallow copy takes a snapshot to save or restore.
 */
package app.download.task;

/**
 * Connection options applied to newly created workers.
 */
public class WorkerConfig implements Cloneable {
    public boolean useOriginUrl = false;
    public boolean useRefer = true;
    public boolean useProxy = true;

    public WorkerConfig copy() {
        try {
            return (WorkerConfig) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Object clone() {
        return copy();
    }
}
