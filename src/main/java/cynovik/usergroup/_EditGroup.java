/*
 * Renders the edit-group wizard page as a JSP servlet running inside a portlet: it exposes the
 * portlet objects, links a stylesheet, and builds a JSF view whose wizard holds seven step facets.
 * Each step sits in a subview whose rendered flag is read from the editGroupWizardStateMachine
 * bean. Control goes from _jspService through fView0, scriptCollector, form and wizard, then down
 * one private method per tag. Each method creates a fresh handler, attaches it to the parent
 * passed in, sets its attributes, runs doStartTag, its body and doEndTag, and releases it. A
 * method returns true only when some tag in its subtree ends with Tag.SKIP_PAGE, and every caller
 * then returns at once. The only state the methods share is the PageContext, and each fetches its
 * current writer afresh so that output lands in any pushed body buffer.
 */
package cynovik.usergroup;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag;
import com.ibm.usmi.console.faces.taglib.ScrollablePanelGridTag;
import com.ibm.usmi.console.faces.taglib.TreeTag;
import com.ibm.usmi.console.faces.taglib.WizardTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag;
import com.sun.faces.taglib.html_basic.SelectOneMenuTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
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

/**
 * Implements JspClassInformation so the container can ask for the pages this one depends on, a
 * version string and a debug flag. The three getters below return static fields that all instances
 * share.
 */
public final class _EditGroup extends HttpJspBase implements JspClassInformation {
	/**
	 * Seven dependency entries filled in by the static block, one per wizard step page, in the
	 * same order as the facets the wizard method renders. getDependants returns this array object
	 * itself.
	 */
	private static String[] dependants = new String[7];
	/**
	 * Returned by getVersionInformation and never reassigned in this class.
	 */
	private static String classVersion = new String("unknown");
	/**
	 * Returned by isDebugClassFile and fixed at false.
	 */
	private static boolean debugClassFile = false;
	/**
	 * The textN arrays hold the literal template text written between tags, almost all line
	 * breaks, tabs and spaces. They are built once at class load so every request can pass them
	 * straight to JspWriter.write(char[]).
	 */
	private static final char[] text1 = "\r\n\r\n".toCharArray();
	private static final char[] text2 = "\r\n\t".toCharArray();
	private static final char[] text3 = "\r\n".toCharArray();
	/**
	 * Opens the stylesheet LINK element up to the quote of its href. _jspService prints the
	 * encoded URL right after it, and text5 closes the quote and the tag.
	 */
	private static final char[] text4 = "\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='"
			.toCharArray();
	private static final char[] text5 = "'>\r\n".toCharArray();
	private static final char[] text6 = "\r\n    ".toCharArray();
	private static final char[] text7 = "\t\r\n    ".toCharArray();
	private static final char[] text8 = "\r\n\t    ".toCharArray();
	private static final char[] text9 = "  \r\n\t        ".toCharArray();
	private static final char[] text10 = " \r\n\t\t\t\t".toCharArray();
	private static final char[] text11 = "\r\n\t\t\t\t\t".toCharArray();
	private static final char[] text12 = "\r\n\t\t\t\t\t\t".toCharArray();
	private static final char[] text13 = "\r\n        ".toCharArray();
	private static final char[] text14 = "\t\t\t  \t\r\n    ".toCharArray();
	private static final char[] text15 = "  \r\n".toCharArray();
	private static final char[] text16 = "\t".toCharArray();
	private static final char[] text17 = "\r\n\t\t\t\t".toCharArray();
	private static final char[] text18 = "\r\n\t\t\t\t\t    ".toCharArray();
	private static final char[] text19 = "\r\n\r\n\t".toCharArray();
	private static final char[] text20 = "\r\n\r\n   ".toCharArray();
	private static final char[] text21 = "\r\n\t\t\t\t    ".toCharArray();
	private static final char[] text22 = "\r\n\t\t\t    \t".toCharArray();
	private static final char[] text23 = "\r\n                \r\n\t"
			.toCharArray();
	private static final char[] text24 = "\r\n\t\t    ".toCharArray();
	private static final char[] text25 = "\r\n\t        ".toCharArray();
	private static final char[] text26 = "\r\n\r\n    \t".toCharArray();
	private static final char[] text27 = "\r\n    \t\r\n    \t".toCharArray();
	private static final char[] text28 = "\r\n    \t\r\n\t\t".toCharArray();
	private static final char[] text29 = "\t\t\r\n        ".toCharArray();
	private static final char[] text30 = "\r\n\r\n        ".toCharArray();
	private static final char[] text31 = "\r\n            ".toCharArray();
	private static final char[] text32 = "\r\n          ".toCharArray();
	private static final char[] text33 = "\r\n              ".toCharArray();
	private static final char[] text34 = "\r\n\r\n          ".toCharArray();
	private static final char[] text35 = "\r\n\r\n              ".toCharArray();
	private static final char[] text36 = "\r\n\r\n            \t".toCharArray();
	private static final char[] text37 = "\r\n         \t\t".toCharArray();
	private static final char[] text38 = "\r\n         \t\r\n              "
			.toCharArray();
	private static final char[] text39 = "\r\n              \r\n              "
			.toCharArray();
	private static final char[] text40 = "\r\n\r\n\t\t\t  ".toCharArray();
	private static final char[] text41 = "\r\n\t\t\t  \r\n              "
			.toCharArray();
	private static final char[] text42 = "\r\n              \r\n           \t  "
			.toCharArray();
	private static final char[] text43 = "              \r\n          "
			.toCharArray();
	private static final char[] text44 = "              \r\n              ".toCharArray();
	private static final char[] text45 = "\r\n                       \t \r\n          \t "
			.toCharArray();
	private static final char[] text46 = "\r\n        \t  ".toCharArray();
	private static final char[] text47 = "\r\n        \t  \r\n\t\t".toCharArray();
	private static final char[] text48 = "\r\n         ".toCharArray();
	private static final char[] text49 = "        \r\n         ".toCharArray();
	private static final char[] text50 = "          \r\n      ".toCharArray();
	private static final char[] text51 = "\r\n   \r\n".toCharArray();
	private static final char[] text52 = "\r\n\t\t\t".toCharArray();
	private static final char[] text53 = "\t\r\n\t\t".toCharArray();
	private static final char[] text54 = "\t \r\n    ".toCharArray();
	private static ProtectedFunctionMapper functionMapper = null;

	static {
		// The entries follow the wizard's step order: welcome, general, LDAP general, group
		// assignment, membership, assign access and summary. This matches the seven facet methods
		// the wizard method calls, in the same sequence. Each path is followed by caret-separated
		// fields.
		dependants[0] = "/usergroup/CreateGroupWelcomePage.jsp^1401717341096^Mon Jun 02 09:55:41 EDT 2014";
		dependants[1] = "/usergroup/CreateGroupGeneralPage.jsp^1401717341096^Mon Jun 02 09:55:41 EDT 2014";
		dependants[2] = "/usergroup/CreateGroupLDAPGeneralPage.jsp^1401717341096^Mon Jun 02 09:55:41 EDT 2014";
		dependants[3] = "/usergroup/CreateGroupGroupAssignmentPage.jsp^1401717341096^Mon Jun 02 09:55:41 EDT 2014";
		dependants[4] = "/usergroup/CreateGroupMembershipPage.jsp^1401717341096^Mon Jun 02 09:55:41 EDT 2014";
		dependants[5] = "/usergroup/CreateGroupAssignAccessPage.jsp^1401717341080^Mon Jun 02 09:55:41 EDT 2014";
		dependants[6] = "/usergroup/CreateGroupSummaryPage.jsp^1401717341096^Mon Jun 02 09:55:41 EDT 2014";
	}

	/**
	 * Holds no instance state. Everything a request needs lives in locals and in the PageContext
	 * passed down the call chain.
	 */
	public _EditGroup() {
	}

	public String[] getDependants() {
		return _EditGroup.dependants;
	}

	public String getVersionInformation() {
		return _EditGroup.classVersion;
	}

	public boolean isDebugClassFile() {
		return _EditGroup.debugClassFile;
	}

	/**
	 * Handles one request. It obtains a PageContext and writer, writes leading whitespace, runs
	 * the portlet defineObjects tag, emits the stylesheet link and renders the JSF view through
	 * fView0. Any failure other than a skip-page exception discards unflushed output and goes to
	 * the page context's exception handling.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		// These are declared before the try so the catch and finally blocks can use whatever was
		// obtained before a failure. Any that are still null are checked for there.
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;
		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			// This is set before the page context creates its writer, because a charset set after
			// the writer exists does not change the response encoding.
			response.setContentType("text/html; charset=UTF-8");
			// The arguments mean no error page URL, no session required, an 8192-character buffer
			// and autoflush on. With autoflush, output past 8192 characters is sent as the buffer
			// fills. The clearBuffer call in the catch can therefore only drop the part not yet
			// sent.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();
			// Keeps the top-level writer so the catch block can reach it, even though out is a
			// separate local.
			_jspx_out = out;
			// Leading whitespace from the page source, written before any tag runs. It goes into
			// the 8192-character buffer, not directly to the client.
			out.write(text1);
			out.write(text2);
			out.write(text3);
			out.write(text3);
			out.write(text3);
			out.write(text3);
			out.write(text3);
			out.write(text3);
			out.write(text3);
			out.write(text3);
			out.write(text3);
			out.write(text1);
			Object placeholder1 = null;
			Object placeholder2 = null;
			// The portlet defineObjects tag has no parent. Its doStartTag exposes renderRequest,
			// renderResponse and portletConfig as page attributes, which the findAttribute calls
			// below read. Without it, the stylesheet code would find null.
			DefineObjectsTag _jspx_th_dfv_defineObjects_0 = new DefineObjectsTag();
			_jspx_th_dfv_defineObjects_0.setPageContext(pageContext);
			_jspx_th_dfv_defineObjects_0.setParent(null);
			_jspx_th_dfv_defineObjects_0.doStartTag();
			// findAttribute searches page, request, session and application scope in turn and
			// returns null if none holds the name. A cast throws ClassCastException if an object
			// of another type is stored under that name.
			PortletRequest renderRequest = (PortletRequest) pageContext
					.findAttribute("renderRequest");
			RenderResponse renderResponse = (RenderResponse) pageContext
					.findAttribute("renderResponse");
			PortletConfig portletConfig = (PortletConfig) pageContext
					.findAttribute("portletConfig");
			// 5 is Tag.SKIP_PAGE. When defineObjects asks to skip the rest of the page, nothing
			// after it is written, not even the stylesheet link or the JSF view.
			if (_jspx_th_dfv_defineObjects_0.doEndTag() == 5) {
				_jspx_th_dfv_defineObjects_0.release();
			} else {
				// The three objects are read again after doEndTag so the code below uses whatever
				// the tag left in scope once it finished.
				renderRequest = (PortletRequest) pageContext
						.findAttribute("renderRequest");
				renderResponse = (RenderResponse) pageContext
						.findAttribute("renderResponse");
				portletConfig = (PortletConfig) pageContext
						.findAttribute("portletConfig");
				_jspx_th_dfv_defineObjects_0.release();
				// The href is the request's context path plus /theme/securitystyles.css, passed
				// through renderResponse.encodeURL as portlet responses require. For example, a
				// context path of /console gives the encoded form of
				// /console/theme/securitystyles.css. If either portlet object is null, these calls
				// throw and the catch below handles it.
				out.write(text4);
				out.print(renderResponse.encodeURL((new StringBuffer(String
						.valueOf(renderRequest.getContextPath())))
						.append("/theme/securitystyles.css").toString()));
				out.write(text5);
				// fView0 returns true when a nested tag skipped the page. The final line break is
				// written only on normal completion, and the method returns either way.
				if (!fView0(pageContext)) {
					out.write(text3);
					return;
				}
			}
		} catch (Throwable throwable) {
			// A SkipPageException means a tag ended the page on purpose, so it is not passed to
			// error handling.
			if (!(throwable instanceof SkipPageException)) {
				out = _jspx_out;
				// Drops buffered output that has not been sent, so error handling does not add to
				// half a page. A zero-size buffer has nothing to clear.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				// pageContext is null only when getPageContext or getDefaultFactory failed. In
				// that case there is no page context to give the throwable to.
				if (pageContext != null)
					pageContext.handlePageException(throwable);
			} else if (throwable instanceof WsSkipPageException)
				((WsSkipPageException) throwable).printStackTraceIfTraceEnabled();
		} finally {
			// Always returns the page context to the factory, including after exceptions and early
			// returns. The null check covers the case where getDefaultFactory failed.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Loads the resource bundle named below and publishes it as the request-scope variable msg.
	 * Every #{msg...} expression on the page reads through that variable, so this call must stay
	 * the view's first child, ahead of scriptCollector. This tag has no body, so the result of
	 * doStartTag is not checked.
	 */
	private boolean loadBundleMessages(JspTag _jspx_th_f_view_0,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
		_jspx_th_f_loadBundle_0.setPageContext(pageContext);
		_jspx_th_f_loadBundle_0.setParent((Tag) _jspx_th_f_view_0);
		_jspx_th_f_loadBundle_0
				.setBasename("com.ibm.usmi.console.security.UsmiSecurityResources");
		_jspx_th_f_loadBundle_0.setVar("msg");
		_jspx_th_f_loadBundle_0.doStartTag();
		// A SKIP_PAGE result from doEndTag is reported as true so every caller stops rendering.
		// release is called on both paths, once the handler will not be used again in this
		// request.
		if (_jspx_th_f_loadBundle_0.doEndTag() == 5) {
			_jspx_th_f_loadBundle_0.release();
			return true;
		}
		_jspx_th_f_loadBundle_0.release();
		return false;
	}

	/**
	 * Outputs the localized welcome guidance under the id welcomeText. panelBoxWelcome calls it
	 * with its own panel box as parent, so this text is the first entry in that box.
	 */
	private boolean welcomeTextOutput(JspTag _jspx_th_f_view_0,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
		_jspx_th_h_outputText_0.setPageContext(pageContext);
		_jspx_th_h_outputText_0.setParent((Tag) _jspx_th_f_view_0);
		_jspx_th_h_outputText_0.setId("welcomeText");
		_jspx_th_h_outputText_0
				.setValue("#{msg.CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP}");
		_jspx_th_h_outputText_0.doStartTag();
		if (_jspx_th_h_outputText_0.doEndTag() == 5) {
			_jspx_th_h_outputText_0.release();
			return true;
		}
		_jspx_th_h_outputText_0.release();
		return false;
	}

	/**
	 * Check box placed in the line-direction box. Its value is read from, and on submit written
	 * back to, showWelcomeSelected on createUserWizardWelcomePageBean. Access key s and tab index
	 * 1 make it the first positively indexed stop in keyboard order.
	 */
	private boolean showWelcomeCheckbox(JspTag _jspx_th_h_panelBox_0,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_0 = new SelectBooleanCheckboxTag();
		_jspx_th_h_selectBooleanCheckbox_0.setPageContext(pageContext);
		_jspx_th_h_selectBooleanCheckbox_0.setParent((Tag) _jspx_th_h_panelBox_0);
		_jspx_th_h_selectBooleanCheckbox_0.setId("showWelcome");
		_jspx_th_h_selectBooleanCheckbox_0
				.setValue("#{createUserWizardWelcomePageBean.showWelcomeSelected}");
		_jspx_th_h_selectBooleanCheckbox_0.setAccesskey("s");
		_jspx_th_h_selectBooleanCheckbox_0.setTabindex("1");
		int _jspx_eval_h_selectBooleanCheckbox_0 = _jspx_th_h_selectBooleanCheckbox_0
				.doStartTag();
		// A nonzero result means the tag wants its body. Here the body is only whitespace, written
		// straight to the current writer.
		if (_jspx_eval_h_selectBooleanCheckbox_0 != 0)
			out.write(text13);
		if (_jspx_th_h_selectBooleanCheckbox_0.doEndTag() == 5) {
			_jspx_th_h_selectBooleanCheckbox_0.release();
			return true;
		}
		_jspx_th_h_selectBooleanCheckbox_0.release();
		return false;
	}

	/**
	 * Caption written after the check box on the same line, taken from WELCOME_SHOW_WELCOME. It
	 * sets no id, so JSF assigns one.
	 */
	private boolean showWelcomeLabel(JspTag _jspx_th_h_panelBox_0,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
		_jspx_th_h_outputText_0.setPageContext(pageContext);
		_jspx_th_h_outputText_0.setParent((Tag) _jspx_th_h_panelBox_0);
		_jspx_th_h_outputText_0.setValue("#{msg.WELCOME_SHOW_WELCOME}");
		_jspx_th_h_outputText_0.doStartTag();
		if (_jspx_th_h_outputText_0.doEndTag() == 5) {
			_jspx_th_h_outputText_0.release();
			return true;
		}
		_jspx_th_h_outputText_0.release();
		return false;
	}

	/**
	 * Line-direction panel box holding the check box and then its caption, so the caption sits
	 * beside the box. If either child reports a skip, the method returns at once and the rest of
	 * the body is not written.
	 */
	private boolean panelBoxShowWelcome(JspTag _jspx_th_f_facet_0,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelBoxTag _jspx_th_h_panelBox_0 = new PanelBoxTag();
		_jspx_th_h_panelBox_0.setPageContext(pageContext);
		_jspx_th_h_panelBox_0.setParent((Tag) _jspx_th_f_facet_0);
		_jspx_th_h_panelBox_0.setId("panelBoxShowWelcome");
		_jspx_th_h_panelBox_0.setLayout("lineDirection");
		int _jspx_eval_h_panelBox_0 = _jspx_th_h_panelBox_0.doStartTag();
		if (_jspx_eval_h_panelBox_0 != 0) {
			out.write(text13);
			if (showWelcomeCheckbox(_jspx_th_h_panelBox_0, pageContext))
				return true;
			out.write(text13);
			if (showWelcomeLabel(_jspx_th_h_panelBox_0, pageContext))
				return true;
			out.write(text14);
		}
		if (_jspx_th_h_panelBox_0.doEndTag() == 5) {
			_jspx_th_h_panelBox_0.release();
			return true;
		}
		_jspx_th_h_panelBox_0.release();
		return false;
	}

	/**
	 * Page-direction box with zero cell spacing and zero padding. It stacks the welcome text above
	 * the show-welcome row.
	 */
	private boolean panelBoxWelcome(JspTag _jspx_th_h_subview_0,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelBoxTag _jspx_th_h_panelBox_0 = new PanelBoxTag();
		_jspx_th_h_panelBox_0.setPageContext(pageContext);
		_jspx_th_h_panelBox_0.setParent((Tag) _jspx_th_h_subview_0);
		_jspx_th_h_panelBox_0.setId("panelBox");
		_jspx_th_h_panelBox_0.setLayout("pageDirection");
		_jspx_th_h_panelBox_0.setCellspacing("0");
		_jspx_th_h_panelBox_0.setCellpadding("0");
		int _jspx_eval_h_panelBox_0 = _jspx_th_h_panelBox_0.doStartTag();
		if (_jspx_eval_h_panelBox_0 != 0) {
			out.write(text6);
			if (welcomeTextOutput(_jspx_th_h_panelBox_0, pageContext))
				return true;
			out.write(text6);
			if (panelBoxShowWelcome(_jspx_th_h_panelBox_0, pageContext))
				return true;
			out.write(text15);
		}
		if (_jspx_th_h_panelBox_0.doEndTag() == 5) {
			_jspx_th_h_panelBox_0.release();
			return true;
		}
		_jspx_th_h_panelBox_0.release();
		return false;
	}

	/**
	 * Welcome step content. It is rendered according to welcomeStepSelected on the wizard state
	 * machine bean. As a JSF naming container, the subview prefixes the client ids of everything
	 * inside it with welcomePanel.
	 */
	private boolean welcomePanelSubview(JspTag _jspx_th_f_facet_0,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		SubviewTag _jspx_th_h_subview_0 = new SubviewTag();
		_jspx_th_h_subview_0.setPageContext(pageContext);
		_jspx_th_h_subview_0.setParent((Tag) _jspx_th_f_facet_0);
		_jspx_th_h_subview_0.setId("welcomePanel");
		_jspx_th_h_subview_0
				.setRendered("#{editGroupWizardStateMachine.welcomeStepSelected}");
		int _jspx_eval_h_subview_0 = _jspx_th_h_subview_0.doStartTag();
		// The body, two extra line breaks plus the panel box, is evaluated only when doStartTag
		// returns nonzero. Otherwise control goes straight to doEndTag.
		if (_jspx_eval_h_subview_0 != 0) {
			out.write(text12);
			out.write(text3);
			out.write(text3);
			if (panelBoxWelcome(_jspx_th_h_subview_0, pageContext))
				return true;
			out.write(text16);
			out.write(text11);
		}
		if (_jspx_th_h_subview_0.doEndTag() == 5) {
			_jspx_th_h_subview_0.release();
			return true;
		}
		_jspx_th_h_subview_0.release();
		return false;
	}

	/**
	 * Attaches the welcome subview to the wizard as the facet named welcomePanelFacet. JSF
	 * components look facets up by name, so the name, not the call order, identifies this step to
	 * the wizard.
	 */
	private boolean welcomePanelFacet(JspTag _jspx_th_f_view_0,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		FacetTag _jspx_th_f_facet_0 = new FacetTag();
		_jspx_th_f_facet_0.setPageContext(pageContext);
		_jspx_th_f_facet_0.setParent((Tag) _jspx_th_f_view_0);
		_jspx_th_f_facet_0.setName("welcomePanelFacet");
		int evalDoStartTag = _jspx_th_f_facet_0.doStartTag();
		if (evalDoStartTag != 0) {
			// The do-while writes the body once, then repeats it only while doAfterBody returns 2,
			// which is IterationTag.EVAL_BODY_AGAIN.
			do {
				out.write(text11);
				if (welcomePanelSubview(_jspx_th_f_facet_0, pageContext))
					return true;
				out.write(text17);
			} while (_jspx_th_f_facet_0.doAfterBody() == 2);
		}
		if (_jspx_th_f_facet_0.doEndTag() == 5) {
			_jspx_th_f_facet_0.release();
			return true;
		}
		_jspx_th_f_facet_0.release();
		return false;
	}

	/**
	 * Message box bound to messageBoxBean.messages, the same collection every step's message box
	 * on this page uses. Messages queued there therefore appear on whichever step is rendered.
	 * Help, close and response events go to the three handler methods on that bean.
	 */
	private boolean generalMessageBox(JspTag _jspx_th_h_panelBox_1,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		MessageBoxTag _jspx_th_job_messageBox_0 = new MessageBoxTag();
		_jspx_th_job_messageBox_0.setPageContext(pageContext);
		_jspx_th_job_messageBox_0.setParent((Tag) _jspx_th_h_panelBox_1);
		_jspx_th_job_messageBox_0.setId("general_messagebox");
		_jspx_th_job_messageBox_0
				.setMessageCollection("#{messageBoxBean.messages}");
		_jspx_th_job_messageBox_0.setStyleClass("taskInfo");
		_jspx_th_job_messageBox_0.setImmediate("true");
		_jspx_th_job_messageBox_0.setCloseLinkVisible("true");
		_jspx_th_job_messageBox_0
				.setHelpListener("#{messageBoxBean.handleHelp}");
		_jspx_th_job_messageBox_0
				.setCloseListener("#{messageBoxBean.handleClose}");
		_jspx_th_job_messageBox_0
				.setResponseListener("#{messageBoxBean.handleResponse}");
		_jspx_th_job_messageBox_0.doStartTag();
		if (_jspx_th_job_messageBox_0.doEndTag() == 5) {
			_jspx_th_job_messageBox_0.release();
			return true;
		}
		_jspx_th_job_messageBox_0.release();
		return false;
	}

	/**
	 * Panel grid with the security_displayBox style. No child components are declared inside it on
	 * this page, so the tag has no body handling.
	 */
	private boolean groupGeneralPropertiesGrid(
			JspTag _jspx_th_h_panelBox_1, PageContext pageContext)
			throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
		_jspx_th_h_panelGrid_0.setPageContext(pageContext);
		_jspx_th_h_panelGrid_0.setParent((Tag) _jspx_th_h_panelBox_1);
		_jspx_th_h_panelGrid_0.setStyleClass("security_displayBox");
		_jspx_th_h_panelGrid_0.setId("groupGeneralPropertiesInputText");
		_jspx_th_h_panelGrid_0.doStartTag();
		if (_jspx_th_h_panelGrid_0.doEndTag() == 5) {
			_jspx_th_h_panelGrid_0.release();
			return true;
		}
		_jspx_th_h_panelGrid_0.release();
		return false;
	}

	/**
	 * Indented box, styled security_indentBox, that wraps the general properties grid. The grid is
	 * its only child.
	 */
	private boolean generalCreateGroupListPanelBox(
			JspTag _jspx_th_h_panelBox_0,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelBoxTag _jspx_th_h_panelBox_1 = new PanelBoxTag();
		_jspx_th_h_panelBox_1.setPageContext(pageContext);
		_jspx_th_h_panelBox_1.setParent((Tag) _jspx_th_h_panelBox_0);
		_jspx_th_h_panelBox_1.setId("generalCreateGroupList_panelBox");
		_jspx_th_h_panelBox_1.setStyleClass("security_indentBox");
		int _jspx_eval_h_panelBox_1 = _jspx_th_h_panelBox_1.doStartTag();
		if (_jspx_eval_h_panelBox_1 != 0) {
			out.write(text13);
			if (groupGeneralPropertiesGrid(_jspx_th_h_panelBox_1, pageContext))
				return true;
			out.write(text6);
		}
		if (_jspx_th_h_panelBox_1.doEndTag() == 5) {
			_jspx_th_h_panelBox_1.release();
			return true;
		}
		_jspx_th_h_panelBox_1.release();
		return false;
	}

	/**
	 * Stacks the general step's message box above the indented properties box, so messages appear
	 * before the fields area.
	 */
	private boolean generalPanelBox(JspTag _jspx_th_h_subview_1,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelBoxTag _jspx_th_h_panelBox_0 = new PanelBoxTag();
		_jspx_th_h_panelBox_0.setPageContext(pageContext);
		_jspx_th_h_panelBox_0.setParent((Tag) _jspx_th_h_subview_1);
		_jspx_th_h_panelBox_0.setId("general_panelBox");
		_jspx_th_h_panelBox_0.setLayout("pageDirection");
		int _jspx_eval_h_panelBox_0 = _jspx_th_h_panelBox_0.doStartTag();
		if (_jspx_eval_h_panelBox_0 != 0) {
			out.write(text19);
			if (generalMessageBox(_jspx_th_h_panelBox_0, pageContext))
				return true;
			out.write(text20);
			if (generalCreateGroupListPanelBox(_jspx_th_h_panelBox_0,
					pageContext))
				return true;
			out.write(text3);
		}
		if (_jspx_th_h_panelBox_0.doEndTag() == 5) {
			_jspx_th_h_panelBox_0.release();
			return true;
		}
		_jspx_th_h_panelBox_0.release();
		return false;
	}

	/**
	 * General step content, rendered according to generalPageSelected on the state machine bean.
	 * Its id generalPanel becomes the naming-container prefix for the ids inside.
	 */
	private boolean generalPanelSubview(JspTag _jspx_th_f_facet_1,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		SubviewTag _jspx_th_h_subview_1 = new SubviewTag();
		_jspx_th_h_subview_1.setPageContext(pageContext);
		_jspx_th_h_subview_1.setParent((Tag) _jspx_th_f_facet_1);
		_jspx_th_h_subview_1.setId("generalPanel");
		_jspx_th_h_subview_1
				.setRendered("#{editGroupWizardStateMachine.generalPageSelected}");
		int _jspx_eval_h_subview_1 = _jspx_th_h_subview_1.doStartTag();
		if (_jspx_eval_h_subview_1 != 0) {
			out.write(text18);
			out.write(text3);
			out.write(text3);
			if (generalPanelBox(_jspx_th_h_subview_1, pageContext))
				return true;
			out.write(text3);
			out.write(text11);
		}
		if (_jspx_th_h_subview_1.doEndTag() == 5) {
			_jspx_th_h_subview_1.release();
			return true;
		}
		_jspx_th_h_subview_1.release();
		return false;
	}

	/**
	 * Attaches the general subview to the wizard as the facet generalPanelFacet. It follows the
	 * same single-pass facet body pattern as welcomePanelFacet.
	 */
	private boolean generalPanelFacet(JspTag _jspx_th_f_view_0,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		FacetTag _jspx_th_f_facet_1 = new FacetTag();
		_jspx_th_f_facet_1.setPageContext(pageContext);
		_jspx_th_f_facet_1.setParent((Tag) _jspx_th_f_view_0);
		_jspx_th_f_facet_1.setName("generalPanelFacet");
		int evalDoStartTag = _jspx_th_f_facet_1.doStartTag();
		if (evalDoStartTag != 0) {
			do {
				out.write(text11);
				if (generalPanelSubview(_jspx_th_f_facet_1, pageContext))
					return true;
				out.write(text17);
			} while (_jspx_th_f_facet_1.doAfterBody() == 2);
		}
		if (_jspx_th_f_facet_1.doEndTag() == 5) {
			_jspx_th_f_facet_1.release();
			return true;
		}
		_jspx_th_f_facet_1.release();
		return false;
	}

	/**
	 * Same bindings and listeners as generalMessageBox, under the id ldapGeneral_messagebox, so it
	 * shows the same shared message collection on the LDAP general step.
	 */
	private boolean ldapGeneralMessageBox(JspTag _jspx_th_h_panelBox_1,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		MessageBoxTag _jspx_th_job_messageBox_0 = new MessageBoxTag();
		_jspx_th_job_messageBox_0.setPageContext(pageContext);
		_jspx_th_job_messageBox_0.setParent((Tag) _jspx_th_h_panelBox_1);
		_jspx_th_job_messageBox_0.setId("ldapGeneral_messagebox");
		_jspx_th_job_messageBox_0
				.setMessageCollection("#{messageBoxBean.messages}");
		_jspx_th_job_messageBox_0.setStyleClass("taskInfo");
		_jspx_th_job_messageBox_0.setImmediate("true");
		_jspx_th_job_messageBox_0.setCloseLinkVisible("true");
		_jspx_th_job_messageBox_0
				.setHelpListener("#{messageBoxBean.handleHelp}");
		_jspx_th_job_messageBox_0
				.setCloseListener("#{messageBoxBean.handleClose}");
		_jspx_th_job_messageBox_0
				.setResponseListener("#{messageBoxBean.handleResponse}");
		_jspx_th_job_messageBox_0.doStartTag();
		if (_jspx_th_job_messageBox_0.doEndTag() == 5) {
			_jspx_th_job_messageBox_0.release();
			return true;
		}
		_jspx_th_job_messageBox_0.release();
		return false;
	}

	/**
	 * Display grid for the LDAP general step, differing from groupGeneralPropertiesGrid only in
	 * its id. It also has no children here.
	 */
	private boolean ldapGroupPropertiesGrid(
			JspTag _jspx_th_h_panelBox_1, PageContext pageContext)
			throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
		_jspx_th_h_panelGrid_0.setPageContext(pageContext);
		_jspx_th_h_panelGrid_0.setParent((Tag) _jspx_th_h_panelBox_1);
		_jspx_th_h_panelGrid_0.setStyleClass("security_displayBox");
		_jspx_th_h_panelGrid_0.setId("groupLDAPGeneralPropertiesInputText");
		_jspx_th_h_panelGrid_0.doStartTag();
		if (_jspx_th_h_panelGrid_0.doEndTag() == 5) {
			_jspx_th_h_panelGrid_0.release();
			return true;
		}
		_jspx_th_h_panelGrid_0.release();
		return false;
	}

	/**
	 * Indented wrapper for the LDAP properties grid, matching generalCreateGroupListPanelBox apart
	 * from its id.
	 */
	private boolean ldapGeneralCreateGroupListPanelBox(
			JspTag _jspx_th_h_panelBox_0,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelBoxTag _jspx_th_h_panelBox_1 = new PanelBoxTag();
		_jspx_th_h_panelBox_1.setPageContext(pageContext);
		_jspx_th_h_panelBox_1.setParent((Tag) _jspx_th_h_panelBox_0);
		_jspx_th_h_panelBox_1.setId("ldapGeneralCreateGroupList_panelBox");
		_jspx_th_h_panelBox_1.setStyleClass("security_indentBox");
		int _jspx_eval_h_panelBox_1 = _jspx_th_h_panelBox_1.doStartTag();
		if (_jspx_eval_h_panelBox_1 != 0) {
			out.write(text13);
			if (ldapGroupPropertiesGrid(_jspx_th_h_panelBox_1, pageContext))
				return true;
			out.write(text6);
		}
		if (_jspx_th_h_panelBox_1.doEndTag() == 5) {
			_jspx_th_h_panelBox_1.release();
			return true;
		}
		_jspx_th_h_panelBox_1.release();
		return false;
	}

	/**
	 * Stacks the LDAP step's message box above its indented properties box, in the same layout as
	 * generalPanelBox.
	 */
	private boolean ldapGeneralPanelBox(JspTag _jspx_th_h_subview_1,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelBoxTag _jspx_th_h_panelBox_0 = new PanelBoxTag();
		_jspx_th_h_panelBox_0.setPageContext(pageContext);
		_jspx_th_h_panelBox_0.setParent((Tag) _jspx_th_h_subview_1);
		_jspx_th_h_panelBox_0.setId("ldapGeneral_panelBox");
		_jspx_th_h_panelBox_0.setLayout("pageDirection");
		int _jspx_eval_h_panelBox_0 = _jspx_th_h_panelBox_0.doStartTag();
		if (_jspx_eval_h_panelBox_0 != 0) {
			out.write(text19);
			if (ldapGeneralMessageBox(_jspx_th_h_panelBox_0, pageContext))
				return true;
			out.write(text20);
			if (ldapGeneralCreateGroupListPanelBox(_jspx_th_h_panelBox_0,
					pageContext))
				return true;
			out.write(text3);
		}
		if (_jspx_th_h_panelBox_0.doEndTag() == 5) {
			_jspx_th_h_panelBox_0.release();
			return true;
		}
		_jspx_th_h_panelBox_0.release();
		return false;
	}

	/**
	 * LDAP general step content, rendered according to ldapGeneralPageSelected on the state
	 * machine bean.
	 */
	private boolean ldapGeneralPanelSubview(JspTag _jspx_th_f_facet_1,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		SubviewTag _jspx_th_h_subview_1 = new SubviewTag();
		_jspx_th_h_subview_1.setPageContext(pageContext);
		_jspx_th_h_subview_1.setParent((Tag) _jspx_th_f_facet_1);
		_jspx_th_h_subview_1.setId("ldapGeneralPanel");
		_jspx_th_h_subview_1
				.setRendered("#{editGroupWizardStateMachine.ldapGeneralPageSelected}");
		int _jspx_eval_h_subview_1 = _jspx_th_h_subview_1.doStartTag();
		if (_jspx_eval_h_subview_1 != 0) {
			out.write(text21);
			out.write(text3);
			out.write(text3);
			if (ldapGeneralPanelBox(_jspx_th_h_subview_1, pageContext))
				return true;
			out.write(text3);
			out.write(text17);
		}
		if (_jspx_th_h_subview_1.doEndTag() == 5) {
			_jspx_th_h_subview_1.release();
			return true;
		}
		_jspx_th_h_subview_1.release();
		return false;
	}

	/**
	 * Facet named ldapGeneralPanelFacet. Its body opens with text17 instead of text11, which
	 * changes only the whitespace written.
	 */
	private boolean ldapGeneralPanelFacet(JspTag _jspx_th_f_view_0,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		FacetTag _jspx_th_f_facet_1 = new FacetTag();
		_jspx_th_f_facet_1.setPageContext(pageContext);
		_jspx_th_f_facet_1.setParent((Tag) _jspx_th_f_view_0);
		_jspx_th_f_facet_1.setName("ldapGeneralPanelFacet");
		int evalDoStartTag = _jspx_th_f_facet_1.doStartTag();
		if (evalDoStartTag != 0) {
			do {
				out.write(text17);
				if (ldapGeneralPanelSubview(_jspx_th_f_facet_1, pageContext))
					return true;
				out.write(text17);
			} while (_jspx_th_f_facet_1.doAfterBody() == 2);
		}
		if (_jspx_th_f_facet_1.doEndTag() == 5) {
			_jspx_th_f_facet_1.release();
			return true;
		}
		_jspx_th_f_facet_1.release();
		return false;
	}

	/**
	 * Shared-message box for the group assignment step, under the id
	 * createGroupGrpAssignments_messagebox.
	 */
	private boolean grpAssignmentsMessageBox(JspTag _jspx_th_h_panelBox_1,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		MessageBoxTag _jspx_th_job_messageBox_0 = new MessageBoxTag();
		_jspx_th_job_messageBox_0.setPageContext(pageContext);
		_jspx_th_job_messageBox_0.setParent((Tag) _jspx_th_h_panelBox_1);
		_jspx_th_job_messageBox_0
				.setId("createGroupGrpAssignments_messagebox");
		_jspx_th_job_messageBox_0
				.setMessageCollection("#{messageBoxBean.messages}");
		_jspx_th_job_messageBox_0.setStyleClass("taskInfo");
		_jspx_th_job_messageBox_0.setImmediate("true");
		_jspx_th_job_messageBox_0.setCloseLinkVisible("true");
		_jspx_th_job_messageBox_0
				.setHelpListener("#{messageBoxBean.handleHelp}");
		_jspx_th_job_messageBox_0
				.setCloseListener("#{messageBoxBean.handleClose}");
		_jspx_th_job_messageBox_0
				.setResponseListener("#{messageBoxBean.handleResponse}");
		_jspx_th_job_messageBox_0.doStartTag();
		if (_jspx_th_job_messageBox_0.doEndTag() == 5) {
			_jspx_th_job_messageBox_0.release();
			return true;
		}
		_jspx_th_job_messageBox_0.release();
		return false;
	}

	/**
	 * Explanatory text from ASSIGN_ROLE_TEXT, shown above the group assignment navigator in the
	 * same box.
	 */
	private boolean assignRoleText(JspTag _jspx_th_h_panelBox_2,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
		_jspx_th_h_outputText_0.setPageContext(pageContext);
		_jspx_th_h_outputText_0.setParent((Tag) _jspx_th_h_panelBox_2);
		_jspx_th_h_outputText_0.setStyleClass("outputText");
		_jspx_th_h_outputText_0.setValue("#{msg.ASSIGN_ROLE_TEXT}");
		_jspx_th_h_outputText_0.doStartTag();
		if (_jspx_th_h_outputText_0.doEndTag() == 5) {
			_jspx_th_h_outputText_0.release();
			return true;
		}
		_jspx_th_h_outputText_0.release();
		return false;
	}

	/**
	 * Navigator at 70% width whose home is CREATE_GROUP_WIZARD_USER_GROUPS_LIST in the USMI model.
	 * Search, sort, filter, toolbar, footer and linked history are on, navigation is inline and
	 * selection is multiple. Unlike membershipNavigator, it sets no initial selection.
	 */
	private boolean groupAssignmentNavigator(JspTag _jspx_th_h_panelBox_2,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		NavigatorTag _jspx_th_xp_navigator_2 = new NavigatorTag();
		_jspx_th_xp_navigator_2.setPageContext(pageContext);
		_jspx_th_xp_navigator_2.setParent((Tag) _jspx_th_h_panelBox_2);
		_jspx_th_xp_navigator_2.setId("groupAssignmentSelectionNavWidget1");
		_jspx_th_xp_navigator_2.setWidth("70%");
		_jspx_th_xp_navigator_2.setModelID("USMI");
		_jspx_th_xp_navigator_2.setHomeID("CREATE_GROUP_WIZARD_USER_GROUPS_LIST");
		_jspx_th_xp_navigator_2.setHomeParms("");
		_jspx_th_xp_navigator_2.setIncludeAjax("true");
		_jspx_th_xp_navigator_2.setIncludeContextChooser("false");
		_jspx_th_xp_navigator_2.setIncludeFilter("true");
		_jspx_th_xp_navigator_2.setIncludeFooter("true");
		_jspx_th_xp_navigator_2.setIncludeMapView("false");
		_jspx_th_xp_navigator_2.setIncludeNavigationalHistory("true");
		_jspx_th_xp_navigator_2.setHyperlinkNavigationalHistory("true");
		_jspx_th_xp_navigator_2.setIncludePropertiesView("false");
		_jspx_th_xp_navigator_2.setIncludeSearch("true");
		_jspx_th_xp_navigator_2.setIncludeSort("true");
		_jspx_th_xp_navigator_2.setIncludeToolbar("true");
		_jspx_th_xp_navigator_2.setNavigationPolicy("inline");
		_jspx_th_xp_navigator_2.setNonNavigationActionsAllowed("true");
		_jspx_th_xp_navigator_2.setSelectionPolicy("multiple");
		_jspx_th_xp_navigator_2.doStartTag();
		if (_jspx_th_xp_navigator_2.doEndTag() == 5) {
			_jspx_th_xp_navigator_2.release();
			return true;
		}
		_jspx_th_xp_navigator_2.release();
		return false;
	}

	/**
	 * Full-width, page-direction box that puts the explanatory text first and the navigator below
	 * it.
	 */
	private boolean grpAssignmentPermissionsPanelBox(JspTag _jspx_th_h_panelBox_1,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelBoxTag _jspx_th_h_panelBox_2 = new PanelBoxTag();
		_jspx_th_h_panelBox_2.setPageContext(pageContext);
		_jspx_th_h_panelBox_2.setParent((Tag) _jspx_th_h_panelBox_1);
		_jspx_th_h_panelBox_2
				.setId("createGroupGrpAssignment_permissions_panelBox");
		_jspx_th_h_panelBox_2.setLayout("pageDirection");
		_jspx_th_h_panelBox_2.setWidth("100%");
		int _jspx_eval_h_panelBox_2 = _jspx_th_h_panelBox_2.doStartTag();
		if (_jspx_eval_h_panelBox_2 != 0) {
			out.write(text8);
			if (assignRoleText(_jspx_th_h_panelBox_2, pageContext))
				return true;
			out.write(text24);
			if (groupAssignmentNavigator(_jspx_th_h_panelBox_2, pageContext))
				return true;
			out.write(text2);
		}
		if (_jspx_th_h_panelBox_2.doEndTag() == 5) {
			_jspx_th_h_panelBox_2.release();
			return true;
		}
		_jspx_th_h_panelBox_2.release();
		return false;
	}

	/**
	 * Full-width box for the group assignment step, with the message box above the permissions
	 * box.
	 */
	private boolean grpAssignmentPanelBox(JspTag _jspx_th_h_subview_2,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelBoxTag _jspx_th_h_panelBox_1 = new PanelBoxTag();
		_jspx_th_h_panelBox_1.setPageContext(pageContext);
		_jspx_th_h_panelBox_1.setParent((Tag) _jspx_th_h_subview_2);
		_jspx_th_h_panelBox_1.setId("createGroupGrpAssignment_PanelBox");
		_jspx_th_h_panelBox_1.setLayout("pageDirection");
		_jspx_th_h_panelBox_1.setWidth("100%");
		int _jspx_eval_h_panelBox_1 = _jspx_th_h_panelBox_1.doStartTag();
		if (_jspx_eval_h_panelBox_1 != 0) {
			out.write(text2);
			if (grpAssignmentsMessageBox(_jspx_th_h_panelBox_1, pageContext))
				return true;
			out.write(text23);
			if (grpAssignmentPermissionsPanelBox(_jspx_th_h_panelBox_1,
					pageContext))
				return true;
			out.write(text3);
		}
		if (_jspx_th_h_panelBox_1.doEndTag() == 5) {
			_jspx_th_h_panelBox_1.release();
			return true;
		}
		_jspx_th_h_panelBox_1.release();
		return false;
	}

	/**
	 * Group assignment step content, rendered according to groupAssignmentPageSelected. The
	 * subview id is groupAssignmentPanel.
	 */
	private boolean groupAssignmentSubview(JspTag _jspx_th_f_facet_2,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		SubviewTag _jspx_th_h_subview_2 = new SubviewTag();
		_jspx_th_h_subview_2.setPageContext(pageContext);
		_jspx_th_h_subview_2.setParent((Tag) _jspx_th_f_facet_2);
		_jspx_th_h_subview_2.setId("groupAssignmentPanel");
		_jspx_th_h_subview_2
				.setRendered("#{editGroupWizardStateMachine.groupAssignmentPageSelected}");
		int _jspx_eval_h_subview_2 = _jspx_th_h_subview_2.doStartTag();
		if (_jspx_eval_h_subview_2 != 0) {
			out.write(text22);
			out.write(text3);
			out.write(text3);
			if (grpAssignmentPanelBox(_jspx_th_h_subview_2, pageContext))
				return true;
			out.write(text17);
		}
		if (_jspx_th_h_subview_2.doEndTag() == 5) {
			_jspx_th_h_subview_2.release();
			return true;
		}
		_jspx_th_h_subview_2.release();
		return false;
	}

	/**
	 * Facet named groupAssignmentPanelFacet, holding the group assignment subview.
	 */
	private boolean groupAssignmentFacet(JspTag _jspx_th_f_view_0,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		FacetTag _jspx_th_f_facet_2 = new FacetTag();
		_jspx_th_f_facet_2.setPageContext(pageContext);
		_jspx_th_f_facet_2.setParent((Tag) _jspx_th_f_view_0);
		_jspx_th_f_facet_2.setName("groupAssignmentPanelFacet");
		int evalDoStartTag = _jspx_th_f_facet_2.doStartTag();
		if (evalDoStartTag != 0) {
			do {
				out.write(text17);
				if (groupAssignmentSubview(_jspx_th_f_facet_2, pageContext))
					return true;
				out.write(text17);
			} while (_jspx_th_f_facet_2.doAfterBody() == 2);
		}
		if (_jspx_th_f_facet_2.doEndTag() == 5) {
			_jspx_th_f_facet_2.release();
			return true;
		}
		_jspx_th_f_facet_2.release();
		return false;
	}

	/**
	 * Shared-message box for the membership step, under the id createGroupMembership_messagebox.
	 */
	private boolean membershipMessageBox(JspTag _jspx_th_h_panelBox_1,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		MessageBoxTag _jspx_th_job_messageBox_0 = new MessageBoxTag();
		_jspx_th_job_messageBox_0.setPageContext(pageContext);
		_jspx_th_job_messageBox_0.setParent((Tag) _jspx_th_h_panelBox_1);
		_jspx_th_job_messageBox_0.setId("createGroupMembership_messagebox");
		_jspx_th_job_messageBox_0
				.setMessageCollection("#{messageBoxBean.messages}");
		_jspx_th_job_messageBox_0.setStyleClass("taskInfo");
		_jspx_th_job_messageBox_0.setImmediate("true");
		_jspx_th_job_messageBox_0.setCloseLinkVisible("true");
		_jspx_th_job_messageBox_0
				.setHelpListener("#{messageBoxBean.handleHelp}");
		_jspx_th_job_messageBox_0
				.setCloseListener("#{messageBoxBean.handleClose}");
		_jspx_th_job_messageBox_0
				.setResponseListener("#{messageBoxBean.handleResponse}");
		_jspx_th_job_messageBox_0.doStartTag();
		if (_jspx_th_job_messageBox_0.doEndTag() == 5) {
			_jspx_th_job_messageBox_0.release();
			return true;
		}
		_jspx_th_job_messageBox_0.release();
		return false;
	}

	/**
	 * Navigator for choosing members, with its home at CREATE_GROUP_WIZARD_USERS_LIST in the USMI
	 * model. It has the same feature and selection settings as groupAssignmentNavigator.
	 */
	private boolean membershipNavigator(JspTag _jspx_th_h_panelBox_2,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		NavigatorTag _jspx_th_xp_navigator_1 = new NavigatorTag();
		_jspx_th_xp_navigator_1.setPageContext(pageContext);
		_jspx_th_xp_navigator_1.setParent((Tag) _jspx_th_h_panelBox_2);
		_jspx_th_xp_navigator_1.setId("membershipSelectionNavWidget");
		_jspx_th_xp_navigator_1.setWidth("70%");
		_jspx_th_xp_navigator_1.setModelID("USMI");
		_jspx_th_xp_navigator_1.setHomeID("CREATE_GROUP_WIZARD_USERS_LIST");
		_jspx_th_xp_navigator_1.setHomeParms("");
		_jspx_th_xp_navigator_1.setIncludeAjax("true");
		_jspx_th_xp_navigator_1.setIncludeContextChooser("false");
		_jspx_th_xp_navigator_1.setIncludeFilter("true");
		_jspx_th_xp_navigator_1.setIncludeFooter("true");
		_jspx_th_xp_navigator_1.setIncludeMapView("false");
		_jspx_th_xp_navigator_1.setIncludeNavigationalHistory("true");
		_jspx_th_xp_navigator_1.setHyperlinkNavigationalHistory("true");
		_jspx_th_xp_navigator_1.setIncludePropertiesView("false");
		_jspx_th_xp_navigator_1.setIncludeSearch("true");
		_jspx_th_xp_navigator_1.setIncludeSort("true");
		_jspx_th_xp_navigator_1.setIncludeToolbar("true");
		_jspx_th_xp_navigator_1.setNavigationPolicy("inline");
		_jspx_th_xp_navigator_1.setNonNavigationActionsAllowed("true");
		_jspx_th_xp_navigator_1.setSelectionPolicy("multiple");
		// Starts the widget with the nodes returned by selectedNavNodes on the membership page
		// bean. This is the only navigator on the page that sets an initial selection.
		_jspx_th_xp_navigator_1
				.setInitialSelection("#{createGroupWizardMembershipPageBean.selectedNavNodes}");
		_jspx_th_xp_navigator_1.doStartTag();
		if (_jspx_th_xp_navigator_1.doEndTag() == 5) {
			_jspx_th_xp_navigator_1.release();
			return true;
		}
		_jspx_th_xp_navigator_1.release();
		return false;
	}

	/**
	 * Full-width box holding only the membership navigator. Unlike the group assignment step,
	 * there is no explanatory text above it.
	 */
	private boolean membershipPermissionsPanelBox(JspTag _jspx_th_h_panelBox_1,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelBoxTag _jspx_th_h_panelBox_2 = new PanelBoxTag();
		_jspx_th_h_panelBox_2.setPageContext(pageContext);
		_jspx_th_h_panelBox_2.setParent((Tag) _jspx_th_h_panelBox_1);
		_jspx_th_h_panelBox_2.setId("createGroupMembership_permissions_panelBox");
		_jspx_th_h_panelBox_2.setLayout("pageDirection");
		_jspx_th_h_panelBox_2.setWidth("100%");
		int _jspx_eval_h_panelBox_2 = _jspx_th_h_panelBox_2.doStartTag();
		if (_jspx_eval_h_panelBox_2 != 0) {
			out.write(text25);
			if (membershipNavigator(_jspx_th_h_panelBox_2, pageContext))
				return true;
			out.write(text2);
		}
		if (_jspx_th_h_panelBox_2.doEndTag() == 5) {
			_jspx_th_h_panelBox_2.release();
			return true;
		}
		_jspx_th_h_panelBox_2.release();
		return false;
	}

	/**
	 * Full-width box with the membership message box above the navigator box.
	 */
	private boolean membershipPanelBox(JspTag _jspx_th_h_subview_2,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelBoxTag _jspx_th_h_panelBox_1 = new PanelBoxTag();
		_jspx_th_h_panelBox_1.setPageContext(pageContext);
		_jspx_th_h_panelBox_1.setParent((Tag) _jspx_th_h_subview_2);
		_jspx_th_h_panelBox_1.setId("createGroupMembership_PanelBox");
		_jspx_th_h_panelBox_1.setLayout("pageDirection");
		_jspx_th_h_panelBox_1.setWidth("100%");
		int _jspx_eval_h_panelBox_1 = _jspx_th_h_panelBox_1.doStartTag();
		if (_jspx_eval_h_panelBox_1 != 0) {
			out.write(text2);
			if (membershipMessageBox(_jspx_th_h_panelBox_1, pageContext))
				return true;
			out.write(text23);
			if (membershipPermissionsPanelBox(_jspx_th_h_panelBox_1, pageContext))
				return true;
			out.write(text3);
		}
		if (_jspx_th_h_panelBox_1.doEndTag() == 5) {
			_jspx_th_h_panelBox_1.release();
			return true;
		}
		_jspx_th_h_panelBox_1.release();
		return false;
	}

	/**
	 * Membership step content, rendered according to groupMembershipPageSelected. The subview id
	 * is groupMembershipPanel.
	 */
	private boolean membershipSubview(JspTag _jspx_th_f_facet_2,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		SubviewTag _jspx_th_h_subview_2 = new SubviewTag();
		_jspx_th_h_subview_2.setPageContext(pageContext);
		_jspx_th_h_subview_2.setParent((Tag) _jspx_th_f_facet_2);
		_jspx_th_h_subview_2.setId("groupMembershipPanel");
		_jspx_th_h_subview_2
				.setRendered("#{editGroupWizardStateMachine.groupMembershipPageSelected}");
		int _jspx_eval_h_subview_2 = _jspx_th_h_subview_2.doStartTag();
		if (_jspx_eval_h_subview_2 != 0) {
			out.write(text21);
			out.write(text3);
			out.write(text3);
			if (membershipPanelBox(_jspx_th_h_subview_2, pageContext))
				return true;
			out.write(text17);
		}
		if (_jspx_th_h_subview_2.doEndTag() == 5) {
			_jspx_th_h_subview_2.release();
			return true;
		}
		_jspx_th_h_subview_2.release();
		return false;
	}

	/**
	 * Facet named groupMembershipPanelFacet, holding the membership subview.
	 */
	private boolean membershipFacet(JspTag _jspx_th_f_view_0,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		FacetTag _jspx_th_f_facet_2 = new FacetTag();
		_jspx_th_f_facet_2.setPageContext(pageContext);
		_jspx_th_f_facet_2.setParent((Tag) _jspx_th_f_view_0);
		_jspx_th_f_facet_2.setName("groupMembershipPanelFacet");
		int evalDoStartTag = _jspx_th_f_facet_2.doStartTag();
		if (evalDoStartTag != 0) {
			do {
				out.write(text17);
				if (membershipSubview(_jspx_th_f_facet_2, pageContext))
					return true;
				out.write(text17);
			} while (_jspx_th_f_facet_2.doAfterBody() == 2);
		}
		if (_jspx_th_f_facet_2.doEndTag() == 5) {
			_jspx_th_f_facet_2.release();
			return true;
		}
		_jspx_th_f_facet_2.release();
		return false;
	}

	/**
	 * Shared-message box for the assign access step, under the id createGroups_messagebox.
	 */
	private boolean createGroupsMessageBox(JspTag _jspx_th_h_panelBox_1,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		MessageBoxTag _jspx_th_job_messageBox_0 = new MessageBoxTag();
		_jspx_th_job_messageBox_0.setPageContext(pageContext);
		_jspx_th_job_messageBox_0.setParent((Tag) _jspx_th_h_panelBox_1);
		_jspx_th_job_messageBox_0.setId("createGroups_messagebox");
		_jspx_th_job_messageBox_0
				.setMessageCollection("#{messageBoxBean.messages}");
		_jspx_th_job_messageBox_0.setStyleClass("taskInfo");
		_jspx_th_job_messageBox_0.setImmediate("true");
		_jspx_th_job_messageBox_0.setCloseLinkVisible("true");
		_jspx_th_job_messageBox_0
				.setHelpListener("#{messageBoxBean.handleHelp}");
		_jspx_th_job_messageBox_0
				.setCloseListener("#{messageBoxBean.handleClose}");
		_jspx_th_job_messageBox_0
				.setResponseListener("#{messageBoxBean.handleResponse}");
		_jspx_th_job_messageBox_0.doStartTag();
		if (_jspx_th_job_messageBox_0.doEndTag() == 5) {
			_jspx_th_job_messageBox_0.release();
			return true;
		}
		_jspx_th_job_messageBox_0.release();
		return false;
	}

	/**
	 * Refresh-submit command whose client-side hooks call waitState(true) when a request starts
	 * and waitState(false) when it completes. The waitState script itself is defined outside this
	 * class.
	 */
	private boolean ajaxRefreshSubmit(JspTag _jspx_th_h_panelBox_2,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		AjaxRefreshSubmitTag _jspx_th_hx_commandAjaxRefresh_0 = new AjaxRefreshSubmitTag();
		_jspx_th_hx_commandAjaxRefresh_0.setPageContext(pageContext);
		_jspx_th_hx_commandAjaxRefresh_0.setParent((Tag) _jspx_th_h_panelBox_2);
		_jspx_th_hx_commandAjaxRefresh_0.setId("ajRefreshSubmit");
		_jspx_th_hx_commandAjaxRefresh_0.setOnstart("waitState(true);");
		_jspx_th_hx_commandAjaxRefresh_0.setOncomplete("waitState(false);");
		_jspx_th_hx_commandAjaxRefresh_0.doStartTag();
		if (_jspx_th_hx_commandAjaxRefresh_0.doEndTag() == 5) {
			_jspx_th_hx_commandAjaxRefresh_0.release();
			return true;
		}
		_jspx_th_hx_commandAjaxRefresh_0.release();
		return false;
	}

	/**
	 * Client behavior that reacts to onclick on the component with id
	 * treeCreateGroups_selectRadio, using the action get;stop. Its target action is
	 * sub_spanelBox_2, the id of the panel box this behavior sits in.
	 */
	private boolean ajaxBehavior(JspTag _jspx_th_h_panelBox_2,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		BehaviorTag _jspx_th_hx_behavior_1 = new BehaviorTag();
		_jspx_th_hx_behavior_1.setPageContext(pageContext);
		_jspx_th_hx_behavior_1.setParent((Tag) _jspx_th_h_panelBox_2);
		_jspx_th_hx_behavior_1.setId("ajBehavior");
		// This id must match the one set in choiceRadio, and sub_spanelBox_2 must match
		// subSpanelBox2. Renaming either side breaks the link between them.
		_jspx_th_hx_behavior_1.setTarget("treeCreateGroups_selectRadio");
		_jspx_th_hx_behavior_1.setEvent("onclick");
		_jspx_th_hx_behavior_1.setBehaviorAction("get;stop");
		_jspx_th_hx_behavior_1.setTargetAction("sub_spanelBox_2");
		_jspx_th_hx_behavior_1.doStartTag();
		if (_jspx_th_hx_behavior_1.doEndTag() == 5) {
			_jspx_th_hx_behavior_1.release();
			return true;
		}
		_jspx_th_hx_behavior_1.release();
		return false;
	}

	/**
	 * Bold label from RESOURCE_PROMPT_LABEL. The inline style sets the font family, size, weight
	 * and style directly, on top of the outputLabel class.
	 */
	private boolean resourceLabel(JspTag _jspx_th_h_panelBox_2,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		UsmcOutputLabelTag _jspx_th_scc_outputLabel_0 = new UsmcOutputLabelTag();
		_jspx_th_scc_outputLabel_0.setPageContext(pageContext);
		_jspx_th_scc_outputLabel_0.setParent((Tag) _jspx_th_h_panelBox_2);
		_jspx_th_scc_outputLabel_0.setId("Scope_resourceLabel");
		_jspx_th_scc_outputLabel_0.setStyleClass("outputLabel");
		_jspx_th_scc_outputLabel_0
				.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
		_jspx_th_scc_outputLabel_0.setValue("#{msg.RESOURCE_PROMPT_LABEL}");
		_jspx_th_scc_outputLabel_0.doStartTag();
		if (_jspx_th_scc_outputLabel_0.doEndTag() == 5) {
			_jspx_th_scc_outputLabel_0.release();
			return true;
		}
		_jspx_th_scc_outputLabel_0.release();
		return false;
	}

	/**
	 * Supplies the radio options from choiceList on the assign access page bean. The radio's
	 * value, not this tag, records which option is picked.
	 */
	private boolean choiceSelectItems(JspTag _jspx_th_xp_selectOneRadio_0,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		SelectItemsTag _jspx_th_f_selectItems_1 = new SelectItemsTag();
		_jspx_th_f_selectItems_1.setPageContext(pageContext);
		_jspx_th_f_selectItems_1
				.setParent((Tag) _jspx_th_xp_selectOneRadio_0);
		_jspx_th_f_selectItems_1
				.setValue("#{createGroupWizardAssignAccessPageBean.choiceList}");
		_jspx_th_f_selectItems_1.doStartTag();
		if (_jspx_th_f_selectItems_1.doEndTag() == 5) {
			_jspx_th_f_selectItems_1.release();
			return true;
		}
		_jspx_th_f_selectItems_1.release();
		return false;
	}

	/**
	 * Page-direction radio group with the id that ajaxBehavior targets. The chosen option is bound
	 * to selectedChoice, and the only child is the select items tag.
	 */
	private boolean choiceRadio(JspTag _jspx_th_h_panelBox_2,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		AccessibleSelectOneRadioTag _jspx_th_xp_selectOneRadio_0 = new AccessibleSelectOneRadioTag();
		_jspx_th_xp_selectOneRadio_0.setPageContext(pageContext);
		_jspx_th_xp_selectOneRadio_0.setParent((Tag) _jspx_th_h_panelBox_2);
		_jspx_th_xp_selectOneRadio_0.setId("treeCreateGroups_selectRadio");
		_jspx_th_xp_selectOneRadio_0.setLayout("pageDirection");
		_jspx_th_xp_selectOneRadio_0.setStyleClass("noborder");
		_jspx_th_xp_selectOneRadio_0
				.setValue("#{createGroupWizardAssignAccessPageBean.selectedChoice}");
		int _jspx_eval_xp_selectOneRadio_0 = _jspx_th_xp_selectOneRadio_0
				.doStartTag();
		if (_jspx_eval_xp_selectOneRadio_0 != 0) {
			out.write(text31);
			if (choiceSelectItems(_jspx_th_xp_selectOneRadio_0, pageContext))
				return true;
			out.write(text13);
		}
		if (_jspx_th_xp_selectOneRadio_0.doEndTag() == 5) {
			_jspx_th_xp_selectOneRadio_0.release();
			return true;
		}
		_jspx_th_xp_selectOneRadio_0.release();
		return false;
	}

	/**
	 * Spacer written between the radio group and the scrollable resource tree.
	 */
	private boolean resourceAddIndent0(JspTag _jspx_th_h_panelBox_2,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
		_jspx_th_h_outputText_3.setPageContext(pageContext);
		_jspx_th_h_outputText_3.setParent((Tag) _jspx_th_h_panelBox_2);
		_jspx_th_h_outputText_3.setId("resourceAddIndent_0");
		// The value is four &nbsp; entities, used as a fixed horizontal indent. Escape is off so
		// the browser receives the entities themselves rather than the text "&amp;nbsp;" shown
		// literally.
		_jspx_th_h_outputText_3.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_3.setEscape("false");
		_jspx_th_h_outputText_3.doStartTag();
		if (_jspx_th_h_outputText_3.doEndTag() == 5) {
			_jspx_th_h_outputText_3.release();
			return true;
		}
		_jspx_th_h_outputText_3.release();
		return false;
	}

	/**
	 * Tree whose data comes from availableTreeRoot, sized with height 200 and width 250. showRoot
	 * is false.
	 */
	private boolean assignAccessTree(JspTag _jspx_th_h_panelBox_2,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		TreeTag _jspx_th_xp_tree_0 = new TreeTag();
		_jspx_th_xp_tree_0.setPageContext(pageContext);
		_jspx_th_xp_tree_0.setParent((Tag) _jspx_th_h_panelBox_2);
		_jspx_th_xp_tree_0.setId("assignAccessTree");
		_jspx_th_xp_tree_0
				.setValue("#{createGroupWizardAssignAccessPageBean.availableTreeRoot}");
		_jspx_th_xp_tree_0.setHeight("200");
		_jspx_th_xp_tree_0.setWidth("250");
		_jspx_th_xp_tree_0.setShowRoot("false");
		_jspx_th_xp_tree_0.doStartTag();
		if (_jspx_th_xp_tree_0.doEndTag() == 5) {
			_jspx_th_xp_tree_0.release();
			return true;
		}
		_jspx_th_xp_tree_0.release();
		return false;
	}

	/**
	 * Scrollable grid, 100px wide, wrapping the resource tree. It is enabled by
	 * resourceTableEnabled, a separate flag from the treeEnabled flag the other three scrollable
	 * grids use.
	 */
	private boolean resourceListScrollable(JspTag _jspx_th_h_panelBox_1,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		ScrollablePanelGridTag _jspx_th_xp_panelGrid_2 = new ScrollablePanelGridTag();
		_jspx_th_xp_panelGrid_2.setPageContext(pageContext);
		_jspx_th_xp_panelGrid_2.setParent((Tag) _jspx_th_h_panelBox_1);
		_jspx_th_xp_panelGrid_2.setId("resourceListPanelBox");
		_jspx_th_xp_panelGrid_2.setWidth("100px");
		_jspx_th_xp_panelGrid_2
				.setEnabled("#{createGroupWizardAssignAccessPageBean.resourceTableEnabled}");
		int _jspx_eval_xp_panelGrid_2 = _jspx_th_xp_panelGrid_2.doStartTag();
		if (_jspx_eval_xp_panelGrid_2 != 0) {
			out.write(text33);
			if (assignAccessTree(_jspx_th_xp_panelGrid_2, pageContext))
				return true;
			out.write(text32);
		}
		if (_jspx_th_xp_panelGrid_2.doEndTag() == 5) {
			_jspx_th_xp_panelGrid_2.release();
			return true;
		}
		_jspx_th_xp_panelGrid_2.release();
		return false;
	}

	/**
	 * Left column of the assign access controls, in this order: refresh submit, click behavior,
	 * resource label, radio group, spacer and scrollable tree. Its id sub_spanelBox_2 is the
	 * target named in ajaxBehavior.
	 */
	private boolean subSpanelBox2(JspTag _jspx_th_h_panelBox_1,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelBoxTag _jspx_th_h_panelBox_2 = new PanelBoxTag();
		_jspx_th_h_panelBox_2.setPageContext(pageContext);
		_jspx_th_h_panelBox_2.setParent((Tag) _jspx_th_h_panelBox_1);
		_jspx_th_h_panelBox_2.setId("sub_spanelBox_2");
		_jspx_th_h_panelBox_2.setLayout("pageDirection");
		int _jspx_eval_h_panelBox_2 = _jspx_th_h_panelBox_2.doStartTag();
		if (_jspx_eval_h_panelBox_2 != 0) {
			out.write(text29);
			if (ajaxRefreshSubmit(_jspx_th_h_panelBox_2, pageContext))
				return true;
			out.write(text30);
			if (ajaxBehavior(_jspx_th_h_panelBox_2, pageContext))
				return true;
			out.write(text13);
			if (resourceLabel(_jspx_th_h_panelBox_2, pageContext))
				return true;
			out.write(text13);
			if (choiceRadio(_jspx_th_h_panelBox_2, pageContext))
				return true;
			out.write(text13);
			if (resourceAddIndent0(_jspx_th_h_panelBox_2, pageContext))
				return true;
			out.write(text32);
			if (resourceListScrollable(_jspx_th_h_panelBox_2, pageContext))
				return true;
			out.write(text32);
		}
		if (_jspx_th_h_panelBox_2.doEndTag() == 5) {
			_jspx_th_h_panelBox_2.release();
			return true;
		}
		_jspx_th_h_panelBox_2.release();
		return false;
	}

	/**
	 * Bold label from ROLE_PROMPT, styled like resourceLabel, at the top of the role column.
	 */
	private boolean roleLabel(JspTag _jspx_th_h_panelBox_1,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		UsmcOutputLabelTag _jspx_th_scc_outputLabel_1 = new UsmcOutputLabelTag();
		_jspx_th_scc_outputLabel_1.setPageContext(pageContext);
		_jspx_th_scc_outputLabel_1.setParent((Tag) _jspx_th_h_panelBox_1);
		_jspx_th_scc_outputLabel_1.setId("Scope_roleLabel");
		_jspx_th_scc_outputLabel_1.setStyleClass("outputLabel");
		_jspx_th_scc_outputLabel_1
				.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
		_jspx_th_scc_outputLabel_1.setValue("#{msg.ROLE_PROMPT}");
		_jspx_th_scc_outputLabel_1.doStartTag();
		if (_jspx_th_scc_outputLabel_1.doEndTag() == 5) {
			_jspx_th_scc_outputLabel_1.release();
			return true;
		}
		_jspx_th_scc_outputLabel_1.release();
		return false;
	}

	/**
	 * Same escaped-off spacer as resourceAddIndent0, with its own id, because component ids must
	 * be unique within a naming container.
	 */
	private boolean roleLabelIndent(JspTag _jspx_th_h_panelBox_2,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
		_jspx_th_h_outputText_4.setPageContext(pageContext);
		_jspx_th_h_outputText_4.setParent((Tag) _jspx_th_h_panelBox_2);
		_jspx_th_h_outputText_4.setId("Scope_roleLabelIndent");
		_jspx_th_h_outputText_4.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_4.setEscape("false");
		_jspx_th_h_outputText_4.doStartTag();
		if (_jspx_th_h_outputText_4.doEndTag() == 5) {
			_jspx_th_h_outputText_4.release();
			return true;
		}
		_jspx_th_h_outputText_4.release();
		return false;
	}

	/**
	 * Options for the role menu, taken from rolesChoiceList on the assign access page bean.
	 */
	private boolean roleSelectItems(JspTag _jspx_th_h_selectOneMenu_0,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		SelectItemsTag _jspx_th_f_selectItems_2 = new SelectItemsTag();
		_jspx_th_f_selectItems_2.setPageContext(pageContext);
		_jspx_th_f_selectItems_2.setParent((Tag) _jspx_th_h_selectOneMenu_0);
		_jspx_th_f_selectItems_2
				.setValue("#{createGroupWizardAssignAccessPageBean.rolesChoiceList}");
		_jspx_th_f_selectItems_2.doStartTag();
		if (_jspx_th_f_selectItems_2.doEndTag() == 5) {
			_jspx_th_f_selectItems_2.release();
			return true;
		}
		_jspx_th_f_selectItems_2.release();
		return false;
	}

	/**
	 * Required role menu, 150px wide, bound to userRole. A submit that leaves it empty fails JSF
	 * validation, and the lifecycle then skips the add and remove actions, which set no immediate
	 * flag.
	 */
	private boolean scopeRoleMenu(JspTag _jspx_th_h_panelBox_2,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		SelectOneMenuTag _jspx_th_h_selectOneMenu_0 = new SelectOneMenuTag();
		_jspx_th_h_selectOneMenu_0.setPageContext(pageContext);
		_jspx_th_h_selectOneMenu_0.setParent((Tag) _jspx_th_h_panelBox_2);
		_jspx_th_h_selectOneMenu_0.setId("scope_roleField");
		_jspx_th_h_selectOneMenu_0.setStyleClass("selectOneMenu");
		_jspx_th_h_selectOneMenu_0.setStyle("width: 150px");
		_jspx_th_h_selectOneMenu_0.setRequired("true");
		_jspx_th_h_selectOneMenu_0
				.setValue("#{createGroupWizardAssignAccessPageBean.userRole}");
		int _jspx_eval_h_selectOneMenu_0 = _jspx_th_h_selectOneMenu_0
				.doStartTag();
		if (_jspx_eval_h_selectOneMenu_0 != 0) {
			out.write(text33);
			if (roleSelectItems(_jspx_th_h_selectOneMenu_0, pageContext))
				return true;
			out.write(text33);
		}
		if (_jspx_th_h_selectOneMenu_0.doEndTag() == 5) {
			_jspx_th_h_selectOneMenu_0.release();
			return true;
		}
		_jspx_th_h_selectOneMenu_0.release();
		return false;
	}

	/**
	 * Spacer between the role menu and the add button grid.
	 */
	private boolean userPanelBox2Indent(JspTag _jspx_th_h_panelBox_2,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		OutputTextTag _jspx_th_h_outputText_5 = new OutputTextTag();
		_jspx_th_h_outputText_5.setPageContext(pageContext);
		_jspx_th_h_outputText_5.setParent((Tag) _jspx_th_h_panelBox_2);
		_jspx_th_h_outputText_5.setId("userPanelBox2Indent");
		_jspx_th_h_outputText_5.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_5.setEscape("false");
		_jspx_th_h_outputText_5.doStartTag();
		if (_jspx_th_h_outputText_5.doEndTag() == 5) {
			_jspx_th_h_outputText_5.release();
			return true;
		}
		_jspx_th_h_outputText_5.release();
		return false;
	}

	/**
	 * Add button whose label comes from ADD_BUTTON while its title stays the fixed text Add. A
	 * click runs onAddAction on the assign access page bean.
	 */
	private boolean addResourceButton(JspTag _jspx_th_h_panelBox_2,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		CommandExButtonTag _jspx_th_hx_commandExButton_6 = new CommandExButtonTag();
		_jspx_th_hx_commandExButton_6.setPageContext(pageContext);
		_jspx_th_hx_commandExButton_6.setParent((Tag) _jspx_th_h_panelBox_2);
		_jspx_th_hx_commandExButton_6.setId("addResource");
		_jspx_th_hx_commandExButton_6.setStyle("width: 100px");
		_jspx_th_hx_commandExButton_6.setTitle("Add");
		_jspx_th_hx_commandExButton_6.setValue("#{msg.ADD_BUTTON}");
		_jspx_th_hx_commandExButton_6
				.setAction("#{createGroupWizardAssignAccessPageBean.onAddAction}");
		_jspx_th_hx_commandExButton_6.doStartTag();
		if (_jspx_th_hx_commandExButton_6.doEndTag() == 5) {
			_jspx_th_hx_commandExButton_6.release();
			return true;
		}
		_jspx_th_hx_commandExButton_6.release();
		return false;
	}

	/**
	 * 100px scrollable grid wrapping the add button. It is enabled by treeEnabled.
	 */
	private boolean groupPanelBox2Scrollable(JspTag _jspx_th_h_panelBox_2,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		ScrollablePanelGridTag _jspx_th_xp_panelGrid_4 = new ScrollablePanelGridTag();
		_jspx_th_xp_panelGrid_4.setPageContext(pageContext);
		_jspx_th_xp_panelGrid_4.setParent((Tag) _jspx_th_h_panelBox_2);
		_jspx_th_xp_panelGrid_4.setId("groupPanelBox2");
		_jspx_th_xp_panelGrid_4.setWidth("100px");
		_jspx_th_xp_panelGrid_4
				.setEnabled("#{createGroupWizardAssignAccessPageBean.treeEnabled}");
		int _jspx_eval_xp_panelGrid_4 = _jspx_th_xp_panelGrid_4.doStartTag();
		if (_jspx_eval_xp_panelGrid_4 != 0) {
			out.write(text33);
			if (addResourceButton(_jspx_th_xp_panelGrid_4, pageContext))
				return true;
			out.write(text33);
		}
		if (_jspx_th_xp_panelGrid_4.doEndTag() == 5) {
			_jspx_th_xp_panelGrid_4.release();
			return true;
		}
		_jspx_th_xp_panelGrid_4.release();
		return false;
	}

	/**
	 * Spacer between the add and remove button grids.
	 */
	private boolean resourceAddIndent(JspTag _jspx_th_h_panelBox_2,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		OutputTextTag _jspx_th_h_outputText_6 = new OutputTextTag();
		_jspx_th_h_outputText_6.setPageContext(pageContext);
		_jspx_th_h_outputText_6.setParent((Tag) _jspx_th_h_panelBox_2);
		_jspx_th_h_outputText_6.setId("resourceAddIndent");
		_jspx_th_h_outputText_6.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_6.setEscape("false");
		_jspx_th_h_outputText_6.doStartTag();
		if (_jspx_th_h_outputText_6.doEndTag() == 5) {
			_jspx_th_h_outputText_6.release();
			return true;
		}
		_jspx_th_h_outputText_6.release();
		return false;
	}

	/**
	 * Remove button that runs onRemoveAction. Its label is the literal text '< ' followed by the
	 * bundle text; for example, a REMOVE_BUTTON of Remove would display '< Remove'.
	 */
	private boolean removeResourceButton(JspTag _jspx_th_h_panelBox_2,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		CommandExButtonTag _jspx_th_hx_commandExButton_6 = new CommandExButtonTag();
		_jspx_th_hx_commandExButton_6.setPageContext(pageContext);
		_jspx_th_hx_commandExButton_6.setParent((Tag) _jspx_th_h_panelBox_2);
		_jspx_th_hx_commandExButton_6.setId("removeResource");
		_jspx_th_hx_commandExButton_6.setStyle("width: 100px");
		_jspx_th_hx_commandExButton_6.setTitle("Remove");
		_jspx_th_hx_commandExButton_6.setValue("< #{msg.REMOVE_BUTTON}");
		_jspx_th_hx_commandExButton_6
				.setAction("#{createGroupWizardAssignAccessPageBean.onRemoveAction}");
		_jspx_th_hx_commandExButton_6.doStartTag();
		if (_jspx_th_hx_commandExButton_6.doEndTag() == 5) {
			_jspx_th_hx_commandExButton_6.release();
			return true;
		}
		_jspx_th_hx_commandExButton_6.release();
		return false;
	}

	/**
	 * 100px scrollable grid wrapping the remove button. It is enabled by the same treeEnabled flag
	 * as the add grid.
	 */
	private boolean groupPanelBox3Scrollable(JspTag _jspx_th_h_panelBox_2,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		ScrollablePanelGridTag _jspx_th_xp_panelGrid_6 = new ScrollablePanelGridTag();
		_jspx_th_xp_panelGrid_6.setPageContext(pageContext);
		_jspx_th_xp_panelGrid_6.setParent((Tag) _jspx_th_h_panelBox_2);
		_jspx_th_xp_panelGrid_6.setId("groupPanelBox3");
		_jspx_th_xp_panelGrid_6.setWidth("100px");
		_jspx_th_xp_panelGrid_6
				.setEnabled("#{createGroupWizardAssignAccessPageBean.treeEnabled}");
		int _jspx_eval_xp_panelGrid_6 = _jspx_th_xp_panelGrid_6.doStartTag();
		if (_jspx_eval_xp_panelGrid_6 != 0) {
			out.write(text33);
			if (removeResourceButton(_jspx_th_xp_panelGrid_6, pageContext))
				return true;
			out.write(text33);
		}
		if (_jspx_th_xp_panelGrid_6.doEndTag() == 5) {
			_jspx_th_xp_panelGrid_6.release();
			return true;
		}
		_jspx_th_xp_panelGrid_6.release();
		return false;
	}

	/**
	 * One of the escaped-off spacers that fill the dummy panel boxes below. Each has its own id,
	 * as uniqueness within the naming container requires.
	 */
	private boolean resourceAddIndent1(JspTag _jspx_th_h_panelBox_2,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		OutputTextTag _jspx_th_h_outputText_7 = new OutputTextTag();
		_jspx_th_h_outputText_7.setPageContext(pageContext);
		_jspx_th_h_outputText_7.setParent((Tag) _jspx_th_h_panelBox_2);
		_jspx_th_h_outputText_7.setId("resourceAddIndent_1");
		_jspx_th_h_outputText_7.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_7.setEscape("false");
		_jspx_th_h_outputText_7.doStartTag();
		if (_jspx_th_h_outputText_7.doEndTag() == 5) {
			_jspx_th_h_outputText_7.release();
			return true;
		}
		_jspx_th_h_outputText_7.release();
		return false;
	}

	private boolean resourceAddIndent2(JspTag _jspx_th_h_panelBox_2,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		OutputTextTag _jspx_th_h_outputText_8 = new OutputTextTag();
		_jspx_th_h_outputText_8.setPageContext(pageContext);
		_jspx_th_h_outputText_8.setParent((Tag) _jspx_th_h_panelBox_2);
		_jspx_th_h_outputText_8.setId("resourceAddIndent_2");
		_jspx_th_h_outputText_8.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_8.setEscape("false");
		_jspx_th_h_outputText_8.doStartTag();
		if (_jspx_th_h_outputText_8.doEndTag() == 5) {
			_jspx_th_h_outputText_8.release();
			return true;
		}
		_jspx_th_h_outputText_8.release();
		return false;
	}

	private boolean resourceAddIndent3(JspTag _jspx_th_h_panelBox_2,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		OutputTextTag _jspx_th_h_outputText_9 = new OutputTextTag();
		_jspx_th_h_outputText_9.setPageContext(pageContext);
		_jspx_th_h_outputText_9.setParent((Tag) _jspx_th_h_panelBox_2);
		_jspx_th_h_outputText_9.setId("resourceAddIndent_3");
		_jspx_th_h_outputText_9.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_9.setEscape("false");
		_jspx_th_h_outputText_9.doStartTag();
		if (_jspx_th_h_outputText_9.doEndTag() == 5) {
			_jspx_th_h_outputText_9.release();
			return true;
		}
		_jspx_th_h_outputText_9.release();
		return false;
	}

	private boolean resourceAddIndent4(JspTag _jspx_th_h_panelBox_2,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		OutputTextTag _jspx_th_h_outputText_10 = new OutputTextTag();
		_jspx_th_h_outputText_10.setPageContext(pageContext);
		_jspx_th_h_outputText_10.setParent((Tag) _jspx_th_h_panelBox_2);
		_jspx_th_h_outputText_10.setId("resourceAddIndent_4");
		_jspx_th_h_outputText_10.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_10.setEscape("false");
		_jspx_th_h_outputText_10.doStartTag();
		if (_jspx_th_h_outputText_10.doEndTag() == 5) {
			_jspx_th_h_outputText_10.release();
			return true;
		}
		_jspx_th_h_outputText_10.release();
		return false;
	}

	/**
	 * Page-direction box holding four spacers, resourceAddIndent1 to resourceAddIndent4, each in
	 * its own row. It adds height below the buttons and has no interactive content.
	 */
	private boolean scopeRoleDummyPanelBox1(JspTag _jspx_th_h_panelBox_1,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelBoxTag _jspx_th_h_panelBox_2 = new PanelBoxTag();
		_jspx_th_h_panelBox_2.setPageContext(pageContext);
		_jspx_th_h_panelBox_2.setParent((Tag) _jspx_th_h_panelBox_1);
		_jspx_th_h_panelBox_2.setId("scopeRoleListPanelBox_dummy_1");
		_jspx_th_h_panelBox_2.setLayout("pageDirection");
		int _jspx_eval_h_panelBox_2 = _jspx_th_h_panelBox_2.doStartTag();
		if (_jspx_eval_h_panelBox_2 != 0) {
			out.write(text33);
			if (resourceAddIndent1(_jspx_th_h_panelBox_2, pageContext))
				return true;
			out.write(text33);
			if (resourceAddIndent2(_jspx_th_h_panelBox_2, pageContext))
				return true;
			out.write(text33);
			if (resourceAddIndent3(_jspx_th_h_panelBox_2, pageContext))
				return true;
			out.write(text33);
			if (resourceAddIndent4(_jspx_th_h_panelBox_2, pageContext))
				return true;
			out.write(text43);
		}
		if (_jspx_th_h_panelBox_2.doEndTag() == 5) {
			_jspx_th_h_panelBox_2.release();
			return true;
		}
		_jspx_th_h_panelBox_2.release();
		return false;
	}

	/**
	 * First of the six spacers in scopeRoleDummyPanelBox2, again with its own id.
	 */
	private boolean resourceAddIndent5(JspTag _jspx_th_h_panelBox_2,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		OutputTextTag _jspx_th_h_outputText_11 = new OutputTextTag();
		_jspx_th_h_outputText_11.setPageContext(pageContext);
		_jspx_th_h_outputText_11.setParent((Tag) _jspx_th_h_panelBox_2);
		_jspx_th_h_outputText_11.setId("resourceAddIndent_5");
		_jspx_th_h_outputText_11.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_11.setEscape("false");
		_jspx_th_h_outputText_11.doStartTag();
		if (_jspx_th_h_outputText_11.doEndTag() == 5) {
			_jspx_th_h_outputText_11.release();
			return true;
		}
		_jspx_th_h_outputText_11.release();
		return false;
	}

	private boolean resourceAddIndent6(JspTag _jspx_th_h_panelBox_2,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		OutputTextTag _jspx_th_h_outputText_12 = new OutputTextTag();
		_jspx_th_h_outputText_12.setPageContext(pageContext);
		_jspx_th_h_outputText_12.setParent((Tag) _jspx_th_h_panelBox_2);
		_jspx_th_h_outputText_12.setId("resourceAddIndent_6");
		_jspx_th_h_outputText_12.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_12.setEscape("false");
		_jspx_th_h_outputText_12.doStartTag();
		if (_jspx_th_h_outputText_12.doEndTag() == 5) {
			_jspx_th_h_outputText_12.release();
			return true;
		}
		_jspx_th_h_outputText_12.release();
		return false;
	}

	private boolean resourceAddIndent7(JspTag _jspx_th_h_panelBox_2,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		OutputTextTag _jspx_th_h_outputText_13 = new OutputTextTag();
		_jspx_th_h_outputText_13.setPageContext(pageContext);
		_jspx_th_h_outputText_13.setParent((Tag) _jspx_th_h_panelBox_2);
		_jspx_th_h_outputText_13.setId("resourceAddIndent_7");
		_jspx_th_h_outputText_13.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_13.setEscape("false");
		_jspx_th_h_outputText_13.doStartTag();
		if (_jspx_th_h_outputText_13.doEndTag() == 5) {
			_jspx_th_h_outputText_13.release();
			return true;
		}
		_jspx_th_h_outputText_13.release();
		return false;
	}

	private boolean resourceAddIndent8(JspTag _jspx_th_h_panelBox_2,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		OutputTextTag _jspx_th_h_outputText_14 = new OutputTextTag();
		_jspx_th_h_outputText_14.setPageContext(pageContext);
		_jspx_th_h_outputText_14.setParent((Tag) _jspx_th_h_panelBox_2);
		_jspx_th_h_outputText_14.setId("resourceAddIndent_8");
		_jspx_th_h_outputText_14.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_14.setEscape("false");
		_jspx_th_h_outputText_14.doStartTag();
		if (_jspx_th_h_outputText_14.doEndTag() == 5) {
			_jspx_th_h_outputText_14.release();
			return true;
		}
		_jspx_th_h_outputText_14.release();
		return false;
	}

	private boolean resourceAddIndent9(JspTag _jspx_th_h_panelBox_2,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		OutputTextTag _jspx_th_h_outputText_15 = new OutputTextTag();
		_jspx_th_h_outputText_15.setPageContext(pageContext);
		_jspx_th_h_outputText_15.setParent((Tag) _jspx_th_h_panelBox_2);
		_jspx_th_h_outputText_15.setId("resourceAddIndent_9");
		_jspx_th_h_outputText_15.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_15.setEscape("false");
		_jspx_th_h_outputText_15.doStartTag();
		if (_jspx_th_h_outputText_15.doEndTag() == 5) {
			_jspx_th_h_outputText_15.release();
			return true;
		}
		_jspx_th_h_outputText_15.release();
		return false;
	}

	private boolean resourceAddIndent10(JspTag _jspx_th_h_panelBox_2,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		OutputTextTag _jspx_th_h_outputText_16 = new OutputTextTag();
		_jspx_th_h_outputText_16.setPageContext(pageContext);
		_jspx_th_h_outputText_16.setParent((Tag) _jspx_th_h_panelBox_2);
		_jspx_th_h_outputText_16.setId("resourceAddIndent_10");
		_jspx_th_h_outputText_16.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_16.setEscape("false");
		_jspx_th_h_outputText_16.doStartTag();
		if (_jspx_th_h_outputText_16.doEndTag() == 5) {
			_jspx_th_h_outputText_16.release();
			return true;
		}
		_jspx_th_h_outputText_16.release();
		return false;
	}

	/**
	 * Page-direction box of six spacers, resourceAddIndent5 to resourceAddIndent10, placed after
	 * the four-spacer box. The text44 write before the third spacer differs from the others only
	 * in whitespace.
	 */
	private boolean scopeRoleDummyPanelBox2(JspTag _jspx_th_h_panelBox_1,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelBoxTag _jspx_th_h_panelBox_2 = new PanelBoxTag();
		_jspx_th_h_panelBox_2.setPageContext(pageContext);
		_jspx_th_h_panelBox_2.setParent((Tag) _jspx_th_h_panelBox_1);
		_jspx_th_h_panelBox_2.setId("scopeRoleListPanelBox_dummy_2");
		_jspx_th_h_panelBox_2.setLayout("pageDirection");
		int _jspx_eval_h_panelBox_2 = _jspx_th_h_panelBox_2.doStartTag();
		if (_jspx_eval_h_panelBox_2 != 0) {
			out.write(text33);
			if (resourceAddIndent5(_jspx_th_h_panelBox_2, pageContext))
				return true;
			out.write(text33);
			if (resourceAddIndent6(_jspx_th_h_panelBox_2, pageContext))
				return true;
			out.write(text44);
			if (resourceAddIndent7(_jspx_th_h_panelBox_2, pageContext))
				return true;
			out.write(text33);
			if (resourceAddIndent8(_jspx_th_h_panelBox_2, pageContext))
				return true;
			out.write(text33);
			if (resourceAddIndent9(_jspx_th_h_panelBox_2, pageContext))
				return true;
			out.write(text33);
			if (resourceAddIndent10(_jspx_th_h_panelBox_2, pageContext))
				return true;
			out.write(text33);
		}
		if (_jspx_th_h_panelBox_2.doEndTag() == 5) {
			_jspx_th_h_panelBox_2.release();
			return true;
		}
		_jspx_th_h_panelBox_2.release();
		return false;
	}

	/**
	 * Middle column of the assign access controls, top to bottom: role label, spacer, role menu,
	 * spacer, add grid, spacer, remove grid, then the four-row and six-row spacer boxes. Any one
	 * of these children reporting a skip ends the column at once.
	 */
	private boolean scopeRoleListPanelBox(JspTag _jspx_th_h_panelBox_1,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelBoxTag _jspx_th_h_panelBox_2 = new PanelBoxTag();
		_jspx_th_h_panelBox_2.setPageContext(pageContext);
		_jspx_th_h_panelBox_2.setParent((Tag) _jspx_th_h_panelBox_1);
		_jspx_th_h_panelBox_2.setId("scopeRoleListPanelBox");
		_jspx_th_h_panelBox_2.setLayout("pageDirection");
		int _jspx_eval_h_panelBox_2 = _jspx_th_h_panelBox_2.doStartTag();
		if (_jspx_eval_h_panelBox_2 != 0) {
			out.write(text36);
			if (roleLabel(_jspx_th_h_panelBox_2, pageContext))
				return true;
			out.write(text37);
			if (roleLabelIndent(_jspx_th_h_panelBox_2, pageContext))
				return true;
			out.write(text38);
			if (scopeRoleMenu(_jspx_th_h_panelBox_2, pageContext))
				return true;
			out.write(text39);
			if (userPanelBox2Indent(_jspx_th_h_panelBox_2, pageContext))
				return true;
			out.write(text35);
			if (groupPanelBox2Scrollable(_jspx_th_h_panelBox_2, pageContext))
				return true;
			out.write(text40);
			if (resourceAddIndent(_jspx_th_h_panelBox_2, pageContext))
				return true;
			out.write(text41);
			if (groupPanelBox3Scrollable(_jspx_th_h_panelBox_2, pageContext))
				return true;
			out.write(text42);
			if (scopeRoleDummyPanelBox1(_jspx_th_h_panelBox_2, pageContext))
				return true;
			out.write(text33);
			if (scopeRoleDummyPanelBox2(_jspx_th_h_panelBox_2, pageContext))
				return true;
			out.write(text45);
		}
		if (_jspx_th_h_panelBox_2.doEndTag() == 5) {
			_jspx_th_h_panelBox_2.release();
			return true;
		}
		_jspx_th_h_panelBox_2.release();
		return false;
	}

	/**
	 * Page-direction wrapper whose only child is the role column.
	 */
	private boolean groupPagePanelBox2(JspTag _jspx_th_h_panelBox_1,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelBoxTag _jspx_th_h_panelBox_2 = new PanelBoxTag();
		_jspx_th_h_panelBox_2.setPageContext(pageContext);
		_jspx_th_h_panelBox_2.setParent((Tag) _jspx_th_h_panelBox_1);
		_jspx_th_h_panelBox_2.setId("groupPagePanelBox2");
		_jspx_th_h_panelBox_2.setLayout("pageDirection");
		int _jspx_eval_h_panelBox_2 = _jspx_th_h_panelBox_2.doStartTag();
		if (_jspx_eval_h_panelBox_2 != 0) {
			out.write(text35);
			if (scopeRoleListPanelBox(_jspx_th_h_panelBox_2, pageContext))
				return true;
			out.write(text46);
		}
		if (_jspx_th_h_panelBox_2.doEndTag() == 5) {
			_jspx_th_h_panelBox_2.release();
			return true;
		}
		_jspx_th_h_panelBox_2.release();
		return false;
	}

	/**
	 * Bold label from ASSIGNED_ROLE_PROMPT_LABEL, at the top of the right column.
	 */
	private boolean assignRoleLabel(JspTag _jspx_th_h_panelBox_1,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		UsmcOutputLabelTag _jspx_th_scc_outputLabel_2 = new UsmcOutputLabelTag();
		_jspx_th_scc_outputLabel_2.setPageContext(pageContext);
		_jspx_th_scc_outputLabel_2.setParent((Tag) _jspx_th_h_panelBox_1);
		_jspx_th_scc_outputLabel_2.setId("Scope_assignroleLabel");
		_jspx_th_scc_outputLabel_2.setStyleClass("outputLabel");
		_jspx_th_scc_outputLabel_2
				.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
		_jspx_th_scc_outputLabel_2
				.setValue("#{msg.ASSIGNED_ROLE_PROMPT_LABEL}");
		_jspx_th_scc_outputLabel_2.doStartTag();
		if (_jspx_th_scc_outputLabel_2.doEndTag() == 5) {
			_jspx_th_scc_outputLabel_2.release();
			return true;
		}
		_jspx_th_scc_outputLabel_2.release();
		return false;
	}

	/**
	 * Navigator with its home at CREATE_USER_WIZARD_SCOPE_LIST_OID in the USMI model. Navigation
	 * policy is none and non-navigation actions are off. It sets rows to 8 with empty rows
	 * included. Dynamic refresh, map view, properties view and history are turned off.
	 */
	private boolean assignAccessNavigator(JspTag _jspx_th_h_panelBox_2,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		NavigatorTag _jspx_th_xp_navigator_0 = new NavigatorTag();
		_jspx_th_xp_navigator_0.setPageContext(pageContext);
		_jspx_th_xp_navigator_0.setParent((Tag) _jspx_th_h_panelBox_2);
		_jspx_th_xp_navigator_0.setId("assignAccessSelectionNavWidget");
		_jspx_th_xp_navigator_0.setModelID("USMI");
		_jspx_th_xp_navigator_0.setHomeID("CREATE_USER_WIZARD_SCOPE_LIST_OID");
		_jspx_th_xp_navigator_0.setIncludeDynamicRefresh("false");
		_jspx_th_xp_navigator_0.setIncludeMapView("false");
		_jspx_th_xp_navigator_0.setIncludePropertiesView("false");
		_jspx_th_xp_navigator_0.setNavigationPolicy("none");
		_jspx_th_xp_navigator_0.setIncludeEmptyRows("true");
		_jspx_th_xp_navigator_0.setNonNavigationActionsAllowed("false");
		_jspx_th_xp_navigator_0.setIncludeNavigationalHistory("false");
		_jspx_th_xp_navigator_0.setRows("8");
		_jspx_th_xp_navigator_0.doStartTag();
		if (_jspx_th_xp_navigator_0.doEndTag() == 5) {
			_jspx_th_xp_navigator_0.release();
			return true;
		}
		_jspx_th_xp_navigator_0.release();
		return false;
	}

	/**
	 * Scrollable grid wrapping the assignment navigator, enabled by treeEnabled. Unlike the other
	 * three scrollable grids, it sets no width.
	 */
	private boolean groupListScrollable(JspTag _jspx_th_h_panelBox_1,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		ScrollablePanelGridTag _jspx_th_xp_panelGrid_3 = new ScrollablePanelGridTag();
		_jspx_th_xp_panelGrid_3.setPageContext(pageContext);
		_jspx_th_xp_panelGrid_3.setParent((Tag) _jspx_th_h_panelBox_1);
		_jspx_th_xp_panelGrid_3.setId("groupListPanelBox");
		_jspx_th_xp_panelGrid_3
				.setEnabled("#{createGroupWizardAssignAccessPageBean.treeEnabled}");
		int _jspx_eval_xp_panelGrid_3 = _jspx_th_xp_panelGrid_3.doStartTag();
		if (_jspx_eval_xp_panelGrid_3 != 0) {
			out.write(text32);
			if (assignAccessNavigator(_jspx_th_xp_panelGrid_3, pageContext))
				return true;
			out.write(text48);
		}
		if (_jspx_th_xp_panelGrid_3.doEndTag() == 5) {
			_jspx_th_xp_panelGrid_3.release();
			return true;
		}
		_jspx_th_xp_panelGrid_3.release();
		return false;
	}

	/**
	 * Final spacer, written below the scrollable navigator in the right column.
	 */
	private boolean resourceAddIndent11(JspTag _jspx_th_h_panelBox_1,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		OutputTextTag _jspx_th_h_outputText_18 = new OutputTextTag();
		_jspx_th_h_outputText_18.setPageContext(pageContext);
		_jspx_th_h_outputText_18.setParent((Tag) _jspx_th_h_panelBox_1);
		_jspx_th_h_outputText_18.setId("resourceAddIndent_11");
		_jspx_th_h_outputText_18.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_18.setEscape("false");
		_jspx_th_h_outputText_18.doStartTag();
		if (_jspx_th_h_outputText_18.doEndTag() == 5) {
			_jspx_th_h_outputText_18.release();
			return true;
		}
		_jspx_th_h_outputText_18.release();
		return false;
	}

	/**
	 * Right column: assigned-role label, the scrollable navigator, then one spacer.
	 */
	private boolean assignRolePanelBox(JspTag _jspx_th_h_panelBox_0,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelBoxTag _jspx_th_h_panelBox_1 = new PanelBoxTag();
		_jspx_th_h_panelBox_1.setPageContext(pageContext);
		_jspx_th_h_panelBox_1.setParent((Tag) _jspx_th_h_panelBox_0);
		_jspx_th_h_panelBox_1.setId("Scope_assignrolePanelBox");
		_jspx_th_h_panelBox_1.setLayout("pageDirection");
		int _jspx_eval_h_panelBox_1 = _jspx_th_h_panelBox_1.doStartTag();
		if (_jspx_eval_h_panelBox_1 != 0) {
			out.write(text48);
			if (assignRoleLabel(_jspx_th_h_panelBox_1, pageContext))
				return true;
			out.write(text49);
			if (groupListScrollable(_jspx_th_h_panelBox_1, pageContext))
				return true;
			out.write(text48);
			if (resourceAddIndent11(_jspx_th_h_panelBox_1, pageContext))
				return true;
			out.write(text50);
		}
		if (_jspx_th_h_panelBox_1.doEndTag() == 5) {
			_jspx_th_h_panelBox_1.release();
			return true;
		}
		_jspx_th_h_panelBox_1.release();
		return false;
	}

	/**
	 * Line-direction box that puts the three columns side by side: subSpanelBox2 on the left,
	 * groupPagePanelBox2 in the middle and assignRolePanelBox on the right.
	 */
	private boolean subSpanelBox(JspTag _jspx_th_h_panelBox_0,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelBoxTag _jspx_th_h_panelBox_1 = new PanelBoxTag();
		_jspx_th_h_panelBox_1.setPageContext(pageContext);
		_jspx_th_h_panelBox_1.setParent((Tag) _jspx_th_h_panelBox_0);
		_jspx_th_h_panelBox_1.setId("sub_spanelBox");
		_jspx_th_h_panelBox_1.setLayout("lineDirection");
		int _jspx_eval_h_panelBox_1 = _jspx_th_h_panelBox_1.doStartTag();
		if (_jspx_eval_h_panelBox_1 != 0) {
			out.write(text28);
			if (subSpanelBox2(_jspx_th_h_panelBox_1, pageContext))
				return true;
			out.write(text34);
			if (groupPagePanelBox2(_jspx_th_h_panelBox_1, pageContext))
				return true;
			out.write(text47);
			if (assignRolePanelBox(_jspx_th_h_panelBox_1, pageContext))
				return true;
			out.write(text6);
		}
		if (_jspx_th_h_panelBox_1.doEndTag() == 5) {
			_jspx_th_h_panelBox_1.release();
			return true;
		}
		_jspx_th_h_panelBox_1.release();
		return false;
	}

	/**
	 * Grid with 3 columns, padding 2 and spacing 2. Its only child is subSpanelBox, so the grid
	 * has a single row, with that box in the first cell and the other two cells empty.
	 */
	private boolean controlsPanelGrid(JspTag _jspx_th_h_panelBox_0,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
		_jspx_th_h_panelGrid_0.setPageContext(pageContext);
		_jspx_th_h_panelGrid_0.setParent((Tag) _jspx_th_h_panelBox_0);
		_jspx_th_h_panelGrid_0.setId("controlsPanelGrid");
		_jspx_th_h_panelGrid_0.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_0.setColumns("3");
		_jspx_th_h_panelGrid_0.setCellpadding("2");
		_jspx_th_h_panelGrid_0.setCellspacing("2");
		int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
		if (_jspx_eval_h_panelGrid_0 != 0) {
			out.write(text27);
			if (subSpanelBox(_jspx_th_h_panelGrid_0, pageContext))
				return true;
			out.write(text6);
		}
		if (_jspx_th_h_panelGrid_0.doEndTag() == 5) {
			_jspx_th_h_panelGrid_0.release();
			return true;
		}
		_jspx_th_h_panelGrid_0.release();
		return false;
	}

	/**
	 * Full-width box for the assign access step, with the message box above the controls grid.
	 */
	private boolean createGroupsPanelBox(JspTag _jspx_th_h_subview_2,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelBoxTag _jspx_th_h_panelBox_0 = new PanelBoxTag();
		_jspx_th_h_panelBox_0.setPageContext(pageContext);
		_jspx_th_h_panelBox_0.setParent((Tag) _jspx_th_h_subview_2);
		_jspx_th_h_panelBox_0.setId("createGroups_panelBox");
		_jspx_th_h_panelBox_0.setLayout("pageDirection");
		_jspx_th_h_panelBox_0.setWidth("100%");
		int _jspx_eval_h_panelBox_0 = _jspx_th_h_panelBox_0.doStartTag();
		if (_jspx_eval_h_panelBox_0 != 0) {
			out.write(text6);
			if (createGroupsMessageBox(_jspx_th_h_panelBox_0, pageContext))
				return true;
			out.write(text26);
			if (controlsPanelGrid(_jspx_th_h_panelBox_0, pageContext))
				return true;
			out.write(text3);
		}
		if (_jspx_th_h_panelBox_0.doEndTag() == 5) {
			_jspx_th_h_panelBox_0.release();
			return true;
		}
		_jspx_th_h_panelBox_0.release();
		return false;
	}

	/**
	 * Assign access step content, rendered according to assignAccessPageSelected. The subview id
	 * is assignAccessPanel.
	 */
	private boolean assignAccessSubview(JspTag _jspx_th_f_facet_3,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		SubviewTag _jspx_th_h_subview_2 = new SubviewTag();
		_jspx_th_h_subview_2.setPageContext(pageContext);
		_jspx_th_h_subview_2.setParent((Tag) _jspx_th_f_facet_3);
		_jspx_th_h_subview_2.setId("assignAccessPanel");
		_jspx_th_h_subview_2
				.setRendered("#{editGroupWizardStateMachine.assignAccessPageSelected}");
		int _jspx_eval_h_subview_2 = _jspx_th_h_subview_2.doStartTag();
		if (_jspx_eval_h_subview_2 != 0) {
			out.write(text11);
			out.write(text3);
			out.write(text3);
			if (createGroupsPanelBox(_jspx_th_h_subview_2, pageContext))
				return true;
			out.write(text11);
		}
		if (_jspx_th_h_subview_2.doEndTag() == 5) {
			_jspx_th_h_subview_2.release();
			return true;
		}
		_jspx_th_h_subview_2.release();
		return false;
	}

	/**
	 * Facet named assignAccessPanelFacet, holding the assign access subview.
	 */
	private boolean assignAccessFacet(JspTag _jspx_th_f_view_0,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		FacetTag _jspx_th_f_facet_3 = new FacetTag();
		_jspx_th_f_facet_3.setPageContext(pageContext);
		_jspx_th_f_facet_3.setParent((Tag) _jspx_th_f_view_0);
		_jspx_th_f_facet_3.setName("assignAccessPanelFacet");
		int evalDoStartTag = _jspx_th_f_facet_3.doStartTag();
		if (evalDoStartTag != 0) {
			do {
				out.write(text11);
				if (assignAccessSubview(_jspx_th_f_facet_3, pageContext))
					return true;
				out.write(text17);
			} while (_jspx_th_f_facet_3.doAfterBody() == 2);
		}
		if (_jspx_th_f_facet_3.doEndTag() == 5) {
			_jspx_th_f_facet_3.release();
			return true;
		}
		_jspx_th_f_facet_3.release();
		return false;
	}

	/**
	 * Shared-message box for the summary step, under the id createGroupSummary_messagebox.
	 */
	private boolean summaryMessageBox(JspTag _jspx_th_h_panelBox_1,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		MessageBoxTag _jspx_th_job_messageBox_0 = new MessageBoxTag();
		_jspx_th_job_messageBox_0.setPageContext(pageContext);
		_jspx_th_job_messageBox_0.setParent((Tag) _jspx_th_h_panelBox_1);
		_jspx_th_job_messageBox_0.setId("createGroupSummary_messagebox");
		_jspx_th_job_messageBox_0
				.setMessageCollection("#{messageBoxBean.messages}");
		_jspx_th_job_messageBox_0.setStyleClass("taskInfo");
		_jspx_th_job_messageBox_0.setImmediate("true");
		_jspx_th_job_messageBox_0.setCloseLinkVisible("true");
		_jspx_th_job_messageBox_0
				.setHelpListener("#{messageBoxBean.handleHelp}");
		_jspx_th_job_messageBox_0
				.setCloseListener("#{messageBoxBean.handleClose}");
		_jspx_th_job_messageBox_0
				.setResponseListener("#{messageBoxBean.handleResponse}");
		_jspx_th_job_messageBox_0.doStartTag();
		if (_jspx_th_job_messageBox_0.doEndTag() == 5) {
			_jspx_th_job_messageBox_0.release();
			return true;
		}
		_jspx_th_job_messageBox_0.release();
		return false;
	}

	/**
	 * Display grid for the summary, with no children declared on this page, styled like the
	 * general properties grid.
	 */
	private boolean summaryOutputGrid(JspTag _jspx_th_h_panelBox_1,
			PageContext pageContext) throws Throwable {
		@SuppressWarnings("unused")
		JspWriter out = pageContext.getOut();
		PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
		_jspx_th_h_panelGrid_0.setPageContext(pageContext);
		_jspx_th_h_panelGrid_0.setParent((Tag) _jspx_th_h_panelBox_1);
		_jspx_th_h_panelGrid_0.setStyleClass("security_displayBox");
		_jspx_th_h_panelGrid_0.setId("createGroupSummaryOutputText");
		_jspx_th_h_panelGrid_0.doStartTag();
		if (_jspx_th_h_panelGrid_0.doEndTag() == 5) {
			_jspx_th_h_panelGrid_0.release();
			return true;
		}
		_jspx_th_h_panelGrid_0.release();
		return false;
	}

	/**
	 * Indented box wrapping the summary grid.
	 */
	private boolean summaryListPanelBox(JspTag _jspx_th_h_panelBox_0,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelBoxTag _jspx_th_h_panelBox_1 = new PanelBoxTag();
		_jspx_th_h_panelBox_1.setPageContext(pageContext);
		_jspx_th_h_panelBox_1.setParent((Tag) _jspx_th_h_panelBox_0);
		_jspx_th_h_panelBox_1.setId("createGroupSummaryList_panelBox");
		_jspx_th_h_panelBox_1.setStyleClass("security_indentBox");
		int _jspx_eval_h_panelBox_1 = _jspx_th_h_panelBox_1.doStartTag();
		if (_jspx_eval_h_panelBox_1 != 0) {
			out.write(text13);
			if (summaryOutputGrid(_jspx_th_h_panelBox_1, pageContext))
				return true;
			out.write(text6);
		}
		if (_jspx_th_h_panelBox_1.doEndTag() == 5) {
			_jspx_th_h_panelBox_1.release();
			return true;
		}
		_jspx_th_h_panelBox_1.release();
		return false;
	}

	/**
	 * Stacks the summary message box above the indented summary box.
	 */
	private boolean summaryPanelBox(JspTag _jspx_th_h_subview_3,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelBoxTag _jspx_th_h_panelBox_0 = new PanelBoxTag();
		_jspx_th_h_panelBox_0.setPageContext(pageContext);
		_jspx_th_h_panelBox_0.setParent((Tag) _jspx_th_h_subview_3);
		_jspx_th_h_panelBox_0.setId("createGroupSummary_panelBox");
		_jspx_th_h_panelBox_0.setLayout("pageDirection");
		int _jspx_eval_h_panelBox_0 = _jspx_th_h_panelBox_0.doStartTag();
		if (_jspx_eval_h_panelBox_0 != 0) {
			out.write(text19);
			if (summaryMessageBox(_jspx_th_h_panelBox_0, pageContext))
				return true;
			out.write(text20);
			if (summaryListPanelBox(_jspx_th_h_panelBox_0, pageContext))
				return true;
			out.write(text3);
		}
		if (_jspx_th_h_panelBox_0.doEndTag() == 5) {
			_jspx_th_h_panelBox_0.release();
			return true;
		}
		_jspx_th_h_panelBox_0.release();
		return false;
	}

	/**
	 * Summary step content, rendered according to summaryPageSelected. The text51 write after the
	 * panel box adds only whitespace.
	 */
	private boolean summarySubview(JspTag _jspx_th_f_facet_4,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		SubviewTag _jspx_th_h_subview_3 = new SubviewTag();
		_jspx_th_h_subview_3.setPageContext(pageContext);
		_jspx_th_h_subview_3.setParent((Tag) _jspx_th_f_facet_4);
		_jspx_th_h_subview_3.setId("summaryPanel");
		_jspx_th_h_subview_3
				.setRendered("#{editGroupWizardStateMachine.summaryPageSelected}");
		int _jspx_eval_h_subview_3 = _jspx_th_h_subview_3.doStartTag();
		if (_jspx_eval_h_subview_3 != 0) {
			out.write(text12);
			out.write(text3);
			out.write(text3);
			if (summaryPanelBox(_jspx_th_h_subview_3, pageContext))
				return true;
			out.write(text51);
			out.write(text11);
		}
		if (_jspx_th_h_subview_3.doEndTag() == 5) {
			_jspx_th_h_subview_3.release();
			return true;
		}
		_jspx_th_h_subview_3.release();
		return false;
	}

	/**
	 * Facet named summaryPanelFacet. Its body closes with text52, which differs from the other
	 * facets only in whitespace.
	 */
	private boolean summaryFacet(JspTag _jspx_th_f_view_0,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		FacetTag _jspx_th_f_facet_4 = new FacetTag();
		_jspx_th_f_facet_4.setPageContext(pageContext);
		_jspx_th_f_facet_4.setParent((Tag) _jspx_th_f_view_0);
		_jspx_th_f_facet_4.setName("summaryPanelFacet");
		int evalDoStartTag = _jspx_th_f_facet_4.doStartTag();
		if (evalDoStartTag != 0) {
			do {
				out.write(text11);
				if (summarySubview(_jspx_th_f_facet_4, pageContext))
					return true;
				out.write(text52);
			} while (_jspx_th_f_facet_4.doAfterBody() == 2);
		}
		if (_jspx_th_f_facet_4.doEndTag() == 5) {
			_jspx_th_f_facet_4.release();
			return true;
		}
		_jspx_th_f_facet_4.release();
		return false;
	}

	/**
	 * Wizard component tied to the editGroupWizardStateMachine bean, the same bean every step
	 * subview reads its rendered flag from. It holds the seven step facets, always in the order
	 * listed in the loop.
	 */
	private boolean wizard(JspTag _jspx_th_h_form_0, PageContext pageContext)
			throws Throwable {
		// Typed as Object because it changes from the page writer to a BodyContent when the body
		// is buffered.
		Object out = pageContext.getOut();
		WizardTag _jspx_th_xp_wizard_0 = new WizardTag();
		_jspx_th_xp_wizard_0.setPageContext(pageContext);
		_jspx_th_xp_wizard_0.setParent((Tag) _jspx_th_h_form_0);
		_jspx_th_xp_wizard_0.setId("editGroupWizard_wizard");
		_jspx_th_xp_wizard_0.setStateMachine("#{editGroupWizardStateMachine}");
		int _jspx_eval_xp_wizard_0 = _jspx_th_xp_wizard_0.doStartTag();
		if (_jspx_eval_xp_wizard_0 != 0) {
			// A result other than 0 and 1 is BodyTag.EVAL_BODY_BUFFERED. pushBody then makes a
			// BodyContent the page's current writer, so both these writes and the children's
			// pageContext.getOut() calls go into the buffer the tag receives via setBodyContent.
			// doInitBody runs before the first pass.
			if (_jspx_eval_xp_wizard_0 != 1) {
				out = pageContext.pushBody();
				_jspx_th_xp_wizard_0.setBodyContent((BodyContent) out);
				_jspx_th_xp_wizard_0.doInitBody();
			}
			do {
				((JspWriter) out).write(text10);
				if (welcomePanelFacet(_jspx_th_xp_wizard_0, pageContext))
					return true;
				((JspWriter) out).write(text17);
				if (generalPanelFacet(_jspx_th_xp_wizard_0, pageContext))
					return true;
				((JspWriter) out).write(text17);
				if (ldapGeneralPanelFacet(_jspx_th_xp_wizard_0, pageContext))
					return true;
				((JspWriter) out).write(text17);
				if (groupAssignmentFacet(_jspx_th_xp_wizard_0, pageContext))
					return true;
				((JspWriter) out).write(text17);
				if (membershipFacet(_jspx_th_xp_wizard_0, pageContext))
					return true;
				((JspWriter) out).write(text17);
				if (assignAccessFacet(_jspx_th_xp_wizard_0, pageContext))
					return true;
				((JspWriter) out).write(text17);
				if (summaryFacet(_jspx_th_xp_wizard_0, pageContext))
					return true;
				((JspWriter) out).write(text52);
			} while (_jspx_th_xp_wizard_0.doAfterBody() == 2);
			// popBody restores the enclosing writer. It must pair with the pushBody above, which
			// happened only when the start result was not 1, EVAL_BODY_INCLUDE.
			if (_jspx_eval_xp_wizard_0 != 1)
				pageContext.popBody();
		}
		if (_jspx_th_xp_wizard_0.doEndTag() == 5) {
			_jspx_th_xp_wizard_0.release();
			return true;
		}
		_jspx_th_xp_wizard_0.release();
		return false;
	}

	/**
	 * Form with the id editGroupWizard_form1 and the style class form, whose only child is the
	 * wizard. The form's own error-message widget is turned off.
	 */
	private boolean form(JspTag _jspx_th_h_scriptCollector_0,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		UsmcFormTag _jspx_th_h_form_0 = new UsmcFormTag();
		_jspx_th_h_form_0.setPageContext(pageContext);
		_jspx_th_h_form_0.setParent((Tag) _jspx_th_h_scriptCollector_0);
		_jspx_th_h_form_0.setId("editGroupWizard_form1");
		_jspx_th_h_form_0.setStyleClass("form");
		_jspx_th_h_form_0.setIncludeErrorMessageWidget("false");
		int _jspx_eval_h_form_0 = _jspx_th_h_form_0.doStartTag();
		if (_jspx_eval_h_form_0 != 0) {
			out.write(text9);
			if (wizard(_jspx_th_h_form_0, pageContext))
				return true;
			out.write(text53);
		}
		if (_jspx_th_h_form_0.doEndTag() == 5) {
			_jspx_th_h_form_0.release();
			return true;
		}
		_jspx_th_h_form_0.release();
		return false;
	}

	/**
	 * Script collector sitting between the view and the form. Its only child is the form.
	 */
	private boolean scriptCollector(JspTag _jspx_th_f_view_0,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		ScriptCollectorTag _jspx_th_h_scriptCollector_0 = new ScriptCollectorTag();
		_jspx_th_h_scriptCollector_0.setPageContext(pageContext);
		_jspx_th_h_scriptCollector_0.setParent((Tag) _jspx_th_f_view_0);
		_jspx_th_h_scriptCollector_0.setId("editGroupWizard_scriptCollector");
		int _jspx_eval_h_scriptCollector_0 = _jspx_th_h_scriptCollector_0
				.doStartTag();
		if (_jspx_eval_h_scriptCollector_0 != 0) {
			out.write(text8);
			if (form(_jspx_th_h_scriptCollector_0, pageContext))
				return true;
			out.write(text54);
		}
		if (_jspx_th_h_scriptCollector_0.doEndTag() == 5) {
			_jspx_th_h_scriptCollector_0.release();
			return true;
		}
		_jspx_th_h_scriptCollector_0.release();
		return false;
	}

	/**
	 * Root of the JSF component tree: a ViewTag with no parent. It uses the same buffered-body
	 * protocol as the wizard method, and its body loads the msg bundle before the script collector
	 * runs.
	 */
	private boolean fView0(PageContext pageContext) throws Throwable {
		Object out = pageContext.getOut();
		ViewTag _jspx_th_f_view_0 = new ViewTag();
		_jspx_th_f_view_0.setPageContext(pageContext);
		_jspx_th_f_view_0.setParent(null);
		int evalDoStartTag = _jspx_th_f_view_0.doStartTag();
		if (evalDoStartTag != 0) {
			if (evalDoStartTag != 1) {
				out = pageContext.pushBody();
				_jspx_th_f_view_0.setBodyContent((BodyContent) out);
				_jspx_th_f_view_0.doInitBody();
			}
			// The bundle must load before scriptCollector on every pass, because everything under
			// it resolves #{msg...} keys.
			do {
				((JspWriter) out).write(text6);
				if (loadBundleMessages(_jspx_th_f_view_0, pageContext))
					return true;
				((JspWriter) out).write(text7);
				if (scriptCollector(_jspx_th_f_view_0, pageContext))
					return true;
				((JspWriter) out).write(text3);
			} while (_jspx_th_f_view_0.doAfterBody() == 2);
			// Pops the body pushed above, under the same condition, so the page writer is current
			// again before doEndTag.
			if (evalDoStartTag != 1)
				pageContext.popBody();
		}
		if (_jspx_th_f_view_0.doEndTag() == 5) {
			_jspx_th_f_view_0.release();
			return true;
		}
		_jspx_th_f_view_0.release();
		return false;
	}
}
