/*
 * Renders a discovery configuration page built around a DiscSLPTag widget as an HTML fragment
 * inside a portlet. _jspService gets a PageContext, writes fixed whitespace, and runs a
 * DefineObjectsTag to read the portlet render request and response. It then writes a stylesheet
 * link, loads two resource bundles and builds a JSF panel grid holding an error message, two
 * explanation boxes, a separator and the SLP widget. Each tag helper returns true when its tag's
 * doEndTag yields SKIP_PAGE (5), and its caller then stops writing at once, so a skip in any
 * helper ends the page. The helpers share only the PageContext and its JspWriter.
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

public final class _DiscoverySLPConfigPage extends HttpJspBase
  implements JspClassInformation
{

  /**
   * Lists the tag library and the included page this page depends on; getDependants hands back
   * this same static array, not a copy.
   */
  private static String[] dependants = new String[2];

  static {
    dependants[0] = "/META-INF/tld/disc.tld^1401717884611^Mon Jun 02 10:04:44 EDT 2014";
    dependants[1] = "/jsps/Header.jsp^1401717884596^Mon Jun 02 10:04:44 EDT 2014";
  }

  public _DiscoverySLPConfigPage( )
  {
  }

  public String[] getDependants() {
    return dependants;
  }

  public String getVersionInformation()
  {
    return classVersion;
  }

  public boolean isDebugClassFile()
  {
    return debugClassFile;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    // Declared before the try so the catch and finally blocks can use whatever was set before a
    // failure; each stays null if its step was never reached.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out1 = null;
    JspWriter _jspx_out = null;

    try
    {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Asks for a page context with no error page URL, no session, an 8192-character buffer and
      // autoflush on; the buffer is what lets the catch block discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);

      pageContext.getServletContext();
      pageContext.getServletConfig();
      out1 = pageContext.getOut();
      // _jspx_out is the reference the catch block reads to clear buffered output, so it must be
      // set as soon as the writer exists.
      _jspx_out = out1;
      // Whitespace only: CRLF pairs go into the HTML before the stylesheet link, with no markup.
      out1.write(BLANK_LINES);
      out1.write(BLANK_LINES);
      out1.write(BLANK_LINES);
      out1.write(NEWLINE);
      out1.write(NEWLINE);
      out1.write(NEWLINE);
      out1.write(NEWLINE);
      out1.write(NEWLINE);
      out1.write(NEWLINE);
      out1.write(NEWLINE);
      out1.write(BLANK_LINES);
      out1.write(NEWLINE);
      javax.portlet.PortletRequest renderRequest = null;
      javax.portlet.RenderResponse renderResponse = null;

      // DefineObjectsTag runs with no parent; after doStartTag the render request, render response
      // and portlet config are looked up by name across all page scopes with findAttribute.
      DefineObjectsTag _jspx_th_defineObjectsTag_0 = new DefineObjectsTag();
      _jspx_th_defineObjectsTag_0.setPageContext(pageContext);
      _jspx_th_defineObjectsTag_0.setParent(null);
      _jspx_th_defineObjectsTag_0.doStartTag();
      renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
      renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
      javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
      // 5 is Tag.SKIP_PAGE: the tag asked to stop, so it is released and nothing more is written.
      // Otherwise the three attributes are looked up again after doEndTag, so a value set in
      // either phase is used.
      if (_jspx_th_defineObjectsTag_0.doEndTag() == 5) {
        _jspx_th_defineObjectsTag_0.release();
      }
      else {
        renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
        renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");

        portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
        _jspx_th_defineObjectsTag_0.release();
        out1.write(STYLESHEET_HEAD);
        // Builds the stylesheet URL from the request context path and lets the render response
        // encode it; for example, a context path of /disc gives /disc/theme/inventorystyles.css.
        // The URL goes inside the single-quoted href opened by STYLESHEET_HEAD, and a null context
        // path would become the text null through String.valueOf.
        out1.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/inventorystyles.css").toString()));
        out1.write(STYLESHEET_TAIL);
        // Each helper returns true on SKIP_PAGE, so these negations let the page continue only
        // while nothing has asked to skip. The msg bundle must be loaded before the grid because
        // the explanation texts use #{msg...} expressions.
        if (!loadMessageBundle(pageContext)) {
          out1.write(NEWLINE);
          if (!loadInventoryBundle(pageContext)) {
            out1.write(NEWLINE);
            out1.write(BLANK_LINES);
            // The grid's result changes nothing here, since the grid is the last output either
            // way.
            if (doSlpPanelGrid(pageContext));
          }
        }
      }
    }
    catch (Throwable t)
    {
      // A SkipPageException is a normal early stop and is swallowed. Any other throwable first has
      // buffered output cleared, when a buffer exists, and is then passed to handlePageException.
      if (!(t instanceof SkipPageException)) {
        JspWriter out = _jspx_out;
        if ((out != null) && (out.getBufferSize() != 0))
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t); 
      }
      else {
        // For WsSkipPageException, the stack trace is printed only when tracing is enabled.
        if (t instanceof WsSkipPageException) {
          ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
        }
      }
    }
    finally
    {
      // Releases the page context after success, a skip or an error; the null check covers a
      // failure before the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Registers the AdvancedDiscoveryPortletResource bundle under the variable msg. It returns true
   * only when doEndTag gives SKIP_PAGE, which callers treat as the end of the page.
   */
  private boolean loadMessageBundle(PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();

    LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(_jspx_page_context);
    _jspx_th_f_loadBundle_0.setParent(null);
    _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource");
    _jspx_th_f_loadBundle_0.setVar("msg");
    _jspx_th_f_loadBundle_0.doStartTag();
    if (_jspx_th_f_loadBundle_0.doEndTag() == 5) {
      _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();

    return false;
  }

  /**
   * Works like loadMessageBundle but registers the InventoryResources bundle as invmsg.
   */
  private boolean loadInventoryBundle(PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();

    LoadBundleTag _jspx_th_f_loadBundle_1 = new LoadBundleTag();
    _jspx_th_f_loadBundle_1.setPageContext(_jspx_page_context);
    _jspx_th_f_loadBundle_1.setParent(null);
    _jspx_th_f_loadBundle_1.setBasename("com.ibm.usmi.console.inventory.InventoryResources");
    _jspx_th_f_loadBundle_1.setVar("invmsg");
    _jspx_th_f_loadBundle_1.doStartTag();
    if (_jspx_th_f_loadBundle_1.doEndTag() == 5) {
      _jspx_th_f_loadBundle_1.release();
      return true;
    }
    _jspx_th_f_loadBundle_1.release();

    return false;
  }

  /**
   * Places the DiscErrorMessageTag inside the given parent, which is cast to Tag, so the parent
   * must be a classic tag. Its prefix is the same bean expression the SLP widget uses, so both
   * resolve against one bean prefix.
   */
  private boolean doSlpErrorMessage(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();

    DiscErrorMessageTag _jspx_th_wi_errorMessage_0 = new DiscErrorMessageTag();
    _jspx_th_wi_errorMessage_0.setPageContext(_jspx_page_context);
    _jspx_th_wi_errorMessage_0.setParent((Tag)parent);
    _jspx_th_wi_errorMessage_0.setId("slpErrorMessage");
    _jspx_th_wi_errorMessage_0.setPrefix("#{discoverySLPConfigPageBean.prefix}");
    _jspx_th_wi_errorMessage_0.doStartTag();
    if (_jspx_th_wi_errorMessage_0.doEndTag() == 5) {
      _jspx_th_wi_errorMessage_0.release();
      return true;
    }
    _jspx_th_wi_errorMessage_0.release();

    return false;
  }

  /**
   * Output text with style class outputText, whose value is the slpExplain1 key of the msg bundle
   * loaded earlier.
   */
  private boolean doSlpExplain1Text(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_2.setParent((Tag)parent);
    _jspx_th_h_outputText_2.setStyleClass("outputText");
    _jspx_th_h_outputText_2.setId("slpPanelInst1Text");
    _jspx_th_h_outputText_2.setValue("#{msg.slpExplain1}");
    _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_th_h_outputText_2.doEndTag() == 5) {
      _jspx_th_h_outputText_2.release();
      return true;
    }
    _jspx_th_h_outputText_2.release();

    return false;
  }

  /**
   * Wraps doSlpExplain1Text in a PanelBoxTag laid out pageDirection. The body is written only when
   * doStartTag does not return SKIP_BODY (0), and a true result from the child is returned at once
   * so the skip reaches _jspService.
   */
  private boolean doSlpPanelBox1(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_wi_panelBox_3 = new PanelBoxTag();
    _jspx_th_wi_panelBox_3.setPageContext(_jspx_page_context);
    _jspx_th_wi_panelBox_3.setParent((Tag)parent);
    _jspx_th_wi_panelBox_3.setId("slpPanelInst1Box");
    _jspx_th_wi_panelBox_3.setLayout("pageDirection");
    if (_jspx_th_wi_panelBox_3.doStartTag() != 0) {
      out.write(NEWLINE_TWO_TABS);
      if (doSlpExplain1Text(_jspx_th_wi_panelBox_3, pageContext)) return true;
      out.write(NEWLINE_TAB);
    }
    if (_jspx_th_wi_panelBox_3.doEndTag() == 5) {
      _jspx_th_wi_panelBox_3.release();
      return true;
    }
    _jspx_th_wi_panelBox_3.release();

    return false;
  }

  /**
   * Same as doSlpExplain1Text, but for the slpExplain2 key and with its own id.
   */
  private boolean doSlpExplain2Text(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
    _jspx_th_h_outputText_4.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_4.setParent((Tag)parent);
    _jspx_th_h_outputText_4.setStyleClass("outputText");
    _jspx_th_h_outputText_4.setId("slpPanelInst2Text");
    _jspx_th_h_outputText_4.setValue("#{msg.slpExplain2}");
    _jspx_th_h_outputText_4.doStartTag();
    if (_jspx_th_h_outputText_4.doEndTag() == 5) {
      _jspx_th_h_outputText_4.release();
      return true;
    }
    _jspx_th_h_outputText_4.release();

    return false;
  }

  /**
   * Mirrors doSlpPanelBox1 around the second explanation text; its ids must stay distinct from the
   * first box's within the grid.
   */
  private boolean doSlpPanelBox2(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_wi_panelBox_5 = new PanelBoxTag();
    _jspx_th_wi_panelBox_5.setPageContext(_jspx_page_context);
    _jspx_th_wi_panelBox_5.setParent((Tag)parent);
    _jspx_th_wi_panelBox_5.setId("slpPanelInst2Box");
    _jspx_th_wi_panelBox_5.setLayout("pageDirection");
    if (_jspx_th_wi_panelBox_5.doStartTag() != 0) {
      out.write(NEWLINE_TWO_TABS);
      if (doSlpExplain2Text(_jspx_th_wi_panelBox_5, pageContext)) return true;
      out.write(NEWLINE_TAB);
    }
    if (_jspx_th_wi_panelBox_5.doEndTag() == 5) {
      _jspx_th_wi_panelBox_5.release();
      return true;
    }
    _jspx_th_wi_panelBox_5.release();

    return false;
  }

  /**
   * Separator that the grid places between the second explanation box and the SLP widget.
   */
  private boolean doSlpOutputSeparator(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();

    OutputSeparatorTag _jspx_th_h_outputSeparator_0 = new OutputSeparatorTag();
    _jspx_th_h_outputSeparator_0.setPageContext(_jspx_page_context);
    _jspx_th_h_outputSeparator_0.setParent((Tag)parent);
    _jspx_th_h_outputSeparator_0.setId("slpOutputSeparator");
    _jspx_th_h_outputSeparator_0.doStartTag();
    if (_jspx_th_h_outputSeparator_0.doEndTag() == 5) {
      _jspx_th_h_outputSeparator_0.release();
      return true;
    }
    _jspx_th_h_outputSeparator_0.release();

    return false;
  }

  /**
   * The SLP widget. prefix and editingDefault are passed as literal expression strings naming
   * discoverySLPConfigPageBean properties, and the tag resolves them.
   */
  private boolean doSlpSlp(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();

    DiscSLPTag _jspx_th_wi_slp_0 = new DiscSLPTag();
    _jspx_th_wi_slp_0.setPageContext(_jspx_page_context);
    _jspx_th_wi_slp_0.setParent((Tag)parent);
    _jspx_th_wi_slp_0.setId("slpSLPID");
    _jspx_th_wi_slp_0.setPrefix("#{discoverySLPConfigPageBean.prefix}");
    _jspx_th_wi_slp_0.setEditingDefault("#{discoverySLPConfigPageBean.editingDefaultProfile}");
    _jspx_th_wi_slp_0.doStartTag();
    if (_jspx_th_wi_slp_0.doEndTag() == 5) {
      _jspx_th_wi_slp_0.release();
      return true;
    }
    _jspx_th_wi_slp_0.release();

    return false;
  }

  /**
   * Root grid with no parent. Child order here is the rendered order: error message, first box,
   * second box, separator, SLP widget. The whitespace constants between children only shape the
   * HTML source, and any child returning true ends the method at once with true.
   */
  private boolean doSlpPanelGrid(PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();

    PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
    _jspx_th_h_panelGrid_0.setPageContext(_jspx_page_context);
    _jspx_th_h_panelGrid_0.setParent(null);
    _jspx_th_h_panelGrid_0.setId("advDiscSLPConfigPage");
    _jspx_th_h_panelGrid_0.setStyleClass("contentArea");
    if (_jspx_th_h_panelGrid_0.doStartTag() != 0) {
      out.write(BLANK_LINES_INDENT);
      if (doSlpErrorMessage(_jspx_th_h_panelGrid_0, pageContext)) return true;
      out.write(BLANK_LINES_INDENT);
      if (doSlpPanelBox1(_jspx_th_h_panelGrid_0, pageContext)) return true;
      out.write(NEWLINE_THREE_TABS_NEWLINE_TAB);
      if (doSlpPanelBox2(_jspx_th_h_panelGrid_0, pageContext)) return true;
      out.write(NEWLINE_TAB_NEWLINE_TAB);
      out.write(NEWLINE_TAB);
      if (doSlpOutputSeparator(_jspx_th_h_panelGrid_0, pageContext)) return true;
      out.write(NEWLINE_TAB_NEWLINE_TAB);
      if (doSlpSlp(_jspx_th_h_panelGrid_0, pageContext)) return true;

      out.write(BLANK_LINES);
    }
    // Reached after the body, or directly when doStartTag returned SKIP_BODY; like the other
    // helpers, it returns true on SKIP_PAGE.
    if (_jspx_th_h_panelGrid_0.doEndTag() == 5)
    {
      _jspx_th_h_panelGrid_0.release();

      return true;
    }
    _jspx_th_h_panelGrid_0.release();

    return false;
  }

  /**
   * Returned by getVersionInformation; isDebugClassFile returns debugClassFile, which is false
   * here.
   */
  private static String classVersion = new String("unknown");
  private static boolean debugClassFile = false;

  /**
   * Fixed fragments written as char arrays; most are CRLF and tab whitespace.
   */
  private static final char[] BLANK_LINES = "\r\n\r\n".toCharArray();

  private static final char[] NEWLINE = "\r\n".toCharArray();

  /**
   * Opens a link element and leaves a single-quoted href open for the encoded URL; STYLESHEET_TAIL
   * closes it with '>.
   */
  private static final char[] STYLESHEET_HEAD = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n      href='".toCharArray();

  private static final char[] STYLESHEET_TAIL = "'>\t\r\n\r\n".toCharArray();

  private static final char[] BLANK_LINES_INDENT = "\r\n\r\n\t".toCharArray();

  private static final char[] NEWLINE_TWO_TABS = "\r\n\t\t".toCharArray();

  private static final char[] NEWLINE_TAB = "\r\n\t".toCharArray();

  private static final char[] NEWLINE_THREE_TABS_NEWLINE_TAB = "\r\n\t\t\t\r\n\t".toCharArray();

  private static final char[] NEWLINE_TAB_NEWLINE_TAB = "\r\n\t\r\n\t".toCharArray();

  private static ProtectedFunctionMapper functionMapper = null;
}
