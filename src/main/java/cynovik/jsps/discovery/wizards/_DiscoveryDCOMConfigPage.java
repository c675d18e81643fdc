/*
 * Renders the HTML fragment for a portlet view. _jspService writes leading whitespace, gets the
 * render request and response through DefineObjectsTag, prints a stylesheet link built from the
 * context path and encoded by the render response, loads the msg and invmsg bundles, and renders a
 * root panel grid. The grid emits two children in order, an error message tag and a unicast tag,
 * both parented to the grid and configured from the string constants at the bottom. A helper
 * returns true when a tag it runs ends with SKIP_PAGE, and every caller then returns without
 * writing more.
 */
package cynovik.jsps.discovery.wizards;

import com.ibm.usmi.console.advanceddiscovery.widgets.DiscErrorMessageTag;
import com.ibm.usmi.console.advanceddiscovery.widgets.DiscUnicastTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;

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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Has no instance fields: metadata is static and set once, and per-request objects live only in
 * locals of _jspService.
 */
public final class _DiscoveryDCOMConfigPage extends HttpJspBase
  implements JspClassInformation
{
  private static String[] _jspx_dependants;
  private static String _jspx_classVersion;
  private static boolean _jspx_isDebugClassFile;
  private static ProtectedFunctionMapper _jspx_fnmap;

  /**
   * Returns the shared static array, not a copy.
   */
  public String[] getDependants()
  {
    return _jspx_dependants;
  }

  public String getVersionInformation() {
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

  /**
   * The page context has no error page, no session, an 8192-character buffer and autoflush on. The
   * finally block releases it on every exit, including the early returns after SKIP_PAGE.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");

      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);

      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write(_jsp_text1);
      out.write(_jsp_text1);
      out.write(_jsp_text1);
      out.write(_jsp_text2);
      out.write(_jsp_text2);
      out.write(_jsp_text2);
      out.write(_jsp_text2);
      out.write(_jsp_text2);
      out.write(_jsp_text2);
      out.write(_jsp_text2);
      out.write(_jsp_text1);
      out.write(_jsp_text2);

      // These stay null unless DefineObjectsTag leaves matching attributes in some scope. A
      // missing renderRequest or renderResponse makes the encodeURL line throw
      // NullPointerException, which reaches handlePageException.
      PortletRequest renderRequest = null;
      RenderResponse renderResponse = null;
      PortletConfig portletConfig = null;
      DefineObjectsTag defineObjectsTag0 = new DefineObjectsTag();
      defineObjectsTag0.setPageContext(pageContext);
      defineObjectsTag0.setParent(null);
      defineObjectsTag0.doStartTag();renderRequest=(PortletRequest) pageContext.findAttribute("renderRequest");renderResponse=(RenderResponse) pageContext.findAttribute("renderResponse");portletConfig=(PortletConfig) pageContext.findAttribute("portletConfig");
      // SKIP_PAGE from the end tag stops the response before anything past the leading whitespace
      // is written.
      if (defineObjectsTag0.doEndTag() == Tag.SKIP_PAGE) {
        defineObjectsTag0.release();
        return;
      }
      // the portlet objects are looked up again once the tag has ended
      renderRequest=(PortletRequest) pageContext.findAttribute("renderRequest");renderResponse=(RenderResponse) pageContext.findAttribute("renderResponse");portletConfig=(PortletConfig) pageContext.findAttribute("portletConfig");
      defineObjectsTag0.release();

      out.write(_jsp_text3);
      // A context path of /disc, for example, becomes /disc/theme/inventorystyles.css before
      // encoding; it sits between the href=' of _jsp_text3 and the closing quote in _jsp_text4.
      out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/inventorystyles.css").toString()));
      out.write(_jsp_text4);


      // The bundles load before the grid because the unicast tag's headingOne expression refers to
      // msg.
      if (_jspx_meth_f_loadBundle_0(pageContext))
        return;
      out.write(_jsp_text2);

      if (_jspx_meth_f_loadBundle_1(pageContext))
        return;
      out.write(_jsp_text2);
      out.write(_jsp_text1);

      if (_jspx_meth_h_panelGrid_0(pageContext)) return;
    }
    catch (Throwable t) {
      if (!(t instanceof SkipPageException)) {
        if (out != null && out.getBufferSize() != 0) {
          out.clearBuffer();
        }
        if (pageContext != null) {
          pageContext.handlePageException(t);
        }
      }
      else if (t instanceof WsSkipPageException)
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
    }
    finally
    {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Publishes the bundle named by the basename constant as msg. A true return means doEndTag
   * returned SKIP_PAGE, and _jspService must stop.
   */
  private boolean _jspx_meth_f_loadBundle_0(PageContext _jspx_page_context) throws Throwable
  {
    _jspx_page_context.getOut();

    LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(_jspx_page_context);
    _jspx_th_f_loadBundle_0.setParent(null);
    _jspx_th_f_loadBundle_0.setBasename(_jspx_th_f_loadBundle_0_basename_0);
    _jspx_th_f_loadBundle_0.setVar(_jspx_th_f_loadBundle_0_var_1);
    _jspx_th_f_loadBundle_0.doStartTag();
    int _jspx_finally_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doEndTag();
    if (_jspx_finally_f_loadBundle_0 == Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }

  /**
   * Publishes the inventory bundle as invmsg, after msg; the same SKIP_PAGE contract applies.
   */
  private boolean _jspx_meth_f_loadBundle_1(PageContext _jspx_page_context) throws Throwable
  {
    _jspx_page_context.getOut();

    LoadBundleTag _jspx_th_f_loadBundle_1 = new LoadBundleTag();
    _jspx_th_f_loadBundle_1.setPageContext(_jspx_page_context);
    _jspx_th_f_loadBundle_1.setParent(null);
    _jspx_th_f_loadBundle_1.setBasename(_jspx_th_f_loadBundle_1_basename_0);
    _jspx_th_f_loadBundle_1.setVar(_jspx_th_f_loadBundle_1_var_1);
    _jspx_th_f_loadBundle_1.doStartTag();
    int _jspx_finally_f_loadBundle_1 = _jspx_th_f_loadBundle_1.doEndTag();
    if (_jspx_finally_f_loadBundle_1 == Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_1.release();
      return true;
    }
    _jspx_th_f_loadBundle_1.release();
    return false;
  }

  /**
   * Grid child for errors. The parent is cast to Tag, and the prefix is the unevaluated expression
   * on discoveryDCOMConfigPageBean that the unicast tag also receives.
   */
  private boolean _jspx_meth_usmcdisc_errorMessage_0(JspTag parent, PageContext _jspx_page_context) throws Throwable
  {
    _jspx_page_context.getOut();

    DiscErrorMessageTag _jspx_th_usmcdisc_errorMessage_0 = new DiscErrorMessageTag();
    _jspx_th_usmcdisc_errorMessage_0.setPageContext(_jspx_page_context);
    _jspx_th_usmcdisc_errorMessage_0.setParent((Tag)parent);
    _jspx_th_usmcdisc_errorMessage_0.setId(_jspx_th_usmcdisc_errorMessage_0_id_0);
    _jspx_th_usmcdisc_errorMessage_0.setPrefix(_jspx_th_usmcdisc_errorMessage_0_prefix_1);
    _jspx_th_usmcdisc_errorMessage_0.doStartTag();
    int _jspx_finally_usmcdisc_errorMessage_0 = _jspx_th_usmcdisc_errorMessage_0.doEndTag();
    if (_jspx_finally_usmcdisc_errorMessage_0 == Tag.SKIP_PAGE) {
      _jspx_th_usmcdisc_errorMessage_0.release();
      return true;
    }
    _jspx_th_usmcdisc_errorMessage_0.release();
    return false;
  }

  /**
   * Configures the unicast tag with five string attributes: id, the shared prefix, editingDefault
   * bound to editingDefaultProfile, headingOne as #{msg.dcomExplain1} and useDefaultHeadingTwo as
   * the text true. The handler is released before returning on either path.
   */
  private boolean _jspx_meth_usmcdisc_unicast_0(JspTag parent, PageContext _jspx_page_context) throws Throwable
  {
    _jspx_page_context.getOut();

    DiscUnicastTag _jspx_th_usmcdisc_unicast_0 = new DiscUnicastTag();
    _jspx_th_usmcdisc_unicast_0.setPageContext(_jspx_page_context);
    _jspx_th_usmcdisc_unicast_0.setParent((Tag)parent);
    _jspx_th_usmcdisc_unicast_0.setId(_jspx_th_usmcdisc_unicast_0_id_0);
    _jspx_th_usmcdisc_unicast_0.setPrefix(_jspx_th_usmcdisc_unicast_0_prefix_1);
    _jspx_th_usmcdisc_unicast_0.setEditingDefault(_jspx_th_usmcdisc_unicast_0_editingDefault_2);
    _jspx_th_usmcdisc_unicast_0.setHeadingOne(_jspx_th_usmcdisc_unicast_0_headingOne_3);
    _jspx_th_usmcdisc_unicast_0.setUseDefaultHeadingTwo(_jspx_th_usmcdisc_unicast_0_useDefaultHeadingTwo_4);
    _jspx_th_usmcdisc_unicast_0.doStartTag();
    int _jspx_finally_usmcdisc_unicast_0 = _jspx_th_usmcdisc_unicast_0.doEndTag();
    if (_jspx_finally_usmcdisc_unicast_0 == Tag.SKIP_PAGE) {
      _jspx_th_usmcdisc_unicast_0.release();
      return true;
    }
    _jspx_th_usmcdisc_unicast_0.release();
    return false;
  }

  /**
   * Root grid with class contentArea, whose body is written only when doStartTag does not return
   * SKIP_BODY. A true return from either child ends the method before the grid's doEndTag and
   * release.
   */
  private boolean _jspx_meth_h_panelGrid_0(PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
    _jspx_th_h_panelGrid_0.setPageContext(_jspx_page_context);
    _jspx_th_h_panelGrid_0.setParent(null);
    _jspx_th_h_panelGrid_0.setId(_jspx_th_h_panelGrid_0_id_0);
    _jspx_th_h_panelGrid_0.setStyleClass(_jspx_th_h_panelGrid_0_styleClass_1);
    int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
    if (_jspx_eval_h_panelGrid_0 != Tag.SKIP_BODY) {
      out.write(_jsp_text5);
      if (_jspx_meth_usmcdisc_errorMessage_0(_jspx_th_h_panelGrid_0, _jspx_page_context))
        return true;
      out.write(_jsp_text5);
      if (_jspx_meth_usmcdisc_unicast_0(_jspx_th_h_panelGrid_0, _jspx_page_context))
        return true;
      out.write(_jsp_text1);
    }
    int _jspx_finally_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doEndTag();
    if (_jspx_finally_h_panelGrid_0 == Tag.SKIP_PAGE) {
      _jspx_th_h_panelGrid_0.release();
      return true;
    }
    _jspx_th_h_panelGrid_0.release();
    return false;
  }

  /**
   * Runs once at class load to fill what the getters return: two dependants (a tag library
   * descriptor and a header JSP), version unknown and debug off.
   */
  static
  {
    _jspx_dependants = new String[2];
    _jspx_dependants[0] = "/META-INF/tld/disc.tld^1401717884611^Mon Jun 02 10:04:44 EDT 2014";
    _jspx_dependants[1] = "/jsps/Header.jsp^1401717884596^Mon Jun 02 10:04:44 EDT 2014";

    _jspx_classVersion = new String("unknown");
    _jspx_isDebugClassFile = false;
    _jspx_fnmap = null;
  }

  private static final char[] _jsp_text1 = "\r\n\r\n"
		  .toCharArray();
  private static final char[] _jsp_text2 = "\r\n"
		  .toCharArray();
  private static final char[] _jsp_text3 = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n      href='"
		  .toCharArray();
  private static final char[] _jsp_text4 = "'>\t\r\n\r\n"
		  .toCharArray();
  private static final String _jspx_th_f_loadBundle_0_basename_0 = "com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource";
  private static final String _jspx_th_f_loadBundle_0_var_1 = "msg";
  private static final String _jspx_th_f_loadBundle_1_basename_0 = "com.ibm.usmi.console.inventory.InventoryResources";
  private static final String _jspx_th_f_loadBundle_1_var_1 = "invmsg";
  private static final char[] _jsp_text5 = "\r\n\r\n\t"
		  .toCharArray();
  private static final String _jspx_th_usmcdisc_errorMessage_0_id_0 = "dcomErrorMessage";
  /**
   * Same expression as the unicast prefix below, so both tags resolve one bean property.
   */
  private static final String _jspx_th_usmcdisc_errorMessage_0_prefix_1 = "#{discoveryDCOMConfigPageBean.prefix}";
  private static final String _jspx_th_usmcdisc_unicast_0_id_0 = "dcomUnicastID";
  private static final String _jspx_th_usmcdisc_unicast_0_prefix_1 = "#{discoveryDCOMConfigPageBean.prefix}";
  private static final String _jspx_th_usmcdisc_unicast_0_editingDefault_2 = "#{discoveryDCOMConfigPageBean.editingDefaultProfile}";
  private static final String _jspx_th_usmcdisc_unicast_0_headingOne_3 = "#{msg.dcomExplain1}";
  /**
   * The setter receives the literal string true rather than a boolean value.
   */
  private static final String _jspx_th_usmcdisc_unicast_0_useDefaultHeadingTwo_4 = "true";
  /**
   * Differs from the CIM page's advDiscCIMConfigPage, so each page's root grid has its own id.
   */
  private static final String _jspx_th_h_panelGrid_0_id_0 = "advDiscDCOMConfigPage";
  private static final String _jspx_th_h_panelGrid_0_styleClass_1 = "contentArea";
}
