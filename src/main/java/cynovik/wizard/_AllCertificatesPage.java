/*
 * Renders a certificate-management page inside a portlet by driving a tree of JSP tag handlers for
 * JSF components, written out as nested private methods. `_jspService` prepares the page context
 * and UTF-8 output, runs the portlet `defineObjects` tag, then calls the `f:view` method. From
 * there each method builds one tag, sets its parent, runs its body by calling its children's
 * methods in page order with whitespace between them, and releases the tag. Every method returns
 * true when a tag's `doEndTag` asks to skip the rest of the page, and each caller returns at once
 * on true, so the skip climbs back to `_jspService`. Component values come from expressions on the
 * bundle `msg` and the beans `allCertificatesBean`, `navPortletInit` and `extLaunchPrefsBean`.
 */
package cynovik.wizard;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.OutputLinkExTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.GraphicImageTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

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
import javax.servlet.jsp.tagext.JspTag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _AllCertificatesPage extends HttpJspBase implements JspClassInformation {
    /**
     * Handed out by `getDependants`; no code in this class assigns it, so the static default of
     * null is what callers receive.
     */
    private static String[] _jspx_dependants;

    @Override
    public String[] getDependants() {
        return _jspx_dependants;
    }

    /**
     * Fixed text reported by `getVersionInformation`; nothing in this class changes it.
     */
    private static String _jspx_classVersion = new String("unknown");
    /**
     * Reported by `isDebugClassFile`; stays false for the life of the class.
     */
    private static boolean _jspx_isDebugClassFile = false;

    @Override
    public String getVersionInformation() {
        return _jspx_classVersion;
    }

    @Override
    public boolean isDebugClassFile() {
        return _jspx_isDebugClassFile;
    }

    /**
     * Text written verbatim between components: mostly line breaks and tabs that keep the emitted
     * HTML indented, plus a few HTML comments that reach the page source but not the screen.
     * Holding them as char arrays lets `JspWriter.write(char[])` send them without building a
     * String on each request.
     */
    private static final char[] _jsp_string0 = "\r\n".toCharArray();
    private static final char[] _jsp_string1 = "\r\n\r\n".toCharArray();
    private static final char[] _jsp_string2 = " \r\n\t".toCharArray();
    private static final char[] _jsp_string3 = "\r\n\t".toCharArray();
    private static final char[] _jsp_string4 = "\r\n\r\n\t\t".toCharArray();
    private static final char[] _jsp_string5 = "\r\n\t\t\t".toCharArray();
    private static final char[] _jsp_string6 = "\r\n\t\t\t\t".toCharArray();
    private static final char[] _jsp_string7 = "\r\n\r\n\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string8 = "\t\r\n\t\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string9 = "\r\n\r\n\t\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string10 = "\r\n\t\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string11 = "\r\n\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string12 = "\r\n\t\t\t\t\t\r\n \t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string13 = "\r\n\t\t\t\t\t\r\n\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string14 = "\t\t\t\t\t\r\n\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string15 = "\t\t\t\t\r\n\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string16 = "<!-- start help link -->".toCharArray();
    private static final char[] _jsp_string17 = "\t\t\r\n\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string18 = "<!-- end help link -->".toCharArray();
    private static final char[] _jsp_string19 = " \r\n\r\n \t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string20 = "\t\r\n\t\r\n \t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string21 = "\t\r\n\r\n\t\t\t\t".toCharArray();
    private static final char[] _jsp_string22 = "\t\r\n\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string23 = "\t\r\n\t\t\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string24 = "\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\r\n\t\t\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string25 = "\t\r\n\r\n \t\t\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string26 = "\r\n\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t".toCharArray();
    /**
     * Written inside the CRL information box just before the CRL data text, so the note is visible
     * only in the page source.
     */
    private static final char[] _jsp_string27 = "<!-- currentCRLValue should always contain a value - either value None, or specific CRL information -->"
            .toCharArray();
    private static final char[] _jsp_string28 = "\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string29 = "  \r\n\t\t\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string30 = "\r\n \t\t\t\t\t\r\n \t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string31 = " \t\r\n\r\n\t\t\t\t\t".toCharArray();
    /**
     * Written into the CRL button group ahead of the import button; the button itself sets no
     * `disabled` attribute.
     */
    private static final char[] _jsp_string32 = "<!-- begin CRL Import button - should always be enabled -->"
            .toCharArray();
    private static final char[] _jsp_string33 = "\t\t\r\n\t\t\t\r\n\t\t\t\t\t\t".toCharArray();
    /**
     * Written just before the remove button, whose `disabled` attribute is bound to the negation
     * of `allCertificatesBean.crlImported`.
     */
    private static final char[] _jsp_string34 = "<!-- begin CRL Remove button - it should disabled when a CRL has NOT been imported-->"
            .toCharArray();
    private static final char[] _jsp_string35 = "\t\t\t\t\t\t\r\n\t\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string36 = "\t\t\t\t\t\t\r\n\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string37 = "\t\r\n\t\t\t\t".toCharArray();
    private static final char[] _jsp_string38 = "\t\r\n \t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string39 = "\t \t\t\t\t\t\t\t\t\t\r\n\t\r\n\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string40 = "\r\n\t\t".toCharArray();
    private static final char[] _jsp_string41 = "\t\r\n".toCharArray();
    private static final char[] _jsp_string42 = "\r\n\r\n\r\n".toCharArray();
    /**
     * Kept null; no method in this class reads it, and no expression on this page calls an EL
     * function.
     */
    private static ProtectedFunctionMapper _jspx_fnmap = null;

    /**
     * Entry point for each request. It gets the page context, writes leading blank lines, sets up
     * the portlet objects, then renders the `f:view` tree. On any exception other than a skip, it
     * clears buffered output and passes the exception to the page context. The `finally` block
     * releases the page context on every path, including the early returns.
     */
    @Override
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        Object page = this;
        JspWriter _jspx_out = null;
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before the page context and writer exist, so the UTF-8 charset is part of the
            // response headers before any body text is buffered.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: this servlet, the request and response, no error page, a session
            // required, an 8192-char buffer and auto-flush on. Until 8192 chars are written,
            // nothing is committed, which is what lets the catch block below discard a partly
            // rendered page.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            // Kept in `_jspx_out` as well, because `out` is scoped to the try block and the catch
            // block needs the writer to clear its buffer.
            JspWriter out = pageContext.getOut();
            _jspx_out = out;
            out.write(_jsp_string0);
            out.write(_jsp_string1);
            out.write(_jsp_string0);
            out.write(_jsp_string0);
            out.write(_jsp_string0);
            out.write(_jsp_string0);
            out.write(_jsp_string0);
            out.write(_jsp_string0);
            out.write(_jsp_string0);

            // The portlet `defineObjects` tag has no parent and no body. It places
            // `renderRequest`, `renderResponse` and `portletConfig` in the page context, where
            // `findAttribute` can look them up.
            DefineObjectsTag defineObjectsTagp = new DefineObjectsTag();
            defineObjectsTagp.setPageContext(pageContext);
            defineObjectsTagp.setParent(null);
            defineObjectsTagp.doStartTag();
            PortletRequest renderRequest = (PortletRequest) pageContext
                    .findAttribute("renderRequest");
            RenderResponse renderResponse = (RenderResponse) pageContext
                    .findAttribute("renderResponse");
            PortletConfig portletConfig = (PortletConfig) pageContext
                    .findAttribute("portletConfig");
            // A `SKIP_PAGE` here stops the request before any markup is rendered. The `finally`
            // block still releases the page context.
            if (defineObjectsTagp.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                defineObjectsTagp.release();
                return;
            }

            // Read again after `doEndTag`, so the locals hold what the tag left in scope once it
            // has fully finished rather than what it held after `doStartTag`.
            renderRequest = (PortletRequest) pageContext
                    .findAttribute("renderRequest");
            renderResponse = (RenderResponse) pageContext
                    .findAttribute("renderResponse");
            portletConfig = (PortletConfig) pageContext
                    .findAttribute("portletConfig");
            defineObjectsTagp.release();
            out.write(_jsp_string1);

            // All visible markup comes from this call. A true result means a tag somewhere in the
            // tree asked to skip the page, so the trailing line breaks are not written.
            if (_jspx_meth_f_view_0(pageContext))
                return;
            out.write(_jsp_string42);

        } catch (Throwable throwable) {
            // Skip exceptions are not errors. For everything else, the buffered partial page is
            // dropped, if any buffer exists, before `handlePageException` forwards or rethrows, so
            // an error response is not mixed with half a page. Any text already auto-flushed past
            // the 8192-char buffer cannot be taken back.
            if (!(throwable instanceof SkipPageException)) {
                JspWriter out = _jspx_out;
                if (out != null && out.getBufferSize() != 0) {
                    out.clearBuffer();
                }
                // The page context is null when `getPageContext` itself threw; the exception is
                // then swallowed here, with only the `finally` block still running.
                if (pageContext != null) {
                    pageContext.handlePageException(throwable);
                }
            } else if (throwable instanceof WsSkipPageException) {
                ((WsSkipPageException) throwable).printStackTraceIfTraceEnabled();
            }
        } finally {
            // Runs on normal completion, early return and exception alike. The factory check
            // covers a failure in `getDefaultFactory`, where there is nothing to release.
            if (_jspxFactory != null) {
                _jspxFactory.releasePageContext(pageContext);
            }
        }
    }

    /**
     * Loads the resource bundle named by the base name into the variable `msg`. Every `#{msg...}`
     * expression later in the page reads it, so `_jspx_meth_f_view_0` calls this before the script
     * collector that holds all those components. The tag has no body; like every method here, it
     * returns true only when `doEndTag` returns `SKIP_PAGE`, and releases the handler on both
     * paths.
     */
    private boolean _jspx_meth_f_loadBundle_0(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  f:loadBundle
        LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
        _jspx_th_f_loadBundle_0.setPageContext(pageContext);
        _jspx_th_f_loadBundle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_f_loadBundle_0
                .setBasename("com.ibm.usmi.console.credential.CredentialResources");
        _jspx_th_f_loadBundle_0.setVar("msg");
        int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
        // The result of `doStartTag` is not consulted, because this tag has no body to evaluate.
        // Only the end tag's verdict can stop the page.
        if (_jspx_th_f_loadBundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_loadBundle_0.release();
            return true;
        }
        _jspx_th_f_loadBundle_0.release();
        return false;
    }

    /**
     * Adds an Ajax refresh-submit component with id `submitThis`. Its target is
     * `certificatesPanelGrid`, the id that `_jspx_meth_h_panelGrid_0` gives the outer grid. The
     * component sits inside the instructions box, which is itself a cell of that grid, so renaming
     * the grid's id breaks this target.
     */
    private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  hx:ajaxRefreshSubmit
        AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();
        _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(pageContext);
        _jspx_th_hx_ajaxRefreshSubmit_0
                .setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_hx_ajaxRefreshSubmit_0.setId("submitThis");
        _jspx_th_hx_ajaxRefreshSubmit_0.setTarget("certificatesPanelGrid");
        int _jspx_eval_hx_ajaxRefreshSubmit_0 = _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
        if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_ajaxRefreshSubmit_0.release();
            return true;
        }
        _jspx_th_hx_ajaxRefreshSubmit_0.release();
        return false;
    }

    /**
     * Instruction text bound to `allCertificatesBean.trustStoreInstructionText`, styled with
     * `outputText`. The whitespace in its body is written only when `doStartTag` does not return
     * `SKIP_BODY`.
     */
    private boolean _jspx_meth_h_outputText_0(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:outputText
        OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
        _jspx_th_h_outputText_0.setPageContext(pageContext);
        _jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_h_outputText_0.setId("certificatesInstructions");
        _jspx_th_h_outputText_0.setStyleClass("outputText");
        _jspx_th_h_outputText_0.setValue("#{allCertificatesBean.trustStoreInstructionText}");
        int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
        if (_jspx_eval_h_outputText_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string10);
        }
        if (_jspx_th_h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_0.release();
            return true;
        }
        _jspx_th_h_outputText_0.release();
        return false;
    }

    /**
     * Left-aligned box `instructionsPanelBox` forming the first row of the outer grid. It holds
     * the Ajax refresh for the whole grid, then the instruction text, in that order. A true result
     * from either child returns at once, leaving this handler unreleased and the rest of the page
     * unwritten.
     */
    private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  hx:panelBox
        PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
        _jspx_th_hx_panelBox_0.setPageContext(pageContext);
        _jspx_th_hx_panelBox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_hx_panelBox_0.setId("instructionsPanelBox");
        _jspx_th_hx_panelBox_0.setAlign("left");
        int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
        if (_jspx_eval_hx_panelBox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string8);
            if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_hx_panelBox_0, pageContext))
                return true;
            out.write(_jsp_string9);
            if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_0, pageContext))
                return true;
            out.write(_jsp_string11);
        }
        if (_jspx_th_hx_panelBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_0.release();
            return true;
        }
        _jspx_th_hx_panelBox_0.release();
        return false;
    }

    /**
     * Spacer `spacer1` with no value bound, so it renders no text. It fills the row between the
     * instructions box and the help-link grid in the one-column outer grid; `spacer2` through
     * `spacer6` follow the same pattern further down.
     */
    private boolean _jspx_meth_h_outputText_1(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:outputText
        OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
        _jspx_th_h_outputText_1.setPageContext(pageContext);
        _jspx_th_h_outputText_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_h_outputText_1.setId("spacer1");
        _jspx_th_h_outputText_1.setStyleClass("outputText");
        int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1.doStartTag();
        if (_jspx_th_h_outputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_1.release();
            return true;
        }
        _jspx_th_h_outputText_1.release();
        return false;
    }

    /**
     * Help icon at the fixed path `/images/HelpIcon.gif`. It is the first of three cells in the
     * help-link grid, so it lines up left of the link.
     */
    private boolean _jspx_meth_h_graphicImage_0(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:graphicImage
        GraphicImageTag _jspx_th_h_graphicImage_0 = new GraphicImageTag();
        _jspx_th_h_graphicImage_0.setPageContext(pageContext);
        _jspx_th_h_graphicImage_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_h_graphicImage_0.setId("learnMoreImage");
        _jspx_th_h_graphicImage_0.setValue("/images/HelpIcon.gif");
        int _jspx_eval_h_graphicImage_0 = _jspx_th_h_graphicImage_0.doStartTag();
        if (_jspx_th_h_graphicImage_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_graphicImage_0.release();
            return true;
        }
        _jspx_th_h_graphicImage_0.release();
        return false;
    }

    /**
     * Link label resolved from the `msg` bundle key `manage_certificates_info_link`. It needs
     * `_jspx_meth_f_loadBundle_0` to have run earlier in the view body.
     */
    private boolean _jspx_meth_h_outputText_2(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:outputText
        OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
        _jspx_th_h_outputText_2.setPageContext(pageContext);
        _jspx_th_h_outputText_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_h_outputText_2.setId("certMgmt_learnMoreText");
        _jspx_th_h_outputText_2.setValue("#{msg.manage_certificates_info_link}");
        int _jspx_eval_h_outputText_2 = _jspx_th_h_outputText_2.doStartTag();
        if (_jspx_th_h_outputText_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_2.release();
            return true;
        }
        _jspx_th_h_outputText_2.release();
        return false;
    }

    /**
     * Attached to the link's `onclick`. It carries the action string `CLICK;STOP` with target
     * `certMgmt_learnMoreButton`, the id of the hidden button built in
     * `_jspx_meth_hx_commandExButton_0`. The link and that button are tied only by this id string,
     * so both must change together.
     */
    private boolean _jspx_meth_hx_behavior_0(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  hx:behavior
        BehaviorTag _jspx_th_hx_behavior_0 = new BehaviorTag();
        _jspx_th_hx_behavior_0.setPageContext(pageContext);
        _jspx_th_hx_behavior_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_hx_behavior_0.setId("certMgmt_learnMoreLinkBehavior");
        _jspx_th_hx_behavior_0.setBehaviorAction("CLICK;STOP");
        _jspx_th_hx_behavior_0.setTargetAction("certMgmt_learnMoreButton");
        _jspx_th_hx_behavior_0.setEvent("onclick");
        int _jspx_eval_hx_behavior_0 = _jspx_th_hx_behavior_0.doStartTag();
        if (_jspx_th_hx_behavior_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_behavior_0.release();
            return true;
        }
        _jspx_th_hx_behavior_0.release();
        return false;
    }

    /**
     * Help link `certMgmt_learnMoreLink` with no URL attribute set. Its body writes the label text
     * first, then the click behavior, so the behavior is nested inside the link component. It is
     * the middle cell of the three-column help-link grid.
     */
    private boolean _jspx_meth_hx_outputLinkEx_0(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  hx:outputLinkEx
        OutputLinkExTag _jspx_th_hx_outputLinkEx_0 = new OutputLinkExTag();
        _jspx_th_hx_outputLinkEx_0.setPageContext(pageContext);
        _jspx_th_hx_outputLinkEx_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_hx_outputLinkEx_0.setId("certMgmt_learnMoreLink");
        _jspx_th_hx_outputLinkEx_0.setStyleClass("outputLink");
        int _jspx_eval_hx_outputLinkEx_0 = _jspx_th_hx_outputLinkEx_0.doStartTag();
        if (_jspx_eval_hx_outputLinkEx_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string10);
            if (_jspx_meth_h_outputText_2(_jspx_th_hx_outputLinkEx_0, pageContext))
                return true;
            out.write(_jsp_string10);
            if (_jspx_meth_hx_behavior_0(_jspx_th_hx_outputLinkEx_0, pageContext))
                return true;
            out.write(_jsp_string17);
        }
        if (_jspx_th_hx_outputLinkEx_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_outputLinkEx_0.release();
            return true;
        }
        _jspx_th_hx_outputLinkEx_0.release();
        return false;
    }

    /**
     * `onclick` behavior for the hidden help button with action `GET;STOP`. Its target is not
     * fixed here; it is read from `extLaunchPrefsBean.helpLinkTargetAction`, so the destination
     * depends on that bean.
     */
    private boolean _jspx_meth_hx_behavior_1(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  hx:behavior
        BehaviorTag _jspx_th_hx_behavior_1 = new BehaviorTag();
        _jspx_th_hx_behavior_1.setPageContext(pageContext);
        _jspx_th_hx_behavior_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_hx_behavior_1.setId("certMgmt_learnMoreButtonBehavior");
        _jspx_th_hx_behavior_1.setBehaviorAction("GET;STOP");
        _jspx_th_hx_behavior_1.setTargetAction("#{extLaunchPrefsBean.helpLinkTargetAction}");
        _jspx_th_hx_behavior_1.setEvent("onclick");
        int _jspx_eval_hx_behavior_1 = _jspx_th_hx_behavior_1.doStartTag();
        if (_jspx_th_hx_behavior_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_behavior_1.release();
            return true;
        }
        _jspx_th_hx_behavior_1.release();
        return false;
    }

    /**
     * Hidden help button: `display:none` keeps it off screen, and it is reached through the link's
     * behavior. Because `immediate` is true, JSF runs `allCertificatesBean.learnMoreLinkHandler`
     * in the apply-request-values phase, so a click is not held up by validation of other inputs
     * in the form. Its body holds the behavior from `_jspx_meth_hx_behavior_1`.
     */
    private boolean _jspx_meth_hx_commandExButton_0(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  hx:commandExButton
        CommandExButtonTag _jspx_th_hx_commandExButton_0 = new CommandExButtonTag();
        _jspx_th_hx_commandExButton_0.setPageContext(pageContext);
        _jspx_th_hx_commandExButton_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_hx_commandExButton_0.setType("submit");
        _jspx_th_hx_commandExButton_0.setStyle("display:none");
        _jspx_th_hx_commandExButton_0.setId("certMgmt_learnMoreButton");
        _jspx_th_hx_commandExButton_0
                .setActionListener("#{allCertificatesBean.learnMoreLinkHandler}");
        _jspx_th_hx_commandExButton_0.setImmediate("true");
        int _jspx_eval_hx_commandExButton_0 = _jspx_th_hx_commandExButton_0.doStartTag();
        if (_jspx_eval_hx_commandExButton_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string10);
            if (_jspx_meth_hx_behavior_1(_jspx_th_hx_commandExButton_0, pageContext))
                return true;
            out.write(_jsp_string11);
        }
        if (_jspx_th_hx_commandExButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_commandExButton_0.release();
            return true;
        }
        _jspx_th_hx_commandExButton_0.release();
        return false;
    }

    /**
     * Three-column grid `learnMoreGridGroup` holding, in order, icon, link and hidden button. With
     * three children and three columns they form a single row; adding a child would wrap into a
     * second row. The help-link HTML comments are written as raw text around these children.
     */
    private boolean _jspx_meth_h_panelGrid_1(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:panelGrid
        PanelGridTag _jspx_th_h_panelGrid_1 = new PanelGridTag();
        _jspx_th_h_panelGrid_1.setPageContext(pageContext);
        _jspx_th_h_panelGrid_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_h_panelGrid_1.setStyleClass("panelGrid");
        _jspx_th_h_panelGrid_1.setId("learnMoreGridGroup");
        _jspx_th_h_panelGrid_1.setColumns("3");
        int _jspx_eval_h_panelGrid_1 = _jspx_th_h_panelGrid_1.doStartTag();
        if (_jspx_eval_h_panelGrid_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string14);
            if (_jspx_meth_h_graphicImage_0(_jspx_th_h_panelGrid_1, pageContext))
                return true;
            out.write(_jsp_string15);
            out.write(_jsp_string16);
            out.write(_jsp_string11);
            if (_jspx_meth_hx_outputLinkEx_0(_jspx_th_h_panelGrid_1, pageContext))
                return true;
            out.write(_jsp_string11);
            if (_jspx_meth_hx_commandExButton_0(_jspx_th_h_panelGrid_1, pageContext))
                return true;
            out.write(_jsp_string15);
            out.write(_jsp_string18);
            out.write(_jsp_string6);
        }
        if (_jspx_th_h_panelGrid_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_panelGrid_1.release();
            return true;
        }
        _jspx_th_h_panelGrid_1.release();
        return false;
    }

    /**
     * Spacer `spacer2` separating the help-link grid from the change-password button group.
     */
    private boolean _jspx_meth_h_outputText_3(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:outputText
        OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
        _jspx_th_h_outputText_3.setPageContext(pageContext);
        _jspx_th_h_outputText_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_h_outputText_3.setId("spacer2");
        _jspx_th_h_outputText_3.setStyleClass("outputText");
        int _jspx_eval_h_outputText_3 = _jspx_th_h_outputText_3.doStartTag();
        if (_jspx_th_h_outputText_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_3.release();
            return true;
        }
        _jspx_th_h_outputText_3.release();
        return false;
    }

    /**
     * Submit button whose label comes from `allCertificatesBean.changePasswordButtonText`. When
     * pressed, it calls `executeChangePasswordTask` with `immediate` true, so the listener runs
     * before validation of other form inputs.
     */
    private boolean _jspx_meth_hx_commandExButton_1(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  hx:commandExButton
        CommandExButtonTag _jspx_th_hx_commandExButton_1 = new CommandExButtonTag();
        _jspx_th_hx_commandExButton_1.setPageContext(pageContext);
        _jspx_th_hx_commandExButton_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_hx_commandExButton_1.setType("submit");
        _jspx_th_hx_commandExButton_1.setImmediate("true");
        _jspx_th_hx_commandExButton_1
                .setActionListener("#{allCertificatesBean.executeChangePasswordTask}");
        _jspx_th_hx_commandExButton_1.setValue("#{allCertificatesBean.changePasswordButtonText}");
        _jspx_th_hx_commandExButton_1.setId("changePasswordButton");
        _jspx_th_hx_commandExButton_1.setStyleClass("commandExButton");
        int _jspx_eval_hx_commandExButton_1 = _jspx_th_hx_commandExButton_1.doStartTag();
        if (_jspx_eval_hx_commandExButton_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string10);
        }
        if (_jspx_th_hx_commandExButton_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_commandExButton_1.release();
            return true;
        }
        _jspx_th_hx_commandExButton_1.release();
        return false;
    }

    /**
     * Group `buttonGroup` around the change-password button. The button then occupies one cell of
     * the outer grid as a unit, and more buttons could join it on the same row.
     */
    private boolean _jspx_meth_h_panelGroup_1(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:panelGroup
        PanelGroupTag _jspx_th_h_panelGroup_1 = new PanelGroupTag();
        _jspx_th_h_panelGroup_1.setPageContext(pageContext);
        _jspx_th_h_panelGroup_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_h_panelGroup_1.setStyleClass("panelGroup");
        _jspx_th_h_panelGroup_1.setId("buttonGroup");
        int _jspx_eval_h_panelGroup_1 = _jspx_th_h_panelGroup_1.doStartTag();
        if (_jspx_eval_h_panelGroup_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string10);
            if (_jspx_meth_hx_commandExButton_1(_jspx_th_h_panelGroup_1, pageContext))
                return true;
            out.write(_jsp_string11);
        }
        if (_jspx_th_h_panelGroup_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_panelGroup_1.release();
            return true;
        }
        _jspx_th_h_panelGroup_1.release();
        return false;
    }

    /**
     * Spacer `spacer3` placed before the CRL section.
     */
    private boolean _jspx_meth_h_outputText_4(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:outputText
        OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
        _jspx_th_h_outputText_4.setPageContext(pageContext);
        _jspx_th_h_outputText_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_h_outputText_4.setId("spacer3");
        _jspx_th_h_outputText_4.setStyleClass("outputText");
        int _jspx_eval_h_outputText_4 = _jspx_th_h_outputText_4.doStartTag();
        if (_jspx_th_h_outputText_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_4.release();
            return true;
        }
        _jspx_th_h_outputText_4.release();
        return false;
    }

    /**
     * Ajax refresh-submit `submitForCurrentCRLValue` targeting `crlInformationPanelGridSection`.
     * That is the id `_jspx_meth_h_panelGrid_2` gives the very grid this component is rendered in,
     * so a refresh redraws the CRL section, including its buttons, rather than the whole page.
     */
    private boolean _jspx_meth_hx_ajaxRefreshSubmit_1(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  hx:ajaxRefreshSubmit
        AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_1 = new AjaxRefreshSubmitTag();
        _jspx_th_hx_ajaxRefreshSubmit_1.setPageContext(pageContext);
        _jspx_th_hx_ajaxRefreshSubmit_1
                .setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_hx_ajaxRefreshSubmit_1.setId("submitForCurrentCRLValue");
        _jspx_th_hx_ajaxRefreshSubmit_1.setTarget("crlInformationPanelGridSection");
        int _jspx_eval_hx_ajaxRefreshSubmit_1 = _jspx_th_hx_ajaxRefreshSubmit_1.doStartTag();
        if (_jspx_th_hx_ajaxRefreshSubmit_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_ajaxRefreshSubmit_1.release();
            return true;
        }
        _jspx_th_hx_ajaxRefreshSubmit_1.release();
        return false;
    }

    /**
     * CRL section heading from the `msg` bundle key `crlInformationText`; first row of the inner
     * CRL grid.
     */
    private boolean _jspx_meth_h_outputText_5(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:outputText
        OutputTextTag _jspx_th_h_outputText_5 = new OutputTextTag();
        _jspx_th_h_outputText_5.setPageContext(pageContext);
        _jspx_th_h_outputText_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_h_outputText_5.setId("crlInformation");
        _jspx_th_h_outputText_5.setStyleClass("outputText");
        _jspx_th_h_outputText_5.setValue("#{msg.crlInformationText}");
        int _jspx_eval_h_outputText_5 = _jspx_th_h_outputText_5.doStartTag();
        if (_jspx_th_h_outputText_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_5.release();
            return true;
        }
        _jspx_th_h_outputText_5.release();
        return false;
    }

    /**
     * Spacer `spacer4` between the CRL heading and the box with the current CRL data.
     */
    private boolean _jspx_meth_h_outputText_6(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:outputText
        OutputTextTag _jspx_th_h_outputText_6 = new OutputTextTag();
        _jspx_th_h_outputText_6.setPageContext(pageContext);
        _jspx_th_h_outputText_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_h_outputText_6.setId("spacer4");
        _jspx_th_h_outputText_6.setStyleClass("outputText");
        int _jspx_eval_h_outputText_6 = _jspx_th_h_outputText_6.doStartTag();
        if (_jspx_th_h_outputText_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_6.release();
            return true;
        }
        _jspx_th_h_outputText_6.release();
        return false;
    }

    /**
     * Composite value: the bundle label, a space, then `allCertificatesBean.currentCRLValue`. If
     * the label resolves to `Current CRL:` and the bean returns `None`, the text reads `Current
     * CRL: None`. A null bean value would leave only the label followed by a space.
     */
    private boolean _jspx_meth_h_outputText_7(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:outputText
        OutputTextTag _jspx_th_h_outputText_7 = new OutputTextTag();
        _jspx_th_h_outputText_7.setPageContext(pageContext);
        _jspx_th_h_outputText_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_h_outputText_7.setStyleClass("outputText");
        _jspx_th_h_outputText_7.setId("specificCRLData");
        _jspx_th_h_outputText_7
                .setValue("#{msg.currentCRLFieldLabel} #{allCertificatesBean.currentCRLValue}");
        int _jspx_eval_h_outputText_7 = _jspx_th_h_outputText_7.doStartTag();
        if (_jspx_th_h_outputText_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_7.release();
            return true;
        }
        _jspx_th_h_outputText_7.release();
        return false;
    }

    /**
     * Left-aligned box `crlInformationPanelBox` for the current CRL data. It writes an HTML
     * comment as raw text, then the single data text, so the box holds exactly one component.
     */
    private boolean _jspx_meth_hx_panelBox_1(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  hx:panelBox
        PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
        _jspx_th_hx_panelBox_1.setPageContext(pageContext);
        _jspx_th_hx_panelBox_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_hx_panelBox_1.setId("crlInformationPanelBox");
        _jspx_th_hx_panelBox_1.setAlign("left");
        int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
        if (_jspx_eval_hx_panelBox_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string26);
            out.write(_jsp_string27);
            out.write(_jsp_string28);
            if (_jspx_meth_h_outputText_7(_jspx_th_hx_panelBox_1, pageContext))
                return true;
            out.write(_jsp_string29);
        }
        if (_jspx_th_hx_panelBox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_1.release();
            return true;
        }
        _jspx_th_hx_panelBox_1.release();
        return false;
    }

    /**
     * One-column, full-width grid `crlInformationPanelGrid` with cell padding 5 and spacing 0. Its
     * rows, in call order, are the heading, a spacer and the CRL data box.
     */
    private boolean _jspx_meth_h_panelGrid_3(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:panelGrid
        PanelGridTag _jspx_th_h_panelGrid_3 = new PanelGridTag();
        _jspx_th_h_panelGrid_3.setPageContext(pageContext);
        _jspx_th_h_panelGrid_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_h_panelGrid_3.setId("crlInformationPanelGrid");
        _jspx_th_h_panelGrid_3.setStyleClass("panelGrid");
        _jspx_th_h_panelGrid_3.setWidth("100%");
        _jspx_th_h_panelGrid_3.setColumns("1");
        _jspx_th_h_panelGrid_3.setCellpadding("5");
        _jspx_th_h_panelGrid_3.setCellspacing("0");
        int _jspx_eval_h_panelGrid_3 = _jspx_th_h_panelGrid_3.doStartTag();
        if (_jspx_eval_h_panelGrid_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string23);
            if (_jspx_meth_h_outputText_5(_jspx_th_h_panelGrid_3, pageContext))
                return true;
            out.write(_jsp_string24);
            if (_jspx_meth_h_outputText_6(_jspx_th_h_panelGrid_3, pageContext))
                return true;
            out.write(_jsp_string25);
            if (_jspx_meth_hx_panelBox_1(_jspx_th_h_panelGrid_3, pageContext))
                return true;
            out.write(_jsp_string11);
        }
        if (_jspx_th_h_panelGrid_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_panelGrid_3.release();
            return true;
        }
        _jspx_th_h_panelGrid_3.release();
        return false;
    }

    /**
     * Spacer `spacer5` between the CRL information grid and the CRL buttons.
     */
    private boolean _jspx_meth_h_outputText_8(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:outputText
        OutputTextTag _jspx_th_h_outputText_8 = new OutputTextTag();
        _jspx_th_h_outputText_8.setPageContext(pageContext);
        _jspx_th_h_outputText_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_h_outputText_8.setId("spacer5");
        _jspx_th_h_outputText_8.setStyleClass("outputText");
        int _jspx_eval_h_outputText_8 = _jspx_th_h_outputText_8.doStartTag();
        if (_jspx_th_h_outputText_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_8.release();
            return true;
        }
        _jspx_th_h_outputText_8.release();
        return false;
    }

    /**
     * Import button with its label from the bundle. No `disabled` attribute is set, so it renders
     * enabled whatever the CRL state. With `immediate` true, `executeCRLImportTask` runs before
     * validation of other form inputs.
     */
    private boolean _jspx_meth_hx_commandExButton_2(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  hx:commandExButton
        CommandExButtonTag _jspx_th_hx_commandExButton_2 = new CommandExButtonTag();
        _jspx_th_hx_commandExButton_2.setPageContext(pageContext);
        _jspx_th_hx_commandExButton_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_hx_commandExButton_2.setType("submit");
        _jspx_th_hx_commandExButton_2.setImmediate("true");
        _jspx_th_hx_commandExButton_2
                .setActionListener("#{allCertificatesBean.executeCRLImportTask}");
        _jspx_th_hx_commandExButton_2.setValue("#{msg.importCRLButtonText}");
        _jspx_th_hx_commandExButton_2.setId("importCRLButton");
        _jspx_th_hx_commandExButton_2.setStyleClass("commandExButton");
        int _jspx_eval_hx_commandExButton_2 = _jspx_th_hx_commandExButton_2.doStartTag();
        if (_jspx_eval_hx_commandExButton_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string10);
        }
        if (_jspx_th_hx_commandExButton_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_commandExButton_2.release();
            return true;
        }
        _jspx_th_hx_commandExButton_2.release();
        return false;
    }

    /**
     * Remove button calling `executeCRLRemoveTask` with `immediate` true.
     */
    private boolean _jspx_meth_hx_commandExButton_3(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  hx:commandExButton
        CommandExButtonTag _jspx_th_hx_commandExButton_3 = new CommandExButtonTag();
        _jspx_th_hx_commandExButton_3.setPageContext(pageContext);
        _jspx_th_hx_commandExButton_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_hx_commandExButton_3.setType("submit");
        _jspx_th_hx_commandExButton_3.setImmediate("true");
        _jspx_th_hx_commandExButton_3
                .setActionListener("#{allCertificatesBean.executeCRLRemoveTask}");
        _jspx_th_hx_commandExButton_3.setValue("#{msg.removeCRLButtonText}");
        // Disabled is the negation of the bean flag: when `crlImported` is false, disabled
        // evaluates to true and the button is greyed out. Once the bean reports an imported CRL,
        // it becomes clickable.
        _jspx_th_hx_commandExButton_3.setDisabled("#{!allCertificatesBean.crlImported}");
        _jspx_th_hx_commandExButton_3.setId("removeCRLButton");
        _jspx_th_hx_commandExButton_3.setStyleClass("commandExButton");
        int _jspx_eval_hx_commandExButton_3 = _jspx_th_hx_commandExButton_3.doStartTag();
        if (_jspx_eval_hx_commandExButton_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string10);
        }
        if (_jspx_th_hx_commandExButton_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_commandExButton_3.release();
            return true;
        }
        _jspx_th_hx_commandExButton_3.release();
        return false;
    }

    /**
     * Group `buttonGroup2` holding the import button, then the remove button, each preceded by its
     * HTML comment. The pair fills one cell of the CRL section grid.
     */
    private boolean _jspx_meth_h_panelGroup_2(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:panelGroup
        PanelGroupTag _jspx_th_h_panelGroup_2 = new PanelGroupTag();
        _jspx_th_h_panelGroup_2.setPageContext(pageContext);
        _jspx_th_h_panelGroup_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_h_panelGroup_2.setStyleClass("panelGroup");
        _jspx_th_h_panelGroup_2.setId("buttonGroup2");
        int _jspx_eval_h_panelGroup_2 = _jspx_th_h_panelGroup_2.doStartTag();
        if (_jspx_eval_h_panelGroup_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string10);
            out.write(_jsp_string32);
            out.write(_jsp_string33);
            if (_jspx_meth_hx_commandExButton_2(_jspx_th_h_panelGroup_2, pageContext))
                return true;
            out.write(_jsp_string9);
            out.write(_jsp_string34);
            out.write(_jsp_string35);
            if (_jspx_meth_hx_commandExButton_3(_jspx_th_h_panelGroup_2, pageContext))
                return true;
            out.write(_jsp_string36);
        }
        if (_jspx_th_h_panelGroup_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_panelGroup_2.release();
            return true;
        }
        _jspx_th_h_panelGroup_2.release();
        return false;
    }

    /**
     * One-column, full-width grid `crlInformationPanelGridSection`, the Ajax target of its own
     * first child. It renders the refresh component, the CRL information grid, a spacer and the
     * CRL button group. Renaming this id without changing `_jspx_meth_hx_ajaxRefreshSubmit_1`
     * would leave that refresh without a target.
     */
    private boolean _jspx_meth_h_panelGrid_2(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:panelGrid
        PanelGridTag _jspx_th_h_panelGrid_2 = new PanelGridTag();
        _jspx_th_h_panelGrid_2.setPageContext(pageContext);
        _jspx_th_h_panelGrid_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_h_panelGrid_2.setId("crlInformationPanelGridSection");
        _jspx_th_h_panelGrid_2.setStyleClass("panelGrid");
        _jspx_th_h_panelGrid_2.setWidth("100%");
        _jspx_th_h_panelGrid_2.setColumns("1");
        _jspx_th_h_panelGrid_2.setCellpadding("5");
        _jspx_th_h_panelGrid_2.setCellspacing("0");
        int _jspx_eval_h_panelGrid_2 = _jspx_th_h_panelGrid_2.doStartTag();
        if (_jspx_eval_h_panelGrid_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string11);
            if (_jspx_meth_hx_ajaxRefreshSubmit_1(_jspx_th_h_panelGrid_2, pageContext))
                return true;
            out.write(_jsp_string22);
            if (_jspx_meth_h_panelGrid_3(_jspx_th_h_panelGrid_2, pageContext))
                return true;
            out.write(_jsp_string30);
            if (_jspx_meth_h_outputText_8(_jspx_th_h_panelGrid_2, pageContext))
                return true;
            out.write(_jsp_string31);
            if (_jspx_meth_h_panelGroup_2(_jspx_th_h_panelGrid_2, pageContext))
                return true;
            out.write(_jsp_string37);
        }
        if (_jspx_th_h_panelGrid_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_panelGrid_2.release();
            return true;
        }
        _jspx_th_h_panelGrid_2.release();
        return false;
    }

    /**
     * Spacer `spacer6` between the CRL section and the navigator widget.
     */
    private boolean _jspx_meth_h_outputText_9(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:outputText
        OutputTextTag _jspx_th_h_outputText_9 = new OutputTextTag();
        _jspx_th_h_outputText_9.setPageContext(pageContext);
        _jspx_th_h_outputText_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_h_outputText_9.setId("spacer6");
        _jspx_th_h_outputText_9.setStyleClass("outputText");
        int _jspx_eval_h_outputText_9 = _jspx_th_h_outputText_9.doStartTag();
        if (_jspx_th_h_outputText_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_9.release();
            return true;
        }
        _jspx_th_h_outputText_9.release();
        return false;
    }

    /**
     * Navigator widget `navwidget1`, full width, with model id `USMI` and an empty home parameter
     * string. Most options are bound to `navPortletInit` properties, while Ajax is fixed on and
     * the context chooser and properties view are fixed off. Its selection policy comes from
     * `allCertificatesBean`, the only setting tied to this page's bean. Unlike the other tags
     * here, it may buffer its body.
     */
    private boolean _jspx_meth_usmc_navigatorWidget_0(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  usmc:navigatorWidget
        NavigatorTag _jspx_th_usmc_navigatorWidget_0 = new NavigatorTag();
        _jspx_th_usmc_navigatorWidget_0.setPageContext(pageContext);
        _jspx_th_usmc_navigatorWidget_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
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
        _jspx_th_usmc_navigatorWidget_0
                .setIncludeNavigationalHistory("#{navPortletInit.includeNavigationalHistory}");
        _jspx_th_usmc_navigatorWidget_0
                .setHyperlinkNavigationalHistory("#{navPortletInit.hyperlinkNavigationalHistory}");
        _jspx_th_usmc_navigatorWidget_0.setIncludePropertiesView("false");
        _jspx_th_usmc_navigatorWidget_0.setIncludeSearch("#{navPortletInit.includeSearch}");
        _jspx_th_usmc_navigatorWidget_0.setIncludeSort("#{navPortletInit.includeSort}");
        _jspx_th_usmc_navigatorWidget_0.setIncludeToolbar("#{navPortletInit.includeToolbar}");
        _jspx_th_usmc_navigatorWidget_0.setNavigationPolicy("#{navPortletInit.navigationPolicy}");
        _jspx_th_usmc_navigatorWidget_0
                .setNonNavigationActionsAllowed("#{navPortletInit.nonNavigationActionsAllowed}");
        _jspx_th_usmc_navigatorWidget_0.setRoot("#{navPortletInit.root}");
        _jspx_th_usmc_navigatorWidget_0.setDepth("#{navPortletInit.depth}");
        _jspx_th_usmc_navigatorWidget_0.setHint("#{navPortletInit.hint}");
        _jspx_th_usmc_navigatorWidget_0
                .setSelectionPolicy("#{allCertificatesBean.selectionPolicy}");
        int _jspx_eval_usmc_navigatorWidget_0 = _jspx_th_usmc_navigatorWidget_0.doStartTag();
        // When `doStartTag` returns anything other than `SKIP_BODY` or `EVAL_BODY_INCLUDE` (the
        // buffered case), `pushBody` swaps in a `BodyContent`. The tag gets that buffer and
        // `doInitBody` runs before the first pass. The body text then goes to the buffer rather
        // than the page, and the tag decides what to emit.
        if (_jspx_eval_usmc_navigatorWidget_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_usmc_navigatorWidget_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_usmc_navigatorWidget_0.setBodyContent((BodyContent) out);
                _jspx_th_usmc_navigatorWidget_0.doInitBody();
            }
            // Writes the body whitespace once, then repeats for as long as `doAfterBody` returns
            // `EVAL_BODY_AGAIN`. A tag that always returned that value would loop without end.
            do {
                out.write(_jsp_string13);
            } while (_jspx_th_usmc_navigatorWidget_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            // Undoes the `pushBody` above, so the page writer is current again for the siblings
            // that follow. It runs only in the buffered case, matching the push.
            if (_jspx_eval_usmc_navigatorWidget_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                pageContext.popBody();
            }
        }
        if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_usmc_navigatorWidget_0.release();
            return true;
        }
        _jspx_th_usmc_navigatorWidget_0.release();
        return false;
    }

    /**
     * Outer grid `certificatesPanelGrid`, one column, full width, padding 5, spacing 0. Being one
     * column, the call order below is the row order from top to bottom: instructions box,
     * `spacer1`, help-link grid, `spacer2`, change-password group, `spacer3`, CRL section,
     * `spacer6`, navigator. Moving a call moves that row, and its id is the target of the first
     * Ajax refresh.
     */
    private boolean _jspx_meth_h_panelGrid_0(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:panelGrid
        PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
        _jspx_th_h_panelGrid_0.setPageContext(pageContext);
        _jspx_th_h_panelGrid_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_h_panelGrid_0.setId("certificatesPanelGrid");
        _jspx_th_h_panelGrid_0.setStyleClass("panelGrid");
        _jspx_th_h_panelGrid_0.setWidth("100%");
        _jspx_th_h_panelGrid_0.setColumns("1");
        _jspx_th_h_panelGrid_0.setCellpadding("5");
        _jspx_th_h_panelGrid_0.setCellspacing("0");
        int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
        if (_jspx_eval_h_panelGrid_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string7);
            if (_jspx_meth_hx_panelBox_0(_jspx_th_h_panelGrid_0, pageContext))
                return true;
            out.write(_jsp_string12);
            if (_jspx_meth_h_outputText_1(_jspx_th_h_panelGrid_0, pageContext))
                return true;
            out.write(_jsp_string13);
            if (_jspx_meth_h_panelGrid_1(_jspx_th_h_panelGrid_0, pageContext))
                return true;
            out.write(_jsp_string12);
            if (_jspx_meth_h_outputText_3(_jspx_th_h_panelGrid_0, pageContext))
                return true;
            out.write(_jsp_string19);
            if (_jspx_meth_h_panelGroup_1(_jspx_th_h_panelGrid_0, pageContext))
                return true;
            out.write(_jsp_string20);
            if (_jspx_meth_h_outputText_4(_jspx_th_h_panelGrid_0, pageContext))
                return true;
            out.write(_jsp_string21);
            if (_jspx_meth_h_panelGrid_2(_jspx_th_h_panelGrid_0, pageContext))
                return true;
            out.write(_jsp_string38);
            if (_jspx_meth_h_outputText_9(_jspx_th_h_panelGrid_0, pageContext))
                return true;
            out.write(_jsp_string39);
            if (_jspx_meth_usmc_navigatorWidget_0(_jspx_th_h_panelGrid_0, pageContext))
                return true;
            out.write(_jsp_string6);
        }
        if (_jspx_th_h_panelGrid_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_panelGrid_0.release();
            return true;
        }
        _jspx_th_h_panelGrid_0.release();
        return false;
    }

    /**
     * Group `pagePanel` wrapping the outer grid, so the whole page content forms one component
     * inside the form.
     */
    private boolean _jspx_meth_h_panelGroup_0(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:panelGroup
        PanelGroupTag _jspx_th_h_panelGroup_0 = new PanelGroupTag();
        _jspx_th_h_panelGroup_0.setPageContext(pageContext);
        _jspx_th_h_panelGroup_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_h_panelGroup_0.setId("pagePanel");
        _jspx_th_h_panelGroup_0.setStyleClass("panelGroup");
        int _jspx_eval_h_panelGroup_0 = _jspx_th_h_panelGroup_0.doStartTag();
        if (_jspx_eval_h_panelGroup_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string6);
            if (_jspx_meth_h_panelGrid_0(_jspx_th_h_panelGroup_0, pageContext))
                return true;
            out.write(_jsp_string5);
        }
        if (_jspx_th_h_panelGroup_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_panelGroup_0.release();
            return true;
        }
        _jspx_th_h_panelGroup_0.release();
        return false;
    }

    /**
     * Form `usmi_certificates_form` with style class `form`. It encloses every button on the page,
     * so their submits post through this form; the Ajax refresh components also sit inside it.
     */
    private boolean _jspx_meth_usmc_form_0(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  usmc:form
        UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
        _jspx_th_usmc_form_0.setPageContext(pageContext);
        _jspx_th_usmc_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_usmc_form_0.setStyleClass("form");
        _jspx_th_usmc_form_0.setId("usmi_certificates_form");
        int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
        if (_jspx_eval_usmc_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string5);
            if (_jspx_meth_h_panelGroup_0(_jspx_th_usmc_form_0, pageContext))
                return true;
            out.write(_jsp_string40);
        }
        if (_jspx_th_usmc_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_usmc_form_0.release();
            return true;
        }
        _jspx_th_usmc_form_0.release();
        return false;
    }

    /**
     * Script collector `scriptCollector1` wrapping the form. It is the only child of the view
     * apart from the bundle loader, so every rendered component lies within it.
     */
    private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  hx:scriptCollector
        ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
        _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
        _jspx_th_hx_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_hx_scriptCollector_0.setId("scriptCollector1");
        int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
        if (_jspx_eval_hx_scriptCollector_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string4);
            if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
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
     * Root of the component tree, with no parent tag. If `ViewTag` asks for a buffered body,
     * `pushBody` makes a `BodyContent` current. Each child method calls `pageContext.getOut()`
     * itself, so all nested output lands in that buffer until `popBody`. The body runs the bundle
     * loader before the script collector, which keeps `msg` defined for every component that reads
     * it.
     */
    private boolean _jspx_meth_f_view_0(PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        //  f:view
        ViewTag _jspx_th_f_view_0 = new ViewTag();
        _jspx_th_f_view_0.setPageContext(pageContext);
        _jspx_th_f_view_0.setParent(null);
        int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
        if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_f_view_0.setBodyContent((BodyContent) out);
                _jspx_th_f_view_0.doInitBody();
            }
            // One pass writes the bundle loader and the full page, and `doAfterBody` decides
            // whether to run it again. A true result from either child returns immediately, before
            // `popBody` and `release`.
            do {
                out.write(_jsp_string2);
                if (_jspx_meth_f_loadBundle_0(_jspx_th_f_view_0, pageContext))
                    return true;
                out.write(_jsp_string3);
                if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
                    return true;
                out.write(_jsp_string41);
            } while (_jspx_th_f_view_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            // Restores the page writer only if a body buffer was pushed, matching the condition
            // used on entry.
            if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                pageContext.popBody();
            }
        }
        // `SKIP_PAGE` here makes `_jspService` return before writing its trailing line breaks; any
        // other result lets the page finish normally.
        if (_jspx_th_f_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_view_0.release();
            return true;
        }
        _jspx_th_f_view_0.release();
        return false;
    }
}
