/*
 * Renders a portlet page for users as a JSF view, writing fixed whitespace and markup between tags
 * and driving each JSP tag handler by hand. _jspService builds the page context, runs the portlet
 * defineObjects tag so the portlet request, response and config can be found in the page context,
 * then hands off to _jspx_meth_f_view_0. The view loads the message bundle as msg, then a script
 * collector wraps a form holding two output texts and a panel grid bound to a bean. Each tag
 * method returns true when its tag asks to skip the page, and every caller then returns at once,
 * so nothing further is written.
 */
package cynovik;

import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _UsersView extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {


  /**
   * Left at its default null; getDependants returns it as is.
   */
  static private String[] _jspx_dependants;
  public String[] getDependants() {
    return _jspx_dependants;
  }

  /**
   * Version text and debug flag reported through JspClassInformation, both fixed when the class
   * loads.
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
    * Template text between tags, held as char arrays and written in page order; most are only line
    * breaks and tabs that keep the output indented.
    */
   private static final char []_jsp_string1 = "\r\n".toCharArray();
   private static final char []_jsp_string2 = "\r\n\r\n".toCharArray();
   private static final char []_jsp_string3 = " \r\n\t".toCharArray();
   private static final char []_jsp_string4 = "\r\n\t\t\r\n\t".toCharArray();
   private static final char []_jsp_string5 = "\r\n\t\t".toCharArray();
   private static final char []_jsp_string6 = "\r\n\t\t\t".toCharArray();
   private static final char []_jsp_string7 = "<!-- f161917 Retrieving text from bean due to re-branding substitution variable within text contents  -->".toCharArray();
   private static final char []_jsp_string8 = "\r\n\t\t\t\r\n\t\t\t".toCharArray();
   private static final char []_jsp_string9 = "\r\n\t\t   \r\n\r\n\t\t".toCharArray();
   private static final char []_jsp_string10 = "\r\n\t".toCharArray();
   private static ProtectedFunctionMapper _jspx_fnmap = null;
/**
 * Handles each request: builds a page context, writes the page, and on any error other than a skip
 * request clears buffered output and passes the error to the page context.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {
		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html");
			// Arguments are no error page, a session required, an 8192-char buffer and autoflush
			// on.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			// Keeps the top-level writer so the catch block can clear it even after a nested tag
			// has pushed a body writer into out.
			_jspx_out = out;



      // Eight line breaks of template text come before the portlet tag.
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
 
// The defineObjects handler is started by hand; the lookups below then read the portlet request,
// response and config through findAttribute.
final DefineObjectsTag renderPortletDefineObjects = new DefineObjectsTag();
renderPortletDefineObjects.setPageContext(pageContext);
renderPortletDefineObjects.setParent(null);

renderPortletDefineObjects.doStartTag();

PortletRequest renderRequest = (PortletRequest)pageContext.findAttribute( "renderRequest" );
RenderResponse renderResponse = (RenderResponse)pageContext.findAttribute( "renderResponse" );
PortletConfig portletConfig = (PortletConfig)pageContext.findAttribute( "portletConfig" );


// If the tag asks to skip the page, the handler is released and nothing more is written.
if( renderPortletDefineObjects.doEndTag() == Tag.SKIP_PAGE ) {
	renderPortletDefineObjects.release();

	return;
} else {
	PortletRequest renderRequest1 = (PortletRequest)pageContext.findAttribute( "renderRequest" );
	RenderResponse renderResponse1 = (RenderResponse)pageContext.findAttribute( "renderResponse" );
	PortletConfig portletConfig1 = (PortletConfig)pageContext.findAttribute( "portletConfig" );
	
	renderPortletDefineObjects.release();

	out.write(_jsp_string2);
	// True means a nested tag asked to skip the page, so the trailing line break is not written.
	if (_jspx_meth_f_view_0(pageContext))
		return;
}
      out.write(_jsp_string1);
		} catch (Throwable t) {
			// A SkipPageException ends the page without error handling; any other error first
			// clears unflushed output from the top-level writer, then goes to handlePageException.
			if (!(t instanceof SkipPageException)){
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null) pageContext.handlePageException(t);
			}
			else { if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) { ((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled(); } }
		} finally {
			// Runs after an error or an early return as well, so the page context is released once
			// the factory was obtained.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}


			
/**
 * Loads the security resource bundle under the name msg so later expressions such as
 * #{msg.USER_VIEW_INSTRUCTIONS} resolve; nothing is done with the start result since no body is
 * written. Returns true only when doEndTag asks to skip the page.
 */
private boolean _jspx_meth_f_loadBundle_0(
		JspTag _jspx_parent,
		PageContext pageContext)
		throws Throwable {
		JspWriter out = pageContext.getOut();
		//  f:loadBundle
		LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
		_jspx_th_f_loadBundle_0.setPageContext(pageContext);
		_jspx_th_f_loadBundle_0.setParent((Tag) _jspx_parent);
		_jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.security.UsmiSecurityResources");
		_jspx_th_f_loadBundle_0.setVar("msg");
		int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
		if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_loadBundle_0.release();
			return true;
		}
		_jspx_th_f_loadBundle_0.release();
		return false;
	}



/**
 * Writes the instructions text from msg, so it depends on the bundle tag having run first, which
 * _jspx_meth_f_view_0 does before calling the collector. A nonzero start result writes only a
 * whitespace line as body.
 */
private boolean _jspx_meth_h_outputText_0(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable {
    // h:outputText
	JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th_h_outputText_0.setId("usmi_users_instructions");
    _jspx_th_h_outputText_0.setStyleClass("outputText");
    _jspx_th_h_outputText_0.setValue("#{msg.USER_VIEW_INSTRUCTIONS}");
    if (_jspx_th_h_outputText_0.doStartTag() != 0) {
      out.write(_jsp_string6);
    }
    if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
}



/**
 * Same pattern as the first output text, but the value is read from a property of
 * brandingMessageBean, so it does not depend on msg.
 */
private boolean _jspx_meth_h_outputText_1(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable {
    // h:outputText
	JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(pageContext);
    _jspx_th_h_outputText_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th_h_outputText_1.setId("usmi_users_auth_instructions");
    _jspx_th_h_outputText_1.setStyleClass("outputText");
    _jspx_th_h_outputText_1.setValue("#{brandingMessageBean.userViewAuthInstructions}");
    if (_jspx_th_h_outputText_1.doStartTag() != 0) {
      out.write(_jsp_string6);
    }
    if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    return false;
}



/**
 * One-column, full-width grid whose binding ties it to a component property of
 * usersgroupssummarybean; the body written here is only whitespace.
 */
private boolean _jspx_meth_h_panelGrid_0(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable {
    // h:panelGrid
	JspWriter out = pageContext.getOut();
    PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
    _jspx_th_h_panelGrid_0.setPageContext(pageContext);
    _jspx_th_h_panelGrid_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th_h_panelGrid_0.setStyleClass("panelGrid");
    _jspx_th_h_panelGrid_0.setWidth("100%");
    _jspx_th_h_panelGrid_0.setColumns("1");
    _jspx_th_h_panelGrid_0.setCellpadding("5");
    _jspx_th_h_panelGrid_0.setCellspacing("0");
    _jspx_th_h_panelGrid_0.setId("usersgroups_tab_panelGrid");
    _jspx_th_h_panelGrid_0.setBinding("#{usersgroupssummarybean.tabbedPanelGrid}");
    if (_jspx_th_h_panelGrid_0.doStartTag() != 0) {
      out.write(_jsp_string8);
    }
    if (_jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_panelGrid_0.release();
      return true;
    }
    _jspx_th_h_panelGrid_0.release();
    return false;
}



/**
 * Form holding, in order, the bundle instructions, an HTML comment, the branded instructions and
 * the grid. When any child returns true the method returns at once, so the form's doEndTag and
 * release are not called.
 */
private boolean _jspx_meth_usmc_form_0(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable {
    // usmc:form
	JspWriter out = pageContext.getOut();
    UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(pageContext);
    _jspx_th_usmc_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th_usmc_form_0.setStyleClass("form");
    _jspx_th_usmc_form_0.setId("usmi_users_form1");
    if (_jspx_th_usmc_form_0.doStartTag() != 0) {
      out.write(_jsp_string6);
      if (_jspx_meth_h_outputText_0((JspTag) _jspx_th_usmc_form_0, pageContext))
        return true;
      out.write(_jsp_string6);
      // The HTML comment is written as markup, so it reaches the browser.
      out.write(_jsp_string7);
      out.write(_jsp_string6);
      if (_jspx_meth_h_outputText_1((JspTag) _jspx_th_usmc_form_0, pageContext))
        return true;
      out.write(_jsp_string6);
      if (_jspx_meth_h_panelGrid_0((JspTag) _jspx_th_usmc_form_0, pageContext))
        return true;
      out.write(_jsp_string9);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_form_0.release();
      return true;
    }
    _jspx_th_usmc_form_0.release();
    return false;
}



/**
 * Wraps the form; a zero start result skips the form and its children entirely, and only doEndTag
 * decides whether the page goes on.
 */
private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable {
    // hx:scriptCollector
	JspWriter out = pageContext.getOut();
    ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
    _jspx_th_hx_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th_hx_scriptCollector_0.setId("usmi_users_scriptCollector1");
    if (_jspx_th_hx_scriptCollector_0.doStartTag() != 0) {
      out.write(_jsp_string5);
      if (_jspx_meth_usmc_form_0((JspTag) _jspx_th_hx_scriptCollector_0, pageContext))
        return true;
      out.write(_jsp_string10);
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
 * BodyContent handed to the tag before the body is written. The body repeats while doAfterBody
 * returns EVAL_BODY_AGAIN, and popBody restores the outer writer before doEndTag.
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
        if (_jspx_meth_f_loadBundle_0((JspTag) _jspx_th_f_view_0, pageContext))
          return true;
        out.write(_jsp_string4);
        if (_jspx_meth_hx_scriptCollector_0((JspTag) _jspx_th_f_view_0, pageContext))
          return true;
        out.write(_jsp_string1);
        // With EVAL_BODY_AGAIN the bundle and collector run again and their output is written once
        // more.
        int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only when a body was pushed above, so out again points at the enclosing writer.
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
