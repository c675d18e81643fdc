/*
 * Renders a three-step portlet wizard page for entering authorized user groups: a welcome step
 * with a checkbox bound to showWelcomeSelected, a groups step with a text field and instruction
 * texts, and a summary step. _jspService sets up the page context, reads the portlet request,
 * response and config that the defineObjects tag publishes, writes a stylesheet link and then
 * hands off to _jspx_meth_f_view_0. From there each _jspx_meth_ method creates one tag handler,
 * wires it to its parent, runs its start, body and end cycle, and calls the methods for its
 * children in markup order. The call tree therefore mirrors the nesting: view, script collector,
 * form, wizard, facet, subview, panel box, leaf component. A method returns true when a tag's
 * doEndTag asks to skip the rest of the page or when a child returned true, and every caller
 * returns at once on true, unwinding back to _jspService. Which step is visible is decided by the
 * subviews' rendered expressions on authUserGpWizardStateMachine.
 */
package cynovik;

import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.WizardTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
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

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * All per-request state lives in locals and in the PageContext; the static fields below are only
 * read after class initialization.
 */
public final class _AuthUserGpView extends HttpJspBase implements JspClassInformation
{

    /**
     * The three included pages this page depends on, each entry a path followed by two
     * caret-separated markers; getDependants hands this array out directly.
     */
    private static String _jspx_dependants[] = new String[] {
        "/AuthUserGpWelcomePage.jsp^1401717334721^Mon Jun 02 09:55:34 EDT 2014", 
        "/AuthUserGpGroupsPage.jsp^1401717334721^Mon Jun 02 09:55:34 EDT 2014", 
        "/AuthUserGpSummaryPage.jsp^1401717334721^Mon Jun 02 09:55:34 EDT 2014"
    };
    /**
     * Reported by getVersionInformation; fixed at the literal "unknown", so no version is tracked
     * for this class.
     */
    private static String _jspx_classVersion = new String("unknown");
    /**
     * Reported by isDebugClassFile; nothing assigns it after initialization, so the answer is
     * always false.
     */
    private static boolean _jspx_isDebugClassFile = false;
    /**
     * Literal whitespace and markup written between tags, held as char arrays so each out.write
     * copies characters directly instead of converting a String on every request; several, such as
     * _jsp_string2 and _jsp_string5, are reused at many points.
     */
    private static final char _jsp_string1[] = "\r\n\r\n".toCharArray();
    private static final char _jsp_string2[] = "\r\n".toCharArray();
    /**
     * Opens a stylesheet link element and leaves the href quote open; _jspService prints the
     * encoded URL right after it and closes the quote and the tag with _jsp_string4.
     */
    private static final char _jsp_string3[] = "\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    private static final char _jsp_string4[] = "'>\r\n".toCharArray();
    private static final char _jsp_string5[] = "\r\n    ".toCharArray();
    private static final char _jsp_string6[] = "\t\r\n    ".toCharArray();
    private static final char _jsp_string7[] = "\r\n\t    ".toCharArray();
    private static final char _jsp_string8[] = "  \r\n\t        ".toCharArray();
    private static final char _jsp_string9[] = " \r\n\t\t\t\t".toCharArray();
    private static final char _jsp_string10[] = "\r\n\t\t\t\t\t".toCharArray();
    private static final char _jsp_string11[] = "\r\n\t\t\t\t\t\t".toCharArray();
    private static final char _jsp_string12[] = "\t\t     \r\n    ".toCharArray();
    private static final char _jsp_string13[] = "\r\n        ".toCharArray();
    private static final char _jsp_string14[] = "\t\t\t  \t\r\n    ".toCharArray();
    private static final char _jsp_string15[] = "  \r\n".toCharArray();
    private static final char _jsp_string16[] = "\t".toCharArray();
    private static final char _jsp_string17[] = "\r\n\t\t\t\t".toCharArray();
    private static final char _jsp_string18[] = "\t\r\n\t\t\t\t\t".toCharArray();
    private static final char _jsp_string19[] = "\r\n\t\t\t\t\t    ".toCharArray();
    private static final char _jsp_string20[] = "\r\n\t".toCharArray();
    private static final char _jsp_string21[] = "\r\n    \r\n\t".toCharArray();
    private static final char _jsp_string22[] = " \r\n\t\t\t\t\t".toCharArray();
    private static final char _jsp_string23[] = "\r\n\t\t\t".toCharArray();
    private static final char _jsp_string24[] = "\t\r\n\t\t".toCharArray();
    private static final char _jsp_string25[] = "\t \r\n    ".toCharArray();
    private static ProtectedFunctionMapper _jspx_fnmap = null;

    /**
     * Returns the shared static array itself, not a copy, so a caller that writes into it changes
     * what every later call sees.
     */
    public String[] getDependants()
    {
        return _jspx_dependants;
    }

    public String getVersionInformation()
    {
        return _jspx_classVersion;
    }

    public boolean isDebugClassFile()
    {
        return _jspx_isDebugClassFile;
    }

    /**
     * Renders one request: sets up the PageContext, exposes the portlet objects, writes the
     * stylesheet link and renders the JSF view tree; any Throwable from the tag methods lands in
     * the catch below, and the PageContext is released whether rendering ended normally, through
     * SKIP_PAGE or through an exception.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        Object page = null;
        JspWriter out = null;
        try 
        {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before the PageContext and its writer exist, because the servlet API ignores the
            // charset part of a content type once the response writer has been fetched.
            response.setContentType("text/html; charset=UTF-8");
            // No error page URL, no session required, an 8192-character output buffer and
            // autoflush on, so output beyond the buffer is flushed to the client instead of
            // raising a buffer overflow error.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            // The page-level writer; each tag method fetches the writer again from pageContext, so
            // children of a tag that pushed a BodyContent write into that buffer while this
            // variable keeps the page writer.
            out = pageContext.getOut();
            // Only whitespace is emitted before the portlet tag; it stays in the 8192-character
            // buffer, so the catch block can still clear it if rendering fails.
            out.write(_jsp_string1);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string1);
            DefineObjectsTag _jspx_th_portlet_defineObjects_0 = null;
            // Top-level portlet defineObjects tag with no parent, created fresh for this request
            // and released on both exits below.
            _jspx_th_portlet_defineObjects_0 = new DefineObjectsTag();
            _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
            _jspx_th_portlet_defineObjects_0.setParent(null);
            // The start step runs before the attribute lookups that follow, since those read what
            // the tag places into the page context.
            int _jspx_eval_portlet_defineObjects_0 = _jspx_th_portlet_defineObjects_0.doStartTag();
            PortletRequest renderRequest = null;
            // findAttribute searches page, request, session and application scope in turn and
            // returns null when no scope holds the name, so these locals can be null if the tag
            // published nothing.
            renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
            RenderResponse renderResponse = null;
            renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
            PortletConfig portletConfig = null;
            portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
            // 5 is Tag.SKIP_PAGE: the tag asked that nothing else on the page be evaluated, so the
            // handler is released and the method returns with only the leading whitespace written;
            // the finally block still releases the PageContext.
            if(_jspx_th_portlet_defineObjects_0.doEndTag() == 5)
            {
                _jspx_th_portlet_defineObjects_0.release();
                return;
            }
            // Looked up again after doEndTag so the locals reflect whatever the tag has published
            // by the end of its cycle, not only after its start.
            renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
            renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
            portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
            _jspx_th_portlet_defineObjects_0.release();
            out.write(_jsp_string3);
            // Builds the context path plus "/theme/securitystyles.css" and passes it through the
            // portlet response's encodeURL; with a context path of "/app" the string handed to
            // encodeURL is "/app/theme/securitystyles.css", and String.valueOf turns a null
            // context path into the text "null".
            out.print(renderResponse.encodeURL((new StringBuffer(String.valueOf(renderRequest.getContextPath()))).append("/theme/securitystyles.css").toString()));
            out.write(_jsp_string4);
            // Renders the whole JSF tree under f:view; a true result means some tag requested
            // SKIP_PAGE, so the trailing newline is not written.
            if(_jspx_meth_f_view_0(pageContext))
                return;
            out.write(_jsp_string2);
        }
        catch(Throwable t)
        {
            // A SkipPageException ends the page quietly, and a WsSkipPageException additionally
            // prints its stack trace only when tracing is enabled; any other Throwable first
            // discards buffered, unflushed output, skipped when the buffer size is 0 because
            // nothing is held, and is then handed to handlePageException.
            if(!(t instanceof SkipPageException)) {
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if(pageContext != null) pageContext.handlePageException(t);
            } else if(t instanceof WsSkipPageException) {
                ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
            }
        } finally {
            // Returns the PageContext to the factory on every exit, including the SKIP_PAGE
            // returns and exceptions; the check skips release when no factory was obtained.
            if(_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Loads the resource bundle named below under the variable msg, with f:view as parent; it must
     * run before the script collector so that every #{msg...} expression further down the wizard
     * can resolve. Returns true only when doEndTag returns SKIP_PAGE.
     */
    private boolean _jspx_meth_f_loadBundle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        LoadBundleTag _jspx_th_f_loadBundle_0 = null;
        _jspx_th_f_loadBundle_0 = new LoadBundleTag();
        _jspx_th_f_loadBundle_0.setPageContext(pageContext);
        // The parent arrives as a plain JspTag and is cast to Tag, which the classic tag API
        // requires for setParent.
        _jspx_th_f_loadBundle_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_f_view_0);
        _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.security.UsmiSecurityResources");
        _jspx_th_f_loadBundle_0.setVar("msg");
        _jspx_th_f_loadBundle_0.doStartTag();
        // The same ending closes every tag method here: release the handler, then report whether
        // the page must stop, where false lets the caller continue writing its own body.
        if(_jspx_th_f_loadBundle_0.doEndTag() == 5)
        {
            _jspx_th_f_loadBundle_0.release();
            return true;
        } else
        {
            _jspx_th_f_loadBundle_0.release();
            return false;
        }
    }

    /**
     * Writes the welcome description as the first item inside the welcome panel box; as a leaf tag
     * it has no body, so only the start and end steps run.
     */
    private boolean _jspx_meth_h_outputText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_0 = null;
        _jspx_th_h_outputText_0 = new OutputTextTag();
        _jspx_th_h_outputText_0.setPageContext(pageContext);
        _jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_0);
        _jspx_th_h_outputText_0.setId("authUserGpWelcomeText");
        // A deferred #{} expression, so the value is resolved from brandingMessageBean when the
        // component renders, not when this setter runs.
        _jspx_th_h_outputText_0.setValue("#{brandingMessageBean.authUserGroupsWelcomeDescription}");
        _jspx_th_h_outputText_0.doStartTag();
        if(_jspx_th_h_outputText_0.doEndTag() == 5)
        {
            _jspx_th_h_outputText_0.release();
            return true;
        } else
        {
            _jspx_th_h_outputText_0.release();
            return false;
        }
    }

    /**
     * Checkbox bound two-way to showWelcomeSelected on authUserGpWizardWelcomePageBean: the getter
     * supplies its checked state and a submitted form writes the new value back through the
     * setter.
     */
    private boolean _jspx_meth_h_selectBooleanCheckbox_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_1, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_0 = null;
        _jspx_th_h_selectBooleanCheckbox_0 = new SelectBooleanCheckboxTag();
        _jspx_th_h_selectBooleanCheckbox_0.setPageContext(pageContext);
        _jspx_th_h_selectBooleanCheckbox_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_1);
        _jspx_th_h_selectBooleanCheckbox_0.setId("showAuthUserGpWelcome");
        _jspx_th_h_selectBooleanCheckbox_0.setValue("#{authUserGpWizardWelcomePageBean.showWelcomeSelected}");
        // Access key s, plus tab index 1, which places it ahead of elements that have no positive
        // tab index in keyboard order.
        _jspx_th_h_selectBooleanCheckbox_0.setAccesskey("s");
        _jspx_th_h_selectBooleanCheckbox_0.setTabindex("1");
        _jspx_th_h_selectBooleanCheckbox_0.doStartTag();
        if(_jspx_th_h_selectBooleanCheckbox_0.doEndTag() == 5)
        {
            _jspx_th_h_selectBooleanCheckbox_0.release();
            return true;
        } else
        {
            _jspx_th_h_selectBooleanCheckbox_0.release();
            return false;
        }
    }

    /**
     * Label text placed after the checkbox, taken from the key WELCOME_SHOW_WELCOME in the msg
     * bundle loaded by _jspx_meth_f_loadBundle_0; it has no id, so JSF assigns one.
     */
    private boolean _jspx_meth_h_outputText_1(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_1, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_1 = null;
        _jspx_th_h_outputText_1 = new OutputTextTag();
        _jspx_th_h_outputText_1.setPageContext(pageContext);
        _jspx_th_h_outputText_1.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_1);
        _jspx_th_h_outputText_1.setValue("#{msg.WELCOME_SHOW_WELCOME}");
        _jspx_th_h_outputText_1.doStartTag();
        if(_jspx_th_h_outputText_1.doEndTag() == 5)
        {
            _jspx_th_h_outputText_1.release();
            return true;
        } else
        {
            _jspx_th_h_outputText_1.release();
            return false;
        }
    }

    /**
     * Inner panel box that lays out its two children with lineDirection, placing the checkbox and
     * its label side by side instead of stacking them like the outer pageDirection box.
     */
    private boolean _jspx_meth_hx_panelBox_1(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_hx_panelBox_1 = null;
        _jspx_th_hx_panelBox_1 = new PanelBoxTag();
        _jspx_th_hx_panelBox_1.setPageContext(pageContext);
        _jspx_th_hx_panelBox_1.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_0);
        _jspx_th_hx_panelBox_1.setId("panelBoxShowAuthUserGpWelcome");
        _jspx_th_hx_panelBox_1.setLayout("lineDirection");
        int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
        // A start result of 0 (SKIP_BODY) means the panel box body is skipped, so neither child
        // tag is created; the end step still runs.
        if(_jspx_eval_hx_panelBox_1 != 0)
        {
            out.write(_jsp_string13);
            // Checkbox before label, which is the order the line layout shows them in.
            if(_jspx_meth_h_selectBooleanCheckbox_0(_jspx_th_hx_panelBox_1, pageContext))
                return true;
            out.write(_jsp_string13);
            if(_jspx_meth_h_outputText_1(_jspx_th_hx_panelBox_1, pageContext))
                return true;
            out.write(_jsp_string14);
        }
        if(_jspx_th_hx_panelBox_1.doEndTag() == 5)
        {
            _jspx_th_hx_panelBox_1.release();
            return true;
        } else
        {
            _jspx_th_hx_panelBox_1.release();
            return false;
        }
    }

    /**
     * Outer container for the welcome step under the welcome subview: stacks the description text
     * and the checkbox row vertically, in the contentArea style with zero cell spacing and
     * padding.
     */
    private boolean _jspx_meth_hx_panelBox_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_0, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_hx_panelBox_0 = null;
        _jspx_th_hx_panelBox_0 = new PanelBoxTag();
        _jspx_th_hx_panelBox_0.setPageContext(pageContext);
        _jspx_th_hx_panelBox_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_f_subview_0);
        _jspx_th_hx_panelBox_0.setId("authUserGpWelcomePanelBox");
        _jspx_th_hx_panelBox_0.setStyleClass("contentArea");
        _jspx_th_hx_panelBox_0.setLayout("pageDirection");
        _jspx_th_hx_panelBox_0.setCellspacing("0");
        _jspx_th_hx_panelBox_0.setCellpadding("0");
        int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
        if(_jspx_eval_hx_panelBox_0 != 0)
        {
            out.write(_jsp_string5);
            out.write(_jsp_string5);
            // After two whitespace writes comes the description; a true return from any child
            // makes this method return at once without writing its closing whitespace, so the
            // SKIP_PAGE request keeps unwinding upward.
            if(_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_0, pageContext))
                return true;
            out.write(_jsp_string12);
            if(_jspx_meth_hx_panelBox_1(_jspx_th_hx_panelBox_0, pageContext))
                return true;
            out.write(_jsp_string15);
        }
        if(_jspx_th_hx_panelBox_0.doEndTag() == 5)
        {
            _jspx_th_hx_panelBox_0.release();
            return true;
        } else
        {
            _jspx_th_hx_panelBox_0.release();
            return false;
        }
    }

    /**
     * Welcome step content; rendered is bound to authUserGpWizardStateMachine.welcomeStepSelected,
     * so this subview and everything under it appear only while the state machine reports the
     * welcome step.
     */
    private boolean _jspx_meth_f_subview_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_facet_0, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        SubviewTag _jspx_th_f_subview_0 = null;
        _jspx_th_f_subview_0 = new SubviewTag();
        _jspx_th_f_subview_0.setPageContext(pageContext);
        _jspx_th_f_subview_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_f_facet_0);
        _jspx_th_f_subview_0.setId("authUserGpWelcomePanel");
        _jspx_th_f_subview_0.setRendered("#{authUserGpWizardStateMachine.welcomeStepSelected}");
        int _jspx_eval_f_subview_0 = _jspx_th_f_subview_0.doStartTag();
        if(_jspx_eval_f_subview_0 != 0)
        {
            out.write(_jsp_string11);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            if(_jspx_meth_hx_panelBox_0(_jspx_th_f_subview_0, pageContext))
                return true;
            out.write(_jsp_string16);
            out.write(_jsp_string10);
        }
        if(_jspx_th_f_subview_0.doEndTag() == 5)
        {
            _jspx_th_f_subview_0.release();
            return true;
        } else
        {
            _jspx_th_f_subview_0.release();
            return false;
        }
    }

    /**
     * Attaches its child subview to the wizard as the facet named authUserGpWelcomePanelFacet
     * instead of as an ordinary child, so the wizard component can look it up by that name.
     */
    private boolean _jspx_meth_f_facet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_wizard_0, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        FacetTag _jspx_th_f_facet_0 = null;
        _jspx_th_f_facet_0 = new FacetTag();
        _jspx_th_f_facet_0.setPageContext(pageContext);
        _jspx_th_f_facet_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_exfaces_wizard_0);
        _jspx_th_f_facet_0.setName("authUserGpWelcomePanelFacet");
        int _jspx_eval_f_facet_0 = _jspx_th_f_facet_0.doStartTag();
        if(_jspx_eval_f_facet_0 != 0)
        {
            // The body repeats while doAfterBody returns 2 (IterationTag.EVAL_BODY_AGAIN); any
            // other value ends the loop after one pass, and each pass creates a fresh subview
            // handler.
            do
            {
                out.write(_jsp_string10);
                if(_jspx_meth_f_subview_0(_jspx_th_f_facet_0, pageContext))
                    return true;
                out.write(_jsp_string17);
            } while(_jspx_th_f_facet_0.doAfterBody() == 2);
        }
        if(_jspx_th_f_facet_0.doEndTag() == 5)
        {
            _jspx_th_f_facet_0.release();
            return true;
        } else
        {
            _jspx_th_f_facet_0.release();
            return false;
        }
    }

    /**
     * First line of the groups step: instruction text from AUTH_USER_GROUPS_INSTRUCTION in the msg
     * bundle, with id userGp_instruction.
     */
    private boolean _jspx_meth_h_outputText_2(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_2, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_2 = null;
        _jspx_th_h_outputText_2 = new OutputTextTag();
        _jspx_th_h_outputText_2.setPageContext(pageContext);
        _jspx_th_h_outputText_2.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_2);
        _jspx_th_h_outputText_2.setId("userGp_instruction");
        _jspx_th_h_outputText_2.setStyleClass("outputText");
        _jspx_th_h_outputText_2.setValue("#{msg.AUTH_USER_GROUPS_INSTRUCTION}");
        _jspx_th_h_outputText_2.doStartTag();
        if(_jspx_th_h_outputText_2.doEndTag() == 5)
        {
            _jspx_th_h_outputText_2.release();
            return true;
        } else
        {
            _jspx_th_h_outputText_2.release();
            return false;
        }
    }

    /**
     * Caption text shown just before the input field, from AUTH_USER_GROUPS_TEXT, with id
     * userGp_label.
     */
    private boolean _jspx_meth_h_outputText_3(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_2, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_3 = null;
        _jspx_th_h_outputText_3 = new OutputTextTag();
        _jspx_th_h_outputText_3.setPageContext(pageContext);
        _jspx_th_h_outputText_3.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_2);
        _jspx_th_h_outputText_3.setId("userGp_label");
        _jspx_th_h_outputText_3.setStyleClass("outputText");
        _jspx_th_h_outputText_3.setValue("#{msg.AUTH_USER_GROUPS_TEXT}");
        _jspx_th_h_outputText_3.doStartTag();
        if(_jspx_th_h_outputText_3.doEndTag() == 5)
        {
            _jspx_th_h_outputText_3.release();
            return true;
        } else
        {
            _jspx_th_h_outputText_3.release();
            return false;
        }
    }

    /**
     * Text field bound to authUserGpWizardGroupsPageBean.userGroups: the getter supplies the shown
     * value and a submitted form sets it back; size 30 sets the visible width in characters, not a
     * limit on input length.
     */
    private boolean _jspx_meth_h_inputText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_2, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        InputTextTag _jspx_th_h_inputText_0 = null;
        _jspx_th_h_inputText_0 = new InputTextTag();
        _jspx_th_h_inputText_0.setPageContext(pageContext);
        _jspx_th_h_inputText_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_2);
        _jspx_th_h_inputText_0.setId("userGp_textfield");
        _jspx_th_h_inputText_0.setStyleClass("inputText");
        _jspx_th_h_inputText_0.setSize("30");
        _jspx_th_h_inputText_0.setValue("#{authUserGpWizardGroupsPageBean.userGroups}");
        int _jspx_eval_h_inputText_0 = _jspx_th_h_inputText_0.doStartTag();
        // The body is only a line break and a tab, written when the start result is nonzero; the
        // field has no child components.
        if(_jspx_eval_h_inputText_0 != 0)
            out.write(_jsp_string20);
        if(_jspx_th_h_inputText_0.doEndTag() == 5)
        {
            _jspx_th_h_inputText_0.release();
            return true;
        } else
        {
            _jspx_th_h_inputText_0.release();
            return false;
        }
    }

    /**
     * Example text shown under the input, from AUTH_USER_GROUPS_EXAMPLE.
     */
    private boolean _jspx_meth_h_outputText_4(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_2, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_4 = null;
        _jspx_th_h_outputText_4 = new OutputTextTag();
        _jspx_th_h_outputText_4.setPageContext(pageContext);
        _jspx_th_h_outputText_4.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_2);
        _jspx_th_h_outputText_4.setId("userGp_example");
        _jspx_th_h_outputText_4.setStyleClass("outputText");
        _jspx_th_h_outputText_4.setValue("#{msg.AUTH_USER_GROUPS_EXAMPLE}");
        _jspx_th_h_outputText_4.doStartTag();
        if(_jspx_th_h_outputText_4.doEndTag() == 5)
        {
            _jspx_th_h_outputText_4.release();
            return true;
        } else
        {
            _jspx_th_h_outputText_4.release();
            return false;
        }
    }

    /**
     * Prompt text from SELECT_USERGP_TEXT; it is the only component in the groups panel box
     * without an explicit id, so JSF assigns its client id.
     */
    private boolean _jspx_meth_h_outputText_5(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_2, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_5 = null;
        _jspx_th_h_outputText_5 = new OutputTextTag();
        _jspx_th_h_outputText_5.setPageContext(pageContext);
        _jspx_th_h_outputText_5.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_2);
        _jspx_th_h_outputText_5.setStyleClass("outputText");
        _jspx_th_h_outputText_5.setValue("#{msg.SELECT_USERGP_TEXT}");
        _jspx_th_h_outputText_5.doStartTag();
        if(_jspx_th_h_outputText_5.doEndTag() == 5)
        {
            _jspx_th_h_outputText_5.release();
            return true;
        } else
        {
            _jspx_th_h_outputText_5.release();
            return false;
        }
    }

    /**
     * Display information text from AUTH_USER_GROUPS_DISPLAY_INFO, placed just above the indented
     * grid.
     */
    private boolean _jspx_meth_h_outputText_6(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_2, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_6 = null;
        _jspx_th_h_outputText_6 = new OutputTextTag();
        _jspx_th_h_outputText_6.setPageContext(pageContext);
        _jspx_th_h_outputText_6.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_2);
        _jspx_th_h_outputText_6.setId("userGp_display_info");
        _jspx_th_h_outputText_6.setStyleClass("outputText");
        _jspx_th_h_outputText_6.setValue("#{msg.AUTH_USER_GROUPS_DISPLAY_INFO}");
        _jspx_th_h_outputText_6.doStartTag();
        if(_jspx_th_h_outputText_6.doEndTag() == 5)
        {
            _jspx_th_h_outputText_6.release();
            return true;
        } else
        {
            _jspx_th_h_outputText_6.release();
            return false;
        }
    }

    /**
     * Grid with id userGroupsCheckBox in the security_displayBox style; no child tags are created
     * here and no body text is written between its start and end.
     */
    private boolean _jspx_meth_h_panelGrid_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_3, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        PanelGridTag _jspx_th_h_panelGrid_0 = null;
        _jspx_th_h_panelGrid_0 = new PanelGridTag();
        _jspx_th_h_panelGrid_0.setPageContext(pageContext);
        _jspx_th_h_panelGrid_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_3);
        _jspx_th_h_panelGrid_0.setStyleClass("security_displayBox");
        _jspx_th_h_panelGrid_0.setId("userGroupsCheckBox");
        _jspx_th_h_panelGrid_0.doStartTag();
        if(_jspx_th_h_panelGrid_0.doEndTag() == 5)
        {
            _jspx_th_h_panelGrid_0.release();
            return true;
        } else
        {
            _jspx_th_h_panelGrid_0.release();
            return false;
        }
    }

    /**
     * Indents the userGroupsCheckBox grid with the security_indentBox style; that grid is its only
     * child.
     */
    private boolean _jspx_meth_hx_panelBox_3(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_2, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_hx_panelBox_3 = null;
        _jspx_th_hx_panelBox_3 = new PanelBoxTag();
        _jspx_th_hx_panelBox_3.setPageContext(pageContext);
        _jspx_th_hx_panelBox_3.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_2);
        _jspx_th_hx_panelBox_3.setId("authUserGpList_panelBox");
        _jspx_th_hx_panelBox_3.setStyleClass("security_indentBox");
        int _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3.doStartTag();
        if(_jspx_eval_hx_panelBox_3 != 0)
        {
            out.write(_jsp_string13);
            if(_jspx_meth_h_panelGrid_0(_jspx_th_hx_panelBox_3, pageContext))
                return true;
            out.write(_jsp_string5);
        }
        if(_jspx_th_hx_panelBox_3.doEndTag() == 5)
        {
            _jspx_th_hx_panelBox_3.release();
            return true;
        } else
        {
            _jspx_th_hx_panelBox_3.release();
            return false;
        }
    }

    /**
     * Groups step container, stacked vertically in the contentArea style. Children render in a
     * fixed order: instruction, caption, input, example, prompt, display info, indented grid;
     * _jsp_string21 between example and prompt puts an extra blank line into the markup source.
     */
    private boolean _jspx_meth_hx_panelBox_2(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_1, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_hx_panelBox_2 = null;
        _jspx_th_hx_panelBox_2 = new PanelBoxTag();
        _jspx_th_hx_panelBox_2.setPageContext(pageContext);
        _jspx_th_hx_panelBox_2.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_f_subview_1);
        _jspx_th_hx_panelBox_2.setId("authUserGp_PanelBox");
        _jspx_th_hx_panelBox_2.setStyleClass("contentArea");
        _jspx_th_hx_panelBox_2.setLayout("pageDirection");
        int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2.doStartTag();
        if(_jspx_eval_hx_panelBox_2 != 0)
        {
            out.write(_jsp_string5);
            if(_jspx_meth_h_outputText_2(_jspx_th_hx_panelBox_2, pageContext))
                return true;
            out.write(_jsp_string5);
            if(_jspx_meth_h_outputText_3(_jspx_th_hx_panelBox_2, pageContext))
                return true;
            out.write(_jsp_string5);
            if(_jspx_meth_h_inputText_0(_jspx_th_hx_panelBox_2, pageContext))
                return true;
            out.write(_jsp_string20);
            if(_jspx_meth_h_outputText_4(_jspx_th_hx_panelBox_2, pageContext))
                return true;
            out.write(_jsp_string21);
            if(_jspx_meth_h_outputText_5(_jspx_th_hx_panelBox_2, pageContext))
                return true;
            out.write(_jsp_string20);
            if(_jspx_meth_h_outputText_6(_jspx_th_hx_panelBox_2, pageContext))
                return true;
            out.write(_jsp_string20);
            if(_jspx_meth_hx_panelBox_3(_jspx_th_hx_panelBox_2, pageContext))
                return true;
            out.write(_jsp_string2);
        }
        if(_jspx_th_hx_panelBox_2.doEndTag() == 5)
        {
            _jspx_th_hx_panelBox_2.release();
            return true;
        } else
        {
            _jspx_th_hx_panelBox_2.release();
            return false;
        }
    }

    /**
     * Groups step content, rendered only while authUserGpWizardStateMachine.groupsStepSelected is
     * true; this is the same bean set on the wizard in _jspx_meth_exfaces_wizard_0.
     */
    private boolean _jspx_meth_f_subview_1(javax.servlet.jsp.tagext.JspTag _jspx_th_f_facet_1, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        SubviewTag _jspx_th_f_subview_1 = null;
        _jspx_th_f_subview_1 = new SubviewTag();
        _jspx_th_f_subview_1.setPageContext(pageContext);
        _jspx_th_f_subview_1.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_f_facet_1);
        _jspx_th_f_subview_1.setId("authUserGpGroupsPanel");
        _jspx_th_f_subview_1.setRendered("#{authUserGpWizardStateMachine.groupsStepSelected}");
        int _jspx_eval_f_subview_1 = _jspx_th_f_subview_1.doStartTag();
        if(_jspx_eval_f_subview_1 != 0)
        {
            out.write(_jsp_string19);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            if(_jspx_meth_hx_panelBox_2(_jspx_th_f_subview_1, pageContext))
                return true;
            out.write(_jsp_string10);
        }
        if(_jspx_th_f_subview_1.doEndTag() == 5)
        {
            _jspx_th_f_subview_1.release();
            return true;
        } else
        {
            _jspx_th_f_subview_1.release();
            return false;
        }
    }

    /**
     * Attaches the groups subview to the wizard under the facet name authUserGpGroupsPanelFacet;
     * it differs from _jspx_meth_f_facet_0 only in name, child and leading whitespace.
     */
    private boolean _jspx_meth_f_facet_1(javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_wizard_0, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        FacetTag _jspx_th_f_facet_1 = null;
        _jspx_th_f_facet_1 = new FacetTag();
        _jspx_th_f_facet_1.setPageContext(pageContext);
        _jspx_th_f_facet_1.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_exfaces_wizard_0);
        _jspx_th_f_facet_1.setName("authUserGpGroupsPanelFacet");
        int _jspx_eval_f_facet_1 = _jspx_th_f_facet_1.doStartTag();
        if(_jspx_eval_f_facet_1 != 0)
        {
            do
            {
                out.write(_jsp_string18);
                if(_jspx_meth_f_subview_1(_jspx_th_f_facet_1, pageContext))
                    return true;
                out.write(_jsp_string17);
            } while(_jspx_th_f_facet_1.doAfterBody() == 2);
        }
        if(_jspx_th_f_facet_1.doEndTag() == 5)
        {
            _jspx_th_f_facet_1.release();
            return true;
        } else
        {
            _jspx_th_f_facet_1.release();
            return false;
        }
    }

    /**
     * Heading for the summary step from AUTH_SUMMARY_HEADING; it has no id, so JSF assigns one.
     */
    private boolean _jspx_meth_h_outputText_7(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_4, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_7 = null;
        _jspx_th_h_outputText_7 = new OutputTextTag();
        _jspx_th_h_outputText_7.setPageContext(pageContext);
        _jspx_th_h_outputText_7.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_4);
        _jspx_th_h_outputText_7.setStyleClass("outputText");
        _jspx_th_h_outputText_7.setValue("#{msg.AUTH_SUMMARY_HEADING}");
        _jspx_th_h_outputText_7.doStartTag();
        if(_jspx_th_h_outputText_7.doEndTag() == 5)
        {
            _jspx_th_h_outputText_7.release();
            return true;
        } else
        {
            _jspx_th_h_outputText_7.release();
            return false;
        }
    }

    /**
     * Grid with id selectedUserGpBox in the security_displayBox style, the summary counterpart of
     * userGroupsCheckBox; no child tags or body text are written here.
     */
    private boolean _jspx_meth_h_panelGrid_1(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_5, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        PanelGridTag _jspx_th_h_panelGrid_1 = null;
        _jspx_th_h_panelGrid_1 = new PanelGridTag();
        _jspx_th_h_panelGrid_1.setPageContext(pageContext);
        _jspx_th_h_panelGrid_1.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_5);
        _jspx_th_h_panelGrid_1.setStyleClass("security_displayBox");
        _jspx_th_h_panelGrid_1.setId("selectedUserGpBox");
        _jspx_th_h_panelGrid_1.doStartTag();
        if(_jspx_th_h_panelGrid_1.doEndTag() == 5)
        {
            _jspx_th_h_panelGrid_1.release();
            return true;
        } else
        {
            _jspx_th_h_panelGrid_1.release();
            return false;
        }
    }

    /**
     * Indented wrapper in the security_indentBox style whose only child is the selectedUserGpBox
     * grid.
     */
    private boolean _jspx_meth_hx_panelBox_5(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_4, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_hx_panelBox_5 = null;
        _jspx_th_hx_panelBox_5 = new PanelBoxTag();
        _jspx_th_hx_panelBox_5.setPageContext(pageContext);
        _jspx_th_hx_panelBox_5.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_4);
        _jspx_th_hx_panelBox_5.setId("selectedUserGp_panelBox");
        _jspx_th_hx_panelBox_5.setStyleClass("security_indentBox");
        int _jspx_eval_hx_panelBox_5 = _jspx_th_hx_panelBox_5.doStartTag();
        if(_jspx_eval_hx_panelBox_5 != 0)
        {
            out.write(_jsp_string13);
            if(_jspx_meth_h_panelGrid_1(_jspx_th_hx_panelBox_5, pageContext))
                return true;
            out.write(_jsp_string5);
        }
        if(_jspx_th_hx_panelBox_5.doEndTag() == 5)
        {
            _jspx_th_hx_panelBox_5.release();
            return true;
        } else
        {
            _jspx_th_hx_panelBox_5.release();
            return false;
        }
    }

    /**
     * Help text for the summary step, resolved from brandingMessageBean.authSummaryHelp rather
     * than from the msg bundle.
     */
    private boolean _jspx_meth_h_outputText_8(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_4, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_8 = null;
        _jspx_th_h_outputText_8 = new OutputTextTag();
        _jspx_th_h_outputText_8.setPageContext(pageContext);
        _jspx_th_h_outputText_8.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_4);
        _jspx_th_h_outputText_8.setStyleClass("outputText");
        _jspx_th_h_outputText_8.setValue("#{brandingMessageBean.authSummaryHelp}");
        _jspx_th_h_outputText_8.doStartTag();
        if(_jspx_th_h_outputText_8.doEndTag() == 5)
        {
            _jspx_th_h_outputText_8.release();
            return true;
        } else
        {
            _jspx_th_h_outputText_8.release();
            return false;
        }
    }

    /**
     * Summary step container stacked vertically: heading, indented grid, then help text, with two
     * whitespace writes before the help text.
     */
    private boolean _jspx_meth_hx_panelBox_4(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_2, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_hx_panelBox_4 = null;
        _jspx_th_hx_panelBox_4 = new PanelBoxTag();
        _jspx_th_hx_panelBox_4.setPageContext(pageContext);
        _jspx_th_hx_panelBox_4.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_f_subview_2);
        _jspx_th_hx_panelBox_4.setId("authUserGpSummary_panelBox");
        _jspx_th_hx_panelBox_4.setStyleClass("contentArea");
        _jspx_th_hx_panelBox_4.setLayout("pageDirection");
        int _jspx_eval_hx_panelBox_4 = _jspx_th_hx_panelBox_4.doStartTag();
        if(_jspx_eval_hx_panelBox_4 != 0)
        {
            out.write(_jsp_string5);
            if(_jspx_meth_h_outputText_7(_jspx_th_hx_panelBox_4, pageContext))
                return true;
            out.write(_jsp_string5);
            if(_jspx_meth_hx_panelBox_5(_jspx_th_hx_panelBox_4, pageContext))
                return true;
            out.write(_jsp_string5);
            out.write(_jsp_string5);
            if(_jspx_meth_h_outputText_8(_jspx_th_hx_panelBox_4, pageContext))
                return true;
            out.write(_jsp_string2);
        }
        if(_jspx_th_hx_panelBox_4.doEndTag() == 5)
        {
            _jspx_th_hx_panelBox_4.release();
            return true;
        } else
        {
            _jspx_th_hx_panelBox_4.release();
            return false;
        }
    }

    /**
     * Summary step content, rendered only while summaryStepSelected is true on the state machine
     * bean.
     */
    private boolean _jspx_meth_f_subview_2(javax.servlet.jsp.tagext.JspTag _jspx_th_f_facet_2, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        SubviewTag _jspx_th_f_subview_2 = null;
        _jspx_th_f_subview_2 = new SubviewTag();
        _jspx_th_f_subview_2.setPageContext(pageContext);
        _jspx_th_f_subview_2.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_f_facet_2);
        _jspx_th_f_subview_2.setId("authUserGpSummaryPanel");
        _jspx_th_f_subview_2.setRendered("#{authUserGpWizardStateMachine.summaryStepSelected}");
        int _jspx_eval_f_subview_2 = _jspx_th_f_subview_2.doStartTag();
        if(_jspx_eval_f_subview_2 != 0)
        {
            out.write(_jsp_string19);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            if(_jspx_meth_hx_panelBox_4(_jspx_th_f_subview_2, pageContext))
                return true;
            out.write(_jsp_string22);
        }
        if(_jspx_th_f_subview_2.doEndTag() == 5)
        {
            _jspx_th_f_subview_2.release();
            return true;
        } else
        {
            _jspx_th_f_subview_2.release();
            return false;
        }
    }

    /**
     * Summary facet of the wizard, named authUserGpSummaryPanelFacet; after its subview it writes
     * _jsp_string9 where the other two facets write _jsp_string17, which changes only whitespace.
     */
    private boolean _jspx_meth_f_facet_2(javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_wizard_0, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        FacetTag _jspx_th_f_facet_2 = null;
        _jspx_th_f_facet_2 = new FacetTag();
        _jspx_th_f_facet_2.setPageContext(pageContext);
        _jspx_th_f_facet_2.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_exfaces_wizard_0);
        _jspx_th_f_facet_2.setName("authUserGpSummaryPanelFacet");
        int _jspx_eval_f_facet_2 = _jspx_th_f_facet_2.doStartTag();
        if(_jspx_eval_f_facet_2 != 0)
        {
            do
            {
                out.write(_jsp_string10);
                if(_jspx_meth_f_subview_2(_jspx_th_f_facet_2, pageContext))
                    return true;
                out.write(_jsp_string9);
            } while(_jspx_th_f_facet_2.doAfterBody() == 2);
        }
        if(_jspx_th_f_facet_2.doEndTag() == 5)
        {
            _jspx_th_f_facet_2.release();
            return true;
        } else
        {
            _jspx_th_f_facet_2.release();
            return false;
        }
    }

    /**
     * Wizard component under the form whose body declares the three step facets in the order
     * welcome, groups, summary; unlike the facet and panel box methods it can buffer its body in a
     * BodyContent.
     */
    private boolean _jspx_meth_exfaces_wizard_0(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_form_0, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        WizardTag _jspx_th_exfaces_wizard_0 = null;
        _jspx_th_exfaces_wizard_0 = new WizardTag();
        _jspx_th_exfaces_wizard_0.setPageContext(pageContext);
        _jspx_th_exfaces_wizard_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_usmc_form_0);
        _jspx_th_exfaces_wizard_0.setId("authUserGpWizard_wizard");
        // The same bean whose welcomeStepSelected, groupsStepSelected and summaryStepSelected
        // flags gate the three subviews, so the wizard and the subviews read one shared step
        // state.
        _jspx_th_exfaces_wizard_0.setStateMachine("#{authUserGpWizardStateMachine}");
        int _jspx_eval_exfaces_wizard_0 = _jspx_th_exfaces_wizard_0.doStartTag();
        if(_jspx_eval_exfaces_wizard_0 != 0)
        {
            // 0 skips the body, 1 (EVAL_BODY_INCLUDE) writes it straight to the current writer,
            // and any other value, such as 2 (EVAL_BODY_BUFFERED), captures the body in a
            // BodyContent pushed here.
            if(_jspx_eval_exfaces_wizard_0 != 1)
            {
                // Reassigning out makes the loop's whitespace writes go into the BodyContent, and
                // the child methods, which call pageContext.getOut, write there too.
                out = pageContext.pushBody();
                _jspx_th_exfaces_wizard_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                _jspx_th_exfaces_wizard_0.doInitBody();
            }
            // Repeats the whole body, all three facets, while doAfterBody returns 2
            // (EVAL_BODY_AGAIN).
            do
            {
                out.write(_jsp_string9);
                if(_jspx_meth_f_facet_0(_jspx_th_exfaces_wizard_0, pageContext))
                    return true;
                out.write(_jsp_string17);
                if(_jspx_meth_f_facet_1(_jspx_th_exfaces_wizard_0, pageContext))
                    return true;
                out.write(_jsp_string17);
                if(_jspx_meth_f_facet_2(_jspx_th_exfaces_wizard_0, pageContext))
                    return true;
                out.write(_jsp_string23);
            } while(_jspx_th_exfaces_wizard_0.doAfterBody() == 2);
            // Restores the enclosing writer only in the buffered case, pairing with the pushBody
            // above; an unpaired push or pop would send later output to the wrong writer.
            if(_jspx_eval_exfaces_wizard_0 != 1)
                out = pageContext.popBody();
        }
        // Checked only after the body has finished and the writer has been restored.
        if(_jspx_th_exfaces_wizard_0.doEndTag() == 5)
        {
            _jspx_th_exfaces_wizard_0.release();
            return true;
        } else
        {
            _jspx_th_exfaces_wizard_0.release();
            return false;
        }
    }

    /**
     * Form with id authUserGpWizard_form1 that wraps the wizard, so the step inputs, the checkbox
     * and the text field, are submitted with it; its parent is the script collector.
     */
    private boolean _jspx_meth_usmc_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_scriptCollector_0, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        UsmcFormTag _jspx_th_usmc_form_0 = null;
        _jspx_th_usmc_form_0 = new UsmcFormTag();
        _jspx_th_usmc_form_0.setPageContext(pageContext);
        _jspx_th_usmc_form_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_scriptCollector_0);
        _jspx_th_usmc_form_0.setId("authUserGpWizard_form1");
        _jspx_th_usmc_form_0.setStyleClass("form");
        int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
        if(_jspx_eval_usmc_form_0 != 0)
        {
            out.write(_jsp_string8);
            if(_jspx_meth_exfaces_wizard_0(_jspx_th_usmc_form_0, pageContext))
                return true;
            out.write(_jsp_string24);
        }
        if(_jspx_th_usmc_form_0.doEndTag() == 5)
        {
            _jspx_th_usmc_form_0.release();
            return true;
        } else
        {
            _jspx_th_usmc_form_0.release();
            return false;
        }
    }

    /**
     * Script collector with id authUserGpWizard_scriptCollector directly under f:view; its only
     * child is the form.
     */
    private boolean _jspx_meth_hx_scriptCollector_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = null;
        _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
        _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
        _jspx_th_hx_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_f_view_0);
        _jspx_th_hx_scriptCollector_0.setId("authUserGpWizard_scriptCollector");
        int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
        if(_jspx_eval_hx_scriptCollector_0 != 0)
        {
            out.write(_jsp_string7);
            if(_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
                return true;
            out.write(_jsp_string25);
        }
        if(_jspx_th_hx_scriptCollector_0.doEndTag() == 5)
        {
            _jspx_th_hx_scriptCollector_0.release();
            return true;
        } else
        {
            _jspx_th_hx_scriptCollector_0.release();
            return false;
        }
    }

    /**
     * Root of the JSF tree: runs f:view and, inside its body, loads the msg bundle and renders the
     * script collector; returns true if any tag requested SKIP_PAGE, telling _jspService to stop.
     */
    private boolean _jspx_meth_f_view_0(javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ViewTag _jspx_th_f_view_0 = null;
        _jspx_th_f_view_0 = new ViewTag();
        _jspx_th_f_view_0.setPageContext(pageContext);
        // Null parent, because the view tag is the outermost tag on this page.
        _jspx_th_f_view_0.setParent(null);
        int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
        if(_jspx_eval_f_view_0 != 0)
        {
            // Same three-way handling as the wizard: only a start result other than 0 and 1 pushes
            // a BodyContent for the body.
            if(_jspx_eval_f_view_0 != 1)
            {
                out = pageContext.pushBody();
                _jspx_th_f_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                _jspx_th_f_view_0.doInitBody();
            }
            do
            {
                out.write(_jsp_string5);
                // Runs on every pass of the loop, so a repeated body loads msg again before
                // rendering the script collector again.
                if(_jspx_meth_f_loadBundle_0(_jspx_th_f_view_0, pageContext))
                    return true;
                out.write(_jsp_string6);
                if(_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
                    return true;
                out.write(_jsp_string2);
            } while(_jspx_th_f_view_0.doAfterBody() == 2);
            // Pops back to the page writer only if a BodyContent was pushed above.
            if(_jspx_eval_f_view_0 != 1)
                out = pageContext.popBody();
        }
        // The view's own end step is the last check on this path; false lets _jspService write its
        // final newline.
        if(_jspx_th_f_view_0.doEndTag() == 5)
        {
            _jspx_th_f_view_0.release();
            return true;
        } else
        {
            _jspx_th_f_view_0.release();
            return false;
        }
    }

}
