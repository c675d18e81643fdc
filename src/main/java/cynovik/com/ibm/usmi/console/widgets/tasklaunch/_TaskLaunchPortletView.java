/*
 * Renders the task launch portlet view as a servlet. Each request sets a UTF-8 HTML response, gets
 * a page context without a session, writes fixed whitespace, exposes the portlet request, response
 * and config objects, then runs nested JSF tags. _jspService drives the top level, and each
 * private helper creates, configures, runs and releases one tag, calling the helper for its child
 * tag inside its body. The nesting is view, then script collector, then form, then a panel grid
 * bound to a bean property, which supplies the page content. A true result from any helper is
 * passed up and ends the request early.
 */
package cynovik.com.ibm.usmi.console.widgets.tasklaunch;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

public final class _TaskLaunchPortletView extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {
  
	/**
	 * dependants is never assigned in this class, so getDependants returns null.
	 */
	private static String[] dependants;

	public String[] getDependants() {
		return dependants;
	}

	private static String classVersion = new String("unknown");
	private static boolean debugClassFile = false;

	public String getVersionInformation() {
		return classVersion;
	}

	public boolean isDebugClassFile() {
		return debugClassFile;
	}
	/**
	 * Whitespace runs written between tags to keep the page's line breaks and indentation; they
	 * are built once as shared char arrays.
	 */
	private static final char[] whitespace1 = "\r\n\r\n".toCharArray();
  private static final char[] whitespace2 = "\r\n".toCharArray();
  private static final char[] whitespace3 = "\r\n\t\r\n".toCharArray();
  private static final char[] whitespace4 = " \r\n\t".toCharArray();
  private static final char[] whitespace5 = "\r\n\t\t".toCharArray();
  private static final char[] whitespace6 = "\r\n\t\t\t".toCharArray();
  private static final char[] whitespace7 = "\r\n\t".toCharArray();
  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap_scriptCollector = null;

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {



    // These are declared before the try so the catch and finally blocks can act on whatever was
    // obtained before a failure.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    Object page = this;
    JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The false session argument means the page neither creates nor joins a session; the buffer
      // is 8192 characters with autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
      javax.servlet.ServletContext application = pageContext.getServletContext();
      javax.servlet.ServletConfig config = pageContext.getServletConfig();
      JspWriter out = pageContext.getOut();
      _jspx_out = out;
      out.write(whitespace1);
      out.write(whitespace2);
      out.write(whitespace2);
      out.write(whitespace2);
      out.write(whitespace2);
      out.write(whitespace2);
      out.write(whitespace3);
      out.write(whitespace3);
      // This top-level tag, which has no parent, publishes the portlet render request, render
      // response and portlet config as page attributes.
      com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
      _jspx_th_portlet_defineObjects_0.setPageContext((PageContext)pageContext);
      _jspx_th_portlet_defineObjects_0.setParent((javax.servlet.jsp.tagext.Tag)null);
      int _jspx_eval_portlet_defineObjects_0 = _jspx_th_portlet_defineObjects_0.doStartTag();
      // The three objects are read right after doStartTag so code between start and end could use
      // them.
      javax.portlet.PortletRequest renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
      javax.portlet.RenderResponse renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
      javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
      if (_jspx_th_portlet_defineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_portlet_defineObjects_0.release();
        return;
      }
      else {
        // They are read again after doEndTag because the tag may replace the attributes when it
        // ends.
        renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
        renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
        portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
        _jspx_th_portlet_defineObjects_0.release();
      }
      out.write(whitespace2);
      // Runs the JSF view tree; a true result means some tag asked to skip the rest of the page.
      if (view(
          pageContext))
        return;
      out.write(whitespace2);
    } catch (Throwable t) {
      // A SkipPageException only stops the page; any other throwable discards unflushed output and
      // goes to the page context's error handling.
      if (!(t instanceof SkipPageException)){
        JspWriter out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException)
       ((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
    } finally {
      // This runs on every exit where a factory was obtained, including the early returns, and
      // hands the page context back to it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  // Each tag helper returns true when the tag asked to skip the rest of the page.
  private boolean panelGrid(
    javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0,
    javax.servlet.jsp.PageContext pageContext)
    throws Throwable {

    JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_html_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    _jspx_th_html_panelGrid_0.setPageContext((PageContext)pageContext);
    _jspx_th_html_panelGrid_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_html_form_0);
    // The binding links this grid to the taskLaunchContainer property of taskLaunchPortletBean,
    // which lets bean code supply the component and its children; no body is written here.
    _jspx_th_html_panelGrid_0.setBinding("#{taskLaunchPortletBean.taskLaunchContainer}");
    int _jspx_eval_jsfc_0_panelGrid_0 = _jspx_th_html_panelGrid_0.doStartTag();
    if (_jspx_th_html_panelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_html_panelGrid_0.release();
      return true;
    }
    else {
      _jspx_th_html_panelGrid_0.release();
      return false;
    }
  }

  private boolean form(
    javax.servlet.jsp.tagext.JspTag _jspx_th_faces_script_0,
    javax.servlet.jsp.PageContext pageContext)
    throws Throwable {

    JspWriter out = pageContext.getOut();
    com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmc_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext((PageContext)pageContext);
    // The script collector passed in becomes the parent, so the form sits inside it.
    _jspx_th_usmc_form_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_faces_script_0);
    _jspx_th_usmc_form_0.setStyleClass("form");
    _jspx_th_usmc_form_0.setId("taskLaunchForm");
    int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
    // Unless doStartTag returns SKIP_BODY, the form body, holding only the grid, is written
    // directly; a skip from the grid returns at once without reaching this form's doEndTag.
    if (_jspx_eval_usmc_form_0 != Tag.SKIP_BODY) {
      out.write(whitespace6);
      if (panelGrid(
          _jspx_th_usmc_form_0,
          pageContext))
        return true;
      out.write(whitespace5);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_form_0.release();
      return true;
    }
    else {
      _jspx_th_usmc_form_0.release();
      return false;
    }
  }

  private boolean scriptCollector(
    javax.servlet.jsp.tagext.JspTag _jspx_th_faces_view_0,
    javax.servlet.jsp.PageContext pageContext)
    throws Throwable {

    JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_faces_script_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
    _jspx_th_faces_script_0.setPageContext((PageContext)pageContext);
    _jspx_th_faces_script_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_faces_view_0);
    _jspx_th_faces_script_0.setId("scriptCollector_taskLaunch");
    int _jspx_eval_faces_script_0 = _jspx_th_faces_script_0.doStartTag();
    // The collector's body holds the form framed by whitespace and is written directly, not
    // buffered.
    if (_jspx_eval_faces_script_0 != Tag.SKIP_BODY) {
      out.write(whitespace5);
      if (form(
          _jspx_th_faces_script_0,
          pageContext))
        return true;
      out.write(whitespace7);
    }
    if (_jspx_th_faces_script_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_faces_script_0.release();
      return true;
    }
    else {
      _jspx_th_faces_script_0.release();
      return false;
    }
  }

  private boolean view(javax.servlet.jsp.PageContext pageContext)
    throws Throwable {

    JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_faces_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
    _jspx_th_faces_view_0.setPageContext((PageContext)pageContext);
    _jspx_th_faces_view_0.setParent((javax.servlet.jsp.tagext.Tag)null);
    // The view is the root of the tree and may ask for its body to be buffered, so it follows the
    // full body protocol.
    int _jspx_eval_faces_view_0 = _jspx_th_faces_view_0.doStartTag();
    if (_jspx_eval_faces_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Any start result other than SKIP_BODY or EVAL_BODY_INCLUDE means buffering: out becomes a
      // BodyContent handed to the tag, and the child helpers write into it because they read
      // pageContext.getOut().
      if (_jspx_eval_faces_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_faces_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
        _jspx_th_faces_view_0.doInitBody();
      }
      // The body repeats while doAfterBody returns EVAL_BODY_AGAIN; one repeat writes the script
      // collector subtree twice, each copy between whitespace4 and whitespace2.
      do {
        out.write(whitespace4);
        if (scriptCollector(
            _jspx_th_faces_view_0,
            pageContext))
          return true;
        out.write(whitespace2);
      } while (_jspx_th_faces_view_0.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      // popBody mirrors pushBody so the enclosing writer is restored before doEndTag; otherwise
      // _jspService's final whitespace would go into the view's buffer.
      if (_jspx_eval_faces_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    // The view's end result decides whether _jspService stops before its last whitespace write.
    if (_jspx_th_faces_view_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_faces_view_0.release();
      return true;
    }
    else {
      _jspx_th_faces_view_0.release();
      return false;
    }
  }

}
