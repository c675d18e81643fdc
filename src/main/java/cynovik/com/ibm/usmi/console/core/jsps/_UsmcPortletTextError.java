/*
 * Renders a portlet text-error page as HTML. After defineObjects exposes the portlet objects, it
 * writes a stylesheet link built from the request's context path. It then runs a JSF view holding
 * a script collector, a one-column full-width panel grid and, inside that, a message box. Whether
 * the grid renders depends on the usmcPortletTextError bean's errorMsgRendered value, and the
 * messages come from its errorMsg value. Each private _jspx_meth_ method creates, configures, runs
 * and releases one tag and calls the one nested in it. Each returns true only when a tag ended
 * with SKIP_PAGE, and callers return at once on true.
 */
package cynovik.com.ibm.usmi.console.core.jsps;

import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

public final class _UsmcPortletTextError extends HttpJspBase implements JspClassInformation {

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
     * Template text as char arrays; _jspt2 and _jspt3 are the parts of the stylesheet link element
     * around its href value.
     */
    private static final char[] _jspt0 = "\r\n".toCharArray();
    private static final char[] _jspt1 = "\r\n\r\n".toCharArray();
    private static final char[] _jspt2 = "\r\n<link rel=\"stylesheet\" type=\"text/css\" href=\"".toCharArray();
    private static final char[] _jspt3 = "\" title=\"Style\">\r\n\r\n".toCharArray();
    private static final char[] _jspt4 = " \r\n\t".toCharArray();
    private static final char[] _jspt5 = "\r\n\t\t".toCharArray();
    private static final char[] _jspt6 = "\r\n\t\t\t".toCharArray();
    private static final char[] _jspt7 = "\t\t\t\t\r\n\t\t".toCharArray();
    private static final char[] _jspt8 = "\r\n\t".toCharArray();
    private static final char[] _jspt9 = "\r\n\t\r\n".toCharArray();
    private static final char[] _jspt10 = "\r\n\r\n\r\n".toCharArray();
    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

    /**
     * Buffer is 8192 chars with auto-flush. The session flag is true, so a session is joined or
     * created and stored in session. The page context is released in finally on every path.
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
            // defineObjects places the portlet request, response and config in scope for the
            // lookups below.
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
            // Re-read after doEndTag so the locals carry any value the tag stored while ending.
            renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
            renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
            portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
            _jspx_DefineObjectsTag_0.release();
            out.write(_jspt0);
            // Built per request. With context path "/console", href is
            // "/console/.ibmjsfres/usmi/core/theme/messagebox.css". In the root context, where
            // getContextPath returns "", it is "/.ibmjsfres/usmi/core/theme/messagebox.css".
            String contextPath = request.getContextPath();
            String href = contextPath + "/.ibmjsfres/usmi/core/theme/messagebox.css";
            // The href is printed between _jspt2 and _jspt3, so the link element is written before
            // the view starts.
            out.write(_jspt2);
            out.print(href);
            out.write(_jspt3);
            // On true the trailing _jspt10 is skipped; finally still releases the page context.
            if (_jspx_meth_f_view_0(_jspx_page_context))
                return;
            out.write(_jspt10);
        } catch (Throwable t) {
            // SkipPageException ends the page normally. Other throwables discard unflushed output
            // and go to handlePageException. The runtime's skip subclass prints its trace only
            // when tracing is enabled.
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
     * Message box errorMsgBox inside the panel grid. Its rendered attribute is the literal "true",
     * leaving visibility to the enclosing grid's rendered expression. Messages come from
     * usmcPortletTextError.errorMsg, and the close link is hidden. The tag has no body, and the
     * result is true only when doEndTag answers SKIP_PAGE.
     */
    private boolean _jspx_meth_usmc_messageBox_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        // usmc_messageBox
        MessageBoxTag _jspx_th_usmc_messageBox_0 = new MessageBoxTag();
        _jspx_th_usmc_messageBox_0.setPageContext(_jspx_page_context);
        _jspx_th_usmc_messageBox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_0);
        _jspx_th_usmc_messageBox_0.setId("errorMsgBox");
        _jspx_th_usmc_messageBox_0.setRendered("true");
        _jspx_th_usmc_messageBox_0.setMessageCollection("#{usmcPortletTextError.errorMsg}");
        _jspx_th_usmc_messageBox_0.setCloseLinkVisible("false");
        int _jspx_eval_usmc_messageBox_0 = _jspx_th_usmc_messageBox_0.doStartTag();
        if (_jspx_th_usmc_messageBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_usmc_messageBox_0.release();
            return true;
        }
        _jspx_th_usmc_messageBox_0.release();
        return false;
    }

    /**
     * Grid errorPanel, one column and 100% wide, under the script collector. Its rendered
     * attribute is the expression usmcPortletTextError.errorMsgRendered, so when that value is
     * false the grid and the message box inside it are not shown.
     */
    private boolean _jspx_meth_h_panelGrid_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_scriptCollector_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        // h_panelGrid
        PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
        _jspx_th_h_panelGrid_0.setPageContext(_jspx_page_context);
        _jspx_th_h_panelGrid_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_scriptCollector_0);
        _jspx_th_h_panelGrid_0.setColumns("1");
        _jspx_th_h_panelGrid_0.setRendered("#{usmcPortletTextError.errorMsgRendered}");
        _jspx_th_h_panelGrid_0.setId("errorPanel");
        _jspx_th_h_panelGrid_0.setWidth("100%");
        int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
        // The body, holding only the message box, is written unless doStartTag returns SKIP_BODY.
        // A true result from the box returns at once without this grid's doEndTag.
        if (_jspx_eval_h_panelGrid_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jspt6);
            if (_jspx_meth_usmc_messageBox_0(_jspx_th_h_panelGrid_0, _jspx_page_context))
                return true;
            out.write(_jspt7);
        }
        if (_jspx_th_h_panelGrid_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_panelGrid_0.release();
            return true;
        }
        _jspx_th_h_panelGrid_0.release();
        return false;
    }

    /**
     * Script collector scriptCollector1 under the view, wrapping the panel grid. A child's true
     * result propagates immediately; otherwise doEndTag decides.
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
            out.write(_jspt5);
            if (_jspx_meth_h_panelGrid_0(_jspx_th_hx_scriptCollector_0, _jspx_page_context))
                return true;
            out.write(_jspt8);
        }
        if (_jspx_th_hx_scriptCollector_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_scriptCollector_0.release();
            return true;
        }
        _jspx_th_hx_scriptCollector_0.release();
        return false;
    }

    /**
     * Root JSF view with no parent, run as a body tag. When doStartTag returns EVAL_BODY_BUFFERED
     * (neither SKIP_BODY nor EVAL_BODY_INCLUDE), the body is written into a pushed BodyContent
     * given to the tag.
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
            // Saved so the enclosing writer can be put back once the body ends.
            javax.servlet.jsp.JspWriter out_f_view_0 = out;
            if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_f_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_f_view_0.doInitBody();
            }
            // Runs the body once, then repeats only while doAfterBody returns EVAL_BODY_AGAIN.
            do {
                out.write(_jspt4);
                if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, _jspx_page_context))
                    return true;
                out.write(_jspt9);
                int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // popBody runs only in the buffered case, matching the earlier pushBody.
            out = out_f_view_0;
            if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // True only on SKIP_PAGE, which makes _jspService return before writing _jspt10.
        if (_jspx_th_f_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_view_0.release();
            return true;
        }
        _jspx_th_f_view_0.release();
        return false;
    }
}
