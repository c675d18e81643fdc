/*
 * Renders the portlet markup for a three-step role-assignment wizard: a welcome step, a step for
 * choosing resources, a role and assignees, and a summary step. _jspService sets up the page
 * context and exposes the portlet request and response. It then writes a stylesheet link and hands
 * off to _jspx_meth_f_view_0, which builds the JSF component tree by calling one private method
 * per tag, in document order. Each such method creates its tag handler, wires it to its parent
 * handler and the shared PageContext, and sets attributes, either literals or #{...} bindings to
 * beans such as the wizard state machine and the page beans. It then runs the start, body and end
 * calls and returns true when the rest of the page must be skipped. That true value travels up
 * through every caller, so the whole render stops at once and _jspService returns.
 */
package cynovik;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag;
import com.ibm.usmi.console.faces.taglib.ScrollablePanelGridTag;
import com.ibm.usmi.console.faces.taglib.TreeTag;
import com.ibm.usmi.console.faces.taglib.WizardTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag;
import com.sun.faces.taglib.html_basic.SelectOneMenuTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;
import com.sun.faces.taglib.jsf_core.SubviewTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.faces.webapp.FacetTag;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * A JSP page servlet that also implements JspClassInformation, so the container can ask it for the
 * included pages it depends on, its version text and its debug flag.
 */
public final class _AssignRoleView extends HttpJspBase implements JspClassInformation {
  /**
   * The three included pages that supply the wizard steps. The static block fills the array once
   * and getDependants hands it out. Each entry is a page path followed by fields separated by '^'.
   */
  private static String[] _jspx_dependants = new String[3];
  /**
   * Fixed version text reported through getVersionInformation; nothing in this class assigns it
   * again.
   */
  private static String _jspx_classVersion = new String("unknown");
  /**
   * Reported by isDebugClassFile and always false, since no code in this class sets it.
   */
  private static boolean _jspx_isDebugClassFile = false;
  /**
   * These static markup fragments are written between tag handlers, and almost all of them are
   * line breaks and indentation. text3 and text4 are the exceptions: they open and close the
   * stylesheet link around the encoded URL. The arrays are shared by every request, so changing an
   * element would change every later response.
   */
  private final static char text1[] = "\r\n\r\n".toCharArray();
  private final static char text2[] = "\r\n".toCharArray();
  private final static char text3[] = "\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
  private final static char text4[] = "'>\r\n".toCharArray();
  private final static char text5[] = "\r\n    ".toCharArray();
  private final static char text6[] = "\r\n        ".toCharArray();
  private final static char text7[] = "\r\n            ".toCharArray();
  private final static char text8[] = "\r\n                ".toCharArray();
  private final static char text9[] = "\r\n                    ".toCharArray();
  private final static char text10[] = "\r\n                        ".toCharArray();
  private final static char text11[] = "\t\t     \r\n    ".toCharArray();
  private final static char text12[] = "\t\t\t  \t\r\n    ".toCharArray();
  private final static char text13[] = "  \r\n".toCharArray();
  private final static char text14[] = "\t".toCharArray();
  private final static char text15[] = "\r\n\r\n    \t".toCharArray();
  private final static char text16[] = "\t\r\n\t\t\r\n\t\t".toCharArray();
  private final static char text17[] = "\r\n\r\n\t\t".toCharArray();
  private final static char text18[] = "\t\t\r\n        ".toCharArray();
  private final static char text19[] = " \t\t\r\n        ".toCharArray();
  private final static char text20[] = "\r\n          ".toCharArray();
  private final static char text21[] = "\r\n              ".toCharArray();
  private final static char text22[] = "\r\n        \r\n        \t".toCharArray();
  private final static char text23[] = "\r\n        \t\r\n              ".toCharArray();
  private final static char text24[] = "\r\n              \r\n              ".toCharArray();
  private final static char text25[] = "\r\n\r\n              ".toCharArray();
  private final static char text26[] = "              \r\n          ".toCharArray();
  private final static char text27[] = "              \r\n              ".toCharArray();
  private final static char text28[] = "\r\n               ".toCharArray();
  private final static char text29[] = "\r\n                            \r\n        \t ".toCharArray();
  private final static char text30[] = "\r\n        \t  ".toCharArray();
  private final static char text31[] = "  \r\n         ".toCharArray();
  private final static char text32[] = "\r\n         ".toCharArray();
  private final static char text33[] = "\r\n      ".toCharArray();
  private final static char text34[] = "\r\n\r\n    ".toCharArray();
  private final static char text35[] = "\r\n\r\n   ".toCharArray();
  private final static char text36[] = "\r\n\r\n\r\n".toCharArray();

  private static ProtectedFunctionMapper _jspx_fnmap = null;

  static {
    // Paths of the welcome, resource-groups and summary pages, in the same order as the three
    // wizard facets built below.
    _jspx_dependants[0] = "/AssignRoleWelcomePage.jsp^1401717334705^Mon Jun 02 09:55:34 EDT 2014";
    _jspx_dependants[1] = "/AssignRoleResourceGroupsPage.jsp^1401717334705^Mon Jun 02 09:55:34 EDT 2014";
    _jspx_dependants[2] = "/AssignRoleSummaryPage.jsp^1401717334705^Mon Jun 02 09:55:34 EDT 2014";
  }

  /**
   * Returns the static array itself rather than a copy, so a caller that writes into it changes
   * what every later call sees.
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
   * Handles one request. All output goes through the JspWriter that the PageContext supplies, and
   * the finally block hands that context back to the factory on normal exits, early returns and
   * errors alike.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    Object page = this;
    JspWriter out = null;
    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before any output is written, so the UTF-8 charset applies to everything the page
      // sends, including the text inside the component tree.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments are: no error page URL, no HTTP session, an 8192-character buffer and
      // auto-flush on. Because no session is requested, the page never creates one for itself. The
      // buffer is what lets the error path below discard output that has not yet been flushed.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);

      pageContext.getServletContext();
      pageContext.getServletConfig();
      // Each helper method calls pageContext.getOut() again instead of receiving this writer. Tags
      // that buffer their body push and pop writers, and getOut always returns the current one.
      out = pageContext.getOut();
      // Leading line breaks from the page layout, sent before the stylesheet link.
      out.write(text1);
      out.write(text2);
      out.write(text2);
      out.write(text2);
      out.write(text2);
      out.write(text2);
      out.write(text2);
      out.write(text2);
      out.write(text1);
      Object defView = null;
      Object defTemplate = null;
      // A top-level tag with no parent. After it runs, the portlet objects renderRequest,
      // renderResponse and portletConfig are looked up as page attributes.
      DefineObjectsTag _wpcTagRef_common = new DefineObjectsTag();
      _wpcTagRef_common.setPageContext(pageContext);
      _wpcTagRef_common.setParent(null);
      _wpcTagRef_common.doStartTag();
      // findAttribute searches the page, request, session and application scopes in that order and
      // returns the first match, or null if none of them holds the name. The cast therefore
      // succeeds on null as well.
      javax.portlet.PortletRequest renderRequest = (javax.portlet.PortletRequest) pageContext
          .findAttribute("renderRequest");
      javax.portlet.RenderResponse renderResponse = (javax.portlet.RenderResponse) pageContext
          .findAttribute("renderResponse");
      javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig) pageContext
          .findAttribute("portletConfig");
      // If the tag asks to skip the page, it is released and the request ends with only the
      // leading whitespace written. The finally block still releases the page context on this
      // path.
      if (_wpcTagRef_common.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _wpcTagRef_common.release();

        return;
      }
      // The three objects are read again after doEndTag, so any values the tag sets or replaces
      // when it ends are the ones used below.
      renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
      renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
      portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
      _wpcTagRef_common.release();
      // Writes a stylesheet link whose href is the portlet context path plus
      // /theme/securitystyles.css, passed through encodeURL so the portal can rewrite it. For a
      // context path of /sec, the value before encoding is /sec/theme/securitystyles.css. If
      // renderRequest or renderResponse was not found, this line throws, and the catch block
      // treats that like any other page error.
      out.write(text3);
      out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest
          .getContextPath()))
          .append("/theme/securitystyles.css").toString()));
      out.write(text4);
      // Builds the whole JSF view. A true result means some tag asked to skip the rest of the
      // page, so the trailing line break is not written.
      if (_jspx_meth_f_view_0(pageContext))
        return;
      out.write(text2);
    } catch (Throwable t) {
      // A SkipPageException means processing was cut short on purpose, so it is not reported: the
      // method just returns. The WsSkipPageException subclass additionally prints its trace, but
      // only when tracing is on.
      if (!(t instanceof SkipPageException)) {
        // For real errors, output still held in the buffer is discarded first, so the error
        // handling does not follow half a page. A buffer size of 0 means unbuffered output, where
        // there is nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // pageContext is null only if getPageContext itself failed. Otherwise handlePageException
        // takes over the error, either forwarding it or rethrowing it to the container.
        if (pageContext != null)
          pageContext.handlePageException(t);
      } else {
        if (t instanceof WsSkipPageException)
          ((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled();
        return;
      }
    } finally {
      // Runs on every exit once the factory was obtained, including the early returns above, so
      // the page context and its writer are always handed back.
      if (_jspxFactory != null)
        _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Loads the resource bundle com.ibm.usmi.console.security.UsmiSecurityResources and exposes it
   * under the name msg. Every #{msg.KEY} value in the wizard resolves against that name. It has no
   * body, so doEndTag alone decides whether the page continues.
   */
  private boolean _jspx_meth_f_loadBundle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0,
      PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(pageContext);
    _jspx_th_f_loadBundle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);

    _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.security.UsmiSecurityResources");

    _jspx_th_f_loadBundle_0.setVar("msg");
    _jspx_th_f_loadBundle_0.doStartTag();
    if (_jspx_th_f_loadBundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_0.release();

      return true;
    }
    _jspx_th_f_loadBundle_0.release();

    return false;
  }

  /**
   * The welcome text, read from the bundle key ASSIGN_ROLE_WELCOME_DESCRIPTION. This is a bodiless
   * component: doStartTag is called for its side effects, doEndTag decides whether the page
   * continues, and release runs on both paths before the method returns. Every bodiless tag method
   * below follows the same pattern.
   */
  private boolean _jspx_meth_h_outputText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0,
      PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);

    _jspx_th_h_outputText_0.setId("assignWelcomeText");

    _jspx_th_h_outputText_0.setValue("#{msg.ASSIGN_ROLE_WELCOME_DESCRIPTION}");
    _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();

      return true;
    }
    _jspx_th_h_outputText_0.release();

    return false;
  }

  /**
   * A checkbox bound both ways to assignRoleWizardWelcomePageBean.showWelcomeSelected: the bean
   * supplies the initial checked state and receives the submitted value when the form posts.
   */
  private boolean _jspx_meth_h_selectBooleanCheckbox_0(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_0 = new SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox_0.setPageContext(pageContext);
    _jspx_th_h_selectBooleanCheckbox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_1);

    _jspx_th_h_selectBooleanCheckbox_0.setId("showAssignWelcome");

    _jspx_th_h_selectBooleanCheckbox_0.setValue("#{assignRoleWizardWelcomePageBean.showWelcomeSelected}");

    // Access key s and tab index 1 put the checkbox first in keyboard order among elements with a
    // positive tab index.
    _jspx_th_h_selectBooleanCheckbox_0.setAccesskey("s");

    _jspx_th_h_selectBooleanCheckbox_0.setTabindex("1");
    _jspx_th_h_selectBooleanCheckbox_0.doStartTag();
    if (_jspx_th_h_selectBooleanCheckbox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_selectBooleanCheckbox_0.release();

      return true;
    }
    _jspx_th_h_selectBooleanCheckbox_0.release();

    return false;
  }

  /**
   * Caption shown beside the checkbox, read from WELCOME_SHOW_WELCOME. No id is set, so JSF
   * assigns one automatically.
   */
  private boolean _jspx_meth_h_outputText_1(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(pageContext);
    _jspx_th_h_outputText_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_1);

    _jspx_th_h_outputText_1.setValue("#{msg.WELCOME_SHOW_WELCOME}");
    _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_1.release();

      return true;
    }
    _jspx_th_h_outputText_1.release();

    return false;
  }

  /**
   * Container tag with a body. When doStartTag does not return SKIP_BODY, the children are emitted
   * in order with whitespace between them. A true result from any child returns at once and skips
   * this tag's own doEndTag and release. The lineDirection layout places the checkbox and its
   * caption on one row.
   */
  private boolean _jspx_meth_hx_panelBox_1(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
    _jspx_th_hx_panelBox_1.setPageContext(pageContext);
    _jspx_th_hx_panelBox_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);

    _jspx_th_hx_panelBox_1.setId("panelBoxShowAssignWelcome");

    _jspx_th_hx_panelBox_1.setLayout("lineDirection");
    if (_jspx_th_hx_panelBox_1.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(text6);
      if (_jspx_meth_h_selectBooleanCheckbox_0(_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(text6);
      if (_jspx_meth_h_outputText_1(_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(text12);
    }
    // doEndTag runs even when the body was skipped, so a SKIP_PAGE answer here still stops the
    // page.
    if (_jspx_th_hx_panelBox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_1.release();

      return true;
    }
    _jspx_th_hx_panelBox_1.release();

    return false;
  }

  /**
   * Outer box of the welcome step, styled contentArea. It stacks the description above the
   * checkbox row, with zero cell spacing and padding so the two sit flush.
   */
  private boolean _jspx_meth_hx_panelBox_0(
      javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_0, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(pageContext);
    _jspx_th_hx_panelBox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_0);

    _jspx_th_hx_panelBox_0.setId("assignWelcomePanelBox");

    _jspx_th_hx_panelBox_0.setStyleClass("contentArea");

    _jspx_th_hx_panelBox_0.setLayout("pageDirection");

    _jspx_th_hx_panelBox_0.setCellspacing("0");

    _jspx_th_hx_panelBox_0.setCellpadding("0");
    if (_jspx_th_hx_panelBox_0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(text5);
      if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(text11);
      if (_jspx_meth_hx_panelBox_1(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(text13);
    }
    if (_jspx_th_hx_panelBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_0.release();

      return true;
    }
    _jspx_th_hx_panelBox_0.release();

    return false;
  }

  /**
   * Content of the welcome step. The rendered flag is bound to the state machine's
   * welcomeStepSelected, so this subtree is drawn only while that flag is true.
   */
  private boolean _jspx_meth_f_subview_0(
      javax.servlet.jsp.tagext.JspTag _jspx_th_f_facet_0, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    SubviewTag _jspx_th_f_subview_0 = new SubviewTag();
    _jspx_th_f_subview_0.setPageContext(pageContext);
    _jspx_th_f_subview_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_facet_0);

    // A subview is a naming container, so the ids of its children are prefixed with
    // assignWelcomePanel in the client ids and only need to be unique inside it.
    _jspx_th_f_subview_0.setId("assignWelcomePanel");

    _jspx_th_f_subview_0.setRendered("#{assignRoleWizardStateMachine.welcomeStepSelected}");
    if (_jspx_th_f_subview_0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(text10);
      out.write(text2);
      out.write(text2);
      if (_jspx_meth_hx_panelBox_0(_jspx_th_f_subview_0, pageContext))
        return true;
      out.write(text14);
      out.write(text9);
    }
    if (_jspx_th_f_subview_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_subview_0.release();

      return true;
    }
    _jspx_th_f_subview_0.release();

    return false;
  }

  /**
   * Places the welcome subview in the wizard's facet assignWelcomePanelFacet. A facet holds a
   * single component, which here is the subview.
   */
  private boolean _jspx_meth_f_facet_0(
      javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_wizard_0, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    FacetTag _jspx_th_f_facet_0 = new FacetTag();
    _jspx_th_f_facet_0.setPageContext(pageContext);
    _jspx_th_f_facet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_wizard_0);

    _jspx_th_f_facet_0.setName("assignWelcomePanelFacet");
    // The body runs in a do/while loop that repeats while doAfterBody returns EVAL_BODY_AGAIN. No
    // body writer is pushed, so the whitespace goes straight to the current writer.
    if (_jspx_th_f_facet_0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write(text9);
        if (_jspx_meth_f_subview_0(_jspx_th_f_facet_0, pageContext))
          return true;
        out.write(text8);
      } while (_jspx_th_f_facet_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (_jspx_th_f_facet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_facet_0.release();

      return true;
    }
    _jspx_th_f_facet_0.release();

    return false;
  }

  /**
   * Message area for the resource step, fed from messageBoxBean.messages. The help, close and
   * response listeners are method bindings on that same bean. The summary step's message box binds
   * the same expressions, so both boxes share one message collection and one set of handlers.
   */
  private boolean _jspx_meth_usmc_messageBox_0(
      javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_1, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    MessageBoxTag _jspx_th_usmc_messageBox_0 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_0.setPageContext(pageContext);
    _jspx_th_usmc_messageBox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_1);

    _jspx_th_usmc_messageBox_0.setId("assignAccessUserGroups_messagebox");

    _jspx_th_usmc_messageBox_0.setMessageCollection("#{messageBoxBean.messages}");

    _jspx_th_usmc_messageBox_0.setStyleClass("taskInfo");

    // Marked immediate, and the close link is shown. The bean's handleClose receives close events
    // from that link.
    _jspx_th_usmc_messageBox_0.setImmediate("true");

    _jspx_th_usmc_messageBox_0.setCloseLinkVisible("true");

    _jspx_th_usmc_messageBox_0.setHelpListener("#{messageBoxBean.handleHelp}");

    _jspx_th_usmc_messageBox_0.setCloseListener("#{messageBoxBean.handleClose}");

    _jspx_th_usmc_messageBox_0.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_0.doStartTag();
    if (_jspx_th_usmc_messageBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_0.release();

      return true;
    }
    _jspx_th_usmc_messageBox_0.release();

    return false;
  }

  /**
   * Ajax refresh support placed in the panel sub_spanelBox_2. The onstart and oncomplete strings
   * are client script that calls waitState(true) when a refresh starts and waitState(false) when
   * it completes. That function therefore has to be available in the page the browser receives.
   */
  private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();
    _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(pageContext);
    _jspx_th_hx_ajaxRefreshSubmit_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_3);

    _jspx_th_hx_ajaxRefreshSubmit_0.setId("ajRefreshSubmit");

    _jspx_th_hx_ajaxRefreshSubmit_0.setOnstart("waitState(true);");

    _jspx_th_hx_ajaxRefreshSubmit_0.setOncomplete("waitState(false);");
    _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
    if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_ajaxRefreshSubmit_0.release();

      return true;
    }
    _jspx_th_hx_ajaxRefreshSubmit_0.release();

    return false;
  }

  /**
   * Attaches the behavior action get;stop to the onclick event of the component with id
   * treeassignAccessUserGroups_selectRadio, which is the radio group built below. The target
   * action names sub_spanelBox_2, the id of the panel that holds all of these tags.
   */
  private boolean _jspx_meth_hx_behavior_0(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    BehaviorTag _jspx_th_hx_behavior_0 = new BehaviorTag();
    _jspx_th_hx_behavior_0.setPageContext(pageContext);
    _jspx_th_hx_behavior_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_3);

    _jspx_th_hx_behavior_0.setId("ajBehavior");

    // Both this target and the target action refer to components by id string. Renaming the radio
    // group or the panel means updating these strings as well.
    _jspx_th_hx_behavior_0.setTarget("treeassignAccessUserGroups_selectRadio");

    _jspx_th_hx_behavior_0.setEvent("onclick");

    _jspx_th_hx_behavior_0.setBehaviorAction("get;stop");

    _jspx_th_hx_behavior_0.setTargetAction("sub_spanelBox_2");
    _jspx_th_hx_behavior_0.doStartTag();
    if (_jspx_th_hx_behavior_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_behavior_0.release();

      return true;
    }
    _jspx_th_hx_behavior_0.release();

    return false;
  }

  /**
   * Bold label for the resource choice, with text from RESOURCE_PROMPT_LABEL.
   */
  private boolean _jspx_meth_usmc_outputLabel_0(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_0 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_0.setPageContext(pageContext);
    _jspx_th_usmc_outputLabel_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_3);

    _jspx_th_usmc_outputLabel_0.setId("Scope_resourceLabel");

    _jspx_th_usmc_outputLabel_0.setStyleClass("outputLabel");

    // The same inline style string is set on all three labels of the resource step, so a change in
    // appearance has to be repeated in each of them.
    _jspx_th_usmc_outputLabel_0
        .setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");

    _jspx_th_usmc_outputLabel_0.setValue("#{msg.RESOURCE_PROMPT_LABEL}");
    _jspx_th_usmc_outputLabel_0.doStartTag();
    if (_jspx_th_usmc_outputLabel_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_usmc_outputLabel_0.release();

      return true;
    }
    _jspx_th_usmc_outputLabel_0.release();

    return false;
  }

  /**
   * Supplies the radio options from choiceList on the resource-groups bean. The list is read each
   * time the component is rendered, so the bean can change the options between requests.
   */
  private boolean _jspx_meth_f_selectItems_0(
      javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_selectOneRadio_0, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    SelectItemsTag _jspx_th_f_selectItems_0 = new SelectItemsTag();
    _jspx_th_f_selectItems_0.setPageContext(pageContext);
    _jspx_th_f_selectItems_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_selectOneRadio_0);

    _jspx_th_f_selectItems_0.setValue("#{assignRoleWizardResourceGroupsPageBean.choiceList}");
    _jspx_th_f_selectItems_0.doStartTag();
    if (_jspx_th_f_selectItems_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_selectItems_0.release();

      return true;
    }
    _jspx_th_f_selectItems_0.release();

    return false;
  }

  /**
   * Radio group whose selected value is read from and written to currentChoice. Its options come
   * from the child selectItems, and pageDirection stacks the buttons vertically.
   */
  private boolean _jspx_meth_exfaces_selectOneRadio_0(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    AccessibleSelectOneRadioTag _jspx_th_exfaces_selectOneRadio_0 = new AccessibleSelectOneRadioTag();
    _jspx_th_exfaces_selectOneRadio_0.setPageContext(pageContext);
    _jspx_th_exfaces_selectOneRadio_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_3);

    // This id is the target named by the behavior tag, so the two must stay in step.
    _jspx_th_exfaces_selectOneRadio_0.setId("treeassignAccessUserGroups_selectRadio");

    _jspx_th_exfaces_selectOneRadio_0.setLayout("pageDirection");

    _jspx_th_exfaces_selectOneRadio_0.setStyleClass("noborder");

    _jspx_th_exfaces_selectOneRadio_0
        .setValue("#{assignRoleWizardResourceGroupsPageBean.currentChoice}");
    // The radio tag has a body only so that it can hold the selectItems child. A true result from
    // that child ends this method before doEndTag.
    if (_jspx_th_exfaces_selectOneRadio_0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(text7);
      if (_jspx_meth_f_selectItems_0(_jspx_th_exfaces_selectOneRadio_0, pageContext))
        return true;
      out.write(text6);
    }
    if (_jspx_th_exfaces_selectOneRadio_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_exfaces_selectOneRadio_0.release();

      return true;
    }
    _jspx_th_exfaces_selectOneRadio_0.release();

    return false;
  }

  /**
   * A spacer between the radio group and the tree area. It has its own id, resourceAddIndent_0, in
   * the same series as the other spacers on this step.
   */
  private boolean _jspx_meth_h_outputText_2(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext(pageContext);
    _jspx_th_h_outputText_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_3);

    _jspx_th_h_outputText_2.setId("resourceAddIndent_0");

    // Escaping is off so the four &nbsp; entities reach the browser as spacing instead of visible
    // text. This holds only while the value is a fixed literal; bound bean data placed here would
    // be sent unescaped.
    _jspx_th_h_outputText_2.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");

    _jspx_th_h_outputText_2.setEscape("false");
    _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_th_h_outputText_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_2.release();

      return true;
    }
    _jspx_th_h_outputText_2.release();

    return false;
  }

  /**
   * Resource tree built from availableTreeRoot on the resource-groups bean. It is 200 high and 250
   * wide, with the root node hidden, so the root's children appear as the top level.
   */
  private boolean _jspx_meth_exfaces_tree_0(
      javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_scrollablePanelGrid_0,
      PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    TreeTag _jspx_th_exfaces_tree_0 = new TreeTag();
    _jspx_th_exfaces_tree_0.setPageContext(pageContext);
    _jspx_th_exfaces_tree_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_scrollablePanelGrid_0);

    _jspx_th_exfaces_tree_0.setId("assignRoleTree");

    _jspx_th_exfaces_tree_0.setValue("#{assignRoleWizardResourceGroupsPageBean.availableTreeRoot}");

    _jspx_th_exfaces_tree_0.setHeight("200");

    _jspx_th_exfaces_tree_0.setWidth("250");

    _jspx_th_exfaces_tree_0.setShowRoot("false");
    _jspx_th_exfaces_tree_0.doStartTag();
    if (_jspx_th_exfaces_tree_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_exfaces_tree_0.release();

      return true;
    }
    _jspx_th_exfaces_tree_0.release();

    return false;
  }

  /**
   * Scrolling wrapper around the tree, 100px wide. Its enabled flag follows resourceTableEnabled,
   * while the wrappers around the Add button, the Remove button and the navigator follow
   * treeEnabled. The two flags can therefore enable the tree area and those controls separately.
   */
  private boolean _jspx_meth_exfaces_scrollablePanelGrid_0(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_5, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    ScrollablePanelGridTag _jspx_th_exfaces_scrollablePanelGrid_0 = new ScrollablePanelGridTag();
    _jspx_th_exfaces_scrollablePanelGrid_0.setPageContext(pageContext);
    _jspx_th_exfaces_scrollablePanelGrid_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_5);

    _jspx_th_exfaces_scrollablePanelGrid_0.setId("resourceListPanelBox");

    _jspx_th_exfaces_scrollablePanelGrid_0.setWidth("100px");

    _jspx_th_exfaces_scrollablePanelGrid_0
        .setEnabled("#{assignRoleWizardResourceGroupsPageBean.resourceTableEnabled}");
    if (_jspx_th_exfaces_scrollablePanelGrid_0
        .doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(text21);
      if (_jspx_meth_exfaces_tree_0(_jspx_th_exfaces_scrollablePanelGrid_0, pageContext))
        return true;
      out.write(text7);
    }
    if (_jspx_th_exfaces_scrollablePanelGrid_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_exfaces_scrollablePanelGrid_0.release();

      return true;
    }
    _jspx_th_exfaces_scrollablePanelGrid_0.release();

    return false;
  }

  /**
   * First column of the resource step, with the id sub_spanelBox_2 that the behavior tag names as
   * its target action. Top to bottom it holds the Ajax refresh support, the click behavior, the
   * resource label, the radio group, a spacer and the scrolling tree. The order of the calls sets
   * the order of the children, and therefore the on-screen order in this vertical layout.
   */
  private boolean _jspx_meth_hx_panelBox_4(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_2, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_4 = new PanelBoxTag();
    _jspx_th_hx_panelBox_4.setPageContext(pageContext);
    _jspx_th_hx_panelBox_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_2);

    _jspx_th_hx_panelBox_4.setId("sub_spanelBox_2");

    _jspx_th_hx_panelBox_4.setLayout("pageDirection");
    if (_jspx_th_hx_panelBox_4.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(text18);
      if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_hx_panelBox_4, pageContext))
        return true;
      out.write(text6);
      if (_jspx_meth_hx_behavior_0(_jspx_th_hx_panelBox_4, pageContext))
        return true;
      out.write(text6);
      if (_jspx_meth_usmc_outputLabel_0(_jspx_th_hx_panelBox_4, pageContext))
        return true;
      out.write(text19);
      if (_jspx_meth_exfaces_selectOneRadio_0(_jspx_th_hx_panelBox_4, pageContext))
        return true;
      out.write(text6);
      if (_jspx_meth_h_outputText_2(_jspx_th_hx_panelBox_4, pageContext))
        return true;
      out.write(text20);
      if (_jspx_meth_exfaces_scrollablePanelGrid_0(_jspx_th_hx_panelBox_4, pageContext))
        return true;
      out.write(text6);
    }
    if (_jspx_th_hx_panelBox_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_4.release();

      return true;
    }
    _jspx_th_hx_panelBox_4.release();

    return false;
  }

  /**
   * Bold role label with text from ROLE_PROMPT, styled the same as the resource label.
   */
  private boolean _jspx_meth_usmc_outputLabel_1(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_6, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_1 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_1.setPageContext(pageContext);
    _jspx_th_usmc_outputLabel_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_6);

    _jspx_th_usmc_outputLabel_1.setId("Scope_roleLabel");

    _jspx_th_usmc_outputLabel_1.setStyleClass("outputLabel");

    _jspx_th_usmc_outputLabel_1
        .setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");

    _jspx_th_usmc_outputLabel_1.setValue("#{msg.ROLE_PROMPT}");
    _jspx_th_usmc_outputLabel_1.doStartTag();
    if (_jspx_th_usmc_outputLabel_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_usmc_outputLabel_1.release();

      return true;
    }
    _jspx_th_usmc_outputLabel_1.release();

    return false;
  }

  private boolean _jspx_meth_h_outputText_3(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_6, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
    _jspx_th_h_outputText_3.setPageContext(pageContext);
    _jspx_th_h_outputText_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_6);

    // Spacer between the role label and the role menu.
    _jspx_th_h_outputText_3.setId("Scope_roleLabelIndent");

    // Same four-&nbsp; spacer as elsewhere on the page. Each spacer carries its own id because JSF
    // rejects duplicate ids within one naming container.
    _jspx_th_h_outputText_3.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");

    _jspx_th_h_outputText_3.setEscape("false");
    _jspx_th_h_outputText_3.doStartTag();
    if (_jspx_th_h_outputText_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_3.release();

      return true;
    }
    _jspx_th_h_outputText_3.release();

    return false;
  }

  /**
   * Supplies the role menu's options from rolesChoiceList on the resource-groups bean.
   */
  private boolean _jspx_meth_f_selectItems_1(
      javax.servlet.jsp.tagext.JspTag _jspx_th_h_selectOneMenu_0, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    SelectItemsTag _jspx_th_f_selectItems_1 = new SelectItemsTag();
    _jspx_th_f_selectItems_1.setPageContext(pageContext);
    _jspx_th_f_selectItems_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_selectOneMenu_0);

    _jspx_th_f_selectItems_1.setValue("#{assignRoleWizardResourceGroupsPageBean.rolesChoiceList}");
    _jspx_th_f_selectItems_1.doStartTag();
    if (_jspx_th_f_selectItems_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_selectItems_1.release();

      return true;
    }
    _jspx_th_f_selectItems_1.release();

    return false;
  }

  /**
   * Drop-down for the role, bound to userRole and fixed at 150px wide.
   */
  private boolean _jspx_meth_h_selectOneMenu_0(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_6, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    SelectOneMenuTag _jspx_th_h_selectOneMenu_0 = new SelectOneMenuTag();
    _jspx_th_h_selectOneMenu_0.setPageContext(pageContext);
    _jspx_th_h_selectOneMenu_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_6);

    _jspx_th_h_selectOneMenu_0.setId("scope_roleField");

    _jspx_th_h_selectOneMenu_0.setStyleClass("selectOneMenu");

    _jspx_th_h_selectOneMenu_0.setStyle("width: 150px");

    // Required: if the submitted role is empty, validation fails. The Add and Remove buttons post
    // the same form and are not marked immediate, so in that case their actions are not invoked
    // and the step stays as it is.
    _jspx_th_h_selectOneMenu_0.setRequired("true");

    _jspx_th_h_selectOneMenu_0.setValue("#{assignRoleWizardResourceGroupsPageBean.userRole}");
    if (_jspx_th_h_selectOneMenu_0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(text21);
      if (_jspx_meth_f_selectItems_1(_jspx_th_h_selectOneMenu_0, pageContext))
        return true;
      out.write(text21);
    }
    if (_jspx_th_h_selectOneMenu_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_selectOneMenu_0.release();

      return true;
    }
    _jspx_th_h_selectOneMenu_0.release();

    return false;
  }

  /**
   * Spacer between the role menu and the Add button.
   */
  private boolean _jspx_meth_h_outputText_4(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_6, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
    _jspx_th_h_outputText_4.setPageContext(pageContext);
    _jspx_th_h_outputText_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_6);

    _jspx_th_h_outputText_4.setId("userPanelBox2Indent");

    _jspx_th_h_outputText_4.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");

    _jspx_th_h_outputText_4.setEscape("false");
    _jspx_th_h_outputText_4.doStartTag();
    if (_jspx_th_h_outputText_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_4.release();

      return true;
    }
    _jspx_th_h_outputText_4.release();

    return false;
  }

  /**
   * Add button, with its label from ADD_BUTTON and the fixed tooltip Add. Clicking it submits the
   * form and invokes onAddAction on the resource-groups bean, and JSF uses the returned string as
   * the navigation outcome.
   */
  private boolean _jspx_meth_hx_commandExButton_0(
      javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_scrollablePanelGrid_1, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    CommandExButtonTag _jspx_th_hx_commandExButton_0 = new CommandExButtonTag();
    _jspx_th_hx_commandExButton_0.setPageContext(pageContext);
    _jspx_th_hx_commandExButton_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_scrollablePanelGrid_1);

    _jspx_th_hx_commandExButton_0.setId("addResource");

    _jspx_th_hx_commandExButton_0.setStyle("width: 100px");

    _jspx_th_hx_commandExButton_0.setTitle("Add");

    _jspx_th_hx_commandExButton_0.setValue("#{msg.ADD_BUTTON}");

    _jspx_th_hx_commandExButton_0
        .setAction("#{assignRoleWizardResourceGroupsPageBean.onAddAction}");
    _jspx_th_hx_commandExButton_0.doStartTag();
    if (_jspx_th_hx_commandExButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_commandExButton_0.release();

      return true;
    }
    _jspx_th_hx_commandExButton_0.release();

    return false;
  }

  /**
   * Wraps the Add button in its own 100px scrolling grid so that treeEnabled can turn it off. The
   * Remove grid and the navigator grid are bound to the same flag, so all three switch together.
   */
  private boolean _jspx_meth_exfaces_scrollablePanelGrid_1(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_6, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    ScrollablePanelGridTag _jspx_th_exfaces_scrollablePanelGrid_1 = new ScrollablePanelGridTag();
    _jspx_th_exfaces_scrollablePanelGrid_1.setPageContext(pageContext);
    _jspx_th_exfaces_scrollablePanelGrid_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_6);

    _jspx_th_exfaces_scrollablePanelGrid_1.setId("userPanelBox2");

    _jspx_th_exfaces_scrollablePanelGrid_1.setWidth("100px");

    _jspx_th_exfaces_scrollablePanelGrid_1
        .setEnabled("#{assignRoleWizardResourceGroupsPageBean.treeEnabled}");
    if (_jspx_th_exfaces_scrollablePanelGrid_1.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(text21);
      if (_jspx_meth_hx_commandExButton_0(_jspx_th_exfaces_scrollablePanelGrid_1, pageContext))
        return true;
      out.write(text21);
    }
    if (_jspx_th_exfaces_scrollablePanelGrid_1
        .doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_exfaces_scrollablePanelGrid_1.release();

      return true;
    }
    _jspx_th_exfaces_scrollablePanelGrid_1.release();

    return false;
  }

  /**
   * Spacer between the Add and Remove grids, id resourceAddIndent.
   */
  private boolean _jspx_meth_h_outputText_5(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_6, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_5 = new OutputTextTag();
    _jspx_th_h_outputText_5.setPageContext(pageContext);
    _jspx_th_h_outputText_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_6);

    _jspx_th_h_outputText_5.setId("resourceAddIndent");

    _jspx_th_h_outputText_5.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");

    _jspx_th_h_outputText_5.setEscape("false");
    _jspx_th_h_outputText_5.doStartTag();
    if (_jspx_th_h_outputText_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_5.release();

      return true;
    }
    _jspx_th_h_outputText_5.release();

    return false;
  }

  /**
   * Remove button, which invokes onRemoveAction on the resource-groups bean.
   */
  private boolean _jspx_meth_hx_commandExButton_1(
      javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_scrollablePanelGrid_2, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    CommandExButtonTag _jspx_th_hx_commandExButton_1 = new CommandExButtonTag();
    _jspx_th_hx_commandExButton_1.setPageContext(pageContext);
    _jspx_th_hx_commandExButton_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_scrollablePanelGrid_2);

    _jspx_th_hx_commandExButton_1.setId("removeResource");

    _jspx_th_hx_commandExButton_1.setStyle("width: 100px");

    _jspx_th_hx_commandExButton_1.setTitle("Remove");

    // The value mixes a literal '< ' with the bundle text. If REMOVE_BUTTON reads Remove, the
    // button shows '< Remove'.
    _jspx_th_hx_commandExButton_1.setValue("< #{msg.REMOVE_BUTTON}");

    _jspx_th_hx_commandExButton_1
        .setAction("#{assignRoleWizardResourceGroupsPageBean.onRemoveAction}");
    _jspx_th_hx_commandExButton_1.doStartTag();
    if (_jspx_th_hx_commandExButton_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_commandExButton_1.release();

      return true;
    }
    _jspx_th_hx_commandExButton_1.release();

    return false;
  }

  /**
   * Holds the Remove button in a 100px scrolling grid that is enabled by treeEnabled, like the Add
   * grid.
   */
  private boolean _jspx_meth_exfaces_scrollablePanelGrid_2(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_6, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    ScrollablePanelGridTag _jspx_th_exfaces_scrollablePanelGrid_2 = new ScrollablePanelGridTag();
    _jspx_th_exfaces_scrollablePanelGrid_2.setPageContext(pageContext);
    _jspx_th_exfaces_scrollablePanelGrid_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_6);

    _jspx_th_exfaces_scrollablePanelGrid_2.setId("userPanelBox3");

    _jspx_th_exfaces_scrollablePanelGrid_2.setWidth("100px");

    _jspx_th_exfaces_scrollablePanelGrid_2
        .setEnabled("#{assignRoleWizardResourceGroupsPageBean.treeEnabled}");
    if (_jspx_th_exfaces_scrollablePanelGrid_2.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(text21);
      if (_jspx_meth_hx_commandExButton_1(_jspx_th_exfaces_scrollablePanelGrid_2, pageContext))
        return true;
      out.write(text21);
    }
    if (_jspx_th_exfaces_scrollablePanelGrid_2
        .doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_exfaces_scrollablePanelGrid_2.release();

      return true;
    }
    _jspx_th_exfaces_scrollablePanelGrid_2.release();

    return false;
  }

  /**
   * First spacer of the upper spacer stack, id resourceAddIndent_1.
   */
  private boolean _jspx_meth_h_outputText_6(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_7, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_6 = new OutputTextTag();
    _jspx_th_h_outputText_6.setPageContext(pageContext);
    _jspx_th_h_outputText_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_7);

    _jspx_th_h_outputText_6.setId("resourceAddIndent_1");

    _jspx_th_h_outputText_6.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");

    _jspx_th_h_outputText_6.setEscape("false");
    _jspx_th_h_outputText_6.doStartTag();
    if (_jspx_th_h_outputText_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_6.release();

      return true;
    }
    _jspx_th_h_outputText_6.release();

    return false;
  }

  private boolean _jspx_meth_h_outputText_7(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_7, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_7 = new OutputTextTag();
    _jspx_th_h_outputText_7.setPageContext(pageContext);
    _jspx_th_h_outputText_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_7);

    _jspx_th_h_outputText_7.setId("resourceAddIndent_2");

    _jspx_th_h_outputText_7.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");

    _jspx_th_h_outputText_7.setEscape("false");
    _jspx_th_h_outputText_7.doStartTag();
    if (_jspx_th_h_outputText_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_7.release();

      return true;
    }
    _jspx_th_h_outputText_7.release();

    return false;
  }

  private boolean _jspx_meth_h_outputText_8(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_7, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_8 = new OutputTextTag();
    _jspx_th_h_outputText_8.setPageContext(pageContext);
    _jspx_th_h_outputText_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_7);

    _jspx_th_h_outputText_8.setId("resourceAddIndent_3");

    _jspx_th_h_outputText_8.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");

    _jspx_th_h_outputText_8.setEscape("false");
    _jspx_th_h_outputText_8.doStartTag();
    if (_jspx_th_h_outputText_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_8.release();

      return true;
    }
    _jspx_th_h_outputText_8.release();

    return false;
  }

  private boolean _jspx_meth_h_outputText_9(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_7, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_9 = new OutputTextTag();
    _jspx_th_h_outputText_9.setPageContext(pageContext);
    _jspx_th_h_outputText_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_7);

    _jspx_th_h_outputText_9.setId("resourceAddIndent_4");

    _jspx_th_h_outputText_9.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");

    _jspx_th_h_outputText_9.setEscape("false");
    _jspx_th_h_outputText_9.doStartTag();
    if (_jspx_th_h_outputText_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_9.release();

      return true;
    }
    _jspx_th_h_outputText_9.release();

    return false;
  }

  /**
   * A vertical stack of four spacers, resourceAddIndent_1 to resourceAddIndent_4, with no other
   * content. In the role column it adds height below the Remove button.
   */
  private boolean _jspx_meth_hx_panelBox_7(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_6, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_7 = new PanelBoxTag();
    _jspx_th_hx_panelBox_7.setPageContext(pageContext);
    _jspx_th_hx_panelBox_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_6);

    _jspx_th_hx_panelBox_7.setId("scopeRoleListPanelBox_dummy_1");

    _jspx_th_hx_panelBox_7.setLayout("pageDirection");
    // Each spacer call is checked in turn, so a skip request from any one of them returns before
    // the remaining spacers are built.
    if (_jspx_th_hx_panelBox_7.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(text21);
      if (_jspx_meth_h_outputText_6(_jspx_th_hx_panelBox_7, pageContext))
        return true;
      out.write(text21);
      if (_jspx_meth_h_outputText_7(_jspx_th_hx_panelBox_7, pageContext))
        return true;
      out.write(text21);
      if (_jspx_meth_h_outputText_8(_jspx_th_hx_panelBox_7, pageContext))
        return true;
      out.write(text21);
      if (_jspx_meth_h_outputText_9(_jspx_th_hx_panelBox_7, pageContext))
        return true;
      out.write(text26);
    }
    if (_jspx_th_hx_panelBox_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_7.release();

      return true;
    }
    _jspx_th_hx_panelBox_7.release();

    return false;
  }

  /**
   * First spacer of the lower spacer stack, id resourceAddIndent_5.
   */
  private boolean _jspx_meth_h_outputText_10(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_9, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_10 = new OutputTextTag();
    _jspx_th_h_outputText_10.setPageContext(pageContext);
    _jspx_th_h_outputText_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_9);

    _jspx_th_h_outputText_10.setId("resourceAddIndent_5");

    _jspx_th_h_outputText_10.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");

    _jspx_th_h_outputText_10.setEscape("false");
    _jspx_th_h_outputText_10.doStartTag();
    if (_jspx_th_h_outputText_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_10.release();

      return true;
    }
    _jspx_th_h_outputText_10.release();

    return false;
  }

  private boolean _jspx_meth_h_outputText_11(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_9, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_11 = new OutputTextTag();
    _jspx_th_h_outputText_11.setPageContext(pageContext);
    _jspx_th_h_outputText_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_9);

    _jspx_th_h_outputText_11.setId("resourceAddIndent_6");

    _jspx_th_h_outputText_11.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");

    _jspx_th_h_outputText_11.setEscape("false");
    _jspx_th_h_outputText_11.doStartTag();
    if (_jspx_th_h_outputText_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_11.release();

      return true;
    }
    _jspx_th_h_outputText_11.release();

    return false;
  }

  private boolean _jspx_meth_h_outputText_12(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_9, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_12 = new OutputTextTag();
    _jspx_th_h_outputText_12.setPageContext(pageContext);
    _jspx_th_h_outputText_12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_9);

    _jspx_th_h_outputText_12.setId("resourceAddIndent_7");

    _jspx_th_h_outputText_12.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");

    _jspx_th_h_outputText_12.setEscape("false");
    _jspx_th_h_outputText_12.doStartTag();
    if (_jspx_th_h_outputText_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_12.release();

      return true;
    }
    _jspx_th_h_outputText_12.release();

    return false;
  }

  private boolean _jspx_meth_h_outputText_13(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_9, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_13 = new OutputTextTag();
    _jspx_th_h_outputText_13.setPageContext(pageContext);
    _jspx_th_h_outputText_13.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_9);

    _jspx_th_h_outputText_13.setId("resourceAddIndent_8");

    _jspx_th_h_outputText_13.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");

    _jspx_th_h_outputText_13.setEscape("false");
    _jspx_th_h_outputText_13.doStartTag();
    if (_jspx_th_h_outputText_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_13.release();

      return true;
    }
    _jspx_th_h_outputText_13.release();

    return false;
  }

  private boolean _jspx_meth_h_outputText_14(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_9, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_14 = new OutputTextTag();
    _jspx_th_h_outputText_14.setPageContext(pageContext);
    _jspx_th_h_outputText_14.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_9);

    _jspx_th_h_outputText_14.setId("resourceAddIndent_9");

    _jspx_th_h_outputText_14.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");

    _jspx_th_h_outputText_14.setEscape("false");
    _jspx_th_h_outputText_14.doStartTag();
    if (_jspx_th_h_outputText_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_14.release();

      return true;
    }
    _jspx_th_h_outputText_14.release();

    return false;
  }

  private boolean _jspx_meth_h_outputText_15(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_9, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_15 = new OutputTextTag();
    _jspx_th_h_outputText_15.setPageContext(pageContext);
    _jspx_th_h_outputText_15.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_9);

    _jspx_th_h_outputText_15.setId("resourceAddIndent_10");

    _jspx_th_h_outputText_15.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");

    _jspx_th_h_outputText_15.setEscape("false");
    _jspx_th_h_outputText_15.doStartTag();
    if (_jspx_th_h_outputText_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_15.release();

      return true;
    }
    _jspx_th_h_outputText_15.release();

    return false;
  }

  /**
   * A second vertical stack of six spacers, resourceAddIndent_5 to resourceAddIndent_10, placed
   * after the first stack in the role column.
   */
  private boolean _jspx_meth_hx_panelBox_8(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_6, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_8 = new PanelBoxTag();
    _jspx_th_hx_panelBox_8.setPageContext(pageContext);
    _jspx_th_hx_panelBox_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_6);

    _jspx_th_hx_panelBox_8.setId("scopeRoleListPanelBox_dummy_2");

    _jspx_th_hx_panelBox_8.setLayout("pageDirection");
    if (_jspx_th_hx_panelBox_8.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(text21);
      if (_jspx_meth_h_outputText_10(_jspx_th_hx_panelBox_8, pageContext))
        return true;
      out.write(text21);
      if (_jspx_meth_h_outputText_11(_jspx_th_hx_panelBox_8, pageContext))
        return true;
      out.write(text27);
      if (_jspx_meth_h_outputText_12(_jspx_th_hx_panelBox_8, pageContext))
        return true;
      out.write(text21);
      if (_jspx_meth_h_outputText_13(_jspx_th_hx_panelBox_8, pageContext))
        return true;
      out.write(text21);
      if (_jspx_meth_h_outputText_14(_jspx_th_hx_panelBox_8, pageContext))
        return true;
      out.write(text28);
      if (_jspx_meth_h_outputText_15(_jspx_th_hx_panelBox_8, pageContext))
        return true;
      out.write(text21);
    }
    if (_jspx_th_hx_panelBox_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_8.release();

      return true;
    }
    _jspx_th_hx_panelBox_8.release();

    return false;
  }

  /**
   * Role column, aligned to the top. Top to bottom: the role label, a spacer, the required role
   * menu, a spacer, the Add grid, a spacer, the Remove grid, and then the two spacer stacks. The
   * calls run in that order, so the order of the calls sets the order of the children.
   */
  private boolean _jspx_meth_hx_panelBox_6(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_5, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_6 = new PanelBoxTag();
    _jspx_th_hx_panelBox_6.setPageContext(pageContext);
    _jspx_th_hx_panelBox_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_5);

    _jspx_th_hx_panelBox_6.setId("scopeRoleListPanelBox");

    _jspx_th_hx_panelBox_6.setLayout("pageDirection");

    _jspx_th_hx_panelBox_6.setValign("top");
    if (_jspx_th_hx_panelBox_6.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(text21);
      if (_jspx_meth_usmc_outputLabel_1(_jspx_th_hx_panelBox_6, pageContext))
        return true;
      out.write(text24);
      if (_jspx_meth_h_outputText_3(_jspx_th_hx_panelBox_6, pageContext))
        return true;
      out.write(text24);
      if (_jspx_meth_h_selectOneMenu_0(_jspx_th_hx_panelBox_6, pageContext))
        return true;
      out.write(text24);
      if (_jspx_meth_h_outputText_4(_jspx_th_hx_panelBox_6, pageContext))
        return true;
      out.write(text25);
      if (_jspx_meth_exfaces_scrollablePanelGrid_1(_jspx_th_hx_panelBox_6, pageContext))
        return true;
      out.write(text25);
      if (_jspx_meth_h_outputText_5(_jspx_th_hx_panelBox_6, pageContext))
        return true;
      out.write(text25);
      if (_jspx_meth_exfaces_scrollablePanelGrid_2(_jspx_th_hx_panelBox_6, pageContext))
        return true;
      out.write(text24);
      if (_jspx_meth_hx_panelBox_7(_jspx_th_hx_panelBox_6, pageContext))
        return true;
      out.write(text21);
      if (_jspx_meth_hx_panelBox_8(_jspx_th_hx_panelBox_6, pageContext))
        return true;
      // Whitespace after the last spacer stack, before the column closes.
      out.write(text29);
    }
    if (_jspx_th_hx_panelBox_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_6.release();

      return true;
    }
    _jspx_th_hx_panelBox_6.release();

    return false;
  }

  /**
   * Top-aligned wrapper whose only child is the role column. It gives that column its own cell in
   * the horizontal row of sub_spanelBox.
   */
  private boolean _jspx_meth_hx_panelBox_5(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_5 = new PanelBoxTag();
    _jspx_th_hx_panelBox_5.setPageContext(pageContext);
    _jspx_th_hx_panelBox_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_3);

    _jspx_th_hx_panelBox_5.setId("userPagePanelBox2");

    _jspx_th_hx_panelBox_5.setLayout("pageDirection");

    _jspx_th_hx_panelBox_5.setValign("top");
    if (_jspx_th_hx_panelBox_5.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(text23);
      if (_jspx_meth_hx_panelBox_6(_jspx_th_hx_panelBox_5, pageContext))
        return true;
      out.write(text30);
    }
    if (_jspx_th_hx_panelBox_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_5.release();

      return true;
    }
    _jspx_th_hx_panelBox_5.release();

    return false;
  }

  /**
   * Bold label above the assignee navigator, with text from ASSIGNED_ROLE_PROMPT_LABEL.
   */
  private boolean _jspx_meth_usmc_outputLabel_2(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_9, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_2 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_2.setPageContext(pageContext);
    _jspx_th_usmc_outputLabel_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_9);

    _jspx_th_usmc_outputLabel_2.setId("Scope_assignroleLabel");

    _jspx_th_usmc_outputLabel_2.setStyleClass("outputLabel");

    _jspx_th_usmc_outputLabel_2
        .setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");

    _jspx_th_usmc_outputLabel_2.setValue("#{msg.ASSIGNED_ROLE_PROMPT_LABEL}");
    _jspx_th_usmc_outputLabel_2.doStartTag();
    if (_jspx_th_usmc_outputLabel_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_usmc_outputLabel_2.release();

      return true;
    }
    _jspx_th_usmc_outputLabel_2.release();

    return false;
  }

  /**
   * Navigator widget configured with the model id USMI and the home id
   * CREATE_USER_WIZARD_SCOPE_LIST_OID.
   */
  private boolean _jspx_meth_usmc_navigatorWidget_0(
      javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_scrollablePanelGrid_3, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    NavigatorTag _jspx_th_usmc_navigatorWidget_0 = new NavigatorTag();
    _jspx_th_usmc_navigatorWidget_0.setPageContext(pageContext);
    _jspx_th_usmc_navigatorWidget_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_scrollablePanelGrid_3);

    _jspx_th_usmc_navigatorWidget_0.setId("assignRoleSelectionNavWidget");

    _jspx_th_usmc_navigatorWidget_0.setModelID("USMI");

    _jspx_th_usmc_navigatorWidget_0.setHomeID("CREATE_USER_WIZARD_SCOPE_LIST_OID");

    // Dynamic refresh, the map view, the properties view, navigational history and non-navigation
    // actions are all switched off, and the navigation policy is none.
    _jspx_th_usmc_navigatorWidget_0.setIncludeDynamicRefresh("false");

    _jspx_th_usmc_navigatorWidget_0.setIncludeMapView("false");

    _jspx_th_usmc_navigatorWidget_0.setIncludePropertiesView("false");

    _jspx_th_usmc_navigatorWidget_0.setNavigationPolicy("none");

    _jspx_th_usmc_navigatorWidget_0.setIncludeEmptyRows("true");

    _jspx_th_usmc_navigatorWidget_0.setNonNavigationActionsAllowed("false");

    _jspx_th_usmc_navigatorWidget_0.setIncludeNavigationalHistory("false");

    // Shows 8 rows, and includeEmptyRows is true, so the table keeps room for eight rows even when
    // fewer entries are listed.
    _jspx_th_usmc_navigatorWidget_0.setRows("8");
    _jspx_th_usmc_navigatorWidget_0.doStartTag();
    if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_usmc_navigatorWidget_0.release();

      return true;
    }
    _jspx_th_usmc_navigatorWidget_0.release();

    return false;
  }

  /**
   * Scrolling grid around the navigator, 100px wide and enabled by treeEnabled, like the Add and
   * Remove grids.
   */
  private boolean _jspx_meth_exfaces_scrollablePanelGrid_3(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_9, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    ScrollablePanelGridTag _jspx_th_exfaces_scrollablePanelGrid_3 = new ScrollablePanelGridTag();
    _jspx_th_exfaces_scrollablePanelGrid_3.setPageContext(pageContext);
    _jspx_th_exfaces_scrollablePanelGrid_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_9);

    _jspx_th_exfaces_scrollablePanelGrid_3.setId("userListPanelBox");

    _jspx_th_exfaces_scrollablePanelGrid_3.setWidth("100px");

    _jspx_th_exfaces_scrollablePanelGrid_3
        .setEnabled("#{assignRoleWizardResourceGroupsPageBean.treeEnabled}");
    if (_jspx_th_exfaces_scrollablePanelGrid_3.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(text20);
      if (_jspx_meth_usmc_navigatorWidget_0(_jspx_th_exfaces_scrollablePanelGrid_3, pageContext))
        return true;
      out.write(text32);
    }
    if (_jspx_th_exfaces_scrollablePanelGrid_3
        .doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_exfaces_scrollablePanelGrid_3.release();

      return true;
    }
    _jspx_th_exfaces_scrollablePanelGrid_3.release();

    return false;
  }

  /**
   * Trailing spacer of the assignee column, id resourceAddIndent_11.
   */
  private boolean _jspx_meth_h_outputText_16(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_9, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_16 = new OutputTextTag();
    _jspx_th_h_outputText_16.setPageContext(pageContext);
    _jspx_th_h_outputText_16.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_9);

    _jspx_th_h_outputText_16.setId("resourceAddIndent_11");

    _jspx_th_h_outputText_16.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");

    _jspx_th_h_outputText_16.setEscape("false");
    _jspx_th_h_outputText_16.doStartTag();
    if (_jspx_th_h_outputText_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_16.release();

      return true;
    }
    _jspx_th_h_outputText_16.release();

    return false;
  }

  /**
   * Assignee column, 30% wide. Top to bottom it holds the assigned-role label, the navigator grid
   * and a trailing spacer.
   */
  private boolean _jspx_meth_hx_panelBox_9(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_9 = new PanelBoxTag();
    _jspx_th_hx_panelBox_9.setPageContext(pageContext);
    _jspx_th_hx_panelBox_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_3);

    _jspx_th_hx_panelBox_9.setId("Scope_assignrolePanelBox");

    _jspx_th_hx_panelBox_9.setLayout("pageDirection");

    _jspx_th_hx_panelBox_9.setWidth("30%");
    if (_jspx_th_hx_panelBox_9.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(text32);
      if (_jspx_meth_usmc_outputLabel_2(_jspx_th_hx_panelBox_9, pageContext))
        return true;
      out.write(text32);
      if (_jspx_meth_exfaces_scrollablePanelGrid_3(_jspx_th_hx_panelBox_9, pageContext))
        return true;
      out.write(text20);
      if (_jspx_meth_h_outputText_16(_jspx_th_hx_panelBox_9, pageContext))
        return true;
      out.write(text33);
    }
    if (_jspx_th_hx_panelBox_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_9.release();

      return true;
    }
    _jspx_th_hx_panelBox_9.release();

    return false;
  }

  /**
   * Horizontal row at 90% width, with three columns in order: the resource column sub_spanelBox_2,
   * the role column wrapper and the assignee column.
   */
  private boolean _jspx_meth_hx_panelBox_3(
      javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_3 = new PanelBoxTag();
    _jspx_th_hx_panelBox_3.setPageContext(pageContext);
    _jspx_th_hx_panelBox_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_0);

    _jspx_th_hx_panelBox_3.setId("sub_spanelBox");

    _jspx_th_hx_panelBox_3.setLayout("lineDirection");

    _jspx_th_hx_panelBox_3.setWidth("90%");
    if (_jspx_th_hx_panelBox_3.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(text17);
      // If any column asks to skip the page, the later columns are not built and the request ends.
      if (_jspx_meth_hx_panelBox_4(_jspx_th_hx_panelBox_3, pageContext))
        return true;
      out.write(text22);
      if (_jspx_meth_hx_panelBox_5(_jspx_th_hx_panelBox_3, pageContext))
        return true;
      out.write(text31);
      if (_jspx_meth_hx_panelBox_9(_jspx_th_hx_panelBox_3, pageContext))
        return true;
      out.write(text5);
    }
    if (_jspx_th_hx_panelBox_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_3.release();

      return true;
    }
    _jspx_th_hx_panelBox_3.release();

    return false;
  }

  /**
   * Grid with class panelGrid, 3 columns, and 2px padding and spacing. Its only child is the row
   * panel sub_spanelBox, so all of the step's controls sit in the grid's first cell.
   */
  private boolean _jspx_meth_h_panelGrid_0(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_2, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
    _jspx_th_h_panelGrid_0.setPageContext(pageContext);
    _jspx_th_h_panelGrid_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_2);

    _jspx_th_h_panelGrid_0.setId("controlsPanelGrid");

    _jspx_th_h_panelGrid_0.setStyleClass("panelGrid");

    _jspx_th_h_panelGrid_0.setColumns("3");

    _jspx_th_h_panelGrid_0.setCellpadding("2");

    _jspx_th_h_panelGrid_0.setCellspacing("2");
    if (_jspx_th_h_panelGrid_0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(text16);
      if (_jspx_meth_hx_panelBox_3(_jspx_th_h_panelGrid_0, pageContext))
        return true;
      out.write(text5);
    }
    if (_jspx_th_h_panelGrid_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_panelGrid_0.release();

      return true;
    }
    _jspx_th_h_panelGrid_0.release();

    return false;
  }

  /**
   * Box for the resource step, styled contentArea and 90% wide. The message box comes first, so
   * messages appear above the controls; the control grid follows.
   */
  private boolean _jspx_meth_hx_panelBox_2(
      javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_1, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_2 = new PanelBoxTag();
    _jspx_th_hx_panelBox_2.setPageContext(pageContext);
    _jspx_th_hx_panelBox_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_1);

    _jspx_th_hx_panelBox_2.setId("assignAccessUserGroups_panelBox");

    _jspx_th_hx_panelBox_2.setStyleClass("contentArea");

    _jspx_th_hx_panelBox_2.setLayout("pageDirection");

    _jspx_th_hx_panelBox_2.setWidth("90%");
    if (_jspx_th_hx_panelBox_2.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(text5);
      if (_jspx_meth_usmc_messageBox_0(_jspx_th_hx_panelBox_2, pageContext))
        return true;
      out.write(text15);
      if (_jspx_meth_h_panelGrid_0(_jspx_th_hx_panelBox_2, pageContext))
        return true;
      out.write(text2);
    }
    if (_jspx_th_hx_panelBox_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_2.release();

      return true;
    }
    _jspx_th_hx_panelBox_2.release();

    return false;
  }

  /**
   * Content of the resource step. It is drawn only while the state machine's
   * resourceGroupsStepSelected is true, and it is a naming container with id
   * assignResourceGroupsPanel.
   */
  private boolean _jspx_meth_f_subview_1(
      javax.servlet.jsp.tagext.JspTag _jspx_th_f_facet_1, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    SubviewTag _jspx_th_f_subview_1 = new SubviewTag();
    _jspx_th_f_subview_1.setPageContext(pageContext);
    _jspx_th_f_subview_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_facet_1);

    _jspx_th_f_subview_1.setId("assignResourceGroupsPanel");

    _jspx_th_f_subview_1
        .setRendered("#{assignRoleWizardStateMachine.resourceGroupsStepSelected}");
    if (_jspx_th_f_subview_1.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(text10);
      out.write(text2);
      out.write(text2);
      if (_jspx_meth_hx_panelBox_2(_jspx_th_f_subview_1, pageContext))
        return true;
      out.write(text2);
      out.write(text9);
    }
    if (_jspx_th_f_subview_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_subview_1.release();

      return true;
    }
    _jspx_th_f_subview_1.release();

    return false;
  }

  /**
   * Places the resource subview in the wizard's facet assignResourceGroupsFacet. It uses the same
   * loop as the welcome facet, repeating while doAfterBody returns EVAL_BODY_AGAIN.
   */
  private boolean _jspx_meth_f_facet_1(
      javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_wizard_0, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    FacetTag _jspx_th_f_facet_1 = new FacetTag();
    _jspx_th_f_facet_1.setPageContext(pageContext);
    _jspx_th_f_facet_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_wizard_0);

    _jspx_th_f_facet_1.setName("assignResourceGroupsFacet");
    if (_jspx_th_f_facet_1.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write(text9);
        if (_jspx_meth_f_subview_1(_jspx_th_f_facet_1, pageContext))
          return true;
        out.write(text8);
      } while (_jspx_th_f_facet_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (_jspx_th_f_facet_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_facet_1.release();

      return true;
    }
    _jspx_th_f_facet_1.release();

    return false;
  }

  /**
   * Message area for the summary step. It is bound to the same messageBoxBean collection and
   * listeners as the resource step's box, so both show the same message list.
   */
  private boolean _jspx_meth_usmc_messageBox_1(
      javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_2, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    MessageBoxTag _jspx_th_usmc_messageBox_1 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_1.setPageContext(pageContext);
    _jspx_th_usmc_messageBox_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_2);

    _jspx_th_usmc_messageBox_1.setId("assignRoleSummary_messagebox");

    _jspx_th_usmc_messageBox_1.setMessageCollection("#{messageBoxBean.messages}");

    _jspx_th_usmc_messageBox_1.setStyleClass("taskInfo");

    _jspx_th_usmc_messageBox_1.setImmediate("true");

    _jspx_th_usmc_messageBox_1.setCloseLinkVisible("true");

    _jspx_th_usmc_messageBox_1.setHelpListener("#{messageBoxBean.handleHelp}");

    _jspx_th_usmc_messageBox_1.setCloseListener("#{messageBoxBean.handleClose}");

    _jspx_th_usmc_messageBox_1.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_1.doStartTag();
    if (_jspx_th_usmc_messageBox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_1.release();

      return true;
    }
    _jspx_th_usmc_messageBox_1.release();

    return false;
  }

  /**
   * Grid with class security_displayBox and id selectedRoleOutputTextPrefix. No child tags are
   * nested in it, so only doStartTag and doEndTag run on it.
   */
  private boolean _jspx_meth_h_panelGrid_1(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_10, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    PanelGridTag _jspx_th_h_panelGrid_1 = new PanelGridTag();
    _jspx_th_h_panelGrid_1.setPageContext(pageContext);
    _jspx_th_h_panelGrid_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_10);

    _jspx_th_h_panelGrid_1.setStyleClass("security_displayBox");

    _jspx_th_h_panelGrid_1.setId("selectedRoleOutputTextPrefix");
    _jspx_th_h_panelGrid_1.doStartTag();
    if (_jspx_th_h_panelGrid_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_panelGrid_1.release();

      return true;
    }
    _jspx_th_h_panelGrid_1.release();

    return false;
  }

  /**
   * Box with class security_indentBox whose only child is the selectedRoleOutputTextPrefix grid.
   */
  private boolean _jspx_meth_hx_panelBox_11(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_10, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_11 = new PanelBoxTag();
    _jspx_th_hx_panelBox_11.setPageContext(pageContext);
    _jspx_th_hx_panelBox_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_10);

    _jspx_th_hx_panelBox_11.setId("assignRoleSummary_panelBox");

    _jspx_th_hx_panelBox_11.setStyleClass("security_indentBox");
    if (_jspx_th_hx_panelBox_11.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(text6);
      if (_jspx_meth_h_panelGrid_1(_jspx_th_hx_panelBox_11, pageContext))
        return true;
      out.write(text5);
    }
    if (_jspx_th_hx_panelBox_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_11.release();

      return true;
    }
    _jspx_th_hx_panelBox_11.release();

    return false;
  }

  /**
   * Box for the summary step, styled contentArea, with the message box above the indented grid
   * box.
   */
  private boolean _jspx_meth_hx_panelBox_10(
      javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_2, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_10 = new PanelBoxTag();
    _jspx_th_hx_panelBox_10.setPageContext(pageContext);
    _jspx_th_hx_panelBox_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_2);

    _jspx_th_hx_panelBox_10.setId("assignAccessSummary_panelBox");

    _jspx_th_hx_panelBox_10.setStyleClass("contentArea");

    _jspx_th_hx_panelBox_10.setLayout("pageDirection");
    if (_jspx_th_hx_panelBox_10.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(text34);
      if (_jspx_meth_usmc_messageBox_1(_jspx_th_hx_panelBox_10, pageContext))
        return true;
      out.write(text35);
      if (_jspx_meth_hx_panelBox_11(_jspx_th_hx_panelBox_10, pageContext))
        return true;
      out.write(text2);
    }
    if (_jspx_th_hx_panelBox_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_10.release();

      return true;
    }
    _jspx_th_hx_panelBox_10.release();

    return false;
  }

  /**
   * Content of the summary step. It is drawn only while the state machine's summaryStepSelected is
   * true, and it is a naming container with id assignSummaryPanel.
   */
  private boolean _jspx_meth_f_subview_2(
      javax.servlet.jsp.tagext.JspTag _jspx_th_f_facet_2, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    SubviewTag _jspx_th_f_subview_2 = new SubviewTag();
    _jspx_th_f_subview_2.setPageContext(pageContext);
    _jspx_th_f_subview_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_facet_2);

    _jspx_th_f_subview_2.setId("assignSummaryPanel");

    _jspx_th_f_subview_2.setRendered("#{assignRoleWizardStateMachine.summaryStepSelected}");
    if (_jspx_th_f_subview_2.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(text10);
      out.write(text2);
      out.write(text2);
      if (_jspx_meth_hx_panelBox_10(_jspx_th_f_subview_2, pageContext))
        return true;
      out.write(text36);
      out.write(text9);
    }
    if (_jspx_th_f_subview_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_subview_2.release();

      return true;
    }
    _jspx_th_f_subview_2.release();

    return false;
  }

  /**
   * Places the summary subview in the wizard's facet assignSummaryPanelFacet, using the same loop
   * as the other two facets.
   */
  private boolean _jspx_meth_f_facet_2(
      javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_wizard_0, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    FacetTag _jspx_th_f_facet_2 = new FacetTag();
    _jspx_th_f_facet_2.setPageContext(pageContext);
    _jspx_th_f_facet_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_wizard_0);

    _jspx_th_f_facet_2.setName("assignSummaryPanelFacet");
    if (_jspx_th_f_facet_2.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write(text9);
        if (_jspx_meth_f_subview_2(_jspx_th_f_facet_2, pageContext))
          return true;
        out.write(text8);
      } while (_jspx_th_f_facet_2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (_jspx_th_f_facet_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_facet_2.release();

      return true;
    }
    _jspx_th_f_facet_2.release();

    return false;
  }

  /**
   * Wizard component driven by the assignRoleWizardStateMachine bean. Its three facets hold the
   * welcome, resource and summary steps, each guarded by a rendered flag from that same bean.
   */
  private boolean _jspx_meth_exfaces_wizard_0(
      javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_form_0, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    WizardTag _jspx_th_exfaces_wizard_0 = new WizardTag();
    _jspx_th_exfaces_wizard_0.setPageContext(pageContext);
    _jspx_th_exfaces_wizard_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_form_0);

    _jspx_th_exfaces_wizard_0.setId("assignRoleWizard_wizard");

    _jspx_th_exfaces_wizard_0.setStateMachine("#{assignRoleWizardStateMachine}");
    int _jspx_eval_exfaces_wizard_0 = _jspx_th_exfaces_wizard_0.doStartTag();
    if (_jspx_eval_exfaces_wizard_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // buffer the body unless the tag wants it included directly
      if (_jspx_eval_exfaces_wizard_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // pushBody swaps in a BodyContent writer, and the local out is replaced with it, so the
        // whitespace between facets goes into that buffer. The popBody after the loop is chosen by
        // the same condition, so the enclosing writer comes back in place.
        out = pageContext.pushBody();
        _jspx_th_exfaces_wizard_0.setBodyContent((BodyContent) out);
        _jspx_th_exfaces_wizard_0.doInitBody();
      }
      // Each pass of this loop calls all three facet methods again, and each call creates new
      // handlers. The loop repeats only while doAfterBody returns EVAL_BODY_AGAIN.
      do {
        out.write(text8);
        if (_jspx_meth_f_facet_0(_jspx_th_exfaces_wizard_0, pageContext))
          return true;
        out.write(text8);
        if (_jspx_meth_f_facet_1(_jspx_th_exfaces_wizard_0, pageContext))
          return true;
        out.write(text8);
        if (_jspx_meth_f_facet_2(_jspx_th_exfaces_wizard_0, pageContext))
          return true;
        out.write(text7);
      } while (_jspx_th_exfaces_wizard_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_exfaces_wizard_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    // doEndTag runs after the body writer has been popped, so anything the tag writes at its end
    // goes to the enclosing writer.
    if (_jspx_th_exfaces_wizard_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_exfaces_wizard_0.release();

      return true;
    }
    _jspx_th_exfaces_wizard_0.release();

    return false;
  }

  /**
   * Form with id assignRoleWizard_form1 that posts the wizard. The form's own error message widget
   * is turned off, while the resource and summary steps each include a message box.
   */
  private boolean _jspx_meth_usmc_form_0(
      javax.servlet.jsp.tagext.JspTag _jspx_th_hx_scriptCollector_0, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(pageContext);
    _jspx_th_usmc_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_scriptCollector_0);

    _jspx_th_usmc_form_0.setId("assignRoleWizard_form1");

    _jspx_th_usmc_form_0.setStyleClass("form");

    _jspx_th_usmc_form_0.setIncludeErrorMessageWidget("false");
    if (_jspx_th_usmc_form_0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(text7);
      if (_jspx_meth_exfaces_wizard_0(_jspx_th_usmc_form_0, pageContext))
        return true;
      out.write(text6);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_usmc_form_0.release();

      return true;
    }
    _jspx_th_usmc_form_0.release();

    return false;
  }

  /**
   * Outermost component under the view, wrapping the form, so the wizard, the Ajax refresh and the
   * behavior tags are all nested inside it.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(
      javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
    _jspx_th_hx_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);

    _jspx_th_hx_scriptCollector_0.setId("assignRoleWizard_scriptCollector");
    if (_jspx_th_hx_scriptCollector_0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(text6);
      if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
        return true;
      out.write(text5);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_scriptCollector_0.release();

      return true;
    }
    _jspx_th_hx_scriptCollector_0.release();

    return false;
  }

  /**
   * Root of the component tree, with no parent tag. It handles buffering the same way as the
   * wizard: a body writer is pushed only when doStartTag returns neither SKIP_BODY nor
   * EVAL_BODY_INCLUDE, and the same test decides whether popBody runs after the loop.
   */
  private boolean _jspx_meth_f_view_0(PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    ViewTag _jspx_th_f_view_0 = new ViewTag();
    _jspx_th_f_view_0.setPageContext(pageContext);
    _jspx_th_f_view_0.setParent(null);
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_f_view_0.setBodyContent((BodyContent) out);
        _jspx_th_f_view_0.doInitBody();
      }
      do {
        out.write(text5);
        // The bundle is loaded before the script collector is built, because every #{msg...} value
        // inside the form needs msg defined.
        if (_jspx_meth_f_loadBundle_0(_jspx_th_f_view_0, pageContext))
          return true;
        out.write(text5);
        if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
          return true;
        out.write(text2);
      } while (_jspx_th_f_view_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    // A SKIP_PAGE answer from the view releases the handler and reports true to _jspService, which
    // then returns without writing the trailing line break.
    if (_jspx_th_f_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_view_0.release();

      return true;
    }
    _jspx_th_f_view_0.release();

    return false;
  }
}
