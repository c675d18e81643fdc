/*
 * Servlet that sends an audit log file from the audit log directory to the client as an attachment
 * download. GET and POST are handled the same way. The optional filename parameter picks the file,
 * and without it the default audit log name is used; the file is then streamed in 8 KB chunks.
 */
package com.ibm.usmi.console.admin.auditing;

import com.ibm.usmi.console.navigator.model.ext.UsmiService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.logging.Level;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AuditLogViewer extends HttpServlet implements Servlet {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2010 All Rights " +
	"Reserved.\n\nUS Government Users Restricted Rights - " +
	"Use, duplication or\ndisclosure restricted by GSA ADP " +
	"Schedule Contract with\nIBM Corp.\n\n\n";
	private static final long serialVersionUID = 1L;

	public AuditLogViewer() {
		super();
	}

	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doPost(request, response);
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		String methodName = "doPost";
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.entering(this.getClass().getName(), methodName);
		}

		String filename = null;

		OutputStream output = null; 
		FileInputStream input = null;

		try {

			output = response.getOutputStream();
			String filePath = UsmiService.Audit.getAuditLogPath();
			
			// get the file selected
			filename = request.getParameter("filename");
			// With a parameter, only its last path element is kept, so "sub/dir/audit1.log"
			// becomes "audit1.log" and is looked up relative to the audit log directory.
			if(filename == null) {
				filename = UsmiService.Audit.getAuditLogFilename();
			} else {
				// Keep the download inside the audit log directory
				filename = new File(filename).getName();
			}

			if(Log.logger.isLoggable(Level.FINE)) {
				Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "Selected Filename:" + filename);
			}

			// Get the file to download
			File file = new File(filePath, filename);
			// The type is guessed from the file extension alone and may be null when the extension
			// is unknown.
			String contentType = URLConnection.guessContentTypeFromName(filename);

			response.setContentType(contentType);
			response.setContentLength( (int)file.length());

			// Set the Audit file filename
			response.setHeader("Content-disposition", "attachment; filename=\"" + filename + "\"");
			response.setHeader("Cache-Control", "must-revalidate");
			response.addHeader("Cache-Control", "post-check=0, pre-check=0");
			response.setHeader("Pragma", "public");

			// Copy buffer for the audit file
			byte[] buf = new byte[8192];

			// The file is opened only after the headers are set, so a missing file throws
			// FileNotFoundException before any body bytes are written.
			input = new FileInputStream(file);

			int sizeRead = input.read(buf, 0, buf.length);
			// read returns -1 at end of file, which ends the loop; each pass writes only the bytes
			// actually read.
			while (sizeRead > 0) {
				output.write(buf, 0, sizeRead);
				sizeRead = input.read(buf, 0, buf.length);
			}

			output.flush();

		} catch(FileNotFoundException fnfe) {
			// A missing file is logged and reported to the client as a not found status.
			Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, ": caught FileNotFoundException", fnfe);
			// This handler must come before the IOException one because FileNotFoundException is a
			// subclass of it. Reset drops the download headers set above before the 404 is sent,
			// and it is skipped once the response is committed.
			if (!response.isCommitted()) {
				response.reset();
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
			}
		} catch(IOException ioe) {
			Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, ": caught IOException!", ioe);
		} finally {

			try {
				// Both streams are closed only when both were obtained, and a close failure is
				// logged rather than rethrown.
				if(input != null && output != null) {
					// Cleanup
					input.close();
					output.close();
				}
			} catch(IOException ioe) {
				Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, ": caught IOException!", ioe);
			}
		}

		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.exiting(this.getClass().getName(), methodName);
		}
	}
}
