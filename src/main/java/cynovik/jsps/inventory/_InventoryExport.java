/*
 * Streams an export that other code has stored in the session to the browser as a file download.
 * The exportId request parameter selects an InputStream held under "exportData" plus that id. The
 * stream is removed from the session, decoded as UTF-8 and copied line by line to the page writer.
 * The fileType and fileName parameters set the content type and the attachment name, and the
 * buffer is cleared first so only the export text is sent. Any error other than a skip-page signal
 * goes to the page context's error handling.
 */
package cynovik.jsps.inventory;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _InventoryExport
  extends HttpJspBase
  implements JspClassInformation
{
  private static String[] _jspx_dependants;
  
  public String[] getDependants()
  {
    return _jspx_dependants;
  }
  
  private static String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false;
  
  public String getVersionInformation()
  {
    return _jspx_classVersion;
  }
  
  public boolean isDebugClassFile()
  {
    return _jspx_isDebugClassFile;
  }
  
  private static final char[] _jsp_string1 = "\r\n".toCharArray();
  
  private static final char[] _jsp_string2 = "\r\n\r\n".toCharArray();
  private static ProtectedFunctionMapper _jspx_fnmap;
  
  public _InventoryExport() {}
  
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    Object page = null;
    Object config = null;
    

    JspWriter out = null;
    try
    {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=UTF-8");
      // The true needsSession argument makes the page context create or join a session, so
      // getSession below returns one for the attribute lookup; the buffer is 8 KB with autoflush.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      

      pageContext.getServletContext();
      pageContext.getServletConfig();
      HttpSession session = pageContext.getSession();
      out = pageContext.getOut();
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      


      String exportId = null;
      InputStream exportInput = null;
      InputStreamReader exportData = null;
      BufferedReader rd = null;
      // This replaces the HTML type set above, which is still possible because only a few blank
      // characters sit unflushed in the 8 KB buffer.
      response.setContentType(request.getParameter("fileType") + "; charset=UTF-8");
      response.setHeader("Content-Disposition", "attachment; filename=" + request.getParameter("fileName"));
      response.setHeader("Pragma", "public");
      // Discards the blank lines written above so that the downloaded file starts with the
      // export's first line.
      out.clearBuffer();
      // The export data is handed over through the session and consumed once
      exportId = request.getParameter("exportId");
      // If no attribute exists for this id, exportInput is null and the InputStreamReader
      // constructor throws, which is caught below and passed to handlePageException.
      exportInput = (InputStream)session.getAttribute("exportData" + exportId);
      session.removeAttribute("exportData" + exportId);
      exportData = new InputStreamReader(exportInput, "UTF-8");
      try {
      rd = new BufferedReader(exportData);
      String line;
      // readLine strips each line ending and println writes the line separator, so CRLF endings in
      // the source are not kept byte for byte.
      while ((line = rd.readLine()) != null) {
        out.println(line);
      }
      rd.close();
      exportData.close();
      } finally {
        exportData.close();
      }
      out.write(_jsp_string1);
    }
    catch (Throwable t)
    {
      // SkipPageException only means a tag ended the page, so it is not treated as an error;
      // anything else clears partial output before the error page takes over.
      if (!(t instanceof SkipPageException))
      {
        if ((out != null) && (out.getBufferSize() != 0)) out.clearBuffer();
        if (pageContext != null) { pageContext.handlePageException(t);
        }
      }
      else {
        if ((t instanceof WsSkipPageException))
        {
          com.ibm.ws.jsp.runtime.WsSkipPageException tag = 
            (com.ibm.ws.jsp.runtime.WsSkipPageException)t;
          tag.printStackTraceIfTraceEnabled();
        }
      }
    } finally {
      // Runs on every path, including errors, so the pooled page context goes back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
