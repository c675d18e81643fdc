/*
 * Emits a fixed HTML body for every request: a message box wired to messageBoxBean, an
 * ASSIGN_ROLE_TEXT label, and a navigator widget listing user groups. That widget allows multiple
 * selection, inline navigation, filtering, search, sort, toolbar and Ajax. _jspService takes a
 * page context from the default JspFactory, writes a CRLF followed by that markup through the
 * context's buffered writer, and always releases the context in finally once the factory is known.
 * Output never depends on the request or session.
 */
package cynovik.usergroup;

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

public final class _CreateGroupGroupAssignmentPage extends HttpJspBase
	implements JspClassInformation
{

    private static String[] _jspx_dependants;
    public String[] getDependants() {
        return _jspx_dependants;
    }

  private static java.lang.String _jspx_html_debuginfo= new String("unknown" );
  private static boolean _jspx_isDebugClassFile= false;
  public java.lang.String getVersionInformation() { 
  	return _jspx_html_debuginfo;
  }
  public boolean isDebugClassFile() { 
  	return _jspx_isDebugClassFile;
  }

private static final char _jspx_html_chars_0[] = "\r\n".toCharArray();
/**
 * The complete page markup, converted to chars once at class load. homeParms is written as an
 * empty attribute, and every #{...} binding is passed to the client unevaluated.
 */
private static final char _jspx_html_chars_1[] = "\r\n<hx:panelBox id=\"createGroupGrpAssignment_PanelBox\" layout=\"pageDirection\" width=\"100%\">\r\n\t<usmc:messageBox id=\"createGroupGrpAssignments_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n                \r\n\t<hx:panelBox id=\"createGroupGrpAssignment_permissions_panelBox\" layout=\"pageDirection\" width=\"100%\">\r\n\t    <h:outputText styleClass=\"outputText\" value=\"#{msg.ASSIGN_ROLE_TEXT}\"></h:outputText>\r\n\t\t    <usmc:navigatorWidget \r\n\t\t\t\t\tid=\"groupAssignmentSelectionNavWidget1\" \r\n\t\t\t\t\twidth=\"70%\"\r\n\t\t\t\t\tmodelID=\"USMI\" \r\n\t\t\t\t\thomeID=\"CREATE_GROUP_WIZARD_USER_GROUPS_LIST\"\r\n\t\t\t\t\thomeParms=\"\"\r\n\t\t\t\t\tincludeAjax=\"true\"\r\n\t\t\t\t\tincludeContextChooser=\"false\"\r\n\t\t\t\t\tincludeFilter=\"true\"\r\n\t\t\t\t\tincludeFooter=\"true\"\r\n\t\t\t\t\tincludeMapView=\"false\"\r\n\t\t\t\t\tincludeNavigationalHistory=\"true\"\r\n\t\t\t\t\thyperlinkNavigationalHistory=\"true\"\r\n\t\t\t\t\tincludePropertiesView=\"false\"\r\n\t\t\t\t\tincludeSearch=\"true\"\r\n\t\t\t\t\tincludeSort=\"true\"\r\n\t\t\t\t\tincludeToolbar=\"true\"\r\n\t\t\t\t\tnavigationPolicy=\"inline\"\r\n\t\t\t\t\tnonNavigationActionsAllowed=\"true\"\r\n\t\t\t\t\tselectionPolicy=\"multiple\"\r\n\t\t\t\t/>\r\n\t</hx:panelBox>\r\n</hx:panelBox>".toCharArray();
private static ProtectedFunctionMapper _jspx_fnmap_0= null;

  /**
   * Each call repeats the same sequence: set the content type, create the page context, write both
   * arrays, release the context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;




      try {
        	_jspxFactory = JspFactory.getDefaultFactory();
        	response.setContentType("text/html");
        	// The page context is created with a required session, an 8192-character buffer and
        	// autoflush, so markup longer than the buffer is flushed in pieces rather than
        	// failing.
        	pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
        	application = pageContext.getServletContext();
        	config = pageContext.getServletConfig();
        	session = pageContext.getSession();
        	out = pageContext.getOut();
 

 // Both writes go through the buffered JspWriter, so nothing reaches the client until the buffer
 // fills or the context is released.
 out.write(_jspx_html_chars_0);


 out.write(_jspx_html_chars_1);

      } catch (Throwable ex) {
          // A skip is not treated as an error. Output already buffered is kept, and
          // handlePageException is not called.
          if (ex instanceof SkipPageException) {
		// skipped pages only report their trace when tracing is enabled
		if (ex instanceof WsSkipPageException)
			((WsSkipPageException) ex).printStackTraceIfTraceEnabled();
          } else {
		if (out != null && out.getBufferSize() != 0) out.clearBuffer(); 
		if (pageContext != null) 
			pageContext.handlePageException(ex);
	  }
      }
      finally {
          // Releases the page context obtained above. It runs whether the body completed, was
          // skipped or threw.
          if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
  }
}
