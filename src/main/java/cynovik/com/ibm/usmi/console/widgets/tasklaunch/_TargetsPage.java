/*
 * Renders the targets page of the task launch widget as a servlet. Each request gets a page
 * context, writes fixed whitespace, loads the message bundle under the name msg, then walks a
 * nested tree of JSF component tags. _jspService drives the top level, and each private helper
 * creates, configures, runs and releases one tag. Each helper calls the helpers for its child tags
 * between doStartTag and doEndTag and passes its own tag to them as their parent. The nesting is a
 * subview holding heading text, a separator and an outer panel box, which holds an inner panel box
 * that holds the context chooser. A true result from any helper is passed straight up and ends the
 * request early.
 */
package cynovik.com.ibm.usmi.console.widgets.tasklaunch;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

public final class _TargetsPage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {
  
	/**
	 * dependants is never assigned in this class, so getDependants returns null.
	 */
	private static String[] dependants;

	public String[] getDependants() {
		return dependants;
	}

	/**
	 * Version string and debug flag are fixed values that the two getters return unchanged.
	 */
	private static String classVersion = new String("unknown");
	private static boolean debugClassFile = false;

	public String getVersionInformation() {
		return classVersion;
	}

	public boolean isDebugClassFile() {
		return debugClassFile;
	}
	/**
	 * Runs of line breaks and tabs written between tags to keep the page layout; they are built
	 * once as char arrays shared by every request.
	 */
	private static final char[] whitespace1 = "\r\n".toCharArray();
  private static final char[] whitespace2 = "\r\n\t\t\r\n".toCharArray();
  private static final char[] whitespace3 = "\r\n\t\r\n".toCharArray();
  private static final char[] whitespace4 = "\r\n        ".toCharArray();
  private static final char[] whitespace5 = "\r\n\t\t".toCharArray();
  private static final char[] whitespace6 = "\r\n\t\r\n        ".toCharArray();
  private static final char[] whitespace7 = "\r\n\t\t\t".toCharArray();
  private static final char[] whitespace8 = "\r\n\t\t\r\n\t\t\t\t".toCharArray();
  private static final char[] whitespace9 = "\r\n\t\t\t\t".toCharArray();
  private static final char[] whitespace10 = "\r\n\t\r\n\t\t\t".toCharArray();
  private static final char[] whitespace11 = "\r\n\r\n\t\t".toCharArray();
  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap_contextChooser = null;

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {



    // These are declared before the try so the catch and finally blocks can act on whatever was
    // obtained before a failure; null means that step was never reached.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    Object page = this;
    JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The arguments are this servlet, the request and response, no error page URL, a required
      // session, an 8192-character buffer and autoflush; because the session is required,
      // getSession below returns one.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      javax.servlet.ServletContext application = pageContext.getServletContext();
      javax.servlet.ServletConfig config = pageContext.getServletConfig();
      javax.servlet.http.HttpSession session = pageContext.getSession();
      // _jspx_out keeps the writer so the catch block, where out is not in scope, can still clear
      // pending output.
      JspWriter out = pageContext.getOut();
      _jspx_out = out;
      out.write(whitespace1);
      out.write(whitespace1);
      out.write(whitespace1);
      out.write(whitespace1);
      out.write(whitespace2);
      // The bundle tag runs before the subview so the msg variable is in place before the
      // heading's #{msg.targetsPageHeading} expression refers to it.
      if (loadBundle(
          pageContext))
        return;
      out.write(whitespace3);
      if (systemsSubview(
          pageContext))
        return;
      out.write(whitespace1);
    } catch (Throwable t) {
      // A SkipPageException only stops the page and is not reported, and the runtime's own subtype
      // prints its stack trace only when tracing is enabled; every other throwable goes to error
      // handling.
      if (!(t instanceof SkipPageException)){
        JspWriter out = _jspx_out;
        // Buffered output that has not been flushed is discarded so error output does not follow a
        // half-written page; an unbuffered writer reports size 0 and has nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException)
       ((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
    } finally {
      // This runs on every exit once a factory was obtained, including the early returns after a
      // skip, and hands the page context back to that factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  // Each tag helper returns true when the tag asked to skip the rest of the page.
  private boolean loadBundle(javax.servlet.jsp.PageContext pageContext)
    throws Throwable {

    JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_jsfc_0_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th_jsfc_0_loadBundle_0.setPageContext((PageContext)pageContext);
    _jspx_th_jsfc_0_loadBundle_0.setParent((javax.servlet.jsp.tagext.Tag)null);
    // This loads the named resource bundle and exposes it as msg, the variable that outputText's
    // value expression reads.
    _jspx_th_jsfc_0_loadBundle_0.setBasename("com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchUIMRI");
    _jspx_th_jsfc_0_loadBundle_0.setVar("msg");
    // The tag has no body, so only the start and end calls are made.
    int _jspx_eval_jsfc_0_loadBundle_0 = _jspx_th_jsfc_0_loadBundle_0.doStartTag();
    if (_jspx_th_jsfc_0_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
      // release runs on both branches, so the tag is released whether or not the page is skipped.
      _jspx_th_jsfc_0_loadBundle_0.release();
      return true;
    }
    else {
      _jspx_th_jsfc_0_loadBundle_0.release();
      return false;
    }
  }

  private boolean outputText(javax.servlet.jsp.tagext.JspTag _jspx_th_jsfc_0_subview_0, javax.servlet.jsp.PageContext pageContext)
    throws Throwable {

    JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_jsfc_0_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_jsfc_0_outputText_0.setPageContext((PageContext)pageContext);
    // The subview tag passed in becomes the parent, which places this text inside the systemsPanel
    // subview.
    _jspx_th_jsfc_0_outputText_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jsfc_0_subview_0);
    _jspx_th_jsfc_0_outputText_0.setId("targetsDescriptionLabel");
    _jspx_th_jsfc_0_outputText_0.setStyleClass("outputText");
    // The value is an expression string resolved against the targetsPageHeading entry of the msg
    // bundle, not literal text.
    _jspx_th_jsfc_0_outputText_0.setValue("#{msg.targetsPageHeading}");
    int _jspx_eval_jsfc_0_outputText_0 = _jspx_th_jsfc_0_outputText_0.doStartTag();
    if (_jspx_th_jsfc_0_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_jsfc_0_outputText_0.release();
      return true;
    }
    else {
      _jspx_th_jsfc_0_outputText_0.release();
      return false;
    }
  }

  private boolean outputSeparator(
    javax.servlet.jsp.tagext.JspTag _jspx_th_jsfc_0_subview_0,
    javax.servlet.jsp.PageContext pageContext)
    throws Throwable {

    JspWriter out = pageContext.getOut();
    // The separator sits between the heading and the panel boxes; it takes only an id and has no
    // body.
    com.ibm.faces.taglib.html_extended.OutputSeparatorTag _jspx_th_jsfc_0_outputSeparator_0 = new com.ibm.faces.taglib.html_extended.OutputSeparatorTag();
    _jspx_th_jsfc_0_outputSeparator_0.setPageContext((PageContext)pageContext);
    _jspx_th_jsfc_0_outputSeparator_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jsfc_0_subview_0);
    _jspx_th_jsfc_0_outputSeparator_0.setId("targetsOutputsep1");
    int _jspx_eval_jsfc_0_outputSeparator_0 = _jspx_th_jsfc_0_outputSeparator_0.doStartTag();
    if (_jspx_th_jsfc_0_outputSeparator_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_jsfc_0_outputSeparator_0.release();
      return true;
    }
    else {
      _jspx_th_jsfc_0_outputSeparator_0.release();
      return false;
    }
  }

  private boolean contextChooser(
    javax.servlet.jsp.tagext.JspTag _jspx_th_jsfc_0_panelBox_0,
    javax.servlet.jsp.PageContext pageContext)
    throws Throwable {

    JspWriter out = pageContext.getOut();
    com.ibm.usmi.console.widgets.ContextChooserTag _jspx_th_usmc_ContextChooser_1 = new com.ibm.usmi.console.widgets.ContextChooserTag();
    _jspx_th_usmc_ContextChooser_1.setPageContext((PageContext)pageContext);
    _jspx_th_usmc_ContextChooser_1.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jsfc_0_panelBox_0);
    _jspx_th_usmc_ContextChooser_1.setId("staticChooser");
    // Every attribute is an expression on taskLaunchSystemsBean, so the chooser's model, home,
    // value, home parameters, disabled state and task all come from that bean when the tag
    // evaluates them.
    _jspx_th_usmc_ContextChooser_1.setModelID("#{taskLaunchSystemsBean.chooserModelId}");
    _jspx_th_usmc_ContextChooser_1.setHomeID("#{taskLaunchSystemsBean.chooserHomeId}");
    _jspx_th_usmc_ContextChooser_1.setValue("#{taskLaunchSystemsBean.chooserValue}");
    _jspx_th_usmc_ContextChooser_1.setHomeParms("#{taskLaunchSystemsBean.chooserHomeParams}");
    _jspx_th_usmc_ContextChooser_1.setAllResourcesDisabled("#{taskLaunchSystemsBean.allResourcesStatus}");
    _jspx_th_usmc_ContextChooser_1.setTask("#{taskLaunchSystemsBean.task}");
    int _jspx_eval_usmc_ContextChooser__jsId1 = _jspx_th_usmc_ContextChooser_1.doStartTag();
    // Body protocol: SKIP_BODY writes no body, EVAL_BODY_INCLUDE writes the body straight to the
    // current writer, and any other result buffers it.
    if (_jspx_eval_usmc_ContextChooser__jsId1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_usmc_ContextChooser__jsId1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // For a buffered body, out is replaced by a BodyContent that the tag receives, so the body
        // goes to the tag's buffer instead of the page.
        out = pageContext.pushBody();
        _jspx_th_usmc_ContextChooser_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
        _jspx_th_usmc_ContextChooser_1.doInitBody();
      }
      // The body is only whitespace and repeats while doAfterBody returns EVAL_BODY_AGAIN; for
      // example, EVAL_BODY_AGAIN twice and then SKIP_BODY writes whitespace9 three times.
      do {
        out.write(whitespace9);
      } while (_jspx_th_usmc_ContextChooser_1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      // popBody pairs with the pushBody above and restores the enclosing writer; without it, the
      // rest of the page's output would land in this tag's buffer.
      if (_jspx_eval_usmc_ContextChooser__jsId1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_usmc_ContextChooser_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_ContextChooser_1.release();
      return true;
    }
    else {
      _jspx_th_usmc_ContextChooser_1.release();
      return false;
    }
  }

  private boolean targetsPanelBox(
    javax.servlet.jsp.tagext.JspTag _jspx_th_jsfc_0_panelBox_0,
    javax.servlet.jsp.PageContext pageContext)
    throws Throwable {

    JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_jsfc_0_panelBox_1 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_jsfc_0_panelBox_1.setPageContext((PageContext)pageContext);
    // The outer Systems_panelBox tag passed in is the parent, so this box is nested one level
    // inside it.
    _jspx_th_jsfc_0_panelBox_1.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jsfc_0_panelBox_0);
    _jspx_th_jsfc_0_panelBox_1.setId("Systems_targetPageContent");
    _jspx_th_jsfc_0_panelBox_1.setLayout("pageDirection");
    int _jspx_eval_jsfc_0_panelBox_1 = _jspx_th_jsfc_0_panelBox_1.doStartTag();
    // Unless doStartTag returns SKIP_BODY, the body is written directly, without buffering, and
    // holds only the context chooser framed by whitespace.
    if (_jspx_eval_jsfc_0_panelBox_1 != Tag.SKIP_BODY) {
      out.write(whitespace8);
      // A skip requested by the chooser returns at once, so this box's own doEndTag and release
      // are not reached.
      if (contextChooser(
          _jspx_th_jsfc_0_panelBox_1,
          pageContext))
        return true;
      out.write(whitespace10);
    }
    if (_jspx_th_jsfc_0_panelBox_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_jsfc_0_panelBox_1.release();
      return true;
    }
    else {
      _jspx_th_jsfc_0_panelBox_1.release();
      return false;
    }
  }

  private boolean systemsPanelBox(
    javax.servlet.jsp.tagext.JspTag _jspx_th_jsfc_0_subview_0,
    javax.servlet.jsp.PageContext pageContext)
    throws Throwable {

    JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_jsfc_0_panelBox_0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_jsfc_0_panelBox_0.setPageContext((PageContext)pageContext);
    _jspx_th_jsfc_0_panelBox_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jsfc_0_subview_0);
    _jspx_th_jsfc_0_panelBox_0.setId("Systems_panelBox");
    _jspx_th_jsfc_0_panelBox_0.setLayout("pageDirection");
    int _jspx_eval_jsfc_0_panelBox_0 = _jspx_th_jsfc_0_panelBox_0.doStartTag();
    // This is the same pattern as the inner box one level up, except that its body is the inner
    // panel box framed by whitespace.
    if (_jspx_eval_jsfc_0_panelBox_0 != Tag.SKIP_BODY) {
      out.write(whitespace7);
      if (targetsPanelBox(
          _jspx_th_jsfc_0_panelBox_0,
          pageContext))
        return true;
      out.write(whitespace11);
    }
    if (_jspx_th_jsfc_0_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_jsfc_0_panelBox_0.release();
      return true;
    }
    else {
      _jspx_th_jsfc_0_panelBox_0.release();
      return false;
    }
  }

  private boolean systemsSubview(javax.servlet.jsp.PageContext pageContext)
    throws Throwable {

    JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_jsfc_0_subview_0 = new com.sun.faces.taglib.jsf_core.SubviewTag();
    _jspx_th_jsfc_0_subview_0.setPageContext((PageContext)pageContext);
    _jspx_th_jsfc_0_subview_0.setParent((javax.servlet.jsp.tagext.Tag)null);
    _jspx_th_jsfc_0_subview_0.setId("systemsPanel");
    int _jspx_eval_jsfc_0_subview_0 = _jspx_th_jsfc_0_subview_0.doStartTag();
    // The subview body renders its three children in order, heading, then separator, then outer
    // panel box, with whitespace between them; a skip from any child stops the rest.
    if (_jspx_eval_jsfc_0_subview_0 != Tag.SKIP_BODY) {
      out.write(whitespace4);
      if (outputText(
          _jspx_th_jsfc_0_subview_0,
          pageContext))
        return true;
      out.write(whitespace5);
      if (outputSeparator(
          _jspx_th_jsfc_0_subview_0,
          pageContext))
        return true;
      out.write(whitespace6);
      if (systemsPanelBox(
          _jspx_th_jsfc_0_subview_0,
          pageContext))
        return true;
      out.write(whitespace3);
    }
    // doEndTag is called whether or not the body ran, and its SKIP_PAGE result is what this helper
    // reports to _jspService.
    if (_jspx_th_jsfc_0_subview_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_jsfc_0_subview_0.release();
      return true;
    }
    else {
      _jspx_th_jsfc_0_subview_0.release();
      return false;
    }
  }

}
