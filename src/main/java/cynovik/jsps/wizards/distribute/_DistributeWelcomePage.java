/*
 * Serves the welcome step of the distribution wizard as fixed HTML, writing two static character
 * chunks in order to the page's JspWriter. The markup shows a description and a checkbox bound to
 * whether the welcome page is shown; the #{...} expressions are written as literal text, not
 * evaluated. _jspService obtains a page context from the default JspFactory, sends failures to the
 * page context's error handling, and releases the context in a finally block.
 */
package cynovik.jsps.wizards.distribute;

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

public final class _DistributeWelcomePage extends HttpJspBase
    implements JspClassInformation {

  /**
   * Never assigned, so getDependants returns null.
   */
  private static String[] dependants;

  @Override
  public String[] getDependants() {
    return dependants;
  }

  private static String classVersion = new String("unknown");
  private static boolean debugClassFile = false;

  @Override
  public String getVersionInformation() {
    return classVersion;
  }

  @Override
  public boolean isDebugClassFile() {
    return debugClassFile;
  }

  /**
   * Opens the outer distributeWelcomePage_layout panel, which only the end of _jspx_html1 closes,
   * so the two chunks must be written together and in this order.
   */
  private static final char[] _jspx_html0
      = "\r\n\r\n<hx:panelBox id=\"distributeWelcomePage_layout\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n\r\n    <h:outputText id=\"description\" styleClass=\"outputText\" value=\"#{MRI.DISTRIBUTE_WELCOME_DESCRIPTION}\" />\r\n\r\n\t"
          .toCharArray();

  /**
   * The checkbox carries an autoFocus child and a label tied to it by its id through the for
   * attribute.
   */
  private static final char[] _jspx_html1
      = "\r\n\t<hx:panelBox id=\"distributeWelcomePage_showPanelBox\" layout=\"lineDirection\">\r\n\t\t<h:selectBooleanCheckbox id=\"distributeWelcomePage_welcomePageShow\" styleClass=\"selectBooleanCheckbox\" value=\"#{distributeWelcomePageBean.showWelcome}\">\r\n\t    \t<exfaces:autoFocus id=\"distributeWelcomePage_checkboxAutoFocus\"/>\t\t\t\t\t\r\n\t\t</h:selectBooleanCheckbox>\r\n\t\t<h:outputLabel id=\"showPanelBoxLabel\" styleClass=\"outputLabel\" for=\"distributeWelcomePage_welcomePageShow\">\r\n\t\t\t<h:outputText id=\"distributeWelcomePage_showCheckboxLabelText\" styleClass=\"outputText\" value=\"#{MRI.WIZARD_SHOWWELCOMEPAGE}\" />\r\n\t\t</h:outputLabel>\t\t\r\n\t</hx:panelBox>\t\r\n\r\n</hx:panelBox>"
          .toCharArray();

  private static ProtectedFunctionMapper functionMapper = null;

  @Override
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {

    JspFactory factory = null;
    PageContext pluginContext = null;
    Object page = null;
    JspWriter out = null;
    JspWriter _jspx_out_ = null;

    try {
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      pluginContext
          = factory.getPageContext(this, request, response, null, true, 8192, true);
      pluginContext.getServletContext();
      pluginContext.getServletConfig();
      pluginContext.getSession();
      out = pluginContext.getOut();
      // Second reference so the catch block still reaches the writer.
      _jspx_out_ = out;

      out.write(_jspx_html0);
      out.write(_jspx_html1);
    } catch (Throwable exception) {
      // Ordinary failures clear the buffer and go to handlePageException; a SkipPageException does
      // not, and only a WsSkipPageException may print a trace, when tracing is on.
      if (!(exception instanceof SkipPageException)) {
        out = _jspx_out_;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // pluginContext is still null if the failure came before or inside getPageContext.
        if (pluginContext != null)
          pluginContext.handlePageException(exception);
      } else if (exception instanceof WsSkipPageException) {
        ((WsSkipPageException) exception).printStackTraceIfTraceEnabled();
      }
    } finally {
      if (factory != null) {
        // Releases the page context on success and failure alike, provided the factory was
        // obtained.
        factory.releasePageContext(pluginContext);
      }
    }
  }
}
