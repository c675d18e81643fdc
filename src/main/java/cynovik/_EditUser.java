/*
 * Renders the edit-user wizard page of a portlet. A request enters _jspService, which sets up the
 * page context, gets the portlet render objects through a DefineObjectsTag, writes a stylesheet
 * link and then hands off to the view method. From there, one private method per tag builds a
 * nested chain of tag handlers: view, resource bundle, script collector, form and wizard, then
 * eleven named facets, each wrapping a subview whose rendered flag comes from
 * editUserWizardStateMachine. Each tag method takes its parent handler and the shared PageContext
 * and reads the current writer from that context. It returns true when some tag in its subtree
 * asked to skip the rest of the page, and every caller then returns true at once. The whitespace
 * between tags comes from the static char arrays at the end of the class.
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
 * HttpJspBase supplies the servlet lifecycle and routes each request to _jspService.
 * JspClassInformation lets the container ask for the included-page list, an informational string
 * and a debug flag through the three getters below.
 */
public final class _EditUser
  extends HttpJspBase
  implements JspClassInformation
{
  /**
   * Holds one entry per page included into this one, eleven in all. Each entry is the page path
   * followed by '^'-separated stamp fields recording when that page last changed. The static block
   * fills the array once, and getDependants returns it as is, so every caller sees the same array.
   */
  private static String[] _jspx_dependants = new String[11];
  
  static
  {
    // The entries follow the same order as the eleven facets built in _jspx_meth_exfaces_wizard_0:
    // welcome, general, LDAP general, two properties pages, account settings, OS settings, access,
    // group assignment, custom access and summary.
    _jspx_dependants[0] = "/EditUserWelcomePage.jsp^1401717341002^Mon Jun 02 09:55:41 EDT 2014";
    _jspx_dependants[1] = "/CreateUserGeneralPage.jsp^1401717340986^Mon Jun 02 09:55:40 EDT 2014";
    _jspx_dependants[2] = "/CreateUserLDAPGeneralPage.jsp^1401717340986^Mon Jun 02 09:55:40 EDT 2014";
    _jspx_dependants[3] = "/CreateUserPropertiesPage.jsp^1401717340986^Mon Jun 02 09:55:40 EDT 2014";
    _jspx_dependants[4] = "/CreateUserProperties2Page.jsp^1401717340986^Mon Jun 02 09:55:40 EDT 2014";
    _jspx_dependants[5] = "/CreateUserAccountSettingsPage.jsp^1401717340986^Mon Jun 02 09:55:40 EDT 2014";
    _jspx_dependants[6] = "/CreateUserOSSettingsPage.jsp^1401717340986^Mon Jun 02 09:55:40 EDT 2014";
    _jspx_dependants[7] = "/CreateUserAccessPage.jsp^1401717340986^Mon Jun 02 09:55:40 EDT 2014";
    _jspx_dependants[8] = "/CreateUserGroupAssignmentPage.jsp^1401717340986^Mon Jun 02 09:55:40 EDT 2014";
    _jspx_dependants[9] = "/CreateUserCustomAccessPage.jsp^1401717340986^Mon Jun 02 09:55:40 EDT 2014";
    _jspx_dependants[10] = "/CreateUserSummaryPage.jsp^1401717340986^Mon Jun 02 09:55:40 EDT 2014";
  }
  
  /**
   * Returned by getVersionInformation. It holds the fixed text "unknown", and no code in this
   * class changes it.
   */
  private static String _jspx_classVersion = new String("unknown");
  /**
   * Returned by isDebugClassFile. It is false here, and no code in this class assigns it again.
   */
  private static boolean _jspx_isDebugClassFile = false;
  
  /**
   * Returns the static array itself rather than a copy, so a caller that writes into it changes
   * what every later caller sees.
   */
  public String[] getDependants()
  {
    return _jspx_dependants;
  }
  
  /**
   * Part of JspClassInformation; it only hands back the class-level string above.
   */
  public String getVersionInformation()
  {
    return _jspx_classVersion;
  }
  
  public boolean isDebugClassFile()
  {
    return _jspx_isDebugClassFile;
  }
  
  /**
   * Handles each request. It gets a PageContext with an 8192-character buffer, writes leading
   * whitespace, runs the portlet defineObjects tag, then writes the stylesheet link and renders
   * the JSF view. Every Throwable is caught. A skip-page signal ends the response quietly, while
   * other failures clear buffered output and go to the page context's error handling. The page
   * context is released on every path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory factory = null;
    PageContext pc = null;
    Object page = null;
    JspWriter out = null;
    try
    {
      factory = JspFactory.getDefaultFactory();
      // Set before the page context creates its writer, so that the UTF-8 charset applies to
      // everything written afterwards.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments, in order, are this servlet, the request and response, no error-page URL, no
      // session (false), an 8192-character buffer and autoflush on. Because no session is
      // requested, the page context carries no session object for this page.
      pc = factory.getPageContext(this, request, response, null, false, 8192, true);
      
      Object config = pc.getServletContext();
      config = pc.getServletConfig();
      // out is the page context's buffered writer. The catch block relies on it being non-null to
      // discard partial output.
      out = pc.getOut();
      // Whitespace left by the page's directive lines: two CRLF pairs, ten single CRLF pairs and
      // two more, fourteen line breaks in all, sent before any markup.
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string1);
      


      // These start as null and are filled from page attributes once the defineObjects tag has
      // run. renderRequest and renderResponse are then needed to build the stylesheet URL.
      RenderResponse renderResponse = null;
      PortletRequest renderRequest = null;
      PortletConfig portletConfig = null;
      

      // The tag has no parent because it sits at the top level of the page. Its doStartTag is what
      // publishes renderRequest, renderResponse and portletConfig into the page context, which is
      // why the findAttribute calls come after it.
      DefineObjectsTag _jspx_th_portletTag_0 = new DefineObjectsTag();
      _jspx_th_portletTag_0.setPageContext(pc);
      _jspx_th_portletTag_0.setParent(null);
      _jspx_th_portletTag_0.doStartTag();
      
      // findAttribute searches page, request, session and application scope in that order and
      // returns null if no scope holds the name. A cast of null succeeds, so a missing attribute
      // leaves the variable null instead of failing here.
      renderRequest = (PortletRequest)pc.findAttribute("renderRequest");
      
      renderResponse = (RenderResponse)pc.findAttribute("renderResponse");
      
      portletConfig = (PortletConfig)pc.findAttribute("portletConfig");
      // 5 is Tag.SKIP_PAGE. If the tag asks to skip the page, the handler is released and nothing
      // more is written, so the response holds only the whitespace already sent. Any other result,
      // normally EVAL_PAGE (6), takes the else branch and the page continues.
      if (_jspx_th_portletTag_0.doEndTag() == 5)
      {
        _jspx_th_portletTag_0.release();
      }
      else
      {
        // Reading the three attributes again after doEndTag picks up any value the tag set or
        // replaced while ending; the values read before doEndTag are overwritten.
        renderRequest = (PortletRequest)pc.findAttribute("renderRequest");
        
        renderResponse = (RenderResponse)pc.findAttribute("renderResponse");
        
        portletConfig = (PortletConfig)pc.findAttribute("portletConfig");
        
        _jspx_th_portletTag_0.release();
        // _jsp_string3 opens a LINK element and its single-quoted href, and _jsp_string4 closes
        // the quote and the element. Whatever is printed between the two becomes the stylesheet
        // URL.
        out.write(_jsp_string3);
        
        // Builds contextPath + "/theme/securitystyles.css" and passes it through
        // renderResponse.encodeURL so the portal can rewrite it. For a context path of "/app", the
        // text placed in the href is the encoded form of "/app/theme/securitystyles.css".
        // String.valueOf turns a null context path into the text "null".
        out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/securitystyles.css").toString()));
        out.write(_jsp_string4);
        // The view method returns true when a nested tag asked to skip the page. In that case the
        // closing line break is left out and control goes straight to finally.
        if (!_jspx_meth_f_view_0(pc)) {
          out.write(_jsp_string2);
        }
      }
    }
    catch (Throwable ex)
    {
      // A SkipPageException is a normal way for a tag to stop the page, so it bypasses error
      // handling. The WsSkipPageException kind only gets its stack trace printed, and only when
      // tracing is enabled.
      if (!(ex instanceof SkipPageException))
      {
        // Discards output that is still buffered so the error response does not begin with half a
        // wizard. With autoflush on, anything already flushed past the 8192-character buffer has
        // been sent and cannot be taken back. A buffer size of zero means nothing is held, so the
        // clear is skipped.
        if ((out != null) && (out.getBufferSize() != 0)) {
          out.clearBuffer();
        }
        if (pc != null) {
          // Hands the failure to the page context. Since getPageContext was given no error-page
          // URL, the failure goes back to the container rather than to an error page. If pc is
          // still null, the throwable is dropped here.
          pc.handlePageException(ex);
        }
      }
      else if (ex instanceof WsSkipPageException) {
        ((WsSkipPageException)ex).printStackTraceIfTraceEnabled();
      }
    }
    finally
    {
      // Runs on every path, including normal ends, skips and failures, so the page context and its
      // writer go back to the factory. factory stays null only if getting the default factory
      // failed or returned null, and then there is nothing to release.
      if (factory != null) {
        factory.releasePageContext(pc);
      }
    }
  }
  
  /**
   * Publishes the UsmiSecurityResources bundle under the name "msg" for the rest of the view.
   * Every "#{msg...}" value below depends on this tag having run, which is why the view body calls
   * it before the script collector. The tag has no body, so a doEndTag result of SKIP_PAGE is the
   * only way it can report true.
   */
  private boolean _jspx_meth_f_loadBundle_0(JspTag _jspx_th_f_view_0, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(pc);
    _jspx_th_f_loadBundle_0.setParent((Tag)_jspx_th_f_view_0);
    _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.security.UsmiSecurityResources");
    _jspx_th_f_loadBundle_0.setVar("msg");
    _jspx_th_f_loadBundle_0.doStartTag();
    if (_jspx_th_f_loadBundle_0.doEndTag() == 5)
    {
      _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }
  
  /**
   * Writes the welcome text from bundle key EDIT_USER_WIZARD_GUIDE_WELCOME_JSP, with id
   * welcomeText, as the first row of the welcome content box. As a leaf tag, it affects the skip
   * chain only through its doEndTag result.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_hx_panelBox_0, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pc);
    _jspx_th_h_outputText_0.setParent((Tag)_jspx_th_hx_panelBox_0);
    
    _jspx_th_h_outputText_0.setId("welcomeText");
    _jspx_th_h_outputText_0.setValue("#{msg.EDIT_USER_WIZARD_GUIDE_WELCOME_JSP}");
    _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == 5)
    {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }
  
  /**
   * Binds a checkbox to showWelcomeSelected on createUserWizardWelcomePageBean, so its state is
   * read from that bean when rendering and written back on submit. Access key "s" and tab index 1
   * make it the first stop in keyboard order on the welcome step.
   */
  private boolean _jspx_meth_h_selectBooleanCheckbox_0(JspTag _jspx_th_hx_panelBox_1, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_0 = new SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox_0.setPageContext(pc);
    _jspx_th_h_selectBooleanCheckbox_0.setParent((Tag)_jspx_th_hx_panelBox_1);
    
    _jspx_th_h_selectBooleanCheckbox_0.setId("showWelcome");
    _jspx_th_h_selectBooleanCheckbox_0.setValue("#{createUserWizardWelcomePageBean.showWelcomeSelected}");
    _jspx_th_h_selectBooleanCheckbox_0.setAccesskey("s");
    _jspx_th_h_selectBooleanCheckbox_0.setTabindex("1");
    // A non-zero doStartTag result means the body is evaluated. The body here is only a line break
    // and indentation, written straight to the current writer.
    if (_jspx_th_h_selectBooleanCheckbox_0.doStartTag() != 0) {
      out.write(_jsp_string12);
    }
    if (_jspx_th_h_selectBooleanCheckbox_0.doEndTag() == 5)
    {
      _jspx_th_h_selectBooleanCheckbox_0.release();
      return true;
    }
    _jspx_th_h_selectBooleanCheckbox_0.release();
    return false;
  }
  
  /**
   * The label beside the checkbox, from bundle key WELCOME_SHOW_WELCOME. No id is set, so JSF
   * generates one, and nothing here can refer to this component by a fixed id.
   */
  private boolean _jspx_meth_h_outputText_1(JspTag _jspx_th_hx_panelBox_1, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(pc);
    _jspx_th_h_outputText_1.setParent((Tag)_jspx_th_hx_panelBox_1);
    
    _jspx_th_h_outputText_1.setValue("#{msg.WELCOME_SHOW_WELCOME}");
    _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == 5)
    {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    return false;
  }
  
  /**
   * Lays out the checkbox and its label in one row (lineDirection) inside the welcome content box.
   * The children are emitted in order, checkbox first and then the label. If either reports a
   * skip, the method returns true at once.
   */
  private boolean _jspx_meth_hx_panelBox_1(JspTag _jspx_th_hx_panelBox_0, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
    _jspx_th_hx_panelBox_1.setPageContext(pc);
    _jspx_th_hx_panelBox_1.setParent((Tag)_jspx_th_hx_panelBox_0);
    
    _jspx_th_hx_panelBox_1.setId("panelBoxShowWelcome");
    _jspx_th_hx_panelBox_1.setLayout("lineDirection");
    // A zero result (SKIP_BODY) skips both children and the whitespace around them and goes
    // straight to doEndTag. Every container method below follows this same test.
    if (_jspx_th_hx_panelBox_1.doStartTag() != 0)
    {
      out.write(_jsp_string12);
      if (_jspx_meth_h_selectBooleanCheckbox_0(_jspx_th_hx_panelBox_1, pc)) {
        return true;
      }
      out.write(_jsp_string12);
      if (_jspx_meth_h_outputText_1(_jspx_th_hx_panelBox_1, pc)) {
        return true;
      }
      out.write(_jsp_string13);
    }
    if (_jspx_th_hx_panelBox_1.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_1.release();
      return true;
    }
    _jspx_th_hx_panelBox_1.release();
    return false;
  }
  
  /**
   * Welcome content area: a column (pageDirection) with zero cell spacing and padding, holding the
   * welcome text above the checkbox row. It receives the subview handler created in
   * _jspx_meth_f_subview_0 as its parent.
   */
  private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_th_f_subview_1, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(pc);
    _jspx_th_hx_panelBox_0.setParent((Tag)_jspx_th_f_subview_1);
    
    _jspx_th_hx_panelBox_0.setId("panelBox");
    _jspx_th_hx_panelBox_0.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_0.setLayout("pageDirection");
    _jspx_th_hx_panelBox_0.setCellspacing("0");
    _jspx_th_hx_panelBox_0.setCellpadding("0");
    if (_jspx_th_hx_panelBox_0.doStartTag() != 0)
    {
      out.write(_jsp_string5);
      if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_0, pc)) {
        return true;
      }
      out.write(_jsp_string5);
      if (_jspx_meth_hx_panelBox_1(_jspx_th_hx_panelBox_0, pc)) {
        return true;
      }
      out.write(_jsp_string14);
    }
    if (_jspx_th_hx_panelBox_0.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_0.release();
      return true;
    }
    _jspx_th_hx_panelBox_0.release();
    return false;
  }
  
  /**
   * Wraps the welcome step. Its rendered attribute is bound to welcomeStepSelected on
   * editUserWizardStateMachine, the same bean the wizard tag uses as its state machine, so this
   * step's content shows only while that flag is true. The handler variable is numbered one higher
   * than the method (subview_1 here), and that offset holds for all eleven subview methods.
   */
  private boolean _jspx_meth_f_subview_0(JspTag _jspx_th_f_facet_0, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    SubviewTag _jspx_th_f_subview_1 = new SubviewTag();
    _jspx_th_f_subview_1.setPageContext(pc);
    _jspx_th_f_subview_1.setParent((Tag)_jspx_th_f_facet_0);
    
    _jspx_th_f_subview_1.setId("welcomePanel");
    _jspx_th_f_subview_1.setRendered("#{editUserWizardStateMachine.welcomeStepSelected}");
    if (_jspx_th_f_subview_1.doStartTag() != 0)
    {
      out.write(_jsp_string11);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      if (_jspx_meth_hx_panelBox_0(_jspx_th_f_subview_1, pc)) {
        return true;
      }
      out.write(_jsp_string15);
      out.write(_jsp_string10);
    }
    if (_jspx_th_f_subview_1.doEndTag() == 5)
    {
      _jspx_th_f_subview_1.release();
      return true;
    }
    _jspx_th_f_subview_1.release();
    return false;
  }
  
  /**
   * Registers the welcome subview on the wizard under the facet name welcomePanelFacet. The
   * do-while repeats the body while doAfterBody returns 2 (EVAL_BODY_AGAIN); FacetTag extends
   * TagSupport, whose default doAfterBody returns SKIP_BODY, so the body normally runs once. No
   * body buffer is pushed, so output goes to whatever writer the wizard has active.
   */
  private boolean _jspx_meth_f_facet_0(JspTag _jspx_th_exfaces_wizard_0, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    FacetTag _jspx_th_f_facet_0 = new FacetTag();
    _jspx_th_f_facet_0.setPageContext(pc);
    _jspx_th_f_facet_0.setParent((Tag)_jspx_th_exfaces_wizard_0);
    
    _jspx_th_f_facet_0.setName("welcomePanelFacet");
    if (_jspx_th_f_facet_0.doStartTag() != 0) {
      do
      {
        out.write(_jsp_string10);
        if (_jspx_meth_f_subview_0(_jspx_th_f_facet_0, pc)) {
          return true;
        }
        out.write(_jsp_string16);
      } while (_jspx_th_f_facet_0.doAfterBody() == 2);
    }
    if (_jspx_th_f_facet_0.doEndTag() == 5)
    {
      _jspx_th_f_facet_0.release();
      return true;
    }
    _jspx_th_f_facet_0.release();
    return false;
  }
  
  /**
   * Message area for the general step. It is fed from messageBoxBean.messages, has help, close and
   * response listeners on the same bean, and shows a close link. immediate is "true", which under
   * the standard JSF meaning handles the box's events before validation, so dismissing a message
   * does not run the step's validators. All ten message boxes repeat this configuration and differ
   * only in id.
   */
  private boolean _jspx_meth_usmc_messageBox_0(JspTag _jspx_th_hx_panelBox_3, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    MessageBoxTag _jspx_th_usmc_messageBox_0 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_0.setPageContext(pc);
    _jspx_th_usmc_messageBox_0.setParent((Tag)_jspx_th_hx_panelBox_3);
    
    _jspx_th_usmc_messageBox_0.setId("general_messagebox");
    _jspx_th_usmc_messageBox_0.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_0.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_0.setImmediate("true");
    _jspx_th_usmc_messageBox_0.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_0.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_0.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_0.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_0.doStartTag();
    if (_jspx_th_usmc_messageBox_0.doEndTag() == 5)
    {
      _jspx_th_usmc_messageBox_0.release();
      return true;
    }
    _jspx_th_usmc_messageBox_0.release();
    return false;
  }
  
  /**
   * Declares the grid userGeneralPropertiesInputText in the security_displayBox style. It has no
   * body and no child tags here, so the doStartTag result is not examined at all.
   */
  private boolean _jspx_meth_h_panelGrid_0(JspTag _jspx_th_hx_panelBox_4, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
    _jspx_th_h_panelGrid_0.setPageContext(pc);
    _jspx_th_h_panelGrid_0.setParent((Tag)_jspx_th_hx_panelBox_4);
    
    _jspx_th_h_panelGrid_0.setStyleClass("security_displayBox");
    _jspx_th_h_panelGrid_0.setId("userGeneralPropertiesInputText");
    _jspx_th_h_panelGrid_0.doStartTag();
    if (_jspx_th_h_panelGrid_0.doEndTag() == 5)
    {
      _jspx_th_h_panelGrid_0.release();
      return true;
    }
    _jspx_th_h_panelGrid_0.release();
    return false;
  }
  
  /**
   * Indented box (security_indentBox) that only wraps the general-properties grid. Its parameter
   * name does not match the caller's variable; the caller is _jspx_meth_hx_panelBox_2, so follow
   * the calls rather than the parameter names.
   */
  private boolean _jspx_meth_hx_panelBox_3(JspTag _jspx_th_hx_panelBox_5, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_3 = new PanelBoxTag();
    _jspx_th_hx_panelBox_3.setPageContext(pc);
    _jspx_th_hx_panelBox_3.setParent((Tag)_jspx_th_hx_panelBox_5);
    
    _jspx_th_hx_panelBox_3.setId("generalCreateUserList_panelBox");
    _jspx_th_hx_panelBox_3.setStyleClass("security_indentBox");
    if (_jspx_th_hx_panelBox_3.doStartTag() != 0)
    {
      out.write(_jsp_string12);
      if (_jspx_meth_h_panelGrid_0(_jspx_th_hx_panelBox_3, pc)) {
        return true;
      }
      out.write(_jsp_string5);
    }
    if (_jspx_th_hx_panelBox_3.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_3.release();
      return true;
    }
    _jspx_th_hx_panelBox_3.release();
    return false;
  }
  
  /**
   * Content area of the general step: a column with the message box on top and, after a blank
   * line, the indented grid box. Swapping the two calls would move messages below the fields.
   */
  private boolean _jspx_meth_hx_panelBox_2(JspTag _jspx_th_f_subview_2, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_2 = new PanelBoxTag();
    _jspx_th_hx_panelBox_2.setPageContext(pc);
    _jspx_th_hx_panelBox_2.setParent((Tag)_jspx_th_f_subview_2);
    
    _jspx_th_hx_panelBox_2.setId("general_panelBox");
    _jspx_th_hx_panelBox_2.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_2.setLayout("pageDirection");
    if (_jspx_th_hx_panelBox_2.doStartTag() != 0)
    {
      out.write(_jsp_string18);
      if (_jspx_meth_usmc_messageBox_0(_jspx_th_hx_panelBox_2, pc)) {
        return true;
      }
      out.write(_jsp_string19);
      if (_jspx_meth_hx_panelBox_3(_jspx_th_hx_panelBox_2, pc)) {
        return true;
      }
      out.write(_jsp_string2);
    }
    if (_jspx_th_hx_panelBox_2.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_2.release();
      return true;
    }
    _jspx_th_hx_panelBox_2.release();
    return false;
  }
  
  /**
   * General step, rendered only while generalPageSelected is true. The body writes indentation,
   * the content area and two trailing line breaks.
   */
  private boolean _jspx_meth_f_subview_1(JspTag _jspx_th_f_facet_1, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    SubviewTag _jspx_th_f_subview_2 = new SubviewTag();
    _jspx_th_f_subview_2.setPageContext(pc);
    _jspx_th_f_subview_2.setParent((Tag)_jspx_th_f_facet_1);
    
    _jspx_th_f_subview_2.setId("generalPanel");
    _jspx_th_f_subview_2.setRendered("#{editUserWizardStateMachine.generalPageSelected}");
    if (_jspx_th_f_subview_2.doStartTag() != 0)
    {
      out.write(_jsp_string17);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      if (_jspx_meth_hx_panelBox_2(_jspx_th_f_subview_2, pc)) {
        return true;
      }
      out.write(_jsp_string2);
      out.write(_jsp_string10);
    }
    if (_jspx_th_f_subview_2.doEndTag() == 5)
    {
      _jspx_th_f_subview_2.release();
      return true;
    }
    _jspx_th_f_subview_2.release();
    return false;
  }
  
  /**
   * Attaches the general step under generalPanelFacet. Apart from the name and the subview it
   * calls, it has the same shape as the welcome facet, including the doAfterBody loop.
   */
  private boolean _jspx_meth_f_facet_1(JspTag _jspx_th_exfaces_wizard_0, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    FacetTag _jspx_th_f_facet_1 = new FacetTag();
    _jspx_th_f_facet_1.setPageContext(pc);
    _jspx_th_f_facet_1.setParent((Tag)_jspx_th_exfaces_wizard_0);
    
    _jspx_th_f_facet_1.setName("generalPanelFacet");
    if (_jspx_th_f_facet_1.doStartTag() != 0) {
      do
      {
        out.write(_jsp_string10);
        if (_jspx_meth_f_subview_1(_jspx_th_f_facet_1, pc)) {
          return true;
        }
        out.write(_jsp_string16);
      } while (_jspx_th_f_facet_1.doAfterBody() == 2);
    }
    if (_jspx_th_f_facet_1.doEndTag() == 5)
    {
      _jspx_th_f_facet_1.release();
      return true;
    }
    _jspx_th_f_facet_1.release();
    return false;
  }
  
  /**
   * Message box of the LDAP general step. It reuses the id general_messagebox from the general
   * step's box, but each box sits in its own subview, and a JSF subview is a naming container, so
   * their client ids differ.
   */
  private boolean _jspx_meth_usmc_messageBox_1(JspTag _jspx_th_hx_panelBox_6, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    MessageBoxTag _jspx_th_usmc_messageBox_1 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_1.setPageContext(pc);
    _jspx_th_usmc_messageBox_1.setParent((Tag)_jspx_th_hx_panelBox_6);
    
    _jspx_th_usmc_messageBox_1.setId("general_messagebox");
    _jspx_th_usmc_messageBox_1.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_1.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_1.setImmediate("true");
    _jspx_th_usmc_messageBox_1.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_1.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_1.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_1.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_1.doStartTag();
    if (_jspx_th_usmc_messageBox_1.doEndTag() == 5)
    {
      _jspx_th_usmc_messageBox_1.release();
      return true;
    }
    _jspx_th_usmc_messageBox_1.release();
    return false;
  }
  
  /**
   * Grid userLDAPGeneralPropertiesInputText, with the same style and the same empty body as the
   * general grid.
   */
  private boolean _jspx_meth_h_panelGrid_1(JspTag _jspx_th_hx_panelBox_7, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelGridTag _jspx_th_h_panelGrid_1 = new PanelGridTag();
    _jspx_th_h_panelGrid_1.setPageContext(pc);
    _jspx_th_h_panelGrid_1.setParent((Tag)_jspx_th_hx_panelBox_7);
    
    _jspx_th_h_panelGrid_1.setStyleClass("security_displayBox");
    _jspx_th_h_panelGrid_1.setId("userLDAPGeneralPropertiesInputText");
    _jspx_th_h_panelGrid_1.doStartTag();
    if (_jspx_th_h_panelGrid_1.doEndTag() == 5)
    {
      _jspx_th_h_panelGrid_1.release();
      return true;
    }
    _jspx_th_h_panelGrid_1.release();
    return false;
  }
  
  /**
   * Indented wrapper ldapGeneralCreateUserList_panelBox around the LDAP grid, written the same way
   * as the general step's wrapper.
   */
  private boolean _jspx_meth_hx_panelBox_5(JspTag _jspx_th_hx_panelBox_8, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_5 = new PanelBoxTag();
    _jspx_th_hx_panelBox_5.setPageContext(pc);
    _jspx_th_hx_panelBox_5.setParent((Tag)_jspx_th_hx_panelBox_8);
    
    _jspx_th_hx_panelBox_5.setId("ldapGeneralCreateUserList_panelBox");
    _jspx_th_hx_panelBox_5.setStyleClass("security_indentBox");
    if (_jspx_th_hx_panelBox_5.doStartTag() != 0)
    {
      out.write(_jsp_string12);
      if (_jspx_meth_h_panelGrid_1(_jspx_th_hx_panelBox_5, pc)) {
        return true;
      }
      out.write(_jsp_string5);
    }
    if (_jspx_th_hx_panelBox_5.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_5.release();
      return true;
    }
    _jspx_th_hx_panelBox_5.release();
    return false;
  }
  
  /**
   * Content area ldapGeneral_panelBox: the message box, blank lines, then the indented LDAP grid
   * box.
   */
  private boolean _jspx_meth_hx_panelBox_4(JspTag _jspx_th_f_subview_3, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_4 = new PanelBoxTag();
    _jspx_th_hx_panelBox_4.setPageContext(pc);
    _jspx_th_hx_panelBox_4.setParent((Tag)_jspx_th_f_subview_3);
    
    _jspx_th_hx_panelBox_4.setId("ldapGeneral_panelBox");
    _jspx_th_hx_panelBox_4.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_4.setLayout("pageDirection");
    if (_jspx_th_hx_panelBox_4.doStartTag() != 0)
    {
      out.write(_jsp_string18);
      if (_jspx_meth_usmc_messageBox_1(_jspx_th_hx_panelBox_4, pc)) {
        return true;
      }
      out.write(_jsp_string19);
      if (_jspx_meth_hx_panelBox_5(_jspx_th_hx_panelBox_4, pc)) {
        return true;
      }
      out.write(_jsp_string2);
    }
    if (_jspx_th_hx_panelBox_4.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_4.release();
      return true;
    }
    _jspx_th_hx_panelBox_4.release();
    return false;
  }
  
  /**
   * LDAP general step, shown only while ldapGeneralPageSelected is true. Both this step and the
   * plain general step are built on every render; the state machine's flags decide which of them
   * appears.
   */
  private boolean _jspx_meth_f_subview_2(JspTag _jspx_th_f_facet_2, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    SubviewTag _jspx_th_f_subview_3 = new SubviewTag();
    _jspx_th_f_subview_3.setPageContext(pc);
    _jspx_th_f_subview_3.setParent((Tag)_jspx_th_f_facet_2);
    
    _jspx_th_f_subview_3.setId("ldapGeneralPanel");
    _jspx_th_f_subview_3.setRendered("#{editUserWizardStateMachine.ldapGeneralPageSelected}");
    if (_jspx_th_f_subview_3.doStartTag() != 0)
    {
      out.write(_jsp_string20);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      if (_jspx_meth_hx_panelBox_4(_jspx_th_f_subview_3, pc)) {
        return true;
      }
      out.write(_jsp_string2);
      out.write(_jsp_string16);
    }
    if (_jspx_th_f_subview_3.doEndTag() == 5)
    {
      _jspx_th_f_subview_3.release();
      return true;
    }
    _jspx_th_f_subview_3.release();
    return false;
  }
  
  /**
   * Names the LDAP step ldapGeneralPanelFacet. It differs from the previous facet only in the
   * whitespace written before the subview.
   */
  private boolean _jspx_meth_f_facet_2(JspTag _jspx_th_exfaces_wizard_0, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    FacetTag _jspx_th_f_facet_2 = new FacetTag();
    _jspx_th_f_facet_2.setPageContext(pc);
    _jspx_th_f_facet_2.setParent((Tag)_jspx_th_exfaces_wizard_0);
    
    _jspx_th_f_facet_2.setName("ldapGeneralPanelFacet");
    if (_jspx_th_f_facet_2.doStartTag() != 0) {
      do
      {
        out.write(_jsp_string16);
        if (_jspx_meth_f_subview_2(_jspx_th_f_facet_2, pc)) {
          return true;
        }
        out.write(_jsp_string16);
      } while (_jspx_th_f_facet_2.doAfterBody() == 2);
    }
    if (_jspx_th_f_facet_2.doEndTag() == 5)
    {
      _jspx_th_f_facet_2.release();
      return true;
    }
    _jspx_th_f_facet_2.release();
    return false;
  }
  
  /**
   * Message box for the properties step, id properties_messagebox, using the shared message bean
   * and listeners.
   */
  private boolean _jspx_meth_usmc_messageBox_2(JspTag _jspx_th_hx_panelBox_9, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    MessageBoxTag _jspx_th_usmc_messageBox_2 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_2.setPageContext(pc);
    _jspx_th_usmc_messageBox_2.setParent((Tag)_jspx_th_hx_panelBox_9);
    
    _jspx_th_usmc_messageBox_2.setId("properties_messagebox");
    _jspx_th_usmc_messageBox_2.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_2.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_2.setImmediate("true");
    _jspx_th_usmc_messageBox_2.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_2.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_2.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_2.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_2.doStartTag();
    if (_jspx_th_usmc_messageBox_2.doEndTag() == 5)
    {
      _jspx_th_usmc_messageBox_2.release();
      return true;
    }
    _jspx_th_usmc_messageBox_2.release();
    return false;
  }
  
  /**
   * Grid userPropertiesInputText of the properties step, declared without a body.
   */
  private boolean _jspx_meth_h_panelGrid_2(JspTag _jspx_th_hx_panelBox_10, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelGridTag _jspx_th_h_panelGrid_2 = new PanelGridTag();
    _jspx_th_h_panelGrid_2.setPageContext(pc);
    _jspx_th_h_panelGrid_2.setParent((Tag)_jspx_th_hx_panelBox_10);
    
    _jspx_th_h_panelGrid_2.setStyleClass("security_displayBox");
    _jspx_th_h_panelGrid_2.setId("userPropertiesInputText");
    _jspx_th_h_panelGrid_2.doStartTag();
    if (_jspx_th_h_panelGrid_2.doEndTag() == 5)
    {
      _jspx_th_h_panelGrid_2.release();
      return true;
    }
    _jspx_th_h_panelGrid_2.release();
    return false;
  }
  
  /**
   * Indented wrapper propertiesCreateUserList_panelBox around the properties grid.
   */
  private boolean _jspx_meth_hx_panelBox_7(JspTag _jspx_th_hx_panelBox_11, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_7 = new PanelBoxTag();
    _jspx_th_hx_panelBox_7.setPageContext(pc);
    _jspx_th_hx_panelBox_7.setParent((Tag)_jspx_th_hx_panelBox_11);
    
    _jspx_th_hx_panelBox_7.setId("propertiesCreateUserList_panelBox");
    _jspx_th_hx_panelBox_7.setStyleClass("security_indentBox");
    if (_jspx_th_hx_panelBox_7.doStartTag() != 0)
    {
      out.write(_jsp_string12);
      if (_jspx_meth_h_panelGrid_2(_jspx_th_hx_panelBox_7, pc)) {
        return true;
      }
      out.write(_jsp_string5);
    }
    if (_jspx_th_hx_panelBox_7.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_7.release();
      return true;
    }
    _jspx_th_hx_panelBox_7.release();
    return false;
  }
  
  /**
   * Content area properties_panelBox, with the message box above the indented properties grid.
   */
  private boolean _jspx_meth_hx_panelBox_6(JspTag _jspx_th_f_subview_4, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_6 = new PanelBoxTag();
    _jspx_th_hx_panelBox_6.setPageContext(pc);
    _jspx_th_hx_panelBox_6.setParent((Tag)_jspx_th_f_subview_4);
    
    _jspx_th_hx_panelBox_6.setId("properties_panelBox");
    _jspx_th_hx_panelBox_6.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_6.setLayout("pageDirection");
    if (_jspx_th_hx_panelBox_6.doStartTag() != 0)
    {
      out.write(_jsp_string18);
      if (_jspx_meth_usmc_messageBox_2(_jspx_th_hx_panelBox_6, pc)) {
        return true;
      }
      out.write(_jsp_string19);
      if (_jspx_meth_hx_panelBox_7(_jspx_th_hx_panelBox_6, pc)) {
        return true;
      }
      out.write(_jsp_string2);
    }
    if (_jspx_th_hx_panelBox_6.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_6.release();
      return true;
    }
    _jspx_th_hx_panelBox_6.release();
    return false;
  }
  
  /**
   * Properties step, rendered only while propertiesPageSelected is true. After the content it
   * writes _jsp_string21, a line break followed by a line holding only spaces.
   */
  private boolean _jspx_meth_f_subview_3(JspTag _jspx_th_f_facet_3, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    SubviewTag _jspx_th_f_subview_4 = new SubviewTag();
    _jspx_th_f_subview_4.setPageContext(pc);
    _jspx_th_f_subview_4.setParent((Tag)_jspx_th_f_facet_3);
    
    _jspx_th_f_subview_4.setId("propertiesPanel");
    _jspx_th_f_subview_4.setRendered("#{editUserWizardStateMachine.propertiesPageSelected}");
    if (_jspx_th_f_subview_4.doStartTag() != 0)
    {
      out.write(_jsp_string20);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      if (_jspx_meth_hx_panelBox_6(_jspx_th_f_subview_4, pc)) {
        return true;
      }
      out.write(_jsp_string21);
      out.write(_jsp_string16);
    }
    if (_jspx_th_f_subview_4.doEndTag() == 5)
    {
      _jspx_th_f_subview_4.release();
      return true;
    }
    _jspx_th_f_subview_4.release();
    return false;
  }
  
  /**
   * Attaches the properties step under propertiesPanelFacet, with the single-pass body loop shared
   * by all facets.
   */
  private boolean _jspx_meth_f_facet_3(JspTag _jspx_th_exfaces_wizard_0, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    FacetTag _jspx_th_f_facet_3 = new FacetTag();
    _jspx_th_f_facet_3.setPageContext(pc);
    _jspx_th_f_facet_3.setParent((Tag)_jspx_th_exfaces_wizard_0);
    
    _jspx_th_f_facet_3.setName("propertiesPanelFacet");
    if (_jspx_th_f_facet_3.doStartTag() != 0) {
      do
      {
        out.write(_jsp_string16);
        if (_jspx_meth_f_subview_3(_jspx_th_f_facet_3, pc)) {
          return true;
        }
        out.write(_jsp_string22);
      } while (_jspx_th_f_facet_3.doAfterBody() == 2);
    }
    if (_jspx_th_f_facet_3.doEndTag() == 5)
    {
      _jspx_th_f_facet_3.release();
      return true;
    }
    _jspx_th_f_facet_3.release();
    return false;
  }
  
  /**
   * Message box properties2_messagebox for the second properties step.
   */
  private boolean _jspx_meth_usmc_messageBox_3(JspTag _jspx_th_hx_panelBox_12, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    MessageBoxTag _jspx_th_usmc_messageBox_3 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_3.setPageContext(pc);
    _jspx_th_usmc_messageBox_3.setParent((Tag)_jspx_th_hx_panelBox_12);
    
    _jspx_th_usmc_messageBox_3.setId("properties2_messagebox");
    _jspx_th_usmc_messageBox_3.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_3.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_3.setImmediate("true");
    _jspx_th_usmc_messageBox_3.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_3.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_3.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_3.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_3.doStartTag();
    if (_jspx_th_usmc_messageBox_3.doEndTag() == 5)
    {
      _jspx_th_usmc_messageBox_3.release();
      return true;
    }
    _jspx_th_usmc_messageBox_3.release();
    return false;
  }
  
  /**
   * Grid userProperties2InputText of the second properties step, declared without a body.
   */
  private boolean _jspx_meth_h_panelGrid_3(JspTag _jspx_th_hx_panelBox_13, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelGridTag _jspx_th_h_panelGrid_3 = new PanelGridTag();
    _jspx_th_h_panelGrid_3.setPageContext(pc);
    _jspx_th_h_panelGrid_3.setParent((Tag)_jspx_th_hx_panelBox_13);
    
    _jspx_th_h_panelGrid_3.setStyleClass("security_displayBox");
    _jspx_th_h_panelGrid_3.setId("userProperties2InputText");
    _jspx_th_h_panelGrid_3.doStartTag();
    if (_jspx_th_h_panelGrid_3.doEndTag() == 5)
    {
      _jspx_th_h_panelGrid_3.release();
      return true;
    }
    _jspx_th_h_panelGrid_3.release();
    return false;
  }
  
  /**
   * Indented wrapper properties2CreateUserList_panelBox around that grid.
   */
  private boolean _jspx_meth_hx_panelBox_9(JspTag _jspx_th_hx_panelBox_14, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_9 = new PanelBoxTag();
    _jspx_th_hx_panelBox_9.setPageContext(pc);
    _jspx_th_hx_panelBox_9.setParent((Tag)_jspx_th_hx_panelBox_14);
    
    _jspx_th_hx_panelBox_9.setId("properties2CreateUserList_panelBox");
    _jspx_th_hx_panelBox_9.setStyleClass("security_indentBox");
    if (_jspx_th_hx_panelBox_9.doStartTag() != 0)
    {
      out.write(_jsp_string12);
      if (_jspx_meth_h_panelGrid_3(_jspx_th_hx_panelBox_9, pc)) {
        return true;
      }
      out.write(_jsp_string5);
    }
    if (_jspx_th_hx_panelBox_9.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_9.release();
      return true;
    }
    _jspx_th_hx_panelBox_9.release();
    return false;
  }
  
  /**
   * Content area properties2_panelBox: the message box, then the indented grid box.
   */
  private boolean _jspx_meth_hx_panelBox_8(JspTag _jspx_th_f_subview_5, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_8 = new PanelBoxTag();
    _jspx_th_hx_panelBox_8.setPageContext(pc);
    _jspx_th_hx_panelBox_8.setParent((Tag)_jspx_th_f_subview_5);
    
    _jspx_th_hx_panelBox_8.setId("properties2_panelBox");
    _jspx_th_hx_panelBox_8.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_8.setLayout("pageDirection");
    if (_jspx_th_hx_panelBox_8.doStartTag() != 0)
    {
      out.write(_jsp_string18);
      if (_jspx_meth_usmc_messageBox_3(_jspx_th_hx_panelBox_8, pc)) {
        return true;
      }
      out.write(_jsp_string19);
      if (_jspx_meth_hx_panelBox_9(_jspx_th_hx_panelBox_8, pc)) {
        return true;
      }
      out.write(_jsp_string2);
    }
    if (_jspx_th_hx_panelBox_8.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_8.release();
      return true;
    }
    _jspx_th_hx_panelBox_8.release();
    return false;
  }
  
  /**
   * Second properties step, rendered only while properties2PageSelected is true.
   */
  private boolean _jspx_meth_f_subview_4(JspTag _jspx_th_f_facet_4, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    SubviewTag _jspx_th_f_subview_5 = new SubviewTag();
    _jspx_th_f_subview_5.setPageContext(pc);
    _jspx_th_f_subview_5.setParent((Tag)_jspx_th_f_facet_4);
    
    _jspx_th_f_subview_5.setId("properties2Panel");
    _jspx_th_f_subview_5.setRendered("#{editUserWizardStateMachine.properties2PageSelected}");
    if (_jspx_th_f_subview_5.doStartTag() != 0)
    {
      out.write(_jsp_string23);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      if (_jspx_meth_hx_panelBox_8(_jspx_th_f_subview_5, pc)) {
        return true;
      }
      out.write(_jsp_string21);
      out.write(_jsp_string22);
    }
    if (_jspx_th_f_subview_5.doEndTag() == 5)
    {
      _jspx_th_f_subview_5.release();
      return true;
    }
    _jspx_th_f_subview_5.release();
    return false;
  }
  
  /**
   * Registers the second properties step under properties2PanelFacet.
   */
  private boolean _jspx_meth_f_facet_4(JspTag _jspx_th_exfaces_wizard_0, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    FacetTag _jspx_th_f_facet_4 = new FacetTag();
    _jspx_th_f_facet_4.setPageContext(pc);
    _jspx_th_f_facet_4.setParent((Tag)_jspx_th_exfaces_wizard_0);
    
    _jspx_th_f_facet_4.setName("properties2PanelFacet");
    if (_jspx_th_f_facet_4.doStartTag() != 0) {
      do
      {
        out.write(_jsp_string22);
        if (_jspx_meth_f_subview_4(_jspx_th_f_facet_4, pc)) {
          return true;
        }
        out.write(_jsp_string22);
      } while (_jspx_th_f_facet_4.doAfterBody() == 2);
    }
    if (_jspx_th_f_facet_4.doEndTag() == 5)
    {
      _jspx_th_f_facet_4.release();
      return true;
    }
    _jspx_th_f_facet_4.release();
    return false;
  }
  
  /**
   * Message box accountSettings_messagebox for the account settings step.
   */
  private boolean _jspx_meth_usmc_messageBox_4(JspTag _jspx_th_hx_panelBox_15, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    MessageBoxTag _jspx_th_usmc_messageBox_4 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_4.setPageContext(pc);
    _jspx_th_usmc_messageBox_4.setParent((Tag)_jspx_th_hx_panelBox_15);
    
    _jspx_th_usmc_messageBox_4.setId("accountSettings_messagebox");
    _jspx_th_usmc_messageBox_4.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_4.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_4.setImmediate("true");
    _jspx_th_usmc_messageBox_4.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_4.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_4.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_4.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_4.doStartTag();
    if (_jspx_th_usmc_messageBox_4.doEndTag() == 5)
    {
      _jspx_th_usmc_messageBox_4.release();
      return true;
    }
    _jspx_th_usmc_messageBox_4.release();
    return false;
  }
  
  /**
   * Grid accountSettingsInputText of the account settings step, declared without a body.
   */
  private boolean _jspx_meth_h_panelGrid_4(JspTag _jspx_th_hx_panelBox_16, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelGridTag _jspx_th_h_panelGrid_4 = new PanelGridTag();
    _jspx_th_h_panelGrid_4.setPageContext(pc);
    _jspx_th_h_panelGrid_4.setParent((Tag)_jspx_th_hx_panelBox_16);
    
    _jspx_th_h_panelGrid_4.setStyleClass("security_displayBox");
    _jspx_th_h_panelGrid_4.setId("accountSettingsInputText");
    _jspx_th_h_panelGrid_4.doStartTag();
    if (_jspx_th_h_panelGrid_4.doEndTag() == 5)
    {
      _jspx_th_h_panelGrid_4.release();
      return true;
    }
    _jspx_th_h_panelGrid_4.release();
    return false;
  }
  
  /**
   * Indented wrapper accountSettingsCreateUserList_panelBox around the account settings grid.
   */
  private boolean _jspx_meth_hx_panelBox_11(JspTag _jspx_th_hx_panelBox_17, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_11 = new PanelBoxTag();
    _jspx_th_hx_panelBox_11.setPageContext(pc);
    _jspx_th_hx_panelBox_11.setParent((Tag)_jspx_th_hx_panelBox_17);
    
    _jspx_th_hx_panelBox_11.setId("accountSettingsCreateUserList_panelBox");
    _jspx_th_hx_panelBox_11.setStyleClass("security_indentBox");
    if (_jspx_th_hx_panelBox_11.doStartTag() != 0)
    {
      out.write(_jsp_string12);
      if (_jspx_meth_h_panelGrid_4(_jspx_th_hx_panelBox_11, pc)) {
        return true;
      }
      out.write(_jsp_string5);
    }
    if (_jspx_th_hx_panelBox_11.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_11.release();
      return true;
    }
    _jspx_th_hx_panelBox_11.release();
    return false;
  }
  
  /**
   * Content area accountSettings_panelBox, with the message box above the indented grid box.
   */
  private boolean _jspx_meth_hx_panelBox_10(JspTag _jspx_th_f_subview_6, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_10 = new PanelBoxTag();
    _jspx_th_hx_panelBox_10.setPageContext(pc);
    _jspx_th_hx_panelBox_10.setParent((Tag)_jspx_th_f_subview_6);
    
    _jspx_th_hx_panelBox_10.setId("accountSettings_panelBox");
    _jspx_th_hx_panelBox_10.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_10.setLayout("pageDirection");
    if (_jspx_th_hx_panelBox_10.doStartTag() != 0)
    {
      out.write(_jsp_string18);
      if (_jspx_meth_usmc_messageBox_4(_jspx_th_hx_panelBox_10, pc)) {
        return true;
      }
      out.write(_jsp_string19);
      if (_jspx_meth_hx_panelBox_11(_jspx_th_hx_panelBox_10, pc)) {
        return true;
      }
      out.write(_jsp_string2);
    }
    if (_jspx_th_hx_panelBox_10.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_10.release();
      return true;
    }
    _jspx_th_hx_panelBox_10.release();
    return false;
  }
  
  /**
   * Account settings step, rendered only while accountSettingsPageSelected is true.
   */
  private boolean _jspx_meth_f_subview_5(JspTag _jspx_th_f_facet_5, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    SubviewTag _jspx_th_f_subview_6 = new SubviewTag();
    _jspx_th_f_subview_6.setPageContext(pc);
    _jspx_th_f_subview_6.setParent((Tag)_jspx_th_f_facet_5);
    
    _jspx_th_f_subview_6.setId("accountSettingsPanel");
    _jspx_th_f_subview_6.setRendered("#{editUserWizardStateMachine.accountSettingsPageSelected}");
    if (_jspx_th_f_subview_6.doStartTag() != 0)
    {
      out.write(_jsp_string23);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      if (_jspx_meth_hx_panelBox_10(_jspx_th_f_subview_6, pc)) {
        return true;
      }
      out.write(_jsp_string21);
      out.write(_jsp_string22);
    }
    if (_jspx_th_f_subview_6.doEndTag() == 5)
    {
      _jspx_th_f_subview_6.release();
      return true;
    }
    _jspx_th_f_subview_6.release();
    return false;
  }
  
  /**
   * Registers the account settings step under accountSettingsPanelFacet.
   */
  private boolean _jspx_meth_f_facet_5(JspTag _jspx_th_exfaces_wizard_0, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    FacetTag _jspx_th_f_facet_5 = new FacetTag();
    _jspx_th_f_facet_5.setPageContext(pc);
    _jspx_th_f_facet_5.setParent((Tag)_jspx_th_exfaces_wizard_0);
    
    _jspx_th_f_facet_5.setName("accountSettingsPanelFacet");
    if (_jspx_th_f_facet_5.doStartTag() != 0) {
      do
      {
        out.write(_jsp_string22);
        if (_jspx_meth_f_subview_5(_jspx_th_f_facet_5, pc)) {
          return true;
        }
        out.write(_jsp_string22);
      } while (_jspx_th_f_facet_5.doAfterBody() == 2);
    }
    if (_jspx_th_f_facet_5.doEndTag() == 5)
    {
      _jspx_th_f_facet_5.release();
      return true;
    }
    _jspx_th_f_facet_5.release();
    return false;
  }
  
  /**
   * Message box osSettings_messagebox for the OS settings step.
   */
  private boolean _jspx_meth_usmc_messageBox_5(JspTag _jspx_th_hx_panelBox_18, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    MessageBoxTag _jspx_th_usmc_messageBox_5 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_5.setPageContext(pc);
    _jspx_th_usmc_messageBox_5.setParent((Tag)_jspx_th_hx_panelBox_18);
    
    _jspx_th_usmc_messageBox_5.setId("osSettings_messagebox");
    _jspx_th_usmc_messageBox_5.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_5.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_5.setImmediate("true");
    _jspx_th_usmc_messageBox_5.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_5.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_5.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_5.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_5.doStartTag();
    if (_jspx_th_usmc_messageBox_5.doEndTag() == 5)
    {
      _jspx_th_usmc_messageBox_5.release();
      return true;
    }
    _jspx_th_usmc_messageBox_5.release();
    return false;
  }
  
  /**
   * Grid with id linuxOSSettingsInputText inside the OS settings step. This is the only grid whose
   * id does not follow its step's name.
   */
  private boolean _jspx_meth_h_panelGrid_5(JspTag _jspx_th_hx_panelBox_19, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelGridTag _jspx_th_h_panelGrid_5 = new PanelGridTag();
    _jspx_th_h_panelGrid_5.setPageContext(pc);
    _jspx_th_h_panelGrid_5.setParent((Tag)_jspx_th_hx_panelBox_19);
    
    _jspx_th_h_panelGrid_5.setStyleClass("security_displayBox");
    _jspx_th_h_panelGrid_5.setId("linuxOSSettingsInputText");
    _jspx_th_h_panelGrid_5.doStartTag();
    if (_jspx_th_h_panelGrid_5.doEndTag() == 5)
    {
      _jspx_th_h_panelGrid_5.release();
      return true;
    }
    _jspx_th_h_panelGrid_5.release();
    return false;
  }
  
  /**
   * Indented wrapper osSettingsCreateUserList_panelBox around the OS settings grid.
   */
  private boolean _jspx_meth_hx_panelBox_13(JspTag _jspx_th_hx_panelBox_20, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_13 = new PanelBoxTag();
    _jspx_th_hx_panelBox_13.setPageContext(pc);
    _jspx_th_hx_panelBox_13.setParent((Tag)_jspx_th_hx_panelBox_20);
    
    _jspx_th_hx_panelBox_13.setId("osSettingsCreateUserList_panelBox");
    _jspx_th_hx_panelBox_13.setStyleClass("security_indentBox");
    if (_jspx_th_hx_panelBox_13.doStartTag() != 0)
    {
      out.write(_jsp_string12);
      if (_jspx_meth_h_panelGrid_5(_jspx_th_hx_panelBox_13, pc)) {
        return true;
      }
      out.write(_jsp_string5);
    }
    if (_jspx_th_hx_panelBox_13.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_13.release();
      return true;
    }
    _jspx_th_hx_panelBox_13.release();
    return false;
  }
  
  /**
   * Content area osSettings_panelBox: the message box, then the indented grid box.
   */
  private boolean _jspx_meth_hx_panelBox_12(JspTag _jspx_th_f_subview_7, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_12 = new PanelBoxTag();
    _jspx_th_hx_panelBox_12.setPageContext(pc);
    _jspx_th_hx_panelBox_12.setParent((Tag)_jspx_th_f_subview_7);
    
    _jspx_th_hx_panelBox_12.setId("osSettings_panelBox");
    _jspx_th_hx_panelBox_12.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_12.setLayout("pageDirection");
    if (_jspx_th_hx_panelBox_12.doStartTag() != 0)
    {
      out.write(_jsp_string18);
      if (_jspx_meth_usmc_messageBox_5(_jspx_th_hx_panelBox_12, pc)) {
        return true;
      }
      out.write(_jsp_string19);
      if (_jspx_meth_hx_panelBox_13(_jspx_th_hx_panelBox_12, pc)) {
        return true;
      }
      out.write(_jsp_string2);
    }
    if (_jspx_th_hx_panelBox_12.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_12.release();
      return true;
    }
    _jspx_th_hx_panelBox_12.release();
    return false;
  }
  
  /**
   * OS settings step, rendered only while osSettingsPageSelected is true.
   */
  private boolean _jspx_meth_f_subview_6(JspTag _jspx_th_f_facet_6, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    SubviewTag _jspx_th_f_subview_7 = new SubviewTag();
    _jspx_th_f_subview_7.setPageContext(pc);
    _jspx_th_f_subview_7.setParent((Tag)_jspx_th_f_facet_6);
    
    _jspx_th_f_subview_7.setId("osSettingsPanel");
    _jspx_th_f_subview_7.setRendered("#{editUserWizardStateMachine.osSettingsPageSelected}");
    if (_jspx_th_f_subview_7.doStartTag() != 0)
    {
      out.write(_jsp_string23);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      if (_jspx_meth_hx_panelBox_12(_jspx_th_f_subview_7, pc)) {
        return true;
      }
      out.write(_jsp_string21);
      out.write(_jsp_string22);
    }
    if (_jspx_th_f_subview_7.doEndTag() == 5)
    {
      _jspx_th_f_subview_7.release();
      return true;
    }
    _jspx_th_f_subview_7.release();
    return false;
  }
  
  /**
   * Registers the OS settings step under osSettingsPanelFacet.
   */
  private boolean _jspx_meth_f_facet_6(JspTag _jspx_th_exfaces_wizard_0, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    FacetTag _jspx_th_f_facet_6 = new FacetTag();
    _jspx_th_f_facet_6.setPageContext(pc);
    _jspx_th_f_facet_6.setParent((Tag)_jspx_th_exfaces_wizard_0);
    
    _jspx_th_f_facet_6.setName("osSettingsPanelFacet");
    if (_jspx_th_f_facet_6.doStartTag() != 0) {
      do
      {
        out.write(_jsp_string22);
        if (_jspx_meth_f_subview_6(_jspx_th_f_facet_6, pc)) {
          return true;
        }
        out.write(_jsp_string22);
      } while (_jspx_th_f_facet_6.doAfterBody() == 2);
    }
    if (_jspx_th_f_facet_6.doEndTag() == 5)
    {
      _jspx_th_f_facet_6.release();
      return true;
    }
    _jspx_th_f_facet_6.release();
    return false;
  }
  
  /**
   * Message box userAccess_messagebox for the access step. This step differs from the earlier ones
   * by holding a radio group instead of a grid.
   */
  private boolean _jspx_meth_usmc_messageBox_6(JspTag _jspx_th_hx_panelBox_21, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    MessageBoxTag _jspx_th_usmc_messageBox_6 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_6.setPageContext(pc);
    _jspx_th_usmc_messageBox_6.setParent((Tag)_jspx_th_hx_panelBox_21);
    
    _jspx_th_usmc_messageBox_6.setId("userAccess_messagebox");
    _jspx_th_usmc_messageBox_6.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_6.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_6.setImmediate("true");
    _jspx_th_usmc_messageBox_6.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_6.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_6.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_6.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_6.doStartTag();
    if (_jspx_th_usmc_messageBox_6.doEndTag() == 5)
    {
      _jspx_th_usmc_messageBox_6.release();
      return true;
    }
    _jspx_th_usmc_messageBox_6.release();
    return false;
  }
  
  /**
   * Supplies the radio group's options from createUserWizardUserAccessPageBean.choiceList. Each
   * item in that collection becomes one radio button.
   */
  private boolean _jspx_meth_f_selectItems_0(JspTag _jspx_th_exfaces_selectOneRadio_0, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    SelectItemsTag _jspx_th_f_selectItems_0 = new SelectItemsTag();
    _jspx_th_f_selectItems_0.setPageContext(pc);
    _jspx_th_f_selectItems_0.setParent((Tag)_jspx_th_exfaces_selectOneRadio_0);
    
    _jspx_th_f_selectItems_0.setValue("#{createUserWizardUserAccessPageBean.choiceList}");
    _jspx_th_f_selectItems_0.doStartTag();
    if (_jspx_th_f_selectItems_0.doEndTag() == 5)
    {
      _jspx_th_f_selectItems_0.release();
      return true;
    }
    _jspx_th_f_selectItems_0.release();
    return false;
  }
  
  /**
   * Radio group userAccess_selectRadio with buttons stacked vertically (pageDirection). Its value
   * is bound to currentChoice on the same bean as the options: on render, the button whose item
   * value equals currentChoice is checked, and on submit the chosen value is written back there.
   */
  private boolean _jspx_meth_exfaces_selectOneRadio_0(JspTag _jspx_th_hx_panelBox_23, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    AccessibleSelectOneRadioTag _jspx_th_exfaces_selectOneRadio_0 = new AccessibleSelectOneRadioTag();
    _jspx_th_exfaces_selectOneRadio_0.setPageContext(pc);
    _jspx_th_exfaces_selectOneRadio_0.setParent((Tag)_jspx_th_hx_panelBox_23);
    
    _jspx_th_exfaces_selectOneRadio_0.setId("userAccess_selectRadio");
    _jspx_th_exfaces_selectOneRadio_0.setLayout("pageDirection");
    _jspx_th_exfaces_selectOneRadio_0.setStyleClass("noborder");
    _jspx_th_exfaces_selectOneRadio_0.setValue("#{createUserWizardUserAccessPageBean.currentChoice}");
    if (_jspx_th_exfaces_selectOneRadio_0.doStartTag() != 0)
    {
      out.write(_jsp_string27);
      if (_jspx_meth_f_selectItems_0(_jspx_th_exfaces_selectOneRadio_0, pc)) {
        return true;
      }
      out.write(_jsp_string26);
    }
    if (_jspx_th_exfaces_selectOneRadio_0.doEndTag() == 5)
    {
      _jspx_th_exfaces_selectOneRadio_0.release();
      return true;
    }
    _jspx_th_exfaces_selectOneRadio_0.release();
    return false;
  }
  
  /**
   * Full-width column userAccess_radioButtonpanelBox that exists only to hold the radio group.
   */
  private boolean _jspx_meth_hx_panelBox_15(JspTag _jspx_th_hx_panelBox_24, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_15 = new PanelBoxTag();
    _jspx_th_hx_panelBox_15.setPageContext(pc);
    _jspx_th_hx_panelBox_15.setParent((Tag)_jspx_th_hx_panelBox_24);
    
    _jspx_th_hx_panelBox_15.setId("userAccess_radioButtonpanelBox");
    _jspx_th_hx_panelBox_15.setLayout("pageDirection");
    _jspx_th_hx_panelBox_15.setWidth("100%");
    if (_jspx_th_hx_panelBox_15.doStartTag() != 0)
    {
      out.write(_jsp_string26);
      if (_jspx_meth_exfaces_selectOneRadio_0(_jspx_th_hx_panelBox_15, pc)) {
        return true;
      }
      out.write(_jsp_string24);
    }
    if (_jspx_th_hx_panelBox_15.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_15.release();
      return true;
    }
    _jspx_th_hx_panelBox_15.release();
    return false;
  }
  
  /**
   * Content area createUserAccess_panelBox of the access step, with the message box first and the
   * radio box after a blank line.
   */
  private boolean _jspx_meth_hx_panelBox_14(JspTag _jspx_th_f_subview_8, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_14 = new PanelBoxTag();
    _jspx_th_hx_panelBox_14.setPageContext(pc);
    _jspx_th_hx_panelBox_14.setParent((Tag)_jspx_th_f_subview_8);
    
    _jspx_th_hx_panelBox_14.setId("createUserAccess_panelBox");
    _jspx_th_hx_panelBox_14.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_14.setLayout("pageDirection");
    if (_jspx_th_hx_panelBox_14.doStartTag() != 0)
    {
      out.write(_jsp_string24);
      if (_jspx_meth_usmc_messageBox_6(_jspx_th_hx_panelBox_14, pc)) {
        return true;
      }
      out.write(_jsp_string25);
      if (_jspx_meth_hx_panelBox_15(_jspx_th_hx_panelBox_14, pc)) {
        return true;
      }
      out.write(_jsp_string2);
    }
    if (_jspx_th_hx_panelBox_14.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_14.release();
      return true;
    }
    _jspx_th_hx_panelBox_14.release();
    return false;
  }
  
  /**
   * Access step, rendered only while userAccessPageSelected is true.
   */
  private boolean _jspx_meth_f_subview_7(JspTag _jspx_th_f_facet_7, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    SubviewTag _jspx_th_f_subview_8 = new SubviewTag();
    _jspx_th_f_subview_8.setPageContext(pc);
    _jspx_th_f_subview_8.setParent((Tag)_jspx_th_f_facet_7);
    
    _jspx_th_f_subview_8.setId("userAccessPanel");
    _jspx_th_f_subview_8.setRendered("#{editUserWizardStateMachine.userAccessPageSelected}");
    if (_jspx_th_f_subview_8.doStartTag() != 0)
    {
      out.write(_jsp_string23);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      if (_jspx_meth_hx_panelBox_14(_jspx_th_f_subview_8, pc)) {
        return true;
      }
      out.write(_jsp_string2);
      out.write(_jsp_string22);
    }
    if (_jspx_th_f_subview_8.doEndTag() == 5)
    {
      _jspx_th_f_subview_8.release();
      return true;
    }
    _jspx_th_f_subview_8.release();
    return false;
  }
  
  /**
   * Registers the access step under userAccessPanelFacet.
   */
  private boolean _jspx_meth_f_facet_7(JspTag _jspx_th_exfaces_wizard_0, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    FacetTag _jspx_th_f_facet_7 = new FacetTag();
    _jspx_th_f_facet_7.setPageContext(pc);
    _jspx_th_f_facet_7.setParent((Tag)_jspx_th_exfaces_wizard_0);
    
    _jspx_th_f_facet_7.setName("userAccessPanelFacet");
    if (_jspx_th_f_facet_7.doStartTag() != 0) {
      do
      {
        out.write(_jsp_string22);
        if (_jspx_meth_f_subview_7(_jspx_th_f_facet_7, pc)) {
          return true;
        }
        out.write(_jsp_string22);
      } while (_jspx_th_f_facet_7.doAfterBody() == 2);
    }
    if (_jspx_th_f_facet_7.doEndTag() == 5)
    {
      _jspx_th_f_facet_7.release();
      return true;
    }
    _jspx_th_f_facet_7.release();
    return false;
  }
  
  /**
   * Message box createUserGrpAssignments_messagebox for the group assignment step.
   */
  private boolean _jspx_meth_usmc_messageBox_7(JspTag _jspx_th_hx_panelBox_28, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    MessageBoxTag _jspx_th_usmc_messageBox_7 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_7.setPageContext(pc);
    _jspx_th_usmc_messageBox_7.setParent((Tag)_jspx_th_hx_panelBox_28);
    
    _jspx_th_usmc_messageBox_7.setId("createUserGrpAssignments_messagebox");
    _jspx_th_usmc_messageBox_7.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_7.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_7.setImmediate("true");
    _jspx_th_usmc_messageBox_7.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_7.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_7.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_7.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_7.doStartTag();
    if (_jspx_th_usmc_messageBox_7.doEndTag() == 5)
    {
      _jspx_th_usmc_messageBox_7.release();
      return true;
    }
    _jspx_th_usmc_messageBox_7.release();
    return false;
  }
  
  /**
   * Intro text from bundle key ASSIGN_ROLE_TEXT in the outputText style, shown above the group
   * navigator.
   */
  private boolean _jspx_meth_h_outputText_2(JspTag _jspx_th_hx_panelBox_29, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext(pc);
    _jspx_th_h_outputText_2.setParent((Tag)_jspx_th_hx_panelBox_29);
    
    _jspx_th_h_outputText_2.setStyleClass("outputText");
    _jspx_th_h_outputText_2.setValue("#{msg.ASSIGN_ROLE_TEXT}");
    _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_th_h_outputText_2.doEndTag() == 5)
    {
      _jspx_th_h_outputText_2.release();
      return true;
    }
    _jspx_th_h_outputText_2.release();
    return false;
  }
  
  /**
   * Group picker for the group assignment step, 70% wide, starting at home id
   * CREATE_USER_USER_GROUPS_WIZARD_LIST. It allows multiple selection and inline navigation, with
   * Ajax, filter, footer, search, sort, toolbar and hyperlinked navigation history switched on,
   * and context chooser, map view and properties view switched off. All settings are passed as
   * strings and are interpreted by the widget.
   */
  private boolean _jspx_meth_usmc_navigatorWidget_0(JspTag _jspx_th_hx_panelBox_29, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    NavigatorTag _jspx_th_usmc_navigatorWidget_0 = new NavigatorTag();
    _jspx_th_usmc_navigatorWidget_0.setPageContext(pc);
    _jspx_th_usmc_navigatorWidget_0.setParent((Tag)_jspx_th_hx_panelBox_29);
    
    _jspx_th_usmc_navigatorWidget_0.setId("groupAssignmentSelectionNavWidget");
    _jspx_th_usmc_navigatorWidget_0.setWidth("70%");
    _jspx_th_usmc_navigatorWidget_0.setModelID("USMI");
    _jspx_th_usmc_navigatorWidget_0.setHomeID("CREATE_USER_USER_GROUPS_WIZARD_LIST");
    _jspx_th_usmc_navigatorWidget_0.setHomeParms("");
    _jspx_th_usmc_navigatorWidget_0.setIncludeAjax("true");
    _jspx_th_usmc_navigatorWidget_0.setIncludeContextChooser("false");
    _jspx_th_usmc_navigatorWidget_0.setIncludeFilter("true");
    _jspx_th_usmc_navigatorWidget_0.setIncludeFooter("true");
    _jspx_th_usmc_navigatorWidget_0.setIncludeMapView("false");
    _jspx_th_usmc_navigatorWidget_0.setIncludeNavigationalHistory("true");
    _jspx_th_usmc_navigatorWidget_0.setHyperlinkNavigationalHistory("true");
    _jspx_th_usmc_navigatorWidget_0.setIncludePropertiesView("false");
    _jspx_th_usmc_navigatorWidget_0.setIncludeSearch("true");
    _jspx_th_usmc_navigatorWidget_0.setIncludeSort("true");
    _jspx_th_usmc_navigatorWidget_0.setIncludeToolbar("true");
    _jspx_th_usmc_navigatorWidget_0.setNavigationPolicy("inline");
    _jspx_th_usmc_navigatorWidget_0.setNonNavigationActionsAllowed("true");
    _jspx_th_usmc_navigatorWidget_0.setSelectionPolicy("multiple");
    // The initial selection comes from selectedNavNodes on
    // createUserWizardGroupAssignmentPageBean, so groups the bean already holds appear
    // preselected.
    _jspx_th_usmc_navigatorWidget_0.setInitialSelection("#{createUserWizardGroupAssignmentPageBean.selectedNavNodes}");
    _jspx_th_usmc_navigatorWidget_0.doStartTag();
    if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == 5)
    {
      _jspx_th_usmc_navigatorWidget_0.release();
      return true;
    }
    _jspx_th_usmc_navigatorWidget_0.release();
    return false;
  }
  
  /**
   * Full-width column createUserGrpAssignment_permissions_panelBox: the intro text, then the
   * navigator widget.
   */
  private boolean _jspx_meth_hx_panelBox_17(JspTag _jspx_th_hx_panelBox_30, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_17 = new PanelBoxTag();
    _jspx_th_hx_panelBox_17.setPageContext(pc);
    _jspx_th_hx_panelBox_17.setParent((Tag)_jspx_th_hx_panelBox_30);
    
    _jspx_th_hx_panelBox_17.setId("createUserGrpAssignment_permissions_panelBox");
    _jspx_th_hx_panelBox_17.setLayout("pageDirection");
    _jspx_th_hx_panelBox_17.setWidth("100%");
    if (_jspx_th_hx_panelBox_17.doStartTag() != 0)
    {
      out.write(_jsp_string7);
      if (_jspx_meth_h_outputText_2(_jspx_th_hx_panelBox_17, pc)) {
        return true;
      }
      out.write(_jsp_string31);
      if (_jspx_meth_usmc_navigatorWidget_0(_jspx_th_hx_panelBox_17, pc)) {
        return true;
      }
      out.write(_jsp_string24);
    }
    if (_jspx_th_hx_panelBox_17.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_17.release();
      return true;
    }
    _jspx_th_hx_panelBox_17.release();
    return false;
  }
  
  /**
   * Content area createUserGrpAssignment_PanelBox: the message box, a blank line, then the
   * intro-and-navigator column.
   */
  private boolean _jspx_meth_hx_panelBox_16(JspTag _jspx_th_f_subview_9, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_16 = new PanelBoxTag();
    _jspx_th_hx_panelBox_16.setPageContext(pc);
    _jspx_th_hx_panelBox_16.setParent((Tag)_jspx_th_f_subview_9);
    
    _jspx_th_hx_panelBox_16.setId("createUserGrpAssignment_PanelBox");
    _jspx_th_hx_panelBox_16.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_16.setLayout("pageDirection");
    if (_jspx_th_hx_panelBox_16.doStartTag() != 0)
    {
      out.write(_jsp_string24);
      if (_jspx_meth_usmc_messageBox_7(_jspx_th_hx_panelBox_16, pc)) {
        return true;
      }
      out.write(_jsp_string30);
      if (_jspx_meth_hx_panelBox_17(_jspx_th_hx_panelBox_16, pc)) {
        return true;
      }
      out.write(_jsp_string2);
    }
    if (_jspx_th_hx_panelBox_16.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_16.release();
      return true;
    }
    _jspx_th_hx_panelBox_16.release();
    return false;
  }
  
  /**
   * Group assignment step, rendered only while groupAssignmentPageSelected is true. Unlike most
   * subviews, it writes a single whitespace string after its content.
   */
  private boolean _jspx_meth_f_subview_8(JspTag _jspx_th_f_facet_8, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    SubviewTag _jspx_th_f_subview_9 = new SubviewTag();
    _jspx_th_f_subview_9.setPageContext(pc);
    _jspx_th_f_subview_9.setParent((Tag)_jspx_th_f_facet_8);
    
    _jspx_th_f_subview_9.setId("groupAssignmentPanel");
    _jspx_th_f_subview_9.setRendered("#{editUserWizardStateMachine.groupAssignmentPageSelected}");
    if (_jspx_th_f_subview_9.doStartTag() != 0)
    {
      out.write(_jsp_string29);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      if (_jspx_meth_hx_panelBox_16(_jspx_th_f_subview_9, pc)) {
        return true;
      }
      out.write(_jsp_string28);
    }
    if (_jspx_th_f_subview_9.doEndTag() == 5)
    {
      _jspx_th_f_subview_9.release();
      return true;
    }
    _jspx_th_f_subview_9.release();
    return false;
  }
  
  /**
   * Registers the group assignment step under groupAssignmentPanelFacet.
   */
  private boolean _jspx_meth_f_facet_8(JspTag _jspx_th_exfaces_wizard_0, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    FacetTag _jspx_th_f_facet_8 = new FacetTag();
    _jspx_th_f_facet_8.setPageContext(pc);
    _jspx_th_f_facet_8.setParent((Tag)_jspx_th_exfaces_wizard_0);
    
    _jspx_th_f_facet_8.setName("groupAssignmentPanelFacet");
    if (_jspx_th_f_facet_8.doStartTag() != 0) {
      do
      {
        out.write(_jsp_string28);
        if (_jspx_meth_f_subview_8(_jspx_th_f_facet_8, pc)) {
          return true;
        }
        out.write(_jsp_string28);
      } while (_jspx_th_f_facet_8.doAfterBody() == 2);
    }
    if (_jspx_th_f_facet_8.doEndTag() == 5)
    {
      _jspx_th_f_facet_8.release();
      return true;
    }
    _jspx_th_f_facet_8.release();
    return false;
  }
  
  /**
   * Message box createUserUserGroups_messagebox for the custom access step, placed above the
   * three-part controls grid.
   */
  private boolean _jspx_meth_usmc_messageBox_8(JspTag _jspx_th_hx_panelBox_31, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    MessageBoxTag _jspx_th_usmc_messageBox_8 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_8.setPageContext(pc);
    _jspx_th_usmc_messageBox_8.setParent((Tag)_jspx_th_hx_panelBox_31);
    
    _jspx_th_usmc_messageBox_8.setId("createUserUserGroups_messagebox");
    _jspx_th_usmc_messageBox_8.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_8.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_8.setImmediate("true");
    _jspx_th_usmc_messageBox_8.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_8.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_8.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_8.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_8.doStartTag();
    if (_jspx_th_usmc_messageBox_8.doEndTag() == 5)
    {
      _jspx_th_usmc_messageBox_8.release();
      return true;
    }
    _jspx_th_usmc_messageBox_8.release();
    return false;
  }
  
  /**
   * Ajax submit control ajRefreshSubmit, a child of sub_spanelBox_2, the box the behaviour tag
   * below names as its target. It calls the page script function waitState with true when a
   * request starts and with false when it completes.
   */
  private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag _jspx_th_hx_panelBox_34, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();
    _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(pc);
    _jspx_th_hx_ajaxRefreshSubmit_0.setParent((Tag)_jspx_th_hx_panelBox_34);
    
    _jspx_th_hx_ajaxRefreshSubmit_0.setId("ajRefreshSubmit");
    _jspx_th_hx_ajaxRefreshSubmit_0.setOnstart("waitState(true);");
    _jspx_th_hx_ajaxRefreshSubmit_0.setOncomplete("waitState(false);");
    _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
    if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == 5)
    {
      _jspx_th_hx_ajaxRefreshSubmit_0.release();
      return true;
    }
    _jspx_th_hx_ajaxRefreshSubmit_0.release();
    return false;
  }
  
  /**
   * Attaches an onclick behaviour to the radio group treeCreateUserUserGroups_selectRadio, built
   * in _jspx_meth_exfaces_selectOneRadio_1, and sets sub_spanelBox_2 as its target action, passing
   * the action string "get;stop" unchanged. Both component ids are plain strings here, so renaming
   * either component means changing this tag as well.
   */
  private boolean _jspx_meth_hx_behavior_0(JspTag _jspx_th_hx_panelBox_34, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    BehaviorTag _jspx_th_hx_behavior_0 = new BehaviorTag();
    _jspx_th_hx_behavior_0.setPageContext(pc);
    _jspx_th_hx_behavior_0.setParent((Tag)_jspx_th_hx_panelBox_34);
    
    _jspx_th_hx_behavior_0.setId("ajBehavior");
    _jspx_th_hx_behavior_0.setTarget("treeCreateUserUserGroups_selectRadio");
    _jspx_th_hx_behavior_0.setEvent("onclick");
    _jspx_th_hx_behavior_0.setBehaviorAction("get;stop");
    _jspx_th_hx_behavior_0.setTargetAction("sub_spanelBox_2");
    _jspx_th_hx_behavior_0.doStartTag();
    if (_jspx_th_hx_behavior_0.doEndTag() == 5)
    {
      _jspx_th_hx_behavior_0.release();
      return true;
    }
    _jspx_th_hx_behavior_0.release();
    return false;
  }
  
  /**
   * Bold 12px Verdana prompt from bundle key RESOURCE_PROMPT_LABEL, heading the resource column.
   * The inline style is set on the tag in addition to the outputLabel class.
   */
  private boolean _jspx_meth_usmc_outputLabel_0(JspTag _jspx_th_hx_panelBox_34, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_0 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_0.setPageContext(pc);
    _jspx_th_usmc_outputLabel_0.setParent((Tag)_jspx_th_hx_panelBox_34);
    
    _jspx_th_usmc_outputLabel_0.setId("Scope_resourceLabel");
    _jspx_th_usmc_outputLabel_0.setStyleClass("outputLabel");
    _jspx_th_usmc_outputLabel_0.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
    _jspx_th_usmc_outputLabel_0.setValue("#{msg.RESOURCE_PROMPT_LABEL}");
    _jspx_th_usmc_outputLabel_0.doStartTag();
    if (_jspx_th_usmc_outputLabel_0.doEndTag() == 5)
    {
      _jspx_th_usmc_outputLabel_0.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_0.release();
    return false;
  }
  
  /**
   * Supplies the resource-scope radio options from
   * createUserWizardCustomAccessPageBean.choiceList.
   */
  private boolean _jspx_meth_f_selectItems_1(JspTag _jspx_th_exfaces_selectOneRadio_1, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    SelectItemsTag _jspx_th_f_selectItems_1 = new SelectItemsTag();
    _jspx_th_f_selectItems_1.setPageContext(pc);
    _jspx_th_f_selectItems_1.setParent((Tag)_jspx_th_exfaces_selectOneRadio_1);
    
    _jspx_th_f_selectItems_1.setValue("#{createUserWizardCustomAccessPageBean.choiceList}");
    _jspx_th_f_selectItems_1.doStartTag();
    if (_jspx_th_f_selectItems_1.doEndTag() == 5)
    {
      _jspx_th_f_selectItems_1.release();
      return true;
    }
    _jspx_th_f_selectItems_1.release();
    return false;
  }
  
  /**
   * Resource-scope radio group, with buttons stacked vertically and its value bound to
   * currentChoice on the custom access bean. Its id is the target the behaviour tag watches for
   * clicks, so a click here starts the Ajax request on the enclosing box.
   */
  private boolean _jspx_meth_exfaces_selectOneRadio_1(JspTag _jspx_th_hx_panelBox_34, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    AccessibleSelectOneRadioTag _jspx_th_exfaces_selectOneRadio_1 = new AccessibleSelectOneRadioTag();
    _jspx_th_exfaces_selectOneRadio_1.setPageContext(pc);
    _jspx_th_exfaces_selectOneRadio_1.setParent((Tag)_jspx_th_hx_panelBox_34);
    
    _jspx_th_exfaces_selectOneRadio_1.setId("treeCreateUserUserGroups_selectRadio");
    _jspx_th_exfaces_selectOneRadio_1.setLayout("pageDirection");
    _jspx_th_exfaces_selectOneRadio_1.setStyleClass("noborder");
    _jspx_th_exfaces_selectOneRadio_1.setValue("#{createUserWizardCustomAccessPageBean.currentChoice}");
    if (_jspx_th_exfaces_selectOneRadio_1.doStartTag() != 0)
    {
      out.write(_jsp_string28);
      if (_jspx_meth_f_selectItems_1(_jspx_th_exfaces_selectOneRadio_1, pc)) {
        return true;
      }
      out.write(_jsp_string12);
    }
    if (_jspx_th_exfaces_selectOneRadio_1.doEndTag() == 5)
    {
      _jspx_th_exfaces_selectOneRadio_1.release();
      return true;
    }
    _jspx_th_exfaces_selectOneRadio_1.release();
    return false;
  }
  
  private boolean _jspx_meth_h_outputText_3(JspTag _jspx_th_hx_panelBox_34, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
    _jspx_th_h_outputText_3.setPageContext(pc);
    _jspx_th_h_outputText_3.setParent((Tag)_jspx_th_hx_panelBox_34);
    
    _jspx_th_h_outputText_3.setId("resourceAddIndent_0");
    _jspx_th_h_outputText_3.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    // Escaping is off so "&nbsp;" reaches the HTML as an entity. With escaping on, the browser
    // would show the literal text "&nbsp;&nbsp;&nbsp;&nbsp;". Every spacer below relies on the
    // same setting.
    _jspx_th_h_outputText_3.setEscape("false");
    _jspx_th_h_outputText_3.doStartTag();
    if (_jspx_th_h_outputText_3.doEndTag() == 5)
    {
      _jspx_th_h_outputText_3.release();
      return true;
    }
    _jspx_th_h_outputText_3.release();
    return false;
  }
  
  /**
   * Resource tree customAccessTree fed from availableTreeRoot on the custom access bean, sized
   * with height "200" and width "250". showRoot is false, so the root node itself is hidden and
   * its children appear as the top level.
   */
  private boolean _jspx_meth_exfaces_tree_0(JspTag _jspx_th_exfaces_scrollablePanelGrid_0, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    TreeTag _jspx_th_exfaces_tree_0 = new TreeTag();
    _jspx_th_exfaces_tree_0.setPageContext(pc);
    _jspx_th_exfaces_tree_0.setParent((Tag)_jspx_th_exfaces_scrollablePanelGrid_0);
    
    _jspx_th_exfaces_tree_0.setId("customAccessTree");
    _jspx_th_exfaces_tree_0.setValue("#{createUserWizardCustomAccessPageBean.availableTreeRoot}");
    _jspx_th_exfaces_tree_0.setHeight("200");
    _jspx_th_exfaces_tree_0.setWidth("250");
    _jspx_th_exfaces_tree_0.setShowRoot("false");
    _jspx_th_exfaces_tree_0.doStartTag();
    if (_jspx_th_exfaces_tree_0.doEndTag() == 5)
    {
      _jspx_th_exfaces_tree_0.release();
      return true;
    }
    _jspx_th_exfaces_tree_0.release();
    return false;
  }
  
  /**
   * Scrollable container resourceListPanelBox, 100px wide, around the resource tree. Its enabled
   * flag comes from resourceTableEnabled, not from the treeEnabled flag that the other three
   * scrollable grids share.
   */
  private boolean _jspx_meth_exfaces_scrollablePanelGrid_0(JspTag _jspx_th_hx_panelBox_34, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    ScrollablePanelGridTag _jspx_th_exfaces_scrollablePanelGrid_0 = new ScrollablePanelGridTag();
    _jspx_th_exfaces_scrollablePanelGrid_0.setPageContext(pc);
    _jspx_th_exfaces_scrollablePanelGrid_0.setParent((Tag)_jspx_th_hx_panelBox_34);
    
    _jspx_th_exfaces_scrollablePanelGrid_0.setId("resourceListPanelBox");
    _jspx_th_exfaces_scrollablePanelGrid_0.setWidth("100px");
    _jspx_th_exfaces_scrollablePanelGrid_0.setEnabled("#{createUserWizardCustomAccessPageBean.resourceTableEnabled}");
    if (_jspx_th_exfaces_scrollablePanelGrid_0.doStartTag() != 0)
    {
      out.write(_jsp_string38);
      if (_jspx_meth_exfaces_tree_0(_jspx_th_exfaces_scrollablePanelGrid_0, pc)) {
        return true;
      }
      out.write(_jsp_string37);
    }
    if (_jspx_th_exfaces_scrollablePanelGrid_0.doEndTag() == 5)
    {
      _jspx_th_exfaces_scrollablePanelGrid_0.release();
      return true;
    }
    _jspx_th_exfaces_scrollablePanelGrid_0.release();
    return false;
  }
  
  /**
   * Left column of the custom-access row, id sub_spanelBox_2. In order it holds the Ajax submit,
   * the behaviour, the resource prompt, the radio group, a spacer and the scrollable tree. The
   * behaviour tag refers to this id by string.
   */
  private boolean _jspx_meth_hx_panelBox_20(JspTag _jspx_th_hx_panelBox_35, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_20 = new PanelBoxTag();
    _jspx_th_hx_panelBox_20.setPageContext(pc);
    _jspx_th_hx_panelBox_20.setParent((Tag)_jspx_th_hx_panelBox_35);
    
    _jspx_th_hx_panelBox_20.setId("sub_spanelBox_2");
    _jspx_th_hx_panelBox_20.setLayout("pageDirection");
    if (_jspx_th_hx_panelBox_20.doStartTag() != 0)
    {
      out.write(_jsp_string35);
      if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_hx_panelBox_20, pc)) {
        return true;
      }
      out.write(_jsp_string12);
      if (_jspx_meth_hx_behavior_0(_jspx_th_hx_panelBox_20, pc)) {
        return true;
      }
      out.write(_jsp_string36);
      if (_jspx_meth_usmc_outputLabel_0(_jspx_th_hx_panelBox_20, pc)) {
        return true;
      }
      out.write(_jsp_string12);
      if (_jspx_meth_exfaces_selectOneRadio_1(_jspx_th_hx_panelBox_20, pc)) {
        return true;
      }
      out.write(_jsp_string12);
      if (_jspx_meth_h_outputText_3(_jspx_th_hx_panelBox_20, pc)) {
        return true;
      }
      out.write(_jsp_string37);
      if (_jspx_meth_exfaces_scrollablePanelGrid_0(_jspx_th_hx_panelBox_20, pc)) {
        return true;
      }
      out.write(_jsp_string37);
    }
    if (_jspx_th_hx_panelBox_20.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_20.release();
      return true;
    }
    _jspx_th_hx_panelBox_20.release();
    return false;
  }
  
  /**
   * Bold prompt from bundle key ROLE_PROMPT at the top of the role column.
   */
  private boolean _jspx_meth_usmc_outputLabel_1(JspTag _jspx_th_hx_panelBox_36, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_1 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_1.setPageContext(pc);
    _jspx_th_usmc_outputLabel_1.setParent((Tag)_jspx_th_hx_panelBox_36);
    
    _jspx_th_usmc_outputLabel_1.setId("Scope_roleLabel");
    _jspx_th_usmc_outputLabel_1.setStyleClass("outputLabel");
    _jspx_th_usmc_outputLabel_1.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
    _jspx_th_usmc_outputLabel_1.setValue("#{msg.ROLE_PROMPT}");
    _jspx_th_usmc_outputLabel_1.doStartTag();
    if (_jspx_th_usmc_outputLabel_1.doEndTag() == 5)
    {
      _jspx_th_usmc_outputLabel_1.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_1.release();
    return false;
  }
  
  /**
   * Spacer Scope_roleLabelIndent between the role prompt and the role menu.
   */
  private boolean _jspx_meth_h_outputText_4(JspTag _jspx_th_hx_panelBox_36, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
    _jspx_th_h_outputText_4.setPageContext(pc);
    _jspx_th_h_outputText_4.setParent((Tag)_jspx_th_hx_panelBox_36);
    
    _jspx_th_h_outputText_4.setId("Scope_roleLabelIndent");
    _jspx_th_h_outputText_4.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    _jspx_th_h_outputText_4.setEscape("false");
    _jspx_th_h_outputText_4.doStartTag();
    if (_jspx_th_h_outputText_4.doEndTag() == 5)
    {
      _jspx_th_h_outputText_4.release();
      return true;
    }
    _jspx_th_h_outputText_4.release();
    return false;
  }
  
  /**
   * Supplies the role menu's entries from rolesChoiceList on the custom access bean.
   */
  private boolean _jspx_meth_f_selectItems_2(JspTag _jspx_th_h_selectOneMenu_0, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    SelectItemsTag _jspx_th_f_selectItems_2 = new SelectItemsTag();
    _jspx_th_f_selectItems_2.setPageContext(pc);
    _jspx_th_f_selectItems_2.setParent((Tag)_jspx_th_h_selectOneMenu_0);
    
    _jspx_th_f_selectItems_2.setValue("#{createUserWizardCustomAccessPageBean.rolesChoiceList}");
    _jspx_th_f_selectItems_2.doStartTag();
    if (_jspx_th_f_selectItems_2.doEndTag() == 5)
    {
      _jspx_th_f_selectItems_2.release();
      return true;
    }
    _jspx_th_f_selectItems_2.release();
    return false;
  }
  
  /**
   * Drop-down scope_roleField, 150px wide, bound to userRole on the custom access bean. The entry
   * whose value equals userRole is shown as selected, and the chosen value is written back on
   * submit.
   */
  private boolean _jspx_meth_h_selectOneMenu_0(JspTag _jspx_th_hx_panelBox_36, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    SelectOneMenuTag _jspx_th_h_selectOneMenu_0 = new SelectOneMenuTag();
    _jspx_th_h_selectOneMenu_0.setPageContext(pc);
    _jspx_th_h_selectOneMenu_0.setParent((Tag)_jspx_th_hx_panelBox_36);
    
    _jspx_th_h_selectOneMenu_0.setId("scope_roleField");
    _jspx_th_h_selectOneMenu_0.setStyleClass("selectOneMenu");
    _jspx_th_h_selectOneMenu_0.setStyle("width: 150px");
    // required is "true", so a submit that reaches validation with no role chosen fails JSF's
    // required check and the value is not stored.
    _jspx_th_h_selectOneMenu_0.setRequired("true");
    _jspx_th_h_selectOneMenu_0.setValue("#{createUserWizardCustomAccessPageBean.userRole}");
    if (_jspx_th_h_selectOneMenu_0.doStartTag() != 0)
    {
      out.write(_jsp_string38);
      if (_jspx_meth_f_selectItems_2(_jspx_th_h_selectOneMenu_0, pc)) {
        return true;
      }
      out.write(_jsp_string38);
    }
    if (_jspx_th_h_selectOneMenu_0.doEndTag() == 5)
    {
      _jspx_th_h_selectOneMenu_0.release();
      return true;
    }
    _jspx_th_h_selectOneMenu_0.release();
    return false;
  }
  
  /**
   * Spacer userPanelBox2Indent between the role menu and the Add button.
   */
  private boolean _jspx_meth_h_outputText_5(JspTag _jspx_th_hx_panelBox_36, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    OutputTextTag _jspx_th_h_outputText_5 = new OutputTextTag();
    _jspx_th_h_outputText_5.setPageContext(pc);
    _jspx_th_h_outputText_5.setParent((Tag)_jspx_th_hx_panelBox_36);
    
    _jspx_th_h_outputText_5.setId("userPanelBox2Indent");
    _jspx_th_h_outputText_5.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    _jspx_th_h_outputText_5.setEscape("false");
    _jspx_th_h_outputText_5.doStartTag();
    if (_jspx_th_h_outputText_5.doEndTag() == 5)
    {
      _jspx_th_h_outputText_5.release();
      return true;
    }
    _jspx_th_h_outputText_5.release();
    return false;
  }
  
  /**
   * Add button addResource, 100px wide. Its label comes from bundle key ADD_BUTTON, but its
   * tooltip title is the fixed text "Add". Clicking it invokes onAddAction on the custom access
   * bean, and that method's outcome drives JSF navigation.
   */
  private boolean _jspx_meth_hx_commandExButton_0(JspTag _jspx_th_exfaces_scrollablePanelGrid_1, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    CommandExButtonTag _jspx_th_hx_commandExButton_0 = new CommandExButtonTag();
    _jspx_th_hx_commandExButton_0.setPageContext(pc);
    _jspx_th_hx_commandExButton_0.setParent((Tag)_jspx_th_exfaces_scrollablePanelGrid_1);
    
    _jspx_th_hx_commandExButton_0.setId("addResource");
    _jspx_th_hx_commandExButton_0.setStyle("width: 100px");
    _jspx_th_hx_commandExButton_0.setTitle("Add");
    _jspx_th_hx_commandExButton_0.setValue("#{msg.ADD_BUTTON}");
    _jspx_th_hx_commandExButton_0.setAction("#{createUserWizardCustomAccessPageBean.onAddAction}");
    _jspx_th_hx_commandExButton_0.doStartTag();
    if (_jspx_th_hx_commandExButton_0.doEndTag() == 5)
    {
      _jspx_th_hx_commandExButton_0.release();
      return true;
    }
    _jspx_th_hx_commandExButton_0.release();
    return false;
  }
  
  /**
   * Scrollable container userPanelBox2 around the Add button, enabled from treeEnabled on the
   * custom access bean.
   */
  private boolean _jspx_meth_exfaces_scrollablePanelGrid_1(JspTag _jspx_th_hx_panelBox_36, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    ScrollablePanelGridTag _jspx_th_exfaces_scrollablePanelGrid_1 = new ScrollablePanelGridTag();
    _jspx_th_exfaces_scrollablePanelGrid_1.setPageContext(pc);
    _jspx_th_exfaces_scrollablePanelGrid_1.setParent((Tag)_jspx_th_hx_panelBox_36);
    
    _jspx_th_exfaces_scrollablePanelGrid_1.setId("userPanelBox2");
    _jspx_th_exfaces_scrollablePanelGrid_1.setWidth("100px");
    _jspx_th_exfaces_scrollablePanelGrid_1.setEnabled("#{createUserWizardCustomAccessPageBean.treeEnabled}");
    if (_jspx_th_exfaces_scrollablePanelGrid_1.doStartTag() != 0)
    {
      out.write(_jsp_string38);
      if (_jspx_meth_hx_commandExButton_0(_jspx_th_exfaces_scrollablePanelGrid_1, pc)) {
        return true;
      }
      out.write(_jsp_string38);
    }
    if (_jspx_th_exfaces_scrollablePanelGrid_1.doEndTag() == 5)
    {
      _jspx_th_exfaces_scrollablePanelGrid_1.release();
      return true;
    }
    _jspx_th_exfaces_scrollablePanelGrid_1.release();
    return false;
  }
  
  /**
   * Spacer resourceAddIndent between the Add and Remove grids.
   */
  private boolean _jspx_meth_h_outputText_6(JspTag _jspx_th_hx_panelBox_36, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    OutputTextTag _jspx_th_h_outputText_6 = new OutputTextTag();
    _jspx_th_h_outputText_6.setPageContext(pc);
    _jspx_th_h_outputText_6.setParent((Tag)_jspx_th_hx_panelBox_36);
    
    _jspx_th_h_outputText_6.setId("resourceAddIndent");
    _jspx_th_h_outputText_6.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    _jspx_th_h_outputText_6.setEscape("false");
    _jspx_th_h_outputText_6.doStartTag();
    if (_jspx_th_h_outputText_6.doEndTag() == 5)
    {
      _jspx_th_h_outputText_6.release();
      return true;
    }
    _jspx_th_h_outputText_6.release();
    return false;
  }
  
  /**
   * Remove button removeResource, which invokes onRemoveAction. Its value mixes literal text and
   * EL: "< " followed by the REMOVE_BUTTON bundle text, so a bundle value of "Remove" gives the
   * label "< Remove". The tooltip is the fixed text "Remove".
   */
  private boolean _jspx_meth_hx_commandExButton_1(JspTag _jspx_th_exfaces_scrollablePanelGrid_2, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    CommandExButtonTag _jspx_th_hx_commandExButton_1 = new CommandExButtonTag();
    _jspx_th_hx_commandExButton_1.setPageContext(pc);
    _jspx_th_hx_commandExButton_1.setParent((Tag)_jspx_th_exfaces_scrollablePanelGrid_2);
    
    _jspx_th_hx_commandExButton_1.setId("removeResource");
    _jspx_th_hx_commandExButton_1.setStyle("width: 100px");
    _jspx_th_hx_commandExButton_1.setTitle("Remove");
    _jspx_th_hx_commandExButton_1.setValue("< #{msg.REMOVE_BUTTON}");
    _jspx_th_hx_commandExButton_1.setAction("#{createUserWizardCustomAccessPageBean.onRemoveAction}");
    _jspx_th_hx_commandExButton_1.doStartTag();
    if (_jspx_th_hx_commandExButton_1.doEndTag() == 5)
    {
      _jspx_th_hx_commandExButton_1.release();
      return true;
    }
    _jspx_th_hx_commandExButton_1.release();
    return false;
  }
  
  /**
   * Scrollable container userPanelBox3 around the Remove button, enabled from the same treeEnabled
   * flag as the Add grid.
   */
  private boolean _jspx_meth_exfaces_scrollablePanelGrid_2(JspTag _jspx_th_hx_panelBox_36, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    ScrollablePanelGridTag _jspx_th_exfaces_scrollablePanelGrid_2 = new ScrollablePanelGridTag();
    _jspx_th_exfaces_scrollablePanelGrid_2.setPageContext(pc);
    _jspx_th_exfaces_scrollablePanelGrid_2.setParent((Tag)_jspx_th_hx_panelBox_36);
    
    _jspx_th_exfaces_scrollablePanelGrid_2.setId("userPanelBox3");
    _jspx_th_exfaces_scrollablePanelGrid_2.setWidth("100px");
    _jspx_th_exfaces_scrollablePanelGrid_2.setEnabled("#{createUserWizardCustomAccessPageBean.treeEnabled}");
    if (_jspx_th_exfaces_scrollablePanelGrid_2.doStartTag() != 0)
    {
      out.write(_jsp_string38);
      if (_jspx_meth_hx_commandExButton_1(_jspx_th_exfaces_scrollablePanelGrid_2, pc)) {
        return true;
      }
      out.write(_jsp_string38);
    }
    if (_jspx_th_exfaces_scrollablePanelGrid_2.doEndTag() == 5)
    {
      _jspx_th_exfaces_scrollablePanelGrid_2.release();
      return true;
    }
    _jspx_th_exfaces_scrollablePanelGrid_2.release();
    return false;
  }
  
  /**
   * First of four spacers, resourceAddIndent_1, in the column built by _jspx_meth_hx_panelBox_23.
   */
  private boolean _jspx_meth_h_outputText_7(JspTag _jspx_th_hx_panelBox_38, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    OutputTextTag _jspx_th_h_outputText_7 = new OutputTextTag();
    _jspx_th_h_outputText_7.setPageContext(pc);
    _jspx_th_h_outputText_7.setParent((Tag)_jspx_th_hx_panelBox_38);
    
    _jspx_th_h_outputText_7.setId("resourceAddIndent_1");
    _jspx_th_h_outputText_7.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    _jspx_th_h_outputText_7.setEscape("false");
    _jspx_th_h_outputText_7.doStartTag();
    if (_jspx_th_h_outputText_7.doEndTag() == 5)
    {
      _jspx_th_h_outputText_7.release();
      return true;
    }
    _jspx_th_h_outputText_7.release();
    return false;
  }
  
  /**
   * Second spacer, resourceAddIndent_2, in the same four-spacer column.
   */
  private boolean _jspx_meth_h_outputText_8(JspTag _jspx_th_hx_panelBox_38, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    OutputTextTag _jspx_th_h_outputText_8 = new OutputTextTag();
    _jspx_th_h_outputText_8.setPageContext(pc);
    _jspx_th_h_outputText_8.setParent((Tag)_jspx_th_hx_panelBox_38);
    
    _jspx_th_h_outputText_8.setId("resourceAddIndent_2");
    _jspx_th_h_outputText_8.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    _jspx_th_h_outputText_8.setEscape("false");
    _jspx_th_h_outputText_8.doStartTag();
    if (_jspx_th_h_outputText_8.doEndTag() == 5)
    {
      _jspx_th_h_outputText_8.release();
      return true;
    }
    _jspx_th_h_outputText_8.release();
    return false;
  }
  
  /**
   * Third spacer, resourceAddIndent_3, in the same column.
   */
  private boolean _jspx_meth_h_outputText_9(JspTag _jspx_th_hx_panelBox_38, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    OutputTextTag _jspx_th_h_outputText_9 = new OutputTextTag();
    _jspx_th_h_outputText_9.setPageContext(pc);
    _jspx_th_h_outputText_9.setParent((Tag)_jspx_th_hx_panelBox_38);
    
    _jspx_th_h_outputText_9.setId("resourceAddIndent_3");
    _jspx_th_h_outputText_9.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    _jspx_th_h_outputText_9.setEscape("false");
    _jspx_th_h_outputText_9.doStartTag();
    if (_jspx_th_h_outputText_9.doEndTag() == 5)
    {
      _jspx_th_h_outputText_9.release();
      return true;
    }
    _jspx_th_h_outputText_9.release();
    return false;
  }
  
  /**
   * Fourth and last spacer, resourceAddIndent_4, in the same column.
   */
  private boolean _jspx_meth_h_outputText_10(JspTag _jspx_th_hx_panelBox_38, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    OutputTextTag _jspx_th_h_outputText_10 = new OutputTextTag();
    _jspx_th_h_outputText_10.setPageContext(pc);
    _jspx_th_h_outputText_10.setParent((Tag)_jspx_th_hx_panelBox_38);
    
    _jspx_th_h_outputText_10.setId("resourceAddIndent_4");
    _jspx_th_h_outputText_10.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    _jspx_th_h_outputText_10.setEscape("false");
    _jspx_th_h_outputText_10.doStartTag();
    if (_jspx_th_h_outputText_10.doEndTag() == 5)
    {
      _jspx_th_h_outputText_10.release();
      return true;
    }
    _jspx_th_h_outputText_10.release();
    return false;
  }
  
  /**
   * Column scopeRoleListPanelBox_dummy_1 holding only the four spacers, stacked vertically to add
   * height below the Remove button.
   */
  private boolean _jspx_meth_hx_panelBox_23(JspTag _jspx_th_hx_panelBox_39, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_23 = new PanelBoxTag();
    _jspx_th_hx_panelBox_23.setPageContext(pc);
    _jspx_th_hx_panelBox_23.setParent((Tag)_jspx_th_hx_panelBox_39);
    
    _jspx_th_hx_panelBox_23.setId("scopeRoleListPanelBox_dummy_1");
    _jspx_th_hx_panelBox_23.setLayout("pageDirection");
    if (_jspx_th_hx_panelBox_23.doStartTag() != 0)
    {
      out.write(_jsp_string38);
      if (_jspx_meth_h_outputText_7(_jspx_th_hx_panelBox_23, pc)) {
        return true;
      }
      out.write(_jsp_string38);
      if (_jspx_meth_h_outputText_8(_jspx_th_hx_panelBox_23, pc)) {
        return true;
      }
      out.write(_jsp_string38);
      if (_jspx_meth_h_outputText_9(_jspx_th_hx_panelBox_23, pc)) {
        return true;
      }
      out.write(_jsp_string38);
      if (_jspx_meth_h_outputText_10(_jspx_th_hx_panelBox_23, pc)) {
        return true;
      }
      out.write(_jsp_string46);
    }
    if (_jspx_th_hx_panelBox_23.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_23.release();
      return true;
    }
    _jspx_th_hx_panelBox_23.release();
    return false;
  }
  
  /**
   * First of six spacers, resourceAddIndent_5, in the column built by _jspx_meth_hx_panelBox_24.
   */
  private boolean _jspx_meth_h_outputText_11(JspTag _jspx_th_hx_panelBox_40, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    OutputTextTag _jspx_th_h_outputText_11 = new OutputTextTag();
    _jspx_th_h_outputText_11.setPageContext(pc);
    _jspx_th_h_outputText_11.setParent((Tag)_jspx_th_hx_panelBox_40);
    
    _jspx_th_h_outputText_11.setId("resourceAddIndent_5");
    _jspx_th_h_outputText_11.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    _jspx_th_h_outputText_11.setEscape("false");
    _jspx_th_h_outputText_11.doStartTag();
    if (_jspx_th_h_outputText_11.doEndTag() == 5)
    {
      _jspx_th_h_outputText_11.release();
      return true;
    }
    _jspx_th_h_outputText_11.release();
    return false;
  }
  
  /**
   * Second spacer, resourceAddIndent_6, in the six-spacer column.
   */
  private boolean _jspx_meth_h_outputText_12(JspTag _jspx_th_hx_panelBox_40, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    OutputTextTag _jspx_th_h_outputText_12 = new OutputTextTag();
    _jspx_th_h_outputText_12.setPageContext(pc);
    _jspx_th_h_outputText_12.setParent((Tag)_jspx_th_hx_panelBox_40);
    
    _jspx_th_h_outputText_12.setId("resourceAddIndent_6");
    _jspx_th_h_outputText_12.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    _jspx_th_h_outputText_12.setEscape("false");
    _jspx_th_h_outputText_12.doStartTag();
    if (_jspx_th_h_outputText_12.doEndTag() == 5)
    {
      _jspx_th_h_outputText_12.release();
      return true;
    }
    _jspx_th_h_outputText_12.release();
    return false;
  }
  
  /**
   * Third spacer, resourceAddIndent_7, in the six-spacer column.
   */
  private boolean _jspx_meth_h_outputText_13(JspTag _jspx_th_hx_panelBox_40, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    OutputTextTag _jspx_th_h_outputText_13 = new OutputTextTag();
    _jspx_th_h_outputText_13.setPageContext(pc);
    _jspx_th_h_outputText_13.setParent((Tag)_jspx_th_hx_panelBox_40);
    
    _jspx_th_h_outputText_13.setId("resourceAddIndent_7");
    _jspx_th_h_outputText_13.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    _jspx_th_h_outputText_13.setEscape("false");
    _jspx_th_h_outputText_13.doStartTag();
    if (_jspx_th_h_outputText_13.doEndTag() == 5)
    {
      _jspx_th_h_outputText_13.release();
      return true;
    }
    _jspx_th_h_outputText_13.release();
    return false;
  }
  
  /**
   * Fourth spacer, resourceAddIndent_8, in the six-spacer column.
   */
  private boolean _jspx_meth_h_outputText_14(JspTag _jspx_th_hx_panelBox_40, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    OutputTextTag _jspx_th_h_outputText_14 = new OutputTextTag();
    _jspx_th_h_outputText_14.setPageContext(pc);
    _jspx_th_h_outputText_14.setParent((Tag)_jspx_th_hx_panelBox_40);
    
    _jspx_th_h_outputText_14.setId("resourceAddIndent_8");
    _jspx_th_h_outputText_14.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    _jspx_th_h_outputText_14.setEscape("false");
    _jspx_th_h_outputText_14.doStartTag();
    if (_jspx_th_h_outputText_14.doEndTag() == 5)
    {
      _jspx_th_h_outputText_14.release();
      return true;
    }
    _jspx_th_h_outputText_14.release();
    return false;
  }
  
  /**
   * Fifth spacer, resourceAddIndent_9, in the six-spacer column.
   */
  private boolean _jspx_meth_h_outputText_15(JspTag _jspx_th_hx_panelBox_40, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    OutputTextTag _jspx_th_h_outputText_15 = new OutputTextTag();
    _jspx_th_h_outputText_15.setPageContext(pc);
    _jspx_th_h_outputText_15.setParent((Tag)_jspx_th_hx_panelBox_40);
    
    _jspx_th_h_outputText_15.setId("resourceAddIndent_9");
    _jspx_th_h_outputText_15.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    _jspx_th_h_outputText_15.setEscape("false");
    _jspx_th_h_outputText_15.doStartTag();
    if (_jspx_th_h_outputText_15.doEndTag() == 5)
    {
      _jspx_th_h_outputText_15.release();
      return true;
    }
    _jspx_th_h_outputText_15.release();
    return false;
  }
  
  /**
   * Sixth and last spacer, resourceAddIndent_10, in the six-spacer column.
   */
  private boolean _jspx_meth_h_outputText_16(JspTag _jspx_th_hx_panelBox_40, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    OutputTextTag _jspx_th_h_outputText_16 = new OutputTextTag();
    _jspx_th_h_outputText_16.setPageContext(pc);
    _jspx_th_h_outputText_16.setParent((Tag)_jspx_th_hx_panelBox_40);
    
    _jspx_th_h_outputText_16.setId("resourceAddIndent_10");
    _jspx_th_h_outputText_16.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    _jspx_th_h_outputText_16.setEscape("false");
    _jspx_th_h_outputText_16.doStartTag();
    if (_jspx_th_h_outputText_16.doEndTag() == 5)
    {
      _jspx_th_h_outputText_16.release();
      return true;
    }
    _jspx_th_h_outputText_16.release();
    return false;
  }
  
  /**
   * Column scopeRoleListPanelBox_dummy_2 with six stacked spacers, following the four-spacer
   * column.
   */
  private boolean _jspx_meth_hx_panelBox_24(JspTag _jspx_th_hx_panelBox_39, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_24 = new PanelBoxTag();
    _jspx_th_hx_panelBox_24.setPageContext(pc);
    _jspx_th_hx_panelBox_24.setParent((Tag)_jspx_th_hx_panelBox_39);
    
    _jspx_th_hx_panelBox_24.setId("scopeRoleListPanelBox_dummy_2");
    _jspx_th_hx_panelBox_24.setLayout("pageDirection");
    if (_jspx_th_hx_panelBox_24.doStartTag() != 0)
    {
      out.write(_jsp_string38);
      if (_jspx_meth_h_outputText_11(_jspx_th_hx_panelBox_24, pc)) {
        return true;
      }
      out.write(_jsp_string38);
      if (_jspx_meth_h_outputText_12(_jspx_th_hx_panelBox_24, pc)) {
        return true;
      }
      // _jsp_string47 differs from the _jsp_string38 used between the other spacers only by
      // leading spaces before the line break.
      out.write(_jsp_string47);
      if (_jspx_meth_h_outputText_13(_jspx_th_hx_panelBox_24, pc)) {
        return true;
      }
      out.write(_jsp_string38);
      if (_jspx_meth_h_outputText_14(_jspx_th_hx_panelBox_24, pc)) {
        return true;
      }
      out.write(_jsp_string38);
      if (_jspx_meth_h_outputText_15(_jspx_th_hx_panelBox_24, pc)) {
        return true;
      }
      out.write(_jsp_string38);
      if (_jspx_meth_h_outputText_16(_jspx_th_hx_panelBox_24, pc)) {
        return true;
      }
      out.write(_jsp_string38);
    }
    if (_jspx_th_hx_panelBox_24.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_24.release();
      return true;
    }
    _jspx_th_hx_panelBox_24.release();
    return false;
  }
  
  /**
   * Middle column, scopeRoleListPanelBox. From top to bottom it holds the role prompt, a spacer,
   * the required role menu, a spacer, the Add grid, a spacer, the Remove grid, and then the four-
   * and six-spacer columns. Any skip reported by a child ends the method at once, so later
   * children are not built.
   */
  private boolean _jspx_meth_hx_panelBox_22(JspTag _jspx_th_hx_panelBox_41, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_22 = new PanelBoxTag();
    _jspx_th_hx_panelBox_22.setPageContext(pc);
    _jspx_th_hx_panelBox_22.setParent((Tag)_jspx_th_hx_panelBox_41);
    
    _jspx_th_hx_panelBox_22.setId("scopeRoleListPanelBox");
    _jspx_th_hx_panelBox_22.setLayout("pageDirection");
    if (_jspx_th_hx_panelBox_22.doStartTag() != 0)
    {
      out.write(_jsp_string40);
      if (_jspx_meth_usmc_outputLabel_1(_jspx_th_hx_panelBox_22, pc)) {
        return true;
      }
      out.write(_jsp_string40);
      if (_jspx_meth_h_outputText_4(_jspx_th_hx_panelBox_22, pc)) {
        return true;
      }
      out.write(_jsp_string41);
      if (_jspx_meth_h_selectOneMenu_0(_jspx_th_hx_panelBox_22, pc)) {
        return true;
      }
      out.write(_jsp_string42);
      if (_jspx_meth_h_outputText_5(_jspx_th_hx_panelBox_22, pc)) {
        return true;
      }
      out.write(_jsp_string41);
      if (_jspx_meth_exfaces_scrollablePanelGrid_1(_jspx_th_hx_panelBox_22, pc)) {
        return true;
      }
      out.write(_jsp_string43);
      if (_jspx_meth_h_outputText_6(_jspx_th_hx_panelBox_22, pc)) {
        return true;
      }
      out.write(_jsp_string44);
      if (_jspx_meth_exfaces_scrollablePanelGrid_2(_jspx_th_hx_panelBox_22, pc)) {
        return true;
      }
      out.write(_jsp_string45);
      if (_jspx_meth_hx_panelBox_23(_jspx_th_hx_panelBox_22, pc)) {
        return true;
      }
      out.write(_jsp_string38);
      if (_jspx_meth_hx_panelBox_24(_jspx_th_hx_panelBox_22, pc)) {
        return true;
      }
      out.write(_jsp_string48);
    }
    if (_jspx_th_hx_panelBox_22.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_22.release();
      return true;
    }
    _jspx_th_hx_panelBox_22.release();
    return false;
  }
  
  /**
   * Wrapper column userPagePanelBox2 whose only child is the middle column. It adds one more
   * layout level between the row box and the role controls.
   */
  private boolean _jspx_meth_hx_panelBox_21(JspTag _jspx_th_hx_panelBox_35, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_21 = new PanelBoxTag();
    _jspx_th_hx_panelBox_21.setPageContext(pc);
    _jspx_th_hx_panelBox_21.setParent((Tag)_jspx_th_hx_panelBox_35);
    
    _jspx_th_hx_panelBox_21.setId("userPagePanelBox2");
    _jspx_th_hx_panelBox_21.setLayout("pageDirection");
    if (_jspx_th_hx_panelBox_21.doStartTag() != 0)
    {
      out.write(_jsp_string38);
      if (_jspx_meth_hx_panelBox_22(_jspx_th_hx_panelBox_21, pc)) {
        return true;
      }
      out.write(_jsp_string49);
    }
    if (_jspx_th_hx_panelBox_21.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_21.release();
      return true;
    }
    _jspx_th_hx_panelBox_21.release();
    return false;
  }
  
  /**
   * Bold prompt from bundle key ASSIGNED_ROLE_PROMPT_LABEL at the top of the right-hand column.
   */
  private boolean _jspx_meth_usmc_outputLabel_2(JspTag _jspx_th_hx_panelBox_42, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_2 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_2.setPageContext(pc);
    _jspx_th_usmc_outputLabel_2.setParent((Tag)_jspx_th_hx_panelBox_42);
    
    _jspx_th_usmc_outputLabel_2.setId("Scope_assignroleLabel");
    _jspx_th_usmc_outputLabel_2.setStyleClass("outputLabel");
    _jspx_th_usmc_outputLabel_2.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
    _jspx_th_usmc_outputLabel_2.setValue("#{msg.ASSIGNED_ROLE_PROMPT_LABEL}");
    _jspx_th_usmc_outputLabel_2.doStartTag();
    if (_jspx_th_usmc_outputLabel_2.doEndTag() == 5)
    {
      _jspx_th_usmc_outputLabel_2.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_2.release();
    return false;
  }
  
  /**
   * Navigator customAccessSelectionNavWidget listing entries from home id
   * CREATE_USER_WIZARD_SCOPE_LIST_OID. Its navigation policy is "none", non-navigation actions and
   * navigation history are off, dynamic refresh, map view and properties view are off, empty rows
   * are included, and rows is set to 8. Unlike the group picker, it sets no selection policy or
   * initial selection here.
   */
  private boolean _jspx_meth_usmc_navigatorWidget_1(JspTag _jspx_th_exfaces_scrollablePanelGrid_3, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    NavigatorTag _jspx_th_usmc_navigatorWidget_1 = new NavigatorTag();
    _jspx_th_usmc_navigatorWidget_1.setPageContext(pc);
    _jspx_th_usmc_navigatorWidget_1.setParent((Tag)_jspx_th_exfaces_scrollablePanelGrid_3);
    
    _jspx_th_usmc_navigatorWidget_1.setId("customAccessSelectionNavWidget");
    _jspx_th_usmc_navigatorWidget_1.setModelID("USMI");
    _jspx_th_usmc_navigatorWidget_1.setHomeID("CREATE_USER_WIZARD_SCOPE_LIST_OID");
    _jspx_th_usmc_navigatorWidget_1.setIncludeDynamicRefresh("false");
    _jspx_th_usmc_navigatorWidget_1.setIncludeMapView("false");
    _jspx_th_usmc_navigatorWidget_1.setIncludePropertiesView("false");
    _jspx_th_usmc_navigatorWidget_1.setNavigationPolicy("none");
    _jspx_th_usmc_navigatorWidget_1.setIncludeEmptyRows("true");
    _jspx_th_usmc_navigatorWidget_1.setNonNavigationActionsAllowed("false");
    _jspx_th_usmc_navigatorWidget_1.setIncludeNavigationalHistory("false");
    _jspx_th_usmc_navigatorWidget_1.setRows("8");
    _jspx_th_usmc_navigatorWidget_1.doStartTag();
    if (_jspx_th_usmc_navigatorWidget_1.doEndTag() == 5)
    {
      _jspx_th_usmc_navigatorWidget_1.release();
      return true;
    }
    _jspx_th_usmc_navigatorWidget_1.release();
    return false;
  }
  
  /**
   * Scrollable container userListPanelBox, 120px wide, around the assigned-roles navigator. It is
   * enabled from treeEnabled like the Add and Remove grids, so all three switch together.
   */
  private boolean _jspx_meth_exfaces_scrollablePanelGrid_3(JspTag _jspx_th_hx_panelBox_42, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    ScrollablePanelGridTag _jspx_th_exfaces_scrollablePanelGrid_3 = new ScrollablePanelGridTag();
    _jspx_th_exfaces_scrollablePanelGrid_3.setPageContext(pc);
    _jspx_th_exfaces_scrollablePanelGrid_3.setParent((Tag)_jspx_th_hx_panelBox_42);
    
    _jspx_th_exfaces_scrollablePanelGrid_3.setId("userListPanelBox");
    _jspx_th_exfaces_scrollablePanelGrid_3.setWidth("120px");
    _jspx_th_exfaces_scrollablePanelGrid_3.setEnabled("#{createUserWizardCustomAccessPageBean.treeEnabled}");
    if (_jspx_th_exfaces_scrollablePanelGrid_3.doStartTag() != 0)
    {
      out.write(_jsp_string37);
      if (_jspx_meth_usmc_navigatorWidget_1(_jspx_th_exfaces_scrollablePanelGrid_3, pc)) {
        return true;
      }
      out.write(_jsp_string51);
    }
    if (_jspx_th_exfaces_scrollablePanelGrid_3.doEndTag() == 5)
    {
      _jspx_th_exfaces_scrollablePanelGrid_3.release();
      return true;
    }
    _jspx_th_exfaces_scrollablePanelGrid_3.release();
    return false;
  }
  
  /**
   * Spacer resourceAddIndent_11 below the assigned-roles list.
   */
  private boolean _jspx_meth_h_outputText_17(JspTag _jspx_th_hx_panelBox_44, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    OutputTextTag _jspx_th_h_outputText_17 = new OutputTextTag();
    _jspx_th_h_outputText_17.setPageContext(pc);
    _jspx_th_h_outputText_17.setParent((Tag)_jspx_th_hx_panelBox_44);
    
    _jspx_th_h_outputText_17.setId("resourceAddIndent_11");
    _jspx_th_h_outputText_17.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    _jspx_th_h_outputText_17.setEscape("false");
    _jspx_th_h_outputText_17.doStartTag();
    if (_jspx_th_h_outputText_17.doEndTag() == 5)
    {
      _jspx_th_h_outputText_17.release();
      return true;
    }
    _jspx_th_h_outputText_17.release();
    return false;
  }
  
  /**
   * Right-hand column Scope_assignrolePanelBox: the assigned-role prompt, the scrollable
   * navigator, then a trailing spacer.
   */
  private boolean _jspx_meth_hx_panelBox_25(JspTag _jspx_th_hx_panelBox_43, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_25 = new PanelBoxTag();
    _jspx_th_hx_panelBox_25.setPageContext(pc);
    _jspx_th_hx_panelBox_25.setParent((Tag)_jspx_th_hx_panelBox_43);
    
    _jspx_th_hx_panelBox_25.setId("Scope_assignrolePanelBox");
    _jspx_th_hx_panelBox_25.setLayout("pageDirection");
    if (_jspx_th_hx_panelBox_25.doStartTag() != 0)
    {
      out.write(_jsp_string51);
      if (_jspx_meth_usmc_outputLabel_2(_jspx_th_hx_panelBox_25, pc)) {
        return true;
      }
      out.write(_jsp_string52);
      if (_jspx_meth_exfaces_scrollablePanelGrid_3(_jspx_th_hx_panelBox_25, pc)) {
        return true;
      }
      out.write(_jsp_string37);
      if (_jspx_meth_h_outputText_17(_jspx_th_hx_panelBox_25, pc)) {
        return true;
      }
      out.write(_jsp_string53);
    }
    if (_jspx_th_hx_panelBox_25.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_25.release();
      return true;
    }
    _jspx_th_hx_panelBox_25.release();
    return false;
  }
  
  /**
   * Row box sub_spanelBox (lineDirection) that puts the three custom-access columns side by side:
   * the resource chooser, then the role menu with Add and Remove, then the assigned list. The call
   * order here sets the left-to-right order on screen.
   */
  private boolean _jspx_meth_hx_panelBox_19(JspTag _jspx_th_hx_panelBox_37, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_19 = new PanelBoxTag();
    _jspx_th_hx_panelBox_19.setPageContext(pc);
    _jspx_th_hx_panelBox_19.setParent((Tag)_jspx_th_hx_panelBox_37);
    
    _jspx_th_hx_panelBox_19.setId("sub_spanelBox");
    _jspx_th_hx_panelBox_19.setLayout("lineDirection");
    if (_jspx_th_hx_panelBox_19.doStartTag() != 0)
    {
      out.write(_jsp_string34);
      if (_jspx_meth_hx_panelBox_20(_jspx_th_hx_panelBox_19, pc)) {
        return true;
      }
      out.write(_jsp_string39);
      if (_jspx_meth_hx_panelBox_21(_jspx_th_hx_panelBox_19, pc)) {
        return true;
      }
      out.write(_jsp_string50);
      if (_jspx_meth_hx_panelBox_25(_jspx_th_hx_panelBox_19, pc)) {
        return true;
      }
      out.write(_jsp_string5);
    }
    if (_jspx_th_hx_panelBox_19.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_19.release();
      return true;
    }
    _jspx_th_hx_panelBox_19.release();
    return false;
  }
  
  /**
   * Grid controlsPanelGrid with 3 columns and cell padding and spacing of 2. Its only child is the
   * row box, so that box fills the grid's first cell, and the side-by-side layout comes from the
   * row box rather than from the grid's columns.
   */
  private boolean _jspx_meth_h_panelGrid_6(JspTag _jspx_th_hx_panelBox_45, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelGridTag _jspx_th_h_panelGrid_6 = new PanelGridTag();
    _jspx_th_h_panelGrid_6.setPageContext(pc);
    _jspx_th_h_panelGrid_6.setParent((Tag)_jspx_th_hx_panelBox_45);
    
    _jspx_th_h_panelGrid_6.setId("controlsPanelGrid");
    _jspx_th_h_panelGrid_6.setStyleClass("panelGrid");
    _jspx_th_h_panelGrid_6.setColumns("3");
    _jspx_th_h_panelGrid_6.setCellpadding("2");
    _jspx_th_h_panelGrid_6.setCellspacing("2");
    if (_jspx_th_h_panelGrid_6.doStartTag() != 0)
    {
      out.write(_jsp_string33);
      if (_jspx_meth_hx_panelBox_19(_jspx_th_h_panelGrid_6, pc)) {
        return true;
      }
      out.write(_jsp_string5);
    }
    if (_jspx_th_h_panelGrid_6.doEndTag() == 5)
    {
      _jspx_th_h_panelGrid_6.release();
      return true;
    }
    _jspx_th_h_panelGrid_6.release();
    return false;
  }
  
  /**
   * Content area createUserUserGroups_panelBox of the custom access step: the message box, then
   * the controls grid.
   */
  private boolean _jspx_meth_hx_panelBox_18(JspTag _jspx_th_f_subview_9, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_18 = new PanelBoxTag();
    _jspx_th_hx_panelBox_18.setPageContext(pc);
    _jspx_th_hx_panelBox_18.setParent((Tag)_jspx_th_f_subview_9);
    
    _jspx_th_hx_panelBox_18.setId("createUserUserGroups_panelBox");
    _jspx_th_hx_panelBox_18.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_18.setLayout("pageDirection");
    if (_jspx_th_hx_panelBox_18.doStartTag() != 0)
    {
      out.write(_jsp_string5);
      if (_jspx_meth_usmc_messageBox_8(_jspx_th_hx_panelBox_18, pc)) {
        return true;
      }
      out.write(_jsp_string32);
      if (_jspx_meth_h_panelGrid_6(_jspx_th_hx_panelBox_18, pc)) {
        return true;
      }
      out.write(_jsp_string2);
    }
    if (_jspx_th_hx_panelBox_18.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_18.release();
      return true;
    }
    _jspx_th_hx_panelBox_18.release();
    return false;
  }
  
  /**
   * Custom access step, id customAccessPanel, rendered only while customAccessPageSelected is
   * true. It is the deepest subtree in this class, and any skip reported anywhere inside it
   * surfaces here as true.
   */
  private boolean _jspx_meth_f_subview_9(JspTag _jspx_th_f_facet_9, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    SubviewTag _jspx_th_f_subview_10 = new SubviewTag();
    _jspx_th_f_subview_10.setPageContext(pc);
    _jspx_th_f_subview_10.setParent((Tag)_jspx_th_f_facet_9);
    
    _jspx_th_f_subview_10.setId("customAccessPanel");
    _jspx_th_f_subview_10.setRendered("#{editUserWizardStateMachine.customAccessPageSelected}");
    if (_jspx_th_f_subview_10.doStartTag() != 0)
    {
      out.write(_jsp_string29);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      if (_jspx_meth_hx_panelBox_18(_jspx_th_f_subview_10, pc)) {
        return true;
      }
      out.write(_jsp_string2);
      out.write(_jsp_string28);
    }
    if (_jspx_th_f_subview_10.doEndTag() == 5)
    {
      _jspx_th_f_subview_10.release();
      return true;
    }
    _jspx_th_f_subview_10.release();
    return false;
  }
  
  /**
   * Registers the custom access step under customAccessPanelFacet.
   */
  private boolean _jspx_meth_f_facet_9(JspTag _jspx_th_exfaces_wizard_0, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    FacetTag _jspx_th_f_facet_9 = new FacetTag();
    _jspx_th_f_facet_9.setPageContext(pc);
    _jspx_th_f_facet_9.setParent((Tag)_jspx_th_exfaces_wizard_0);
    
    _jspx_th_f_facet_9.setName("customAccessPanelFacet");
    if (_jspx_th_f_facet_9.doStartTag() != 0) {
      do
      {
        out.write(_jsp_string28);
        if (_jspx_meth_f_subview_9(_jspx_th_f_facet_9, pc)) {
          return true;
        }
        out.write(_jsp_string28);
      } while (_jspx_th_f_facet_9.doAfterBody() == 2);
    }
    if (_jspx_th_f_facet_9.doEndTag() == 5)
    {
      _jspx_th_f_facet_9.release();
      return true;
    }
    _jspx_th_f_facet_9.release();
    return false;
  }
  
  /**
   * Message box createUserSummary_messagebox for the summary step.
   */
  private boolean _jspx_meth_usmc_messageBox_9(JspTag _jspx_th_hx_panelBox_47, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    MessageBoxTag _jspx_th_usmc_messageBox_9 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_9.setPageContext(pc);
    _jspx_th_usmc_messageBox_9.setParent((Tag)_jspx_th_hx_panelBox_47);
    
    _jspx_th_usmc_messageBox_9.setId("createUserSummary_messagebox");
    _jspx_th_usmc_messageBox_9.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_9.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_9.setImmediate("true");
    _jspx_th_usmc_messageBox_9.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_9.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_9.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_9.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_9.doStartTag();
    if (_jspx_th_usmc_messageBox_9.doEndTag() == 5)
    {
      _jspx_th_usmc_messageBox_9.release();
      return true;
    }
    _jspx_th_usmc_messageBox_9.release();
    return false;
  }
  
  /**
   * Grid createUserSummaryOutputText of the summary step, declared without a body in the same
   * style as the input grids.
   */
  private boolean _jspx_meth_h_panelGrid_7(JspTag _jspx_th_hx_panelBox_46, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelGridTag _jspx_th_h_panelGrid_7 = new PanelGridTag();
    _jspx_th_h_panelGrid_7.setPageContext(pc);
    _jspx_th_h_panelGrid_7.setParent((Tag)_jspx_th_hx_panelBox_46);
    
    _jspx_th_h_panelGrid_7.setStyleClass("security_displayBox");
    _jspx_th_h_panelGrid_7.setId("createUserSummaryOutputText");
    _jspx_th_h_panelGrid_7.doStartTag();
    if (_jspx_th_h_panelGrid_7.doEndTag() == 5)
    {
      _jspx_th_h_panelGrid_7.release();
      return true;
    }
    _jspx_th_h_panelGrid_7.release();
    return false;
  }
  
  /**
   * Indented wrapper createUserSummaryList_panelBox around the summary grid.
   */
  private boolean _jspx_meth_hx_panelBox_27(JspTag _jspx_th_hx_panelBox_48, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_27 = new PanelBoxTag();
    _jspx_th_hx_panelBox_27.setPageContext(pc);
    _jspx_th_hx_panelBox_27.setParent((Tag)_jspx_th_hx_panelBox_48);
    
    _jspx_th_hx_panelBox_27.setId("createUserSummaryList_panelBox");
    _jspx_th_hx_panelBox_27.setStyleClass("security_indentBox");
    if (_jspx_th_hx_panelBox_27.doStartTag() != 0)
    {
      out.write(_jsp_string12);
      if (_jspx_meth_h_panelGrid_7(_jspx_th_hx_panelBox_27, pc)) {
        return true;
      }
      out.write(_jsp_string5);
    }
    if (_jspx_th_hx_panelBox_27.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_27.release();
      return true;
    }
    _jspx_th_hx_panelBox_27.release();
    return false;
  }
  
  /**
   * Content area createUserSummary_panelBox: the message box, then the indented summary grid.
   */
  private boolean _jspx_meth_hx_panelBox_26(JspTag _jspx_th_f_subview_10, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_26 = new PanelBoxTag();
    _jspx_th_hx_panelBox_26.setPageContext(pc);
    _jspx_th_hx_panelBox_26.setParent((Tag)_jspx_th_f_subview_10);
    
    _jspx_th_hx_panelBox_26.setId("createUserSummary_panelBox");
    _jspx_th_hx_panelBox_26.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_26.setLayout("pageDirection");
    if (_jspx_th_hx_panelBox_26.doStartTag() != 0)
    {
      out.write(_jsp_string18);
      if (_jspx_meth_usmc_messageBox_9(_jspx_th_hx_panelBox_26, pc)) {
        return true;
      }
      out.write(_jsp_string19);
      if (_jspx_meth_hx_panelBox_27(_jspx_th_hx_panelBox_26, pc)) {
        return true;
      }
      out.write(_jsp_string2);
    }
    if (_jspx_th_hx_panelBox_26.doEndTag() == 5)
    {
      _jspx_th_hx_panelBox_26.release();
      return true;
    }
    _jspx_th_hx_panelBox_26.release();
    return false;
  }
  
  /**
   * Summary step, rendered only while summaryPageSelected is true. It is the last of the eleven
   * subviews, and like the others it is built on every request whether or not it is shown.
   */
  private boolean _jspx_meth_f_subview_10(JspTag _jspx_th_f_facet_10, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    SubviewTag _jspx_th_f_subview_11 = new SubviewTag();
    _jspx_th_f_subview_11.setPageContext(pc);
    _jspx_th_f_subview_11.setParent((Tag)_jspx_th_f_facet_10);
    
    _jspx_th_f_subview_11.setId("summaryPanel");
    _jspx_th_f_subview_11.setRendered("#{editUserWizardStateMachine.summaryPageSelected}");
    if (_jspx_th_f_subview_11.doStartTag() != 0)
    {
      out.write(_jsp_string23);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      if (_jspx_meth_hx_panelBox_26(_jspx_th_f_subview_11, pc)) {
        return true;
      }
      out.write(_jsp_string21);
      out.write(_jsp_string22);
    }
    if (_jspx_th_f_subview_11.doEndTag() == 5)
    {
      _jspx_th_f_subview_11.release();
      return true;
    }
    _jspx_th_f_subview_11.release();
    return false;
  }
  
  /**
   * Registers the summary step under summaryPanelFacet, the last facet the wizard body adds.
   */
  private boolean _jspx_meth_f_facet_10(JspTag _jspx_th_exfaces_wizard_0, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    FacetTag _jspx_th_f_facet_10 = new FacetTag();
    _jspx_th_f_facet_10.setPageContext(pc);
    _jspx_th_f_facet_10.setParent((Tag)_jspx_th_exfaces_wizard_0);
    
    _jspx_th_f_facet_10.setName("summaryPanelFacet");
    if (_jspx_th_f_facet_10.doStartTag() != 0) {
      do
      {
        out.write(_jsp_string22);
        if (_jspx_meth_f_subview_10(_jspx_th_f_facet_10, pc)) {
          return true;
        }
        out.write(_jsp_string22);
      } while (_jspx_th_f_facet_10.doAfterBody() == 2);
    }
    if (_jspx_th_f_facet_10.doEndTag() == 5)
    {
      _jspx_th_f_facet_10.release();
      return true;
    }
    _jspx_th_f_facet_10.release();
    return false;
  }
  
  /**
   * Builds the wizard component editUserWizard_wizard and binds its state machine to
   * editUserWizardStateMachine, the bean whose flags also drive each subview's rendered attribute.
   * Its body adds the eleven facets in a fixed order, welcome through summary. A skip reported by
   * any facet returns true at once.
   */
  private boolean _jspx_meth_exfaces_wizard_0(JspTag _jspx_th_usmc_form_0, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    WizardTag _jspx_th_exfaces_wizard_0 = new WizardTag();
    _jspx_th_exfaces_wizard_0.setPageContext(pc);
    _jspx_th_exfaces_wizard_0.setParent((Tag)_jspx_th_usmc_form_0);
    
    _jspx_th_exfaces_wizard_0.setId("editUserWizard_wizard");
    _jspx_th_exfaces_wizard_0.setStateMachine("#{editUserWizardStateMachine}");
    // The start result is kept in a variable because it is tested twice, once to decide whether to
    // push a body buffer and again after the loop to decide whether to pop it.
    int _jspx_eval_exfaces_wizard_0 = _jspx_th_exfaces_wizard_0.doStartTag();
    if (_jspx_eval_exfaces_wizard_0 != 0)
    {
      // 1 is EVAL_BODY_INCLUDE, which writes the body straight through. Any other non-zero result
      // (EVAL_BODY_BUFFERED, 2) makes pushBody install a BodyContent as the page context's current
      // writer, which the tag then receives. The nested methods call pc.getOut() themselves, so
      // they write into that buffer too.
      if (_jspx_eval_exfaces_wizard_0 != 1)
      {
        out = pc.pushBody();
        _jspx_th_exfaces_wizard_0.setBodyContent((BodyContent)out);
        _jspx_th_exfaces_wizard_0.doInitBody();
      }
      // Writes the facets and their separating whitespace, and repeats while doAfterBody returns
      // EVAL_BODY_AGAIN (2). A repeat builds fresh facet handlers each time, since every facet
      // method creates its own.
      do
      {
        out.write(_jsp_string9);
        if (_jspx_meth_f_facet_0(_jspx_th_exfaces_wizard_0, pc)) {
          return true;
        }
        out.write(_jsp_string16);
        if (_jspx_meth_f_facet_1(_jspx_th_exfaces_wizard_0, pc)) {
          return true;
        }
        out.write(_jsp_string16);
        if (_jspx_meth_f_facet_2(_jspx_th_exfaces_wizard_0, pc)) {
          return true;
        }
        out.write(_jsp_string16);
        if (_jspx_meth_f_facet_3(_jspx_th_exfaces_wizard_0, pc)) {
          return true;
        }
        out.write(_jsp_string22);
        if (_jspx_meth_f_facet_4(_jspx_th_exfaces_wizard_0, pc)) {
          return true;
        }
        out.write(_jsp_string22);
        if (_jspx_meth_f_facet_5(_jspx_th_exfaces_wizard_0, pc)) {
          return true;
        }
        out.write(_jsp_string22);
        if (_jspx_meth_f_facet_6(_jspx_th_exfaces_wizard_0, pc)) {
          return true;
        }
        out.write(_jsp_string22);
        if (_jspx_meth_f_facet_7(_jspx_th_exfaces_wizard_0, pc)) {
          return true;
        }
        out.write(_jsp_string22);
        if (_jspx_meth_f_facet_8(_jspx_th_exfaces_wizard_0, pc)) {
          return true;
        }
        out.write(_jsp_string28);
        if (_jspx_meth_f_facet_9(_jspx_th_exfaces_wizard_0, pc)) {
          return true;
        }
        out.write(_jsp_string22);
        if (_jspx_meth_f_facet_10(_jspx_th_exfaces_wizard_0, pc)) {
          return true;
        }
        out.write(_jsp_string22);
      } while (_jspx_th_exfaces_wizard_0.doAfterBody() == 2);
      // Pops only when a body was pushed, keeping pushBody and popBody paired, and restores the
      // outer writer as out before doEndTag. Both the push and the pop depend on the same saved
      // start result.
      if (_jspx_eval_exfaces_wizard_0 != 1) {
        out = pc.popBody();
      }
    }
    if (_jspx_th_exfaces_wizard_0.doEndTag() == 5)
    {
      _jspx_th_exfaces_wizard_0.release();
      return true;
    }
    _jspx_th_exfaces_wizard_0.release();
    return false;
  }
  
  /**
   * Form editUserWizard_form1 in the form style, with its own error-message widget switched off;
   * each wizard step carries its own message box instead. The wizard must sit inside this form for
   * its controls to submit.
   */
  private boolean _jspx_meth_usmc_form_0(JspTag _jspx_th_hx_scriptCollector_0, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(pc);
    _jspx_th_usmc_form_0.setParent((Tag)_jspx_th_hx_scriptCollector_0);
    
    _jspx_th_usmc_form_0.setId("editUserWizard_form1");
    _jspx_th_usmc_form_0.setStyleClass("form");
    _jspx_th_usmc_form_0.setIncludeErrorMessageWidget("false");
    if (_jspx_th_usmc_form_0.doStartTag() != 0)
    {
      out.write(_jsp_string8);
      if (_jspx_meth_exfaces_wizard_0(_jspx_th_usmc_form_0, pc)) {
        return true;
      }
      out.write(_jsp_string54);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == 5)
    {
      _jspx_th_usmc_form_0.release();
      return true;
    }
    _jspx_th_usmc_form_0.release();
    return false;
  }
  
  /**
   * Script collector createUserWizard_scriptCollector, the direct child of the view tag, wrapping
   * the form. Its caller passes the view handler even though the parameter is named after the
   * portlet tag. Whitespace is written around the form only when doStartTag asks for the body.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_th_portletTag_0, PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(pc);
    _jspx_th_hx_scriptCollector_0.setParent((Tag)_jspx_th_portletTag_0);
    
    _jspx_th_hx_scriptCollector_0.setId("createUserWizard_scriptCollector");
    if (_jspx_th_hx_scriptCollector_0.doStartTag() != 0)
    {
      out.write(_jsp_string7);
      if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pc)) {
        return true;
      }
      out.write(_jsp_string55);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == 5)
    {
      _jspx_th_hx_scriptCollector_0.release();
      return true;
    }
    _jspx_th_hx_scriptCollector_0.release();
    return false;
  }
  
  /**
   * Root of the JSF tag chain, with no parent tag. The view body first loads the "msg" bundle and
   * then builds the script collector, form and wizard. Its true or false result is what
   * _jspService uses to decide whether to write the final line break.
   */
  private boolean _jspx_meth_f_view_0(PageContext pc)
    throws Throwable
  {
    JspWriter out = pc.getOut();
    
    ViewTag _jspx_th_f_view_0 = new ViewTag();
    _jspx_th_f_view_0.setPageContext(pc);
    _jspx_th_f_view_0.setParent(null);
    
    // Kept in a variable for the same push-and-pop pairing as in the wizard method: buffering
    // happens only for a start result other than 0 or 1.
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != 0)
    {
      // When the view asks for a buffered body, everything the nested methods write lands in the
      // pushed BodyContent until popBody restores the response writer.
      if (_jspx_eval_f_view_0 != 1)
      {
        out = pc.pushBody();
        _jspx_th_f_view_0.setBodyContent((BodyContent)out);
        _jspx_th_f_view_0.doInitBody();
      }
      do
      {
        out.write(_jsp_string5);
        // The bundle must load before the script collector subtree runs, because every "#{msg...}"
        // value in that subtree looks up the "msg" variable this tag sets.
        if (_jspx_meth_f_loadBundle_0(_jspx_th_f_view_0, pc)) {
          return true;
        }
        out.write(_jsp_string6);
        if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pc)) {
          return true;
        }
        out.write(_jsp_string2);
      } while (_jspx_th_f_view_0.doAfterBody() == 2);
      // Restores the writer that was current before pushBody, so that doEndTag and the trailing
      // output in _jspService write to the response again.
      if (_jspx_eval_f_view_0 != 1) {
        out = pc.popBody();
      }
    }
    if (_jspx_th_f_view_0.doEndTag() == 5)
    {
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }
  
  /**
   * Fixed page text written between tags. Every array holds only line breaks, tabs and spaces,
   * except _jsp_string3 and _jsp_string4, which surround the stylesheet link. They are kept as
   * char arrays so out.write can take them directly on each request without another conversion.
   */
  private static final char[] _jsp_string1 = "\r\n\r\n".toCharArray();
  private static final char[] _jsp_string2 = "\r\n".toCharArray();
  private static final char[] _jsp_string3 = "\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
  private static final char[] _jsp_string4 = "'>\r\n".toCharArray();
  private static final char[] _jsp_string5 = "\r\n    ".toCharArray();
  private static final char[] _jsp_string6 = "\t\r\n    ".toCharArray();
  private static final char[] _jsp_string7 = "\r\n\t    ".toCharArray();
  private static final char[] _jsp_string8 = "  \r\n\t        ".toCharArray();
  private static final char[] _jsp_string9 = " \r\n\t\t\t\t".toCharArray();
  private static final char[] _jsp_string10 = "\r\n\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string11 = "\r\n\t\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string12 = "\r\n        ".toCharArray();
  private static final char[] _jsp_string13 = "\t\t\t  \t\r\n    ".toCharArray();
  private static final char[] _jsp_string14 = "  \r\n".toCharArray();
  private static final char[] _jsp_string15 = "\t".toCharArray();
  private static final char[] _jsp_string16 = "\r\n\t\t\t\t".toCharArray();
  private static final char[] _jsp_string17 = "\r\n\t\t\t\t\t    ".toCharArray();
  private static final char[] _jsp_string18 = "\r\n\r\n\t".toCharArray();
  private static final char[] _jsp_string19 = "\r\n\r\n   ".toCharArray();
  private static final char[] _jsp_string20 = "\r\n\t\t\t\t    ".toCharArray();
  private static final char[] _jsp_string21 = "\r\n   \r\n".toCharArray();
  private static final char[] _jsp_string22 = "\r\n\t\t\t".toCharArray();
  private static final char[] _jsp_string23 = "\r\n\t\t\t    ".toCharArray();
  private static final char[] _jsp_string24 = "\r\n\t".toCharArray();
  private static final char[] _jsp_string25 = "\r\n\t\r\n\t".toCharArray();
  private static final char[] _jsp_string26 = "\r\n\t\t".toCharArray();
  private static final char[] _jsp_string27 = "\t \t\t\r\n\t  \t\t\t".toCharArray();
  private static final char[] _jsp_string28 = "\r\n            ".toCharArray();
  private static final char[] _jsp_string29 = "\r\n                ".toCharArray();
  private static final char[] _jsp_string30 = "\r\n                \r\n\t".toCharArray();
  private static final char[] _jsp_string31 = "\r\n\t\t    ".toCharArray();
  private static final char[] _jsp_string32 = "\r\n\r\n    \t".toCharArray();
  private static final char[] _jsp_string33 = "\r\n    \t\r\n    \t".toCharArray();
  private static final char[] _jsp_string34 = "\r\n    \t\r\n\t\t".toCharArray();
  private static final char[] _jsp_string35 = "\t\t\t\r\n        ".toCharArray();
  private static final char[] _jsp_string36 = "                  \r\n\t\t".toCharArray();
  private static final char[] _jsp_string37 = "\r\n          ".toCharArray();
  private static final char[] _jsp_string38 = "\r\n              ".toCharArray();
  private static final char[] _jsp_string39 = "    \r\n\r\n          ".toCharArray();
  private static final char[] _jsp_string40 = "\r\n         \t  ".toCharArray();
  private static final char[] _jsp_string41 = "\r\n\r\n              ".toCharArray();
  private static final char[] _jsp_string42 = "\r\n                            \r\n              ".toCharArray();
  private static final char[] _jsp_string43 = "\r\n\r\n\t\t\t".toCharArray();
  private static final char[] _jsp_string44 = "\r\n\t\t\t\r\n              ".toCharArray();
  private static final char[] _jsp_string45 = "\r\n              \r\n              ".toCharArray();
  private static final char[] _jsp_string46 = "              \r\n          ".toCharArray();
  private static final char[] _jsp_string47 = "              \r\n              ".toCharArray();
  private static final char[] _jsp_string48 = "\r\n                       \t \r\n          \t ".toCharArray();
  private static final char[] _jsp_string49 = "\r\n        \t  ".toCharArray();
  private static final char[] _jsp_string50 = "\r\n     \r\n      \t".toCharArray();
  private static final char[] _jsp_string51 = "\r\n         ".toCharArray();
  private static final char[] _jsp_string52 = "        \r\n         ".toCharArray();
  private static final char[] _jsp_string53 = "\r\n      ".toCharArray();
  private static final char[] _jsp_string54 = "\t\r\n\t\t".toCharArray();
  private static final char[] _jsp_string55 = "\t \r\n    ".toCharArray();
  private static ProtectedFunctionMapper _jspx_fnmap = null;
}
