/*
 * Serves one page whose whole content is a single fixed block of text: a line break followed by
 * panel, message box, radio, tree, menu, button and navigator widget markup. That markup sits
 * inside a string literal, so it reaches the response exactly as written; no tag handler runs and
 * no #{...} expression is evaluated here. The request path is: set the content type, obtain a
 * session-enabled page context, write the two char arrays, and release the page context in a
 * finally block. Any failure other than a skip clears buffered output and goes to the page
 * context's error handling.
 */
package cynovik;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

/**
 * Compiled JSP page emitting the static markup of the assign role resource groups page.
 */
public final class _AssignRoleResourceGroupsPage extends HttpJspBase implements JspClassInformation  {



    /**
     * Returned by getDependants; no code in this class assigns it, so the result is null.
     */
    private static String _jspx_dependants[];

    public  String[]  getDependants() { return _jspx_dependants; }


    /**
     * Reported by getVersionInformation; fixed at "unknown".
     */
    private static String _jspx_classVersion = new String("unknown");



    /**
     * Reported by isDebugClassFile; always false.
     */
    private static boolean _jspx_isDebugClassFile = false;

    public String getVersionInformation() {return _jspx_classVersion;}

    public boolean isDebugClassFile() { return _jspx_isDebugClassFile;}



    /**
     * A leading line break written ahead of the main markup.
     */
    private static final char[] _jsp_string1 = "\r\n".toCharArray();
    /**
     * All of the page's markup as one char array, built once when the class loads; to change what
     * the client receives, edit this literal, keeping every quote escaped and the \r\n line
     * endings as they are.
     */
    private static final char[] _jsp_string2 = "\r\n<hx:panelBox id=\"assignAccessUserGroups_panelBox\" styleClass=\"contentArea\" layout=\"pageDirection\" width=\"90%\">\r\n    <usmc:messageBox id=\"assignAccessUserGroups_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"/>\r\n\r\n    \t<h:panelGrid id=\"controlsPanelGrid\" styleClass=\"panelGrid\" columns=\"3\" cellpadding=\"2\" cellspacing=\"2\">\t\r\n\t\t\r\n\t\t<hx:panelBox id=\"sub_spanelBox\" layout=\"lineDirection\" width=\"90%\">\r\n\r\n\t\t<hx:panelBox id=\"sub_spanelBox_2\" layout=\"pageDirection\">\t\t\r\n        <hx:ajaxRefreshSubmit id=\"ajRefreshSubmit\" onstart=\"waitState(true);\" oncomplete=\"waitState(false);\"/>\r\n        <hx:behavior id=\"ajBehavior\" target=\"treeassignAccessUserGroups_selectRadio\" event=\"onclick\"\r\n                         behaviorAction=\"get;stop\" targetAction=\"sub_spanelBox_2\"/>\r\n        <usmc:outputLabel id=\"Scope_resourceLabel\" styleClass=\"outputLabel\" style=\"font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal\" value=\"#{msg.RESOURCE_PROMPT_LABEL}\"/> \t\t\r\n        <exfaces:selectOneRadio id=\"treeassignAccessUserGroups_selectRadio\"\r\n                layout=\"pageDirection\"\r\n                styleClass=\"noborder\"\r\n                value=\"#{assignRoleWizardResourceGroupsPageBean.currentChoice}\">\r\n            <f:selectItems value=\"#{assignRoleWizardResourceGroupsPageBean.choiceList}\"/>\r\n        </exfaces:selectOneRadio>\r\n        <h:outputText id=\"resourceAddIndent_0\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n          <exfaces:scrollablePanelGrid id=\"resourceListPanelBox\" width=\"100px\" enabled=\"#{assignRoleWizardResourceGroupsPageBean.resourceTableEnabled}\">\r\n              <exfaces:tree id=\"assignRoleTree\"\r\n                 value=\"#{assignRoleWizardResourceGroupsPageBean.availableTreeRoot}\"\r\n                 height=\"200\"\r\n                 width=\"250\"\r\n                    showRoot=\"false\"/>\r\n            </exfaces:scrollablePanelGrid>\r\n        </hx:panelBox>\r\n        \r\n        \t<hx:panelBox id=\"userPagePanelBox2\" layout=\"pageDirection\" valign=\"top\">\r\n        \t\r\n              <hx:panelBox id=\"scopeRoleListPanelBox\" layout=\"pageDirection\" valign=\"top\">\r\n              <usmc:outputLabel id=\"Scope_roleLabel\" styleClass=\"outputLabel\" style=\"font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal\" value=\"#{msg.ROLE_PROMPT}\"/>\r\n              \r\n              <h:outputText id=\"Scope_roleLabelIndent\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n              \r\n              <h:selectOneMenu id=\"scope_roleField\" styleClass=\"selectOneMenu\" style=\"width: 150px\" required=\"true\" value=\"#{assignRoleWizardResourceGroupsPageBean.userRole}\">\r\n              <f:selectItems value=\"#{assignRoleWizardResourceGroupsPageBean.rolesChoiceList}\"/>\r\n              </h:selectOneMenu>\r\n              \r\n              <h:outputText id=\"userPanelBox2Indent\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n\r\n              <exfaces:scrollablePanelGrid id=\"userPanelBox2\" width=\"100px\" enabled=\"#{assignRoleWizardResourceGroupsPageBean.treeEnabled}\">\r\n              <hx:commandExButton id=\"addResource\" style=\"width: 100px\" title=\"Add\" value=\"#{msg.ADD_BUTTON}\" action=\"#{assignRoleWizardResourceGroupsPageBean.onAddAction}\" />\r\n              </exfaces:scrollablePanelGrid>\r\n\r\n              <h:outputText id=\"resourceAddIndent\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n\r\n              <exfaces:scrollablePanelGrid id=\"userPanelBox3\" width=\"100px\" enabled=\"#{assignRoleWizardResourceGroupsPageBean.treeEnabled}\">\r\n              <hx:commandExButton id=\"removeResource\" style=\"width: 100px\" title=\"Remove\" value=\"< #{msg.REMOVE_BUTTON}\" action=\"#{assignRoleWizardResourceGroupsPageBean.onRemoveAction}\" />\r\n              </exfaces:scrollablePanelGrid>\r\n              \r\n              <hx:panelBox id=\"scopeRoleListPanelBox_dummy_1\" layout=\"pageDirection\">\r\n              <h:outputText id=\"resourceAddIndent_1\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n              <h:outputText id=\"resourceAddIndent_2\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n              <h:outputText id=\"resourceAddIndent_3\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n              <h:outputText id=\"resourceAddIndent_4\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>              \r\n          </hx:panelBox>\r\n              <hx:panelBox id=\"scopeRoleListPanelBox_dummy_2\" layout=\"pageDirection\">\r\n              <h:outputText id=\"resourceAddIndent_5\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n              <h:outputText id=\"resourceAddIndent_6\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>              \r\n              <h:outputText id=\"resourceAddIndent_7\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n              <h:outputText id=\"resourceAddIndent_8\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n              <h:outputText id=\"resourceAddIndent_9\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n               <h:outputText id=\"resourceAddIndent_10\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n              </hx:panelBox>\r\n                            \r\n        \t </hx:panelBox>\r\n        \t  </hx:panelBox>  \r\n         <hx:panelBox id=\"Scope_assignrolePanelBox\" layout=\"pageDirection\" width=\"30%\">\r\n         <usmc:outputLabel id=\"Scope_assignroleLabel\" styleClass=\"outputLabel\" style=\"font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal\" value=\"#{msg.ASSIGNED_ROLE_PROMPT_LABEL}\"/>\r\n         <exfaces:scrollablePanelGrid id=\"userListPanelBox\" width=\"100px\" enabled=\"#{assignRoleWizardResourceGroupsPageBean.treeEnabled}\">\r\n          <usmc:navigatorWidget id=\"assignRoleSelectionNavWidget\" modelID=\"USMI\"\r\n                    homeID=\"CREATE_USER_WIZARD_SCOPE_LIST_OID\"\r\n                    includeDynamicRefresh=\"false\" includeMapView=\"false\"\r\n                    includePropertiesView=\"false\" navigationPolicy=\"none\"\r\n                    includeEmptyRows=\"true\" nonNavigationActionsAllowed=\"false\"\r\n                    includeNavigationalHistory=\"false\" rows=\"8\" />\r\n         </exfaces:scrollablePanelGrid>\r\n          <h:outputText id=\"resourceAddIndent_11\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n      </hx:panelBox>\r\n    </hx:panelBox>\r\n    </h:panelGrid>\r\n</hx:panelBox>\r\n".toCharArray();

    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;



    /**
     * Writes the fixed text once per request; the only branching is in error handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // No charset is named here, so the character encoding is left to the response's own
            // defaults.
            response.setContentType("text/html");
            // The true argument asks for an HTTP session, so a request without one makes the
            // container create it; the buffer is 8192 characters with auto-flush on.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true,
                                                                                    8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();



            out = pageContext.getOut();
            // Saved so the catch block can still reach the page writer after the try block has
            // ended.
            _jspx_out = out;

            out.write(_jsp_string1);
            // With an 8192-character buffer and auto-flush on, a block longer than the buffer is
            // flushed in parts as it is written rather than raising an overflow error.
            out.write(_jsp_string2);





        } catch (Throwable t) {
            // SkipPageException is treated as a normal stop and only traced; any other throwable
            // clears what is still buffered, then is passed to handlePageException when a page
            // context exists.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
            else {
                if (t instanceof WsSkipPageException) {
                    ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
                }

            }
        } finally {
            // Returns the page context on every exit path; it is skipped only when getting the
            // factory failed, leaving nothing to release.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
