/*
 * Renders the fixed custom-access step of the create-user wizard. The step combines a resource
 * tree chosen through a radio group, a role menu with add and remove buttons, and a navigator
 * widget listing assigned roles. _jspService takes a page context from the default JspFactory,
 * writes a leading line break and then the whole fragment through the page writer, and releases
 * the context in finally. The markup is copied verbatim as text/html, so its #{...} bindings and
 * tag attributes are left for whatever later reads the output. The error path discards unflushed
 * output and passes any non-skip throwable to the page context.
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
public final class _CreateUserCustomAccessPage 
    extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {

  /**
   * Never assigned here, so getDependants returns null.
   */
  private static String[] _jspx_dependants;

  public String[] getDependants(){
    return _jspx_dependants;
  }

  /**
   * Constant "unknown", reported by getVersionInformation; the debug flag beside it is likewise
   * fixed at false.
   */
  private static  String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false;
  public String getVersionInformation() {
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
	return _jspx_isDebugClassFile;
  }

  /**
   * A lone CRLF written ahead of the main fragment.
   */
  private static final char _jsp_string1[] = "\r\n".toCharArray();
  /**
   * Three-column grid of panel boxes. An ajaxRefreshSubmit calls waitState(true) on start and
   * waitState(false) on completion, and a behavior ties clicks on
   * treeCreateUserUserGroups_selectRadio to a get on sub_spanelBox_2. Those target ids must match
   * ids elsewhere in this string, so renaming one breaks the link. The tree uses availableTreeRoot
   * with showRoot false and is enabled by resourceTableEnabled. The required role menu binds
   * userRole and rolesChoiceList, the add and remove buttons call onAddAction and onRemoveAction,
   * and treeEnabled gates those buttons and the navigator widget (8 rows). The &nbsp; spacers use
   * escape false so the entities are kept.
   */
  private static final char _jsp_string2[] = "\r\n<hx:panelBox id=\"createUserUserGroups_panelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n    <usmc:messageBox id=\"createUserUserGroups_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"/>\r\n\r\n    \t<h:panelGrid id=\"controlsPanelGrid\" styleClass=\"panelGrid\" columns=\"3\" cellpadding=\"2\" cellspacing=\"2\">\r\n    \t\r\n    \t<hx:panelBox id=\"sub_spanelBox\" layout=\"lineDirection\">\r\n    \t\r\n\t\t<hx:panelBox id=\"sub_spanelBox_2\" layout=\"pageDirection\">\t\t\t\r\n        <hx:ajaxRefreshSubmit id=\"ajRefreshSubmit\" onstart=\"waitState(true);\" oncomplete=\"waitState(false);\"/>\r\n        <hx:behavior id=\"ajBehavior\" target=\"treeCreateUserUserGroups_selectRadio\" event=\"onclick\"\r\n                         behaviorAction=\"get;stop\" targetAction=\"sub_spanelBox_2\"/>                  \r\n\t\t<usmc:outputLabel id=\"Scope_resourceLabel\" styleClass=\"outputLabel\" style=\"font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal\" value=\"#{msg.RESOURCE_PROMPT_LABEL}\"/>\r\n        <exfaces:selectOneRadio id=\"treeCreateUserUserGroups_selectRadio\"\r\n                layout=\"pageDirection\"\r\n                styleClass=\"noborder\"\r\n                value=\"#{createUserWizardCustomAccessPageBean.currentChoice}\">\r\n            <f:selectItems value=\"#{createUserWizardCustomAccessPageBean.choiceList}\"/>\r\n        </exfaces:selectOneRadio>\r\n        <h:outputText id=\"resourceAddIndent_0\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n          <exfaces:scrollablePanelGrid id=\"resourceListPanelBox\" width=\"100px\" enabled=\"#{createUserWizardCustomAccessPageBean.resourceTableEnabled}\">\r\n              <exfaces:tree id=\"customAccessTree\"\r\n                 value=\"#{createUserWizardCustomAccessPageBean.availableTreeRoot}\"\r\n                 height=\"200\"\r\n                 width=\"250\"\r\n                 showRoot=\"false\" />\r\n          </exfaces:scrollablePanelGrid>\r\n          </hx:panelBox>    \r\n\r\n          <hx:panelBox id=\"userPagePanelBox2\" layout=\"pageDirection\">\r\n              <hx:panelBox id=\"scopeRoleListPanelBox\" layout=\"pageDirection\">\r\n         \t  <usmc:outputLabel id=\"Scope_roleLabel\" styleClass=\"outputLabel\" style=\"font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal\" value=\"#{msg.ROLE_PROMPT}\"/>\r\n         \t  <h:outputText id=\"Scope_roleLabelIndent\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n\r\n              <h:selectOneMenu id=\"scope_roleField\" styleClass=\"selectOneMenu\" style=\"width: 150px\" required=\"true\" value=\"#{createUserWizardCustomAccessPageBean.userRole}\">\r\n              <f:selectItems value=\"#{createUserWizardCustomAccessPageBean.rolesChoiceList}\"/>\r\n              </h:selectOneMenu>\r\n                            \r\n              <h:outputText id=\"userPanelBox2Indent\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n\r\n              <exfaces:scrollablePanelGrid id=\"userPanelBox2\" width=\"100px\" enabled=\"#{createUserWizardCustomAccessPageBean.treeEnabled}\">\r\n              <hx:commandExButton id=\"addResource\" style=\"width: 100px\" title=\"Add\" value=\"#{msg.ADD_BUTTON}\" action=\"#{createUserWizardCustomAccessPageBean.onAddAction}\" />\r\n              </exfaces:scrollablePanelGrid>\r\n\r\n\t\t\t<h:outputText id=\"resourceAddIndent\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n\t\t\t\r\n              <exfaces:scrollablePanelGrid id=\"userPanelBox3\" width=\"100px\" enabled=\"#{createUserWizardCustomAccessPageBean.treeEnabled}\">\r\n              <hx:commandExButton id=\"removeResource\" style=\"width: 100px\" title=\"Remove\" value=\"< #{msg.REMOVE_BUTTON}\" action=\"#{createUserWizardCustomAccessPageBean.onRemoveAction}\" />\r\n              </exfaces:scrollablePanelGrid>\r\n              \r\n              <hx:panelBox id=\"scopeRoleListPanelBox_dummy_1\" layout=\"pageDirection\">\r\n              <h:outputText id=\"resourceAddIndent_1\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n              <h:outputText id=\"resourceAddIndent_2\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n              <h:outputText id=\"resourceAddIndent_3\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n              <h:outputText id=\"resourceAddIndent_4\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>              \r\n          </hx:panelBox>\r\n              <hx:panelBox id=\"scopeRoleListPanelBox_dummy_2\" layout=\"pageDirection\">\r\n              <h:outputText id=\"resourceAddIndent_5\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n              <h:outputText id=\"resourceAddIndent_6\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>              \r\n              <h:outputText id=\"resourceAddIndent_7\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n              <h:outputText id=\"resourceAddIndent_8\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n              <h:outputText id=\"resourceAddIndent_9\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n              <h:outputText id=\"resourceAddIndent_10\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n              </hx:panelBox>\r\n                       \t \r\n          \t </hx:panelBox>\r\n        \t  </hx:panelBox>\r\n     \r\n      \t<hx:panelBox id=\"Scope_assignrolePanelBox\" layout=\"pageDirection\">\r\n         <usmc:outputLabel id=\"Scope_assignroleLabel\" styleClass=\"outputLabel\" style=\"font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal\" value=\"#{msg.ASSIGNED_ROLE_PROMPT_LABEL}\"/>        \r\n         <exfaces:scrollablePanelGrid id=\"userListPanelBox\" width=\"120px\" enabled=\"#{createUserWizardCustomAccessPageBean.treeEnabled}\">\r\n          <usmc:navigatorWidget id=\"customAccessSelectionNavWidget\" modelID=\"USMI\"\r\n                    homeID=\"CREATE_USER_WIZARD_SCOPE_LIST_OID\"\r\n                    includeDynamicRefresh=\"false\" includeMapView=\"false\"\r\n                    includePropertiesView=\"false\" navigationPolicy=\"none\"\r\n                    includeEmptyRows=\"true\" nonNavigationActionsAllowed=\"false\"\r\n                    includeNavigationalHistory=\"false\" rows=\"8\" />\r\n         </exfaces:scrollablePanelGrid>\r\n          <h:outputText id=\"resourceAddIndent_11\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n      </hx:panelBox>\r\n    </hx:panelBox>\r\n    </h:panelGrid>\r\n</hx:panelBox>\r\n".toCharArray();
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
      // Requests a session and an 8192-character buffer with autoflush and names no error page, so
      // exceptions go to the page context's own handling.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      JspWriter out = pageContext.getOut();
      _jspx_out = out;

      // The order matters: the line break goes out first, then the fragment, matching the page
      // text.
      out.write(_jsp_string1);
      // A fragment larger than the 8192-character buffer is flushed in pieces as it is written, so
      // part of it may already be sent if a later step fails.
      out.write(_jsp_string2);

    } catch (Throwable t) {
      // SkipPageException and its subclasses are not treated as errors; they stop output and leave
      // the response as written.
      if (!(t instanceof SkipPageException)){
        JspWriter out = _jspx_out;
        // Clears only what has not been flushed yet, and only when the writer has a buffer (size
        // above 0).
        if (out != null && out.getBufferSize() != 0) out.clearBuffer();
        // Runs only if a page context was created; a failure before that point is not passed to
        // any handler here.
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else if( t instanceof WsSkipPageException)
      {
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // The finally block releases the page context on success and on failure, provided the
      // factory lookup produced one.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
