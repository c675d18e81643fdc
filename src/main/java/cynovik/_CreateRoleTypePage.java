/*
 * Renders the role-type step of the role wizard: an introductory message, four line breaks, and a
 * radio group bound to createRoleWizardTypePageBean.roleType with exactly two values, TASK and
 * RESOURCE. _jspService writes the two static arrays in order within a buffered page context that
 * joins the session. On error it clears the buffer and delegates to the page context, skips are
 * only traced, and the context is released in finally.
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

public  final  class _CreateRoleTypePage extends com.ibm.ws.jsp.runtime.HttpJspBase implements com.ibm.ws.jsp.runtime.JspClassInformation{ 
  static private java.lang.String [] _jspx_dependants; 
  
  /**
   * Returns null, because no code in this class assigns the array.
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
     // TYPE_TEXT is output with escape="false", so markup inside that message reaches the browser
     // as HTML. The itemValue strings TASK and RESOURCE are the values the bound roleType
     // receives, while the visible labels come from msg.
     _jsp_string2 = "\r\n<hx:panelBox id=\"type_PanelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n\t<h:outputText styleClass=\"outputText\" value=\"#{msg.TYPE_TEXT}\" escape=\"false\"></h:outputText> \r\n\t<BR />\r\n\t<BR />\r\n\t<BR />\r\n\t<BR />\r\n\t<exfaces:selectOneRadio id=\"roleType\" layout=\"pageDirection\" value=\"#{createRoleWizardTypePageBean.roleType}\">\r\n\t\t<f:selectItem itemValue=\"TASK\" itemLabel=\"#{msg.TASK_ROLE_TYPE}\" />\r\n\t\t<f:selectItem itemValue=\"RESOURCE\" itemLabel=\"#{msg.RESOURCE_ROLE_TYPE}\" />\r\n\t</exfaces:selectOneRadio>\r\n</hx:panelBox>".toCharArray();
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
    // The arguments are: no error page URL, session joined or created, an 8192-character buffer,
    // and auto-flush.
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
    out.write(_jsp_string2);
} 
/* End Page Fragment */ 
 catch (java.lang.Throwable $ex)   {
    if (! ($ex instanceof SkipPageException)) {
  JspWriter out2 = _jspx_out;
  // Drops buffered, unsent output before delegating to the error handler; an unbuffered writer
  // (size 0) is left as is.
  if (out2 != null && out2.getBufferSize() !=0) 
      out2.clearBuffer(); 
  if (pageContext != null)
            pageContext.handlePageException($ex); 
      }else {
    // Skips are not errors: only the WsSkipPageException subtype prints a trace, and only when
    // tracing is enabled.
    if ($ex instanceof WsSkipPageException) {
        ((WsSkipPageException) $ex).printStackTraceIfTraceEnabled(); 
    }
      }
} finally {
  // Releases the page context on every exit once the factory lookup succeeded.
  if (_jspxFactory != null)
    _jspxFactory.releasePageContext(pageContext); 
} 
 } 
}
