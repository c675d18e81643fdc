/*
 * Renders a portlet page whose content is a navigator widget inside a JSF view. _jspService first
 * writes leading whitespace, then exposes the portlet request, response and config through a
 * define-objects tag. It emits two stylesheet links whose URLs are built from the portlet context
 * path, loads two resource bundles into the variables MRI and SEARCH, and then renders the view.
 * The view is built by a chain of private helpers, one per tag: view, script collector, form,
 * panel box, and the panel's three children. Each helper receives its parent tag and the shared
 * page context. Every helper returns true when its tag asks to skip the rest of the page, and each
 * caller then returns at once.
 */
package cynovik.jsps.profiles;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _ProfileNavigator extends HttpJspBase implements
		JspClassInformation {

	/**
	 * Filled once in the static block with a single entry naming an included header fragment;
	 * getDependants hands this same array to the runtime.
	 */
	static private String[] _jspx_dependants;

	static {
		_jspx_dependants = new String[1];
		_jspx_dependants[0] = "/jsps/fragments/Header.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
	}

	public String[] getDependants() {
		return _jspx_dependants;
	}

	static private String _jspx_classVersion = new String("unknown");

	public String getVersionInformation() {
		return _jspx_classVersion;
	}

	private static boolean _jspx_isDebugClassFile = false;

	public boolean isDebugClassFile() {
		return _jspx_isDebugClassFile;
	}

	/**
	 * Template pieces. Most are newline-plus-tab runs reused at several nesting depths;
	 * _jsp_string4 through _jsp_string6 surround the two stylesheet URLs.
	 */
	private static final char[] _jsp_string1 = "\r\n"
			.toCharArray();
	private static final char[] _jsp_string2 = "\r\n\r\n"
			.toCharArray();
	private static final char[] _jsp_string3 = "\t\t\t    \r\n"
			.toCharArray();
	private static final char[] _jsp_string4 = "\r\n\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='"
			.toCharArray();
	private static final char[] _jsp_string5 = "'>\t\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='"
			.toCharArray();
	private static final char[] _jsp_string6 = "'>\t\t\r\n\r\n"
			.toCharArray();
	private static final char[] _jsp_string7 = "\r\n\t\t"
			.toCharArray();
	private static final char[] _jsp_string8 = "\r\n\t\t\t"
			.toCharArray();
	private static final char[] _jsp_string9 = "\r\n\t\t\t\t"
			.toCharArray();
	private static final char[] _jsp_string10 = "\r\n\t\t\t\t\t"
			.toCharArray();
	private static final char[] _jsp_string11 = "\r\n\t\t\t        "
			.toCharArray();
	private static final char[] _jsp_string12 = "\t\t\t\r\n\t\t\t"
			.toCharArray();

	private static ProtectedFunctionMapper _jspx_fnmap = null;

	/**
	 * Early returns after a tag skip still pass through the finally block, so the page context is
	 * released on every path.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws java.io.IOException,
			ServletException {

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;

		try {
			_jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
			// Unlike a plain text/html type, this names UTF-8. It is set before anything is
			// written, so the charset governs the whole response.
			response.setContentType("text/html; charset=UTF-8");
			// needsSession is false here, with an 8192-character buffer and auto-flush on.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();
			_jspx_out = out;

			// These writes emit only line breaks and tabs; no markup comes before the stylesheet
			// links.
			out.write(_jsp_string1);
			out.write(_jsp_string2);
			out.write(_jsp_string2);
			out.write(_jsp_string3);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string2);
			out.write(_jsp_string1);

			// portlet:defineObjects
			com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
			// The tag has no parent and no body. After it starts, the three portlet objects are
			// read with findAttribute, which searches page, request, session and application scope
			// in that order.
			_jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
			_jspx_th_portlet_defineObjects_0.setParent(null);
			_jspx_th_portlet_defineObjects_0.doStartTag();
			javax.portlet.PortletRequest renderRequest = (javax.portlet.PortletRequest) pageContext
					.findAttribute("renderRequest");
			javax.portlet.RenderResponse renderResponse = (javax.portlet.RenderResponse) pageContext
					.findAttribute("renderResponse");
			javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig) pageContext
					.findAttribute("portletConfig");
			// SKIP_PAGE ends the request with nothing more written; the tag is released here and
			// the page context in finally.
			if (_jspx_th_portlet_defineObjects_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_th_portlet_defineObjects_0.release();
				return;
			}
			// re-read the scripting variables once the tag has finished
			renderRequest = (javax.portlet.PortletRequest) pageContext
					.findAttribute("renderRequest");
			renderResponse = (javax.portlet.RenderResponse) pageContext
					.findAttribute("renderResponse");
			portletConfig = (javax.portlet.PortletConfig) pageContext
					.findAttribute("portletConfig");
			_jspx_th_portlet_defineObjects_0.release();

			out.write(_jsp_string4);
			// Example: with context path /console the argument is /console/theme/updatestyles.css,
			// which encodeURL may then rewrite for the portlet. String.valueOf turns a null
			// context path into the text null. A null renderResponse raises a NullPointerException
			// that goes to the catch block.
			out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath()))
					.append("/theme/updatestyles.css").toString()));
			out.write(_jsp_string5);
			out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath()))
					.append("/theme/updateSearchStyles.css").toString()));
			// Both bundles are loaded before the view because the output text inside it takes its
			// value from #{MRI.GROUPS_DESCRIPTION}; a true return from either loader means skip
			// the page, so _jspService returns.
			out.write(_jsp_string6);

			// f:loadBundle
			if (_jspx_meth_f_loadBundle_0(pageContext))
				return;

			out.write(_jsp_string1);

			// f:loadBundle
			if (_jspx_meth_f_loadBundle_1(pageContext))
				return;

			out.write(_jsp_string1);
			out.write(_jsp_string1);

			// f:view
			if (_jspx_meth_f_view_0(pageContext))
				return;

			out.write(_jsp_string1);

		} catch (Throwable t) {

			// Failures other than a skip clear buffered output and then go to handlePageException,
			// but only when a page context was obtained.
			if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(t);
			} else {
				// Skips are not errors; the runtime's subtype prints a trace only when tracing is
				// on.
				if (t instanceof WsSkipPageException) {
					((WsSkipPageException) t).printStackTraceIfTraceEnabled();
				}
			}

		} finally {

			// Releasing returns the context to the factory whether rendering finished, failed or
			// was skipped.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	// f:loadBundle - start
	private boolean _jspx_meth_f_loadBundle_0(javax.servlet.jsp.PageContext pageContext)
			throws Throwable {
		// Registers the update console resources under the variable MRI. Returns true only when
		// doEndTag answers SKIP_PAGE, and releases the tag on both paths.
		pageContext.getOut();

		// f:loadBundle
		com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
		_jspx_th_f_loadBundle_0.setPageContext(pageContext);
		_jspx_th_f_loadBundle_0.setParent(null);
		_jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
		_jspx_th_f_loadBundle_0.setVar("MRI");
		_jspx_th_f_loadBundle_0.doStartTag();
		if (_jspx_th_f_loadBundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_f_loadBundle_0.release();
			return true;
		}
		_jspx_th_f_loadBundle_0.release();
		return false;
	} // end - f:loadBundle

	// f:loadBundle - start
	private boolean _jspx_meth_f_loadBundle_1(javax.servlet.jsp.PageContext pageContext)
			throws Throwable {
		// Same pattern as the MRI loader, with the search resources bound to SEARCH.
		pageContext.getOut();

		// f:loadBundle
		com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_1 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
		_jspx_th_f_loadBundle_1.setPageContext(pageContext);
		_jspx_th_f_loadBundle_1.setParent(null);
		_jspx_th_f_loadBundle_1.setBasename("com.ibm.usmi.console.updates.mri.UpdateSearchResources");
		_jspx_th_f_loadBundle_1.setVar("SEARCH");
		_jspx_th_f_loadBundle_1.doStartTag();
		if (_jspx_th_f_loadBundle_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_f_loadBundle_1.release();
			return true;
		}
		_jspx_th_f_loadBundle_1.release();
		return false;
	} // end - f:loadBundle

	// f:view - start
	private boolean _jspx_meth_f_view_0(javax.servlet.jsp.PageContext pageContext)
			throws Throwable {
		// The writer fetched here is the page writer from before any body is pushed; include mode
		// writes the body straight to it.
		javax.servlet.jsp.JspWriter out = pageContext.getOut();

		// f:view
		com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
		_jspx_th_f_view_0.setPageContext(pageContext);
		_jspx_th_f_view_0.setParent(null);
		int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
		// doStartTag chooses the body mode. SKIP_BODY leaves the body out, EVAL_BODY_INCLUDE
		// writes it to the current writer, and any other value pushes a BodyContent that buffers
		// the body for the tag.
		if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			javax.servlet.jsp.JspWriter out_f_view_0 = null;
			if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				// pushBody also makes pageContext.getOut() return this BodyContent, so the nested
				// helpers, which each call getOut, write into the buffer too.
				out_f_view_0 = pageContext.pushBody();
				_jspx_th_f_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out_f_view_0);
				_jspx_th_f_view_0.doInitBody();
			} else {
				out_f_view_0 = out;
			}
			// Each pass writes the indent, the script collector subtree and a line break; the body
			// repeats only while doAfterBody returns EVAL_BODY_AGAIN.
			do {

				out_f_view_0.write(_jsp_string7);

				// html_extended:scriptCollector - start
				if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0,
						pageContext))
					return true;

				out_f_view_0.write(_jsp_string1);

			} while (_jspx_th_f_view_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
			// popBody must pair with the earlier pushBody to restore the page writer; it is
			// skipped in include mode because nothing was pushed.
			if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
				pageContext.popBody();
		}
		// A SKIP_PAGE from the view propagates as true up to _jspService.
		if (_jspx_th_f_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_f_view_0.release();
			return true;
		}
		_jspx_th_f_view_0.release();
		return false;
	} // end - f:view

	// html_extended:scriptCollector - start
	private boolean _jspx_meth_hx_scriptCollector_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		// Parent is the view tag. Unlike the view, this tag never buffers its body: any start
		// result other than SKIP_BODY writes the form, framed by indent strings, directly to the
		// current writer.
		javax.servlet.jsp.JspWriter out = pageContext.getOut();

		// html_extended:scriptCollector
		com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
		_jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
		_jspx_th_hx_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
		_jspx_th_hx_scriptCollector_0.setId("profileNavigator_scriptCollector");
		int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0
				.doStartTag();
		if (_jspx_eval_hx_scriptCollector_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string8);

			// usmc:form - start
			if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0,
					pageContext))
				return true;

			out.write(_jsp_string7);
		}
		if (_jspx_th_hx_scriptCollector_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_scriptCollector_0.release();
			return true;
		}
		_jspx_th_hx_scriptCollector_0.release();
		return false;
	} // end - html_extended:scriptCollector

	// usmc:form - start
	private boolean _jspx_meth_usmc_form_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_scriptCollector_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		// Same body rule as the script collector. The panel box is written between _jsp_string9
		// and _jsp_string12, and the form tag is the panel's parent.
		javax.servlet.jsp.JspWriter out = pageContext.getOut();

		// usmc:form
		com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmc_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
		_jspx_th_usmc_form_0.setPageContext(pageContext);
		_jspx_th_usmc_form_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_scriptCollector_0);
		_jspx_th_usmc_form_0.setId("profileNavigator_form");
		int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
		if (_jspx_eval_usmc_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string9);

			// hx:panelBox - start
			if (_jspx_meth_hx_panelBox_0(_jspx_th_usmc_form_0, pageContext))
				return true;

			out.write(_jsp_string12);
		}
		if (_jspx_th_usmc_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_usmc_form_0.release();
			return true;
		}
		_jspx_th_usmc_form_0.release();
		return false;
	} // end - usmc:form

	// hx:panelBox - start
	private boolean _jspx_meth_hx_panelBox_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_form_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		// Lays out three children in page direction at full width, in this order: the ajax refresh
		// submit, the description text and the navigator widget. Indent strings go between them,
		// and a true return from any child stops the rest.
		javax.servlet.jsp.JspWriter out = pageContext.getOut();

		// hx:panelBox
		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		_jspx_th_hx_panelBox_0.setPageContext(pageContext);
		_jspx_th_hx_panelBox_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_form_0);
		_jspx_th_hx_panelBox_0.setId("profileNavigator_panelLayout");
		_jspx_th_hx_panelBox_0.setLayout("pageDirection");
		_jspx_th_hx_panelBox_0.setWidth("100%");
		int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
		if (_jspx_eval_hx_panelBox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string10);

			// hx:ajaxRefreshSubmit - start
			if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_hx_panelBox_0,
					pageContext))
				return true;

			out.write(_jsp_string11);

			// h:outputText - start
			if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_0, pageContext))
				return true;

			out.write(_jsp_string10);

			// usmc:navigatorWidget - start
			if (_jspx_meth_usmc_navigatorWidget_0(_jspx_th_hx_panelBox_0,
					pageContext))
				return true;

			out.write(_jsp_string9);
		}
		if (_jspx_th_hx_panelBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_0.release();
			return true;
		}
		_jspx_th_hx_panelBox_0.release();
		return false;
	} // end - hx:panelBox

	// hx:ajaxRefreshSubmit - start
	private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		// Bodyless tag, so only doStartTag and doEndTag are called; the onstart and oncomplete
		// script text is handed over as literal strings.
		pageContext.getOut();

		// hx:ajaxRefreshSubmit
		com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
		_jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(pageContext);
		_jspx_th_hx_ajaxRefreshSubmit_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);
		_jspx_th_hx_ajaxRefreshSubmit_0.setId("profileNavigator_ajaxRefreshSubmit");
		_jspx_th_hx_ajaxRefreshSubmit_0.setOnstart("waitState(true);");
		_jspx_th_hx_ajaxRefreshSubmit_0.setOncomplete("defaultAjaxOnComplete();");
		_jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
		if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_ajaxRefreshSubmit_0.release();
			return true;
		}
		_jspx_th_hx_ajaxRefreshSubmit_0.release();
		return false;
	} // end - hx:ajaxRefreshSubmit

	// h:outputText - start
	private boolean _jspx_meth_h_outputText_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		// The value is passed as unevaluated #{...} text, which the tag resolves against the MRI
		// variable set up by the first bundle loader.
		pageContext.getOut();

		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_0.setPageContext(pageContext);
		_jspx_th_h_outputText_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);
		_jspx_th_h_outputText_0.setId("profileNavigator_description");
		_jspx_th_h_outputText_0.setStyleClass("outputText");
		_jspx_th_h_outputText_0.setValue("#{MRI.GROUPS_DESCRIPTION}");
		_jspx_th_h_outputText_0.doStartTag();
		if (_jspx_th_h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_0.release();
			return true;
		}
		_jspx_th_h_outputText_0.release();
		return false;
	} // end - h:outputText

	// usmc:navigatorWidget - start
	private boolean _jspx_meth_usmc_navigatorWidget_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		// Every option goes through a String setter, including the true/false flags and the footer
		// mode full; the widget has no body, so only start and end are called.
		pageContext.getOut();

		// usmc:navigatorWidget
		com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_usmc_navigatorWidget_0 = new com.ibm.usmi.console.widgets.NavigatorTag();
		_jspx_th_usmc_navigatorWidget_0.setPageContext(pageContext);
		_jspx_th_usmc_navigatorWidget_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);
		_jspx_th_usmc_navigatorWidget_0.setId("profileNavigator_navWidget");
		_jspx_th_usmc_navigatorWidget_0.setModelID("USMI");
		_jspx_th_usmc_navigatorWidget_0.setHomeID("UpdateGroups");
		_jspx_th_usmc_navigatorWidget_0.setWidth("100%");
		_jspx_th_usmc_navigatorWidget_0.setIncludeAjax("true");
		_jspx_th_usmc_navigatorWidget_0.setIncludeContextChooser("false");
		_jspx_th_usmc_navigatorWidget_0.setIncludeFilter("true");
		_jspx_th_usmc_navigatorWidget_0.setIncludeFooter("full");
		_jspx_th_usmc_navigatorWidget_0.setIncludeMapView("false");
		_jspx_th_usmc_navigatorWidget_0.setIncludeNavigationalHistory("true");
		_jspx_th_usmc_navigatorWidget_0.setIncludePropertiesView("true");
		_jspx_th_usmc_navigatorWidget_0.setIncludeSearch("true");
		_jspx_th_usmc_navigatorWidget_0.setIncludeSort("true");
		_jspx_th_usmc_navigatorWidget_0.setIncludeToolbar("true");
		_jspx_th_usmc_navigatorWidget_0.doStartTag();
		if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_usmc_navigatorWidget_0.release();
			return true;
		}
		_jspx_th_usmc_navigatorWidget_0.release();
		return false;
	} // end - usmc:navigatorWidget
}
