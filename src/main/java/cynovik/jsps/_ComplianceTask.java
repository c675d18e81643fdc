/*
 * Renders a compliance task page by driving a nested tree of JSP tag handlers, mostly JavaServer
 * Faces components, in document order. _jspService sets up a page context and writes fixed
 * whitespace. It then runs the portlet defineObjects tag, loads a resource bundle under the name
 * MRI and hands control to the view tag, whose method calls the next level down, and so on to the
 * leaf texts and buttons. Every tag method shares the request's PageContext and writes through
 * whatever writer pageContext.getOut returns at that moment. A tag method returns true only when
 * some doEndTag below it returns SKIP_PAGE, and each caller returns at once on true, so one such
 * request ends the whole rendering.
 */
package cynovik.jsps;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Servlet for one page: the runtime base class dispatches requests to _jspService, and the
 * interface exposes the dependency list, version string and debug flag kept in the static fields
 * below.
 */
public final class _ComplianceTask extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {

  /**
   * Two-slot list of page entries filled in the static block; its length must match the number of
   * assignments made there.
   */
  private static java.lang.String[] _jspx_dependants = new java.lang.String[2];
  private static java.lang.String _jspx_class_version = new String("unknown");
  private static boolean JSP_DEBUG = false;
  /**
   * Returns the static array itself rather than a copy, so every caller sees the same two entries.
   */
  public java.lang.String[] getDependants() {
    return _jspx_dependants;
  }



  /**
   * Reports the fixed string "unknown" assigned when the class loads.
   */
  public String getVersionInformation()
  {
    return (_jspx_class_version);
  }

  /**
   * Returns false, since JSP_DEBUG is assigned only at its declaration.
   */
  public boolean isDebugClassFile()
  {
    return (JSP_DEBUG);
  }


static 
{
    // Each entry starts with the path of a page this one depends on, followed by further
    // caret-separated fields.
    _jspx_dependants[0] = "/jsps/Header.jsp^1401718643049^Mon Jun 02 10:17:23 EDT 2014";
    _jspx_dependants[1] = "/jsps/ComplianceTaskLayout.jsp^1401718643018^Mon Jun 02 10:17:23 EDT 2014";
}

/**
 * Fixed whitespace runs are held as shared static char arrays, so each write copies characters
 * straight to the writer without building a string per request; one array is reused wherever the
 * same run of line breaks and tabs occurs.
 */
private final static char[] _jspx_wstext0 = "\r\n".toCharArray();



private final static char[] _jspx_wstext3 = "\r\n\r\n".toCharArray();



private final static char[] _jspx_wstext4 = "\r\n \r\n".toCharArray();

private final static char[] _jspx_wstext5 = "\r\n\t".toCharArray();
private final static char[] _jspx_wstext6 = "\r\n\t\t".toCharArray();




private final static char[] _jspx_wstext9 = "\r\n\t\t\t".toCharArray();
private final static char[] _jspx_wstext10 = "\r\n\t\r\n\t".toCharArray();
private final static char[] _jspx_wstext11 = "\t    \r\n\t\t".toCharArray();
private final static char[] _jspx_wstext12 = "\t\t\r\n\t\r\n\t".toCharArray();
private final static char[] _jspx_wstext13 = "\t\t\r\n\t    ".toCharArray();

private final static char[] _jspx_wstext16 = "\r\n\t        ".toCharArray();
private final static char[] _jspx_wstext17 = "\r\n\t    ".toCharArray();
private final static char[] _jspx_wstext18 = "\t\t\r\n\t\t".toCharArray();
private final static char[] _jspx_wstext19 = "\t\t\t    \t\t\t\r\n\t".toCharArray();
private final static char[] _jspx_wstext20 = "\t\t\t\r\n\t\r\n   \t".toCharArray();
private final static char[] _jspx_wstext23 = "  \t\r\n    ".toCharArray();
private final static char[] _jspx_wstext24 = "\t\r\n\t\r\n\t".toCharArray();
private final static char[] _jspx_wstext25 = "\r\n\t\t\r\n\t\t".toCharArray();
private final static char[] _jspx_wstext26 = "\r\n\t\t    ".toCharArray();
private final static char[] _jspx_wstext27 = "\t\t\r\n\t".toCharArray();
private final static char[] _jspx_wstext29 = "\t\r\n          \t\t\t\r\n".toCharArray();

private final static char[] _jspx_wstext31 = "\r\n  ".toCharArray();

private final static char[] _jspx_wstext33 = " \r\n".toCharArray();

private static ProtectedFunctionMapper _jspx_fnmap_0 = null;


public _ComplianceTask ( ) {
}


  /**
   * Handles one request in a fixed order: page context, leading whitespace, portlet tag, bundle,
   * then the view. Any failure other than a skip-page signal discards buffered output and goes to
   * the page-exception handler, and the page context is released on every path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter _jspx_out = null;

    try {
        _jspxFactory = JspFactory.getDefaultFactory();
        // The content type is set before the page context and writer exist, so the UTF-8 charset
        // applies to everything written afterwards.
        response.setContentType("text/html; charset=UTF-8");
        // Arguments mean no error page URL, no session required, an 8192-character output buffer
        // and auto-flush on. Output beyond 8192 characters is therefore flushed to the client
        // instead of raising an overflow, and once flushed it can no longer be removed by
        // clearBuffer in the catch.
        pageContext = _jspxFactory.getPageContext(this, request, response,
        			null, false, 8192, true);
        pageContext.getServletContext();
        pageContext.getServletConfig();
        // All fixed text in this method goes through this writer. The tag methods fetch the writer
        // again from the page context instead of receiving it, so they pick up any body writer
        // pushed later.
        _jspx_out = pageContext.getOut();

 
      // The three portlet objects start as null and are filled from scope lookups once the
      // defineObjects tag has run.
      javax.portlet.PortletRequest renderRequest = null;
      javax.portlet.RenderResponse renderResponse = null;
      javax.portlet.PortletConfig portletConfig = null;


      
      // Whitespace runs are written in source order; only their order and content affect the bytes
      // sent.
      _jspx_out.write(_jspx_wstext0);
_jspx_out.write(_jspx_wstext3);
_jspx_out.write(_jspx_wstext0);
_jspx_out.write(_jspx_wstext0);
_jspx_out.write(_jspx_wstext3);
_jspx_out.write(_jspx_wstext3);
_jspx_out.write(_jspx_wstext4);
_jspx_out.write(_jspx_wstext0);
_jspx_out.write(_jspx_wstext0);
_jspx_out.write(_jspx_wstext0);
_jspx_out.write(_jspx_wstext0);
_jspx_out.write(_jspx_wstext0);
_jspx_out.write(_jspx_wstext3);
_jspx_out.write(_jspx_wstext0);

  // The defineObjects tag has no parent and no attributes; findAttribute afterwards searches page,
  // request, session and application scope in that order and yields null for a name found nowhere.
  com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
  _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
  _jspx_th_portlet_defineObjects_0.setParent(null);
  _jspx_th_portlet_defineObjects_0.doStartTag();
  // The lookups run both after doStartTag and after doEndTag, so the locals end with whatever the
  // tag has published by its end; an attribute of another type would throw ClassCastException
  // here.
  renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
  renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
  portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
  // SKIP_PAGE from doEndTag ends rendering at this point, after releasing the handler, so nothing
  // further is written.
  if (_jspx_th_portlet_defineObjects_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_th_portlet_defineObjects_0.release();
    return;
  }
  renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
  renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
  portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
  _jspx_th_portlet_defineObjects_0.release();


_jspx_out.write(_jspx_wstext3);

// The bundle must load before the view, because the tag methods below read it through #{MRI...}
// expressions; the var name set in _jspx_meth_f_loadBundle_0 and those prefixes must stay in step.
if (_jspx_meth_f_loadBundle_0(pageContext))
  return;


_jspx_out.write(_jspx_wstext0);
_jspx_out.write(_jspx_wstext0);
  // The view tag renders the whole component tree; true means some tag asked to skip the rest of
  // the page.
  if (_jspx_meth_f_view_0(pageContext))
    return;
      } catch( java.lang.Throwable t ) {
        // SkipPageException is a normal stop request and is not reported as an error. Other
        // throwables first discard buffered, unflushed output, so a partial page does not precede
        // the error handling.
        if (!(t instanceof javax.servlet.jsp.SkipPageException)){
          if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
            _jspx_out.clearBuffer();
          // The null check covers a failure that happens before the page context was obtained.
          if( pageContext != null ) pageContext.handlePageException( t );
        }
        else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException)
          ((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled();
      } finally {
        // Returning the page context to the factory in finally covers normal completion,
        // exceptions and the early returns after SKIP_PAGE alike.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
  }

    /**
     * Runs the bundle tag with no parent and no body: only start and end calls are made, release
     * runs on both branches, and true is returned only for SKIP_PAGE.
     */
    private boolean _jspx_meth_f_loadBundle_0(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        pageContext.getOut();
        //  f:loadBundle
        com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
        _jspx_th_f_loadBundle_0.setPageContext(pageContext);
        _jspx_th_f_loadBundle_0.setParent(null);
        _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.compliance.mri.ComplianceResources");
        // MRI is the variable name that every #{MRI.xxx} value expression in the methods below
        // resolves against.
        _jspx_th_f_loadBundle_0.setVar("MRI");
        _jspx_th_f_loadBundle_0.doStartTag();
        if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_loadBundle_0.release();
            return true;
        } else {
            _jspx_th_f_loadBundle_0.release();
            return false;
        }
    }

    /**
     * First child of the page layout box; it has no body, so only start and end calls are made.
     * The onstart and oncomplete strings are handed to the tag as script text to run around each
     * submit it sends.
     */
    private boolean _jspx_meth_f_ajaxRefreshSubmit_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        pageContext.getOut();
        //  hx:ajaxRefreshSubmit
        com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_f_ajaxRefreshSubmit_0 = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
        _jspx_th_f_ajaxRefreshSubmit_0.setPageContext(pageContext);
        _jspx_th_f_ajaxRefreshSubmit_0.setParent((Tag) _jspx_th_f_view_0);
        _jspx_th_f_ajaxRefreshSubmit_0.setId("compliance_ajaxRefreshSubmit");
        _jspx_th_f_ajaxRefreshSubmit_0.setOnstart("waitState(true);");
        _jspx_th_f_ajaxRefreshSubmit_0.setOncomplete("defaultAjaxOnComplete();");
        _jspx_th_f_ajaxRefreshSubmit_0.doStartTag();
        if (_jspx_th_f_ajaxRefreshSubmit_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_ajaxRefreshSubmit_0.release();
            return true;
        } else {
            _jspx_th_f_ajaxRefreshSubmit_0.release();
            return false;
        }
    }

    /**
     * Leaf text under the title box; its value is an expression resolved from the MRI bundle, so
     * it depends on _jspx_meth_f_loadBundle_0 having run earlier in the same request.
     */
    private boolean _jspx_meth_h_outputText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelBox_3, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        pageContext.getOut();
        //  h:outputText
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_0.setPageContext(pageContext);
        _jspx_th_h_outputText_0.setParent((Tag) _jspx_th_h_panelBox_3);
        _jspx_th_h_outputText_0.setId("compliance_summaryTitle");
        _jspx_th_h_outputText_0.setValue("#{MRI.COMPLIANCE_DESCRIPTION}");
        _jspx_th_h_outputText_0.doStartTag();
        if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_0.release();
            return true;
        } else {
            _jspx_th_h_outputText_0.release();
            return false;
        }
    }

    /**
     * Title row: lays its child in a line across the full width with no padding or spacing, and
     * renders only when complianceSystemSelectionBean.displaySelectionPage is true. The same
     * expression guards the chooser row and the refresh button, so the three show or hide
     * together.
     */
    private boolean _jspx_meth_o_panelBox_3(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelBox_2, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter _jspx_out = pageContext.getOut();
        //  hx:panelBox
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_panelBox_3 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_h_panelBox_3.setPageContext(pageContext);
        _jspx_th_h_panelBox_3.setParent((Tag) _jspx_th_h_panelBox_2);
        _jspx_th_h_panelBox_3.setId("compliance_titleLayout");
        _jspx_th_h_panelBox_3.setLayout("lineDirection");
        _jspx_th_h_panelBox_3.setWidth("100%");
        _jspx_th_h_panelBox_3.setCellpadding("0");
        _jspx_th_h_panelBox_3.setCellspacing("0");
        _jspx_th_h_panelBox_3.setRendered("#{complianceSystemSelectionBean.displaySelectionPage}");
        // The body is written only when doStartTag does not return SKIP_BODY, while doEndTag runs
        // in either case, and that is where a SKIP_PAGE request is detected.
        int _jspx_eval_h_panelBox_3 = _jspx_th_h_panelBox_3.doStartTag();
        if (_jspx_eval_h_panelBox_3 != Tag.SKIP_BODY) {

            _jspx_out.write(_jspx_wstext11);
            // A true result from the child is passed straight up, so doEndTag of this box is then
            // not called.
            if (_jspx_meth_h_outputText_0(_jspx_th_h_panelBox_3, _jspx_page_context))
                return true;
            _jspx_out.write(_jspx_wstext5);
        }
        if (_jspx_th_h_panelBox_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_panelBox_3.release();
            return true;
        } else {
            _jspx_th_h_panelBox_3.release();
            return false;
        }
    }

    /**
     * Label text inside the chooser label, styled with the outputText class and filled from the
     * bundle.
     */
    private boolean _jspx_meth_h_outputText_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelBox_5, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        pageContext.getOut();
        //  h:outputText
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_1.setPageContext(pageContext);
        _jspx_th_h_outputText_1.setParent((Tag) _jspx_th_h_panelBox_5);
        _jspx_th_h_outputText_1.setId("compliance_chooserLabelText");
        _jspx_th_h_outputText_1.setStyleClass("outputText");
        _jspx_th_h_outputText_1.setValue("#{MRI.SYSTEMCHOOSER_LABEL}");
        _jspx_th_h_outputText_1.doStartTag();
        if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_1.release();
            return true;
        } else {
            _jspx_th_h_outputText_1.release();
            return false;
        }
    }

    /**
     * Label whose body is the text from _jspx_meth_h_outputText_1. Its for attribute names
     * compliance_systemChooser, the id given to the chooser in
     * _jspx_meth_c_simpleContextChooser_0, so renaming either id breaks the link between label and
     * control.
     */
    private boolean _jspx_meth_h_outputLabel_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelBox_4, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter _jspx_out = pageContext.getOut();
        //  h:outputLabel
        com.sun.faces.taglib.html_basic.OutputLabelTag _jspx_th_h_outputLabel_1 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
        _jspx_th_h_outputLabel_1.setPageContext(pageContext);
        _jspx_th_h_outputLabel_1.setParent((Tag) _jspx_th_h_panelBox_4);
        _jspx_th_h_outputLabel_1.setId("compliance_chooserLabel");
        _jspx_th_h_outputLabel_1.setStyleClass("outputLabel");
        _jspx_th_h_outputLabel_1.setFor("compliance_systemChooser");
        int _jspx_eval_h_outputLabel_1 = _jspx_th_h_outputLabel_1.doStartTag();
        if (_jspx_eval_h_outputLabel_1 != Tag.SKIP_BODY) {

            _jspx_out.write(_jspx_wstext16);
            // The label handler itself is passed as the text's parent, whatever the callee's
            // parameter is named.
            if (_jspx_meth_h_outputText_1(_jspx_th_h_outputLabel_1, _jspx_page_context))
                return true;
            _jspx_out.write(_jspx_wstext17);
        }
        if (_jspx_th_h_outputLabel_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputLabel_1.release();
            return true;
        } else {
            _jspx_th_h_outputLabel_1.release();
            return false;
        }
    }

    /**
     * The chooser has no body. Its model id is the fixed string "USMI", its task and selected
     * value are bound to complianceSystemSelectionBean through expressions, and includeRun is
     * passed as the string "false" for the tag to interpret.
     */
    private boolean _jspx_meth_c_simpleContextChooser_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelBox_5, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        pageContext.getOut();
        //  usmc:simpleContextChooser
        com.ibm.usmi.console.widgets.SimpleContextChooserTag _jspx_th_c_simpleContextChooser_0 = new com.ibm.usmi.console.widgets.SimpleContextChooserTag();
        _jspx_th_c_simpleContextChooser_0.setPageContext(pageContext);
        _jspx_th_c_simpleContextChooser_0.setParent((Tag) _jspx_th_h_panelBox_5);
        _jspx_th_c_simpleContextChooser_0.setId("compliance_systemChooser");
        _jspx_th_c_simpleContextChooser_0.setModelID("USMI");
        _jspx_th_c_simpleContextChooser_0.setTask("#{complianceSystemSelectionBean.task}");
        _jspx_th_c_simpleContextChooser_0.setValue("#{complianceSystemSelectionBean.selection}");
        _jspx_th_c_simpleContextChooser_0.setIncludeRun("false");
        _jspx_th_c_simpleContextChooser_0.doStartTag();
        if (_jspx_th_c_simpleContextChooser_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_c_simpleContextChooser_0.release();
            return true;
        } else {
            _jspx_th_c_simpleContextChooser_0.release();
            return false;
        }
    }

    /**
     * Chooser row: writes the label and then the chooser in a line with no padding or spacing,
     * under the same displaySelectionPage condition as the title row.
     */
    private boolean _jspx_meth_o_panelBox_5(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelBox_2, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter _jspx_out = pageContext.getOut();
        //  hx:panelBox
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_panelBox_5 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_h_panelBox_5.setPageContext(pageContext);
        _jspx_th_h_panelBox_5.setParent((Tag) _jspx_th_h_panelBox_2);
        _jspx_th_h_panelBox_5.setId("compliance_chooserLayout");
        _jspx_th_h_panelBox_5.setLayout("lineDirection");
        _jspx_th_h_panelBox_5.setCellpadding("0");
        _jspx_th_h_panelBox_5.setCellspacing("0");
        _jspx_th_h_panelBox_5.setRendered("#{complianceSystemSelectionBean.displaySelectionPage}");
        int _jspx_eval_h_panelBox_5 = _jspx_th_h_panelBox_5.doStartTag();
        if (_jspx_eval_h_panelBox_5 != Tag.SKIP_BODY) {

            _jspx_out.write(_jspx_wstext13);
            if (_jspx_meth_h_outputLabel_1(_jspx_th_h_panelBox_5, _jspx_page_context))
                return true;
            _jspx_out.write(_jspx_wstext18);
            if (_jspx_meth_c_simpleContextChooser_0(_jspx_th_h_panelBox_5, _jspx_page_context))
                return true;
            _jspx_out.write(_jspx_wstext19);
        }
        if (_jspx_th_h_panelBox_5.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_panelBox_5.release();
            return true;
        } else {
            _jspx_th_h_panelBox_5.release();
            return false;
        }
    }

    /**
     * Refresh button, shown under displaySelectionPage, whose action listener expression points at
     * compliancePolicyBean.onRefresh and whose label comes from the bundle. It has no child tags,
     * so a permitted body is only a whitespace run.
     */
    private boolean _jspx_meth_h_commandButton_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelBox_2, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter _jspx_out = pageContext.getOut();
        //  hx:commandExButton
        com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_h_commandButton_0 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
        _jspx_th_h_commandButton_0.setPageContext(pageContext);
        _jspx_th_h_commandButton_0.setParent((Tag) _jspx_th_h_panelBox_2);
        _jspx_th_h_commandButton_0.setId("compliance_refreshButton");
        _jspx_th_h_commandButton_0.setValue("#{MRI.COMPLIANCE_VIEWLABEL}");
        _jspx_th_h_commandButton_0.setActionListener("#{compliancePolicyBean.onRefresh}");
        _jspx_th_h_commandButton_0.setStyleClass("commandButton");
        // The inline margins only space the button from the rows above and below it.
        _jspx_th_h_commandButton_0.setStyle("margin-top: 8px; margin-bottom: 16px;");
        _jspx_th_h_commandButton_0.setRendered("#{complianceSystemSelectionBean.displaySelectionPage}");
        int _jspx_eval_h_commandButton_0 = _jspx_th_h_commandButton_0.doStartTag();
        if (_jspx_eval_h_commandButton_0 != Tag.SKIP_BODY) {

            _jspx_out.write(_jspx_wstext23);
        }
        if (_jspx_th_h_commandButton_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_commandButton_0.release();
            return true;
        } else {
            _jspx_th_h_commandButton_0.release();
            return false;
        }
    }

    /**
     * Heading text bound to compliancePolicyBean.label and rendered only while
     * compliancePolicyBean.hasContext is true; the bound content box and the button row share that
     * condition.
     */
    private boolean _jspx_meth_h_outputText_2(javax.servlet.jsp.tagext.JspTag _jspx_th_o_panelBox_6, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        pageContext.getOut();
        //  h:outputText
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_2 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_2.setPageContext(pageContext);
        _jspx_th_h_outputText_2.setParent((Tag) _jspx_th_o_panelBox_6);
        _jspx_th_h_outputText_2.setId("compliance_complianceLabel");
        _jspx_th_h_outputText_2.setValue("#{compliancePolicyBean.label}");
        _jspx_th_h_outputText_2.setRendered("#{compliancePolicyBean.hasContext}");
        _jspx_th_h_outputText_2.doStartTag();
        if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_2.release();
            return true;
        } else {
            _jspx_th_h_outputText_2.release();
            return false;
        }
    }

    /**
     * Full-width content box with no id whose component instance is bound to
     * compliancePolicyBean.pageLayout. Through a binding the component is taken from, or stored
     * into, that bean property, and this tag writes no body of its own.
     */
    private boolean _jspx_meth_o_panelBox_8(javax.servlet.jsp.tagext.JspTag _jspx_th_o_panelBox_6, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        pageContext.getOut();
        //  hx:panelBox
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_o_panelBox_8 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_o_panelBox_8.setPageContext(pageContext);
        _jspx_th_o_panelBox_8.setParent((Tag) _jspx_th_o_panelBox_6);
        _jspx_th_o_panelBox_8.setWidth("100%");
        _jspx_th_o_panelBox_8.setBinding("#{compliancePolicyBean.pageLayout}");
        _jspx_th_o_panelBox_8.setRendered("#{compliancePolicyBean.hasContext}");
        _jspx_th_o_panelBox_8.doStartTag();
        if (_jspx_th_o_panelBox_8.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_o_panelBox_8.release();
            return true;
        } else {
            _jspx_th_o_panelBox_8.release();
            return false;
        }
    }

    /**
     * Save button with no body; its action listener expression points at
     * compliancePolicyBean.onOK.
     */
    private boolean _jspx_meth_h_commandButton_2(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelBox_7, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        pageContext.getOut();
        //  hx:commandExButton
        com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_h_commandButton_2 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
        _jspx_th_h_commandButton_2.setPageContext(pageContext);
        _jspx_th_h_commandButton_2.setParent((Tag) _jspx_th_h_panelBox_7);
        _jspx_th_h_commandButton_2.setId("compliance_okButton");
        _jspx_th_h_commandButton_2.setValue("#{MRI.BUTTON_SAVE}");
        _jspx_th_h_commandButton_2.setStyleClass("commandButton");
        _jspx_th_h_commandButton_2.setActionListener("#{compliancePolicyBean.onOK}");
        _jspx_th_h_commandButton_2.doStartTag();
        if (_jspx_th_h_commandButton_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_commandButton_2.release();
            return true;
        } else {
            _jspx_th_h_commandButton_2.release();
            return false;
        }
    }

    /**
     * Cancel button with no body; its action listener expression points at
     * compliancePolicyBean.onCancel.
     */
    private boolean _jspx_meth_h_commandButton_3(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelBox_7, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        pageContext.getOut();
        //  hx:commandExButton
        com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_h_commandButton_3 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
        _jspx_th_h_commandButton_3.setPageContext(pageContext);
        _jspx_th_h_commandButton_3.setParent((Tag) _jspx_th_h_panelBox_7);
        _jspx_th_h_commandButton_3.setId("compliance_cancelButton");
        _jspx_th_h_commandButton_3.setValue("#{MRI.BUTTON_CANCEL}");
        _jspx_th_h_commandButton_3.setStyleClass("commandButton");
        _jspx_th_h_commandButton_3.setActionListener("#{compliancePolicyBean.onCancel}");
        _jspx_th_h_commandButton_3.doStartTag();
        if (_jspx_th_h_commandButton_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_commandButton_3.release();
            return true;
        } else {
            _jspx_th_h_commandButton_3.release();
            return false;
        }
    }

    /**
     * Button row holding Save then Cancel in a line, rendered only while hasContext is true; the
     * same whitespace run precedes each button.
     */
    private boolean _jspx_meth_o_panelBox_9(javax.servlet.jsp.tagext.JspTag _jspx_th_o_panelBox_6, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter _jspx_out = pageContext.getOut();
        //  hx:panelBox
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_o_panelBox_9 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_o_panelBox_9.setPageContext(pageContext);
        _jspx_th_o_panelBox_9.setParent((Tag) _jspx_th_o_panelBox_6);
        _jspx_th_o_panelBox_9.setId("compliance_pageButtonBox");
        _jspx_th_o_panelBox_9.setLayout("lineDirection");
        _jspx_th_o_panelBox_9.setRendered("#{compliancePolicyBean.hasContext}");
        int _jspx_eval_o_panelBox_9 = _jspx_th_o_panelBox_9.doStartTag();
        if (_jspx_eval_o_panelBox_9 != Tag.SKIP_BODY) {

            _jspx_out.write(_jspx_wstext26);
            if (_jspx_meth_h_commandButton_2(_jspx_th_o_panelBox_9, _jspx_page_context))
                return true;
            _jspx_out.write(_jspx_wstext26);
            if (_jspx_meth_h_commandButton_3(_jspx_th_o_panelBox_9, _jspx_page_context))
                return true;
            _jspx_out.write(_jspx_wstext6);
        }
        if (_jspx_th_o_panelBox_9.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_o_panelBox_9.release();
            return true;
        } else {
            _jspx_th_o_panelBox_9.release();
            return false;
        }
    }

    /**
     * Navigation column: stacks the heading text, the bound content box and the button row top to
     * bottom at full width. It sets no rendered expression of its own, so whether it shows does
     * not depend on hasContext, while each of its three children does.
     */
    private boolean _jspx_meth_o_panelBox_7(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelBox_2, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter _jspx_out = pageContext.getOut();
        //  hx:panelBox
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_o_panelBox_7 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_o_panelBox_7.setPageContext(pageContext);
        _jspx_th_o_panelBox_7.setParent((Tag) _jspx_th_h_panelBox_2);
        _jspx_th_o_panelBox_7.setId("compliance_navBox");
        _jspx_th_o_panelBox_7.setLayout("pageDirection");
        _jspx_th_o_panelBox_7.setWidth("100%");
        _jspx_th_o_panelBox_7.setCellpadding("0");
        _jspx_th_o_panelBox_7.setCellspacing("0");
        int _jspx_eval_o_panelBox_7 = _jspx_th_o_panelBox_7.doStartTag();
        if (_jspx_eval_o_panelBox_7 != Tag.SKIP_BODY) {

            _jspx_out.write(_jspx_wstext25);
            if (_jspx_meth_h_outputText_2(_jspx_th_o_panelBox_7, _jspx_page_context))
                return true;
            _jspx_out.write(_jspx_wstext25);
            if (_jspx_meth_o_panelBox_8(_jspx_th_o_panelBox_7, _jspx_page_context))
                return true;
            _jspx_out.write(_jspx_wstext25);
            _jspx_out.write(_jspx_wstext6);
            if (_jspx_meth_o_panelBox_9(_jspx_th_o_panelBox_7, _jspx_page_context))
                return true;
            _jspx_out.write(_jspx_wstext27);
        }
        if (_jspx_th_o_panelBox_7.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_o_panelBox_7.release();
            return true;
        } else {
            _jspx_th_o_panelBox_7.release();
            return false;
        }
    }

    /**
     * Outermost layout box inside the form. It stacks, in this order, the refresh-submit tag,
     * title row, chooser row, refresh button and navigation column. The order of calls here is the
     * order in which the children are created and rendered, so moving a call moves that part of
     * the page.
     */
    private boolean _jspx_meth_c_complianceTaskMain_2(javax.servlet.jsp.tagext.JspTag _jspx_th_h_form_1, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter _jspx_out = pageContext.getOut();
        //  hx:panelBox
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_o_panelBox_2 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_o_panelBox_2.setPageContext(pageContext);
        _jspx_th_o_panelBox_2.setParent((Tag) _jspx_th_h_form_1);
        _jspx_th_o_panelBox_2.setId("compliance_pageLayout");
        _jspx_th_o_panelBox_2.setLayout("pageDirection");
        _jspx_th_o_panelBox_2.setWidth("100%");
        int _jspx_eval_o_panelBox_2 = _jspx_th_o_panelBox_2.doStartTag();
        if (_jspx_eval_o_panelBox_2 != Tag.SKIP_BODY) {

            _jspx_out.write(_jspx_wstext5);
            if (_jspx_meth_f_ajaxRefreshSubmit_0(_jspx_th_o_panelBox_2, _jspx_page_context))
                return true;
            _jspx_out.write(_jspx_wstext10);
            if (_jspx_meth_o_panelBox_3(_jspx_th_o_panelBox_2, _jspx_page_context))
                return true;
            _jspx_out.write(_jspx_wstext12);
            if (_jspx_meth_o_panelBox_5(_jspx_th_o_panelBox_2, _jspx_page_context))
                return true;
            _jspx_out.write(_jspx_wstext20);
            if (_jspx_meth_h_commandButton_0(_jspx_th_o_panelBox_2, _jspx_page_context))
                return true;
            _jspx_out.write(_jspx_wstext24);
            _jspx_out.write(_jspx_wstext5);
            if (_jspx_meth_o_panelBox_7(_jspx_th_o_panelBox_2, _jspx_page_context))
                return true;
            _jspx_out.write(_jspx_wstext29);
        }
        if (_jspx_th_o_panelBox_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_o_panelBox_2.release();
            return true;
        } else {
            _jspx_th_o_panelBox_2.release();
            return false;
        }
    }

    /**
     * Form wrapping the whole layout under the id compliance_mainForm, so every command button
     * further down sits inside it.
     */
    private boolean _jspx_meth_h_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_o_scriptCollector_1, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter _jspx_out = pageContext.getOut();
        //  usmc:form
        com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_h_form_1 = new com.ibm.usmi.console.widgets.UsmcFormTag();
        _jspx_th_h_form_1.setPageContext(pageContext);
        _jspx_th_h_form_1.setParent((Tag) _jspx_th_o_scriptCollector_1);
        _jspx_th_h_form_1.setId("compliance_mainForm");
        _jspx_th_h_form_1.setStyleClass("form");
        int _jspx_eval_h_form_1 = _jspx_th_h_form_1.doStartTag();
        if (_jspx_eval_h_form_1 != Tag.SKIP_BODY) {

            _jspx_out.write(_jspx_wstext9);
            _jspx_out.write(_jspx_wstext0);
            _jspx_out.write(_jspx_wstext3);
            _jspx_out.write(_jspx_wstext0);
            if (_jspx_meth_c_complianceTaskMain_2(_jspx_th_h_form_1, _jspx_page_context))
                return true;
            _jspx_out.write(_jspx_wstext6);
        }
        if (_jspx_th_h_form_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_form_1.release();
            return true;
        } else {
            _jspx_th_h_form_1.release();
            return false;
        }
    }

    /**
     * Script collector directly under the view, with the form as its only child tag.
     */
    private boolean _jspx_meth_o_scriptCollector_1(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter _jspx_out = pageContext.getOut();
        //  hx:scriptCollector
        com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_o_scriptCollector_1 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
        _jspx_th_o_scriptCollector_1.setPageContext(pageContext);
        _jspx_th_o_scriptCollector_1.setParent((Tag) _jspx_th_f_view_0);
        _jspx_th_o_scriptCollector_1.setId("compliance_scriptCollector");
        int _jspx_eval_o_scriptCollector_1 = _jspx_th_o_scriptCollector_1.doStartTag();
        if (_jspx_eval_o_scriptCollector_1 != Tag.SKIP_BODY) {

            _jspx_out.write(_jspx_wstext6);
            if (_jspx_meth_h_form_0(_jspx_th_o_scriptCollector_1, _jspx_page_context))
                return true;
            _jspx_out.write(_jspx_wstext31);
        }
        if (_jspx_th_o_scriptCollector_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_o_scriptCollector_1.release();
            return true;
        } else {
            _jspx_th_o_scriptCollector_1.release();
            return false;
        }
    }

    /**
     * Root of the component tree with no parent. Unlike the other methods it handles a buffered
     * body and a repeating body, and it hands its own handler down as the script collector's
     * parent.
     */
    private boolean _jspx_meth_f_view_0(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter _jspx_out = pageContext.getOut();
        //  f:view
        com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
        _jspx_th_f_view_0.setPageContext(pageContext);
        _jspx_th_f_view_0.setParent(null);
        int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
        if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
            // a buffered body is written into a pushed BodyContent
            if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
                _jspx_out = pageContext.pushBody();
                _jspx_th_f_view_0.setBodyContent((BodyContent) _jspx_out);
                _jspx_th_f_view_0.doInitBody();
            }
            // The body is written once, then again for each EVAL_BODY_AGAIN from doAfterBody; for
            // example, EVAL_BODY_AGAIN once and then SKIP_BODY writes the script collector subtree
            // and its surrounding whitespace twice.
            do {
                _jspx_out.write(_jspx_wstext5);
                if (_jspx_meth_o_scriptCollector_1(_jspx_th_f_view_0, _jspx_page_context))
                    return true;
                _jspx_out.write(_jspx_wstext33);
                int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Popping only when a push happened keeps the writer stack balanced, and doEndTag then
            // runs with the enclosing writer current again.
            if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
                pageContext.popBody();
            }
        }
        if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_view_0.release();
            return true;
        } else {
            _jspx_th_f_view_0.release();
            return false;
        }
    }

}
