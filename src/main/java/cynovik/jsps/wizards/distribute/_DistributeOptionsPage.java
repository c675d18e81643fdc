/*
 * Serves a fixed HTML response for a distribution options wizard step: every request gets the same
 * thirteen static character chunks, written in order to the page's JspWriter. Together the chunks
 * form one nested markup tree of panels, a requisites checkbox, a system-chooser subview and two
 * navigator widgets. The #{...} expressions inside the chunks are sent as literal text; nothing
 * here evaluates them. _jspService obtains a page context from the default JspFactory, writes the
 * chunks, sends failures to the page context's error handling, and always releases the context
 * once a factory was obtained.
 */
package cynovik.jsps.wizards.distribute;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Keeps no per-request state in fields; everything it uses is static, so one instance can serve
 * concurrent requests.
 */
public final class _DistributeOptionsPage extends HttpJspBase
    implements JspClassInformation {

  /**
   * Sized for exactly one entry, which the static block fills before any instance method can run.
   */
  private static String[] dependants = new String[1];
  private static String classVersion;
  private static boolean debugClassFile;

  static {
    // The single entry is a path followed by further '^'-separated fields; it is stored and
    // returned as is, never parsed here.
    dependants[0] = "/jsps/fragments/RequirementDetails.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
    classVersion = new String("unknown");
    debugClassFile = false;
  }

  @Override
  public String[] getDependants() {
    // Returns the shared static array itself, not a copy, so a caller that changes an element
    // changes what every instance reports.
    return dependants;
  }

  @Override
  public String getVersionInformation() {
    return classVersion;
  }

  @Override
  public boolean isDebugClassFile() {
    return debugClassFile;
  }

  /**
   * Each _jspx_htmlN chunk is converted to a char array once at class load, so writing it needs no
   * conversion per request.
   */
  private static final char[] _jspx_html0
      = "\r\n\r\n".toCharArray();

  /**
   * Opens the outer distributeOptionsPage_layout panel, which stays open until the end of
   * _jspx_html12, so the chunks are only well formed when written in full and in order.
   */
  private static final char[] _jspx_html1
      = "\r\n<hx:panelBox id=\"distributeOptionsPage_layout\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n\r\n    <usmc:messageBox id=\"systemChooserPage_messagebox\"\r\n        messageCollection=\"#{messageBoxBean.messages}\"\r\n        styleClass=\"taskInfo\"\r\n        immediate=\"true\"\r\n        closeLinkVisible=\"true\"\r\n        helpListener=\"#{messageBoxBean.handleHelp}\"\r\n        closeListener=\"#{messageBoxBean.handleClose}\"\r\n        responseListener=\"#{messageBoxBean.handleResponse}\"\r\n    />\r\n\r\n    "
          .toCharArray();

  /**
   * Opens the requirements panel that _jspx_html3 closes after the checkbox and its label.
   */
  private static final char[] _jspx_html2
      = "\r\n\t<hx:panelBox id=\"distributeOptionsPage_requirementsLayout\" layout=\"lineDirection\" styleClass=\"updatePanelNoPadding\">\r\n\t\t"
          .toCharArray();

  private static final char[] _jspx_html3
      = "\r\n        <h:selectBooleanCheckbox id=\"distributeOptionsPage_requisites\" styleClass=\"selectBooleanCheckbox\" value=\"#{distributeOptionsPageBean.distributeRequisites}\"/>\t\t\t\r\n\t\t<h:outputLabel id=\"distributeOptionsPage_requisitesLabel\" styleClass=\"outputLabel\" for=\"distributeOptionsPage_requisites\">\r\n\t\t\t<h:outputText id=\"distributeOptionsPage_requisitesText\" styleClass=\"outputText\" value=\"#{MRI.DISTRIBUTE_OPTIONS_REQUISITES}\" />\r\n\t\t</h:outputLabel>\r\n\t</hx:panelBox>\t\r\n\r\n\t"
          .toCharArray();

  /**
   * Opens the systemChooser subview; _jspx_html10 closes it, so chunks 5 through 9 end up inside
   * it.
   */
  private static final char[] _jspx_html4
      = "\r\n\t<f:subview id=\"systemChooser\">\r\n\t\t"
          .toCharArray();

  private static final char[] _jspx_html5
      = "\r\n".toCharArray();

  /**
   * Opens the requirementDetail_layout panel, which stays open until the end of _jspx_html9 and
   * holds the combo box, single-system output and navigator panels.
   */
  private static final char[] _jspx_html6
      = "\r\n\r\n\t\t<hx:panelBox id=\"requirementDetail_layout\" layout=\"pageDirection\" width=\"100%\" styleClass=\"updateCheckboxPanel\" rendered=\"#{requirementDetailsBean.displayPanel}\">\r\n\t\t\t<hx:ajaxRefreshSubmit id=\"requirementDetail_layoutAjaxRefresh\" onerror=\"return doError(this, event);\" onstart=\"waitState(true);\" oncomplete=\"defaultAjaxOnComplete();\" />\r\n\t\t\r\n\t\t\t"
          .toCharArray();

  private static final char[] _jspx_html7
      = "\r\n\t\t\t<hx:panelBox id=\"requirementDetail_systemComboBox\" layout=\"lineDirection\" styleClass=\"updatePanelNoPadding\" binding=\"#{requirementDetailsBean.comboBox}\" />\r\n\t\t\t\r\n\t\t\t"
          .toCharArray();

  /**
   * The output text reads element [1] of systemSelectItems; the index is fixed in the markup text.
   */
  private static final char[] _jspx_html8
      = "\r\n\t\t\t<hx:panelBox id=\"requirementDetail_singleSystemOutput\" layout=\"lineDirection\" styleClass=\"updatePanelNoPadding\" rendered=\"#{!requirementDetailsBean.displayMenu}\">\r\n\t\t\t\t<h:outputLabel id=\"requirementDetails_system_label\" styleClass=\"outputLabel\" for=\"requirementDetails_systemSingleSelect\">\r\n\t\t\t\t\t<h:outputText id=\"requirementDetails_system_labelText\" styleClass=\"outputText\" value=\"#{MRI.INSTALL_OPTIONS_REQUIREMENTS_SYSTEMS}\"/>\r\n\t\t\t\t</h:outputLabel>\r\n\t\t\t\t<h:outputText id=\"requirementDetails_system_outputText\" styleClass=\"outputText\" value=\"#{requirementDetailsBean.systemSelectItems[1].label}\"/>\r\n\t        </hx:panelBox>\r\n\t\t\t\r\n\t\t\t"
          .toCharArray();

  private static final char[] _jspx_html9
      = "\r\n\t\t\t<hx:panelBox id=\"requirementDetail_requisiteNavLayout\" layout=\"pageDirection\" width=\"100%\">\r\n\t\t\t\t<usmc:navigatorWidget \r\n\t\t\t\t\tid=\"requirementDetail_requisiteNavWidget\"\r\n\t\t\t\t\tmodelID=\"USMI\"\r\n\t\t\t\t\thomeID=\"UpdateInstallRequirementDetails\"\r\n\t\t\t\t\twidth=\"100%\"\r\n\t\t\t\t\tincludeDynamicRefresh=\"false\"\r\n\t\t\t\t\tincludePropertiesView=\"false\"\r\n\t\t\t\t\tincludeSearch=\"false\"\r\n\t\t\t\t\tincludeMapView=\"false\"\r\n\t\t\t\t\tincludeEmptyRows=\"false\"\r\n\t\t\t\t\tincludeNavigationalHistory=\"true\"\t\t\t\r\n\t\t\t\t\thyperlinkNavigationalHistory=\"false\"\t\t\t\t\t\t\r\n\t\t\t\t\tselectionPolicy=\"none\"\r\n\t\t\t\t/>\r\n\t\t\t</hx:panelBox>\r\n\t\t\t\r\n\t\t</hx:panelBox>\r\n"
          .toCharArray();

  private static final char[] _jspx_html10
      = "\r\n\t</f:subview>\r\n\t\r\n    "
          .toCharArray();

  /**
   * The widget here is rendered when showTable is true and the message in _jspx_html12 when it is
   * false, so the two conditions are exact opposites and one of them shows.
   */
  private static final char[] _jspx_html11
      = "\r\n\t<usmc:navigatorWidget\r\n\t\tid=\"distributeOptionsPage_navwidget\"\r\n\t\trendered=\"#{distributeOptionsPageBean.showTable}\"\r\n\t\tmodelID=\"USMI\"\r\n\t\thomeID=\"UpdateDistributeOptions\"\r\n\t\twidth=\"100%\"\r\n\t\tincludeToolbar=\"false\"\r\n\t\tincludeFooter=\"minimal\"\r\n\t\tincludeSearch=\"false\"\r\n\t\tincludeMapView=\"false\"\r\n\t\tincludeEmbeddedNumRows=\"true\"\r\n\t\tincludeEmptyRows=\"false\"\t\t\t\t\r\n\t\tincludeNavigationalHistory=\"true\"\t\t\r\n\t\thyperlinkNavigationalHistory=\"false\"\t\t\t\t\t\r\n\t\tselectionPolicy=\"none\" \r\n\t/>\t\r\n    \r\n    "
          .toCharArray();

  private static final char[] _jspx_html12
      = "\r\n    <h:outputText id=\"distributeOptionsPage_noTableMessage\" rendered=\"#{! distributeOptionsPageBean.showTable}\" styleClass=\"updateLineSpace\" value=\"#{MRI.DISTRIBUTE_OPTIONS_NO_TABLE_MESSAGE}\" />\r\n\t\r\n</hx:panelBox>"
          .toCharArray();

  private static ProtectedFunctionMapper functionMapper = null;

  @Override
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {

    JspFactory factory = null;
    PageContext pluginContext = null;
    Object page = null;
    JspWriter out = null;
    JspWriter _jspx_out_ = null;

    try {
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Arguments: no error page URL, a session is required, an 8192-character buffer, and
      // autoflush on, so output beyond the buffer is flushed rather than failing.
      pluginContext
          = factory.getPageContext(this, request, response, null, true, 8192, true);
      pluginContext.getServletContext();
      pluginContext.getServletConfig();
      pluginContext.getSession();
      out = pluginContext.getOut();
      // Kept as a second reference so the catch block can reach the writer even if out was
      // reassigned.
      _jspx_out_ = out;

      // Order matters: chunks open and close elements across one another, so skipping or
      // reordering a write sends unbalanced markup.
      out.write(_jspx_html0);
      out.write(_jspx_html1);
      out.write(_jspx_html2);
      out.write(_jspx_html3);
      out.write(_jspx_html4);
      out.write(_jspx_html5);
      out.write(_jspx_html6);
      out.write(_jspx_html7);
      out.write(_jspx_html8);
      out.write(_jspx_html9);
      out.write(_jspx_html10);
      out.write(_jspx_html11);
      out.write(_jspx_html12);
    } catch (Throwable exception) {
      // Ordinary failures go to the page context's error handling; a SkipPageException is not an
      // error and only a WsSkipPageException gets a trace printed, and only when tracing is on.
      if (!(exception instanceof SkipPageException)) {
        out = _jspx_out_;
        // Discards whatever is still buffered so partial page markup is not mixed with error
        // output; a zero-size buffer has nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // pluginContext is null when the failure happened before or inside getPageContext, and
        // then there is no context to hand the error to.
        if (pluginContext != null)
          pluginContext.handlePageException(exception);
      } else if (exception instanceof WsSkipPageException) {
        ((WsSkipPageException) exception).printStackTraceIfTraceEnabled();
      }
    } finally {
      if (factory != null) {
        // Runs after success and failure alike, releasing the context for reuse; when
        // getDefaultFactory itself failed, factory is null and nothing is released.
        factory.releasePageContext(pluginContext);
      }
    }
  }
}
