/*
 * Renders a portlet page as a JSF component tree. The service method creates a page context
 * without an HTTP session and runs the portlet define-objects tag. It then hands off to a chain of
 * render helpers, each of which creates one tag, links it to its parent, runs its start and end
 * callbacks and calls the next helper for its body. The nesting is view, then script collector,
 * then form, then a panel grid bound to a bean property. A helper returns true when the rest of
 * the page must stop, and each caller passes that true straight up.
 */
package cynovik.com.ibm.usmi.console.core.jsps;

import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _LiveDataStringThresholdView extends HttpJspBase implements JspClassInformation {

  public String[] getDependants() {
    return dependants;
  }
  /**
   * Never assigned in this class, so getDependants returns null.
   */
  private static String[] dependants;

  private static String classVersion = new String("unknown");
  private static boolean debugClassFile = false;

  public String getVersionInformation() {
    return classVersion;
  }

  public boolean isDebugClassFile() {
    return debugClassFile;
  }
  /**
   * Fixed whitespace runs written between the tags, stored as char arrays so each write passes the
   * same array on every request.
   */
  private static final char[] _wsjsp_text13 = "\r\n".toCharArray();
  private static final char[] _wsjsp_text6 = "\r\n\r\n".toCharArray();
  private static final char[] _wsjsp_text10 = " \r\n\t".toCharArray();
  private static final char[] _wsjsp_text16 = "\r\n\t\t".toCharArray();
  private static final char[] _wsjsp_text17 = "\r\n\t\t\t".toCharArray();
  private static ProtectedFunctionMapper functionMapper = null;

  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The charset must be set before anything is written, so the response writer encodes the
      // page as UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments are: no error page, no session (false), an 8192-character output buffer, and
      // autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
        null, false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();

      _jspx_out = pageContext.getOut();
      _jspx_out.write(_wsjsp_text13);
      _jspx_out.write(_wsjsp_text6);
      _jspx_out.write(_wsjsp_text13);
      _jspx_out.write(_wsjsp_text13);
      _jspx_out.write(_wsjsp_text13);
      _jspx_out.write(_wsjsp_text13);
      _jspx_out.write(_wsjsp_text13);
      _jspx_out.write(_wsjsp_text13);
      _jspx_out.write(_wsjsp_text13);
      DefineObjectsTag wlp_wsf_jsp_tag_3 = new DefineObjectsTag();
      wlp_wsf_jsp_tag_3.setPageContext(pageContext);
      wlp_wsf_jsp_tag_3.setParent(null);
      wlp_wsf_jsp_tag_3.doStartTag();
      // findAttribute searches page, request, session and application scope in that order, and
      // returns null when no scope holds the name.
      PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      PortletConfig portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
      // A SKIP_PAGE from the end callback stops the page: the tag is released and nothing more is
      // written.
      if (wlp_wsf_jsp_tag_3.doEndTag() == Tag.SKIP_PAGE) {
        wlp_wsf_jsp_tag_3.release();
        return;
      }
      renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
      wlp_wsf_jsp_tag_3.release();
      _jspx_out.write(_wsjsp_text6);
      if (!renderView(pageContext)) {
        _jspx_out.write(_wsjsp_text13);
        return;
      }

    } catch (Throwable ex) {
      // SkipPageException is a request to stop the page rather than a failure, so the request ends
      // quietly; the container's own subclass may print its trace when tracing is enabled.
      if (ex instanceof SkipPageException) {
        if (ex instanceof WsSkipPageException) {
          ((WsSkipPageException) ex).printStackTraceIfTraceEnabled();
        }
        return;
      } else {
        // Output that is still buffered is discarded before the error goes to handlePageException,
        // so a half-written page does not precede the error output; the clear is only attempted
        // when a buffer exists.
        if ((_jspx_out != null) && (_jspx_out.getBufferSize() != 0)) {
          _jspx_out.clearBuffer();
        }

        if (pageContext != null) {
          pageContext.handlePageException(ex);
        }
      }
    } finally {
      // The finally block returns the page context to the factory on every path, including the
      // early returns and the caught exceptions.
      if (_jspxFactory != null) {
        _jspxFactory.releasePageContext(pageContext);
      }
    }

  }

  /**
   * A body-less panel grid. Its binding expression ties the component instance to a property of
   * the bean, so the bean supplies the grid and whatever it contains. Returns true only when the
   * end callback asks to skip the page.
   */
  private boolean renderPanelGrid(JspTag parent, PageContext pageContext) throws Throwable {
    // Begin UIComponentTag
    pageContext.getOut();
    PanelGridTag wlp_tag0 = new PanelGridTag();
    wlp_tag0.setPageContext(pageContext);
    wlp_tag0.setParent((Tag) parent);

    wlp_tag0.setId("thresholdContainer");
    wlp_tag0.setBinding("#{liveDataStringThresholdViewBean.thresholdContainer}");
    wlp_tag0.doStartTag();

    if (wlp_tag0.doEndTag() == Tag.SKIP_PAGE) {
      wlp_tag0.release();
      return true;
    }
    wlp_tag0.release();
    return false;

  }

  /**
   * The body (whitespace, then the grid) is written only when doStartTag does not return
   * SKIP_BODY. If the grid asks to stop, this method returns true at once, before the form's own
   * end callback runs.
   */
  private boolean renderUsmcForm(JspTag parent, PageContext pageContext) throws Throwable {
    // Begin UsmcFormTag
    JspWriter _jspx_out = pageContext.getOut();
    UsmcFormTag wlp_tag0 = new UsmcFormTag();
    wlp_tag0.setPageContext(pageContext);
    wlp_tag0.setParent((Tag) parent);

    wlp_tag0.setStyleClass("form");
    wlp_tag0.setId("stringThresholdForm");
    if (wlp_tag0.doStartTag() != Tag.SKIP_BODY) {
      _jspx_out.write(_wsjsp_text17);
      if (renderPanelGrid(wlp_tag0, pageContext)) {
        return true;
      }
      _jspx_out.write(_wsjsp_text16);
    }
    if (wlp_tag0.doEndTag() == Tag.SKIP_PAGE) {
      wlp_tag0.release();
      return true;
    }
    wlp_tag0.release();
    return false;

  }
  private static final char[] _wsjsp_text15 = "\r\n\t".toCharArray();

  /**
   * Wraps the form in the script collector using the same pattern: the body runs unless SKIP_BODY
   * is returned, and a true from the form stops everything above it.
   */
  private boolean renderScriptCollector(JspTag parent, PageContext pageContext) throws Throwable {
    // Begin UIComponentTag
    JspWriter _jspx_out = pageContext.getOut();
    ScriptCollectorTag wlp_tag0 = new ScriptCollectorTag();
    wlp_tag0.setPageContext(pageContext);
    wlp_tag0.setParent((Tag) parent);

    wlp_tag0.setId("scriptCollector1");
    if (wlp_tag0.doStartTag() != Tag.SKIP_BODY) {
      _jspx_out.write(_wsjsp_text16);
      if (renderUsmcForm(wlp_tag0, pageContext)) {
        return true;
      }
      _jspx_out.write(_wsjsp_text15);
    }
    if (wlp_tag0.doEndTag() == Tag.SKIP_PAGE) {
      wlp_tag0.release();
      return true;
    }
    wlp_tag0.release();
    return false;

  }

  /**
   * The root view tag has three start outcomes. SKIP_BODY jumps to the end callback.
   * EVAL_BODY_INCLUDE writes the body straight to the page writer. Any other value buffers the
   * body for the tag. The body loop repeats while doAfterBody returns EVAL_BODY_AGAIN.
   */
  private boolean renderView(PageContext pageContext) throws Throwable {
    // Begin ViewTag
    JspWriter _jspx_out = pageContext.getOut();
    ViewTag wlp_tag0 = new ViewTag();
    wlp_tag0.setPageContext(pageContext);
    wlp_tag0.setParent(null);
    int status0 = wlp_tag0.doStartTag();

    if (status0 != Tag.SKIP_BODY) {
      // Now body for this tag
      if (status0 != Tag.EVAL_BODY_INCLUDE) {
        // For example, if doStartTag returns EVAL_BODY_BUFFERED, _jspx_out is replaced by a pushed
        // BodyContent, so the body's writes land in that buffer for the tag. The later popBody
        // puts the page writer back.
        _jspx_out = pageContext.pushBody();
        wlp_tag0.setBodyContent((BodyContent) _jspx_out);
        wlp_tag0.doInitBody();
      }
      do {
        _jspx_out.write(_wsjsp_text10);
        if (renderScriptCollector(wlp_tag0, pageContext)) {
          return true;
        }
        _jspx_out.write(_wsjsp_text13);
      } while (wlp_tag0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      if (status0 != Tag.EVAL_BODY_INCLUDE) {
        pageContext.popBody();
      }
    }

    if (wlp_tag0.doEndTag() == Tag.SKIP_PAGE) {
      wlp_tag0.release();
      return true;
    }

    wlp_tag0.release();
    return false;

  }
}
