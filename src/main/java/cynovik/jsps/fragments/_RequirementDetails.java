/*
 * Serves a fixed fragment showing requirement details. It has an outer panel whose visibility
 * depends on requirementDetailsBean.displayPanel, a system combo box panel bound to a bean
 * component, a single-system label panel, and a navigator widget. Each request writes five
 * character arrays in order through the page context's writer and releases the context afterwards.
 * The rendered and binding expressions are emitted as literal text and are not evaluated by this
 * class.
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

public final class _RequirementDetails extends HttpJspBase
    implements JspClassInformation {

  /**
   * Not assigned anywhere in the class, so getDependants returns null.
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
  /**
   * Opens the outer panelBox, which stays open until the end of string5. Its rendered attribute
   * makes the whole block depend on displayPanel. The ajax submit names the script handlers
   * doError, waitState and defaultAjaxOnComplete, none of which this class defines.
   */
  static private final char _jsp_string2[] = "\r\n\r\n\t\t<hx:panelBox id=\"requirementDetail_layout\" layout=\"pageDirection\" width=\"100%\" styleClass=\"updateCheckboxPanel\" rendered=\"#{requirementDetailsBean.displayPanel}\">\r\n\t\t\t<hx:ajaxRefreshSubmit id=\"requirementDetail_layoutAjaxRefresh\" onerror=\"return doError(this, event);\" onstart=\"waitState(true);\" oncomplete=\"defaultAjaxOnComplete();\" />\r\n\t\t\r\n\t\t\t".toCharArray();
  /**
   * The panel carries no children in this markup. Its content comes from the component bound at
   * requirementDetailsBean.comboBox.
   */
  static private final char _jsp_string3[] = "\r\n\t\t\t<hx:panelBox id=\"requirementDetail_systemComboBox\" layout=\"lineDirection\" styleClass=\"updatePanelNoPadding\" binding=\"#{requirementDetailsBean.comboBox}\" />\r\n\t\t\t\r\n\t\t\t".toCharArray();
  /**
   * Shown only when displayMenu is false. It then prints the label of entry 1 of
   * systemSelectItems; with entries [a, b], it shows b's label, not the first entry's.
   */
  static private final char _jsp_string4[] = "\r\n\t\t\t<hx:panelBox id=\"requirementDetail_singleSystemOutput\" layout=\"lineDirection\" styleClass=\"updatePanelNoPadding\" rendered=\"#{!requirementDetailsBean.displayMenu}\">\r\n\t\t\t\t<h:outputLabel id=\"requirementDetails_system_label\" styleClass=\"outputLabel\" for=\"requirementDetails_systemSingleSelect\">\r\n\t\t\t\t\t<h:outputText id=\"requirementDetails_system_labelText\" styleClass=\"outputText\" value=\"#{MRI.INSTALL_OPTIONS_REQUIREMENTS_SYSTEMS}\"/>\r\n\t\t\t\t</h:outputLabel>\r\n\t\t\t\t<h:outputText id=\"requirementDetails_system_outputText\" styleClass=\"outputText\" value=\"#{requirementDetailsBean.systemSelectItems[1].label}\"/>\r\n\t        </hx:panelBox>\r\n\t\t\t\r\n\t\t\t".toCharArray();
  /**
   * Closes both the navigator's own panel and the outer panel from string2, so this must be the
   * last array written.
   */
  static private final char _jsp_string5[] = "\r\n\t\t\t<hx:panelBox id=\"requirementDetail_requisiteNavLayout\" layout=\"pageDirection\" width=\"100%\">\r\n\t\t\t\t<usmc:navigatorWidget \r\n\t\t\t\t\tid=\"requirementDetail_requisiteNavWidget\"\r\n\t\t\t\t\tmodelID=\"USMI\"\r\n\t\t\t\t\thomeID=\"UpdateInstallRequirementDetails\"\r\n\t\t\t\t\twidth=\"100%\"\r\n\t\t\t\t\tincludeDynamicRefresh=\"false\"\r\n\t\t\t\t\tincludePropertiesView=\"false\"\r\n\t\t\t\t\tincludeSearch=\"false\"\r\n\t\t\t\t\tincludeMapView=\"false\"\r\n\t\t\t\t\tincludeEmptyRows=\"false\"\r\n\t\t\t\t\tincludeNavigationalHistory=\"true\"\t\t\t\r\n\t\t\t\t\thyperlinkNavigationalHistory=\"false\"\t\t\t\t\t\t\r\n\t\t\t\t\tselectionPolicy=\"none\"\r\n\t\t\t\t/>\r\n\t\t\t</hx:panelBox>\r\n\t\t\t\r\n\t\t</hx:panelBox>\r\n".toCharArray();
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
      // Requests no error page, a session, an 8192-byte buffer and autoflush. Keeping output in
      // the buffer is what allows the catch block to clear it.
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

    } catch (Throwable e) {
      // Only non-skip failures clear unsent output and reach handlePageException. A
      // SkipPageException is absorbed here, with the trace hook called only for the
      // WsSkipPageException subtype.
      if (!(e instanceof SkipPageException)){
        if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
          _jspx_out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(e);
      }
      else if(e instanceof WsSkipPageException){
          ((WsSkipPageException)e).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Releases the context after success or failure whenever a factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
