/*
 * Renders a live-data view inside a portlet. The service method opens a page context, runs the
 * portlet defineObjects tag to look up renderRequest, renderResponse and portletConfig, then hands
 * off to viewTag. viewTag nests the view, script collector, form and panel box tags, and the panel
 * box holds an Ajax refresh submit, a description text and a navigator table bound to
 * liveDataViewBean. Each tag helper returns true when its tag's doEndTag answers SKIP_PAGE, and
 * each caller returns at once on true, so one skip unwinds the whole chain. Any Throwable other
 * than SkipPageException goes to the page's error handling.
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

public final class _LiveDataView extends HttpJspBase implements JspClassInformation {

	/**
	 * No code in this class assigns it, so getDependants returns null.
	 */
	private static String[] dependants;
	public String[] getDependants() {
		return dependants;
	}
	/**
	 * Read only by getVersionInformation; nothing in this class changes it.
	 */
	private static String classVersion = new String("unknown");
	/**
	 * Reported by isDebugClassFile and never set to true in this class.
	 */
	private static boolean debugClassFile = false;
	public String getVersionInformation() {
		return classVersion;
	}
	public boolean isDebugClassFile() {
		return debugClassFile;
	}
	/**
	 * Literal line breaks and tabs written between tags, held as char arrays so each request
	 * writes them without building new strings.
	 */
	private static final char [] CRLF  = "\r\n".toCharArray();
	private static final char [] CRLF2  = "\r\n\r\n".toCharArray();
	private static final char [] SPACE_CRLF_TAB  = " \r\n\t".toCharArray();
	private static final char [] CRLF_TAB2  = "\r\n\t\t".toCharArray();
	private static final char [] CRLF_TAB3  = "\r\n\t\t\t".toCharArray();
	private static final char [] CRLF_TAB4  = "\r\n\t\t\t\t".toCharArray();
	private static final char [] TAB_CRLF_TAB3  = "\t\r\n\t\t\t".toCharArray();
	private static final char [] CRLF_TAB  = "\r\n\t".toCharArray();
	private static org.apache.jasper.runtime.ProtectedFunctionMapper  _jspx_fnmap_0= null;
	/**
	 * Handles each request: sets up the page objects, writes the page and frees the page context
	 * in finally whenever a factory was obtained.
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
			// The UTF-8 charset is set before the page context and its writer are created, since a
			// response's character encoding can no longer change once its writer is in use.
			response.setContentType("text/html; charset=UTF-8");
			// Arguments: no error page URL, a session is needed, an 8192-character output buffer
			// and auto-flush when it fills.
			pageContext = factory.getPageContext(this, request, response,
					 null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			// Keeps the writer the page started with, so the catch block clears the page buffer
			// and not a body content pushed by a nested tag.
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
    // The block scopes the defineObjects tag and the three portlet variables; none of them is read
    // after it closes.
    com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portlet_defineObjects_0 = null;
    _jspx_th_portlet_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
    _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
    /* Set up the tag hierarchy */
    _jspx_th_portlet_defineObjects_0.setParent(null);
    // Started before the lookups below, which search the page-context scopes by name and yield
    // null for any name not found.
    _jspx_th_portlet_defineObjects_0.doStartTag();

    PortletRequest renderRequest = null;
    renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
    RenderResponse renderResponse = null;
    renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
    PortletConfig portletConfig = null;
    portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");

    // A SKIP_PAGE answer ends the request here; the finally block still releases the page context.
    if (_jspx_th_portlet_defineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_portlet_defineObjects_0.release();
	    return;
	}
    /* Scripting variables are looked up again after the end tag */
    renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
    renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
    portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
    // Released on the normal path just as on the skip path above.
    _jspx_th_portlet_defineObjects_0.release();
}
out.write(CRLF2);


// True means a nested tag answered SKIP_PAGE; returning here drops the trailing line break while
// finally still releases the page context.
if (viewTag(pageContext)) return;

			out.write(CRLF);
		} catch (Throwable t) {
			// A plain SkipPageException is swallowed without output; any other Throwable first has
			// the unflushed buffer cleared, when there is one, so the error handling starts from
			// an empty body.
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
	 * Adds the Ajax refresh submit control, calling waitState(true) when a request starts and
	 * waitState(false) when it completes. It has no body, so doEndTag follows doStartTag directly,
	 * and it returns true only when doEndTag answers SKIP_PAGE.
	 */
	private boolean ajaxRefreshSubmitTag(javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();
		//  hx:ajaxRefreshSubmit
		com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_faces_ajaxrefreshsubmit_AjaxRefreshSubmit_0 = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
		_jspx_th_faces_ajaxrefreshsubmit_AjaxRefreshSubmit_0.setPageContext(pageContext);
		_jspx_th_faces_ajaxrefreshsubmit_AjaxRefreshSubmit_0.setParent((javax.servlet.jsp.tagext.Tag)parent);
		/* set the id */
              _jspx_th_faces_ajaxrefreshsubmit_AjaxRefreshSubmit_0.setId("targetContextChooserBoxRefreshSubmit");
		/* set the onstart */
              _jspx_th_faces_ajaxrefreshsubmit_AjaxRefreshSubmit_0.setOnstart("waitState(true);");
		/* set the oncomplete */
              _jspx_th_faces_ajaxrefreshsubmit_AjaxRefreshSubmit_0.setOncomplete("waitState(false);");

		int _jspx_th_faces_ajaxrefreshsubmit_AjaxRefreshSubmit_0_env = _jspx_th_faces_ajaxrefreshsubmit_AjaxRefreshSubmit_0.doStartTag();
		if (_jspx_th_faces_ajaxrefreshsubmit_AjaxRefreshSubmit_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_faces_ajaxrefreshsubmit_AjaxRefreshSubmit_0.release();
			return true;
		}
		_jspx_th_faces_ajaxrefreshsubmit_AjaxRefreshSubmit_0.release();
		return false;
	}
	/**
	 * Adds the page description text. Both value and rendered are expression strings on
	 * liveDataViewBean; the rendered expression makes the text appear only while propsView is
	 * false.
	 */
	private boolean outputTextTag(javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();
		//  h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_jsfCore_OutputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_jsfCore_OutputText_0.setPageContext(pageContext);
		_jspx_th_jsfCore_OutputText_0.setParent((javax.servlet.jsp.tagext.Tag)parent);
		/* set the id */
              _jspx_th_jsfCore_OutputText_0.setId("pageDescriptionText");
		/* set the value */
              _jspx_th_jsfCore_OutputText_0.setValue("#{liveDataViewBean.pageDescriptionLabel}");
		/* set the rendered */
              _jspx_th_jsfCore_OutputText_0.setRendered("#{!liveDataViewBean.propsView}");

		int _jspx_th_jsfCore_OutputText_0_env = _jspx_th_jsfCore_OutputText_0.doStartTag();
		if (_jspx_th_jsfCore_OutputText_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_jsfCore_OutputText_0.release();
			return true;
		}
		_jspx_th_jsfCore_OutputText_0.release();
		return false;
	}
	/**
	 * Adds the navigator widget bound to liveDataViewBean.metricTable under model USMI. Its
	 * ajaxTargetId names liveDataPanelBox, the id panelBoxTag gives the enclosing box, so the two
	 * ids must be changed together.
	 */
	private boolean navigatorWidgetTag(javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();
		//  usmc:navigatorWidget
		com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_ibmWidget_NavigatorTag_0 = new com.ibm.usmi.console.widgets.NavigatorTag();
		_jspx_th_ibmWidget_NavigatorTag_0.setPageContext(pageContext);
		_jspx_th_ibmWidget_NavigatorTag_0.setParent((javax.servlet.jsp.tagext.Tag)parent);
		/* set the id */
              _jspx_th_ibmWidget_NavigatorTag_0.setId("metricTable");
		/* set the modelID */
              _jspx_th_ibmWidget_NavigatorTag_0.setModelID("USMI");
		/* set the binding */
              _jspx_th_ibmWidget_NavigatorTag_0.setBinding("#{liveDataViewBean.metricTable}");
		/* set the ajaxTargetId */
              _jspx_th_ibmWidget_NavigatorTag_0.setAjaxTargetId("liveDataPanelBox");

		int _jspx_th_ibmWidget_NavigatorTag_0_env = _jspx_th_ibmWidget_NavigatorTag_0.doStartTag();
		if (_jspx_th_ibmWidget_NavigatorTag_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_ibmWidget_NavigatorTag_0.release();
			return true;
		}
		_jspx_th_ibmWidget_NavigatorTag_0.release();
		return false;
	}
	/**
	 * Adds the full-width panel box laid out in page direction and, unless doStartTag answers
	 * SKIP_BODY, its three children in order: refresh submit, description text, navigator widget.
	 */
	private boolean panelBoxTag(javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();
		//  hx:panelBox
		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_faces_panelbox_PanelBox_0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		_jspx_th_faces_panelbox_PanelBox_0.setPageContext(pageContext);
		_jspx_th_faces_panelbox_PanelBox_0.setParent((javax.servlet.jsp.tagext.Tag)parent);
		/* set the id */
              _jspx_th_faces_panelbox_PanelBox_0.setId("liveDataPanelBox");
		/* set the width */
              _jspx_th_faces_panelbox_PanelBox_0.setWidth("100%");
		/* set the layout */
              _jspx_th_faces_panelbox_PanelBox_0.setLayout("pageDirection");
		/* Body evaluation and reevaluation */

		int _jspx_th_faces_panelbox_PanelBox_0_env = _jspx_th_faces_panelbox_PanelBox_0.doStartTag();
		if (_jspx_th_faces_panelbox_PanelBox_0_env != Tag.SKIP_BODY) {

			out.write(CRLF_TAB4);
			// Each child's true result is passed straight up, so a SKIP_PAGE anywhere below stops
			// the page.
			if (ajaxRefreshSubmitTag(_jspx_th_faces_panelbox_PanelBox_0, pageContext))
				return true;
			out.write(CRLF_TAB4);
			if (outputTextTag(_jspx_th_faces_panelbox_PanelBox_0, pageContext))
				return true;
			out.write(CRLF_TAB4);
			if (navigatorWidgetTag(_jspx_th_faces_panelbox_PanelBox_0, pageContext))
				return true;
			out.write(TAB_CRLF_TAB3);
		}
		// The end tag runs whether or not the body was evaluated.
		if (_jspx_th_faces_panelbox_PanelBox_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_faces_panelbox_PanelBox_0.release();
			return true;
		}
		_jspx_th_faces_panelbox_PanelBox_0.release();
		return false;
	}
	/**
	 * Adds the form liveDataViewForm with style class form around the panel box; a SKIP_BODY start
	 * answer leaves the form empty, and doEndTag still runs.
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
              _jspx_th_usmc_Form_0.setId("liveDataViewForm");
		/* Body evaluation and reevaluation */

		int _jspx_th_usmc_Form_0_env = _jspx_th_usmc_Form_0.doStartTag();
		if (_jspx_th_usmc_Form_0_env != Tag.SKIP_BODY) {

			out.write(CRLF_TAB3);
			if (panelBoxTag(_jspx_th_usmc_Form_0, pageContext))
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
	 * Adds script collector scriptCollector1 around the form, following the same start, body, end
	 * and release order as the other helpers.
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
	 * Adds the root view tag, which has no parent. Unlike the other helpers it handles a buffered
	 * body: when doStartTag answers neither SKIP_BODY nor EVAL_BODY_INCLUDE, output goes into a
	 * pushed body content until the loop ends.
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
		if (_jspx_th_f_view_0_env != Tag.SKIP_BODY) {
			if (_jspx_th_f_view_0_env != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				// The pushed body becomes the tag's body content, and doInitBody runs before the
				// first body pass.
				out = pageContext.pushBody();
				_jspx_th_f_view_0_trg.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
				_jspx_th_f_view_0_trg.doInitBody();
			}
			// The body, and so the whole nested tag tree, is written again each time doAfterBody
			// answers EVAL_BODY_AGAIN; with one pass the script collector is built once.
			do {

				out.write(SPACE_CRLF_TAB);
				if (scriptCollectorTag(_jspx_th_f_view_0, pageContext))
					return true;
				out.write(CRLF);
			} while (_jspx_th_f_view_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
			if (_jspx_th_f_view_0_env != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				// Popping restores the writer the page had before, so later output reaches the
				// response instead of the body content.
				out = pageContext.popBody();
			}
		}
		// A SKIP_PAGE here makes _jspService return before its last line break.
		if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_view_0.release();
			return true;
		}
		_jspx_th_f_view_0.release();
		return false;
	}
}
