/*
 * Renders a portlet view for a data viewer widget as a tree of JSF component tags, writing all
 * markup through one PageContext per request. _jspService sets up the context and runs the portlet
 * defineObjects tag, then calls renderView, which nests the tags top-down: view, script collector,
 * form, data viewer, header facet, and a two-column header grid holding six text outputs, a button
 * and a spacer. Each render method builds one tag, sets its page context and parent tag, drives
 * doStartTag and doEndTag, and returns true only when a tag reports SKIP_PAGE. A caller that gets
 * true returns true at once, so a skip anywhere unwinds the whole chain. Every component value is
 * a deferred expression on the dataViewerPortletInit bean, not literal data.
 */
package cynovik.com.ibm.usmi.console.core.jsps;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

public final class _DataViewerWidgetPage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {


  /**
   * Private and never assigned in this class, so getDependants always returns null.
   */
  private static String[] _jspx_dependants;

  public String[] getDependants() {
    return _jspx_dependants;
  }

  /**
   * Fixed values reported through getVersionInformation ("unknown") and isDebugClassFile (false).
   */
  private static String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false;

  public String getVersionInformation(){
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }


  /**
   * Whitespace chunks (CRLF followed by spaces or tabs) written between tags to keep the page
   * layout; they are converted to char arrays once at class load, so each write reuses the same
   * array.
   */
  private static final char[] NEWLINE = "\r\n".toCharArray();
  private static final char[] DOUBLE_NEWLINE = "\r\n\r\n".toCharArray();
  private static final char[] SPACE_NEWLINE_TAB = " \r\n\t".toCharArray();
  private static final char[] NEWLINE_TABS_2 = "\r\n\t\t".toCharArray();
  private static final char[] NEWLINE_TABS_3 = "\r\n\t\t\t".toCharArray();
  private static final char[] NEWLINE_TABS_4 = "\r\n\t\t\t\t".toCharArray();
  private static final char[] NEWLINE_TABS_5 = "\r\n\t\t\t\t\t".toCharArray();
  private static final char[] NEWLINE_TABS_6 = "\r\n\t\t\t\t\t\t".toCharArray();
  private static final char[] NEWLINE_INDENT = "\r\n                                    ".toCharArray();
  private static final char[] NEWLINE_TAB = "\r\n\t".toCharArray();

  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;


  /**
   * Handles one request, with one PageContext that is obtained here and released in the finally
   * block on every exit path, early returns included.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

      JspFactory _jspxFactory = null;
      PageContext pageContext = null;
      JspWriter out = null;
      JspWriter _jspx_out = null;


      try {
        _jspxFactory = JspFactory.getDefaultFactory();
        // Set before the page context creates its writer, because a servlet response applies the
        // charset only if it is set before the writer is obtained.
        response.setContentType("text/html; charset=UTF-8");
        // Arguments are no error page URL, no session, an 8192-byte buffer and autoflush on, so
        // output is buffered and can still be cleared in the catch block until the first flush.
        pageContext = _jspxFactory.getPageContext(this, request, response,
        			null, false, 8192, true);
        pageContext.getServletContext();
        pageContext.getServletConfig();
        out = pageContext.getOut();
        // Keeps the original page writer so the catch block clears that writer and not whatever
        // out points to at the time of the failure.
        _jspx_out = out;


      // Leading blank lines are written before any tag runs and become part of the response body.
      out.write(NEWLINE);
      out.write(DOUBLE_NEWLINE);
      out.write(NEWLINE);
      out.write(NEWLINE);
      out.write(NEWLINE);
      out.write(NEWLINE);
      out.write(NEWLINE);
      out.write(NEWLINE);

    // Top-level tag with no parent; afterwards the three portlet objects are read back as
    // attributes through findAttribute, which searches page, request, session and application
    // scope in that order.
    com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
    _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
    _jspx_th_portlet_defineObjects_0.setParent(null);
    _jspx_th_portlet_defineObjects_0.doStartTag();
    javax.portlet.PortletRequest renderRequest = null;
    renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
    javax.portlet.RenderResponse renderResponse = null;
    renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
    javax.portlet.PortletConfig portletConfig = null;
    portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
    // On SKIP_PAGE the tag is released and nothing more is written; the finally block still
    // releases the page context.
    if (_jspx_th_portlet_defineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_portlet_defineObjects_0.release();
      return;
    }
    // Looked up again after doEndTag so the locals hold the attributes as they stand once the tag
    // has finished.
    renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
    renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
    portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
    _jspx_th_portlet_defineObjects_0.release();
    out.write(DOUBLE_NEWLINE);

		// renderView returns false on normal completion, and only then is a trailing CRLF written;
		// true means a tag asked to skip the page, so no trailing newline is written.
		if (!renderView(pageContext)) {
out.write(NEWLINE);

			return;
		}

      } catch (Throwable t) {
        // Any failure other than a skip clears the buffered partial markup so it is not sent ahead
        // of the error output, then hands the throwable to handlePageException; pageContext can be
        // null if the failure came before it was created.
        if (!(t instanceof SkipPageException)){
          out = _jspx_out;
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          if (pageContext != null) pageContext.handlePageException(t);
          return;
        }
        // A SkipPageException is a normal stop, not an error; the WebSphere subtype prints its
        // stack trace only when tracing is enabled.
        if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) ((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
        return;
      } finally {
        // The guard covers failures that happen before the factory was obtained.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
  }

  /**
   * Adds an output text with id label1 and the metricLabel expression as a child of the header
   * grid; it returns true only when doEndTag reports SKIP_PAGE, which the grid passes up the
   * chain.
   */
  private boolean renderMetricLabel(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext pageContext) throws Throwable {
    pageContext.getOut();

    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_0);
    _jspx_th_h_outputText_0.setId("label1");
    _jspx_th_h_outputText_0.setValue("#{dataViewerPortletInit.metricLabel}");
    _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Same shape as renderMetricLabel, with id label2 and metricName; in the two-column grid it
   * fills the second cell of row one, beside label1.
   */
  private boolean renderMetricName(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext pageContext) throws Throwable {
    pageContext.getOut();

    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_0);
    _jspx_th_h_outputText_0.setId("label2");
    _jspx_th_h_outputText_0.setValue("#{dataViewerPortletInit.metricName}");
    _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Id label3 with pathLabel; it opens row two of the grid.
   */
  private boolean renderPathLabel(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext pageContext) throws Throwable {
    pageContext.getOut();

    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_0);
    _jspx_th_h_outputText_0.setId("label3");
    _jspx_th_h_outputText_0.setValue("#{dataViewerPortletInit.pathLabel}");
    _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Id label4 with pathValue; it fills row two, column two.
   */
  private boolean renderPathValue(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext pageContext) throws Throwable {
    pageContext.getOut();

    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_0);
    _jspx_th_h_outputText_0.setId("label4");
    _jspx_th_h_outputText_0.setValue("#{dataViewerPortletInit.pathValue}");
    _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Id label5 with targetLabel; it opens row three.
   */
  private boolean renderTargetLabel(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext pageContext) throws Throwable {
    pageContext.getOut();

    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_0);
    _jspx_th_h_outputText_0.setId("label5");
    _jspx_th_h_outputText_0.setValue("#{dataViewerPortletInit.targetLabel}");
    _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Id label6 with targetValue; it fills row three, column two.
   */
  private boolean renderTargetValue(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext pageContext) throws Throwable {
    pageContext.getOut();

    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_0);
    _jspx_th_h_outputText_0.setId("label6");
    _jspx_th_h_outputText_0.setValue("#{dataViewerPortletInit.targetValue}");
    _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Adds a submit button whose visibility (rendered), label and action listener all come from bean
   * expressions, and which posts the enclosing dataViewerForm.
   */
  private boolean renderDashboardButton(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_0 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
    _jspx_th_hx_commandExButton_0.setPageContext(pageContext);
    _jspx_th_hx_commandExButton_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_0);
    _jspx_th_hx_commandExButton_0.setId("dashboardButton");
    _jspx_th_hx_commandExButton_0.setRendered("#{dataViewerPortletInit.dashboardButtonRendered}");
    _jspx_th_hx_commandExButton_0.setValue("#{dataViewerPortletInit.dashboardButtonLabel}");
    _jspx_th_hx_commandExButton_0.setActionListener("#{dataViewerPortletInit.dashboardButtonAction}");
    _jspx_th_hx_commandExButton_0.setType("submit");
    int _jspx_eval_hx_commandExButton_0 = _jspx_th_hx_commandExButton_0.doStartTag();
    // Any result other than SKIP_BODY includes the tag body, which here is only whitespace.
    if (_jspx_eval_hx_commandExButton_0 != Tag.SKIP_BODY) {
      out.write(NEWLINE_INDENT);
    }
    if (_jspx_th_hx_commandExButton_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_commandExButton_0.release();
      return true;
    }
    _jspx_th_hx_commandExButton_0.release();
    return false;
  }

  /**
   * Output text with a single-space value and no id; it sits in the grid cell that follows the
   * button.
   */
  private boolean renderSpacer(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext pageContext) throws Throwable {
    pageContext.getOut();

    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_0);
    _jspx_th_h_outputText_0.setValue(" ");
    _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Builds the headerTextGrid panel grid with columns "2", shown only when headerRendered
   * evaluates true. The order of the child calls below sets the cell order: label1 and label2 fill
   * row one, label3 and label4 row two, label5 and label6 row three, and the button and spacer row
   * four.
   */
  private boolean renderHeaderGrid(javax.servlet.jsp.tagext.JspTag _jspx_th_f_facet_0, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    _jspx_th_h_panelGrid_0.setPageContext(pageContext);
    _jspx_th_h_panelGrid_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_f_facet_0);
    _jspx_th_h_panelGrid_0.setId("headerTextGrid");
    _jspx_th_h_panelGrid_0.setRendered("#{dataViewerPortletInit.headerRendered}");
    _jspx_th_h_panelGrid_0.setColumns("2");
    int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
    if (_jspx_eval_h_panelGrid_0 != Tag.SKIP_BODY) {
      // If any child returns true, this method returns true straight away and the remaining
      // children are not rendered.
      out.write(NEWLINE_TABS_6);
      if (renderMetricLabel(_jspx_th_h_panelGrid_0, pageContext)) return true;
      out.write(NEWLINE_TABS_6);
      if (renderMetricName(_jspx_th_h_panelGrid_0, pageContext)) return true;
      out.write(NEWLINE_TABS_6);
      if (renderPathLabel(_jspx_th_h_panelGrid_0, pageContext)) return true;
      out.write(NEWLINE_TABS_6);
      if (renderPathValue(_jspx_th_h_panelGrid_0, pageContext)) return true;
      out.write(NEWLINE_TABS_6);
      if (renderTargetLabel(_jspx_th_h_panelGrid_0, pageContext)) return true;
      out.write(NEWLINE_TABS_6);
      if (renderTargetValue(_jspx_th_h_panelGrid_0, pageContext)) return true;
      out.write(NEWLINE_INDENT);
      if (renderDashboardButton(_jspx_th_h_panelGrid_0, pageContext)) return true;
      out.write(NEWLINE_INDENT);
      if (renderSpacer(_jspx_th_h_panelGrid_0, pageContext)) return true;
      out.write(NEWLINE_TABS_5);
    }
    if (_jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_panelGrid_0.release();
      return true;
    }
    _jspx_th_h_panelGrid_0.release();
    return false;
  }

  /**
   * Attaches the header grid to the data viewer as the facet named headerFacet instead of as an
   * ordinary child; a JSF facet holds a single component, which here is the grid.
   */
  private boolean renderHeaderFacet(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_dataViewer_0, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    javax.faces.webapp.FacetTag _jspx_th_f_facet_0 = new javax.faces.webapp.FacetTag();
    _jspx_th_f_facet_0.setPageContext(pageContext);
    _jspx_th_f_facet_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_dataViewer_0);
    _jspx_th_f_facet_0.setName("headerFacet");
    int _jspx_eval_f_facet_0 = _jspx_th_f_facet_0.doStartTag();
    if (_jspx_eval_f_facet_0 != Tag.SKIP_BODY) {
      // The body runs again only while doAfterBody returns EVAL_BODY_AGAIN; any other value ends
      // the loop after one pass.
      do {
        out.write(NEWLINE_TABS_5);
        if (renderHeaderGrid(_jspx_th_f_facet_0, pageContext)) return true;
        out.write(NEWLINE_TABS_4);
        int evalDoAfterBody = _jspx_th_f_facet_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_f_facet_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_facet_0.release();
      return true;
    }
    _jspx_th_f_facet_0.release();
    return false;
  }

  /**
   * Creates the custom data viewer component dataviewer1. Its size, data and table model ids,
   * initial chart type and chart-switch flag are all passed to the tag as expression strings on
   * dataViewerPortletInit, and the tag evaluates them.
   */
  private boolean renderDataViewer(javax.servlet.jsp.tagext.JspTag _jspx_th_h_form_0, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    com.ibm.usmi.console.widgets.dataviewer.component.UIDataViewerTag _jspx_th_hx_dataViewer_0 = new com.ibm.usmi.console.widgets.dataviewer.component.UIDataViewerTag();
    _jspx_th_hx_dataViewer_0.setPageContext(pageContext);
    _jspx_th_hx_dataViewer_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_form_0);
    _jspx_th_hx_dataViewer_0.setId("dataviewer1");
    _jspx_th_hx_dataViewer_0.setHeight("#{dataViewerPortletInit.height}");
    _jspx_th_hx_dataViewer_0.setWidth("#{dataViewerPortletInit.width}");
    _jspx_th_hx_dataViewer_0.setDataModelId("#{dataViewerPortletInit.dataModelId}");
    _jspx_th_hx_dataViewer_0.setDataId("#{dataViewerPortletInit.dataId}");
    _jspx_th_hx_dataViewer_0.setInitialChartType("#{dataViewerPortletInit.initialChartType}");
    _jspx_th_hx_dataViewer_0.setAllowOtherChartTypes("#{dataViewerPortletInit.allowOtherChartTypes}");
    _jspx_th_hx_dataViewer_0.setTableModelId("#{dataViewerPortletInit.tableModelId}");
    _jspx_th_hx_dataViewer_0.setTableHomeId("#{dataViewerPortletInit.tableHomeId}");
    int _jspx_eval_hx_dataViewer_0 = _jspx_th_hx_dataViewer_0.doStartTag();
    if (_jspx_eval_hx_dataViewer_0 != Tag.SKIP_BODY) {
      out.write(NEWLINE_TABS_4);
      if (renderHeaderFacet(_jspx_th_hx_dataViewer_0, pageContext)) return true;
      out.write(NEWLINE_TABS_3);
    }
    if (_jspx_th_hx_dataViewer_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_dataViewer_0.release();
      return true;
    }
    _jspx_th_hx_dataViewer_0.release();
    return false;
  }

  /**
   * Wraps the data viewer in the form dataViewerForm with style class "form", so the dashboard
   * button in the header submits this form.
   */
  private boolean renderDataViewerForm(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_scriptCollector_0, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_h_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
    _jspx_th_h_form_0.setPageContext(pageContext);
    _jspx_th_h_form_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_scriptCollector_0);
    _jspx_th_h_form_0.setStyleClass("form");
    _jspx_th_h_form_0.setId("dataViewerForm");
    int _jspx_eval_h_form_0 = _jspx_th_h_form_0.doStartTag();
    if (_jspx_eval_h_form_0 != Tag.SKIP_BODY) {
      out.write(NEWLINE_TABS_3);
      if (renderDataViewer(_jspx_th_h_form_0, pageContext)) return true;
      out.write(NEWLINE_TABS_2);
    }
    if (_jspx_th_h_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_form_0.release();
      return true;
    }
    _jspx_th_h_form_0.release();
    return false;
  }

  /**
   * Script collector scriptCollector1, placed directly under the view tag; it encloses the form.
   */
  private boolean renderScriptCollector(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
    _jspx_th_hx_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_f_view_0);
    _jspx_th_hx_scriptCollector_0.setId("scriptCollector1");
    int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
    if (_jspx_eval_hx_scriptCollector_0 != Tag.SKIP_BODY) {
      out.write(NEWLINE_TABS_2);
      if (renderDataViewerForm(_jspx_th_hx_scriptCollector_0, pageContext)) return true;
      out.write(NEWLINE_TAB);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_scriptCollector_0.release();
      return true;
    }
    _jspx_th_hx_scriptCollector_0.release();
    return false;
  }

  /**
   * Root of the tag tree; it has a null parent because no enclosing tag exists. The child methods
   * each fetch pageContext.getOut() again, so while a body is pushed, their output also goes into
   * the pushed body content.
   */
  private boolean renderView(PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
    _jspx_th_f_view_0.setPageContext(pageContext);
    _jspx_th_f_view_0.setParent(null);
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
      // a buffered body is written into a pushed BodyContent instead of the page writer
      if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_f_view_0.setBodyContent((BodyContent) out);
        _jspx_th_f_view_0.doInitBody();
      }
      do {
        // out is either the page writer or the pushed body content, depending on what doStartTag
        // returned.
        out.write(SPACE_NEWLINE_TAB);
        if (renderScriptCollector(_jspx_th_f_view_0, pageContext)) return true;
        out.write(NEWLINE);
        int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody runs only when pushBody ran, so the writer stack returns to its state from before
      // this tag.
      if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
        pageContext.popBody();
      }
    }
    // A SKIP_PAGE result here makes _jspService skip its trailing newline.
    if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }
}
