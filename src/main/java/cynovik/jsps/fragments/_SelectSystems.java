/*
 * Serves a fixed dialog fragment for choosing systems. It contains a description text from
 * selectSystemsBean, a context chooser whose selection is bound to selectSystemsBean.selection,
 * and OK and Cancel buttons wired to selectSystemsBean listeners. Each request writes six
 * precomputed arrays in order and then releases the page context. Unlike the other fragments, this
 * markup has no message box.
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

public final class _SelectSystems extends HttpJspBase
    implements JspClassInformation {

  /**
   * Left unassigned, so getDependants reports null.
   */
  private static String _jspx_dependants[];

  public String[] getDependants() {
    return _jspx_dependants;
  }

  private static String _jspx_classVersion = new String(
      "unknown");

  private static boolean _jspx_isDebugClassFile = false;

  public String getVersionInformation() {
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

  static private final char _jsp_string1[] = "\r\n".toCharArray();
  static private final char _jsp_string2[] = "\r\n\r\n".toCharArray();
  /**
   * Opens the outer panelBox, which is closed only at the end of string6, so the arrays from here
   * on must be written in this order.
   */
  static private final char _jsp_string3[] = "\r\n\t<hx:panelBox id=\"selectSystem_PanelBox\" layout=\"pageDirection\">\r\n\t\t\t".toCharArray();
  static private final char _jsp_string4[] = "\r\n\t\t\t<h:outputText id=\"selectSystem_description\" styleClass=\"outputText\" value=\"#{selectSystemsBean.description}\" />\t\t\t\r\n\t\t\r\n\t\t\t".toCharArray();
  /**
   * The chooser lists items from the SystemsHomeCollection home, with SystemGroupsHomeCollection
   * as user homes. The chosen value lands in selectSystemsBean.selection.
   */
  static private final char _jsp_string5[] = "\r\n\t\t\t<hx:panelBox layout=\"pageDirection\" width=\"100%\" styleClass=\"updatePanelNoPadding\">\r\n\t\t\t\t<usmc:contextChooser \r\n\t\t\t\t\tid=\"selectSystem_systemChooser\"  \t\t\t\t\t\r\n\t\t\t\t\tmodelID=\"USMI\"\r\n\t\t\t\t\thomeID=\"SystemsHomeCollection\"\r\n\t\t\t\t\tuserHomes=\"SystemGroupsHomeCollection\"\r\n\t\t\t\t\ttask=\"#{selectSystemsBean.task}\"\r\n\t\t\t\t\tvalue=\"#{selectSystemsBean.selection}\" />\t\t\t\r\n\t\t\t</hx:panelBox>\r\n\t\t\t\r\n\t\t\t".toCharArray();
  /**
   * The OK button fires selectSystemsBean.onOK and the Cancel button fires onCancel, both as
   * action listeners. This array ends right after the closing tag, with no trailing line break.
   */
  static private final char _jsp_string6[] = "\r\n\t\t\t<hx:panelBox id=\"selectSystem_buttonBox\" layout=\"lineDirection\" styleClass=\"updateOKCancelButtons\">\r\n\t\t\t\t<hx:commandExButton id=\"selectSystemPage_okButton\" value=\"#{MRI.BUTTON_OK}\" styleClass=\"commandButton\" actionListener=\"#{selectSystemsBean.onOK}\" /> \r\n\t\t\t\t<hx:commandExButton id=\"selectSystem_cancelButton\" value=\"#{MRI.BUTTON_CANCEL}\" styleClass=\"commandButton\" actionListener=\"#{selectSystemsBean.onCancel}\" />\r\n\t\t\t</hx:panelBox>\r\n\t</hx:panelBox>".toCharArray();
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
      // No error page, a session, an 8192-byte buffer and autoflush. Because the buffer is not
      // flushed early, a failed request can still drop its partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,null,true,8192,true); 
      ServletContext application = pageContext.getServletContext();
      ServletConfig config = pageContext.getServletConfig();
      HttpSession session = pageContext.getSession();
      _jspx_out = pageContext.getOut();
      _jspx_out.write(_jsp_string1);
      _jspx_out.write(_jsp_string2);
      _jspx_out.write(_jsp_string3);
      _jspx_out.write(_jsp_string4);
      _jspx_out.write(_jsp_string5);
      _jspx_out.write(_jsp_string6);

    } catch (Throwable e) {
      // SkipPageException is swallowed, and WsSkipPageException additionally gets its trace hook.
      // Every other Throwable clears unsent output and then goes to handlePageException, if a
      // context exists.
      if (!(e instanceof SkipPageException)){
        if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
          _jspx_out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(e);
      }
      else if(e instanceof WsSkipPageException){
          ((WsSkipPageException)e).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Hands the context back to the factory on every exit once the factory lookup has succeeded.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
