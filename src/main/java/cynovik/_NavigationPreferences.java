/*
 * Renders a navigation preferences page for a portlet as ISO-8859-1 HTML without creating a
 * session. _jspService builds the page context, exposes the portlet request, response and config,
 * then calls _jspx_meth_f_view_0, whose helpers nest as view, script collector, form and a grid
 * bound to a bean property. Each helper builds one tag handler, sets context, parent and
 * attributes, runs its start and end steps and releases it. A true result means a tag asked to
 * skip the page, and each caller returns at once so nothing further is written.
 */
package cynovik;

public final class _NavigationPreferences extends com.ibm.ws.jsp.runtime.HttpJspBase  implements com.ibm.ws.jsp.runtime.JspClassInformation
{
  /**
   * Names of the dependant files
   */
  private static String[] _jspx_dependants;

  /**
    * Get the array of dependant files
    */
  public String[] getDependants() 
  {
	return _jspx_dependants;
  }

  /**
    * Version information for this JSP class.
    */  
    private static String _jspx_classVersion = new String("unknown");

  /**
    * Whether this class file was built with debug information.
    */  
    private static boolean _jspx_isDebugClassFile = false;  

  /**
    * Returns the version information for this jsp.
    */
  public String getVersionInformation() 
  {
    return _jspx_classVersion;
  }
  
  /**
    * Returns a boolean value indicating if this class file was created with debug information
    */
  public boolean isDebugClassFile()
  {
    return _jspx_isDebugClassFile;
  }

  /**
   * Literal text written between tags; _jsp_string3 starts with a space before its line break, and
   * the rest are one to three line breaks or a line break followed by one to three tabs.
   */
  private static final char []  _jsp_string1 = "\r\n".toCharArray();
  private static final char []  _jsp_string2 = "\r\n\r\n".toCharArray();
  private static final char []  _jsp_string3 = " \r\n\t".toCharArray();
  private static final char []  _jsp_string4 = "\r\n\t\t".toCharArray();
  private static final char []  _jsp_string5 = "\r\n\t\t\t".toCharArray();
  private static final char []  _jsp_string6 = "\r\n\t".toCharArray();
  private static final char []  _jsp_string7 = "\r\n\r\n\r\n".toCharArray();

    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap= null;

  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
				throws java.io.IOException, javax.servlet.ServletException {
    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    Object page = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _out_ = null;

    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // Set before any output, since a charset change made after the response writer has been
      // obtained has no effect.
      response.setContentType("text/html; charset=ISO-8859-1");
      // The false session flag means this page neither creates nor joins a session through the
      // page context; the buffer is 8192 characters with autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // _out_ keeps the top-level writer so the catch block can clear it.
      _out_ = pageContext.getOut();
      out = _out_;
        out.write(_jsp_string1);
        out.write(_jsp_string2);
        out.write(_jsp_string1);
        out.write(_jsp_string1);
        out.write(_jsp_string1);
        out.write(_jsp_string1);
        out.write(_jsp_string1);
        out.write(_jsp_string1);
        out.write(_jsp_string1);

    com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portletExt_defineObjects_0 = null;
    _jspx_th_portletExt_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
    _jspx_th_portletExt_defineObjects_0.setPageContext(pageContext);
    _jspx_th_portletExt_defineObjects_0.setParent(null);
    // The define-objects tag puts the portlet render request, render response and config where
    // findAttribute can read them back by name.
    _jspx_th_portletExt_defineObjects_0.doStartTag();
    javax.portlet.PortletRequest renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
    javax.portlet.RenderResponse renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
    javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
    // A SKIP_PAGE end step releases the handler and returns; the finally block still releases the
    // page context.
    if (_jspx_th_portletExt_defineObjects_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_portletExt_defineObjects_0.release();
      return;
    }
    renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
    renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
    portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
    _jspx_th_portletExt_defineObjects_0.release();

  out.write(_jsp_string2);
    // True means a nested tag asked to skip the rest of the page, so the trailing line breaks are
    // not written.
    if (_jspx_meth_f_view_0(pageContext))
      return;

  out.write(_jsp_string7);
 } catch (Throwable t) { 
	// A SkipPageException ends the page quietly; any other throwable discards buffered output, if
	// the buffer is nonzero, and goes to the page context's error handling.
	if (!(t instanceof javax.servlet.jsp.SkipPageException)){
	    out = _out_;
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          if (pageContext != null) pageContext.handlePageException(t);
	} else {
		if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException)
		{
			com.ibm.ws.jsp.runtime.WsSkipPageException wspg = ((com.ibm.ws.jsp.runtime.WsSkipPageException) t);
			wspg.printStackTraceIfTraceEnabled();
		}
	}
  } finally {
    // Runs on every exit, the early returns included, so the page context goes back to the factory
    // once per request.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}

/**
 * The grid takes its component from the binding expression on
 * navPreferencesJSPBean.preferencesContainer instead of from layout attributes, and it has no body
 * here, so only start and end steps run.
 */
private boolean _jspx_meth_h_panelGrid_0(javax.servlet.jsp.tagext.JspTag _parent, javax.servlet.jsp.PageContext _page_context)
        throws Throwable {
    _page_context.getOut();

    com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    _jspx_th_h_panelGrid_0.setPageContext(_page_context);
    _jspx_th_h_panelGrid_0.setParent((javax.servlet.jsp.tagext.Tag) _parent);
    _jspx_th_h_panelGrid_0.setBinding("#{navPreferencesJSPBean.preferencesContainer}");
    int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
    if (_jspx_th_h_panelGrid_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_h_panelGrid_0.release();
        return true;
    }
    _jspx_th_h_panelGrid_0.release();
    return false;
}

/**
 * The form wraps the bound grid; its body is skipped when doStartTag returns SKIP_BODY, and a true
 * result from the grid returns before this form's end step.
 */
private boolean _jspx_meth_usmc_form_0(javax.servlet.jsp.tagext.JspTag _parent, javax.servlet.jsp.PageContext _page_context)
        throws Throwable {
    javax.servlet.jsp.JspWriter out = _page_context.getOut();

    com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmc_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(_page_context);
    _jspx_th_usmc_form_0.setParent((javax.servlet.jsp.tagext.Tag) _parent);
    _jspx_th_usmc_form_0.setStyleClass("form");
    _jspx_th_usmc_form_0.setId("navPreferencesForm");
    int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
    if (_jspx_eval_usmc_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.write(_jsp_string5);
        if (_jspx_meth_h_panelGrid_0(_jspx_th_usmc_form_0, _page_context))
				return true;
        out.write(_jsp_string4);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_usmc_form_0.release();
        return true;
    }
    _jspx_th_usmc_form_0.release();
    return false;
}

/**
 * The script collector wraps the form and passes itself on as the form's parent.
 */
private boolean _jspx_meth_hx_scriptCollector_0(javax.servlet.jsp.tagext.JspTag _parent, javax.servlet.jsp.PageContext _page_context)
        throws Throwable {
    javax.servlet.jsp.JspWriter out = _page_context.getOut();

    com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(_page_context);
    _jspx_th_hx_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag) _parent);
    _jspx_th_hx_scriptCollector_0.setId("scriptCollector1");
    int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
    if (_jspx_eval_hx_scriptCollector_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.write(_jsp_string4);
        if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, _page_context))
				return true;
        out.write(_jsp_string6);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_hx_scriptCollector_0.release();
        return true;
    }
    _jspx_th_hx_scriptCollector_0.release();
    return false;
}

/**
 * Root of the tag tree with a null parent; the body is buffered unless doStartTag returns
 * EVAL_BODY_INCLUDE, and it repeats while doAfterBody returns EVAL_BODY_AGAIN.
 */
private boolean _jspx_meth_f_view_0(javax.servlet.jsp.PageContext _page_context)
        throws Throwable {
    javax.servlet.jsp.JspWriter out = _page_context.getOut();

    com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
    _jspx_th_f_view_0.setPageContext(_page_context);
    _jspx_th_f_view_0.setParent(null);
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // a buffered body is written into its own body content
      if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // From here out refers to the pushed body content, so the loop's literal writes go into
        // the view tag's buffer; setBodyContent must precede doInitBody.
        out = _page_context.pushBody();
        _jspx_th_f_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_f_view_0.doInitBody();
      }
      do {
        out.write(_jsp_string3);
        if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, _page_context))
				return true;
        out.write(_jsp_string1);
      } while (_jspx_th_f_view_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      // Only a pushed body is popped, restoring the page writer before doEndTag runs.
      if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        _page_context.popBody();
      }
    }
    if (_jspx_th_f_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_f_view_0.release();
        return true;
    }
    _jspx_th_f_view_0.release();
    return false;
}

}
