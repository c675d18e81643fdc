/*
 * Renders a portlet page fragment for SNMP v3 configuration. It follows the same steps as a v1
 * page: page context, portlet objects, stylesheet link, bundles bound to msg and invmsg, then a
 * panel grid with an error-message widget and a DiscSNMPv3ConfigTag widget. _jspService calls the
 * helpers in a fixed nested order, and each helper reports Tag.SKIP_PAGE (5) by returning true,
 * which halts all further output. The shared static character arrays supply the literal text
 * between tags.
 */
package cynovik.jsps.discovery.wizards;

import com.ibm.usmi.console.advanceddiscovery.widgets.DiscErrorMessageTag;
import com.ibm.usmi.console.advanceddiscovery.widgets.DiscSNMPv3ConfigTag;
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
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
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

public final class _SNMPV3Agentless
  extends HttpJspBase
  implements JspClassInformation
{
  /**
   * Returned by getDependants. Each entry is a descriptor or header-page path followed by
   * caret-separated stamps.
   */
  private static String _jspx_dependants[] = new String[2];
  private static String classVersion = new String("unknown");
  /**
   * Template text written as is. Here text2 is a single CR-LF, text3 opens the stylesheet link up
   * to its href quote, text4 closes it, and text5 to text7 indent the grid's children.
   */
  private static final char text1[] = "\r\n\r\n".toCharArray();
  private static final char text2[] = "\r\n".toCharArray();
  private static final char text3[] = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n      href='".toCharArray();
  private static final char text4[] = "'>\t\r\n\r\n".toCharArray();
  private static final char text5[] = "\r\n\r\n\t".toCharArray();
  private static final char text6[] = "\r\n\t\r\n\t".toCharArray();
  private static final char text7[] = "\r\n\t\r\n".toCharArray();
  private static ProtectedFunctionMapper _jspx_fnmap = null;
  
  static
  {
    _jspx_dependants[0] = "/META-INF/tld/disc.tld^1401717884611^Mon Jun 02 10:04:44 EDT 2014";
    _jspx_dependants[1] = "/jsps/Header.jsp^1401717884596^Mon Jun 02 10:04:44 EDT 2014";
  }
  
  /**
   * Returns the static array reference, so changes made by a caller would show up in every later
   * call.
   */
  public String[] getDependants()
  {
    return _jspx_dependants;
  }
  
  public String getVersionInformation()
  {
    return classVersion;
  }
  
  public boolean isDebugClassFile()
  {
    return false;
  }
  
  /**
   * Called for each request. Output stops at whichever tag first answers SKIP_PAGE, and the page
   * context is always released in finally once a factory exists.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory jspxFactory = null;
    PageContext pageContext = null;
    Object page = null;
    JspWriter _jspx_out = null;
    try
    {
      jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // No error page, no session, an 8192-character buffer and autoflush. The buffer is what lets
      // the catch block clear partial output.
      pageContext = jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
      ServletContext application = pageContext.getServletContext();
      ServletConfig config = pageContext.getServletConfig();
      JspWriter out = pageContext.getOut();
      _jspx_out = out;
      // Only line breaks, left by the directives at the head of the page, are written before the
      // portlet tag runs.
      out.write(text1);
      out.write(text1);
      out.write(text1);
      out.write(text2);
      out.write(text2);
      out.write(text2);
      out.write(text2);
      out.write(text2);
      out.write(text2);
      out.write(text2);
      out.write(text1);
      out.write(text2);
      
      PortletRequest renderRequest = null;
      RenderResponse renderResponse = null;
      PortletConfig portletConfig = null;
      // A parentless defineObjects tag makes renderRequest, renderResponse and portletConfig
      // available as attributes, found through page, request, session and application scope in
      // turn.
      DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new DefineObjectsTag();
      
      _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
      _jspx_th_portlet_defineObjects_0.setParent(null);
      
      int _jspx_eval_portlet_defineObjects_0 = _jspx_th_portlet_defineObjects_0.doStartTag();
      renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
      renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
      portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
      // Tag.SKIP_PAGE (5) here releases the tag and ends the page with no stylesheet, bundles or
      // grid.
      if (_jspx_th_portlet_defineObjects_0.doEndTag() == 5)
      {
        _jspx_th_portlet_defineObjects_0.release();
      }
      else
      {
        // Read once more after doEndTag, so the URL below uses whatever the tag left in place
        // after ending.
        renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
        renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
        portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
        _jspx_th_portlet_defineObjects_0.release();
        out.write(text3);
        // The href is the context path plus /theme/inventorystyles.css, passed through encodeURL.
        // A context path of /app yields the encoded /app/theme/inventorystyles.css.
        out.print(renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/inventorystyles.css"));
        out.write(text4);
        // The nesting sets the order: message bundle, then inventory bundle, then grid. Each step
        // runs only if the one before it returned false.
        if (!loadMessageBundle(pageContext))
        {
          out.write(text2);
          if (!loadInventoryBundle(pageContext))
          {
            out.write(text2);
            out.write(text1);
            if (!writePanelGrid(pageContext)) {
              out.write(text2);
            }
          }
        }
      }
    }
    catch (Throwable t)
    {
      // Any Throwable other than a SkipPageException clears the buffer and is handed to
      // handlePageException. A WsSkipPageException only prints its trace when tracing is enabled.
      if (!(t instanceof SkipPageException))
      {
        JspWriter out = _jspx_out;
        // A buffer size of 0 means there is nothing held back to discard. Otherwise unflushed
        // markup is dropped before the exception is handled.
        if ((out != null) && (out.getBufferSize() != 0)) {
          out.clearBuffer();
        }
        if (pageContext != null) {
          // When getPageContext failed, pageContext is null and the Throwable goes no further than
          // this block.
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
      // Gives the page context back to the factory even after an exception or a skipped page.
      if (jspxFactory != null) {
        jspxFactory.releasePageContext(pageContext);
      }
    }
  }
  
  /**
   * Binds the AdvancedDiscoveryPortletResource bundle to msg with a parentless loadBundle tag. It
   * returns true only when doEndTag is SKIP_PAGE, and releases the tag either way.
   */
  private boolean loadMessageBundle(PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    

    JspWriter out = pageContext.getOut();
    
    LoadBundleTag _jspx_th_jsf_core_loadBundle_0 = new LoadBundleTag();
    _jspx_th_jsf_core_loadBundle_0.setPageContext(_jspx_page_context);
    _jspx_th_jsf_core_loadBundle_0.setParent(null);
    
    _jspx_th_jsf_core_loadBundle_0.setBasename("com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource");
    
    _jspx_th_jsf_core_loadBundle_0.setVar("msg");
    
    int _jspx_eval_jsf_core_loadBundle_0 = _jspx_th_jsf_core_loadBundle_0.doStartTag();
    if (_jspx_th_jsf_core_loadBundle_0.doEndTag() == 5)
    {
      _jspx_th_jsf_core_loadBundle_0.release();
      return true;
    }
    _jspx_th_jsf_core_loadBundle_0.release();
    
    return false;
  }
  
  /**
   * Binds InventoryResources to invmsg with the same start, end and release steps. _jspService
   * reaches it only after loadMessageBundle returned false.
   */
  private boolean loadInventoryBundle(PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    

    JspWriter out = pageContext.getOut();
    
    LoadBundleTag _jspx_th_jsf_core_loadBundle_1 = new LoadBundleTag();
    _jspx_th_jsf_core_loadBundle_1.setPageContext(_jspx_page_context);
    _jspx_th_jsf_core_loadBundle_1.setParent(null);
    
    _jspx_th_jsf_core_loadBundle_1.setBasename("com.ibm.usmi.console.inventory.InventoryResources");
    
    _jspx_th_jsf_core_loadBundle_1.setVar("invmsg");
    
    int _jspx_eval_jsf_core_loadBundle_1 = _jspx_th_jsf_core_loadBundle_1.doStartTag();
    if (_jspx_th_jsf_core_loadBundle_1.doEndTag() == 5)
    {
      _jspx_th_jsf_core_loadBundle_1.release();
      return true;
    }
    _jspx_th_jsf_core_loadBundle_1.release();
    
    return false;
  }
  
  /**
   * The parent is the panel grid tag cast to Tag, so the grid must be a classic tag for this call
   * to work.
   */
  private boolean writeErrorMessage(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    

    JspWriter out = pageContext.getOut();
    
    DiscErrorMessageTag _jspx_th_disc_errorMessage_0 = new DiscErrorMessageTag();
    _jspx_th_disc_errorMessage_0.setPageContext(_jspx_page_context);
    _jspx_th_disc_errorMessage_0.setParent((Tag)parent);
    
    _jspx_th_disc_errorMessage_0.setId("snmpv3ErrrorMessage");
    
    // The expression text for discoverySNMPV3ConfigPageBean is passed unevaluated, and this page
    // never resolves it.
    _jspx_th_disc_errorMessage_0.setPrefix("#{discoverySNMPV3ConfigPageBean.prefix}");
    
    int _jspx_eval_disc_errorMessage_0 = _jspx_th_disc_errorMessage_0.doStartTag();
    if (_jspx_th_disc_errorMessage_0.doEndTag() == 5)
    {
      _jspx_th_disc_errorMessage_0.release();
      return true;
    }
    _jspx_th_disc_errorMessage_0.release();
    
    return false;
  }
  
  /**
   * Writes the SNMP v3 configuration widget as the grid's second child, using the same prefix
   * expression as the error message. It returns true on SKIP_PAGE.
   */
  private boolean writeSnmpV3Profiles(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    

    JspWriter out = pageContext.getOut();
    
    DiscSNMPv3ConfigTag _jspx_th_disc_discSNMPv3Config_0 = new DiscSNMPv3ConfigTag();
    _jspx_th_disc_discSNMPv3Config_0.setPageContext(_jspx_page_context);
    _jspx_th_disc_discSNMPv3Config_0.setParent((Tag)parent);
    
    _jspx_th_disc_discSNMPv3Config_0.setId("snmpV3ProfilesID");
    
    _jspx_th_disc_discSNMPv3Config_0.setPrefix("#{discoverySNMPV3ConfigPageBean.prefix}");
    
    // editingDefault is also passed as unevaluated expression text.
    _jspx_th_disc_discSNMPv3Config_0.setEditingDefault("#{discoverySNMPV3ConfigPageBean.editingDefaultProfile}");
    
    // Both heading flags are given as the literal string true, not as booleans.
    _jspx_th_disc_discSNMPv3Config_0.setUseDefaultHeadingOne("true");
    
    _jspx_th_disc_discSNMPv3Config_0.setUseDefaultHeadingTwo("true");
    
    int _jspx_eval_disc_discSNMPv3Config_0 = _jspx_th_disc_discSNMPv3Config_0.doStartTag();
    if (_jspx_th_disc_discSNMPv3Config_0.doEndTag() == 5)
    {
      _jspx_th_disc_discSNMPv3Config_0.release();
      return true;
    }
    _jspx_th_disc_discSNMPv3Config_0.release();
    
    return false;
  }
  
  /**
   * Starts the grid and, if its body is evaluated, writes the error message and the v3 widget
   * between indentation strings. A true result from either child returns at once. Otherwise the
   * grid's doEndTag gives the answer.
   */
  private boolean writePanelGrid(PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    

    JspWriter out = pageContext.getOut();
    
    PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
    _jspx_th_h_panelGrid_0.setPageContext(_jspx_page_context);
    _jspx_th_h_panelGrid_0.setParent(null);
    
    _jspx_th_h_panelGrid_0.setId("advDiscSNMPv3ConfigPage");
    
    _jspx_th_h_panelGrid_0.setStyleClass("panelGrid");
    
    int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
    // A doStartTag result of 0 (Tag.SKIP_BODY) leaves the grid without children and goes straight
    // to doEndTag.
    if (_jspx_eval_h_panelGrid_0 != 0)
    {
      out.write(text5);
      if (writeErrorMessage(_jspx_th_h_panelGrid_0, pageContext)) {
        return true;
      }
      out.write(text6);
      if (writeSnmpV3Profiles(_jspx_th_h_panelGrid_0, pageContext)) {
        return true;
      }
      out.write(text7);
    }
    // For example, if doEndTag returns 6 (Tag.EVAL_PAGE), the tag is released and false is
    // returned, so _jspService writes one more line break.
    if (_jspx_th_h_panelGrid_0.doEndTag() == 5)
    {
      _jspx_th_h_panelGrid_0.release();
      return true;
    }
    _jspx_th_h_panelGrid_0.release();
    
    return false;
  }
}
