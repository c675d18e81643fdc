/*
 * Renders the event log portlet view as HTML by running a JSP page servlet over a nested tree of
 * JSF and portlet tag handlers. _jspService sets up the page context and writes a HEAD block whose
 * script variable carries the portlet namespace. It then calls _jspx_meth_f_view_0, which descends
 * through one private helper per tag. Every helper creates its handler, ties it to the shared
 * PageContext and to its parent handler, runs the tag callbacks and releases the handler. A helper
 * returns true when a nested helper or its own doEndTag reports SKIP_PAGE, and each caller then
 * returns at once, so nothing more is written.
 */
package cynovik;

import javax.faces.webapp.FacetTag;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * The container calls _jspService once per request. The JspClassInformation methods below report a
 * dependants list, a version string and a debug flag for the class.
 */
public final class _EventLogView extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {

  /**
   * getDependants returns this array. Nothing in this class assigns it, so it stays at its default
   * of null.
   */
  private static String[] _jspx_dependants;

    public String[] getDependants() {
        return _jspx_dependants;
    }
    /**
     * Fixed answers for the JspClassInformation queries: getVersionInformation gives "unknown" and
     * isDebugClassFile gives false.
     */
    private static String _jspx_classVersion = (String)new String("unknown");
    private static boolean _jspx_isDebugClassFile = false;
    public String getVersionInformation() {
        return _jspx_classVersion;
    }
    public boolean isDebugClassFile() {
        return _jspx_isDebugClassFile;
    }

/**
 * Template text chunks, converted once at class load so each request writes them with
 * out.write(char[]) and no per-request String conversion. Most are only line breaks and tabs that
 * indent the HTML. The ones with markup carry the HEAD and SCRIPT block and the <BR> breaks.
 */
private static final char[] _jsp_string1;

private static final char[] _jsp_string2;

private static final char[] _jsp_string3;

private static final char[] _jsp_string4;

private static final char[] _jsp_string5;

private static final char[] _jsp_string6;

private static final char[] _jsp_string7;

private static final char[] _jsp_string8;

private static final char[] _jsp_string9;

private static final char[] _jsp_string10;

private static final char[] _jsp_string11;

private static final char[] _jsp_string12;

private static final char[] _jsp_string13;

private static final char[] _jsp_string14;

private static final char[] _jsp_string15;

private static final char[] _jsp_string16;

private static final char[] _jsp_string17;

private static final char[] _jsp_string18;

private static final char[] _jsp_string19;

private static final char[] _jsp_string20;

private static final char[] _jsp_string21;

private static final char[] _jsp_string22;

private static final char[] _jsp_string23;

private static final char[] _jsp_string24;
static {
    // _jsp_string4 and _jsp_string5 must stay split where they are, because _jspService prints the
    // namespace value between them to complete the script literal.
    _jsp_string1 = "\r\n".toCharArray();
    _jsp_string2 = "\r\n\r\n".toCharArray();
    _jsp_string3 = "\r\n\r\n<HEAD>\r\n".toCharArray();
    _jsp_string4 = "\r\n\r\n<SCRIPT type=\"text/javascript\">\r\nvar namespace = \"view".toCharArray();
    _jsp_string5 = ":\";\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n\r\n".toCharArray();
    _jsp_string6 = "\r\n\r\n\r\n".toCharArray();
    _jsp_string7 = "\r\n\t".toCharArray();
    _jsp_string8 = "\r\n\t\t".toCharArray();
    _jsp_string9 = "\r\n\t\t\t".toCharArray();
    _jsp_string10 = "\r\n\t\t<BR><BR>\r\n\t\t".toCharArray();
    _jsp_string11 = "\r\n\t\t\t\t".toCharArray();
    _jsp_string12 = "\r\n\r\n\t\t\t\t\t".toCharArray();
    _jsp_string13 = "\r\n\t\t\t\t\t\t".toCharArray();
    _jsp_string14 = "\r\n\t\t\t\t\t\t\t".toCharArray();
    _jsp_string15 = "\r\n\t\t\t\t\t\t\t\t".toCharArray();
    _jsp_string16 = "<BR>".toCharArray();
    _jsp_string17 = "\r\n\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t".toCharArray();
    _jsp_string18 = "\r\n\t\t\t\t\t".toCharArray();
    _jsp_string19 = "\r\n\t\t\t\t\t\t\t\t\t".toCharArray();
    _jsp_string20 = "\r\n\t\t\t\t\t\t\t\t\t\t".toCharArray();
    _jsp_string21 = "\r\n\t\t\t\t\t\t\t\t\t\t\t<BR>\r\n\t\t\t\t\t\t\t\t\t\t".toCharArray();
    _jsp_string22 = "\r\n\r\n\t\t\t\t\t\t\t\t\t\t".toCharArray();
    _jsp_string23 = "\r\n\t\t\t\t\t\t\t\t\t\t\t".toCharArray();
    _jsp_string24 = "\t\t\t\t\r\n\t\t\t\t".toCharArray();
}
private static ProtectedFunctionMapper _jspx_fnmap = null;


    /**
     * Handles one request. It gets a PageContext from the default JspFactory, writes the fixed
     * head, exposes the portlet objects, prints the namespace script, then renders the JSF view.
     * Any failure other than a skip goes to the page context's error handling, and the page
     * context is released in finally.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {
        JspFactory factory = null;
        PageContext pageContext = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        Object page = null;
        JspWriter out = null;
        try {
            factory = JspFactory.getDefaultFactory();
            // Set before any output is written, so the ISO-8859-1 charset applies to everything
            // below.
            response.setContentType("text/html; charset=ISO-8859-1");
            // Arguments: no error page URL and no HTTP session (false). The writer gets an
            // 8192-character buffer with autoflush on, so a full buffer is flushed rather than
            // raising an overflow error.
            pageContext = factory.getPageContext(this, request, response, null, false, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();
            
            // Leading line breaks ahead of the HEAD block; they change only whitespace in the
            // response.
            out.write(_jsp_string1);
            out.write(_jsp_string2);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string3);
 	      // portlet tag: defineObjects
 	      com.ibm.ws.portletcontainer.tags.DefineObjectsTag f_defineObjectsTag_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
 	      // The portlet attributes read below are looked up only after this tag has run, since
 	      // defineObjects is what places them in scope.
 	      f_defineObjectsTag_0.setPageContext(pageContext);
 	      f_defineObjectsTag_0.setParent(null);
 	      f_defineObjectsTag_0.doStartTag();
 	      javax.portlet.PortletRequest renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
 	      javax.portlet.RenderResponse renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
 	      javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
 	      // If the end callback asks to skip the page, the handler is released and the request
 	      // ends with only what was written so far.
 	      if (f_defineObjectsTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
 	          f_defineObjectsTag_0.release();
 	          return;
 	      } else {
 	          // The lookups are repeated after doEndTag, so the variables hold whatever the tag
 	          // left in scope when it finished, not only when it started.
 	          renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
 	          renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
 	          portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
 	      }
 	      f_defineObjectsTag_0.release();
            // Writes var namespace = "view" + namespace + ":" as a script literal. For a namespace
            // of ns1 the client sees "viewns1:". If renderResponse is null, getNamespace throws
            // and the catch block below takes over.
            out.write(_jsp_string4);
            out.print(renderResponse.getNamespace());
            out.write(_jsp_string5);
            out.write(_jsp_string6);
            // Renders the whole JSF tree. A true result means some tag asked to skip the page, so
            // the closing line break is not written.
            if (_jspx_meth_f_view_0(pageContext))
                return;
            out.write(_jsp_string1);
        } catch (Throwable t) {
            // SkipPageException is how a tag ends a page early, so it is not treated as an error.
            // Any other throwable takes the error path.
            if (!(t instanceof SkipPageException)){
                // Discards unflushed buffered output so the error handling does not follow half a
                // view. This is skipped when the writer has no buffer.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // pageContext is null if getPageContext itself failed. In that case the throwable
                // goes no further here, and only the finally block runs.
                if (pageContext != null) pageContext.handlePageException(t); 
            } else {
                // The container's own skip exception may carry a stack trace, and it is printed
                // only when tracing is enabled.
                if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException){
                    ((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
                }
            }
        } finally {
            // Runs on every exit path, including the early returns after SKIP_PAGE, so the page
            // context goes back to the factory.
            if (factory != null) factory.releasePageContext(pageContext);
        }
    }

    /**
     * Loads the event log resource bundle and exposes it under the name msg, which the #{msg...}
     * expressions further down use. _jspx_meth_hx_scriptCollector_0 calls it before the form
     * helper, so the bundle is in place when those labels render.
     */
    private boolean _jspx_meth_f_loadBundle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_scriptCollector_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
 	  // core tag: f:loadBundle
 	  com.sun.faces.taglib.jsf_core.LoadBundleTag f_loadBundleTag_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
 	  f_loadBundleTag_0.setPageContext(pageContext);
 	  f_loadBundleTag_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_scriptCollector_0);
 	  f_loadBundleTag_0.setBasename("com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
 	  f_loadBundleTag_0.setVar("msg");
 	  f_loadBundleTag_0.doStartTag();
 	  if (f_loadBundleTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
 	      f_loadBundleTag_0.release();
 	      return true;
 	  }
 	  f_loadBundleTag_0.release();
        return false;
    }

    /**
     * Renders the intro text from eventLogBean.intro inside the main panel. Its rendered
     * expression hides it in the properties view: propsView true gives rendered false, and no
     * intro text appears.
     */
    private boolean _jspx_meth_h_outputText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGroup_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
 	  // html: h:outputText
 	  com.sun.faces.taglib.html_basic.OutputTextTag h_outputTextTag_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
 	  h_outputTextTag_0.setPageContext(pageContext);
 	  h_outputTextTag_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGroup_0);
 	  h_outputTextTag_0.setId("intro");
 	  h_outputTextTag_0.setValue("#{eventLogBean.intro}");
 	  h_outputTextTag_0.setRendered("#{!eventLogBean.propsView}");
 	  h_outputTextTag_0.doStartTag();
 	  if (h_outputTextTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
 	      h_outputTextTag_0.release();
 	      return true;
 	  }
 	  h_outputTextTag_0.release();
        return false;
    }

    /**
     * Emits a verbatim block whose body is two <BR> line breaks, separating the intro text from
     * the navigator widget.
     */
    private boolean _jspx_meth_f_verbatim_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGroup_0, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
 	  // core tag: f:verbatim
 	  com.sun.faces.taglib.jsf_core.VerbatimTag f_verbatimTag_0 = new com.sun.faces.taglib.jsf_core.VerbatimTag();
 	  f_verbatimTag_0.setPageContext(pageContext);
 	  f_verbatimTag_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGroup_0);
 	  int _jspx_eval_f_verbatim_0 = f_verbatimTag_0.doStartTag();
 	  // SKIP_BODY means the tag wants no body. Its end callback still runs below either way.
 	  if (_jspx_eval_f_verbatim_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
 	    if (_jspx_eval_f_verbatim_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
 	        // Any start result other than EVAL_BODY_INCLUDE is taken as a request for buffering.
 	        // out is swapped for a BodyContent, so the body is captured by the tag instead of
 	        // going straight to the response.
 	        out = pageContext.pushBody();
 	        f_verbatimTag_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
 	        f_verbatimTag_0.doInitBody();
 	    }
 	    // The body is written at least once and repeated for as long as doAfterBody returns
 	    // EVAL_BODY_AGAIN.
 	    do {
 	      out.write(_jsp_string10);
 	    } while (f_verbatimTag_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
 	    // Restores the enclosing writer. This must pair with the pushBody above, or later output
 	    // would keep landing in this tag's buffer.
 	    if (_jspx_eval_f_verbatim_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) pageContext.popBody();
 	  }
 	  if (f_verbatimTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
 	      f_verbatimTag_0.release();
 	      return true;
 	  }
 	  f_verbatimTag_0.release();
        return false;
    }

    /**
     * Label above the filter menu, from the msg bundle key EventFilterComboLabel. It resolves only
     * if _jspx_meth_f_loadBundle_0 ran earlier in the same request.
     */
    private boolean _jspx_meth_h_outputText_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
 	  // html: h:outputText
 	  com.sun.faces.taglib.html_basic.OutputTextTag h_outputTextTag_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
 	  h_outputTextTag_1.setPageContext(pageContext);
 	  h_outputTextTag_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_0);
 	  h_outputTextTag_1.setStyleClass("outputText");
 	  h_outputTextTag_1.setId("filterComboLabel");
 	  h_outputTextTag_1.setValue("#{msg.EventFilterComboLabel}");
 	  h_outputTextTag_1.doStartTag();
 	  if (h_outputTextTag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
 	      h_outputTextTag_1.release();
 	      return true;
 	  }
 	  h_outputTextTag_1.release();
        return false;
    }

    /**
     * Fills the filter menu with options from eventLogBean.eventFilters. Its parent must be the
     * selectOneMenu handler passed in, since the items attach to that component.
     */
    private boolean _jspx_meth_f_selectItems_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_selectOneMenu_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
 	  // core tag: f:selectItems
 	  com.sun.faces.taglib.jsf_core.SelectItemsTag f_selectItemsTag_0 = new com.sun.faces.taglib.jsf_core.SelectItemsTag();
 	  f_selectItemsTag_0.setPageContext(pageContext);
 	  f_selectItemsTag_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_selectOneMenu_0);
 	  f_selectItemsTag_0.setValue("#{eventLogBean.eventFilters}");
 	  f_selectItemsTag_0.setId("eventFiltersSelect");
 	  f_selectItemsTag_0.doStartTag();
 	  if (f_selectItemsTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
 	      f_selectItemsTag_0.release();
 	      return true;
 	  }
 	  f_selectItemsTag_0.release();
        return false;
    }

    /**
     * Attaches a client-side behavior to the filter menu's onchange event. Its action "get;stop"
     * is aimed at the target that eventLogBean.panelName evaluates to, so a change of filter
     * selection invokes that target.
     */
    private boolean _jspx_meth_hx_behavior_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_selectOneMenu_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
 	  // html_extended: hx:behavior
 	  com.ibm.faces.taglib.html_extended.BehaviorTag hx_behaviorTag_0 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
 	  hx_behaviorTag_0.setPageContext(pageContext);
 	  hx_behaviorTag_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_selectOneMenu_0);
 	  hx_behaviorTag_0.setId("menuBehavior");
 	  hx_behaviorTag_0.setEvent("onchange");
 	  hx_behaviorTag_0.setBehaviorAction("get;stop");
 	  hx_behaviorTag_0.setTargetAction("#{eventLogBean.panelName}");
 	  hx_behaviorTag_0.doStartTag();
 	  if (hx_behaviorTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
 	      hx_behaviorTag_0.release();
 	      return true;
 	  }
 	  hx_behaviorTag_0.release();
        return false;
    }

    /**
     * Renders the filter drop-down bound to eventLogBean.selectedFilter, with the options and the
     * change behavior as children. The h:message helper refers to it by the id filterCombo, so
     * that id and the message's for value must change together.
     */
    private boolean _jspx_meth_h_selectOneMenu_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
 	  // html: h:selectOneMenu
 	  com.sun.faces.taglib.html_basic.SelectOneMenuTag h_selectOneMenuTag_0 = new com.sun.faces.taglib.html_basic.SelectOneMenuTag();
 	  h_selectOneMenuTag_0.setPageContext(pageContext);
 	  h_selectOneMenuTag_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_0);
 	  h_selectOneMenuTag_0.setStyleClass("selectOneMenu");
 	  h_selectOneMenuTag_0.setId("filterCombo");
 	  h_selectOneMenuTag_0.setValue("#{eventLogBean.selectedFilter}");
 	  // The menu is disabled when the bean reports the service unavailable: serviceAvailable false
 	  // gives disabled true.
 	  h_selectOneMenuTag_0.setDisabled("#{!eventLogBean.serviceAvailable}");
 	  int _jspx_eval_h_selectOneMenu_0 = h_selectOneMenuTag_0.doStartTag();
 	  // Children are rendered only when the start callback allows a body; the end callback runs in
 	  // both cases.
 	  if (_jspx_eval_h_selectOneMenu_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
 	      out.write( _jsp_string15);
 	      if (_jspx_meth_f_selectItems_0(h_selectOneMenuTag_0, pageContext))
 	          return true;
 	      out.write( _jsp_string15);
 	      if (_jspx_meth_hx_behavior_0(h_selectOneMenuTag_0, pageContext))
 	          return true;
 	      out.write( _jsp_string14);
 	  }
 	  if (h_selectOneMenuTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
 	      h_selectOneMenuTag_0.release();
 	      return true;
 	  }
 	  h_selectOneMenuTag_0.release();
        return false;
    }

    /**
     * Single <BR> between the filter menu and the last-updated text.
     */
    private boolean _jspx_meth_f_verbatim_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
 	  // core tag: f:verbatim
 	  com.sun.faces.taglib.jsf_core.VerbatimTag f_verbatimTag_1 = new com.sun.faces.taglib.jsf_core.VerbatimTag();
 	  f_verbatimTag_1.setPageContext(pageContext);
 	  f_verbatimTag_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_0);
 	  int _jspx_eval_f_verbatim_1 = f_verbatimTag_1.doStartTag();
 	  if (_jspx_eval_f_verbatim_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
 	    if (_jspx_eval_f_verbatim_1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
 	        out = pageContext.pushBody();
 	        f_verbatimTag_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
 	        f_verbatimTag_1.doInitBody();
 	    }
 	    do {
 	      out.write(_jsp_string16);
 	    } while (f_verbatimTag_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
 	    if (_jspx_eval_f_verbatim_1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) pageContext.popBody();
 	  }
 	  if (f_verbatimTag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
 	      f_verbatimTag_1.release();
 	      return true;
 	  }
 	  f_verbatimTag_1.release();
        return false;
    }

    /**
     * Shows eventLogBean.lastUpdated below the filter menu in the top panel.
     */
    private boolean _jspx_meth_h_outputText_2(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
 	  // html: h:outputText
 	  com.sun.faces.taglib.html_basic.OutputTextTag h_outputTextTag_2 = new com.sun.faces.taglib.html_basic.OutputTextTag();
 	  h_outputTextTag_2.setPageContext(pageContext);
 	  h_outputTextTag_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_0);
 	  h_outputTextTag_2.setId("lastUpdated");
 	  h_outputTextTag_2.setStyleClass("outputText");
 	  h_outputTextTag_2.setValue("#{eventLogBean.lastUpdated}");
 	  h_outputTextTag_2.doStartTag();
 	  if (h_outputTextTag_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
 	      h_outputTextTag_2.release();
 	      return true;
 	  }
 	  h_outputTextTag_2.release();
        return false;
    }

    /**
     * Shows any faces message queued for the component with id filterCombo, so messages raised for
     * the filter menu appear inside the top panel.
     */
    private boolean _jspx_meth_h_message_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
 	  // html: h:message
 	  com.sun.faces.taglib.html_basic.MessageTag h_messageTag_0 = new com.sun.faces.taglib.html_basic.MessageTag();
 	  h_messageTag_0.setPageContext(pageContext);
 	  h_messageTag_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_0);
 	  h_messageTag_0.setStyleClass("message");
 	  h_messageTag_0.setId("comboMessage");
 	  h_messageTag_0.setFor("filterCombo");
 	  h_messageTag_0.doStartTag();
 	  if (h_messageTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
 	      h_messageTag_0.release();
 	      return true;
 	  }
 	  h_messageTag_0.release();
        return false;
    }

    /**
     * Builds the one-column, full-width top panel. Its rows are, in order: label, filter menu, a
     * line break, last-updated text and the menu's message. The panel is placed in the navigator
     * widget's header facet.
     */
    private boolean _jspx_meth_h_panelGrid_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_facet_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
 	  // html: h:panelGrid
 	  com.sun.faces.taglib.html_basic.PanelGridTag h_panelGridTag_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
 	  h_panelGridTag_0.setPageContext(pageContext);
 	  h_panelGridTag_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_facet_0);
 	  h_panelGridTag_0.setColumns("1");
 	  // The whole grid, children included, is hidden when eventLogBean.propsView is true.
 	  h_panelGridTag_0.setRendered("#{!eventLogBean.propsView}");
 	  h_panelGridTag_0.setId("topPanel");
 	  h_panelGridTag_0.setWidth("100%");
 	  int _jspx_eval_h_panelGrid_0 = h_panelGridTag_0.doStartTag();
 	  if (_jspx_eval_h_panelGrid_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
 	      out.write( _jsp_string14);
 	      if (_jspx_meth_h_outputText_1(h_panelGridTag_0, pageContext))
 	          return true;
 	      out.write( _jsp_string14);
 	      out.write( _jsp_string14);
 	      if (_jspx_meth_h_selectOneMenu_0(h_panelGridTag_0, pageContext))
 	          return true;
 	      out.write( _jsp_string14);
 	      if (_jspx_meth_f_verbatim_1(h_panelGridTag_0, pageContext))
 	          return true;
 	      out.write( _jsp_string14);
 	      if (_jspx_meth_h_outputText_2(h_panelGridTag_0, pageContext))
 	          return true;
 	      out.write( _jsp_string17);
 	      out.write( _jsp_string14);
 	      out.write( _jsp_string14);
 	      if (_jspx_meth_h_message_0(h_panelGridTag_0, pageContext))
 	          return true;
 	      out.write( _jsp_string13);
 	  }
 	  if (h_panelGridTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
 	      h_panelGridTag_0.release();
 	      return true;
 	  }
 	  h_panelGridTag_0.release();
        return false;
    }

    /**
     * Registers the top panel grid as the facet named header of the navigator widget passed in as
     * parent.
     */
    private boolean _jspx_meth_f_facet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_navigatorWidget_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
 	  // core tag: f:facet
 	  FacetTag f_facetTag_0 = new FacetTag();
 	  f_facetTag_0.setPageContext(pageContext);
 	  f_facetTag_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_navigatorWidget_0);
 	  f_facetTag_0.setName("header");
 	  int _jspx_eval_f_facet_0 = f_facetTag_0.doStartTag();
 	  if (_jspx_eval_f_facet_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
 	    // This facet path never calls pushBody, so the body writes to whatever writer is current.
 	    // The loop repeats only while doAfterBody returns EVAL_BODY_AGAIN.
 	    do {
 	      out.write( _jsp_string13);
 	      if (_jspx_meth_h_panelGrid_0(f_facetTag_0, pageContext))
 	          return true;
 	      out.write( _jsp_string18);
 	    } while (f_facetTag_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
 	  }
 	  if (f_facetTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
 	      f_facetTag_0.release();
 	      return true;
 	  }
 	  f_facetTag_0.release();
        return false;
    }

    /**
     * Configures the navigator widget for the event log and renders its body, the header facet.
     * The body goes into a buffer when the widget asks for one.
     */
    private boolean _jspx_meth_usmc_navigatorWidget_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGroup_0, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
 	  // console-widgets: usmc:navigatorWidget
 	  com.ibm.usmi.console.widgets.NavigatorTag usmc_navigatorWidgetTag_0 = new com.ibm.usmi.console.widgets.NavigatorTag();
 	  usmc_navigatorWidgetTag_0.setPageContext(pageContext);
 	  usmc_navigatorWidgetTag_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGroup_0);
 	  usmc_navigatorWidgetTag_0.setId("eventLogNavWidget");
 	  usmc_navigatorWidgetTag_0.setWidth("100%");
 	  // Model USMI with home EVENT_LOG, and both dynamic refresh and map view turned off.
 	  usmc_navigatorWidgetTag_0.setModelID("USMI");
 	  usmc_navigatorWidgetTag_0.setHomeID("EVENT_LOG");
 	  usmc_navigatorWidgetTag_0.setIncludeDynamicRefresh("false");
 	  usmc_navigatorWidgetTag_0.setIncludeMapView("false");
 	  // The Ajax target is mainPanel, the id set on the enclosing panel group in
 	  // _jspx_meth_h_panelGroup_0, so renaming either one breaks the link.
 	  usmc_navigatorWidgetTag_0.setAjaxTargetId("mainPanel");
 	  int _jspx_eval_usmc_navigatorWidget_0 = usmc_navigatorWidgetTag_0.doStartTag();
 	  if (_jspx_eval_usmc_navigatorWidget_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
 	    if (_jspx_eval_usmc_navigatorWidget_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
 	        out = pageContext.pushBody();
 	        usmc_navigatorWidgetTag_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
 	        usmc_navigatorWidgetTag_0.doInitBody();
 	    }
 	    do {
 	      out.write( _jsp_string12);
 	      if (_jspx_meth_f_facet_0(usmc_navigatorWidgetTag_0, pageContext))
 	          return true;
 	      out.write( _jsp_string11);
 	    } while (usmc_navigatorWidgetTag_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
 	    if (_jspx_eval_usmc_navigatorWidget_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) pageContext.popBody();
 	  }
 	  if (usmc_navigatorWidgetTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
 	      usmc_navigatorWidgetTag_0.release();
 	      return true;
 	  }
 	  usmc_navigatorWidgetTag_0.release();
        return false;
    }

    /**
     * Single <BR> at the start of the left-facet panel, before the preferences value text.
     */
    private boolean _jspx_meth_f_verbatim_2(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGroup_2, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
 	  // core tag: f:verbatim
 	  com.sun.faces.taglib.jsf_core.VerbatimTag f_verbatimTag_2 = new com.sun.faces.taglib.jsf_core.VerbatimTag();
 	  f_verbatimTag_2.setPageContext(pageContext);
 	  f_verbatimTag_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGroup_2);
 	  int _jspx_eval_f_verbatim_2 = f_verbatimTag_2.doStartTag();
 	  if (_jspx_eval_f_verbatim_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
 	    if (_jspx_eval_f_verbatim_2 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
 	        out = pageContext.pushBody();
 	        f_verbatimTag_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
 	        f_verbatimTag_2.doInitBody();
 	    }
 	    do {
 	      out.write(_jsp_string16);
 	    } while (f_verbatimTag_2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
 	    if (_jspx_eval_f_verbatim_2 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) pageContext.popBody();
 	  }
 	  if (f_verbatimTag_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
 	      f_verbatimTag_2.release();
 	      return true;
 	  }
 	  f_verbatimTag_2.release();
        return false;
    }

    /**
     * Shows eventLogBean.fullPrefsString in the bottom panel, between the two verbatim breaks.
     */
    private boolean _jspx_meth_h_outputText_3(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGroup_2, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
 	  // html: h:outputText
 	  com.sun.faces.taglib.html_basic.OutputTextTag h_outputTextTag_3 = new com.sun.faces.taglib.html_basic.OutputTextTag();
 	  h_outputTextTag_3.setPageContext(pageContext);
 	  h_outputTextTag_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGroup_2);
 	  h_outputTextTag_3.setId("prefsValueText");
 	  h_outputTextTag_3.setStyleClass("outputText");
 	  h_outputTextTag_3.setValue("#{eventLogBean.fullPrefsString}");
 	  h_outputTextTag_3.doStartTag();
 	  if (h_outputTextTag_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
 	      h_outputTextTag_3.release();
 	      return true;
 	  }
 	  h_outputTextTag_3.release();
        return false;
    }

    /**
     * A <BR> with indentation around it, separating the preferences value text from the
     * preferences link.
     */
    private boolean _jspx_meth_f_verbatim_3(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGroup_2, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
 	  // core tag: f:verbatim
 	  com.sun.faces.taglib.jsf_core.VerbatimTag f_verbatimTag_3 = new com.sun.faces.taglib.jsf_core.VerbatimTag();
 	  f_verbatimTag_3.setPageContext(pageContext);
 	  f_verbatimTag_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGroup_2);
 	  int _jspx_eval_f_verbatim_3 = f_verbatimTag_3.doStartTag();
 	  if (_jspx_eval_f_verbatim_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
 	    if (_jspx_eval_f_verbatim_3 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
 	        out = pageContext.pushBody();
 	        f_verbatimTag_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
 	        f_verbatimTag_3.doInitBody();
 	    }
 	    do {
 	      out.write(_jsp_string21);
 	    } while (f_verbatimTag_3.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
 	    if (_jspx_eval_f_verbatim_3 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) pageContext.popBody();
 	  }
 	  if (f_verbatimTag_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
 	      f_verbatimTag_3.release();
 	      return true;
 	  }
 	  f_verbatimTag_3.release();
        return false;
    }

    /**
     * Link label from the msg bundle key Preferences. Its parent is the command link, so the text
     * becomes the link's content.
     */
    private boolean _jspx_meth_h_outputText_4(javax.servlet.jsp.tagext.JspTag _jspx_th_h_commandLink_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
 	  // html: h:outputText
 	  com.sun.faces.taglib.html_basic.OutputTextTag h_outputTextTag_4 = new com.sun.faces.taglib.html_basic.OutputTextTag();
 	  h_outputTextTag_4.setPageContext(pageContext);
 	  h_outputTextTag_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_commandLink_0);
 	  h_outputTextTag_4.setId("prefsText");
 	  h_outputTextTag_4.setStyleClass("outputText");
 	  h_outputTextTag_4.setValue("#{msg.Preferences}");
 	  h_outputTextTag_4.doStartTag();
 	  if (h_outputTextTag_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
 	      h_outputTextTag_4.release();
 	      return true;
 	  }
 	  h_outputTextTag_4.release();
        return false;
    }

    /**
     * Renders a link that submits the enclosing form and invokes
     * eventLogBean.launchEventLogPrefsTask as its action. The label helper runs inside the link's
     * body, buffered when the link asks for it, so the link wraps the text.
     */
    private boolean _jspx_meth_h_commandLink_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGroup_2, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
 	  // html: h:commandLink
 	  com.sun.faces.taglib.html_basic.CommandLinkTag h_commandLinkTag_0 = new com.sun.faces.taglib.html_basic.CommandLinkTag();
 	  h_commandLinkTag_0.setPageContext(pageContext);
 	  h_commandLinkTag_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGroup_2);
 	  h_commandLinkTag_0.setStyleClass("commandLink");
 	  h_commandLinkTag_0.setId("prefsLink");
 	  h_commandLinkTag_0.setAction("#{eventLogBean.launchEventLogPrefsTask}");
 	  int _jspx_eval_h_commandLink_0 = h_commandLinkTag_0.doStartTag();
 	  if (_jspx_eval_h_commandLink_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
 	    if (_jspx_eval_h_commandLink_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
 	        out = pageContext.pushBody();
 	        h_commandLinkTag_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
 	        h_commandLinkTag_0.doInitBody();
 	    }
 	    do {
 	      out.write( _jsp_string23);
 	      if (_jspx_meth_h_outputText_4(h_commandLinkTag_0, pageContext))
 	          return true;
 	      out.write( _jsp_string20);
 	    } while (h_commandLinkTag_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
 	    if (_jspx_eval_h_commandLink_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) pageContext.popBody();
 	  }
 	  if (h_commandLinkTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
 	      h_commandLinkTag_0.release();
 	      return true;
 	  }
 	  h_commandLinkTag_0.release();
        return false;
    }

    /**
     * Groups the left-facet content of the bottom layout: a break, the preferences value text, a
     * break, then the preferences link. A true from any child stops here and is passed up
     * unchanged to _jspService.
     */
    private boolean _jspx_meth_h_panelGroup_2(javax.servlet.jsp.tagext.JspTag _jspx_th_f_facet_1, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
 	  // html: h:panelGroup
 	  com.sun.faces.taglib.html_basic.PanelGroupTag h_panelGroupTag_2 = new com.sun.faces.taglib.html_basic.PanelGroupTag();
 	  h_panelGroupTag_2.setPageContext(pageContext);
 	  h_panelGroupTag_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_facet_1);
 	  h_panelGroupTag_2.setId("bottomPanel2");
 	  int _jspx_eval_h_panelGroup_2 = h_panelGroupTag_2.doStartTag();
 	  if (_jspx_eval_h_panelGroup_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
 	      out.write( _jsp_string20);
 	      if (_jspx_meth_f_verbatim_2(h_panelGroupTag_2, pageContext))
 	          return true;
 	      out.write( _jsp_string20);
 	      if (_jspx_meth_h_outputText_3(h_panelGroupTag_2, pageContext))
 	          return true;
 	      out.write( _jsp_string20);
 	      if (_jspx_meth_f_verbatim_3(h_panelGroupTag_2, pageContext))
 	          return true;
 	      out.write( _jsp_string22);
 	      out.write( _jsp_string20);
 	      if (_jspx_meth_h_commandLink_0(h_panelGroupTag_2, pageContext))
 	          return true;
 	      out.write( _jsp_string19);
 	  }
 	  if (h_panelGroupTag_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
 	      h_panelGroupTag_2.release();
 	      return true;
 	  }
 	  h_panelGroupTag_2.release();
        return false;
    }

    /**
     * Places the bottomPanel2 group in the panel layout's facet named left.
     */
    private boolean _jspx_meth_f_facet_1(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelLayout_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
 	  // core tag: f:facet
 	  FacetTag f_facetTag_1 = new FacetTag();
 	  f_facetTag_1.setPageContext(pageContext);
 	  f_facetTag_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelLayout_0);
 	  f_facetTag_1.setName("left");
 	  int _jspx_eval_f_facet_1 = f_facetTag_1.doStartTag();
 	  if (_jspx_eval_f_facet_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
 	    do {
 	      out.write( _jsp_string19);
 	      if (_jspx_meth_h_panelGroup_2(f_facetTag_1, pageContext))
 	          return true;
 	      out.write( _jsp_string15);
 	    } while (f_facetTag_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
 	  }
 	  if (f_facetTag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
 	      f_facetTag_1.release();
 	      return true;
 	  }
 	  f_facetTag_1.release();
        return false;
    }

    /**
     * Full-width layout for the bottom area. Its only child here is the left facet.
     */
    private boolean _jspx_meth_hx_panelLayout_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGroup_1, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
 	  // html_extended: hx:panelLayout
 	  com.ibm.faces.taglib.html_extended.PanelLayoutTag hx_panelLayoutTag_0 = new com.ibm.faces.taglib.html_extended.PanelLayoutTag();
 	  hx_panelLayoutTag_0.setPageContext(pageContext);
 	  hx_panelLayoutTag_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGroup_1);
 	  hx_panelLayoutTag_0.setId("bottomPanelLayout");
 	  hx_panelLayoutTag_0.setWidth("100%");
 	  int _jspx_eval_hx_panelLayout_0 = hx_panelLayoutTag_0.doStartTag();
 	  if (_jspx_eval_hx_panelLayout_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
 	      out.write( _jsp_string15);
 	      if (_jspx_meth_f_facet_1(hx_panelLayoutTag_0, pageContext))
 	          return true;
 	      out.write( _jsp_string14);
 	  }
 	  if (hx_panelLayoutTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
 	      hx_panelLayoutTag_0.release();
 	      return true;
 	  }
 	  hx_panelLayoutTag_0.release();
        return false;
    }

    /**
     * Outer group of the bottom area. When eventLogBean.propsView is true it is hidden, along with
     * its layout and the preferences link.
     */
    private boolean _jspx_meth_h_panelGroup_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGroup_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
 	  // html: h:panelGroup
 	  com.sun.faces.taglib.html_basic.PanelGroupTag h_panelGroupTag_1 = new com.sun.faces.taglib.html_basic.PanelGroupTag();
 	  h_panelGroupTag_1.setPageContext(pageContext);
 	  h_panelGroupTag_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGroup_0);
 	  h_panelGroupTag_1.setId("bottomPanel");
 	  // Uses the same propsView test as the intro text and the top panel, so all three disappear
 	  // together in the properties view.
 	  h_panelGroupTag_1.setRendered("#{!eventLogBean.propsView}");
 	  int _jspx_eval_h_panelGroup_1 = h_panelGroupTag_1.doStartTag();
 	  if (_jspx_eval_h_panelGroup_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
 	      out.write( _jsp_string14);
 	      if (_jspx_meth_hx_panelLayout_0(h_panelGroupTag_1, pageContext))
 	          return true;
 	      out.write( _jsp_string13);
 	  }
 	  if (h_panelGroupTag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
 	      h_panelGroupTag_1.release();
 	      return true;
 	  }
 	  h_panelGroupTag_1.release();
        return false;
    }

    /**
     * Adds the Ajax refresh submit to the main panel. The three handlers are script calls run in
     * the browser: waitState(true) when a request starts, waitState(false) when it completes, and
     * doError(this, event) on error, whose return value is handed back.
     */
    private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGroup_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
 	  // html_extended: hx:ajaxRefreshSubmit
 	  com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag hx_ajaxRefreshSubmitTag_0 = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
 	  hx_ajaxRefreshSubmitTag_0.setPageContext(pageContext);
 	  hx_ajaxRefreshSubmitTag_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGroup_0);
 	  hx_ajaxRefreshSubmitTag_0.setId("ajSubmit");
 	  hx_ajaxRefreshSubmitTag_0.setOnerror("return doError(this, event);");
 	  hx_ajaxRefreshSubmitTag_0.setOnstart("waitState(true);");
 	  hx_ajaxRefreshSubmitTag_0.setOncomplete("waitState(false);");
 	  hx_ajaxRefreshSubmitTag_0.doStartTag();
 	  if (hx_ajaxRefreshSubmitTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
 	      hx_ajaxRefreshSubmitTag_0.release();
 	      return true;
 	  }
 	  hx_ajaxRefreshSubmitTag_0.release();
        return false;
    }

    /**
     * Main content panel with id mainPanel, the target the navigator widget refreshes. Its
     * children render in order: intro text, the double line break, the navigator widget with the
     * top panel in its header, the bottom panel, then the Ajax submit.
     */
    private boolean _jspx_meth_h_panelGroup_0(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_form_0, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
 	  // html: h:panelGroup
 	  com.sun.faces.taglib.html_basic.PanelGroupTag h_panelGroupTag_0 = new com.sun.faces.taglib.html_basic.PanelGroupTag();
 	  h_panelGroupTag_0.setPageContext(pageContext);
 	  h_panelGroupTag_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_form_0);
 	  h_panelGroupTag_0.setId("mainPanel");
 	  int _jspx_eval_h_panelGroup_0 = h_panelGroupTag_0.doStartTag();
 	  if (_jspx_eval_h_panelGroup_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
 	      out.write( _jsp_string8);
 	      if (_jspx_meth_h_outputText_0(h_panelGroupTag_0, pageContext))
 	          return true;
 	      out.write( _jsp_string8);
 	      if (_jspx_meth_f_verbatim_0(h_panelGroupTag_0, pageContext))
 	          return true;
 	      out.write( _jsp_string11);
 	      if (_jspx_meth_usmc_navigatorWidget_0(h_panelGroupTag_0, pageContext))
 	          return true;
 	      out.write( _jsp_string13);
 	      if (_jspx_meth_h_panelGroup_1(h_panelGroupTag_0, pageContext))
 	          return true;
 	      out.write( _jsp_string24);
 	      out.write( _jsp_string11);
 	      if (_jspx_meth_hx_ajaxRefreshSubmit_0(h_panelGroupTag_0, pageContext))
 	          return true;
 	      out.write( _jsp_string9);
 	  }
 	  if (h_panelGroupTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
 	      h_panelGroupTag_0.release();
 	      return true;
 	  }
 	  h_panelGroupTag_0.release();
        return false;
    }

    /**
     * Renders the form with id form1 that encloses the main panel. The command link and filter
     * menu inside it submit through this form.
     */
    private boolean _jspx_meth_usmc_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_scriptCollector_0, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
 	  // console-widgets: usmc:form
 	  com.ibm.usmi.console.widgets.UsmcFormTag usmc_formTag_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
 	  usmc_formTag_0.setPageContext(pageContext);
 	  usmc_formTag_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_scriptCollector_0);
 	  usmc_formTag_0.setStyleClass("form");
 	  usmc_formTag_0.setId("form1");
 	  int _jspx_eval_usmc_form_0 = usmc_formTag_0.doStartTag();
 	  if (_jspx_eval_usmc_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
 	      out.write( _jsp_string9);
 	      if (_jspx_meth_h_panelGroup_0(usmc_formTag_0, pageContext))
 	          return true;
 	      out.write( _jsp_string8);
 	  }
 	  if (usmc_formTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
 	      usmc_formTag_0.release();
 	      return true;
 	  }
 	  usmc_formTag_0.release();
        return false;
    }

    /**
     * Script collector with id scriptCollector1 that wraps both the bundle load and the form. The
     * bundle helper runs first, so msg is defined when the labels inside the form evaluate.
     */
    private boolean _jspx_meth_hx_scriptCollector_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
 	  // html_extended: hx:scriptCollector
 	  com.ibm.faces.taglib.html_extended.ScriptCollectorTag hx_scriptCollectorTag_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
 	  hx_scriptCollectorTag_0.setPageContext(pageContext);
 	  hx_scriptCollectorTag_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
 	  hx_scriptCollectorTag_0.setId("scriptCollector1");
 	  int _jspx_eval_hx_scriptCollector_0 = hx_scriptCollectorTag_0.doStartTag();
 	  if (_jspx_eval_hx_scriptCollector_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
 	      out.write( _jsp_string8);
 	      if (_jspx_meth_f_loadBundle_0(hx_scriptCollectorTag_0, pageContext))
 	          return true;
 	      out.write( _jsp_string8);
 	      if (_jspx_meth_usmc_form_0(hx_scriptCollectorTag_0, pageContext))
 	          return true;
 	      out.write( _jsp_string7);
 	  }
 	  if (hx_scriptCollectorTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
 	      hx_scriptCollectorTag_0.release();
 	      return true;
 	  }
 	  hx_scriptCollectorTag_0.release();
        return false;
    }

    /**
     * Root of the JSF tree, with no parent tag. When the view tag asks for buffering, everything
     * nested goes into the pushed BodyContent until popBody. That includes output from child
     * helpers, because each of them fetches the writer again through pageContext.getOut().
     */
    private boolean _jspx_meth_f_view_0(PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
 	  // core tag: f:view
 	  com.sun.faces.taglib.jsf_core.ViewTag f_viewTag_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
 	  f_viewTag_0.setPageContext(pageContext);
 	  f_viewTag_0.setParent(null);
 	  int _jspx_eval_f_view_0 = f_viewTag_0.doStartTag();
 	  if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
 	    if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
 	        out = pageContext.pushBody();
 	        f_viewTag_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
 	        f_viewTag_0.doInitBody();
 	    }
 	    do {
 	      out.write( _jsp_string7);
 	      if (_jspx_meth_hx_scriptCollector_0(f_viewTag_0, pageContext))
 	          return true;
 	      out.write( _jsp_string1);
 	    } while (f_viewTag_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
 	    if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) pageContext.popBody();
 	  }
 	  if (f_viewTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
 	      f_viewTag_0.release();
 	      return true;
 	  }
 	  f_viewTag_0.release();
        return false;
    }
}
