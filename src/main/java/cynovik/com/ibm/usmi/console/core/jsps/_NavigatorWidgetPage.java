/*
 * Renders a navigator widget inside a portlet. The service method opens a page context, looks up
 * the portlet objects through the defineObjects tag, then calls viewTag, which nests the view,
 * script collector, form and navigator widget tags. Every navigator setting except id and width is
 * an expression on the navPortletInit bean. The navigator is handled as a body tag whose body is
 * only whitespace. Each helper returns true when a tag's doEndTag answers SKIP_PAGE, and each
 * caller stops at once on true; any other failure clears the buffer and goes to the page's error
 * handling.
 */
package cynovik.com.ibm.usmi.console.core.jsps;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.RenderResponse;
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
import javax.servlet.jsp.tagext.Tag;

public final class _NavigatorWidgetPage extends HttpJspBase implements JspClassInformation {

	/**
	 * Nothing in this class assigns it, so getDependants answers null.
	 */
	private static String[] dependants;
	public String[] getDependants() {
		return dependants;
	}
	/**
	 * Read only by getVersionInformation.
	 */
	private static String classVersion = new String("unknown");
	/**
	 * Read by isDebugClassFile and not changed in this class.
	 */
	private static boolean debugClassFile = false;
	public String getVersionInformation() {
		return classVersion;
	}
	public boolean isDebugClassFile() {
		return debugClassFile;
	}
	/**
	 * Shared whitespace written between the tags; CRLF3 closes the page after the view.
	 */
	private static final char [] CRLF  = "\r\n".toCharArray();
	private static final char [] CRLF2  = "\r\n\r\n".toCharArray();
	private static final char [] SPACE_CRLF_TAB  = " \r\n\t".toCharArray();
	private static final char [] CRLF_TAB2  = "\r\n\t\t".toCharArray();
	private static final char [] CRLF_TAB3  = "\r\n\t\t\t".toCharArray();
	private static final char [] CRLF_TAB  = "\r\n\t".toCharArray();
	private static final char [] CRLF3  = "\r\n\r\n\r\n".toCharArray();
	private static org.apache.jasper.runtime.ProtectedFunctionMapper  _jspx_fnmap_0= null;
	/**
	 * Per-request entry point: builds the page objects, writes the page and releases the page
	 * context in finally whenever the factory was found.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {

		JspFactory factory = null;
		PageContext pageContext = null;
		ServletContext application = null;
		ServletConfig config = null;
		HttpSession session = null;
		Object page = this;
		JspWriter out = null;
		Object _jspx_out = null;

		try {
			factory = JspFactory.getDefaultFactory();
			// The charset is fixed before the page context creates the writer, as the encoding
			// cannot change once a response writer is in use.
			response.setContentType("text/html; charset=UTF-8");
			// No error page URL, session required, 8192-character buffer, auto-flush on.
			pageContext = factory.getPageContext(this, request, response,
					 null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			// The starting writer is kept apart so the catch block clears the page buffer and not
			// a body content pushed by a tag.
			_jspx_out = out;

			out.write(CRLF);
			out.write(CRLF2);
			out.write(CRLF);
			out.write(CRLF);
			out.write(CRLF);
			out.write(CRLF);
			out.write(CRLF);
			out.write(CRLF);
			out.write(CRLF);
			{
			    com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portlet_defineObjects_0 = null;
			    _jspx_th_portlet_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
			    _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
			    /* Set up the tag hierarchy */
			    _jspx_th_portlet_defineObjects_0.setParent(null);
			    // The tag starts before the lookups; findAttribute searches page, request, session
			    // and application scope and gives null for a missing name.
			    _jspx_th_portlet_defineObjects_0.doStartTag();

			    PortletRequest renderRequest = null;
			    renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
			    RenderResponse renderResponse = null;
			    renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
			    PortletConfig portletConfig = null;
			    portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");

			    // On SKIP_PAGE the method returns now; finally still frees the page context.
			    if (_jspx_th_portlet_defineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
			        _jspx_th_portlet_defineObjects_0.release();
				    return;
				}
			    /* Scripting variables are looked up again after the end tag */
			    renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
			    renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
			    portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
			    // These three variables go out of scope with the block and are not used by the
			    // rest of the page.
			    _jspx_th_portlet_defineObjects_0.release();
			}
			out.write(CRLF2);


// True means some nested tag answered SKIP_PAGE, so the closing line breaks are not written.
if (viewTag(pageContext)) return;

			out.write(CRLF3);
		} catch (Throwable t) {
			// SkipPageException ends the page quietly, with a trace from WsSkipPageException only
			// when tracing is on; anything else clears the buffer, if it has one, before the
			// page's error handling takes over.
			if (!(t instanceof SkipPageException)){
				out = (JspWriter) _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null) pageContext.handlePageException(t);
			}
			else if (t instanceof WsSkipPageException) {
				((WsSkipPageException)t).printStackTraceIfTraceEnabled();
			}
		} finally {
			if (factory != null) factory.releasePageContext(pageContext);
		}
	}
	/**
	 * Adds navigator widget navwidget1 at full width. Every other attribute is an expression
	 * string naming a property of navPortletInit, so renaming a property on that bean means
	 * editing the matching string here.
	 */
	private boolean navigatorWidgetTag(javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();
		//  usmc:navigatorWidget
		com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_ibmWidget_NavigatorTag_0 = new com.ibm.usmi.console.widgets.NavigatorTag();
		_jspx_th_ibmWidget_NavigatorTag_0.setPageContext(pageContext);
		_jspx_th_ibmWidget_NavigatorTag_0.setParent((javax.servlet.jsp.tagext.Tag)parent);
		/* set the id */
              _jspx_th_ibmWidget_NavigatorTag_0.setId("navwidget1");
		/* set the width */
              _jspx_th_ibmWidget_NavigatorTag_0.setWidth("100%");
		/* set the modelID */
              _jspx_th_ibmWidget_NavigatorTag_0.setModelID("#{navPortletInit.modelID}");
		/* set the homeID */
              _jspx_th_ibmWidget_NavigatorTag_0.setHomeID("#{navPortletInit.homeID}");
		/* set the homeParms */
              _jspx_th_ibmWidget_NavigatorTag_0.setHomeParms("#{navPortletInit.homeParms}");
		/* set the includeAjax */
              _jspx_th_ibmWidget_NavigatorTag_0.setIncludeAjax("#{navPortletInit.includeAjax}");
		/* set the includeColumnChooser */
              _jspx_th_ibmWidget_NavigatorTag_0.setIncludeColumnChooser("#{navPortletInit.includeColumnChooser}");
		/* set the includeContextChooser */
              _jspx_th_ibmWidget_NavigatorTag_0.setIncludeContextChooser("#{navPortletInit.includeContextChooser}");
		/* set the includeEditableTable */
              _jspx_th_ibmWidget_NavigatorTag_0.setIncludeEditableTable("#{navPortletInit.includeEditableTable}");
		/* set the includeEmptyRows */
              _jspx_th_ibmWidget_NavigatorTag_0.setIncludeEmptyRows("#{navPortletInit.includeEmptyRows}");
		/* set the includeFilter */
              _jspx_th_ibmWidget_NavigatorTag_0.setIncludeFilter("#{navPortletInit.includeFilter}");
		/* set the includeFooter */
              _jspx_th_ibmWidget_NavigatorTag_0.setIncludeFooter("#{navPortletInit.includeFooter}");
		/* set the includeMapView */
              _jspx_th_ibmWidget_NavigatorTag_0.setIncludeMapView("#{navPortletInit.includeMapView}");
		/* set the includeNavigationalHistory */
              _jspx_th_ibmWidget_NavigatorTag_0.setIncludeNavigationalHistory("#{navPortletInit.includeNavigationalHistory}");
		/* set the hyperlinkNavigationalHistory */
              _jspx_th_ibmWidget_NavigatorTag_0.setHyperlinkNavigationalHistory("#{navPortletInit.hyperlinkNavigationalHistory}");
		/* set the includePropertiesView */
              _jspx_th_ibmWidget_NavigatorTag_0.setIncludePropertiesView("#{navPortletInit.includePropertiesView}");
		/* set the includeSearch */
              _jspx_th_ibmWidget_NavigatorTag_0.setIncludeSearch("#{navPortletInit.includeSearch}");
		/* set the includeSort */
              _jspx_th_ibmWidget_NavigatorTag_0.setIncludeSort("#{navPortletInit.includeSort}");
		/* set the includeToolbar */
              _jspx_th_ibmWidget_NavigatorTag_0.setIncludeToolbar("#{navPortletInit.includeToolbar}");
		/* set the navigationPolicy */
              _jspx_th_ibmWidget_NavigatorTag_0.setNavigationPolicy("#{navPortletInit.navigationPolicy}");
		/* set the nonNavigationActionsAllowed */
              _jspx_th_ibmWidget_NavigatorTag_0.setNonNavigationActionsAllowed("#{navPortletInit.nonNavigationActionsAllowed}");
		/* set the root */
              _jspx_th_ibmWidget_NavigatorTag_0.setRoot("#{navPortletInit.root}");
		/* set the depth */
              _jspx_th_ibmWidget_NavigatorTag_0.setDepth("#{navPortletInit.depth}");
		/* set the hint */
              _jspx_th_ibmWidget_NavigatorTag_0.setHint("#{navPortletInit.hint}");
		/* set the selectionPolicy */
              _jspx_th_ibmWidget_NavigatorTag_0.setSelectionPolicy("#{navPortletInit.selectionPolicy}");
		/* set the initialPropertiesViewTaskID */
              _jspx_th_ibmWidget_NavigatorTag_0.setInitialPropertiesViewTaskID("#{navPortletInit.initialPropertiesViewTaskID}");
		/* Body evaluation and reevaluation */

		int _jspx_th_ibmWidget_NavigatorTag_0_env = _jspx_th_ibmWidget_NavigatorTag_0.doStartTag();
		// When doStartTag answers neither SKIP_BODY nor EVAL_BODY_INCLUDE, the body is buffered: a
		// body content is pushed and handed to the tag, and doInitBody runs before the first pass.
		if (_jspx_th_ibmWidget_NavigatorTag_0_env != Tag.SKIP_BODY) {
			if (_jspx_th_ibmWidget_NavigatorTag_0_env != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.pushBody();
				_jspx_th_ibmWidget_NavigatorTag_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
				_jspx_th_ibmWidget_NavigatorTag_0.doInitBody();
			}
			// The body holds only a line break and tabs, rewritten each time doAfterBody answers
			// EVAL_BODY_AGAIN.
			do {

				out.write(CRLF_TAB3);
			} while (_jspx_th_ibmWidget_NavigatorTag_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
			if (_jspx_th_ibmWidget_NavigatorTag_0_env != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				// Popping brings back the form's writer, so the text after the widget lands
				// outside the body content.
				out = pageContext.popBody();
			}
		}
		// doEndTag runs after the body or in place of it; its SKIP_PAGE answer is passed up as
		// true.
		if (_jspx_th_ibmWidget_NavigatorTag_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_ibmWidget_NavigatorTag_0.release();
			return true;
		}
		_jspx_th_ibmWidget_NavigatorTag_0.release();
		return false;
	}
	/**
	 * Adds form navWidgetForm with style class form; unless doStartTag answers SKIP_BODY, it holds
	 * the navigator widget between line breaks.
	 */
	private boolean formTag(javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();
		//  usmc:form
		com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmc_Form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
		_jspx_th_usmc_Form_0.setPageContext(pageContext);
		_jspx_th_usmc_Form_0.setParent((javax.servlet.jsp.tagext.Tag)parent);
		/* set the styleClass */
              _jspx_th_usmc_Form_0.setStyleClass("form");
		/* set the id */
              _jspx_th_usmc_Form_0.setId("navWidgetForm");
		/* Body evaluation and reevaluation */

		int _jspx_th_usmc_Form_0_env = _jspx_th_usmc_Form_0.doStartTag();
		if (_jspx_th_usmc_Form_0_env != Tag.SKIP_BODY) {

			out.write(CRLF_TAB3);
			// The widget's true result travels up through the script collector and view to
			// _jspService, which then returns.
			if (navigatorWidgetTag(_jspx_th_usmc_Form_0, pageContext))
				return true;
			out.write(CRLF_TAB2);
		}
		if (_jspx_th_usmc_Form_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_Form_0.release();
			return true;
		}
		_jspx_th_usmc_Form_0.release();
		return false;
	}
	/**
	 * Adds script collector scriptCollector1 with the form as its only child.
	 */
	private boolean scriptCollectorTag(javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();
		//  hx:scriptCollector
		com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_faces_scriptcollector_ScriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
		_jspx_th_faces_scriptcollector_ScriptCollector_0.setPageContext(pageContext);
		_jspx_th_faces_scriptcollector_ScriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag)parent);
		/* set the id */
              _jspx_th_faces_scriptcollector_ScriptCollector_0.setId("scriptCollector1");
		/* Body evaluation and reevaluation */

		int _jspx_th_faces_scriptcollector_ScriptCollector_0_env = _jspx_th_faces_scriptcollector_ScriptCollector_0.doStartTag();
		if (_jspx_th_faces_scriptcollector_ScriptCollector_0_env != Tag.SKIP_BODY) {

			out.write(CRLF_TAB2);
			if (formTag(_jspx_th_faces_scriptcollector_ScriptCollector_0, pageContext))
				return true;
			out.write(CRLF_TAB);
		}
		if (_jspx_th_faces_scriptcollector_ScriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_faces_scriptcollector_ScriptCollector_0.release();
			return true;
		}
		_jspx_th_faces_scriptcollector_ScriptCollector_0.release();
		return false;
	}
	/**
	 * Adds the root view tag, which has no parent; a buffered body is routed through a pushed body
	 * content just as for the navigator widget.
	 */
	private boolean viewTag(PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();
		//  f:view
		com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
		_jspx_th_f_view_0.setPageContext(pageContext);
		_jspx_th_f_view_0.setParent(null);
		javax.servlet.jsp.tagext.BodyTag _jspx_th_f_view_0_trg = (javax.servlet.jsp.tagext.BodyTag) _jspx_th_f_view_0;
		/* Body evaluation and reevaluation */

		int _jspx_th_f_view_0_env = _jspx_th_f_view_0.doStartTag();
		// A SKIP_BODY answer skips the whole nested tree and goes straight to doEndTag.
		if (_jspx_th_f_view_0_env != Tag.SKIP_BODY) {
			if (_jspx_th_f_view_0_env != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.pushBody();
				_jspx_th_f_view_0_trg.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
				_jspx_th_f_view_0_trg.doInitBody();
			}
			// Each pass rebuilds the script collector, form and widget, repeating while
			// doAfterBody answers EVAL_BODY_AGAIN.
			do {

				out.write(SPACE_CRLF_TAB);
				if (scriptCollectorTag(_jspx_th_f_view_0, pageContext))
					return true;
				out.write(CRLF);
			} while (_jspx_th_f_view_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
			if (_jspx_th_f_view_0_env != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				// Restores the page writer for the closing line breaks.
				out = pageContext.popBody();
			}
		}
		// SKIP_PAGE here becomes true, so _jspService returns before writing CRLF3.
		if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_view_0.release();
			return true;
		}
		_jspx_th_f_view_0.release();
		return false;
	}
}
