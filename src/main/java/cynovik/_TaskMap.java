/*
 * Renders a portlet task map page as a JSF view. The view loads a message bundle as msg, then
 * renders a script collector containing a form, a one-column panel grid, an instruction text and a
 * navigator widget. _jspService prepares a session-backed page context, binds portlet objects
 * through the define-objects tag and calls doView. doView nests into doLoadBundle and
 * doScriptCollector, then doNavWidgetForm, doPanelGrid, and finally doOutputText and
 * doNavigatorWidget. Each do method builds its handler on the shared PageContext with the
 * enclosing tag as parent, and returns true when a tag asks to skip the page, making every caller
 * return at once. doLoadBundle runs first in each view pass because the instruction text refers to
 * msg.
 */
package cynovik;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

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
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * The container calls _jspService per request; the static text arrays are shared by all requests.
 */
public final class _TaskMap extends HttpJspBase
  implements JspClassInformation
{

  /**
   * Never assigned, so getDependants reports null.
   */
  private static String[] _jspx_dependants;

  public String[] getDependants() {
    return _jspx_dependants;
  }
  /**
   * Fixed values reported through JspClassInformation.
   */
  private static String jspVersion = new String("unknown");
    private static boolean debugClassFile = false;

    public String getVersionInformation() { return jspVersion; }

    public boolean isDebugClassFile()
    {
      return debugClassFile; 
    }

/**
 * Whitespace fragments emitted between tags, built once in the static block below.
 */
private static final char[] _jsp_text1;


private static final char[] _jsp_text2;
private static final char[] _jsp_text3;
private static final char[] _jsp_text4;
private static final char[] _jsp_text5;
private static final char[] _jsp_text6;
private static final char[] _jsp_text7;
private static final char[] _jsp_text8;
private static final char[] _jsp_text9;

private static final char[] _jsp_text10;
static {
       _jsp_text1 = "\r\n".toCharArray();
       _jsp_text2 = "\r\n\r\n".toCharArray();

       _jsp_text3 = " \r\n\t".toCharArray();
       _jsp_text4 = "\t\t\r\n\r\n\t".toCharArray();
       _jsp_text5 = "\r\n\t\t".toCharArray();
       _jsp_text6 = "\r\n\t\t\t".toCharArray();
       _jsp_text7 = "\r\n\t\t\t\t".toCharArray();
       _jsp_text8 = "\r\n\r\n\t\t\t\t".toCharArray();
       _jsp_text9 = "\r\n\t".toCharArray();
       _jsp_text10 = "\r\n\r\n\r\n".toCharArray();
}
private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap_0= null;
public void _jspService(HttpServletRequest request, HttpServletResponse response)
				throws java.io.IOException, ServletException {

	JspFactory _jspxFactory = null;
	PageContext pageContext = null;
	HttpSession session = null;
	ServletContext application = null;
	ServletConfig config = null;
	JspWriter out = null;
	Object page = this;
	JspWriter _jspx_out = null;


  try {
    _jspxFactory = JspFactory.getDefaultFactory();
    // UTF-8 is set before the page context supplies a writer, so every character written later
    // uses that charset.
    response.setContentType("text/html; charset=UTF-8");
    // Passing true for the session flag makes getSession below return the request's session,
    // creating one when the request has none. The buffer is 8192 characters with autoflush on.
    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
    application = pageContext.getServletContext();
    config = pageContext.getServletConfig();
    session = pageContext.getSession();
    out = pageContext.getOut();
    // Saved so the catch block clears the page's own writer.
    _jspx_out = out;

    out.write(_jsp_text1);
    out.write(_jsp_text2);
    out.write(_jsp_text1);
    out.write(_jsp_text1);
    out.write(_jsp_text1);
    out.write(_jsp_text1);
    out.write(_jsp_text1);
    out.write(_jsp_text1);
    out.write(_jsp_text1);
  
 // defineObjects
   com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_DefineObjectsTagHandler = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
    
     _jspx_DefineObjectsTagHandler.setPageContext(pageContext);
     _jspx_DefineObjectsTagHandler.setParent(null);
     // The start result is unused. The three portlet objects are read back by name after the tag
     // has had a chance to publish them.
     int _jspx_eval_defineObjects = _jspx_DefineObjectsTagHandler.doStartTag();
     javax.portlet.PortletRequest renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
     javax.portlet.RenderResponse renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
     javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
    // On SKIP_PAGE rendering stops here. Otherwise the objects are fetched again after doEndTag
    // and the view is rendered.
    if ( _jspx_DefineObjectsTagHandler.doEndTag() == Tag.SKIP_PAGE ) {
        _jspx_DefineObjectsTagHandler.release();
    } else {
       renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
       renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
       portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
       _jspx_DefineObjectsTagHandler.release();
    out.write(_jsp_text2);
// f:view
  if (doView(pageContext)) return; 
    // This is written only when doView returned false, meaning no tag asked to skip the page.
    out.write(_jsp_text10);
 }
    
    
   
    
  } catch (Throwable _ex) {
    // Failures other than skip exceptions clear buffered output and go to handlePageException.
    // Skip exceptions only print a trace for the container's own kind, and only when tracing is
    // on.
    if (!(_ex instanceof SkipPageException)) {
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null)
      {
         pageContext.handlePageException(_ex);
      }
    } else {
	if (_ex instanceof WsSkipPageException) {
          ((WsSkipPageException) _ex).printStackTraceIfTraceEnabled();
	}
    }
  } finally {
    // The page context is released on every path, including the return after a skipped page.
    if (_jspxFactory != null)
      _jspxFactory.releasePageContext(pageContext);
  }

  }

/**
 * Loads the resource bundle with the given basename under the variable msg. The tag has no body,
 * so only its start and end run.
 */
private boolean doLoadBundle(JspTag parent, PageContext pageContext) throws Throwable {
   JspWriter out = pageContext.getOut();
  // f:loadBundle
  com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
  _jspx_0.setPageContext(pageContext);
  _jspx_0.setParent((Tag) parent);
  _jspx_0.setBasename("com.ibm.usmi.console.taskmap.TaskMapPortletMRI");
  _jspx_0.setVar("msg");
  int _jspx_eval_f_loadBundle_0 = _jspx_0.doStartTag();
  if (_jspx_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_0.release();
    return true;
  }
  _jspx_0.release();
    return false;
  }

/**
 * Shows the instruction text from msg with id taskMapInstructions. It relies on doLoadBundle
 * having run earlier in the same view pass.
 */
private boolean doOutputText(JspTag parent, PageContext pageContext) throws Throwable {
   JspWriter out = pageContext.getOut();
  // h:outputText
  com.sun.faces.taglib.html_basic.OutputTextTag _jspx_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
  _jspx_1.setPageContext(pageContext);
  _jspx_1.setParent((Tag) parent);
  _jspx_1.setId("taskMapInstructions");
  _jspx_1.setStyleClass("outputText");
  _jspx_1.setValue("#{msg.USMI_TASK_MAP_INSTRUCTIONS}");
  int _jspx_eval_h_new_outputText_1 = _jspx_1.doStartTag();
  // When the body is evaluated, it is written once with no buffering or repeat loop.
  if (_jspx_eval_h_new_outputText_1 != Tag.SKIP_BODY) {
    out.write(_jsp_text7);
  }
  if (_jspx_1.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_1.release();
    return true;
  }
  _jspx_1.release();
    return false;
  }

/**
 * Configures the navigator from expressions on navPortletInit plus a literal width of 100%. Each
 * setter receives the expression as a string.
 */
private boolean doNavigatorWidget(JspTag parent, PageContext pageContext) throws Throwable {
   JspWriter out = pageContext.getOut();
  // usmc:navigatorWidget
  com.ibm.usmi.console.widgets.NavigatorTag _jspx_2 = new com.ibm.usmi.console.widgets.NavigatorTag();
  _jspx_2.setPageContext(pageContext);
  _jspx_2.setParent((Tag) parent);
  _jspx_2.setId("navwidget1");
  _jspx_2.setWidth("100%");
  _jspx_2.setModelID("#{navPortletInit.modelID}");
  _jspx_2.setHomeID("#{navPortletInit.homeID}");
  _jspx_2.setHomeParms("#{navPortletInit.homeParms}");
  _jspx_2.setIncludeAjax("#{navPortletInit.includeAjax}");
  _jspx_2.setIncludeColumnChooser("#{navPortletInit.includeColumnChooser}");
  _jspx_2.setIncludeContextChooser("#{navPortletInit.includeContextChooser}");
  _jspx_2.setIncludeEmptyRows("#{navPortletInit.includeEmptyRows}");
  _jspx_2.setIncludeFilter("#{navPortletInit.includeFilter}");
  _jspx_2.setIncludeFooter("#{navPortletInit.includeFooter}");
  _jspx_2.setIncludeMapView("#{navPortletInit.includeMapView}");
  _jspx_2.setIncludeNavigationalHistory("#{navPortletInit.includeNavigationalHistory}");
  _jspx_2.setHyperlinkNavigationalHistory("#{navPortletInit.hyperlinkNavigationalHistory}");
  _jspx_2.setIncludePropertiesView("#{navPortletInit.includePropertiesView}");
  _jspx_2.setIncludeSearch("#{navPortletInit.includeSearch}");
  _jspx_2.setIncludeSort("#{navPortletInit.includeSort}");
  _jspx_2.setIncludeToolbar("#{navPortletInit.includeToolbar}");
  _jspx_2.setNavigationPolicy("#{navPortletInit.navigationPolicy}");
  _jspx_2.setNonNavigationActionsAllowed("#{navPortletInit.nonNavigationActionsAllowed}");
  _jspx_2.setRoot("#{navPortletInit.root}");
  _jspx_2.setDepth("#{navPortletInit.depth}");
  _jspx_2.setHint("#{navPortletInit.hint}");
  _jspx_2.setSelectionPolicy("#{navPortletInit.selectionPolicy}");
  int _jspx_eval_usmc_navigator_2 = _jspx_2.doStartTag();
  // EVAL_BODY_INCLUDE writes the body straight through. Any other non-skip result pushes a
  // BodyContent for the tag to capture, and that BodyContent is popped after the loop so later
  // output reaches the outer writer again.
  if (_jspx_eval_usmc_navigator_2 != Tag.SKIP_BODY) {
    if (_jspx_eval_usmc_navigator_2 != Tag.EVAL_BODY_INCLUDE) {
      out = pageContext.pushBody();
      _jspx_2.setBodyContent((BodyContent) out);
      _jspx_2.doInitBody();
    }
    // The body is written once per pass. For example, one EVAL_BODY_AGAIN from doAfterBody
    // followed by SKIP_BODY writes _jsp_text7 twice.
    do {
      out.write(_jsp_text7);
    } while (_jspx_2.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
    if (_jspx_eval_usmc_navigator_2 != Tag.EVAL_BODY_INCLUDE)
      pageContext.popBody();
    }
  if (_jspx_2.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_2.release();
    return true;
  }
  _jspx_2.release();
    return false;
  }

/**
 * A single-column grid with cellpadding 5 and cellspacing 0, so its children stack vertically: the
 * instruction text above the navigator.
 */
private boolean doPanelGrid(JspTag parent, PageContext pageContext) throws Throwable {
   JspWriter out = pageContext.getOut();
  // h:panelGrid
  com.sun.faces.taglib.html_basic.PanelGridTag _jspx_3 = new com.sun.faces.taglib.html_basic.PanelGridTag();
  _jspx_3.setPageContext(pageContext);
  _jspx_3.setParent((Tag) parent);
  _jspx_3.setId("taskMapPanelGrid");
  _jspx_3.setStyleClass("panelGrid");
  _jspx_3.setWidth("100%");
  _jspx_3.setColumns("1");
  _jspx_3.setCellpadding("5");
  _jspx_3.setCellspacing("0");
  int _jspx_eval_h_new_panelGrid_3 = _jspx_3.doStartTag();
  if (_jspx_eval_h_new_panelGrid_3 != Tag.SKIP_BODY) {
    out.write(_jsp_text7);
    // h:outputText
  if (doOutputText(_jspx_3, pageContext)) return true;
    // If the instruction text asked to skip the page, the method has already returned and the
    // navigator is never built.
    out.write(_jsp_text8);
    // usmc:navigatorWidget
  if (doNavigatorWidget(_jspx_3, pageContext)) return true;
    out.write(_jsp_text6);
  }
  if (_jspx_3.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_3.release();
    return true;
  }
  _jspx_3.release();
    return false;
  }

/**
 * The form with id navWidgetForm exists only to hold the panel grid. A skip request from the grid
 * returns before this tag's doEndTag.
 */
private boolean doNavWidgetForm(JspTag parent, PageContext pageContext) throws Throwable {
   JspWriter out = pageContext.getOut();
  // usmc:form
  com.ibm.usmi.console.widgets.UsmcFormTag _jspx_4 = new com.ibm.usmi.console.widgets.UsmcFormTag();
  _jspx_4.setPageContext(pageContext);
  _jspx_4.setParent((Tag) parent);
  _jspx_4.setStyleClass("form");
  _jspx_4.setId("navWidgetForm");
  int _jspx_eval_usmc_form_4 = _jspx_4.doStartTag();
  if (_jspx_eval_usmc_form_4 != Tag.SKIP_BODY) {
    out.write(_jsp_text6);
    // h:panelGrid
  if (doPanelGrid(_jspx_4, pageContext)) return true;
    out.write(_jsp_text5);
  }
  if (_jspx_4.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_4.release();
    return true;
  }
  _jspx_4.release();
    return false;
  }

/**
 * Renders the form inside script collector scriptCollector1, surrounded by whitespace, when the
 * collector evaluates its body.
 */
private boolean doScriptCollector(JspTag parent, PageContext pageContext) throws Throwable {
   JspWriter out = pageContext.getOut();
  // hx:scriptCollector
  com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_5 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
  _jspx_5.setPageContext(pageContext);
  _jspx_5.setParent((Tag) parent);
  _jspx_5.setId("scriptCollector1");
  int _jspx_eval_h_new_scriptCollector_5 = _jspx_5.doStartTag();
  if (_jspx_eval_h_new_scriptCollector_5 != Tag.SKIP_BODY) {
    out.write(_jsp_text5);
    // usmc:form
  if (doNavWidgetForm(_jspx_5, pageContext)) return true;
    out.write(_jsp_text9);
  }
  // The handler is released on both exits; a true return makes every enclosing method return as
  // well.
  if (_jspx_5.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_5.release();
    return true;
  }
  _jspx_5.release();
    return false;
  }

/**
 * Parentless root of the tree. Each body pass runs doLoadBundle before doScriptCollector, so msg
 * exists when the instruction text reads it. A repeated pass loads the bundle again.
 */
private boolean doView(PageContext pageContext) throws Throwable {
   JspWriter out = pageContext.getOut();
  // f:view
  com.sun.faces.taglib.jsf_core.ViewTag _jspx_6 = new com.sun.faces.taglib.jsf_core.ViewTag();
  _jspx_6.setPageContext(pageContext);
  _jspx_6.setParent(null);
  int _jspx_eval_f_view_6 = _jspx_6.doStartTag();
  if (_jspx_eval_f_view_6 != Tag.SKIP_BODY) {
    if (_jspx_eval_f_view_6 != Tag.EVAL_BODY_INCLUDE) {
      out = pageContext.pushBody();
      _jspx_6.setBodyContent((BodyContent) out);
      _jspx_6.doInitBody();
    }
    do {
      out.write(_jsp_text3);
      // f:loadBundle
      if (doLoadBundle(_jspx_6, pageContext)) return true;
      out.write(_jsp_text4);
      // hx:scriptCollector
  if (doScriptCollector(_jspx_6, pageContext)) return true;
      out.write(_jsp_text1);
    } while (_jspx_6.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
    if (_jspx_eval_f_view_6 != Tag.EVAL_BODY_INCLUDE)
      pageContext.popBody();
    }
  // SKIP_PAGE here makes _jspService return without writing its trailing whitespace.
  if (_jspx_6.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_6.release();
    return true;
  }
  _jspx_6.release();
    return false;
  }

}
