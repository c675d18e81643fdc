/*
 * Answers one HTTP request by writing a fixed text/html fragment for a second user-properties
 * step. The fragment is a content panel box with a message box bound to messageBoxBean handlers,
 * then an indented box around an empty panel grid. _jspService gets a page context from the
 * default JspFactory, writes the literal markup through its buffered writer, and releases the
 * context in finally. The static fields only feed the JspClassInformation getters.
 */
package cynovik;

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

public final class _CreateUserProperties2Page
  extends HttpJspBase implements JspClassInformation
{
  /**
   * Nothing here assigns this field, so getDependants hands back null.
   */
  private static String[] _jspx_dependants;

  public String[] getDependants() {
    return _jspx_dependants;
  }

  private static String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false;

  public String getVersionInformation() {
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;

  try {
    _jspxFactory = JspFactory.getDefaultFactory();
    response.setContentType("text/html");
    // The arguments select no error page, a required session, an 8192-character buffer and
    // automatic flushing. Buffering is what makes clearBuffer in the catch block able to drop
    // unsent output.
    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
    pageContext.getServletContext();
    pageContext.getServletConfig();
    pageContext.getSession();
    out = pageContext.getOut();

      out.write("\r\n");
      out.write("\r\n<hx:panelBox id=\"properties2_panelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n\r\n\t<usmc:messageBox id=\"properties2_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n\r\n   <hx:panelBox id=\"properties2CreateUserList_panelBox\" styleClass=\"security_indentBox\">\r\n        <h:panelGrid styleClass=\"security_displayBox\" id=\"userProperties2InputText\" />\r\n    </hx:panelBox>\r\n</hx:panelBox>\r\n   \r\n");

  } catch( Throwable t ) {
    // A SkipPageException bypasses error handling entirely. Other Throwables have their pending
    // buffered output discarded before handlePageException, which only runs if the page context
    // was created.
    if (!(t instanceof SkipPageException)) {
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } else if (t instanceof WsSkipPageException) {
      ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
    }
  } finally {
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
  }
}
