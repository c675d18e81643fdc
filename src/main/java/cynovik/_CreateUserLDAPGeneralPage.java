/*
 * Answers one HTTP request by writing a fixed text/html fragment for general LDAP user details.
 * The fragment is a content panel box with a message box bound to messageBoxBean handlers,
 * followed by an indented box holding an empty panel grid. _jspService opens a page context from
 * the default JspFactory, writes the literal markup through the context's writer, and releases the
 * context in finally. The static fields serve the JspClassInformation getters.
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

public final class _CreateUserLDAPGeneralPage
  extends HttpJspBase implements JspClassInformation
{
  /**
   * This field is left null, and getDependants returns it unchanged.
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
    // The true session flag means the page context is set up with an HTTP session. The
    // 8192-character buffer holds output until it is flushed, which is what lets the error path
    // clear it.
    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
    pageContext.getServletContext();
    pageContext.getServletConfig();
    pageContext.getSession();
    out = pageContext.getOut();

      out.write("\r\n");
      out.write("\r\n<hx:panelBox id=\"ldapGeneral_panelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n\r\n\t<usmc:messageBox id=\"general_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n\r\n   <hx:panelBox id=\"ldapGeneralCreateUserList_panelBox\" styleClass=\"security_indentBox\">\r\n        <h:panelGrid styleClass=\"security_displayBox\" id=\"userLDAPGeneralPropertiesInputText\" />\r\n    </hx:panelBox>\r\n</hx:panelBox>\r\n");

  } catch( Throwable t ) {
    // Only errors other than SkipPageException reach handlePageException. The buffer is cleared
    // first, provided the writer exists and is buffered, so no partial fragment precedes the error
    // output.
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
