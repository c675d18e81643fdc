/*
 * Renders a portlet page for choosing system credentials by driving a nested tree of JSF, IBM
 * extended-faces and console widget tag handlers. _jspService opens a PageContext and lets the
 * portlet defineObjects tag publish the render objects. It then calls the view method, which
 * descends through the script collector, the form and an outer one-column grid. Inside that grid,
 * two siblings are guarded by opposite expressions on configureSystemAccessBean.resourceRemoved:
 * one shows the removed-resource message, the other the description, note, navigator widget and
 * Ajax refresh control. Each tag method returns true when a handler answers SKIP_PAGE, and each
 * caller returns at once on true, so one stop request ends the whole render.
 */
package cynovik.wizard;

import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class _ConfigureSystemCredentials
        extends com.ibm.ws.jsp.runtime.HttpJspBase
        implements com.ibm.ws.jsp.runtime.JspClassInformation
{

  /**
   * Never assigned in this class, so getDependants returns null.
   */
  static private java.lang.String[] _jspx_dependants;

  public java.lang.String[] getDependants() {
    return _jspx_dependants;
  }

  // Indicates if a debug class code version
	static private java.lang.String _jspx_classVersion = new String("unknown");
	/**
	 * Held false, so isDebugClassFile reports false, just as getVersionInformation reports the
	 * "unknown" string set above.
	 */
	static private boolean _jspx_isDebugClassFile = false;


  public java.lang.String getVersionInformation(){
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }


  
  /**
   * Whitespace-only template fragments, turned into char arrays once at class load and written
   * between tag calls to keep the markup's line breaks and tab indentation. Several are reused:
   * for example, _jspx_HTML_TEXT_1 is written nine times at the start of _jspService and
   * _jspx_HTML_TEXT_11 three times.
   */
  static final private char _jspx_HTML_TEXT_1[] = 
	"\r\n".toCharArray();

  
  static final private char _jspx_HTML_TEXT_2[] = 
	"\r\n\r\n".toCharArray();

  
  static final private char _jspx_HTML_TEXT_3[] = 
	" \r\n\t".toCharArray();

  
  static final private char _jspx_HTML_TEXT_4[] = 
	"\r\n\t\t".toCharArray();

  
  static final private char _jspx_HTML_TEXT_5[] = 
	"\r\n\t\t\t".toCharArray();

  
  static final private char _jspx_HTML_TEXT_6[] = 
	"\t\r\n\t\t\t\t".toCharArray();

  
  static final private char _jspx_HTML_TEXT_7[] = 
	"\r\n\t\t\t\t".toCharArray();

  
  static final private char _jspx_HTML_TEXT_8[] = 
	"\t\t\r\n\t\t\t\t\t".toCharArray();

  
  static final private char _jspx_HTML_TEXT_9[] = 
	"\r\n\t\t\t\t\t\t\r\n\t\t\t\t".toCharArray();

  
  static final private char _jspx_HTML_TEXT_10[] = 
	"\r\n\t\t\t\t\t".toCharArray();

  
  static final private char _jspx_HTML_TEXT_11[] = 
	"\r\n\t\t\t\t\t\t".toCharArray();

  
  static final private char _jspx_HTML_TEXT_12[] = 
	"\t\t\r\n\t\t\t\t\t\t".toCharArray();

  
  static final private char _jspx_HTML_TEXT_13[] = 
	"\t\t\t\t\r\n\r\n\t\t\t\t\t\t".toCharArray();

  
  static final private char _jspx_HTML_TEXT_14[] = 
	"\r\n\t\t\r\n\t\t\t\t\t\t".toCharArray();

  
  static final private char _jspx_HTML_TEXT_15[] = 
	"\r\n\t\t\t\t\t\r\n\t\t\t\t".toCharArray();

  
  static final private char _jspx_HTML_TEXT_16[] = 
	"\r\n\r\n\t\t\t".toCharArray();

  
  static final private char _jspx_HTML_TEXT_17[] = 
	"\r\n\t".toCharArray();

  
  static final private char _jspx_HTML_TEXT_18[] = 
	"\t\r\n".toCharArray();


  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap_0= null;
  
  


  /**
   * Handles each request by building the page objects, writing leading line breaks, running the
   * portlet defineObjects tag, then handing the rest of the output to _jspx_meth_hx_view_1. Any
   * failure goes through the catch block, and the PageContext is released in finally on every
   * path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
				throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;

    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // Set before any output is written, so the UTF-8 charset is in force when the writer first
      // encodes text.
      response.setContentType("text/html; charset=UTF-8");
      // Passes no error page URL and requires a session; output is buffered in 8192 characters and
      // flushed automatically when the buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      // These writes land in the page buffer. If an exception occurs before 8192 characters
      // accumulate, clearBuffer in the catch block discards them along with any partial markup.
      out.write(_jspx_HTML_TEXT_1);
      out.write(_jspx_HTML_TEXT_1);
      out.write(_jspx_HTML_TEXT_1);
      out.write(_jspx_HTML_TEXT_1);
      out.write(_jspx_HTML_TEXT_1);
      out.write(_jspx_HTML_TEXT_1);
      out.write(_jspx_HTML_TEXT_1);
      out.write(_jspx_HTML_TEXT_1);
      out.write(_jspx_HTML_TEXT_1);
      // The defineObjects tag has no parent and no body. Afterwards the render request, render
      // response and portlet config are looked up by name with findAttribute, which searches page,
      // request, session and application scope in that order and yields null when a name is
      // absent.
      com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
      _jspx_th_portlet_defineObjects_0.setPageContext(_jspx_page_context);
      _jspx_th_portlet_defineObjects_0.setParent(null);
      _jspx_th_portlet_defineObjects_0.doStartTag();
      javax.portlet.PortletRequest renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
      javax.portlet.RenderResponse renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
      javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
      // A SKIP_PAGE answer stops the request before the view is rendered; the tag is still
      // released, and finally still releases the PageContext.
      if (_jspx_th_portlet_defineObjects_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        _jspx_th_portlet_defineObjects_0.release();
        return;
      }
      // Looked up again after doEndTag because the tag may set or replace the attributes there
      // rather than in doStartTag; these reads overwrite the earlier ones.
      renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
      renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
      portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
      _jspx_th_portlet_defineObjects_0.release();
      out.write(_jspx_HTML_TEXT_2);
      // A true result means a nested tag asked to skip the page; nothing more is written, and
      // finally still releases the PageContext.
      if (!_jspx_meth_hx_view_1(pageContext))
      {
        return;
      }
    } catch (Throwable t) {
      // SkipPageException marks a deliberate stop and is not treated as an error. Any other
      // Throwable, including those propagated through the throws Throwable tag methods, first
      // discards buffered output when buffering is on, then goes to handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException)((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
    } finally {
      // Runs on every path, including the early returns, so the PageContext goes back to the
      // factory; it is skipped only when the factory itself was never obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Writes the resourceRemovedMsg value as text inside the given parent. Like every tag method
   * here, it wires the handler to the PageContext and parent, runs doStartTag and doEndTag, and
   * releases the handler. It returns true only when doEndTag answers SKIP_PAGE, which the caller
   * turns into an immediate return true.
   */
  private boolean _jspx_meth_h_outputText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputText_8, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_outputText_8);
    _jspx_th_h_outputText_0.setId("resourceRemoved");
    _jspx_th_h_outputText_0.setStyleClass("outputText");
    // The value is handed over as an unevaluated expression string and bound to the managed bean
    // by the tag handler, so renaming the bean property means changing this string.
    _jspx_th_h_outputText_0.setValue("#{configureSystemAccessBean.resourceRemovedMsg}");
    _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * One-column, full-width grid holding only the removed-resource message. Its rendered expression
   * is the exact negation of the one on the pagePanel group, so for a given value of
   * resourceRemoved exactly one of the two branches is rendered.
   */
  private boolean _jspx_meth_h_panelGrid_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_7, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  h:panelGrid
    com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    _jspx_th_h_panelGrid_0.setPageContext(_jspx_page_context);
    _jspx_th_h_panelGrid_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_7);
    _jspx_th_h_panelGrid_0.setId("resourceRemovedPanelGrid");
    _jspx_th_h_panelGrid_0.setStyleClass("panelGrid");
    _jspx_th_h_panelGrid_0.setWidth("100%");
    _jspx_th_h_panelGrid_0.setColumns("1");
    _jspx_th_h_panelGrid_0.setRendered("#{configureSystemAccessBean.resourceRemoved}");
    int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
    // The child and its surrounding whitespace are written only when doStartTag does not answer
    // SKIP_BODY. A true result from the child returns straight away, skipping this tag's doEndTag.
    if (_jspx_eval_h_panelGrid_0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
      out.write(_jspx_HTML_TEXT_8);
      if (_jspx_meth_h_outputText_0(_jspx_th_h_panelGrid_0, _jspx_page_context))
        return true;
      out.write(_jspx_HTML_TEXT_7);
    }
    if (_jspx_th_h_panelGrid_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
      _jspx_th_h_panelGrid_0.release();
      return true;
    }
    _jspx_th_h_panelGrid_0.release();
    return false;
  }

  /**
   * Writes descText from configureSystemAccessBean; the panel box places it first, ahead of the
   * note.
   */
  private boolean _jspx_meth_h_outputText_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputText_9, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_outputText_9);
    _jspx_th_h_outputText_1.setId("descriptionText1");
    _jspx_th_h_outputText_1.setStyleClass("outputText");
    _jspx_th_h_outputText_1.setValue("#{configureSystemAccessBean.descText}");
    _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    return false;
  }

  /**
   * Writes noteText, the second item of the panel box, under the same return contract as the other
   * tag methods.
   */
  private boolean _jspx_meth_h_outputText_2(javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputText_9, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_2 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_outputText_9);
    _jspx_th_h_outputText_2.setId("noteText");
    _jspx_th_h_outputText_2.setStyleClass("outputText");
    _jspx_th_h_outputText_2.setValue("#{configureSystemAccessBean.noteText}");
    _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_th_h_outputText_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
      _jspx_th_h_outputText_2.release();
      return true;
    }
    _jspx_th_h_outputText_2.release();
    return false;
  }

  /**
   * Configures the credential navigator. Nearly every display and behaviour option is bound to the
   * navPortletInit bean, the home view is fixed to the SYSTEM_CREDENTIALS identifier, and only the
   * selection policy comes from configureSystemAccessBean. Under the tag lifecycle, all of these
   * setters must run before doStartTag.
   */
  private boolean _jspx_meth_usmc_navigatorWidget_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_7, PageContext _jspx_page_context)
          throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    PageContext pageContext = _jspx_page_context;
    //  usmc:navigatorWidget
    NavigatorTag _jspx_th_usmc_navigatorWidget_0 = new NavigatorTag();
    _jspx_th_usmc_navigatorWidget_0.setPageContext(_jspx_page_context);
    _jspx_th_usmc_navigatorWidget_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_7);
    _jspx_th_usmc_navigatorWidget_0.setId("navwidget1");
    _jspx_th_usmc_navigatorWidget_0.setWidth("100%");
    _jspx_th_usmc_navigatorWidget_0.setModelID("#{navPortletInit.modelID}");
    _jspx_th_usmc_navigatorWidget_0.setHomeID("SYSTEM_CREDENTIALS");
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
    _jspx_th_usmc_navigatorWidget_0.setSelectionPolicy("#{configureSystemAccessBean.selectionPolicy}");
    int _jspx_eval_usmc_navigatorWidget_0 = _jspx_th_usmc_navigatorWidget_0.doStartTag();
    // Body handling follows the BodyTag contract. EVAL_BODY_INCLUDE writes straight to the current
    // writer, while any other non-skip answer pushes a BodyContent, gives it to the tag and calls
    // doInitBody first. popBody must mirror pushBody, otherwise later siblings would be written
    // into this tag's buffer instead of the page.
    if (_jspx_eval_usmc_navigatorWidget_0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
      if (_jspx_eval_usmc_navigatorWidget_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_usmc_navigatorWidget_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_usmc_navigatorWidget_0.doInitBody();
      }
      // The body is only whitespace and is rewritten each time doAfterBody answers
      // EVAL_BODY_AGAIN, so two such answers produce three copies.
      do {
        out.write(_jspx_HTML_TEXT_11);
      } while (_jspx_th_usmc_navigatorWidget_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_usmc_navigatorWidget_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
      _jspx_th_usmc_navigatorWidget_0.release();
      return true;
    }
    _jspx_th_usmc_navigatorWidget_0.release();
    return false;
  }

  /**
   * Adds the Ajax refresh control, whose error, start and completion handlers are taken from
   * advancedRequestAccessBean rather than configureSystemAccessBean.
   */
  private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_7, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  hx:ajaxRefreshSubmit
    com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
    _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(_jspx_page_context);
    _jspx_th_hx_ajaxRefreshSubmit_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_7);
    _jspx_th_hx_ajaxRefreshSubmit_0.setId("ajaxRefreshSubmit");
    _jspx_th_hx_ajaxRefreshSubmit_0.setOnerror("#{advancedRequestAccessBean.ajaxRefreshSubmitOnError}");
    _jspx_th_hx_ajaxRefreshSubmit_0.setOnstart("#{advancedRequestAccessBean.ajaxRefreshSubmitOnStart}");
    _jspx_th_hx_ajaxRefreshSubmit_0.setOncomplete("#{advancedRequestAccessBean.ajaxRefreshSubmitOnComplete}");
    _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
    if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
      _jspx_th_hx_ajaxRefreshSubmit_0.release();
      return true;
    }
    _jspx_th_hx_ajaxRefreshSubmit_0.release();
    return false;
  }

  /**
   * Full-width, full-height box laid out top to bottom with a cell spacing of 10. Its children are
   * written in a fixed order: description, note, navigator, Ajax refresh. The first child that
   * returns true aborts the rest, and the whitespace fragments between children keep the
   * indentation.
   */
  private boolean _jspx_meth_x_panelBox_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_4, PageContext _jspx_page_context)
          throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    PageContext pageContext = _jspx_page_context;
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_x_panelBox_0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_x_panelBox_0.setPageContext(_jspx_page_context);
    _jspx_th_x_panelBox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_4);
    _jspx_th_x_panelBox_0.setId("pagePanelBox");
    _jspx_th_x_panelBox_0.setStyleClass("panelBox");
    _jspx_th_x_panelBox_0.setAlign("left");
    _jspx_th_x_panelBox_0.setWidth("100%");
    _jspx_th_x_panelBox_0.setHeight("100%");
    _jspx_th_x_panelBox_0.setValign("top");
    _jspx_th_x_panelBox_0.setLayout("pageDirection");
    _jspx_th_x_panelBox_0.setCellspacing("10");
    int _jspx_eval_x_panelBox_0 = _jspx_th_x_panelBox_0.doStartTag();
    if (_jspx_eval_x_panelBox_0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
      out.write(_jspx_HTML_TEXT_11);
      out.write(_jspx_HTML_TEXT_11);
      if (_jspx_meth_h_outputText_1(_jspx_th_x_panelBox_0, _jspx_page_context))
        return true;
      out.write(_jspx_HTML_TEXT_12);
      if (_jspx_meth_h_outputText_2(_jspx_th_x_panelBox_0, _jspx_page_context))
        return true;
      out.write(_jspx_HTML_TEXT_13);
      if (_jspx_meth_usmc_navigatorWidget_0(_jspx_th_x_panelBox_0, _jspx_page_context))
        return true;
      out.write(_jspx_HTML_TEXT_14);
      if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_x_panelBox_0, _jspx_page_context))
        return true;
      out.write(_jspx_HTML_TEXT_10);
    }
    if (_jspx_th_x_panelBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
      _jspx_th_x_panelBox_0.release();
      return true;
    }
    _jspx_th_x_panelBox_0.release();
    return false;
  }

  /**
   * Holds the normal page content and is rendered only when resourceRemoved is false, mirroring
   * the removed-resource grid.
   */
  private boolean _jspx_meth_x_panelGroup_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_4, PageContext _jspx_page_context)
          throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    PageContext pageContext = _jspx_page_context;
    //  h:panelGroup
    com.sun.faces.taglib.html_basic.PanelGroupTag _jspx_th_x_panelGroup_0 = new com.sun.faces.taglib.html_basic.PanelGroupTag();
    _jspx_th_x_panelGroup_0.setPageContext(_jspx_page_context);
    _jspx_th_x_panelGroup_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_4);
    _jspx_th_x_panelGroup_0.setId("pagePanel");
    _jspx_th_x_panelGroup_0.setStyleClass("panelGroup");
    _jspx_th_x_panelGroup_0.setRendered("#{!configureSystemAccessBean.resourceRemoved}");
    int _jspx_eval_x_panelGroup_0 = _jspx_th_x_panelGroup_0.doStartTag();
    if (_jspx_eval_x_panelGroup_0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
      out.write(_jspx_HTML_TEXT_10);
      if (_jspx_meth_x_panelBox_0(_jspx_th_x_panelGroup_0, _jspx_page_context))
        return true;
      out.write(_jspx_HTML_TEXT_15);
    }
    if (_jspx_th_x_panelGroup_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
      _jspx_th_x_panelGroup_0.release();
      return true;
    }
    _jspx_th_x_panelGroup_0.release();
    return false;
  }

  /**
   * Outer one-column grid: the removed-resource grid comes first and the pagePanel group second,
   * and each decides through its own rendered expression whether it appears.
   */
  private boolean _jspx_meth_h_panelGrid_1(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_form_3, PageContext _jspx_page_context)
          throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    PageContext pageContext = _jspx_page_context;
    //  h:panelGrid
    com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_1 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    _jspx_th_h_panelGrid_1.setPageContext(_jspx_page_context);
    _jspx_th_h_panelGrid_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_form_3);
    _jspx_th_h_panelGrid_1.setId("overallPanelGrid");
    _jspx_th_h_panelGrid_1.setStyleClass("panelGrid");
    _jspx_th_h_panelGrid_1.setWidth("100%");
    _jspx_th_h_panelGrid_1.setColumns("1");
    int _jspx_eval_h_panelGrid_1 = _jspx_th_h_panelGrid_1.doStartTag();
    if (_jspx_eval_h_panelGrid_1 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
      out.write(_jspx_HTML_TEXT_6);
      out.write(_jspx_HTML_TEXT_7);
      if (_jspx_meth_h_panelGrid_0(_jspx_th_h_panelGrid_1, _jspx_page_context))
        return true;
      out.write(_jspx_HTML_TEXT_9);
      if (_jspx_meth_x_panelGroup_0(_jspx_th_h_panelGrid_1, _jspx_page_context))
        return true;
      out.write(_jspx_HTML_TEXT_16);
    }
    if (_jspx_th_h_panelGrid_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
      _jspx_th_h_panelGrid_1.release();
      return true;
    }
    _jspx_th_h_panelGrid_1.release();
    return false;
  }

  /**
   * Console form with a fixed id; the whole grid tree, including the navigator and the Ajax
   * refresh control, sits inside it.
   */
  private boolean _jspx_meth_usmc_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_scriptCollector_2, PageContext _jspx_page_context)
          throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    PageContext pageContext = _jspx_page_context;
    //  usmc:form
    UsmcFormTag _jspx_th_usmc_form_3 = new UsmcFormTag();
    _jspx_th_usmc_form_3.setPageContext(_jspx_page_context);
    _jspx_th_usmc_form_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_scriptCollector_2);
    _jspx_th_usmc_form_3.setStyleClass("form");
    _jspx_th_usmc_form_3.setId("usmi_cts_configureSystemAccess_form1");
    int _jspx_eval_usmc_form_3 = _jspx_th_usmc_form_3.doStartTag();
    if (_jspx_eval_usmc_form_3 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
      out.write(_jspx_HTML_TEXT_5);
      if (_jspx_meth_h_panelGrid_1(_jspx_th_usmc_form_3, _jspx_page_context))
        return true;
      out.write(_jspx_HTML_TEXT_4);
    }
    if (_jspx_th_usmc_form_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
      _jspx_th_usmc_form_3.release();
      return true;
    }
    _jspx_th_usmc_form_3.release();
    return false;
  }

  /**
   * Script collector directly under the view; it encloses the form and nothing else.
   */
  private boolean _jspx_meth_exfaces_scriptCollector_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_view_1, PageContext _jspx_page_context)
          throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    PageContext pageContext = _jspx_page_context;
    //  hx:scriptCollector
    com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_exfaces_scriptCollector_2 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
    _jspx_th_exfaces_scriptCollector_2.setPageContext(_jspx_page_context);
    _jspx_th_exfaces_scriptCollector_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_view_1);
    _jspx_th_exfaces_scriptCollector_2.setId("usmi_cts_configureSystemAccess_scriptCollector1");
    int _jspx_eval_exfaces_scriptCollector_2 = _jspx_th_exfaces_scriptCollector_2.doStartTag();
    if (_jspx_eval_exfaces_scriptCollector_2 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
      out.write(_jspx_HTML_TEXT_4);
      if (_jspx_meth_usmc_form_0(_jspx_th_exfaces_scriptCollector_2, _jspx_page_context))
        return true;
      out.write(_jspx_HTML_TEXT_17);
    }
    if (_jspx_th_exfaces_scriptCollector_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
      _jspx_th_exfaces_scriptCollector_2.release();
      return true;
    }
    _jspx_th_exfaces_scriptCollector_2.release();
    return false;
  }

  /**
   * Root of the tag tree, called from _jspService with no parent. If the view tag asks for a
   * buffered body, the whole subtree is rendered into a BodyContent that is popped back
   * afterwards.
   */
  private boolean _jspx_meth_hx_view_1(PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  f:view
    com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_hx_view_1 = new com.sun.faces.taglib.jsf_core.ViewTag();
    _jspx_th_hx_view_1.setPageContext(_jspx_page_context);
    _jspx_th_hx_view_1.setParent(null);
    int _jspx_eval_hx_view_1 = _jspx_th_hx_view_1.doStartTag();
    if (_jspx_eval_hx_view_1 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
      if (_jspx_eval_hx_view_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_hx_view_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_hx_view_1.doInitBody();
      }
      // Each pass renders the full script-collector subtree, so if doAfterBody answered
      // EVAL_BODY_AGAIN once, the form would be produced twice.
      do {
        out.write(_jspx_HTML_TEXT_3);
        if (_jspx_meth_exfaces_scriptCollector_0(_jspx_th_hx_view_1, _jspx_page_context))
          return true;
        out.write(_jspx_HTML_TEXT_18);
      } while (_jspx_th_hx_view_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_hx_view_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_hx_view_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
      _jspx_th_hx_view_1.release();
      return true;
    }
    _jspx_th_hx_view_1.release();
    return false;
  }


}
