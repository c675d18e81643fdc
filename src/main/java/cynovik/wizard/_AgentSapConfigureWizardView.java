/*
 * Renders a three-step configuration wizard as a JSF view inside a portlet, writing fixed
 * whitespace between a nested tree of JSF, portlet and console tags. _jspService prepares the page
 * context, runs the portlet defineObjects tag and then calls view, which descends through
 * scriptCollector, form and wizard into one facet per step (welcome, credential type, summary).
 * Each facet wraps a subview whose rendered flag is bound to a property of the wizard state
 * machine bean. Every tag helper returns true when a tag's doEndTag answers 5 (Tag.SKIP_PAGE), and
 * each caller then returns true at once, so that signal climbs back to _jspService, which stops
 * writing.
 */
package cynovik.wizard;

import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.WizardTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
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

@SuppressWarnings("all")
public final class _AgentSapConfigureWizardView
  extends HttpJspBase
  implements JspClassInformation
{
  /**
   * Holds three included page entries, filled in the static block, each a page path joined by '^'
   * to further fields; returned as is by getDependants.
   */
  private static String[] _jspx_dependants;
  /**
   * Reported by getVersionInformation; nothing in this class changes it after initialisation.
   */
  private static String _jspx_classVersion = new String("unknown");
  /**
   * Reported by isDebugClassFile; stays false because nothing here assigns it again.
   */
  private static boolean _jspx_isDebugClassFile = false;
  /**
   * Whitespace runs written between tags, named after their content, so crlfTab5 is CR LF followed
   * by five tabs; kept as char arrays so each write passes a ready buffer rather than converting a
   * String per request.
   */
  private static final char[] crlfCrlf = "\r\n\r\n".toCharArray();
  private static final char[] crlf = "\r\n".toCharArray();
  private static final char[] crlfTab1 = "\r\n\t".toCharArray();
  private static final char[] crlfTab2 = "\r\n\t\t".toCharArray();
  private static final char[] crlfTab3 = "\r\n\t\t\t".toCharArray();
  private static final char[] crlfTab4 = "\r\n\t\t\t\t".toCharArray();
  private static final char[] crlfTab5 = "\r\n\t\t\t\t\t".toCharArray();
  private static final char[] crlfTab6 = "\r\n\t\t\t\t\t\t".toCharArray();
  private static final char[] crlfSpaces4 = "\r\n    ".toCharArray();
  private static final char[] tabsCrlfSpaces = "\t\t     \r\n    ".toCharArray();
  private static final char[] crlfSpaces9 = "\r\n         ".toCharArray();
  private static final char[] crlfSpaces8 = "\r\n        ".toCharArray();
  private static final char[] mixedCrlfSpaces = "\t\t\t  \t\r\n    ".toCharArray();
  private static final char[] spacesCrlf = "  \r\n".toCharArray();
  private static final char[] tab = "\t".toCharArray();
  private static final char[] crlfTab5Spaces4 = "\r\n\t\t\t\t\t    ".toCharArray();
  private static final char[] crlfTabCrlfTab = "\r\n\t\r\n\t".toCharArray();
  private static final char[] mixedCrlfBlock1 = "\r\n\t    \t\t\t  \r\n\t    \t".toCharArray();
  private static final char[] mixedCrlfBlock2 = "\r\n    \t\t\t  \r\n\t    ".toCharArray();
  private static final char[] crlfTabSpacesCrlf = "\r\n\t    \r\n\t    ".toCharArray();
  private static final char[] tabsCrlfTabs = "\t\t\t\t\r\n\t\t\t\t".toCharArray();
  private static final char[] crlfSpacesTab = "\r\n    \t".toCharArray();
  private static final char[] spacesCrlfSpacesTab = "     \r\n    \t".toCharArray();
  private static final char[] spaceCrlfTabs5 = " \r\n\t\t\t\t\t".toCharArray();
  private static final char[] spaceCrlfTabs4 = " \r\n\t\t\t\t".toCharArray();
  /**
   * No EL function map is used by this page, so the mapper stays null.
   */
  private static ProtectedFunctionMapper _jspx_fnmap = null;
  
  /**
   * Runs once at class load and fixes the dependants array at exactly three entries, indexes 0 to
   * 2.
   */
  static
  {
    _jspx_dependants = new String[3];
    _jspx_dependants[0] = "/wizard/AgentSapConfigureWizardWelcomePage.jsp^1401717341314^Mon Jun 02 09:55:41 EDT 2014";
    _jspx_dependants[1] = "/wizard/AgentSapConfigureWizardCredentialTypePage.jsp^1401717341314^Mon Jun 02 09:55:41 EDT 2014";
    _jspx_dependants[2] = "/wizard/AgentSapConfigureWizardSummaryPage.jsp^1401717341314^Mon Jun 02 09:55:41 EDT 2014";
    _jspx_fnmap = null;
  }
  
  /**
   * Returns the shared static array itself, so a caller that edits it changes what every later
   * call sees.
   */
  public String[] getDependants()
  {
    return _jspx_dependants;
  }
  
  public String getVersionInformation()
  {
    return _jspx_classVersion;
  }
  
  public boolean isDebugClassFile()
  {
    return _jspx_isDebugClassFile;
  }
  
  /**
   * Entry point for each request: sets up the page context and writer, publishes the portlet
   * objects, renders the view tree, and always hands the page context back to the factory in the
   * finally block.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    Object page = null;
    _jspxFactory = JspFactory.getDefaultFactory();
    JspWriter out = null;
    try
    {
      // Set before the page context creates its writer, because a servlet response's charset can
      // no longer change once its writer has been obtained.
      response.setContentType("text/html; charset=ISO-8859-1");
      // Arguments are no error page, a session required, an 8192-character buffer and auto-flush
      // on, so output collects in 8192-character blocks and is flushed when full instead of
      // raising an overflow error.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      
      // Blank lines kept before the first tag; they reach the response ahead of any tag output.
      out.write(crlfCrlf);
      out.write(crlf);
      out.write(crlf);
      out.write(crlf);
      out.write(crlf);
      out.write(crlf);
      out.write(crlf);
      out.write(crlf);
      out.write(crlf);
      // The portlet defineObjects tag has no parent; after doStartTag the code reads
      // renderRequest, renderResponse and portletConfig with findAttribute, which searches page,
      // request, session and then application scope.
      DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new DefineObjectsTag();
      _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
      _jspx_th_portlet_defineObjects_0.setParent(null);
      _jspx_th_portlet_defineObjects_0.doStartTag();
      PortletRequest renderRequest = 
        (PortletRequest)pageContext.findAttribute("renderRequest");
      RenderResponse renderResponse = 
        (RenderResponse)pageContext.findAttribute("renderResponse");
      PortletConfig portletConfig = 
        (PortletConfig)pageContext.findAttribute("portletConfig");
      // A result of 5 means the tag asked to skip the rest of the page, so the tag is released and
      // nothing more is written.
      if (_jspx_th_portlet_defineObjects_0.doEndTag() == 
        5)
      {
        _jspx_th_portlet_defineObjects_0.release();
        return;
      }
      // Read again after doEndTag so the locals hold whatever the tag left in scope when it
      // finished.
      renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
      renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
      portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
      _jspx_th_portlet_defineObjects_0.release();
      
      out.write(crlf);
      out.write(crlf);
      // True means some nested tag asked to skip the page; the trailing newline is then not
      // written.
      if (view(pageContext)) {
        return;
      }
      out.write(crlf);
    }
    catch (Throwable t)
    {
      // SkipPageException marks a deliberate early stop and is not treated as an error; any other
      // Throwable discards buffered output so a half-rendered page is not sent, then goes to
      // handlePageException. The buffer size is checked because an unbuffered writer has nothing
      // to clear.
      if (!(t instanceof SkipPageException))
      {
        if ((out != null) && (out.getBufferSize() != 0)) {
          out.clearBuffer();
        }
        if (pageContext != null) {
          pageContext.handlePageException(t);
        }
      }
      else if ((t instanceof WsSkipPageException)) {
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    }
    finally
    {
      // Runs on normal return, early return and exception alike, so the page context is always
      // released; the null check covers a factory that was never obtained.
      if (_jspxFactory != null) {
        _jspxFactory.releasePageContext(pageContext);
      }
    }
  }
  
  /**
   * Publishes the resource bundle under the name msg; every #{msg.*} expression in the step
   * helpers depends on it, which is why view calls this before scriptCollector. Like every helper
   * here, the tag is created per call, given the page context and parent, and released after its
   * end tag; the method returns true only when doEndTag returns 5.
   */
  private boolean loadBundle(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    
    LoadBundleTag _jspx_th_f_loadBundle_000 = new LoadBundleTag();
    _jspx_th_f_loadBundle_000.setPageContext(pageContext);
    _jspx_th_f_loadBundle_000.setParent((Tag)_jspx_parent);
    _jspx_th_f_loadBundle_000.setBasename("com.ibm.usmi.console.credential.CredentialResources");
    _jspx_th_f_loadBundle_000.setVar("msg");
    _jspx_th_f_loadBundle_000.doStartTag();
    if (_jspx_th_f_loadBundle_000.doEndTag() == 5)
    {
      _jspx_th_f_loadBundle_000.release();
      return true;
    }
    _jspx_th_f_loadBundle_000.release();
    return false;
  }
  
  /**
   * Writes the welcome description taken from the welcome page bean, under component id
   * welcomeText.
   */
  private boolean welcomeTextOutput(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    
    OutputTextTag _jspx_th_h_outputText_000 = new OutputTextTag();
    _jspx_th_h_outputText_000.setPageContext(pageContext);
    _jspx_th_h_outputText_000.setParent((Tag)_jspx_parent);
    _jspx_th_h_outputText_000.setId("welcomeText");
    _jspx_th_h_outputText_000.setValue("#{agentSapConfigureWizardWelcomePageBean.agent_welcome_Description}");
    _jspx_th_h_outputText_000.doStartTag();
    if (_jspx_th_h_outputText_000.doEndTag() == 
      5)
    {
      _jspx_th_h_outputText_000.release();
      return true;
    }
    _jspx_th_h_outputText_000.release();
    return false;
  }
  
  /**
   * Checkbox bound to a boolean on the welcome page bean; access key "s" and tab index 1 place it
   * first in keyboard order on the page.
   */
  private boolean showWelcomeCheckbox(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    
    SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_000 = 
      new SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox_000.setPageContext(pageContext);
    _jspx_th_h_selectBooleanCheckbox_000.setParent((Tag)_jspx_parent);
    _jspx_th_h_selectBooleanCheckbox_000.setId("agentSapConfigureShowWelcome");
    _jspx_th_h_selectBooleanCheckbox_000.setValue("#{agentSapConfigureWizardWelcomePageBean.agentSapConfigureShowWelcomeSelected}");
    _jspx_th_h_selectBooleanCheckbox_000.setAccesskey("s");
    _jspx_th_h_selectBooleanCheckbox_000.setTabindex("1");
    _jspx_th_h_selectBooleanCheckbox_000.doStartTag();
    if (_jspx_th_h_selectBooleanCheckbox_000.doEndTag() == 
      5)
    {
      _jspx_th_h_selectBooleanCheckbox_000.release();
      return true;
    }
    _jspx_th_h_selectBooleanCheckbox_000.release();
    return false;
  }
  
  /**
   * Label text for the checkbox, read from the msg bundle, so loadBundle must already have run.
   */
  private boolean showWelcomeLabel(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    
    OutputTextTag _jspx_th_h_outputText_001 = new OutputTextTag();
    _jspx_th_h_outputText_001.setPageContext(pageContext);
    _jspx_th_h_outputText_001.setParent((Tag)_jspx_parent);
    _jspx_th_h_outputText_001.setValue("#{msg.welcome_Show_Welcome}");
    _jspx_th_h_outputText_001.doStartTag();
    if (_jspx_th_h_outputText_001.doEndTag() == 
      5)
    {
      _jspx_th_h_outputText_001.release();
      return true;
    }
    _jspx_th_h_outputText_001.release();
    return false;
  }
  
  /**
   * The lineDirection layout puts the checkbox and its label side by side on one line.
   */
  private boolean showWelcomePanelBox(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable
  {
    // pageContext.getOut returns the innermost pushed body, so while wizard or view hold a
    // BodyContent these writes go into that buffer rather than straight to the response.
    JspWriter out = pageContext.getOut();
    
    PanelBoxTag _jspx_th_h_panelBox_001 = new PanelBoxTag();
    _jspx_th_h_panelBox_001.setPageContext(pageContext);
    _jspx_th_h_panelBox_001.setParent((Tag)_jspx_parent);
    _jspx_th_h_panelBox_001.setId("panelBoxShowWelcome");
    _jspx_th_h_panelBox_001.setLayout("lineDirection");
    int _jspx_eval_h_panelBox_001 = 
      _jspx_th_h_panelBox_001.doStartTag();
    // Zero is SKIP_BODY; only a non-zero start result lets the checkbox and label be added.
    if (_jspx_eval_h_panelBox_001 != 0)
    {
      out.write(crlfSpaces9);
      if (showWelcomeCheckbox(_jspx_th_h_panelBox_001, 
        pageContext)) {
        return true;
      }
      out.write(crlfSpaces8);
      if (showWelcomeLabel(_jspx_th_h_panelBox_001, 
        pageContext)) {
        return true;
      }
      out.write(mixedCrlfSpaces);
    }
    if (_jspx_th_h_panelBox_001.doEndTag() == 
      5)
    {
      _jspx_th_h_panelBox_001.release();
      return true;
    }
    _jspx_th_h_panelBox_001.release();
    return false;
  }
  
  /**
   * Stacks the description above the checkbox row in pageDirection layout, with zero cell spacing
   * and padding so the content area adds no gaps.
   */
  private boolean welcomePanelBox(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    PanelBoxTag _jspx_th_h_panelBox_000 = new PanelBoxTag();
    _jspx_th_h_panelBox_000.setPageContext(pageContext);
    _jspx_th_h_panelBox_000.setParent((Tag)_jspx_parent);
    _jspx_th_h_panelBox_000.setId("panelBox");
    _jspx_th_h_panelBox_000.setStyleClass("contentArea");
    _jspx_th_h_panelBox_000.setLayout("pageDirection");
    _jspx_th_h_panelBox_000.setCellspacing("0");
    _jspx_th_h_panelBox_000.setCellpadding("0");
    int _jspx_eval_h_panelBox_000 = 
      _jspx_th_h_panelBox_000.doStartTag();
    // The first child to signal a page skip ends the method at once, and later children are not
    // built.
    if (_jspx_eval_h_panelBox_000 != 0)
    {
      out.write(crlfSpaces4);
      if (welcomeTextOutput(_jspx_th_h_panelBox_000, 
        pageContext)) {
        return true;
      }
      out.write(tabsCrlfSpaces);
      if (showWelcomePanelBox(_jspx_th_h_panelBox_000, 
        pageContext)) {
        return true;
      }
      out.write(spacesCrlf);
    }
    if (_jspx_th_h_panelBox_000.doEndTag() == 
      5)
    {
      _jspx_th_h_panelBox_000.release();
      return true;
    }
    _jspx_th_h_panelBox_000.release();
    return false;
  }
  
  /**
   * Subview for the welcome step, rendered only while the state machine's welcomeStepSelected flag
   * is true; its id also prefixes the client ids of the components inside it.
   */
  private boolean welcomeSubview(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    SubviewTag _jspx_th_f_subview_000 = new SubviewTag();
    _jspx_th_f_subview_000.setPageContext(pageContext);
    _jspx_th_f_subview_000.setParent((Tag)_jspx_parent);
    _jspx_th_f_subview_000.setId("agentSapConfigureWelcomePanel");
    _jspx_th_f_subview_000.setRendered("#{agentSapConfigureWizardStateMachine.welcomeStepSelected}");
    int _jspx_eval_f_subview_000 = _jspx_th_f_subview_000.doStartTag();
    if (_jspx_eval_f_subview_000 != 0)
    {
      out.write(crlfTab6);
      out.write(crlf);
      out.write(crlf);
      if (welcomePanelBox(_jspx_th_f_subview_000, 
        pageContext)) {
        return true;
      }
      out.write(tab);
      out.write(crlfTab5);
    }
    if (_jspx_th_f_subview_000.doEndTag() == 
      5)
    {
      _jspx_th_f_subview_000.release();
      return true;
    }
    _jspx_th_f_subview_000.release();
    return false;
  }
  
  /**
   * Registers the welcome subview as a named facet of the enclosing wizard component.
   */
  private boolean welcomeFacet(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    FacetTag _jspx_th_f_facet_000 = new FacetTag();
    _jspx_th_f_facet_000.setPageContext(pageContext);
    _jspx_th_f_facet_000.setParent((Tag)_jspx_parent);
    _jspx_th_f_facet_000.setName("agentSapConfigureWelcomePanelFacet");
    int _jspx_eval_f_facet_000 = _jspx_th_f_facet_000.doStartTag();
    // The body loop repeats only while doAfterBody returns 2 (EVAL_BODY_AGAIN); any other result
    // leaves it after one pass.
    if (_jspx_eval_f_facet_000 != 0) {
      do
      {
        out.write(crlfTab5);
        if (welcomeSubview(_jspx_th_f_facet_000, 
          pageContext)) {
          return true;
        }
        out.write(crlfTab4);
      } while (_jspx_th_f_facet_000.doAfterBody() == 2);
    }
    if (_jspx_th_f_facet_000.doEndTag() == 
      5)
    {
      _jspx_th_f_facet_000.release();
      return true;
    }
    _jspx_th_f_facet_000.release();
    return false;
  }
  
  /**
   * Message box for the credential type step: messages come from messageBoxBean, and its help,
   * close and response events go to three handler methods on that same bean.
   */
  private boolean credTypeMessageBox(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    
    MessageBoxTag _jspx_th_h_messageBox_000 = new MessageBoxTag();
    _jspx_th_h_messageBox_000.setPageContext(pageContext);
    _jspx_th_h_messageBox_000.setParent((Tag)_jspx_parent);
    _jspx_th_h_messageBox_000.setId("credType_messagebox");
    _jspx_th_h_messageBox_000.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_h_messageBox_000.setStyleClass("taskInfo");
    _jspx_th_h_messageBox_000.setImmediate("true");
    _jspx_th_h_messageBox_000.setCloseLinkVisible("true");
    _jspx_th_h_messageBox_000.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_h_messageBox_000.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_h_messageBox_000.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_h_messageBox_000.doStartTag();
    if (_jspx_th_h_messageBox_000.doEndTag() == 
      5)
    {
      _jspx_th_h_messageBox_000.release();
      return true;
    }
    _jspx_th_h_messageBox_000.release();
    return false;
  }
  
  /**
   * The value joins a bundle label and a bean property with a space, so a label L and endpoint
   * name N print as "L N"; shown only when showEndpointName is true.
   */
  private boolean endpointNameOutput(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    
    OutputTextTag _jspx_th_h_outputText_003 = new OutputTextTag();
    _jspx_th_h_outputText_003.setPageContext(pageContext);
    _jspx_th_h_outputText_003.setParent((Tag)_jspx_parent);
    _jspx_th_h_outputText_003.setStyleClass("outputText");
    _jspx_th_h_outputText_003.setId("endpointName");
    _jspx_th_h_outputText_003.setValue("#{msg.endpoint} #{agentSapConfigureWizardCredentialTypePageBean.endpointName}");
    _jspx_th_h_outputText_003.setRendered("#{agentSapConfigureWizardCredentialTypePageBean.showEndpointName}");
    _jspx_th_h_outputText_003.doStartTag();
    if (_jspx_th_h_outputText_003.doEndTag() == 
      5)
    {
      _jspx_th_h_outputText_003.release();
      return true;
    }
    _jspx_th_h_outputText_003.release();
    return false;
  }
  
  /**
   * Has no rendered binding, so it is shown whenever its panel is rendered.
   */
  private boolean sapTypeOutput(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    
    OutputTextTag _jspx_th_h_outputText_002 = new OutputTextTag();
    _jspx_th_h_outputText_002.setPageContext(pageContext);
    _jspx_th_h_outputText_002.setParent((Tag)_jspx_parent);
    _jspx_th_h_outputText_002.setStyleClass("outputText");
    _jspx_th_h_outputText_002.setId("sapType");
    _jspx_th_h_outputText_002.setValue("#{msg.sapType} #{agentSapConfigureWizardCredentialTypePageBean.sapType}");
    _jspx_th_h_outputText_002.doStartTag();
    if (_jspx_th_h_outputText_002.doEndTag() == 
      5)
    {
      _jspx_th_h_outputText_002.release();
      return true;
    }
    _jspx_th_h_outputText_002.release();
    return false;
  }
  
  /**
   * Heading for the credential type list; it sets no id, so JSF assigns one.
   */
  private boolean credentialTypesOutput(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    
    OutputTextTag _jspx_th_h_outputText_004 = new OutputTextTag();
    _jspx_th_h_outputText_004.setPageContext(pageContext);
    _jspx_th_h_outputText_004.setParent((Tag)_jspx_parent);
    _jspx_th_h_outputText_004.setStyleClass("outputText");
    _jspx_th_h_outputText_004.setValue("#{msg.credential_Types}");
    _jspx_th_h_outputText_004.doStartTag();
    if (_jspx_th_h_outputText_004.doEndTag() == 
      5)
    {
      _jspx_th_h_outputText_004.release();
      return true;
    }
    _jspx_th_h_outputText_004.release();
    return false;
  }
  
  /**
   * The binding links this navigator component with the navigator property of the credential type
   * page bean, and model id USMI selects its model.
   */
  private boolean credentialTypesNavigator(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    
    NavigatorTag _jspx_th_h_navigator_000 = new NavigatorTag();
    _jspx_th_h_navigator_000.setPageContext(pageContext);
    _jspx_th_h_navigator_000.setParent((Tag)_jspx_parent);
    _jspx_th_h_navigator_000.setId("agentCredentialTypes");
    _jspx_th_h_navigator_000.setModelID("USMI");
    _jspx_th_h_navigator_000.setBinding("#{agentSapConfigureWizardCredentialTypePageBean.navigator}");
    _jspx_th_h_navigator_000.doStartTag();
    if (_jspx_th_h_navigator_000.doEndTag() == 
      5)
    {
      _jspx_th_h_navigator_000.release();
      return true;
    }
    _jspx_th_h_navigator_000.release();
    return false;
  }
  
  /**
   * Full-width column holding, in order, endpoint name, type, the credential types heading and the
   * navigator.
   */
  private boolean typesPanelBox(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    PanelBoxTag _jspx_th_h_panelBox_002 = new PanelBoxTag();
    _jspx_th_h_panelBox_002.setPageContext(pageContext);
    _jspx_th_h_panelBox_002.setParent((Tag)_jspx_parent);
    _jspx_th_h_panelBox_002.setId("agentSapConfigure_types_panelBox");
    _jspx_th_h_panelBox_002.setLayout("pageDirection");
    _jspx_th_h_panelBox_002.setWidth("100%");
    int _jspx_eval_h_panelBox_002 = 
      _jspx_th_h_panelBox_002.doStartTag();
    if (_jspx_eval_h_panelBox_002 != 0)
    {
      // Each child is built only if the previous one did not ask to skip the page; the whitespace
      // writes between them keep the layout of the page source.
      out.write(crlfTabCrlfTab);
      if (endpointNameOutput(_jspx_th_h_panelBox_002, 
        pageContext)) {
        return true;
      }
      out.write(mixedCrlfBlock1);
      if (sapTypeOutput(_jspx_th_h_panelBox_002, 
        pageContext)) {
        return true;
      }
      out.write(mixedCrlfBlock2);
      if (credentialTypesOutput(_jspx_th_h_panelBox_002, 
        pageContext)) {
        return true;
      }
      out.write(crlfTabSpacesCrlf);
      if (credentialTypesNavigator(_jspx_th_h_panelBox_002, 
        pageContext)) {
        return true;
      }
      out.write(crlfTab1);
    }
    if (_jspx_th_h_panelBox_002.doEndTag() == 
      5)
    {
      _jspx_th_h_panelBox_002.release();
      return true;
    }
    _jspx_th_h_panelBox_002.release();
    return false;
  }
  
  /**
   * Places the message box above the types panel so messages appear at the top of the step.
   */
  private boolean wizardPanelBox(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    PanelBoxTag _jspx_th_h_panelBox_001 = new PanelBoxTag();
    _jspx_th_h_panelBox_001.setPageContext(pageContext);
    _jspx_th_h_panelBox_001.setParent((Tag)_jspx_parent);
    _jspx_th_h_panelBox_001.setId("agentSapConfigure_wizard_PanelBox");
    _jspx_th_h_panelBox_001.setStyleClass("contentArea");
    _jspx_th_h_panelBox_001.setLayout("pageDirection");
    int _jspx_eval_h_panelBox_001 = 
      _jspx_th_h_panelBox_001.doStartTag();
    if (_jspx_eval_h_panelBox_001 != 0)
    {
      out.write(crlfCrlf);
      if (credTypeMessageBox(_jspx_th_h_panelBox_001, 
        pageContext)) {
        return true;
      }
      out.write(crlfTab1);
      if (typesPanelBox(_jspx_th_h_panelBox_001, 
        pageContext)) {
        return true;
      }
      out.write(crlf);
    }
    if (_jspx_th_h_panelBox_001.doEndTag() == 
      5)
    {
      _jspx_th_h_panelBox_001.release();
      return true;
    }
    _jspx_th_h_panelBox_001.release();
    return false;
  }
  
  /**
   * Subview for the credential type step, rendered only while typeStepSelected is true. As a
   * naming container it also keeps the endpointName id here apart from the one in the summary
   * subview.
   */
  private boolean typeSubview(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    SubviewTag _jspx_th_f_subview_001 = new SubviewTag();
    _jspx_th_f_subview_001.setPageContext(pageContext);
    _jspx_th_f_subview_001.setParent((Tag)_jspx_parent);
    _jspx_th_f_subview_001.setId("typePanel");
    _jspx_th_f_subview_001.setRendered("#{agentSapConfigureWizardStateMachine.typeStepSelected}");
    int _jspx_eval_f_subview_001 = 
      _jspx_th_f_subview_001.doStartTag();
    if (_jspx_eval_f_subview_001 != 0)
    {
      out.write(crlfTab5Spaces4);
      out.write(crlf);
      out.write(crlf);
      if (wizardPanelBox(_jspx_th_f_subview_001, 
        pageContext)) {
        return true;
      }
      out.write(crlfTab5);
    }
    if (_jspx_th_f_subview_001.doEndTag() == 
      5)
    {
      _jspx_th_f_subview_001.release();
      return true;
    }
    _jspx_th_f_subview_001.release();
    return false;
  }
  
  /**
   * Registers the credential type subview as a named facet of the wizard; the loop follows the
   * same doAfterBody rule as welcomeFacet.
   */
  private boolean typeFacet(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    FacetTag _jspx_th_f_facet_001 = new FacetTag();
    _jspx_th_f_facet_001.setPageContext(pageContext);
    _jspx_th_f_facet_001.setParent((Tag)_jspx_parent);
    _jspx_th_f_facet_001.setName("typePanelFacet");
    int _jspx_eval_f_facet_001 = _jspx_th_f_facet_001.doStartTag();
    if (_jspx_eval_f_facet_001 != 0) {
      do
      {
        out.write(crlfTab5);
        if (typeSubview(_jspx_th_f_facet_001, pageContext)) {
          return true;
        }
        out.write(crlfTab4);
      } while (_jspx_th_f_facet_001.doAfterBody() == 2);
    }
    if (_jspx_th_f_facet_001.doEndTag() == 
      5)
    {
      _jspx_th_f_facet_001.release();
      return true;
    }
    _jspx_th_f_facet_001.release();
    return false;
  }
  
  /**
   * Uses the same endpointName id as the type step without clashing, because the two sit in
   * different subviews; shown only when the summary bean's snmp flag is true.
   */
  private boolean summaryEndpointNameOutput(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    
    OutputTextTag _jspx_th_h_outputText_002 = new OutputTextTag();
    _jspx_th_h_outputText_002.setPageContext(pageContext);
    _jspx_th_h_outputText_002.setParent((Tag)_jspx_parent);
    _jspx_th_h_outputText_002.setStyleClass("outputText");
    _jspx_th_h_outputText_002.setId("endpointName");
    _jspx_th_h_outputText_002.setValue("#{msg.endpoint} #{agentSapConfigureWizardSummaryPageBean.endpointName}");
    _jspx_th_h_outputText_002.setRendered("#{agentSapConfigureWizardSummaryPageBean.snmp}");
    _jspx_th_h_outputText_002.doStartTag();
    if (_jspx_th_h_outputText_002.doEndTag() == 
      5)
    {
      _jspx_th_h_outputText_002.release();
      return true;
    }
    _jspx_th_h_outputText_002.release();
    return false;
  }
  
  /**
   * Joins the type label and the summary bean's type with a space; always rendered inside its
   * panel.
   */
  private boolean summarySapTypeOutput(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    
    OutputTextTag _jspx_th_h_outputText_001 = new OutputTextTag();
    _jspx_th_h_outputText_001.setPageContext(pageContext);
    _jspx_th_h_outputText_001.setParent((Tag)_jspx_parent);
    _jspx_th_h_outputText_001.setStyleClass("outputText");
    _jspx_th_h_outputText_001.setId("sapType");
    _jspx_th_h_outputText_001.setValue("#{msg.sapType} #{agentSapConfigureWizardSummaryPageBean.sapType}");
    _jspx_th_h_outputText_001.doStartTag();
    if (_jspx_th_h_outputText_001.doEndTag() == 
      5)
    {
      _jspx_th_h_outputText_001.release();
      return true;
    }
    _jspx_th_h_outputText_001.release();
    return false;
  }
  
  /**
   * Shows the bundle label for the selected credential followed by the chosen credential name.
   */
  private boolean summaryCredNameOutput(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    
    OutputTextTag _jspx_th_h_outputText_003 = new OutputTextTag();
    _jspx_th_h_outputText_003.setPageContext(pageContext);
    _jspx_th_h_outputText_003.setParent((Tag)_jspx_parent);
    _jspx_th_h_outputText_003.setStyleClass("outputText");
    _jspx_th_h_outputText_003.setId("credName");
    _jspx_th_h_outputText_003.setValue("#{msg.selected_Credential} #{agentSapConfigureWizardSummaryPageBean.credentialName}");
    _jspx_th_h_outputText_003.doStartTag();
    if (_jspx_th_h_outputText_003.doEndTag() == 
      5)
    {
      _jspx_th_h_outputText_003.release();
      return true;
    }
    _jspx_th_h_outputText_003.release();
    return false;
  }
  
  /**
   * Shows the label for the selected type followed by the summary bean's credentialTypeLabel.
   */
  private boolean summaryTypeOutput(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    
    OutputTextTag _jspx_th_h_outputText_004 = new OutputTextTag();
    _jspx_th_h_outputText_004.setPageContext(pageContext);
    _jspx_th_h_outputText_004.setParent((Tag)_jspx_parent);
    _jspx_th_h_outputText_004.setStyleClass("outputText");
    _jspx_th_h_outputText_004.setId("type");
    _jspx_th_h_outputText_004.setValue("#{msg.credential_Selected_Type} #{agentSapConfigureWizardSummaryPageBean.credentialTypeLabel}");
    _jspx_th_h_outputText_004.doStartTag();
    if (_jspx_th_h_outputText_004.doEndTag() == 
      5)
    {
      _jspx_th_h_outputText_004.release();
      return true;
    }
    _jspx_th_h_outputText_004.release();
    return false;
  }
  
  /**
   * Stacks the four summary lines in fixed order: endpoint, type, credential name, credential
   * type.
   */
  private boolean summaryPanelBox(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    PanelBoxTag _jspx_th_h_panelBox_003 = new PanelBoxTag();
    _jspx_th_h_panelBox_003.setPageContext(pageContext);
    _jspx_th_h_panelBox_003.setParent((Tag)_jspx_parent);
    _jspx_th_h_panelBox_003.setId("summary_panelBox");
    _jspx_th_h_panelBox_003.setStyleClass("contentArea");
    _jspx_th_h_panelBox_003.setLayout("pageDirection");
    int _jspx_eval_h_panelBox_003 = 
      _jspx_th_h_panelBox_003.doStartTag();
    if (_jspx_eval_h_panelBox_003 != 0)
    {
      out.write(crlfTab1);
      if (summaryEndpointNameOutput(_jspx_th_h_panelBox_003, 
        pageContext)) {
        return true;
      }
      out.write(crlfSpacesTab);
      if (summarySapTypeOutput(_jspx_th_h_panelBox_003, 
        pageContext)) {
        return true;
      }
      out.write(crlfTab1);
      if (summaryCredNameOutput(_jspx_th_h_panelBox_003, 
        pageContext)) {
        return true;
      }
      out.write(spacesCrlfSpacesTab);
      if (summaryTypeOutput(_jspx_th_h_panelBox_003, 
        pageContext)) {
        return true;
      }
      out.write(crlfCrlf);
    }
    if (_jspx_th_h_panelBox_003.doEndTag() == 
      5)
    {
      _jspx_th_h_panelBox_003.release();
      return true;
    }
    _jspx_th_h_panelBox_003.release();
    return false;
  }
  
  /**
   * Subview for the summary step, rendered only while summaryStepSelected is true.
   */
  private boolean summarySubview(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    SubviewTag _jspx_th_f_subview_002 = new SubviewTag();
    _jspx_th_f_subview_002.setPageContext(pageContext);
    _jspx_th_f_subview_002.setParent((Tag)_jspx_parent);
    _jspx_th_f_subview_002.setId("summaryPanel");
    _jspx_th_f_subview_002.setRendered("#{agentSapConfigureWizardStateMachine.summaryStepSelected}");
    int _jspx_eval_f_subview_002 = 
      _jspx_th_f_subview_002.doStartTag();
    if (_jspx_eval_f_subview_002 != 0)
    {
      out.write(crlfTab5Spaces4);
      out.write(crlf);
      out.write(crlf);
      if (summaryPanelBox(_jspx_th_f_subview_002, 
        pageContext)) {
        return true;
      }
      out.write(spaceCrlfTabs5);
    }
    if (_jspx_th_f_subview_002.doEndTag() == 
      5)
    {
      _jspx_th_f_subview_002.release();
      return true;
    }
    _jspx_th_f_subview_002.release();
    return false;
  }
  
  /**
   * Registers the summary subview as the wizard's summaryPanelFacet.
   */
  private boolean summaryFacet(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    FacetTag _jspx_th_f_facet_002 = new FacetTag();
    _jspx_th_f_facet_002.setPageContext(pageContext);
    _jspx_th_f_facet_002.setParent((Tag)_jspx_parent);
    _jspx_th_f_facet_002.setName("summaryPanelFacet");
    int _jspx_eval_f_facet_002 = _jspx_th_f_facet_002.doStartTag();
    if (_jspx_eval_f_facet_002 != 0) {
      do
      {
        out.write(crlfTab5);
        if (summarySubview(_jspx_th_f_facet_002, 
          pageContext)) {
          return true;
        }
        out.write(spaceCrlfTabs4);
      } while (_jspx_th_f_facet_002.doAfterBody() == 2);
    }
    if (_jspx_th_f_facet_002.doEndTag() == 
      5)
    {
      _jspx_th_f_facet_002.release();
      return true;
    }
    _jspx_th_f_facet_002.release();
    return false;
  }
  
  /**
   * Builds the wizard component bound to the state machine bean and adds the three step facets in
   * order: welcome, type, summary. Each facet carries a different name, so the wizard can address
   * each step separately.
   */
  private boolean wizard(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    WizardTag _jspx_th_h_wizard_000 = new WizardTag();
    _jspx_th_h_wizard_000.setPageContext(pageContext);
    _jspx_th_h_wizard_000.setParent((Tag)_jspx_parent);
    _jspx_th_h_wizard_000.setId("agentSapConfigureWizard_wizard");
    _jspx_th_h_wizard_000.setStateMachine("#{agentSapConfigureWizardStateMachine}");
    int _jspx_eval_h_wizard_000 = _jspx_th_h_wizard_000.doStartTag();
    if (_jspx_eval_h_wizard_000 != 0) {
      // Body is buffered unless the tag asked for direct inclusion
      if (_jspx_eval_h_wizard_000 != 1)
      {
        // From here out refers to the pushed BodyContent, and the nested helpers see the same
        // buffer through pageContext.getOut.
        out = pageContext.pushBody();
        _jspx_th_h_wizard_000.setBodyContent((BodyContent)out);
        _jspx_th_h_wizard_000.doInitBody();
      }
      // One pass adds all three facets; the loop repeats only while doAfterBody returns 2.
      do
      {
        out.write(crlfTab4);
        if (welcomeFacet(_jspx_th_h_wizard_000, 
          pageContext)) {
          return true;
        }
        out.write(crlfTab4);
        if (typeFacet(_jspx_th_h_wizard_000, 
          pageContext)) {
          return true;
        }
        out.write(tabsCrlfTabs);
        if (summaryFacet(_jspx_th_h_wizard_000, 
          pageContext)) {
          return true;
        }
        out.write(crlfTab3);
      } while (_jspx_th_h_wizard_000.doAfterBody() == 2);
      // Pops only when a body was pushed, matching the earlier check, so the enclosing writer is
      // restored before doEndTag.
      if (_jspx_eval_h_wizard_000 != 1) {
        pageContext.popBody();
      }
    }
    if (_jspx_th_h_wizard_000.doEndTag() == 
      5)
    {
      _jspx_th_h_wizard_000.release();
      return true;
    }
    _jspx_th_h_wizard_000.release();
    return false;
  }
  
  /**
   * Form that encloses the wizard, so the wizard's inputs are posted with it; the form's own error
   * message widget is turned off.
   */
  private boolean form(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    UsmcFormTag _jspx_th_h_form_001 = new UsmcFormTag();
    _jspx_th_h_form_001.setPageContext(pageContext);
    _jspx_th_h_form_001.setParent((Tag)_jspx_parent);
    _jspx_th_h_form_001.setId("agentSapConfigureWizard_form1");
    _jspx_th_h_form_001.setStyleClass("form");
    _jspx_th_h_form_001.setIncludeErrorMessageWidget("false");
    int _jspx_eval_h_form_001 = _jspx_th_h_form_001.doStartTag();
    if (_jspx_eval_h_form_001 != 0)
    {
      out.write(crlfTab3);
      if (wizard(_jspx_th_h_form_001, pageContext)) {
        return true;
      }
      out.write(crlfTab2);
    }
    if (_jspx_th_h_form_001.doEndTag() == 
      5)
    {
      _jspx_th_h_form_001.release();
      return true;
    }
    _jspx_th_h_form_001.release();
    return false;
  }
  
  /**
   * Outermost component inside the view; it contains the form and with it the whole wizard.
   */
  private boolean scriptCollector(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    ScriptCollectorTag _jspx_th_h_scriptCollector_000 = 
      new ScriptCollectorTag();
    _jspx_th_h_scriptCollector_000.setPageContext(pageContext);
    _jspx_th_h_scriptCollector_000.setParent((Tag)_jspx_parent);
    _jspx_th_h_scriptCollector_000.setId("agentSapConfigureWizard_scriptCollector");
    int _jspx_eval_h_scriptCollector_000 = 
      _jspx_th_h_scriptCollector_000.doStartTag();
    if (_jspx_eval_h_scriptCollector_000 != 0)
    {
      out.write(crlfTab2);
      if (form(_jspx_th_h_scriptCollector_000, 
        pageContext)) {
        return true;
      }
      out.write(crlfTab1);
    }
    if (_jspx_th_h_scriptCollector_000.doEndTag() == 
      5)
    {
      _jspx_th_h_scriptCollector_000.release();
      return true;
    }
    _jspx_th_h_scriptCollector_000.release();
    return false;
  }
  
  /**
   * Root of the tag tree, with no parent tag. It loads the bundle first and then builds
   * scriptCollector, so #{msg.*} lookups further down can resolve.
   */
  private boolean view(PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    ViewTag _jspx_th_f_view_000 = new ViewTag();
    _jspx_th_f_view_000.setPageContext(pageContext);
    _jspx_th_f_view_000.setParent(null);
    int _jspx_eval_f_view_000 = _jspx_th_f_view_000.doStartTag();
    if (_jspx_eval_f_view_000 != 0) {
      // Body is buffered unless the tag asked for direct inclusion
      if (_jspx_eval_f_view_000 != 1)
      {
        // Buffers the whole view body in a BodyContent that the view tag owns until popBody.
        out = pageContext.pushBody();
        _jspx_th_f_view_000.setBodyContent((BodyContent)out);
        _jspx_th_f_view_000.doInitBody();
      }
      do
      {
        out.write(crlfTab1);
        if (loadBundle(_jspx_th_f_view_000, 
          pageContext)) {
          return true;
        }
        out.write(crlfTab1);
        if (scriptCollector(_jspx_th_f_view_000, 
          pageContext)) {
          return true;
        }
        out.write(crlf);
      } while (_jspx_th_f_view_000.doAfterBody() == 2);
      // Restores the enclosing writer, but only when a body was pushed for this tag.
      if (_jspx_eval_f_view_000 != 1) {
        pageContext.popBody();
      }
    }
    // A result of 5 from the view tag is passed up to _jspService, which then skips its final
    // newline.
    if (_jspx_th_f_view_000.doEndTag() == 
      5)
    {
      _jspx_th_f_view_000.release();
      return true;
    }
    _jspx_th_f_view_000.release();
    return false;
  }
}
