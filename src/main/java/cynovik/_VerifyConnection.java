/*
 * Renders a portlet page whose content is a panel grid bound to verifyConnectionBean, wrapped in a
 * JSF view, a script collector and a form with dynamic refresh. _jspService builds a page context
 * without a session, runs the portlet defineObjects tag, then calls _jspx_meth_f_view_0, which
 * walks the nested tag methods in turn. Each tag method returns true when its tag asks to skip the
 * page, and each caller then returns without writing more.
 */
package cynovik;

import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.RenderResponse;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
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

public final class _VerifyConnection extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {


  /**
   * Left at its default null; getDependants returns it as is.
   */
  static private String[] _jspx_dependants;
  public String[] getDependants() {
    return _jspx_dependants;
  }

  /**
   * Version text and debug flag reported through JspClassInformation, fixed when the class loads.
   */
  private static String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false;

  public String getVersionInformation() {
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

   /**
    * Template text between tags as char arrays; all are line breaks, tabs or a space that indent
    * the output.
    */
   private static final char []_jsp_string1 = "\r\n".toCharArray();
   private static final char []_jsp_string2 = "\r\n\r\n".toCharArray();
   private static final char []_jsp_string3 = " \r\n\t".toCharArray();
   private static final char []_jsp_string4 = "\r\n\t\t".toCharArray();
   private static final char []_jsp_string5 = "\r\n\t\t\t".toCharArray();
   private static final char []_jsp_string6 = "\r\n\t".toCharArray();
   private static ProtectedFunctionMapper _jspx_fnmap = null;
/**
 * Writes the page for each request; errors other than a skip request clear buffered output and go
 * to the page context.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {
		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			// Declares UTF-8 in the content type.
			response.setContentType("text/html; charset=UTF-8");
			pageContext = _jspxFactory.getPageContext(this, request, response,
			null, false, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			out = pageContext.getOut();
			// Kept so the catch block clears the top-level writer even if a nested tag pushed a
			// body writer into out.
			_jspx_out = out;



      // Nine writes of line-break template text come before the portlet tag.
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
 
// The defineObjects handler is started by hand; the lookups below read the portlet request,
// response and config through findAttribute.
final DefineObjectsTag renderPortletDefineObjects = new DefineObjectsTag();
renderPortletDefineObjects.setPageContext(pageContext);
renderPortletDefineObjects.setParent(null);

renderPortletDefineObjects.doStartTag();

PortletRequest renderRequest = (PortletRequest)pageContext.findAttribute( "renderRequest" );
RenderResponse renderResponse = (RenderResponse)pageContext.findAttribute( "renderResponse" );
PortletConfig portletConfig = (PortletConfig)pageContext.findAttribute( "portletConfig" );


// A skip request from the tag releases it and ends the page with nothing more written.
if( renderPortletDefineObjects.doEndTag() == Tag.SKIP_PAGE ) {
	renderPortletDefineObjects.release();

	return;
} else {
	PortletRequest renderRequest1 = (PortletRequest)pageContext.findAttribute( "renderRequest" );
	RenderResponse renderResponse1 = (RenderResponse)pageContext.findAttribute( "renderResponse" );
	PortletConfig portletConfig1 = (PortletConfig)pageContext.findAttribute( "portletConfig" );
	
	renderPortletDefineObjects.release();

	out.write(_jsp_string2);
	// True means a nested tag asked to skip the page, so the method returns at once.
	if (_jspx_meth_f_view_0(pageContext))
		return;
}
		} catch (Throwable t) {
			// SkipPageException ends the page without error handling; any other error first clears
			// unflushed output, then goes to handlePageException.
			if (!(t instanceof SkipPageException)){
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null) pageContext.handlePageException(t);
			}
			else { if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) { ((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled(); } }
		} finally {
			// Runs after errors and early returns too, releasing the page context once the factory
			// was obtained.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}


			
/**
 * Grid with only a binding to the verifyConnectionContainer property of verifyConnectionBean; no
 * body is written, so only the doEndTag result is acted on, and true means skip the page.
 */
private boolean _jspx_meth_h_panelGrid_0(
		JspTag parent,
		PageContext pageContext)
		throws Throwable {
		JspWriter out = pageContext.getOut();
		//  h:panelGrid
		PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
		_jspx_th_h_panelGrid_0.setPageContext(pageContext);
		_jspx_th_h_panelGrid_0.setParent((Tag) parent);
		_jspx_th_h_panelGrid_0.setBinding("#{verifyConnectionBean.verifyConnectionContainer}");
		int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
		if (_jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_0.release();
			return true;
		}
		_jspx_th_h_panelGrid_0.release();
		return false;
	}



/**
 * Form that calls stopRefresh() on submit and has dynamic refresh turned on; its only child is the
 * bound grid. If the grid method returns true, the form's doEndTag and release are not called.
 */
private boolean _jspx_meth_usmc_form_0(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable {
    // usmc:form
	JspWriter out = pageContext.getOut();
    UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(pageContext);
    _jspx_th_usmc_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th_usmc_form_0.setStyleClass("form");
    _jspx_th_usmc_form_0.setId("form1");
    _jspx_th_usmc_form_0.setOnsubmit("stopRefresh()");
    _jspx_th_usmc_form_0.setIncludeDynamicRefresh("true");
    if (_jspx_th_usmc_form_0.doStartTag() != 0) {
      out.write(_jsp_string5);
      if (_jspx_meth_h_panelGrid_0((JspTag) _jspx_th_usmc_form_0, pageContext))
        return true;
      out.write(_jsp_string4);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_form_0.release();
      return true;
    }
    _jspx_th_usmc_form_0.release();
    return false;
}



/**
 * Wraps the form; a zero start result skips the form and grid entirely, and only doEndTag decides
 * whether the page goes on.
 */
private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable {
    // hx:scriptCollector
	JspWriter out = pageContext.getOut();
    ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
    _jspx_th_hx_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th_hx_scriptCollector_0.setId("scriptCollector1");
    if (_jspx_th_hx_scriptCollector_0.doStartTag() != 0) {
      out.write(_jsp_string4);
      if (_jspx_meth_usmc_form_0((JspTag) _jspx_th_hx_scriptCollector_0, pageContext))
        return true;
      out.write(_jsp_string6);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_scriptCollector_0.release();
      return true;
    }
    _jspx_th_hx_scriptCollector_0.release();
    return false;
}



/**
 * Runs the view as a body tag: when doStartTag asks for a buffered body, output goes to a pushed
 * BodyContent handed to the tag, and the body repeats while doAfterBody returns EVAL_BODY_AGAIN.
 */
private boolean _jspx_meth_f_view_0(PageContext pageContext)
        throws Throwable {
    // f:view
	JspWriter out = pageContext.getOut();
    ViewTag _jspx_th_f_view_0 = new ViewTag();
    _jspx_th_f_view_0.setPageContext(pageContext);
    _jspx_th_f_view_0.setParent(null);
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
      // EVAL_BODY_INCLUDE writes straight to the page; any other value besides SKIP_BODY buffers
      // the body.
      if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_f_view_0.setBodyContent((BodyContent) out);
        _jspx_th_f_view_0.doInitBody();
      }
      do {
        out.write(_jsp_string3);
        if (_jspx_meth_hx_scriptCollector_0((JspTag) _jspx_th_f_view_0, pageContext))
          return true;
        out.write(_jsp_string1);
        int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only when a body was pushed, restoring the enclosing writer before doEndTag.
      if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
		out = pageContext.popBody();
      }
    }
    if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
}


}
