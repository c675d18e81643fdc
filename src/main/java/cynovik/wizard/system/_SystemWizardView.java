/*
 * Renders a system wizard as a portlet JSP page. It first exposes the portlet request objects,
 * then builds a JSF view whose form holds a wizard with four step panels: welcome, source
 * identity, target identity and summary. Control runs from _jspService into the root view method.
 * Each tag method creates one tag handler, links it to the shared PageContext and its parent, sets
 * its attributes, runs its start tag, calls its child methods in page order, then ends and
 * releases it. A true return means the page must stop, and every caller passes it straight up.
 * Rendered expressions on systemWizardStateMachine pick the visible step.
 */
package cynovik.wizard.system;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag;
import com.ibm.usmi.console.faces.taglib.AutoFocusTag;
import com.ibm.usmi.console.faces.taglib.ScrollablePanelGridTag;
import com.ibm.usmi.console.faces.taglib.WizardTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.InputSecretTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
import com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemTag;
import com.sun.faces.taglib.jsf_core.SubviewTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.faces.webapp.FacetTag;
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

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * A servlet whose _jspService writes the page. The three small methods below expose the included
 * page list and the version and debug flags through the JspClassInformation interface.
 */
public final class _SystemWizardView extends HttpJspBase implements JspClassInformation {
    /**
     * Holds four entries, one for each page whose markup is folded into this view. Each entry is a
     * page path followed by further fields separated by '^'. getDependants returns this same
     * array, not a copy, so a caller that writes into it changes what every later caller sees.
     */
    private static String[] _jspx_dependants = new String[4];
    static {
        _jspx_dependants[0] = "/wizard/system/WelcomePage.jsp^1401717341377^Mon Jun 02 09:55:41 EDT 2014";
        _jspx_dependants[1] = "/wizard/system/DirectorIdentityPage.jsp^1401717341377^Mon Jun 02 09:55:41 EDT 2014";
        _jspx_dependants[2] = "/wizard/system/SystemIdentityPage.jsp^1401717341377^Mon Jun 02 09:55:41 EDT 2014";
        _jspx_dependants[3] = "/wizard/system/SummaryPage.jsp^1401717341377^Mon Jun 02 09:55:41 EDT 2014";
    }

    /**
     * The value returned by getVersionInformation. It is fixed at "unknown", and no code in this
     * class assigns it again.
     */
    private static String _jspx_classVersion = new String("unknown");
    /**
     * The value returned by isDebugClassFile. It stays false because nothing in this class assigns
     * it.
     */
    private static boolean _jspx_isDebugClassFile = false;
    public String[] getDependants() {
        return _jspx_dependants;
    }

    public String getVersionInformation() {
        return _jspx_classVersion;
    }

    public boolean isDebugClassFile() {
        return _jspx_isDebugClassFile;
    }

    /**
     * Static whitespace fragments that are written between tag calls. They are built once when the
     * class loads and shared by all requests, and the code here only reads them.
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
    static {
        // Every fragment starts with a CRLF line break except numbers 10, 11 and 14, which start
        // with spaces or tabs. The indentation shapes the HTML source text rather than the layout
        // the tags produce.
        _jsp_string1 = "\r\n".toCharArray();
        _jsp_string2 = "\r\n\r\n".toCharArray();
        _jsp_string3 = "\r\n\t".toCharArray();
        _jsp_string4 = "\r\n\t\t".toCharArray();
        _jsp_string5 = "\r\n\t\t\t".toCharArray();
        _jsp_string6 = "\r\n\t\t\t\t".toCharArray();
        _jsp_string7 = "\r\n\t\t\t\t\t".toCharArray();
        _jsp_string8 = "\r\n\t\t\t\t\t\t".toCharArray();
        _jsp_string9 = "\r\n    ".toCharArray();
        _jsp_string10 = " \r\n    ".toCharArray();
        _jsp_string11 = "\t\t     \r\n    ".toCharArray();
        _jsp_string12 = "\r\n         ".toCharArray();
        _jsp_string13 = "\r\n        ".toCharArray();
        _jsp_string14 = "\t\t\t  \t\r\n    ".toCharArray();
        _jsp_string15 = "\r\n\r\n\t".toCharArray();
        // This is the only fragment that carries markup. It puts an HTML line break between the
        // radio-button behavior and the credential grid in the source identity panel, where it is
        // written right after _jspx_meth_hx_behavior_0 returns.
        _jsp_string16 = "\r\n\t<BR>\r\n\t".toCharArray();
        _jsp_string17 = "\r\n\r\n\t\t".toCharArray();
        _jsp_string18 = "\r\n\r\n\t\t\t\t".toCharArray();
        _jsp_string19 = "\r\n\r\n\r\n".toCharArray();
        _jsp_string20 = "\r\n\r\n\t\t\t".toCharArray();
    }

    private static ProtectedFunctionMapper _jspx_fnmap = null;
    /**
     * Runs once per request. The content type is set before the page context and its writer are
     * obtained, because a response's character encoding no longer changes once a writer exists.
     * With ISO-8859-1, characters outside Latin-1 in bundle text or bean values cannot be sent as
     * themselves.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        JspFactory factory = null;
        PageContext context = null;
        JspWriter out = null;
        try {
            factory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=ISO-8859-1");
            // Requests a PageContext with session support, an 8192-character buffer and auto-flush
            // on. The writer from getOut holds up to that many characters before sending anything.
            // An error raised before the buffer first fills can therefore still be wiped by
            // clearBuffer in the catch block below.
            context = factory.getPageContext(this, request, response, null, true, 8192, true);
            context.getServletContext();
            context.getServletConfig();
            context.getSession();
            out = context.getOut();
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
            /* cynovik/wizard/system/_SystemWizardView.java com.ibm.ws.portletcontainer.tags.DefineObjectsTag */
            DefineObjectsTag _jspx_th_portlet_defineObjects_0_ = _jspx_th_portlet_defineObjects_0_ = new DefineObjectsTag();
            // The portlet defineObjects handler runs first and has no parent tag. After its start
            // tag, renderRequest, renderResponse and portletConfig are read by name with
            // findAttribute, which searches the page, request, session and application scopes in
            // that order.
            _jspx_th_portlet_defineObjects_0_.setPageContext(context);
            _jspx_th_portlet_defineObjects_0_.setParent(null);
            _jspx_th_portlet_defineObjects_0_.doStartTag();
            PortletRequest renderRequest = (PortletRequest) context.findAttribute("renderRequest");
            RenderResponse renderResponse = (RenderResponse) context.findAttribute("renderResponse");
            PortletConfig portletConfig = (PortletConfig) context.findAttribute("portletConfig");
            // If the end tag answers SKIP_PAGE, the handler is released and nothing more is
            // written, so the JSF view is never built. Otherwise the three attributes are read
            // again after the end tag, so the locals hold the values that are current once the tag
            // has finished.
            if (_jspx_th_portlet_defineObjects_0_.doEndTag() == Tag.SKIP_PAGE) _jspx_th_portlet_defineObjects_0_.release();
            else {
                renderRequest = (PortletRequest) context.findAttribute("renderRequest");
                renderResponse = (RenderResponse) context.findAttribute("renderResponse");
                portletConfig = (PortletConfig) context.findAttribute("portletConfig");
                _jspx_th_portlet_defineObjects_0_.release();
                out.write(_jsp_string1);
                out.write(_jsp_string1);
                // Renders the whole JSF view. A true result means some tag asked to skip the rest
                // of the page, so the method returns without writing the last line break. The
                // finally block still releases the page context.
                if (_jspx_meth_f_view_0(context)) return;
                out.write(_jsp_string1);
            }
        } catch (Throwable t) {
            // A SkipPageException marks a deliberate early end and is not handled as an error. For
            // any other throwable, output still in the buffer is discarded, if the writer exists
            // and has a buffer. The page context then passes the error to its handlePageException.
            if (! (t instanceof SkipPageException)) {
                if (out != null && out.getBufferSize() != 0) out.clearBuffer();
                if (context != null) context.handlePageException(t);
            } else {
                // Only the WsSkipPageException subtype gets a printStackTraceIfTraceEnabled call.
                // Any other SkipPageException ends the request with nothing reported here.
                if (t instanceof WsSkipPageException) ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
            }
        } finally {
            // The page context is handed back whenever a factory was obtained, including after the
            // early return above and after errors. If getDefaultFactory itself failed, factory is
            // still null and there is nothing to release.
            if (factory != null) factory.releasePageContext(context);
        }
    }

    /**
     * Loads the resource bundle with this base name into the variable msg, which every later
     * #{msg...} expression reads for labels and captions. It is the first child of the view, ahead
     * of the script collector, so msg is set before any tag that refers to it runs. The method
     * also shows the steps the other tag methods repeat: page context and parent are set,
     * attributes follow, the start and end tags run, and a SKIP_PAGE end result releases the
     * handler and returns true.
     */
    private boolean _jspx_meth_f_loadBundle_0(JspTag _jspx_th_f_view_0, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.sun.faces.taglib.jsf_core.LoadBundleTag */
        LoadBundleTag _jspx_th_f_loadBundle_0 = _jspx_th_f_loadBundle_0 = new LoadBundleTag();
        _jspx_th_f_loadBundle_0.setPageContext(context);
        // The enclosing view handler arrives as a plain JspTag and is cast to Tag for setParent.
        // JSF component tags use this parent link to find the component under which their own
        // component is placed in the tree.
        _jspx_th_f_loadBundle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
        _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.credential.CredentialResources");
        _jspx_th_f_loadBundle_0.setVar("msg");
        _jspx_th_f_loadBundle_0.doStartTag();
        if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_loadBundle_0.release();
            return true;
        }
        _jspx_th_f_loadBundle_0.release();
        return false;
    }

    /**
     * Shows the welcome text taken from systemWizardWelcomeText on the welcome page bean, under
     * the id welcomeText, as the first item of the welcome box.
     */
    private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_hx_panelBox_0, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.sun.faces.taglib.html_basic.OutputTextTag */
        OutputTextTag _jspx_th_h_outputText_0 = _jspx_th_h_outputText_0 = new OutputTextTag();
        _jspx_th_h_outputText_0.setPageContext(context);
        _jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);
        _jspx_th_h_outputText_0.setId("welcomeText");
        _jspx_th_h_outputText_0.setValue("#{systemWizardWelcomePageBean.systemWizardWelcomeText}");
        _jspx_th_h_outputText_0.doStartTag();
        if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_0.release();
            return true;
        }
        _jspx_th_h_outputText_0.release();
        return false;
    }

    /**
     * A checkbox bound both ways to showWelcomeNextTime: its state is read from the bean when
     * rendered and written back to it on submit. The access key is "s". Tab index 1 is the lowest
     * positive value, and browsers visit positive indexes in ascending order before the rest, so
     * the box is first in tab order.
     */
    private boolean _jspx_meth_h_selectBooleanCheckbox_0(JspTag _jspx_th_hx_panelBox_1, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag */
        SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_0 = _jspx_th_h_selectBooleanCheckbox_0 = new SelectBooleanCheckboxTag();
        _jspx_th_h_selectBooleanCheckbox_0.setPageContext(context);
        _jspx_th_h_selectBooleanCheckbox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_1);
        _jspx_th_h_selectBooleanCheckbox_0.setId("showWelcome");
        _jspx_th_h_selectBooleanCheckbox_0.setValue("#{systemWizardWelcomePageBean.showWelcomeNextTime}");
        _jspx_th_h_selectBooleanCheckbox_0.setAccesskey("s");
        _jspx_th_h_selectBooleanCheckbox_0.setTabindex("1");
        _jspx_th_h_selectBooleanCheckbox_0.doStartTag();
        if (_jspx_th_h_selectBooleanCheckbox_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_selectBooleanCheckbox_0.release();
            return true;
        }
        _jspx_th_h_selectBooleanCheckbox_0.release();
        return false;
    }

    /**
     * The caption written after the checkbox, read from the msg bundle key welcome_Show_Welcome.
     * No id is set, so the component's id is left to JSF to assign.
     */
    private boolean _jspx_meth_h_outputText_1(JspTag _jspx_th_hx_panelBox_1, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.sun.faces.taglib.html_basic.OutputTextTag */
        OutputTextTag _jspx_th_h_outputText_1 = _jspx_th_h_outputText_1 = new OutputTextTag();
        _jspx_th_h_outputText_1.setPageContext(context);
        _jspx_th_h_outputText_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_1);
        _jspx_th_h_outputText_1.setValue("#{msg.welcome_Show_Welcome}");
        _jspx_th_h_outputText_1.doStartTag();
        if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_1.release();
            return true;
        }
        _jspx_th_h_outputText_1.release();
        return false;
    }

    /**
     * Puts the checkbox and its caption in a box with lineDirection layout, while the box that
     * encloses it uses pageDirection. The body writes whitespace, the checkbox, whitespace, the
     * caption, then whitespace. A true result from either child leaves the method at once.
     */
    private boolean _jspx_meth_hx_panelBox_1(JspTag _jspx_th_hx_panelBox_0, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.ibm.faces.taglib.html_extended.PanelBoxTag */
        PanelBoxTag _jspx_th_hx_panelBox_1 = _jspx_th_hx_panelBox_1 = new PanelBoxTag();
        _jspx_th_hx_panelBox_1.setPageContext(context);
        _jspx_th_hx_panelBox_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);
        _jspx_th_hx_panelBox_1.setId("panelBoxShowWelcome");
        _jspx_th_hx_panelBox_1.setLayout("lineDirection");
        // The body, and with it both child tags, runs only when the start tag does not answer
        // SKIP_BODY. The end tag runs in either case.
        if (_jspx_th_hx_panelBox_1.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jsp_string12);
            if (_jspx_meth_h_selectBooleanCheckbox_0(_jspx_th_hx_panelBox_1, context)) return true;
            out.write(_jsp_string13);
            if (_jspx_meth_h_outputText_1(_jspx_th_hx_panelBox_1, context)) return true;
            out.write(_jsp_string14);
        }
        if (_jspx_th_hx_panelBox_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_1.release();
            return true;
        }
        _jspx_th_hx_panelBox_1.release();
        return false;
    }

    /**
     * The outer box of the welcome step, styled contentArea, with pageDirection layout and zero
     * cell spacing and padding. It holds the welcome text and then the checkbox row.
     */
    private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_th_f_subview_0, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.ibm.faces.taglib.html_extended.PanelBoxTag */
        PanelBoxTag _jspx_th_hx_panelBox_0 = _jspx_th_hx_panelBox_0 = new PanelBoxTag();
        _jspx_th_hx_panelBox_0.setPageContext(context);
        _jspx_th_hx_panelBox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_0);
        _jspx_th_hx_panelBox_0.setId("welcomePageOuterPanelBox");
        _jspx_th_hx_panelBox_0.setStyleClass("contentArea");
        _jspx_th_hx_panelBox_0.setLayout("pageDirection");
        _jspx_th_hx_panelBox_0.setCellspacing("0");
        _jspx_th_hx_panelBox_0.setCellpadding("0");
        if (_jspx_th_hx_panelBox_0.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jsp_string9);
            out.write(_jsp_string10);
            if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_0, context)) return true;
            out.write(_jsp_string11);
            if (_jspx_meth_hx_panelBox_1(_jspx_th_hx_panelBox_0, context)) return true;
            out.write(_jsp_string1);
        }
        if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_0.release();
            return true;
        }
        _jspx_th_hx_panelBox_0.release();
        return false;
    }

    /**
     * Wraps the welcome step in a subview with id welcomePanel.
     */
    private boolean _jspx_meth_f_subview_0(JspTag _jspx_th_f_facet_0, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.sun.faces.taglib.jsf_core.SubviewTag */
        SubviewTag _jspx_th_f_subview_0 = _jspx_th_f_subview_0 = new SubviewTag();
        _jspx_th_f_subview_0.setPageContext(context);
        _jspx_th_f_subview_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_facet_0);
        _jspx_th_f_subview_0.setId("welcomePanel");
        // The rendered attribute is an expression on systemWizardStateMachine. When
        // welcomeStepSelected evaluates to false, this subview and everything inside it produce no
        // markup. The other three step subviews use the same scheme, each with its own flag.
        _jspx_th_f_subview_0.setRendered("#{systemWizardStateMachine.welcomeStepSelected}");
        if (_jspx_th_f_subview_0.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jsp_string8);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            if (_jspx_meth_hx_panelBox_0(_jspx_th_f_subview_0, context)) return true;
            out.write(_jsp_string7);
        }
        if (_jspx_th_f_subview_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_subview_0.release();
            return true;
        }
        _jspx_th_f_subview_0.release();
        return false;
    }

    /**
     * Attaches the welcome subview to the wizard under the facet name welcomePanelFacet. JSF
     * components look facets up by name, so this string is the key under which the wizard
     * component holds this panel.
     */
    private boolean _jspx_meth_f_facet_0(JspTag _jspx_th_exfaces_wizard_0, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java javax.faces.webapp.FacetTag */
        FacetTag _jspx_th_f_facet_0 = _jspx_th_f_facet_0 = new FacetTag();
        _jspx_th_f_facet_0.setPageContext(context);
        _jspx_th_f_facet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_wizard_0);
        _jspx_th_f_facet_0.setName("welcomePanelFacet");
        if (_jspx_th_f_facet_0.doStartTag() != Tag.SKIP_BODY) {
            // The body is written again for as long as doAfterBody returns EVAL_BODY_AGAIN, and
            // any other result ends the loop. No body buffer is pushed here, so output goes to
            // whatever writer is current, which inside the wizard may be the wizard's buffered
            // body.
            do {
                out.write(_jsp_string7);
                if (_jspx_meth_f_subview_0(_jspx_th_f_facet_0, context)) return true;
                out.write(_jsp_string6);
                int eval_f_facet_0 = _jspx_th_f_facet_0.doAfterBody();
                if (eval_f_facet_0 != BodyTag.EVAL_BODY_AGAIN) break;
            } while (true);
        }
        if (_jspx_th_f_facet_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_facet_0.release();
            return true;
        }
        _jspx_th_f_facet_0.release();
        return false;
    }

    /**
     * Places an Ajax refresh-submit tag, id outerPanelBoxRefreshSubmit, as the first child of the
     * source identity box. Only the id is set, so all other settings come from the tag's own
     * defaults.
     */
    private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag _jspx_th_hx_panelBox_2, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag */
        AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = _jspx_th_hx_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();
        _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(context);
        _jspx_th_hx_ajaxRefreshSubmit_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_2);
        _jspx_th_hx_ajaxRefreshSubmit_0.setId("outerPanelBoxRefreshSubmit");
        _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
        if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_ajaxRefreshSubmit_0.release();
            return true;
        }
        _jspx_th_hx_ajaxRefreshSubmit_0.release();
        return false;
    }

    /**
     * The message box of the source identity step. It takes its messages from
     * messageBoxBean.messages and sends help, close and response events to that bean's handlers.
     * Its immediate flag is "true" and its close link is visible. The target and summary steps
     * declare boxes with the same bindings but other ids, so all three read the same message
     * collection.
     */
    private boolean _jspx_meth_usmc_messageBox_0(JspTag _jspx_th_hx_panelBox_2, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.ibm.usmi.console.widgets.MessageBoxTag */
        MessageBoxTag _jspx_th_usmc_messageBox_0 = _jspx_th_usmc_messageBox_0 = new MessageBoxTag();
        _jspx_th_usmc_messageBox_0.setPageContext(context);
        _jspx_th_usmc_messageBox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_2);
        _jspx_th_usmc_messageBox_0.setId("directorIdentityPageMessageBox");
        _jspx_th_usmc_messageBox_0.setMessageCollection("#{messageBoxBean.messages}");
        _jspx_th_usmc_messageBox_0.setStyleClass("taskInfo");
        _jspx_th_usmc_messageBox_0.setImmediate("true");
        _jspx_th_usmc_messageBox_0.setCloseLinkVisible("true");
        _jspx_th_usmc_messageBox_0.setHelpListener("#{messageBoxBean.handleHelp}");
        _jspx_th_usmc_messageBox_0.setCloseListener("#{messageBoxBean.handleClose}");
        _jspx_th_usmc_messageBox_0.setResponseListener("#{messageBoxBean.handleResponse}");
        _jspx_th_usmc_messageBox_0.doStartTag();
        if (_jspx_th_usmc_messageBox_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_usmc_messageBox_0.release();
            return true;
        }
        _jspx_th_usmc_messageBox_0.release();
        return false;
    }

    /**
     * The first radio choice. It submits the value "currentCredential" and takes its label from
     * useCurrentUserLabel on the director identity page bean.
     */
    private boolean _jspx_meth_f_selectItem_0(JspTag _jspx_th_exfaces_selectOneRadio_0, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.sun.faces.taglib.jsf_core.SelectItemTag */
        SelectItemTag _jspx_th_f_selectItem_0 = _jspx_th_f_selectItem_0 = new SelectItemTag();
        _jspx_th_f_selectItem_0.setPageContext(context);
        _jspx_th_f_selectItem_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_selectOneRadio_0);
        _jspx_th_f_selectItem_0.setItemValue("currentCredential");
        _jspx_th_f_selectItem_0.setItemLabel("#{systemWizardDirectorIdentityPageBean.useCurrentUserLabel}");
        _jspx_th_f_selectItem_0.doStartTag();
        if (_jspx_th_f_selectItem_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_selectItem_0.release();
            return true;
        }
        _jspx_th_f_selectItem_0.release();
        return false;
    }

    /**
     * The second radio choice. Its value "selectedCredentials" must match the literal in the
     * scrollable grid's enabled expression. If either string changes on its own, picking this
     * choice no longer enables the credential navigator.
     */
    private boolean _jspx_meth_f_selectItem_1(JspTag _jspx_th_exfaces_selectOneRadio_0, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.sun.faces.taglib.jsf_core.SelectItemTag */
        SelectItemTag _jspx_th_f_selectItem_1 = _jspx_th_f_selectItem_1 = new SelectItemTag();
        _jspx_th_f_selectItem_1.setPageContext(context);
        _jspx_th_f_selectItem_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_selectOneRadio_0);
        _jspx_th_f_selectItem_1.setItemValue("selectedCredentials");
        _jspx_th_f_selectItem_1.setItemLabel("#{msg.oneToOneWizard_DirectorIdentityUserFromTable}");
        _jspx_th_f_selectItem_1.doStartTag();
        if (_jspx_th_f_selectItem_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_selectItem_1.release();
            return true;
        }
        _jspx_th_f_selectItem_1.release();
        return false;
    }

    /**
     * A radio group with id radio1 and pageDirection layout, bound to the bean's userType and
     * reporting changes to userTypeSelectionChange. The behavior tag added after it finds it by
     * that id, so renaming it means changing the behavior's target too. The choices appear in body
     * order: current credential first, then selected credentials.
     */
    private boolean _jspx_meth_exfaces_selectOneRadio_0(JspTag _jspx_th_hx_panelBox_2, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag */
        AccessibleSelectOneRadioTag _jspx_th_exfaces_selectOneRadio_0 = _jspx_th_exfaces_selectOneRadio_0 = new AccessibleSelectOneRadioTag();
        _jspx_th_exfaces_selectOneRadio_0.setPageContext(context);
        _jspx_th_exfaces_selectOneRadio_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_2);
        _jspx_th_exfaces_selectOneRadio_0.setDisabledClass("selectOneRadio_Disabled");
        _jspx_th_exfaces_selectOneRadio_0.setStyleClass("selectOneRadio");
        _jspx_th_exfaces_selectOneRadio_0.setId("radio1");
        _jspx_th_exfaces_selectOneRadio_0.setLayout("pageDirection");
        _jspx_th_exfaces_selectOneRadio_0.setValue("#{systemWizardDirectorIdentityPageBean.userType}");
        _jspx_th_exfaces_selectOneRadio_0.setValueChangeListener("#{systemWizardDirectorIdentityPageBean.userTypeSelectionChange}");
        if (_jspx_th_exfaces_selectOneRadio_0.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jsp_string4);
            if (_jspx_meth_f_selectItem_0(_jspx_th_exfaces_selectOneRadio_0, context)) return true;
            out.write(_jsp_string4);
            if (_jspx_meth_f_selectItem_1(_jspx_th_exfaces_selectOneRadio_0, context)) return true;
            out.write(_jsp_string15);
        }
        if (_jspx_th_exfaces_selectOneRadio_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_exfaces_selectOneRadio_0.release();
            return true;
        }
        _jspx_th_exfaces_selectOneRadio_0.release();
        return false;
    }

    /**
     * Attaches a client behavior to radio1 for the onclick event, with the action string
     * "get;stop". Its targetAction names directorIdentityPageOuterPanelBox, which is the id given
     * to the enclosing box in _jspx_meth_hx_panelBox_2. That box also holds the Ajax
     * refresh-submit tag. Renaming either id breaks the link.
     */
    private boolean _jspx_meth_hx_behavior_0(JspTag _jspx_th_hx_panelBox_2, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.ibm.faces.taglib.html_extended.BehaviorTag */
        BehaviorTag _jspx_th_hx_behavior_0 = _jspx_th_hx_behavior_0 = new BehaviorTag();
        _jspx_th_hx_behavior_0.setPageContext(context);
        _jspx_th_hx_behavior_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_2);
        _jspx_th_hx_behavior_0.setId("ajBehavior");
        _jspx_th_hx_behavior_0.setTarget("radio1");
        _jspx_th_hx_behavior_0.setEvent("onclick");
        _jspx_th_hx_behavior_0.setBehaviorAction("get;stop");
        _jspx_th_hx_behavior_0.setTargetAction("directorIdentityPageOuterPanelBox");
        _jspx_th_hx_behavior_0.doStartTag();
        if (_jspx_th_hx_behavior_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_behavior_0.release();
            return true;
        }
        _jspx_th_hx_behavior_0.release();
        return false;
    }

    /**
     * The innermost of three nested filler boxes, each styled panelBox.
     */
    private boolean _jspx_meth_hx_panelBox_5(JspTag _jspx_th_hx_panelBox_4, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.ibm.faces.taglib.html_extended.PanelBoxTag */
        PanelBoxTag _jspx_th_hx_panelBox_5 = _jspx_th_hx_panelBox_5 = new PanelBoxTag();
        _jspx_th_hx_panelBox_5.setPageContext(context);
        _jspx_th_hx_panelBox_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_4);
        _jspx_th_hx_panelBox_5.setId("filler3");
        _jspx_th_hx_panelBox_5.setStyleClass("panelBox");
        // When the start tag allows a body, only whitespace is written, so this box has no content
        // of its own.
        if (_jspx_th_hx_panelBox_5.doStartTag() != Tag.SKIP_BODY) out.write(_jsp_string18);
        if (_jspx_th_hx_panelBox_5.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_5.release();
            return true;
        }
        _jspx_th_hx_panelBox_5.release();
        return false;
    }

    /**
     * The middle filler box, id filler2, whose only child is the innermost filler.
     */
    private boolean _jspx_meth_hx_panelBox_4(JspTag _jspx_th_hx_panelBox_3, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.ibm.faces.taglib.html_extended.PanelBoxTag */
        PanelBoxTag _jspx_th_hx_panelBox_4 = _jspx_th_hx_panelBox_4 = new PanelBoxTag();
        _jspx_th_hx_panelBox_4.setPageContext(context);
        _jspx_th_hx_panelBox_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_3);
        _jspx_th_hx_panelBox_4.setId("filler2");
        _jspx_th_hx_panelBox_4.setStyleClass("panelBox");
        if (_jspx_th_hx_panelBox_4.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jsp_string6);
            if (_jspx_meth_hx_panelBox_5(_jspx_th_hx_panelBox_4, context)) return true;
            out.write(_jsp_string5);
        }
        if (_jspx_th_hx_panelBox_4.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_4.release();
            return true;
        }
        _jspx_th_hx_panelBox_4.release();
        return false;
    }

    /**
     * The outer filler box, id filler. Together with the scrollable grid it forms the two children
     * of the two-column panel grid, so the pair fills exactly one row: filler in column one,
     * navigator grid in column two.
     */
    private boolean _jspx_meth_hx_panelBox_3(JspTag _jspx_th_h_panelGrid_0, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.ibm.faces.taglib.html_extended.PanelBoxTag */
        PanelBoxTag _jspx_th_hx_panelBox_3 = _jspx_th_hx_panelBox_3 = new PanelBoxTag();
        _jspx_th_hx_panelBox_3.setPageContext(context);
        _jspx_th_hx_panelBox_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_0);
        _jspx_th_hx_panelBox_3.setId("filler");
        _jspx_th_hx_panelBox_3.setStyleClass("panelBox");
        if (_jspx_th_hx_panelBox_3.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jsp_string5);
            if (_jspx_meth_hx_panelBox_4(_jspx_th_hx_panelBox_3, context)) return true;
            out.write(_jsp_string4);
        }
        if (_jspx_th_hx_panelBox_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_3.release();
            return true;
        }
        _jspx_th_hx_panelBox_3.release();
        return false;
    }

    /**
     * A navigator widget with id CredentialCollection and model id "USMI". Its binding expression
     * ties the component instance to the bean's navigator property, so the bean can supply the
     * component that is rendered here or hold a reference to it.
     */
    private boolean _jspx_meth_usmc_navigatorWidget_0(JspTag _jspx_th_exfaces_scrollablePanelGrid_0, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.ibm.usmi.console.widgets.NavigatorTag */
        NavigatorTag _jspx_th_usmc_navigatorWidget_0 = _jspx_th_usmc_navigatorWidget_0 = new NavigatorTag();
        _jspx_th_usmc_navigatorWidget_0.setPageContext(context);
        _jspx_th_usmc_navigatorWidget_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_scrollablePanelGrid_0);
        _jspx_th_usmc_navigatorWidget_0.setId("CredentialCollection");
        _jspx_th_usmc_navigatorWidget_0.setModelID("USMI");
        _jspx_th_usmc_navigatorWidget_0.setBinding("#{systemWizardDirectorIdentityPageBean.navigator}");
        _jspx_th_usmc_navigatorWidget_0.doStartTag();
        if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_usmc_navigatorWidget_0.release();
            return true;
        }
        _jspx_th_usmc_navigatorWidget_0.release();
        return false;
    }

    /**
     * A one-column grid that wraps the navigator. Because the grid has a single column, its one
     * child fills a single cell. Its enabled state follows the radio choice.
     */
    private boolean _jspx_meth_exfaces_scrollablePanelGrid_0(JspTag _jspx_th_h_panelGrid_0, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.ibm.usmi.console.faces.taglib.ScrollablePanelGridTag */
        ScrollablePanelGridTag _jspx_th_exfaces_scrollablePanelGrid_0 = _jspx_th_exfaces_scrollablePanelGrid_0 = new ScrollablePanelGridTag();
        _jspx_th_exfaces_scrollablePanelGrid_0.setPageContext(context);
        _jspx_th_exfaces_scrollablePanelGrid_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_0);
        _jspx_th_exfaces_scrollablePanelGrid_0.setId("navPanelGrid");
        _jspx_th_exfaces_scrollablePanelGrid_0.setColumns("1");
        // The expression compares userType with the literal 'selectedCredentials'. With the first
        // radio choice, userType is "currentCredential", so the comparison is false and the grid
        // is disabled. Picking the second choice makes it true and enables the grid.
        _jspx_th_exfaces_scrollablePanelGrid_0.setEnabled("#{systemWizardDirectorIdentityPageBean.userType == 'selectedCredentials'}");
        if (_jspx_th_exfaces_scrollablePanelGrid_0.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jsp_string5);
            if (_jspx_meth_usmc_navigatorWidget_0(_jspx_th_exfaces_scrollablePanelGrid_0, context)) return true;
            out.write(_jsp_string4);
        }
        if (_jspx_th_exfaces_scrollablePanelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_exfaces_scrollablePanelGrid_0.release();
            return true;
        }
        _jspx_th_exfaces_scrollablePanelGrid_0.release();
        return false;
    }

    /**
     * A full-width grid with two columns, id SourcePanelGroup. Its two children, the filler box
     * and the scrollable grid, sit side by side in one row. A third child would start a second
     * row.
     */
    private boolean _jspx_meth_h_panelGrid_0(JspTag _jspx_th_hx_panelBox_2, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.sun.faces.taglib.html_basic.PanelGridTag */
        PanelGridTag _jspx_th_h_panelGrid_0 = _jspx_th_h_panelGrid_0 = new PanelGridTag();
        _jspx_th_h_panelGrid_0.setPageContext(context);
        _jspx_th_h_panelGrid_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_2);
        _jspx_th_h_panelGrid_0.setId("SourcePanelGroup");
        _jspx_th_h_panelGrid_0.setStyleClass("panelGrid");
        _jspx_th_h_panelGrid_0.setColumns("2");
        _jspx_th_h_panelGrid_0.setWidth("100%");
        if (_jspx_th_h_panelGrid_0.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jsp_string17);
            if (_jspx_meth_hx_panelBox_3(_jspx_th_h_panelGrid_0, context)) return true;
            out.write(_jsp_string4);
            if (_jspx_meth_exfaces_scrollablePanelGrid_0(_jspx_th_h_panelGrid_0, context)) return true;
            out.write(_jsp_string3);
        }
        if (_jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_panelGrid_0.release();
            return true;
        }
        _jspx_th_h_panelGrid_0.release();
        return false;
    }

    /**
     * The outer box of the source identity step, id directorIdentityPageOuterPanelBox, which the
     * behavior tag names as its target. Its children come in this order: refresh-submit, message
     * box, radio group, behavior, an HTML line break, then the two-column credential grid. The
     * behavior is placed after the radio group it refers to.
     */
    private boolean _jspx_meth_hx_panelBox_2(JspTag _jspx_th_f_subview_1, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.ibm.faces.taglib.html_extended.PanelBoxTag */
        PanelBoxTag _jspx_th_hx_panelBox_2 = _jspx_th_hx_panelBox_2 = new PanelBoxTag();
        _jspx_th_hx_panelBox_2.setPageContext(context);
        _jspx_th_hx_panelBox_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_1);
        _jspx_th_hx_panelBox_2.setId("directorIdentityPageOuterPanelBox");
        _jspx_th_hx_panelBox_2.setStyleClass("contentArea");
        _jspx_th_hx_panelBox_2.setLayout("pageDirection");
        if (_jspx_th_hx_panelBox_2.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jsp_string3);
            if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_hx_panelBox_2, context)) return true;
            out.write(_jsp_string15);
            if (_jspx_meth_usmc_messageBox_0(_jspx_th_hx_panelBox_2, context)) return true;
            out.write(_jsp_string15);
            out.write(_jsp_string3);
            if (_jspx_meth_exfaces_selectOneRadio_0(_jspx_th_hx_panelBox_2, context)) return true;
            out.write(_jsp_string3);
            if (_jspx_meth_hx_behavior_0(_jspx_th_hx_panelBox_2, context)) return true;
            out.write(_jsp_string16);
            if (_jspx_meth_h_panelGrid_0(_jspx_th_hx_panelBox_2, context)) return true;
            out.write(_jsp_string19);
        }
        if (_jspx_th_hx_panelBox_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_2.release();
            return true;
        }
        _jspx_th_hx_panelBox_2.release();
        return false;
    }

    /**
     * The source identity subview, rendered only while systemWizardStateMachine.sourceStepSelected
     * evaluates to true. It writes a few line breaks before the outer box.
     */
    private boolean _jspx_meth_f_subview_1(JspTag _jspx_th_f_facet_1, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.sun.faces.taglib.jsf_core.SubviewTag */
        SubviewTag _jspx_th_f_subview_1 = _jspx_th_f_subview_1 = new SubviewTag();
        _jspx_th_f_subview_1.setPageContext(context);
        _jspx_th_f_subview_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_facet_1);
        _jspx_th_f_subview_1.setId("sourceIdentityPanel");
        _jspx_th_f_subview_1.setRendered("#{systemWizardStateMachine.sourceStepSelected}");
        if (_jspx_th_f_subview_1.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jsp_string8);
            out.write(_jsp_string1);
            out.write(_jsp_string2);
            if (_jspx_meth_hx_panelBox_2(_jspx_th_f_subview_1, context)) return true;
            out.write(_jsp_string7);
        }
        if (_jspx_th_f_subview_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_subview_1.release();
            return true;
        }
        _jspx_th_f_subview_1.release();
        return false;
    }

    /**
     * Attaches the source identity subview to the wizard under the facet name
     * sourceIdentityPanelFacet. It uses the same repeat loop on doAfterBody as the welcome facet.
     */
    private boolean _jspx_meth_f_facet_1(JspTag _jspx_th_exfaces_wizard_0, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java javax.faces.webapp.FacetTag */
        FacetTag _jspx_th_f_facet_1 = _jspx_th_f_facet_1 = new FacetTag();
        _jspx_th_f_facet_1.setPageContext(context);
        _jspx_th_f_facet_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_wizard_0);
        _jspx_th_f_facet_1.setName("sourceIdentityPanelFacet");
        if (_jspx_th_f_facet_1.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write(_jsp_string7);
                if (_jspx_meth_f_subview_1(_jspx_th_f_facet_1, context)) return true;
                out.write(_jsp_string6);
                int eval_f_facet_1 =  _jspx_th_f_facet_1.doAfterBody();
                if (eval_f_facet_1 != BodyTag.EVAL_BODY_AGAIN) break;
            } while (true);
        }
        if (_jspx_th_f_facet_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_facet_1.release();
            return true;
        }
        _jspx_th_f_facet_1.release();
        return false;
    }

    /**
     * The message box of the target identity step, id systemIdentity_messagebox. It has the same
     * message collection, listeners and flags as the source step's box.
     */
    private boolean _jspx_meth_usmc_messageBox_1(JspTag _jspx_th_hx_panelBox_6, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.ibm.usmi.console.widgets.MessageBoxTag */
        MessageBoxTag _jspx_th_usmc_messageBox_1 = _jspx_th_usmc_messageBox_1 = new MessageBoxTag();
        _jspx_th_usmc_messageBox_1.setPageContext(context);
        _jspx_th_usmc_messageBox_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_6);
        _jspx_th_usmc_messageBox_1.setId("systemIdentity_messagebox");
        _jspx_th_usmc_messageBox_1.setMessageCollection("#{messageBoxBean.messages}");
        _jspx_th_usmc_messageBox_1.setStyleClass("taskInfo");
        _jspx_th_usmc_messageBox_1.setImmediate("true");
        _jspx_th_usmc_messageBox_1.setCloseLinkVisible("true");
        _jspx_th_usmc_messageBox_1.setHelpListener("#{messageBoxBean.handleHelp}");
        _jspx_th_usmc_messageBox_1.setCloseListener("#{messageBoxBean.handleClose}");
        _jspx_th_usmc_messageBox_1.setResponseListener("#{messageBoxBean.handleResponse}");
        _jspx_th_usmc_messageBox_1.doStartTag();
        if (_jspx_th_usmc_messageBox_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_usmc_messageBox_1.release();
            return true;
        }
        _jspx_th_usmc_messageBox_1.release();
        return false;
    }

    /**
     * The label for the user id field. Its for attribute names userIdField, the id given to the
     * input built next, so the two ids must change together.
     */
    private boolean _jspx_meth_usmc_outputLabel_0(JspTag _jspx_th_hx_panelBox_8, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.ibm.usmi.console.widgets.UsmcOutputLabelTag */
        UsmcOutputLabelTag _jspx_th_usmc_outputLabel_0 = _jspx_th_usmc_outputLabel_0 = new UsmcOutputLabelTag();
        _jspx_th_usmc_outputLabel_0.setPageContext(context);
        _jspx_th_usmc_outputLabel_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_8);
        _jspx_th_usmc_outputLabel_0.setId("userIdFieldLabel");
        _jspx_th_usmc_outputLabel_0.setStyleClass("outputLabel");
        _jspx_th_usmc_outputLabel_0.setFor("userIdField");
        _jspx_th_usmc_outputLabel_0.setValue("#{msg.user_Id}");
        _jspx_th_usmc_outputLabel_0.doStartTag();
        if (_jspx_th_usmc_outputLabel_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_usmc_outputLabel_0.release();
            return true;
        }
        _jspx_th_usmc_outputLabel_0.release();
        return false;
    }

    /**
     * An auto-focus tag with id nameField_AutoFocus. Its parent is the user id input handler, not
     * the box, so it is nested inside that field's tag.
     */
    private boolean _jspx_meth_exfaces_autoFocus_0(JspTag _jspx_th_h_inputText_0, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.ibm.usmi.console.faces.taglib.AutoFocusTag */
        AutoFocusTag _jspx_th_exfaces_autoFocus_0 = _jspx_th_exfaces_autoFocus_0 = new AutoFocusTag();
        _jspx_th_exfaces_autoFocus_0.setPageContext(context);
        _jspx_th_exfaces_autoFocus_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText_0);
        _jspx_th_exfaces_autoFocus_0.setId("nameField_AutoFocus");
        _jspx_th_exfaces_autoFocus_0.doStartTag();
        if (_jspx_th_exfaces_autoFocus_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_exfaces_autoFocus_0.release();
            return true;
        }
        _jspx_th_exfaces_autoFocus_0.release();
        return false;
    }

    /**
     * The user id input, bound to userIDEntry and styled inputText_Required. Its body holds the
     * auto-focus tag between two whitespace writes.
     */
    private boolean _jspx_meth_h_inputText_0(JspTag _jspx_th_hx_panelBox_8, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.sun.faces.taglib.html_basic.InputTextTag */
        InputTextTag _jspx_th_h_inputText_0 = _jspx_th_h_inputText_0 = new InputTextTag();
        _jspx_th_h_inputText_0.setPageContext(context);
        _jspx_th_h_inputText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_8);
        _jspx_th_h_inputText_0.setId("userIdField");
        _jspx_th_h_inputText_0.setStyleClass("inputText_Required");
        _jspx_th_h_inputText_0.setValue("#{systemWizardSystemIdentityPageBean.userIDEntry}");
        // maxlength 128 is an HTML attribute that the browser enforces while typing. size 40 only
        // sets the visible width, so a 100-character id is accepted and scrolls inside the box.
        _jspx_th_h_inputText_0.setMaxlength("128");
        _jspx_th_h_inputText_0.setSize("40");
        _jspx_th_h_inputText_0.setStyleClass("inputText_Required");
        // Because required is "true", submitting an empty value fails JSF validation, and
        // userIDEntry is not updated on that request.
        _jspx_th_h_inputText_0.setRequired("true");
        if (_jspx_th_h_inputText_0.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jsp_string7);
            if (_jspx_meth_exfaces_autoFocus_0(_jspx_th_h_inputText_0, context)) return true;
            out.write(_jsp_string6);
        }
        if (_jspx_th_h_inputText_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_inputText_0.release();
            return true;
        }
        _jspx_th_h_inputText_0.release();
        return false;
    }

    /**
     * The label for passwordField, the id set on the first secret input.
     */
    private boolean _jspx_meth_usmc_outputLabel_1(JspTag _jspx_th_hx_panelBox_8, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.ibm.usmi.console.widgets.UsmcOutputLabelTag */
        UsmcOutputLabelTag _jspx_th_usmc_outputLabel_1 = _jspx_th_usmc_outputLabel_1 = new UsmcOutputLabelTag();
        _jspx_th_usmc_outputLabel_1.setPageContext(context);
        _jspx_th_usmc_outputLabel_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_8);
        _jspx_th_usmc_outputLabel_1.setId("passwordLabel");
        _jspx_th_usmc_outputLabel_1.setStyleClass("outputLabel");
        _jspx_th_usmc_outputLabel_1.setFor("passwordField");
        _jspx_th_usmc_outputLabel_1.setValue("#{msg.password}");
        _jspx_th_usmc_outputLabel_1.doStartTag();
        if (_jspx_th_usmc_outputLabel_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_usmc_outputLabel_1.release();
            return true;
        }
        _jspx_th_usmc_outputLabel_1.release();
        return false;
    }

    /**
     * The first secret input, bound to passwordEntry. It is limited to 128 characters, 40 wide and
     * required.
     */
    private boolean _jspx_meth_h_inputSecret_0(JspTag _jspx_th_hx_panelBox_8, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.sun.faces.taglib.html_basic.InputSecretTag */
        InputSecretTag _jspx_th_h_inputSecret_0 = _jspx_th_h_inputSecret_0 = new InputSecretTag();
        _jspx_th_h_inputSecret_0.setPageContext(context);
        _jspx_th_h_inputSecret_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_8);
        _jspx_th_h_inputSecret_0.setId("passwordField");
        _jspx_th_h_inputSecret_0.setStyleClass("inputText");
        // redisplay="false" keeps the current value out of the field when the page is
        // re-rendered. The entry therefore comes back blank after a failed validation of another
        // field.
        _jspx_th_h_inputSecret_0.setRedisplay("false");
        _jspx_th_h_inputSecret_0.setValue("#{systemWizardSystemIdentityPageBean.passwordEntry}");
        _jspx_th_h_inputSecret_0.setMaxlength("128");
        _jspx_th_h_inputSecret_0.setSize("40");
        _jspx_th_h_inputSecret_0.setRequired("true");
        _jspx_th_h_inputSecret_0.doStartTag();
        if (_jspx_th_h_inputSecret_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_inputSecret_0.release();
            return true;
        }
        _jspx_th_h_inputSecret_0.release();
        return false;
    }

    /**
     * The label for verifyPasswordField, the id set on the second secret input.
     */
    private boolean _jspx_meth_usmc_outputLabel_2(JspTag _jspx_th_hx_panelBox_8, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.ibm.usmi.console.widgets.UsmcOutputLabelTag */
        UsmcOutputLabelTag _jspx_th_usmc_outputLabel_2 = _jspx_th_usmc_outputLabel_2 = new UsmcOutputLabelTag();
        _jspx_th_usmc_outputLabel_2.setPageContext(context);
        _jspx_th_usmc_outputLabel_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_8);
        _jspx_th_usmc_outputLabel_2.setId("verifyPasswordFieldLabel");
        _jspx_th_usmc_outputLabel_2.setStyleClass("outputLabel");
        _jspx_th_usmc_outputLabel_2.setFor("verifyPasswordField");
        _jspx_th_usmc_outputLabel_2.setValue("#{msg.verify_Password}");
        _jspx_th_usmc_outputLabel_2.doStartTag();
        if (_jspx_th_usmc_outputLabel_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_usmc_outputLabel_2.release();
            return true;
        }
        _jspx_th_usmc_outputLabel_2.release();
        return false;
    }

    /**
     * The second secret input, bound to confirmPasswordEntry. It has the same limits and required
     * flag as the first.
     */
    private boolean _jspx_meth_h_inputSecret_1(JspTag _jspx_th_hx_panelBox_8, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.sun.faces.taglib.html_basic.InputSecretTag */
        InputSecretTag _jspx_th_h_inputSecret_1 = _jspx_th_h_inputSecret_1 = new InputSecretTag();
        _jspx_th_h_inputSecret_1.setPageContext(context);
        _jspx_th_h_inputSecret_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_8);
        _jspx_th_h_inputSecret_1.setId("verifyPasswordField");
        _jspx_th_h_inputSecret_1.setStyleClass("inputText");
        // Like the password field, this one comes back blank on a re-render after failed
        // validation.
        _jspx_th_h_inputSecret_1.setRedisplay("false");
        _jspx_th_h_inputSecret_1.setValue("#{systemWizardSystemIdentityPageBean.confirmPasswordEntry}");
        _jspx_th_h_inputSecret_1.setMaxlength("128");
        _jspx_th_h_inputSecret_1.setSize("40");
        _jspx_th_h_inputSecret_1.setRequired("true");
        _jspx_th_h_inputSecret_1.doStartTag();
        if (_jspx_th_h_inputSecret_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_inputSecret_1.release();
            return true;
        }
        _jspx_th_h_inputSecret_1.release();
        return false;
    }

    /**
     * A full-width box with pageDirection layout holding six children: the three label and field
     * pairs for user id, password and verify password, each label ahead of its field. Every pair
     * is linked by matching for and id values.
     */
    private boolean _jspx_meth_hx_panelBox_8(JspTag _jspx_th_h_panelGroup_0, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.ibm.faces.taglib.html_extended.PanelBoxTag */
        PanelBoxTag _jspx_th_hx_panelBox_8 = _jspx_th_hx_panelBox_8 = new PanelBoxTag();
        _jspx_th_hx_panelBox_8.setPageContext(context);
        _jspx_th_hx_panelBox_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGroup_0);
        _jspx_th_hx_panelBox_8.setId("userPassCredentialUserInfoBox");
        _jspx_th_hx_panelBox_8.setLayout("pageDirection");
        _jspx_th_hx_panelBox_8.setWidth("100%");
        if (_jspx_th_hx_panelBox_8.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jsp_string18);
            if (_jspx_meth_usmc_outputLabel_0(_jspx_th_hx_panelBox_8, context)) return true;
            out.write(_jsp_string18);
            if (_jspx_meth_h_inputText_0(_jspx_th_hx_panelBox_8, context)) return true;
            out.write(_jsp_string18);
            if (_jspx_meth_usmc_outputLabel_1(_jspx_th_hx_panelBox_8, context)) return true;
            out.write(_jsp_string18);
            if (_jspx_meth_h_inputSecret_0(_jspx_th_hx_panelBox_8, context)) return true;
            out.write(_jsp_string18);
            if (_jspx_meth_usmc_outputLabel_2(_jspx_th_hx_panelBox_8, context)) return true;
            out.write(_jsp_string6);
            if (_jspx_meth_h_inputSecret_1(_jspx_th_hx_panelBox_8, context)) return true;
            out.write(_jsp_string5);
        }
        if (_jspx_th_hx_panelBox_8.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_8.release();
            return true;
        }
        _jspx_th_hx_panelBox_8.release();
        return false;
    }

    /**
     * The panel group dynamicPanel, whose only child is the credential entry box.
     */
    private boolean _jspx_meth_h_panelGroup_0(JspTag _jspx_th_hx_panelBox_7, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.sun.faces.taglib.html_basic.PanelGroupTag */
        PanelGroupTag _jspx_th_h_panelGroup_0 = _jspx_th_h_panelGroup_0 = new PanelGroupTag();
        _jspx_th_h_panelGroup_0.setPageContext(context);
        _jspx_th_h_panelGroup_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_7);
        _jspx_th_h_panelGroup_0.setStyleClass("panelGroup");
        _jspx_th_h_panelGroup_0.setId("dynamicPanel");
        if (_jspx_th_h_panelGroup_0.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jsp_string20);
            if (_jspx_meth_hx_panelBox_8(_jspx_th_h_panelGroup_0, context)) return true;
            out.write(_jsp_string4);
        }
        if (_jspx_th_h_panelGroup_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_panelGroup_0.release();
            return true;
        }
        _jspx_th_h_panelGroup_0.release();
        return false;
    }

    /**
     * A full-width pageDirection box, id userPassDetailsPanelBox, wrapping the panel group.
     */
    private boolean _jspx_meth_hx_panelBox_7(JspTag _jspx_th_hx_panelBox_6, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.ibm.faces.taglib.html_extended.PanelBoxTag */
        PanelBoxTag _jspx_th_hx_panelBox_7 = _jspx_th_hx_panelBox_7 = new PanelBoxTag();
        _jspx_th_hx_panelBox_7.setPageContext(context);
        _jspx_th_hx_panelBox_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_6);
        _jspx_th_hx_panelBox_7.setId("userPassDetailsPanelBox");
        _jspx_th_hx_panelBox_7.setLayout("pageDirection");
        _jspx_th_hx_panelBox_7.setWidth("100%");
        if (_jspx_th_hx_panelBox_7.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jsp_string17);
            if (_jspx_meth_h_panelGroup_0(_jspx_th_hx_panelBox_7, context)) return true;
            out.write(_jsp_string3);
        }
        if (_jspx_th_hx_panelBox_7.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_7.release();
            return true;
        }
        _jspx_th_hx_panelBox_7.release();
        return false;
    }

    /**
     * The outer box of the target identity step. It holds the message box first, then the box with
     * the user id and password fields.
     */
    private boolean _jspx_meth_hx_panelBox_6(JspTag _jspx_th_f_subview_2, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.ibm.faces.taglib.html_extended.PanelBoxTag */
        PanelBoxTag _jspx_th_hx_panelBox_6 = _jspx_th_hx_panelBox_6 = new PanelBoxTag();
        _jspx_th_hx_panelBox_6.setPageContext(context);
        _jspx_th_hx_panelBox_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_2);
        _jspx_th_hx_panelBox_6.setId("systemIdentity_panelBox");
        _jspx_th_hx_panelBox_6.setStyleClass("contentArea");
        _jspx_th_hx_panelBox_6.setLayout("pageDirection");
        if (_jspx_th_hx_panelBox_6.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jsp_string3);
            if (_jspx_meth_usmc_messageBox_1(_jspx_th_hx_panelBox_6, context)) return true;
            out.write(_jsp_string15);
            if (_jspx_meth_hx_panelBox_7(_jspx_th_hx_panelBox_6, context)) return true;
            out.write(_jsp_string1);
        }
        if (_jspx_th_hx_panelBox_6.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_6.release();
            return true;
        }
        _jspx_th_hx_panelBox_6.release();
        return false;
    }

    /**
     * The target identity subview, rendered only while targetStepSelected on the state machine
     * evaluates to true.
     */
    private boolean _jspx_meth_f_subview_2(JspTag _jspx_th_f_facet_2, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.sun.faces.taglib.jsf_core.SubviewTag */
        SubviewTag _jspx_th_f_subview_2 = _jspx_th_f_subview_2 = new SubviewTag();
        _jspx_th_f_subview_2.setPageContext(context);
        _jspx_th_f_subview_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_facet_2);
        _jspx_th_f_subview_2.setId("targetIdentityPanel");
        _jspx_th_f_subview_2.setRendered("#{systemWizardStateMachine.targetStepSelected}");
        if (_jspx_th_f_subview_2.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jsp_string8);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            if (_jspx_meth_hx_panelBox_6(_jspx_th_f_subview_2, context)) return true;
            out.write(_jsp_string7);
        }
        if (_jspx_th_f_subview_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_subview_2.release();
            return true;
        }
        _jspx_th_f_subview_2.release();
        return false;
    }

    /**
     * Attaches the target identity subview to the wizard under the facet name
     * targetIdentityPanelFacet, with the same repeat loop as the other facets.
     */
    private boolean _jspx_meth_f_facet_2(JspTag _jspx_th_exfaces_wizard_0, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java javax.faces.webapp.FacetTag */
        FacetTag _jspx_th_f_facet_2 = _jspx_th_f_facet_2 = new FacetTag();
        _jspx_th_f_facet_2.setPageContext(context);
        _jspx_th_f_facet_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_wizard_0);
        _jspx_th_f_facet_2.setName("targetIdentityPanelFacet");
        if (_jspx_th_f_facet_2.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write(_jsp_string7);
                if (_jspx_meth_f_subview_2(_jspx_th_f_facet_2, context)) return true;
                out.write(_jsp_string6);
                int eval_f_facet_2 =  _jspx_th_f_facet_2.doAfterBody();
                if (eval_f_facet_2 != BodyTag.EVAL_BODY_AGAIN) break;
            } while (true);
        }
        if (_jspx_th_f_facet_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_facet_2.release();
            return true;
        }
        _jspx_th_f_facet_2.release();
        return false;
    }

    /**
     * The summary step's message box, id Summary_messagebox. It is bound to the same
     * messageBoxBean properties and handlers as the other two boxes.
     */
    private boolean _jspx_meth_usmc_messageBox_2(JspTag _jspx_th_hx_panelBox_9, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.ibm.usmi.console.widgets.MessageBoxTag */
        MessageBoxTag _jspx_th_usmc_messageBox_2 = _jspx_th_usmc_messageBox_2 = new MessageBoxTag();
        _jspx_th_usmc_messageBox_2.setPageContext(context);
        _jspx_th_usmc_messageBox_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_9);
        _jspx_th_usmc_messageBox_2.setId("Summary_messagebox");
        _jspx_th_usmc_messageBox_2.setMessageCollection("#{messageBoxBean.messages}");
        _jspx_th_usmc_messageBox_2.setStyleClass("taskInfo");
        _jspx_th_usmc_messageBox_2.setImmediate("true");
        _jspx_th_usmc_messageBox_2.setCloseLinkVisible("true");
        _jspx_th_usmc_messageBox_2.setHelpListener("#{messageBoxBean.handleHelp}");
        _jspx_th_usmc_messageBox_2.setCloseListener("#{messageBoxBean.handleClose}");
        _jspx_th_usmc_messageBox_2.setResponseListener("#{messageBoxBean.handleResponse}");
        _jspx_th_usmc_messageBox_2.doStartTag();
        if (_jspx_th_usmc_messageBox_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_usmc_messageBox_2.release();
            return true;
        }
        _jspx_th_usmc_messageBox_2.release();
        return false;
    }

    /**
     * Shows the source credential line of the summary.
     */
    private boolean _jspx_meth_h_outputText_2(JspTag _jspx_th_hx_panelBox_10, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.sun.faces.taglib.html_basic.OutputTextTag */
        OutputTextTag _jspx_th_h_outputText_2 = _jspx_th_h_outputText_2 = new OutputTextTag();
        _jspx_th_h_outputText_2.setPageContext(context);
        _jspx_th_h_outputText_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_10);
        _jspx_th_h_outputText_2.setStyleClass("outputText");
        // The value mixes two expressions with a literal space. If the source_Credential bundle
        // text were "Source:" and the bean's sourceCredential returned "abc", the output would
        // read "Source: abc".
        _jspx_th_h_outputText_2.setValue("#{msg.source_Credential} #{systemWizardSummaryPageBean.sourceCredential}");
        _jspx_th_h_outputText_2.doStartTag();
        if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_2.release();
            return true;
        }
        _jspx_th_h_outputText_2.release();
        return false;
    }

    /**
     * Shows the source type line: the source_Type bundle text, a space, then sourceType from the
     * summary bean.
     */
    private boolean _jspx_meth_h_outputText_3(JspTag _jspx_th_hx_panelBox_10, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.sun.faces.taglib.html_basic.OutputTextTag */
        OutputTextTag _jspx_th_h_outputText_3 = _jspx_th_h_outputText_3 = new OutputTextTag();
        _jspx_th_h_outputText_3.setPageContext(context);
        _jspx_th_h_outputText_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_10);
        _jspx_th_h_outputText_3.setStyleClass("outputText");
        _jspx_th_h_outputText_3.setValue("#{msg.source_Type} #{systemWizardSummaryPageBean.sourceType}");
        _jspx_th_h_outputText_3.doStartTag();
        if (_jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_3.release();
            return true;
        }
        _jspx_th_h_outputText_3.release();
        return false;
    }

    /**
     * The source section of the summary, in pageDirection layout, with the credential line and
     * then the type line.
     */
    private boolean _jspx_meth_hx_panelBox_10(JspTag _jspx_th_hx_panelBox_9, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.ibm.faces.taglib.html_extended.PanelBoxTag */
        PanelBoxTag _jspx_th_hx_panelBox_10 = _jspx_th_hx_panelBox_10 = new PanelBoxTag();
        _jspx_th_hx_panelBox_10.setPageContext(context);
        _jspx_th_hx_panelBox_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_9);
        _jspx_th_hx_panelBox_10.setId("summaryPageSourcePanelBox");
        _jspx_th_hx_panelBox_10.setLayout("pageDirection");
        if (_jspx_th_hx_panelBox_10.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jsp_string4);
            if (_jspx_meth_h_outputText_2(_jspx_th_hx_panelBox_10, context)) return true;
            out.write(_jsp_string4);
            if (_jspx_meth_h_outputText_3(_jspx_th_hx_panelBox_10, context)) return true;
            out.write(_jsp_string3);
        }
        if (_jspx_th_hx_panelBox_10.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_10.release();
            return true;
        }
        _jspx_th_hx_panelBox_10.release();
        return false;
    }

    /**
     * Shows the target credential line: the target_Credential bundle text, a space, then
     * targetCredential.
     */
    private boolean _jspx_meth_h_outputText_4(JspTag _jspx_th_hx_panelBox_11, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.sun.faces.taglib.html_basic.OutputTextTag */
        OutputTextTag _jspx_th_h_outputText_4 = _jspx_th_h_outputText_4 = new OutputTextTag();
        _jspx_th_h_outputText_4.setPageContext(context);
        _jspx_th_h_outputText_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_11);
        _jspx_th_h_outputText_4.setStyleClass("outputText");
        _jspx_th_h_outputText_4.setValue("#{msg.target_Credential} #{systemWizardSummaryPageBean.targetCredential}");
        _jspx_th_h_outputText_4.doStartTag();
        if (_jspx_th_h_outputText_4.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_4.release();
            return true;
        }
        _jspx_th_h_outputText_4.release();
        return false;
    }

    /**
     * Shows the target type line, combining the target_Type text and targetType in the same way.
     */
    private boolean _jspx_meth_h_outputText_5(JspTag _jspx_th_hx_panelBox_11, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.sun.faces.taglib.html_basic.OutputTextTag */
        OutputTextTag _jspx_th_h_outputText_5 = _jspx_th_h_outputText_5 = new OutputTextTag();
        _jspx_th_h_outputText_5.setPageContext(context);
        _jspx_th_h_outputText_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_11);
        _jspx_th_h_outputText_5.setStyleClass("outputText");
        _jspx_th_h_outputText_5.setValue("#{msg.target_Type} #{systemWizardSummaryPageBean.targetType}");
        _jspx_th_h_outputText_5.doStartTag();
        if (_jspx_th_h_outputText_5.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_5.release();
            return true;
        }
        _jspx_th_h_outputText_5.release();
        return false;
    }

    /**
     * The target section of the summary, with the credential line and then the type line.
     */
    private boolean _jspx_meth_hx_panelBox_11(JspTag _jspx_th_hx_panelBox_9, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.ibm.faces.taglib.html_extended.PanelBoxTag */
        PanelBoxTag _jspx_th_hx_panelBox_11 = _jspx_th_hx_panelBox_11 = new PanelBoxTag();
        _jspx_th_hx_panelBox_11.setPageContext(context);
        _jspx_th_hx_panelBox_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_9);
        _jspx_th_hx_panelBox_11.setId("summaryPageTargetPanelBox");
        _jspx_th_hx_panelBox_11.setLayout("pageDirection");
        if (_jspx_th_hx_panelBox_11.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jsp_string4);
            if (_jspx_meth_h_outputText_4(_jspx_th_hx_panelBox_11, context)) return true;
            out.write(_jsp_string4);
            if (_jspx_meth_h_outputText_5(_jspx_th_hx_panelBox_11, context)) return true;
            out.write(_jsp_string3);
        }
        if (_jspx_th_hx_panelBox_11.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_11.release();
            return true;
        }
        _jspx_th_hx_panelBox_11.release();
        return false;
    }

    /**
     * The outer summary box. It holds the message box, then the source section, then the target
     * section.
     */
    private boolean _jspx_meth_hx_panelBox_9(JspTag _jspx_th_f_subview_3, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.ibm.faces.taglib.html_extended.PanelBoxTag */
        PanelBoxTag _jspx_th_hx_panelBox_9 = _jspx_th_hx_panelBox_9 = new PanelBoxTag();
        _jspx_th_hx_panelBox_9.setPageContext(context);
        _jspx_th_hx_panelBox_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_3);
        _jspx_th_hx_panelBox_9.setId("summaryPageOuterPanelBox");
        _jspx_th_hx_panelBox_9.setStyleClass("contentArea");
        _jspx_th_hx_panelBox_9.setLayout("pageDirection");
        if (_jspx_th_hx_panelBox_9.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jsp_string3);
            if (_jspx_meth_usmc_messageBox_2(_jspx_th_hx_panelBox_9, context)) return true;
            out.write(_jsp_string15);
            if (_jspx_meth_hx_panelBox_10(_jspx_th_hx_panelBox_9, context)) return true;
            out.write(_jsp_string15);
            if (_jspx_meth_hx_panelBox_11(_jspx_th_hx_panelBox_9, context)) return true;
            out.write(_jsp_string1);
        }
        if (_jspx_th_hx_panelBox_9.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_9.release();
            return true;
        }
        _jspx_th_hx_panelBox_9.release();
        return false;
    }

    /**
     * The summary subview, rendered only while summaryStepSelected evaluates to true.
     */
    private boolean _jspx_meth_f_subview_3(JspTag _jspx_th_f_facet_3, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.sun.faces.taglib.jsf_core.SubviewTag */
        SubviewTag _jspx_th_f_subview_3 = _jspx_th_f_subview_3 = new SubviewTag();
        _jspx_th_f_subview_3.setPageContext(context);
        _jspx_th_f_subview_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_facet_3);
        _jspx_th_f_subview_3.setId("summaryPanel");
        _jspx_th_f_subview_3.setRendered("#{systemWizardStateMachine.summaryStepSelected}");
        if (_jspx_th_f_subview_3.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jsp_string8);
            out.write(_jsp_string1);
            if (_jspx_meth_hx_panelBox_9(_jspx_th_f_subview_3, context)) return true;
            out.write(_jsp_string7);
        }
        if (_jspx_th_f_subview_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_subview_3.release();
            return true;
        }
        _jspx_th_f_subview_3.release();
        return false;
    }

    /**
     * Attaches the summary subview to the wizard under the facet name summaryPanelFacet.
     */
    private boolean _jspx_meth_f_facet_3(JspTag _jspx_th_exfaces_wizard_0, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java javax.faces.webapp.FacetTag */
        FacetTag _jspx_th_f_facet_3 = _jspx_th_f_facet_3 = new FacetTag();
        _jspx_th_f_facet_3.setPageContext(context);
        _jspx_th_f_facet_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_wizard_0);
        _jspx_th_f_facet_3.setName("summaryPanelFacet");
        if (_jspx_th_f_facet_3.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write(_jsp_string7);
                if (_jspx_meth_f_subview_3(_jspx_th_f_facet_3, context)) return true;
                out.write(_jsp_string6);
                int eval_f_facet_3 = _jspx_th_f_facet_3.doAfterBody();
                if (eval_f_facet_3 != BodyTag.EVAL_BODY_AGAIN) break;
            } while (true);
        }
        if (_jspx_th_f_facet_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_facet_3.release();
            return true;
        }
        _jspx_th_f_facet_3.release();
        return false;
    }

    /**
     * The wizard's four facets are added in step order: welcome, source identity, target identity,
     * summary.
     */
    private boolean _jspx_meth_exfaces_wizard_0(JspTag _jspx_th_usmc_form_0, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.ibm.usmi.console.faces.taglib.WizardTag */
        WizardTag _jspx_th_exfaces_wizard_0 = _jspx_th_exfaces_wizard_0 = new WizardTag();
        _jspx_th_exfaces_wizard_0.setPageContext(context);
        _jspx_th_exfaces_wizard_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_form_0);
        _jspx_th_exfaces_wizard_0.setId("systemWizard_wizard");
        // The state machine given to the wizard is the same systemWizardStateMachine bean whose
        // four flags decide which step subview renders.
        _jspx_th_exfaces_wizard_0.setStateMachine("#{systemWizardStateMachine}");
        // The start tag result decides how the body is written. SKIP_BODY skips it, and
        // EVAL_BODY_INCLUDE writes it straight to the current writer. Any other value pushes a
        // BodyContent, hands it to the tag and calls doInitBody before the first pass.
        int eval_exfaces_wizard_0 = _jspx_th_exfaces_wizard_0.doStartTag();
        if (eval_exfaces_wizard_0 != Tag.SKIP_BODY) {
            if (eval_exfaces_wizard_0 != BodyTag.EVAL_BODY_INCLUDE) {
                out = context.pushBody();
                _jspx_th_exfaces_wizard_0.setBodyContent((BodyContent) out);
                _jspx_th_exfaces_wizard_0.doInitBody();
            }
            do {
                out.write(_jsp_string6);
                if (_jspx_meth_f_facet_0(_jspx_th_exfaces_wizard_0, context)) return true;
                out.write(_jsp_string6);
                if (_jspx_meth_f_facet_1(_jspx_th_exfaces_wizard_0, context)) return true;
                out.write(_jsp_string6);
                if (_jspx_meth_f_facet_2(_jspx_th_exfaces_wizard_0, context)) return true;
                out.write(_jsp_string6);
                if (_jspx_meth_f_facet_3(_jspx_th_exfaces_wizard_0, context)) return true;
                out.write(_jsp_string5);
                // After each pass the wizard may ask for its body again with EVAL_BODY_AGAIN, and
                // then all four facet methods run once more.
                int evalDoAfterBody_exfaces_wizard_0 = _jspx_th_exfaces_wizard_0.doAfterBody();
                if (evalDoAfterBody_exfaces_wizard_0 != BodyTag.EVAL_BODY_AGAIN) break;
            } while (true);
            // popBody runs under the same condition as the push, so the outer writer comes back
            // only when a BodyContent was pushed.
            if (eval_exfaces_wizard_0 != BodyTag.EVAL_BODY_INCLUDE) context.popBody();
        }
        if (_jspx_th_exfaces_wizard_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_exfaces_wizard_0.release();
            return true;
        }
        _jspx_th_exfaces_wizard_0.release();
        return false;
    }

    /**
     * A form with id systemWizard_form1 and style class form. includeErrorMessageWidget is
     * "false", while each step panel carries its own message box bound to messageBoxBean.
     */
    private boolean _jspx_meth_usmc_form_0(JspTag _jspx_th_hx_scriptCollector_0, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.ibm.usmi.console.widgets.UsmcFormTag */
        UsmcFormTag _jspx_th_usmc_form_0 = _jspx_th_usmc_form_0 = new UsmcFormTag();
        _jspx_th_usmc_form_0.setPageContext(context);
        _jspx_th_usmc_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_scriptCollector_0);
        _jspx_th_usmc_form_0.setId("systemWizard_form1");
        _jspx_th_usmc_form_0.setStyleClass("form");
        _jspx_th_usmc_form_0.setIncludeErrorMessageWidget("false");
        if (_jspx_th_usmc_form_0.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jsp_string5);
            if (_jspx_meth_exfaces_wizard_0(_jspx_th_usmc_form_0, context)) return true;
            out.write(_jsp_string4);
        }
        if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_usmc_form_0.release();
            return true;
        }
        _jspx_th_usmc_form_0.release();
        return false;
    }

    /**
     * A script collector placed directly under the view and wrapping the form. Only its id is set.
     */
    private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_th_f_view_0, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.ibm.faces.taglib.html_extended.ScriptCollectorTag */
        ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
        _jspx_th_hx_scriptCollector_0.setPageContext(context);
        _jspx_th_hx_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
        _jspx_th_hx_scriptCollector_0.setId("systemWizard_scriptCollector");
        if (_jspx_th_hx_scriptCollector_0.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jsp_string4);
            if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, context)) return true;
            out.write(_jsp_string3);
        }
        if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_scriptCollector_0.release();
            return true;
        }
        _jspx_th_hx_scriptCollector_0.release();
        return false;
    }

    /**
     * The root view tag. It has no parent because it is the outermost JSF tag. Its body runs
     * loadBundle first and then the script collector, so msg exists before any later tag uses it.
     */
    private boolean _jspx_meth_f_view_0(PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        /* cynovik/wizard/system/_SystemWizardView.java com.sun.faces.taglib.jsf_core.ViewTag */
        ViewTag _jspx_th_f_view_0 = _jspx_th_f_view_0 = new ViewTag();
        _jspx_th_f_view_0.setPageContext(context);
        _jspx_th_f_view_0.setParent(null);
        int eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
        if (eval_f_view_0 != Tag.SKIP_BODY) {
            if (eval_f_view_0 != BodyTag.EVAL_BODY_INCLUDE) {
                // pushBody makes a BodyContent the current writer. Every child method fetches
                // context.getOut() again, so the view's body text lands in this buffer and not
                // directly in the response.
                out = context.pushBody();
                _jspx_th_f_view_0.setBodyContent((BodyContent) out);
                _jspx_th_f_view_0.doInitBody();
            }
            do {
                out.write(_jsp_string3);
                if (_jspx_meth_f_loadBundle_0(_jspx_th_f_view_0, context)) return true;
                out.write(_jsp_string3);
                if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, context)) return true;
                out.write(_jsp_string1);
                int evalDoAfterBody_f_view_0 = _jspx_th_f_view_0.doAfterBody();
                if (evalDoAfterBody_f_view_0 != BodyTag.EVAL_BODY_AGAIN) break;
            } while (true);
            // popBody restores the writer that was current before the push, matching the condition
            // under which the push happened.
            if (eval_f_view_0 != BodyTag.EVAL_BODY_INCLUDE) context.popBody();
        }
        // A SKIP_PAGE result from the view's end tag returns true to _jspService, which then
        // returns without writing its last line break.
        if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_view_0.release();
            return true;
        }
        _jspx_th_f_view_0.release();
        return false;
    }
}
