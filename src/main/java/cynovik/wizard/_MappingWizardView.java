/*
 * Renders a four-step credential mapping wizard as a JSP page inside a portlet. _jspService sets
 * up the page context and the portlet objects, then hands off to a chain of private methods. Each
 * method builds one JSF tag, sets its attributes, runs the tag's start, body and end cycle, and
 * calls the methods for its child tags in page order. The nesting is view, then bundle and script
 * collector, form, wizard, and one facet per step (welcome, target, source, summary). Each facet
 * holds a subview whose rendering follows a step flag of the shared mappingWizardStateMachine
 * bean. Every tag method returns true when its tag's doEndTag asks to skip the page, and every
 * caller then returns true at once, so a skip unwinds straight back to _jspService.
 */
package cynovik.wizard;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag;
import com.ibm.usmi.console.faces.taglib.ScrollablePanelGridTag;
import com.ibm.usmi.console.faces.taglib.WizardTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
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
 * Servlet for the wizard page. Implementing JspClassInformation lets the container ask for the
 * included pages and build details through the three getters below.
 */
public final class _MappingWizardView extends HttpJspBase
  implements JspClassInformation
{
  /**
   * Lists the four step pages included into this page, one per wizard step, as handed out by
   * getDependants.
   */
  private static String[] _jspx_dependants;

  /**
   * Each entry is a page path followed by '^'-separated stamp fields. The array length of 4 must
   * match the number of slots filled in below, or an index fails during class initialisation.
   */
  static
  {
    _jspx_dependants = new String[4];
    _jspx_dependants[0] = "/wizard/MappingWizardWelcomePage.jsp^1401717341361^Mon Jun 02 09:55:41 EDT 2014";
    _jspx_dependants[1] = "/wizard/MappingWizardTargetPage.jsp^1401717341361^Mon Jun 02 09:55:41 EDT 2014";
    _jspx_dependants[2] = "/wizard/MappingWizardSourcePage.jsp^1401717341361^Mon Jun 02 09:55:41 EDT 2014";
    _jspx_dependants[3] = "/wizard/MappingWizardSummaryPage.jsp^1401717341361^Mon Jun 02 09:55:41 EDT 2014";
  }

  /**
   * Build details reported through the JspClassInformation getters: a fixed version string and a
   * false debug flag.
   */
  private static String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false;
  /**
   * No EL function mapper is set, so the value expressions below can use only bean and bundle
   * properties.
   */
  private static ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Returns the shared static array itself rather than a copy, so a caller that writes into it
   * changes what every later call sees.
   */
  public String[] getDependants()
  {
    return _jspx_dependants;
  }
  public String getVersionInformation() {
    return _jspx_classVersion;
  }
  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

  /**
   * Entry point for each request. It prepares the page context, publishes the portlet objects,
   * writes the leading template whitespace and renders the JSF tree. On a skip request it stops
   * early. Any other failure goes to the page context's error handling, and the page context is
   * always handed back to the factory.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    Object page = null;
    JspWriter out = null;
    try
    {
      // The default factory supplies the page context here and takes it back in the finally block.
      // It stays null only if this first call fails, which is why the finally block checks it.
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type must be set before the page context opens the writer, so the ISO-8859-1
      // charset applies to everything written below.
      response.setContentType("text/html; charset=ISO-8859-1");
      // The arguments give no error page, take part in the session, use an 8192-character buffer
      // and turn auto-flush on. The buffer is what lets the catch block discard partial output
      // before error handling.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // Ten CRLF sequences of template text go out before any tag output.
      out.write(_jsp_newline);
      out.write(_jsp_newline);
      out.write(_jsp_newline);
      out.write(_jsp_newline);
      out.write(_jsp_newline);
      out.write(_jsp_newline);
      out.write(_jsp_newline);
      out.write(_jsp_newline);
      out.write(_jsp_newline);
      out.write(_jsp_newline);

      // The portlet defineObjects tag has no parent and no body. It publishes the render request,
      // render response and portlet config as page attributes, which the lookups below read by
      // name.
      DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new DefineObjectsTag();
      _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
      _jspx_th_portlet_defineObjects_0.setParent(null);
      _jspx_th_portlet_defineObjects_0.doStartTag();

      // findAttribute searches the page, request, session and application scopes in that order and
      // yields null when no scope holds the name. Each cast then passes null through unchanged.
      PortletRequest renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
      RenderResponse renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
      PortletConfig portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");

      // 5 is Tag.SKIP_PAGE: the tag asked that the rest of the page not be evaluated, so the tag
      // is released and nothing more is written.
      if (_jspx_th_portlet_defineObjects_0.doEndTag() == 5)
      {
        _jspx_th_portlet_defineObjects_0.release();
        return;
      }

      // The lookups run again after doEndTag, so the locals reflect any attribute the tag set or
      // replaced during its end phase.
      renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
      renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
      portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
      _jspx_th_portlet_defineObjects_0.release();
      out.write(_jsp_newline);
      out.write(_jsp_newline);
      // Builds the whole JSF tree under f:view. A true result means some tag inside returned
      // SKIP_PAGE, so the trailing line break is not written.
      if (_jspx_meth_f_view_0(pageContext)) {
        return;
      }
      out.write(_jsp_newline);
    } catch (Throwable t) {
      // For any failure other than a skip request, buffered output is cleared so a half-written
      // wizard does not precede the error handling. The size check skips clearing when the writer
      // is unbuffered.
      if (!(t instanceof SkipPageException)) {
        if ((out != null) && (out.getBufferSize() != 0))
          out.clearBuffer();
        // pageContext is null only if the factory failed before creating it. In that case the
        // throwable is dropped here and only the finally block runs.
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else if ((t instanceof WsSkipPageException)) {
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    }
    finally
    {
      // Runs on every exit path, including the early returns for SKIP_PAGE, so the page context is
      // always returned to the factory that issued it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext); 
    }
  }

  /**
   * Loads the credential resource bundle under the name msg. Every #{msg...} expression in the
   * later tags reads its labels from this bundle, which is why f:view runs this method before the
   * script collector subtree. Like every tag method here, it returns true only when doEndTag
   * yields 5 (SKIP_PAGE) and releases the tag on both paths.
   */
  private boolean _jspx_meth_f_loadBundle_0(JspTag _jspx_th_f_view_0, PageContext pageContext) throws Throwable {
    // Tags without template body write nothing themselves, so the writer returned here is not
    // kept.
    pageContext.getOut();

    LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(pageContext);
    _jspx_th_f_loadBundle_0.setParent((Tag)_jspx_th_f_view_0);
    _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.credential.CredentialResources");
    _jspx_th_f_loadBundle_0.setVar("msg");
    _jspx_th_f_loadBundle_0.doStartTag();
    if (_jspx_th_f_loadBundle_0.doEndTag() == 5) {
      _jspx_th_f_loadBundle_0.release();

      return true;
    }
    _jspx_th_f_loadBundle_0.release();

    return false;
  }

  /**
   * Welcome description text with the fixed id welcomeText, bound to the welcome page bean. Its
   * parent is the outer content box created in _jspx_meth_hx_panelBox_0.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_hx_panelBox_4, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((Tag)_jspx_th_hx_panelBox_4);
    _jspx_th_h_outputText_0.setId("welcomeText");
    _jspx_th_h_outputText_0.setValue("#{mappingWizardWelcomePageBean.mapping_Welcome_Description}");
    _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == 5) {
      _jspx_th_h_outputText_0.release();

      return true;
    }
    _jspx_th_h_outputText_0.release();

    return false;
  }

  /**
   * Checkbox bound to showWelcomeSelected on the welcome page bean. It is reached with access key
   * s and comes first in tab order (tabindex 1). Its visible label is the separate outputText
   * rendered right after it.
   */
  private boolean _jspx_meth_h_selectBooleanCheckbox_0(JspTag _jspx_th_hx_panelBox_5, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_0 = new SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox_0.setPageContext(pageContext);
    _jspx_th_h_selectBooleanCheckbox_0.setParent((Tag)_jspx_th_hx_panelBox_5);
    _jspx_th_h_selectBooleanCheckbox_0.setId("showWelcome");
    _jspx_th_h_selectBooleanCheckbox_0.setValue("#{mappingWizardWelcomePageBean.showWelcomeSelected}");
    _jspx_th_h_selectBooleanCheckbox_0.setAccesskey("s");
    _jspx_th_h_selectBooleanCheckbox_0.setTabindex("1");
    _jspx_th_h_selectBooleanCheckbox_0.doStartTag();
    if (_jspx_th_h_selectBooleanCheckbox_0.doEndTag() == 5) {
      _jspx_th_h_selectBooleanCheckbox_0.release();

      return true;
    }
    _jspx_th_h_selectBooleanCheckbox_0.release();

    return false;
  }

  /**
   * Label text for the checkbox, taken from the welcome_Show_Welcome key of the msg bundle. It
   * sets no id, so its id is left to JSF.
   */
  private boolean _jspx_meth_h_outputText_1(JspTag _jspx_th_hx_panelBox_5, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(pageContext);
    _jspx_th_h_outputText_1.setParent((Tag)_jspx_th_hx_panelBox_5);
    _jspx_th_h_outputText_1.setValue("#{msg.welcome_Show_Welcome}");
    _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == 5) {
      _jspx_th_h_outputText_1.release();

      return true;
    }
    _jspx_th_h_outputText_1.release();

    return false;
  }

  /**
   * Builds the box stored in the local _jspx_th_hx_panelBox_5, with id panelBoxShowWelcome,
   * holding the checkbox and its label. The box uses line direction layout, unlike its
   * page-direction parent.
   */
  private boolean _jspx_meth_hx_panelBox_1(JspTag _jspx_th_hx_panelBox_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_5 = new PanelBoxTag();
    _jspx_th_hx_panelBox_5.setPageContext(pageContext);
    _jspx_th_hx_panelBox_5.setParent((Tag)_jspx_th_hx_panelBox_4);
    _jspx_th_hx_panelBox_5.setId("panelBoxShowWelcome");
    _jspx_th_hx_panelBox_5.setLayout("lineDirection");
    int _jspx_eval_hx_panelBox_5 = _jspx_th_hx_panelBox_5.doStartTag();
    // A start result of 0 (SKIP_BODY) omits the checkbox, the label and the whitespace between
    // them. doEndTag still runs afterwards either way.
    if (_jspx_eval_hx_panelBox_5 != 0) {
      out.write(_jsp_newlineSpaces9);
      if (_jspx_meth_h_selectBooleanCheckbox_0(_jspx_th_hx_panelBox_5, pageContext)) {
        return true;
      }
      out.write(_jsp_newlineSpaces8);
      if (_jspx_meth_h_outputText_1(_jspx_th_hx_panelBox_5, pageContext)) {
        return true;
      }
      out.write(_jsp_tabsSpacesTabNewlineIndent4);
    }
    if (_jspx_th_hx_panelBox_5.doEndTag() == 5) {
      _jspx_th_hx_panelBox_5.release();

      return true;
    }
    _jspx_th_hx_panelBox_5.release();

    return false;
  }

  /**
   * Outer welcome content box with id panelBox. It stacks the description above the checkbox row
   * in page direction, with zero cell spacing and padding.
   */
  private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_th_f_subview_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_4 = new PanelBoxTag();
    _jspx_th_hx_panelBox_4.setPageContext(pageContext);
    _jspx_th_hx_panelBox_4.setParent((Tag)_jspx_th_f_subview_0);
    _jspx_th_hx_panelBox_4.setId("panelBox");
    _jspx_th_hx_panelBox_4.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_4.setLayout("pageDirection");
    _jspx_th_hx_panelBox_4.setCellspacing("0");
    _jspx_th_hx_panelBox_4.setCellpadding("0");
    int _jspx_eval_hx_panelBox_4 = _jspx_th_hx_panelBox_4.doStartTag();
    // Children are emitted in page order: the description text, whitespace, then the nested
    // checkbox box.
    if (_jspx_eval_hx_panelBox_4 != 0) {
      out.write(_jsp_newlineIndent4);
      if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_4, pageContext)) {
        return true;
      }
      out.write(_jsp_tabsSpacesNewlineIndent4);
      if (_jspx_meth_hx_panelBox_1(_jspx_th_hx_panelBox_4, pageContext)) {
        return true;
      }
      out.write(_jsp_spacesNewline);
    }
    if (_jspx_th_hx_panelBox_4.doEndTag() == 5) {
      _jspx_th_hx_panelBox_4.release();

      return true;
    }
    _jspx_th_hx_panelBox_4.release();

    return false;
  }

  /**
   * Subview with id welcomePanel that wraps the welcome content. Its rendered attribute follows
   * welcomeStepSelected on the state machine bean, so this subtree is drawn only while that flag
   * is true.
   */
  private boolean _jspx_meth_f_subview_0(JspTag _jspx_th_f_facet_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    SubviewTag _jspx_th_f_subview_0 = new SubviewTag();
    _jspx_th_f_subview_0.setPageContext(pageContext);
    _jspx_th_f_subview_0.setParent((Tag)_jspx_th_f_facet_0);
    _jspx_th_f_subview_0.setId("welcomePanel");
    // The rendered value is passed as an expression string, and the tag evaluates it against the
    // state machine bean. Renaming the bean property requires changing this string.
    _jspx_th_f_subview_0.setRendered("#{mappingWizardStateMachine.welcomeStepSelected}");
    int _jspx_eval_f_subview_0 = _jspx_th_f_subview_0.doStartTag();
    if (_jspx_eval_f_subview_0 != 0) {
      out.write(_jsp_newlineTabs6);
      out.write(_jsp_newline);
      out.write(_jsp_newline);
      if (_jspx_meth_hx_panelBox_0(_jspx_th_f_subview_0, pageContext)) {
        return true;
      }
      out.write(_jsp_tab);
      out.write(_jsp_newlineTabs5);
    }
    if (_jspx_th_f_subview_0.doEndTag() == 5) {
      _jspx_th_f_subview_0.release();

      return true;
    }
    _jspx_th_f_subview_0.release();

    return false;
  }

  /**
   * Attaches the welcome subview to the wizard component as the facet named welcomePanelFacet. The
   * other three steps follow the same facet, subview and panel box pattern.
   */
  private boolean _jspx_meth_f_facet_0(JspTag _jspx_th_exfaces_wizard_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    FacetTag _jspx_th_f_facet_0 = new FacetTag();
    _jspx_th_f_facet_0.setPageContext(pageContext);
    _jspx_th_f_facet_0.setParent((Tag)_jspx_th_exfaces_wizard_0);
    _jspx_th_f_facet_0.setName("welcomePanelFacet");
    int _jspx_eval_f_facet_0 = _jspx_th_f_facet_0.doStartTag();
    if (_jspx_eval_f_facet_0 != 0) {
      // The body runs at least once and repeats only while doAfterBody returns 2
      // (EVAL_BODY_AGAIN). A facet that returns SKIP_BODY after the first pass yields exactly one
      // subview.
      do {
        out.write(_jsp_newlineTabs5);
        if (_jspx_meth_f_subview_0(_jspx_th_f_facet_0, pageContext)) {
          return true;
        }
        out.write(_jsp_newlineTabs4);
      }
      while (_jspx_th_f_facet_0.doAfterBody() == 2);
    }
    if (_jspx_th_f_facet_0.doEndTag() == 5) {
      _jspx_th_f_facet_0.release();

      return true;
    }
    _jspx_th_f_facet_0.release();

    return false;
  }

  /**
   * Target credential line: the bundle label and the target page bean's value are joined by one
   * space inside a single value expression. For example, a label of "Credential:" and a value of
   * "u1" show as "Credential: u1".
   */
  private boolean _jspx_meth_h_outputText_2(JspTag _jspx_th_hx_panelBox_6, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext(pageContext);
    _jspx_th_h_outputText_2.setParent((Tag)_jspx_th_hx_panelBox_6);
    _jspx_th_h_outputText_2.setStyleClass("outputText");
    _jspx_th_h_outputText_2.setValue("#{msg.target_Credential} #{mappingWizardTargetPageBean.targetCredential}");
    _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_th_h_outputText_2.doEndTag() == 5) {
      _jspx_th_h_outputText_2.release();

      return true;
    }
    _jspx_th_h_outputText_2.release();

    return false;
  }

  /**
   * Target type line, in the same label-space-value form as the credential line.
   */
  private boolean _jspx_meth_h_outputText_3(JspTag _jspx_th_hx_panelBox_6, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
    _jspx_th_h_outputText_3.setPageContext(pageContext);
    _jspx_th_h_outputText_3.setParent((Tag)_jspx_th_hx_panelBox_6);
    _jspx_th_h_outputText_3.setStyleClass("outputText");
    _jspx_th_h_outputText_3.setValue("#{msg.target_Type} #{mappingWizardTargetPageBean.targetType}");
    _jspx_th_h_outputText_3.doStartTag();
    if (_jspx_th_h_outputText_3.doEndTag() == 5) {
      _jspx_th_h_outputText_3.release();

      return true;
    }
    _jspx_th_h_outputText_3.release();

    return false;
  }

  /**
   * Target registry line, the last of the three rows in the target step's box.
   */
  private boolean _jspx_meth_h_outputText_4(JspTag _jspx_th_hx_panelBox_6, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
    _jspx_th_h_outputText_4.setPageContext(pageContext);
    _jspx_th_h_outputText_4.setParent((Tag)_jspx_th_hx_panelBox_6);
    _jspx_th_h_outputText_4.setStyleClass("outputText");
    _jspx_th_h_outputText_4.setValue("#{msg.target_Registry} #{mappingWizardTargetPageBean.targetRegistry}");
    _jspx_th_h_outputText_4.doStartTag();
    if (_jspx_th_h_outputText_4.doEndTag() == 5) {
      _jspx_th_h_outputText_4.release();

      return true;
    }
    _jspx_th_h_outputText_4.release();

    return false;
  }

  /**
   * Target step content box. Its id, summary_panelBox, is also used by the summary step's box. The
   * two do not clash because each box sits inside its own f:subview, which JSF treats as a naming
   * container.
   */
  private boolean _jspx_meth_hx_panelBox_2(JspTag _jspx_th_f_subview_1, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_6 = new PanelBoxTag();
    _jspx_th_hx_panelBox_6.setPageContext(pageContext);
    _jspx_th_hx_panelBox_6.setParent((Tag)_jspx_th_f_subview_1);
    _jspx_th_hx_panelBox_6.setId("summary_panelBox");
    _jspx_th_hx_panelBox_6.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_6.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_6 = _jspx_th_hx_panelBox_6.doStartTag();
    // Writes the three target rows in fixed order: credential, type, registry. The whitespace
    // arrays between them only shape the raw HTML.
    if (_jspx_eval_hx_panelBox_6 != 0) {
      out.write(_jsp_newlineTab);
      if (_jspx_meth_h_outputText_2(_jspx_th_hx_panelBox_6, pageContext)) {
        return true;
      }
      out.write(_jsp_spacesNewlineIndent4Tab);
      if (_jspx_meth_h_outputText_3(_jspx_th_hx_panelBox_6, pageContext)) {
        return true;
      }
      out.write(_jsp_spaces2NewlineIndent4Tab);
      if (_jspx_meth_h_outputText_4(_jspx_th_hx_panelBox_6, pageContext)) {
        return true;
      }
      out.write(_jsp_spacesNewline5);
    }
    if (_jspx_th_hx_panelBox_6.doEndTag() == 5) {
      _jspx_th_hx_panelBox_6.release();

      return true;
    }
    _jspx_th_hx_panelBox_6.release();

    return false;
  }

  /**
   * Subview with id targetIdentityPanel, drawn while targetStepSelected is true. The parameter
   * receives the facet built by _jspx_meth_f_facet_1.
   */
  private boolean _jspx_meth_f_subview_1(JspTag _jspx_th_f_facet_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    SubviewTag _jspx_th_f_subview_1 = new SubviewTag();
    _jspx_th_f_subview_1.setPageContext(pageContext);
    _jspx_th_f_subview_1.setParent((Tag)_jspx_th_f_facet_0);
    _jspx_th_f_subview_1.setId("targetIdentityPanel");
    _jspx_th_f_subview_1.setRendered("#{mappingWizardStateMachine.targetStepSelected}");
    int _jspx_eval_f_subview_1 = _jspx_th_f_subview_1.doStartTag();
    if (_jspx_eval_f_subview_1 != 0) {
      out.write(_jsp_newlineTabs6);
      out.write(_jsp_newline);
      out.write(_jsp_newline);
      if (_jspx_meth_hx_panelBox_2(_jspx_th_f_subview_1, pageContext)) {
        return true;
      }
      out.write(_jsp_newlineTabs5);
    }
    if (_jspx_th_f_subview_1.doEndTag() == 5) {
      _jspx_th_f_subview_1.release();

      return true;
    }
    _jspx_th_f_subview_1.release();

    return false;
  }

  /**
   * Attaches the target subview to the wizard as the facet named targetIdentityPanelFacet.
   */
  private boolean _jspx_meth_f_facet_1(JspTag _jspx_th_exfaces_wizard_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    FacetTag _jspx_th_f_facet_1 = new FacetTag();
    _jspx_th_f_facet_1.setPageContext(pageContext);
    _jspx_th_f_facet_1.setParent((Tag)_jspx_th_exfaces_wizard_0);
    _jspx_th_f_facet_1.setName("targetIdentityPanelFacet");
    int _jspx_eval_f_facet_1 = _jspx_th_f_facet_1.doStartTag();
    if (_jspx_eval_f_facet_1 != 0) {
      do {
        out.write(_jsp_newlineTabs5);
        if (_jspx_meth_f_subview_1(_jspx_th_f_facet_1, pageContext)) {
          return true;
        }
        out.write(_jsp_newlineTabs4);
      }
      while (_jspx_th_f_facet_1.doAfterBody() == 2);
    }
    if (_jspx_th_f_facet_1.doEndTag() == 5) {
      _jspx_th_f_facet_1.release();

      return true;
    }
    _jspx_th_f_facet_1.release();

    return false;
  }

  /**
   * Ajax refresh-submit component with id sourcePageajaxRefreshRequest1, placed first in the
   * source step box. No further attributes are set on it here.
   */
  private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag _jspx_th_hx_panelBox_7, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();
    _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(pageContext);
    _jspx_th_hx_ajaxRefreshSubmit_0.setParent((Tag)_jspx_th_hx_panelBox_7);
    _jspx_th_hx_ajaxRefreshSubmit_0.setId("sourcePageajaxRefreshRequest1");
    _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
    if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == 5) {
      _jspx_th_hx_ajaxRefreshSubmit_0.release();

      return true;
    }
    _jspx_th_hx_ajaxRefreshSubmit_0.release();

    return false;
  }

  /**
   * First radio option. Choosing it submits the string currentCredential to sourceType, and its
   * label comes from the currentCredential bundle key.
   */
  private boolean _jspx_meth_f_selectItem_0(JspTag _jspx_th_exfaces_selectOneRadio_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    SelectItemTag _jspx_th_f_selectItem_0 = new SelectItemTag();
    _jspx_th_f_selectItem_0.setPageContext(pageContext);
    _jspx_th_f_selectItem_0.setParent((Tag)_jspx_th_exfaces_selectOneRadio_0);
    _jspx_th_f_selectItem_0.setItemValue("currentCredential");
    _jspx_th_f_selectItem_0.setItemLabel("#{msg.currentCredential}");
    _jspx_th_f_selectItem_0.doStartTag();
    if (_jspx_th_f_selectItem_0.doEndTag() == 5) {
      _jspx_th_f_selectItem_0.release();

      return true;
    }
    _jspx_th_f_selectItem_0.release();

    return false;
  }

  /**
   * Second radio option. It submits selectedCredentials, labelled from the from_Credential_Table
   * bundle key.
   */
  private boolean _jspx_meth_f_selectItem_1(JspTag _jspx_th_exfaces_selectOneRadio_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    SelectItemTag _jspx_th_f_selectItem_1 = new SelectItemTag();
    _jspx_th_f_selectItem_1.setPageContext(pageContext);
    _jspx_th_f_selectItem_1.setParent((Tag)_jspx_th_exfaces_selectOneRadio_0);
    _jspx_th_f_selectItem_1.setItemValue("selectedCredentials");
    _jspx_th_f_selectItem_1.setItemLabel("#{msg.from_Credential_Table}");
    _jspx_th_f_selectItem_1.doStartTag();
    if (_jspx_th_f_selectItem_1.doEndTag() == 5) {
      _jspx_th_f_selectItem_1.release();

      return true;
    }
    _jspx_th_f_selectItem_1.release();

    return false;
  }

  /**
   * Radio group with id radio1, laid out vertically and bound to sourceType on the source page
   * bean. A change in selection calls the bean's selectionChange listener. The behavior tag below
   * targets this group by the id radio1, so renaming the id here breaks that link.
   */
  private boolean _jspx_meth_exfaces_selectOneRadio_0(JspTag _jspx_th_hx_panelBox_7, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    AccessibleSelectOneRadioTag _jspx_th_exfaces_selectOneRadio_0 = new AccessibleSelectOneRadioTag();
    _jspx_th_exfaces_selectOneRadio_0.setPageContext(pageContext);
    _jspx_th_exfaces_selectOneRadio_0.setParent((Tag)_jspx_th_hx_panelBox_7);
    _jspx_th_exfaces_selectOneRadio_0.setDisabledClass("selectOneRadio_Disabled");
    _jspx_th_exfaces_selectOneRadio_0.setStyleClass("selectOneRadio");
    _jspx_th_exfaces_selectOneRadio_0.setId("radio1");
    _jspx_th_exfaces_selectOneRadio_0.setLayout("pageDirection");
    _jspx_th_exfaces_selectOneRadio_0.setValue("#{mappingWizardSourcePageBean.sourceType}");
    _jspx_th_exfaces_selectOneRadio_0.setValueChangeListener("#{mappingWizardSourcePageBean.selectionChange}");
    int _jspx_eval_exfaces_selectOneRadio_0 = _jspx_th_exfaces_selectOneRadio_0.doStartTag();
    // Both select items are attached as children of this radio group. Adding a third option means
    // writing another selectItem method and calling it here.
    if (_jspx_eval_exfaces_selectOneRadio_0 != 0) {
      out.write(_jsp_newlineTabTab);
      if (_jspx_meth_f_selectItem_0(_jspx_th_exfaces_selectOneRadio_0, pageContext)) {
        return true;
      }
      out.write(_jsp_newlineTabTab);
      if (_jspx_meth_f_selectItem_1(_jspx_th_exfaces_selectOneRadio_0, pageContext)) {
        return true;
      }
      out.write(_jsp_newlineTab);
    }
    if (_jspx_th_exfaces_selectOneRadio_0.doEndTag() == 5) {
      _jspx_th_exfaces_selectOneRadio_0.release();

      return true;
    }
    _jspx_th_exfaces_selectOneRadio_0.release();

    return false;
  }

  /**
   * Attaches an onclick behavior to the component with id radio1. Its action list get;stop, with
   * target mapping_wizard_PanelBox, names the enclosing source box from _jspx_meth_hx_panelBox_3.
   * A click therefore acts on that box and then stops the event. These id strings must stay in
   * step with the ones set in the radio and panel box methods.
   */
  private boolean _jspx_meth_hx_behavior_0(JspTag _jspx_th_hx_panelBox_7, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    BehaviorTag _jspx_th_hx_behavior_0 = new BehaviorTag();
    _jspx_th_hx_behavior_0.setPageContext(pageContext);
    _jspx_th_hx_behavior_0.setParent((Tag)_jspx_th_hx_panelBox_7);
    _jspx_th_hx_behavior_0.setId("ajBehavior");
    _jspx_th_hx_behavior_0.setTarget("radio1");
    _jspx_th_hx_behavior_0.setEvent("onclick");
    _jspx_th_hx_behavior_0.setBehaviorAction("get;stop");
    _jspx_th_hx_behavior_0.setTargetAction("mapping_wizard_PanelBox");
    _jspx_th_hx_behavior_0.doStartTag();
    if (_jspx_th_hx_behavior_0.doEndTag() == 5) {
      _jspx_th_hx_behavior_0.release();

      return true;
    }
    _jspx_th_hx_behavior_0.release();

    return false;
  }

  /**
   * Innermost empty filler box, with id filler3, that holds only whitespace. The local holds
   * _jspx_th_hx_panelBox_7 despite the method's name.
   */
  private boolean _jspx_meth_hx_panelBox_6(JspTag _jspx_th_hx_panelBox_5, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_7 = new PanelBoxTag();
    _jspx_th_hx_panelBox_7.setPageContext(pageContext);
    _jspx_th_hx_panelBox_7.setParent((Tag)_jspx_th_hx_panelBox_5);
    _jspx_th_hx_panelBox_7.setId("filler3");
    _jspx_th_hx_panelBox_7.setStyleClass("panelBox");
    int _jspx_eval_hx_panelBox_7 = _jspx_th_hx_panelBox_7.doStartTag();
    if (_jspx_eval_hx_panelBox_7 != 0) {
      out.write(_jsp_tabsNewlineTabs4);
    }
    if (_jspx_th_hx_panelBox_7.doEndTag() == 5) {
      _jspx_th_hx_panelBox_7.release();

      return true;
    }
    _jspx_th_hx_panelBox_7.release();

    return false;
  }

  /**
   * Filler box with id filler2 that wraps filler3.
   */
  private boolean _jspx_meth_hx_panelBox_5(JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_5 = new PanelBoxTag();
    _jspx_th_hx_panelBox_5.setPageContext(pageContext);
    _jspx_th_hx_panelBox_5.setParent((Tag)_jspx_th_hx_panelBox_3);
    _jspx_th_hx_panelBox_5.setId("filler2");
    _jspx_th_hx_panelBox_5.setStyleClass("panelBox");
    int _jspx_eval_hx_panelBox_5 = _jspx_th_hx_panelBox_5.doStartTag();
    if (_jspx_eval_hx_panelBox_5 != 0) {
      out.write(_jsp_newlineTabs4);
      if (_jspx_meth_hx_panelBox_6(_jspx_th_hx_panelBox_5, pageContext)) {
        return true;
      }
      out.write(_jsp_tabsNewlineTabs3);
    }
    if (_jspx_th_hx_panelBox_5.doEndTag() == 5) {
      _jspx_th_hx_panelBox_5.release();

      return true;
    }
    _jspx_th_hx_panelBox_5.release();

    return false;
  }

  /**
   * Outermost filler box, with id filler, that wraps filler2. The panel grid places this box in
   * its first cell.
   */
  private boolean _jspx_meth_hx_panelBox_4(JspTag _jspx_th_hx_panelBox_2, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_3 = new PanelBoxTag();
    _jspx_th_hx_panelBox_3.setPageContext(pageContext);
    _jspx_th_hx_panelBox_3.setParent((Tag)_jspx_th_hx_panelBox_2);
    _jspx_th_hx_panelBox_3.setId("filler");
    _jspx_th_hx_panelBox_3.setStyleClass("panelBox");
    int _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3.doStartTag();
    if (_jspx_eval_hx_panelBox_3 != 0) {
      out.write(_jsp_newlineTabTabTab);
      if (_jspx_meth_hx_panelBox_5(_jspx_th_hx_panelBox_3, pageContext)) {
        return true;
      }
      out.write(_jsp_newlineTabTab);
    }
    if (_jspx_th_hx_panelBox_3.doEndTag() == 5) {
      _jspx_th_hx_panelBox_3.release();

      return true;
    }
    _jspx_th_hx_panelBox_3.release();

    return false;
  }

  /**
   * Navigator widget with id CredentialCollection and model id USMI. Through the binding
   * expression the source page bean holds the navigator component instance itself, so the bean can
   * work on it directly.
   */
  private boolean _jspx_meth_usmc_navigatorWidget_0(JspTag _jspx_th_exfaces_scrollablePanelGrid_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    NavigatorTag _jspx_th_usmc_navigatorWidget_0 = new NavigatorTag();
    _jspx_th_usmc_navigatorWidget_0.setPageContext(pageContext);
    _jspx_th_usmc_navigatorWidget_0.setParent((Tag)_jspx_th_exfaces_scrollablePanelGrid_0);
    _jspx_th_usmc_navigatorWidget_0.setId("CredentialCollection");
    _jspx_th_usmc_navigatorWidget_0.setModelID("USMI");
    _jspx_th_usmc_navigatorWidget_0.setBinding("#{mappingWizardSourcePageBean.navigator}");
    _jspx_th_usmc_navigatorWidget_0.doStartTag();
    if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == 5) {
      _jspx_th_usmc_navigatorWidget_0.release();

      return true;
    }
    _jspx_th_usmc_navigatorWidget_0.release();

    return false;
  }

  /**
   * Single-column scrollable grid with id navPanelGrid around the navigator. Its enabled state
   * follows currentSelected on the source page bean, which ties the credential list to the radio
   * choice made above.
   */
  private boolean _jspx_meth_exfaces_scrollablePanelGrid_0(JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    ScrollablePanelGridTag _jspx_th_exfaces_scrollablePanelGrid_0 = new ScrollablePanelGridTag();
    _jspx_th_exfaces_scrollablePanelGrid_0.setPageContext(pageContext);
    _jspx_th_exfaces_scrollablePanelGrid_0.setParent((Tag)_jspx_th_h_panelGrid_0);
    _jspx_th_exfaces_scrollablePanelGrid_0.setId("navPanelGrid");
    _jspx_th_exfaces_scrollablePanelGrid_0.setColumns("1");
    _jspx_th_exfaces_scrollablePanelGrid_0.setEnabled("#{mappingWizardSourcePageBean.currentSelected}");
    int _jspx_eval_exfaces_scrollablePanelGrid_0 = _jspx_th_exfaces_scrollablePanelGrid_0.doStartTag();
    if (_jspx_eval_exfaces_scrollablePanelGrid_0 != 0) {
      out.write(_jsp_newlineTabTabTab);
      if (_jspx_meth_usmc_navigatorWidget_0(_jspx_th_exfaces_scrollablePanelGrid_0, pageContext)) {
        return true;
      }
      out.write(_jsp_newlineTabTab);
    }
    if (_jspx_th_exfaces_scrollablePanelGrid_0.doEndTag() == 5) {
      _jspx_th_exfaces_scrollablePanelGrid_0.release();

      return true;
    }
    _jspx_th_exfaces_scrollablePanelGrid_0.release();

    return false;
  }

  /**
   * Two-column grid with id SourcePanelGroup at full width. JSF fills a panel grid row by row, so
   * its two children form one row: the filler stack on the left and the navigator grid on the
   * right. A third child would start a second row.
   */
  private boolean _jspx_meth_h_panelGrid_0(JspTag _jspx_th_hx_panelBox_2, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
    _jspx_th_h_panelGrid_0.setPageContext(pageContext);
    _jspx_th_h_panelGrid_0.setParent((Tag)_jspx_th_hx_panelBox_2);
    _jspx_th_h_panelGrid_0.setId("SourcePanelGroup");
    _jspx_th_h_panelGrid_0.setStyleClass("panelGrid");
    _jspx_th_h_panelGrid_0.setColumns("2");
    _jspx_th_h_panelGrid_0.setWidth("100%");
    int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
    if (_jspx_eval_h_panelGrid_0 != 0) {
      out.write(_jsp_newlineTabTabNewlineTabTab);
      if (_jspx_meth_hx_panelBox_4(_jspx_th_h_panelGrid_0, pageContext)) {
        return true;
      }
      out.write(_jsp_newlineTabTab);
      if (_jspx_meth_exfaces_scrollablePanelGrid_0(_jspx_th_h_panelGrid_0, pageContext)) {
        return true;
      }
      out.write(_jsp_newlineTab);
    }
    if (_jspx_th_h_panelGrid_0.doEndTag() == 5) {
      _jspx_th_h_panelGrid_0.release();

      return true;
    }
    _jspx_th_h_panelGrid_0.release();

    return false;
  }

  /**
   * Source step content box with id mapping_wizard_PanelBox, the id the behavior tag uses as its
   * target. Children run in fixed order: ajax refresh, radio group, behavior, a line break, then
   * the two-column grid.
   */
  private boolean _jspx_meth_hx_panelBox_3(JspTag _jspx_th_f_subview_2, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_2 = new PanelBoxTag();
    _jspx_th_hx_panelBox_2.setPageContext(pageContext);
    _jspx_th_hx_panelBox_2.setParent((Tag)_jspx_th_f_subview_2);
    _jspx_th_hx_panelBox_2.setId("mapping_wizard_PanelBox");
    _jspx_th_hx_panelBox_2.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_2.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2.doStartTag();
    if (_jspx_eval_hx_panelBox_2 != 0) {
      out.write(_jsp_newlineTab);
      if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_hx_panelBox_2, pageContext)) {
        return true;
      }
      out.write(_jsp_newlineTabNewlineTab);
      out.write(_jsp_newlineTab);
      if (_jspx_meth_exfaces_selectOneRadio_0(_jspx_th_hx_panelBox_2, pageContext)) {
        return true;
      }
      out.write(_jsp_newlineTab);
      if (_jspx_meth_hx_behavior_0(_jspx_th_hx_panelBox_2, pageContext)) {
        return true;
      }
      // The only markup written directly rather than through a tag is this break, a literal <BR>
      // inside whitespace, placed between the radio controls and the grid.
      out.write(_jsp_brBlock);
      if (_jspx_meth_h_panelGrid_0(_jspx_th_hx_panelBox_2, pageContext)) {
        return true;
      }
      out.write(_jsp_newlineTabNewlineTabNewline);
    }
    if (_jspx_th_hx_panelBox_2.doEndTag() == 5) {
      _jspx_th_hx_panelBox_2.release();

      return true;
    }
    _jspx_th_hx_panelBox_2.release();

    return false;
  }

  /**
   * Subview with id sourceIdentityPanel, drawn while sourceStepSelected is true. The parameter
   * receives the facet built by _jspx_meth_f_facet_2.
   */
  private boolean _jspx_meth_f_subview_2(JspTag _jspx_th_f_facet_1, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    SubviewTag _jspx_th_f_subview_2 = new SubviewTag();
    _jspx_th_f_subview_2.setPageContext(pageContext);
    _jspx_th_f_subview_2.setParent((Tag)_jspx_th_f_facet_1);
    _jspx_th_f_subview_2.setId("sourceIdentityPanel");
    _jspx_th_f_subview_2.setRendered("#{mappingWizardStateMachine.sourceStepSelected}");
    int _jspx_eval_f_subview_2 = _jspx_th_f_subview_2.doStartTag();
    if (_jspx_eval_f_subview_2 != 0) {
      out.write(_jsp_newlineTabs6);
      out.write(_jsp_newline);
      out.write(_jsp_doubleNewline);
      if (_jspx_meth_hx_panelBox_3(_jspx_th_f_subview_2, pageContext)) {
        return true;
      }
      out.write(_jsp_doubleNewline);
      out.write(_jsp_newlineTabs5);
    }
    if (_jspx_th_f_subview_2.doEndTag() == 5) {
      _jspx_th_f_subview_2.release();

      return true;
    }
    _jspx_th_f_subview_2.release();

    return false;
  }

  /**
   * Attaches the source subview to the wizard as the facet named sourceIdentityPanelFacet.
   */
  private boolean _jspx_meth_f_facet_2(JspTag _jspx_th_exfaces_wizard_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    FacetTag _jspx_th_f_facet_2 = new FacetTag();
    _jspx_th_f_facet_2.setPageContext(pageContext);
    _jspx_th_f_facet_2.setParent((Tag)_jspx_th_exfaces_wizard_0);
    _jspx_th_f_facet_2.setName("sourceIdentityPanelFacet");
    int _jspx_eval_f_facet_2 = _jspx_th_f_facet_2.doStartTag();
    if (_jspx_eval_f_facet_2 != 0) {
      do {
        out.write(_jsp_newlineTabs5);
        if (_jspx_meth_f_subview_2(_jspx_th_f_facet_2, pageContext)) {
          return true;
        }
        out.write(_jsp_newlineTabs4);
      }
      while (_jspx_th_f_facet_2.doAfterBody() == 2);
    }
    if (_jspx_th_f_facet_2.doEndTag() == 5) {
      _jspx_th_f_facet_2.release();

      return true;
    }
    _jspx_th_f_facet_2.release();

    return false;
  }

  /**
   * First summary row: the target credential, now read from the summary page bean rather than the
   * target page bean.
   */
  private boolean _jspx_meth_h_outputText_5(JspTag _jspx_th_hx_panelBox_8, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_5 = new OutputTextTag();
    _jspx_th_h_outputText_5.setPageContext(pageContext);
    _jspx_th_h_outputText_5.setParent((Tag)_jspx_th_hx_panelBox_8);
    _jspx_th_h_outputText_5.setStyleClass("outputText");
    _jspx_th_h_outputText_5.setValue("#{msg.target_Credential} #{mappingWizardSummaryPageBean.targetCredential}");
    _jspx_th_h_outputText_5.doStartTag();
    if (_jspx_th_h_outputText_5.doEndTag() == 5) {
      _jspx_th_h_outputText_5.release();

      return true;
    }
    _jspx_th_h_outputText_5.release();

    return false;
  }

  /**
   * Summary target type row, read from the summary page bean.
   */
  private boolean _jspx_meth_h_outputText_6(JspTag _jspx_th_hx_panelBox_8, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_6 = new OutputTextTag();
    _jspx_th_h_outputText_6.setPageContext(pageContext);
    _jspx_th_h_outputText_6.setParent((Tag)_jspx_th_hx_panelBox_8);
    _jspx_th_h_outputText_6.setStyleClass("outputText");
    _jspx_th_h_outputText_6.setValue("#{msg.target_Type} #{mappingWizardSummaryPageBean.targetType}");
    _jspx_th_h_outputText_6.doStartTag();
    if (_jspx_th_h_outputText_6.doEndTag() == 5) {
      _jspx_th_h_outputText_6.release();

      return true;
    }
    _jspx_th_h_outputText_6.release();

    return false;
  }

  /**
   * Summary target registry row, read from the summary page bean.
   */
  private boolean _jspx_meth_h_outputText_7(JspTag _jspx_th_hx_panelBox_8, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_7 = new OutputTextTag();
    _jspx_th_h_outputText_7.setPageContext(pageContext);
    _jspx_th_h_outputText_7.setParent((Tag)_jspx_th_hx_panelBox_8);
    _jspx_th_h_outputText_7.setStyleClass("outputText");
    _jspx_th_h_outputText_7.setValue("#{msg.target_Registry} #{mappingWizardSummaryPageBean.targetRegistry}");
    _jspx_th_h_outputText_7.doStartTag();
    if (_jspx_th_h_outputText_7.doEndTag() == 5) {
      _jspx_th_h_outputText_7.release();

      return true;
    }
    _jspx_th_h_outputText_7.release();

    return false;
  }

  /**
   * Summary source credential row. The expression ends with a space, so the rendered text keeps a
   * trailing blank after the value.
   */
  private boolean _jspx_meth_h_outputText_8(JspTag _jspx_th_hx_panelBox_8, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_8 = new OutputTextTag();
    _jspx_th_h_outputText_8.setPageContext(pageContext);
    _jspx_th_h_outputText_8.setParent((Tag)_jspx_th_hx_panelBox_8);
    _jspx_th_h_outputText_8.setStyleClass("outputText");
    _jspx_th_h_outputText_8.setValue("#{msg.source_Credential} #{mappingWizardSummaryPageBean.sourceCredential} ");
    _jspx_th_h_outputText_8.doStartTag();
    if (_jspx_th_h_outputText_8.doEndTag() == 5) {
      _jspx_th_h_outputText_8.release();

      return true;
    }
    _jspx_th_h_outputText_8.release();

    return false;
  }

  /**
   * Summary source type row, in the same label-space-value form.
   */
  private boolean _jspx_meth_h_outputText_9(JspTag _jspx_th_hx_panelBox_8, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_9 = new OutputTextTag();
    _jspx_th_h_outputText_9.setPageContext(pageContext);
    _jspx_th_h_outputText_9.setParent((Tag)_jspx_th_hx_panelBox_8);
    _jspx_th_h_outputText_9.setStyleClass("outputText");
    _jspx_th_h_outputText_9.setValue("#{msg.source_Type} #{mappingWizardSummaryPageBean.sourceType}");
    _jspx_th_h_outputText_9.doStartTag();
    if (_jspx_th_h_outputText_9.doEndTag() == 5) {
      _jspx_th_h_outputText_9.release();

      return true;
    }
    _jspx_th_h_outputText_9.release();

    return false;
  }

  /**
   * Summary source registry row. Like the source credential row, its value carries a trailing
   * space.
   */
  private boolean _jspx_meth_h_outputText_10(JspTag _jspx_th_hx_panelBox_8, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_10 = new OutputTextTag();
    _jspx_th_h_outputText_10.setPageContext(pageContext);
    _jspx_th_h_outputText_10.setParent((Tag)_jspx_th_hx_panelBox_8);
    _jspx_th_h_outputText_10.setStyleClass("outputText");
    _jspx_th_h_outputText_10.setValue("#{msg.source_Registry} #{mappingWizardSummaryPageBean.sourceRegistry} ");
    _jspx_th_h_outputText_10.doStartTag();
    if (_jspx_th_h_outputText_10.doEndTag() == 5) {
      _jspx_th_h_outputText_10.release();

      return true;
    }
    _jspx_th_h_outputText_10.release();

    return false;
  }

  /**
   * Summary step content box that stacks six rows in page direction: target credential, type and
   * registry, then source credential, type and registry. It shares the id summary_panelBox with
   * the target step's box and is kept apart from it by its own subview.
   */
  private boolean _jspx_meth_hx_panelBox_7(JspTag _jspx_th_f_subview_3, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_8 = new PanelBoxTag();
    _jspx_th_hx_panelBox_8.setPageContext(pageContext);
    _jspx_th_hx_panelBox_8.setParent((Tag)_jspx_th_f_subview_3);
    _jspx_th_hx_panelBox_8.setId("summary_panelBox");
    _jspx_th_hx_panelBox_8.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_8.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_8 = _jspx_th_hx_panelBox_8.doStartTag();
    if (_jspx_eval_hx_panelBox_8 != 0) {
      out.write(_jsp_newlineIndent4);
      if (_jspx_meth_h_outputText_5(_jspx_th_hx_panelBox_8, pageContext)) {
        return true;
      }
      out.write(_jsp_newlineIndent4);
      if (_jspx_meth_h_outputText_6(_jspx_th_hx_panelBox_8, pageContext)) {
        return true;
      }
      out.write(_jsp_newlineIndent4);
      if (_jspx_meth_h_outputText_7(_jspx_th_hx_panelBox_8, pageContext)) {
        return true;
      }
      out.write(_jsp_newlineIndent4);
      if (_jspx_meth_h_outputText_8(_jspx_th_hx_panelBox_8, pageContext)) {
        return true;
      }
      out.write(_jsp_newlineIndent4);
      if (_jspx_meth_h_outputText_9(_jspx_th_hx_panelBox_8, pageContext)) {
        return true;
      }
      out.write(_jsp_newlineIndent4);
      if (_jspx_meth_h_outputText_10(_jspx_th_hx_panelBox_8, pageContext)) {
        return true;
      }
      out.write(_jsp_indent4Newline);
    }
    if (_jspx_th_hx_panelBox_8.doEndTag() == 5) {
      _jspx_th_hx_panelBox_8.release();

      return true;
    }
    _jspx_th_hx_panelBox_8.release();

    return false;
  }

  /**
   * Subview with id summaryPanel, drawn while summaryStepSelected is true.
   */
  private boolean _jspx_meth_f_subview_3(JspTag _jspx_th_f_facet_2, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    SubviewTag _jspx_th_f_subview_3 = new SubviewTag();
    _jspx_th_f_subview_3.setPageContext(pageContext);
    _jspx_th_f_subview_3.setParent((Tag)_jspx_th_f_facet_2);
    _jspx_th_f_subview_3.setId("summaryPanel");
    _jspx_th_f_subview_3.setRendered("#{mappingWizardStateMachine.summaryStepSelected}");
    int _jspx_eval_f_subview_3 = _jspx_th_f_subview_3.doStartTag();
    if (_jspx_eval_f_subview_3 != 0) {
      out.write(_jsp_newlineTabs6);
      out.write(_jsp_newline);
      if (_jspx_meth_hx_panelBox_7(_jspx_th_f_subview_3, pageContext)) {
        return true;
      }
      out.write(_jsp_newlineTabs5);
    }
    if (_jspx_th_f_subview_3.doEndTag() == 5) {
      _jspx_th_f_subview_3.release();

      return true;
    }
    _jspx_th_f_subview_3.release();

    return false;
  }

  /**
   * Attaches the summary subview to the wizard as the facet named summaryPanelFacet, the last of
   * the four step facets.
   */
  private boolean _jspx_meth_f_facet_3(JspTag _jspx_th_exfaces_wizard_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    FacetTag _jspx_th_f_facet_3 = new FacetTag();
    _jspx_th_f_facet_3.setPageContext(pageContext);
    _jspx_th_f_facet_3.setParent((Tag)_jspx_th_exfaces_wizard_0);
    _jspx_th_f_facet_3.setName("summaryPanelFacet");
    int _jspx_eval_f_facet_3 = _jspx_th_f_facet_3.doStartTag();
    if (_jspx_eval_f_facet_3 != 0) {
      do {
        out.write(_jsp_newlineTabs5);
        if (_jspx_meth_f_subview_3(_jspx_th_f_facet_3, pageContext)) {
          return true;
        }
        out.write(_jsp_newlineTabs4);
      }
      while (_jspx_th_f_facet_3.doAfterBody() == 2);
    }
    if (_jspx_th_f_facet_3.doEndTag() == 5) {
      _jspx_th_f_facet_3.release();

      return true;
    }
    _jspx_th_f_facet_3.release();

    return false;
  }

  /**
   * Wizard component with id createMappingWizard_wizard, driven by the same
   * mappingWizardStateMachine bean whose step flags decide which subview renders. The four facets
   * are added inside its body in step order.
   */
  private boolean _jspx_meth_exfaces_wizard_0(JspTag _jspx_th_usmc_form_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    WizardTag _jspx_th_exfaces_wizard_0 = new WizardTag();
    _jspx_th_exfaces_wizard_0.setPageContext(pageContext);
    _jspx_th_exfaces_wizard_0.setParent((Tag)_jspx_th_usmc_form_0);
    _jspx_th_exfaces_wizard_0.setId("createMappingWizard_wizard");
    _jspx_th_exfaces_wizard_0.setStateMachine("#{mappingWizardStateMachine}");
    int _jspx_eval_exfaces_wizard_0 = _jspx_th_exfaces_wizard_0.doStartTag();
    if (_jspx_eval_exfaces_wizard_0 != 0) {
      // A start result of 1 (EVAL_BODY_INCLUDE) writes the body straight to the current writer.
      // Any other nonzero result buffers it: pushBody returns a BodyContent and makes it the
      // writer that pageContext.getOut() hands to the facet methods.
      if (_jspx_eval_exfaces_wizard_0 != 1) {
        out = pageContext.pushBody();
        _jspx_th_exfaces_wizard_0.setBodyContent((BodyContent)out);
        _jspx_th_exfaces_wizard_0.doInitBody();
      }
      // The facet methods run again on each pass for which doAfterBody returns 2, so a repeated
      // pass rebuilds all four facets.
      do {
        out.write(_jsp_spaceNewlineTabs4);
        if (_jspx_meth_f_facet_0(_jspx_th_exfaces_wizard_0, pageContext)) {
          return true;
        }
        out.write(_jsp_newlineTabs4);
        if (_jspx_meth_f_facet_1(_jspx_th_exfaces_wizard_0, pageContext)) {
          return true;
        }
        out.write(_jsp_newlineTabs4);
        if (_jspx_meth_f_facet_2(_jspx_th_exfaces_wizard_0, pageContext)) {
          return true;
        }
        out.write(_jsp_newlineTabs4);
        if (_jspx_meth_f_facet_3(_jspx_th_exfaces_wizard_0, pageContext)) {
          return true;
        }
        out.write(_jsp_newlineTabTabTab);
      }
      while (_jspx_th_exfaces_wizard_0.doAfterBody() == 2);
      // Restores the previous writer only when one was pushed, keeping the writer stack balanced
      // for the tags that follow.
      if (_jspx_eval_exfaces_wizard_0 != 1) {
        pageContext.popBody();
      }
    }
    if (_jspx_th_exfaces_wizard_0.doEndTag() == 5) {
      _jspx_th_exfaces_wizard_0.release();

      return true;
    }
    _jspx_th_exfaces_wizard_0.release();

    return false;
  }

  /**
   * Form with id createMappingWizard_form1 and style class form that encloses the wizard, so the
   * wizard's controls submit together.
   */
  private boolean _jspx_meth_usmc_form_0(JspTag _jspx_th_hx_scriptCollector_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(pageContext);
    _jspx_th_usmc_form_0.setParent((Tag)_jspx_th_hx_scriptCollector_0);
    _jspx_th_usmc_form_0.setId("createMappingWizard_form1");
    _jspx_th_usmc_form_0.setStyleClass("form");
    int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
    if (_jspx_eval_usmc_form_0 != 0) {
      out.write(_jsp_spacesNewlineTabIndent8);
      if (_jspx_meth_exfaces_wizard_0(_jspx_th_usmc_form_0, pageContext)) {
        return true;
      }
      out.write(_jsp_tabNewlineTabTab);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == 5) {
      _jspx_th_usmc_form_0.release();

      return true;
    }
    _jspx_th_usmc_form_0.release();

    return false;
  }

  /**
   * Script collector with id createMappingWizard_scriptCollector that encloses the form. It is the
   * parent of every client-behavior tag below it, including the radio group's onclick behavior.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_th_f_view_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
    _jspx_th_hx_scriptCollector_0.setParent((Tag)_jspx_th_f_view_0);
    _jspx_th_hx_scriptCollector_0.setId("createMappingWizard_scriptCollector");
    int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
    if (_jspx_eval_hx_scriptCollector_0 != 0) {
      out.write(_jsp_newlineTabIndent4);
      if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext)) {
        return true;
      }
      out.write(_jsp_tabSpaceNewlineIndent4);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == 5) {
      _jspx_th_hx_scriptCollector_0.release();

      return true;
    }
    _jspx_th_hx_scriptCollector_0.release();

    return false;
  }

  /**
   * Root of the tag tree, with no parent. It loads the msg bundle first and then builds the script
   * collector subtree, so every later bundle lookup finds msg.
   */
  private boolean _jspx_meth_f_view_0(PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    ViewTag _jspx_th_f_view_0 = new ViewTag();
    _jspx_th_f_view_0.setPageContext(pageContext);
    _jspx_th_f_view_0.setParent(null);

    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != 0) {
      // The same buffering rule as the wizard tag applies: only a start result other than 1 pushes
      // a BodyContent, and only then is it popped after the loop.
      if (_jspx_eval_f_view_0 != 1) {
        out = pageContext.pushBody();
        _jspx_th_f_view_0.setBodyContent((BodyContent)out);
        _jspx_th_f_view_0.doInitBody();
      }
      do {
        // Each pass writes whitespace, loads the bundle and builds the collector subtree. A true
        // result from either call unwinds at once.
        out.write(_jsp_newlineIndent4);
        if (_jspx_meth_f_loadBundle_0(_jspx_th_f_view_0, pageContext)) {
          return true;
        }
        out.write(_jsp_tabNewlineIndent4);
        if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext)) {
          return true;
        }
        out.write(_jsp_newline);
      }
      while (_jspx_th_f_view_0.doAfterBody() == 2);
      if (_jspx_eval_f_view_0 != 1) {
        pageContext.popBody();
      }
    }
    if (_jspx_th_f_view_0.doEndTag() == 5) {
      _jspx_th_f_view_0.release();

      return true;
    }
    _jspx_th_f_view_0.release();

    return false;
  }

  /**
   * Template text written between tags, named by its whitespace shape. Every array holds only CR,
   * LF, tab and space characters except _jsp_brBlock, which adds the literal <BR>. The arrays are
   * shared and never modified, so one copy serves every request.
   */
  private static final char[] _jsp_newline = "\r\n".toCharArray(); private static final char[] _jsp_newlineIndent4 = "\r\n    ".toCharArray(); private static final char[] _jsp_tabNewlineIndent4 = "\t\r\n    ".toCharArray(); private static final char[] _jsp_newlineTabIndent4 = "\r\n\t    ".toCharArray(); private static final char[] _jsp_spacesNewlineTabIndent8 = "  \r\n\t        ".toCharArray(); private static final char[] _jsp_spaceNewlineTabs4 = " \r\n\t\t\t\t".toCharArray(); private static final char[] _jsp_newlineTabs5 = "\r\n\t\t\t\t\t".toCharArray(); private static final char[] _jsp_newlineTabs6 = "\r\n\t\t\t\t\t\t".toCharArray(); private static final char[] _jsp_tabsSpacesNewlineIndent4 = "\t\t     \r\n    ".toCharArray(); private static final char[] _jsp_newlineSpaces9 = "\r\n         ".toCharArray(); private static final char[] _jsp_newlineSpaces8 = "\r\n        ".toCharArray(); private static final char[] _jsp_tabsSpacesTabNewlineIndent4 = "\t\t\t  \t\r\n    ".toCharArray(); private static final char[] _jsp_spacesNewline = "  \r\n".toCharArray(); private static final char[] _jsp_tab = "\t".toCharArray(); private static final char[] _jsp_newlineTabs4 = "\r\n\t\t\t\t".toCharArray(); private static final char[] _jsp_newlineTab = "\r\n\t".toCharArray(); private static final char[] _jsp_spacesNewlineIndent4Tab = "   \r\n    \t".toCharArray(); private static final char[] _jsp_spaces2NewlineIndent4Tab = "  \r\n    \t".toCharArray(); private static final char[] _jsp_spacesNewline5 = "     \r\n".toCharArray(); private static final char[] _jsp_doubleNewline = "\r\n\r\n".toCharArray(); private static final char[] _jsp_newlineTabNewlineTab = "\r\n\t\r\n\t".toCharArray(); private static final char[] _jsp_newlineTabTab = "\r\n\t\t".toCharArray(); private static final char[] _jsp_brBlock = "\r\n\t<BR>\r\n\t\r\n\t".toCharArray(); private static final char[] _jsp_newlineTabTabNewlineTabTab = "\r\n\t\t\r\n\t\t".toCharArray(); private static final char[] _jsp_newlineTabTabTab = "\r\n\t\t\t".toCharArray(); private static final char[] _jsp_tabsNewlineTabs4 = "\t\t\t\r\n\t\t\t\t".toCharArray(); private static final char[] _jsp_tabsNewlineTabs3 = "\t\r\n\t\t\t".toCharArray(); private static final char[] _jsp_newlineTabNewlineTabNewline = "\r\n\t\r\n\t\r\n".toCharArray(); private static final char[] _jsp_indent4Newline = "    \r\n".toCharArray(); private static final char[] _jsp_tabNewlineTabTab = "\t\r\n\t\t".toCharArray(); private static final char[] _jsp_tabSpaceNewlineIndent4 = "\t \r\n    ".toCharArray();
}
