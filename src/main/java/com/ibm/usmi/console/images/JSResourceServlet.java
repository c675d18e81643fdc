/*
 * Serves class-path resources to HTTP GET requests, taking the resource path from the request URI
 * after the configured URL pattern. init must run first: it sets the class loader and a start
 * time, truncated to whole seconds, that serves as Last-Modified and as the base for Expires.
 * doGet answers 304 when the client's If-Modified-Since is not earlier than that start time,
 * otherwise streams the resource, keeping SVG bytes in an in-memory map shared across requests.
 * destroy empties that map.
 */
package com.ibm.usmi.console.images;

import com.ibm.faces.util.LifecycleUtil;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class JSResourceServlet extends HttpServlet implements Servlet {
	
	private static final long serialVersionUID = -4384407003696299574L;

	private ClassLoader classLoader = null;
	private HashMap cache = new HashMap();
	/**
	 * Stays -1 until init runs; afterwards it is the whole-second timestamp used for
	 * Last-Modified, Expires and the 304 comparison.
	 */
	private long startTime = -1;
	private String URLPattern = null;
	private Long expires = null;

	public void doGet(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {

		InputStream stream = null;

		byte[] buffer = new byte[10000];

		resp.setHeader("Cache-Control", "public");

		String uri = req.getRequestURI();
		// Resolved from the context init parameter on the first request and reused by later ones.
		if (URLPattern == null) {
			URLPattern = LifecycleUtil
					.getJSResourceURLPattern(getServletContext().getInitParameter("com.ibm.faces.JS_RESOURCE_SERVLET_URL_PATTERN"));
		}
		// Keeps only the text after the last occurrence of the pattern, so a pattern of "/res/"
		// turns "/app/res/js/a.js" into "js/a.js", the name later passed to the class loader.
		uri = uri.substring(uri.lastIndexOf(URLPattern)
				+ URLPattern.length());

		long ifModSince = -1L;
		try {
			ifModSince = req.getDateHeader("If-Modified-Since");
		} catch (IllegalArgumentException i) {
			// header could not be parsed as a date
		}

		// getDateHeader yields -1 when the header is absent, which is below any startTime set by
		// init, so only a present date at or after the start time gives 304.
		if (ifModSince >= startTime) {
			resp.setStatus(HttpServletResponse.SC_NOT_MODIFIED);
			return;
		}

		try {
			resp.setDateHeader("Last-Modified", startTime);
			resp.setHeader("Content-Type", getServletContext().getMimeType(uri));

			if (expires == null) {
				String expiresParam = getServletContext().getInitParameter(
						"com.ibm.faces.RESOURCE_EXPIRE_MS");
				if (expiresParam != null) {
					expires = Long.valueOf(expiresParam);
					// The configured value is capped at 31536000000 ms, one year; a non-numeric
					// value makes Long.valueOf throw NumberFormatException.
					if (expires.longValue() > 31536000000L) {
						expires = Long.valueOf("31536000000");
					}
				} else {
					expires = Long.valueOf("31536000000");
				}
			}

			resp.setDateHeader("Expires", startTime
					+ expires.longValue());
			
			boolean shouldCache = uri.endsWith(".svg");
			
			// Only SVG responses are read from or stored in the cache, keyed by the stripped URI.
			if( shouldCache ) {
				boolean bInCache = false;
				synchronized (this) {
					bInCache = cache.containsKey(uri);
				}
				if (bInCache) {
					byte[] bytes = null;
					synchronized (this) {
						bytes = (byte[]) cache.get(uri);
					}

					resp.getOutputStream().write(bytes);
					return;
				}
			}
			
			stream = classLoader.getResourceAsStream(uri);

			if (stream == null) {
				throw new FileNotFoundException( "JSRServlet: " + uri + " could not be found");
			}
			
			if (!shouldCache) {
				int read = 0;
				while ((read = stream.read(buffer)) > 0) {
					resp.getOutputStream().write(buffer, 0, read);
				}
			} else {
				byte[] bytes = new byte[0];
				int read = 0;
				// Each read grows the array by copying it into one of the combined length, so all
				// bytes are held before the single write and the cache store.
				while ((read = stream.read(buffer)) > 0) {
					int newSize = bytes.length + read;
					byte[] newBytes = new byte[newSize];
					System.arraycopy(bytes, 0, newBytes, 0, bytes.length);
					System.arraycopy(buffer, 0, newBytes, bytes.length, read);
					bytes = newBytes;
				}
	
				resp.getOutputStream().write(bytes);
				synchronized (this) {
					cache.put(uri, bytes);
				}
			}

		} catch (FileNotFoundException e) {
			throw e;
		} finally {
			if (stream != null) {
				stream.close();
			}
		}

	}

	public void init(ServletConfig config) throws ServletException {
		super.init(config);

		classLoader = this.getClass().getClassLoader();

		// truncate to whole seconds, since HTTP date headers carry no
		// milliseconds.
		startTime = System.currentTimeMillis() / 1000 * 1000L;

	}

	public void destroy() {
		if (cache != null)
			cache.clear();
		super.destroy();
	}

}
