/*
 * Renders a portlet page about roles through JSF tags. _jspService writes leading line breaks and
 * runs the portlet defineObjects tag to look up renderRequest, renderResponse and portletConfig.
 * It then calls _jspx_meth_f_view_0, whose body loads a message bundle as msg and runs a script
 * collector around a form holding an instruction text and a bound panel grid. Each helper builds
 * its tag, sets page context and parent, runs it, and returns true when doEndTag asks to skip the
 * page; the caller then returns at once and writes nothing further. Failures other than
 * SkipPageException clear the buffer and go to the page context's exception handling.
 */
package cynovik;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _RolesView extends HttpJspBase
                   implements
                    JspClassInformation
                     {

  /**
   * Never assigned in this class, so getDependants returns null.
   */
  private static String[] _jspx_dependants;

  public String[] getDependants() {
    return _jspx_dependants;
  }


    /**
     * Fixed values reported through getVersionInformation and isDebugClassFile: the text "unknown"
     * and the debug flag false.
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
   * Runs of line breaks and tabs, filled once in the static block below and written between tags.
   * As char arrays they pass straight to JspWriter.write(char[]) on each request with no
   * conversion.
   */
  private static final char[] _jsp_string1;
  
  private static final char[] _jsp_string2;
  
  private static final char[] _jsp_string3;
  
  private static final char[] _jsp_string4;
  
  private static final char[] _jsp_string5;
  
  private static final char[] _jsp_string6;
  
  private static final char[] _jsp_string7;
  
  private static final char[] _jsp_string8;
  
  private static final char[] _jsp_string9;
  
  private static final char[] _jsp_string10;
  
  private static final char[] _jsp_string11;
  static {
    _jsp_string1 = "\r\n".toCharArray();
    _jsp_string2 = "\r\n\t".toCharArray();
    _jsp_string3 = "\r\n\r\n".toCharArray();
    _jsp_string4 = " \r\n\t".toCharArray();
    _jsp_string5 = "\r\n\r\n\t".toCharArray();
    _jsp_string6 = "\r\n\t\t".toCharArray();
    _jsp_string7 = "\r\n\t\t\t".toCharArray();
    _jsp_string8 = "\r\n\t\t\t\t".toCharArray();
    _jsp_string9 = "\r\n\r\n\t\t\t\t".toCharArray();
    _jsp_string10 = "\r\n\t\t\t\r\n\t\t\t".toCharArray();
    _jsp_string11 = "\r\n\r\n\r\n".toCharArray();
  }
  
  /**
   * Stays null; nothing in this class reads it.
   */
  private static ProtectedFunctionMapper  _jspx_fnmap = null ;












  public _RolesView() {
    super();
  }



  /**
   * Declares the standard JSP implicit objects as locals, all null except page, so the catch and
   * finally blocks can test which of them were set before a failure.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
                 throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.jsp.JspWriter out = null;
    java.lang.Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out = null;




    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // No charset is named, so the writer uses the response's default character encoding.
      response.setContentType("text/html");
      // The arguments give no error page URL, session participation on, an 8192-byte buffer and
      // autoflush on. Because output is buffered, the catch block can still discard text that has
      // not yet been sent.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Saved so the catch block resets out to the top-level page writer before clearing it.
      _jspx_out = out;
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      { 

  // portlet defineObjects: exposes renderRequest, renderResponse and portletConfig
  com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_DefineObjectsTag = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
  // The defineObjects tag runs with no parent. findAttribute then searches the page, request,
  // session and application scopes in that order and returns null when a name is absent. A value
  // of another type makes the cast throw ClassCastException, which reaches the catch below.
  _jspx_th_DefineObjectsTag.setPageContext(pageContext);
  _jspx_th_DefineObjectsTag.setParent(null);
  int _jspx_eval_DefineObjectsTag = _jspx_th_DefineObjectsTag.doStartTag();
  javax.portlet.PortletRequest renderRequest = null;
  renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
  javax.portlet.RenderResponse renderResponse = null;
  renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
  javax.portlet.PortletConfig portletConfig = null;
  portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
  // On SKIP_PAGE the tag is released and the rest of the page is skipped, leaving through finally.
  // Otherwise the three objects are looked up again after doEndTag and the view is rendered.
  if (_jspx_th_DefineObjectsTag.doEndTag() == Tag.SKIP_PAGE)
  {
  _jspx_th_DefineObjectsTag.release();
  } else {
		renderRequest = null;
		renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
		renderResponse = null;
		renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
		portletConfig = null;
		portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
  
  _jspx_th_DefineObjectsTag.release();


      out.write(_jsp_string3);
      // A true result means a nested tag asked to skip the page, so the trailing line breaks are
      // not written; finally still releases the page context.
      if (_jspx_meth_f_view_0(pageContext))
        return;
      out.write(_jsp_string11);
    
} }
      } 
    catch (Throwable t) {
      // A SkipPageException ends the page quietly, and a WsSkipPageException prints its trace only
      // when tracing is on. Anything else clears unsent output and is passed to
      // handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // A buffer size of 0 means unbuffered output, which cannot be cleared, so clearBuffer runs
        // only when a writer exists and it has a buffer.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else if (t instanceof WsSkipPageException) {
        ((WsSkipPageException) t ).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on every exit, including the early return after a skipped page. The null check covers
      // a failure before the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }




  /**
   * Registers the UsmiSecurityResources bundle under msg; it must run before
   * _jspx_meth_h_outputText_0, whose #{msg.ROLE_VIEW_INSTRUCTIONS} reads it. The start result is
   * ignored because this tag has no body.
   */
  private boolean _jspx_meth_f_loadBundle_0(JspTag _jspx_th_f_view_0, PageContext pageContext)
                 throws Throwable {
    PageContext pageContext2 = pageContext;
    javax.servlet.jsp.JspWriter out=pageContext.getOut();
    //  f:loadBundle
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(pageContext2);
    _jspx_th_f_loadBundle_0.setParent((Tag) _jspx_th_f_view_0);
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
   * Emits the instruction text inside the form. Its whitespace body is written only when
   * doStartTag does not return SKIP_BODY.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_usmc_form_0, PageContext pageContext)
                 throws Throwable {
    PageContext pageContext2 = pageContext;
    javax.servlet.jsp.JspWriter out=pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext2);
    _jspx_th_h_outputText_0.setParent((Tag) _jspx_th_usmc_form_0);
    _jspx_th_h_outputText_0.setId("usmi_roles_instructions");
    _jspx_th_h_outputText_0.setStyleClass("outputText");
    _jspx_th_h_outputText_0.setValue("#{msg.ROLE_VIEW_INSTRUCTIONS}");
    int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_eval_h_outputText_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string8);
    }
    if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Lays out one column at 100% width with cellpadding 5 and cellspacing 0. The binding ties the
   * grid component to roletabhandlerbean.tabbedPanelGrid, so the bean supplies the grid's
   * contents; the tag's own body is only whitespace.
   */
  private boolean _jspx_meth_h_panelGrid_0(JspTag _jspx_th_usmc_form_0, PageContext pageContext)
                 throws Throwable {
    PageContext pageContext2 = pageContext;
    javax.servlet.jsp.JspWriter out=pageContext.getOut();
    //  h:panelGrid
    com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    _jspx_th_h_panelGrid_0.setPageContext(pageContext2);
    _jspx_th_h_panelGrid_0.setParent((Tag) _jspx_th_usmc_form_0);
    _jspx_th_h_panelGrid_0.setStyleClass("panelGrid");
    _jspx_th_h_panelGrid_0.setWidth("100%");
    _jspx_th_h_panelGrid_0.setColumns("1");
    _jspx_th_h_panelGrid_0.setCellpadding("5");
    _jspx_th_h_panelGrid_0.setCellspacing("0");
    _jspx_th_h_panelGrid_0.setId("roles_tab_panelGrid");
    _jspx_th_h_panelGrid_0.setBinding("#{roletabhandlerbean.tabbedPanelGrid}");
    int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
    if (_jspx_eval_h_panelGrid_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string10);
    }
    if (_jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_panelGrid_0.release();
      return true;
    }
    _jspx_th_h_panelGrid_0.release();
    return false;
  }

  /**
   * Opens the form with the error message widget turned off and renders the instruction text
   * before the grid. A true result from either child returns at once, without running the form's
   * doEndTag.
   */
  private boolean _jspx_meth_usmc_form_0(JspTag _jspx_th_hx_scriptCollector_0, PageContext pageContext)
                 throws Throwable {
    PageContext pageContext2 = pageContext;
    javax.servlet.jsp.JspWriter out=pageContext.getOut();
    //  usmc:form
    com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmc_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(pageContext2);
    _jspx_th_usmc_form_0.setParent((Tag) _jspx_th_hx_scriptCollector_0);
    _jspx_th_usmc_form_0.setStyleClass("form");
    _jspx_th_usmc_form_0.setId("usmi_roles_form1");
    _jspx_th_usmc_form_0.setIncludeErrorMessageWidget("false");
    int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
    if (_jspx_eval_usmc_form_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string7);
      if (_jspx_meth_h_outputText_0(_jspx_th_usmc_form_0, pageContext))
        return true;
      out.write(_jsp_string9);
      if (_jspx_meth_h_panelGrid_0(_jspx_th_usmc_form_0, pageContext))
        return true;
      out.write(_jsp_string6);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_form_0.release();
      return true;
    }
    _jspx_th_usmc_form_0.release();
    return false;
  }

  /**
   * Wraps the form in a script collector; the form renders only when doStartTag does not return
   * SKIP_BODY.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_th_f_view_0, PageContext pageContext)
                 throws Throwable {
    PageContext pageContext2 = pageContext;
    javax.servlet.jsp.JspWriter out=pageContext.getOut();
    //  hx:scriptCollector
    com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(pageContext2);
    _jspx_th_hx_scriptCollector_0.setParent((Tag) _jspx_th_f_view_0);
    _jspx_th_hx_scriptCollector_0.setId("usmi_roles_scriptCollector1");
    int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
    if (_jspx_eval_hx_scriptCollector_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string6);
      if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
        return true;
      out.write(_jsp_string2);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_scriptCollector_0.release();
      return true;
    }
    _jspx_th_hx_scriptCollector_0.release();
    return false;
  }

  /**
   * Root tag of the view, with no parent. Its body is the bundle plus the script collector. That
   * body goes straight to the page writer for EVAL_BODY_INCLUDE, or into a pushed BodyContent for
   * any other result that is not a skip. It repeats while doAfterBody returns EVAL_BODY_AGAIN.
   */
  private boolean _jspx_meth_f_view_0(PageContext pageContext)
                 throws Throwable {
    PageContext pageContext2 = pageContext;
    javax.servlet.jsp.JspWriter out=pageContext.getOut();
    //  f:view
    com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
    _jspx_th_f_view_0.setPageContext(pageContext2);
    _jspx_th_f_view_0.setParent(null);
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
        // The nested helpers fetch their writer with pageContext.getOut(), which now returns this
        // BodyContent, so their output is captured for the view tag too.
        out = pageContext.pushBody();
        _jspx_th_f_view_0.setBodyContent((BodyContent) out);
        _jspx_th_f_view_0.doInitBody();
      }
      // Example: doStartTag returns EVAL_BODY_INCLUDE, so nothing is pushed. The body writes once,
      // doAfterBody returns SKIP_BODY, the loop breaks, and popBody is skipped.
      do {
        out.write(_jsp_string4);
        if (_jspx_meth_f_loadBundle_0(_jspx_th_f_view_0, pageContext))
          return true;
        out.write(_jsp_string5);
        if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
          return true;
        out.write(_jsp_string1);
        int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Uses the same test as the push, so pushBody and popBody stay paired and the enclosing
      // writer comes back.
      if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }
}
