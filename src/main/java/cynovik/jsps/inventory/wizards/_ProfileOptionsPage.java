/*
 * Renders a portlet options page as HTML: a stylesheet link, then a boxed layout holding a message
 * box and two grids of labelled controls for a timeout period, a concurrent count and a
 * retry-failed checkbox. The request path enters at _jspService, which sets up the page context,
 * exposes the portlet objects, loads two resource bundles and then calls the panel-box helper.
 * Each private helper builds one tag, sets its parent, attributes and value expressions, runs its
 * lifecycle and calls the helpers for its children in page order. A helper returns true only when
 * its tag ends with SKIP_PAGE, and every caller stops writing as soon as a child returns true.
 */
package cynovik.jsps.inventory.wizards;

import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag;
import com.sun.faces.taglib.html_basic.SelectOneListboxTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;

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

public final class _ProfileOptionsPage
  extends HttpJspBase
  implements JspClassInformation
{
  /**
   * Holds exactly two entries, both filled by the static block below, and getDependants hands back
   * this same array rather than a copy.
   */
  private static String[] _jspx_dependants = new String[2];
  private static String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false;
  /**
   * Fixed markup and whitespace fragments, written straight to the output so the page's literal
   * text needs no per-request string building.
   */
  private static final char[] blankLines = "\r\n\r\n".toCharArray(); 
  private static final char[] newline = "\r\n".toCharArray(); 
  private static final char[] stylesheetHeader = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n      href='".toCharArray(); 
  private static final char[] stylesheetFooter = "'>\t\r\n\r\n".toCharArray(); 
  /**
   * The three indent fragments differ only in how many spaces follow the line break (one, two or
   * three), matching the nesting depth of the tag being written.
   */
  private static final char[] indent1 = "\r\n ".toCharArray(); 
  private static final char[] indent2 = "\r\n  ".toCharArray(); 
  private static final char[] indent3 = "\r\n   ".toCharArray(); 
  private static ProtectedFunctionMapper _jspx_fnmap = null;
  
  static
  {
    _jspx_dependants[0] = "/META-INF/tld/disc.tld^1401717884611^Mon Jun 02 10:04:44 EDT 2014";
    _jspx_dependants[1] = "/jsps/Header.jsp^1401717884596^Mon Jun 02 10:04:44 EDT 2014";
  }
  
  public _ProfileOptionsPage() {}
  
  /**
   * Returns the shared static array itself, so a caller that changes an element changes it for
   * every instance of this class.
   */
  public String[] getDependants()
  {
    return _jspx_dependants;
  }
  
  public String getVersionInformation()
  {
    return _jspx_classVersion;
  }
  
  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }
  
  /**
   * Renders one request; all output goes through the page context's writer, and the page context
   * is released in the finally block on every path, including errors and early returns.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    Object page = null;
    JspWriter _jspx_initial_out = null;
    
    try
    {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Asks for no session, no error page URL, an 8192-character buffer and auto-flush, so the
      // first 8192 characters can still be discarded if rendering fails.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      JspWriter out = pageContext.getOut();
      // Kept outside the try-scoped writer so the catch block can clear whatever this request has
      // already buffered.
      _jspx_initial_out = out;
      out.write(blankLines);
      out.write(newline);out.write(blankLines);
      out.write(blankLines);out.write(newline);out.write(newline);out.write(newline);out.write(newline);out.write(newline);out.write(newline);out.write(newline);
      
      out.write(blankLines);
      out.write(newline);
      
      Object renderRequest2 = null;Object renderResponse2 = null;Object portletConfig2 = null;
      
      // The define-objects tag has no parent and no body; it runs first because the code below
      // reads renderRequest, renderResponse and portletConfig from the page context's attributes.
      com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_jsf_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
      
      _jspx_th_jsf_defineObjects_0.setPageContext(pageContext);
      
      _jspx_th_jsf_defineObjects_0.setParent(null);
      int _jspx_eval_jsf_defineObjects_0 = _jspx_th_jsf_defineObjects_0.doStartTag();
      renderRequest2 = (PortletRequest)pageContext.findAttribute("renderRequest");
      renderResponse2 = (RenderResponse)pageContext.findAttribute("renderResponse");
      portletConfig2 = (PortletConfig)pageContext.findAttribute("portletConfig");
      // A return value of 5 is Tag.SKIP_PAGE; in that case the tag is released and nothing more of
      // the page is written.
      if (_jspx_th_jsf_defineObjects_0.doEndTag() == 5)
      {
        _jspx_th_jsf_defineObjects_0.release();
      } else {
        // Fetches the portlet objects again, typed this time, for the stylesheet URL below;
        // findAttribute searches page, request, session and application scope in that order.
        PortletRequest renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
        RenderResponse renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
        PortletConfig portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
        
        _jspx_th_jsf_defineObjects_0.release();
        out.write(stylesheetHeader);
        // Joins the context path with the stylesheet path and passes the result through encodeURL;
        // with a context path of "/inv" the string encoded is "/inv/theme/inventorystyles.css".
        out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/inventorystyles.css").toString()));
        out.write(stylesheetFooter);
        
        // Both bundles have to be loaded before the panel box, because the output texts inside it
        // resolve #{invmsg.…} keys against the second bundle's variable.
        if (!_jspx_meth_f_loadBundle_0(pageContext)) {
          out.write(newline);
          if (!_jspx_meth_f_loadBundle_1(pageContext)) {
            out.write(newline);
            out.write(blankLines);
            out.write(newline);
            // Returning here only skips the end of the try block; the finally clause still
            // releases the page context.
            if (!_jspx_meth_hx_panelBox_0(pageContext))
              return;
          }
        }
      }
    } catch (Throwable t) {
      // A SkipPageException means a tag asked to stop the page, so it is not treated as an error;
      // any other throwable discards the buffered output and goes to the page context's exception
      // handling.
      if (!(t instanceof SkipPageException)) {
        JspWriter out = _jspx_initial_out;
        // A buffer size of zero means output was unbuffered, and clearBuffer would have nothing to
        // discard.
        if ((out != null) && (out.getBufferSize() != 0))
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else {
        // The container's own subclass of SkipPageException can print its stack trace when tracing
        // is enabled; the plain type is ignored silently.
        if ((t instanceof WsSkipPageException))
          ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
  
  /**
   * Loads the advanced-discovery resource bundle under the variable "msg"; returns true only if
   * the tag ended with SKIP_PAGE, and releases the tag on both paths.
   */
  private boolean _jspx_meth_f_loadBundle_0(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    
    LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
    
    _jspx_th_f_loadBundle_0.setPageContext(_jspx_page_context);
    
    _jspx_th_f_loadBundle_0.setParent(null);
    
    _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource");
    
    _jspx_th_f_loadBundle_0.setVar("msg");
    
    int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
    
    // This load-bundle tag has no body, so its start result is not checked and the end tag follows
    // at once.
    if (_jspx_th_f_loadBundle_0.doEndTag() == 5)
    {
      _jspx_th_f_loadBundle_0.release();
      return true; }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }
  
  /**
   * Loads the inventory resource bundle under the variable "invmsg", which the label and unit
   * texts in both grids read their values from.
   */
  private boolean _jspx_meth_f_loadBundle_1(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    
    LoadBundleTag _jspx_th_f_loadBundle_1 = new LoadBundleTag();
    
    _jspx_th_f_loadBundle_1.setPageContext(_jspx_page_context);
    
    _jspx_th_f_loadBundle_1.setParent(null);
    
    _jspx_th_f_loadBundle_1.setBasename("com.ibm.usmi.console.inventory.InventoryResources");
    
    _jspx_th_f_loadBundle_1.setVar("invmsg");
    
    int _jspx_eval_f_loadBundle_1 = _jspx_th_f_loadBundle_1.doStartTag();
    
    if (_jspx_th_f_loadBundle_1.doEndTag() == 5)
    {
      _jspx_th_f_loadBundle_1.release();
      return true; }
    _jspx_th_f_loadBundle_1.release();
    
    return false;
  }
  
  /**
   * Adds the message box as the first child of the panel box, so any messages show above both
   * grids.
   */
  private boolean _jspx_meth_usmc_messageBox_0(JspTag _jspx_th_hx_panelBox_0, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    
    MessageBoxTag _jspx_th_usmc_messageBox_0 = new MessageBoxTag();
    
    _jspx_th_usmc_messageBox_0.setPageContext(_jspx_page_context);
    
    _jspx_th_usmc_messageBox_0.setParent((Tag)_jspx_th_hx_panelBox_0);
    
    _jspx_th_usmc_messageBox_0.setId("panelMessageBox");
    
    // The message collection and the help, close and response listeners are all bound to the same
    // messageBoxBean, and immediate is set to "true".
    _jspx_th_usmc_messageBox_0.setMessageCollection("#{messageBoxBean.messages}");
    
    _jspx_th_usmc_messageBox_0.setStyleClass("taskInfo");
    
    _jspx_th_usmc_messageBox_0.setImmediate("true");
    
    _jspx_th_usmc_messageBox_0.setCloseLinkVisible("true");
    
    _jspx_th_usmc_messageBox_0.setHelpListener("#{messageBoxBean.handleHelp}");
    
    _jspx_th_usmc_messageBox_0.setCloseListener("#{messageBoxBean.handleClose}");
    
    _jspx_th_usmc_messageBox_0.setResponseListener("#{messageBoxBean.handleResponse}");
    
    int _jspx_eval_usmc_messageBox_0 = _jspx_th_usmc_messageBox_0.doStartTag();
    if (_jspx_th_usmc_messageBox_0.doEndTag() == 5)
    {
      _jspx_th_usmc_messageBox_0.release();
      return true; }
    _jspx_th_usmc_messageBox_0.release();
    
    return false;
  }
  
  /**
   * Writes the timeout label into the first cell of the main grid, taking its text from the invmsg
   * bundle.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_h_panelGrid_0, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    
    OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
    
    _jspx_th_h_outputText_0.setPageContext(_jspx_page_context);
    
    _jspx_th_h_outputText_0.setParent((Tag)_jspx_th_h_panelGrid_0);
    
    _jspx_th_h_outputText_0.setId("timeoutText");
    
    _jspx_th_h_outputText_0.setStyleClass("outputText");
    
    _jspx_th_h_outputText_0.setValue("#{invmsg.TIMEOUTLABLE}");
    
    int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == 5)
    {
      _jspx_th_h_outputText_0.release();
      return true; }
    _jspx_th_h_outputText_0.release();
    
    return false;
  }
  
  /**
   * Supplies the timeout list box's options from invProfileOptionsPage.timeoutList; it must sit
   * inside that list box, which is why the list box tag is passed in as its parent.
   */
  private boolean _jspx_meth_f_selectItems_0(JspTag _jspx_th_h_selectOneListbox_0, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    
    SelectItemsTag _jspx_th_f_selectItems_0 = new SelectItemsTag();
    
    _jspx_th_f_selectItems_0.setPageContext(_jspx_page_context);
    
    _jspx_th_f_selectItems_0.setParent((Tag)_jspx_th_h_selectOneListbox_0);
    
    _jspx_th_f_selectItems_0.setValue("#{invProfileOptionsPage.timeoutList}");
    
    int _jspx_eval_f_selectItems_0 = _jspx_th_f_selectItems_0.doStartTag();
    
    if (_jspx_th_f_selectItems_0.doEndTag() == 5)
    {
      _jspx_th_f_selectItems_0.release();
      return true; }
    _jspx_th_f_selectItems_0.release();
    
    return false;
  }
  
  /**
   * Builds the timeout selector, bound to invProfileOptionsPage.timeoutPeriod; size "1" makes it
   * show a single row.
   */
  private boolean _jspx_meth_h_selectOneListbox_0(JspTag _jspx_th_h_panelGrid_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    
    SelectOneListboxTag _jspx_th_h_selectOneListbox_0 = new SelectOneListboxTag();
    
    _jspx_th_h_selectOneListbox_0.setPageContext(_jspx_page_context);
    
    _jspx_th_h_selectOneListbox_0.setParent((Tag)_jspx_th_h_panelGrid_0);
    
    _jspx_th_h_selectOneListbox_0.setId("timeoutListBox");
    
    _jspx_th_h_selectOneListbox_0.setStyleClass("selectOneListbox");
    
    _jspx_th_h_selectOneListbox_0.setSize("1");
    
    _jspx_th_h_selectOneListbox_0.setValue("#{invProfileOptionsPage.timeoutPeriod}");
    
    int _jspx_eval_h_selectOneListbox_0 = _jspx_th_h_selectOneListbox_0.doStartTag();
    // A start result of 0 is SKIP_BODY; only when the body is evaluated are the nested options
    // added, so skipping the body yields a list box with no options from this page.
    if (_jspx_eval_h_selectOneListbox_0 != 0)
    {
      out.write(indent3);
      // If the options tag asked to skip the page, this returns at once without calling doEndTag
      // or release on the list box.
      if (_jspx_meth_f_selectItems_0(_jspx_th_h_selectOneListbox_0, _jspx_page_context))
        return true;
      out.write(indent2);
    }
    // End-tag handling is the same as in every helper here: SKIP_PAGE gives true so callers stop,
    // anything else gives false.
    if (_jspx_th_h_selectOneListbox_0.doEndTag() == 5)
    {
      _jspx_th_h_selectOneListbox_0.release();
      return true; }
    _jspx_th_h_selectOneListbox_0.release();
    
    return false;
  }
  
  /**
   * Writes the unit text shown after the timeout selector, the third cell of the first grid row.
   */
  private boolean _jspx_meth_h_outputText_1(JspTag _jspx_th_h_panelGrid_0, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    
    OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
    
    _jspx_th_h_outputText_1.setPageContext(_jspx_page_context);
    
    _jspx_th_h_outputText_1.setParent((Tag)_jspx_th_h_panelGrid_0);
    
    _jspx_th_h_outputText_1.setId("minutesText");
    
    _jspx_th_h_outputText_1.setStyleClass("outputText");
    
    _jspx_th_h_outputText_1.setValue("#{invmsg.OPTIONMINUTES}");
    
    int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == 5)
    {
      _jspx_th_h_outputText_1.release();
      return true; }
    _jspx_th_h_outputText_1.release();
    
    return false;
  }
  
  /**
   * Writes the label for the concurrent count, which begins the second row of the main grid.
   */
  private boolean _jspx_meth_h_outputText_2(JspTag _jspx_th_h_panelGrid_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    
    OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
    
    _jspx_th_h_outputText_2.setPageContext(_jspx_page_context);
    
    _jspx_th_h_outputText_2.setParent((Tag)_jspx_th_h_panelGrid_0);
    
    _jspx_th_h_outputText_2.setId("concurrentText");
    
    _jspx_th_h_outputText_2.setStyleClass("outputText");
    
    _jspx_th_h_outputText_2.setValue("#{invmsg.MAXCOLLECTIONSLABLE}");
    
    int _jspx_eval_h_outputText_2 = _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_th_h_outputText_2.doEndTag() == 5)
    {
      _jspx_th_h_outputText_2.release();
      return true; }
    _jspx_th_h_outputText_2.release();
    
    return false;
  }
  
  /**
   * Supplies the concurrent list box's options from invProfileOptionsPage.concurrentList.
   */
  private boolean _jspx_meth_f_selectItems_1(JspTag _jspx_th_h_selectOneListbox_1, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    
    SelectItemsTag _jspx_th_f_selectItems_1 = new SelectItemsTag();
    
    _jspx_th_f_selectItems_1.setPageContext(_jspx_page_context);
    
    _jspx_th_f_selectItems_1.setParent((Tag)_jspx_th_h_selectOneListbox_1);
    
    _jspx_th_f_selectItems_1.setValue("#{invProfileOptionsPage.concurrentList}");
    
    int _jspx_eval_f_selectItems_1 = _jspx_th_f_selectItems_1.doStartTag();
    
    if (_jspx_th_f_selectItems_1.doEndTag() == 5)
    {
      _jspx_th_f_selectItems_1.release();
      return true; }
    _jspx_th_f_selectItems_1.release();
    
    return false;
  }
  
  /**
   * Builds the concurrent-count selector, bound to invProfileOptionsPage.concurrentEndpoints,
   * following the same body and end-tag handling as the timeout selector.
   */
  private boolean _jspx_meth_h_selectOneListbox_1(JspTag _jspx_th_h_panelGrid_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    
    SelectOneListboxTag _jspx_th_h_selectOneListbox_1 = new SelectOneListboxTag();
    
    _jspx_th_h_selectOneListbox_1.setPageContext(_jspx_page_context);
    
    _jspx_th_h_selectOneListbox_1.setParent((Tag)_jspx_th_h_panelGrid_0);
    
    _jspx_th_h_selectOneListbox_1.setId("concurrentListBox");
    
    _jspx_th_h_selectOneListbox_1.setStyleClass("selectOneListbox");
    
    _jspx_th_h_selectOneListbox_1.setSize("1");
    
    _jspx_th_h_selectOneListbox_1.setValue("#{invProfileOptionsPage.concurrentEndpoints}");
    
    int _jspx_eval_h_selectOneListbox_1 = _jspx_th_h_selectOneListbox_1.doStartTag();
    if (_jspx_eval_h_selectOneListbox_1 != 0)
    {
      out.write(indent3);
      if (_jspx_meth_f_selectItems_1(_jspx_th_h_selectOneListbox_1, _jspx_page_context))
        return true;
      out.write(indent2);
    }
    if (_jspx_th_h_selectOneListbox_1.doEndTag() == 5)
    {
      _jspx_th_h_selectOneListbox_1.release();
      return true; }
    _jspx_th_h_selectOneListbox_1.release();
    
    return false;
  }
  
  /**
   * Writes the unit text after the concurrent selector, filling the last cell of the main grid.
   */
  private boolean _jspx_meth_h_outputText_3(JspTag _jspx_th_h_panelGrid_0, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    
    OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
    
    _jspx_th_h_outputText_3.setPageContext(_jspx_page_context);
    
    _jspx_th_h_outputText_3.setParent((Tag)_jspx_th_h_panelGrid_0);
    
    _jspx_th_h_outputText_3.setId("endpointsText");
    
    _jspx_th_h_outputText_3.setStyleClass("outputText");
    
    _jspx_th_h_outputText_3.setValue("#{invmsg.OPTIONAGENTS}");
    
    int _jspx_eval_h_outputText_3 = _jspx_th_h_outputText_3.doStartTag();
    if (_jspx_th_h_outputText_3.doEndTag() == 5)
    {
      _jspx_th_h_outputText_3.release();
      return true; }
    _jspx_th_h_outputText_3.release();
    
    return false;
  }
  
  /**
   * Lays out the six child components of the main grid in the order they are added.
   */
  private boolean _jspx_meth_h_panelGrid_0(JspTag _jspx_th_hx_panelBox_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    
    PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
    
    _jspx_th_h_panelGrid_0.setPageContext(_jspx_page_context);
    
    _jspx_th_h_panelGrid_0.setParent((Tag)_jspx_th_hx_panelBox_0);
    
    _jspx_th_h_panelGrid_0.setId("mainPanelGrid");
    
    _jspx_th_h_panelGrid_0.setStyleClass("panelGrid");
    
    // With three columns, the six children fill two rows of three cells: label, list box and unit
    // text for the timeout, then the same three for the concurrent count.
    _jspx_th_h_panelGrid_0.setColumns("3");
    
    _jspx_th_h_panelGrid_0.setCellpadding("10");
    
    int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
    // Children are written only if the grid evaluates its body; each child call is checked, and
    // the first one that returns true ends this method without finishing the grid.
    if (_jspx_eval_h_panelGrid_0 != 0)
    {
      out.write(indent2);
      out.write(indent2);
      if (_jspx_meth_h_outputText_0(_jspx_th_h_panelGrid_0, _jspx_page_context))
        return true;
      out.write(indent2);
      out.write(indent2);
      if (_jspx_meth_h_selectOneListbox_0(_jspx_th_h_panelGrid_0, _jspx_page_context))
        return true;
      out.write(indent2);
      out.write(indent2);
      if (_jspx_meth_h_outputText_1(_jspx_th_h_panelGrid_0, _jspx_page_context))
        return true;
      out.write(indent2);
      out.write(indent2);
      if (_jspx_meth_h_outputText_2(_jspx_th_h_panelGrid_0, _jspx_page_context))
        return true;
      out.write(indent2);
      out.write(indent2);
      if (_jspx_meth_h_selectOneListbox_1(_jspx_th_h_panelGrid_0, _jspx_page_context))
        return true;
      out.write(indent2);
      out.write(indent2);
      if (_jspx_meth_h_outputText_3(_jspx_th_h_panelGrid_0, _jspx_page_context))
        return true;
      out.write(indent1);
    }
    // Reached only when no child asked to skip the page; the grid's own end result is then passed
    // back up in the same way.
    if (_jspx_th_h_panelGrid_0.doEndTag() == 5)
    {
      _jspx_th_h_panelGrid_0.release();
      return true; }
    _jspx_th_h_panelGrid_0.release();
    
    return false;
  }
  
  /**
   * Builds the retry checkbox bound to invProfileOptionsPage.retryFailed; when its body is
   * evaluated, only whitespace is written inside it.
   */
  private boolean _jspx_meth_h_selectBooleanCheckbox_0(JspTag _jspx_th_h_panelGrid_1, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    
    SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_0 = new SelectBooleanCheckboxTag();
    
    _jspx_th_h_selectBooleanCheckbox_0.setPageContext(_jspx_page_context);
    
    _jspx_th_h_selectBooleanCheckbox_0.setParent((Tag)_jspx_th_h_panelGrid_1);
    
    _jspx_th_h_selectBooleanCheckbox_0.setId("retryCheckBox");
    
    _jspx_th_h_selectBooleanCheckbox_0.setStyleClass("selectBooleanCheckbox");
    
    _jspx_th_h_selectBooleanCheckbox_0.setValue("#{invProfileOptionsPage.retryFailed}");
    
    int _jspx_eval_h_selectBooleanCheckbox_0 = _jspx_th_h_selectBooleanCheckbox_0.doStartTag();
    if (_jspx_eval_h_selectBooleanCheckbox_0 != 0)
    {
      out.write(indent2);
    }
    if (_jspx_th_h_selectBooleanCheckbox_0.doEndTag() == 5)
    {
      _jspx_th_h_selectBooleanCheckbox_0.release();
      return true; }
    _jspx_th_h_selectBooleanCheckbox_0.release();
    
    return false;
  }
  
  /**
   * Writes the retry label from the invmsg bundle next to the checkbox.
   */
  private boolean _jspx_meth_h_outputText_4(JspTag _jspx_th_h_panelGrid_1, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    
    OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
    
    _jspx_th_h_outputText_4.setPageContext(_jspx_page_context);
    
    _jspx_th_h_outputText_4.setParent((Tag)_jspx_th_h_panelGrid_1);
    
    _jspx_th_h_outputText_4.setId("retryText");
    
    _jspx_th_h_outputText_4.setStyleClass("outputText");
    
    _jspx_th_h_outputText_4.setValue("#{invmsg.RETRYLABLE}");
    
    int _jspx_eval_h_outputText_4 = _jspx_th_h_outputText_4.doStartTag();
    if (_jspx_th_h_outputText_4.doEndTag() == 5)
    {
      _jspx_th_h_outputText_4.release();
      return true; }
    _jspx_th_h_outputText_4.release();
    
    return false;
  }
  
  /**
   * Builds the second grid, placed below the main grid inside the panel box.
   */
  private boolean _jspx_meth_h_panelGrid_1(JspTag _jspx_th_hx_panelBox_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    
    PanelGridTag _jspx_th_h_panelGrid_1 = new PanelGridTag();
    
    _jspx_th_h_panelGrid_1.setPageContext(_jspx_page_context);
    
    _jspx_th_h_panelGrid_1.setParent((Tag)_jspx_th_hx_panelBox_0);
    
    _jspx_th_h_panelGrid_1.setId("secondPanelGrid");
    
    _jspx_th_h_panelGrid_1.setStyleClass("panelGrid");
    
    // Two columns put the checkbox and its label on one row, checkbox first.
    _jspx_th_h_panelGrid_1.setColumns("2");
    
    int _jspx_eval_h_panelGrid_1 = _jspx_th_h_panelGrid_1.doStartTag();
    if (_jspx_eval_h_panelGrid_1 != 0)
    {
      out.write(indent2);
      out.write(indent2);
      if (_jspx_meth_h_selectBooleanCheckbox_0(_jspx_th_h_panelGrid_1, _jspx_page_context))
        return true;
      out.write(indent2);
      out.write(indent2);
      if (_jspx_meth_h_outputText_4(_jspx_th_h_panelGrid_1, _jspx_page_context))
        return true;
      out.write(indent1);
    }
    if (_jspx_th_h_panelGrid_1.doEndTag() == 5)
    {
      _jspx_th_h_panelGrid_1.release();
      return true; }
    _jspx_th_h_panelGrid_1.release();
    
    return false;
  }
  
  /**
   * Root layout component with no parent tag; pageDirection stacks its three children vertically:
   * the message box, the main grid and the second grid.
   */
  private boolean _jspx_meth_hx_panelBox_0(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
    
    _jspx_th_hx_panelBox_0.setPageContext(_jspx_page_context);
    
    _jspx_th_hx_panelBox_0.setParent(null);
    
    _jspx_th_hx_panelBox_0.setId("mainPanelBox");
    
    _jspx_th_hx_panelBox_0.setStyleClass("contentArea");
    
    _jspx_th_hx_panelBox_0.setLayout("pageDirection");
    
    int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
    // Children are added in display order, and any child that returns true stops the rest, so a
    // skip in the message box means neither grid is written.
    if (_jspx_eval_hx_panelBox_0 != 0)
    {
      out.write(indent1);
      out.write(indent1);
      if (_jspx_meth_usmc_messageBox_0(_jspx_th_hx_panelBox_0, _jspx_page_context))
        return true;
      out.write(indent1);
      if (_jspx_meth_h_panelGrid_0(_jspx_th_hx_panelBox_0, _jspx_page_context))
        return true;
      out.write(indent1);
      if (_jspx_meth_h_panelGrid_1(_jspx_th_hx_panelBox_0, _jspx_page_context))
        return true;
      out.write(newline);
    }
    // As with every helper, the return value tells _jspService whether the page was skipped; the
    // tag is released on both paths.
    if (_jspx_th_hx_panelBox_0.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_0.release();
      return true; }
    _jspx_th_hx_panelBox_0.release();
    
    return false;
  }
}
