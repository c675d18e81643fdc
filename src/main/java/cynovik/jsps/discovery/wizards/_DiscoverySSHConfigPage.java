/*
 * Renders a discovery configuration page built around a DiscUnicastTag widget as an HTML fragment
 * inside a portlet. _jspService gets a PageContext, uses DefineObjectsTag to read the portlet
 * render objects, and writes a stylesheet link. It then loads the msg and invmsg bundles and
 * builds a JSF panel grid holding an error message and the unicast widget. Each tag helper returns
 * true when its doEndTag yields SKIP_PAGE (5), and callers stop at once, so a skip in any helper
 * ends the page.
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

public final class _DiscoverySSHConfigPage extends HttpJspBase
  implements JspClassInformation
{

  /**
   * Tag library and included page this page depends on; getDependants returns this array as it is.
   */
  private static String[] dependants = new String[2];

  static {
    dependants[0] = "/META-INF/tld/disc.tld^1401717884611^Mon Jun 02 10:04:44 EDT 2014";
    dependants[1] = "/jsps/Header.jsp^1401717884596^Mon Jun 02 10:04:44 EDT 2014";
  }

  public _DiscoverySSHConfigPage( )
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
    // Held outside the try so the catch and finally blocks can use whatever was set before a
    // failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out1 = null;
    JspWriter _jspx_out = null;

    try
    {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // No error page, no session, an 8192-character buffer and autoflush on; buffering lets the
      // catch block drop partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);

      pageContext.getServletContext();
      pageContext.getServletConfig();
      out1 = pageContext.getOut();
      _jspx_out = out1;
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

      DefineObjectsTag _jspx_th_defineObjectsTag_0 = new DefineObjectsTag();
      _jspx_th_defineObjectsTag_0.setPageContext(pageContext);
      _jspx_th_defineObjectsTag_0.setParent(null);
      _jspx_th_defineObjectsTag_0.doStartTag();
      renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
      renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
      javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
      // SKIP_PAGE (5) from DefineObjectsTag stops the page after the tag is released; otherwise
      // the render objects are looked up again after doEndTag.
      if (_jspx_th_defineObjectsTag_0.doEndTag() == 5) {
        _jspx_th_defineObjectsTag_0.release();
      }
      else {
        renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
        renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");

        portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
        _jspx_th_defineObjectsTag_0.release();
        out1.write(STYLESHEET_HEAD);
        // Context path plus /theme/inventorystyles.css, encoded by the render response; for
        // example, /disc becomes /disc/theme/inventorystyles.css, placed in the href opened by
        // STYLESHEET_HEAD.
        out1.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/inventorystyles.css").toString()));
        out1.write(STYLESHEET_TAIL);
        // The page continues only while no helper reports SKIP_PAGE. msg must be loaded before the
        // grid because the unicast widget's heading uses #{msg.sshExplain1}.
        if (!loadMessageBundle(pageContext)) {
          out1.write(NEWLINE);
          if (!loadInventoryBundle(pageContext)) {
            out1.write(NEWLINE);
            out1.write(BLANK_LINES);
            if (doSshPanelGrid(pageContext));
          }
        }
      }
    }
    catch (Throwable t)
    {
      // Throwables other than a skip clear any buffered output and go to handlePageException. A
      // SkipPageException just ends the page, and a WsSkipPageException prints its trace when
      // tracing is enabled.
      if (!(t instanceof SkipPageException)) {
        JspWriter out = _jspx_out;
        if ((out != null) && (out.getBufferSize() != 0))
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t); 
      }
      else {
        if (t instanceof WsSkipPageException) {
          ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
        }
      }
    }
    finally
    {
      // Releases the page context after success, a skip or an error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Loads the AdvancedDiscoveryPortletResource bundle as msg; returns true only on SKIP_PAGE.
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
   * Loads InventoryResources as invmsg, under the same SKIP_PAGE rule.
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
   * Error message tag under the grid. Its prefix expression matches the unicast widget's, so both
   * use discoverySSHConfigPageBean.prefix.
   */
  private boolean doSshErrorMessage(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();

    DiscErrorMessageTag _jspx_th_wi_errorMessage_0 = new DiscErrorMessageTag();
    _jspx_th_wi_errorMessage_0.setPageContext(_jspx_page_context);
    _jspx_th_wi_errorMessage_0.setParent((Tag)parent);
    _jspx_th_wi_errorMessage_0.setId("sshErrorMessage");
    _jspx_th_wi_errorMessage_0.setPrefix("#{discoverySSHConfigPageBean.prefix}");
    _jspx_th_wi_errorMessage_0.doStartTag();
    if (_jspx_th_wi_errorMessage_0.doEndTag() == 5) {
      _jspx_th_wi_errorMessage_0.release();
      return true;
    }
    _jspx_th_wi_errorMessage_0.release();

    return false;
  }

  /**
   * Unicast widget whose attributes are all literal strings. Three are expressions the tag
   * resolves: the bean's prefix and editingDefaultProfile properties, and the heading text from
   * msg. useDefaultHeadingTwo is the string true, not a boolean.
   */
  private boolean doSshUnicast(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();

    DiscUnicastTag _jspx_th_wi_unicast_0 = new DiscUnicastTag();
    _jspx_th_wi_unicast_0.setPageContext(_jspx_page_context);
    _jspx_th_wi_unicast_0.setParent((Tag)parent);
    _jspx_th_wi_unicast_0.setId("sshUnicastID");
    _jspx_th_wi_unicast_0.setPrefix("#{discoverySSHConfigPageBean.prefix}");
    _jspx_th_wi_unicast_0.setEditingDefault("#{discoverySSHConfigPageBean.editingDefaultProfile}");
    _jspx_th_wi_unicast_0.setHeadingOne("#{msg.sshExplain1}");
    _jspx_th_wi_unicast_0.setUseDefaultHeadingTwo("true");
    _jspx_th_wi_unicast_0.doStartTag();
    if (_jspx_th_wi_unicast_0.doEndTag() == 5) {
      _jspx_th_wi_unicast_0.release();
      return true;
    }
    _jspx_th_wi_unicast_0.release();

    return false;
  }

  /**
   * Root grid: the error message comes first, then the unicast widget, with only whitespace
   * written between them. A true result from either child is returned at once.
   */
  private boolean doSshPanelGrid(PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();

    PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
    _jspx_th_h_panelGrid_0.setPageContext(_jspx_page_context);
    _jspx_th_h_panelGrid_0.setParent(null);
    _jspx_th_h_panelGrid_0.setId("advDiscSSHConfigPage");
    _jspx_th_h_panelGrid_0.setStyleClass("contentArea");
    if (_jspx_th_h_panelGrid_0.doStartTag() != 0) {
      out.write(BLANK_LINES_INDENT);
      if (doSshErrorMessage(_jspx_th_h_panelGrid_0, pageContext)) return true;
      out.write(NEWLINE_TAB_NEWLINE_TAB);
      if (doSshUnicast(_jspx_th_h_panelGrid_0, pageContext)) return true;

      out.write(BLANK_LINES);
    }
    // Runs after the body, or straight after SKIP_BODY (0) from doStartTag; SKIP_PAGE here also
    // ends the page.
    if (_jspx_th_h_panelGrid_0.doEndTag() == 5)
    {
      _jspx_th_h_panelGrid_0.release();

      return true;
    }
    _jspx_th_h_panelGrid_0.release();

    return false;
  }

  /**
   * Fixed values returned by getVersionInformation and isDebugClassFile.
   */
  private static String classVersion = new String("unknown");
  private static boolean debugClassFile = false;

  private static final char[] BLANK_LINES = "\r\n\r\n".toCharArray();

  private static final char[] NEWLINE = "\r\n".toCharArray();

  /**
   * Opens a link element with its href quote left open for the encoded URL; STYLESHEET_TAIL closes
   * it with '>.
   */
  private static final char[] STYLESHEET_HEAD = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n      href='".toCharArray();

  private static final char[] STYLESHEET_TAIL = "'>\t\r\n\r\n".toCharArray();

  private static final char[] BLANK_LINES_INDENT = "\r\n\r\n\t".toCharArray();

  private static final char[] NEWLINE_TAB_NEWLINE_TAB = "\r\n\t\r\n\t".toCharArray();

  private static ProtectedFunctionMapper functionMapper = null;
}
