/*
 * Renders the credential wizard portlet view by driving a fixed tree of JSF and portlet tag
 * handlers against the request's page context. _jspService sets up the page context and the
 * portlet objects, then hands control to _jspx_meth_f_view_0, which loads the message bundle as
 * msg and descends through a script collector, a form and a wizard tag bound to
 * credentialWizardStateMachine. The wizard holds four facets. Each facet wraps a subview whose
 * rendered flag is read from that same state-machine bean, with panel boxes of text and a checkbox
 * inside. Every _jspx_meth_ helper creates its handler, sets page context, parent and attributes,
 * runs the start/body/end cycle and releases it, returning true when a tag asks to skip the page
 * so the whole chain unwinds without writing more.
 */
package cynovik.wizard;

import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.WizardTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag;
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
 * Implements JspClassInformation so the container can query the dependants list, version text and
 * debug flag below. Request data is not stored in fields: it lives in the PageContext that is
 * passed down to every helper.
 */
public final class _CredentialWizardView extends HttpJspBase implements JspClassInformation {

  /**
   * Holds four resource paths this page depends on, filled in the static block. Each entry is a
   * path followed by two '^'-separated fields.
   */
  private static String [] _jspx_dependants = new String [4];
  /**
   * Reported by getVersionInformation; it is fixed text and is not derived from anything at
   * runtime.
   */
  private static  String _jspx_classVersion = new String("unknown");
  /**
   * Reported by isDebugClassFile, and false here.
   */
  private static  boolean _jspx_isDebugClassFile = false;
  private static ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Whitespace fragments are converted to char arrays once, at class load, so each request writes
   * them with JspWriter.write(char[]) instead of building strings. The index in a name only tells
   * the arrays apart, and many arrays are reused. For example, whitespace1 is written over twenty
   * times across the page.
   */
  private static final char[] whitespace1 = "\r\n".toCharArray();
  private static final char[] whitespace2 = "\r\n    ".toCharArray();
  private static final char[] whitespace3 = "\t\r\n    ".toCharArray();
  private static final char[] whitespace4 = "\r\n\t    ".toCharArray();
  private static final char[] whitespace5 = "  \r\n\t        ".toCharArray();
  private static final char[] whitespace6 = " \r\n\t\t\t\t".toCharArray();
  private static final char[] whitespace7 = "\r\n\t\t\t\t\t".toCharArray();
  private static final char[] whitespace8 = "\r\n\t\t\t\t\t\t".toCharArray();
  private static final char[] whitespace9 = "\t\t     \r\n    ".toCharArray();
  private static final char[] whitespace10 = "\r\n         ".toCharArray();
  private static final char[] whitespace11 = "\r\n        ".toCharArray();
  private static final char[] whitespace12 = "\t\t\t  \t\r\n    ".toCharArray();
  private static final char[] whitespace13 = "  \r\n".toCharArray();
  private static final char[] whitespace14 = "\t".toCharArray();
  private static final char[] whitespace15 = "\r\n\t\t\t\t".toCharArray();
  private static final char[] whitespace16 = "\r\n\t\t\t\t\t\t\t\t\r\n\t\t\t\t".toCharArray();
  private static final char[] whitespace17 = "\r\n\t\t\t\t\t    ".toCharArray();
  private static final char[] whitespace18 = "  \r\n    ".toCharArray();
  private static final char[] whitespace19 = " \r\n\t\t\t\t\t".toCharArray();
  private static final char[] whitespace20 = "\r\n\t\t\t\t\r\n\t\t\t".toCharArray();
  private static final char[] whitespace21 = "\t\t\t\t\r\n\t\t\t\t".toCharArray();
  private static final char[] whitespace22 = "\r\n\r\n    ".toCharArray();
  private static final char[] whitespace23 = "\r\n    \r\n    ".toCharArray();
  private static final char[] whitespace24 = "  \r\n        ".toCharArray();
  private static final char[] whitespace25 = "\r\n    \t\t\t  \r\n    \t".toCharArray();
  private static final char[] whitespace26 = "\t\r\n\t\t".toCharArray();
  private static final char[] whitespace27 = "\t \r\n    ".toCharArray();

  static {
    _jspx_dependants[0] = "/wizard/CredentialWizardWelcomePage.jsp^1401717341346^Mon Jun 02 09:55:41 EDT 2014";
    _jspx_dependants[1] = "/wizard/CredentialWizardSummaryPage.jsp^1401717341346^Mon Jun 02 09:55:41 EDT 2014";
    _jspx_dependants[2] = "/wizard/EditCredentialWizardWelcomePage.jsp^1401717341346^Mon Jun 02 09:55:41 EDT 2014";
    _jspx_dependants[3] = "/wizard/EditCredentialWizardSummaryPage.jsp^1401717341346^Mon Jun 02 09:55:41 EDT 2014";
  }

  /**
   * Returns the static array itself rather than a copy, so every instance and every call shares
   * the same four entries.
   */
  public String[] getDependants() {
    return _jspx_dependants;
  }

  public String getVersionInformation() {
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

  /**
   * Entry point for each request. It builds the page context, exposes the portlet objects, then
   * renders the f:view tree. A failure other than a skip-page signal is routed to the page
   * context's error handling. The finally block returns the page context to the factory on every
   * exit, including the early return.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and charset are set before any output is written, because a response's
      // character encoding can no longer change once its writer is in use.
      response.setContentType("text/html; charset=ISO-8859-1");
      // The arguments mean: no error page URL, a session is required, an 8192-character output
      // buffer, and autoflush on. With autoflush on, output past 8192 characters is flushed to the
      // client instead of raising a buffer-overflow error.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // _jspx_out keeps the top-level writer, so the catch block can still reach and clear it
      // whatever out refers to by then.
      _jspx_out = out;

      // Each of these ten writes emits one CRLF pair, so the response opens with twenty characters
      // of line breaks before any markup.
      out.write(whitespace1);
      out.write(whitespace1);
      out.write(whitespace1);
      out.write(whitespace1);
      out.write(whitespace1);
      out.write(whitespace1);
      out.write(whitespace1);
      out.write(whitespace1);
      out.write(whitespace1);
      out.write(whitespace1);

      // DefineObjectsTag runs with no parent, and only its start and end are called. After
      // doStartTag the portlet request, response and config are read back from page attributes by
      // name.
      DefineObjectsTag defineObjectsTag = null;
      PageContext pageContext_dot_base = pageContext;
      defineObjectsTag = new DefineObjectsTag();
      defineObjectsTag.setPageContext(pageContext_dot_base);
      defineObjectsTag.setParent(null);
      defineObjectsTag.doStartTag();
      // findAttribute searches page, request, session and application scopes in turn and yields
      // null for a missing name. Each cast can therefore produce null without failing.
      PortletRequest renderRequest = (PortletRequest)pageContext.findAttribute ("renderRequest");
      RenderResponse renderResponse = (RenderResponse)pageContext.findAttribute ("renderResponse");
      PortletConfig portletConfig = (PortletConfig)pageContext.findAttribute ("portletConfig");
      // When the tag asks to skip the page, nothing else is rendered and the try block ends after
      // release. Otherwise the three lookups are repeated, so the variables reflect the attributes
      // as they stand once the tag has finished.
      if (defineObjectsTag.doEndTag() == Tag.SKIP_PAGE) {
        defineObjectsTag.release();
        
      } else {
        renderRequest = (PortletRequest)pageContext.findAttribute ("renderRequest");
        renderResponse = (RenderResponse)pageContext.findAttribute ("renderResponse");
        portletConfig = (PortletConfig)pageContext.findAttribute ("portletConfig");
        defineObjectsTag.release();

                out.write(whitespace1);
                out.write(whitespace1);
                // A true result means a nested tag asked to skip the page. Returning here drops
                // the trailing line break, and the finally block still releases the page context.
                if (_jspx_meth_f_view_0(pageContext))
                    return;
                out.write(whitespace1);
      }
    } catch (Throwable t) {
      // A SkipPageException is a normal stop signal, not an error. It never reaches the error
      // page; only the WsSkipPageException subtype prints a trace, and only when tracing is
      // enabled. Any other throwable first clears what is still buffered, for example up to 8192
      // unflushed characters, so partial markup is not mixed into the error output. The size check
      // skips clearing for an unbuffered writer.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } else if (t instanceof WsSkipPageException) {
        ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs after normal completion, after the early return and after any caught throwable. The
      // factory test covers a failure of getDefaultFactory itself.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Registers the CredentialResources bundle under the name msg. _jspx_meth_f_view_0 calls this
   * before anything else in its body, so every later #{msg...} value in the tree has something to
   * resolve against. Like the other leaf helpers, it has no body to process: start, end, release.
   */
  private boolean _jspx_meth_f_loadBundle_0(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  f:loadBundle
    LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(pageContext);
    _jspx_th_f_loadBundle_0.setParent((Tag)_jspx_parent);
    _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.credential.CredentialResources");
    _jspx_th_f_loadBundle_0.setVar("msg");
    _jspx_th_f_loadBundle_0.doStartTag();
    // SKIP_PAGE from doEndTag means the rest of the page must not be evaluated, and the true
    // result tells each caller up the chain to stop. The handler is released on both branches.
    if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }

  /**
   * Intro text of the create-welcome panel. The #{...} value is passed to the component as a
   * string and is not evaluated in this method.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((Tag)_jspx_parent);
    // The id welcomeText is reused by _jspx_meth_h_outputText_5. The two sit inside different
    // f:subview naming containers, so their client ids still differ.
    _jspx_th_h_outputText_0.setId("welcomeText");
    _jspx_th_h_outputText_0.setValue("#{msg.configure_Welcome_Description}");
    _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Binds the create-panel checkbox to credentialWizardWelcomePageBean.showWelcomeSelected.
   * _jspx_meth_h_selectBooleanCheckbox_1 binds the edit panel's checkbox to the same property, so
   * both panels read and write one flag.
   */
  private boolean _jspx_meth_h_selectBooleanCheckbox_0(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:selectBooleanCheckbox
    SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_0 = new SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox_0.setPageContext(pageContext);
    _jspx_th_h_selectBooleanCheckbox_0.setParent((Tag)_jspx_parent);
    _jspx_th_h_selectBooleanCheckbox_0.setId("showWelcome");
    _jspx_th_h_selectBooleanCheckbox_0.setValue("#{credentialWizardWelcomePageBean.showWelcomeSelected}");
    // Access key s and tab index 1 place this checkbox first in keyboard order within the page.
    // The edit-panel checkbox carries the same pair.
    _jspx_th_h_selectBooleanCheckbox_0.setAccesskey("s");
    _jspx_th_h_selectBooleanCheckbox_0.setTabindex("1");
    _jspx_th_h_selectBooleanCheckbox_0.doStartTag();
    if (_jspx_th_h_selectBooleanCheckbox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_selectBooleanCheckbox_0.release();
      return true;
    }
    _jspx_th_h_selectBooleanCheckbox_0.release();
    return false;
  }

  /**
   * Label for the checkbox. No id is set here, so JSF assigns the component an id automatically.
   */
  private boolean _jspx_meth_h_outputText_1(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(pageContext);
    _jspx_th_h_outputText_1.setParent((Tag)_jspx_parent);
    _jspx_th_h_outputText_1.setValue("#{msg.welcome_Show_Welcome}");
    _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    return false;
  }

  /**
   * Groups the checkbox and its label in one box with lineDirection layout. The children get this
   * handler as their parent, which places them under this box in the component tree. They and the
   * whitespace around them are processed only when doStartTag does not return SKIP_BODY.
   */
  private boolean _jspx_meth_hx_panelBox_1(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
    _jspx_th_hx_panelBox_1.setPageContext(pageContext);
    _jspx_th_hx_panelBox_1.setParent((Tag)_jspx_parent);
    _jspx_th_hx_panelBox_1.setId("panelBoxShowWelcome");
    _jspx_th_hx_panelBox_1.setLayout("lineDirection");
    int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
    if (_jspx_eval_hx_panelBox_1 != Tag.SKIP_BODY) {
        // The order of these calls fixes the child order: checkbox first, label second.
        out.write(whitespace10);
        if (_jspx_meth_h_selectBooleanCheckbox_0(_jspx_th_hx_panelBox_1, pageContext))
          return true;
        out.write(whitespace11);
        if (_jspx_meth_h_outputText_1(_jspx_th_hx_panelBox_1, pageContext))
          return true;
        out.write(whitespace12);
    }
    if (_jspx_th_hx_panelBox_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_1.release();
      return true;
    }
    _jspx_th_hx_panelBox_1.release();
    return false;
  }

  /**
   * Outer content area of the create-welcome step. It stacks the intro text above the checkbox box
   * in pageDirection, with cell spacing and padding set to the string 0.
   */
  private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(pageContext);
    _jspx_th_hx_panelBox_0.setParent((Tag)_jspx_parent);
    _jspx_th_hx_panelBox_0.setId("panelBox");
    _jspx_th_hx_panelBox_0.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_0.setLayout("pageDirection");
    _jspx_th_hx_panelBox_0.setCellspacing("0");
    _jspx_th_hx_panelBox_0.setCellpadding("0");
    int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
    if (_jspx_eval_hx_panelBox_0 != Tag.SKIP_BODY) {
        out.write(whitespace2);
        if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_0, pageContext))
          return true;
        out.write(whitespace9);
        // The nested box is called after the text, so the checkbox row renders below the
        // description.
        if (_jspx_meth_hx_panelBox_1(_jspx_th_hx_panelBox_0, pageContext))
          return true;
        out.write(whitespace13);
    }
    if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_0.release();
      return true;
    }
    _jspx_th_hx_panelBox_0.release();
    return false;
  }

  /**
   * Wraps the create-welcome content in a naming container with id createWelcomePanel. Its
   * rendered flag is an expression on credentialWizardStateMachine, the same bean the wizard tag
   * is given, so that bean's createWelcomeStepSelected value decides whether this panel shows.
   */
  private boolean _jspx_meth_f_subview_0(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:subview
    SubviewTag _jspx_th_f_subview_0 = new SubviewTag();
    _jspx_th_f_subview_0.setPageContext(pageContext);
    _jspx_th_f_subview_0.setParent((Tag)_jspx_parent);
    _jspx_th_f_subview_0.setId("createWelcomePanel");
    _jspx_th_f_subview_0.setRendered("#{credentialWizardStateMachine.createWelcomeStepSelected}");
    int _jspx_eval_f_subview_0 = _jspx_th_f_subview_0.doStartTag();
    if (_jspx_eval_f_subview_0 != Tag.SKIP_BODY) {
        out.write(whitespace8);
        out.write(whitespace1);
        out.write(whitespace1);
        if (_jspx_meth_hx_panelBox_0(_jspx_th_f_subview_0, pageContext))
          return true;
        out.write(whitespace14);
        out.write(whitespace7);
    }
    if (_jspx_th_f_subview_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_subview_0.release();
      return true;
    }
    _jspx_th_f_subview_0.release();
    return false;
  }

  /**
   * Attaches the subview to the wizard under the name createWelcomePanelFacet. A JSF component
   * keeps one facet per name, and the four facets here use four distinct names, so none replaces
   * another.
   */
  private boolean _jspx_meth_f_facet_0(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:facet
    FacetTag _jspx_th_f_facet_0 = new FacetTag();
    _jspx_th_f_facet_0.setPageContext(pageContext);
    _jspx_th_f_facet_0.setParent((Tag)_jspx_parent);
    _jspx_th_f_facet_0.setName("createWelcomePanelFacet");
    int _jspx_eval_f_facet_0 = _jspx_th_f_facet_0.doStartTag();
    if (_jspx_eval_f_facet_0 != Tag.SKIP_BODY) {
      // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other value ends the
      // loop after one pass. No body content is pushed here, so the writes go straight to the
      // current writer.
      do {
        out.write(whitespace7);
        if (_jspx_meth_f_subview_0(_jspx_th_f_facet_0, pageContext))
          return true;
        out.write(whitespace15);
        int evalDoAfterBody = _jspx_th_f_facet_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_f_facet_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_facet_0.release();
      return true;
    }
    _jspx_th_f_facet_0.release();
    return false;
  }

  /**
   * Credential name line for the create summary. Two expressions are separated by a space, so if
   * the bundle label resolves to L and credentialName to N, the text reads L N.
   */
  private boolean _jspx_meth_h_outputText_2(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext(pageContext);
    _jspx_th_h_outputText_2.setParent((Tag)_jspx_parent);
    _jspx_th_h_outputText_2.setStyleClass("outputText");
    _jspx_th_h_outputText_2.setId("credName");
    _jspx_th_h_outputText_2.setValue("#{msg.selected_Credential} #{credentialWizardSummaryPageBean.credentialName}");
    _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_2.release();
      return true;
    }
    _jspx_th_h_outputText_2.release();
    return false;
  }

  /**
   * Type line, using the same label-space-value pattern with the bean's credentialTypeLabel.
   */
  private boolean _jspx_meth_h_outputText_3(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
    _jspx_th_h_outputText_3.setPageContext(pageContext);
    _jspx_th_h_outputText_3.setParent((Tag)_jspx_parent);
    _jspx_th_h_outputText_3.setStyleClass("outputText");
    _jspx_th_h_outputText_3.setId("type");
    _jspx_th_h_outputText_3.setValue("#{msg.credential_Selected_Type} #{credentialWizardSummaryPageBean.credentialTypeLabel}");
    _jspx_th_h_outputText_3.doStartTag();
    if (_jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_3.release();
      return true;
    }
    _jspx_th_h_outputText_3.release();
    return false;
  }

  /**
   * Registry line. The create summary shows three lines, while the edit summary in
   * _jspx_meth_hx_panelBox_6 shows only name and type.
   */
  private boolean _jspx_meth_h_outputText_4(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
    _jspx_th_h_outputText_4.setPageContext(pageContext);
    _jspx_th_h_outputText_4.setParent((Tag)_jspx_parent);
    _jspx_th_h_outputText_4.setStyleClass("outputText");
    _jspx_th_h_outputText_4.setId("regName");
    _jspx_th_h_outputText_4.setValue("#{msg.selected_Registry} #{credentialWizardSummaryPageBean.registryName}");
    _jspx_th_h_outputText_4.doStartTag();
    if (_jspx_th_h_outputText_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_4.release();
      return true;
    }
    _jspx_th_h_outputText_4.release();
    return false;
  }

  /**
   * Stacks the three summary lines in the order name, type, registry, an order fixed by the calls
   * in its body. Unlike panelBox_0, _3, _5 and _6, it sets no cellspacing or cellpadding.
   */
  private boolean _jspx_meth_hx_panelBox_2(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_2 = new PanelBoxTag();
    _jspx_th_hx_panelBox_2.setPageContext(pageContext);
    _jspx_th_hx_panelBox_2.setParent((Tag)_jspx_parent);
    _jspx_th_hx_panelBox_2.setId("summary_panelBox");
    _jspx_th_hx_panelBox_2.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_2.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2.doStartTag();
    if (_jspx_eval_hx_panelBox_2 != Tag.SKIP_BODY) {
        out.write(whitespace1);
        if (_jspx_meth_h_outputText_2(_jspx_th_hx_panelBox_2, pageContext))
          return true;
        out.write(whitespace18);
        if (_jspx_meth_h_outputText_3(_jspx_th_hx_panelBox_2, pageContext))
          return true;
        out.write(whitespace2);
        if (_jspx_meth_h_outputText_4(_jspx_th_hx_panelBox_2, pageContext))
          return true;
        out.write(whitespace1);
    }
    if (_jspx_th_hx_panelBox_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_2.release();
      return true;
    }
    _jspx_th_hx_panelBox_2.release();
    return false;
  }

  /**
   * Naming container summaryPanel. It is rendered according to
   * credentialWizardStateMachine.summaryStepSelected, following the same pattern as the
   * create-welcome subview.
   */
  private boolean _jspx_meth_f_subview_1(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:subview
    SubviewTag _jspx_th_f_subview_1 = new SubviewTag();
    _jspx_th_f_subview_1.setPageContext(pageContext);
    _jspx_th_f_subview_1.setParent((Tag)_jspx_parent);
    _jspx_th_f_subview_1.setId("summaryPanel");
    _jspx_th_f_subview_1.setRendered("#{credentialWizardStateMachine.summaryStepSelected}");
    int _jspx_eval_f_subview_1 = _jspx_th_f_subview_1.doStartTag();
    if (_jspx_eval_f_subview_1 != Tag.SKIP_BODY) {
        out.write(whitespace17);
        out.write(whitespace1);
        out.write(whitespace1);
        if (_jspx_meth_hx_panelBox_2(_jspx_th_f_subview_1, pageContext))
          return true;
        out.write(whitespace19);
    }
    if (_jspx_th_f_subview_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_subview_1.release();
      return true;
    }
    _jspx_th_f_subview_1.release();
    return false;
  }

  /**
   * Facet summaryPanelFacet, with the same loop and skip handling as _jspx_meth_f_facet_0. It
   * differs only in name, child and surrounding whitespace.
   */
  private boolean _jspx_meth_f_facet_1(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:facet
    FacetTag _jspx_th_f_facet_1 = new FacetTag();
    _jspx_th_f_facet_1.setPageContext(pageContext);
    _jspx_th_f_facet_1.setParent((Tag)_jspx_parent);
    _jspx_th_f_facet_1.setName("summaryPanelFacet");
    int _jspx_eval_f_facet_1 = _jspx_th_f_facet_1.doStartTag();
    if (_jspx_eval_f_facet_1 != Tag.SKIP_BODY) {
      do {
        out.write(whitespace7);
        if (_jspx_meth_f_subview_1(_jspx_th_f_facet_1, pageContext))
          return true;
        out.write(whitespace6);
        int evalDoAfterBody = _jspx_th_f_facet_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_f_facet_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_facet_1.release();
      return true;
    }
    _jspx_th_f_facet_1.release();
    return false;
  }

  /**
   * Intro text of the edit flow. It reuses the welcomeText id of the create flow; the edit subview
   * keeps the client ids apart.
   */
  private boolean _jspx_meth_h_outputText_5(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_5 = new OutputTextTag();
    _jspx_th_h_outputText_5.setPageContext(pageContext);
    _jspx_th_h_outputText_5.setParent((Tag)_jspx_parent);
    _jspx_th_h_outputText_5.setId("welcomeText");
    _jspx_th_h_outputText_5.setValue("#{msg.edit_Credential_Description_Text}");
    _jspx_th_h_outputText_5.doStartTag();
    if (_jspx_th_h_outputText_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_5.release();
      return true;
    }
    _jspx_th_h_outputText_5.release();
    return false;
  }

  /**
   * Uses id editShowWelcome rather than showWelcome, although the two checkboxes already sit in
   * separate naming containers. Its value is bound to the shared showWelcomeSelected flag.
   */
  private boolean _jspx_meth_h_selectBooleanCheckbox_1(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:selectBooleanCheckbox
    SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_1 = new SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox_1.setPageContext(pageContext);
    _jspx_th_h_selectBooleanCheckbox_1.setParent((Tag)_jspx_parent);
    _jspx_th_h_selectBooleanCheckbox_1.setId("editShowWelcome");
    _jspx_th_h_selectBooleanCheckbox_1.setValue("#{credentialWizardWelcomePageBean.showWelcomeSelected}");
    _jspx_th_h_selectBooleanCheckbox_1.setAccesskey("s");
    _jspx_th_h_selectBooleanCheckbox_1.setTabindex("1");
    _jspx_th_h_selectBooleanCheckbox_1.doStartTag();
    if (_jspx_th_h_selectBooleanCheckbox_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_selectBooleanCheckbox_1.release();
      return true;
    }
    _jspx_th_h_selectBooleanCheckbox_1.release();
    return false;
  }

  /**
   * Uses the same bundle key as _jspx_meth_h_outputText_1, so both flows show one label text
   * beside their checkbox.
   */
  private boolean _jspx_meth_h_outputText_6(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_6 = new OutputTextTag();
    _jspx_th_h_outputText_6.setPageContext(pageContext);
    _jspx_th_h_outputText_6.setParent((Tag)_jspx_parent);
    _jspx_th_h_outputText_6.setValue("#{msg.welcome_Show_Welcome}");
    _jspx_th_h_outputText_6.doStartTag();
    if (_jspx_th_h_outputText_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_6.release();
      return true;
    }
    _jspx_th_h_outputText_6.release();
    return false;
  }

  /**
   * Edit-flow counterpart of _jspx_meth_hx_panelBox_1, with the same id and layout. It is called
   * from _jspx_meth_hx_panelBox_3, so helper numbers do not follow nesting depth.
   */
  private boolean _jspx_meth_hx_panelBox_4(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_4 = new PanelBoxTag();
    _jspx_th_hx_panelBox_4.setPageContext(pageContext);
    _jspx_th_hx_panelBox_4.setParent((Tag)_jspx_parent);
    _jspx_th_hx_panelBox_4.setId("panelBoxShowWelcome");
    _jspx_th_hx_panelBox_4.setLayout("lineDirection");
    int _jspx_eval_hx_panelBox_4 = _jspx_th_hx_panelBox_4.doStartTag();
    if (_jspx_eval_hx_panelBox_4 != Tag.SKIP_BODY) {
        out.write(whitespace10);
        if (_jspx_meth_h_selectBooleanCheckbox_1(_jspx_th_hx_panelBox_4, pageContext))
          return true;
        out.write(whitespace11);
        if (_jspx_meth_h_outputText_6(_jspx_th_hx_panelBox_4, pageContext))
          return true;
        out.write(whitespace12);
    }
    if (_jspx_th_hx_panelBox_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_4.release();
      return true;
    }
    _jspx_th_hx_panelBox_4.release();
    return false;
  }

  /**
   * Outer content area of the edit-welcome step. Its id, style class, layout and spacing match
   * _jspx_meth_hx_panelBox_0, with edit text and the edit checkbox box inside.
   */
  private boolean _jspx_meth_hx_panelBox_3(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_3 = new PanelBoxTag();
    _jspx_th_hx_panelBox_3.setPageContext(pageContext);
    _jspx_th_hx_panelBox_3.setParent((Tag)_jspx_parent);
    _jspx_th_hx_panelBox_3.setId("panelBox");
    _jspx_th_hx_panelBox_3.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_3.setLayout("pageDirection");
    _jspx_th_hx_panelBox_3.setCellspacing("0");
    _jspx_th_hx_panelBox_3.setCellpadding("0");
    int _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3.doStartTag();
    if (_jspx_eval_hx_panelBox_3 != Tag.SKIP_BODY) {
        out.write(whitespace2);
        if (_jspx_meth_h_outputText_5(_jspx_th_hx_panelBox_3, pageContext))
          return true;
        out.write(whitespace9);
        if (_jspx_meth_hx_panelBox_4(_jspx_th_hx_panelBox_3, pageContext))
          return true;
        out.write(whitespace13);
    }
    if (_jspx_th_hx_panelBox_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_3.release();
      return true;
    }
    _jspx_th_hx_panelBox_3.release();
    return false;
  }

  /**
   * Naming container editWelcomePanel, rendered according to
   * credentialWizardStateMachine.editWelcomeStepSelected.
   */
  private boolean _jspx_meth_f_subview_2(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:subview
    SubviewTag _jspx_th_f_subview_2 = new SubviewTag();
    _jspx_th_f_subview_2.setPageContext(pageContext);
    _jspx_th_f_subview_2.setParent((Tag)_jspx_parent);
    _jspx_th_f_subview_2.setId("editWelcomePanel");
    _jspx_th_f_subview_2.setRendered("#{credentialWizardStateMachine.editWelcomeStepSelected}");
    int _jspx_eval_f_subview_2 = _jspx_th_f_subview_2.doStartTag();
    if (_jspx_eval_f_subview_2 != Tag.SKIP_BODY) {
        out.write(whitespace8);
        out.write(whitespace1);
        out.write(whitespace1);
        if (_jspx_meth_hx_panelBox_3(_jspx_th_f_subview_2, pageContext))
          return true;
        out.write(whitespace14);
        out.write(whitespace7);
    }
    if (_jspx_th_f_subview_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_subview_2.release();
      return true;
    }
    _jspx_th_f_subview_2.release();
    return false;
  }

  /**
   * Facet editWelcomePanelFacet. Its name must stay distinct from the other three facet names
   * under the wizard.
   */
  private boolean _jspx_meth_f_facet_2(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:facet
    FacetTag _jspx_th_f_facet_2 = new FacetTag();
    _jspx_th_f_facet_2.setPageContext(pageContext);
    _jspx_th_f_facet_2.setParent((Tag)_jspx_parent);
    _jspx_th_f_facet_2.setName("editWelcomePanelFacet");
    int _jspx_eval_f_facet_2 = _jspx_th_f_facet_2.doStartTag();
    if (_jspx_eval_f_facet_2 != Tag.SKIP_BODY) {
      do {
        out.write(whitespace7);
        if (_jspx_meth_f_subview_2(_jspx_th_f_facet_2, pageContext))
          return true;
        out.write(whitespace15);
        int evalDoAfterBody = _jspx_th_f_facet_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_f_facet_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_facet_2.release();
      return true;
    }
    _jspx_th_f_facet_2.release();
    return false;
  }

  /**
   * Heading of the edit summary. The call order in _jspx_meth_hx_panelBox_5 places it above the
   * values box.
   */
  private boolean _jspx_meth_h_outputText_7(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_7 = new OutputTextTag();
    _jspx_th_h_outputText_7.setPageContext(pageContext);
    _jspx_th_h_outputText_7.setParent((Tag)_jspx_parent);
    _jspx_th_h_outputText_7.setId("summaryText");
    _jspx_th_h_outputText_7.setValue("#{msg.edit_Summary_Text}");
    _jspx_th_h_outputText_7.doStartTag();
    if (_jspx_th_h_outputText_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_7.release();
      return true;
    }
    _jspx_th_h_outputText_7.release();
    return false;
  }

  /**
   * Same expression and id as _jspx_meth_h_outputText_2, repeated here inside the edit summary
   * subview.
   */
  private boolean _jspx_meth_h_outputText_8(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_8 = new OutputTextTag();
    _jspx_th_h_outputText_8.setPageContext(pageContext);
    _jspx_th_h_outputText_8.setParent((Tag)_jspx_parent);
    _jspx_th_h_outputText_8.setStyleClass("outputText");
    _jspx_th_h_outputText_8.setId("credName");
    _jspx_th_h_outputText_8.setValue("#{msg.selected_Credential} #{credentialWizardSummaryPageBean.credentialName}");
    _jspx_th_h_outputText_8.doStartTag();
    if (_jspx_th_h_outputText_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_8.release();
      return true;
    }
    _jspx_th_h_outputText_8.release();
    return false;
  }

  /**
   * Same expression and id as _jspx_meth_h_outputText_3 for the edit summary.
   */
  private boolean _jspx_meth_h_outputText_9(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_9 = new OutputTextTag();
    _jspx_th_h_outputText_9.setPageContext(pageContext);
    _jspx_th_h_outputText_9.setParent((Tag)_jspx_parent);
    _jspx_th_h_outputText_9.setStyleClass("outputText");
    _jspx_th_h_outputText_9.setId("type");
    _jspx_th_h_outputText_9.setValue("#{msg.credential_Selected_Type} #{credentialWizardSummaryPageBean.credentialTypeLabel}");
    _jspx_th_h_outputText_9.doStartTag();
    if (_jspx_th_h_outputText_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_9.release();
      return true;
    }
    _jspx_th_h_outputText_9.release();
    return false;
  }

  /**
   * The valuesBox nests the name and type lines inside the edit summary area. It sets no style
   * class and zero cell spacing and padding.
   */
  private boolean _jspx_meth_hx_panelBox_6(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_6 = new PanelBoxTag();
    _jspx_th_hx_panelBox_6.setPageContext(pageContext);
    _jspx_th_hx_panelBox_6.setParent((Tag)_jspx_parent);
    _jspx_th_hx_panelBox_6.setId("valuesBox");
    _jspx_th_hx_panelBox_6.setLayout("pageDirection");
    _jspx_th_hx_panelBox_6.setCellspacing("0");
    _jspx_th_hx_panelBox_6.setCellpadding("0");
    int _jspx_eval_hx_panelBox_6 = _jspx_th_hx_panelBox_6.doStartTag();
    if (_jspx_eval_hx_panelBox_6 != Tag.SKIP_BODY) {
        out.write(whitespace23);
        if (_jspx_meth_h_outputText_8(_jspx_th_hx_panelBox_6, pageContext))
          return true;
        out.write(whitespace24);
        if (_jspx_meth_h_outputText_9(_jspx_th_hx_panelBox_6, pageContext))
          return true;
        out.write(whitespace25);
    }
    if (_jspx_th_hx_panelBox_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_6.release();
      return true;
    }
    _jspx_th_hx_panelBox_6.release();
    return false;
  }

  /**
   * Content area of the edit summary step: heading first, then the values box.
   */
  private boolean _jspx_meth_hx_panelBox_5(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_5 = new PanelBoxTag();
    _jspx_th_hx_panelBox_5.setPageContext(pageContext);
    _jspx_th_hx_panelBox_5.setParent((Tag)_jspx_parent);
    _jspx_th_hx_panelBox_5.setId("panelBox");
    _jspx_th_hx_panelBox_5.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_5.setLayout("pageDirection");
    _jspx_th_hx_panelBox_5.setCellspacing("0");
    _jspx_th_hx_panelBox_5.setCellpadding("0");
    int _jspx_eval_hx_panelBox_5 = _jspx_th_hx_panelBox_5.doStartTag();
    if (_jspx_eval_hx_panelBox_5 != Tag.SKIP_BODY) {
        out.write(whitespace22);
        if (_jspx_meth_h_outputText_7(_jspx_th_hx_panelBox_5, pageContext))
          return true;
        out.write(whitespace23);
        if (_jspx_meth_hx_panelBox_6(_jspx_th_hx_panelBox_5, pageContext))
          return true;
        out.write(whitespace1);
    }
    if (_jspx_th_hx_panelBox_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_5.release();
      return true;
    }
    _jspx_th_hx_panelBox_5.release();
    return false;
  }

  /**
   * Naming container editCredentialSummaryPanel, rendered according to
   * credentialWizardStateMachine.editSummaryStepSelected.
   */
  private boolean _jspx_meth_f_subview_3(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:subview
    SubviewTag _jspx_th_f_subview_3 = new SubviewTag();
    _jspx_th_f_subview_3.setPageContext(pageContext);
    _jspx_th_f_subview_3.setParent((Tag)_jspx_parent);
    _jspx_th_f_subview_3.setId("editCredentialSummaryPanel");
    _jspx_th_f_subview_3.setRendered("#{credentialWizardStateMachine.editSummaryStepSelected}");
    int _jspx_eval_f_subview_3 = _jspx_th_f_subview_3.doStartTag();
    if (_jspx_eval_f_subview_3 != Tag.SKIP_BODY) {
        out.write(whitespace17);
        out.write(whitespace1);
        out.write(whitespace1);
        if (_jspx_meth_hx_panelBox_5(_jspx_th_f_subview_3, pageContext))
          return true;
        out.write(whitespace14);
        out.write(whitespace19);
    }
    if (_jspx_th_f_subview_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_subview_3.release();
      return true;
    }
    _jspx_th_f_subview_3.release();
    return false;
  }

  /**
   * Facet editCredentialSummaryPanelFacet, the last of the four facets the wizard receives.
   */
  private boolean _jspx_meth_f_facet_3(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:facet
    FacetTag _jspx_th_f_facet_3 = new FacetTag();
    _jspx_th_f_facet_3.setPageContext(pageContext);
    _jspx_th_f_facet_3.setParent((Tag)_jspx_parent);
    _jspx_th_f_facet_3.setName("editCredentialSummaryPanelFacet");
    int _jspx_eval_f_facet_3 = _jspx_th_f_facet_3.doStartTag();
    if (_jspx_eval_f_facet_3 != Tag.SKIP_BODY) {
      do {
        out.write(whitespace7);
        if (_jspx_meth_f_subview_3(_jspx_th_f_facet_3, pageContext))
          return true;
        out.write(whitespace6);
        int evalDoAfterBody = _jspx_th_f_facet_3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_f_facet_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_facet_3.release();
      return true;
    }
    _jspx_th_f_facet_3.release();
    return false;
  }

  /**
   * Central tag. It binds the wizard to credentialWizardStateMachine and fills it with four facets
   * in the order create welcome, create summary, edit welcome, edit summary. When doStartTag
   * returns neither SKIP_BODY nor EVAL_BODY_INCLUDE, the body is written into a pushed BodyContent
   * that the tag receives before doInitBody.
   */
  private boolean _jspx_meth_exfaces_wizard_0(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  exfaces:wizard
    WizardTag _jspx_th_exfaces_wizard_0 = new WizardTag();
    _jspx_th_exfaces_wizard_0.setPageContext(pageContext);
    _jspx_th_exfaces_wizard_0.setParent((Tag)_jspx_parent);
    _jspx_th_exfaces_wizard_0.setId("createCredentialWizard_wizard");
    // The state machine is passed as an expression string. The four subviews' rendered flags read
    // properties of this same bean.
    _jspx_th_exfaces_wizard_0.setStateMachine("#{credentialWizardStateMachine}");
    int _jspx_eval_exfaces_wizard_0 = _jspx_th_exfaces_wizard_0.doStartTag();
    if (_jspx_eval_exfaces_wizard_0 != Tag.SKIP_BODY) {
      // buffered body: write into a pushed body content
      if (_jspx_eval_exfaces_wizard_0 != Tag.EVAL_BODY_INCLUDE) {
        // pushBody makes the new BodyContent the page's current writer. The reassigned out, and
        // every child's pageContext.getOut(), then write into the buffer the tag holds.
        out = pageContext.pushBody();
        _jspx_th_exfaces_wizard_0.setBodyContent((BodyContent) out);
        _jspx_th_exfaces_wizard_0.doInitBody();
      }
      // One pass writes all four facets. An EVAL_BODY_AGAIN result from doAfterBody would emit the
      // four facets again into the same writer.
      do {
        out.write(whitespace6);
        if (_jspx_meth_f_facet_0(_jspx_th_exfaces_wizard_0, pageContext))
          return true;
        out.write(whitespace16);
        if (_jspx_meth_f_facet_1(_jspx_th_exfaces_wizard_0, pageContext))
          return true;
        out.write(whitespace20);
        out.write(whitespace21);
        if (_jspx_meth_f_facet_2(_jspx_th_exfaces_wizard_0, pageContext))
          return true;
        out.write(whitespace15);
        if (_jspx_meth_f_facet_3(_jspx_th_exfaces_wizard_0, pageContext))
          return true;
        out.write(whitespace20);
        int evalDoAfterBody = _jspx_th_exfaces_wizard_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // The pop runs under the same condition as the push, so the enclosing writer is current
      // again before doEndTag.
      if (_jspx_eval_exfaces_wizard_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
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
   * Form createCredentialWizard_form1 encloses the wizard, so the checkbox inputs in every step
   * sit inside this form. The error-message widget attribute is passed as the string false.
   */
  private boolean _jspx_meth_usmc_form_0(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  usmc:form
    UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(pageContext);
    _jspx_th_usmc_form_0.setParent((Tag)_jspx_parent);
    _jspx_th_usmc_form_0.setId("createCredentialWizard_form1");
    _jspx_th_usmc_form_0.setStyleClass("form");
    _jspx_th_usmc_form_0.setIncludeErrorMessageWidget("false");
    int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
    if (_jspx_eval_usmc_form_0 != Tag.SKIP_BODY) {
        out.write(whitespace5);
        if (_jspx_meth_exfaces_wizard_0(_jspx_th_usmc_form_0, pageContext))
          return true;
        out.write(whitespace26);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_form_0.release();
      return true;
    }
    _jspx_th_usmc_form_0.release();
    return false;
  }

  /**
   * Script collector wrapping the form. It is the second child of the view, after the bundle, and
   * shares the createCredentialWizard_ id prefix with the form and the wizard.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:scriptCollector
    ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
    _jspx_th_hx_scriptCollector_0.setParent((Tag)_jspx_parent);
    _jspx_th_hx_scriptCollector_0.setId("createCredentialWizard_scriptCollector");
    int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
    if (_jspx_eval_hx_scriptCollector_0 != Tag.SKIP_BODY) {
        out.write(whitespace4);
        if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
          return true;
        out.write(whitespace27);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_scriptCollector_0.release();
      return true;
    }
    _jspx_th_hx_scriptCollector_0.release();
    return false;
  }

  /**
   * Root of the tag tree, with a null parent. In JSF every other component tag must sit inside
   * f:view, so this is the one helper _jspService calls directly. It uses the same push and pop
   * body handling as the wizard.
   */
  private boolean _jspx_meth_f_view_0(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:view
    ViewTag _jspx_th_f_view_0 = new ViewTag();
    _jspx_th_f_view_0.setPageContext(pageContext);
    _jspx_th_f_view_0.setParent(null);
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
      // buffered body: write into a pushed body content
      if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_f_view_0.setBodyContent((BodyContent) out);
        _jspx_th_f_view_0.doInitBody();
      }
      do {
        out.write(whitespace2);
        // The bundle is registered before the script collector's subtree runs, because every
        // #{msg...} value below refers to the msg name.
        if (_jspx_meth_f_loadBundle_0(_jspx_th_f_view_0, pageContext))
          return true;
        out.write(whitespace3);
        if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
          return true;
        out.write(whitespace1);
        int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    // Only SKIP_PAGE from doEndTag makes this return true, and _jspService turns that into an
    // immediate return.
    if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }
}
