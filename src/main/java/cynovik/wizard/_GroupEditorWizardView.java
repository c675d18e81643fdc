/*
 * Renders a group editor wizard inside a portlet page as HTML: it links a stylesheet, loads a
 * message bundle under the name msg, then builds a JSF view tree whose wizard holds three steps
 * (welcome, name, type). _jspService runs once per request and calls two top-level helpers. Each
 * private helper creates one tag, sets its attributes and parent, runs doStartTag, calls the
 * helpers of its child tags between fixed whitespace writes, and finishes with doEndTag. A true
 * result from any helper means SKIP_PAGE was reported, and every caller returns at once so the
 * stop unwinds to _jspService. The shared state is the PageContext and its current writer, which
 * body-buffering tags replace through pushBody and popBody. The order of calls fixes both the text
 * order and the child order of the components, so helpers must stay in the sequence written.
 */
package cynovik.wizard;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.AutoFocusTag;
import com.ibm.usmi.console.faces.taglib.WizardTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.usmi.console.widgets.SimpleContextChooserTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag;
import com.sun.faces.taglib.html_basic.SelectOneMenuTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;
import com.sun.faces.taglib.jsf_core.SubviewTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.faces.webapp.AttributeTag;
import javax.faces.webapp.FacetTag;
import javax.faces.webapp.ValidatorTag;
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

/**
 * Servlet for one page: instances hold no per-request fields, so all request data travels through
 * the PageContext handed to each helper.
 */
public final class _GroupEditorWizardView extends HttpJspBase
    implements JspClassInformation {

  /**
   * Paths of the included page fragments this page depends on, each joined with markers by '^';
   * filled once by the static block below and returned by getDependants.
   */
  private static String[] _jspx_dependants = new String[4];

  static {
    _jspx_dependants[0] = "/wizard/Header.jsp^1401717341346^Mon Jun 02 09:55:41 EDT 2014";
    _jspx_dependants[1] = "/wizard/GroupEditorWelcomePage.jsp^1401717341346^Mon Jun 02 09:55:41 EDT 2014";
    _jspx_dependants[2] = "/wizard/GroupEditorNamePage.jsp^1401717341346^Mon Jun 02 09:55:41 EDT 2014";
    _jspx_dependants[3] = "/wizard/GroupEditorTypePage.jsp^1401717341346^Mon Jun 02 09:55:41 EDT 2014";
  }
  
  /**
   * Hands back the shared static array itself, so a caller that writes into it changes what every
   * later caller sees.
   */
  public String[] getDependants() {
      return _jspx_dependants;
  }
  
  /**
   * Fixed whitespace and markup chunks written between tags; the static arrays are shared by all
   * requests at once, so their contents must never be changed at run time.
   */
  private final static char[] newLine = "\r\n".toCharArray();
  private final static char[] blankLines = "\r\n\r\n".toCharArray();
  private final static char[] indentSpaces = "\r\n        ".toCharArray();
  private final static char[] indent1 = "\r\n\t".toCharArray();
  private final static char[] indent2 = "\r\n\t\t".toCharArray();
  private final static char[] indent3 = "\r\n\t\t\t".toCharArray();
  private final static char[] indent4 = "\r\n\t\t\t\t".toCharArray();
  private final static char[] indent5 = "\r\n\t\t\t\t\t".toCharArray();
  private final static char[] indent6 = "\r\n\t\t\t\t\t\t".toCharArray();
  private final static char[] blankIndent = "\r\n\r\n\t".toCharArray();
  private final static char[] blankIndent2 = "\r\n\r\n\t\t".toCharArray();
  private final static char[] tabIndent = "\t\r\n\t".toCharArray();
  private final static char[] closeTab = "\t\t\r\n\t".toCharArray();
  private final static char[] inputSeparator = "\r\n\t\t\t\r\n\t\t\t".toCharArray();
  private final static char[] labelSeparator = "\r\n\t\t\t\r\n\t\t".toCharArray();
  private final static char[] closeSpaces = "\t\t  \t\r\n".toCharArray();
  private final static char[] paragraphIndent = "\r\n\t\t<p></p>\r\n\t\t".toCharArray();
  private final static char[] paragraphEnd = "\r\n\r\n\t<p></p>\r\n\t".toCharArray();
  private final static char[] paragraphBlankEnd = "\r\n\r\n\t<p></p>\r\n\r\n\t".toCharArray();
  private final static char[] tab = "\t".toCharArray();
  /**
   * Opens a LINK element whose href is single-quoted; _jspService prints the encoded stylesheet
   * URL right after it, and stylesheetEnd closes the quote and the tag, so the three writes must
   * stay together and in order.
   */
  private final static char[] stylesheetStart = "\r\n\r\n<LINK rel=\"stylesheet\" type=\"text/css\"\r\n\thref='".toCharArray();
  private final static char[] stylesheetEnd = "'>\r\n\r\n".toCharArray();
  /**
   * Value reported by getVersionInformation; it is set to "unknown" here and nothing in this class
   * changes it.
   */
  private static String _jspx_classVersion = new String("unknown");
  /**
   * Always false here, so isDebugClassFile reports false for every call.
   */
  private static boolean _jspx_isDebugClassFile = false;
  private static ProtectedFunctionMapper _jspx_fnmap = null;
  
  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }
  
  
  public String getVersionInformation() {
    return _jspx_classVersion;
  }
  
  

  /**
   * Per-request entry point: writes the page head, binds the portlet objects, links the
   * stylesheet, loads the msg bundle and renders the view, with every failure routed through the
   * catch block and the page context freed in finally.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // These start as null before the try so the catch and finally blocks can tell how far setup
    // got before a failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before any output is buffered, so the UTF-8 charset applies to the writer obtained
      // from the page context.
      response.setContentType("text/html; charset=UTF-8");

      // Arguments are: no error page URL, no session needed, an 8192-character buffer, and
      // autoflush on, so output past 8192 characters is flushed rather than raising an overflow.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);

      pageContext.getServletContext();
      pageContext.getServletConfig();

      out = pageContext.getOut();
      // Keeps the top-level writer so the error path can clear exactly the buffer this method
      // writes to.
      _jspx_out = out;

      out.write(newLine);
      out.write(blankLines);
      out.write(newLine);
      out.write(newLine);
      out.write(newLine);
      out.write(newLine);
      out.write(newLine);
      out.write(newLine);
      out.write(blankLines);
      out.write(newLine);

      // The portlet defineObjects tag exposes the render request, render response and portlet
      // config as page attributes; it has no parent because it sits outside every other tag.
      DefineObjectsTag defineObjectsTag = new DefineObjectsTag();
      defineObjectsTag.setPageContext(pageContext);
      defineObjectsTag.setParent(null);
      defineObjectsTag.doStartTag();
      PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      PortletConfig portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
      // When the tag reports SKIP_PAGE the rest of the page is abandoned; the finally block still
      // releases the page context.
      if (defineObjectsTag.doEndTag() == Tag.SKIP_PAGE) {
        defineObjectsTag.release();
        return;
      }
      // The attributes are looked up again after doEndTag, and these later values are the ones
      // used below; renderRequest and renderResponse must be present, or the URL line throws and
      // the catch hands the exception to handlePageException.
      renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
      defineObjectsTag.release();

      out.write(stylesheetStart);
      // Builds the stylesheet URL from the portlet context path and passes it through encodeURL;
      // for a context path of "/groups" the href becomes the encoded form of
      // "/groups/theme/groupMgmt.css".
      out.print(renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/groupMgmt.css"));
      out.write(stylesheetEnd);
      // Loading the bundle first makes the msg variable available before any #{msg...} expression
      // inside the view is evaluated.
      if (_jspx_meth_f_loadBundle_0(pageContext)) {
        return;
      }
      out.write(newLine);
      out.write(newLine);
      // Renders the whole component tree; a true result means a nested tag asked to skip the rest
      // of the page, so the trailing blank lines are not written.
      if (_jspx_meth_f_view_0(pageContext)) {
        return;
      }
      out.write(blankLines);
    } catch (Throwable t) {
      // A SkipPageException is a deliberate stop, not an error, so only other throwables are
      // reported.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        // Buffered output is thrown away first so a half-rendered page is not sent ahead of the
        // error handling.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // pageContext is null only if getPageContext itself failed, and then there is no page to
        // hand the exception to.
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else {
        // The skip subtype gets printStackTraceIfTraceEnabled called on it; any other skip
        // exception ends the request with no further action.
        if (t instanceof WsSkipPageException) {
          ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
        }
      }
    } finally {
      // Runs on every path, including the early returns after SKIP_PAGE, so the page context is
      // always returned to the factory once it was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  // Each tag helper returns true when its tag asked to skip the rest of the page.
  private boolean _jspx_meth_f_loadBundle_0(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(pageContext);
    _jspx_th_f_loadBundle_0.setParent(null);
    // The base name is passed as a literal; the bundle is looked up by this name when the tag
    // runs.
    _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.group_mgmt_ui.mri.GroupWizardPortletResource");
    // Every #{msg.key} expression in the helpers below reads its text through this variable, so
    // renaming it means renaming all of them.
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
   * Welcome step description text, placed as the only child of descriptionPanelBox; the value
   * expression is stored on the component rather than evaluated here.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    // The parent must be set before doStartTag so the tag attaches its component under the
    // enclosing tag's component.
    _jspx_th_h_outputText_0.setParent((Tag) parent);
    _jspx_th_h_outputText_0.setId("description");
    _jspx_th_h_outputText_0.setStyleClass("outputText");
    _jspx_th_h_outputText_0.setValue("#{msg.welcomePageDescription}");
    _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Stacks the welcome description vertically inside mainPanelBox; its child is added only when
   * doStartTag does not return SKIP_BODY.
   */
  private boolean _jspx_meth_hx_panelBox_1(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
    _jspx_th_hx_panelBox_1.setPageContext(pageContext);
    _jspx_th_hx_panelBox_1.setParent((Tag) parent);
    _jspx_th_hx_panelBox_1.setId("descriptionPanelBox");
    _jspx_th_hx_panelBox_1.setLayout("pageDirection");
    if (_jspx_th_hx_panelBox_1.doStartTag() != Tag.SKIP_BODY) {
      out.write(indentSpaces);
      // A true result means a child reported SKIP_PAGE; this method returns at once without
      // calling doEndTag or release on its own tag.
      if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_1, pageContext)) {
        return true;
      }
      out.write(indent1);
    }
    if (_jspx_th_hx_panelBox_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_1.release();
      return true;
    }
    _jspx_th_hx_panelBox_1.release();
    return false;
  }

  /**
   * Checkbox bound to groupEditorWelcomeBean.showWelcome; its id is the target of the for
   * attribute on the label built by _jspx_meth_h_outputLabel_0, so the two strings must change
   * together.
   */
  private boolean _jspx_meth_h_selectBooleanCheckbox_0(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_0 = new SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox_0.setPageContext(pageContext);
    _jspx_th_h_selectBooleanCheckbox_0.setParent((Tag) parent);
    _jspx_th_h_selectBooleanCheckbox_0.setId("groupEditorWelcomePage_welcomePageShow");
    _jspx_th_h_selectBooleanCheckbox_0.setStyleClass("selectBooleanCheckbox");
    _jspx_th_h_selectBooleanCheckbox_0.setValue("#{groupEditorWelcomeBean.showWelcome}");
    _jspx_th_h_selectBooleanCheckbox_0.doStartTag();
    if (_jspx_th_h_selectBooleanCheckbox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_selectBooleanCheckbox_0.release();
      return true;
    }
    _jspx_th_h_selectBooleanCheckbox_0.release();
    return false;
  }

  /**
   * Caption text for the show-welcome checkbox, nested as the body of the label tag.
   */
  private boolean _jspx_meth_h_outputText_1(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(pageContext);
    _jspx_th_h_outputText_1.setParent((Tag) parent);
    _jspx_th_h_outputText_1.setId("groupEditorWelcomePage_showCheckboxLabelText");
    _jspx_th_h_outputText_1.setStyleClass("outputText");
    _jspx_th_h_outputText_1.setValue("#{msg.wizardShowWelcomePage}");
    _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    return false;
  }

  /**
   * Label whose visible text is its child outputText_1 rather than a value attribute.
   */
  private boolean _jspx_meth_h_outputLabel_0(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    OutputLabelTag _jspx_th_h_outputLabel_0 = new OutputLabelTag();
    _jspx_th_h_outputLabel_0.setPageContext(pageContext);
    _jspx_th_h_outputLabel_0.setParent((Tag) parent);
    _jspx_th_h_outputLabel_0.setId("groupEditorWelcomePage_showPanelBoxLabel");
    _jspx_th_h_outputLabel_0.setStyleClass("outputLabel");
    // Must equal the checkbox id set in _jspx_meth_h_selectBooleanCheckbox_0 so the label points
    // at that checkbox.
    _jspx_th_h_outputLabel_0.setFor("groupEditorWelcomePage_welcomePageShow");
    if (_jspx_th_h_outputLabel_0.doStartTag() != Tag.SKIP_BODY) {
      out.write(indent3);
      if (_jspx_meth_h_outputText_1(_jspx_th_h_outputLabel_0, pageContext)) {
        return true;
      }
      out.write(indent2);
    }
    if (_jspx_th_h_outputLabel_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputLabel_0.release();
      return true;
    }
    _jspx_th_h_outputLabel_0.release();
    return false;
  }

  /**
   * Lays the checkbox and its label out on one line; the call order puts the checkbox before the
   * label.
   */
  private boolean _jspx_meth_hx_panelBox_2(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_2 = new PanelBoxTag();
    _jspx_th_hx_panelBox_2.setPageContext(pageContext);
    _jspx_th_hx_panelBox_2.setParent((Tag) parent);
    _jspx_th_hx_panelBox_2.setId("groupEditorWelcomePage_showPanelBox");
    _jspx_th_hx_panelBox_2.setLayout("lineDirection");
    if (_jspx_th_hx_panelBox_2.doStartTag() != Tag.SKIP_BODY) {
      out.write(indent2);
      if (_jspx_meth_h_selectBooleanCheckbox_0(_jspx_th_hx_panelBox_2, pageContext)) {
        return true;
      }
      // Whitespace between the checkbox and its label; it carries no markup.
      out.write(labelSeparator);
      if (_jspx_meth_h_outputLabel_0(_jspx_th_hx_panelBox_2, pageContext)) {
        return true;
      }
      out.write(closeTab);
    }
    if (_jspx_th_hx_panelBox_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_2.release();
      return true;
    }
    _jspx_th_hx_panelBox_2.release();
    return false;
  }

  /**
   * Root of the welcome step content. The same id "mainPanelBox" is also used by
   * _jspx_meth_hx_panelBox_5, which is allowed only because the two sit under different subviews,
   * and each subview is a JSF naming container.
   */
  private boolean _jspx_meth_hx_panelBox_0(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(pageContext);
    _jspx_th_hx_panelBox_0.setParent((Tag) parent);
    _jspx_th_hx_panelBox_0.setId("mainPanelBox");
    _jspx_th_hx_panelBox_0.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_0.setLayout("pageDirection");
    // Children are description box first and checkbox box second, which fixes their vertical order
    // in the pageDirection layout.
    if (_jspx_th_hx_panelBox_0.doStartTag() != Tag.SKIP_BODY) {
      out.write(indent1);
      if (_jspx_meth_hx_panelBox_1(_jspx_th_hx_panelBox_0, pageContext)) {
        return true;
      }
      out.write(tabIndent);
      if (_jspx_meth_hx_panelBox_2(_jspx_th_hx_panelBox_0, pageContext)) {
        return true;
      }
      out.write(closeSpaces);
    }
    if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_0.release();
      return true;
    }
    _jspx_th_hx_panelBox_0.release();
    return false;
  }

  /**
   * Welcome step subview, shown only when groupEditorStateMachine.welcomeStepSelected is true; the
   * flag is evaluated by the component, while this method calls its child helper whenever
   * doStartTag does not return SKIP_BODY.
   */
  private boolean _jspx_meth_f_subview_0(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    SubviewTag _jspx_th_f_subview_0 = new SubviewTag();
    _jspx_th_f_subview_0.setPageContext(pageContext);
    _jspx_th_f_subview_0.setParent((Tag) parent);
    // The subview id becomes a prefix of the client ids of the components inside it, which is what
    // keeps the repeated mainPanelBox id apart.
    _jspx_th_f_subview_0.setId("welcomePanel");
    _jspx_th_f_subview_0.setRendered("#{groupEditorStateMachine.welcomeStepSelected}");
    if (_jspx_th_f_subview_0.doStartTag() != Tag.SKIP_BODY) {
      out.write(indent6);
      out.write(newLine);
      out.write(newLine);
      if (_jspx_meth_hx_panelBox_0(_jspx_th_f_subview_0, pageContext)) {
        return true;
      }
      out.write(tab);
      out.write(indent5);
    }
    if (_jspx_th_f_subview_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_subview_0.release();
      return true;
    }
    _jspx_th_f_subview_0.release();
    return false;
  }

  /**
   * Registers the welcome subview as a facet named welcomePanelFacet on the enclosing wizard
   * component rather than as an ordinary child.
   */
  private boolean _jspx_meth_f_facet_0(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    FacetTag _jspx_th_f_facet_0 = new FacetTag();
    _jspx_th_f_facet_0.setPageContext(pageContext);
    _jspx_th_f_facet_0.setParent((Tag) parent);
    _jspx_th_f_facet_0.setName("welcomePanelFacet");
    if (_jspx_th_f_facet_0.doStartTag() != Tag.SKIP_BODY) {
      // The body runs once, and runs again each time doAfterBody returns EVAL_BODY_AGAIN,
      // rebuilding the subview on every pass.
      do {
        out.write(indent5);
        if (_jspx_meth_f_subview_0(_jspx_th_f_facet_0, pageContext)) {
          return true;
        }
        out.write(indent4);
      } while (_jspx_th_f_facet_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }
    if (_jspx_th_f_facet_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_facet_0.release();
      return true;
    }
    _jspx_th_f_facet_0.release();
    return false;
  }

  /**
   * Message area at the top of the name step. It is bound to the same messageBoxBean collection
   * and listeners as the type step's box, so both steps show and clear one shared set of messages.
   */
  private boolean _jspx_meth_usmc_messageBox_0(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageBoxTag _jspx_th_usmc_messageBox_0 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_0.setPageContext(pageContext);
    _jspx_th_usmc_messageBox_0.setParent((Tag) parent);
    _jspx_th_usmc_messageBox_0.setId("Name_messagebox");
    _jspx_th_usmc_messageBox_0.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_0.setStyleClass("taskInfo");
    // Immediate is passed as "true", so the box's actions run in an earlier request phase than the
    // ones that process the form's inputs.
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
   * Label for the group name input; its for value must match the id "Name_nameField" set in
   * _jspx_meth_h_inputText_0.
   */
  private boolean _jspx_meth_usmc_outputLabel_1(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_1 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_1.setPageContext(pageContext);
    _jspx_th_usmc_outputLabel_1.setParent((Tag) parent);
    _jspx_th_usmc_outputLabel_1.setId("Name_nameFieldLabel");
    _jspx_th_usmc_outputLabel_1.setFor("Name_nameField");
    _jspx_th_usmc_outputLabel_1.setValue("#{msg.namePageName}");
    _jspx_th_usmc_outputLabel_1.doStartTag();
    if (_jspx_th_usmc_outputLabel_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_outputLabel_1.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_1.release();
    return false;
  }

  /**
   * Attaches the validator registered under the id "StringLength" to the name input, which is the
   * parent passed in.
   */
  private boolean _jspx_meth_f_validator_0(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    ValidatorTag _jspx_th_f_validator_0 = new ValidatorTag();
    _jspx_th_f_validator_0.setPageContext(pageContext);
    _jspx_th_f_validator_0.setParent((Tag) parent);
    _jspx_th_f_validator_0.setValidatorId("StringLength");
    _jspx_th_f_validator_0.doStartTag();
    if (_jspx_th_f_validator_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_validator_0.release();
      return true;
    }
    _jspx_th_f_validator_0.release();
    return false;
  }

  /**
   * The length limits are set on the input component (the parent passed in), not on the validator;
   * for the name they are minLength "1" and maxLength "256".
   */
  private boolean _jspx_meth_f_attribute_0(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    AttributeTag _jspx_th_f_attribute_0 = new AttributeTag();
    _jspx_th_f_attribute_0.setPageContext(pageContext);
    _jspx_th_f_attribute_0.setParent((Tag) parent);
    _jspx_th_f_attribute_0.setName("minLength");
    // With required also set on the input, an empty name is rejected by the required check before
    // any length check can run.
    _jspx_th_f_attribute_0.setValue("1");
    _jspx_th_f_attribute_0.doStartTag();
    if (_jspx_th_f_attribute_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_attribute_0.release();
      return true;
    }
    _jspx_th_f_attribute_0.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_1(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    AttributeTag _jspx_th_f_attribute_1 = new AttributeTag();
    _jspx_th_f_attribute_1.setPageContext(pageContext);
    _jspx_th_f_attribute_1.setParent((Tag) parent);
    _jspx_th_f_attribute_1.setName("maxLength");
    // Upper bound for the name; a 300-character name is over this 256 limit.
    _jspx_th_f_attribute_1.setValue("256");
    _jspx_th_f_attribute_1.doStartTag();
    if (_jspx_th_f_attribute_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_attribute_1.release();
      return true;
    }
    _jspx_th_f_attribute_1.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_2(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    AttributeTag _jspx_th_f_attribute_2 = new AttributeTag();
    _jspx_th_f_attribute_2.setPageContext(pageContext);
    _jspx_th_f_attribute_2.setParent((Tag) parent);
    _jspx_th_f_attribute_2.setName("fieldName");
    // Gives the field a readable name taken from the bundle, the same key used for the field's
    // label.
    _jspx_th_f_attribute_2.setValue("#{msg.namePageName}");
    _jspx_th_f_attribute_2.doStartTag();
    if (_jspx_th_f_attribute_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_attribute_2.release();
      return true;
    }
    _jspx_th_f_attribute_2.release();
    return false;
  }

  /**
   * Focus marker placed inside the name input, so that field is the one tied to it.
   */
  private boolean _jspx_meth_exfaces_autoFocus_0(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    AutoFocusTag _jspx_th_exfaces_autoFocus_0 = new AutoFocusTag();
    _jspx_th_exfaces_autoFocus_0.setPageContext(pageContext);
    _jspx_th_exfaces_autoFocus_0.setParent((Tag) parent);
    _jspx_th_exfaces_autoFocus_0.setId("createGroupNameField_AutoFocus");
    _jspx_th_exfaces_autoFocus_0.doStartTag();
    if (_jspx_th_exfaces_autoFocus_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_exfaces_autoFocus_0.release();
      return true;
    }
    _jspx_th_exfaces_autoFocus_0.release();
    return false;
  }

  /**
   * Group name input bound to groupEditorNameBean.name. Its children run in the order validator,
   * minLength, maxLength, fieldName, then autofocus.
   */
  private boolean _jspx_meth_h_inputText_0(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    InputTextTag _jspx_th_h_inputText_0 = new InputTextTag();
    _jspx_th_h_inputText_0.setPageContext(pageContext);
    _jspx_th_h_inputText_0.setParent((Tag) parent);
    _jspx_th_h_inputText_0.setId("Name_nameField");
    _jspx_th_h_inputText_0.setStyleClass("inputText");
    _jspx_th_h_inputText_0.setValue("#{groupEditorNameBean.name}");
    // Required is "true" for the name, while the description input sets no required attribute at
    // all.
    _jspx_th_h_inputText_0.setRequired("true");
    // When nameReadonly is true the field is disabled; browsers do not submit disabled fields, so
    // the bean value stays as it was.
    _jspx_th_h_inputText_0.setDisabled("#{groupEditorNameBean.nameReadonly}");
    // Size sets the display width in characters; it does not cap the length, which the maxLength
    // attribute covers.
    _jspx_th_h_inputText_0.setSize("40");
    if (_jspx_th_h_inputText_0.doStartTag() != Tag.SKIP_BODY) {
      out.write(indent3);
      if (_jspx_meth_f_validator_0(_jspx_th_h_inputText_0, pageContext)) {
        return true;
      }
      out.write(indent3);
      if (_jspx_meth_f_attribute_0(_jspx_th_h_inputText_0, pageContext)) {
        return true;
      }
      out.write(indent3);
      if (_jspx_meth_f_attribute_1(_jspx_th_h_inputText_0, pageContext)) {
        return true;
      }
      out.write(indent3);
      if (_jspx_meth_f_attribute_2(_jspx_th_h_inputText_0, pageContext)) {
        return true;
      }
      out.write(inputSeparator);
      if (_jspx_meth_exfaces_autoFocus_0(_jspx_th_h_inputText_0, pageContext)) {
        return true;
      }
      out.write(indent2);
    }
    if (_jspx_th_h_inputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_inputText_0.release();
      return true;
    }
    _jspx_th_h_inputText_0.release();
    return false;
  }

  /**
   * Caption text for the description field, nested as the body of its label.
   */
  private boolean _jspx_meth_h_outputText_2(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext(pageContext);
    _jspx_th_h_outputText_2.setParent((Tag) parent);
    _jspx_th_h_outputText_2.setId("Name_descriptionLabelText");
    _jspx_th_h_outputText_2.setStyleClass("outputText");
    _jspx_th_h_outputText_2.setValue("#{msg.namePageDescription}");
    _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_2.release();
      return true;
    }
    _jspx_th_h_outputText_2.release();
    return false;
  }

  /**
   * Label for the description input; its for value must match "Name_descriptionField" set in
   * _jspx_meth_h_inputText_1.
   */
  private boolean _jspx_meth_h_outputLabel_2(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    OutputLabelTag _jspx_th_h_outputLabel_2 = new OutputLabelTag();
    _jspx_th_h_outputLabel_2.setPageContext(pageContext);
    _jspx_th_h_outputLabel_2.setParent((Tag) parent);
    _jspx_th_h_outputLabel_2.setId("Name_descriptionLabel");
    _jspx_th_h_outputLabel_2.setStyleClass("outputLabel");
    _jspx_th_h_outputLabel_2.setFor("Name_descriptionField");
    if (_jspx_th_h_outputLabel_2.doStartTag() != Tag.SKIP_BODY) {
      out.write(indent3);
      if (_jspx_meth_h_outputText_2(_jspx_th_h_outputLabel_2, pageContext)) {
        return true;
      }
      out.write(indent2);
    }
    if (_jspx_th_h_outputLabel_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputLabel_2.release();
      return true;
    }
    _jspx_th_h_outputLabel_2.release();
    return false;
  }

  /**
   * Same validator id as on the name field, here attached to the description input.
   */
  private boolean _jspx_meth_f_validator_1(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    ValidatorTag _jspx_th_f_validator_1 = new ValidatorTag();
    _jspx_th_f_validator_1.setPageContext(pageContext);
    _jspx_th_f_validator_1.setParent((Tag) parent);
    _jspx_th_f_validator_1.setValidatorId("StringLength");
    _jspx_th_f_validator_1.doStartTag();
    if (_jspx_th_f_validator_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_validator_1.release();
      return true;
    }
    _jspx_th_f_validator_1.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_3(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    AttributeTag _jspx_th_f_attribute_3 = new AttributeTag();
    _jspx_th_f_attribute_3.setPageContext(pageContext);
    _jspx_th_f_attribute_3.setParent((Tag) parent);
    _jspx_th_f_attribute_3.setName("minLength");
    // A minimum of "0" together with no required flag makes the description optional.
    _jspx_th_f_attribute_3.setValue("0");
    _jspx_th_f_attribute_3.doStartTag();
    if (_jspx_th_f_attribute_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_attribute_3.release();
      return true;
    }
    _jspx_th_f_attribute_3.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_4(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    AttributeTag _jspx_th_f_attribute_4 = new AttributeTag();
    _jspx_th_f_attribute_4.setPageContext(pageContext);
    _jspx_th_f_attribute_4.setParent((Tag) parent);
    _jspx_th_f_attribute_4.setName("maxLength");
    // The description may be up to 512 characters, twice the name's limit of 256.
    _jspx_th_f_attribute_4.setValue("512");
    _jspx_th_f_attribute_4.doStartTag();
    if (_jspx_th_f_attribute_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_attribute_4.release();
      return true;
    }
    _jspx_th_f_attribute_4.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_5(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    AttributeTag _jspx_th_f_attribute_5 = new AttributeTag();
    _jspx_th_f_attribute_5.setPageContext(pageContext);
    _jspx_th_f_attribute_5.setParent((Tag) parent);
    _jspx_th_f_attribute_5.setName("fieldName");
    _jspx_th_f_attribute_5.setValue("#{msg.namePageDescription}");
    _jspx_th_f_attribute_5.doStartTag();
    if (_jspx_th_f_attribute_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_attribute_5.release();
      return true;
    }
    _jspx_th_f_attribute_5.release();
    return false;
  }

  /**
   * Description input bound to groupEditorNameBean.description, disabled when descriptionReadonly
   * is true, 40 characters wide.
   */
  private boolean _jspx_meth_h_inputText_1(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    InputTextTag _jspx_th_h_inputText_1 = new InputTextTag();
    _jspx_th_h_inputText_1.setPageContext(pageContext);
    _jspx_th_h_inputText_1.setParent((Tag) parent);
    _jspx_th_h_inputText_1.setId("Name_descriptionField");
    _jspx_th_h_inputText_1.setStyleClass("inputText");
    _jspx_th_h_inputText_1.setValue("#{groupEditorNameBean.description}");
    _jspx_th_h_inputText_1.setDisabled("#{groupEditorNameBean.descriptionReadonly}");
    _jspx_th_h_inputText_1.setSize("40");
    if (_jspx_th_h_inputText_1.doStartTag() != Tag.SKIP_BODY) {
      out.write(indent3);
      if (_jspx_meth_f_validator_1(_jspx_th_h_inputText_1, pageContext)) {
        return true;
      }
      out.write(indent3);
      if (_jspx_meth_f_attribute_3(_jspx_th_h_inputText_1, pageContext)) {
        return true;
      }
      out.write(indent3);
      if (_jspx_meth_f_attribute_4(_jspx_th_h_inputText_1, pageContext)) {
        return true;
      }
      out.write(indent3);
      if (_jspx_meth_f_attribute_5(_jspx_th_h_inputText_1, pageContext)) {
        return true;
      }
      out.write(indent2);
    }
    if (_jspx_th_h_inputText_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_inputText_1.release();
      return true;
    }
    _jspx_th_h_inputText_1.release();
    return false;
  }

  /**
   * Vertical stack of name label, name input, an empty paragraph spacer, then description label
   * and input.
   */
  private boolean _jspx_meth_hx_panelBox_4(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_4 = new PanelBoxTag();
    _jspx_th_hx_panelBox_4.setPageContext(pageContext);
    _jspx_th_hx_panelBox_4.setParent((Tag) parent);
    _jspx_th_hx_panelBox_4.setId("Name_namePageContent");
    _jspx_th_hx_panelBox_4.setLayout("pageDirection");
    if (_jspx_th_hx_panelBox_4.doStartTag() != Tag.SKIP_BODY) {
      out.write(indent2);
      if (_jspx_meth_usmc_outputLabel_1(_jspx_th_hx_panelBox_4, pageContext)) {
        return true;
      }
      out.write(blankIndent2);
      if (_jspx_meth_h_inputText_0(_jspx_th_hx_panelBox_4, pageContext)) {
        return true;
      }
      // The literal chunk writes an empty <p></p> as spacing between the name and description
      // fields.
      out.write(paragraphIndent);
      if (_jspx_meth_h_outputLabel_2(_jspx_th_hx_panelBox_4, pageContext)) {
        return true;
      }
      out.write(indent2);
      if (_jspx_meth_h_inputText_1(_jspx_th_hx_panelBox_4, pageContext)) {
        return true;
      }
      out.write(blankIndent);
    }
    if (_jspx_th_hx_panelBox_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_4.release();
      return true;
    }
    _jspx_th_hx_panelBox_4.release();
    return false;
  }

  /**
   * Name step content: the shared message box sits above the field stack, in that order.
   */
  private boolean _jspx_meth_hx_panelBox_3(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_3 = new PanelBoxTag();
    _jspx_th_hx_panelBox_3.setPageContext(pageContext);
    _jspx_th_hx_panelBox_3.setParent((Tag) parent);
    _jspx_th_hx_panelBox_3.setId("Name_panelBox");
    _jspx_th_hx_panelBox_3.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_3.setLayout("pageDirection");
    if (_jspx_th_hx_panelBox_3.doStartTag() != Tag.SKIP_BODY) {
      out.write(blankIndent);
      if (_jspx_meth_usmc_messageBox_0(_jspx_th_hx_panelBox_3, pageContext)) {
        return true;
      }
      out.write(blankIndent);
      if (_jspx_meth_hx_panelBox_4(_jspx_th_hx_panelBox_3, pageContext)) {
        return true;
      }
      out.write(blankLines);
    }
    if (_jspx_th_hx_panelBox_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_3.release();
      return true;
    }
    _jspx_th_hx_panelBox_3.release();
    return false;
  }

  /**
   * Name step subview, shown only when groupEditorStateMachine.nameStepSelected is true.
   */
  private boolean _jspx_meth_f_subview_1(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    SubviewTag _jspx_th_f_subview_1 = new SubviewTag();
    _jspx_th_f_subview_1.setPageContext(pageContext);
    _jspx_th_f_subview_1.setParent((Tag) parent);
    _jspx_th_f_subview_1.setId("namePanel");
    _jspx_th_f_subview_1.setRendered("#{groupEditorStateMachine.nameStepSelected}");
    if (_jspx_th_f_subview_1.doStartTag() != Tag.SKIP_BODY) {
      out.write(indent6);
      out.write(newLine);
      out.write(blankLines);
      if (_jspx_meth_hx_panelBox_3(_jspx_th_f_subview_1, pageContext)) {
        return true;
      }
      out.write(newLine);
      out.write(indent5);
    }
    if (_jspx_th_f_subview_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_subview_1.release();
      return true;
    }
    _jspx_th_f_subview_1.release();
    return false;
  }

  /**
   * Registers the name subview as the namePanelFacet facet of the wizard; the body repeats while
   * doAfterBody returns EVAL_BODY_AGAIN.
   */
  private boolean _jspx_meth_f_facet_1(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    FacetTag _jspx_th_f_facet_1 = new FacetTag();
    _jspx_th_f_facet_1.setPageContext(pageContext);
    _jspx_th_f_facet_1.setParent((Tag) parent);
    _jspx_th_f_facet_1.setName("namePanelFacet");
    if (_jspx_th_f_facet_1.doStartTag() != Tag.SKIP_BODY) {
      do {
        out.write(indent5);
        if (_jspx_meth_f_subview_1(_jspx_th_f_facet_1, pageContext)) {
          return true;
        }
        out.write(indent4);
      } while (_jspx_th_f_facet_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }
    if (_jspx_th_f_facet_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_facet_1.release();
      return true;
    }
    _jspx_th_f_facet_1.release();
    return false;
  }

  /**
   * Type step message box; it is configured the same as Name_messagebox and differs only in id.
   */
  private boolean _jspx_meth_usmc_messageBox_1(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageBoxTag _jspx_th_usmc_messageBox_1 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_1.setPageContext(pageContext);
    _jspx_th_usmc_messageBox_1.setParent((Tag) parent);
    _jspx_th_usmc_messageBox_1.setId("Type_messagebox");
    _jspx_th_usmc_messageBox_1.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_1.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_1.setImmediate("true");
    _jspx_th_usmc_messageBox_1.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_1.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_1.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_1.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_1.doStartTag();
    if (_jspx_th_usmc_messageBox_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_1.release();
      return true;
    }
    _jspx_th_usmc_messageBox_1.release();
    return false;
  }

  /**
   * Caption text for the group type menu.
   */
  private boolean _jspx_meth_h_outputText_3(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
    _jspx_th_h_outputText_3.setPageContext(pageContext);
    _jspx_th_h_outputText_3.setParent((Tag) parent);
    _jspx_th_h_outputText_3.setId("groupTypeLabelText");
    _jspx_th_h_outputText_3.setStyleClass("outputText");
    _jspx_th_h_outputText_3.setValue("#{msg.groupTypeLabel}");
    _jspx_th_h_outputText_3.doStartTag();
    if (_jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_3.release();
      return true;
    }
    _jspx_th_h_outputText_3.release();
    return false;
  }

  /**
   * Label for the group type menu; its for value must match the id "groupTypeCombo" set in
   * _jspx_meth_h_selectOneMenu_0.
   */
  private boolean _jspx_meth_h_outputLabel_3(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    OutputLabelTag _jspx_th_h_outputLabel_3 = new OutputLabelTag();
    _jspx_th_h_outputLabel_3.setPageContext(pageContext);
    _jspx_th_h_outputLabel_3.setParent((Tag) parent);
    _jspx_th_h_outputLabel_3.setId("groupTypeLabel");
    _jspx_th_h_outputLabel_3.setStyleClass("outputLabel");
    _jspx_th_h_outputLabel_3.setFor("groupTypeCombo");
    if (_jspx_th_h_outputLabel_3.doStartTag() != Tag.SKIP_BODY) {
      out.write(indent2);
      if (_jspx_meth_h_outputText_3(_jspx_th_h_outputLabel_3, pageContext)) {
        return true;
      }
      out.write(indent1);
    }
    if (_jspx_th_h_outputLabel_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputLabel_3.release();
      return true;
    }
    _jspx_th_h_outputLabel_3.release();
    return false;
  }

  /**
   * Options for the group type menu come from groupEditorTypeBean.groupTypeItems.
   */
  private boolean _jspx_meth_f_selectItems_0(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    SelectItemsTag _jspx_th_f_selectItems_0 = new SelectItemsTag();
    _jspx_th_f_selectItems_0.setPageContext(pageContext);
    _jspx_th_f_selectItems_0.setParent((Tag) parent);
    _jspx_th_f_selectItems_0.setValue("#{groupEditorTypeBean.groupTypeItems}");
    _jspx_th_f_selectItems_0.doStartTag();
    if (_jspx_th_f_selectItems_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_selectItems_0.release();
      return true;
    }
    _jspx_th_f_selectItems_0.release();
    return false;
  }

  /**
   * Focus marker nested in the group type menu, the first input of the type step.
   */
  private boolean _jspx_meth_exfaces_autoFocus_1(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    AutoFocusTag _jspx_th_exfaces_autoFocus_1 = new AutoFocusTag();
    _jspx_th_exfaces_autoFocus_1.setPageContext(pageContext);
    _jspx_th_exfaces_autoFocus_1.setParent((Tag) parent);
    _jspx_th_exfaces_autoFocus_1.setId("groupType_AutoFocus");
    _jspx_th_exfaces_autoFocus_1.doStartTag();
    if (_jspx_th_exfaces_autoFocus_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_exfaces_autoFocus_1.release();
      return true;
    }
    _jspx_th_exfaces_autoFocus_1.release();
    return false;
  }

  /**
   * Group type drop-down bound to groupEditorTypeBean.groupType and disabled when
   * groupTypeDisabled is true. Its id is also named by the label and by the behavior tag, so all
   * three must agree.
   */
  private boolean _jspx_meth_h_selectOneMenu_0(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    SelectOneMenuTag _jspx_th_h_selectOneMenu_0 = new SelectOneMenuTag();
    _jspx_th_h_selectOneMenu_0.setPageContext(pageContext);
    _jspx_th_h_selectOneMenu_0.setParent((Tag) parent);
    _jspx_th_h_selectOneMenu_0.setStyleClass("selectOneMenu");
    _jspx_th_h_selectOneMenu_0.setId("groupTypeCombo");
    _jspx_th_h_selectOneMenu_0.setValue("#{groupEditorTypeBean.groupType}");
    _jspx_th_h_selectOneMenu_0.setDisabled("#{groupEditorTypeBean.groupTypeDisabled}");
    if (_jspx_th_h_selectOneMenu_0.doStartTag() != Tag.SKIP_BODY) {
      out.write(indent3);
      if (_jspx_meth_f_selectItems_0(_jspx_th_h_selectOneMenu_0, pageContext)) {
        return true;
      }
      out.write(indent3);
      if (_jspx_meth_exfaces_autoFocus_1(_jspx_th_h_selectOneMenu_0, pageContext)) {
        return true;
      }
      out.write(indent2);
    }
    if (_jspx_th_h_selectOneMenu_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_selectOneMenu_0.release();
      return true;
    }
    _jspx_th_h_selectOneMenu_0.release();
    return false;
  }

  /**
   * Ties the onchange event of groupTypeCombo to the panel memberTypePanelBox. Both ids are plain
   * strings here and must match the ids set on the menu and on that panel; the behavior action
   * string is passed through as is.
   */
  private boolean _jspx_meth_hx_behavior_0(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    BehaviorTag _jspx_th_hx_behavior_0 = new BehaviorTag();
    _jspx_th_hx_behavior_0.setPageContext(pageContext);
    _jspx_th_hx_behavior_0.setParent((Tag) parent);
    _jspx_th_hx_behavior_0.setTarget("groupTypeCombo");
    _jspx_th_hx_behavior_0.setEvent("onchange");
    _jspx_th_hx_behavior_0.setBehaviorAction("get;stop");
    _jspx_th_hx_behavior_0.setTargetAction("memberTypePanelBox");
    _jspx_th_hx_behavior_0.doStartTag();
    if (_jspx_th_hx_behavior_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_behavior_0.release();
      return true;
    }
    _jspx_th_hx_behavior_0.release();
    return false;
  }

  /**
   * Holds the group type menu and its change behavior. Zero cell spacing and padding at full width
   * keep it aligned with the member type box below.
   */
  private boolean _jspx_meth_hx_panelBox_6(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_6 = new PanelBoxTag();
    _jspx_th_hx_panelBox_6.setPageContext(pageContext);
    _jspx_th_hx_panelBox_6.setParent((Tag) parent);
    _jspx_th_hx_panelBox_6.setId("groupTypePanelBox");
    _jspx_th_hx_panelBox_6.setCellspacing("0");
    _jspx_th_hx_panelBox_6.setCellpadding("0");
    _jspx_th_hx_panelBox_6.setWidth("100%");
    _jspx_th_hx_panelBox_6.setAlign("left");
    if (_jspx_th_hx_panelBox_6.doStartTag() != Tag.SKIP_BODY) {
      out.write(indent2);
      if (_jspx_meth_h_selectOneMenu_0(_jspx_th_hx_panelBox_6, pageContext)) {
        return true;
      }
      out.write(indent2);
      if (_jspx_meth_hx_behavior_0(_jspx_th_hx_panelBox_6, pageContext)) {
        return true;
      }
      out.write(indent1);
    }
    if (_jspx_th_hx_panelBox_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_6.release();
      return true;
    }
    _jspx_th_hx_panelBox_6.release();
    return false;
  }

  /**
   * Caption text for the member type menu.
   */
  private boolean _jspx_meth_h_outputText_4(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
    _jspx_th_h_outputText_4.setPageContext(pageContext);
    _jspx_th_h_outputText_4.setParent((Tag) parent);
    _jspx_th_h_outputText_4.setId("memberTypeLabelText");
    _jspx_th_h_outputText_4.setStyleClass("outputText");
    _jspx_th_h_outputText_4.setValue("#{msg.memberTypeLabel}");
    _jspx_th_h_outputText_4.doStartTag();
    if (_jspx_th_h_outputText_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_4.release();
      return true;
    }
    _jspx_th_h_outputText_4.release();
    return false;
  }

  /**
   * Label for the member type menu; its for value must match "memberTypeCombo".
   */
  private boolean _jspx_meth_h_outputLabel_4(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    OutputLabelTag _jspx_th_h_outputLabel_4 = new OutputLabelTag();
    _jspx_th_h_outputLabel_4.setPageContext(pageContext);
    _jspx_th_h_outputLabel_4.setParent((Tag) parent);
    _jspx_th_h_outputLabel_4.setId("memberTypeLabel");
    _jspx_th_h_outputLabel_4.setStyleClass("outputLabel");
    _jspx_th_h_outputLabel_4.setFor("memberTypeCombo");
    if (_jspx_th_h_outputLabel_4.doStartTag() != Tag.SKIP_BODY) {
      out.write(indent2);
      if (_jspx_meth_h_outputText_4(_jspx_th_h_outputLabel_4, pageContext)) {
        return true;
      }
      out.write(indent1);
    }
    if (_jspx_th_h_outputLabel_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputLabel_4.release();
      return true;
    }
    _jspx_th_h_outputLabel_4.release();
    return false;
  }

  /**
   * Options for the member type menu come from groupEditorTypeBean.memberTypeItems.
   */
  private boolean _jspx_meth_f_selectItems_1(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    SelectItemsTag _jspx_th_f_selectItems_1 = new SelectItemsTag();
    _jspx_th_f_selectItems_1.setPageContext(pageContext);
    _jspx_th_f_selectItems_1.setParent((Tag) parent);
    _jspx_th_f_selectItems_1.setValue("#{groupEditorTypeBean.memberTypeItems}");
    _jspx_th_f_selectItems_1.doStartTag();
    if (_jspx_th_f_selectItems_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_selectItems_1.release();
      return true;
    }
    _jspx_th_f_selectItems_1.release();
    return false;
  }

  /**
   * Member type drop-down bound to groupEditorTypeBean.memberType and disabled when
   * memberTypeDisabled is true; unlike the group type menu it has no focus marker.
   */
  private boolean _jspx_meth_h_selectOneMenu_1(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    SelectOneMenuTag _jspx_th_h_selectOneMenu_1 = new SelectOneMenuTag();
    _jspx_th_h_selectOneMenu_1.setPageContext(pageContext);
    _jspx_th_h_selectOneMenu_1.setParent((Tag) parent);
    _jspx_th_h_selectOneMenu_1.setStyleClass("selectOneMenu");
    _jspx_th_h_selectOneMenu_1.setId("memberTypeCombo");
    _jspx_th_h_selectOneMenu_1.setValue("#{groupEditorTypeBean.memberType}");
    _jspx_th_h_selectOneMenu_1.setDisabled("#{groupEditorTypeBean.memberTypeDisabled}");
    if (_jspx_th_h_selectOneMenu_1.doStartTag() != Tag.SKIP_BODY) {
      out.write(indent3);
      if (_jspx_meth_f_selectItems_1(_jspx_th_h_selectOneMenu_1, pageContext)) {
        return true;
      }
      out.write(indent2);
    }
    if (_jspx_th_h_selectOneMenu_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_selectOneMenu_1.release();
      return true;
    }
    _jspx_th_h_selectOneMenu_1.release();
    return false;
  }

  /**
   * Refresh tag placed inside memberTypePanelBox. Its onstart and oncomplete values call the
   * script functions waitState and defaultAjaxOnComplete by name, so those functions must exist on
   * the client page.
   */
  private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();
    _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(pageContext);
    _jspx_th_hx_ajaxRefreshSubmit_0.setParent((Tag) parent);
    _jspx_th_hx_ajaxRefreshSubmit_0.setId("memberTypeRefresh");
    _jspx_th_hx_ajaxRefreshSubmit_0.setOnstart("waitState(true);");
    _jspx_th_hx_ajaxRefreshSubmit_0.setOncomplete("defaultAjaxOnComplete();");
    _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
    if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_ajaxRefreshSubmit_0.release();
      return true;
    }
    _jspx_th_hx_ajaxRefreshSubmit_0.release();
    return false;
  }

  /**
   * Panel named as the target by the behavior on groupTypeCombo; it holds the member type menu and
   * the refresh tag.
   */
  private boolean _jspx_meth_hx_panelBox_7(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_7 = new PanelBoxTag();
    _jspx_th_hx_panelBox_7.setPageContext(pageContext);
    _jspx_th_hx_panelBox_7.setParent((Tag) parent);
    _jspx_th_hx_panelBox_7.setId("memberTypePanelBox");
    _jspx_th_hx_panelBox_7.setCellspacing("0");
    _jspx_th_hx_panelBox_7.setCellpadding("0");
    _jspx_th_hx_panelBox_7.setWidth("100%");
    _jspx_th_hx_panelBox_7.setAlign("left");
    if (_jspx_th_hx_panelBox_7.doStartTag() != Tag.SKIP_BODY) {
      out.write(indent2);
      if (_jspx_meth_h_selectOneMenu_1(_jspx_th_hx_panelBox_7, pageContext)) {
        return true;
      }
      out.write(indent2);
      if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_hx_panelBox_7, pageContext)) {
        return true;
      }
      out.write(indent1);
    }
    if (_jspx_th_hx_panelBox_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_7.release();
      return true;
    }
    _jspx_th_hx_panelBox_7.release();
    return false;
  }

  /**
   * Location chooser, rendered only when groupEditorTypeBean.editing is false; its model id, home
   * parameters, task and value all come from the same bean.
   */
  private boolean _jspx_meth_usmc_simpleContextChooser_0(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    SimpleContextChooserTag _jspx_th_usmc_simpleContextChooser_0 = new SimpleContextChooserTag();
    _jspx_th_usmc_simpleContextChooser_0.setPageContext(pageContext);
    _jspx_th_usmc_simpleContextChooser_0.setParent((Tag) parent);
    _jspx_th_usmc_simpleContextChooser_0.setId("locationChooser");
    _jspx_th_usmc_simpleContextChooser_0.setLabel("#{msg.locationChooserLabel}");
    _jspx_th_usmc_simpleContextChooser_0.setRendered("#{!groupEditorTypeBean.editing}");
    _jspx_th_usmc_simpleContextChooser_0.setModelID("#{groupEditorTypeBean.chooserModelId}");
    _jspx_th_usmc_simpleContextChooser_0.setHomeParms("#{groupEditorTypeBean.chooserHomeParms}");
    _jspx_th_usmc_simpleContextChooser_0.setTask("#{groupEditorTypeBean.chooserValidatorTask}");
    _jspx_th_usmc_simpleContextChooser_0.setValue("#{groupEditorTypeBean.chooserValue}");
    _jspx_th_usmc_simpleContextChooser_0.setIncludeRun("false");
    // Single selection with includeRun "false"; both are passed to the chooser as plain strings.
    _jspx_th_usmc_simpleContextChooser_0.setSelectionPolicy("single");
    int doStartTag_usmc_simpleContextChooser_0 = _jspx_th_usmc_simpleContextChooser_0.doStartTag();
    // Any result other than SKIP_BODY and EVAL_BODY_INCLUDE asks for buffering, so the body is
    // written into a pushed BodyContent instead of the page writer.
    if (doStartTag_usmc_simpleContextChooser_0 != Tag.SKIP_BODY) {
      if (doStartTag_usmc_simpleContextChooser_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_usmc_simpleContextChooser_0.setBodyContent((BodyContent) out);
        _jspx_th_usmc_simpleContextChooser_0.doInitBody();
      }
      // The body is only whitespace, written once and again while doAfterBody returns
      // EVAL_BODY_AGAIN.
      do {
        out.write(indent2);
      } while (_jspx_th_usmc_simpleContextChooser_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      // popBody must pair with the pushBody above; without it the later output of the page would
      // keep going into this tag's buffer.
      if (doStartTag_usmc_simpleContextChooser_0 != Tag.EVAL_BODY_INCLUDE) {
        pageContext.popBody();
      }
    }
    if (_jspx_th_usmc_simpleContextChooser_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_simpleContextChooser_0.release();
      return true;
    }
    _jspx_th_usmc_simpleContextChooser_0.release();
    return false;
  }

  /**
   * Holds the location chooser at full width; when editing is true the chooser is not rendered,
   * and only this box's whitespace is written.
   */
  private boolean _jspx_meth_hx_panelBox_8(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_8 = new PanelBoxTag();
    _jspx_th_hx_panelBox_8.setPageContext(pageContext);
    _jspx_th_hx_panelBox_8.setParent((Tag) parent);
    _jspx_th_hx_panelBox_8.setId("locationPanelBox");
    _jspx_th_hx_panelBox_8.setCellspacing("0");
    _jspx_th_hx_panelBox_8.setCellpadding("0");
    _jspx_th_hx_panelBox_8.setWidth("100%");
    _jspx_th_hx_panelBox_8.setAlign("left");
    if (_jspx_th_hx_panelBox_8.doStartTag() != Tag.SKIP_BODY) {
      out.write(blankIndent2);
      if (_jspx_meth_usmc_simpleContextChooser_0(_jspx_th_hx_panelBox_8, pageContext)) {
        return true;
      }
      out.write(blankIndent);
    }
    if (_jspx_th_hx_panelBox_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_8.release();
      return true;
    }
    _jspx_th_hx_panelBox_8.release();
    return false;
  }

  /**
   * Type step content in vertical order: message box, group type label and menu, a spacer, member
   * type label and menu, a spacer, then the location box.
   */
  private boolean _jspx_meth_hx_panelBox_5(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_5 = new PanelBoxTag();
    _jspx_th_hx_panelBox_5.setPageContext(pageContext);
    _jspx_th_hx_panelBox_5.setParent((Tag) parent);
    _jspx_th_hx_panelBox_5.setId("mainPanelBox");
    _jspx_th_hx_panelBox_5.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_5.setLayout("pageDirection");
    if (_jspx_th_hx_panelBox_5.doStartTag() != Tag.SKIP_BODY) {
      out.write(indent1);
      if (_jspx_meth_usmc_messageBox_1(_jspx_th_hx_panelBox_5, pageContext)) {
        return true;
      }
      out.write(blankIndent);
      if (_jspx_meth_h_outputLabel_3(_jspx_th_hx_panelBox_5, pageContext)) {
        return true;
      }
      out.write(blankIndent);
      if (_jspx_meth_hx_panelBox_6(_jspx_th_hx_panelBox_5, pageContext)) {
        return true;
      }
      // The chunk includes an empty <p></p> paragraph as spacing between the group type and member
      // type sections.
      out.write(paragraphEnd);
      if (_jspx_meth_h_outputLabel_4(_jspx_th_hx_panelBox_5, pageContext)) {
        return true;
      }
      out.write(blankIndent);
      if (_jspx_meth_hx_panelBox_7(_jspx_th_hx_panelBox_5, pageContext)) {
        return true;
      }
      out.write(paragraphBlankEnd);
      if (_jspx_meth_hx_panelBox_8(_jspx_th_hx_panelBox_5, pageContext)) {
        return true;
      }
      out.write(blankLines);
    }
    if (_jspx_th_hx_panelBox_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_5.release();
      return true;
    }
    _jspx_th_hx_panelBox_5.release();
    return false;
  }

  /**
   * Type step subview, shown only when groupEditorStateMachine.typeStepSelected is true.
   */
  private boolean _jspx_meth_f_subview_2(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    SubviewTag _jspx_th_f_subview_2 = new SubviewTag();
    _jspx_th_f_subview_2.setPageContext(pageContext);
    _jspx_th_f_subview_2.setParent((Tag) parent);
    _jspx_th_f_subview_2.setId("typePanel");
    _jspx_th_f_subview_2.setRendered("#{groupEditorStateMachine.typeStepSelected}");
    if (_jspx_th_f_subview_2.doStartTag() != Tag.SKIP_BODY) {
      out.write(indent6);
      out.write(newLine);
      out.write(newLine);
      if (_jspx_meth_hx_panelBox_5(_jspx_th_f_subview_2, pageContext)) {
        return true;
      }
      out.write(newLine);
      out.write(indent5);
    }
    if (_jspx_th_f_subview_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_subview_2.release();
      return true;
    }
    _jspx_th_f_subview_2.release();
    return false;
  }

  /**
   * Registers the type subview as the typePanelFacet facet of the wizard.
   */
  private boolean _jspx_meth_f_facet_2(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    FacetTag _jspx_th_f_facet_2 = new FacetTag();
    _jspx_th_f_facet_2.setPageContext(pageContext);
    _jspx_th_f_facet_2.setParent((Tag) parent);
    _jspx_th_f_facet_2.setName("typePanelFacet");
    if (_jspx_th_f_facet_2.doStartTag() != Tag.SKIP_BODY) {
      do {
        out.write(indent5);
        if (_jspx_meth_f_subview_2(_jspx_th_f_facet_2, pageContext)) {
          return true;
        }
        out.write(indent4);
      } while (_jspx_th_f_facet_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }
    if (_jspx_th_f_facet_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_facet_2.release();
      return true;
    }
    _jspx_th_f_facet_2.release();
    return false;
  }

  /**
   * Wizard bound to the groupEditorStateMachine bean, the same bean whose step flags decide which
   * of the three subviews renders; its three children are facets named for the steps.
   */
  private boolean _jspx_meth_exfaces_wizard_0(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    WizardTag _jspx_th_exfaces_wizard_0 = new WizardTag();
    _jspx_th_exfaces_wizard_0.setPageContext(pageContext);
    _jspx_th_exfaces_wizard_0.setParent((Tag) parent);
    _jspx_th_exfaces_wizard_0.setId("groupEditorWizard_wizard");
    _jspx_th_exfaces_wizard_0.setStateMachine("#{groupEditorStateMachine}");
    int doStartTag_exfaces_wizard_0 = _jspx_th_exfaces_wizard_0.doStartTag();
    // The same buffering rule as the chooser: a result other than SKIP_BODY and EVAL_BODY_INCLUDE
    // routes the body into a pushed BodyContent.
    if (doStartTag_exfaces_wizard_0 != Tag.SKIP_BODY) {
      if (doStartTag_exfaces_wizard_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_exfaces_wizard_0.setBodyContent((BodyContent) out);
        _jspx_th_exfaces_wizard_0.doInitBody();
      }
      do {
        out.write(indent4);
        // Facets are added in the order welcome, name, type.
        if (_jspx_meth_f_facet_0(_jspx_th_exfaces_wizard_0, pageContext)) {
          return true;
        }
        out.write(indent4);
        if (_jspx_meth_f_facet_1(_jspx_th_exfaces_wizard_0, pageContext)) {
          return true;
        }
        out.write(indent4);
        if (_jspx_meth_f_facet_2(_jspx_th_exfaces_wizard_0, pageContext)) {
          return true;
        }
        out.write(indent4);
        out.write(indent4);
        out.write(indent3);
      } while (_jspx_th_exfaces_wizard_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      // Restores the outer writer only when a body was pushed, matching the condition used at push
      // time.
      if (doStartTag_exfaces_wizard_0 != Tag.EVAL_BODY_INCLUDE) {
        pageContext.popBody();
      }
    }
    if (_jspx_th_exfaces_wizard_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_exfaces_wizard_0.release();
      return true;
    }
    _jspx_th_exfaces_wizard_0.release();
    return false;
  }

  /**
   * Form that wraps the wizard; includeErrorMessageWidget is passed as "false", and the message
   * boxes inside the name and type steps are the message areas on this page.
   */
  private boolean _jspx_meth_usmc_form_0(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(pageContext);
    _jspx_th_usmc_form_0.setParent((Tag) parent);
    _jspx_th_usmc_form_0.setId("form1");
    _jspx_th_usmc_form_0.setStyleClass("form");
    _jspx_th_usmc_form_0.setIncludeErrorMessageWidget("false");
    if (_jspx_th_usmc_form_0.doStartTag() != Tag.SKIP_BODY) {
      out.write(indent3);
      if (_jspx_meth_exfaces_wizard_0(_jspx_th_usmc_form_0, pageContext)) {
        return true;
      }
      out.write(indent2);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_form_0.release();
      return true;
    }
    _jspx_th_usmc_form_0.release();
    return false;
  }

  /**
   * Outermost tag inside the view; the form and everything in it are nested in its body.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
    _jspx_th_hx_scriptCollector_0.setParent((Tag) parent);
    _jspx_th_hx_scriptCollector_0.setId("groupEditorWizard_scriptCollector");
    if (_jspx_th_hx_scriptCollector_0.doStartTag() != Tag.SKIP_BODY) {
      out.write(indent2);
      if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext)) {
        return true;
      }
      out.write(indent1);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_scriptCollector_0.release();
      return true;
    }
    _jspx_th_hx_scriptCollector_0.release();
    return false;
  }

  /**
   * Root of the JSF component tree for this page. It has no parent, and every other component tag
   * runs inside its body.
   */
  private boolean _jspx_meth_f_view_0(PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    ViewTag _jspx_th_f_view_0 = new ViewTag();
    _jspx_th_f_view_0.setPageContext(pageContext);
    _jspx_th_f_view_0.setParent(null);
    int doStartTag_f_view_0 = _jspx_th_f_view_0.doStartTag();
    // When the body is buffered, the local out is replaced by the pushed BodyContent, and the
    // nested helpers reach that same writer through pageContext.getOut.
    if (doStartTag_f_view_0 != Tag.SKIP_BODY) {
      if (doStartTag_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_f_view_0.setBodyContent((BodyContent) out);
        _jspx_th_f_view_0.doInitBody();
      }
      do {
        out.write(indent1);
        if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext)) {
          return true;
        }
        out.write(newLine);
      } while (_jspx_th_f_view_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      // Pops the buffer only when one was pushed, so the page writer is current again before
      // doEndTag runs.
      if (doStartTag_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
        pageContext.popBody();
      }
    }
    if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }
}
