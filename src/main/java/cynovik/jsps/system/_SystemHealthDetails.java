/*
 * Renders a portlet page as HTML. It sets the content type and obtains a page context with an
 * 8192-character autoflushing buffer and no session. It defines the portlet request, response and
 * config, writes two stylesheet links, loads two resource bundles, and renders a nested tag tree:
 * view, script collector, form, panel box, navigator. Each tag helper returns false when its tag's
 * end phase answers SKIP_PAGE, and each caller then returns at once, so nothing after that point
 * is written. The page context is released on every exit path.
 */
package cynovik.jsps.system;

public final class _SystemHealthDetails extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation{

  /**
   * Lists the one included header fragment, reported through getDependants. The array itself is
   * returned, so a caller writing into it changes it for every instance.
   */
  private static java.lang.String[] _staticFileDependencies = null;
  static
  {
    _staticFileDependencies = new java.lang.String[1];
    _staticFileDependencies[0] = "/jsps/fragments/Header.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
  }
  public java.lang.String[] getDependants() {
    return _staticFileDependencies;
  }
  private java.lang.String jspGeneratorVersion = "unknown";
  public java.lang.String getVersionInformation() {
    return jspGeneratorVersion;
  }
  private static boolean _classDebugInfo = false;
  public boolean isDebugClassFile() {
    return _classDebugInfo;
  }

  /**
   * Fixed text chunks written between the dynamic parts. Several are shared: static0, static1 and
   * static6 are written from more than one place, so editing one changes each of those spots.
   */
  private static final char [] _jspx_static0=    "\r\n".toCharArray();
  private static final char [] _jspx_static1=    "\r\n\r\n".toCharArray();
  private static final char [] _jspx_static2=    "\t\t\t    \r\n".toCharArray();
  /**
   * Static3 opens the first link's href, static4 closes it and opens the second, and static5
   * closes the second, so the two encoded URLs are printed between them in that order.
   */
  private static final char [] _jspx_static3=    "\r\n\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
  private static final char [] _jspx_static4=    "'>\t\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
  private static final char [] _jspx_static5=    "'>\t\t\r\n\r\n".toCharArray();
  private static final char [] _jspx_static6=    "\r\n\t\t".toCharArray();
  private static final char [] _jspx_static7=    "\r\n\t\t\t".toCharArray();
  private static final char [] _jspx_static8=    "\r\n\t\t\t\r\n\t\t\t\t".toCharArray();
  private static final char [] _jspx_static9=    "\r\n\t\t\t\t\r\n\t\t\t\t\t".toCharArray();
  private static final char [] _jspx_static10=    "\r\n\t\t\t\t\t".toCharArray();
  private static final char [] _jspx_static11=    "\r\n\t\t\t\t\t\r\n\t\t\t\t".toCharArray();
  private static final char [] _jspx_static12=    "\r\n\t\t\t\t\r\n\t\t\t".toCharArray();
  /**
   * Writes the page prologue, then sets up portlet objects, stylesheet links, bundles and the view
   * tree, in that order.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest httpServletRequest, javax.servlet.http.HttpServletResponse httpServletResponse)
	        throws java.io.IOException, javax.servlet.ServletException {

    // Started as null so the catch and finally blocks can tell how far setup got before a failure.
    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.jsp.tagext.JspTag _jspx_th_ibm_basicPanel_0 = null;
    javax.servlet.jsp.JspWriter out = null;
    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      httpServletResponse.setContentType("text/html; charset=UTF-8");
      // Arguments are servlet, request, response, no error page URL, no session, an 8192-character
      // buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, httpServletRequest, httpServletResponse,
      			null, false, 8192, true);
      javax.servlet.ServletContext application = pageContext.getServletContext();
      javax.servlet.ServletConfig config = pageContext.getServletConfig();
      out = pageContext.getOut();
      out.write(_jspx_static0);
      out.write(_jspx_static1);
      out.write(_jspx_static1);
      out.write(_jspx_static2);
      out.write(_jspx_static0);
      out.write(_jspx_static0);
      out.write(_jspx_static0);
      out.write(_jspx_static0);
      out.write(_jspx_static0);
      out.write(_jspx_static1);
      out.write(_jspx_static0);

	
	  Object obj = null;
	  Object obj1 = null;
	
	  // The defineObjects tag runs with no parent; its start phase is what puts renderRequest,
	  // renderResponse and portletConfig in scope, so it must run before the lookups below.
	  com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
	  _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
	  _jspx_th_portlet_defineObjects_0.setParent(null);
	  _jspx_th_portlet_defineObjects_0.doStartTag();
	
	
      javax.portlet.PortletRequest renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
      javax.portlet.RenderResponse renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
      javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
      // On SKIP_PAGE the tag is released and nothing more is written; the finally block still
      // releases the page context.
      if (_jspx_th_portlet_defineObjects_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_portlet_defineObjects_0.release();
        return;
      }
      // Looked up again after the end phase, so the values used below are whatever the tag left in
      // scope after finishing.
      renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
      renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
      portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
      _jspx_th_portlet_defineObjects_0.release();
      out.write(_jspx_static3);
      // Builds the context path plus "/theme/updatestyles.css" and has the render response encode
      // it; with context path "/console" the string before encoding is
      // "/console/theme/updatestyles.css". A missing renderRequest or renderResponse throws here
      // and goes to the catch block.
      out.print(renderResponse.encodeURL(new StringBuffer().append(renderRequest.getContextPath())
              .append("/theme/updatestyles.css").toString()));
      out.write(_jspx_static4);
      out.print(renderResponse.encodeURL(new StringBuffer().append(renderRequest.getContextPath())
              .append("/theme/updateSearchStyles.css").toString()));
      out.write(_jspx_static5);
      // The MRI bundle, then the SEARCH bundle, are loaded before the view is rendered; a false
      // result ends the page.
      if (!_jspx__ibm_5_loadBundle(pageContext))
              return;
      out.write(_jspx_static0);
      if (!_jspx__ibm_6_loadBundle(pageContext))
              return;
      out.write(_jspx_static0);
      out.write(_jspx_static0);
      if (!_jspx__ibm_7_view(pageContext))
              return;
      out.write(_jspx_static0);
      return;
    } catch (java.lang.Throwable t) {
      if (! (t instanceof javax.servlet.jsp.SkipPageException)){
        if (out != null && out.getBufferSize() != 0) out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
        return;
      }
      // A WsSkipPageException only prints its stack trace when tracing is enabled; otherwise the
      // skip is silent.
      if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
        ((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs after early returns too, so the page context obtained above is always handed back to
      // the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    	 }
      }

  /**
   * Loads the update console bundle under the name MRI with no parent tag. A fresh tag object is
   * made per call, the start phase's result is ignored, and the tag is released on both paths;
   * false means the end phase asked to skip the page.
   */
  private boolean _jspx__ibm_5_loadBundle(javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
    javax.servlet.jsp.tagext.JspTag _jspx_parent = null;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th__ibm_5_loadBundle = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th__ibm_5_loadBundle.setPageContext(pageContext);
    _jspx_th__ibm_5_loadBundle.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th__ibm_5_loadBundle.setBasename("com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
    _jspx_th__ibm_5_loadBundle.setVar("MRI");
    _jspx_th__ibm_5_loadBundle.doStartTag();
    if (_jspx_th__ibm_5_loadBundle.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th__ibm_5_loadBundle.release();
      return false;
    }
    _jspx_th__ibm_5_loadBundle.release();
    return true;
  }

  /**
   * Same steps as the MRI loader, but for the search bundle under the name SEARCH.
   */
  private boolean _jspx__ibm_6_loadBundle(javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
    javax.servlet.jsp.tagext.JspTag _jspx_parent = null;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th__ibm_6_loadBundle = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th__ibm_6_loadBundle.setPageContext(pageContext);
    _jspx_th__ibm_6_loadBundle.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th__ibm_6_loadBundle.setBasename("com.ibm.usmi.console.updates.mri.UpdateSearchResources");
    _jspx_th__ibm_6_loadBundle.setVar("SEARCH");
    _jspx_th__ibm_6_loadBundle.doStartTag();
    if (_jspx_th__ibm_6_loadBundle.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th__ibm_6_loadBundle.release();
      return false;
    }
    _jspx_th__ibm_6_loadBundle.release();
    return true;
  }

  /**
   * Renders the navigator as the panel box's child. The home ID is passed as an expression string;
   * the tag decides how to evaluate it. Returns false only when the end phase answers SKIP_PAGE.
   */
  private boolean _jspx__ibm_1_navigator(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.usmi.console.widgets.NavigatorTag _jspx_th__ibm_1_navigator = new com.ibm.usmi.console.widgets.NavigatorTag();
    _jspx_th__ibm_1_navigator.setPageContext(pageContext);
    _jspx_th__ibm_1_navigator.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th__ibm_1_navigator.setId("systemHealthPage_navWidget");
    _jspx_th__ibm_1_navigator.setModelID("USMI");
    _jspx_th__ibm_1_navigator.setHomeID("#{systemHealthDetailsPageBean.homeID}");
    _jspx_th__ibm_1_navigator.setWidth("100%");
    _jspx_th__ibm_1_navigator.setHyperlinkNavigationalHistory("false");
    int _jspx_eval__ibm_1_navigator = _jspx_th__ibm_1_navigator.doStartTag();
    // SKIP_BODY leaves the body out entirely and goes straight to the end phase.
    if (_jspx_eval__ibm_1_navigator != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Any start result other than EVAL_BODY_INCLUDE means the body is buffered: a BodyContent is
      // pushed, given to the tag and initialized before the first pass.
      if (_jspx_eval__ibm_1_navigator != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th__ibm_1_navigator.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th__ibm_1_navigator.doInitBody();
      }
      // The body runs at least once and repeats while doAfterBody answers EVAL_BODY_AGAIN;
      // answering it twice, then SKIP_BODY, writes static10 three times.
      do {
        out.write(_jspx_static10);
      } while (_jspx_th__ibm_1_navigator.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      // Popping restores the enclosing writer, so output after the tag no longer goes to its
      // BodyContent.
      if (_jspx_eval__ibm_1_navigator != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th__ibm_1_navigator.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th__ibm_1_navigator.release();
      return false;
    }
    _jspx_th__ibm_1_navigator.release();
    return true;
  }

  /**
   * Panel box laid out in page direction at full width, parent of the navigator. Its body is
   * written straight to the current writer, with no buffered path, and a false from the navigator
   * is passed up at once.
   */
  private boolean _jspx__h_3_panelBox(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th__h_3_panelBox = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th__h_3_panelBox.setPageContext(pageContext);
    _jspx_th__h_3_panelBox.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th__h_3_panelBox.setId("systemHealthPage_panelLayout");
    _jspx_th__h_3_panelBox.setLayout("pageDirection");
    _jspx_th__h_3_panelBox.setWidth("100%");
    int _jspx_eval__h_3_panelBox = _jspx_th__h_3_panelBox.doStartTag();
    if (_jspx_eval__h_3_panelBox != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jspx_static9);
      if (!_jspx__ibm_1_navigator(_jspx_th__h_3_panelBox, pageContext))
        return false;
      out.write(_jspx_static11);
    }
    if (_jspx_th__h_3_panelBox.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th__h_3_panelBox.release();
      return false;
    }
    _jspx_th__h_3_panelBox.release();
    return true;
  }

  /**
   * Form tag wrapping the panel box; it passes itself as the panel box's parent, and a false from
   * the panel box ends the page.
   */
  private boolean _jspx__usmf_2_basicForm(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th__usmf_2_basicForm = new com.ibm.usmi.console.widgets.UsmcFormTag();
    _jspx_th__usmf_2_basicForm.setPageContext(pageContext);
    _jspx_th__usmf_2_basicForm.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th__usmf_2_basicForm.setId("systemHealthPage_form");
    int _jspx_eval__usmf_2_basicForm = _jspx_th__usmf_2_basicForm.doStartTag();
    if (_jspx_eval__usmf_2_basicForm != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jspx_static8);
      if (!_jspx__h_3_panelBox(_jspx_th__usmf_2_basicForm, pageContext))
        return false;
      out.write(_jspx_static12);
    }
    if (_jspx_th__usmf_2_basicForm.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th__usmf_2_basicForm.release();
      return false;
    }
    _jspx_th__usmf_2_basicForm.release();
    return true;
  }

  /**
   * Script collector wrapping the form, which gets the collector as its parent; same start, body
   * and end handling as the form.
   */
  private boolean _jspx__f_4_scriptCollector(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th__f_4_scriptCollector = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
    _jspx_th__f_4_scriptCollector.setPageContext(pageContext);
    _jspx_th__f_4_scriptCollector.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th__f_4_scriptCollector.setId("systemHealthPage_scriptCollector");
    int _jspx_eval__f_4_scriptCollector = _jspx_th__f_4_scriptCollector.doStartTag();
    if (_jspx_eval__f_4_scriptCollector != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jspx_static7);
      if (!_jspx__usmf_2_basicForm(_jspx_th__f_4_scriptCollector, pageContext))
        return false;
      out.write(_jspx_static6);
    }
    if (_jspx_th__f_4_scriptCollector.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th__f_4_scriptCollector.release();
      return false;
    }
    _jspx_th__f_4_scriptCollector.release();
    return true;
  }

  /**
   * Root of the view tree, with no parent. Like the navigator, it may buffer its body and repeat
   * it while doAfterBody answers EVAL_BODY_AGAIN.
   */
  private boolean _jspx__ibm_7_view(javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
    javax.servlet.jsp.tagext.JspTag _jspx_parent = null;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.jsf_core.ViewTag _jspx_th__ibm_7_view = new com.sun.faces.taglib.jsf_core.ViewTag();
    _jspx_th__ibm_7_view.setPageContext(pageContext);
    _jspx_th__ibm_7_view.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    int _jspx_eval__ibm_7_view = _jspx_th__ibm_7_view.doStartTag();
    if (_jspx_eval__ibm_7_view != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval__ibm_7_view != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th__ibm_7_view.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th__ibm_7_view.doInitBody();
      }
      // Each pass renders the whole script collector subtree again. The nested helpers call
      // pageContext.getOut() themselves, so after a pushBody their output lands in the view's
      // BodyContent.
      do {
        out.write(_jspx_static6);
        if (!_jspx__f_4_scriptCollector(_jspx_th__ibm_7_view, pageContext))
          return false;
        out.write(_jspx_static0);
      } while (_jspx_th__ibm_7_view.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      if (_jspx_eval__ibm_7_view != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    // A false return here makes the page's service method return without writing its final text.
    if (_jspx_th__ibm_7_view.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th__ibm_7_view.release();
      return false;
    }
    _jspx_th__ibm_7_view.release();
    return true;
  }
}
