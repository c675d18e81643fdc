/*
 * Renders a fixed install-options page fragment made of tag markup: a message box, a requirements
 * checkbox with its label, a system-chooser subview holding requirement details, and a navigator
 * widget. _jspService gets a page context from the default JspFactory and writes nine static
 * character segments in order. On any failure other than SkipPageException, it clears buffered
 * output and passes the error to the page context. The page context is released in finally whether
 * or not rendering succeeded. The static fields report dependency and version details to the
 * container through the JspClassInformation methods.
 */
package cynovik.jsps.wizards.install;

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

public final class _InstallOptionsPage extends HttpJspBase
  implements JspClassInformation
{
  /**
   * Holds one entry that names the included requirement-details fragment; getDependants hands it
   * to the container.
   */
  private static String _jspx_dependants[];
  static
  {
    _jspx_dependants=new String[1];
    _jspx_dependants[0]="/jsps/fragments/RequirementDetails.jsp^1302024005937^Tue Apr 05 13:20:05 EDT 2011";
  }
  /**
   * Always "unknown"; getVersionInformation returns it unchanged.
   */
  private static String classVersion = new String("unknown");
  /**
   * Always false, so isDebugClassFile reports false for every instance.
   */
  private static boolean debugClassFile = false;

  /**
   * Returns the shared static array itself, so a caller writing into it changes what every later
   * call sees.
   */
  public String[] getDependants()
  {
    return _jspx_dependants;
  }
  public String getVersionInformation()
  {
    return classVersion;
  }
  public boolean isDebugClassFile()
  {
    return debugClassFile;
  }
  /**
   * Each segment is written verbatim, so the #{...} expressions inside are not evaluated here and
   * go out as plain text. segment1 opens the outer installOptionsPage_layout panel, which is
   * closed only at the end of segment9.
   */
  private static final char[] segment1 = "<hx:panelBox id=\"installOptionsPage_layout\" layout=\"pageDirection\" width=\"100%\" styleClass=\"updatePanelNoPadding\">\r\n\t\r\n    <usmc:messageBox id=\"installOptionsPage_messagebox\"\r\n        messageCollection=\"#{messageBoxBean.messages}\"\r\n        styleClass=\"taskInfo\"\r\n        immediate=\"true\"\r\n        closeLinkVisible=\"true\"\r\n        helpListener=\"#{messageBoxBean.handleHelp}\"\r\n        closeListener=\"#{messageBoxBean.handleClose}\"\r\n        responseListener=\"#{messageBoxBean.handleResponse}\"\r\n    />\r\n\t\r\n\t<hx:panelBox id=\"installOptionsPage_requirementsLayout\" layout=\"lineDirection\" styleClass=\"updatePanelNoPadding\">\r\n\t\t".toCharArray();
  private static final char[] segment2 = "\r\n        <h:selectBooleanCheckbox id=\"installOptionsPage_requirements\" styleClass=\"selectBooleanCheckbox\" value=\"#{installOptionsPageBean.installRequirements}\"/>\r\n\t\t<h:outputLabel id=\"installOptionsPage_requirementsLabel\" styleClass=\"outputLabel\" for=\"installOptionsPage_requirements\">\r\n\t\t\t<h:outputText id=\"installOptionsPage_requirementsText\" styleClass=\"outputText\" value=\"#{installOptionsPageBean.installRequirementsText}\" />\r\n\t\t</h:outputLabel>\r\n\t</hx:panelBox>\t\r\n\r\n\t".toCharArray();
  /**
   * Opens the systemChooser subview that segment8 closes; segments 4 to 7 form its body.
   */
  private static final char[] segment3 = "\r\n\t<f:subview id=\"systemChooser\">\r\n\t\t".toCharArray();
  /**
   * Opens requirementDetail_layout, shown only when displayPanel is true; the panel is closed at
   * the end of segment7.
   */
  private static final char[] segment4 = "\t\t<hx:panelBox id=\"requirementDetail_layout\" layout=\"pageDirection\" width=\"100%\" styleClass=\"updateCheckboxPanel\" rendered=\"#{requirementDetailsBean.displayPanel}\">\r\n\t\t\t<hx:ajaxRefreshSubmit id=\"requirementDetail_layoutAjaxRefresh\" onerror=\"return doError(this, event);\" onstart=\"waitState(true);\" oncomplete=\"defaultAjaxOnComplete();\" />\r\n\t\t\r\n\t\t\t".toCharArray();
  private static final char[] segment5 = "\r\n\t\t\t<hx:panelBox id=\"requirementDetail_systemComboBox\" layout=\"lineDirection\" styleClass=\"updatePanelNoPadding\" binding=\"#{requirementDetailsBean.comboBox}\" />\r\n\t\t\t\r\n\t\t\t".toCharArray();
  /**
   * Shown only when displayMenu is false, and it prints the label of systemSelectItems[1].
   */
  private static final char[] segment6 = "\r\n\t\t\t<hx:panelBox id=\"requirementDetail_singleSystemOutput\" layout=\"lineDirection\" styleClass=\"updatePanelNoPadding\" rendered=\"#{!requirementDetailsBean.displayMenu}\">\r\n\t\t\t\t<h:outputLabel id=\"requirementDetails_system_label\" styleClass=\"outputLabel\" for=\"requirementDetails_systemSingleSelect\">\r\n\t\t\t\t\t<h:outputText id=\"requirementDetails_system_labelText\" styleClass=\"outputText\" value=\"#{MRI.INSTALL_OPTIONS_REQUIREMENTS_SYSTEMS}\"/>\r\n\t\t\t\t</h:outputLabel>\r\n\t\t\t\t<h:outputText id=\"requirementDetails_system_outputText\" styleClass=\"outputText\" value=\"#{requirementDetailsBean.systemSelectItems[1].label}\"/>\r\n\t        </hx:panelBox>\r\n\t\t\t\r\n\t\t\t".toCharArray();
  private static final char[] segment7 = "\r\n\t\t\t<hx:panelBox id=\"requirementDetail_requisiteNavLayout\" layout=\"pageDirection\" width=\"100%\">\r\n\t\t\t\t<usmc:navigatorWidget \r\n\t\t\t\t\tid=\"requirementDetail_requisiteNavWidget\"\r\n\t\t\t\t\tmodelID=\"USMI\"\r\n\t\t\t\t\thomeID=\"UpdateInstallRequirementDetails\"\r\n\t\t\t\t\twidth=\"100%\"\r\n\t\t\t\t\tincludeDynamicRefresh=\"false\"\r\n\t\t\t\t\tincludePropertiesView=\"false\"\r\n\t\t\t\t\tincludeSearch=\"false\"\r\n\t\t\t\t\tincludeMapView=\"false\"\r\n\t\t\t\t\tincludeEmptyRows=\"false\"\r\n\t\t\t\t\tincludeNavigationalHistory=\"true\"\t\t\t\r\n\t\t\t\t\thyperlinkNavigationalHistory=\"false\"\t\t\t\t\t\t\r\n\t\t\t\t\tselectionPolicy=\"none\"\r\n\t\t\t\t/>\r\n\t\t\t</hx:panelBox>\r\n\t\t\t\r\n\t\t</hx:panelBox>\r\n".toCharArray();
  private static final char[] segment8 = "\r\n\t</f:subview>\r\n\r\n\t".toCharArray();
  private static final char[] segment9 = "\r\n\t<usmc:navigatorWidget \r\n\t\tid=\"installOptionsPage_navwidget\"\r\n\t\tmodelID=\"USMI\"\r\n\t\thomeID=\"UpdateInstallOptions\"\r\n\t\twidth=\"100%\"\r\n\t\tincludeToolbar=\"false\"\r\n\t\tincludeSearch=\"false\"\r\n\t\tincludeMapView=\"false\"\r\n\t\tincludeEmbeddedNumRows=\"true\"\r\n\t\tincludeEmptyRows=\"false\"\t\t\t\t\r\n\t\tincludeNavigationalHistory=\"true\"\t\t\r\n\t\thyperlinkNavigationalHistory=\"false\"\t\t\t\t\t\r\n\t\tselectionPolicy=\"none\" \r\n\t\trendered=\"#{installOptionsPageBean.displayNavigator}\"\t\r\n\t/>\t\r\n\r\n</hx:panelBox>\r\n".toCharArray();
  private static ProtectedFunctionMapper functionMapper = null;
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {
    JspFactory factory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;

    try
    {
      factory = JspFactory.getDefaultFactory();
      // The content type is set before the page context and writer exist, so it is in place before
      // any output.
      response.setContentType("text/html");
      // The arguments are: no error page URL, a session is needed, an 8192-character buffer, and
      // autoflush on.
      pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // Keeps a second reference to the writer so the catch block can restore it.
      _jspx_out = out;

      // The order must not change, because tags opened in one segment are closed in a later one;
      // reordering would produce unbalanced markup.
      out.write(segment1);
      out.write(segment2);
      out.write(segment3);
      out.write(segment4);
      out.write(segment5);
      out.write(segment6);
      out.write(segment7);
      out.write(segment8);
      out.write(segment9);
    }
    catch (Throwable t)
    {
      // A SkipPageException means the page stopped on purpose, so it is not treated as an error.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Partial output is discarded so error handling does not follow half-written markup. This
        // happens only when the writer has a buffer.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException){
    	  com.ibm.ws.jsp.runtime.WsSkipPageException ts=(com.ibm.ws.jsp.runtime.WsSkipPageException)t;
    	  ts.printStackTraceIfTraceEnabled();
      }
    }
    finally {
      // The page context is released on both success and failure. The null check avoids a second
      // exception when the factory lookup itself failed.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }
}
