/*
 * Serves a fixed text/html fragment for a group-creation summary: a panel holding a message box
 * and an indented, empty panel grid meant for the summary output. The single service method writes
 * a leading CRLF and then the fragment through a session-enabled page context, and it returns the
 * context to the factory on every path. The contents of the request play no part in the output.
 */
package cynovik.usergroup;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _CreateGroupSummaryPage extends HttpJspBase implements JspClassInformation
{

  /**
   * Always null, because the static initializer assigns null to the array.
   */
  public String[] getDependants()
  {
    return _jspx_dependants;
  }

  static private String _jspx_dependants[];
  static { _jspx_dependants = null; }

  static private String _jspx_classVersion = new String("unknown");

  public String getVersionInformation(){ return _jspx_classVersion; }

  static private boolean _jspx_isDebugClassFile = false;

  public boolean isDebugClassFile(){ return _jspx_isDebugClassFile; }

   private static final char[] _jsp_string1;

   private static final char[] _jsp_string2;

    static {
      _jsp_string1 = "\r\n".toCharArray();
      // Written as literal characters; the element and expression syntax in it is not interpreted
      // by this class.
      _jsp_string2 = "\r\n<hx:panelBox id=\"createGroupSummary_panelBox\" layout=\"pageDirection\">\r\n\r\n\t<usmc:messageBox id=\"createGroupSummary_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n\r\n   <hx:panelBox id=\"createGroupSummaryList_panelBox\" styleClass=\"security_indentBox\">\r\n        <h:panelGrid styleClass=\"security_displayBox\" id=\"createGroupSummaryOutputText\" />\r\n    </hx:panelBox>\r\n</hx:panelBox>\r\n   \r\n".toCharArray();
    }

  private static ProtectedFunctionMapper _jspx_fnmap = null;

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
   {
    JspFactory jspxFactory = null;
    PageContext pageContext = null;
    Object page = this;
    JspWriter out = null;
    try
    {
      jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // With an 8192-character buffer and auto-flush, a clear after an exception can only drop the
      // output that has not yet been flushed to the client.
      pageContext = jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      out.write(_jsp_string1);
      out.write(_jsp_string2);
    }
    catch (Throwable t)
    {
       // Throwables other than SkipPageException go to handlePageException after the pending
       // buffer is cleared; a WsSkipPageException only prints its stack trace when tracing is
       // enabled, and any other SkipPageException ends the request silently.
       if (!(t instanceof SkipPageException))
       {
          if (out != null && out.getBufferSize() != 0)
             out.clearBuffer();
          if (pageContext != null)
             pageContext.handlePageException(t);
       }
       else if (t instanceof WsSkipPageException)
          ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
    }
    finally
    {
      // The release also runs after an exception, so the factory gets the context back on every
      // path where one was obtained.
      if (jspxFactory != null)
        jspxFactory.releasePageContext(pageContext);
    }
  }
}
