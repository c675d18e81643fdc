/*
 * Renders the distribute wizard portlet page as HTML. _jspService sets up the page context, reads
 * the portlet request, response and config through the define-objects tag, writes two stylesheet
 * links and loads two resource bundles. It then hands off to a chain of private render methods,
 * each of which builds one JSF or console tag, sets its attributes, runs its start, body and end
 * steps and writes fixed whitespace chunks between its children. Each render method returns true
 * only when its tag's doEndTag answers SKIP_PAGE, and every caller returns at once on true, so a
 * skip anywhere unwinds the chain and stops all further output. Which wizard step shows is decided
 * by rendered expressions on distributeStateMachine and related beans, not by Java branches.
 */
package cynovik.jsps.wizards.distribute;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Servlet class for the page. The container calls _jspService once per request, and through
 * JspClassInformation it can query the list of included pages, the version string and the debug
 * flag declared below. All per-request state lives in locals and fresh tag instances, so the only
 * shared state is the static fields.
 */
public final class _DistributeWizard extends HttpJspBase
    implements JspClassInformation {

  /**
   * Entries for the nine included pages, each a path followed by '^'-separated fields. The array
   * is sized to exactly nine, so adding a tenth assignment in the static block without enlarging
   * it throws ArrayIndexOutOfBoundsException during class initialization.
   */
  private static String[] dependants = new String[9];
  static {
    dependants[0] = "/jsps/fragments/Header.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
    dependants[1] = "/jsps/wizards/distribute/DistributeWelcomePage.jsp^1401718643080^Mon Jun 02 10:17:23 EDT 2014";
    dependants[2] = "/jsps/fragments/UpdateChooserPage.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
    dependants[3] = "/jsps/fragments/SystemChooserPage.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
    dependants[4] = "/jsps/wizards/distribute/DistributeOptionsPage.jsp^1401718643080^Mon Jun 02 10:17:23 EDT 2014";
    dependants[5] = "/jsps/fragments/RequirementDetails.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
    dependants[6] = "/jsps/fragments/ManualDownloadNeededPage.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
    dependants[7] = "/jsps/fragments/ManualUpdatePage.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
    dependants[8] = "/jsps/wizards/distribute/DistributeSummaryPage.jsp^1401718643080^Mon Jun 02 10:17:23 EDT 2014";
  }

  /**
   * Returns the shared static array itself rather than a copy, so a change a caller makes to an
   * element is seen by every later caller and by the container.
   */
  public String[] getDependants() {
    return dependants;
  }

  /**
   * Reported unchanged by getVersionInformation; nothing in this class assigns it again after
   * initialization.
   */
  private static String classVersion = new String("unknown");


  public String getVersionInformation() {
    return classVersion;
  }

  /**
   * Reported by isDebugClassFile; it keeps its initial false because no code here writes to it.
   */
  private static boolean debugClassFile = false;


  public boolean isDebugClassFile() { 
    return debugClassFile;
  }

  /**
   * Literal markup and whitespace chunks written between tags. Each is final, so Java requires
   * exactly one assignment, which the static initializer at the end of the class provides. They
   * are built once at class load, and out.write sends the char arrays directly on every request.
   */
  private static final char []TEXT_1;
  private static final char []TEXT_2;
  private static final char []TEXT_3;
  private static final char []TEXT_4;
  private static final char []TEXT_5;
  private static final char []TEXT_6;
  private static final char []TEXT_7;
  private static final char []TEXT_8;
  private static final char []TEXT_9;
  private static final char []TEXT_10;
  private static final char []TEXT_11;
  private static final char []TEXT_12;
  private static final char []TEXT_13;
  private static final char []TEXT_14;
  private static final char []TEXT_15;
  private static final char []TEXT_16;
  private static final char []TEXT_17;
  private static final char []TEXT_18;
  private static final char []TEXT_19;
  private static final char []TEXT_20;
  private static final char []TEXT_21;
  private static final char []TEXT_22;
  private static final char []TEXT_23;
  private static final char []TEXT_24;
  private static final char []TEXT_25;
  private static final char []TEXT_26;
  private static final char []TEXT_27;
  private static final char []TEXT_28;
  private static final char []TEXT_29;
  private static final char []TEXT_30;
  private static final char []TEXT_31;
  private static final char []TEXT_32;
  private static final char []TEXT_33;
  private static final char []TEXT_34;
  private static final char []TEXT_35;
  private static final char []TEXT_36;
  private static final char []TEXT_37;
  private static final char []TEXT_38;
  private static final char []TEXT_39;
  private static final char []TEXT_40;
  private static final char []TEXT_41;
  private static final char []TEXT_42;
  private static final char []TEXT_43;
  private static final char []TEXT_44;
  private static final char []TEXT_45;
  private static final char []TEXT_46;
  private static final char []TEXT_47;
  private static final char []TEXT_48;
  private static final char []TEXT_49;
  private static final char []TEXT_50;
  private static final char []TEXT_51;
  private static final char []TEXT_52;
  private static final char []TEXT_53;
  private static final char []TEXT_54;
  private static final char []TEXT_55;
  private static final char []TEXT_56;
  private static final char []TEXT_57;
  private static final char []TEXT_58;
  private static final char []TEXT_59;
  private static final char []TEXT_60;
  private static final char []TEXT_61;

  /**
   * Set to null in the closing static initializer.
   */
  private static ProtectedFunctionMapper functionMapper;

  /**
   * Handles one request. It writes the leading whitespace and header, exposes the portlet objects,
   * then walks the tag tree through renderLoadBundle0, renderLoadBundle1 and renderView0 in that
   * order. Any Throwable goes to the catch block, and the finally block releases the page context
   * on every path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // Declared before the try so that catch and finally can reach them. They stay null if setup
    // fails early, which is why both blocks check for null before use.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;

    try {
      // The content type and charset are set before any writer is obtained, because under the
      // servlet API a charset set after the response writer has been fetched has no effect.
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");

      // Arguments, in order: no error page URL, no HTTP session, an 8192-character buffer, and
      // autoflush on. With autoflush a full buffer is flushed to the client instead of raising an
      // overflow, so a page longer than 8192 characters still completes.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      	null, false, 8192, true);

      pageContext.getServletContext();
      pageContext.getServletConfig();
      // Page-level writer. The nested render methods do not receive it; each asks pageContext for
      // the current writer, so they pick up any body buffer a parent tag has pushed.
      out = pageContext.getOut();

        // Leading whitespace from the page and its header include, written before any tag runs.
        out.write(TEXT_1);
        out.write(TEXT_2);
        out.write(TEXT_2);
        out.write(TEXT_3);
        out.write(TEXT_1);
        out.write(TEXT_1);
        out.write(TEXT_1);
        out.write(TEXT_1);
        out.write(TEXT_1);
        out.write(TEXT_2);
        out.write(TEXT_1);

          // initialize the portlet tag library tags
          DefineObjectsTag define_objects_tag = new DefineObjectsTag();
          // The define-objects tag gets no parent and no body; only start and end run. It places
          // renderRequest, renderResponse and portletConfig into page attributes, where
          // findAttribute looks them up by name.
          define_objects_tag.setPageContext(pageContext);
          define_objects_tag.setParent(null);
          define_objects_tag.doStartTag();
          // First lookup, made right after doStartTag. The same three names are looked up again
          // after doEndTag, and only those later values reach the code below.
          javax.portlet.PortletRequest renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
          javax.portlet.RenderResponse renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
          javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
          // A SKIP_PAGE answer ends the request with nothing more written. The tag is released
          // before the return, and the finally block still releases the page context.
          if (define_objects_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            define_objects_tag.release();
            return;
          }
          // Re-read after the end tag so the variables hold whatever the tag left in scope once
          // its lifecycle finished. A missing attribute leaves a variable null, and the encodeURL
          // call below would then throw into the catch block.
          renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
          renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
          portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
          define_objects_tag.release();
        // TEXT_4 opens a stylesheet LINK element and leaves its href quote open; the encoded URL
        // printed next fills it in.
        out.write(TEXT_4);
        // Builds the context path plus the stylesheet path, for example "/ctx" gives
        // "/ctx/theme/updatestyles.css", and passes it through the portlet encodeURL.
        // String.valueOf turns a null context path into the text "null" instead of throwing.
        out.print(
renderResponse.encodeURL(
  new StringBuffer(String.valueOf(renderRequest.getContextPath()))
    .append("/theme/updatestyles.css")
    .toString()
)
);
        // TEXT_5 closes the first href and opens the second LINK; the second URL is built the same
        // way for the search stylesheet.
        out.write(TEXT_5);
        out.print(
renderResponse.encodeURL(
  new StringBuffer(String.valueOf(renderRequest.getContextPath()))
    .append("/theme/updateSearchStyles.css")
    .toString()
)
);
        // TEXT_6 closes the second LINK. The two bundle loads must run before renderView0, because
        // later value expressions such as #{MRI.BUTTON_CLOSE} read the MRI variable that the first
        // load defines.
        out.write(TEXT_6);
  // Each top-level render call returns true only if some tag asked to skip the page; returning
  // here leaves the rest of the output unwritten.
  if (renderLoadBundle0(pageContext)) return;
        out.write(TEXT_1);
  if (renderLoadBundle1(pageContext)) return;
        out.write(TEXT_1);
        out.write(TEXT_1);
  // renderView0 produces the whole form. Every other render method below is reached from it,
  // directly or through nested calls.
  if (renderView0(pageContext)) return;
        // Trailing whitespace after the view tag closes; it is written only when no tag asked to
        // skip the page.
        out.write(TEXT_26);

    } catch (Throwable t) {
      // A real error first discards buffered but unflushed output, so a half-built page is not
      // mixed with the error output, then hands the Throwable to the page context for error
      // handling. A SkipPageException instead means a tag asked to stop, and the request ends
      // quietly.
      if (!(t instanceof SkipPageException)) {
        // With the 8192-character buffer, clearBuffer drops only what has not yet been flushed;
        // content already sent by autoflush stays with the client.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
        return;
      }
      // The container's own skip exception can print its trace, and does so only when tracing is
      // enabled.
      if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
        ((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled();
      }
      return;
    } finally {
      // Runs on every exit path, including the early returns after a SKIP_PAGE, so the page
      // context is always handed back to the factory. The factory is null only when
      // getDefaultFactory failed or returned null.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Loads the console resource bundle and exposes it under the variable MRI, which later value
   * expressions such as #{MRI.DISTRIBUTE_WIZARD_KICKOFF} read. The tag has no body, so only start
   * and end run.
   */
  private boolean renderLoadBundle0(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.sun.faces.taglib.jsf_core.LoadBundleTag loadbundle_tag = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    loadbundle_tag.setPageContext(pageContext);
    loadbundle_tag.setParent(null);
    // Base name of the bundle. Every MRI key used in this class must exist in it, or those texts
    // cannot be resolved.
    loadbundle_tag.setBasename("com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
    loadbundle_tag.setVar("MRI");
    loadbundle_tag.doStartTag();
    // The boolean result is the page-wide skip signal: true travels up to _jspService, which stops
    // writing.
    if (loadbundle_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      loadbundle_tag.release();
      return true;
    }
    // release runs on both paths. A new tag instance is created on every call, so no tag object is
    // shared between requests or between sibling tags.
    loadbundle_tag.release();
    return false;
  }

  /**
   * Same lifecycle as renderLoadBundle0 but binds the search resources to the variable SEARCH.
   */
  private boolean renderLoadBundle1(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.sun.faces.taglib.jsf_core.LoadBundleTag loadbundle_tag = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    loadbundle_tag.setPageContext(pageContext);
    loadbundle_tag.setParent(null);
    loadbundle_tag.setBasename("com.ibm.usmi.console.updates.mri.UpdateSearchResources");
    loadbundle_tag.setVar("SEARCH");
    loadbundle_tag.doStartTag();
    if (loadbundle_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      loadbundle_tag.release();
      return true;
    }
    loadbundle_tag.release();
    return false;
  }

  /**
   * Runs the JSF view tag, the root of the component tree for this page, and renders the script
   * collector in its body. The body may be buffered, and may repeat, as the tag's own answers
   * decide.
   */
  private boolean renderView0(PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.jsf_core.ViewTag view_tag = new com.sun.faces.taglib.jsf_core.ViewTag();
    view_tag.setPageContext(pageContext);
    view_tag.setParent(null);
    // The start result picks the body mode: SKIP_BODY omits the body entirely, EVAL_BODY_INCLUDE
    // writes it straight to the current writer, and any other value sends it into a BodyContent
    // buffer.
    int _jspx_eval_jsf_3 = view_tag.doStartTag();
    if (_jspx_eval_jsf_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // buffer the body unless the tag asked for it to be included directly
      if (_jspx_eval_jsf_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // pushBody swaps the page context's current writer for a BodyContent. Because each child
        // render method calls pageContext.getOut() itself, its writes also land in this buffer
        // until popBody.
        out = pageContext.pushBody();
        view_tag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        // setBodyContent and doInitBody must come after pushBody and before the first body write,
        // as the BodyTag protocol requires; the tag would otherwise see no buffer or an unprepared
        // one.
        view_tag.doInitBody();
      }
      // Writes the body once, then repeats only while doAfterBody answers EVAL_BODY_AGAIN; any
      // other answer leaves the loop. A nested true from renderScriptCollector0 returns from
      // inside the loop.
      do {
              out.write(TEXT_7);
        if (renderScriptCollector0(view_tag, pageContext)) return true;
              out.write(TEXT_61);
        if (view_tag.doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while(true);
      // popBody restores the outer writer and must mirror the earlier pushBody exactly. In include
      // mode nothing was pushed, so nothing is popped.
      if (_jspx_eval_jsf_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        pageContext.popBody();
      }
    }
    // doEndTag runs even when the body was skipped, so the view can still finish its own output
    // before the skip check.
    if (view_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      view_tag.release();
      return true;
    }
    view_tag.release();
    return false;
  }

  /**
   * Wraps the form in a script collector with a fixed id. Its body is written once when doStartTag
   * does not answer SKIP_BODY; unlike the view there is no buffer push and no repeat loop.
   */
  private boolean renderScriptCollector0(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.ScriptCollectorTag scriptcollector_tag = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
    scriptcollector_tag.setPageContext(pageContext);
    // The parent arrives typed as JspTag and is cast to the classic Tag interface; a parent that
    // does not implement Tag would throw ClassCastException here, and the same holds in every
    // child render method.
    scriptcollector_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    // Fixed component id; the form, panels and widgets below take their ids from literals too, so
    // each must stay unique among its siblings.
    scriptcollector_tag.setId("distributeWizard_scriptCollector");
    int _jspx_eval_extended_4 = scriptcollector_tag.doStartTag();
    if (_jspx_eval_extended_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(TEXT_8);
      if (renderForm0(scriptcollector_tag, pageContext)) return true;
            out.write(TEXT_7);
    }
    if (scriptcollector_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      scriptcollector_tag.release();
      return true;
    }
    scriptcollector_tag.release();
    return false;
  }

  /**
   * Builds the console form that holds the whole wizard. Its built-in error message widget is
   * switched off, and messages appear instead through the MessageBoxTag instances nested in the
   * steps.
   */
  private boolean renderForm0(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.usmi.console.widgets.UsmcFormTag usmcForm_tag = new com.ibm.usmi.console.widgets.UsmcFormTag();
    usmcForm_tag.setPageContext(pageContext);
    usmcForm_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    usmcForm_tag.setId("distributeWizard_form");
    // Boolean-like attributes are passed as the strings "true" and "false" here and in every tag
    // below.
    usmcForm_tag.setIncludeErrorMessageWidget("false");
    int _jspx_eval_usmc_5 = usmcForm_tag.doStartTag();
    // The form's children are written only when its start answer allows a body; a SKIP_BODY here
    // would leave the form with no panels.
    if (_jspx_eval_usmc_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(TEXT_9);
      if (renderPanelBox0(usmcForm_tag, pageContext)) return true;
              out.write(TEXT_25);
    }
    if (usmcForm_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      usmcForm_tag.release();
      return true;
    }
    usmcForm_tag.release();
    return false;
  }

  /**
   * Outer full-width panel. It renders, in order, the AJAX refresh hook, the message panel and the
   * wizard itself, so changing the call order changes the page layout.
   */
  private boolean renderPanelBox0(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBox_tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    panelBox_tag.setPageContext(pageContext);
    panelBox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    panelBox_tag.setId("main_panelBox");
    panelBox_tag.setLayout("pageDirection");
    panelBox_tag.setStyleClass("updatePanelNoPadding");
    panelBox_tag.setWidth("100%");
    // Children run only if the panel's start answer allows a body; the whitespace chunks between
    // them keep the markup's indentation.
    int _jspx_eval_extended_6 = panelBox_tag.doStartTag();
    if (_jspx_eval_extended_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_10);
      if (renderAjaxRefreshSubmit0(panelBox_tag, pageContext)) return true;
              out.write(TEXT_11);
      if (renderPanelBox1(panelBox_tag, pageContext)) return true;
              out.write(TEXT_20);
      if (renderWizard0(panelBox_tag, pageContext)) return true;
              out.write(TEXT_60);
    }
    if (panelBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      panelBox_tag.release();
      return true;
    }
    panelBox_tag.release();
    return false;
  }

  /**
   * Attaches an AJAX refresh submit to its parent panel. The onstart and oncomplete values are
   * JavaScript text that the browser runs at the start and end of each partial request.
   */
  private boolean renderAjaxRefreshSubmit0(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag ajaxrefresh_tag = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
    ajaxrefresh_tag.setPageContext(pageContext);
    ajaxrefresh_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    ajaxrefresh_tag.setId("distributeWizard_ajaxRefreshSubmit");
    // waitState(true) is called as each refresh begins and defaultAjaxOnComplete() as it ends;
    // this hook sets no onerror, unlike the requirement-details one.
    ajaxrefresh_tag.setOnstart("waitState(true);");
    ajaxrefresh_tag.setOncomplete("defaultAjaxOnComplete();");
    ajaxrefresh_tag.doStartTag();
    if (ajaxrefresh_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      ajaxrefresh_tag.release();
      return true;
    }
    ajaxrefresh_tag.release();
    return false;
  }

  /**
   * Message panel rendered only while the state machine reports the summary step. It contains the
   * page message box and the kickoff panel, in that order.
   */
  private boolean renderPanelBox1(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBox_tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    panelBox_tag.setPageContext(pageContext);
    panelBox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    panelBox_tag.setId("message_panelBox");
    panelBox_tag.setLayout("pageDirection");
    panelBox_tag.setStyleClass("updatePanelNoPadding");
    // rendered takes a JSF value expression; when it evaluates to false the panel and all its
    // children produce no markup.
    panelBox_tag.setRendered("#{distributeStateMachine.summaryStepSelected}");
    int _jspx_eval_extended_8 = panelBox_tag.doStartTag();
    if (_jspx_eval_extended_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_12);
      if (renderMessageBox0(panelBox_tag, pageContext)) return true;
              out.write(TEXT_13);
      if (renderPanelBox2(panelBox_tag, pageContext)) return true;
              out.write(TEXT_19);
    }
    if (panelBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      panelBox_tag.release();
      return true;
    }
    panelBox_tag.release();
    return false;
  }

  /**
   * Page message box fed from messageBoxBean.messages, with help, close and response listeners on
   * the same bean. Six message boxes in this class use these same bindings, so renaming a
   * messageBoxBean member means changing all six.
   */
  private boolean renderMessageBox0(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.ibm.usmi.console.widgets.MessageBoxTag messageBox_tag = new com.ibm.usmi.console.widgets.MessageBoxTag();
    messageBox_tag.setPageContext(pageContext);
    messageBox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    messageBox_tag.setId("form_messagebox");
    messageBox_tag.setMessageCollection("#{messageBoxBean.messages}");
    messageBox_tag.setStyleClass("taskInfo");
    // Marked immediate and given a visible close link, both as literal strings.
    messageBox_tag.setImmediate("true");
    messageBox_tag.setCloseLinkVisible("true");
    messageBox_tag.setHelpListener("#{messageBoxBean.handleHelp}");
    messageBox_tag.setCloseListener("#{messageBoxBean.handleClose}");
    messageBox_tag.setResponseListener("#{messageBoxBean.handleResponse}");
    messageBox_tag.doStartTag();
    if (messageBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageBox_tag.release();
      return true;
    }
    messageBox_tag.release();
    return false;
  }

  /**
   * Kickoff panel shown once taskLaunchBean.launched is true. The wizard in renderWizard0 uses the
   * negated expression, so the kickoff panel and the wizard never render together.
   */
  private boolean renderPanelBox2(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBox_tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    panelBox_tag.setPageContext(pageContext);
    panelBox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    panelBox_tag.setId("kickoff_panelBox");
    panelBox_tag.setLayout("pageDirection");
    panelBox_tag.setStyleClass("updateLineSpace");
    // Same launched test as the button row inside; the parent's test alone already hides both.
    panelBox_tag.setRendered("#{taskLaunchBean.launched}");
    int _jspx_eval_extended_10 = panelBox_tag.doStartTag();
    if (_jspx_eval_extended_10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_14);
      if (renderOutputText0(panelBox_tag, pageContext)) return true;
              out.write(TEXT_15);
      if (renderPanelBox3(panelBox_tag, pageContext)) return true;
              out.write(TEXT_18);
    }
    if (panelBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      panelBox_tag.release();
      return true;
    }
    panelBox_tag.release();
    return false;
  }

  /**
   * Kickoff text from the MRI key DISTRIBUTE_WIZARD_KICKOFF; it relies on renderLoadBundle0 having
   * run earlier in the same request.
   */
  private boolean renderOutputText0(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag outputText_tag = new com.sun.faces.taglib.html_basic.OutputTextTag();
    outputText_tag.setPageContext(pageContext);
    outputText_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    outputText_tag.setId("distributeWizard_kickoffText");
    outputText_tag.setStyleClass("outputText");
    outputText_tag.setValue("#{MRI.DISTRIBUTE_WIZARD_KICKOFF}");
    outputText_tag.doStartTag();
    if (outputText_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      outputText_tag.release();
      return true;
    }
    outputText_tag.release();
    return false;
  }

  /**
   * Horizontal button row inside the kickoff panel; it repeats the launched test of its parent.
   */
  private boolean renderPanelBox3(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBox_tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    panelBox_tag.setPageContext(pageContext);
    panelBox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    panelBox_tag.setId("buttons_panelBox");
    panelBox_tag.setLayout("lineDirection");
    panelBox_tag.setStyleClass("updatePanelNoPadding");
    panelBox_tag.setRendered("#{taskLaunchBean.launched}");
    int _jspx_eval_extended_12 = panelBox_tag.doStartTag();
    if (_jspx_eval_extended_12 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_16);
      if (renderCommandExButton0(panelBox_tag, pageContext)) return true;
              out.write(TEXT_17);
    }
    if (panelBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      panelBox_tag.release();
      return true;
    }
    panelBox_tag.release();
    return false;
  }

  /**
   * Close button labelled from MRI.BUTTON_CLOSE.
   */
  private boolean renderCommandExButton0(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.ibm.faces.taglib.html_extended.CommandExButtonTag commandExButton_tag = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
    commandExButton_tag.setPageContext(pageContext);
    commandExButton_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    commandExButton_tag.setId("wizard_closeButton");
    commandExButton_tag.setValue("#{MRI.BUTTON_CLOSE}");
    commandExButton_tag.setStyleClass("commandButton");
    // Pressing the button invokes taskLaunchBean.onClose as an action listener, the only server
    // action wired on the post-launch view.
    commandExButton_tag.setActionListener("#{taskLaunchBean.onClose}");
    commandExButton_tag.doStartTag();
    if (commandExButton_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      commandExButton_tag.release();
      return true;
    }
    commandExButton_tag.release();
    return false;
  }

  /**
   * Runs the wizard tag bound to distributeStateMachine and hidden once the task has launched. Its
   * body holds seven facets, one per step, and each facet wraps a subview gated on that step's
   * flag, so a step's content appears only while its flag is true.
   */
  private boolean renderWizard0(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.usmi.console.faces.taglib.WizardTag wizard_tag = new com.ibm.usmi.console.faces.taglib.WizardTag();
    wizard_tag.setPageContext(pageContext);
    wizard_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    wizard_tag.setId("distributeWizard_wizard");
    // The state machine bean is shared: its step flags also gate each subview below and the
    // message panel outside the wizard.
    wizard_tag.setStateMachine("#{distributeStateMachine}");
    // Negation of the kickoff panel's test, so for launched = false the wizard shows and for
    // launched = true the kickoff panel does.
    wizard_tag.setRendered("#{!taskLaunchBean.launched}");
    // Same three-way body handling as renderView0: skip, include directly, or buffer through
    // pushBody.
    int _jspx_eval_usmc_14 = wizard_tag.doStartTag();
    if (_jspx_eval_usmc_14 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_usmc_14 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        wizard_tag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        wizard_tag.doInitBody();
      }
      // Facets are written in a fixed order: welcome, update chooser, systems chooser, options,
      // manual download, manual install, summary; each is separated by the same whitespace chunk.
      do {
              out.write(TEXT_12);
        if (renderFacet0(wizard_tag, pageContext)) return true;
              out.write(TEXT_12);
        if (renderFacet1(wizard_tag, pageContext)) return true;
              out.write(TEXT_12);
        if (renderFacet2(wizard_tag, pageContext)) return true;
              out.write(TEXT_12);
        if (renderFacet3(wizard_tag, pageContext)) return true;
              out.write(TEXT_12);
        if (renderFacet4(wizard_tag, pageContext)) return true;
              out.write(TEXT_12);
        if (renderFacet5(wizard_tag, pageContext)) return true;
              out.write(TEXT_12);
        if (renderFacet6(wizard_tag, pageContext)) return true;
        out.write(TEXT_26);
        // Repeats only on EVAL_BODY_AGAIN, as in the view tag.
        if (wizard_tag.doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while(true);
      // Pops only the buffer pushed earlier; in include mode the writer was never swapped.
      if (_jspx_eval_usmc_14 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        pageContext.popBody();
      }
    }
    // End processing runs even for a skipped body, before the page-skip check.
    if (wizard_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      wizard_tag.release();
      return true;
    }
    wizard_tag.release();
    return false;
  }

  /**
   * Registers the welcome step under the facet name welcomePanelFacet and renders its subview
   * inside a body loop controlled by doAfterBody. The facet's body is never buffered, because no
   * pushBody is done here.
   */
  private boolean renderFacet0(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.faces.webapp.FacetTag facet_tag = new javax.faces.webapp.FacetTag();
    facet_tag.setPageContext(pageContext);
    facet_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    facet_tag.setName("welcomePanelFacet");
    int _jspx_eval_f_15 = facet_tag.doStartTag();
    if (_jspx_eval_f_15 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Loop shared by all seven facets: write, render the subview, write, then repeat only on
      // EVAL_BODY_AGAIN.
      do {
              out.write(TEXT_21);
        if (renderSubview0(facet_tag, pageContext)) return true;
        out.write(TEXT_12);
        // Any answer other than EVAL_BODY_AGAIN ends the loop and moves on to the end tag.
        if (facet_tag.doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while(true);
    }
    if (facet_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      facet_tag.release();
      return true;
    }
    facet_tag.release();
    return false;
  }

  /**
   * Welcome step subview with id welcomePanel; its contents are the welcome description and the
   * show-again checkbox row.
   */
  private boolean renderSubview0(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.jsf_core.SubviewTag subview_tag = new com.sun.faces.taglib.jsf_core.SubviewTag();
    subview_tag.setPageContext(pageContext);
    subview_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    subview_tag.setId("welcomePanel");
    // Shown only when welcomeStepSelected is true.
    subview_tag.setRendered("#{distributeStateMachine.welcomeStepSelected}");
    int _jspx_eval_f_16 = subview_tag.doStartTag();
    if (_jspx_eval_f_16 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_22);
        out.write(TEXT_2);
      if (renderPanelBox4(subview_tag, pageContext)) return true;
              out.write(TEXT_21);
    }
    if (subview_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      subview_tag.release();
      return true;
    }
    subview_tag.release();
    return false;
  }

  /**
   * Content area for the welcome step: the description text first, then a horizontal row with a
   * checkbox and its label.
   */
  private boolean renderPanelBox4(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBox_tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    panelBox_tag.setPageContext(pageContext);
    panelBox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    panelBox_tag.setId("distributeWelcomePage_layout");
    panelBox_tag.setStyleClass("contentArea");
    panelBox_tag.setLayout("pageDirection");
    int _jspx_eval_extended_17 = panelBox_tag.doStartTag();
    if (_jspx_eval_extended_17 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.write(TEXT_23);
      if (renderOutputText1(panelBox_tag, pageContext)) return true;
        out.write(TEXT_24);
        out.write(TEXT_25);
      if (renderPanelBox5(panelBox_tag, pageContext)) return true;
        out.write(TEXT_30);
    }
    if (panelBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      panelBox_tag.release();
      return true;
    }
    panelBox_tag.release();
    return false;
  }

  /**
   * Description from MRI.DISTRIBUTE_WELCOME_DESCRIPTION.
   */
  private boolean renderOutputText1(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag outputText_tag = new com.sun.faces.taglib.html_basic.OutputTextTag();
    outputText_tag.setPageContext(pageContext);
    outputText_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    outputText_tag.setId("description");
    outputText_tag.setStyleClass("outputText");
    outputText_tag.setValue("#{MRI.DISTRIBUTE_WELCOME_DESCRIPTION}");
    outputText_tag.doStartTag();
    if (outputText_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      outputText_tag.release();
      return true;
    }
    outputText_tag.release();
    return false;
  }

  /**
   * Line-direction panel so the checkbox and its label sit side by side, with the checkbox written
   * first.
   */
  private boolean renderPanelBox5(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBox_tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    panelBox_tag.setPageContext(pageContext);
    panelBox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    panelBox_tag.setId("distributeWelcomePage_showPanelBox");
    panelBox_tag.setLayout("lineDirection");
    int _jspx_eval_extended_19 = panelBox_tag.doStartTag();
    if (_jspx_eval_extended_19 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(TEXT_26);
      if (renderSelectBooleanCheckbox0(panelBox_tag, pageContext)) return true;
            out.write(TEXT_26);
      if (renderOutputLabel0(panelBox_tag, pageContext)) return true;
              out.write(TEXT_29);
    }
    if (panelBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      panelBox_tag.release();
      return true;
    }
    panelBox_tag.release();
    return false;
  }

  /**
   * Checkbox bound to distributeWelcomePageBean.showWelcome. Unlike the other checkbox in this
   * class it has a body, which holds the auto-focus child.
   */
  private boolean renderSelectBooleanCheckbox0(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag selectBooleanCheckbox_tag = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
    selectBooleanCheckbox_tag.setPageContext(pageContext);
    selectBooleanCheckbox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    selectBooleanCheckbox_tag.setId("distributeWelcomePage_welcomePageShow");
    selectBooleanCheckbox_tag.setStyleClass("selectBooleanCheckbox");
    selectBooleanCheckbox_tag.setValue("#{distributeWelcomePageBean.showWelcome}");
    // The auto-focus child is rendered only when the checkbox's start answer allows a body.
    int _jspx_eval_html_20 = selectBooleanCheckbox_tag.doStartTag();
    if (_jspx_eval_html_20 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(TEXT_27);
      if (renderAutoFocus0(selectBooleanCheckbox_tag, pageContext)) return true;
              out.write(TEXT_28);
    }
    if (selectBooleanCheckbox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      selectBooleanCheckbox_tag.release();
      return true;
    }
    selectBooleanCheckbox_tag.release();
    return false;
  }

  /**
   * Auto-focus tag nested in the welcome checkbox; only an id is set on it, with the checkbox as
   * its parent.
   */
  private boolean renderAutoFocus0(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.ibm.usmi.console.faces.taglib.AutoFocusTag autoFocus_tag = new com.ibm.usmi.console.faces.taglib.AutoFocusTag();
    autoFocus_tag.setPageContext(pageContext);
    autoFocus_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    autoFocus_tag.setId("distributeWelcomePage_checkboxAutoFocus");
    autoFocus_tag.doStartTag();
    if (autoFocus_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      autoFocus_tag.release();
      return true;
    }
    autoFocus_tag.release();
    return false;
  }

  /**
   * Label tied by its for attribute to the checkbox id distributeWelcomePage_welcomePageShow; the
   * two ids must stay in step or the label loses its link to the checkbox.
   */
  private boolean renderOutputLabel0(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.html_basic.OutputLabelTag outputLabel_tag = new com.sun.faces.taglib.html_basic.OutputLabelTag();
    outputLabel_tag.setPageContext(pageContext);
    outputLabel_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    outputLabel_tag.setId("showPanelBoxLabel");
    outputLabel_tag.setStyleClass("outputLabel");
    // Must equal the id set in renderSelectBooleanCheckbox0.
    outputLabel_tag.setFor("distributeWelcomePage_welcomePageShow");
    int _jspx_eval_html_22 = outputLabel_tag.doStartTag();
    if (_jspx_eval_html_22 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_12);
      if (renderOutputText2(outputLabel_tag, pageContext)) return true;
              out.write(TEXT_26);
    }
    if (outputLabel_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      outputLabel_tag.release();
      return true;
    }
    outputLabel_tag.release();
    return false;
  }

  /**
   * Label text from MRI.WIZARD_SHOWWELCOMEPAGE, written inside the label's body.
   */
  private boolean renderOutputText2(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag outputText_tag = new com.sun.faces.taglib.html_basic.OutputTextTag();
    outputText_tag.setPageContext(pageContext);
    outputText_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    outputText_tag.setId("distributeWelcomePage_showCheckboxLabelText");
    outputText_tag.setStyleClass("outputText");
    outputText_tag.setValue("#{MRI.WIZARD_SHOWWELCOMEPAGE}");
    outputText_tag.doStartTag();
    if (outputText_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      outputText_tag.release();
      return true;
    }
    outputText_tag.release();
    return false;
  }

  /**
   * Update chooser step under the facet name updateChooserPanelFacet, with the same loop shape as
   * the welcome facet.
   */
  private boolean renderFacet1(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.faces.webapp.FacetTag facet_tag = new javax.faces.webapp.FacetTag();
    facet_tag.setPageContext(pageContext);
    facet_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    facet_tag.setName("updateChooserPanelFacet");
    int _jspx_eval_f_facet1 = facet_tag.doStartTag();
    if (_jspx_eval_f_facet1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
              out.write(TEXT_21);
        if (renderSubview1(facet_tag, pageContext)) return true;
        out.write(TEXT_32);
        if (facet_tag.doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while(true);
    }
    if (facet_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      facet_tag.release();
      return true;
    }
    facet_tag.release();
    return false;
  }

  /**
   * Update chooser subview; it wraps a single full-width panel with surrounding whitespace.
   */
  private boolean renderSubview1(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.jsf_core.SubviewTag subview_tag = new com.sun.faces.taglib.jsf_core.SubviewTag();
    subview_tag.setPageContext(pageContext);
    subview_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    subview_tag.setId("updateChooserPanel");
    // Shown only when updatesStepSelected is true.
    subview_tag.setRendered("#{distributeStateMachine.updatesStepSelected}");
    int _jspx_eval_f_24 = subview_tag.doStartTag();
    if (_jspx_eval_f_24 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_22);
        out.write(TEXT_1);
        out.write(TEXT_2);
    out.write(TEXT_1);
      if (renderPanelBox6(subview_tag, pageContext)) return true;
    out.write(TEXT_1);
              out.write(TEXT_21);
    }
    if (subview_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      subview_tag.release();
      return true;
    }
    subview_tag.release();
    return false;
  }

  /**
   * Full-width panel with a message box followed by the update context chooser.
   */
  private boolean renderPanelBox6(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBox_tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    panelBox_tag.setPageContext(pageContext);
    panelBox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    panelBox_tag.setId("updateChooserPage_mainPanel");
    panelBox_tag.setLayout("pageDirection");
    panelBox_tag.setWidth("100%");
    int _jspx_eval_extended_25 = panelBox_tag.doStartTag();
    if (_jspx_eval_extended_25 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.write(TEXT_24);
      if (renderMessageBox1(panelBox_tag, pageContext)) return true;
              out.write(TEXT_24);
              out.write(TEXT_25);
      if (renderContextChooser0(panelBox_tag, pageContext)) return true;
              out.write(TEXT_31);
    }
    if (panelBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      panelBox_tag.release();
      return true;
    }
    panelBox_tag.release();
    return false;
  }

  /**
   * Update-step message box with the shared messageBoxBean bindings and its own id.
   */
  private boolean renderMessageBox1(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.ibm.usmi.console.widgets.MessageBoxTag messageBox_tag = new com.ibm.usmi.console.widgets.MessageBoxTag();
    messageBox_tag.setPageContext(pageContext);
    messageBox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    messageBox_tag.setId("updateChooserPage_messagebox");
    messageBox_tag.setMessageCollection("#{messageBoxBean.messages}");
    messageBox_tag.setStyleClass("taskInfo");
    messageBox_tag.setImmediate("true");
    messageBox_tag.setCloseLinkVisible("true");
    messageBox_tag.setHelpListener("#{messageBoxBean.handleHelp}");
    messageBox_tag.setCloseListener("#{messageBoxBean.handleClose}");
    messageBox_tag.setResponseListener("#{messageBoxBean.handleResponse}");
    messageBox_tag.doStartTag();
    if (messageBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageBox_tag.release();
      return true;
    }
    messageBox_tag.release();
    return false;
  }

  /**
   * Context chooser over model USMI bound to updateChooserBean: home and task come from the bean,
   * user homes from a fixed collection name, and chosen items go to updateChooserBean.selection.
   * Its body is only whitespace, but it follows the full BodyTag protocol, pushing and popping a
   * buffer like the view does.
   */
  private boolean renderContextChooser0(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.usmi.console.widgets.ContextChooserTag contextChooser_tag = new com.ibm.usmi.console.widgets.ContextChooserTag();
    contextChooser_tag.setPageContext(pageContext);
    contextChooser_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    contextChooser_tag.setId("updateChooserPage_contextChooser");
    contextChooser_tag.setModelID("USMI");
    contextChooser_tag.setHomeID("#{updateChooserBean.home}");
    contextChooser_tag.setTask("#{updateChooserBean.task}");
    // Literal collection name, not an expression, unlike the home and task values set just before.
    contextChooser_tag.setUserHomes("UpdateGroupsHomeCollection");
    contextChooser_tag.setValue("#{updateChooserBean.selection}");
    // Start answer chooses skip, include or buffer, exactly as for the view and wizard tags.
    int _jspx_eval_usmc_27 = contextChooser_tag.doStartTag();
    if (_jspx_eval_usmc_27 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_usmc_27 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        contextChooser_tag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        contextChooser_tag.doInitBody();
      }
      do {
              out.write(TEXT_25);
        if (contextChooser_tag.doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while(true);
      if (_jspx_eval_usmc_27 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        pageContext.popBody();
      }
    }
    if (contextChooser_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      contextChooser_tag.release();
      return true;
    }
    contextChooser_tag.release();
    return false;
  }

  /**
   * Systems chooser step under the facet name systemsChooserPanelFacet.
   */
  private boolean renderFacet2(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.faces.webapp.FacetTag facet_tag = new javax.faces.webapp.FacetTag();
    facet_tag.setPageContext(pageContext);
    facet_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    facet_tag.setName("systemsChooserPanelFacet");
    int _jspx_eval_f_facet2 = facet_tag.doStartTag();
    if (_jspx_eval_f_facet2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
              out.write(TEXT_21);
        if (renderSubview2(facet_tag, pageContext)) return true;
        out.write(TEXT_36);
        if (facet_tag.doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while(true);
    }
    if (facet_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      facet_tag.release();
      return true;
    }
    facet_tag.release();
    return false;
  }

  /**
   * Systems subview; its panel holds a message box and the system chooser.
   */
  private boolean renderSubview2(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.jsf_core.SubviewTag subview_tag = new com.sun.faces.taglib.jsf_core.SubviewTag();
    subview_tag.setPageContext(pageContext);
    subview_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    subview_tag.setId("systemsPanel");
    subview_tag.setRendered("#{distributeStateMachine.systemsStepSelected}");
    int _jspx_eval_f_28 = subview_tag.doStartTag();
    if (_jspx_eval_f_28 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_22);
        out.write(TEXT_1);
        out.write(TEXT_2);
    out.write(TEXT_1);
      if (renderPanelBox7(subview_tag, pageContext)) return true;
    out.write(TEXT_1);
              out.write(TEXT_21);
    }
    if (subview_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      subview_tag.release();
      return true;
    }
    subview_tag.release();
    return false;
  }

  /**
   * Sets no id, unlike its siblings, so JSF assigns one to this panel.
   */
  private boolean renderPanelBox7(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBox_tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    panelBox_tag.setPageContext(pageContext);
    panelBox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    panelBox_tag.setLayout("pageDirection");
    panelBox_tag.setWidth("100%");
    panelBox_tag.setStyleClass("updatePanelNoPadding");
    int _jspx_eval_extended_29 = panelBox_tag.doStartTag();
    if (_jspx_eval_extended_29 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_33);
      if (renderMessageBox2(panelBox_tag, pageContext)) return true;
              out.write(TEXT_34);
      if (renderContextChooser1(panelBox_tag, pageContext)) return true;
              out.write(TEXT_35);
    }
    if (panelBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      panelBox_tag.release();
      return true;
    }
    panelBox_tag.release();
    return false;
  }

  /**
   * Systems-step message box with the shared messageBoxBean bindings.
   */
  private boolean renderMessageBox2(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.ibm.usmi.console.widgets.MessageBoxTag messageBox_tag = new com.ibm.usmi.console.widgets.MessageBoxTag();
    messageBox_tag.setPageContext(pageContext);
    messageBox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    messageBox_tag.setId("systemChooserPage_messagebox");
    messageBox_tag.setMessageCollection("#{messageBoxBean.messages}");
    messageBox_tag.setStyleClass("taskInfo");
    messageBox_tag.setImmediate("true");
    messageBox_tag.setCloseLinkVisible("true");
    messageBox_tag.setHelpListener("#{messageBoxBean.handleHelp}");
    messageBox_tag.setCloseListener("#{messageBoxBean.handleClose}");
    messageBox_tag.setResponseListener("#{messageBoxBean.handleResponse}");
    messageBox_tag.doStartTag();
    if (messageBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageBox_tag.release();
      return true;
    }
    messageBox_tag.release();
    return false;
  }

  /**
   * System chooser over model USMI with task and selection from systemsChooserBean. It has no home
   * id and no body, so only start and end run, in contrast to the update chooser.
   */
  private boolean renderContextChooser1(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.ibm.usmi.console.widgets.ContextChooserTag contextChooser_tag = new com.ibm.usmi.console.widgets.ContextChooserTag();
    contextChooser_tag.setPageContext(pageContext);
    contextChooser_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    contextChooser_tag.setId("systemChooserPage_systemChooser");
    contextChooser_tag.setModelID("USMI");
    contextChooser_tag.setTask("#{systemsChooserBean.task}");
    contextChooser_tag.setValue("#{systemsChooserBean.selection}");
    contextChooser_tag.doStartTag();
    if (contextChooser_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      contextChooser_tag.release();
      return true;
    }
    contextChooser_tag.release();
    return false;
  }

  /**
   * Options step under the facet name optionsFacet.
   */
  private boolean renderFacet3(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.faces.webapp.FacetTag facet_tag = new javax.faces.webapp.FacetTag();
    facet_tag.setPageContext(pageContext);
    facet_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    facet_tag.setName("optionsFacet");
    int _jspx_eval_f_facet3 = facet_tag.doStartTag();
    if (_jspx_eval_f_facet3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
              out.write(TEXT_21);
        if (renderSubview3(facet_tag, pageContext)) return true;
        out.write(TEXT_46);
        if (facet_tag.doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while(true);
    }
    if (facet_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      facet_tag.release();
      return true;
    }
    facet_tag.release();
    return false;
  }

  /**
   * Options subview, shown only when optionsStepSelected is true.
   */
  private boolean renderSubview3(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.jsf_core.SubviewTag subview_tag = new com.sun.faces.taglib.jsf_core.SubviewTag();
    subview_tag.setPageContext(pageContext);
    subview_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    subview_tag.setId("optionsPanel");
    subview_tag.setRendered("#{distributeStateMachine.optionsStepSelected}");
    int _jspx_eval_f_32 = subview_tag.doStartTag();
    if (_jspx_eval_f_32 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_22);
        out.write(TEXT_2);
        out.write(TEXT_1);
      if (renderPanelBox8(subview_tag, pageContext)) return true;
              out.write(TEXT_21);
    }
    if (subview_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      subview_tag.release();
      return true;
    }
    subview_tag.release();
    return false;
  }

  /**
   * Options content in order: message box, requisites checkbox row, requirement details subview,
   * then the options table or its fallback text. The table and the fallback use opposite showTable
   * tests, so never both render.
   */
  private boolean renderPanelBox8(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBox_tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    panelBox_tag.setPageContext(pageContext);
    panelBox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    panelBox_tag.setId("distributeOptionsPage_layout");
    panelBox_tag.setStyleClass("contentArea");
    panelBox_tag.setLayout("pageDirection");
    int _jspx_eval_extended_33 = panelBox_tag.doStartTag();
    if (_jspx_eval_extended_33 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.write(TEXT_23);
      if (renderMessageBox3(panelBox_tag, pageContext)) return true;
        out.write(TEXT_23);
              out.write(TEXT_25);
      // The requisites row comes before the requirement details so the checkbox appears above the
      // details panel.
      if (renderPanelBox9(panelBox_tag, pageContext)) return true;
        out.write(TEXT_39);
              out.write(TEXT_25);
      if (renderSubview4(panelBox_tag, pageContext)) return true;
              out.write(TEXT_43);
              out.write(TEXT_25);
      if (renderNavigatorWidget1(panelBox_tag, pageContext)) return true;
              out.write(TEXT_44);
              out.write(TEXT_45);
      if (renderOutputText6(panelBox_tag, pageContext)) return true;
              out.write(TEXT_31);
    }
    if (panelBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      panelBox_tag.release();
      return true;
    }
    panelBox_tag.release();
    return false;
  }

  /**
   * Options-step message box with the shared messageBoxBean bindings.
   */
  private boolean renderMessageBox3(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.ibm.usmi.console.widgets.MessageBoxTag messageBox_tag = new com.ibm.usmi.console.widgets.MessageBoxTag();
    messageBox_tag.setPageContext(pageContext);
    messageBox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    messageBox_tag.setId("systemChooserPage_messagebox");
    messageBox_tag.setMessageCollection("#{messageBoxBean.messages}");
    messageBox_tag.setStyleClass("taskInfo");
    messageBox_tag.setImmediate("true");
    messageBox_tag.setCloseLinkVisible("true");
    messageBox_tag.setHelpListener("#{messageBoxBean.handleHelp}");
    messageBox_tag.setCloseListener("#{messageBoxBean.handleClose}");
    messageBox_tag.setResponseListener("#{messageBoxBean.handleResponse}");
    messageBox_tag.doStartTag();
    if (messageBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageBox_tag.release();
      return true;
    }
    messageBox_tag.release();
    return false;
  }

  /**
   * Horizontal row with the requisites checkbox followed by its label.
   */
  private boolean renderPanelBox9(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBox_tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    panelBox_tag.setPageContext(pageContext);
    panelBox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    panelBox_tag.setId("distributeOptionsPage_requirementsLayout");
    panelBox_tag.setLayout("lineDirection");
    panelBox_tag.setStyleClass("updatePanelNoPadding");
    int _jspx_eval_extended_35 = panelBox_tag.doStartTag();
    if (_jspx_eval_extended_35 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_26);
              out.write(TEXT_37);
      if (renderSelectBooleanCheckbox1(panelBox_tag, pageContext)) return true;
              out.write(TEXT_38);
      if (renderOutputLabel1(panelBox_tag, pageContext)) return true;
              out.write(TEXT_25);
    }
    if (panelBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      panelBox_tag.release();
      return true;
    }
    panelBox_tag.release();
    return false;
  }

  /**
   * Checkbox bound to distributeOptionsPageBean.distributeRequisites. The summary step reads the
   * same property to choose between its yes and no texts, so the box's value decides which one
   * shows there.
   */
  private boolean renderSelectBooleanCheckbox1(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag selectBooleanCheckbox_tag = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
    selectBooleanCheckbox_tag.setPageContext(pageContext);
    selectBooleanCheckbox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    selectBooleanCheckbox_tag.setId("distributeOptionsPage_requisites");
    selectBooleanCheckbox_tag.setStyleClass("selectBooleanCheckbox");
    selectBooleanCheckbox_tag.setValue("#{distributeOptionsPageBean.distributeRequisites}");
    selectBooleanCheckbox_tag.doStartTag();
    if (selectBooleanCheckbox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      selectBooleanCheckbox_tag.release();
      return true;
    }
    selectBooleanCheckbox_tag.release();
    return false;
  }

  /**
   * Label linked through its for attribute to the checkbox id distributeOptionsPage_requisites.
   */
  private boolean renderOutputLabel1(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.html_basic.OutputLabelTag outputLabel_tag = new com.sun.faces.taglib.html_basic.OutputLabelTag();
    outputLabel_tag.setPageContext(pageContext);
    outputLabel_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    outputLabel_tag.setId("distributeOptionsPage_requisitesLabel");
    outputLabel_tag.setStyleClass("outputLabel");
    outputLabel_tag.setFor("distributeOptionsPage_requisites");
    int _jspx_eval_html_37 = outputLabel_tag.doStartTag();
    if (_jspx_eval_html_37 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_12);
      if (renderOutputText3(outputLabel_tag, pageContext)) return true;
              out.write(TEXT_26);
    }
    if (outputLabel_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      outputLabel_tag.release();
      return true;
    }
    outputLabel_tag.release();
    return false;
  }

  /**
   * Label text from MRI.DISTRIBUTE_OPTIONS_REQUISITES.
   */
  private boolean renderOutputText3(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag outputText_tag = new com.sun.faces.taglib.html_basic.OutputTextTag();
    outputText_tag.setPageContext(pageContext);
    outputText_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    outputText_tag.setId("distributeOptionsPage_requisitesText");
    outputText_tag.setStyleClass("outputText");
    outputText_tag.setValue("#{MRI.DISTRIBUTE_OPTIONS_REQUISITES}");
    outputText_tag.doStartTag();
    if (outputText_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      outputText_tag.release();
      return true;
    }
    outputText_tag.release();
    return false;
  }

  /**
   * Subview with id systemChooser and no rendered condition; it shows whenever the options step
   * does, and its inner panel decides visibility through requirementDetailsBean.displayPanel.
   */
  private boolean renderSubview4(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.jsf_core.SubviewTag subview_tag = new com.sun.faces.taglib.jsf_core.SubviewTag();
    subview_tag.setPageContext(pageContext);
    subview_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    subview_tag.setId("systemChooser");
    int _jspx_eval_f_39 = subview_tag.doStartTag();
    if (_jspx_eval_f_39 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_26);
        out.write(TEXT_1);
        out.write(TEXT_33);
      if (renderPanelBox10(subview_tag, pageContext)) return true;
    out.write(TEXT_1);
        out.write(TEXT_25);
    }
    if (subview_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      subview_tag.release();
      return true;
    }
    subview_tag.release();
    return false;
  }

  /**
   * Requirement details panel, rendered only when displayPanel is true. It holds an AJAX refresh
   * hook, the bound system panel, the single-system row and the requisite navigator.
   */
  private boolean renderPanelBox10(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBox_tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    panelBox_tag.setPageContext(pageContext);
    panelBox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    panelBox_tag.setId("requirementDetail_layout");
    panelBox_tag.setLayout("pageDirection");
    panelBox_tag.setWidth("100%");
    panelBox_tag.setStyleClass("updateCheckboxPanel");
    panelBox_tag.setRendered("#{requirementDetailsBean.displayPanel}");
    int _jspx_eval_extended_40 = panelBox_tag.doStartTag();
    if (_jspx_eval_extended_40 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_12);
      if (renderAjaxRefreshSubmit1(panelBox_tag, pageContext)) return true;
              out.write(TEXT_40);
        out.write(TEXT_12);
      if (renderPanelBox11(panelBox_tag, pageContext)) return true;
              out.write(TEXT_41);
        out.write(TEXT_12);
      if (renderPanelBox12(panelBox_tag, pageContext)) return true;
              out.write(TEXT_41);
        out.write(TEXT_12);
      if (renderPanelBox13(panelBox_tag, pageContext)) return true;
              out.write(TEXT_42);
    }
    if (panelBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      panelBox_tag.release();
      return true;
    }
    panelBox_tag.release();
    return false;
  }

  /**
   * Refresh hook like the wizard-level one, with an added onerror script whose return value is
   * passed back to the browser's error handling.
   */
  private boolean renderAjaxRefreshSubmit1(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag ajaxrefresh_tag = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
    ajaxrefresh_tag.setPageContext(pageContext);
    ajaxrefresh_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    ajaxrefresh_tag.setId("requirementDetail_layoutAjaxRefresh");
    // Runs doError(this, event) when a partial refresh fails.
    ajaxrefresh_tag.setOnerror("return doError(this, event);");
    ajaxrefresh_tag.setOnstart("waitState(true);");
    ajaxrefresh_tag.setOncomplete("defaultAjaxOnComplete();");
    ajaxrefresh_tag.doStartTag();
    if (ajaxrefresh_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      ajaxrefresh_tag.release();
      return true;
    }
    ajaxrefresh_tag.release();
    return false;
  }

  /**
   * Panel whose component instance comes from requirementDetailsBean.comboBox through binding.
   * Nothing is written inside it here, so whatever it shows comes from the bound component.
   */
  private boolean renderPanelBox11(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBox_tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    panelBox_tag.setPageContext(pageContext);
    panelBox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    panelBox_tag.setId("requirementDetail_systemComboBox");
    panelBox_tag.setLayout("lineDirection");
    panelBox_tag.setStyleClass("updatePanelNoPadding");
    // A binding expression makes JSF use the bean's component object for this tag, so the id,
    // layout and style set here apply to that object.
    panelBox_tag.setBinding("#{requirementDetailsBean.comboBox}");
    panelBox_tag.doStartTag();
    if (panelBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      panelBox_tag.release();
      return true;
    }
    panelBox_tag.release();
    return false;
  }

  /**
   * Single-system row, rendered when displayMenu is false: a label followed by plain text.
   */
  private boolean renderPanelBox12(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBox_tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    panelBox_tag.setPageContext(pageContext);
    panelBox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    panelBox_tag.setId("requirementDetail_singleSystemOutput");
    panelBox_tag.setLayout("lineDirection");
    panelBox_tag.setStyleClass("updatePanelNoPadding");
    panelBox_tag.setRendered("#{!requirementDetailsBean.displayMenu}");
    int _jspx_eval_extended_43 = panelBox_tag.doStartTag();
    if (_jspx_eval_extended_43 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_21);
      if (renderOutputLabel2(panelBox_tag, pageContext)) return true;
              out.write(TEXT_21);
      if (renderOutputText5(panelBox_tag, pageContext)) return true;
              out.write(TEXT_18);
    }
    if (panelBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      panelBox_tag.release();
      return true;
    }
    panelBox_tag.release();
    return false;
  }

  /**
   * Label whose for attribute names requirementDetails_systemSingleSelect, with the MRI systems
   * caption as its text.
   */
  private boolean renderOutputLabel2(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.html_basic.OutputLabelTag outputLabel_tag = new com.sun.faces.taglib.html_basic.OutputLabelTag();
    outputLabel_tag.setPageContext(pageContext);
    outputLabel_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    outputLabel_tag.setId("requirementDetails_system_label");
    outputLabel_tag.setStyleClass("outputLabel");
    outputLabel_tag.setFor("requirementDetails_systemSingleSelect");
    int _jspx_eval_html_44 = outputLabel_tag.doStartTag();
    if (_jspx_eval_html_44 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_22);
      if (renderOutputText4(outputLabel_tag, pageContext)) return true;
              out.write(TEXT_21);
    }
    if (outputLabel_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      outputLabel_tag.release();
      return true;
    }
    outputLabel_tag.release();
    return false;
  }

  /**
   * Caption from MRI.INSTALL_OPTIONS_REQUIREMENTS_SYSTEMS.
   */
  private boolean renderOutputText4(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag outputText_tag = new com.sun.faces.taglib.html_basic.OutputTextTag();
    outputText_tag.setPageContext(pageContext);
    outputText_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    outputText_tag.setId("requirementDetails_system_labelText");
    outputText_tag.setStyleClass("outputText");
    outputText_tag.setValue("#{MRI.INSTALL_OPTIONS_REQUIREMENTS_SYSTEMS}");
    outputText_tag.doStartTag();
    if (outputText_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      outputText_tag.release();
      return true;
    }
    outputText_tag.release();
    return false;
  }

  /**
   * Shows the label of the item at index 1 of systemSelectItems, the second entry of that list.
   */
  private boolean renderOutputText5(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag outputText_tag = new com.sun.faces.taglib.html_basic.OutputTextTag();
    outputText_tag.setPageContext(pageContext);
    outputText_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    outputText_tag.setId("requirementDetails_system_outputText");
    outputText_tag.setStyleClass("outputText");
    outputText_tag.setValue("#{requirementDetailsBean.systemSelectItems[1].label}");
    outputText_tag.doStartTag();
    if (outputText_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      outputText_tag.release();
      return true;
    }
    outputText_tag.release();
    return false;
  }

  /**
   * Full-width column holding the requisite navigator.
   */
  private boolean renderPanelBox13(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBox_tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    panelBox_tag.setPageContext(pageContext);
    panelBox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    panelBox_tag.setId("requirementDetail_requisiteNavLayout");
    panelBox_tag.setLayout("pageDirection");
    panelBox_tag.setWidth("100%");
    int _jspx_eval_extended_47 = panelBox_tag.doStartTag();
    if (_jspx_eval_extended_47 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_21);
      if (renderNavigatorWidget0(panelBox_tag, pageContext)) return true;
              out.write(TEXT_12);
    }
    if (panelBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      panelBox_tag.release();
      return true;
    }
    panelBox_tag.release();
    return false;
  }

  /**
   * Navigator over model USMI at home UpdateInstallRequirementDetails. Refresh, properties view,
   * search, map view and empty rows are off, navigation history is on but not hyperlinked, and
   * selection is disabled.
   */
  private boolean renderNavigatorWidget0(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.ibm.usmi.console.widgets.NavigatorTag navigator_tag = new com.ibm.usmi.console.widgets.NavigatorTag();
    navigator_tag.setPageContext(pageContext);
    navigator_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    navigator_tag.setId("requirementDetail_requisiteNavWidget");
    navigator_tag.setModelID("USMI");
    navigator_tag.setHomeID("UpdateInstallRequirementDetails");
    navigator_tag.setWidth("100%");
    navigator_tag.setIncludeDynamicRefresh("false");
    navigator_tag.setIncludePropertiesView("false");
    navigator_tag.setIncludeSearch("false");
    navigator_tag.setIncludeMapView("false");
    navigator_tag.setIncludeEmptyRows("false");
    navigator_tag.setIncludeNavigationalHistory("true");
    navigator_tag.setHyperlinkNavigationalHistory("false");
    // Selection policy "none", so rows cannot be selected in this table.
    navigator_tag.setSelectionPolicy("none");
    navigator_tag.doStartTag();
    if (navigator_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      navigator_tag.release();
      return true;
    }
    navigator_tag.release();
    return false;
  }

  /**
   * Options table over the same model at home UpdateDistributeOptions, with toolbar, search and
   * map view off, a minimal footer and an embedded row count.
   */
  private boolean renderNavigatorWidget1(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.ibm.usmi.console.widgets.NavigatorTag navigator_tag = new com.ibm.usmi.console.widgets.NavigatorTag();
    navigator_tag.setPageContext(pageContext);
    navigator_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    navigator_tag.setId("distributeOptionsPage_navwidget");
    // Shown only while showTable is true; renderOutputText6 covers the false case.
    navigator_tag.setRendered("#{distributeOptionsPageBean.showTable}");
    navigator_tag.setModelID("USMI");
    navigator_tag.setHomeID("UpdateDistributeOptions");
    navigator_tag.setWidth("100%");
    navigator_tag.setIncludeToolbar("false");
    navigator_tag.setIncludeFooter("minimal");
    navigator_tag.setIncludeSearch("false");
    navigator_tag.setIncludeMapView("false");
    navigator_tag.setIncludeEmbeddedNumRows("true");
    navigator_tag.setIncludeEmptyRows("false");
    navigator_tag.setIncludeNavigationalHistory("true");
    navigator_tag.setHyperlinkNavigationalHistory("false");
    navigator_tag.setSelectionPolicy("none");
    navigator_tag.doStartTag();
    if (navigator_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      navigator_tag.release();
      return true;
    }
    navigator_tag.release();
    return false;
  }

  /**
   * Fallback text from MRI.DISTRIBUTE_OPTIONS_NO_TABLE_MESSAGE, shown when showTable is false; the
   * space after '!' in the expression does not change its meaning.
   */
  private boolean renderOutputText6(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag outputText_tag = new com.sun.faces.taglib.html_basic.OutputTextTag();
    outputText_tag.setPageContext(pageContext);
    outputText_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    outputText_tag.setId("distributeOptionsPage_noTableMessage");
    outputText_tag.setRendered("#{! distributeOptionsPageBean.showTable}");
    outputText_tag.setStyleClass("updateLineSpace");
    outputText_tag.setValue("#{MRI.DISTRIBUTE_OPTIONS_NO_TABLE_MESSAGE}");
    outputText_tag.doStartTag();
    if (outputText_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      outputText_tag.release();
      return true;
    }
    outputText_tag.release();
    return false;
  }

  /**
   * Manual download step layout, reached from renderSubview5: a message box, a label row when not
   * all items are third party, a notice row when they all are, the download button, and the
   * continue-type choice.
   */
  private boolean renderPanelBox14(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBox_tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    panelBox_tag.setPageContext(pageContext);
    panelBox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    panelBox_tag.setId("manualDownloadPage_layout");
    panelBox_tag.setLayout("pageDirection");
    panelBox_tag.setWidth("100%");
    panelBox_tag.setStyleClass("updatePanelNoPadding");
    int _jspx_eval_extended_49 = panelBox_tag.doStartTag();
    if (_jspx_eval_extended_49 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_43);
      if (renderMessageBox4(panelBox_tag, pageContext)) return true;
              out.write(TEXT_48);
        out.write(TEXT_25);
      if (renderPanelBox15(panelBox_tag, pageContext)) return true;
              out.write(TEXT_49);
        out.write(TEXT_25);
      if (renderPanelBox16(panelBox_tag, pageContext)) return true;
              out.write(TEXT_50);
              out.write(TEXT_45);
      if (renderCommandExButton1(panelBox_tag, pageContext)) return true;
              out.write(TEXT_24);
              out.write(TEXT_25);
      if (renderPanelBox17(panelBox_tag, pageContext)) return true;
              out.write(TEXT_51);
    }
    if (panelBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      panelBox_tag.release();
      return true;
    }
    panelBox_tag.release();
    return false;
  }

  /**
   * Manual-download message box with the shared messageBoxBean bindings.
   */
  private boolean renderMessageBox4(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.ibm.usmi.console.widgets.MessageBoxTag messageBox_tag = new com.ibm.usmi.console.widgets.MessageBoxTag();
    messageBox_tag.setPageContext(pageContext);
    messageBox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    messageBox_tag.setId("manualDownloadPage_messagebox");
    messageBox_tag.setMessageCollection("#{messageBoxBean.messages}");
    messageBox_tag.setStyleClass("taskInfo");
    messageBox_tag.setImmediate("true");
    messageBox_tag.setCloseLinkVisible("true");
    messageBox_tag.setHelpListener("#{messageBoxBean.handleHelp}");
    messageBox_tag.setCloseListener("#{messageBoxBean.handleClose}");
    messageBox_tag.setResponseListener("#{messageBoxBean.handleResponse}");
    messageBox_tag.doStartTag();
    if (messageBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageBox_tag.release();
      return true;
    }
    messageBox_tag.release();
    return false;
  }

  /**
   * Rendered when all3rdParty is false. renderPanelBox16 uses the opposite test, so these two rows
   * never render together.
   */
  private boolean renderPanelBox15(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBox_tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    panelBox_tag.setPageContext(pageContext);
    panelBox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    panelBox_tag.setId("manualDownloadPage_labelLayout");
    panelBox_tag.setLayout("lineDirection");
    panelBox_tag.setStyleClass("updatePanelNoPadding");
    panelBox_tag.setRendered("#{!manualDownloadNeededBean.all3rdParty}");
    int _jspx_eval_extended_51 = panelBox_tag.doStartTag();
    if (_jspx_eval_extended_51 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_26);
      if (renderOutputText7(panelBox_tag, pageContext)) return true;
              out.write(TEXT_25);
    }
    if (panelBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      panelBox_tag.release();
      return true;
    }
    panelBox_tag.release();
    return false;
  }

  /**
   * Label text taken straight from manualDownloadNeededBean.label rather than from the MRI bundle.
   */
  private boolean renderOutputText7(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag outputText_tag = new com.sun.faces.taglib.html_basic.OutputTextTag();
    outputText_tag.setPageContext(pageContext);
    outputText_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    outputText_tag.setId("manualDownloadPage_labelText");
    outputText_tag.setStyleClass("outputText");
    outputText_tag.setValue("#{manualDownloadNeededBean.label}");
    outputText_tag.doStartTag();
    if (outputText_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      outputText_tag.release();
      return true;
    }
    outputText_tag.release();
    return false;
  }

  /**
   * Rendered only when all3rdParty is true.
   */
  private boolean renderPanelBox16(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBox_tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    panelBox_tag.setPageContext(pageContext);
    panelBox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    panelBox_tag.setId("manualDownloadPage_downloadBeforeResumingLayout");
    panelBox_tag.setLayout("pageDirection");
    panelBox_tag.setWidth("100%");
    panelBox_tag.setStyleClass("updatePanelNoPadding");
    panelBox_tag.setRendered("#{manualDownloadNeededBean.all3rdParty}");
    int _jspx_eval_extended_53 = panelBox_tag.doStartTag();
    if (_jspx_eval_extended_53 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_26);
      if (renderOutputText8(panelBox_tag, pageContext)) return true;
              out.write(TEXT_25);
    }
    if (panelBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      panelBox_tag.release();
      return true;
    }
    panelBox_tag.release();
    return false;
  }

  /**
   * Text from downloadBeforeResumingLabel on the same bean.
   */
  private boolean renderOutputText8(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag outputText_tag = new com.sun.faces.taglib.html_basic.OutputTextTag();
    outputText_tag.setPageContext(pageContext);
    outputText_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    outputText_tag.setId("manualDownloadPage_downloadBeforeResumingText");
    outputText_tag.setStyleClass("outputText");
    outputText_tag.setValue("#{manualDownloadNeededBean.downloadBeforeResumingLabel}");
    outputText_tag.doStartTag();
    if (outputText_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      outputText_tag.release();
      return true;
    }
    outputText_tag.release();
    return false;
  }

  /**
   * Download button with no rendered condition of its own, so it shows whenever the step does;
   * pressing it calls manualDownloadNeededBean.onDownload.
   */
  private boolean renderCommandExButton1(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.ibm.faces.taglib.html_extended.CommandExButtonTag commandExButton_tag = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
    commandExButton_tag.setPageContext(pageContext);
    commandExButton_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    commandExButton_tag.setId("manualDownloadPage_downloadButton");
    commandExButton_tag.setValue("#{MRI.BUTTON_DOWNLOAD}");
    commandExButton_tag.setStyleClass("commandButton");
    commandExButton_tag.setActionListener("#{manualDownloadNeededBean.onDownload}");
    commandExButton_tag.doStartTag();
    if (commandExButton_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      commandExButton_tag.release();
      return true;
    }
    commandExButton_tag.release();
    return false;
  }

  /**
   * Continue-type choice, rendered under the same !all3rdParty test as the label row, so the two
   * appear and disappear together.
   */
  private boolean renderPanelBox17(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBox_tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    panelBox_tag.setPageContext(pageContext);
    panelBox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    panelBox_tag.setId("manualDownloadPage_selectContinueTypeLayout");
    panelBox_tag.setLayout("pageDirection");
    panelBox_tag.setWidth("100%");
    panelBox_tag.setStyleClass("updatePanelNoPadding");
    panelBox_tag.setRendered("#{!manualDownloadNeededBean.all3rdParty}");
    int _jspx_eval_extended_56 = panelBox_tag.doStartTag();
    if (_jspx_eval_extended_56 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(TEXT_11);
      if (renderOutputLabel3(panelBox_tag, pageContext)) return true;
              out.write(TEXT_26);
      if (renderSelectOneRadio0(panelBox_tag, pageContext)) return true;
              out.write(TEXT_25);
    }
    if (panelBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      panelBox_tag.release();
      return true;
    }
    panelBox_tag.release();
    return false;
  }

  /**
   * Label linked to the radio group id manualDownloadPage_selectContinueType.
   */
  private boolean renderOutputLabel3(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.html_basic.OutputLabelTag outputLabel_tag = new com.sun.faces.taglib.html_basic.OutputLabelTag();
    outputLabel_tag.setPageContext(pageContext);
    outputLabel_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    outputLabel_tag.setId("manualDownloadPage_selectContinueTypeLabel");
    outputLabel_tag.setStyleClass("outputLabel");
    outputLabel_tag.setFor("manualDownloadPage_selectContinueType");
    int _jspx_eval_html_57 = outputLabel_tag.doStartTag();
    if (_jspx_eval_html_57 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_12);
      if (renderOutputText9(outputLabel_tag, pageContext)) return true;
              out.write(TEXT_26);
    }
    if (outputLabel_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      outputLabel_tag.release();
      return true;
    }
    outputLabel_tag.release();
    return false;
  }

  /**
   * Label text from optionLabel on manualDownloadNeededBean.
   */
  private boolean renderOutputText9(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag outputText_tag = new com.sun.faces.taglib.html_basic.OutputTextTag();
    outputText_tag.setPageContext(pageContext);
    outputText_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    outputText_tag.setId("manualDownloadPage_selectContinueTypeText");
    outputText_tag.setStyleClass("outputText");
    outputText_tag.setValue("#{manualDownloadNeededBean.optionLabel}");
    outputText_tag.doStartTag();
    if (outputText_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      outputText_tag.release();
      return true;
    }
    outputText_tag.release();
    return false;
  }

  /**
   * Radio group bound to continueType with two items, resume and skip. On submit, JSF writes the
   * chosen item's value, resumeKey or skipKey, back to continueType.
   */
  private boolean renderSelectOneRadio0(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag accessibleSelectOneRadio_tag = new com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag();
    accessibleSelectOneRadio_tag.setPageContext(pageContext);
    accessibleSelectOneRadio_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    accessibleSelectOneRadio_tag.setId("manualDownloadPage_selectContinueType");
    accessibleSelectOneRadio_tag.setValue("#{manualDownloadNeededBean.continueType}");
    accessibleSelectOneRadio_tag.setLayout("pageDirection");
    // Both items are rendered inside the group's body, resume first, so the resume option appears
    // above the skip option.
    int _jspx_eval_usmc_59 = accessibleSelectOneRadio_tag.doStartTag();
    if (_jspx_eval_usmc_59 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_12);
      if (renderSelectItem0(accessibleSelectOneRadio_tag, pageContext)) return true;
              out.write(TEXT_12);
      if (renderSelectItem1(accessibleSelectOneRadio_tag, pageContext)) return true;
              out.write(TEXT_26);
    }
    if (accessibleSelectOneRadio_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      accessibleSelectOneRadio_tag.release();
      return true;
    }
    accessibleSelectOneRadio_tag.release();
    return false;
  }

  /**
   * Resume option: label from optionResume and value from resumeKey, both read from the bean.
   */
  private boolean renderSelectItem0(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.sun.faces.taglib.jsf_core.SelectItemTag selectItem_tag = new com.sun.faces.taglib.jsf_core.SelectItemTag();
    selectItem_tag.setPageContext(pageContext);
    selectItem_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    selectItem_tag.setId("manualDownloadPage_selectContinueType_resume");
    selectItem_tag.setItemLabel("#{manualDownloadNeededBean.optionResume}");
    selectItem_tag.setItemValue("#{manualDownloadNeededBean.resumeKey}");
    selectItem_tag.doStartTag();
    if (selectItem_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      selectItem_tag.release();
      return true;
    }
    selectItem_tag.release();
    return false;
  }

  /**
   * Skip option, built like the resume option but with optionSkip and skipKey.
   */
  private boolean renderSelectItem1(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.sun.faces.taglib.jsf_core.SelectItemTag selectItem_tag = new com.sun.faces.taglib.jsf_core.SelectItemTag();
    selectItem_tag.setPageContext(pageContext);
    selectItem_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    selectItem_tag.setId("manualDownloadPage_selectContinueType_skip");
    selectItem_tag.setItemLabel("#{manualDownloadNeededBean.optionSkip}");
    selectItem_tag.setItemValue("#{manualDownloadNeededBean.skipKey}");
    selectItem_tag.doStartTag();
    if (selectItem_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      selectItem_tag.release();
      return true;
    }
    selectItem_tag.release();
    return false;
  }

  /**
   * Manual install step layout, reached from renderSubview6: message box, label row, then the
   * manual install navigator.
   */
  private boolean renderPanelBox18(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBox_tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    panelBox_tag.setPageContext(pageContext);
    panelBox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    panelBox_tag.setId("manualUpdatePage_layout");
    panelBox_tag.setLayout("pageDirection");
    panelBox_tag.setWidth("100%");
    panelBox_tag.setStyleClass("updatePanelNoPadding");
    int _jspx_eval_extended_62 = panelBox_tag.doStartTag();
    if (_jspx_eval_extended_62 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_43);
      if (renderMessageBox5(panelBox_tag, pageContext)) return true;
              out.write(TEXT_48);
      if (renderPanelBox19(panelBox_tag, pageContext)) return true;
              out.write(TEXT_39);
              out.write(TEXT_25);
      if (renderNavigatorWidget2(panelBox_tag, pageContext)) return true;
              out.write(TEXT_52);
    }
    if (panelBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      panelBox_tag.release();
      return true;
    }
    panelBox_tag.release();
    return false;
  }

  /**
   * Manual-install message box with the shared messageBoxBean bindings.
   */
  private boolean renderMessageBox5(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.ibm.usmi.console.widgets.MessageBoxTag messageBox_tag = new com.ibm.usmi.console.widgets.MessageBoxTag();
    messageBox_tag.setPageContext(pageContext);
    messageBox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    messageBox_tag.setId("manualUpdatePage_messagebox");
    messageBox_tag.setMessageCollection("#{messageBoxBean.messages}");
    messageBox_tag.setStyleClass("taskInfo");
    messageBox_tag.setImmediate("true");
    messageBox_tag.setCloseLinkVisible("true");
    messageBox_tag.setHelpListener("#{messageBoxBean.handleHelp}");
    messageBox_tag.setCloseListener("#{messageBoxBean.handleClose}");
    messageBox_tag.setResponseListener("#{messageBoxBean.handleResponse}");
    messageBox_tag.doStartTag();
    if (messageBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageBox_tag.release();
      return true;
    }
    messageBox_tag.release();
    return false;
  }

  /**
   * Label row with no rendered condition, unlike the two label rows on the manual download step.
   */
  private boolean renderPanelBox19(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBox_tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    panelBox_tag.setPageContext(pageContext);
    panelBox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    panelBox_tag.setId("manualUpdatePage_labelLayout");
    panelBox_tag.setLayout("lineDirection");
    panelBox_tag.setStyleClass("updatePanelNoPadding");
    int _jspx_eval_extended_64 = panelBox_tag.doStartTag();
    if (_jspx_eval_extended_64 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_26);
      if (renderOutputText10(panelBox_tag, pageContext)) return true;
              out.write(TEXT_25);
    }
    if (panelBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      panelBox_tag.release();
      return true;
    }
    panelBox_tag.release();
    return false;
  }

  /**
   * Text from manualUpdatesBean.label.
   */
  private boolean renderOutputText10(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag outputText_tag = new com.sun.faces.taglib.html_basic.OutputTextTag();
    outputText_tag.setPageContext(pageContext);
    outputText_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    outputText_tag.setId("manualUpdatePage_labelText");
    outputText_tag.setStyleClass("outputText");
    outputText_tag.setValue("#{manualUpdatesBean.label}");
    outputText_tag.doStartTag();
    if (outputText_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      outputText_tag.release();
      return true;
    }
    outputText_tag.release();
    return false;
  }

  /**
   * Navigator at home UpdateManualInstall with toolbar, search, map view and empty rows off,
   * embedded row count on, and selection disabled; no footer setting is given.
   */
  private boolean renderNavigatorWidget2(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.ibm.usmi.console.widgets.NavigatorTag navigator_tag = new com.ibm.usmi.console.widgets.NavigatorTag();
    navigator_tag.setPageContext(pageContext);
    navigator_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    navigator_tag.setId("manualUpdatePage_navwidget");
    navigator_tag.setModelID("USMI");
    navigator_tag.setHomeID("UpdateManualInstall");
    navigator_tag.setWidth("100%");
    navigator_tag.setIncludeToolbar("false");
    navigator_tag.setIncludeSearch("false");
    navigator_tag.setIncludeMapView("false");
    navigator_tag.setIncludeEmbeddedNumRows("true");
    navigator_tag.setIncludeEmptyRows("false");
    navigator_tag.setIncludeNavigationalHistory("true");
    navigator_tag.setHyperlinkNavigationalHistory("false");
    navigator_tag.setSelectionPolicy("none");
    navigator_tag.doStartTag();
    if (navigator_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      navigator_tag.release();
      return true;
    }
    navigator_tag.release();
    return false;
  }

  /**
   * Manual download step under the facet name manualDownloadPanelFacet; its opening chunk TEXT_47
   * differs from the other facets' TEXT_21 only in whitespace.
   */
  private boolean renderFacet4(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.faces.webapp.FacetTag facet_tag = new javax.faces.webapp.FacetTag();
    facet_tag.setPageContext(pageContext);
    facet_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    facet_tag.setName("manualDownloadPanelFacet");
    int _jspx_eval_f_facet4 = facet_tag.doStartTag();
    if (_jspx_eval_f_facet4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
              out.write(TEXT_47);
        if (renderSubview5(facet_tag, pageContext)) return true;
        out.write(TEXT_12);
        if (facet_tag.doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while(true);
    }
    if (facet_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      facet_tag.release();
      return true;
    }
    facet_tag.release();
    return false;
  }

  /**
   * Manual download subview wrapping the layout built by renderPanelBox14.
   */
  private boolean renderSubview5(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.jsf_core.SubviewTag subview_tag = new com.sun.faces.taglib.jsf_core.SubviewTag();
    subview_tag.setPageContext(pageContext);
    subview_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    subview_tag.setId("manualDownloadPanel");
    // Rendered only when manualDownloadStepSelected is true.
    subview_tag.setRendered("#{distributeStateMachine.manualDownloadStepSelected}");
    int _jspx_eval_f_67 = subview_tag.doStartTag();
    if (_jspx_eval_f_67 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_22);
        out.write(TEXT_1);
        out.write(TEXT_2);
      if (renderPanelBox14(subview_tag, pageContext)) return true;
    out.write(TEXT_1);
              out.write(TEXT_21);
    }
    if (subview_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      subview_tag.release();
      return true;
    }
    subview_tag.release();
    return false;
  }

  /**
   * Manual install step under the facet name manualInstallPanelFacet.
   */
  private boolean renderFacet5(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.faces.webapp.FacetTag facet_tag = new javax.faces.webapp.FacetTag();
    facet_tag.setPageContext(pageContext);
    facet_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    facet_tag.setName("manualInstallPanelFacet");
    int _jspx_eval_f_facet5 = facet_tag.doStartTag();
    if (_jspx_eval_f_facet5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
              out.write(TEXT_47);
        if (renderSubview6(facet_tag, pageContext)) return true;
        out.write(TEXT_12);
        if (facet_tag.doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while(true);
    }
    if (facet_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      facet_tag.release();
      return true;
    }
    facet_tag.release();
    return false;
  }

  /**
   * Manual install subview wrapping the layout built by renderPanelBox18.
   */
  private boolean renderSubview6(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.jsf_core.SubviewTag subview_tag = new com.sun.faces.taglib.jsf_core.SubviewTag();
    subview_tag.setPageContext(pageContext);
    subview_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    subview_tag.setId("manualInstallPanel");
    // Rendered only when manualInstallStepSelected is true.
    subview_tag.setRendered("#{distributeStateMachine.manualInstallStepSelected}");
    int _jspx_eval_f_68 = subview_tag.doStartTag();
    if (_jspx_eval_f_68 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_22);
        out.write(TEXT_1);
        out.write(TEXT_2);
      if (renderPanelBox18(subview_tag, pageContext)) return true;
    out.write(TEXT_1);
              out.write(TEXT_21);
    }
    if (subview_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      subview_tag.release();
      return true;
    }
    subview_tag.release();
    return false;
  }

  /**
   * Summary step, the last of the seven facets.
   */
  private boolean renderFacet6(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.faces.webapp.FacetTag facet_tag = new javax.faces.webapp.FacetTag();
    facet_tag.setPageContext(pageContext);
    facet_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    facet_tag.setName("summaryPanelFacet");
    int _jspx_eval_f_facet6 = facet_tag.doStartTag();
    if (_jspx_eval_f_facet6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
              out.write(TEXT_21);
        if (renderSubview7(facet_tag, pageContext)) return true;
        out.write(TEXT_12);
        if (facet_tag.doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while(true);
    }
    if (facet_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      facet_tag.release();
      return true;
    }
    facet_tag.release();
    return false;
  }

  /**
   * Summary subview wrapping the summary layout.
   */
  private boolean renderSubview7(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.jsf_core.SubviewTag subview_tag = new com.sun.faces.taglib.jsf_core.SubviewTag();
    subview_tag.setPageContext(pageContext);
    subview_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    subview_tag.setId("summaryPanel");
    // The same summaryStepSelected flag also gates the message panel outside the wizard.
    subview_tag.setRendered("#{distributeStateMachine.summaryStepSelected}");
    int _jspx_eval_f_69 = subview_tag.doStartTag();
    if (_jspx_eval_f_69 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_22);
        out.write(TEXT_2);
        out.write(TEXT_1);
      if (renderPanelBox20(subview_tag, pageContext)) return true;
    out.write(TEXT_1);
              out.write(TEXT_21);
    }
    if (subview_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      subview_tag.release();
      return true;
    }
    subview_tag.release();
    return false;
  }

  /**
   * Summary content: a requisites line first, then the update and system summary tables.
   */
  private boolean renderPanelBox20(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBox_tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    panelBox_tag.setPageContext(pageContext);
    panelBox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    panelBox_tag.setId("distributeSummaryPage_layout");
    panelBox_tag.setStyleClass("contentArea");
    panelBox_tag.setLayout("pageDirection");
    int _jspx_eval_extended_70 = panelBox_tag.doStartTag();
    if (_jspx_eval_extended_70 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.write(TEXT_23);
              out.write(TEXT_45);
      if (renderPanelBox21(panelBox_tag, pageContext)) return true;
              out.write(TEXT_56);
      if (renderPanelBox22(panelBox_tag, pageContext)) return true;
              out.write(TEXT_30);
    }
    if (panelBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      panelBox_tag.release();
      return true;
    }
    panelBox_tag.release();
    return false;
  }

  /**
   * Requisites line with two formatted outputs whose rendered tests on distributeRequisites are
   * opposite, so only one prints.
   */
  private boolean renderPanelBox21(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBox_tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    panelBox_tag.setPageContext(pageContext);
    panelBox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    panelBox_tag.setId("distributeSummaryPage_requisitesLayout");
    panelBox_tag.setLayout("lineDirection");
    int _jspx_eval_extended_71 = panelBox_tag.doStartTag();
    if (_jspx_eval_extended_71 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_50);
              out.write(TEXT_53);
      if (renderOutputFormat0(panelBox_tag, pageContext)) return true;
              out.write(TEXT_55);
              out.write(TEXT_53);
      if (renderOutputFormat1(panelBox_tag, pageContext)) return true;
              out.write(TEXT_45);
    }
    if (panelBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      panelBox_tag.release();
      return true;
    }
    panelBox_tag.release();
    return false;
  }

  /**
   * Formats the MRI.DISTRIBUTE_SUMMARY_REQUISITES pattern the way java.text.MessageFormat does,
   * filling a {0} placeholder with the nested parameter, here the yes text; for example a pattern
   * "Requisites: {0}" with the text "Yes" would print "Requisites: Yes".
   */
  private boolean renderOutputFormat0(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.html_basic.OutputFormatTag outputFormat_tag = new com.sun.faces.taglib.html_basic.OutputFormatTag();
    outputFormat_tag.setPageContext(pageContext);
    outputFormat_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    outputFormat_tag.setId("distributeSummaryPage_requisitesYes");
    outputFormat_tag.setValue("#{MRI.DISTRIBUTE_SUMMARY_REQUISITES}");
    outputFormat_tag.setRendered("#{distributeOptionsPageBean.distributeRequisites}");
    int _jspx_eval_html_72 = outputFormat_tag.doStartTag();
    if (_jspx_eval_html_72 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_54);
      if (renderParam0(outputFormat_tag, pageContext)) return true;
              out.write(TEXT_37);
    }
    if (outputFormat_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      outputFormat_tag.release();
      return true;
    }
    outputFormat_tag.release();
    return false;
  }

  /**
   * Supplies MRI.DISTRIBUTE_SUMMARY_REQUISITES_YES as argument 0 of the enclosing format.
   */
  private boolean renderParam0(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.sun.faces.taglib.jsf_core.ParameterTag parameter_tag = new com.sun.faces.taglib.jsf_core.ParameterTag();
    parameter_tag.setPageContext(pageContext);
    parameter_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    parameter_tag.setId("distributeSummaryPage_requisitesYesParam");
    parameter_tag.setValue("#{MRI.DISTRIBUTE_SUMMARY_REQUISITES_YES}");
    parameter_tag.doStartTag();
    if (parameter_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      parameter_tag.release();
      return true;
    }
    parameter_tag.release();
    return false;
  }

  /**
   * Same pattern key as the yes branch, rendered when distributeRequisites is false and filled
   * with the no text instead.
   */
  private boolean renderOutputFormat1(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.html_basic.OutputFormatTag outputFormat_tag = new com.sun.faces.taglib.html_basic.OutputFormatTag();
    outputFormat_tag.setPageContext(pageContext);
    outputFormat_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    outputFormat_tag.setId("distributeSummaryPage_requisitesNo");
    outputFormat_tag.setValue("#{MRI.DISTRIBUTE_SUMMARY_REQUISITES}");
    outputFormat_tag.setRendered("#{! distributeOptionsPageBean.distributeRequisites}");
    int _jspx_eval_html_74 = outputFormat_tag.doStartTag();
    if (_jspx_eval_html_74 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_54);
      if (renderParam1(outputFormat_tag, pageContext)) return true;
              out.write(TEXT_37);
    }
    if (outputFormat_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      outputFormat_tag.release();
      return true;
    }
    outputFormat_tag.release();
    return false;
  }

  /**
   * Supplies MRI.DISTRIBUTE_SUMMARY_REQUISITES_NO as argument 0.
   */
  private boolean renderParam1(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.sun.faces.taglib.jsf_core.ParameterTag parameter_tag = new com.sun.faces.taglib.jsf_core.ParameterTag();
    parameter_tag.setPageContext(pageContext);
    parameter_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    parameter_tag.setId("distributeSummaryPage_requisitesNoParam");
    parameter_tag.setValue("#{MRI.DISTRIBUTE_SUMMARY_REQUISITES_NO}");
    parameter_tag.doStartTag();
    if (parameter_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      parameter_tag.release();
      return true;
    }
    parameter_tag.release();
    return false;
  }

  /**
   * Full-width column with the update summary table, then the system summary table.
   */
  private boolean renderPanelBox22(JspTag parent, PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBox_tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    panelBox_tag.setPageContext(pageContext);
    panelBox_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    panelBox_tag.setId("distributeSummaryPage_selectionLayout");
    panelBox_tag.setLayout("pageDirection");
    panelBox_tag.setWidth("100%");
    int _jspx_eval_extended_76 = panelBox_tag.doStartTag();
    if (_jspx_eval_extended_76 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(TEXT_57);
              out.write(TEXT_37);
      if (renderNavigatorWidget3(panelBox_tag, pageContext)) return true;
              out.write(TEXT_58);
              out.write(TEXT_37);
      if (renderNavigatorWidget4(panelBox_tag, pageContext)) return true;
              out.write(TEXT_59);
    }
    if (panelBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      panelBox_tag.release();
      return true;
    }
    panelBox_tag.release();
    return false;
  }

  /**
   * Update summary navigator at home UpdateChooserSummary. Beyond the usual switches it also turns
   * off the filter, non-navigation actions and navigation, so rows can be viewed but neither
   * selected nor followed.
   */
  private boolean renderNavigatorWidget3(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.ibm.usmi.console.widgets.NavigatorTag navigator_tag = new com.ibm.usmi.console.widgets.NavigatorTag();
    navigator_tag.setPageContext(pageContext);
    navigator_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    navigator_tag.setId("distributeSummary_updateSummaryNavwidget");
    navigator_tag.setModelID("USMI");
    navigator_tag.setHomeID("UpdateChooserSummary");
    navigator_tag.setWidth("100%");
    navigator_tag.setIncludeDynamicRefresh("false");
    navigator_tag.setIncludeToolbar("false");
    navigator_tag.setIncludeSearch("false");
    navigator_tag.setIncludeMapView("false");
    navigator_tag.setIncludeFilter("false");
    navigator_tag.setIncludeFooter("minimal");
    navigator_tag.setIncludeEmbeddedNumRows("true");
    navigator_tag.setIncludeEmptyRows("false");
    navigator_tag.setIncludePropertiesView("false");
    navigator_tag.setIncludeNavigationalHistory("true");
    navigator_tag.setHyperlinkNavigationalHistory("false");
    // Non-navigation actions, selection and navigation are all disabled for this table.
    navigator_tag.setNonNavigationActionsAllowed("false");
    navigator_tag.setSelectionPolicy("none");
    navigator_tag.setNavigationPolicy("none");
    navigator_tag.doStartTag();
    if (navigator_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      navigator_tag.release();
      return true;
    }
    navigator_tag.release();
    return false;
  }

  /**
   * System summary navigator at home SystemChooserSummary, set up with the same switches as the
   * update summary; only the id and home differ.
   */
  private boolean renderNavigatorWidget4(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.ibm.usmi.console.widgets.NavigatorTag navigator_tag = new com.ibm.usmi.console.widgets.NavigatorTag();
    navigator_tag.setPageContext(pageContext);
    navigator_tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
    navigator_tag.setId("createProfileSummary_systemSummaryNavwidget");
    navigator_tag.setModelID("USMI");
    navigator_tag.setHomeID("SystemChooserSummary");
    navigator_tag.setWidth("100%");
    navigator_tag.setIncludeDynamicRefresh("false");
    navigator_tag.setIncludeToolbar("false");
    navigator_tag.setIncludeSearch("false");
    navigator_tag.setIncludeMapView("false");
    navigator_tag.setIncludeFilter("false");
    navigator_tag.setIncludeFooter("minimal");
    navigator_tag.setIncludeEmbeddedNumRows("true");
    navigator_tag.setIncludeEmptyRows("false");
    navigator_tag.setIncludePropertiesView("false");
    navigator_tag.setIncludeNavigationalHistory("true");
    navigator_tag.setHyperlinkNavigationalHistory("false");
    navigator_tag.setNonNavigationActionsAllowed("false");
    navigator_tag.setSelectionPolicy("none");
    navigator_tag.setNavigationPolicy("none");
    navigator_tag.doStartTag();
    if (navigator_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      navigator_tag.release();
      return true;
    }
    navigator_tag.release();
    return false;
  }

  static {
    // Fills the literal chunks. This block sits after the methods, but it finishes during class
    // initialization, before any request can reach _jspService, so no write ever sees an
    // unassigned array. TEXT_1 is a bare CRLF and TEXT_2 two of them; most other chunks are a CRLF
    // plus tab or space indentation.
    TEXT_1 = (
      "\r\n"
    ).toCharArray();
    TEXT_2 = (
      "\r\n\r\n"
    ).toCharArray();
    TEXT_3 = (
      "\t\t\t    \r\n"
    ).toCharArray();
    // Ends with an open href quote; _jspService prints the first encoded stylesheet URL right
    // after it.
    TEXT_4 = (
      "\r\n\r\n"
      + "<LINK rel=\"stylesheet\" type=\"text/css\" href='"
    ).toCharArray();
    // Closes the first link's href, then opens the second link's href for the next encoded URL.
    TEXT_5 = (
      "'>\t\r\n"
      + "<LINK rel=\"stylesheet\" type=\"text/css\" href='"
    ).toCharArray();
    // Closes the second link and adds line breaks.
    TEXT_6 = (
      "'>\t\t\r\n"
      + "\r\n"
    ).toCharArray();
    TEXT_7 = (
      "\r\n  "
    ).toCharArray();
    TEXT_8 = (
      "\r\n      "
    ).toCharArray();
    TEXT_9 = (
      "  \r\n"
      + "\t    "
    ).toCharArray();
    TEXT_10 = (
      "      \r\n"
      + "\t\t"
    ).toCharArray();
    TEXT_11 = (
      "\r\n"
      + "\t    "
    ).toCharArray();
    TEXT_12 = (
      "\r\n"
      + "\t\t\t"
    ).toCharArray();
    TEXT_13 = (
      "      \t       \t\t    \r\n"
      + "   \t\t    "
    ).toCharArray();
    TEXT_14 = (
      "\r\n"
      + "\t\t    \t"
    ).toCharArray();
    TEXT_15 = (
      "\r\n"
      + "\t\t    \t\r\n"
      + "\t\t\t    "
    ).toCharArray();
    TEXT_16 = (
      "\t\r\n"
      + "\t\t\t        "
    ).toCharArray();
    TEXT_17 = (
      "\t\t\t                \r\n"
      + "\t    \t    "
    ).toCharArray();
    TEXT_18 = (
      "\r\n"
      + "\t        "
    ).toCharArray();
    TEXT_19 = (
      "\t \r\n"
      + "\t    "
    ).toCharArray();
    TEXT_20 = (
      "       \r\n"
      + "\t    "
    ).toCharArray();
    TEXT_21 = (
      "\r\n"
      + "\t\t\t\t"
    ).toCharArray();
    TEXT_22 = (
      "\r\n"
      + "\t\t\t\t\t"
    ).toCharArray();
    TEXT_23 = (
      "\r\n\r\n"
      + "    "
    ).toCharArray();
    TEXT_24 = (
      "\r\n\r\n"
      + "\t"
    ).toCharArray();
    TEXT_25 = (
      "\r\n"
      + "\t"
    ).toCharArray();
    TEXT_26 = (
      "\r\n"
      + "\t\t"
    ).toCharArray();
    TEXT_27 = (
      "\r\n"
      + "\t    \t"
    ).toCharArray();
    TEXT_28 = (
      "\t\t\t\t\t\r\n"
      + "\t\t"
    ).toCharArray();
    TEXT_29 = (
      "\t\t\r\n"
      + "\t"
    ).toCharArray();
    TEXT_30 = (
      "\t\r\n\r\n"
    ).toCharArray();
    TEXT_31 = (
      "\r\n\t\r\n"
    ).toCharArray();
    TEXT_32 = (
      "\t\t\t\t\t\t\t\t\r\n"
      + "\t\t\t"
    ).toCharArray();
    TEXT_33 = (
      "\r\n\r\n"
      + "\t\t"
    ).toCharArray();
    TEXT_34 = (
      "\r\n                \r\n"
      + "\t\t"
    ).toCharArray();
    TEXT_35 = (
      "\t\t\t\r\n"
    ).toCharArray();
    TEXT_36 = (
      "\t\t\t\t\t\t\r\n"
      + "\t\t\t"
    ).toCharArray();
    TEXT_37 = (
      "\r\n        "
    ).toCharArray();
    TEXT_38 = (
      "\t\t\t\r\n"
      + "\t\t"
    ).toCharArray();
    TEXT_39 = (
      "\t\r\n\r\n"
      + "\t"
    ).toCharArray();
    TEXT_40 = (
      "\r\n"
      + "\t\t\r\n"
      + "\t\t\t"
    ).toCharArray();
    TEXT_41 = (
      "\r\n"
      + "\t\t\t\r\n"
      + "\t\t\t"
    ).toCharArray();
    TEXT_42 = (
      "\r\n"
      + "\t\t\t\r\n"
      + "\t\t"
    ).toCharArray();
    TEXT_43 = (
      "\r\n"
      + "\t\r\n"
      + "    "
    ).toCharArray();
    TEXT_44 = (
      "\t\r\n"
      + "    \r\n"
      + "    "
    ).toCharArray();
    TEXT_45 = (
      "\r\n"
      + "    "
    ).toCharArray();
    TEXT_46 = (
      "\t\t\t\t\t\t\t\t\t\t\t\r\n"
      + "\t\t\t"
    ).toCharArray();
    TEXT_47 = (
      "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n"
      + "\t\t\t\t"
    ).toCharArray();
    TEXT_48 = (
      "\r\n"
      + "\t\r\n"
      + "\t"
    ).toCharArray();
    TEXT_49 = (
      "\t\r\n"
      + "\t"
    ).toCharArray();
    TEXT_50 = (
      "\r\n\r\n"
      + "        "
    ).toCharArray();
    TEXT_51 = (
      "\t\r\n\r\n"
      + "\t\r\n"
    ).toCharArray();
    TEXT_52 = (
      "\t\r\n"
      + "\t\r\n"
    ).toCharArray();
    TEXT_53 = (
      "    \r\n"
      + "        "
    ).toCharArray();
    TEXT_54 = (
      "\r\n"
      + "            \r\n"
      + "            "
    ).toCharArray();
    TEXT_55 = (
      "\r\n"
      + "    \r\n"
      + "        "
    ).toCharArray();
    TEXT_56 = (
      "        \r\n\r\n"
      + "\t"
    ).toCharArray();
    TEXT_57 = (
      "\r\n\r\n"
      + "        \r\n"
      + "        "
    ).toCharArray();
    TEXT_58 = (
      "\r\n"
      + "        \r\n"
      + "        "
    ).toCharArray();
    TEXT_59 = (
      "\r\n"
      + "\t\t\r\n"
      + "\t"
    ).toCharArray();
    // Written after the wizard inside the outer panel.
    TEXT_60 = (
      "\t\r\n"
      + "\t\t"
    ).toCharArray();
    // Written after the script collector inside the view's body loop, so it is repeated whenever
    // that loop repeats.
    TEXT_61 = (
      "\t\r\n"
    ).toCharArray();

    // Last assignment of class initialization.
    functionMapper = null;
  }
}
