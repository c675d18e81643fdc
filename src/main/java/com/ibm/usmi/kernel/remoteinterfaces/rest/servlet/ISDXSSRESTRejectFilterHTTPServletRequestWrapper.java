package com.ibm.usmi.kernel.remoteinterfaces.rest.servlet;

import com.ibm.isclite.runtime.util.InvalidInputStringException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTXSSValidationUtilities;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * This class extends HttpServletRequestWrapper, in order to provide a means to
 * consume the entity stream more than once.
 */
@Copyright("\n\n" +
				"Licensed Materials - Property of Northwind Systems\n\n" +
				"(C) Copyright Northwind Systems 2011 All Rights Reserved.\n\n" +
				"US Government Users Restricted Rights - Use, duplication or\n" +
				"disclosure restricted by GSA ADP Schedule Contract with\n" +
				"Northwind Systems.\n\n\n")
public class ISDXSSRESTRejectFilterHTTPServletRequestWrapper
	extends
		HttpServletRequestWrapper {

	private static final Logger LOGGER =
		Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.servlet.ISDXSSRESTRejectFilterHTTPServletRequestWrapper");
	private static final String CLASSNAME =
		ISDXSSRESTRejectFilterHTTPServletRequestWrapper.class.getName();
	// Wraps an HttpServletRequest and takes in raw body
	// contents as a String.
	private final String body;

	/**
	 * Reads the request body and validates it for POST and PUT requests.
	 *
	 * @param httpRequest
	 *            HTTP Request
	 * @throws IOException
	 *             Any exception while reading request body.
	 * @throws InvalidInputStringException
	 *             if the body contains blacklisted HTML tags.
	 */
	public ISDXSSRESTRejectFilterHTTPServletRequestWrapper(HttpServletRequest httpRequest)
			throws IOException, InvalidInputStringException {

		super(httpRequest);

		final String methodName =
			"ISDXSSRESTRejectFilterHTTPServletRequestWrapper";
		
		// This consumes the original stream. Line terminators are kept, so the body is stored and
		// replayed as received.
		this.body = readString(httpRequest.getInputStream());
		
		// The check is repeated here so that direct use of the constructor also validates POST and
		// PUT bodies.
		if ("POST".equalsIgnoreCase(httpRequest.getMethod()) || "PUT".equalsIgnoreCase(httpRequest.getMethod())) {
            RESTXSSValidationUtilities.validateForBlackListedHtmlTags(body);
        }

		
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.exiting(CLASSNAME, methodName);
		}
	}

	@Override
	public ServletInputStream getInputStream()
			throws IOException {

		// Each call returns a fresh stream from the start of the body, which is what allows
		// repeated reads. The bytes use UTF-8, the same charset used for decoding.
		final ByteArrayInputStream byteArrayInputStream =
			new ByteArrayInputStream(body.getBytes("UTF-8"));

		final ServletInputStream servletInputStream = new ServletInputStream() {

			public int read()
					throws IOException {

				// Returns -1 once the body is exhausted, which ends the read.
				return byteArrayInputStream.read();
			}
		};

		return servletInputStream;
	}

	@Override
	public BufferedReader getReader()
			throws IOException {

	  return new BufferedReader(new InputStreamReader(this.getInputStream(), "UTF-8"));
	}

	public String getBody() {

		return this.body;
	}

	private String readString(InputStream entityStream)
			throws IOException {

		// Decodes as UTF-8 whatever charset the request declares.
		final BufferedReader in = new BufferedReader(new InputStreamReader(entityStream, "UTF-8"));

		final StringBuilder builder = new StringBuilder();

		while (true) {

			final int c = in.read();

			if (c == -1) {
				break;
			}

			builder.append((char) c);
		}

		return builder.toString();
	}

}
