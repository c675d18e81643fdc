/*
 * Serves one HTTP request by writing a fixed block of markup for the embedded-roles step. The
 * block is an outer panel holding a message box wired to messageBoxBean, and an inner panel with a
 * text line and a navigator widget bound to createRoleWizardEmbeddedRolesPageBean.navigator.
 * _jspService gets a page context, then writes the two static character arrays in order. On
 * failure it either hands the exception to the page context or, for a skip, only traces it. The
 * page context is released in a finally block once the factory was obtained.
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

public  final  class _CreateEmbeddedRolesPage extends com.ibm.ws.jsp.runtime.HttpJspBase implements com.ibm.ws.jsp.runtime.JspClassInformation{ 
  /**
   * Nothing in this class assigns this array, so getDependants returns null.
   */
  static private java.lang.String [] _jspx_dependants; 
  
  public java.lang.String[] getDependants() { return _jspx_dependants; 
  } 
  /**
   * getVersionInformation returns this value, and no code here changes it from "unknown".
   */
  static  private  java.lang.String _jspx_classVersion =  new java.lang.String("unknown"); 
  static private  boolean _jspx_isDebugClassFile = false; 

  public  java.lang.String getVersionInformation() {
    return _jspx_classVersion; 
  } 

  public  boolean isDebugClassFile() { 
    return _jspx_isDebugClassFile; 
  } 
  
  /**
   * The markup is held as char arrays built once in the static initializer, so each request writes
   * them without building new strings.
   */
  private final static char[] _jsp_string1;
  private final static char[] _jsp_string2;

  static {
     _jsp_string1 = "\r\n".toCharArray();
     _jsp_string2 = "\r\n<hx:panelBox id=\"embedded_roles_PanelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n\t<usmc:messageBox id=\"embedded_roles_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n                \r\n\t<hx:panelBox id=\"embedded_roles_permissions_panelBox\" layout=\"pageDirection\" width=\"100%\">\r\n\t    <h:outputText styleClass=\"outputText\" value=\"#{msg.EMBEDDED_ROLE_TEXT}\"></h:outputText>\r\n\t\t    <usmc:navigatorWidget\r\n\t\t\t    id=\"embeddedRolesPermissions\" \r\n\t\t\t    modelID=\"USMI\" \r\n\t\t\t    binding=\"#{createRoleWizardEmbeddedRolesPageBean.navigator}\"\r\n\t\t\t/>\r\n\t</hx:panelBox>\r\n</hx:panelBox>".toCharArray();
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
    // The arguments give no error page URL, make the request join or create an HTTP session, set
    // an 8192-character buffer, and turn on auto-flush when that buffer fills.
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
    // The text is written as is: the prefixed tags and #{...} expressions inside it are not
    // evaluated by this method.
    out.write(_jsp_string2);
} 
/* End Page Fragment */ 
 catch (java.lang.Throwable $ex)   {
    if (! ($ex instanceof SkipPageException)) {
  JspWriter out2 = _jspx_out;
  // Discards output that is still buffered so a partial page is not sent ahead of the error
  // output; a buffer size of 0 means nothing is held back to clear.
  if (out2 != null && out2.getBufferSize() !=0) 
      out2.clearBuffer(); 
  if (pageContext != null)
            pageContext.handlePageException($ex); 
      }else {
    // A skip ends the page early without error handling, so nothing is cleared or passed on; only
    // the WsSkipPageException subtype gets a trace, and only when tracing is enabled.
    if ($ex instanceof WsSkipPageException) {
        ((WsSkipPageException) $ex).printStackTraceIfTraceEnabled(); 
    }
      }
} finally {
  // Runs on success and on failure, so the page context taken above is handed back either way; if
  // the factory lookup itself failed, nothing is released.
  if (_jspxFactory != null)
    _jspxFactory.releasePageContext(pageContext); 
} 
 } 
}
