/*
 * Renders a portlet scheduler page through JSF tags and sends it as UTF-8 HTML. _jspService writes
 * leading line breaks, runs the portlet defineObjects tag to look up renderRequest, renderResponse
 * and portletConfig, and then calls _jspx_meth_f_view_0. The view body loads a message bundle as
 * msg and runs a script collector, which holds a form, which holds a one-column panel grid. The
 * grid contains an instruction text and a navigator widget whose options all come from
 * navPortletInit expressions. Each helper builds its tag, sets page context and parent, runs it,
 * and returns true when doEndTag asks to skip the page; each caller then returns at once, so
 * nothing after it is written.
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

public final class _Scheduler extends HttpJspBase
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
     * Fixed values reported by getVersionInformation and isDebugClassFile: the text "unknown" and
     * the debug flag false.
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
   * Runs of spaces, tabs and line breaks, filled once in the static block below and written
   * between tags to keep the page layout. As char arrays they go straight to
   * JspWriter.write(char[]) on every request with no conversion.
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
    _jsp_string2 = "\r\n\r\n".toCharArray();
    _jsp_string3 = " \r\n\t".toCharArray();
    _jsp_string4 = "\t\t\r\n\r\n\t".toCharArray();
    _jsp_string5 = "\t\t\r\n\t\t".toCharArray();
    _jsp_string6 = "\r\n\t\t\t".toCharArray();
    _jsp_string7 = "\r\n\t\t\t\t".toCharArray();
    _jsp_string8 = "\r\n\r\n\t\t\t\t".toCharArray();
    _jsp_string9 = "\r\n\t\t".toCharArray();
    _jsp_string10 = "\r\n\t".toCharArray();
    _jsp_string11 = "\r\n\r\n\r\n".toCharArray();
  }
  
  /**
   * Stays null; nothing in this class reads it.
   */
  private static ProtectedFunctionMapper  _jspx_fnmap = null ;












  
  public _Scheduler() {
    super();
  }



  /**
   * Declares the standard JSP implicit objects as locals, all null except page, so the catch and
   * finally blocks can tell how far setup got before a failure.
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
      // Naming UTF-8 here makes the page writer encode the response text in UTF-8 rather than in
      // the response's default encoding.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments give no error page URL, session participation on, an 8192-byte buffer and
      // autoflush on. Output stays in the buffer until it fills or the page ends, so the catch
      // block can still discard unsent text.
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
      { 

  // portlet defineObjects: exposes renderRequest, renderResponse and portletConfig
  com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_DefineObjectsTag = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
  // The defineObjects tag runs with no parent. findAttribute searches the page, request, session
  // and application scopes in turn and returns null for an absent name. An attribute of another
  // type makes its cast throw ClassCastException, which is handled by the catch below.
  _jspx_th_DefineObjectsTag.setPageContext(pageContext);
  _jspx_th_DefineObjectsTag.setParent(null);
  int _jspx_eval_DefineObjectsTag = _jspx_th_DefineObjectsTag.doStartTag();
  javax.portlet.PortletRequest renderRequest = null;
  renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
  javax.portlet.RenderResponse renderResponse = null;
  renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
  javax.portlet.PortletConfig portletConfig = null;
  portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
  // If doEndTag returns SKIP_PAGE, the tag is released and control drops through to finally
  // without rendering the view. Otherwise the three objects are read again after doEndTag, and the
  // tag is released before the view starts.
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


      out.write(_jsp_string2);
      // True means some nested tag returned SKIP_PAGE, so the closing line breaks are not written;
      // the finally block still releases the page context.
      if (_jspx_meth_f_view_0(pageContext))
        return;
      out.write(_jsp_string11);
    
} }
      } 
    catch (Throwable t) {
      // A SkipPageException just ends the page, and a WsSkipPageException additionally prints its
      // trace when tracing is enabled. Any other Throwable drops unsent output and goes to
      // handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // getBufferSize of 0 means an unbuffered writer with nothing to clear, so clearBuffer is
        // called only for a buffered, existing writer.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else if (t instanceof WsSkipPageException) {
        ((WsSkipPageException) t ).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on every exit path, including the early return after a skipped page. The test guards
      // the case where no factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }




  /**
   * Loads the SchedulerPortletResource bundle into the variable msg. It must run before
   * _jspx_meth_h_outputText_0 resolves #{msg.SCHEDULER_INSTRUCTIONS}. Having no body, its
   * doStartTag result is unused; it returns true only for SKIP_PAGE.
   */
  private boolean _jspx_meth_f_loadBundle_0(JspTag _jspx_th_f_view_0, PageContext pageContext)
                 throws Throwable {
    PageContext pageContext2 = pageContext;
    javax.servlet.jsp.JspWriter out=pageContext.getOut();
    //  f:loadBundle
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(pageContext2);
    _jspx_th_f_loadBundle_0.setParent((Tag) _jspx_th_f_view_0);
    _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource");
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
   * Writes the scheduler instruction text as the first cell of the panel grid, its parent. The
   * whitespace body is written only when doStartTag does not return SKIP_BODY.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
                 throws Throwable {
    PageContext pageContext2 = pageContext;
    javax.servlet.jsp.JspWriter out=pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext2);
    _jspx_th_h_outputText_0.setParent((Tag) _jspx_th_h_panelGrid_0);
    _jspx_th_h_outputText_0.setId("schedulerInstructions");
    _jspx_th_h_outputText_0.setStyleClass("outputText");
    _jspx_th_h_outputText_0.setValue("#{msg.SCHEDULER_INSTRUCTIONS}");
    int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_eval_h_outputText_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string7);
    }
    if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Builds the navigator widget inside the panel grid. Apart from id navwidget1 and 100% width,
   * every option is set as an expression string naming a navPortletInit property. The widget's
   * configuration therefore comes from that bean, and changing an option means changing the bean,
   * not this method.
   */
  private boolean _jspx_meth_usmc_navigatorWidget_0(JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
                 throws Throwable {
    PageContext pageContext2 = pageContext;
    javax.servlet.jsp.JspWriter out=pageContext.getOut();
    //  usmc:navigatorWidget
    com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_usmc_navigatorWidget_0 = new com.ibm.usmi.console.widgets.NavigatorTag();
    _jspx_th_usmc_navigatorWidget_0.setPageContext(pageContext2);
    _jspx_th_usmc_navigatorWidget_0.setParent((Tag) _jspx_th_h_panelGrid_0);
    _jspx_th_usmc_navigatorWidget_0.setId("navwidget1");
    _jspx_th_usmc_navigatorWidget_0.setWidth("100%");
    _jspx_th_usmc_navigatorWidget_0.setModelID("#{navPortletInit.modelID}");
    _jspx_th_usmc_navigatorWidget_0.setHomeID("#{navPortletInit.homeID}");
    _jspx_th_usmc_navigatorWidget_0.setHomeParms("#{navPortletInit.homeParms}");
    _jspx_th_usmc_navigatorWidget_0.setIncludeAjax("#{navPortletInit.includeAjax}");
    _jspx_th_usmc_navigatorWidget_0.setIncludeColumnChooser("#{navPortletInit.includeColumnChooser}");
    _jspx_th_usmc_navigatorWidget_0.setIncludeContextChooser("#{navPortletInit.includeContextChooser}");
    _jspx_th_usmc_navigatorWidget_0.setIncludeEmptyRows("#{navPortletInit.includeEmptyRows}");
    _jspx_th_usmc_navigatorWidget_0.setIncludeFilter("#{navPortletInit.includeFilter}");
    _jspx_th_usmc_navigatorWidget_0.setIncludeFooter("#{navPortletInit.includeFooter}");
    _jspx_th_usmc_navigatorWidget_0.setIncludeMapView("#{navPortletInit.includeMapView}");
    _jspx_th_usmc_navigatorWidget_0.setIncludeNavigationalHistory("#{navPortletInit.includeNavigationalHistory}");
    _jspx_th_usmc_navigatorWidget_0.setHyperlinkNavigationalHistory("#{navPortletInit.hyperlinkNavigationalHistory}");
    _jspx_th_usmc_navigatorWidget_0.setIncludePropertiesView("#{navPortletInit.includePropertiesView}");
    _jspx_th_usmc_navigatorWidget_0.setIncludeSearch("#{navPortletInit.includeSearch}");
    _jspx_th_usmc_navigatorWidget_0.setIncludeSort("#{navPortletInit.includeSort}");
    _jspx_th_usmc_navigatorWidget_0.setIncludeToolbar("#{navPortletInit.includeToolbar}");
    _jspx_th_usmc_navigatorWidget_0.setNavigationPolicy("#{navPortletInit.navigationPolicy}");
    _jspx_th_usmc_navigatorWidget_0.setNonNavigationActionsAllowed("#{navPortletInit.nonNavigationActionsAllowed}");
    _jspx_th_usmc_navigatorWidget_0.setRoot("#{navPortletInit.root}");
    _jspx_th_usmc_navigatorWidget_0.setDepth("#{navPortletInit.depth}");
    _jspx_th_usmc_navigatorWidget_0.setHint("#{navPortletInit.hint}");
    _jspx_th_usmc_navigatorWidget_0.setSelectionPolicy("#{navPortletInit.selectionPolicy}");
    // The widget may take a body. Any result other than SKIP_BODY or EVAL_BODY_INCLUDE pushes a
    // BodyContent so the body is captured for the tag instead of going to the page.
    int _jspx_eval_usmc_navigatorWidget_0 = _jspx_th_usmc_navigatorWidget_0.doStartTag();
    if (_jspx_eval_usmc_navigatorWidget_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_usmc_navigatorWidget_0 != Tag.EVAL_BODY_INCLUDE) {
        // While the body is pushed, the local out is the BodyContent, so the whitespace below
        // lands in the widget's body rather than the page.
        out = pageContext.pushBody();
        _jspx_th_usmc_navigatorWidget_0.setBodyContent((BodyContent) out);
        _jspx_th_usmc_navigatorWidget_0.doInitBody();
      }
      // Example: for EVAL_BODY_BUFFERED the body is pushed and written once; if doAfterBody then
      // returns EVAL_BODY_AGAIN it is written a second time; any other result breaks the loop and
      // pops the body.
      do {
        out.write(_jsp_string7);
        int evalDoAfterBody = _jspx_th_usmc_navigatorWidget_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_usmc_navigatorWidget_0 != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    // Whether or not the body ran, doEndTag decides whether the rest of the page continues. Either
    // way the tag is released before returning.
    if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_navigatorWidget_0.release();
      return true;
    }
    _jspx_th_usmc_navigatorWidget_0.release();
    return false;
  }

  /**
   * Lays out one column at 100% width with cellpadding 5 and cellspacing 0 and fills it with the
   * instruction text, then the navigator widget. A true result from either child returns at once
   * without running this grid's doEndTag.
   */
  private boolean _jspx_meth_h_panelGrid_0(JspTag _jspx_th_usmc_form_0, PageContext pageContext)
                 throws Throwable {
    PageContext pageContext2 = pageContext;
    javax.servlet.jsp.JspWriter out=pageContext.getOut();
    //  h:panelGrid
    com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    _jspx_th_h_panelGrid_0.setPageContext(pageContext2);
    _jspx_th_h_panelGrid_0.setParent((Tag) _jspx_th_usmc_form_0);
    _jspx_th_h_panelGrid_0.setId("schedulerPanelGrid");
    _jspx_th_h_panelGrid_0.setStyleClass("panelGrid");
    _jspx_th_h_panelGrid_0.setWidth("100%");
    _jspx_th_h_panelGrid_0.setColumns("1");
    _jspx_th_h_panelGrid_0.setCellpadding("5");
    _jspx_th_h_panelGrid_0.setCellspacing("0");
    int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
    if (_jspx_eval_h_panelGrid_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string7);
      if (_jspx_meth_h_outputText_0(_jspx_th_h_panelGrid_0, pageContext))
        return true;
      out.write(_jsp_string8);
      if (_jspx_meth_usmc_navigatorWidget_0(_jspx_th_h_panelGrid_0, pageContext))
        return true;
      out.write(_jsp_string6);
    }
    if (_jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_panelGrid_0.release();
      return true;
    }
    _jspx_th_h_panelGrid_0.release();
    return false;
  }

  /**
   * Opens the form navWidgetForm inside the script collector and renders the panel grid as its
   * only child tag. The grid renders only when doStartTag does not return SKIP_BODY.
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
    _jspx_th_usmc_form_0.setId("navWidgetForm");
    int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
    if (_jspx_eval_usmc_form_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string6);
      if (_jspx_meth_h_panelGrid_0(_jspx_th_usmc_form_0, pageContext))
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
   * Wraps the form in a script collector with id scriptCollector1; a true result from the form
   * skips this tag's own end handling.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_th_f_view_0, PageContext pageContext)
                 throws Throwable {
    PageContext pageContext2 = pageContext;
    javax.servlet.jsp.JspWriter out=pageContext.getOut();
    //  hx:scriptCollector
    com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(pageContext2);
    _jspx_th_hx_scriptCollector_0.setParent((Tag) _jspx_th_f_view_0);
    _jspx_th_hx_scriptCollector_0.setId("scriptCollector1");
    int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
    if (_jspx_eval_hx_scriptCollector_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string5);
      if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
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
   * Root of the view, with no parent. Its body loads the bundle and then runs the script
   * collector, in that order, so msg exists before any text that reads it. For EVAL_BODY_INCLUDE
   * the body goes straight to the page. For any other result that is not a skip it goes into a
   * pushed BodyContent, and it repeats while doAfterBody returns EVAL_BODY_AGAIN.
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
        // Nested helpers take their writer from pageContext.getOut(), which now returns this
        // BodyContent, so all their output is captured for the view tag.
        out = pageContext.pushBody();
        _jspx_th_f_view_0.setBodyContent((BodyContent) out);
        _jspx_th_f_view_0.doInitBody();
      }
      // Example: if doStartTag returns EVAL_BODY_INCLUDE, nothing is pushed. The body writes
      // directly, doAfterBody returns SKIP_BODY, the loop breaks, and the popBody below is
      // skipped.
      do {
        out.write(_jsp_string3);
        if (_jspx_meth_f_loadBundle_0(_jspx_th_f_view_0, pageContext))
          return true;
        out.write(_jsp_string4);
        if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
          return true;
        out.write(_jsp_string1);
        int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only under the same condition as the push, keeping the writer stack balanced for the
      // trailing page text.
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
