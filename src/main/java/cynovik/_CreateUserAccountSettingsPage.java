/*
 * Emits a constant fragment for the account-settings step of the create-user wizard: a message box
 * and an indented, empty grid. On every request _jspService opens a page context, writes a line
 * break and then the fragment through the page writer, and releases the context in finally. Tag
 * and #{...} text is copied verbatim into a text/html response. Skip-page exceptions end the
 * request quietly; other throwables clear whatever is still buffered and go to the page context.
 */
package cynovik;

import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

@SuppressWarnings("all")
public final class _CreateUserAccountSettingsPage 
    extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {

  private static String[] _jspx_dependants;

  public String[] getDependants(){
    return _jspx_dependants;
  }

  /**
   * Fixed at "unknown" and returned as is by getVersionInformation.
   */
  private static  String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false;
  public String getVersionInformation() {
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
	return _jspx_isDebugClassFile;
  }

  private static final char _jsp_string1[] = "\r\n".toCharArray();
  /**
   * After a message box bound to messageBoxBean, an indented panel box holds the panelGrid
   * accountSettingsInputText. That grid has no children in this markup. Shared static data,
   * written once per request.
   */
  private static final char _jsp_string2[] = "\r\n<hx:panelBox id=\"accountSettings_panelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n\r\n\t<usmc:messageBox id=\"accountSettings_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n\r\n   <hx:panelBox id=\"accountSettingsCreateUserList_panelBox\" styleClass=\"security_indentBox\">\r\n        <h:panelGrid styleClass=\"security_displayBox\" id=\"accountSettingsInputText\" />\r\n    </hx:panelBox>\r\n</hx:panelBox>\r\n   \r\n".toCharArray();
  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    Object page = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Arguments in order: servlet, request, response, no error page, session needed,
      // 8192-character buffer, autoflush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      JspWriter out = pageContext.getOut();
      _jspx_out = out;

      out.write(_jsp_string1);
      out.write(_jsp_string2);

    } catch (Throwable t) {
      // Only real failures reach this branch, because a SkipPageException means the page stopped
      // by design.
      if (!(t instanceof SkipPageException)){
        JspWriter out = _jspx_out;
        // Discards only buffered, unflushed output. The size check avoids calling clearBuffer on
        // an unbuffered writer.
        if (out != null && out.getBufferSize() != 0) out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else if( t instanceof WsSkipPageException)
      {
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Always returns the page context to the factory once the factory was obtained, even after a
      // failure.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
