/*
 * Both factories ignore the request they are given, so every download gets the same kind of writer
 * and connection.
 */
package core;

import com.uc.browser.download.downloader.DownloadRequest;
import com.uc.browser.download.downloader.impl.connection.Connection;
import com.uc.browser.download.downloader.impl.connection.HttpUrlTask;

import app.storage.FileStorage;
import storage.Writer;

/**
 * Makes a worker's file writer (over app.storage.FileStorage) and its connection (HttpUrlTask).
 */
public class Strategy {

    public interface WriterFactory {
        Writer create(DownloadRequest request);
    }

    public interface ConnectionFactory {
        Connection create(Connection.Listener listener, DownloadRequest request);
    }

    public WriterFactory getWriterFactory() {
        // Every create call builds a new Writer around a new FileStorage.Factory.
        return request -> new Writer(new FileStorage.Factory());
    }

    public ConnectionFactory getConnectionFactory() {
        // The listener is the only input; each call yields a new task.
        return (listener, request) -> new HttpUrlTask(listener);
    }

    /**
     * The HTTP proxy as "host:port" (the worker hands it to the connection); none is set.
     */
    public String getProxy() {
        return null;
    }
}
