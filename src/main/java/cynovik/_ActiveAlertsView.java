/*
 * Renders the active alerts portlet view by writing fixed line breaks and an HTML comment block,
 * then running a chain of tag handlers on one shared page context. The portlet defineObjects tag
 * runs first and puts renderRequest, renderResponse and portletConfig into scope. Then the JSF
 * view tag wraps a script collector, which wraps a form holding an intro text, a verbatim break
 * block and a navigator widget homed on ACTIVE_ALERTS. Each helper returns true only when a tag's
 * doEndTag answers SKIP_PAGE, and every caller then returns at once, so one skip stops all further
 * output. Body tags may swap the page context's current writer with pushBody and popBody while
 * their body is written.
 */
package cynovik;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.RenderResponse;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Compiled JSP page rendering the active alerts view.
 */
public final class _ActiveAlertsView extends HttpJspBase implements JspClassInformation  {



    /**
     * Returned as is by getDependants; nothing in this class assigns it, so callers receive null.
     */
    private static String _jspx_dependants[];

    public  String[]  getDependants() { return _jspx_dependants; }


    /**
     * Reported by getVersionInformation; the value is fixed at "unknown".
     */
    private static String _jspx_classVersion = new String("unknown");



    /**
     * Reported by isDebugClassFile; it is always false here.
     */
    private static boolean _jspx_isDebugClassFile = false;

    public String getVersionInformation() {return _jspx_classVersion;}

    public boolean isDebugClassFile() { return _jspx_isDebugClassFile;}



    /**
     * Fixed page text is held as char arrays built once when the class loads, so each request
     * writes them with no per-request string conversion.
     */
    private static final char[] _jsp_string1 = "\r\n".toCharArray();
    private static final char[] _jsp_string2 = "\r\n\r\n".toCharArray();
    /**
     * Emitted as an HTML comment, so the browser shows none of it.
     */
    private static final char[] _jsp_string3 = "<!-- \r\n/*\r\n * \r\n */  -->".toCharArray();
    private static final char[] _jsp_string4 = "\r\n\r\n\r\n".toCharArray();
    private static final char[] _jsp_string5 = "\r\n<HEAD>\r\n".toCharArray();
    private static final char[] _jsp_string6 = "\r\n\t".toCharArray();
    private static final char[] _jsp_string7 = "\t\t\t\r\n\t\t".toCharArray();
    private static final char[] _jsp_string8 = "\r\n\t\t".toCharArray();
    /**
     * Written as the verbatim tag's body: two HTML line breaks between the intro text and the
     * navigator widget.
     */
    private static final char[] _jsp_string9 = "\r\n\t\t<BR><BR>\r\n\t\t".toCharArray();
    private static final char[] _jsp_string10 = "\r\n\t\t\t".toCharArray();
    private static final char[] _jsp_string11 = "\t\t\r\n\t".toCharArray();

    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;



    /**
     * Builds the page context, writes the leading text, runs defineObjects, then hands the rest of
     * the page to the view tag chain; the finally block returns the page context whatever happens.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before the page context creates its writer, so the ISO-8859-1 charset applies to
            // everything written; the later arguments give no error page, no session, an
            // 8192-character buffer and auto-flush on.
            response.setContentType("text/html; charset=ISO-8859-1");
            pageContext = _jspxFactory.getPageContext(this, request, response, null, false,
                                                                                    8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();



            out = pageContext.getOut();
            // Keeps the top-level writer so the catch block clears that buffer and not a nested
            // body writer.
            _jspx_out = out;

            out.write(_jsp_string1);
            out.write(_jsp_string2);
            out.write(_jsp_string3);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string4);
            out.write(_jsp_string5);
            // The portlet defineObjects tag places renderRequest, renderResponse and portletConfig
            // into page scope; it has no body, so only its start and end calls run.
            com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
            _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
            _jspx_th_portlet_defineObjects_0.setParent(null);
            _jspx_th_portlet_defineObjects_0.doStartTag();
            // Read after doStartTag and read again after doEndTag, so the local variables hold
            // whatever the tag left in scope once it has finished.
            PortletRequest renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
            RenderResponse renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
            PortletConfig portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
            // SKIP_PAGE from the tag ends the page here; release still runs first so the handler
            // gives up its state.
            if (_jspx_th_portlet_defineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
                 _jspx_th_portlet_defineObjects_0.release();
                 return;
            } else {
                renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
                renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
                portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
            }

            _jspx_th_portlet_defineObjects_0.release();


            out.write(_jsp_string2);

            // A true result means some nested tag asked to skip the rest of the page, so nothing
            // more is written.
            if (_jspx_meth_f_view_0(pageContext))
                return;





        } catch (Throwable t) {
            // A SkipPageException is a normal early stop and is only traced; any other throwable
            // first drops buffered output so no partial page leaks, then goes to the page
            // context's error handling.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
            else {
                if (t instanceof WsSkipPageException) {
                    ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
                }

            }
        } finally {
            // Runs on every path, including early returns and exceptions, so the page context is
            // always given back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Renders the JSF output text with id "intro" and the value expression #{alerts.intro}; it has
     * no body, so only doStartTag and doEndTag are called, and the result is true only for
     * SKIP_PAGE.
     */
    private boolean _jspx_meth_h_outputText_0(JspTag _jspx_parent, PageContext _jspx_page_context)
            throws Throwable
     {
        JspWriter out = _jspx_page_context.getOut();

        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_0.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_0.setParent((Tag)_jspx_parent);
        _jspx_th_h_outputText_0.setId("intro");
        _jspx_th_h_outputText_0.setValue("#{alerts.intro}");
        _jspx_th_h_outputText_0.doStartTag();
        if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_0.release();
            return true;
        }
        _jspx_th_h_outputText_0.release();
        return false;
    }

    /**
     * Runs the JSF verbatim tag with the usual body protocol: SKIP_BODY writes nothing,
     * EVAL_BODY_INCLUDE writes straight to the current writer, and any other answer buffers the
     * body in a BodyContent that the tag receives.
     */
    private boolean _jspx_meth_f_verbatim_0(JspTag _jspx_parent, PageContext _jspx_page_context)
            throws Throwable
     {
        JspWriter out = _jspx_page_context.getOut();

        com.sun.faces.taglib.jsf_core.VerbatimTag _jspx_th_f_verbatim_0 = new com.sun.faces.taglib.jsf_core.VerbatimTag();
        _jspx_th_f_verbatim_0.setPageContext(_jspx_page_context);
        _jspx_th_f_verbatim_0.setParent((Tag)_jspx_parent);
        int _jspx_eval_f_verbatim_0 = _jspx_th_f_verbatim_0.doStartTag();
        if (_jspx_eval_f_verbatim_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_f_verbatim_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                // pushBody makes a new BodyContent the page context's writer; the matching popBody
                // below restores the outer writer, and both run only on this buffered path.
                out = _jspx_page_context.pushBody();
                _jspx_th_f_verbatim_0.setBodyContent((BodyContent) out);
                _jspx_th_f_verbatim_0.doInitBody();
            }
            do {
                out.write(_jsp_string9);
                // The body is written again each time doAfterBody returns EVAL_BODY_AGAIN; any
                // other answer ends the loop after one pass.
                int evalDoAfterBody = _jspx_th_f_verbatim_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_f_verbatim_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_f_verbatim_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_verbatim_0.release();
            return true;
        }
        _jspx_th_f_verbatim_0.release();
        return false;
    }

    /**
     * Runs the console navigator widget tag, sized to full width, on the "USMI" model and homed on
     * "ACTIVE_ALERTS" with the map view left out; its body is only whitespace, handled by the same
     * push, loop and pop protocol as the verbatim tag.
     */
    private boolean _jspx_meth_usmc_navigatorWidget_0(JspTag _jspx_parent, PageContext _jspx_page_context)
            throws Throwable
     {
        JspWriter out = _jspx_page_context.getOut();

        com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_usmc_navigatorWidget_0 = new com.ibm.usmi.console.widgets.NavigatorTag();
        _jspx_th_usmc_navigatorWidget_0.setPageContext(_jspx_page_context);
        _jspx_th_usmc_navigatorWidget_0.setParent((Tag)((Tag) (Tag) _jspx_parent));
        _jspx_th_usmc_navigatorWidget_0.setId("navwidget1");
        _jspx_th_usmc_navigatorWidget_0.setWidth("100%");
        _jspx_th_usmc_navigatorWidget_0.setModelID("USMI");
        _jspx_th_usmc_navigatorWidget_0.setHomeID("ACTIVE_ALERTS");
        _jspx_th_usmc_navigatorWidget_0.setIncludeMapView("false");
        int _jspx_eval_usmc_navigatorWidget_0 = _jspx_th_usmc_navigatorWidget_0.doStartTag();
        if (_jspx_eval_usmc_navigatorWidget_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_usmc_navigatorWidget_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_usmc_navigatorWidget_0.setBodyContent((BodyContent) out);
                _jspx_th_usmc_navigatorWidget_0.doInitBody();
            }
            do {
                out.write(_jsp_string10);
                int evalDoAfterBody = _jspx_th_usmc_navigatorWidget_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_usmc_navigatorWidget_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_usmc_navigatorWidget_0.release();
            return true;
        }
        _jspx_th_usmc_navigatorWidget_0.release();
        return false;
    }

    /**
     * Runs the form tag (id "form1", style class "form") and writes its children straight to the
     * current writer, with no body buffering; a true result from any child returns true at once,
     * skipping this tag's doEndTag.
     */
    private boolean _jspx_meth_usmc_form_0(JspTag _jspx_parent, PageContext _jspx_page_context)
            throws Throwable
     {
        JspWriter out = _jspx_page_context.getOut();

        com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmc_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
        _jspx_th_usmc_form_0.setPageContext(_jspx_page_context);
        _jspx_th_usmc_form_0.setParent((Tag)_jspx_parent);
        _jspx_th_usmc_form_0.setStyleClass("form");
        _jspx_th_usmc_form_0.setId("form1");
        int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
        if (_jspx_eval_usmc_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string8);
            // The children run in page order: intro text, then the verbatim line breaks, then the
            // navigator widget, with whitespace written between them.
            if (_jspx_meth_h_outputText_0(_jspx_th_usmc_form_0, _jspx_page_context))
                return true;
            out.write(_jsp_string8);
            if (_jspx_meth_f_verbatim_0(_jspx_th_usmc_form_0, _jspx_page_context))
                return true;
            out.write(_jsp_string10);
            if (_jspx_meth_usmc_navigatorWidget_0(_jspx_th_usmc_form_0, _jspx_page_context))
                return true;
            out.write(_jsp_string8);
        }
        if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_usmc_form_0.release();
            return true;
        }
        _jspx_th_usmc_form_0.release();
        return false;
    }

    /**
     * Runs the script collector tag around the form; as with the form, its body goes straight to
     * the current writer, and a skip from the form passes straight up.
     */
    private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_parent, PageContext _jspx_page_context)
            throws Throwable
     {
        JspWriter out = _jspx_page_context.getOut();

        com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
        _jspx_th_hx_scriptCollector_0.setPageContext(_jspx_page_context);
        _jspx_th_hx_scriptCollector_0.setParent((Tag)_jspx_parent);
        _jspx_th_hx_scriptCollector_0.setId("scriptCollector1");
        int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
        if (_jspx_eval_hx_scriptCollector_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string7);
            if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, _jspx_page_context))
                return true;
            out.write(_jsp_string11);
        }
        if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_scriptCollector_0.release();
            return true;
        }
        _jspx_th_hx_scriptCollector_0.release();
        return false;
    }

    /**
     * Root of the tag chain: the JSF view tag has no parent, and its body (whitespace plus the
     * script collector) may be buffered and repeated under the same protocol as the verbatim tag.
     */
    private boolean _jspx_meth_f_view_0(PageContext _jspx_page_context)
            throws Throwable
     {
        JspWriter out = _jspx_page_context.getOut();

        com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
        _jspx_th_f_view_0.setPageContext(_jspx_page_context);
        _jspx_th_f_view_0.setParent((Tag)((Tag) null));
        int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
        if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_f_view_0.setBodyContent((BodyContent) out);
                _jspx_th_f_view_0.doInitBody();
            }
            do {
                out.write(_jsp_string6);
                out.write(_jsp_string6);
                // A skip from anywhere below returns true out of the loop, which _jspService turns
                // into an immediate return.
                if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, _jspx_page_context))
                    return true;
                int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // A SKIP_PAGE from the view's own end tag is reported the same way as one from a nested
        // tag.
        if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_view_0.release();
            return true;
        }
        _jspx_th_f_view_0.release();
        return false;
    }
}
