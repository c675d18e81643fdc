/*
 * Renders a portlet page showing a health summary panel grid, bound to healthSummaryBean, inside a
 * form with id "healthForm". The service method creates the page context, reads the portlet
 * objects set up by the define-objects tag, and then calls the view level. The view level calls
 * the script-collector level, which calls the form level, which calls the grid level, each passing
 * its own tag as the parent. A true result travels back up the chain when any tag asks to skip the
 * page, and no further output is written after that.
 */
package cynovik;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public final class _HealthSummary extends HttpJspBase implements JspClassInformation {

	private static String[] _jspx_dependants = null;
	/**
	 * Gives back the static array, which is set only to null here.
	 */
	public String[] getDependants(){
		return _jspx_dependants;
	}

	private static String _jspx_classVersion = new String("unknown");
	private static boolean _jspx_isDebugClassFile = false;	

	/**
	 * Returns the fixed version string "unknown", with false reported for the debug flag below.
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
	static private final char[] _jsp_string7;
	static {
		// Converted once at class load. The last of these arrays, three CRLF pairs, is written
		// only after the view finishes.
		_jsp_string1 = "\r\n".toCharArray();
		_jsp_string2 = "\r\n\r\n".toCharArray();
		_jsp_string3 = " \r\n\t".toCharArray();
		_jsp_string4 = "\r\n\t\t".toCharArray();
		_jsp_string5 = "\r\n\t\t\t".toCharArray();
		_jsp_string6 = "\r\n\t".toCharArray();
		_jsp_string7 = "\r\n\r\n\r\n".toCharArray();
	}

	static private org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

	/**
	 * Serves one request. The page context must exist before the writer or any scope lookup is
	 * used, and it is released in the finally block on every exit path.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws ServletException,java.io.IOException {
		javax.servlet.jsp.JspFactory factory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		Object page = this;
		javax.servlet.jsp.JspWriter out = null;

		try {
			factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			
			// Uses no error page, no session, an 8192-character buffer and auto-flush. Because
			// output is buffered, the error path can still discard it.
			pageContext = factory.getPageContext(this, request, response, null, false, 8192, true);

			javax.servlet.ServletContext application = pageContext.getServletContext();
			javax.servlet.ServletConfig config = pageContext.getServletConfig();

			out = pageContext.getOut();

			// Seven CRLF pairs are emitted before the first tag runs.
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);

// The define-objects tag starts before the portlet objects are looked up. findAttribute checks the
// page, request, session and application scopes in turn and returns null if none holds the name.
com.ibm.ws.portletcontainer.tags.DefineObjectsTag definedObjectsTag_ = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
definedObjectsTag_.setPageContext(pageContext);
definedObjectsTag_.setParent(null);
int defineObjectsStartCheck_ = definedObjectsTag_.doStartTag();
javax.portlet.PortletRequest renderRequest =(javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
javax.portlet.RenderResponse renderResponse =(javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
javax.portlet.PortletConfig portletConfig =(javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
// On SKIP_PAGE from the end tag, the tag is released and the page ends with only the leading line
// breaks. Otherwise the objects are looked up again after the end tag and the view is rendered.
if (definedObjectsTag_.doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  definedObjectsTag_.release();
} else {
renderRequest =(javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
renderResponse =(javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
portletConfig =(javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
 definedObjectsTag_.release();

			out.write(_jsp_string2);
			
			// Returns without writing the trailing whitespace when a nested tag skipped the page;
			// the finally block still runs.
			if(_jspx_meth_f_view_0(pageContext))
				return;
			out.write(_jsp_string7);
}

		} catch (Throwable ex) {
			// SkipPageException is treated as a normal end, with the container's subtype printing
			// its trace only when tracing is enabled. Other throwables clear any buffered content
			// and are passed to handlePageException.
			if (ex instanceof javax.servlet.jsp.SkipPageException){
				if (ex instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
					com.ibm.ws.jsp.runtime.WsSkipPageException ex2 = (com.ibm.ws.jsp.runtime.WsSkipPageException)ex;
					ex2.printStackTraceIfTraceEnabled();
				}
			}else{
				// An unbuffered writer reports size zero, and clearing is skipped then.
				if (out != null && out.getBufferSize() != 0) {
					// this is a buffered out
					out.clearBuffer();
				}
				if (pageContext != null) {
					pageContext.handlePageException(ex);
				}
			}
		} finally {
			// The factory is null only if obtaining it produced no instance; otherwise the page
			// context is always handed back.
			if (factory !=  null) {
				factory.releasePageContext(pageContext);
			}
		}
	}
/**
 * Creates the panel grid under the form tag, binding it to
 * #{healthSummaryBean.healthSummaryContainer}, from which the component is taken. The grid writes
 * no body here, and a SKIP_PAGE end result releases the tag and returns true.
 */
private boolean _jspx_meth_h_panelGrid_0(javax.servlet.jsp.tagext.JspTag _jspx_th_usmcform_1, javax.servlet.jsp.PageContext pageContext)
        throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();

    //  h:panelGrid
    com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    _jspx_th_panelGrid_0.setPageContext(pageContext);
    _jspx_th_panelGrid_0.setParent((javax.servlet.jsp.tagext.Tag)(javax.servlet.jsp.tagext.JspTag) _jspx_th_usmcform_1);
    _jspx_th_panelGrid_0.setBinding("#{healthSummaryBean.healthSummaryContainer}");

    int _jspx_eval_panelGrid_0 = _jspx_th_panelGrid_0.doStartTag();

    if (_jspx_th_panelGrid_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_panelGrid_0.release();
      return true;
    }
    
    _jspx_th_panelGrid_0.release();
    return false;
  
}

/**
 * Sets up the form tag with style class "form" and id "healthForm", parented to the script
 * collector. A start result other than SKIP_BODY lets it write whitespace around the grid. A true
 * result from the grid returns before the form's end tag is called.
 */
private boolean _jspx_meth_usmc_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_scriptCollector_0, javax.servlet.jsp.PageContext pageContext)
        throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();

    //  usmc:form
    com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmcform_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
    _jspx_th_usmcform_0.setPageContext(pageContext);
    _jspx_th_usmcform_0.setParent((javax.servlet.jsp.tagext.Tag)(javax.servlet.jsp.tagext.JspTag) _jspx_th_scriptCollector_0);
    _jspx_th_usmcform_0.setStyleClass("form");
    _jspx_th_usmcform_0.setId("healthForm");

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
 * Places the script collector, id "scriptCollector1", under the view. Its body is the form,
 * surrounded by two whitespace runs.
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
 * Runs the top-level view tag. For a start result that is neither SKIP_BODY nor EVAL_BODY_INCLUDE,
 * output goes to a pushed body-content writer, which the tag receives before doInitBody. popBody
 * restores the original writer once the loop ends.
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
      // Each pass writes whitespace, the script collector and a line break, then asks doAfterBody
      // whether to repeat. Any result other than EVAL_BODY_AGAIN ends the loop after that pass.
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
    // Called after the writer is restored. SKIP_PAGE here releases the view tag and makes the
    // service method return before its trailing line breaks.
    if (_jspx_th_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_view_0.release();
      return true;
    }
    
    _jspx_th_view_0.release();
    return false;
  
}

}
