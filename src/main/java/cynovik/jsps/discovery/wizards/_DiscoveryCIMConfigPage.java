/*
 * Renders an HTML fragment for a portlet view. _jspService writes leading whitespace, runs the
 * portlet DefineObjectsTag to get the render request and response, and prints a stylesheet link
 * whose URL is the context path encoded by the render response. It then loads two JSF resource
 * bundles and renders a root panel grid. The grid writes its children in order: an error message
 * tag, two panel boxes each wrapping an outputText, a separator and an SLP tag, all sharing one
 * page context and writer. Each helper returns true when a tag it runs ends with SKIP_PAGE, and
 * each caller then returns at once, so no later output is written.
 */
package cynovik.jsps.discovery.wizards;

import com.ibm.faces.taglib.html_extended.OutputSeparatorTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.advanceddiscovery.widgets.DiscErrorMessageTag;
import com.ibm.usmi.console.advanceddiscovery.widgets.DiscSLPTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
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
 * Has no instance fields: its metadata is static and set once in the static block, and per-request
 * objects live only in locals of _jspService.
 */
public final class _DiscoveryCIMConfigPage extends HttpJspBase
  implements JspClassInformation
{
  /**
   * Holds two entries, a tag library descriptor and a header JSP, each a path followed by
   * ^-separated stamp values; reported through getDependants.
   */
  private static String[] _jspx_dependants;
  private static String _jspx_classVersion;
  private static boolean _jspx_isDebugClassFile;
  private static ProtectedFunctionMapper _jspx_fnmap;

  /**
   * Returns the shared static array itself rather than a copy, so a caller that writes into it
   * changes what every later call returns.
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
   * The page context is requested with no error page URL, no session, an 8192-character buffer and
   * autoflush on. Every exit, including exceptions and the early returns after SKIP_PAGE, passes
   * through the finally block.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before any output exists, so the UTF-8 charset governs the writer that getPageContext
      // hands out.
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

      // These stay null unless an attribute of that name exists. If renderRequest or
      // renderResponse is missing, the encodeURL line below throws NullPointerException, which the
      // catch block passes to handlePageException.
      PortletRequest renderRequest = null;
      RenderResponse renderResponse = null;
      PortletConfig portletConfig = null;

      DefineObjectsTag defineObjectsTag0 = new DefineObjectsTag();
      defineObjectsTag0.setPageContext(pageContext);
      defineObjectsTag0.setParent(null);
      // findAttribute searches page, request, session and application scope in that order and
      // returns null when nothing is found; a value of another type fails the cast with
      // ClassCastException.
      defineObjectsTag0.doStartTag();renderRequest=(PortletRequest) pageContext.findAttribute("renderRequest");renderResponse=(RenderResponse) pageContext.findAttribute("renderResponse");portletConfig=(PortletConfig) pageContext.findAttribute("portletConfig");
      // On SKIP_PAGE the handler is released and the method returns before any markup is written;
      // the finally block still frees the page context.
      if (defineObjectsTag0.doEndTag() == Tag.SKIP_PAGE) {
        defineObjectsTag0.release();
        return;
      }
      // the portlet objects are looked up again once the tag has ended
      renderRequest=(PortletRequest) pageContext.findAttribute("renderRequest");renderResponse=(RenderResponse) pageContext.findAttribute("renderResponse");portletConfig=(PortletConfig) pageContext.findAttribute("portletConfig");
      defineObjectsTag0.release();
      out.write(_jsp_text3);
      // Appends the theme path to the context path: for example, /disc plus
      // /theme/inventorystyles.css gives /disc/theme/inventorystyles.css, which the render
      // response then encodes. String.valueOf turns a null context path into the text null instead
      // of throwing.
      out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/inventorystyles.css").toString()));
      out.write(_jsp_text4);


      // The bundles must be loaded before the grid, because the grid's text children name msg in
      // their value expressions.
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
      // Runs on every exit path, so the page context obtained above is handed back to the factory;
      // it is skipped only when no factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Runs a bodiless, parentless loadBundle tag that publishes the bundle named by the basename
   * constant under msg. Returns true only when doEndTag yields SKIP_PAGE, which makes _jspService
   * return; the handler is released on both paths.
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
   * Same sequence for the inventory bundle under invmsg. It runs after the msg bundle, and a
   * SKIP_PAGE here also stops the page before the grid.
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
   * First child of the grid; the parent is cast to Tag, so whatever is passed must be a classic
   * Tag handler. The prefix is handed over as an unevaluated expression string on
   * discoveryCIMConfigPageBean, the same one the SLP tag receives.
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
   * Renders the first explanation, value #{msg.cimExplain1}, which can resolve only because the
   * msg bundle was loaded earlier in the same request; its parent is the first panel box.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag parent, PageContext _jspx_page_context) throws Throwable
  {
    _jspx_page_context.getOut();

    OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_0.setParent((Tag)parent);
    _jspx_th_h_outputText_0.setStyleClass(_jspx_th_h_outputText_0_styleClass_1);
    _jspx_th_h_outputText_0.setId(_jspx_th_h_outputText_0_id_0);
    _jspx_th_h_outputText_0.setValue(_jspx_th_h_outputText_0_value_2);
    _jspx_th_h_outputText_0.doStartTag();
    int _jspx_finally_h_outputText_0 = _jspx_th_h_outputText_0.doEndTag();
    if (_jspx_finally_h_outputText_0 == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * The body (indentation, the nested text with this box as parent, and closing whitespace) is
   * written only when doStartTag does not return SKIP_BODY. If the nested text returns true, this
   * method returns true straight away, before its own doEndTag and release.
   */
  private boolean _jspx_meth_hx_panelBox_0(JspTag parent, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_0.setParent((Tag)parent);
    _jspx_th_hx_panelBox_0.setId(_jspx_th_hx_panelBox_0_id_0);
    _jspx_th_hx_panelBox_0.setLayout(_jspx_th_hx_panelBox_0_layout_1);
    int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
    if (_jspx_eval_hx_panelBox_0 != Tag.SKIP_BODY) {
      out.write(_jsp_text6);
      if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_0, _jspx_page_context))
        return true;
      out.write(_jsp_text7);
    }
    int _jspx_finally_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doEndTag();
    if (_jspx_finally_hx_panelBox_0 == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_0.release();
      return true;
    }
    _jspx_th_hx_panelBox_0.release();
    return false;
  }

  /**
   * Same as the first text except for id cimPanelInst2Text and value #{msg.cimExplain2}; JSF
   * component ids must be unique within their naming container, hence the distinct id.
   */
  private boolean _jspx_meth_h_outputText_1(JspTag parent, PageContext _jspx_page_context) throws Throwable
  {
    _jspx_page_context.getOut();

    OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_1.setParent((Tag)parent);
    _jspx_th_h_outputText_1.setStyleClass(_jspx_th_h_outputText_1_styleClass_1);
    _jspx_th_h_outputText_1.setId(_jspx_th_h_outputText_1_id_0);
    _jspx_th_h_outputText_1.setValue(_jspx_th_h_outputText_1_value_2);
    _jspx_th_h_outputText_1.doStartTag();
    int _jspx_finally_h_outputText_1 = _jspx_th_h_outputText_1.doEndTag();
    if (_jspx_finally_h_outputText_1 == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    return false;
  }

  private boolean _jspx_meth_hx_panelBox_1(JspTag parent, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
    _jspx_th_hx_panelBox_1.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_1.setParent((Tag)parent);
    _jspx_th_hx_panelBox_1.setId(_jspx_th_hx_panelBox_1_id_0);
    _jspx_th_hx_panelBox_1.setLayout(_jspx_th_hx_panelBox_1_layout_1);
    int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
    if (_jspx_eval_hx_panelBox_1 != Tag.SKIP_BODY) {
      out.write(_jsp_text6);
      if (_jspx_meth_h_outputText_1(_jspx_th_hx_panelBox_1, _jspx_page_context))
        return true;
      out.write(_jsp_text7);
    }
    int _jspx_finally_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doEndTag();
    if (_jspx_finally_hx_panelBox_1 == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_1.release();
      return true;
    }
    _jspx_th_hx_panelBox_1.release();
    return false;
  }

  private boolean _jspx_meth_hx_outputSeparator_0(JspTag parent, PageContext _jspx_page_context) throws Throwable
  {
    _jspx_page_context.getOut();

    OutputSeparatorTag _jspx_th_hx_outputSeparator_0 = new OutputSeparatorTag();
    _jspx_th_hx_outputSeparator_0.setPageContext(_jspx_page_context);
    _jspx_th_hx_outputSeparator_0.setParent((Tag)parent);
    _jspx_th_hx_outputSeparator_0.setId(_jspx_th_hx_outputSeparator_0_id_0);
    _jspx_th_hx_outputSeparator_0.doStartTag();
    int _jspx_finally_hx_outputSeparator_0 = _jspx_th_hx_outputSeparator_0.doEndTag();
    if (_jspx_finally_hx_outputSeparator_0 == Tag.SKIP_PAGE) {
      _jspx_th_hx_outputSeparator_0.release();
      return true;
    }
    _jspx_th_hx_outputSeparator_0.release();
    return false;
  }

  /**
   * Last child of the grid. Besides id and prefix, it receives editingDefault as the unevaluated
   * expression on the page bean's editingDefaultProfile property.
   */
  private boolean _jspx_meth_usmcdisc_slp_0(JspTag parent, PageContext _jspx_page_context) throws Throwable
  {
    _jspx_page_context.getOut();

    DiscSLPTag _jspx_th_usmcdisc_slp_0 = new DiscSLPTag();
    _jspx_th_usmcdisc_slp_0.setPageContext(_jspx_page_context);
    _jspx_th_usmcdisc_slp_0.setParent((Tag)parent);
    _jspx_th_usmcdisc_slp_0.setId(_jspx_th_usmcdisc_slp_0_id_0);
    _jspx_th_usmcdisc_slp_0.setPrefix(_jspx_th_usmcdisc_slp_0_prefix_1);
    _jspx_th_usmcdisc_slp_0.setEditingDefault(_jspx_th_usmcdisc_slp_0_editingDefault_2);
    _jspx_th_usmcdisc_slp_0.doStartTag();
    int _jspx_finally_usmcdisc_slp_0 = _jspx_th_usmcdisc_slp_0.doEndTag();
    if (_jspx_finally_usmcdisc_slp_0 == Tag.SKIP_PAGE) {
      _jspx_th_usmcdisc_slp_0.release();
      return true;
    }
    _jspx_th_usmcdisc_slp_0.release();
    return false;
  }

  /**
   * Root container with style class contentArea and no parent. Its body writes the children in a
   * fixed order (error message, first box, second box, separator, SLP tag) with whitespace chunks
   * between them, each child parented to the grid. The first child that returns true ends the
   * method, so the grid's doEndTag and release are not reached.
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
      if (_jspx_meth_hx_panelBox_0(_jspx_th_h_panelGrid_0, _jspx_page_context))
        return true;
      out.write(_jsp_text8);
      if (_jspx_meth_hx_panelBox_1(_jspx_th_h_panelGrid_0, _jspx_page_context))
        return true;
      out.write(_jsp_text5);
      out.write(_jsp_text7);
      if (_jspx_meth_hx_outputSeparator_0(_jspx_th_h_panelGrid_0, _jspx_page_context))
        return true;
      out.write(_jsp_text8);
      if (_jspx_meth_usmcdisc_slp_0(_jspx_th_h_panelGrid_0, _jspx_page_context))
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
   * Runs once at class load and fills what the three getters return; the version is the literal
   * unknown and the debug flag is false.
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

  /**
   * Literal text is held as char arrays, so each write passes an existing array instead of
   * converting a String per request.
   */
  private static final char[] _jsp_text1 = "\r\n\r\n"
		  .toCharArray();
  private static final char[] _jsp_text2 = "\r\n"
		  .toCharArray();
  /**
   * _jsp_text3 ends with href=' and _jsp_text4 starts with the closing quote and >, so together
   * they wrap the encoded URL; a single quote inside that URL would end the attribute early.
   */
  private static final char[] _jsp_text3 = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n      href='"
		  .toCharArray();
  private static final char[] _jsp_text4 = "'>\t\r\n\r\n"
		  .toCharArray();
  /**
   * Each basename is a fully qualified bundle name, and each var is the request-scope name its
   * messages are published under; msg is the one the outputText values use.
   */
  private static final String _jspx_th_f_loadBundle_0_basename_0 = "com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource";
  private static final String _jspx_th_f_loadBundle_0_var_1 = "msg";
  private static final String _jspx_th_f_loadBundle_1_basename_0 = "com.ibm.usmi.console.inventory.InventoryResources";
  private static final String _jspx_th_f_loadBundle_1_var_1 = "invmsg";
  private static final char[] _jsp_text5 = "\r\n\r\n\t"
		  .toCharArray();
  private static final String _jspx_th_usmcdisc_errorMessage_0_id_0 = "cimErrorMessage";
  private static final String _jspx_th_usmcdisc_errorMessage_0_prefix_1 = "#{discoveryCIMConfigPageBean.prefix}";
  private static final char[] _jsp_text6 = "\r\n\t\t"
		  .toCharArray();
  private static final String _jspx_th_h_outputText_0_styleClass_1 = "outputText";
  private static final String _jspx_th_h_outputText_0_id_0 = "cimPanelInst1Text";
  private static final String _jspx_th_h_outputText_0_value_2 = "#{msg.cimExplain1}";
  private static final char[] _jsp_text7 = "\r\n\t"
		  .toCharArray();
  private static final String _jspx_th_hx_panelBox_0_id_0 = "cimPanelInst1Box";
  private static final String _jspx_th_hx_panelBox_0_layout_1 = "pageDirection";
  private static final String _jspx_th_h_outputText_1_styleClass_1 = "outputText";
  private static final String _jspx_th_h_outputText_1_id_0 = "cimPanelInst2Text";
  private static final String _jspx_th_h_outputText_1_value_2 = "#{msg.cimExplain2}";
  private static final String _jspx_th_hx_panelBox_1_id_0 = "cimPanelInst2Box";
  private static final String _jspx_th_hx_panelBox_1_layout_1 = "pageDirection";
  private static final String _jspx_th_hx_outputSeparator_0_id_0 = "cimOutputSeparator";
  private static final char[] _jsp_text8 = "\r\n\t\r\n\t"
		  .toCharArray();
  private static final String _jspx_th_usmcdisc_slp_0_id_0 = "cimSLPID";
  private static final String _jspx_th_usmcdisc_slp_0_prefix_1 = "#{discoveryCIMConfigPageBean.prefix}";
  private static final String _jspx_th_usmcdisc_slp_0_editingDefault_2 = "#{discoveryCIMConfigPageBean.editingDefaultProfile}";
  /**
   * Identifies this page's root grid; the DCOM configuration page uses advDiscDCOMConfigPage with
   * the same contentArea class.
   */
  private static final String _jspx_th_h_panelGrid_0_id_0 = "advDiscCIMConfigPage";
  private static final String _jspx_th_h_panelGrid_0_styleClass_1 = "contentArea";
}
