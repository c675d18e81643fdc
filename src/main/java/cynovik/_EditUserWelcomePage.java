/*
 * Renders a fixed HTML fragment on each request. It sets the content type to text/html, obtains a
 * page context, and writes two prebuilt character blocks: a line break, then JSF-style panel,
 * output-text and checkbox markup that refers to message keys and to the showWelcomeSelected
 * property of createUserWizardWelcomePageBean. Any throwable other than a skip-page signal clears
 * buffered output and goes to the page context's exception handler. The page context is released
 * in the finally block whenever the factory was obtained.
 */
package cynovik;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _EditUserWelcomePage extends HttpJspBase implements JspClassInformation {

  /* ----------------class information---------------- */
  private static String[] _jspx_dependants;
  public String[] getDependants() {
          return _jspx_dependants;
  }

  private static String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false;

  public String getVersionInformation(){
          return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

  /**
   * Both blocks are turned into char arrays once, at class load, and reused by every request.
   */
  private static final char[] _jsp_string1;
  private static final char[] _jsp_string2;
  static {
    _jsp_string1 = "\r\n".toCharArray();
    // The tag markup in this block is written to the response exactly as it stands.
    _jsp_string2 = "\r\n<hx:panelBox id=\"panelBox\" styleClass=\"contentArea\" layout=\"pageDirection\" cellspacing=\"0\" cellpadding=\"0\">\r\n    <h:outputText id=\"welcomeText\" value=\"#{msg.EDIT_USER_WIZARD_GUIDE_WELCOME_JSP}\"></h:outputText>\r\n    <hx:panelBox id=\"panelBoxShowWelcome\" layout=\"lineDirection\">\r\n        <h:selectBooleanCheckbox id=\"showWelcome\"\r\n\t        value=\"#{createUserWizardWelcomePageBean.showWelcomeSelected}\" accesskey=\"s\"\r\n\t        tabindex=\"1\">\r\n        </h:selectBooleanCheckbox>\r\n        <h:outputText value=\"#{msg.WELCOME_SHOW_WELCOME}\"></h:outputText>\t\t\t  \t\r\n    </hx:panelBox>  \r\n</hx:panelBox>\t".toCharArray();
  }

  private static ProtectedFunctionMapper _jspx_fnmap = null;

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The arguments give no error page URL, ask for a session (true), set an 8192-character
      // buffer and turn on auto-flush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // This keeps the writer taken from the page context so the catch block can clear that same
      // writer's buffer.
      _jspx_out = out;

      out.write(_jsp_string1);
      out.write(_jsp_string2);
    } catch (Throwable t) {
      // A SkipPageException means rendering stopped on purpose, so it is not handled as an error.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // The buffer is cleared only when there is one (a size other than 0), so half-written
        // output is not sent ahead of the error handling.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // The null check covers a failure before getPageContext returned a context.
        if (pageContext != null) pageContext.handlePageException(t);
      } else {
        // Of the skip signals, only a WsSkipPageException gets this call; any other skip ends the
        // page with no further action.
        if (t instanceof WsSkipPageException)
        	  ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // This runs after success, error or skip, and returns the context to the factory that
      // created it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
