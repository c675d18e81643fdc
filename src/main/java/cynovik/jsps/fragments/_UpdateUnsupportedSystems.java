/*
 * Writes a fixed fragment: a line break, then one constant block holding a panel with a message
 * box, a label and a navigator widget for unsupported systems, all as literal text. It joins or
 * creates a session and sets text/html without a charset. The catch and finally blocks follow the
 * same rules as in _UpdateChooserPage.
 */
package cynovik.jsps.fragments;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _UpdateUnsupportedSystems extends HttpJspBase implements JspClassInformation
{
  /**
   * Never assigned, so getDependants returns null.
   */
  private static String[] _jspx_dependants;
  public String[] getDependants() {
    return _jspx_dependants;
  }
  private static String _jspx_classVersion = new String("unknown");
  public String getVersionInformation() {
     return _jspx_classVersion;
  }
  private static boolean _jspx_debugClassFile = false;
  public boolean isDebugClassFile() {
     return _jspx_debugClassFile;
  }


private static final char _jsp_1[] = "\r\n".toCharArray();
/**
 * Sent as one block exactly as it stands. Nothing here parses the tag-like markup or its #{...}
 * expressions, so any change to the widget attributes is a change to this literal.
 */
private static final char _jsp_2[] = "\r\n\r\n<hx:panelBox id=\"updateUnsupportedSystems_layout\" layout=\"pageDirection\" width=\"100%\" styleClass=\"updatePanelNoPadding\">\r\n\t\r\n    <usmc:messageBox id=\"updateUnsupportedSystems_messagebox\"\r\n        messageCollection=\"#{messageBoxBean.messages}\"\r\n        styleClass=\"taskInfo\"\r\n        immediate=\"true\"\r\n        closeLinkVisible=\"true\"\r\n        helpListener=\"#{messageBoxBean.handleHelp}\"\r\n        closeListener=\"#{messageBoxBean.handleClose}\"\r\n        responseListener=\"#{messageBoxBean.handleResponse}\"\r\n    />\r\n\t\t\t\r\n\t<h:outputLabel id=\"updateUnsupportedSystems_label\" for=\"updateUnsupportedSystems_navWidget\">\r\n\t\t<h:outputText id=\"updateUnsupportedSystems_labelText\" styleClass=\"outputText\" value=\"#{unsupportedSystemsBean.tableDescription}\" />\r\n\t</h:outputLabel>\r\n\t\r\n\t<usmc:navigatorWidget \r\n\t\tid=\"updateUnsupportedSystems_navWidget\"\r\n\t\tmodelID=\"USMI\"\r\n\t\thomeID=\"UnsupportedSystems\"\r\n\t\twidth=\"100%\"\r\n\t\tincludeDynamicRefresh=\"false\"\r\n\t\tincludePropertiesView=\"false\"\r\n\t\tincludeMapView=\"false\"\r\n\t\tincludeEmbeddedNumRows=\"true\"\r\n\t\tincludeEmptyRows=\"false\"\t\t\t\t\t\r\n\t\tincludePropertiesView=\"false\"\t\t\t\r\n\t\tincludeNavigationalHistory=\"true\"\r\n\t\thyperlinkNavigationalHistory=\"false\"\r\n\t\tnonNavigationActionsAllowed=\"false\"\t\t\t\t\t\r\n\t\tselectionPolicy=\"none\"\r\n        navigationPolicy=\"none\"\t\t\t\r\n\t/>\r\n</hx:panelBox>\r\n".toCharArray();

private static ProtectedFunctionMapper _jspx_fnmap_0= null;





 public void _jspService(HttpServletRequest request,HttpServletResponse response) throws IOException, ServletException {
  JspFactory _jspxFactory = null;
  PageContext pageContext = null;
  JspWriter out=null;
  JspWriter _jspx_out = null;



  try {
    _jspxFactory = JspFactory.getDefaultFactory();
    response.setContentType("text/html");
    // Session flag true, 8192-character buffer, autoflush on, and no error page URL, so failures
    // go through handlePageException.
    pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);

    pageContext.getServletContext();
    pageContext.getServletConfig();
    pageContext.getSession();
    out = pageContext.getOut();
    _jspx_out = out;

    out.write(_jsp_1);
    out.write(_jsp_2);

} catch(Throwable e)
 {
   // A SkipPageException ends the page quietly. Other throwables clear unflushed output, with a
   // guard for unbuffered writers, then reach handlePageException if a page context was created;
   // otherwise they are dropped.
   if (!(e instanceof SkipPageException)) 
   {
     out = _jspx_out;
     if (out != null && out.getBufferSize() != 0)
       out.clearBuffer();
     if (pageContext != null)
       pageContext.handlePageException(e);
   }
   else 
   {
      if (e instanceof com.ibm.ws.jsp.runtime.WsSkipPageException)
        ((com.ibm.ws.jsp.runtime.WsSkipPageException)e).printStackTraceIfTraceEnabled();
   }
 } finally {
     // Runs on every exit and releases the page context whenever the factory was obtained.
     if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
 }
}
}
