/*
 * Serves a fixed fragment holding one panel with a message box bound to messageBoxBean and a
 * context chooser bound to systemsChooserBean.task and systemsChooserBean.selection. Each request
 * writes three arrays in order and releases the page context in a finally block.
 */
package cynovik.jsps.fragments;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _SystemChooserPage extends HttpJspBase
    implements JspClassInformation {

  /**
   * Never set here, so getDependants returns null.
   */
  private static String _jspx_dependants[];

  public String[] getDependants() {
    return _jspx_dependants;
  }

  private static String _jspx_classVersion = new String(
      "unknown");

  private static boolean _jspx_isDebugClassFile = false;

  public String getVersionInformation() {
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

  static private final char _jsp_string1[] = "\r\n".toCharArray();
  static private final char _jsp_string2[] = "\r\n\r\n".toCharArray();
  /**
   * Holds the entire panel, from its opening tag to its closing tag, in one array, so this
   * fragment's nesting does not depend on write order. This chooser gives no homeID, unlike the
   * one in the select-systems fragment.
   */
  static private final char _jsp_string3[] = "\r\n<hx:panelBox layout=\"pageDirection\" width=\"100%\" styleClass=\"updatePanelNoPadding\">\r\n\r\n\t\t<usmc:messageBox id=\"systemChooserPage_messagebox\"\r\n\t                messageCollection=\"#{messageBoxBean.messages}\"\r\n\t                styleClass=\"taskInfo\"\r\n\t                immediate=\"true\"\r\n\t                closeLinkVisible=\"true\"\r\n\t                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n\t                closeListener=\"#{messageBoxBean.handleClose}\"\r\n\t                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n\t                />\r\n                \r\n\t\t<usmc:contextChooser \r\n\t\t\tid=\"systemChooserPage_systemChooser\"\r\n\t\t\tmodelID=\"USMI\"\r\n\t\t\ttask=\"#{systemsChooserBean.task}\"\r\n\t\t\tvalue=\"#{systemsChooserBean.selection}\" />\t\t\t\r\n</hx:panelBox>\r\n".toCharArray();
  private static ProtectedFunctionMapper _jspx_fnmap = null;

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {  

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    Object page = this;
    JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // No error page, a session, an 8192-byte buffer and autoflush, which keeps the fragment in
      // the buffer until the page finishes.
      pageContext = _jspxFactory.getPageContext(this, request, response,null,true,8192,true); 
      ServletContext application = pageContext.getServletContext();
      ServletConfig config = pageContext.getServletConfig();
      HttpSession session = pageContext.getSession();
      _jspx_out = pageContext.getOut();
      _jspx_out.write(_jsp_string1);
      _jspx_out.write(_jsp_string2);
      _jspx_out.write(_jsp_string3);

    } catch (Throwable e) {
      // Unsent output is cleared and the error is handed to the page context only for failures
      // other than SkipPageException. Skips end the page without error handling.
      if (!(e instanceof SkipPageException)){
        if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
          _jspx_out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(e);
      }
      else if(e instanceof WsSkipPageException){
          ((WsSkipPageException)e).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Executes on both normal and exceptional exit, releasing the context whenever a factory was
      // obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
