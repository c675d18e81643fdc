/*
 * Renders a portlet page as HTML. The service method sets up a page context and exposes the
 * portlet request, response and config. It then walks a fixed tag tree: a JSF view, a script
 * collector, a form, and a panel grid whose component comes from the dashboardBean binding. Each
 * tag level is its own method that wires one tag to the shared page context and its parent, runs
 * its start and end calls, releases it, and calls the level below. Every level returns true when a
 * tag asks to skip the rest of the page, and each caller then returns at once without writing
 * further output.
 */
package cynovik;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public final class _Dashboard extends HttpJspBase implements JspClassInformation {

	private static String[] _jspx_dependants = null;
	/**
	 * Returns the static array, which is assigned only null here, so callers receive null rather
	 * than a list.
	 */
	public String[] getDependants(){
		return _jspx_dependants;
	}

	private static String _jspx_classVersion = new String("unknown");
	private static boolean _jspx_isDebugClassFile = false;	

	/**
	 * Both getters report fixed static values: the string "unknown" and false.
	 */
	public String getVersionInformation(){
		return _jspx_classVersion;
	}
    public boolean isDebugClassFile(){
		return _jspx_isDebugClassFile;
	}

	static private final char[] _jsp_string1;
	static private final char[] _jsp_string2;
	static private final char[] _jsp_string3;
	static private final char[] _jsp_string4;
	static private final char[] _jsp_string5;
	static private final char[] _jsp_string6;
	static {
		// The whitespace runs written between tags are built once, when the class loads, so each
		// request writes ready char arrays.
		_jsp_string1 = "\r\n".toCharArray();
		_jsp_string2 = "\r\n\r\n".toCharArray();
		_jsp_string3 = " \r\n\t".toCharArray();
		_jsp_string4 = "\r\n\t\t".toCharArray();
		_jsp_string5 = "\r\n\t\t\t".toCharArray();
		_jsp_string6 = "\r\n\t".toCharArray();
	}

	static private org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

	/**
	 * Handles one request. The steps must run in this order, because the page context supplies the
	 * writer and attribute scopes that every later step reads, and the finally block must return
	 * it whatever happens.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws ServletException,java.io.IOException {
		javax.servlet.jsp.JspFactory factory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		Object page = this;
		javax.servlet.jsp.JspWriter out = null;

		try {
			factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			
			// Requests a page context with no error page, no session, an 8192-character buffer and
			// auto-flush on, so output is held in the buffer and can still be cleared if an error
			// occurs.
			pageContext = factory.getPageContext(this, request, response, null, false, 8192, true);

			javax.servlet.ServletContext application = pageContext.getServletContext();
			javax.servlet.ServletConfig config = pageContext.getServletConfig();

			out = pageContext.getOut();

			// Seven CRLF pairs are written before any tag runs.
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);

// The portlet define-objects tag runs first. findAttribute searches the page, request, session and
// application scopes in turn and yields null for a name found in none of them.
com.ibm.ws.portletcontainer.tags.DefineObjectsTag definedObjectsTag_ = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
definedObjectsTag_.setPageContext(pageContext);
definedObjectsTag_.setParent(null);
int defineObjectsStartCheck_ = definedObjectsTag_.doStartTag();
javax.portlet.PortletRequest renderRequest =(javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
javax.portlet.RenderResponse renderResponse =(javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
javax.portlet.PortletConfig portletConfig =(javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
// If the end tag asks to skip the page, the tag is released and nothing more is written. Otherwise
// the three objects are read again, so later code sees what is stored after the end tag, and the
// view is rendered.
if (definedObjectsTag_.doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  definedObjectsTag_.release();
} else {
renderRequest =(javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
renderResponse =(javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
portletConfig =(javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
 definedObjectsTag_.release();

			out.write(_jsp_string2);
			
			// True means some nested tag asked to skip the page, so the method returns before the
			// final line break; the finally block still releases the page context.
			if(_jspx_meth_f_view_0(pageContext))
				return;
			out.write(_jsp_string1);
}

		} catch (Throwable ex) {
			// A skip-page exception ends the page quietly, and only the container's subtype prints
			// its trace, when tracing is on. Any other throwable discards the buffered output and
			// goes to the page context for handling.
			if (ex instanceof javax.servlet.jsp.SkipPageException){
				if (ex instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
					com.ibm.ws.jsp.runtime.WsSkipPageException ex2 = (com.ibm.ws.jsp.runtime.WsSkipPageException)ex;
					ex2.printStackTraceIfTraceEnabled();
				}
			}else{
				// A buffer size of zero means output was not buffered, so there is nothing to
				// clear.
				if (out != null && out.getBufferSize() != 0) {
					// this is a buffered out
					out.clearBuffer();
				}
				if (pageContext != null) {
					pageContext.handlePageException(ex);
				}
			}
		} finally {
			// Runs on normal completion, early return and exception alike, handing the page
			// context back to the factory that issued it.
			if (factory !=  null) {
				factory.releasePageContext(pageContext);
			}
		}
	}
/**
 * Adds the panel grid under the given form tag and binds it through
 * #{dashboardBean.dashboardContainer}, so the rendered component is taken from that bean property.
 * No body is evaluated, so only the end tag's result decides whether the page is skipped.
 */
private boolean _jspx_meth_h_panelGrid_0(javax.servlet.jsp.tagext.JspTag _jspx_th_usmcform_1, javax.servlet.jsp.PageContext pageContext)
        throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();

    //  h:panelGrid
    com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    _jspx_th_panelGrid_0.setPageContext(pageContext);
    _jspx_th_panelGrid_0.setParent((javax.servlet.jsp.tagext.Tag)(javax.servlet.jsp.tagext.JspTag) _jspx_th_usmcform_1);
    _jspx_th_panelGrid_0.setBinding("#{dashboardBean.dashboardContainer}");

    int _jspx_eval_panelGrid_0 = _jspx_th_panelGrid_0.doStartTag();

    if (_jspx_th_panelGrid_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_panelGrid_0.release();
      return true;
    }
    
    _jspx_th_panelGrid_0.release();
    return false;
  
}

/**
 * Opens the form tag with style class "form" and id "dashboardForm" under the script collector. If
 * the start tag allows a body, it writes whitespace, renders the panel grid, then writes more
 * whitespace. A true result from the grid returns before the form's end tag runs.
 */
private boolean _jspx_meth_usmc_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_scriptCollector_0, javax.servlet.jsp.PageContext pageContext)
        throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();

    //  usmc:form
    com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmcform_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
    _jspx_th_usmcform_0.setPageContext(pageContext);
    _jspx_th_usmcform_0.setParent((javax.servlet.jsp.tagext.Tag)(javax.servlet.jsp.tagext.JspTag) _jspx_th_scriptCollector_0);
    _jspx_th_usmcform_0.setStyleClass("form");
    _jspx_th_usmcform_0.setId("dashboardForm");

    int _jspx_eval_usmcform_0 = _jspx_th_usmcform_0.doStartTag();

    if (_jspx_eval_usmcform_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.write(_jsp_string5);
        if (_jspx_meth_h_panelGrid_0(_jspx_th_usmcform_0, pageContext))
          return true;
        out.write(_jsp_string4);
    }
    if (_jspx_th_usmcform_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_usmcform_0.release();
      return true;
    }
    
    _jspx_th_usmcform_0.release();
    return false;
  
}

/**
 * Wraps the form in the script collector with id "scriptCollector1", parented to the view tag.
 * This level follows the same start, body, end and release sequence as the form level.
 */
private boolean _jspx_meth_hx_scriptCollector_0(javax.servlet.jsp.tagext.JspTag _jspx_th_view_0, javax.servlet.jsp.PageContext pageContext)
        throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();

    //  hx:scriptCollector
    com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
    _jspx_th_scriptCollector_0.setPageContext(pageContext);
    _jspx_th_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag)(javax.servlet.jsp.tagext.JspTag) _jspx_th_view_0);
    _jspx_th_scriptCollector_0.setId("scriptCollector1");

    int _jspx_eval_scriptCollector_0 = _jspx_th_scriptCollector_0.doStartTag();

    if (_jspx_eval_scriptCollector_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.write(_jsp_string4);
        if (_jspx_meth_usmc_form_0(_jspx_th_scriptCollector_0, pageContext))
          return true;
        out.write(_jsp_string6);
    }
    if (_jspx_th_scriptCollector_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_scriptCollector_0.release();
      return true;
    }
    
    _jspx_th_scriptCollector_0.release();
    return false;
  
}

/**
 * Renders the root view tag, which has no parent tag. A start result other than SKIP_BODY or
 * EVAL_BODY_INCLUDE means the tag wants its body buffered. In that case pushBody swaps out for a
 * body-content writer, the tag receives it before doInitBody, and popBody after the loop restores
 * the enclosing writer.
 */
private boolean _jspx_meth_f_view_0(javax.servlet.jsp.PageContext pageContext)
        throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();

    //  f:view
    com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
    _jspx_th_view_0.setPageContext(pageContext);
    _jspx_th_view_0.setParent(null);

    int _jspx_eval_view_0 = _jspx_th_view_0.doStartTag();

    if (_jspx_eval_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_view_0.doInitBody();
      }
      // The body is written at least once and repeats while doAfterBody returns EVAL_BODY_AGAIN.
      // For example, a tag that returns SKIP_BODY there gets exactly one pass.
      do {
        out.write(_jsp_string3);
        if (_jspx_meth_hx_scriptCollector_0(_jspx_th_view_0, pageContext))
          return true;
        out.write(_jsp_string1);
        int evalDoAfterBody = _jspx_th_view_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    // The end tag runs after the body writer is popped, so any output it writes goes to the
    // enclosing writer.
    if (_jspx_th_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_view_0.release();
      return true;
    }
    
    _jspx_th_view_0.release();
    return false;
  
}

}
