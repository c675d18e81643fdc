/*
 * Serves an exported group file as a browser download, with GET and POST handled the same way. The
 * filename request parameter is cut down to its last path element, resolved in the data directory
 * and opened. The file is then copied to the response in 8 KB chunks, under headers that mark it
 * as an attachment. A missing file yields a 404 status if the response is not yet committed, other
 * I/O failures are only logged, and both streams are closed in the finally block.
 */
package com.ibm.usmi.console.group_import_export_ui;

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

public class GroupExportViewer extends HttpServlet implements Servlet {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";

    /**
     * Version id for serialization.
     */
    private static final long serialVersionUID = 1L;

	/**
	 * the class name
	 */
	private static String CLASSNAME = "GroupExportViewer";
	

	/**
	 * Constructor for GroupExportViewer.
	 */
	public GroupExportViewer() {
		super();
	}

	/* 
	 * @see javax.servlet.http.HttpServlet#doGet(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException {
		 doPost(request,response);		
	}

	/*
	 * @see javax.servlet.http.HttpServlet#doPost(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException {
		
		// Setting the value of methodName
		final String methodName = "doPost";
		
		if(Log.logger.isLoggable(Level.FINER))
			Log.logger.entering(CLASSNAME, methodName );
		
		//This is the filename that we want to send as a download.
		String filename = null;
		OutputStream outstr=null;
		FileInputStream inFile=null;
			
		try {	
			
			outstr = response.getOutputStream();
			filename = request.getParameter(GroupImportExportConstants.FILENAME_PARAMETER);
			// only a plain file name inside the data directory is served
			filename = new File(filename).getName();
			File f = new File(GroupImportExportConstants.DATA_DIRECTORY, filename);
			// opened before the headers, so a missing file is answered with an error status
			inFile =new FileInputStream(f);
			
			// The content type is guessed from the file name's extension alone, not from the
			// file's contents.
			String contentType= URLConnection.guessContentTypeFromName(filename);
			response.setContentType(contentType);
			// The length header is taken from the file size on disk, so the client knows where the
			// body ends.
			response.setContentLength((int)f.length());
			// attachment makes the browser save the body under the quoted name instead of
			// displaying it.
			response.setHeader("Content-disposition", "attachment; filename=\"" + filename + "\"");
			response.setHeader("Cache-Control","must-revalidate");
			response.addHeader("Cache-Control", "post-check=0, pre-check=0");
			response.setHeader("Pragma","public");
			byte[] buf = new byte[8192];
			int sizeRead=0;
			// read returns -1 at end of file, which ends the loop; each pass writes exactly the
			// bytes read, so a short last chunk is not padded.
			while ((sizeRead = inFile.read(buf, 0, buf.length)) > 0) {
				outstr.write(buf, 0, sizeRead);
			}
			
			outstr.flush();
		 }
		 catch (FileNotFoundException e) {
			 Log.logger.severe(CLASSNAME + ": caught FileNotFoundException"+getMessage(e));
			 // reset clears any headers set so far; neither reset nor sendError may be used once
			 // the response is committed, so the 404 is sent only before that point.
			 if (!response.isCommitted()) {
				 response.reset();
				 response.sendError(HttpServletResponse.SC_NOT_FOUND);
			 }
		 } catch (IOException e) {
			 // Other I/O errors, such as a failed write to the client, are logged and no error
			 // status is sent.
			 Log.logger.severe(this.getClass().getName()+": caught IOException!"+getMessage(e));
		 } finally {
		     // Each stream is null-checked because the failure may have come before it was opened.
		     try {
		    	 if (inFile != null)
		    		 inFile.close();
		    	 if (outstr != null)
		    		 outstr.close();
		     }
		     catch (IOException e) {
		    	 Log.logger.severe(CLASSNAME + ": caught IOException!" +getMessage(e));
		     }
		 }
		if(Log.logger.isLoggable(Level.FINER))
			Log.logger.exiting(CLASSNAME, methodName);
	}
	
    /**
     * Returns the localized message, which is null for exceptions built without one; the log lines
     * then end in "null".
     */
    private String getMessage(Throwable e) {
    	String errorMessage=null;
    	errorMessage = e.getLocalizedMessage();
        return errorMessage;
    }
}
