/*
 * Serves a fixed welcome panel: description text bound to authRegWizardWelcomePageBean and a
 * labelled checkbox bound to the bean's showWelcomeSelected flag. Each request writes two prebuilt
 * character arrays through a session-backed, 8 KB auto-flushing page context and releases it in a
 * finally block. Non-skip failures clear buffered output first and then go to the page context's
 * error handling.
 */
package cynovik.wizard;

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

public final class _AuthRegWizardWelcomePage extends HttpJspBase
                    implements JspClassInformation {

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



/**
 * A single line break, written ahead of the panel markup.
 */
private static final char[] _jsp_string1;
private static final char[] _jsp_string2;
static {
  _jsp_string1 = "\r\n".toCharArray();
  // Markup sent verbatim as text; the checkbox carries access key s and tab index 1, and its label
  // text comes from welcome_Show_Welcome.
  _jsp_string2 = "\r\n<hx:panelBox id=\"panelBox\" styleClass=\"contentArea\" layout=\"pageDirection\" cellspacing=\"0\" cellpadding=\"0\">\r\n    <h:outputText id=\"welcomeText\" value=\"#{authRegWizardWelcomePageBean.authReg_Welcome_Description}\"></h:outputText>\t\t     \r\n    <hx:panelBox id=\"panelBoxShowWelcome\" layout=\"lineDirection\">\r\n         <h:selectBooleanCheckbox id=\"showWelcome\"\r\n\t        value=\"#{authRegWizardWelcomePageBean.showWelcomeSelected}\" accesskey=\"s\"\r\n\t        tabindex=\"1\"></h:selectBooleanCheckbox>\r\n        <h:outputText value=\"#{authRegWizardWelcomePageBean.welcome_Show_Welcome}\"></h:outputText>\t\t\t  \t\r\n    </hx:panelBox>  \r\n</hx:panelBox>\t"
.toCharArray(); }

  private static ProtectedFunctionMapper _jspx_fnmap = null;




  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    Object page = null;
    JspWriter out = null;

try {
  _jspxFactory = JspFactory.getDefaultFactory();
  response.setContentType("text/html");
 // needsSession is true, so rendering this page creates an HTTP session when the request has none.
 pageContext = _jspxFactory.getPageContext(this, request, response,null, true, 8192, true);
            javax.servlet.ServletContext application = pageContext.getServletContext();
            javax.servlet.ServletConfig config = pageContext.getServletConfig();
            javax.servlet.http.HttpSession session = pageContext.getSession();
            out = pageContext.getOut();
      


    // The line break goes out first, then the panel, matching the page template's order.
    out.write(_jsp_string1);
    out.write(_jsp_string2);
  } catch (Throwable t) {
    // Skip-page signals end rendering without error; a WsSkipPageException only prints its trace
    // when tracing is enabled.
    if (!(t instanceof SkipPageException)){
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    }
    else if (t instanceof WsSkipPageException)
      ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
  } finally {
    // Releases the page context on every path once a factory exists.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}

}
