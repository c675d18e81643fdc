/*
 * Renders a portlet page for the case where no inventory was collected. _jspService writes
 * template whitespace, uses the portlet defineObjects tag to get the render request and response,
 * and emits a stylesheet link whose URL goes through encodeURL. It then loads two resource bundles
 * under the names msg and invmsg and renders a JSF tree nested as view, scriptCollector, form,
 * panelBox and three leaf components. Each helper creates a tag handler, sets its page context and
 * parent, runs doStartTag, any body and doEndTag, then releases it. A helper returns true when a
 * tag asks to skip the page, and every caller passes that true straight up so no more output is
 * written.
 */
package cynovik.jsps.inventory;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _NoInventoryView extends HttpJspBase implements
		JspClassInformation {

	/**
	 * Filled by the static block with a tag library descriptor path and an included header path,
	 * each followed by caret-separated fields; getDependants returns this same array.
	 */
	private static String[] dependants = new String[2];

	static {
		dependants[0] = "/META-INF/tld/disc.tld^1401717884611^Mon Jun 02 10:04:44 EDT 2014";

		dependants[1] = "/jsps/Header.jsp^1401717884596^Mon Jun 02 10:04:44 EDT 2014";
	}

	/**
	 * Reported unchanged by getVersionInformation.
	 */
	private static String classVersion = new String("unknown");

	private static boolean debugClassFile = false;

	/**
	 * The template text is kept as char arrays so each write passes ready characters instead of
	 * converting a String on every request.
	 */
	private static final char[] BLANK_LINES = "\r\n\r\n".toCharArray();

	private static final char[] NEWLINE = "\r\n".toCharArray();

	/**
	 * Together with STYLESHEET_LINK_END this brackets the printed URL inside a single-quoted href,
	 * so the encoded URL must not contain a single quote.
	 */
	private static final char[] STYLESHEET_LINK_START = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n      href='"
			.toCharArray();

	private static final char[] STYLESHEET_LINK_END = "'>\t\r\n\r\n".toCharArray();

	/**
	 * INDENT_1 to INDENT_4 are CRLF followed by one to four spaces; TAB_INDENT_3 puts a tab before
	 * CRLF and three spaces.
	 */
	private static final char[] INDENT_1 = "\r\n ".toCharArray();

	private static final char[] INDENT_2 = "\r\n  ".toCharArray();

	private static final char[] INDENT_3 = "\r\n   ".toCharArray();

	private static final char[] INDENT_4 = "\r\n    ".toCharArray();

	private static final char[] TAB_INDENT_3 = "\t\r\n   ".toCharArray();

	private static ProtectedFunctionMapper fnMap = null;

	public String[] getDependants() {
		return dependants;
	}

	public String getVersionInformation() {
		return classVersion;
	}

	public boolean isDebugClassFile() {
		return debugClassFile;
	}

	/**
	 * Steps run in a fixed order: page context, portlet objects, stylesheet link, msg bundle,
	 * invmsg bundle, JSF view. The invmsg bundle must be loaded before the view, because the
	 * description text reads #{invmsg.NOTCOLLECTED}.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws java.io.IOException,
			ServletException {
		JspFactory jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;

		try {
			jspxFactory = JspFactory.getDefaultFactory();
			// The content type is set before the page context and its writer exist, so nothing can
			// be written before the header is in place.
			response.setContentType("text/html; charset=UTF-8");

			// The arguments give no error page URL, no session, an 8192-character buffer and
			// autoflush on.
			pageContext = jspxFactory
					.getPageContext(this, request, response, null, false, 8192,
							true);

			pageContext.getServletContext();

			pageContext.getServletConfig();

			out = pageContext.getOut();

			// The catch block reads the writer back through this alias.
			_jspx_out = out;

			_jspx_out.write(BLANK_LINES);
			// text

			_jspx_out.write(NEWLINE);
			// text

			_jspx_out.write(BLANK_LINES);
			// text

			_jspx_out.write(BLANK_LINES);
			// text

			_jspx_out.write(NEWLINE);
			// text

			_jspx_out.write(NEWLINE);
			// text

			_jspx_out.write(NEWLINE);
			// text

			_jspx_out.write(NEWLINE);
			// text

			_jspx_out.write(NEWLINE);
			// text

			_jspx_out.write(NEWLINE);
			// text

			_jspx_out.write(NEWLINE);
			// text

			_jspx_out.write(BLANK_LINES);
			// text

			_jspx_out.write(NEWLINE);
			// portlet defineObjects
			com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portletext_defineObjects_1 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
			// Page context and parent must be set before doStartTag; a null parent marks a
			// top-level tag.
			_jspx_th_portletext_defineObjects_1.setPageContext(pageContext);

			_jspx_th_portletext_defineObjects_1.setParent(null);

			_jspx_th_portletext_defineObjects_1.doStartTag();

			javax.portlet.PortletRequest request1 = (javax.portlet.PortletRequest) pageContext
					.findAttribute("renderRequest");
			javax.portlet.RenderResponse response1 = (javax.portlet.RenderResponse) pageContext
					.findAttribute("renderResponse");
			javax.portlet.PortletConfig config1 = (javax.portlet.PortletConfig) pageContext
					.findAttribute("portletConfig");

			// On SKIP_PAGE the rest of the page is not written, but the finally block still
			// releases the page context.
			if (_jspx_th_portletext_defineObjects_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_th_portletext_defineObjects_1.release();
				return;
			}

			javax.portlet.PortletRequest renderRequest = null;
			javax.portlet.RenderResponse renderResponse = null;
			javax.portlet.PortletConfig portletConfig = null;

			// findAttribute searches page, request, session and application scope in turn. If the
			// defineObjects tag stored no renderRequest or renderResponse, these stay null and the
			// encodeURL call below throws, which the catch block handles.
			renderRequest = (javax.portlet.PortletRequest) pageContext
					.findAttribute("renderRequest");
			renderResponse = (javax.portlet.RenderResponse) pageContext
					.findAttribute("renderResponse");
			portletConfig = (javax.portlet.PortletConfig) pageContext
					.findAttribute("portletConfig");

			// The URL printed next joins the context path and the stylesheet path: a context path
			// of /inv gives /inv/theme/inventorystyles.css before encodeURL. String.valueOf turns
			// a null context path into the text null.
			_jspx_th_portletext_defineObjects_1.release();
			// text

			_jspx_out.write(STYLESHEET_LINK_START);
			// output of expression
			out.print(renderResponse
					.encodeURL(new StringBuffer(String.valueOf(renderRequest
							.getContextPath())).append(
							"/theme/inventorystyles.css").toString()));
			// end of expression
			// text

			_jspx_out.write(STYLESHEET_LINK_END);

			// f:loadBundle
			if (loadAdvancedDiscoveryBundle(pageContext)) {
				// A true result here, or from the two checks below, ends the page early, in the
				// same way as SKIP_PAGE above.
				return;
			}

			// text

			_jspx_out.write(NEWLINE);
			// f:loadBundle
			if (loadInventoryBundle(pageContext)) {
				return;
			}

			// text

			_jspx_out.write(NEWLINE);
			// text

			_jspx_out.write(BLANK_LINES);
			// text

			_jspx_out.write(NEWLINE);
			// f:view
			if (viewTag(pageContext)) {
				return;
			}

			// text

			_jspx_out.write(NEWLINE);

		} catch (Throwable t) {
			// Any failure other than SkipPageException first drops the unflushed buffer, so a
			// half-written page is not sent, and is then passed to handlePageException. Content
			// that autoflush has already sent cannot be recalled.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				// The page context is null only when the failure happened before getPageContext
				// returned.
				if (pageContext != null)
					pageContext.handlePageException(t);
			} else {
				// A skip request is not an error; the subclass checked here only prints its stack
				// trace when tracing is on.
				if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
					((com.ibm.ws.jsp.runtime.WsSkipPageException) t)
							.printStackTraceIfTraceEnabled();
				}
			}
		} finally {

			// Runs on every exit, including the early returns and the exception path.
			if (jspxFactory != null)
				jspxFactory.releasePageContext(pageContext);

		}
	}

	/**
	 * Exposes the bundle under the name msg for expressions evaluated later; it returns true only
	 * when doEndTag answers SKIP_PAGE.
	 */
	private boolean loadAdvancedDiscoveryBundle(PageContext pageContext)
			throws Throwable {

		pageContext.getOut();
		//  f:loadBundle
		com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_1 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
		_jspx_th_f_loadBundle_1.setPageContext(pageContext);

		_jspx_th_f_loadBundle_1.setParent(null);
		_jspx_th_f_loadBundle_1.setBasename("com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource");

		_jspx_th_f_loadBundle_1.setVar("msg");

		_jspx_th_f_loadBundle_1.doStartTag();

		if (_jspx_th_f_loadBundle_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_f_loadBundle_1.release();
			return true;
		}
		_jspx_th_f_loadBundle_1.release();

		return false;
	}

	/**
	 * Same pattern as the msg bundle, but the var invmsg is what outputDescriptionText resolves
	 * NOTCOLLECTED against.
	 */
	private boolean loadInventoryBundle(PageContext pageContext)
			throws Throwable {

		pageContext.getOut();
		//  f:loadBundle
		com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_2 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
		_jspx_th_f_loadBundle_2.setPageContext(pageContext);

		_jspx_th_f_loadBundle_2.setParent(null);
		_jspx_th_f_loadBundle_2.setBasename("com.ibm.usmi.console.inventory.InventoryResources");

		_jspx_th_f_loadBundle_2.setVar("invmsg");

		_jspx_th_f_loadBundle_2.doStartTag();

		if (_jspx_th_f_loadBundle_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_f_loadBundle_2.release();
			return true;
		}
		_jspx_th_f_loadBundle_2.release();

		return false;
	}

	/**
	 * A leaf under panelBox with no body; the onstart and oncomplete strings are client-side
	 * script run when an Ajax refresh starts and ends.
	 */
	private boolean ajaxRefreshSubmit(JspTag parentTag, PageContext pageContext)
			throws Throwable {
		pageContext.getOut();
		//  hx:ajaxRefreshSubmit
		com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_ajaxRefreshSubmit_1 = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
		_jspx_th_ajaxRefreshSubmit_1.setPageContext(pageContext);

		_jspx_th_ajaxRefreshSubmit_1.setParent((Tag) parentTag);
		_jspx_th_ajaxRefreshSubmit_1.setId("noInvAjaxRefresh");

		_jspx_th_ajaxRefreshSubmit_1.setOnstart("waitState(true);");

		_jspx_th_ajaxRefreshSubmit_1.setOncomplete("waitState(false);");

		_jspx_th_ajaxRefreshSubmit_1.doStartTag();

		if (_jspx_th_ajaxRefreshSubmit_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_ajaxRefreshSubmit_1.release();
			return true;
		}
		_jspx_th_ajaxRefreshSubmit_1.release();

		return false;
	}

	/**
	 * The value is a deferred expression resolved against the invmsg bundle when the component
	 * renders, not a literal text.
	 */
	private boolean outputDescriptionText(JspTag parentTag,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();
		//  h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_1.setPageContext(pageContext);

		_jspx_th_h_outputText_1.setParent((Tag) parentTag);
		_jspx_th_h_outputText_1.setId("descriptionText");

		_jspx_th_h_outputText_1.setStyleClass("outputText");

		_jspx_th_h_outputText_1.setValue("#{invmsg.NOTCOLLECTED}");

		_jspx_th_h_outputText_1.doStartTag();

		if (_jspx_th_h_outputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_1.release();
			return true;
		}
		_jspx_th_h_outputText_1.release();

		return false;
	}

	/**
	 * The binding expression ties the component to the navigatorTable property of noInventoryBean,
	 * so that bean supplies the table.
	 */
	private boolean navigatorWidget(JspTag parentTag, PageContext pageContext)
			throws Throwable {
		pageContext.getOut();
		//  usmc:navigatorWidget
		com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_navigator_widget_1 = new com.ibm.usmi.console.widgets.NavigatorTag();
		_jspx_th_navigator_widget_1.setPageContext(pageContext);

		_jspx_th_navigator_widget_1.setParent((Tag) parentTag);
		_jspx_th_navigator_widget_1.setId("noInvNavTable");

		_jspx_th_navigator_widget_1.setModelID("USMI");

		_jspx_th_navigator_widget_1.setBinding("#{noInventoryBean.navigatorTable}");

		_jspx_th_navigator_widget_1.doStartTag();

		if (_jspx_th_navigator_widget_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_navigator_widget_1.release();
			return true;
		}
		_jspx_th_navigator_widget_1.release();

		return false;
	}

	/**
	 * Children are written in order: Ajax refresh, description text, navigator table, each getting
	 * this handler as parent and an INDENT_4 before it. A true from a child returns at once,
	 * skipping this tag's doEndTag.
	 */
	private boolean panelBox(JspTag parentTag, PageContext pageContext)
			throws Throwable {
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		//  hx:panelBox
		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_panelBox_1 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		_jspx_th_h_panelBox_1.setPageContext(pageContext);

		_jspx_th_h_panelBox_1.setParent((Tag) parentTag);
		_jspx_th_h_panelBox_1.setId("noInvPanelBox");

		_jspx_th_h_panelBox_1.setWidth("100%");

		_jspx_th_h_panelBox_1.setLayout("pageDirection");

		int _jspx_eval_h_panelBox_1 = _jspx_th_h_panelBox_1.doStartTag();

		// The body is skipped only when doStartTag returns SKIP_BODY; doEndTag below runs either
		// way.
		if (_jspx_eval_h_panelBox_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			// text

			out.write(INDENT_4);
			// Action:ajaxRefreshSubmit
			if (ajaxRefreshSubmit(_jspx_th_h_panelBox_1, pageContext)) {
				return true;
			}
			// text

			out.write(INDENT_4);

			out.write(INDENT_4);
			// Action:outputDescriptionText
			if (outputDescriptionText(_jspx_th_h_panelBox_1, pageContext)) {
				return true;
			}
			// text

			out.write(INDENT_4);

			out.write(INDENT_4);
			// Action:navigatorWidget
			if (navigatorWidget(_jspx_th_h_panelBox_1, pageContext)) {
				return true;
			}
			// text

			out.write(TAB_INDENT_3);
		}
		if (_jspx_th_h_panelBox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_panelBox_1.release();
			return true;
		}
		_jspx_th_h_panelBox_1.release();

		return false;
	}

	/**
	 * Wraps panelBox between INDENT_3 and INDENT_2, giving it this form handler as parent.
	 */
	private boolean form(JspTag parentTag, PageContext pageContext)
			throws Throwable {
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		//  usmc:form
		com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmc_form_1 = new com.ibm.usmi.console.widgets.UsmcFormTag();
		_jspx_th_usmc_form_1.setPageContext(pageContext);

		_jspx_th_usmc_form_1.setParent((Tag) parentTag);
		_jspx_th_usmc_form_1.setId("noInvForm");

		_jspx_th_usmc_form_1.setStyleClass("form");

		int _jspx_eval_usmc_form_1 = _jspx_th_usmc_form_1.doStartTag();

		if (_jspx_eval_usmc_form_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			// text

			out.write(INDENT_3);
			// Action:panelBox
			if (panelBox(_jspx_th_usmc_form_1, pageContext)) {
				return true;
			}
			// text

			out.write(INDENT_2);
		}
		if (_jspx_th_usmc_form_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_usmc_form_1.release();
			return true;
		}
		_jspx_th_usmc_form_1.release();

		return false;
	}

	/**
	 * Wraps the form between INDENT_2 and INDENT_1, so the form and its children are nested under
	 * this handler.
	 */
	private boolean scriptCollector(JspTag parentTag, PageContext pageContext)
			throws Throwable {
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		//  hx:scriptCollector
		com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_h_scriptCollector_1 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
		_jspx_th_h_scriptCollector_1.setPageContext(pageContext);

		_jspx_th_h_scriptCollector_1.setParent((Tag) parentTag);
		_jspx_th_h_scriptCollector_1.setId("noInvScript");

		int _jspx_eval_h_scriptCollector_1 = _jspx_th_h_scriptCollector_1.doStartTag();

		if (_jspx_eval_h_scriptCollector_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			// text

			out.write(INDENT_2);
			// Action:form
			if (form(_jspx_th_h_scriptCollector_1, pageContext)) {
				return true;
			}
			// text

			out.write(INDENT_1);
		}
		if (_jspx_th_h_scriptCollector_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_scriptCollector_1.release();
			return true;
		}
		_jspx_th_h_scriptCollector_1.release();

		return false;
	}

	/**
	 * The only body tag here: when doStartTag returns neither SKIP_BODY nor EVAL_BODY_INCLUDE, the
	 * body is written into a pushed BodyContent instead of straight to the page writer.
	 */
	private boolean viewTag(PageContext pageContext) throws Throwable {
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		//  f:view
		com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_1 = new com.sun.faces.taglib.jsf_core.ViewTag();
		_jspx_th_f_view_1.setPageContext(pageContext);

		_jspx_th_f_view_1.setParent(null);

		int _jspx_eval_f_view_1 = _jspx_th_f_view_1.doStartTag();
		if (_jspx_eval_f_view_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			// a buffered body is only needed when the body is not included directly
			if (_jspx_eval_f_view_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				// The BodyContent must be handed to the tag before doInitBody, and pushBody has to
				// be matched by the popBody below.
				out = pageContext.pushBody();
				_jspx_th_f_view_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
				_jspx_th_f_view_1.doInitBody();
			}
			// A do-while, so an evaluated body runs at least once and repeats for as long as
			// doAfterBody returns EVAL_BODY_AGAIN.
			do {
				// text

				out.write(INDENT_1);
				// Action:scriptCollector
				if (scriptCollector(_jspx_th_f_view_1, pageContext)) {
					return true;
				}
				// text

				out.write(NEWLINE);
			} while (_jspx_th_f_view_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
			// The same test again, because out was replaced only in the buffered case; popBody
			// puts back the enclosing writer.
			if (_jspx_eval_f_view_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.popBody();
			}
		}
		if (_jspx_th_f_view_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_f_view_1.release();
			return true;
		}
		_jspx_th_f_view_1.release();

		return false;
	}

}
