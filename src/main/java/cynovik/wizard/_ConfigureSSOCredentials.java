/*
 * Renders a portlet page as HTML through a fixed tree of JSF and console tags: _jspService sets up
 * the page context and portlet objects, then hands off to _jspx_meth_f_view_0. Each private tag
 * method creates one tag handler, sets its attributes, writes layout whitespace around the calls
 * for its child tags, and then ends the tag. The nesting runs view, script collector, form and
 * outer grid, then a resource-removed message grid and a panel group holding description text,
 * note text, a navigator widget and an Ajax refresh submit. Every tag method returns true when
 * doEndTag yields SKIP_PAGE, and each caller returns at once on true, so nothing more is written.
 * The two branches under the outer grid have opposite rendered expressions on
 * configureConsoleAccessBean.resourceRemoved, and all methods share one PageContext and write
 * through its current writer.
 */
package cynovik.wizard;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Page servlet whose JspClassInformation methods report fixed static values; all markup comes from
 * _jspService and the tag methods below it.
 */
public final class _ConfigureSSOCredentials extends    HttpJspBase
    implements JspClassInformation {

  /**
   * Never assigned in this class, so getDependants returns null.
   */
  private static String[] _jspx_dependants;
  public String[] getDependants() {
    return _jspx_dependants;
  }

  /**
   * Returned as is by getVersionInformation; nothing in this class changes it.
   */
  private static String _jspx_classVersion = new String("unknown");
  /**
   * Fixed at false, so isDebugClassFile reports false.
   */
  private static boolean _jspx_isDebugClassFile = false;
  public String getVersionInformation() {
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

  /**
   * The char arrays hold only CR LF and tab runs that keep the page's line layout between tags;
   * they are written whole with out.write(char[]), and several are reused at more than one point.
   */
  private static final char _jsp_string1[] = "\r\n".toCharArray();

  private static final char _jsp_string2[] = "\r\n\r\n".toCharArray();

  private static final char _jsp_string3[] = " \r\n\t".toCharArray();

  private static final char _jsp_string4[] = "\r\n\t\t".toCharArray();

  private static final char _jsp_string5[] = "\r\n\t\t\t".toCharArray();

  private static final char _jsp_string6[] = "\t\r\n\t\t\t\t".toCharArray();

  private static final char _jsp_string7[] = "\r\n\t\t\t\t".toCharArray();

  private static final char _jsp_string8[] = "\t\t\r\n\t\t\t\t\t".toCharArray();

  private static final char _jsp_string9[] = "\r\n\t\t\t\t\t\t\r\n\t\t\t\t".toCharArray();

  private static final char _jsp_string10[] = "\r\n\t\t\t\t\t".toCharArray();

  private static final char _jsp_string11[] = "\r\n\r\n\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t".toCharArray();

  private static final char _jsp_string12[] = "\r\n\t\t\t\t\t\t".toCharArray();

  private static final char _jsp_string13[] = "\t\t\r\n\t\t\t\t\t\t".toCharArray();

  private static final char _jsp_string14[] = "\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t".toCharArray();

  private static final char _jsp_string15[] = "\r\n\t\r\n\t\t\t\t\t\t".toCharArray();

  private static final char _jsp_string16[] = "\r\n\t\t\t\t\r\n\t\t\t\t".toCharArray();

  private static final char _jsp_string17[] = "\r\n\t".toCharArray();

  private static final char _jsp_string18[] = "\t\r\n".toCharArray();

  /**
   * Stays null; no expression function mapping is set up in this class.
   */
  private static ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Request entry point: it writes leading whitespace, runs the portlet defineObjects tag, then
   * renders the JSF view; any failure is routed to the page's exception handling, and the page
   * context is always released.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before getPageContext obtains the writer, so the UTF-8 charset applies to all output.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments are no error page URL, a session for the page, an 8192-char output buffer
      // and auto-flush on, which flushes the buffer when it fills instead of failing.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level page writer so the catch block clears that writer and not a body
      // buffer pushed by a nested tag.
      _jspx_out = out;

      // Nine blank lines are written before the portlet tag so the output keeps the page's leading
      // line breaks.
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      // The defineObjects tag has no parent and no body; it puts renderRequest, renderResponse and
      // portletConfig into page scope, where findAttribute reads them.
      DefineObjectsTag _jspx_th_portletAPI_defineObjects_0 = new DefineObjectsTag();
      _jspx_th_portletAPI_defineObjects_0.setPageContext(pageContext);
      _jspx_th_portletAPI_defineObjects_0.setParent(null);
      _jspx_th_portletAPI_defineObjects_0.doStartTag();
      PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      PortletConfig portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
      // SKIP_PAGE from the tag ends the request here after releasing the handler; the finally
      // block still releases the page context.
      if (_jspx_th_portletAPI_defineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_portletAPI_defineObjects_0.release();
        return;
      }
      // Read again after doEndTag so the locals hold whatever the tag set by the time it ended,
      // not only at doStartTag.
      renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
      _jspx_th_portletAPI_defineObjects_0.release();
      out.write(_jsp_string2);
      // True means a tag somewhere in the view asked to skip the rest of the page, so nothing more
      // is written.
      if (_jspx_meth_f_view_0(pageContext)) {
        return;
      }
    } catch (Throwable t) {
      // SkipPageException is a normal early stop and is not reported; any other Throwable is
      // handled as a page error below.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // clearBuffer discards only what is still in the 8192-char buffer; with auto-flush, output
        // already flushed, for example the first 8192 chars of a 10000-char page, has already
        // reached the client.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // handlePageException is given the original Throwable, so its error handling sees the real
        // cause.
        if (pageContext != null) pageContext.handlePageException(t);
      } else if (t instanceof WsSkipPageException) {
        ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on every path, including the early returns for SKIP_PAGE, so the page context is
      // handed back to the factory once per request.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  //  h:outputText
  private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_parent, PageContext _jspx_page_context) throws Throwable {
    // Writes the bean's resourceRemovedMsg as styled text; doStartTag's result is ignored because
    // this tag has no body, and true is returned only when doEndTag gives SKIP_PAGE.
    _jspx_page_context.getOut();
    OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_0.setParent((Tag) _jspx_th_parent);
    _jspx_th_h_outputText_0.setId("resourceRemoved");
    _jspx_th_h_outputText_0.setStyleClass("outputText");
    _jspx_th_h_outputText_0.setValue("#{configureConsoleAccessBean.resourceRemovedMsg}");
    _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  //  h:panelGrid
  private boolean _jspx_meth_h_panelGrid_1(JspTag _jspx_th_parent, PageContext _jspx_page_context) throws Throwable {
    // One-column, full-width grid whose rendered expression is resourceRemoved itself, so it
    // carries the removal message when that flag holds.
    JspWriter out = _jspx_page_context.getOut();
    PanelGridTag _jspx_th_h_panelGrid_1 = new PanelGridTag();
    _jspx_th_h_panelGrid_1.setPageContext(_jspx_page_context);
    _jspx_th_h_panelGrid_1.setParent((Tag) _jspx_th_parent);
    _jspx_th_h_panelGrid_1.setId("resourceRemovedPanelGrid");
    _jspx_th_h_panelGrid_1.setStyleClass("panelGrid");
    _jspx_th_h_panelGrid_1.setWidth("100%");
    _jspx_th_h_panelGrid_1.setColumns("1");
    _jspx_th_h_panelGrid_1.setRendered("#{configureConsoleAccessBean.resourceRemoved}");
    // The body is written unless doStartTag returns SKIP_BODY; a true from the child is passed
    // straight up so the caller chain stops.
    if (_jspx_th_h_panelGrid_1.doStartTag() != Tag.SKIP_BODY) {
      out.write(_jsp_string8);
      if (_jspx_meth_h_outputText_0(_jspx_th_h_panelGrid_1, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string7);
    }
    if (_jspx_th_h_panelGrid_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_panelGrid_1.release();
      return true;
    }
    _jspx_th_h_panelGrid_1.release();
    return false;
  }

  //  h:outputText
  private boolean _jspx_meth_h_outputText_1(JspTag _jspx_th_parent, PageContext _jspx_page_context) throws Throwable {
    // Same pattern as the other outputText methods, bound to the bean's descText under id
    // descriptionText1.
    _jspx_page_context.getOut();
    OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_1.setParent((Tag) _jspx_th_parent);
    _jspx_th_h_outputText_1.setId("descriptionText1");
    _jspx_th_h_outputText_1.setStyleClass("outputText");
    _jspx_th_h_outputText_1.setValue("#{configureConsoleAccessBean.descText}");
    _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    return false;
  }

  //  h:outputText
  private boolean _jspx_meth_h_outputText_2(JspTag _jspx_th_parent, PageContext _jspx_page_context) throws Throwable {
    // Same pattern again, bound to the bean's noteText under id noteText.
    _jspx_page_context.getOut();
    OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_2.setParent((Tag) _jspx_th_parent);
    _jspx_th_h_outputText_2.setId("noteText");
    _jspx_th_h_outputText_2.setStyleClass("outputText");
    _jspx_th_h_outputText_2.setValue("#{configureConsoleAccessBean.noteText}");
    _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_2.release();
      return true;
    }
    _jspx_th_h_outputText_2.release();
    return false;
  }

  //  usmc:navigatorWidget
  private boolean _jspx_meth_usmc_navigatorWidget_0(JspTag _jspx_th_parent, PageContext _jspx_page_context) throws Throwable {
    // Configures the navigator widget mostly from the navPortletInit bean, with a fixed home ID
    // and the selection policy taken from configureConsoleAccessBean.
    JspWriter out = _jspx_page_context.getOut();
    NavigatorTag _jspx_th_usmc_navigatorWidget_0 = new NavigatorTag();
    _jspx_th_usmc_navigatorWidget_0.setPageContext(_jspx_page_context);
    _jspx_th_usmc_navigatorWidget_0.setParent((Tag) _jspx_th_parent);
    _jspx_th_usmc_navigatorWidget_0.setId("navwidget1");
    _jspx_th_usmc_navigatorWidget_0.setWidth("100%");
    _jspx_th_usmc_navigatorWidget_0.setModelID("#{navPortletInit.modelID}");
    _jspx_th_usmc_navigatorWidget_0.setHomeID("CONSOLE_CREDENTIALS");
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
    _jspx_th_usmc_navigatorWidget_0.setSelectionPolicy("#{configureConsoleAccessBean.selectionPolicy}");
    // The start result picks the body mode: SKIP_BODY writes no body, EVAL_BODY_INCLUDE writes
    // straight to the page writer, and any other value pushes a BodyContent buffer for the tag.
    int _jspx_eval_usmc_navigatorWidget_0 = _jspx_th_usmc_navigatorWidget_0.doStartTag();
    if (_jspx_eval_usmc_navigatorWidget_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_usmc_navigatorWidget_0 != Tag.EVAL_BODY_INCLUDE) {
        // out is switched to the pushed buffer so the body whitespace goes to the tag rather than
        // the page; the matching popBody below must run, or later writes from callers would land
        // in this buffer.
        out = _jspx_page_context.pushBody();
        _jspx_th_usmc_navigatorWidget_0.setBodyContent((BodyContent) out);
        _jspx_th_usmc_navigatorWidget_0.doInitBody();
      }
      // The body runs at least once and again for each EVAL_BODY_AGAIN; if doAfterBody returns
      // EVAL_BODY_AGAIN twice and then SKIP_BODY, the whitespace is written three times.
      do {
        out.write(_jsp_string12);
      } while (_jspx_th_usmc_navigatorWidget_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      // Pops only in the mode that pushed, which restores the page writer before doEndTag.
      if (_jspx_eval_usmc_navigatorWidget_0 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    // The end tag runs whether or not the body was evaluated; SKIP_PAGE here ends the whole page.
    if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_navigatorWidget_0.release();
      return true;
    }
    _jspx_th_usmc_navigatorWidget_0.release();
    return false;
  }

  //  hx:ajaxRefreshSubmit
  private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag _jspx_th_parent, PageContext _jspx_page_context) throws Throwable {
    // Binds the client-side error, start and completion handlers of the Ajax refresh submit to
    // bean expressions; the tag has no body.
    _jspx_page_context.getOut();
    AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();
    _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(_jspx_page_context);
    _jspx_th_hx_ajaxRefreshSubmit_0.setParent((Tag) _jspx_th_parent);
    _jspx_th_hx_ajaxRefreshSubmit_0.setId("ajaxRefreshSubmit");
    _jspx_th_hx_ajaxRefreshSubmit_0.setOnerror("#{configureConsoleAccessBean.ajaxRefreshSubmitOnError}");
    _jspx_th_hx_ajaxRefreshSubmit_0.setOnstart("#{configureConsoleAccessBean.ajaxRefreshSubmitOnStart}");
    _jspx_th_hx_ajaxRefreshSubmit_0.setOncomplete("#{configureConsoleAccessBean.ajaxRefreshSubmitOnComplete}");
    _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
    if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_ajaxRefreshSubmit_0.release();
      return true;
    }
    _jspx_th_hx_ajaxRefreshSubmit_0.release();
    return false;
  }

  //  hx:panelBox
  private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_th_parent, PageContext _jspx_page_context) throws Throwable {
    // Full-width, full-height box laid out in page direction with a cell spacing of 10 that stacks
    // its children in call order.
    JspWriter out = _jspx_page_context.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_0.setParent((Tag) _jspx_th_parent);
    _jspx_th_hx_panelBox_0.setId("pagePanelBox");
    _jspx_th_hx_panelBox_0.setStyleClass("panelBox");
    _jspx_th_hx_panelBox_0.setAlign("left");
    _jspx_th_hx_panelBox_0.setWidth("100%");
    _jspx_th_hx_panelBox_0.setHeight("100%");
    _jspx_th_hx_panelBox_0.setValign("top");
    _jspx_th_hx_panelBox_0.setLayout("pageDirection");
    _jspx_th_hx_panelBox_0.setCellspacing("10");
    if (_jspx_th_hx_panelBox_0.doStartTag() != Tag.SKIP_BODY) {
      // Child order sets the display order: description, note, navigator widget, then the Ajax
      // submit, each followed by its layout whitespace.
      out.write(_jsp_string11);
      out.write(_jsp_string12);
      if (_jspx_meth_h_outputText_1(_jspx_th_hx_panelBox_0, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string13);
      if (_jspx_meth_h_outputText_2(_jspx_th_hx_panelBox_0, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string14);
      if (_jspx_meth_usmc_navigatorWidget_0(_jspx_th_hx_panelBox_0, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string15);
      if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_hx_panelBox_0, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string10);
    }
    if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_0.release();
      return true;
    }
    _jspx_th_hx_panelBox_0.release();
    return false;
  }

  //  h:panelGroup
  private boolean _jspx_meth_h_panelGroup_0(JspTag _jspx_th_parent, PageContext _jspx_page_context) throws Throwable {
    // Its rendered expression is the negation of the one on resourceRemovedPanelGrid, so the
    // bean's resourceRemoved value picks the removal message or this normal content.
    JspWriter out = _jspx_page_context.getOut();
    PanelGroupTag _jspx_th_h_panelGroup_0 = new PanelGroupTag();
    _jspx_th_h_panelGroup_0.setPageContext(_jspx_page_context);
    _jspx_th_h_panelGroup_0.setParent((Tag) _jspx_th_parent);
    _jspx_th_h_panelGroup_0.setId("pagePanel");
    _jspx_th_h_panelGroup_0.setStyleClass("panelGroup");
    _jspx_th_h_panelGroup_0.setRendered("#{!configureConsoleAccessBean.resourceRemoved}");
    // The panel box is the single child; a true from it stops the page.
    if (_jspx_th_h_panelGroup_0.doStartTag() != Tag.SKIP_BODY) {
      out.write(_jsp_string10);
      if (_jspx_meth_hx_panelBox_0(_jspx_th_h_panelGroup_0, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string16);
    }
    if (_jspx_th_h_panelGroup_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_panelGroup_0.release();
      return true;
    }
    _jspx_th_h_panelGroup_0.release();
    return false;
  }

  //  h:panelGrid
  private boolean _jspx_meth_h_panelGrid_0(JspTag _jspx_th_parent, PageContext _jspx_page_context) throws Throwable {
    // Outer one-column grid that always holds both alternatives, the message grid first and the
    // content group second; which of them shows is decided by their rendered expressions.
    JspWriter out = _jspx_page_context.getOut();
    PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
    _jspx_th_h_panelGrid_0.setPageContext(_jspx_page_context);
    _jspx_th_h_panelGrid_0.setParent((Tag) _jspx_th_parent);
    _jspx_th_h_panelGrid_0.setId("overallPanelGrid");
    _jspx_th_h_panelGrid_0.setStyleClass("panelGrid");
    _jspx_th_h_panelGrid_0.setWidth("100%");
    _jspx_th_h_panelGrid_0.setColumns("1");
    if (_jspx_th_h_panelGrid_0.doStartTag() != Tag.SKIP_BODY) {
      out.write(_jsp_string6);
      out.write(_jsp_string7);
      // The message grid must come before the content group to keep the grid's row order.
      if (_jspx_meth_h_panelGrid_1(_jspx_th_h_panelGrid_0, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string9);
      if (_jspx_meth_h_panelGroup_0(_jspx_th_h_panelGrid_0, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string5);
    }
    if (_jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_panelGrid_0.release();
      return true;
    }
    _jspx_th_h_panelGrid_0.release();
    return false;
  }

  //  usmc:form
  private boolean _jspx_meth_usmc_form_0(JspTag _jspx_th_parent, PageContext _jspx_page_context) throws Throwable {
    // Wraps the outer grid in the console form with a fixed id; the form tag's own handling of
    // submits is outside this class.
    JspWriter out = _jspx_page_context.getOut();
    UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(_jspx_page_context);
    _jspx_th_usmc_form_0.setParent((Tag) _jspx_th_parent);
    _jspx_th_usmc_form_0.setStyleClass("form");
    _jspx_th_usmc_form_0.setId("usmi_cts_configureConsoleAccess_form1");
    // Only the outer grid goes inside the form, with whitespace before and after it.
    if (_jspx_th_usmc_form_0.doStartTag() != Tag.SKIP_BODY) {
      out.write(_jsp_string5);
      if (_jspx_meth_h_panelGrid_0(_jspx_th_usmc_form_0, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string4);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_form_0.release();
      return true;
    }
    _jspx_th_usmc_form_0.release();
    return false;
  }

  //  hx:scriptCollector
  private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_th_parent, PageContext _jspx_page_context) throws Throwable {
    // Script collector around the form; its only child is the form.
    JspWriter out = _jspx_page_context.getOut();
    ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(_jspx_page_context);
    _jspx_th_hx_scriptCollector_0.setParent((Tag) _jspx_th_parent);
    _jspx_th_hx_scriptCollector_0.setId("usmi_cts_configureConsoleAccess_scriptCollector1");
    if (_jspx_th_hx_scriptCollector_0.doStartTag() != Tag.SKIP_BODY) {
      out.write(_jsp_string4);
      if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string17);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_scriptCollector_0.release();
      return true;
    }
    _jspx_th_hx_scriptCollector_0.release();
    return false;
  }

  //  f:view
  private boolean _jspx_meth_f_view_0(PageContext _jspx_page_context) throws Throwable {
    // Root of the tag tree, so the parent is null; it uses the same body-mode handling as the
    // navigator widget.
    JspWriter out = _jspx_page_context.getOut();
    ViewTag _jspx_th_f_view_0 = new ViewTag();
    _jspx_th_f_view_0.setPageContext(_jspx_page_context);
    _jspx_th_f_view_0.setParent(null);
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
      // Any start result other than SKIP_BODY and EVAL_BODY_INCLUDE buffers the whole page body in
      // a pushed BodyContent for the view tag.
      if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_f_view_0.setBodyContent((BodyContent) out);
        _jspx_th_f_view_0.doInitBody();
      }
      // The script collector subtree runs inside the loop, so each EVAL_BODY_AGAIN from
      // doAfterBody renders the whole form again.
      do {
        out.write(_jsp_string3);
        // Returning on true skips the popBody below, so no further writes follow on this path.
        if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, _jspx_page_context)) {
          return true;
        }
        out.write(_jsp_string18);
      } while (_jspx_th_f_view_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      // Restores the page writer in the buffered mode before the view ends, so the view tag sees
      // its completed body content.
      if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    // SKIP_PAGE from the view's end tag is passed to _jspService as true.
    if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }
}
