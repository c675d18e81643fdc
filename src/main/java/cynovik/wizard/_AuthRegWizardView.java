/*
 * Renders an authentication-registry wizard as a JSF page inside a portlet request. _jspService
 * sets up the page context and portlet objects, then calls _jspx_meth_f_view_0. That starts a
 * chain of private methods, each of which creates one tag handler, runs its start, body and end
 * steps, and calls the methods for its children in document order. The tree runs view, script
 * collector, form and wizard, then three facets for the welcome, type and summary steps. Each
 * facet wraps a subview whose rendered flag comes from authRegWizardStateMachine. Static char
 * arrays hold the text written between tags.
 */
package cynovik.wizard;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;

import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.RenderResponse;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * HttpJspBase supplies the servlet entry point that calls _jspService on each request, while the
 * three getters below satisfy JspClassInformation from the static fields that follow.
 */
public final class _AuthRegWizardView extends HttpJspBase
    implements JspClassInformation
{

  /**
   * Holds one entry for each of the three wizard sub-pages. Each entry is a page path followed by
   * two caret-separated values, filled in by the static block below.
   */
  private static String[] _jspx_dependants = new String[3];

static {
  // Entries 0 to 2 follow the same order as the welcome, type and summary facets that the wizard
  // tag builds further down.
  _jspx_dependants[0] = "/wizard/AuthRegWizardWelcomePage.jsp^1401717341330^Mon Jun 02 09:55:41 EDT 2014";
  _jspx_dependants[1] = "/wizard/AuthRegWizardTypePage.jsp^1401717341330^Mon Jun 02 09:55:41 EDT 2014";
  _jspx_dependants[2] = "/wizard/AuthRegWizardSummaryPage.jsp^1401717341330^Mon Jun 02 09:55:41 EDT 2014";
}

  /**
   * Returned unchanged by getVersionInformation, and never reassigned anywhere in this class.
   */
  private static String _jspx_classVersion = new String ("unknown");
  /**
   * Reported as-is by isDebugClassFile, and never set to true in this class.
   */
  private static boolean _jspx_isDebugClassFile = false;
  private static ProtectedFunctionMapper _jspx_fnmap = null;



  /**
   * Returns the shared static array itself rather than a copy, so every caller sees the same three
   * entries.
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
   * Handles one request. It creates the page context and writer, runs the portlet defineObjects
   * tag, and then renders the whole JSF tree through _jspx_meth_f_view_0. Any Throwable other than
   * a skip-page signal is passed to the page context's error handling. The page context is always
   * returned to the factory in the finally block, whichever path is taken.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    // All four locals start as null so the catch and finally blocks can tell how far setup got
    // before a failure.
    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.jsp.JspWriter out = null;
    // Keeps the page-level writer separate from out, so error handling writes to the writer
    // obtained at setup.
    javax.servlet.jsp.JspWriter _jspx_out = null;


    try {
      // The default JspFactory is the source of the page context here, and it must also receive
      // that context back in the finally block.
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // The content type and charset must be set before the page context creates its writer,
      // otherwise later output would not use ISO-8859-1.
      response.setContentType("text/html; charset=ISO-8859-1");
      // Arguments are the servlet, request and response, a null error page URL, needsSession true,
      // an 8192-character output buffer, and autoflush true. With autoflush, output beyond 8192
      // buffered characters is flushed to the client rather than overflowing.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);

      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      // Every write in this method goes through this writer. Nested tag methods fetch their own
      // writer from pageContext instead.
      out = pageContext.getOut();
      _jspx_out = out;

      // Leading page text: two line breaks from _jsp_string1, then eight single line breaks from
      // _jsp_string2.
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string2, 0, _jsp_string2.length);
      out.write(_jsp_string2, 0, _jsp_string2.length);
      out.write(_jsp_string2, 0, _jsp_string2.length);
      out.write(_jsp_string2, 0, _jsp_string2.length);
      out.write(_jsp_string2, 0, _jsp_string2.length);
      out.write(_jsp_string2, 0, _jsp_string2.length);
      out.write(_jsp_string2, 0, _jsp_string2.length);
      out.write(_jsp_string2, 0, _jsp_string2.length);

  // get an instance of Portlet based request, response, and portletConfig 
  DefineObjectsTag dot = new DefineObjectsTag();
  // The tag lifecycle requires the page context and parent before doStartTag. A null parent marks
  // this as a top-level tag.
  dot.setPageContext(pageContext);
  dot.setParent(null);
  // Starting the defineObjects tag is what publishes the portlet request, response and config as
  // page attributes for the lookups that follow.
  dot.doStartTag();
  // findAttribute searches page, request, session and application scope in turn. It returns null
  // if no scope holds the name.
  PortletRequest  renderRequest    =  (PortletRequest)pageContext.findAttribute("renderRequest");
  RenderResponse  renderResponse   =  (RenderResponse)pageContext.findAttribute("renderResponse");
  PortletConfig   portletConfig    =  (PortletConfig)pageContext.findAttribute("portletConfig");
  // If the tag asks to skip the page, the handler is released and the request ends here. Nothing
  // else is written and the JSF view is never rendered.
  if (dot.doEndTag() == Tag.SKIP_PAGE) {
    dot.release();
    return;
  }
  // Reads the three attributes again after doEndTag, picking up whatever values are in scope once
  // the tag has finished.
  renderRequest    =  (PortletRequest)pageContext.findAttribute("renderRequest");
  renderResponse   =  (RenderResponse)pageContext.findAttribute("renderResponse");
  portletConfig    =  (PortletConfig)pageContext.findAttribute("portletConfig");
  // Released only on the normal path. The skip-page path above releases it before returning.
  dot.release();

      // Two more line breaks between the portlet setup and the JSF view.
      out.write(_jsp_string2, 0, _jsp_string2.length);
      out.write(_jsp_string2, 0, _jsp_string2.length);

      // F:VIEW tag - Java Server Faces
      if (_jspx_meth_f_view_0(pageContext))
        return;
      // Written only when the view method returns false, meaning no tag in the tree asked to skip
      // the rest of the page.
      out.write(_jsp_string2, 0, _jsp_string2.length);
    } catch (Throwable t) {
      // SkipPageException is a normal way to stop early and is not treated as an error. Every
      // other Throwable, including runtime errors from tag handlers, is sent to error handling.
      if (!(t instanceof SkipPageException)) {
        // Uses the writer captured at setup, not any body-content writer a nested tag may have
        // pushed.
        out = _jspx_out;
        // Discards markup still in the buffer so the error output is not mixed with a
        // half-rendered page. Any text already autoflushed cannot be recalled. The null check
        // covers failures before the writer existed.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // With the null error page URL given to getPageContext, handlePageException has no error
        // page to forward to, so the exception propagates out of the request.
        if (pageContext != null) pageContext.handlePageException(t);
      } else {
        // For the server's own skip-page subtype, a stack trace is printed only when tracing is
        // enabled. Other skip-page exceptions end the page silently.
        if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException)
        ((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on success, on a skip-page return and on an exception. The null check covers a
      // failure in getDefaultFactory itself.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Emits the welcome description text bound to authRegWizardWelcomePageBean. It sits as the first
   * child of the box built by _jspx_meth_hx_panelBox_0. Like every tag method here, it returns
   * true only when doEndTag yields SKIP_PAGE, and the caller must then return true at once so the
   * signal reaches _jspService.
   */
  private boolean _jspx_meth_h_outputText_0(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    pageContext.getOut();
    
    // H:OUTPUTTEXT tag - Handling
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    // setPageContext and setParent must come before any attribute setter and before doStartTag.
    // The parent is the enclosing tag handler passed in by the caller.
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    // The id welcomeText is fixed, so the framework does not generate one for this component.
    _jspx_th_h_outputText_0.setId("welcomeText");
    // The value is passed as an unevaluated expression string, and the JSF tag resolves it against
    // the bean.
    _jspx_th_h_outputText_0.setValue("#{authRegWizardWelcomePageBean.authReg_Welcome_Description}");
    // The start result is not checked, because this tag has no body content to evaluate.
    _jspx_th_h_outputText_0.doStartTag();
    // SKIP_PAGE releases the handler before returning, so it is not reused with stale attributes.
    if (_jspx_th_h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Renders the checkbox bound to the boolean showWelcomeSelected on the welcome page bean. It is
   * the first child of the line-layout box in _jspx_meth_hx_panelBox_1, and its caption comes from
   * _jspx_meth_h_outputText_1, which is placed right after it.
   */
  private boolean _jspx_meth_h_selectBooleanCheckbox_0(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    pageContext.getOut();
    
    // H:SELECTBOOLEANCHECKBOX tag - Handling
    com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_0 = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox_0.setPageContext(pageContext);
    _jspx_th_h_selectBooleanCheckbox_0.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_h_selectBooleanCheckbox_0.setId("showWelcome");
    // The expression names a property that must resolve to a boolean for a checkbox value.
    _jspx_th_h_selectBooleanCheckbox_0.setValue("#{authRegWizardWelcomePageBean.showWelcomeSelected}");
    // Access key s and tab index 1 are passed through as strings, and the tag converts them when
    // the component is rendered.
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
   * Writes the caption text next to the welcome checkbox. No id is set, so JSF assigns this output
   * component a generated id within its naming container.
   */
  private boolean _jspx_meth_h_outputText_1(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    pageContext.getOut();
    
    // H:OUTPUTTEXT tag - Handling
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(pageContext);
    _jspx_th_h_outputText_1.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    // This is the only output text in the welcome step without an explicit id.
    _jspx_th_h_outputText_1.setValue("#{authRegWizardWelcomePageBean.welcome_Show_Welcome}");
    _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    return false;
  }

  /**
   * Wraps the welcome checkbox and its caption in one box with lineDirection layout. The other
   * boxes on this page use pageDirection instead. Its children are called in order: checkbox
   * first, caption second.
   */
  private boolean _jspx_meth_hx_panelBox_1(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    // Kept because the body writes whitespace between the two child tags.
    JspWriter out = pageContext.getOut();
    
    // HX:PANELBOX tag - HTML Extend
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_1 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_1.setPageContext(pageContext);
    _jspx_th_hx_panelBox_1.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    // The id panelBoxShowWelcome is unique within the welcome subview.
    _jspx_th_hx_panelBox_1.setId("panelBoxShowWelcome");
    _jspx_th_hx_panelBox_1.setLayout("lineDirection");
    // The start result decides whether the body runs. SKIP_BODY leaves the box empty, and any
    // other value writes the children straight into the current writer, since no body content is
    // pushed here.
    int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
    if (_jspx_eval_hx_panelBox_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Whitespace before the checkbox.
      out.write(_jsp_string11, 0, _jsp_string11.length);
      {
        // H:SELECTBOOLEANCHECKBOX tag - Handling
        if (_jspx_meth_h_selectBooleanCheckbox_0(_jspx_th_hx_panelBox_1, pageContext))
          return true;
      }
      // Whitespace between the checkbox and its caption.
      out.write(_jsp_string12, 0, _jsp_string12.length);
      {
        // H:OUTPUTTEXT tag - Handling
        if (_jspx_meth_h_outputText_1(_jspx_th_hx_panelBox_1, pageContext))
          return true;
      }
      // Trailing whitespace before the box closes.
      out.write(_jsp_string13, 0, _jsp_string13.length);
    }
    // doEndTag runs even when the body was skipped, so the box can still complete its own
    // component handling.
    if (_jspx_th_hx_panelBox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_1.release();
      return true;
    }
    _jspx_th_hx_panelBox_1.release();
    return false;
  }

  /**
   * Builds the content box of the welcome step: the description text, then the nested checkbox
   * box. The styleClass contentArea matches the main boxes of the other two steps, and cellspacing
   * and cellpadding are both the string 0.
   */
  private boolean _jspx_meth_hx_panelBox_0(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    // HX:PANELBOX tag - HTML Extend
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(pageContext);
    _jspx_th_hx_panelBox_0.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_hx_panelBox_0.setId("panelBox");
    _jspx_th_hx_panelBox_0.setStyleClass("contentArea");
    // pageDirection layout places the description and the checkbox row one after another.
    _jspx_th_hx_panelBox_0.setLayout("pageDirection");
    _jspx_th_hx_panelBox_0.setCellspacing("0");
    _jspx_th_hx_panelBox_0.setCellpadding("0");
    int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
    if (_jspx_eval_hx_panelBox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Whitespace before the description.
      out.write(_jsp_string9, 0, _jsp_string9.length);
      {
        // H:OUTPUTTEXT tag - Handling
        if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_0, pageContext))
          return true;
      }
      // Whitespace between the description and the inner checkbox box.
      out.write(_jsp_string10, 0, _jsp_string10.length);
      {
        // HX:PANELBOX tag - HTML Extend
        if (_jspx_meth_hx_panelBox_1(_jspx_th_hx_panelBox_0, pageContext))
          return true;
      }
      // Trailing text after the inner box.
      out.write(_jsp_string14, 0, _jsp_string14.length);
    }
    if (_jspx_th_hx_panelBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_0.release();
      return true;
    }
    _jspx_th_hx_panelBox_0.release();
    return false;
  }

  /**
   * Wraps the welcome step in a subview whose rendered flag is welcomeStepSelected on the state
   * machine. The other two steps use sibling flags on the same bean, so the state machine decides
   * which step's content appears. A subview is also a naming container, which keeps its children's
   * ids apart from those in the other steps.
   */
  private boolean _jspx_meth_f_subview_0(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    // F:SUBVIEW tag - Java Server Faces
    com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_0 = new com.sun.faces.taglib.jsf_core.SubviewTag();
    _jspx_th_f_subview_0.setPageContext(pageContext);
    _jspx_th_f_subview_0.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_f_subview_0.setId("welcomePanel");
    // The rendered value stays an expression, so the flag is read from the state machine each time
    // the view renders.
    _jspx_th_f_subview_0.setRendered("#{authRegWizardStateMachine.welcomeStepSelected}");
    int _jspx_eval_f_subview_0 = _jspx_th_f_subview_0.doStartTag();
    if (_jspx_eval_f_subview_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Indentation and two line breaks before the welcome content box.
      out.write(_jsp_string8, 0, _jsp_string8.length);
      out.write(_jsp_string2, 0, _jsp_string2.length);
      out.write(_jsp_string2, 0, _jsp_string2.length);
      {
        // HX:PANELBOX tag - HTML Extend
        if (_jspx_meth_hx_panelBox_0(_jspx_th_f_subview_0, pageContext))
          return true;
      }
      // A tab and a line break close out the subview body.
      out.write(_jsp_string15, 0, _jsp_string15.length);
      out.write(_jsp_string7, 0, _jsp_string7.length);
    }
    if (_jspx_th_f_subview_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_subview_0.release();
      return true;
    }
    _jspx_th_f_subview_0.release();
    return false;
  }

  /**
   * Registers the welcome subview as the facet named welcomePanelFacet on the enclosing wizard
   * component. The body loop repeats only while doAfterBody returns EVAL_BODY_AGAIN, and each pass
   * rebuilds the subview through _jspx_meth_f_subview_0.
   */
  private boolean _jspx_meth_f_facet_0(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    // F:FACET tag - Java Server Faces
    javax.faces.webapp.FacetTag _jspx_th_f_facet_0 = new javax.faces.webapp.FacetTag();
    _jspx_th_f_facet_0.setPageContext(pageContext);
    _jspx_th_f_facet_0.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    // The facet name is the key under which the wizard finds this step's content, so it must stay
    // unique among the wizard's three facets.
    _jspx_th_f_facet_0.setName("welcomePanelFacet");
    int _jspx_eval_f_facet_0 = _jspx_th_f_facet_0.doStartTag();
    if (_jspx_eval_f_facet_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // No pushBody here, so each pass writes directly to the writer the wizard tag installed.
      do {
        out.write(_jsp_string7, 0, _jsp_string7.length);
        {
          // F:SUBVIEW tag - Java Server Faces
          if (_jspx_meth_f_subview_0(_jspx_th_f_facet_0, pageContext))
            return true;
        }
        out.write(_jsp_string6, 0, _jsp_string6.length);
        // Any value other than EVAL_BODY_AGAIN ends the loop after a single pass.
        int evalDoAfterBody = _jspx_th_f_facet_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_f_facet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_facet_0.release();
      return true;
    }
    _jspx_th_f_facet_0.release();
    return false;
  }

  /**
   * Shows the endpoint line on the type step. It resolves two bean expressions and joins them with
   * the literal space between them. For example, if endpoint yields A and endpointName yields B,
   * the text is "A B".
   */
  private boolean _jspx_meth_h_outputText_2(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    pageContext.getOut();
    
    // H:OUTPUTTEXT tag - Handling
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_2 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext(pageContext);
    _jspx_th_h_outputText_2.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    // The id endpointName also appears in the summary step. The two do not collide because each
    // sits in a different subview naming container.
    _jspx_th_h_outputText_2.setId("endpointName");
    _jspx_th_h_outputText_2.setStyleClass("outputText");
    _jspx_th_h_outputText_2.setValue("#{authRegWizardTypePageBean.endpoint} #{authRegWizardTypePageBean.endpointName}");
    _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_th_h_outputText_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_2.release();
      return true;
    }
    _jspx_th_h_outputText_2.release();
    return false;
  }

  /**
   * Shows the SAP type line on the type step, joining sapType and sapTypeName with one space, in
   * the same way as the endpoint line.
   */
  private boolean _jspx_meth_h_outputText_3(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    pageContext.getOut();
    
    // H:OUTPUTTEXT tag - Handling
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_3 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_3.setPageContext(pageContext);
    _jspx_th_h_outputText_3.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    // The id sapType is shared with the summary step's output, and the enclosing subview keeps the
    // two client ids distinct.
    _jspx_th_h_outputText_3.setId("sapType");
    _jspx_th_h_outputText_3.setStyleClass("outputText");
    _jspx_th_h_outputText_3.setValue("#{authRegWizardTypePageBean.sapType} #{authRegWizardTypePageBean.sapTypeName}");
    _jspx_th_h_outputText_3.doStartTag();
    if (_jspx_th_h_outputText_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_3.release();
      return true;
    }
    _jspx_th_h_outputText_3.release();
    return false;
  }

  /**
   * Writes the label text authenticationRegistryType, which is placed before the registry-type
   * menu in comboPanelBox.
   */
  private boolean _jspx_meth_h_outputText_4(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    pageContext.getOut();
    
    // H:OUTPUTTEXT tag - Handling
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_4 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_4.setPageContext(pageContext);
    _jspx_th_h_outputText_4.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_h_outputText_4.setId("authRegType");
    _jspx_th_h_outputText_4.setStyleClass("outputText");
    _jspx_th_h_outputText_4.setValue("#{authRegWizardTypePageBean.authenticationRegistryType}");
    _jspx_th_h_outputText_4.doStartTag();
    if (_jspx_th_h_outputText_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_4.release();
      return true;
    }
    _jspx_th_h_outputText_4.release();
    return false;
  }

  /**
   * Fills the registry-type menu with items from authenticationRegistryTypes. It must be a child
   * of _jspx_meth_h_selectOneMenu_0 so the menu picks these items up as its options.
   */
  private boolean _jspx_meth_f_selectItems_0(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    pageContext.getOut();
    
    // F:SELECTITEMS tag - Java Server Faces
    com.sun.faces.taglib.jsf_core.SelectItemsTag _jspx_th_f_selectItems_0 = new com.sun.faces.taglib.jsf_core.SelectItemsTag();
    _jspx_th_f_selectItems_0.setPageContext(pageContext);
    _jspx_th_f_selectItems_0.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_f_selectItems_0.setId("authRegOptions");
    // The bound property supplies the option list, and its values must match the type of
    // authRegTypeChoice for a selection to be kept.
    _jspx_th_f_selectItems_0.setValue("#{authRegWizardTypePageBean.authenticationRegistryTypes}");
    _jspx_th_f_selectItems_0.doStartTag();
    if (_jspx_th_f_selectItems_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_selectItems_0.release();
      return true;
    }
    _jspx_th_f_selectItems_0.release();
    return false;
  }

  /**
   * Builds the menu that chooses the authentication registry type. Its value goes to
   * authRegTypeChoice, and changes go to handleTypeMenuValueChange. The id
   * authenticationRegistryCombo is the target that _jspx_meth_hx_behavior_0 looks up, so renaming
   * it requires matching that behavior's target.
   */
  private boolean _jspx_meth_h_selectOneMenu_0(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    // H:SELECTONEMENU tag - Handling
    com.sun.faces.taglib.html_basic.SelectOneMenuTag _jspx_th_h_selectOneMenu_0 = new com.sun.faces.taglib.html_basic.SelectOneMenuTag();
    _jspx_th_h_selectOneMenu_0.setPageContext(pageContext);
    _jspx_th_h_selectOneMenu_0.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_h_selectOneMenu_0.setStyleClass("selectOneMenu");
    _jspx_th_h_selectOneMenu_0.setId("authenticationRegistryCombo");
    _jspx_th_h_selectOneMenu_0.setValue("#{authRegWizardTypePageBean.authRegTypeChoice}");
    // Immediate makes conversion and the value change listener run during the apply-request-values
    // phase, ahead of validation. The listener therefore fires before the required text inputs
    // further down are checked.
    _jspx_th_h_selectOneMenu_0.setImmediate("true");
    _jspx_th_h_selectOneMenu_0.setValueChangeListener("#{authRegWizardTypePageBean.handleTypeMenuValueChange}");
    int _jspx_eval_h_selectOneMenu_0 = _jspx_th_h_selectOneMenu_0.doStartTag();
    if (_jspx_eval_h_selectOneMenu_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Whitespace before the options.
      out.write(_jsp_string5, 0, _jsp_string5.length);
      {
        // F:SELECTITEMS tag - Java Server Faces
        if (_jspx_meth_f_selectItems_0(_jspx_th_h_selectOneMenu_0, pageContext))
          return true;
      }
      // Whitespace after the options.
      out.write(_jsp_string4, 0, _jsp_string4.length);
    }
    if (_jspx_th_h_selectOneMenu_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_selectOneMenu_0.release();
      return true;
    }
    _jspx_th_h_selectOneMenu_0.release();
    return false;
  }

  /**
   * Attaches a client-side onchange behavior to the element with id authenticationRegistryCombo,
   * using the behavior action get;stop. Its target action dynamicPanel is the id of
   * _jspx_meth_h_panelGroup_0, which holds the refresh submit and both credential boxes. Changing
   * that panel id or the menu id breaks this link unless both sides are updated.
   */
  private boolean _jspx_meth_hx_behavior_0(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    pageContext.getOut();
    
    // HX:BEHAVIOR tag - HTML Extend
    com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_hx_behavior_0 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
    _jspx_th_hx_behavior_0.setPageContext(pageContext);
    _jspx_th_hx_behavior_0.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_hx_behavior_0.setId("regTypeBehavior");
    _jspx_th_hx_behavior_0.setEvent("onchange");
    // The action string is passed to the tag verbatim.
    _jspx_th_hx_behavior_0.setBehaviorAction("get;stop");
    _jspx_th_hx_behavior_0.setTargetAction("dynamicPanel");
    _jspx_th_hx_behavior_0.setTarget("authenticationRegistryCombo");
    _jspx_th_hx_behavior_0.doStartTag();
    if (_jspx_th_hx_behavior_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_behavior_0.release();
      return true;
    }
    _jspx_th_hx_behavior_0.release();
    return false;
  }

  /**
   * Builds the row with the type label, the type menu and its change behavior, in that order, and
   * aligns it left. The behavior comes after the menu in the same box, so the target id it names
   * is already in the tree when it is created.
   */
  private boolean _jspx_meth_hx_panelBox_4(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    // HX:PANELBOX tag - HTML Extend
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_4 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_4.setPageContext(pageContext);
    _jspx_th_hx_panelBox_4.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_hx_panelBox_4.setId("comboPanelBox");
    _jspx_th_hx_panelBox_4.setAlign("left");
    int _jspx_eval_hx_panelBox_4 = _jspx_th_hx_panelBox_4.doStartTag();
    if (_jspx_eval_hx_panelBox_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Whitespace before the label.
      out.write(_jsp_string4, 0, _jsp_string4.length);
      {
        // H:OUTPUTTEXT tag - Handling
        if (_jspx_meth_h_outputText_4(_jspx_th_hx_panelBox_4, pageContext))
          return true;
      }
      // Whitespace between the label and the menu.
      out.write(_jsp_string4, 0, _jsp_string4.length);
      {
        // H:SELECTONEMENU tag - Handling
        if (_jspx_meth_h_selectOneMenu_0(_jspx_th_hx_panelBox_4, pageContext))
          return true;
      }
      // Whitespace between the menu and its behavior.
      out.write(_jsp_string4, 0, _jsp_string4.length);
      {
        // HX:BEHAVIOR tag - HTML Extend
        if (_jspx_meth_hx_behavior_0(_jspx_th_hx_panelBox_4, pageContext))
          return true;
      }
      // A space and a line break close the row.
      out.write(_jsp_string19, 0, _jsp_string19.length);
    }
    if (_jspx_th_hx_panelBox_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_4.release();
      return true;
    }
    _jspx_th_hx_panelBox_4.release();
    return false;
  }

  /**
   * Adds the refresh submit with id submitThis as the first child of the dynamicPanel group, which
   * is the panel named as target action by the registry-type behavior.
   */
  private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    pageContext.getOut();
    
    // HX:AJAXREFRESHSUBMIT tag - HTML Extend
    com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
    _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(pageContext);
    _jspx_th_hx_ajaxRefreshSubmit_0.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_hx_ajaxRefreshSubmit_0.setId("submitThis");
    _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
    if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_ajaxRefreshSubmit_0.release();
      return true;
    }
    _jspx_th_hx_ajaxRefreshSubmit_0.release();
    return false;
  }

  /**
   * Adds the refresh submit with id userInputSubmit inside userPassLdapPanelBox, the box that the
   * LDAP menu's behavior names as its target action.
   */
  private boolean _jspx_meth_hx_ajaxRefreshSubmit_1(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    pageContext.getOut();
    
    // HX:AJAXREFRESHSUBMIT tag - HTML Extend
    com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_1 = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
    _jspx_th_hx_ajaxRefreshSubmit_1.setPageContext(pageContext);
    _jspx_th_hx_ajaxRefreshSubmit_1.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_hx_ajaxRefreshSubmit_1.setId("userInputSubmit");
    _jspx_th_hx_ajaxRefreshSubmit_1.doStartTag();
    if (_jspx_th_hx_ajaxRefreshSubmit_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_ajaxRefreshSubmit_1.release();
      return true;
    }
    _jspx_th_hx_ajaxRefreshSubmit_1.release();
    return false;
  }

  /**
   * Writes the label for the LDAP credential section. Its for attribute names
   * LDAPNewRegistryInputText, the id given to _jspx_meth_h_inputText_0 in the same box, so both
   * ids must change together. The text comes from ldap_Credential_Type_Description.
   */
  private boolean _jspx_meth_usmc_outputLabel_0(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    pageContext.getOut();
    
    // USMC:OUTPUTLABEL tag - Widgets
    com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_0 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_0.setPageContext(pageContext);
    _jspx_th_usmc_outputLabel_0.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_usmc_outputLabel_0.setId("LDAPTitleText");
    _jspx_th_usmc_outputLabel_0.setStyleClass("outputLabel");
    _jspx_th_usmc_outputLabel_0.setFor("LDAPNewRegistryInputText");
    _jspx_th_usmc_outputLabel_0.setValue("#{authRegWizardTypePageBean.ldap_Credential_Type_Description}");
    _jspx_th_usmc_outputLabel_0.doStartTag();
    if (_jspx_th_usmc_outputLabel_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_usmc_outputLabel_0.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_0.release();
    return false;
  }

  /**
   * Supplies the options of the LDAP credential menu from ldapCredentialItems, as a child of
   * _jspx_meth_h_selectOneMenu_1.
   */
  private boolean _jspx_meth_f_selectItems_1(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    pageContext.getOut();
    
    // F:SELECTITEMS tag - Java Server Faces
    com.sun.faces.taglib.jsf_core.SelectItemsTag _jspx_th_f_selectItems_1 = new com.sun.faces.taglib.jsf_core.SelectItemsTag();
    _jspx_th_f_selectItems_1.setPageContext(pageContext);
    _jspx_th_f_selectItems_1.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_f_selectItems_1.setId("ldapRegOptions");
    _jspx_th_f_selectItems_1.setValue("#{authRegWizardTypePageBean.ldapCredentialItems}");
    _jspx_th_f_selectItems_1.doStartTag();
    if (_jspx_th_f_selectItems_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_selectItems_1.release();
      return true;
    }
    _jspx_th_f_selectItems_1.release();
    return false;
  }

  /**
   * Builds the LDAP credential menu, bound to ldapServerChoice, with handleLdapMenuValueChange as
   * its listener. It is immediate for the same reason as the registry-type menu. Its id
   * LDAPCredentialCombo is the target of _jspx_meth_hx_behavior_1.
   */
  private boolean _jspx_meth_h_selectOneMenu_1(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    // H:SELECTONEMENU tag - Handling
    com.sun.faces.taglib.html_basic.SelectOneMenuTag _jspx_th_h_selectOneMenu_1 = new com.sun.faces.taglib.html_basic.SelectOneMenuTag();
    _jspx_th_h_selectOneMenu_1.setPageContext(pageContext);
    _jspx_th_h_selectOneMenu_1.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_h_selectOneMenu_1.setStyleClass("selectOneMenu");
    _jspx_th_h_selectOneMenu_1.setId("LDAPCredentialCombo");
    _jspx_th_h_selectOneMenu_1.setValue("#{authRegWizardTypePageBean.ldapServerChoice}");
    _jspx_th_h_selectOneMenu_1.setImmediate("true");
    _jspx_th_h_selectOneMenu_1.setValueChangeListener("#{authRegWizardTypePageBean.handleLdapMenuValueChange}");
    int _jspx_eval_h_selectOneMenu_1 = _jspx_th_h_selectOneMenu_1.doStartTag();
    if (_jspx_eval_h_selectOneMenu_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Whitespace before the options.
      out.write(_jsp_string6, 0, _jsp_string6.length);
      {
        // F:SELECTITEMS tag - Java Server Faces
        if (_jspx_meth_f_selectItems_1(_jspx_th_h_selectOneMenu_1, pageContext))
          return true;
      }
      // Whitespace after the options.
      out.write(_jsp_string5, 0, _jsp_string5.length);
    }
    if (_jspx_th_h_selectOneMenu_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_selectOneMenu_1.release();
      return true;
    }
    _jspx_th_h_selectOneMenu_1.release();
    return false;
  }

  /**
   * Binds onchange on LDAPCredentialCombo with get;stop and names userPassLdapPanelBox as the
   * target action. That is the id of _jspx_meth_hx_panelBox_5, the box that contains this behavior
   * and the userInputSubmit refresh submit.
   */
  private boolean _jspx_meth_hx_behavior_1(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    pageContext.getOut();
    
    // HX:BEHAVIOR tag - HTML Extend
    com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_hx_behavior_1 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
    _jspx_th_hx_behavior_1.setPageContext(pageContext);
    _jspx_th_hx_behavior_1.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_hx_behavior_1.setId("ldapServerUserBehavior");
    _jspx_th_hx_behavior_1.setEvent("onchange");
    _jspx_th_hx_behavior_1.setBehaviorAction("get;stop");
    _jspx_th_hx_behavior_1.setTargetAction("userPassLdapPanelBox");
    _jspx_th_hx_behavior_1.setTarget("LDAPCredentialCombo");
    _jspx_th_hx_behavior_1.doStartTag();
    if (_jspx_th_hx_behavior_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_behavior_1.release();
      return true;
    }
    _jspx_th_hx_behavior_1.release();
    return false;
  }

  /**
   * Renders the text field for a new LDAP registry, bound to newLdapRegistry. It is created only
   * into the component tree, and displayed only while userInputSelected is true. While shown it is
   * required, so an empty submission fails validation for this field.
   */
  private boolean _jspx_meth_h_inputText_0(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    pageContext.getOut();
    
    // H:INPUTTEXT tag - Handling
    com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_0 = new com.sun.faces.taglib.html_basic.InputTextTag();
    _jspx_th_h_inputText_0.setPageContext(pageContext);
    _jspx_th_h_inputText_0.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_h_inputText_0.setId("LDAPNewRegistryInputText");
    _jspx_th_h_inputText_0.setStyleClass("inputText");
    _jspx_th_h_inputText_0.setValue("#{authRegWizardTypePageBean.newLdapRegistry}");
    // When the flag is false the component is not rendered at all. This differs from the domain
    // field, which stays visible but disabled.
    _jspx_th_h_inputText_0.setRendered("#{authRegWizardTypePageBean.userInputSelected}");
    _jspx_th_h_inputText_0.setRequired("true");
    _jspx_th_h_inputText_0.doStartTag();
    if (_jspx_th_h_inputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_inputText_0.release();
      return true;
    }
    _jspx_th_h_inputText_0.release();
    return false;
  }

  /**
   * Builds the LDAP credential box, shown only while ldapSelected is true. Its children come in
   * this order: refresh submit, section label, credential menu, the menu's behavior, and the
   * optional text field. Its id userPassLdapPanelBox is the target action of
   * _jspx_meth_hx_behavior_1.
   */
  private boolean _jspx_meth_hx_panelBox_5(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    // HX:PANELBOX tag - HTML Extend
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_5 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_5.setPageContext(pageContext);
    _jspx_th_hx_panelBox_5.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_hx_panelBox_5.setId("userPassLdapPanelBox");
    _jspx_th_hx_panelBox_5.setLayout("pageDirection");
    // Full width with zero cellpadding and cellspacing, the same as the domain box, so the two
    // alternative sections line up.
    _jspx_th_hx_panelBox_5.setWidth("100%");
    _jspx_th_hx_panelBox_5.setRendered("#{authRegWizardTypePageBean.ldapSelected }");
    _jspx_th_hx_panelBox_5.setCellpadding("0");
    _jspx_th_hx_panelBox_5.setCellspacing("0");
    int _jspx_eval_hx_panelBox_5 = _jspx_th_hx_panelBox_5.doStartTag();
    if (_jspx_eval_hx_panelBox_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Whitespace before the refresh submit.
      out.write(_jsp_string21, 0, _jsp_string21.length);
      {
        // HX:AJAXREFRESHSUBMIT tag - HTML Extend
        if (_jspx_meth_hx_ajaxRefreshSubmit_1(_jspx_th_hx_panelBox_5, pageContext))
          return true;
      }
      // Whitespace between the submit and the label.
      out.write(_jsp_string22, 0, _jsp_string22.length);
      {
        // USMC:OUTPUTLABEL tag - Widgets
        if (_jspx_meth_usmc_outputLabel_0(_jspx_th_hx_panelBox_5, pageContext))
          return true;
      }
      // Includes an empty paragraph element as spacing between the label and the menu.
      out.write(_jsp_string23, 0, _jsp_string23.length);
      {
        // H:SELECTONEMENU tag - Handling
        if (_jspx_meth_h_selectOneMenu_1(_jspx_th_hx_panelBox_5, pageContext))
          return true;
      }
      // Whitespace between the menu and its behavior.
      out.write(_jsp_string5, 0, _jsp_string5.length);
      {
        // HX:BEHAVIOR tag - HTML Extend
        if (_jspx_meth_hx_behavior_1(_jspx_th_hx_panelBox_5, pageContext))
          return true;
      }
      // Whitespace before the text field.
      out.write(_jsp_string24, 0, _jsp_string24.length);
      {
        // H:INPUTTEXT tag - Handling
        if (_jspx_meth_h_inputText_0(_jspx_th_hx_panelBox_5, pageContext))
          return true;
      }
      // Trailing whitespace that closes the LDAP box.
      out.write(_jsp_string25, 0, _jsp_string25.length);
    }
    if (_jspx_th_hx_panelBox_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_5.release();
      return true;
    }
    _jspx_th_hx_panelBox_5.release();
    return false;
  }

  /**
   * Adds the refresh submit with id userInputDomainSubmit inside domainPanelBox, the box named as
   * target action by the domain menu's behavior.
   */
  private boolean _jspx_meth_hx_ajaxRefreshSubmit_2(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    pageContext.getOut();
    
    // HX:AJAXREFRESHSUBMIT tag - HTML Extend
    com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_2 = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
    _jspx_th_hx_ajaxRefreshSubmit_2.setPageContext(pageContext);
    _jspx_th_hx_ajaxRefreshSubmit_2.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_hx_ajaxRefreshSubmit_2.setId("userInputDomainSubmit");
    _jspx_th_hx_ajaxRefreshSubmit_2.doStartTag();
    if (_jspx_th_hx_ajaxRefreshSubmit_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_ajaxRefreshSubmit_2.release();
      return true;
    }
    _jspx_th_hx_ajaxRefreshSubmit_2.release();
    return false;
  }

  /**
   * Writes the label for the domain section. Its for attribute newDomainInputText matches the id
   * of _jspx_meth_h_inputText_1 in the same box, and the text comes from
   * domain_Credential_Type_Description.
   */
  private boolean _jspx_meth_usmc_outputLabel_1(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    pageContext.getOut();
    
    // USMC:OUTPUTLABEL tag - Widgets
    com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_1 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_1.setPageContext(pageContext);
    _jspx_th_usmc_outputLabel_1.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_usmc_outputLabel_1.setId("DomainTitleText");
    _jspx_th_usmc_outputLabel_1.setStyleClass("outputLabel");
    _jspx_th_usmc_outputLabel_1.setFor("newDomainInputText");
    _jspx_th_usmc_outputLabel_1.setValue("#{authRegWizardTypePageBean.domain_Credential_Type_Description}");
    _jspx_th_usmc_outputLabel_1.doStartTag();
    if (_jspx_th_usmc_outputLabel_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_usmc_outputLabel_1.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_1.release();
    return false;
  }

  /**
   * Supplies the domain menu's options from domainCredentialItems, as a child of
   * _jspx_meth_h_selectOneMenu_2.
   */
  private boolean _jspx_meth_f_selectItems_2(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    pageContext.getOut();
    
    // F:SELECTITEMS tag - Java Server Faces
    com.sun.faces.taglib.jsf_core.SelectItemsTag _jspx_th_f_selectItems_2 = new com.sun.faces.taglib.jsf_core.SelectItemsTag();
    _jspx_th_f_selectItems_2.setPageContext(pageContext);
    _jspx_th_f_selectItems_2.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_f_selectItems_2.setId("domainOptions");
    _jspx_th_f_selectItems_2.setValue("#{authRegWizardTypePageBean.domainCredentialItems}");
    _jspx_th_f_selectItems_2.doStartTag();
    if (_jspx_th_f_selectItems_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_selectItems_2.release();
      return true;
    }
    _jspx_th_f_selectItems_2.release();
    return false;
  }

  /**
   * Builds the domain credential menu, bound to domainChoice, with handleDomainMenuValueChange as
   * its listener. It is immediate like the other two menus. Its id DomainCredentialCombo is the
   * target of _jspx_meth_hx_behavior_2.
   */
  private boolean _jspx_meth_h_selectOneMenu_2(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    // H:SELECTONEMENU tag - Handling
    com.sun.faces.taglib.html_basic.SelectOneMenuTag _jspx_th_h_selectOneMenu_2 = new com.sun.faces.taglib.html_basic.SelectOneMenuTag();
    _jspx_th_h_selectOneMenu_2.setPageContext(pageContext);
    _jspx_th_h_selectOneMenu_2.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_h_selectOneMenu_2.setStyleClass("selectOneMenu");
    _jspx_th_h_selectOneMenu_2.setId("DomainCredentialCombo");
    _jspx_th_h_selectOneMenu_2.setValue("#{authRegWizardTypePageBean.domainChoice}");
    _jspx_th_h_selectOneMenu_2.setImmediate("true");
    _jspx_th_h_selectOneMenu_2.setValueChangeListener("#{authRegWizardTypePageBean.handleDomainMenuValueChange}");
    int _jspx_eval_h_selectOneMenu_2 = _jspx_th_h_selectOneMenu_2.doStartTag();
    if (_jspx_eval_h_selectOneMenu_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Whitespace before the options.
      out.write(_jsp_string6, 0, _jsp_string6.length);
      {
        // F:SELECTITEMS tag - Java Server Faces
        if (_jspx_meth_f_selectItems_2(_jspx_th_h_selectOneMenu_2, pageContext))
          return true;
      }
      // Whitespace after the options.
      out.write(_jsp_string5, 0, _jsp_string5.length);
    }
    if (_jspx_th_h_selectOneMenu_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_selectOneMenu_2.release();
      return true;
    }
    _jspx_th_h_selectOneMenu_2.release();
    return false;
  }

  /**
   * Binds onchange on DomainCredentialCombo with get;stop and names domainPanelBox as the target
   * action. That is the id of _jspx_meth_hx_panelBox_6, which contains this behavior.
   */
  private boolean _jspx_meth_hx_behavior_2(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    pageContext.getOut();
    
    // HX:BEHAVIOR tag - HTML Extend
    com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_hx_behavior_2 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
    _jspx_th_hx_behavior_2.setPageContext(pageContext);
    _jspx_th_hx_behavior_2.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_hx_behavior_2.setId("domainUserBehavior");
    _jspx_th_hx_behavior_2.setEvent("onchange");
    _jspx_th_hx_behavior_2.setBehaviorAction("get;stop");
    _jspx_th_hx_behavior_2.setTargetAction("domainPanelBox");
    _jspx_th_hx_behavior_2.setTarget("DomainCredentialCombo");
    _jspx_th_hx_behavior_2.doStartTag();
    if (_jspx_th_hx_behavior_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_behavior_2.release();
      return true;
    }
    _jspx_th_hx_behavior_2.release();
    return false;
  }

  /**
   * Renders the domain text field bound to userDomain, which is required. It is always present in
   * the tree but disabled unless userInputDomainSelected is true.
   */
  private boolean _jspx_meth_h_inputText_1(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    pageContext.getOut();
    
    // H:INPUTTEXT tag - Handling
    com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_1 = new com.sun.faces.taglib.html_basic.InputTextTag();
    _jspx_th_h_inputText_1.setPageContext(pageContext);
    _jspx_th_h_inputText_1.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_h_inputText_1.setId("newDomainInputText");
    _jspx_th_h_inputText_1.setStyleClass("inputText");
    _jspx_th_h_inputText_1.setValue("#{authRegWizardTypePageBean.userDomain}");
    // The leading ! negates the flag, so a true userInputDomainSelected yields disabled false and
    // the field becomes editable.
    _jspx_th_h_inputText_1.setDisabled("#{!authRegWizardTypePageBean.userInputDomainSelected}");
    _jspx_th_h_inputText_1.setRequired("true");
    _jspx_th_h_inputText_1.doStartTag();
    if (_jspx_th_h_inputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_inputText_1.release();
      return true;
    }
    _jspx_th_h_inputText_1.release();
    return false;
  }

  /**
   * Builds the domain credential box, shown only while domainSelected is true. It mirrors the LDAP
   * box child for child: refresh submit, label, menu, behavior and text field, with the same
   * spacing text. Its id domainPanelBox is the target action of _jspx_meth_hx_behavior_2.
   */
  private boolean _jspx_meth_hx_panelBox_6(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    // HX:PANELBOX tag - HTML Extend
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_6 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_6.setPageContext(pageContext);
    _jspx_th_hx_panelBox_6.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_hx_panelBox_6.setId("domainPanelBox");
    _jspx_th_hx_panelBox_6.setLayout("pageDirection");
    _jspx_th_hx_panelBox_6.setWidth("100%");
    _jspx_th_hx_panelBox_6.setRendered("#{authRegWizardTypePageBean.domainSelected}");
    _jspx_th_hx_panelBox_6.setCellpadding("0");
    _jspx_th_hx_panelBox_6.setCellspacing("0");
    int _jspx_eval_hx_panelBox_6 = _jspx_th_hx_panelBox_6.doStartTag();
    if (_jspx_eval_hx_panelBox_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Whitespace before the refresh submit.
      out.write(_jsp_string21, 0, _jsp_string21.length);
      {
        // HX:AJAXREFRESHSUBMIT tag - HTML Extend
        if (_jspx_meth_hx_ajaxRefreshSubmit_2(_jspx_th_hx_panelBox_6, pageContext))
          return true;
      }
      out.write(_jsp_string22, 0, _jsp_string22.length);
      {
        // USMC:OUTPUTLABEL tag - Widgets
        if (_jspx_meth_usmc_outputLabel_1(_jspx_th_hx_panelBox_6, pageContext))
          return true;
      }
      // The same empty-paragraph spacing used in the LDAP box between the label and the menu.
      out.write(_jsp_string23, 0, _jsp_string23.length);
      {
        // H:SELECTONEMENU tag - Handling
        if (_jspx_meth_h_selectOneMenu_2(_jspx_th_hx_panelBox_6, pageContext))
          return true;
      }
      out.write(_jsp_string5, 0, _jsp_string5.length);
      {
        // HX:BEHAVIOR tag - HTML Extend
        if (_jspx_meth_hx_behavior_2(_jspx_th_hx_panelBox_6, pageContext))
          return true;
      }
      out.write(_jsp_string24, 0, _jsp_string24.length);
      {
        // H:INPUTTEXT tag - Handling
        if (_jspx_meth_h_inputText_1(_jspx_th_hx_panelBox_6, pageContext))
          return true;
      }
      // Trailing whitespace that closes the domain box.
      out.write(_jsp_string18, 0, _jsp_string18.length);
    }
    if (_jspx_th_hx_panelBox_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_6.release();
      return true;
    }
    _jspx_th_hx_panelBox_6.release();
    return false;
  }

  /**
   * Builds the group with id dynamicPanel, the target action of the registry-type behavior. It
   * always creates the refresh submit and both credential boxes. Their own rendered flags,
   * ldapSelected and domainSelected, decide which appears, so neither, one or both can show
   * depending on the bean state.
   */
  private boolean _jspx_meth_h_panelGroup_0(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    // H:PANELGROUP tag - Handling
    com.sun.faces.taglib.html_basic.PanelGroupTag _jspx_th_h_panelGroup_0 = new com.sun.faces.taglib.html_basic.PanelGroupTag();
    _jspx_th_h_panelGroup_0.setPageContext(pageContext);
    _jspx_th_h_panelGroup_0.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_h_panelGroup_0.setStyleClass("panelGroup");
    _jspx_th_h_panelGroup_0.setId("dynamicPanel");
    int _jspx_eval_h_panelGroup_0 = _jspx_th_h_panelGroup_0.doStartTag();
    if (_jspx_eval_h_panelGroup_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Whitespace before the refresh submit.
      out.write(_jsp_string21, 0, _jsp_string21.length);
      {
        // HX:AJAXREFRESHSUBMIT tag - HTML Extend
        if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_h_panelGroup_0, pageContext))
          return true;
      }
      // Whitespace between the submit and the LDAP box.
      out.write(_jsp_string18, 0, _jsp_string18.length);
      {
        // HX:PANELBOX tag - HTML Extend
        if (_jspx_meth_hx_panelBox_5(_jspx_th_h_panelGroup_0, pageContext))
          return true;
      }
      // Whitespace between the LDAP box and the domain box.
      out.write(_jsp_string18, 0, _jsp_string18.length);
      {
        // HX:PANELBOX tag - HTML Extend
        if (_jspx_meth_hx_panelBox_6(_jspx_th_h_panelGroup_0, pageContext))
          return true;
      }
      // Trailing whitespace that closes the group.
      out.write(_jsp_string18, 0, _jsp_string18.length);
    }
    if (_jspx_th_h_panelGroup_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_panelGroup_0.release();
      return true;
    }
    _jspx_th_h_panelGroup_0.release();
    return false;
  }

  /**
   * Builds the details box for the type step: the combo row from _jspx_meth_hx_panelBox_4 first,
   * then the dynamic panel group. The row must come first because the group is the target of the
   * behavior placed in that row.
   */
  private boolean _jspx_meth_hx_panelBox_3(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    // HX:PANELBOX tag - HTML Extend
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_3 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_3.setPageContext(pageContext);
    _jspx_th_hx_panelBox_3.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_hx_panelBox_3.setId("userPassDetailsPanelBox");
    _jspx_th_hx_panelBox_3.setLayout("pageDirection");
    _jspx_th_hx_panelBox_3.setWidth("100%");
    int _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3.doStartTag();
    if (_jspx_eval_hx_panelBox_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Whitespace before the combo row.
      out.write(_jsp_string18, 0, _jsp_string18.length);
      {
        // HX:PANELBOX tag - HTML Extend
        if (_jspx_meth_hx_panelBox_4(_jspx_th_hx_panelBox_3, pageContext))
          return true;
      }
      // Whitespace between the combo row and the dynamic group.
      out.write(_jsp_string20, 0, _jsp_string20.length);
      {
        // H:PANELGROUP tag - Handling
        if (_jspx_meth_h_panelGroup_0(_jspx_th_hx_panelBox_3, pageContext))
          return true;
      }
      // Trailing whitespace that closes the details box.
      out.write(_jsp_string26, 0, _jsp_string26.length);
    }
    if (_jspx_th_hx_panelBox_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_3.release();
      return true;
    }
    _jspx_th_hx_panelBox_3.release();
    return false;
  }

  /**
   * Builds the main box of the type step. It holds the endpoint line, then the SAP type line, then
   * the details box. It uses the same contentArea class and pageDirection layout as the welcome
   * and summary boxes.
   */
  private boolean _jspx_meth_hx_panelBox_2(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    // HX:PANELBOX tag - HTML Extend
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_2 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_2.setPageContext(pageContext);
    _jspx_th_hx_panelBox_2.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_hx_panelBox_2.setId("authRegMainPanelBox");
    _jspx_th_hx_panelBox_2.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_2.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2.doStartTag();
    if (_jspx_eval_hx_panelBox_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Line breaks before the endpoint line.
      out.write(_jsp_string16, 0, _jsp_string16.length);
      {
        // H:OUTPUTTEXT tag - Handling
        if (_jspx_meth_h_outputText_2(_jspx_th_hx_panelBox_2, pageContext))
          return true;
      }
      // Whitespace between the endpoint and SAP type lines.
      out.write(_jsp_string3, 0, _jsp_string3.length);
      {
        // H:OUTPUTTEXT tag - Handling
        if (_jspx_meth_h_outputText_3(_jspx_th_hx_panelBox_2, pageContext))
          return true;
      }
      // Whitespace before the details box.
      out.write(_jsp_string17, 0, _jsp_string17.length);
      {
        // HX:PANELBOX tag - HTML Extend
        if (_jspx_meth_hx_panelBox_3(_jspx_th_hx_panelBox_2, pageContext))
          return true;
      }
      // Two line breaks that close the main box.
      out.write(_jsp_string1, 0, _jsp_string1.length);
    }
    if (_jspx_th_hx_panelBox_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_2.release();
      return true;
    }
    _jspx_th_hx_panelBox_2.release();
    return false;
  }

  /**
   * Wraps the type step in a subview shown only when authRegTypeStepSelected is true on the state
   * machine, alongside the welcome and summary subviews.
   */
  private boolean _jspx_meth_f_subview_1(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    // F:SUBVIEW tag - Java Server Faces
    com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_1 = new com.sun.faces.taglib.jsf_core.SubviewTag();
    _jspx_th_f_subview_1.setPageContext(pageContext);
    _jspx_th_f_subview_1.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_f_subview_1.setId("authRegTypePanel");
    _jspx_th_f_subview_1.setRendered("#{authRegWizardStateMachine.authRegTypeStepSelected}");
    int _jspx_eval_f_subview_1 = _jspx_th_f_subview_1.doStartTag();
    if (_jspx_eval_f_subview_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Indentation and a line break before the main box.
      out.write(_jsp_string8, 0, _jsp_string8.length);
      out.write(_jsp_string2, 0, _jsp_string2.length);
      {
        // HX:PANELBOX tag - HTML Extend
        if (_jspx_meth_hx_panelBox_2(_jspx_th_f_subview_1, pageContext))
          return true;
      }
      // Three line breaks, then indentation, after the main box.
      out.write(_jsp_string27, 0, _jsp_string27.length);
      out.write(_jsp_string7, 0, _jsp_string7.length);
    }
    if (_jspx_th_f_subview_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_subview_1.release();
      return true;
    }
    _jspx_th_f_subview_1.release();
    return false;
  }

  /**
   * Registers the type-step subview as the facet named authRegTypePanelFacet on the wizard. It
   * uses the same single-pass loop as the welcome facet, repeating only on EVAL_BODY_AGAIN.
   */
  private boolean _jspx_meth_f_facet_1(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    // F:FACET tag - Java Server Faces
    javax.faces.webapp.FacetTag _jspx_th_f_facet_1 = new javax.faces.webapp.FacetTag();
    _jspx_th_f_facet_1.setPageContext(pageContext);
    _jspx_th_f_facet_1.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_f_facet_1.setName("authRegTypePanelFacet");
    int _jspx_eval_f_facet_1 = _jspx_th_f_facet_1.doStartTag();
    if (_jspx_eval_f_facet_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string7, 0, _jsp_string7.length);
        {
          // F:SUBVIEW tag - Java Server Faces
          if (_jspx_meth_f_subview_1(_jspx_th_f_facet_1, pageContext))
            return true;
        }
        out.write(_jsp_string6, 0, _jsp_string6.length);
        // Ends the loop unless the facet asks for another pass.
        int evalDoAfterBody = _jspx_th_f_facet_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_f_facet_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_facet_1.release();
      return true;
    }
    _jspx_th_f_facet_1.release();
    return false;
  }

  /**
   * Shows the endpoint line on the summary step from the summary page bean, joining endpoint and
   * endpointName with one space.
   */
  private boolean _jspx_meth_h_outputText_5(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    pageContext.getOut();
    
    // H:OUTPUTTEXT tag - Handling
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_5 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_5.setPageContext(pageContext);
    _jspx_th_h_outputText_5.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    // The id endpointName is also used in the type step, and the summary subview keeps the two
    // client ids apart.
    _jspx_th_h_outputText_5.setId("endpointName");
    _jspx_th_h_outputText_5.setStyleClass("outputText");
    _jspx_th_h_outputText_5.setValue("#{authRegWizardSummaryPageBean.endpoint} #{authRegWizardSummaryPageBean.endpointName}");
    _jspx_th_h_outputText_5.doStartTag();
    if (_jspx_th_h_outputText_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_5.release();
      return true;
    }
    _jspx_th_h_outputText_5.release();
    return false;
  }

  /**
   * Shows the SAP type line on the summary step, joining sapType and sapTypeName from the summary
   * bean with a single space.
   */
  private boolean _jspx_meth_h_outputText_6(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    pageContext.getOut();
    
    // H:OUTPUTTEXT tag - Handling
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_6 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_6.setPageContext(pageContext);
    _jspx_th_h_outputText_6.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_h_outputText_6.setId("sapType");
    _jspx_th_h_outputText_6.setStyleClass("outputText");
    _jspx_th_h_outputText_6.setValue("#{authRegWizardSummaryPageBean.sapType} #{authRegWizardSummaryPageBean.sapTypeName}");
    _jspx_th_h_outputText_6.doStartTag();
    if (_jspx_th_h_outputText_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_6.release();
      return true;
    }
    _jspx_th_h_outputText_6.release();
    return false;
  }

  /**
   * Shows the chosen registry on the summary step. It joins selected_AuthReg and authRegName with
   * a space, for example A and B become "A B".
   */
  private boolean _jspx_meth_h_outputText_7(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    pageContext.getOut();
    
    // H:OUTPUTTEXT tag - Handling
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_7 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_7.setPageContext(pageContext);
    _jspx_th_h_outputText_7.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_h_outputText_7.setStyleClass("outputText");
    _jspx_th_h_outputText_7.setId("authRegName");
    _jspx_th_h_outputText_7.setValue("#{authRegWizardSummaryPageBean.selected_AuthReg} #{authRegWizardSummaryPageBean.authRegName}");
    _jspx_th_h_outputText_7.doStartTag();
    if (_jspx_th_h_outputText_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_7.release();
      return true;
    }
    _jspx_th_h_outputText_7.release();
    return false;
  }

  /**
   * Shows the chosen registry type on the summary step, joining authReg_Selected_Type and
   * authRegTypeName with a space. Its id is the plain word type.
   */
  private boolean _jspx_meth_h_outputText_8(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    pageContext.getOut();
    
    // H:OUTPUTTEXT tag - Handling
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_8 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_8.setPageContext(pageContext);
    _jspx_th_h_outputText_8.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_h_outputText_8.setStyleClass("outputText");
    _jspx_th_h_outputText_8.setId("type");
    _jspx_th_h_outputText_8.setValue("#{authRegWizardSummaryPageBean.authReg_Selected_Type} #{authRegWizardSummaryPageBean.authRegTypeName}");
    _jspx_th_h_outputText_8.doStartTag();
    if (_jspx_th_h_outputText_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_8.release();
      return true;
    }
    _jspx_th_h_outputText_8.release();
    return false;
  }

  /**
   * Builds the summary box with four text lines in fixed order: endpoint, SAP type, registry,
   * registry type. Only whitespace sits between the lines, so the spacing text is all that
   * separates them in the markup.
   */
  private boolean _jspx_meth_hx_panelBox_7(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    // HX:PANELBOX tag - HTML Extend
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_7 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_7.setPageContext(pageContext);
    _jspx_th_hx_panelBox_7.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_hx_panelBox_7.setId("summary_panelBox");
    _jspx_th_hx_panelBox_7.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_7.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_7 = _jspx_th_hx_panelBox_7.doStartTag();
    if (_jspx_eval_hx_panelBox_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Two line breaks before the endpoint line.
      out.write(_jsp_string1, 0, _jsp_string1.length);
      {
        // H:OUTPUTTEXT tag - Handling
        if (_jspx_meth_h_outputText_5(_jspx_th_hx_panelBox_7, pageContext))
          return true;
      }
      // One line break between the endpoint and SAP type lines.
      out.write(_jsp_string2, 0, _jsp_string2.length);
      {
        // H:OUTPUTTEXT tag - Handling
        if (_jspx_meth_h_outputText_6(_jspx_th_hx_panelBox_7, pageContext))
          return true;
      }
      // One line break between the SAP type and registry lines.
      out.write(_jsp_string2, 0, _jsp_string2.length);
      {
        // H:OUTPUTTEXT tag - Handling
        if (_jspx_meth_h_outputText_7(_jspx_th_hx_panelBox_7, pageContext))
          return true;
      }
      // Two spaces and a line break between the registry and type lines.
      out.write(_jsp_string14, 0, _jsp_string14.length);
      {
        // H:OUTPUTTEXT tag - Handling
        if (_jspx_meth_h_outputText_8(_jspx_th_hx_panelBox_7, pageContext))
          return true;
      }
      // Two line breaks that close the summary box.
      out.write(_jsp_string1, 0, _jsp_string1.length);
    }
    if (_jspx_th_hx_panelBox_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_7.release();
      return true;
    }
    _jspx_th_hx_panelBox_7.release();
    return false;
  }

  /**
   * Wraps the summary step in a subview shown only when summaryStepSelected is true on the state
   * machine.
   */
  private boolean _jspx_meth_f_subview_2(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    // F:SUBVIEW tag - Java Server Faces
    com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_2 = new com.sun.faces.taglib.jsf_core.SubviewTag();
    _jspx_th_f_subview_2.setPageContext(pageContext);
    _jspx_th_f_subview_2.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_f_subview_2.setId("summaryPanel");
    _jspx_th_f_subview_2.setRendered("#{authRegWizardStateMachine.summaryStepSelected}");
    int _jspx_eval_f_subview_2 = _jspx_th_f_subview_2.doStartTag();
    if (_jspx_eval_f_subview_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Indentation and two line breaks before the summary box.
      out.write(_jsp_string8, 0, _jsp_string8.length);
      out.write(_jsp_string2, 0, _jsp_string2.length);
      out.write(_jsp_string2, 0, _jsp_string2.length);
      {
        // HX:PANELBOX tag - HTML Extend
        if (_jspx_meth_hx_panelBox_7(_jspx_th_f_subview_2, pageContext))
          return true;
      }
      // Indentation after the summary box. Unlike the other two subviews, no extra closing text
      // precedes it.
      out.write(_jsp_string7, 0, _jsp_string7.length);
    }
    if (_jspx_th_f_subview_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_subview_2.release();
      return true;
    }
    _jspx_th_f_subview_2.release();
    return false;
  }

  /**
   * Registers the summary subview as the facet named summaryPanelFacet on the wizard, with the
   * same single-pass loop as the other facets.
   */
  private boolean _jspx_meth_f_facet_2(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    // F:FACET tag - Java Server Faces
    javax.faces.webapp.FacetTag _jspx_th_f_facet_2 = new javax.faces.webapp.FacetTag();
    _jspx_th_f_facet_2.setPageContext(pageContext);
    _jspx_th_f_facet_2.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_f_facet_2.setName("summaryPanelFacet");
    int _jspx_eval_f_facet_2 = _jspx_th_f_facet_2.doStartTag();
    if (_jspx_eval_f_facet_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string7, 0, _jsp_string7.length);
        {
          // F:SUBVIEW tag - Java Server Faces
          if (_jspx_meth_f_subview_2(_jspx_th_f_facet_2, pageContext))
            return true;
        }
        out.write(_jsp_string6, 0, _jsp_string6.length);
        // Ends the loop unless the facet requests another pass.
        int evalDoAfterBody = _jspx_th_f_facet_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_f_facet_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_facet_2.release();
      return true;
    }
    _jspx_th_f_facet_2.release();
    return false;
  }

  /**
   * Builds the wizard component with id authRegWizard_wizard, bound to the
   * authRegWizardStateMachine bean whose step flags also drive the three subviews. It adds the
   * welcome, type and summary facets in that order. Its body may be buffered, unlike the facets
   * and boxes beneath it.
   */
  private boolean _jspx_meth_exfaces_wizard_0(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    // EXFACES:WIZARD tag - FacesTemplate
    com.ibm.usmi.console.faces.taglib.WizardTag _jspx_th_exfaces_wizard_0 = new com.ibm.usmi.console.faces.taglib.WizardTag();
    _jspx_th_exfaces_wizard_0.setPageContext(pageContext);
    _jspx_th_exfaces_wizard_0.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_exfaces_wizard_0.setId("authRegWizard_wizard");
    // The same bean drives both the wizard and the rendered flags of its three steps.
    _jspx_th_exfaces_wizard_0.setStateMachine("#{authRegWizardStateMachine}");
    int _jspx_eval_exfaces_wizard_0 = _jspx_th_exfaces_wizard_0.doStartTag();
    if (_jspx_eval_exfaces_wizard_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Any start result other than SKIP_BODY or EVAL_BODY_INCLUDE means buffered evaluation. The
      // body then goes into a new BodyContent handed to the tag instead of straight to the page.
      if (_jspx_eval_exfaces_wizard_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // After pushBody, pageContext.getOut returns the body content. Every nested method fetches
        // its writer from pageContext, so the facets and their children also write into this
        // buffer.
        out = pageContext.pushBody();
        _jspx_th_exfaces_wizard_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        // doInitBody must follow setBodyContent and come before the first body pass.
        _jspx_th_exfaces_wizard_0.doInitBody();
      }
      // Each pass writes the three facets with spacing text between them. A second pass happens
      // only if doAfterBody returns EVAL_BODY_AGAIN.
      do {
        out.write(_jsp_string6, 0, _jsp_string6.length);
        {
          // F:FACET tag - Java Server Faces
          if (_jspx_meth_f_facet_0(_jspx_th_exfaces_wizard_0, pageContext))
            return true;
        }
        out.write(_jsp_string6, 0, _jsp_string6.length);
        {
          // F:FACET tag - Java Server Faces
          if (_jspx_meth_f_facet_1(_jspx_th_exfaces_wizard_0, pageContext))
            return true;
        }
        out.write(_jsp_string6, 0, _jsp_string6.length);
        {
          // F:FACET tag - Java Server Faces
          if (_jspx_meth_f_facet_2(_jspx_th_exfaces_wizard_0, pageContext))
            return true;
        }
        out.write(_jsp_string5, 0, _jsp_string5.length);
        int evalDoAfterBody = _jspx_th_exfaces_wizard_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the enclosing writer only when one was pushed, which keeps push and pop paired
      // for the normal exit from the loop.
      if (_jspx_eval_exfaces_wizard_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_exfaces_wizard_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_exfaces_wizard_0.release();
      return true;
    }
    _jspx_th_exfaces_wizard_0.release();
    return false;
  }

  /**
   * Builds the form with id authRegWizard_form1 and style class form, and places the wizard inside
   * it. Every wizard input, including the menus and text fields, is therefore submitted through
   * this form.
   */
  private boolean _jspx_meth_usmc_form_0(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    // USMC:FORM tag - Widgets
    com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmc_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(pageContext);
    _jspx_th_usmc_form_0.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_usmc_form_0.setId("authRegWizard_form1");
    _jspx_th_usmc_form_0.setStyleClass("form");
    int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
    if (_jspx_eval_usmc_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Whitespace before the wizard.
      out.write(_jsp_string5, 0, _jsp_string5.length);
      {
        // EXFACES:WIZARD tag - FacesTemplate
        if (_jspx_meth_exfaces_wizard_0(_jspx_th_usmc_form_0, pageContext))
          return true;
      }
      // Whitespace after the wizard.
      out.write(_jsp_string4, 0, _jsp_string4.length);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_usmc_form_0.release();
      return true;
    }
    _jspx_th_usmc_form_0.release();
    return false;
  }

  /**
   * Builds the script collector with id authRegWizard_scriptCollector as the first child of the
   * view, with the form as its only tag child. All behaviors and refresh submits deeper in the
   * tree are therefore nested under it.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(javax.servlet.jsp.tagext.JspTag _parent,
				        PageContext pageContext)
          throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    // HX:SCRIPTCOLLECTOR tag - HTML Extend
    com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
    _jspx_th_hx_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag)_parent);
    _jspx_th_hx_scriptCollector_0.setId("authRegWizard_scriptCollector");
    int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
    if (_jspx_eval_hx_scriptCollector_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Whitespace before the form.
      out.write(_jsp_string4, 0, _jsp_string4.length);
      {
        // USMC:FORM tag - Widgets
        if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
          return true;
      }
      // A line break and tab after the form.
      out.write(_jsp_string3, 0, _jsp_string3.length);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_scriptCollector_0.release();
      return true;
    }
    _jspx_th_hx_scriptCollector_0.release();
    return false;
  }

  /**
   * Builds the root JSF view tag with no parent and renders the whole tree beneath it through the
   * script collector. Like the wizard tag, it may buffer its body. If so, children write into the
   * pushed BodyContent until popBody restores the page writer.
   */
  private boolean _jspx_meth_f_view_0(PageContext pageContext)
          throws Throwable
  {
    JspWriter out = pageContext.getOut();
    // F:VIEW tag - Java Server Faces
    com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
    _jspx_th_f_view_0.setPageContext(pageContext);
    // A null parent marks the view as the outermost tag in the tree.
    _jspx_th_f_view_0.setParent(null);
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Buffered evaluation is chosen when the start result is neither SKIP_BODY nor
      // EVAL_BODY_INCLUDE. Only then is a body pushed.
      if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_f_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_f_view_0.doInitBody();
      }
      // The body writes leading whitespace, the script collector subtree and a trailing line
      // break, and repeats only on EVAL_BODY_AGAIN.
      do {
        out.write(_jsp_string3, 0, _jsp_string3.length);
        {
          // HX:SCRIPTCOLLECTOR tag - HTML Extend
          if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
            return true;
        }
        out.write(_jsp_string2, 0, _jsp_string2.length);
        int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only when a body was pushed above, so the page writer is back in place before
      // doEndTag.
      if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_f_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }

  /**
   * Each of the following char arrays is filled once in its own static block and written whole
   * with write(array, 0, length). Each one holds the exact whitespace or markup that appears
   * between two tags.
   */
  private static final char[] _jsp_string20;

  static {

      // Line breaks and tabs between the combo row and the dynamic group in the details box.
      _jsp_string20 = "\r\n\t\t\t\r\n\t\t".toCharArray();
  }

  private static final char[] _jsp_string2;

  static {

      // A single line break, the most reused piece of spacing, found at the page level, in the
      // view body and between summary lines.
      _jsp_string2 = "\r\n".toCharArray();
  }

  private static final char[] _jsp_string1;

  static {

      // Two line breaks, used at the page start and around the main and summary boxes.
      _jsp_string1 = "\r\n\r\n".toCharArray();
  }

  private static final char[] _jsp_string17;

  static {

      // Spacing before the details box in the type step's main box.
      _jsp_string17 = "\r\n\r\n\t".toCharArray();
  }

  private static final char[] _jsp_string25;

  static {

      // Tabs and line breaks that close the LDAP credential box.
      _jsp_string25 = "\t\t\t\t\t\r\n\t\t\r\n\t\t".toCharArray();
  }

  private static final char[] _jsp_string24;

  static {

      // A leading space, then line breaks, before the text field in both credential boxes.
      _jsp_string24 = " \r\n\t\t\t\r\n\t\t\t".toCharArray();
  }

  private static final char[] _jsp_string18;

  static {

      // Spacing used throughout the details box, the dynamic group and the end of the domain box.
      _jsp_string18 = "\r\n\t\t\r\n\t\t".toCharArray();
  }

  private static final char[] _jsp_string13;

  static {

      // Tabs and spaces after the welcome caption, before its box closes.
      _jsp_string13 = "\t\t\t  \t\r\n    ".toCharArray();
  }

  private static final char[] _jsp_string16;

  static {

      // Three line breaks and a tab before the endpoint line of the type step.
      _jsp_string16 = "\r\n\r\n\r\n\t".toCharArray();
  }

  private static final char[] _jsp_string10;

  static {

      // Spacing between the welcome description and the checkbox box.
      _jsp_string10 = "\t\t     \r\n    ".toCharArray();
  }

  private static final char[] _jsp_string14;

  static {

      // Two spaces and a line break, used after the welcome checkbox box and between summary
      // lines.
      _jsp_string14 = "  \r\n".toCharArray();
  }

  private static final char[] _jsp_string11;

  static {

      // Spacing before the welcome checkbox.
      _jsp_string11 = "\r\n         ".toCharArray();
  }

  private static final char[] _jsp_string7;

  static {

      // Indentation used around facet bodies and at the end of subviews.
      _jsp_string7 = "\r\n\t\t\t\t\t".toCharArray();
  }

  private static final char[] _jsp_string9;

  static {

      // Spacing before the welcome description.
      _jsp_string9 = "\r\n    ".toCharArray();
  }

  private static final char[] _jsp_string23;

  static {

      // The only piece of text containing markup: an empty paragraph element placed between the
      // label and the menu in both credential boxes.
      _jsp_string23 = "\r\n\t\t\t<p></p>\r\n\t\t\t".toCharArray();
  }

  private static final char[] _jsp_string21;

  static {

      // Spacing before the refresh submit in the dynamic group and in both credential boxes.
      _jsp_string21 = "\r\n\t\t\r\n\t\t\t".toCharArray();
  }

  private static final char[] _jsp_string5;

  static {

      // Spacing around menu options, the wizard body and the form.
      _jsp_string5 = "\r\n\t\t\t".toCharArray();
  }

  private static final char[] _jsp_string8;

  static {

      // Deeper indentation at the start of each subview body.
      _jsp_string8 = "\r\n\t\t\t\t\t\t".toCharArray();
  }

  private static final char[] _jsp_string3;

  static {

      // A line break and a tab, used in the view body, after the form and in the type step's main
      // box.
      _jsp_string3 = "\r\n\t".toCharArray();
  }

  private static final char[] _jsp_string6;

  static {

      // Indentation used between facets in the wizard body and before options in the credential
      // menus.
      _jsp_string6 = "\r\n\t\t\t\t".toCharArray();
  }

  private static final char[] _jsp_string15;

  static {

      // A single tab after the welcome content box.
      _jsp_string15 = "\t".toCharArray();
  }

  private static final char[] _jsp_string12;

  static {

      // Spacing between the welcome checkbox and its caption.
      _jsp_string12 = "\r\n        ".toCharArray();
  }

  private static final char[] _jsp_string4;

  static {

      // Spacing used around the script collector, the form and the combo row.
      _jsp_string4 = "\r\n\t\t".toCharArray();
  }

  private static final char[] _jsp_string22;

  static {

      // Spacing between the refresh submit and the label in both credential boxes.
      _jsp_string22 = "\r\n\t\t\t\r\n\t\t\t".toCharArray();
  }

  private static final char[] _jsp_string19;

  static {

      // A space and a line break that end the combo row.
      _jsp_string19 = " \r\n\t\t".toCharArray();
  }

  private static final char[] _jsp_string26;

  static {

      // Spacing that closes the details box.
      _jsp_string26 = "\r\n\r\n\t\t\r\n\t".toCharArray();
  }

  private static final char[] _jsp_string27;

  static {

      // Three line breaks after the type step's main box.
      _jsp_string27 = "\r\n\r\n\r\n".toCharArray();
  }

}
