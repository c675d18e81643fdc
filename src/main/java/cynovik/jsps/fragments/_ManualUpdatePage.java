/*
 * Serves a fixed markup fragment for a manual update panel. Each request gets a page context from
 * the default JSP factory, writes three precomputed character arrays in order, and releases the
 * context in a finally block. The fragment holds a message box bound to messageBoxBean, a label
 * bound to manualUpdatesBean.label, and a navigator widget with toolbar, search and map view
 * switched off and selection set to none. Nothing in this class evaluates the #{...} expressions;
 * they go into the response as literal text.
 */
package cynovik.jsps.fragments;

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

public final class _ManualUpdatePage extends HttpJspBase
    implements JspClassInformation {

  /**
   * Nothing in this class assigns this array, so getDependants returns null.
   */
  private static String _jspx_dependants[];

  public String[] getDependants() {
    return _jspx_dependants;
  }

  /**
   * Reported by getVersionInformation; the value is fixed for the life of the class.
   */
  private static String _jspx_classVersion = new String(
      "unknown");

  private static boolean _jspx_isDebugClassFile = false;

  public String getVersionInformation() {
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

  /**
   * Built once when the class loads, so every request writes the same arrays without rebuilding
   * strings. string2 opens the outer panelBox and string3 closes it, so the two must be written
   * together and in this order.
   */
  static private final char _jsp_string1[] = "\r\n".toCharArray();
  static private final char _jsp_string2[] = "\r\n\r\n<hx:panelBox id=\"manualUpdatePage_layout\" layout=\"pageDirection\" width=\"100%\" styleClass=\"updatePanelNoPadding\">\r\n\t\r\n    <usmc:messageBox id=\"manualUpdatePage_messagebox\"\r\n        messageCollection=\"#{messageBoxBean.messages}\"\r\n        styleClass=\"taskInfo\"\r\n        immediate=\"true\"\r\n        closeLinkVisible=\"true\"\r\n        helpListener=\"#{messageBoxBean.handleHelp}\"\r\n        closeListener=\"#{messageBoxBean.handleClose}\"\r\n        responseListener=\"#{messageBoxBean.handleResponse}\"\r\n    />\r\n\t\r\n\t<hx:panelBox id=\"manualUpdatePage_labelLayout\" layout=\"lineDirection\" styleClass=\"updatePanelNoPadding\">\r\n\t\t<h:outputText id=\"manualUpdatePage_labelText\" styleClass=\"outputText\" value=\"#{manualUpdatesBean.label}\" />\r\n\t</hx:panelBox>\t\r\n\r\n\t".toCharArray();
  static private final char _jsp_string3[] = "\r\n\t<usmc:navigatorWidget \r\n\t\tid=\"manualUpdatePage_navwidget\"\r\n\t\tmodelID=\"USMI\"\r\n\t\thomeID=\"UpdateManualInstall\"\r\n\t\twidth=\"100%\"\r\n\t\tincludeToolbar=\"false\"\r\n\t\tincludeSearch=\"false\"\r\n\t\tincludeMapView=\"false\"\r\n\t\tincludeEmbeddedNumRows=\"true\"\t\t\r\n\t\tincludeEmptyRows=\"false\"\t\t\t\t\r\n\t\tincludeNavigationalHistory=\"true\" \r\n\t\thyperlinkNavigationalHistory=\"false\" \r\n\t\tselectionPolicy=\"none\" \r\n\t/>\t\r\n\t\r\n</hx:panelBox>\r\n".toCharArray();
  private static ProtectedFunctionMapper _jspx_fnmap = null;

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {  

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    Object page = this;
    JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Per the JspFactory signature: no error page URL, a session is required, an 8192-byte
      // buffer, and autoflush on. Output smaller than the buffer stays unsent until the page ends,
      // which is what lets the catch block discard it.
      pageContext = _jspxFactory.getPageContext(this, request, response,null,true,8192,true); 
      ServletContext application = pageContext.getServletContext();
      ServletConfig config = pageContext.getServletConfig();
      HttpSession session = pageContext.getSession();
      _jspx_out = pageContext.getOut();
      _jspx_out.write(_jsp_string1);
      _jspx_out.write(_jsp_string2);
      _jspx_out.write(_jsp_string3);

    } catch (Throwable e) {
      if (!(e instanceof SkipPageException)){
        // Discards unsent output before error handling, so half-written panel markup does not come
        // before the error output. A buffer size of 0 means the writer is unbuffered and has
        // nothing to clear.
        if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
          _jspx_out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(e);
      }
      else if(e instanceof WsSkipPageException){
          ((WsSkipPageException)e).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs after both success and failure, so the page context goes back to the factory whenever
      // one was obtained. If getDefaultFactory returned null, there is no context to release.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
