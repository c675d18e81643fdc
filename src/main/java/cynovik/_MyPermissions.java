/*
 * Renders a permissions page for a portlet as UTF-8 HTML. _jspService sets up a page context with
 * a session and an 8192-character buffer, exposes the portlet request, response and config, then
 * hands off to _jspx_meth_f_view_0, whose helper methods nest as: view, bundle load, script
 * collector, form, grid, instruction text, panel box, navigator widget. Each helper builds one tag
 * handler, sets its page context, parent and attributes, runs its start and end steps and releases
 * it. A true result means a tag asked to skip the page, and each caller then returns at once, so
 * nothing further is written.
 */
package cynovik;

/**
 * Requests enter through _jspService; the three public getters report the dependency list, version
 * text and debug flag through JspClassInformation.
 */
public final class _MyPermissions extends com.ibm.ws.jsp.runtime.HttpJspBase  implements com.ibm.ws.jsp.runtime.JspClassInformation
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
   * Literal text written between tags: a line break followed by zero to five tabs, or two or three
   * line breaks, which lays out the HTML; _jsp_string8 holds two line breaks with indentation.
   */
  private static final char []  _jsp_string1 = "\r\n".toCharArray();
  private static final char []  _jsp_string2 = "\r\n\r\n".toCharArray();
  private static final char []  _jsp_string3 = "\r\n\t".toCharArray();
  private static final char []  _jsp_string4 = "\r\n\t\t".toCharArray();
  private static final char []  _jsp_string5 = "\r\n\t\t\t".toCharArray();
  private static final char []  _jsp_string6 = "\r\n\t\t\t\t".toCharArray();
  private static final char []  _jsp_string7 = "\r\n\t\t\t\t\t".toCharArray();
  private static final char []  _jsp_string8 = "\r\n\t\t\t\t\t\r\n\t\t\t\t".toCharArray();
  private static final char []  _jsp_string9 = "\r\n\r\n\r\n".toCharArray();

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
      // Set before any output is written, because a charset change made after the response writer
      // has been obtained has no effect.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments are no error page, a session requested, an 8192-character buffer and autoflush
      // on, so output past the buffer size is flushed instead of raising an overflow.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // The return value is discarded; because the session flag above is true, the page context
      // already holds a session.
      pageContext.getSession();
      _out_ = pageContext.getOut();
      // _out_ keeps the top-level writer so the catch block can clear the writer it knows,
      // whatever out refers to at that point.
      out = _out_;
        // Nine line breaks are written ahead of the portlet objects tag.
        out.write(_jsp_string1);
        out.write(_jsp_string1);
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
    // A SKIP_PAGE end step releases the handler and returns with only the line breaks written; the
    // finally block still releases the page context.
    if (_jspx_th_portletExt_defineObjects_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_portletExt_defineObjects_0.release();
      return;
    }
    // Read again after doEndTag, so the locals hold whatever the tag left in place once it ended
    // rather than after its start step.
    renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
    renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
    portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
    _jspx_th_portletExt_defineObjects_0.release();

  out.write(_jsp_string2);
    // True means a nested tag asked to skip the rest of the page, so the trailing line breaks are
    // not written.
    if (_jspx_meth_f_view_0(pageContext))
      return;

  out.write(_jsp_string9);
 } catch (Throwable t) { 
	// A SkipPageException is an ordinary early stop and is not reported; any other throwable
	// discards buffered output and goes to the page context's error handling.
	if (!(t instanceof javax.servlet.jsp.SkipPageException)){
	    out = _out_;
          // A zero buffer size means output went straight to the client and there is nothing to
          // clear.
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          if (pageContext != null) pageContext.handlePageException(t);
	} else {
		// For this subtype the only action is a call to printStackTraceIfTraceEnabled; nothing is
		// written to the response.
		if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException)
		{
			com.ibm.ws.jsp.runtime.WsSkipPageException wspg = ((com.ibm.ws.jsp.runtime.WsSkipPageException) t);
			wspg.printStackTraceIfTraceEnabled();
		}
	}
  } finally {
    // Runs on every exit, including the early returns above, so the page context is handed back to
    // the factory once per request.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}

/**
 * Loads the resource bundle with the given base name under the variable msg, which the instruction
 * text's #{msg...} expression reads later. The tag has no body, so its start result is ignored and
 * only a SKIP_PAGE end step changes the outcome.
 */
private boolean _jspx_meth_f_loadBundle_0(javax.servlet.jsp.tagext.JspTag _parent, javax.servlet.jsp.PageContext _page_context)
        throws Throwable {
    _page_context.getOut();

    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(_page_context);
    _jspx_th_f_loadBundle_0.setParent((javax.servlet.jsp.tagext.Tag) _parent);
    _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.security.UsmiSecurityResources");
    _jspx_th_f_loadBundle_0.setVar("msg");
    int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
    if (_jspx_th_f_loadBundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_f_loadBundle_0.release();
        return true;
    }
    _jspx_th_f_loadBundle_0.release();
    return false;
}

/**
 * Shows the MY_PERMISSIONS_INSTRUCTION entry of msg, so it depends on _jspx_meth_f_loadBundle_0
 * having run earlier in the same view body. No body; a SKIP_PAGE end returns true to the grid.
 */
private boolean _jspx_meth_h_outputText_0(javax.servlet.jsp.tagext.JspTag _parent, javax.servlet.jsp.PageContext _page_context)
        throws Throwable {
    _page_context.getOut();

    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(_page_context);
    _jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag) _parent);
    _jspx_th_h_outputText_0.setId("my_permissions_id");
    _jspx_th_h_outputText_0.setStyleClass("outputText");
    _jspx_th_h_outputText_0.setValue("#{msg.MY_PERMISSIONS_INSTRUCTION}");
    int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_h_outputText_0.release();
        return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
}

/**
 * Every widget attribute is a string, the flags included, which take "true" or "false". The tag
 * has no body, so only its start and end steps run, and a SKIP_PAGE end returns true to the panel
 * box.
 */
private boolean _jspx_meth_usmc_navigatorWidget_0(javax.servlet.jsp.tagext.JspTag _parent, javax.servlet.jsp.PageContext _page_context)
        throws Throwable {
    _page_context.getOut();

    com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_usmc_navigatorWidget_0 = new com.ibm.usmi.console.widgets.NavigatorTag();
    _jspx_th_usmc_navigatorWidget_0.setPageContext(_page_context);
    _jspx_th_usmc_navigatorWidget_0.setParent((javax.servlet.jsp.tagext.Tag) _parent);
    _jspx_th_usmc_navigatorWidget_0.setId("mypermissionsnavwidget1");
    _jspx_th_usmc_navigatorWidget_0.setWidth("100%");
    _jspx_th_usmc_navigatorWidget_0.setModelID("USMI");
    _jspx_th_usmc_navigatorWidget_0.setHomeID("MY_PERMISSIONS");
    _jspx_th_usmc_navigatorWidget_0.setIncludeAjax("true");
    _jspx_th_usmc_navigatorWidget_0.setIncludeContextChooser("false");
    _jspx_th_usmc_navigatorWidget_0.setIncludeFilter("true");
    _jspx_th_usmc_navigatorWidget_0.setIncludeFooter("true");
    _jspx_th_usmc_navigatorWidget_0.setIncludeMapView("false");
    _jspx_th_usmc_navigatorWidget_0.setIncludeNavigationalHistory("true");
    _jspx_th_usmc_navigatorWidget_0.setHyperlinkNavigationalHistory("true");
    _jspx_th_usmc_navigatorWidget_0.setIncludePropertiesView("true");
    _jspx_th_usmc_navigatorWidget_0.setIncludeSearch("true");
    _jspx_th_usmc_navigatorWidget_0.setIncludeSort("true");
    _jspx_th_usmc_navigatorWidget_0.setIncludeToolbar("true");
    _jspx_th_usmc_navigatorWidget_0.setNavigationPolicy("inline");
    _jspx_th_usmc_navigatorWidget_0.setNonNavigationActionsAllowed("true");
    _jspx_th_usmc_navigatorWidget_0.setSelectionPolicy("none");
    int _jspx_eval_usmc_navigatorWidget_0 = _jspx_th_usmc_navigatorWidget_0.doStartTag();
    if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_usmc_navigatorWidget_0.release();
        return true;
    }
    _jspx_th_usmc_navigatorWidget_0.release();
    return false;
}

/**
 * A panel box laid out as pageDirection with cell spacing 10, holding the navigator widget. Its
 * body runs only when doStartTag does not return SKIP_BODY; in that case the indentation, the
 * widget and the closing line breaks are written.
 */
private boolean _jspx_meth_hx_panelBox_0(javax.servlet.jsp.tagext.JspTag _parent, javax.servlet.jsp.PageContext _page_context)
        throws Throwable {
    javax.servlet.jsp.JspWriter out = _page_context.getOut();

    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(_page_context);
    _jspx_th_hx_panelBox_0.setParent((javax.servlet.jsp.tagext.Tag) _parent);
    _jspx_th_hx_panelBox_0.setId("pagePanelBox");
    _jspx_th_hx_panelBox_0.setStyleClass("panelBox");
    _jspx_th_hx_panelBox_0.setAlign("left");
    _jspx_th_hx_panelBox_0.setWidth("100%");
    _jspx_th_hx_panelBox_0.setHeight("100%");
    _jspx_th_hx_panelBox_0.setValign("top");
    _jspx_th_hx_panelBox_0.setLayout("pageDirection");
    _jspx_th_hx_panelBox_0.setCellspacing("10");
    int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
    if (_jspx_eval_hx_panelBox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.write(_jsp_string7);
        // When the widget asks to skip the page, this returns at once, so doEndTag and release are
        // not called on the panel box.
        if (_jspx_meth_usmc_navigatorWidget_0(_jspx_th_hx_panelBox_0, _page_context))
				return true;
        out.write(_jsp_string8);
    }
    if (_jspx_th_hx_panelBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_hx_panelBox_0.release();
        return true;
    }
    _jspx_th_hx_panelBox_0.release();
    return false;
}

/**
 * A one-column grid whose rows are the instruction text and then the panel box; the order of the
 * two calls below sets their order in the column.
 */
private boolean _jspx_meth_h_panelGrid_0(javax.servlet.jsp.tagext.JspTag _parent, javax.servlet.jsp.PageContext _page_context)
        throws Throwable {
    javax.servlet.jsp.JspWriter out = _page_context.getOut();

    com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    _jspx_th_h_panelGrid_0.setPageContext(_page_context);
    _jspx_th_h_panelGrid_0.setParent((javax.servlet.jsp.tagext.Tag) _parent);
    _jspx_th_h_panelGrid_0.setId("overallPanelGrid");
    _jspx_th_h_panelGrid_0.setStyleClass("panelGrid");
    _jspx_th_h_panelGrid_0.setWidth("100%");
    _jspx_th_h_panelGrid_0.setColumns("1");
    int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
    if (_jspx_eval_h_panelGrid_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.write(_jsp_string6);
        out.write(_jsp_string6);
        // Each child gets this grid handler as its parent, which is how the nested tags find their
        // enclosing component.
        if (_jspx_meth_h_outputText_0(_jspx_th_h_panelGrid_0, _page_context))
				return true;
        out.write(_jsp_string6);
        if (_jspx_meth_hx_panelBox_0(_jspx_th_h_panelGrid_0, _page_context))
				return true;
        out.write(_jsp_string5);
    }
    if (_jspx_th_h_panelGrid_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_h_panelGrid_0.release();
        return true;
    }
    _jspx_th_h_panelGrid_0.release();
    return false;
}

/**
 * The form wraps the grid; its body is skipped when doStartTag returns SKIP_BODY, and a true
 * result from the grid returns before this form's end step.
 */
private boolean _jspx_meth_usmc_form_0(javax.servlet.jsp.tagext.JspTag _parent, javax.servlet.jsp.PageContext _page_context)
        throws Throwable {
    javax.servlet.jsp.JspWriter out = _page_context.getOut();

    com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmc_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(_page_context);
    _jspx_th_usmc_form_0.setParent((javax.servlet.jsp.tagext.Tag) _parent);
    _jspx_th_usmc_form_0.setStyleClass("form");
    _jspx_th_usmc_form_0.setId("usmi_user_mypermissions_form1");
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
 * The script collector wraps the form and passes itself on as the form's parent; a true result
 * from any level below returns straight up through here.
 */
private boolean _jspx_meth_hx_scriptCollector_0(javax.servlet.jsp.tagext.JspTag _parent, javax.servlet.jsp.PageContext _page_context)
        throws Throwable {
    javax.servlet.jsp.JspWriter out = _page_context.getOut();

    com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(_page_context);
    _jspx_th_hx_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag) _parent);
    _jspx_th_hx_scriptCollector_0.setId("usmi_user_mypermissions_scriptCollector1");
    int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
    if (_jspx_eval_hx_scriptCollector_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.write(_jsp_string4);
        if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, _page_context))
				return true;
        out.write(_jsp_string3);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_hx_scriptCollector_0.release();
        return true;
    }
    _jspx_th_hx_scriptCollector_0.release();
    return false;
}

/**
 * Root of the tag tree, so its parent is null. The body may be buffered or written straight
 * through, and it can repeat while doAfterBody asks for another pass.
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
        // From here out refers to the pushed body content, so the literal writes in the loop go
        // into the view tag's buffer instead of the page writer; setBodyContent must come before
        // doInitBody.
        out = _page_context.pushBody();
        _jspx_th_f_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_f_view_0.doInitBody();
      }
      // Each pass loads the bundle before the script collector, so msg is in place when the
      // instruction text deep inside reads it.
      do {
        out.write(_jsp_string3);
        if (_jspx_meth_f_loadBundle_0(_jspx_th_f_view_0, _page_context))
				return true;
        out.write(_jsp_string3);
        if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, _page_context))
				return true;
        out.write(_jsp_string1);
      } while (_jspx_th_f_view_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      // Only a pushed body is popped, which restores the page writer before the end step; with
      // EVAL_BODY_INCLUDE nothing was pushed.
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
