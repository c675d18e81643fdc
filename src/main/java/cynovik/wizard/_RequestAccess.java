/*
 * Renders a request-access page as HTML by driving a fixed tree of JSF and portlet tag handlers
 * against one page context per request. _jspService sets up the page context and exposes the
 * portlet objects, then hands off to the view method. From there, one private method per tag nests
 * the script collector, form, grids, panels, text, image, buttons, behaviour, AJAX refreshers and
 * navigator. Each method builds a fresh handler, sets its page context, parent and attributes,
 * runs doStartTag, writes its body and children unless the body is skipped, then runs doEndTag and
 * release. A true return means a tag asked to skip the rest of the page; each caller then returns
 * true at once, up to _jspService. Most attribute values are JSF expressions on
 * advancedRequestAccessBean and navPortletInit, so those beans decide which panels show and what
 * they say.
 */
package cynovik.wizard;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.GraphicImageExTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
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
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * A servlet for one page; the container calls _jspService per request, and the JspClassInformation
 * methods only report the static fields below.
 */
public final class _RequestAccess
    extends HttpJspBase
    implements JspClassInformation {

  /**
   * No code in this class assigns it, so getDependants returns null.
   */
  private static String[] _jspx_dependants;

    /**
     * Part of JspClassInformation; returns the shared static array as is, without copying it.
     */
    public String[] getDependants() {
    return _jspx_dependants;
  }

  /**
   * Fixed at "unknown" and reported by getVersionInformation.
   */
  private static String _jspx_classVersion = new String("unknown");
  /**
   * Fixed at false; isDebugClassFile returns it unchanged.
   */
  private static boolean _jspx_isDebugClassFile=false;
  
  public String getVersionInformation() {
    return _jspx_classVersion;
  }
  public boolean isDebugClassFile(){
    return _jspx_isDebugClassFile;
  }

/**
 * Whitespace runs (a CR LF pair followed by tabs or further line breaks) written between tags to
 * keep the markup indented. They are held as char arrays so each write copies chars straight to
 * the writer, with no String conversion per request. Methods reuse them by indent depth; for
 * example, _jsp_string15 is a line break plus eight tabs.
 */
private final static char _jsp_string1[] = "\r\n".toCharArray();
private final static char _jsp_string2[] = "\r\n\r\n".toCharArray();
private final static char _jsp_string3[] = "\r\n\t".toCharArray();
private final static char _jsp_string4[] = "\r\n\t\t".toCharArray();
private final static char _jsp_string5[] = "\r\n\t\t\t".toCharArray();
private final static char _jsp_string6[] = "\r\n\t\t\t\t".toCharArray();
private final static char _jsp_string7[] = "\r\n\t\t\t\t\t".toCharArray();
private final static char _jsp_string8[] = "\r\n\r\n\t\t\t\t".toCharArray();
private final static char _jsp_string9[] = "\r\n\r\n\t\t\t\t\t".toCharArray();
private final static char _jsp_string10[] = "\r\n\r\n\r\n\t\t\t\t\t\t".toCharArray();
private final static char _jsp_string11[] = "\r\n\t\t\t\t\t\t".toCharArray();
private final static char _jsp_string12[] = "\r\n\r\n\t\t\t\t\t\t".toCharArray();
private final static char _jsp_string13[] = "\r\n\t\t\t\t\t\t\t".toCharArray();
private final static char _jsp_string14[] = "\r\n\r\n\t\t\t\t\t\t\t".toCharArray();
private final static char _jsp_string15[] = "\r\n\t\t\t\t\t\t\t\t".toCharArray();
private final static char _jsp_string16[] = "\r\n\r\n\r\n\t\t\t\t\t\t\t".toCharArray();
private final static char _jsp_string17[] = "\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t".toCharArray();
private final static char _jsp_string18[] = "\r\n\t\t\t\t\t\t\t\t\t".toCharArray();
private final static char _jsp_string19[] = "\r\n\r\n\r\n\t\t\t\t\t".toCharArray();

  private static ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Entry point for every request. It builds the page context, writes the leading whitespace and
   * runs DefineObjectsTag. It then renders the whole view through _jspx_meth_f_view_0, turns any
   * failure other than a page skip into page-exception handling, and always hands the page context
   * back to the factory.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      // The container's shared factory; it stays null only if this call throws, in which case the
      // finally block skips the release.
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context is created, so the writer it hands out already encodes
      // ISO-8859-1.
      response.setContentType("text/html; charset=ISO-8859-1");
      // Arguments: this servlet, the request and response, no error page URL, no session (false),
      // an 8192-char buffer, and autoflush on. Because the buffer is non-zero, output can still be
      // discarded by clearBuffer in the catch block if rendering fails before the buffer flushes.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      // Kept apart from out so the catch block can restore the page-level writer, because the view
      // tag may have pushed a body-content writer onto the page context.
      _jspx_out = out;

      // Leading whitespace, emitted before any tag runs.
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      {
        // The portlet defineObjects tag has no parent and no body. The lookups around it read
        // whatever portlet objects it has stored in page scope or a wider scope.
        DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new DefineObjectsTag();
        _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
        _jspx_th_portlet_defineObjects_0.setParent(null);
        int _jspx_eval_portlet_defineObjects_0 = _jspx_th_portlet_defineObjects_0.doStartTag();
        PortletRequest renderRequest = null;
        // findAttribute searches the page, request, session and application scopes in that order
        // and returns null when nothing is found, so each local may stay null.
        renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
        RenderResponse renderResponse = null;
        renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
        PortletConfig portletConfig = null;
        portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
        // SKIP_PAGE from doEndTag ends the response at once. The handler is still released, and
        // the finally block below still releases the page context.
        if( _jspx_th_portlet_defineObjects_0.doEndTag()==Tag.SKIP_PAGE ){
          _jspx_th_portlet_defineObjects_0.release();
          return;
        }
        // Looked up again after doEndTag, so the locals match what the tag holds once it has fully
        // finished, not just after doStartTag.
        renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
        renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
        portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
        _jspx_th_portlet_defineObjects_0.release();
      }
      out.write(_jsp_string1);
      // Renders the entire view tree. True means some nested tag asked to skip the page, so the
      // trailing whitespace is not written.
      if (_jspx_meth_f_view_0(pageContext))
        return;
      out.write(_jsp_string1);
    } catch (Throwable t) {
      // SkipPageException is the normal way for a tag to stop a page, so it is not treated as an
      // error. Every other Throwable goes to the error path.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards partly buffered markup so the error output does not follow half a page. This
        // only works while the 8192-char buffer has not yet been flushed.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // pageContext can be null here only if getPageContext itself failed; then the throwable is
        // dropped and nothing more is done with it.
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else if(t instanceof WsSkipPageException){
          ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on every exit, including the early returns for SKIP_PAGE. This returns the page
      // context and its writers to the factory so they are not reused while still attached to this
      // request.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Attaches the overallPanelRefresh AJAX refresh to the tag passed in. The one caller,
   * _jspx_meth_h_panelGrid_0, passes the overallPanelGrid handler, whatever the parameter name
   * says. onstart and oncomplete are fixed script calls here, not bean expressions as in the two
   * refreshers under upperPanelBox. No body is written, so the doStartTag result is never checked;
   * only doEndTag can stop the page.
   */
  private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag _jspx_th_f_view_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();
      _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(_jspx_page_context);
      _jspx_th_hx_ajaxRefreshSubmit_0.setParent((Tag) _jspx_th_f_view_0);
      _jspx_th_hx_ajaxRefreshSubmit_0.setId("overallPanelRefresh");
      _jspx_th_hx_ajaxRefreshSubmit_0.setOnstart("waitState(true);");
      _jspx_th_hx_ajaxRefreshSubmit_0.setOncomplete("defaultAjaxOnComplete();");
      int _jspx_eval_hx_ajaxRefreshSubmit_0 = _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
      if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_hx_ajaxRefreshSubmit_0.release();
        return true;
      }
      _jspx_th_hx_ajaxRefreshSubmit_0.release();
    }
    return false;
  }

  /**
   * The one child of resourceRemovedPanelGrid. Its text comes from resourceRemovedMsg on
   * advancedRequestAccessBean, and it shows only while that grid is rendered.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_h_panelGrid_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
      _jspx_th_h_outputText_0.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_0.setParent((Tag) _jspx_th_h_panelGrid_1);
      _jspx_th_h_outputText_0.setId("resourceRemoved");
      _jspx_th_h_outputText_0.setStyleClass("outputText");
      _jspx_th_h_outputText_0.setValue("#{advancedRequestAccessBean.resourceRemovedMsg}");
      int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
      if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_outputText_0.release();
        return true;
      }
      _jspx_th_h_outputText_0.release();
    }
    return false;
  }

  /**
   * A one-column, full-width grid holding the removed-resource message. Its rendered expression is
   * the exact opposite of the ones on pagePanel and the navigator. So with resourceRemoved true
   * only this message appears, and with it false only the normal page appears. The parent it
   * receives from _jspx_meth_h_panelGrid_0 is the overallPanelGrid handler.
   */
  private boolean _jspx_meth_h_panelGrid_1(JspTag _jspx_th_hx_ajaxRefreshSubmit_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      PanelGridTag _jspx_th_h_panelGrid_1 = new PanelGridTag();
      _jspx_th_h_panelGrid_1.setPageContext(_jspx_page_context);
      _jspx_th_h_panelGrid_1.setParent((Tag) _jspx_th_hx_ajaxRefreshSubmit_0);
      _jspx_th_h_panelGrid_1.setId("resourceRemovedPanelGrid");
      _jspx_th_h_panelGrid_1.setStyleClass("panelGrid");
      _jspx_th_h_panelGrid_1.setWidth("100%");
      _jspx_th_h_panelGrid_1.setColumns("1");
      _jspx_th_h_panelGrid_1.setRendered("#{advancedRequestAccessBean.resourceRemoved}");
      int _jspx_eval_h_panelGrid_1 = _jspx_th_h_panelGrid_1.doStartTag();
      // SKIP_BODY means the handler wants no body. The whitespace and the text child are then left
      // out, but doEndTag still runs below so the tag can close its own markup.
      if (_jspx_eval_h_panelGrid_1 != Tag.SKIP_BODY) {
        out.write(_jsp_string7);
        if (_jspx_meth_h_outputText_0(_jspx_th_h_panelGrid_1, _jspx_page_context))
          return true;
        out.write(_jsp_string6);
      }
      if (_jspx_th_h_panelGrid_1.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_panelGrid_1.release();
        return true;
      }
      _jspx_th_h_panelGrid_1.release();
    }
    return false;
  }

  /**
   * Adds the pagePanelRefresh AJAX refresh to the pagePanel group, with the same fixed waitState
   * and defaultAjaxOnComplete script calls as overallPanelRefresh.
   */
  private boolean _jspx_meth_hx_ajaxRefreshSubmit_1(JspTag _jspx_th_h_panelGroup_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_1 = new AjaxRefreshSubmitTag();
      _jspx_th_hx_ajaxRefreshSubmit_1.setPageContext(_jspx_page_context);
      _jspx_th_hx_ajaxRefreshSubmit_1.setParent((Tag) _jspx_th_h_panelGroup_0);
      _jspx_th_hx_ajaxRefreshSubmit_1.setId("pagePanelRefresh");
      _jspx_th_hx_ajaxRefreshSubmit_1.setOnstart("waitState(true);");
      _jspx_th_hx_ajaxRefreshSubmit_1.setOncomplete("defaultAjaxOnComplete();");
      int _jspx_eval_hx_ajaxRefreshSubmit_1 = _jspx_th_hx_ajaxRefreshSubmit_1.doStartTag();
      if (_jspx_th_hx_ajaxRefreshSubmit_1.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_hx_ajaxRefreshSubmit_1.release();
        return true;
      }
      _jspx_th_hx_ajaxRefreshSubmit_1.release();
    }
    return false;
  }

  /**
   * The first line of upperPanelBox: the description text from descText.
   */
  private boolean _jspx_meth_h_outputText_1(JspTag _jspx_th_h_panelBox_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
      _jspx_th_h_outputText_1.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_1.setParent((Tag) _jspx_th_h_panelBox_0);
      _jspx_th_h_outputText_1.setId("descriptionText1");
      _jspx_th_h_outputText_1.setStyleClass("outputText");
      _jspx_th_h_outputText_1.setValue("#{advancedRequestAccessBean.descText}");
      int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1.doStartTag();
      if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_outputText_1.release();
        return true;
      }
      _jspx_th_h_outputText_1.release();
    }
    return false;
  }

  /**
   * The second line of upperPanelBox, drawn right after the description: the note text from
   * noteText.
   */
  private boolean _jspx_meth_h_outputText_2(JspTag _jspx_th_h_panelBox_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
      _jspx_th_h_outputText_2.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_2.setParent((Tag) _jspx_th_h_panelBox_0);
      _jspx_th_h_outputText_2.setId("noteText");
      _jspx_th_h_outputText_2.setStyleClass("outputText");
      _jspx_th_h_outputText_2.setValue("#{advancedRequestAccessBean.noteText}");
      int _jspx_eval_h_outputText_2 = _jspx_th_h_outputText_2.doStartTag();
      if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_outputText_2.release();
        return true;
      }
      _jspx_th_h_outputText_2.release();
    }
    return false;
  }

  /**
   * Cell one of the first row of valuesPanelGrid: the label whose text comes from systemLabel.
   */
  private boolean _jspx_meth_h_outputText_3(JspTag _jspx_th_h_panelGrid_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
      _jspx_th_h_outputText_3.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_3.setParent((Tag) _jspx_th_h_panelGrid_2);
      _jspx_th_h_outputText_3.setId("endpointSystemLabel");
      _jspx_th_h_outputText_3.setStyleClass("outputText");
      _jspx_th_h_outputText_3.setValue("#{advancedRequestAccessBean.systemLabel}");
      int _jspx_eval_h_outputText_3 = _jspx_th_h_outputText_3.doStartTag();
      if (_jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_outputText_3.release();
        return true;
      }
      _jspx_th_h_outputText_3.release();
    }
    return false;
  }

  /**
   * The system value shown inside the shader1 box. The 20px right padding keeps the value from
   * running into the spacer cell that follows it in the grid.
   */
  private boolean _jspx_meth_h_outputText_4(JspTag _jspx_th_h_panelBox_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
      _jspx_th_h_outputText_4.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_4.setParent((Tag) _jspx_th_h_panelBox_1);
      _jspx_th_h_outputText_4.setId("endpointOutputText");
      _jspx_th_h_outputText_4.setStyleClass("outputText");
      _jspx_th_h_outputText_4.setValue("#{advancedRequestAccessBean.systemValue}");
      _jspx_th_h_outputText_4.setStyle("padding-right: 20px");
      int _jspx_eval_h_outputText_4 = _jspx_th_h_outputText_4.doStartTag();
      if (_jspx_th_h_outputText_4.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_outputText_4.release();
        return true;
      }
      _jspx_th_h_outputText_4.release();
    }
    return false;
  }

  /**
   * Wraps the system value in a full-size box with a #e8e8e8 background. This makes the value one
   * shaded cell, cell two of the first grid row, instead of bare text.
   */
  private boolean _jspx_meth_hx_panelBox_1(JspTag _jspx_th_h_panelGrid_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
      _jspx_th_hx_panelBox_1.setPageContext(_jspx_page_context);
      _jspx_th_hx_panelBox_1.setParent((Tag) _jspx_th_h_panelGrid_2);
      _jspx_th_hx_panelBox_1.setId("shader1");
      _jspx_th_hx_panelBox_1.setStyleClass("panelBox");
      _jspx_th_hx_panelBox_1.setWidth("100%");
      _jspx_th_hx_panelBox_1.setHeight("100%");
      _jspx_th_hx_panelBox_1.setBgcolor("#e8e8e8");
      int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
      // The body is written only when the box accepts one. The eight-tab whitespace matches the
      // value's nesting depth under the grid.
      if (_jspx_eval_hx_panelBox_1 != Tag.SKIP_BODY) {
        out.write(_jsp_string15);
        if (_jspx_meth_h_outputText_4(_jspx_th_hx_panelBox_1, _jspx_page_context))
          return true;
        out.write(_jsp_string13);
      }
      if (_jspx_th_hx_panelBox_1.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_hx_panelBox_1.release();
        return true;
      }
      _jspx_th_hx_panelBox_1.release();
    }
    return false;
  }

  /**
   * An empty text cell: no value is set. It and spacer2 fill cells three and four of the first
   * grid row, so the state label starts the second row. Removing either would shift every later
   * cell one place to the left.
   */
  private boolean _jspx_meth_h_outputText_5(JspTag _jspx_th_h_panelGrid_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      OutputTextTag _jspx_th_h_outputText_5 = new OutputTextTag();
      _jspx_th_h_outputText_5.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_5.setParent((Tag) _jspx_th_h_panelGrid_2);
      _jspx_th_h_outputText_5.setId("spacer1");
      _jspx_th_h_outputText_5.setStyleClass("outputText");
      int _jspx_eval_h_outputText_5 = _jspx_th_h_outputText_5.doStartTag();
      if (_jspx_th_h_outputText_5.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_outputText_5.release();
        return true;
      }
      _jspx_th_h_outputText_5.release();
    }
    return false;
  }

  /**
   * The second empty filler cell. Taken together with spacer1 it completes the first four-cell row
   * of valuesPanelGrid.
   */
  private boolean _jspx_meth_h_outputText_6(JspTag _jspx_th_h_panelGrid_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      OutputTextTag _jspx_th_h_outputText_6 = new OutputTextTag();
      _jspx_th_h_outputText_6.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_6.setParent((Tag) _jspx_th_h_panelGrid_2);
      _jspx_th_h_outputText_6.setId("spacer2");
      _jspx_th_h_outputText_6.setStyleClass("outputText");
      int _jspx_eval_h_outputText_6 = _jspx_th_h_outputText_6.doStartTag();
      if (_jspx_th_h_outputText_6.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_outputText_6.release();
        return true;
      }
      _jspx_th_h_outputText_6.release();
    }
    return false;
  }

  /**
   * Cell one of the second grid row: the label whose text comes from stateLabel, placed under the
   * system label.
   */
  private boolean _jspx_meth_h_outputText_7(JspTag _jspx_th_h_panelGrid_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      OutputTextTag _jspx_th_h_outputText_7 = new OutputTextTag();
      _jspx_th_h_outputText_7.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_7.setParent((Tag) _jspx_th_h_panelGrid_2);
      _jspx_th_h_outputText_7.setId("accesspointStatusLabel");
      _jspx_th_h_outputText_7.setStyleClass("outputText");
      _jspx_th_h_outputText_7.setValue("#{advancedRequestAccessBean.stateLabel}");
      int _jspx_eval_h_outputText_7 = _jspx_th_h_outputText_7.doStartTag();
      if (_jspx_th_h_outputText_7.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_outputText_7.release();
        return true;
      }
      _jspx_th_h_outputText_7.release();
    }
    return false;
  }

  /**
   * A 16x16 icon, with no border, left-aligned and with 5px vertical space. Its image URL comes
   * from accessStateIcon, and it is drawn just before the state text inside shader2.
   */
  private boolean _jspx_meth_hx_graphicImageEx_0(JspTag _jspx_th_hx_panelBox_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      GraphicImageExTag _jspx_th_hx_graphicImageEx_0 = new GraphicImageExTag();
      _jspx_th_hx_graphicImageEx_0.setPageContext(_jspx_page_context);
      _jspx_th_hx_graphicImageEx_0.setParent((Tag) _jspx_th_hx_panelBox_2);
      _jspx_th_hx_graphicImageEx_0.setId("statusImage");
      _jspx_th_hx_graphicImageEx_0.setStyleClass("graphicImageEx");
      _jspx_th_hx_graphicImageEx_0.setUrl("#{advancedRequestAccessBean.accessStateIcon}");
      _jspx_th_hx_graphicImageEx_0.setAlign("left");
      _jspx_th_hx_graphicImageEx_0.setBorder("0");
      _jspx_th_hx_graphicImageEx_0.setWidth("16");
      _jspx_th_hx_graphicImageEx_0.setHeight("16");
      _jspx_th_hx_graphicImageEx_0.setHspace("0");
      _jspx_th_hx_graphicImageEx_0.setVspace("5");
      int _jspx_eval_hx_graphicImageEx_0 = _jspx_th_hx_graphicImageEx_0.doStartTag();
      if (_jspx_th_hx_graphicImageEx_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_hx_graphicImageEx_0.release();
        return true;
      }
      _jspx_th_hx_graphicImageEx_0.release();
    }
    return false;
  }

  /**
   * The access-state text placed next to the icon. Like the system value, it has 20px right
   * padding before the next grid cell.
   */
  private boolean _jspx_meth_h_outputText_8(JspTag _jspx_th_hx_panelBox_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      OutputTextTag _jspx_th_h_outputText_8 = new OutputTextTag();
      _jspx_th_h_outputText_8.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_8.setParent((Tag) _jspx_th_hx_panelBox_2);
      _jspx_th_h_outputText_8.setId("accesspointStatusOutputText");
      _jspx_th_h_outputText_8.setStyleClass("outputText");
      _jspx_th_h_outputText_8.setValue("#{advancedRequestAccessBean.accessStateValue}");
      _jspx_th_h_outputText_8.setStyle("padding-right: 20px");
      int _jspx_eval_h_outputText_8 = _jspx_th_h_outputText_8.doStartTag();
      if (_jspx_th_h_outputText_8.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_outputText_8.release();
        return true;
      }
      _jspx_th_h_outputText_8.release();
    }
    return false;
  }

  /**
   * Cell two of the second grid row: a shaded box like shader1. It holds the state icon first and
   * the state text second, so the icon is written ahead of the text.
   */
  private boolean _jspx_meth_hx_panelBox_2(JspTag _jspx_th_h_panelGrid_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      PanelBoxTag _jspx_th_hx_panelBox_2 = new PanelBoxTag();
      _jspx_th_hx_panelBox_2.setPageContext(_jspx_page_context);
      _jspx_th_hx_panelBox_2.setParent((Tag) _jspx_th_h_panelGrid_2);
      _jspx_th_hx_panelBox_2.setId("shader2");
      _jspx_th_hx_panelBox_2.setStyleClass("panelBox");
      _jspx_th_hx_panelBox_2.setWidth("100%");
      _jspx_th_hx_panelBox_2.setHeight("100%");
      _jspx_th_hx_panelBox_2.setBgcolor("#e8e8e8");
      int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2.doStartTag();
      if (_jspx_eval_hx_panelBox_2 != Tag.SKIP_BODY) {
        out.write(_jsp_string15);
        if (_jspx_meth_hx_graphicImageEx_0(_jspx_th_hx_panelBox_2, _jspx_page_context))
          return true;
        out.write(_jsp_string15);
        if (_jspx_meth_h_outputText_8(_jspx_th_hx_panelBox_2, _jspx_page_context))
          return true;
        out.write(_jsp_string13);
      }
      if (_jspx_th_hx_panelBox_2.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_hx_panelBox_2.release();
        return true;
      }
      _jspx_th_hx_panelBox_2.release();
    }
    return false;
  }

  /**
   * A submit button whose click runs executeRequestCommand as a JSF action listener. Its label and
   * disabled flag come from the bean on each render. The body holds only whitespace and no child
   * tags.
   */
  private boolean _jspx_meth_hx_commandExButton_0(JspTag _jspx_th_hx_panelBox_3, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      CommandExButtonTag _jspx_th_hx_commandExButton_0 = new CommandExButtonTag();
      _jspx_th_hx_commandExButton_0.setPageContext(_jspx_page_context);
      _jspx_th_hx_commandExButton_0.setParent((Tag) _jspx_th_hx_panelBox_3);
      _jspx_th_hx_commandExButton_0.setType("submit");
      _jspx_th_hx_commandExButton_0.setActionListener("#{advancedRequestAccessBean.executeRequestCommand}");
      _jspx_th_hx_commandExButton_0.setValue("#{advancedRequestAccessBean.requestButtonText}");
      _jspx_th_hx_commandExButton_0.setId("requestAccessButton");
      _jspx_th_hx_commandExButton_0.setStyleClass("commandExButton");
      _jspx_th_hx_commandExButton_0.setDisabled("#{advancedRequestAccessBean.buttonDisabled}");
      int _jspx_eval_hx_commandExButton_0 = _jspx_th_hx_commandExButton_0.doStartTag();
      if (_jspx_eval_hx_commandExButton_0 != Tag.SKIP_BODY) {
        out.write(_jsp_string15);
      }
      if (_jspx_th_hx_commandExButton_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_hx_commandExButton_0.release();
        return true;
      }
      _jspx_th_hx_commandExButton_0.release();
    }
    return false;
  }

  /**
   * Cell three of the second grid row: a box with 5px cell spacing around the request button.
   */
  private boolean _jspx_meth_hx_panelBox_3(JspTag _jspx_th_h_panelGrid_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      PanelBoxTag _jspx_th_hx_panelBox_3 = new PanelBoxTag();
      _jspx_th_hx_panelBox_3.setPageContext(_jspx_page_context);
      _jspx_th_hx_panelBox_3.setParent((Tag) _jspx_th_h_panelGrid_2);
      _jspx_th_hx_panelBox_3.setId("buttons");
      _jspx_th_hx_panelBox_3.setStyleClass("panelBox");
      _jspx_th_hx_panelBox_3.setCellspacing("5");
      int _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3.doStartTag();
      if (_jspx_eval_hx_panelBox_3 != Tag.SKIP_BODY) {
        out.write(_jsp_string15);
        if (_jspx_meth_hx_commandExButton_0(_jspx_th_hx_panelBox_3, _jspx_page_context))
          return true;
        out.write(_jsp_string13);
      }
      if (_jspx_th_hx_panelBox_3.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_hx_panelBox_3.release();
        return true;
      }
      _jspx_th_hx_panelBox_3.release();
    }
    return false;
  }

  /**
   * Hooks an onclick behaviour onto the revoke button. Both the behaviour action and its target
   * action are bean expressions, so this tag fixes neither what the click launches nor where it
   * goes.
   */
  private boolean _jspx_meth_hx_behavior_0(JspTag _jspx_th_hx_commandExButton_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      BehaviorTag _jspx_th_hx_behavior_0 = new BehaviorTag();
      _jspx_th_hx_behavior_0.setPageContext(_jspx_page_context);
      _jspx_th_hx_behavior_0.setParent((Tag) _jspx_th_hx_commandExButton_1);
      _jspx_th_hx_behavior_0.setId("revokeBehavior");
      _jspx_th_hx_behavior_0.setEvent("onclick");
      _jspx_th_hx_behavior_0.setBehaviorAction("#{advancedRequestAccessBean.behaviorActionForDialogLaunchButton}");
      _jspx_th_hx_behavior_0.setTargetAction("#{advancedRequestAccessBean.dialogTargetActionStr}");
      int _jspx_eval_hx_behavior_0 = _jspx_th_hx_behavior_0.doStartTag();
      if (_jspx_th_hx_behavior_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_hx_behavior_0.release();
        return true;
      }
      _jspx_th_hx_behavior_0.release();
    }
    return false;
  }

  /**
   * A submit button that runs executeRevokeCommand and has immediate set to true. Under JSF rules
   * its listener therefore runs in the apply-request-values phase, before the form's other inputs
   * are validated or written to the model. The onclick behaviour is rendered inside this button's
   * body, so the button is its parent.
   */
  private boolean _jspx_meth_hx_commandExButton_1(JspTag _jspx_th_hx_panelBox_4, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      CommandExButtonTag _jspx_th_hx_commandExButton_1 = new CommandExButtonTag();
      _jspx_th_hx_commandExButton_1.setPageContext(_jspx_page_context);
      _jspx_th_hx_commandExButton_1.setParent((Tag) _jspx_th_hx_panelBox_4);
      _jspx_th_hx_commandExButton_1.setType("submit");
      _jspx_th_hx_commandExButton_1.setActionListener("#{advancedRequestAccessBean.executeRevokeCommand}");
      _jspx_th_hx_commandExButton_1.setValue("#{advancedRequestAccessBean.revokeButtonText}");
      _jspx_th_hx_commandExButton_1.setId("revokeAccessButton");
      _jspx_th_hx_commandExButton_1.setStyleClass("commandExButton");
      _jspx_th_hx_commandExButton_1.setImmediate("true");
      _jspx_th_hx_commandExButton_1.setDisabled("#{advancedRequestAccessBean.revokeButtonDisabled}");
      int _jspx_eval_hx_commandExButton_1 = _jspx_th_hx_commandExButton_1.doStartTag();
      if (_jspx_eval_hx_commandExButton_1 != Tag.SKIP_BODY) {
        out.write(_jsp_string18);
        if (_jspx_meth_hx_behavior_0(_jspx_th_hx_commandExButton_1, _jspx_page_context))
          return true;
        out.write(_jsp_string15);
      }
      if (_jspx_th_hx_commandExButton_1.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_hx_commandExButton_1.release();
        return true;
      }
      _jspx_th_hx_commandExButton_1.release();
    }
    return false;
  }

  /**
   * Cell four of the second grid row: a 5px-spaced box holding the revoke button, so both buttons
   * sit side by side after the state cell.
   */
  private boolean _jspx_meth_hx_panelBox_4(JspTag _jspx_th_h_panelGrid_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      PanelBoxTag _jspx_th_hx_panelBox_4 = new PanelBoxTag();
      _jspx_th_hx_panelBox_4.setPageContext(_jspx_page_context);
      _jspx_th_hx_panelBox_4.setParent((Tag) _jspx_th_h_panelGrid_2);
      _jspx_th_hx_panelBox_4.setId("buttons2");
      _jspx_th_hx_panelBox_4.setStyleClass("panelBox");
      _jspx_th_hx_panelBox_4.setCellspacing("5");
      int _jspx_eval_hx_panelBox_4 = _jspx_th_hx_panelBox_4.doStartTag();
      if (_jspx_eval_hx_panelBox_4 != Tag.SKIP_BODY) {
        out.write(_jsp_string17);
        if (_jspx_meth_hx_commandExButton_1(_jspx_th_hx_panelBox_4, _jspx_page_context))
          return true;
        out.write(_jsp_string13);
      }
      if (_jspx_th_hx_panelBox_4.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_hx_panelBox_4.release();
        return true;
      }
      _jspx_th_hx_panelBox_4.release();
    }
    return false;
  }

  /**
   * A four-column grid whose cells are filled in the order the child methods are called. Eight
   * children over 4 columns give two rows. Row one is the system label, the shader1 value, spacer1
   * and spacer2. Row two is the state label, the shader2 icon and text, the request button box and
   * the revoke button box. Reordering these calls moves cells between rows.
   */
  private boolean _jspx_meth_h_panelGrid_2(JspTag _jspx_th_h_panelBox_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      PanelGridTag _jspx_th_h_panelGrid_2 = new PanelGridTag();
      _jspx_th_h_panelGrid_2.setPageContext(_jspx_page_context);
      _jspx_th_h_panelGrid_2.setParent((Tag) _jspx_th_h_panelBox_0);
      _jspx_th_h_panelGrid_2.setId("valuesPanelGrid");
      _jspx_th_h_panelGrid_2.setStyleClass("panelGrid");
      _jspx_th_h_panelGrid_2.setColumns("4");
      _jspx_th_h_panelGrid_2.setCellpadding("2");
      _jspx_th_h_panelGrid_2.setCellspacing("2");
      int _jspx_eval_h_panelGrid_2 = _jspx_th_h_panelGrid_2.doStartTag();
      if (_jspx_eval_h_panelGrid_2 != Tag.SKIP_BODY) {
        out.write(_jsp_string13);
        if (_jspx_meth_h_outputText_3(_jspx_th_h_panelGrid_2, _jspx_page_context))
          return true;
        out.write(_jsp_string14);
        if (_jspx_meth_hx_panelBox_1(_jspx_th_h_panelGrid_2, _jspx_page_context))
          return true;
        out.write(_jsp_string14);
        if (_jspx_meth_h_outputText_5(_jspx_th_h_panelGrid_2, _jspx_page_context))
          return true;
        out.write(_jsp_string13);
        if (_jspx_meth_h_outputText_6(_jspx_th_h_panelGrid_2, _jspx_page_context))
          return true;
        out.write(_jsp_string13);
        if (_jspx_meth_h_outputText_7(_jspx_th_h_panelGrid_2, _jspx_page_context))
          return true;
        out.write(_jsp_string14);
        if (_jspx_meth_hx_panelBox_2(_jspx_th_h_panelGrid_2, _jspx_page_context))
          return true;
        out.write(_jsp_string16);
        if (_jspx_meth_hx_panelBox_3(_jspx_th_h_panelGrid_2, _jspx_page_context))
          return true;
        out.write(_jsp_string13);
        if (_jspx_meth_hx_panelBox_4(_jspx_th_h_panelGrid_2, _jspx_page_context))
          return true;
        // Closing whitespace for the grid, written only after all eight children have returned
        // false.
        out.write(_jsp_string12);
      }
      if (_jspx_th_h_panelGrid_2.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_panelGrid_2.release();
        return true;
      }
      _jspx_th_h_panelGrid_2.release();
    }
    return false;
  }

  /**
   * Drawn in upperPanelBox below the values grid. Its text comes from CASorIPCText on the bean.
   */
  private boolean _jspx_meth_h_outputText_9(JspTag _jspx_th_h_panelBox_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      OutputTextTag _jspx_th_h_outputText_9 = new OutputTextTag();
      _jspx_th_h_outputText_9.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_9.setParent((Tag) _jspx_th_h_panelBox_0);
      _jspx_th_h_outputText_9.setId("descriptionText");
      _jspx_th_h_outputText_9.setStyleClass("outputText");
      _jspx_th_h_outputText_9.setValue("#{advancedRequestAccessBean.CASorIPCText}");
      int _jspx_eval_h_outputText_9 = _jspx_th_h_outputText_9.doStartTag();
      if (_jspx_th_h_outputText_9.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_outputText_9.release();
        return true;
      }
      _jspx_th_h_outputText_9.release();
    }
    return false;
  }

  /**
   * The refresher placed between the description text and the navigator. Its error, start and
   * completion handlers are all bean expressions. ajaxRefreshSubmit2 below uses the same three
   * expressions.
   */
  private boolean _jspx_meth_hx_ajaxRefreshSubmit_2(JspTag _jspx_th_h_panelBox_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_2 = new AjaxRefreshSubmitTag();
      _jspx_th_hx_ajaxRefreshSubmit_2.setPageContext(_jspx_page_context);
      _jspx_th_hx_ajaxRefreshSubmit_2.setParent((Tag) _jspx_th_h_panelBox_0);
      _jspx_th_hx_ajaxRefreshSubmit_2.setId("ajaxRefreshSubmit1");
      _jspx_th_hx_ajaxRefreshSubmit_2.setOnerror("#{advancedRequestAccessBean.ajaxRefreshSubmitOnError}");
      _jspx_th_hx_ajaxRefreshSubmit_2.setOnstart("#{advancedRequestAccessBean.ajaxRefreshSubmitOnStart}");
      _jspx_th_hx_ajaxRefreshSubmit_2.setOncomplete("#{advancedRequestAccessBean.ajaxRefreshSubmitOnComplete}");
      int _jspx_eval_hx_ajaxRefreshSubmit_2 = _jspx_th_hx_ajaxRefreshSubmit_2.doStartTag();
      if (_jspx_th_hx_ajaxRefreshSubmit_2.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_hx_ajaxRefreshSubmit_2.release();
        return true;
      }
      _jspx_th_hx_ajaxRefreshSubmit_2.release();
    }
    return false;
  }

  /**
   * Configures the navigator widget. Almost all of its settings are bound to navPortletInit, and
   * the home id is a fixed string. Selection policy and rendering come from
   * advancedRequestAccessBean, and the widget shows only when resourceRemoved is false. out is
   * typed Object because it may be swapped for a BodyContent when the tag asks for a buffered
   * body.
   */
  private boolean _jspx_meth_usmc_navigatorWidget_0(JspTag _jspx_th_h_panelBox_0, PageContext _jspx_page_context)
          throws Throwable {
    Object out = _jspx_page_context.getOut();
    {
      NavigatorTag _jspx_th_usmc_navigatorWidget_0 = new NavigatorTag();
      _jspx_th_usmc_navigatorWidget_0.setPageContext(_jspx_page_context);
      _jspx_th_usmc_navigatorWidget_0.setParent((Tag) _jspx_th_h_panelBox_0);
      _jspx_th_usmc_navigatorWidget_0.setId("usmi_cts_requestAccess_navigator");
      _jspx_th_usmc_navigatorWidget_0.setWidth("100%");
      _jspx_th_usmc_navigatorWidget_0.setModelID("#{navPortletInit.modelID}");
      _jspx_th_usmc_navigatorWidget_0.setHomeID("ANY_TO_ONE_SAPS");
      _jspx_th_usmc_navigatorWidget_0.setHomeParms("#{navPortletInit.homeParms}");
      _jspx_th_usmc_navigatorWidget_0.setIncludeAjax("#{navPortletInit.includeAjax}");
      _jspx_th_usmc_navigatorWidget_0.setIncludeColumnChooser("#{navPortletInit.includeColumnChooser}");
      _jspx_th_usmc_navigatorWidget_0.setIncludeContextChooser("#{navPortletInit.includeContextChooser}");
      _jspx_th_usmc_navigatorWidget_0.setIncludeEmptyRows("#{navPortletInit.includeEmptyRows}");
      _jspx_th_usmc_navigatorWidget_0.setIncludeFilter("#{navPortletInit.includeFilter}");
      _jspx_th_usmc_navigatorWidget_0.setIncludeFooter("#{navPortletInit.includeFooter}");
      _jspx_th_usmc_navigatorWidget_0.setIncludeMapView("#{navPortletInit.includeMapView}");
      _jspx_th_usmc_navigatorWidget_0.setIncludeNavigationalHistory("#{navPortletInit.includeNavigationalHistory}");
      _jspx_th_usmc_navigatorWidget_0.setHyperlinkNavigationalHistory("#{navPortletInit.hyperlinkNavigationalHistory}");
      _jspx_th_usmc_navigatorWidget_0.setIncludePropertiesView("#{navPortletInit.includePropertiesView}");
      _jspx_th_usmc_navigatorWidget_0.setIncludeSearch("#{navPortletInit.includeSearch}");
      _jspx_th_usmc_navigatorWidget_0.setIncludeSort("#{navPortletInit.includeSort}");
      _jspx_th_usmc_navigatorWidget_0.setIncludeToolbar("#{navPortletInit.includeToolbar}");
      _jspx_th_usmc_navigatorWidget_0.setNavigationPolicy("#{navPortletInit.navigationPolicy}");
      _jspx_th_usmc_navigatorWidget_0.setNonNavigationActionsAllowed("#{navPortletInit.nonNavigationActionsAllowed}");
      _jspx_th_usmc_navigatorWidget_0.setRoot("#{navPortletInit.root}");
      _jspx_th_usmc_navigatorWidget_0.setDepth("#{navPortletInit.depth}");
      _jspx_th_usmc_navigatorWidget_0.setHint("#{navPortletInit.hint}");
      _jspx_th_usmc_navigatorWidget_0.setSelectionPolicy("#{advancedRequestAccessBean.selectionPolicy}");
      _jspx_th_usmc_navigatorWidget_0.setRendered("#{!advancedRequestAccessBean.resourceRemoved}");
      int _jspx_eval_usmc_navigatorWidget_0 = _jspx_th_usmc_navigatorWidget_0.doStartTag();
      if (_jspx_eval_usmc_navigatorWidget_0 != Tag.SKIP_BODY) {
        // Any start result other than SKIP_BODY or EVAL_BODY_INCLUDE asks for a buffered body.
        // pushBody gives a fresh BodyContent, which the tag receives before doInitBody so it can
        // collect the body text itself.
        if (_jspx_eval_usmc_navigatorWidget_0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_usmc_navigatorWidget_0.setBodyContent((BodyContent)out);
          _jspx_th_usmc_navigatorWidget_0.doInitBody();
        }
        // The body is only whitespace. It is written at least once and again each time doAfterBody
        // returns EVAL_BODY_AGAIN.
        do {
          ((JspWriter)out).write(_jsp_string7);
        } while (_jspx_th_usmc_navigatorWidget_0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
        // Restores the enclosing writer. This runs only when a body was pushed, so the push and
        // pop stay paired.
        if (_jspx_eval_usmc_navigatorWidget_0 != Tag.EVAL_BODY_INCLUDE) {
          _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_usmc_navigatorWidget_0.release();
        return true;
      }
      _jspx_th_usmc_navigatorWidget_0.release();
    }
    return false;
  }

  /**
   * The refresher placed after the navigator, the last child of upperPanelBox. It shares the
   * bean-driven error, start and completion handlers with ajaxRefreshSubmit1.
   */
  private boolean _jspx_meth_hx_ajaxRefreshSubmit_3(JspTag _jspx_th_h_panelBox_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_3 = new AjaxRefreshSubmitTag();
      _jspx_th_hx_ajaxRefreshSubmit_3.setPageContext(_jspx_page_context);
      _jspx_th_hx_ajaxRefreshSubmit_3.setParent((Tag) _jspx_th_h_panelBox_0);
      _jspx_th_hx_ajaxRefreshSubmit_3.setId("ajaxRefreshSubmit2");
      _jspx_th_hx_ajaxRefreshSubmit_3.setOnerror("#{advancedRequestAccessBean.ajaxRefreshSubmitOnError}");
      _jspx_th_hx_ajaxRefreshSubmit_3.setOnstart("#{advancedRequestAccessBean.ajaxRefreshSubmitOnStart}");
      _jspx_th_hx_ajaxRefreshSubmit_3.setOncomplete("#{advancedRequestAccessBean.ajaxRefreshSubmitOnComplete}");
      int _jspx_eval_hx_ajaxRefreshSubmit_3 = _jspx_th_hx_ajaxRefreshSubmit_3.doStartTag();
      if (_jspx_th_hx_ajaxRefreshSubmit_3.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_hx_ajaxRefreshSubmit_3.release();
        return true;
      }
      _jspx_th_hx_ajaxRefreshSubmit_3.release();
    }
    return false;
  }

  /**
   * The main content box inside pagePanel, full size, top-aligned, with 10px cell spacing and the
   * pageDirection layout. Its children are written in a fixed order: description, note, values
   * grid, the CASorIPCText line, the first refresher, the navigator and the second refresher. A
   * true from any child stops the rest and is passed straight up.
   */
  private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_th_h_panelGroup_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
      _jspx_th_hx_panelBox_0.setPageContext(_jspx_page_context);
      _jspx_th_hx_panelBox_0.setParent((Tag) _jspx_th_h_panelGroup_0);
      _jspx_th_hx_panelBox_0.setId("upperPanelBox");
      _jspx_th_hx_panelBox_0.setStyleClass("panelBox");
      _jspx_th_hx_panelBox_0.setAlign("left");
      _jspx_th_hx_panelBox_0.setWidth("100%");
      _jspx_th_hx_panelBox_0.setHeight("100%");
      _jspx_th_hx_panelBox_0.setValign("top");
      _jspx_th_hx_panelBox_0.setLayout("pageDirection");
      _jspx_th_hx_panelBox_0.setCellspacing("10");
      int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
      if (_jspx_eval_hx_panelBox_0 != Tag.SKIP_BODY) {
        out.write(_jsp_string10);
        out.write(_jsp_string11);
        if (_jspx_meth_h_outputText_1(_jspx_th_hx_panelBox_0, _jspx_page_context))
          return true;
        out.write(_jsp_string11);
        if (_jspx_meth_h_outputText_2(_jspx_th_hx_panelBox_0, _jspx_page_context))
          return true;
        out.write(_jsp_string12);
        out.write(_jsp_string11);
        if (_jspx_meth_h_panelGrid_2(_jspx_th_hx_panelBox_0, _jspx_page_context))
          return true;
        out.write(_jsp_string12);
        if (_jspx_meth_h_outputText_9(_jspx_th_hx_panelBox_0, _jspx_page_context))
          return true;
        out.write(_jsp_string19);
        if (_jspx_meth_hx_ajaxRefreshSubmit_2(_jspx_th_hx_panelBox_0, _jspx_page_context))
          return true;
        out.write(_jsp_string9);
        out.write(_jsp_string9);
        if (_jspx_meth_usmc_navigatorWidget_0(_jspx_th_hx_panelBox_0, _jspx_page_context))
          return true;
        out.write(_jsp_string9);
        if (_jspx_meth_hx_ajaxRefreshSubmit_3(_jspx_th_hx_panelBox_0, _jspx_page_context))
          return true;
        out.write(_jsp_string7);
      }
      if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_hx_panelBox_0.release();
        return true;
      }
      _jspx_th_hx_panelBox_0.release();
    }
    return false;
  }

  /**
   * The group holding the normal page, rendered only while resourceRemoved is false. It places
   * pagePanelRefresh ahead of upperPanelBox, so the refresher is written before the box.
   */
  private boolean _jspx_meth_h_panelGroup_0(JspTag _jspx_th_h_panelGrid_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      PanelGroupTag _jspx_th_h_panelGroup_0 = new PanelGroupTag();
      _jspx_th_h_panelGroup_0.setPageContext(_jspx_page_context);
      _jspx_th_h_panelGroup_0.setParent((Tag) _jspx_th_h_panelGrid_0);
      _jspx_th_h_panelGroup_0.setId("pagePanel");
      _jspx_th_h_panelGroup_0.setStyleClass("panelGroup");
      _jspx_th_h_panelGroup_0.setRendered("#{!advancedRequestAccessBean.resourceRemoved}");
      int _jspx_eval_h_panelGroup_0 = _jspx_th_h_panelGroup_0.doStartTag();
      if (_jspx_eval_h_panelGroup_0 != Tag.SKIP_BODY) {
        out.write(_jsp_string7);
        if (_jspx_meth_hx_ajaxRefreshSubmit_1(_jspx_th_h_panelGroup_0, _jspx_page_context))
          return true;
        out.write(_jsp_string9);
        out.write(_jsp_string9);
        if (_jspx_meth_hx_panelBox_0(_jspx_th_h_panelGroup_0, _jspx_page_context))
          return true;
        out.write(_jsp_string6);
      }
      if (_jspx_th_h_panelGroup_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_panelGroup_0.release();
        return true;
      }
      _jspx_th_h_panelGroup_0.release();
    }
    return false;
  }

  /**
   * The outer one-column, full-width grid. Each of its three children takes its own row: the
   * overall refresher, the removed-resource grid, then the page group. The rendered expressions
   * make only one of the last two appear.
   */
  private boolean _jspx_meth_h_panelGrid_0(JspTag _jspx_th_usmc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
      _jspx_th_h_panelGrid_0.setPageContext(_jspx_page_context);
      _jspx_th_h_panelGrid_0.setParent((Tag) _jspx_th_usmc_form_0);
      _jspx_th_h_panelGrid_0.setId("overallPanelGrid");
      _jspx_th_h_panelGrid_0.setStyleClass("panelGrid");
      _jspx_th_h_panelGrid_0.setWidth("100%");
      _jspx_th_h_panelGrid_0.setColumns("1");
      int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
      if (_jspx_eval_h_panelGrid_0 != Tag.SKIP_BODY) {
        out.write(_jsp_string6);
        if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_h_panelGrid_0, _jspx_page_context))
          return true;
        out.write(_jsp_string6);
        out.write(_jsp_string6);
        if (_jspx_meth_h_panelGrid_1(_jspx_th_h_panelGrid_0, _jspx_page_context))
          return true;
        out.write(_jsp_string8);
        if (_jspx_meth_h_panelGroup_0(_jspx_th_h_panelGrid_0, _jspx_page_context))
          return true;
        out.write(_jsp_string5);
      }
      if (_jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_panelGrid_0.release();
        return true;
      }
      _jspx_th_h_panelGrid_0.release();
    }
    return false;
  }

  /**
   * The form wrapping every grid and both buttons. It takes the script collector as its parent,
   * and both submit buttons post through it.
   */
  private boolean _jspx_meth_usmc_form_0(JspTag _jspx_th_hx_scriptCollector_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
      _jspx_th_usmc_form_0.setPageContext(_jspx_page_context);
      _jspx_th_usmc_form_0.setParent((Tag) _jspx_th_hx_scriptCollector_0);
      _jspx_th_usmc_form_0.setStyleClass("form");
      _jspx_th_usmc_form_0.setId("usmi_cts_requestAccess_form1");
      int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
      if (_jspx_eval_usmc_form_0 != Tag.SKIP_BODY) {
        out.write(_jsp_string5);
        if (_jspx_meth_h_panelGrid_0(_jspx_th_usmc_form_0, _jspx_page_context))
          return true;
        out.write(_jsp_string4);
      }
      if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_usmc_form_0.release();
        return true;
      }
      _jspx_th_usmc_form_0.release();
    }
    return false;
  }

  /**
   * Wraps the form under the view. It is the only child of the view body, so all page markup below
   * the view goes through this tag.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_th_f_view_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
      _jspx_th_hx_scriptCollector_0.setPageContext(_jspx_page_context);
      _jspx_th_hx_scriptCollector_0.setParent((Tag) _jspx_th_f_view_0);
      _jspx_th_hx_scriptCollector_0.setId("usmi_cts_requestAccess_scriptCollector1");
      int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
      if (_jspx_eval_hx_scriptCollector_0 != Tag.SKIP_BODY) {
        out.write(_jsp_string4);
        if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, _jspx_page_context))
          return true;
        out.write(_jsp_string3);
      }
      if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_hx_scriptCollector_0.release();
        return true;
      }
      _jspx_th_hx_scriptCollector_0.release();
    }
    return false;
  }

  /**
   * The root JSF view tag, with no parent. Like the navigator, it may ask for a buffered body.
   * Because its children call getOut on the same page context, they write into the pushed
   * BodyContent while it is active. out is typed Object for that swap.
   */
  private boolean _jspx_meth_f_view_0(PageContext _jspx_page_context)
          throws Throwable {
    Object out = _jspx_page_context.getOut();
    {
      ViewTag _jspx_th_f_view_0 = new ViewTag();
      _jspx_th_f_view_0.setPageContext(_jspx_page_context);
      _jspx_th_f_view_0.setParent(null);
      int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
      if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
        // A start result other than SKIP_BODY or EVAL_BODY_INCLUDE means the view wants its body
        // buffered. The BodyContent is handed over before doInitBody.
        if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_f_view_0.setBodyContent((BodyContent)out);
          _jspx_th_f_view_0.doInitBody();
        }
        // Each pass renders the whole script-collector subtree again with new handler instances.
        // It repeats only while doAfterBody returns EVAL_BODY_AGAIN.
        do {
          ((JspWriter)out).write(_jsp_string3);
          if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, _jspx_page_context))
            return true;
          ((JspWriter)out).write(_jsp_string1);
        } while (_jspx_th_f_view_0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
        // Pops the writer pushed above, so the page writer is current again before doEndTag runs.
        if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
          _jspx_page_context.popBody();
        }
      }
      // SKIP_PAGE here is the last point where the view can end the page. Otherwise the handler is
      // released and false returns control to _jspService.
      if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_f_view_0.release();
        return true;
      }
      _jspx_th_f_view_0.release();
    }
    return false;
  }
}
