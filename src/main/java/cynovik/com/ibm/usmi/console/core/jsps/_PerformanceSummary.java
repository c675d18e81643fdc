/*
 * Renders the performance summary page of a portlet as HTML. First the portlet defineObjects tag
 * runs, then a JSF view holding a script collector, a form, and inside the form an Ajax
 * refresh-submit control followed by a one-column panel grid. _jspService sets up the page context
 * and writes the leading whitespace. Each private _jspx_meth_ method creates one tag, sets its
 * parent and attributes, runs it, releases it and calls the method for the tag nested in it. Each
 * method returns true only when its tag, or one nested inside it, ended with SKIP_PAGE, and every
 * caller then returns at once. The page context, and the writer it holds, is the state shared
 * along this chain.
 */
package cynovik.com.ibm.usmi.console.core.jsps;

import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

public final class _PerformanceSummary extends HttpJspBase implements JspClassInformation {

    private static String[] _jspx_dependants;

    public String[] getDependants() {
        return _jspx_dependants;
    }

    private static String _jspx_classVersion = "unknown";
    private static boolean _jspx_isDebugClassFile = false;

    public String getVersionInformation() {
        return _jspx_classVersion;
    }

    public boolean isDebugClassFile() {
        return _jspx_isDebugClassFile;
    }

    /**
     * Template text, all whitespace, held as char arrays and written with write(char[]); _jspt0
     * and _jspt1 are reused at several points.
     */
    private static final char[] _jspt0 = "\r\n".toCharArray();
    private static final char[] _jspt1 = "\r\n\r\n".toCharArray();
    private static final char[] _jspt2 = "\r\n\t".toCharArray();
    private static final char[] _jspt3 = "\r\n\r\n\t\t".toCharArray();
    private static final char[] _jspt4 = "\r\n\t\t".toCharArray();
    private static final char[] _jspt5 = "\r\n\t\t\t\t\r\n\t\t".toCharArray();
    private static final char[] _jspt6 = "\r\n\r\n  ".toCharArray();
    private static final char[] _jspt7 = " \r\n".toCharArray();
    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

    /**
     * Output is buffered in 8192 chars with auto-flush on. Passing false for the session flag
     * means this page neither creates nor joins an HTTP session. The finally block hands the page
     * context back to the factory on every path, including early returns and exceptions.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
            throws java.io.IOException, javax.servlet.ServletException {
        javax.servlet.jsp.JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        javax.servlet.jsp.JspWriter out = null;
        Object page = null;
        javax.servlet.jsp.JspWriter _jspx_out = null;
        javax.servlet.jsp.PageContext _jspx_page_context = null;
        try {
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;
            out.write(_jspt0);
            out.write(_jspt1);
            out.write(_jspt0);
            out.write(_jspt0);
            out.write(_jspt0);
            out.write(_jspt0);
            out.write(_jspt0);
            out.write(_jspt0);
            out.write(_jspt0);
            // The defineObjects tag exposes the portlet request, response and config as page-scope
            // attributes, and the lookups below copy them into locals.
            DefineObjectsTag _jspx_DefineObjectsTag_0 = new DefineObjectsTag();
            _jspx_DefineObjectsTag_0.setPageContext(pageContext);
            _jspx_DefineObjectsTag_0.setParent(null);
            int _jspx_eval_defineObjects_0 = _jspx_DefineObjectsTag_0.doStartTag();
            javax.portlet.PortletRequest renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
            javax.portlet.RenderResponse renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
            javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
            if (_jspx_DefineObjectsTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_DefineObjectsTag_0.release();
                return;
            }
            // Read again after doEndTag so the locals hold whatever the tag stored during its end
            // phase.
            renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
            renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
            portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
            _jspx_DefineObjectsTag_0.release();
            out.write(_jspt1);
            // A true result means a nested tag returned SKIP_PAGE, so the page stops here; finally
            // still releases the page context.
            if (!_jspx_meth_f_view_0(_jspx_page_context))
                return;

        } catch (Throwable t) {
            // SkipPageException is an ordinary stop. Any other throwable discards the unflushed
            // buffered output and goes to handlePageException, so the error is reported instead of
            // the partial page. The runtime's own skip subclass only prints its stack trace when
            // tracing is enabled.
            if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            } else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
                ((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled();
            }
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Adds the Ajax refresh-submit control under the form tag passed in, with an onerror attribute
     * naming the client-side doError handler for failed refreshes. The tag has no body, so only
     * doStartTag and doEndTag run, and the result is true only when doEndTag answers SKIP_PAGE.
     */
    private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        // hx_ajaxRefreshSubmit
        com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
        _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(_jspx_page_context);
        _jspx_th_hx_ajaxRefreshSubmit_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_form_0);
        _jspx_th_hx_ajaxRefreshSubmit_0.setOnerror("return doError(this, event);");
        int _jspx_eval_hx_ajaxRefreshSubmit_0 = _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
        if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_ajaxRefreshSubmit_0.release();
            return true;
        }
        _jspx_th_hx_ajaxRefreshSubmit_0.release();
        return false;
    }

    /**
     * Adds the one-column grid performanceSummaryPanelGrid under the form. The binding ties it to
     * the tabbedPanelPanelGrid property of performanceSummaryDataViewBean. The tag has no body
     * here, so whatever the grid shows is held by the component that binding resolves to.
     */
    private boolean _jspx_meth_h_panelGrid_0(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        // h_panelGrid
        PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
        _jspx_th_h_panelGrid_0.setPageContext(_jspx_page_context);
        _jspx_th_h_panelGrid_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_form_0);
        _jspx_th_h_panelGrid_0.setId("performanceSummaryPanelGrid");
        _jspx_th_h_panelGrid_0.setBinding("#{performanceSummaryDataViewBean.tabbedPanelPanelGrid}");
        _jspx_th_h_panelGrid_0.setColumns("1");
        int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
        if (_jspx_th_h_panelGrid_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_panelGrid_0.release();
            return true;
        }
        _jspx_th_h_panelGrid_0.release();
        return false;
    }

    /**
     * Opens the form performanceSummary_mainForm inside the script collector. Its body is written
     * only when doStartTag does not return SKIP_BODY, and places the refresh-submit control before
     * the grid. A true result from either child returns at once, without running this form's
     * doEndTag.
     */
    private boolean _jspx_meth_usmc_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_scriptCollector_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        // usmc_form
        UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
        _jspx_th_usmc_form_0.setPageContext(_jspx_page_context);
        _jspx_th_usmc_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_scriptCollector_0);
        _jspx_th_usmc_form_0.setId("performanceSummary_mainForm");
        _jspx_th_usmc_form_0.setStyleClass("form");
        int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
        if (_jspx_eval_usmc_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jspt4);
            if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_usmc_form_0, _jspx_page_context))
                return true;
            out.write(_jspt5);
            if (_jspx_meth_h_panelGrid_0(_jspx_th_usmc_form_0, _jspx_page_context))
                return true;
            out.write(_jspt4);
        }
        if (_jspx_th_usmc_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_usmc_form_0.release();
            return true;
        }
        _jspx_th_usmc_form_0.release();
        return false;
    }

    /**
     * Wraps the form in the script collector performanceSummary_scriptCollector, parented to the
     * view tag. The body follows the same rule as the form's, and a true result from the form
     * propagates straight up.
     */
    private boolean _jspx_meth_hx_scriptCollector_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        // hx_scriptCollector
        ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
        _jspx_th_hx_scriptCollector_0.setPageContext(_jspx_page_context);
        _jspx_th_hx_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
        _jspx_th_hx_scriptCollector_0.setId("performanceSummary_scriptCollector");
        int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
        if (_jspx_eval_hx_scriptCollector_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jspt3);
            if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, _jspx_page_context))
                return true;
            out.write(_jspt6);
        }
        if (_jspx_th_hx_scriptCollector_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_scriptCollector_0.release();
            return true;
        }
        _jspx_th_hx_scriptCollector_0.release();
        return false;
    }

    /**
     * Runs the JSF view at the root of the tag tree, handled as a body tag. When doStartTag
     * returns neither SKIP_BODY nor EVAL_BODY_INCLUDE (that is, EVAL_BODY_BUFFERED), the body goes
     * into a pushed BodyContent given to the tag, not straight to the response.
     */
    private boolean _jspx_meth_f_view_0(javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        // f_view
        ViewTag _jspx_th_f_view_0 = new ViewTag();
        _jspx_th_f_view_0.setPageContext(_jspx_page_context);
        _jspx_th_f_view_0.setParent(null);
        int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
        if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // Keeps the enclosing writer so it can be restored once the body is done.
            javax.servlet.jsp.JspWriter out_f_view_0 = out;
            if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_f_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_f_view_0.doInitBody();
            }
            // The body runs once, then again for each EVAL_BODY_AGAIN that doAfterBody returns.
            do {
                out.write(_jspt2);
                if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, _jspx_page_context))
                    return true;
                out.write(_jspt7);
                int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // popBody must pair with the earlier pushBody, so it runs only in the buffered case
            // and restores the enclosing writer.
            out = out_f_view_0;
            if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // Only SKIP_PAGE from doEndTag yields true, which makes _jspService stop.
        if (_jspx_th_f_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_view_0.release();
            return true;
        }
        _jspx_th_f_view_0.release();
        return false;
    }
}
