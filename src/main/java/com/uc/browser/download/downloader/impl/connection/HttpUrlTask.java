/*
 * Runs one HTTP or HTTPS request for a download connection on the calling thread, using
 * HttpURLConnection. reconnect opens the connection, directly or through an HTTP proxy. It then
 * sets timeouts and headers, writes any POST body and reads the status and headers into inherited
 * fields. Next it passes the response to the redirect handler and the listener, and streams the
 * body, gunzipped when needed, through readStream. The order configureConnection, applyHeaders,
 * prepareRequest, readResponseHeaders matters because connection setters only work before the
 * request is sent. cancel works from another thread through the recorded thread and the shared
 * cancel state; the finally block always closes the connection and reports cancellation.
 */
package com.uc.browser.download.downloader.impl.connection;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import com.uc.browser.download.downloader.impl.connection.Connection.ConnState;
import com.uc.browser.download.downloader.impl.connection.Connection.Listener;

import http.HttpHeaders;
import util.DownloadErrorCodes;
import util.TrustAllSocketFactory;

public class HttpUrlTask extends BaseConnection
{
    public static final TrustAllSocketFactory sslFactory = new TrustAllSocketFactory();
    public HttpURLConnection connection;
    /**
     * Delegates to the platform's default hostname verifier, so each HTTPS connection gets the
     * default host-name check; configureHttps installs it on each connection.
     */
    public static final HostnameVerifier hostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session)
        {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };

    /**
     * Volatile because reconnect sets it on the worker thread while cancel reads and clears it
     * from another thread.
     */
    public volatile Thread        thread;

    public static void configureHttps(HttpsURLConnection connection)
    {
        connection.setHostnameVerifier(hostnameVerifier);
    };

    public HttpUrlTask(Listener listener)
    {
        super(listener);
    };

    /**
     * Must run before the request is sent, because HttpURLConnection rejects these setters once
     * connected.
     */
    private void configureConnection()
    {
        if (this.connection instanceof HttpsURLConnection) {
            HttpUrlTask.configureHttps((HttpsURLConnection) this.connection);
        }
        // Redirects are not followed automatically, so a 3xx response reaches redirectHandler in
        // reconnect.
        this.connection.setInstanceFollowRedirects(false);
        this.connection.setDoInput(true);
        this.connection.setUseCaches(false);
        // Zero or negative timeouts fall back to defaults: readTimeout 0 gives 90000 ms, and
        // connectTimeout -1 gives 30000 ms.
        int connectTimeout = this.connectTimeout <= 0 ? 30000 : this.connectTimeout;
        int readTimeout = this.readTimeout <= 0 ? 90000 : this.readTimeout;
        this.connection.setConnectTimeout(connectTimeout);
        this.connection.setReadTimeout(readTimeout);
    };

    /**
     * Null or empty input returns null, which means a direct connection. For "gw:8080", host is gw
     * and port is 8080. With no colon, or a colon at index 0 as in ":8080", the whole string is
     * the host and the port is 80. A non-numeric port throws NumberFormatException, which
     * reconnect catches.
     */
    public static Proxy parseProxy(String proxyStr)
    {
        if (TextUtils.isEmpty(proxyStr)) {
            return null;
        }

        String proxyHost = proxyStr;
        int index = proxyHost.indexOf(":");
        int proxyPort = 80;
        if (index > 0) {
            proxyHost = proxyStr.substring(0, index);
            proxyPort = Integer.parseInt(proxyStr.substring(index + 1));
        }

        return new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, proxyPort));
    }

    @Override
    public void cancel()
    {
        super.cancel();

        log("cancel", "thread:" + this.thread);

        // Interrupts the thread running reconnect, then clears the reference so a later cancel
        // does not interrupt it again.
        if (this.thread != null) {
            this.thread.interrupt();
            this.thread = null;
        }
    }
    @Override
    public void reconnect()
    {
        URL url;

        try
        {
            log("execute", " proxy:" + this.proxyAddress);

            InputStream inputStream;

            // Recorded so that cancel can interrupt this thread.
            this.thread = Thread.currentThread();
            url = new URL(this.url);

            Proxy proxy;
            try {
                proxy = parseProxy(this.proxyAddress);
            } catch (Exception e) {
                e.printStackTrace();
                // A proxy string that fails to parse falls back to a direct connection instead of
                // failing the request.
                proxy = null;
            };

            if (proxy == null) {
                this.connection = (HttpURLConnection) url.openConnection();
            } else {
                this.connection = (HttpURLConnection) url.openConnection(proxy);
            };

            configureConnection();

            applyHeaders(url);
            prepareRequest();

            // Checked before readResponseHeaders, which is where the request actually goes out and
            // the response is awaited.
            if (isCancelled()) {
                finishRead();
                return;
            }

            // uptimeMillis is monotonic, so the logged latency is unaffected by wall-clock
            // changes.
            long start = SystemClock.uptimeMillis();

            readResponseHeaders();

            log("execute", new StringBuilder().append("resp cost:")
                    .append(SystemClock.uptimeMillis() - start).toString());

            if (this.state == ConnState.CANCEL) {
                finishRead();
                return;
            }
            this.state = ConnState.RECEIVING;

            String location = HttpHeaders.getHeader("Location", this.responseHeaders);
            // When the handler returns true it has taken over the response, so the body is not
            // read and onFinished is not called.
            if (this.redirectHandler.handleRedirect(this.responseCode, this.url, location, this)) {
                return;
            }

            // A false return from the listener skips the body; the finally block still closes the
            // connection.
            if (!this.listener.onResponse()) {
                return;
            };

            inputStream = this.connection.getInputStream();
            //如果服务端回的是gzip格式数据，需要处理
            String contentEncoding = HttpHeaders.getHeader("Content-Encoding", this.responseHeaders);
            if ("gzip".equalsIgnoreCase(contentEncoding)) {
                log("execute", "use gzip");
                // readResponseHeaders has already set contentLength to -1 for gzip, since the
                // header counts compressed bytes.
                inputStream = new GZIPInputStream(inputStream);
            };

            readStream(inputStream);

            // A cancel during readStream ends with finishRead and onCanceled instead of
            // onFinished.
            if (isCancelled()) {
                finishRead();
                return;
            };

            this.listener.onFinished(this);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // Every catch reports an error only when not cancelled; a cancelled request is
            // reported once, through onCanceled in finally.
            if (!isCancelled())
            {
                this.listener.onError(803, new StringBuilder().append("urlc malf url:")
                        .append(e.getMessage()).toString());
            }
            return;
        }
        catch (IOException e) {
            e.printStackTrace();
            if (!isCancelled())
            {
                this.listener.onError(
                        DownloadErrorCodes.getErrorCode(e),
                        new StringBuilder().append("urlc ioe:")
                                .append(e.getMessage()).toString());
            }
            return;
        }
        catch (IllegalArgumentException e) {
            e.printStackTrace();
            if (!isCancelled())
            {
                this.listener.onError(814, new StringBuilder().append("urlc ille:")
                        .append(e).toString());
            }
            return;
        }
        finally {
            // Runs after every return above as well. When finishRead has already closed the
            // connection, closeConnection finds it null and does nothing.
            closeConnection();
            if (isCancelled())
                this.listener.onCanceled(this);
        }
    };

    public final void applyHeaders(URL url)
    {
        String urlUserInfo = this.connection.getURL().getUserInfo();
        if ((!TextUtils.isEmpty(urlUserInfo)) && (!this.requestHeaders.containsKey("Authorization")))
        {
            String auth = new StringBuilder()
                    .append("Basic ").append(
                            Base64.encodeToString(urlUserInfo.getBytes(), 0))
                    .toString();
            this.connection.setRequestProperty("Authorization", auth);
        }

        if (this.requestHeaders.size() > 0) {
            Iterator value = this.requestHeaders.entrySet().iterator();
            while (value.hasNext()) {
                Map.Entry entry = (Map.Entry) value.next();
                // addRequestProperty appends rather than replaces, so a caller header with the
                // same name as one set earlier is sent as an extra value.
                this.connection.addRequestProperty((String) entry.getKey(),
                        (String) entry.getValue());
                log("applyHeader", new StringBuilder()
                        .append(entry.getKey()).append(" : ")
                        .append(entry.getValue()).toString());
            }
        };

        if (TextUtils.isEmpty(HttpHeaders.getHeader("Host", this.requestHeaders)))
        {
            String hv = HttpHeaders.getHostValue(url, false);
            log("applyHeader", new StringBuilder()
                    .append("add host:").append(hv).toString());
            this.connection.addRequestProperty("Host", hv);
        }

        if (TextUtils.isEmpty(HttpHeaders.getHeader("Connection", this.requestHeaders)))
        {
            log("applyHeader", "add Keep-Alive");
            this.connection.addRequestProperty("Connection", "Keep-Alive");
        }

        if (TextUtils.isEmpty(HttpHeaders.getHeader("Accept-Encoding", this.requestHeaders)))
        {
            // Asking for identity encoding means servers normally send an uncompressed body,
            // keeping Content-Length usable; reconnect still handles gzip if it is sent anyway.
            this.connection.addRequestProperty("Accept-Encoding", "identity");
        }

        if (TextUtils.isEmpty(HttpHeaders.getHeader("Accept-Charset", this.requestHeaders)))
        {
            this.connection.addRequestProperty("Accept-Charset", "utf-8");
        }

        if (TextUtils.isEmpty(HttpHeaders.getHeader("Accept", this.requestHeaders)))
        {
            this.connection.addRequestProperty("Accept",
                    "multipart/mixed,text/html,image/png,image/jpeg,image/gif,image/x-xbitmap,application/vnd.oma.dd+xml,*/*");
        };
    }

    /**
     * The input stream is closed before disconnect. getInputStream can throw, for example on an
     * error status, so that failure is logged and ignored and disconnect still runs. Setting
     * connection to null makes repeated calls harmless.
     */
    public final void closeConnection()
    {
        if (this.connection != null) {
            log("safeClose", null);
            try {
                this.connection.getInputStream().close();
            } catch (Exception e) {
                log("safeClose", new StringBuilder().append("exp:")
                        .append(e).toString());
                e.printStackTrace();
            }
            this.connection.disconnect();
            this.connection = null;
        }
    }

    /**
     * Fills responseCode, responseHeaders, contentLength and contentRangeLength from the server's
     * response. Must run after the request has been written.
     */
    public final void readResponseHeaders()
            throws IOException
    {
        try
        {
            // getResponseCode sends the request if it has not been sent yet.
            this.responseCode = this.connection.getResponseCode();
        } catch (IndexOutOfBoundsException e) {
            String error = new StringBuilder()
                    .append("getResponseCode error:IndexOutOfBoundsException url:")
                    .append(this.url).toString();
            log("readRespHeader", error);
            // Rethrown as IOException so reconnect reports it through DownloadErrorCodes.
            throw new IOException(error);
        } catch (NullPointerException e) {
            String error = new StringBuilder().append("getResponseCode npe， url:")
                    .append(this.url).toString();
            log("readRespHeader", error);

            // Rethrown as MalformedURLException, so reconnect reports it with code 803.
            throw new MalformedURLException(error);
        }

        Map<String, List<String>> headers = this.connection.getHeaderFields();
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            // HttpURLConnection keys the status line under null, so it is skipped.
            if (entry.getKey() == null)
                continue;
            String key = entry.getKey();
            List values = (List) entry.getValue();

            if ((values == null) || (values.size() <= 0))
                continue;
            // Only the first value of each header is kept, so with two Set-Cookie lines only the
            // first is stored.
            this.responseHeaders.put(key, (String) values.get(0));

            log("readRespHeader", new StringBuilder().append(key)
                    .append(" : ").append((String) values.get(0)).toString());
        }

        // Set to -1 when Content-Length is absent.
        this.contentLength = HttpHeaders.getLongHeader(this.connection, "Content-Length", -1L);
        HttpHeaders.ContentRange cr = HttpHeaders.parseContentRange(this.connection.getHeaderField("Content-Range"));
        // contentRangeLength keeps its previous value when Content-Range is absent or does not
        // parse.
        if (cr != null) {
            this.contentRangeLength = cr.total;
        }
        log("readRespHeader", "code:" + this.responseCode
                + " contentLength:" + this.contentLength
                + " contentRangeLength:" + this.contentRangeLength);

        String encoding = HttpHeaders.getHeader("Content-Encoding", this.responseHeaders);
        if ("gzip".equalsIgnoreCase(encoding))
            this.contentLength = -1L;
        else if (!TextUtils.isEmpty(encoding))
            log("readRespHeader", new StringBuilder()
                    .append("Unkown content encoding: ").append(encoding)
                    .toString());
    }

    public final void prepareRequest()
            throws IOException
    {
        // Only GET and POST set a method; any other value leaves the connection's default, GET.
        if (this.method == HttpMethod.GET) {
            this.connection.setRequestMethod("GET");
        } else if (this.method == HttpMethod.POST) {
            this.connection.setRequestMethod("POST");
            this.connection.setDoOutput(true);
            // A null or empty postData sends a POST with no body. Otherwise getOutputStream
            // connects, so the headers from applyHeaders must already be in place.
            if ((this.postData != null) && (this.postData.length > 0)) {
                this.connection.setRequestProperty("Content-Length",
                        String.valueOf(this.postData.length));
                OutputStream os = this.connection.getOutputStream();
                os.write(this.postData);
                os.close();
            }
        };
    }

    @Override
    public void finishRead()
    {
        // Used on the cancellation paths; it only closes the connection and leaves listener
        // notification to reconnect's finally block.
        log("doRealCancel", null);
        closeConnection();
    };
}
