/*
 * Answers one HTTP request by writing a fixed text/html fragment for operating-system settings.
 * The fragment is a content panel box with a message box wired to messageBoxBean handlers, plus an
 * indented box containing an empty panel grid. _jspService gets a page context from the default
 * JspFactory, writes the markup as literal text through its writer, and returns the context to the
 * factory in finally. The static fields back the JspClassInformation getters.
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

public final class _CreateUserOSSettingsPage
  extends HttpJspBase implements JspClassInformation
{
  private static String[] _jspx_dependants;

  public String[] getDependants() {
    return _jspx_dependants;
  }

  /**
   * getVersionInformation reports this fixed "unknown" string, because nothing here changes the
   * field.
   */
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
    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
    // The results of these three calls are thrown away, and only getOut's writer is used to
    // produce the response.
    pageContext.getServletContext();
    pageContext.getServletConfig();
    pageContext.getSession();
    out = pageContext.getOut();

      out.write("\r\n");
      out.write("\r\n<hx:panelBox id=\"osSettings_panelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n\r\n\t<usmc:messageBox id=\"osSettings_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n\r\n   <hx:panelBox id=\"osSettingsCreateUserList_panelBox\" styleClass=\"security_indentBox\">\r\n        <h:panelGrid styleClass=\"security_displayBox\" id=\"linuxOSSettingsInputText\" />\r\n    </hx:panelBox>\r\n</hx:panelBox>\r\n   \r\n");

  } catch( Throwable t ) {
    if (!(t instanceof SkipPageException)) {
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } else if (t instanceof WsSkipPageException) {
      ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
    }
  } finally {
    // This release runs on success and on every caught Throwable. The null check covers a failure
    // before the factory was obtained, when there is no context to release.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
  }
}
