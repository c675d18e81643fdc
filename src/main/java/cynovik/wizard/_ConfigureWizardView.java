/*
 * Renders a three-step configuration wizard as a JSP page served inside a portlet. _jspService
 * sets up the page context and portlet objects, then hands control to view, which builds the JSF
 * component tree through a chain of private helpers; each helper creates one tag handler, attaches
 * it to its parent, runs its start and end callbacks and writes the whitespace between its
 * children. Data reaches the page only through expression strings bound to beans such as
 * configureWizardStateMachine and the per-step page beans, and through labels loaded from a
 * resource bundle under the name msg. The welcome, source identity and summary steps are each
 * wrapped in a facet and a subview, and each subview's rendered flag is bound to the state
 * machine. When any helper returns true, a tag has asked to skip the rest of the page, and that
 * result is passed straight up to _jspService, which then returns.
 */
package cynovik.wizard;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Serves requests through _jspService from HttpJspBase, and answers the JspClassInformation
 * queries from the three static fields below; it keeps no per-instance state, so one instance can
 * serve concurrent requests.
 */
public final class _ConfigureWizardView extends HttpJspBase implements
		JspClassInformation {

	/**
	 * Holds three entries, filled by the first static block. Each entry is a page path followed by
	 * further fields separated by '^'. The three paths name the welcome, source identity and
	 * summary pages, matching the three facets built in wizard.
	 */
	private static String[] dependants = new String[3];
	/**
	 * Reported by getVersionInformation; it is set to the literal "unknown" and is never
	 * reassigned in this class.
	 */
	private static String classVersion = new String("unknown");
	/**
	 * Reported by isDebugClassFile; it stays false because nothing in this class assigns it.
	 */
	private static boolean isDebugClassFile = false;
	/**
	 * The char arrays from here down are assigned only in the closing static block. They hold the
	 * CRLF line breaks, tabs and spaces written between tag handlers so the HTML output keeps the
	 * template's layout; each name spells out its contents, for example NL_TABS_3 is CR, LF and
	 * three tabs, five chars in all.
	 */
	private static final char[] NL;
	private static final char[] NL_NL_2;
	private static final char[] NL_TABS_1;
	private static final char[] NL_TABS_2;
	private static final char[] NL_TABS_3;
	private static final char[] NL_TABS_4;
	private static final char[] NL_TABS_5;
	private static final char[] NL_TABS_6;
	private static final char[] NL_SPACES_4;
	private static final char[] TABS_SPACES_NL_SPACES_4;
	private static final char[] NL_SPACES_9;
	private static final char[] NL_SPACES_8;
	private static final char[] TABS_MIXED_NL_SPACES_4;
	private static final char[] SPACES_NL;
	private static final char[] TAB;
	private static final char[] NL_TAB_NL_TAB;
	private static final char[] NL_SPACES_16_NL_TAB;
	private static final char[] NL_TABS_2_NL_TAB;
	/**
	 * The only text array that carries markup: it wraps a literal <BR> in line breaks and is
	 * written between the behavior tag and the source panel grid.
	 */
	private static final char[] NL_TAB_BR_NL_TAB;
	private static final char[] NL_NL_TABS_3;
	private static final char[] NL_TABS_4_NL_TABS_5;
	private static final char[] TABS_2_NL_TABS_4;
	private static final char[] NL_TAB_NL_TAB_NL;
	private static final char[] NL_NL_SPACES_4;
	private static final char[] NL_SPACES_4_NL_SPACES_4;
	private static final char[] NL_SPACES_4_NL_SPACES_4_NL;

	private static ProtectedFunctionMapper functionMapper;

	static {
		// Runs when the class is initialized, before any request can reach _jspService, so
		// getDependants never sees empty slots.
		dependants[0] = "/wizard/ConfigureWizardWelcomePage.jsp^1401717341346^Mon Jun 02 09:55:41 EDT 2014";
		dependants[1] = "/wizard/ConfigureWizardSourceIdentityPage.jsp^1401717341330^Mon Jun 02 09:55:41 EDT 2014";
		dependants[2] = "/wizard/ConfigureWizardSummaryPage.jsp^1401717341330^Mon Jun 02 09:55:41 EDT 2014";
	}

	/**
	 * Returns the static array itself rather than a copy, so any change a caller makes to it is
	 * seen by every instance.
	 */
	public String[] getDependants() {
		return dependants;
	}

	/**
	 * Part of JspClassInformation; always yields the static classVersion value.
	 */
	public String getVersionInformation() {
		return classVersion;
	}

	/**
	 * Part of JspClassInformation; mirrors the static isDebugClassFile flag.
	 */
	public boolean isDebugClassFile() {
		return isDebugClassFile;
	}

	/**
	 * Handles one request. It sets the content type, obtains a page context and writer, runs the
	 * portlet defineObjects tag, writes a few line breaks and then calls view to render the JSF
	 * tree. Any Throwable other than SkipPageException clears the buffer and goes to the page
	 * context's error handling, and the page context is released in finally on every path once the
	 * factory was obtained.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;

		JspWriter out = null;

		try {

			// Uses the container's default factory; the same factory is needed in finally to
			// release the page context it hands out.
			_jspxFactory = JspFactory.getDefaultFactory();
			// Set before getPageContext and before any write, because the character encoding has
			// to be fixed before the response writer is obtained and used.
			response.setContentType("text/html; charset=ISO-8859-1");
			// Arguments: no error page, session needed, an 8192-char buffer and autoflush on. The
			// buffer lets the catch block discard partial output before error handling runs.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			out = pageContext.getOut();
			// These leading CRLF writes carry the template's blank lines ahead of the portlet and
			// view tags into the response.
			out.write(NL_NL_2);
			out.write(NL);
			out.write(NL);
			out.write(NL);
			out.write(NL);
			out.write(NL);
			out.write(NL);
			out.write(NL);
			out.write(NL);
			// Has no parent because it sits at the top level of the page. Its handler puts
			// renderRequest, renderResponse and portletConfig into the page context, where
			// findAttribute searches every scope for them.
			com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
			_jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
			_jspx_th_portlet_defineObjects_0.setParent(null);
			int _jspx_eval_portlet_defineObjects_0 = _jspx_th_portlet_defineObjects_0
					.doStartTag();
			// Read once after doStartTag, so these locals hold whatever the tag has stored by that
			// point.
			javax.portlet.PortletRequest renderRequest = (javax.portlet.PortletRequest) pageContext
					.findAttribute("renderRequest");
			javax.portlet.RenderResponse renderResponse = (javax.portlet.RenderResponse) pageContext
					.findAttribute("renderResponse");
			javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig) pageContext
					.findAttribute("portletConfig");
			// 5 is SKIP_PAGE: the tag asked to stop rendering the rest of the page
			if (_jspx_th_portlet_defineObjects_0.doEndTag() == 5) {
				_jspx_th_portlet_defineObjects_0.release();
				return;
			}
			// Read again after doEndTag, so the locals hold the values the tag stored once it
			// finished.
			renderRequest = (javax.portlet.PortletRequest) pageContext
					.findAttribute("renderRequest");
			renderResponse = (javax.portlet.RenderResponse) pageContext
					.findAttribute("renderResponse");
			portletConfig = (javax.portlet.PortletConfig) pageContext
					.findAttribute("portletConfig");
			_jspx_th_portlet_defineObjects_0.release();
			out.write(NL);
			out.write(NL);
			// view returns true only when some nested tag reported SKIP_PAGE; the closing line
			// break is then skipped and the page ends at once.
			if (view(pageContext))
				return;
			out.write(NL);
		} catch (Throwable t) {
			// SkipPageException is a normal signal to stop output, so it is not treated as an
			// error; a plain one is dropped silently, and only the runtime's own subclass may
			// print its trace, and only when tracing is on.
			if (!(t instanceof SkipPageException)) {
				// The clear only happens when the writer exists and is buffered; a zero buffer
				// size means output has already gone to the client and cannot be taken back.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				// pageContext is null when getPageContext itself threw, in which case the error
				// cannot be passed on through it.
				if (pageContext != null)
					pageContext.handlePageException(t);
			} else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
				((com.ibm.ws.jsp.runtime.WsSkipPageException) t)
						.printStackTraceIfTraceEnabled();
			}
		} finally {
			// Runs on success, on early return and after errors alike, so the pooled page context
			// goes back to the factory.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Loads the resource bundle that all #{msg...} expressions read from. view calls it first in
	 * its body so the labels in later tags can resolve. Like every helper here, it returns true
	 * only when the tag's doEndTag reports SKIP_PAGE.
	 */
	private boolean loadBundle(javax.servlet.jsp.tagext.JspTag parent,
			PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
		_jspx_th_f_loadBundle_0.setPageContext(pageContext);
		_jspx_th_f_loadBundle_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
		// The base name is resolved as a resource bundle class or properties file on the class
		// path; if it cannot be found, the error surfaces from the tag and reaches the catch block
		// in _jspService.
		_jspx_th_f_loadBundle_0
				.setBasename("com.ibm.usmi.console.credential.CredentialResources");
		// Labels elsewhere depend on this exact name, for example #{msg.welcome_Show_Welcome} in
		// showWelcomeLabel.
		_jspx_th_f_loadBundle_0.setVar("msg");
		int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
		// The tag has no body, so doStartTag's result is not checked and only doEndTag's result
		// decides whether rendering goes on.
		if (_jspx_th_f_loadBundle_0.doEndTag() == 5) {
			_jspx_th_f_loadBundle_0.release();
			return true;
		}
		_jspx_th_f_loadBundle_0.release();
		return false;
	}

	/**
	 * Outputs the welcome step's description text, taken from the bundle key
	 * configure_Welcome_Description; it sits first inside panelBox.
	 */
	private boolean welcomeText(javax.servlet.jsp.tagext.JspTag parent,
			PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_0.setPageContext(pageContext);
		_jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_h_outputText_0.setId("welcomeText");
		_jspx_th_h_outputText_0
				.setValue("#{msg.configure_Welcome_Description}");
		int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
		if (_jspx_th_h_outputText_0.doEndTag() == 5) {
			_jspx_th_h_outputText_0.release();
			return true;
		}
		_jspx_th_h_outputText_0.release();
		return false;
	}

	/**
	 * Binds a checkbox to configureWizardWelcomePageBean.showWelcomeSelected, so on submit the
	 * checked state is written back to that bean property; the id showWelcome gives it a fixed
	 * client id segment.
	 */
	private boolean showWelcomeCheckbox(javax.servlet.jsp.tagext.JspTag parent,
			PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_0 = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
		_jspx_th_h_selectBooleanCheckbox_0.setPageContext(pageContext);
		_jspx_th_h_selectBooleanCheckbox_0
				.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_h_selectBooleanCheckbox_0.setId("showWelcome");
		_jspx_th_h_selectBooleanCheckbox_0
				.setValue("#{configureWizardWelcomePageBean.showWelcomeSelected}");
		// Access key s and tab index 1 make this the first focus stop on the welcome step and let
		// the keyboard reach it directly.
		_jspx_th_h_selectBooleanCheckbox_0.setAccesskey("s");
		_jspx_th_h_selectBooleanCheckbox_0.setTabindex("1");
		int _jspx_eval_h_selectBooleanCheckbox_0 = _jspx_th_h_selectBooleanCheckbox_0
				.doStartTag();
		if (_jspx_th_h_selectBooleanCheckbox_0.doEndTag() == 5) {
			_jspx_th_h_selectBooleanCheckbox_0.release();
			return true;
		}
		_jspx_th_h_selectBooleanCheckbox_0.release();
		return false;
	}

	/**
	 * Adds the visible label text beside the checkbox; it has no id, so the JSF implementation
	 * assigns one.
	 */
	private boolean showWelcomeLabel(javax.servlet.jsp.tagext.JspTag parent,
			PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_1.setPageContext(pageContext);
		_jspx_th_h_outputText_1.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_h_outputText_1.setValue("#{msg.welcome_Show_Welcome}");
		int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1.doStartTag();
		if (_jspx_th_h_outputText_1.doEndTag() == 5) {
			_jspx_th_h_outputText_1.release();
			return true;
		}
		_jspx_th_h_outputText_1.release();
		return false;
	}

	/**
	 * Groups the checkbox and its label in one box with layout lineDirection, unlike the
	 * pageDirection of the enclosing panelBox. It is called from panelBox after the welcome text.
	 */
	private boolean panelBoxShowWelcome(javax.servlet.jsp.tagext.JspTag parent,
			PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_wide_panelBox_3 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		_jspx_th_wide_panelBox_3.setPageContext(pageContext);
		_jspx_th_wide_panelBox_3.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_wide_panelBox_3.setId("panelBoxShowWelcome");
		// Renders its children one after another on the same line rather than stacked.
		_jspx_th_wide_panelBox_3.setLayout("lineDirection");
		int _jspx_eval_wide_panelBox_3 = _jspx_th_wide_panelBox_3.doStartTag();
		// A non-zero doStartTag result means the body is evaluated; on zero the two children are
		// not created at all and the box renders empty.
		if (_jspx_eval_wide_panelBox_3 != 0) {			
			out.write(NL_SPACES_9);
			if (showWelcomeCheckbox(_jspx_th_wide_panelBox_3, pageContext))
				return true;
			out.write(NL_SPACES_8);
			if (showWelcomeLabel(_jspx_th_wide_panelBox_3, pageContext))
				return true;
			out.write(TABS_MIXED_NL_SPACES_4);
		}
		if (_jspx_th_wide_panelBox_3.doEndTag() == 5) {
			_jspx_th_wide_panelBox_3.release();
			return true;
		}
		_jspx_th_wide_panelBox_3.release();
		return false;
	}

	/**
	 * Builds the welcome step's content area: the description text first, then the show-welcome
	 * checkbox row, stacked vertically with zero cell spacing and padding.
	 */
	private boolean panelBox(javax.servlet.jsp.tagext.JspTag parent,
			PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_wide_panelBox_2 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		_jspx_th_wide_panelBox_2.setPageContext(pageContext);
		_jspx_th_wide_panelBox_2.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_wide_panelBox_2.setId("panelBox");
		_jspx_th_wide_panelBox_2.setStyleClass("contentArea");
		_jspx_th_wide_panelBox_2.setLayout("pageDirection");
		_jspx_th_wide_panelBox_2.setCellspacing("0");
		_jspx_th_wide_panelBox_2.setCellpadding("0");
		int _jspx_eval_wide_panelBox_2 = _jspx_th_wide_panelBox_2.doStartTag();
		if (_jspx_eval_wide_panelBox_2 != 0) {			
			out.write(NL_SPACES_4);
			if (welcomeText(_jspx_th_wide_panelBox_2, pageContext))
				return true;
			out.write(TABS_SPACES_NL_SPACES_4);
			if (panelBoxShowWelcome(_jspx_th_wide_panelBox_2, pageContext))
				return true;
			out.write(SPACES_NL);
		}
		if (_jspx_th_wide_panelBox_2.doEndTag() == 5) {
			_jspx_th_wide_panelBox_2.release();
			return true;
		}
		_jspx_th_wide_panelBox_2.release();
		return false;
	}

	/**
	 * Wraps the welcome content in a subview with id welcomePanel, which prefixes the client ids
	 * of its children.
	 */
	private boolean welcomeSubview(javax.servlet.jsp.tagext.JspTag parent,
			PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_0 = new com.sun.faces.taglib.jsf_core.SubviewTag();
		_jspx_th_f_subview_0.setPageContext(pageContext);
		_jspx_th_f_subview_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_f_subview_0.setId("welcomePanel");
		// The expression ties this step's visibility to the state machine's welcomeStepSelected
		// flag; sourceIdentitySubview and summarySubview do the same with their own flags.
		_jspx_th_f_subview_0
				.setRendered("#{configureWizardStateMachine.welcomeStepSelected}");
		int _jspx_eval_f_subview_0 = _jspx_th_f_subview_0.doStartTag();
		if (_jspx_eval_f_subview_0 != 0) {			
			out.write(NL_TABS_6);
			out.write(NL);
			out.write(NL);
			if (panelBox(_jspx_th_f_subview_0, pageContext))
				return true;
			out.write(TAB);
			out.write(NL_TABS_5);
		}
		if (_jspx_th_f_subview_0.doEndTag() == 5) {
			_jspx_th_f_subview_0.release();
			return true;
		}
		_jspx_th_f_subview_0.release();
		return false;
	}

	/**
	 * Registers the welcome subview as the facet named welcomePanelFacet of the parent wizard tag,
	 * so the wizard can find that step by facet name instead of by position.
	 */
	private boolean welcomePanelFacet(javax.servlet.jsp.tagext.JspTag parent,
			PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		javax.faces.webapp.FacetTag _jspx_th_f_facet_0 = new javax.faces.webapp.FacetTag();
		_jspx_th_f_facet_0.setPageContext(pageContext);
		_jspx_th_f_facet_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_f_facet_0.setName("welcomePanelFacet");
		int _jspx_eval_f_facet_0 = _jspx_th_f_facet_0.doStartTag();
		if (_jspx_eval_f_facet_0 != 0) {
			// The body is written at least once and repeats only while doAfterBody returns 2, the
			// value of EVAL_BODY_AGAIN; any other result ends the loop. No body buffer is pushed,
			// so the output goes straight to the current writer.
			do {
				out.write(NL_TABS_5);
				if (welcomeSubview(_jspx_th_f_facet_0, pageContext))
					return true;
				out.write(NL_TABS_4);
				int evalDoAfterBody = _jspx_th_f_facet_0.doAfterBody();
				if (evalDoAfterBody != 2)
					break;				
			} while (true);
		}
		if (_jspx_th_f_facet_0.doEndTag() == 5) {
			_jspx_th_f_facet_0.release();
			return true;
		}
		_jspx_th_f_facet_0.release();
		return false;
	}

	/**
	 * Places an AJAX refresh-submit component first in the source identity content box; its id is
	 * the only attribute set here.
	 */
	private boolean ajaxRefreshSubmit(javax.servlet.jsp.tagext.JspTag parent,
			PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_ajax_ajaxRefreshSubmit_0 = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
		_jspx_th_ajax_ajaxRefreshSubmit_0.setPageContext(pageContext);
		_jspx_th_ajax_ajaxRefreshSubmit_0
				.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_ajax_ajaxRefreshSubmit_0.setId("sourcePageajaxRefreshRequest1");
		int _jspx_eval_ajax_ajaxRefreshSubmit_0 = _jspx_th_ajax_ajaxRefreshSubmit_0
				.doStartTag();
		if (_jspx_th_ajax_ajaxRefreshSubmit_0.doEndTag() == 5) {
			_jspx_th_ajax_ajaxRefreshSubmit_0.release();
			return true;
		}
		_jspx_th_ajax_ajaxRefreshSubmit_0.release();
		return false;
	}

	/**
	 * Shows the messages from messageBoxBean.messages at the top of the source identity step, with
	 * a close link and listeners that call messageBoxBean's handleHelp, handleClose and
	 * handleResponse methods.
	 */
	private boolean messageBox(javax.servlet.jsp.tagext.JspTag parent,
			PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		com.ibm.usmi.console.widgets.MessageBoxTag _jspx_th_usmi_messageBox_0 = new com.ibm.usmi.console.widgets.MessageBoxTag();
		_jspx_th_usmi_messageBox_0.setPageContext(pageContext);
		_jspx_th_usmi_messageBox_0
				.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_usmi_messageBox_0.setId("confSource_messagebox");
		_jspx_th_usmi_messageBox_0
				.setMessageCollection("#{messageBoxBean.messages}");
		_jspx_th_usmi_messageBox_0.setStyleClass("taskInfo");
		// Passed as the string "true", as are the other boolean attributes, because tag attributes
		// arrive as text and the tag handler converts them.
		_jspx_th_usmi_messageBox_0.setImmediate("true");
		_jspx_th_usmi_messageBox_0.setCloseLinkVisible("true");
		_jspx_th_usmi_messageBox_0
				.setHelpListener("#{messageBoxBean.handleHelp}");
		_jspx_th_usmi_messageBox_0
				.setCloseListener("#{messageBoxBean.handleClose}");
		_jspx_th_usmi_messageBox_0
				.setResponseListener("#{messageBoxBean.handleResponse}");
		int _jspx_eval_usmi_messageBox_0 = _jspx_th_usmi_messageBox_0
				.doStartTag();
		if (_jspx_th_usmi_messageBox_0.doEndTag() == 5) {
			_jspx_th_usmi_messageBox_0.release();
			return true;
		}
		_jspx_th_usmi_messageBox_0.release();
		return false;
	}

	/**
	 * Adds the radio option with the value currentCredential. When it is chosen, sourceType in
	 * configureWizardSourceIdentityPageBean receives that exact string.
	 */
	private boolean currentCredentialItem(
			javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext)
			throws Throwable {

		JspWriter out = pageContext.getOut();

		com.sun.faces.taglib.jsf_core.SelectItemTag _jspx_th_f_selectItem_0 = new com.sun.faces.taglib.jsf_core.SelectItemTag();
		_jspx_th_f_selectItem_0.setPageContext(pageContext);
		_jspx_th_f_selectItem_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_f_selectItem_0.setItemValue("currentCredential");
		_jspx_th_f_selectItem_0.setItemLabel("#{msg.currentCredential}");
		int _jspx_eval_f_selectItem_0 = _jspx_th_f_selectItem_0.doStartTag();
		if (_jspx_th_f_selectItem_0.doEndTag() == 5) {
			_jspx_th_f_selectItem_0.release();
			return true;
		}
		_jspx_th_f_selectItem_0.release();
		return false;
	}

	/**
	 * Adds the second radio option with the value selectedCredentials, labelled from the bundle
	 * key from_Credential_Table.
	 */
	private boolean selectedCredentialsItem(
			javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext)
			throws Throwable {

		JspWriter out = pageContext.getOut();

		com.sun.faces.taglib.jsf_core.SelectItemTag _jspx_th_f_selectItem_1 = new com.sun.faces.taglib.jsf_core.SelectItemTag();
		_jspx_th_f_selectItem_1.setPageContext(pageContext);
		_jspx_th_f_selectItem_1.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_f_selectItem_1.setItemValue("selectedCredentials");
		_jspx_th_f_selectItem_1.setItemLabel("#{msg.from_Credential_Table}");
		int _jspx_eval_f_selectItem_1 = _jspx_th_f_selectItem_1.doStartTag();
		if (_jspx_th_f_selectItem_1.doEndTag() == 5) {
			_jspx_th_f_selectItem_1.release();
			return true;
		}
		_jspx_th_f_selectItem_1.release();
		return false;
	}

	/**
	 * Builds the radio group that chooses the source type, with its two options as children in
	 * display order. Its id radio1 is the target that the behavior tag attaches its click handler
	 * to.
	 */
	private boolean sourceTypeRadio(javax.servlet.jsp.tagext.JspTag parent,
			PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag _jspx_th_usmi_accessibleSelectOneRadio_1 = new com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag();
		_jspx_th_usmi_accessibleSelectOneRadio_1
				.setPageContext(pageContext);
		_jspx_th_usmi_accessibleSelectOneRadio_1
				.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_usmi_accessibleSelectOneRadio_1
				.setDisabledClass("selectOneRadio_Disabled");
		_jspx_th_usmi_accessibleSelectOneRadio_1
				.setStyleClass("selectOneRadio");
		_jspx_th_usmi_accessibleSelectOneRadio_1.setId("radio1");
		_jspx_th_usmi_accessibleSelectOneRadio_1
				.setLayout("pageDirection");
		// Reads and writes configureWizardSourceIdentityPageBean.sourceType; when the submitted
		// value differs, selectionChange on the same bean is called as a value change listener.
		_jspx_th_usmi_accessibleSelectOneRadio_1
				.setValue("#{configureWizardSourceIdentityPageBean.sourceType}");		
		_jspx_th_usmi_accessibleSelectOneRadio_1
				.setValueChangeListener("#{configureWizardSourceIdentityPageBean.selectionChange}");
		int _jspx_eval_usmi_accessibleSelectOneRadio_1 = _jspx_th_usmi_accessibleSelectOneRadio_1
				.doStartTag();
		// The options are only created when the body is evaluated; a zero result leaves the group
		// without choices.
		if (_jspx_eval_usmi_accessibleSelectOneRadio_1 != 0) {
			out.write(NL_TABS_2);
			if (currentCredentialItem(_jspx_th_usmi_accessibleSelectOneRadio_1,
					pageContext))
				return true;
			out.write(NL_TABS_2);
			if (selectedCredentialsItem(
					_jspx_th_usmi_accessibleSelectOneRadio_1, pageContext))
				return true;
			out.write(NL_TABS_2_NL_TAB);
		}
		if (_jspx_th_usmi_accessibleSelectOneRadio_1.doEndTag() == 5) {
			_jspx_th_usmi_accessibleSelectOneRadio_1.release();
			return true;
		}
		_jspx_th_usmi_accessibleSelectOneRadio_1.release();
		return false;
	}

	/**
	 * Attaches a client-side onclick behavior to the radio group so that a click triggers the AJAX
	 * action set below without a full page submit.
	 */
	private boolean behavior(javax.servlet.jsp.tagext.JspTag parent,
			PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_ajax_behavior_0 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
		_jspx_th_ajax_behavior_0.setPageContext(pageContext);
		_jspx_th_ajax_behavior_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_ajax_behavior_0.setId("ajBehavior");
		// Must equal the id set in sourceTypeRadio; if either id changes alone, the click handler
		// finds no target.
		_jspx_th_ajax_behavior_0.setTarget("radio1");
		_jspx_th_ajax_behavior_0.setEvent("onclick");
		_jspx_th_ajax_behavior_0.setBehaviorAction("get;stop");
		// Names the id of the content box built in sourceWizardPanelBox, so that box is the region
		// the behavior works on.
		_jspx_th_ajax_behavior_0
				.setTargetAction("configSource_wizard_PanelBox");
		int _jspx_eval_ajax_behavior_0 = _jspx_th_ajax_behavior_0.doStartTag();
		if (_jspx_th_ajax_behavior_0.doEndTag() == 5) {
			_jspx_th_ajax_behavior_0.release();
			return true;
		}
		_jspx_th_ajax_behavior_0.release();
		return false;
	}

	/**
	 * The innermost of three nested filler boxes; its body holds only whitespace.
	 */
	private boolean filler3Panel(javax.servlet.jsp.tagext.JspTag parent,
			PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_wide_panelBox_5 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		_jspx_th_wide_panelBox_5.setPageContext(pageContext);
		_jspx_th_wide_panelBox_5.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_wide_panelBox_5.setId("filler3");
		_jspx_th_wide_panelBox_5.setStyleClass("panelBox");
		int _jspx_eval_wide_panelBox_5 = _jspx_th_wide_panelBox_5.doStartTag();
		if (_jspx_eval_wide_panelBox_5 != 0) {			
			out.write(NL_TABS_4_NL_TABS_5);
		}
		if (_jspx_th_wide_panelBox_5.doEndTag() == 5) {
			_jspx_th_wide_panelBox_5.release();
			return true;
		}
		_jspx_th_wide_panelBox_5.release();
		return false;
	}

	/**
	 * Middle filler box, holding filler3Panel.
	 */
	private boolean filler2Panel(javax.servlet.jsp.tagext.JspTag parent,
			PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_wide_panelBox_4 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		_jspx_th_wide_panelBox_4.setPageContext(pageContext);
		_jspx_th_wide_panelBox_4.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_wide_panelBox_4.setId("filler2");
		_jspx_th_wide_panelBox_4.setStyleClass("panelBox");
		int _jspx_eval_wide_panelBox_4 = _jspx_th_wide_panelBox_4.doStartTag();
		if (_jspx_eval_wide_panelBox_4 != 0) {
			out.write(NL_TABS_5);
			if (filler3Panel(_jspx_th_wide_panelBox_4, pageContext))
				return true;
			out.write(TABS_2_NL_TABS_4);
		}
		if (_jspx_th_wide_panelBox_4.doEndTag() == 5) {
			_jspx_th_wide_panelBox_4.release();
			return true;
		}
		_jspx_th_wide_panelBox_4.release();
		return false;
	}

	/**
	 * Outer filler box, placed in the first of the two columns of sourcePanelGrid; together with
	 * its two inner boxes it holds only whitespace.
	 */
	private boolean fillerPanel(javax.servlet.jsp.tagext.JspTag parent,
			PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_wide_panelBox_3 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		_jspx_th_wide_panelBox_3.setPageContext(pageContext);
		_jspx_th_wide_panelBox_3.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_wide_panelBox_3.setId("filler");
		_jspx_th_wide_panelBox_3.setStyleClass("panelBox");
		int _jspx_eval_wide_panelBox_3 = _jspx_th_wide_panelBox_3.doStartTag();
		if (_jspx_eval_wide_panelBox_3 != 0) {			
			out.write(NL_TABS_4);
			if (filler2Panel(_jspx_th_wide_panelBox_3, pageContext))
				return true;
			out.write(NL_TABS_3);
		}
		if (_jspx_th_wide_panelBox_3.doEndTag() == 5) {
			_jspx_th_wide_panelBox_3.release();
			return true;
		}
		_jspx_th_wide_panelBox_3.release();
		return false;
	}

	/**
	 * Adds a navigator widget over model USMI; the binding puts the component instance into
	 * configureWizardSourceIdentityPageBean.navigator, so the bean can work with it directly.
	 */
	private boolean navigatorWidget(javax.servlet.jsp.tagext.JspTag parent,
			PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_usmi_navigatorWidget_0 = new com.ibm.usmi.console.widgets.NavigatorTag();
		_jspx_th_usmi_navigatorWidget_0.setPageContext(pageContext);
		_jspx_th_usmi_navigatorWidget_0
				.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_usmi_navigatorWidget_0.setId("CredentialCollection");
		_jspx_th_usmi_navigatorWidget_0.setModelID("USMI");
		// With a component binding, the bean's navigator property is read when the view is built,
		// and if it is non-null that instance is used instead of the newly created one.
		_jspx_th_usmi_navigatorWidget_0
				.setBinding("#{configureWizardSourceIdentityPageBean.navigator}");
		int _jspx_eval_usmi_navigatorWidget_0 = _jspx_th_usmi_navigatorWidget_0
				.doStartTag();
		if (_jspx_th_usmi_navigatorWidget_0.doEndTag() == 5) {
			_jspx_th_usmi_navigatorWidget_0.release();
			return true;
		}
		_jspx_th_usmi_navigatorWidget_0.release();
		return false;
	}

	/**
	 * Wraps the navigator in a one-column scrollable grid, which becomes the second cell of
	 * sourcePanelGrid.
	 */
	private boolean navPanelGrid(javax.servlet.jsp.tagext.JspTag parent,
			PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		com.ibm.usmi.console.faces.taglib.ScrollablePanelGridTag _jspx_th_usmi_scrollablePanelGrid_0 = new com.ibm.usmi.console.faces.taglib.ScrollablePanelGridTag();
		_jspx_th_usmi_scrollablePanelGrid_0.setPageContext(pageContext);
		_jspx_th_usmi_scrollablePanelGrid_0
				.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_usmi_scrollablePanelGrid_0.setId("navPanelGrid");
		_jspx_th_usmi_scrollablePanelGrid_0.setColumns("1");
		// Whether this grid is enabled follows the bean's currentSelected property, which ties it
		// to the source type chosen in the radio group.
		_jspx_th_usmi_scrollablePanelGrid_0
				.setEnabled("#{configureWizardSourceIdentityPageBean.currentSelected}");
		int _jspx_eval_usmi_scrollablePanelGrid_0 = _jspx_th_usmi_scrollablePanelGrid_0
				.doStartTag();
		if (_jspx_eval_usmi_scrollablePanelGrid_0 != 0) {
			out.write(NL_TABS_2);
			if (navigatorWidget(_jspx_th_usmi_scrollablePanelGrid_0, pageContext))
				return true;
			out.write(NL_TABS_2);
		}
		if (_jspx_th_usmi_scrollablePanelGrid_0.doEndTag() == 5) {
			_jspx_th_usmi_scrollablePanelGrid_0.release();
			return true;
		}
		_jspx_th_usmi_scrollablePanelGrid_0.release();
		return false;
	}

	/**
	 * Lays out the filler boxes and the navigator grid side by side: with two columns, fillerPanel
	 * fills the first cell and navPanelGrid the second, and the grid takes the full width.
	 */
	private boolean sourcePanelGrid(javax.servlet.jsp.tagext.JspTag parent,
			PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
		_jspx_th_h_panelGrid_0.setPageContext(pageContext);
		_jspx_th_h_panelGrid_0
				.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_h_panelGrid_0.setId("SourcePanelGroup");
		_jspx_th_h_panelGrid_0.setStyleClass("panelGrid");
		// The column count has to match the two children; with a third child the grid would wrap
		// it onto a new row.
		_jspx_th_h_panelGrid_0.setColumns("2");
		_jspx_th_h_panelGrid_0.setWidth("100%");
		int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
		if (_jspx_eval_h_panelGrid_0 != 0) {
			out.write(NL_NL_TABS_3);
			if (fillerPanel(_jspx_th_h_panelGrid_0, pageContext))
				return true;
			out.write(NL_TABS_2);
			if (navPanelGrid(_jspx_th_h_panelGrid_0, pageContext))
				return true;
			out.write(NL_TABS_1);
		}
		if (_jspx_th_h_panelGrid_0.doEndTag() == 5) {
			_jspx_th_h_panelGrid_0.release();
			return true;
		}
		_jspx_th_h_panelGrid_0.release();
		return false;
	}

	/**
	 * Builds the source identity content box with id configSource_wizard_PanelBox, which the
	 * behavior tag names as its target. The children are emitted in this order: AJAX refresh
	 * submit, message box, radio group, behavior, a <BR>, then the two-column grid.
	 */
	private boolean sourceWizardPanelBox(
			javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext)
			throws Throwable {

		JspWriter out = pageContext.getOut();

		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_wide_panelBox_1 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		_jspx_th_wide_panelBox_1.setPageContext(pageContext);
		_jspx_th_wide_panelBox_1
				.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_wide_panelBox_1.setId("configSource_wizard_PanelBox");
		_jspx_th_wide_panelBox_1.setStyleClass("contentArea");
		_jspx_th_wide_panelBox_1.setLayout("pageDirection");
		int _jspx_eval_wide_panelBox_1 = _jspx_th_wide_panelBox_1.doStartTag();
		// Every child is created only when doStartTag returns non-zero; if a child returns true,
		// the remaining children are skipped and true passes up to sourceIdentitySubview.
		if (_jspx_eval_wide_panelBox_1 != 0) {
			out.write(NL_TABS_1);
			if (ajaxRefreshSubmit(_jspx_th_wide_panelBox_1, pageContext))
				return true;
			out.write(NL_TAB_NL_TAB);
			if (messageBox(_jspx_th_wide_panelBox_1, pageContext))
				return true;
			out.write(NL_SPACES_16_NL_TAB);
			out.write(NL_TABS_1);
			if (sourceTypeRadio(_jspx_th_wide_panelBox_1, pageContext))
				return true;
			out.write(NL_TABS_1);
			if (behavior(_jspx_th_wide_panelBox_1, pageContext))
				return true;
			// This write puts the literal <BR> element between the radio group and the grid.
			out.write(NL_TAB_BR_NL_TAB);
			if (sourcePanelGrid(_jspx_th_wide_panelBox_1, pageContext))
				return true;
			out.write(NL_TAB_NL_TAB_NL);
		}
		if (_jspx_th_wide_panelBox_1.doEndTag() == 5) {
			_jspx_th_wide_panelBox_1.release();
			return true;
		}
		_jspx_th_wide_panelBox_1.release();
		return false;
	}

	/**
	 * Wraps the source identity content in a subview with id sourceIdentityPanel; it is rendered
	 * only when the state machine's sourceStepSelected flag is true.
	 */
	private boolean sourceIdentitySubview(javax.servlet.jsp.tagext.JspTag parent,
			PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_1 = new com.sun.faces.taglib.jsf_core.SubviewTag();
		_jspx_th_f_subview_1.setPageContext(pageContext);
		_jspx_th_f_subview_1
				.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_f_subview_1.setId("sourceIdentityPanel");
		_jspx_th_f_subview_1
				.setRendered("#{configureWizardStateMachine.sourceStepSelected}");
		int _jspx_eval_f_subview_1 = _jspx_th_f_subview_1.doStartTag();
		if (_jspx_eval_f_subview_1 != 0) {		
			out.write(NL_TABS_6);
			out.write(NL);
			out.write(NL_NL_2);
			if (sourceWizardPanelBox(_jspx_th_f_subview_1, pageContext))
				return true;out.write(NL_TABS_5);
		}
		if (_jspx_th_f_subview_1.doEndTag() == 5) {
			_jspx_th_f_subview_1.release();
			return true;
		}
		_jspx_th_f_subview_1.release();
		return false;
	}

	/**
	 * Registers the source identity subview as the facet named sourceIdentityPanelFacet of the
	 * wizard tag, with the same single-or-repeat body loop as welcomePanelFacet.
	 */
	private boolean sourceIdentityPanelFacet(
			javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext)
			throws Throwable {

		JspWriter out = pageContext.getOut();

		javax.faces.webapp.FacetTag _jspx_th_f_facet_1 = new javax.faces.webapp.FacetTag();
		_jspx_th_f_facet_1.setPageContext(pageContext);
		_jspx_th_f_facet_1.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_f_facet_1.setName("sourceIdentityPanelFacet");
		int _jspx_eval_f_facet_1 = _jspx_th_f_facet_1.doStartTag();
		if (_jspx_eval_f_facet_1 != 0) {
			do {
				out.write(NL_TABS_5);
				if (sourceIdentitySubview(_jspx_th_f_facet_1, pageContext))
					return true;
				out.write(NL_TABS_4);
				int evalDoAfterBody = _jspx_th_f_facet_1.doAfterBody();
				if (evalDoAfterBody != 2)
					break;				
			} while (true);
		}
		if (_jspx_th_f_facet_1.doEndTag() == 5) {
			_jspx_th_f_facet_1.release();
			return true;
		}
		_jspx_th_f_facet_1.release();
		return false;
	}

	/**
	 * Each of the summary text helpers from here on sets an outputText whose value joins a bundle
	 * label and a summary bean property with a space in one string, for example #{msg.endpoint}
	 * followed by the bean's endpointName. Each is called from summaryPanelBox.
	 */
	private boolean summaryEndpointText(javax.servlet.jsp.tagext.JspTag parent,
			PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_4 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_4.setPageContext(pageContext);
		_jspx_th_h_outputText_4.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_h_outputText_4.setStyleClass("outputText");
		_jspx_th_h_outputText_4
				.setValue("#{msg.endpoint} #{configureWizardSummaryPageBean.endpointName}");
		int _jspx_eval_h_outputText_4 = _jspx_th_h_outputText_4.doStartTag();
		if (_jspx_th_h_outputText_4.doEndTag() == 5) {
			_jspx_th_h_outputText_4.release();
			return true;
		}
		_jspx_th_h_outputText_4.release();
		return false;
	}

	/**
	 * Shows the SAP type line of the summary, in the same label-plus-property form.
	 */
	private boolean summarySapTypeText(javax.servlet.jsp.tagext.JspTag parent,
			PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_5 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_5.setPageContext(pageContext);
		_jspx_th_h_outputText_5.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_h_outputText_5.setStyleClass("outputText");
		_jspx_th_h_outputText_5
				.setValue("#{msg.sapType} #{configureWizardSummaryPageBean.sapType}");
		int _jspx_eval_h_outputText_5 = _jspx_th_h_outputText_5.doStartTag();
		if (_jspx_th_h_outputText_5.doEndTag() == 5) {
			_jspx_th_h_outputText_5.release();
			return true;
		}
		_jspx_th_h_outputText_5.release();
		return false;
	}

	/**
	 * Starts the target group of summary lines with the target credential.
	 */
	private boolean summaryTargetCredentialText(
			javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext)
			throws Throwable {

		JspWriter out = pageContext.getOut();

		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_6 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_6.setPageContext(pageContext);
		_jspx_th_h_outputText_6.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_h_outputText_6.setStyleClass("outputText");
		_jspx_th_h_outputText_6
				.setValue("#{msg.target_Credential} #{configureWizardSummaryPageBean.targetCredential}");
		int _jspx_eval_h_outputText_6 = _jspx_th_h_outputText_6.doStartTag();
		if (_jspx_th_h_outputText_6.doEndTag() == 5) {
			_jspx_th_h_outputText_6.release();
			return true;
		}
		_jspx_th_h_outputText_6.release();
		return false;
	}

	/**
	 * Shows the target type read from configureWizardSummaryPageBean.targetType.
	 */
	private boolean summaryTargetTypeText(javax.servlet.jsp.tagext.JspTag parent,
			PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_7 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_7.setPageContext(pageContext);
		_jspx_th_h_outputText_7.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_h_outputText_7.setStyleClass("outputText");
		_jspx_th_h_outputText_7
				.setValue("#{msg.target_Type} #{configureWizardSummaryPageBean.targetType}");
		int _jspx_eval_h_outputText_7 = _jspx_th_h_outputText_7.doStartTag();
		if (_jspx_th_h_outputText_7.doEndTag() == 5) {
			_jspx_th_h_outputText_7.release();
			return true;
		}
		_jspx_th_h_outputText_7.release();
		return false;
	}

	/**
	 * Shows the target registry line, which ends the target group.
	 */
	private boolean summaryTargetRegistryText(
			javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext)
			throws Throwable {

		JspWriter out = pageContext.getOut();

		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_8 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_8.setPageContext(pageContext);
		_jspx_th_h_outputText_8.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_h_outputText_8.setStyleClass("outputText");
		_jspx_th_h_outputText_8
				.setValue("#{msg.target_Registry} #{configureWizardSummaryPageBean.targetRegistry}");
		int _jspx_eval_h_outputText_8 = _jspx_th_h_outputText_8.doStartTag();
		if (_jspx_th_h_outputText_8.doEndTag() == 5) {
			_jspx_th_h_outputText_8.release();
			return true;
		}
		_jspx_th_h_outputText_8.release();
		return false;
	}

	/**
	 * Starts the source group of summary lines; its value string ends with a trailing space that
	 * is kept in the output.
	 */
	private boolean summarySourceCredentialText(
			javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext)
			throws Throwable {

		JspWriter out = pageContext.getOut();

		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_9 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_9.setPageContext(pageContext);
		_jspx_th_h_outputText_9.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_h_outputText_9.setStyleClass("outputText");
		_jspx_th_h_outputText_9
				.setValue("#{msg.source_Credential} #{configureWizardSummaryPageBean.sourceCredential} ");
		int _jspx_eval_h_outputText_9 = _jspx_th_h_outputText_9.doStartTag();
		if (_jspx_th_h_outputText_9.doEndTag() == 5) {
			_jspx_th_h_outputText_9.release();
			return true;
		}
		_jspx_th_h_outputText_9.release();
		return false;
	}

	/**
	 * Shows the source type read from configureWizardSummaryPageBean.sourceType.
	 */
	private boolean summarySourceTypeText(javax.servlet.jsp.tagext.JspTag parent,
			PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_10 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_10.setPageContext(pageContext);
		_jspx_th_h_outputText_10
				.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_h_outputText_10.setStyleClass("outputText");
		_jspx_th_h_outputText_10
				.setValue("#{msg.source_Type} #{configureWizardSummaryPageBean.sourceType}");
		int _jspx_eval_h_outputText_10 = _jspx_th_h_outputText_10.doStartTag();
		if (_jspx_th_h_outputText_10.doEndTag() == 5) {
			_jspx_th_h_outputText_10.release();
			return true;
		}
		_jspx_th_h_outputText_10.release();
		return false;
	}

	/**
	 * Shows the source registry line, which ends the summary; its value string also ends with a
	 * space.
	 */
	private boolean summarySourceRegistryText(
			javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext)
			throws Throwable {

		JspWriter out = pageContext.getOut();

		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_11 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_11.setPageContext(pageContext);
		_jspx_th_h_outputText_11
				.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_h_outputText_11.setStyleClass("outputText");
		_jspx_th_h_outputText_11
				.setValue("#{msg.source_Registry} #{configureWizardSummaryPageBean.sourceRegistry} ");
		int _jspx_eval_h_outputText_11 = _jspx_th_h_outputText_11.doStartTag();
		if (_jspx_th_h_outputText_11.doEndTag() == 5) {
			_jspx_th_h_outputText_11.release();
			return true;
		}
		_jspx_th_h_outputText_11.release();
		return false;
	}

	/**
	 * Stacks the eight summary lines vertically in the order endpoint, SAP type, target
	 * credential, target type, target registry, source credential, source type, source registry.
	 * The double line breaks written between them split the lines into three groups in the markup.
	 */
	private boolean summaryPanelBox(javax.servlet.jsp.tagext.JspTag parent,
			PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_wide_panelBox_6 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		_jspx_th_wide_panelBox_6.setPageContext(pageContext);
		_jspx_th_wide_panelBox_6.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_wide_panelBox_6.setId("summary_panelBox");
		_jspx_th_wide_panelBox_6.setStyleClass("contentArea");
		_jspx_th_wide_panelBox_6.setLayout("pageDirection");
		int _jspx_eval_wide_panelBox_6 = _jspx_th_wide_panelBox_6.doStartTag();
		if (_jspx_eval_wide_panelBox_6 != 0) {			
			out.write(NL_NL_SPACES_4);
			if (summaryEndpointText(_jspx_th_wide_panelBox_6, pageContext))
				return true;
			out.write(NL_SPACES_4);
			if (summarySapTypeText(_jspx_th_wide_panelBox_6, pageContext))
				return true;
			out.write(NL_SPACES_4_NL_SPACES_4);
			if (summaryTargetCredentialText(_jspx_th_wide_panelBox_6,
					pageContext))
				return true;
			out.write(NL_SPACES_4);
			if (summaryTargetTypeText(_jspx_th_wide_panelBox_6, pageContext))
				return true;
			out.write(NL_SPACES_4);
			if (summaryTargetRegistryText(_jspx_th_wide_panelBox_6,
					pageContext))
				return true;
			out.write(NL_SPACES_4_NL_SPACES_4);
			if (summarySourceCredentialText(_jspx_th_wide_panelBox_6,
					pageContext))
				return true;
			out.write(NL_SPACES_4);
			if (summarySourceTypeText(_jspx_th_wide_panelBox_6, pageContext))
				return true;
			out.write(NL_SPACES_4);
			if (summarySourceRegistryText(_jspx_th_wide_panelBox_6,
					pageContext))
				return true;
			out.write(NL_SPACES_4_NL_SPACES_4_NL);
		}
		if (_jspx_th_wide_panelBox_6.doEndTag() == 5) {
			_jspx_th_wide_panelBox_6.release();
			return true;
		}
		_jspx_th_wide_panelBox_6.release();
		return false;
	}

	/**
	 * Wraps the summary content in a subview with id summaryPanel, shown when the state machine's
	 * summaryStepSelected flag is true.
	 */
	private boolean summarySubview(javax.servlet.jsp.tagext.JspTag parent,
			PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_4 = new com.sun.faces.taglib.jsf_core.SubviewTag();
		_jspx_th_f_subview_4.setPageContext(pageContext);
		_jspx_th_f_subview_4
				.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_f_subview_4.setId("summaryPanel");
		_jspx_th_f_subview_4
				.setRendered("#{configureWizardStateMachine.summaryStepSelected}");
		int _jspx_eval_f_subview_4 = _jspx_th_f_subview_4.doStartTag();
		if (_jspx_eval_f_subview_4 != 0) {
			out.write(NL_TABS_6);
			out.write(NL);
			out.write(NL);
			if (summaryPanelBox(_jspx_th_f_subview_4, pageContext))
				return true;
			out.write(NL_TABS_5);
		}
		if (_jspx_th_f_subview_4.doEndTag() == 5) {
			_jspx_th_f_subview_4.release();
			return true;
		}
		_jspx_th_f_subview_4.release();
		return false;
	}

	/**
	 * Registers the summary subview as the facet named summaryPanelFacet of the wizard tag.
	 */
	private boolean summaryPanelFacet(javax.servlet.jsp.tagext.JspTag parent,
			PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		javax.faces.webapp.FacetTag _jspx_th_f_facet_4 = new javax.faces.webapp.FacetTag();
		_jspx_th_f_facet_4.setPageContext(pageContext);
		_jspx_th_f_facet_4.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_f_facet_4.setName("summaryPanelFacet");
		int _jspx_eval_f_facet_4 = _jspx_th_f_facet_4.doStartTag();
		if (_jspx_eval_f_facet_4 != 0) {
			do {
				out.write(NL_TABS_5);
				if (summarySubview(_jspx_th_f_facet_4, pageContext))
					return true;
				out.write(NL_TABS_4);
				int evalDoAfterBody = _jspx_th_f_facet_4.doAfterBody();
				if (evalDoAfterBody != 2)
					break;				
			} while (true);
		}
		if (_jspx_th_f_facet_4.doEndTag() == 5) {
			_jspx_th_f_facet_4.release();
			return true;
		}
		_jspx_th_f_facet_4.release();
		return false;
	}

	/**
	 * Creates the wizard tag, bound to configureWizardStateMachine, and gives it the three step
	 * facets as its body in the order welcome, source identity, summary. Unlike the facet helpers,
	 * it can buffer its body.
	 */
	private boolean wizard(javax.servlet.jsp.tagext.JspTag parent,
			PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		com.ibm.usmi.console.faces.taglib.WizardTag _jspx_th_usmi_wizard_0 = new com.ibm.usmi.console.faces.taglib.WizardTag();
		_jspx_th_usmi_wizard_0.setPageContext(pageContext);
		_jspx_th_usmi_wizard_0
				.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_usmi_wizard_0.setId("configureWizard_wizard");
		// The wizard and the three subviews' rendered expressions all use this same bean, so the
		// state machine decides which step shows.
		_jspx_th_usmi_wizard_0
				.setStateMachine("#{configureWizardStateMachine}");
		int _jspx_eval_usmi_wizard_0 = _jspx_th_usmi_wizard_0.doStartTag();
		// SKIP_BODY, which is 0, means no facets are created; any other value evaluates the body.
		if (_jspx_eval_usmi_wizard_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			// Any non-skip result other than EVAL_BODY_INCLUDE is taken as a request to buffer.
			// For example, EVAL_BODY_BUFFERED (2) pushes a BodyContent, while EVAL_BODY_INCLUDE
			// (1) writes straight to the current writer.
			if (_jspx_eval_usmi_wizard_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
				// After pushBody, pageContext.getOut returns the new buffer, and each helper
				// called below fetches its writer from pageContext, so all nested output goes into
				// this tag's body content.
				out = pageContext.pushBody();
				_jspx_th_usmi_wizard_0
						.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
				_jspx_th_usmi_wizard_0.doInitBody();
			}
			// The facets are created once and created again only while doAfterBody returns
			// EVAL_BODY_AGAIN.
			do {
				out.write(NL_TABS_4);
				if (welcomePanelFacet(_jspx_th_usmi_wizard_0, pageContext))
					return true;
				out.write(NL_TABS_4);
				if (sourceIdentityPanelFacet(_jspx_th_usmi_wizard_0, pageContext))
					return true;
				out.write(NL_TABS_4);
				if (summaryPanelFacet(_jspx_th_usmi_wizard_0, pageContext))
					return true;
				out.write(NL_TABS_3);
				int evalDoAfterBody = _jspx_th_usmi_wizard_0.doAfterBody();
				// Any other result, normally SKIP_BODY, ends the loop.
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;				
			} while (true);
			// Pops the buffer only if one was pushed, using the same test as the push, so the
			// writer stack stays balanced and out again refers to the enclosing writer.
			if (_jspx_eval_usmi_wizard_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
				out = pageContext.popBody();
		}
		if (_jspx_th_usmi_wizard_0.doEndTag() == 5) {
			_jspx_th_usmi_wizard_0.release();
			return true;
		}
		_jspx_th_usmi_wizard_0.release();
		return false;
	}

	/**
	 * Wraps the wizard in a form with id configureWizard_form1. Its error message widget is turned
	 * off, so messages appear only through the message box in the source identity step.
	 */
	private boolean form(javax.servlet.jsp.tagext.JspTag parent,
			PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmi_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
		_jspx_th_usmi_form_0.setPageContext(pageContext);
		_jspx_th_usmi_form_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_usmi_form_0.setId("configureWizard_form1");
		_jspx_th_usmi_form_0.setStyleClass("form");
		// Passed as the text "false", which the form tag converts to a boolean.
		_jspx_th_usmi_form_0.setIncludeErrorMessageWidget("false");
		int _jspx_eval_usmi_form_0 = _jspx_th_usmi_form_0.doStartTag();
		if (_jspx_eval_usmi_form_0 != 0) {
			out.write(NL_TABS_3);
			if (wizard(_jspx_th_usmi_form_0, pageContext))
				return true;out.write(NL_TABS_2);
		}
		if (_jspx_th_usmi_form_0.doEndTag() == 5) {
			_jspx_th_usmi_form_0.release();
			return true;
		}
		_jspx_th_usmi_form_0.release();
		return false;
	}

	/**
	 * Wraps the form in a script collector with id configureWizard_scriptCollector; it sits
	 * between view and form, so the form and everything inside it are its children.
	 */
	private boolean scriptCollector(javax.servlet.jsp.tagext.JspTag parent,
			PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_c_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
		_jspx_th_c_scriptCollector_0.setPageContext(pageContext);
		_jspx_th_c_scriptCollector_0
				.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_c_scriptCollector_0.setId("configureWizard_scriptCollector");
		int _jspx_eval_c_scriptCollector_0 = _jspx_th_c_scriptCollector_0
				.doStartTag();
		if (_jspx_eval_c_scriptCollector_0 != 0) {
			out.write(NL_TABS_2);
			if (form(_jspx_th_c_scriptCollector_0, pageContext))
				return true;out.write(NL_TABS_1);
		}
		if (_jspx_th_c_scriptCollector_0.doEndTag() == 5) {
			_jspx_th_c_scriptCollector_0.release();
			return true;
		}
		_jspx_th_c_scriptCollector_0.release();
		return false;
	}

	/**
	 * Runs the top-level JSF view tag. Its body first loads the msg bundle, then builds the script
	 * collector, form and wizard. It returns true when any nested tag asked to skip the page, and
	 * _jspService then returns without writing more.
	 */
	private boolean view(PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
		_jspx_th_f_view_0.setPageContext(pageContext);
		_jspx_th_f_view_0.setParent(null);
		int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
		if (_jspx_eval_f_view_0 != 0) {
			// Buffers the body as wizard does; the test uses Tag.EVAL_BODY_INCLUDE, the same
			// constant that wizard reaches through BodyTag.
			if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.pushBody();
				_jspx_th_f_view_0
						.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
				_jspx_th_f_view_0.doInitBody();
			}
			// Each pass writes the same sequence of children; it repeats only if doAfterBody
			// returns EVAL_BODY_AGAIN.
			do {
				out.write(NL_TABS_1);
				// Must come before scriptCollector, because every #{msg...} label below it reads
				// the bundle that this tag stores.
				if (loadBundle(_jspx_th_f_view_0, pageContext))
					return true;
				out.write(NL_TABS_1);
				if (scriptCollector(_jspx_th_f_view_0, pageContext))
					return true;out.write(NL);				
				int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			// Restores the enclosing writer only when a buffer was pushed above.
			if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
				out = pageContext.popBody();
		}
		// The view's doEndTag is the last tag callback of the page; returning true here gives
		// _jspService the same early-exit result as any nested skip.
		if (_jspx_th_f_view_0.doEndTag() == 5) {
			_jspx_th_f_view_0.release();
			return true;
		}
		_jspx_th_f_view_0.release();
		return false;
	}

	/**
	 * Takes no arguments, so the container can create the servlet instance through the default
	 * constructor.
	 */
	public _ConfigureWizardView() {
	}

	static {
		// All text arrays are assigned here in the static initializer, which Java requires for
		// these blank finals and which finishes before any request is served. Every line break is
		// CR followed by LF.
		NL_NL_2 = new char[] { '\r', '\n', '\r', '\n' };
		NL = new char[] { '\r', '\n' };
		NL_TABS_1 = new char[] { '\r', '\n', '\t' };
		NL_TABS_2 = new char[] { '\r', '\n', '\t', '\t' };
		NL_TABS_3 = new char[] { '\r', '\n', '\t', '\t', '\t' };
		NL_TABS_4 = new char[] { '\r', '\n', '\t', '\t', '\t', '\t' };
		NL_TABS_5 = new char[] { '\r', '\n', '\t', '\t', '\t', '\t', '\t' };
		NL_TABS_6 = new char[] { '\r', '\n', '\t', '\t', '\t', '\t', '\t',
				'\t' };
		NL_SPACES_4 = new char[] { '\r', '\n', ' ', ' ', ' ', ' ' };
		TABS_SPACES_NL_SPACES_4 = new char[] { '\t', '\t', ' ', ' ', ' ',
				' ', ' ', '\r', '\n', ' ', ' ', ' ', ' ' };
		// Nine spaces after the line break, one more than NL_SPACES_8, reproducing the template's
		// indentation of the checkbox and its label.
		NL_SPACES_9 = new char[] { '\r', '\n', ' ', ' ', ' ', ' ', ' ', ' ',
				' ', ' ', ' ' };
		NL_SPACES_8 = new char[] { '\r', '\n', ' ', ' ', ' ', ' ', ' ', ' ',
				' ', ' ' };
		TABS_MIXED_NL_SPACES_4 = new char[] { '\t', '\t', '\t', ' ', ' ',
				'\t', '\r', '\n', ' ', ' ', ' ', ' ' };
		SPACES_NL = new char[] { ' ', ' ', '\r', '\n' };
		TAB = new char[] { '\t' };
		NL_TAB_NL_TAB = new char[] { '\r', '\n', '\t', '\r', '\n', '\t' };
		// Sixteen spaces between two line breaks: five on the first source line and eleven on the
		// next, then a final tab, 21 chars in all.
		NL_SPACES_16_NL_TAB = new char[] { '\r', '\n', ' ', ' ', ' ', ' ', ' ',
				' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', '\r', '\n', '\t' };
		NL_TABS_2_NL_TAB = new char[] { '\r', '\n', '\t', '\t', '\r', '\n',
				'\t' };
		// The only array containing markup characters: CR, LF and a tab, the four chars of <BR>,
		// then CR, LF and a tab, ten chars in all.
		NL_TAB_BR_NL_TAB = new char[] { '\r', '\n', '\t', '<', 'B', 'R', '>',
				'\r', '\n', '\t' };
		NL_NL_TABS_3 = new char[] { '\r', '\n', '\r', '\n', '\t', '\t', '\t' };
		NL_TABS_4_NL_TABS_5 = new char[] { '\r', '\n', '\t', '\t', '\t', '\t',
				'\r', '\n', '\t', '\t', '\t', '\t', '\t' };
		TABS_2_NL_TABS_4 = new char[] { '\t', '\t', '\r', '\n', '\t', '\t',
				'\t', '\t' };
		NL_TAB_NL_TAB_NL = new char[] { '\r', '\n', '\t', '\r', '\n', '\t',
				'\r', '\n' };
		NL_NL_SPACES_4 = new char[] { '\r', '\n', '\r', '\n', ' ', ' ', ' ',
				' ' };
		NL_SPACES_4_NL_SPACES_4 = new char[] { '\r', '\n', ' ', ' ', ' ', ' ',
				'\r', '\n', ' ', ' ', ' ', ' ' };
		NL_SPACES_4_NL_SPACES_4_NL = new char[] { '\r', '\n', ' ', ' ', ' ',
				' ', '\r', '\n', ' ', ' ', ' ', ' ', '\r', '\n' };
	}
}
