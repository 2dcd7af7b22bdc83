/*
 * Runs one blocking HTTP request over HttpURLConnection. execute normalises the URL, sets up the
 * connection from the method code and requestHeaders, can check the TLS certificate, and writes a
 * request body. It then reads the status and response headers and, for some methods, a response
 * body. Both bodies go through the ReportRequest held as body.delegate, which supplies the
 * serializer and deserializer and receives the response. The cancelled flag is checked before each
 * stage, and disconnect runs once in a finally whatever the outcome.
 */
package analytics.frame;

import android.net.TrafficStats;
import android.net.Uri;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import io.Streams;
import net.MethodNames;
import progress.ProgressListener;
import app.core.TaskHandler;
import util.HttpMethods;

public abstract class HttpRequestTask extends Task {

	public final HeaderMap requestHeaders;
	public final HeaderMap responseHeaders;
	public final int connectTimeout;
	public final int readTimeout;
	public final boolean followRedirects;
	public int requestMethod;
	public TaskHandler body;
	public String url;
	public boolean disconnected;
	public boolean cancelled;
	public int responseState;
	/**
	 * Monitor held while cancelRequest and isCancelled read the cancelled flag.
	 */
	public final Object lock;
	public long contentLength;
	/**
	 * Stays -1 until a status line has been read.
	 */
	public int responseCode;
	/**
	 * Off by default; when set, an HTTPS connection is opened and its certificate checked before
	 * any body is sent.
	 */
	public boolean verifySsl;
	public HttpURLConnection connection;
	public final ProgressListener progressListener;

	public HttpRequestTask() {
		this.requestHeaders = new HeaderMap();
		this.responseHeaders = new HeaderMap();
		// These timeouts are in milliseconds: 10 seconds to connect and 15 seconds to read.
		this.connectTimeout = 10000;
		this.readTimeout = 15000;
		this.followRedirects = true;
		this.lock = new Object();
		this.contentLength = -1L;
		this.responseCode = -1;
		this.verifySsl = false;
		this.progressListener = new ProgressListener(this);
	}

	/**
	 * Does nothing without a body or once cancelled; otherwise asks the body's TaskHandler to
	 * dispatch, and leaves the cancelled flag unchanged.
	 */
	public final void cancelRequest() {
		if (this.body == null) {
			return;
		}

		boolean cancelled;
		synchronized (lock) {
			cancelled = this.cancelled;
		}
		if (cancelled) {
			return;
		}

		this.body.dispatch();
	}

	public final boolean isCancelled() {
		boolean cancelled;
		synchronized (lock) {
			cancelled = this.cancelled;
		}
		return cancelled;
	}

	/**
	 * A URL that new URL rejects throws MalformedURLException before any connection exists;
	 * exceptions after that point are caught inside.
	 */
	public final void execute() throws MalformedURLException {
		if (this.cancelled) {
			return;
		}

		String s = this.url;
		if (!TextUtils.isEmpty(s) && Uri.parse(s).getScheme() == null) {
			s = "http://" + s;
		}

		this.url = s;
		URL requestUrl = new URL(this.url);
		try {
			this.connection = (HttpURLConnection) requestUrl.openConnection();
			this.connection.setConnectTimeout(this.connectTimeout);
			this.connection.setReadTimeout(this.readTimeout);
			this.connection.setRequestMethod(MethodNames.toName(this.requestMethod));
			this.connection.setInstanceFollowRedirects(this.followRedirects);
			// Output is enabled only for methods with flag 3, and only those methods write a
			// request body below.
			this.connection.setDoOutput(HttpMethods.hasFlag(3, this.requestMethod));
			this.connection.setDoInput(true);
			// Tags this thread's socket traffic for Android TrafficStats accounting.
			TrafficStats.setThreadStatsTag(1234);
			Iterator<Map.Entry<String, String>> iterator = this.requestHeaders.entries().iterator();
			while (iterator.hasNext()) {
				Map.Entry<String, String> entry = iterator.next();
				this.connection.addRequestProperty(entry.getKey(), entry.getValue());
			}
			// For methods with neither flag 2 nor flag 3, setRequestProperty replaces any
			// Accept-Encoding copied from requestHeaders with an empty value.
			if (!HttpMethods.hasFlag(2, this.requestMethod) && !HttpMethods.hasFlag(3, this.requestMethod)) {
				this.connection.setRequestProperty("Accept-Encoding", "");
			}
			// Last cancellation check before the first network I/O.
			if (this.cancelled) {
				return;
			}
			// The certificate can only be checked on an established connection, so connect is
			// called first; plain HTTP or verifySsl off skips this.
			if (this.verifySsl && this.connection instanceof HttpsURLConnection) {
				this.connection.connect();
				CertificateVerifier.verify((HttpsURLConnection) this.connection);
			}
			if (HttpMethods.hasFlag(3, this.requestMethod)) {
				OutputStream outputStream = null;
				BufferedOutputStream bufferedOutput = null;
				try {
					outputStream = this.connection.getOutputStream();
					bufferedOutput = new BufferedOutputStream(outputStream);
					// Bytes are written only if the task is not cancelled and the ReportRequest
					// has both a body and a serializer; otherwise the stream is opened and closed
					// empty.
					if (this.body != null && !this.isCancelled()) {
						ReportRequest request = (ReportRequest) this.body.delegate;
						if (request.requestBody != null && request.serializer != null) {
							request.serializer.write(bufferedOutput, request.requestBody);
						}
					}
				} finally {
					// The buffered wrapper is closed first so that close flushes its pending bytes
					// into the connection stream.
					Streams.closeQuietly(bufferedOutput);
					Streams.closeQuietly(outputStream);
				}
			}

			// getResponseCode sends the request if needed and blocks until the status line
			// arrives.
			this.responseCode = this.connection.getResponseCode();
			this.progressListener.onResponse();
			// Every value of every header is appended, duplicates included; the null key, which
			// HttpURLConnection uses for the status line, is skipped.
			for (Map.Entry<String, List<String>> entry : this.connection.getHeaderFields().entrySet()) {
				for (String value : entry.getValue()) {
					String key = entry.getKey();
					if (key == null) {
						continue;
					}
					HashMap headers = this.responseHeaders.headers;
					List list = (List) headers.get(key);
					if (list == null) {
						list = new ArrayList();
						headers.put(key, list);
					}
					list.add(value);
				}
			}
			// Methods with neither flag 2 nor flag 3 stop after the headers and read no body.
			if (!HttpMethods.hasFlag(2, this.requestMethod) && !HttpMethods.hasFlag(3, this.requestMethod)) {
				return;
			}
			if (this.cancelled) {
				return;
			}

			InputStream inputStream = null;
			BufferedInputStream bufferedInput = null;
			try {
				// Any status other than 2xx reads the error stream instead.
				if (this.responseCode >= 200 && this.responseCode < 300) {
					inputStream = this.connection.getInputStream();
				} else {
					inputStream = this.connection.getErrorStream();
				}
				bufferedInput = new BufferedInputStream(inputStream);
				if (this.body != null && !this.isCancelled()) {
					ReportRequest request = (ReportRequest) this.body.delegate;
					if (request.deserializer != null) {
						// The result is stored on the ReportRequest for its owner to pick up.
						request.response = request.deserializer.read(bufferedInput);
					}
				}
			} finally {
				Streams.closeQuietly(bufferedInput);
				Streams.closeQuietly(inputStream);
			}
		} catch (Exception ex) {
			// Failures end the request silently; responseCode keeps its last value, which is -1 if
			// no status was read.
			ex.getLocalizedMessage();
		} finally {
			// Runs on every exit from the try, including the early returns after cancellation.
			this.disconnect();
		}
	}

	public final void disconnect() {
		// The flag makes repeated calls close the connection only once.
		if (this.disconnected) {
			return;
		}
		this.disconnected = true;
		HttpURLConnection connection = this.connection;
		if (connection != null) {
			connection.disconnect();
		}
	}

}
