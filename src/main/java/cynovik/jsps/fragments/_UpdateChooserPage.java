/*
 * Writes a fixed page fragment: after two line breaks it sends a panel holding a message box and a
 * context chooser, all as literal text from two constant arrays. It joins or creates a session,
 * uses plain text/html without a charset, and runs no tag handlers or helper methods.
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

public final class _UpdateChooserPage extends HttpJspBase implements JspClassInformation
{
  /**
   * No static initializer sets this, so getDependants returns null.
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
private static final char _jsp_2[] = "\r\n\r\n".toCharArray();
/**
 * _jsp_3 and _jsp_4 are sent exactly as they stand, and nothing in this class interprets the
 * tag-like markup or the #{...} expressions inside them. _jsp_3 opens the panelBox that _jsp_4
 * closes, so they must be written together and in this order.
 */
private static final char _jsp_3[] = "\r\n<hx:panelBox id=\"updateChooserPage_mainPanel\" layout=\"pageDirection\" width=\"100%\">\r\n\r\n\t<usmc:messageBox id=\"updateChooserPage_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n\r\n\t".toCharArray();
private static final char _jsp_4[] = "\r\n\t<usmc:contextChooser \r\n\t\tid=\"updateChooserPage_contextChooser\"\r\n\t\tmodelID=\"USMI\"\r\n\t\thomeID=\"#{updateChooserBean.home}\"\r\n\t\ttask=\"#{updateChooserBean.task}\"\r\n\t\tuserHomes=\"UpdateGroupsHomeCollection\"\r\n\t\tvalue=\"#{updateChooserBean.selection}\" >\r\n\t</usmc:contextChooser>\r\n\t\r\n</hx:panelBox>\r\n".toCharArray();

private static ProtectedFunctionMapper _jspx_fnmap_0= null;





 public void _jspService(HttpServletRequest request,HttpServletResponse response) throws IOException, ServletException {
  JspFactory _jspxFactory = null;
  PageContext pageContext = null;
  JspWriter out=null;
  JspWriter _jspx_out = null;



  try {
    _jspxFactory = JspFactory.getDefaultFactory();
    response.setContentType("text/html");
    // Passes true for the session flag, unlike _ThirdPartyUpdates, so a session is joined or
    // created; the buffer is 8192 characters with autoflush.
    pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);

    pageContext.getServletContext();
    pageContext.getServletConfig();
    pageContext.getSession();
    out = pageContext.getOut();
    _jspx_out = out;

    out.write(_jsp_1);
    out.write(_jsp_2);

// ====> Body starts here ====>

    out.write(_jsp_3);
    out.write(_jsp_4);

} catch(Throwable e)
 {
   // A skip-page signal ends quietly. Anything else clears buffered output and goes to
   // handlePageException when a page context exists, and is dropped otherwise.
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
     // Releases the page context on every exit once the factory is known.
     if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
 }
}
}
