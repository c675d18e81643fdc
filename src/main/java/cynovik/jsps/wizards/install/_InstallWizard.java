/*
 * Renders an install wizard page as a JSF view inside a portlet. _jspService sets up the page
 * context and runs the portlet defineObjects tag. It then writes two stylesheet links built from
 * the portlet context path, loads two resource bundles as MRI and SEARCH, and hands off to view,
 * which nests script-collector, form, panel, wizard, facet, subview and widget tags, one private
 * method per tag. Each method wires a tag handler to the shared PageContext and its parent, sets
 * literal or #{...} attributes, writes any body text and calls its children in page order. It
 * returns true only when a tag's doEndTag asks to skip the rest of the page, and every caller
 * passes that true straight up. Which wizard step appears is decided at render time by rendered
 * expressions on installStateMachine and several page beans.
 */
package cynovik.jsps.wizards.install;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag;
import com.ibm.usmi.console.faces.taglib.AutoFocusTag;
import com.ibm.usmi.console.faces.taglib.WizardTag;
import com.ibm.usmi.console.widgets.ContextChooserTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemTag;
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
 * Extends HttpJspBase, so the servlet container calls _jspService once per request.
 * JspClassInformation is served by the dependants array, the version text and the debug flag
 * declared below.
 */
public final class _InstallWizard
  extends HttpJspBase
  implements JspClassInformation
{
  static { final String dependants[] = new String[8]; dependants[0] = "/jsps/fragments/Header.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014"; dependants[1] = "/jsps/wizards/install/InstallWelcomePage.jsp^1401718643096^Mon Jun 02 10:17:23 EDT 2014"; dependants[2] = "/jsps/fragments/UpdateChooserPage.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014"; dependants[3] = "/jsps/fragments/SystemChooserPage.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014"; dependants[4] = "/jsps/fragments/ManualDownloadNeededPage.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014"; dependants[5] = "/jsps/fragments/ManualUpdatePage.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014"; dependants[6] = "/jsps/wizards/install/InstallRestartsPage.jsp^1401718643096^Mon Jun 02 10:17:23 EDT 2014"; dependants[7] = "/jsps/wizards/install/InstallSummaryPage.jsp^1401718643096^Mon Jun 02 10:17:23 EDT 2014";
    _jspx_dependants = dependants; }
  
  /**
   * Returns the static array itself rather than a copy, so a caller that writes into it changes
   * what every later call sees.
   */
  public String[] getDependants() { return _jspx_dependants; }
  
  /**
   * Assigned only by the static block above. Keep it without an initializer, since a declared
   * initializer would run after that block and replace the array.
   */
  private static String[] _jspx_dependants;
  /**
   * The only value getVersionInformation ever reports; nothing in this class reassigns it.
   */
  private static String _jspx_version = new String("unknown");
  public String getVersionInformation() { return _jspx_version; }
  
  /**
   * Never reassigned, so isDebugClassFile always answers false.
   */
  private static boolean _jspx_jspClass = false;
  public boolean isDebugClassFile() { return _jspx_jspClass; }
  /**
   * Literal page text written verbatim by the render methods. All of these arrays are final and
   * are assigned exactly once in the static block at the end of the class. The number in a name
   * does not give its position on the page, and one array is reused wherever the same whitespace
   * run recurs.
   */
  private static final char[] _jspx_char_array_1;
  private static final char[] _jspx_char_array_2;
  private static final char[] _jspx_char_array_3;
  private static final char[] _jspx_char_array_4;
  private static final char[] _jspx_char_array_5;
  private static final char[] _jspx_char_array_6;
  private static final char[] _jspx_char_array_7;
  private static final char[] _jspx_char_array_8;
  private static final char[] _jspx_char_array_9;
  private static final char[] _jspx_char_array_10;
  private static final char[] _jspx_char_array_11;
  private static final char[] _jspx_char_array_12;
  private static final char[] _jspx_char_array_13;
  private static final char[] _jspx_char_array_14;
  private static final char[] _jspx_char_array_15;
  private static final char[] _jspx_char_array_16;
  private static final char[] _jspx_char_array_17;
  private static final char[] _jspx_char_array_18;
  private static final char[] _jspx_char_array_19;
  private static final char[] _jspx_char_array_20;
  private static final char[] _jspx_char_array_21;
  private static final char[] _jspx_char_array_22;
  private static final char[] _jspx_char_array_23;
  private static final char[] _jspx_char_array_24;
  private static final char[] _jspx_char_array_25;
  private static final char[] _jspx_char_array_26;
  private static final char[] _jspx_char_array_27;
  private static final char[] _jspx_char_array_28;
  private static final char[] _jspx_char_array_29;
  private static final char[] _jspx_char_array_30;
  private static final char[] _jspx_char_array_31;
  private static final char[] _jspx_char_array_32;
  private static final char[] _jspx_char_array_33;
  private static final char[] _jspx_char_array_34;
  private static final char[] _jspx_char_array_35;
  private static final char[] _jspx_char_array_36;
  private static final char[] _jspx_char_array_37;
  private static final char[] _jspx_char_array_38;
  private static final char[] _jspx_char_array_39;
  private static final char[] _jspx_char_array_40;
  private static final char[] _jspx_char_array_41;
  private static final char[] _jspx_char_array_42;
  private static final char[] _jspx_char_array_43;
  private static final char[] _jspx_char_array_44;
  private static final char[] _jspx_char_array_45;
  private static final char[] _jspx_char_array_46;
  private static final char[] _jspx_char_array_47;
  private static final char[] _jspx_char_array_48;
  private static final char[] _jspx_char_array_49;
  private static final char[] _jspx_char_array_50;
  private static final char[] _jspx_char_array_51;
  private static final char[] _jspx_char_array_52;
  private static final char[] _jspx_char_array_53;
  private static final char[] _jspx_char_array_54;
  private static final char[] _jspx_char_array_55;
  private static final char[] _jspx_char_array_56;
  private static final char[] _jspx_char_array_57;
  private static final char[] _jspx_char_array_58;
  private static final char[] _jspx_char_array_59;
  private static final char[] _jspx_char_array_60;
  private static final char[] _jspx_char_array_61;
  /**
   * Runs once per request. It obtains a PageContext, runs the portlet defineObjects tag, and only
   * if that tag does not end with SKIP_PAGE does it write the stylesheet links and start the chain
   * mriBundle, searchBundle, view. Each stage runs only after the previous one returned false, so
   * a skip anywhere stops all later output. A non-skip throwable is handed to the page's error
   * handling, a skip ends quietly, and the finally block releases the PageContext on every path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    // These locals are declared outside the try so that the catch and finally blocks can still
    // reach whatever was set up before a failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    Object page = null;
    JspWriter _jspx_out = null;
    
    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the PageContext, and so before the writer, exists. A servlet response ignores a
      // charset change once its writer has been obtained, so this must stay first for the page to
      // be encoded as UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments, in order: no error page URL, no session needed, an 8192-character buffer,
      // and autoflush on. With autoflush the buffer is sent when full instead of raising an
      // overflow error.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
      
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // This writer is the one every helper reaches through pageContext.getOut(). The copy in
      // _jspx_out lets the catch block clear its buffer.
      JspWriter out = pageContext.getOut();
      _jspx_out = out;
      // Leading whitespace and blank lines from the page source, written before any markup.
      out.write(_jspx_char_array_1);
      out.write(_jspx_char_array_2);
      out.write(_jspx_char_array_3);
      out.write(_jspx_char_array_1);
      out.write(_jspx_char_array_1);
      out.write(_jspx_char_array_1);
      out.write(_jspx_char_array_1);
      out.write(_jspx_char_array_1);
      out.write(_jspx_char_array_2);
      out.write(_jspx_char_array_1);
      
      // The defineObjects tag has no parent because it sits at the top level of the page. It is
      // expected to publish renderRequest, renderResponse and portletConfig under those names,
      // where findAttribute searches page, request, session and application scope in turn.
      DefineObjectsTag _jspx_th_legacy_DefineObjectsTag_0 = new DefineObjectsTag();
      _jspx_th_legacy_DefineObjectsTag_0.setPageContext(pageContext);
      _jspx_th_legacy_DefineObjectsTag_0.setParent(null);
      _jspx_th_legacy_DefineObjectsTag_0.doStartTag();
      
      PortletRequest renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
      RenderResponse renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
      PortletConfig portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
      // 5 is Tag.SKIP_PAGE. When the tag returns it, the handler is only released, the else branch
      // is skipped, and the response ends after the leading whitespace.
      if (_jspx_th_legacy_DefineObjectsTag_0.doEndTag() == 5) {
        _jspx_th_legacy_DefineObjectsTag_0.release();
      } else {
        // These lookups after doEndTag supply the objects used below. findAttribute returns null
        // for a missing name and the cast keeps the null, so a missing renderRequest or
        // renderResponse raises a NullPointerException at encodeURL. The catch block then routes
        // that exception to the page's error handling.
        PortletRequest renderRequest_2 = (PortletRequest)pageContext.findAttribute("renderRequest");
        RenderResponse renderResponse_2 = (RenderResponse)pageContext.findAttribute("renderResponse");
        PortletConfig portletConfig_2 = (PortletConfig)pageContext.findAttribute("portletConfig");
        _jspx_th_legacy_DefineObjectsTag_0.release();
        
        // Opens the first link element up to the start of its href value. The URL printed next is
        // the value, and the array after it closes the quote.
        out.write(_jspx_char_array_4);
        // String.valueOf turns a null context path into the text "null" instead of failing. The
        // fixed theme path is appended, and the whole URL goes through encodeURL so the portlet
        // container can rewrite it. For example, a context path of /updates gives
        // /updates/theme/updatestyles.css before encoding.
        out.print(renderResponse_2.encodeURL(
          new StringBuffer(String.valueOf(renderRequest_2.getContextPath())).append(
          "/theme/updatestyles.css").toString())); out.write(_jspx_char_array_5);
        // The second stylesheet URL is built the same way. The array written after it closes the
        // second href and link element.
        out.print(renderResponse_2.encodeURL(
          new StringBuffer(String.valueOf(renderRequest_2.getContextPath())).append(
          "/theme/updateSearchStyles.css").toString())); out.write(_jspx_char_array_6);
        // Both bundles are loaded before view so that #{MRI...} expressions inside the view, such
        // as button labels, resolve while the tree renders. A true from either call means
        // SKIP_PAGE, and no further output is written.
        if (!mriBundle(pageContext)) {
          out.write(_jspx_char_array_1);
          if (!searchBundle(pageContext)) {
            out.write(_jspx_char_array_1);
            out.write(_jspx_char_array_1);
            // Renders the whole JSF tree. The trailing blank lines are written only if nothing in
            // the tree asked to skip the page.
            if (!view(pageContext)) {
              out.write(_jspx_char_array_2);
            }
          }
        }
      }
    } catch (Throwable t) { if (!(t instanceof SkipPageException)) {
        JspWriter out = _jspx_out;
        // Discards buffered output so error content does not follow a half-written page. A buffer
        // size of 0 would mean output is written straight through, leaving nothing to clear.
        if ((out != null) && (out.getBufferSize() != 0))
          out.clearBuffer();
        // If the failure happened before a PageContext existed, there is no handler to call and
        // the method returns normally.
        if (pageContext != null) pageContext.handlePageException(t);
      } else { if ((t instanceof WsSkipPageException))
          ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
        return;
      }
    }
    finally {
      // Runs on every path, including the early return in the catch block, so the PageContext
      // always goes back to the factory. The null check covers a failure before getDefaultFactory
      // returned.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
  
  /**
   * Loads the update-console resources with the JSF loadBundle tag. The tag has no body, so
   * doStartTag's result is ignored and only doEndTag decides the outcome. The handler is released
   * whether or not the page is skipped, and true is returned only for SKIP_PAGE.
   */
  private boolean mriBundle(PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    LoadBundleTag bundle = 
      new LoadBundleTag();
    bundle.setPageContext(_jspx_page_context);
    
    bundle.setParent(null);
    
    // Base name of the bundle. It is resolved against the classpath and the request locale when
    // loadBundle runs.
    bundle.setBasename(
      "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
    
    // The name that the #{MRI.BUTTON_CLOSE}, #{MRI.BUTTON_DOWNLOAD} and
    // #{MRI.WIZARD_SHOWWELCOMEPAGE} expressions further down resolve against. Renaming it means
    // changing the prefix of each of those expressions.
    bundle.setVar("MRI");
    bundle.doStartTag();
    if (bundle.doEndTag() == 5) {
      bundle.release();
      return true;
    }
    bundle.release();
    
    return false;
  }
  
  /**
   * Works like mriBundle but for the search resources. It runs after mriBundle and before view, so
   * the SEARCH name is in place while the view renders, and it returns true only when doEndTag
   * reports SKIP_PAGE.
   */
  private boolean searchBundle(PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    LoadBundleTag bundle = 
      new LoadBundleTag();
    bundle.setPageContext(_jspx_page_context);
    
    bundle.setParent(null);
    
    bundle.setBasename(
      "com.ibm.usmi.console.updates.mri.UpdateSearchResources");
    
    // The variable name the search bundle is exposed under, in the same scope lookup that MRI
    // uses.
    bundle.setVar("SEARCH");
    bundle.doStartTag();
    if (bundle.doEndTag() == 5) {
      bundle.release();
      return true;
    }
    bundle.release();
    
    return false;
  }
  
  /**
   * Attaches an Ajax refresh-and-submit behaviour to its parent, main_panelBox. The helper returns
   * true only on SKIP_PAGE, and the caller then abandons the rest of main_panelBox's body.
   */
  private boolean ajaxRefreshSubmit(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    AjaxRefreshSubmitTag ajaxRefreshSubmit = 
      new AjaxRefreshSubmitTag();
    ajaxRefreshSubmit.setPageContext(_jspx_page_context);
    
    ajaxRefreshSubmit.setParent((Tag)_jspx_parent);
    
    // Client id of the behaviour. It must stay unique within the form, like the other ids on this
    // page.
    ajaxRefreshSubmit.setId("installWizard_ajaxRefreshSubmit");
    
    // Script text run in the browser when an Ajax request starts. A second call, named in the
    // oncomplete attribute, runs when it finishes; both functions must exist on the client page.
    ajaxRefreshSubmit.setOnstart("waitState(true);");
    
    ajaxRefreshSubmit.setOncomplete("defaultAjaxOnComplete();");
    
    ajaxRefreshSubmit.doStartTag();
    if (ajaxRefreshSubmit.doEndTag() == 5) {
      ajaxRefreshSubmit.release();
      return true;
    }
    ajaxRefreshSubmit.release();
    
    return false;
  }
  
  /**
   * Form-level message box shown above the kickoff area on the summary step. Like the four other
   * message boxes here, it reads messageBoxBean.messages, so each step displays the same message
   * collection and only the id differs. Example of the skip chain: if this box's doEndTag returned
   * 5, messagePanelBox would return true at once, then mainPanelBox, installForm, scriptCollector
   * and view would each return true, and _jspService would write nothing more.
   */
  private boolean formMessageBox(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    MessageBoxTag messageBoxTag = 
      new MessageBoxTag();
    messageBoxTag.setPageContext(_jspx_page_context);
    
    messageBoxTag.setParent((Tag)_jspx_parent);
    
    messageBoxTag.setId("form_messagebox");
    
    // A value expression, so the collection is read from the bean each time the box renders, not
    // copied here.
    messageBoxTag.setMessageCollection("#{messageBoxBean.messages}");
    
    messageBoxTag.setStyleClass("taskInfo");
    
    // In JSF, immediate true runs the box's help, close and response events in the
    // apply-request-values phase, before validation of the form's other inputs. Closing a message
    // therefore works even when another field on the form is invalid.
    messageBoxTag.setImmediate("true");
    
    messageBoxTag.setCloseLinkVisible("true");
    
    // Method expressions on messageBoxBean handle the help, close and response actions. The same
    // three are bound on every message box on this page.
    messageBoxTag.setHelpListener("#{messageBoxBean.handleHelp}");
    
    messageBoxTag.setCloseListener("#{messageBoxBean.handleClose}");
    
    messageBoxTag.setResponseListener("#{messageBoxBean.handleResponse}");
    
    messageBoxTag.doStartTag();
    if (messageBoxTag.doEndTag() == 5) {
      messageBoxTag.release();
      return true;
    }
    messageBoxTag.release();
    
    return false;
  }
  
  /**
   * Shows installStateMachine.launchText inside kickoff_panelBox. It is visible only after the
   * task is launched and while the summary step is selected, because of its two ancestors'
   * rendered tests.
   */
  private boolean kickoffText(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    OutputTextTag outputTextTag = 
      new OutputTextTag();
    outputTextTag.setPageContext(_jspx_page_context);
    
    outputTextTag.setParent((Tag)_jspx_parent);
    
    outputTextTag.setId("installWizard_kickoffText");
    
    outputTextTag.setStyleClass("outputText");
    
    outputTextTag.setValue("#{installStateMachine.launchText}");
    
    outputTextTag.doStartTag();
    if (outputTextTag.doEndTag() == 5) {
      outputTextTag.release();
      return true;
    }
    outputTextTag.release();
    
    return false;
  }
  
  /**
   * Close button labelled from the MRI bundle, so MRI must be loaded before view runs. Its action
   * listener, taskLaunchBean.onClose, is invoked when the button submits the form.
   */
  private boolean closeButton(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    CommandExButtonTag commandButton = 
      new CommandExButtonTag();
    commandButton.setPageContext(_jspx_page_context);
    
    commandButton.setParent((Tag)_jspx_parent);
    
    commandButton.setId("wizard_closeButton");
    
    commandButton.setValue("#{MRI.BUTTON_CLOSE}");
    
    commandButton.setStyleClass("commandButton");
    
    // Bound as an action listener, not an action, so it runs for its side effect on the bean and
    // does not return a navigation outcome.
    commandButton.setActionListener("#{taskLaunchBean.onClose}");
    
    commandButton.doStartTag();
    if (commandButton.doEndTag() == 5) {
      commandButton.release();
      return true;
    }
    commandButton.release();
    
    return false;
  }
  
  /**
   * Horizontal row holding only the close button, rendered while taskLaunchBean.launched is true.
   * Body text and the child are written only when doStartTag returns something other than 0;
   * otherwise the method goes straight to doEndTag.
   */
  private boolean buttonsPanelBox(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    PanelBoxTag panelBox = 
      new PanelBoxTag();
    panelBox.setPageContext(_jspx_page_context);
    
    panelBox.setParent((Tag)_jspx_parent);
    
    panelBox.setId("buttons_panelBox");
    
    panelBox.setLayout("lineDirection");
    
    panelBox.setStyleClass("updatePanelNoPadding");
    
    // Repeats the launched test of its parent kickoff_panelBox. With the same flag on parent and
    // child they show and hide together, so the button can only be shown without the text by
    // changing both.
    panelBox.setRendered("#{taskLaunchBean.launched}");
    // 0 is Tag.SKIP_BODY. Any other value means the body is written into the current writer, since
    // this method never pushes a body buffer.
    int _jspx_eval_w_panelbox_0 = panelBox.doStartTag();
    if (_jspx_eval_w_panelbox_0 != 0) {
      out.write(_jspx_char_array_17);
      // A skip from the child is passed up at once, leaving this box's doEndTag unrun and its
      // handler unreleased.
      if (closeButton(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_18);
    }
    if (panelBox.doEndTag() == 5) {
      panelBox.release();
      return true;
    }
    panelBox.release();
    
    return false;
  }
  
  /**
   * Vertical box for the launch text and the close-button row, shown once the task is launched. It
   * is nested in message_panelBox, which renders only on the summary step, so this post-launch
   * content can appear only while the summary step is the selected one.
   */
  private boolean kickoffPanelBox(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    PanelBoxTag panelBox = 
      new PanelBoxTag();
    panelBox.setPageContext(_jspx_page_context);
    
    panelBox.setParent((Tag)_jspx_parent);
    
    panelBox.setId("kickoff_panelBox");
    
    panelBox.setLayout("pageDirection");
    
    panelBox.setStyleClass("updateLineSpace");
    
    panelBox.setRendered("#{taskLaunchBean.launched}");
    int _jspx_eval_w_panelbox_1 = panelBox.doStartTag();
    if (_jspx_eval_w_panelbox_1 != 0) {
      out.write(_jspx_char_array_15);
      // Text first, then the button row. Swapping these two calls changes their order on screen.
      if (kickoffText(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_16);
      if (buttonsPanelBox(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_19);
    }
    if (panelBox.doEndTag() == 5) {
      panelBox.release();
      return true;
    }
    panelBox.release();
    
    return false;
  }
  
  /**
   * Sits beside the wizard inside main_panelBox, not inside it, and renders only when
   * installStateMachine.summaryStepSelected is true. It holds the form-level message box and the
   * kickoff box, and the two array writes between them are plain whitespace.
   */
  private boolean messagePanelBox(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    PanelBoxTag panelBox = 
      new PanelBoxTag();
    panelBox.setPageContext(_jspx_page_context);
    
    panelBox.setParent((Tag)_jspx_parent);
    
    panelBox.setId("message_panelBox");
    
    panelBox.setLayout("pageDirection");
    
    panelBox.setStyleClass("updatePanelNoPadding");
    
    // Uses the same flag as summarySubview inside the wizard. On the summary step this box and the
    // summary body both render, the box above the wizard in main_panelBox.
    panelBox.setRendered("#{installStateMachine.summaryStepSelected}");
    int _jspx_eval_w_panelbox_2 = panelBox.doStartTag();
    if (_jspx_eval_w_panelbox_2 != 0) {
      out.write(_jspx_char_array_12);
      if (formMessageBox(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_13);
      out.write(_jspx_char_array_14);
      if (kickoffPanelBox(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_20);
    }
    if (panelBox.doEndTag() == 5) {
      panelBox.release();
      return true;
    }
    panelBox.release();
    
    return false;
  }
  
  /**
   * Description text of the welcome step, read from installWelcomePageBean.pageText each time the
   * step renders.
   */
  private boolean welcomeDescriptionText(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    OutputTextTag outputTextTag = 
      new OutputTextTag();
    outputTextTag.setPageContext(_jspx_page_context);
    
    outputTextTag.setParent((Tag)_jspx_parent);
    
    outputTextTag.setId("installWelcomePage_descriptionText");
    
    outputTextTag.setStyleClass("outputText");
    
    outputTextTag.setValue("#{installWelcomePageBean.pageText}");
    
    outputTextTag.doStartTag();
    if (outputTextTag.doEndTag() == 5) {
      outputTextTag.release();
      return true;
    }
    outputTextTag.release();
    
    return false;
  }
  
  /**
   * Auto-focus tag nested inside the welcome checkbox, so its parent tag is the checkbox and not
   * the layout panel. It has no attributes besides its id and no body.
   */
  private boolean checkboxAutoFocus(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    AutoFocusTag autoFocus = 
      new AutoFocusTag();
    autoFocus.setPageContext(_jspx_page_context);
    
    autoFocus.setParent((Tag)_jspx_parent);
    
    autoFocus.setId("installWelcomePage_checkboxAutoFocus");
    
    autoFocus.doStartTag();
    if (autoFocus.doEndTag() == 5) {
      autoFocus.release();
      return true;
    }
    autoFocus.release();
    
    return false;
  }
  
  /**
   * Checkbox bound to installWelcomePageBean.showWelcome; a submitted form writes the checked
   * state back to that property. Its id is referenced by showPanelBoxLabel's for attribute, so the
   * two must change together.
   */
  private boolean welcomeShowCheckbox(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    SelectBooleanCheckboxTag selectBooleanCheckbox = 
      new SelectBooleanCheckboxTag();
    selectBooleanCheckbox.setPageContext(_jspx_page_context);
    
    selectBooleanCheckbox.setParent((Tag)_jspx_parent);
    
    selectBooleanCheckbox.setId("installWelcomePage_welcomePageShow");
    
    selectBooleanCheckbox.setStyleClass("selectBooleanCheckbox");
    
    selectBooleanCheckbox.setValue("#{installWelcomePageBean.showWelcome}");
    // The checkbox body holds the auto-focus child. The body is written only when doStartTag
    // returns something other than SKIP_BODY.
    int _jspx_eval_h_selectbooleancheckbox_0 = selectBooleanCheckbox.doStartTag();
    if (_jspx_eval_h_selectbooleancheckbox_0 != 0) {
      out.write(_jspx_char_array_28);
      if (checkboxAutoFocus(selectBooleanCheckbox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_29);
    }
    if (selectBooleanCheckbox.doEndTag() == 5) {
      selectBooleanCheckbox.release();
      return true;
    }
    selectBooleanCheckbox.release();
    
    return false;
  }
  
  /**
   * Label text, taken from the WIZARD_SHOWWELCOMEPAGE key of the MRI bundle.
   */
  private boolean showCheckboxLabelText(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    OutputTextTag outputTextTag = 
      new OutputTextTag();
    outputTextTag.setPageContext(_jspx_page_context);
    
    outputTextTag.setParent((Tag)_jspx_parent);
    
    outputTextTag.setId("installWelcomePage_showCheckboxLabelText");
    
    outputTextTag.setStyleClass("outputText");
    
    outputTextTag.setValue("#{MRI.WIZARD_SHOWWELCOMEPAGE}");
    
    outputTextTag.doStartTag();
    if (outputTextTag.doEndTag() == 5) {
      outputTextTag.release();
      return true;
    }
    outputTextTag.release();
    
    return false;
  }
  
  /**
   * Label for the welcome checkbox. Its text comes from the nested output text, not from a value
   * attribute.
   */
  private boolean showPanelBoxLabel(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    OutputLabelTag outputLabel = 
      new OutputLabelTag();
    outputLabel.setPageContext(_jspx_page_context);
    
    outputLabel.setParent((Tag)_jspx_parent);
    
    outputLabel.setId("showPanelBoxLabel");
    
    outputLabel.setStyleClass("outputLabel");
    
    // Must match the checkbox id installWelcomePage_welcomePageShow exactly. A mismatch leaves the
    // label unattached to the control.
    outputLabel.setFor("installWelcomePage_welcomePageShow");
    int _jspx_eval_h_outputlabel_0 = outputLabel.doStartTag();
    if (_jspx_eval_h_outputlabel_0 != 0) {
      out.write(_jspx_char_array_12);
      if (showCheckboxLabelText(outputLabel, _jspx_page_context)) return true;
      out.write(_jspx_char_array_27);
    }
    if (outputLabel.doEndTag() == 5) {
      outputLabel.release();
      return true;
    }
    outputLabel.release();
    
    return false;
  }
  
  /**
   * Puts the checkbox and its label on one line, checkbox first. It sets no rendered attribute, so
   * it shows whenever the welcome step does.
   */
  private boolean showPanelBox(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    PanelBoxTag panelBox = 
      new PanelBoxTag();
    panelBox.setPageContext(_jspx_page_context);
    
    panelBox.setParent((Tag)_jspx_parent);
    
    panelBox.setId("installWelcomePage_showPanelBox");
    
    panelBox.setLayout("lineDirection");
    int _jspx_eval_w_panelbox_3 = panelBox.doStartTag();
    if (_jspx_eval_w_panelbox_3 != 0) {
      out.write(_jspx_char_array_27);
      if (welcomeShowCheckbox(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_30);
      if (showPanelBoxLabel(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_31);
    }
    if (panelBox.doEndTag() == 5) {
      panelBox.release();
      return true;
    }
    panelBox.release();
    
    return false;
  }
  
  /**
   * Content area of the welcome step: description text first, then the show-again row, stacked
   * vertically by pageDirection.
   */
  private boolean welcomeLayout(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    PanelBoxTag panelBox = 
      new PanelBoxTag();
    panelBox.setPageContext(_jspx_page_context);
    
    panelBox.setParent((Tag)_jspx_parent);
    
    panelBox.setId("installWelcomePage_layout");
    
    panelBox.setStyleClass("contentArea");
    
    panelBox.setLayout("pageDirection");
    int _jspx_eval_w_panelbox_4 = panelBox.doStartTag();
    if (_jspx_eval_w_panelbox_4 != 0) {
      out.write(_jspx_char_array_25);
      if (welcomeDescriptionText(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_25);
      out.write(_jspx_char_array_26);
      if (showPanelBox(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_32);
    }
    if (panelBox.doEndTag() == 5) {
      panelBox.release();
      return true;
    }
    panelBox.release();
    
    return false;
  }
  
  /**
   * Subview for the welcome step, rendered only when installStateMachine.welcomeStepSelected is
   * true. A JSF subview is a naming container, so the client ids of its children are prefixed with
   * welcomePanel.
   */
  private boolean welcomeSubview(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    SubviewTag subview = 
      new SubviewTag();
    subview.setPageContext(_jspx_page_context);
    
    subview.setParent((Tag)_jspx_parent);
    
    subview.setId("welcomePanel");
    
    subview.setRendered("#{installStateMachine.welcomeStepSelected}");
    int _jspx_eval_f_subview_0 = subview.doStartTag();
    if (_jspx_eval_f_subview_0 != 0) {
      out.write(_jspx_char_array_24);
      out.write(_jspx_char_array_2);
      if (welcomeLayout(subview, _jspx_page_context)) return true;
      out.write(_jspx_char_array_23);
    }
    if (subview.doEndTag() == 5) {
      subview.release();
      return true;
    }
    subview.release();
    
    return false;
  }
  
  /**
   * Registers the welcome subview under the facet name welcomePanelFacet on the enclosing wizard
   * component. The do-while writes the body once and repeats it only while doAfterBody returns 2,
   * IterationTag.EVAL_BODY_AGAIN.
   */
  private boolean welcomePanelFacet(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    FacetTag facet = 
      new FacetTag();
    facet.setPageContext(_jspx_page_context);
    
    facet.setParent((Tag)_jspx_parent);
    
    // This name is the key the wizard component uses to find the panel. Each of the seven facets
    // in installWizard has its own name.
    facet.setName("welcomePanelFacet");
    int _jspx_eval_fvx_facet_0 = facet.doStartTag();
    if (_jspx_eval_fvx_facet_0 != 0) {
      do {
        out.write(_jspx_char_array_23);
        if (welcomeSubview(facet, _jspx_page_context)) return true;
        out.write(_jspx_char_array_12);
      } while (facet.doAfterBody() == 2);
    }
    if (facet.doEndTag() == 5) {
      facet.release();
      return true;
    }
    facet.release();
    
    return false;
  }
  
  /**
   * Message box for the update-chooser step. It is bound to the same messageBoxBean properties as
   * the other boxes, with an id distinct from theirs.
   */
  private boolean updateChooserMessageBox(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    MessageBoxTag messageBoxTag = 
      new MessageBoxTag();
    messageBoxTag.setPageContext(_jspx_page_context);
    
    messageBoxTag.setParent((Tag)_jspx_parent);
    
    messageBoxTag.setId("updateChooserPage_messagebox");
    
    messageBoxTag.setMessageCollection("#{messageBoxBean.messages}");
    
    messageBoxTag.setStyleClass("taskInfo");
    
    messageBoxTag.setImmediate("true");
    
    messageBoxTag.setCloseLinkVisible("true");
    
    messageBoxTag.setHelpListener("#{messageBoxBean.handleHelp}");
    
    messageBoxTag.setCloseListener("#{messageBoxBean.handleClose}");
    
    messageBoxTag.setResponseListener("#{messageBoxBean.handleResponse}");
    
    messageBoxTag.doStartTag();
    if (messageBoxTag.doEndTag() == 5) {
      messageBoxTag.release();
      return true;
    }
    messageBoxTag.release();
    
    return false;
  }
  
  /**
   * Chooser for picking updates, in model USMI, with home, task and selection bound to
   * updateChooserBean and user homes named UpdateGroupsHomeCollection. Unlike most tags here it
   * may buffer its body: when doStartTag returns 2, BodyTag.EVAL_BODY_BUFFERED, output is
   * redirected into a BodyContent that the tag owns.
   */
  private boolean updateChooser(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    ContextChooserTag contextchooserTag = 
      new ContextChooserTag();
    contextchooserTag.setPageContext(_jspx_page_context);
    
    contextchooserTag.setParent((Tag)_jspx_parent);
    
    contextchooserTag.setId("updateChooserPage_contextChooser");
    
    contextchooserTag.setModelID("USMI");
    
    contextchooserTag.setHomeID("#{updateChooserBean.home}");
    
    contextchooserTag.setTask("#{updateChooserBean.task}");
    
    contextchooserTag.setUserHomes("UpdateGroupsHomeCollection");
    
    // Value binding, so the user's choice is written back to updateChooserBean.selection when the
    // form is submitted.
    contextchooserTag.setValue("#{updateChooserBean.selection}");
    int _jspx_eval_h_contextchooser_0 = contextchooserTag.doStartTag();
    if (_jspx_eval_h_contextchooser_0 != 0) {
      // 1 is EVAL_BODY_INCLUDE, which writes straight through. Any other non-zero value gets a
      // pushed body, and the matching popBody below must run so that later siblings write to the
      // outer writer again.
      if (_jspx_eval_h_contextchooser_0 != 1) {
        out = _jspx_page_context.pushBody();
        contextchooserTag.setBodyContent((BodyContent)out);
        contextchooserTag.doInitBody();
      }
      // The loop body is only whitespace. It repeats while doAfterBody returns 2 and ends on any
      // other value.
      do {
        out.write(_jspx_char_array_26);
      } while (contextchooserTag.doAfterBody() == 2);
      // Restores the outer writer. Without this pop, every later write on the page would go into
      // this tag's body content.
      if (_jspx_eval_h_contextchooser_0 != 1) {
        out = _jspx_page_context.popBody();
      }
    }
    if (contextchooserTag.doEndTag() == 5) {
      contextchooserTag.release();
      return true;
    }
    contextchooserTag.release();
    
    return false;
  }
  
  /**
   * Full-width vertical box holding the update-chooser message box above the chooser itself.
   */
  private boolean updateChooserMainPanel(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    PanelBoxTag panelBox = 
      new PanelBoxTag();
    panelBox.setPageContext(_jspx_page_context);
    
    panelBox.setParent((Tag)_jspx_parent);
    
    panelBox.setId("updateChooserPage_mainPanel");
    
    panelBox.setLayout("pageDirection");
    
    panelBox.setWidth("100%");
    int _jspx_eval_w_panelbox_5 = panelBox.doStartTag();
    if (_jspx_eval_w_panelbox_5 != 0) {
      out.write(_jspx_char_array_25);
      if (updateChooserMessageBox(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_25);
      out.write(_jspx_char_array_26);
      if (updateChooser(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_34);
    }
    if (panelBox.doEndTag() == 5) {
      panelBox.release();
      return true;
    }
    panelBox.release();
    
    return false;
  }
  
  /**
   * Subview for the update-chooser step, rendered when
   * installStateMachine.updateChooserStepSelected is true. Like the welcome subview, it prefixes
   * its children's client ids.
   */
  private boolean updateChooserSubview(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    SubviewTag subview = 
      new SubviewTag();
    subview.setPageContext(_jspx_page_context);
    
    subview.setParent((Tag)_jspx_parent);
    
    subview.setId("updateChooserPanel");
    
    subview.setRendered("#{installStateMachine.updateChooserStepSelected}");
    int _jspx_eval_f_subview_1 = subview.doStartTag();
    if (_jspx_eval_f_subview_1 != 0) {
      out.write(_jspx_char_array_24);
      out.write(_jspx_char_array_1);
      out.write(_jspx_char_array_2);
      out.write(_jspx_char_array_1);
      if (updateChooserMainPanel(subview, _jspx_page_context)) return true;
      out.write(_jspx_char_array_1);
      out.write(_jspx_char_array_23);
    }
    if (subview.doEndTag() == 5) {
      subview.release();
      return true;
    }
    subview.release();
    
    return false;
  }
  
  /**
   * Registers the update-chooser subview under updateChooserPanelFacet. It is the second facet in
   * the wizard's body.
   */
  private boolean updateChooserPanelFacet(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    FacetTag facet = 
      new FacetTag();
    facet.setPageContext(_jspx_page_context);
    
    facet.setParent((Tag)_jspx_parent);
    
    facet.setName("updateChooserPanelFacet");
    int _jspx_eval_fvx_facet_1 = facet.doStartTag();
    if (_jspx_eval_fvx_facet_1 != 0) {
      do {
        out.write(_jspx_char_array_33);
        if (updateChooserSubview(facet, _jspx_page_context)) return true;
        out.write(_jspx_char_array_22);
      } while (facet.doAfterBody() == 2);
    }
    if (facet.doEndTag() == 5) {
      facet.release();
      return true;
    }
    facet.release();
    
    return false;
  }
  
  /**
   * Message box for the system-chooser step, configured the same way as the other message boxes
   * and bound to the same message collection.
   */
  private boolean systemChooserMessageBox(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    MessageBoxTag messageBoxTag = 
      new MessageBoxTag();
    messageBoxTag.setPageContext(_jspx_page_context);
    
    messageBoxTag.setParent((Tag)_jspx_parent);
    
    messageBoxTag.setId("systemChooserPage_messagebox");
    
    messageBoxTag.setMessageCollection("#{messageBoxBean.messages}");
    
    messageBoxTag.setStyleClass("taskInfo");
    
    messageBoxTag.setImmediate("true");
    
    messageBoxTag.setCloseLinkVisible("true");
    
    messageBoxTag.setHelpListener("#{messageBoxBean.handleHelp}");
    
    messageBoxTag.setCloseListener("#{messageBoxBean.handleClose}");
    
    messageBoxTag.setResponseListener("#{messageBoxBean.handleResponse}");
    
    messageBoxTag.doStartTag();
    if (messageBoxTag.doEndTag() == 5) {
      messageBoxTag.release();
      return true;
    }
    messageBoxTag.release();
    
    return false;
  }
  
  /**
   * Chooser for target systems in model USMI, with task and selection bound to systemsChooserBean.
   * Unlike the update chooser, it sets no home or user homes, and its body is not evaluated here.
   */
  private boolean systemChooser(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    ContextChooserTag contextChooser = 
      new ContextChooserTag();
    contextChooser.setPageContext(_jspx_page_context);
    
    contextChooser.setParent((Tag)_jspx_parent);
    
    contextChooser.setId("systemChooserPage_systemChooser");
    
    contextChooser.setModelID("USMI");
    
    contextChooser.setTask("#{systemsChooserBean.task}");
    
    contextChooser.setValue("#{systemsChooserBean.selection}");
    
    contextChooser.doStartTag();
    if (contextChooser.doEndTag() == 5) {
      contextChooser.release();
      return true;
    }
    contextChooser.release();
    
    return false;
  }
  
  /**
   * Full-width vertical box with no id, so JSF assigns the component id. It stacks the message box
   * above the system chooser.
   */
  private boolean systemsPanelBox(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    PanelBoxTag panelBox = 
      new PanelBoxTag();
    panelBox.setPageContext(_jspx_page_context);
    
    panelBox.setParent((Tag)_jspx_parent);
    
    panelBox.setLayout("pageDirection");
    
    panelBox.setWidth("100%");
    
    panelBox.setStyleClass("updatePanelNoPadding");
    int _jspx_eval_w_panelbox_6 = panelBox.doStartTag();
    if (_jspx_eval_w_panelbox_6 != 0) {
      out.write(_jspx_char_array_36);
      if (systemChooserMessageBox(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_37);
      if (systemChooser(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_38);
    }
    if (panelBox.doEndTag() == 5) {
      panelBox.release();
      return true;
    }
    panelBox.release();
    
    return false;
  }
  
  /**
   * Subview for the systems step, rendered when installStateMachine.systemsStepSelected is true.
   */
  private boolean systemsSubview(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    SubviewTag subview = 
      new SubviewTag();
    subview.setPageContext(_jspx_page_context);
    
    subview.setParent((Tag)_jspx_parent);
    
    subview.setId("systemsPanel");
    
    subview.setRendered("#{installStateMachine.systemsStepSelected}");
    int _jspx_eval_f_subview_2 = subview.doStartTag();
    if (_jspx_eval_f_subview_2 != 0) {
      out.write(_jspx_char_array_24);
      out.write(_jspx_char_array_1);
      out.write(_jspx_char_array_2);
      out.write(_jspx_char_array_1);
      if (systemsPanelBox(subview, _jspx_page_context)) return true;
      out.write(_jspx_char_array_1);
      out.write(_jspx_char_array_23);
    }
    if (subview.doEndTag() == 5) {
      subview.release();
      return true;
    }
    subview.release();
    
    return false;
  }
  
  /**
   * Registers the systems subview under systemsPanelFacet, the third facet in the wizard's body.
   */
  private boolean systemsPanelFacet(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    FacetTag facet = 
      new FacetTag();
    facet.setPageContext(_jspx_page_context);
    
    facet.setParent((Tag)_jspx_parent);
    
    facet.setName("systemsPanelFacet");
    int _jspx_eval_fvx_facet_2 = facet.doStartTag();
    if (_jspx_eval_fvx_facet_2 != 0) {
      do {
        out.write(_jspx_char_array_35);
        if (systemsSubview(facet, _jspx_page_context)) return true;
        out.write(_jspx_char_array_39);
      } while (facet.doAfterBody() == 2);
    }
    if (facet.doEndTag() == 5) {
      facet.release();
      return true;
    }
    facet.release();
    
    return false;
  }
  
  /**
   * Message box for the manual-download step, sharing messageBoxBean with the other steps.
   */
  private boolean manualDownloadMessageBox(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    MessageBoxTag messageBoxTag = 
      new MessageBoxTag();
    messageBoxTag.setPageContext(_jspx_page_context);
    
    messageBoxTag.setParent((Tag)_jspx_parent);
    
    messageBoxTag.setId("manualDownloadPage_messagebox");
    
    messageBoxTag.setMessageCollection("#{messageBoxBean.messages}");
    
    messageBoxTag.setStyleClass("taskInfo");
    
    messageBoxTag.setImmediate("true");
    
    messageBoxTag.setCloseLinkVisible("true");
    
    messageBoxTag.setHelpListener("#{messageBoxBean.handleHelp}");
    
    messageBoxTag.setCloseListener("#{messageBoxBean.handleClose}");
    
    messageBoxTag.setResponseListener("#{messageBoxBean.handleResponse}");
    
    messageBoxTag.doStartTag();
    if (messageBoxTag.doEndTag() == 5) {
      messageBoxTag.release();
      return true;
    }
    messageBoxTag.release();
    
    return false;
  }
  
  /**
   * Explanatory text read from manualDownloadNeededBean.label. It shows only through
   * manualDownloadLabelLayout.
   */
  private boolean manualDownloadLabelText(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    OutputTextTag outputTextTag = 
      new OutputTextTag();
    outputTextTag.setPageContext(_jspx_page_context);
    
    outputTextTag.setParent((Tag)_jspx_parent);
    
    outputTextTag.setId("manualDownloadPage_labelText");
    
    outputTextTag.setStyleClass("outputText");
    
    outputTextTag.setValue("#{manualDownloadNeededBean.label}");
    
    outputTextTag.doStartTag();
    if (outputTextTag.doEndTag() == 5) {
      outputTextTag.release();
      return true;
    }
    outputTextTag.release();
    
    return false;
  }
  
  /**
   * Shown only when manualDownloadNeededBean.all3rdParty is false. Since
   * manualDownloadBeforeResumingLayout uses the plain flag, exactly one of the two boxes renders
   * for any given value.
   */
  private boolean manualDownloadLabelLayout(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    PanelBoxTag panelBox = 
      new PanelBoxTag();
    panelBox.setPageContext(_jspx_page_context);
    
    panelBox.setParent((Tag)_jspx_parent);
    
    panelBox.setId("manualDownloadPage_labelLayout");
    
    panelBox.setLayout("lineDirection");
    
    panelBox.setStyleClass("updatePanelNoPadding");
    
    // EL negation: false renders the box, true hides it.
    panelBox.setRendered("#{!manualDownloadNeededBean.all3rdParty}");
    int _jspx_eval_w_panelbox_7 = panelBox.doStartTag();
    if (_jspx_eval_w_panelbox_7 != 0) {
      out.write(_jspx_char_array_27);
      if (manualDownloadLabelText(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_26);
    }
    if (panelBox.doEndTag() == 5) {
      panelBox.release();
      return true;
    }
    panelBox.release();
    
    return false;
  }
  
  /**
   * Alternative text read from manualDownloadNeededBean.downloadBeforeResumingLabel. It appears
   * only in the all-third-party case.
   */
  private boolean manualDownloadBeforeResumingText(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    OutputTextTag outputTextTag = 
      new OutputTextTag();
    outputTextTag.setPageContext(_jspx_page_context);
    
    outputTextTag.setParent((Tag)_jspx_parent);
    
    outputTextTag.setId("manualDownloadPage_downloadBeforeResumingText");
    
    outputTextTag.setStyleClass("outputText");
    
    outputTextTag.setValue("#{manualDownloadNeededBean.downloadBeforeResumingLabel}");
    
    outputTextTag.doStartTag();
    if (outputTextTag.doEndTag() == 5) {
      outputTextTag.release();
      return true;
    }
    outputTextTag.release();
    
    return false;
  }
  
  /**
   * Counterpart of manualDownloadLabelLayout, rendered when all3rdParty is true. It is full width
   * and stacked vertically, unlike the one-line regular label.
   */
  private boolean manualDownloadBeforeResumingLayout(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    PanelBoxTag panelBox = 
      new PanelBoxTag();
    panelBox.setPageContext(_jspx_page_context);
    
    panelBox.setParent((Tag)_jspx_parent);
    
    panelBox.setId("manualDownloadPage_downloadBeforeResumingLayout");
    
    panelBox.setLayout("pageDirection");
    
    panelBox.setWidth("100%");
    
    panelBox.setStyleClass("updatePanelNoPadding");
    
    panelBox.setRendered("#{manualDownloadNeededBean.all3rdParty}");
    int _jspx_eval_w_panelbox_8 = panelBox.doStartTag();
    if (_jspx_eval_w_panelbox_8 != 0) {
      out.write(_jspx_char_array_27);
      if (manualDownloadBeforeResumingText(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_26);
    }
    if (panelBox.doEndTag() == 5) {
      panelBox.release();
      return true;
    }
    panelBox.release();
    
    return false;
  }
  
  /**
   * Download button labelled from MRI.BUTTON_DOWNLOAD. It has no rendered test, so it appears on
   * this step whatever all3rdParty is. Its action listener is manualDownloadNeededBean.onDownload.
   */
  private boolean manualDownloadButton(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    CommandExButtonTag commandButton = 
      new CommandExButtonTag();
    commandButton.setPageContext(_jspx_page_context);
    
    commandButton.setParent((Tag)_jspx_parent);
    
    commandButton.setId("manualDownloadPage_downloadButton");
    
    commandButton.setValue("#{MRI.BUTTON_DOWNLOAD}");
    
    commandButton.setStyleClass("commandButton");
    
    commandButton.setActionListener("#{manualDownloadNeededBean.onDownload}");
    
    commandButton.doStartTag();
    if (commandButton.doEndTag() == 5) {
      commandButton.release();
      return true;
    }
    commandButton.release();
    
    return false;
  }
  
  /**
   * Prompt text for the continue choice, read from manualDownloadNeededBean.optionLabel.
   */
  private boolean manualDownloadSelectContinueTypeText(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    OutputTextTag outputTextTag = 
      new OutputTextTag();
    outputTextTag.setPageContext(_jspx_page_context);
    
    outputTextTag.setParent((Tag)_jspx_parent);
    
    outputTextTag.setId("manualDownloadPage_selectContinueTypeText");
    
    outputTextTag.setStyleClass("outputText");
    
    outputTextTag.setValue("#{manualDownloadNeededBean.optionLabel}");
    
    outputTextTag.doStartTag();
    if (outputTextTag.doEndTag() == 5) {
      outputTextTag.release();
      return true;
    }
    outputTextTag.release();
    
    return false;
  }
  
  /**
   * Label for the continue-type radio group. Its text is the nested output text.
   */
  private boolean manualDownloadSelectContinueTypeLabel(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    OutputLabelTag outputLabel = 
      new OutputLabelTag();
    outputLabel.setPageContext(_jspx_page_context);
    
    outputLabel.setParent((Tag)_jspx_parent);
    
    outputLabel.setId("manualDownloadPage_selectContinueTypeLabel");
    
    outputLabel.setStyleClass("outputLabel");
    
    // Must equal the radio group's id, manualDownloadPage_selectContinueType, for the label to
    // attach to it.
    outputLabel.setFor("manualDownloadPage_selectContinueType");
    int _jspx_eval_h_outputlabel_1 = outputLabel.doStartTag();
    if (_jspx_eval_h_outputlabel_1 != 0) {
      out.write(_jspx_char_array_12);
      if (manualDownloadSelectContinueTypeText(outputLabel, _jspx_page_context)) return true;
      out.write(_jspx_char_array_27);
    }
    if (outputLabel.doEndTag() == 5) {
      outputLabel.release();
      return true;
    }
    outputLabel.release();
    
    return false;
  }
  
  /**
   * First radio option. Its label comes from optionResume and its submitted value from resumeKey,
   * so choosing it sets continueType to whatever resumeKey holds.
   */
  private boolean resumeSelectItem(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    SelectItemTag selectItemTag = 
      new SelectItemTag();
    selectItemTag.setPageContext(_jspx_page_context);
    
    selectItemTag.setParent((Tag)_jspx_parent);
    
    selectItemTag.setId("manualDownloadPage_selectContinueType_resume");
    
    selectItemTag.setItemLabel("#{manualDownloadNeededBean.optionResume}");
    
    selectItemTag.setItemValue("#{manualDownloadNeededBean.resumeKey}");
    
    selectItemTag.doStartTag();
    if (selectItemTag.doEndTag() == 5) {
      selectItemTag.release();
      return true;
    }
    selectItemTag.release();
    
    return false;
  }
  
  /**
   * Second radio option. It is labelled by optionSkip and submits skipKey. If skipKey and
   * resumeKey ever held the same value, the two choices could not be told apart in continueType.
   */
  private boolean skipSelectItem(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    SelectItemTag selectItemTag = 
      new SelectItemTag();
    selectItemTag.setPageContext(_jspx_page_context);
    
    selectItemTag.setParent((Tag)_jspx_parent);
    
    selectItemTag.setId("manualDownloadPage_selectContinueType_skip");
    
    selectItemTag.setItemLabel("#{manualDownloadNeededBean.optionSkip}");
    
    selectItemTag.setItemValue("#{manualDownloadNeededBean.skipKey}");
    
    selectItemTag.doStartTag();
    if (selectItemTag.doEndTag() == 5) {
      selectItemTag.release();
      return true;
    }
    selectItemTag.release();
    
    return false;
  }
  
  /**
   * Accessible radio group bound to manualDownloadNeededBean.continueType, listing its options
   * vertically in resume-then-skip order. Its id is the target of the label's for attribute.
   */
  private boolean continueTypeRadio(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    AccessibleSelectOneRadioTag accessibleSelectOneRadio = 
      new AccessibleSelectOneRadioTag();
    accessibleSelectOneRadio.setPageContext(_jspx_page_context);
    
    accessibleSelectOneRadio.setParent((Tag)_jspx_parent);
    
    accessibleSelectOneRadio.setId("manualDownloadPage_selectContinueType");
    
    accessibleSelectOneRadio.setValue("#{manualDownloadNeededBean.continueType}");
    
    accessibleSelectOneRadio.setLayout("pageDirection");
    int _jspx_eval_uiex_accessibleselectoneradio_0 = accessibleSelectOneRadio.doStartTag();
    if (_jspx_eval_uiex_accessibleselectoneradio_0 != 0) {
      out.write(_jspx_char_array_12);
      if (resumeSelectItem(accessibleSelectOneRadio, _jspx_page_context)) return true;
      out.write(_jspx_char_array_12);
      if (skipSelectItem(accessibleSelectOneRadio, _jspx_page_context)) return true;
      out.write(_jspx_char_array_27);
    }
    if (accessibleSelectOneRadio.doEndTag() == 5) {
      accessibleSelectOneRadio.release();
      return true;
    }
    accessibleSelectOneRadio.release();
    
    return false;
  }
  
  /**
   * Holds the continue-choice label and radio group. It is gated by !all3rdParty, like the regular
   * label, so both appear together or neither does.
   */
  private boolean selectContinueTypeLayout(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    PanelBoxTag panelBox = 
      new PanelBoxTag();
    panelBox.setPageContext(_jspx_page_context);
    
    panelBox.setParent((Tag)_jspx_parent);
    
    panelBox.setId("manualDownloadPage_selectContinueTypeLayout");
    
    panelBox.setLayout("pageDirection");
    
    panelBox.setWidth("100%");
    
    panelBox.setStyleClass("updatePanelNoPadding");
    
    panelBox.setRendered("#{!manualDownloadNeededBean.all3rdParty}");
    int _jspx_eval_w_panelbox_9 = panelBox.doStartTag();
    if (_jspx_eval_w_panelbox_9 != 0) {
      out.write(_jspx_char_array_11);
      if (manualDownloadSelectContinueTypeLabel(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_27);
      if (continueTypeRadio(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_26);
    }
    if (panelBox.doEndTag() == 5) {
      panelBox.release();
      return true;
    }
    panelBox.release();
    
    return false;
  }
  
  /**
   * Body of the manual-download step, in screen order: message box, regular label, all-third-party
   * text, download button, continue choice. When all3rdParty is true, only the before-resuming
   * text and the button appear among the gated parts; when it is false, the regular label and the
   * resume/skip choice appear instead.
   */
  private boolean manualDownloadLayout(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    PanelBoxTag panelBox = 
      new PanelBoxTag();
    panelBox.setPageContext(_jspx_page_context);
    
    panelBox.setParent((Tag)_jspx_parent);
    
    panelBox.setId("manualDownloadPage_layout");
    
    panelBox.setLayout("pageDirection");
    
    panelBox.setWidth("100%");
    
    panelBox.setStyleClass("updatePanelNoPadding");
    int _jspx_eval_w_panelbox_10 = panelBox.doStartTag();
    if (_jspx_eval_w_panelbox_10 != 0) {
      out.write(_jspx_char_array_41);
      if (manualDownloadMessageBox(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_42);
      out.write(_jspx_char_array_26);
      if (manualDownloadLabelLayout(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_43);
      out.write(_jspx_char_array_26);
      if (manualDownloadBeforeResumingLayout(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_44);
      out.write(_jspx_char_array_45);
      if (manualDownloadButton(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_25);
      out.write(_jspx_char_array_26);
      if (selectContinueTypeLayout(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_46);
    }
    if (panelBox.doEndTag() == 5) {
      panelBox.release();
      return true;
    }
    panelBox.release();
    
    return false;
  }
  
  /**
   * Subview for the manual-download step, rendered when
   * installStateMachine.manualDownloadStepSelected is true.
   */
  private boolean manualDownloadSubview(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    SubviewTag subview = 
      new SubviewTag();
    subview.setPageContext(_jspx_page_context);
    
    subview.setParent((Tag)_jspx_parent);
    
    subview.setId("manualDownloadPanel");
    
    subview.setRendered("#{installStateMachine.manualDownloadStepSelected}");
    int _jspx_eval_f_subview_3 = subview.doStartTag();
    if (_jspx_eval_f_subview_3 != 0) {
      out.write(_jspx_char_array_24);
      out.write(_jspx_char_array_1);
      out.write(_jspx_char_array_2);
      if (manualDownloadLayout(subview, _jspx_page_context)) return true;
      out.write(_jspx_char_array_1);
      out.write(_jspx_char_array_23);
    }
    if (subview.doEndTag() == 5) {
      subview.release();
      return true;
    }
    subview.release();
    
    return false;
  }
  
  /**
   * Registers the manual-download subview under manualDownloadPanelFacet, the fourth facet in the
   * wizard.
   */
  private boolean manualDownloadPanelFacet(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    FacetTag facet = 
      new FacetTag();
    facet.setPageContext(_jspx_page_context);
    
    facet.setParent((Tag)_jspx_parent);
    
    facet.setName("manualDownloadPanelFacet");
    int _jspx_eval_fvx_facet_3 = facet.doStartTag();
    if (_jspx_eval_fvx_facet_3 != 0) {
      do {
        out.write(_jspx_char_array_40);
        if (manualDownloadSubview(facet, _jspx_page_context)) return true;
        out.write(_jspx_char_array_12);
      } while (facet.doAfterBody() == 2);
    }
    if (facet.doEndTag() == 5) {
      facet.release();
      return true;
    }
    facet.release();
    
    return false;
  }
  
  /**
   * Message box for the manual-install step, bound to the shared message collection.
   */
  private boolean manualUpdateMessageBox(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    MessageBoxTag messageBoxTag = 
      new MessageBoxTag();
    messageBoxTag.setPageContext(_jspx_page_context);
    
    messageBoxTag.setParent((Tag)_jspx_parent);
    
    messageBoxTag.setId("manualUpdatePage_messagebox");
    
    messageBoxTag.setMessageCollection("#{messageBoxBean.messages}");
    
    messageBoxTag.setStyleClass("taskInfo");
    
    messageBoxTag.setImmediate("true");
    
    messageBoxTag.setCloseLinkVisible("true");
    
    messageBoxTag.setHelpListener("#{messageBoxBean.handleHelp}");
    
    messageBoxTag.setCloseListener("#{messageBoxBean.handleClose}");
    
    messageBoxTag.setResponseListener("#{messageBoxBean.handleResponse}");
    
    messageBoxTag.doStartTag();
    if (messageBoxTag.doEndTag() == 5) {
      messageBoxTag.release();
      return true;
    }
    messageBoxTag.release();
    
    return false;
  }
  
  /**
   * Text read from manualUpdatesBean.label, a different bean from the manual-download step's.
   */
  private boolean manualUpdateLabelText(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    OutputTextTag outputTextTag = 
      new OutputTextTag();
    outputTextTag.setPageContext(_jspx_page_context);
    
    outputTextTag.setParent((Tag)_jspx_parent);
    
    outputTextTag.setId("manualUpdatePage_labelText");
    
    outputTextTag.setStyleClass("outputText");
    
    outputTextTag.setValue("#{manualUpdatesBean.label}");
    
    outputTextTag.doStartTag();
    if (outputTextTag.doEndTag() == 5) {
      outputTextTag.release();
      return true;
    }
    outputTextTag.release();
    
    return false;
  }
  
  /**
   * One-line box for the manual-update label. It has no rendered test, so it shows whenever its
   * step does.
   */
  private boolean manualUpdateLabelLayout(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    PanelBoxTag panelBox = 
      new PanelBoxTag();
    panelBox.setPageContext(_jspx_page_context);
    
    panelBox.setParent((Tag)_jspx_parent);
    
    panelBox.setId("manualUpdatePage_labelLayout");
    
    panelBox.setLayout("lineDirection");
    
    panelBox.setStyleClass("updatePanelNoPadding");
    int _jspx_eval_w_panelbox_11 = panelBox.doStartTag();
    if (_jspx_eval_w_panelbox_11 != 0) {
      out.write(_jspx_char_array_27);
      if (manualUpdateLabelText(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_26);
    }
    if (panelBox.doEndTag() == 5) {
      panelBox.release();
      return true;
    }
    panelBox.release();
    
    return false;
  }
  
  /**
   * Read-only table of the UpdateManualInstall home in model USMI. Toolbar, search and map view
   * are off; embedded row counts and navigational history are on, but the history is not
   * hyperlinked. Selection policy none means rows cannot be selected. All flags are passed as the
   * strings "true" and "false".
   */
  private boolean manualUpdateNavigator(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    NavigatorTag navigatorTag = 
      new NavigatorTag();
    navigatorTag.setPageContext(_jspx_page_context);
    
    navigatorTag.setParent((Tag)_jspx_parent);
    
    navigatorTag.setId("manualUpdatePage_navwidget");
    
    navigatorTag.setModelID("USMI");
    
    navigatorTag.setHomeID("UpdateManualInstall");
    
    navigatorTag.setWidth("100%");
    
    navigatorTag.setIncludeToolbar("false");
    
    navigatorTag.setIncludeSearch("false");
    
    navigatorTag.setIncludeMapView("false");
    
    navigatorTag.setIncludeEmbeddedNumRows("true");
    
    navigatorTag.setIncludeEmptyRows("false");
    
    navigatorTag.setIncludeNavigationalHistory("true");
    
    navigatorTag.setHyperlinkNavigationalHistory("false");
    
    navigatorTag.setSelectionPolicy("none");
    
    navigatorTag.doStartTag();
    if (navigatorTag.doEndTag() == 5) {
      navigatorTag.release();
      return true;
    }
    navigatorTag.release();
    
    return false;
  }
  
  /**
   * Body of the manual-install step: message box, label, then the navigator table.
   */
  private boolean manualUpdateLayout(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    PanelBoxTag panelBox = 
      new PanelBoxTag();
    panelBox.setPageContext(_jspx_page_context);
    
    panelBox.setParent((Tag)_jspx_parent);
    
    panelBox.setId("manualUpdatePage_layout");
    
    panelBox.setLayout("pageDirection");
    
    panelBox.setWidth("100%");
    
    panelBox.setStyleClass("updatePanelNoPadding");
    int _jspx_eval_w_panelbox_12 = panelBox.doStartTag();
    if (_jspx_eval_w_panelbox_12 != 0) {
      out.write(_jspx_char_array_41);
      if (manualUpdateMessageBox(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_42);
      if (manualUpdateLabelLayout(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_47);
      out.write(_jspx_char_array_26);
      if (manualUpdateNavigator(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_48);
    }
    if (panelBox.doEndTag() == 5) {
      panelBox.release();
      return true;
    }
    panelBox.release();
    
    return false;
  }
  
  /**
   * Subview for the manual-install step, rendered when
   * installStateMachine.manualInstallStepSelected is true.
   */
  private boolean manualInstallSubview(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    SubviewTag subview = 
      new SubviewTag();
    subview.setPageContext(_jspx_page_context);
    
    subview.setParent((Tag)_jspx_parent);
    
    subview.setId("manualInstallPanel");
    
    subview.setRendered("#{installStateMachine.manualInstallStepSelected}");
    int _jspx_eval_f_subview_4 = subview.doStartTag();
    if (_jspx_eval_f_subview_4 != 0) {
      out.write(_jspx_char_array_24);
      out.write(_jspx_char_array_1);
      out.write(_jspx_char_array_2);
      if (manualUpdateLayout(subview, _jspx_page_context)) return true;
      out.write(_jspx_char_array_1);
      out.write(_jspx_char_array_23);
    }
    if (subview.doEndTag() == 5) {
      subview.release();
      return true;
    }
    subview.release();
    
    return false;
  }
  
  /**
   * Registers the manual-install subview under manualInstallPanelFacet, the fifth facet in the
   * wizard.
   */
  private boolean manualInstallPanelFacet(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    FacetTag facet = 
      new FacetTag();
    facet.setPageContext(_jspx_page_context);
    
    facet.setParent((Tag)_jspx_parent);
    
    facet.setName("manualInstallPanelFacet");
    int _jspx_eval_fvx_facet_4 = facet.doStartTag();
    if (_jspx_eval_fvx_facet_4 != 0) {
      do {
        out.write(_jspx_char_array_40);
        if (manualInstallSubview(facet, _jspx_page_context)) return true;
        out.write(_jspx_char_array_12);
      } while (facet.doAfterBody() == 2);
    }
    if (facet.doEndTag() == 5) {
      facet.release();
      return true;
    }
    facet.release();
    
    return false;
  }
  
  /**
   * Message box for the restarts step, bound to the same messageBoxBean properties as the others.
   */
  private boolean restartsMessageBox(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    MessageBoxTag messageBoxTag = 
      new MessageBoxTag();
    messageBoxTag.setPageContext(_jspx_page_context);
    
    messageBoxTag.setParent((Tag)_jspx_parent);
    
    messageBoxTag.setId("installRestartsPage_messagebox");
    
    messageBoxTag.setMessageCollection("#{messageBoxBean.messages}");
    
    messageBoxTag.setStyleClass("taskInfo");
    
    messageBoxTag.setImmediate("true");
    
    messageBoxTag.setCloseLinkVisible("true");
    
    messageBoxTag.setHelpListener("#{messageBoxBean.handleHelp}");
    
    messageBoxTag.setCloseListener("#{messageBoxBean.handleClose}");
    
    messageBoxTag.setResponseListener("#{messageBoxBean.handleResponse}");
    
    messageBoxTag.doStartTag();
    if (messageBoxTag.doEndTag() == 5) {
      messageBoxTag.release();
      return true;
    }
    messageBoxTag.release();
    
    return false;
  }
  
  /**
   * Checkbox bound to installRestartsPageBean.automaticallyRestart. Its id is referenced by
   * automaticallyRestartLabel's for attribute.
   */
  private boolean automaticallyRestartCheckbox(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    SelectBooleanCheckboxTag selectBooleanCheckbox = 
      new SelectBooleanCheckboxTag();
    selectBooleanCheckbox.setPageContext(_jspx_page_context);
    
    selectBooleanCheckbox.setParent((Tag)_jspx_parent);
    
    selectBooleanCheckbox.setId("installRestartsPage_automaticallyRestart");
    
    selectBooleanCheckbox.setStyleClass("selectBooleanCheckbox");
    
    selectBooleanCheckbox.setValue("#{installRestartsPageBean.automaticallyRestart}");
    
    selectBooleanCheckbox.doStartTag();
    if (selectBooleanCheckbox.doEndTag() == 5) {
      selectBooleanCheckbox.release();
      return true;
    }
    selectBooleanCheckbox.release();
    
    return false;
  }
  
  /**
   * Label text read from installRestartsPageBean.automaticallyRestartLabel, not from the MRI
   * bundle.
   */
  private boolean automaticallyRestartText(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    OutputTextTag outputTextTag = 
      new OutputTextTag();
    outputTextTag.setPageContext(_jspx_page_context);
    
    outputTextTag.setParent((Tag)_jspx_parent);
    
    outputTextTag.setId("installRestartsPage_automaticallyRestartText");
    
    outputTextTag.setStyleClass("outputText");
    
    outputTextTag.setValue("#{installRestartsPageBean.automaticallyRestartLabel}");
    
    outputTextTag.doStartTag();
    if (outputTextTag.doEndTag() == 5) {
      outputTextTag.release();
      return true;
    }
    outputTextTag.release();
    
    return false;
  }
  
  /**
   * Label tied to the restart checkbox. Its text is supplied by the nested output text.
   */
  private boolean automaticallyRestartLabel(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    OutputLabelTag outputLabel = 
      new OutputLabelTag();
    outputLabel.setPageContext(_jspx_page_context);
    
    outputLabel.setParent((Tag)_jspx_parent);
    
    outputLabel.setId("installRestartsPage_automaticallyRestartLabel");
    
    outputLabel.setStyleClass("outputLabel");
    
    // Must equal installRestartsPage_automaticallyRestart, the checkbox id, or the label will not
    // attach to the control.
    outputLabel.setFor("installRestartsPage_automaticallyRestart");
    int _jspx_eval_h_outputlabel_2 = outputLabel.doStartTag();
    if (_jspx_eval_h_outputlabel_2 != 0) {
      out.write(_jspx_char_array_12);
      if (automaticallyRestartText(outputLabel, _jspx_page_context)) return true;
      out.write(_jspx_char_array_27);
    }
    if (outputLabel.doEndTag() == 5) {
      outputLabel.release();
      return true;
    }
    outputLabel.release();
    
    return false;
  }
  
  /**
   * One-line row with the restart checkbox and its label, rendered only when
   * installRestartsPageBean.restarts is true. The restart table below it has no such test.
   */
  private boolean automaticallyRestartLayout(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    PanelBoxTag panelBox = 
      new PanelBoxTag();
    panelBox.setPageContext(_jspx_page_context);
    
    panelBox.setParent((Tag)_jspx_parent);
    
    panelBox.setId("installRestartsPage_automaticallyRestartLayout");
    
    panelBox.setLayout("lineDirection");
    
    panelBox.setStyleClass("updatePanelNoPadding");
    
    panelBox.setRendered("#{installRestartsPageBean.restarts}");
    int _jspx_eval_w_panelbox_13 = panelBox.doStartTag();
    if (_jspx_eval_w_panelbox_13 != 0) {
      out.write(_jspx_char_array_27);
      out.write(_jspx_char_array_51);
      if (automaticallyRestartCheckbox(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_52);
      if (automaticallyRestartLabel(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_26);
    }
    if (panelBox.doEndTag() == 5) {
      panelBox.release();
      return true;
    }
    panelBox.release();
    
    return false;
  }
  
  /**
   * Read-only table of the UpdateInstallRestarts home, configured with the same flags as the
   * manual-install navigator.
   */
  private boolean restartsNavigator(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    NavigatorTag navigatorTag = 
      new NavigatorTag();
    navigatorTag.setPageContext(_jspx_page_context);
    
    navigatorTag.setParent((Tag)_jspx_parent);
    
    navigatorTag.setId("installRestartsPage_navwidget");
    
    navigatorTag.setModelID("USMI");
    
    navigatorTag.setHomeID("UpdateInstallRestarts");
    
    navigatorTag.setWidth("100%");
    
    navigatorTag.setIncludeToolbar("false");
    
    navigatorTag.setIncludeSearch("false");
    
    navigatorTag.setIncludeMapView("false");
    
    navigatorTag.setIncludeEmbeddedNumRows("true");
    
    navigatorTag.setIncludeEmptyRows("false");
    
    navigatorTag.setIncludeNavigationalHistory("true");
    
    navigatorTag.setHyperlinkNavigationalHistory("false");
    
    navigatorTag.setSelectionPolicy("none");
    
    navigatorTag.doStartTag();
    if (navigatorTag.doEndTag() == 5) {
      navigatorTag.release();
      return true;
    }
    navigatorTag.release();
    
    return false;
  }
  
  /**
   * Body of the restarts step: message box, the optional auto-restart row, then the restart table.
   */
  private boolean restartsLayout(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    PanelBoxTag panelBox = 
      new PanelBoxTag();
    panelBox.setPageContext(_jspx_page_context);
    
    panelBox.setParent((Tag)_jspx_parent);
    
    panelBox.setId("installRestartsPage_layout");
    
    panelBox.setStyleClass("contentArea");
    
    panelBox.setLayout("pageDirection");
    int _jspx_eval_w_panelbox_14 = panelBox.doStartTag();
    if (_jspx_eval_w_panelbox_14 != 0) {
      out.write(_jspx_char_array_49);
      if (restartsMessageBox(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_50);
      if (automaticallyRestartLayout(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_43);
      if (restartsNavigator(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_48);
    }
    if (panelBox.doEndTag() == 5) {
      panelBox.release();
      return true;
    }
    panelBox.release();
    
    return false;
  }
  
  /**
   * Subview for the restarts step, rendered when installStateMachine.restartsStepSelected is true.
   */
  private boolean restartsSubview(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    SubviewTag subview = 
      new SubviewTag();
    subview.setPageContext(_jspx_page_context);
    
    subview.setParent((Tag)_jspx_parent);
    
    subview.setId("restartsPanel");
    
    subview.setRendered("#{installStateMachine.restartsStepSelected}");
    int _jspx_eval_f_subview_5 = subview.doStartTag();
    if (_jspx_eval_f_subview_5 != 0) {
      out.write(_jspx_char_array_24);
      out.write(_jspx_char_array_2);
      if (restartsLayout(subview, _jspx_page_context)) return true;
      out.write(_jspx_char_array_23);
    }
    if (subview.doEndTag() == 5) {
      subview.release();
      return true;
    }
    subview.release();
    
    return false;
  }
  
  /**
   * Registers the restarts subview under restartsPanelFacet, the sixth facet in the wizard.
   */
  private boolean restartsPanelFacet(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    FacetTag facet = 
      new FacetTag();
    facet.setPageContext(_jspx_page_context);
    
    facet.setParent((Tag)_jspx_parent);
    
    facet.setName("restartsPanelFacet");
    int _jspx_eval_fvx_facet_5 = facet.doStartTag();
    if (_jspx_eval_fvx_facet_5 != 0) {
      do {
        out.write(_jspx_char_array_33);
        if (restartsSubview(facet, _jspx_page_context)) return true;
        out.write(_jspx_char_array_22);
      } while (facet.doAfterBody() == 2);
    }
    if (facet.doEndTag() == 5) {
      facet.release();
      return true;
    }
    facet.release();
    
    return false;
  }
  
  /**
   * Text read from installSummaryPageBean.restartAsNeeded, shown on the summary step.
   */
  private boolean restartAsNeededText(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    OutputTextTag outputTextTag = 
      new OutputTextTag();
    outputTextTag.setPageContext(_jspx_page_context);
    
    outputTextTag.setParent((Tag)_jspx_parent);
    
    outputTextTag.setId("installSummaryPage_restartAsNeededText");
    
    outputTextTag.setStyleClass("outputText");
    
    outputTextTag.setValue("#{installSummaryPageBean.restartAsNeeded}");
    
    outputTextTag.doStartTag();
    if (outputTextTag.doEndTag() == 5) {
      outputTextTag.release();
      return true;
    }
    outputTextTag.release();
    
    return false;
  }
  
  /**
   * Gated by installRestartsPageBean.restarts, which is the restarts step's bean, not the summary
   * bean. The summary therefore shows this line under the same condition that shows the
   * auto-restart checkbox.
   */
  private boolean restartAsNeededPanelBox(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    PanelBoxTag panelBox = 
      new PanelBoxTag();
    panelBox.setPageContext(_jspx_page_context);
    
    panelBox.setParent((Tag)_jspx_parent);
    
    panelBox.setId("installSummaryPage_restartAsNeeded");
    
    panelBox.setLayout("lineDirection");
    
    panelBox.setRendered("#{installRestartsPageBean.restarts}");
    int _jspx_eval_w_panelbox_15 = panelBox.doStartTag();
    if (_jspx_eval_w_panelbox_15 != 0) {
      out.write(_jspx_char_array_12);
      if (restartAsNeededText(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_27);
    }
    if (panelBox.doEndTag() == 5) {
      panelBox.release();
      return true;
    }
    panelBox.release();
    
    return false;
  }
  
  /**
   * Standard restarts section of the summary, rendered when displayCustomRestarts is false.
   * customRestartsLayout uses the plain flag, so exactly one of the pair renders.
   */
  private boolean restartsPanelBox(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    PanelBoxTag panelBox = 
      new PanelBoxTag();
    panelBox.setPageContext(_jspx_page_context);
    
    panelBox.setParent((Tag)_jspx_parent);
    
    panelBox.setId("installSummaryPage_restartsLayout");
    
    panelBox.setLayout("pageDirection");
    
    panelBox.setWidth("100%");
    
    panelBox.setRendered("#{!installSummaryPageBean.displayCustomRestarts}");
    int _jspx_eval_w_panelbox_16 = panelBox.doStartTag();
    if (_jspx_eval_w_panelbox_16 != 0) {
      out.write(_jspx_char_array_27);
      out.write(_jspx_char_array_27);
      if (restartAsNeededPanelBox(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_26);
    }
    if (panelBox.doEndTag() == 5) {
      panelBox.release();
      return true;
    }
    panelBox.release();
    
    return false;
  }
  
  /**
   * Custom restarts section, rendered when installSummaryPageBean.displayCustomRestarts is true.
   * setBinding ties the panel to the component held in installSummaryPageBean.customRestarts.
   * Because the tag declares no children and its body is not evaluated, whatever it shows comes
   * from that component instance.
   */
  private boolean customRestartsLayout(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    PanelBoxTag panelBox = 
      new PanelBoxTag();
    panelBox.setPageContext(_jspx_page_context);
    
    panelBox.setParent((Tag)_jspx_parent);
    
    panelBox.setId("installSummaryPage_customRestartsLayout");
    
    panelBox.setBinding("#{installSummaryPageBean.customRestarts}");
    
    panelBox.setRendered("#{installSummaryPageBean.displayCustomRestarts}");
    panelBox.doStartTag();
    if (panelBox.doEndTag() == 5) {
      panelBox.release();
      return true;
    }
    panelBox.release();
    
    return false;
  }
  
  /**
   * Display-only table of the UpdateChooserSummary home. Beyond the manual-install settings, it
   * also turns off the properties view and non-navigation actions and sets the navigation policy
   * to none, so nothing in it can be acted on.
   */
  private boolean updateSummaryNavigator(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    NavigatorTag navigatorTag = 
      new NavigatorTag();
    navigatorTag.setPageContext(_jspx_page_context);
    
    navigatorTag.setParent((Tag)_jspx_parent);
    
    navigatorTag.setId("installSummary_updateSummaryNavwidget");
    
    navigatorTag.setModelID("USMI");
    
    navigatorTag.setHomeID("UpdateChooserSummary");
    
    navigatorTag.setWidth("100%");
    
    navigatorTag.setIncludeToolbar("false");
    
    navigatorTag.setIncludeSearch("false");
    
    navigatorTag.setIncludeMapView("false");
    
    navigatorTag.setIncludePropertiesView("false");
    
    navigatorTag.setIncludeEmbeddedNumRows("true");
    
    navigatorTag.setIncludeEmptyRows("false");
    
    navigatorTag.setIncludeNavigationalHistory("true");
    
    navigatorTag.setHyperlinkNavigationalHistory("false");
    
    navigatorTag.setNonNavigationActionsAllowed("false");
    
    navigatorTag.setSelectionPolicy("none");
    
    navigatorTag.setNavigationPolicy("none");
    
    navigatorTag.doStartTag();
    if (navigatorTag.doEndTag() == 5) {
      navigatorTag.release();
      return true;
    }
    navigatorTag.release();
    
    return false;
  }
  
  /**
   * Standard updates section, shown when displayCustomUpdates is false. It is paired with
   * customUpdateLayout, which uses the plain flag.
   */
  private boolean updateLayout(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    PanelBoxTag panelBox = 
      new PanelBoxTag();
    panelBox.setPageContext(_jspx_page_context);
    
    panelBox.setParent((Tag)_jspx_parent);
    
    panelBox.setId("installSummaryPage_updateLayout");
    
    panelBox.setLayout("pageDirection");
    
    panelBox.setWidth("100%");
    
    panelBox.setRendered("#{!installSummaryPageBean.displayCustomUpdates}");
    int _jspx_eval_w_panelbox_18 = panelBox.doStartTag();
    if (_jspx_eval_w_panelbox_18 != 0) {
      out.write(_jspx_char_array_27);
      out.write(_jspx_char_array_27);
      if (updateSummaryNavigator(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_26);
    }
    if (panelBox.doEndTag() == 5) {
      panelBox.release();
      return true;
    }
    panelBox.release();
    
    return false;
  }
  
  /**
   * Custom updates section, bound to installSummaryPageBean.customUpdates and shown only when
   * displayCustomUpdates is true. Like the other custom sections, it renders the bound component
   * with no markup children.
   */
  private boolean customUpdateLayout(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    PanelBoxTag panelBox = 
      new PanelBoxTag();
    panelBox.setPageContext(_jspx_page_context);
    
    panelBox.setParent((Tag)_jspx_parent);
    
    panelBox.setId("installSummaryPage_customUpdateLayout");
    
    panelBox.setBinding("#{installSummaryPageBean.customUpdates}");
    
    panelBox.setRendered("#{installSummaryPageBean.displayCustomUpdates}");
    panelBox.doStartTag();
    if (panelBox.doEndTag() == 5) {
      panelBox.release();
      return true;
    }
    panelBox.release();
    
    return false;
  }
  
  /**
   * Display-only table of the SystemChooserSummary home, with the same flags as the update summary
   * table.
   */
  private boolean systemNavigator(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    NavigatorTag navigatorTag = 
      new NavigatorTag();
    navigatorTag.setPageContext(_jspx_page_context);
    
    navigatorTag.setParent((Tag)_jspx_parent);
    
    navigatorTag.setId("installSummaryPage_systemNavwidget");
    
    navigatorTag.setModelID("USMI");
    
    navigatorTag.setHomeID("SystemChooserSummary");
    
    navigatorTag.setWidth("100%");
    
    navigatorTag.setIncludeToolbar("false");
    
    navigatorTag.setIncludeSearch("false");
    
    navigatorTag.setIncludeMapView("false");
    
    navigatorTag.setIncludePropertiesView("false");
    
    navigatorTag.setIncludeEmbeddedNumRows("true");
    
    navigatorTag.setIncludeEmptyRows("false");
    
    navigatorTag.setIncludeNavigationalHistory("true");
    
    navigatorTag.setHyperlinkNavigationalHistory("false");
    
    navigatorTag.setNonNavigationActionsAllowed("false");
    
    navigatorTag.setSelectionPolicy("none");
    
    navigatorTag.setNavigationPolicy("none");
    
    navigatorTag.doStartTag();
    if (navigatorTag.doEndTag() == 5) {
      navigatorTag.release();
      return true;
    }
    navigatorTag.release();
    
    return false;
  }
  
  /**
   * Standard systems section, shown when displayCustomSystems is false, the opposite of
   * customSystemLayout's test.
   */
  private boolean systemLayout(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    PanelBoxTag panelBox = 
      new PanelBoxTag();
    panelBox.setPageContext(_jspx_page_context);
    
    panelBox.setParent((Tag)_jspx_parent);
    
    panelBox.setId("installSummaryPage_systemLayout");
    
    panelBox.setLayout("pageDirection");
    
    panelBox.setWidth("100%");
    
    panelBox.setRendered("#{!installSummaryPageBean.displayCustomSystems}");
    int _jspx_eval_w_panelbox_20 = panelBox.doStartTag();
    if (_jspx_eval_w_panelbox_20 != 0) {
      out.write(_jspx_char_array_57);
      out.write(_jspx_char_array_27);
      if (systemNavigator(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_43);
    }
    if (panelBox.doEndTag() == 5) {
      panelBox.release();
      return true;
    }
    panelBox.release();
    
    return false;
  }
  
  /**
   * Custom systems section, bound to installSummaryPageBean.customSystems and gated by
   * displayCustomSystems.
   */
  private boolean customSystemLayout(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    PanelBoxTag panelBox = 
      new PanelBoxTag();
    panelBox.setPageContext(_jspx_page_context);
    
    panelBox.setParent((Tag)_jspx_parent);
    
    panelBox.setId("installSummaryPage_customSystemLayout");
    
    panelBox.setBinding("#{installSummaryPageBean.customSystems}");
    
    panelBox.setRendered("#{installSummaryPageBean.displayCustomSystems}");
    panelBox.doStartTag();
    if (panelBox.doEndTag() == 5) {
      panelBox.release();
      return true;
    }
    panelBox.release();
    
    return false;
  }
  
  /**
   * Display-only table of the InstallRecommendationCollection home, with the same locked-down
   * flags as the other summary tables.
   */
  private boolean recommendationNavigator(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    pageContext.getOut();
    
    NavigatorTag navigatorTag = 
      new NavigatorTag();
    navigatorTag.setPageContext(_jspx_page_context);
    
    navigatorTag.setParent((Tag)_jspx_parent);
    
    navigatorTag.setId("installSummary_recommendationSummaryNavwidget");
    
    navigatorTag.setModelID("USMI");
    
    navigatorTag.setHomeID("InstallRecommendationCollection");
    
    navigatorTag.setWidth("100%");
    
    navigatorTag.setIncludeToolbar("false");
    
    navigatorTag.setIncludeSearch("false");
    
    navigatorTag.setIncludeMapView("false");
    
    navigatorTag.setIncludePropertiesView("false");
    
    navigatorTag.setIncludeEmbeddedNumRows("true");
    
    navigatorTag.setIncludeEmptyRows("false");
    
    navigatorTag.setIncludeNavigationalHistory("true");
    
    navigatorTag.setHyperlinkNavigationalHistory("false");
    
    navigatorTag.setNonNavigationActionsAllowed("false");
    
    navigatorTag.setSelectionPolicy("none");
    
    navigatorTag.setNavigationPolicy("none");
    
    navigatorTag.doStartTag();
    if (navigatorTag.doEndTag() == 5) {
      navigatorTag.release();
      return true;
    }
    navigatorTag.release();
    
    return false;
  }
  
  /**
   * Recommendations section, shown only when displayRecommendations is true. It has no custom
   * counterpart, so when the flag is false nothing takes its place.
   */
  private boolean recommendationLayout(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    PanelBoxTag panelBox = 
      new PanelBoxTag();
    panelBox.setPageContext(_jspx_page_context);
    
    panelBox.setParent((Tag)_jspx_parent);
    
    panelBox.setId("installSummaryPage_recommendationLayout");
    
    panelBox.setLayout("pageDirection");
    
    panelBox.setWidth("100%");
    
    panelBox.setRendered("#{installSummaryPageBean.displayRecommendations}");
    int _jspx_eval_w_panelbox_22 = panelBox.doStartTag();
    if (_jspx_eval_w_panelbox_22 != 0) {
      out.write(_jspx_char_array_27);
      out.write(_jspx_char_array_27);
      if (recommendationNavigator(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_26);
    }
    if (panelBox.doEndTag() == 5) {
      panelBox.release();
      return true;
    }
    panelBox.release();
    
    return false;
  }
  
  /**
   * Summary step body. It holds three standard/custom pairs, for restarts, updates and systems,
   * each gated by a displayCustom flag and its negation so that exactly one of each pair renders.
   * The optional recommendations table comes last. The call order here is the order on screen; for
   * example, with displayCustomUpdates true and the other two flags false, the page shows standard
   * restarts, custom updates, then standard systems.
   */
  private boolean summaryLayout(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    PanelBoxTag panelBox = 
      new PanelBoxTag();
    panelBox.setPageContext(_jspx_page_context);
    
    panelBox.setParent((Tag)_jspx_parent);
    
    panelBox.setId("installSummaryPage_layout");
    
    panelBox.setStyleClass("contentArea");
    
    panelBox.setLayout("pageDirection");
    int _jspx_eval_w_panelbox_23 = panelBox.doStartTag();
    if (_jspx_eval_w_panelbox_23 != 0) {
      out.write(_jspx_char_array_25);
      // Writes a literal HTML comment into the response. It and the array written after the
      // restarts pair mark those sections in the page source without appearing on screen.
      out.write(_jspx_char_array_53);
      out.write(_jspx_char_array_26);
      if (restartsPanelBox(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_26);
      out.write(_jspx_char_array_54);
      out.write(_jspx_char_array_25);
      if (customRestartsLayout(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_25);
      if (updateLayout(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_55);
      if (customUpdateLayout(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_56);
      if (systemLayout(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_42);
      if (customSystemLayout(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_42);
      if (recommendationLayout(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_2);
    }
    if (panelBox.doEndTag() == 5) {
      panelBox.release();
      return true;
    }
    panelBox.release();
    
    return false;
  }
  
  /**
   * Subview for the summary step, rendered when installStateMachine.summaryStepSelected is true,
   * the same flag that gates message_panelBox outside the wizard.
   */
  private boolean summarySubview(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    SubviewTag subview = 
      new SubviewTag();
    subview.setPageContext(_jspx_page_context);
    
    subview.setParent((Tag)_jspx_parent);
    
    subview.setId("summaryPanel");
    
    subview.setRendered("#{installStateMachine.summaryStepSelected}");
    int _jspx_eval_f_subview_6 = subview.doStartTag();
    if (_jspx_eval_f_subview_6 != 0) {
      out.write(_jspx_char_array_24);
      out.write(_jspx_char_array_1);
      if (summaryLayout(subview, _jspx_page_context)) return true;
      out.write(_jspx_char_array_1);
      out.write(_jspx_char_array_23);
    }
    if (subview.doEndTag() == 5) {
      subview.release();
      return true;
    }
    subview.release();
    
    return false;
  }
  
  /**
   * Registers the summary subview under summaryPanelFacet, the seventh and last facet in the
   * wizard.
   */
  private boolean summaryPanelFacet(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    FacetTag facet = 
      new FacetTag();
    facet.setPageContext(_jspx_page_context);
    
    facet.setParent((Tag)_jspx_parent);
    
    facet.setName("summaryPanelFacet");
    int _jspx_eval_fvx_facet_6 = facet.doStartTag();
    if (_jspx_eval_fvx_facet_6 != 0) {
      do {
        out.write(_jspx_char_array_40);
        if (summarySubview(facet, _jspx_page_context)) return true;
        out.write(_jspx_char_array_12);
      } while (facet.doAfterBody() == 2);
    }
    if (facet.doEndTag() == 5) {
      facet.release();
      return true;
    }
    facet.release();
    
    return false;
  }
  
  /**
   * Wizard widget driven by installStateMachine and rendered only before launch. Its body declares
   * seven facets, one per step, and each facet's subview is gated by the matching StepSelected
   * flag of that same state machine. Like the update chooser, it may buffer its body when
   * doStartTag returns 2.
   */
  private boolean installWizard(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    WizardTag wizard = 
      new WizardTag();
    wizard.setPageContext(_jspx_page_context);
    
    wizard.setParent((Tag)_jspx_parent);
    
    wizard.setId("installWizard_wizard");
    
    // The same state machine bean supplies every StepSelected flag used by the subviews and by
    // message_panelBox, so the wizard and those flags stay in step.
    wizard.setStateMachine("#{installStateMachine}");
    
    // Complement of the launched test on kickoff_panelBox. Before launch the wizard shows; after
    // launch it disappears, and the kickoff text and close button take its place when the summary
    // step is selected.
    wizard.setRendered("#{!taskLaunchBean.launched}");
    int _jspx_eval_w_wizard_0 = wizard.doStartTag();
    if (_jspx_eval_w_wizard_0 != 0) {
      // Any non-zero result other than 1 pushes a BodyContent, so the facets below are written
      // into the wizard's buffered body and not directly into the response.
      if (_jspx_eval_w_wizard_0 != 1) {
        out = _jspx_page_context.pushBody();
        wizard.setBodyContent((BodyContent)out);
        wizard.doInitBody();
      }
      // Facets are declared in step order: welcome, update chooser, systems, manual download,
      // manual install, restarts, summary. A skip from any of them returns at once, so the
      // remaining facets are not declared.
      do {
        out.write(_jspx_char_array_22);
        if (welcomePanelFacet(wizard, _jspx_page_context)) return true;
        out.write(_jspx_char_array_12);
        if (updateChooserPanelFacet(wizard, _jspx_page_context)) return true;
        out.write(_jspx_char_array_12);
        if (systemsPanelFacet(wizard, _jspx_page_context)) return true;
        out.write(_jspx_char_array_12);
        if (manualDownloadPanelFacet(wizard, _jspx_page_context)) return true;
        out.write(_jspx_char_array_12);
        if (manualInstallPanelFacet(wizard, _jspx_page_context)) return true;
        out.write(_jspx_char_array_12);
        if (restartsPanelFacet(wizard, _jspx_page_context)) return true;
        out.write(_jspx_char_array_12);
        if (summaryPanelFacet(wizard, _jspx_page_context)) return true;
        out.write(_jspx_char_array_58);
      } while (wizard.doAfterBody() == 2);
      // Pops the body pushed above so later siblings in main_panelBox write to the outer writer
      // again. An early return inside the loop leaves this pop unrun.
      if (_jspx_eval_w_wizard_0 != 1) {
        out = _jspx_page_context.popBody();
      }
    }
    if (wizard.doEndTag() == 5) {
      wizard.release();
      return true;
    }
    wizard.release();
    
    return false;
  }
  
  /**
   * Outermost layout box inside the form, full width and vertical. It contains, in order, the Ajax
   * behaviour, the message and kickoff area, and the wizard.
   */
  private boolean mainPanelBox(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    PanelBoxTag panelBox = 
      new PanelBoxTag();
    panelBox.setPageContext(_jspx_page_context);
    
    panelBox.setParent((Tag)_jspx_parent);
    
    panelBox.setId("main_panelBox");
    
    panelBox.setLayout("pageDirection");
    
    panelBox.setStyleClass("updatePanelNoPadding");
    
    panelBox.setWidth("100%");
    int _jspx_eval_w_panelbox_24 = panelBox.doStartTag();
    if (_jspx_eval_w_panelbox_24 != 0) {
      out.write(_jspx_char_array_10);
      if (ajaxRefreshSubmit(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_11);
      if (messagePanelBox(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_21);
      if (installWizard(panelBox, _jspx_page_context)) return true;
      out.write(_jspx_char_array_59);
    }
    if (panelBox.doEndTag() == 5) {
      panelBox.release();
      return true;
    }
    panelBox.release();
    
    return false;
  }
  
  /**
   * Console form wrapping all interactive content, so the buttons, checkboxes, choosers and radio
   * group on every step submit through it. Its error-message widget is switched off; messages on
   * this page appear through the MessageBoxTag instances instead.
   */
  private boolean installForm(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    UsmcFormTag usmcFormTag = 
      new UsmcFormTag();
    usmcFormTag.setPageContext(_jspx_page_context);
    
    usmcFormTag.setParent((Tag)_jspx_parent);
    
    usmcFormTag.setId("installWizard_form");
    
    usmcFormTag.setIncludeErrorMessageWidget("false");
    int _jspx_eval_usmc_form_0 = usmcFormTag.doStartTag();
    if (_jspx_eval_usmc_form_0 != 0) {
      out.write(_jspx_char_array_9);
      if (mainPanelBox(usmcFormTag, _jspx_page_context)) return true;
      out.write(_jspx_char_array_60);
    }
    if (usmcFormTag.doEndTag() == 5) {
      usmcFormTag.release();
      return true;
    }
    usmcFormTag.release();
    
    return false;
  }
  
  /**
   * Script collector around the form. Being its parent, it encloses every tag nested below it,
   * including the Ajax behaviour inside main_panelBox.
   */
  private boolean scriptCollector(JspTag _jspx_parent, PageContext _jspx_page_context) throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    ScriptCollectorTag scriptCollector = 
      new ScriptCollectorTag();
    scriptCollector.setPageContext(_jspx_page_context);
    
    scriptCollector.setParent((Tag)_jspx_parent);
    
    scriptCollector.setId("installWizard_scriptCollector");
    
    int _jspx_eval_hx_scriptcollector_0 = scriptCollector.doStartTag();
    if (_jspx_eval_hx_scriptcollector_0 != 0) {
      out.write(_jspx_char_array_8);
      if (installForm(scriptCollector, _jspx_page_context)) return true;
      out.write(_jspx_char_array_26);
    }
    if (scriptCollector.doEndTag() == 5) {
      scriptCollector.release();
      return true;
    }
    scriptCollector.release();
    
    return false;
  }
  
  /**
   * Root of the JSF tree, with no parent tag. It must wrap every JSF component tag on the page,
   * which is why _jspService calls it after both bundles are loaded and only once.
   */
  private boolean view(PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    
    ViewTag view = new ViewTag();
    view.setPageContext(_jspx_page_context);
    view.setParent(null);
    
    int _jspx_eval_f_view_0 = view.doStartTag();
    if (_jspx_eval_f_view_0 != 0) {
      // Any non-zero result other than 1 buffers the whole view body in a pushed BodyContent. The
      // popBody below restores the page writer before the trailing text in _jspService is written.
      if (_jspx_eval_f_view_0 != 1) {
        out = _jspx_page_context.pushBody();
        view.setBodyContent((BodyContent)out);
        view.doInitBody();
      }
      do {
        out.write(_jspx_char_array_7);
        // The only child of the view. Everything rendered inside the view goes through this call,
        // and a true from it skips the view's doEndTag.
        if (scriptCollector(view, _jspx_page_context)) return true;
        out.write(_jspx_char_array_61);
      } while (view.doAfterBody() == 2);
      if (_jspx_eval_f_view_0 != 1) {
        out = _jspx_page_context.popBody();
      }
    }
    if (view.doEndTag() == 5) {
      view.release();
      return true;
    }
    view.release();
    
    return false;
  }
  
  private static ProtectedFunctionMapper _jspx_fnmap_0;
  
  static {
    // Fills the text arrays during class initialization, before any request reaches _jspService,
    // and each final array is assigned exactly once. Most are line breaks with tab or space
    // indentation from the page source. Arrays 4 to 6 frame the two link elements, whose href
    // values _jspService prints between them.
    _jspx_char_array_1 = "\r\n".toCharArray();
    _jspx_char_array_2 = "\r\n\r\n".toCharArray();
    _jspx_char_array_3 = "\t\t\t    \r\n".toCharArray();
    // Opens a link element and leaves the single-quoted href unclosed. The next array begins with
    // the closing quote, so these fragments must stay paired around the URL printed between them.
    _jspx_char_array_4 = "\r\n\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    _jspx_char_array_5 = "'>\t\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    _jspx_char_array_6 = "'>\t\t\r\n\r\n".toCharArray();
    _jspx_char_array_7 = "\r\n  ".toCharArray();
    _jspx_char_array_8 = "\r\n      ".toCharArray();
    _jspx_char_array_9 = "  \r\n\t    ".toCharArray();
    _jspx_char_array_10 = "      \r\n\t\t".toCharArray();
    _jspx_char_array_11 = "\r\n\t    ".toCharArray();
    _jspx_char_array_12 = "\r\n\t\t\t".toCharArray();
    _jspx_char_array_13 = " \r\n\r\n            ".toCharArray();
    _jspx_char_array_14 = "\t\t    \r\n   \t\t    ".toCharArray();
    _jspx_char_array_15 = "\r\n\t\t    \t".toCharArray();
    _jspx_char_array_16 = "\r\n\t\t    \t\r\n\t\t\t    ".toCharArray();
    _jspx_char_array_17 = "\t\r\n\t\t\t        ".toCharArray();
    _jspx_char_array_18 = "\t\t\t                \r\n\t    \t    ".toCharArray();
    _jspx_char_array_19 = "\r\n\t        ".toCharArray();
    _jspx_char_array_20 = "\t        \t\r\n\t\t                     \t       \r\n\t    ".toCharArray();
    _jspx_char_array_21 = "       \r\n\t    ".toCharArray();
    _jspx_char_array_22 = "\t\r\n\t\t\t".toCharArray();
    _jspx_char_array_23 = "\r\n\t\t\t\t".toCharArray();
    _jspx_char_array_24 = "\r\n\t\t\t\t\t".toCharArray();
    _jspx_char_array_25 = "\r\n\r\n\t".toCharArray();
    _jspx_char_array_26 = "\r\n\t".toCharArray();
    _jspx_char_array_27 = "\r\n\t\t".toCharArray();
    _jspx_char_array_28 = "\r\n\t    \t".toCharArray();
    _jspx_char_array_29 = "\t\t\t\t\t\r\n\t\t".toCharArray();
    _jspx_char_array_30 = "\t\t\t\t\r\n\t\t".toCharArray();
    _jspx_char_array_31 = "\t\t\r\n\t".toCharArray();
    _jspx_char_array_32 = "\t\r\n\r\n".toCharArray();
    _jspx_char_array_33 = "\t\t\r\n\t\t\t\t".toCharArray();
    _jspx_char_array_34 = "\r\n\t\r\n".toCharArray();
    _jspx_char_array_35 = "\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t".toCharArray();
    _jspx_char_array_36 = "\r\n\r\n\t\t".toCharArray();
    _jspx_char_array_37 = "\r\n                \r\n\t\t".toCharArray();
    _jspx_char_array_38 = "\t\t\t\r\n".toCharArray();
    _jspx_char_array_39 = "\t\t\r\n\t\t\t".toCharArray();
    _jspx_char_array_40 = "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t".toCharArray();
    _jspx_char_array_41 = "\r\n\t\r\n    ".toCharArray();
    _jspx_char_array_42 = "\r\n\t\r\n\t".toCharArray();
    _jspx_char_array_43 = "\t\r\n\t".toCharArray();
    _jspx_char_array_44 = "\r\n\r\n        ".toCharArray();
    _jspx_char_array_45 = "\r\n    ".toCharArray();
    _jspx_char_array_46 = "\t\r\n\r\n\t\r\n".toCharArray();
    _jspx_char_array_47 = "\t\r\n\r\n\t".toCharArray();
    _jspx_char_array_48 = "\t\r\n\t\r\n".toCharArray();
    _jspx_char_array_49 = "\r\n\r\n    ".toCharArray();
    _jspx_char_array_50 = "\r\n    \r\n\t".toCharArray();
    _jspx_char_array_51 = "\r\n        ".toCharArray();
    _jspx_char_array_52 = "\t\t\t\r\n\t\t".toCharArray();
    // This fragment and the next are written as literal HTML comments, so they show in the page
    // source but not on screen.
    _jspx_char_array_53 = "<!-- f173401 START allow custom restarts area -->".toCharArray();
    _jspx_char_array_54 = "<!-- f173401 END -->".toCharArray();
    _jspx_char_array_55 = "\t\t\r\n\t\r\n\t".toCharArray();
    _jspx_char_array_56 = "\r\n\t\t\t\r\n\t".toCharArray();
    _jspx_char_array_57 = "\t\r\n\t\t".toCharArray();
    _jspx_char_array_58 = "\r\n\t\t  ".toCharArray();
    _jspx_char_array_59 = "\t\r\n\t\t  ".toCharArray();
    _jspx_char_array_60 = "\r\n\t\t ".toCharArray();
    _jspx_char_array_61 = "\t\r\n".toCharArray();
    _jspx_fnmap_0 = null;
  }
}
