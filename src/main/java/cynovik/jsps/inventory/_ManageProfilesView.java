/*
 * Renders the manage-profiles portlet view: a stylesheet link, two message bundles, then a JSF
 * view whose nested tags build a script collector, a form, a panel box and three leaf widgets.
 * _jspService defines the portlet objects, writes the link, loads the bundles and calls the view
 * helper, which descends through one helper per tag. Every helper returns true only when its tag's
 * doEndTag asks to skip the rest of the page, and each caller returns at once on true, so the
 * first skip stops all later output. The bundles must load before the view because its expressions
 * read them.
 */
package cynovik.jsps.inventory;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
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

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _ManageProfilesView
  extends HttpJspBase
  implements JspClassInformation
{
  /**
   * Lists the tag library descriptor and the included header page this view depends on. Each entry
   * joins a path and its modification stamps with '^'.
   */
  private static String[] _jspx_dependants;
  
  public String[] getDependants()
  {
    return _jspx_dependants;
  }
  
  private static String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false;
  
  public String getVersionInformation()
  {
    return _jspx_classVersion;
  }
  
  public boolean isDebugClassFile()
  {
    return _jspx_isDebugClassFile;
  }
  
  static
  {
    _jspx_dependants = new String[2];
    _jspx_dependants[0] = "/META-INF/tld/disc.tld^1401717884611^Mon Jun 02 10:04:44 EDT 2014";
    _jspx_dependants[1] = "/jsps/Header.jsp^1401717884596^Mon Jun 02 10:04:44 EDT 2014";
  }
  
  private static final char[] _jsp_string1 = "\r\n\r\n".toCharArray();
  
  private static final char[] _jsp_string2 = "\r\n".toCharArray();
  
  private static final char[] _jsp_string3 = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n      href='".toCharArray();
  
  private static final char[] _jsp_string4 = "'>\t\r\n\r\n".toCharArray();
  
  private static final char[] _jsp_string6 = " \r\n ".toCharArray();
  
  private static final char[] _jsp_string7 = "\r\n  ".toCharArray();
  
  private static final char[] _jsp_string8 = "\r\n   ".toCharArray();
  
  private static final char[] _jsp_string9 = "\r\n    ".toCharArray();
  
  private static final char[] _jsp_string10 = "\r\n ".toCharArray();
  private static ProtectedFunctionMapper _jspx_fnmap;
  
  public _ManageProfilesView() {}
  
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    Object page = null;
    

    JspWriter out = null;
    try
    {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The false needsSession argument means this page asks for no session, unlike the export
      // page, which reads session attributes.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
      

      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      




















      out.write(_jsp_string1);
      

      out.write(_jsp_string1);out.write(_jsp_string2);out.write(_jsp_string2);out.write(_jsp_string2);out.write(_jsp_string2);out.write(_jsp_string2);out.write(_jsp_string2);out.write(_jsp_string2);out.write(_jsp_string1);
      
      out.write(_jsp_string2);
      

      Object parent = null;
      Object __pageContext = null;
      // The defineObjects tag places renderRequest, renderResponse and portletConfig in page
      // scope. They are looked up right after doStartTag and again after doEndTag, so values set
      // at either point are used.
      com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portletcontainer_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
      _jspx_th_portletcontainer_defineObjects_0.setPageContext(pageContext);
      _jspx_th_portletcontainer_defineObjects_0.setParent(null);
      int _jspx_eval_portletcontainer_defineObjects_0 = _jspx_th_portletcontainer_defineObjects_0.doStartTag();
      // A doEndTag result of 5 (Tag.SKIP_PAGE) ends the page with nothing more written. Any other
      // result re-reads the portlet objects and continues rendering.
      PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");PortletConfig portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");if (_jspx_th_portletcontainer_defineObjects_0.doEndTag() == 5) {
        _jspx_th_portletcontainer_defineObjects_0.release();
      }
      else {
        renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
        _jspx_th_portletcontainer_defineObjects_0.release();
        
        out.write(_jsp_string3);
        // encodeURL lets the portlet container rewrite the resource path. For example, a context
        // path of /inventory gives /inventory/theme/inventorystyles.css before encoding.
        out.print(renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/inventorystyles.css"));
        out.write(_jsp_string4);
        // Each nested if goes on only when the previous tag did not request a page skip. This
        // keeps msg and invmsg defined before the view's expressions run.
        if (!_jspx_meth_f_loadBundle_0(pageContext))
        {


          out.write(_jsp_string2);
          if (!_jspx_meth_f_loadBundle_1(pageContext))
          {

            out.write(_jsp_string2);out.write(_jsp_string1);out.write(_jsp_string2);
            
            if (!_jspx_meth_f_view_0(pageContext)) { return; }
          } } }
    } catch (Throwable t) { if (!(t instanceof SkipPageException)) {
        if ((out != null) && (out.getBufferSize() != 0)) out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } else { if ((t instanceof WsSkipPageException)) {
          com.ibm.ws.jsp.runtime.WsSkipPageException tag = 
            (com.ibm.ws.jsp.runtime.WsSkipPageException)t;
          tag.printStackTraceIfTraceEnabled();
        }
      }
    } finally { if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
  
  /**
   * Exposes the advanced-discovery bundle to the view's expressions under the name msg. The tag
   * has no body, so only doStartTag and doEndTag matter, and its start result is ignored.
   */
  private boolean _jspx_meth_f_loadBundle_0(PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    
    _jspx_th_f_loadBundle_0.setPageContext(_jspx_page_context);
    _jspx_th_f_loadBundle_0.setParent(null);
    
    _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource");
    
    _jspx_th_f_loadBundle_0.setVar("msg");
    int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
    if (_jspx_th_f_loadBundle_0.doEndTag() == 5) {
      _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }
  
  /**
   * Exposes the inventory bundle as invmsg. The descriptionText value expression reads
   * COLLECTINTRO from it.
   */
  private boolean _jspx_meth_f_loadBundle_1(PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_1 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    
    _jspx_th_f_loadBundle_1.setPageContext(_jspx_page_context);
    _jspx_th_f_loadBundle_1.setParent(null);
    
    _jspx_th_f_loadBundle_1.setBasename("com.ibm.usmi.console.inventory.InventoryResources");
    
    _jspx_th_f_loadBundle_1.setVar("invmsg");
    int _jspx_eval_f_loadBundle_1 = _jspx_th_f_loadBundle_1.doStartTag();
    if (_jspx_th_f_loadBundle_1.doEndTag() == 5) {
      _jspx_th_f_loadBundle_1.release();
      return true;
    }
    _jspx_th_f_loadBundle_1.release();
    return false;
  }
  
  /**
   * Client-side waitState is called with true when each AJAX refresh starts and with false when it
   * completes. The panel box is set as parent, so the tag nests inside it.
   */
  private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    
    AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();
    
    _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(_jspx_page_context);
    _jspx_th_hx_ajaxRefreshSubmit_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_0);
    
    _jspx_th_hx_ajaxRefreshSubmit_0.setId("profilesAjaxRefresh");
    
    _jspx_th_hx_ajaxRefreshSubmit_0.setOnstart("waitState(true);");
    
    _jspx_th_hx_ajaxRefreshSubmit_0.setOncomplete("waitState(false);");
    int _jspx_eval_hx_ajaxRefreshSubmit_0 = _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
    if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == 5) {
      _jspx_th_hx_ajaxRefreshSubmit_0.release();
      return true;
    }
    _jspx_th_hx_ajaxRefreshSubmit_0.release();
    return false;
  }
  
  /**
   * The value is an expression resolved against invmsg when the component renders, not literal
   * text.
   */
  private boolean _jspx_meth_h_outputText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    
    _jspx_th_h_outputText_0.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_0);
    
    _jspx_th_h_outputText_0.setId("descriptionText");
    
    _jspx_th_h_outputText_0.setStyleClass("outputText");
    
    _jspx_th_h_outputText_0.setValue("#{invmsg.COLLECTINTRO}");
    int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == 5) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }
  
  /**
   * All of the navigator's settings, including width and includeAjax, go to the widget's setters
   * as strings. The panel box is its parent, like the other two leaf widgets.
   */
  private boolean _jspx_meth_usmc_navigatorWidget_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    NavigatorTag _jspx_th_usmc_navigatorWidget_0 = new NavigatorTag();
    
    _jspx_th_usmc_navigatorWidget_0.setPageContext(_jspx_page_context);
    _jspx_th_usmc_navigatorWidget_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_0);
    
    _jspx_th_usmc_navigatorWidget_0.setId("profilesNavTabe");
    
    _jspx_th_usmc_navigatorWidget_0.setModelID("USMI");
    
    _jspx_th_usmc_navigatorWidget_0.setHomeID("ManageProfiles");
    
    _jspx_th_usmc_navigatorWidget_0.setWidth("100%");
    
    _jspx_th_usmc_navigatorWidget_0.setIncludeAjax("true");
    int _jspx_eval_usmc_navigatorWidget_0 = _jspx_th_usmc_navigatorWidget_0.doStartTag();
    if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == 5) {
      _jspx_th_usmc_navigatorWidget_0.release();
      return true;
    }
    _jspx_th_usmc_navigatorWidget_0.release();
    return false;
  }
  
  /**
   * Children are written only when doStartTag returns non-zero (not SKIP_BODY), in the order
   * refresh control, description text, navigator. A true from any child returns before this tag's
   * doEndTag is reached.
   */
  private boolean _jspx_meth_hx_panelBox_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_scriptCollector_0, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
    
    _jspx_th_hx_panelBox_0.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_scriptCollector_0);
    
    _jspx_th_hx_panelBox_0.setId("profilesPanelBox");
    
    _jspx_th_hx_panelBox_0.setWidth("100%");
    
    _jspx_th_hx_panelBox_0.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
    // _jsp_string9 and _jsp_string8 write only indentation whitespace between the children.
    if (_jspx_eval_hx_panelBox_0 != 0)
    {


      out.write(_jsp_string9);
      if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_hx_panelBox_0, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string9);
      out.write(_jsp_string9);
      if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_0, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string9);
      out.write(_jsp_string9);
      if (_jspx_meth_usmc_navigatorWidget_0(_jspx_th_hx_panelBox_0, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string8);
    }
    if (_jspx_th_hx_panelBox_0.doEndTag() == 5) {
      _jspx_th_hx_panelBox_0.release();
      return true;
    }
    _jspx_th_hx_panelBox_0.release();
    return false;
  }
  
  /**
   * The parent of the form is the script collector, and the form is passed on as the panel box's
   * parent. The component nesting is therefore view, script collector, form, panel box.
   */
  private boolean _jspx_meth_usmc_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_scriptCollector_0, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
    
    _jspx_th_usmc_form_0.setPageContext(_jspx_page_context);
    _jspx_th_usmc_form_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_scriptCollector_0);
    
    _jspx_th_usmc_form_0.setId("profilesForm");
    
    _jspx_th_usmc_form_0.setStyleClass("form");
    int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
    // When doStartTag returns 0 (SKIP_BODY), the panel box and its widgets are not rendered, but
    // doEndTag still runs.
    if (_jspx_eval_usmc_form_0 != 0)
    {

      out.write(_jsp_string8);
      if (_jspx_meth_hx_panelBox_0(_jspx_th_usmc_form_0, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string7);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == 5) {
      _jspx_th_usmc_form_0.release();
      return true;
    }
    _jspx_th_usmc_form_0.release();
    return false;
  }
  
  /**
   * The script collector sits directly under the view, and its body holds only the form. Its id is
   * fixed so the rendered element name stays stable.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    
    ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
    
    _jspx_th_hx_scriptCollector_0.setPageContext(_jspx_page_context);
    _jspx_th_hx_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_f_view_0);
    
    _jspx_th_hx_scriptCollector_0.setId("manageProfilesScript");
    int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
    if (_jspx_eval_hx_scriptCollector_0 != 0)
    {

      out.write(_jsp_string7);
      if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string10);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == 5) {
      _jspx_th_hx_scriptCollector_0.release();
      return true;
    }
    _jspx_th_hx_scriptCollector_0.release();
    return false;
  }
  

  /**
   * The view is the only body tag in this page that can buffer its body. The other tags write
   * straight to the current writer.
   */
  private boolean _jspx_meth_f_view_0(PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    
    ViewTag _jspx_th_f_view_0 = new ViewTag();
    
    _jspx_th_f_view_0.setPageContext(_jspx_page_context);
    _jspx_th_f_view_0.setParent(null);
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != 0) {
      // A start result other than 0 or 1 (EVAL_BODY_INCLUDE), such as 2 (EVAL_BODY_BUFFERED),
      // sends the body into a pushed BodyContent. The body's helpers then write into that buffer
      // for the tag to handle.
      if (_jspx_eval_f_view_0 != 1)
      {
        out = _jspx_page_context.pushBody();
        _jspx_th_f_view_0.setBodyContent((BodyContent)out);
        _jspx_th_f_view_0.doInitBody();
      }
      do {
        out.write(_jsp_string6);
        // The script collector helper reads the writer from the page context, so it picks up the
        // pushed BodyContent when one is active.
        if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, _jspx_page_context)) {
          return true;
        }
        out.write(_jsp_string2);
        // A doAfterBody result of 2 (EVAL_BODY_AGAIN) writes the body again, including the whole
        // script collector subtree. Any other value leaves the loop.
        int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
        
        if (evalDoAfterBody != 2)
          break;
      } while (true);
      // popBody restores the enclosing writer before doEndTag. A body is popped only when one was
      // pushed, which is the same start-result test as above.
      if (_jspx_eval_f_view_0 != 1)
        out = _jspx_page_context.popBody();
    }
    // A result of 5 here (SKIP_PAGE) makes _jspService return, and every other result ends
    // rendering normally.
    if (_jspx_th_f_view_0.doEndTag() == 5) {
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }
}
