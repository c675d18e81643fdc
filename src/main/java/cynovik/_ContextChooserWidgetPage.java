/*
 * Renders an ISO-8859-1 HTML page for a portlet render request that places a context chooser
 * inside a form. _jspService writes line breaks, runs the portlet defineObjects tag to publish
 * renderRequest, renderResponse and portletConfig, then calls the view method. The chain runs
 * view, script collector, form, then context chooser, one method per tag, and each hands the same
 * PageContext down. Each method returns true when its tag's doEndTag answers SKIP_PAGE, and
 * callers return at once on that signal, so nothing after it is written. Errors other than a page
 * skip clear buffered output before the page context handles them.
 */
package cynovik;

import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.ContextChooserTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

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

public final class _ContextChooserWidgetPage extends HttpJspBase implements JspClassInformation {

	/**
	 * Returned by getVersionInformation. It stays "unknown" because this class never reassigns it.
	 */
	private static String _jspx_classVersion = new String("unknown");
	private static boolean _jspx_isDebugClassFile = false;

	public String getVersionInformation() {
		return _jspx_classVersion;
	}

	public boolean isDebugClassFile() {
		return _jspx_isDebugClassFile;
	}

	// contains a dependent file list
	private static String[] _jspx_dependants;

	/**
	 * The list is never filled in this class, so the result is null.
	 */
	public String[] getDependants() {
		return _jspx_dependants;
	}

	/**
	 * Fixed runs of line breaks and tabs written around the tags. They are built once as char
	 * arrays and reused by every request.
	 */
	private static final char[] _jsp_string1 = "\r\n"
	  .toCharArray();

	private static final char[] _jsp_string2 = "\r\n\r\n"
	  .toCharArray();

	private static final char[] _jsp_string3 = "\r\n\t"
	  .toCharArray();

	private static final char[] _jsp_string4 = "\r\n\r\n\t"
	  .toCharArray();

	private static final char[] _jsp_string5 = "\r\n\t\t"
	  .toCharArray();

	private static final char[] _jsp_string6 = "\r\n\t\t\t"
	  .toCharArray();

	private static final char[] _jsp_string7 = "\r\n\t\r\n\t\t\t"
	  .toCharArray();

	private static final char[] _jsp_string8 = "\r\n\t\t\t\r\n\t\t"
	  .toCharArray();

	private static final char[] _jsp_string9 = "\r\n\r\n\r\n"
	  .toCharArray();
	
	private static ProtectedFunctionMapper _jspx_fnmap = null;
	
	
	  

	/**
	 * Entry point for one request. Output is buffered (8192 chars, autoflush), no session is
	 * created, and every return path passes through the finally block that releases the page
	 * context.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		javax.servlet.http.HttpSession session = null;
		JspWriter _jspx_out = null;
	  
		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			// Must run before pageContext.getOut() creates the writer, so that ISO-8859-1 is the
			// encoding the writer uses.
			response.setContentType("text/html; charset=ISO-8859-1");
			pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
			
			 
			 
			
			pageContext.getServletContext();
			pageContext.getServletConfig();
			_jspx_out = pageContext.getOut();
			_jspx_out.write(_jsp_string1);
			_jspx_out.write(_jsp_string2);
			_jspx_out.write(_jsp_string1);
			_jspx_out.write(_jsp_string1);
			_jspx_out.write(_jsp_string1);
			_jspx_out.write(_jsp_string1);
			_jspx_out.write(_jsp_string1);
			_jspx_out.write(_jsp_string1);
			_jspx_out.write(_jsp_string1);
 
			DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new DefineObjectsTag();
			_jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
			_jspx_th_portlet_defineObjects_0.setParent(null);
			// The start result is ignored. This tag is used only for the objects it places in
			// scope, which findAttribute reads by name.
			int _jspx_eval_portlet_defineObjects_0 = _jspx_th_portlet_defineObjects_0.doStartTag();
			PortletRequest renderRequest = null;
			renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
			RenderResponse renderResponse = null;
			renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
			PortletConfig portletConfig = null;
			portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
			// When the end tag asks to skip the page, the handler is released and the method
			// returns, so the view is never rendered.
			if (_jspx_th_portlet_defineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_portlet_defineObjects_0.release();
				return;
			}
			
			// The three objects are read again after doEndTag, so a value set during the end tag
			// replaces the earlier one.
			renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
			renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
			portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
			_jspx_th_portlet_defineObjects_0.release();
			_jspx_out.write(_jsp_string2);
			{
				// True means a nested tag requested SKIP_PAGE. The closing whitespace is then left
				// out.
				if (_jspx_meth_f_view_0(pageContext)) return;
				_jspx_out.write(_jsp_string9);
				return;
			}
		}
		catch (Throwable t) {
			// Only SkipPageException counts as a normal stop. Other throwables discard whatever is
			// still buffered and go to handlePageException, while a WsSkipPageException only
			// prints its trace when tracing is enabled.
			if (!(t instanceof SkipPageException)){
				if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
					_jspx_out.clearBuffer();
				if (pageContext != null) pageContext.handlePageException(t);
			} else if (t instanceof WsSkipPageException) {
				((WsSkipPageException) t).printStackTraceIfTraceEnabled();
			}
		} finally {
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Context chooser inside the form. Its model, home, parameters, task, description and both
	 * policies are passed as expressions on the same bean rather than literal values. Unlike the
	 * other tags here, it runs the body-tag protocol: its whitespace body is buffered unless
	 * doStartTag returns EVAL_BODY_INCLUDE or SKIP_BODY, and it repeats while doAfterBody answers
	 * EVAL_BODY_AGAIN.
	 */
	private boolean _jspx_meth_usmc_contextChooser_0(JspTag _jspx_th_usmc_form_0, PageContext pageContext) throws Throwable {
		JspWriter _jspx_out = pageContext.getOut();
		//  usmc:contextChooser
		ContextChooserTag _jspx_th_usmc_contextChooser_0 = new ContextChooserTag();
		_jspx_th_usmc_contextChooser_0.setPageContext(pageContext);
		_jspx_th_usmc_contextChooser_0.setParent((Tag) _jspx_th_usmc_form_0);
		_jspx_th_usmc_contextChooser_0.setId("contextChooser1");
		_jspx_th_usmc_contextChooser_0.setModelID("#{ccPortletInit.modelID}");
		_jspx_th_usmc_contextChooser_0.setHomeID("#{ccPortletInit.homeID}");
		_jspx_th_usmc_contextChooser_0.setHomeParms("#{ccPortletInit.homeParms}");
		_jspx_th_usmc_contextChooser_0.setTask("#{ccPortletInit.task}");
		_jspx_th_usmc_contextChooser_0.setDescription("#{ccPortletInit.description}");
		_jspx_th_usmc_contextChooser_0.setSelectionPolicy("#{ccPortletInit.selectionPolicy}");
		_jspx_th_usmc_contextChooser_0.setNavigationPolicy("#{ccPortletInit.navigationPolicy}");
		int _jspx_eval_usmc_contextChooser_0 = _jspx_th_usmc_contextChooser_0.doStartTag();
		if (_jspx_eval_usmc_contextChooser_0 != Tag.SKIP_BODY) {
			if (_jspx_eval_usmc_contextChooser_0 != Tag.EVAL_BODY_INCLUDE) {
				// From here the body's writes go into a BodyContent handed to the tag rather than
				// to the page writer.
				_jspx_out = pageContext.pushBody();
				_jspx_th_usmc_contextChooser_0.setBodyContent((BodyContent) _jspx_out);
				_jspx_th_usmc_contextChooser_0.doInitBody();
			}
			do {
				_jspx_out.write(_jsp_string7);
				int evalDoAfterBody = _jspx_th_usmc_contextChooser_0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			// The body is popped only if it was pushed, so EVAL_BODY_INCLUDE leaves the writer
			// stack untouched.
			if (_jspx_eval_usmc_contextChooser_0 != Tag.EVAL_BODY_INCLUDE)
				_jspx_out = pageContext.popBody();
		}
		// Returns true on SKIP_PAGE so the form and every outer tag stop writing.
		if (_jspx_th_usmc_contextChooser_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_contextChooser_0.release();
			return true;
		}
		_jspx_th_usmc_contextChooser_0.release();
		return false;
	}

	/**
	 * Form with id form2 and style class form, holding the context chooser. The chooser and its
	 * surrounding whitespace are written only when doStartTag does not return SKIP_BODY.
	 */
	private boolean _jspx_meth_usmc_form_0(JspTag _jspx_th_hx_scriptCollector_0, PageContext pageContext) throws Throwable {
		JspWriter _jspx_out = pageContext.getOut();
		//  usmc:form
		UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
		_jspx_th_usmc_form_0.setPageContext(pageContext);
		_jspx_th_usmc_form_0.setParent((Tag) _jspx_th_hx_scriptCollector_0);
		_jspx_th_usmc_form_0.setStyleClass("form");
		_jspx_th_usmc_form_0.setId("form2");
		int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
		if (_jspx_eval_usmc_form_0 != Tag.SKIP_BODY) {
			_jspx_out.write(_jsp_string6);
			// A skip request from the chooser returns immediately, so this form's end tag is not
			// run.
			if (_jspx_meth_usmc_contextChooser_0(_jspx_th_usmc_form_0, pageContext)) return true;
			_jspx_out.write(_jsp_string8);
		}
		if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_form_0.release();
			return true;
		}
		_jspx_th_usmc_form_0.release();
		return false;
	}

	/**
	 * Script collector under f:view that wraps the form. It writes its body unless doStartTag
	 * returns SKIP_BODY, then returns true only on SKIP_PAGE.
	 */
	private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_th_f_view_0, PageContext pageContext) throws Throwable {
		JspWriter _jspx_out = pageContext.getOut();
		//  hx:scriptCollector
		ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
		_jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
		_jspx_th_hx_scriptCollector_0.setParent((Tag) _jspx_th_f_view_0);
		_jspx_th_hx_scriptCollector_0.setId("scriptCollector1");
		int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
		if (_jspx_eval_hx_scriptCollector_0 != Tag.SKIP_BODY) {
			_jspx_out.write(_jsp_string5);
			if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext)) return true;
			_jspx_out.write(_jsp_string3);
		}
		if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_scriptCollector_0.release();
			return true;
		}
		_jspx_th_hx_scriptCollector_0.release();
		return false;
	}

	/**
	 * Root f:view tag. If doStartTag returns a value other than SKIP_BODY or EVAL_BODY_INCLUDE,
	 * its body is captured in a pushed BodyContent. The body (whitespace, then the script
	 * collector) is written again each time doAfterBody returns EVAL_BODY_AGAIN. For example, a
	 * SKIP_BODY answer from doAfterBody after the first pass means the body is written once.
	 */
	private boolean _jspx_meth_f_view_0(PageContext pageContext) throws Throwable {
		JspWriter _jspx_out = pageContext.getOut();
		//  f:view
		ViewTag _jspx_th_f_view_0 = new ViewTag();
		_jspx_th_f_view_0.setPageContext(pageContext);
		_jspx_th_f_view_0.setParent(null);
		int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
		if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
			if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
				// Nested methods fetch pageContext.getOut() themselves, so after this push their
				// writes also go into the buffered body.
				_jspx_out = pageContext.pushBody();
				_jspx_th_f_view_0.setBodyContent((BodyContent) _jspx_out);
				_jspx_th_f_view_0.doInitBody();
			}
			do {
				_jspx_out.write(_jsp_string3);
				_jspx_out.write(_jsp_string4);
				if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext)) return true;
				_jspx_out.write(_jsp_string1);
				int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			// This pop restores the enclosing writer before doEndTag, but only when a body was
			// pushed above.
			if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE)
				_jspx_out = pageContext.popBody();
		}
		// SKIP_PAGE here releases the tag and makes _jspService return without its trailing line
		// breaks.
		if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_view_0.release();
			return true;
		}
		_jspx_th_f_view_0.release();
		return false;
	}
}
