/*
 * Renders an update summary page inside a portlet by writing fixed HTML whitespace and link
 * markup, then running a tree of JSF and console tag handlers by hand. _jspService sets up the
 * page context, exposes the portlet request and response, writes two stylesheet links, loads two
 * resource bundles and then calls the view tag helper. Each tag helper builds its handler, sets
 * the parent to the enclosing handler, sets attributes and runs start and end, calling the helpers
 * for its children in between. Every helper returns true when its tag's doEndTag asks to skip the
 * rest of the page, and each caller then returns at once, so one skip stops all further output.
 */
package cynovik.jsps.summary;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.OutputHeaderTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.usmi.console.widgets.summary.taglib.SummaryPageTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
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

public final class _UpdateSummary
  extends HttpJspBase
  implements JspClassInformation
{
  /**
   * Holds one entry: the path of the included header fragment plus a stamp the container can
   * compare to detect that the dependency changed; getDependants returns this same array.
   */
  private static String[] _jspx_dependants = new String[1];
  
  static
  {
    _jspx_dependants[0] = "/jsps/fragments/Header.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
  }
  
  private static String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false;
  
  public String[] getDependants()
  {
    return _jspx_dependants;
  }
  
  public String getVersionInformation()
  {
    return _jspx_classVersion;
  }
  
  public boolean isDebugClassFile()
  {
    return _jspx_isDebugClassFile;
  }
  
  /**
   * Writes the page head, then hands over to the JSF view tree; any failure other than a skip
   * request clears buffered output and is passed to handlePageException, and the page context is
   * always released in finally.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    Object _jspxOut = null;
    JspWriter out = null;
    try
    {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Arguments are: no error page, no session needed, an 8192-character buffer and autoflush
      // on, so buffered output can still be discarded by clearBuffer if an exception arrives
      // before the first flush.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
      
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspxOut = out;
      // Template text between directives is whitespace only; it is kept so the output matches the
      // page source.
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string3);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string1);
      
      PortletRequest wps_renderRequest = null;
      RenderResponse wps_renderResponse = null;
      PortletConfig wps_portletConfig = null;
      
      // The portlet defineObjects tag publishes renderRequest, renderResponse and portletConfig as
      // page attributes; they are read back with findAttribute both right after doStartTag and
      // again after doEndTag.
      DefineObjectsTag rt_DefineObjects0 = new DefineObjectsTag();
      rt_DefineObjects0.setPageContext(pageContext);
      rt_DefineObjects0.setParent(null);
      rt_DefineObjects0.doStartTag();
      wps_renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
      wps_renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
      wps_portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
      // A doEndTag result of 5 is Tag.SKIP_PAGE: the handler is released and nothing more is
      // written for this request.
      if (rt_DefineObjects0.doEndTag() == 5) {
        rt_DefineObjects0.release();
        return;
      }
      wps_renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
      wps_renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
      wps_portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
      rt_DefineObjects0.release();
      
      out.write(_jsp_string4);
      // Builds the stylesheet URL as context path plus a fixed path and passes it through
      // encodeURL; with a context path of "/app" the first link becomes the encoded form of
      // "/app/theme/updatestyles.css". If defineObjects left renderRequest or renderResponse
      // unset, this call throws and control goes to the catch block.
      out.print(wps_renderResponse.encodeURL(new StringBuffer(String.valueOf(wps_renderRequest.getContextPath())).append("/theme/updatestyles.css").toString()));
      out.write(_jsp_string5);
      out.print(wps_renderResponse.encodeURL(new StringBuffer(String.valueOf(wps_renderRequest.getContextPath())).append("/theme/updateSearchStyles.css").toString()));
      out.write(_jsp_string6);
      // Both bundles are loaded before the view starts, so the name MRI is already defined when
      // the page description later evaluates #{MRI.SUMMARY_UPDATES_DESCRIPTION}.
      if (_jspx_meth_f_loadBundle_0(pageContext)) {
        return;
      }
      out.write(_jsp_string1);
      if (_jspx_meth_f_loadBundle_1(pageContext)) {
        return;
      }
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      // The whole visible form lives under this single view tag; a true result means a skip was
      // requested somewhere in the tree.
      if (_jspx_meth_f_view_0(pageContext)) {
        return;
      }
    }
    catch (Throwable t)
    {
      // SkipPageException means a handler deliberately ended the page, so the buffer is left alone
      // and no error page is shown; the WebSphere subtype only logs its stack when tracing is
      // enabled.
      if (!(t instanceof SkipPageException))
      {
        out = (JspWriter)_jspxOut;
        // A buffer size of 0 means output is unbuffered and there is nothing to clear.
        if ((out != null) && (out.getBufferSize() != 0)) {
          out.clearBuffer();
        }
        if (pageContext != null) {
          pageContext.handlePageException(t);
        }
      }
      else if ((t instanceof WsSkipPageException))
      {
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    }
    finally
    {
      // The factory is null only if getDefaultFactory itself failed, in which case no page context
      // was obtained to release.
      if (_jspxFactory != null) {
        _jspxFactory.releasePageContext(pageContext);
      }
    }
  }
  
  /**
   * Whitespace template fragments, several of them reused at more than one point in the page.
   */
  private static final char[] _jsp_string1 = "\r\n".toCharArray();
  private static final char[] _jsp_string2 = "\r\n\r\n".toCharArray();
  private static final char[] _jsp_string3 = "\t\t\t    \r\n".toCharArray();
  private static ProtectedFunctionMapper _jspx_fnmap = null;
  
  /**
   * Loads the update console bundle under the name MRI; returns true only if the tag asks to skip
   * the page.
   */
  private boolean _jspx_meth_f_loadBundle_0(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(_jspx_page_context);
    _jspx_th_f_loadBundle_0.setParent(null);
    
    _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
    
    _jspx_th_f_loadBundle_0.setVar("MRI");
    _jspx_th_f_loadBundle_0.doStartTag();
    if (_jspx_th_f_loadBundle_0.doEndTag() == 5)
    {
      _jspx_th_f_loadBundle_0.release();return true; }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }
  
  private static final char[] _jsp_string4 = "\r\n\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
  private static final char[] _jsp_string5 = "'>\t\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
  private static final char[] _jsp_string6 = "'>\t\t\r\n\r\n".toCharArray();
  
  /**
   * Same as the MRI loader, but for the search bundle under the name SEARCH.
   */
  private boolean _jspx_meth_f_loadBundle_1(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    LoadBundleTag _jspx_th_f_loadBundle_1 = new LoadBundleTag();
    _jspx_th_f_loadBundle_1.setPageContext(_jspx_page_context);
    _jspx_th_f_loadBundle_1.setParent(null);
    
    _jspx_th_f_loadBundle_1.setBasename("com.ibm.usmi.console.updates.mri.UpdateSearchResources");
    
    _jspx_th_f_loadBundle_1.setVar("SEARCH");
    _jspx_th_f_loadBundle_1.doStartTag();
    if (_jspx_th_f_loadBundle_1.doEndTag() == 5)
    {
      _jspx_th_f_loadBundle_1.release();return true; }
    _jspx_th_f_loadBundle_1.release();
    return false;
  }
  
  private static final char[] _jsp_string7 = "\r\n\t".toCharArray();
  
  /**
   * Runs the view tag and its body, which holds the script collector subtree; start results follow
   * the JSP constants, 0 is SKIP_BODY, 1 is EVAL_BODY_INCLUDE and any other value is treated as
   * buffered.
   */
  private boolean _jspx_meth_f_view_0(PageContext _jspx_page_context)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    
    ViewTag _jspx_th_f_view_0 = new ViewTag();
    _jspx_th_f_view_0.setPageContext(_jspx_page_context);
    _jspx_th_f_view_0.setParent(null);
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    // With SKIP_BODY nothing inside the view is rendered, but doEndTag still runs below.
    if (_jspx_eval_f_view_0 != 0)
    {
      // Buffered body evaluation needs its own body content writer
      if (_jspx_eval_f_view_0 != 1) {
        out = _jspx_page_context.pushBody();
        _jspx_th_f_view_0.setBodyContent((BodyContent)out);
        _jspx_th_f_view_0.doInitBody();
      }
      int evalDoAfterBody;
      // After pushBody, both out here and getOut in the nested helpers return the same body
      // content, so template text and child tags land in one buffer; the loop repeats while
      // doAfterBody returns 2 (EVAL_BODY_AGAIN).
      do
      {
        out.write(_jsp_string7);
        if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, _jspx_page_context))
          return true;
        out.write(_jsp_string21);
        evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
      } while (evalDoAfterBody == 2);
      
      // popBody must pair with the pushBody above so the page writer is restored before doEndTag;
      // in include mode no body was pushed.
      if (_jspx_eval_f_view_0 != 1) {
        _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_f_view_0.doEndTag() == 5)
    {
      _jspx_th_f_view_0.release();return true; }
    _jspx_th_f_view_0.release();
    return false;
  }
  
  private static final char[] _jsp_string8 = "\r\n\r\n\t\t".toCharArray();
  private static final char[] _jsp_string9 = "\r\n\t\t\t\t\r\n\t    ".toCharArray();
  
  /**
   * Wraps the form in a script collector whose id is fixed; its body is written straight to the
   * current writer, with no body buffering.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_th_f_view_0, PageContext _jspx_page_context) throws Throwable {
    JspTag parent = _jspx_th_f_view_0;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    
    ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(_jspx_page_context);
    _jspx_th_hx_scriptCollector_0.setParent((Tag)parent);
    
    _jspx_th_hx_scriptCollector_0.setId("updateSummary_scriptCollector");
    int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
    // Any nonzero start result renders the body once; this tag's body is never repeated.
    if (_jspx_eval_hx_scriptCollector_0 != 0)
    {
      out.write(_jsp_string8);
      if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, _jspx_page_context))
        return true;
      out.write(_jsp_string20);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == 5)
    {
      _jspx_th_hx_scriptCollector_0.release();return true; }
    _jspx_th_hx_scriptCollector_0.release();
    return false;
  }
  
  /**
   * Builds the main form as a child of the script collector and renders the page layout box inside
   * it.
   */
  private boolean _jspx_meth_usmc_form_0(JspTag _jspx_th_hx_scriptCollector_0, PageContext _jspx_page_context) throws Throwable {
    JspTag parent = _jspx_th_hx_scriptCollector_0;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    
    UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(_jspx_page_context);
    _jspx_th_usmc_form_0.setParent((Tag)parent);
    
    _jspx_th_usmc_form_0.setId("updateSummary_mainForm");
    
    _jspx_th_usmc_form_0.setStyleClass("form");
    
    // Form submission calls the page script stopRefresh and the form is set to include dynamic
    // refresh support; the script itself is defined elsewhere in the page resources.
    _jspx_th_usmc_form_0.setOnsubmit("stopRefresh()");
    
    _jspx_th_usmc_form_0.setIncludeDynamicRefresh("true");
    int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
    if (_jspx_eval_usmc_form_0 != 0)
    {
      out.write(_jsp_string9);
      if (_jspx_meth_hx_panelBox_0(_jspx_th_usmc_form_0, _jspx_page_context))
        return true;
      out.write(_jsp_string8);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == 5)
    {
      _jspx_th_usmc_form_0.release();return true; }
    _jspx_th_usmc_form_0.release();
    return false;
  }
  
  private static final char[] _jsp_string10 = "\r\n   \t\t\t".toCharArray();
  
  /**
   * Lays out the page content top to bottom in a fixed order: refresh submit, title grid,
   * description text, help link box and the summary widget.
   */
  private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_th_usmc_form_0, PageContext _jspx_page_context) throws Throwable {
    JspTag parent = _jspx_th_usmc_form_0;
    JspWriter out = _jspx_page_context.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_0.setParent((Tag)parent);
    
    _jspx_th_hx_panelBox_0.setId("updateSummary_pageLayout");
    
    // pageDirection stacks the children vertically, one per row, in the order the helpers below
    // are called.
    _jspx_th_hx_panelBox_0.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
    if (_jspx_eval_hx_panelBox_0 != 0)
    {
      out.write(_jsp_string10);
      // Each child is rendered in turn; a true result from any of them abandons the rest of the
      // layout and propagates the skip up to _jspService.
      if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_hx_panelBox_0, _jspx_page_context))
        return true;
      out.write(_jsp_string11);
      if (_jspx_meth_h_panelGrid_0(_jspx_th_hx_panelBox_0, _jspx_page_context))
        return true;
      out.write(_jsp_string16);
      if (_jspx_meth_h_outputText_1(_jspx_th_hx_panelBox_0, _jspx_page_context))
        return true;
      out.write(_jsp_string17);
      if (_jspx_meth_hx_panelBox_1(_jspx_th_hx_panelBox_0, _jspx_page_context))
        return true;
      // Two whitespace fragments are written back to back here; _jsp_string15 is shared with the
      // title grid.
      out.write(_jsp_string18);
      out.write(_jsp_string15);
      if (_jspx_meth_usmc_summaryPage_0(_jspx_th_hx_panelBox_0, _jspx_page_context))
        return true;
      out.write(_jsp_string19);
    }
    if (_jspx_th_hx_panelBox_0.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_0.release();return true; }
    _jspx_th_hx_panelBox_0.release();
    return false;
  }
  
  private static final char[] _jsp_string11 = "\t\t\t\t\t\t\r\n\t    \t\r\n\t\t\t".toCharArray();
  
  /**
   * Adds the AJAX refresh submit as the first child of the page layout box, wiring three
   * client-side handlers given as script strings; it has no body.
   */
  private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context) throws Throwable {
    JspTag parent = _jspx_th_hx_panelBox_0;
    _jspx_page_context.getOut();
    
    AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();
    _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(_jspx_page_context);
    _jspx_th_hx_ajaxRefreshSubmit_0.setParent((Tag)parent);
    
    _jspx_th_hx_ajaxRefreshSubmit_0.setId("updateSummary_pageLayoutAjaxRefresh");
    
    // The error handler's return value is passed back from the handler, so doError decides the
    // outcome of the error event.
    _jspx_th_hx_ajaxRefreshSubmit_0.setOnerror("return doError(this, event);");
    
    _jspx_th_hx_ajaxRefreshSubmit_0.setOnstart("waitState(true);");
    
    _jspx_th_hx_ajaxRefreshSubmit_0.setOncomplete("defaultAjaxOnComplete();");
    _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
    if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == 5)
    {
      _jspx_th_hx_ajaxRefreshSubmit_0.release();return true; }
    _jspx_th_hx_ajaxRefreshSubmit_0.release();
    return false;
  }
  
  private static final char[] _jsp_string12 = "\t    \r\n\t\t\t\t".toCharArray();
  
  /**
   * A two-column grid puts the header in the first cell and the links grid in the second, in one
   * row; the two column classes map in order, summaryTitleColumn to column one and
   * summaryTitleLinksColumn to column two.
   */
  private boolean _jspx_meth_h_panelGrid_0(JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context) throws Throwable {
    JspTag parent = _jspx_th_hx_panelBox_0;
    JspWriter out = _jspx_page_context.getOut();
    
    PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
    _jspx_th_h_panelGrid_0.setPageContext(_jspx_page_context);
    _jspx_th_h_panelGrid_0.setParent((Tag)parent);
    
    _jspx_th_h_panelGrid_0.setId("updateSummary_titleLayout");
    
    _jspx_th_h_panelGrid_0.setColumns("2");
    
    _jspx_th_h_panelGrid_0.setStyleClass("summaryPageTitleDivider");
    
    _jspx_th_h_panelGrid_0.setColumnClasses("summaryTitleColumn,summaryTitleLinksColumn");
    int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
    if (_jspx_eval_h_panelGrid_0 != 0)
    {
      out.write(_jsp_string12);
      if (_jspx_meth_exfaces_outputHeader_0(_jspx_th_h_panelGrid_0, _jspx_page_context))
        return true;
      out.write(_jsp_string13);
      if (_jspx_meth_h_panelGrid_1(_jspx_th_h_panelGrid_0, _jspx_page_context))
        return true;
      out.write(_jsp_string15);
    }
    if (_jspx_th_h_panelGrid_0.doEndTag() == 5)
    {
      _jspx_th_h_panelGrid_0.release();return true; }
    _jspx_th_h_panelGrid_0.release();
    return false;
  }
  
  /**
   * Renders an h1-level header whose only child is the title text.
   */
  private boolean _jspx_meth_exfaces_outputHeader_0(JspTag _jspx_th_h_panelGrid_0, PageContext _jspx_page_context) throws Throwable {
    JspTag parent = _jspx_th_h_panelGrid_0;
    _jspx_page_context.getOut();
    
    OutputHeaderTag _jspx_th_exfaces_outputHeader_0 = new OutputHeaderTag();
    _jspx_th_exfaces_outputHeader_0.setPageContext(_jspx_page_context);
    _jspx_th_exfaces_outputHeader_0.setParent((Tag)parent);
    
    _jspx_th_exfaces_outputHeader_0.setId("updateSummary_summaryTitleHeader");
    
    _jspx_th_exfaces_outputHeader_0.setLevel("h1");
    
    _jspx_th_exfaces_outputHeader_0.setStyleClass("summaryHeader");
    int _jspx_eval_exfaces_outputHeader_0 = _jspx_th_exfaces_outputHeader_0.doStartTag();
    // Short-circuit evaluation means the title is built only when the header did not return
    // SKIP_BODY, and a skip from the title returns before the header's own doEndTag runs.
    if ((_jspx_eval_exfaces_outputHeader_0 != 0) && 
      (_jspx_meth_h_outputText_0(_jspx_th_exfaces_outputHeader_0, _jspx_page_context)))
      return true;
    if (_jspx_th_exfaces_outputHeader_0.doEndTag() == 5)
    {
      _jspx_th_exfaces_outputHeader_0.release();return true; }
    _jspx_th_exfaces_outputHeader_0.release();
    return false;
  }
  
  /**
   * Renders the page title text, taken from the updateLabel property of summaryBean through a JSF
   * value expression.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_exfaces_outputHeader_0, PageContext _jspx_page_context) throws Throwable {
    JspTag parent = _jspx_th_exfaces_outputHeader_0;
    _jspx_page_context.getOut();
    
    OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_0.setParent((Tag)parent);
    
    _jspx_th_h_outputText_0.setId("updateSummary_summaryTitle");
    
    _jspx_th_h_outputText_0.setStyleClass("summaryPageTitle");
    
    _jspx_th_h_outputText_0.setValue("#{summaryBean.updateLabel}");
    _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == 5)
    {
      _jspx_th_h_outputText_0.release();return true; }
    _jspx_th_h_outputText_0.release();
    return false;
  }
  
  private static final char[] _jsp_string13 = "\r\n\t\t\t\t".toCharArray();
  private static final char[] _jsp_string14 = "\t\t\t\t\t\r\n\t\t\t\t".toCharArray();
  
  /**
   * Builds the links grid at full width with no padding or spacing; its body is whitespace only,
   * so it has no child components.
   */
  private boolean _jspx_meth_h_panelGrid_1(JspTag _jspx_th_h_panelGrid_0, PageContext _jspx_page_context) throws Throwable {
    JspTag parent = _jspx_th_h_panelGrid_0;
    JspWriter out = _jspx_page_context.getOut();
    
    PanelGridTag _jspx_th_h_panelGrid_1 = new PanelGridTag();
    _jspx_th_h_panelGrid_1.setPageContext(_jspx_page_context);
    _jspx_th_h_panelGrid_1.setParent((Tag)parent);
    
    _jspx_th_h_panelGrid_1.setId("updateSummary_titleLinks");
    
    _jspx_th_h_panelGrid_1.setCellpadding("0");
    
    _jspx_th_h_panelGrid_1.setCellspacing("0");
    
    _jspx_th_h_panelGrid_1.setColumnClasses("summaryTitleLinksAlign");
    
    _jspx_th_h_panelGrid_1.setWidth("100%");
    int _jspx_eval_h_panelGrid_1 = _jspx_th_h_panelGrid_1.doStartTag();
    if (_jspx_eval_h_panelGrid_1 != 0)
    {
      out.write(_jsp_string13);
      out.write(_jsp_string14);
    }
    if (_jspx_th_h_panelGrid_1.doEndTag() == 5)
    {
      _jspx_th_h_panelGrid_1.release();return true; }
    _jspx_th_h_panelGrid_1.release();
    return false;
  }
  
  private static final char[] _jsp_string15 = "\r\n\t\t\t".toCharArray();
  private static final char[] _jsp_string16 = "\t\t\r\n\t\t\t\r\n\t\t\t".toCharArray();
  private static final char[] _jsp_string17 = "\r\n\t\t\t\r\n\t\t\t".toCharArray();
  private static final char[] _jsp_string18 = "\t\t\t\t\t\t\r\n\r\n\t\t\t".toCharArray();
  
  /**
   * Renders the page description from the MRI bundle key, which needs the bundle loaded earlier in
   * _jspService.
   */
  private boolean _jspx_meth_h_outputText_1(JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context) throws Throwable {
    JspTag parent = _jspx_th_hx_panelBox_0;
    _jspx_page_context.getOut();
    
    OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_1.setParent((Tag)parent);
    
    _jspx_th_h_outputText_1.setId("updateSummary_pageDescription");
    
    _jspx_th_h_outputText_1.setStyleClass("outputText");
    
    _jspx_th_h_outputText_1.setValue("#{MRI.SUMMARY_UPDATES_DESCRIPTION}");
    _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == 5)
    {
      _jspx_th_h_outputText_1.release();return true; }
    _jspx_th_h_outputText_1.release();
    return false;
  }
  
  /**
   * Adds a panel box whose component instance comes from the helpLink property of summaryBean
   * through binding, so that bean supplies what it contains.
   */
  private boolean _jspx_meth_hx_panelBox_1(JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context) throws Throwable {
    JspTag parent = _jspx_th_hx_panelBox_0;
    _jspx_page_context.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
    _jspx_th_hx_panelBox_1.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_1.setParent((Tag)parent);
    
    _jspx_th_hx_panelBox_1.setId("updateSummaryHelpLink");
    
    _jspx_th_hx_panelBox_1.setBinding("#{summaryBean.helpLink}");
    _jspx_th_hx_panelBox_1.doStartTag();
    if (_jspx_th_hx_panelBox_1.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_1.release();return true; }
    _jspx_th_hx_panelBox_1.release();
    return false;
  }
  
  private static final char[] _jsp_string19 = "\r\n\t\t\t\r\n\t\t".toCharArray();
  
  /**
   * Renders the summary widget for the page id UPDATE_SUMMARY; it is the last child of the layout
   * box, so it appears below the help link.
   */
  private boolean _jspx_meth_usmc_summaryPage_0(JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context) throws Throwable {
    JspTag parent = _jspx_th_hx_panelBox_0;
    _jspx_page_context.getOut();
    
    SummaryPageTag _jspx_th_usmc_summaryPage_0 = new SummaryPageTag();
    _jspx_th_usmc_summaryPage_0.setPageContext(_jspx_page_context);
    _jspx_th_usmc_summaryPage_0.setParent((Tag)parent);
    
    _jspx_th_usmc_summaryPage_0.setPageID("UPDATE_SUMMARY");
    _jspx_th_usmc_summaryPage_0.doStartTag();
    if (_jspx_th_usmc_summaryPage_0.doEndTag() == 5)
    {
      _jspx_th_usmc_summaryPage_0.release();return true; }
    _jspx_th_usmc_summaryPage_0.release();
    return false;
  }
  
  /**
   * Written after the form and after the script collector body, before those tags' end handlers
   * run.
   */
  private static final char[] _jsp_string20 = "\r\n\r\n  ".toCharArray();
  private static final char[] _jsp_string21 = " \r\n".toCharArray();
}
