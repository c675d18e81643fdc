/*
 * Renders a portlet preferences form as a JSP page servlet. _jspService sets up the page context
 * and exposes the portlet request objects, then hands off to _jspx_meth_f_view_0, which nests a
 * script collector, a message bundle loaded as msg, and one form. Each _jspx_meth_ method builds
 * one tag, sets its parent and attributes, and runs doStartTag; it then calls its child methods in
 * markup order between template-text writes, runs doEndTag and releases the tag. A true return
 * means some tag ended with SKIP_PAGE, and every caller then returns true at once, so no later
 * markup is written. The form holds two parallel sets of connection fields bound to
 * extLaunchPrefsBean, one with dis ids and one with cms ids, plus a hidden help button driven by a
 * link and four submit buttons.
 */
package cynovik;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.OutputLinkExTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.DefaultActionTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.GraphicImageTag;
import com.sun.faces.taglib.html_basic.InputSecretTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.SelectOneMenuTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemTag;
import com.sun.faces.taglib.jsf_core.VerbatimTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.faces.webapp.AttributeTag;
import javax.faces.webapp.ValidatorTag;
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
 * Page servlet whose per-request state lives only in locals and the PageContext. Every tag object
 * is created, used and released inside the one method that renders it. The static fields are only
 * read after class initialization.
 */
public final class _ExternalLaunchPrefs extends HttpJspBase implements JspClassInformation {

	/**
	 * Stays null: getDependants returns this same reference, and nothing in the class assigns it.
	 */
	private static String[] _jspx_dependants;

	/**
	 * Part of JspClassInformation; hands back the static list as is.
	 */
	public String[] getDependants() {
		return _jspx_dependants;
	}

	/**
	 * Version text reported through getVersionInformation; it holds the literal unknown.
	 */
	private static String _jspx_classVersion = new String("unknown");

	/**
	 * Never reassigned in this class, so isDebugClassFile always reports false.
	 */
	private static boolean _jspx_isDebugClassFile = false;

	/**
	 * Returns the fixed version text above; callers get the same value on every call.
	 */
	public String getVersionInformation() {
		return _jspx_classVersion;
	}

	public boolean isDebugClassFile() {
		return _jspx_isDebugClassFile;
	}

	private static ProtectedFunctionMapper _jspx_fnmap = null;

	/**
	 * Entry point for each request. It sets the response type, obtains a PageContext and writes
	 * the leading template text. It then runs portlet:defineObjects and renders the faces view.
	 * The finally block hands the PageContext back to the factory whether rendering finished, was
	 * skipped or threw.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter _jspx_out = null;
		try {
			// The factory supplies and later reclaims the PageContext. The reference stays null
			// only if this call throws, which is why the finally block checks it before releasing.
			_jspxFactory = JspFactory.getDefaultFactory();
			// Set before any output is written, so the ISO-8859-1 charset applies to everything
			// the page writer sends.
			response.setContentType("text/html; charset=ISO-8859-1");
			// Arguments are: no error page URL, no HTTP session required, an 8192-character buffer
			// and autoflush on. With autoflush the buffer is sent to the client whenever it fills,
			// instead of an overflow error being raised.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			JspWriter out = pageContext.getOut();
			// Kept outside the try scope so the catch block can reach the writer and discard what
			// is still buffered when an exception arrives.
			_jspx_out = out;
			// Template text before the first tag goes straight to the page writer, not into any
			// tag body.
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string2);
			out.write(_jsp_string1);
			// portlet:defineObjects
			DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new DefineObjectsTag();
			// No parent, because defineObjects sits at the top level of the page rather than
			// inside a faces tag.
			_jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
			_jspx_th_portlet_defineObjects_0.setParent(null);
			// The three lookups come after doStartTag and are repeated after doEndTag.
			// findAttribute searches page, request, session, then application scope and yields
			// null when no scope has the name.
			_jspx_th_portlet_defineObjects_0.doStartTag();
			PortletRequest renderRequest = (PortletRequest) pageContext
					.findAttribute("renderRequest");
			RenderResponse renderResponse = (RenderResponse) pageContext
					.findAttribute("renderResponse");
			PortletConfig portletConfig = (PortletConfig) pageContext
					.findAttribute("portletConfig");
			// SKIP_PAGE from doEndTag releases the tag and skips the whole faces view. Control
			// then leaves the try normally, and the finally block still releases the page context.
			if (_jspx_th_portlet_defineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_portlet_defineObjects_0.release();
			} else {
				renderRequest = (PortletRequest) pageContext
						.findAttribute("renderRequest");
				renderResponse = (RenderResponse) pageContext
						.findAttribute("renderResponse");
				portletConfig = (PortletConfig) pageContext
						.findAttribute("portletConfig");
				_jspx_th_portlet_defineObjects_0.release();
				out.write(_jsp_string1);
				// A false return means the view rendered to the end, so the closing template text
				// follows. A true return means a tag asked to skip the page, and the method ends
				// without writing it.
				if (!_jspx_meth_f_view_0(pageContext)) {
					out.write(_jsp_string54);
					return;
				}
			}
		} catch (Throwable t) {
			// SkipPageException is the standard way for a tag to stop the page. Any other
			// Throwable is treated as an error: the buffered output is discarded and the page
			// context takes over error handling.
			if (!(t instanceof SkipPageException)) {
				JspWriter out = _jspx_out;
				// clearBuffer drops only what has not yet been flushed. Once more than 8192
				// characters were written, earlier text has already gone to the client and stays
				// there.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				// handlePageException needs the page context. When getPageContext itself failed
				// there is none, and the method simply returns.
				if (pageContext != null)
					pageContext.handlePageException(t);
				return;
			}
			// The server runtime's own skip subclass prints its stack only when tracing is
			// enabled. Any other skip ends the request with no output of its own.
			if (t instanceof WsSkipPageException)
				((WsSkipPageException) t).printStackTraceIfTraceEnabled();
			return;
		} finally {
			// Runs on every path, including the early returns inside the try, so the context goes
			// back to the factory once per request.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Publishes the resource bundle named below under the variable msg, so every #{msg.KEY}
	 * expression in the form resolves against it. It must run before _jspx_meth_usmc_form_0, and
	 * _jspx_meth_hx_scriptCollector_0 calls it first. Returns true only if doEndTag asks to skip
	 * the page.
	 */
	private boolean _jspx_meth_f_loadBundle_0(JspTag _jspx_th_hx_scriptCollector_0,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		// f:loadBundle
		LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
		_jspx_th_f_loadBundle_0.setPageContext(_jspx_page_context);
		_jspx_th_f_loadBundle_0.setParent((Tag) _jspx_th_hx_scriptCollector_0);
		_jspx_th_f_loadBundle_0
				.setBasename("com.ibm.usmi.console.externalLaunch.mri.ExternalLaunchPortletResource");
		_jspx_th_f_loadBundle_0.setVar("msg");
		// The tag has no body here, so the start result does not decide whether anything is
		// written.
		int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
		if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_loadBundle_0.release();
			return true;
		}
		_jspx_th_f_loadBundle_0.release();
		return false;
	}

	/**
	 * First instruction line in instructionsPanel. Unlike the other texts on the page, its value
	 * is an extLaunchPrefsBean property rather than a msg bundle key.
	 */
	private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_h_panelGrid_0,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		// h:outputText
		OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
		_jspx_th_h_outputText_0.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_0.setParent((Tag) _jspx_th_h_panelGrid_0);
		_jspx_th_h_outputText_0.setId("instuctionsTxt_1");
		_jspx_th_h_outputText_0
				.setValue("#{extLaunchPrefsBean.externalLaunchSettingsInstructions1}");
		int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
		// When the tag evaluates its body, only whitespace template text is written into it.
		// SKIP_BODY leaves even that out.
		if (_jspx_eval_h_outputText_0 != BodyTag.SKIP_BODY) {
			out.write(_jsp_string7);
		}
		if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_0.release();
			return true;
		}
		_jspx_th_h_outputText_0.release();
		return false;
	}

	/**
	 * Second instruction line, taken from the msg bundle. Its id differs from the first only by
	 * the suffix; ids must stay distinct within the form, or the faces runtime rejects the
	 * duplicate.
	 */
	private boolean _jspx_meth_h_outputText_1(JspTag _jspx_th_h_panelGrid_0,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		// h:outputText
		OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
		_jspx_th_h_outputText_1.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_1.setParent((Tag) _jspx_th_h_panelGrid_0);
		_jspx_th_h_outputText_1.setId("instuctionsTxt_2");
		_jspx_th_h_outputText_1
				.setValue("#{msg.EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2}");
		int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1.doStartTag();
		if (_jspx_eval_h_outputText_1 != BodyTag.SKIP_BODY) {
			out.write(_jsp_string7);
		}
		if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_1.release();
			return true;
		}
		_jspx_th_h_outputText_1.release();
		return false;
	}

	/**
	 * Help icon for the first of learnMoreGridGroup's three columns. A value starting with a slash
	 * is treated by the image tag as relative to the web application's context root.
	 */
	private boolean _jspx_meth_h_graphicImage_0(JspTag _jspx_th_h_panelGrid_1,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		// h:graphicImage
		GraphicImageTag _jspx_th_h_graphicImage_0 = new GraphicImageTag();
		_jspx_th_h_graphicImage_0.setPageContext(_jspx_page_context);
		_jspx_th_h_graphicImage_0.setParent((Tag) _jspx_th_h_panelGrid_1);
		_jspx_th_h_graphicImage_0.setId("learnMoreImage");
		_jspx_th_h_graphicImage_0.setValue("/images/HelpIcon.gif");
		int _jspx_eval_h_graphicImage_0 = _jspx_th_h_graphicImage_0
				.doStartTag();
		if (_jspx_th_h_graphicImage_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_graphicImage_0.release();
			return true;
		}
		_jspx_th_h_graphicImage_0.release();
		return false;
	}

	/**
	 * Visible text of the Learn More link, from the LEARN_MORE key. As the link's first child it
	 * is rendered inside the link element.
	 */
	private boolean _jspx_meth_h_outputText_2(JspTag _jspx_th_hx_outputLinkEx_0,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		// h:outputText
		OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
		_jspx_th_h_outputText_2.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_2.setParent((Tag) _jspx_th_hx_outputLinkEx_0);
		_jspx_th_h_outputText_2.setId("extLaunch_learnMoreText");
		_jspx_th_h_outputText_2.setValue("#{msg.LEARN_MORE}");
		int _jspx_eval_h_outputText_2 = _jspx_th_h_outputText_2.doStartTag();
		if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_2.release();
			return true;
		}
		_jspx_th_h_outputText_2.release();
		return false;
	}

	/**
	 * Ties the link's onclick to the hidden button. The target string below equals the id that
	 * _jspx_meth_hx_commandExButton_0 gives that button, so renaming either one breaks the link.
	 * The behavior action is a literal string handed to the tag library as is.
	 */
	private boolean _jspx_meth_hx_behavior_0(JspTag _jspx_th_hx_outputLinkEx_0,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		// hx:behavior
		BehaviorTag _jspx_th_hx_behavior_0 = new BehaviorTag();
		_jspx_th_hx_behavior_0.setPageContext(_jspx_page_context);
		_jspx_th_hx_behavior_0.setParent((Tag) _jspx_th_hx_outputLinkEx_0);
		_jspx_th_hx_behavior_0.setId("extLaunch_learnMoreLinkBehavior");
		_jspx_th_hx_behavior_0.setBehaviorAction("CLICK;STOP");
		_jspx_th_hx_behavior_0.setTargetAction("extLaunch_learnMoreButton");
		_jspx_th_hx_behavior_0.setEvent("onclick");
		int _jspx_eval_hx_behavior_0 = _jspx_th_hx_behavior_0.doStartTag();
		if (_jspx_th_hx_behavior_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_behavior_0.release();
			return true;
		}
		_jspx_th_hx_behavior_0.release();
		return false;
	}

	/**
	 * Learn More link in the second column of learnMoreGridGroup. Its two children run in a fixed
	 * order: the text first, then the click behavior that points at the hidden button.
	 */
	private boolean _jspx_meth_hx_outputLinkEx_0(JspTag _jspx_th_h_panelGrid_1,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		// hx:outputLinkEx
		OutputLinkExTag _jspx_th_hx_outputLinkEx_0 = new OutputLinkExTag();
		_jspx_th_hx_outputLinkEx_0.setPageContext(_jspx_page_context);
		_jspx_th_hx_outputLinkEx_0.setParent((Tag) _jspx_th_h_panelGrid_1);
		_jspx_th_hx_outputLinkEx_0.setId("extLaunch_learnMoreLink");
		_jspx_th_hx_outputLinkEx_0.setStyleClass("outputLink");
		int _jspx_eval_hx_outputLinkEx_0 = _jspx_th_hx_outputLinkEx_0
				.doStartTag();
		if (_jspx_eval_hx_outputLinkEx_0 != BodyTag.SKIP_BODY) {
			out.write(_jsp_string16);
			// A true child return propagates upward at once. This method then skips its own
			// doEndTag and release, and every caller up to _jspService does the same.
			if (_jspx_meth_h_outputText_2(_jspx_th_hx_outputLinkEx_0,
					_jspx_page_context))
				return true;
			out.write(_jsp_string16);
			if (_jspx_meth_hx_behavior_0(_jspx_th_hx_outputLinkEx_0,
					_jspx_page_context))
				return true;
			out.write(_jsp_string17);
		}
		if (_jspx_th_hx_outputLinkEx_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_outputLinkEx_0.release();
			return true;
		}
		_jspx_th_hx_outputLinkEx_0.release();
		return false;
	}

	/**
	 * onclick behavior of the hidden help button. Its target is the value expression
	 * helpLinkTargetAction on the bean, evaluated through the tag library, where the link's
	 * behavior uses a literal id.
	 */
	private boolean _jspx_meth_hx_behavior_1(
			JspTag _jspx_th_hx_commandExButton_0, PageContext _jspx_page_context)
			throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		// hx:behavior
		BehaviorTag _jspx_th_hx_behavior_1 = new BehaviorTag();
		_jspx_th_hx_behavior_1.setPageContext(_jspx_page_context);
		_jspx_th_hx_behavior_1.setParent((Tag) _jspx_th_hx_commandExButton_0);
		_jspx_th_hx_behavior_1.setId("extLaunch_learnMoreButtonBehavior");
		_jspx_th_hx_behavior_1.setBehaviorAction("GET;STOP");
		_jspx_th_hx_behavior_1
				.setTargetAction("#{extLaunchPrefsBean.helpLinkTargetAction}");
		_jspx_th_hx_behavior_1.setEvent("onclick");
		int _jspx_eval_hx_behavior_1 = _jspx_th_hx_behavior_1.doStartTag();
		if (_jspx_th_hx_behavior_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_behavior_1.release();
			return true;
		}
		_jspx_th_hx_behavior_1.release();
		return false;
	}

	/**
	 * Hidden submit button in the third column of learnMoreGridGroup. It is styled display:none,
	 * so it never shows yet still exists for the link's behavior to click. immediate true makes
	 * learnMoreLinkHandler fire in the apply request values phase, ahead of validation of the
	 * other inputs, so empty required fields elsewhere do not block the help action.
	 */
	private boolean _jspx_meth_hx_commandExButton_0(JspTag _jspx_th_h_panelGrid_1, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		CommandExButtonTag _jspx_th_hx_commandExButton_0 = new CommandExButtonTag();
		_jspx_th_hx_commandExButton_0.setPageContext(_jspx_page_context);
		_jspx_th_hx_commandExButton_0.setParent((Tag) _jspx_th_h_panelGrid_1);
		_jspx_th_hx_commandExButton_0.setType("submit");
		_jspx_th_hx_commandExButton_0.setStyle("display:none");
		// This id is the target named by _jspx_meth_hx_behavior_0; both strings must change
		// together.
		_jspx_th_hx_commandExButton_0.setId("extLaunch_learnMoreButton");
		_jspx_th_hx_commandExButton_0.setActionListener("#{extLaunchPrefsBean.learnMoreLinkHandler}");
		_jspx_th_hx_commandExButton_0.setImmediate("true");
		
		int _jspx_eval_hx_commandExButton_0 = _jspx_th_hx_commandExButton_0.doStartTag();
		if (_jspx_eval_hx_commandExButton_0 != BodyTag.SKIP_BODY){
			out.write(_jsp_string16);
			if (_jspx_meth_hx_behavior_1(_jspx_th_hx_commandExButton_0,
					_jspx_page_context))
				return true;
			out.write(_jsp_string15);
		}
		if (_jspx_th_hx_commandExButton_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_commandExButton_0.release();
			return true;
		}
		_jspx_th_hx_commandExButton_0.release();
		return false;
	}

	/**
	 * learnMoreGridGroup, set to three columns for the icon, the link and the hidden button,
	 * called in that order. The help link comment markers are template text written around the
	 * link.
	 */
	private boolean _jspx_meth_h_panelGrid_1(JspTag _jspx_th_h_panelGrid_0,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		// h:panelGrid
		PanelGridTag _jspx_th_h_panelGrid_1 = new PanelGridTag();
		_jspx_th_h_panelGrid_1.setPageContext(_jspx_page_context);
		_jspx_th_h_panelGrid_1.setParent((Tag) _jspx_th_h_panelGrid_0);
		_jspx_th_h_panelGrid_1.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_1.setId("learnMoreGridGroup");
		_jspx_th_h_panelGrid_1.setColumns("3");
		// A body other than SKIP_BODY runs the three child methods; otherwise only doEndTag and
		// release happen.
		int _jspx_eval_h_panelGrid_1 = _jspx_th_h_panelGrid_1.doStartTag();
		if (_jspx_eval_h_panelGrid_1 != BodyTag.SKIP_BODY) {
			out.write(_jsp_string12);
			if (_jspx_meth_h_graphicImage_0(_jspx_th_h_panelGrid_1,
					_jspx_page_context))
				return true;
			out.write(_jsp_string13);
			out.write(_jsp_string14);
			out.write(_jsp_string15);
			if (_jspx_meth_hx_outputLinkEx_0(_jspx_th_h_panelGrid_1,
					_jspx_page_context))
				return true;
			out.write(_jsp_string15);
			if (_jspx_meth_hx_commandExButton_0(_jspx_th_h_panelGrid_1,
					_jspx_page_context))
				return true;
			out.write(_jsp_string13);
			out.write(_jsp_string18);
			out.write(_jsp_string7);
		}
		if (_jspx_th_h_panelGrid_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_1.release();
			return true;
		}
		_jspx_th_h_panelGrid_1.release();
		return false;

	}

	/**
	 * One-column instructionsPanel at the top of the form. It holds the two instruction texts and
	 * then the learn-more grid, stacked in one column. Row comments are written as template text
	 * between them.
	 */
	private boolean _jspx_meth_h_panelGrid_0(JspTag _jspx_th_usmc_form_0, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
		_jspx_th_h_panelGrid_0.setPageContext(_jspx_page_context);
		_jspx_th_h_panelGrid_0.setParent((Tag) _jspx_th_usmc_form_0);
		_jspx_th_h_panelGrid_0.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_0.setId("instructionsPanel");
		_jspx_th_h_panelGrid_0.setColumns("1");
		// doStartTag decides whether the children render; a SKIP_BODY result leaves the panel with
		// no instruction texts at all.
		int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
		if (_jspx_eval_h_panelGrid_0 != BodyTag.SKIP_BODY){
			out.write(_jsp_string7);
			out.write(_jsp_string8);
			out.write(_jsp_string7);
			out.write(_jsp_string9);
			out.write(_jsp_string7);
			if (_jspx_meth_h_outputText_0(_jspx_th_h_panelGrid_0,
					_jspx_page_context))
				return true;
			out.write(_jsp_string7);
			out.write(_jsp_string8);
			out.write(_jsp_string7);
			if (_jspx_meth_h_outputText_1(_jspx_th_h_panelGrid_0,
					_jspx_page_context))
				return true;
			out.write(_jsp_string10);
			out.write(_jsp_string11);
			out.write(_jsp_string7);
			// The nested grid gets this panel as its parent tag, which is how it ends up inside
			// instructionsPanel rather than directly in the form.
			if (_jspx_meth_h_panelGrid_1(_jspx_th_h_panelGrid_0,
					_jspx_page_context))
				return true;
			out.write(_jsp_string19);
		}
		if (_jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_0.release();
			return true;
		}
		_jspx_th_h_panelGrid_0.release();
		return false;

	}

	/**
	 * Refresh submit tag placed first inside mainContainingGrid. onstart and oncomplete hold
	 * browser script calls by name; they run when the refresh request starts and when it
	 * completes.
	 */
	private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag _jspx_th_h_panelGrid_2, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();
		_jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(_jspx_page_context);
		_jspx_th_hx_ajaxRefreshSubmit_0.setParent((Tag) _jspx_th_h_panelGrid_2);
		_jspx_th_hx_ajaxRefreshSubmit_0.setId("refreshID");
		_jspx_th_hx_ajaxRefreshSubmit_0.setOnstart("waitState(true);");
		_jspx_th_hx_ajaxRefreshSubmit_0.setOncomplete("defaultAjaxOnComplete();");
		
		int _jspx_eval_hx_ajaxRefreshSubmit_0 = _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
		// No body is written for this tag; only doEndTag can stop the page here.
		if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_hx_ajaxRefreshSubmit_0.release();
			return true;
		}
		_jspx_th_hx_ajaxRefreshSubmit_0.release();
		return false;
	}

	/**
	 * Heading in the first column of mainGrid, above the dis fields. Inline bold is applied on top
	 * of the header style class.
	 */
	private boolean _jspx_meth_h_outputText_3(JspTag _jspx_th_h_panelGrid_3,
			PageContext _jspx_page_context) throws Throwable {

		JspWriter out = _jspx_page_context.getOut();
		// h:outputText
		OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
		_jspx_th_h_outputText_3.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_3.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_3.setId("disMenuSettingsHeading");
		_jspx_th_h_outputText_3.setValue("#{msg.CONNECTION_SETTINGS_FOR_IT_REGISTRY}");
		_jspx_th_h_outputText_3.setStyleClass("isc-log-trace-column-header");
		_jspx_th_h_outputText_3.setStyle("font-weight: bold");
		
		int _jspx_eval_h_outputText_3 = _jspx_th_h_outputText_3.doStartTag();
		if(_jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_3.release();
			return true;
		}
		_jspx_th_h_outputText_3.release();
		return false;
		
	}
	
	/**
	 * Column-two spacer of the heading row. mainGrid's children must come in groups of four to
	 * keep dis fields in column one and cms fields in column three.
	 */
	private boolean _jspx_meth_h_outputText_4(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
		_jspx_th_h_outputText_4.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_4.setParent((Tag) _jspx_th_h_panelGrid_3);
		// A spacer cell. escape must stay false, or the eight &nbsp; entities print as literal
		// text instead of blank space. The same pattern repeats in every spacer below.
		_jspx_th_h_outputText_4.setId("space1");
		_jspx_th_h_outputText_4.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		// With escape left at its default of true, the cell would show the characters "&nbsp;"
		// eight times.
		_jspx_th_h_outputText_4.setEscape("false");
		
		int _jspx_eval_h_outputText_4 = _jspx_th_h_outputText_4.doStartTag();
		if(_jspx_th_h_outputText_4.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_4.release();
			return true;
		}
		_jspx_th_h_outputText_4.release();
		return false;
	}
	
	/**
	 * Heading in the third column, above the cms fields, styled the same way as the first heading.
	 */
	private boolean _jspx_meth_h_outputText_5(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_5 = new OutputTextTag();
		_jspx_th_h_outputText_5.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_5.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_5.setId("cmsMenuSettingsHeading");
		_jspx_th_h_outputText_5.setValue("#{msg.CONNECTION_SETTINGS_FOR_CONTEXT_MENU}");
		_jspx_th_h_outputText_5.setStyleClass("isc-log-trace-column-header");
		_jspx_th_h_outputText_5.setStyle("font-weight: bold");
		
		int _jspx_eval_h_outputText_5 = _jspx_th_h_outputText_5.doStartTag();
		if(_jspx_th_h_outputText_5.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_5.release();
			return true;
		}
		_jspx_th_h_outputText_5.release();
		return false;
	}

	/**
	 * Fourth and last cell of the heading row; it completes the first group of four children.
	 */
	private boolean _jspx_meth_h_outputText_6(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
				
		OutputTextTag _jspx_th_h_outputText_6 = new OutputTextTag();
		_jspx_th_h_outputText_6.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_6.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_6.setId("space2");
		_jspx_th_h_outputText_6.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_6.setEscape("false");
		
		int _jspx_eval_h_outputText_6 = _jspx_th_h_outputText_6.doStartTag();
		if(_jspx_th_h_outputText_6.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_6.release();
			return true;
		}
		_jspx_th_h_outputText_6.release();
		return false;
	}
	
	/**
	 * First of four spacers, space0b1 to space50b4, that fill mainGrid's second row entirely,
	 * giving a blank row between the headings and the first labels.
	 */
	private boolean _jspx_meth_h_outputText_7(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_7 = new OutputTextTag();
		_jspx_th_h_outputText_7.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_7.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_7.setId("space0b1");
		_jspx_th_h_outputText_7.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_7.setEscape("false");
		int _jspx_eval_h_outputText_7 = _jspx_th_h_outputText_7.doStartTag();
		if(_jspx_th_h_outputText_7.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_7.release();
			return true;
		}
		_jspx_th_h_outputText_7.release();
		return false;
	}
	
	/**
	 * Second cell of the blank row.
	 */
	private boolean _jspx_meth_h_outputText_8(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_8 = new OutputTextTag();
		_jspx_th_h_outputText_8.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_8.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_8.setId("space0b2");
		_jspx_th_h_outputText_8.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_8.setEscape("false");
		int _jspx_eval_h_outputText_8 = _jspx_th_h_outputText_8.doStartTag();
		if(_jspx_th_h_outputText_8.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_8.release();
			return true;
		}
		_jspx_th_h_outputText_8.release();
		return false;		
	}
	
	/**
	 * Third cell of the blank row.
	 */
	private boolean _jspx_meth_h_outputText_9(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_9 = new OutputTextTag();
		_jspx_th_h_outputText_9.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_9.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_9.setId("space0b3");
		_jspx_th_h_outputText_9.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_9.setEscape("false");
		int _jspx_eval_h_outputText_9 = _jspx_th_h_outputText_9.doStartTag();
		if(_jspx_th_h_outputText_9.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_9.release();
			return true;
		}
		_jspx_th_h_outputText_9.release();
		return false;		
	}
	
	/**
	 * Fourth cell of the blank row; after it, the next child starts row three in column one.
	 */
	private boolean _jspx_meth_h_outputText_10(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_10 = new OutputTextTag();
		_jspx_th_h_outputText_10.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_10.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_10.setId("space50b4");
		_jspx_th_h_outputText_10.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_10.setEscape("false");
		int _jspx_eval_h_outputText_10 = _jspx_th_h_outputText_10.doStartTag();
		if(_jspx_th_h_outputText_10.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_10.release();
			return true;
		}
		_jspx_th_h_outputText_10.release();
		return false;
	}

	/**
	 * Host name label in column one of row three. Its for value names the id set in
	 * _jspx_meth_h_inputText_0, which links this label to the dis host input.
	 */
	private boolean _jspx_meth_usmc_outputLabel_0(JspTag _jspx_th_h_panelGrid_3,
			PageContext _jspx_page_context) throws Throwable {

		JspWriter out = _jspx_page_context.getOut();
		// usmc:outputLabel
		UsmcOutputLabelTag _jspx_th_usmc_outputLabel_0 = new UsmcOutputLabelTag();
		_jspx_th_usmc_outputLabel_0.setPageContext(_jspx_page_context);
		_jspx_th_usmc_outputLabel_0.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_usmc_outputLabel_0.setId("disHostLabel");
		_jspx_th_usmc_outputLabel_0.setFor("disHostNameInput");
		_jspx_th_usmc_outputLabel_0.setValue("#{msg.HOST_NAME}");
		int _jspx_eval_usmc_outputLabel_0 = _jspx_th_usmc_outputLabel_0
				.doStartTag();
		if (_jspx_th_usmc_outputLabel_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_outputLabel_0.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_0.release();
		return false;
	}
	
	/**
	 * Column-two spacer of the host label row.
	 */
	private boolean _jspx_meth_h_outputText_11(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_11 = new OutputTextTag();
		_jspx_th_h_outputText_11.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_11.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_11.setId("space14");
		_jspx_th_h_outputText_11.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_11.setEscape("false");
		int _jspx_eval_h_outputText_11 = _jspx_th_h_outputText_11.doStartTag();
		if(_jspx_th_h_outputText_11.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_11.release();
			return true;
		}
		_jspx_th_h_outputText_11.release();
		return false;
	}
	
	/**
	 * Host name label in column three, linked by its for value to the id set in
	 * _jspx_meth_h_inputText_1. It reuses the HOST_NAME key of the dis label, so both columns show
	 * the same text.
	 */
	private boolean _jspx_meth_usmc_outputLabel_1(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		UsmcOutputLabelTag _jspx_th_usmc_outputLabel_1 = new UsmcOutputLabelTag();
		_jspx_th_usmc_outputLabel_1.setPageContext(_jspx_page_context);
		_jspx_th_usmc_outputLabel_1.setParent((Tag)_jspx_th_h_panelGrid_3);
		_jspx_th_usmc_outputLabel_1.setId("cmsHostLabel");
		_jspx_th_usmc_outputLabel_1.setFor("cmsHostNameInput");
		_jspx_th_usmc_outputLabel_1.setValue("#{msg.HOST_NAME}");
		int _jspx_eval_usmc_outputLabel_1 = _jspx_th_usmc_outputLabel_1.doStartTag();
		if(_jspx_th_usmc_outputLabel_1.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_usmc_outputLabel_1.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_1.release();
		return false;
	}
	
	/**
	 * Column-four spacer that ends the host label row.
	 */
	private boolean _jspx_meth_h_outputText_12(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_12 = new OutputTextTag();
		_jspx_th_h_outputText_12.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_12.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_12.setId("space15");
		_jspx_th_h_outputText_12.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_12.setEscape("false");
		int _jspx_eval_h_outputText_12 = _jspx_th_h_outputText_12.doStartTag();
		if(_jspx_th_h_outputText_12.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_12.release();
			return true;
		}
		_jspx_th_h_outputText_12.release();
		return false;
	}
	
	/**
	 * Port label in column one of row five, linked to disPortNumberInput from
	 * _jspx_meth_h_inputText_2.
	 */
	private boolean _jspx_meth_usmc_outputLabel_2(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		UsmcOutputLabelTag _jspx_th_usmc_outputLabel_2 = new UsmcOutputLabelTag();
		_jspx_th_usmc_outputLabel_2.setPageContext(_jspx_page_context);
		_jspx_th_usmc_outputLabel_2.setParent((Tag)_jspx_th_h_panelGrid_3);
		_jspx_th_usmc_outputLabel_2.setId("disPortNumberLabel");
		_jspx_th_usmc_outputLabel_2.setFor("disPortNumberInput");
		_jspx_th_usmc_outputLabel_2.setValue("#{msg.PORT_NUMBER}");
		int _jspx_eval_usmc_outputLabel_2 = _jspx_th_usmc_outputLabel_2.doStartTag();
		if(_jspx_th_usmc_outputLabel_2.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_usmc_outputLabel_2.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_2.release();
		return false;
	}
	
	/**
	 * Sits in column two of row four, between the two host name input wrappers.
	 */
	private boolean _jspx_meth_h_outputText_13(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_13 = new OutputTextTag();
		_jspx_th_h_outputText_13.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_13
				.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_13.setId("space16");
		_jspx_th_h_outputText_13.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_13.setEscape("false");
		int _jspx_eval_h_outputText_13 = _jspx_th_h_outputText_13.doStartTag();
		if (_jspx_th_h_outputText_13.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_13.release();
			return true;
		}
		_jspx_th_h_outputText_13.release();
		return false;
	}
	
	/**
	 * Column four of row four; ends the host input row.
	 */
	private boolean _jspx_meth_h_outputText_14(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_14 = new OutputTextTag();
		_jspx_th_h_outputText_14.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_14.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_14.setId("space17");
		_jspx_th_h_outputText_14.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_14.setEscape("false");
		int _jspx_eval_h_outputText_14 = _jspx_th_h_outputText_14.doStartTag();
		if(_jspx_th_h_outputText_14.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_14.release();
			return true;
		}
		_jspx_th_h_outputText_14.release();
		return false;
	}

	/**
	 * Port label in column three of row five, linked to cmsPortNumberInput from
	 * _jspx_meth_h_inputText_3.
	 */
	private boolean _jspx_meth_usmc_outputLabel_3(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		UsmcOutputLabelTag _jspx_th_usmc_outputLabel_3 = new UsmcOutputLabelTag();
		_jspx_th_usmc_outputLabel_3.setPageContext(_jspx_page_context);
		_jspx_th_usmc_outputLabel_3.setParent((Tag)_jspx_th_h_panelGrid_3);
		_jspx_th_usmc_outputLabel_3.setId("cmsPortNumberLabel");
		_jspx_th_usmc_outputLabel_3.setFor("cmsPortNumberInput");
		_jspx_th_usmc_outputLabel_3.setValue("#{msg.PORT_NUMBER}");
		int _jspx_eval_usmc_outputLabel_3 = _jspx_th_usmc_outputLabel_3.doStartTag();
		if(_jspx_th_usmc_outputLabel_3.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_usmc_outputLabel_3.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_3.release();
		return false;
	}

	/**
	 * Column two of the port label row.
	 */
	private boolean _jspx_meth_h_outputText_15(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context)throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_15 = new OutputTextTag();
		_jspx_th_h_outputText_15.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_15.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_15.setId("space18");
		_jspx_th_h_outputText_15.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_15.setEscape("false");
		int _jspx_eval_h_outputText_15 = _jspx_th_h_outputText_15.doStartTag();
		if(_jspx_th_h_outputText_15.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_15.release();
			return true;
		}
		_jspx_th_h_outputText_15.release();
		return false;
	}

	/**
	 * Column four of the port label row; the next child opens row six.
	 */
	private boolean _jspx_meth_h_outputText_16(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_16 = new OutputTextTag();
		_jspx_th_h_outputText_16.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_16.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_16.setId("space19");
		_jspx_th_h_outputText_16.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_16.setEscape("false");
		int _jspx_eval_h_outputText_16 = _jspx_th_h_outputText_16.doStartTag();
		if(_jspx_th_h_outputText_16.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_16.release();
			return true;
		}
		_jspx_th_h_outputText_16.release();
		return false;
	}
	
	/**
	 * dis port field, always required, at tab stop 3. maxlength 10 only limits typing in the
	 * browser, and no length validator is attached here on the server. Because it is required,
	 * Register and Test Connections cannot reach their actions while it is empty.
	 */
	private boolean _jspx_meth_h_inputText_2(JspTag _jspx_th_h_panelGrid_6, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		InputTextTag _jspx_th_h_inputText_2 = new InputTextTag();
		_jspx_th_h_inputText_2.setPageContext(_jspx_page_context);
		_jspx_th_h_inputText_2.setParent((Tag) _jspx_th_h_panelGrid_6);
		_jspx_th_h_inputText_2.setStyleClass("inputText_Required");
		_jspx_th_h_inputText_2.setId("disPortNumberInput");
		_jspx_th_h_inputText_2.setValue("#{extLaunchPrefsBean.disPortNumber}");
		_jspx_th_h_inputText_2.setMaxlength("10");
		_jspx_th_h_inputText_2.setSize("40");
		_jspx_th_h_inputText_2.setStyleClass("inputText_Required");
		_jspx_th_h_inputText_2.setRequired("true");
		_jspx_th_h_inputText_2.setTabindex("3");
		// 0 is the value of SKIP_BODY, so any other start result writes the body and runs the
		// attribute child.
		if (_jspx_th_h_inputText_2.doStartTag() != 0){
			out.write(_jsp_string29);
			if (_jspx_meth_f_attribute_2(_jspx_th_h_inputText_2, _jspx_page_context))
				return true;
			out.write(_jsp_string26);
		}
		if (_jspx_th_h_inputText_2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_inputText_2.release();
			return true;
		}
		_jspx_th_h_inputText_2.release();
		return false;
	}
	
	/**
	 * Adds a fieldName attribute, holding the PORT_NUMBER message expression, to the enclosing dis
	 * port input component.
	 */
	private boolean _jspx_meth_f_attribute_2(JspTag _jspx_th_h_inputText_2, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		// f:attribute
		AttributeTag _jspx_th_f_attribute_2 = new AttributeTag();
		_jspx_th_f_attribute_2.setPageContext(_jspx_page_context);
		_jspx_th_f_attribute_2.setParent((Tag) _jspx_th_h_inputText_2);
		_jspx_th_f_attribute_2.setName("fieldName");
		_jspx_th_f_attribute_2.setValue("#{msg.PORT_NUMBER}");
		int _jspx_eval_f_attribute_2 = _jspx_th_f_attribute_2.doStartTag();
		if (_jspx_th_f_attribute_2.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_f_attribute_2.release();
		    return true;
		    }
		_jspx_th_f_attribute_2.release();
		return false;
	}

	/**
	 * cms host name field, up to 128 characters, at tab stop 8. Its required flag is the bean's
	 * required property, so whether an empty value fails validation depends on that bean, while
	 * the dis host field is always required.
	 */
	private boolean _jspx_meth_h_inputText_1(JspTag _jspx_th_h_panelGrid_5,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		// h:inputText
		InputTextTag _jspx_th_h_inputText_1 = new InputTextTag();
		_jspx_th_h_inputText_1.setPageContext(_jspx_page_context);
		_jspx_th_h_inputText_1.setParent((Tag) _jspx_th_h_panelGrid_5);
		_jspx_th_h_inputText_1.setStyleClass("inputText_Required");
		_jspx_th_h_inputText_1.setId("cmsHostNameInput");
		_jspx_th_h_inputText_1
				.setValue("#{extLaunchPrefsBean.cmsHostName}");
		_jspx_th_h_inputText_1.setMaxlength("128");
		_jspx_th_h_inputText_1.setSize("40");
		_jspx_th_h_inputText_1.setStyleClass("inputText_Required");
		_jspx_th_h_inputText_1
				.setRequired("#{extLaunchPrefsBean.required}");
		_jspx_th_h_inputText_1.setTabindex("8");
		if (_jspx_th_h_inputText_1.doStartTag() != 0) {
			out.write(_jsp_string16);
			if (_jspx_meth_f_attribute_1(_jspx_th_h_inputText_1,
					_jspx_page_context))
				return true;
			out.write(_jsp_string26);
		}
		// 5 is the numeric value of Tag.SKIP_PAGE, the constant the other methods name.
		if (_jspx_th_h_inputText_1.doEndTag() == 5) {
			_jspx_th_h_inputText_1.release();
			return true;
		}
		_jspx_th_h_inputText_1.release();
		return false;
	}

	/**
	 * dis host name field, always required, at tab stop 2, the first field reached by keyboard.
	 * Tab stops run 2 to 7 down the dis column and then 8 to 13 down the cms column. Tabbing
	 * therefore finishes one column before starting the other, even though the grid interleaves
	 * them row by row.
	 */
	private boolean _jspx_meth_h_inputText_0(JspTag _jspx_th_h_panelGrid_4,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		// h:inputText
		InputTextTag _jspx_th_h_inputText_0 = new InputTextTag();
		_jspx_th_h_inputText_0.setPageContext(_jspx_page_context);
		_jspx_th_h_inputText_0.setParent((Tag) _jspx_th_h_panelGrid_4);
		_jspx_th_h_inputText_0.setStyleClass("inputText_Required");
		_jspx_th_h_inputText_0.setId("disHostNameInput");
		_jspx_th_h_inputText_0
				.setValue("#{extLaunchPrefsBean.disHostName}");
		_jspx_th_h_inputText_0.setMaxlength("128");
		_jspx_th_h_inputText_0.setSize("40");
		_jspx_th_h_inputText_0.setStyleClass("inputText_Required");
		_jspx_th_h_inputText_0.setRequired("true");
		_jspx_th_h_inputText_0.setTabindex("2");
		if (_jspx_th_h_inputText_0.doStartTag() != 0) {
			out.write(_jsp_string25);
			if (_jspx_meth_f_attribute_0(_jspx_th_h_inputText_0,
					_jspx_page_context))
				return true;
			out.write(_jsp_string26);
		}
		// Same SKIP_PAGE test written as the literal 5.
		if (_jspx_th_h_inputText_0.doEndTag() == 5) {
			_jspx_th_h_inputText_0.release();
			return true;
		}
		_jspx_th_h_inputText_0.release();
		return false;
	}

	/**
	 * One-column wrapper that puts the dis host input into mainGrid's column one of row four as a
	 * single child. Every input row below uses the same wrapper pattern, which keeps each grid
	 * cell to exactly one component.
	 */
	private boolean _jspx_meth_h_panelGrid_4(JspTag _jspx_th_h_panelGrid_3,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		// h:panelGrid
		PanelGridTag _jspx_th_h_panelGrid_4 = new PanelGridTag();
		_jspx_th_h_panelGrid_4.setPageContext(_jspx_page_context);
		_jspx_th_h_panelGrid_4.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_panelGrid_4.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_4.setId("disgridrow3");
		_jspx_th_h_panelGrid_4.setColumns("1");
		int _jspx_eval_h_panelGrid_4 = _jspx_th_h_panelGrid_4.doStartTag();
		if (_jspx_eval_h_panelGrid_4 != BodyTag.SKIP_BODY) {
			out.write(_jsp_string16);
			if (_jspx_meth_h_inputText_0(_jspx_th_h_panelGrid_4,
					_jspx_page_context))
				return true;
			out.write(_jsp_string15);
		}
		if (_jspx_th_h_panelGrid_4.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_4.release();
			return true;
		}
		_jspx_th_h_panelGrid_4.release();
		return false;
	}
	
	/**
	 * Wrapper for the cms host input, filling column three of row four.
	 */
	private boolean _jspx_meth_h_panelGrid_5(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		PanelGridTag _jspx_th_h_panelGrid_5 = new PanelGridTag();
		_jspx_th_h_panelGrid_5.setPageContext(_jspx_page_context);
		_jspx_th_h_panelGrid_5.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_panelGrid_5.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_5.setId("gridrow3");
		_jspx_th_h_panelGrid_5.setColumns("1");
		int _jspx_eval_h_panelGrid_5 = _jspx_th_h_panelGrid_5.doStartTag();
		// A SKIP_BODY start result would leave the wrapper empty, yet it still occupies its cell
		// in mainGrid.
		if(_jspx_eval_h_panelGrid_5 != BodyTag.SKIP_BODY){
			out.write(_jsp_string16);
			if (_jspx_meth_h_inputText_1(_jspx_th_h_panelGrid_5,
					_jspx_page_context))
				return true;
			out.write(_jsp_string15);
		}
		if(_jspx_th_h_panelGrid_5.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_panelGrid_5.release();
			return true;
		}
		_jspx_th_h_panelGrid_5.release();
		return false;
	}

	/**
	 * Column two of row six, between the two port input wrappers.
	 */
	private boolean _jspx_meth_h_outputText_17(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_17 = new OutputTextTag();
		_jspx_th_h_outputText_17.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_17.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_17.setId("space20");
		_jspx_th_h_outputText_17.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_17.setEscape("false");
		int _jspx_eval_h_outputText_17 = _jspx_th_h_outputText_17.doStartTag();
		if(_jspx_th_h_outputText_17.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_17.release();
			return true;
		}
		_jspx_th_h_outputText_17.release();
		return false;
	}
	
	/**
	 * Database name label for the dis column in row seven, linked to disDatabaseNameInput.
	 */
	private boolean _jspx_meth_usmc_outputLabel_4(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		UsmcOutputLabelTag _jspx_th_usmc_outputLabel_4 = new UsmcOutputLabelTag();
		_jspx_th_usmc_outputLabel_4.setPageContext(_jspx_page_context);
		_jspx_th_usmc_outputLabel_4.setParent((Tag)_jspx_th_h_panelGrid_3);
		_jspx_th_usmc_outputLabel_4.setId("disDatabaseNameLabel");
		_jspx_th_usmc_outputLabel_4.setFor("disDatabaseNameInput");
		_jspx_th_usmc_outputLabel_4.setValue("#{msg.DATABASE_NAME}");
		int _jspx_eval_usmc_outputLabel_4 = _jspx_th_usmc_outputLabel_4.doStartTag();
		if(_jspx_th_usmc_outputLabel_4.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_usmc_outputLabel_4.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_4.release();
		return false;
	}
	
	/**
	 * Column two of the database label row.
	 */
	private boolean _jspx_meth_h_outputText_19(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_19 = new OutputTextTag();
		_jspx_th_h_outputText_19.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_19.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_19.setId("space22");
		_jspx_th_h_outputText_19.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_19.setEscape("false");
		int _jspx_eval_h_outputText_19 = _jspx_th_h_outputText_19.doStartTag();
		if(_jspx_th_h_outputText_19.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_19.release();
			return true;
		}
		_jspx_th_h_outputText_19.release();
		return false;
	}
	
	/**
	 * Database name label in column three of row seven, linked to cmsDatabaseNameInput.
	 */
	private boolean _jspx_meth_usmc_outputLabel_5(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		UsmcOutputLabelTag _jspx_th_usmc_outputLabel_5 = new UsmcOutputLabelTag();
		_jspx_th_usmc_outputLabel_5.setPageContext(_jspx_page_context);
		_jspx_th_usmc_outputLabel_5.setParent((Tag)_jspx_th_h_panelGrid_3);
		_jspx_th_usmc_outputLabel_5.setId("cmsDatabaseNameLabel");
		_jspx_th_usmc_outputLabel_5.setFor("cmsDatabaseNameInput");
		_jspx_th_usmc_outputLabel_5.setValue("#{msg.DATABASE_NAME}");
		int _jspx_eval_usmc_outputLabel_5 = _jspx_th_usmc_outputLabel_5.doStartTag();
		if(_jspx_th_usmc_outputLabel_5.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_usmc_outputLabel_5.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_5.release();
		return false;
	}
	
	/**
	 * Column four of row seven.
	 */
	private boolean _jspx_meth_h_outputText_20(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_20 = new OutputTextTag();
		_jspx_th_h_outputText_20.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_20.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_20.setId("space23");
		_jspx_th_h_outputText_20.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_20.setEscape("false");
		int _jspx_eval_h_outputText_20 = _jspx_th_h_outputText_20.doStartTag();
		if(_jspx_th_h_outputText_20.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_20.release();
			return true;
		}
		_jspx_th_h_outputText_20.release();
		return false;
	}
	
	/**
	 * fieldName attribute for the dis database input, holding the DATABASE_NAME message
	 * expression.
	 */
	private boolean _jspx_meth_f_attribute_4(JspTag _jspx_th_h_inputText_4, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		// f:attribute
		AttributeTag _jspx_th_f_attribute_4 = new AttributeTag();
		_jspx_th_f_attribute_4.setPageContext(_jspx_page_context);
		_jspx_th_f_attribute_4.setParent((Tag) _jspx_th_h_inputText_4);
		_jspx_th_f_attribute_4.setName("fieldName");
		_jspx_th_f_attribute_4.setValue("#{msg.DATABASE_NAME}");
		int _jspx_eval_f_attribute_4 = _jspx_th_f_attribute_4.doStartTag();
		if (_jspx_th_f_attribute_4.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_attribute_4.release();
			return true;
		}
		_jspx_th_f_attribute_4.release();
		return false;
	}
	
	/**
	 * dis database name field, always required, up to 128 characters, at tab stop 4.
	 */
	private boolean _jspx_meth_h_inputText_4(JspTag _jspx_th_h_panelGrid_8, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		InputTextTag _jspx_th_h_inputText_4 = new InputTextTag();
		_jspx_th_h_inputText_4.setPageContext(_jspx_page_context);
		_jspx_th_h_inputText_4.setParent((Tag) _jspx_th_h_panelGrid_8);
		_jspx_th_h_inputText_4.setStyleClass("inputText_Required");
		_jspx_th_h_inputText_4.setId("disDatabaseNameInput");
		_jspx_th_h_inputText_4.setValue("#{extLaunchPrefsBean.disDatabaseName}");
		_jspx_th_h_inputText_4.setMaxlength("128");
		_jspx_th_h_inputText_4.setSize("40");
		_jspx_th_h_inputText_4.setStyleClass("inputText_Required");
		_jspx_th_h_inputText_4.setRequired("true");
		_jspx_th_h_inputText_4.setTabindex("4");
		if(_jspx_th_h_inputText_4.doStartTag() != 0){
			out.write(_jsp_string16);
			if (_jspx_meth_f_attribute_4(_jspx_th_h_inputText_4, _jspx_page_context))
				return true;
			out.write(_jsp_string26);
		}
		if(_jspx_th_h_inputText_4.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_inputText_4.release();
			return true;
		}
		_jspx_th_h_inputText_4.release();
		return false;
	}

	/**
	 * Wrapper for the dis database input in column one of row eight. Unlike the other single-input
	 * wrappers it is set to two columns, while its only child fills one cell.
	 */
	private boolean _jspx_meth_h_panelGrid_8(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		PanelGridTag _jspx_th_h_panelGrid_8 = new PanelGridTag();
		_jspx_th_h_panelGrid_8.setPageContext(_jspx_page_context);
		_jspx_th_h_panelGrid_8.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_panelGrid_8.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_8.setId("disgridrow5");
		_jspx_th_h_panelGrid_8.setColumns("2");
		int _jspx_eval_h_panelGrid_8 = _jspx_th_h_panelGrid_8.doStartTag();
		if(_jspx_eval_h_panelGrid_8 != BodyTag.SKIP_BODY){
			out.write(_jsp_string16);
			if(_jspx_meth_h_inputText_4(_jspx_th_h_panelGrid_8, _jspx_page_context))
				return true;
			out.write(_jsp_string15);
		}
		if(_jspx_th_h_panelGrid_8.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_panelGrid_8.release();
			return true;
		}
		_jspx_th_h_panelGrid_8.release();
		return false;
	}
	
	/**
	 * fieldName attribute for the cms port input, holding the same PORT_NUMBER expression as the
	 * dis port field.
	 */
	private boolean _jspx_meth_f_attribute_3(JspTag _jspx_th_h_inputText_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		// f:attribute
		AttributeTag _jspx_th_f_attribute_3 = new AttributeTag();
		_jspx_th_f_attribute_3.setPageContext(_jspx_page_context);
		_jspx_th_f_attribute_3.setParent((Tag) _jspx_th_h_inputText_3);
		_jspx_th_f_attribute_3.setName("fieldName");
		_jspx_th_f_attribute_3.setValue("#{msg.PORT_NUMBER}");
		int _jspx_eval_f_attribute_3 = _jspx_th_f_attribute_3.doStartTag();
		if (_jspx_th_f_attribute_3.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_f_attribute_3.release();
			return true;
		}
		_jspx_th_f_attribute_3.release();
		return false;
	}
	
	/**
	 * cms port field, at tab stop 9, with the bean's required property as its required flag.
	 * maxlength 10 matches the dis port field.
	 */
	private boolean _jspx_meth_h_inputText_3(JspTag _jspx_th_h_panelGrid_7, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		InputTextTag _jspx_th_h_inputText_3 = new InputTextTag();
		_jspx_th_h_inputText_3.setPageContext(_jspx_page_context);
		_jspx_th_h_inputText_3.setParent((Tag)_jspx_th_h_panelGrid_7);
		_jspx_th_h_inputText_3.setStyleClass("inputText_Required");
		_jspx_th_h_inputText_3.setId("cmsPortNumberInput");
		_jspx_th_h_inputText_3.setValue("#{extLaunchPrefsBean.cmsPortNumber}");
		_jspx_th_h_inputText_3.setMaxlength("10");
		_jspx_th_h_inputText_3.setSize("40");
		_jspx_th_h_inputText_3.setStyleClass("inputText_Required");
		_jspx_th_h_inputText_3.setRequired("#{extLaunchPrefsBean.required}");
		_jspx_th_h_inputText_3.setTabindex("9");
		if(_jspx_th_h_inputText_3.doStartTag() != 0){
			out.write(_jsp_string16);
			if(_jspx_meth_f_attribute_3(_jspx_th_h_inputText_3, _jspx_page_context))
				return true;
			out.write(_jsp_string26);
		}
		if(_jspx_th_h_inputText_3.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_inputText_3.release();
			return true;
		}
	    _jspx_th_h_inputText_3.release();
	    return false;
	}

	/**
	 * Wrapper for the cms port input in column three of row six.
	 */
	private boolean _jspx_meth_h_panelGrid_7(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		PanelGridTag _jspx_th_h_panelGrid_7 = new PanelGridTag();
		_jspx_th_h_panelGrid_7.setPageContext(_jspx_page_context);
		_jspx_th_h_panelGrid_7.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_panelGrid_7.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_7.setId("gridrow4");
		_jspx_th_h_panelGrid_7.setColumns("1");
		int _jspx_eval_h_panelGrid_7 = _jspx_th_h_panelGrid_7.doStartTag();
		if(_jspx_eval_h_panelGrid_7 != BodyTag.SKIP_BODY){
			out.write(_jsp_string16);
			if(_jspx_meth_h_inputText_3(_jspx_th_h_panelGrid_7, _jspx_page_context))
				return true;
			out.write(_jsp_string15);
		}
		if(_jspx_th_h_panelGrid_7.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_panelGrid_7.release();
			return true;
		}
		_jspx_th_h_panelGrid_7.release();
		return false;
	}

	/**
	 * Column four of row six; the next child opens the database label row.
	 */
	private boolean _jspx_meth_h_outputText_18(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_18 = new OutputTextTag();
		_jspx_th_h_outputText_18.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_18.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_18.setId("space21");
		_jspx_th_h_outputText_18.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_18.setEscape("false");
		int _jspx_eval_h_outputText_18 = _jspx_th_h_outputText_18.doStartTag();
		if(_jspx_th_h_outputText_18.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_18.release();
			return true;
		}
		_jspx_th_h_outputText_18.release();
		return false;
	}

	/**
	 * fieldName attribute for the cms host input, with the HOST_NAME expression.
	 */
	private boolean _jspx_meth_f_attribute_1(JspTag _jspx_th_h_inputText_1, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		// f:attribute
		AttributeTag _jspx_th_f_attribute_1 = new AttributeTag();
		_jspx_th_f_attribute_1.setPageContext(_jspx_page_context);
		_jspx_th_f_attribute_1.setParent((Tag) _jspx_th_h_inputText_1);
		_jspx_th_f_attribute_1.setName("fieldName");
		_jspx_th_f_attribute_1.setValue("#{msg.HOST_NAME}");
		int _jspx_eval_f_attribute_1 = _jspx_th_f_attribute_1.doStartTag();
		if (_jspx_th_f_attribute_1.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_f_attribute_1.release();
			return true;
		}
		_jspx_th_f_attribute_1.release();
		return false;
	}
	
	/**
	 * fieldName attribute for the dis host input, with the same HOST_NAME expression as its cms
	 * counterpart.
	 */
	private boolean _jspx_meth_f_attribute_0(JspTag _jspx_th_h_inputText_0, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		// f:attribute
		AttributeTag _jspx_th_f_attribute_0 = new AttributeTag();
		_jspx_th_f_attribute_0.setPageContext(_jspx_page_context);
		_jspx_th_f_attribute_0.setParent((Tag) _jspx_th_h_inputText_0);
		_jspx_th_f_attribute_0.setName("fieldName");
		_jspx_th_f_attribute_0.setValue("#{msg.HOST_NAME}");
		int _jspx_eval_f_attribute_0 = _jspx_th_f_attribute_0.doStartTag();
		if(_jspx_th_f_attribute_0.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_f_attribute_0.release();
			return true;
		}
		_jspx_th_f_attribute_0.release();
		return false;
	}

	/**
	 * Wrapper for the dis port input in column one of row six.
	 */
	private boolean _jspx_meth_h_panelGrid_6(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		PanelGridTag _jspx_th_h_panelGrid_6 = new PanelGridTag();
		_jspx_th_h_panelGrid_6.setPageContext(_jspx_page_context);
		_jspx_th_h_panelGrid_6.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_panelGrid_6.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_6.setId("disgridrow4");
		_jspx_th_h_panelGrid_6.setColumns("1");
		int _jspx_eval_h_panelGrid_6 = _jspx_th_h_panelGrid_6.doStartTag();
		if(_jspx_eval_h_panelGrid_6 != BodyTag.SKIP_BODY){
			out.write(_jsp_string16);
			if(_jspx_meth_h_inputText_2(_jspx_th_h_panelGrid_6, _jspx_page_context))
				return true;
			out.write(_jsp_string15);
		}
		if(_jspx_th_h_panelGrid_6.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_panelGrid_6.release();
			return true;
		}
		_jspx_th_h_panelGrid_6.release();
		return false;
	}
	
	/**
	 * Column two of row eight, between the database input wrappers.
	 */
	private boolean _jspx_meth_h_outputText_21(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_21 = new OutputTextTag();
		_jspx_th_h_outputText_21.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_21.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_21.setId("space24");
		_jspx_th_h_outputText_21.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_21.setEscape("false");
		int _jspx_eval_h_outputText_21 = _jspx_th_h_outputText_21.doStartTag();
		if(_jspx_th_h_outputText_21.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_21.release();
			return true;
		}
		_jspx_th_h_outputText_21.release();
		return false;
	}
	
	/**
	 * fieldName attribute for the cms database input.
	 */
	private boolean _jspx_meth_f_attribute_5(JspTag _jspx_th_h_inputText_5, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		// f:attribute
		AttributeTag _jspx_th_f_attribute_5 = new AttributeTag();
		_jspx_th_f_attribute_5.setPageContext(_jspx_page_context);
		_jspx_th_f_attribute_5.setParent((Tag) _jspx_th_h_inputText_5);
		_jspx_th_f_attribute_5.setName("fieldName");
		_jspx_th_f_attribute_5.setValue("#{msg.DATABASE_NAME}");
		int _jspx_eval_f_attribute_5 = _jspx_th_f_attribute_5.doStartTag();
		if (_jspx_th_f_attribute_5.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_f_attribute_5.release();
			return true;
		}
		_jspx_th_f_attribute_5.release();
		return false;
	}
	
	/**
	 * cms database name field, up to 128 characters, at tab stop 10, required only as the bean's
	 * required property decides.
	 */
	private boolean _jspx_meth_h_inputText_5(JspTag _jspx_th_h_panelGrid_9, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		InputTextTag _jspx_th_h_inputText_5 = new InputTextTag();
		_jspx_th_h_inputText_5.setPageContext(_jspx_page_context);
		_jspx_th_h_inputText_5.setParent((Tag)_jspx_th_h_panelGrid_9);
		_jspx_th_h_inputText_5.setStyleClass("inputText_Required");
		_jspx_th_h_inputText_5.setId("cmsDatabaseNameInput");
		_jspx_th_h_inputText_5.setValue("#{extLaunchPrefsBean.cmsDatabaseName}");
		_jspx_th_h_inputText_5.setMaxlength("128");
		_jspx_th_h_inputText_5.setSize("40");
		_jspx_th_h_inputText_5.setStyleClass("inputText_Required");
		_jspx_th_h_inputText_5.setRequired("#{extLaunchPrefsBean.required}");
		_jspx_th_h_inputText_5.setTabindex("10");
		if(_jspx_th_h_inputText_5.doStartTag() != 0){
			out.write(_jsp_string16);
			if(_jspx_meth_f_attribute_5(_jspx_th_h_inputText_5, _jspx_page_context))
				return true;
			out.write(_jsp_string26);
		}
		if(_jspx_th_h_inputText_5.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_inputText_5.release();
			return true;
		}
		_jspx_th_h_inputText_5.release();
		return false;
	}
	
	/**
	 * Wrapper for the cms database input in column three of row eight.
	 */
	private boolean _jspx_meth_h_panelGrid_9(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		PanelGridTag _jspx_th_h_panelGrid_9 = new PanelGridTag();
		_jspx_th_h_panelGrid_9.setPageContext(_jspx_page_context);
		_jspx_th_h_panelGrid_9.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_panelGrid_9.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_9.setId("gridrow5");
		_jspx_th_h_panelGrid_9.setColumns("1");
		int _jspx_eval_h_panelGrid_9 = _jspx_th_h_panelGrid_9.doStartTag();
		// Tag.SKIP_BODY is the same constant as the BodyTag.SKIP_BODY used in the other methods,
		// because BodyTag inherits it from Tag.
		if(_jspx_eval_h_panelGrid_9 !=  javax.servlet.jsp.tagext.Tag.SKIP_BODY){
			out.write(_jsp_string16);
			if(_jspx_meth_h_inputText_5(_jspx_th_h_panelGrid_9, _jspx_page_context))
				return true;
			out.write(_jsp_string15);
		}
		if(_jspx_th_h_panelGrid_9.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_panelGrid_9.release();
			return true;
		}
		_jspx_th_h_panelGrid_9.release();
		return false;
	}
	/**
	 * Column four of row eight.
	 */
	private boolean _jspx_meth_h_outputText_22(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_22 = new OutputTextTag();
		_jspx_th_h_outputText_22.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_22.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_22.setId("space25");
		_jspx_th_h_outputText_22.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_22.setEscape("false");
		int _jspx_eval_h_outputText_22 = _jspx_th_h_outputText_22.doStartTag();
		if(_jspx_th_h_outputText_22.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_22.release();
			return true;
		}
		_jspx_th_h_outputText_22.release();
		return false;
	}

	/**
	 * Platform label in column one of row nine, linked to disDatabasePlatformSelect from
	 * _jspx_meth_h_selectOneMenu_0.
	 */
	private boolean _jspx_meth_usmc_outputLabel_6(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		UsmcOutputLabelTag _jspx_th_usmc_outputLabel_6 = new UsmcOutputLabelTag();
		_jspx_th_usmc_outputLabel_6.setPageContext(_jspx_page_context);
		_jspx_th_usmc_outputLabel_6.setParent((Tag)_jspx_th_h_panelGrid_3);
		_jspx_th_usmc_outputLabel_6.setId("disDatabasePlatformLabel");
		_jspx_th_usmc_outputLabel_6.setFor("disDatabasePlatformSelect");
		_jspx_th_usmc_outputLabel_6.setValue("#{msg.DATABASE_PLATFORM}");
		int _jspx_eval_usmc_outputLabel_6 = _jspx_th_usmc_outputLabel_6.doStartTag();
		if(_jspx_th_usmc_outputLabel_6.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_usmc_outputLabel_6.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_6.release();
		return false;
	}
	
	/**
	 * Column two of the platform label row.
	 */
	private boolean _jspx_meth_h_outputText_23(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_23 = new OutputTextTag();
		_jspx_th_h_outputText_23.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_23.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_23.setId("space26");
		_jspx_th_h_outputText_23.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_23.setEscape("false");
		int _jspx_eval_h_outputText_23 = _jspx_th_h_outputText_23.doStartTag();
		if(_jspx_th_h_outputText_23.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_23.release();
			return true;
		}
		_jspx_th_h_outputText_23.release();
		return false;
	}
	
	/**
	 * Platform label in column three, linked to cmsDatabasePlatformSelect from
	 * _jspx_meth_h_selectOneMenu_1.
	 */
	private boolean _jspx_meth_usmc_outputLabel_7(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		UsmcOutputLabelTag _jspx_th_usmc_outputLabel_7 = new UsmcOutputLabelTag();
		_jspx_th_usmc_outputLabel_7.setPageContext(_jspx_page_context);
		_jspx_th_usmc_outputLabel_7.setParent((Tag)_jspx_th_h_panelGrid_3);
		_jspx_th_usmc_outputLabel_7.setId("cmsDatabasePlatformLabel");
		_jspx_th_usmc_outputLabel_7.setFor("cmsDatabasePlatformSelect");
		_jspx_th_usmc_outputLabel_7.setValue("#{msg.DATABASE_PLATFORM}");
		int _jspx_eval_usmc_outputLabel_7 = _jspx_th_usmc_outputLabel_7.doStartTag();
		if(_jspx_th_usmc_outputLabel_7.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_usmc_outputLabel_7.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_7.release();
		return false;
	}
	
	/**
	 * Column four of row nine.
	 */
	private boolean _jspx_meth_h_outputText_24(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_24 = new OutputTextTag();
		_jspx_th_h_outputText_24.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_24.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_24.setId("space27");
		_jspx_th_h_outputText_24.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_24.setEscape("false");
		int _jspx_eval_h_outputText_24 = _jspx_th_h_outputText_24.doStartTag();
		if(_jspx_th_h_outputText_24.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_24.release();
			return true;
		}
		_jspx_th_h_outputText_24.release();
		return false;
	}

	/**
	 * Fourth option of the dis menu, with item value 2.
	 */
	private boolean _jspx_meth_f_selectItem_3(JspTag _jspx_th_h_selectOneMenu_0, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		// f:selectItem
		SelectItemTag _jspx_th_f_selectItem_3 = new SelectItemTag();
		_jspx_th_f_selectItem_3.setPageContext(_jspx_page_context);
		_jspx_th_f_selectItem_3.setParent((Tag) _jspx_th_h_selectOneMenu_0);
		// Item values are strings; the menu submits this text, not a number.
		_jspx_th_f_selectItem_3.setItemValue("2");
		_jspx_th_f_selectItem_3.setItemLabel("#{msg.SQLSERVER}");
		int _jspx_eval_f_selectItem_3 = _jspx_th_f_selectItem_3.doStartTag();
		if(_jspx_th_f_selectItem_3.doEndTag()== Tag.SKIP_PAGE){
			_jspx_th_f_selectItem_3.release();
			return true;
		}
		_jspx_th_f_selectItem_3.release();
		return false;
	}

	/**
	 * Third option of the dis menu, with item value 1.
	 */
	private boolean _jspx_meth_f_selectItem_2(JspTag _jspx_th_h_selectOneMenu_0, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		// f:selectItem
		SelectItemTag _jspx_th_f_selectItem_2 = new SelectItemTag();
		_jspx_th_f_selectItem_2.setPageContext(_jspx_page_context);
		_jspx_th_f_selectItem_2.setParent((Tag)_jspx_th_h_selectOneMenu_0);
		_jspx_th_f_selectItem_2.setItemValue("1");
		_jspx_th_f_selectItem_2.setItemLabel("#{msg.ORACLE}");
		int _jspx_eval_f_selectItem_2 = _jspx_th_f_selectItem_2.doStartTag();
		if(_jspx_th_f_selectItem_2.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_f_selectItem_2.release();
			return true;
		}
		_jspx_th_f_selectItem_2.release();
		return false;
	}

	/**
	 * Second option of the dis menu, with item value 0.
	 */
	private boolean _jspx_meth_f_selectItem_1(JspTag _jspx_th_h_selectOneMenu_0, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		// f:selectItem
		SelectItemTag _jspx_th_f_selectItem_1 = new SelectItemTag();
		_jspx_th_f_selectItem_1.setPageContext(_jspx_page_context);
		_jspx_th_f_selectItem_1.setParent((Tag)_jspx_th_h_selectOneMenu_0);
		_jspx_th_f_selectItem_1.setItemValue("0");
		_jspx_th_f_selectItem_1.setItemLabel("#{msg.DB2}");
		int _jspx_eval_f_selectItem_1 = _jspx_th_f_selectItem_1.doStartTag();
		if(_jspx_th_f_selectItem_1.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_f_selectItem_1.release();
			return true;
		}
		_jspx_th_f_selectItem_1.release();
		return false;
		
	}

	/**
	 * First option of the dis menu: value 3 with the SELECT_PLATFORM label. When the bound
	 * property matches no item value, no option is marked selected and the browser shows this
	 * first one.
	 */
	private boolean _jspx_meth_f_selectItem_0(JspTag _jspx_th_h_selectOneMenu_0, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		// f:selectItem
		SelectItemTag _jspx_th_f_selectItem_0 = new SelectItemTag();
		_jspx_th_f_selectItem_0.setPageContext(_jspx_page_context);
		_jspx_th_f_selectItem_0.setParent((Tag)_jspx_th_h_selectOneMenu_0);
		_jspx_th_f_selectItem_0.setItemValue("3");
		_jspx_th_f_selectItem_0.setItemLabel("#{msg.SELECT_PLATFORM}");
		int _jspx_eval_f_selectItem_0 = _jspx_th_f_selectItem_0.doStartTag();
		if(_jspx_th_f_selectItem_0.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_f_selectItem_0.release();
			return true;
		}
		_jspx_th_f_selectItem_0.release();
		return false;
	}
	
	/**
	 * dis platform menu, always required, at tab stop 5. Its four options render in call order,
	 * with values 3, 0, 1 and 2, which puts the prompt item first rather than in numeric order.
	 * Required only rejects an empty submission, and the prompt item's value 3 is not empty.
	 */
	private boolean _jspx_meth_h_selectOneMenu_0(JspTag _jspx_th_h_panelGrid_10, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		SelectOneMenuTag _jspx_th_h_selectOneMenu_0 = new SelectOneMenuTag();
		_jspx_th_h_selectOneMenu_0.setPageContext(_jspx_page_context);
		_jspx_th_h_selectOneMenu_0.setParent((Tag)_jspx_th_h_panelGrid_10);
		_jspx_th_h_selectOneMenu_0.setStyleClass("selectOneMenu");
		_jspx_th_h_selectOneMenu_0.setId("disDatabasePlatformSelect");
		_jspx_th_h_selectOneMenu_0.setValue("#{extLaunchPrefsBean.disDatabasePlatform}");
		_jspx_th_h_selectOneMenu_0.setTitle("#{msg.DATABASE_PLATFORM}");
		_jspx_th_h_selectOneMenu_0.setRequired("true");
		_jspx_th_h_selectOneMenu_0.setTabindex("5");
		int _jspx_eval_h_selectOneMenu_0 = _jspx_th_h_selectOneMenu_0.doStartTag();
		if(_jspx_eval_h_selectOneMenu_0 != BodyTag.SKIP_BODY){
			out.write(_jsp_string35);
			if(_jspx_meth_f_selectItem_0(_jspx_th_h_selectOneMenu_0, _jspx_page_context))
				return true;
			out.write(_jsp_string36);
			if(_jspx_meth_f_selectItem_1(_jspx_th_h_selectOneMenu_0, _jspx_page_context))
				return true;
			out.write(_jsp_string36);
			if(_jspx_meth_f_selectItem_2(_jspx_th_h_selectOneMenu_0, _jspx_page_context))
				return true;
			out.write(_jsp_string36);
			if(_jspx_meth_f_selectItem_3(_jspx_th_h_selectOneMenu_0, _jspx_page_context))
				return true;
			out.write(_jsp_string37);
		}
		if(_jspx_th_h_selectOneMenu_0.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_selectOneMenu_0.release();
			return true;
		}
		_jspx_th_h_selectOneMenu_0.release();
		return false;
	}
	
	/**
	 * Two-column wrapper for the dis platform menu, in column one of row ten.
	 */
	private boolean _jspx_meth_h_panelGrid_10(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		PanelGridTag _jspx_th_h_panelGrid_10 = new PanelGridTag();
		_jspx_th_h_panelGrid_10.setPageContext(_jspx_page_context);
		_jspx_th_h_panelGrid_10.setParent((Tag)_jspx_th_h_panelGrid_3);
		_jspx_th_h_panelGrid_10.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_10.setId("disgridrow6");
		_jspx_th_h_panelGrid_10.setColumns("2");
		int _jspx_eval_h_panelGrid_10 = _jspx_th_h_panelGrid_10.doStartTag();
		if(_jspx_eval_h_panelGrid_10 != BodyTag.SKIP_BODY){
			out.write(_jsp_string16);
			if(_jspx_meth_h_selectOneMenu_0(_jspx_th_h_panelGrid_10, _jspx_page_context))
				return true;
			out.write(_jsp_string38);
		}
		if(_jspx_th_h_panelGrid_10.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_panelGrid_10.release();
			return true;
		}
		_jspx_th_h_panelGrid_10.release();
		return false;
	}
	
	/**
	 * Column two of row ten.
	 */
	private boolean _jspx_meth_h_outputText_25(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_25 = new OutputTextTag();
		_jspx_th_h_outputText_25.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_25.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_25.setId("space28");
		_jspx_th_h_outputText_25.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_25.setEscape("false");
		int _jspx_eval_h_outputText_25 = _jspx_th_h_outputText_25.doStartTag();
		if(_jspx_th_h_outputText_25.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_25.release();
			return true;
		}
		_jspx_th_h_outputText_25.release();
		return false;
	}

	/**
	 * Fourth option of the cms menu, with value 2.
	 */
	private boolean _jspx_meth_f_selectItem_7(JspTag _jspx_th_h_selectOneMenu_1, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		// f:selectItem
		SelectItemTag _jspx_th_f_selectItem_7 = new SelectItemTag();
		_jspx_th_f_selectItem_7.setPageContext(_jspx_page_context);
		_jspx_th_f_selectItem_7.setParent((Tag)_jspx_th_h_selectOneMenu_1);
		_jspx_th_f_selectItem_7.setItemValue("2");
		_jspx_th_f_selectItem_7.setItemLabel("#{msg.SQLSERVER}");
		int _jspx_eval_f_selectItem_7 = _jspx_th_f_selectItem_7.doStartTag();
		if(_jspx_th_f_selectItem_7.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_f_selectItem_7.release();
			return true;
		}
		_jspx_th_f_selectItem_7.release();
		return false;
		
	}
	
	/**
	 * Third option of the cms menu, with value 1.
	 */
	private boolean _jspx_meth_f_selectItem_6(JspTag _jspx_th_h_selectOneMenu_1, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		// f:selectItem
		SelectItemTag _jspx_th_f_selectItem_6 = new SelectItemTag();
		_jspx_th_f_selectItem_6.setPageContext(_jspx_page_context);
		_jspx_th_f_selectItem_6.setParent((Tag)_jspx_th_h_selectOneMenu_1);
		_jspx_th_f_selectItem_6.setItemValue("1");
		_jspx_th_f_selectItem_6.setItemLabel("#{msg.ORACLE}");
		int _jspx_eval_f_selectItem_6 = _jspx_th_f_selectItem_6.doStartTag();
		if(_jspx_th_f_selectItem_6.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_f_selectItem_6.release();
			return true;
		}
		_jspx_th_f_selectItem_6.release();
		return false;
		
	}
	
	/**
	 * Second option of the cms menu, with value 0.
	 */
	private boolean _jspx_meth_f_selectItem_5(JspTag _jspx_th_h_selectOneMenu_1, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		// f:selectItem
		SelectItemTag _jspx_th_f_selectItem_5 = new SelectItemTag();
		_jspx_th_f_selectItem_5.setPageContext(_jspx_page_context);
		_jspx_th_f_selectItem_5.setParent((Tag)_jspx_th_h_selectOneMenu_1);
		_jspx_th_f_selectItem_5.setItemValue("0");
		_jspx_th_f_selectItem_5.setItemLabel("#{msg.DB2}");
		int _jspx_eval_f_selectItem_5 = _jspx_th_f_selectItem_5.doStartTag();
		if(_jspx_th_f_selectItem_5.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_f_selectItem_5.release();
			return true;
		}
		_jspx_th_f_selectItem_5.release();
		return false;
		
	}
	
	/**
	 * First option of the cms menu, value 3 with the SELECT_PLATFORM label, mirroring the dis
	 * menu.
	 */
	private boolean _jspx_meth_f_selectItem_4(JspTag _jspx_th_h_selectOneMenu_1, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		// f:selectItem
		SelectItemTag _jspx_th_f_selectItem_4 = new SelectItemTag();
		_jspx_th_f_selectItem_4.setPageContext(_jspx_page_context);
		_jspx_th_f_selectItem_4.setParent((Tag)_jspx_th_h_selectOneMenu_1);
		_jspx_th_f_selectItem_4.setItemValue("3");
		_jspx_th_f_selectItem_4.setItemLabel("#{msg.SELECT_PLATFORM}");
		int _jspx_eval_f_selectItem_4 = _jspx_th_f_selectItem_4.doStartTag();
		if(_jspx_th_f_selectItem_4.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_f_selectItem_4.release();
			return true;
		}
		_jspx_th_f_selectItem_4.release();
		return false;
		
	}
	
	/**
	 * cms platform menu, at tab stop 11, required as the bean's required property decides. Its
	 * options repeat the dis list item for item in the same order, so a change to one list needs
	 * the same change to the other.
	 */
	private boolean _jspx_meth_h_selectOneMenu_1(JspTag _jspx_th_h_panelGrid_11, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		SelectOneMenuTag _jspx_th_h_selectOneMenu_1 = new SelectOneMenuTag();
		_jspx_th_h_selectOneMenu_1.setPageContext(_jspx_page_context);
		_jspx_th_h_selectOneMenu_1.setParent((Tag)_jspx_th_h_panelGrid_11);
		_jspx_th_h_selectOneMenu_1.setStyleClass("selectOneMenu");
		_jspx_th_h_selectOneMenu_1.setId("cmsDatabasePlatformSelect");
		_jspx_th_h_selectOneMenu_1.setValue("#{extLaunchPrefsBean.cmsDatabasePlatform}");
		_jspx_th_h_selectOneMenu_1.setTitle("#{msg.DATABASE_PLATFORM}");
		_jspx_th_h_selectOneMenu_1.setRequired("#{extLaunchPrefsBean.required}");
		_jspx_th_h_selectOneMenu_1.setTabindex("11");
		int _jspx_eval_h_selectOneMenu_1 = _jspx_th_h_selectOneMenu_1.doStartTag();
		if(_jspx_eval_h_selectOneMenu_1 != BodyTag.SKIP_BODY){
			out.write(_jsp_string36);
			if(_jspx_meth_f_selectItem_4(_jspx_th_h_selectOneMenu_1, _jspx_page_context))
				return true;
			out.write(_jsp_string36);
			if(_jspx_meth_f_selectItem_5(_jspx_th_h_selectOneMenu_1, _jspx_page_context))
				return true;
			out.write(_jsp_string36);
			if(_jspx_meth_f_selectItem_6(_jspx_th_h_selectOneMenu_1, _jspx_page_context))
				return true;
			out.write(_jsp_string36);
			if(_jspx_meth_f_selectItem_7(_jspx_th_h_selectOneMenu_1, _jspx_page_context))
				return true;
			out.write(_jsp_string16);
		}
		if(_jspx_th_h_selectOneMenu_1.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_selectOneMenu_1.release();
			return true;
		}
		_jspx_th_h_selectOneMenu_1.release();
		return false;
	}

	/**
	 * Two-column wrapper for the cms platform menu, in column three of row ten.
	 */
	private boolean _jspx_meth_h_panelGrid_11(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		PanelGridTag _jspx_th_h_panelGrid_11 = new PanelGridTag();
		_jspx_th_h_panelGrid_11.setPageContext(_jspx_page_context);
		_jspx_th_h_panelGrid_11.setParent((Tag)_jspx_th_h_panelGrid_3);
		_jspx_th_h_panelGrid_11.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_11.setId("gridrow6");
		_jspx_th_h_panelGrid_11.setColumns("2");
		int _jspx_eval_h_panelGrid_11 = _jspx_th_h_panelGrid_11.doStartTag();
		if(_jspx_eval_h_panelGrid_11 != BodyTag.SKIP_BODY){
			out.write(_jsp_string16);
			if(_jspx_meth_h_selectOneMenu_1(_jspx_th_h_panelGrid_11, _jspx_page_context))
				return true;
			out.write(_jsp_string38);
		}
		if(_jspx_th_h_panelGrid_11.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_panelGrid_11.release();
			return true;
		}
		_jspx_th_h_panelGrid_11.release();
		return false;
	}

	/**
	 * Column four of row ten.
	 */
	private boolean _jspx_meth_h_outputText_26(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_26 = new OutputTextTag();
		_jspx_th_h_outputText_26.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_26.setParent((Tag)_jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_26.setId("space29");
		_jspx_th_h_outputText_26.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_26.setEscape("false");
		int _jspx_eval_h_outputText_26 = _jspx_th_h_outputText_26.doStartTag();
		if(_jspx_th_h_outputText_26.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_26.release();
			return true;
		}
		_jspx_th_h_outputText_26.release();
		return false;
		
	}

	/**
	 * User name label in column one of row eleven, linked to disUserNameInput.
	 */
	private boolean _jspx_meth_usmc_outputLabel_8(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		UsmcOutputLabelTag _jspx_th_usmc_outputLabel_8 = new UsmcOutputLabelTag();
		_jspx_th_usmc_outputLabel_8.setPageContext(_jspx_page_context);
		_jspx_th_usmc_outputLabel_8.setParent((Tag)_jspx_th_h_panelGrid_3);
		_jspx_th_usmc_outputLabel_8.setId("disUserNameLabel");
		_jspx_th_usmc_outputLabel_8.setFor("disUserNameInput");
		_jspx_th_usmc_outputLabel_8.setValue("#{msg.USER_NAME}");
		int _jspx_eval_usmc_outputLabel_8 = _jspx_th_usmc_outputLabel_8.doStartTag();
		if(_jspx_th_usmc_outputLabel_8.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_usmc_outputLabel_8.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_8.release();
		return false;
	}
	
	/**
	 * Column two of the user name label row; its id does not follow the numbering of the
	 * neighboring spacers, but only distinctness matters.
	 */
	private boolean _jspx_meth_h_outputText_27(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_27 = new OutputTextTag();
		_jspx_th_h_outputText_27.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_27.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_27.setId("space6");
		_jspx_th_h_outputText_27.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_27.setEscape("false");
		int _jspx_eval_h_outputText_27 = _jspx_th_h_outputText_27.doStartTag();
		if(_jspx_th_h_outputText_27.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_27.release();
			return true;
		}
		_jspx_th_h_outputText_27.release();
		return false;
	}

	/**
	 * User name label in column three, linked to cmsUserNameInput.
	 */
	private boolean _jspx_meth_usmc_outputLabel_9(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		UsmcOutputLabelTag _jspx_th_usmc_outputLabel_9 = new UsmcOutputLabelTag();
		_jspx_th_usmc_outputLabel_9.setPageContext(_jspx_page_context);
		_jspx_th_usmc_outputLabel_9.setParent((Tag)_jspx_th_h_panelGrid_3);
		_jspx_th_usmc_outputLabel_9.setId("cmsUserNameLabel");
		_jspx_th_usmc_outputLabel_9.setFor("cmsUserNameInput");
		_jspx_th_usmc_outputLabel_9.setValue("#{msg.USER_NAME}");
		int _jspx_eval_usmc_outputLabel_9 = _jspx_th_usmc_outputLabel_9.doStartTag();
		if(_jspx_th_usmc_outputLabel_9.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_usmc_outputLabel_9.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_9.release();
		return false;
	}
	
	/**
	 * Column four of row eleven.
	 */
	private boolean _jspx_meth_h_outputText_28(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_28 = new OutputTextTag();
		_jspx_th_h_outputText_28.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_28.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_28.setId("space7");
		_jspx_th_h_outputText_28.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_28.setEscape("false");
		int _jspx_eval_h_outputText_28 = _jspx_th_h_outputText_28.doStartTag();
		if(_jspx_th_h_outputText_28.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_28.release();
			return true;
		}
		_jspx_th_h_outputText_28.release();
		return false;
	}

	/**
	 * fieldName attribute for the cms user name input.
	 */
	private boolean _jspx_meth_f_attribute_7(JspTag _jspx_th_h_inputText_7, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		// f:attribute
		AttributeTag _jspx_th_f_attribute_7 = new AttributeTag();
		_jspx_th_f_attribute_7.setPageContext(_jspx_page_context);
		_jspx_th_f_attribute_7.setParent((Tag) _jspx_th_h_inputText_7);
		_jspx_th_f_attribute_7.setName("fieldName");
		_jspx_th_f_attribute_7.setValue("#{msg.USER_NAME}");
		int _jspx_eval_f_attribute_7 = _jspx_th_f_attribute_7.doStartTag();
		if(_jspx_th_f_attribute_7.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_f_attribute_7.release();
			return true;
		}
		_jspx_th_f_attribute_7.release();
		return false;
	}

	/**
	 * dis user name field, always required, up to 128 characters, at tab stop 6.
	 */
	private boolean _jspx_meth_h_inputText_6(JspTag _jspx_th_h_panelGrid_12, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		InputTextTag _jspx_th_h_inputText_6 = new InputTextTag();
		_jspx_th_h_inputText_6.setPageContext(_jspx_page_context);
		_jspx_th_h_inputText_6.setParent((Tag)_jspx_th_h_panelGrid_12);
		_jspx_th_h_inputText_6.setStyleClass("inputText_Required");
		_jspx_th_h_inputText_6.setId("disUserNameInput");
		_jspx_th_h_inputText_6.setValue("#{extLaunchPrefsBean.disUserName}");
		_jspx_th_h_inputText_6.setMaxlength("128");
		_jspx_th_h_inputText_6.setSize("40");
		_jspx_th_h_inputText_6.setStyleClass("inputText_Required");
		_jspx_th_h_inputText_6.setRequired("true");
		_jspx_th_h_inputText_6.setTabindex("6");
		if(_jspx_th_h_inputText_6.doStartTag() != 0){
			out.write(_jsp_string16);
			if(_jspx_meth_f_attribute_6(_jspx_th_h_inputText_6, _jspx_page_context))
				return true;
			out.write(_jsp_string26);
		}
		if(_jspx_th_h_inputText_6.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_inputText_6.release();
			return true;
		}
		_jspx_th_h_inputText_6.release();
		return false;
	}
	/**
	 * fieldName attribute for the dis user name input, with the USER_NAME expression.
	 */
	private boolean _jspx_meth_f_attribute_6(JspTag _jspx_th_h_inputText_6, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		// f:attribute
		AttributeTag _jspx_th_f_attribute_6 = new AttributeTag();
		_jspx_th_f_attribute_6.setPageContext(_jspx_page_context);
		_jspx_th_f_attribute_6.setParent((Tag) _jspx_th_h_inputText_6);
		_jspx_th_f_attribute_6.setName("fieldName");
		_jspx_th_f_attribute_6.setValue("#{msg.USER_NAME}");
		int _jspx_eval_f_attribute_6 = _jspx_th_f_attribute_6.doStartTag();
		if(_jspx_th_f_attribute_6.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_f_attribute_6.release();
			return true;
		}
		_jspx_th_f_attribute_6.release();
		return false;
	}
	/**
	 * Wrapper for the dis user name input in column one of row twelve.
	 */
	private boolean _jspx_meth_h_panelGrid_12(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		PanelGridTag _jspx_th_h_panelGrid_12 = new PanelGridTag();
		_jspx_th_h_panelGrid_12.setPageContext(_jspx_page_context);
		_jspx_th_h_panelGrid_12.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_panelGrid_12.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_12.setId("disgridrow1");
		_jspx_th_h_panelGrid_12.setColumns("1");
		int _jspx_eval_h_panelGrid_12 = _jspx_th_h_panelGrid_12.doStartTag();
		if(_jspx_eval_h_panelGrid_12 != BodyTag.SKIP_BODY){
			out.write(_jsp_string16);
			if(_jspx_meth_h_inputText_6(_jspx_th_h_panelGrid_12, _jspx_page_context))
				return true;
			out.write(_jsp_string15);
		}
		if(_jspx_th_h_panelGrid_12.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_panelGrid_12.release();
			return true;
		}
		_jspx_th_h_panelGrid_12.release();
		return false;
	}

	/**
	 * cms user name field at tab stop 12, required as the bean's required property decides.
	 */
	private boolean _jspx_meth_h_inputText_7(JspTag _jspx_th_h_panelGrid_13, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		InputTextTag _jspx_th_h_inputText_7 = new InputTextTag();
		_jspx_th_h_inputText_7.setPageContext(_jspx_page_context);
		_jspx_th_h_inputText_7.setParent((Tag)_jspx_th_h_panelGrid_13);
		_jspx_th_h_inputText_7.setStyleClass("inputText_Required");
		_jspx_th_h_inputText_7.setId("cmsUserNameInput");
		_jspx_th_h_inputText_7.setValue("#{extLaunchPrefsBean.cmsUserName}");
		_jspx_th_h_inputText_7.setMaxlength("128");
		_jspx_th_h_inputText_7.setSize("40");
		_jspx_th_h_inputText_7.setStyleClass("inputText_Required");
		_jspx_th_h_inputText_7.setRequired("#{extLaunchPrefsBean.required}");
		_jspx_th_h_inputText_7.setTabindex("12");
		if(_jspx_th_h_inputText_7.doStartTag() != 0){
			out.write(_jsp_string16);
			if(_jspx_meth_f_attribute_7(_jspx_th_h_inputText_7, _jspx_page_context))
				return true;
			out.write(_jsp_string26);
		}
		if(_jspx_th_h_inputText_7.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_inputText_7.release();
			return true;
		}
		_jspx_th_h_inputText_7.release();
		return false;
	}

	/**
	 * Wrapper for the cms user name input in column three of row twelve.
	 */
	private boolean _jspx_meth_h_panelGrid_13(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		PanelGridTag _jspx_th_h_panelGrid_13 = new PanelGridTag();
		_jspx_th_h_panelGrid_13.setPageContext(_jspx_page_context);
		_jspx_th_h_panelGrid_13.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_panelGrid_13.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_13.setId("cmsgridrow1");
		_jspx_th_h_panelGrid_13.setColumns("1");
		int _jspx_eval_h_panelGrid_13 = _jspx_th_h_panelGrid_13.doStartTag();
		if(_jspx_eval_h_panelGrid_13 != BodyTag.SKIP_BODY){
			out.write(_jsp_string16);
			if(_jspx_meth_h_inputText_7(_jspx_th_h_panelGrid_13, _jspx_page_context))
				return true;
			out.write(_jsp_string15);
		}
		if(_jspx_th_h_panelGrid_13.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_panelGrid_13.release();
			return true;
		}
		_jspx_th_h_panelGrid_13.release();
		return false;
	}
	
	/**
	 * Column two of row twelve.
	 */
	private boolean _jspx_meth_h_outputText_29(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_29 = new OutputTextTag();
		_jspx_th_h_outputText_29.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_29.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_29.setId("space8");
		_jspx_th_h_outputText_29.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_29.setEscape("false");
		int _jspx_eval_h_outputText_29 = _jspx_th_h_outputText_29.doStartTag();
		if(_jspx_th_h_outputText_29.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_29.release();
			return true;
		}
		_jspx_th_h_outputText_29.release();
		return false;
	}

	/**
	 * Adds minLength 1 to the cms password component. Like every f:attribute value here, it is
	 * stored as the string given.
	 */
	private boolean _jspx_meth_f_attribute_11(JspTag _jspx_th_h_inputSecret_1, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		// f:attribute
		AttributeTag _jspx_th_f_attribute_11 = new AttributeTag();
		_jspx_th_f_attribute_11.setPageContext(_jspx_page_context);
		_jspx_th_f_attribute_11.setParent((Tag)_jspx_th_h_inputSecret_1);
		_jspx_th_f_attribute_11.setName("minLength");
		_jspx_th_f_attribute_11.setValue("1");
		int _jspx_eval_f_attribute_11 = _jspx_th_f_attribute_11.doStartTag();
		if(_jspx_th_f_attribute_11.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_f_attribute_11.release();
			return true;
		}
		_jspx_th_f_attribute_11.release();
		return false;
		
	}

	/**
	 * fieldName attribute for the dis password input, with the PASSWORD expression.
	 */
	private boolean _jspx_meth_f_attribute_10(JspTag _jspx_th_h_inputSecret_0, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		// f:attribute
		AttributeTag _jspx_th_f_attribute_10 = new AttributeTag();
		_jspx_th_f_attribute_10.setPageContext(_jspx_page_context);
		_jspx_th_f_attribute_10.setParent((Tag) _jspx_th_h_inputSecret_0);
		_jspx_th_f_attribute_10.setName("fieldName");
		_jspx_th_f_attribute_10.setValue("#{msg.PASSWORD}");
		int _jspx_eval_f_attribute_10 = _jspx_th_f_attribute_10.doStartTag();
		if(_jspx_th_f_attribute_10.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_f_attribute_10.release();
			return true;
		}
		_jspx_th_f_attribute_10.release();
		return false;
	}

	/**
	 * Attaches the validator created under the id StringLength to the dis password component.
	 * Validators run in the process validations phase, so this check never runs for a request that
	 * an immediate button finishes earlier.
	 */
	private boolean _jspx_meth_f_validator_0(JspTag _jspx_th_h_inputSecret_0, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		// f:validator
		ValidatorTag _jspx_th_f_validator_0 = new ValidatorTag();
		_jspx_th_f_validator_0.setPageContext(_jspx_page_context);
		_jspx_th_f_validator_0.setParent((Tag)_jspx_th_h_inputSecret_0);
		_jspx_th_f_validator_0.setValidatorId("StringLength");
		int _jspx_eval_f_validator_0 = _jspx_th_f_validator_0.doStartTag();
		if(_jspx_th_f_validator_0.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_f_validator_0.release();
			return true;
		}
		_jspx_th_f_validator_0.release();
		return false;
		
	}
	
	/**
	 * minLength 1 for the dis password component.
	 */
	private boolean _jspx_meth_f_attribute_8(JspTag _jspx_th_h_inputSecret_0, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		// f:attribute
		AttributeTag _jspx_th_f_attribute_8 = new AttributeTag();
		_jspx_th_f_attribute_8.setPageContext(_jspx_page_context);
		_jspx_th_f_attribute_8.setParent((Tag)_jspx_th_h_inputSecret_0);
		_jspx_th_f_attribute_8.setName("minLength");
		_jspx_th_f_attribute_8.setValue("1");
		int _jspx_eval_f_attribute_8 = _jspx_th_f_attribute_8.doStartTag();
		if(_jspx_th_f_attribute_8.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_f_attribute_8.release();
			return true;
		}
		_jspx_th_f_attribute_8.release();
		return false;
		
	}
	
	/**
	 * maxLength 128 for the dis password component; the same limit as the field's browser
	 * maxlength of 128.
	 */
	private boolean _jspx_meth_f_attribute_9(JspTag _jspx_th_h_inputSecret_0, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		// f:attribute
		AttributeTag _jspx_th_f_attribute_9 = new AttributeTag();
		_jspx_th_f_attribute_9.setPageContext(_jspx_page_context);
		_jspx_th_f_attribute_9.setParent((Tag)_jspx_th_h_inputSecret_0);
		_jspx_th_f_attribute_9.setName("maxLength");
		_jspx_th_f_attribute_9.setValue("128");
		int _jspx_eval_f_attribute_9 = _jspx_th_f_attribute_9.doStartTag();
		if(_jspx_th_f_attribute_9.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_f_attribute_9.release();
			return true;
		}
		_jspx_th_f_attribute_9.release();
		return false;
	}
	
	/**
	 * maxLength 128 for the cms password component.
	 */
	private boolean _jspx_meth_f_attribute_12(JspTag _jspx_th_h_inputSecret_1, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		// f:attribute
		AttributeTag _jspx_th_f_attribute_12 = new AttributeTag();
		_jspx_th_f_attribute_12.setPageContext(_jspx_page_context);
		_jspx_th_f_attribute_12.setParent((Tag)_jspx_th_h_inputSecret_1);
		_jspx_th_f_attribute_12.setName("maxLength");
		_jspx_th_f_attribute_12.setValue("128");
		int _jspx_eval_f_attribute_12 = _jspx_th_f_attribute_12.doStartTag();
		if(_jspx_th_f_attribute_12.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_f_attribute_12.release();
			return true;
		}
		_jspx_th_f_attribute_12.release();
		return false;
		
	}
	
	/**
	 * StringLength validator for the cms password component, the same id as on the dis password.
	 */
	private boolean _jspx_meth_f_validator_1(JspTag _jspx_th_h_inputSecret_1, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		// f:validator
		ValidatorTag _jspx_th_f_validator_1 = new ValidatorTag();
		_jspx_th_f_validator_1.setPageContext(_jspx_page_context);
		_jspx_th_f_validator_1.setParent((Tag)_jspx_th_h_inputSecret_1);
		_jspx_th_f_validator_1.setValidatorId("StringLength");
		int _jspx_eval_f_validator_1 = _jspx_th_f_validator_1.doStartTag();
		if(_jspx_th_f_validator_1.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_f_validator_1.release();
			return true;
		}
		_jspx_th_f_validator_1.release();
		return false;
	}
	
	/**
	 * cms password field at tab stop 13, required as the bean's required property decides. Its
	 * children run in the order validator, minLength, maxLength, fieldName. Validation happens in
	 * a later request's validation phase, and by then all four have been applied to the component.
	 */
	private boolean _jspx_meth_h_inputSecret_1(JspTag _jspx_th_h_panelGrid_15, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		InputSecretTag _jspx_th_h_inputSecret_1 = new InputSecretTag();
		_jspx_th_h_inputSecret_1.setPageContext(_jspx_page_context);
		_jspx_th_h_inputSecret_1.setParent((Tag) _jspx_th_h_panelGrid_15);
		_jspx_th_h_inputSecret_1.setId("cmsPasswordInput");
		_jspx_th_h_inputSecret_1.setStyleClass("inputText");
		// redisplay true makes the renderer write the bound value back into the password field
		// when the page is shown again; with false the field renders empty.
		_jspx_th_h_inputSecret_1.setRedisplay("true");
		_jspx_th_h_inputSecret_1.setValue("#{extLaunchPrefsBean.cmsPassword}");
		_jspx_th_h_inputSecret_1.setMaxlength("128");
		_jspx_th_h_inputSecret_1.setSize("40");
		_jspx_th_h_inputSecret_1.setRequired("#{extLaunchPrefsBean.required}");
		_jspx_th_h_inputSecret_1.setTabindex("13");
		if(_jspx_th_h_inputSecret_1.doStartTag() != 0){
			out.write(_jsp_string36);
			if(_jspx_meth_f_validator_1(_jspx_th_h_inputSecret_1, _jspx_page_context))
				return true;
			out.write(_jsp_string40);
			if(_jspx_meth_f_attribute_11(_jspx_th_h_inputSecret_1, _jspx_page_context))
				return true;
			out.write(_jsp_string41);
			if(_jspx_meth_f_attribute_12(_jspx_th_h_inputSecret_1, _jspx_page_context))
				return true;
			out.write(_jsp_string40);
			if(_jspx_meth_f_attribute_13(_jspx_th_h_inputSecret_1, _jspx_page_context))
				return true;
			out.write(_jsp_string42);
		}
		if(_jspx_th_h_inputSecret_1.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_inputSecret_1.release();
			return true;
		}
		_jspx_th_h_inputSecret_1.release();
		return false;
	}

	/**
	 * fieldName attribute for the cms password input, applied last among its children.
	 */
	private boolean _jspx_meth_f_attribute_13(JspTag _jspx_th_h_inputSecret_1, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		// f:attribute
		AttributeTag _jspx_th_f_attribute_13 = new AttributeTag();
		_jspx_th_f_attribute_13.setPageContext(_jspx_page_context);
		_jspx_th_f_attribute_13.setParent((Tag)_jspx_th_h_inputSecret_1);
		_jspx_th_f_attribute_13.setName("fieldName");
		_jspx_th_f_attribute_13.setValue("#{msg.PASSWORD}");
		int _jspx_eval_f_attribute_13 = _jspx_th_f_attribute_13.doStartTag();
		if(_jspx_th_f_attribute_13.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_f_attribute_13.release();
			return true;
		}
		_jspx_th_f_attribute_13.release();
		return false;
		
	}

	/**
	 * Wrapper for the cms password input in column three of row fourteen.
	 */
	private boolean _jspx_meth_h_panelGrid_15(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		PanelGridTag _jspx_th_h_panelGrid_15 = new PanelGridTag();
		_jspx_th_h_panelGrid_15.setPageContext(_jspx_page_context);
		_jspx_th_h_panelGrid_15.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_panelGrid_15.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_15.setId("gridrow2");
		_jspx_th_h_panelGrid_15.setColumns("1");
		int _jspx_eval_h_panelGrid_15 = _jspx_th_h_panelGrid_15.doStartTag();
		if(_jspx_eval_h_panelGrid_15 != BodyTag.SKIP_BODY){
			out.write(_jsp_string16);
			if(_jspx_meth_h_inputSecret_1(_jspx_th_h_panelGrid_15, _jspx_page_context)) 
				return true;
			out.write(_jsp_string15);		
		}
		if(_jspx_th_h_panelGrid_15.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_panelGrid_15.release();
			return true;
		}
		_jspx_th_h_panelGrid_15.release();
		return false;
	}

	/**
	 * Column four of row fourteen.
	 */
	private boolean _jspx_meth_h_outputText_34(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_34 = new OutputTextTag();
		_jspx_th_h_outputText_34.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_34.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_34.setId("space13");
		_jspx_th_h_outputText_34.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_34.setEscape("false");
		int _jspx_eval_h_outputText_34 = _jspx_th_h_outputText_34.doStartTag();
		if(_jspx_th_h_outputText_34.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_34.release();
			return true;
		}
		_jspx_th_h_outputText_34.release();
		return false;
	}

	/**
	 * First cell of mainGrid's final row, which puts the Test Connections grid in column two.
	 */
	private boolean _jspx_meth_h_outputText_35(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_35 = new OutputTextTag();
		_jspx_th_h_outputText_35.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_35.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_35.setId("space71");
		_jspx_th_h_outputText_35.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_35.setEscape("false");
		int _jspx_eval_h_outputText_35 = _jspx_th_h_outputText_35.doStartTag();
		if(_jspx_th_h_outputText_35.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_35.release();
			return true;
		}
		_jspx_th_h_outputText_35.release();
		return false;
	}
	
	/**
	 * Column two of row fourteen, between the two password wrappers.
	 */
	private boolean _jspx_meth_h_outputText_33(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_33 = new OutputTextTag();
		_jspx_th_h_outputText_33.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_33.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_33.setId("space12");
		_jspx_th_h_outputText_33.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_33.setEscape("false");
		int _jspx_eval_h_outputText_33 = _jspx_th_h_outputText_33.doStartTag();
		if(_jspx_th_h_outputText_33.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_33.release();
			return true;
		}
		_jspx_th_h_outputText_33.release();
		return false;
	}
	
	/**
	 * Column four of row twelve; the next child starts the password label row.
	 */
	private boolean _jspx_meth_h_outputText_30(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_30 = new OutputTextTag();
		_jspx_th_h_outputText_30.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_30.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_30.setId("space9");
		_jspx_th_h_outputText_30.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_30.setEscape("false");
		int _jspx_eval_h_outputText_30 = _jspx_th_h_outputText_30.doStartTag();
		if(_jspx_th_h_outputText_30.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_30.release();
			return true;
		}
		_jspx_th_h_outputText_30.release();
		return false;
	}

	/**
	 * Password label in column one of row thirteen, linked to disPasswordInput.
	 */
	private boolean _jspx_meth_usmc_outputLabel_10(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		UsmcOutputLabelTag _jspx_th_usmc_outputLabel_10 = new UsmcOutputLabelTag();
		_jspx_th_usmc_outputLabel_10.setPageContext(_jspx_page_context);
		_jspx_th_usmc_outputLabel_10.setParent((Tag)_jspx_th_h_panelGrid_3);
		_jspx_th_usmc_outputLabel_10.setId("disPasswordLabel");
		_jspx_th_usmc_outputLabel_10.setFor("disPasswordInput");
		_jspx_th_usmc_outputLabel_10.setValue("#{msg.PASSWORD}");
		int _jspx_eval_usmc_outputLabel_10 = _jspx_th_usmc_outputLabel_10.doStartTag();
		if(_jspx_th_usmc_outputLabel_10.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_usmc_outputLabel_10.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_10.release();
		return false;
	}
	
	/**
	 * Column two of the password label row.
	 */
	private boolean _jspx_meth_h_outputText_31(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_31 = new OutputTextTag();
		_jspx_th_h_outputText_31.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_31.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_31.setId("space10");
		_jspx_th_h_outputText_31.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_31.setEscape("false");
		int _jspx_eval_h_outputText_31 = _jspx_th_h_outputText_31.doStartTag();
		if(_jspx_th_h_outputText_31.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_31.release();
			return true;
		}
		_jspx_th_h_outputText_31.release();
		return false;
	}
	
	/**
	 * Password label in column three, linked to cmsPasswordInput.
	 */
	private boolean _jspx_meth_usmc_outputLabel_11(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		UsmcOutputLabelTag _jspx_th_usmc_outputLabel_11 = new UsmcOutputLabelTag();
		_jspx_th_usmc_outputLabel_11.setPageContext(_jspx_page_context);
		_jspx_th_usmc_outputLabel_11.setParent((Tag)_jspx_th_h_panelGrid_3);
		_jspx_th_usmc_outputLabel_11.setId("cmsPasswordLabel");
		_jspx_th_usmc_outputLabel_11.setFor("cmsPasswordInput");
		_jspx_th_usmc_outputLabel_11.setValue("#{msg.PASSWORD}");
		int _jspx_eval_usmc_outputLabel_11 = _jspx_th_usmc_outputLabel_11.doStartTag();
		if(_jspx_th_usmc_outputLabel_11.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_usmc_outputLabel_11.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_11.release();
		return false;
	}
	
	/**
	 * Column four of row thirteen.
	 */
	private boolean _jspx_meth_h_outputText_32(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		OutputTextTag _jspx_th_h_outputText_32 = new OutputTextTag();
		_jspx_th_h_outputText_32.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_32.setParent((Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputText_32.setId("space11");
		_jspx_th_h_outputText_32.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
		_jspx_th_h_outputText_32.setEscape("false");
		int _jspx_eval_h_outputText_32 = _jspx_th_h_outputText_32.doStartTag();
		if(_jspx_th_h_outputText_32.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_outputText_32.release();
			return true;
		}
		_jspx_th_h_outputText_32.release();
		return false;
	}
	
	/**
	 * dis password field at tab stop 7. Unlike the other dis fields, its required flag is the
	 * bean's required property rather than the literal true. Its children run in the same order as
	 * in the cms password method.
	 */
	private boolean _jspx_meth_h_inputSecret_0(JspTag _jspx_th_h_panelGrid_14, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		InputSecretTag _jspx_th_h_inputSecret_0 = new InputSecretTag();
		_jspx_th_h_inputSecret_0.setPageContext(_jspx_page_context);
		_jspx_th_h_inputSecret_0.setParent((Tag)_jspx_th_h_panelGrid_14);
		_jspx_th_h_inputSecret_0.setId("disPasswordInput");
		_jspx_th_h_inputSecret_0.setStyleClass("inputText");
		_jspx_th_h_inputSecret_0.setRedisplay("true");
		_jspx_th_h_inputSecret_0.setValue("#{extLaunchPrefsBean.disPassword}");
		_jspx_th_h_inputSecret_0.setMaxlength("128");
		_jspx_th_h_inputSecret_0.setSize("40");
		_jspx_th_h_inputSecret_0.setRequired("#{extLaunchPrefsBean.required}");
		_jspx_th_h_inputSecret_0.setTabindex("7");
		// Compares with 0, the value of SKIP_BODY, before running the four children.
		if(_jspx_th_h_inputSecret_0.doStartTag() != 0){
			out.write(_jsp_string36);
			if(_jspx_meth_f_validator_0(_jspx_th_h_inputSecret_0, _jspx_page_context))
				return true;
			out.write(_jsp_string40);
			if(_jspx_meth_f_attribute_8(_jspx_th_h_inputSecret_0, _jspx_page_context))
				return true;
			out.write(_jsp_string41);
			if(_jspx_meth_f_attribute_9(_jspx_th_h_inputSecret_0, _jspx_page_context))
				return true;
			out.write(_jsp_string40);
			if(_jspx_meth_f_attribute_10(_jspx_th_h_inputSecret_0, _jspx_page_context))
				return true;
			out.write(_jsp_string42);
		}
		if(_jspx_th_h_inputSecret_0.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_inputSecret_0.release();
			return true;
		}
		_jspx_th_h_inputSecret_0.release();
		return false;
	}

	/**
	 * Wrapper for the dis password input in column one of row fourteen.
	 */
	private boolean _jspx_meth_h_panelGrid_14(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		PanelGridTag _jspx_th_h_panelGrid_14 = new PanelGridTag();
		_jspx_th_h_panelGrid_14.setPageContext(_jspx_page_context);
		_jspx_th_h_panelGrid_14.setParent((Tag)_jspx_th_h_panelGrid_3);
		_jspx_th_h_panelGrid_14.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_14.setId("disgridrow2");
		_jspx_th_h_panelGrid_14.setColumns("1");
		int _jspx_eval_h_panelGrid_14 = _jspx_th_h_panelGrid_14.doStartTag();
		if(_jspx_eval_h_panelGrid_14 != BodyTag.SKIP_BODY){
			out.write(_jsp_string16);
			if(_jspx_meth_h_inputSecret_0(_jspx_th_h_panelGrid_14, _jspx_page_context))
				return true;
			out.write(_jsp_string15);
		}
		if(_jspx_th_h_panelGrid_14.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_panelGrid_14.release();
			return true;
		}
		_jspx_th_h_panelGrid_14.release();
		return false;
	}
	
	/**
	 * Test Connections submit button at tab stop 14. It is not immediate, so testConnections runs
	 * only after every input in the form passes conversion and validation; a missing required
	 * value redisplays the page with messages instead. Only whitespace is written into its body.
	 */
	private boolean _jspx_meth_hx_commandExButton_1(JspTag _jspx_th_h_panelGrid_16, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		CommandExButtonTag _jspx_th_hx_commandExButton_1 = new CommandExButtonTag();
		_jspx_th_hx_commandExButton_1.setPageContext(_jspx_page_context);
		_jspx_th_hx_commandExButton_1.setParent((Tag)_jspx_th_h_panelGrid_16);
		_jspx_th_hx_commandExButton_1.setType("submit");
		_jspx_th_hx_commandExButton_1.setValue("#{msg.TEST_CONNECTIONS}");
		_jspx_th_hx_commandExButton_1.setId("testConnnectionsButton");
		_jspx_th_hx_commandExButton_1.setAction("#{extLaunchPrefsBean.testConnections}");
		_jspx_th_hx_commandExButton_1.setStyleClass("buttonRegular");
		_jspx_th_hx_commandExButton_1.setTabindex("14");
		if(_jspx_th_hx_commandExButton_1.doStartTag() != 0){
			out.write(_jsp_string44);
		}
		if(_jspx_th_hx_commandExButton_1.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_hx_commandExButton_1.release();
			return true;
		}
		_jspx_th_hx_commandExButton_1.release();
		return false;
	}
	
	/**
	 * One-column grid holding the Test Connections button, placed in the second cell of mainGrid's
	 * final row.
	 */
	private boolean _jspx_meth_h_panelGrid_16(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		PanelGridTag _jspx_th_h_panelGrid_16 = new PanelGridTag();
		_jspx_th_h_panelGrid_16.setPageContext(_jspx_page_context);
		_jspx_th_h_panelGrid_16.setParent((Tag)_jspx_th_h_panelGrid_3);
		_jspx_th_h_panelGrid_16.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_16.setId("testDISConnectionGrid");
		_jspx_th_h_panelGrid_16.setColumns("1");
		int _jspx_eval_h_panelGrid_16 = _jspx_th_h_panelGrid_16.doStartTag();
		if(_jspx_eval_h_panelGrid_16 != BodyTag.SKIP_BODY){
			out.write(_jsp_string16);
			out.write(_jsp_string43);
			if(_jspx_meth_hx_commandExButton_1(_jspx_th_h_panelGrid_16, _jspx_page_context))
				return true;
			out.write(_jsp_string45);
		}
		if(_jspx_th_h_panelGrid_16.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_panelGrid_16.release();
			return true;
		}
		_jspx_th_h_panelGrid_16.release();
		return false;
	}

	/**
	 * Four-column mainGrid. The grid takes its child components in call order and fills each row
	 * with four of them, so this sequence is the layout. Column one holds dis headings, labels and
	 * inputs, column three the matching cms ones, and columns two and four hold spacers. For
	 * example, children 9 to 12 are the dis host label, space14, the cms host label and space15,
	 * which form row three. Adding or removing one child shifts every later cell.
	 */
	private boolean _jspx_meth_h_panelGrid_3(JspTag _jspx_th_h_panelGrid_2, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		PanelGridTag _jspx_th_h_panelGrid_3 = new PanelGridTag();
		_jspx_th_h_panelGrid_3.setPageContext(_jspx_page_context);
		_jspx_th_h_panelGrid_3.setParent((Tag)_jspx_th_h_panelGrid_2);
		_jspx_th_h_panelGrid_3.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_3.setId("mainGrid");
		_jspx_th_h_panelGrid_3.setColumns("4");
		int _jspx_eval_h_panelGrid_3 = _jspx_th_h_panelGrid_3.doStartTag();
		if(_jspx_eval_h_panelGrid_3 != BodyTag.SKIP_BODY){		
			out.write(_jsp_string20);
			out.write(_jsp_string12);
			// Row one: dis heading, spacer, cms heading, spacer.
			if (_jspx_meth_h_outputText_3(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string20);
			if(_jspx_meth_h_outputText_4(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string12);			
			out.write(_jsp_string15);
			if(_jspx_meth_h_outputText_5(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string21);						  
			out.write(_jsp_string15);	
			if(_jspx_meth_h_outputText_6(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string22);
			out.write(_jsp_string15);
			// Row two: four spacers making a blank row.
			if(_jspx_meth_h_outputText_7(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string12);
			out.write(_jsp_string15);
			if(_jspx_meth_h_outputText_8(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string15);
			out.write(_jsp_string15);
			if(_jspx_meth_h_outputText_9(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string15);
			out.write(_jsp_string15);
			if(_jspx_meth_h_outputText_10(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string23);
			out.write(_jsp_string15);
			// Row three: host name labels and their spacers.
			if(_jspx_meth_usmc_outputLabel_0(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string24);
			if(_jspx_meth_h_outputText_11(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string22);
			out.write(_jsp_string15);
			if(_jspx_meth_usmc_outputLabel_1(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string15);
			out.write(_jsp_string15);
			if(_jspx_meth_h_outputText_12(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string22);
			out.write(_jsp_string15);
			out.write(_jsp_string15);
			// Row four: host name input wrappers.
			if(_jspx_meth_h_panelGrid_4(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string24);
			if(_jspx_meth_h_outputText_13(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string22);
			out.write(_jsp_string15);
			out.write(_jsp_string15);
			if(_jspx_meth_h_panelGrid_5(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string13);
			out.write(_jsp_string15);
			if(_jspx_meth_h_outputText_14(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string27);
			out.write(_jsp_string15);
			// Row five: port labels.
			if(_jspx_meth_usmc_outputLabel_2(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string22);
			if(_jspx_meth_h_outputText_15(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string22);
			out.write(_jsp_string28);
			if(_jspx_meth_usmc_outputLabel_3(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string27);
			out.write(_jsp_string15);
			if(_jspx_meth_h_outputText_16(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string22);
			out.write(_jsp_string15);
			out.write(_jsp_string15);
			// Row six: port input wrappers.
			if(_jspx_meth_h_panelGrid_6(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string24);
			if(_jspx_meth_h_outputText_17(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string30);
			out.write(_jsp_string15);
			out.write(_jsp_string15);
			if(_jspx_meth_h_panelGrid_7(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string27);
			out.write(_jsp_string15);
			if(_jspx_meth_h_outputText_18(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string31);
			out.write(_jsp_string15);
			// Row seven: database name labels.
			if(_jspx_meth_usmc_outputLabel_4(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string30);
			if(_jspx_meth_h_outputText_19(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string22);
			out.write(_jsp_string15);
			if(_jspx_meth_usmc_outputLabel_5(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string32);
			out.write(_jsp_string15);
			if(_jspx_meth_h_outputText_20(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string22);
			out.write(_jsp_string15);
			out.write(_jsp_string15);
			// Row eight: database name input wrappers.
			if(_jspx_meth_h_panelGrid_8(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string24);
			if(_jspx_meth_h_outputText_21(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string22);
			out.write(_jsp_string15);
			out.write(_jsp_string15);
			if(_jspx_meth_h_panelGrid_9(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string13);
			out.write(_jsp_string15);
			if(_jspx_meth_h_outputText_22(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string22);
			out.write(_jsp_string15);
			// Row nine: platform labels.
			if(_jspx_meth_usmc_outputLabel_6(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string24);
			if(_jspx_meth_h_outputText_23(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string33);
			out.write(_jsp_string15);
			if(_jspx_meth_usmc_outputLabel_7(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string34);
			out.write(_jsp_string15);
			if(_jspx_meth_h_outputText_24(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string22);
			out.write(_jsp_string15);
			out.write(_jsp_string15);
			// Row ten: platform menu wrappers.
			if(_jspx_meth_h_panelGrid_10(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string32);
			if(_jspx_meth_h_outputText_25(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string22);
			out.write(_jsp_string15);
			out.write(_jsp_string15);
			if(_jspx_meth_h_panelGrid_11(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string39);
			out.write(_jsp_string15);
			if(_jspx_meth_h_outputText_26(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string22);
			out.write(_jsp_string15);
			// Row eleven: user name labels.
			if(_jspx_meth_usmc_outputLabel_8(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string24);
			if(_jspx_meth_h_outputText_27(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string27);
			out.write(_jsp_string15);
			if(_jspx_meth_usmc_outputLabel_9(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string15);
			out.write(_jsp_string15);
			if(_jspx_meth_h_outputText_28(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string22);
			out.write(_jsp_string15);
			out.write(_jsp_string15);
			// Row twelve: user name input wrappers.
			if(_jspx_meth_h_panelGrid_12(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string24);
			if(_jspx_meth_h_outputText_29(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string22);
			out.write(_jsp_string15);
			out.write(_jsp_string15);
			if(_jspx_meth_h_panelGrid_13(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string15);
			out.write(_jsp_string15);
			if(_jspx_meth_h_outputText_30(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string12);
			out.write(_jsp_string15);
			// Row thirteen: password labels.
			if(_jspx_meth_usmc_outputLabel_10(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string13);
			if(_jspx_meth_h_outputText_31(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string12);
			out.write(_jsp_string15);
			if(_jspx_meth_usmc_outputLabel_11(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string15);
			out.write(_jsp_string15);
			if(_jspx_meth_h_outputText_32(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string15);
			out.write(_jsp_string15);
			// Row fourteen: password input wrappers.
			if(_jspx_meth_h_panelGrid_14(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string27);
			if(_jspx_meth_h_outputText_33(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string22);
			out.write(_jsp_string12);
			if(_jspx_meth_h_panelGrid_15(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string15);
			out.write(_jsp_string15);
			if(_jspx_meth_h_outputText_34(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string22);
			out.write(_jsp_string15);
			// Row fifteen: a spacer and the Test Connections grid; with 58 children in all, this
			// last row has only two cells.
			if(_jspx_meth_h_outputText_35(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string15);
			out.write(_jsp_string15);
			if(_jspx_meth_h_panelGrid_16(_jspx_th_h_panelGrid_3, _jspx_page_context))
				return true;
			out.write(_jsp_string46);
		}
		if(_jspx_th_h_panelGrid_3.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_panelGrid_3.release();
			return true;
		}
		_jspx_th_h_panelGrid_3.release();
		return false;
	}


	/**
	 * The single form that holds every input and button that submits. Its five children come in
	 * order: the instructions panel, mainContainingGrid, the rule grid, a verbatim line break and
	 * the button grid.
	 */
	private boolean _jspx_meth_usmc_form_0(JspTag _jspx_th_hx_scriptCollector_0, PageContext _jspx_page_context)throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
		_jspx_th_usmc_form_0.setPageContext(_jspx_page_context);
		_jspx_th_usmc_form_0.setParent((Tag)_jspx_th_hx_scriptCollector_0);
		_jspx_th_usmc_form_0.setStyleClass("form");
		_jspx_th_usmc_form_0.setId("form1");
		// 0 is SKIP_BODY; any other start result renders the five children.
		if(_jspx_th_usmc_form_0.doStartTag() != 0){
			out.write(_jsp_string6);
			if(_jspx_meth_h_panelGrid_0(_jspx_th_usmc_form_0, _jspx_page_context))
				return true;
			out.write(_jsp_string6);
			if(_jspx_meth_h_panelGrid_2(_jspx_th_usmc_form_0, _jspx_page_context))
				return true;
			out.write(_jsp_string19);
			if(_jspx_meth_h_panelGrid_17(_jspx_th_usmc_form_0, _jspx_page_context))
				return true;
			out.write(_jsp_string6);
			if(_jspx_meth_f_verbatim_0(_jspx_th_usmc_form_0, _jspx_page_context))
				return true;
			out.write(_jsp_string6);
			if(_jspx_meth_h_panelGrid_18(_jspx_th_usmc_form_0, _jspx_page_context))
				return true;
			out.write(_jsp_string52);
		}
		if(_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_usmc_form_0.release();
			return true;
		}
		_jspx_th_usmc_form_0.release();
		return false;
	}

	/**
	 * Grid with no columns attribute whose body writes an hr as template text, separating the
	 * settings from the buttons.
	 */
	private boolean _jspx_meth_h_panelGrid_17(JspTag _jspx_th_usmc_form_0, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		PanelGridTag _jspx_th_h_panelGrid_17 = new PanelGridTag();
		_jspx_th_h_panelGrid_17.setPageContext(_jspx_page_context);
		_jspx_th_h_panelGrid_17.setParent((Tag)_jspx_th_usmc_form_0);
		_jspx_th_h_panelGrid_17.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_17.setId("horizontalRuleGrid");
		int _jspx_eval_h_panelGrid_17 = _jspx_th_h_panelGrid_17.doStartTag();
		if(_jspx_eval_h_panelGrid_17 != BodyTag.SKIP_BODY){
			out.write(_jsp_string47);
		}
		if(_jspx_th_h_panelGrid_17.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_panelGrid_17.release();
			return true;
		}
		_jspx_th_h_panelGrid_17.release();
		return false;
	}

	/**
	 * Register submit button at tab stop 15. It is not immediate, so register runs only after all
	 * inputs validate. It nests the default action tag, which receives this button as its parent.
	 */
	private boolean _jspx_meth_hx_commandExButton_2(JspTag _jspx_th_h_panelGrid_18, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		CommandExButtonTag _jspx_th_hx_commandExButton_2 = new CommandExButtonTag();
		_jspx_th_hx_commandExButton_2.setPageContext(_jspx_page_context);
		_jspx_th_hx_commandExButton_2.setParent((Tag)_jspx_th_h_panelGrid_18);
		_jspx_th_hx_commandExButton_2.setType("submit");
		_jspx_th_hx_commandExButton_2.setValue("#{msg.REGISTER}");
		_jspx_th_hx_commandExButton_2.setId("registerButton");
		_jspx_th_hx_commandExButton_2.setAction("#{extLaunchPrefsBean.register}");
		_jspx_th_hx_commandExButton_2.setStyleClass("buttonRegular");
		_jspx_th_hx_commandExButton_2.setTabindex("15");
		if(_jspx_th_hx_commandExButton_2.doStartTag() != 0){
			out.write(_jsp_string49);
			if(_jspx_meth_exfaces_defaultAction_0(_jspx_th_hx_commandExButton_2, _jspx_page_context))
				return true;
			out.write(_jsp_string49);
		}
		if(_jspx_th_hx_commandExButton_2.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_hx_commandExButton_2.release();
			return true;
		}
		_jspx_th_hx_commandExButton_2.release();
		return false;
	}

	/**
	 * Emits a line break between the rule and the buttons through f:verbatim. When the tag asks
	 * for buffering, the body text is captured into a BodyContent handed to the tag; otherwise it
	 * goes to the current writer.
	 */
	private boolean _jspx_meth_f_verbatim_0(JspTag _jspx_th_usmc_form_0, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		VerbatimTag _jspx_th_f_verbatim_0 = new VerbatimTag();
		_jspx_th_f_verbatim_0.setPageContext(_jspx_page_context);
		_jspx_th_f_verbatim_0.setParent((Tag)_jspx_th_usmc_form_0);
		int _jspx_eval_f_verbatim_0 = _jspx_th_f_verbatim_0.doStartTag();
		if(_jspx_eval_f_verbatim_0 != Tag.SKIP_BODY){
			// buffered body unless the tag asked for its body to be included directly
			if(_jspx_eval_f_verbatim_0 != Tag.EVAL_BODY_INCLUDE){
				// pushBody returns a new BodyContent and makes it the page context's current
				// writer, so the write below goes into that buffer.
				out = _jspx_page_context.pushBody();
				_jspx_th_f_verbatim_0.setBodyContent((BodyContent)out);
				_jspx_th_f_verbatim_0.doInitBody();
			}
			do {
				out.write(_jsp_string48);
			} while (_jspx_th_f_verbatim_0.doAfterBody() == 2);
			if(_jspx_eval_f_verbatim_0 != Tag.EVAL_BODY_INCLUDE){
				// popBody restores the enclosing writer. Without it, the form's later output would
				// keep going into this tag's buffer.
				_jspx_page_context.popBody();
			}
		}
		if (_jspx_th_f_verbatim_0.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_f_verbatim_0.release();
			return true;
		}
		_jspx_th_f_verbatim_0.release();
		return false;
	}

	/**
	 * mainContainingGrid, with no columns attribute. It holds the refresh tag first and mainGrid
	 * after it.
	 */
	private boolean _jspx_meth_h_panelGrid_2(JspTag _jspx_th_usmc_form_0, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		PanelGridTag _jspx_th_h_panelGrid_2 = new PanelGridTag();
		_jspx_th_h_panelGrid_2.setPageContext(_jspx_page_context);
		_jspx_th_h_panelGrid_2.setParent((Tag)_jspx_th_usmc_form_0);
		_jspx_th_h_panelGrid_2.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_2.setId("mainContainingGrid");
		int _jspx_eval_h_panelGrid_2 = _jspx_th_h_panelGrid_2.doStartTag();
		if(_jspx_eval_h_panelGrid_2 != BodyTag.SKIP_BODY){
			out.write(_jsp_string7);
			if(_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_h_panelGrid_2, _jspx_page_context))
				return true;
			out.write(_jsp_string7);
			if(_jspx_meth_h_panelGrid_3(_jspx_th_h_panelGrid_2, _jspx_page_context))
				return true;
			out.write(_jsp_string19);
		}
		if(_jspx_th_h_panelGrid_2.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_panelGrid_2.release();
			return true;
		}
		_jspx_th_h_panelGrid_2.release();
		return false;
	}

	/**
	 * Four-column button row. Register, Unregister and Cancel are called in that order, matching
	 * tab stops 15, 16 and 17, and fill three of its columns.
	 */
	private boolean _jspx_meth_h_panelGrid_18(JspTag _jspx_th_usmc_form_0, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		PanelGridTag _jspx_th_h_panelGrid_18 = new PanelGridTag();
		_jspx_th_h_panelGrid_18.setPageContext(_jspx_page_context);
		_jspx_th_h_panelGrid_18.setParent((Tag)_jspx_th_usmc_form_0);
		_jspx_th_h_panelGrid_18.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_18.setId("buttonGrid");
		_jspx_th_h_panelGrid_18.setColumns("4");
		int _jspx_eval_h_panelGrid_18 = _jspx_th_h_panelGrid_18.doStartTag();
		if(_jspx_eval_h_panelGrid_18 != BodyTag.SKIP_BODY){
			out.write(_jsp_string7);
			out.write(_jsp_string49);
			if(_jspx_meth_hx_commandExButton_2(_jspx_th_h_panelGrid_18, _jspx_page_context))
				return true;
			out.write(_jsp_string50);			
			if(_jspx_meth_hx_commandExButton_3(_jspx_th_h_panelGrid_18, _jspx_page_context))
				return true;
			out.write(_jsp_string51);
			if(_jspx_meth_hx_commandExButton_4(_jspx_th_h_panelGrid_18, _jspx_page_context))
				return true;
			out.write(_jsp_string19);
		}
		if(_jspx_th_h_panelGrid_18.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_h_panelGrid_18.release();
			return true;
		}
		_jspx_th_h_panelGrid_18.release();
		return false;
	}
	
	/**
	 * Cancel submit button at tab stop 17. immediate true runs cancel in the apply request values
	 * phase, so empty required fields cannot block it. The start result is not checked, and no
	 * body text is written.
	 */
	private boolean _jspx_meth_hx_commandExButton_4(JspTag _jspx_th_h_panelGrid_18, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		CommandExButtonTag _jspx_th_hx_commandExButton_4 = new CommandExButtonTag();
		_jspx_th_hx_commandExButton_4.setPageContext(_jspx_page_context);
		_jspx_th_hx_commandExButton_4.setParent((Tag)_jspx_th_h_panelGrid_18);
		_jspx_th_hx_commandExButton_4.setType("submit");
		_jspx_th_hx_commandExButton_4.setValue("#{msg.CANCEL}");
		_jspx_th_hx_commandExButton_4.setId("cancelButton");
		_jspx_th_hx_commandExButton_4.setAction("#{extLaunchPrefsBean.cancel}");
		_jspx_th_hx_commandExButton_4.setStyleClass("buttonRegular");
		_jspx_th_hx_commandExButton_4.setImmediate("true");
		_jspx_th_hx_commandExButton_4.setTabindex("17");
		int _jspx_eval_hx_commandExButton_4 = _jspx_th_hx_commandExButton_4.doStartTag();
		if(_jspx_th_hx_commandExButton_4.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_hx_commandExButton_4.release();
			return true;
		}
		_jspx_th_hx_commandExButton_4.release();
		return false;
	}

	/**
	 * Unregister submit button at tab stop 16, immediate like Cancel. unRegister is therefore
	 * reached without the required dis fields being filled in or validated.
	 */
	private boolean _jspx_meth_hx_commandExButton_3(JspTag _jspx_th_h_panelGrid_18, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		CommandExButtonTag _jspx_th_hx_commandExButton_3 = new CommandExButtonTag();
		_jspx_th_hx_commandExButton_3.setPageContext(_jspx_page_context);
		_jspx_th_hx_commandExButton_3.setParent((Tag)_jspx_th_h_panelGrid_18);
		_jspx_th_hx_commandExButton_3.setType("submit");
		_jspx_th_hx_commandExButton_3.setValue("#{msg.UNREGISTER}");
		_jspx_th_hx_commandExButton_3.setId("unregisterButton");
		_jspx_th_hx_commandExButton_3.setAction("#{extLaunchPrefsBean.unRegister}");
		_jspx_th_hx_commandExButton_3.setStyleClass("buttonRegular");
		_jspx_th_hx_commandExButton_3.setImmediate("true");
		_jspx_th_hx_commandExButton_3.setTabindex("16");
		if(_jspx_th_hx_commandExButton_3.doStartTag() != 0){
			out.write(_jsp_string49);
		}
		if(_jspx_th_hx_commandExButton_3.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_hx_commandExButton_3.release();
			return true;
		}
		_jspx_th_hx_commandExButton_3.release();
		return false;
	}

	/**
	 * Child of the Register button with the id default. It sets no attribute besides the id and
	 * writes nothing from this method.
	 */
	private boolean _jspx_meth_exfaces_defaultAction_0(JspTag _jspx_th_hx_commandExButton_2, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		DefaultActionTag _jspx_th_exfaces_defaultAction_0 = new DefaultActionTag();
		_jspx_th_exfaces_defaultAction_0.setPageContext(_jspx_page_context);
		_jspx_th_exfaces_defaultAction_0.setParent((Tag)_jspx_th_hx_commandExButton_2);
		_jspx_th_exfaces_defaultAction_0.setId("default");
		int _jspx_eval_exfaces_defaultAction_0 = _jspx_th_exfaces_defaultAction_0.doStartTag();
		if(_jspx_th_exfaces_defaultAction_0.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_exfaces_defaultAction_0.release();
			return true;
		}
		_jspx_th_exfaces_defaultAction_0.release();
		return false;
	}

	/**
	 * Wraps the bundle tag and the form. The bundle method is called first, so msg exists before
	 * any message expression inside the form is evaluated.
	 */
	private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_th_f_view_0, PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
		_jspx_th_hx_scriptCollector_0.setPageContext(_jspx_page_context);
		_jspx_th_hx_scriptCollector_0.setParent((Tag)_jspx_th_f_view_0);
		_jspx_th_hx_scriptCollector_0.setId("scriptCollector1");
		if(_jspx_th_hx_scriptCollector_0.doStartTag() != 0){
			out.write(_jsp_string4);
			if(_jspx_meth_f_loadBundle_0(_jspx_th_hx_scriptCollector_0, _jspx_page_context))
				return true;
			out.write(_jsp_string5);
			if(_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, _jspx_page_context))
				return true;
			out.write(_jsp_string53);
		}
		if(_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_hx_scriptCollector_0.release();
			return true;
		}
		_jspx_th_hx_scriptCollector_0.release();
		return false;
	}

	/**
	 * Root faces tag of the page, with no parent. Every child method fetches the writer from the
	 * page context itself, so after pushBody their output lands in the view's BodyContent, which
	 * the tag receives through setBodyContent.
	 */
	private boolean _jspx_meth_f_view_0(PageContext _jspx_page_context) throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		
		ViewTag _jspx_th_f_view_0 = new ViewTag();
		_jspx_th_f_view_0.setPageContext(_jspx_page_context);
		_jspx_th_f_view_0.setParent(null);
		int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
		if(_jspx_eval_f_view_0 != Tag.SKIP_BODY){
			// buffered body unless the tag asked for its body to be included directly
			if(_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE){
				out = _jspx_page_context.pushBody();
				_jspx_th_f_view_0.setBodyContent((BodyContent)out);
				_jspx_th_f_view_0.doInitBody();
			}
			// Repeats while doAfterBody returns 2, EVAL_BODY_AGAIN. A true return from the script
			// collector leaves the method at once from inside the loop.
			do {
				out.write(_jsp_string3);
				out.write(_jsp_string3);
				out.write(_jsp_string3);
				if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, _jspx_page_context))
					return true;
				out.write(_jsp_string1);
			} while (_jspx_th_f_view_0.doAfterBody() == 2);
			// Only a pushed body is popped; with EVAL_BODY_INCLUDE nothing was pushed, and output
			// went straight to the page writer.
			if(_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE)
				_jspx_page_context.popBody();
		}
		// SKIP_PAGE here makes _jspService skip its closing template text.
		if(_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE){
			_jspx_th_f_view_0.release();
			return true;
		}
		_jspx_th_f_view_0.release();
		return false;
	}

	/**
	 * Template text is kept in static char arrays built once when the class loads, so
	 * write(char[]) sends them on each request without building a String.
	 */
	private static final char _jsp_string1[] = "\r\n".toCharArray();

	private static final char _jsp_string2[] = " \r\n".toCharArray();

	private static final char _jsp_string3[] = "\r\n\t".toCharArray();

	private static final char _jsp_string4[] = "\r\n\t\t".toCharArray();

	private static final char _jsp_string5[] = "\r\n\r\n\t\t".toCharArray();

	private static final char _jsp_string6[] = "\t\t\t\r\n\t\t\t".toCharArray();

	private static final char _jsp_string7[] = "\r\n\t\t\t\t".toCharArray();

	/**
	 * HTML comment text, sent to the browser as part of the page source inside instructionsPanel.
	 */
	private static final char _jsp_string8[] = "<!-- row 1 -->".toCharArray();

	private static final char _jsp_string9[] = "<!-- f161917 Retrieving text from bean due to re-branding substitution variable within text contents  -->"
			.toCharArray();

	private static final char _jsp_string10[] = "\t\t\t\t\r\n\t\t\t\t"
			.toCharArray();

	/**
	 * Another HTML comment marker written before the learn-more grid.
	 */
	private static final char _jsp_string11[] = "<!-- row 3 -->".toCharArray();

	private static final char _jsp_string12[] = "\t\t\t\t\t\r\n\t\t\t\t\t"
			.toCharArray();

	private static final char _jsp_string13[] = "\t\t\t\t\r\n\t\t\t\t\t"
			.toCharArray();

	/**
	 * Marks where the help link grid begins in the page source; string18 marks where it ends.
	 */
	private static final char _jsp_string14[] = "<!-- start help link -->"
			.toCharArray();

	private static final char _jsp_string15[] = "\r\n\t\t\t\t\t".toCharArray();

	private static final char _jsp_string16[] = "\r\n\t\t\t\t\t\t".toCharArray();

	private static final char _jsp_string17[] = "\t\t\r\n\t\t\t\t\t"
			.toCharArray();

	private static final char _jsp_string18[] = "<!-- end help link -->"
			.toCharArray();

	private static final char _jsp_string19[] = "\r\n\t\t\t".toCharArray();

	private static final char _jsp_string20[] = "\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t"
			.toCharArray();

	private static final char _jsp_string21[] = "\t\t\t\t\t\t\r\n\t\t\t\t\t"
			.toCharArray();

	private static final char _jsp_string22[] = "\r\n\t\t\t\t\t\r\n\t\t\t\t\t"
			.toCharArray();

	private static final char _jsp_string23[] = "\t\t\t\t\t\r\n\t\t\t\t\t\r\n\t\t\t\t\t"
			.toCharArray();

	private static final char _jsp_string24[] = "\t\t\t\t\r\n\t\t\t\t\t\r\n\t\t\t\t\t"
			.toCharArray();

	private static final char _jsp_string25[] = "\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t"
			.toCharArray();

	private static final char _jsp_string26[] = "\t\r\n\t\t\t\t\t\t"
			.toCharArray();

	private static final char _jsp_string27[] = "\r\n\r\n\t\t\t\t\t"
			.toCharArray();

	private static final char _jsp_string28[] = "\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t"
			.toCharArray();

	private static final char _jsp_string29[] = "\t\t\t\t\t\t\r\n\t\t\t\t\t\t"
			.toCharArray();

	private static final char _jsp_string30[] = "\t\r\n\t\t\t\t\t\r\n\t\t\t\t\t"
			.toCharArray();

	private static final char _jsp_string31[] = "\t\t\t\t\r\n\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t"
			.toCharArray();

	private static final char _jsp_string32[] = "\t\t\t\t\r\n\r\n\t\t\t\t\t"
			.toCharArray();

	private static final char _jsp_string33[] = "\r\n\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t"
			.toCharArray();

	private static final char _jsp_string34[] = "\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t"
			.toCharArray();

	private static final char _jsp_string35[] = "\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t"
			.toCharArray();

	private static final char _jsp_string36[] = "\r\n\t\t\t\t\t\t\t"
			.toCharArray();

	private static final char _jsp_string37[] = "\t\t\t\t\t\r\n\t\t\t\t\t\t"
			.toCharArray();

	private static final char _jsp_string38[] = "\t\r\n\t\t\t\t\t"
			.toCharArray();

	private static final char _jsp_string39[] = "\t\t\r\n\r\n\t\t\t\t\t"
			.toCharArray();

	private static final char _jsp_string40[] = " \r\n\t\t\t\t\t\t\t\t"
			.toCharArray();

	private static final char _jsp_string41[] = "\r\n\t\t\t\t\t\t\t\t"
			.toCharArray();

	private static final char _jsp_string42[] = " \r\n\t\t\t\t\t\t"
			.toCharArray();

	private static final char _jsp_string43[] = "\r\n\t\t                "
			.toCharArray();

	private static final char _jsp_string44[] = "                \r\n\t\t\t\t\t\t"
			.toCharArray();

	private static final char _jsp_string45[] = " \r\n\t\t\t\t\t"
			.toCharArray();

	private static final char _jsp_string46[] = "\r\n\t\t\t\t\t\r\n\t\t\t\t"
			.toCharArray();

	/**
	 * Horizontal rule markup written in the body of horizontalRuleGrid.
	 */
	private static final char _jsp_string47[] = "\r\n\t\t\t\t<hr />\r\n\t\t\t"
			.toCharArray();

	/**
	 * Line break written by the verbatim tag, once per body iteration.
	 */
	private static final char _jsp_string48[] = "\r\n\t\t\t\t<br>\r\n\t\t\t"
			.toCharArray();

	private static final char _jsp_string49[] = "\r\n                "
			.toCharArray();

	private static final char _jsp_string50[] = " \r\n                "
			.toCharArray();

	private static final char _jsp_string51[] = " \t\t\t\t\r\n\t\t\t\t"
			.toCharArray();

	private static final char _jsp_string52[] = "\r\n\t\t\t\r\n\t\t\t\r\n\t\t"
			.toCharArray();

	private static final char _jsp_string53[] = "\r\n\r\n\t".toCharArray();

	/**
	 * Closing template text, written by _jspService only when the view finished without a skip.
	 */
	private static final char _jsp_string54[] = "\r\n\r\n".toCharArray();
	
}
