/*
 * Renders a portlet page that asks the user to pick plugins. _jspService gets a page context and
 * buffered writer, uses the portlet defineObjects tag to expose the render request, render
 * response and portlet config, writes a stylesheet link, loads two resource bundles named msg and
 * invmsg, and then renders two JSF component trees: a message panel, and a grid with a checkbox
 * list. Each tag is driven by its own private helper, which sets its parent and attributes, calls
 * doStartTag and doEndTag, and releases it. A helper returns true when a tag asks to skip the rest
 * of the page; every caller then returns at once, so one skip unwinds the whole chain.
 */
package cynovik.jsps.inventory.wizards;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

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
 * Implements JspClassInformation so the runtime can read the page's dependency list, version
 * string and debug flag from the static fields below.
 */
public final class _ProfilePluginsPage extends HttpJspBase implements JspClassInformation {
  
    @Override public String[] getDependants() {return _jspx_dependants;}
 	@Override public String getVersionInformation() {return _jspx_classVersion;}
 	@Override public boolean isDebugClassFile() {return _jspx_isDebugClassFile;}
	/**
	 * Two entries, one for each page dependency. Each entry is a path followed by two
	 * caret-separated parts, appended in the static block.
	 */
	private static String[] _jspx_dependants = new String [2];
	private static String _jspx_classVersion = new String("unknown");
	static {
        // Entry 0 names the tag library descriptor and entry 1 the included header page. Both are
        // built the same way: path, caret, a number, caret, a text stamp.
        _jspx_dependants[0] = "/META-INF/tld/disc.tld";
        _jspx_dependants[0] += "^"+"1401717884611";
        _jspx_dependants[0] += "^"+"Mon Jun 02 10:04:44 EDT 2014";
        _jspx_dependants[1] = "/jsps/Header.jsp";
        _jspx_dependants[1] += "^"+"1401717884596";
        _jspx_dependants[1] += "^"+"Mon Jun 02 10:04:44 EDT 2014";
    }
     private static boolean _jspx_isDebugClassFile = false;

	/**
	 * Fixed template text written unchanged between the dynamic parts. It is converted to char
	 * arrays once, at class load, and passed to JspWriter.write(char[]) on each request.
	 */
	private static final char[] _jsp_string1;
	private static final char[] _jsp_string2;
	private static final char[] _jsp_string3;
	private static final char[] _jsp_string4;
	private static final char[] _jsp_string5;
	private static final char[] _jsp_string6;
	private static ProtectedFunctionMapper _jspx_fnmap= null;
	static {
		_jsp_string1 = "\r\n\r\n".toCharArray();
		_jsp_string2 = "\r\n".toCharArray();
		// Opens a link element and leaves its href value open after a single quote. _jsp_string4
		// closes that quote and the tag, so the two must be written around the encoded stylesheet
		// URL in that order.
		_jsp_string3 = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n      href='".toCharArray();
		_jsp_string4 = "'>\t\r\n\r\n".toCharArray();
		_jsp_string5 = "\r\n ".toCharArray();
		_jsp_string6 = "\r\n  ".toCharArray();
	}

/**
 * Handles each request by writing template text and running the tag helpers in page order. Any
 * failure other than a page skip is routed to the page context's error handling.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {

    // Declared outside the try so the catch and finally blocks can use them. They stay null if
    // setup fails, and the null checks further down depend on that.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
		JspWriter _jspx_out = null;
    
    
	  try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and UTF-8 charset are set before the page context and its writer are
      // obtained.
      response.setContentType("text/html; charset=UTF-8"); 
      // The arguments mean no error page URL, no session, an 8192-character buffer and autoflush.
      // The buffer is what lets the catch block throw away output that has not been sent yet.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      JspWriter out = pageContext.getOut();
      // Kept in _jspx_out because out is out of scope in the catch block, which needs the writer
      // to clear its buffer.
      _jspx_out = out;

      // Line breaks from the page source between directives and includes. They are emitted even
      // though they carry no markup.
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      // The defineObjects tag puts renderRequest, renderResponse and portletConfig into the page
      // context. findAttribute looks them up in page, request, session and application scope, in
      // that order.
      com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portlet_defineObjects_0 = null;
      _jspx_th_portlet_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
      _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
      _jspx_th_portlet_defineObjects_0.setParent(null);

      _jspx_th_portlet_defineObjects_0.doStartTag();
      PortletRequest renderRequest =  (PortletRequest )pageContext.findAttribute("renderRequest");
      RenderResponse renderResponse =  (RenderResponse )pageContext.findAttribute("renderResponse");
      PortletConfig portletConfig =  (PortletConfig )pageContext.findAttribute("portletConfig");
      if (_jspx_th_portlet_defineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_portlet_defineObjects_0.release();
        return;
      }
      // These values, read again after doEndTag, are the ones used below to build the stylesheet
      // URL.
      renderRequest =  (PortletRequest )pageContext.findAttribute("renderRequest");
      renderResponse =  (RenderResponse )pageContext.findAttribute("renderResponse");
      portletConfig =  (PortletConfig )pageContext.findAttribute("portletConfig");
      _jspx_th_portlet_defineObjects_0.release();
      out.write(_jsp_string3);
      // Appends /theme/inventorystyles.css to the request's context path and passes the result
      // through encodeURL before printing it into the href. For example, a context path of /inv
      // gives /inv/theme/inventorystyles.css.
      out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath()))
										.append("/theme/inventorystyles.css").toString()));
      out.write(_jsp_string4);
      // Both bundles are loaded before either panel is rendered. The output texts further down
      // take their values from invmsg.
      if (_jspx_meth_f_loadBundle_0(pageContext))
        return;
      out.write(_jsp_string2);
      if (_jspx_meth_f_loadBundle_1(pageContext))
        return;
      out.write(_jsp_string2);
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      // The two trees render in this order, the message panel first and the plugin grid second. A
      // true result from either stops all further output.
      if (_jspx_meth_hx_panelBox_0(pageContext))
        return;
      out.write(_jsp_string2);
      if (_jspx_meth_h_panelGrid_0(pageContext))
        return;
    } catch (Throwable t) {
      // SkipPageException is the normal way to end a page early, so it is not treated as an error.
      // Any other throwable first discards the buffered output, if there is a buffer, and is then
      // passed to handlePageException. A skip of the runtime's own subtype only prints its trace
      // when tracing is on.
      if (!(t instanceof SkipPageException)){
        JspWriter out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else if (t instanceof WsSkipPageException) {
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on every path, including the early returns, so the page context goes back to the
      // factory whenever a factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
  /**
   * Loads the resource bundle named by the base name and exposes it as msg, so #{msg...}
   * expressions can look up its strings. Returns true only when doEndTag asks to skip the page.
   */
  private boolean _jspx_meth_f_loadBundle_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  f:loadBundle
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = null;
    _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(pageContext);
    _jspx_th_f_loadBundle_0.setParent(null);
    _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource");

    _jspx_th_f_loadBundle_0.setVar("msg");
    _jspx_th_f_loadBundle_0.doStartTag();
    if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }

  /**
   * Works the same way as the msg helper, but exposes its bundle as invmsg. That bundle supplies
   * the INVSELECTMSG and INVSELECTION keys used by the two output texts.
   */
  private boolean _jspx_meth_f_loadBundle_1(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  f:loadBundle
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_1 = null;
    _jspx_th_f_loadBundle_1 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th_f_loadBundle_1.setPageContext(pageContext);
    _jspx_th_f_loadBundle_1.setParent(null);
    _jspx_th_f_loadBundle_1.setBasename("com.ibm.usmi.console.inventory.InventoryResources");

    _jspx_th_f_loadBundle_1.setVar("invmsg");
    _jspx_th_f_loadBundle_1.doStartTag();
    if (_jspx_th_f_loadBundle_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_1.release();
      return true;
    }
    _jspx_th_f_loadBundle_1.release();
    return false;
  }

  /**
   * Message box inside the panel box. The panel tag passed in becomes its parent. Its message list
   * and its help, close and response listeners are all deferred expressions on messageBoxBean, so
   * that bean supplies the messages and handles the box's actions.
   */
  private boolean _jspx_meth_usmc_messageBox_0(JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  usmc:messageBox
    com.ibm.usmi.console.widgets.MessageBoxTag _jspx_th_usmc_messageBox_0 = null;
    _jspx_th_usmc_messageBox_0 = new com.ibm.usmi.console.widgets.MessageBoxTag();
    _jspx_th_usmc_messageBox_0.setPageContext(pageContext);
    _jspx_th_usmc_messageBox_0.setParent((Tag) _jspx_th_hx_panelBox_0);

    _jspx_th_usmc_messageBox_0.setId("panelMessageBox");

    // Passed as an expression string rather than a value, so the message list is resolved when the
    // component is rendered, not when the tag runs.
    _jspx_th_usmc_messageBox_0.setMessageCollection("#{messageBoxBean.messages}");

    _jspx_th_usmc_messageBox_0.setStyleClass("taskInfo");

    _jspx_th_usmc_messageBox_0.setImmediate("true");

    _jspx_th_usmc_messageBox_0.setCloseLinkVisible("true");

    _jspx_th_usmc_messageBox_0.setHelpListener("#{messageBoxBean.handleHelp}");

    _jspx_th_usmc_messageBox_0.setCloseListener("#{messageBoxBean.handleClose}");

    _jspx_th_usmc_messageBox_0.setResponseListener("#{messageBoxBean.handleResponse}");

    _jspx_th_usmc_messageBox_0.doStartTag();
    if (_jspx_th_usmc_messageBox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_0.release();
      return true;
    }
    _jspx_th_usmc_messageBox_0.release();
    return false;
  }

  /**
   * Introductory text inside the panel box, showing INVSELECTMSG from invmsg. It is placed after
   * the message box, so it renders below it in the page-direction layout.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = null;
    _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((Tag) _jspx_th_hx_panelBox_0);

    _jspx_th_h_outputText_0.setId("pluginsText");

    _jspx_th_h_outputText_0.setStyleClass("outputText");

    _jspx_th_h_outputText_0.setValue("#{invmsg.INVSELECTMSG}");

    _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Renders the first tree: a panel box laid out in page direction, holding the message box and
   * then the introductory text. The children and their separating whitespace are written only when
   * doStartTag does not return SKIP_BODY. doEndTag is called in either case.
   */
  private boolean _jspx_meth_hx_panelBox_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_0 = null;
    _jspx_th_hx_panelBox_0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(pageContext);
    _jspx_th_hx_panelBox_0.setParent(null);

    _jspx_th_hx_panelBox_0.setId("mainPanelBox");

    _jspx_th_hx_panelBox_0.setStyleClass("contentArea");

    _jspx_th_hx_panelBox_0.setLayout("pageDirection");

    int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
    if (_jspx_eval_hx_panelBox_0 != Tag.SKIP_BODY) {
        out.write(_jsp_string5);
        out.write(_jsp_string5);
        // A true result from a child is passed straight up, and _jspService then returns without
        // rendering anything else.
        if (_jspx_meth_usmc_messageBox_0(_jspx_th_hx_panelBox_0, (PageContext)_jspx_page_context))
          return true;
        out.write(_jsp_string5);
        out.write(_jsp_string5);
        if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_0, (PageContext)_jspx_page_context))
          return true;
        out.write(_jsp_string2);
    }
    if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_0.release();
      return true;
    }
    _jspx_th_hx_panelBox_0.release();
    return false;
  }

  /**
   * Heading text in the grid, showing INVSELECTION from invmsg. An inline font and margin style is
   * applied on top of the outputText style class.
   */
  private boolean _jspx_meth_h_outputText_1(JspTag _jspx_th_h_panelGrid_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_1 = null;
    _jspx_th_h_outputText_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(pageContext);
    _jspx_th_h_outputText_1.setParent((Tag) _jspx_th_h_panelGrid_0);

    _jspx_th_h_outputText_1.setId("selectedPluginsText");

    _jspx_th_h_outputText_1.setStyleClass("outputText");

    _jspx_th_h_outputText_1.setValue("#{invmsg.INVSELECTION}");

    _jspx_th_h_outputText_1.setStyle("font-family: Arial, sans-serif; font-size: 10pt; margin-bottom: 5px; margin-left: 20px");

    _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    return false;
  }

  /**
   * Supplies the checkbox options from invProfilePluginsPage.availablePlugins. Setting the
   * checkbox tag as its parent is what attaches these items to that component.
   */
  private boolean _jspx_meth_f_selectItems_0(JspTag _jspx_th_exfaces_selectManyCheckbox_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  f:selectItems
    com.sun.faces.taglib.jsf_core.SelectItemsTag _jspx_th_f_selectItems_0 = null;
    _jspx_th_f_selectItems_0 = new com.sun.faces.taglib.jsf_core.SelectItemsTag();
    _jspx_th_f_selectItems_0.setPageContext(pageContext);
    _jspx_th_f_selectItems_0.setParent((Tag) _jspx_th_exfaces_selectManyCheckbox_0);
    _jspx_th_f_selectItems_0.setValue("#{invProfilePluginsPage.availablePlugins}");
    _jspx_th_f_selectItems_0.doStartTag();
    if (_jspx_th_f_selectItems_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_selectItems_0.release();
      return true;
    }
    _jspx_th_f_selectItems_0.release();
    return false;
  }

  /**
   * Checkbox group whose checked values are bound to invProfilePluginsPage.selectedPlugins. On
   * submit, the chosen option values are written back there. Its options come from the nested
   * selectItems, which runs only when doStartTag allows the body.
   */
  private boolean _jspx_meth_exfaces_selectManyCheckbox_0(JspTag _jspx_th_h_panelGrid_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  exfaces:selectManyCheckbox
    com.ibm.usmi.console.faces.taglib.AccessibleSelectManyCheckboxTag _jspx_th_exfaces_selectManyCheckbox_0 = null;
    _jspx_th_exfaces_selectManyCheckbox_0 = new com.ibm.usmi.console.faces.taglib.AccessibleSelectManyCheckboxTag();
    _jspx_th_exfaces_selectManyCheckbox_0.setPageContext(pageContext);
    _jspx_th_exfaces_selectManyCheckbox_0.setParent((Tag) _jspx_th_h_panelGrid_0);
    _jspx_th_exfaces_selectManyCheckbox_0.setId("pluginsCheckbox");
    _jspx_th_exfaces_selectManyCheckbox_0.setDisabledClass("selectManyCheckbox_plugins");
    _jspx_th_exfaces_selectManyCheckbox_0.setLayout("pageDirection");
    _jspx_th_exfaces_selectManyCheckbox_0.setStyleClass("selectManyCheckbox");
    _jspx_th_exfaces_selectManyCheckbox_0.setValue("#{invProfilePluginsPage.selectedPlugins}");
    // The start tag's result decides whether the nested selectItems runs. Without the body, the
    // group has no options from this page.
    int _jspx_eval_exfaces_selectManyCheckbox_0 = _jspx_th_exfaces_selectManyCheckbox_0.doStartTag();
    if (_jspx_eval_exfaces_selectManyCheckbox_0 != Tag.SKIP_BODY) {
        out.write(_jsp_string6);
        if (_jspx_meth_f_selectItems_0(_jspx_th_exfaces_selectManyCheckbox_0, (PageContext)_jspx_page_context))
          return true;
        out.write(_jsp_string5);
    }
    if (_jspx_th_exfaces_selectManyCheckbox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_exfaces_selectManyCheckbox_0.release();
      return true;
    }
    _jspx_th_exfaces_selectManyCheckbox_0.release();
    return false;
  }

  /**
   * Renders the second tree: a grid with a double border on all four sides and a left margin,
   * holding the selection heading and then the checkbox group. As with the panel box, the children
   * render only when doStartTag allows the body.
   */
  private boolean _jspx_meth_h_panelGrid_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  h:panelGrid
    com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_0 = null;
    _jspx_th_h_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    _jspx_th_h_panelGrid_0.setPageContext(pageContext);
    _jspx_th_h_panelGrid_0.setParent(null);
    _jspx_th_h_panelGrid_0.setId("mainPanelGrid");
    _jspx_th_h_panelGrid_0.setStyleClass("panelGrid");
    // The line breaks and indentation inside this value are part of the style string and are
    // passed on unchanged.
    _jspx_th_h_panelGrid_0.setStyle("border-bottom-color: #dee6f8; border-bottom-style: double; border-left-color: #dee6f8;\r\n                    border-left-style: double; border-right-color: #dee6f8; border-right-style: double;\r\n                    border-top-color: #dee6f8; border-top-style: double; margin-left: 10px");
    int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
    if (_jspx_eval_h_panelGrid_0 != Tag.SKIP_BODY) {
        out.write(_jsp_string5);
        out.write(_jsp_string5);
        if (_jspx_meth_h_outputText_1(_jspx_th_h_panelGrid_0, (PageContext)_jspx_page_context))
          return true;
        out.write(_jsp_string5);
        out.write(_jsp_string5);
        if (_jspx_meth_exfaces_selectManyCheckbox_0(_jspx_th_h_panelGrid_0, (PageContext)_jspx_page_context))
          return true;
        out.write(_jsp_string2);
    }
    // doEndTag runs whether or not the body ran. A SKIP_PAGE result releases the tag and returns
    // true, which stops the rest of the page.
    if (_jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_panelGrid_0.release();
      return true;
    }
    _jspx_th_h_panelGrid_0.release();
    return false;
  }
}
