/*
 * Renders a portlet page as HTML: two linked stylesheets, two resource bundles, and a JSF view
 * holding a form that lists members in a navigator widget. _jspService writes static text, runs
 * the portlet defineObjects tag, prints the stylesheet links, loads the bundles and then calls the
 * view method. Each _jspx_meth_ method drives one tag through its start and end calls and returns
 * true when the tag asks to skip the rest of the page. Callers stop writing as soon as any nested
 * method returns true. The nesting runs view, script collector, form, outer panel box, then the
 * ajax submit, two inner panel boxes and a text output.
 */
package cynovik.jsps.update;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Page servlet that also reports the file it depends on and version details through
 * JspClassInformation.
 */
public final class _UpdateMembers
        extends HttpJspBase
        implements JspClassInformation {

    public _UpdateMembers( ) {
    }

    /**
     * Returns the shared static array itself, so a caller that changes it changes what every later
     * call sees.
     */
    public String[] getDependants() {
        return _UpdateMembers.dependants;
    }

    public String getVersionInformation() {
        return _UpdateMembers.classVersion;
    }

    public boolean isDebugClassFile() {
        return _UpdateMembers.isDebugClassFile;
    }

    /**
     * Set once in the static block below; holds a single entry naming the included header
     * fragment.
     */
    static private String[] dependants;
    static private String classVersion;
    static private boolean isDebugClassFile;
    static {
    dependants = new String[1];
    dependants[0] = "/jsps/fragments/Header.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
    classVersion = new String("unknown");
    isDebugClassFile = false;
    }
  /**
   * Static text chunks of the page kept as char arrays so each can be written with one
   * write(char[], int, int) call.
   */
  private static final char[] _jsp_string1;
  private static final char[] _jsp_string2;
  private static final char[] _jsp_string3;
  private static final char[] _jsp_string4;
  private static final char[] _jsp_string5;
  private static final char[] _jsp_string6;
  private static final char[] _jsp_string7;
  private static final char[] _jsp_string8;
  private static final char[] _jsp_string9;
  private static final char[] _jsp_string10;
  private static final char[] _jsp_string11;
  private static final char[] _jsp_string12;
  private static final char[] _jsp_string13;
  private static final char[] _jsp_string14;
  static {
    _jsp_string1 = "\r\n".toCharArray();
    _jsp_string2 = "\r\n\r\n".toCharArray();
    _jsp_string3 = "\t\t\t    \r\n".toCharArray();
    _jsp_string4 = "\r\n\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    _jsp_string5 = "'>\t\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    _jsp_string6 = "'>\t\t\r\n\r\n".toCharArray();
    _jsp_string7 = "\r\n    ".toCharArray();
    _jsp_string8 = "\r\n\t\t".toCharArray();
    _jsp_string9 = "\r\n\t".toCharArray();
    _jsp_string10 = "\r\n\t\r\n\t".toCharArray();
    _jsp_string11 = "\t\t\t\r\n\t".toCharArray();
    _jsp_string12 = "\r\n\r\n\t".toCharArray();
    _jsp_string13 = "\t\t\r\n\t".toCharArray();
    _jsp_string14 = "\t        \r\n\r\n\t\t".toCharArray();
}
  private static ProtectedFunctionMapper _jspx_fnmap = null;
    
  /**
   * Serves one request by writing the page into an 8192-character buffered writer; any Throwable
   * other than a skip-page signal goes to the page context's error handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) 
        throws IOException, ServletException {
  
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter _jspx_out = null;

   
    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The null error page URL, false and true ask for no error page, no HTTP session, an
      // 8192-character buffer and auto-flush.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      JspWriter out = pageContext.getOut();
      _jspx_out = out;

      // Whitespace output comes before any tag runs, so it is already in the buffer if a later
      // step fails or skips the page.
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string2, 0, _jsp_string2.length);
      out.write(_jsp_string3, 0, _jsp_string3.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string2, 0, _jsp_string2.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);

      // portlet:defineObjects exposes renderRequest, renderResponse and portletConfig
      DefineObjectsTag defineObjects = new DefineObjectsTag();
      defineObjects.setPageContext(pageContext);
      defineObjects.setParent(null);
      defineObjects.doStartTag();
      // The portlet objects are read right after doStartTag, so they are in scope even if the end
      // tag asks to skip the page.
      PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      PortletConfig portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
      // On SKIP_PAGE the tag is released and nothing else is written; control leaves the try block
      // without an error.
      if (defineObjects.doEndTag() == Tag.SKIP_PAGE) {
        defineObjects.release();
      } else {
        // The objects are read again after doEndTag, so any attribute the end tag replaced is
        // picked up before the URLs below are built.
        renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
        renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
        portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
        defineObjects.release();
        out.write(_jsp_string4, 0, _jsp_string4.length);
        // Builds each stylesheet URL from the portlet context path and encodes it through the
        // render response. For a context path of "/app", the first link gets
        // "/app/theme/updatestyles.css" before encoding.
        out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath()))
                .append("/theme/updatestyles.css").toString()));
        out.write(_jsp_string5, 0, _jsp_string5.length);
        out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath()))
                .append("/theme/updateSearchStyles.css").toString()));
        out.write(_jsp_string6, 0, _jsp_string6.length);
        // The bundles load in a fixed order, and each later step runs only if the one before it
        // did not ask to skip the page. The view depends on both bundle variables being set.
        if (!_jspx_meth_f_loadBundle_0(pageContext)) {
          out.write(_jsp_string1, 0, _jsp_string1.length);
          if (!_jspx_meth_f_loadBundle_1(pageContext)) {
            out.write(_jsp_string1, 0, _jsp_string1.length);
            out.write(_jsp_string1, 0, _jsp_string1.length);
            // A false result means the view finished normally, so the trailing text is written; on
            // true the method ends without it.
            if (!_jspx_meth_f_view_0(pageContext)) {
              out.write(_jsp_string9, 0, _jsp_string9.length);
              return;
            }
          }
        }
      }
    } catch (Throwable t) {
      // A plain SkipPageException is dropped silently, while a WsSkipPageException only has its
      // stack trace printed when tracing is on.
      if (!(t instanceof SkipPageException)){
        JspWriter out = _jspx_out;
        // Clears any buffered partial output so the error page does not follow half a page;
        // nothing is cleared when the writer is unbuffered.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
  
      } else if (t instanceof WsSkipPageException) {
        // Trace exception if trace is enabled.
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();        
      }
    } finally {
      // Runs on every path, including skips and errors, so the page context goes back to the
      // factory; it is skipped only when getting the factory failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Loads the first resource bundle into the page variable MRI. It has no body, so only the
   * end-tag result decides the return value.
   */
  private boolean _jspx_meth_f_loadBundle_0(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    LoadBundleTag tag = new LoadBundleTag();
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setBasename("com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
    tag.setVar("MRI");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      tag.release();
      return true;
    }
    tag.release();
    return false;
  }

  /**
   * Same steps as the first bundle load, but for the search resources under the variable SEARCH.
   */
  private boolean _jspx_meth_f_loadBundle_1(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    LoadBundleTag tag = new LoadBundleTag();
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setBasename("com.ibm.usmi.console.updates.mri.UpdateSearchResources");
    tag.setVar("SEARCH");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      tag.release();
      return true;
    }
    tag.release();
    return false;
  }

  /**
   * Adds the ajax refresh-submit component inside the outer panel box. Its start and complete
   * script hooks name the page functions waitState and defaultAjaxOnComplete.
   */
  private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    AjaxRefreshSubmitTag tag = new AjaxRefreshSubmitTag();
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setId("updatesMembers_ajaxRefreshSubmit");
    tag.setOnstart("waitState(true);");
    tag.setOncomplete("defaultAjaxOnComplete();");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      tag.release();
      return true;
    }
    tag.release();
    return false;
  }

  /**
   * Emits the description text, taken from the value expression #{updateMembersBean.description},
   * inside the header panel box.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    OutputTextTag tag = new OutputTextTag();
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setId("updatesMembersPage_description");
    tag.setStyleClass("outputText updateLineSpace");
    tag.setValue("#{updateMembersBean.description}");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      tag.release();
      return true;
    }
    tag.release();
    return false;
  }

  /**
   * Header panel box holding the description text.
   */
  private boolean _jspx_meth_hx_panelBox_1(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    PanelBoxTag tag = new PanelBoxTag();
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setId("updatesMembers_headerLayout");
    tag.setLayout("pageDirection");
    tag.setWidth("100%");
    tag.setStyleClass("updatePanelRowSpace");
    // The body, its whitespace and the nested text, is written only when doStartTag does not
    // return SKIP_BODY; doEndTag still runs either way.
    if (tag.doStartTag() != Tag.SKIP_BODY) {
      out.write(_jsp_string8, 0, _jsp_string8.length);
      // A true result from the child means the page is being skipped, so this box returns at once
      // without calling its own doEndTag.
      if (_jspx_meth_h_outputText_0(tag, pageContext)) {
        return true;
      }
      out.write(_jsp_string11, 0, _jsp_string11.length);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      tag.release();
      return true;
    }
    tag.release();
    return false;
  }

  /**
   * Configures the navigator widget for the page from fixed string attributes: ajax, toolbar,
   * sort, search, filter, properties view and history are switched on, and map view and the
   * context chooser are off.
   */
  private boolean _jspx_meth_usmc_navigatorWidget_0(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    NavigatorTag tag = new NavigatorTag();
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setId("updatesMembers_navwidget");
    tag.setModelID("USMI");
    tag.setHomeID("UpdateMembers");
    tag.setWidth("100%");
    tag.setIncludeAjax("true");
    tag.setIncludeContextChooser("false");
    tag.setIncludeEmptyRows("false");
    tag.setIncludeToolbar("true");
    tag.setIncludeSort("true");
    tag.setIncludeSearch("true");
    tag.setIncludeMapView("false");
    tag.setIncludeFilter("true");
    tag.setIncludeFooter("full");
    tag.setIncludePropertiesView("true");
    tag.setIncludeNavigationalHistory("true");
    tag.setHyperlinkNavigationalHistory("false");
    tag.setNavigationPolicy("launch");
    tag.setRendered("true");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      tag.release();
      return true;
    }
    tag.release();
    return false;
  }

  /**
   * Panel box with no cell padding or spacing that holds the navigator widget; it writes the same
   * body whitespace twice before the widget.
   */
  private boolean _jspx_meth_hx_panelBox_2(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    PanelBoxTag tag = new PanelBoxTag();
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setId("updatesMembers_navLayout");
    tag.setLayout("pageDirection");
    tag.setWidth("100%");
    tag.setStyleClass("updatePanelNoPadding");
    tag.setCellpadding("0");
    tag.setCellspacing("0");
    if (tag.doStartTag() != Tag.SKIP_BODY) {
      out.write(_jsp_string8, 0, _jsp_string8.length);
      out.write(_jsp_string8, 0, _jsp_string8.length);
      if (_jspx_meth_usmc_navigatorWidget_0(tag, pageContext)) {
        return true;
      }
      out.write(_jsp_string13, 0, _jsp_string13.length);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      tag.release();
      return true;
    }
    tag.release();
    return false;
  }

  /**
   * Emits the in-progress message from #{updateMembersBean.inProgressMessage} as the last child of
   * the outer panel box.
   */
  private boolean _jspx_meth_h_outputText_1(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    OutputTextTag tag = new OutputTextTag();
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setId("updatesMembers_inProgressMessage");
    tag.setStyleClass("outputText");
    tag.setValue("#{updateMembersBean.inProgressMessage}");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      tag.release();
      return true;
    }
    tag.release();
    return false;
  }

  /**
   * Outer panel box. Its children render in a fixed order: ajax submit, header box, navigator box,
   * in-progress text. Each child is reached only if the earlier ones did not ask to skip the page.
   */
  private boolean _jspx_meth_hx_panelBox_0(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    PanelBoxTag tag = new PanelBoxTag();
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setId("updatesMembersPage_layout");
    tag.setLayout("pageDirection");
    tag.setWidth("100%");
    tag.setStyleClass("updatePanelNoPadding");
    if (tag.doStartTag() != Tag.SKIP_BODY) {
      out.write(_jsp_string9, 0, _jsp_string9.length);
      if (_jspx_meth_hx_ajaxRefreshSubmit_0(tag, pageContext)) {
        return true;
      }
      out.write(_jsp_string10, 0, _jsp_string10.length);
      if (_jspx_meth_hx_panelBox_1(tag, pageContext)) {
        return true;
      }
      out.write(_jsp_string12, 0, _jsp_string12.length);
      if (_jspx_meth_hx_panelBox_2(tag, pageContext)) {
        return true;
      }
      out.write(_jsp_string7, 0, _jsp_string7.length);
      if (_jspx_meth_h_outputText_1(tag, pageContext)) {
        return true;
      }
      out.write(_jsp_string1, 0, _jsp_string1.length);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      tag.release();
      return true;
    }
    tag.release();
    return false;
  }

  /**
   * Form wrapping the outer panel box; the panel box is rendered only when the form's start tag
   * allows a body.
   */
  private boolean _jspx_meth_usmc_form_0(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    UsmcFormTag tag = new UsmcFormTag();
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setId("updateMembers_form");
    if (tag.doStartTag() != Tag.SKIP_BODY) {
      out.write(_jsp_string2, 0, _jsp_string2.length);
      if (_jspx_meth_hx_panelBox_0(tag, pageContext)) {
        return true;
      }
      out.write(_jsp_string14, 0, _jsp_string14.length);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      tag.release();
      return true;
    }
    tag.release();
    return false;
  }

  /**
   * Script collector wrapping the form; it is the only direct child of the view.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    ScriptCollectorTag tag = new ScriptCollectorTag();
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setId("updateMembers_scriptCollector");
    if (tag.doStartTag() != Tag.SKIP_BODY) {
      out.write(_jsp_string8, 0, _jsp_string8.length);
      if (_jspx_meth_usmc_form_0(tag, pageContext)) {
        return true;
      }
      out.write(_jsp_string9, 0, _jsp_string9.length);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      tag.release();
      return true;
    }
    tag.release();
    return false;
  }

  /**
   * Runs the view tag. When doStartTag returns neither SKIP_BODY nor EVAL_BODY_INCLUDE, the body
   * is written into a pushed BodyContent buffer instead of the page writer.
   */
  private boolean _jspx_meth_f_view_0(PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    ViewTag tag = new ViewTag();
    tag.setPageContext(pageContext);
    tag.setParent(null);
    int startResult = tag.doStartTag();
    if (startResult != Tag.SKIP_BODY) {
      if (startResult != Tag.EVAL_BODY_INCLUDE) {
        // From here on, out points at the body buffer, so the loop below writes into that buffer.
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write(_jsp_string7, 0, _jsp_string7.length);
        if (_jspx_meth_hx_scriptCollector_0(tag, pageContext)) {
          return true;
        }
        out.write(_jsp_string1, 0, _jsp_string1.length);
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      // Pops the body buffer only in the case that pushed one, which puts the page writer back in
      // place before doEndTag.
      if (startResult != Tag.EVAL_BODY_INCLUDE) {
        pageContext.popBody();
      }
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      tag.release();
      return true;
    }
    tag.release();
    return false;
  }

}
