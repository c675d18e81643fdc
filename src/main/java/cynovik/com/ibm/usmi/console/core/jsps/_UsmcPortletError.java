/*
 * Renders the portlet error page as HTML. After the defineObjects tag exposes the portlet request,
 * response and config, it runs a JSF view holding a script collector, which in turn holds the form
 * portletErrorForm whose body is whitespace only. _jspService prepares the page context, including
 * the HTTP session. Each private _jspx_meth_ method creates, configures, runs and releases one
 * tag, then calls the tag nested in it. Each returns true only when a tag ended with SKIP_PAGE,
 * and callers return at once on true. As a result, the text after the view is written only when no
 * tag skipped the page.
 */
package cynovik.com.ibm.usmi.console.core.jsps;

import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

public final class _UsmcPortletError extends HttpJspBase implements JspClassInformation {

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
     * Whitespace template text as char arrays; _jspt7 is the text written after the view.
     */
    private static final char[] _jspt0 = "\r\n".toCharArray();
    private static final char[] _jspt1 = "\r\n\r\n".toCharArray();
    private static final char[] _jspt2 = " \r\n\t".toCharArray();
    private static final char[] _jspt3 = "\r\n\t\t".toCharArray();
    private static final char[] _jspt4 = "\t\t\t\r\n\t\t".toCharArray();
    private static final char[] _jspt5 = "\r\n\t".toCharArray();
    private static final char[] _jspt6 = "\t\t\r\n".toCharArray();
    private static final char[] _jspt7 = "\r\n\r\n\r\n".toCharArray();
    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

    /**
     * Buffer is 8192 chars with auto-flush. The session flag is true here, so a session is joined
     * or created and pageContext.getSession() fills session. The finally block releases the page
     * context on every path.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
            throws java.io.IOException, javax.servlet.ServletException {
        javax.servlet.http.HttpSession session = null;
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
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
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
            // defineObjects places renderRequest, renderResponse and portletConfig in scope for
            // the lookups that follow.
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
            // Read again after doEndTag so the locals reflect anything the tag stored while
            // ending.
            renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
            renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
            portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
            _jspx_DefineObjectsTag_0.release();
            out.write(_jspt1);
            // On true the trailing _jspt7 is not written; finally still runs.
            if (_jspx_meth_f_view_0(_jspx_page_context))
                return;
            out.write(_jspt7);
        } catch (Throwable t) {
            // SkipPageException ends the page normally. Other throwables discard the unflushed
            // buffer and are passed to handlePageException so the error replaces the partial
            // output. The runtime's skip subclass only prints its trace when tracing is on.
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
     * The form with style class form and id portletErrorForm sits inside the script collector. Its
     * body is only _jspt4, written unless doStartTag returns SKIP_BODY, so the form holds no
     * controls on this page. Returns true only when doEndTag answers SKIP_PAGE.
     */
    private boolean _jspx_meth_usmc_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_scriptCollector_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        // usmc_form
        UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
        _jspx_th_usmc_form_0.setPageContext(_jspx_page_context);
        _jspx_th_usmc_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_scriptCollector_0);
        _jspx_th_usmc_form_0.setStyleClass("form");
        _jspx_th_usmc_form_0.setId("portletErrorForm");
        int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
        if (_jspx_eval_usmc_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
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
     * Script collector scriptCollector1 under the view, wrapping the form. A true result from the
     * form returns at once without this tag's doEndTag. Otherwise the result is true only on
     * SKIP_PAGE.
     */
    private boolean _jspx_meth_hx_scriptCollector_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        // hx_scriptCollector
        ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
        _jspx_th_hx_scriptCollector_0.setPageContext(_jspx_page_context);
        _jspx_th_hx_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
        _jspx_th_hx_scriptCollector_0.setId("scriptCollector1");
        int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
        if (_jspx_eval_hx_scriptCollector_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jspt3);
            if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, _jspx_page_context))
                return true;
            out.write(_jspt5);
        }
        if (_jspx_th_hx_scriptCollector_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_scriptCollector_0.release();
            return true;
        }
        _jspx_th_hx_scriptCollector_0.release();
        return false;
    }

    /**
     * Root JSF view with no parent, run as a body tag. If doStartTag returns EVAL_BODY_BUFFERED
     * (neither SKIP_BODY nor EVAL_BODY_INCLUDE), its body is captured in a pushed BodyContent
     * handed to the tag.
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
            // Saved so the enclosing writer can be restored after the body.
            javax.servlet.jsp.JspWriter out_f_view_0 = out;
            if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_f_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_f_view_0.doInitBody();
            }
            // One pass always runs; further passes follow only while doAfterBody returns
            // EVAL_BODY_AGAIN.
            do {
                out.write(_jspt2);
                if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, _jspx_page_context))
                    return true;
                out.write(_jspt6);
                int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // popBody is called only when pushBody was, keeping the writer stack balanced.
            out = out_f_view_0;
            if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // True only on SKIP_PAGE, which stops _jspService before the trailing text.
        if (_jspx_th_f_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_view_0.release();
            return true;
        }
        _jspx_th_f_view_0.release();
        return false;
    }
}
