package com.ibm.usmi.console.updates;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.util.FileUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLConnection;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet implementation class UpdateDocumentationServlet
 */

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UpdateDocumentationServlet extends HttpServlet implements
		Servlet {
	private static final long serialVersionUID = 1L;
	private static final String CLASS = UpdateDocumentationServlet.class
			.getName();
	private static final Logger m_logger = UpdateConsolePlugin.getLogger();

	/*
	 * (non-Javadoc)
	 * 
	 * @see HttpServlet#doGet(HttpServletRequest request,
	 *      HttpServletResponse response)
	 */
	protected void doGet(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		final String METHOD = "doGet";
		// See if we were passed a GUID for the file object.
		File documentationFile = null;
		String path = null;
		try {
			// Grab the GUID we were passed.
			String guid = request.getParameter("guid");
			ResourceCachingService cachingService =
					MgrUpdatesConsoleBundleActivator.getDefault().getCachingService();
			
			// Get the file object based on the guid passed.
			ResourceReference fileReference = new ResourceReference(
					null, guid, "File");
			ResourceInstance fileInstance = cachingService.getResource(fileReference);
			Property pathProperty = fileInstance.getProperty("Path");
			
			// Grab the original path to the file so we can use it.
			path = pathProperty.getValue();
			documentationFile = new File(path);

		} catch (ResourceCachingException exception) {
			// If the lookup fails, a localized plain-text error is written instead of the file,
			// and nothing else is sent.
			m_logger
					.logp(
							Level.SEVERE,
							CLASS,
							METHOD,
							"Unexpected exception occurred trying to determine file path based on GUID.",
							exception);
			displayError(UpdateStringFetcher.getString("TAB_DOCUMENTATION_ERROR", 
					request.getLocale()), response);
			return;
		}

		// Set up the file stream.
		URL url = documentationFile.toURL();
		URLConnection connection = null;

		// Set up the initial content type of the response.
		connection = url.openConnection();
		// The content type comes from the connection for the local file URL. It is set before the
		// output stream is obtained because headers cannot change once the body is committed.
		String contentType = connection.getContentType();
		try {
			connection.getInputStream().close();
		} catch (IOException exception) {
			// Nothing was opened for the connection, so there is nothing to close.
		}
		response.setContentType(contentType);
		BufferedInputStream inStream = null;
		BufferedOutputStream outStream = null;

		try {
			inStream = new BufferedInputStream(new FileInputStream(
					documentationFile));
			outStream = new BufferedOutputStream(response.getOutputStream());
			FileUtil.pumpStreamBytes(inStream, outStream);
		} catch (FileNotFoundException exception) {
			m_logger
					.logp(
							Level.SEVERE,
							CLASS,
							METHOD,
							"Unexpected exception occurred sending servlet data.",
							exception);
			// A missing file gets a specific message that includes its path; every other failure
			// gets the generic documentation error below.
			displayError(UpdateStringFetcher.getString("ID_MESSAGE_044", 
					request.getLocale(), new Object[]{path}), response);
		} catch (Exception exception) {
			m_logger
					.logp(
							Level.SEVERE,
							CLASS,
							METHOD,
							"Unexpected exception occurred sending servlet data.",
							exception);
			displayError(UpdateStringFetcher.getString("TAB_DOCUMENTATION_ERROR", 
					request.getLocale()), response);
		} finally {
			// The input is closed first, then the output is flushed before closing so buffered
			// bytes reach the client. Failures here are only logged, since the response may
			// already be committed.
			try {
				if (inStream != null) {
					inStream.close();
				}
				if (outStream != null) {
					outStream.flush();
					outStream.close();
				}
			} catch (Exception exception) {
				m_logger
						.logp(
								Level.SEVERE,
								CLASS,
								METHOD,
								"Unexpected exception closing file & servlet streams.",
								exception);
			}
		}
	}

	/**
	 * A way to cleanly display errors to the target, if underlying exception
	 * are amiss.
	 * 
	 * @param message
	 *            Message String to send to the end-user.
	 * @param response
	 *            ServletResponse that can write to the end user.
	 */
	private void displayError(String message, ServletResponse response) {
		final String METHOD = "displayError";
		try {
			// The content type and UTF-8 encoding must be set before getWriter, or the writer
			// would not use this encoding.
			response.setContentType("text/plain");
			response.setCharacterEncoding("UTF-8");
			PrintWriter writer = response.getWriter();
			writer.println(message);
			writer.flush();
			writer.close();
		} catch (IOException | IllegalStateException exception) {
			// A write failure, or an output stream already obtained (no writer then), is only
			// logged; the client receives no further output.
			m_logger
					.logp(
							Level.SEVERE,
							CLASS,
							METHOD,
							"Unexpected exception writing servlet response.",
							exception);
		}
	}
}
