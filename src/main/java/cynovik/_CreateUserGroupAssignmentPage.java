/*
 * Answers one HTTP request with a fixed text/html fragment for assigning groups. The fragment
 * holds a message box tied to messageBoxBean, a line of text from msg.ASSIGN_ROLE_TEXT, and a
 * navigator widget set for multiple selection, whose initial selection is bound to
 * createUserWizardGroupAssignmentPageBean.selectedNavNodes. _jspService builds a page context from
 * the default JspFactory, writes the fragment through that context's writer, and releases the
 * context in finally whether or not writing failed. The whole fragment goes out as literal text,
 * and nothing here resolves its bindings.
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

public final class _CreateUserGroupAssignmentPage
  extends HttpJspBase implements JspClassInformation
{
  /**
   * This field is never assigned here, so getDependants always reports null.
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
    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
    // These three calls discard their results, and only the writer from getOut is used below.
    pageContext.getServletContext();
    pageContext.getServletConfig();
    pageContext.getSession();
    out = pageContext.getOut();

      out.write("\r\n");
      // The widget settings, such as selectionPolicy="multiple" and includeMapView="false", are
      // plain string content to this method. Changing one means editing this literal, and every
      // quote inside it must stay escaped as \" or the Java string no longer compiles.
      out.write("\r\n<hx:panelBox id=\"createUserGrpAssignment_PanelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n\t<usmc:messageBox id=\"createUserGrpAssignments_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n                \r\n\t<hx:panelBox id=\"createUserGrpAssignment_permissions_panelBox\" layout=\"pageDirection\" width=\"100%\">\r\n\t    <h:outputText styleClass=\"outputText\" value=\"#{msg.ASSIGN_ROLE_TEXT}\"></h:outputText>\r\n\t\t    <usmc:navigatorWidget \r\n\t\t\t\t\tid=\"groupAssignmentSelectionNavWidget\" \r\n\t\t\t\t\twidth=\"70%\"\r\n\t\t\t\t\tmodelID=\"USMI\" \r\n\t\t\t\t\thomeID=\"CREATE_USER_USER_GROUPS_WIZARD_LIST\"\r\n\t\t\t\t\thomeParms=\"\"\r\n\t\t\t\t\tincludeAjax=\"true\"\r\n\t\t\t\t\tincludeContextChooser=\"false\"\r\n\t\t\t\t\tincludeFilter=\"true\"\r\n\t\t\t\t\tincludeFooter=\"true\"\r\n\t\t\t\t\tincludeMapView=\"false\"\r\n\t\t\t\t\tincludeNavigationalHistory=\"true\"\r\n\t\t\t\t\thyperlinkNavigationalHistory=\"true\"\r\n\t\t\t\t\tincludePropertiesView=\"false\"\r\n\t\t\t\t\tincludeSearch=\"true\"\r\n\t\t\t\t\tincludeSort=\"true\"\r\n\t\t\t\t\tincludeToolbar=\"true\"\r\n\t\t\t\t\tnavigationPolicy=\"inline\"\r\n\t\t\t\t\tnonNavigationActionsAllowed=\"true\"\r\n\t\t\t\t\tselectionPolicy=\"multiple\"\r\n\t\t\t\t\tinitialSelection=\"#{createUserWizardGroupAssignmentPageBean.selectedNavNodes}\"\r\n\t\t\t\t/>\r\n\t</hx:panelBox>\r\n</hx:panelBox>");

  } catch( Throwable t ) {
    // A skip exception stops the page quietly, and a WsSkipPageException only gets its trace
    // printing call. Any other Throwable first loses its unsent buffered output and is then passed
    // to handlePageException.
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
