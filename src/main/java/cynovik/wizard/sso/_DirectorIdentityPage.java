/*
 * Writes a fixed block of text to the response: three static character arrays emitted in order,
 * with no tag handlers or per-request values involved. _jspService opens a page context that
 * includes a session, writes the arrays and releases the context in the finally block on every
 * path. The catch block handles errors and skip-page stops in the same way as the other page
 * class.
 */
package cynovik.wizard.sso;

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

public final class _DirectorIdentityPage extends HttpJspBase
   implements JspClassInformation
{

  public _DirectorIdentityPage( ) {
  }

  /**
   * Returns the static dependants array, which nothing in this class assigns, so the result is
   * null.
   */
  public String[] getDependants() {
    return _jspx_dependants;
  }

    private static String[] _jspx_dependants;

  public String getVersionInformation() {
      return _jspx_classVersion;
  }

    private static String _jspx_classVersion = new String("unknown");
    private static boolean _jspx_isDebugClassFile = false;

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

  /**
   * Unlike the X509 form, this obtains the page context with session set to true and declares
   * text/html with no charset.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    try {
        _jspxFactory = JspFactory.getDefaultFactory();
        response.setContentType("text/html");
        pageContext = _jspxFactory.getPageContext(this, request, response,
        			null, true, 8192, true);
        application = pageContext.getServletContext();
        config = pageContext.getServletConfig();
        session = pageContext.getSession();
        out = pageContext.getOut();
        _jspx_out = out;
        // The arrays are written as-is: the tag names and #{...} expressions inside them are plain
        // characters to this class and are not evaluated here.
        out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string3);
    } catch (Throwable ex) {
      // Ordinary failures discard any buffered output before the container's error handling runs;
      // skip-page exceptions end the request quietly, and only the container's variant logs its
      // trace when tracing is on.
      if (!(ex instanceof SkipPageException)){
          out = _jspx_out;
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          if (pageContext != null) pageContext.handlePageException(ex);
      } else {
          if (ex instanceof WsSkipPageException) {
              ((WsSkipPageException)ex).printStackTraceIfTraceEnabled();
          }
      }
    } finally {
      // Runs on every path, returning the page context to the factory that issued it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

    private static final char[] _jsp_string1 = "\r\n".toCharArray();
    /**
     * Holds markup for the outer panel, a refresh submit and the message box; the id
     * directorIdentityPageOuterPanelBox is also named as the targetAction in the next string, so
     * the two must change together.
     */
    private static final char[] _jsp_string2 = "\r\n\r\n<hx:panelBox id=\"directorIdentityPageOuterPanelBox\" styleClass=\"contentArea\" \r\n\tlayout=\"pageDirection\">\r\n\t<hx:ajaxRefreshSubmit id=\"outerPanelBoxRefreshSubmit\" />\r\n\r\n\t<usmc:messageBox id=\"directorIdentityPageMessageBox\"\r\n\t\tmessageCollection=\"#{messageBoxBean.messages}\" styleClass=\"taskInfo\"\r\n\t\timmediate=\"true\" closeLinkVisible=\"true\"\r\n\t\thelpListener=\"#{messageBoxBean.handleHelp}\"\r\n\t\tcloseListener=\"#{messageBoxBean.handleClose}\"\r\n\t\tresponseListener=\"#{messageBoxBean.handleResponse}\" />\r\n\r\n\t".toCharArray();
    /**
     * Holds a radio choice between currentCredential and selectedCredentials, a click behavior
     * that targets radio1, and a two-column grid whose navigator panel is enabled only when
     * userType equals 'selectedCredentials'; the itemValue text and that comparison must stay
     * identical.
     */
    private static final char[] _jsp_string3 = "\r\n\t<exfaces:selectOneRadio disabledClass=\"selectOneRadio_Disabled\"\r\n\t\tstyleClass=\"selectOneRadio\" id=\"radio1\" layout=\"pageDirection\"\r\n\t\tvalue=\"#{ssoWizardDirectorIdentityPageBean.userType}\"\r\n\t\tvalueChangeListener=\"#{ssoWizardDirectorIdentityPageBean.userTypeSelectionChange}\">\r\n\t\t<f:selectItem itemValue=\"currentCredential\"\r\n\t\t\titemLabel=\"#{ssoWizardDirectorIdentityPageBean.useCurrentUserLabel}\" />\r\n\t\t<f:selectItem itemValue=\"selectedCredentials\"\r\n\t\t\titemLabel=\"#{msg.oneToOneWizard_DirectorIdentityUserFromTable}\" />\r\n\r\n\t</exfaces:selectOneRadio>\r\n\t<hx:behavior id=\"ajBehavior\" target=\"radio1\" event=\"onclick\"\r\n\t\tbehaviorAction=\"get;stop\"\r\n\t\ttargetAction=\"directorIdentityPageOuterPanelBox\" />\r\n\t<BR>\r\n\t<h:panelGrid id=\"SourcePanelGroup\" styleClass=\"panelGrid\" columns=\"2\"\r\n\t\twidth=\"100%\">\r\n\r\n\t\t<hx:panelBox id=\"filler\" styleClass=\"panelBox\">\r\n\t\t\t<hx:panelBox id=\"filler2\" styleClass=\"panelBox\">\r\n\t\t\t\t<hx:panelBox id=\"filler3\" styleClass=\"panelBox\">\r\n\r\n\t\t\t\t</hx:panelBox>\r\n\t\t\t</hx:panelBox>\r\n\t\t</hx:panelBox>\r\n\t\t<exfaces:scrollablePanelGrid id=\"navPanelGrid\" columns=\"1\"\r\n\t\t\tenabled=\"#{ssoWizardDirectorIdentityPageBean.userType == 'selectedCredentials'}\">\r\n\t\t\t<usmc:navigatorWidget id=\"CredentialCollection\" modelID=\"USMI\"\r\n\t\t\t\tbinding=\"#{ssoWizardDirectorIdentityPageBean.navigator}\" />\r\n\t\t</exfaces:scrollablePanelGrid>\r\n\t</h:panelGrid>\r\n\r\n\r\n</hx:panelBox>".toCharArray();
    private static ProtectedFunctionMapper _jspx_fnmap = null;
}
