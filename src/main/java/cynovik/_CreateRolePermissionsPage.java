/*
 * Renders the permissions step of the role wizard. The outer panel holds an Ajax refresh submit
 * that calls waitState(true) on start and defaultAjaxOnComplete() when done, plus a message box.
 * The inner panel holds a radio choice bound to createRoleWizardPermissionsPageBean.currentChoice
 * above a dual tree chooser for available and selected permissions. The radio options come from
 * the same bean's choiceList, and the tree area's enabled flag comes from its treeEnabled.
 * _jspService writes the three static arrays in order inside a buffered, session-joined page
 * context and releases the context in finally.
 */
package cynovik;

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

public  final  class _CreateRolePermissionsPage extends com.ibm.ws.jsp.runtime.HttpJspBase implements com.ibm.ws.jsp.runtime.JspClassInformation{ 
  static private java.lang.String [] _jspx_dependants; 
  
  /**
   * Always null here, because no code in this class assigns _jspx_dependants.
   */
  public java.lang.String[] getDependants() { return _jspx_dependants; 
  } 
  static  private  java.lang.String _jspx_classVersion =  new java.lang.String("unknown"); 
  static private  boolean _jspx_isDebugClassFile = false; 

  public  java.lang.String getVersionInformation() {
    return _jspx_classVersion; 
  } 

  public  boolean isDebugClassFile() { 
    return _jspx_isDebugClassFile; 
  } 
  
  /**
   * The three arrays form one fragment only when written together: the second opens
   * AllPermissions_panelBox and the third closes it.
   */
  private final static char[] _jsp_string1;
  private final static char[] _jsp_string2;
  private final static char[] _jsp_string3;

  static {
     _jsp_string1 = "\r\n".toCharArray();
     // Unlike the message boxes on the name and embedded-roles pages, this one carries no
     // immediate="true" attribute. Its Ajax completion hook is defaultAjaxOnComplete() rather than
     // waitState(false), as used on the summary page.
     _jsp_string2 = "\r\n<hx:panelBox id=\"AllPermissions_panelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n<hx:ajaxRefreshSubmit id=\"ajRefreshSubmit\" onstart=\"waitState(true);\" oncomplete=\"defaultAjaxOnComplete();\"/>\r\n\r\n\t<usmc:messageBox id=\"ApplicationPermissions_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n                ".toCharArray();
     // The behavior's target must equal the radio id treePermissions_selectRadio. Its targetAction
     // must equal the panel id treePpermissions_panelBox exactly as spelled, or changing the
     // choice no longer refreshes that panel. The indent text uses escape="false", so the four
     // &nbsp; entities render as spaces instead of literal text. treeEnabled on this bean is also
     // read by the summary page.
     _jsp_string3 = "\r\n                \r\n   \t<hx:panelBox id=\"treePpermissions_panelBox\" layout=\"pageDirection\" width=\"100%\">\r\n\t  \t\t\t\t \r\n      <exfaces:selectOneRadio id=\"treePermissions_selectRadio\" \r\n\t    layout=\"pageDirection\"\r\n\t    styleClass=\"noborder\" \t\t\t\r\n\t    value=\"#{createRoleWizardPermissionsPageBean.currentChoice}\">\t \t\t\r\n\t    <f:selectItems value=\"#{createRoleWizardPermissionsPageBean.choiceList}\"/>\r\n\t    <hx:behavior id=\"ajBehavior\" target=\"treePermissions_selectRadio\" event=\"onchange\"\r\n\t\t\t\t\t\t behaviorAction=\"get;stop\" targetAction=\"treePpermissions_panelBox\"/>\r\n      </exfaces:selectOneRadio>\r\n\t\r\n\r\n\t  <h:panelGrid id=\"treePermissionsIndent_panelGrid\" columns=\"2\" width=\"100%\">\r\n\t    <h:outputText id=\"treePermissionIndentText\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n\t    \r\n\t    <exfaces:scrollablePanelGrid id=\"treePermsPanelGrid\" columns=\"1\" enabled=\"#{createRoleWizardPermissionsPageBean.treeEnabled}\">\r\n\t      <exfaces:dualTreeChooser id=\"permissionsTreeChooser\" \r\n\t\t\tavailableLabel=\"#{msg.AVAILABLE_PERMISSIONS_FIELD}\"\r\n\t\t\tselectedLabel=\"#{msg.SELECTED_PERMISSIONS_FIELD}\"\r\n\t\t\tavailableTree=\"#{createRoleWizardPermissionsPageBean.availableTreeRoot}\"\r\n\t\t\tselectedTree=\"#{createRoleWizardPermissionsPageBean.selectedTreeRoot}\"\r\n\t\t\theight=\"300\"\r\n\t\t\twidth=\"380\"\r\n\t\t\taddType=\"move\"\r\n\t\t\tshowRoot=\"false\"/>\r\n\t    </exfaces:scrollablePanelGrid>\r\n      </h:panelGrid>\r\n\t</hx:panelBox>\r\n\r\n\r\n\t\t\r\n</hx:panelBox>\r\n".toCharArray();
  }

  static  private   org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;  


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {



        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext =  null;
        Object page = null;
        HttpSession session  = null;

        ServletContext application = null;
        ServletConfig config = null ;
        JspWriter out = null ;
        JspWriter _jspx_out = null;

try { 

_jspxFactory = JspFactory.getDefaultFactory();
        response.setContentType("text/html");
    // The arguments are: no error page URL, session required, an 8192-character buffer, and
    // auto-flush on overflow.
    pageContext =
     _jspxFactory.getPageContext(this, request, response, null,  
                              true, 8192, true);
        application = pageContext.getServletContext();
        config = pageContext.getServletConfig();
        session = pageContext.getSession();
        out = pageContext.getOut();
        // The writer is kept in _jspx_out so the catch block clears the buffer of the writer taken
        // from this page context.
        _jspx_out = out; 
/* Start Page Fragment */ 

    out.write(_jsp_string1);
    out.write(_jsp_string2);
    // Holds the radio group, the indent grid and the chooser. The chooser has a fixed height of
    // 300 and width of 380, and both tree roots come from createRoleWizardPermissionsPageBean.
    out.write(_jsp_string3);
} 
/* End Page Fragment */ 
 catch (java.lang.Throwable $ex)   {
    // Any Throwable other than a page skip leads to clearing the buffer and delegating to
    // handlePageException.
    if (! ($ex instanceof SkipPageException)) {
  JspWriter out2 = _jspx_out;
  // Drops buffered output so the error page does not follow half of this page; an unbuffered
  // writer reports size 0 and is left alone.
  if (out2 != null && out2.getBufferSize() !=0) 
      out2.clearBuffer(); 
  if (pageContext != null)
            pageContext.handlePageException($ex); 
      }else {
    // A skip is not an error; only the WsSkipPageException subtype traces itself, and only when
    // tracing is on.
    if ($ex instanceof WsSkipPageException) {
        ((WsSkipPageException) $ex).printStackTraceIfTraceEnabled(); 
    }
      }
} finally {
  // Runs on every exit path once the factory was obtained, so the page context is never kept past
  // the request.
  if (_jspxFactory != null)
    _jspxFactory.releasePageContext(pageContext); 
} 
 } 
}
