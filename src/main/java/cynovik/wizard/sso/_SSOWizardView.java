/*
 * Renders a portlet console page for a single sign-on wizard: a JSF view holding a form whose
 * wizard widget carries four facets (welcome, source identity, target identity, summary), each
 * wrapped in a subview that shows only while the wizard state machine bean's matching step flag is
 * true. _jspService sets up the page context, runs the portlet defineObjects tag, then hands
 * control to view, which descends through one private method per tag in document order. Each
 * method creates its tag handler, sets its page context, parent and attributes (mostly EL bindings
 * to managed beans), runs the start/body/end tag protocol, calls its child methods and writes
 * whitespace constants between them. A method returns true when its own end tag answers 5
 * (SKIP_PAGE) or a child returned true, and each caller then returns true at once, so a skip
 * climbs back to _jspService. The dependants list and the char arrays are set once in the static
 * block and shared by all requests.
 */
package cynovik.wizard.sso;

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
import com.sun.faces.taglib.html_basic.SelectOneMenuTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;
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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _SSOWizardView extends HttpJspBase implements JspClassInformation {
    /**
     * One entry per wizard page file this view is built from (welcome, director identity, SSO
     * identity, summary), each path followed by ^-separated stamp fields; filled in the static
     * block and handed out by getDependants.
     */
    private static String[] dependants = new String[4];
    /**
     * Set to "unknown" in the static block and returned by getVersionInformation.
     */
    private static String classVersion;
    /**
     * Set to false in the static block and returned by isDebugClassFile.
     */
    private static boolean isDebugClass;
    /**
     * Whitespace runs of CRLF followed by tabs or spaces, written between tags so the HTML output
     * keeps the page's line breaks and indentation; they carry no content and changing them only
     * changes layout of the source HTML.
     */
    private static final char[] NEWLINE;
    private static final char[] DOUBLE_NEWLINE;
    private static final char[] NEWLINE_TAB1;
    private static final char[] NEWLINE_TAB2;
    private static final char[] NEWLINE_TAB3;
    private static final char[] NEWLINE_TAB4;
    private static final char[] NEWLINE_TAB5;
    private static final char[] NEWLINE_TAB6;
    private static final char[] NEWLINE_SPACE4;
    private static final char[] TABS_SPACES_NEWLINE_SPACE4;
    private static final char[] NEWLINE_SPACE9;
    private static final char[] NEWLINE_SPACE8;
    private static final char[] TABS_MIXED_NEWLINE_SPACE4;
    private static final char[] DOUBLE_NEWLINE_TAB1;
    /**
     * Unlike the other constants this one carries markup, an HTML <BR> line break, written between
     * the radio behavior and the source panel grid in directorIdentityOuterPanelBox to put
     * vertical space there.
     */
    private static final char[] NEWLINE_TAB_BR_NEWLINE_TAB;
    private static final char[] DOUBLE_NEWLINE_TAB2;
    private static final char[] DOUBLE_NEWLINE_TAB4;
    private static final char[] TRIPLE_NEWLINE;
    private static final char[] DOUBLE_NEWLINE_TAB3;
    /**
     * Holds an empty <p></p> element between indented line breaks; the LDAP and domain boxes write
     * it between their title label and their combo box to separate them.
     */
    private static final char[] PARAGRAPH_BLOCK;
    /**
     * No EL function mapper is set; the static block leaves this null.
     */
    private static ProtectedFunctionMapper functionMapper;
    
    /**
     * Returns the shared static array itself rather than a copy, so a caller that writes into it
     * changes what every later call sees.
     */
    public String[] getDependants() {
        return _SSOWizardView.dependants;
    }
    
    public String getVersionInformation() {
        return _SSOWizardView.classVersion;
    }
    
    public boolean isDebugClassFile() {
        return _SSOWizardView.isDebugClass;
    }
    
    /**
     * The servlet container creates the instance; all per-request state lives in the PageContext
     * passed down the method chain, so the instance holds no request data.
     */
    public _SSOWizardView() {
        super();
    }
    
    /**
     * Request entry point: prepares output, publishes the portlet objects through defineObjects,
     * then renders the JSF view through view. The try, catch and finally split means any exception
     * from any nested tag lands in one place, and the page context is returned to the factory on
     * every exit path.
     */
    public void _jspService(final HttpServletRequest request, final HttpServletResponse response) throws IOException, ServletException {
        JspFactory jspFactory = null;
        PageContext pageContext = null;
        final Object o = null;
        JspWriter jspWriter = null;
        try {
            jspFactory = JspFactory.getDefaultFactory();
            // The content type and charset are set before any output is produced, since the
            // servlet API ignores a charset set after the response writer has been taken.
            response.setContentType("text/html; charset=ISO-8859-1");
            // Arguments: this servlet, the request and response, no error page URL, a session is
            // needed, an 8192-character output buffer and autoflush on. The buffer is what lets
            // the catch block below discard partial output when rendering fails.
            pageContext = jspFactory.getPageContext(this, request, response, null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            final JspWriter out = pageContext.getOut();
            jspWriter = out;
            // Line breaks left over from the page's directive and taglib lines, written before the
            // first tag so output matches the page's layout.
            out.write(_SSOWizardView.NEWLINE);
            out.write(_SSOWizardView.DOUBLE_NEWLINE);
            out.write(_SSOWizardView.NEWLINE);
            out.write(_SSOWizardView.NEWLINE);
            out.write(_SSOWizardView.NEWLINE);
            out.write(_SSOWizardView.NEWLINE);
            out.write(_SSOWizardView.NEWLINE);
            out.write(_SSOWizardView.NEWLINE);
            out.write(_SSOWizardView.NEWLINE);
            out.write(_SSOWizardView.NEWLINE);
            // Top-level portlet defineObjects tag with no parent; it places the render request,
            // render response and portlet config in the page scope under the three names read
            // below.
            final DefineObjectsTag defineObjectsTag = new DefineObjectsTag();
            defineObjectsTag.setPageContext(pageContext);
            defineObjectsTag.setParent((Tag)null);
            defineObjectsTag.doStartTag();
            // The three portlet objects are looked up only after doStartTag, because that call is
            // what puts them in scope.
            final PortletRequest portletRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
            final RenderResponse renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
            final PortletConfig portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
            // 5 is SKIP_PAGE: the tag is released and nothing else is rendered; control falls out
            // of the try block and the finally block still releases the page context.
            if (defineObjectsTag.doEndTag() == 5) {
                defineObjectsTag.release();
            }
            else {
                // The same three attributes are read again once the end tag has run, before the
                // handler is released.
                final PortletRequest portletRequest2 = (PortletRequest)pageContext.findAttribute("renderRequest");
                final RenderResponse renderResponse2 = (RenderResponse)pageContext.findAttribute("renderResponse");
                final PortletConfig portletConfig2 = (PortletConfig)pageContext.findAttribute("portletConfig");
                defineObjectsTag.release();
                out.write(_SSOWizardView.NEWLINE);
                out.write(_SSOWizardView.NEWLINE);
                // view returns true when some nested tag asked to skip the page; in that case the
                // trailing newline is not written and the method simply ends. On a normal run the
                // trailing newline is written and the method returns.
                if (!this.view(pageContext)) {
                    out.write(_SSOWizardView.NEWLINE);
                    return;
                }
            }
        }
        catch (Throwable t) {
            // A SkipPageException means a tag ended the page on purpose, so it is not treated as
            // an error. Any other throwable has unflushed output discarded first so the error
            // response is not mixed with half-rendered HTML, then goes to handlePageException.
            if (!(t instanceof SkipPageException)) {
                final JspWriter jspWriter2 = jspWriter;
                // A buffer size of 0 means output is written straight through, so there is nothing
                // held back to clear.
                if (jspWriter2 != null && jspWriter2.getBufferSize() != 0) {
                    jspWriter2.clearBuffer();
                }
                // pageContext is still null when the failure happened in or before getPageContext,
                // and then nothing further is done with the throwable here.
                if (pageContext != null) {
                    pageContext.handlePageException(t);
                }
            }
            else if (t instanceof WsSkipPageException) {
                ((WsSkipPageException)(Object)t).printStackTraceIfTraceEnabled();
            }
        }
        finally {
            // Runs after normal completion, a skip and a failure alike, returning the page context
            // to the factory that issued it; the check covers a failure before jspFactory was
            // assigned.
            if (jspFactory != null) {
                jspFactory.releasePageContext(pageContext);
            }
        }
    }
    
    /**
     * Loads the resource bundle under the request variable msg; every #{msg.…} expression further
     * down resolves against it, which is why view runs this before scriptCollector. Like each tag
     * method here, it returns true only when doEndTag answers 5 (SKIP_PAGE), telling the caller to
     * stop rendering; any other answer gives false and rendering continues.
     */
    private boolean loadBundle(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final LoadBundleTag loadBundleTag = new LoadBundleTag();
        loadBundleTag.setPageContext(pageContext);
        loadBundleTag.setParent((Tag)parent);
        loadBundleTag.setBasename("com.ibm.usmi.console.credential.CredentialResources");
        loadBundleTag.setVar("msg");
        // The start result is not examined because this tag has no body in the page; only the end
        // tag's answer decides whether rendering goes on.
        loadBundleTag.doStartTag();
        if (loadBundleTag.doEndTag() != 5) {
            loadBundleTag.release();
            return false;
        }
        loadBundleTag.release();
        return true;
    }
    
    /**
     * Outputs the welcome paragraph text from the bundle key ssoWizard_WelcomeText; the explicit
     * id welcomeText gives the component a stable client id instead of a framework-assigned one.
     */
    private boolean welcomeTextOutput(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final OutputTextTag outputTextTag = new OutputTextTag();
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent((Tag)parent);
        outputTextTag.setId("welcomeText");
        outputTextTag.setValue("#{msg.ssoWizard_WelcomeText}");
        outputTextTag.doStartTag();
        if (outputTextTag.doEndTag() != 5) {
            outputTextTag.release();
            return false;
        }
        outputTextTag.release();
        return true;
    }
    
    /**
     * Checkbox bound to the welcome page bean's showWelcomeNextTime property, so ticking it and
     * submitting writes the boolean back to that bean. Access key s and tab index 1 put it first
     * in keyboard order on this page.
     */
    private boolean showWelcomeCheckbox(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final SelectBooleanCheckboxTag selectBooleanCheckboxTag = new SelectBooleanCheckboxTag();
        selectBooleanCheckboxTag.setPageContext(pageContext);
        selectBooleanCheckboxTag.setParent((Tag)parent);
        selectBooleanCheckboxTag.setId("showWelcome");
        selectBooleanCheckboxTag.setValue("#{ssoWizardWelcomePageBean.showWelcomeNextTime}");
        selectBooleanCheckboxTag.setAccesskey("s");
        selectBooleanCheckboxTag.setTabindex("1");
        selectBooleanCheckboxTag.doStartTag();
        if (selectBooleanCheckboxTag.doEndTag() != 5) {
            selectBooleanCheckboxTag.release();
            return false;
        }
        selectBooleanCheckboxTag.release();
        return true;
    }
    
    /**
     * Label text shown beside the checkbox; it has no id, so the framework assigns one, and it is
     * plain output text rather than a label element tied to the checkbox.
     */
    private boolean showWelcomeLabelOutput(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final OutputTextTag outputTextTag = new OutputTextTag();
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent((Tag)parent);
        outputTextTag.setValue("#{msg.welcome_Show_Welcome}");
        outputTextTag.doStartTag();
        if (outputTextTag.doEndTag() != 5) {
            outputTextTag.release();
            return false;
        }
        outputTextTag.release();
        return true;
    }
    
    /**
     * Panel box laid out in lineDirection, which places the checkbox and its label text on one
     * line. The children are built only when the start tag answers something other than 0
     * (SKIP_BODY); with 0 the box is ended empty.
     */
    private boolean showWelcomePanelBox(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final PanelBoxTag panelBoxTag = new PanelBoxTag();
        panelBoxTag.setPageContext(pageContext);
        panelBoxTag.setParent((Tag)parent);
        panelBoxTag.setId("panelBoxShowWelcome");
        panelBoxTag.setLayout("lineDirection");
        if (panelBoxTag.doStartTag() != 0) {
            out.write(_SSOWizardView.NEWLINE_SPACE9);
            // A true result means a nested tag asked to skip the page, so this method stops at
            // once and returns true without running its own end tag.
            if (this.showWelcomeCheckbox(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_SPACE8);
            if (this.showWelcomeLabelOutput(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.TABS_MIXED_NEWLINE_SPACE4);
        }
        if (panelBoxTag.doEndTag() != 5) {
            panelBoxTag.release();
            return false;
        }
        panelBoxTag.release();
        return true;
    }
    
    /**
     * Outer content box of the welcome step, laid out in pageDirection so the welcome text sits
     * above the checkbox row; cell spacing and padding are both set to 0 to pack the two rows
     * tightly.
     */
    private boolean welcomePageOuterPanelBox(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final PanelBoxTag panelBoxTag = new PanelBoxTag();
        panelBoxTag.setPageContext(pageContext);
        panelBoxTag.setParent((Tag)parent);
        panelBoxTag.setId("welcomePageOuterPanelBox");
        panelBoxTag.setStyleClass("contentArea");
        panelBoxTag.setLayout("pageDirection");
        panelBoxTag.setCellspacing("0");
        panelBoxTag.setCellpadding("0");
        if (panelBoxTag.doStartTag() != 0) {
            out.write(_SSOWizardView.NEWLINE_SPACE4);
            if (this.welcomeTextOutput(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.TABS_SPACES_NEWLINE_SPACE4);
            if (this.showWelcomePanelBox(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE);
        }
        if (panelBoxTag.doEndTag() != 5) {
            panelBoxTag.release();
            return false;
        }
        panelBoxTag.release();
        return true;
    }
    
    /**
     * Subview for the welcome step. Its rendered flag is the state machine's welcomeStepSelected
     * property, so the whole welcome panel appears only while that step is current; the subview
     * also acts as a naming container, adding welcomePanel as a segment of its children's client
     * ids.
     */
    private boolean welcomePanelSubview(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final SubviewTag subviewTag = new SubviewTag();
        subviewTag.setPageContext(pageContext);
        subviewTag.setParent((Tag)parent);
        subviewTag.setId("welcomePanel");
        subviewTag.setRendered("#{ssoWizardStateMachine.welcomeStepSelected}");
        if (subviewTag.doStartTag() != 0) {
            out.write(_SSOWizardView.NEWLINE_TAB6);
            out.write(_SSOWizardView.NEWLINE);
            out.write(_SSOWizardView.NEWLINE);
            if (this.welcomePageOuterPanelBox(subviewTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB5);
        }
        if (subviewTag.doEndTag() != 5) {
            subviewTag.release();
            return false;
        }
        subviewTag.release();
        return true;
    }
    
    /**
     * Registers the welcome subview as the facet named welcomePanelFacet of the enclosing wizard
     * tag, where the wizard component can pick it up by name. The body loop repeats while
     * doAfterBody answers 2 (EVAL_BODY_AGAIN); a single pass is made when it answers anything
     * else.
     */
    private boolean welcomePanelFacet(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final FacetTag facetTag = new FacetTag();
        facetTag.setPageContext(pageContext);
        facetTag.setParent((Tag)parent);
        facetTag.setName("welcomePanelFacet");
        if (facetTag.doStartTag() != 0) {
            do {
                out.write(_SSOWizardView.NEWLINE_TAB5);
                if (this.welcomePanelSubview(facetTag, pageContext)) {
                    return true;
                }
                out.write(_SSOWizardView.NEWLINE_TAB4);
            } while (facetTag.doAfterBody() == 2);
        }
        if (facetTag.doEndTag() != 5) {
            facetTag.release();
            return false;
        }
        facetTag.release();
        return true;
    }
    
    /**
     * Ajax refresh-submit tag with id outerPanelBoxRefreshSubmit, placed inside
     * directorIdentityPageOuterPanelBox, the same box that userTypeBehavior names as its target.
     */
    private boolean outerPanelBoxRefreshSubmit(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final AjaxRefreshSubmitTag ajaxRefreshSubmitTag = new AjaxRefreshSubmitTag();
        ajaxRefreshSubmitTag.setPageContext(pageContext);
        ajaxRefreshSubmitTag.setParent((Tag)parent);
        ajaxRefreshSubmitTag.setId("outerPanelBoxRefreshSubmit");
        ajaxRefreshSubmitTag.doStartTag();
        if (ajaxRefreshSubmitTag.doEndTag() != 5) {
            ajaxRefreshSubmitTag.release();
            return false;
        }
        ajaxRefreshSubmitTag.release();
        return true;
    }
    
    /**
     * Message box of the director identity step, showing messageBoxBean.messages with the taskInfo
     * style and a visible close link. Help, close and response events go to messageBoxBean
     * listeners; the other two message boxes share the same bean, collection and listeners and
     * differ only in id.
     */
    private boolean directorIdentityMessageBox(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final MessageBoxTag messageBoxTag = new MessageBoxTag();
        messageBoxTag.setPageContext(pageContext);
        messageBoxTag.setParent((Tag)parent);
        messageBoxTag.setId("directorIdentityPageMessageBox");
        messageBoxTag.setMessageCollection("#{messageBoxBean.messages}");
        messageBoxTag.setStyleClass("taskInfo");
        messageBoxTag.setImmediate("true");
        messageBoxTag.setCloseLinkVisible("true");
        messageBoxTag.setHelpListener("#{messageBoxBean.handleHelp}");
        messageBoxTag.setCloseListener("#{messageBoxBean.handleClose}");
        messageBoxTag.setResponseListener("#{messageBoxBean.handleResponse}");
        messageBoxTag.doStartTag();
        if (messageBoxTag.doEndTag() != 5) {
            messageBoxTag.release();
            return false;
        }
        messageBoxTag.release();
        return true;
    }
    
    /**
     * First radio choice, with item value currentCredential; its label comes from the page bean's
     * useCurrentUserLabel property rather than from the msg bundle, so the bean decides its
     * wording at render time.
     */
    private boolean currentCredentialSelectItem(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final SelectItemTag selectItemTag = new SelectItemTag();
        selectItemTag.setPageContext(pageContext);
        selectItemTag.setParent((Tag)parent);
        selectItemTag.setItemValue("currentCredential");
        selectItemTag.setItemLabel("#{ssoWizardDirectorIdentityPageBean.useCurrentUserLabel}");
        selectItemTag.doStartTag();
        if (selectItemTag.doEndTag() != 5) {
            selectItemTag.release();
            return false;
        }
        selectItemTag.release();
        return true;
    }
    
    /**
     * Second radio choice. Its item value selectedCredentials is the exact string navPanelGrid
     * compares userType against, so renaming one without the other leaves the credential navigator
     * never enabled.
     */
    private boolean selectedCredentialsSelectItem(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final SelectItemTag selectItemTag = new SelectItemTag();
        selectItemTag.setPageContext(pageContext);
        selectItemTag.setParent((Tag)parent);
        selectItemTag.setItemValue("selectedCredentials");
        selectItemTag.setItemLabel("#{msg.oneToOneWizard_DirectorIdentityUserFromTable}");
        selectItemTag.doStartTag();
        if (selectItemTag.doEndTag() != 5) {
            selectItemTag.release();
            return false;
        }
        selectItemTag.release();
        return true;
    }
    
    /**
     * Radio group with id radio1, bound to the director identity page bean's userType and holding
     * the two choices built below, stacked vertically by pageDirection. A changed selection fires
     * the bean's userTypeSelectionChange listener; userTypeBehavior refers to this component by
     * the id radio1.
     */
    private boolean userTypeRadio(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final AccessibleSelectOneRadioTag accessibleSelectOneRadioTag = new AccessibleSelectOneRadioTag();
        accessibleSelectOneRadioTag.setPageContext(pageContext);
        accessibleSelectOneRadioTag.setParent((Tag)parent);
        accessibleSelectOneRadioTag.setDisabledClass("selectOneRadio_Disabled");
        accessibleSelectOneRadioTag.setStyleClass("selectOneRadio");
        accessibleSelectOneRadioTag.setId("radio1");
        accessibleSelectOneRadioTag.setLayout("pageDirection");
        accessibleSelectOneRadioTag.setValue("#{ssoWizardDirectorIdentityPageBean.userType}");
        accessibleSelectOneRadioTag.setValueChangeListener("#{ssoWizardDirectorIdentityPageBean.userTypeSelectionChange}");
        if (accessibleSelectOneRadioTag.doStartTag() != 0) {
            out.write(_SSOWizardView.NEWLINE_TAB2);
            if (this.currentCredentialSelectItem(accessibleSelectOneRadioTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB2);
            if (this.selectedCredentialsSelectItem(accessibleSelectOneRadioTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.DOUBLE_NEWLINE_TAB1);
        }
        if (accessibleSelectOneRadioTag.doEndTag() != 5) {
            accessibleSelectOneRadioTag.release();
            return false;
        }
        accessibleSelectOneRadioTag.release();
        return true;
    }
    
    /**
     * Ajax behavior hooked to the onclick event of the component with id radio1, with target
     * action directorIdentityPageOuterPanelBox, the id of the box that contains both the radio and
     * the credential grid. Both ids are plain strings here, so renaming either component breaks
     * the link silently.
     */
    private boolean userTypeBehavior(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final BehaviorTag behaviorTag = new BehaviorTag();
        behaviorTag.setPageContext(pageContext);
        behaviorTag.setParent((Tag)parent);
        behaviorTag.setId("ajBehavior");
        behaviorTag.setTarget("radio1");
        behaviorTag.setEvent("onclick");
        behaviorTag.setBehaviorAction("get;stop");
        behaviorTag.setTargetAction("directorIdentityPageOuterPanelBox");
        behaviorTag.doStartTag();
        if (behaviorTag.doEndTag() != 5) {
            behaviorTag.release();
            return false;
        }
        behaviorTag.release();
        return true;
    }
    
    /**
     * Innermost of three nested panel boxes; its body contains only whitespace, so it renders an
     * empty box with the panelBox style.
     */
    private boolean filler3PanelBox(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final PanelBoxTag panelBoxTag = new PanelBoxTag();
        panelBoxTag.setPageContext(pageContext);
        panelBoxTag.setParent((Tag)parent);
        panelBoxTag.setId("filler3");
        panelBoxTag.setStyleClass("panelBox");
        if (panelBoxTag.doStartTag() != 0) {
            out.write(_SSOWizardView.DOUBLE_NEWLINE_TAB4);
        }
        if (panelBoxTag.doEndTag() != 5) {
            panelBoxTag.release();
            return false;
        }
        panelBoxTag.release();
        return true;
    }
    
    /**
     * Middle filler box; it only wraps filler3 and writes whitespace around it.
     */
    private boolean filler2PanelBox(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final PanelBoxTag panelBoxTag = new PanelBoxTag();
        panelBoxTag.setPageContext(pageContext);
        panelBoxTag.setParent((Tag)parent);
        panelBoxTag.setId("filler2");
        panelBoxTag.setStyleClass("panelBox");
        if (panelBoxTag.doStartTag() != 0) {
            out.write(_SSOWizardView.NEWLINE_TAB4);
            if (this.filler3PanelBox(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB3);
        }
        if (panelBoxTag.doEndTag() != 5) {
            panelBoxTag.release();
            return false;
        }
        panelBoxTag.release();
        return true;
    }
    
    /**
     * Outermost filler box. As the first child of the two-column SourcePanelGroup grid it fills
     * the left cell, which pushes the navigator grid into the right cell.
     */
    private boolean fillerPanelBox(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final PanelBoxTag panelBoxTag = new PanelBoxTag();
        panelBoxTag.setPageContext(pageContext);
        panelBoxTag.setParent((Tag)parent);
        panelBoxTag.setId("filler");
        panelBoxTag.setStyleClass("panelBox");
        if (panelBoxTag.doStartTag() != 0) {
            out.write(_SSOWizardView.NEWLINE_TAB3);
            if (this.filler2PanelBox(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB2);
        }
        if (panelBoxTag.doEndTag() != 5) {
            panelBoxTag.release();
            return false;
        }
        panelBoxTag.release();
        return true;
    }
    
    /**
     * Credential navigator widget with id CredentialCollection and model id USMI. Its binding ties
     * the component instance to the page bean's navigator property, so the bean works on the same
     * component object that is rendered here.
     */
    private boolean credentialNavigator(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final NavigatorTag navigatorTag = new NavigatorTag();
        navigatorTag.setPageContext(pageContext);
        navigatorTag.setParent((Tag)parent);
        navigatorTag.setId("CredentialCollection");
        navigatorTag.setModelID("USMI");
        navigatorTag.setBinding("#{ssoWizardDirectorIdentityPageBean.navigator}");
        navigatorTag.doStartTag();
        if (navigatorTag.doEndTag() != 5) {
            navigatorTag.release();
            return false;
        }
        navigatorTag.release();
        return true;
    }
    
    /**
     * One-column scrollable grid wrapping the navigator. enabled is true only when userType equals
     * selectedCredentials: choosing the second radio item sets userType to that string, the
     * expression becomes true and the grid is enabled; with currentCredential selected it is
     * false.
     */
    private boolean navPanelGrid(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final ScrollablePanelGridTag scrollablePanelGridTag = new ScrollablePanelGridTag();
        scrollablePanelGridTag.setPageContext(pageContext);
        scrollablePanelGridTag.setParent((Tag)parent);
        scrollablePanelGridTag.setId("navPanelGrid");
        scrollablePanelGridTag.setColumns("1");
        scrollablePanelGridTag.setEnabled("#{ssoWizardDirectorIdentityPageBean.userType == 'selectedCredentials'}");
        if (scrollablePanelGridTag.doStartTag() != 0) {
            out.write(_SSOWizardView.NEWLINE_TAB3);
            if (this.credentialNavigator(scrollablePanelGridTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB2);
        }
        if (scrollablePanelGridTag.doEndTag() != 5) {
            scrollablePanelGridTag.release();
            return false;
        }
        scrollablePanelGridTag.release();
        return true;
    }
    
    /**
     * Two-column grid at full width with exactly two children, the filler box and the navigator
     * grid, so both land in a single row: filler on the left, navigator on the right.
     */
    private boolean sourcePanelGrid(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final PanelGridTag panelGridTag = new PanelGridTag();
        panelGridTag.setPageContext(pageContext);
        panelGridTag.setParent((Tag)parent);
        panelGridTag.setId("SourcePanelGroup");
        panelGridTag.setStyleClass("panelGrid");
        panelGridTag.setColumns("2");
        panelGridTag.setWidth("100%");
        if (panelGridTag.doStartTag() != 0) {
            out.write(_SSOWizardView.DOUBLE_NEWLINE_TAB2);
            if (this.fillerPanelBox(panelGridTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB2);
            if (this.navPanelGrid(panelGridTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB1);
        }
        if (panelGridTag.doEndTag() != 5) {
            panelGridTag.release();
            return false;
        }
        panelGridTag.release();
        return true;
    }
    
    /**
     * Content box of the source identity step, with id directorIdentityPageOuterPanelBox, the id
     * userTypeBehavior targets. It builds, in order, the refresh-submit tag, the message box, the
     * user type radio, the radio's behavior, a <BR> and the credential grid.
     */
    private boolean directorIdentityOuterPanelBox(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final PanelBoxTag panelBoxTag = new PanelBoxTag();
        panelBoxTag.setPageContext(pageContext);
        panelBoxTag.setParent((Tag)parent);
        panelBoxTag.setId("directorIdentityPageOuterPanelBox");
        panelBoxTag.setStyleClass("contentArea");
        panelBoxTag.setLayout("pageDirection");
        if (panelBoxTag.doStartTag() != 0) {
            out.write(_SSOWizardView.NEWLINE_TAB1);
            if (this.outerPanelBoxRefreshSubmit(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.DOUBLE_NEWLINE_TAB1);
            if (this.directorIdentityMessageBox(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.DOUBLE_NEWLINE_TAB1);
            out.write(_SSOWizardView.NEWLINE_TAB1);
            if (this.userTypeRadio(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB1);
            if (this.userTypeBehavior(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB_BR_NEWLINE_TAB);
            if (this.sourcePanelGrid(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.TRIPLE_NEWLINE);
        }
        if (panelBoxTag.doEndTag() != 5) {
            panelBoxTag.release();
            return false;
        }
        panelBoxTag.release();
        return true;
    }
    
    /**
     * Subview for the source identity step, rendered only while the state machine's
     * sourceStepSelected is true; its id sourceIdentityPanel prefixes the client ids of the
     * components inside.
     */
    private boolean sourceIdentitySubview(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final SubviewTag subviewTag = new SubviewTag();
        subviewTag.setPageContext(pageContext);
        subviewTag.setParent((Tag)parent);
        subviewTag.setId("sourceIdentityPanel");
        subviewTag.setRendered("#{ssoWizardStateMachine.sourceStepSelected}");
        if (subviewTag.doStartTag() != 0) {
            out.write(_SSOWizardView.NEWLINE_TAB6);
            out.write(_SSOWizardView.NEWLINE);
            out.write(_SSOWizardView.DOUBLE_NEWLINE);
            if (this.directorIdentityOuterPanelBox(subviewTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB5);
        }
        if (subviewTag.doEndTag() != 5) {
            subviewTag.release();
            return false;
        }
        subviewTag.release();
        return true;
    }
    
    /**
     * Attaches the source identity subview to the wizard under the facet name
     * sourceIdentityPanelFacet, with the same body loop as the other facets.
     */
    private boolean sourceIdentityFacet(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final FacetTag facetTag = new FacetTag();
        facetTag.setPageContext(pageContext);
        facetTag.setParent((Tag)parent);
        facetTag.setName("sourceIdentityPanelFacet");
        if (facetTag.doStartTag() != 0) {
            do {
                out.write(_SSOWizardView.NEWLINE_TAB5);
                if (this.sourceIdentitySubview(facetTag, pageContext)) {
                    return true;
                }
                out.write(_SSOWizardView.NEWLINE_TAB4);
            } while (facetTag.doAfterBody() == 2);
        }
        if (facetTag.doEndTag() != 5) {
            facetTag.release();
            return false;
        }
        facetTag.release();
        return true;
    }
    
    /**
     * Message box of the SSO identity step, id ssoIdentity_messagebox; same bean, message
     * collection and listeners as the other two message boxes.
     */
    private boolean ssoIdentityMessageBox(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final MessageBoxTag messageBoxTag = new MessageBoxTag();
        messageBoxTag.setPageContext(pageContext);
        messageBoxTag.setParent((Tag)parent);
        messageBoxTag.setId("ssoIdentity_messagebox");
        messageBoxTag.setMessageCollection("#{messageBoxBean.messages}");
        messageBoxTag.setStyleClass("taskInfo");
        messageBoxTag.setImmediate("true");
        messageBoxTag.setCloseLinkVisible("true");
        messageBoxTag.setHelpListener("#{messageBoxBean.handleHelp}");
        messageBoxTag.setCloseListener("#{messageBoxBean.handleClose}");
        messageBoxTag.setResponseListener("#{messageBoxBean.handleResponse}");
        messageBoxTag.doStartTag();
        if (messageBoxTag.doEndTag() != 5) {
            messageBoxTag.release();
            return false;
        }
        messageBoxTag.release();
        return true;
    }
    
    /**
     * Caption for the registry type choice, taken from the bundle key authenticationRegistryType;
     * it is output text, not a label with a for attribute, so it is not tied to the combo box.
     */
    private boolean authRegTypeLabel(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final OutputTextTag outputTextTag = new OutputTextTag();
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent((Tag)parent);
        outputTextTag.setId("authRegType");
        outputTextTag.setStyleClass("outputText");
        outputTextTag.setValue("#{msg.authenticationRegistryType}");
        outputTextTag.doStartTag();
        if (outputTextTag.doEndTag() != 5) {
            outputTextTag.release();
            return false;
        }
        outputTextTag.release();
        return true;
    }
    
    /**
     * Fills the registry type combo from the bean's authenticationRegistryTypeChoices collection,
     * so the choices offered, and the values compared with ldap_auth_registry and
     * domain_auth_registry further down, come from the bean.
     */
    private boolean authRegOptions(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final SelectItemsTag selectItemsTag = new SelectItemsTag();
        selectItemsTag.setPageContext(pageContext);
        selectItemsTag.setParent((Tag)parent);
        selectItemsTag.setId("authRegOptions");
        selectItemsTag.setValue("#{ssoWizardSSOIdentityPageBean.authenticationRegistryTypeChoices}");
        selectItemsTag.doStartTag();
        if (selectItemsTag.doEndTag() != 5) {
            selectItemsTag.release();
            return false;
        }
        selectItemsTag.release();
        return true;
    }
    
    /**
     * Registry type combo bound to selectedAuthRegTypeChoice and disabled while
     * selectedAuthRegTypeChoicePreset is true. Being immediate, its conversion, validation and
     * change listener run during the apply request values phase, before the other inputs on the
     * form are validated.
     */
    private boolean authenticationRegistryCombo(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final SelectOneMenuTag selectOneMenuTag = new SelectOneMenuTag();
        selectOneMenuTag.setPageContext(pageContext);
        selectOneMenuTag.setParent((Tag)parent);
        selectOneMenuTag.setStyleClass("selectOneMenu");
        selectOneMenuTag.setId("authenticationRegistryCombo");
        selectOneMenuTag.setValue("#{ssoWizardSSOIdentityPageBean.selectedAuthRegTypeChoice}");
        selectOneMenuTag.setDisabled("#{ssoWizardSSOIdentityPageBean.selectedAuthRegTypeChoicePreset}");
        selectOneMenuTag.setImmediate("true");
        selectOneMenuTag.setValueChangeListener("#{ssoWizardSSOIdentityPageBean.selectedAuthRegTypeChoiceChange}");
        if (selectOneMenuTag.doStartTag() != 0) {
            out.write(_SSOWizardView.NEWLINE_TAB4);
            if (this.authRegOptions(selectOneMenuTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB3);
        }
        if (selectOneMenuTag.doEndTag() != 5) {
            selectOneMenuTag.release();
            return false;
        }
        selectOneMenuTag.release();
        return true;
    }
    
    /**
     * Ajax behavior on the registry combo's onchange event; its target action lists dynamicPanel,
     * the id of the panel group whose LDAP and domain boxes are rendered according to the combo's
     * value. Choosing the value ldap_auth_registry, for example, lets userPassLdapPanelBox render
     * when that group refreshes.
     */
    private boolean regTypeBehavior(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final BehaviorTag behaviorTag = new BehaviorTag();
        behaviorTag.setPageContext(pageContext);
        behaviorTag.setParent((Tag)parent);
        behaviorTag.setId("regTypeBehavior");
        behaviorTag.setEvent("onchange");
        behaviorTag.setBehaviorAction("get;stop");
        behaviorTag.setTargetAction("dynamicPanel; userInputGrid");
        behaviorTag.setTarget("authenticationRegistryCombo");
        behaviorTag.doStartTag();
        if (behaviorTag.doEndTag() != 5) {
            behaviorTag.release();
            return false;
        }
        behaviorTag.release();
        return true;
    }
    
    /**
     * Left-aligned box holding the registry type caption, the combo and the combo's behavior in
     * that order.
     */
    private boolean comboPanelBox(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final PanelBoxTag panelBoxTag = new PanelBoxTag();
        panelBoxTag.setPageContext(pageContext);
        panelBoxTag.setParent((Tag)parent);
        panelBoxTag.setId("comboPanelBox");
        panelBoxTag.setAlign("left");
        if (panelBoxTag.doStartTag() != 0) {
            out.write(_SSOWizardView.NEWLINE_TAB3);
            if (this.authRegTypeLabel(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB3);
            if (this.authenticationRegistryCombo(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB3);
            if (this.regTypeBehavior(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB2);
        }
        if (panelBoxTag.doEndTag() != 5) {
            panelBoxTag.release();
            return false;
        }
        panelBoxTag.release();
        return true;
    }
    
    /**
     * Ajax refresh-submit tag with id submitThis, placed directly inside the dynamicPanel group
     * that regTypeBehavior refreshes.
     */
    private boolean submitThisRefresh(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final AjaxRefreshSubmitTag ajaxRefreshSubmitTag = new AjaxRefreshSubmitTag();
        ajaxRefreshSubmitTag.setPageContext(pageContext);
        ajaxRefreshSubmitTag.setParent((Tag)parent);
        ajaxRefreshSubmitTag.setId("submitThis");
        ajaxRefreshSubmitTag.doStartTag();
        if (ajaxRefreshSubmitTag.doEndTag() != 5) {
            ajaxRefreshSubmitTag.release();
            return false;
        }
        ajaxRefreshSubmitTag.release();
        return true;
    }
    
    /**
     * Ajax refresh-submit tag with id userInputSubmit, placed inside userPassLdapPanelBox, the box
     * ldapServerUserBehavior refreshes.
     */
    private boolean userInputSubmitRefresh(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final AjaxRefreshSubmitTag ajaxRefreshSubmitTag = new AjaxRefreshSubmitTag();
        ajaxRefreshSubmitTag.setPageContext(pageContext);
        ajaxRefreshSubmitTag.setParent((Tag)parent);
        ajaxRefreshSubmitTag.setId("userInputSubmit");
        ajaxRefreshSubmitTag.doStartTag();
        if (ajaxRefreshSubmitTag.doEndTag() != 5) {
            ajaxRefreshSubmitTag.release();
            return false;
        }
        ajaxRefreshSubmitTag.release();
        return true;
    }
    
    /**
     * Label whose for attribute names LDAPCredentialCombo, linking the caption to the LDAP server
     * combo; text comes from the bundle key ldap_Credential_Type_Description.
     */
    private boolean ldapTitleLabel(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final UsmcOutputLabelTag usmcOutputLabelTag = new UsmcOutputLabelTag();
        usmcOutputLabelTag.setPageContext(pageContext);
        usmcOutputLabelTag.setParent((Tag)parent);
        usmcOutputLabelTag.setId("LDAPTitleText");
        usmcOutputLabelTag.setStyleClass("outputLabel");
        usmcOutputLabelTag.setFor("LDAPCredentialCombo");
        usmcOutputLabelTag.setValue("#{msg.ldap_Credential_Type_Description}");
        usmcOutputLabelTag.doStartTag();
        if (usmcOutputLabelTag.doEndTag() != 5) {
            usmcOutputLabelTag.release();
            return false;
        }
        usmcOutputLabelTag.release();
        return true;
    }
    
    /**
     * Supplies the LDAP combo's items from the bean's LDAPServerChoices collection.
     */
    private boolean ldapRegOptions(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final SelectItemsTag selectItemsTag = new SelectItemsTag();
        selectItemsTag.setPageContext(pageContext);
        selectItemsTag.setParent((Tag)parent);
        selectItemsTag.setId("ldapRegOptions");
        selectItemsTag.setValue("#{ssoWizardSSOIdentityPageBean.LDAPServerChoices}");
        selectItemsTag.doStartTag();
        if (selectItemsTag.doEndTag() != 5) {
            selectItemsTag.release();
            return false;
        }
        selectItemsTag.release();
        return true;
    }
    
    /**
     * LDAP server combo bound to selectedLDAPServerChoice. It is disabled by the same
     * selectedAuthRegTypeChoicePreset flag as the registry type combo, so both lock together;
     * immediate with its own change listener, as the registry combo is.
     */
    private boolean ldapCredentialCombo(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final SelectOneMenuTag selectOneMenuTag = new SelectOneMenuTag();
        selectOneMenuTag.setPageContext(pageContext);
        selectOneMenuTag.setParent((Tag)parent);
        selectOneMenuTag.setStyleClass("selectOneMenu");
        selectOneMenuTag.setId("LDAPCredentialCombo");
        selectOneMenuTag.setValue("#{ssoWizardSSOIdentityPageBean.selectedLDAPServerChoice}");
        selectOneMenuTag.setDisabled("#{ssoWizardSSOIdentityPageBean.selectedAuthRegTypeChoicePreset}");
        selectOneMenuTag.setImmediate("true");
        selectOneMenuTag.setValueChangeListener("#{ssoWizardSSOIdentityPageBean.selectedLDAPServerChoiceChange}");
        if (selectOneMenuTag.doStartTag() != 0) {
            out.write(_SSOWizardView.NEWLINE_TAB5);
            if (this.ldapRegOptions(selectOneMenuTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB4);
        }
        if (selectOneMenuTag.doEndTag() != 5) {
            selectOneMenuTag.release();
            return false;
        }
        selectOneMenuTag.release();
        return true;
    }
    
    /**
     * onchange of LDAPCredentialCombo refreshes userPassLdapPanelBox, which re-evaluates the
     * custom entry field's disabled condition against the newly chosen server.
     */
    private boolean ldapServerUserBehavior(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final BehaviorTag behaviorTag = new BehaviorTag();
        behaviorTag.setPageContext(pageContext);
        behaviorTag.setParent((Tag)parent);
        behaviorTag.setId("ldapServerUserBehavior");
        behaviorTag.setEvent("onchange");
        behaviorTag.setBehaviorAction("get;stop");
        behaviorTag.setTargetAction("userPassLdapPanelBox");
        behaviorTag.setTarget("LDAPCredentialCombo");
        behaviorTag.doStartTag();
        if (behaviorTag.doEndTag() != 5) {
            behaviorTag.release();
            return false;
        }
        behaviorTag.release();
        return true;
    }
    
    /**
     * Free-text LDAP server entry bound to customLDAPServerEntry. It is enabled only when the
     * chosen server value is exactly useCustomField: picking that choice makes the disabled
     * expression false and the field editable; any other choice disables it. Marked required and
     * 40 characters wide.
     */
    private boolean ldapNewRegistryInput(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final InputTextTag inputTextTag = new InputTextTag();
        inputTextTag.setPageContext(pageContext);
        inputTextTag.setParent((Tag)parent);
        inputTextTag.setId("LDAPNewRegistryInputText");
        inputTextTag.setStyleClass("inputText");
        inputTextTag.setValue("#{ssoWizardSSOIdentityPageBean.customLDAPServerEntry}");
        inputTextTag.setDisabled("#{ssoWizardSSOIdentityPageBean.selectedLDAPServerChoice != 'useCustomField'}");
        inputTextTag.setSize("40");
        inputTextTag.setRequired("true");
        inputTextTag.doStartTag();
        if (inputTextTag.doEndTag() != 5) {
            inputTextTag.release();
            return false;
        }
        inputTextTag.release();
        return true;
    }
    
    /**
     * LDAP section, rendered only when selectedAuthRegTypeChoice equals ldap_auth_registry; full
     * width, stacked vertically, with zero cell padding and spacing. Children in order:
     * refresh-submit, caption, empty paragraph, combo, behavior, custom entry field.
     */
    private boolean userPassLdapPanelBox(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final PanelBoxTag panelBoxTag = new PanelBoxTag();
        panelBoxTag.setPageContext(pageContext);
        panelBoxTag.setParent((Tag)parent);
        panelBoxTag.setId("userPassLdapPanelBox");
        panelBoxTag.setLayout("pageDirection");
        panelBoxTag.setWidth("100%");
        panelBoxTag.setRendered("#{ssoWizardSSOIdentityPageBean.selectedAuthRegTypeChoice == 'ldap_auth_registry'}");
        panelBoxTag.setCellpadding("0");
        panelBoxTag.setCellspacing("0");
        if (panelBoxTag.doStartTag() != 0) {
            out.write(_SSOWizardView.DOUBLE_NEWLINE_TAB4);
            if (this.userInputSubmitRefresh(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.DOUBLE_NEWLINE_TAB4);
            if (this.ldapTitleLabel(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.PARAGRAPH_BLOCK);
            if (this.ldapCredentialCombo(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB4);
            if (this.ldapServerUserBehavior(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.DOUBLE_NEWLINE_TAB4);
            if (this.ldapNewRegistryInput(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB3);
        }
        if (panelBoxTag.doEndTag() != 5) {
            panelBoxTag.release();
            return false;
        }
        panelBoxTag.release();
        return true;
    }
    
    /**
     * Ajax refresh-submit tag with id userInputDomainSubmit inside domainPanelBox, mirroring
     * userInputSubmit in the LDAP box.
     */
    private boolean userInputDomainRefresh(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final AjaxRefreshSubmitTag ajaxRefreshSubmitTag = new AjaxRefreshSubmitTag();
        ajaxRefreshSubmitTag.setPageContext(pageContext);
        ajaxRefreshSubmitTag.setParent((Tag)parent);
        ajaxRefreshSubmitTag.setId("userInputDomainSubmit");
        ajaxRefreshSubmitTag.doStartTag();
        if (ajaxRefreshSubmitTag.doEndTag() != 5) {
            ajaxRefreshSubmitTag.release();
            return false;
        }
        ajaxRefreshSubmitTag.release();
        return true;
    }
    
    /**
     * Label linked by its for attribute to DomainCredentialCombo, with text from
     * domain_Credential_Type_Description.
     */
    private boolean domainTitleLabel(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final UsmcOutputLabelTag usmcOutputLabelTag = new UsmcOutputLabelTag();
        usmcOutputLabelTag.setPageContext(pageContext);
        usmcOutputLabelTag.setParent((Tag)parent);
        usmcOutputLabelTag.setId("DomainTitleText");
        usmcOutputLabelTag.setStyleClass("outputLabel");
        usmcOutputLabelTag.setFor("DomainCredentialCombo");
        usmcOutputLabelTag.setValue("#{msg.domain_Credential_Type_Description}");
        usmcOutputLabelTag.doStartTag();
        if (usmcOutputLabelTag.doEndTag() != 5) {
            usmcOutputLabelTag.release();
            return false;
        }
        usmcOutputLabelTag.release();
        return true;
    }
    
    /**
     * Supplies the domain combo's items from the bean's domainServerChoices collection.
     */
    private boolean domainOptions(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final SelectItemsTag selectItemsTag = new SelectItemsTag();
        selectItemsTag.setPageContext(pageContext);
        selectItemsTag.setParent((Tag)parent);
        selectItemsTag.setId("domainOptions");
        selectItemsTag.setValue("#{ssoWizardSSOIdentityPageBean.domainServerChoices}");
        selectItemsTag.doStartTag();
        if (selectItemsTag.doEndTag() != 5) {
            selectItemsTag.release();
            return false;
        }
        selectItemsTag.release();
        return true;
    }
    
    /**
     * Domain server combo bound to selectedDomainServerChoice; disabled by the shared preset flag
     * and immediate with its own change listener, exactly like the LDAP combo.
     */
    private boolean domainCredentialCombo(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final SelectOneMenuTag selectOneMenuTag = new SelectOneMenuTag();
        selectOneMenuTag.setPageContext(pageContext);
        selectOneMenuTag.setParent((Tag)parent);
        selectOneMenuTag.setStyleClass("selectOneMenu");
        selectOneMenuTag.setId("DomainCredentialCombo");
        selectOneMenuTag.setValue("#{ssoWizardSSOIdentityPageBean.selectedDomainServerChoice}");
        selectOneMenuTag.setDisabled("#{ssoWizardSSOIdentityPageBean.selectedAuthRegTypeChoicePreset}");
        selectOneMenuTag.setImmediate("true");
        selectOneMenuTag.setValueChangeListener("#{ssoWizardSSOIdentityPageBean.selectedDomainServerChoiceChange}");
        if (selectOneMenuTag.doStartTag() != 0) {
            out.write(_SSOWizardView.NEWLINE_TAB5);
            if (this.domainOptions(selectOneMenuTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB4);
        }
        if (selectOneMenuTag.doEndTag() != 5) {
            selectOneMenuTag.release();
            return false;
        }
        selectOneMenuTag.release();
        return true;
    }
    
    /**
     * onchange of DomainCredentialCombo refreshes domainPanelBox so the custom domain field's
     * enabled state follows the new choice.
     */
    private boolean domainUserBehavior(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final BehaviorTag behaviorTag = new BehaviorTag();
        behaviorTag.setPageContext(pageContext);
        behaviorTag.setParent((Tag)parent);
        behaviorTag.setId("domainUserBehavior");
        behaviorTag.setEvent("onchange");
        behaviorTag.setBehaviorAction("get;stop");
        behaviorTag.setTargetAction("domainPanelBox");
        behaviorTag.setTarget("DomainCredentialCombo");
        behaviorTag.doStartTag();
        if (behaviorTag.doEndTag() != 5) {
            behaviorTag.release();
            return false;
        }
        behaviorTag.release();
        return true;
    }
    
    /**
     * Free-text domain entry bound to customDomainServerEntry, editable only while
     * selectedDomainServerChoice is useCustomField, required, 40 characters wide.
     */
    private boolean newDomainInput(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final InputTextTag inputTextTag = new InputTextTag();
        inputTextTag.setPageContext(pageContext);
        inputTextTag.setParent((Tag)parent);
        inputTextTag.setId("newDomainInputText");
        inputTextTag.setStyleClass("inputText");
        inputTextTag.setValue("#{ssoWizardSSOIdentityPageBean.customDomainServerEntry}");
        inputTextTag.setDisabled("#{ssoWizardSSOIdentityPageBean.selectedDomainServerChoice != 'useCustomField'}");
        inputTextTag.setSize("40");
        inputTextTag.setRequired("true");
        inputTextTag.doStartTag();
        if (inputTextTag.doEndTag() != 5) {
            inputTextTag.release();
            return false;
        }
        inputTextTag.release();
        return true;
    }
    
    /**
     * Domain section, rendered only when selectedAuthRegTypeChoice equals domain_auth_registry.
     * Since one string cannot equal both ldap_auth_registry and domain_auth_registry, at most one
     * of this box and userPassLdapPanelBox renders at a time; with any third value neither does.
     */
    private boolean domainPanelBox(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final PanelBoxTag panelBoxTag = new PanelBoxTag();
        panelBoxTag.setPageContext(pageContext);
        panelBoxTag.setParent((Tag)parent);
        panelBoxTag.setId("domainPanelBox");
        panelBoxTag.setLayout("pageDirection");
        panelBoxTag.setWidth("100%");
        panelBoxTag.setRendered("#{ssoWizardSSOIdentityPageBean.selectedAuthRegTypeChoice == 'domain_auth_registry'}");
        panelBoxTag.setCellpadding("0");
        panelBoxTag.setCellspacing("0");
        if (panelBoxTag.doStartTag() != 0) {
            out.write(_SSOWizardView.DOUBLE_NEWLINE_TAB4);
            if (this.userInputDomainRefresh(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.DOUBLE_NEWLINE_TAB4);
            if (this.domainTitleLabel(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.PARAGRAPH_BLOCK);
            if (this.domainCredentialCombo(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB4);
            if (this.domainUserBehavior(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.DOUBLE_NEWLINE_TAB4);
            if (this.newDomainInput(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB3);
        }
        if (panelBoxTag.doEndTag() != 5) {
            panelBoxTag.release();
            return false;
        }
        panelBoxTag.release();
        return true;
    }
    
    /**
     * Label tied through its for attribute to userIdField, with text from the user_Id bundle key.
     */
    private boolean userIdFieldLabel(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final UsmcOutputLabelTag usmcOutputLabelTag = new UsmcOutputLabelTag();
        usmcOutputLabelTag.setPageContext(pageContext);
        usmcOutputLabelTag.setParent((Tag)parent);
        usmcOutputLabelTag.setId("userIdFieldLabel");
        usmcOutputLabelTag.setStyleClass("outputLabel");
        usmcOutputLabelTag.setFor("userIdField");
        usmcOutputLabelTag.setValue("#{msg.user_Id}");
        usmcOutputLabelTag.doStartTag();
        if (usmcOutputLabelTag.doEndTag() != 5) {
            usmcOutputLabelTag.release();
            return false;
        }
        usmcOutputLabelTag.release();
        return true;
    }
    
    /**
     * Auto-focus tag with id nameField_AutoFocus, nested as a child of the user id input so it
     * applies to that field.
     */
    private boolean nameFieldAutoFocus(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final AutoFocusTag autoFocusTag = new AutoFocusTag();
        autoFocusTag.setPageContext(pageContext);
        autoFocusTag.setParent((Tag)parent);
        autoFocusTag.setId("nameField_AutoFocus");
        autoFocusTag.doStartTag();
        if (autoFocusTag.doEndTag() != 5) {
            autoFocusTag.release();
            return false;
        }
        autoFocusTag.release();
        return true;
    }
    
    /**
     * Required user id input bound to userIDEntry, at most 128 characters and 40 wide. Its body
     * holds the auto-focus tag, which is why the start tag's answer is checked here, unlike the
     * bodiless inputs.
     */
    private boolean userIdField(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final InputTextTag inputTextTag = new InputTextTag();
        inputTextTag.setPageContext(pageContext);
        inputTextTag.setParent((Tag)parent);
        inputTextTag.setId("userIdField");
        inputTextTag.setStyleClass("inputText_Required");
        inputTextTag.setValue("#{ssoWizardSSOIdentityPageBean.userIDEntry}");
        inputTextTag.setMaxlength("128");
        inputTextTag.setSize("40");
        inputTextTag.setStyleClass("inputText_Required");
        inputTextTag.setRequired("true");
        if (inputTextTag.doStartTag() != 0) {
            out.write(_SSOWizardView.NEWLINE_TAB5);
            if (this.nameFieldAutoFocus(inputTextTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB4);
        }
        if (inputTextTag.doEndTag() != 5) {
            inputTextTag.release();
            return false;
        }
        inputTextTag.release();
        return true;
    }
    
    /**
     * Label tied to passwordField, text from the password bundle key.
     */
    private boolean passwordLabel(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final UsmcOutputLabelTag usmcOutputLabelTag = new UsmcOutputLabelTag();
        usmcOutputLabelTag.setPageContext(pageContext);
        usmcOutputLabelTag.setParent((Tag)parent);
        usmcOutputLabelTag.setId("passwordLabel");
        usmcOutputLabelTag.setStyleClass("outputLabel");
        usmcOutputLabelTag.setFor("passwordField");
        usmcOutputLabelTag.setValue("#{msg.password}");
        usmcOutputLabelTag.doStartTag();
        if (usmcOutputLabelTag.doEndTag() != 5) {
            usmcOutputLabelTag.release();
            return false;
        }
        usmcOutputLabelTag.release();
        return true;
    }
    
    /**
     * With redisplay "false" the current value is kept out of the field when the page
     * re-renders, so the entry comes back blank, for example after a validation error. Accepts at
     * most 128 characters.
     */
    private boolean passwordField(final JspTag parent, final PageContext pageContext) throws Throwable {
        // Bound to passwordEntry, while verifyPasswordField writes confirmPasswordEntry; the two
        // values go to separate bean properties and nothing in this page compares them.
        final JspWriter out = pageContext.getOut();
        final InputSecretTag inputSecretTag = new InputSecretTag();
        inputSecretTag.setPageContext(pageContext);
        inputSecretTag.setParent((Tag)parent);
        inputSecretTag.setId("passwordField");
        inputSecretTag.setStyleClass("inputText");
        inputSecretTag.setRedisplay("false");
        inputSecretTag.setValue("#{ssoWizardSSOIdentityPageBean.passwordEntry}");
        inputSecretTag.setMaxlength("128");
        inputSecretTag.setSize("40");
        inputSecretTag.setRequired("true");
        inputSecretTag.doStartTag();
        if (inputSecretTag.doEndTag() != 5) {
            inputSecretTag.release();
            return false;
        }
        inputSecretTag.release();
        return true;
    }
    
    /**
     * Label tied to verifyPasswordField, text from the verify_Password bundle key.
     */
    private boolean verifyPasswordFieldLabel(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final UsmcOutputLabelTag usmcOutputLabelTag = new UsmcOutputLabelTag();
        usmcOutputLabelTag.setPageContext(pageContext);
        usmcOutputLabelTag.setParent((Tag)parent);
        usmcOutputLabelTag.setId("verifyPasswordFieldLabel");
        usmcOutputLabelTag.setStyleClass("outputLabel");
        usmcOutputLabelTag.setFor("verifyPasswordField");
        usmcOutputLabelTag.setValue("#{msg.verify_Password}");
        usmcOutputLabelTag.doStartTag();
        if (usmcOutputLabelTag.doEndTag() != 5) {
            usmcOutputLabelTag.release();
            return false;
        }
        usmcOutputLabelTag.release();
        return true;
    }
    
    /**
     * Required confirmation input bound to confirmPasswordEntry, with the same redisplay,
     * 128-character limit and 40-character width as the password field.
     */
    private boolean verifyPasswordField(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final InputSecretTag inputSecretTag = new InputSecretTag();
        inputSecretTag.setPageContext(pageContext);
        inputSecretTag.setParent((Tag)parent);
        inputSecretTag.setId("verifyPasswordField");
        inputSecretTag.setStyleClass("inputText");
        inputSecretTag.setRedisplay("false");
        inputSecretTag.setValue("#{ssoWizardSSOIdentityPageBean.confirmPasswordEntry}");
        inputSecretTag.setMaxlength("128");
        inputSecretTag.setSize("40");
        inputSecretTag.setRequired("true");
        inputSecretTag.doStartTag();
        if (inputSecretTag.doEndTag() != 5) {
            inputSecretTag.release();
            return false;
        }
        inputSecretTag.release();
        return true;
    }
    
    /**
     * User id and password block. It has no rendered condition, so it shows for whichever registry
     * type is chosen; children are label and field pairs for user id, password and password
     * confirmation, in that order.
     */
    private boolean userPassCredentialUserInfoBox(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final PanelBoxTag panelBoxTag = new PanelBoxTag();
        panelBoxTag.setPageContext(pageContext);
        panelBoxTag.setParent((Tag)parent);
        panelBoxTag.setId("userPassCredentialUserInfoBox");
        panelBoxTag.setLayout("pageDirection");
        panelBoxTag.setWidth("100%");
        if (panelBoxTag.doStartTag() != 0) {
            out.write(_SSOWizardView.DOUBLE_NEWLINE_TAB4);
            if (this.userIdFieldLabel(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.DOUBLE_NEWLINE_TAB4);
            if (this.userIdField(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.DOUBLE_NEWLINE_TAB4);
            if (this.passwordLabel(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.DOUBLE_NEWLINE_TAB4);
            if (this.passwordField(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.DOUBLE_NEWLINE_TAB4);
            if (this.verifyPasswordFieldLabel(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB4);
            if (this.verifyPasswordField(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB3);
        }
        if (panelBoxTag.doEndTag() != 5) {
            panelBoxTag.release();
            return false;
        }
        panelBoxTag.release();
        return true;
    }
    
    /**
     * Panel group with id dynamicPanel, the target of regTypeBehavior. It holds the submitThis
     * refresh tag, the LDAP box, the domain box and the credential box, so one refresh
     * re-evaluates both rendered conditions together.
     */
    private boolean dynamicPanelGroup(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final PanelGroupTag panelGroupTag = new PanelGroupTag();
        panelGroupTag.setPageContext(pageContext);
        panelGroupTag.setParent((Tag)parent);
        panelGroupTag.setStyleClass("panelGroup");
        panelGroupTag.setId("dynamicPanel");
        if (panelGroupTag.doStartTag() != 0) {
            out.write(_SSOWizardView.DOUBLE_NEWLINE_TAB3);
            if (this.submitThisRefresh(panelGroupTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.DOUBLE_NEWLINE_TAB3);
            if (this.userPassLdapPanelBox(panelGroupTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.DOUBLE_NEWLINE_TAB3);
            if (this.domainPanelBox(panelGroupTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.DOUBLE_NEWLINE_TAB3);
            if (this.userPassCredentialUserInfoBox(panelGroupTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB2);
        }
        if (panelGroupTag.doEndTag() != 5) {
            panelGroupTag.release();
            return false;
        }
        panelGroupTag.release();
        return true;
    }
    
    /**
     * Full-width box stacking the registry combo row above the dynamic group.
     */
    private boolean userPassDetailsPanelBox(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final PanelBoxTag panelBoxTag = new PanelBoxTag();
        panelBoxTag.setPageContext(pageContext);
        panelBoxTag.setParent((Tag)parent);
        panelBoxTag.setId("userPassDetailsPanelBox");
        panelBoxTag.setLayout("pageDirection");
        panelBoxTag.setWidth("100%");
        if (panelBoxTag.doStartTag() != 0) {
            out.write(_SSOWizardView.DOUBLE_NEWLINE_TAB2);
            if (this.comboPanelBox(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.DOUBLE_NEWLINE_TAB2);
            if (this.dynamicPanelGroup(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB1);
        }
        if (panelBoxTag.doEndTag() != 5) {
            panelBoxTag.release();
            return false;
        }
        panelBoxTag.release();
        return true;
    }
    
    /**
     * Content box of the target identity step: message box first, then the credential details box.
     */
    private boolean ssoIdentityPanelBox(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final PanelBoxTag panelBoxTag = new PanelBoxTag();
        panelBoxTag.setPageContext(pageContext);
        panelBoxTag.setParent((Tag)parent);
        panelBoxTag.setId("ssoIdentity_panelBox");
        panelBoxTag.setStyleClass("contentArea");
        panelBoxTag.setLayout("pageDirection");
        if (panelBoxTag.doStartTag() != 0) {
            out.write(_SSOWizardView.NEWLINE_TAB1);
            if (this.ssoIdentityMessageBox(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.DOUBLE_NEWLINE_TAB1);
            if (this.userPassDetailsPanelBox(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE);
        }
        if (panelBoxTag.doEndTag() != 5) {
            panelBoxTag.release();
            return false;
        }
        panelBoxTag.release();
        return true;
    }
    
    /**
     * Subview rendered only while the state machine's targetStepSelected is true; it holds the SSO
     * identity content built by ssoIdentityPanelBox.
     */
    private boolean targetIdentitySubview(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final SubviewTag subviewTag = new SubviewTag();
        subviewTag.setPageContext(pageContext);
        subviewTag.setParent((Tag)parent);
        subviewTag.setId("targetIdentityPanel");
        subviewTag.setRendered("#{ssoWizardStateMachine.targetStepSelected}");
        if (subviewTag.doStartTag() != 0) {
            out.write(_SSOWizardView.NEWLINE_TAB6);
            out.write(_SSOWizardView.NEWLINE);
            out.write(_SSOWizardView.NEWLINE);
            if (this.ssoIdentityPanelBox(subviewTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB5);
        }
        if (subviewTag.doEndTag() != 5) {
            subviewTag.release();
            return false;
        }
        subviewTag.release();
        return true;
    }
    
    /**
     * Attaches the target identity subview under the facet name targetIdentityPanelFacet.
     */
    private boolean targetIdentityFacet(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final FacetTag facetTag = new FacetTag();
        facetTag.setPageContext(pageContext);
        facetTag.setParent((Tag)parent);
        facetTag.setName("targetIdentityPanelFacet");
        if (facetTag.doStartTag() != 0) {
            do {
                out.write(_SSOWizardView.NEWLINE_TAB5);
                if (this.targetIdentitySubview(facetTag, pageContext)) {
                    return true;
                }
                out.write(_SSOWizardView.NEWLINE_TAB4);
            } while (facetTag.doAfterBody() == 2);
        }
        if (facetTag.doEndTag() != 5) {
            facetTag.release();
            return false;
        }
        facetTag.release();
        return true;
    }
    
    /**
     * Message box of the summary step, id Summary_messagebox; same bean and listeners as the other
     * two.
     */
    private boolean summaryMessageBox(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final MessageBoxTag messageBoxTag = new MessageBoxTag();
        messageBoxTag.setPageContext(pageContext);
        messageBoxTag.setParent((Tag)parent);
        messageBoxTag.setId("Summary_messagebox");
        messageBoxTag.setMessageCollection("#{messageBoxBean.messages}");
        messageBoxTag.setStyleClass("taskInfo");
        messageBoxTag.setImmediate("true");
        messageBoxTag.setCloseLinkVisible("true");
        messageBoxTag.setHelpListener("#{messageBoxBean.handleHelp}");
        messageBoxTag.setCloseListener("#{messageBoxBean.handleClose}");
        messageBoxTag.setResponseListener("#{messageBoxBean.handleResponse}");
        messageBoxTag.doStartTag();
        if (messageBoxTag.doEndTag() != 5) {
            messageBoxTag.release();
            return false;
        }
        messageBoxTag.release();
        return true;
    }
    
    /**
     * Composite value expression: the bundle caption, a space, then the summary bean's
     * sourceCredential, joined into one string. With a caption of "Source credential:" and a
     * credential value of "admin", the output is "Source credential: admin".
     */
    private boolean sourceCredentialOutput(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final OutputTextTag outputTextTag = new OutputTextTag();
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent((Tag)parent);
        outputTextTag.setStyleClass("outputText");
        outputTextTag.setValue("#{msg.source_Credential} #{ssoWizardSummaryPageBean.sourceCredential}");
        outputTextTag.doStartTag();
        if (outputTextTag.doEndTag() != 5) {
            outputTextTag.release();
            return false;
        }
        outputTextTag.release();
        return true;
    }
    
    /**
     * Same caption-space-value pattern for the source type taken from the summary bean.
     */
    private boolean sourceTypeOutput(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final OutputTextTag outputTextTag = new OutputTextTag();
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent((Tag)parent);
        outputTextTag.setStyleClass("outputText");
        outputTextTag.setValue("#{msg.source_Type} #{ssoWizardSummaryPageBean.sourceType}");
        outputTextTag.doStartTag();
        if (outputTextTag.doEndTag() != 5) {
            outputTextTag.release();
            return false;
        }
        outputTextTag.release();
        return true;
    }
    
    /**
     * Stacks the source credential and source type lines vertically.
     */
    private boolean summarySourcePanelBox(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final PanelBoxTag panelBoxTag = new PanelBoxTag();
        panelBoxTag.setPageContext(pageContext);
        panelBoxTag.setParent((Tag)parent);
        panelBoxTag.setId("summaryPageSourcePanelBox");
        panelBoxTag.setLayout("pageDirection");
        if (panelBoxTag.doStartTag() != 0) {
            out.write(_SSOWizardView.NEWLINE_TAB2);
            if (this.sourceCredentialOutput(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB2);
            if (this.sourceTypeOutput(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB1);
        }
        if (panelBoxTag.doEndTag() != 5) {
            panelBoxTag.release();
            return false;
        }
        panelBoxTag.release();
        return true;
    }
    
    /**
     * Caption-space-value output for the target credential from the summary bean.
     */
    private boolean targetCredentialOutput(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final OutputTextTag outputTextTag = new OutputTextTag();
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent((Tag)parent);
        outputTextTag.setStyleClass("outputText");
        outputTextTag.setValue("#{msg.target_Credential} #{ssoWizardSummaryPageBean.targetCredential}");
        outputTextTag.doStartTag();
        if (outputTextTag.doEndTag() != 5) {
            outputTextTag.release();
            return false;
        }
        outputTextTag.release();
        return true;
    }
    
    /**
     * Caption-space-value output for the target type from the summary bean.
     */
    private boolean targetTypeOutput(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final OutputTextTag outputTextTag = new OutputTextTag();
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent((Tag)parent);
        outputTextTag.setStyleClass("outputText");
        outputTextTag.setValue("#{msg.target_Type} #{ssoWizardSummaryPageBean.targetType}");
        outputTextTag.doStartTag();
        if (outputTextTag.doEndTag() != 5) {
            outputTextTag.release();
            return false;
        }
        outputTextTag.release();
        return true;
    }
    
    /**
     * Stacks the target credential and target type lines vertically.
     */
    private boolean summaryTargetPanelBox(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final PanelBoxTag panelBoxTag = new PanelBoxTag();
        panelBoxTag.setPageContext(pageContext);
        panelBoxTag.setParent((Tag)parent);
        panelBoxTag.setId("summaryPageTargetPanelBox");
        panelBoxTag.setLayout("pageDirection");
        if (panelBoxTag.doStartTag() != 0) {
            out.write(_SSOWizardView.NEWLINE_TAB2);
            if (this.targetCredentialOutput(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB2);
            if (this.targetTypeOutput(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB1);
        }
        if (panelBoxTag.doEndTag() != 5) {
            panelBoxTag.release();
            return false;
        }
        panelBoxTag.release();
        return true;
    }
    
    /**
     * Summary content box: message box, then the source block, then the target block.
     */
    private boolean summaryOuterPanelBox(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final PanelBoxTag panelBoxTag = new PanelBoxTag();
        panelBoxTag.setPageContext(pageContext);
        panelBoxTag.setParent((Tag)parent);
        panelBoxTag.setId("summaryPageOuterPanelBox");
        panelBoxTag.setStyleClass("contentArea");
        panelBoxTag.setLayout("pageDirection");
        if (panelBoxTag.doStartTag() != 0) {
            out.write(_SSOWizardView.NEWLINE_TAB1);
            if (this.summaryMessageBox(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.DOUBLE_NEWLINE_TAB1);
            if (this.summarySourcePanelBox(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.DOUBLE_NEWLINE_TAB1);
            if (this.summaryTargetPanelBox(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE);
        }
        if (panelBoxTag.doEndTag() != 5) {
            panelBoxTag.release();
            return false;
        }
        panelBoxTag.release();
        return true;
    }
    
    /**
     * Subview rendered only while the state machine's summaryStepSelected is true.
     */
    private boolean summarySubview(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final SubviewTag subviewTag = new SubviewTag();
        subviewTag.setPageContext(pageContext);
        subviewTag.setParent((Tag)parent);
        subviewTag.setId("summaryPanel");
        subviewTag.setRendered("#{ssoWizardStateMachine.summaryStepSelected}");
        if (subviewTag.doStartTag() != 0) {
            out.write(_SSOWizardView.NEWLINE_TAB6);
            out.write(_SSOWizardView.NEWLINE);
            if (this.summaryOuterPanelBox(subviewTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB5);
        }
        if (subviewTag.doEndTag() != 5) {
            subviewTag.release();
            return false;
        }
        subviewTag.release();
        return true;
    }
    
    /**
     * Attaches the summary subview under the facet name summaryPanelFacet.
     */
    private boolean summaryFacet(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final FacetTag facetTag = new FacetTag();
        facetTag.setPageContext(pageContext);
        facetTag.setParent((Tag)parent);
        facetTag.setName("summaryPanelFacet");
        if (facetTag.doStartTag() != 0) {
            do {
                out.write(_SSOWizardView.NEWLINE_TAB5);
                if (this.summarySubview(facetTag, pageContext)) {
                    return true;
                }
                out.write(_SSOWizardView.NEWLINE_TAB4);
            } while (facetTag.doAfterBody() == 2);
        }
        if (facetTag.doEndTag() != 5) {
            facetTag.release();
            return false;
        }
        facetTag.release();
        return true;
    }
    
    /**
     * Wizard widget bound to the ssoWizardStateMachine bean, the same bean whose step flags decide
     * which of the four subviews render. The four facets are built in a fixed order; what the
     * wizard displays for each comes from the state machine.
     */
    private boolean ssoWizard(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter jspWriter = pageContext.getOut();
        final WizardTag tag = new WizardTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag)parent);
        tag.setId("ssoWizard_wizard");
        tag.setStateMachine("#{ssoWizardStateMachine}");
        // 0 (SKIP_BODY) skips the body; 1 (EVAL_BODY_INCLUDE) writes the body straight to the
        // current writer; any other answer is treated as buffered, so a body content is pushed and
        // handed to the tag before the first pass.
        final int doStartTag = tag.doStartTag();
        if (doStartTag != 0) {
            Object pushBody = jspWriter;
            if (doStartTag != 1) {
                // pushBody makes the new body content the page's current writer, so the child
                // methods, which call pageContext.getOut(), write into the buffer instead of the
                // response.
                pushBody = pageContext.pushBody();
                tag.setBodyContent((BodyContent)pushBody);
                tag.doInitBody();
            }
            do {
                ((JspWriter)pushBody).write(_SSOWizardView.NEWLINE_TAB4);
                if (this.welcomePanelFacet(tag, pageContext)) {
                    return true;
                }
                ((JspWriter)pushBody).write(_SSOWizardView.NEWLINE_TAB4);
                if (this.sourceIdentityFacet(tag, pageContext)) {
                    return true;
                }
                ((JspWriter)pushBody).write(_SSOWizardView.NEWLINE_TAB4);
                if (this.targetIdentityFacet(tag, pageContext)) {
                    return true;
                }
                ((JspWriter)pushBody).write(_SSOWizardView.NEWLINE_TAB4);
                if (this.summaryFacet(tag, pageContext)) {
                    return true;
                }
                ((JspWriter)pushBody).write(_SSOWizardView.NEWLINE_TAB3);
            } while (tag.doAfterBody() == 2);
            // Restores the enclosing writer; it has to mirror the pushBody above exactly, or the
            // rest of the page would keep writing into this tag's buffer.
            if (doStartTag != 1) {
                pageContext.popBody();
            }
        }
        if (tag.doEndTag() != 5) {
            tag.release();
            return false;
        }
        tag.release();
        return true;
    }
    
    /**
     * Form with id ssoWizard_form1 enclosing the wizard, so all inputs of every step submit
     * through it; includeErrorMessageWidget is false, so feedback comes from the message boxes
     * inside the steps.
     */
    private boolean ssoWizardForm(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final UsmcFormTag usmcFormTag = new UsmcFormTag();
        usmcFormTag.setPageContext(pageContext);
        usmcFormTag.setParent((Tag)parent);
        usmcFormTag.setId("ssoWizard_form1");
        usmcFormTag.setStyleClass("form");
        usmcFormTag.setIncludeErrorMessageWidget("false");
        if (usmcFormTag.doStartTag() != 0) {
            out.write(_SSOWizardView.NEWLINE_TAB3);
            if (this.ssoWizard(usmcFormTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB2);
        }
        if (usmcFormTag.doEndTag() != 5) {
            usmcFormTag.release();
            return false;
        }
        usmcFormTag.release();
        return true;
    }
    
    /**
     * Script collector wrapping the form; the form and everything under it are built as its child.
     */
    private boolean scriptCollector(final JspTag parent, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final ScriptCollectorTag scriptCollectorTag = new ScriptCollectorTag();
        scriptCollectorTag.setPageContext(pageContext);
        scriptCollectorTag.setParent((Tag)parent);
        scriptCollectorTag.setId("ssoWizard_scriptCollector");
        if (scriptCollectorTag.doStartTag() != 0) {
            out.write(_SSOWizardView.NEWLINE_TAB2);
            if (this.ssoWizardForm(scriptCollectorTag, pageContext)) {
                return true;
            }
            out.write(_SSOWizardView.NEWLINE_TAB1);
        }
        if (scriptCollectorTag.doEndTag() != 5) {
            scriptCollectorTag.release();
            return false;
        }
        scriptCollectorTag.release();
        return true;
    }
    
    /**
     * Root JSF view tag, with no parent. The body loads the msg bundle first and then the script
     * collector, so bundle keys resolve for every component; the body-content handling follows the
     * same 0, 1 and buffered rules as ssoWizard.
     */
    private boolean view(final PageContext pageContext) throws Throwable {
        final JspWriter jspWriter = pageContext.getOut();
        final ViewTag tag = new ViewTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag)null);
        final int doStartTag = tag.doStartTag();
        if (doStartTag != 0) {
            Object pushBody = jspWriter;
            if (doStartTag != 1) {
                pushBody = pageContext.pushBody();
                tag.setBodyContent((BodyContent)pushBody);
                tag.doInitBody();
            }
            do {
                ((JspWriter)pushBody).write(_SSOWizardView.NEWLINE_TAB1);
                if (this.loadBundle(tag, pageContext)) {
                    return true;
                }
                ((JspWriter)pushBody).write(_SSOWizardView.NEWLINE_TAB1);
                if (this.scriptCollector(tag, pageContext)) {
                    return true;
                }
                ((JspWriter)pushBody).write(_SSOWizardView.NEWLINE);
            } while (tag.doAfterBody() == 2);
            if (doStartTag != 1) {
                // Pops the body content pushed above, restoring the response writer before the
                // view tag's end tag runs.
                pageContext.popBody();
            }
        }
        if (tag.doEndTag() != 5) {
            tag.release();
            return false;
        }
        tag.release();
        return true;
    }
    
    static {
        // Records the four wizard page files with their stamp fields; getDependants returns these
        // entries.
        _SSOWizardView.dependants[0] = "/wizard/sso/WelcomePage.jsp^1401717341377^Mon Jun 02 09:55:41 EDT 2014";
        _SSOWizardView.dependants[1] = "/wizard/sso/DirectorIdentityPage.jsp^1401717341377^Mon Jun 02 09:55:41 EDT 2014";
        _SSOWizardView.dependants[2] = "/wizard/sso/SSOIdentityPage.jsp^1401717341377^Mon Jun 02 09:55:41 EDT 2014";
        _SSOWizardView.dependants[3] = "/wizard/sso/SummaryPage.jsp^1401717341377^Mon Jun 02 09:55:41 EDT 2014";
        _SSOWizardView.classVersion = new String("unknown");
        _SSOWizardView.isDebugClass = false;
        // Each whitespace string is turned into a char array once here, so every request writes
        // the same shared arrays.
        NEWLINE = "\r\n".toCharArray();
        DOUBLE_NEWLINE = "\r\n\r\n".toCharArray();
        NEWLINE_TAB1 = "\r\n\t".toCharArray();
        NEWLINE_TAB2 = "\r\n\t\t".toCharArray();
        NEWLINE_TAB3 = "\r\n\t\t\t".toCharArray();
        NEWLINE_TAB4 = "\r\n\t\t\t\t".toCharArray();
        NEWLINE_TAB5 = "\r\n\t\t\t\t\t".toCharArray();
        NEWLINE_TAB6 = "\r\n\t\t\t\t\t\t".toCharArray();
        NEWLINE_SPACE4 = "\r\n    ".toCharArray();
        TABS_SPACES_NEWLINE_SPACE4 = "\t\t     \r\n    ".toCharArray();
        NEWLINE_SPACE9 = "\r\n         ".toCharArray();
        NEWLINE_SPACE8 = "\r\n        ".toCharArray();
        TABS_MIXED_NEWLINE_SPACE4 = "\t\t\t  \t\r\n    ".toCharArray();
        DOUBLE_NEWLINE_TAB1 = "\r\n\r\n\t".toCharArray();
        NEWLINE_TAB_BR_NEWLINE_TAB = "\r\n\t<BR>\r\n\t".toCharArray();
        DOUBLE_NEWLINE_TAB2 = "\r\n\r\n\t\t".toCharArray();
        DOUBLE_NEWLINE_TAB4 = "\r\n\r\n\t\t\t\t".toCharArray();
        TRIPLE_NEWLINE = "\r\n\r\n\r\n".toCharArray();
        DOUBLE_NEWLINE_TAB3 = "\r\n\r\n\t\t\t".toCharArray();
        PARAGRAPH_BLOCK = "\r\n\t\t\t\t<p></p>\r\n\t\t\t\t".toCharArray();
        _SSOWizardView.functionMapper = null;
    }
}
