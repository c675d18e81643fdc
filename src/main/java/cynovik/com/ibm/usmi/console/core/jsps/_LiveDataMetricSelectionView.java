/*
 * Renders a portlet view whose content is one panel grid, placed inside a view, a script collector
 * and a form, with the grid bound to liveDataMetricSelectionViewBean.metricContainer. _jspService
 * prepares the page context, runs the portlet defineObjects tag, then calls renderView, which
 * drives the nested tags top-down. Each render method returns true only when a tag reports
 * SKIP_PAGE, and every caller passes that up at once. The grid has no child tags here, so what it
 * shows depends on the component instance reached through that binding.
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

public final class _LiveDataMetricSelectionView extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {


  /**
   * Private and never assigned in this class, so getDependants always returns null.
   */
  private static String[] _jspx_dependants;

  public String[] getDependants() {
    return _jspx_dependants;
  }

  private static String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false;

  public String getVersionInformation(){
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }


  /**
   * Whitespace chunks written between tags, converted to char arrays once at class load; this page
   * needs fewer indent levels than a deeper tag tree would.
   */
  private static final char[] NEWLINE = "\r\n".toCharArray();
  private static final char[] DOUBLE_NEWLINE = "\r\n\r\n".toCharArray();
  private static final char[] SPACE_NEWLINE_TAB = " \r\n\t".toCharArray();
  private static final char[] NEWLINE_TABS_2 = "\r\n\t\t".toCharArray();
  private static final char[] NEWLINE_TABS_3 = "\r\n\t\t\t".toCharArray();
  private static final char[] NEWLINE_TAB = "\r\n\t".toCharArray();

  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;


  /**
   * Handles one request with one PageContext, released in the finally block on every exit path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

      JspFactory _jspxFactory = null;
      PageContext pageContext = null;
      JspWriter out = null;
      JspWriter _jspx_out = null;


      try {
        _jspxFactory = JspFactory.getDefaultFactory();
        response.setContentType("text/html; charset=UTF-8");
        // Arguments are no error page URL, no session, an 8192-byte buffer and autoflush on, so
        // partial output can still be cleared if rendering fails before the first flush.
        pageContext = _jspxFactory.getPageContext(this, request, response,
        			null, false, 8192, true);
        pageContext.getServletContext();
        pageContext.getServletConfig();
        out = pageContext.getOut();
        // Keeps the original writer so the catch block clears the page buffer itself.
        _jspx_out = out;


      out.write(NEWLINE);
      out.write(DOUBLE_NEWLINE);
      out.write(NEWLINE);
      out.write(NEWLINE);
      out.write(NEWLINE);
      out.write(NEWLINE);
      out.write(NEWLINE);
      out.write(NEWLINE);
      out.write(NEWLINE);

    // Top-level portlet tag; the three portlet objects are read back with findAttribute, which
    // searches page, request, session and application scope.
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
    // On SKIP_PAGE nothing else is written, but the page context is still released in the finally
    // block.
    if (_jspx_th_portlet_defineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_portlet_defineObjects_0.release();
      return;
    }
    // Read again after doEndTag so the locals reflect the attributes once the tag has finished.
    renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
    renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
    portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
    _jspx_th_portlet_defineObjects_0.release();
    out.write(DOUBLE_NEWLINE);

		// Either result ends the request; unlike a page that adds a trailing CRLF after normal
		// completion, this one writes nothing more.
		if (!renderView(pageContext)) {
			return;
		}

      } catch (Throwable t) {
        // Failures other than a skip clear the buffered markup and go to handlePageException; a
        // skip is treated as a normal stop.
        if (!(t instanceof SkipPageException)){
          out = _jspx_out;
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          if (pageContext != null) pageContext.handlePageException(t);
          return;
        }
        // The WebSphere skip subtype prints its stack trace only when tracing is enabled.
        if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) ((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
        return;
      } finally {
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
  }

  /**
   * Adds the metricContainer panel grid as the only child of the form; the binding ties the
   * component to the bean property instead of building its contents from tags.
   */
  private boolean renderMetricContainer(javax.servlet.jsp.tagext.JspTag _jspx_th_h_form_0, PageContext pageContext) throws Throwable {
    pageContext.getOut();

    com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    _jspx_th_h_panelGrid_0.setPageContext(pageContext);
    _jspx_th_h_panelGrid_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_form_0);
    _jspx_th_h_panelGrid_0.setId("metricContainer");
    _jspx_th_h_panelGrid_0.setBinding("#{liveDataMetricSelectionViewBean.metricContainer}");
    // The doStartTag result is not checked because the grid has no body to include.
    _jspx_th_h_panelGrid_0.doStartTag();
    if (_jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_panelGrid_0.release();
      return true;
    }
    _jspx_th_h_panelGrid_0.release();
    return false;
  }

  /**
   * Form metricSelectionForm with style class "form", enclosing the bound metric grid; any true
   * result from the grid is passed upward at once.
   */
  private boolean renderMetricSelectionForm(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_scriptCollector_0, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_h_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
    _jspx_th_h_form_0.setPageContext(pageContext);
    _jspx_th_h_form_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_scriptCollector_0);
    _jspx_th_h_form_0.setStyleClass("form");
    _jspx_th_h_form_0.setId("metricSelectionForm");
    int _jspx_eval_h_form_0 = _jspx_th_h_form_0.doStartTag();
    if (_jspx_eval_h_form_0 != Tag.SKIP_BODY) {
      out.write(NEWLINE_TABS_3);
      if (renderMetricContainer(_jspx_th_h_form_0, pageContext)) return true;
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
   * Script collector scriptCollector1 under the view tag; it encloses the metric selection form.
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
      if (renderMetricSelectionForm(_jspx_th_hx_scriptCollector_0, pageContext)) return true;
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
   * Root of the tag tree, with a null parent; the children re-fetch pageContext.getOut(), so while
   * a body is pushed, their output lands in the pushed body content.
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
      // Repeats only while doAfterBody returns EVAL_BODY_AGAIN; otherwise the body is written
      // exactly once.
      do {
        out.write(SPACE_NEWLINE_TAB);
        if (renderScriptCollector(_jspx_th_f_view_0, pageContext)) return true;
        out.write(NEWLINE);
        int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // The pop matches the earlier push only when the body was buffered, which restores the page
      // writer for doEndTag.
      if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
        pageContext.popBody();
      }
    }
    if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }
}
