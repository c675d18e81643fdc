package com.ibm.usmi.console.group_import_export_ui;

import com.ibm.director.ffdc.util.FfdcLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.logging.Level;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 
 * This is a servlet used to view file(s) from the temporary directory
 * 
 */
public class GroupExportViewer
  extends HttpServlet implements Servlet
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor Inc.\n\n" +
  "(C) Copyright Example Vendor Inc. 2006, 2011 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" + 
  "disclosure restricted by GSA ADP Schedule Contract with\n" + 
  "Example Vendor Inc.\n\n\n";

  private static final int FFDC_LINE1 = 1;
  private static final int FFDC_LINE2 = 2;
  private static final int FFDC_LINE3 = 3;

  private static final long serialVersionUID = 1L;

  private static String CLASSNAME = GroupExportViewer.class.getSimpleName();

  /*
   * Process an HTTP "GET" request that is mapped to this servlet
   */

  public void doGet( HttpServletRequest  request,
                     HttpServletResponse response )
          throws ServletException, IOException {
    doPost(request, response);
  }




  /**
*
* Process an HTTP "POST" request that has been mapped to this servlet
*
*/

  public void doPost( HttpServletRequest  request,
                      HttpServletResponse response )
          throws ServletException, IOException {

    final String methodName = "doPost";
    if (Log.logger.isLoggable(Level.FINER))
      Log.logger.entering(CLASSNAME, "doPost");

    String exportFilename        = (String)null;
    ServletOutputStream stream   = (ServletOutputStream)null;
    FileInputStream input        = (FileInputStream)null;
    File file                    = (File)null;

    /* Get an output stream for the response and add the content type */

    try {
      stream = response.getOutputStream();
      exportFilename = request.getParameter("filename");
      /* Only plain file names inside the data directory may be served */
      if (exportFilename != null)
        exportFilename = new File(exportFilename).getName();
      file = new File(GroupImportExportConstants.DATA_DIRECTORY,
                      exportFilename);
      /* Opened before the headers, so a missing file is answered with an error status */
      input = new FileInputStream(file);
      String contentType = URLConnection.guessContentTypeFromName(exportFilename);
      response.setContentType(contentType);
      response.setContentLength((int)file.length());
      response.setHeader("Content-disposition", "attachment; filename=\"" + exportFilename + "\"");
      response.setHeader("Cache-Control", "must-revalidate");
      response.addHeader("Cache-Control", "post-check=0, pre-check=0"); 
      response.setHeader("Pragma", "public");

      byte buf[] = new byte[8192];        /* The buffer used for copying                */
      int bytesRead;                          /* During reads, the number of bytes read     */

      /* Pass it back and close the stream */
      while ((bytesRead = input.read(buf,0,buf.length)) > 0)
         stream.write(buf,0,bytesRead);
      stream.flush();

    } catch (FileNotFoundException e) {
      Log.logger.severe(CLASSNAME+": caught FileNotFoundException"+getMessage(e));
      FfdcLogger.debugp( e, this,
          GroupExportViewer.class.getName(), methodName, FFDC_LINE1, new Object[] {exportFilename, stream, input, file});
      if (!response.isCommitted()) {
        response.reset();
        response.sendError(HttpServletResponse.SC_NOT_FOUND);
      }
    } catch (IOException e) {
      Log.logger.severe(this.getClass().getName()+": caught IOException!"+getMessage(e));
      FfdcLogger.debugp( e, this,
          GroupExportViewer.class.getName(), methodName, FFDC_LINE2, new Object[] {exportFilename, stream, input, file});
    } finally {
      try {
        if (input != null)
          input.close();
        if (stream != null)
          stream.close();
      } catch (IOException e) {
        Log.logger.severe(CLASSNAME+": caught IOException!"+getMessage(e));
        FfdcLogger.debugp( e, this,
            GroupExportViewer.class.getName(), methodName, FFDC_LINE3, new Object[] {exportFilename, stream, input, file});
      }
    }

    if (Log.logger.isLoggable(Level.FINER))
      Log.logger.exiting(CLASSNAME, "doPost");

  }

  private String getMessage(Throwable t) {
    return t.getLocalizedMessage();
  }


}
