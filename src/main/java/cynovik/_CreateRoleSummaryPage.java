/*
 * Renders the summary step of the role wizard as fixed markup in a 45%-wide panel. The name and
 * description come from createRoleWizardNamePageBean, and a selection line and a permission tree
 * come from createRoleWizardSummaryPageBean. A scrollable grid's enabled flag comes from
 * createRoleWizardPermissionsPageBean.treeEnabled. Because it shares beans with the name and
 * permissions pages, what it shows depends on state held in those beans. _jspService writes the
 * markup inside a buffered page context, routes non-skip errors to that context, and releases it
 * in finally.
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

public  final  class _CreateRoleSummaryPage extends com.ibm.ws.jsp.runtime.HttpJspBase implements com.ibm.ws.jsp.runtime.JspClassInformation{ 
  static private java.lang.String [] _jspx_dependants; 
  
  /**
   * Returns null, as the array is never assigned in this class.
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
  
  private final static char[] _jsp_string1;
  private final static char[] _jsp_string2;

  static {
     _jsp_string1 = "\r\n".toCharArray();
     // The first two outputText values join a message label and a bean value with one space, so
     // the name line reads as the NAME_FIELD text, a space, then the stored name. The Ajax
     // submit's oncomplete calls waitState(false), undoing the waitState(true) its onstart sets.
     _jsp_string2 = "\r\n<hx:panelBox id=\"summary_panelBox\" layout=\"pageDirection\" width=\"45%\">\r\n   \t  <hx:ajaxRefreshSubmit id=\"ajRefreshSubmit\" onstart=\"waitState(true);\" oncomplete=\"waitState(false);\"/>\r\n   \t  \r\n\t\t\t\t\t\t \r\n    <h:outputText styleClass=\"outputText\" value=\"#{msg.NAME_FIELD} #{createRoleWizardNamePageBean.name}\" />\r\n    <h:outputText styleClass=\"outputText\" value=\"#{msg.DESCRIPTION_FIELD} #{createRoleWizardNamePageBean.description}\" />\r\n    <h:outputText styleClass=\"outputText\" value=\"#{createRoleWizardSummaryPageBean.selectionText}\" />\r\n\r\n\t<exfaces:scrollablePanelGrid id=\"sumTreePermsPanelGrid\" columns=\"1\" enabled=\"#{createRoleWizardPermissionsPageBean.treeEnabled}\">\r\n      <h:outputText styleClass=\"outputText\" value=\"#{msg.PERMISSIONS_FIELD}\" />\r\n      <exfaces:tree id=\"summaryTree\" \r\n\t    value=\"#{createRoleWizardSummaryPageBean.selectedTree}\" \r\n\t    height=\"250\" \r\n\t    width=\"900\" \r\n\t    showRoot=\"false\" />\r\n\t</exfaces:scrollablePanelGrid>\r\n</hx:panelBox>".toCharArray();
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
    // The arguments are: no error page URL, the request takes part in a session, an 8192-character
    // buffer, and auto-flush.
    pageContext =
     _jspxFactory.getPageContext(this, request, response, null,  
                              true, 8192, true);
        application = pageContext.getServletContext();
        config = pageContext.getServletConfig();
        session = pageContext.getSession();
        out = pageContext.getOut();
        _jspx_out = out; 
/* Start Page Fragment */ 

    out.write(_jsp_string1);
    // Writes the leading line break, then the summary panel, in that order.
    out.write(_jsp_string2);
} 
/* End Page Fragment */ 
 catch (java.lang.Throwable $ex)   {
    if (! ($ex instanceof SkipPageException)) {
  JspWriter out2 = _jspx_out;
  // Clears unsent buffered output before error handling so no partial summary reaches the client;
  // a zero buffer size skips this.
  if (out2 != null && out2.getBufferSize() !=0) 
      out2.clearBuffer(); 
  if (pageContext != null)
            pageContext.handlePageException($ex); 
      }else {
    // A skip ends the request quietly; only a WsSkipPageException may print its trace, and only
    // with tracing on.
    if ($ex instanceof WsSkipPageException) {
        ((WsSkipPageException) $ex).printStackTraceIfTraceEnabled(); 
    }
      }
} finally {
  // The page context goes back to the factory whether the page finished or failed.
  if (_jspxFactory != null)
    _jspxFactory.releasePageContext(pageContext); 
} 
 } 
}
