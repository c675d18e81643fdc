/*
 * Renders a read-only profile summary inside a portlet view. The page first exposes the portlet
 * request, response and config. It then loads two message bundles into page scope as "msg" and
 * "invmsg", writes a stylesheet link, and builds a nested set of JSF tags under the main panel
 * box. Each helper creates a fresh tag handler, sets its page context, parent and attributes, runs
 * doStartTag and doEndTag, and returns true when its own end tag or any nested helper returns
 * SKIP_PAGE. Every caller returns at once on true, so one skip travels up to _jspService, which
 * stops rendering. Displayed values come from expressions on the inventory profile page beans, and
 * the two selectable controls are disabled, so values are shown but cannot be edited.
 */
package cynovik.jsps.inventory.wizards;

import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.faces.taglib.AccessibleSelectManyCheckboxTag;
import com.ibm.usmi.console.faces.taglib.TreeTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag;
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

/**
 * All fields are static and filled in the static block, and per-request data lives only in locals
 * and the PageContext, so no request writes to instance state. The JspClassInformation methods
 * expose the dependants, version and debug flag to the container.
 */
public final class _ProfileSummaryPage extends HttpJspBase
  implements JspClassInformation
{

  /**
   * Holds a tag library descriptor path and an included JSP path, each followed by extra fields
   * after "^" separators; getDependants returns this array.
   */
  private static String[] dependants;
  private static String classVersion;
  private static boolean debugClassFile;
  /**
   * Static text written between tags, turned into char arrays once at class load so each request
   * writes them directly with JspWriter.write(char[]) instead of converting strings again.
   */
  private static final char[] _wstxt_newlines_2_0;
  private static final char[] _wstxt_newline_0;
  private static final char[] _wstxt_header_start_0;
  private static final char[] _wstxt_header_end_0;
  private static final char[] _wstxt_indent_1_0;
  private static final char[] _wstxt_indent_2_0;
  private static final char[] _wstxt_indent_3_0;
  private static final char[] _wstxt_footer_0;
  private static ProtectedFunctionMapper _jspx_fnmap_0;

  /**
   * Returns the shared static array itself, so a caller that changes an element changes what every
   * later caller sees.
   */
  public String[] getDependants()
  {
    return dependants;
  }

  /**
   * Returns the value set in the static block, which is "unknown".
   */
  public String getVersionInformation()
  {
    return classVersion;
  }

  /**
   * Returns the flag set in the static block, which is false.
   */
  public boolean isDebugClassFile()
  {
    return debugClassFile;
  }

  /**
   * Handles one render request from start to end. It sets the content type, obtains a PageContext
   * and writer, runs the defineObjects tag, writes the stylesheet link, loads both bundles, and
   * hands the rest of the output to the main panel box helper. A true result from any helper ends
   * the method early, and the finally block still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    try
    {
      jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context creates its writer, so the UTF-8 charset
      // applies to everything written afterward.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments give no error page URL (null), no session (false), an 8192-character buffer
      // and autoflush on. The buffer is what lets the catch block discard partial output that has
      // not yet been flushed.
      pageContext = jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      // These leading newlines are the whitespace before the first tag and go out ahead of any
      // markup.
      out.write(_wstxt_newlines_2_0);
      out.write(_wstxt_newline_0);
      out.write(_wstxt_newlines_2_0);
      out.write(_wstxt_newlines_2_0);
      out.write(_wstxt_newline_0);
      out.write(_wstxt_newline_0);
      out.write(_wstxt_newline_0);
      out.write(_wstxt_newline_0);
      out.write(_wstxt_newline_0);
      out.write(_wstxt_newline_0);
      out.write(_wstxt_newline_0);
      out.write(_wstxt_newlines_2_0);
      out.write(_wstxt_newline_0);
      // The portlet defineObjects tag places the render request, render response and portlet
      // config into the page context under the names read below. It has no parent because it sits
      // at the top level of the page.
      DefineObjectsTag _jspx_th_portlet_defineObjects_0 = null;
      _jspx_th_portlet_defineObjects_0 = new DefineObjectsTag();
      _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
      _jspx_th_portlet_defineObjects_0.setParent(null);
      _jspx_th_portlet_defineObjects_0.doStartTag();
      // findAttribute searches the page, request, session and application scopes in turn and
      // returns null when no scope holds the name.
      PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      PortletConfig portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
      // On SKIP_PAGE the tag is released and the method returns without writing anything more; the
      // finally block still runs.
      if (_jspx_th_portlet_defineObjects_0.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_portlet_defineObjects_0.release();
        return;
      }
      // read the portlet objects again once the tag has ended
      renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
      // The handler is released only after the attributes have been read, because nothing later
      // uses the tag itself.
      _jspx_th_portlet_defineObjects_0.release();
      out.write(_wstxt_header_start_0);
      // Builds the stylesheet URL from the context path. For example, a context path of "/inv"
      // gives "/inv/theme/inventorystyles.css", which encodeURL may rewrite for the portal. This
      // line needs renderRequest and renderResponse to be set by defineObjects; otherwise the
      // exception goes to the catch block.
      out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/" + "inventorystyles.css").toString()));
      out.write(_wstxt_header_end_0);
      // Both bundles must be loaded before the main panel box runs, because its labels read keys
      // through the "invmsg" variable at render time.
      if (__jspx_meth_portlet_loadBundle_0(pageContext))
        return;
      out.write(_wstxt_newline_0);
      if (__jspx_meth_portlet_loadBundle_1(pageContext))
        return;
      out.write(_wstxt_newline_0);
      out.write(_wstxt_newlines_2_0);
      out.write(_wstxt_newline_0);
      // The main panel box renders everything below the header. Its boolean result follows the
      // same skip-page convention as every other helper.
      if (__jspx_meth_usmi_panelBox_6(pageContext))
        return;
    }
    catch (Throwable t)
    {
      // SkipPageException is a normal way to stop rendering, not an error, so it is neither
      // cleared nor passed to handlePageException.
      if (!(t instanceof SkipPageException)){
        // A buffer size of zero means the writer is unbuffered and there is nothing to clear.
        // Otherwise, partial HTML not yet flushed is discarded before the error is handled.
        if ((out != null) && (out.getBufferSize() != 0))
          out.clearBuffer();
        if (pageContext != null) 
          pageContext.handlePageException(t);
      }
      else if ((t instanceof WsSkipPageException)) {
        ((WsSkipPageException) t).printStackTraceIfTraceEnabled();}
    }
    finally {
      // Runs on every exit, including the early returns after a skip. jspxFactory is null only if
      // getDefaultFactory failed before assignment.
      if (jspxFactory != null) jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Loads the advanced discovery resource bundle into the page variable "msg". The tag has no
   * body, so only the end tag result matters, and the method returns true on SKIP_PAGE.
   */
  private boolean __jspx_meth_portlet_loadBundle_0(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    LoadBundleTag _jspx_th_portlet_loadBundle_0 = null;
    _jspx_th_portlet_loadBundle_0 = new LoadBundleTag();
    _jspx_th_portlet_loadBundle_0.setPageContext(_jspx_page_context);
    _jspx_th_portlet_loadBundle_0.setParent(null);
    _jspx_th_portlet_loadBundle_0.setBasename("com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource");
    _jspx_th_portlet_loadBundle_0.setVar("msg");
    _jspx_th_portlet_loadBundle_0.doStartTag();
    if (_jspx_th_portlet_loadBundle_0.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_portlet_loadBundle_0.release();
      return true;
    }
    _jspx_th_portlet_loadBundle_0.release();
    return false;
  }

  /**
   * Loads the inventory resource bundle as "invmsg". The labels in this page read from it:
   * PROFILENAMELABLE, RESOURCETYPE, TIMEOUTCOLON, OPTIONMINUTES, MAXCOLLECTIONSCOLON, OPTIONAGENTS
   * and RETRYLABLE. A key missing from the bundle shows up only when that label is rendered.
   */
  private boolean __jspx_meth_portlet_loadBundle_1(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    LoadBundleTag _jspx_th_portlet_loadBundle_1 = null;
    _jspx_th_portlet_loadBundle_1 = new LoadBundleTag();
    _jspx_th_portlet_loadBundle_1.setPageContext(_jspx_page_context);
    _jspx_th_portlet_loadBundle_1.setParent(null);
    _jspx_th_portlet_loadBundle_1.setBasename("com.ibm.usmi.console.inventory.InventoryResources");
    _jspx_th_portlet_loadBundle_1.setVar("invmsg");
    _jspx_th_portlet_loadBundle_1.doStartTag();
    if (_jspx_th_portlet_loadBundle_1.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_portlet_loadBundle_1.release();
      return true;
    }
    _jspx_th_portlet_loadBundle_1.release();
    return false;
  }

  /**
   * Renders the message area as the first child of the main panel box, showing
   * messageBoxBean.messages. Help, close and response actions go to the three messageBoxBean
   * listener methods.
   */
  private boolean __jspx_meth_usmi_messageBox_0(JspTag _jspx_th_usmi_panelBox_0, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageBoxTag _jspx_th_usmi_messageBox_0 = null;
    _jspx_th_usmi_messageBox_0 = new MessageBoxTag();
    _jspx_th_usmi_messageBox_0.setPageContext(_jspx_page_context);
    _jspx_th_usmi_messageBox_0.setParent((Tag)_jspx_th_usmi_panelBox_0);
    _jspx_th_usmi_messageBox_0.setId("panelMessageBox");
    _jspx_th_usmi_messageBox_0.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmi_messageBox_0.setStyleClass("taskInfo");
    // The "true" immediate setting makes the box's events run during the apply-request-values
    // phase, so closing or answering a message does not trigger validation of other components.
    _jspx_th_usmi_messageBox_0.setImmediate("true");
    _jspx_th_usmi_messageBox_0.setCloseLinkVisible("true");
    _jspx_th_usmi_messageBox_0.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmi_messageBox_0.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmi_messageBox_0.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmi_messageBox_0.doStartTag();
    if (_jspx_th_usmi_messageBox_0.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmi_messageBox_0.release();
      return true;
    }
    _jspx_th_usmi_messageBox_0.release();
    return false;
  }

  /**
   * Renders the profile name label. Its for attribute "profilename" must match the id set by
   * __jspx_meth_usmi_outputText_16 in the same panel, or the label is not tied to the value it
   * describes.
   */
  private boolean __jspx_meth_usmi_outputLabel_5(JspTag _jspx_th_usmi_panelBox_1, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    UsmcOutputLabelTag _jspx_th_usmi_outputLabel_5 = null;
    _jspx_th_usmi_outputLabel_5 = new UsmcOutputLabelTag();
    _jspx_th_usmi_outputLabel_5.setPageContext(_jspx_page_context);
    _jspx_th_usmi_outputLabel_5.setParent((Tag)_jspx_th_usmi_panelBox_1);
    _jspx_th_usmi_outputLabel_5.setId("textProfileName");
    _jspx_th_usmi_outputLabel_5.setFor("profilename");
    _jspx_th_usmi_outputLabel_5.setValue("#{invmsg.PROFILENAMELABLE}");
    _jspx_th_usmi_outputLabel_5.doStartTag();
    if (_jspx_th_usmi_outputLabel_5.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmi_outputLabel_5.release();
      return true;
    }
    _jspx_th_usmi_outputLabel_5.release();
    return false;
  }

  /**
   * Shows invProfileNamePage.name as plain text. Its id "profilename" is the target of the label
   * above, so renaming one requires renaming the other.
   */
  private boolean __jspx_meth_usmi_outputText_16(JspTag _jspx_th_usmi_panelBox_2, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    OutputTextTag _jspx_th_usmi_outputText_16 = null;
    _jspx_th_usmi_outputText_16 = new OutputTextTag();
    _jspx_th_usmi_outputText_16.setPageContext(_jspx_page_context);
    _jspx_th_usmi_outputText_16.setParent((Tag)_jspx_th_usmi_panelBox_2);
    _jspx_th_usmi_outputText_16.setId("profilename");
    _jspx_th_usmi_outputText_16.setStyleClass("outputText");
    _jspx_th_usmi_outputText_16.setValue("#{invProfileNamePage.name}");
    _jspx_th_usmi_outputText_16.doStartTag();
    if (_jspx_th_usmi_outputText_16.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmi_outputText_16.release();
      return true;
    }
    _jspx_th_usmi_outputText_16.release();
    return false;
  }

  /**
   * Builds the name panel inside the main panel box, with label then value in that order. It uses
   * lineDirection, while the criteria panel uses pageDirection.
   */
  private boolean __jspx_meth_usmi_panelBox_3(JspTag _jspx_th_usmi_panelBox_6, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    PanelBoxTag _jspx_th_usmi_panelBox_3 = null;
    _jspx_th_usmi_panelBox_3 = new PanelBoxTag();
    _jspx_th_usmi_panelBox_3.setPageContext(_jspx_page_context);
    _jspx_th_usmi_panelBox_3.setParent((Tag)_jspx_th_usmi_panelBox_6);
    _jspx_th_usmi_panelBox_3.setId("namePanelBox");
    _jspx_th_usmi_panelBox_3.setLayout("lineDirection");
    int _jspx_eval_usmi_panelBox_3 = _jspx_th_usmi_panelBox_3.doStartTag();
    // The children render only when doStartTag does not return SKIP_BODY; doEndTag is still called
    // either way, so the panel's end markup is always produced.
    if (_jspx_eval_usmi_panelBox_3 != Tag.SKIP_BODY)
    {
      out.write(_wstxt_indent_2_0);
      out.write(_wstxt_indent_2_0);
      // The output handler is passed as the parent, so both children nest inside this panel rather
      // than the main one.
      if (__jspx_meth_usmi_outputLabel_5(_jspx_th_usmi_panelBox_3, _jspx_page_context))
        return true;
      out.write(_wstxt_indent_2_0);
      out.write(_wstxt_indent_2_0);
      if (__jspx_meth_usmi_outputText_16(_jspx_th_usmi_panelBox_3, _jspx_page_context))
        return true;
      out.write(_wstxt_indent_1_0);
    }if (_jspx_th_usmi_panelBox_3.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmi_panelBox_3.release();
      return true;
    }
    _jspx_th_usmi_panelBox_3.release();
    return false;
  }

  /**
   * Writes the criteria heading from invmsg.RESOURCETYPE. This method uses an OutputTextTag with a
   * style class, not a label tag, so no for attribute links it to the tree.
   */
  private boolean __jspx_meth_usmi_outputLabel_6(JspTag _jspx_th_usmi_panelBox_4, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    OutputTextTag _jspx_th_usmi_outputLabel_6 = null;
    _jspx_th_usmi_outputLabel_6 = new OutputTextTag();
    _jspx_th_usmi_outputLabel_6.setPageContext(_jspx_page_context);
    _jspx_th_usmi_outputLabel_6.setParent((Tag)_jspx_th_usmi_panelBox_4);
    _jspx_th_usmi_outputLabel_6.setId("criteriaText");
    _jspx_th_usmi_outputLabel_6.setStyleClass("outputText");
    _jspx_th_usmi_outputLabel_6.setValue("#{invmsg.RESOURCETYPE}");
    _jspx_th_usmi_outputLabel_6.doStartTag();
    if (_jspx_th_usmi_outputLabel_6.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmi_outputLabel_6.release();
      return true;
    }
    _jspx_th_usmi_outputLabel_6.release();
    return false;
  }

  /**
   * Renders the selected criteria as a tree of 220 by 150, both passed as strings. The nodes come
   * from invProfileCriteriaPage.selectedTreeRoot, and showRoot "false" hides that root so its
   * children show as the top level.
   */
  private boolean __jspx_meth_usmi_tree_0(JspTag _jspx_th_usmi_panelBox_5, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    TreeTag _jspx_th_usmi_tree_0 = null;
    _jspx_th_usmi_tree_0 = new TreeTag();
    _jspx_th_usmi_tree_0.setPageContext(_jspx_page_context);
    _jspx_th_usmi_tree_0.setParent((Tag)_jspx_th_usmi_panelBox_5);
    _jspx_th_usmi_tree_0.setId("criteriaTree");
    _jspx_th_usmi_tree_0.setStyleClass("summaryTree");
    _jspx_th_usmi_tree_0.setHeight("150");
    _jspx_th_usmi_tree_0.setWidth("220");
    _jspx_th_usmi_tree_0.setValue("#{invProfileCriteriaPage.selectedTreeRoot}");
    _jspx_th_usmi_tree_0.setShowRoot("false");
    _jspx_th_usmi_tree_0.doStartTag();
    if (_jspx_th_usmi_tree_0.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmi_tree_0.release();
      return true;
    }
    _jspx_th_usmi_tree_0.release();
    return false;
  }

  /**
   * Builds the criteria panel: the heading, then the tree below it in pageDirection layout. The
   * body is written only when doStartTag allows it.
   */
  private boolean __jspx_meth_usmi_panelBox_4(JspTag _jspx_th_usmi_panelBox_6, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    PanelBoxTag _jspx_th_usmi_panelBox_4 = null;
    _jspx_th_usmi_panelBox_4 = new PanelBoxTag();
    _jspx_th_usmi_panelBox_4.setPageContext(_jspx_page_context);
    _jspx_th_usmi_panelBox_4.setParent((Tag)_jspx_th_usmi_panelBox_6);
    _jspx_th_usmi_panelBox_4.setId("criteriaPanelBox");
    _jspx_th_usmi_panelBox_4.setLayout("pageDirection");
    int _jspx_eval_usmi_panelBox_4 = _jspx_th_usmi_panelBox_4.doStartTag();
    if (_jspx_eval_usmi_panelBox_4 != Tag.SKIP_BODY)
    {
      out.write(_wstxt_indent_2_0);
      out.write(_wstxt_indent_2_0);
      if (__jspx_meth_usmi_outputLabel_6(_jspx_th_usmi_panelBox_4, _jspx_page_context))
        return true;
      out.write(_wstxt_indent_2_0);
      out.write(_wstxt_indent_2_0);
      if (__jspx_meth_usmi_tree_0(_jspx_th_usmi_panelBox_4, _jspx_page_context))
        return true;
      out.write(_wstxt_indent_1_0);
    }if (_jspx_th_usmi_panelBox_4.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmi_panelBox_4.release();
      return true;
    }
    _jspx_th_usmi_panelBox_4.release();
    return false;
  }

  /**
   * Writes the timeout caption as the first cell of the options grid.
   */
  private boolean __jspx_meth_usmi_outputLabel_7(JspTag _jspx_th_usmi_panelGrid_1, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    OutputTextTag _jspx_th_usmi_outputLabel_7 = null;
    _jspx_th_usmi_outputLabel_7 = new OutputTextTag();
    _jspx_th_usmi_outputLabel_7.setPageContext(_jspx_page_context);
    _jspx_th_usmi_outputLabel_7.setParent((Tag)_jspx_th_usmi_panelGrid_1);
    _jspx_th_usmi_outputLabel_7.setId("timeoutText");
    _jspx_th_usmi_outputLabel_7.setStyleClass("outputText");
    _jspx_th_usmi_outputLabel_7.setValue("#{invmsg.TIMEOUTCOLON}");
    _jspx_th_usmi_outputLabel_7.doStartTag();
    if (_jspx_th_usmi_outputLabel_7.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmi_outputLabel_7.release();
      return true;
    }
    _jspx_th_usmi_outputLabel_7.release();
    return false;
  }

  /**
   * Shows invProfileOptionsPage.timeoutPeriod in the second cell, next to its caption.
   */
  private boolean __jspx_meth_usmi_outputText_20(JspTag _jspx_th_usmi_panelGrid_1, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    OutputTextTag _jspx_th_usmi_outputText_20 = null;
    _jspx_th_usmi_outputText_20 = new OutputTextTag();
    _jspx_th_usmi_outputText_20.setPageContext(_jspx_page_context);
    _jspx_th_usmi_outputText_20.setParent((Tag)_jspx_th_usmi_panelGrid_1);
    _jspx_th_usmi_outputText_20.setId("timeoutValue");
    _jspx_th_usmi_outputText_20.setStyleClass("outputText");
    _jspx_th_usmi_outputText_20.setValue("#{invProfileOptionsPage.timeoutPeriod}");
    _jspx_th_usmi_outputText_20.doStartTag();
    if (_jspx_th_usmi_outputText_20.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmi_outputText_20.release();
      return true;
    }
    _jspx_th_usmi_outputText_20.release();
    return false;
  }

  /**
   * A single space that fills the third cell between the timeout value and its unit, keeping the
   * four-column rows aligned.
   */
  private boolean __jspx_meth_usmi_outputText_21(JspTag _jspx_th_usmi_panelGrid_1, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    OutputTextTag _jspx_th_usmi_outputText_21 = null;
    _jspx_th_usmi_outputText_21 = new OutputTextTag();
    _jspx_th_usmi_outputText_21.setPageContext(_jspx_page_context);
    _jspx_th_usmi_outputText_21.setParent((Tag)_jspx_th_usmi_panelGrid_1);
    _jspx_th_usmi_outputText_21.setId("spaceText1");
    _jspx_th_usmi_outputText_21.setStyleClass("outputText");
    // The value is one space rather than empty, so the cell still has content to render.
    _jspx_th_usmi_outputText_21.setValue(" ");
    _jspx_th_usmi_outputText_21.doStartTag();
    if (_jspx_th_usmi_outputText_21.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmi_outputText_21.release();
      return true;
    }
    _jspx_th_usmi_outputText_21.release();
    return false;
  }

  /**
   * The unit text from invmsg.OPTIONMINUTES fills the fourth cell and completes the first row.
   */
  private boolean __jspx_meth_usmi_outputText_22(JspTag _jspx_th_usmi_panelGrid_1, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    OutputTextTag _jspx_th_usmi_outputText_22 = null;
    _jspx_th_usmi_outputText_22 = new OutputTextTag();
    _jspx_th_usmi_outputText_22.setPageContext(_jspx_page_context);
    _jspx_th_usmi_outputText_22.setParent((Tag)_jspx_th_usmi_panelGrid_1);
    _jspx_th_usmi_outputText_22.setId("minutesText");
    _jspx_th_usmi_outputText_22.setStyleClass("outputText");
    _jspx_th_usmi_outputText_22.setValue("#{invmsg.OPTIONMINUTES}");
    _jspx_th_usmi_outputText_22.doStartTag();
    if (_jspx_th_usmi_outputText_22.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmi_outputText_22.release();
      return true;
    }
    _jspx_th_usmi_outputText_22.release();
    return false;
  }

  /**
   * The concurrent collections caption starts the second row of the options grid.
   */
  private boolean __jspx_meth_usmi_outputText_23(JspTag _jspx_th_usmi_panelGrid_1, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    OutputTextTag _jspx_th_usmi_outputText_23 = null;
    _jspx_th_usmi_outputText_23 = new OutputTextTag();
    _jspx_th_usmi_outputText_23.setPageContext(_jspx_page_context);
    _jspx_th_usmi_outputText_23.setParent((Tag)_jspx_th_usmi_panelGrid_1);
    _jspx_th_usmi_outputText_23.setId("concurrentText");
    _jspx_th_usmi_outputText_23.setStyleClass("outputText");
    _jspx_th_usmi_outputText_23.setValue("#{invmsg.MAXCOLLECTIONSCOLON}");
    _jspx_th_usmi_outputText_23.doStartTag();
    if (_jspx_th_usmi_outputText_23.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmi_outputText_23.release();
      return true;
    }
    _jspx_th_usmi_outputText_23.release();
    return false;
  }

  /**
   * Shows invProfileOptionsPage.concurrentEndpoints next to its caption.
   */
  private boolean __jspx_meth_usmi_outputText_24(JspTag _jspx_th_usmi_panelGrid_1, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    OutputTextTag _jspx_th_usmi_outputText_24 = null;
    _jspx_th_usmi_outputText_24 = new OutputTextTag();
    _jspx_th_usmi_outputText_24.setPageContext(_jspx_page_context);
    _jspx_th_usmi_outputText_24.setParent((Tag)_jspx_th_usmi_panelGrid_1);
    _jspx_th_usmi_outputText_24.setId("concurrentValue");
    _jspx_th_usmi_outputText_24.setStyleClass("outputText");
    _jspx_th_usmi_outputText_24.setValue("#{invProfileOptionsPage.concurrentEndpoints}");
    _jspx_th_usmi_outputText_24.doStartTag();
    if (_jspx_th_usmi_outputText_24.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmi_outputText_24.release();
      return true;
    }
    _jspx_th_usmi_outputText_24.release();
    return false;
  }

  /**
   * Second spacer, matching the third-column spacer of the first row.
   */
  private boolean __jspx_meth_usmi_outputText_25(JspTag _jspx_th_usmi_panelGrid_1, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    OutputTextTag _jspx_th_usmi_outputText_25 = null;
    _jspx_th_usmi_outputText_25 = new OutputTextTag();
    _jspx_th_usmi_outputText_25.setPageContext(_jspx_page_context);
    _jspx_th_usmi_outputText_25.setParent((Tag)_jspx_th_usmi_panelGrid_1);
    _jspx_th_usmi_outputText_25.setId("spaceText2");
    _jspx_th_usmi_outputText_25.setStyleClass("outputText");
    _jspx_th_usmi_outputText_25.setValue(" ");
    _jspx_th_usmi_outputText_25.doStartTag();
    if (_jspx_th_usmi_outputText_25.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmi_outputText_25.release();
      return true;
    }
    _jspx_th_usmi_outputText_25.release();
    return false;
  }

  /**
   * The unit text from invmsg.OPTIONAGENTS ends the second row.
   */
  private boolean __jspx_meth_usmi_outputText_26(JspTag _jspx_th_usmi_panelGrid_1, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    OutputTextTag _jspx_th_usmi_outputText_26 = null;
    _jspx_th_usmi_outputText_26 = new OutputTextTag();
    _jspx_th_usmi_outputText_26.setPageContext(_jspx_page_context);
    _jspx_th_usmi_outputText_26.setParent((Tag)_jspx_th_usmi_panelGrid_1);
    _jspx_th_usmi_outputText_26.setId("endpointsText");
    _jspx_th_usmi_outputText_26.setStyleClass("outputText");
    _jspx_th_usmi_outputText_26.setValue("#{invmsg.OPTIONAGENTS}");
    _jspx_th_usmi_outputText_26.doStartTag();
    if (_jspx_th_usmi_outputText_26.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmi_outputText_26.release();
      return true;
    }
    _jspx_th_usmi_outputText_26.release();
    return false;
  }

  /**
   * Lays out the options as a four-column grid. The eight children fill cells in call order:
   * timeoutText, timeoutValue, spaceText1 and minutesText form row one, and concurrentText,
   * concurrentValue, spaceText2 and endpointsText form row two. Adding or removing a child shifts
   * every later cell, so the count must stay a multiple of four.
   */
  private boolean __jspx_meth_usmi_panelGrid_0(JspTag _jspx_th_usmi_panelBox_6, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    PanelGridTag _jspx_th_usmi_panelGrid_1 = null;
    _jspx_th_usmi_panelGrid_1 = new PanelGridTag();
    _jspx_th_usmi_panelGrid_1.setPageContext(_jspx_page_context);
    _jspx_th_usmi_panelGrid_1.setParent((Tag)_jspx_th_usmi_panelBox_6);
    _jspx_th_usmi_panelGrid_1.setId("optionsPanelGrid");
    _jspx_th_usmi_panelGrid_1.setStyleClass("panelGrid");
    _jspx_th_usmi_panelGrid_1.setColumns("4");
    // A cellpadding of "0" leaves no padding inside the cells; the grid's spacing comes from the
    // panelGrid style class.
    _jspx_th_usmi_panelGrid_1.setCellpadding("0");
    int _jspx_eval_usmi_panelGrid_1 = _jspx_th_usmi_panelGrid_1.doStartTag();
    if (_jspx_eval_usmi_panelGrid_1 != Tag.SKIP_BODY)
    {
      out.write(_wstxt_indent_2_0);
      out.write(_wstxt_indent_2_0);
      if (__jspx_meth_usmi_outputLabel_7(_jspx_th_usmi_panelGrid_1, _jspx_page_context))
        return true;
      out.write(_wstxt_indent_2_0);
      out.write(_wstxt_indent_2_0);
      if (__jspx_meth_usmi_outputText_20(_jspx_th_usmi_panelGrid_1, _jspx_page_context))
        return true;
      out.write(_wstxt_indent_2_0);
      if (__jspx_meth_usmi_outputText_21(_jspx_th_usmi_panelGrid_1, _jspx_page_context))
        return true;
      out.write(_wstxt_indent_2_0);
      out.write(_wstxt_indent_2_0);
      if (__jspx_meth_usmi_outputText_22(_jspx_th_usmi_panelGrid_1, _jspx_page_context))
        return true;
      out.write(_wstxt_indent_2_0);
      out.write(_wstxt_indent_2_0);
      if (__jspx_meth_usmi_outputText_23(_jspx_th_usmi_panelGrid_1, _jspx_page_context))
        return true;
      out.write(_wstxt_indent_2_0);
      out.write(_wstxt_indent_2_0);
      if (__jspx_meth_usmi_outputText_24(_jspx_th_usmi_panelGrid_1, _jspx_page_context))
        return true;
      out.write(_wstxt_indent_2_0);
      if (__jspx_meth_usmi_outputText_25(_jspx_th_usmi_panelGrid_1, _jspx_page_context))
        return true;
      out.write(_wstxt_indent_2_0);
      out.write(_wstxt_indent_2_0);
      if (__jspx_meth_usmi_outputText_26(_jspx_th_usmi_panelGrid_1, _jspx_page_context))
        return true;
      out.write(_wstxt_indent_1_0);
    }if (_jspx_th_usmi_panelGrid_1.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmi_panelGrid_1.release();
      return true;
    }
    _jspx_th_usmi_panelGrid_1.release();
    return false;
  }

  /**
   * Shows invProfileOptionsPage.retryFailed as a checkbox. It is disabled, so it reflects the
   * stored choice but the user cannot change it on this page.
   */
  private boolean __jspx_meth_usmi_selectBoolean_0(JspTag _jspx_th_usmi_panelGrid_2, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    SelectBooleanCheckboxTag _jspx_th_usmi_selectBoolean_0 = null;
    _jspx_th_usmi_selectBoolean_0 = new SelectBooleanCheckboxTag();
    _jspx_th_usmi_selectBoolean_0.setPageContext(_jspx_page_context);
    _jspx_th_usmi_selectBoolean_0.setParent((Tag)_jspx_th_usmi_panelGrid_2);
    _jspx_th_usmi_selectBoolean_0.setId("retryCheckBox");
    _jspx_th_usmi_selectBoolean_0.setStyleClass("selectBooleanCheckbox");
    _jspx_th_usmi_selectBoolean_0.setValue("#{invProfileOptionsPage.retryFailed}");
    _jspx_th_usmi_selectBoolean_0.setDisabled("true");
    _jspx_th_usmi_selectBoolean_0.doStartTag();
    if (_jspx_th_usmi_selectBoolean_0.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmi_selectBoolean_0.release();
      return true;
    }
    _jspx_th_usmi_selectBoolean_0.release();
    return false;
  }

  /**
   * Writes the retry caption from invmsg.RETRYLABLE, which sits beside the checkbox in the retry
   * grid.
   */
  private boolean __jspx_meth_usmi_outputText_27(JspTag _jspx_th_usmi_panelGrid_2, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    OutputTextTag _jspx_th_usmi_outputText_27 = null;
    _jspx_th_usmi_outputText_27 = new OutputTextTag();
    _jspx_th_usmi_outputText_27.setPageContext(_jspx_page_context);
    _jspx_th_usmi_outputText_27.setParent((Tag)_jspx_th_usmi_panelGrid_2);
    _jspx_th_usmi_outputText_27.setId("retryText");
    _jspx_th_usmi_outputText_27.setStyleClass("outputText");
    _jspx_th_usmi_outputText_27.setValue("#{invmsg.RETRYLABLE}");
    _jspx_th_usmi_outputText_27.doStartTag();
    if (_jspx_th_usmi_outputText_27.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmi_outputText_27.release();
      return true;
    }
    _jspx_th_usmi_outputText_27.release();
    return false;
  }

  /**
   * A two-column grid puts the checkbox and its caption in one row, in that order. The inline 3px
   * left margin shifts the row slightly relative to the options grid above it.
   */
  private boolean __jspx_meth_usmi_panelGrid_1(JspTag _jspx_th_usmi_panelBox_6, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    PanelGridTag _jspx_th_usmi_panelGrid_2 = null;
    _jspx_th_usmi_panelGrid_2 = new PanelGridTag();
    _jspx_th_usmi_panelGrid_2.setPageContext(_jspx_page_context);
    _jspx_th_usmi_panelGrid_2.setParent((Tag)_jspx_th_usmi_panelBox_6);
    _jspx_th_usmi_panelGrid_2.setId("retryPanelGrid");
    _jspx_th_usmi_panelGrid_2.setStyleClass("panelGrid");
    _jspx_th_usmi_panelGrid_2.setColumns("2");
    _jspx_th_usmi_panelGrid_2.setStyle("margin-left: 3px;");
    int _jspx_eval_usmi_panelGrid_2 = _jspx_th_usmi_panelGrid_2.doStartTag();
    if (_jspx_eval_usmi_panelGrid_2 != Tag.SKIP_BODY)
    {
      out.write(_wstxt_indent_2_0);
      out.write(_wstxt_indent_2_0);
      if (__jspx_meth_usmi_selectBoolean_0(_jspx_th_usmi_panelGrid_2, _jspx_page_context))
        return true;
      out.write(_wstxt_indent_2_0);
      out.write(_wstxt_indent_2_0);
      if (__jspx_meth_usmi_outputText_27(_jspx_th_usmi_panelGrid_2, _jspx_page_context))
        return true;
      out.write(_wstxt_indent_1_0);
    }if (_jspx_th_usmi_panelGrid_2.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmi_panelGrid_2.release();
      return true;
    }
    _jspx_th_usmi_panelGrid_2.release();
    return false;
  }

  /**
   * Supplies the checkbox group's options from invProfilePluginsPage.availablePlugins. It must
   * stay nested in the checkbox group, because selectItems adds its items to its parent component.
   */
  private boolean __jspx_meth_f_selectItems_4(JspTag _jspx_th_f_selectManyCheckbox_3, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    SelectItemsTag _jspx_th_f_selectItems_4 = null;
    _jspx_th_f_selectItems_4 = new SelectItemsTag();
    _jspx_th_f_selectItems_4.setPageContext(_jspx_page_context);
    _jspx_th_f_selectItems_4.setParent((Tag)_jspx_th_f_selectManyCheckbox_3);
    _jspx_th_f_selectItems_4.setValue("#{invProfilePluginsPage.availablePlugins}");
    _jspx_th_f_selectItems_4.doStartTag();
    if (_jspx_th_f_selectItems_4.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_selectItems_4.release();
      return true;
    }
    _jspx_th_f_selectItems_4.release();
    return false;
  }

  /**
   * Lists every available plugin as a checkbox, one per line in pageDirection layout. Items whose
   * values are in invProfilePluginsPage.selectedPlugins appear checked. Because the group is
   * disabled, it is styled with selectManyCheckbox_plugins from disabledClass and cannot be
   * changed.
   */
  private boolean __jspx_meth_usmi_selectManyCheckbox_0(JspTag _jspx_th_usmi_panelBox_7, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    AccessibleSelectManyCheckboxTag _jspx_th_usmi_selectManyCheckbox_3 = null;
    _jspx_th_usmi_selectManyCheckbox_3 = new AccessibleSelectManyCheckboxTag();
    _jspx_th_usmi_selectManyCheckbox_3.setPageContext(_jspx_page_context);
    _jspx_th_usmi_selectManyCheckbox_3.setParent((Tag)_jspx_th_usmi_panelBox_7);
    _jspx_th_usmi_selectManyCheckbox_3.setId("pluginsCheckBox");
    _jspx_th_usmi_selectManyCheckbox_3.setLayout("pageDirection");
    _jspx_th_usmi_selectManyCheckbox_3.setDisabled("true");
    _jspx_th_usmi_selectManyCheckbox_3.setStyleClass("selectManyCheckbox");
    _jspx_th_usmi_selectManyCheckbox_3.setDisabledClass("selectManyCheckbox_plugins");
    _jspx_th_usmi_selectManyCheckbox_3.setValue("#{invProfilePluginsPage.selectedPlugins}");
    int _jspx_eval_usmi_selectManyCheckbox_3 = _jspx_th_usmi_selectManyCheckbox_3.doStartTag();
    if (_jspx_eval_usmi_selectManyCheckbox_3 != Tag.SKIP_BODY)
    {
      // Uses the three-space indent because this text sits one level deeper than the panel
      // children.
      out.write(_wstxt_indent_3_0);
      if (__jspx_meth_f_selectItems_4(_jspx_th_usmi_selectManyCheckbox_3, _jspx_page_context))
        return true;
      out.write(_wstxt_indent_2_0);
    }if (_jspx_th_usmi_selectManyCheckbox_3.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmi_selectManyCheckbox_3.release();
      return true;
    }
    _jspx_th_usmi_selectManyCheckbox_3.release();
    return false;
  }

  /**
   * Builds the plugins panel, left-aligned with no padding, whose only child is the disabled
   * plugin checkbox group.
   */
  private boolean __jspx_meth_usmi_panelBox_5(JspTag _jspx_th_usmi_panelBox_6, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    PanelBoxTag _jspx_th_usmi_panelBox_5 = null;
    _jspx_th_usmi_panelBox_5 = new PanelBoxTag();
    _jspx_th_usmi_panelBox_5.setPageContext(_jspx_page_context);
    _jspx_th_usmi_panelBox_5.setParent((Tag)_jspx_th_usmi_panelBox_6);
    _jspx_th_usmi_panelBox_5.setId("pluginsPanelBox");
    _jspx_th_usmi_panelBox_5.setLayout("pageDirection");
    _jspx_th_usmi_panelBox_5.setStyleClass("panelBox");
    _jspx_th_usmi_panelBox_5.setAlign("left");
    _jspx_th_usmi_panelBox_5.setStyle("padding:0px;");
    int _jspx_eval_usmi_panelBox_5 = _jspx_th_usmi_panelBox_5.doStartTag();
    if (_jspx_eval_usmi_panelBox_5 != Tag.SKIP_BODY)
    {
      out.write(_wstxt_indent_2_0);
      out.write(_wstxt_indent_2_0);
      if (__jspx_meth_usmi_selectManyCheckbox_0(_jspx_th_usmi_panelBox_5, _jspx_page_context))
        return true;
      out.write(_wstxt_indent_1_0);
    }if (_jspx_th_usmi_panelBox_5.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmi_panelBox_5.release();
      return true;
    }
    _jspx_th_usmi_panelBox_5.release();
    return false;
  }

  /**
   * Builds the root container of the summary. It has a null parent and is the parent of six
   * children, rendered in call order: the message box, the name panel, the criteria panel, the
   * options grid, the retry grid and the plugins panel. Reordering the calls reorders the page.
   */
  private boolean __jspx_meth_usmi_panelBox_6(PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    PanelBoxTag _jspx_th_usmi_panelBox_6 = null;
    _jspx_th_usmi_panelBox_6 = new PanelBoxTag();
    _jspx_th_usmi_panelBox_6.setPageContext(_jspx_page_context);
    _jspx_th_usmi_panelBox_6.setParent(null);
    _jspx_th_usmi_panelBox_6.setId("mainPanelBox");
    _jspx_th_usmi_panelBox_6.setStyleClass("contentArea");
    _jspx_th_usmi_panelBox_6.setLayout("pageDirection");
    int _jspx_eval_usmi_panelBox_6 = _jspx_th_usmi_panelBox_6.doStartTag();
    // When doStartTag returns SKIP_BODY, none of the six sections render, but the panel's end tag
    // still runs.
    if (_jspx_eval_usmi_panelBox_6 != Tag.SKIP_BODY)
    {
      out.write(_wstxt_indent_1_0);
      out.write(_wstxt_indent_1_0);
      if (__jspx_meth_usmi_messageBox_0(_jspx_th_usmi_panelBox_6, _jspx_page_context))
        return true;
      out.write(_wstxt_indent_1_0);
      if (__jspx_meth_usmi_panelBox_3(_jspx_th_usmi_panelBox_6, _jspx_page_context))
        return true;
      out.write(_wstxt_indent_1_0);
      if (__jspx_meth_usmi_panelBox_4(_jspx_th_usmi_panelBox_6, _jspx_page_context))
        return true;
      out.write(_wstxt_indent_1_0);
      if (__jspx_meth_usmi_panelGrid_0(_jspx_th_usmi_panelBox_6, _jspx_page_context))
        return true;
      out.write(_wstxt_indent_1_0);
      if (__jspx_meth_usmi_panelGrid_1(_jspx_th_usmi_panelBox_6, _jspx_page_context))
        return true;
      out.write(_wstxt_indent_1_0);
      if (__jspx_meth_usmi_panelBox_5(_jspx_th_usmi_panelBox_6, _jspx_page_context))
        return true;
      // The footer is written only when the body was rendered, after the last child section.
      out.write(_wstxt_footer_0);
    }if (_jspx_th_usmi_panelBox_6.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmi_panelBox_6.release();
      return true;
    }
    _jspx_th_usmi_panelBox_6.release();
    return false;
  }

  /**
   * Runs once when the class is loaded, before any request reaches _jspService, so every field is
   * set by the time the methods read it.
   */
  static
  {
    dependants = new String[2];
    dependants[0] = "/META-INF/tld/disc.tld^1401717884611^Mon Jun 02 10:04:44 EDT 2014";
    dependants[1] = "/jsps/Header.jsp^1401717884596^Mon Jun 02 10:04:44 EDT 2014";

    classVersion = new String("unknown");
    debugClassFile         = false;


    // All template text uses CRLF line endings.
    _wstxt_newlines_2_0 = "\r\n\r\n".toCharArray();
    _wstxt_newline_0 = "\r\n".toCharArray();
    // The header start and end pieces surround the URL printed in _jspService, forming the href of
    // a stylesheet link element.
    _wstxt_header_start_0 = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n      href='".toCharArray();
    _wstxt_header_end_0 = "'>\t\r\n\r\n".toCharArray();
    // The three indent arrays are CRLF followed by one, two or three spaces, chosen by the nesting
    // depth of the tag written next.
    _wstxt_indent_1_0 = "\r\n ".toCharArray();
    _wstxt_indent_2_0 = "\r\n  ".toCharArray();
    _wstxt_indent_3_0 = "\r\n   ".toCharArray();
    _wstxt_footer_0 = "\t\r\n".toCharArray();
    _jspx_fnmap_0= null;
  }
}
