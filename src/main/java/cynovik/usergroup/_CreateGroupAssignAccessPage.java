/*
 * Sends one fixed block of tag markup for picking resources and roles as the whole response to
 * every request. _jspService gets a page context from the default JspFactory, writes the two
 * constant character arrays in order through that context's buffered writer, and releases the
 * context in the finally block. The markup refers to #{...} bindings on
 * createGroupWizardAssignAccessPageBean, messageBoxBean and msg. This class passes them through as
 * literal text and evaluates none of them. All static fields are shared by every request, and no
 * request data changes the output.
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

public final class _CreateGroupAssignAccessPage extends HttpJspBase
	implements JspClassInformation
{

    /**
     * getDependants returns this field as it stands, and no line in this class assigns it, so
     * callers receive null.
     */
    private static String[] _jspx_dependants;
    public String[] getDependants() {
        return _jspx_dependants;
    }

  /**
   * Returned unchanged by getVersionInformation, just as isDebugClassFile returns the false flag
   * declared next.
   */
  private static java.lang.String _jspx_html_debuginfo= new String("unknown" );
  private static boolean _jspx_isDebugClassFile= false;
  public java.lang.String getVersionInformation() { 
  	return _jspx_html_debuginfo;
  }
  public boolean isDebugClassFile() { 
  	return _jspx_isDebugClassFile;
  }

/**
 * Written first, so the response body always opens with a CRLF line break before the main markup.
 */
private static final char _jspx_html_chars_0[] = "\r\n".toCharArray();
/**
 * The entire page body, turned into a char array once at class load so each request writes it
 * without building a String. It lays out a message box, a radio choice whose clicks trigger an
 * Ajax refresh of sub_spanelBox_2, a resource tree, a required role menu with Add and Remove
 * buttons bound to onAddAction and onRemoveAction, and an eight-row list of assigned roles.
 */
private static final char _jspx_html_chars_1[] = "\r\n<hx:panelBox id=\"createGroups_panelBox\" layout=\"pageDirection\" width=\"100%\">\r\n    <usmc:messageBox id=\"createGroups_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"/>\r\n\r\n    \t<h:panelGrid id=\"controlsPanelGrid\" styleClass=\"panelGrid\" columns=\"3\" cellpadding=\"2\" cellspacing=\"2\">\r\n    \t\r\n    \t<hx:panelBox id=\"sub_spanelBox\" layout=\"lineDirection\">\r\n    \t\r\n\t\t<hx:panelBox id=\"sub_spanelBox_2\" layout=\"pageDirection\">\t\t\r\n        <hx:ajaxRefreshSubmit id=\"ajRefreshSubmit\" onstart=\"waitState(true);\" oncomplete=\"waitState(false);\"/>\r\n\r\n        <hx:behavior id=\"ajBehavior\" target=\"treeCreateGroups_selectRadio\" event=\"onclick\"\r\n                         behaviorAction=\"get;stop\" targetAction=\"sub_spanelBox_2\"/>\r\n        <usmc:outputLabel id=\"Scope_resourceLabel\" styleClass=\"outputLabel\" style=\"font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal\" value=\"#{msg.RESOURCE_PROMPT_LABEL}\"/>\r\n        <exfaces:selectOneRadio id=\"treeCreateGroups_selectRadio\"\r\n                layout=\"pageDirection\"\r\n                styleClass=\"noborder\"\r\n                value=\"#{createGroupWizardAssignAccessPageBean.selectedChoice}\">\r\n            <f:selectItems value=\"#{createGroupWizardAssignAccessPageBean.choiceList}\"/>\r\n        </exfaces:selectOneRadio>\r\n        <h:outputText id=\"resourceAddIndent_0\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n          <exfaces:scrollablePanelGrid id=\"resourceListPanelBox\" width=\"100px\" enabled=\"#{createGroupWizardAssignAccessPageBean.resourceTableEnabled}\">\r\n              <exfaces:tree id=\"assignAccessTree\"\r\n                 value=\"#{createGroupWizardAssignAccessPageBean.availableTreeRoot}\"\r\n                 height=\"200\"\r\n                 width=\"250\"\r\n                 showRoot=\"false\" />\r\n          </exfaces:scrollablePanelGrid>\r\n          </hx:panelBox>\r\n\r\n          <hx:panelBox id=\"groupPagePanelBox2\" layout=\"pageDirection\">\r\n\r\n              <hx:panelBox id=\"scopeRoleListPanelBox\" layout=\"pageDirection\">\r\n\r\n            \t<usmc:outputLabel id=\"Scope_roleLabel\" styleClass=\"outputLabel\" style=\"font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal\" value=\"#{msg.ROLE_PROMPT}\"/>\r\n         \t\t<h:outputText id=\"Scope_roleLabelIndent\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n         \t\r\n              <h:selectOneMenu id=\"scope_roleField\" styleClass=\"selectOneMenu\" style=\"width: 150px\" required=\"true\" value=\"#{createGroupWizardAssignAccessPageBean.userRole}\">\r\n              <f:selectItems value=\"#{createGroupWizardAssignAccessPageBean.rolesChoiceList}\"/>\r\n              </h:selectOneMenu>\r\n              \r\n              <h:outputText id=\"userPanelBox2Indent\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n\r\n              <exfaces:scrollablePanelGrid id=\"groupPanelBox2\" width=\"100px\" enabled=\"#{createGroupWizardAssignAccessPageBean.treeEnabled}\">\r\n              <hx:commandExButton id=\"addResource\" style=\"width: 100px\" title=\"Add\" value=\"#{msg.ADD_BUTTON}\" action=\"#{createGroupWizardAssignAccessPageBean.onAddAction}\" />\r\n              </exfaces:scrollablePanelGrid>\r\n\r\n\t\t\t  <h:outputText id=\"resourceAddIndent\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n\t\t\t  \r\n              <exfaces:scrollablePanelGrid id=\"groupPanelBox3\" width=\"100px\" enabled=\"#{createGroupWizardAssignAccessPageBean.treeEnabled}\">\r\n              <hx:commandExButton id=\"removeResource\" style=\"width: 100px\" title=\"Remove\" value=\"< #{msg.REMOVE_BUTTON}\" action=\"#{createGroupWizardAssignAccessPageBean.onRemoveAction}\" />\r\n              </exfaces:scrollablePanelGrid>\r\n              \r\n           \t  <hx:panelBox id=\"scopeRoleListPanelBox_dummy_1\" layout=\"pageDirection\">\r\n              <h:outputText id=\"resourceAddIndent_1\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n              <h:outputText id=\"resourceAddIndent_2\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n              <h:outputText id=\"resourceAddIndent_3\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n              <h:outputText id=\"resourceAddIndent_4\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>              \r\n          </hx:panelBox>\r\n              <hx:panelBox id=\"scopeRoleListPanelBox_dummy_2\" layout=\"pageDirection\">\r\n              <h:outputText id=\"resourceAddIndent_5\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n              <h:outputText id=\"resourceAddIndent_6\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>              \r\n              <h:outputText id=\"resourceAddIndent_7\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n              <h:outputText id=\"resourceAddIndent_8\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n              <h:outputText id=\"resourceAddIndent_9\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n              <h:outputText id=\"resourceAddIndent_10\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n              </hx:panelBox>\r\n                       \t \r\n          \t </hx:panelBox>\r\n        \t  </hx:panelBox>\r\n        \t  \r\n\t\t<hx:panelBox id=\"Scope_assignrolePanelBox\" layout=\"pageDirection\">\r\n         <usmc:outputLabel id=\"Scope_assignroleLabel\" styleClass=\"outputLabel\" style=\"font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal\" value=\"#{msg.ASSIGNED_ROLE_PROMPT_LABEL}\"/>        \r\n         <exfaces:scrollablePanelGrid id=\"groupListPanelBox\" enabled=\"#{createGroupWizardAssignAccessPageBean.treeEnabled}\">\r\n          <usmc:navigatorWidget id=\"assignAccessSelectionNavWidget\" modelID=\"USMI\"\r\n                    homeID=\"CREATE_USER_WIZARD_SCOPE_LIST_OID\"\r\n                    includeDynamicRefresh=\"false\" includeMapView=\"false\"\r\n                    includePropertiesView=\"false\" navigationPolicy=\"none\"\r\n                    includeEmptyRows=\"true\" nonNavigationActionsAllowed=\"false\"\r\n                    includeNavigationalHistory=\"false\" rows=\"8\" />\r\n         </exfaces:scrollablePanelGrid>\r\n         <h:outputText id=\"resourceAddIndent_11\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>          \r\n      </hx:panelBox>\r\n    </hx:panelBox>\r\n    </h:panelGrid>\r\n</hx:panelBox>".toCharArray();
private static ProtectedFunctionMapper _jspx_fnmap_0= null;

  /**
   * Reads no request parameters, headers or session attributes, so every call produces
   * byte-for-byte the same body.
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
        	// Set before anything is written, because headers can no longer change once the
        	// buffered output has been committed.
        	response.setContentType("text/html");
        	// The arguments are: no error page URL (null), a session required (created if absent),
        	// an 8192-character output buffer, and autoflush on, so a full buffer is sent instead
        	// of raising an overflow.
        	pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
        	application = pageContext.getServletContext();
        	config = pageContext.getServletConfig();
        	session = pageContext.getSession();
        	out = pageContext.getOut();
 

 // These two writes must stay in this order, since together they are the complete response body.
 out.write(_jspx_html_chars_0);


 out.write(_jspx_html_chars_1);

      } catch (Throwable ex) {
          // A SkipPageException means the rest of the page is deliberately dropped, so no buffer
          // is cleared and no error handling runs.
          if (ex instanceof SkipPageException) {
		// skipped pages only report their trace when tracing is enabled
		if (ex instanceof WsSkipPageException)
			((WsSkipPageException) ex).printStackTraceIfTraceEnabled();
          } else {
		// Discards any markup still sitting in the buffer so a half-written page does not precede
		// the error output. The null checks cover a failure that happened before out or
		// pageContext was assigned.
		if (out != null && out.getBufferSize() != 0) out.clearBuffer(); 
		// When pageContext is null, because getPageContext itself failed, this call is skipped and
		// the method returns without passing the exception on.
		if (pageContext != null) 
			pageContext.handlePageException(ex);
	  }
      }
      finally {
          // Runs after success, skip and failure alike, handing the page context and its writer
          // back to the factory. pageContext can still be null here if its creation threw.
          if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
  }
}
