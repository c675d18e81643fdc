/*
 * Renders, inside a portlet, a page that lists key certificates, built from nested JSF tag
 * handlers. _jspService sets up the page context and writer, runs the portlet defineObjects tag,
 * then hands off to a chain of private methods. Each method creates one tag handler, sets its
 * parent to the enclosing handler, runs its start tag, writes its body text and nested tags, then
 * runs its end tag and releases the handler. A true result means some tag asked to skip the rest
 * of the page; every caller passes that true straight up, so output stops at once. Every method
 * reads its writer from the shared page context, so a pushBody in a parent decides where a child's
 * output lands.
 */
package cynovik.wizard;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * <p>Renders the page that lists all key certificates.</p>
 */
public final class _AllKeyCertificatesPage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {
    /**
     * <p>Get a list of all of the files that are dependants of this
     * JSP.</p>
     */
    private static String _jspx_dependants[];
    /**
     * Returns the static array itself, not a copy, so any caller that changes its entries changes
     * them for every instance of the page.
     */
    public String[] getDependants() {
        return _jspx_dependants;
    }
    /**
     * <p>Return information about version information of this class.</p>
     */
    private static String     _jspx_classVersion                  = new String("unknown");
    /**
     * Stays false because nothing in the class assigns it; isDebugClassFile reports this value.
     */
    private static boolean    _jspx_isDebugClassFile              = false;
    /**
     * Returns the static class version string; it is the same for every instance.
     */
    public String getVersionInformation() {
        return _jspx_classVersion;
    }
    public boolean isDebugClassFile() {
        return _jspx_isDebugClassFile;
    }

    /**
     * Takes no arguments and sets no state; everything the page needs arrives per request through
     * _jspService and the page context it builds.
     */
    public _AllKeyCertificatesPage() {
    }
    /**
     * The page's fixed text is held as char arrays built once at class load and shared by every
     * request. Most hold only line breaks and tabs that keep the output's layout. Several are
     * written more than once from different methods.
     */
    private static final char[] _jsp_string1 = "\r\n".toCharArray();
    private static final char[] _jsp_string2 = "\r\n\r\n".toCharArray();
    private static final char[] _jsp_string3 = " \r\n\t".toCharArray();
    private static final char[] _jsp_string4 = "\r\n\t".toCharArray();
    private static final char[] _jsp_string5 = "\r\n\r\n\t\t".toCharArray();
    private static final char[] _jsp_string6 = "\r\n\t\t\t".toCharArray();
    private static final char[] _jsp_string7 = "\r\n\t\t\t\t".toCharArray();
    private static final char[] _jsp_string8 = "\r\n\r\n \t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string9 = "\t\r\n\t\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string10 = "\r\n\r\n\t\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string11 = "\r\n\t\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string12 = "\r\n\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string13 = "\r\n\t\t\t\t\t\r\n \t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string14 = "   \r\n\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string15 = "\t\t\t\t\t\r\n\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string16 = "\t\t\t\t\r\n\t\t\t\t\t".toCharArray();
    /**
     * This marker and the one in _jsp_string19 are written around the help link and its hidden
     * button in _jspx_meth_h_panelGrid_1, so the marked span appears as an HTML comment pair in
     * the output.
     */
    private static final char[] _jsp_string17 = "<!-- start help link -->".toCharArray();
    private static final char[] _jsp_string18 = "\t\t\r\n\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string19 = "<!-- end help link -->".toCharArray();
    private static final char[] _jsp_string20 = "  \r\n\r\n \t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string21 = "\t\r\n\t\r\n\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string22 = "\r\n\t\t\t\t\t\r\n\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string23 = "\r\n\t\t".toCharArray();
    private static final char[] _jsp_string24 = "\t\r\n".toCharArray();
    private static final char[] _jsp_string25 = "\r\n\r\n\r\n".toCharArray();
    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

    /**
     * Handles one request: obtains a page context from the default factory, writes leading
     * whitespace, runs the portlet defineObjects tag, then renders the f:view tree through
     * _jspx_meth_f_view_0. A skip-page signal from any nested tag ends the method early. Any other
     * failure clears unsent output and goes to the page context's error handling. The finally
     * block returns the page context to the factory on every path once the factory has been
     * obtained.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type is set before the page context and its writer exist, so the UTF-8
            // charset applies to the writer the response hands out.
            response.setContentType("text/html; charset=UTF-8");
            // The arguments mean no error page URL, a session is required, an 8192-character
            // output buffer is used, and the buffer flushes itself automatically when full instead
            // of throwing.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the top-level writer so the catch block can clear this page's own buffer even
            // though nested tags may have pushed other body writers.
            _jspx_out = out;
            out.write(_jsp_string1);
            out.write(_jsp_string2);
out.write(_jsp_string1);
out.write(_jsp_string1);
out.write(_jsp_string1);
out.write(_jsp_string1);
out.write(_jsp_string1);
out.write(_jsp_string1);
out.write(_jsp_string1);
            // The defineObjects tag has no parent and no body. It runs before anything else that
            // might need the portlet request, response or config in page scope.
            com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_f_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
            _jspx_th_f_defineObjects_0.setPageContext(pageContext);
            _jspx_th_f_defineObjects_0.setParent(null);
            int _jspx_eval_f_defineObjects_0 = _jspx_th_f_defineObjects_0.doStartTag();
            // findAttribute searches page, request, session and application scope in that order
            // and returns null when no scope holds the name. A value of another type would make
            // the cast throw ClassCastException, which the catch below would handle.
            javax.portlet.PortletRequest renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
            javax.portlet.RenderResponse renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
            javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
            // When the end tag asks to skip the page, the handler is released and the method
            // returns without writing more. The finally block still releases the page context.
            if (_jspx_th_f_defineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_f_defineObjects_0.release();
				return;
            } else {
                javax.portlet.PortletRequest renderRequest_ = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
                javax.portlet.RenderResponse renderResponse_ = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
                javax.portlet.PortletConfig portletConfig_ = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
            }
            _jspx_th_f_defineObjects_0.release();
            out.write(_jsp_string2);
            // Renders the whole JSF view. A true result means a nested end tag returned SKIP_PAGE,
            // so the closing whitespace is not written.
            if (_jspx_meth_f_view_0(pageContext))
                return;
            out.write(_jsp_string25);
        } catch (Throwable t) {
            // For any failure other than a skip-page signal, whatever is still in the buffer is
            // discarded so a half-drawn page is not sent ahead of the error output. An unbuffered
            // writer reports a buffer size of 0 and is left alone.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // The page context forwards the failure to the container's error handling; if
                // pageContext was never created, the failure is dropped here and only the finally
                // block runs.
                if (pageContext != null) pageContext.handlePageException(t);
            } else {
                // A SkipPageException is a normal stop, not an error: the container's own subclass
                // may print its trace when tracing is on, and the method returns quietly.
                if ((t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException))
                    ((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
                return;
            } 
        } finally {
            // Runs after normal completion, early returns and both catch branches. If
            // getDefaultFactory itself failed, _jspxFactory is still null and there is nothing to
            // release.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Loads the resource bundle named by the base name into the request under the variable msg. It
     * runs first inside the view, before the script collector subtree, so the expression
     * #{msg.manage_certificates_info_link} used in _jspx_meth_h_outputText_2 can resolve. The tag
     * has no body, so only its start and end tags run.
     */
    private boolean _jspx_meth_f_loadBundle_0(JspTag _jspx_th_f_view_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  f:loadBundle
        com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
        _jspx_th_f_loadBundle_0.setPageContext(pageContext);
        _jspx_th_f_loadBundle_0.setParent((Tag) _jspx_th_f_view_0);
        _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.credential.CredentialResources");
        _jspx_th_f_loadBundle_0.setVar("msg");
        int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
        // Every tag method follows this ending: release the handler on both branches, then return
        // true only for SKIP_PAGE so the caller stops rendering.
        if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_loadBundle_0.release();
            return true;
        } else {
            _jspx_th_f_loadBundle_0.release();
            return false;
        }
    }

    /**
     * Adds the component with id submitThis as the first child of the instructions panel box; it
     * has no body and sets no other attribute.
     */
    private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  hx:ajaxRefreshSubmit
        com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
        _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(pageContext);
        _jspx_th_hx_ajaxRefreshSubmit_0.setParent((Tag) _jspx_th_hx_panelBox_0);
        _jspx_th_hx_ajaxRefreshSubmit_0.setId("submitThis");
        int _jspx_eval_hx_ajaxRefreshSubmit_0 = _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
        if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_ajaxRefreshSubmit_0.release();
            return true;
        } else {
            _jspx_th_hx_ajaxRefreshSubmit_0.release();
            return false;
        }
    }

    /**
     * Renders the instruction text. The text comes from the value binding on
     * allCertificatesBean.keyStoreInstructionText, not from a literal. No body writer is pushed
     * here, so any body whitespace goes straight to the current writer.
     */
    private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:outputText
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_0.setPageContext(pageContext);
        _jspx_th_h_outputText_0.setParent((Tag) _jspx_th_hx_panelBox_0);
        _jspx_th_h_outputText_0.setId("certificatesInstructions");
        _jspx_th_h_outputText_0.setStyleClass("outputText");
        _jspx_th_h_outputText_0.setValue("#{allCertificatesBean.keyStoreInstructionText}");
        int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
        // The body text is written only when the start tag does not return SKIP_BODY; the end tag
        // runs either way.
        if (_jspx_eval_h_outputText_0 != Tag.SKIP_BODY) {
            out.write(_jsp_string11);
        }
        if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_0.release();
            return true;
        } else {
            _jspx_th_h_outputText_0.release();
            return false;
        }
    }

    /**
     * Builds the left-aligned instructions box that holds two children, the ajax refresh submit
     * and the instruction text, in that order. A true result from either child ends the method at
     * once, before this handler's end tag runs.
     */
    private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  hx:panelBox
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_0.setPageContext(pageContext);
        _jspx_th_hx_panelBox_0.setParent((Tag) _jspx_th_h_panelGrid_0);
        _jspx_th_hx_panelBox_0.setId("instructionsPanelBox");
        _jspx_th_hx_panelBox_0.setAlign("left");
        int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
        if (_jspx_eval_hx_panelBox_0 != Tag.SKIP_BODY) {
            out.write(_jsp_string9);
            if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_hx_panelBox_0, pageContext))
                return true;
            out.write(_jsp_string10);
            if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_0, pageContext))
                return true;
            out.write(_jsp_string12);
        }
        if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_0.release();
            return true;
        } else {
            _jspx_th_hx_panelBox_0.release();
            return false;
        }
    }

    /**
     * Adds an output text with id spacer1 that sets only an id and a style class and no value. It
     * takes one row of the one-column certificates grid, between the instructions box and the
     * help-link grid.
     */
    private boolean _jspx_meth_h_outputText_1(JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:outputText
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_1.setPageContext(pageContext);
        _jspx_th_h_outputText_1.setParent((Tag) _jspx_th_h_panelGrid_0);
        _jspx_th_h_outputText_1.setId("spacer1");
        _jspx_th_h_outputText_1.setStyleClass("outputText");
        int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1.doStartTag();
        if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_1.release();
            return true;
        } else {
            _jspx_th_h_outputText_1.release();
            return false;
        }
    }

    /**
     * Puts the help icon image, loaded from the fixed path /images/HelpIcon.gif, in the first cell
     * of the three-column help-link grid.
     */
    private boolean _jspx_meth_h_graphicImage_0(JspTag _jspx_th_h_panelGrid_1, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:graphicImage
        com.sun.faces.taglib.html_basic.GraphicImageTag _jspx_th_h_graphicImage_0 = new com.sun.faces.taglib.html_basic.GraphicImageTag();
        _jspx_th_h_graphicImage_0.setPageContext(pageContext);
        _jspx_th_h_graphicImage_0.setParent((Tag) _jspx_th_h_panelGrid_1);
        _jspx_th_h_graphicImage_0.setId("learnMoreImage");
        _jspx_th_h_graphicImage_0.setValue("/images/HelpIcon.gif");
        int _jspx_eval_h_graphicImage_0 = _jspx_th_h_graphicImage_0.doStartTag();
        if (_jspx_th_h_graphicImage_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_graphicImage_0.release();
            return true;
        } else {
            _jspx_th_h_graphicImage_0.release();
            return false;
        }
    }

    /**
     * Renders the link text from the msg bundle variable, so _jspx_meth_f_loadBundle_0 must
     * already have run within the same view for the expression to find it.
     */
    private boolean _jspx_meth_h_outputText_2(JspTag _jspx_th_hx_outputLinkEx_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:outputText
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_2 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_2.setPageContext(pageContext);
        _jspx_th_h_outputText_2.setParent((Tag) _jspx_th_hx_outputLinkEx_0);
        _jspx_th_h_outputText_2.setId("certMgmt_learnMoreText");
        _jspx_th_h_outputText_2.setValue("#{msg.manage_certificates_info_link}");
        int _jspx_eval_h_outputText_2 = _jspx_th_h_outputText_2.doStartTag();
        if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_2.release();
            return true;
        } else {
            _jspx_th_h_outputText_2.release();
            return false;
        }
    }

    /**
     * Attaches a behavior to the link's onclick event that names certMgmt_learnMoreButton as its
     * target. That string must match the id set on the hidden button in
     * _jspx_meth_hx_commandExButton_0, or the link will point at no component.
     */
    private boolean _jspx_meth_hx_behavior_0(JspTag _jspx_th_hx_outputLinkEx_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  hx:behavior
        com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_hx_behavior_0 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
        _jspx_th_hx_behavior_0.setPageContext(pageContext);
        _jspx_th_hx_behavior_0.setParent((Tag) _jspx_th_hx_outputLinkEx_0);
        _jspx_th_hx_behavior_0.setId("certMgmt_learnMoreLinkBehavior");
        // The action string has two parts separated by a semicolon, CLICK and STOP, and is passed
        // to the behavior unchanged.
        _jspx_th_hx_behavior_0.setBehaviorAction("CLICK;STOP");
        _jspx_th_hx_behavior_0.setTargetAction("certMgmt_learnMoreButton");
        _jspx_th_hx_behavior_0.setEvent("onclick");
        int _jspx_eval_hx_behavior_0 = _jspx_th_hx_behavior_0.doStartTag();
        if (_jspx_th_hx_behavior_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_behavior_0.release();
            return true;
        } else {
            _jspx_th_hx_behavior_0.release();
            return false;
        }
    }

    /**
     * Builds the help link with two children in order: the link text, then the behavior that ties
     * its click to the hidden button. It fills the second cell of the help-link grid.
     */
    private boolean _jspx_meth_hx_outputLinkEx_0(JspTag _jspx_th_h_panelGrid_1, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  hx:outputLinkEx
        com.ibm.faces.taglib.html_extended.OutputLinkExTag _jspx_th_hx_outputLinkEx_0 = new com.ibm.faces.taglib.html_extended.OutputLinkExTag();
        _jspx_th_hx_outputLinkEx_0.setPageContext(pageContext);
        _jspx_th_hx_outputLinkEx_0.setParent((Tag) _jspx_th_h_panelGrid_1);
        _jspx_th_hx_outputLinkEx_0.setId("certMgmt_learnMoreLink");
        _jspx_th_hx_outputLinkEx_0.setStyleClass("outputLink");
        int _jspx_eval_hx_outputLinkEx_0 = _jspx_th_hx_outputLinkEx_0.doStartTag();
        if (_jspx_eval_hx_outputLinkEx_0 != Tag.SKIP_BODY) {
            out.write(_jsp_string11);
            if (_jspx_meth_h_outputText_2(_jspx_th_hx_outputLinkEx_0, pageContext))
                return true;
            out.write(_jsp_string11);
            if (_jspx_meth_hx_behavior_0(_jspx_th_hx_outputLinkEx_0, pageContext))
                return true;
            out.write(_jsp_string18);
        }
        if (_jspx_th_hx_outputLinkEx_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_outputLinkEx_0.release();
            return true;
        } else {
            _jspx_th_hx_outputLinkEx_0.release();
            return false;
        }
    }

    /**
     * Attaches a behavior to the hidden button's onclick event. Its target action comes from
     * extLaunchPrefsBean.helpLinkTargetAction, a different bean from the one that handles the
     * button's action listener.
     */
    private boolean _jspx_meth_hx_behavior_1(JspTag _jspx_th_hx_commandExButton_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  hx:behavior
        com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_hx_behavior_1 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
        _jspx_th_hx_behavior_1.setPageContext(pageContext);
        _jspx_th_hx_behavior_1.setParent((Tag) _jspx_th_hx_commandExButton_0);
        _jspx_th_hx_behavior_1.setId("certMgmt_learnMoreButtonBehavior");
        _jspx_th_hx_behavior_1.setBehaviorAction("GET;STOP");
        // The target is a value expression, so which action runs is decided by the bean at render
        // time, not by this page.
        _jspx_th_hx_behavior_1.setTargetAction("#{extLaunchPrefsBean.helpLinkTargetAction}");
        _jspx_th_hx_behavior_1.setEvent("onclick");
        int _jspx_eval_hx_behavior_1 = _jspx_th_hx_behavior_1.doStartTag();
        if (_jspx_th_hx_behavior_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_behavior_1.release();
            return true;
        } else {
            _jspx_th_hx_behavior_1.release();
            return false;
        }
    }

    /**
     * Builds the submit button that the help link's behavior points at. The button is hidden with
     * display:none, so users reach it only through the link. Its action listener is
     * allCertificatesBean.learnMoreLinkHandler, and the button holds one child, its own click
     * behavior.
     */
    private boolean _jspx_meth_hx_commandExButton_0(JspTag _jspx_th_h_panelGrid_1, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  hx:commandExButton
        com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_0 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
        _jspx_th_hx_commandExButton_0.setPageContext(pageContext);
        _jspx_th_hx_commandExButton_0.setParent((Tag) _jspx_th_h_panelGrid_1);
        _jspx_th_hx_commandExButton_0.setType("submit");
        _jspx_th_hx_commandExButton_0.setStyle("display:none");
        _jspx_th_hx_commandExButton_0.setId("certMgmt_learnMoreButton");
        _jspx_th_hx_commandExButton_0.setActionListener("#{allCertificatesBean.learnMoreLinkHandler}");
        // With immediate set to true, JSF runs the action listener during the apply request values
        // phase, before conversion and validation of the other inputs on the form, so an invalid
        // field elsewhere does not block the help action.
        _jspx_th_hx_commandExButton_0.setImmediate("true");
        int _jspx_eval_hx_commandExButton_0 = _jspx_th_hx_commandExButton_0.doStartTag();
        if (_jspx_eval_hx_commandExButton_0 != Tag.SKIP_BODY) {
            out.write(_jsp_string11);
            if (_jspx_meth_hx_behavior_1(_jspx_th_hx_commandExButton_0, pageContext))
                return true;
            out.write(_jsp_string12);
        }
        if (_jspx_th_hx_commandExButton_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_commandExButton_0.release();
            return true;
        } else {
            _jspx_th_hx_commandExButton_0.release();
            return false;
        }
    }

    /**
     * Builds the help-link row. With three columns and three component children, the image, the
     * link and the hidden button, JSF lays them out left to right in one row. The HTML comment
     * markers are written as plain text around the link and button, not as components.
     */
    private boolean _jspx_meth_h_panelGrid_1(JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:panelGrid
        com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_1 = new com.sun.faces.taglib.html_basic.PanelGridTag();
        _jspx_th_h_panelGrid_1.setPageContext(pageContext);
        _jspx_th_h_panelGrid_1.setParent((Tag) _jspx_th_h_panelGrid_0);
        _jspx_th_h_panelGrid_1.setStyleClass("panelGrid");
        _jspx_th_h_panelGrid_1.setId("learnMoreGridGroup");
        // The column count is passed as a string; the grid fills cells row by row, so a fourth
        // component child here would start a second row.
        _jspx_th_h_panelGrid_1.setColumns("3");
        int _jspx_eval_h_panelGrid_1 = _jspx_th_h_panelGrid_1.doStartTag();
        if (_jspx_eval_h_panelGrid_1 != Tag.SKIP_BODY) {
            out.write(_jsp_string15);
            if (_jspx_meth_h_graphicImage_0(_jspx_th_h_panelGrid_1, pageContext))
                return true;
            out.write(_jsp_string16);
            out.write(_jsp_string17);
            out.write(_jsp_string12);
            if (_jspx_meth_hx_outputLinkEx_0(_jspx_th_h_panelGrid_1, pageContext))
                return true;
            out.write(_jsp_string12);
            if (_jspx_meth_hx_commandExButton_0(_jspx_th_h_panelGrid_1, pageContext))
                return true;
            out.write(_jsp_string16);
            out.write(_jsp_string19);
            out.write(_jsp_string7);
        }
        if (_jspx_th_h_panelGrid_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_panelGrid_1.release();
            return true;
        } else {
            _jspx_th_h_panelGrid_1.release();
            return false;
        }
    }

    /**
     * Adds an output text with id spacer2 that, like spacer1, sets no value. It takes the row
     * between the help-link grid and the button group.
     */
    private boolean _jspx_meth_h_outputText_3(JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:outputText
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_3 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_3.setPageContext(pageContext);
        _jspx_th_h_outputText_3.setParent((Tag) _jspx_th_h_panelGrid_0);
        _jspx_th_h_outputText_3.setId("spacer2");
        _jspx_th_h_outputText_3.setStyleClass("outputText");
        int _jspx_eval_h_outputText_3 = _jspx_th_h_outputText_3.doStartTag();
        if (_jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_3.release();
            return true;
        } else {
            _jspx_th_h_outputText_3.release();
            return false;
        }
    }

    /**
     * Builds the change-password button. Both its label, changePasswordButtonText, and its action
     * listener, executeChangePasswordTask, come from allCertificatesBean. Because it is immediate,
     * the listener runs before validation of other form inputs.
     */
    private boolean _jspx_meth_hx_commandExButton_1(JspTag _jspx_th_h_panelGroup_1, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  hx:commandExButton
        com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_1 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
        _jspx_th_hx_commandExButton_1.setPageContext(pageContext);
        _jspx_th_hx_commandExButton_1.setParent((Tag) _jspx_th_h_panelGroup_1);
        _jspx_th_hx_commandExButton_1.setType("submit");
        _jspx_th_hx_commandExButton_1.setImmediate("true");
        _jspx_th_hx_commandExButton_1.setActionListener("#{allCertificatesBean.executeChangePasswordTask}");
        _jspx_th_hx_commandExButton_1.setValue("#{allCertificatesBean.changePasswordButtonText}");
        _jspx_th_hx_commandExButton_1.setId("changePasswordButton");
        _jspx_th_hx_commandExButton_1.setStyleClass("commandExButton");
        int _jspx_eval_hx_commandExButton_1 = _jspx_th_hx_commandExButton_1.doStartTag();
        if (_jspx_eval_hx_commandExButton_1 != Tag.SKIP_BODY) {
            out.write(_jsp_string11);
        }
        if (_jspx_th_hx_commandExButton_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_commandExButton_1.release();
            return true;
        } else {
            _jspx_th_hx_commandExButton_1.release();
            return false;
        }
    }

    /**
     * Wraps the change-password button in a panel group so that it counts as one child, and
     * therefore one row, of the one-column certificates grid.
     */
    private boolean _jspx_meth_h_panelGroup_1(JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:panelGroup
        com.sun.faces.taglib.html_basic.PanelGroupTag _jspx_th_h_panelGroup_1 = new com.sun.faces.taglib.html_basic.PanelGroupTag();
        _jspx_th_h_panelGroup_1.setPageContext(pageContext);
        _jspx_th_h_panelGroup_1.setParent((Tag) _jspx_th_h_panelGrid_0);
        _jspx_th_h_panelGroup_1.setStyleClass("panelGroup");
        _jspx_th_h_panelGroup_1.setId("buttonGroup");
        int _jspx_eval_h_panelGroup_1 = _jspx_th_h_panelGroup_1.doStartTag();
        if (_jspx_eval_h_panelGroup_1 != Tag.SKIP_BODY) {
            out.write(_jsp_string11);
            if (_jspx_meth_hx_commandExButton_1(_jspx_th_h_panelGroup_1, pageContext))
                return true;
            out.write(_jsp_string12);
        }
        if (_jspx_th_h_panelGroup_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_panelGroup_1.release();
            return true;
        } else {
            _jspx_th_h_panelGroup_1.release();
            return false;
        }
    }

    /**
     * Builds the navigator widget that shows the listing. Most settings are value expressions on
     * navPortletInit, while the selection policy comes from allCertificatesBean. A few settings
     * are fixed strings: the model id, full width, ajax on, and the context chooser and properties
     * view off.
     */
    private boolean _jspx_meth_usmc_navigatorWidget_0(JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  usmc:navigatorWidget
        com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_usmc_navigatorWidget_0 = new com.ibm.usmi.console.widgets.NavigatorTag();
        _jspx_th_usmc_navigatorWidget_0.setPageContext(pageContext);
        _jspx_th_usmc_navigatorWidget_0.setParent((Tag) _jspx_th_h_panelGrid_0);
        _jspx_th_usmc_navigatorWidget_0.setId("navwidget1");
        _jspx_th_usmc_navigatorWidget_0.setWidth("100%");
        _jspx_th_usmc_navigatorWidget_0.setModelID("USMI");
        _jspx_th_usmc_navigatorWidget_0.setHomeID("#{navPortletInit.homeID}");
        _jspx_th_usmc_navigatorWidget_0.setHomeParms("");
        _jspx_th_usmc_navigatorWidget_0.setIncludeAjax("true");
        _jspx_th_usmc_navigatorWidget_0.setIncludeColumnChooser("#{navPortletInit.includeColumnChooser}");
        _jspx_th_usmc_navigatorWidget_0.setIncludeContextChooser("false");
        _jspx_th_usmc_navigatorWidget_0.setIncludeEmptyRows("#{navPortletInit.includeEmptyRows}");
        _jspx_th_usmc_navigatorWidget_0.setIncludeFilter("#{navPortletInit.includeFilter}");
        _jspx_th_usmc_navigatorWidget_0.setIncludeFooter("#{navPortletInit.includeFooter}");
        _jspx_th_usmc_navigatorWidget_0.setIncludeMapView("#{navPortletInit.includeMapView}");
        _jspx_th_usmc_navigatorWidget_0.setIncludeNavigationalHistory("#{navPortletInit.includeNavigationalHistory}");
        _jspx_th_usmc_navigatorWidget_0.setHyperlinkNavigationalHistory("#{navPortletInit.hyperlinkNavigationalHistory}");
        _jspx_th_usmc_navigatorWidget_0.setIncludePropertiesView("false");
        _jspx_th_usmc_navigatorWidget_0.setIncludeSearch("#{navPortletInit.includeSearch}");
        _jspx_th_usmc_navigatorWidget_0.setIncludeSort("#{navPortletInit.includeSort}");
        _jspx_th_usmc_navigatorWidget_0.setIncludeToolbar("#{navPortletInit.includeToolbar}");
        _jspx_th_usmc_navigatorWidget_0.setNavigationPolicy("#{navPortletInit.navigationPolicy}");
        _jspx_th_usmc_navigatorWidget_0.setNonNavigationActionsAllowed("#{navPortletInit.nonNavigationActionsAllowed}");
        _jspx_th_usmc_navigatorWidget_0.setRoot("#{navPortletInit.root}");
        _jspx_th_usmc_navigatorWidget_0.setDepth("#{navPortletInit.depth}");
        _jspx_th_usmc_navigatorWidget_0.setHint("#{navPortletInit.hint}");
        // The selection policy is the only navigator setting taken from allCertificatesBean, so
        // the page itself controls how items may be selected while the rest of the navigation
        // setup is shared.
        _jspx_th_usmc_navigatorWidget_0.setSelectionPolicy("#{allCertificatesBean.selectionPolicy}");
        int _jspx_eval_usmc_navigatorWidget_0 = _jspx_th_usmc_navigatorWidget_0.doStartTag();
        if (_jspx_eval_usmc_navigatorWidget_0 != Tag.SKIP_BODY) {
            // When the start tag returns neither SKIP_BODY nor EVAL_BODY_INCLUDE (that is, it asks
            // for a buffered body), a new body writer is pushed and handed to the tag before
            // doInitBody. With EVAL_BODY_INCLUDE the body goes straight to the enclosing writer
            // and no push happens.
            if (_jspx_eval_usmc_navigatorWidget_0 != Tag.EVAL_BODY_INCLUDE) {
            	out = pageContext.pushBody();
            	_jspx_th_usmc_navigatorWidget_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            	_jspx_th_usmc_navigatorWidget_0.doInitBody();
            }
            // Writes the body, then asks the tag whether to repeat it; only EVAL_BODY_AGAIN loops,
            // so a tag that returns SKIP_BODY from doAfterBody gets the body exactly once.
            do {
                out.write(_jsp_string22);
                int evalDoAfterBody = _jspx_th_usmc_navigatorWidget_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // The pop is done only when a push was made above, which keeps the page context's
            // writer stack balanced for the tags that follow.
            if (_jspx_eval_usmc_navigatorWidget_0 != Tag.EVAL_BODY_INCLUDE) {
            	pageContext.popBody();
            }
        }
        if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_usmc_navigatorWidget_0.release();
            return true;
        } else {
            _jspx_th_usmc_navigatorWidget_0.release();
            return false;
        }
    }

    /**
     * Builds the main one-column grid at full width, with padding 5 and spacing 0. Its six
     * children become six rows in this order: instructions box, spacer1, help-link grid, spacer2,
     * button group, navigator. A true result from any child stops the method before the next
     * child.
     */
    private boolean _jspx_meth_h_panelGrid_0(JspTag _jspx_th_h_panelGroup_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:panelGrid
        com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
        _jspx_th_h_panelGrid_0.setPageContext(pageContext);
        _jspx_th_h_panelGrid_0.setParent((Tag) _jspx_th_h_panelGroup_0);
        _jspx_th_h_panelGrid_0.setId("certificatesPanelGrid");
        _jspx_th_h_panelGrid_0.setStyleClass("panelGrid");
        _jspx_th_h_panelGrid_0.setWidth("100%");
        // A single column means each component child gets its own row, so changing the order of
        // the calls below changes the order of the rows on the page.
        _jspx_th_h_panelGrid_0.setColumns("1");
        _jspx_th_h_panelGrid_0.setCellpadding("5");
        _jspx_th_h_panelGrid_0.setCellspacing("0");
        int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
        if (_jspx_eval_h_panelGrid_0 != Tag.SKIP_BODY) {
            out.write(_jsp_string8);
            if (_jspx_meth_hx_panelBox_0(_jspx_th_h_panelGrid_0, pageContext))
                return true;
            out.write(_jsp_string13);
            if (_jspx_meth_h_outputText_1(_jspx_th_h_panelGrid_0, pageContext))
                return true;
            out.write(_jsp_string14);
            if (_jspx_meth_h_panelGrid_1(_jspx_th_h_panelGrid_0, pageContext))
                return true;
            out.write(_jsp_string15);
            if (_jspx_meth_h_outputText_3(_jspx_th_h_panelGrid_0, pageContext))
                return true;
            out.write(_jsp_string20);
            if (_jspx_meth_h_panelGroup_1(_jspx_th_h_panelGrid_0, pageContext))
                return true;
            out.write(_jsp_string21);
            if (_jspx_meth_usmc_navigatorWidget_0(_jspx_th_h_panelGrid_0, pageContext))
                return true;
            out.write(_jsp_string7);
        }
        if (_jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_panelGrid_0.release();
            return true;
        } else {
            _jspx_th_h_panelGrid_0.release();
            return false;
        }
    }

    /**
     * Wraps the main certificates grid in the panel group pagePanel, which is the only component
     * child of the form.
     */
    private boolean _jspx_meth_h_panelGroup_0(JspTag _jspx_th_usmc_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:panelGroup
        com.sun.faces.taglib.html_basic.PanelGroupTag _jspx_th_h_panelGroup_0 = new com.sun.faces.taglib.html_basic.PanelGroupTag();
        _jspx_th_h_panelGroup_0.setPageContext(pageContext);
        _jspx_th_h_panelGroup_0.setParent((Tag) _jspx_th_usmc_form_0);
        _jspx_th_h_panelGroup_0.setId("pagePanel");
        _jspx_th_h_panelGroup_0.setStyleClass("panelGroup");
        int _jspx_eval_h_panelGroup_0 = _jspx_th_h_panelGroup_0.doStartTag();
        if (_jspx_eval_h_panelGroup_0 != Tag.SKIP_BODY) {
            out.write(_jsp_string7);
            if (_jspx_meth_h_panelGrid_0(_jspx_th_h_panelGroup_0, pageContext))
                return true;
            out.write(_jsp_string6);
        }
        if (_jspx_th_h_panelGroup_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_panelGroup_0.release();
            return true;
        } else {
            _jspx_th_h_panelGroup_0.release();
            return false;
        }
    }

    /**
     * Builds the form usmi_certificates_form. Every button and link on the page sits inside it, so
     * the immediate buttons submit this form.
     */
    private boolean _jspx_meth_usmc_form_0(JspTag _jspx_th_hx_scriptCollector_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  usmc:form
        com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmc_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
        _jspx_th_usmc_form_0.setPageContext(pageContext);
        _jspx_th_usmc_form_0.setParent((Tag) _jspx_th_hx_scriptCollector_0);
        _jspx_th_usmc_form_0.setStyleClass("form");
        _jspx_th_usmc_form_0.setId("usmi_certificates_form");
        int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
        if (_jspx_eval_usmc_form_0 != Tag.SKIP_BODY) {
            out.write(_jsp_string6);
            if (_jspx_meth_h_panelGroup_0(_jspx_th_usmc_form_0, pageContext))
                return true;
            out.write(_jsp_string23);
        }
        if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_usmc_form_0.release();
            return true;
        } else {
            _jspx_th_usmc_form_0.release();
            return false;
        }
    }

    /**
     * Builds the script collector that encloses the form; it is the second child of the view,
     * after loadBundle.
     */
    private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_th_f_view_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  hx:scriptCollector
        com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
        _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
        _jspx_th_hx_scriptCollector_0.setParent((Tag) _jspx_th_f_view_0);
        _jspx_th_hx_scriptCollector_0.setId("scriptCollector1");
        int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
        if (_jspx_eval_hx_scriptCollector_0 != Tag.SKIP_BODY) {
            out.write(_jsp_string5);
            if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
                return true;
            out.write(_jsp_string4);
        }
        if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_scriptCollector_0.release();
            return true;
        } else {
            _jspx_th_hx_scriptCollector_0.release();
            return false;
        }
    }

    /**
     * Builds the root f:view with no parent and runs its body: loadBundle first, then the script
     * collector subtree. If the view asks for a buffered body, a body writer is pushed and later
     * popped, and out is reset to the writer popBody returns. The loop repeats the body only while
     * doAfterBody returns EVAL_BODY_AGAIN.
     */
    private boolean _jspx_meth_f_view_0(PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  f:view
        com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
        _jspx_th_f_view_0.setPageContext(pageContext);
        _jspx_th_f_view_0.setParent(null);
        int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
        if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
            // A buffered view body means everything the nested methods write goes into the pushed
            // body content, because each of them reads its writer from pageContext.getOut().
            if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
            	out = pageContext.pushBody();
            	_jspx_th_f_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            	_jspx_th_f_view_0.doInitBody();
            }
            do {
                out.write(_jsp_string3);
                // loadBundle must precede the script collector, since the help link text inside
                // that subtree reads the msg variable it defines.
                if (_jspx_meth_f_loadBundle_0(_jspx_th_f_view_0, pageContext))
                    return true;
                out.write(_jsp_string4);
                if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
                    return true;
                out.write(_jsp_string24);
                int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Assigning popBody's result restores out to the enclosing writer, so anything written
            // after this point goes to the outer output.
            if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
            	out = pageContext.popBody();
            }
        }
        if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_view_0.release();
            return true;
        } else {
            _jspx_th_f_view_0.release();
            return false;
        }
    }

}
