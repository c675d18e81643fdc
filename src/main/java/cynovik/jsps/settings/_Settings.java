/*
 * Renders the system-locations tab of a settings page as HTML inside a portlet by driving a nested
 * chain of JSP tag handlers. _jspService writes fixed whitespace and two stylesheet links, loads
 * two resource bundles, and then calls the view helper. Each helper builds one tag, sets its
 * attributes, runs its body by calling the helpers for its children, and releases the tag. The
 * nesting runs view, script collector, form, tabbed panel, facet, subview and outer panel, and the
 * outer panel holds the message box, the texts, the labels, an inner panel and the inputs. Every
 * helper returns true when a tag's doEndTag asks to skip the rest of the page, and each caller
 * returns true at once, so that signal climbs back to _jspService, which stops writing.
 */
package cynovik.jsps.settings;

import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.AutoFocusTag;
import com.ibm.usmi.console.faces.taglib.TabbedPanelTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SubviewTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.faces.webapp.FacetTag;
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

/**
 * Servlet for the page: the container calls _jspService once per request, and the three
 * JspClassInformation getters report the static fields below.
 */
public final class _Settings
  extends HttpJspBase
  implements JspClassInformation
{
  /**
   * Holds the paths of the pages this one includes. The static block fills it once, and
   * getDependants returns it.
   */
  private static String[] _jspx_dependants = new String[2];
  /**
   * Fixed text that getVersionInformation returns unchanged on every call.
   */
  private static String _jspx_classVersion = new String("unknown");
  /**
   * No shown code assigns this field, so isDebugClassFile reports the boolean default, false.
   */
  private static boolean _jspx_isDebugClassFile;
  /**
   * These char arrays hold the literal markup between tags, mostly CRLF line breaks and
   * indentation. Keeping them static lets every request write the same arrays with out.write,
   * without converting a string each time.
   */
  private static final char[] _jsp_string1 = "\r\n".toCharArray();
  private static final char[] _jsp_string2 = "\r\n\r\n".toCharArray();
  private static final char[] _jsp_string3 = "\t\t\t    \r\n".toCharArray();
  /**
   * This string and the next one each end just inside a single-quoted href. The URL printed after
   * each one is closed by the leading quote of the string that follows, so the three strings and
   * the two prints must stay in this order.
   */
  private static final char[] _jsp_string4 = "\r\n\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
  private static final char[] _jsp_string5 = "'>\t\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
  private static final char[] _jsp_string6 = "'>\t\t\r\n\r\n".toCharArray();
  private static final char[] _jsp_string7 = "                       \r\n".toCharArray();
  private static final char[] _jsp_string8 = "\r\n  ".toCharArray();
  private static final char[] _jsp_string9 = "\r\n\t".toCharArray();
  private static final char[] _jsp_string10 = "\r\n\t    ".toCharArray();
  private static final char[] _jsp_string11 = "\r\n\t\t\t".toCharArray();
  private static final char[] _jsp_string12 = "\r\n\t\t\t\t".toCharArray();
  private static final char[] _jsp_string13 = "\r\n\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string14 = "\r\n\r\n    ".toCharArray();
  private static final char[] _jsp_string15 = "\r\n                \r\n    ".toCharArray();
  private static final char[] _jsp_string16 = "\r\n    ".toCharArray();
  private static final char[] _jsp_string17 = "\r\n        \r\n    ".toCharArray();
  private static final char[] _jsp_string18 = "\r\n        \r\n\t".toCharArray();
  private static final char[] _jsp_string19 = "\t\t\t\t\r\n\r\n    ".toCharArray();
  private static final char[] _jsp_string20 = "\r\n        ".toCharArray();
  private static final char[] _jsp_string21 = "\r\n\t        ".toCharArray();
  private static final char[] _jsp_string22 = "    \r\n\t    ".toCharArray();
  private static final char[] _jsp_string23 = "\r\n                \r\n        ".toCharArray();
  private static final char[] _jsp_string24 = "    \r\n        \r\n    ".toCharArray();
  private static final char[] _jsp_string25 = "                            \r\n\r\n    ".toCharArray();
  private static final char[] _jsp_string26 = "    \r\n\r\n".toCharArray();
  private static final char[] _jsp_string27 = "\t    \r\n\t\t".toCharArray();
  private static ProtectedFunctionMapper _jspx_fnmap = null;
  
  /**
   * Runs once when the class loads. Each entry begins with an included page path and carries
   * further fields after caret separators.
   */
  static
  {
    _jspx_dependants[0] = "/jsps/fragments/Header.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
    _jspx_dependants[1] = "/jsps/settings/SettingsLocationPage.jsp^1401718643049^Mon Jun 02 10:17:23 EDT 2014";
  }
  
  /**
   * Returns the shared static array itself rather than a copy, so a caller that writes into it
   * changes what every later call sees.
   */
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
   * Per-request entry point. It writes the page head, sets up the portlet objects and the bundles,
   * and then hands the rest of the rendering to the view helper. A true result from any helper
   * means the page must stop, so the method returns and the finally block still releases the page
   * context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory factory = null;
    PageContext context = null;
    Object pg = null;
    JspWriter out = null;
    try
    {
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Asks for a page context with no error page, no session, an 8192-character buffer and
      // auto-flush on. Output that is still in this buffer can be thrown away by clearBuffer in
      // the catch block below.
      context = factory.getPageContext(this, request, response, null, 
      
        false, 8192, true);
      context.getServletContext();
      context.getServletConfig();
      
      out = context.getOut();
      
      // Leading whitespace from the page source is written before any tag runs. It goes straight
      // to the response writer because no body has been pushed yet.
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string3);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string1);
      Object renderRequest = null;
      Object renderResponse = null;
      Object portletConfig = null;
      // The defineObjects tag publishes the portlet request, response and config as page
      // attributes. It has no parent because it sits at the top level of the page.
      DefineObjectsTag _jspx_th_portletAPI_defineObjects_0 = new DefineObjectsTag();
      _jspx_th_portletAPI_defineObjects_0.setPageContext(context);
      _jspx_th_portletAPI_defineObjects_0.setParent(null);
      int _jspx_eval_portletAPI_defineObjects_0 = _jspx_th_portletAPI_defineObjects_0.doStartTag();
      // Reads the attributes after doStartTag, which is when the tag publishes them. A missing
      // attribute gives null, which would later fail at encodeURL with a NullPointerException that
      // the catch block passes to handlePageException.
      renderRequest = (PortletRequest)context.findAttribute("renderRequest");
      renderResponse = (RenderResponse)context.findAttribute("renderResponse");
      portletConfig = (PortletConfig)context.findAttribute("portletConfig");
      // 5 is Tag.SKIP_PAGE. The tag is released, control falls through to the return at the end of
      // the try block, and nothing more is written.
      if (_jspx_th_portletAPI_defineObjects_0.doEndTag() == 5)
      {
        _jspx_th_portletAPI_defineObjects_0.release();
      }
      else
      {
        // Looks the attributes up again after doEndTag, so the values used below reflect anything
        // the tag set while it was ending.
        renderRequest = (PortletRequest)context.findAttribute("renderRequest");
        renderResponse = (RenderResponse)context.findAttribute("renderResponse");
        portletConfig = (PortletConfig)context.findAttribute("portletConfig");
        _jspx_th_portletAPI_defineObjects_0.release();
        out.write(_jsp_string4);
        // Joins the portlet context path with a fixed theme path and lets the render response
        // encode the result before printing it into the href. For a context path of "/updates" the
        // text passed in is "/updates/theme/updatestyles.css"; an empty context path gives
        // "/theme/updatestyles.css".
        out.print(((RenderResponse)renderResponse).encodeURL(new StringBuffer(String.valueOf(((PortletRequest)renderRequest).getContextPath())).append("/theme/updatestyles.css").toString()));
        out.write(_jsp_string5);
        out.print(((RenderResponse)renderResponse).encodeURL(new StringBuffer(String.valueOf(((PortletRequest)renderRequest).getContextPath())).append("/theme/updateSearchStyles.css").toString()));
        out.write(_jsp_string6);
        // Both bundles must be loaded before the view runs, because the heading, unit and location
        // expressions read the MRI variable that the first bundle defines. A true result means a
        // tag asked to skip the page.
        if (_jspx_meth_f_loadBundle_0(context)) {
          return;
        }
        out.write(_jsp_string1);
        if (_jspx_meth_f_loadBundle_1(context)) {
          return;
        }
        out.write(_jsp_string1);
        out.write(_jsp_string7);
        // Renders the whole form tree. Its return value follows the same skip-page contract as the
        // bundle loaders.
        if (_jspx_meth_f_view_0(context)) {
          return;
        }
      }
      return;
    }
    catch (Throwable t)
    {
      // A SkipPageException means a tag asked the page to stop, so the method ends quietly without
      // an error page. The WsSkipPageException subtype prints its stack trace only when tracing is
      // enabled.
      if ((t instanceof SkipPageException))
      {
        if ((t instanceof WsSkipPageException)) {
          ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
        }
        return;
      }
      // For any other failure, unflushed output is discarded so that a half-written page is not
      // sent ahead of the error handling. A buffer size of zero means the writer is unbuffered and
      // there is nothing to clear.
      if ((out != null) && (out.getBufferSize() != 0)) {
        out.clearBuffer();
      }
      // context is null when the failure happened before getPageContext returned. In that case the
      // throwable is dropped here, and only the finally block runs.
      if (context != null) {
        context.handlePageException(t);
      }
      return;
    }
    finally
    {
      // Runs on every path, including the early returns and the error path, so that the page
      // context always goes back to the factory. The null check covers the case where no factory
      // was obtained.
      if (factory != null) {
        factory.releasePageContext(context);
      }
    }
  }
  
  /**
   * Loads the console resource bundle into the variable MRI for later expressions. It returns true
   * only when doEndTag returns SKIP_PAGE (5), and it releases the tag on both paths.
   */
  private boolean _jspx_meth_f_loadBundle_0(PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(_jspx_page_context);
    _jspx_th_f_loadBundle_0.setParent(null);
    _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
    _jspx_th_f_loadBundle_0.setVar("MRI");
    int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
    if (_jspx_th_f_loadBundle_0.doEndTag() == 5)
    {
      _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }
  
  /**
   * Loads the search resource bundle under the variable SEARCH. It follows the same contract as
   * the MRI loader: true only on SKIP_PAGE, and the tag is released either way.
   */
  private boolean _jspx_meth_f_loadBundle_1(PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    LoadBundleTag _jspx_th_f_loadBundle_1 = new LoadBundleTag();
    _jspx_th_f_loadBundle_1.setPageContext(_jspx_page_context);
    _jspx_th_f_loadBundle_1.setParent(null);
    _jspx_th_f_loadBundle_1.setBasename("com.ibm.usmi.console.updates.mri.UpdateSearchResources");
    _jspx_th_f_loadBundle_1.setVar("SEARCH");
    int _jspx_eval_f_loadBundle_1 = _jspx_th_f_loadBundle_1.doStartTag();
    if (_jspx_th_f_loadBundle_1.doEndTag() == 5)
    {
      _jspx_th_f_loadBundle_1.release();
      return true;
    }
    _jspx_th_f_loadBundle_1.release();
    return false;
  }
  
  /**
   * First child of the outer panel. It shows the messages from messageBoxBean and routes its help,
   * close and response events to that same bean. Attribute values are passed as strings, including
   * the binding expressions, and the tag handler interprets them.
   */
  private boolean _jspx_meth_usmc_messageBox_0(JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    MessageBoxTag _jspx_th_usmc_messageBox_0 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_0.setPageContext(_jspx_page_context);
    _jspx_th_usmc_messageBox_0.setParent((Tag)_jspx_th_hx_panelBox_0);
    _jspx_th_usmc_messageBox_0.setId("systemLocations_messagebox");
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
      return true;
    }
    _jspx_th_usmc_messageBox_0.release();
    return false;
  }
  
  /**
   * Heading of the panel. The text comes from the MRI bundle key, so the bundle must already be
   * loaded when this tag runs.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_0.setParent((Tag)_jspx_th_hx_panelBox_0);
    _jspx_th_h_outputText_0.setId("systemLocations_tabHeader");
    _jspx_th_h_outputText_0.setStyleClass("outputText");
    _jspx_th_h_outputText_0.setValue("#{MRI.SYSTEMLOCATIONS_HEADING}");
    int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == 5)
    {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }
  
  /**
   * Escape is off so that "<br/>" reaches the browser as a line break rather than as visible text.
   * It separates the heading from the disk-space label.
   */
  private boolean _jspx_meth_h_outputText_1(JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_1.setParent((Tag)_jspx_th_hx_panelBox_0);
    _jspx_th_h_outputText_1.setId("systemLocations_spacer1");
    _jspx_th_h_outputText_1.setStyleClass("outputText");
    _jspx_th_h_outputText_1.setEscape("false");
    _jspx_th_h_outputText_1.setValue("<br/>");
    int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == 5)
    {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    return false;
  }
  
  /**
   * Label for the disk-space field. Its for value must match the input id set in
   * _jspx_meth_h_inputText_0, so renaming either one means renaming both. Its text comes from the
   * page bean's maxsize, not from the bundle.
   */
  private boolean _jspx_meth_usmc_outputLabel_0(JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_0 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_0.setPageContext(_jspx_page_context);
    _jspx_th_usmc_outputLabel_0.setParent((Tag)_jspx_th_hx_panelBox_0);
    _jspx_th_usmc_outputLabel_0.setId("systemLocations_diskSpaceLabel");
    _jspx_th_usmc_outputLabel_0.setFor("systemLocations_diskSpaceInput");
    _jspx_th_usmc_outputLabel_0.setValue("#{systemLocationsPageBean.maxsize}");
    int _jspx_eval_usmc_outputLabel_0 = _jspx_th_usmc_outputLabel_0.doStartTag();
    if (_jspx_th_usmc_outputLabel_0.doEndTag() == 5)
    {
      _jspx_th_usmc_outputLabel_0.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_0.release();
    return false;
  }
  
  /**
   * Nested inside the disk-space input, with that input's handler as its parent, so the autofocus
   * attaches to that field. It has no body of its own.
   */
  private boolean _jspx_meth_exfaces_autoFocus_0(JspTag _jspx_th_h_inputText_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    AutoFocusTag _jspx_th_exfaces_autoFocus_0 = new AutoFocusTag();
    _jspx_th_exfaces_autoFocus_0.setPageContext(_jspx_page_context);
    _jspx_th_exfaces_autoFocus_0.setParent((Tag)_jspx_th_h_inputText_0);
    _jspx_th_exfaces_autoFocus_0.setId("diskSpaceInput_autoFocus");
    int _jspx_eval_exfaces_autoFocus_0 = _jspx_th_exfaces_autoFocus_0.doStartTag();
    if (_jspx_th_exfaces_autoFocus_0.doEndTag() == 5)
    {
      _jspx_th_exfaces_autoFocus_0.release();
      return true;
    }
    _jspx_th_exfaces_autoFocus_0.release();
    return false;
  }
  
  /**
   * Disk-space field bound to systemLocationsPageBean.diskSpace. It is required, and it becomes
   * read-only when the appliance expression is true. Its parent is the inner line panel, not the
   * outer panel.
   */
  private boolean _jspx_meth_h_inputText_0(JspTag _jspx_th_hx_panelBox_1, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    InputTextTag _jspx_th_h_inputText_0 = new InputTextTag();
    _jspx_th_h_inputText_0.setPageContext(_jspx_page_context);
    _jspx_th_h_inputText_0.setParent((Tag)_jspx_th_hx_panelBox_1);
    _jspx_th_h_inputText_0.setId("systemLocations_diskSpaceInput");
    _jspx_th_h_inputText_0.setStyleClass("inputText");
    _jspx_th_h_inputText_0.setValue("#{systemLocationsPageBean.diskSpace}");
    _jspx_th_h_inputText_0.setRequired("true");
    _jspx_th_h_inputText_0.setReadonly("#{systemLocationsPageBean.appliance}");
    int _jspx_eval_h_inputText_0 = _jspx_th_h_inputText_0.doStartTag();
    // Zero is SKIP_BODY. Only a non-zero start result runs the body, which writes whitespace
    // around the autofocus child. A skip-page result from that child ends the method before this
    // tag's doEndTag is called.
    if (_jspx_eval_h_inputText_0 != 0)
    {
      out.write(_jsp_string21);
      if (_jspx_meth_exfaces_autoFocus_0(_jspx_th_h_inputText_0, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string22);
    }
    if (_jspx_th_h_inputText_0.doEndTag() == 5)
    {
      _jspx_th_h_inputText_0.release();
      return true;
    }
    _jspx_th_h_inputText_0.release();
    return false;
  }
  
  /**
   * Unit text shown after the disk-space field in the same row, taken from the MRI bundle.
   */
  private boolean _jspx_meth_h_outputText_2(JspTag _jspx_th_hx_panelBox_1, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_2.setParent((Tag)_jspx_th_hx_panelBox_1);
    _jspx_th_h_outputText_2.setId("systemLocations_mb");
    _jspx_th_h_outputText_2.setStyleClass("outputText");
    _jspx_th_h_outputText_2.setValue("#{MRI.SYSTEMLOCATIONS_MB}");
    int _jspx_eval_h_outputText_2 = _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_th_h_outputText_2.doEndTag() == 5)
    {
      _jspx_th_h_outputText_2.release();
      return true;
    }
    _jspx_th_h_outputText_2.release();
    return false;
  }
  
  /**
   * Inner panel that lays out the disk-space field and its unit text in one line. It returns true
   * as soon as either child or its own doEndTag asks to skip the page.
   */
  private boolean _jspx_meth_hx_panelBox_1(JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
    _jspx_th_hx_panelBox_1.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_1.setParent((Tag)_jspx_th_hx_panelBox_0);
    _jspx_th_hx_panelBox_1.setId("systemLocations_diskSpacePanel");
    _jspx_th_hx_panelBox_1.setStyleClass("updatePanelNoLeftPadding");
    _jspx_th_hx_panelBox_1.setLayout("lineDirection");
    _jspx_th_hx_panelBox_1.setStyleClass("updatePanelNoLeftPadding");
    int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
    // The body runs only when doStartTag returns non-zero. The input comes first and the unit text
    // second, which sets their order in the row.
    if (_jspx_eval_hx_panelBox_1 != 0)
    {
      out.write(_jsp_string20);
      if (_jspx_meth_h_inputText_0(_jspx_th_hx_panelBox_1, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string23);
      if (_jspx_meth_h_outputText_2(_jspx_th_hx_panelBox_1, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string16);
    }
    if (_jspx_th_hx_panelBox_1.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_1.release();
      return true;
    }
    _jspx_th_hx_panelBox_1.release();
    return false;
  }
  
  /**
   * Second spacer, escaped off like the first, separating the disk-space row from the
   * update-location block.
   */
  private boolean _jspx_meth_h_outputText_3(JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
    _jspx_th_h_outputText_3.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_3.setParent((Tag)_jspx_th_hx_panelBox_0);
    _jspx_th_h_outputText_3.setId("systemLocations_spacer2");
    _jspx_th_h_outputText_3.setStyleClass("outputText");
    _jspx_th_h_outputText_3.setEscape("false");
    _jspx_th_h_outputText_3.setValue("<br/>");
    int _jspx_eval_h_outputText_3 = _jspx_th_h_outputText_3.doStartTag();
    if (_jspx_th_h_outputText_3.doEndTag() == 5)
    {
      _jspx_th_h_outputText_3.release();
      return true;
    }
    _jspx_th_h_outputText_3.release();
    return false;
  }
  
  /**
   * Label for the update-location field. Its for value matches that input's id. It shares the
   * rendered condition of the field and the note, so the whole location block disappears together
   * when the page bean reports an appliance.
   */
  private boolean _jspx_meth_usmc_outputLabel_1(JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_1 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_1.setPageContext(_jspx_page_context);
    _jspx_th_usmc_outputLabel_1.setParent((Tag)_jspx_th_hx_panelBox_0);
    _jspx_th_usmc_outputLabel_1.setId("systemLocations_updateLocationLabel");
    _jspx_th_usmc_outputLabel_1.setStyleClass("updateLineSpace");
    _jspx_th_usmc_outputLabel_1.setFor("systemLocations_updateLocation");
    _jspx_th_usmc_outputLabel_1.setValue("#{MRI.SYSTEMLOCATIONS_UPDATELOCATION_LABEL}");
    _jspx_th_usmc_outputLabel_1.setRendered("#{!systemLocationsPageBean.appliance}");
    int _jspx_eval_usmc_outputLabel_1 = _jspx_th_usmc_outputLabel_1.doStartTag();
    if (_jspx_th_usmc_outputLabel_1.doEndTag() == 5)
    {
      _jspx_th_usmc_outputLabel_1.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_1.release();
    return false;
  }
  
  /**
   * Update-location field bound to systemLocationsPageBean.location. It is required, stretched to
   * full width, and rendered only when the bean does not report an appliance.
   */
  private boolean _jspx_meth_h_inputText_1(JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    InputTextTag _jspx_th_h_inputText_1 = new InputTextTag();
    _jspx_th_h_inputText_1.setPageContext(_jspx_page_context);
    _jspx_th_h_inputText_1.setParent((Tag)_jspx_th_hx_panelBox_0);
    _jspx_th_h_inputText_1.setId("systemLocations_updateLocation");
    _jspx_th_h_inputText_1.setStyle("width:100%");
    _jspx_th_h_inputText_1.setValue("#{systemLocationsPageBean.location}");
    _jspx_th_h_inputText_1.setRequired("true");
    _jspx_th_h_inputText_1.setRendered("#{!systemLocationsPageBean.appliance}");
    _jspx_th_h_inputText_1.setReadonly("#{systemLocationsPageBean.appliance}");
    int _jspx_eval_h_inputText_1 = _jspx_th_h_inputText_1.doStartTag();
    if (_jspx_th_h_inputText_1.doEndTag() == 5)
    {
      _jspx_th_h_inputText_1.release();
      return true;
    }
    _jspx_th_h_inputText_1.release();
    return false;
  }
  
  /**
   * Note under the location field. Escape is off, so markup in the bundle text is sent to the
   * browser as is. Like the label and field, it is rendered only when the bean does not report an
   * appliance.
   */
  private boolean _jspx_meth_h_outputText_4(JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
    _jspx_th_h_outputText_4.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_4.setParent((Tag)_jspx_th_hx_panelBox_0);
    _jspx_th_h_outputText_4.setId("systemLocations_locationNote");
    _jspx_th_h_outputText_4.setStyleClass("outputText");
    _jspx_th_h_outputText_4.setEscape("false");
    _jspx_th_h_outputText_4.setValue("#{MRI.SYSTEMLOCATIONS_UPDATELOCATION_NOTE}");
    _jspx_th_h_outputText_4.setRendered("#{!systemLocationsPageBean.appliance}");
    int _jspx_eval_h_outputText_4 = _jspx_th_h_outputText_4.doStartTag();
    if (_jspx_th_h_outputText_4.doEndTag() == 5)
    {
      _jspx_th_h_outputText_4.release();
      return true;
    }
    _jspx_th_h_outputText_4.release();
    return false;
  }
  
  /**
   * Outer panel that stacks its children top to bottom in page direction. The order is: message
   * box, heading, spacer, disk-space label, disk-space row, spacer, location label, location
   * field, and location note.
   */
  private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_th_f_subview_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_0.setParent((Tag)_jspx_th_f_subview_0);
    _jspx_th_hx_panelBox_0.setId("systemLocations_layout");
    _jspx_th_hx_panelBox_0.setLayout("pageDirection");
    _jspx_th_hx_panelBox_0.setStyleClass("updatePanelNoPadding");
    int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
    // The children run only when doStartTag returns non-zero. Each child call is followed by the
    // whitespace literal for the gap after it, so moving a child means moving its literals with
    // it.
    if (_jspx_eval_hx_panelBox_0 != 0)
    {
      out.write(_jsp_string14);
      if (_jspx_meth_usmc_messageBox_0(_jspx_th_hx_panelBox_0, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string15);
      out.write(_jsp_string16);
      if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_0, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string17);
      out.write(_jsp_string16);
      if (_jspx_meth_h_outputText_1(_jspx_th_hx_panelBox_0, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string18);
      out.write(_jsp_string16);
      if (_jspx_meth_usmc_outputLabel_0(_jspx_th_hx_panelBox_0, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string19);
      out.write(_jsp_string16);
      if (_jspx_meth_hx_panelBox_1(_jspx_th_hx_panelBox_0, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string24);
      out.write(_jsp_string16);
      if (_jspx_meth_h_outputText_3(_jspx_th_hx_panelBox_0, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string17);
      out.write(_jsp_string16);
      if (_jspx_meth_usmc_outputLabel_1(_jspx_th_hx_panelBox_0, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string14);
      out.write(_jsp_string16);
      if (_jspx_meth_h_inputText_1(_jspx_th_hx_panelBox_0, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string25);
      out.write(_jsp_string16);
      if (_jspx_meth_h_outputText_4(_jspx_th_hx_panelBox_0, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string24);
      out.write(_jsp_string26);
    }
    if (_jspx_th_hx_panelBox_0.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_0.release();
      return true;
    }
    _jspx_th_hx_panelBox_0.release();
    return false;
  }
  
  /**
   * Subview that is rendered only while settingsTabHandler.locationsTabSelected is true. Because a
   * JSF subview is a naming container, the client ids of the components inside it are prefixed
   * with settings_locationsPanel.
   */
  private boolean _jspx_meth_f_subview_0(JspTag _jspx_th_f_facet_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    SubviewTag _jspx_th_f_subview_0 = new SubviewTag();
    _jspx_th_f_subview_0.setPageContext(_jspx_page_context);
    _jspx_th_f_subview_0.setParent((Tag)_jspx_th_f_facet_0);
    _jspx_th_f_subview_0.setId("settings_locationsPanel");
    _jspx_th_f_subview_0.setRendered("#{settingsTabHandler.locationsTabSelected}");
    int _jspx_eval_f_subview_0 = _jspx_th_f_subview_0.doStartTag();
    // When the start result is SKIP_BODY (0), the panel is not built at all and only doEndTag
    // runs.
    if (_jspx_eval_f_subview_0 != 0)
    {
      out.write(_jsp_string13);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      if (_jspx_meth_hx_panelBox_0(_jspx_th_f_subview_0, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string12);
    }
    if (_jspx_th_f_subview_0.doEndTag() == 5)
    {
      _jspx_th_f_subview_0.release();
      return true;
    }
    _jspx_th_f_subview_0.release();
    return false;
  }
  
  /**
   * Registers the subview under the facet name settings_locationsPanelFacet on the enclosing
   * tabbed panel. The body is written straight to the current writer, without a body of its own
   * being pushed.
   */
  private boolean _jspx_meth_f_facet_0(JspTag _jspx_th_exfaces_tabbedPanel_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    FacetTag _jspx_th_f_facet_0 = new FacetTag();
    _jspx_th_f_facet_0.setPageContext(_jspx_page_context);
    _jspx_th_f_facet_0.setParent((Tag)_jspx_th_exfaces_tabbedPanel_0);
    _jspx_th_f_facet_0.setName("settings_locationsPanelFacet");
    int _jspx_eval_f_facet_0 = _jspx_th_f_facet_0.doStartTag();
    if (_jspx_eval_f_facet_0 != 0) {
      // Repeats the body while doAfterBody returns 2, which is EVAL_BODY_AGAIN. Any other result
      // moves on to doEndTag.
      do
      {
        out.write(_jsp_string12);
        if (_jspx_meth_f_subview_0(_jspx_th_f_facet_0, _jspx_page_context)) {
          return true;
        }
        out.write(_jsp_string11);
      } while (_jspx_th_f_facet_0.doAfterBody() == 2);
    }
    if (_jspx_th_f_facet_0.doEndTag() == 5)
    {
      _jspx_th_f_facet_0.release();
      return true;
    }
    _jspx_th_f_facet_0.release();
    return false;
  }
  
  /**
   * Tabbed panel whose handler and ajax flag both come from settingsTabHandler. Its single facet
   * holds the locations subview.
   */
  private boolean _jspx_meth_exfaces_tabbedPanel_0(JspTag _jspx_th_usmc_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    TabbedPanelTag _jspx_th_exfaces_tabbedPanel_0 = new TabbedPanelTag();
    _jspx_th_exfaces_tabbedPanel_0.setPageContext(_jspx_page_context);
    _jspx_th_exfaces_tabbedPanel_0.setParent((Tag)_jspx_th_usmc_form_0);
    _jspx_th_exfaces_tabbedPanel_0.setId("settings");
    _jspx_th_exfaces_tabbedPanel_0.setHandler("#{settingsTabHandler}");
    _jspx_th_exfaces_tabbedPanel_0.setIncludeAjax("#{settingsTabHandler.ajax}");
    int _jspx_eval_exfaces_tabbedPanel_0 = _jspx_th_exfaces_tabbedPanel_0.doStartTag();
    if (_jspx_eval_exfaces_tabbedPanel_0 != 0)
    {
      // A start result of 1 (EVAL_BODY_INCLUDE) writes the body straight through. Any other
      // non-zero result, such as 2 (EVAL_BODY_BUFFERED), pushes a BodyContent and gives it to the
      // tag. Because every child helper fetches getOut afresh, the children then write into that
      // buffer.
      if (_jspx_eval_exfaces_tabbedPanel_0 != 1)
      {
        out = _jspx_page_context.pushBody();
        _jspx_th_exfaces_tabbedPanel_0.setBodyContent((BodyContent)out);
        _jspx_th_exfaces_tabbedPanel_0.doInitBody();
      }
      // The body is written at least once and repeats while doAfterBody returns 2.
      do
      {
        out.write(_jsp_string11);
        if (_jspx_meth_f_facet_0(_jspx_th_exfaces_tabbedPanel_0, _jspx_page_context)) {
          return true;
        }
        out.write(_jsp_string27);
      } while (_jspx_th_exfaces_tabbedPanel_0.doAfterBody() == 2);
      // The popBody condition must mirror the push condition exactly, so that the enclosing writer
      // is restored only when a body was actually pushed.
      if (_jspx_eval_exfaces_tabbedPanel_0 != 1) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_exfaces_tabbedPanel_0.doEndTag() == 5)
    {
      _jspx_th_exfaces_tabbedPanel_0.release();
      return true;
    }
    _jspx_th_exfaces_tabbedPanel_0.release();
    return false;
  }
  
  /**
   * Form that wraps the tabbed panel. The error-message widget is turned off through the "false"
   * attribute.
   */
  private boolean _jspx_meth_usmc_form_0(JspTag _jspx_th_hx_scriptCollector_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(_jspx_page_context);
    _jspx_th_usmc_form_0.setParent((Tag)_jspx_th_hx_scriptCollector_0);
    _jspx_th_usmc_form_0.setStyleClass("form");
    _jspx_th_usmc_form_0.setId("settings_form");
    _jspx_th_usmc_form_0.setIncludeErrorMessageWidget("false");
    int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
    if (_jspx_eval_usmc_form_0 != 0)
    {
      out.write(_jsp_string10);
      if (_jspx_meth_exfaces_tabbedPanel_0(_jspx_th_usmc_form_0, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string9);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == 5)
    {
      _jspx_th_usmc_form_0.release();
      return true;
    }
    _jspx_th_usmc_form_0.release();
    return false;
  }
  
  /**
   * Script collector between the view and the form. Its body, the form, runs only when doStartTag
   * returns non-zero.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_th_f_view_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(_jspx_page_context);
    _jspx_th_hx_scriptCollector_0.setParent((Tag)_jspx_th_f_view_0);
    _jspx_th_hx_scriptCollector_0.setId("settings_scriptCollector");
    int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
    if (_jspx_eval_hx_scriptCollector_0 != 0)
    {
      out.write(_jsp_string9);
      if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, _jspx_page_context)) {
        return true;
      }
      out.write(_jsp_string8);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == 5)
    {
      _jspx_th_hx_scriptCollector_0.release();
      return true;
    }
    _jspx_th_hx_scriptCollector_0.release();
    return false;
  }
  
  /**
   * Root view tag, which has no parent. It applies the same buffered-body handling as the tabbed
   * panel: a push when the start result is neither 0 nor 1, a loop while doAfterBody returns 2,
   * and a matching pop.
   */
  private boolean _jspx_meth_f_view_0(PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    ViewTag _jspx_th_f_view_0 = new ViewTag();
    _jspx_th_f_view_0.setPageContext(_jspx_page_context);
    _jspx_th_f_view_0.setParent(null);
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != 0)
    {
      if (_jspx_eval_f_view_0 != 1)
      {
        // The BodyContent pushed here becomes what getOut returns for every nested helper until
        // popBody at the end of the loop restores the page writer.
        out = _jspx_page_context.pushBody();
        _jspx_th_f_view_0.setBodyContent((BodyContent)out);
        _jspx_th_f_view_0.doInitBody();
      }
      do
      {
        out.write(_jsp_string8);
        if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, _jspx_page_context)) {
          return true;
        }
        out.write(_jsp_string1);
      } while (_jspx_th_f_view_0.doAfterBody() == 2);
      if (_jspx_eval_f_view_0 != 1) {
        out = _jspx_page_context.popBody();
      }
    }
    // SKIP_PAGE (5) from the view releases the tag and returns true, which makes _jspService
    // return without writing anything more.
    if (_jspx_th_f_view_0.doEndTag() == 5)
    {
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }
}
